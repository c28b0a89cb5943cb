/*
 * Persists and looks up software-update objects as JDO records built on SoftwareModificationJdo.
 * The persistJdo chain computes GUID results for an incoming model object and, when enabled,
 * merges duplicate master records into one durable record. It then creates a new record, or
 * updates, revives, reprioritises or morphs the existing one. Every change is queued in a
 * JdoUpdateMap, which updatePersistentStore applies in one step. Matching and display naming both
 * walk three attribute groups in order: productName, manufacturerName and versionString; then
 * productId and manufacturerName; then managedSystemName. The static and jdo-prefixed members
 * register the class with the JDO runtime and pass inherited field numbers to the superclass,
 * because the class declares no managed fields of its own.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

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
 * Declares no persistent fields; every stored value is inherited from SoftwareModificationJdo, and
 * this class adds lookup, key matching, display naming and persistence routines for the
 * SoftwareUpdate model type.
 */
public class SoftwareUpdateJdo extends com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo implements com.seldelor.platform.model.topology.app.SoftwareUpdate, javax.jdo.spi.PersistenceCapable
{
  private static Logger log_ = LogFactory.getLogger(SoftwareUpdateJdo.class);

  /**
   * getClassName returns this value, and updateJdoByObj appends it to the update map's class
   * names, so it must stay the fully qualified name of the model interface.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.SoftwareUpdate";

  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }

// constructors
  public SoftwareUpdateJdo(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx)
  {
    // A null guid gets a freshly generated one. The primary key is then built from that guid plus
    // the context version, so setGuid has to run before constructPk, which reads getGuid.
    try
    {
      if (guid == null)
      {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else
      {
        setGuid(guid);
      }

      setPk(constructPk(getGuid(), ctx.getVersion()));
      // Version, run id and priority are all taken from the context, so one action context stamps
      // every record it creates with the same values.
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);

      // Only a regular user's name is recorded as creator; a missing session context or a
      // non-regular user records "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
      {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else
      {
        setCreatedBy("system");
      }

      // At creation the last modifier is the creator, so both audit fields start equal.
      setLastModifiedBy(this.getCreatedBy());

      setLastModifiedTime(System.currentTimeMillis());

      setAttrPrioCache();

    }
    catch (Exception ex)
    {
      // Any exception, for example from a null ctx, is printed and logged but not rethrown. The
      // constructor then returns an object whose fields are set only up to the step that failed.
      ex.printStackTrace();
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * jdoNewInstance and the static class registration create instances through this constructor,
   * which sets no guid, key, version or audit fields.
   */
  public SoftwareUpdateJdo()
  {
    setAttrPrioCache();
  }

  // utility functions
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    // Reads the records of this class for the context's version through the context's persistence
    // manager; excludeSubclass is passed to BaseJdo.getAll unchanged.
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAll(SoftwareUpdateJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    // Same as getAll, but also limited to the run id of the current request context.
    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAllWithRunId(SoftwareUpdateJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx)
  {
    // Hands this class and the context version to the shared BaseJdo garbage-collection routine.
    BaseJdo.gcJdo(SoftwareUpdateJdo.class, ctx.getVersion(), ctx);
  }

  public Map getAllAttributes()
  {
    // The class adds no attributes, so the superclass map is returned unchanged.
    Map m = super.getAllAttributes();

    return m;
  }

// The following methods are generated from naming rules
  public java.lang.String generateDisplayName() throws com.seldelor.platform.model.AttributeNotSetException
  {
    // Joins manufacturerName, productName and versionString with ':' and then purifies the result
    // with 192. For example "Mfr", "Tool" and "2.1" give "Mfr:Tool:2.1". If any of the three is
    // missing or empty, the name is replaced by the fallback chain that starts in
    // generateDisplayNameWithNamingRule0.
    log_.debug("generateDisplayName() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");

    boolean disabled = false;
    {
      disabled = false;
      if (hasManufacturerName())
      {
        // The "" + concatenation turns a null value into the text "null", so an attribute that is
        // set but null passes the empty-string test below and becomes part of the name.
        str = "" + getManufacturerName();
      }
      else
      {
        attrNotSet = true;
      }
      // attrNotSet is never reset. Once an attribute is not set, every later step also falls back
      // and overwrites name with the fallback result.
      if (!attrNotSet && (str != null) && !str.equals(""))
      {
        name += str;

        disabled = false;
        if (hasProductName())
        {
          str = "" + getProductName();
        }
        else
        {
          attrNotSet = true;
        }
        if (!attrNotSet && (str != null) && !str.equals(""))
        {
          name += (":" + str);
        }
        else
        {
          log_.debug("attribute productName not set");
          // productName failed here, so rule0 fails on the same attribute and moves to rule1. The
          // result is purified and returned at once, and the versionString step never runs.
          name = this.generateDisplayNameWithNamingRule0();

          if ((name == null) || (name.equals("")))
          {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            // The fallback chain ends with an empty string only when managedSystemName is also
            // unavailable, and that case surfaces here as an exception instead of an empty name.
            throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
          }
          return purifyString(name, 192);
        }

        disabled = false;
        if (hasVersionString())
        {
          str = "" + getVersionString();
        }
        else
        {
          attrNotSet = true;
        }
        if (!attrNotSet && (str != null) && !str.equals(""))
        {
          name += (":" + str);
        }
        else
        {
          log_.debug("attribute versionString not set");
          // Unlike the productName branch, this one does not return. The fallback result replaces
          // the partial "Mfr:Tool" and goes on to the shared purifyString call at the end.
          name = this.generateDisplayNameWithNamingRule0();

          if ((name == null) || (name.equals("")))
          {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
          }
        }
      }
      else
      {
        log_.debug("attribute manufacturerName not set");
        // With no manufacturerName, productName and versionString are never read, and the whole
        // name comes from the fallback chain.
        name = this.generateDisplayNameWithNamingRule0();

        if ((name == null) || (name.equals("")))
        {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new com.seldelor.platform.model.AttributeNotSetException("DisplayName cannot be generated.");
        }
      }

    }

    // Every successful path except the early productName return ends here, so all display names
    // pass through purifyString with the same 192 argument.
    return (purifyString(name, 192));
  }

  /**
   * Tries the same three-attribute group as generateDisplayName and hands control to rule1 on the
   * first attribute that is missing or empty. The disabled and disabledExist flags stay false
   * throughout, so the outer condition always holds and only the set/empty test decides each step.
   */
  private java.lang.String generateDisplayNameWithNamingRule0() throws com.seldelor.platform.model.AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    boolean disabled = false;
    boolean disabledExist = false; // the attribute contributed to naming rule disable flag if the flag is in enabled/disable format.
    {
      disabled = false;
      if (hasManufacturerName())
      {
        str = "" + getManufacturerName();
      }
      else
      {
        attrNotSet = true;
      }
      if (!(disabled && !disabledExist))
      {
        if (((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals(""))))
        {
          log_.debug("attribute manufacturerName not set or null value");
          // Returns rule1's result directly; no partial name built so far is kept.
          name = this.generateDisplayNameWithNamingRule1();
          log_.debug("name0=" + name);
          return (name);
        }
        else
        {
          name += str;
        }
      }
      else
      {
        log_.debug("attribute manufacturerName is disabled and not set");
      }

      disabled = false;
      if (hasProductName())
      {
        str = "" + getProductName();
      }
      else
      {
        attrNotSet = true;
      }
      if (!(disabled && !disabledExist))
      {
        if (((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals(""))))
        {
          log_.debug("attribute productName not set or null value");
          name = this.generateDisplayNameWithNamingRule1();
          log_.debug("name0=" + name);
          return (name);
        }
        else
        {
          // Values are separated by ':' with no separator before the first, matching the format
          // generateDisplayName builds.
          name += (":" + str);
        }
      }
      else
      {
        log_.debug("attribute productName is disabled and not set");
      }

      disabled = false;
      if (hasVersionString())
      {
        str = "" + getVersionString();
      }
      else
      {
        attrNotSet = true;
      }
      if (!(disabled && !disabledExist))
      {
        if (((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals(""))))
        {
          log_.debug("attribute versionString not set or null value");
          // A missing versionString discards "manufacturer:product" and drops to rule1, so the
          // result never contains just two of the three values.
          name = this.generateDisplayNameWithNamingRule1();
          log_.debug("name0=" + name);
          return (name);
        }
        else
        {
          name += (":" + str);
        }
      }
      else
      {
        log_.debug("attribute versionString is disabled and not set");
      }

    }
    return (name);
  }

  /**
   * Second naming rule: manufacturerName and productId, for example "Mfr" and "P100" give
   * "Mfr:P100". The first missing or empty value passes control to rule2.
   */
  private java.lang.String generateDisplayNameWithNamingRule1() throws com.seldelor.platform.model.AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    boolean disabled = false;
    boolean disabledExist = false; // the attribute contributed to naming rule disable flag if the flag is in enabled/disable format.
    {
      disabled = false;
      if (hasManufacturerName())
      {
        str = "" + getManufacturerName();
      }
      else
      {
        attrNotSet = true;
      }
      if (!(disabled && !disabledExist))
      {
        if (((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals(""))))
        {
          log_.debug("attribute manufacturerName not set or null value");
          name = this.generateDisplayNameWithNamingRule2();
          log_.debug("name1=" + name);
          return (name);
        }
        else
        {
          name += str;
        }
      }
      else
      {
        log_.debug("attribute manufacturerName is disabled and not set");
      }

      disabled = false;
      if (hasProductId())
      {
        // productId is read here rather than productName, so rule1 can succeed for objects that
        // lack a product name.
        str = "" + getProductId();
      }
      else
      {
        attrNotSet = true;
      }
      if (!(disabled && !disabledExist))
      {
        if (((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals(""))))
        {
          log_.debug("attribute productId not set or null value");
          name = this.generateDisplayNameWithNamingRule2();
          log_.debug("name1=" + name);
          return (name);
        }
        else
        {
          name += (":" + str);
        }
      }
      else
      {
        log_.debug("attribute productId is disabled and not set");
      }

    }
    return (name);
  }

  /**
   * Last naming rule: the name is managedSystemName alone. When it is missing or empty, the empty
   * string is returned, and the caller turns that into an AttributeNotSetException.
   */
  private java.lang.String generateDisplayNameWithNamingRule2() throws com.seldelor.platform.model.AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule2() start");

    String name = "";
    String str = "";
    boolean attrNotSet = false;

    boolean disabled = false;
    boolean disabledExist = false; // the attribute contributed to naming rule disable flag if the flag is in enabled/disable format.
    {
      disabled = false;
      if (hasManagedSystemName())
      {
        str = "" + getManagedSystemName();
      }
      else
      {
        attrNotSet = true;
      }
      if (!(disabled && !disabledExist))
      {
        if (((disabled && disabledExist) || attrNotSet || (str == null) || (str.equals(""))))
        {
          log_.debug("attribute managedSystemName not set or null value");
          // last naming rule, no further fallback
          log_.info("unexpected error: cannot generate displayName");

          // name is still "" here because managedSystemName is the first and only attribute of
          // this rule.
          return (name);
        }
        else
        {
          name += str;
        }
      }
      else
      {
        log_.debug("attribute managedSystemName is disabled and not set");
      }

    }
    return (name);
  }



  /**
   * Starts with a new empty source-token map that is not returned, so token-to-GUID entries
   * gathered during this call cannot be seen by the caller; use persistJdo3 when they are needed.
   */
  public static com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo persistJdo(com.seldelor.platform.model.topology.app.SoftwareUpdate obj, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.SoftwareUpdate, TopologyActionContext)");
    com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo returnValue = null;

    // call the main persist JDO routine
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.SoftwareUpdate, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Main entry point. It computes the object's GUID results, optionally merges duplicate masters,
   * and builds every change into one JdoUpdateMap through the six-argument overload. It then
   * applies the map with updatePersistentStore and, when GUID aliasing is on, rewrites GUIDs over
   * a raw connection. The order matters: the map must be complete before it is applied, and GUIDs
   * are updated only after the store holds the new records.
   */
  public static com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo persistJdo(com.seldelor.platform.model.topology.app.SoftwareUpdate obj, Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.SoftwareUpdate, Map, TopologyActionContext)");
    // dependencyMap is created empty for each call and filled, if at all, by computeGuidResults;
    // it is not read again here.
    com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try
    {
      // Failures anywhere in this try block are logged and reported as a MissingKeyException,
      // so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      //Reconcile same object discovered in two different locations
      if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled()))
      {
        // More than one master GUID for the same object is treated as duplicates that have to be
        // merged into a single record.
        List masterGuids = getGuidMasters(obj, guidMap);
        if ((masterGuids != null) && (masterGuids.size() > 1)) // Duplicate objects detected
        {
          ArrayList masterJdos = new ArrayList();

          // Index i of masterJdos matches index i of masterGuids. A GUID whose record cannot be
          // loaded leaves a null entry, which the merge loop below skips.
          for (int i = 0; i < masterGuids.size(); i++)
          {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            masterJdos.add(i, BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx));
          }

          // If no durable record is chosen, the whole merge is skipped and the duplicates stay as
          // they are.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {

          // Removed so that the merge loop below only merges the other records into it and never
          // merges it into itself.
          masterJdos.remove(durableJdo);

          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
          // Remove and then insert at 0 moves the durable GUID to the front without duplicating
          // it. For example [g2, g1] with durable g1 becomes [g2] and then [g1, g2]; a list
          // without g1 gains it at the front. This edited list is what the later lookups receive
          // in guidMap.
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          for (int i = 0; i < masterJdos.size(); i++)
          {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            if (transientJdo != null)
            {
              // Each merge only queues its changes in updateMap; nothing reaches the store until
              // updatePersistentStore runs below.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }

      if (props.getTopomgrGuidAliasing())
      {
        // The same aliasing flag later makes updateGuids run, so correlation and the GUID rewrite
        // are always both done or both skipped.
        correlateGuids(guidMap, ctx.getVersion());
      }

    }
    catch (Throwable ex)
    {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // call the main persist JDO routine
    SoftwareUpdateJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // Applies every queued new, no-op, primitive and merge update in one pass. It must follow the
    // persistJdo call above, which is what fills updateMap.
    com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.updatePersistentStore(updateMap, ctx, stknGuidMap);

    // Handle GUID aliasing
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
      // The connection is taken from the Kodo persistence manager and closed in the finally block
      // even if updateGuids throws; a failure to close is only logged.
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

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.SoftwareUpdate, Map, TopologyActionContext)");

    // Can be null when the record could not be found again after the update; the overload below
    // logs that case.
    return jdo;
  }

  /**
   * Core of the persist chain: find an existing record by GUID or by key, then create, update or
   * morph it, queuing every change in updateMap and recording the resulting GUID in stknGuidMap.
   * The record is looked up again at the end and returned.
   */
  public static com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo persistJdo(com.seldelor.platform.model.topology.app.SoftwareUpdate obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException
  {
     // Prioritization: attrPriosFromDb will contain the attributePriorities from the DB, if any
    String attrPriosFromDb = null;

    ctx.getAuditLog();

    PersistenceManager pm = ctx.getPersistenceManager();

    // try to find an existing JDO
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    // No record matched, so a new one is created under the top GUID of the computed results.
    if (existingJdo == null)
    {
      // make sure we have a guid
      com.seldelor.platform.model.Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);

      // Without a top GUID there is nothing to key the new record on; the method throws before
      // anything is queued.
      if (masterGuid == null)
      {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]
                   {
                     obj }));
        throw new MissingKeyException();
      }

      // create a JDO and dump the attributes on it
      SoftwareUpdateJdo jdo = new SoftwareUpdateJdo(masterGuid, ctx);

      try
      {
        // stknGuidMap holds two kinds of value: a Guid under each source token, and one Set of
        // Guids under the empty-string key. A later object with the same token replaces the
        // earlier Guid.
        if (obj.hasSourceToken())
        {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else
        {
          // objects without a source token are collected under the empty key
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
        // A token read that fails is only logged; the record is still created and updated without
        // a token entry.
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Queued before the attribute update. findJdo scans updateMap.getJdos before the store, so
      // the new record is visible to any lookup made during updateJdoByObj and to the lookup at
      // the end of this method.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try
      {
        // attrPriosFromDb is still null for a new record, since there are no stored priorities to
        // merge with.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException ex)
      {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    else
    {
      // track no-ops
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      // Stored attribute priorities are read only in this branch and handed to updateJdoByObj,
      // which parses them when apc_ is present.
      if ((existingJdo != null) && (existingJdo.hasAttrPrios()))
      {
           // Prioritization: Get the existing attribute priorities from the DB
           attrPriosFromDb = existingJdo.getAttrPrios();
           if (attrPriosFromDb != null) {
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
           }
      }

      try
      {
        if (obj.hasSourceToken())
        {
          // The existing record's GUID is recorded, not the top computed GUID, so the map points
          // at the row that actually holds the data.
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else
        {
          // objects without a source token are collected under the empty key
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
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Rediscovering a record that was marked deleted queues an update that sets deleted back to
      // false.
      if (existingJdo.getDeleted())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // The record keeps the smaller number. Request priority 2 against stored 5 queues an update
      // to 2, while request 7 against stored 5 changes nothing.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // The existing record is this class or a subclass, so it is updated in place and its run id
      // is set to the current request's.
      if (SoftwareUpdateJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        try
        {
          ((SoftwareUpdateJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex)
        {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        if ((existingJdo.getRunId() != ctx.getRequestContext().getRunId()))
        {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }

      }
      else if (existingJdo.getClass().isAssignableFrom(SoftwareUpdateJdo.class))
      {
        // found a superclass of obj.  Morph
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

        // create a JDO and dump the attributes on it
        SoftwareUpdateJdo jdo = null;

        // The existing record is a superclass instance, so a new SoftwareUpdateJdo is built with
        // the same GUID and primary key. The old values are copied onto it, and BaseJdo.morphJdo
        // is given both records and the update map before the new attributes are applied.
        try
        {
          jdo = new SoftwareUpdateJdo(existingJdo.getGuid(), ctx);
          // copy attributes to new jdo
          jdo.setPk(existingJdo.getPk());

        }
        catch (AttributeNotSetException ex)
        {
          // The old record has no GUID or key to carry over, so the morph cannot go ahead and the
          // call fails with MissingKeyException.
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();

        }

        // copy old jdo over to this jdo
        existingJdo.copyJdo(jdo, updateMap);

        // call a util function to manage morphing
        BaseJdo.morphJdo(existingJdo, jdo, updateMap);

        try
        {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex)
        {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      else
      {
        // The existing record's class is neither a subclass nor a superclass, so nothing is
        // updated and only a Jdo.E.19 message naming both classes is logged.
        try
        {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]
                     {
                       existingJdo.getGuid().toString(), "SoftwareUpdateJdo", existingJdo.getClass().getName() }));
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    SoftwareUpdateJdo objToReturn = null;

    BaseJdo bjdo = null;

    try
    {
      // Looking the record up again through the update map lets one return path serve the new,
      // existing and morphed branches.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (SoftwareUpdateJdo)bjdo;
    }
    catch (ClassCastException ex)
    {
      // A record of another class under the same GUID cannot be returned as this type, so the
      // failed cast is reported by throwing GuidExistsException. If building it hits
      // AttributeNotSetException, that is only logged and null is returned.
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

      try
      {
        com.seldelor.platform.model.Guid guid = bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch (AttributeNotSetException iex)
      {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch (GuidExistsException iex)
      {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }

    }

    if ((objToReturn == null) || (objToReturn instanceof SoftwareUpdateJdo == false))
    {
      // findJdoTest repeats the key-based search and, through sameJdoTest, logs each key value
      // that differs, which explains in the log why no record came back.
      findJdoTest(obj, ctx, updateMap);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]
                 {
                   "SoftwareUpdateJdo" }));
    }

    return (objToReturn);
  }

  /**
   * Same as the two-argument persistJdo except that the caller supplies stknGuidMap, so the
   * token-to-GUID entries collected during persistence stay visible afterwards.
   */
  public static com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo persistJdo3(com.seldelor.platform.model.topology.app.SoftwareUpdate obj, TopologyActionContext ctx, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.SoftwareUpdate, TopologyActionContext, Map");
    com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo returnValue = null;

    // call the main persist JDO routine
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.SoftwareUpdate, TopologyActionContext, Map");
    return returnValue;
  }

  public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.SoftwareUpdate obj, TopologyActionContext ctx)
  {
    try
    {
      // Uses only the object's own guid attribute, with no naming rules or update map; an unset or
      // null guid gives null.
      if (!obj.hasGuid() || obj.getGuid() == null)
      {
        return (null);
      }

      return (BaseJdo.getJdoByGuid(obj.getGuid(), ctx));
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }

    return (null);
  }

  /**
   * Looks in the store only. No master GUID but a top GUID means the object is not stored yet and
   * gives null; neither one gives MissingKeyException. Failures while computing GUIDs or loading
   * the record are logged and also give null.
   */
  public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.SoftwareUpdate obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch (Throwable ex)
    {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return (null);
    }

    com.seldelor.platform.model.Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);

    if (masterGuid == null)
    {
      if (BaseJdo.getTopGuid(guidMap, obj) == null)
      {
        throw new MissingKeyException();
      }

      return (null);
    }

    try
    {
      return (BaseJdo.getJdoByGuidInternal(masterGuid, ctx));
    }
    catch (Throwable ex)
    {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }

    return (null);
  }

  // utility function to find a JDO given a commitable object
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.SoftwareUpdate obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // The top GUID is required for both the update-map scan and the store lookup; without it the
    // object cannot be identified at all.
    com.seldelor.platform.model.Guid guid = BaseJdo.getTopGuid(guidMap, obj);

    // make sure we have a guid
    if (guid == null)
    {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]
                 {
                   obj }));
      throw new MissingKeyException();
    }

    // search for a JDO by GUID

    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // search the JdoUpdateMap
    java.util.Set updatedJdos = updateMap.getJdos();

    // Records already queued in this update are matched by GUID before the store is queried, so an
    // object seen twice in one pass reuses the record created the first time.
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
    {
      BaseJdo j = (BaseJdo)iter.next();

      try
      {
        if (!j.getGuid().equals(guid))
        {
          continue;
        }

        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

        return (j);
      }
      catch (AttributeNotSetException ex)
      {
        // A queued record whose GUID cannot be read is skipped, and the scan goes on with the next
        // one.
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // search the persistent store
    com.seldelor.platform.model.Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);

    // even that didn't work!
    if (masterGuid == null)
    {
      // No master GUID means the object has never been stored, so null tells the caller to create
      // a record.
      return null;
    }

    return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
  }

  // utility function to find a JDO given a commitable object
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.SoftwareUpdate obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Searches by key for this class first, then through SoftwareModificationJdo's finder.
    // MissingKeyException is thrown only when both searches lack keys. For example, if the first
    // throws and the second returns null, the result is null and no exception is raised.
    boolean missingKey = false;
    BaseJdo jdo;

    // check SoftwareUpdateJdo
    try
    {
      jdo = findSpecificJdo(obj, ctx, updateMap);

      if (jdo != null)
      {
        return (jdo);
      }
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }

    // check SoftwareModificationJdo
    try
    {
      // The superclass result is returned even when it is null, so a null here ends the search.
      return (com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.findJdo(obj, ctx, updateMap));
    }
    catch (MissingKeyException mkex)
    {
      if (missingKey)
      {
        // missing key for both classes
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.SoftwareUpdate");
      }
    }

    return (null);
  }

  // utility function to find a JDO given a commitable object
  public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.SoftwareUpdate obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Keys are computed once and compared against every queued SoftwareUpdateJdo with sameJdo;
    // then the store is searched through getJdo, which can throw MissingKeyException.
    Map objKeys = null;

    try
    {
      // search the updateMap
      java.util.Set updatedJdos = updateMap.getJdos();

      // Get the keys for the comittable object
      objKeys = getJdoKeys(obj, ctx, updateMap);

      for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
      {
        BaseJdo j = (BaseJdo)iter.next();

        if (!(j instanceof SoftwareUpdateJdo))
        {
          continue;
        }

        if (((SoftwareUpdateJdo)j).sameJdo(obj, objKeys, ctx, updateMap) == true)
        {
          return j;
        }
      }

      // search the persistent store
      BaseJdo jdo = getJdo(obj, ctx, updateMap);

      if (jdo != null)
      {
        return (jdo);
      }
    }
    finally
    {
      if (objKeys != null)
      {
        // The key map is cleared in finally, so it is emptied on a normal return and also when
        // getJdo throws.
        objKeys.clear();
        objKeys = null;
      }
    }

    return null;
  }

  // utility function to find a JDO given a commitable object
  // This version is for testing.
  public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.SoftwareUpdate obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Mirrors findJdo without the MissingKeyException handling, so a missing key in either search
    // goes straight to the caller.
    BaseJdo jdo;

    // check SoftwareUpdateJdo
    jdo = findSpecificJdoTest(obj, ctx, updateMap);

    if (jdo != null)
    {
      return (jdo);
    }

    // check SoftwareModificationJdo
    return (com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.findJdoTest(obj, ctx, updateMap));
  }

  // utility function to find a JDO given a commitable object
  // This version is for testing.
  public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.SoftwareUpdate obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // search the updateMap
    java.util.Set updatedJdos = updateMap.getJdos();

    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
    {
      BaseJdo j = (BaseJdo)iter.next();

      if (!(j instanceof com.seldelor.platform.model.topology.app.SoftwareUpdate))
      {
        continue;
      }

      // sameJdoTest compares the object's attributes directly and logs every mismatch, which is
      // what sets this search apart from findSpecificJdo.
      if (((SoftwareUpdateJdo)j).sameJdoTest(obj, ctx, updateMap) == true)
      {
        return j;
      }
    }

    // search the persistent store
    BaseJdo jdo = getJdo(obj, ctx, updateMap);

    if (jdo != null)
    {
      return (jdo);
    }

    return null;
  }

  // Returns true if the JDO object is the SAME as the committable object.
  // UNIQUE attributes are the same ONLY if both exist and are equal.
  public boolean sameJdo(com.seldelor.platform.model.topology.app.SoftwareUpdate obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Walks three key groups in turn and returns true as soon as one group fully matches; false
    // only when all three fail. Each key in a group must be present in objKeys and equal to the
    // record's latest value, which findLatestValue resolves from the record, the stored field and
    // updateMap. Example: keys productName P and manufacturerName M with no versionString fail
    // group one; group two then needs productId as well.
    String objVal;
    String jdoVal;

    // *** NOTE ***
    // UNIQUE attributes are the same ONLY if both exist and are equal.
    // For example, for primary keys:
    //
    // if either (really both) obj and jdo do not have a primary key, then it
    // is NOT the same object.  For example, if the primary key is manufacturerName
    // and neither jdo nor obj have it set, then they are *NOT* equal regardless of
    // any other attributes set in those objects.
    // ***********

    boolean notSame = false;

    // product_name_ : primary key
    if (!notSame)
    {
      if (objKeys.get("productName") != null)
      {
        objVal = (String)objKeys.get("productName");
        jdoVal = (String)findLatestValue(this, "productName", com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetproductName_(this), updateMap);
        if (stringCompare(objVal, jdoVal) == false)
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }

    // manufacturer_name_ : primary key
    if (!notSame)
    {
      if (objKeys.get("manufacturerName") != null)
      {
        objVal = (String)objKeys.get("manufacturerName");
        jdoVal = (String)findLatestValue(this, "manufacturerName", com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetmanufacturerName_(this), updateMap);
        if (stringCompare(objVal, jdoVal) == false)
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }

    // version_string_ : primary key
    if (!notSame)
    {
      if (objKeys.get("versionString") != null)
      {
        objVal = (String)objKeys.get("versionString");
        jdoVal = (String)findLatestValue(this, "versionString", com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetversionString_(this), updateMap);
        if (stringCompare(objVal, jdoVal) == false)
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }

    // All three group-one keys matched, so the record is the same without looking at the other
    // groups.
    if (!notSame)
    {
      return true;
    }

    // Reset so that a failure in one group does not carry over into the next.
    notSame = false;

    //
    // Attributes for com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo
    //
    // product_id_ : primary key
    if (!notSame)
    {
      if (objKeys.get("productId") != null)
      {
        objVal = (String)objKeys.get("productId");
        jdoVal = (String)findLatestValue(this, "productId", com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetproductId_(this), updateMap);
        if (stringCompare(objVal, jdoVal) == false)
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }

    // manufacturer_name_ : primary key
    if (!notSame)
    {
      if (objKeys.get("manufacturerName") != null)
      {
        objVal = (String)objKeys.get("manufacturerName");
        jdoVal = (String)findLatestValue(this, "manufacturerName", com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetmanufacturerName_(this), updateMap);
        if (stringCompare(objVal, jdoVal) == false)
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

    notSame = false;

    //
    // Attributes for com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo
    //
    // managed_system_name_ : primary key
    if (!notSame)
    {
      if (objKeys.get("managedSystemName") != null)
      {
        objVal = (String)objKeys.get("managedSystemName");
        jdoVal = (String)findLatestValue(this, "managedSystemName", com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetmanagedSystemName_(this), updateMap);
        if (stringCompare(objVal, jdoVal) == false)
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

    // Reached only when each of the three groups has a missing or differing key.
    return false;

  }

// Returns true if the JDO object is the SAME as the committable object.
// UNIQUE attributes are the same ONLY if both exist and are equal.
// This version is for testing.
  public boolean sameJdoTest(com.seldelor.platform.model.topology.app.SoftwareUpdate obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    // Unlike sameJdo, an attribute the object does not have is skipped instead of failing the
    // group. An object lacking productName, manufacturerName and versionString therefore matches
    // on group one and returns true. A differing value logs Jdo.E.8 with a new Exception so the
    // log shows the call stack, and a failed attribute read logs Jdo.E.9.
    String objVal;
    String jdoVal;

    // *** NOTE ***
    // UNIQUE attributes are the same ONLY if both exist and are equal.
    // For example, for primary keys:
    //
    // if either (really both) obj and jdo do not have a primary key, then it
    // is NOT the same object.  For example, if the primary key is manufacturerName
    // and neither jdo nor obj have it set, then they are *NOT* equal regardless of
    // any other attributes set in those objects.
    // ***********

    boolean notSame = false;

    // product_name_ : primary key
    if (!notSame)
    {
      try
      {
        if (obj.hasProductName())
        {
          // Values are purified with 192 the same way getJdoKeys does, so both match routines
          // compare the same normalised form against the stored value.
          objVal = purifyString(obj.getProductName(), 192);
          jdoVal = (String)findLatestValue(this, "productName", com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetproductName_(this), updateMap);
          if (stringCompare(objVal, jdoVal) == false)
          {
            notSame = true;
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
                       {
                         "com.seldelor.platform.model.topology.app.SoftwareUpdate", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                   {
                     "com.seldelor.platform.model.topology.app.SoftwareUpdate", "productName" }), new Exception());
        notSame = true;
      }
    }

    // manufacturer_name_ : primary key
    try
    {
      if (!notSame && obj.hasManufacturerName())
      {
        objVal = purifyString(obj.getManufacturerName(), 192);
        jdoVal = (String)findLatestValue(this, "manufacturerName", com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetmanufacturerName_(this), updateMap);
        if (stringCompare(objVal, jdoVal) == false)
        {
          notSame = true;
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
                     {
                       "com.seldelor.platform.model.topology.app.SoftwareUpdate", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                 {
                   "com.seldelor.platform.model.topology.app.SoftwareUpdate", "manufacturerName" }), new Exception());
      notSame = true;
    }

    // version_string_ : primary key
    try
    {
      if (!notSame && obj.hasVersionString())
      {
        objVal = purifyString(obj.getVersionString(), 192);
        jdoVal = (String)findLatestValue(this, "versionString", com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetversionString_(this), updateMap);
        if (stringCompare(objVal, jdoVal) == false)
        {
          notSame = true;
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
                     {
                       "com.seldelor.platform.model.topology.app.SoftwareUpdate", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                 {
                   "com.seldelor.platform.model.topology.app.SoftwareUpdate", "versionString" }), new Exception());
      notSame = true;
    }

    if (!notSame)
    {
      return true;
    }

    // Reset before group two, as in sameJdo.
    notSame = false;

    //
    // Attributes for com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo
    //
    // product_id_ : primary key
    try
    {
      if (!notSame && obj.hasProductId())
      {
        objVal = purifyString(obj.getProductId(), 192);
        jdoVal = (String)findLatestValue(this, "productId", com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetproductId_(this), updateMap);
        if (stringCompare(objVal, jdoVal) == false)
        {
          notSame = true;
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
                     {
                       "com.seldelor.platform.model.topology.app.SoftwareUpdate", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                 {
                   "com.seldelor.platform.model.topology.app.SoftwareUpdate", "productId" }), new Exception());
      notSame = true;
    }

    // manufacturer_name_ : primary key
    try
    {
      if (!notSame && obj.hasManufacturerName())
      {
        objVal = purifyString(obj.getManufacturerName(), 192);
        jdoVal = (String)findLatestValue(this, "manufacturerName", com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetmanufacturerName_(this), updateMap);
        if (stringCompare(objVal, jdoVal) == false)
        {
          notSame = true;
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
                     {
                       "com.seldelor.platform.model.topology.app.SoftwareUpdate", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                 {
                   "com.seldelor.platform.model.topology.app.SoftwareUpdate", "manufacturerName" }), new Exception());
      notSame = true;
    }

    if (!notSame)
    {
      return true;
    }

    notSame = false;

    //
    // Attributes for com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo
    //
    // managed_system_name_ : primary key
    try
    {
      if (!notSame && obj.hasManagedSystemName())
      {
        objVal = purifyString(obj.getManagedSystemName(), 192);
        jdoVal = (String)findLatestValue(this, "managedSystemName", com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetmanagedSystemName_(this), updateMap);
        if (stringCompare(objVal, jdoVal) == false)
        {
          notSame = true;
          log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]
                     {
                       "com.seldelor.platform.model.topology.app.SoftwareUpdate", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                 {
                   "com.seldelor.platform.model.topology.app.SoftwareUpdate", "managedSystemName" }), new Exception());
      notSame = true;
    }

    if (!notSame)
    {
      return true;
    }

    return false;

  }

  // Returns the unique key attribute values of a commitable object
  public static Map getJdoKeys(com.seldelor.platform.model.topology.app.SoftwareUpdate obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Collects the purified key values that are set on the object, keyed by attribute name.
    // manufacturerName belongs to two groups and is stored twice under the same key with the same
    // value. An attribute whose read fails is logged and left out, which makes sameJdo treat its
    // group as failed.
    Map keys = new HashMap(13);

    try
    {
      if (obj.hasProductName())
      {
        keys.put("productName", purifyString(obj.getProductName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                 {
                   "com.seldelor.platform.model.topology.app.SoftwareUpdate", "productName" }), new Exception());
    }

    try
    {
      if (obj.hasManufacturerName())
      {
        keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                 {
                   "com.seldelor.platform.model.topology.app.SoftwareUpdate", "manufacturerName" }), new Exception());
    }

    try
    {
      if (obj.hasVersionString())
      {
        keys.put("versionString", purifyString(obj.getVersionString(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                 {
                   "com.seldelor.platform.model.topology.app.SoftwareUpdate", "versionString" }), new Exception());
    }

    try
    {
      if (obj.hasProductId())
      {
        keys.put("productId", purifyString(obj.getProductId(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                 {
                   "com.seldelor.platform.model.topology.app.SoftwareUpdate", "productId" }), new Exception());
    }

    try
    {
      if (obj.hasManufacturerName())
      {
        keys.put("manufacturerName", purifyString(obj.getManufacturerName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                 {
                   "com.seldelor.platform.model.topology.app.SoftwareUpdate", "manufacturerName" }), new Exception());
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
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]
                 {
                   "com.seldelor.platform.model.topology.app.SoftwareUpdate", "managedSystemName" }), new Exception());
    }

    return keys;
  }

  // Returns true if the JDO object is very close to this one.
  // By "very close", the natural key attributes of the JDO and the object
  // are roughly equal.
  public boolean similarJdo(com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo obj)
  {
    // Compares stored field values of two records directly, with no purification and no update
    // map, using the same three groups and first-match rule as sameJdo. A null value on either
    // side fails its group.
    if (obj == null)
    {
      return false;
    }

    boolean notSimilar = false;

    // product_name_ : primary key
    if (!notSimilar)
    {
      if ((com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetproductName_(this) == null) || (com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetproductName_(obj) == null))
      {
        notSimilar = true;
      }
      else if (com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetproductName_(this).equals(com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetproductName_(obj)) == false)
      {
        notSimilar = true;
      }
    }

    // manufacturer_name_ : primary key
    if (!notSimilar)
    {
      if ((com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetmanufacturerName_(this) == null) || (com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetmanufacturerName_(obj) == null))
      {
        notSimilar = true;
      }
      else if (com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetmanufacturerName_(this).equals(com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetmanufacturerName_(obj)) == false)
      {
        notSimilar = true;
      }
    }

    // version_string_ : primary key
    if (!notSimilar)
    {
      if ((com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetversionString_(this) == null) || (com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetversionString_(obj) == null))
      {
        notSimilar = true;
      }
      else if (com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetversionString_(this).equals(com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetversionString_(obj)) == false)
      {
        notSimilar = true;
      }
    }

    if (!notSimilar)
    {
      return true;
    }

    notSimilar = false;

    //
    // Attributes for com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo
    //
    // product_id_ : primary key
    if (!notSimilar)
    {
      if ((com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetproductId_(this) == null) || (com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetproductId_(obj) == null))
      {
        notSimilar = true;
      }
      else if (com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetproductId_(this).equals(com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetproductId_(obj)) == false)
      {
        notSimilar = true;
      }
    }

    // manufacturer_name_ : primary key
    if (!notSimilar)
    {
      if ((com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetmanufacturerName_(this) == null) || (com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetmanufacturerName_(obj) == null))
      {
        notSimilar = true;
      }
      else if (com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetmanufacturerName_(this).equals(com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetmanufacturerName_(obj)) == false)
      {
        notSimilar = true;
      }
    }

    if (!notSimilar)
    {
      return true;
    }

    notSimilar = false;

    //
    // Attributes for com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo
    //
    // managed_system_name_ : primary key
    if (!notSimilar)
    {
      if ((com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetmanagedSystemName_(this) == null) || (com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetmanagedSystemName_(obj) == null))
      {
        notSimilar = true;
      }
      else if (com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetmanagedSystemName_(this).equals(com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetmanagedSystemName_(obj)) == false)
      {
        notSimilar = true;
      }
    }

    if (!notSimilar)
    {
      return true;
    }

    return false;
  }

  /**
   * Decides the BiDi format for the object, writes it back onto the incoming model object, and
   * then lets the superclass apply the attributes. The class name is appended on every call, even
   * when the object was already processed and the method returns early.
   */
  public void updateJdoByObj(com.seldelor.platform.model.topology.app.SoftwareUpdate obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
  {
    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add(com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.OBJECT_CLASS_NAME);

    // Prioritization: Populate mssGuid, datasourceId and dataSourceInfo prior to update.
    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();

    // With apc_ null, incomingDataSourceId stays -99999 and attrsAndDataSourcesInDb stays an empty
    // map.
    if (apc_ != null)
    {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // objects that were already processed are skipped, which prevents endless
    // recursion through cyclic immutable references in the object graph
    if (processedObjs.contains(obj) == true)
    {
      return;
    }

    try
    {
 // Calculate BiDi Format and BiDi Transform value for the object
      // Default value is null
      String bidiFormat = null;

      // Determine if BiDi format has already been established
      //
      // Previously established BiDi Format take precedence over object & request level BiDi information

      boolean endLookup = false;
      boolean bidiTransform = true;

      // A format already stored on the record takes priority; the object's flag and the request
      // only supply a format while this is null.
      if (hasBidiFormat())
      {
        bidiFormat = getBidiFormat();
      }

      if (obj.hasBidiFlag())
      {

        int bidiFlag = obj.getBidiFlag();

        // Flag 2 uses the object's own format, flag 1 detects one, and flags 3 or 4 turn the
        // transform off. Any other flag, or no flag at all, leaves endLookup false and falls back
        // to the request context.
        switch (bidiFlag)
        {

          // Store value from BidiFormat attribute
          case 2:
            endLookup = true;

            // Example: the record has no format and the object has flag 2 with format F, so F is
            // used. If the record already had G, G is kept and F is ignored.
            if ((bidiFormat == null) && obj.hasBidiFormat())
            {
              bidiFormat = obj.getBidiFormat();
            }

            break;

          // Attempt to automatically detect BiDi Format
          case 1:
            endLookup = true;

            if (bidiFormat == null)
            {

              bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);

            }

            break;

          // Transformation not necessary
          case 3:
          case 4:
            endLookup = true;

            bidiTransform = false;

            break;
        }
      }

      // Example: no flag and a request format R gives R when the record has none. A null request
      // format turns the transform off and leaves any stored format unchanged.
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
      // Check if the bidiFormat is an acceptable value and store it on the object
      if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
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
      // MissingKeyException and GuidExistsException are rethrown unchanged. Any other exception
      // becomes a MissingKeyException carrying the Jdo.E.3 message, and the original appears only
      // in the log.
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

      if (ex instanceof MissingKeyException)
      {
        throw (MissingKeyException)ex;
      }

      if (ex instanceof GuidExistsException)
      {
        throw (GuidExistsException)ex;
      }

      throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  // methods
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    // The superclass copies every inherited value, since this class has none of its own. A target
    // of another class is logged with Jdo.E.11 after that copy has already run.
    super.copyJdo(copyToJdo, updateMap);

    if (!(copyToJdo instanceof com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo))
    {
      log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    SoftwareUpdateJdo jdo = (SoftwareUpdateJdo)copyToJdo;

  }

  public void removeJdoRefs(TopologyActionContext ctx)
  {
    // The class holds no references of its own, so this and the other removal and deletion
    // variants below defer entirely to the superclass.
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
    // Restoring means only undeleting this record; no related records are touched here.
    this.undelete();
  }

  public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }

  public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
  {
    // check to see if we've been already compared
    Object resultsRef = refMap.get(this, o);

    if (resultsRef != null)
    {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }

    // All compared fields are inherited, so the superclass result is the full result.
    com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    try
    {
      SoftwareUpdateJdo obj = (SoftwareUpdateJdo)o;
    }
    catch (Exception ex)
    {
      return results;
    }

    return results;
  }

  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
  }

  public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
  {
    // check to see if we've been already compared
    Object resultsRef = refMap.get(this, o);

    if (resultsRef != null)
    {
      return new com.seldelor.comparison.ObjectCompareResults(this, o);
    }

    com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    try
    {
      SoftwareUpdateJdo obj = (SoftwareUpdateJdo)o;
    }
    catch (Exception ex)
    {
      return results;
    }

    return results;
  }

  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // make a query to look for a versioned JDO already living in the DB
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    // The guid is read through the static field accessor, not a getter, and bound as the one
    // declared String parameter.
    paramList.add(com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetguid_(this));

    Object obj = runQuerySingle(filter, paramDecl, paramList, SoftwareUpdateJdo.class, ctx.getPersistenceManager(), true);

    if (obj == null)
    {
      return false;
    }
    else
    {
      return true;
    }
  }

////////////////////////////////////

  // From JDO compiler.

  private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetManagedFieldCount();

  static Class softwareModificationJdoClass;

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, so a class that cannot be loaded makes
   * initialisation of this class fail instead of leaving a null Class.
   */
  static Class loadClass(String name)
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

  static Class softwareUpdateJdoClass;
  static
  {
    // Each ternary reuses the cached Class if it is already set and otherwise loads and caches it.
    // This block runs before the registration block below because static initialisers run in
    // source order.
    softwareModificationJdoClass = com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.softwareModificationJdoClass != null ? com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.softwareModificationJdoClass :
                                   (com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.softwareModificationJdoClass = com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.loadClass("com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo"));
    softwareUpdateJdoClass = com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.softwareUpdateJdoClass != null ? com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.softwareUpdateJdoClass :
                             (com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.softwareUpdateJdoClass = com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.loadClass("com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo"));
  }

  /**
   * Empty arrays declare that this class adds no managed fields to the ones it inherits.
   */
  private final static String[] jdoFieldNames = {};
  private final static Class[] jdoFieldTypes = {};
  private final static byte[] jdoFieldFlags = {};
  private final static Class jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.softwareModificationJdoClass;

  static
  {
    // Registers the class, its empty field tables, its persistence-capable superclass and a
    // prototype made with the no-argument constructor. It depends on the Class references loaded
    // in the static block above.
    JDOImplHelper.registerClass(com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.softwareUpdateJdoClass,
                                com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.jdoFieldNames, com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.jdoFieldTypes,
                                com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.jdoFieldFlags, com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.jdoPersistenceCapableSuperclass, new com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo());
  }

  @Override
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid)
  {
    // Like the overload below, but also copies the key fields out of the given object id into the
    // new instance.
    SoftwareUpdateJdo result = new SoftwareUpdateJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  @Override
  public PersistenceCapable jdoNewInstance(StateManager sm)
  {
    // Attaches the given state manager and sets jdoFlags to 1 on a bare instance; no key fields
    // are filled.
    SoftwareUpdateJdo result = new com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  protected static int jdoGetManagedFieldCount()
  {
    // The own field count is 0, so the managed total equals the superclass's.
    return 0 + com.seldelor.topomgr.jdo.topology.app.SoftwareModificationJdo.jdoGetManagedFieldCount();
  }

  @Override
  public void jdoReplaceField(int fieldNumber)
  {
    // Field numbers are offset by the inherited count. With 40 inherited fields, field 12 gives
    // index -28 and goes to the superclass, while field 40 gives index 0 and is rejected because
    // no own fields exist.
    int index = fieldNumber - com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.jdoInheritedFieldCount;

    if (index < 0)
    {
      super.jdoReplaceField(fieldNumber);
      return;
    }

    throw new IllegalArgumentException();
  }

  @Override
  public void jdoReplaceFields(int[] fieldNumbers)
  {
    // Each number in the array is handled on its own through jdoReplaceField, so one number
    // outside the inherited range stops the loop with IllegalArgumentException.
    for (int i = 0; i < fieldNumbers.length; i++)
    {
      jdoReplaceField(fieldNumbers[i]);
    }

  }

  @Override
  public void jdoProvideField(int fieldNumber)
  {
    // Uses the same offset rule as jdoReplaceField: inherited numbers go to the superclass and any
    // other number is rejected.
    int index = fieldNumber - com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.jdoInheritedFieldCount;

    if (index < 0)
    {
      super.jdoProvideField(fieldNumber);
      return;
    }

    throw new IllegalArgumentException();
  }

  @Override
  public void jdoProvideFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
    {
      jdoProvideField(fieldNumbers[i]);
    }

  }

  protected void jdoCopyField(com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo o, int fieldNumber)
  {
    // Uses the same offset rule for copying one field from another instance.
    int index = fieldNumber - com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo.jdoInheritedFieldCount;

    if (index < 0)
    {
      super.jdoCopyField(o, fieldNumber);
      return;
    }

    throw new IllegalArgumentException();
  }

  @Override
  public void jdoCopyFields(Object o, int[] fieldNumbers)
  {
    // The cast throws ClassCastException for any other type. Both instances must share the same
    // state manager, and it must not be null, before any field is copied.
    com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo other = (com.seldelor.topomgr.jdo.topology.app.SoftwareUpdateJdo)o;

    if (other.jdoStateManager != jdoStateManager)
    {
      throw new IllegalArgumentException();
    }

    if (jdoStateManager == null)
    {
      throw new IllegalStateException();
    }

    for (int i = 0; i < fieldNumbers.length; i++)
    {
      jdoCopyField(other, fieldNumbers[i]);
    }
  }

  /**
   * Serialization hooks: writing calls the inherited jdoPreSerialize before the default field
   * write, and reading uses the default read only.
   */
  private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException
  {
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException
  {
    in.defaultReadObject();
  }

  /**
   * A fixed serialVersionUID keeps streams written by one build readable by another as long as the
   * field layout stays compatible.
   */
  private static final long serialVersionUID = -7534074214825576285L;
}
