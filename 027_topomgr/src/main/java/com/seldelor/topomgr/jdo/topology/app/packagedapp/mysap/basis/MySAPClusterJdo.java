/*
 * Maps a MySAPCluster model object onto a persistent cluster record that adds two string
 * attributes, systemHome_ and SAPSystemSID_, to the inherited AppServerClusterJdo fields.
 * persistJdo is the entry point: it computes GUIDs for the object, finds a matching record (first
 * among pending changes in a JdoUpdateMap, then in the store), creates, updates, morphs or
 * replaces that record, and then flushes every queued change through
 * BaseJdo.updatePersistentStore. Changes are not written field by field; each is queued as an
 * update object in the shared JdoUpdateMap, which later lookups also search so that records
 * created earlier in the same run are found again. The sameJdo, similarJdo, compareJdo and copyJdo
 * methods give the matching, diffing and copying rules for the two local attributes and defer to
 * the parent for the rest.
 */
package com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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

public class MySAPClusterJdo
  extends AppServerClusterJdo
  implements MySAPCluster
{
  /**
   * Fully qualified model class name; findJdo passes it to MissingKeyException when neither
   * key-based lookup can build its keys.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster";
  private static Logger log_ = LogFactory.getLogger(MySAPClusterJdo.class);
  /**
   * Null means the attribute was never set; getSystemHome then throws instead of returning null.
   */
  public String systemHome_;
  /**
   * Same null-means-unset rule as systemHome_; both fields are public so other records of this
   * class can read them directly in copyJdo, compareJdo and similarJdo.
   */
  public String SAPSystemSID_;

  public String getClassName()
  {
    return "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster";
  }

  /**
   * A null guid gets a freshly generated one; the primary key is built from the guid plus the
   * context version, so the same guid saved under another version gives another pk. Run id,
   * priority and context IP come from the request. Any exception is only logged, so a caller can
   * receive a partly initialised record.
   */
  public MySAPClusterJdo(Guid guid, TopologyActionContext ctx)
  {
    try {
      if (guid == null)
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      else
        setGuid(guid);
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);

      // Without a session, or for a session that is not a regular user, the creator is recorded as
      // "system"; the last modifier starts equal to the creator.
      if ((ctx.getSessionContext() == null) || (!ctx.getSessionContext().isRegularUser()))
        setCreatedBy("system");
      else {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }

      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); } 
  }

  /**
   * Leaves every field unset; the other constructor fills in identity, version and audit fields.
   */
  public MySAPClusterJdo() {   }

  /**
   * Throws rather than returning null so callers must test hasSystemHome first or handle the unset
   * case.
   */
  public String getSystemHome()
    throws AttributeNotSetException
  {
    if (systemHome_ == null) {
      throw new AttributeNotSetException();
    }
    return systemHome_;
  }

  public void setSystemHome(String systemHome) {
    systemHome_ = systemHome;
  }

  public boolean hasSystemHome()
  {
    return systemHome_ != null;
  }

  /**
   * Same contract as getSystemHome: an unset value throws AttributeNotSetException.
   */
  public String getSAPSystemSID()
    throws AttributeNotSetException
  {
    if (SAPSystemSID_ == null) {
      throw new AttributeNotSetException();
    }
    return SAPSystemSID_;
  }

  public void setSAPSystemSID(String sapSystemSID)
  {
    SAPSystemSID_ = sapSystemSID;
  }

  public boolean hasSAPSystemSID()
  {
    return SAPSystemSID_ != null;
  }

  /**
   * Returns all records of this class for the context version; excludeSubclass is handed to
   * BaseJdo to decide whether subclass records are included.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAll(MySAPClusterJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Like getAll but limited to records carrying the current request's run id.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return BaseJdo.getAllWithRunId(MySAPClusterJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Delegates garbage collection of this class's records for the context version to BaseJdo.
   */
  public static void gcJdo(TopologyActionContext ctx)
  {
    BaseJdo.gcJdo(MySAPClusterJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Adds only the attributes that are set, so an unset attribute is absent from the map rather
   * than mapped to null; the has checks make the logged catch branches unreachable in practice.
   */
  public Map getAllAttributes()
  {
    Map m = super.getAllAttributes();
    try
    {
      if (hasSystemHome()) {
        m.put("systemHome", getSystemHome());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    try {
      if (hasSAPSystemSID()) {
        m.put("SAPSystemSID", getSAPSystemSID());
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  }

  /**
   * Both getters throw when their attribute is unset, so a display name exists only when both are
   * set. Example: SID "ABC" and home "/usr/x" give "ABC:/usr/x", which then goes through
   * purifyString with 192.
   */
  public String generateDisplayName()
    throws AttributeNotSetException
  {
    String name = "";
    String str = "";

    str = "" + getSAPSystemSID();
    name = name + str;
    str = "" + getSystemHome();
    name = name + ":" + str;

    return purifyString(name, 192);
  }

  /**
   * Convenience form that discards the source-token map; use persistJdo2 to get it back.
   */
  public static MySAPClusterJdo persistJdo(MySAPCluster obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException
  {
    return persistJdo(obj, new HashMap(), ctx);
  }

  /**
   * Top-level save: computes GUID results, optionally aliases them, queues every change in a fresh
   * JdoUpdateMap through the recursive overload, writes them all at once, and only then updates
   * GUID aliases. A failure while computing GUIDs is logged and processing continues with guidMap
   * left null.
   */
  public static MySAPClusterJdo persistJdo(MySAPCluster obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      // The same Props flag gates correlateGuids here and updateGuids after the store write, so
      // aliasing is either done on both sides or not at all.
      if (Props.getTopomgrGuidAliasing())
        BaseJdo.correlateGuids(guidMap);
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }

    JdoUpdateMap updateMap = new JdoUpdateMap();

    MySAPClusterJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    BaseJdo.updatePersistentStore(updateMap, ctx);

    log_.debug("Updating GUIDs");
    if (Props.getTopomgrGuidAliasing())
      BaseJdo.updateGuids(guidMap);
    log_.debug("Updating GUIDs - done");

    return jdo;
  }

  /**
   * Recursive worker that queues changes in updateMap instead of writing. Results are recorded in
   * stknGuidMap: an object with a source token maps that token to its guid, and objects without
   * one have their guids gathered into a Set under the empty-string key.
   */
  public static MySAPClusterJdo persistJdo(MySAPCluster obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException
  {
    ctx.getAuditLog();

    ctx.getPersistenceManager();

    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    // No match: a new record is built under the top guid from guidMap; without that guid the
    // object cannot be keyed and MissingKeyException is raised.
    if (existingJdo == null)
    {
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      }
      MySAPClusterJdo jdo = new MySAPClusterJdo(masterGuid, ctx);

      try
      {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else if (stknGuidMap.containsKey("")) {
          Set s = (Set)stknGuidMap.get("");
          s.add(masterGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        }
        else {
          Set s = new HashSet();
          s.add(masterGuid);
          stknGuidMap.put("", s);
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
      }

      // The new record is registered in updateMap before its attributes are filled, so findJdo can
      // already find it by guid during the recursive update. overwrite is passed as true because a
      // new record has no values to protect.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      jdo.updateJdoByObj(obj, guidMap, ctx, 
        processedObjs, updateMap, stknGuidMap, false, true);
    }
    else
    {
      // A no-op entry puts the existing record into updateMap so later lookups in this run find it
      // among pending records.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      try
      {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else if (stknGuidMap.containsKey("")) {
          Set s = (Set)stknGuidMap.get("");
          s.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        }
        else {
          Set s = new HashSet();
          s.add(existingJdo.getGuid());
          stknGuidMap.put("", s);
        }
      } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
      }

      // Lower priority numbers win. Example: request priority 2 against stored 5 gives overwrite
      // true and queues the priority change to 2; request 7 against stored 5 gives overwrite
      // false, so only attributes that are still null get filled. A deleted record is always
      // overwritten and is queued to be undeleted.
      boolean overwrite = existingJdo.getDeleted() || 
        ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // Stored record is this class or a subclass: update it in place and bring its run id up to
      // the current request.
      if (MySAPClusterJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        ((MySAPClusterJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, 
          processedObjs, updateMap, stknGuidMap, false, overwrite);

        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(MySAPClusterJdo.class)) {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        MySAPClusterJdo jdo;
        try
        {
          jdo = new MySAPClusterJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException e) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
          throw new MissingKeyException();
        }

        existingJdo.copyJdo(jdo, updateMap);

        BaseJdo.morphJdo(existingJdo, jdo, updateMap);

        jdo.updateJdoByObj(obj, guidMap, ctx, 
          processedObjs, updateMap, stknGuidMap, false, overwrite);
      }
      else {
        log_.debug("Want class MySAPClusterJdo, got " + existingJdo.getClass().getName());

        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

        try {
          MySAPClusterJdo jdo = new MySAPClusterJdo(existingJdo.getGuid(), ctx);

          jdo.updateJdoByObj(obj, guidMap, ctx, 
            processedObjs, updateMap, stknGuidMap, false, overwrite);
        } catch (AttributeNotSetException e) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
        }
      }
    }

    // Looks the record up again so the caller gets whichever record now holds the guid in
    // updateMap, including a newly created or morphed one; when that is not of this class,
    // findJdoTest runs for its diagnostic logging and null is returned.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    MySAPClusterJdo objToReturn = (foundJdo instanceof MySAPClusterJdo) ? (MySAPClusterJdo)foundJdo : null;
    if ((objToReturn == null) || (!(objToReturn instanceof MySAPClusterJdo))) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "MySAPClusterJdo" }));
    }
    return objToReturn;
  }

  /**
   * Saves the object and returns the source-token map filled during the save.
   */
  public static Map persistJdo2(MySAPCluster obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException
  {
    Map stknGuidMap = new HashMap();

    persistJdo(obj, stknGuidMap, ctx);

    return stknGuidMap;
  }

  /**
   * Returns null when the object has no guid; otherwise loads by that guid through BaseJdo.
   */
  public static BaseJdo getJdoByGuid(MySAPCluster obj, TopologyActionContext ctx)
  {
    try
    {
      if ((obj.hasGuid()) && (obj.getGuid() != null))
        return BaseJdo.getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  /**
   * Loads from the store by the master guid. A failure to compute GUIDs or to load returns null; a
   * missing master guid returns null when a top guid exists and throws MissingKeyException when
   * neither exists.
   */
  public static BaseJdo getJdo(MySAPCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) throw new MissingKeyException();
      return null;
    }

    try
    {
      return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); }
    return null;
  }

  /**
   * Guid-based lookup: pending records in updateMap are matched by the top guid first, so records
   * queued earlier in this run win over stored ones; only then is the store queried by the master
   * guid.
   */
  public static BaseJdo findJdo(MySAPCluster obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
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
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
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
    return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Key-based lookup that tries this class's keys first and then the parent class's.
   * MissingKeyException is thrown only when both attempts throw it; if only one does and the other
   * finds nothing, null is returned.
   */
  public static BaseJdo findJdo(MySAPCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean missingKey = false;

    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo; 
    }
    catch (MissingKeyException mkex) {
      missingKey = true;
    }

    try {
      return AppServerClusterJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException(OBJECT_CLASS_NAME);
      }
      return null;
    }
  }

  /**
   * Scans pending records of this class with the object's key values, then falls back to a store
   * lookup by guid.
   */
  public static BaseJdo findSpecificJdo(MySAPCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);

      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        if ((j instanceof MySAPClusterJdo) && 
          (((MySAPClusterJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
          return j;
        }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) return jdo;

      return null;
    }
    finally
    {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * Same search order as findJdo but through the Test variants, which log each mismatch;
   * persistJdo calls it only after the final lookup fails.
   */
  public static BaseJdo findJdoTest(MySAPCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) return jdo;

    return AppServerClusterJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(MySAPCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();

    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if ((j instanceof MySAPCluster) && 
        (((MySAPClusterJdo)j).sameJdoTest(obj, ctx, updateMap))) {
        return j;
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) return jdo;

    return null;
  }

  /**
   * Two alternative key sets, either of which is enough for a match: systemHome together with
   * SAPSystemSID, or managedSystemName alone. A key absent from objKeys counts as a mismatch for
   * its set. Stored values come from findLatestValue, given the field and updateMap. Example:
   * equal systemHome but a different SID fails the first set, yet still matches if
   * managedSystemName is equal.
   */
  public boolean sameJdo(MySAPCluster obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;
    if (!notSame) {
      if (objKeys.get("systemHome") != null) {
        String objVal = (String)objKeys.get("systemHome");
        String jdoVal = (String)findLatestValue(this, "systemHome", systemHome_, updateMap);
        if (!stringCompare(objVal, jdoVal))
          notSame = true;
      }
      else {
        notSame = true;
      }
    }
    if (!notSame) {
      if (objKeys.get("SAPSystemSID") != null) {
        String objVal = (String)objKeys.get("SAPSystemSID");
        String jdoVal = (String)findLatestValue(this, "SAPSystemSID", SAPSystemSID_, updateMap);
        if (!stringCompare(objVal, jdoVal))
          notSame = true;
      }
      else {
        notSame = true;
      }
    }
    // First key set matched; the flag is reset so the second set is judged on its own.
    if (!notSame) return true;
    notSame = false;
    if (!notSame) {
      if (objKeys.get("managedSystemName") != null) {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
        if (!stringCompare(objVal, jdoVal))
          notSame = true;
      }
      else {
        notSame = true;
      }
    }
    if (!notSame) return true;

    return false;
  }

  /**
   * Same two key sets as sameJdo, but an attribute the object lacks is skipped rather than counted
   * as a mismatch, so an object with neither systemHome nor SAPSystemSID matches on the first set.
   * Each mismatch, and each attribute that cannot be read, is logged with a new Exception so the
   * log carries a stack trace.
   */
  public boolean sameJdoTest(MySAPCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;
    if (!notSame) {
      try {
        if (obj.hasSystemHome()) {
          String objVal = purifyString(obj.getSystemHome(), 192);
          String jdoVal = (String)findLatestValue(this, "systemHome", systemHome_, updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster", "systemHome" }), new Exception());

        notSame = true;
      }
    }
    try {
      if ((!notSame) && 
        (obj.hasSAPSystemSID())) {
        String objVal = purifyString(obj.getSAPSystemSID(), 192);
        String jdoVal = (String)findLatestValue(this, "SAPSystemSID", SAPSystemSID_, updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster", jdoVal, objVal }), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster", "SAPSystemSID" }), new Exception());

      notSame = true;
    }
    if (!notSame) return true;
    notSame = false;
    if (!notSame) {
      try {
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster", "managedSystemName" }), new Exception());

        notSame = true;
      }
    }
    if (!notSame) return true;

    return false;
  }

  /**
   * Collects the object's key attributes in the same purifyString form used when they are stored,
   * so sameJdo compares like with like; attributes the object lacks are left out of the map.
   */
  public static Map getJdoKeys(MySAPCluster obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    try
    {
      if (obj.hasSystemHome())
        keys.put("systemHome", purifyString(obj.getSystemHome(), 192));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster", "systemHome" }), new Exception());
    }

    try
    {
      if (obj.hasSAPSystemSID())
        keys.put("SAPSystemSID", purifyString(obj.getSAPSystemSID(), 192));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster", "SAPSystemSID" }), new Exception());
    }

    try
    {
      if (obj.hasManagedSystemName())
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.packagedapp.mysap.basis.MySAPCluster", "managedSystemName" }), new Exception());
    }

    return keys;
  }

  /**
   * Two alternative similarity rules: port_ equal and ip_ similar, or managedSystemName_ equal. A
   * null on either side fails that rule, so two records with all three null are not similar.
   */
  public boolean similarJdo(MySAPClusterJdo obj)
  {
    if (obj == null) return false;

    boolean notSimilar = false;
    if (!notSimilar) {
      if ((this.port_ == null) || (obj.port_ == null)) {
        notSimilar = true;
      } else {
        if (!this.port_.equals(obj.port_))
          notSimilar = true;
      }
    }
    if (!notSimilar) {
      if ((this.ip_ == null) || (obj.ip_ == null)) {
        notSimilar = true;
      } else {
        if (!this.ip_.similarJdo(obj.ip_))
          notSimilar = true;
      }
    }
    if (!notSimilar) return true;
    notSimilar = false;
    if (!notSimilar) {
      if ((this.managedSystemName_ == null) || (obj.managedSystemName_ == null)) {
        notSimilar = true;
      } else {
        if (!this.managedSystemName_.equals(obj.managedSystemName_))
          notSimilar = true;
      }
    }
    if (!notSimilar) return true;

    return false;
  }

  /**
   * Copies the object's attributes onto this record by queuing JdoPrimitiveUpdates; an attribute
   * is written when the object has it and the field is null or overwrite is true. Fields change
   * immediately only when updateNow is set. The inherited attributes are then handled by the
   * parent, and any failure is rethrown as MissingKeyException.
   */
  public void updateJdoByObj(MySAPCluster obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
    throws MissingKeyException
  {
    // An object already in processedObjs is skipped, which stops repeat processing when the same
    // object is reached twice during recursion.
    if (processedObjs.contains(obj)) return;

    try
    {
      // The bidi format is taken from this record if set, otherwise from the request, and
      // otherwise from a fixed fallback.
      String bidiFormat = null;
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
      else {
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      }
      if (bidiFormat == null) {
        bidiFormat = "ILYNN";
      }

      // The request's flag is read before the object's flag is set to 3, so the transformation
      // checks below use the request's value.
      int bidiFlag = ctx.getRequestContext().getBidiFlag();

      obj.setBidiFormat(bidiFormat);
      obj.setBidiFlag(3);

      try {
        if ((obj.hasSAPSystemSID()) && ((this.SAPSystemSID_ == null) || (overwrite)))
        {
          String strVal = purifyString(obj.getSAPSystemSID(), 192);

          if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
            log_.debug("BiDi Transf ofSAPSystemSID");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }

          updateMap.add(this, new JdoPrimitiveUpdate(this, "SAPSystemSID", strVal));
          if (updateNow)
          {
            this.SAPSystemSID_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      try {
        if ((obj.hasSystemHome()) && ((this.systemHome_ == null) || (overwrite)))
        {
          String strVal = purifyString(obj.getSystemHome(), 192);

          if ((obj.hasBidiFormat()) && (bidiFlag != 3)) {
            log_.debug("BiDi Transf ofsystemHome");
            strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
          }

          updateMap.add(this, new JdoPrimitiveUpdate(this, "systemHome", strVal));
          if (updateNow)
          {
            this.systemHome_ = strVal;
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }

      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if ((ex instanceof MissingKeyException)) {
        throw ((MissingKeyException)ex);
      }
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); }
  }

  /**
   * The parent copies inherited fields first. Only non-null local fields are copied, so a value
   * already on the target survives when the source has none; a target of another class gets only
   * the inherited copy.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);

    if (!(copyToJdo instanceof MySAPClusterJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    MySAPClusterJdo jdo = (MySAPClusterJdo)copyToJdo;
    try
    {
      if (this.SAPSystemSID_ != null) {
        jdo.SAPSystemSID_ = this.SAPSystemSID_;
      }
      if (this.systemHome_ != null) {
        jdo.systemHome_ = this.systemHome_;
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * The reference-removal and deletion overloads below add nothing for this class's two string
   * attributes and delegate to the parent.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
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
   * Restoring only clears the deleted state through undelete.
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
   * When refMap already holds an entry for this pair, an empty result is returned without
   * comparing, which ends recursion through records that refer to each other. If o is not of this
   * class, only the parent's results are returned.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
  {
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    MySAPClusterJdo obj = null;
    try {
      obj = (MySAPClusterJdo)o;
    }
    catch (Exception ex) {
      return results;
    }

    // A difference is recorded when exactly one side is null or both are set and unequal; when
    // both are null nothing is added.
    if ((this.systemHome_ != null) || (obj.systemHome_ != null)) {
      if (this.systemHome_ == null) {
        results.addNestedResults("systemHome", new PrimitiveCompareResults(null, obj.systemHome_));
      } else if (obj.systemHome_ == null) {
        results.addNestedResults("systemHome", new PrimitiveCompareResults(this.systemHome_, null));
      } else if (!this.systemHome_.equals(obj.systemHome_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterJdo - Diff = systemHome");
        results.addNestedResults("systemHome", new PrimitiveCompareResults(this.systemHome_, obj.systemHome_));
      }

    }

    if ((this.SAPSystemSID_ != null) || (obj.SAPSystemSID_ != null)) {
      if (this.SAPSystemSID_ == null) {
        results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(null, obj.SAPSystemSID_));
      } else if (obj.SAPSystemSID_ == null) {
        results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(this.SAPSystemSID_, null));
      } else if (!this.SAPSystemSID_.equals(obj.SAPSystemSID_)) {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.packagedapp.mysap.basis.MySAPClusterJdo - Diff = SAPSystemSID");
        results.addNestedResults("SAPSystemSID", new PrimitiveCompareResults(this.SAPSystemSID_, obj.SAPSystemSID_));
      }

    }

    return results;
  }

  /**
   * JDOQL query for any record with this guid whose version is not 0; the result is whether such a
   * record exists.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(this.guid_);
    return BaseJdo.runQuerySingle(filter, paramDecl, paramList, MySAPClusterJdo.class, ctx.getPersistenceManager(), true) != null;
  }
}
