package com.seldelor.topomgr.jdo.topology.process.composite;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.composite.ServerComposite;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.CompositeJdo;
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

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

public class ServerCompositeJdo
extends CompositeJdo
implements ServerComposite, PersistenceCapable
{
  private static final long serialVersionUID = 8206667843787787392L;

  private static Logger                   log_ = LogFactory
                                                        .getLogger(ServerCompositeJdo.class);

  static final String                     OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.composite.ServerComposite";

  @Override
  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }

  public ServerCompositeJdo(final Guid aGuid, final TopologyActionContext aContext)
  {
    super();
    try
    {
      // A null GUID gets a freshly generated unique id. The Pk combines the GUID and the context
      // version.
      if(aGuid == null)
      {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else
      {
        setGuid(aGuid);
      }
      setPk(constructPk(getGuid(), aContext.getVersion()));
      setVersion(aContext.getVersion());
      setRunId(aContext.getRequestContext().getRunId());
      setPriority(aContext.getRequestContext().getPriority());
      setDeleted(false);
      // Only a regular user's name is recorded as creator. Without a session, or for other
      // sessions, the creator is "system".
      if(aContext.getSessionContext() != null
              && aContext.getSessionContext().isRegularUser())
      {
        setCreatedBy(aContext.getSessionContext().getUserName());
      }
      else
      {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    }
    catch (Exception aug)
    {
      aug.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), aug);
    }
  }
  /**
   * This no-arg constructor is used by JDO registration and jdoNewInstance. It sets no GUID, Pk or
   * version.
   */
  public ServerCompositeJdo()
  {
    super();
    setAttrPrioCache();
  }

  /**
   * Getter for all the objects of the persistent class under the
   * version of the context.
   *
   * @param ctx
   * @param excludeSubclass   Whether objects of descendant classes of
   *                          ServerCompositeJdo are excluded.
   *
   * @return Collection of all objects
   */
  public static Collection getAll(final TopologyActionContext ctx,
      final boolean excludeSubclass)
  {
    // Returns every ServerCompositeJdo in the context version, optionally without subclass
    // instances.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(ServerCompositeJdo.class, ctx.getVersion(),
        excludeSubclass, pm);
  }
  /**
   * Getter for all the objects of the persistent class with the
   * run ID of the context.
   *
   * @param ctx
   * @param excludeSubclass   Whether objects of descendant classes of
   *                          ServerCompositeJdo are excluded.
   *
   * @return Collection of objects with the run ID of the context.
   */
  public static Collection getAllWithRunId(final TopologyActionContext ctx,
      final boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Limited further to the run ID of the request.
    return getAllWithRunId(ServerCompositeJdo.class, ctx.getVersion(),
        ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  /**
   * Garbage-collects objects of the persistent class under the version
   * of the context.
   *
   * @param ctx The operation context
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    // Garbage collection is limited to the context version.
    gcJdo(ServerCompositeJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * {@inheritDoc}
   */
  public Map getAllAttributes()
  {
    Map aMap = super.getAllAttributes();

    return(aMap);
  }


 /**
  * @see com.seldelor.platform.model.ManagedObject#generateDisplayName()
  */
  public String generateDisplayName() throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrIsNotAvailable = false;
    log_.debug("temporary hack");
    boolean attrIsDisabled_Na = false;

    attrIsDisabled_Na = false;
    // compositeName is used when it is set and non-empty. Otherwise the name comes from the naming
    // rule, and an empty result throws AttributeNotSetException.
    if(hasCompositeName())
    {
      str += getCompositeName();
    }
    else
    {
      attrIsNotAvailable = true;
    }
    if(!attrIsNotAvailable && str!=null && !str.equals(""))
    {
        name += str;
    }
    else
    {
      log_.debug("attribute compositeName not set");
      name = generateDisplayNameWithNamingRule0();
      if(name == null || name.equals(""))
      {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    // Every generated name is purified with 192 before it is returned.
    return purifyString(name, 192);
  }
  private String generateDisplayNameWithNamingRule0()
          throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrIsNotAvailable = false;
    boolean attrIsDisabled_Na = false;
    boolean attrIsDisabledAndSet = false;

    attrIsDisabled_Na = false;
    attrIsDisabledAndSet = false;
    if(hasType())
    {
      str += getType();
    }
    else
    {
      attrIsNotAvailable = true;
    }
    if((attrIsDisabled_Na && !attrIsDisabledAndSet) || attrIsNotAvailable ||
       (str==null || str.equals("")))
    {
      if(attrIsDisabled_Na && !attrIsDisabledAndSet)
      {
        log_.debug("attribute type is disabled and not set");
      }
      else
      {
        log_.debug("attribute type not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
    }
    else if(attrIsDisabled_Na && attrIsDisabledAndSet)
    {
      //we should not use this attribute for displaying
    }
    else
    {
      name += str;
    }
    // root is flagged disabled and not set here, so the first branch below is always taken and
    // root is never appended. The name comes from type alone, and is empty when type is not set.
    attrIsDisabled_Na = true;
    attrIsDisabledAndSet = false;
    if(hasRoot())
    {
      str = "" + getRoot().getGuid();
    }
    else
    {
      attrIsNotAvailable = true;
    }
    if((attrIsDisabled_Na && !attrIsDisabledAndSet) || attrIsNotAvailable ||
       (str==null || str.equals("")))
    {
      if(attrIsDisabled_Na && !attrIsDisabledAndSet)
      {
        log_.debug("attribute root is disabled and not set");
      }
      else
      {
        log_.debug("attribute root not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
    }
    else if(attrIsDisabled_Na && attrIsDisabledAndSet)
    {
      //we should not use this attribute for displaying
    }
    else
    {
      name += ":" + str;
    }
    return name;
  }


// -------------------- persistJDO ----------------------------

  /**
   * This method converts a ServerComposite model object into a ServerCompositeJdo.
   *
   * @param obj          - The ServerComposite object to convert.
   * @param ctx          - The operation context
   * @return             - The new ServerCompositeJdo object.
   *
   * @throws AccessException
   * @throws MissingKeyException - Missing key attribute.
   */
  public static ServerCompositeJdo persistJdo(ServerComposite obj, TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException
  {
    ServerCompositeJdo returnValue = null;
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.ServerComposite, TopologyActionContext)");

    // Starts with an empty source-token map, so the token-to-GUID results are discarded.
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.ServerComposite, TopologyActionContext)");
    return returnValue;
  }

  /**
   * This method converts a ServerComposite model object into a ServerCompositeJdo
   * and writes the collected updates to the persistent store.
   *
   * @param obj          - The ServerComposite object to convert.
   * @param stknGuidMap  - A map of source tokens to GUIDs for each processed object.
   * @param ctx          - The operation context
   * @return             - The new ServerCompositeJdo object.
   *
   * @throws AccessException
   * @throws MissingKeyException - Missing key attribute.
   */
  public static ServerCompositeJdo persistJdo(ServerComposite obj, Map stknGuidMap,
                                              TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.ServerComposite, Map, TopologyActionContext)");

    //figure out the guid mapping for object obj
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      if(props.getReconciliationEnhancementsEnabled())
      {
        if(props.getReconciliationMergeEnabled())
        {
          // More than one master GUID means several stored CIs match this object. They are merged
          // into the one MergeUtility picks as durable.
          List masterGuids = getGuidMasters(obj, guidMap);
          if (masterGuids != null && masterGuids.size() > 1)
          {
            ArrayList masterJdos = new ArrayList();

            for (int i  = 0; i < masterGuids.size(); i++)
            {
              Guid aMasterGuid = (Guid)masterGuids.get(i);
              masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
            }

            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            if (durableJdo != null) {
            masterJdos.remove(durableJdo);

            GuidResult gResult = getGuidResult(guidMap, obj);
            List guids = gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();
            // The durable GUID is removed and then reinserted at the front, so it leads the
            // object's GUID list exactly once.
            guids.remove(durableGuid);
            guids.add(0, durableGuid);
            for (int i = 0; i < masterJdos.size(); i++)
            {
              BaseJdo transientJdo =
                      (BaseJdo)masterJdos.get(i);
              // A master GUID with no loadable JDO leaves a null entry, which is skipped.
              if (transientJdo != null)
              {
                MergeUtility.mergeCIs(durableJdo, transientJdo,
                                      updateMap, 0, ctx);
              }
            }
            }
          }
        }
      }
      if (props.getTopomgrGuidAliasing())
        correlateGuids(guidMap, ctx.getVersion());
    }
    catch (java.lang.Throwable exc)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), exc);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    ServerCompositeJdo returnValue = persistJdo(obj, guidMap, ctx, new HashSet(),
                                              updateMap, stknGuidMap);

    // The queued updates are written before the GUID rows are updated over a raw connection. That
    // connection is always closed, and close failures are only logged.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
      Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      try
      {
        updateGuids(guidMap, conn);
      }
      finally
      {
        try
        {
          conn.close();
        }
        catch(Exception aug)
        {
          log_.error("Unexpected error", aug);
        }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.ServerComposite, Map, TopologyActionContext)");

    return(returnValue);
  }

  /**
   * Convert a ServerComposite model object into a ServerCompositeJdo.
   *
   * @param obj          - The ServerComposite object to convert.
   * @param guidMap      - A list of GuidResult objects for the object.
   * @param ctx          - The operation context
   * @param processedObjs - A set of all model objects processed during this request,
   *                       to avoid visiting the same object twice.
   * @param updateMap    - A map of all Jdo objects touched by this request, including
   *                       those that result in no change.
   * @return             - The new ServerCompositeJdo object.
   *
   * @throws AccessException
   * @throws MissingKeyException - Missing key attribute.
   */
  public static ServerCompositeJdo persistJdo(ServerComposite obj,
                                            List guidMap,
                                            TopologyActionContext ctx,
                                            Set processedObjs,
                                            JdoUpdateMap updateMap,
                                            Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException
  {
    BaseJdo existingJdo;
    String attrPriosFromDb = null;

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if(existingJdo==null) // didn't find in store or list
    {
      //Create the object since it's not found
      Guid masterGuid = null;

      masterGuid = getTopGuid(guidMap, obj);

      if (masterGuid == null)
      {
        //log error
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }


      ServerCompositeJdo jdo = new ServerCompositeJdo(masterGuid, ctx);

      try
      {
        // Objects with a source token map the token to their GUID. Objects without one have their
        // GUIDs collected in one Set under the empty-string key. The remove and put leave the same
        // Set in place.
        if (obj.hasSourceToken())
        {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else if (stknGuidMap.containsKey(""))
        {
          Set s = (Set)stknGuidMap.get("");
          s.add(masterGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        }
        else
        {
          Set s = new HashSet();
          s.add(masterGuid);
          stknGuidMap.put("", s);
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // The new JDO is queued before updateJdoByObj runs. Any nested findJdo during the update
      // then finds it in updateMap by GUID instead of creating a second object.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
      // jdo update
      try
      {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                           stknGuidMap, (String)null);
      }
      catch (GuidExistsException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    else // found in store or in list
    {
      // add to array or list
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

    if ((existingJdo  != null) && existingJdo.hasAttrPrios()) {
        attrPriosFromDb = (String) existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
    }

      try
      {
        if (obj.hasSourceToken())
        {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else if (stknGuidMap.containsKey(""))
        {
          Set s = (Set)stknGuidMap.get("");
          s.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        }
        else
        {
          Set s = new HashSet();
          s.add(existingJdo.getGuid());
          stknGuidMap.put("", s);
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Finding a deleted CI again undeletes it.
      if(existingJdo.getDeleted())
      {
        updateMap.add(existingJdo,
            new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // The priority is only ever lowered to the request's value. A request with a higher value
      // leaves the stored priority unchanged.
      if(ctx.getRequestContext().getPriority() <
              existingJdo.getPriority())
      {
        updateMap.add(existingJdo,
            new JdoPrimitiveUpdate(existingJdo, "priority",
            new Integer(ctx.getRequestContext().getPriority())));
      }

      //if jdo class and obj class aren't compatible, morph
      if(ServerCompositeJdo.class.isAssignableFrom(
              existingJdo.getClass()))
      {
        //update existingJdo
        try
        {
          ((ServerCompositeJdo)existingJdo).updateJdoByObj(obj, guidMap,
                  ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        // The run ID is only changed when it differs, to avoid queueing a no-op update.
        if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
        {
          updateMap.add(existingJdo,
              new JdoPrimitiveUpdate(existingJdo,
              "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if(existingJdo.getClass().isAssignableFrom(
              ServerCompositeJdo.class))
      {
        log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
        //morph existingJdo
        //create a new ServerCompositeJdo
        ServerCompositeJdo jdo;
        try
        {
          // The morphed JDO keeps the stored GUID and Pk. Its fields are then filled from the old
          // JDO before the incoming values are applied.
          jdo = new ServerCompositeJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        //copy superClassJdo to jdo
        existingJdo.copyJdo(jdo, updateMap);

        //morph it
        morphJdo(existingJdo, jdo, updateMap);

        //update
        try
        {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                             stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      else
      {
        try
        {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                             new Object[] {existingJdo.getGuid().toString(),
                                             "ServerCompositeJdo",
                                             existingJdo.getClass().getName()}));
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    ServerCompositeJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
      // The lookup is repeated after the updates, because morphing puts a different instance in
      // updateMap than the one found first.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (ServerCompositeJdo) bjdo;
    }
    catch (ClassCastException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try
      {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch (AttributeNotSetException iex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch (GuidExistsException iex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }

    // A missing or mistyped result is logged with diagnostic lookups, and null is returned without
    // an exception.
    if(objToReturn == null || ! (objToReturn instanceof ServerCompositeJdo))
    {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ServerCompositeJdo"}));
    }

    return(objToReturn);
  }

// -------------------- persistJDO3 -------------------------

  public static ServerCompositeJdo persistJdo3(ServerComposite obj,
                                             TopologyActionContext ctx,
                                             Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.composite.ServerComposite, TopologyActionContext, Map");

    ServerCompositeJdo returnValue = null;

    // Same as persistJdo with a map, with the caller's map receiving the token-to-GUID results.
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.composite.ServerComposite, TopologyActionContext, Map");

    return returnValue;
  }

  // -------------------- getJDOByGuid --------------------------------

  public static BaseJdo getJdoByGuid(ServerComposite obj,
                                    TopologyActionContext ctx)
  {
    try
    {
      // An unset or null GUID returns null without a lookup.
      if (!obj.hasGuid() || obj.getGuid() == null) return null;
      return (getJdoByGuid(obj.getGuid(), ctx));
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  // -------------------- getJDO --------------------------------

  public static BaseJdo getJdo(ServerComposite obj,
                       TopologyActionContext ctx,
                       JdoUpdateMap updateMap)
          throws MissingKeyException
  {
    //figure out the guid mapping for object obj
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch (java.lang.Throwable exc)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), exc);
      return null;
    }
    // No master GUID but a top GUID means the CI is not stored yet, so null is returned. Having
    // neither means a key is missing, so MissingKeyException is thrown. Load failures are logged
    // and yield null.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {
      if (getTopGuid(guidMap, obj) == null)
      {
        throw new MissingKeyException();
      }
      else
      {
        return null;
      }
    }
    else
    {
      try
      {
        return getJdoByGuidInternal(masterGuid, ctx);
      }
      catch (java.lang.Throwable exc)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), exc);
        return null;
      }
    }
  }

  // -------------------- findJDO table lookup ------------------------------

  public static BaseJdo findJdo(ServerComposite obj,
                                        List guidMap,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    // A missing top GUID is a missing key. Otherwise updateMap is checked first by GUID equality,
    // so queued, still unsaved JDOs win over the store.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object "+obj+" with GUID "+guid);
    /* first, look in the list to see if this JDO is being handled */
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    BaseJdo j;
    while (iter.hasNext())
    {
      j = (BaseJdo)iter.next();
      try
      {
        if (j.getGuid().equals(guid))
        {
          log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
          return j;  //return the queued object
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    /* if it's not in the update list, get it from the DB.*/
    Guid masterGuid = null;

    masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null) return null;
    else return (getJdoByGuidInternal(masterGuid, ctx));
  }

  public static BaseJdo findJdo(ServerComposite obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    // The exact-class match is tried first, then the CompositeJdo lookup. MissingKeyException is
    // only thrown when both lookups report a missing key. A missing key in only one of them yields
    // that lookup's result or null.
    BaseJdo jdo;
    boolean missingKey = false;

    //first try and find an exact local match
    try
    {
      jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
      {
        return jdo;
      }
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }

    //then look at the general case (it's an ancestor)
    try
    {
      jdo = CompositeJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex)
    {
      if (missingKey)
      {
        throw new MissingKeyException(ServerComposite.class.getName());
      }
      else
      {
        jdo = null;
      }
    }
    return jdo;
  }

  public static BaseJdo findSpecificJdo(ServerComposite obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    BaseJdo j;
    Map objKeys = null;
    //first, look in the list to see if this JDO is being handled

    try
    {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();

      while (iter.hasNext())
      {
        j = (BaseJdo)iter.next();
        if( (j instanceof ServerCompositeJdo) &&
            ((ServerCompositeJdo)j).sameJdo(obj, objKeys, ctx,updateMap))
        {
          return j;  //return the queued object
        }
      }
      //if it's not in the update list, get it from the DB.
      j = getJdo(obj, ctx, updateMap);
      if (j != null)
      {
        return j;
      }
      else
      {
        return null;
      }
    }
    finally
    {
      // The key map is cleared whatever the outcome, including when an exception is thrown.
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  public static BaseJdo findJdoTest(ServerComposite obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    BaseJdo jdo;

    jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
    {
      return jdo;
    }
    else
    {
      return CompositeJdo.findJdoTest(obj, ctx, updateMap);
    }
  }

  public static BaseJdo findSpecificJdoTest(ServerComposite obj,
                                        TopologyActionContext ctx,
                                        JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    BaseJdo j;

    //first, look in the list to see if this JDO is being handled
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext())
    {
      j = (BaseJdo)iter.next();
      if (j instanceof ServerComposite)
      {
        boolean isSame = ((ServerCompositeJdo)j).sameJdoTest(obj, ctx,updateMap);
        if (isSame) return j;  //return the queued object
      }
    }

    //if it's not in the update list, get it from the DB.
    j = getJdo(obj, ctx, updateMap);
    if (j != null)
    {
      return j;
    }
    else
    {
      return null;
    }
  }

  /**
   * Two JDOs match when their key attributes type and root are equal, with root compared by GUID.
   * A key absent from objKeys counts as no match. The stored value is passed to findLatestValue as
   * the default.
   */
  public boolean sameJdo(ServerComposite obj, Map objKeys,
      TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;

    //test whether (type) are equal
    if (!notSame)
    {
      Object objVal, defaultVal, jdoVal;
      objVal = objKeys.get("type");
      if( objVal != null)
      {
        objVal = (String)objKeys.get("type");
        jdoVal = findLatestValue(this, "type", CompositeJdo.jdoGettype_(this), updateMap);
        boolean same = stringCompare((String)objVal,(String)jdoVal);
        if (!same)  notSame = true;
      }
      else  notSame = true;
    }
    if (!notSame)
    {
      Object objVal, defaultVal, jdoVal;
      objVal = objKeys.get("root");
      if( objVal != null)
      {
        objVal = (Guid)objKeys.get("root");
        defaultVal = null;
        try { defaultVal = getRoot().getGuid(); } catch (AttributeNotSetException ex) { }
        jdoVal = findLatestValue(this, "root", defaultVal, updateMap);
        if (!objVal.equals(jdoVal))  notSame = true;
      }
      else  notSame = true;
    }

    if(!notSame)  return true;
    else  return false;
  }

  /**
   * Unlike sameJdo, this method skips a key the incoming object leaves unset, treating it as a
   * match. It logs each mismatch with a stack trace.
   */
  public boolean sameJdoTest(ServerComposite obj, TopologyActionContext ctx,
          JdoUpdateMap updateMap)
  throws MissingKeyException
  {
    boolean notSame = false;

    if (!notSame)
    {
      //test whether (type) are equal
      try
      {
        if (obj.hasType())
        {
          Object objVal, jdoVal;
          objVal = purifyString(obj.getType(), 192);
          jdoVal = findLatestValue(this, "type", CompositeJdo.jdoGettype_(this), updateMap);
          boolean same = stringCompare((String)objVal,(String)jdoVal);
          if (!same)  
          { notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object []{"com.seldelor.platform.model.topology.process.composite.ServerComposite", (String)jdoVal,
    (String)objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.process.composite.ServerComposite", "type"}), new Exception());
        notSame = true;
      }
    }
    try
    {
      if(!notSame && obj.hasRoot())
      {
        Object objVal, jdoVal, defaultVal;
        objVal = obj.getRoot().getGuid();
        defaultVal = null;
        try { defaultVal = getRoot().getGuid(); } catch (AttributeNotSetException ex) { }
        jdoVal = findLatestValue(this, "root", defaultVal, updateMap);
        if (!objVal.equals(jdoVal))  
        { notSame = true; 
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object []{"com.seldelor.platform.model.topology.process.composite.ServerComposite", jdoVal,
    objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.process.composite.ServerComposite", "root"}), new Exception());
      notSame = true;
    }

    if(!notSame)  return true;
    else  return false;
  }

  /**
   * Return a Map of the key attribute values of the managed object obj,
   * keyed by attribute name.  Attributes that are not set are left out.
   *
   * @param  obj        The model object to create the map from.
   * @param  ctx        The current context.
   * @return            The map with keys.
   */
  public static Map getJdoKeys(ServerComposite obj, TopologyActionContext ctx,
          JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    try
    {
      /* Attribute type */
      if (obj.hasType())
      {
        // type is purified with the same 192 used in sameJdoTest and the display name, so stored
        // and incoming keys compare alike.
        keys.put("type", purifyString(obj.getType(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.process.composite.ServerComposite", "type"}), new Exception());
    }
    try
    {
      /* Attribute root */
      if (obj.hasRoot())
      {
        // Only set attributes are put in the map. An unset type or root makes sameJdo report no
        // match.
        keys.put("root", obj.getRoot().getGuid());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.process.composite.ServerComposite", "root"}), new Exception());
    }

    return keys;
  }

  // -------------------- similarJDO ----------------------------

  public boolean similarJdo(ServerCompositeJdo obj)
  {
    // test whether obj is for same CI independent of version

    if (obj == null) return false;
    boolean notSimilar = false;

    //test whether (type) are equal
    if(!notSimilar)
    {
      if(jdoGettype_(this) == null || jdoGettype_(obj) == null)
        notSimilar = true;
      else if(!jdoGettype_(this).equals(jdoGettype_(obj)))
        notSimilar = true;
    }
    if(!notSimilar)
    {
      try
      {
        if(jdoGetroot_(this) == null || jdoGetroot_(obj) == null)
          notSimilar = true;
        else if(!getRoot().getGuid().equals(obj.getRoot().getGuid()))
          notSimilar = true;
      }
      catch (AttributeNotSetException ex)
      {
        notSimilar = true;
      }
    }

    if(!notSimilar)  return true;
    else  return false;
  }

  // -------------------- updateJDOByObj ----------------------------

  public void updateJdoByObj(ServerComposite obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  Set processedObjs,
                                  JdoUpdateMap updateMap,
                                  Map stknGuidMap,
                                  String attrPriosFromDb)
  throws MissingKeyException, GuidExistsException
  {
    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.process.composite.ServerComposite");
    ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    Map attrModTimes = new HashMap();
    // Each model object is updated at most once per request. The class name above is recorded in
    // updateMap even when this returns early.
    if (processedObjs.contains(obj))
    {
      return;
    }

    /*
     *  Evaluate BiDi translation requirements.
     *  The object's flag and format take precedence over the request's format.
     */

    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      if (hasBidiFormat())
      {
        bidiFormat = getBidiFormat();
      }

      // The BiDi format stored on this JDO wins over anything the incoming object carries. Flag 2
      // uses the object's own format only when none is stored. Flag 1 tries automatic detection
      // instead. Flags 3 and 4 stop the lookup with translation off.
      if (obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();

        if (bidiFlag == 2)
        {
          endLookup = true;

          if (bidiFormat == null)
          {
            if (obj.hasBidiFormat())
            {
              bidiFormat = obj.getBidiFormat();
            }
          }
        }

        else if (bidiFlag == 1)
        {
          endLookup = true;

          if (bidiFormat == null)
          {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }

        else if ((bidiFlag == 3) ||
                 (bidiFlag == 4))
        {
          endLookup = true;
          bidiTransform = false; // translation bit set false
        }
      }

      // With no flag or another flag value, the request's format is the fallback. If the request
      // has none, translation is off and any stored format is kept.
      if (!endLookup)
      {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

        if (ctxBidiFormat == null)
        {
          bidiTransform = false; // translation bit set false
        }
        else if (bidiFormat == null)
        {
          bidiFormat = ctxBidiFormat;
        }
      }

      // A missing or unverifiable format is cleared on the object, so the superclass update only
      // ever sees a verified format or null.
      if ((bidiFormat == null) ||
          !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
        obj.setBidiFormat(null);
      }
      else
      {
        obj.setBidiFormat(bidiFormat);
      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // update super class
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                           stknGuidMap, attrPriosFromDb);

      return;
    }

    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException)
      {
        throw (MissingKeyException)ex;
      }
      else if (ex instanceof GuidExistsException)
      {
        throw (GuidExistsException)ex;
      }
      else
      {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

  // -------------------- copyJDO ----------------------------

  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);
    // This class has no fields of its own, so only the superclass copy applies. A target of
    // another class is logged after that copy.
    if(!(copyToJdo instanceof ServerCompositeJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    ServerCompositeJdo jdo = (ServerCompositeJdo)copyToJdo;
  }

  // -------------------- removeJDORefs and deleteJDORefs ----------------------------

  /**
   * Removes JDO references contained by this JDO; delegates to super,
   * as this class declares no JDO fields of its own.
   *
   * @param ctx   The topology context
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    super.removeJdoRefs(ctx);
  }

  /**
   * Same as removeJDORefs(ctx), taking a set of GUIDs; delegates to super.
   *
   * @param ctx   The topology context
   * @param removedGuidSet   A set of GUIDs
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
  throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Deletes JDO references contained by this JDO; delegates to super,
   * as this class declares no JDO fields of its own.
   *
   * @param ctx   The topology context
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
  }

  /**
   * Same as deleteJDORefs(ctx), taking a set of GUIDs; delegates to super.
   *
   * @param ctx   The topology context
   * @param removedGuidSet   A set of GUIDs
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
  throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  // -------------------- restoreJdo ----------------------------

  /**
   * Restores this object by undeleting it.
   *
   * @param ctx   The topology context
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    // Restoring only clears the deleted state.
    undelete();
  }

  // -------------------- compareJdo ----------------------------

  /**
   * Compares the current CI against the CI passed in.
   *
   * @param o CI that will be compared agains this (the current)
   * @param includeDynamic  If true then dynamic C.I.'s will be compared
   * @param includeDeep     If true then the deep fields will be compared
   */

  public ObjectCompareResults compareJdo(BaseJdo o,
      boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compares the current CI against the CI passed in.
   *
   * @param o CI that will be compared agains this (the current)
   * @param includeDynamic  If true then dynamic C.I.'s will be compared
   * @param includeDeep     If true then the deep fields will be compared
   * @param refMap          TwoDimensionalMap to store objects that have
   *                        already been compared.
   */
  public ObjectCompareResults compareJdo(BaseJdo o,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ServerCompositeJdo obj;

    // refMap stops cycles. A pair already compared returns a fresh result for the pair without
    // comparing again.
    if (refMap.get(this, o) != null)
    {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results =
      super.compareJdo(o, includeDynamic, includeDeep, refMap);

    try
    {
      // The cast has no effect on the result. The superclass results are returned either way.
      obj = (ServerCompositeJdo)o;

      return results;
    }
    catch (Exception ex)
    {
      return results;
    }
  }


  // -------------------- compareJdoForMerge ----------------------------

  /**
   * Compares the current CI against the CI passed in, for merging.
   *
   * @param o CI that will be compared agains this (the current)
   * @param includeDynamic  If true then dynamic C.I.'s will be compared
   * @param includeDeep     If true then the deep fields will be compared
   */

  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
      boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compares the current CI against the CI passed in, for merging.
   *
   * @param o CI that will be compared agains this (the current)
   * @param includeDynamic  If true then dynamic C.I.'s will be compared
   * @param includeDeep     If true then the deep fields will be compared
   * @param refMap          TwoDimensionalMap to store objects that have
   *                        already been compared.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
      boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    ServerCompositeJdo obj;

    // refMap stops cycles during merge comparison, in the same way as compareJdo.
    if (refMap.get(this, o) != null)
    {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results =
      super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    try
    {
      obj = (ServerCompositeJdo)o;

      return results;
    }
    catch (Exception ex)
    {
      return results;
    }
  }


  // -------------------- versionedJdoExists ----------------------------

  /**
   * Return true if there are any other jdo object instances in the database
   * for the same CI but with a version other than 0.
   *
   * @param ctx              The operation context to use.
   * @return                 True if there exist other instances of this class
   *                         representing the same CI in versions other than 0
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // Matches every row with this GUID in any version except 0.
    String filter =
      "guid_ == guidParam && " +
      "version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();

    paramList.add(jdoGetguid_(this));

    return (runQuerySingle(filter, paramDecl, paramList,
                           ServerCompositeJdo.class,
                           ctx.getPersistenceManager(), true)
            != null);
  }


  static Class compositeJdoClass = null;
  static Class serverCompositeJdoClass = null;
  private static int jdoInheritedFieldCount = 0;
  private static String[] jdoFieldNames = null;
  private static Class[] jdoFieldTypes = null;
  private static byte[] jdoFieldFlags = null;
  private static Class jdoPersistenceCapableSuperclass = null;
  static
  {
    // The inherited field count must be read before registration, because the field-number methods
    // subtract it. The three arrays below are empty because this class declares no persistent
    // fields of its own.
    jdoInheritedFieldCount = CompositeJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = (compositeJdoClass != null) ? compositeJdoClass:(compositeJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.CompositeJdo"));

    jdoFieldNames = new String[]
    {
    };
    jdoFieldTypes = new Class[]
    {
    };
    jdoFieldFlags = new byte[]
    {
    };

    // Registers the class metadata with JDO. The no-arg instance passed here acts as the factory
    // whose jdoNewInstance methods create managed instances.
    JDOImplHelper.registerClass((serverCompositeJdoClass != null) ? serverCompositeJdoClass:(serverCompositeJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.composite.ServerCompositeJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ServerCompositeJdo());
  }

  /**
   * Turns the checked ClassNotFoundException into an Error, because the static initializer that
   * calls this cannot throw checked exceptions.
   */
  static Class classForName(String name)
  {
    try
    {
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }


  public PersistenceCapable jdoNewInstance(StateManager stateManager, Object key)
  {
    ServerCompositeJdo instance = new ServerCompositeJdo();
    instance.jdoStateManager = stateManager;
    // 1 is PersistenceCapable.LOAD_REQUIRED, so field reads on the new instance go through the
    // state manager.
    instance.jdoFlags = 1;
    instance.jdoCopyKeyFieldsFromObjectId(key);
    return instance;
  }

  public PersistenceCapable jdoNewInstance(StateManager stateManager)
  {
    ServerCompositeJdo instance = new ServerCompositeJdo();
    instance.jdoStateManager = stateManager;
    instance.jdoFlags = 1;
    return instance;
  }

  protected static int jdoGetManagedFieldCount()
  {
    return 0 + CompositeJdo.jdoGetManagedFieldCount();
  }

  public void jdoReplaceField(int jdoFieldNumber)
  {
    // Field numbers below the count CompositeJdo manages belong to the superclass and are handed
    // up. This class adds no managed fields, so any higher number is out of range and throws. For
    // example, if CompositeJdo manages 10 fields, numbers 0 to 9 go to super and 10 throws.
    int superJdoFieldNumber = jdoFieldNumber - jdoInheritedFieldCount;
    if (superJdoFieldNumber < 0)
    {
      super.jdoReplaceField(jdoFieldNumber);
      return;
    }
    throw(new IllegalArgumentException());
  }

  public void jdoReplaceFields(int[] jdoFieldNumbers)
  {
    for (int i = 0;i < jdoFieldNumbers.length;i++)
    {
      jdoReplaceField(jdoFieldNumbers[i]);
    }
    return;
  }

  public void jdoProvideField(int jdoFieldNumber)
  {
    int superJdoFieldNumber = jdoFieldNumber - jdoInheritedFieldCount;
    if (superJdoFieldNumber < 0)
    {
      super.jdoProvideField(jdoFieldNumber);
      return;
    }
    throw(new IllegalArgumentException());
  }

  public void jdoProvideFields(int[] jdoFieldNumbers)
  {
    for (int i = 0;i < jdoFieldNumbers.length;i++)
    {
      jdoProvideField(jdoFieldNumbers[i]);
    }
    return;
  }

  protected void jdoCopyField(ServerCompositeJdo sourceInstance, int jdoFieldNumber)
  {
    int superJdoFieldNumber = jdoFieldNumber - jdoInheritedFieldCount;
    if (superJdoFieldNumber < 0)
    {
      super.jdoCopyField(sourceInstance, jdoFieldNumber);
      return;
    }
    throw(new IllegalArgumentException());
  }

  public void jdoCopyFields(Object sourceInstance, int[] jdoFieldNumbers)
  {
    ServerCompositeJdo ServerCompositeJdoTmp = (ServerCompositeJdo)sourceInstance;
    // Copying is only allowed between instances managed by the same, non-null state manager. A
    // mismatch throws IllegalArgumentException, and an unmanaged target throws
    // IllegalStateException.
    if (ServerCompositeJdoTmp.jdoStateManager != jdoStateManager)
    {
      throw(new IllegalArgumentException());
    }
    if (jdoStateManager == null)
    {
      throw(new IllegalStateException());
    }
    for (int i = 0;i < jdoFieldNumbers.length;i++)
    {
      jdoCopyField(ServerCompositeJdoTmp, jdoFieldNumbers[i]);
    }
    return;
  }


  private void writeObject(java.io.ObjectOutputStream out)
    throws java.io.IOException
  {
    // jdoPreSerialize runs before the default write, so managed fields are loaded before they are
    // serialized.
    jdoPreSerialize();
    out.defaultWriteObject();
  }


  private void readObject(java.io.ObjectInputStream in)
    throws java.io.IOException, java.lang.ClassNotFoundException
  {
    in.defaultReadObject();
  }
}
