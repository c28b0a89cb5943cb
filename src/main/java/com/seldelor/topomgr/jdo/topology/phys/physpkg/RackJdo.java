/*
 * Stores rack model objects as JDO records under a topology version. A top-level persistJdo
 * computes GUID results for the object. When enabled, it merges several matching master records
 * into one durable record and correlates GUID aliases. It then looks for an existing record, first
 * among pending updates and then in the database, and either queues a new RackJdo or updates,
 * undeletes or morphs the one it finds. All changes gather in a JdoUpdateMap and are written only
 * when the top-level call runs updatePersistentStore. The JDO hooks at the end hand all
 * managed-field access to PhysicalFrameJdo, because this class declares no persistent fields of
 * its own.
 */
package com.seldelor.topomgr.jdo.topology.phys.physpkg;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.phys.physpkg.Rack;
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

/**
 * Implements the Rack model interface and PersistenceCapable on the same object, so one instance
 * is both the persisted record and something callers can read as a Rack; all stored state comes
 * from PhysicalFrameJdo and above.
 */
public class RackJdo extends PhysicalFrameJdo implements Rack, PersistenceCapable
 {

  private static final long serialVersionUID = -1920989119132488656L;
  /**
   * A single static logger serves every instance and every static helper in this class.
   */
  private static Logger log_ = LogFactory.getLogger(RackJdo.class);
  /**
   * Names the model interface, not this class; getClassName returns it and updateJdoByObj appends
   * it to the update map's class-name list.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.phys.physpkg.Rack";

  /**
   * Returns the model interface name, so callers that group records by class name see the
   * interface rather than RackJdo.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  //
  // Constructors
  //

  public RackJdo(Guid guid, TopologyActionContext ctx) {
    // Any exception from the setters below is logged and not rethrown, so the caller always gets
    // an instance holding whatever fields were set before the failure.
    try {
        // A null GUID means a brand-new object, so a fresh unique id is generated; otherwise the
        // caller's GUID, such as a master or existing GUID, is kept.
        if(guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      // Must follow setGuid because the primary key is built from getGuid() together with the
      // context version.
      setPk(constructPk(getGuid(), ctx.getVersion()));
        setVersion(ctx.getVersion());
      // set meta data from ctx
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Falls back to "system" when there is no session context or the session is not a regular
      // user.
      if((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      }
      else {
        setCreatedBy("system");
      }
      // At creation the last modifier is the creator, and the modification time is the
      // construction time in milliseconds.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      // Called in both constructors, after the metadata above is set.
      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
     }
  }

  /**
   * No-argument constructor used by jdoNewInstance and by the static JDO registration; it sets no
   * GUID, key or run metadata.
   */
  public RackJdo() {
	  super();
      setAttrPrioCache();
   }

  //
  // Get All Instances
  //
  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)  {
    // Queries through the context's persistence manager and version; excludeSubclass is passed
    // through unchanged.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(RackJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  //
  // Get All Instances filtered for with runId
  //
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)  {
    // Same as getAll but also restricted to the run id of the current request context.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(RackJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  //
  // Perform garbage collection on database
  //
  public static void gcJdo(TopologyActionContext ctx) {
    // Garbage collection for RackJdo records under the context's version; the work is done by the
    // inherited helper.
    gcJdo(RackJdo.class, ctx.getVersion(), ctx);
  }

  //
  //  General methods
  //

  public Map getAllAttributes() {
     // Rack adds no attributes, so the inherited map is returned unchanged.
     Map m = super.getAllAttributes();

     return m;
  }

  /**
   * The returned name goes through purifyString with the 192 limit that getJdoKeys also uses for
   * name values.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;

    //temporary hack
    log_.debug("temporary hack");
    boolean disabled = false;

	return purifyString(name, 192);
  }

  /**
   * Builds "<package display name>:<name>:<relativePosition>", for example "P1:R2:3". If any of
   * the three is unset or empty, it drops the partial result and returns whatever rule 1 produces.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    //initialize the result, if attrs not found, return name0

    //process attr: physicalPackage
    disabled = false;
    if(hasPhysicalPackage()) {
      // Recursively asks the referenced package for its own display name; string concatenation
      // turns a null result into the text "null", which is non-empty and so is kept.
      str = "" + ((BaseJdo)getPhysicalPackage()).generateDisplayName();
    }
    else {
      attrNotSet = true;
    }

    // Each attribute goes through the same four-way check, and only a value that is set and
    // non-empty reaches the final else and is appended.
    if(disabled && !disabledExist) {
      //attr disabled and not set, continue...
      log_.debug("attribute physicalPackage is disabled and not set");
    }
    else if(disabled && disabledExist) {
      //attr disabled but set in current update
      log_.debug("attribute physicalPackage not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    else if(attrNotSet) {
      //attr not set
      log_.debug("attribute physicalPackage not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    else if(str == null || str.equals("")){
      //attr is null
      log_.debug("attribute physicalPackage not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    else {
      // The first attribute is appended with no separator; each later attribute is prefixed with
      // ":".
      name = name + str;
    }

    //process attr: name
    disabled = false;
    if(hasName()) {
      str = "" + getName();
    }
    else {
      attrNotSet = true;
    }

    if(disabled && !disabledExist) {
      //attr disabled and not set, continue...
      log_.debug("attribute name is disabled and not set");
    }
    else if(disabled && disabledExist) {
      //attr disabled but set in current update
      log_.debug("attribute name not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    else if(attrNotSet) {
      //attr not set
      log_.debug("attribute name not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    else if(str == null || str.equals("")){
      //attr is null
      log_.debug("attribute name not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    else {
      name = name + ":" + str;
    }

    //process attr: relativePosition
    disabled = false;
    if(hasRelativePosition()) {
      // relativePosition is an int, so it always becomes decimal text, for example 0 becomes "0",
      // which passes the empty check whenever hasRelativePosition is true.
      str = "" + getRelativePosition();
    }
    else {
      attrNotSet = true;
    }

    if(disabled && !disabledExist) {
      //attr disabled and not set, continue...
      log_.debug("attribute relativePosition is disabled and not set");
    }
    else if(disabled && disabledExist) {
      //attr disabled but set in current update
      log_.debug("attribute relativePosition not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    else if(attrNotSet) {
      //attr not set
      log_.debug("attribute relativePosition not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    else if(str == null || str.equals("")){
      //attr is null
      log_.debug("attribute relativePosition not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    else {
      // At this point all three attributes are present, for example package "P1", name "R2" and
      // position 3 give "P1:R2:3".
      name = name + ":" + str;
    }

    //result from this rule is valid..
    return name;
  }

  /**
   * Uses managedSystemName alone as the display name; if it is unset or empty, the result of rule
   * 2 is returned instead.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    //initialize the result, if attrs not found, return name1

    //process attr: managedSystemName
    disabled = false;
    if(hasManagedSystemName()) {
      str = "" + getManagedSystemName();
    }
    else {
      attrNotSet = true;
    }

    if(disabled && !disabledExist) {
      //attr disabled and not set, continue...
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if(disabled && disabledExist) {
      //attr disabled but set in current update
      log_.debug("attribute managedSystemName not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    }
    else if(attrNotSet) {
      //attr not set
      log_.debug("attribute managedSystemName not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    }
    else if(str == null || str.equals("")){
      //attr is null
      log_.debug("attribute managedSystemName not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule2();
      log_.debug("name1=" + name);
      return name;
    }
    else {
      name = name + str;
    }

    //result from this rule is valid..
    return name;
  }

  /**
   * Builds "<manufacturer>:<model>:<serialNumber>", for example "M1:X9:S42"; if any part is unset
   * or empty, it returns rule 3's result.
   */
  private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    //initialize the result, if attrs not found, return name2

    //process attr: manufacturer
    disabled = false;
    if(hasManufacturer()) {
      str = "" + getManufacturer();
    }
    else {
      attrNotSet = true;
    }

    if(disabled && !disabledExist) {
      //attr disabled and not set, continue...
      log_.debug("attribute manufacturer is disabled and not set");
    }
    else if(disabled && disabledExist) {
      //attr disabled but set in current update
      log_.debug("attribute manufacturer not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    }
    else if(attrNotSet) {
      //attr not set
      log_.debug("attribute manufacturer not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    }
    else if(str == null || str.equals("")){
      //attr is null
      log_.debug("attribute manufacturer not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    }
    else {
      name = name + str;
    }

    //process attr: model
    disabled = false;
    if(hasModel()) {
      str = "" + getModel();
    }
    else {
      attrNotSet = true;
    }

    if(disabled && !disabledExist) {
      //attr disabled and not set, continue...
      log_.debug("attribute model is disabled and not set");
    }
    else if(disabled && disabledExist) {
      //attr disabled but set in current update
      log_.debug("attribute model not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    }
    else if(attrNotSet) {
      //attr not set
      log_.debug("attribute model not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    }
    else if(str == null || str.equals("")){
      //attr is null
      log_.debug("attribute model not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    }
    else {
      name = name + ":" + str;
    }

    //process attr: serialNumber
    disabled = false;
    if(hasSerialNumber()) {
      str = "" + getSerialNumber();
    }
    else {
      attrNotSet = true;
    }

    if(disabled && !disabledExist) {
      //attr disabled and not set, continue...
      log_.debug("attribute serialNumber is disabled and not set");
    }
    else if(disabled && disabledExist) {
      //attr disabled but set in current update
      log_.debug("attribute serialNumber not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    }
    else if(attrNotSet) {
      //attr not set
      log_.debug("attribute serialNumber not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    }
    else if(str == null || str.equals("")){
      //attr is null
      log_.debug("attribute serialNumber not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule3();
      log_.debug("name2=" + name);
      return name;
    }
    else {
      name = name + ":" + str;
    }

    //result from this rule is valid..
    return name;
  }

  /**
   * Checks managedSystemName alone again; when it is unset or empty, control passes to rule 4, the
   * last fallback.
   */
  private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule3() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    //initialize the result, if attrs not found, return name3

    //process attr: managedSystemName
    disabled = false;
    if(hasManagedSystemName()) {
      str = "" + getManagedSystemName();
    }
    else {
      attrNotSet = true;
    }

    if(disabled && !disabledExist) {
      //attr disabled and not set, continue...
      log_.debug("attribute managedSystemName is disabled and not set");
    }
    else if(disabled && disabledExist) {
      //attr disabled but set in current update
      log_.debug("attribute managedSystemName not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule4();
      log_.debug("name3=" + name);
      return name;
    }
    else if(attrNotSet) {
      //attr not set
      log_.debug("attribute managedSystemName not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule4();
      log_.debug("name3=" + name);
      return name;
    }
    else if(str == null || str.equals("")){
      //attr is null
      log_.debug("attribute managedSystemName not set or null value");
      //go to next rule and return..
      name = generateDisplayNameWithNamingRule4();
      log_.debug("name3=" + name);
      return name;
    }
    else {
      name = name + str;
    }

    //result from this rule is valid..
    return name;
  }

  /**
   * Last rule in the chain: uses systemBoardUUID alone, and when that is also missing it logs at
   * info level and returns the empty name.
   */
  private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule4() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    boolean disabled = false;
    boolean disabledExist = false;

    //initialize the result, if attrs not found, return name4

    //process attr: systemBoardUUID
    disabled = false;
    if(hasSystemBoardUUID()) {
      str = "" + getSystemBoardUUID();
    }
    else {
      attrNotSet = true;
    }

    if(disabled && !disabledExist) {
      //attr disabled and not set, continue...
      log_.debug("attribute systemBoardUUID is disabled and not set");
    }
    else if(disabled && disabledExist) {
      //attr disabled but set in current update
      log_.debug("attribute systemBoardUUID not set or null value");
      //last rule, nothing left to try
      log_.info("unexpected error: cannot generate displayName");
      // name is still the empty string here, so every fallback failure in the chain ends with ""
      // as the display name.
      return name;
    }
    else if(attrNotSet) {
      //attr not set
      log_.debug("attribute systemBoardUUID not set or null value");
      //last rule, nothing left to try
      log_.info("unexpected error: cannot generate displayName");
      return name;
    }
    else if(str == null || str.equals("")){
      //attr is null
      log_.debug("attribute systemBoardUUID not set or null value");
      //last rule, nothing left to try
      log_.info("unexpected error: cannot generate displayName");
      return name;
    }
    else {
      name = name + str;
    }

    //result from this rule is valid..
    return name;
  }
  /**
   * Top-level entry with a fresh source-token map that is discarded afterwards; callers that need
   * the token-to-GUID results use the Map overload.
   */
  public static RackJdo persistJdo(Rack obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.physpkg.Rack, TopologyActionContext)");
    RackJdo returnValue = null;
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.physpkg.Rack, TopologyActionContext)");
    return returnValue;
  }

  /**
   * The only overload here that commits: it computes GUIDs, optionally merges, runs the
   * non-committing recursive persist, writes the update map, then updates GUID aliases.
   */
  public static RackJdo persistJdo(Rack obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.physpkg.Rack, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      // Produces the GUID result list for obj under the current version; later steps read the top
      // and master GUIDs from this list.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
      // Merging happens only when both reconciliation flags are on; props is inherited
      // configuration.
      if((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled())) {
        List masterGuids = getGuidMasters(obj, guidMap);
        // More than one master GUID means the incoming object matches several stored records,
        // which must be merged into one.
        if(masterGuids != null && masterGuids.size() > 1) { 
          //Need to resolve conflict through merge
          ArrayList masterJdos = new ArrayList();
          for(int i=0;i<masterGuids.size();i++) {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            // getJdoByGuidInternal may return null for a GUID, and such entries are skipped when
            // merging below.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          // When no durable master can be chosen, no merge takes place and the GUID order is left
          // as computed.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if(durableJdo != null) {
          // After removal the list holds only the records that will be merged into the durable
          // one.
          masterJdos.remove(durableJdo);
          //need to order guidMap such that durable Jdo's GUID is first
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // Removing and then inserting at index 0 keeps a single copy of the GUID; for example
          // [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          for(int i=0;i<masterJdos.size();i++) {
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            if(transientJdo != null) {
              // Merge results are queued in updateMap alongside the persist changes and are
              // written in the same store update below.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }
      // Correlation uses the possibly reordered guidMap; the same flag is checked again after the
      // store update to write the GUID changes.
      if(props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch(Throwable ex) {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
     }
    // Starts the recursion with an empty processed set and the shared updateMap, so nested objects
    // and parents join the same batch of changes.
    RackJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // Commits every queued new, no-op, primitive and merge update in one call, and may use
    // stknGuidMap.
    updatePersistentStore(updateMap, ctx, stknGuidMap);
    log_.debug("Updating GUIDs");
    if(props.getTopomgrGuidAliasing()) {
      // The JDBC connection is taken from the Kodo persistence manager and closed in the finally
      // block; an error on close is only logged.
      Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      }
      finally {
        try {
          conn.close();
        }
        catch(Exception ex) {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.physpkg.Rack, Map, TopologyActionContext)");
    return jdo;
  }
  // used for recursively calling persist on other model objects and on
  // parents and superclasses
  // doesn't commit updates
  public static RackJdo persistJdo(Rack obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    String attrPriosFromDb = null;
        try {
      // The parent goes through persistOther with the same guidMap, processed set and updateMap
      // before this object is looked up.
      if(obj.hasParent()) {  // super classes
      persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    }
    catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }
    ctx.getAuditLog();
    PersistenceManager pm = ctx.getPersistenceManager();
    // Searches pending records in updateMap by top GUID first, then the database by master GUID;
    // null means the object is new.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if(existingJdo == null) {
      // A new record needs a top GUID; without one the object has no usable key and nothing is
      // queued.
      Guid masterGuid = getTopGuid(guidMap, obj);
      if(masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                          "Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      }
      RackJdo jdo = new RackJdo(masterGuid, ctx);
      // put new jdo's guid in stknGuidMap
      try {
        // stknGuidMap maps each source token to its record GUID; objects without a token share one
        // Set under the "" key, for example two tokenless racks g1 and g2 give {"" -> {g1, g2}}.
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        }
        else{
          if(stknGuidMap.containsKey("")){
            Set s = (Set)stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } 
          else{
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Queued before its attributes are applied, so the closing findJdo call finds this record in
      // updateMap by its GUID.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      }
      catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    }
    else {
      // Registers the existing record in updateMap even when nothing changes, so later findJdo
      // scans of pending records find it there.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      if(existingJdo != null)
      {
          // The stored attribute priorities are passed to updateJdoByObj so prioritization can
          // compare data sources per attribute.
          if(existingJdo.hasAttrPrios()) {
              attrPriosFromDb = existingJdo.getAttrPrios();
              if(attrPriosFromDb != null) {
                log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);    
              }
          }
      }
      
      // put existing jdo's guid in stknGuidMap
      try {
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else{
          if(stknGuidMap.containsKey("")){
            Set s = (Set)stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } 
          else{
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      
      // A soft-deleted record that is seen again is revived through a queued update, not by
      // changing the field directly.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }
      // Priority only moves to a lower number: stored 5 with request 3 queues 3, while request 7
      // leaves 5 in place.
      if ((ctx.getRequestContext().getPriority()) < (existingJdo.getPriority())) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // Existing record is RackJdo or a subclass, so it is updated in place and its runId is moved
      // to the current run if it differs.
      if(RackJdo.class.isAssignableFrom(existingJdo.getClass())) { // Object exists has no super class 
        try {
          ((RackJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(RackJdo.class)) { // Object exists has super class 
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
        RackJdo jdo = null;
        try {
          jdo = new RackJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try {  
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
      else {  // should never happen
        // The existing record's class is unrelated to RackJdo; only an error is logged and no
        // update is queued.
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.19", new Object[] { existingJdo.getGuid().toString(),
                                                  "RackJdo",
                                                  existingJdo.getClass().getName()}));
        }
        catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    // Sanity check
    RackJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // Looks the object up again after all updates are queued; a record of another class raises
      // ClassCastException here.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (RackJdo)bjdo;
    }catch( ClassCastException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

      // The cast failed: a GuidExistsException carrying the existing record is thrown to the
      // caller, unless reading the GUID fails, in which case it is only logged.
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      }
      catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      }
      catch(GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
    // No RackJdo could be found: findJdoTest runs for its mismatch logging, an error is logged,
    // and null is returned instead of thrown.
    if (objToReturn == null || !(objToReturn instanceof RackJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.6", new Object[] {"RackJdo" }));
    }


    return objToReturn;
  }

  /**
   * Same as persistJdo(obj, stknGuidMap, ctx) with the map and context parameters in a different
   * order.
   */
  public static RackJdo persistJdo3(Rack obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.phys.physpkg.Rack, TopologyActionContext, Map");
    RackJdo returnValue = null;
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.phys.physpkg.Rack, TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Returns null when the object has no GUID, its GUID is null, or reading it fails; otherwise it
   * is a plain database lookup by that GUID.
   */
  public static BaseJdo getJdoByGuid(Rack obj, TopologyActionContext ctx) {
    try {
      if (!obj.hasGuid() || obj.getGuid() == null) {
        return null;
      }
      return getJdoByGuid(obj.getGuid(), ctx);
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }

    return null;
  }

  /**
   * GUID-based lookup that ignores updateMap: it computes GUID results, then loads the record for
   * the master GUID. Computation or lookup failures return null.
   */
  public static BaseJdo getJdo(Rack obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    }
    catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
  	}
  	
    Guid masterGuid = getMasterGuid(guidMap, obj);
    
    // A missing master GUID only means no stored match; MissingKeyException is thrown only when
    // the top GUID is missing as well.
    if (masterGuid == null) {
      // no top guid either: the object has no usable key
      if(getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      }
      return null;
    }
    try {
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  }

  /**
   * Finds by GUID: scans pending records for the top GUID, then the database by master GUID. The
   * scan is linear in the size of updateMap.
   */
  public static BaseJdo findJdo(Rack obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // First check in updated jdos
    Guid guid = getTopGuid(guidMap, obj);
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      try {
        // Pending records whose GUID cannot be read are logged and skipped instead of stopping the
        // search.
        if (!j.getGuid().equals(guid)) {
          continue;
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        continue;
      }
      log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
      return j;
    }

    // Have to look in db.  If not found in db, then null - not an error
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }
  
  /**
   * Key-based lookup: tries the Rack-specific keys first, then PhysicalFrameJdo's. It throws only
   * when both levels reported a missing key; for example a specific miss with null plus a
   * superclass MissingKeyException returns null.
   */
  public static BaseJdo findJdo(Rack obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      }
    }
    catch(MissingKeyException mkex) {
      missingKey = true;
    }
    try {
      return PhysicalFrameJdo.findJdo(obj, ctx, updateMap);
    }
    catch(MissingKeyException mkex) {
      if(missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.phys.physpkg.Rack");
      }
      return null;
    }
  }
  
  /**
   * Builds the identifying keys once, tests each pending RackJdo with sameJdo, then falls back to
   * the GUID-based getJdo.
   */
  public static BaseJdo findSpecificJdo(Rack obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    Map objKeys = null;
    try {
      // First check in updated jdos
      Set updatedJdos = updateMap.getJdos();
      // Resolving the physicalPackage key runs PhysicalPackageJdo.findJdo, which may search
      // updateMap and the database.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo)iter.next();
                if(j instanceof RackJdo) {
            if (((RackJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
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
    finally {
      // release the key map
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * Diagnostic counterpart of findJdo: the same order of specific then superclass lookup, but each
   * key mismatch is logged by sameJdoTest.
   */
  public static BaseJdo findJdoTest(Rack obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return PhysicalFrameJdo.findJdoTest(obj, ctx, updateMap);
  }
  
  /**
   * Unlike findSpecificJdo, no key map is built; each pending record reads the object's attributes
   * itself in sameJdoTest.
   */
  public static BaseJdo findSpecificJdoTest(Rack obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    // First check in updated jdos
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo)iter.next();
      if(j instanceof Rack) {
        if (((RackJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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
   * Matches on either of two key sets: name, physicalPackage and relativePosition must all be
   * present and equal, or else managedSystemName alone must be present and equal. A key absent
   * from objKeys counts as a mismatch for its set.
   */
  public boolean sameJdo(Rack obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    boolean notSame = false;
    if (!notSame) {
      if(objKeys.get("name") != null) {
        String objVal = (String)objKeys.get("name");
        // The stored side of each comparison is whatever findLatestValue returns for this record's
        // field when given updateMap.
        String jdoVal = (String)findLatestValue(this, "name", PhysicalPackageJdo.jdoGetname_(this), updateMap);
        if(!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }
    if (!notSame) {
      if(objKeys.get("physicalPackage") != null) {
        BaseJdo objVal = (BaseJdo)objKeys.get("physicalPackage");
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "physicalPackage", PhysicalFrameJdo.jdoGetphysicalPackage_(this), updateMap);
        if(!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }
    if (!notSame) {
      if(objKeys.get("relativePosition") != null) {
        Integer objVal = (Integer)objKeys.get("relativePosition");
        Integer jdoVal = (Integer)findLatestValue(this, "relativePosition", PhysicalPackageJdo.jdoGetrelativePosition_(this), updateMap);
        // A null stored position counts as different; Integer.equals compares values, so 2 matches
        // 2 even when they are different boxed objects.
        if(jdoVal == null || !jdoVal.equals(objVal)) {
          notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }
    if (! notSame) {
      return true;
    }
    // The first key set failed, for example same name and package but position 2 against 3, so the
    // check starts over with the second set.
    notSame = false;
    if (! notSame) {
      if(objKeys.get("managedSystemName") != null) {
        String objVal = (String)objKeys.get("managedSystemName");
        String jdoVal = (String)findLatestValue(this, "managedSystemName", PhysicalPackageJdo.jdoGetmanagedSystemName_(this), updateMap);
        if(!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      }
      else {
        notSame = true;
      }
    }
    if (! notSame) {
      return true;
    }
    return false;
  }
  
  /**
   * Unlike sameJdo, any attribute the object lacks is skipped rather than counted as a mismatch,
   * so an object with no name, package or position matches on the first set. Each mismatch is
   * logged with a fresh exception to capture a stack trace.
   */
  public boolean sameJdoTest(Rack obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    boolean notSame = false;
    if (!notSame) {
      try {
        if(obj.hasName()) {
          // Purified with the same 192 limit as getJdoKeys, so both checks compare the same form
          // of the name.
          String objVal = purifyString(obj.getName(), 192);
          String jdoVal = (String)findLatestValue(this, "name", PhysicalPackageJdo.jdoGetname_(this), updateMap);
          if(stringCompare(objVal, jdoVal) == false) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", 
                            new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.Rack",
                                           jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.Rack", "name" }), new Exception());
        notSame = true;
      }
    }
    try {
      if (!notSame && obj.hasPhysicalPackage()) {
        // Resolves the object's package to its record and compares it with jdoCompare against this
        // record's current package value.
        BaseJdo objVal = (BaseJdo)PhysicalPackageJdo.findJdo(obj.getPhysicalPackage(), ctx, updateMap);
        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "physicalPackage", PhysicalFrameJdo.jdoGetphysicalPackage_(this), updateMap);
        if(jdoCompare(objVal, jdoVal) == false) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", 
                            new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.Rack",
                                           jdoVal, objVal}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.Rack", "physicalPackage" }), new Exception());
      notSame = true;
    }
    try {
      if (!notSame && obj.hasRelativePosition()) {
        int objVal = obj.getRelativePosition();
        Integer jdoVal = (Integer)findLatestValue(this, "relativePosition", PhysicalPackageJdo.jdoGetrelativePosition_(this), updateMap);
        if(jdoVal == null || jdoVal.intValue() != objVal) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", 
                            new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.Rack",
                                           jdoVal, Integer.valueOf(objVal)}), new Exception());
        }
      }
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.Rack", "relativePosition" }), new Exception());
      notSame = true;
    }
    if (! notSame) {
      return true;
    }
    // The first set failed, so the object is tested on managedSystemName alone; a missing
    // managedSystemName here also yields a match.
    notSame = false;
    if (! notSame) {
      try {
        if(obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(), 192);
          String jdoVal = (String)findLatestValue(this, "managedSystemName", PhysicalPackageJdo.jdoGetmanagedSystemName_(this), updateMap);
          if(stringCompare(objVal, jdoVal) == false) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", 
                            new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.Rack",
                                           jdoVal, objVal}), new Exception());
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.Rack", "managedSystemName" }), new Exception());
        notSame = true;
      }
    }
    if (! notSame) {
      return true;
    }
    return false;
  }
  /**
   * Collects only the attributes the object has; any that fail to read or resolve are logged and
   * left out, which sameJdo then treats as a mismatch for that key set.
   */
  public static Map getJdoKeys(Rack obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    try {
      if (obj.hasName()) keys.put("name", purifyString(obj.getName(), 192));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.Rack", "name" }), new Exception());
    }
    try {
      // If the package lookup returns null the key is stored as null, and sameJdo treats that the
      // same as an absent key.
      if (obj.hasPhysicalPackage()) keys.put("physicalPackage", (BaseJdo)PhysicalPackageJdo.findJdo(obj.getPhysicalPackage(), ctx, updateMap));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.Rack", "physicalPackage" }), new Exception());
    }
    catch (MissingKeyException mkex) {
      // physicalPackage could not be resolved
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
      // Boxed to Integer because sameJdo casts this key to Integer and compares with equals.
      if (obj.hasRelativePosition()) keys.put("relativePosition", new Integer(obj.getRelativePosition()));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.Rack", "relativePosition" }), new Exception());
    }
    try {
      if (obj.hasManagedSystemName()) keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
    }
    catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString(
                         "Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.phys.physpkg.Rack", "managedSystemName" }), new Exception());
    }
    return keys;
  }

  // Check if should be collapsed together
  public boolean similarJdo(RackJdo obj) {
    if(obj == null) return false;
    boolean notSimilar = false;
    if (! notSimilar) {
      // For example equal serial numbers but a null model on one side fail the first group, so the
      // check falls to systemBoardUUID.
      if (PhysicalPackageJdo.jdoGetserialNumber_(this) != null && PhysicalPackageJdo.jdoGetserialNumber_(obj) != null) 
      {
          if (!PhysicalPackageJdo.jdoGetserialNumber_(this).equals(PhysicalPackageJdo.jdoGetserialNumber_(obj))) 
          {
            notSimilar = true;
          }
      } else 
      {
          notSimilar = true;
      }
    }
  
    if (! notSimilar) {
        if (PhysicalPackageJdo.jdoGetmanufacturer_(this) != null && PhysicalPackageJdo.jdoGetmanufacturer_(obj) != null) 
        {
            if (!PhysicalPackageJdo.jdoGetmanufacturer_(this).equals(PhysicalPackageJdo.jdoGetmanufacturer_(obj))) 
            {
              notSimilar = true;
            }
        } else 
        {
            notSimilar = true;
        }
      }
      
      if (! notSimilar) {
        if (PhysicalPackageJdo.jdoGetmodel_(this) != null && PhysicalPackageJdo.jdoGetmodel_(obj) != null) 
        {
            if (!PhysicalPackageJdo.jdoGetmodel_(this).equals(PhysicalPackageJdo.jdoGetmodel_(obj))) 
            {
              notSimilar = true;
            }
        } else 
        {
            notSimilar = true;
        }
      }
    
    if (! notSimilar) {
      return true;
    }
    notSimilar = false;
  
    if (! notSimilar) {
      if (PhysicalPackageJdo.jdoGetsystemBoardUUID_(this) != null && PhysicalPackageJdo.jdoGetsystemBoardUUID_(obj) != null) 
      {
          if (!PhysicalPackageJdo.jdoGetsystemBoardUUID_(this).equals(PhysicalPackageJdo.jdoGetsystemBoardUUID_(obj))) 
          {
            notSimilar = true;
          }
      } else 
      {
          notSimilar = true;
      }
    }
    
    if (! notSimilar) {
      return true;
    }
    notSimilar = false;
  
    if (! notSimilar) {
      if (PhysicalPackageJdo.jdoGetmanagedSystemName_(this) != null && PhysicalPackageJdo.jdoGetmanagedSystemName_(obj) != null) 
      {
          if (!PhysicalPackageJdo.jdoGetmanagedSystemName_(this).equals(PhysicalPackageJdo.jdoGetmanagedSystemName_(obj))) 
          {
            notSimilar = true;
          }
      } else 
      {
          notSimilar = true;
      }
    }
    
    if (! notSimilar) {
      return true;
    }
    return false;
  }

  // update the jdo over all attributes by model object
  // do not commit this to database
  public void updateJdoByObj(Rack obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
    updateMap.getAttrsThatWereSet();

    // The class name is recorded before the processed-object check, so it is added even when the
    // object was already handled.
    ArrayList classNames = updateMap.getClassNames();
    classNames.add(OBJECT_CLASS_NAME);
    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    // Without apc_ the data source id keeps its initial value and the attribute-source map stays
    // empty.
    if(apc_ != null) {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    // Each model object is updated at most once per processed set, which stops recursion through
    // shared or cyclic references.
    if(processedObjs.contains(obj)) {
      return;
    }

    try {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // A format already stored on this record takes precedence: it is used under flag 2, before
      // auto-detection under flag 1, and before the context's format.
      if(hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }


      // bidi flag: 2 = format given, 1 = auto detect, 3/4 = do not transform
      if(obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        if(bidiFlag == 2) {
          endLookup = true;
          if((bidiFormat == null) && obj.hasBidiFormat()) {
            bidiFormat = obj.getBidiFormat();
          }
        }
        else if(bidiFlag == 1) {
          endLookup = true;
          if(bidiFormat == null) { //no bidiFormat yet
           bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        }
		else if (bidiFlag == 3 || bidiFlag == 4) {
		  endLookup = true;
		  bidiTransform = false;
		}
      }

      // With no flag, or an unrecognized one, the request context decides; a null context format
      // leaves only this record's stored format, if any.
      if(endLookup == false) { //look in ctx..

        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

        if(ctxBidiFormat == null) {
          bidiTransform = false;
        }
        else {
          if(bidiFormat == null) {
            bidiFormat = ctxBidiFormat;
          }
        }
      }

      // Only a format that BiDiEngine accepts is kept; otherwise the model object's format is
      // cleared, so the superclass never sees an invalid value.
      if((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(bidiFormat);
      }
      else {
        //bidiFormat to set is null OR not valid
        //-> reset value to null
        obj.setBidiFormat(null);
      }


      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The inherited update applies the model attributes to this record through updateMap, using
      // the stored priorities.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    }
    catch(Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // Keeps the two declared exception types as they are and turns every other failure into
      // MissingKeyException.
      if(ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      }
      else if(ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      }
      else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

  /**
   * Rack has no fields of its own to copy, so the superclass copy does all the work; a target of
   * another type is only logged.
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof RackJdo)) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        return;
    }
    RackJdo jdo = (RackJdo)copyToJdo;
  }

  /**
   * Delegates to the superclass because Rack holds no references of its own to remove.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
  }

  /**
   * Delegates to the superclass because Rack holds no references of its own to delete.
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Restoring only clears the deleted state; the context is not used.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    // Starts a fresh record of compared pairs for a top-level comparison.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  /**
   *
   * @param o The JDO that will be compared to this JDO object
   * @param includeDynamic If true, then include dynamic object relationships
   * @param includeDeep If true, then also compare referenced jdo objects
   * @param refMap pairs of JDOs that have already been compared
   *
   * @return the results of the comparison
   */
  public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    // A pair already in refMap yields a new results object without comparing again, which stops
    // deep comparison from looping on cyclic references.
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    // Every compared field is inherited, so the superclass produces the whole result.
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    try {
      RackJdo obj = (RackJdo)o;
    }
    catch(Exception ex) {
    }
    return results;
  }
  /**
   * Merge variant of compareJdo.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  /**
   * Same flow as compareJdo, but the superclass's merge-specific comparison does the work.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
    if (refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    try {
      RackJdo obj = (RackJdo)o;
    }
    catch(Exception ex) {
    }
    return results;
  }

  /**
   * True when a RackJdo record with this GUID exists in a version other than 0, found through a
   * single-result query on guid_ and version_.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(PhysicalPackageJdo.jdoGetguid_(this));
    return (runQuerySingle(filter, paramDecl, paramList, RackJdo.class, ctx.getPersistenceManager(), true) != null);
  }


  /**
   * Empty arrays register no managed fields for this class; every managed field belongs to
   * PhysicalFrameJdo or above.
   */
  private static final String[] jdoFieldNames = new String[]{};
  private static final Class[] jdoFieldTypes = new Class[]{};
  private static final byte[] jdoFieldFlags = new byte[]{};
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Number of managed fields in the superclasses; any field index below it is passed up to
   * PhysicalFrameJdo.
   */
  private static int jdoInheritedFieldCount;

  static Class physicalFrameJdoClass = null;
  static Class rackJdoClass = null;

  /**
   * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails class
   * initialization instead of being silently ignored.
   */
  static Class loadClass(String s) {
    try {
      return Class.forName(s);
    }
    catch(ClassNotFoundException e) {
      throw new java.lang.NoClassDefFoundError( e.getMessage() );
    }
  }
  static {
    // The inherited field count must be set before registration, and registration builds a
    // prototype instance with the no-argument constructor.
    jdoInheritedFieldCount = PhysicalFrameJdo.jdoGetManagedFieldCount();
    physicalFrameJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalFrameJdo");
    jdoPersistenceCapableSuperclass = physicalFrameJdoClass;
    rackJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.phys.physpkg.RackJdo");
    JDOImplHelper.registerClass(rackJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new RackJdo());
  }

  /**
   * LOAD_REQUIRED makes field reads go through the state manager until the persistent fields are
   * loaded.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm) {
    RackJdo result = new RackJdo();
    result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
    result.jdoStateManager = sm;
    return result;
  }

  public PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
    RackJdo result = new RackJdo();
    result.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
    result.jdoStateManager = sm;
    // Copies the identity fields from the given object id into the new instance.
    result.jdoCopyKeyFieldsFromObjectId(obj);
    return result;
  }

  protected static int jdoGetManagedFieldCount() {
    // Rack adds 0 managed fields, so its count equals PhysicalFrameJdo's.
    return 0 + PhysicalFrameJdo.jdoGetManagedFieldCount();
  }

  /**
   * An index below the inherited count goes to the superclass; with no own fields, any other
   * index, for example one equal to the inherited count (offset 0), throws
   * IllegalArgumentException.
   */
  public void jdoReplaceField(int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoReplaceField(index);
      return;
    }
    switch (i) {
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] indices) {
    for (int i = 0; i < indices.length; i++)
      jdoReplaceField(indices[i]);
  }

  /**
   * Same index rule as jdoReplaceField: inherited indices are delegated, and any other index
   * throws.
   */
  public void jdoProvideField(int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoProvideField(index);
      return;
    }
    switch (i) {
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] indices) {
    for (int i = 0; i < indices.length; i++)
      jdoProvideField(indices[i]);
  }

  /**
   * Same index rule: inherited fields are copied by the superclass, and any other index throws.
   */
  protected void jdoCopyField(RackJdo obj, int index) {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoCopyField(obj, index);
      return;
    }
    switch (i) {
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Copying is allowed only between instances managed by the same non-null state manager;
   * otherwise an exception is thrown before any field is copied.
   */
  public void jdoCopyFields(Object obj, int[] indices) {
    RackJdo objPC = (RackJdo)obj;
    if (objPC.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    if (jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < indices.length; i++)
      jdoCopyField(objPC, indices[i]);
  }

  /**
   * jdoPreSerialize lets the state manager load the persistent fields before default serialization
   * writes them.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();
  }

}
