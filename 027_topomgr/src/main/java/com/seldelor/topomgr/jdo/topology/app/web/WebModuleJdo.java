package com.seldelor.topomgr.jdo.topology.app.web;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.WebConnection;
import com.seldelor.platform.model.topology.app.web.WebModule;
import com.seldelor.platform.model.topology.relation.Connects;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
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
 * JDO implementation of WebModule.
 */
public class WebModuleJdo extends SoftwareModuleJdo implements WebModule {

  // Member variables ------------------------------------------------------

  private static Logger log_ = LogFactory.getLogger(WebModuleJdo.class);
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.WebModule";

  /**
   * returns class name 
   */

  public String getClassName()
    {return OBJECT_CLASS_NAME;} 

  // Members that hold children ---------------------------------------------

  /** Children held of type WebConnectionJdo */
  public List connections_;

  // Constructor --------------------------------------------------------------

  /**
   * Foundation constructor.
   */
  public WebModuleJdo(
    Guid guid,
    TopologyActionContext ctx)
  {
    // Exceptions are logged and not rethrown, so a failure can leave the JDO partly initialized.
    try {
      if (guid == null) {
        // A null GUID gets a freshly generated unique one. The primary key combines the GUID with
        // the context version.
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
      // createdBy is the user name only for a regular user session. Otherwise it is "system", and
      // lastModifiedBy starts out equal to createdBy.
      if ((ctx.getSessionContext() != null)
          && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
    } catch (Exception ex) {
      // Should never get an exception.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Default constructor required for JDO compliance.  Do not delete.
   */
  public WebModuleJdo()
  {
  }

  // Relationship Collections

  /**
   * Retrieves the connections_ attribute from this WebModule.
   * @return The Connections value
   * @exception AttributeNotSetException Thrown if Connections value is not set
   */
  public WebConnection[] getConnections()
    throws AttributeNotSetException
  {
    // An unset list throws, while an empty list returns a zero-length array.
    if (connections_ == null) {
      throw new AttributeNotSetException();
    }
    WebConnection[] result = new WebConnection[connections_.size()];
    Iterator iter = connections_.iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = (WebConnection)iter.next();
      i++;
    }
    return result;
  }

  /**
   * Set the value of connections_.
   * @param connections Value to set connections_ to
   */
  public void setConnections(WebConnection[] connections)
  {
    // The array is copied into a new list, so later changes to the array do not affect
    // connections_. A null array throws NullPointerException.
    connections_ = new Vector();
    for (int i = 0; i < connections.length; i++) {
      connections_.add(connections[i]);
    }
  }

  /**
   * Tests whether this WebModule contains Connections.
   * @return True if has connections_ be set.
   */
  public boolean hasConnections()
  {
    return connections_ != null;
  }

  /**
   * Adds a WebConnection obj to this WebModule
   * @param obj Object to be added
   * @return True if the the object is added, false if the object is a duplicate and
   *         already exists in this WebModule
   */
  public boolean addConnections(WebConnection obj)
  {
    // Duplicates are detected with equals through contains, and a duplicate is not added.
    if (connections_ == null) {
      connections_ = new Vector();
    }
    if (connections_.contains(obj)) {
      return false;
    } else {
      connections_.add(obj);
      return true;
    }
  }

  /**
   * Removes a WebConnection obj from this WebModule.
   * @param obj The object to be removed
   * @return True if the the object is removed, false if the object cannot
   *         be found in this WebModule
   */
  public boolean removeConnections(WebConnection obj)
  {
    // Even when nothing is removed, this leaves connections_ non-null, so hasConnections returns
    // true afterwards.
    if (connections_ == null) {
      connections_ = new Vector();
    }
    if (connections_.contains(obj)) {
      connections_.remove(obj);
      return true;
    } else {
      return false;
    }
  }

  /**
   * Gets all instances of this class for the context's version.
   * @param ctx The JDO contect, includes persistence manager and version.
   * @param excludeSubclass Query excludes subclass when class is not abstract.
   * @return The collection of instances.
   */
  public static Collection getAll(
    TopologyActionContext ctx,
    boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(WebModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Gets all instances for the context's version and run id.
   * @param ctx The JDO contect, includes persistence manager and version.
   * @param excludeSubclass Query excludes subclass when class is not abstract.
   * @return The collection of instances.
   */
  public static Collection getAllWithRunId(
    TopologyActionContext ctx,
    boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(
      WebModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
        excludeSubclass, pm);
  }

  /**
   * Runs garbage collection of WebModuleJdo instances for the context's version.
   * @param ctx The JDO contect, includes persistence manager and version.
   */
  public static void gcJdo(
    TopologyActionContext ctx)
  {
    gcJdo(WebModuleJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Utility method that returns a structured representation of this object's
   * attributes. Used by utility methods that need to manipulate attribute
   * values generically. For example for copying values to another instance.
   * @return A name-value map by attribute name
   */
  public Map getAllAttributes()
  {
    Map m = super.getAllAttributes();
    try {
      // Connections are included only when set, so an unset list leaves the key absent.
      if (hasConnections()) {
        m.put("connections", getConnections());
      }
    } catch (AttributeNotSetException ex) {
      // Should never get an exception
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  }

  // Implement Naming and UID Interface Methods ---------------------------------

  /**
   * Generates the display name for this WebModule. The fileName attribute is the
   * display name.
   */
  public String generateDisplayName()
    throws AttributeNotSetException
  {
    String name = "";
    String str = "";
    // A null file name becomes the text "null" through string concatenation. The result is
    // purified to 192 characters.
    str = "" + getFileName();
    name = name + str;
    return purifyString(name, 192);
  }

  // Class Specific Methods -----------------------------------------------------

  /**
   * Persist an WebModule object through its JDO counterpart
   * @param obj The WebModule object to persist
   * @param ctx JDO context
   * @return The JDO object
   */
  public static WebModuleJdo persistJdo(
    WebModule obj,
    TopologyActionContext ctx)
    throws AccessException,
      MissingKeyException
  {
    return persistJdo(obj, new HashMap(), ctx);
  }

  /**
   * Persist an WebModule object through its JDO counterpart
   * @param obj The WebModule object to persist
   * @param stknGuidMap Source token to JDO guid map to store results
   * @param ctx JDO context
   * @return The JDO object
   */
  public static WebModuleJdo persistJdo(
    WebModule obj,
    Map stknGuidMap,
    TopologyActionContext ctx)
    throws AccessException,
      MissingKeyException
  {
    // Set naming information for object
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // If GUID computation fails, the error is logged and persisting continues with a null guidMap.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      if (Props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap);
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    JdoUpdateMap updateMap = new JdoUpdateMap();
    WebModuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // The queued updates are written before GUIDs are updated. Aliasing correlates GUIDs before
    // the update map is built and updates them only after the write.
    updatePersistentStore(updateMap, ctx);
    log_.debug("Updating GUIDs");
    if (Props.getTopomgrGuidAliasing()) {
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");
    return jdo;
  }

  /**
   * Persist an WebModule object through its JDO counterpart
   * @param obj The WebModule object to persist
   * @param guidMap List of ObjectNamingResult to aid in naming processing
   * @param ctx JDO context
   * @param processedObjs Objects that have been processed
   * @param updateMap JdoUpdateMap to store result
   * @param stknGuidMap Source token to JDO guid map to store results
   * @return The JDO object
   */
  public static WebModuleJdo persistJdo(
    WebModule obj,
    List guidMap,
    TopologyActionContext ctx,
    Set processedObjs,
    JdoUpdateMap updateMap,
    Map stknGuidMap)
    throws AccessException,
      MissingKeyException
  {

    // Find and correlate parent
    try {
      // The parent is persisted before this object is looked up. This puts the parent's JDO in the
      // update map before key lookups resolve the parent reference.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx,
          processedObjs, updateMap, stknGuidMap);
      }
    } catch (AttributeNotSetException ex) {
      // Should never get an exception
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    /*
     * Look up object by GUID, first in the update map, then in the
     * persistent store. If the object is not found, return null.
     */
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    /*
     * Convert from object to Jdo object. Used to compare obj attributes
     * to those of the jdo object.
     */
    WebModuleJdo jdo = null;
    if (existingJdo == null) {
      // Create Jdo if one wasn't found for the object.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }
      jdo = new WebModuleJdo(masterGuid, ctx);
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else if (stknGuidMap.containsKey("")) {
          Set s = (Set)stknGuidMap.get("");
          s.add(masterGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        } else {
          Set s = new HashSet();
          s.add(masterGuid);
          stknGuidMap.put("", s);
        }
      } catch (AttributeNotSetException ex) {
        // Should never get an exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    } else {
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      // Record the existing JDO's GUID under the object's source token.
      try {
        // This applies the same source-token rule as for a new JDO: a single GUID under the token,
        // or added to the shared Set under "".
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else if (stknGuidMap.containsKey("")) {
          Set s = (Set)stknGuidMap.get("");
          s.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        } else {
          Set s = new HashSet();
          s.add(existingJdo.getGuid());
          stknGuidMap.put("", s);
        }
      } catch (AttributeNotSetException ex) {
        // Should never get an exception
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // A smaller priority number is the stronger one. The object overwrites the stored values
      // when the stored JDO is deleted or the request priority is less than or equal to the stored
      // one. For example, stored 5 with request 3 or 5 gives overwrite; request 7 does not.
      boolean overwrite = existingJdo.getDeleted() || (ctx.getRequestContext().getPriority()
        <= existingJdo.getPriority());
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // The stored priority only ever moves toward the smaller number. Stored 5 with request 3
      // becomes 3, while request 7 leaves it at 5.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo,
          new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      if (WebModuleJdo.class.isAssignableFrom(existingJdo.getClass())) {
        ((WebModuleJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom(WebModuleJdo.class)) {
        // Existing JDO is of a superclass: morph it into a WebModuleJdo.
        log_.debug("Need to morph - Object exists with super class "
          + existingJdo.getClass());
        try {
          jdo = new WebModuleJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          // Should never get an exception
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      } else {
        // The stored JDO is of an unrelated class. It is marked deleted, and a new WebModuleJdo
        // with the same GUID is updated in its place.
        log_.debug("Want class WebModuleJdo, got " + existingJdo.getClass().getName());
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
        try {
          jdo = new WebModuleJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        } catch (AttributeNotSetException ex) {
          // Should never get an exception
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    /*
     * Look up the JDO now held for the object
     */
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    WebModuleJdo objToReturn = (foundJdo instanceof WebModuleJdo) ? (WebModuleJdo)foundJdo : null;
    // When no WebModuleJdo is found after the update, the test lookup is run again so that
    // sameJdoTest logs each key mismatch. The result may then be null.
    if ((objToReturn == null) || !(objToReturn instanceof WebModuleJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebModuleJdo"}));
    }
    return objToReturn;
  }

  /**
   * Persist an WebModule object through its JDO counterpart
   * @param obj The WebModule object to persist
   * @param ctx JDO context
   * @return Source token to JDO guid map with results
   */
  public static Map persistJdo2(
    WebModule obj,
    TopologyActionContext ctx)
    throws AccessException,
      MissingKeyException
  {
    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);
    return stknGuidMap;
  }

  /**
   * Check if JDO corresponding to object is in persistent store, using
   * guid.
   * @param obj Object to find JDO for
   * @param ctx JDO context
   * @return JDO corresponding to object, based on guid
   */
  public static BaseJdo getJdoByGuid(
    WebModule obj,
    TopologyActionContext ctx)
  {
    try {
      if (!obj.hasGuid() || (obj.getGuid() == null)) {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    } catch (AttributeNotSetException ex) {

      // Coding error. Something is fishy.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  /**
   * Check if JDO corresponding to object is in persistent store.
   * If not, return null. These checks are on GUIDs.
   * @param obj
   * @param ctx
   */
  public static BaseJdo getJdo(
    WebModule obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
    // A missing master GUID means not stored yet, and null is returned. MissingKeyException is
    // thrown only when the top GUID is missing too.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      } else {
        return null;
      }
    }
    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /**
   * Check if JDO corresponding to object is in the update map or in the
   * persistent store. If not, return null. These checks are on GUIDs.
   * @param obj
   * @param guidMap
   * @param ctx
   * @return
   */
  public static BaseJdo findJdo(
    WebModule obj,
    List guidMap,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // The top GUID is required. The update map is searched by it first, so JDOs queued in this run
    // win over stored ones.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }
    /*
     * Look in updateMap
     */
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID "
            + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        continue;
      }
    }
    // Without a master GUID the object is treated as not yet stored, and null is returned.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * The class-specific key match is tried first, then the superclass lookup. MissingKeyException
   * is thrown only when both lookups throw. If only the superclass lookup throws, the result is
   * null.
   */
  public static BaseJdo findJdo(
    WebModule obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    } catch (MissingKeyException mkex) {

      // Continue
      missingKey = true;
    }
    try {
      return SoftwareModuleJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {

      // If I didn't get one here either, then throw exception from
      // first if there was one, else throw from here.
      if (missingKey) {
        throw new MissingKeyException(OBJECT_CLASS_NAME);
      } else {
        return null;
      }
    }
  }

  public static BaseJdo findSpecificJdo(
    WebModule obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        if (j instanceof WebModuleJdo) {
          if (((WebModuleJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      } else {
        return null;
      }
    } finally {
      // The keys map is cleared on every exit, including when an exception is thrown.
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  public static BaseJdo findJdoTest(
    WebModule obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    } else {
      return SoftwareModuleJdo.findJdoTest(obj, ctx, updateMap);
    }
  }

  public static BaseJdo findSpecificJdoTest(
    WebModule obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof WebModule) {
        if (((WebModuleJdo)j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    } else {
      return null;
    }
  }

  public boolean sameJdo(
    WebModule obj,
    Map objKeys,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
  {
    // Matching uses two key sets, tried in order. First, fileName, parent and name must all be
    // present in objKeys and equal the latest values. Failing that, managedSystemName alone must
    // be present and equal. A key missing from objKeys fails its whole set.
    boolean notSame = false;
    if (!notSame) {
      if (objKeys.get("fileName") != null) {
        String objVal = (String)objKeys.get("fileName");
        String jdoVal = (String)findLatestValue(this, "fileName", fileName_,
            updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      if (objKeys.get("parentSoftwareModule") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("parentSoftwareModule");
        BaseJdo jdoVal = (BaseJdo)
            findLatestValue(this, "parent", parentSoftwareModule_, updateMap);
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if (!notSame) {
      if (objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if (!notSame) {

      /*
       * All Keys are EQUAL
       */
      return true;
    }
    // The first key set failed, so the flag is cleared to try the second set from scratch.
    notSame = false;
    if (!notSame) {
      if (objKeys.get("managedSystemName") != null) {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if (!notSame) {

      /*
       * All Keys are EQUAL
       */
      return true;
    }
    return false;
  }

  /**
   * Compares an WebModule object with its JDO counterpart; returns
   * true if the key attributes of both objects are same and false otherwise.
   * Used only for search.
   */
  public boolean sameJdoTest(
    WebModule obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    // Unlike sameJdo, an attribute not set on the object is skipped rather than failing the set.
    // An object with none of fileName, parent and name set therefore matches on the first set.
    // Each mismatch is logged with a stack trace for diagnosis.
    boolean notSame = false;
    if (!notSame) {
      try {
        if (obj.hasFileName()) {
          String objVal = purifyString(obj.getFileName(),
            192);
          String jdoVal = (String)
              findLatestValue(this, "fileName", fileName_, updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "fileName"}), new Exception());
        notSame = true;
      }
    }
    try {
      if (!notSame && obj.hasParent()) {
        BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo)
            findLatestValue(this, "parent", parentSoftwareModule_, updateMap);
        if (!jdoCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
      notSame = true;
    }
    try {
      if (!notSame && obj.hasName()) {
        String objVal = purifyString(obj.getName(),
          192);
        String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
      notSame = true;
    }
    if (!notSame) {

      /*
       * All Keys are EQUAL
       */
      return true;
    }
    notSame = false;
    if (!notSame) {
      try {
        if (obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(),
            192);
          String jdoVal = (String)
              findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
        notSame = true;
      }
    }
    if (!notSame) {

      /*
       * All Keys are EQUAL
       */
      return true;
    }
    return false;
  }

  /**
   * Key values are purified to 192 characters, the same limit applied when sameJdoTest compares.
   * Keys the object does not set, or whose lookup fails, are left out, and sameJdo then counts
   * them as missing.
   */
  public static Map getJdoKeys(
    WebModule obj,
    TopologyActionContext ctx,
    JdoUpdateMap updateMap)
  {
    Map keys = new HashMap(13);
    try {
      if (obj.hasFileName()) {
        keys.put("fileName", purifyString(obj.getFileName(),
            192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "fileName"}), new Exception());
    }
    try {
      // The parent key holds the JDO found for the parent, which may be null. sameJdo treats a
      // null value the same as an absent key.
      if (obj.hasParent()) {
        keys.put(
          "parentSoftwareModule",
          AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "parent"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
      if (obj.hasName()) {
        keys.put("name", purifyString(obj.getName(),
            192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
    }
    try {
      if (obj.hasManagedSystemName()) {
        keys.put("managedSystemName", purifyString(obj.getManagedSystemName(),
            192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
    }
    return keys;
  }

  /**
   * Verifies whether the WebModule jdo is similar to another one; returns true
   * only if the names of both JDOs are set and equal.
   * A loose match based on ids.
   */
  public boolean similarJdo(WebModuleJdo obj)
  {
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;
    if (!notSimilar) {
      // Similar only when both names are non-null and equal. A null name on either side is never
      // similar.
      if ((name_ == null) || (obj.name_ == null)) {
        notSimilar = true;
      } else {
        if (!name_.equals(obj.name_)) {
          notSimilar = true;
        }
      }
    }
    if (!notSimilar) {
      return true;
    }
    return false;
  }

  // Update this JDO by an object, mark and sweep children as appropriate
  public void updateJdoByObj(
    WebModule obj,
    List guidMap,
    TopologyActionContext ctx,
    Set processedObjs,
    JdoUpdateMap updateMap,
    Map stknGuidMap,
    boolean updateNow,
    boolean overwrite)
    throws MissingKeyException
  {

    // Simple check for loops
    if (processedObjs.contains(obj)) {
      return;
    }

    try {
      /*
       * IMPORTANT: Set bidiFormat and bidiFlag on the object before
       * continuing with the hierarchical persistence below.
       */
      String bidiFormat = null;
      // The bidi format comes from this JDO if set, otherwise from the request, otherwise from a
      // fixed default. It is set on the object before the superclass update runs.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      } else {
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      }
      if (bidiFormat == null) {
        bidiFormat = "ILYNN";
      }
      ctx.getRequestContext().getBidiFlag();
      obj.setBidiFormat(bidiFormat);
      obj.setBidiFlag(3);
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

      // Correlate child collection-----------------------------------------------
      try {
        if (obj.hasConnections()) {
          WebConnection[] array = obj.getConnections();
          List newSet = new Vector();
          if (array != null) {
            for (int i = 0; i < array.length; i++) {
              // Null entries are skipped with a warning and do not appear in the new child list.
              if (array[i] == null) {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.web.WebConnection"}));
              } else {
                // Mark the relationship between that guy and this guy
                try {
                  // A child without a parent gets this object as its parent before it is
                  // persisted. A child that already has a parent keeps it.
                  if (!array[i].hasParent() || (array[i].getParent() == null)) {
                    array[i].setParent(obj);
                  }
                } catch (AttributeNotSetException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  array[i].setParent(obj);
                }
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs,
                  updateMap, stknGuidMap);
                newSet.add((WebConnectionJdo)bj);
              }
            }
          }
          // The child list is replaced only when none is stored yet or overwrite is true. The
          // replacement is queued in the update map and applied to connections_ at once only when
          // updateNow is true.
          if ((connections_ == null) || overwrite) {
            updateMap.add(this, new JdoArrayUpdate(this, "connections",
                (WebConnection[])newSet.toArray(new WebConnection[0]), true,
                Connects.class, true));
            if (updateNow) {
              log_.debug("Updating Now connections");
              connections_ = newSet;
            }
          }
        }
      } catch (AttributeNotSetException ex) {

        // Do nothing, nothing to mark and sweep
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
    } catch (Exception ex) {
      // Every failure is rethrown as MissingKeyException. An existing MissingKeyException is
      // passed through unchanged.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      }
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

  /**
   * Copies the fields of this JDO into another JDO and updates the
   * parent pointers of the copied children.
   */
  public void copyJdo(
    BaseJdo copyToJdo,
    JdoUpdateMap updateMap)
  {
    super.copyJdo(copyToJdo, updateMap);
    // When the target is not a WebModuleJdo, only the superclass fields are copied.
    if (!(copyToJdo instanceof WebModuleJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    WebModuleJdo jdo = (WebModuleJdo)copyToJdo;
    try {
      if (connections_ != null) {

        // Don't need to embellish or add a dependency, just
        // align dependency from individual object itself.
        WebConnectionJdo child = null;
        // The target shares this JDO's list rather than a copy. Each child then gets a queued
        // parent update pointing at the target.
        jdo.connections_ = this.connections_;

        // Need to set parent pointer
        if (jdo.connections_ != null) {
          Iterator iter = jdo.connections_.iterator();
          while (iter.hasNext()) {
            child = (WebConnectionJdo)iter.next();
            updateMap.add(child,
              new JdoParentUpdate(child, "parent", jdo, null, false));
          }
        }
      }
    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  // Override superclass's methods to deal with deleting parent/child references
  public void removeJdoRefs(TopologyActionContext ctx)
  {
    super.removeJdoRefs(ctx);
    removeOthers(connections_, ctx);
  }

  public void removeJdoRefs(
    TopologyActionContext ctx,
    Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.removeJdoRefs(ctx, removedGuidSet);
    removeOthers(connections_, ctx, removedGuidSet);
  }

  public void deleteJdoRefs(TopologyActionContext ctx)
  {
    super.deleteJdoRefs(ctx);
    deleteOthers(connections_, ctx);
  }

  public void deleteJdoRefs(
    TopologyActionContext ctx,
    Set removedGuidSet)
    throws AttributeNotSetException
  {
    super.deleteJdoRefs(ctx, removedGuidSet);
    deleteOthers(connections_, ctx, removedGuidSet);
  }

  public void restoreJdo(TopologyActionContext ctx)
  {
    undelete();
  }

  // For Change tracking
  /**
   * convenience method - called on the "left/update" object object, compares
   * JDOs by attributes
   */
  public ObjectCompareResults compareJdo(
    BaseJdo o,
    boolean includeDynamic,
    boolean includeDeep)
  {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(
    BaseJdo o,
    boolean includeDynamic,
    boolean includeDeep,
    TwoDimensionalMap refMap)
  {
    // A pair already recorded in refMap returns empty results. This stops recursion through cyclic
    // references.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdo(o, includeDynamic,
        includeDeep, refMap);
    WebModuleJdo obj;
    try {
      // When o is not a WebModuleJdo, only the superclass comparison results are returned.
      obj = (WebModuleJdo)o;
    } catch (Exception ex) {
      return results;
    }
    ArrayCompareResults arrayCmp = new ArrayCompareResults();
    ObjectCompareResults nested = null;
    Collection left = connections_;
    Collection right = obj.connections_;
    WebConnectionJdo jdoLeft = null;
    WebConnectionJdo jdoRight = null;
    if (((left != null) && (left.size() != 0))
        || ((right != null) && (right.size() != 0))) {
      if (left != null) {
        /**
         * Run thru left hand objects and compare to right side
         */
        Iterator leftIter = left.iterator();
        while (leftIter.hasNext()) {
          jdoLeft = (WebConnectionJdo)leftIter.next();
          boolean matchFound = false;
          if (right != null) {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext()) {
              jdoRight = (WebConnectionJdo)rightIter.next();
              // Each left child is paired with the first right child that similarJdo accepts. Only
              // that pair is compared deeply, and only non-empty differences are recorded.
              if (jdoLeft.similarJdo(jdoRight)) {
                nested = jdoLeft.compareJdo(jdoRight, includeDynamic,
                    includeDeep, refMap);
                if (!nested.isEmpty()) {
                  arrayCmp.addNestedResultsMatch(nested);
                }
                matchFound = true;
                break;
              }
            }
          }
          // A left child with no similar right child is recorded as present on the left only.
          if (!matchFound) {
            log_.debug(
              "com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo - Diff = connections, left missing");
            arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,
                null));
          }
        }
      }
      if (right != null) {
        /**
         * Run thru right hand objects to catch those missing on left side
         */
        Iterator rightIter = right.iterator();
        while (rightIter.hasNext()) {
          jdoRight = (WebConnectionJdo)rightIter.next();
          boolean matchFound = false;
          if (left != null) {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext()) {

              // OK to reuse jdoLeft
              jdoLeft = (WebConnectionJdo)leftIter.next();
              // This loop only finds right children with no similar left child. Matched pairs were
              // already compared in the first loop.
              if (jdoRight.similarJdo(jdoLeft)) {

                // Note, no compare is necessary is this has already
                // been done in the other loop.
                matchFound = true;
                break;
              }
            }
          }
          if (!matchFound) {
            log_.debug(
              "com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo - Diff = connections, right missing");
            arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,
                jdoRight));
          }
        }
      }
    }
    if (!arrayCmp.isEmpty()) {
      results.addNestedResults("connections", arrayCmp);
    }
    return results;
  }

  /*
   * (non-Javadoc)
   * @see com.ibm.cdb.topomgr.jdo.BaseJdo#versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext)
   */
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // The filter matches any stored row for this GUID whose version is not 0.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(guid_);
    return runQuerySingle(filter, paramDecl, paramList,
      WebModuleJdo.class, ctx.getPersistenceManager(), true) != null;
  }
}
