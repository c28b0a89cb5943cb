package com.seldelor.topomgr.jdo.topology.app.db.sybase;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess;
import com.seldelor.platform.model.topology.net.BindAddress;
import com.seldelor.platform.model.topology.relation.AccessedVia;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.db.DatabaseServerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

/**
 * Jdo implementation of a com.seldelor.platform.model.topology.app.db.sybase.SybaseServer object.
 */
public class SybaseServerJdo extends DatabaseServerJdo implements SybaseServer
{
  private static Logger log_ = LogFactory.getLogger(SybaseServerJdo.class);
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.sybase.SybaseServer";

  /** Sybase devices */
  public List devices_;

  /** Engine Processes of the Sybase server */
  public List engineProcesses_;

  /** Databases in the Sybase server */
  public List databases_;

  /** Bind addresses of the Sybase server */
  public List bindAddresses_;

  /** Full version string */
  public String fullVersion_;

  /** List of config values */
  public List configValues_;

  /** Sybase server processes */
  public List serverProcesses_;

  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Constructor.
   * @param guid Guid to assign to object.  If null, a Guid will be assigned
   *  by the topology manager.
   * @param ctx Topology action context.
   */
  public SybaseServerJdo(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      // A null guid gets a newly generated unique id. The primary key combines the GUID with the
      // context version.
      if(guid == null)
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
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);
      // The creator is the session user only for regular users. Otherwise it is "system".
      if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser())
      {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else
      {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    }
    catch(Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Constructor for Jdo objects created by Jdo, but not used for any other purpose.
   */
  public SybaseServerJdo()
  {
  }

  public SybaseDevice[] getDevices()
    throws AttributeNotSetException
  {
    // Null means the attribute was never set, which is distinct from an empty list. Callers should
    // check hasDevices() first.
    if(devices_ == null)
    {
      throw new AttributeNotSetException();
    }
    // A new array is returned, so changing it does not change the list.
    SybaseDevice[] r = new SybaseDevice[devices_.size()];
    Iterator iter = devices_.iterator();
    int i = 0;
    while(iter.hasNext())
    {
      r[i] = (SybaseDevice)iter.next();
      i++;
    }
    return r;
  }

  public void setDevices(SybaseDevice[] values)
  {
    // The list is replaced, not merged. A null values array throws NullPointerException.
    devices_ = new Vector();
    for(int i = 0; i < values.length; i++)
    {
      devices_.add(values[i]);
    }
  }

  public boolean hasDevices()
  {
    return (devices_ != null);
  }

  public boolean addDevices(SybaseDevice obj)
  {
    if(devices_ == null)
    {
      devices_ = new Vector();
    }
    // Duplicates by equals are ignored. The return value is false when the element was already
    // present.
    if(!devices_.contains(obj))
    {
      devices_.add(obj);
      return true;
    }
    return false;
  }

  public boolean removeDevices(SybaseDevice obj)
  {
    if(devices_ == null)
    {
      devices_ = new Vector();
    }
    if(devices_.contains(obj))
    {
      devices_.remove(obj);
      return true;
    }
    return false;
  }

  public SybaseEngineProcess[] getEngineProcesses()
    throws AttributeNotSetException
  {
    if(engineProcesses_ == null)
    {
      throw new AttributeNotSetException();
    }
    SybaseEngineProcess[] r = new SybaseEngineProcess[engineProcesses_.size()];
    Iterator iter = engineProcesses_.iterator();
    int i = 0;
    while(iter.hasNext())
    {
      r[i] = (SybaseEngineProcess)iter.next();
      i++;
    }
    return r;
  }

  public void setEngineProcesses(SybaseEngineProcess[] values)
  {
    engineProcesses_ = new Vector();
    for(int i = 0; i < values.length; i++)
    {
      engineProcesses_.add(values[i]);
    }
  }

  public boolean hasEngineProcesses()
  {
    return (engineProcesses_ != null);
  }

  public boolean addEngineProcesses(SybaseEngineProcess obj)
  {
    if(engineProcesses_ == null)
    {
      engineProcesses_ = new Vector();
    }
    if(!engineProcesses_.contains(obj))
    {
      engineProcesses_.add(obj);
      return true;
    }
    return false;
  }

  public boolean removeEngineProcesses(SybaseEngineProcess obj)
  {
    if(engineProcesses_ == null)
    {
      engineProcesses_ = new Vector();
    }
    if(engineProcesses_.contains(obj))
    {
      engineProcesses_.remove(obj);
      return true;
    }
    return false;
  }

  public SybaseDatabase[] getDatabases()
    throws AttributeNotSetException
  {
    if(databases_ == null)
    {
      throw new AttributeNotSetException();
    }
    SybaseDatabase[] r = new SybaseDatabase[databases_.size()];
    Iterator iter = databases_.iterator();
    int i = 0;
    while(iter.hasNext())
    {
      r[i] = (SybaseDatabase)iter.next();
      i++;
    }
    return r;
  }

  public void setDatabases(SybaseDatabase[] values)
  {
    databases_ = new Vector();
    for(int i = 0; i < values.length; i++)
    {
      databases_.add(values[i]);
    }
  }

  public boolean hasDatabases()
  {
    return (databases_ != null);
  }

  public boolean addDatabases(SybaseDatabase obj)
  {
    if(databases_ == null)
    {
      databases_ = new Vector();
    }
    if(!databases_.contains(obj))
    {
      databases_.add(obj);
      return true;
    }
    return false;
  }

  public boolean removeDatabases(SybaseDatabase obj)
  {
    if(databases_ == null)
    {
      databases_ = new Vector();
    }
    if(databases_.contains(obj))
    {
      databases_.remove(obj);
      return true;
    }
    return false;
  }

  public BindAddress[] getBindAddresses()
    throws AttributeNotSetException
  {
    if(bindAddresses_ == null)
    {
      throw new AttributeNotSetException();
    }
    BindAddress[] r = new BindAddress[bindAddresses_.size()];
    Iterator iter = bindAddresses_.iterator();
    int i = 0;
    while(iter.hasNext())
    {
      r[i] = (BindAddress)iter.next();
      i++;
    }
    return r;
  }

  public void setBindAddresses(BindAddress[] values)
  {
    bindAddresses_ = new Vector();
    for(int i = 0; i < values.length; i++)
    {
      bindAddresses_.add(values[i]);
    }
  }

  public boolean hasBindAddresses()
  {
    return (bindAddresses_ != null);
  }

  public boolean addBindAddresses(BindAddress obj)
  {
    if(bindAddresses_ == null)
    {
      bindAddresses_ = new Vector();
    }
    if(!bindAddresses_.contains(obj))
    {
      bindAddresses_.add(obj);
      return true;
    }
    return false;
  }

  public boolean removeBindAddresses(BindAddress obj)
  {
    if(bindAddresses_ == null)
    {
      bindAddresses_ = new Vector();
    }
    if(bindAddresses_.contains(obj))
    {
      bindAddresses_.remove(obj);
      return true;
    }
    return false;
  }

  public String getFullVersion()
    throws AttributeNotSetException
  {
    if(fullVersion_ == null)
    {
      throw new AttributeNotSetException();
    }
    return fullVersion_;
  }

  public void setFullVersion(String fullVersion)
  {
    fullVersion_ = fullVersion;
  }

  public boolean hasFullVersion()
  {
    return (fullVersion_ != null);
  }

  public SybaseConfigValue[] getConfigValues()
    throws AttributeNotSetException
  {
    if(configValues_ == null)
    {
      throw new AttributeNotSetException();
    }
    SybaseConfigValue[] r = new SybaseConfigValue[configValues_.size()];
    Iterator iter = configValues_.iterator();
    int i = 0;
    while(iter.hasNext())
    {
      r[i] = (SybaseConfigValue)iter.next();
      i++;
    }
    return r;
  }

  public void setConfigValues(SybaseConfigValue[] values)
  {
    configValues_ = new Vector();
    for(int i = 0; i < values.length; i++)
    {
      configValues_.add(values[i]);
    }
  }

  public boolean hasConfigValues()
  {
    return (configValues_ != null);
  }

  public boolean addConfigValues(SybaseConfigValue obj)
  {
    if(configValues_ == null)
    {
      configValues_ = new Vector();
    }
    if(!configValues_.contains(obj))
    {
      configValues_.add(obj);
      return true;
    }
    return false;
  }

  public boolean removeConfigValues(SybaseConfigValue obj)
  {
    if(configValues_ == null)
    {
      configValues_ = new Vector();
    }
    if(configValues_.contains(obj))
    {
      configValues_.remove(obj);
      return true;
    }
    return false;
  }

  public SybaseServerProcess[] getServerProcesses()
    throws AttributeNotSetException
  {
    if(serverProcesses_ == null)
    {
      throw new AttributeNotSetException();
    }
    SybaseServerProcess[] r = new SybaseServerProcess[serverProcesses_.size()];
    Iterator iter = serverProcesses_.iterator();
    int i = 0;
    while(iter.hasNext())
    {
      r[i] = (SybaseServerProcess)iter.next();
      i++;
    }
    return r;
  }

  public void setServerProcesses(SybaseServerProcess[] values)
  {
    serverProcesses_ = new Vector();
    for(int i = 0; i < values.length; i++)
    {
      serverProcesses_.add(values[i]);
    }
  }

  public boolean hasServerProcesses()
  {
    return (serverProcesses_ != null);
  }

  public boolean addServerProcesses(SybaseServerProcess obj)
  {
    if(serverProcesses_ == null)
    {
      serverProcesses_ = new Vector();
    }
    if(!serverProcesses_.contains(obj))
    {
      serverProcesses_.add(obj);
      return true;
    }
    return false;
  }

  public boolean removeServerProcesses(SybaseServerProcess obj)
  {
    if(serverProcesses_ == null)
    {
      serverProcesses_ = new Vector();
    }
    if(serverProcesses_.contains(obj))
    {
      serverProcesses_.remove(obj);
      return true;
    }
    return false;
  }

  /**
   * Retrieve all objects of this type.
   * @param ctx Topology action context.
   * @param excludeSubclass Exclude objects of subclass.
   * @return Collection of objects.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    // The query is scoped to the context version. excludeSubclass leaves out stored subclasses.
    return getAll(SybaseServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Same as getAll, further limited to objects carrying the request's run id.
    return getAllWithRunId(SybaseServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx)
  {
    // Garbage collection is scoped to this class and the context version.
    gcJdo(SybaseServerJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Get all the attributes and values associated with object.
   * @return Map of attributes.
   */
  public Map getAllAttributes()
  {
    Map m = super.getAllAttributes();
    try
    {
      // Only attributes that are set are put into the map, so absent keys mean unset, not empty.
      if(hasDevices())
      {
        m.put("devices", getDevices());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if(hasEngineProcesses())
      {
        m.put("engineProcesses", getEngineProcesses());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if(hasDatabases())
      {
        m.put("databases", getDatabases());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if(hasBindAddresses())
      {
        m.put("bindAddresses", getBindAddresses());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if(hasFullVersion())
      {
        m.put("fullVersion", getFullVersion());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if(hasConfigValues())
      {
        m.put("configValues", getConfigValues());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if(hasServerProcesses())
      {
        m.put("serverProcesses", getServerProcesses());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  }

  /**
   * Generate a display name for Jdo object.
   * @return Display name.
   */
  public String generateDisplayName()
    throws AttributeNotSetException
  {
    String name = "";
    String displayPart = "";
    // The result is "host:sap" with empty parts when they are missing. The separator is always
    // present, and the result is limited to 192 by purifyString.
    if(getHost() != null)
    {
      displayPart = "" + ((BaseJdo)getHost()).generateDisplayName();
    }
    name += displayPart;
    displayPart = "";
    if(getPrimarySAP() != null)
    {
      displayPart = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
    }
    name += (":" + displayPart);
    return purifyString(name, 192);
  }

  /**
   * Creates or updates the Jdo object based on the specified object.
   * @param obj Object to persist.
   * @param ctx Topology action context.
   * @return Jdo object persisted.
   * @throws com.ibm.cdb.topomgr.MissingKeyException Attempted to create new object with
   * a missing key attribute.
   * @throws AccessException Object was of insufficient priority to overwrite
   * values.
   */
  public static SybaseServerJdo persistJdo(SybaseServer obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException
  {
    // A fresh source-token map is used, and the caller does not see it. persistJdo2 returns it
    // instead.
    return persistJdo(obj, new HashMap(), ctx);
  }

  /**
   * Creates or updates the Jdo object based on the specified object.
   * @param obj Object to persist.
   * @param stknGuidMap Map used for source token to Guid mapping.
   * @param ctx Topology action context.
   * @return Jdo object persisted.
   * @throws com.ibm.cdb.topomgr.MissingKeyException Attempted to create new object with
   * a missing key attribute.
   * @throws AccessException Object was of insufficient priority to overwrite
   * values.
   */
  public static SybaseServerJdo persistJdo(SybaseServer obj, Map stknGuidMap,
    TopologyActionContext ctx)
    throws AccessException, MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null; // list of GUID mappings for object and all objects it contains
    // Translate all GUID-like objects to GUIDs and get mapping.
    try
    {
      // If GUID computation fails, the error is only logged and guidMap stays null. The later
      // lookups then run with a null mapping.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      if(Props.getTopomgrGuidAliasing())
      {
        correlateGuids(guidMap);
      }
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    // We now have map of GUIDs and raw objects to work with.
    // Construct and add Jdo objects to be persisted to map.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    SybaseServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // The whole batch of collected updates is written in one step. GUID aliases are updated only
    // after that, so the aliases refer to stored objects.
    updatePersistentStore(updateMap, ctx);
    // Update GUIDs
    log_.debug("Updating GUIDs");
    if(Props.getTopomgrGuidAliasing())
    {
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");
    return jdo;
  }

  /**
   * Creates or updates the Jdo object based on the specified object.
   * @param obj Object to persist.
   * @param guidMap Mapping of GUIDs used to find existing objects.
   * @param ctx Topology action context.
   * @param processedObjs Objects already processed.
   * @param updateMap Map of Jdo update objects to add changes to.
   * @param stknGuidMap Map used for source token to Guid mapping.
   * @return Jdo object persisted.
   * @throws com.ibm.cdb.topomgr.MissingKeyException Attempted to create new object with
   * a missing key attribute.
   * @throws AccessException Object was of insufficient priority to overwrite
   * values.
   */
  public static SybaseServerJdo persistJdo(SybaseServer obj, List guidMap, TopologyActionContext ctx,
    Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException
  {
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if(existingJdo == null)
    {
      Guid masterGuid = getTopGuid(guidMap, obj);
      if(masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
      }
      // Create new Jdo object and add to Jdo update map.
      SybaseServerJdo jdo = new SybaseServerJdo(masterGuid, ctx);
      try
      {
        // Objects with a source token map it to a single Guid. Objects without one are collected
        // into one shared entry whose value is a Set of GUIDs. Readers of stknGuidMap must
        // therefore handle both value types.
        if(obj.hasSourceToken())
        {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else if(stknGuidMap.containsKey(""))
        {
          Set s = (Set) stknGuidMap.get("");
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
      // The new object is registered in the update map before its children are processed. Child
      // lookups during updateJdoByObj search updateMap.getJdos(), so a child that refers back to
      // this server finds this pending object instead of creating a second one with the same GUID.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
    else
    {
      // Registering the existing object with a no-op update puts it in updateMap.getJdos(). Later
      // lookups in the same batch then find it without going back to the store.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      try
      {
        if(obj.hasSourceToken())
        {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else if(stknGuidMap.containsKey(""))
        {
          Set s = (Set) stknGuidMap.get("");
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
      // A smaller priority number wins. The existing values are overwritten when the object is
      // deleted or when the request priority is less than or equal to the stored one. With a
      // stored priority of 5, a request at 3 overwrites and lowers the stored priority to 3 (see
      // below). A request at 5 overwrites and leaves the priority at 5. A request at 7 only fills
      // attributes that are still unset.
      boolean overwrite = existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
      if(existingJdo.getDeleted())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // The same class or a subclass is updated in place.
      if(SybaseServerJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        // Update Jdo from specified matching object.
        ((SybaseServerJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
          processedObjs, updateMap, stknGuidMap, false, overwrite);
        if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
        {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if(existingJdo.getClass().isAssignableFrom(SybaseServerJdo.class))
      {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        // Need to morph Jdo object.
        SybaseServerJdo jdo;
        try
        {
          jdo = new SybaseServerJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          // This should never happen.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // Copy attributes from existing to new one.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        // Update from obj
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      }
      else
      {
        log_.debug("Want class SybaseServerJdo, got " + existingJdo.getClass().getName());
        // Raw object is of completely different class.  Mark existing jdo as deleted.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
        // Create and update new jdo object.
        try
        {
          SybaseServerJdo jdo = new SybaseServerJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        }
        catch (AttributeNotSetException ex)
        {
          // This should never happen.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    // Return SybaseServerJdo object instead of existing jdo as that has not been updated.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    SybaseServerJdo objToReturn = (foundJdo instanceof SybaseServerJdo) ? (SybaseServerJdo) foundJdo : null;
    if(objToReturn == null ||
        !(objToReturn instanceof SybaseServerJdo))
    {
      findJdoTest(obj, ctx, updateMap); // This is to test out why we can't find a jdo.
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"SybaseServerJdo"}));
    }
    return objToReturn;
  }

  /**
   * Creates or updates the Jdo object based on the specified object.
   * @param obj Object to persist.
   * @param ctx Topology action context.
   * @return Map of source tokens to GUIDs for all objects updated.
   * @throws com.ibm.cdb.topomgr.MissingKeyException Attempted to create new object with
   * a missing key attribute.
   * @throws AccessException Object was of insufficient priority to overwrite
   * values.
   */
  public static Map persistJdo2(SybaseServer obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException
  {
    // The returned map holds source-token to GUID entries for every object touched in this
    // persist, including children.
    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);
    return stknGuidMap;
  }

  /**
   * Retrieve object by GUID.
   * @param obj Topology manager object with GUID set.
   * @param ctx Topology action context.
   * @return Jdo object.
   */
  public static BaseJdo getJdoByGuid(SybaseServer obj, TopologyActionContext ctx)
  {
    try
    {
      // A missing or null GUID returns null instead of failing.
      if(!obj.hasGuid() || (obj.getGuid() == null))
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
   * Retrieve Jdo object using attributes of specified object.
   * @param obj Topology manager object.
   * @param ctx Topology action context.
   * @param updateMap Map of Jdo update objects to apply along with matching
   * objects.
   * @return Jdo object.
   * @throws com.ibm.cdb.topomgr.MissingKeyException Object was missing a key attribute.
   */
  public static BaseJdo getJdo(SybaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null; // list of GUID mappings for object and all objects it contains
    // Translate all GUID-like objects to GUIDs and get mapping.
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    // No master GUID but a top GUID means the object is simply not stored yet, so null is
    // returned. No GUID at all is a missing key.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid == null)
    {
      if(getTopGuid(guidMap, obj) == null)
      {
        throw new com.ibm.cdb.topomgr.MissingKeyException();
      }
      return null;
    }
    try
    {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch(Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  }

  /**
   * Retrieve Jdo object using attributes of specified object.
   * @param obj Topology manager object.
   * @param guidMap Guidmap of original object.
   * @param ctx Topology action context.
   * @param updateMap Map of Jdo update objects to apply along with matching
   * objects.
   * @return Jdo object.
   */
  public static BaseJdo findJdo(SybaseServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // The top GUID is required even to search. Without it the object cannot be identified, so the
    // method fails instead of returning null.
    Guid guid = getTopGuid(guidMap, obj);
    if(guid == null)
    {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      throw new MissingKeyException();
    }
log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Objects created or touched earlier in this batch exist only in the update map until the
    // store is updated, so they are searched first.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      try
      {
        if(j.getGuid().equals(guid))
        {
log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      }
      catch(AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    // A null master GUID means the object has never been stored, so null means "not found" here.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid == null)
    {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Retrieve Jdo object using attributes of specified object.
   * @param obj Topology manager object.
   * @param ctx Topology action context.
   * @param updateMap Map of Jdo update objects to apply along with matching
   * objects.
   * @return Jdo object.
   */
  public static BaseJdo findJdo(SybaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
boolean missingKey = false;
    try
    {
      // A MissingKeyException here is remembered, not thrown, so that the generic lookup still
      // gets a chance.
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if(jdo != null)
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
      // The generic superclass lookup runs only when the Sybase-specific lookup found nothing.
      return DatabaseServerJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex)
    {
      // MissingKeyException is raised only when both lookups lacked keys. If only one lacked a
      // key, a failed search returns null.
      if(missingKey)
      {
        // Both the specific and the generic lookup were missing a key.
        throw new MissingKeyException(OBJECT_CLASS_NAME);
      }
    }
    return null;
  }

  /**
   * Retrieve Jdo object using attributes of specified object.
   * @param obj Topology manager object.
   * @param ctx Topology action context.
   * @param updateMap Map of Jdo update objects to apply along with matching
   * objects.
   * @return Jdo object.
   */
  public static BaseJdo findSpecificJdo(SybaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;
    try
    {
      Set updatedJdos = updateMap.getJdos();        
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext())
      {
        BaseJdo j = (BaseJdo)iter.next();
        if(j instanceof SybaseServerJdo)
        {
          // Only SybaseServerJdo candidates in the batch are compared by keys.
          if(((SybaseServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
          {
            return j;
          }
        }
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if(jdo != null)
      {
        return jdo;
      }
    }
    finally
    {
      // The key map is cleared in finally so that its references are released on every path,
      // including exceptions.
      if(objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }

    return null;
  }

  /**
   * Retrieve Jdo object using attributes of specified object.
   * @param obj Topology manager object.
   * @param ctx Topology action context.
   * @param updateMap Map of Jdo update objects to apply along with matching
   * objects.
   * @return Jdo object.
   */
  public static BaseJdo findJdoTest(SybaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if(jdo != null)
    {
      return jdo;
    }
    return DatabaseServerJdo.findJdoTest(obj, ctx, updateMap);
  }

  /**
   * Retrieve Jdo object using attributes of specified object.
   * @param obj Topology manager object.
   * @param ctx Topology action context.
   * @param updateMap Map of Jdo update objects to apply along with matching
   * objects.
   * @return Jdo object.
   */
  public static BaseJdo findSpecificJdoTest(SybaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      if(j instanceof SybaseServer)
      {
        if(((SybaseServerJdo)j).sameJdoTest(obj, ctx, updateMap))
        {
          return j;
        }
      }
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if(jdo != null)
    {
      return jdo;
    }
    return null;
  }

  /**
   * Return true if this Jdo object is representative of the object specified.
   * @param obj Object to test
   * @param objKeys Jdo key attributes of specified object.
   * @param ctx Topology action context.
   * @param updateMap Map of Jdo update objects to apply along with matching
   * objects.
   * @return True if this Jdo object is representative of the object specified,
   * false if not.
   */
  public boolean sameJdo(SybaseServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // Two alternative key sets decide identity: primarySAP and keyName together, or
    // managedSystemName alone. A key missing from objKeys fails its set. For example, an object
    // with only keyName and managedSystemName still matches if managedSystemName is equal, even
    // when the primarySAP key is absent.
    boolean notSame = false;

    if(!notSame) // key = primarySAP
    {
      if(objKeys.get("primarySAP") != null)
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("primarySAP");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", primarySAP_, updateMap);
        if(!jdoCompare(objVal, jdoVal))
        {
notSame = true;
        }
      }
      else
      {
notSame = true;
      }
    }
    if(!notSame) // key = keyName
    {
      if(objKeys.get("keyName") != null)
      {
        String objVal = (String)objKeys.get("keyName");
        String jdoVal = (String)findLatestValue(this, "keyName", keyName_, updateMap);
        if(!stringCompare(objVal, jdoVal))
        {
notSame = true;
        }
      }
      else
      {
notSame = true;
      }
    }
    if(!notSame)
    {
      return true;
    }

    // Resetting the flag starts the second key set independently, so a failure in the first set
    // does not block a match on managedSystemName.
    notSame = false;

    if(!notSame) // key = managedSystemName
    {
      if(objKeys.get("managedSystemName") != null)
      {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
        if(!stringCompare(objVal, jdoVal))
        {
 notSame = true;
        }
      }
      else
      {
notSame = true;
      }
    }
    if(!notSame)
    {
      return true;
    }
    return false;
  }

  /**
   * Return true if this Jdo object is representative of the object specified.
   * @param obj Object to test
   * @param ctx Topology action context.
   * @param updateMap Map of Jdo update objects to apply along with matching
   * objects.
   * @return True if this Jdo object is representative of the object specified,
   * false if not.
   */
  public boolean sameJdoTest(SybaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;

    if(!notSame)
    {
      try
      {
        if(obj.hasPrimarySAP())
        {
          BaseJdo objVal = BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", primarySAP_, updateMap);
          if(!jdoCompare(objVal, jdoVal))
          {
notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
              new Exception());
          }
        }
      }
      catch(AttributeNotSetException ex)
      {
        // This should never happen.  If it did, report error and
        // treat the object as not the same.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "primarySAP"}), new Exception());
notSame = true;
      }
    }
    try
    {
      // Each key check runs only while the earlier checks have passed. Unset keys on obj do not
      // cause a mismatch in this test variant.
      if(!notSame && obj.hasKeyName())
      {
        // A mismatch is logged with a new Exception so that the log carries a stack trace of the
        // lookup path.
        String objVal = purifyString(obj.getKeyName(), 192);
        String jdoVal = (String)findLatestValue(this, "keyName", keyName_, updateMap);
        if(!stringCompare(objVal, jdoVal))
        {
notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
            new Exception());
        }
      }
    }
    catch(AttributeNotSetException ex)
    {
      // This should never happen.  If it did, report error and
      // treat the object as not the same.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "keyName"}), new Exception());
notSame = true;
    }
    if(!notSame)
    {
      return true;
    }

    notSame = false;

    if(!notSame)
    {
      try
      {
        if(obj.hasManagedSystemName())
        {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
          if(!stringCompare(objVal, jdoVal))
          {
notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
              new Exception());
          }
        }
      }
      catch(AttributeNotSetException ex)
      {
        // This should never happen.  If it did, report error and
        // treat the object as not the same.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
notSame = true;
      }
    }
    if(!notSame)
    {
      return true;
    }
    return false;
  }

  /**
   * Generate map of generic keys for this object only for finding in update map.
   * Map is empty if no key values were retrieved from object's attributes.
   * @param obj Object to test.
   * @param ctx Topology action context.
   * @param updateMap Update map.
   * @return Map of object's key values.
   */
  public static Map getJdoKeys(SybaseServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    try
    {
      if(obj.hasPrimarySAP())
      {
        // The primarySAP key is the stored BindAddressJdo, not the raw address. A lookup failure
        // leaves the key out, which makes the first key set in sameJdo fail.
        keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
      }
    }
    catch(AttributeNotSetException ex)
    {
      // This should never happen.  If it did, report error and
      // do not include object as key.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "primarySAP"}), new Exception());
    }
    catch (MissingKeyException mkex)
    {
      // Report error and do not include primarySAP as key.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try
    {
      if(obj.hasKeyName())
      {
        // Key strings go through purifyString with the 192 limit used elsewhere in this class, so
        // they compare equal to stored values.
        keys.put("keyName", purifyString(obj.getKeyName(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      // This should never happen.  If it did, report error and
      // do not include object as key.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "keyName"}), new Exception());
    }
    try
    {
      if(obj.hasManagedSystemName())
      {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    }
    catch(AttributeNotSetException ex)
    {
      // This should never happen.  If it did, report error and
      // do not include object as key.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
    }
    return keys;
  }

  /**
   * Return true if the Jdo objects contain the same keys.
   * @param obj Other object.
   * @return True if key attributes are the same, false if not.
   */
  public boolean similarJdo(SybaseServerJdo obj)
  {
    // This uses the same two key sets as sameJdo, but on the stored fields of both objects. A key
    // that is null on either side fails its set. primarySAP is compared with similarJdo and
    // strings with equals.
    if(obj == null)
    {
      return false;
    }
    boolean notSimilar = false;

    if(!notSimilar)//key = primarySAP
    {
      if(this.primarySAP_ != null && obj.primarySAP_ != null)
      {
        if(!this.primarySAP_.similarJdo(obj.primarySAP_))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }
    if(!notSimilar)//key = keyName
    {
      if(this.keyName_ != null && obj.keyName_ != null)
      {
        if(!this.keyName_.equals(obj.keyName_))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }
    if(!notSimilar)
    {
      return true;
    }

    notSimilar = false;

    if(!notSimilar)//key = managedSystemName
    {
      if(this.managedSystemName_ != null && obj.managedSystemName_ != null)
      {
        if(!this.managedSystemName_.equals(obj.managedSystemName_))
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }
    if(!notSimilar)
    {
      return true;
    }
    return false;
  }

  /**
   * Update Jdo object using specified object.
   * @param obj Topology manager object.
   * @param guidMap Map of GUIDs and objects with GUIDs applied.
   * @param ctx Topology action context.
   * @param processedObjs Topology objects that have already been processed.
   * @param updateMap Map of Jdo update objects to apply along with matching
   * objects.
   * @param stknGuidMap Map of source tokens to GUIDs for correlation.
   * @param updateNow If true, also update Jdo object fields now.
   * @param overwrite Overwrite values of Jdo object.
   */
  public void updateJdoByObj(SybaseServer obj, List guidMap, TopologyActionContext ctx,
    Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
    throws MissingKeyException
  {
    // Objects already handled in this batch are skipped. This stops repeated work and endless
    // recursion when children lead back to an object already seen.
    if(processedObjs.contains(obj))
    {
      // Processed object already
      return;
    }
    try
    {
      // Get BiDi format from this Jdo object or the request context.
      String bidiFormat = null;
      if(hasBidiFormat())
      {
          bidiFormat = getBidiFormat();
      }
      else
      {
          bidiFormat = ctx.getRequestContext().getBidiFormat();
      }
      if(bidiFormat == null)
      {
          // This is the fallback format when neither this object nor the request context supplies
          // one.
          bidiFormat = "ILYNN";
      }
      int bidiFlag = ctx.getRequestContext().getBidiFlag();

      // Children persisted below inherit this format. The bidi flag on obj is forced to 3, while
      // the local bidiFlag keeps the request's value. Only that request value decides whether
      // fullVersion is transformed further down.
      obj.setBidiFormat(bidiFormat);
      obj.setBidiFlag(3);
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);
      try
      {
        if(obj.hasDevices())
        {
          SybaseDevice[] array = obj.getDevices();
          List newSet = new Vector();
          if(array != null)
          {
            for(int i = 0; i < array.length; i++)
            {
              if(array[i] == null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseDevice"}));
              }
              else
              {
                try
                {
                  // Devices, databases and config values get this server as parent when they have
                  // none. These are the same three lists that are removed and deleted with the
                  // server in removeJdoRefs and deleteJdoRefs.
                  if(!array[i].hasParent() || (array[i].getParent() == null))
                  {
                    array[i].setParent(obj);
                  }
                }
                catch(AttributeNotSetException ex)
                {
                  // This should never happen.  If it did, report error and
                  // set parent anyway.
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  array[i].setParent(obj);
                }
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                // The cast requires persistOther to return a SybaseDeviceJdo. Any other type
                // throws, and the outer catch turns that into a MissingKeyException.
                newSet.add(((SybaseDeviceJdo)bj));
              }
            }
          }
          // With overwrite false, a list is written only when it was never set. An already set
          // list, even an empty one, is kept. Null array elements were skipped with a warning, so
          // the written list can be shorter than the input array. An empty input array with
          // overwrite replaces the stored list with an empty one.
          if((devices_ == null) || overwrite)
          {
            updateMap.add(this, new JdoArrayUpdate(this, "devices",
              (SybaseDevice[])newSet.toArray(new SybaseDevice[0]), true, Contains.class, false));
            if(updateNow)
            {
log_.debug("Updating Now devices");
              devices_ = newSet;
            }
          }
        }
      }
      catch(AttributeNotSetException ex)
      {
        // This should never happen.  If it did, report error and do not add array.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if(obj.hasEngineProcesses())
        {
          SybaseEngineProcess[] array = obj.getEngineProcesses();
          List newSet = new Vector();
          if(array != null)
          {
            for(int i = 0; i < array.length; i++)
            {
              if(array[i] == null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseEngineProcess"}));
              }
              else
              {
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                newSet.add(((SybaseEngineProcessJdo)bj));
              }
            }
          }
          if((engineProcesses_ == null) || overwrite)
          {
            // Engine processes get no parent set here and are not deleted with the server.
            updateMap.add(this, new JdoArrayUpdate(this, "engineProcesses",
              (SybaseEngineProcess[])newSet.toArray(new SybaseEngineProcess[0]), false, Contains.class, false));
            if(updateNow)
            {
log_.debug("Updating Now engineProcesses");
              engineProcesses_ = newSet;
            }
          }
        }
      }
      catch(AttributeNotSetException ex)
      {
        // This should never happen.  If it did, report error and do not add array.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if(obj.hasDatabases())
        {
          SybaseDatabase[] array = obj.getDatabases();
          List newSet = new Vector();
          if(array != null)
          {
            for(int i = 0; i < array.length; i++)
            {
              if(array[i] == null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseDatabase"}));
              }
              else
              {
                try
                {
                  if(!array[i].hasParent() || (array[i].getParent() == null))
                  {
                    array[i].setParent(obj);
                  }
                }
                catch(AttributeNotSetException ex)
                {
                  // This should never happen.  If it did, report error and
                  // set parent anyway.
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  array[i].setParent(obj);
                }
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                newSet.add(((SybaseDatabaseJdo)bj));
              }
            }
          }
          if((databases_ == null) || overwrite)
          {
            updateMap.add(this, new JdoArrayUpdate(this, "databases",
              (SybaseDatabase[])newSet.toArray(new SybaseDatabase[0]), true, Contains.class, false));
            if(updateNow)
            {
log_.debug("Updating Now databases");
              databases_ = newSet;
            }
          }
        }
      }
      catch(AttributeNotSetException ex)
      {
        // This should never happen.  If it did, report error and do not add array.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if(obj.hasBindAddresses())
        {
          BindAddress[] array = obj.getBindAddresses();
          List newSet = new Vector();
          if(array != null)
          {
            for(int i = 0; i < array.length; i++)
            {
              if(array[i] == null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.net.BindAddress"}));
              }
              else
              {
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                newSet.add(((BindAddressJdo)bj));
              }
            }
          }
          if((bindAddresses_ == null) || overwrite)
          {
            // Bind addresses are linked through AccessedVia. The other lists use Contains.
            updateMap.add(this, new JdoArrayUpdate(this, "bindAddresses",
              (BindAddress[])newSet.toArray(new BindAddress[0]), false, AccessedVia.class, false));
            if(updateNow)
            {
log_.debug("Updating Now bindAddresses");
              bindAddresses_ = newSet;
            }
          }
        }
      }
      catch(AttributeNotSetException ex)
      {
        // This should never happen.  If it did, report error and do not add array.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if(obj.hasFullVersion())
        {
          // A string attribute follows the same overwrite rule as the lists: it is written when
          // unset or when overwrite is true.
          if((fullVersion_ == null) || overwrite)
          {
            String strVal = purifyString(obj.getFullVersion(), 192);
            // The transformation is skipped when the request's bidi flag is 3, or when obj has no
            // bidi format.
            if(obj.hasBidiFormat() && (bidiFlag != 3))
            {
              log_.debug("BiDi Transf offullVersion");
              strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
            }
            updateMap.add(this, new JdoPrimitiveUpdate(this, "fullVersion", strVal));
            if(updateNow)
            {
              fullVersion_ = strVal;
            }
          }
        }
      }
      catch(AttributeNotSetException ex)
      {
        // This should never happen.  If it did, report error and do not add
        // attribute to jdo object.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if(obj.hasConfigValues())
        {
          SybaseConfigValue[] array = obj.getConfigValues();
          List newSet = new Vector();
          if(array != null)
          {
            for(int i = 0; i < array.length; i++)
            {
              if(array[i] == null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue"}));
              }
              else
              {
                try
                {
                  if(!array[i].hasParent() || (array[i].getParent() == null))
                  {
                    array[i].setParent(obj);
                  }
                }
                catch(AttributeNotSetException ex)
                {
                  // This should never happen.  If it did, report error and
                  // set parent anyway.
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  array[i].setParent(obj);
                }
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                newSet.add(((SybaseConfigValueJdo)bj));
              }
            }
          }
          if((configValues_ == null) || overwrite)
          {
            updateMap.add(this, new JdoArrayUpdate(this, "configValues",
              (SybaseConfigValue[])newSet.toArray(new SybaseConfigValue[0]), true, Contains.class, false));
            if(updateNow)
            {
log_.debug("Updating Now configValues");
              configValues_ = newSet;
            }
          }
        }
      }
      catch(AttributeNotSetException ex)
      {
        // This should never happen.  If it did, report error and do not add array.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if(obj.hasServerProcesses())
        {
          SybaseServerProcess[] array = obj.getServerProcesses();
          List newSet = new Vector();
          if(array != null)
          {
            for(int i = 0; i < array.length; i++)
            {
              if(array[i] == null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.app.db.sybase.SybaseServerProcess"}));
              }
              else
              {
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                newSet.add(((SybaseServerProcessJdo)bj));
              }
            }
          }
          if((serverProcesses_ == null) || overwrite)
          {
            updateMap.add(this, new JdoArrayUpdate(this, "serverProcesses",
              (SybaseServerProcess[])newSet.toArray(new SybaseServerProcess[0]), false, Contains.class, false));
            if(updateNow)
            {
log_.debug("Updating Now serverProcesses");
              serverProcesses_ = newSet;
            }
          }
        }
      }
      catch(AttributeNotSetException ex)
      {
        // This should never happen.  If it did, report error and do not add array.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
    }
    catch(Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if(ex instanceof MissingKeyException)
      {
        throw (MissingKeyException)ex;
      }
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
    return;
  }

  /**
   * Copy the contents of this object to another object.
   * Used by morphing.
   * @param copyToJdo Destination object for copy
   * @param updateMap Map of updates to apply to objects
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);
    // The superclass part is copied even when the target has the wrong type. Only the
    // Sybase-specific fields are skipped then.
    if(!(copyToJdo instanceof SybaseServerJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    SybaseServerJdo jdo = (SybaseServerJdo)copyToJdo;

    try
    {
      if(devices_ != null)
      {
        // The lists are shared with the target, not copied. Owned children (devices, databases,
        // config values) also get a parent update that points them at the new object. The other
        // lists are only shared.
        jdo.devices_ = devices_;
        if(jdo.devices_ != null)
        {
          Iterator iter = jdo.devices_.iterator();
          while(iter.hasNext())
          {
            SybaseDeviceJdo child = (SybaseDeviceJdo)iter.next();
            updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
          }
        }
      }
      if(engineProcesses_ != null)
      {
        jdo.engineProcesses_ = engineProcesses_;
      }
      if(databases_ != null)
      {
        jdo.databases_ = databases_;
        if(jdo.databases_ != null)
        {
          Iterator iter = jdo.databases_.iterator();
          while(iter.hasNext())
          {
            SybaseDatabaseJdo child = (SybaseDatabaseJdo)iter.next();
            updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
          }
        }
      }
      if(bindAddresses_ != null)
      {
        jdo.bindAddresses_ = bindAddresses_;
      }
      if(fullVersion_ != null)
      {
        jdo.fullVersion_ = fullVersion_;
      }
      if(configValues_ != null)
      {
        jdo.configValues_ = configValues_;
        if(jdo.configValues_ != null)
        {
          Iterator iter = jdo.configValues_.iterator();
          while(iter.hasNext())
          {
            SybaseConfigValueJdo child = (SybaseConfigValueJdo)iter.next();
            updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
          }
        }
      }
      if(serverProcesses_ != null)
      {
        jdo.serverProcesses_ = serverProcesses_;
      }
    }
    catch(Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * Remove references to other Jdo objects prior to
   * deleting object.
   * @param ctx Topology action context.
   */
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    // The superclass references go first, then the three owned lists. Lists that are not set are
    // passed as null.
    super.removeJdoRefs(ctx);
    removeOthers(configValues_, ctx);
    removeOthers(databases_, ctx);
    removeOthers(devices_, ctx);
  }

  /**
   * Remove references to other Jdo objects prior to
   * deleting object.
   * @param ctx Topology action context.
   * @param removedGuidSet Guids of objects already removed.
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
    removeOthers(configValues_, ctx, removedGuidSet);
    removeOthers(databases_, ctx, removedGuidSet);
    removeOthers(devices_, ctx, removedGuidSet);
  }

  /**
   * Delete other objects directly owned by this one.
   * @param ctx Topology context for deletion.
   */
  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    // Only config values, databases and devices are deleted with the server. Engine processes,
    // server processes and bind addresses are left in place.
    super.deleteJdoRefs(ctx);
    deleteOthers(configValues_, ctx);
    deleteOthers(databases_, ctx);
    deleteOthers(devices_, ctx);
  }

  /**
   * Delete other objects directly owned by this one.
   * @param ctx Topology context for deletion.
   * @param removedGuidSet Guids of objects already removed.
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
    deleteOthers(configValues_, ctx, removedGuidSet);
    deleteOthers(databases_, ctx, removedGuidSet);
    deleteOthers(devices_, ctx, removedGuidSet);
  }

  /**
   * Undelete object.
   * @param ctx Topology action context.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    // Only this object is undeleted. Owned children are not restored here.
    undelete();
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
    TwoDimensionalMap refMap)
  {
    // A pair already present in refMap returns empty results. This stops recursion on cycles
    // between objects.
    if(refMap.get(this, o) != null)
    {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    SybaseServerJdo obj;
    try
    {
      // If o is not a SybaseServerJdo, only the superclass results are returned.
      obj = (SybaseServerJdo)o;
    }
    catch(Exception ex)
    {
      return results;
    }
    // Only databases, fullVersion and configValues are compared at this level.
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    // left and right are reused for the configValues comparison below.
    Collection left = databases_;
    Collection right = obj.databases_;
    // Both sides null or empty means no difference. Otherwise each left element is matched to the
    // first similar right element and deep-compared. Example: left {A, B}, right {B', C}, with B
    // similar to B'. A is reported left-missing, C right-missing, and B against B' adds nested
    // differences only when they are non-empty.
    if(!((left == null || left.size() == 0) &&
      (right == null || right.size() == 0)))
    {
      // check left
      if(left != null)
      {
        for(Iterator leftIter = left.iterator(); leftIter.hasNext();)
        {
          SybaseDatabaseJdo jdoLeft = (SybaseDatabaseJdo)leftIter.next();
          boolean matchFound = false;
          if(right != null)
          {
            for(Iterator rightIter = right.iterator(); rightIter.hasNext();)
            {
              SybaseDatabaseJdo jdoRight = (SybaseDatabaseJdo)rightIter.next();
              if(jdoLeft.similarJdo(jdoRight))
              {
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep,
                  refMap);
                if(!r.isEmpty())
                {
                  arrayCmp.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          }
          if(!matchFound)
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo - Diff = databases, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      // check right
      if(right != null)
      {
        // The right pass only reports unmatched elements. Matched pairs were already compared in
        // the left pass.
        for(Iterator rightIter = right.iterator(); rightIter.hasNext();)
        {
          SybaseDatabaseJdo jdoRight = (SybaseDatabaseJdo)rightIter.next();
          boolean matchFound = false;
          if(left != null)
          {
            for(Iterator leftIter = left.iterator(); leftIter.hasNext();)
            {
              SybaseDatabaseJdo jdoLeft = (SybaseDatabaseJdo)leftIter.next();
              if(jdoRight.similarJdo(jdoLeft))
              {
                matchFound = true;
                break;
              }
            }
          }
          if(!matchFound)
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo - Diff = databases, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    if(!arrayCmp.isEmpty())
    {
      results.addNestedResults("databases", arrayCmp);
    }

    // A value present on only one side is reported with null on the other side.
    if((fullVersion_ != null) || (obj.fullVersion_ != null))
    {
      if(fullVersion_ == null)
      {
        results.addNestedResults("fullVersion",
          new PrimitiveCompareResults(null, obj.fullVersion_));
      }
      else if(obj.fullVersion_ == null)
      {
        results.addNestedResults("fullVersion",
          new PrimitiveCompareResults(fullVersion_, null));
      }
      else if(!fullVersion_.equals(obj.fullVersion_))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo - Diff = fullVersion");
        results.addNestedResults("fullVersion",
          new PrimitiveCompareResults(fullVersion_, obj.fullVersion_));
      }
    }

    ArrayCompareResults arrayCmp1 = new ArrayCompareResults();
    left = configValues_;
    right = obj.configValues_;
    if(!((left == null || left.size() == 0) &&
      (right == null || right.size() == 0)))
    {
      // check left
      if(left != null)
      {
        for(Iterator leftIter = left.iterator(); leftIter.hasNext();)
        {
          SybaseConfigValueJdo jdoLeft = (SybaseConfigValueJdo)leftIter.next();
          boolean matchFound = false;
          if(right != null)
          {
            for(Iterator rightIter = right.iterator(); rightIter.hasNext();)
            {
              SybaseConfigValueJdo jdoRight = (SybaseConfigValueJdo)rightIter.next();
              if(jdoLeft.similarJdo(jdoRight))
              {
                ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep,
                  refMap);
                if(!r.isEmpty())
                {
                  arrayCmp1.addNestedResultsMatch(r);
                }
                matchFound = true;
                break;
              }
            }
          }
          if(!matchFound)
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo - Diff = configValues, left missing");
            arrayCmp1.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
          }
        }
      }
      // check right
      if(right != null)
      {
        for(Iterator rightIter = right.iterator(); rightIter.hasNext();)
        {
          SybaseConfigValueJdo jdoRight = (SybaseConfigValueJdo)rightIter.next();
          boolean matchFound = false;
          if(left != null)
          {
            for(Iterator leftIter = left.iterator(); leftIter.hasNext();)
            {
              SybaseConfigValueJdo jdoLeft = (SybaseConfigValueJdo)leftIter.next();
              if(jdoRight.similarJdo(jdoLeft))
              {
                matchFound = true;
                break;
              }
            }
          }
          if(!matchFound)
          {
            log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo - Diff = configValues, right missing");
            arrayCmp1.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
          }
        }
      }
    }
    if(!arrayCmp1.isEmpty())
    {
      results.addNestedResults("configValues", arrayCmp1);
    }
    return results;
  }

  /**
   * Check to see if there is a versioned Jdo object
   * in existence.
   * @param ctx Topology action context.
   * @return True if versioned Jdo object exists,
   * false if not.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // This is a JDOQL filter. It is true if any stored row for this GUID has a version other than
    // 0.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(guid_);
    return (runQuerySingle(filter, paramDecl, paramList, SybaseServerJdo.class, ctx.getPersistenceManager(), true) != null);
  }

}
