/*
 * Stores one system task data record: the four optional string attributes moduleName,
 * applicationName, packageName and actionName, on top of the inherited task data fields, and maps
 * an incoming SystemTaskData model object onto stored rows. The public persistJdo computes GUID
 * results through the naming utility, may merge several matching master records into one durable
 * record, and may alias GUIDs. It then calls the recursive persistJdo, which persists the parent
 * first, looks for an existing jdo (pending updates in the JdoUpdateMap first, then the store),
 * and creates, updates in place, or morphs a superclass instance. Every write is queued in the
 * shared JdoUpdateMap and applied together by updatePersistentStore, while stknGuidMap collects
 * the source-token-to-GUID pairs. The second half is the PersistenceCapable plumbing that routes
 * each field read and write through the state manager by absolute field number.
 */
package com.seldelor.topomgr.jdo.provision.workflow;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.provision.workflow.SystemTaskData;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.workflow.TaskDataJdo;
import com.seldelor.topomgr.jdo.workflow.TaskJdo;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * Extends TaskDataJdo, so the inherited managed fields take the field numbers below
 * jdoInheritedFieldCount and this class's four string fields take the next four numbers, in the
 * order set by jdoFieldNames.
 */
public class SystemTaskDataJdo extends TaskDataJdo implements  SystemTaskData, PersistenceCapable
{

   private static Logger log_ = LogFactory.getLogger(SystemTaskDataJdo.class);
/**
 * Name of the modeled base class for this CI.
 */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.provision.workflow.SystemTaskData";


/** 
 * Returns the name of the modeled base class for this CI.
 */
public String getClassName()
{
// The same name is passed as the class argument to BiDi normalization in updateJdoByObj, so
// attributes are normalized under the modeled class name and not under this JDO class name.
return (OBJECT_CLASS_NAME);
}


//Instance Variables
  /**
   * moduleName is part of the deployed model-linked application this task is associated to.
   */
   public String moduleName_;
  /**
   * applicationName is the name of the model-linked application this task is associated to.
   */
   public String applicationName_;
  /**
   * packageName is part of the deployed model-linked application this task is associated to.
   */
   public String packageName_;
  /**
   * actionName  is the name of the action to run as part of the model-linked application this task is associated to.
   */
   public String actionName_;

  /**
   * No Argument Constructor
   */
  public  SystemTaskDataJdo()
  {
    //initialize the attribute priorities cache on object creation
    setAttrPrioCache();

  }

/** 
 * Constructor that takes arguments.
 */
 public SystemTaskDataJdo(Guid guid,
                          TopologyActionContext ctx)
                     {
   // Builds a new row for the context's version. Any exception is printed and logged but not
   // rethrown, so the constructor always returns an object, possibly with only the fields assigned
   // before the failure.
   try
    {
      // A null guid gets a freshly generated unique id; a non-null guid is kept, which is how
      // persistJdo reuses the top or existing guid.
      if (guid == null)
      {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else
      {
        setGuid(guid);
      }
      // The primary key is built from the guid and the context version, and the version is also
      // stored on its own; both come from the same ctx.getVersion() call result.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      // Run id and priority are copied from the request context; persistJdo later compares
      // existing rows against these same request values to decide whether to queue runId and
      // priority updates.
      setRunId(ctx.getRequestContext().getRunId());
	  setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);

      // The creator is recorded as "system" when there is no session context or the session user
      // is not a regular user; only a regular user's name is stored.
      if (ctx.getSessionContext() == null ||
          !ctx.getSessionContext().isRegularUser())
      {
        setCreatedBy("system");
      }
      else
      {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }

      // A new row starts with its last modifier equal to its creator and a modification time in
      // milliseconds since the epoch.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      // Both constructors fill the attribute priorities cache, so a prototype built by the JDO
      // registration gets it as well.
      setAttrPrioCache();
    }
    catch (Exception ex)
    {
            ex.printStackTrace();
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
    }

 }

  /**
   * Reads through jdoGetmoduleName_, so a value not yet loaded is fetched from the state manager;
   * null is reported as AttributeNotSetException instead of being returned, and hasModuleName lets
   * callers test first.
   */
  public String getModuleName() throws AttributeNotSetException
  {
    if ( jdoGetmoduleName_(this) == null)
    {
    throw new AttributeNotSetException();
    }
    return ( jdoGetmoduleName_(this));
  }
  /**
   * Writes through jdoSetmoduleName_, so a managed instance reports the old and new values to the
   * state manager instead of only changing the field.
   */
  public void setModuleName(String moduleName)
  {
    jdoSetmoduleName_(this, moduleName);
  }
  public boolean hasModuleName()
  {
    return ( jdoGetmoduleName_(this) != null);
  }
  /**
   * Same contract as getModuleName: a null applicationName is reported as
   * AttributeNotSetException.
   */
  public String getApplicationName() throws AttributeNotSetException
  {
    if ( jdoGetapplicationName_(this) == null)
    {
    throw new AttributeNotSetException();
    }
    return ( jdoGetapplicationName_(this));
  }
  public void setApplicationName(String applicationName)
  {
    jdoSetapplicationName_(this, applicationName);
  }
  public boolean hasApplicationName()
  {
    return ( jdoGetapplicationName_(this) != null);
  }
  /**
   * Same contract as getModuleName: a null packageName is reported as AttributeNotSetException.
   */
  public String getPackageName() throws AttributeNotSetException
  {
    if ( jdoGetpackageName_(this) == null)
    {
    throw new AttributeNotSetException();
    }
    return ( jdoGetpackageName_(this));
  }
  public void setPackageName(String packageName)
  {
    jdoSetpackageName_(this, packageName);
  }
  public boolean hasPackageName()
  {
    return ( jdoGetpackageName_(this) != null);
  }
  /**
   * Same contract as getModuleName: a null actionName is reported as AttributeNotSetException.
   */
  public String getActionName() throws AttributeNotSetException
  {
    if ( jdoGetactionName_(this) == null)
    {
    throw new AttributeNotSetException();
    }
    return ( jdoGetactionName_(this));
  }
  public void setActionName(String actionName)
  {
    jdoSetactionName_(this, actionName);
  }
  public boolean hasActionName()
  {
    return ( jdoGetactionName_(this) != null);
  }

  /**
   * Returns every stored row of this class for the context's version; excludeSubclass is handed to
   * the inherited query unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();

    return ( getAll(SystemTaskDataJdo.class, ctx.getVersion(),
               excludeSubclass, pm) );
  }

  /**
   * Like getAll, but also restricted to the run id of the current request context.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();

    return ( getAllWithRunId(SystemTaskDataJdo.class, ctx.getVersion(),
                            ctx.getRequestContext().getRunId(),
                            excludeSubclass, pm) );
  }

  /**
   * Delegates garbage collection for this class and the context's version to the inherited gcJdo.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(SystemTaskDataJdo.class, ctx.getVersion(),
         ctx);
  }

  /**
   * Starts from the superclass's attribute map and adds each of the four names only when it is
   * set, under the key without the trailing underscore; an unset attribute is absent from the map
   * rather than mapped to null.
   */
  public Map getAllAttributes()
  {
        Map m = super.getAllAttributes();
    try
    {
    if (hasModuleName())
    {
      m.put("moduleName",getModuleName());
    }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
    if (hasApplicationName())
    {
      m.put("applicationName",getApplicationName());
    }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
    if (hasPackageName())
    {
      m.put("packageName",getPackageName());
    }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
    if (hasActionName())
    {
      m.put("actionName",getActionName());
    }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;

  }

   // NamingRuleSection starts
   public String generateDisplayName()  throws AttributeNotSetException
  {
    // The display name is the parent's own display name, found recursively up the parent chain.
    // Without a parent, or when the parent yields an empty name, it falls back to rule 0, which
    // performs the same lookup and returns "" in that case, so a missing parent ends in
    // AttributeNotSetException. Example: a parent whose display name is "Task-A" gives "Task-A",
    // cut to 192 characters by purifyString.
    log_.debug("generateDisplayName() start");
    String name = "";
        String str = "";
        boolean attrNotSet = false;
        if (true)
        {
          log_.debug("temporary hack");
          // disabled is false on every path here, so the parent lookup below always runs.
          boolean disabled = false;

          disabled = false;
          if (!disabled && true)
          {
                if (hasParent())
                {
                  // The cast to BaseJdo lets the parent's generateDisplayName run, so the
                  // recursion continues through each ancestor until one has no parent.
                  str = str + ((BaseJdo)getParent()).generateDisplayName();
                }
                else
                {
            attrNotSet = true;
                }
          }
        }

        // An empty parent name counts the same as a missing parent and sends control to the
        // fallback rule.
        if (attrNotSet || str == null || str.equals(""))
        {
           log_.debug("attribute parent not set");
           name = generateDisplayNameWithNamingRule0();
           if (name == null || name.equals(""))
          {
           log_.debug("name is null or empty str.  throw AttributeNotSetException");
           throw new AttributeNotSetException("DisplayName cannot be generated.");
           }
        }
        else
        {

           name = name + str;
        }
    // Uses the same 192-character limit that updateJdoByObj applies to the string attributes.
    return purifyString(name, 192);
  }

   /**
    * Returns the parent's display name, or "" when there is no parent or its name is empty,
    * logging at info level in that case; it never throws for a missing parent itself and leaves
    * that to generateDisplayName.
    */
   private String generateDisplayNameWithNamingRule0()  throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;

        boolean disabledExist = false;
        if (true)
        {
          disabled = false;
          if (!disabled && true)
          {
                if (hasParent())
                {
                   str = str + ((BaseJdo)getParent()).generateDisplayName();
                }
                else
                {
            attrNotSet = true;
                }
          }
        }

        // disabled is false on every path, so control always goes to the else branch.
        if (disabled && (!disabledExist))
        {log_.debug("attribute parent is disabled and not set");
        }
        else
        {
          if ((disabled && disabledExist) || (attrNotSet) || (str == null) || (str.equals("")))
          {
          log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
          }
          else
          {
              name = name + str;
          }

        }

    return (name);
  }
  // NamingRuleSection ends

/**
 * Persist a given SystemTaskData.
 */
  public static SystemTaskDataJdo persistJdo(SystemTaskData obj,
                            TopologyActionContext ctx)
          throws  AccessException, MissingKeyException,
                  GuidExistsException
  {
    // Convenience entry point that supplies a fresh empty source-token map, which is discarded
    // after the call, so the caller never sees the token-to-GUID pairs.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.provision.workflow.SystemTaskData, TopologyActionContext)");

    SystemTaskDataJdo returnValue = null;

    // The HashMap argument selects the overload that computes GUID results, runs the merge and
    // aliasing steps, and applies the queued updates.
    returnValue = persistJdo(obj,
                             new HashMap(),
                             ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.provision.workflow.SystemTaskData, TopologyActionContext)");

    return returnValue;
  }

/**
 * Persist a given SystemTaskData.  In this case a Map is present to lookup guids of SystemTaskData parameters.
 */
  public static SystemTaskDataJdo persistJdo(SystemTaskData obj,
                            Map stknGuidMap,
                            TopologyActionContext ctx)
          throws  AccessException, MissingKeyException,
                  GuidExistsException
  {
    // Top-level persist: computes GUID results, optionally merges duplicate masters and aliases
    // GUIDs, runs the recursive persist, and then writes every queued update in one
    // updatePersistentStore call.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.provision.workflow.SystemTaskData, Map, TopologyActionContext)");

    // dependencyMap is scratch space for computeGuidResults and is not read again; guidMap
    // receives one GuidResult per object in the graph.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    JdoUpdateMap updateMap = new JdoUpdateMap();

    // Any Throwable from GUID computation, merging or aliasing is logged and turned into a
    // MissingKeyException carrying the Jdo.E.4 message, so callers see a single failure type for
    // this phase.
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                                  ctx.getVersion());

      // Merging runs only when both reconciliation enhancements and reconciliation merge are
      // enabled in props.
      if (props.getReconciliationEnhancementsEnabled() &&
          props.getReconciliationMergeEnabled() ) {

        List masterGuids = getGuidMasters(obj,guidMap);
        // More than one master guid means the incoming object matches several stored records; with
        // zero or one there is nothing to merge.
        if ( masterGuids != null && masterGuids.size() > 1 ) {
          ArrayList masterJdos = new ArrayList();
          for ( int i=0; i < masterGuids.size(); i++ ) {
                  Guid aMasterGuid = (Guid)masterGuids.get(i);
                  // A lookup that finds nothing adds null at that position; the merge loop below
                  // skips null entries.
                  masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
          }

          // A null durable jdo skips the merge entirely, leaving the guid list untouched.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if ( durableJdo != null ) {
          // After removing the survivor, masterJdos holds only the records that will be merged
          // into it.
          masterJdos.remove(durableJdo);

          // Get GuidMap for this class
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          // make sure the guid of the durable CI is in position 0
          Guid durableGuid = durableJdo.getGuid();
          // Example: guids [g2, g1] with durable g1 become [g1, g2]; a guid absent from the list
          // is simply added at the front.
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          for ( int i=0; i < masterJdos.size(); i++ ) {
              BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
              if ( transientJdo != null ) {
                // mergeCIs queues its changes into the same updateMap, so merged data is written
                // together with the persist below by updatePersistentStore.
                MergeUtility.mergeCIs(durableJdo,transientJdo,updateMap, 0, ctx);
              }
          }

          }
        }

      }

      // With GUID aliasing on, guids are correlated before persisting and updated again
      // afterwards.
      if (props.getTopomgrGuidAliasing())
      {
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch (Throwable ex)
    {

      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // The recursive persist starts with an empty processedObjs set and shares updateMap and
    // stknGuidMap with this call.
    SystemTaskDataJdo jdo = persistJdo(obj, guidMap,
                                         ctx, new HashSet(),
                                         updateMap, stknGuidMap);

    // Must follow the recursive persist so that every update queued for this object, its parent
    // and any merge is written in this one call.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    // GUID updates go through the Kodo persistence manager's JDBC connection; the connection is
    // closed in finally and a failure to close is only logged.
    if (props.getTopomgrGuidAliasing())
    {
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
        catch (Exception ex)
        {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.provision.workflow.SystemTaskData, Map, TopologyActionContext)");

    // The jdo may be null when the recursive persist could not resolve this object to a
    // SystemTaskDataJdo.
    return jdo;
  }

  /**
   * Recursive persist for one object: parent first, then lookup, then create, update in place or
   * morph. Nothing is written here; all changes are queued in updateMap for the top-level caller
   * to apply.
   */
  public static SystemTaskDataJdo persistJdo(SystemTaskData obj,
                             List guidMap,
                             TopologyActionContext ctx,
                             Set processedObjs,
                             JdoUpdateMap updateMap,
                             Map stknGuidMap)
      throws  AccessException, MissingKeyException,
                  GuidExistsException
  {

    // Stays null for a new object, so updateJdoByObj parses no stored priorities for it.
    String attrPriosFromDb=null;
    try
    {
      // The parent is persisted first so that its jdo is already in updateMap when this object's
      // lookup and parent comparison run; AttributeNotSetException is only logged, while
      // GuidExistsException is rethrown.
      if (obj.hasParent())
      {
        persistOther(obj.getParent(), guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap);
      }

    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    catch (GuidExistsException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();


    // findJdo checks pending updates by top guid and then the store by master guid; null means a
    // new row is needed.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    SystemTaskDataJdo jdo;

    if (existingJdo == null)
    {

      // A new row takes the object's top guid; without one the object has no usable key and
      // MissingKeyException is thrown.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null)
      {

        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

        throw new MissingKeyException();
      }


      jdo = new SystemTaskDataJdo(masterGuid, ctx);

      //populate the stknGuidMap
      try
      {
        // A source token maps directly to the guid. Token-less objects are collected in a Set
        // under the "" key; example: two token-less objects with guids g1 and g2 leave "" mapped
        // to {g1, g2}.
        if (obj.hasSourceToken())
        {
            stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else
        {
          if (stknGuidMap.containsKey(""))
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
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Registers the new jdo in updateMap, which also makes it visible to findJdo's
      // pending-update scan for the rest of this persist.
      updateMap.add(jdo, new JdoNewUpdate(jdo));

      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try
      {
        // A GuidExistsException while filling the new jdo's attributes is logged and rethrown
        // unchanged.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                  updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    else
    {
      // A no-op update still registers the existing jdo in updateMap, so later lookups in the same
      // persist find it among the pending updates.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      //get the attribute priorities of the existing object for comparison
      if ((existingJdo!=null) && (existingJdo.hasAttrPrios()))
      {
        // The stored priorities are passed to updateJdoByObj, which parses them and uses them to
        // decide per attribute whether the incoming source may overwrite.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null)
          log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
      }

      //populate the stknGuidMap
      try
      {
        // Same source-token bookkeeping as for a new row, but with the existing jdo's guid.
        if (obj.hasSourceToken())
        {
            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else
        {
          if (stknGuidMap.containsKey(""))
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
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // A deleted row matched again is undeleted through a queued update rather than by changing
      // the field directly.
      if (existingJdo.getDeleted() == true)
      {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                                                   existingJdo, "deleted",
                                                   new Boolean(false)));
      }
      
      //Set new priority if original priority is less of current priority
      if ( ctx.getRequestContext().getPriority() <  existingJdo.getPriority())
      {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                         existingJdo, "priority",
                          new Integer(ctx.getRequestContext().getPriority())));        
      }

      // The existing jdo is this class or a subclass, so it is updated in place.
      if (SystemTaskDataJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        try
        {
          ( (SystemTaskDataJdo) existingJdo).
              updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                    updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        // runId is queued only when it differs from the current request's run id.
        if (existingJdo.getRunId() !=
            ctx.getRequestContext().getRunId() )
        {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(
              existingJdo, "runId",
              new Long(ctx.getRequestContext().getRunId())));

        }

      }
      else if (existingJdo.getClass().isAssignableFrom(SystemTaskDataJdo.class))
      {
        log_.debug("Need to morph - Object exists with super class " +
                  existingJdo.getClass());
        try
        {
          // A missing guid or primary key on the existing jdo makes morphing impossible and is
          // reported as MissingKeyException.
          jdo = new SystemTaskDataJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
         }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        // copyJdo first carries the existing jdo's data over to the new instance, then morphJdo
        // queues the replacement in updateMap.
        existingJdo.copyJdo(jdo, updateMap);

        morphJdo(existingJdo, jdo, updateMap);

        try
        {
          // Incoming attributes are applied to the morphed instance after the copied state, so the
          // incoming values win where they are set.
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                    updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      else
      {

        // An unrelated class holding the same guid is only logged with Jdo.E.19; nothing is queued
        // for obj, and the lookup below then hits the ClassCastException path.
        try
        {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
              existingJdo.getGuid().toString(), "SystemTaskDataJdo",
              existingJdo.getClass().getName()}));
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

           // The return value always comes from a fresh lookup, because jdo is assigned only on
           // the new and morph paths and not on the update-in-place path.
           SystemTaskDataJdo objToReturn = null;

           BaseJdo bjdo = null;
           try{
             
             bjdo = findJdo(obj,guidMap,ctx,updateMap);
             
             objToReturn =
                    (SystemTaskDataJdo)bjdo;
           }
            catch (ClassCastException ex)
            {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              try
              {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(),
                                              (BaseJdo) existingJdo);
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
          
    // When no SystemTaskDataJdo was found, findJdoTest runs for the mismatch messages its
    // sameJdoTest logs, then Jdo.E.6 is logged and null is returned.
    if (objToReturn == null ||
        !(objToReturn instanceof SystemTaskDataJdo))
    {
      findJdoTest(obj,ctx,updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SystemTaskDataJdo" }));
    }

    return objToReturn;
  }

  public static SystemTaskDataJdo persistJdo3(SystemTaskData obj,
                                 TopologyActionContext ctx, Map stknGuidMap)
     throws  AccessException, MissingKeyException, GuidExistsException
  {
    // Same as the two-argument public persistJdo but with the caller's own source-token map,
    // passed in a different argument order.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.provision.workflow.SystemTaskData, TopologyActionContext, Map");

    SystemTaskDataJdo returnValue = null;

    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.provision.workflow.SystemTaskData, TopologyActionContext, Map");

    return returnValue;
  }

  /**
   * Looks up by the model object's own guid rather than a computed one; an unset or null guid
   * gives null.
   */
  public static BaseJdo getJdoByGuid(SystemTaskData obj,
                               TopologyActionContext ctx)
  {
    try
    {
      if (!obj.hasGuid() || obj.getGuid() == null)
      {
        return null;
      }

      return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }

    return null;
  }

  /**
   * Resolves the stored jdo from computed GUIDs: a master guid is looked up in the store; no
   * master but a top guid means the object is not stored yet and gives null; neither throws
   * MissingKeyException. Errors during computation or lookup are logged and give null.
   */
  public static BaseJdo getJdo(
                               SystemTaskData obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap) throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                                   ctx.getVersion());
    }

    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {

      Guid generatedGuid = getTopGuid(guidMap, obj);
      if (generatedGuid == null)
      {
        throw new MissingKeyException();
      }
      return null;
    }

    try
    {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /**
   * Pending updates are searched first by the top guid, then the store by the master guid.
   * Example: if the top guid g7 belongs to a jdo already queued, that jdo is returned even though
   * the store holds nothing yet.
   */
  public static BaseJdo findJdo(SystemTaskData obj, List guidMap,
                        TopologyActionContext ctx,
                        JdoUpdateMap updateMap)
      throws MissingKeyException
  {
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null)
    {

      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    Set updatedJdos = updateMap.getJdos();

    for (
        Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
    {
      BaseJdo j = (BaseJdo) iter.next();
      try
      {
        // A queued jdo whose guid is not set is logged and skipped instead of ending the search.
        if (j.getGuid().equals(guid))
        {

          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        continue;
      }
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null)
    {
      return null;
    }

    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Key-based lookup: this class's own keys first, then TaskDataJdo's lookup. MissingKeyException
   * is thrown only when both lookups lack keys; if only the second does, null is returned.
   */
  public static BaseJdo findJdo( SystemTaskData obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
                                        throws MissingKeyException
  {

     boolean missingKey = false;

    try
    {
      BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
      if (jdo != null)
      {
        return jdo;
      }
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }

    try
    {
     return TaskDataJdo.findJdo(obj, ctx,updateMap);
    }
    catch (MissingKeyException mkex)
    {
      if (missingKey)
      {
          throw new MissingKeyException(
              "com.seldelor.platform.model.provision.workflow.SystemTaskData");
      }
      else
      {
        return null;
      }
    }
  }

  /**
   * Matches the object's parent key against each pending SystemTaskDataJdo, then falls back to
   * getJdo's GUID lookup; the key map is cleared in finally whether or not a match is found.
   */
  public static BaseJdo findSpecificJdo( SystemTaskData obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
                                        throws MissingKeyException
  {

    Map objKeys = null;
    try
    {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext() == true)
      {
         BaseJdo j = (BaseJdo) iter.next();
         if (j instanceof SystemTaskDataJdo)
         {
            if ( ( (SystemTaskDataJdo) j).sameJdo(obj,
                         objKeys, ctx, updateMap))
            {
               return j;
            }
         }
      }
      BaseJdo jdo = getJdo(obj,ctx, updateMap);
      if (jdo != null)
      {
        return jdo;
      }
      return null;
    }
    finally
    {
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * Same search order as findJdo, but through the Test variants, whose comparisons log every
   * mismatch; persistJdo calls it only to produce those messages.
   */
  public static BaseJdo findJdoTest( SystemTaskData obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
                                        throws MissingKeyException
  {
     BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
     if (jdo != null)
     {
       return jdo;
     }

     return TaskDataJdo.findJdoTest(obj, ctx,updateMap);
  }

  /**
   * Same as findSpecificJdo but compares with sameJdoTest, which resolves the parent itself
   * instead of taking a prepared key map.
   */
  public static BaseJdo findSpecificJdoTest( SystemTaskData obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
                                        throws MissingKeyException
  {

     Set updatedJdos = updateMap.getJdos();


     // loop through existing jdos to check if equal
     Iterator iter = updatedJdos.iterator();
     while (iter.hasNext() == true)
     {
        BaseJdo j = (BaseJdo) iter.next();
        if (j instanceof SystemTaskData)
        {
           if ( ( (SystemTaskDataJdo) j).sameJdoTest(obj,
                                                   ctx,updateMap))
           {
              return j;
           }
        }
     }

     // check persisted data
     BaseJdo jdo = getJdo(obj,ctx, updateMap);
     if (jdo != null)
     {
        return jdo;
     }
     return null;
  }

  /**
   * The parent is the only key. A match needs a parentTaskData entry in objKeys equal to the jdo's
   * latest parent as seen through updateMap; a missing entry counts as different, so an object
   * without a parent never matches a pending jdo here.
   */
  public boolean sameJdo(SystemTaskData obj,
                          Map objKeys,
                          TopologyActionContext ctx,
                          JdoUpdateMap updateMap)
  {
     boolean notSame = false;

     if (!notSame)
     { if (objKeys.get(
                             "parentTaskData") != null)
           {
              BaseJdo objVal = (BaseJdo)objKeys.get(
                             "parentTaskData");

              // findLatestValue is given the update map so the comparison uses the parent value as
              // queued in this persist, not only the stored one.
              BaseJdo jdoVal = (BaseJdo)findLatestValue(this,
                                "parent", jdoGetparentTaskData_(this), updateMap);
              if (!jdoCompare(objVal, jdoVal))
              {
                 notSame = true;
              }
  
           }
           else
           {
              notSame = true;
           }
    }

    if (!notSame)
    {
      return true;
    }
    return false;
  }

  /**
   * Unlike sameJdo, an object without a parent counts as the same, because no comparison runs; a
   * parent mismatch is logged with Jdo.E.8 and a stack trace, and an unset attribute is logged and
   * counts as different.
   */
  public boolean sameJdoTest(SystemTaskData obj,
                             TopologyActionContext ctx,
                             JdoUpdateMap updateMap)  throws MissingKeyException
  {
     boolean notSame = false;


        // check parent
     if (!notSame)
     {
        try
        {
           if (obj.hasParent())
           {
              BaseJdo objVal = (BaseJdo)TaskJdo.findJdo(
                                                      obj.getParent(), ctx, updateMap);
              BaseJdo jdoVal = (BaseJdo)findLatestValue(this,
                                "parent", jdoGetparentTaskData_(this), updateMap);
              if (!jdoCompare(objVal, jdoVal))
              {

                 notSame = true;

                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                     new Object[] {"com.seldelor.platform.model.provision.workflow.SystemTaskData",
                                   jdoVal, objVal}), new Exception());

              }
           }
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                new Object[] {"com.seldelor.platform.model.provision.workflow.SystemTaskData",
                "parent"}), new Exception());

            notSame = true;
        }
     }

    if (!notSame)
    {
      return true;
    }
    return false;
  }

/** Gets Jdo Keys from the database and puts them in a map
  */
  public static Map getJdoKeys( SystemTaskData obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
  {
     Map keys = new HashMap(13);

        // check parent
    try
    {
      if (obj.hasParent())
      {
              keys.put("parentTaskData", (BaseJdo)TaskJdo.findJdo(obj.getParent(),
                                                      ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] {"com.seldelor.platform.model.provision.workflow.SystemTaskData",
          "parent"}), new Exception());

    }
    catch (MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
     return keys;
  }

  /**
   * No attributes of this class take part, so any non-null argument counts as similar and only
   * null gives false.
   */
  public boolean similarJdo(SystemTaskDataJdo obj)
  {
    if (obj == null)
    {
      return false;
    }

    boolean notSimilar = false;


    if (!notSimilar)
    {
      return true;
    }

    return false;
  }

  /**
   * Applies the incoming object's values as queued updates: resolves the BiDi format, lets the
   * superclass handle the inherited attributes, then handles each of the four strings in turn. An
   * unset attribute in obj leaves the stored value unchanged, so this path never writes null.
   */
  public void updateJdoByObj( SystemTaskData obj,
                        List guidMap,
                        TopologyActionContext ctx,
                        Set processedObjs,
                        JdoUpdateMap   updateMap,
                        Map stknGuidMap,
                        String attrPriosFromDb )
    throws MissingKeyException, GuidExistsException
  {
        // attrsThatWereSet is shared through updateMap; it maps each written attribute's
        // lowercased name to the incoming data source id.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // The class name list is handed to every checkPrioritization call below; each call of this
        // method appends this class's name again.
        classNames.add("com.seldelor.platform.model.provision.workflow.SystemTaskData");

        // find the incomingDataSourceId of the incoming Datasource
        Guid mssGuid = ctx.getMssGuid();

        // Stays -99999 when apc_ is null; in that case no prioritization check runs and every set
        // attribute is written.
        int incomingDataSourceId = -99999;

        HashMap attrsAndDataSourcesInDb = new HashMap();

        //check to make sure apc_ isn't null
        if (apc_ != null)
        {
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        

    // An object already in processedObjs is not processed again, which stops recursion through
    // object cycles.
    if (processedObjs.contains(obj))
    {
      //stop infinite loop
      return;
    }

     try
     {

    // Bi-Di normalization section
    String bidiFormat = null;
    boolean endLookup = false;
    boolean bidiTransform = true;


    // Format resolution: a format already stored on this jdo wins. Flag 2 takes the object's own
    // format when none is stored, flag 1 auto-detects one, and flags 3 or 4 turn the transform
    // off. Any other case uses the request context's format, and no context format turns the
    // transform off. Example: nothing stored, flag 2, object format X gives X.
    if (hasBidiFormat())
    {
      bidiFormat = getBidiFormat();
    }

    if (obj.hasBidiFlag())
    {
      int bidiFlag = obj.getBidiFlag();
      if (bidiFlag == 2)
      {
        endLookup = true;
        if (bidiFormat == null && obj.hasBidiFormat())
         {
            bidiFormat = obj.getBidiFormat();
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
      else if (bidiFlag == 3 || bidiFlag == 4)
      {
        endLookup = true;
        bidiTransform = false;
      }
    }

    if (!endLookup)
    {
      String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
      if (ctxBidiFormat == null)
      {
        bidiTransform = false;
      }
      else if (bidiFormat == null)
      {
        bidiFormat = ctxBidiFormat;
      }
    }



    // verify the bidiFormat value before trying to transform anything
    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
    {
       obj.setBidiFormat(bidiFormat);
    }
    else
    {
      // try to clear out
      obj.setBidiFormat(null);
    }



        log_.debug("Prioritization: updateJdoByObj calling super update.");
         // The superclass applies the inherited attributes with the same format, maps and stored
         // priorities before this class applies its own four.
         super.updateJdoByObj(obj,
                              guidMap,
                              ctx,
                              processedObjs,
                              updateMap,
                              stknGuidMap,
                              attrPriosFromDb);

      try
      {
        if (obj.hasModuleName())
        {
          // Every attribute follows the same steps: purify to 192 characters, BiDi-normalize when
          // enabled, check prioritization, then queue the update and record its source.
          String strVal = purifyString(obj.getModuleName(), 192);

          if (bidiTransform)
          {
            log_.debug("BiDi Transf of moduleName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
              "moduleName", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          // check prioritization
          if (apc_ != null)
          {
            // The incoming data source may write moduleName only if it outranks the source
            // recorded for this attribute in attrsAndDataSourcesInDb.
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames,
                                                   "moduleName");
          }

          if (shouldWrite)
          {
            updateMap.add(this,
                            new JdoPrimitiveUpdate(this,"moduleName", strVal));
            String tmp = "moduleName";
            // Keys are lowercased, so "moduleName" is recorded as "modulename", mapped to the
            // incoming data source id.
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }

      }
      catch (AttributeNotSetException ex)
      {  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        // Don't change the attribute
      }
      try
      {
        if (obj.hasApplicationName())
        {
          // Same steps as moduleName; the key is recorded as "applicationname".
          String strVal = purifyString(obj.getApplicationName(), 192);

          if (bidiTransform)
          {
            log_.debug("BiDi Transf of applicationName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
              "applicationName", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          // check prioritization
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames,
                                                   "applicationName");
          }

          if (shouldWrite)
          {
            updateMap.add(this,
                            new JdoPrimitiveUpdate(this,"applicationName", strVal));
            String tmp = "applicationName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }

      }
      catch (AttributeNotSetException ex)
      {  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        // Don't change the attribute
      }
      try
      {
        if (obj.hasPackageName())
        {
          // Same steps as moduleName; the key is recorded as "packagename".
          String strVal = purifyString(obj.getPackageName(), 192);

          if (bidiTransform)
          {
            log_.debug("BiDi Transf of packageName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
              "packageName", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          // check prioritization
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames,
                                                   "packageName");
          }

          if (shouldWrite)
          {
            updateMap.add(this,
                            new JdoPrimitiveUpdate(this,"packageName", strVal));
            String tmp = "packageName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }

      }
      catch (AttributeNotSetException ex)
      {  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        // Don't change the attribute
      }
      try
      {
        if (obj.hasActionName())
        {
          // Same steps as moduleName; the key is recorded as "actionname".
          String strVal = purifyString(obj.getActionName(), 192);

          if (bidiTransform)
          {
            log_.debug("BiDi Transf of actionName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
              "actionName", getClassName(), bidiFormat);
          }

          boolean shouldWrite = true;
          // check prioritization
          if (apc_ != null)
          {
            shouldWrite = apc_.checkPrioritization(incomingDataSourceId,
                                                   attrsAndDataSourcesInDb,
                                                   classNames,
                                                   "actionName");
          }

          if (shouldWrite)
          {
            updateMap.add(this,
                            new JdoPrimitiveUpdate(this,"actionName", strVal));
            String tmp = "actionName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(incomingDataSourceId);
            attrsThatWereSet.put(tmp, tmpInt);
          }
        }

      }
      catch (AttributeNotSetException ex)
      {  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        // Don't change the attribute
      }

    }
    catch (Exception ex)
    {
      // MissingKeyException and GuidExistsException pass through unchanged; any other exception
      // becomes a MissingKeyException with the Jdo.E.3 message.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof  MissingKeyException)
      {
         throw (MissingKeyException) ex;
      }
      if (ex instanceof GuidExistsException)
      {
        throw (GuidExistsException) ex;
      }

      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));

    }
  }

  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // The superclass copies the inherited fields first; if the target is not a SystemTaskDataJdo,
    // only that part is copied and the mismatch is logged.
    super.copyJdo(copyToJdo, updateMap);
    if (! (copyToJdo instanceof SystemTaskDataJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    SystemTaskDataJdo jdo = (SystemTaskDataJdo)  (copyToJdo);

    try
    {
      // Only non-null values are copied, so a target keeps its own value wherever this jdo's field
      // is null; values go through the field setters rather than through updateMap.
      if (jdoGetmoduleName_(this) != null)
      {
        jdoSetmoduleName_(jdo,  jdoGetmoduleName_(this));
      }
    if (jdoGetapplicationName_(this) != null)
      {
        jdoSetapplicationName_(jdo,  jdoGetapplicationName_(this));
      }
    if (jdoGetpackageName_(this) != null)
      {
        jdoSetpackageName_(jdo,  jdoGetpackageName_(this));
      }
    if (jdoGetactionName_(this) != null)
      {
        jdoSetactionName_(jdo,  jdoGetactionName_(this));
      }

    }
    catch (Exception ex)
    {
       log_.error(
           TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  public void removeJdoRefs(  TopologyActionContext ctx)
  {
    // This class holds no references of its own, so both removeJdoRefs variants only delegate to
    // the superclass.
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(  TopologyActionContext ctx, Set removedGuidSet)
       throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs(  TopologyActionContext ctx)
  {
    // As with removeJdoRefs, both deleteJdoRefs variants only delegate to the superclass.
    super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs(  TopologyActionContext ctx, Set removedGuidSet)
       throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  public void restoreJdo(  TopologyActionContext ctx)
  {
    // Restoring only clears the deleted state through undelete.
    this.undelete();

  }

  public ObjectCompareResults compareJdo(BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep)
  {
    // A fresh TwoDimensionalMap starts the record of visited object pairs for this comparison.
    return (compareJdo(o, includeDynamic, includeDeep,
                       new TwoDimensionalMap()));
  }

  public ObjectCompareResults compareJdo(BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap)
  {
    // If the reference map has us in it, we have been visited before
    if (refMap.get(this, o) != null)
    {
      // then return the results assuming something significant
      // will get logged, otherwise we don't end up here again.
      return new ObjectCompareResults(this, o);
    }

    // The superclass compares the inherited fields and receives the same refMap, so visited pairs
    // are shared across the whole comparison.
    ObjectCompareResults results = super.compareJdo(o, includeDynamic,
        includeDeep, refMap);

    SystemTaskDataJdo obj;

    try
    {
        // A cast failure returns only the inherited comparison, so objects of other classes never
        // get diffs for these four fields.
        obj = (SystemTaskDataJdo)  (o);
    }
    catch (Exception ex)
    {
      return results;
    }

    // Check for any object members

       if ( (jdoGetmoduleName_(this) != null) ||
           ( jdoGetmoduleName_(obj) != null))
       {
         // A nested result is added only when the values differ. Both null adds nothing; one null
         // adds a pair with null on that side; two unequal strings add both. Example: this "a" and
         // other null give ("a", null).
         if ( jdoGetmoduleName_(this) == null)
         {
            results.addNestedResults("moduleName",
              new PrimitiveCompareResults(null,
                        jdoGetmoduleName_(obj)));
         }
         else if ( jdoGetmoduleName_(obj) == null)
         {
          results.addNestedResults("moduleName",
              new PrimitiveCompareResults(
                  jdoGetmoduleName_(this), null));
         }
         else if (! jdoGetmoduleName_(this).equals(
           jdoGetmoduleName_(obj)) )
         {
            log_.debug(
              "com.seldelor.topomgr.jdo.provision.workflow.SystemTaskDataJdo - Diff = moduleName");
            results.addNestedResults(
              "moduleName",
              new PrimitiveCompareResults(
                jdoGetmoduleName_(this),
                jdoGetmoduleName_(obj)));
         }
       }
       if ( (jdoGetapplicationName_(this) != null) ||
           ( jdoGetapplicationName_(obj) != null))
       {
         // Same rule as moduleName for applicationName.
         if ( jdoGetapplicationName_(this) == null)
         {
            results.addNestedResults("applicationName",
              new PrimitiveCompareResults(null,
                        jdoGetapplicationName_(obj)));
         }
         else if ( jdoGetapplicationName_(obj) == null)
         {
          results.addNestedResults("applicationName",
              new PrimitiveCompareResults(
                  jdoGetapplicationName_(this), null));
         }
         else if (! jdoGetapplicationName_(this).equals(
           jdoGetapplicationName_(obj)) )
         {
            log_.debug(
              "com.seldelor.topomgr.jdo.provision.workflow.SystemTaskDataJdo - Diff = applicationName");
            results.addNestedResults(
              "applicationName",
              new PrimitiveCompareResults(
                jdoGetapplicationName_(this),
                jdoGetapplicationName_(obj)));
         }
       }
       if ( (jdoGetpackageName_(this) != null) ||
           ( jdoGetpackageName_(obj) != null))
       {
         // Same rule as moduleName for packageName.
         if ( jdoGetpackageName_(this) == null)
         {
            results.addNestedResults("packageName",
              new PrimitiveCompareResults(null,
                        jdoGetpackageName_(obj)));
         }
         else if ( jdoGetpackageName_(obj) == null)
         {
          results.addNestedResults("packageName",
              new PrimitiveCompareResults(
                  jdoGetpackageName_(this), null));
         }
         else if (! jdoGetpackageName_(this).equals(
           jdoGetpackageName_(obj)) )
         {
            log_.debug(
              "com.seldelor.topomgr.jdo.provision.workflow.SystemTaskDataJdo - Diff = packageName");
            results.addNestedResults(
              "packageName",
              new PrimitiveCompareResults(
                jdoGetpackageName_(this),
                jdoGetpackageName_(obj)));
         }
       }
       if ( (jdoGetactionName_(this) != null) ||
           ( jdoGetactionName_(obj) != null))
       {
         // Same rule as moduleName for actionName.
         if ( jdoGetactionName_(this) == null)
         {
            results.addNestedResults("actionName",
              new PrimitiveCompareResults(null,
                        jdoGetactionName_(obj)));
         }
         else if ( jdoGetactionName_(obj) == null)
         {
          results.addNestedResults("actionName",
              new PrimitiveCompareResults(
                  jdoGetactionName_(this), null));
         }
         else if (! jdoGetactionName_(this).equals(
           jdoGetactionName_(obj)) )
         {
            log_.debug(
              "com.seldelor.topomgr.jdo.provision.workflow.SystemTaskDataJdo - Diff = actionName");
            results.addNestedResults(
              "actionName",
              new PrimitiveCompareResults(
                jdoGetactionName_(this),
                jdoGetactionName_(obj)));
         }
       }

    return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep)
  {
    // Merge comparison also starts with a fresh visited-pair map.
    return (compareJdoForMerge(o, includeDynamic, includeDeep,
                       new TwoDimensionalMap()));
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                         boolean includeDynamic,
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap)
  {
    // If the reference map has us in it, we have been visited before
    if (refMap.get(this, o) != null)
    {
      // then return the results assuming something significant
      // will get logged, otherwise we don't end up here again.
      return new ObjectCompareResults(this, o);
    }

    // Builds on the superclass's merge comparison; the four string fields are compared by the same
    // rules as in compareJdo.
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic,
        includeDeep, refMap);

    SystemTaskDataJdo obj;

    try
    {
        // As in compareJdo, a cast failure returns only the inherited merge comparison.
        obj = (SystemTaskDataJdo)  (o);
    }
    catch (Exception ex)
    {
      return results;
    }

    // Check for any object members

       if ( (jdoGetmoduleName_(this) != null) ||
           ( jdoGetmoduleName_(obj) != null))
       {
         if ( jdoGetmoduleName_(this) == null)
         {
            results.addNestedResults("moduleName",
              new PrimitiveCompareResults(null,
                        jdoGetmoduleName_(obj)));
         }
         else if ( jdoGetmoduleName_(obj) == null)
         {
          results.addNestedResults("moduleName",
              new PrimitiveCompareResults(
                  jdoGetmoduleName_(this), null));
         }
         else if (! jdoGetmoduleName_(this).equals(
           jdoGetmoduleName_(obj)) )
         {
            log_.debug(
              "com.seldelor.topomgr.jdo.provision.workflow.SystemTaskDataJdo - Diff = moduleName");
            results.addNestedResults(
              "moduleName",
              new PrimitiveCompareResults(
                jdoGetmoduleName_(this),
                jdoGetmoduleName_(obj)));
         }
       }
       if ( (jdoGetapplicationName_(this) != null) ||
           ( jdoGetapplicationName_(obj) != null))
       {
         if ( jdoGetapplicationName_(this) == null)
         {
            results.addNestedResults("applicationName",
              new PrimitiveCompareResults(null,
                        jdoGetapplicationName_(obj)));
         }
         else if ( jdoGetapplicationName_(obj) == null)
         {
          results.addNestedResults("applicationName",
              new PrimitiveCompareResults(
                  jdoGetapplicationName_(this), null));
         }
         else if (! jdoGetapplicationName_(this).equals(
           jdoGetapplicationName_(obj)) )
         {
            log_.debug(
              "com.seldelor.topomgr.jdo.provision.workflow.SystemTaskDataJdo - Diff = applicationName");
            results.addNestedResults(
              "applicationName",
              new PrimitiveCompareResults(
                jdoGetapplicationName_(this),
                jdoGetapplicationName_(obj)));
         }
       }
       if ( (jdoGetpackageName_(this) != null) ||
           ( jdoGetpackageName_(obj) != null))
       {
         if ( jdoGetpackageName_(this) == null)
         {
            results.addNestedResults("packageName",
              new PrimitiveCompareResults(null,
                        jdoGetpackageName_(obj)));
         }
         else if ( jdoGetpackageName_(obj) == null)
         {
          results.addNestedResults("packageName",
              new PrimitiveCompareResults(
                  jdoGetpackageName_(this), null));
         }
         else if (! jdoGetpackageName_(this).equals(
           jdoGetpackageName_(obj)) )
         {
            log_.debug(
              "com.seldelor.topomgr.jdo.provision.workflow.SystemTaskDataJdo - Diff = packageName");
            results.addNestedResults(
              "packageName",
              new PrimitiveCompareResults(
                jdoGetpackageName_(this),
                jdoGetpackageName_(obj)));
         }
       }
       if ( (jdoGetactionName_(this) != null) ||
           ( jdoGetactionName_(obj) != null))
       {
         if ( jdoGetactionName_(this) == null)
         {
            results.addNestedResults("actionName",
              new PrimitiveCompareResults(null,
                        jdoGetactionName_(obj)));
         }
         else if ( jdoGetactionName_(obj) == null)
         {
          results.addNestedResults("actionName",
              new PrimitiveCompareResults(
                  jdoGetactionName_(this), null));
         }
         else if (! jdoGetactionName_(this).equals(
           jdoGetactionName_(obj)) )
         {
            log_.debug(
              "com.seldelor.topomgr.jdo.provision.workflow.SystemTaskDataJdo - Diff = actionName");
            results.addNestedResults(
              "actionName",
              new PrimitiveCompareResults(
                jdoGetactionName_(this),
                jdoGetactionName_(obj)));
         }
       }

    return results;
  }

  public boolean versionedJdoExists( TopologyActionContext ctx )
  {
    String filter;
    String paramDecl;
    List paramList;

    // True when a stored row of this class has this guid and any version other than 0, which
    // includes this row itself when its own version is nonzero.
    filter = "guid_ == guidParam && version_ != 0";
    paramDecl = "java.lang.String guidParam";
    paramList = new Vector();
    // The guid is read through the raw field accessor and bound to the guidParam parameter
    // declared as a String.
    paramList.add(jdoGetguid_(this));
    return runQuerySingle(filter, paramDecl, paramList, SystemTaskDataJdo.class, ctx.getPersistenceManager(), true) != null;
  }
  
  // ***********************************************************
  // * JDOImplHelper registration
  // ***********************************************************
  private static int jdoInheritedFieldCount;

    static Class taskDataJdoClass;
    private static Class jdoPersistenceCapableSuperclass;

    static Class stringClass;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;

    static Class systemTaskDataJdoClass;
    
    private static final long serialVersionUID = 5697126601909899526L;
  
    static
  {
    // Inherited fields occupy the field numbers below this count. Example: if TaskDataJdo manages
    // 10 fields, actionName_ is field 10 and packageName_ is field 13.
    jdoInheritedFieldCount = TaskDataJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = (taskDataJdoClass != null) ? taskDataJdoClass : (taskDataJdoClass = loadClass("com.seldelor.topomgr.jdo.workflow.TaskDataJdo"));
    // The order here defines each field's relative number, 0 for actionName_ through 3 for
    // packageName_, and every switch and accessor below relies on it.
    jdoFieldNames = new String[] { "actionName_", "applicationName_", "moduleName_", "packageName_"};
    jdoFieldTypes = new Class[] { (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String")), (stringClass != null) ? stringClass : (stringClass = loadClass("java.lang.String"))};
    jdoFieldFlags = new byte[] { 21, 21, 21, 21};
    // Registration passes a prototype built by the no-arg constructor, which the state manager can
    // use to create instances.
    JDOImplHelper.registerClass((systemTaskDataJdoClass != null) ? systemTaskDataJdoClass : (systemTaskDataJdoClass = loadClass("com.seldelor.topomgr.jdo.provision.workflow.SystemTaskDataJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SystemTaskDataJdo());
  }
  
  static Class loadClass(String name)
  {
    try
    {
      // A missing class is rethrown as NoClassDefFoundError, so the static initializer fails
      // instead of registering with null classes.
      return Class.forName(name);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  // ***********************************************************
  // * PersistenceCapable interface exposed methods
  // ***********************************************************
  
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object obj)
  {
    // New managed instance attached to the state manager; LOAD_REQUIRED sends field reads through
    // the state manager, and the key fields are copied from the given object id.
    SystemTaskDataJdo result = new SystemTaskDataJdo();
    
    result.jdoStateManager = sm;
    result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
    result.jdoCopyKeyFieldsFromObjectId(obj);
    
    return result;
  }
  
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
  {
    SystemTaskDataJdo result = new SystemTaskDataJdo();
    
    result.jdoStateManager = sm;
    // Same as the two-argument form, but no key fields are copied.
    result.jdoFlags = javax.jdo.spi.PersistenceCapable.LOAD_REQUIRED;
    
    return result;
  }
  
  protected static int jdoGetManagedFieldCount()
  {
    // Four own fields on top of the inherited count, so a subclass would place its own fields
    // after these.
    return 4 + TaskDataJdo.jdoGetManagedFieldCount();
  }
  
  /**
   * Replace the field identified by field number with the value supplied by the state manager.
   */
  public void jdoReplaceField(int fieldNumber)
  {
    // Negative relative numbers belong to the superclass. Example: with 10 inherited fields, field
    // 12 gives relative 2 and replaces moduleName_; field 14 is out of range and throws
    // IllegalArgumentException.
    int relativeField = fieldNumber - jdoInheritedFieldCount;
    
    if (relativeField < 0)
    {
      super.jdoReplaceField(fieldNumber);
      return ;
    }
    
    switch (relativeField)
    {
      case 0 :
      {
        this.actionName_ = jdoStateManager.replacingStringField(this, fieldNumber);
        return ;
      }
      case 1 :
      {
        this.applicationName_ = jdoStateManager.replacingStringField(this, fieldNumber);
        return ;
      }
      case 2 :
      {
        this.moduleName_ = jdoStateManager.replacingStringField(this, fieldNumber);
        return ;
      }
      case 3 :
      {
        this.packageName_ = (java.lang.String)jdoStateManager.replacingStringField(this, fieldNumber);
        return ;
      }
    }
    
    throw new IllegalArgumentException();
  }
  
  /**
   * Replace all managed fields by calling jdoReplaceField for each field number in order, passed as array argument values.
   */
  public void jdoReplaceFields(int[] fieldNumbers)
  {
    // Field numbers are handled in the order given, each through jdoReplaceField.
    for (int i = 0; i < fieldNumbers.length; ++i)
    {
      jdoReplaceField(fieldNumbers[i]);
    }
  }
  
  /**
   * Provide the field identified by field number to the state manager.
   */
  public void jdoProvideField(int fieldNumber)
  {
    // Same numbering as jdoReplaceField, but the current value is handed to the state manager
    // instead of being replaced.
    int relativeField = fieldNumber - jdoInheritedFieldCount;
    
    if (relativeField < 0)
    {
      super.jdoProvideField(fieldNumber);
      return ;
    }
    
    switch (relativeField)
    {
      case 0 :
      {
        jdoStateManager.providedStringField(this, fieldNumber, this.actionName_);
        return ;
      }
      case 1 :
      {
        jdoStateManager.providedStringField(this, fieldNumber, this.applicationName_);
        return ;
      }
      case 2 :
      {
        jdoStateManager.providedStringField(this, fieldNumber, this.moduleName_);
        return ;
      }
      case 3 :
      {
        jdoStateManager.providedStringField(this, fieldNumber, this.packageName_);
        return ;
      }
    }
    
    throw new IllegalArgumentException();
  }
  
  /**
   * Provide all managed fields by calling jdoProvideField for each field number in order, passed as array argument values.
   */
  public void jdoProvideFields(int[] fieldNumbers)
  {
    // Field numbers are handled in the order given, each through jdoProvideField.
    for (int i = 0; i < fieldNumbers.length; ++i)
    {
      jdoProvideField(fieldNumbers[i]);
    }
  }
  
  protected void jdoCopyField(SystemTaskDataJdo obj, int fieldNumber)
  {
    // Same numbering as jdoReplaceField; the value is copied directly from the other instance's
    // field.
    int relativeField = fieldNumber - jdoInheritedFieldCount;
    
    if (relativeField < 0)
    {
      super.jdoCopyField(obj, fieldNumber);
      return ;
    }
    
    switch (relativeField)
    {
      case 0 :
      {
        this.actionName_ = obj.actionName_;
        return ;
      }
      case 1 :
      {
        this.applicationName_ = obj.applicationName_;
        return ;
      }
      case 2 :
      {
        this.moduleName_ = obj.moduleName_;
        return ;
      }
      case 3 :
      {
        this.packageName_ = obj.packageName_;
        return ;
      }
    }
    
    throw new IllegalArgumentException();
  }
  
  /**
   * Copy all the specified fields of the object provided as first argument,
   *     into the corresponding fields of the instance managed by this state manager.
   */
  public void jdoCopyFields(Object pc, int[] fieldNumbers)
  {
    // Both instances must share the same state manager, and it must not be null; otherwise nothing
    // is copied and an exception is thrown.
    SystemTaskDataJdo obj = (SystemTaskDataJdo) pc;
    
    if (obj.jdoStateManager != jdoStateManager)
    {
      throw new IllegalArgumentException();
    }
    
    if (jdoStateManager == null)
    {
      throw new IllegalStateException();
    }
    
    for (int i = 0; i < fieldNumbers.length; ++i)
    {
      jdoCopyField(obj, fieldNumbers[i]);
    }
  }
  
  public static final java.lang.String jdoGetactionName_(SystemTaskDataJdo obj)
  {
    // Flags of zero or less, or no state manager, read the field directly; a field already loaded
    // is also read directly; otherwise the state manager supplies the value.
    if (obj.jdoFlags <= 0)
    {
      return obj.actionName_;
    }
    
    if (obj.jdoStateManager == null)
    {
      return obj.actionName_;
    }
    
    int field = 0 + jdoInheritedFieldCount;
    
    if (obj.jdoStateManager.isLoaded(obj, field))
    {
      return obj.actionName_;
    }
    
    return (java.lang.String)obj.jdoStateManager.getStringField(obj, field, obj.actionName_);
  }
  
  /**
   * Field Setter
   */
  public static final void jdoSetactionName_(SystemTaskDataJdo obj, java.lang.String val)
  {
    // Only flags of exactly zero, or no state manager, write directly; otherwise the state manager
    // receives the old and new values, so negative flags still route writes through it.
    if (obj.jdoFlags == 0)
    {
      obj.actionName_ = val;
      return ;
    }
    
    if (obj.jdoStateManager == null)
    {
      obj.actionName_ = val;
      return ;
    }
    
    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.actionName_, val);
  }
  
  public static final java.lang.String jdoGetapplicationName_(SystemTaskDataJdo obj)
  {
    // Same read path as jdoGetactionName_, for relative field 1.
    if (obj.jdoFlags <= 0)
    {
      return obj.applicationName_;
    }
    
    if (obj.jdoStateManager == null)
    {
      return obj.applicationName_;
    }
    
    int field = 1 + jdoInheritedFieldCount;
    
    if (obj.jdoStateManager.isLoaded(obj, field))
    {
      return obj.applicationName_;
    }
    
    return (java.lang.String)obj.jdoStateManager.getStringField(obj, field, obj.applicationName_);
  }
  
  /**
   * Field Setter
   */
  public static final void jdoSetapplicationName_(SystemTaskDataJdo obj, java.lang.String val)
  {
    // Same write path as jdoSetactionName_, for relative field 1.
    if (obj.jdoFlags == 0)
    {
      obj.applicationName_ = val;
      return ;
    }
    
    if (obj.jdoStateManager == null)
    {
      obj.applicationName_ = val;
      return ;
    }
    
    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 1, obj.applicationName_, val);
  }
  
  public static final java.lang.String jdoGetmoduleName_(SystemTaskDataJdo obj)
  {
    // Same read path as jdoGetactionName_, for relative field 2.
    if (obj.jdoFlags <= 0)
    {
      return obj.moduleName_;
    }
    
    if (obj.jdoStateManager == null)
    {
      return obj.moduleName_;
    }
    
    int field = 2 + jdoInheritedFieldCount;
    
    if (obj.jdoStateManager.isLoaded(obj, field))
    {
      return obj.moduleName_;
    }
    
    return (java.lang.String)obj.jdoStateManager.getStringField(obj, field, obj.moduleName_);
  }
  
  /**
   * Field Setter
   */
  public static final void jdoSetmoduleName_(SystemTaskDataJdo obj, java.lang.String val)
  {
    // Same write path as jdoSetactionName_, for relative field 2.
    if (obj.jdoFlags == 0)
    {
      obj.moduleName_ = val;
      return ;
    }
    
    if (obj.jdoStateManager == null)
    {
      obj.moduleName_ = val;
      return ;
    }
    
    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 2, obj.moduleName_, val);
  }
  
  public static final java.lang.String jdoGetpackageName_(SystemTaskDataJdo obj)
  {
    // Same read path as jdoGetactionName_, for relative field 3.
    if (obj.jdoFlags <= 0)
    {
      return obj.packageName_;
    }
    
    if (obj.jdoStateManager == null)
    {
      return obj.packageName_;
    }
    
    int field = 3 + jdoInheritedFieldCount;
    
    if (obj.jdoStateManager.isLoaded(obj, field))
    {
      return obj.packageName_;
    }
    
    return (java.lang.String)obj.jdoStateManager.getStringField(obj, field, obj.packageName_);
  }
  
  /**
   * Field Setter
   */
  public static final void jdoSetpackageName_(SystemTaskDataJdo obj, java.lang.String val)
  {
    // Same write path as jdoSetactionName_, for relative field 3.
    if (obj.jdoFlags == 0)
    {
      obj.packageName_ = val;
      return ;
    }
    
    if (obj.jdoStateManager == null)
    {
      obj.packageName_ = val;
      return ;
    }
    
    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 3, obj.packageName_, val);
  }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
{
      // jdoPreSerialize runs before default serialization writes the fields.
      jdoPreSerialize();

      out.defaultWriteObject();

}

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException,
                                                             java.lang.ClassNotFoundException
{
              // Deserialization restores the fields by default reading only, with no step matching
              // jdoPreSerialize.
              in.defaultReadObject();

}
}
