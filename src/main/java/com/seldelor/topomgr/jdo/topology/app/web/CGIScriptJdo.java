/*
 * Maps a CGIScript model object onto a persistent record in a versioned topology store, and finds,
 * creates, updates or changes the class of that record. The persistJdo entry points compute
 * candidate guids through the naming utility, optionally merge duplicate master records, and
 * optionally correlate guid aliases. They then persist the parent first and look for an existing
 * record, first among records already queued in the shared JdoUpdateMap and then in the store,
 * creating one if none exists. Every change is queued in that map and written in one step by
 * updatePersistentStore. Records are matched on parent, fileName and name together, or on
 * managedSystemName alone. The JDO PersistenceCapable methods hand every field index to
 * WebModuleJdo, because this class declares no persistent fields of its own.
 */
package com.seldelor.topomgr.jdo.topology.app.web;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.CGIScript;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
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

public class CGIScriptJdo 
    extends WebModuleJdo
    implements javax.jdo.spi.PersistenceCapable, CGIScript
{
  /**
   * Fully qualified model interface name that getClassName reports for every record of this class.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.CGIScript";
  private static Logger log_ = LogFactory.getLogger(CGIScriptJdo.class);

  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Constructor for a brand-new record. A null guid is replaced by one built from a freshly
   * generated unique id, and the primary key is built from that guid plus the context version. Run
   * id and priority come from the request context. The creator is the session user name only for a
   * regular-user session and "system" otherwise, and last-modified copies the creator and the
   * current time. Any exception is logged and swallowed, so the caller gets an object that may be
   * only partly set up.
   */
  public CGIScriptJdo(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());

      setRunId(ctx.getRequestContext().getRunId());

      setPriority(ctx.getRequestContext().getPriority());

      setDeleted(false);

      // A null session context is handled here and leads to "system" instead of a
      // NullPointerException.
      if ((ctx.getSessionContext() != null) &&
        (ctx.getSessionContext().isRegularUser()))
        setCreatedBy(ctx.getSessionContext().getUserName());
      else {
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
   * No-argument constructor, used by jdoNewInstance and by the static registration below. It sets
   * only the attribute priority cache and leaves guid, key, version and audit fields unset.
   */
  public CGIScriptJdo()
  {
    setAttrPrioCache();
  }

  /**
   * Delegates to the BaseJdo query for this class in the context's version, passing
   * excludeSubclass through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(CGIScriptJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Same query as getAll, further narrowed to the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(CGIScriptJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Runs the BaseJdo cleanup for this class, scoped to the context's version.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(CGIScriptJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Adds no attributes of its own and returns the superclass map unchanged.
   */
  public Map getAllAttributes(){
    Map attributes = super.getAllAttributes();

    return attributes;
  }

  /**
   * Builds the display name from fileName alone when fileName is set and non-empty, so fileName
   * "form.cgi" gives "form.cgi". Otherwise it falls back to naming rule 0. It throws
   * AttributeNotSetException only when that fallback yields null or an empty string. The result
   * always goes through purifyString with a limit of 192.
   */
  public String generateDisplayName()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");

    String name = "";
    String attrValue = "";

    boolean attrNotSet = false;
    boolean disabled = false;
    log_.debug("temporary hack");
    disabled = false;
    if (hasFileName())
      attrValue = getFileName() + "";
    else {
      attrNotSet = true;
    }
    // Any one of the three conditions sends control to the rule chain; only a usable fileName
    // skips it.
    if ((attrNotSet) || (attrValue == null) || (attrValue.equals(""))) {
      log_.debug("attribute fileName not set");
      name = generateDisplayNameWithNamingRule0();
      if ((name == null) || (name.equals(""))) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");

        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    else {
      name = name + attrValue;
    }
    return purifyString(name, 192);
  }

  /**
   * Naming rule 0 joins parent display name, fileName and name with colons. A parent "srv1",
   * fileName "a.cgi" and name "A" give "srv1:a.cgi:A". As soon as any part is unset or empty, the
   * partial name is dropped and rule 1's result is returned instead. The flags disabled and
   * disabledExist stay false throughout, so every outer guard holds and only the inner test
   * decides.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
  {
   log_.debug("generateDisplayNameWithNamingRule0() start");

   String name = "";
   String attrValue = "";

   boolean attrNotSet = false;
   boolean disabled = false;
   boolean disabledExist = false;
   disabled = false;
   // The parent's part comes from its own generateDisplayName, so naming recurses up the parent
   // chain. An AttributeNotSetException thrown there is not caught here and reaches the caller of
   // generateDisplayName.
   if (hasParent())
      attrValue = ((BaseJdo)getParent()).generateDisplayName() + "";
    else {
      attrNotSet = true;
    }
   if ((!disabled) || (disabledExist))
     if (((disabled) && (disabledExist)) || (attrNotSet) || (attrValue == null) || (attrValue.equals("")))
     {
       log_.debug("attribute parent not set or null value");
       name = generateDisplayNameWithNamingRule1();
       log_.debug("name0=" + name);
       return name;
     }
     else {
       name = name + attrValue;
     }
    else {
      log_.debug("attribute parent is disabled and not set");
    }
    disabled = false;
    if (hasFileName())
      attrValue = getFileName() + "";
    else {
      attrNotSet = true;
    }
    if ((!disabled) || (disabledExist))
      if (((disabled) && (disabledExist)) || (attrNotSet) || (attrValue == null) || (attrValue.equals("")))
      {
        log_.debug("attribute fileName not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      }
      else {
        // Parts after the first are prefixed with a colon, so the separator appears only between
        // parts.
        name = name + ":" + attrValue;
      }
    else {
      log_.debug("attribute fileName is disabled and not set");
    }
    disabled = false;
    if (hasName())
      attrValue = getName() + "";
    else {
      attrNotSet = true;
    }
    if ((!disabled) || (disabledExist))
      if (((disabled) && (disabledExist)) || (attrNotSet) || (attrValue == null) || (attrValue.equals("")))
      {
        log_.debug("attribute name not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      }
      else {
        name = name + ":" + attrValue;
      }
    else {
      log_.debug("attribute name is disabled and not set");
    }
    return name;
  }

  /**
   * Naming rule 1 returns managedSystemName by itself. When that value is unset or empty, it logs
   * at info level and returns the empty string. Reached through generateDisplayName, that empty
   * result makes generateDisplayName throw AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
  {
   log_.debug("generateDisplayNameWithNamingRule1() start");

   String name = "";
   String attrValue = "";

   boolean attrNotSet = false;
   boolean disabled = false;
   boolean disabledExist = false;
   disabled = false;
   if (hasManagedSystemName())
     attrValue = getManagedSystemName() + "";
   else {
     attrNotSet = true;
   }
   if ((!disabled) || (disabledExist))
     if (((disabled) && (disabledExist)) || (attrNotSet) || (attrValue == null) || (attrValue.equals("")))
     {
       log_.debug("attribute managedSystemName not set or null value");

       log_.info("unexpected error: cannot generate displayName");
     }
     else
     {
       name = name + attrValue;
     }
   else {
     log_.debug("attribute managedSystemName is disabled and not set");
   }
   return name;
  }

  /**
   * Convenience entry point that starts from an empty source-token-to-guid map; see the overload
   * below for the full sequence.
   */
  public static CGIScriptJdo persistJdo(CGIScript obj, TopologyActionContext ctx) throws AccessException , MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.CGIScript, TopologyActionContext)");

    CGIScriptJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.CGIScript, TopologyActionContext)");

    return returnValue;
  }

  /**
   * Top-level persist. It computes the guid results for obj, optionally merges duplicate master
   * records and correlates aliases, and recursively queues obj and its parent chain into
   * updateMap. It then writes the whole map, and with aliasing enabled it updates the stored guids
   * over a JDBC connection. stknGuidMap is filled during the recursive step and handed to
   * updatePersistentStore.
   */
  public static CGIScriptJdo persistJdo(CGIScript obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException , MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.CGIScript, Map, TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    BaseJdo jdo = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // Merging runs only when both reconciliation switches are on, and only when obj resolves to
      // more than one master guid; one master guid needs no merge.
      if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled()))
      {
        List masterGuids = getGuidMasters(obj, guidMap);
        List masterJdos;
        if ((masterGuids != null) && (masterGuids.size() > 1))
        {
          masterJdos = new ArrayList();

          for (int i = 0; i < masterGuids.size(); i++)
          {
            Guid aMasterGuid = (Guid)masterGuids.get(i);

            // Inserting at index i keeps masterJdos aligned position by position with masterGuids.
            // An entry may be null, and the merge loop below skips null entries.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }

          // When no durable record is chosen, the whole merge is skipped and the guid list stays
          // in its original order.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {

          // After removing the durable record, masterJdos holds only the records to be merged into
          // it.
          masterJdos.remove(durableJdo);

          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();

          Guid durableGuid = durableJdo.getGuid();
          // Removing the durable guid and re-inserting it at index 0 moves it to the front without
          // a duplicate, so with durable g1, [g2, g1, g3] becomes [g1, g2, g3].
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          for (int i = 0; i < masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

            if (transientJdo != null) {
              // Each remaining master is merged into the durable record. The resulting changes
              // only go into updateMap and are written later with everything else.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }

      }

      if (props.getTopomgrGuidAliasing())
      {
        // Aliasing correlation runs after any merge reordering, so it sees the final guid order.
        correlateGuids(guidMap, ctx.getVersion());
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // Any failure in guid computation, merging or correlation is logged and
    // reported as a MissingKeyException, so nothing is persisted from a null or
    // partial guidMap.
    jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // The store is written only after the whole object graph has been queued, so an exception
    // thrown by the recursive persistJdo call leaves nothing written.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");

    if (props.getTopomgrGuidAliasing())
    {
      // Guid updates use the persistence manager's own JDBC connection. The finally block closes
      // it even when updateGuids throws, and a failure to close is only logged, so it cannot
      // replace the exception from updateGuids.
      KodoPersistenceManager pm = (KodoPersistenceManager)ctx.getPersistenceManager();
      Connection conn = (Connection)pm.getConnection();
      try
      {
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
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.CGIScript, Map, TopologyActionContext)");

    // The value comes from the CGIScriptJdo-returning overload, so this cast only restores its
    // static type.
    return (CGIScriptJdo)jdo;
  }

  /**
   * Recursive worker. It persists the parent, then finds the record for obj or creates one, and
   * queues the new, undelete, priority, run-id and attribute updates into updateMap. It returns
   * the record that a second lookup finds once all of that is queued. attrPriosFromDb stays null
   * for a new record and carries the stored attribute priorities for an existing one.
   */
  public static CGIScriptJdo persistJdo(CGIScript obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
          throws AccessException, MissingKeyException, GuidExistsException
  {
    String attrPriosFromDb = null;

    try
    {
      // The parent is persisted first, through persistOther with the same maps, so this object's
      // lookup runs after the parent has been handled. A missing parent attribute is only logged,
      // but a guid conflict is rethrown.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }

    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // findJdo checks records already queued in updateMap before it goes to the store, so an object
    // met twice in one persist call resolves to a single record.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null)
    {
      // A new record takes the top guid from the computed guid results; without one, the object
      // cannot be keyed and persisting stops.
      Guid masterGuid = getTopGuid(guidMap, obj);

      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

        throw new MissingKeyException();
      }

      CGIScriptJdo jdo = new CGIScriptJdo(masterGuid, ctx);

      try {
        // An object with a source token maps that token to its guid. Objects without one share a
        // single Set of guids kept under the empty-string key, which is created on first use.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else if (stknGuidMap.containsKey("")) {
          Set guidSet = (Set)stknGuidMap.get("");
          guidSet.add(masterGuid);

          stknGuidMap.remove("");
          stknGuidMap.put("", guidSet);
        } else {
          Set guidSet = new HashSet();
          guidSet.add(masterGuid);

          stknGuidMap.put("", guidSet);
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // The new record is queued before updateJdoByObj runs. Lookups made during that update, and
      // the final findJdo below, then find it in updateMap rather than building a second record.
      updateMap.add(jdo, new JdoNewUpdate(jdo));

      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try
      {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    else
    {
      // An existing record is added with a no-op update so that it becomes one of updateMap's
      // records, which later lookups search first.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      if ((existingJdo != null) && (existingJdo.hasAttrPrios()))
      {
        // Stored attribute priorities are read before any update and passed to updateJdoByObj,
        // which parses them into per-attribute data-source information.
        attrPriosFromDb = existingJdo.getAttrPrios();

        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }

      try
      {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else if (stknGuidMap.containsKey("")) {
          Set guidSet = (Set)stknGuidMap.get("");
          guidSet.add(existingJdo.getGuid());

          stknGuidMap.remove("");
          stknGuidMap.put("", guidSet);
        } else {
          Set guidSet = new HashSet();
          guidSet.add(existingJdo.getGuid());

          stknGuidMap.put("", guidSet);
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // A record marked deleted is revived by a queued "deleted" = false update rather than by a
      // new record.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // Priority is only ever lowered to the request's value. A stored 5 with a request priority
      // of 3 becomes 3, while a request priority of 7 leaves 5 in place.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // Three cases follow. A record of this class or a subclass is updated in place. A record
      // whose class is a superclass of this one is replaced by a CGIScriptJdo copy. A record of
      // any other class is only logged and left as it is.
      if (CGIScriptJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        try
        {
          ((CGIScriptJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        // The run id is refreshed only after a successful update, and only when it differs from
        // the request's run id.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }

      }
      else if (existingJdo.getClass().isAssignableFrom(CGIScriptJdo.class))
      {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

        CGIScriptJdo jdo = null;
        try {
          jdo = new CGIScriptJdo(existingJdo.getGuid(), ctx);
          // The replacement keeps the old record's primary key as well as its guid, so it takes
          // the old record's place instead of adding a new row.
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

          throw new MissingKeyException();
        }

        // Fields are copied from the old record to the replacement before morphJdo and before the
        // incoming values are applied. The values from obj are therefore layered on top of what
        // was already stored.
        existingJdo.copyJdo(jdo, updateMap);

        morphJdo(existingJdo, jdo, updateMap);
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
      else {
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "CGIScriptJdo", existingJdo.getClass().getName() }));
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }

    }

    CGIScriptJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // A second lookup returns whichever record now holds the guid in updateMap, whether it is
      // new, updated in place or morphed. When that record is of an unrelated class, the cast
      // fails and the method raises GuidExistsException.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (CGIScriptJdo)bjdo;
    }
    catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    // When no record of this class can be returned, findJdoTest is run for its per-key mismatch
    // logging, and the method still returns null.
    if ((objToReturn == null) || (!(objToReturn instanceof CGIScriptJdo))) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "CGIScriptJdo" }));
    }

    return objToReturn;
  }

  /**
   * Same behaviour as persistJdo(obj, stknGuidMap, ctx), with the parameters in a different order.
   */
  public static CGIScriptJdo persistJdo3(CGIScript obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.CGIScript, TopologyActionContext, Map");

    CGIScriptJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.CGIScript, TopologyActionContext, Map");

    return returnValue;
  }

  /**
   * Looks up directly by the guid already carried on obj. It returns null when obj has no guid,
   * when the guid is null, or when reading the guid fails.
   */
  public static BaseJdo getJdoByGuid(CGIScript obj, TopologyActionContext ctx)
  {
    try
    {
      if ((!obj.hasGuid()) || (obj.getGuid() == null)) {
        return null;
      }

      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  /**
   * Store-only lookup by the computed master guid; records queued in updateMap are not consulted.
   * It returns null when guid computation fails, or when there is no master guid but a top guid
   * exists. MissingKeyException is thrown only when both the master and top guids are absent.
   */
  public static BaseJdo getJdo(CGIScript obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      }

      return null;
    }
    try
    {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  }

  /**
   * Guid-based lookup. The top guid must exist, and the first record in updateMap whose guid
   * equals it wins. Otherwise the store is searched by master guid, and null is returned when
   * there is no master guid.
   */
  public static BaseJdo findJdo(CGIScript obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Guid guid = getTopGuid(guidMap, obj);

    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    Set updatedJdos = updateMap.getJdos();

    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext()) {
      BaseJdo updatedJdo = (BaseJdo)iter.next();
      try {
        // A queued record whose guid cannot be read is logged and skipped, and the search goes on
        // with the next record.
        if (!updatedJdo.getGuid().equals(guid))
          continue;
        log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);

        return updatedJdo;
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

    }

    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null) {
      return null;
    }

    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Two-stage lookup: this class's own key matching first, then the WebModuleJdo lookup.
   * MissingKeyException is raised only when both stages report a missing key. A missing key in the
   * second stage alone is swallowed and gives null.
   */
  public static BaseJdo findJdo(CGIScript obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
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
      return com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.web.CGIScript");
      }
    }
    return null;
  }

  /**
   * Key-based match against queued CGIScriptJdo records first, then the guid-based store lookup
   * through getJdo.
   */
  public static BaseJdo findSpecificJdo(CGIScript obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();

      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();

      while (iter.hasNext()) {
        BaseJdo updatedJdo = (BaseJdo)iter.next();

        if ((updatedJdo instanceof CGIScriptJdo) && 
          (((CGIScriptJdo)updatedJdo).sameJdo(obj, objKeys, ctx, updateMap))) {
          return updatedJdo;
        }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }

      return null;
    }
    finally
    {
      // The key map is cleared in finally, so it releases its references to lookup records even
      // when getJdo throws MissingKeyException.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * Diagnostic counterpart of findJdo that uses sameJdoTest, which logs each mismatching key.
   * persistJdo calls it only after it has failed to return a record.
   */
  public static BaseJdo findJdoTest(CGIScript obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(CGIScript obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();

    Iterator iter = updatedJdos.iterator();

    while (iter.hasNext()) {
      BaseJdo updatedJdo = (BaseJdo)iter.next();

      if ((updatedJdo instanceof CGIScript) && 
        (((CGIScriptJdo)updatedJdo).sameJdoTest(obj, ctx, updateMap))) {
        return updatedJdo;
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

    return null;
  }

  /**
   * Two alternative key sets decide identity. The first needs parent, fileName and name to be
   * present in objKeys and equal to the record's values; the second needs managedSystemName alone.
   * A key missing from objKeys counts as a mismatch. Record values come from findLatestValue,
   * which is given both the stored field and updateMap. For example, with equal parent and
   * fileName but different names, a shared managedSystemName still gives true.
   */
  public boolean sameJdo(CGIScript obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;

    if (!notSame)
      if (objKeys.get("parentSoftwareModule") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentSoftwareModule");

        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", SoftwareModuleJdo.jdoGetparentSoftwareModule_(this), updateMap);

        // Parents are compared as records through jdoCompare, not by name, so obj's parent must
        // already resolve to the same record.
        if (!jdoCompare(objVal, jdoVal))
          notSame = true;
      }
      else {
        notSame = true;
      }
    if (!notSame)
      if (objKeys.get("fileName") != null) {
        String objVal = (String)objKeys.get("fileName");

        String jdoVal = (String)findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);

        if (!stringCompare(objVal, jdoVal))
          notSame = true;
      }
      else {
        notSame = true;
      }
    if (!notSame)
      if (objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");

        String jdoVal = (String)findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);

        if (!stringCompare(objVal, jdoVal))
          notSame = true;
      }
      else {
        notSame = true;
      }
    if (!notSame) {
      return true;
    }

    // The flag is reset so the managedSystemName key set is judged on its own, regardless of how
    // the first set failed.
    notSame = false;

    if (!notSame)
      if (objKeys.get("managedSystemName") != null) {
        String objVal = (String)objKeys.get("managedSystemName");

        String jdoVal = (String)findLatestValue(this, "managedSystemName", SoftwareModuleJdo.jdoGetmanagedSystemName_(this), updateMap);

        if (!stringCompare(objVal, jdoVal))
          notSame = true;
      }
      else {
        notSame = true;
      }
    if (!notSame) {
      return true;
    }

    return false;
  }

  /**
   * Diagnostic variant of sameJdo with different rules. An attribute that obj lacks is skipped
   * rather than counted as a mismatch. The parent is resolved live through AppServerJdo.findJdo,
   * and strings go through purifyString with 192. Every mismatch is logged with a new Exception so
   * that a stack trace is recorded. An obj with matching parent and fileName but no name gives
   * true here and false in the first key set of sameJdo.
   */
  public boolean sameJdoTest(CGIScript obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    boolean notSame = false;

    if (!notSame)
      try {
        if (obj.hasParent()) {
          BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);

          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", SoftwareModuleJdo.jdoGetparentSoftwareModule_(this), updateMap);

          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.web.CGIScript", jdoVal, objVal }), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.web.CGIScript", "parent" }), new Exception());

        notSame = true;
      }
    try
    {
      if ((!notSame) && (obj.hasFileName())) {
        String objVal = purifyString(obj.getFileName(), 192);

        String jdoVal = (String)findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.web.CGIScript", jdoVal, objVal }), new Exception());
        }
      }

    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.web.CGIScript", "fileName" }), new Exception());

      notSame = true;
    }
    try {
      if ((!notSame) && (obj.hasName())) {
        String objVal = purifyString(obj.getName(), 192);

        String jdoVal = (String)findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);

        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.web.CGIScript", jdoVal, objVal }), new Exception());
        }
      }

    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.web.CGIScript", "name" }), new Exception());

      notSame = true;
    }
    if (!notSame) {
      return true;
    }

    notSame = false;

    if (!notSame)
      try {
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(), 192);

          String jdoVal = (String)findLatestValue(this, "managedSystemName", SoftwareModuleJdo.jdoGetmanagedSystemName_(this), updateMap);

          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.web.CGIScript", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.web.CGIScript", "managedSystemName" }), new Exception());

        notSame = true;
      }
    if (!notSame) {
      return true;
    }

    return false;
  }

  /**
   * Collects the match keys used by sameJdo, adding only attributes that obj actually has. The
   * parent is stored as the record that AppServerJdo.findJdo resolves, not as the model object.
   * Strings are passed through purifyString with 192, the same limit sameJdoTest uses, so both
   * compare the same form. A failure for one attribute is logged, that key is left out, and the
   * remaining keys are still gathered.
   */
  public static Map getJdoKeys(CGIScript obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    try {
      if (obj.hasParent())
        keys.put("parentSoftwareModule", AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.web.CGIScript", "parent" }), new Exception());
    }
    catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
      if (obj.hasFileName())
        keys.put("fileName", purifyString(obj.getFileName(), 192));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.web.CGIScript", "fileName" }), new Exception());
    }
    try {
      if (obj.hasName())
        keys.put("name", purifyString(obj.getName(), 192));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.web.CGIScript", "name" }), new Exception());
    }
    try {
      if (obj.hasManagedSystemName())
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.web.CGIScript", "managedSystemName" }), new Exception());
    }

    return keys;
  }

  /**
   * Two records count as similar only when both names are non-null and equal; a null other record
   * or a null name on either side gives false.
   */
  public boolean similarJdo(CGIScriptJdo obj)
  {
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;

    if (!notSimilar)
      if ((SoftwareModuleJdo.jdoGetname_(this) != null) && (SoftwareModuleJdo.jdoGetname_(obj) != null)) {
        if (!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj))) {
          notSimilar = true;
        }
      }
      else
        notSimilar = true;
    if (!notSimilar) {
      return true;
    }

    return false;
  }

  /**
   * Settles the bidi format on obj, then hands the actual field update to the superclass. The
   * record's own stored format comes first. Flag 2 fills a missing format from obj's own format,
   * and flag 1 fills it by automatic detection. Flags 3 and 4 end the search without a format.
   * Without any of these flags, the request context's format is used when the record has none. A
   * null format, or one that fails verification, clears obj's format.
   */
  public void updateJdoByObj(CGIScript obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException , GuidExistsException
  {
    updateMap.getAttrsThatWereSet();

    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.app.web.CGIScript");

    Guid mssGuid = ctx.getMssGuid();

    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();

    // Data-source information is gathered only when apc_ is present; otherwise the defaults set
    // just above stay in place.
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object already in processedObjs is left untouched, so an object reached twice in one
    // persist call is updated only once here.
    if (processedObjs.contains(obj)) {
      return;
    }

    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }

      if (obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();

        // With flag 2 and a stored format already present, the stored one is kept and obj's own
        // format is ignored.
        if (bidiFlag == 2)
        {
          endLookup = true;

          if ((bidiFormat == null) && (obj.hasBidiFormat())) {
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
        else if ((bidiFlag == 3) || (bidiFlag == 4))
        {
          endLookup = true;
          bidiTransform = false;
        }
      }

      if (!endLookup)
      {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

        // A request context without a format leaves bidiFormat as it was, which means null unless
        // the record had a stored format.
        if (ctxBidiFormat == null)
        {
          bidiTransform = false;
        }
        else if (bidiFormat == null)
        {
          bidiFormat = ctxBidiFormat;
        }
      }

      // For example, when the record has no format, obj carries no flag, and the request format is
      // F, obj ends up with F if F passes verification and with null if it does not.
      if ((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
      {
        obj.setBidiFormat(null);
      }
      else
      {
        obj.setBidiFormat(bidiFormat);
      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");

      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // MissingKeyException and GuidExistsException are rethrown unchanged so callers can tell
      // them apart. Every other failure becomes a MissingKeyException.
      if ((ex instanceof MissingKeyException))
      {
        throw ((MissingKeyException)ex);
      }
      if ((ex instanceof GuidExistsException))
      {
        throw ((GuidExistsException)ex);
      }

      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  /**
   * All copying is done by the superclass, because this class adds no fields. A target of another
   * class is only logged, after the superclass copy has already run.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);

    if (!(copyToJdo instanceof CGIScriptJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));

      return;
    }
    CGIScriptJdo jdo = (CGIScriptJdo)copyToJdo;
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
   * Restoring a record only clears its deleted state through undelete; the context is not used.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();
  }

  public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * A pair already recorded in refMap is not compared again. A new ObjectCompareResults for the
   * pair is returned instead, which stops recursion on cyclic references. All field comparison is
   * done by the superclass.
   */
  public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, other) != null) {
      return new ObjectCompareResults(this, other);
    }

    ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);

    try
    {
      CGIScriptJdo obj = (CGIScriptJdo)other;

      return results;
    } catch (Exception ex) {
    }
    return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * The merge variant follows the same refMap rule and leaves all field comparison to the
   * superclass.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, other) != null) {
      return new ObjectCompareResults(this, other);
    }

    ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);

    try
    {
      CGIScriptJdo obj = (CGIScriptJdo)other;

      return results;
    } catch (Exception ex) {
    }
    return results;
  }

  /**
   * Reports whether the store holds any record of this class with this record's guid and a
   * non-zero version. The guid parameter is read straight from the managed field.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    String filter = "guid_ == guidParam && version_ != 0";

    String paramDecl = "java.lang.String guidParam";

    List paramList = new Vector();
    paramList.add(SoftwareModuleJdo.jdoGetguid_(this));

    return runQuerySingle(filter, paramDecl, paramList, CGIScriptJdo.class, ctx.getPersistenceManager(), true) != null;
  }

  /**
   * Fixed serialization id, so instances written by Java serialization keep the same class
   * identity.
   */
  private static final long serialVersionUID = 1899373632019240368L;

  /**
   * JDO factory method that returns a fresh instance bound to the given state manager. Flag value
   * 1 is the JDO LOAD_REQUIRED state, so field access goes through the state manager.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
  {
    CGIScriptJdo jdo = new CGIScriptJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
    CGIScriptJdo jdo = new CGIScriptJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    // The object-id variant also fills the key fields from objectId before the instance is
    // returned.
    jdo.jdoCopyKeyFieldsFromObjectId(objectId);
    return jdo;
  }

  /**
   * Number of managed fields declared by the superclasses. Because this class declares none, every
   * valid field index is below this count.
   */
  private static int jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo.jdoGetManagedFieldCount();

  /**
   * The empty field metadata arrays record that this class adds no persistent fields.
   */
  private static String[] jdoFieldNames = new String[0];

  private static Class[] jdoFieldTypes = new Class[0];

  private static byte[] jdoFieldFlags = new byte[0];

  private static Class jdoPersistenceCapableSuperclass = WebModuleJdo.class;

  /**
   * Zero fields of its own plus the inherited count, so subclasses number their fields after
   * WebModuleJdo's.
   */
  protected static int jdoGetManagedFieldCount() {
    return 0 + com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo.jdoGetManagedFieldCount();
  }

  /**
   * An index below the inherited count goes to the superclass; any other index has no field here
   * and throws IllegalArgumentException. With an inherited count of 20, index 5 is delegated and
   * index 20 throws.
   */
  public void jdoReplaceField(int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoReplaceField(index);
    }
    else
      throw new IllegalArgumentException();
  }

  /**
   * Each index in turn goes through jdoReplaceField, so a single out-of-range index stops the loop
   * with IllegalArgumentException.
   */
  public void jdoReplaceFields(int[] indices)
  {
    for (int i = 0; i < indices.length; i++)
      jdoReplaceField(indices[i]);
  }

  /**
   * Same index split as jdoReplaceField, but for handing field values to the state manager.
   */
  public void jdoProvideField(int index)
  {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoProvideField(index);
    }
    else
      throw new IllegalArgumentException();
  }

  public void jdoProvideFields(int[] indices)
  {
    for (int i = 0; i < indices.length; i++)
      jdoProvideField(indices[i]); 
  }

  /**
   * Same index split, delegating copies of inherited fields from sm.
   */
  protected void jdoCopyField(CGIScriptJdo sm, int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoCopyField(sm, index);
    }
    else
      throw new IllegalArgumentException();
  }

  /**
   * Copying is allowed only between instances managed by the same non-null state manager. A
   * different manager throws IllegalArgumentException, and an unmanaged instance throws
   * IllegalStateException. The cast also rejects any object of another class.
   */
  public void jdoCopyFields(Object other, int[] indices) {
    if (((CGIScriptJdo)other).jdoStateManager != jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < indices.length; i++)
      jdoCopyField((CGIScriptJdo)other, indices[i]);
  }

  /**
   * jdoPreSerialize asks the state manager to load the managed fields before default serialization
   * writes them.
   */
  private void writeObject(ObjectOutputStream out) throws IOException
  {
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    // Deserialization uses only the default mechanism, with no extra steps.
    in.defaultReadObject();
  }

  /**
   * Registers this class with JDOImplHelper along with its empty field metadata, WebModuleJdo as
   * persistence-capable superclass, and a prototype instance built with the no-argument
   * constructor.
   */
  static
  {
    JDOImplHelper.registerClass(CGIScriptJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new CGIScriptJdo());
  }
}
