/*
 * Maps EJB container model objects onto persistent JDO records. persistJdo computes GUID results
 * for an incoming object, optionally merges duplicate master records and correlates GUID aliases,
 * then finds or creates the matching JDO and queues every change in a JdoUpdateMap before writing
 * the map and the GUIDs. Lookups check JDOs already queued in the update map before the database,
 * so one object met twice in a run resolves to one JDO. Two naming rules decide matching: name
 * with parent container, or managed system name. The recursive persistJdo and updateJdoByObj share
 * processedObjs, updateMap and stknGuidMap, and the remaining JDO methods implement the
 * PersistenceCapable contract for a class with no managed fields of its own.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.EJBContainer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo;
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
 * JDO implementation for an EJBContainer topological object.
 * 
 * @see com.seldelor.platform.model.topology.app.j2ee.EJBContainer
 * 
 */
public class EJBContainerJdo extends com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo implements com.seldelor.platform.model.topology.app.j2ee.EJBContainer, PersistenceCapable {

  private static Logger log_ = LogFactory.getLogger(EJBContainerJdo.class);
  /**
   * Class name of the model interface; getClassName returns it, and it is the message of the
   * MissingKeyException that findJdo raises when both of its lookups lack keys.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.EJBContainer";

  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Builds a new record for the current version. A null GUID is replaced by a freshly generated
   * unique id, and the primary key combines that GUID with the context version. Run id and
   * priority come from the request context. The creator is the session user only for a regular
   * user and otherwise the literal system, and the last modifier starts equal to the creator. Any
   * exception during setup is logged and not rethrown, so the caller still receives the instance.
   */
  public EJBContainerJdo(Guid aGuid, TopologyActionContext ctx) {
    try {
      if (aGuid == null) {
        setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(aGuid);
      }
      setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * No-argument form used by jdoNewInstance and by the class registration below; it sets no GUID,
   * key or version, only the attribute priority cache.
   */
  public EJBContainerJdo() {
    setAttrPrioCache();
  }


  /**
   * Returns a collection of all the EJBContainerJdo instances in 
   * the database corresponding to the current version.
   * <p>
   * @param ctx  the topology action context that specifies the
   *        current version and provides access to the database
   * @return  all the EJBContainerJdo instances for the
   *        current version
   */
  public static Collection getAll(TopologyActionContext ctx,
                                  boolean excludeSubclass) {
    // Both query helpers are scoped to the context's version, and excludeSubclass is passed
    // through to the inherited query unchanged.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(EJBContainerJdo.class, ctx.getVersion(),
                  excludeSubclass, pm);
  }

  /**
   * Returns a collection of all the EJBContainerJdo instances in 
   * the database corresponding to the current runId and version.
   * <p>
   * @param ctx  the topology action context that specifies the
   *        current version and provides access to the database
   * @return  all the EJBContainerJdo instances for the
   *        current runId and version
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
                                           boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Narrows the version query further to the run id of the current request.
    return getAllWithRunId(EJBContainerJdo.class, ctx.getVersion(),
                           ctx.getRequestContext().getRunId(),
                           excludeSubclass, pm);
  }

  /**
   * Perform garbage collection on the current version of JDOs.
   * @param ctx  the topology action context containing version info
   */
  public static void gcJdo(TopologyActionContext ctx) {
    // Passes this class so collection covers EJBContainerJdo records of the context's version.
    gcJdo(EJBContainerJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Returns a map of all attribute key/value pairs of the EJBContainer.
   * <p>
   * @return  a map of attribute key/value pairs
   */
  public Map getAllAttributes() {

    // No attributes are added at this level, so the inherited map is returned as it is.
    Map m = super.getAllAttributes();

    return m;
  }


  /**
   * Generate a display name for the instance.
   * <p>
   * @return  the display name that was generated
   * @exception  AttributeNotSetException  thrown if the display name
   *          cannot be generated from the current set of attributes
   */
  public String generateDisplayName() throws AttributeNotSetException {
    // Prefers the name attribute alone. When the name is unset or empty, the naming-rule chain is
    // tried, and an empty result from that chain raises AttributeNotSetException. For example,
    // name ejbc1 yields ejbc1, while no name and no usable rule yields the exception.
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean aSet = false;
    boolean aDisabled = false;

    String name0 = "";

    log_.debug("temporary hack");

    // name is not disabled
    aDisabled = false;

    if (hasName()) {
      str = str + getName();
    } else { aSet=true;}
    if (!aSet && str != null && !str.equals("")) {
      name0 = name0 + str;
    } else {
      log_.debug("attribute name not set");
      name0 = generateDisplayNameWithNamingRule0();
      if (name0 == null || name0.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    // Whichever branch produced the text, it passes through purifyString with the limit 192, the
    // same limit getJdoKeys and sameJdoTest apply to key values.
    name0 = purifyString(name0, 192);
    name = name0;
    return name;
  }


  /**
   * Builds the parent's display name, a colon, then the name, so parent server1 and name ejbc1
   * give server1:ejbc1. The parent's own generateDisplayName is called, so its
   * AttributeNotSetException propagates. As soon as either part is unset or empty, the result is
   * whatever rule 1 returns instead of a partial string.
   */
  private String generateDisplayNameWithNamingRule0() throws
  AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String name0 = "";
    String str = "";
    boolean aSet = false;
    boolean aDisabled = false, aDisabledExist=false;

    // parent is not disabled
    aDisabled = false;

    if (hasParent()) {
      // The parent is cast to BaseJdo to reach its display name, so this step relies on the parent
      // being a JDO.
      str = str + ( (BaseJdo)getParent()).generateDisplayName();
    } else
      aSet = true;
    if (aDisabled && !aDisabledExist) {
      // do nothing
      log_.debug("attribute parent is disabled and not set");
    } else if ( (aDisabled && aDisabledExist) || aSet || str == null ||
                str.equals("")) {
      log_.debug("attribute parent not set or null value");
      name0 = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name0);
      return (name0);
    } else {
      name0 = name0 + str;
    }

    // name is not disabled
    aDisabled = false;

    if (hasName()) {
      str = "" + getName();
    } else
      aSet = true;
    if (aDisabled && !aDisabledExist) {
      // do nothing
      log_.debug("attribute name is disabled and not set");
    } else if ( (aDisabled && aDisabledExist) || aSet || str == null ||
                str.equals("")) {
      log_.debug("attribute name not set or null value");
      name0 = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name0);
      return (name0);
    } else {
      // The colon separates parent and name; an empty name never reaches here because it diverts
      // to rule 1 above.
      name0 = name0 + ":" + str;
    }

    name = name0;
    return name;
  }


  /**
   * Last fallback: the managed system name alone, so host1 gives host1. When it is unset or empty,
   * only an info message is logged and the empty string is returned, which generateDisplayName
   * turns into AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule1() throws
  AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String name0 = "";
    String str = "";
    boolean aSet = false;
    boolean aDisabled = false, aDisabledExist=false;

    // managedSystemName is not disabled
    aDisabled = false;

    if (hasManagedSystemName()) {
      str = str + getManagedSystemName();
    } else
      aSet = true;
    if (aDisabled && !aDisabledExist) {
      // do nothing
      log_.debug("attribute managedSystemName is disabled and not set");
    } else if ( (aDisabled && aDisabledExist) || aSet || str == null ||
                str.equals("")) {
      log_.debug("attribute managedSystemName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name0 = name0 + str;
    }

    name = name0;
    return name;
  }


  /**
   * Inserts the EJBContainer into the persistent store.  If the
   * instance is already present in the persistent store, then
   * the JDO is updated with the object properties.
   * <p>
   * @param obj  the EJBContainer instance
   * @param ctx  the toplogy action context that specifies the version
   *      of the instance
   * @return  the JDO instance for the EJBContainer
   *      that was inserted/updated in the persistent store
   */
  public static EJBContainerJdo persistJdo(
      com.seldelor.platform.model.
      topology.app.j2ee.EJBContainer
      obj, TopologyActionContext ctx) throws AccessException,
                                      MissingKeyException,
                                      GuidExistsException {
    log_.debug(
        "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.EJBContainer, TopologyActionContext)");

    EJBContainerJdo returnValue = null;
    // A fresh source-token map is started here, for callers that do not need the token-to-GUID
    // entries afterwards.
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug(
        "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.EJBContainer, TopologyActionContext)");
    return returnValue;
  }


  /**
   * Inserts the EJBContainer into the persistent store.  If the
   * instance is already present in the persistent store, then
   * the JDO is updated with the object properties.
   * <p>
   * @param obj  the EJBContainer instance
   * @param ctx  the toplogy action context that specifies the version
   *      of the instance
   * @return  the JDO instance for the EJBContainer
   *      that was inserted/updated in the persistent store
   */
  public static EJBContainerJdo persistJdo(
      com.seldelor.platform.model.
      topology.app.j2ee.EJBContainer
      obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException,
                                      MissingKeyException,
                                      GuidExistsException {
    // Top-level entry for one object. GUID computation and the optional merge run first. The
    // recursive persist then only queues changes in updateMap. updatePersistentStore writes those
    // changes, and the GUIDs are stored after that, only when aliasing is enabled.
    log_.debug(
        "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.EJBContainer, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                              ctx.getVersion());
      // Merging needs both reconciliation switches on, and it runs only when getGuidMasters
      // returns more than one GUID for this object.
      if (props.getReconciliationEnhancementsEnabled()) {
        if (props.getReconciliationMergeEnabled()) {
          List masterGuids = getGuidMasters(obj, guidMap);
          if (masterGuids != null && masterGuids.size() > 1) {
            // Convert the master GUIDs to JDO objects
            ArrayList masterJdos = new ArrayList();
            for ( int i = 0;  i < masterGuids.size(); ++i ){
               Guid aMasterGuid = (Guid)masterGuids.get(i);
               // Each master GUID is loaded from the store at the same list position; any null
               // loaded here is skipped by the merge loop below.
               masterJdos.add( i, getJdoByGuidInternal( aMasterGuid,ctx) );
            }

            // Determine the "durable" master
            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
            if (durableJdo != null) {

            // Merge CIs - the durable master is the "target" and the other CIs are "sources"
            BaseJdo transientJdo = null;
            // Once the durable record is removed, masterJdos holds only the sources that get
            // merged into it.
            masterJdos.remove(durableJdo);
            // Move the durable GUID to the front of the GUID list
            GuidResult gResult = getGuidResult(guidMap,obj);
            List guids = gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();
            guids.remove(durableGuid);
            // The durable GUID is moved to the head of the object's GUID list. For example, a list
            // G1, G2, G3 with durable G2 becomes G2, G1, G3.
            guids.add(0, durableGuid);

            for ( int i = 0;  i < masterJdos.size(); ++i ){
               transientJdo = (BaseJdo) masterJdos.get(i);
               if (transientJdo != null)
                 MergeUtility.mergeCIs(durableJdo, transientJdo,updateMap, 0, ctx );

            }
            }
          }
        }
      }
      // Correlation runs only with GUID aliasing on, the same switch that later controls
      // updateGuids.
      if (props.getTopomgrGuidAliasing())
        correlateGuids(guidMap, ctx.getVersion());

    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // A fresh processedObjs set scopes the recursion to this one top-level call.
    EJBContainerJdo  jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    
    // Writes every queued new, no-op, primitive and merge update, and stknGuidMap is passed along
    // with them.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    // GUIDs are only stored when GUID aliasing is enabled
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()){
      // updateGuids works on a JDBC connection taken from the Kodo persistence manager. The
      // connection is closed in the finally block whether or not updateGuids throws, and a failure
      // to close is only logged.
      Connection   conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
         try {
           conn.close();
         } catch(Exception ex){
           log_.error("Unexpected error", ex);
         }
      }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug(
        "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.EJBContainer, Map, TopologyActionContext)");

    return jdo;
  }


  /**
   * Recursive step shared by parents and this object. It never writes to the store itself; it only
   * adds updates to updateMap and records GUIDs in stknGuidMap. attrPriosFromDb stays null for a
   * new record and is read from the stored record otherwise, then handed to updateJdoByObj.
   */
  public static EJBContainerJdo persistJdo(
      com.seldelor.platform.model.
      topology.app.j2ee.EJBContainer
      obj, List       guidMap, TopologyActionContext ctx,
      Set             processedObjs,
      JdoUpdateMap    updateMap,
      Map             stknGuidMap) throws AccessException,
                                      MissingKeyException,
                                      GuidExistsException {
    String attrPriosFromDb = null; //attribute prio

    try {
      // The parent is persisted before this object. An unset parent attribute is only logged,
      // while a GUID clash is logged and rethrown.
      if (obj.hasParent())
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }


    BaseJdo         existingJdo;

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // findJdo checks JDOs already queued in updateMap before the store, so an object seen earlier
    // in this run is not created twice.
    existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {
      // A new record takes the top GUID of the computed results; without one there is no key to
      // create it under.
      Guid masterGuid = getTopGuid(guidMap,obj);
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
            new Object[] {obj}));
        throw new MissingKeyException();
      }
      EJBContainerJdo jdo = new EJBContainerJdo(masterGuid, ctx);

      try {
         // With a source token, the entry maps that token straight to the master GUID, and a later
         // object carrying the same token overwrites it.
         if(obj.hasSourceToken()){
           stknGuidMap.put(obj.getSourceToken() ,masterGuid);
         }
         else{
           // Without a source token the GUID is collected in the set
           // stored under the empty-string key
           if(stknGuidMap.containsKey("")){
             // The existing set gains the GUID and is put back under the same key, so tokenless
             // GUIDs gathered earlier are kept.
             Set s = (Set)stknGuidMap.get("");
             s.add(masterGuid);
             stknGuidMap.remove("");
             stknGuidMap.put("", s);
           }
           else{ 
             Set s = new HashSet();
             s.add(masterGuid);
             stknGuidMap.put("", s);
           }
         }
         
      }catch (AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // The record is queued as new before its attributes are filled. Recursive lookups during
      // updateJdoByObj then find it in updateMap by GUID instead of creating a second one.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + (jdo) + " to updateMap with GUID " + masterGuid);

      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }

    } else {

      // Remember that this object has already been processed so that
      // recursion does not loop forever.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      // Prioritization
      if (existingJdo != null && existingJdo.hasAttrPrios()) {
        // The stored priority string is passed on to updateJdoByObj, which parses it when an
        // attribute priority cache is present.
        attrPriosFromDb = existingJdo.getAttrPrios();

        if (attrPriosFromDb != null)  
        {
          log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
        }
      }

      try{
        if(obj.hasSourceToken()){
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else{
          // Without a source token the GUID is collected in the set
          // stored under the empty-string key
          if(stknGuidMap.containsKey("")){
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else{
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
        }
      }catch (AttributeNotSetException ex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Meeting the object again revives a record marked deleted by queuing deleted set to false.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo,
            new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // The smaller priority number wins. Incoming 2 against stored 5 queues priority 2, while
      // incoming 7 against stored 5 leaves the record unchanged.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo,
                      new JdoPrimitiveUpdate(existingJdo, "priority",
                                             new Integer(ctx.getRequestContext(
                                                 ).getPriority())));
      }

      // There are three cases by class. A record of this class or a subclass is updated in place.
      // A superclass record is morphed into this class. An unrelated class with the same GUID is
      // only logged and left unchanged.
      if (EJBContainerJdo.class.isAssignableFrom(existingJdo.getClass())) {
        // The existing jdo is this class or a subclass of it.

        try {
          EJBContainerJdo jdo = (EJBContainerJdo) existingJdo;
          jdo.updateJdoByObj(obj, guidMap, ctx,
                             processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        // The run id is refreshed after the update, so the record carries the current request's
        // run id, which getAllWithRunId filters on.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo,
              new JdoPrimitiveUpdate(existingJdo, "runId",
                                     new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom(EJBContainerJdo.class)) {
        // The existing jdo is of a superclass.  Create a jdo of this class
        // with the same GUID, morph the existing one into it and update it.

        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

        EJBContainerJdo jdo;
        try {
          // The replacement keeps the existing GUID and primary key, so it stands for the same
          // stored record. copyJdo then carries inherited values across before morphJdo receives
          // both records and the update map.
          jdo = new EJBContainerJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

        try {
          jdo.updateJdoByObj(obj, guidMap, ctx,
                             processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      } else {
        // These two BaseJdo are not in any relation.  This means that
        // although they have the same guid, they actually are different
        // objects.
        try {
          // No update is queued in this case. findJdo below then finds the unrelated record in
          // updateMap by GUID, and the cast to EJBContainerJdo fails into the GuidExistsException
          // path.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
              new Object[] {existingJdo.getGuid().toString(),
              "EJBContainerJdo", existingJdo.getClass().
              getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // The object may have been morphed, so look it up again before
    // returning it.

    EJBContainerJdo objToReturn = null;

    BaseJdo bjdo = null;
    try {
      // The second lookup returns whatever updateMap now holds for the GUID, which after a morph
      // may be the replacement record rather than existingJdo.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (EJBContainerJdo) bjdo;
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

      try {
        // getGuid is called here so that an unset GUID surfaces as AttributeNotSetException, which
        // is logged instead of throwing GuidExistsException.
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    if ( objToReturn == null || !( objToReturn instanceof EJBContainerJdo ) )
    {
      // findJdoTest is called for its logging, since sameJdoTest reports each mismatching
      // attribute. Its result is discarded, and this method still returns null.
      findJdoTest(obj, ctx, updateMap);

      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
          new Object[] {"EJBContainerJdo"}));
    }
    return objToReturn;
  }



  /**
   * Same as the Map form of persistJdo with the parameters reordered; the caller's stknGuidMap
   * receives the token-to-GUID entries.
   */
  public static EJBContainerJdo persistJdo3(
      com.seldelor.platform.model.
      topology.app.j2ee.EJBContainer
      obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException,
                                      MissingKeyException,
                                      GuidExistsException {
    log_.debug(
        "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.EJBContainer, TopologyActionContext, Map");

    EJBContainerJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug(
        "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.EJBContainer, TopologyActionContext, Map");
    return returnValue;
  }



  /**
   * Gets the corresponding JDO instance for this EJBContainer.
   */
  public static BaseJdo getJdoByGuid(
      com.seldelor.platform.model.
      topology.app.j2ee.EJBContainer
      obj, TopologyActionContext ctx) {

    try {
      // Only an object that already carries a GUID is looked up this way; without one, or when the
      // GUID is unset, the result is null.
      if (obj.hasGuid() && obj.getGuid() != null) {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  /**
   * Gets the corresponding JDO instance for this EJBContainer.
   */
  public static BaseJdo getJdo(
      com.seldelor.platform.model.
      topology.app.j2ee.EJBContainer
      obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // Resolves the object's master GUID and loads that record from the store, without consulting
    // updateMap. A failed GUID computation or load gives null. MissingKeyException is thrown only
    // when the results have no top GUID at all, while a top GUID without a master gives null.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                              ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null) {

        if (getTopGuid(guidMap,obj) == null)
        {
          throw new MissingKeyException();
        }
        return null;

    }

    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  }

  public static BaseJdo findJdo(
      com.seldelor.platform.model.
      topology.app.j2ee.EJBContainer
      obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // Queued JDOs are matched by the top GUID and stored ones by the master GUID, so a record
    // created in this run is found before the store holds it.
    Guid guid = getTopGuid(guidMap,obj);
    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
          new Object[] {obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);


    // See if we've added any to the updatemap already
    Set          updatedJdos = updateMap.getJdos();
    Iterator          iter = updatedJdos.iterator();

    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try{
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // No master GUID means there is nothing stored to load, and the null return leads persistJdo
    // to create a new record.
    if ((guid = getMasterGuid(guidMap, obj)) == null) {
      return null;
    }

    return  getJdoByGuidInternal(guid, ctx);
  }

  public static BaseJdo findJdo(
      com.seldelor.platform.model.
      topology.app.j2ee.EJBContainer
      obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // Tries the key-based match for this class first, then the inherited SoftwareContainerJdo
    // lookup. MissingKeyException is raised only when both lookups raised it. If only one raised
    // it, the other's result, possibly null, is returned.
    boolean missingKey = false;

    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

    try {
      return SoftwareContainerJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException(OBJECT_CLASS_NAME);
      }
    }
    return null;
  }

  /*
   * Searches the update map for specific jdo.
   * Returns the jdo from the update map for supplied object.
   */
  public static BaseJdo findSpecificJdo(
      com.seldelor.platform.model.
      topology.app.j2ee.EJBContainer
      obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // See if we've added any to the updatemap already

    BaseJdo             jdo;
    Set                 updatedJdos;
    Iterator            iter;
    Map                 objKeys = null;

    try {

      updatedJdos = updateMap.getJdos();
      // Keys are built once and compared against every queued EJBContainerJdo instead of being
      // recomputed for each candidate, and the finally block clears the map on every exit.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      iter = updatedJdos.iterator();

      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();

        if (j instanceof EJBContainerJdo) {
          if ( ( (EJBContainerJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }

      // With no queued match, the lookup falls back to the store through the object's master GUID.
      jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
          return jdo;
      }

      return null;

    } finally {
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  public static BaseJdo findJdoTest(
      com.seldelor.platform.model.
      topology.app.j2ee.EJBContainer
      obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Diagnostic counterpart of findJdo. It runs sameJdoTest, which logs each differing attribute,
    // then the inherited test lookup. Unlike findJdo, a MissingKeyException from either step
    // propagates to the caller.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return (jdo);
    }

    return SoftwareContainerJdo.findJdoTest(obj, ctx, updateMap);
  }



  /*
   * Searches the update map for specific jdo.
   * Returns the jdo from the update map for supplied object.
   */
  public static BaseJdo findSpecificJdoTest(
      com.seldelor.platform.model.
      topology.app.j2ee.EJBContainer
      obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

    // See if we've added any to the updatemap already

    BaseJdo             jdo;
    Set                 updatedJdos;
    Iterator            iter;

    updatedJdos = updateMap.getJdos();
    iter = updatedJdos.iterator();

    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();

      if (j instanceof EJBContainer) {
        if ( ( (EJBContainerJdo) j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }

    jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
    {
        return jdo;
    }

    return null;

  }



  /**
   * Two alternative rules, and matching either one is enough. Rule one needs both the name and
   * parent container keys, and both must equal the record's values. Rule two needs the managed
   * system name. For example, keys name a and parent P against a record named b still match when
   * both sides have managed system name h. A key missing from objKeys fails its rule.
   */
  public boolean sameJdo(
      com.seldelor.platform.model.
      topology.app.j2ee.EJBContainer
      obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    String            objVal;
    String            jdoVal;
    BaseJdo            boValue;
    BaseJdo            boValue2;
    boolean           notSame = false;
    if (!notSame) {
      // name is not disabled
      if (
          objKeys.get("name") != null) {
        objVal = (String) objKeys.get("name");
        // The record side of each comparison comes from findLatestValue, given the field name, the
        // persistent field value and updateMap.
        jdoVal = (String) findLatestValue(this, "name", SoftwareContainerJdo.jdoGetname_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      // parent is not disabled
      if (
                     objKeys.get("parentSoftwareContainer") != null) {
        boValue = (BaseJdo) objKeys.get("parentSoftwareContainer");
        boValue2 = (BaseJdo) findLatestValue(this, "parent", SoftwareContainerJdo.
                                              jdoGetparentSoftwareContainer_(this), updateMap);
        if (!jdoCompare(boValue, boValue2)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    // The flag is reset so the second rule is judged on its own, whatever made the first one fail.
    notSame = false;
    if (!notSame) {
      // managedSystemName is not disabled
      if (
          objKeys.get("managedSystemName") != null) {
        objVal = (String) objKeys.get("managedSystemName");
        jdoVal = (String) findLatestValue(this, "managedSystemName", SoftwareContainerJdo.
                                          jdoGetmanagedSystemName_(this),
                                          updateMap);

        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }

      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    return false;
  }



  /**
   * Mirrors sameJdo but reads the incoming object directly, logs each mismatch with a stack trace,
   * and lets an attribute the object lacks pass its check. An object with neither name nor parent
   * therefore satisfies rule one and returns true. An AttributeNotSetException marks its rule as
   * failed.
   */
  public boolean sameJdoTest(
      com.seldelor.platform.model.
      topology.app.j2ee.EJBContainer
      obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    String            objVal;
    String            jdoVal;
    BaseJdo            boValue;
    BaseJdo            boValue2;
    boolean           notSame = false;
    if (!notSame) {
      // name is not disabled
      try {
        if (
            obj.hasName()) {
          objVal = purifyString(obj.getName(), 192);
          jdoVal = (String) findLatestValue(this, "name", SoftwareContainerJdo.jdoGetname_(this), updateMap);

          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.EJBContainer",
                jdoVal, objVal}),
                       new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.EJBContainer", "name"}),
                   new Exception());
        notSame = true;
      }
    }
    try{
      if (!notSame && obj.hasParent())   {
        // parent is not disabled
        boValue = AppServerJdo.
                  findJdo(obj.getParent(), ctx, updateMap);
        boValue2 = (BaseJdo)findLatestValue(this, "parent", SoftwareContainerJdo.jdoGetparentSoftwareContainer_(this), updateMap);

        if (!jdoCompare(boValue, boValue2)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
              new Object[] {"com.seldelor.platform.model.topology.app.j2ee.EJBContainer",
                             boValue2, boValue}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.EJBContainer", "parent"}),
                   new Exception());
        notSame = true;
    }
    if (!notSame) {
      return true;
    }
    notSame = false;
    if (!notSame) {
      // managedSystemName is not disabled
      try {
        if (
            obj.hasManagedSystemName()) {
          objVal = purifyString(obj.getManagedSystemName(), 192);
          jdoVal = (String) findLatestValue(this, "managedSystemName", SoftwareContainerJdo.
                                          jdoGetmanagedSystemName_(this),
                                          updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object[] {"com.seldelor.platform.model.topology.app.j2ee.EJBContainer",
                jdoVal, objVal}),
                       new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object[] {"com.seldelor.platform.model.topology.app.j2ee.EJBContainer",
                       "managedSystemName"}), new Exception());
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    return false;
  }

  // Builds the key map that sameJdo compares against.
  public static Map getJdoKeys(
      com.seldelor.platform.model.
      topology.app.j2ee.EJBContainer
      obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // A key is added only for an attribute the object has set, so an absent attribute makes
    // sameJdo's rule fail instead of comparing against null. The parent entry holds the parent's
    // JDO. When its lookup raises MissingKeyException, the entry is left out after logging.
    Map keys = new HashMap(13);

    try {
      if (obj.hasName())
        keys.put("name",
                 purifyString(obj.getName(), 192));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.j2ee.EJBContainer", "name"}),
                 new Exception());
    }

    try {
      if (obj.hasParent())
        keys.put("parentSoftwareContainer",
                 AppServerJdo.
                 findJdo(obj.getParent(), ctx, updateMap));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.j2ee.EJBContainer", "parent"}),
                 new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try {
      if (obj.hasManagedSystemName())
        keys.put("managedSystemName",
                 purifyString(obj.getManagedSystemName(), 192));
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.topology.app.j2ee.EJBContainer", "managedSystemName"}),
                 new Exception());
    }

    return keys;
  }


  /**
   * Compares two records by their stored fields alone. The names, or else the managed system
   * names, must both be non-null and equal. The parent is not considered, and a null argument is
   * never similar.
   */
  public boolean similarJdo(com.seldelor.topomgr.jdo.topology.app.j2ee.
                            EJBContainerJdo obj) {
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;
    if (!notSimilar) {
      if (SoftwareContainerJdo.jdoGetname_(this) != null &&
          SoftwareContainerJdo.jdoGetname_(obj) != null) {
        if (!SoftwareContainerJdo.jdoGetname_(this).equals(SoftwareContainerJdo.jdoGetname_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    if (!notSimilar) {
      if (SoftwareContainerJdo.jdoGetmanagedSystemName_(this) != null &&
          SoftwareContainerJdo.jdoGetmanagedSystemName_(obj) != null) {
        if (!SoftwareContainerJdo.jdoGetmanagedSystemName_(this).equals(SoftwareContainerJdo.
            jdoGetmanagedSystemName_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      return true;
    }
    return false;
  }


  /**
   * Prepares the incoming object before the inherited update copies its attributes. It records the
   * class name in updateMap, returns early for an object already in processedObjs, and resolves
   * the bidi format. Any failure other than MissingKeyException or GuidExistsException is rethrown
   * as MissingKeyException.
   */
  public void updateJdoByObj(
      com.seldelor.platform.model.
      topology.app.j2ee.EJBContainer
      obj, List guidMap, TopologyActionContext ctx,
      Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException,
      GuidExistsException {

    updateMap.getAttrsThatWereSet();

    ArrayList classNames = updateMap.getClassNames();
    // The class name is appended on every call, including calls that return early below.
    classNames.add("com.seldelor.platform.model.topology.app.j2ee.EJBContainer");

    // Prioritization
    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    // Data source lookups happen only when an attribute priority cache exists; otherwise the
    // values set above remain.
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }


    // Membership is checked after the class name is added, and this method does not add the object
    // to the set itself.
    if (processedObjs.contains(obj))   {
      return;
    }
    try {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // Format precedence: a format already stored on the record wins, then one chosen by the
      // object's flag, then the request context's format.
      if ( hasBidiFormat() ){
        bidiFormat = getBidiFormat();
      }
      // Flag 2 takes the object's format, 1 detects it, 3 and 4 turn the transform off
      if ( obj.hasBidiFlag() ){
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2){
          endLookup = true;
          if (bidiFormat == null) {
            if (obj.hasBidiFormat()) {
              bidiFormat = obj.getBidiFormat();
            }
          }
        } else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if ((bidiFlag == 3) ||
                   (bidiFlag == 4)) {
          endLookup = true;
          bidiTransform = false;
        }
      }
      // Reached when the object has no flag or a flag outside 1 to 4. The context format is used
      // only if the record has none. For example, no stored format, no flag and context format F
      // gives F.
      if (!endLookup) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else {
          if (bidiFormat == null) {
            bidiFormat = ctxBidiFormat;
          }
        }
      }
      // The resolved format is written back onto the incoming model object, which the inherited
      // update then receives; a missing or unverifiable format is cleared to null.
      if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(bidiFormat);
      } else {
        obj.setBidiFormat(null);
      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) {
        throw((MissingKeyException) ex);
      } else if (ex instanceof GuidExistsException) {
           throw((GuidExistsException) ex);
      } else {
         throw new MissingKeyException(TopomgrLocalizedMessages.getString(
          "Jdo.E.3"));
      }
    }
  }

  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // Inherited fields are copied first. The type check then only logs when the target is not an
    // EJBContainerJdo, since this class has no fields of its own to copy.
    super.copyJdo(copyToJdo, updateMap);

    if (!(copyToJdo instanceof EJBContainerJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    EJBContainerJdo jdo = (EJBContainerJdo) copyToJdo;
  }


  public void removeJdoRefs(TopologyActionContext ctx) {
    // Reference cleanup is wholly inherited; this override and the three below it only delegate.
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx,
                            Set removedGuidSet) throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs(TopologyActionContext ctx)   {
    super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs(TopologyActionContext ctx,
                            Set removedGuidSet) throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring a record only undeletes it; the context is not consulted.
    undelete();
  }


  public ObjectCompareResults compareJdo(BaseJdo o,
      boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep,
                      new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {

    // A pair already present in refMap gets a fresh ObjectCompareResults without being compared,
    // which stops recursion when references lead back to a pair under comparison.
    if (refMap.get(this, o) != null)   {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdo(o,
      includeDynamic, includeDeep, refMap);

    try {
      // The cast only tests the type; the inherited results are returned either way, since this
      // class declares no fields of its own.
      EJBContainerJdo obj = (EJBContainerJdo)o;

    } catch (Exception ex) {
      return results;
    }

    return results;
  }


  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
      boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep,
                      new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ){

    // Same guard and delegation as compareJdo, using the merge variant of the inherited
    // comparison.
    if (refMap.get(this, o) != null)	{
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdoForMerge(o,
      includeDynamic, includeDeep, refMap);
    try {
      EJBContainerJdo obj = (EJBContainerJdo)o;
    } catch (Exception ex) {
      return results;
    }
    return results;
  }

  // Checks whether a non-zero version with this GUID is stored
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // JDOQL filter that matches this record's GUID in any version other than zero, with the GUID
    // bound as a string parameter.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    // The GUID is read through the static field accessor rather than getGuid, which avoids
    // AttributeNotSetException.
    paramList.add(SoftwareContainerJdo.jdoGetguid_(this));

    Object obj = runQuerySingle(filter, paramDecl, paramList,EJBContainerJdo.class,
                                ctx.getPersistenceManager(), true);
    return (obj != null);
  }


  /**
   * Cached Class objects, filled on first use by the static initializers below.
   */
  static Class softwareContainerJdoClass;
  static Class ejbContainerJdoClass;

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the lookup can
   * run inside static field initializers.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch(ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

    /**
     * Creates an instance bound to the given state manager and copies key fields from the object
     * id; the no-argument constructor runs first, so only the attribute priority cache is set
     * beforehand.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        EJBContainerJdo result =
            new EJBContainerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        EJBContainerJdo result =
            new EJBContainerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    /**
     * Offset at which this class's managed field numbers would begin; every lower index belongs to
     * SoftwareContainerJdo.
     */
    private static int jdoInheritedFieldCount = SoftwareContainerJdo.jdoGetManagedFieldCount();
    /**
     * Empty metadata arrays, because this class declares no managed fields and
     * jdoGetManagedFieldCount adds zero.
     */
    private static String[] jdoFieldNames = {};
    private static Class[] jdoFieldTypes = {};
    private static byte[] jdoFieldFlags = {};
    /**
     * Java runs static initializers in textual order, so this is set before the static block below
     * and registration receives a resolved superclass.
     */
    private static Class jdoPersistenceCapableSuperclass = softwareContainerJdoClass != null
            ? softwareContainerJdoClass : (softwareContainerJdoClass =
                classForName("com.seldelor.topomgr.jdo.topology.app.SoftwareContainerJdo"));

    static {
        // Registers this class with JDOImplHelper together with the empty field metadata, the
        // superclass and a prototype instance that the JDO runtime can use to create new
        // instances.
        JDOImplHelper.registerClass(ejbContainerJdoClass != null
                ? ejbContainerJdoClass : (ejbContainerJdoClass =
                    classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.EJBContainerJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new EJBContainerJdo());
    }

    protected static int jdoGetManagedFieldCount() {
        return 0 + SoftwareContainerJdo.jdoGetManagedFieldCount();
    }
    public void jdoReplaceField(int index) {
        // With an inherited count of 20, index 5 gives -5 and goes to the superclass, while index
        // 20 gives 0 and throws, as this class owns no field numbers.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
        switch (i) {
            default:
                throw new IllegalArgumentException();
        }
    }
    public void jdoReplaceFields(int[] indices) {
        // Indices are handled in order, so an out-of-range one throws and stops the loop partway
        // through.
        for (int i = 0; i < indices.length; i++) {
            jdoReplaceField(indices[i]);
        }
    }
    public void jdoProvideField(int index) {
        // Same offset rule as jdoReplaceField: lower indices go to the superclass, and any other
        // index throws.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (i) {
            default:
                throw new IllegalArgumentException();
        }
    }
    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++) {
            jdoProvideField(indices[i]);
        }
    }
    protected void jdoCopyField(EJBContainerJdo other, int index) {
        // Copies one field from another instance of this class, using the same offset rule.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(other, index);
            return;
        }
        switch (i) {
            default:
                throw new IllegalArgumentException();
        }
    }
    public void jdoCopyFields(Object other, int[] indices) {
        // Both instances must share one non-null state manager before any field is copied, and the
        // cast throws ClassCastException for another type.
        EJBContainerJdo o = (EJBContainerJdo) other;
        if (o.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++) {
            jdoCopyField(o, indices[i]);
        }
    }
    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs before the default write, so persistent fields are loaded into the
        // object before it is serialized.
        jdoPreSerialize();
        out.defaultWriteObject();
    }
    private void readObject(ObjectInputStream in) throws IOException,
                                                         ClassNotFoundException {
        in.defaultReadObject();
    }
    /**
     * Serialized instances stay readable across builds only while this id is unchanged.
     */
    private static final long serialVersionUID = 6311950285869216127L;
}
