package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.SameAs;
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
 * Persistence-capable JDO for SameAs relationships. It declares no persistent fields of its own,
 * so all stored state comes from RelationshipJdo. Objects are matched on type, source GUID and
 * target GUID.
 */
public class SameAsJdo extends RelationshipJdo 
  implements SameAs,PersistenceCapable
{

  private static Logger log_ = LogFactory.getLogger(SameAsJdo.class);

  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.SameAs";
  
  /**
   * Constructor that assigns a GUID (generating one if none is given) and sets
   * up the primary key and the bookkeeping attributes.
   * 
   * @param guid Guid to use; a new one is generated if null
   * @param ctx Context holding the session information
   */
  public SameAsJdo(Guid guid, TopologyActionContext ctx)
  {
    // Every exception during construction is only logged, so a failure leaves a partly initialised
    // object instead of throwing.
    try {
      if ( guid == null )
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else
        setGuid(guid);

      // The pk is built from the GUID, so the GUID must be set first.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());

      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);

      // A null session context, or a user who is not a regular user, is recorded as "system".
      if ( (ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()) )
        setCreatedBy(ctx.getSessionContext().getUserName());
      else
        setCreatedBy("system");

      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch ( Exception ex ) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * This constructor is used by jdoNewInstance and by the static registration. It sets no GUID or
   * key.
   */
  public SameAsJdo()
  {
    setAttrPrioCache();
  }

  /**
   * Static method to access all objects of this class.
   * 
   * @param ctx Context consisting of session information
   * @param excludeSubclass Indicate whether to only return instances of this
   * class (true) or include subclasses (false) as well.
   * @return Collection of the results.
   */
  public static Collection getAll(TopologyActionContext ctx, 
      boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(SameAsJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Static method to access all objects of this class that were modified
   * within this run.
   * 
   * @param ctx Context consisting of session information
   * @param excludeSubclass Indicate whether to only return instances of this
   * class (true) or include subclasses (false) as well.
   * @return Collection of the results.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, 
      boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(SameAsJdo.class, ctx.getVersion(), 
        ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Static method to perform cleanup of stale objects of this class.
   * 
   * @param ctx Context consisting of session information
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(SameAsJdo.class, ctx.getVersion(), ctx);
  }

  public Map getAllAttributes() {
    Map m = super.getAllAttributes();

    return m;
  }

  /**
   * Method to get the display name of this JDO.
   * 
   * @return DisplayName of this JDO.
   */
  public String generateDisplayName() throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");

    // local variables
    String name = "";
    String str = "";

    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;

    // attribute type
    if (hasType())
      str = "" + getType();
    else
      attrNotSet = true;
    // The display name is the type alone when the type is set and non-empty. Otherwise naming rule
    // 0 is tried, and if that also yields nothing an AttributeNotSetException is thrown.
    if (!attrNotSet && (str != null) && !(str.equals("")))
      name += str;
    else
    {
      log_.debug("attribute type not set");
      
      String name0 = generateDisplayNameWithNamingRule0();
      if ((name0 != null) && !(name0.equals("")))
        name = name0;
      else
      {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }

    // The same length limit is used when type keys are built for matching.
    return purifyString(name, 192);
  }


  /**
   * Naming rule 0. Only the type can contribute: source and target are marked disabled and no
   * override exists, so their branches only log. A missing type returns "", which makes the caller
   * throw.
   */
  private String generateDisplayNameWithNamingRule0()  throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");

    // local variables
    String name = "";
    String str = "";

    boolean attrNotSet = false;


    boolean disabled = false;
    boolean disabledExist;				// to know property exists or not
    disabledExist = false;

      // attribute type
      disabled = false;
      if (hasType())
        str = "" + getType(); 
      else
        attrNotSet = true;		
      if (disabled && !disabledExist)	// disabled and "key_disabled" not set
      {
        log_.debug("attribute type is disabled and not set");
      }
      else if ((disabled && disabledExist) ||	// disabled and not disabled according to "key_disabled" 
          (attrNotSet) ||				// attribute not set
          (str == null) || (str.equals("")))	// null value
      {
        log_.debug("attribute type not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else
        name += str;
	// With disabledExist false, this makes the first branch below always apply to source.
	disabled = true;

      // source (disabled for this rule)
      if (hasSource())
        str = "" + getSource().getGuid(); 
      else
        attrNotSet = true;		
      if (disabled && !disabledExist)
      {
        log_.debug("attribute source is disabled and not set");
      }
      else if ((disabled && disabledExist) ||
          (attrNotSet) ||
          (str == null) || (str.equals("")))
      {
        log_.debug("attribute source not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else
        name += ":" + str;
	disabled = true;

      // target (disabled for this rule)
      if (hasTarget())
        str = "" + getTarget().getGuid(); 
      else
        attrNotSet = true;		
      if (disabled && !disabledExist)
      {
        log_.debug("attribute target is disabled and not set");
      }
      else if ((disabled && disabledExist) ||
          (attrNotSet) ||
          (str == null) || (str.equals("")))
      {
        log_.debug("attribute target not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else
        name += ":" + str;

    return name;
  }


  /**
   * Access method to persist a SameAs object.  A new JDO object will be
   * created if one doesn't exist.
   * 
   * @param obj Object to persist to the Jdo layer
   * @param ctx Context consisting of session information
   * @return BaseJdo object that was persisted
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public static SameAsJdo persistJdo(SameAs obj, 
                                       TopologyActionContext ctx)
    throws AccessException,
           MissingKeyException,
           GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.SameAs, TopologyActionContext)");

    SameAsJdo returnValue = null;
    // The token map passed here is new and is dropped after the call, so the caller does not see
    // the mappings.
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.SameAs, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Access method to persist a SameAs object.  A new JDO object will be
   * created if one doesn't exist.
   * 
   * @param obj Object to persist to the Jdo layer
   * @param stknGuidMap Map to hold information on mapping source tokens to Guids
   * @param ctx Context consisting of session information
   * @return BaseJdo object that was persisted
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public static SameAsJdo persistJdo(SameAs obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException,
           MissingKeyException,
           GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.SameAs, Map, TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    // Any failure in guid computation, merging or correlation is logged and reported as a
    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // Merge New Guids
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
        // only merge when reconciliation enhancements and merge are enabled
        List masterGuids = getGuidMasters(obj, guidMap);
        // A merge needs at least two master GUIDs; with zero or one there is nothing to combine.
        if (masterGuids != null && masterGuids.size() > 1) {
          // at least two master guids available to merge

          ArrayList masterJdos = new ArrayList();
          for (int i=0; i < masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid)(masterGuids.get(i));
            masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
          }
          // The durable master is removed from the list so that it is never merged into itself.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          // remove durable master JDO from the list
          masterJdos.remove(durableJdo);
          // retrieve durable master GUID
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // make the durable guid the first entry of the GuidResult
          guids.remove(durableGuid); // in case the same guid exists
          guids.add(0, durableGuid);
          // merge the durable jdo with all other master jdo's
          for (int i=0; i<masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo)(masterJdos.get(i));
            // Null entries in the master list are skipped.
            if (transientJdo != null) {
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }
      // This runs after the merge, so correlation sees the durable GUID already moved to the
      // front.
      if (props.getTopomgrGuidAliasing())
        correlateGuids(guidMap, ctx.getVersion());
    } catch ( Throwable ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // Each top-level persist gets a fresh processed set. Merge updates share updateMap with this
    // object's updates, so both are written in the same store update below.
    SameAsJdo jdo = 
      persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // Update persistent store
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
      // Get the connection and explicitly close() it in the finally-block.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try
      {
      updateGuids(guidMap,conn);
      }
      finally
      {
        try
        {
          conn.close();
        }
        catch (Exception ex)
        {
          log_.error("Unexpected error",ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.SameAs, Map, TopologyActionContext)");

    return jdo;
  }

  /**
   * Access method to persist a SameAs object.  A new JDO object will be
   * created if one doesn't exist.
   * 
   * @param obj Object to persist to the Jdo layer
   * @param guidMap GuidResult list for use with a computed GUID
   * @param ctx Context consisting of session information
   * @param processedObjs Set of all objects processed/considered as part of this
   * persist operation.  Used to terminate persisting of object graphs in the 
   * presence of cycles.
   * @param updateMap Updates to be made
   * @param stknGuidMap Map to hold information on mapping source tokens to Guids
   * @return BaseJdo object that was persisted
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public static SameAsJdo persistJdo(SameAs obj, List guidMap,
                                     TopologyActionContext ctx, Set processedObjs, 
                                     JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException,
           MissingKeyException,
           GuidExistsException
  {
    BaseJdo existingJdo = null;
    String attrPriosFromDb = null;

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Look for the jdo
    existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    // Jdo is new
    if ( existingJdo == null ) {
      Guid masterGuid = getTopGuid(guidMap, obj);

      // Ensure we have a key
      if ( masterGuid == null ) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
        throw new MissingKeyException();
      }

      SameAsJdo jdo = new SameAsJdo(masterGuid, ctx);

      // Record the source token to GUID mapping
      try {
        // The source-token map holds values of two types. A token maps to a single Guid, and a
        // later object with the same token replaces it. Objects without a token are gathered under
        // the "" key as a Set of Guids, so readers must check the value type.
        if (obj.hasSourceToken()) {

          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          if (stknGuidMap.containsKey("")) {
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
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // Add the object to updatemap
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      // And process the thing now
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                           updateMap, stknGuidMap, attrPriosFromDb);
      } catch ( GuidExistsException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
      }
    }
    // An object already exist, we should update instead
    else {
      // A no-op entry puts the existing JDO into the update map, so later lookups in this session
      // return this instance and not a fresh read from the store.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
    // override attrPriosFromDb for attribute prioritization processing
      if (existingJdo != null && existingJdo.hasAttrPrios()) {
        // Stored attribute priorities are passed on only for existing JDOs. For a new JDO they
        // stay null.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if(attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }


      // Record the source token to GUID mapping
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if (stknGuidMap.containsKey("")) {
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
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }


      // if this is a deleted object, add the "undelete" to update map
      if ( existingJdo.getDeleted() ) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, 
            "deleted", new Boolean(false)));
      }

      // Update the priority.  Only care about higher priorities.
      if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
            "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // If jdo is a SameAsJdo
      if ( SameAsJdo.class.isAssignableFrom(existingJdo.getClass()) ) {
        // Update the information since it exists
        try {
          ((SameAsJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                                               updateMap, stknGuidMap, attrPriosFromDb);
        } catch ( GuidExistsException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        // Update the run id
        if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
              "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      // the existing object is of a super class - morph it
      else if ( existingJdo.getClass().isAssignableFrom(SameAsJdo.class) ) {
        SameAsJdo jdo = null;

        log_.debug("Need to morph - Object exists with super class " + 
                       existingJdo.getClass());


        // First, create a new instance of the sub type
        try {
          // The new subtype instance takes over the stored GUID and pk. The pk set by the
          // constructor from the context version is replaced, so the stored identity does not
          // change.
          jdo = new SameAsJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch ( AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        // Now, create an update object to merge the contents without overwriting the key
        existingJdo.copyJdo(jdo, updateMap);

        // Add the new object to the update map
        morphJdo(existingJdo, jdo, updateMap);

        try { 
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                             updateMap, stknGuidMap, attrPriosFromDb);
        } catch ( GuidExistsException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      // Something else already existed with the matching guid
      else {
        try { 
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                 new Object [] { existingJdo.getGuid().toString(), "SameAsJdo",
                                 existingJdo.getClass().getName() }));
        } catch (  AttributeNotSetException ex ) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // Lookup the object
    SameAsJdo objToReturn = null;
    BaseJdo bjdo = null;

    try {
      // This second lookup finds whatever is now in the update map: the new JDO, the existing one,
      // or the morphed one. A JDO of another class holding the GUID ends in a GuidExistsException
      // built from existingJdo.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (SameAsJdo) bjdo;
    } catch ( ClassCastException ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

      try{
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(),
                                      existingJdo);
      } catch (AttributeNotSetException iex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex ){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }


    // Something wrong happened - this should not have occured
    if ( (objToReturn == null) || 
         !(objToReturn instanceof SameAsJdo) ) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                                                                 new Object [] {"SameAsJdo"}));
    }

    // Return the resultant object
    return objToReturn;
  }


  /**
   * Access method to persist a SameAs object.  A new JDO object will be
   * created if one doesn't exist.
   * 
   * @param obj Object to persist to the Jdo layer
   * @param ctx Context consisting of session information
   * @param stknGuidMap Map to hold information on mapping source tokens to Guids
   * @return BaseJdo object that was persisted
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public static SameAsJdo persistJdo3(SameAs obj, 
                                       TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException,
           MissingKeyException,
           GuidExistsException
  {
    // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.SameAs, TopologyActionContext, Map");

    SameAsJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.SameAs, TopologyActionContext, Map");
    return returnValue;
  }


  /**
   * Static method used to return a JDO object found using a pre-existing GUID.
   * 
   * @param obj Object holding the GUID
   * @return BaseJdo object found for a specific model/db object
   */
  public static BaseJdo getJdoByGuid(SameAs obj, TopologyActionContext ctx)
  {
    try
    {
      // Returns null when the object's GUID is unset or null.
      if ( obj.hasGuid() && (obj.getGuid() != null) )
        return getJdoByGuid(obj.getGuid(), ctx);
    } catch ( AttributeNotSetException ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }

    return null;  
  }


  /**
   * Static method to access a JDO by the contents of a pre-GuidResult presentation
   * of an object
   * 
   * @param obj The object to look for
   * @param ctx Context for the session 
   * @param updateMap Jdo objects that have already been modified/added in the
   * current session
   * @return BaseJdo object found for a specific model/db object
   * @throws MissingKeyException
   */
  public static BaseJdo getJdo(SameAs obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch ( Throwable ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // With no master GUID but some top GUID, the object is treated as not yet stored and null is
    // returned. With no GUID at all, the key is missing.
    Guid masterGuid = getMasterGuid(guidMap, obj);

    // no master GUID exists - check for any GUID (top or otherwise)
    if ( masterGuid == null ) {
      Guid guid = getTopGuid(guidMap, obj);
      if ( guid == null ) {
        throw new MissingKeyException();
      } else {
        return null;
      }
    }

    // Store lookup errors are logged and give null.
    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch ( Throwable ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }

    return null;
  }

  /**
   * Find a JDO based on a GuidResult list.
   * 
   * @param obj The object to look for
   * @param guidMap Guid Result list for use with a computed GUID
   * @param ctx Context for the session 
   * @param updateMap Jdo objects that have already been modified/added in the
   * current session
   * @return BaseJdo object found for a specific model/db object
   * @throws MissingKeyException
   */
  public static BaseJdo findJdo(SameAs obj, List guidMap, TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Determine GUID
    Guid guid = getTopGuid(guidMap, obj);

    // Ensure we have a usable GUID
    if ( guid == null ) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);
    
    // Check update and dirty maps
    Set updatedJdos = updateMap.getJdos();


    Iterator iter = updatedJdos.iterator();
    while ( iter.hasNext() ) {
      BaseJdo j = (BaseJdo) iter.next();

      try {
        if ( j.getGuid().equals(guid) ) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // The store is searched by the master GUID, not the top GUID.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // if no master GUID exists, then no object exists with the given GUID
    if ( masterGuid == null ) {
      return null;
    }
    // try to get JDO from database
    return getJdoByGuidInternal(masterGuid, ctx);
  }


  /**
   * Access method used to find a JDO matching a pre-GuidResult list object.
   * 
   * @param obj The object to look for
   * @param ctx Context for the session
   * @param updateMap Jdo objects that have already been modified/added in the
   * current session
   * @return BaseJdo object found, or null if there is none
   * @throws MissingKeyException
   */
  public static BaseJdo findJdo(SameAs obj, TopologyActionContext ctx, 
                                JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // The key-based match is tried first, then the parent class lookup. MissingKeyException is
    // thrown only when both report a missing key.
    boolean missingKey = false;

    // call findSpecificJdo
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if ( jdo != null )
        return jdo;
    } catch ( MissingKeyException mkex ) {
      missingKey = true;
    }

    // call findJdo one extension level up
    try {
      return RelationshipJdo.findJdo(obj, ctx, updateMap);
    } catch ( MissingKeyException mkex ) {
      if ( missingKey )
        throw new MissingKeyException("com.seldelor.platform.model.topology.relation.SameAs");
    }

    // couldn't find a match
    return null;
  }


  /**
   * Access method to find a JDO associated with the specified class based on
   * a pre-GuidResult object.
   * 
   * @param obj The object to look for
   * @param ctx Context for the session
   * @param updateMap Jdo objects that have already been modified/added in the
   * current session
   * @return BaseJdo object found, or null if there is none
   * @throws MissingKeyException
   */
  public static BaseJdo findSpecificJdo(SameAs obj, TopologyActionContext ctx, 
                                        JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;

    try {
      // Check update and dirty maps
      Set updatedJdos = updateMap.getJdos();

      // Keys are computed once per call and cleared in the finally block.
      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();
      while ( iter.hasNext() ) {
        BaseJdo j = (BaseJdo) iter.next();

        // Check if this is a related object and check if it qualifies
        if ( (j instanceof SameAsJdo) && ((SameAsJdo) j).sameJdo(obj, objKeys, ctx, updateMap) )
          return j;
      }

      // Check the database
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if ( jdo != null ) {
        return jdo;
      } else {
        return null;
      }
    } finally {
      // Clean up!
      if ( objKeys != null ) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }


  public static BaseJdo findJdoTest(SameAs obj, TopologyActionContext ctx, 
                                JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if ( jdo != null ) {
      return jdo;
    } else {
      return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }
  }


  /**
   * Find the JDO that matches the given GMS object, logging any mismatches.
   * 
   * @param obj GMS object to compare to
   * @param ctx Context consisting of session information
   * @param updateMap Updates to be considered/processed during this session
   * @return BaseJdo object that matches
   * @throws MissingKeyException
   */
  public static BaseJdo findSpecificJdoTest(SameAs obj, TopologyActionContext ctx, 
                                        JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Check update and dirty maps
    Set updatedJdos = updateMap.getJdos();

    Iterator iter = updatedJdos.iterator();
    while ( iter.hasNext() ) {
      BaseJdo j = (BaseJdo) iter.next();

      // Check if this is a related object and check if it qualifies
      if ( (j instanceof SameAs) && 
           ((SameAsJdo) j).sameJdoTest(obj, ctx, updateMap) )
        return j;
    }

    // Check the database
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if ( jdo != null )
      return jdo;
    else
      return null;
  }


  /**
   * Check if this JDO object matches the key values of the given model
   * object (GMS object).
   * 
   * @param obj GMS object to compare to
   * @param objKeys Key values of the GMS object
   * @param ctx Context consisting of session information
   * @param updateMap Updates to be considered when getting the latest values
   * @return boolean indicating a match
   */
  public boolean sameJdo(SameAs obj, Map objKeys, TopologyActionContext ctx,
                         JdoUpdateMap updateMap)
  {
    // All three keys must be present in objKeys and must equal this JDO's latest value. A key
    // missing on the incoming object means no match.
    boolean notSame = false;

    // check type
    if ( !notSame ) {
      if ( objKeys.get("type") != null ) {
        String objVal = (String) objKeys.get("type");
        String jdoVal = 
          (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);
  
        if ( !stringCompare(objVal, jdoVal) )
          notSame = true;
      } else {
        notSame = true;
      }
    }

    // check target
    if ( !notSame ) {
      if ( objKeys.get("target") != null ) {
        Guid objVal = (Guid) objKeys.get("target");
        Guid defaultVal = null;
        try 
        {
          // An unset source or target leaves the default null, which never equals a present key.
          defaultVal = getTarget().getGuid();
        } catch ( AttributeNotSetException ex ) {
        }

        Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
        if ( !(objVal.equals(jdoVal)) )
          notSame = true;
      } else {
        notSame = true;
      }
    }

    // check source
    if ( !notSame ) {
      if ( objKeys.get("source") != null ) {
        Guid objVal = (Guid) objKeys.get("source");
        Guid defaultVal = null;
        try 
        {
          defaultVal = getSource().getGuid();
        } catch ( AttributeNotSetException ex ) {
        }

        Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
        if ( !(objVal.equals(jdoVal)) )
          notSame = true;
      } else {
        notSame = true;
      }
    }


    if ( !notSame )
      return true;
    else
      return false;
  }

  /**
   * Boolean method to check if a given GMS object matches this JDO object.
   * 
   * @param obj GMS object to compare to
   * @param ctx Context consisting of session information
   * @param updateMap Updates to be considered/processed during this session
   * @return boolean indicating a match/valid update
   * @throws MissingKeyException
   */
  public boolean sameJdoTest(SameAs obj, TopologyActionContext ctx, 
                         JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Unlike sameJdo, a key the incoming object lacks is skipped rather than counted as a
    // mismatch. Each mismatch is logged with a stack trace.
    boolean notSame = false;

    // check type

    if ( !notSame ) {
      try {
        if ( obj.hasType() ) {
          // The type is purified with the same limit as in getJdoKeys, so it is compared in the
          // same form.
          String objVal = purifyString(obj.getType(), 192);
          String jdoVal = 
            (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);

          if ( !stringCompare(objVal, jdoVal) ) {
            notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object [] { "com.seldelor.platform.model.topology.relation.SameAs",
                    jdoVal, objVal }), new Exception());
            }
        }
      } catch ( AttributeNotSetException ex ) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object [] { "com.seldelor.platform.model.topology.relation.SameAs", "type" }), new Exception());
        notSame = true;
      }
    }

    // check target
    try {
      if ( !notSame && obj.hasTarget() ) {
        Guid objVal = obj.getTarget().getGuid();
        Guid defaultVal = null;
        try 
        {
          defaultVal = getTarget().getGuid();
        } catch ( AttributeNotSetException ex ) {
        }

        Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
        if ( !objVal.equals(jdoVal) ) {
          notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object [] { "com.seldelor.platform.model.topology.relation.SameAs",
                    jdoVal, objVal }), new Exception());
        }
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object [] { "com.seldelor.platform.model.topology.relation.SameAs", "target" }), new Exception());
      notSame = true;
    }

    // check source
    try {
      if ( !notSame && obj.hasSource() ) {
        Guid objVal = obj.getSource().getGuid();
        Guid defaultVal = null;
        try 
        {
          defaultVal = getSource().getGuid();
        } catch ( AttributeNotSetException ex ) {
        }

        Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
        if ( !objVal.equals(jdoVal) ) {
          notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                new Object [] { "com.seldelor.platform.model.topology.relation.SameAs",
                    jdoVal, objVal }), new Exception());
        }
      }
    } catch ( AttributeNotSetException ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object [] { "com.seldelor.platform.model.topology.relation.SameAs", "source" }), new Exception());
      notSame = true;
    }


    if ( !notSame )
      return true;
    else
      return false;
  }


  /**
   * Static method used to get key attributes and their values for a given
   * GMS object so that the JDO can be found.
   * 
   * @param obj GMS object that is being looked for
   * @param ctx Context consisting of session information
   * @param updateMap Updates to be considered/processed during this session
   * @return Map of the key values.
   */
  public static Map getJdoKeys(SameAs obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
  {
    // Only attributes that are set are put in the map, and an attribute that cannot be read is
    // left out. The type is purified to the 192 limit.
    Map keys = new HashMap(13);

    // Get type
    try {
      if ( obj.hasType() )
        keys.put("type", purifyString(obj.getType(), 192));
    } catch ( AttributeNotSetException ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object [] { "com.seldelor.platform.model.topology.relation.SameAs", "type" }), new Exception());
    }

    // Get Target
    try {
      if ( obj.hasTarget() )
        keys.put("target", obj.getTarget().getGuid());
    } catch ( AttributeNotSetException ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object [] { "com.seldelor.platform.model.topology.relation.SameAs", "target" }), new Exception());
    }

    // Get source
    try {
      if ( obj.hasSource() )
        keys.put("source", obj.getSource().getGuid());
    } catch ( AttributeNotSetException ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
            new Object [] { "com.seldelor.platform.model.topology.relation.SameAs", "source" }), new Exception());
    }

    return keys;
  }

  /**
   * Compares two JDOs by their own stored values, without pending updates. A null value on either
   * side for any key means not similar.
   */
  public boolean similarJdo(SameAsJdo obj)
  {
    if ( obj == null )
      return false;

    boolean notSimilar = false;

    if ( !notSimilar ) {
      if ( (jdoGettype_(this) == null) || (jdoGettype_(obj) == null) ) {
        notSimilar = true;
      } else {
        if ( !(jdoGettype_(this).equals(jdoGettype_(obj))) )
          notSimilar = true;
      }
    }
    // check target
    if ( !notSimilar )
      try {
        if ( (jdoGettarget_(this) == null) || (jdoGettarget_(obj) == null) ) {
          notSimilar = true;
        } else {
          if ( !(getTarget().getGuid().equals(obj.getTarget().getGuid())) )
            notSimilar = true;
        }
      } catch ( AttributeNotSetException ex ) {
        notSimilar = true;
      }
    // check source
    if ( !notSimilar )
      try {
        if ( (jdoGetsource_(this) == null) || (jdoGetsource_(obj) == null) ) {
          notSimilar = true;
        } else {
          if ( !(getSource().getGuid().equals(obj.getSource().getGuid())) )
            notSimilar = true;
        }
      } catch ( AttributeNotSetException ex ) {
        notSimilar = true;
      }

    if ( !notSimilar )
      return true;
    else
      return false;
  }


  /**
   * Update method used to convert a database object to match the contents of a
   * GMS object.  
   * 
   * @param obj GMS object to update from 
   * @param guidMap Guid Result list for use with a computed GUID
   * @param ctx Context consisting of session information
   * @param processedObjs Set of all objects processed so far.
   * @param updateMap Updates to be made and processed within the session.
   * @param stknGuidMap Map to hold information on mapping source tokens to Guids
   * @param attrPriosFromDb Attribute priority information stored in the database
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public void updateJdoByObj(SameAs obj, List guidMap, TopologyActionContext ctx,
                             Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
                             String attrPriosFromDb)
    throws MissingKeyException,
           GuidExistsException
  {
    // The class name is appended on every call, even for an object that will be skipped as already
    // processed.
    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.relation.SameAs");


    // Attribute prioritization: data source of the incoming data and of the stored attributes
    Guid mssGuid = ctx.getMssGuid();
    // This value stays in place when apc_ is null.
    int incomingDataSourceId = -99999;
    if(apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
    }
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if(apc_ != null) {
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // if already processed, quit
    if ( processedObjs.contains(obj) )
      return;

    // Process the object
    try { 

      // determine G11N format
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // Format precedence is: the value stored on this JDO, then the incoming format for flag 2 or
      // automatic detection for flag 1, then the context format. Flags 3 and 4 end the lookup.
      if (hasBidiFormat()) {
        // value stored on this JDO first
        bidiFormat = getBidiFormat();
      }
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2) {
            // explicit
            endLookup = true;
            if (bidiFormat == null && obj.hasBidiFormat()) {
              bidiFormat = obj.getBidiFormat();
            }
          } else if (bidiFlag == 1) {
            // automatically detect
            endLookup = true;
            if (bidiFormat == null) {
              bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
            }
          } else if (bidiFlag == 3 || bidiFlag == 4) {
            // no bidi transformation should be done
            endLookup = true;
            bidiTransform = false;
          }
        }
        if (!endLookup) {
          // did not determine from incoming attribute values; try using context property value
          String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
          if (ctxBidiFormat == null) {
            bidiTransform = false;
          } else if (bidiFormat == null) {
            bidiFormat = ctxBidiFormat;
          }
        }
        // The incoming object is changed here. A format that is missing or fails verification is
        // cleared.
        if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
          obj.setBidiFormat(bidiFormat);
        } else {
          // can not accept the format value; make sure there is no format
          obj.setBidiFormat(null);
        }
      // end bidiFormat determination code

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

    } catch ( Exception ex ) {
// The two declared exception types are rethrown as they are. Any other exception becomes a
// MissingKeyException.
log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if ( ex instanceof MissingKeyException )
        throw (MissingKeyException) ex;
      else if ( ex instanceof GuidExistsException )
        throw (GuidExistsException) ex;     
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }


  /**
   * Copy the contents of this JDO to the given JDO.
   * 
   * @param copyToJdo JDO to copy to  
   * @param updateMap Updates to be made and processed within the session.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // Nothing is copied beyond the superclass, because this class has no fields of its own.
    super.copyJdo(copyToJdo, updateMap);

    if ( !(copyToJdo instanceof SameAsJdo) ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    SameAsJdo jdo = (SameAsJdo) copyToJdo;
  }

  
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }
 
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
  }
  
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }
  
  /**
   * Restoring only clears the deleted state; references are not touched.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    this.undelete();
  }
  
  /**
   * Method used to compare two JdoObjects and fill the ObjectCompareResults
   * with the differences found.  Overrides the interface method defined in BaseJdo. 
   * Uses a new instance of TwoDimensionalMap to prevent recursive calls.
   * 
   * @param o JDO object to check against
   * @param includeDynamic Only include dynamic information in comparison
   * @param includeDeep Compare all object attributes of 'this' JDO and of all
   * the JDo object that it references.
   * @return ObjectCompareResults object holding the comparison results.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
      boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Method used to compare two JdoObjects and fill the ObjectCompareResults
   * with the differences found.  Overrides the interface method defined in BaseJdo. 
   * 
   * @param o JDO object to check against
   * @param includeDynamic Only include dynamic information in comparison
   * @param includeDeep Compare all object attributes of 'this' JDO and of all
   * the JDo object that it references.
   * @param refMap Map of the references of the JDO objects.
   * @return ObjectCompareResults object holding the comparison results.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair already seen in refMap gets a fresh result for the pair, which stops recursion
    // through mutual references.
    if ( refMap.get(this, o) != null )
      return new ObjectCompareResults(this, o);

    ObjectCompareResults results = 
        super.compareJdo(o, includeDynamic, includeDeep, refMap);

    try {
      SameAsJdo obj = (SameAsJdo) o;
    } catch ( Exception ex ) {
      return results;
    }

    return results;
  }

  /**
   * Method used to compare two JdoObjects and fill the ObjectCompareResults
   * with the differences found.  Overrides the interface method defined in BaseJdo. 
   * Uses a new instance of TwoDimensionalMap to prevent recursive calls.
   * 
   * @param o JDO object to check against
   * @param includeDynamic Only include dynamic information in comparison
   * @param includeDeep Compare all object attributes of 'this' JDO and of all
   * the JDo object that it references.
   * @return ObjectCompareResults object holding the comparison results.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
      boolean includeDeep)
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep, 
        new TwoDimensionalMap());
  }

  /**
   * Method used to compare two JdoObjects and fill the ObjectCompareResults
   * with the differences found.  Overrides the interface method defined in BaseJdo. 
   * 
   * @param o JDO object to check against
   * @param includeDynamic Only include dynamic information in comparison
   * @param includeDeep Compare all object attributes of 'this' JDO and of all
   * the JDo object that it references.
   * @param refMap Map of the references of the JDO objects.
   * @return ObjectCompareResults object holding the comparison results.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
      boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair already seen in refMap gets a fresh result for the pair, which stops recursion
    // through mutual references.
    if ( refMap.get(this, o) != null )
      return new ObjectCompareResults(this, o);

    ObjectCompareResults results = 
        super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    try {
      SameAsJdo obj = (SameAsJdo) o;
    } catch ( Exception ex ) {
      return results;
    }

    return results;
  }

  /**
   * Check if a JDO object exists with the same guid as this object and a 
   * non-zero version number.
   * 
   * @param ctx Context consisting of session information
   * @return boolean indicating both positive or negative results
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // Matches a JDO of this class with the same GUID in any version other than 0.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";

    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));

    return (runQuerySingle(filter, paramDecl, paramList, SameAsJdo.class, 
                           ctx.getPersistenceManager(), true) != null);
  }

  /** @see javax.jdo.spi.PersistenceCapable */
	static Class relationshipJdoClass;
	static Class sameAsJdoClass;
  /**
   * This class's field indexes start after the inherited ones. Since it adds none, every index at
   * or above this count is rejected.
   */
  private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount ();
private static String[] jdoFieldNames = {
  
};
private static Class[] jdoFieldTypes = {
  
};
private static byte[] jdoFieldFlags = {
  
};
private static Class jdoPersistenceCapableSuperclass = (relationshipJdoClass != null ? relationshipJdoClass : (relationshipJdoClass = classForName ("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo")));
  
  /**
   * Registers the class with the JDO runtime together with empty field metadata and a prototype
   * instance for jdoNewInstance.
   */
  static
  {
    JDOImplHelper.registerClass( (sameAsJdoClass != null ? sameAsJdoClass : (sameAsJdoClass = classForName ("com.seldelor.topomgr.jdo.topology.relation.SameAsJdo"))),
		jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
		new SameAsJdo ());
  }
  
  static Class classForName (String className) {
    try {
      return Class.forName (className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError (e.getMessage ());
    }
  }

  public String getClassName () {
    return "com.seldelor.platform.model.topology.relation.SameAs";
  }

  public PersistenceCapable jdoNewInstance (StateManager internalSM, Object oid) {
    SameAsJdo x = new SameAsJdo();
    x.jdoStateManager = internalSM;
    x.jdoFlags = 1;
    x.jdoCopyKeyFieldsFromObjectId (oid);
    return x;
  }

  public PersistenceCapable jdoNewInstance (StateManager internalSM) {
    SameAsJdo x = new SameAsJdo();
    x.jdoStateManager = internalSM;
    x.jdoFlags = 1;
    return x;
  }

  protected static int jdoGetManagedFieldCount () {
    return 0 + RelationshipJdo.jdoGetManagedFieldCount ();
  }
  
  public void jdoReplaceField (int index) {
    // Negative offsets belong to inherited fields and are handled by the superclass.
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoReplaceField (index);
      return;
    }
    switch (i) {
      default: throw new IllegalArgumentException ();
    }
  }
  
  public void jdoReplaceFields (int[] indices) {
    for (int i = 0;
         i < indices.length;
         ++i) {
      jdoReplaceField (indices [i]);
    }
  }
  
  public void jdoProvideField (int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoProvideField (index);
      return;
    }
    switch (i) {
      default: throw new IllegalArgumentException ();
    }
  }
  
  public void jdoProvideFields (int[] indices) {
    for (int i = 0;
         i < indices.length;
         ++i) {
      jdoProvideField (indices [i]);
    }
  }
  
  protected void jdoCopyField (SameAsJdo x, int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoCopyField (x, index);
      return;
    }
    switch (i) {
      default: throw new IllegalArgumentException ();
    }
  }
  
  public void jdoCopyFields (Object other, int[] indices) {
    SameAsJdo x = (SameAsJdo)other;
	// Fields may only be copied between instances managed by the same, non-null state manager.
	if (x.jdoStateManager != jdoStateManager) {
	  throw new IllegalArgumentException ();
	}
    if (jdoStateManager == null)
	{
		throw new IllegalStateException ();
	}
	for (int i = 0;
         i < indices.length;
         ++i) {
      jdoCopyField (x, indices [i]);
    }
  }
  
  private void writeObject (java.io.ObjectOutputStream s)
    throws IOException {
    // Lets the state manager prepare the persistent fields before default serialization writes
    // them.
    jdoPreSerialize ();
    s.defaultWriteObject ();
  }
  
  private void readObject (java.io.ObjectInputStream s)
    throws IOException, ClassNotFoundException {
    s.defaultReadObject ();
  }
  
  /**
   * Changing this value makes previously serialised instances unreadable.
   */
  private static final long serialVersionUID = -4445888812996542236L;
  
}
