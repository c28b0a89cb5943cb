package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.ResidesOn;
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

public class ResidesOnJdo extends RelationshipJdo implements ResidesOn, PersistenceCapable
{

  private static Logger log_ =
      LogFactory.getLogger(ResidesOnJdo.class);

  static final String OBJECT_CLASS_NAME =
      "com.seldelor.platform.model.topology.relation.ResidesOn";

  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }

  /**
   * A null guid gets a freshly generated unique id. The primary key combines the GUID with the
   * context version. Any failure is logged and leaves the object only partly initialised.
   */
  public ResidesOnJdo(
    Guid guid,
    TopologyActionContext ctx)
  {
    try {
      if (guid == null) setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else setGuid(guid);
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Without a session, or for a session that is not a regular user, the creator is recorded as
      // "system".
      if (ctx.getSessionContext() == null || !ctx.getSessionContext().isRegularUser()) setCreatedBy("system");
      else setCreatedBy(ctx.getSessionContext().getUserName());
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch(Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  // This constructor is provided for use by JDO.
  public ResidesOnJdo()
  {
    setAttrPrioCache();
  }

  public static Collection getAll(
      TopologyActionContext ctx,
      boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(ResidesOnJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  public static Collection getAllWithRunId(
      TopologyActionContext ctx,
      boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(ResidesOnJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(ResidesOnJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Retrieves all the attributes of the object, either set or not set
   * 
   * @return attribute map
   */
  public Map getAllAttributes()
  {
    Map m = super.getAllAttributes();
    return m;
  }

  public String generateDisplayName() throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");
    String name = ""; //attribue collection as concatenated string to return to caller
    String str = ""; //current attribute that will be appended to name 
    boolean attrNotSet = false; //set to true if this namingAttribute is not set
    boolean disabled = false;  //if this namingAttribute is disabled when generating name
    
      //generate name disabled, so attempt to use one of the naming rules in order
      log_.debug("temporary hack");
        disabled = false;     
        // The type alone becomes the name when it is set and non-empty. Otherwise naming rule 0 is
        // tried, and an empty result from it raises AttributeNotSetException.
        if (hasType())
          str += getType(); //assumes type_ is not null
        else
          attrNotSet = true;
        if (!attrNotSet && (str != null && !str.equals(""))) {
          name += str;
        } else {      
         log_.debug("attribute type not set");          
         name = generateDisplayNameWithNamingRule0();            
                if (name == null || name.equals("")) {          
                  log_.debug("name is null or empty str.  throw AttributeNotSetException");          
                  throw new AttributeNotSetException("DisplayName cannot be generated.");   
                }          
        }    
    
    // Every display name, from either path, goes through purifyString with 192.
    return purifyString(name, 192);

  }

//rule only generates name if all attributes for naming rule are set,
//otherwise returns empty string
private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
{
    log_.debug("generateDisplayNameWithNamingRule0() start");    
    String name = ""; //attribue collection as concatenated string to return to caller
    String str = ""; //current attribute that will be appended to name 
    boolean attrNotSet = false; //set to true if this namingAttribute is not set
    boolean disabled = false;  //if this namingAttribute is disabled when generating name
    boolean disabledExist = false; //if this namingAttribute disabled property exists        
                  disabled = false;      
                  disabledExist = false;      
                  if (hasType())
                      str += getType(); //assumes type_ is not null
                    else
                      attrNotSet = true;
                  if (disabled && !disabledExist) {
                    //attribute disabled exists, but is disabled and not set
                    log_.debug("attribute type is disabled and not set");
                  } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                    //attribute disabled exists, and is disabled, or is not set or not disabled with null value
                    log_.debug("attribute type not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                    //attribute disabled does not exist and not disabled with null value
                  } else {        
                   name += str;        
                }  
                  disabled = true;      
                  if (hasSource())
                      str = "" + getSource().getGuid();
                    else
                      attrNotSet = true;
                  if (disabled && !disabledExist) {
                    //attribute disabled exists, but is disabled and not set
                    log_.debug("attribute source is disabled and not set");
                  } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                    //attribute disabled exists, and is disabled, or is not set or not disabled with null value
                    log_.debug("attribute source not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                    //attribute disabled does not exist and not disabled with null value
                  } else {        
                   name += ":" + str;        
                }  
                  disabled = true;      
                  if (hasTarget())
                      str = "" + getTarget().getGuid();
                    else
                      attrNotSet = true;
                  if (disabled && !disabledExist) {
                    //attribute disabled exists, but is disabled and not set
                    log_.debug("attribute target is disabled and not set");
                  } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
                    //attribute disabled exists, and is disabled, or is not set or not disabled with null value
                    log_.debug("attribute target not set or null value");
                    log_.info("unexpected error: cannot generate displayName");
                    //attribute disabled does not exist and not disabled with null value
                  } else {        
                   name += ":" + str;        
                }  
        
    return name;     
  }   
  public static ResidesOnJdo persistJdo(
      ResidesOn obj,
      TopologyActionContext ctx) throws
  AccessException,
  MissingKeyException,
  GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.ResidesOn, TopologyActionContext)");

    ResidesOnJdo returnValue = null;

    returnValue = (ResidesOnJdo)persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.ResidesOn, TopologyActionContext)");

    return returnValue;
    
  }

  public static ResidesOnJdo persistJdo(
    ResidesOn obj,
    Map stknGuidMap,
    TopologyActionContext ctx) throws
  AccessException,
  MissingKeyException,
  GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.ResidesOn, Map, TopologyActionContext)");

    // Identify disposition of top-level object
    // Get all of the data necessary for merging & aliasing all the way
    // down to relationships... depth is of course referred to as 0 but will
    // be intelligently handled by various contained logic.

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // Merging runs only when both reconciliation properties are on, and only when more than one
      // master GUID is found. A single master needs no merge.
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
      {
        List masterGuids = getGuidMasters(obj, guidMap);
      
        if (masterGuids != null && masterGuids.size() > 1) {
          ArrayList masterJdos = new ArrayList();
          for (int i=0; i<masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          // The durable master survives and every other master is merged into it. Null entries
          // from getJdoByGuidInternal are skipped in the loop below.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          masterJdos.remove(durableJdo);
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // The durable GUID is moved to the front of the object's GUID list. For example, masters
          // [A, B, C] with B durable gives a list that starts with B, and A and C are merged into
          // B.
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          for (int i=0; i<masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            if (transientJdo != null)
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx); 
          }
          }
        }
      }

      // This method modifies the GUID results based on existing objects and
      // data contained by object as well as precedence rules.
      if (props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
    } catch( java.lang.Throwable ex ) {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // All changes are collected into updateMap first and written in a single updatePersistentStore
    // call. GUIDs are updated only after that write.
    ResidesOnJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    updatePersistentStore(updateMap, ctx, stknGuidMap);

    // AFTER persisting the top-level object, update the GUID information
    // This updates the IDs in the system so that the GUIDs become aliased
    // or become a new ID
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // The connection comes from the Kodo persistence manager and is closed in the finally block
      // even if updateGuids fails. A failure while closing is only logged.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        try {
          conn.close();
        } catch( java.lang.Exception ex ) {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.ResidesOn, Map, TopologyActionContext)");

    return jdo;
    
  }

  public static ResidesOnJdo persistJdo(
    ResidesOn obj,
    List guidMap,
    TopologyActionContext ctx,
    Set processedObjs,
    JdoUpdateMap updateMap,
    Map stknGuidMap)
    throws AccessException,
    MissingKeyException,
    GuidExistsException
  {

    /* attrPriosFromDb is related to updates based on simple prioritization rules. */
    String attrPriosFromDb = null;

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // The lookup checks pending updates in updateMap before the database, so an object already
    // created earlier in this pass is reused instead of duplicated.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) {

       // A new object takes the top GUID of the naming results. Without one there is no identity
       // to persist under, so MissingKeyException is thrown.
       Guid masterGuid = getTopGuid(guidMap, obj);
       if (masterGuid == null) {
         log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[]{obj}));
         throw new MissingKeyException();
       }
       ResidesOnJdo jdo = new ResidesOnJdo(masterGuid, ctx);
       try {
         if (obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
         else {
           // stknGuidMap holds one GUID per source token. Objects without a token are collected
           // together under the "" key, whose value is a Set of GUIDs rather than a single Guid.
           if (stknGuidMap.containsKey("")) {
             Set s = (Set)stknGuidMap.get("");
             s.add(masterGuid);
             stknGuidMap.remove("");
             stknGuidMap.put("", s);
           } else {
             Set s = new HashSet();
             s.add(masterGuid);
             stknGuidMap.put("", s);
           }
         }
       } catch(AttributeNotSetException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
       }
       // The new JDO is added to updateMap before updateJdoByObj runs, so related objects
       // processed during that update can find it by GUID through findJdo.
       updateMap.add(jdo, new JdoNewUpdate(jdo));
       log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

       try
       {
         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
       } catch(GuidExistsException ex) {
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
         throw ex;
       }
    } else {
      // Object is already here so just add a NO OP update so that it will
      // get returned as part our method return call
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      /* if we need to, get attrPriosFromDB and pass it for the update */
      if (existingJdo != null && existingJdo.hasAttrPrios()){
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }

      try {
        if (obj.hasSourceToken())
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        else {
          if (stknGuidMap.containsKey("")) {
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // A matching object that was marked deleted is undeleted by this update.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo,
                      new JdoPrimitiveUpdate(existingJdo,
                                             "deleted",
                                             new Boolean(false)));
      }
      // Priority is replaced only when the request's value is numerically lower than the stored
      // one. An equal or higher value leaves it unchanged.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo,
                      new JdoPrimitiveUpdate(existingJdo,
                                             "priority",
                                             new Integer(ctx.getRequestContext().getPriority())));
      }

      // Same class or subclass: update in place; superclass: morph into this type
      if (ResidesOnJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try
        {
          ((ResidesOnJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        // The run id is refreshed only on the in-place path. The morph path creates its JDO
        // through the context constructor, which already sets the current run id.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo,
                                               "runId",
                                               new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom(ResidesOnJdo.class)) {
        log_.debug("Need to morph - Object exists with super class " +
                   existingJdo.getClass());
        ResidesOnJdo jdo = null; // new copy of this JDO when morphing
        try {
          // The morphed JDO keeps the existing GUID and primary key, so it replaces the superclass
          // row instead of creating a second object.
          jdo = new ResidesOnJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try
        {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      } else {
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                     new Object[] { existingJdo.getGuid().toString(),
                                    "ResidesOnJdo",
                                    existingJdo.getClass().getName() }));
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }

    }
    ResidesOnJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // This second lookup returns the instance now registered in updateMap, which is the newly
      // created or morphed JDO rather than the one found at the start.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (ResidesOnJdo)bjdo;
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch(AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch(GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    if (objToReturn == null || !(objToReturn instanceof ResidesOnJdo)) {
      // The result of findJdoTest is not used. It is called for the mismatch diagnostics that
      // sameJdoTest logs.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                 new Object[] {"ResidesOnJdo"}));
    }
    return objToReturn;
  }

  /**
     * Persists the ResidesOn and its related objects.
     * 
     * @param obj
     *            The <code>ResidesOn</code> object instance
     * @param ctx
     *            The <code>TopologyActionContext</code> object instance
     * @param stknGuidMap
     *            A mapping between <code>StringToken</code>s and
     *            <code>BaseCI</code> <code>Guid</code>s.
     * @return The <code>ResidesOnJdo</code> that matches the obj parameter that is
     *         persisted.
     * @throws AccessException
     *             If there is not sufficient user access to persist the obj or
     *             relations.
     * @throws MissingKeyException
     *             Cannot persist ResidesOn because relevant information is missing.
     * @throws GuidExistsException
     *             GuidExists
     * @see AccessException
     * @see MissingKeyException
     * @see GuidExistsException
     */
  public static ResidesOnJdo persistJdo3(
      ResidesOn obj,
      TopologyActionContext ctx,
      Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.ResidesOn, TopologyActionContext, Map");

    ResidesOnJdo returnValue = null;

    // Delegates to persistJdo with the same stknGuidMap, so the caller's map receives the source
    // token entries.
    returnValue = (ResidesOnJdo)persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.ResidesOn, TopologyActionContext, Map");

    return returnValue;
  }

  public static BaseJdo getJdoByGuid(ResidesOn obj, TopologyActionContext ctx)
  {
    try {
      // Returns null when the object carries no GUID, and also when reading the GUID fails.
      if (obj.hasGuid() && obj.getGuid() != null)
        return getJdoByGuid(obj.getGuid(), ctx);
      else
        return null;
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }
  
  public static BaseJdo getJdo(ResidesOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Get all of the data necessary for merging & aliasing all the way
    // down to relationships... depth is of course referred to as 0 but will
    // be intelligently handled by various contained logic.

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch( java.lang.Throwable ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // If we correlate any keys to existing objects, then this will
    // be considered a PATCH or DUPLICATE 

    Guid masterGuid = getMasterGuid(guidMap, obj);
    // Two cases: no master and no top GUID means the keys are missing and MissingKeyException is
    // thrown. No master but a top GUID means the object simply does not exist yet, and null is
    // returned.
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null)
        throw new MissingKeyException();
      else
        return null;
    }

    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch( java.lang.Throwable ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  public static BaseJdo findJdo(ResidesOn obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // The top GUID is required even when nothing exists yet. Without it the object cannot be
    // identified, so MissingKeyException is thrown.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                 new Object[] { obj }));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);
    
    // Search for GUID in our updated JDO list.  This is used in the case
    // of objects which are related to each other.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    
    // It is not in the list so check the DB for the object.

    Guid masterGuid = getMasterGuid(guidMap, obj);
    // No master GUID means no stored object corresponds to this one, so null tells the caller to
    // create it.
    if (masterGuid == null)
      return null;

    return getJdoByGuidInternal(masterGuid, ctx);
  }
  
  public static BaseJdo findJdo(ResidesOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    boolean missingKey = false;

    // The key-based search runs first. MissingKeyException is raised only if both this search and
    // the generic relationship search report missing keys. If just one of them does, the result is
    // null.
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }
    
    try {
      return RelationshipJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey)
        throw new MissingKeyException(com.seldelor.platform.model.topology.relation.ResidesOn.class.getName());
    }
    
    return null;
  }

  public static BaseJdo findSpecificJdo(ResidesOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Map objKeys = null;

    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof ResidesOnJdo) {
          if (((ResidesOnJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
            return j;
        }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;

    } finally {
      // The key map is cleared in finally, on both the found and not-found paths.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }

    return null;
  }

  public static BaseJdo findJdoTest(ResidesOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;

    return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
  }
  
  public static BaseJdo findSpecificJdoTest(ResidesOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();

    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof ResidesOn) {
        if (((ResidesOnJdo)j).sameJdoTest(obj, ctx, updateMap))
          return j;
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;

    return null;
  }
  
  /**
   * All three keys (type, target, source) must be present in objKeys and equal the latest value. A
   * pending update in updateMap overrides the stored value. A key missing from objKeys counts as
   * not the same.
   */
  public boolean sameJdo(ResidesOn obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;
    
    // type
    if (!notSame) {
      if (objKeys.get("type") != null) {
        String objVal = (String)objKeys.get("type");
        // Type is compared with stringCompare. Target and source GUIDs below are compared with
        // equals.
        String jdoVal = (String)findLatestValue(this, "type",
                                  RelationshipJdo.jdoGettype_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    // target
    if (!notSame) {
      if (objKeys.get("target") != null) {
        Guid objVal = (Guid)objKeys.get("target");
        Guid defaultVal = null;
        try {
          defaultVal = getTarget().getGuid();
        } catch (AttributeNotSetException ex) {
          // do nothing
        }
        // When this JDO has no target set, the default is null, and a pending value in updateMap
        // is what gets compared.
        Guid jdoVal = (Guid)findLatestValue(this, "target",
                               defaultVal, updateMap);
        if (!objVal.equals(jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    // source
    if (!notSame) {
      if (objKeys.get("source") != null) {
        Guid objVal = (Guid)objKeys.get("source");
        Guid defaultVal = null;
        try {
          defaultVal = getSource().getGuid();
        } catch (AttributeNotSetException ex) {
          // do nothing
        }
        Guid jdoVal = (Guid)findLatestValue(this, "source",
                               defaultVal, updateMap);
        if (!objVal.equals(jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (notSame)
      return false;
    else
      return true;
  }
  
  /**
   * Unlike sameJdo, an attribute the incoming object does not set is skipped and counts as a
   * match. Each mismatch is logged with a new Exception so the call site appears in the log.
   */
  public boolean sameJdoTest(ResidesOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    boolean notSame = false;
    
    // type
    if (!notSame) {
      try {
        if(obj.hasType()) {
          String objVal = purifyString(obj.getType(), 192);
          String jdoVal = (String)findLatestValue(this, "type",
                                    RelationshipJdo.jdoGettype_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                   new Object[] { "com.seldelor.platform.model.topology.relation.ResidesOn",
                                  jdoVal,objVal }), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                   new Object[] { "com.seldelor.platform.model.topology.relation.ResidesOn",
                                  "type" }), new Exception());
        notSame = true;
      }
    }
    // target
    try {
      if (!notSame && obj.hasTarget()) {
        Guid objVal = obj.getTarget().getGuid();
        Guid defaultVal = null;
        try {
          defaultVal = getTarget().getGuid();
        } catch (AttributeNotSetException ex) {
          // do nothing
        }
        Guid jdoVal = (Guid)findLatestValue(this, "target",
                               defaultVal, updateMap);
        if (!objVal.equals(jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                 new Object[] { "com.seldelor.platform.model.topology.relation.ResidesOn",
                                jdoVal,objVal }), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.relation.ResidesOn",
                                "target" }), new Exception());
      notSame = true;
    }
    // source
    try {
      if (!notSame && obj.hasSource()) {
        Guid objVal = obj.getSource().getGuid();
        Guid defaultVal = null;
        try {
          defaultVal = getSource().getGuid();
        } catch (AttributeNotSetException ex) {
          // do nothing
        }
        Guid jdoVal = (Guid)findLatestValue(this, "source",
                               defaultVal, updateMap);
        if (!objVal.equals(jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                 new Object[] { "com.seldelor.platform.model.topology.relation.ResidesOn",
                                jdoVal,objVal }), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.relation.ResidesOn",
                                "source" }), new Exception());
      notSame = true;
    }
  
    if (notSame)
      return false;
    else
      return true;
  }
  
  public static Map getJdoKeys(ResidesOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);

    // type
    try {
      // Type is passed through purifyString with 192, the same call used in sameJdoTest and
      // generateDisplayName, so stored and incoming values are compared in the same form.
      // Attributes the object does not set are left out of the map.
      if(obj.hasType())
        keys.put("type", purifyString(obj.getType(), 192));
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.relation.ResidesOn",
                                "type" }), new Exception());
    }
    // target
    try {
      if(obj.hasTarget())
        keys.put("target", obj.getTarget().getGuid());
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.relation.ResidesOn",
                                "target" }), new Exception());
    }
    // source
    try {
      if(obj.hasSource())
        keys.put("source", obj.getSource().getGuid());
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                 new Object[] { "com.seldelor.platform.model.topology.relation.ResidesOn",
                                "source" }), new Exception());
    }
  
    return keys;
  }


  /**
     * Return an indication of whether the specified <code>ResidesOn</code> instance
     * is similar to, or the same as, this object. "Similar" is defined as
     * that those attributes of each that uniquely identify the instance in the
     * real world (not merely the database), based on domain knowledge, are
     * the same. "Same" would determine that both instances are the same in
     * all aspects. Similarity from one perspective may mean difference from
     * another perspective.
     *
     * @param obj
     *              A <code>ResidesOn</code> instance
     * @return
     *              true if the instances are similar, false otherwise
     * @see
     *              #equals(Object)
     */
  public boolean similarJdo(ResidesOnJdo obj)
  {
    // Null is never similar.
    if (obj == null) return false;

    boolean notSimilar = false;

    // Similar means type, target and source are all non-null on both JDOs and equal. A missing
    // value on either side, or a target or source whose GUID is unset, makes them not similar.
    if (!notSimilar) {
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
        if (!getTarget().getGuid().equals(obj.getTarget().getGuid()))
          notSimilar = true;
      } else {
        notSimilar = true;
      }
          } catch(AttributeNotSetException ex) {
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
          } catch(AttributeNotSetException ex) {
          notSimilar = true;
       }
    }

    if (notSimilar)
      return false;
    else
      return true;
  }
  
  /**
     * Updates this JDO from the given object, resolving the BiDi format first.
     * 
     * @param obj
     *            The <code>ResidesOn</code> object instance
     * @param guidMap
     *            The mapping between instances and relations for the
     *            <code>ResidesOn</code> object instance
     * @param ctx
     *            The <code>TopologyActionContext</code> object instance
     * @param processedObjs
     *            The set of <code>ResidesOn</code> objects that have
     *            been processed.
     * @param updateMap
     *            The map
     * @param stknGuidMap
     *            A mapping between <code>StringToken</code>s and
     *            <code>BaseCI</code> <code>Guid</code>s.
     * @param attrPriosFromDb
     *            Old database attribute prioritization information.
     * @exception MissingKeyException
     *            If not enough information is contained in the object to
     *            properly "place" it in the persistent store as a unique instance.
     * @exception GuidExistsException
     *            Cannot persist <code>ResidesOn</code> because the GUID is already present
     *                 created with a different ID.
     * @see MissingKeyException
     * @see GuidExistsException
     */
  public void updateJdoByObj(ResidesOn obj,
                             List guidMap,
                             TopologyActionContext ctx,
                             Set processedObjs,
                             JdoUpdateMap updateMap,
                             Map stknGuidMap,
                             String attrPriosFromDb)
    throws MissingKeyException,
      GuidExistsException
  {
    updateMap.getAttrsThatWereSet();

    ArrayList classNames = updateMap.getClassNames();

    classNames.add(OBJECT_CLASS_NAME);

    Guid mssGuid = ctx.getMssGuid();
    // This value stays at -99999 when apc_ is null. In that case attrsAndDataSourcesInDb also
    // stays an empty map.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // Returns without updating when this object was already handled in the current pass. Both
    // calls above have already run by this point.
    if (processedObjs.contains(obj))
      return;

    try {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // A format already stored on this JDO takes precedence over anything the incoming object or
      // the request supplies.
      if (hasBidiFormat())
        bidiFormat = getBidiFormat();

      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        // Bidi flag rules: 2 keeps the format already stored on this JDO, otherwise takes the
        // object's format. 1 keeps the stored format, otherwise auto-detects one from the object.
        // 3 and 4 stop the lookup with no transform. Any other flag, or no flag, falls through to
        // the request context.
        if (bidiFlag == 2) {
          endLookup = true;
          if (bidiFormat == null && obj.hasBidiFormat()) {
            bidiFormat = obj.getBidiFormat();
          }
        } else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if (bidiFlag == 3 || bidiFlag == 4) {
          endLookup = true;
          bidiTransform = false;
        }
      }

      if (!endLookup) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        // The request context is consulted only when the object's flag did not settle the format.
        // A null context format leaves bidiFormat as whatever this JDO already had.
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else {
          if (bidiFormat == null)
            bidiFormat = ctxBidiFormat;
        }
      }

      // The incoming object is changed here. An unverifiable or null format is cleared to null
      // before super.updateJdoByObj reads the object.
      if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(null);
      } else {
        obj.setBidiFormat(bidiFormat);
      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    } catch(java.lang.Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

      // MissingKeyException and GuidExistsException are rethrown unchanged. Every other exception
      // is logged and turned into a MissingKeyException, so callers only see the declared types.
      if( ex instanceof MissingKeyException )
      throw (MissingKeyException)ex;
      else if( ex instanceof GuidExistsException )
      throw (GuidExistsException)ex;
      else
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  /**
     * Deep copies this <code>ResidesOnJdo</code> object to the supplied
     * <code>BaseJdo</code> object, or more properly
     * <code>ResidesOnJdo</code>; otherwise a runtime error is logged.
     * <code>ResidesOnJdo</code> s within this object are not traversed.
     * 
     * @param copyToJdo
     *            The <code>BaseJdo</code> object instance that is provided
     *            to copy to. In this case, it must be a
     *            <code>ResidesOnJdo</code> object instance.
     * @param updateMap
     *            The map
     * @see com.ibm.cdb.topomgr.jdo.BaseJdo#copyJdo(BaseJdo,JdoUpdateMap)
     */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);

    // super.copyJdo has already run by this point, so a target of the wrong type still receives
    // the inherited fields before the error is logged.
    if (!(copyToJdo instanceof ResidesOnJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    ResidesOnJdo jdo = (ResidesOnJdo)copyToJdo;
  }

  public void removeJdoRefs(TopologyActionContext ctx)
  {
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  public void restoreJdo(TopologyActionContext ctx)
  {
    // Restoring only clears the deleted state. References removed earlier are not brought back
    // here.
    undelete();
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }

    /**
     * used to prevent infinite recursion by tracking previously checked objects
     *
     * in this case if The TwoDimensionalMap contains a non-null value for this
     * object reference, assume it has already been checked
     */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A non-null entry for this pair means the comparison is already in progress higher up the
    // call stack. An empty result is returned so cyclic references do not recurse forever.
    if (refMap.get(this,o) != null) return new ObjectCompareResults(this,o);

    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    try
      {
        // When o is not a ResidesOnJdo, only the superclass comparison results are returned.
        ResidesOnJdo obj = (ResidesOnJdo)o;
      }
    catch (Exception ex)
      {
        return results;
      }

    return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }

    /**
     * used to prevent infinite recursion by tracking previously checked objects
     *
     * in this case if The TwoDimensionalMap contains a non-null value for this
     * object reference, assume it has already been checked
     */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // Same recursion guard as compareJdo: a pair already in refMap yields an empty result.
    if (refMap.get(this,o) != null) return new ObjectCompareResults(this,o);

    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    try
      {
        ResidesOnJdo obj = (ResidesOnJdo)o;
      }
    catch (Exception ex)
      {
        return results;
      }

    return results;
  }
  
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // True when a row with this GUID exists at any version other than 0.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(RelationshipJdo.jdoGetguid_(this));
    return runQuerySingle(filter, paramDecl, paramList, ResidesOnJdo.class, ctx.getPersistenceManager(), true) != null;
  }

  static Class relationshipJdoClass;
  static Class residesOnJdoClass;
  private static final long serialVersionUID = 858414690552917096L;
  private static int jdoInheritedFieldCount;
  private static Class jdoPersistenceCapableSuperclass;
  private static String jdoFieldNames[];
  private static Class jdoFieldTypes[];
  private static byte jdoFieldFlags[];

  static Class classForName(String s)
  {
  		try
  		{
  			return Class.forName(s);
  		}
  		catch(ClassNotFoundException classnotfoundexception)
  		{
  			// A ClassNotFoundException is rethrown as an Error, so a missing class fails class
  			// initialization instead of being handled as a checked exception.
  			throw new NoClassDefFoundError(classnotfoundexception.getMessage());
  		}
  }

  static
  {
  		// This must run before any jdoReplaceField, jdoProvideField or jdoCopyField call, because
  		// those use the count to split inherited indexes from local ones.
  		jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
  		// The Class object is cached in a static field so the lookup runs only once. A missing
  		// class surfaces as NoClassDefFoundError from classForName.
  		jdoPersistenceCapableSuperclass = relationshipJdoClass != null ? relationshipJdoClass : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
  		jdoFieldNames = new String[0];
  		jdoFieldTypes = new Class[0];
  		jdoFieldFlags = new byte[0];
  		// Registers this class with the JDO helper using empty field tables and RelationshipJdo as
  		// the persistent superclass. Creating the prototype instance runs the no-argument
  		// constructor, and with it setAttrPrioCache, while the class is being initialized.
  		JDOImplHelper.registerClass(residesOnJdoClass != null ? residesOnJdoClass : (residesOnJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.ResidesOnJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ResidesOnJdo());
  }

  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
  {
  		ResidesOnJdo o = new ResidesOnJdo();
  		// The state manager is attached before the key fields are copied from the object id.
  		o.jdoStateManager = sm;
  		o.jdoFlags = 1;
  		o.jdoCopyKeyFieldsFromObjectId(oid);
  		return o;
  }

  public PersistenceCapable jdoNewInstance(StateManager sm)
  {
  		ResidesOnJdo o = new ResidesOnJdo();
  		o.jdoStateManager = sm;
  		o.jdoFlags = 1;
  		return o;
  }

  protected static int jdoGetManagedFieldCount()
  {
  		return 0 + RelationshipJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int index)
  {
  		// Fields are numbered with the inherited ones first, so a negative offset belongs to
  		// RelationshipJdo and is passed up. This class adds no managed fields, so any offset of
  		// zero or more is rejected. For example, if the superclass manages 10 fields, index 3 goes
  		// to super, while index 10 gives offset 0 and throws IllegalArgumentException.
  		int i = index - jdoInheritedFieldCount;
  		if(i < 0) {
  			super.jdoReplaceField(index);
  			return;
  		}
  		switch(i) {
  			default:
  				throw new IllegalArgumentException();
  		}
  }

  public void jdoReplaceFields(int as[])
  {
  		for(int i = 0; i < as.length; i++)
  			jdoReplaceField(as[i]);

  }

  public void jdoProvideField(int index)
  {
  		// Same split as jdoReplaceField: indexes below the inherited count go to the superclass,
  		// and anything past it throws because this class declares no fields of its own.
  		int i = index - jdoInheritedFieldCount;
  		if(i < 0) {
  			super.jdoProvideField(index);
  			return;
  		}
  		switch(i) {
  			default:
  				throw new IllegalArgumentException();
  		}
  }

  public void jdoProvideFields(int as[])
  {
  		for(int i = 0; i < as.length; i++)
  			jdoProvideField(as[i]);

  }

  protected void jdoCopyField(ResidesOnJdo o, int index)
  {
  		// Same index split as jdoReplaceField. Only inherited fields can be copied; any other
  		// index throws.
  		int i = index - jdoInheritedFieldCount;
  		if(i < 0) {
  			super.jdoCopyField(o, index);
  			return;
  		}
  		switch(i) {
  			default:
  				throw new IllegalArgumentException();
  		}
  }

  public void jdoCopyFields(Object obj, int as[])
  {
  		ResidesOnJdo o = (ResidesOnJdo)obj;
  		// Both instances must share the same state manager, and it must be non-null. Either check
  		// fails before any field is copied.
  		if(o.jdoStateManager != jdoStateManager)
  			throw new IllegalArgumentException();
  		if(jdoStateManager == null)
  			throw new IllegalStateException();
  		for(int i = 0; i < as.length; i++)
  			jdoCopyField(o, as[i]);

  }

  private void writeObject(ObjectOutputStream oos)
    throws IOException
  {
    // jdoPreSerialize runs before defaultWriteObject so the state manager can act on the
    // persistent fields before they are written.
    jdoPreSerialize();
    oos.defaultWriteObject();
  }

  private void readObject(ObjectInputStream ois)
    throws IOException, ClassNotFoundException
  {
    ois.defaultReadObject();
  }
    


}
