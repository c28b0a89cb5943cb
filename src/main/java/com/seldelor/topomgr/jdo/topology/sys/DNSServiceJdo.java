/*
 * Maps an incoming DNSService model object onto a stored DNSServiceJdo, finding, creating,
 * updating or merging the record and reporting which GUID each source token resolved to. The
 * public persistJdo first computes GUID results with the naming utility and may merge several
 * master records into one durable record. It then calls the six-argument persistJdo, which queues
 * new, no-op and field updates in a shared JdoUpdateMap. The queue is written to the store only
 * afterwards, and GUID aliases are updated last on a separate JDBC connection. Lookups and display
 * names share three key groups tried in order: primarySAP, then host with name, then
 * managedSystemName. This class declares no managed fields of its own, so every JDO field index
 * below the inherited count is handed to ServiceJdo and any other index is rejected.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.DNSService;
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

public class DNSServiceJdo extends ServiceJdo
  implements DNSService, PersistenceCapable
{
  private static Logger log_ = LogFactory.getLogger(DNSServiceJdo.class);

  /**
   * Fully qualified model interface name; getClassName returns the same literal, and the debug and
   * error messages below use it too.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.DNSService";

  public String getClassName()
  {
    return "com.seldelor.platform.model.topology.sys.DNSService";
  }

  /**
   * Builds a new record for the context's version: a null guid gets a freshly generated unique id,
   * and the primary key combines the GUID with ctx.getVersion(), so one GUID yields a distinct key
   * in each version. Any exception is logged and not rethrown, so the caller receives the object
   * with whatever fields were set before the failure.
   */
  public DNSServiceJdo(Guid guid, TopologyActionContext ctx)
  {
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
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      
      setDeleted(false);
      // Only a regular user's session name is recorded as creator; a missing session or a
      // non-regular user is recorded as "system".
      if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
        setCreatedBy(ctx.getSessionContext().getUserName());
      else {
        setCreatedBy("system");
      }
      // On creation the last modifier equals the creator, and the modification time is the current
      // wall-clock time in milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      // Both constructors call this, including the no-argument one that jdoNewInstance and the
      // static registration use.
      setAttrPrioCache();
	  
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Used by the JDO runtime through jdoNewInstance and by the class registration in the static
   * block; it sets no GUID, key, version or audit fields.
   */
  public DNSServiceJdo()
  {
	  setAttrPrioCache();
      
  }

  /**
   * Delegates to ServiceJdo with this class and the context version; excludeSubclass is passed
   * through, and the persistence manager comes from the context.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return ServiceJdo.getAll(DNSServiceJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Same query as getAll, further restricted to the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return ServiceJdo.getAllWithRunId(DNSServiceJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Delegates garbage collection for this class and version to ServiceJdo.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    ServiceJdo.gcJdo(DNSServiceJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Adds nothing to the superclass's attribute map.
   */
  public Map getAllAttributes()
  {
    Map m = super.getAllAttributes();
    return m;
  }

  public String generateDisplayName() throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");
    String name = "";
    String value = "";

    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean disabled = false;

    disabled = false;
    if (hasHost())
      value = "" + ((BaseJdo)getHost()).generateDisplayName();
    else
      attrNotSet = true;
    // The host part is kept only when it is non-null and non-empty; otherwise control goes to the
    // else branch at the end, which ignores any partial name.
    if ((!attrNotSet) && (value != null) && (!value.equals("")))
    {
      name = name + value;

      disabled = false;
      if (hasPrimarySAP())
        value = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
      else
        attrNotSet = true;
      if ((!attrNotSet) && (value != null) && (!value.equals("")))
      {
        // The separator is a colon, the same one rule 1 uses between host and name.
        name = name + ":" + value;
      }
      else {
        log_.debug("attribute primarySAP not set");
        // Any host prefix already built is discarded, because the fallback result replaces name
        // entirely.
        name = generateDisplayNameWithNamingRule0();

        if ((name == null) || (name.equals("")))
        {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      }
    }
    else {
      log_.debug("attribute host not set");
      name = generateDisplayNameWithNamingRule0();

      if ((name == null) || (name.equals("")))
      {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    // Every returned name passes through purifyString with limit 192, the same limit applied to
    // the name and managedSystemName keys in getJdoKeys and sameJdoTest.
    return purifyString(name, 192);
  }

  /**
   * Rule 0 returns the primarySAP's display name alone. If primarySAP is unset or its display name
   * is empty, it returns whatever rule 1 produces.
   */
  private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String value = "";

    boolean attrNotSet = false;

    boolean disabled = false;

    boolean disabledExist = false;
    disabled = false;
    if (hasPrimarySAP())
      value = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
    else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute primarySAP is disabled and not set");
    }
    else if (((disabled) && (disabledExist)) || 
      (attrNotSet) || (value == null) || (value.equals("")))
    {
      log_.debug("attribute primarySAP not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
    }
    else
    {
      name = name + value;
    }return name;
  }

  /**
   * Rule 1 builds "host:name", for example "db01:named". A missing or empty host returns rule 2's
   * result at once. A missing or empty name also returns rule 2's result, discarding the host part
   * already built.
   */
  private String generateDisplayNameWithNamingRule1()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String value = "";

    boolean attrNotSet = false;

    boolean disabled = false;

    boolean disabledExist = false;
    disabled = false;
    if (hasHost())
      value = "" + ((BaseJdo)getHost()).generateDisplayName();
    else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute host is disabled and not set");
    }
    else if (((disabled) && (disabledExist)) || 
      (attrNotSet) || (value == null) || (value.equals("")))
    {
      log_.debug("attribute host not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    }
    else
    {
      name = name + value;
    }disabled = false;
    // attrNotSet can only be false here, because a missing host has already returned above.
    if (hasName())
      value = "" + getName();
    else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute name is disabled and not set");
    }
    else if (((disabled) && (disabledExist)) || 
      (attrNotSet) || (value == null) || (value.equals("")))
    {
      log_.debug("attribute name not set or null value");
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
    }
    else
    {
      name = name + ":" + value;
    }return name;
  }

  /**
   * Rule 2 uses managedSystemName alone. When that is missing it returns an empty string, and
   * generateDisplayName turns that into AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule2()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String value = "";

    boolean attrNotSet = false;

    boolean disabled = false;

    boolean disabledExist = false;
    disabled = false;
    if (hasManagedSystemName())
      value = "" + getManagedSystemName();
    else {
      attrNotSet = true;
    }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if (((disabled) && (disabledExist)) || 
      (attrNotSet) || (value == null) || (value.equals("")))
    {
      log_.debug("attribute managedSystemName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else
    {
      name = name + value;
    }return name;
  }

  /**
   * Starts with a fresh, empty source-token map, so the caller does not see which GUIDs were
   * resolved.
   */
  public static DNSServiceJdo persistJdo(DNSService obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.DNSService, TopologyActionContext)");

    DNSServiceJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.DNSService, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Computes the GUID results first. When both reconciliation flags are on and more than one
   * master GUID is found, all of them are merged into one durable object. Queued updates are
   * written before the GUIDs are updated. Any failure in guid computation, merging or
   * correlation is logged and reported as a MissingKeyException, so nothing is persisted from a
   * null or partial guidMap.
   */
  public static DNSServiceJdo persistJdo(DNSService obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.DNSService, Map, TopologyActionContext)");

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Filled by computeGuidResults while it resolves the GUIDs of referenced objects; it is not
    // read again here.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    // One update map is shared by the whole call graph below, so merged, new and updated records
    // are all written together in updatePersistentStore.
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled()))
      {
        // Merging only runs when the object resolves to more than one existing master GUID; with
        // zero or one master there is nothing to merge.
        List masterGuids = getGuidMasters(obj, guidMap);

        if ((masterGuids != null) && (masterGuids.size() > 1))
        {
          ArrayList masterJdos = new ArrayList();
          for (int i = 0; i < masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            // Each master GUID is loaded from the store. A null entry is kept in the list so the
            // indexes stay aligned, and it is skipped during merging.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {

          // The durable record is removed so it is not merged into itself.
          masterJdos.remove(durableJdo);

          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();

          Guid durableGuid = durableJdo.getGuid();
          // The durable GUID is moved to the front of this object's GUID list, replacing any other
          // position it held.
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          for (int i = 0; i < masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            if (transientJdo != null)
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
          }
          }
        }
      }
      if (props.getTopomgrGuidAliasing()) {
        // Registers GUID aliases for the computed results before anything is persisted.
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // Finds, creates or updates the record. Changes stay queued in updateMap until the next call
    // writes them.
    DNSServiceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // Writes every queued update; stknGuidMap is passed along with the final token-to-GUID
    // assignments.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
      // GUID updates use the persistence manager's underlying JDBC connection, which is closed in
      // the finally block; an error while closing is only logged.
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

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.DNSService, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Resolves obj to a record and queues the needed changes without writing them. An existing
   * record of this class or a subclass is updated in place. An existing record of a superclass is
   * morphed into a DNSServiceJdo under the same GUID and key. A record of an unrelated class only
   * produces an error log. The return value is fetched again by findJdo at the end.
   */
  public static DNSServiceJdo persistJdo(DNSService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    // Stays null for a newly created record, so updateJdoByObj gets no stored attribute priorities
    // in that case.
    String attrPriosFromDb = null;

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null)
    {
      // A new record takes the top GUID; without one the object cannot be stored and
      // MissingKeyException is thrown.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      }
      DNSServiceJdo jdo = new DNSServiceJdo(masterGuid, ctx);
      try {
        // stknGuidMap maps each source token to a single Guid. Objects without a token are
        // collected in a Set of Guids under the empty-string key, so values of that map are either
        // a Guid or a Set.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else if (stknGuidMap.containsKey(""))
        {
          Set tokenGuids = (Set)stknGuidMap.get("");
          tokenGuids.add(masterGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("", tokenGuids);
        }
        else
        {
          Set tokenGuids = new HashSet();
          tokenGuids.add(masterGuid);
          stknGuidMap.put("", tokenGuids);
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // The new record is queued before its attributes are filled. findJdo scans the queued
      // records by GUID, so a reference that leads back to this object during updateJdoByObj finds
      // it instead of creating a second one.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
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
      // The existing record is registered with a no-op update so later lookups in this run find it
      // in updateMap.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      if ((existingJdo != null) && (existingJdo.hasAttrPrios()) )
      {
    	  // The stored attribute priorities are passed to updateJdoByObj so incoming values can be
    	  // weighed against the data sources already recorded.
    	  attrPriosFromDb = existingJdo.getAttrPrios();
    	  if (attrPriosFromDb != null) {
    		  log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
    	  }
      }
      try
      {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else if (stknGuidMap.containsKey(""))
        {
          Set tokenGuids = (Set)stknGuidMap.get("");
          tokenGuids.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("", tokenGuids);
        } else {
          Set tokenGuids = new HashSet();
          tokenGuids.add(existingJdo.getGuid());
          stknGuidMap.put("", tokenGuids);
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      if (existingJdo.getDeleted()) {
        // Seeing the object again undeletes a soft-deleted record through a queued field update.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // A lower number replaces a higher one. For example, stored 5 with request 3 queues priority
      // 3, while a request of 7 leaves 5 unchanged.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // The existing record is this class or a subclass, so it is updated in place and its run id
      // is moved to the current run if it differs.
      if (DNSServiceJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        try
        {
          ((DNSServiceJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }

      }
      else if (existingJdo.getClass().isAssignableFrom(DNSServiceJdo.class))
      {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        DNSServiceJdo jdo;
        try
        {
          jdo = new DNSServiceJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo, updateMap);

        morphJdo(existingJdo, jdo, updateMap);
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
        // An unrelated class already holds this GUID; this is only logged, and the record is left
        // unchanged.
        try
        {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "DNSServiceJdo", existingJdo.getClass().getName() }));
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    DNSServiceJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
      // Looked up again so the result reflects whatever record updateMap now holds for this GUID.
      // A record of another class fails the cast and is reported as GuidExistsException.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (DNSServiceJdo)bjdo;
    } catch (ClassCastException ex) {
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

    if ((objToReturn == null) || (!(objToReturn instanceof DNSServiceJdo)))
    {
      // When no DNSServiceJdo can be returned, findJdoTest is run for its diagnostics: it logs
      // each key attribute that differs. The method then logs an error and returns null.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "DNSServiceJdo" }));
    }
    return objToReturn;
  }

  /**
   * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
   */
  public static DNSServiceJdo persistJdo3(DNSService obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.DNSService, TopologyActionContext, Map");

    DNSServiceJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.DNSService, TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Uses only the GUID carried on the model object; an object without one yields null, as does an
   * unset-attribute error.
   */
  public static BaseJdo getJdoByGuid(DNSService obj, TopologyActionContext ctx)
  {
    try
    {
      if ((obj.hasGuid()) && (obj.getGuid() != null))
      {
        return getJdoByGuid(obj.getGuid(), ctx);
      }

      return null;
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }return null;
  }

  /**
   * Returns the stored record for the object's master GUID, or null when GUID computation or
   * loading fails. If there is no master GUID but a top GUID exists, it returns null, meaning the
   * object is not stored yet. With neither GUID it throws MissingKeyException.
   */
  public static BaseJdo getJdo(DNSService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);

    if (masterGuid == null)
    {
      Guid topGuid = getTopGuid(guidMap, obj);
      if (topGuid == null)
        throw new MissingKeyException();
      return null;
    }

    try
    {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /**
   * Records already queued in this run take precedence. They are matched by the top GUID with a
   * linear scan of updateMap; only if none matches is the store queried by master GUID.
   */
  public static BaseJdo findJdo(DNSService obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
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
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid))
        {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
      return null;
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Key matching specific to this class is tried first, then ServiceJdo's generic lookup.
   * MissingKeyException is thrown only when both lookups report a missing key. If only the generic
   * lookup reports one, the result is null.
   */
  public static BaseJdo findJdo(DNSService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    catch (MissingKeyException mkex) {
      missingKey = true;
    }
    try {
      return ServiceJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.sys.DNSService");
      }
    }
    return null;
  }

  /**
   * Builds the key map once, compares it against every queued DNSServiceJdo with sameJdo, and then
   * falls back to the GUID-based getJdo. The key map is cleared in the finally block whether or
   * not a match was found.
   */
  public static BaseJdo findSpecificJdo(DNSService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;
    try
    {
      Set updatedJdos = updateMap.getJdos();

      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        if ((j instanceof DNSServiceJdo) && 
          (((DNSServiceJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
          return j;
        }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    finally
    {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }

    return null;
  }

  /**
   * Diagnostic counterpart of findJdo; it differs in using sameJdoTest, which logs each attribute
   * that does not match.
   */
  public static BaseJdo findJdoTest(DNSService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return ServiceJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(DNSService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if ((j instanceof DNSService) && 
        (((DNSServiceJdo)j).sameJdoTest(obj, ctx, updateMap))) {
        return j;
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }

    return null;
  }

  /**
   * Tries three key groups in turn, mirroring the naming rules: primarySAP alone, then name with
   * host, then managedSystemName. The first group whose keys are all present and equal returns
   * true. A key missing from objKeys fails its group. For example, with no primarySAP key but
   * matching name and host, the first group fails and the second returns true. Stored values come
   * from findLatestValue given the current field and updateMap.
   */
  public boolean sameJdo(DNSService obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;

    if (!notSame)
    {
      if (objKeys.get("primarySAP") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", ServiceJdo.jdoGetprimarySAP_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      return true;
    }
    // The flag is reset between groups, so one group's failure does not carry into the next.
    notSame = false;

    if (!notSame)
    {
      if (objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", ServiceJdo.jdoGetname_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (!notSame)
    {
      if (objKeys.get("host") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("host");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "host", ServiceJdo.jdoGethost_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      return true;
    }
    notSame = false;

    if (!notSame)
    {
      if (objKeys.get("managedSystemName") != null) {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName", ServiceJdo.jdoGetmanagedSystemName_(this), updateMap);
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
   * Same three groups as sameJdo, but keys are resolved from obj directly, and each mismatch is
   * logged with a fresh Exception for its stack trace. Unlike sameJdo, an attribute absent from
   * obj leaves its group counted as matching; an object with no primarySAP therefore returns true
   * at the first group.
   */
  public boolean sameJdoTest(DNSService obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;

    if (!notSame) {
      try
      {
        if (obj.hasPrimarySAP()) {
          BaseJdo objVal = ServiceAccessPointJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", ServiceJdo.jdoGetprimarySAP_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.DNSService", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.DNSService", "primarySAP" }), new Exception());notSame = true;
      }
    }

    if (!notSame) {
      return true;
    }
    notSame = false;

    if (!notSame) {
      try
      {
        if (obj.hasName()) {
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String)findLatestValue(this, "name", ServiceJdo.jdoGetname_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.DNSService", jdoVal, objVal }), new Exception());
          }
        }

      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.DNSService", "name" }), new Exception());notSame = true;
      }
    }

    // This try also encloses the notSame check, so an unset host is logged the same way as in the
    // other groups.
    try
    {
      if (!notSame) {
        if (obj.hasHost()) {
          BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "host", ServiceJdo.jdoGethost_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.DNSService", jdoVal, objVal }), new Exception());
          }
        }

      }

    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.DNSService", "host" }), new Exception());notSame = true;
    }

    if (!notSame) {
      return true;
    }
    notSame = false;

    if (!notSame) {
      try
      {
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName", ServiceJdo.jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.DNSService", jdoVal, objVal }), new Exception());
          }
        }

      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.DNSService", "managedSystemName" }), new Exception());notSame = true;
      }
    }

    if (!notSame) {
      return true;
    }
    return false;
  }

  /**
   * Collects the key values used by sameJdo. References are resolved to their records through
   * ServiceAccessPointJdo.findJdo and ComputerSystemJdo.findJdo, which may find records in
   * updateMap or in the store. Strings pass through purifyString with limit 192. A failure on one
   * attribute is logged, and that key is left out of the map.
   */
  public static Map getJdoKeys(DNSService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    try {
      if (obj.hasPrimarySAP())
        keys.put("primarySAP", ServiceAccessPointJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.DNSService", "primarySAP" }), new Exception());
    }
    catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try
    {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.DNSService", "name" }), new Exception());
    }

    try
    {
      if (obj.hasHost()) {
        keys.put("host", ComputerSystemJdo.findJdo(obj.getHost(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.DNSService", "host" }), new Exception());
    }
    catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try
    {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.DNSService", "managedSystemName" }), new Exception());
    }

    return keys;
  }

  /**
   * Compares two stored records over the same three groups, reading fields directly. A null on
   * either side fails its group. References are compared through their own similarJdo, and strings
   * with equals.
   */
  public boolean similarJdo(DNSServiceJdo obj)
  {
    if (obj == null)
      return false;
    boolean notSimilar = false;

    if (!notSimilar)
    {
      if ((ServiceJdo.jdoGetprimarySAP_(this) == null) || (ServiceJdo.jdoGetprimarySAP_(obj) == null))

        notSimilar = true;
      else {
        if (!ServiceJdo.jdoGetprimarySAP_(this).similarJdo(ServiceJdo.jdoGetprimarySAP_(obj))) {
          notSimilar = true;
        }
      }

    }

    if (!notSimilar) {
      return true;
    }
    notSimilar = false;

    if (!notSimilar)
    {
      if ((ServiceJdo.jdoGetname_(this) == null) || (ServiceJdo.jdoGetname_(obj) == null))
      {
        notSimilar = true;
      }
      else if (!ServiceJdo.jdoGetname_(this).equals(ServiceJdo.jdoGetname_(obj))) {
        notSimilar = true;
      }

    }

    if (!notSimilar)
    {
      if ((ServiceJdo.jdoGethost_(this) == null) || (ServiceJdo.jdoGethost_(obj) == null)) {
        notSimilar = true;
      }
      else if (!ServiceJdo.jdoGethost_(this).similarJdo(ServiceJdo.jdoGethost_(obj))) {
        notSimilar = true;
      }

    }

    if (!notSimilar) {
      return true;
    }
    notSimilar = false;

    if (!notSimilar)
    {
      if ((ServiceJdo.jdoGetmanagedSystemName_(this) == null) || (ServiceJdo.jdoGetmanagedSystemName_(obj) == null))
      {
        notSimilar = true;
      }
      else if (!ServiceJdo.jdoGetmanagedSystemName_(this).equals(ServiceJdo.jdoGetmanagedSystemName_(obj))) {
        notSimilar = true;
      }

    }

    if (!notSimilar) {
      return true;
    }
    return false;
  }

  /**
   * Records this class name in updateMap and returns at once if obj was already processed. It then
   * settles the bidirectional-text format and hands the remaining attribute work to the
   * superclass. The data-source id and stored priorities are computed only when apc_ is non-null.
   */
  public void updateJdoByObj(DNSService obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,  Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    HashMap updatedSet = updateMap.getAttrsThatWereSet();

    ArrayList classNames = updateMap.getClassNames();

    classNames.add("com.seldelor.platform.model.topology.sys.DNSService");
    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    if (apc_ != null) {
    	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
    	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    if (processedObjs.contains(obj)) {
      return;
    }

    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // A format already stored on this record takes precedence over anything supplied with obj.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 uses obj's own format only when none is stored, and flag 1 auto-detects one from
        // obj. Flags 3 and 4 stop the lookup and turn the transform off. Any other flag, or no
        // flag, falls through to the request context's format.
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
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
        else if ((bidiFlag == 3) || (bidiFlag == 4))
        {
          endLookup = true;
          bidiTransform = false;
        }
      }
      if (!endLookup) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }

      }

      // The chosen format is written onto the incoming model object, or cleared if it fails
      // verification, so the superclass update sees the final value.
      if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
        obj.setBidiFormat(bidiFormat);
      else {
        obj.setBidiFormat(null);
      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,  stknGuidMap, attrPriosFromDb);
      return;
    }
    catch (Exception ex)
    {
      // MissingKeyException and GuidExistsException pass through unchanged. Any other exception is
      // logged and wrapped in MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if ((ex instanceof MissingKeyException)) {
        throw ((MissingKeyException)ex);
      }
      if ((ex instanceof GuidExistsException)) {
        throw ((GuidExistsException)ex);
      }
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  /**
   * The superclass copy runs first. This class has no fields of its own to copy, so a target of
   * another type is only logged after the common fields were copied.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof DNSServiceJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    DNSServiceJdo jdo = (DNSServiceJdo)copyToJdo;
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
   * Restoring only clears the deleted state; it leaves references untouched.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();
  }

  /**
   * Starts with a fresh map of pairs already compared, which lets recursive comparisons stop on
   * cycles.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    // A pair already being compared returns an empty result instead of recursing again.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    try
    {
      DNSServiceJdo obj = (DNSServiceJdo)o;

      return results;
    } catch (Exception ex) {
    }
    return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    try
    {
      DNSServiceJdo obj = (DNSServiceJdo)o;

      return results;
    } catch (Exception ex) {
    }
    return results;
  }

  /**
   * JDOQL query for any row with this GUID and a version other than 0. It returns true if one
   * exists.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    String filter = "guid_ == guidParam && version_ != 0";

    String paramDecl = "java.lang.String guidParam";

    List paramList = new Vector();
    paramList.add(ServiceJdo.jdoGetguid_(this));

    return runQuerySingle(filter, paramDecl, paramList, DNSServiceJdo.class, ctx.getPersistenceManager(), true) != null;
  }

  /**
   * JDO class metadata, set once in the static block below. The inherited field count is the
   * offset where this class's own field indices would begin.
   */
  private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;
  static Class serviceJdoClass;
  static Class dnsServiceJdoClass;

  static { serviceJdoClass = null;
    dnsServiceJdoClass = null;

    // This class registers zero fields of its own, names ServiceJdo as its persistence-capable
    // superclass and supplies a no-argument instance as the prototype.
    jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.ServiceJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = serviceJdoClass != null ? serviceJdoClass : (serviceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.ServiceJdo"));

    jdoFieldNames = new String[0];
    jdoFieldTypes = new Class[0];
    jdoFieldFlags = new byte[0];

    JDOImplHelper.registerClass(dnsServiceJdoClass != null ? dnsServiceJdoClass : (dnsServiceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.DNSServiceJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DNSServiceJdo());
  }

  /**
   * A missing class is turned into NoClassDefFoundError, so the failure surfaces during class
   * initialisation.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className); } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Creates a managed instance bound to the given state manager and copies the key fields from the
   * object id into it.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
  {
    DNSServiceJdo jdo = new DNSServiceJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
  {
    DNSServiceJdo jdo = new DNSServiceJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  /**
   * This class adds 0 to the inherited count, so it reports ServiceJdo's total.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 0 + com.seldelor.topomgr.jdo.topology.sys.ServiceJdo.jdoGetManagedFieldCount();
  }

  /**
   * Indices are absolute. With N inherited fields, index N-1 gives field -1 and goes to
   * ServiceJdo, while index N gives field 0 and throws IllegalArgumentException because no local
   * fields exist.
   */
  public void jdoReplaceField(int i) {
    int field = i - jdoInheritedFieldCount;
    if (field < 0) {
      super.jdoReplaceField(i);
      return;
    }
    switch (field)
    {
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] fields)
  {
    for (int i = 0; i < fields.length; i++)
      jdoReplaceField(fields[i]); 
  }

  public void jdoProvideField(int i) {
    int field = i - jdoInheritedFieldCount;
    if (field < 0) {
      super.jdoProvideField(i);
      return;
    }
    switch (field)
    {
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fields)
  {
    for (int i = 0; i < fields.length; i++)
      jdoProvideField(fields[i]); 
  }

  protected void jdoCopyField(DNSServiceJdo obj, int i)
  {
    int field = i - jdoInheritedFieldCount;
    if (field < 0) {
      super.jdoCopyField(obj, i);
      return;
    }
    switch (field)
    {
    default:
      throw new IllegalArgumentException(); }
  }

  /**
   * Both objects must share the same state manager, and it must be non-null; otherwise the copy is
   * rejected before any field is touched.
   */
  public void jdoCopyFields(Object obj, int[] fields)
  {
    DNSServiceJdo other = (DNSServiceJdo)obj;
    if (other.jdoStateManager != jdoStateManager) {
      throw new IllegalArgumentException();
    }

    if (jdoStateManager == null) {
      throw new IllegalStateException();
    }

    for (int i = 0; i < fields.length; i++)
      jdoCopyField(other, fields[i]); 
  }

  private void writeObject(ObjectOutputStream stream)
    throws IOException
  {
    // jdoPreSerialize lets the state manager load managed fields before default serialization
    // writes them.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
  {
    // Reads the fields with default deserialization only; no JDO state is restored here.
    stream.defaultReadObject();
  }

  private static final long serialVersionUID = 4080010625556596986L;
}
