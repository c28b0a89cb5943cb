/*
 * Stores a web module as a persistent record: the software module's inherited attributes plus a
 * managed list of WebConnection children in connections_. The public persistJdo entry points
 * compute GUID results for the incoming WebModule. Depending on the settings, they may then merge
 * several stored masters into one durable record and alias GUIDs. Next they run the recursive
 * persistJdo, which persists the parent first, finds an existing record, creates, updates or
 * morphs it, and queues every change in a shared JdoUpdateMap that is flushed afterwards. The
 * stknGuidMap passed through all calls collects the GUID assigned to each source token. The
 * field-index methods at the end route every read and write of connections_ through the JDO
 * StateManager.
 */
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
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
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

public class WebModuleJdo
    extends SoftwareModuleJdo
    implements PersistenceCapable, WebModule {

  private static Logger log_ = LogFactory.getLogger(WebModuleJdo.class);
  /**
   * Model interface name returned by getClassName, pushed onto the updateMap class-name list for
   * attribute prioritization, and used as the message of the MissingKeyException thrown from
   * findJdo.
   */
  static final String OBJECT_CLASS_NAME =
      "com.seldelor.platform.model.topology.app.web.WebModule";

  /**
   * Number of managed fields declared by the superclasses; connections_ has absolute field index
   * jdoInheritedFieldCount + 0, and every index method below subtracts this value to get a local
   * index.
   */
  private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;
  private static final long serialVersionUID = 3574559034944389752L;

  // JDO metadata registration for the managed field connections_
  static {
    // Read from the superclass before registration so that the inherited count is fixed before any
    // field index is computed; the single local field connections_ is registered with List as its
    // declared type.
    jdoInheritedFieldCount = SoftwareModuleJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = SoftwareModuleJdo.class;
    jdoFieldNames = new String[] {"connections_"};
    jdoFieldTypes = new Class[] {List.class};
    jdoFieldFlags = new byte[] {10};
    // Registers the field metadata with the JDO helper together with a prototype built by the
    // no-argument constructor, so the runtime can create instances of this class through
    // jdoNewInstance.
    JDOImplHelper.registerClass(WebModuleJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
        jdoPersistenceCapableSuperclass, new WebModuleJdo());
  }

  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Children of this module; null means the attribute is not set, so hasConnections returns false
   * and getConnections throws. Code that may run on a managed instance reads and writes it through
   * jdoGetconnections_ and jdoSetconnections_, so the state manager can load it and see changes.
   */
  public List connections_;

  /**
   * Builds a new record for the current context: a null guid gets a freshly generated unique id,
   * and the primary key is built from the guid and the context version. Any exception is logged
   * and swallowed, which can leave the instance partly initialized rather than failing the caller.
   */
  public WebModuleJdo(Guid guid, TopologyActionContext ctx) {
    try {
      if (guid == null) {
          setGuid(constructGuid(IdGenerator.generateUniqueId()));
      }
      else {
          setGuid(guid);
      }
      // setGuid must run first because constructPk reads the guid through getGuid.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // The session user is recorded only for a regular user; a missing session context or a
      // non-regular user both record "system" as creator.
      if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
          setCreatedBy(ctx.getSessionContext().getUserName());
      else
          setCreatedBy("system");
      // Mirrors the creator that was just set, so a new record starts with creator and last
      // modifier equal.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    }
    catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Used for the JDO prototype and by jdoNewInstance; it sets no guid, key or version, only the
   * attribute priority cache.
   */
  public WebModuleJdo() {
      setAttrPrioCache();
  }

   /**
    * Copies the list into a new array in iteration order; an empty list yields a zero-length
    * array, while a null list throws AttributeNotSetException.
    */
   public WebConnection[]
      getConnections() throws AttributeNotSetException {

    // Each call goes through the static accessor, so on a managed instance the field is loaded
    // from the state manager if needed.
    if (jdoGetconnections_(this) == null) throw new AttributeNotSetException();

    WebConnection[] result =
        new WebConnection[jdoGetconnections_(this).size()];
    Iterator iter = jdoGetconnections_(this).iterator();
    int i = 0;

    while (iter.hasNext()) {
      result[i] = (WebConnection) iter.next();
      i++;
    }

    return result;
  }

  /**
   * Replaces the whole list with a new Vector and appends every element in order. Duplicates are
   * kept, unlike addConnections. An empty array leaves an empty but set list, so hasConnections
   * becomes true.
   */
  public void setConnections(WebConnection[] connections) {
    jdoSetconnections_(this, new Vector());
    for (int i = 0; i < connections.length; i++) {
      jdoGetconnections_(this).add(connections[i]);
    }
  }

  public boolean hasConnections() {
    return (jdoGetconnections_(this) != null);
  }

  /**
   * Creates the list on first use and adds obj only if the list does not already contain it by
   * equals; returns true only when the element was added.
   */
  public boolean addConnections(WebConnection obj) {
    if (jdoGetconnections_(this) == null)
      jdoSetconnections_(this, new Vector());

    if (!jdoGetconnections_(this).contains(obj)) {
      jdoGetconnections_(this).add(obj);
      return true;
    }
    return false;
  }

  /**
   * Returns true only when obj was present and has been removed; a null list is first replaced by
   * an empty Vector, after which the call returns false.
   */
  public boolean removeConnections(WebConnection obj) {
    if (jdoGetconnections_(this) == null)
      jdoSetconnections_(this, new Vector());

    if (jdoGetconnections_(this).contains(obj)) {
      jdoGetconnections_(this).remove(obj);
      return true;
    }

    return false;
  }


  /**
   * Delegates to the inherited query for this class at the context version; excludeSubclass is
   * passed through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(WebModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Same as getAll, but also filtered by the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(WebModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Delegates the cleanup to the inherited gcJdo for this class at the context version.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(WebModuleJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Adds the children under the key "connections" as an array, and only when the list is set; the
   * superclass supplies the rest of the map.
   */
  public Map getAllAttributes(){
    Map m = super.getAllAttributes();
    try {
      if (hasConnections()) {
        m.put("connections", getConnections());
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    return m;
  }

  /**
   * Uses the file name on its own when it is set and non-empty; otherwise it falls back to the
   * parent:fileName:name rule. For example, fileName "app.war" gives "app.war". The method throws
   * when the fallback also yields null or an empty string.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug(/*NLS-CHECKED*/"generateDisplayName() start");
    String name = /*NLS-CHECKED*/"";
    String text = /*NLS-CHECKED*/"";
    boolean attrNotSet = false;

    // namingRule[0]
    log_.debug("temporary hack");
    // disabled is fixed to false here, so the file name is always consulted.
    boolean disabled = false;
    disabled = false;
    if(!disabled) {
      // generate part for the naming rule
      {// attribute fileName
        if(hasFileName())
          text = /*NLS-CHECKED*/""+getFileName();  // string attribute type
        else
          attrNotSet = true;
      }
    }
    if(!attrNotSet && text!=null && !(/*NLS-CHECKED*/text.equals(""))) {
      name = name + text;
    }
    else {
        log_.debug(/*NLS-CHECKED*/"attribute fileName not set");
        name = generateDisplayNameWithNamingRule0();
        if(name == null || name.equals(/*NLS-CHECKED*/"")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
       }
      // Both the direct and the fallback result pass through BaseJdo.purifyString with 192, the
      // same limit applied to key strings in getJdoKeys and sameJdoTest.
      return BaseJdo.purifyString(name, 192);
    }

  /**
   * Joins three parts with ":", the parent's display name, the file name and the name. As soon as
   * one part is unset or empty, the whole result comes from the managedSystemName rule instead.
   * For example, parent "srv1", file "app.war" and name "App" give "srv1:app.war:App", but a
   * missing name gives just the managed system name.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug(/*NLS-CHECKED*/"generateDisplayNameWithNamingRule0() start");
    String name = /*NLS-CHECKED*/"";
    String text = /*NLS-CHECKED*/"";
    boolean attrNotSet = false;

    // namingRule 0[0]
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if(!disabled || disabledExist) {
      // generate part for the naming rule
      {// attribute parent
        // Recurses into the parent's own display-name generation, so an AttributeNotSetException
        // from the parent chain propagates out of this method.
        if(hasParent())
          text = /*NLS-CHECKED*/""+((BaseJdo) getParent()).generateDisplayName();  // ref type(1)
        else
          attrNotSet = true;
      }
    }
    // With disabled and disabledExist both false, this branch is never taken, and the next test
    // reduces to an unset or empty part.
    if(disabled && !disabledExist) {
      log_.debug(/*NLS-CHECKED*/"attribute parent is disabled and not set");
    }
    else if((disabled && disabledExist) || attrNotSet || text==null || text.equals(/*NLS-CHECKED*/"")) {
      log_.debug(/*NLS-CHECKED*/"attribute parent not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug(/*NLS-CHECKED*/"name0="+name);
      return name;
    }
    else {
      name = name + text;
    }

    // namingRule 0[1]
    disabled = false;
    disabledExist = false;
    disabled = false;
    if(!disabled || disabledExist) {
      // generate part for the naming rule
      {// attribute fileName
        // attrNotSet carries over from the parent part, but it is still false here because that
        // part succeeded.
        if(hasFileName())
          text = /*NLS-CHECKED*/""+getFileName();  // string attribute type
        else
          attrNotSet = true;
      }
    }
    if(disabled && !disabledExist) {
      log_.debug(/*NLS-CHECKED*/"attribute fileName is disabled and not set");
    }
    else if((disabled && disabledExist) || attrNotSet || text==null || text.equals(/*NLS-CHECKED*/"")) {
      log_.debug(/*NLS-CHECKED*/"attribute fileName not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug(/*NLS-CHECKED*/"name0="+name);
      return name;
    }
    else {
      name = name + /*NLS-CHECKED*/":" + text;
    }

    // namingRule 0[2]
    disabled = false;
    disabledExist = false;
    disabled = false;
    if(!disabled || disabledExist) {
      // generate part for the naming rule
      {// attribute name
        // Same pattern as the file name step; only a set, non-empty name lets the three-part
        // result be returned.
        if(hasName())
          text = /*NLS-CHECKED*/""+getName();  // string attribute type
        else
          attrNotSet = true;
      }
    }
    if(disabled && !disabledExist) {
      log_.debug(/*NLS-CHECKED*/"attribute name is disabled and not set");
    }
    else if((disabled && disabledExist) || attrNotSet || text==null || text.equals(/*NLS-CHECKED*/"")) {
      log_.debug(/*NLS-CHECKED*/"attribute name not set or null value");
      name = generateDisplayNameWithNamingRule1();
      log_.debug(/*NLS-CHECKED*/"name0="+name);
      return name;
    }
    else {
      name = name + /*NLS-CHECKED*/":" + text;
    }
    return name;
  }

  /**
   * Last fallback: returns the managed system name, or an empty string when it is unset or empty.
   * Because the three-part rule returns this value unchanged, an empty result makes
   * generateDisplayName throw.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    log_.debug(/*NLS-CHECKED*/"generateDisplayNameWithNamingRule1() start");
    String name = /*NLS-CHECKED*/"";
    String text = /*NLS-CHECKED*/"";
    boolean attrNotSet = false;

    // namingRule 1[0]
    boolean disabled = false;
    boolean disabledExist = false;
    disabled = false;
    if(!disabled || disabledExist) {
      // generate part for the naming rule
      {// attribute managedSystemName
        if(hasManagedSystemName())
          text = /*NLS-CHECKED*/""+getManagedSystemName();  // string attribute type
        else
          attrNotSet = true;
      }
    }
    if(disabled && !disabledExist) {
      log_.debug(/*NLS-CHECKED*/"attribute managedSystemName is disabled and not set");
    }
    else if((disabled && disabledExist) || attrNotSet || text==null || text.equals(/*NLS-CHECKED*/"")) {
      log_.debug(/*NLS-CHECKED*/"attribute managedSystemName not set or null value");
      // Only logs; the empty name is returned to the caller, which decides whether to fail.
      log_.info("unexpected error: cannot generate displayName");
      
    }
    else {
      name = name + text;
    }
    return name;
  }

  /**
   * Convenience entry point that passes a fresh source-token map, so the caller never sees the
   * token-to-GUID entries collected during the run.
   */
  public static WebModuleJdo persistJdo(WebModule obj, TopologyActionContext ctx) throws AccessException,  MissingKeyException, GuidExistsException {
    log_.debug(/*NLS-CHECKED*/"ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.WebModule, TopologyActionContext)");

    WebModuleJdo returnValue = null;

    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug(/*NLS-CHECKED*/"EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.WebModule, TopologyActionContext)");
    return returnValue;
  }

  /**
   * The steps run in this order: compute GUID results, optionally merge several masters into one,
   * optionally alias GUIDs, persist recursively, flush updateMap, and finally rewrite GUIDs over a
   * JDBC connection. Any failure in guid computation, merging or correlation is logged and
   * reported as a MissingKeyException, so nothing is persisted from a null or partial guidMap.
   */
  public static WebModuleJdo persistJdo(WebModule obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException,  MissingKeyException, GuidExistsException {
    log_.debug(/*NLS-CHECKED*/"ENTRY: persistJDO(com.seldelor.platform.model.topology.app.web.WebModule, Map, TopologyActionContext)");

    // dependencyMap is sized small and filled by computeGuidResults; guidMap receives one
    // GuidResult per object in the incoming graph.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
        guidMap =  namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

        // When the incoming object's GUIDs resolve to several masters, pick the durable one
        // and merge the others into it.
        if (!props.getReconciliationEnhancementsEnabled()) {
        } else
            if (!props.getReconciliationMergeEnabled()) {
        } else {
            // Merging only happens when the computed GUIDs of obj resolve to more than one stored
            // master; a null list or a single master skips it.
            List masterGuids = getGuidMasters(obj, guidMap);

            if (masterGuids != null && masterGuids.size() > 1) {
                ArrayList masterJdos = new ArrayList();
                for (int i = 0; i < masterGuids.size(); i++) {
                    Guid aMasterGuid = (Guid) masterGuids.get(i);
                    // Positions in masterJdos match positions in masterGuids; a GUID with no
                    // stored record contributes null, which the merge loop below skips.
                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                }
                BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                if (durableJdo != null) {
                // The durable record is taken out of the list so that the loop merges only the
                // other masters into it.
                masterJdos.remove(durableJdo);
                // move the durable JDO's guid to the front of the incoming CI's guid list

                GuidResult gResult = getGuidResult(guidMap, obj);
                List guids = gResult.getGuidList();
                Guid durableGuid = durableJdo.getGuid();
                // Removing before inserting avoids a duplicate entry; for example, the list [g2,
                // g1, g3] with durable g1 becomes [g1, g2, g3]. The list is changed in place, so
                // guidMap sees the new order.
                guids.remove(durableGuid);
                guids.add(0, durableGuid);

                // merge the transient ones into the durable one, one at a time
                for (int i = 0; i < masterJdos.size(); i++) {
                    BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                    if (transientJdo != null) {
                        // Merge changes go into the same updateMap that the recursive persist
                        // fills, so they are written in the same flush as the incoming data.
                        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                }
                }
            }
            // end merge transient masters
        }
        if (props.getTopomgrGuidAliasing()) {
            // GUID correlation happens before anything is persisted; the matching rewrite of
            // stored GUIDs runs after the flush below.
            correlateGuids(guidMap, ctx.getVersion());
        }
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // Every failure, including runtime errors, becomes a MissingKeyException; the original cause
      // only appears in the log.
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // The recursive persist only queues work; the empty processed set is shared by every object
    // reached from obj, including its parent and children.
    WebModuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // The flush must follow the recursive persist because records created, updated or morphed
    // there exist only as queued entries until this call.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
        // Takes the JDBC connection from the persistence manager for the GUID rewrite; it is
        // closed in finally even when updateGuids throws, and a failure to close is only logged.
        Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
        try {
            updateGuids(guidMap, conn);
        } finally {
            try {
                conn.close();
            } catch (Exception ex) {
                log_.error("Unexpected error", ex);
            }
        }
    }
    log_.debug("Updating GUIDs - done");

  log_.debug(/*NLS-CHECKED*/"EXIT:  persistJDO(com.seldelor.platform.model.topology.app.web.WebModule, Map, TopologyActionContext)");
  return jdo;
}

  /**
   * Recursive step for one object: the parent is persisted first, and the object is then looked up
   * in updateMap or the store. The method then creates, updates in place, or morphs a record, and
   * the result is looked up again at the end. All writes are queued in updateMap, and every
   * reached object shares processedObjs and stknGuidMap.
   */
  public static WebModuleJdo persistJdo(WebModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,  MissingKeyException, GuidExistsException {
    String attrPriosFromDb = null;

    try {
      // The parent goes through persistOther before this object is looked up, so a parent-based
      // key can resolve to a record that already exists in updateMap.
      if (obj.hasParent())
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // findJdo checks updateMap by top GUID before the store, so an object already created earlier
    // in this run is reused instead of being created twice.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {
      // With no usable GUID at all the object cannot be keyed, so persisting stops with
      // MissingKeyException.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
        throw new MissingKeyException();
      }
      WebModuleJdo jdo;
      {
        // The new record takes the master GUID plus the version, run id and priority from the
        // context through the constructor.
        jdo = new WebModuleJdo(masterGuid,ctx);
        try{
                if(obj.hasSourceToken())
                {
                    // A source token maps to a single Guid, while the entry for objects without a
                    // token holds a Set of Guids, so readers of this map must handle both value
                    // types.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                        // objects without a source token are collected under the empty key
                        if(stknGuidMap.containsKey("")){
                                // The existing Set is updated in place; removing and putting it
                                // back stores the same Set under the same key.
                                Set guidSet = (Set)stknGuidMap.get("");
                                guidSet.add(masterGuid);
                                stknGuidMap.remove("");
                                stknGuidMap.put("",guidSet);
                        }
                        else{
                                Set guidSet = new HashSet();
                                guidSet.add(masterGuid);
                                stknGuidMap.put("",guidSet);
                        }
                }

        }catch(AttributeNotSetException anex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anex);
        }
        // Queued before updateJdoByObj so that, because findJdo scans updateMap.getJdos, lookups
        // made while children are persisted return this new instance.
        updateMap.add(jdo,new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      }

      try {
        // attrPriosFromDb is still null here, since a new record has no stored priorities.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    else {
      // A no-op entry registers the existing record in updateMap, so later lookups in this run
      // find it without querying the store again.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // begin - reconciliation prioritization 
        if (existingJdo!=null && existingJdo.hasAttrPrios()) {
            // The stored per-attribute priorities are passed to updateJdoByObj so that
            // prioritization can decide which incoming attributes may overwrite stored ones.
            attrPriosFromDb = existingJdo.getAttrPrios();

            if(attrPriosFromDb != null)
                log_.debug(/*NLS-CHECKED*/"Prioritization: attrPriosFromDb is: "
                        + attrPriosFromDb);
        }

    try{
        if(obj.hasSourceToken()) {
            // The token is mapped to the GUID of the stored record, which can differ from the
            // first computed GUID.
            stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else
        {
                        if(stknGuidMap.containsKey("")){
                                Set guidSet = (Set)stknGuidMap.get("");
                                guidSet.add(existingJdo.getGuid());
                                stknGuidMap.remove("");
                                stknGuidMap.put("",guidSet);
                        }
                        else{
                                Set guidSet = new HashSet();
                                guidSet.add(existingJdo.getGuid());
                                stknGuidMap.put("",guidSet);
                        }
        }
    }catch(AttributeNotSetException anex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),anex);
    }

      // A previously deleted record that is seen again is undeleted through a queued primitive
      // update.
      if (existingJdo.getDeleted())
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

      // The priority only ever decreases. A request priority of 3 against a stored 5 queues 3,
      // while a request priority of 7 against a stored 5 leaves it unchanged.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));


      // Three cases follow. A record of this class or a subclass is updated in place; a record of
      // a superclass is morphed into this class; any other class is only logged and not updated.
      if (WebModuleJdo.class.isAssignableFrom(existingJdo.getClass())) {

        // Instance hierarcy OK
        try {
            // begin - reconciliation prioritization
            ((WebModuleJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                                
        }
        catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        // The run id is refreshed only after a successful in-place update, and only when it
        // differs.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
      }
      else if (existingJdo.getClass().isAssignableFrom(WebModuleJdo.class)) {
        // existing object is of a super class: create an instance of this class and morph into it
        log_.debug(/*NLS-CHECKED*/"Need to morph - Object exists with super class " + existingJdo.getClass());

        WebModuleJdo jdo;
        try {
          // The replacement keeps the stored GUID and primary key, so it stands for the same
          // record; copyJdo and morphJdo record their changes in updateMap.
          jdo = new WebModuleJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        existingJdo.copyJdo(jdo,updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        

        
          try {
              // begin - reconciliation prioritization 
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

          }
          catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
          }
      }
      else {
        try {
          // The unrelated-class case writes nothing; the lookup below then fails its cast and
          // raises GuidExistsException.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "WebModuleJdo", existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    WebModuleJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // The second lookup runs after all updates are queued and returns what updateMap now holds
      // for the top GUID, or the stored record if none.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (WebModuleJdo) bjdo;
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      // the jdo was found but is not of this class
      try {
        // If the found record has no GUID, AttributeNotSetException is logged and null is returned
        // instead of GuidExistsException.
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException anex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anex);
      } catch (GuidExistsException gex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gex);
        throw gex;
      }
    }
    if (objToReturn == null || !(objToReturn instanceof WebModuleJdo)) {
      // Runs only to log the result of the diagnostic matching path; its return value is discarded
      // and null is returned.
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebModuleJdo"}));
    }
    return objToReturn;
  }

  /**
   * Identical to persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
   */
  public static WebModuleJdo persistJdo3(WebModule obj, TopologyActionContext ctx,Map stknGuidMap) throws AccessException,  MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.web.WebModule, TopologyActionContext, Map");
    WebModuleJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.web.WebModule, TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Returns null when obj carries no GUID or a null GUID; otherwise it looks the record up
   * directly by that GUID.
   */
  public static BaseJdo getJdoByGuid(WebModule obj, TopologyActionContext ctx) {
    try {
      if (!obj.hasGuid() || obj.getGuid() == null)
        return null;
      else
      return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  /**
   * Computes GUID results from scratch instead of using a shared guidMap. When no master GUID
   * exists, it throws only if there is also no top GUID, and returns null otherwise. Lookup
   * failures are logged and return null.
   */
  public static BaseJdo getJdo(WebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap =  namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      // a missing key is only reported when no GUID could be computed at all
      Guid g = getTopGuid(guidMap, obj);
      if ( g == null) throw new MissingKeyException();
      else return null;
    }

    try {
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  }

  // Looks in the updateMap first, then in the store.
  public static BaseJdo findJdo(WebModule obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // Unlike getJdo, a missing top GUID always throws here.
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    // A linear scan over every record queued in this run; a record whose GUID is unset is logged
    // and skipped.
    for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }
    // The store is only queried by master GUID; a top GUID alone, with no master, finds nothing
    // there.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * Tries a match on this class first, then the superclass lookup. For example, if the specific
   * lookup throws and the superclass lookup returns a record, that record is returned; if both
   * throw, a MissingKeyException with the class name is thrown.
   */
  public static BaseJdo findJdo(WebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      boolean missingKey = false;  // we only throw MissingKeyException if specific and super class both failed.
      try {
          BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
          if (jdo != null) return jdo;
      } catch (MissingKeyException mkex) {
          missingKey = true;
      }
      try {
          return SoftwareModuleJdo.findJdo(obj,ctx,updateMap);
      } catch (MissingKeyException mkex) {
          if (missingKey) {
              throw new MissingKeyException(OBJECT_CLASS_NAME);
          } else {
              return null;
          }
      }
  }

  /**
   * Builds obj's key map once and compares it with every WebModuleJdo queued in updateMap; if none
   * matches, it falls back to the GUID lookup in getJdo. The key map is cleared in finally whether
   * a match is found or an exception is thrown.
   */
  public static BaseJdo findSpecificJdo(WebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
    Map objKeys = null;  //map of keys for obj
    try{
          Set updatedJdos = updateMap.getJdos();
          objKeys = getJdoKeys(obj,ctx,updateMap);
          for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof WebModuleJdo && ((WebModuleJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                return j;
            }
          }
          BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if (jdo != null) return jdo;
          return null;


      }finally{
          if(objKeys != null){
              objKeys.clear();
              objKeys = null;
          }
      }
  }
  
  /**
   * Same search order as findJdo, but matching uses sameJdoTest, which logs every mismatch;
   * persistJdo calls it only for that logging.
   */
  public static BaseJdo findJdoTest(WebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) return jdo;

    return SoftwareModuleJdo.findJdoTest(obj, ctx, updateMap);
  }

  public static BaseJdo findSpecificJdoTest(WebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Set updatedJdos = updateMap.getJdos();
    for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
      BaseJdo j = (BaseJdo) iter.next();
      if (j instanceof WebModule && ((WebModuleJdo)j).sameJdoTest(obj, ctx, updateMap)) {
        return j;
      }
    }
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) return jdo;
    return null;
  }

  /**
   * Matches in two groups. All three primary keys, parent, fileName and name, must be present and
   * equal; otherwise managedSystemName alone decides. For example, the same parent and file but a
   * different name still match if managedSystemName is equal. Each stored value is the one
   * findLatestValue gives for the field and updateMap.
   */
  public boolean sameJdo(WebModule obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
  boolean notSame = false;

  //Ref Type 0
  if(!notSame){
    if(objKeys.get("parentSoftwareModule") != null){
      BaseJdo objVal = (BaseJdo)objKeys.get("parentSoftwareModule");
      BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", SoftwareModuleJdo.jdoGetparentSoftwareModule_(this), updateMap);
      if(!jdoCompare(objVal, jdoVal)){
        notSame = true;
      }
    }
    else{
      // A key missing from objKeys counts as a mismatch here, so an object without a resolved
      // parent can only match through the second group.
      notSame = true;
    }
  }

  //String1 Attribute 0
  if(!notSame){
      if(objKeys.get("fileName") != null){
        String objVal = (String)objKeys.get("fileName");
        String jdoVal = (String)findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);


        if(!stringCompare(objVal, jdoVal)){
          notSame = true;
        }
      }
      else{
        notSame = true;
      }
    }

  //String1 Attribute 1
  if(!notSame){
      if(objKeys.get("name") != null){
        String objVal = (String)objKeys.get("name");
        String jdoVal = (String)findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);

        if(!stringCompare(objVal, jdoVal)){
          notSame = true;
        }
      }
      else{
        notSame = true;
      }
    }

  // notSame is reset so that the second group is judged on its own, independent of which primary
  // key failed.
  if(!notSame)
    return true;
  else
    notSame = false;


  //String2 Attribute 0
  if(!notSame){
      if(objKeys.get("managedSystemName") != null){
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName", SoftwareModuleJdo.jdoGetmanagedSystemName_(this), updateMap);


        if(!stringCompare(objVal, jdoVal)){
          notSame = true;
        }
      }
      else{
        notSame = true;
      }
    }

  if(!notSame)
    return true;
  else
    return false;
  }


  /**
   * Unlike sameJdo, attributes that obj does not set are skipped rather than counted as
   * mismatches, so an object with none of the primary attributes matches at once. Each mismatch is
   * logged with a new Exception to record the stack trace.
   */
  public boolean sameJdoTest(WebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      boolean notSame = false;

      //Ref Type 0
      if(!notSame){
          try{
              if(obj.hasParent()){
                  // The parent is resolved through AppServerJdo.findJdo on each call, so this can
                  // search updateMap and the store again for every candidate.
                  BaseJdo objVal = (BaseJdo)AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                  BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", SoftwareModuleJdo.jdoGetparentSoftwareModule_(this), updateMap);
                    if(!jdoCompare(objVal, jdoVal)){
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.WebModule", jdoVal, objVal}), new Exception());
                    }
                }
            }catch(AttributeNotSetException anex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),anex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.web.WebModule","parent"}), new Exception());
                notSame = true;
            }
        }

      //String1 Attribute 0
      try {
          if(!notSame && obj.hasFileName()){
                String objVal = BaseJdo.purifyString(obj.getFileName(), 192);
                String jdoVal = (String)findLatestValue(this, "fileName", SoftwareModuleJdo.jdoGetfileName_(this), updateMap);

                if(!stringCompare(objVal, jdoVal)){
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.WebModule", jdoVal, objVal}), new Exception());
                }
          }
      } catch (AttributeNotSetException anex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),anex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.web.WebModule","fileName"}), new Exception());
          notSame = true;
      }
      //String1 Attribute 1
      try {
          if(!notSame && obj.hasName()){

                String objVal = BaseJdo.purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", SoftwareModuleJdo.jdoGetname_(this), updateMap);

                if(!stringCompare(objVal, jdoVal)){
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.WebModule", jdoVal, objVal}), new Exception());
                }
          }
      } catch (AttributeNotSetException anex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),anex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.web.WebModule","name"}), new Exception());
          notSame = true;
      }

      // As in sameJdo, the managed system name is checked only after the primary group fails.
      if(!notSame)
          return true;
      else
          notSame = false;


      //String2 Attribute 0
      if(!notSame){
          try{
                if(obj.hasManagedSystemName()){

                    String objVal = BaseJdo.purifyString(obj.getManagedSystemName(), 192);
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", SoftwareModuleJdo.jdoGetmanagedSystemName_(this), updateMap);

                    if(!stringCompare(objVal, jdoVal)){
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.web.WebModule", jdoVal, objVal}), new Exception());
                    }
                }
            }catch(AttributeNotSetException anex){
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),anex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.web.WebModule","managedSystemName"}), new Exception());
                notSame = true;
            }
        }

      if(!notSame)
          return true;
      else
          return false;
  }

  /**
   * Collects up to four keys for sameJdo; attributes obj does not set are left out. The parent key
   * holds the record found by AppServerJdo.findJdo, and a lookup that throws MissingKeyException
   * is logged and also omits the key. Strings are reduced with the same purifyString limit of 192
   * used for display names.
   */
  public static Map getJdoKeys(WebModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap){
      Map keys = new HashMap(13);

      try{
          if(obj.hasParent())
              keys.put("parentSoftwareModule",AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
      }catch(AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.web.WebModule","parent"}), new Exception());
      }catch(MissingKeyException mkex){
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
      }

      try{
          if(obj.hasFileName())
              keys.put("fileName",BaseJdo.purifyString(obj.getFileName(), 192));  // string
      }catch(AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.web.WebModule","fileName"}), new Exception());
      }
      try{
          if(obj.hasName())
              keys.put("name",BaseJdo.purifyString(obj.getName(), 192));  // string
      }catch(AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.web.WebModule","name"}), new Exception());
      }
      try{
          if(obj.hasManagedSystemName())
              keys.put("managedSystemName",BaseJdo.purifyString(obj.getManagedSystemName(), 192));  // string
      }catch(AttributeNotSetException ex){
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.web.WebModule","managedSystemName"}), new Exception());
      }
      return keys;
  }


  /**
   * Compares only the stored name. A null argument, or a null name on either side, means not
   * similar, so two unnamed modules are never similar.
   */
  public boolean similarJdo(WebModuleJdo obj) {
    if (obj == null) return false;
    boolean notSimilar = false;

    //String0 Attribute 0
    if(!notSimilar){
    if((SoftwareModuleJdo.jdoGetname_(this) != null) && (SoftwareModuleJdo.jdoGetname_(obj) != null)){
        if(!SoftwareModuleJdo.jdoGetname_(this).equals(SoftwareModuleJdo.jdoGetname_(obj))){
        notSimilar = true;
    }
    }
    else{
    notSimilar = true;
    }
    }

  if(!notSimilar)
    return true;
  else
    return false;
  }

  public void updateJdoByObj(WebModule obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
    // Both collections come from updateMap and are shared across the whole persist run, so entries
    // added here are visible to every other object's update.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();

    // Begin - changes for attribute prioritization
    classNames.add(OBJECT_CLASS_NAME);
    Guid mssGuid = ctx.getMssGuid();    
    // This default data source id is kept when apc_ is null, and is then what gets recorded in
    // attrsThatWereSet.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    // The prioritization checker parses the stored priority string into attribute and data source
    // pairs, and maps the context's MSS GUID to the incoming data source id.
    if(apc_!= null){
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    // End - changes for attribute prioritization

    if (processedObjs.contains(obj)) return;

    try{

      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // The BiDi format comes from this record's stored format first. Flag 2 takes obj's own
      // format, flag 1 tries automatic detection, and flags 3 and 4 stop the lookup with
      // transformation off. Without one of these flags, the request context's format is used when
      // nothing was found. A value that fails verification is cleared on obj.
      if(hasBidiFormat()) {
          bidiFormat = getBidiFormat();
      }
      if(obj.hasBidiFlag()) {
          int bidiFlag = obj.getBidiFlag();
          if(bidiFlag == 2) {
              endLookup = true;
              if(bidiFormat == null && obj.hasBidiFormat()) {
                  bidiFormat = obj.getBidiFormat();
              }
          } else if(bidiFlag == 1) {
              endLookup = true;
              if(bidiFormat == null) {
                  bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
              }
          } else if(bidiFlag == 3 || bidiFlag == 4) {
              endLookup = true;
              bidiTransform = false;
          }
      }
      if(!endLookup) {
          String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
          if(ctxBidiFormat == null) {
              bidiTransform = false;
          } else if(bidiFormat == null) {
              bidiFormat = ctxBidiFormat;
          }
      }
      // The resolved format is written back onto the incoming obj, not this record, before the
      // superclass copies attributes from it.
      if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
          obj.setBidiFormat(bidiFormat);
      } else {
          obj.setBidiFormat(null);
      }

      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // Inherited attributes are handled by the superclass before the children, using the same
      // prioritization inputs.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

       {  // connections

        try {
            // Children are processed only when obj has them; when obj omits the attribute, the
            // stored list is left as it is.
            if (obj.hasConnections()) {

                WebConnection[]
                    array = obj.getConnections();
                List newSet = new Vector();

                // Set all back ref values.
                if (array != null) {
                    for (int i = 0; i < array.length; i++) {
                        // A null element is skipped with a warning and leaves no entry in the new
                        // list.
                        if (array[i] == null) {
                            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.web.WebConnection"}));
                        } else {
                            try {
                                // A child without a parent is pointed at obj before it is
                                // persisted, so its parent-based key resolves to this module.
                                if (!array[i].hasParent() || array[i].getParent() == null) {
                                    array[i].setParent(obj);
                                }
                            } catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                array[i].setParent(obj);
                            }
                            try {
                                // Each child is persisted recursively with the same guidMap,
                                // processed set and updateMap, and the record it resolves to goes
                                // into the new list.
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add((WebConnectionJdo) bj);
                            } catch (GuidExistsException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                throw ex;
                            }
                        }
                    }
                }

                //begin reconciliation prioritization
                boolean shouldWrite = true;
                // Without a checker every source may write; with one, checkPrioritization decides
                // whether the incoming data source may overwrite the stored connections.
                if(apc_!=null)
                    shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "connections");
                if(shouldWrite) {
                    
                    // The queued array update replaces the relation with exactly newSet. An
                    // incoming empty array therefore clears the stored children when the write is
                    // allowed.
                    updateMap.add(this, new JdoArrayUpdate(this, "connections", newSet.toArray(new WebConnection[0]), true, Connects.class, true));
                    // reconciliation prioritization
                    String tmp = "connections";
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer(incomingDataSourceId);
                    // Records the lower-cased attribute name with the data source that wrote it,
                    // in the map shared across this persist run.
                    attrsThatWereSet.put(tmp, tmpInt);
                    // end - reconciliation prioritization                    

                }
            }

        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          }
        } // attribute collection connections_

    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // Known key and GUID errors keep their type; any other exception is turned into a
      // MissingKeyException.
      if (ex instanceof MissingKeyException) throw (MissingKeyException) ex;
      else if (ex instanceof GuidExistsException) throw (GuidExistsException) ex;
      else throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }



  /**
   * After the superclass copy, the target receives this record's connections list, and each child
   * gets a queued parent update pointing at the target. A target of another class gets only the
   * superclass copy, and the error is logged.
   */
  public void copyJdo(BaseJdo copyToJdo,JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo,updateMap);

    if (!(copyToJdo instanceof WebModuleJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    WebModuleJdo jdo = (WebModuleJdo) copyToJdo;
    try {
      if (jdoGetconnections_(this) != null) {
          jdoSetconnections_(jdo, jdoGetconnections_(this));
          // re-parent the children to the copy
          if(jdoGetconnections_(jdo) != null){
                  for(Iterator iter = jdoGetconnections_(jdo).iterator(); iter.hasNext();){
                          WebConnectionJdo child = (WebConnectionJdo) iter.next();
                          updateMap.add(child, new JdoParentUpdate(child, "parent", jdo, null, false));
                  }
          }
      }
    }
    catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * The superclass removes its references first, then every child in connections_ is passed to
   * removeOthers.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
                    removeOthers(jdoGetconnections_(this), ctx);
  }

  /**
   * Same order as the single-argument form, with the set passed through to both steps.
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.removeJdoRefs(ctx,removedGuidSet);
                    removeOthers(jdoGetconnections_(this), ctx, removedGuidSet);
  }

  /**
   * Deletion follows the same order as removal: inherited references first, then the children.
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
    deleteOthers(jdoGetconnections_(this), ctx);
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.deleteJdoRefs(ctx,removedGuidSet);
    deleteOthers(jdoGetconnections_(this), ctx, removedGuidSet);
  }

  //Restore
  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring only undeletes this record; the children are not touched here.
    undelete();
  }



  /**
   * Starts a comparison with a fresh pair map, which compareJdo uses to detect pairs it has
   * already visited.
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // A pair already present in refMap yields a bare result for the pair, which stops recursion
    // through cyclic references.
    if (refMap.get(this,o) != null)
      return new ObjectCompareResults(this,o);

    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

    WebModuleJdo obj;
    try {
      // When o is not a WebModuleJdo, only the superclass differences are returned.
      obj = (WebModuleJdo)o;
    }
    catch (Exception ex) {
      return results;
    }
    // Deep compare of the connections collection.
  
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetconnections_(this);
        Collection right = jdoGetconnections_(obj);
        // Children are compared only when at least one side has some. Each left child is paired
        // with the first right child it is similarJdo to, and the pair is compared recursively.
        // Unmatched children on either side are recorded as left-only or right-only. For example,
        // left {a, b} and right {a2, c}, with only a similar to a2, give a nested a/a2 result, b
        // left-only and c right-only.
        if( ((left != null) && (!(left.size() == 0))) || (((right != null) && (!(right.size() == 0)))) ){
                if(left != null){
                        for(Iterator leftIter = left.iterator();leftIter.hasNext();){
                                WebConnectionJdo jdoLeft = (WebConnectionJdo)leftIter.next();
                                boolean matchFound = false;
                                {
                                if(right != null){
                                        for(Iterator rightIter = right.iterator();rightIter.hasNext();){
                                                WebConnectionJdo jdoRight = (WebConnectionJdo)rightIter.next();
                                                if(jdoLeft.similarJdo(jdoRight)){
                                                        ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                                        if (!r.isEmpty()) {
                                                                arrayCmp.addNestedResultsMatch(r);
                                                        }
                                                        matchFound = true;
                                                        break;
                                                }
                                        }
                                }
                                }
                                if(!matchFound){
                                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo - Diff = connections, left missing");
                                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                                }
                        }
                }
                // The right-hand pass only checks for a similar partner; matched pairs were
                // already compared in the left-hand pass.
                if(right != null){
                        for(Iterator rightIter = right.iterator();rightIter.hasNext();){
                                WebConnectionJdo jdoRight = (WebConnectionJdo)rightIter.next();
                                boolean matchFound = false;
                                {
                                if(left != null){
                                        for(Iterator leftIter = left.iterator();leftIter.hasNext();){
                                                WebConnectionJdo jdoLeft = (WebConnectionJdo)leftIter.next();
                                                if(jdoRight.similarJdo(jdoLeft)){
                                                        matchFound = true;
                                                        break;
                                                }
                                        }
                                }
                                }
                                if(!matchFound){
                                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo - Diff = connections, right missing");
                                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                                }
                        }
                }
        }
        // The "connections" entry is added only when a child difference was found.
        if (!arrayCmp.isEmpty()) {
                results.addNestedResults("connections", arrayCmp);
        }
    return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  /**
   * Same matching as compareJdo, but each matched pair recurses through compareJdoForMerge.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    if (refMap.get(this,o) != null)
      return new ObjectCompareResults(this,o);

    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

    WebModuleJdo obj;
    try {
      obj = (WebModuleJdo)o;
    }
    catch (Exception ex) {
      return results;
    }
    // Deep compare of the connections collection.
  
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetconnections_(this);
        Collection right = jdoGetconnections_(obj);
        // Children are compared only when at least one side is non-empty; matching and recording
        // follow compareJdo.
        if( ((left != null) && (!(left.size() == 0))) || (((right != null) && (!(right.size() == 0)))) ){
                if(left != null){
                        for(Iterator leftIter = left.iterator();leftIter.hasNext();){
                                WebConnectionJdo jdoLeft = (WebConnectionJdo)leftIter.next();
                                boolean matchFound = false;
                                {
                                if(right != null){
                                        for(Iterator rightIter = right.iterator();rightIter.hasNext();){
                                                WebConnectionJdo jdoRight = (WebConnectionJdo)rightIter.next();
                                                if(jdoLeft.similarJdo(jdoRight)){
                                                        ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                                                        if (!r.isEmpty()) {
                                                                arrayCmp.addNestedResultsMatch(r);
                                                        }
                                                        matchFound = true;
                                                        break;
                                                }
                                        }
                                }
                                }
                                if(!matchFound){
                                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo - Diff = connections, left missing");
                                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                                }
                        }
                }
                if(right != null){
                        for(Iterator rightIter = right.iterator();rightIter.hasNext();){
                                WebConnectionJdo jdoRight = (WebConnectionJdo)rightIter.next();
                                boolean matchFound = false;
                                {
                                if(left != null){
                                        for(Iterator leftIter = left.iterator();leftIter.hasNext();){
                                                WebConnectionJdo jdoLeft = (WebConnectionJdo)leftIter.next();
                                                if(jdoRight.similarJdo(jdoLeft)){
                                                        matchFound = true;
                                                        break;
                                                }
                                        }
                                }
                                }
                                if(!matchFound){
                                        log_.debug("com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo - Diff = connections, right missing");
                                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                                }
                        }
                }
        }
        if (!arrayCmp.isEmpty()) {
                results.addNestedResults("connections", arrayCmp);
        }
    return results;
  }

  /**
   * Queries this class for a record with the same GUID and a non-zero version; any such record
   * makes the result true.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(SoftwareModuleJdo.jdoGetguid_(this));
    return (runQuerySingle(filter, paramDecl, paramList, WebModuleJdo.class, ctx.getPersistenceManager(), true) != null);
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
    // Instances for the runtime are built with the no-argument constructor and attached to the
    // given state manager.
    WebModuleJdo jdo = new WebModuleJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    // Also fills the key fields from the supplied object id.
    jdo.jdoCopyKeyFieldsFromObjectId(o);
    return jdo;
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    WebModuleJdo jdo = new WebModuleJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  /**
   * Each class level adds its own field count to its parent's, here 1 for connections_.
   */
  protected static int jdoGetManagedFieldCount() {
    return 1 + SoftwareModuleJdo.jdoGetManagedFieldCount();
  }

  /**
   * Maps the absolute index to a local one. For example, with 20 inherited fields, index 20 is
   * connections_, index 19 goes to the superclass, and index 21 throws IllegalArgumentException.
   */
  public void jdoReplaceField(int fieldIndex) {
    int localIndex = fieldIndex - jdoInheritedFieldCount;
    if (localIndex < 0) {
      super.jdoReplaceField(fieldIndex);
      return;
    }
    switch (localIndex) {
      case 0:
        // The new value comes from the state manager, which is expected to be set whenever the
        // runtime calls this method.
        connections_ = (List) jdoStateManager.replacingObjectField(this, fieldIndex);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] fieldIndices) {
    for (int i = 0; i < fieldIndices.length; i++) {
      jdoReplaceField(fieldIndices[i]);
    }
  }

  public void jdoProvideField(int fieldIndex) {
    int localIndex = fieldIndex - jdoInheritedFieldCount;
    if (localIndex < 0) {
      super.jdoProvideField(fieldIndex);
      return;
    }
    switch (localIndex) {
      case 0:
        // Hands the current raw field value to the state manager without any loading.
        jdoStateManager.providedObjectField(this, fieldIndex, connections_);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] fieldIndices) {
    for (int i = 0; i < fieldIndices.length; i++) {
      jdoProvideField(fieldIndices[i]);
    }
  }

  protected void jdoCopyField(WebModuleJdo jdo, int fieldIndex) {
    int localIndex = fieldIndex - jdoInheritedFieldCount;
    if (localIndex < 0) {
      super.jdoCopyField(jdo, fieldIndex);
      return;
    }
    switch (localIndex) {
      case 0:
        // Copies the reference from the other instance directly; jdoCopyFields checks the state
        // managers before calling this.
        connections_ = jdo.connections_;
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Both instances must share the same non-null state manager; otherwise the copy is refused
   * before any field is touched.
   */
  public void jdoCopyFields(Object o, int[] fieldIndices) {
    WebModuleJdo jdo = (WebModuleJdo) o;
    if (jdo.jdoStateManager != jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fieldIndices.length; i++) {
      jdoCopyField(jdo, fieldIndices[i]);
    }
  }

  /**
   * An unmanaged instance, or one whose field is already loaded, returns the raw field; otherwise
   * the state manager supplies the value and may load it from the store.
   */
  public static final List jdoGetconnections_(WebModuleJdo jdo) {
    if (jdo.jdoStateManager == null) {
      return jdo.connections_;
    }
    int fieldIndex = jdoInheritedFieldCount + 0;
    if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
      return jdo.connections_;
    }
    return (List) jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.connections_);
  }

  /**
   * On a managed instance, both the old and the new list are passed to the state manager so it can
   * track the change; the raw field is assigned only when there is no state manager.
   */
  public static final void jdoSetconnections_(WebModuleJdo jdo, List connections_) {
    if (jdo.jdoStateManager == null) {
      jdo.connections_ = connections_;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.connections_, connections_);
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    // Lets the JDO runtime prepare the instance before the default field serialization runs.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    // Restores the fields with default deserialization only; no state manager is attached
    // afterwards.
    stream.defaultReadObject();
  }
}
