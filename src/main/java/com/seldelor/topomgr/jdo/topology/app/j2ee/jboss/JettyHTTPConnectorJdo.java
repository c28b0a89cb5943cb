/*
 * Stores a connector configuration item in a JDO store, adding five optional attributes (linger
 * time, low-resource persist time, buffer reserve, status and an identify-listener flag) on top of
 * the fields HTTPConnectorJdo already keeps. A model object enters through persistJdo, which
 * computes its guids, can merge several master records into one durable record, and then either
 * finds the matching record (pending in the JdoUpdateMap or already stored) or creates one.
 * Attribute writes are queued in the shared JdoUpdateMap and applied afterwards by
 * updatePersistentStore. Matching uses the parent plus primarySAP keys first and falls back to
 * managedSystemName. Reads and writes of the persistent fields go through static jdoGet/jdoSet
 * accessors that defer to an attached StateManager. The static field table registered with
 * JDOImplHelper must stay in the same order as the switch cases in jdoReplaceField,
 * jdoProvideField and jdoCopyField.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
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
 * Extends HTTPConnectorJdo, so the inherited fields and the parent, primarySAP and
 * managedSystemName keys come from there. This class also implements the JettyHTTPConnector model
 * interface, so a stored record can be handed out wherever that model type is expected.
 */
public class JettyHTTPConnectorJdo extends HTTPConnectorJdo
  implements JettyHTTPConnector, PersistenceCapable {

  /**
   * Logger shared by all instances and by the static lookup and persist methods.
   */
  private static Logger log_ = LogFactory.getLogger(JettyHTTPConnectorJdo.class);
  /**
   * Returned by getClassName, and passed as the class key to BiDiNormalization when the status
   * value is transformed in updateJdoByObj.
   */
  final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector";

  /**
   * Each attribute is held boxed so that null can mean "not set". The has methods test for null,
   * and the get methods throw AttributeNotSetException instead of returning a default. Code
   * outside the JDO plumbing should reach these fields through the jdoGet/jdoSet accessors so that
   * an attached StateManager sees every load and change.
   */
  public Integer lingerTimeSecs_;
  public Integer lowResourcePersistTime_;
  public Integer bufferReserve_;
  public String status_;
  public Boolean identifyListener_;

  public String getClassName() { return OBJECT_CLASS_NAME; }

  /**
   * Builds a new record for the current request: it uses the given guid, or a freshly generated
   * one when guid is null, and derives the primary key from that guid and the context version. Any
   * exception is logged and swallowed, so a failure part-way leaves an object with only some of
   * these fields set.
   */
  public JettyHTTPConnectorJdo(Guid guid, TopologyActionContext ctx) {
    try {
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      // Must follow setGuid, because constructPk reads the guid that was just stored.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Only a session whose user is a regular user is recorded as creator. A missing session or a
      // non-regular user is recorded as "system".
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // A new record starts with its last modifier equal to its creator and its modification time
      // set to now.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  // Required by JDO
  public JettyHTTPConnectorJdo() {
    // Used by jdoNewInstance and by the static registration below. It sets no guid, key or
    // version; those arrive later through the StateManager or through the setters.
    setAttrPrioCache();
  }


  //
  // lingerTimeSecs
  //

  // Get the value of the lingerTimeSecs attribute
  public int getLingerTimeSecs() throws AttributeNotSetException {
    // Reads through the accessor twice, and each read may ask the StateManager to load the field.
    // Callers that cannot guarantee the attribute is set should call hasLingerTimeSecs first or
    // catch the exception.
    if (jdoGetlingerTimeSecs_(this) == null) {
      throw new AttributeNotSetException();
    }

    return jdoGetlingerTimeSecs_(this).intValue();
  }

  // Set the value of the lingerTimeSecs attribute
  public void setLingerTimeSecs(int lingerTimeSecs) {
    // Boxes the primitive, so this setter can only store a value. Nothing in this class resets the
    // field to null once it is set.
    jdoSetlingerTimeSecs_(this, new Integer(lingerTimeSecs));
  }

  // Get the existence of the lingerTimeSecs attribute
  public boolean hasLingerTimeSecs() {
    return jdoGetlingerTimeSecs_(this) != null;
  }

  //
  // lowResourcePersistTime
  //

  // Get the value of the lowResourcePersistTime attribute
  public int getLowResourcePersistTime() throws AttributeNotSetException {
    // Same contract as getLingerTimeSecs: a null field means unset and raises
    // AttributeNotSetException.
    if (jdoGetlowResourcePersistTime_(this) == null) {
      throw new AttributeNotSetException();
    }

    return jdoGetlowResourcePersistTime_(this).intValue();
  }

  // Set the value of the lowResourcePersistTime attribute
  public void setLowResourcePersistTime(int lowResourcePersistTime) {
    jdoSetlowResourcePersistTime_(this, new Integer(lowResourcePersistTime));
  }

  // Get the existence of the lowResourcePersistTime attribute
  public boolean hasLowResourcePersistTime() {
    return jdoGetlowResourcePersistTime_(this) != null;
  }

  //
  // bufferReserve
  //

  // Get the value of the bufferReserve attribute
  public int getBufferReserve() throws AttributeNotSetException {
    // Same contract as the other int getters: unset raises AttributeNotSetException rather than
    // returning 0.
    if (jdoGetbufferReserve_(this) == null) {
      throw new AttributeNotSetException();
    }

    return jdoGetbufferReserve_(this).intValue();
  }

  // Set the value of the bufferReserve attribute
  public void setBufferReserve(int bufferReserve) {
    jdoSetbufferReserve_(this, new Integer(bufferReserve));
  }

  // Get the existence of the bufferReserve attribute
  public boolean hasBufferReserve() {
    return jdoGetbufferReserve_(this) != null;
  }

  //
  // status
  //

  // Get the value of the status attribute
  public String getStatus() throws AttributeNotSetException {
    // Returns the stored string unchanged. Purification and BiDi normalization are applied only
    // when the value is written from a model object in updateJdoByObj.
    if (jdoGetstatus_(this) == null) {
      throw new AttributeNotSetException();
    }

    return jdoGetstatus_(this);
  }

  // Set the value of the status attribute
  public void setStatus(String status) {
    // Stores the value as given, with no purifyString or BiDi step, unlike the path through
    // updateJdoByObj. Passing null makes hasStatus return false.
    jdoSetstatus_(this, status);
  }

  // Get the existence of the status attribute
  public boolean hasStatus() {
    return jdoGetstatus_(this) != null;
  }

  //
  // identifyListener
  //

  // Get the value of the identifyListener attribute
  public boolean getIdentifyListener() throws AttributeNotSetException {
    // Unset raises AttributeNotSetException instead of returning false, so a missing flag can be
    // told apart from a false one.
    if (jdoGetidentifyListener_(this) == null) {
      throw new AttributeNotSetException();
    }

    return jdoGetidentifyListener_(this).booleanValue();
  }

  // Set the value of the identifyListener attribute
  public void setIdentifyListener(boolean identifyListener) {
    // Boxes the flag. After this call hasIdentifyListener returns true whether the value is true
    // or false.
    jdoSetidentifyListener_(this, new Boolean(identifyListener));
  }

  // Get the existence of the identifyListener attribute
  public boolean hasIdentifyListener() {
    return jdoGetidentifyListener_(this) != null;
  }

  //
  // Class Specific Queries
  //


  public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    // Returns every stored record of this class for the context's version. excludeSubclass is
    // passed through to the inherited generic query.
    PersistenceManager pm = ctx.getPersistenceManager();

    return getAll(JettyHTTPConnectorJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * Like getAll, but also restricted to records carrying the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(JettyHTTPConnectorJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * Delegates to the inherited collector with this class and the context version.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(JettyHTTPConnectorJdo.class, ctx.getVersion(), ctx);
  }

  //
  // All set attributes, keyed by attribute name
  //
  public Map getAllAttributes() {
    // Starts from the superclass map and adds only the attributes that are set, under their
    // attribute names (for example "lingerTimeSecs" mapped to an Integer). Because each value is
    // checked with has before get, the catch blocks run only if a value disappears between the two
    // reads.
    Map attributes = super.getAllAttributes();

    try { if (hasLingerTimeSecs()) { attributes.put("lingerTimeSecs", new Integer(getLingerTimeSecs())); } }
    catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

    try { if (hasLowResourcePersistTime()) { attributes.put("lowResourcePersistTime", new Integer(getLowResourcePersistTime())); } }
    catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

    try { if (hasBufferReserve()) { attributes.put("bufferReserve", new Integer(getBufferReserve())); } }
    catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

    try { if (hasStatus()) { attributes.put("status", getStatus()); } }
    catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

    try { if (hasIdentifyListener()) { attributes.put("identifyListener", new Boolean(getIdentifyListener())); } }
    catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

    return attributes;
  }

  /**
   * Uses the name attribute when it is set and non-empty; otherwise it uses naming rule 0. If that
   * yields nothing it throws. Example: name "c1" gives "c1"; with no name, a parent displayed as
   * "w1" and a primarySAP displayed as "s1" give "w1:s1". The result is passed through
   * purifyString with 192 before it is returned.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    
    boolean disabled = false;
    boolean disabledExist = false;
    
    log_.debug("temporary hack");
    
    // disabled is forced to false here, so the branch taken depends only on whether name is set
    // and non-empty.
    disabled = false;
    
    if (hasName()) {
      str = str + getName();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute name is disabled and not set");
    } else if (!attrNotSet && str != null && !str.equals("")) {
      name = name + str;
    } else {
      log_.debug("attribute name not set");
      name = generateDisplayNameWithNamingRule0();
      // Rule 0 can end in rule 1, which returns an empty string when managedSystemName is missing.
      // That empty result is turned into an exception here rather than being returned.
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    
    return purifyString(name, 192);
  }

  /**
   * Rule 0 joins the display names of parent and primarySAP with a colon. If either is missing or
   * renders empty, the partial name is discarded and the whole result comes from rule 1. Because
   * it calls generateDisplayName on the parent, an AttributeNotSetException from the parent's own
   * naming reaches the caller.
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    
    boolean disabled = false;
    boolean disabledExist = false;
    
    //
    //parent line
    disabled = false;
    
    if (hasParent()) {
      // The empty-string prefix turns the parent's display name into a plain String, so the check
      // below can test it with equals.
      str = "" + ((BaseJdo)getParent()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute parent is disabled and not set");
    } else if (!attrNotSet && str != null && !str.equals("")) {
      name = name + str;
    } else {
      log_.debug("attribute parent not set or null value");
      // The parent is missing or renders empty, so primarySAP is not consulted and rule 1 decides
      // the whole name.
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    
    //
    //primarySAP line
    disabled = false;
    
    // Reached only when the parent produced a non-empty name. attrNotSet is still false here, so
    // only the presence of primarySAP matters.
    if (hasPrimarySAP()) {
      str = "" + ((BaseJdo)getPrimarySAP()).generateDisplayName();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute primarySAP is disabled and not set");
    } else if (!attrNotSet && str != null && !str.equals("")) {
      // The colon separator is added only when both parts are present. For example, parent "w1"
      // and primarySAP "s1" give "w1:s1".
      name = name + ":" + str;
    } else {
      log_.debug("attribute primarySAP not set or null value");
      // A missing primarySAP throws away the parent part that was already built, so the result
      // falls back to rule 1 alone.
      name = generateDisplayNameWithNamingRule1();
      log_.debug("name0=" + name);
      return name;
    }
    
    return name;
  }

  /**
   * Last naming rule: it returns managedSystemName as is, or an empty string when that attribute
   * is missing or empty. In that case it only logs; the exception is left to generateDisplayName.
   */
  private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;
    
    boolean disabled = false;
    boolean disabledExist = false;

    //
    //managedSystemName line
    disabled = false;
    
    if (hasManagedSystemName()) {
      str = str + getManagedSystemName();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute managedSystemName is disabled and not set");
    } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
      log_.debug("attribute managedSystemName not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name = name + str;
    }
    
    return name;
  }

  //
  // Methods for creating and updating the object
  //

  public static JettyHTTPConnectorJdo persistJdo(JettyHTTPConnector obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
    // Convenience entry point: it starts with an empty source-token map, and the caller never sees
    // that map afterwards.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector, TopologyActionContext)");
    JettyHTTPConnectorJdo returnValue = null;

    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Full persist sequence: compute guid results for obj and its dependents, optionally merge
   * master records, optionally correlate guid aliases, walk the object graph queuing creates and
   * updates, apply the queued updates, and finally rewrite aliased guids over a direct connection.
   * stknGuidMap is filled with source-token-to-guid entries as a side effect.
   */
  public static JettyHTTPConnectorJdo persistJdo(JettyHTTPConnector obj,
                                                  Map stknGuidMap,
                                                  TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector, Map, TopologyActionContext)");
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    // One update map collects every change from merging and from the graph walk, so that
    // updatePersistentStore applies them together.
    JdoUpdateMap updateMap = new JdoUpdateMap();
	
    // Get the guid for ourself and for all our descendents.
    try { 
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion()); 
      
      //
      // Naming Rule Merging -- Get Master CI Jdo, if there is any.
      //
      if (props.getReconciliationEnhancementsEnabled()
          && props.getReconciliationMergeEnabled())
      {
        
        // Merging happens only when obj resolves to more than one existing master guid.
        List masterGuids = getGuidMasters(obj, guidMap);
        if (masterGuids != null && masterGuids.size() > 1) { //there needs to be something to merge if list.size>1
          //get the master CIs and determine the one to use as the input for mergeCIs()
          
          ArrayList masterJdos = new ArrayList();
          
          for (int i=0; i<masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid)masterGuids.get(i);
            // Fills masterJdos at the same positions as masterGuids. An entry can be null when no
            // record is found for a guid, and the merge loop below skips such entries.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
          }
          
          // If MergeUtility picks no durable record, the whole merge step is skipped and the guid
          // list is left unchanged.
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          // Removed from the list so that the loop below merges only the other masters into it,
          // never the durable record into itself.
          masterJdos.remove(durableJdo);
          GuidResult gResult = getGuidResult(guidMap, obj);
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          // Moves the durable guid to the front of obj's guid list, because the later lookups take
          // the first entry as the object's guid. For example, [g2, g1, g3] with durable g1
          // becomes [g1, g2, g3], so obj is matched to g1's record.
          guids.remove(durableGuid);
          guids.add(0, durableGuid);
          
          for (int i=0; i<masterJdos.size(); i++) { //merge all other master CIs into the durable one
            BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            if (transientJdo != null) {
              // Merges are queued into the same updateMap, at depth 0, and are applied together
              // with the rest of the persist.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        } //end if masterGuids !=null and size>1
      } //end merge enhancement code

      if (props.getTopomgrGuidAliasing()) {
        // Runs only when guid aliasing is enabled, and before the graph walk, so any correlation
        // is in place when the records are looked up.
        correlateGuids(guidMap, ctx.getVersion());
      }
    }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      // The catch takes Throwable, so errors as well as exceptions end here. Every one of them is
      // reported to the caller as MissingKeyException.
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // Go through the object graph, and create JDO objects for all new objects that need to be created.
    JettyHTTPConnectorJdo jdo = JettyHTTPConnectorJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    // The graph walk above only queues changes. Nothing reaches the store until this call applies
    // the update map.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // The connection is taken from the Kodo persistence manager and closed in the finally below.
      // A failure while closing is logged and does not hide the result or an exception from
      // updateGuids.
      Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

      try {
	// Runs after updatePersistentStore, so the guid rewrite sees the records just written.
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

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Recursive step called for each model object in the graph. The parent is persisted first, then
   * this object is found or created, and its attributes are queued through updateJdoByObj. Finally
   * the object is looked up again so the caller gets the record now tracked in updateMap. A null
   * return means no record of this class could be found.
   */
  public static JettyHTTPConnectorJdo persistJdo(JettyHTTPConnector obj, List guidMap, TopologyActionContext ctx,
                                                   Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {

    //Need to set String attrPriosFromDb as null for each object.
    String attrPriosFromDb = null;

    // Persist the parent if any
    try {
      // Persisting the parent first puts its record in updateMap, where getJdoKeys later finds it
      // when matching this object. An AttributeNotSetException here is logged and the walk goes
      // on; GuidExistsException stops it.
      if (obj.hasParent()) {
	persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }

    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Attempt to find object in the database.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

   // The object doesn't exist yet
   if (existingJdo == null) {
     // The master of our object is the one with its guid set to the first entry in the guidResults list)
     Guid masterGuid = getTopGuid(guidMap, obj);

     // Without a top guid the new record could not be keyed, so the persist fails with
     // MissingKeyException.
     if (masterGuid == null) {
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
       throw new MissingKeyException();
     }

     // The new record takes the master guid, which is the first entry of obj's guid list
     // (reordered above when a merge chose a durable record).
     JettyHTTPConnectorJdo jdo = new JettyHTTPConnectorJdo(masterGuid, ctx);

     try {
       // Objects with a source token are mapped token to guid. Objects without one are gathered
       // into a single set of guids. For example, two token-less objects created with guids g1 and
       // g2 leave one set {g1, g2}.
       if (obj.hasSourceToken()) {
	 stknGuidMap.put(obj.getSourceToken(), masterGuid);
       } else if (stknGuidMap.containsKey("")) {
	 // In this case, we have more than one object being created by the given
	 // API call that don't have SourceToken.  Keep track of them under the empty key.
	 Set stknGuids = (Set) stknGuidMap.get("");
	 stknGuids.add(masterGuid);
	 stknGuidMap.remove("");
	 stknGuidMap.put("", stknGuids);
       } else {
	 Set stknGuids = new HashSet();
	 stknGuids.add(masterGuid);
	 stknGuidMap.put("", stknGuids);
       }
     } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
     }

     // Queued as new before its attributes are set, so the second findJdo at the end, and lookups
     // for any child objects, find this record in updateMap by its guid.
     updateMap.add(jdo, new JdoNewUpdate(jdo));
     log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

     try {
       jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
     }
     catch (GuidExistsException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
       throw ex;
     }

     
    } else {
      // A no-op entry still registers the existing record in updateMap, so later lookups in this
      // run find it there without going back to the store.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      // The stored attribute priorities are passed to updateJdoByObj, where they decide which
      // incoming attributes may overwrite stored ones.
      if (existingJdo != null && existingJdo.hasAttrPrios()) {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }

      try {
	if (obj.hasSourceToken()) {
	  stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
	} else if (stknGuidMap.containsKey("")) {
	  // In this case, we have more than one object being created by the given
	  // API call that don't have SourceToken.  Keep track of them under the empty key.
	  Set stknGuids = (Set) stknGuidMap.get("");
	  stknGuids.add(existingJdo.getGuid());
	  stknGuidMap.remove("");
	  stknGuidMap.put("", stknGuids);
	} else {
	  Set stknGuids = new HashSet();
	  stknGuids.add(existingJdo.getGuid());
	  stknGuidMap.put("", stknGuids);
	}
      } catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // An existing record that was marked deleted is revived by the incoming object.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // The priority is only ever lowered. For example, stored 5 and request 3 queue an update to
      // 3, while request 7 leaves 5 unchanged.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
      }

      // Object exists and is of our JDO class (or a subclass), so just update it
      if (JettyHTTPConnectorJdo.class.isAssignableFrom(existingJdo.getClass())) {

        // The existing record is this class or a subclass, so it is updated in place.
        try {
         ((JettyHTTPConnectorJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	}
	catch (GuidExistsException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  throw ex;
	}

	//runId is a weird one in that if it is the same as the ctx runId, then that means that this object
	//has done something in this run and doesn't need another update
	if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
	  // A run id equal to the current run means the record was already touched in this run, so no
	  // update is queued for it.
	  updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
	}
      }
      // Object exists with a super class, so morph it to this more derived class.
      else if (existingJdo.getClass().isAssignableFrom(JettyHTTPConnectorJdo.class)) {
        // The existing record belongs to a superclass. A replacement of this class is built with
        // the same guid and primary key, the superclass fields are copied into it, and morphJdo is
        // given both objects before the new attributes are applied.
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

        JettyHTTPConnectorJdo jdo;

        try {
	  jdo = new JettyHTTPConnectorJdo(existingJdo.getGuid(), ctx);
	  // Overrides the key that the constructor derived from the context version, so the
	  // replacement keeps the stored record's key.
	  jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	  throw new MissingKeyException();
        }

        // Copies the existing record's fields into the replacement and records the change in
        // updateMap.
        existingJdo.copyJdo(jdo, updateMap);

        morphJdo(existingJdo, jdo, updateMap);

        try {
	  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	}
	catch (GuidExistsException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  throw ex;
	}
      } else {
	try {
	  // The existing record is of an unrelated class. This is only logged, so the lookup below
	  // then fails the cast or returns a record of another type.
	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "JettyHTTPConnectorJdo", existingJdo.getClass().getName() }));
	} catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	}
      }
    }

    JettyHTTPConnectorJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // Looks the object up again so that a newly created or morphed record, now in updateMap
      // under the same guid, is the one returned.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (JettyHTTPConnectorJdo) bjdo;
    }
    catch(ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      // need to throw a kinder, gentler exception here.
      try { bjdo.getGuid();
            // A record of another class holds this guid, and that is reported as
            // GuidExistsException.
            throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
          }
      catch( AttributeNotSetException iex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); } 
      catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }
      
    // When nothing usable was found, findJdoTest is run only for its logging, since its mismatch
    // checks log each differing key. Its result is discarded and null is returned.
    if ( objToReturn == null || ! (objToReturn instanceof JettyHTTPConnectorJdo) ) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "JettyHTTPConnectorJdo" }));
    }

    return objToReturn;
  }

  /**
   * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
   */
  public static JettyHTTPConnectorJdo persistJdo3(JettyHTTPConnector obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector, TopologyActionContext, Map");
    JettyHTTPConnectorJdo returnValue = null;

    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector, TopologyActionContext, Map");
    return returnValue;
  }

  // Find an already existing JettyHTTPConnectorJdo object based upon its guid.
  public static BaseJdo getJdoByGuid(JettyHTTPConnector obj, TopologyActionContext ctx) {
    BaseJdo returnValue = null;

    try {
      if (obj.hasGuid() && obj.getGuid() != null) {
        returnValue = getJdoByGuid(obj.getGuid(), ctx);
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }

    return returnValue;
  }

  /**
   * This method takes a JettyHTTPConnector and returns the JDO that
   * represents this JettyHTTPConnector.  This JDO might already exist in the database or
   * it might be a JDO that has already been created but has not yet
   * been persisted in the database.
   */
  public static BaseJdo getJdo(JettyHTTPConnector obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
    throws MissingKeyException {

    // Get the guid for ourself and for all our descendents.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Computes guids fresh from the naming rules, independent of any guid list the caller may
    // hold.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    try { guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion()); }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // Look for our JDO based on the Guid
    Guid guid = getMasterGuid(guidMap, obj);

    // No master guid means no stored record can be found. When even the top guid is missing, the
    // object cannot be keyed at all, and that is raised instead of returning null.
    if (guid == null) {
      Guid topGuid = getTopGuid(guidMap, obj);

      if (topGuid == null) {
        throw new MissingKeyException();
      }

      return null;
    }
    
    // Any failure during the store lookup is logged and reported as "not found".
    try { return getJdoByGuidInternal( guid, ctx); }
    catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }
  }

  /**
   * This method takes a JettyHTTPConnector and returns the JDO that
   * represents this JettyHTTPConnector.  This JDO might already exist in the database or
   * it might be a JDO that has already been created but has not yet
   * been persisted in the database.
   *
   * Find the JDO, but don't construct an exception if it can't be found.
   */
  public static BaseJdo findJdo(JettyHTTPConnector obj, List guidMap, TopologyActionContext ctx,
                                JdoUpdateMap updateMap)
    throws MissingKeyException {
    // The master of our object is the one with its guid set to the first entry in the guidResults list)
    Guid guid = getTopGuid(guidMap, obj);

    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }

    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // See if we already have a JDO with a GUID matching
    Set updatedJdos = updateMap.getJdos();

    // A linear scan over every pending record, of any class. The first record whose guid equals
    // the top guid is returned, even if it belongs to another class.
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo candidate = (BaseJdo) iter.next();

      try {
	if (candidate.getGuid().equals(guid)) {
	  log_.debug("Found jdo " + candidate + " for object " + obj + " with GUID " + guid);
	  return candidate;
	}
      } catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // Look for our JDO based on the Guid
    Guid masterGuid = getMasterGuid(guidMap, obj);

    // Without a master guid nothing can be stored yet, so null means the object is new.
    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal( masterGuid, ctx);
  }

  /**
   * This method takes a JettyHTTPConnector and returns the JDO that
   * represents this JettyHTTPConnector.  This JDO might already exist in the database or
   * it might be a JDO that has already been created but has not yet
   * been persisted in the database.
   *
   * Find the JDO, but don't construct an exception if it can't be found.
   */
  public static BaseJdo findJdo(JettyHTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    // First tries the keys specific to this class, then the superclass lookup. MissingKeyException
    // reaches the caller only when both raise it. If only one raises it and neither finds
    // anything, the result is null.
    boolean missingKey = false;

    try {
      BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

      if (jdo != null) {
	return jdo;
      }
    } catch (MissingKeyException mkex) {
      missingKey = true;
    }

    try {
      return HTTPConnectorJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) {
	throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector");
      }
    }

    return null;
  }

  /**
   * This method takes a JettyHTTPConnector and returns the JDO that
   * represents this JettyHTTPConnector.  This JDO might already exist in the database or
   * it might be a JDO that has already been created but has not yet
   * been persisted in the database.
   *
   * Find this specific JDO, but don't construct an exception if it can't be found.
   */
  public static BaseJdo findSpecificJdo(JettyHTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    // The domain keys are computed once and compared against every pending record of this class.
    // If none matches, the method falls back to the guid-based store lookup in getJdo.
    Map objKeys = null;

    try {
      // See if we already have a JDO with a GUID matching
      Set updatedJdos = updateMap.getJdos();

      objKeys = getJdoKeys(obj, ctx, updateMap);
  
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      	BaseJdo j = (BaseJdo) iter.next();
  
      	// Only records of this class are compared, because sameJdo reads fields that only this
      	// class has.
      	if (! (j instanceof JettyHTTPConnectorJdo)) {
          continue;
        }

        if (((JettyHTTPConnectorJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
          return j;
        }
      }
  
      // Couldn't find a JDO with the same domain key.  Get the JDO if it is in the database.
      BaseJdo jdo = getJdo(obj, ctx, updateMap);

      if (jdo != null) {
	return jdo;
      }

      return null;
    } finally {
      if (objKeys != null) {
	// The key map is cleared on every exit, including exceptions from getJdo.
	objKeys.clear();
	objKeys = null;
      }
    }
  }

  /**
   * This method takes a JettyHTTPConnector and returns the JDO that
   * represents this JettyHTTPConnector.  This JDO might already exist in the database or
   * it might be a JDO that has already been created but has not yet
   * been persisted in the database.
   *
   * This version only searches for a matching JDO object.
   */
  public static BaseJdo findJdoTest(JettyHTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    // Same search order as findJdo, but it uses the checking variant of the key comparison, which
    // logs each mismatch.
    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

    if (jdo != null) {
      return jdo;
    }

    return HTTPConnectorJdo.findJdoTest(obj, ctx, updateMap);
  }

  /**
   * This method takes a JettyHTTPConnector and returns the JDO that
   * represents this JettyHTTPConnector.  This JDO might already exist in the database or
   * it might be a JDO that has already been created but has not yet
   * been persisted in the database.
   *
   * This version only searches for a matching JDO object.
   */
  public static BaseJdo findSpecificJdoTest(JettyHTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {
    // See if we already have a JDO with a GUID matching
    Set updatedJdos = updateMap.getJdos();

    // Same scan as findSpecificJdo, but each candidate is compared with sameJdoTest, which
    // resolves the keys itself instead of using a precomputed map.
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo) iter.next();

      if (! (j instanceof JettyHTTPConnector)) {
	continue;
      }

      if (((JettyHTTPConnectorJdo) j).sameJdoTest(obj, ctx, updateMap)) {
	return j;
      }
    }

    // Couldn't find a JDO with the same domain key.  Get the JDO if it is in the database.
    BaseJdo jdo = getJdo(obj, ctx, updateMap);

    if (jdo != null) {
      return jdo;
    }

    return null;
  }

  /**
   * This method returns true if the two objects are considered
   * the same object and should be merged together.
   */
  public boolean sameJdo(JettyHTTPConnector obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Two ways to match. If parent and primarySAP are both present in objKeys and both equal this
    // record's current values, the objects are the same. Otherwise managedSystemName alone
    // decides. For example, same managedSystemName but a different parent still matches. This
    // record's values are read through findLatestValue, so values queued in updateMap are taken
    // into account.
    boolean notSame = false;

    if (! notSame) {
      // The key is named "parentHTTPConnector" to match getJdoKeys. A missing or null entry counts
      // as a mismatch for this rule.
      if (objKeys.get("parentHTTPConnector") != null) {
	BaseJdo objVal = (BaseJdo) objKeys.get("parentHTTPConnector");
	BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentHTTPConnector_(this), updateMap);

	if (!jdoCompare(objVal, jdoVal))
          notSame = true;
      }
      else {
	notSame = true;
      }
    }

    if (! notSame) {
      if (objKeys.get("primarySAP") != null) {
	BaseJdo objVal = (BaseJdo) objKeys.get("primarySAP");
	BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);

	if (!jdoCompare(objVal, jdoVal))
          notSame = true;
      }
      else {
	notSame = true;
      }
    }

    if (! notSame) {
      return true;
    }

    else {
      // The first rule failed, so the flag is reset and the result depends only on the fallback
      // key.
      notSame = false;
    }
    // Fall back to the managedSystemName key
    if (! notSame) {
      if (objKeys.get("managedSystemName") != null) {
	String objVal = (String) objKeys.get("managedSystemName");
	String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);

	if (!stringCompare(objVal, jdoVal))
          notSame = true;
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
   * This method verifies that two objects are considered to be the
   * same object.  The objects are the same if their primary
   * keys match.  In lieu of a primary key, the secondary keys are
   * used to verify that the objects are the same.
   */
  public boolean sameJdoTest(JettyHTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    throws MissingKeyException {

    // Checking variant of sameJdo. The object's keys are resolved here through the parent's and
    // primarySAP's own findJdo, and each mismatch is logged with a fresh exception to capture a
    // stack trace. Unlike sameJdo, an absent parent or primarySAP on obj skips that check instead
    // of failing it.
    boolean notSame = false;

    if (! notSame) {
      try {
	if (obj.hasParent()) {
	  BaseJdo objVal = (BaseJdo) WebContainerJdo.findJdo(obj.getParent(), ctx, updateMap);
	  BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentHTTPConnector_(this), updateMap);

	  if (! jdoCompare(objVal, jdoVal)) {
            notSame = true;
	    // The new Exception is created only to put the current stack in the log; nothing throws
	    // it.
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector", jdoVal, objVal}), new Exception());
          }
	}
      } catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector", "parent"}), new Exception());
	notSame = true;
      }
    }

    try {
      if (! notSame && obj.hasPrimarySAP()) {
	BaseJdo objVal = (BaseJdo) BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
	BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);

	if (! jdoCompare(objVal, jdoVal)) {
          notSame = true;
	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector", jdoVal, objVal}), new Exception());
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector", "primarySAP"}), new Exception());
      notSame = true;
    }

    if (! notSame) {
      return true;
    }

    else {
      notSame = false;
    }

    // Fall back to the managedSystemName key
    if (! notSame) {
      try {
        if (obj.hasManagedSystemName()) {
	  // Purified the same way getJdoKeys does before it is compared with this record's
	  // managedSystemName.
	  String objVal = purifyString(obj.getManagedSystemName(), 192);
	  String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);

	  if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector", jdoVal, objVal}), new Exception());
          }
        }
      }
	catch (AttributeNotSetException ex) {
	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector", "managedSystemName"}), new Exception());
	  notSame = true;
        }
    }

    if (! notSame) {
      return true;
    }

    return false;
  }

  /**
   * This is a utility method.  Given a JettyHTTPConnector, it returns the
   * primary and other secondary keys.
   */
  public static Map getJdoKeys(JettyHTTPConnector obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Collects the domain keys used by sameJdo: the parent's record under "parentHTTPConnector",
    // the primarySAP record under "primarySAP", and the purified managedSystemName. A failed
    // lookup is logged and its key left out, which makes sameJdo treat that rule as unmet.
    Map keys = new HashMap(13);

    try {
      if (obj.hasParent()) {
	BaseJdo objVal = (BaseJdo) WebContainerJdo.findJdo(obj.getParent(), ctx, updateMap);
	// The value can be null when the parent has no record yet, and sameJdo treats a null entry the
	// same as a missing key.
	keys.put("parentHTTPConnector", objVal);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector", "parent"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try {
      if (obj.hasPrimarySAP()) {
	BaseJdo objVal = (BaseJdo) BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
	keys.put("primarySAP", objVal);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector", "primarySAP"}), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }

    try {
      if (obj.hasManagedSystemName()) {
	// Purified with the same limit as in sameJdoTest so that both comparisons see the same string.
	String objVal = purifyString(obj.getManagedSystemName(), 192);
	keys.put("managedSystemName", objVal);
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector", "managedSystemName"}), new Exception());
    }

    return keys;
  }

  /**
   * This method compares two JettyHTTPConnector JDO objects to determine
   * if the two objects are considered similar.
   */
  public boolean similarJdo(JettyHTTPConnectorJdo obj) {
    // Compares two records of this class. They are similar when both primarySAPs are present and
    // similar; otherwise both managedSystemNames must be present and equal. The parent is not
    // considered. A null argument is never similar.
    if (obj == null) {
      return false;
    }

    boolean notSimilar = false;

    if (! notSimilar) {
      if (!(jdoGetprimarySAP_(this) == null || jdoGetprimarySAP_(obj) == null)) {
	if (!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj)))
	  notSimilar = true;
      } else {
	notSimilar = true;
      }
    }

    if (! notSimilar) {
      return true;
    }

    else {
      // The primarySAP rule failed, so the flag is reset and only managedSystemName is checked.
      notSimilar = false;
    }

    // Fall back to the managedSystemName key
    if (! notSimilar) {
      if (!(jdoGetmanagedSystemName_(this) == null || jdoGetmanagedSystemName_(obj) == null)) {
	if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
	  notSimilar = true;
      } else {
	notSimilar = true;
      }
    }

    if (! notSimilar) {
      return true;
    }

    return false;
  }

  /**
   * This method copies the attributes of the model object into this JDO.
   */
  public void updateJdoByObj(JettyHTTPConnector obj, List guidMap, TopologyActionContext ctx, 
                             Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {

    // Queues writes for this class's attributes from obj into updateMap, after the BiDi format has
    // been settled and the superclass update has run. Each attribute is written only if it is set
    // on obj and, when a prioritization checker is present, only if that checker allows it. Each
    // written attribute is recorded in attrsThatWereSet under its lower-cased name.
    HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    // Adds this model class name to the shared list that the prioritization checks receive.
    classNames.add("com.seldelor.platform.model.topology.app.j2ee.jboss.JettyHTTPConnector");
    Guid mssGuid = ctx.getMssGuid();

    // If apc_ is null, -99999 stays the data source id recorded for every written attribute, and
    // the stored-priority map stays empty.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();

    if (apc_ != null) {
     incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
     attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object already in processedObjs is skipped entirely: no BiDi step, no superclass update,
    // no writes.
    if (processedObjs.contains(obj)) {
      return;
    }

    try {

   // BiDi transformation for Update of attribute values
   //
   String bidiFormat = null;
   boolean endLookup = false;
   boolean bidiTransform = true;   // assume we will transform (if on properly)
   
   // Order of precedence for the BiDi format: a format already stored on this record wins. After
   // that comes the object's own format when bidiFlag is 2, or auto-detection when bidiFlag is 1.
   // After that comes the request context's format.
   if (hasBidiFormat()) {   // do we have a format value already?
     // obtain it and use it in the end (unless some instructive overriding happens)
     // the cached format of the object has priority over any format passed by the object itself
     bidiFormat = getBidiFormat();
   }
   
   // did the API call provide instruction how to handle potentially BiDi
   // content
   if (obj.hasBidiFlag()) {
     int bidiFlag = obj.getBidiFlag();
     // Flag 2 takes the object's own format, but only when this record has none stored.
     if ( bidiFlag == 2 ) {
       endLookup = true;
       // bidiFlag = 2 (source ctx): if we have not yet established
       // any cached/alternate format value then we use the format
       // value coming from the object
       if (bidiFormat == null && obj.hasBidiFormat()) {
         bidiFormat = obj.getBidiFormat(); 
       }
     } else if ( bidiFlag == 1 ) {
       // Flag 1 auto-detects from the object, again only when this record has no stored format.
       endLookup = true;
       // bidiFlag instructs to auto detect the flagged content;
       // will try to detect only if we have not yet established a cached/alternate
       // value for format to use
       if (bidiFormat == null) {
		bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
       }
     } else if (( bidiFlag == 3 ) || ( bidiFlag == 4 )) {
       // Flags 3 and 4 switch the transformation off entirely. endLookup also keeps the context
       // format from being consulted.
       endLookup = true;
       bidiTransform = false;
     }
   }
   
   // The request context is consulted only when the object gave no bidiFlag, or gave a value other
   // than 1 to 4.
   if (!endLookup) {
     // finally we consult the transaction ctx (if available) 
     String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
     // With no context format, the transformation is switched off. A format stored on the record
     // is still kept and written back to obj below.
     if ( ctxBidiFormat == null ) {  // ctx does not have format value set 
       // without any format value we do not transform
       bidiTransform = false;
     }
   
     // no cached/alternate value of format is established
     // and finally we do take the format given in transaction ctx
     else if (bidiFormat == null) {
       bidiFormat = ctxBidiFormat;
     }
   }
     
   // if bidiFormat contains false/invalid value mark it invalid
   if ( bidiFormat == null || ! BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
     // The chosen format is written back onto the incoming model object, so the caller's object is
     // changed. An invalid or missing format becomes null.
     obj.setBidiFormat(null);     
   }
   else {
     obj.setBidiFormat(bidiFormat);
   }
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // The superclass update runs with the same arguments. Its MissingKeyException or
      // GuidExistsException reaches the catch at the end of this method and is rethrown unchanged.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

      try { 
        // Pattern repeated for each attribute: skip if unset on obj, ask the checker if there is
        // one, queue a JdoPrimitiveUpdate, and record the lower-cased name. For example,
        // "lingerTimeSecs" is stored as "lingertimesecs" mapped to incomingDataSourceId.
        if (obj.hasLingerTimeSecs()) {
          boolean shouldWrite = true;
          if (apc_ != null) { shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lingerTimeSecs"); }
          if (shouldWrite) {
           updateMap.add(this, new JdoPrimitiveUpdate(this, "lingerTimeSecs", new Integer(obj.getLingerTimeSecs())));
           String tmp = "lingerTimeSecs";
           // The names in attrsThatWereSet are lower-cased, so "lowResourcePersistTime" and
           // "bufferReserve" below are recorded as "lowresourcepersisttime" and "bufferreserve".
           tmp = tmp.toLowerCase();
           Integer tmpInt = new Integer(incomingDataSourceId);
           attrsThatWereSet.put(tmp, tmpInt);
          }
        }
      }
      catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

    try { 
      if (obj.hasLowResourcePersistTime()) {
        boolean shouldWrite = true;
        if (apc_ != null) { shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "lowResourcePersistTime"); }
        if (shouldWrite) {
         // As with lingerTimeSecs, an AttributeNotSetException here is logged and the remaining
         // attributes are still processed.
         updateMap.add(this, new JdoPrimitiveUpdate(this, "lowResourcePersistTime", new Integer(obj.getLowResourcePersistTime())));
         String tmp = "lowResourcePersistTime";
         tmp = tmp.toLowerCase();
         Integer tmpInt = new Integer(incomingDataSourceId);
         attrsThatWereSet.put(tmp, tmpInt);

        }
      }
    }
    catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

    try { 
      if (obj.hasBufferReserve()) {
        boolean shouldWrite = true;
        if (apc_ != null) { shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bufferReserve"); }
        if (shouldWrite) {
         updateMap.add(this, new JdoPrimitiveUpdate(this, "bufferReserve", new Integer(obj.getBufferReserve())));
         String tmp = "bufferReserve";
         tmp = tmp.toLowerCase();
         Integer tmpInt = new Integer(incomingDataSourceId);
         attrsThatWereSet.put(tmp, tmpInt);

        }
      }
    }
    catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

    try { 
      if (obj.hasStatus()) {
	// Is BiDi transformation enabled?
        String strVal = purifyString(obj.getStatus(), 192);
	// Status is the only attribute of this class that goes through purifyString and BiDi
	// normalization. Normalization runs only when bidiTransform is still true, and it uses the
	// format chosen above.
	if (bidiTransform) {
	  log_.debug("BiDi Transf of status");
	  strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(
	           strVal, "status", getClassName(), bidiFormat);
	}
        boolean shouldWrite = true;
        if (apc_ != null) { shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "status"); }
        if (shouldWrite) {
         updateMap.add(this, new JdoPrimitiveUpdate(this, "status", strVal));
         String tmp = "status";
         tmp = tmp.toLowerCase();
         Integer tmpInt = new Integer(incomingDataSourceId);
         attrsThatWereSet.put(tmp, tmpInt);

        }
      }
    }
    catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

    try { 
      if (obj.hasIdentifyListener()) {
        boolean shouldWrite = true;
        if (apc_ != null) { shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "identifyListener"); }
        if (shouldWrite) {
         // The flag is queued as a boxed Boolean, the same type that the identifyListener_ field
         // holds.
         updateMap.add(this, new JdoPrimitiveUpdate(this, "identifyListener", new Boolean(obj.getIdentifyListener())));
         String tmp = "identifyListener";
         tmp = tmp.toLowerCase();
         Integer tmpInt = new Integer(incomingDataSourceId);
         attrsThatWereSet.put(tmp, tmpInt);

        }
      }
    }
    catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

    }
    catch (Exception ex) {
      // Callers only ever see MissingKeyException or GuidExistsException from this method. Any
      // other exception, including one from the BiDi step, is logged and turned into
      // MissingKeyException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      } else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      } else {
	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

  // Copy the values of this JDO into the parameter JDO.
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // The superclass fields are copied first. If the target is not of this class, only those
    // fields are copied and the mismatch is logged. Only fields that are set are copied, so a null
    // here never clears a value in the target.
    super.copyJdo(copyToJdo, updateMap);

    if (!(copyToJdo instanceof JettyHTTPConnectorJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    JettyHTTPConnectorJdo jdo = (JettyHTTPConnectorJdo) copyToJdo;

    try {
      if (jdoGetlingerTimeSecs_(this) != null)
        jdoSetlingerTimeSecs_(jdo, jdoGetlingerTimeSecs_(this));
      if (jdoGetlowResourcePersistTime_(this) != null)
        jdoSetlowResourcePersistTime_(jdo, jdoGetlowResourcePersistTime_(this));
      if (jdoGetbufferReserve_(this) != null)
        jdoSetbufferReserve_(jdo, jdoGetbufferReserve_(this));
      if (jdoGetstatus_(this) != null)
        jdoSetstatus_(jdo, jdoGetstatus_(this));
      if (jdoGetidentifyListener_(this) != null)
        jdoSetidentifyListener_(jdo, jdoGetidentifyListener_(this));


    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
    }
  }

  /**
   * Adds no references of its own; the four removal and deletion methods here pass straight to the
   * superclass.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
  }

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Restoring a record here amounts to undelete.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }

  public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
  {
    // A new TwoDimensionalMap is used for each top-level comparison, so pairs recorded in one call
    // do not affect another.
    return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep,
                                         TwoDimensionalMap refMap)
  {
    // A pair already present in refMap yields an empty result, which keeps cycles in the reference
    // graph from recursing without end.
    if (refMap.get(this, other) != null)
    {
      // This pair has already been compared
      return new ObjectCompareResults(this, other);
    }

    ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);

    JettyHTTPConnectorJdo obj;

    // If other is not of this class, only the superclass differences are returned.
    try { obj = (JettyHTTPConnectorJdo)other; }
    catch (Exception ex) { return results; }
    
    // For each attribute, a difference is recorded when exactly one side is set or when both are
    // set and unequal. Both unset records nothing. For example, 30 against unset gives (30, null),
    // and 30 against 45 gives (30, 45).
    if (jdoGetlingerTimeSecs_(this) != null || jdoGetlingerTimeSecs_(obj) != null)
    {
      if (jdoGetlingerTimeSecs_(this) == null)
        results.addNestedResults("lingerTimeSecs", new PrimitiveCompareResults(null, jdoGetlingerTimeSecs_(obj)));
      else if (jdoGetlingerTimeSecs_(obj) == null)
        results.addNestedResults("lingerTimeSecs", new PrimitiveCompareResults(jdoGetlingerTimeSecs_(this), null));
      else if (!jdoGetlingerTimeSecs_(this).equals(jdoGetlingerTimeSecs_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyHTTPConnectorJdo - Diff = lingerTimeSecs");
        results.addNestedResults("lingerTimeSecs", new PrimitiveCompareResults(jdoGetlingerTimeSecs_(this), jdoGetlingerTimeSecs_(obj)));
      }
    }

    if (jdoGetlowResourcePersistTime_(this) != null || jdoGetlowResourcePersistTime_(obj) != null)
    {
      if (jdoGetlowResourcePersistTime_(this) == null)
        results.addNestedResults("lowResourcePersistTime", new PrimitiveCompareResults(null, jdoGetlowResourcePersistTime_(obj)));
      else if (jdoGetlowResourcePersistTime_(obj) == null)
        results.addNestedResults("lowResourcePersistTime", new PrimitiveCompareResults(jdoGetlowResourcePersistTime_(this), null));
      else if (!jdoGetlowResourcePersistTime_(this).equals(jdoGetlowResourcePersistTime_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyHTTPConnectorJdo - Diff = lowResourcePersistTime");
        results.addNestedResults("lowResourcePersistTime", new PrimitiveCompareResults(jdoGetlowResourcePersistTime_(this), jdoGetlowResourcePersistTime_(obj)));
      }
    }

    if (jdoGetbufferReserve_(this) != null || jdoGetbufferReserve_(obj) != null)
    {
      if (jdoGetbufferReserve_(this) == null)
        results.addNestedResults("bufferReserve", new PrimitiveCompareResults(null, jdoGetbufferReserve_(obj)));
      else if (jdoGetbufferReserve_(obj) == null)
        results.addNestedResults("bufferReserve", new PrimitiveCompareResults(jdoGetbufferReserve_(this), null));
      else if (!jdoGetbufferReserve_(this).equals(jdoGetbufferReserve_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyHTTPConnectorJdo - Diff = bufferReserve");
        results.addNestedResults("bufferReserve", new PrimitiveCompareResults(jdoGetbufferReserve_(this), jdoGetbufferReserve_(obj)));
      }
    }

    if (jdoGetstatus_(this) != null || jdoGetstatus_(obj) != null)
    {
      if (jdoGetstatus_(this) == null)
        results.addNestedResults("status", new PrimitiveCompareResults(null, jdoGetstatus_(obj)));
      else if (jdoGetstatus_(obj) == null)
        results.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this), null));
      else if (!jdoGetstatus_(this).equals(jdoGetstatus_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyHTTPConnectorJdo - Diff = status");
        results.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this), jdoGetstatus_(obj)));
      }
    }

    if (jdoGetidentifyListener_(this) != null || jdoGetidentifyListener_(obj) != null)
    {
      if (jdoGetidentifyListener_(this) == null)
        results.addNestedResults("identifyListener", new PrimitiveCompareResults(null, jdoGetidentifyListener_(obj)));
      else if (jdoGetidentifyListener_(obj) == null)
        results.addNestedResults("identifyListener", new PrimitiveCompareResults(jdoGetidentifyListener_(this), null));
      else if (!jdoGetidentifyListener_(this).equals(jdoGetidentifyListener_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyHTTPConnectorJdo - Diff = identifyListener");
        results.addNestedResults("identifyListener", new PrimitiveCompareResults(jdoGetidentifyListener_(this), jdoGetidentifyListener_(obj)));
      }
    }



    return results;
  }

  
  /**
   * Same as compareJdoForMerge with a fresh reference map.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
  {
    return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Same per-attribute rules as compareJdo, but chained through the superclass merge comparison
   * instead of the plain one.
   */
  public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep,
                                                 TwoDimensionalMap refMap)
  {
    if (refMap.get(this, other) != null)
    {
      // This pair has already been compared
      return new ObjectCompareResults(this, other);
    }

    ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);

    JettyHTTPConnectorJdo obj;

    try { obj = (JettyHTTPConnectorJdo)other; }
    catch (Exception ex) { return results; }
    
    if (jdoGetlingerTimeSecs_(this) != null || jdoGetlingerTimeSecs_(obj) != null)
    {
      if (jdoGetlingerTimeSecs_(this) == null)
        results.addNestedResults("lingerTimeSecs", new PrimitiveCompareResults(null, jdoGetlingerTimeSecs_(obj)));
      else if (jdoGetlingerTimeSecs_(obj) == null)
        results.addNestedResults("lingerTimeSecs", new PrimitiveCompareResults(jdoGetlingerTimeSecs_(this), null));
      else if (!jdoGetlingerTimeSecs_(this).equals(jdoGetlingerTimeSecs_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyHTTPConnectorJdo - Diff = lingerTimeSecs");
        results.addNestedResults("lingerTimeSecs", new PrimitiveCompareResults(jdoGetlingerTimeSecs_(this), jdoGetlingerTimeSecs_(obj)));
      }
    }

    if (jdoGetlowResourcePersistTime_(this) != null || jdoGetlowResourcePersistTime_(obj) != null)
    {
      if (jdoGetlowResourcePersistTime_(this) == null)
        results.addNestedResults("lowResourcePersistTime", new PrimitiveCompareResults(null, jdoGetlowResourcePersistTime_(obj)));
      else if (jdoGetlowResourcePersistTime_(obj) == null)
        results.addNestedResults("lowResourcePersistTime", new PrimitiveCompareResults(jdoGetlowResourcePersistTime_(this), null));
      else if (!jdoGetlowResourcePersistTime_(this).equals(jdoGetlowResourcePersistTime_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyHTTPConnectorJdo - Diff = lowResourcePersistTime");
        results.addNestedResults("lowResourcePersistTime", new PrimitiveCompareResults(jdoGetlowResourcePersistTime_(this), jdoGetlowResourcePersistTime_(obj)));
      }
    }

    if (jdoGetbufferReserve_(this) != null || jdoGetbufferReserve_(obj) != null)
    {
      if (jdoGetbufferReserve_(this) == null)
        results.addNestedResults("bufferReserve", new PrimitiveCompareResults(null, jdoGetbufferReserve_(obj)));
      else if (jdoGetbufferReserve_(obj) == null)
        results.addNestedResults("bufferReserve", new PrimitiveCompareResults(jdoGetbufferReserve_(this), null));
      else if (!jdoGetbufferReserve_(this).equals(jdoGetbufferReserve_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyHTTPConnectorJdo - Diff = bufferReserve");
        results.addNestedResults("bufferReserve", new PrimitiveCompareResults(jdoGetbufferReserve_(this), jdoGetbufferReserve_(obj)));
      }
    }

    if (jdoGetstatus_(this) != null || jdoGetstatus_(obj) != null)
    {
      if (jdoGetstatus_(this) == null)
        results.addNestedResults("status", new PrimitiveCompareResults(null, jdoGetstatus_(obj)));
      else if (jdoGetstatus_(obj) == null)
        results.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this), null));
      else if (!jdoGetstatus_(this).equals(jdoGetstatus_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyHTTPConnectorJdo - Diff = status");
        results.addNestedResults("status", new PrimitiveCompareResults(jdoGetstatus_(this), jdoGetstatus_(obj)));
      }
    }

    if (jdoGetidentifyListener_(this) != null || jdoGetidentifyListener_(obj) != null)
    {
      if (jdoGetidentifyListener_(this) == null)
        results.addNestedResults("identifyListener", new PrimitiveCompareResults(null, jdoGetidentifyListener_(obj)));
      else if (jdoGetidentifyListener_(obj) == null)
        results.addNestedResults("identifyListener", new PrimitiveCompareResults(jdoGetidentifyListener_(this), null));
      else if (!jdoGetidentifyListener_(this).equals(jdoGetidentifyListener_(obj)))
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyHTTPConnectorJdo - Diff = identifyListener");
        results.addNestedResults("identifyListener", new PrimitiveCompareResults(jdoGetidentifyListener_(this), jdoGetidentifyListener_(obj)));
      }
    }



    return results;
  }



  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // Asks the store for a record of this class with the same guid and a version other than 0. The
    // method returns true as soon as the single-result query finds one.
    String filterStr = "guid_ == guidParam && version_ != 0";
    String parametersStr = "java.lang.String guidParam";
    List paramList = new Vector();

    // The guid is read through the superclass's static accessor, so it is loaded through the
    // StateManager if needed.
    paramList.add(HTTPConnectorJdo.jdoGetguid_(this));

    return runQuerySingle(filterStr, parametersStr, paramList, JettyHTTPConnectorJdo.class, ctx.getPersistenceManager(), true) != null;
  }

  /**
   * Converts the checked ClassNotFoundException into an error, so the static initializer can call
   * it without a throws clause.
   */
  static Class classForName(String name) {
    try { return Class.forName(name); } catch (ClassNotFoundException ex) { throw new NoClassDefFoundError(ex.getMessage()); }
  }

  /**
   * These static tables describe this class's persistent fields to the JDO runtime. They are
   * filled once by the static initializer.
   */
  private static String[] jdoFieldNames;

  private static Class[] jdoFieldTypes;

  private static byte[] jdoFieldFlags;

  private static Class jdoPersistenceCapableSuperclass;

  /**
   * The number of fields managed by the superclasses, which is the offset added to this class's
   * local field numbers 0 to 4.
   */
  private static int jdoInheritedFieldCount;

  /**
   * The new instance is bound to the given StateManager, and jdoFlags is set to 1. That makes the
   * jdoGet accessors consult the StateManager, because they bypass it only when the flags are 0 or
   * less. The key fields are then copied from the object id.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) { JettyHTTPConnectorJdo result = new JettyHTTPConnectorJdo(); result.jdoStateManager = sm; result.jdoFlags = 1; result.jdoCopyKeyFieldsFromObjectId(oid); return result; }

  public PersistenceCapable jdoNewInstance(StateManager sm) { JettyHTTPConnectorJdo result = new JettyHTTPConnectorJdo(); result.jdoStateManager = sm; result.jdoFlags = 1; return result; }

  /**
   * The 5 must equal the length of jdoFieldNames and the number of cases in the switches below.
   */
  protected static int jdoGetManagedFieldCount() { return 5 + HTTPConnectorJdo.jdoGetManagedFieldCount(); }

  /**
   * Absolute field numbers below jdoInheritedFieldCount belong to the superclass. The rest map in
   * the order of jdoFieldNames: 0 bufferReserve_, 1 identifyListener_, 2 lingerTimeSecs_, 3
   * lowResourcePersistTime_, 4 status_. With N inherited fields, index N+2 replaces
   * lingerTimeSecs_. Any index past N+4 throws IllegalArgumentException.
   */
  public void jdoReplaceField(int index) { int i = index -jdoInheritedFieldCount; if (i < 0) { super.jdoReplaceField(index); return; } switch (i) { case 0:bufferReserve_ = (Integer) jdoStateManager.replacingObjectField(this, index);break;case 1:identifyListener_ = (Boolean) jdoStateManager.replacingObjectField(this, index);break;case 2:lingerTimeSecs_ = (Integer) jdoStateManager.replacingObjectField(this, index);break;case 3:lowResourcePersistTime_ = (Integer) jdoStateManager.replacingObjectField(this, index);break;case 4:status_ = (String) jdoStateManager.replacingStringField(this, index);break;default: throw new IllegalArgumentException(); } }

  public void jdoReplaceFields(int[] indices) { for (int i = 0; i < indices.length; i++) { jdoReplaceField(indices[i]); } }

  /**
   * Hands the current field value to the StateManager, using the same index mapping as
   * jdoReplaceField.
   */
  public void jdoProvideField(int index) { int i = index -jdoInheritedFieldCount; if (i < 0) { super.jdoProvideField(index); return; } switch (i) { case 0: jdoStateManager.providedObjectField(this, index, bufferReserve_);break;case 1: jdoStateManager.providedObjectField(this, index, identifyListener_);break;case 2: jdoStateManager.providedObjectField(this, index, lingerTimeSecs_);break;case 3: jdoStateManager.providedObjectField(this, index, lowResourcePersistTime_);break;case 4: jdoStateManager.providedStringField(this, index, status_);break;default: throw new IllegalArgumentException(); } }

  public void jdoProvideFields(int[] indices) { for (int i = 0; i < indices.length; i++) { jdoProvideField(indices[i]); } }

  /**
   * Copies one field directly from src, bypassing the accessors, with the same index mapping.
   */
  protected void jdoCopyField(JettyHTTPConnectorJdo src, int index) { int i = index -jdoInheritedFieldCount; if (i < 0) { super.jdoCopyField(src, index); return; } switch (i) { case 0:this.bufferReserve_ = src.bufferReserve_; break; case 1:this.identifyListener_ = src.identifyListener_; break; case 2:this.lingerTimeSecs_ = src.lingerTimeSecs_; break; case 3:this.lowResourcePersistTime_ = src.lowResourcePersistTime_; break; case 4:this.status_ = src.status_; break; default: throw new IllegalArgumentException();} }

  /**
   * Both objects must share the same non-null StateManager. Otherwise the copy is refused before
   * any field is touched.
   */
  public void jdoCopyFields(Object other, int[] indices) { JettyHTTPConnectorJdo o = (JettyHTTPConnectorJdo)other;if (o.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); } if (jdoStateManager == null) { throw new IllegalStateException(); } for (int i = 0; i < indices.length; i++) jdoCopyField(o, indices[i]);}

      /**
       * Read path shared by every field accessor: with jdoFlags 0 or less, or with no
       * StateManager, the field is read directly. If the StateManager reports the field loaded, it
       * is read directly too. Otherwise the StateManager supplies the value.
       */
      public static final Integer jdoGetbufferReserve_(JettyHTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0)
          return objPC.bufferReserve_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
          return objPC.bufferReserve_;
        int field = jdoInheritedFieldCount + 0;
        if (sm.isLoaded(objPC,field))
          return objPC.bufferReserve_;
        return (Integer)sm.getObjectField(objPC, field, objPC.bufferReserve_);
      }
    
      /**
       * Write path shared by every field setter: it writes directly only when jdoFlags is exactly
       * 0 or there is no StateManager. Otherwise the StateManager receives the old and new values
       * so the change is tracked. A negative flag therefore bypasses the StateManager on reads but
       * not on writes.
       */
      public static final void jdoSetbufferReserve_(JettyHTTPConnectorJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
          objPC.bufferReserve_ = val;
          return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
          objPC.bufferReserve_ = val;
          return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.bufferReserve_, val);
      }

      public static final Boolean jdoGetidentifyListener_(JettyHTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0)
          return objPC.identifyListener_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
          return objPC.identifyListener_;
        // Local field 1 matches identifyListener_'s position in jdoFieldNames.
        int field = jdoInheritedFieldCount + 1;
        if (sm.isLoaded(objPC,field))
          return objPC.identifyListener_;
        return (Boolean)sm.getObjectField(objPC, field, objPC.identifyListener_);
      }
    
      public static final void jdoSetidentifyListener_(JettyHTTPConnectorJdo objPC, Boolean val) {
        if (objPC.jdoFlags == 0) {
          objPC.identifyListener_ = val;
          return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
          objPC.identifyListener_ = val;
          return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.identifyListener_, val);
      }

      public static final Integer jdoGetlingerTimeSecs_(JettyHTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0)
          return objPC.lingerTimeSecs_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
          return objPC.lingerTimeSecs_;
        // Local field 2 matches lingerTimeSecs_'s position in jdoFieldNames.
        int field = jdoInheritedFieldCount + 2;
        if (sm.isLoaded(objPC,field))
          return objPC.lingerTimeSecs_;
        return (Integer)sm.getObjectField(objPC, field, objPC.lingerTimeSecs_);
      }
    
      public static final void jdoSetlingerTimeSecs_(JettyHTTPConnectorJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
          objPC.lingerTimeSecs_ = val;
          return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
          objPC.lingerTimeSecs_ = val;
          return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.lingerTimeSecs_, val);
      }

      public static final Integer jdoGetlowResourcePersistTime_(JettyHTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0)
          return objPC.lowResourcePersistTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
          return objPC.lowResourcePersistTime_;
        // Local field 3 matches lowResourcePersistTime_'s position in jdoFieldNames.
        int field = jdoInheritedFieldCount + 3;
        if (sm.isLoaded(objPC,field))
          return objPC.lowResourcePersistTime_;
        return (Integer)sm.getObjectField(objPC, field, objPC.lowResourcePersistTime_);
      }
    
      public static final void jdoSetlowResourcePersistTime_(JettyHTTPConnectorJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
          objPC.lowResourcePersistTime_ = val;
          return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
          objPC.lowResourcePersistTime_ = val;
          return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.lowResourcePersistTime_, val);
      }

      /**
       * status_ uses the string-specific StateManager calls, as status_ does in jdoReplaceField
       * and jdoProvideField. The other four fields use the object-field calls.
       */
      public static final String jdoGetstatus_(JettyHTTPConnectorJdo objPC) {
        if (objPC.jdoFlags <= 0)
          return objPC.status_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
          return objPC.status_;
        int field = jdoInheritedFieldCount + 4;
        if (sm.isLoaded(objPC,field))
          return objPC.status_;
        return (String)sm.getStringField(objPC, field, objPC.status_);
      }
    
      public static final void jdoSetstatus_(JettyHTTPConnectorJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
          objPC.status_ = val;
          return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
          objPC.status_ = val;
          return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.status_, val);
      }

  /**
   * These Class references are filled lazily through classForName by the static initializer below.
   * It also takes the inherited field count from the superclass and registers this class's field
   * table, together with a prototype instance, with JDOImplHelper.
   */
  static Class httpConnectorJdoClass;

  static Class integerClass;

  static Class booleanClass;

  static Class stringClass;

  static Class jettyHttpConnectorJdoClass;

  // Registers the persistent fields of this class with the JDO runtime
  static { jdoInheritedFieldCount = HTTPConnectorJdo.jdoGetManagedFieldCount(); jdoPersistenceCapableSuperclass = httpConnectorJdoClass != null ? httpConnectorJdoClass : (httpConnectorJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HTTPConnectorJdo")); jdoFieldNames = new String[] {"bufferReserve_", "identifyListener_", "lingerTimeSecs_", "lowResourcePersistTime_", "status_"}; jdoFieldTypes = new Class[] {integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")), stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))}; jdoFieldFlags = new byte[] {21, 21, 21, 21, 21}; JDOImplHelper.registerClass(jettyHttpConnectorJdoClass != null ? jettyHttpConnectorJdoClass : (jettyHttpConnectorJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JettyHTTPConnectorJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new JettyHTTPConnectorJdo());}

  /**
   * jdoPreSerialize runs before default serialization writes the fields.
   */
  private void writeObject(ObjectOutputStream out) throws IOException { jdoPreSerialize(); out.defaultWriteObject(); }

  /**
   * Fields are restored by default deserialization only.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException { in.defaultReadObject(); }

  /**
   * Changing this value makes previously serialized instances unreadable.
   */
  private static final long serialVersionUID = 495148870354518606L;

}
