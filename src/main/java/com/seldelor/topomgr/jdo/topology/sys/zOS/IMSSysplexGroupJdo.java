/*
 * Persists IMSSysplexGroup model objects as JDO records and matches them to records already
 * stored. The public persistJdo entry computes GUID results, may merge several master records and
 * alias GUIDs, then hands off to the recursive persistJdo. That step finds an existing record by
 * GUID or by key attributes, then creates, updates or morphs one, queuing every change in a shared
 * JdoUpdateMap that updatePersistentStore applies once at the end. Matching tries name plus
 * parent, then managedSystemName, and display names fall back through a chain of naming rules. The
 * rest delegates to SysplexGroupJdo or implements the JDO PersistenceCapable field contract, with
 * no managed fields declared here.
 */
package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.zOS.IMSSysplexGroup;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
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

/**
 * Adds no persistent fields to SysplexGroupJdo. What it adds is IMSSysplexGroup-specific lookup,
 * matching, display naming, and an update path that settles the bidi format before the superclass
 * update runs.
 */
public class IMSSysplexGroupJdo extends SysplexGroupJdo implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.sys.zOS.IMSSysplexGroup {

  private static Logger log_ = LogFactory.getLogger(IMSSysplexGroupJdo.class);
  
  @Override
  public String getClassName() {
    // Reports the model class name, not this JDO class name, so callers see the IMSSysplexGroup
    // type.
    return OBJECT_CLASS_NAME;
  } // getClassName

  /* JDO default constructor. */
  public IMSSysplexGroupJdo() {
    // Used by the JDO runtime and by the class registration at the bottom. It leaves GUID, key and
    // audit fields unset.
    setAttrPrioCache();
  }

  /* Constructor. */
  public IMSSysplexGroupJdo(Guid guid, TopologyActionContext ctx) {
    // Any exception from the setters below is logged and swallowed, so callers get an object even
    // when a setter fails part way through.
    try {
      if(guid == null) {
        // A null guid gets a freshly generated unique id; the morph path in persistJdo passes the
        // existing GUID instead so identity is kept.
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      } // if
      

      // The primary key combines GUID and context version, so the same GUID under another version
      // gets a different key; the morph path later overwrites this key with the existing record's.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a session that reports a regular user is recorded by name. With no session, or a
      // non-regular user, the creator is "system", and lastModifiedBy starts as the same value.
      if(ctx.getSessionContext() != null &&
         ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      } // if
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    }
    catch(Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    } // try
  } // constructor

  /* Utility method to get all IMSSysplexGroup JDOs. */
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Delegates to the inherited generic query with this class and the context version;
    // excludeSubclass is passed through unchanged.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(IMSSysplexGroupJdo.class, ctx.getVersion(), excludeSubclass, pm);
  } // getAll

  /* Utility method to get all IMSSysplexGroup JDOs with a specific runId. */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Like getAll, but limited to the run id of the current request.
    return getAllWithRunId(IMSSysplexGroupJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  } // getAllWithRunId

  /* Utility method to perform garbage collection for IMSSysplexGroup JDO objects. */
  public static void gcJdo(TopologyActionContext ctx) {
    // Runs the inherited garbage collection for this class at the context version.
    gcJdo(IMSSysplexGroupJdo.class, ctx.getVersion(), ctx);
  } // gcJdo

  public Map getAllAttributes() {
    // This class adds no attributes, so the superclass map is returned as is.
    Map attributes = super.getAllAttributes();

    return attributes;
  } // getAllAttributes

  /* Generate default displayName.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    // Builds "<parent display name>:<name>"; for example, parent display name SYS1 and name IMSG
    // give SYS1:IMSG, which purifyString then processes with 192. If either part is missing or
    // empty, the whole result comes from generateDisplayNameWithNamingRule0 and its fallbacks, and
    // an empty fallback result raises AttributeNotSetException.
    log_.debug("generateDisplayName() start");
    String name = "";
    String part = "";
    boolean attrNotSet = false;
    
    // Naming Component1
    // attribute: parent 
    log_.debug("temporary hack");
    boolean disabled = false;
    disabled = false;
    
    if (hasParent()) {
      // The parent names itself through its own generateDisplayName; an AttributeNotSetException
      // from it is not caught here and leaves this method.
      part = part + ((BaseJdo)getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    } // if
    
    if (!attrNotSet && part != null && !part.equals("")) {
      name = name + part;
    
      // Naming Component2
      // attribute: name
      disabled = false;
    
      if (hasName()) {
        // part is replaced, not appended to, so the check below sees only the name value.
        part = "" + getName();
      } else {
        attrNotSet = true;
      } // if
    
      if (!attrNotSet && part != null && !part.equals("")) {
        name = name + ":" + part;
      } else {
        log_.debug("attribute name not set");
      
        // Rule0 rechecks the same parent and name, so reaching it from here in effect falls
        // through to Rule1 and the later rules.
        name = generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
      } // if
    } else {
      log_.debug("attribute parent not set");
      
      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    } // if
    
    return purifyString(name, 192);
  } // generateDisplayName

  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    // Repeats the parent-plus-name rule. A missing or empty component discards any partial name
    // and returns Rule1's result instead. With disabled and disabledExist fixed at false, only
    // attrNotSet and an empty part decide which branch is taken.
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String part = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
      
      // Naming Component1
    // attribute: parent
      disabled = false;

    if (hasParent()) {
      part = part + ((BaseJdo)getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    } // if

    if (disabled && (disabledExist == false) ) {
      log_.debug("attribute parent is disabled and not set");
    } else if ((disabled && disabledExist == true ) || 
      attrNotSet ||
      part == null || part.equals("")) {
      
      log_.debug("attribute parent not set or null value");
      
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    } else {
      name = name + part;
    } // if
    
    // Naming Component2
    // attribute: name
    disabled = false;
    
    if (hasName()) {
      part = "" + getName();
    } else {
      attrNotSet = true;
    } // if
    
    if (disabled && (disabledExist == false) ) {
      log_.debug("attribute name is disabled and not set");
    } else if ((disabled && disabledExist == true ) || 
      attrNotSet ||
      part == null || part.equals("")) {
        
      log_.debug("attribute name not set or null value");
      
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    } else {
      // The separator is added only once both components are present, so the result is never a
      // bare parent name.
      name = name + ":" + part;
    } // if
    
    
    return name;
  } // end generateDisplayNameWithNamingRule0


  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    // Names the group by managedSystemName alone; for example, MS01 gives MS01. If it is unset or
    // empty, the result is Rule2's, unchanged.
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String part = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
      
      // Naming Component1
    // attribute: managedSystemName
      disabled = false;

    if (hasManagedSystemName()) {
      part = part + getManagedSystemName();
    } else {
      attrNotSet = true;
    } // if

    if (disabled && (disabledExist == false) ) {
      log_.debug("attribute managedSystemName is disabled and not set");
    } else if ((disabled && disabledExist == true ) || 
      attrNotSet ||
      part == null || part.equals("")) {
      
      log_.debug("attribute managedSystemName not set or null value");
      
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    } else {
      name = name + part;
    } // if
    

    return name;
  } // end generateDisplayNameWithNamingRule1


  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
    // Builds "<ip display name>:<port>"; for example, an ip whose display name is H1 and port 5000
    // give H1:5000. A missing ip or port returns Rule3's result instead of a partial name.
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String part = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
      
      // Naming Component1
    // attribute: ip
      disabled = false;

    if (hasIp()) {
      // The ip's display name is produced by its own JDO, so that JDO's naming rules decide this
      // component.
      part = part + ((BaseJdo)getIp()).generateDisplayName();
    } else {
      attrNotSet = true;
    } // if

    if (disabled && (disabledExist == false) ) {
      log_.debug("attribute ip is disabled and not set");
    } else if ((disabled && disabledExist == true ) || 
      attrNotSet ||
      part == null || part.equals("")) {
      
      log_.debug("attribute ip not set or null value");
      
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    } else {
      name = name + part;
    } // if
    
    // Naming Component2
    // attribute: port
    disabled = false;
    
    if (hasPort()) {
      part = "" + getPort();
    } else {
      attrNotSet = true;
    } // if
    
    if (disabled && (disabledExist == false) ) {
      log_.debug("attribute port is disabled and not set");
    } else if ((disabled && disabledExist == true ) || 
      attrNotSet ||
      part == null || part.equals("")) {
        
      log_.debug("attribute port not set or null value");
      
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    } else {
      name = name + ":" + part;
    } // if
    

    return name;
  } // end generateDisplayNameWithNamingRule2


  private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
    // Last rule in the chain: retries managedSystemName and, if that is also missing, logs at info
    // and returns the empty string. generateDisplayName then throws AttributeNotSetException.
    log_.debug("generateDisplayNameWithNamingRule3() start");
    String name = "";
    String part = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;
      
      // Naming Component1
    // attribute: managedSystemName
      disabled = false;

    if (hasManagedSystemName()) {
      part = part + getManagedSystemName();
    } else {
      attrNotSet = true;
    } // if

    if (disabled && (disabledExist == false) ) {
      log_.debug("attribute managedSystemName is disabled and not set");
    } else if ((disabled && disabledExist == true ) || 
      attrNotSet ||
      part == null || part.equals("")) {
      
      log_.debug("attribute managedSystemName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
      
    } else {
      name = name + part;
    } // if
    

    return name;
  } // end generateDisplayNameWithNamingRule3

  // Begin JDO methods.

  /* JDO method to persist an object. */
  public static IMSSysplexGroupJdo persistJdo(IMSSysplexGroup obj,
                                          TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException {
    // Convenience entry that starts with an empty source-token map, so the token-to-GUID pairs
    // recorded during persistence are not returned to the caller.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.IMSSysplexGroup, " +
           "TopologyActionContext)");
    IMSSysplexGroupJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(),
                             ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.IMSSysplexGroup, " +
           "TopologyActionContext)");
    return returnValue;
  } // persistJdo

  /* JDO method to persist an object. */
  public static IMSSysplexGroupJdo persistJdo(IMSSysplexGroup obj, Map stknGuidMap,
                                          TopologyActionContext ctx)
  throws AccessException, MissingKeyException, GuidExistsException {
    // Top-level persist. The order is GUID computation, optional merge and aliasing, the recursive
    // persist into a fresh update map, one flush through updatePersistentStore, then GUID table
    // updates. Callers that need the source-token mapping pass their own stknGuidMap, which the
    // recursive step fills.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.IMSSysplexGroup, " +
           "Map, TopologyActionContext)");
    
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();
    
    try {
      // guidMap holds the GuidResult entries for obj and the objects it depends on; getTopGuid,
      // getMasterGuid and getGuidResult all read from it later.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // Check for reconciliation enhancements //
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
        // Merging runs only when both reconciliation flags are on and obj resolves to more than
        // one master GUID; for example, three masters yield one durable JDO and two transient JDOs
        // merged into it.
        List masterGuids = getGuidMasters(obj, guidMap);
        // If there is more than one GUID present, we want to perform a merge //
        // All guids will be merged into the durable master //
        if (masterGuids != null && masterGuids.size() > 1) {
          // Convert the guids into jdos //
          ArrayList masterJdos = new ArrayList();
          for (int i = 0; i < masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            // Masters are loaded by GUID in the order of masterGuids; a null entry is skipped by
            // the merge loop below.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          // Determine which jdo is the Durable Master and which are the transient masters //
          // Remove the Durable Master jdo from the masterJdos List, leaving the List with transient master jdos only //
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          // When no durable master can be chosen, nothing is merged and guidMap keeps its computed
          // order.
          if (durableJdo != null) {
          masterJdos.remove(durableJdo);
          // Update the guidResult with the guids merged together durable first //
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // Moving the durable GUID to index 0 puts it first in obj's GuidResult list; for
          // example, [g2, g1, g3] with g1 durable becomes [g1, g2, g3].
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          // Merge all the transient master jdos into the durable master jdo //
          for (int i = 0; i < masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
            // Each transient master is merged into the durable one using the same updateMap that
            // the recursive persist and the final flush use.
            if (transientJdo != null) {
              // Perform the merge //
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            } // if
          } // for
          }
        } // if
      } // if

      // Correlation runs before any JDO is persisted and sees the possibly reordered guidMap; the
      // matching GUID table update happens only after the flush below.
      if (props.getTopomgrGuidAliasing()) {
        // This call performs the aliasing part of guid merge/aliasing
        // for Jdo-mode merging/aliasing.  
        correlateGuids(guidMap, ctx.getVersion());
      } // if
      
    } catch (Throwable  ex) {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    } // try/catch
     
    // A new processedObjs set is made for each top-level call, so the record of processed objects
    // starts empty every time.
    IMSSysplexGroupJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, 
                                    stknGuidMap);
    // Until this call, the creates, no-op entries, primitive updates and merges collected so far
    // exist only in updateMap.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    
    log_.debug("Updating GUIDs");
    // This call performs the aliasing part of guid merge/aliasing
    // for Jdo-mode merging/aliasing.
    if (props.getTopomgrGuidAliasing()) {
      // The JDBC connection comes from the context's persistence manager and is closed in finally
      // even when updateGuids fails; a failure on close is only logged.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        try {
          conn.close();
        } catch (Exception ex) {
          log_.error("Unexpected error", ex);
        } // try/catch
      } // try/finally
    } // if
    log_.debug("Updating GUIDs - done");
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.IMSSysplexGroup, " +
           "Map, TopologyActionContext)");
    return jdo;
  } // persistJdo

  /* JDO method to persist an object. */
  public static IMSSysplexGroupJdo persistJdo(IMSSysplexGroup obj, 
                                          List guidMap, 
                                          TopologyActionContext ctx,
                                          Set processedObjs,
                                          JdoUpdateMap updateMap,
                                          Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException {
    // Recursive step shared by the public entries. It persists the parent, finds or creates this
    // group's JDO, queues its changes in updateMap, records its GUID in stknGuidMap, and returns
    // the JDO found again after the update. attrPriosFromDb stays null for a new object and
    // carries the stored priorities for an existing one.
    String attrPriosFromDb = null;
    // Persist the parent if present.
    try {
      if(obj.hasParent()) {
        // Persisting the parent first lets the parent lookup in getJdoKeys find the parent's JDO
        // through updateMap when this group is matched. An unset parent attribute is only logged,
        // while a GUID conflict aborts.
        persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      } // if
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch(GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    } // try

    /* ------------------------------------------------------------ */
    /* Find the instance.                                           */
    /* ------------------------------------------------------------ */
    ctx.getAuditLog();
    ctx.getPersistenceManager();
    IMSSysplexGroupJdo jdo = null;
    // findJdo scans JDOs already queued in updateMap by top GUID, then loads by master GUID. It
    // throws MissingKeyException when guidMap has no top GUID.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    
    /* ------------------------------------------------------------ */
    /* If we didn't find an existing object in the database,        */
    /* create a new instance.                                       */
    /* ------------------------------------------------------------ */
    if(existingJdo == null) {
      // Construct the object.
      Guid masterGuid = getTopGuid(guidMap, obj);
      // Cannot find a matching object.  Throw exception.
      if(masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
        throw new MissingKeyException();
      } // if
      jdo = new IMSSysplexGroupJdo(masterGuid, ctx);
      try {
        // Objects with a source token map token to GUID. Objects without one add their GUIDs to a
        // single Set stored under the "" key; for example, two tokenless groups leave one entry
        // holding both GUIDs.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          if (stknGuidMap.containsKey("")) {
            Set s = (Set) stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        } // if
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      } // try
      // The new JDO is queued before updateJdoByObj runs, so lookups during the update, and the
      // final findJdo, find it in updateMap by GUID.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      // Set other attributes.
      try {
        // Update this object with the contents of the IMSSysplexGroup object.
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch(GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      } // try
    } // if

    /* ------------------------------------------------------------ */
    /* If we found an existing object in the database, we must      */
    /* update the corresponding JDO object from the IMSSysplexGroup     */
    /* object obj that was passed in.                               */
    /* ------------------------------------------------------------ */
    else { // if
      // The no-op entry puts the existing JDO into updateMap's JDO set, so later findJdo scans
      // within this persist return it without another store lookup.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      
      // Get existing attrPriosFromDb for comparison post update
      if (existingJdo != null) {
        // The stored priorities are handed to updateJdoByObj, which parses them when apc_ is set.
        if (existingJdo.hasAttrPrios()) {
          attrPriosFromDb = existingJdo.getAttrPrios();
          if (attrPriosFromDb != null) {
            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
          } // if
        } // if
      } // if 
      
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if (stknGuidMap.containsKey("")) {
            Set s = (Set) stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
        } // if
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      } // try
      
      // Re-reporting a deleted object queues an undelete, so the deleted flag is false after the
      // flush.
      if(existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
                                                          new Boolean(false)));
      } // if
      // Priority only moves to a smaller number: an existing 5 with request 3 queues 3, while
      // request 7 leaves 5.
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                                     new Integer(ctx.getRequestContext().getPriority())));
      } //if
      
      /* ---------------------------------------------------------- */
      /* Found an existing JDO object of this class or a subclass.  */
      /* Update it from the passed object.                          */
      /* ---------------------------------------------------------- */
      if(IMSSysplexGroupJdo.class.isAssignableFrom(existingJdo.getClass())) {
        // Same class or a subclass: updated in place, then a runId change is queued when the
        // stored run differs from the current request's.
        try {
          ((IMSSysplexGroupJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, 
                                                            processedObjs, updateMap,
                                                            stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        } // try
        if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                                                       new Long(ctx.getRequestContext().getRunId())));
        } // if
      }
      /* ---------------------------------------------------------- */
      /* Found an existing JDO object of a superclass.              */
      /* We need to morph into this class and update attributes     */
      /* ---------------------------------------------------------- */
      else if(existingJdo.getClass().isAssignableFrom(IMSSysplexGroupJdo.class)) {
        // A strict superclass record, such as a plain SysplexGroupJdo, is replaced by a new
        // IMSSysplexGroupJdo with the same GUID and primary key. copyJdo copies the shared
        // attributes, and morphJdo receives both objects and updateMap before the IMS-specific
        // update runs.
        log_.debug("Need to morph - Object exists with super class " + 
               existingJdo.getClass()); 
        try {
          // Create a new JDO with different class type
          // and update the attributes.
          jdo = new IMSSysplexGroupJdo(existingJdo.getGuid(), ctx);
          // Copy the PK (from the BaseJdo).
          jdo.setPk(existingJdo.getPk());
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          // Failing to read the existing GUID or key aborts the persist as a missing key.
          throw new MissingKeyException();
        } // try

        // Copy common attributes.
        existingJdo.copyJdo(jdo, updateMap);
        
        morphJdo(existingJdo, jdo, updateMap);

        try {
          // Update this object with the contents of the IMSSysplexGroup object.
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, 
                          stknGuidMap, attrPriosFromDb);
        } catch(GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        } // try

      } // if
      else {
        /* ---------------------------------------------------------- */
        /* Error case : the existing object has an unrelated class.   */
        /* ---------------------------------------------------------- */
        try {
          // An unrelated class is only logged; nothing is updated for that record.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "IMSSysplexGroupJdo", existingJdo.getClass().getName()}));
        } catch(AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        } // try
      } // if
    } // if

    IMSSysplexGroupJdo objToReturn =  null;
    BaseJdo bjdo = null;
    try {
      // The result is looked up again rather than reusing jdo or existingJdo, so it is whatever
      // updateMap holds under the top GUID, or else the stored JDO under the master GUID.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (IMSSysplexGroupJdo)bjdo;
    } catch(java.lang.ClassCastException ex) {
      // A JDO of another class found under this GUID is turned into a GuidExistsException carrying
      // the existing record.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        // Object exists with different class.  Throw exception.
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch(AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch(GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      } // try
    } // try
    
    if(objToReturn == null || !(objToReturn instanceof IMSSysplexGroupJdo)) {
      // When nothing of this class is found, the unoptimized key search runs before the error is
      // logged, and null is returned.
      findJdoTest(obj, ctx, updateMap); 
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"IMSSysplexGroupJdo"}));
    } // if
    return objToReturn;
  } // persistJdo

  /* JDO method to persist an object. */
  public static IMSSysplexGroupJdo persistJdo3(IMSSysplexGroup obj, 
                                          TopologyActionContext ctx,
                                          Map stknGuidMap)
  throws AccessException, MissingKeyException, GuidExistsException {
    // Same as the Map-taking persistJdo, with the arguments in a different order.
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.zOS.IMSSysplexGroup, " +
           "TopologyActionContext, Map");
    
    IMSSysplexGroupJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap,ctx);
    
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.zOS.IMSSysplexGroup, " +
           "TopologyActionContext, Map");
    
    return returnValue;
  } // persistJdo3

  /* JDO method to get an object by GUID. */
  public static BaseJdo getJdoByGuid(IMSSysplexGroup obj, TopologyActionContext ctx) {
    try {
      // Returns null when obj carries no GUID rather than computing one; otherwise it loads the
      // JDO stored under obj's own GUID.
      if(!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      } else {
        return getJdoByGuid(obj.getGuid(), ctx);
      } // if
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    } // try
  } // getJdoByGuid

  /* JDO method to get an object by its master GUID. */
  public static BaseJdo getJdo(IMSSysplexGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException {
        
    
    // Looks a stored JDO up by the master GUID computed from obj's naming; failures while
    // computing GUIDs or loading the JDO return null.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      // Get the mapping between master GUIDs and subordinate GUIDs.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable  ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    } // try/catch
    Guid masterGuid = getMasterGuid(guidMap, obj);
    // Cannot find (by GUID)
    if(masterGuid == null) {
      // No master GUID means no stored record, which is a plain null, unless guidMap has no top
      // GUID either, which is a MissingKeyException.
      Guid theGuid = getTopGuid(guidMap, obj);
      if (theGuid == null) {
        throw new MissingKeyException();
      } // if
      return null;
    } // if
    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (Throwable  ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    } // try/catch
  } // getJdo

  /* JDO method to find an object. */
  public static BaseJdo findJdo(IMSSysplexGroup obj, List guidMap,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
  throws MissingKeyException {
    // Resolution order: a top GUID from guidMap must exist; then any queued JDO with that GUID
    // wins; then the stored JDO under the master GUID; else null.
    Guid guid = getTopGuid(guidMap, obj);
    if(guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      throw new MissingKeyException();
    } // if
    log_.debug("Looking for object " + obj + " with GUID " + guid);

    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        // A queued JDO whose GUID cannot be read is logged and skipped.
        if(j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        } 
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      } // try
    } // while

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if(masterGuid == null) {
      return null;
    } else {
      return getJdoByGuidInternal(masterGuid, ctx);
    } // if
  } // findJdo

  /* JDO method to find an object. */
  public static BaseJdo findJdo(IMSSysplexGroup obj, TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
  throws MissingKeyException {
    // Key-based lookup first, then the SysplexGroupJdo lookup. A MissingKeyException escapes only
    // when both lookups report a missing key; if only the superclass lookup does, null is
    // returned.
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      } // if
    } catch (MissingKeyException mkex) {
      missingKey = true;
    } // try/catch
    try {
      return com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException(
          "com.seldelor.platform.model.topology.sys.zOS.IMSSysplexGroup");
      } else {
        return null;
      } // if
    } // try/catch
  } // findJdo

  /* JDO method to find an object. */
  public static BaseJdo findSpecificJdo(IMSSysplexGroup obj, TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
  throws MissingKeyException {
    
    Map objKeys = null;
    
    try {
      Set updatedJdos = updateMap.getJdos();

      // Keys are computed once and reused against every queued JDO; the map is cleared in finally
      // whatever the outcome.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while(iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
        // Only queued JDOs of this class are compared by key; if none matches, the GUID-based
        // getJdo decides.
        if(j instanceof IMSSysplexGroupJdo && ((IMSSysplexGroupJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
          return j;
        } // if
      } // while
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      } else {
        return null;
      } // if
    } finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      } // if
    } // try/finally
  } // findSpecificJdo


  /* JDO method to find an object for testing purposes
   * (not optimized). */
  public static BaseJdo findJdoTest(IMSSysplexGroup obj, TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
  throws MissingKeyException {
        
    // Same fallback order as findJdo, but matching with sameJdoTest, which recomputes values for
    // each candidate and logs each mismatch.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      } // if
    return com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo.findJdoTest(obj, ctx, updateMap);
  } // findJdoTest

  public static BaseJdo findSpecificJdoTest(IMSSysplexGroup obj, TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
  throws MissingKeyException {
        
    // Unlike findJdo, a MissingKeyException from getJdo is not caught here.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while(iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if(j instanceof IMSSysplexGroup && ((IMSSysplexGroupJdo)j).sameJdoTest(obj, ctx, updateMap)) {
        return j;
      } // if
    } // while
    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    } else {
      return null;
    } // if
  } // findSpecificJdoTest
  
  
  /* Method to determine if object is equal to a JDO,
   * using the precomputed key values in objKeys.
   * Matches on name and parent, or else on managedSystemName. */
  public boolean sameJdo(IMSSysplexGroup obj, Map objKeys, TopologyActionContext ctx,
                         JdoUpdateMap updateMap) {
    
    // Two rules, tried in order. First, name and parent must both be present in objKeys and equal
    // the JDO's latest values; failing that, managedSystemName must match. For example, keys G1
    // and P against a JDO with G1 and parent Q fail the first rule, but if both carry MS01 they
    // still match.
    boolean notSame = false;
    String objVal = null;
    String jdoVal = null; 

    if (notSame == false) {
        if (objKeys.get("name") != null) {
        objVal = (String)objKeys.get("name");
        

        // The JDO side is read through findLatestValue with updateMap, not from the stored field
        // alone.
        jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);


        if (stringCompare(objVal, jdoVal) == false) {
          notSame = true;
        }
      } else {
        notSame = true;
      } // if
    } // if

    if (notSame == false) {
        // A parent key that getJdoKeys stored as null counts as absent here, so an unresolved
        // parent fails the first rule.
        if (objKeys.get("parentSysplexGroup") != null) {
        BaseJdo parentSysplexGroupObjVal = (BaseJdo)objKeys.get("parentSysplexGroup");
        BaseJdo parentSysplexGroupJdoVal = null;
        parentSysplexGroupJdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentSysplexGroup_(this), updateMap);


        if (jdoCompare(parentSysplexGroupObjVal, parentSysplexGroupJdoVal) == false) {
          notSame = true;
        }
      } else {
        notSame = true;
      } // if
    } // if

    
    if (notSame == false) { 
      return true;
    } // if 

    // Reset so the managedSystemName rule is judged on its own.
    notSame = false;
    if (notSame == false) {
        // A missing managedSystemName key means no match at all, since the first rule has already
        // failed by this point.
        if (objKeys.get("managedSystemName") != null) {
        objVal = (String)objKeys.get("managedSystemName");

        jdoVal = (String)findLatestValue(this, "managedSystemName",
                                         AppServerClusterJdo.jdoGetmanagedSystemName_(this), updateMap);

        if (stringCompare(objVal, jdoVal) == false) {
          notSame = true;
        }
      } else {
        notSame = true;
      } // if
    } // if

    if (notSame == false) { 
      return true;
    } // if 
    
    return false;
  } // sameJdo

  /* Method to determine if object is equal to a JDO.
   * Not optimized; used by findSpecificJdoTest. */
  public boolean sameJdoTest(IMSSysplexGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
  throws MissingKeyException {
    // Differs from sameJdo in that an attribute obj lacks is not a mismatch, so an obj with
    // neither name nor parent satisfies the first rule. Mismatches and unreadable attributes are
    // logged with a fresh Exception to capture the call stack.
    boolean notSame = false;

    if (notSame == false) {
        try {
        if(obj.hasName()) {
          
          String objVal = purifyString(obj.getName(), 192);
          

          String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);


          if (stringCompare(objVal, jdoVal) == false) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                       new Exception());
          } // if
        } // if
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());        
        notSame = true;
      } // try
    } // if

    try {
      if (notSame == false && obj.hasParent()) {
        BaseJdo parentJdoVal = null;
        BaseJdo parentSysplexGroupJdoVal = null;

        // The parent is resolved through SysplexJdo.findJdo on every call and compared with the
        // parent held by this JDO.
        parentJdoVal = SysplexJdo.findJdo(obj.getParent(), ctx, updateMap);

        parentSysplexGroupJdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentSysplexGroup_(this), updateMap);

        if (jdoCompare(parentJdoVal, parentSysplexGroupJdoVal) == false) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, parentSysplexGroupJdoVal, parentJdoVal}),
                     new Exception());
        } // if
      } // if
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());        
      notSame = true;
    } // try

    if (notSame == false) { 
      return true;
    } // if 

    notSame = false;
    if (notSame == false) {
        try {
        if(obj.hasManagedSystemName()) {

          // Purified with 192, the same as in getJdoKeys, so both matchers compare the same form
          // of the value.
          String objVal = purifyString(obj.getManagedSystemName(), 192);

          String jdoVal = (String)findLatestValue(this, "managedSystemName",
                                                  AppServerClusterJdo.jdoGetmanagedSystemName_(this), updateMap);

          if (stringCompare(objVal, jdoVal) == false) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}),
                       new Exception());
          } // if
        } // if
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());        
        notSame = true;
      } // try
    } // if

    if (notSame == false) { 
      return true;
    } // if 
    
    return false;
  } // sameJdoTest


  /* Get the key attribute values of the passed object. */
  public static Map getJdoKeys(IMSSysplexGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    
    // Keys exist only for attributes obj has. "name" and "managedSystemName" hold purified
    // strings, and "parentSysplexGroup" holds the parent's resolved JDO, possibly null. Read
    // failures, and a missing key while resolving the parent, are logged and leave that key out.
    Map keys = new HashMap(13);
    String objVal = null;
    
    try {
      if(obj.hasName()) {
        objVal = purifyString(obj.getName(), 192);
        keys.put("name", objVal);
      } // if
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());        
    } // try
    try {
      if(obj.hasParent()) {
        BaseJdo parentSysplexGroupObjVal = null;

        // The parent is resolved against updateMap, so a parent persisted earlier in this request
        // is found there.
        parentSysplexGroupObjVal = SysplexJdo.findJdo(obj.getParent(), ctx, updateMap);
        keys.put("parentSysplexGroup", parentSysplexGroupObjVal);
      } // if
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "parent"}), new Exception());        
    } catch(MissingKeyException mkex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }  // try

    try {
      if(obj.hasManagedSystemName()) {
        objVal = purifyString(obj.getManagedSystemName(), 192);
        keys.put("managedSystemName", objVal);
      } // if
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());        
    } // try

    return keys;
  } // getJdoKeys  

  // Determines if the two objects might be the same:
  // either ip and port match, or managedSystemName matches.
  public boolean similarJdo(IMSSysplexGroupJdo obj) {
    
    // A looser test than sameJdo: either ip and port both match, or managedSystemName matches. A
    // null on either side fails that rule rather than matching; for example, two groups with no ip
    // and an equal managedSystemName MS01 are similar.
    if (obj == null) {
      return false;
    } // if
    boolean notSimilar = false;
    
    if (notSimilar == false) {
      if (AppServerClusterJdo.jdoGetip_(this) != null && AppServerClusterJdo.jdoGetip_(obj) != null) {    
        // The ip values are compared with their own similarJdo, not equals.
        if (AppServerClusterJdo.jdoGetip_(this).similarJdo(AppServerClusterJdo.jdoGetip_(obj)) == false) {
          notSimilar = true;
        } // if
      } else {
        notSimilar = true;
      } // if
    }
    
    if (notSimilar == false) {

      Object ourStringValue = null;
      Object theirStringValue = null;
   
      ourStringValue = AppServerClusterJdo.jdoGetport_(this);
      theirStringValue = AppServerClusterJdo.jdoGetport_(obj);

      if (ourStringValue != null && theirStringValue != null) {    
        if (ourStringValue.equals(theirStringValue) == false) {
          notSimilar = true;
        } // if
      } else {
        notSimilar = true;
      } // if
    }

    if (notSimilar == false) {
      return true;
    } // if

    // Reset so the managedSystemName rule is judged independently of the ip/port rule.
    notSimilar = false;
    if (notSimilar == false) {

      String ourStringValue = null;
      String theirStringValue = null;
   
      ourStringValue = AppServerClusterJdo.jdoGetmanagedSystemName_(this);
      theirStringValue = AppServerClusterJdo.jdoGetmanagedSystemName_(obj);

      if (ourStringValue != null && theirStringValue != null) {    
        if (ourStringValue.equals(theirStringValue) == false) {
          notSimilar = true;
        } // if
      } else {
        notSimilar = true;
      } // if
    }

    if (notSimilar == false) {
      return true;
    } // if
    
    return false;
  } // similarJdo  
  
  // Begin generated methods.

  /* Update a JDO object from a IMSSysplexGroup object. */
  public void updateJdoByObj(IMSSysplexGroup obj,
                             List guidMap, 
                             TopologyActionContext ctx,
                             Set processedObjs,
                             JdoUpdateMap updateMap,
                             Map stknGuidMap, String attrPriosFromDb) 
    throws MissingKeyException, GuidExistsException {

    updateMap.getAttrsThatWereSet();

    // The class name is recorded in updateMap's class list before the processedObjs check, so it
    // is added even when this object is then skipped.
    ArrayList classNames = updateMap.getClassNames();
    classNames.add(OBJECT_CLASS_NAME);

    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    Map attrsAndDataSourcesInDb = new HashMap();

    // When apc_ is null, the data source id keeps its initial value and the parsed map stays
    // empty.
    if (apc_ != null) {
      incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      // Parse attrPriosFromDb in case we need it later.
      attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    
    

    // Returns early when obj is already in processedObjs; this method itself never adds obj to
    // that set.
    if(processedObjs.contains(obj)) {
      return;
    } // if
    
    try {
      // The bidi format written onto obj is chosen in this order: the format already on this JDO;
      // then obj's own format under flag 2, or automatic detection under flag 1; then, when no
      // flag settled it, the request context's format. For example, no stored format, no flag and
      // context format F give F, kept only if verifyBiDiFormatValue accepts it, else null.
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // Get existing value
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      } // if
      if (obj.hasBidiFlag()) {
        // 2: use the object's format, 1: detect the format, 3 or 4: no transformation
        int bidiFlag = obj.getBidiFlag();
        if (bidiFlag == 2) {
          endLookup = true;
          if (bidiFormat == null && obj.hasBidiFormat()) {
            bidiFormat = obj.getBidiFormat();
          } // if
        } else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          } // if
        } else if (
          bidiFlag == 3 || 
          bidiFlag == 4) {
          // Flags 3 and 4 end the lookup without choosing a format, so only a format already on
          // this JDO reaches obj.
          endLookup = true;
          bidiTransform = false;
        } // if
      } // if
      if (endLookup == false) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        // With no flag decision and no context format, bidiFormat stays as read from this JDO.
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        } // if
      } // if
      // obj is changed in place before the superclass update runs; an invalid or absent format is
      // cleared to null.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true) {
        obj.setBidiFormat(bidiFormat);
      } else {
        obj.setBidiFormat(null);
      } // if
      // Bidi support ends
      
      // Call superclass update method.
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // All attribute copying for this class happens in the superclass, since this class declares
      // no fields of its own.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                           attrPriosFromDb);
    } catch(Exception ex) {
      // MissingKeyException and GuidExistsException keep their type; anything else, including
      // runtime exceptions, becomes a MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if(ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      } else if(ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      } else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      } // if
    } // try
  } // updateJdoByObj

  @Override
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // Call super method
    super.copyJdo(copyToJdo, updateMap);

    // A target of another class is logged as an error after the superclass copy; this class has no
    // further fields to copy.
    if(!(copyToJdo instanceof IMSSysplexGroupJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    } // if
    IMSSysplexGroupJdo jdo = (IMSSysplexGroupJdo)copyToJdo;
  }

  /* Method to remove object and all of its relationships. */
  public void removeJdoRefs(TopologyActionContext ctx) {

    // Call super method.
    super.removeJdoRefs(ctx);

  } // removeJdoRefs

  /* Method to remove object and all of its relationships,
   * for guids in removedGuidSet. */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
  
    // Call super method.
    super.removeJdoRefs(ctx, removedGuidSet);
  } // removeJdoRefs



  /* Method to delete objects and their relationships. */
  public void deleteJdoRefs(TopologyActionContext ctx) {

    // Call super method.
    super.deleteJdoRefs(ctx);

  } // deleteJdoRefs    


  /* Method to delete objects and their relationships,
   * for guids in removedGuidSet. */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

    // Call super method.
    super.deleteJdoRefs(ctx, removedGuidSet);

  } // deleteJdoRefs

  /* Method to set the deleted flag to false. */
  public void restoreJdo(TopologyActionContext ctx) {

    // Undelete this object.
    undelete();

  } // restoreJdo

  // Compare methods
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Starts a comparison with a fresh map of pairs already compared.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap()); 
  } // compareJdo

  public ObjectCompareResults compareJdo(BaseJdo o,
                                         boolean includeDynamic, 
                                         boolean includeDeep,
                                         TwoDimensionalMap refMap) {
    // A pair already present in refMap yields a new results object for the pair instead of
    // comparing again, which stops repeated recursion through references.
    if(refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    } // if
    // No IMS-specific fields exist, so the superclass results are returned whether or not o is of
    // this class.
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    try { 

      IMSSysplexGroupJdo obj = (IMSSysplexGroupJdo)o;


      
      return results;
    } catch(Exception ex) {
      return results;
    } // try
  } // compareJdo

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Starts a merge comparison with a fresh map of pairs already compared.
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap()); 
  } // compareJdoForMerge

  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                 boolean includeDynamic, 
                                                 boolean includeDeep,
                                                 TwoDimensionalMap refMap) {
    // As in compareJdo, a pair already in refMap is not compared again.
    if(refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    } // if
    // The superclass merge comparison supplies the whole result, since no class-specific fields
    // exist.
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    try { 

      IMSSysplexGroupJdo obj = (IMSSysplexGroupJdo)o;


      
      return results;
    } catch(Exception ex) {
      return results;
    } // try
  } // compareJdoForMerge

  @Override
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    
    // JDOQL filter matching any stored record of this class with the same GUID and a version_
    // other than 0; if only a version 0 record exists, the result is false.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();

    // The GUID value is read through AppServerClusterJdo's static accessor on this object and
    // bound as guidParam.
    paramList.add(AppServerClusterJdo.jdoGetguid_(this));
  
    return runQuerySingle(filter, paramDecl,
                          paramList, IMSSysplexGroupJdo.class,
                          ctx.getPersistenceManager(),
                          true) != null;
  } // versionedJdoExists

  /** Name of the model class this JDO persists. */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.zOS.IMSSysplexGroup";

  private static final long serialVersionUID = -4172417822555704795L;

  /**
   * Turns a missing class into NoClassDefFoundError, an Error, so static initialization fails
   * instead of carrying on with a null class.
   */
  static Class loadClass(String className) {
    try {
        return Class.forName(className);
    } catch (ClassNotFoundException e) {
        throw new NoClassDefFoundError(e.getMessage());
    } // try/catch
  } // loadClass
  
  /**
   * Number of managed fields declared by superclasses; field numbers below it belong to them. It
   * is set in the static block below.
   */
  private static int jdoInheritedFieldCount = 0;
  
  static Class sysplexGroupJdoClass;
  
  static Class imsSysplexGroupJdoClass;
  static {
    // Runs before the registration block further down, because static initializers run in textual
    // order.
    jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo.jdoGetManagedFieldCount();
  } // static
  
  // This class declares no managed fields of its own.
  private static String[] jdoFieldNames = {};
  private static Class[] jdoFieldTypes = {};
  private static byte[] jdoFieldFlags = {};
  /**
   * The class references are filled lazily: whichever static initializer needs one first loads it
   * by name and caches it in the field.
   */
  private static Class jdoPersistenceCapableSuperclass = sysplexGroupJdoClass != null ? sysplexGroupJdoClass : (sysplexGroupJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo"));
  static {
    // Registers this class with JDOImplHelper, with empty field metadata and SysplexGroupJdo as
    // the persistence superclass. The sample instance is built by the default constructor, which
    // therefore runs during class initialization.
    JDOImplHelper.registerClass(imsSysplexGroupJdoClass != null ? imsSysplexGroupJdoClass : (imsSysplexGroupJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.zOS.IMSSysplexGroupJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new IMSSysplexGroupJdo());
  }

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
        // Creates an instance bound to the given state manager and fills its key fields from
        // objectId; the other overload skips the key copy.
        IMSSysplexGroupJdo jdo = new IMSSysplexGroupJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
  } // jdoNewInstance

  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        IMSSysplexGroupJdo jdo = new IMSSysplexGroupJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
  } // jdoNewInstance

  protected static int jdoGetManagedFieldCount() {
        // This class adds 0 managed fields, so the count equals the superclass count.
        return 0 + com.seldelor.topomgr.jdo.topology.sys.zOS.SysplexGroupJdo.jdoGetManagedFieldCount();
  } // jdoGetManagedFieldCount


  public void jdoReplaceField(int fieldNumber) {
        // Numbers below jdoInheritedFieldCount go to the superclass, and since this class declares
        // no fields any other number is rejected. For example, with 12 inherited fields, 11 is
        // delegated and 12 throws IllegalArgumentException.
        if(fieldNumber - jdoInheritedFieldCount < 0) {
                super.jdoReplaceField(fieldNumber);
                return;
        } // if
        throw new IllegalArgumentException();
  } // jdoReplaceField

  public void jdoReplaceFields(int[] fieldNumbers) {
        // Replaces fields one by one in array order, so an invalid number throws after the earlier
        // fields were already replaced.
        for(int i = 0; i<fieldNumbers.length; ++i) {
                jdoReplaceField(fieldNumbers[i]);
        } // for
  } // jdoReplaceFields

  public void jdoProvideField(int fieldNumber) {
        // Same numbering rule as jdoReplaceField: inherited numbers are delegated, all others
        // throw.
        if(fieldNumber - jdoInheritedFieldCount < 0) {
                super.jdoProvideField(fieldNumber);
                return;
        } // if
        throw new IllegalArgumentException();
  } // jdoProvideField

  public void jdoProvideFields(int[] fieldNumbers) {
        for(int i = 0; i<fieldNumbers.length; ++i) {
                jdoProvideField(fieldNumbers[i]);
        } // for
  } // jdoProvideFields


  protected void jdoCopyField(IMSSysplexGroupJdo other, int fieldNumber) {
        // Same numbering rule again; only inherited fields can be copied.
        if(fieldNumber - jdoInheritedFieldCount < 0) {
                super.jdoCopyField(other, fieldNumber);
                return;
        } // if
        throw new IllegalArgumentException();
  } // jdoCopyField

  public void jdoCopyFields(Object other, int[] fieldNumbers) {
        // other must be this class, or the cast throws ClassCastException before any check below.
        IMSSysplexGroupJdo o = (IMSSysplexGroupJdo)other;
        // Both objects must share one state manager, and it must be non-null. Differing managers
        // report IllegalArgumentException before the null check is reached.
        if(o.jdoStateManager != jdoStateManager) {
                throw new IllegalArgumentException();
        } // if

        if(jdoStateManager == null) {
                throw new IllegalStateException();
        } // if
        for(int i = 0; i<fieldNumbers.length; ++i) {
                jdoCopyField(o, fieldNumbers[i]);
        } // for
  } // jdoCopyFields

  private void writeObject(ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize lets the state manager load fields before default serialization writes
        // them.
        jdoPreSerialize();
        stream.defaultWriteObject();
  } // writeObject

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Reading takes no JDO-specific step, unlike writeObject.
        stream.defaultReadObject();
  } // readObject
} // IMSSysplexGroupJdo
