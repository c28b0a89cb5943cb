package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

public class FileSystemJdo extends BaseJdo implements PersistenceCapable, FileSystem
{
  private static Logger log_;



  /**
   * Get JDO object that is associated with FileSystem object from database using FileSystem objects.<br/>
   * May return NULL if jdo is not found.
   * 
   * @param obj - object based on which jdo will be identified
   * @param ctx - action context
   * @return jdo object corresponding to object
   */
  public static BaseJdo getJdoByGuid(FileSystem obj, TopologyActionContext ctx)
  {
    try
    {
      // hasGuid() is checked before getGuid(), so an object that never had a guid set returns null
      // here instead of going through the AttributeNotSetException path.
      if ((!obj.hasGuid()) || (obj.getGuid() == null)) return null;
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }


  /**
   * Get JDO object that is associated with FileSystem object from database using the computed master guid.<br/>
   * May return NULL if jdo is not found.
   * 
   * @param obj - object based on which jdo will be identified
   * @param ctx - action context
   * @param updateMap - contains jdos that were added to recovery dataset but not persisted
   * @return jdo object corresponding to object
   * @throws MissingKeyException if neither a master nor a top guid can be computed
   */
  public static BaseJdo getJdo(com.seldelor.platform.model.topology.sys.FileSystem obj,
                               TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      // Any failure while computing guids is logged and treated as "not found", not propagated.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)
    {
      // No master guid but a top guid means the object has valid keys and is simply not stored
      // yet, so null is returned. When neither guid can be computed, the object has no usable key,
      // which is reported to the caller as MissingKeyException.
      if (getTopGuid(guidMap, obj) == null) throw new MissingKeyException();
      return null;
    }
    try
    {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }


  /**
   * Get JDO object that is associated with FileSystem object from database using guid.<br/>
   * May return NULL if jdo is not found.
   * 
   * @param guid - guid based on which jdo will be identified
   * @param ctx - action context
   * @return jdo object corresponding to the GUID
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
  {
    Connection conn = null;
    try
    {
      conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      // The given guid may be an alias, so it is first resolved to its master guid for this
      // version. The query is then run only against that master.
      Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
      if (master == null)
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo not found : " + guid);
        return null;
      }
      return getJdoByGuidInternal(master, ctx);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
      return null;
    } finally {
      // The connection taken from the persistence manager is closed on every path, including the
      // not-found and error returns.
      try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
    }
  }
  
  


  /**
   * Internal method - performs the actual lookup using the GUID.
   * 
   * @param guid - guid based on which jdo will be identified
   * @param ctx - action context
   * @return jdo object corresponding to the GUID
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      // The version is written into the filter as a literal, and the guid is bound as the String
      // parameter param1. Lookups are therefore scoped to the context's version.
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1";
      BaseJdo result = runQuerySingle( filter, paramDecl, paramList, FileSystemJdo.class, ctx.getPersistenceManager() );
      if (result != null)
      {
        log_.debug("com.seldelor.platform.model.topology.sys.FileSystem found : " + guid);
        return result;
      }
      else
      { 
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo not found - " + filter); 
        return null; 
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
      return null;
    }
  }

  /**
   * Get JDO object that is associated with FileSystem object.<br/>
   * First, the list of guids is used to check if objected was already updated by another action (=in recovery dataset),
   * then if it wasn't, database is querried.<br/>
   * If jdo is not found, NULL is returned.
   * 
   * @param obj - object based on which jdo will be identified
   * @param guidMap - list of guids
   * @param ctx - action context
   * @param updateMap - contains jdos that were added to recovery dataset but not persisted
   * @return jdo object corresponding to object
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.FileSystem obj, List guidMap,
                                TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) 
    { 
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj})); 
      throw new MissingKeyException(); 
    }
    
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    // Jdos already placed in the recovery dataset but not yet persisted are checked first, by top
    // guid. This way an earlier action's pending change wins over the database copy.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo) iter.next();
      try
      {
        if (j.getGuid().equals(guid))
        {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
        // A pending jdo without a guid is logged and skipped, and the scan goes on with the rest.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // The database is queried by master guid, not top guid; with no master guid the result is
    // null.
    if (masterGuid == null) return null;
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.FileSystem obj,
                                TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo;
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }
    // Any MissingKeyException from the specific lookup is rethrown with the model class name
    // attached.
    if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.sys.FileSystem");
    return null;
  }

  public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.FileSystem obj,
                                        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Map objKeys = null;
    try
    {
      Set updatedJdos = updateMap.getJdos();
      // Keys are computed once for the object and reused for every pending jdo compared below.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext())
      {
        BaseJdo j = (BaseJdo) iter.next();
        // Only pending jdos of this class are compared by key before falling back to the
        // guid-based database lookup.
        if (j instanceof FileSystemJdo)
          if (((FileSystemJdo) j).sameJdo((com.seldelor.platform.model.topology.sys.FileSystem) obj, objKeys, ctx, updateMap)) return j;
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo;
      return null;
    } finally {
      // The key map is cleared on every exit, including when getJdo throws.
      if (objKeys != null) { objKeys.clear(); objKeys = null; }
    }
  }





  public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.FileSystem obj, 
                                    TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) return jdo;
    return null;
  }

  public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.FileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext())
    {
      BaseJdo j = (BaseJdo) iter.next();
      if (j instanceof FileSystem)
        if (((FileSystemJdo) j).sameJdoTest((com.seldelor.platform.model.topology.sys.FileSystem) obj, ctx, updateMap)) return j;
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) return jdo;
    return null;
  }


  /**
   * Two alternative identifying keys are tried: mountPoint together with the parent, or
   * managedSystemName alone. A key missing from objKeys makes that key fail, and either key
   * matching is enough.
   */
  public boolean sameJdo(com.seldelor.platform.model.topology.sys.FileSystem obj, 
                         Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    // if any of the attributes is not set, they are considered not equal
    boolean notSame = false;
    if (!notSame)
    if (objKeys.get("mountPoint") != null)
    {
      String objVal = (String) objKeys.get("mountPoint");
      // findLatestValue is used so that a value changed earlier in this action, and held in
      // updateMap, is compared instead of the stored field.
      String jdoVal = (String) findLatestValue(this, "mountPoint", jdoGetmountPoint_(this), updateMap);
      if (!stringCompare(objVal, jdoVal)) notSame = true;
    } else { notSame = true; }
    if (!notSame)
    if (objKeys.get("parentFileSystem") != null)
    {
      BaseJdo objVal = (BaseJdo) objKeys.get("parentFileSystem");
      BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentFileSystem_(this), updateMap);
      if (!jdoCompare(objVal, jdoVal)) notSame = true;
    } else { notSame = true; }
    if (!notSame) return true;
    // The flag is reset so the second key is judged on its own, regardless of the first key's
    // result.
    notSame = false;
    if (!notSame)
    if (objKeys.get("managedSystemName") != null)
    {
      String objVal = (String) objKeys.get("managedSystemName");
      String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
      if (!stringCompare(objVal, jdoVal)) notSame = true;
    } else { notSame = true; }
    if (!notSame) return true;
    return false;
  } 


  /**
   * Unlike sameJdo, an attribute the object has not set is skipped rather than counted as a
   * mismatch. An object with none of the first key's attributes set therefore matches. Mismatches
   * are logged with a new Exception so the stack shows the caller.
   */
  public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.FileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
  {
    boolean notSame = false;
    if (!notSame)
    try
    {
      if (obj.hasMountPoint())
      {
        // The value is reduced by purifyString with a limit of 192 before it is compared with the
        // stored value.
        String objVal = purifyString(obj.getMountPoint(), 192);
        String jdoVal = (String) findLatestValue(this, "mountPoint", jdoGetmountPoint_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) { notSame = true; log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem", jdoVal, objVal}), new Exception()); }
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); 
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem", "mountPoint"}), new Exception());
      notSame = true; 
    }
    try
    {
      if ((!notSame) && (obj.hasParent()))
      {
        // The parent is compared as its resolved ComputerSystemJdo, not as the model object.
        BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentFileSystem_(this), updateMap);
        if (!jdoCompare(objVal, jdoVal)) { notSame = true; log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem", jdoVal, objVal}), new Exception()); }
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem", "parent"}), new Exception());
      notSame = true; 
    }
    if (!notSame) return true;
    notSame = false;
    if (!notSame)
    try
    {
      if (obj.hasManagedSystemName())
      {
        String objVal = purifyString(obj.getManagedSystemName(), 192);
        String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
        if (!stringCompare(objVal, jdoVal)) { notSame = true; log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem", jdoVal, objVal}), new Exception()); }
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem", "managedSystemName"}), new Exception());
      notSame = true; 
    }
    if (!notSame) return true;
    return false;
  } 





  /**
   * Each key is added only when the attribute is set and readable. A failure is logged and the key
   * is left out, which sameJdo then treats as a mismatch for that key.
   */
  public static Map getJdoKeys(com.seldelor.platform.model.topology.sys.FileSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    try
    {
      if (obj.hasMountPoint())
      {
        keys.put("mountPoint", purifyString(obj.getMountPoint(), 192));
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem", "mountPoint"}), new Exception());
    }
    try
    {
      if (obj.hasParent())
      {
        // The stored value is the parent's jdo, found through pending jdos or the database. It may
        // be null if the parent is not found.
        keys.put("parentFileSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem", "parent"}), new Exception());
    } catch (MissingKeyException mkex) {
      // A parent without a usable key leaves parentFileSystem absent instead of failing the whole
      // key computation.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try
    {
      if (obj.hasManagedSystemName())
      {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
      }
    } catch (AttributeNotSetException ex) { 
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.FileSystem", "managedSystemName"}), new Exception());
    }
    return keys;
  } 





  /**
   * Only mountPoint and managedSystemName are compared here; the parent is not part of similarity.
   * A null field on either side counts as not similar for that key.
   */
  public boolean similarJdo(FileSystemJdo obj)
  {
    if (obj == null) return false;
    // if any of the attributes is not set, they are considered not equal; 
    // if the attributes of either key are equal, the JDOs are similar
    boolean notSimilar = false;
    if (!notSimilar)
    if ((jdoGetmountPoint_(this) == null) || (jdoGetmountPoint_(obj) == null) || (!jdoGetmountPoint_(this).equals(jdoGetmountPoint_(obj)))) notSimilar = true;
    if (!notSimilar) return true;
    notSimilar = false;
    if (!notSimilar)
    if ((jdoGetmanagedSystemName_(this) == null) || (jdoGetmanagedSystemName_(obj) == null) || (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))) notSimilar = true;
    if (!notSimilar) return true;
    return false;
  }



}
