/*
 * Persists a topology J2EEServer model object as a JDO entity that holds a parent domain and a
 * list of deployed objects. The public persistJdo computes the object's GUIDs and runs a recursive
 * persistJdo that persists the parent first. It then finds a matching entity, first among pending
 * updates and then in the store, and either queues a new entity or reconciles the existing one.
 * All changes go into one shared JdoUpdateMap, which is written by updatePersistentStore before
 * any GUID aliases are updated. stknGuidMap collects the GUIDs by source token along the way, and
 * the findJdo, findSpecificJdo and sameJdo methods match entities by their parent and name keys.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject;
import com.seldelor.platform.model.topology.app.j2ee.J2EEDomain;
import com.seldelor.platform.model.topology.app.j2ee.J2EEServer;
import com.seldelor.platform.model.topology.relation.DeployedTo;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;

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
 * The two public fields are read and assigned directly by the update and copy logic below, as well
 * as through the accessors.
 */
public class J2EEServerJdo extends AppServerJdo
  implements J2EEServer
{
  private static Logger log_ = LogFactory.getLogger(J2EEServerJdo.class);

  /**
   * Same value that getClassName returns and that the error messages below pass as the class name.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.J2EEServer";
  /**
   * Holds the parent domain. Null means no parent, in which case getParent throws; setParent
   * casts, so it accepts only a J2EEDomainJdo.
   */
  public J2EEDomainJdo parentJ2EEServer_;
  /**
   * Null means the attribute was never set, which is distinct from an empty list;
   * hasDeployedObjectsRaw and getDeployedObjectsRaw both depend on that difference.
   */
  public List deployedObjectsRaw_;

  public String getClassName()
  {
    return "com.seldelor.platform.model.topology.app.j2ee.J2EEServer";
  }

  /**
   * A null guid gets a freshly generated one. The key is built from the guid plus the context
   * version, and the creator is the session user name only for a regular user, otherwise "system".
   * Any exception is logged and swallowed, which can leave the object partly initialised.
   */
  public J2EEServerJdo(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      if (guid == null)
        setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
      else {
        setGuid(guid);
      }
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setContextIp(ctx.getRequestContext().getContextIp());
      setDeleted(false);

      if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
        setCreatedBy(ctx.getSessionContext().getUserName());
      else {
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
   * Leaves every field at its default; none of the bookkeeping that the other constructor sets up
   * is done here.
   */
  public J2EEServerJdo() {
  }

  public J2EEDomain getParent() throws com.seldelor.platform.model.AttributeNotSetException {
    if (this.parentJ2EEServer_ == null) {
      throw new com.seldelor.platform.model.AttributeNotSetException();
    }
    return this.parentJ2EEServer_;
  }

  public void setParent(J2EEDomain parent) {
    this.parentJ2EEServer_ = ((J2EEDomainJdo)parent);
  }

  public boolean hasParent() {
    return this.parentJ2EEServer_ != null;
  }

  /**
   * Copies the list into a new array in list order; an empty list yields a zero-length array, and
   * only a null list throws.
   */
  public J2EEDeployedObject[] getDeployedObjectsRaw() throws com.seldelor.platform.model.AttributeNotSetException {
    if (this.deployedObjectsRaw_ == null)
      throw new com.seldelor.platform.model.AttributeNotSetException();
    J2EEDeployedObject[] result = new J2EEDeployedObject[this.deployedObjectsRaw_.size()];
    Iterator iter = this.deployedObjectsRaw_.iterator();
    int i = 0;
    while (iter.hasNext()) {
      result[i] = ((J2EEDeployedObject)iter.next());
      i++;
    }
    return result;
  }

  /**
   * Always replaces the list with a new Vector holding the array's elements in order; the array
   * must not be null, because its length is read directly.
   */
  public void setDeployedObjectsRaw(J2EEDeployedObject[] deployedObjects) {
    this.deployedObjectsRaw_ = new java.util.Vector();
    for (int i = 0; i < deployedObjects.length; i++)
    {
      this.deployedObjectsRaw_.add(deployedObjects[i]);
    }
  }

  public boolean hasDeployedObjectsRaw() {
    return this.deployedObjectsRaw_ != null;
  }

  /**
   * Lazily creates the list. Membership is tested with equals, so a duplicate is not added and the
   * method returns false.
   */
  public boolean addDeployedObjectsRaw(J2EEDeployedObject obj) {
    if (this.deployedObjectsRaw_ == null) {
      this.deployedObjectsRaw_ = new java.util.Vector();
    }

    if (!this.deployedObjectsRaw_.contains(obj)) {
      this.deployedObjectsRaw_.add(obj);
      return true;
    }
    return false;
  }

  /**
   * On a null list this creates an empty one and returns false, so hasDeployedObjectsRaw reports
   * true afterwards. Otherwise it removes one equal element and returns true.
   */
  public boolean removeDeployedObjectsRaw(J2EEDeployedObject obj) {
    if (this.deployedObjectsRaw_ == null) {
      this.deployedObjectsRaw_ = new java.util.Vector();
    }

    if (this.deployedObjectsRaw_.contains(obj)) {
      this.deployedObjectsRaw_.remove(obj);
      return true;
    }
    return false;
  }

  /**
   * The static query helpers bind the inherited generic versions to this class and to the
   * context's version and persistence manager.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Same as getAll, but restricted to entities carrying the current request's run id.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  public static void gcJdo(TopologyActionContext ctx)
  {
    gcJdo(com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Adds "parent" and "deployedObjectsRaw" only when each is set, so a map for an entity without a
   * parent has no "parent" key at all; an exception while reading either value is logged and that
   * key is skipped.
   */
  public Map getAllAttributes() {
    Map attributes = super.getAllAttributes();
    try {
      if (hasParent())
        attributes.put("parent", getParent());
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    try {
      if (hasDeployedObjectsRaw())
        attributes.put("deployedObjectsRaw", getDeployedObjectsRaw());
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    return attributes;
  }

  /**
   * Builds "hostName:sapName" from the host's and primary SAP's own display names, for example
   * "web01:9080". With no host the result starts with the colon, such as ":9080". The result is
   * then passed through purifyString with the 192 limit used for names elsewhere.
   */
  public String generateDisplayName()
    throws com.seldelor.platform.model.AttributeNotSetException
  {
    String name = "";
    String part = "";
    if (getHost() != null) {
      part = part + ((BaseJdo)getHost()).generateDisplayName();
    }
    name = name + part;
    if (getPrimarySAP() != null) {
      part = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
    }
    name = name + ":" + part;

    return purifyString(name, 192);
  }

  /**
   * Convenience entry that discards the source-token map it creates.
   */
  public static J2EEServerJdo persistJdo(J2EEServer obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException
  {
    return persistJdo(obj, new HashMap(), ctx);
  }

  /**
   * Top-level entry. A failure while computing GUIDs is logged rather than thrown and leaves
   * guidMap null. All changes for the object graph are queued in one update map and written in a
   * single updatePersistentStore call. The alias GUID update runs only after that write and only
   * when aliasing is enabled.
   */
  public static J2EEServerJdo persistJdo(J2EEServer obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException
  {
    NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
      if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap);
      }
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    // One update map is shared through the whole recursion, so related objects queued earlier in
    // the same call can be found before anything is written.
    com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap = new com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap();
    J2EEServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    updatePersistentStore(updateMap, ctx);

    log_.debug("Updating GUIDs");
    if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
      updateGuids(guidMap);
    }
    log_.debug("Updating GUIDs - done");
    return jdo;
  }

  /**
   * Recursive worker shared with other entity types via persistOther. processedObjs is passed down
   * to updateJdoByObj, which returns at once for an object already in it.
   */
  public static J2EEServerJdo persistJdo(J2EEServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException
  {
    try
    {
      // The parent is persisted first so that updateJdoByObj's lookup of the parent finds it in
      // updateMap.
      if (obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null)
    {
      // A new entity takes the top GUID from guidMap. Without one the object cannot be keyed, and
      // MissingKeyException is thrown.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      }

      J2EEServerJdo jdo = new J2EEServerJdo(masterGuid, ctx);

      try
      {

        // stknGuidMap maps each source token to a Guid, while objects without a token gather under
        // the "" key in a Set of Guids. Values therefore differ in type depending on the key, and
        // callers of persistJdo2 must allow for that.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else if (stknGuidMap.containsKey(""))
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
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Queuing the new entity before filling it lets findJdo, which scans updateMap for the top
      // GUID, find it during the recursion and in the final lookup below.
      updateMap.add(jdo, new com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      // A brand-new entity is always written with overwrite set to true.
      jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
    else
    {
      // The no-op entry registers the existing entity in updateMap so later lookups in this batch
      // find it there.
      updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo));

      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else if (stknGuidMap.containsKey(""))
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
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Lower priority numbers win. For example, with a stored priority of 5, a request at 3
      // overwrites and lowers the stored value to 3, a request at 5 overwrites without a priority
      // change, and a request at 7 only fills fields that are still null. A deleted entity is
      // always overwritten and is queued for undelete.
      boolean overwrite = (existingJdo.getDeleted()) || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // There are three cases. If the existing entity is this class or a subclass, it is updated
      // in place. If it is a superclass, it is morphed into a new J2EEServerJdo that keeps the
      // same GUID and key. Any other class is marked deleted, and a new entity with the same GUID
      // is filled in its place.
      if (com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.class.isAssignableFrom(existingJdo.getClass()))
      {
        ((J2EEServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

        // Stamps the entity with the current run id when this run differs from the one that last
        // touched it.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEServerJdo.class))
      {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        J2EEServerJdo jdo;
        try
        {
          jdo = new J2EEServerJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        // Field values are copied onto the replacement before morphJdo, and only then does the
        // model object's data go over them.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
      }
      else {
        log_.debug("Want class J2EEServerJdo, got " + existingJdo.getClass().getName());
        J2EEServerJdo jdo;
        // The old entity of an unrelated class is queued as deleted before the replacement is
        // built with the same GUID.
        updateMap.add(existingJdo, new com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
        try
        {
          jdo = new J2EEServerJdo(existingJdo.getGuid(), ctx);
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // Repeats the lookup after all changes are queued. If the entity found is not a J2EEServerJdo,
    // the method returns null, and findJdoTest runs only for the mismatch details it logs.
    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
    J2EEServerJdo objToReturn = (foundJdo instanceof J2EEServerJdo) ? (J2EEServerJdo)foundJdo : null;
    if ((objToReturn == null) || (!(objToReturn instanceof J2EEServerJdo))) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "J2EEServerJdo" }));
    }

    return objToReturn;
  }

  /**
   * Same as persistJdo, but returns the source-token-to-GUID map filled during the call.
   */
  public static Map persistJdo2(J2EEServer obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException
  {
    Map stknGuidMap = new HashMap();
    persistJdo(obj, stknGuidMap, ctx);
    return stknGuidMap;
  }

  /**
   * Returns null when the object has no GUID or when reading it fails; in the failure case the
   * error is logged.
   */
  public static BaseJdo getJdoByGuid(J2EEServer obj, TopologyActionContext ctx)
  {
    try
    {
      if ((obj.hasGuid()) && (obj.getGuid() != null))
        return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (com.seldelor.platform.model.AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  /**
   * Recomputes the GUIDs and looks the entity up in the store by master GUID. A GUID computation
   * or lookup failure returns null. With no master GUID it throws MissingKeyException only when
   * there is no top GUID either, and otherwise returns null.
   */
  public static BaseJdo getJdo(J2EEServer obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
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

    BaseJdo j = null;
    try {
      j = getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    return j;
  }

  /**
   * Pending entities are checked first by top GUID, so entities queued in this batch win over
   * stored rows; the store is then queried by master GUID. A pending entry whose GUID cannot be
   * read is logged and skipped.
   */
  public static BaseJdo findJdo(J2EEServer obj, List guidMap, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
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
        if (!j.getGuid().equals(guid))
          continue;
        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
        return j;
      } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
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
   * Tries the key-based match for this class first and then the superclass lookup.
   * MissingKeyException comes out only when both fail for a missing key; if only one fails and the
   * other finds nothing, the result is null.
   */
  public static BaseJdo findJdo(J2EEServer obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean missingKey = false;

    try
    {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
    }
    catch (MissingKeyException mkex) {
      missingKey = true;
    }

    try
    {
      return AppServerJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex)
    {
      if (missingKey)
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.J2EEServer");
    }
    return null;
  }

  /**
   * Scans only pending J2EEServerJdo entries using the parent and name keys, then falls back to
   * getJdo. The key map is cleared in finally whether a match is found or an exception escapes.
   */
  public static BaseJdo findSpecificJdo(J2EEServer obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        if (!(j instanceof J2EEServerJdo))
          continue;
        if (((J2EEServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
          return j;
      }
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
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
   * Diagnostic twin of findJdo. It searches the same way but uses sameJdoTest, which logs each
   * mismatch with a stack trace.
   */
  public static BaseJdo findJdoTest(J2EEServer obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;
    return AppServerJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(J2EEServer obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if (j instanceof J2EEServer)
        if (((J2EEServerJdo)j).sameJdoTest(obj, ctx, updateMap))
          return j;
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
      return jdo;
      return null;
    }

    /**
     * Both the parent and name keys are required, and a missing or null key counts as not the
     * same. The entity side is read through findLatestValue, so a value queued in updateMap but
     * not yet written is the one compared.
     */
    public boolean sameJdo(J2EEServer obj, Map objKeys, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    {
      boolean notSame = false;

      if (!notSame) {
        if (objKeys.get("parentJ2EEServer") != null) {
          BaseJdo objVal = (BaseJdo)objKeys.get("parentJ2EEServer");
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", this.parentJ2EEServer_, updateMap);
          if (!jdoCompare(objVal, jdoVal))
            notSame = true;
        } else {
          notSame = true;
        }
      }
      if (!notSame) {
        if (objKeys.get("name") != null) {
          String objVal = (String)objKeys.get("name");
          String jdoVal = (String)findLatestValue(this, "name", this.name_, updateMap);
          if (!stringCompare(objVal, jdoVal))
            notSame = true;
        } else {
          notSame = true;
        }
      }
      if (!notSame)
      {
        return true;
      }return false; } 
    /**
     * Unlike sameJdo, a parent or name that the model object does not have is skipped rather than
     * treated as a mismatch. The name is purified with the 192 limit before it is compared.
     */
    public boolean sameJdoTest(J2EEServer obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) throws MissingKeyException { boolean notSame = false;

      if (!notSame)
      {
        try {
          if (obj.hasParent())
          {
            BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap);

            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", this.parentJ2EEServer_, updateMap);

            if (!jdoCompare(objVal, jdoVal))
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.J2EEServer", jdoVal, objVal }), new Exception());
            }
          }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.J2EEServer", "parent" }), new Exception());
          notSame = true;
        }
      }

      try
      {
        if ((!notSame) && (obj.hasName())) {
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String)findLatestValue(this, "name", this.name_, updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.J2EEServer", jdoVal, objVal }), new Exception());
          }
        }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.J2EEServer", "name" }), new Exception());
        notSame = true;
      }
      if (!notSame)
      {
        return true;
      }return false; } 
    /**
     * The parent key is the parent's resolved JDO entity, not the model object, so sameJdo can
     * compare it with the stored reference. Any failure is logged and the key is left out, which
     * makes sameJdo report a mismatch.
     */
    public static Map getJdoKeys(J2EEServer obj, TopologyActionContext ctx, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {
      Map keys = new HashMap(13);
      try
      {
        if (obj.hasParent())
        {
          keys.put("parentJ2EEServer", J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap));
        }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.J2EEServer", "parent" }), new Exception());
      } catch (MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
      }

      try {
        if (obj.hasName())
        {
          keys.put("name", purifyString(obj.getName(), 192));
        }
      }
      catch (com.seldelor.platform.model.AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.J2EEServer", "name" }), new Exception());
      }

      return keys;
    }

    /**
     * Two alternative rules apply. Entities are similar when their primary SAPs are similar and
     * their keyNames are equal, or else when their managedSystemNames are equal. A null value on
     * either side fails that rule; for example, matching SAP and managed system name but different
     * keyNames still returns true through the second rule.
     */
    public boolean similarJdo(J2EEServerJdo obj)
    {
      if (obj == null)
        return false;

      boolean notSimilar = false;

      if (!notSimilar) {
        if ((this.primarySAP_ != null) && (obj.primarySAP_ != null))
        {
          if (!this.primarySAP_.similarJdo(obj.primarySAP_))
            notSimilar = true;
        } else {
          notSimilar = true;
        }
      }
      if (!notSimilar) {
        if ((this.keyName_ != null) && (obj.keyName_ != null))
        {
          if (!this.keyName_.equals(obj.keyName_))
            notSimilar = true;
        } else {
          notSimilar = true;
        }
      }
      if (!notSimilar) {
        return true;
      }

      notSimilar = false;

      if (!notSimilar) {
        if ((this.managedSystemName_ != null) && (obj.managedSystemName_ != null))
        {
          if (!this.managedSystemName_.equals(obj.managedSystemName_))
            notSimilar = true;
        } else {
          notSimilar = true;
        }
      }
      if (!notSimilar) {
        return true;
      }
      return false;
    }

    /**
     * Returns early for an already processed object, which keeps cyclic graphs from recursing. The
     * bidi format comes from this entity, then from the request, then from a fixed default, and is
     * written onto the model object before the parent and superclass data are handled.
     */
    public void updateJdoByObj(J2EEServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
      throws MissingKeyException
    {
      if (processedObjs.contains(obj)) {
        return;
      }

      try
      {
        String bidiFormat = null;
        if (hasBidiFormat())
          bidiFormat = getBidiFormat();
        else {
          bidiFormat = ctx.getRequestContext().getBidiFormat();
        }if (bidiFormat == null)
          bidiFormat = "ILYNN";
        ctx.getRequestContext().getBidiFlag();

        obj.setBidiFormat(bidiFormat);
        obj.setBidiFlag(3);
        try
        {
          if (obj.hasParent()) {
            // The lookup uses guidMap and normally finds the parent that persistJdo queued just
            // before this call.
            J2EEDomainJdo parentJdo = (J2EEDomainJdo)J2EEDomainJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);

            if (parentJdo != null) {
              // A parent update is queued whenever the parent is found. Linking this server into
              // the parent's server list, and setting the field, happen only when no parent is set
              // yet or when overwrite is true.
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate(this, "parent", parentJdo, null, false));
              if ((this.parentJ2EEServer_ == null) || (overwrite))
              {
                // With updateNow false the field changes only when the queued update is applied,
                // so reads in the meantime go through findLatestValue.
                if (updateNow) {
                  log_.debug("Updating Now parentJ2EEServer");
                  this.parentJ2EEServer_ = parentJdo;
                }

                // Adds this server to the parent's "servers" list under a MemberOf relation.
                updateMap.add(parentJdo, new com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate(parentJdo, "servers", this, MemberOf.class, true));

                // Registers each server already linked to the parent with a no-op update, so they
                // are tracked in this batch.
                List xl = parentJdo.servers_;

                if (xl != null) {
                  Iterator xlIter = xl.iterator();
                  while (xlIter.hasNext()) {
                    BaseJdo xlJdo = (BaseJdo)xlIter.next();
                    updateMap.add(xlJdo, new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(xlJdo));
                  }
                }
              }
            }
          }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Superclass fields are handled after the parent link and before the deployed objects.
        super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

        try
        {
          // Each non-null element is persisted through persistOther, while null elements only
          // trigger a warning. The whole list is then replaced under a DeployedTo relation, but
          // only when it was unset or overwrite is true.
          if (obj.hasDeployedObjectsRaw()) {
            J2EEDeployedObject[] array = obj.getDeployedObjectsRaw();
            java.util.List newSet = new java.util.Vector();

            if (array != null) {
              for (int i = 0; i < array.length; i++)
              {
                if (array[i] == null) {
                  log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.J2EEDeployedObject" }));
                }
                else {
                  BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);

                  newSet.add((J2EEDeployedObjectJdo)bj);
                }
              }
            }

            if ((this.deployedObjectsRaw_ == null) || (overwrite))
            {
              updateMap.add(this, new com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate(this, "deployedObjectsRaw", newSet.toArray(new J2EEDeployedObject[0]), false, DeployedTo.class, true));

              if (updateNow) {
                log_.debug("Updating Now deployedObjectsRaw");
                this.deployedObjectsRaw_ = newSet;
              }
            }
          }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
      }
      catch (Exception ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
        if ((ex instanceof MissingKeyException))
          throw ((MissingKeyException)ex);
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }

    /**
     * After the superclass copy, a target of another class only causes an error to be logged. The
     * parent goes through checkForMorphTarget so that it points at the replacement when the parent
     * was morphed in the same batch. The deployed-object list reference is assigned directly, so
     * both entities share one list.
     */
    public void copyJdo(BaseJdo copyToJdo, com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
    {
      super.copyJdo(copyToJdo, updateMap);
      if (!(copyToJdo instanceof J2EEServerJdo))
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        return;
      }
      J2EEServerJdo jdo = (J2EEServerJdo)copyToJdo;
      try
      {
        if (this.parentJ2EEServer_ != null) {
          jdo.parentJ2EEServer_ = ((J2EEDomainJdo)updateMap.checkForMorphTarget(this.parentJ2EEServer_));
        }

        if (this.deployedObjectsRaw_ != null)
          jdo.deployedObjectsRaw_ = this.deployedObjectsRaw_;
      }
      catch (Exception ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
      }
    }

    /**
     * These four reference-handling overrides add nothing and defer wholly to AppServerJdo.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
      super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
      super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
      super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException {
      super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring only clears the deleted state; the context is not used.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
      undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
      return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * A pair already recorded in refMap returns a fresh result without comparing again, which
     * stops cycles between entities that reference each other. This class compares no fields of
     * its own, so the results come entirely from the superclass.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
    {
      if (refMap.get(this, o) != null) {
        return new ObjectCompareResults(this, o);
      }
      ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
      try {
        J2EEServerJdo obj = (J2EEServerJdo)o;

        return results;
      }
      catch (Exception ex) {
      }
      return results;
    }

    /**
     * True when any stored J2EEServerJdo row has this GUID and a version other than 0.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();

      paramList.add(this.guid_);
      return runQuerySingle(filter, paramDecl, paramList, J2EEServerJdo.class, ctx.getPersistenceManager(), true) != null;
    }
  }
