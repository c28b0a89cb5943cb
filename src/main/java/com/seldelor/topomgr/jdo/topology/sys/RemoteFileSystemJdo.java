/*
 * Persists a remote file system topology object as a JDO-enhanced entity that adds export name and
 * server name fields to the file system entity it extends. Incoming model objects enter through
 * persistJdo. It resolves GUIDs, persists the parent first and looks for a matching entity among
 * pending updates and then in the store. It then queues a new entity, or merges into, morphs or
 * replaces the existing one. Changes are queued in a JdoUpdateMap and written together, while
 * updateJdoByObj decides field by field whether an incoming value may overwrite. The lower part
 * implements the JDO PersistenceCapable contract, mapping the two fields to managed indices that
 * follow the inherited ones.
 */
package com.seldelor.topomgr.jdo.topology.sys;
import com.ibm.cdb.topomgr.GuidExistsException;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.RemoteFileSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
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
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class RemoteFileSystemJdo
  extends FileSystemJdo
  implements RemoteFileSystem, PersistenceCapable
{
  /**
   * Class-wide logger; the messages passed to it are looked up by key in the shared localized
   * message bundle.
   */
  private static Logger log_ = LogFactory.getLogger(RemoteFileSystemJdo.class);
  
  /**
   * Model interface name returned by getClassName, identifying which topology type this entity
   * stores.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.RemoteFileSystem";
  /**
   * Persistent field; code outside the JDO contract methods goes through jdoGetexportName_ and
   * jdoSetexportName_ so the state manager can load and track it.
   */
  public String exportName_;
  /**
   * Persistent field, accessed only through jdoGetserverName_ and jdoSetserverName_ for the same
   * reason as the export name.
   */
  public String serverName_;
  
  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }
  
  /**
   * Builds an entity ready to be queued as new. A null guid gets a freshly generated one, and the
   * primary key combines the guid with the context version. Run id, priority and context IP come
   * from the request. Any exception is logged and swallowed, so the caller may receive a partly
   * initialised object.
   */
  public RemoteFileSystemJdo(Guid guid, TopologyActionContext ctx)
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
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);
      // Only a regular session user is recorded as creator; a missing session or a non-regular
      // user records "system", and last-modified-by then copies the creator.
      if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      
      setLastModifiedTime(System.currentTimeMillis());
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }
  
  /**
   * No-argument constructor used by jdoNewInstance and by the class registration below; it sets no
   * fields.
   */
  public RemoteFileSystemJdo() {}
  
  /**
   * A null field means unset, so the getter throws instead of returning null; callers check
   * hasExportName first, as getAllAttributes does.
   */
  public String getExportName()
    throws AttributeNotSetException
  {
    if (jdoGetexportName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetexportName_(this);
  }
  
  public void setExportName(String exportName)
  {
    jdoSetexportName_(this, exportName);
  }
  
  public boolean hasExportName()
  {
    return jdoGetexportName_(this) != null;
  }
  
  /**
   * Same unset-means-null rule as the export name getter.
   */
  public String getServerName()
    throws AttributeNotSetException
  {
    if (jdoGetserverName_(this) == null) {
      throw new AttributeNotSetException();
    }
    return jdoGetserverName_(this);
  }
  
  public void setServerName(String serverName)
  {
    jdoSetserverName_(this, serverName);
  }
  
  public boolean hasServerName()
  {
    return jdoGetserverName_(this) != null;
  }
  
  /**
   * Delegates to the inherited query with this class and the context version; excludeSubclass is
   * passed through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(RemoteFileSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }
  
  /**
   * Same query, further narrowed to the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(RemoteFileSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }
  
  /**
   * Delegates garbage collection to the inherited implementation for this class at the context
   * version.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(RemoteFileSystemJdo.class, ctx.getVersion(), ctx);
  }
  
  /**
   * Adds the two fields to the superclass's attribute map only when set, so unset fields are
   * absent rather than mapped to null; each read is guarded separately so one failure does not
   * drop the other field.
   */
  public Map getAllAttributes()
  {
    Map m = super.getAllAttributes();
    try
    {
      if (hasExportName()) {
        m.put("exportName", getExportName());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try
    {
      if (hasServerName()) {
        m.put("serverName", getServerName());
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  }
  
  /**
   * The display name is just the mount point as text, passed through purifyString with the same
   * 192 limit used for the string fields throughout this class.
   */
  public String generateDisplayName()
    throws AttributeNotSetException
  {
    String name = "";
    
    String mountPointText = "";
    mountPointText = "" + getMountPoint();
    name = name + mountPointText;
    
    return purifyString(name, 192);
  }
  
  /**
   * Convenience form that starts with an empty source-token map and discards it afterwards;
   * persistJdo2 returns that map instead.
   */
  public static RemoteFileSystemJdo persistJdo(RemoteFileSystem obj, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException
  {
    return persistJdo(obj, new HashMap(), ctx);
  }
  
  /**
   * The steps are: compute GUID candidates, optionally correlate aliases, queue all changes in
   * updateMap, then write them in one updatePersistentStore call. Aliases are updated only after
   * the store write. Any failure in guid computation, merging or correlation is logged and
   * reported as a MissingKeyException, so nothing is persisted from a null or partial guidMap.
   */
  public static RemoteFileSystemJdo persistJdo(RemoteFileSystem obj, Map stknGuidMap, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      // The dependency map is a fresh scratch map; guidMap holds the GUID results that getTopGuid
      // and getMasterGuid read later.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      if (Props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap);
      }
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // A fresh processed set and update map scope this one top-level persist, and the recursive
    // overload shares them with the parent it persists.
    RemoteFileSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    updatePersistentStore(updateMap, ctx);
    
    log_.debug("Updating GUIDs");
    if (Props.getTopomgrGuidAliasing()) {
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");
    return jdo;
  }
  
  /**
   * Recursive worker: queues this object's changes into updateMap without writing to the store and
   * records its GUID in stknGuidMap. It returns the entity found for the object afterwards, or
   * null when none of this class is found.
   */
  public static RemoteFileSystemJdo persistJdo(RemoteFileSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws GuidExistsException, AccessException, MissingKeyException
  {
    try
    {
      // The parent is persisted first so that its entity is already in updateMap when this object
      // is matched and filled; a parent that fails to read is logged and skipped.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // Searches pending updates by top GUID, then the store by master GUID; throws
    // MissingKeyException when no top GUID can be derived.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null)
    {
      // With no existing entity the top GUID becomes the new entity's GUID; null here means the
      // object has no usable identity, which is fatal.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null)
      {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      }
      RemoteFileSystemJdo jdo = new RemoteFileSystemJdo(masterGuid, ctx);
      
      Set s = null;
      try
      {
        // With a source token, the token maps to the GUID; objects without one are collected
        // together in a set kept under the empty key, created on first use.
        if (obj.hasSourceToken())
        {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else
        {
          if (stknGuidMap.containsKey(""))
          {
            s = (Set)stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else
          {
            s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Queued as new before its fields are filled, so later findJdo calls with the same top GUID
      // find this entity among pending updates; overwrite is passed as true since there is nothing
      // stored to preserve.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
    else
    {
      // A no-op entry still registers the existing entity in updateMap, so later lookups in this
      // persist find it among pending updates.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      
      Set s = null;
      try
      {
        if (obj.hasSourceToken())
        {
          // Same token bookkeeping as for a new entity, using the existing entity's GUID.
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else
        {
          if (stknGuidMap.containsKey(""))
          {
            s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else
          {
            s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Overwrite is allowed when the entity is deleted or the request priority is numerically no
      // greater than the stored one. Example: request 2 against stored 5 overwrites and lowers the
      // priority to 2, while request 5 against stored 2 only fills fields still null.
      boolean overwrite = (existingJdo.getDeleted()) || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
      if (existingJdo.getDeleted())
      {
        // A deleted entity that is matched again is revived by queueing deleted=false.
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
      {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // Three cases by class: the existing entity is this class or a subclass, it is a superclass
      // of this class, or it is unrelated.
      if (RemoteFileSystemJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        ((RemoteFileSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        // The run id is refreshed so run-scoped queries such as getAllWithRunId include this
        // entity.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(RemoteFileSystemJdo.class))
      {
        RemoteFileSystemJdo jdo;
        try
        {
          // Morph: a new entity of this class takes the superclass entity's GUID and primary key
          // and receives its values through copyJdo. morphJdo is then given the old and new entity
          // before the object's own fields are applied.
          log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
          jdo = new RemoteFileSystemJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      }
      else
      {
        // Unrelated class: the existing entity is queued as deleted and a fresh entity with the
        // same GUID is filled from the object.
        log_.debug("Want class RemoteFileSystemJdo, got " + existingJdo.getClass().getName());
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
        try
        {
          RemoteFileSystemJdo jdo = new RemoteFileSystemJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        }
        catch (AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }
    // The result is looked up again through updateMap and the store rather than taken from the
    // branches above; anything not of this class yields null, after findJdoTest runs so its key
    // checks are logged.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    RemoteFileSystemJdo objToReturn = (foundJdo instanceof RemoteFileSystemJdo) ? (RemoteFileSystemJdo)foundJdo : null;
    if ((objToReturn == null) || (!(objToReturn instanceof RemoteFileSystemJdo)))
    {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "RemoteFileSystemJdo" }));
    }
    return objToReturn;
  }
  
  /**
   * Returns the filled source-token map: tokens map to GUIDs, and the empty key holds a set of
   * GUIDs for objects without a token.
   */
  public static Map persistJdo2(RemoteFileSystem obj, TopologyActionContext ctx)
    throws GuidExistsException, AccessException, MissingKeyException
  {
    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);
    return stknGuidMap;
  }
  
  /**
   * Only a GUID already set on the object is looked up; with none, null is returned without
   * computing one.
   */
  public static BaseJdo getJdoByGuid(RemoteFileSystem obj, TopologyActionContext ctx)
  {
    try
    {
      if ((!obj.hasGuid()) || (obj.getGuid() == null)) {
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
   * Looks up a stored entity by master GUID only, ignoring pending updates. Returns null when GUID
   * computation or the lookup fails, or when only a top GUID exists; throws MissingKeyException
   * only when neither GUID can be derived.
   */
  public static BaseJdo getJdo(RemoteFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    }
    catch (Throwable ex)
    {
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
    }
    catch (Throwable ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  }
  
  /**
   * Pending entities are matched on the top GUID, stored ones on the master GUID, so an entity
   * queued in this persist is found before it is written.
   */
  public static BaseJdo findJdo(RemoteFileSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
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
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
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
   * Key-based search: the attribute keys of this class first, then the superclass's search.
   * MissingKeyException is rethrown only when both throw. If the specific search throws and the
   * superclass returns an entity, that entity is returned; if only the superclass throws, null is
   * returned.
   */
  public static BaseJdo findJdo(RemoteFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean missingKey = false;
    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }
    try
    {
      return FileSystemJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex)
    {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.sys.RemoteFileSystem");
      }
    }
    return null;
  }
  
  /**
   * Matches the object's keys against pending entities of this class first, then falls back to the
   * GUID-based getJdo.
   */
  public static BaseJdo findSpecificJdo(RemoteFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;
    try
    {
      Set updatedJdos = updateMap.getJdos();
      
      objKeys = getJdoKeys(obj, ctx, updateMap);
      
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo)iter.next();
        if ((j instanceof RemoteFileSystemJdo) && (((RemoteFileSystemJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) == true) {
          return j;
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
      // The key map holds entity references and is cleared once the search ends, whatever the
      // outcome.
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }
  }
  
  /**
   * Diagnostic counterpart of findJdo: uses sameJdoTest, which logs each mismatching key, and lets
   * MissingKeyException from either search propagate.
   */
  public static BaseJdo findJdoTest(RemoteFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return FileSystemJdo.findJdoTest(obj, ctx, updateMap);
  }
  
  public static BaseJdo findSpecificJdoTest(RemoteFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo)iter.next();
      if ((j instanceof RemoteFileSystem) && (((RemoteFileSystemJdo)j).sameJdoTest(obj, ctx, updateMap)) == true) {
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
   * Two alternative key sets are tried in order: parent and mount point together, then managed
   * system name alone. A key absent from objKeys fails its set. Example: keys with no parent but a
   * matching managed system name still match through the second set.
   */
  public boolean sameJdo(RemoteFileSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;
    if (!notSame) {
      if (objKeys.get("parentFileSystem") != null)
      {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentFileSystem");
        // The entity's value comes from findLatestValue given the stored field and updateMap, and
        // is compared with the object's parent entity through jdoCompare.
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", FileSystemJdo.jdoGetparentFileSystem_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame) {
      if (objKeys.get("mountPoint") != null)
      {
        String objVal = (String)objKeys.get("mountPoint");
        String jdoVal = (String)findLatestValue(this, "mountPoint", FileSystemJdo.jdoGetmountPoint_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    // Reset before trying the second key set.
    notSame = false;
    if (!notSame) {
      if (objKeys.get("managedSystemName") != null)
      {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName", FileSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    return false;
  }
  
  /**
   * Checks the same two key sets as sameJdo but reads values from the object directly and logs
   * each mismatch with a stack trace. Unlike sameJdo, a key the object lacks is skipped rather
   * than failing its set. So an object with neither parent nor mount point matches on the first
   * set.
   */
  public boolean sameJdoTest(RemoteFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;
    if (!notSame) {
      try
      {
        if (obj.hasParent())
        {
          BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", FileSystemJdo.jdoGetparentFileSystem_(this), updateMap);
          if (!jdoCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.RemoteFileSystem", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.RemoteFileSystem", "parent" }), new Exception());
        
        notSame = true;
      }
    }
    try
    {
      if ((!notSame) && (obj.hasMountPoint()))
      {
        // Purified with the same 192 limit as when stored, so the two values compare on equal
        // terms.
        String objVal = purifyString(obj.getMountPoint(), 192);
        
        String jdoVal = (String)findLatestValue(this, "mountPoint", FileSystemJdo.jdoGetmountPoint_(this), updateMap);
        if (!stringCompare(objVal, jdoVal))
        {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.RemoteFileSystem", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.RemoteFileSystem", "mountPoint" }), new Exception());
      
      notSame = true;
    }
    if (!notSame) {
      return true;
    }
    notSame = false;
    if (!notSame) {
      try
      {
        if (obj.hasManagedSystemName())
        {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          
          String jdoVal = (String)findLatestValue(this, "managedSystemName", FileSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
          if (!stringCompare(objVal, jdoVal))
          {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.RemoteFileSystem", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.RemoteFileSystem", "managedSystemName" }), new Exception());
        
        notSame = true;
      }
    }
    if (!notSame) {
      return true;
    }
    return false;
  }
  
  /**
   * Builds the match keys used by sameJdo: the parent's entity found as a computer system, and the
   * purified mount point and managed system name. A key whose read fails, or whose parent lookup
   * throws MissingKeyException, is logged and left out.
   */
  public static Map getJdoKeys(RemoteFileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    try
    {
      if (obj.hasParent()) {
        keys.put("parentFileSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.RemoteFileSystem", "parent" }), new Exception());
    }
    catch (MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try
    {
      if (obj.hasMountPoint()) {
        keys.put("mountPoint", purifyString(obj.getMountPoint(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.RemoteFileSystem", "mountPoint" }), new Exception());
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
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.RemoteFileSystem", "managedSystemName" }), new Exception());
    }
    return keys;
  }
  
  /**
   * Looser comparison on stored fields only: similar when mount points are equal or when managed
   * system names are equal. A null on either side fails that field, the parent is not considered,
   * and a null argument returns false.
   */
  public boolean similarJdo(RemoteFileSystemJdo obj)
  {
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;
    if (!notSimilar) {
      if ((FileSystemJdo.jdoGetmountPoint_(this) != null) && (FileSystemJdo.jdoGetmountPoint_(obj) != null))
      {
        if (!FileSystemJdo.jdoGetmountPoint_(this).equals(FileSystemJdo.jdoGetmountPoint_(obj))) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      return true;
    }
    notSimilar = false;
    if (!notSimilar) {
      if ((FileSystemJdo.jdoGetmanagedSystemName_(this) != null) && (FileSystemJdo.jdoGetmanagedSystemName_(obj) != null))
      {
        if (!FileSystemJdo.jdoGetmanagedSystemName_(this).equals(FileSystemJdo.jdoGetmanagedSystemName_(obj))) {
          notSimilar = true;
        }
      }
      else {
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      return true;
    }
    return false;
  }
  
  /**
   * Applies the object's fields to this entity as queued primitive updates, after the superclass
   * has handled its own fields. A field is written only when the object has it and this entity's
   * field is null or overwrite is set; updateNow also sets it in memory at once. Objects already
   * in processedObjs are skipped.
   */
  public void updateJdoByObj(RemoteFileSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
    throws MissingKeyException
  {
    if (processedObjs.contains(obj)) {
      return;
    }
    try
    {
      // Format precedence: this entity's own format, then the request's, then a fixed default.
      String bidiFormat = null;
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      } else {
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      }
      if (bidiFormat == null) {
        bidiFormat = "ILYNN";
      }
      // The request flag is read before the object's flag is forced to 3, and this saved value
      // alone decides below whether the strings are transformed.
      int bidiFlag = ctx.getRequestContext().getBidiFlag();
      obj.setBidiFormat(bidiFormat);
      obj.setBidiFlag(3);
      
      // The object's format and flag are set before the superclass runs, so its fields are handled
      // with the same settings.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);
      try
      {
        if ((obj.hasExportName()) && ((jdoGetexportName_(this) == null) || (overwrite)))
        {
          String strVal = purifyString(obj.getExportName(), 192);
          // The transform runs only when the object carries a format and the request flag is not
          // 3.
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf ofexportName");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "exportName", strVal));
          if (updateNow) {
            jdoSetexportName_(this, strVal);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try
      {
        if ((obj.hasServerName()) && ((jdoGetserverName_(this) == null) || (overwrite)))
        {
          String strVal = purifyString(obj.getServerName(), 192);
          if ((obj.hasBidiFormat()) && (bidiFlag != 3))
          {
            log_.debug("BiDi Transf ofserverName");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }
          updateMap.add(this, new JdoPrimitiveUpdate(this, "serverName", strVal));
          if (updateNow) {
            jdoSetserverName_(this, strVal);
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      return;
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // Any failure, including one from the superclass, surfaces as MissingKeyException; an
      // existing one is rethrown unchanged.
      if ((ex instanceof MissingKeyException)) {
        throw ((MissingKeyException)ex);
      }
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }
  
  /**
   * Copies this entity's values onto another through the direct setters, not through updateMap,
   * skipping nulls so the target keeps its own value for a field unset here. The superclass part
   * runs before the type check, so a target of another class still receives the inherited fields.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof RemoteFileSystemJdo))
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    RemoteFileSystemJdo jdo = (RemoteFileSystemJdo)copyToJdo;
    try
    {
      if (jdoGetexportName_(this) != null) {
        jdoSetexportName_(jdo, jdoGetexportName_(this));
      }
      if (jdoGetserverName_(this) != null) {
        jdoSetserverName_(jdo, jdoGetserverName_(this));
      }
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }
  
  /**
   * Delegates unchanged; this class's own persistent fields are plain strings with no references
   * to remove.
   */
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
   * Restoring only clears the deleted state through undelete; no field values change here.
   */
  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();
  }
  
  /**
   * Starts a fresh pair map for a top-level comparison.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * A pair already in refMap returns an empty result. Inherited fields are compared first; if the
   * other entity is not of this class the cast fails and only those results return. Each field
   * reports a difference when one side is null or the values differ, and nothing when both are
   * null.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    
    RemoteFileSystemJdo obj = null;
    try
    {
      obj = (RemoteFileSystemJdo)o;
    }
    catch (Exception ex)
    {
      return results;
    }
    if ((jdoGetexportName_(this) != null) || (jdoGetexportName_(obj) != null)) {
      if (jdoGetexportName_(this) == null)
      {
        results.addNestedResults("exportName", new PrimitiveCompareResults(null, jdoGetexportName_(obj)));
      }
      else if (jdoGetexportName_(obj) == null)
      {
        results.addNestedResults("exportName", new PrimitiveCompareResults(jdoGetexportName_(this), null));
      }
      else if (!jdoGetexportName_(this).equals(jdoGetexportName_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RemoteFileSystemJdo - Diff = exportName");
        results.addNestedResults("exportName", new PrimitiveCompareResults(jdoGetexportName_(this), jdoGetexportName_(obj)));
      }
    }
    if ((jdoGetserverName_(this) != null) || (jdoGetserverName_(obj) != null)) {
      if (jdoGetserverName_(this) == null)
      {
        results.addNestedResults("serverName", new PrimitiveCompareResults(null, jdoGetserverName_(obj)));
      }
      else if (jdoGetserverName_(obj) == null)
      {
        results.addNestedResults("serverName", new PrimitiveCompareResults(jdoGetserverName_(this), null));
      }
      else if (!jdoGetserverName_(this).equals(jdoGetserverName_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.RemoteFileSystemJdo - Diff = serverName");
        results.addNestedResults("serverName", new PrimitiveCompareResults(jdoGetserverName_(this), jdoGetserverName_(obj)));
      }
    }
    return results;
  }
  
  /**
   * JDOQL query for an entity of this class with the same GUID and a non-zero version; true when
   * runQuerySingle returns a result.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(FileSystemJdo.jdoGetguid_(this));
    return runQuerySingle(filter, paramDecl, paramList, RemoteFileSystemJdo.class, ctx.getPersistenceManager(), true) != null;
  }
  
  /**
   * Turns ClassNotFoundException into the unchecked NoClassDefFoundError so it can be used inside
   * static field initialisers.
   */
  static Class classForName(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  
  /**
   * Class caches filled lazily by the static initialisers below.
   */
  static Class fileSystemJdoClass;
  static Class stringClass;
  static Class remoteFileSystemJdoClass;
  /**
   * Number of fields managed by the superclass; this class's two fields take the absolute indices
   * that follow. It is initialised before the registration block, which depends on static
   * initialisation order.
   */
  private static int jdoInheritedFieldCount = FileSystemJdo.jdoGetManagedFieldCount();
  private static Class jdoPersistenceCapableSuperclass = fileSystemJdoClass != null ? fileSystemJdoClass : (fileSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo"));
  /**
   * Parallel metadata arrays: position 0 is exportName_ and 1 is serverName_, matching the
   * relative indices in the switch statements below.
   */
  private static String[] jdoFieldNames = { "exportName_", "serverName_" };
  private static Class[] jdoFieldTypes = { stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String")) };
  /**
   * One flag byte per field, in the same order as jdoFieldNames.
   */
  private static byte[] jdoFieldFlags = { 21, 21 };
  private static final long serialVersionUID = -5458450965236093044L;
  
  // Registers the persistent field metadata of this class with the JDO runtime.
  static
  {
    JDOImplHelper.registerClass(remoteFileSystemJdoClass != null ? remoteFileSystemJdoClass : (remoteFileSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.RemoteFileSystemJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new RemoteFileSystemJdo());
  }
  
  /**
   * Called by the JDO runtime to create managed instances: the state manager is attached and the
   * flags set to LOAD_REQUIRED, so the accessors consult the state manager. This variant also
   * copies key fields from the given object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object paramObject)
  {
    RemoteFileSystemJdo result = new RemoteFileSystemJdo();
    result.jdoStateManager = jdoStateManager;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(paramObject);
    return result;
  }
  
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
  {
    RemoteFileSystemJdo result = new RemoteFileSystemJdo();
    result.jdoStateManager = jdoStateManager;
    result.jdoFlags = 1;
    return result;
  }
  
  /**
   * Managed field total up to this class: the two here plus all inherited ones, which a subclass
   * would use as its own offset.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 2 + FileSystemJdo.jdoGetManagedFieldCount();
  }
  
  /**
   * The state manager supplies a value for an absolute field index, and indices below the
   * inherited count go to the superclass. Example: if the superclass manages 10 fields, index 10
   * replaces exportName_, 11 replaces serverName_, and 12 throws.
   */
  public void jdoReplaceField(int index)
  {
    int relativeIndex = index - jdoInheritedFieldCount;
    if (relativeIndex < 0)
    {
      super.jdoReplaceField(index);
      return;
    }
    switch (relativeIndex)
    {
    case 0: 
      this.exportName_ = jdoStateManager.replacingStringField(this, index);
      break;
    case 1: 
      this.serverName_ = jdoStateManager.replacingStringField(this, index);
      break;
    default: 
      throw new IllegalArgumentException();
    }
  }
  
  public void jdoReplaceFields(int[] indices)
  {
    for (int i = 0; i < indices.length; i++) {
      jdoReplaceField(indices[i]);
    }
  }
  
  /**
   * Mirror of jdoReplaceField: hands the current value of the indexed field to the state manager.
   */
  public void jdoProvideField(int index)
  {
    int relativeIndex = index - jdoInheritedFieldCount;
    if (relativeIndex < 0)
    {
      super.jdoProvideField(index);
      return;
    }
    switch (relativeIndex)
    {
    case 0: 
      jdoStateManager.providedStringField(this, index, this.exportName_);
      break;
    case 1: 
      jdoStateManager.providedStringField(this, index, this.serverName_);
      break;
    default: 
      throw new IllegalArgumentException();
    }
  }
  
  public void jdoProvideFields(int[] indices)
  {
    for (int i = 0; i < indices.length; i++) {
      jdoProvideField(indices[i]);
    }
  }
  
  /**
   * The index is made relative in place; a negative result is restored to the absolute index
   * before delegating, while a relative index of 2 or more throws.
   */
  protected void jdoCopyField(RemoteFileSystemJdo other, int index)
  {
    switch (index -= jdoInheritedFieldCount)
    {
    case 0: 
      this.exportName_ = other.exportName_;
      break;
    case 1: 
      this.serverName_ = other.serverName_;
      break;
    default: 
      if (index >= 0) {
        throw new IllegalArgumentException();
      }
      super.jdoCopyField(other, index + jdoInheritedFieldCount);
    }
  }
  
  /**
   * Both instances must share one non-null state manager, otherwise an exception is thrown before
   * any field is copied.
   */
  public void jdoCopyFields(Object other, int[] indices)
  {
    RemoteFileSystemJdo o = (RemoteFileSystemJdo)other;
    if (o.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < indices.length; i++) {
      jdoCopyField(o, indices[i]);
    }
  }
  
  /**
   * A non-positive flag (READ_OK or READ_WRITE_OK under the JDO constants) allows a direct read,
   * as does an instance without a state manager. Otherwise an unloaded field is fetched through
   * the state manager.
   */
  public static final String jdoGetexportName_(RemoteFileSystemJdo obj)
  {
    if (obj.jdoFlags <= 0) {
      return obj.exportName_;
    }
    if (obj.jdoStateManager == null) {
      return obj.exportName_;
    }
    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 0)) {
      return obj.exportName_;
    }
    return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 0, obj.exportName_);
  }
  
  /**
   * A direct write happens only with READ_WRITE_OK (flag 0) or without a state manager; otherwise
   * the state manager receives the old and new value so it can track the change.
   */
  public static final void jdoSetexportName_(RemoteFileSystemJdo obj, String val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.exportName_ = val;
      return;
    }
    if (obj.jdoStateManager == null)
    {
      obj.exportName_ = val;
      return;
    }
    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 0, obj.exportName_, val);
  }
  
  /**
   * Same access rules as the export name getter, at relative index 1.
   */
  public static final String jdoGetserverName_(RemoteFileSystemJdo obj)
  {
    if (obj.jdoFlags <= 0) {
      return obj.serverName_;
    }
    if (obj.jdoStateManager == null) {
      return obj.serverName_;
    }
    if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 1)) {
      return obj.serverName_;
    }
    return obj.jdoStateManager.getStringField(obj, jdoInheritedFieldCount + 1, obj.serverName_);
  }
  
  /**
   * Same access rules as the export name setter, at relative index 1.
   */
  public static final void jdoSetserverName_(RemoteFileSystemJdo obj, String val)
  {
    if (obj.jdoFlags == 0)
    {
      obj.serverName_ = val;
      return;
    }
    if (obj.jdoStateManager == null)
    {
      obj.serverName_ = val;
      return;
    }
    obj.jdoStateManager.setStringField(obj, jdoInheritedFieldCount + 1, obj.serverName_, val);
  }
  
  /**
   * jdoPreSerialize lets the state manager load persistent fields before default serialisation
   * writes them.
   */
  private void writeObject(ObjectOutputStream s)
    throws IOException
  {
    jdoPreSerialize();
    s.defaultWriteObject();
  }
  
  private void readObject(ObjectInputStream s)
    throws IOException, ClassNotFoundException
  {
    s.defaultReadObject();
  }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // The comparison shares the same refMap, so nested comparisons see pairs recorded earlier
        // in this run.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }
}
