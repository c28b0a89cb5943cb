package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.DominoLibrary;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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
 * Persistent CI class for managing JDO to/from Domino Library CI class.
 * This is the JDO class that maps to the TPM CI in com.seldelor.platform.model.topology.app.lotus.DominoLibrary.
 */
public class DominoLibraryJdo extends DominoDatabaseJdo implements PersistenceCapable, DominoLibrary
{
  private static Logger log_                        = LogFactory.getLogger(DominoLibraryJdo.class);

  /**
   * Also used in error messages, in the class-name list kept by updateMap, and in
   * MissingKeyException.
   */
  static         final String   OBJECT_CLASS_NAME   = "com.seldelor.platform.model.topology.app.lotus.DominoLibrary";

  /**
   * Get the class name represented by this Jdo.
   *
   * @return The class name indicated by the CI TPM class.
   */
  public  String  getClassName()
  {
    return OBJECT_CLASS_NAME;
  }

  /**
   * The constructor.
   *
   * @param guid The guid.
   * @param ctx The topology action context.
   */
  public DominoLibraryJdo(Guid guid, TopologyActionContext ctx)
  {
    // Any exception during setup is logged and not rethrown, so callers always receive an
    // instance.
    try
    {
      {
        // A null GUID gets a freshly generated unique id.
        if (guid == null)
        {
          setGuid(constructGuid(IdGenerator.generateUniqueId()));
        }
        else
        {
          setGuid(guid);
        }

        // The pk is built from the GUID and the version, so the GUID must be set first.
        setPk(constructPk(getGuid(), ctx.getVersion()));

        setVersion(ctx.getVersion());
        setRunId(ctx.getRequestContext().getRunId());
        setPriority(ctx.getRequestContext().getPriority());
        setDeleted(false);
        // The user name is recorded only for regular users; otherwise, including when there is no
        // session context, the creator is "system".
        if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
        {
          setCreatedBy(ctx.getSessionContext().getUserName());
        }
        else
        {
          setCreatedBy("system");
        }
        // A new object starts with its last modifier equal to its creator.
        setLastModifiedBy(getCreatedBy());
        setLastModifiedTime(System.currentTimeMillis());
        setAttrPrioCache();
      }
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * The constructor for JDO only. For users, use DominoLibraryJdo(Guid, TopologyActionContext)
   */
  public DominoLibraryJdo()
  {
	// Used by the JDO runtime through jdoNewInstance and static registration. It sets no GUID, pk
	// or version.
	setAttrPrioCache();
  }

  /**
   * Retrieve all the DominoLibraryJdo objects in the topology manager in the specified version.
   *
   * @param ctx The topology action context.
   * @param excludeSubclasses If true, do not include objects of subclass types.  If false, include objects of subclass types.
   *
   * @return The collection of objects.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclasses)
  {
    PersistenceManager pm = ctx.getPersistenceManager();

    // Querying by class literal covers this type, plus its subclasses unless they are excluded.
    return getAll(DominoLibraryJdo.class, ctx.getVersion(), excludeSubclasses, pm);
  }

  /**
   * Retrieve all the DominoLibraryJdo objects in the topology manager in the specified version and with the
   * specified run id.
   *
   * @param ctx The topology action context.
   * @param excludeSubclasses If true, do not include objects of subclass types.  If false, include objects of subclass types.
   *
   * @return The collection of objects.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclasses)
  {
    PersistenceManager pm = ctx.getPersistenceManager();

    // Restricted to the current request's run id, which persistJdo refreshes on existing objects.
    return getAllWithRunId(DominoLibraryJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclasses, pm);
  }

  /**
   * Do garbage collection for all DominoLibraryJdo objects.
   *
   * @param ctx The topology action context.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    // Garbage collection is limited to this class and the context version.
    gcJdo(DominoLibraryJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Gets a map consisting of all the attributes (excluding parent and children) in the object.
   *
   * @return The map of the attribute names to their values.  The values are specified as Objects.
   *         If primitive types need to be represented, they are specified as native wrappers.
   */
  public Map getAllAttributes()
  {
    // This class adds no attributes, so the superclass map is returned unchanged.
    Map m_ = super.getAllAttributes();

    return m_;
  }


  /**
   * Generate the display name of this object.  The following are the naming rules, in order of precedence.
   * If a naming rule yields valid naming attributes, then the ensuing naming rules will be ignored.
   *
   * Naming Rule 0: DisplayName is generated by concatenating the following attributes in the order stated:
   *    parentDominoDatabase * fileName (":" separator)
   * Naming Rule 1: Display Name is generated by concatenating the following attributes in the order stated:
   *    managedSystemName (":" separator)
   *
   * @return The display name.
   *
   * @throws AttributeNotSetException If attributes to generate the display name do not exist.
   */
  public String generateDisplayName()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");
    String name_ = "";


    String str_        = "";
    boolean attrNotSet = false;
    boolean disabled   = false;
    log_.debug("temporary hack");
    {
      disabled = false;
      {
        {
          if (hasParent())
          {
            // The parent's own display name becomes the prefix, so this recurses up the parent
            // chain. Any AttributeNotSetException from the parent propagates.
            str_ += ((BaseJdo)getParent()).generateDisplayName();
          }
          else
          {
            attrNotSet = true;
          }
        }
      }

      // An empty parent name is treated like a missing parent.
      if (!attrNotSet && str_ != null && !str_.equals(""))
      {
        name_ += str_;

        disabled = false;
        {
          if (hasFileName())
          {
            str_ = "" + getFileName();
          }
          else
          {
            attrNotSet = true;
          }
        }

        if (!attrNotSet && str_ != null && !str_.equals(""))
        {
          // For example, a parent named "X" and a fileName of "lib.nsf" give "X:lib.nsf".
          name_ += ":" + str_;
        }
        else
        {
          log_.debug("attribute fileName not set");
          // Falls back through rule 0, which re-checks the parent and fileName and then tries
          // managedSystemName. An empty result is an error here.
          name_ = generateDisplayNameWithNamingRule0();

          if (name_ == null || name_.equals(""))
          {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
        }
      }
      else
      {
        log_.debug("attribute parent not set");
        name_ = generateDisplayNameWithNamingRule0();

        if (name_ == null || name_.equals(""))
        {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      }
    }

    // Uses the same purifyString limit of 192 as the key strings in getJdoKeys and sameJdoTest.
    return purifyString(name_, 192);
  }


  /**
   * Rule 0 (parent:fileName). If any part is missing or empty, it returns rule 1's result
   * directly, which may be "".
   */
  private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name_ = "";


    String str_        = "";
    boolean attrNotSet = false;
    boolean disabled   = false;
    boolean disabledExist  = false;
    {
      disabled = false;
      {
        {
          if (hasParent())
          {
            str_ += ((BaseJdo)getParent()).generateDisplayName();
          }
          else
          {
            attrNotSet = true;
          }
        }
      }

      if (disabled && !disabledExist)
      {
        log_.debug("attribute parent is disabled and not set");
      }
      else if (disabled && disabledExist  || attrNotSet || str_ == null || str_.equals(""))
      {
        log_.debug("attribute parent not set or null value");
        name_ = generateDisplayNameWithNamingRule1();
          			  log_.debug("name0=" + name_);
        return name_;
      }
      else 
        name_ += str_;

      disabled = false;
      {
        if (hasFileName())
        {
          str_ = "" + getFileName();
        }
        else
        {
          attrNotSet = true;
        }
      }

      if (disabled && !disabledExist)
      {
        log_.debug("attribute fileName is disabled and not set");
      }
      else if (disabled && disabledExist  || attrNotSet || str_ == null || str_.equals(""))
      {
        log_.debug("attribute fileName not set or null value");
        name_ = generateDisplayNameWithNamingRule1();
          			  log_.debug("name0=" + name_);
        return name_;
      }
      else 
        name_ += ":" + str_;
    }

    return name_;
  }


  /**
   * Rule 1 (managedSystemName only). When the attribute is unset this returns "" instead of
   * throwing, and the caller decides.
   */
  private String generateDisplayNameWithNamingRule1()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name_ = "";


    String str_        = "";
    boolean attrNotSet = false;
    boolean disabled   = false;
    boolean disabledExist  = false;
    {
      disabled = false;
      {
        if (hasManagedSystemName())
        {
          str_ += getManagedSystemName();
        }
        else
        {
          attrNotSet = true;
        }
      }

      if (disabled && !disabledExist)
      {
        log_.debug("attribute managedSystemName is disabled and not set");
      }
      else if (disabled && disabledExist  || attrNotSet || str_ == null || str_.equals(""))
      {
        log_.debug("attribute managedSystemName not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      }
      else 
        name_ += str_;
    }

    return name_;
  }


  /**
   * The method provided to JCO to persist the JDO object.
   *
   * @param obj The TPM CI object that will be persisted to the TPM JDO object.
   * @param ctx The Topology action context.
   *
   * @return The JDO object that was persisted.
   */
  public static DominoLibraryJdo persistJdo(DominoLibrary obj, TopologyActionContext ctx)
    throws AccessException,
           MissingKeyException,
           GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoLibrary, TopologyActionContext)");

    DominoLibraryJdo returnValue = null;

    
    // A fresh source-token map is used, so the tokens recorded here are not visible to the caller.
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoLibrary, TopologyActionContext)");
    return returnValue;
  }


  /**
   * The method provided to the JCO to persist the JDO object.
   *
   * @param obj The TPM CI object that will be persisted in the JDO object.
   * @param stknGuidMap A mapping from source tokens to GUIDs.
   * @param ctx The Topology action context.
   *
   * @return The JDO object that was persisted.
   */
  public static DominoLibraryJdo persistJdo(DominoLibrary obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException,
           MissingKeyException,
           GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoLibrary, Map, TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    HashMap dependencyMap_ = new HashMap(13);
    List guidMap           = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap_, ctx.getVersion());

	  // Merge enhancements if enabled.
	  // This is mainly usable in the Reconciliation case.  If this functionality is not
	  // being used, the following code should be skipped.
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
      {
        List masterGuids = getGuidMasters(obj, guidMap);

        // Merging happens only when the CI resolves to more than one existing master.
        if (masterGuids != null && masterGuids.size() > 1)
        {
          ArrayList masterJdos = new ArrayList();

          for (int i = 0; i < masterGuids.size(); i++)
          {
            Guid aMasterGuid = (Guid) (masterGuids.get(i));

            // The indexed add keeps masterJdos in the same order as masterGuids. A GUID with no
            // JDO adds a null entry, which is skipped below.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }

          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          // The durable JDO is removed so it is never merged into itself.
          masterJdos.remove(durableJdo);

          // Add an aliasing update for this object.
          GuidResult gResult   = getGuidResult(guidMap, obj);
          List       guids     = gResult.getGuidList();
          Guid       durableGuid = durableJdo.getGuid();
          // Removing before inserting at index 0 keeps the durable GUID in the list once, at the
          // front.
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          // For the objects that are masters but not durable, merge the changed attributes into the durable object, then remove those objects.
          for (int i = 0; i < masterJdos.size(); i++)
          {
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
            
            if (transientJdo != null)
            {
              // Merges are only queued in updateMap; they reach the store in
              // updatePersistentStore.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }

      // The same aliasing flag also controls updateGuids below.
      if (props.getTopomgrGuidAliasing())
      {
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch (Throwable ex)
    {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // The update map must be filled by this call before updatePersistentStore writes it. A fresh
    // set tracks the objects processed in this call.
    DominoLibraryJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // Perform persistence.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    // Update the records in the GUID tables.
    log_.debug("Updating GUIDs");

    if (props.getTopomgrGuidAliasing())
    {
      // The connection is closed in the finally block even when updateGuids throws; a failure to
      // close is only logged.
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
        catch (Exception ex)
        {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");


    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.DominoLibrary, Map, TopologyActionContext)");

    return jdo;
  }

  /**
   * Persist a CI to a JDO.
   *
   * @param obj The CI object.
   * @param guidMap The GUID map.
   * @param ctx The Topology Action Context.
   * @param processedObjs A set of CIs that have already been persisted.
   * @param updateMap A map of JDO changes to the persistent store.
   * @param stknGuidMap A map of source tokens to GUIDs.
   *
   * @return The JDO object corresponding to the CI.
   *
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public static DominoLibraryJdo persistJdo(
    DominoLibrary         obj,
    List                  guidMap,
    TopologyActionContext ctx,
    Set                   processedObjs,
    JdoUpdateMap          updateMap,
    Map                   stknGuidMap)
    throws AccessException, 
           MissingKeyException,
           GuidExistsException
  {
    // Stays null for a new object; it is set only from an existing JDO that has attribute
    // priorities.
    String attrPriosFromDb = null;
    try
    {
      // The parent is persisted before this object is looked up. getJdoKeys resolves the
      // parentDominoDatabase key through DominoServerJdo.findJdo against the update map, so the
      // parent's JDO has to be registered there first.
      if (obj.hasParent())
      {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    }
    catch (AttributeNotSetException ex)
    {
      // A missing parent attribute is logged and ignored, but GuidExistsException is rethrown.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    catch (GuidExistsException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Check to see if an object already exists for the passed in obj
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null)
    {
      // We are going to create a new JDO
      Guid masterGuid_ = getTopGuid(guidMap, obj);
      // A new JDO cannot be created without a top GUID.
      if (masterGuid_ == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      }

      DominoLibraryJdo jdo = new DominoLibraryJdo(masterGuid_, ctx);

      try
      {
        // Source tokens map to a single GUID. Objects without a token are collected as a Set of
        // GUIDs under the "" key, so the values in this map are mixed Guid and Set types.
        if (obj.hasSourceToken())
        {
          stknGuidMap.put(obj.getSourceToken(), masterGuid_);
        }
        else if (stknGuidMap.containsKey(""))
        {
          Set s = (Set) (stknGuidMap.get(""));
          s.add(masterGuid_);
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        }
        else
        {
          Set s = new HashSet();
          s.add(masterGuid_);
          stknGuidMap.put("", s);
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // The new JDO is registered in the update map before updateJdoByObj runs. That way lookups
      // by GUID, including the findJdo call after this block, find it among the pending updates
      // rather than in the store.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid_);
      
      try
      {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    else
    {
      // The existing JDO is recorded with a no-op update so it is present in the update map for
      // later lookups, even when nothing about it changes.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      if(existingJdo != null && existingJdo.hasAttrPrios())			/* This block reads the attrPriosFromDb for the Prioritization */
      {															/* feature.  It only reads it if it was previously set in the Db. */
          attrPriosFromDb = existingJdo.getAttrPrios();					/* Note that we do *not* set the object's attrPriosFromDb.  Instead, */
          if(attrPriosFromDb != null)									/* attrPriosFromDb is explicitly passed from one method to another. */
          	{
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
          Set s = (Set) (stknGuidMap.get(""));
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

      // A previously deleted object that arrives again is undeleted.
      if (existingJdo.getDeleted())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // In this code the stored priority is only ever lowered: it is replaced only when the
      // request's priority number is smaller.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // Updates based on the passed in Object
      if (DominoLibraryJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        try
        {
          ((DominoLibraryJdo)(existingJdo)).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        // Refresh the run id so getAllWithRunId for the current run includes this object.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
        {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(DominoLibraryJdo.class))
      {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

        // Need to morph
        DominoLibraryJdo jdo = null;

        try
        {
          jdo = new DominoLibraryJdo(existingJdo.getGuid(), ctx);
          // The constructor derived a new pk from the GUID and the context version; it is
          // overwritten with the existing pk so the morphed object keeps the stored identity.
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // An AttributeNotSetException raised while building the replacement is reported as a
          // missing key.
          throw new MissingKeyException();
        }

        // Copy over all the attributes from the old JDO into the new JDO
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

        // Updates based on the passed in Object
        try
        {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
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
                                                                 new Object[] { 
                                                            	   existingJdo.getGuid().toString(), 
                                                            	   "DominoLibraryJdo", 
                                                            	   existingJdo.getClass().getName() }));
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    DominoLibraryJdo objToReturn = null;
    BaseJdo bjdo                     = null;
    try
    {
      // Look the object up again after the updates, so the returned JDO is the one registered in
      // the update map; in the morph case that is the new instance.
      bjdo       = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (DominoLibraryJdo)bjdo;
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

    // A null result is returned as is. findJdoTest is called only for the mismatch messages it
    // logs, and its result is ignored.
    if (objToReturn == null || !(objToReturn instanceof DominoLibraryJdo))
    {
      // This shouldn't happen.  For some reason the JDO isn't being recorded in the update map properly.
      // Call findJdoTest() so that the mismatching key attributes get reported.
      // If nothing is reported, then this indicates a serious error within TOPOMGR.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "DominoLibraryJdo" }));
    }

    return objToReturn;
  }


  /**
   * Persist a CI to a JDO.
   *
   * @param obj The CI object.
   * @param ctx The Topology Action Context.
   * @param stknGuidMap A map of source tokens to GUIDs.
   *
   * @return The JDO object corresponding to the CI.
   *
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public static DominoLibraryJdo persistJdo3(DominoLibrary obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException,
           MissingKeyException,
           GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.DominoLibrary, TopologyActionContext, Map");

    DominoLibraryJdo returnValue = null;

    
    // Note the argument order differs from persistJdo(obj, stknGuidMap, ctx), to which this
    // delegates.
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.DominoLibrary, TopologyActionContext, Map");

    return returnValue;
  }

  /**
   * Get the JDO object by GUID.
   *
   * @param obj The CI object.
   * @param ctx The topology action context.
   *
   * @return The JDO object.
   */
  public static BaseJdo getJdoByGuid(DominoLibrary obj, TopologyActionContext ctx)
  {
    try
    {
      // Without a GUID on the CI, no lookup is attempted.
      if (!obj.hasGuid() || obj.getGuid() == null)
      {
        return null;
      }

	  return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  /**
   * Get the JDO object by GUID.
   *
   * @param obj The CI object.
   * @param ctx The topology action context.
   * @param updateMap The update map.
   *
   * @return The JDO object.
   *
   * @throws MissingKeyException
   */
  public static BaseJdo getJdo(DominoLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Computes the GUIDs itself; a failure returns null rather than throwing.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    HashMap dependencyMap_ = new HashMap(13);
    List guidMap           = null;

    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap_, ctx.getVersion());
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // The master GUID identifies an object that is already stored.
    Guid   guid = getMasterGuid(guidMap, obj);

    if (guid == null)
    {
      // No master GUID: the object is unknown, unless it has no top GUID at all.
      Guid   topGuid = getTopGuid(guidMap, obj);

      if (topGuid == null)
      {
        // A missing key is reported only when there is no top GUID at all.
        throw new MissingKeyException();
      }

      return null;
    }

    try
    {
      return getJdoByGuidInternal(guid, ctx);
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /**
   * Find the JDO object.
   *
   * @param obj The CI object.
   * @param guidMap A map of GUIDs for the object.
   * @param ctx The Topology Action Context.
   * @param updateMap The update map.
   *
   * @return The JDO object.
   *
   * @throws MissingKeyException
   */
  public static BaseJdo findJdo(DominoLibrary obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // The top GUID is required; without it the lookup throws instead of returning null.
    Guid   guid = getTopGuid(guidMap, obj);

    if (guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // Pending updates are searched first, so objects created earlier in the same persist are found
    // before the store is queried.
    Set    updatedJdos = updateMap.getJdos();
    Iterator iter      = updatedJdos.iterator();

    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)(iter.next());

      try
      {
        if (j.getGuid().equals(guid))
        {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      }
      catch (AttributeNotSetException ex)
      {
        // A pending JDO without a GUID is logged and skipped.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // No master GUID means nothing is stored for this CI yet.
    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null)
    {
      return null;
    }

    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Find the JDO object.
   *
   * @param ctx The topology action context.
   * @param updateMap The update map.
   * @param obj The CI object.
   *
   * @return The JDO object.
   *
   * @throws MissingKeyException
   */
  public static BaseJdo findJdo(DominoLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Tries the DominoLibrary key match first, then the superclass lookup. A MissingKeyException
    // is thrown only when both lack keys.
    boolean missingKey = false;

    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

      if (jdo != null)
      {
       return jdo;
      }
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }

    // We'll throw the MissingKeyException at the end.
    try
    {
      return DominoDatabaseJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex)
    {
      if (missingKey)
      {
        throw new MissingKeyException(OBJECT_CLASS_NAME);
      }

      // A missing key in the superclass lookup alone yields null.
      return null;
    }
  }

  /**
   * Find the JDO object.
   *
   * @param ctx The topology action context.
   * @param updateMap The update map.
   * @param obj The CI object.
   *
   * @return The JDO object.
   *
   * @throws MissingKeyException
   */
  public static BaseJdo findSpecificJdo(DominoLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;

    try
    {
      Set    updatedJdos     = updateMap.getJdos();
    
      // The keys are computed once and reused for every pending candidate.
      objKeys                = getJdoKeys(obj, ctx, updateMap);
    
      Iterator iter          = updatedJdos.iterator();
    
      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo)(iter.next());
    
        if (!(j instanceof DominoLibraryJdo))
        {
          continue;
        }
    
        if (((DominoLibraryJdo)(j)).sameJdo(obj, objKeys, ctx, updateMap))
          {
            return j;
          }
      }
    
      // Falls back to the GUID-based lookup when no pending JDO matches on keys.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
    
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
   * Find the JDO object.
   *
   * @param ctx The topology action context.
   * @param updateMap The update map.
   * @param obj The CI object.
   *
   * @return The JDO object.
   *
   * @throws MissingKeyException
   */
  public static BaseJdo findJdoTest(DominoLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Diagnostic variant of findJdo that logs each mismatching key attribute.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

    if (jdo != null)
    {
     return jdo;
    }

    // We'll throw the MissingKeyException at the end.
    return DominoDatabaseJdo.findJdoTest(obj, ctx, updateMap);
  }

  /**
   * Find the JDO object.
   *
   * @param ctx The topology action context.
   * @param updateMap The update map.
   * @param obj The CI object.
   *
   * @return The JDO object.
   *
   * @throws MissingKeyException
   */
  public static BaseJdo findSpecificJdoTest(DominoLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set    updatedJdos = updateMap.getJdos();
    Iterator iter      = updatedJdos.iterator();

    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)(iter.next());

      if (!(j instanceof DominoLibrary))
      {
        continue;
      }

      if (((DominoLibraryJdo)(j)).sameJdoTest(obj, ctx, updateMap))
        {
          return j;
        }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null)
        {
          return jdo;
        }

    return null;
  }

  /**
   * Determine whether the object is the same JDO as this object.
   *
   * @param obj The CI object.
   * @param objKeys A map of the CI's keys.
   * @param ctx The topology action context.
   * @param updateMap The update map.
   *
   * @return True if the object is the same as this object, false if it is not.
   */
  public boolean sameJdo(DominoLibrary obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Two alternative identity rules apply, as in generateDisplayName. Rule one needs both
    // fileName and parent to match; rule two needs managedSystemName alone. For example, an equal
    // managedSystemName with a different fileName still returns true.
    boolean notSame = false;

    if (!notSame)
    {
      {
        // A key that is absent from objKeys, because the CI attribute was unset, fails that rule
        // outright.
        if (objKeys.get("fileName") != null)
        {
          String objVal = (String) objKeys.get("fileName");
          String jdoVal = (String) findLatestValue(
            this, "fileName", jdoGetfileName_(this), updateMap);

          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
          }
        }
        else
        {
          notSame = true;
        }
      }
    }

    if (!notSame)
    {
      if (objKeys.get("parentDominoDatabase") != null)
      { 
        BaseJdo objVal = (BaseJdo) objKeys.get("parentDominoDatabase");
        // The parentDominoDatabase key is compared against the stored attribute named "parent".
        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentDominoDatabase_(this), updateMap);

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

    // Reset before the second rule, so a failure of rule one does not carry over.
    notSame = false;

    if (!notSame)
    {
      {
        if (objKeys.get("managedSystemName") != null)
        {
          String objVal = (String) objKeys.get("managedSystemName");
          String jdoVal = (String) findLatestValue(
            this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);

          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
          }
        }
        else
        {
          notSame = true;
        }
      }
    }

    if (!notSame)
    {
      return true;
    }

    return false;
  }

  /**
   * Determine whether the object is the same JDO as this object.
   *
   * @param obj The CI object.
   * @param ctx The topology action context.
   * @param updateMap The update map.
   *
   * @return True if the object is the same as this object, false if it is not.
   *
   * @throws MissingKeyException
   */
  public boolean sameJdoTest(DominoLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;

    if (!notSame)
    {
      try
      {
        if (obj.hasFileName())
        {
          // Purified with the same 192 limit as getJdoKeys, so values are compared in the same
          // form.
          String objVal = purifyString(obj.getFileName(), 192);
          String jdoVal = (String) findLatestValue(this, "fileName", jdoGetfileName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
          // Report Error
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "fileName" }), new Exception());
        notSame = true;
      }
    }

    try
    {
      if (!notSame && obj.hasParent())
      {
        // The parent is resolved through DominoServerJdo.findJdo, as in getJdoKeys.
        BaseJdo objVal = DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentDominoDatabase_(this), updateMap);
        if (  !jdoCompare(objVal, jdoVal)  )
        {
          notSame = true;
          // Report Error
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
      notSame = true;
    }


    if (!notSame)
    {
      return true;
    }

    notSame = false;

    if (!notSame)
    {
      try
      {
        if (obj.hasManagedSystemName())
        {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
          // Report Error
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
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
   * Get the keys for the JDO object.
   *
   * @param obj The CI object.
   * @param ctx The topology action context.
   * @param updateMap The update map.
   *
   * @return A map of the JDO's key attributes.
   */
  public static Map getJdoKeys(DominoLibrary obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Only attributes that are set on the CI are put into the map. A missing key makes the
    // matching rule in sameJdo fail.
    Map keys = new HashMap(13);

    try
    {
      if (obj.hasFileName())
      {
        // String keys are passed through purifyString with 192, the same limit used by sameJdoTest
        // and generateDisplayName. Keep the three in step, or matching stops comparing like with
        // like.
        keys.put("fileName", purifyString(obj.getFileName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "fileName" }), new Exception());
    }


    try
    {
      if (obj.hasParent())
      {
        // The parent key holds the resolved BaseJdo, not the CI, so sameJdo can compare JDO to
        // JDO.
        keys.put("parentDominoDatabase", DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
    }
    catch (MissingKeyException mkex)
    {
      // An unresolvable parent is logged and the key is left out.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try
    {
      if (obj.hasManagedSystemName())
      {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
    }


    return keys;
  }

  /**
   * Determine if two JDO are similar.  The JDOs are considered similar if their fileName values
   * are equal, or else if their managedSystemName values are equal.
   *
   * @param obj The other JDO with which to compare.
   *
   * @return True if the two JDOs are similar, false if they are not.
   */
  public boolean similarJdo(DominoLibraryJdo obj)
  {
    // A null argument, or a null value on either side, never counts as similar.
    if (obj == null)
    {
      return false;
    }

    boolean notSimilar = false;

    if (!notSimilar)
    {
      {
        if (jdoGetfileName_(this) == null || jdoGetfileName_(obj) == null)
        {
          notSimilar = true;
        }
        else 
        {
        if (!jdoGetfileName_(this).equals(jdoGetfileName_(obj)))
        {
          notSimilar = true;
        }
        }
      }
    }

    if (!notSimilar)
    {
      return true;
    }

    // Reset so that the managedSystemName rule is tested on its own.
    notSimilar = false;

    if (!notSimilar)
    {
      {
        if (jdoGetmanagedSystemName_(this) == null || jdoGetmanagedSystemName_(obj) == null)
        {
          notSimilar = true;
        }
        else 
        {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
        {
          notSimilar = true;
        }
        }
      }
    }

    if (!notSimilar)
    {
      return true;
    }

    return false;
  }

  /**
   * Update the JDO from a CI object.
   *
   * @param obj The CI object.
   * @param guidMap The map of the object's GUIDS.
   * @param ctx The topology action context.
   * @param processedObjs A set of CI objects that have already been processed.
   * @param updateMap The update map.
   * @param stknGuidMap A map of the CI's source tokens to GUIDs.
   *
   * @throws MissingKeyException
   * @throws GuidExistsException
   */
  public void updateJdoByObj(DominoLibrary obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException,
           GuidExistsException
  {
    updateMap.getAttrsThatWereSet();
    ArrayList classNames              = updateMap.getClassNames();
    classNames.add(OBJECT_CLASS_NAME);

	/* Prioritization */
	Guid    mssGuid                = ctx.getMssGuid();
	// This value stays in place when apc_ is null, and the map stays empty.
	int     incomingDataSourceId   = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap();

	if (apc_ != null)
	{
	    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	  	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	}



    // An object already in processedObjs is not updated again during this persist.
    if (processedObjs.contains(obj))
    {
      return;
    }

    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // The format already stored on this JDO takes precedence over anything derived from the
      // incoming CI or the request.
      if (hasBidiFormat())
      {
        bidiFormat = getBidiFormat();
      }

      if (obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();

        // Flags 2, 1, 3 and 4 each end the lookup. Flag 2 takes the CI's own format, flag 1
        // detects one automatically, and flags 3 and 4 clear bidiTransform. Any other or unset
        // flag falls through to the request context.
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

      // The request context's format is used only when no other format was chosen.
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

      // The incoming CI is modified: a missing or invalid format is set to null on it before the
      // superclass update reads it.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
        obj.setBidiFormat(bidiFormat);
      }
      else
      {
        obj.setBidiFormat(null);
      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

      // Exceptions are normalised. MissingKeyException and GuidExistsException are rethrown as
      // they are, and anything else becomes a MissingKeyException.
      if ((Object) ex instanceof MissingKeyException)
      {
        throw(MissingKeyException)((Object)ex);
      }
      else if ((Object) ex instanceof GuidExistsException)
      {
        throw(GuidExistsException)((Object)ex);
      }
      else
      {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

  /**
   * Copy this JDO object into another JDO object.
   *
   * @param copyToJdo The JDO object into which this JDO will be copied.
   * @param updateMap The update map.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);

    if (!(copyToJdo instanceof DominoLibraryJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    DominoLibraryJdo jdo = (DominoLibraryJdo)copyToJdo;

  }


  /**
   * Before a JDO is deleted, remove its references.
   *
   * @param ctx The topology action context.
   *            Should call either the 2 argument or none argument version.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    super.removeJdoRefs(ctx);
  }

  
  /**
   * Before a JDO is deleted, remove its references.
   *
   * @param ctx The topology action context.
   * @param removedGuidSet A set of removed GUIDs.
   *            Should call either the 2 argument or none argument version.
   *
   * @throws AttributeNotSetException
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Method used to delete all members (including Other members) of the object from the datastore.
   *
   * @param ctx The topology action context.
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
  }

  /**
   * Method used to delete all members (including Other members) of the object from the datastore.
   *
   * @param ctx The topology action context.
   * @param removedGuidSet A set of removed GUIDs.
   *
   * @throws AttributeNotSetException
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Restore the JDO from being "deleted".  This is used in the reconciliation scenario.
   *
   * @param ctx The topology action context.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    // Only clears the deleted state; references are not touched here.
    undelete();
  }

  /**
   * Compare a JDO to the current JDO object.
   *
   * @param o The object against which to compare the current object.
   * @param includeDynamic Flag stating whether dynamic results should be included in the compare.
   * @param includeDeep Flag stating whether comparisons of children should be made in the compare.
   *
   * @return an ObjectCompareResults object containing the result of the compare.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compare a JDO to the current JDO object.
   *
   * @param o The object against which to compare the current object.
   * @param includeDynamic Flag stating whether dynamic results should be included in the compare.
   * @param includeDeep Flag stating whether comparisons of children should be made in the compare.
   * @param refMap Map containing already-compared objects for deep comparison.
   *
   * @return an ObjectCompareResults object containing the result of the compare.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // refMap records pairs already compared. A repeated pair returns a new result without
    // comparing again, which stops deep comparisons from looping.
    if (refMap.get(this, o) != null)
    {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    try
    {
      DominoLibraryJdo obj = (DominoLibraryJdo) o;
    }
    catch (Exception ex)
    {
    }

    return results;
  }

  /**
   * Compare a JDO to the current JDO object, for the purpose of Merge.
   *
   * @param o The object against which to compare the current object.
   * @param includeDynamic Flag stating whether dynamic results should be included in the compare.
   * @param includeDeep Flag stating whether comparisons of children should be made in the compare.
   *
   * @return an ObjectCompareResults object containing the result of the compare.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Compare a JDO to the current JDO object, for the purpose of Merge.
   *
   * @param o The object against which to compare the current object.
   * @param includeDynamic Flag stating whether dynamic results should be included in the compare.
   * @param includeDeep Flag stating whether comparisons of children should be made in the compare.
   * @param refMap Map containing already-compared objects for deep comparison.
   *
   * @return an ObjectCompareResults object containing the result of the compare.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null)
    {
      return new ObjectCompareResults(this, o);
    }

    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    try
    {
      DominoLibraryJdo obj = (DominoLibraryJdo) o;
    }
    catch (Exception ex)
    {
    }

    return results;
  }

  /**
   * Check whether a versioned JDO already exists for this JDO.  That is, check in the topology manager for
   * some other JDO that has the same GUID, but has a non-zero version.
   *
   * @param ctx The topology action context.
   *
   * @return True if a versioned object exists for this JDO, false if not.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // Matches any row with this GUID except version 0. For example, a row with version 3 makes
    // this return true, while a row with only version 0 does not.
    String               filter    = "guid_ == guidParam && version_ != 0";
    String               paramDecl = "java.lang.String guidParam";
    List                 paramList = new Vector();
    paramList.add(jdoGetguid_(this));

    return runQuerySingle(filter, paramDecl, paramList, DominoLibraryJdo.class, ctx.getPersistenceManager(), true) != null;
  }
  /**
   * These cache Class objects so the forName lookups run at most once.
   */
  private static Class dominoDatabaseJdoClass = null;
  private static Class dominoLibraryJdoClass = null;
  private static Class jdoPersistenceCapableSuperclass = null;
  private static String[] jdoFieldNames = null;
  private static Class[] jdoFieldTypes = null;
  private static byte[] jdoFieldFlags = null;
  private static int jdoInheritedFieldCount = 0;
  static
  {
    // initialize inherited managed field count
    jdoInheritedFieldCount = DominoDatabaseJdo.jdoGetManagedFieldCount();

    // initialize superclass managing class
    jdoPersistenceCapableSuperclass = (DominoLibraryJdo.dominoDatabaseJdoClass != null) ? DominoLibraryJdo.dominoDatabaseJdoClass : (DominoLibraryJdo.dominoDatabaseJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.lotus.DominoDatabaseJdo"));

    // initialize field-related metadata
    DominoLibraryJdo.jdoFieldNames = new String[] {
      
    };
    DominoLibraryJdo.jdoFieldTypes = new Class[] {
      
    };
    DominoLibraryJdo.jdoFieldFlags = new byte[] {
      
    };

    // Registers the class with the JDO runtime, together with a prototype instance built by the
    // no-argument constructor. The field name, type and flag arrays are empty because this class
    // adds no persistent fields of its own; every managed field belongs to DominoDatabaseJdo.
    JDOImplHelper.registerClass(
    // the class to register
    (DominoLibraryJdo.dominoLibraryJdoClass != null) ? DominoLibraryJdo.dominoLibraryJdoClass : (DominoLibraryJdo.dominoLibraryJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.lotus.DominoLibraryJdo")), 
    // the field names
    DominoLibraryJdo.jdoFieldNames, 
    // the field types
    DominoLibraryJdo.jdoFieldTypes,
    // the field flags
    DominoLibraryJdo.jdoFieldFlags,
    // the superclass managing class
    DominoLibraryJdo.jdoPersistenceCapableSuperclass,
    // the interface to call newInstance,
    new DominoLibraryJdo());
  }

  /**
   * A missing class becomes a NoClassDefFoundError, so static initialisation fails instead of
   * continuing with null metadata.
   */
  static Class classForName(String s)
  {
      try
      {
          return Class.forName(s);
      }
      catch(ClassNotFoundException cnfe)
      {
          throw new java.lang.NoClassDefFoundError(cnfe.getMessage());
      }
  }
  
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        DominoLibraryJdo result = new DominoLibraryJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // The state manager is attached before the key fields are copied from oid.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        DominoLibraryJdo result = new DominoLibraryJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    // checks and contributions for managed field count
    protected static int jdoGetManagedFieldCount()
    {
        // This class adds zero fields to the inherited count.
        return 0 + DominoDatabaseJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldnum)
    {
        // Field numbers below the inherited count are delegated to the superclass. For example,
        // with N inherited fields, numbers 0 to N-1 go to super and N or above throws, since there
        // are no local cases in the switch.
        int i = fieldnum - DominoLibraryJdo.jdoInheritedFieldCount;
        if (i < 0) 
        { 
            super.jdoReplaceField(fieldnum);
            return;
        }
        // must be locally managed field
        switch(i) 
        {
            default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fields)
    {
        for(int i = 0; i < fields.length; i++)
            jdoReplaceField(fields[i]);
    }

    public void jdoProvideField(int fieldnum)
    {
        int i = fieldnum - DominoLibraryJdo.jdoInheritedFieldCount;
        if (i < 0) 
        { 
            super.jdoProvideField(fieldnum);
            return;
        }
        // must be locally managed field
        switch(i) 
        {
            default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fields)
    {
        for(int i = 0; i < fields.length; i++)
            jdoProvideField(fields[i]);
    }

    protected void jdoCopyField(DominoLibraryJdo other, int fieldnum)
    {
        int i = fieldnum - DominoLibraryJdo.jdoInheritedFieldCount;
        if (i < 0) 
        {
            super.jdoCopyField(other, fieldnum);
            return;
        }
        // must be locally managed field
        switch(i)
        {
            default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object o, int[] fields)
    {
        DominoLibraryJdo other = (DominoLibraryJdo)o;
        // Fields are copied only between instances under the same state manager, and only when
        // that state manager exists.
        if (other.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for(int i = 0; i < fields.length; i++)
            jdoCopyField(other, fields[i]);
    }

    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        // jdoPreSerialize runs before default serialisation, so the state manager can load fields
        // before they are written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) 
        throws IOException, java.lang.ClassNotFoundException
    {
        in.defaultReadObject();
    }
	/**
	 * Changing this value breaks the deserialisation of instances serialised with the current one.
	 */
	private static final long serialVersionUID = -4742419210812141369L;
}
