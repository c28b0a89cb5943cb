/*
 * Persists and looks up SCA component records in a versioned topology store through JDO, building
 * on the software-component persistence it inherits. A persist call first computes GUID results
 * for the incoming model object. It may then merge duplicate master records and alias GUIDs. Next
 * it persists the parent, finds or creates the record, and queues every change in a shared
 * JdoUpdateMap that is flushed at the end. Lookups check records already queued in that map before
 * querying the store, matching either by GUID or by one of two key sets: softwareVersion, name and
 * parent together, or managedSystemName alone. The JDO enhancement members register the class and
 * hand every valid managed-field number to the superclass, since this class declares no persistent
 * fields of its own.
 */
package com.seldelor.topomgr.jdo.topology.soa;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.soa.SCAComponent;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo;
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

public class SCAComponentJdo
  extends com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo
  implements PersistenceCapable, SCAComponent
{
  private static Logger log_ = LogFactory.getLogger(SCAComponentJdo.class);
  
  /**
   * Model interface name this record type stands for; getClassName and updateJdoByObj repeat the
   * same literal instead of reading this constant, so a rename has to touch all three places.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.soa.SCAComponent";
  
  /**
   * Count of managed fields in the superclass chain, read once during class initialisation; a
   * field number below it belongs to a superclass, and because this class adds none, any number at
   * or above it is rejected.
   */
  private static int jdoInheritedFieldCount;
  
  /**
   * These three arrays describe only the fields this class declares; they are registered empty,
   * which matches jdoGetManagedFieldCount adding zero to the inherited count.
   */
  private static String[] jdoFieldNames;
  
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Cached Class objects, filled on first use by loadClass inside the static initialiser.
   */
  static Class softwareComponentJdoClass;
  static Class scaComponentJdoClass;
  private static final long serialVersionUID = -4755647320635932454L;
  
  /**
   * Order matters here: the inherited field count and the superclass are resolved before
   * registerClass, which receives a prototype built with the no-argument constructor so that
   * JDOImplHelper can later create instances through jdoNewInstance.
   */
  static
  {
    jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = (softwareComponentJdoClass != null ? softwareComponentJdoClass : (softwareComponentJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo")));jdoFieldNames = new String[] {  };
    jdoFieldTypes = new Class[] {  };
    jdoFieldFlags = new byte[] {  };
    JDOImplHelper.registerClass((scaComponentJdoClass != null ? scaComponentJdoClass : (scaComponentJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.soa.SCAComponentJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SCAComponentJdo());
  }
  
  /**
   * Returns the model interface name rather than this persistence class's name, so callers work in
   * terms of the model type.
   */
  public String getClassName()
  {
    return "com.seldelor.platform.model.topology.soa.SCAComponent";
  }
  
  /**
   * Fills identity and audit fields from the action context; any exception is logged rather than
   * thrown, so a caller can receive an object whose later fields were never set.
   */
  public SCAComponentJdo(Guid guid, TopologyActionContext ctx)
  {
 try {
      if (guid == null) {
        // A null guid makes the record get a freshly generated unique id, which is how persistJdo
        // could create records without one, although it always passes the computed master GUID.
        setGuid(constructGuid(IdGenerator.generateUniqueId())); } else
      {
        setGuid(guid);
      }
      
      // The primary key combines GUID and context version, so it must come after setGuid; the same
      // GUID stored under two versions yields two distinct keys.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      
      setDeleted(false);
      
      // The creator is the session user only when a session exists and belongs to a regular user;
      // background or anonymous work is recorded as system.
      if ((null != ctx.getSessionContext()) && (ctx.getSessionContext().isRegularUser()))
      {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else
      {
        setCreatedBy("system");
      }
      
      // A new record starts with its last modifier and modification time equal to its creation
      // data.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      
      setAttrPrioCache();
      
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  
  /**
   * Used by JDO registration and jdoNewInstance; it sets up only the attribute-priority cache,
   * because identity and audit fields are loaded from the store afterwards.
   */
  public SCAComponentJdo()
  {
    setAttrPrioCache();
  }
  
  /**
   * Returns every stored record of this class at the context's version; excludeSubclass is passed
   * straight to the inherited query helper.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(com.seldelor.topomgr.jdo.topology.soa.SCAComponentJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  /**
   * Same as getAll but narrowed to records stamped with the current request's run id.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(com.seldelor.topomgr.jdo.topology.soa.SCAComponentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  
  /**
   * Hands this class and the context version to the inherited garbage collection routine.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(com.seldelor.topomgr.jdo.topology.soa.SCAComponentJdo.class, ctx.getVersion(), ctx);
  }
  
  /**
   * Adds no attributes of its own, so the map is exactly what the superclass builds.
   */
  public Map getAllAttributes(){
    Map map = super.getAllAttributes();
    return map;
  }
  
  /**
   * Builds the display name as name and softwareVersion joined by a colon, for example name orders
   * and version 2.1 give orders:2.1; if either part is unset or empty it falls back to
   * generateDisplayNameWithNamingRule0, and an empty fallback raises AttributeNotSetException.
   */
  public String generateDisplayName()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayName() start");
    String name = "";
    String text = "";
    
    boolean attrNotSet = false;
    
    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;
    if (hasName()) {
      // Concatenating with an empty string turns a null value into the text null, which then
      // passes the non-empty check below.
      text = "" + getName();
    } else {
      attrNotSet = true; }
    if ((!attrNotSet) && (text != null) && (!text.equals("")))
    {
      name = name + text;
      disabled = false;
      if (hasSoftwareVersion()) {
        text = "" + getSoftwareVersion();
      } else {
        attrNotSet = true; }
      if ((!attrNotSet) && (text != null) && (!text.equals("")))
      {
        name = name + ":" + text;
      }
      else
      {
        log_.debug("attribute softwareVersion not set");
        // The already collected name text is discarded here; the fallback result replaces it
        // entirely.
        name = generateDisplayNameWithNamingRule0();
        if ((name == null) || (name.equals("")))
        {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      }
    }
    else
    {
      log_.debug("attribute name not set");
      name = generateDisplayNameWithNamingRule0();
      if ((name == null) || (name.equals("")))
      {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    // Both the primary and the fallback result go through purifyString with the same limit used
    // for key strings in getJdoKeys and sameJdoTest.
    return purifyString(name, 192);
  }
  
  /**
   * Second naming rule: parent display name, name and softwareVersion joined by colons, for
   * example parent hostA, name orders and version 2.1 give hostA:orders:2.1; the first missing or
   * empty part abandons the rule and returns the result of generateDisplayNameWithNamingRule1
   * instead.
   */
  private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String text = "";
    
    boolean attrNotSet = false;
    
    boolean disabled = false;
    
    boolean disabledExist = false;disabled = false;
    if (hasParent()) {
      // The parent's display name is generated recursively through its own record class, so an
      // AttributeNotSetException thrown there propagates out of this method.
      text = "" + ((BaseJdo)getParent()).generateDisplayName();
    } else {
      attrNotSet = true; }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute parent is disabled and not set");
    }
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (text == null) || (text.equals("")))
      {
        log_.debug("attribute parent not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      }
      name = name + text;
    }
    
    disabled = false;
    if (hasName()) {
      text = "" + getName();
    } else {
      attrNotSet = true; }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute name is disabled and not set");
    }
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (text == null) || (text.equals("")))
      {
        log_.debug("attribute name not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      }
      name = name + ":" + text;
    }
    
    disabled = false;
    if (hasSoftwareVersion()) {
      text = "" + getSoftwareVersion();
    } else {
      attrNotSet = true; }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute softwareVersion is disabled and not set");
    }
    else
    {
      if (((disabled) && (disabledExist)) || (attrNotSet) || (text == null) || (text.equals("")))
      {
        log_.debug("attribute softwareVersion not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      }
      name = name + ":" + text;
    }
    
    return name;
  }
  
  /**
   * Last naming rule: the managedSystemName alone, or an empty string when it is unset or empty,
   * which makes generateDisplayName throw.
   */
  private String generateDisplayNameWithNamingRule1()
    throws AttributeNotSetException
  {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String text = "";
    
    boolean attrNotSet = false;
    
    boolean disabled = false;
    
    boolean disabledExist = false;disabled = false;
    if (hasManagedSystemName()) {
      text = "" + getManagedSystemName();
    } else {
      attrNotSet = true; }
    if ((disabled) && (!disabledExist))
    {
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if (((disabled) && (disabledExist)) || (attrNotSet) || (text == null) || (text.equals("")))
    {
      log_.debug("attribute managedSystemName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    }
    else {
      name = name + text;
    }
    return name;
  }
  
  /**
   * Convenience entry that starts a persist with an empty source-token map, so the token-to-GUID
   * pairs it collects are not visible to the caller.
   */
  public static SCAComponentJdo persistJdo(SCAComponent obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.soa.SCAComponent, TopologyActionContext)");
    SCAComponentJdo returnValue = null;
    

    returnValue = persistJdo(obj, new HashMap(), ctx);
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.soa.SCAComponent, TopologyActionContext)");
    return returnValue;
  }
  
  /**
   * Top-level persist: computes GUID results, optionally merges duplicate masters and aliases
   * GUIDs, persists the object graph into one update map, flushes that map, and finally rewrites
   * aliased GUIDs over a raw connection.
   */
  public static SCAComponentJdo persistJdo(SCAComponent obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.soa.SCAComponent, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // A fresh dependency map per call, so GUID computation for one object never reuses
    // dependencies recorded for another.
    HashMap dependencyMap = new HashMap(13);
    
    List guidMap = null;
    
    JdoUpdateMap updateMap = new JdoUpdateMap();
    try
    {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // Merging runs only when both reconciliation switches are on and the object resolves to more
      // than one stored master; a single master needs no merge.
      if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled()))
      {
        List masterGuids = getGuidMasters(obj, guidMap);
        if ((masterGuids != null) && (masterGuids.size() > 1))
        {
          ArrayList masterJdos = new ArrayList();
          for (int i = 0; i < masterGuids.size(); i++)
          {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          // Example: masters g1, g2 and g3 with g2 chosen as durable; g2 is moved to the front of
          // the object's GUID list, then g1 and g3 are merged into g2 through queued updates in
          // the same update map.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          
          // Removing the durable record first means the loop below merges only the other masters
          // into it.
          masterJdos.remove(durableJdo);
          
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          
          Guid durableGuid = durableJdo.getGuid();
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          
          for (int i = 0; i < masterJdos.size(); i++)
          {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            // A master GUID with no stored record yields a null entry, which is skipped instead of
            // being merged.
            if (transientJdo != null) {
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }
      if (props.getTopomgrGuidAliasing()) {
        // Aliasing correlates the computed GUIDs before anything is persisted; updateGuids writes
        // them after the flush further down.
        correlateGuids(guidMap, ctx.getVersion());
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    

    // The recursive persist gets a fresh processed-object set but shares this update map and
    // source-token map, so parent and child updates are flushed together.
    SCAComponentJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    
    // Nothing reaches the store until the whole graph has been queued; this single flush applies
    // every queued create, update and merge.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing())
    {
      // The connection comes from the Kodo persistence manager and is closed in the finally block;
      // an error while closing is only logged, so it never hides the result or an exception from
      // updateGuids.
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
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.soa.SCAComponent, Map, TopologyActionContext)");
    return jdo;
  }
  
  /**
   * Recursive persist used for this object and as the target of persistOther; it persists the
   * parent first, then creates, updates or morphs the matching record, and returns what the update
   * map holds for the object afterwards.
   */
  public static SCAComponentJdo persistJdo(SCAComponent obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    String attrPriosFromDb = null;
    try
    {
      if (obj.hasParent()) {
        // The parent goes first so that key lookups on this object, such as the parent record in
        // getJdoKeys, can find it in the update map; an unset parent attribute is only logged,
        // while a GUID clash is rethrown.
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    catch (GuidExistsException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }
    
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    
    // Finds the record among queued updates by top GUID, otherwise in the store by master GUID;
    // null means a new record is needed.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null)
    {
      // A new record takes the top GUID from the computed results; without one the object cannot
      // be identified and the persist is aborted.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      }
      SCAComponentJdo jdo = new SCAComponentJdo(masterGuid, ctx);
      
      try
      {
        if (obj.hasSourceToken())
        {
          // Values in this map are of two kinds: a Guid under each source token, and a Set of
          // GUIDs under the empty key; for example two tokenless components with GUIDs gA and gB
          // leave the empty key mapped to the set of gA and gB.
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        // objects without a source token are collected under the empty key
        else if (stknGuidMap.containsKey(""))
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
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // The new record is queued before updateJdoByObj runs, so nested persists and the final
      // findJdo call find it in the update map instead of creating a duplicate.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try {
        // For a new record attrPriosFromDb is still null, so prioritization has no stored
        // data-source information to compare against.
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
      // Registering the existing record with a no-op update puts it into the update map, so later
      // lookups in this persist pass find it without another query.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      
      if ((existingJdo != null) && (existingJdo.hasAttrPrios()))
      {
        // The stored attribute priorities are handed to updateJdoByObj, which parses them into
        // per-attribute data-source information when the priority component is available.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null)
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
          Set tokenGuids = (Set)stknGuidMap.get("");
          tokenGuids.add(existingJdo.getGuid());
          
          stknGuidMap.remove("");
          stknGuidMap.put("", tokenGuids);
        }
        else
        {
          Set tokenGuids = new HashSet();
          tokenGuids.add(existingJdo.getGuid());
          stknGuidMap.put("", tokenGuids);
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Reporting a deleted record again revives it through a queued update instead of creating a
      // new one.
      if (existingJdo.getDeleted())
      {

        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      
      // Priority only ever moves to the smaller value: stored 5 with request 3 queues 3, while
      // request 7 leaves 5 unchanged.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      
      // Three cases follow: the stored record is this class or a subclass and is updated in place;
      // it is a superclass and is morphed into this class; or it is unrelated and only an error is
      // logged.
      if (com.seldelor.topomgr.jdo.topology.soa.SCAComponentJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ((SCAComponentJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        // The run id is refreshed only on the in-place path, so the record shows it was seen in
        // the current run.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
        {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.soa.SCAComponentJdo.class)) {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        SCAComponentJdo jdo;
        try {
          // Morphing builds a new record of this class with the same GUID and primary key, copies
          // the old record's fields into it, queues the replacement, and then applies the incoming
          // attributes to the new record.
          jdo = new SCAComponentJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException(); }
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
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "SCAComponentJdo", existingJdo.getClass().getName() }));
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    
    SCAComponentJdo objToReturn = null;
    BaseJdo bjdo = null;
    try
    {
      // Re-resolving through findJdo returns whatever the update map now holds for the top GUID,
      // which covers the new, updated and morphed paths alike.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (SCAComponentJdo)bjdo;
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
    if ((objToReturn == null) || (!(objToReturn instanceof SCAComponentJdo)))
    {
      // When no record can be returned, the diagnostic lookup runs first so that its key
      // mismatches are logged before the error.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SCAComponentJdo" }));
    }
    return objToReturn;
  }
  
  /**
   * Same as the three-argument persistJdo with the context and map arguments in a different order.
   */
  public static SCAComponentJdo persistJdo3(SCAComponent obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
  {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.soa.SCAComponent, TopologyActionContext, Map");
    SCAComponentJdo returnValue = null;
    
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.soa.SCAComponent, TopologyActionContext, Map");
    return returnValue;
  }
  
  /**
   * Looks up a stored record by the object's own GUID; an object without a GUID, or one whose GUID
   * cannot be read, yields null.
   */
  public static BaseJdo getJdoByGuid(SCAComponent obj, TopologyActionContext ctx)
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
   * Store-only lookup by master GUID; a failure to compute GUIDs yields null, and a missing master
   * yields MissingKeyException only when there is no top GUID either, otherwise null because the
   * object is identifiable but not stored yet.
   */
  public static BaseJdo getJdo(SCAComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    
    List guidMap = null;
    
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {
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
   * Checks queued records first by comparing each GUID with the object's top GUID, then falls back
   * to a store lookup by master GUID; a queued record whose GUID cannot be read is logged and
   * skipped.
   */
  public static BaseJdo findJdo(SCAComponent obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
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
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (!j.getGuid().equals(guid)) {
          continue;
        }
        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
        return j;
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
   * Tries the key-based match for this class, then the superclass lookup; MissingKeyException
   * escapes only when both attempts throw it, so a single failure yields the other attempt's
   * result or null.
   */
  public static BaseJdo findJdo(SCAComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }
    try {
      return SoftwareComponentJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.soa.SCAComponent");
      }
    }
    return null;
  }
  
  /**
   * Builds the object's keys once, compares them with every queued record of this class through
   * sameJdo, then falls back to the GUID-based getJdo; the key map exists only for this call and
   * is cleared on every exit path.
   */
  public static BaseJdo findSpecificJdo(SCAComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo)iter.next();
        if (((j instanceof SCAComponentJdo)) && 
          (((SCAComponentJdo)j).sameJdo(obj, objKeys, ctx, updateMap)))
        {
          return j;
        }
        
      }
      
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
      return null;
    }
    finally {
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }
  }
  
  /**
   * Diagnostic counterpart of findJdo: the same order of lookups, but the comparison logs each key
   * that differs.
   */
  public static BaseJdo findJdoTest(SCAComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return SoftwareComponentJdo.findJdoTest(obj, ctx, updateMap);
  }
  
  public static BaseJdo findSpecificJdoTest(SCAComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      if ((j instanceof SCAComponent))
      {
        if (((SCAComponentJdo)j).sameJdoTest(obj, ctx, updateMap))
        {
          return j;
        }
      }
    }
    
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }
  
  /**
   * Two alternative key sets decide identity: softwareVersion, name and parent must all be present
   * and equal, or else managedSystemName alone must be; for example equal name and version with a
   * different parent still match when managedSystemName is equal.
   */
  public boolean sameJdo(SCAComponent obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;
    

    if (!notSame)
    {
      if ((objKeys.get("softwareVersion") != null))
      {
        String objVal = (String)objKeys.get("softwareVersion");
        
        // findLatestValue consults the update map, so a value queued earlier in the same persist
        // pass counts instead of the stored one.
        String jdoVal = (String)findLatestValue(this, "softwareVersion", jdoGetsoftwareVersion_(this), updateMap);
        

        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    
    if (!notSame)
    {
      if ((objKeys.get("name") != null))
      {
        String objVal = (String)objKeys.get("name");
        
        String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
        

        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    
    if (!notSame)
    {
      // The key is named parentSoftwareComponent but is compared with the record's parent field,
      // as a resolved record through jdoCompare rather than as text.
      if ((objKeys.get("parentSoftwareComponent") != null))
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentSoftwareComponent");
        
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentSoftwareComponent_(this), updateMap);
        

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
    


    // Resetting the flag starts the second key set from scratch, whatever the first set decided.
    notSame = false;
    
    if (!notSame)
    {
      if ((objKeys.get("managedSystemName") != null))
      {
        String objVal = (String)objKeys.get("managedSystemName");
        
        String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
        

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
   * Unlike sameJdo, attributes that the incoming object leaves unset are skipped rather than
   * counted as mismatches, so an object with no softwareVersion, name or parent already matches on
   * the first key set; each real mismatch is logged with a stack trace.
   */
  public boolean sameJdoTest(SCAComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;
    

    if (!notSame) {
      try {
        if (obj.hasSoftwareVersion())
        {
          String objVal = purifyString(obj.getSoftwareVersion(), 192);
          
          String jdoVal = (String)findLatestValue(this, "softwareVersion", jdoGetsoftwareVersion_(this), updateMap);
          

          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.soa.SCAComponent", jdoVal, objVal }), new Exception());
          }
        }
        
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.soa.SCAComponent", "softwareVersion" }), new Exception());
        notSame = true;
      }
    }
    try
    {
      if ((!notSame) && (obj.hasName()))
      {
        String objVal = purifyString(obj.getName(), 192);
        
        String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
        

        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.soa.SCAComponent", jdoVal, objVal }), new Exception());
        }
      }
      
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.soa.SCAComponent", "name" }), new Exception());
      notSame = true;
    }
    try
    {
      if ((!notSame) && (obj.hasParent()))
      {
        // The incoming parent is resolved to its stored or queued record, so the comparison is
        // between records, as in sameJdo.
        BaseJdo objVal = OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
        
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentSoftwareComponent_(this), updateMap);
        

        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.soa.SCAComponent", jdoVal, objVal }), new Exception());
        }
        
      }
      
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.soa.SCAComponent", "parent" }), new Exception());
      notSame = true;
    }
    if (!notSame) {
      return true;
    }
    

    notSame = false;
    
    if (!notSame) {
      try {
        if (obj.hasManagedSystemName())
        {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          
          String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
          

          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.soa.SCAComponent", jdoVal, objVal }), new Exception());
          }
        }
        
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.soa.SCAComponent", "managedSystemName" }), new Exception());
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    
    return false;
  }
  
  /**
   * Collects the identifying values the object actually has set; strings are purified the same way
   * as stored values so comparisons line up, the parent becomes its resolved record, and any
   * attribute that fails to read is logged and left out.
   */
  public static Map getJdoKeys(SCAComponent obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    try {
      if (obj.hasSoftwareVersion())
      {
        keys.put("softwareVersion", purifyString(obj.getSoftwareVersion(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.soa.SCAComponent", "softwareVersion" }), new Exception());
    }
    try {
      if (obj.hasName())
      {
        keys.put("name", purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.soa.SCAComponent", "name" }), new Exception());
    }
    try {
      if (obj.hasParent())
      {
        // A parent that resolves to no record is stored as a null value, which sameJdo treats the
        // same as an absent key.
        keys.put("parentSoftwareComponent", OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.soa.SCAComponent", "parent" }), new Exception());
    }
    catch (MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
      if (obj.hasManagedSystemName())
      {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.soa.SCAComponent", "managedSystemName" }), new Exception());
    }
    return keys;
  }
  

  /**
   * Compares the stored fields of two records directly, without the update map: equal
   * softwareVersion and name, or else equal managedSystemName; a null on either side counts as
   * different, and the parent is not compared.
   */
  public boolean similarJdo(SCAComponentJdo obj)
  {
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;
    
    if (!notSimilar)
    {
      if ((jdoGetsoftwareVersion_(this) != null) && (jdoGetsoftwareVersion_(obj) != null))
      {
        if (!jdoGetsoftwareVersion_(this).equals(jdoGetsoftwareVersion_(obj))) {
          notSimilar = true;
        }
      }
      else
        notSimilar = true;
    }
    if (!notSimilar)
    {
      if ((jdoGetname_(this) != null) && (jdoGetname_(obj) != null))
      {
        if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
          notSimilar = true;
        }
      }
      else
        notSimilar = true;
    }
    if (!notSimilar) {
      return true;
    }
    
    notSimilar = false;
    
    if (!notSimilar)
    {
      if ((jdoGetmanagedSystemName_(this) != null) && (jdoGetmanagedSystemName_(obj) != null))
      {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
          notSimilar = true;
        }
      }
      else
        notSimilar = true;
    }
    if (!notSimilar) {
      return true;
    }
    
    return false;
  }
  
  /**
   * Applies the incoming object's attributes to this record: it notes the class name, derives
   * data-source information when the priority component is present, settles the bidirectional text
   * format on the incoming object, and delegates the attribute updates to the superclass.
   */
  public void updateJdoByObj(SCAComponent obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
  {
    updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.soa.SCAComponent");
    
    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    

    if (apc_ != null)
    {
      // Without the priority component the incoming data-source id keeps its initial value and the
      // stored-attribute map stays empty.
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      

      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    
    // An object already handled in this persist pass is not applied a second time; note that the
    // class name has already been recorded at this point.
    if (processedObjs.contains(obj)) {
      return;
    }
    
    try
    {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      
      // A format already stored on the record takes precedence over every source consulted below.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
      if (obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 takes the object's own format when the record has none, flag 1 tries automatic
        // detection instead, and flags 3 and 4 end the lookup without a format; any other flag, or
        // none, falls through to the request context.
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
      
      if (!endLookup)
      {
        // Without a flag decision the request's format is used, but only when the record has none
        // of its own.
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null)
        {
          bidiTransform = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }
      
      // A missing or invalid format is cleared on the incoming object, so the superclass update
      // never sees an unverified value.
      if ((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
      {


        obj.setBidiFormat(null);
      } else {
        obj.setBidiFormat(bidiFormat);
      }
      

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // Key and GUID errors keep their own types; any other failure is reported as a
      // MissingKeyException with a generic message.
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
   * The superclass copies all inherited fields; this class has none of its own to copy, and a
   * target of another type is only logged.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof SCAComponentJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    SCAComponentJdo jdo = (SCAComponentJdo)copyToJdo;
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
   * Restoring only clears the deleted state; references are left as they are.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();
  }
  
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * The reference map guards against cycles: a pair already being compared returns an empty result
   * instead of recursing again.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    
    try
    {
      SCAComponentJdo obj = (SCAComponentJdo)o;
    }
    catch (Exception ex) {}
    
    return results;
  }
  

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Merge comparison follows the same cycle guard and delegates all field comparison to the
   * superclass.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    
    try
    {
      SCAComponentJdo obj = (SCAComponentJdo)o;
    }
    catch (Exception ex) {}
    
    return results;
  }
  
  /**
   * True when the store holds a row with this record's GUID at any version other than zero.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    String filter = "guid_ == guidParam && version_ != 0";
    
    String paramDecl = "java.lang.String guidParam";
    
    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));
    return runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.soa.SCAComponentJdo.class, ctx.getPersistenceManager(), true) != null;
  }
  
  /**
   * A missing class becomes NoClassDefFoundError, so a failure in the static initialiser leaves
   * this class unusable.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Creates an instance managed by the given state manager and copies the key fields out of the
   * object id, so the store can load the remaining fields lazily.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId)
  {
    SCAComponentJdo result = new SCAComponentJdo();
    result.jdoStateManager = jdoStateManager;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(objectId);
    return result;
  }
  
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
  {
    SCAComponentJdo result = new SCAComponentJdo();
    result.jdoStateManager = jdoStateManager;
    result.jdoFlags = 1;
    return result;
  }
  
  /**
   * Zero fields of its own plus the inherited count; the routing methods below depend on this
   * being consistent with jdoInheritedFieldCount.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 0 + com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo.jdoGetManagedFieldCount();
  }
  
  /**
   * Numbers below the inherited count go to the superclass; anything else is not a field of this
   * class and is rejected.
   */
  public void jdoReplaceField(int fieldNumber)
  {
    if (fieldNumber - jdoInheritedFieldCount < 0)
    {
      super.jdoReplaceField(fieldNumber);
      return;
    }
    throw new IllegalArgumentException();
  }
  
  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }
  
  public void jdoProvideField(int fieldNumber)
  {
    if (fieldNumber - jdoInheritedFieldCount < 0)
    {
      super.jdoProvideField(fieldNumber);
      return; }
    throw new IllegalArgumentException();
  }
  
  public void jdoProvideFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoProvideField(fieldNumbers[i]);
    }
  }
  
  protected void jdoCopyField(SCAComponentJdo jdo, int fieldNumber)
  {
    if (fieldNumber - jdoInheritedFieldCount < 0) {
      super.jdoCopyField(jdo, fieldNumber);
    } else {
      throw new IllegalArgumentException();
    }
  }
  
  /**
   * Both objects must share the same non-null state manager, otherwise an IllegalArgumentException
   * or IllegalStateException is thrown before any field is copied.
   */
  public void jdoCopyFields(Object other, int[] fieldNumbers) {
    SCAComponentJdo jdo = (SCAComponentJdo)other;
    if (jdo.jdoStateManager != jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoCopyField(jdo, fieldNumbers[i]);
    }
  }
  
  /**
   * jdoPreSerialize lets the state manager load all managed fields before default serialization
   * writes them out.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    jdoPreSerialize();
    stream.defaultWriteObject();
  }
  
  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
  }
}
