/*
 * Persists WebLogic admin server model objects as JDO records and finds existing ones, on top of
 * WebLogicServerJdo, which holds every managed field. The three-argument persistJdo computes GUID
 * results through the naming utility. When reconciliation settings allow, it merges duplicate
 * master records and correlates aliased GUIDs, then calls the six-argument persistJdo. That method
 * persists the parent first, finds an existing record in the JdoUpdateMap or the database, and
 * then creates, updates or morphs it, queuing every change in the update map.
 * updatePersistentStore applies the queued changes, and GUID rows are updated last. Display names
 * come from the host and primary SAP, with a chain of fallback naming rules behind them.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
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

public class WebLogicAdminServerJdo extends WebLogicServerJdo implements PersistenceCapable, WebLogicAdminServer {

 /**
  * Logger for this class
  */
  private static Logger log_ = LogFactory.getLogger(WebLogicAdminServerJdo.class);

 /*
  * The class name of the Model object that instances of this class persist.
  */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer";

 /**
  * Default constructor, used by the JDO runtime.
  */
  public WebLogicAdminServerJdo() {
    // The JDO registration in the static block and jdoNewInstance both use this constructor; it
    // sets no GUID, key or audit fields, so those come from the state manager or from
    // jdoCopyKeyFieldsFromObjectId.
    super();
    setAttrPrioCache();
  }

 /**
  * Return the Model object class name for this class
  * @return the Model object class name
  */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }
  
  /**
   * Primary constructor for this class
   */
  public WebLogicAdminServerJdo(final Guid guid, final TopologyActionContext ctx) {
    super();
    try {
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      setLastModifiedBy(this.getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());
      setAttrPrioCache();
    } catch (final Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * This method returns all instances of this class and its subclasses.
   */
  public static Collection getAll(final TopologyActionContext ctx, final boolean excludeSubclass) {
    // Passes this class and the context version to the base class's generic query; excludeSubclass
    // decides whether subclass records are included.
    final PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(WebLogicAdminServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
  }

  /**
   * This method returns all instances of this class and its subclasses with the source/run id
   * of the request.
   * @param excludeSubclass If true, just return the objects that exactly match this class
   * and not those in subclasses.
   * @return Collection of matching instances of this class and its subclasses.
   */
  public static Collection getAllWithRunId(final TopologyActionContext ctx, final boolean excludeSubclass) {
    // Same query as getAll, also narrowed to the run id of the current request.
    final PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(WebLogicAdminServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
  }

  /**
   * This method examines instances of this class for garbage collection.
   */
  public static void gcJdo(final TopologyActionContext ctx) {
    // Hands this class and the context version to the shared garbage-collection routine in the
    // base class.
    gcJdo(WebLogicAdminServerJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Get all of the attributes of this JDO.
   * @return A Map containing all the object's current attribute-value pairs.
   */
  public Map getAllAttributes() {
    // Returns the superclass map unchanged; jdoFieldNames is empty, so this class adds no
    // persistent attributes of its own.
    final Map m = super.getAllAttributes();
    return m;
  }
  
  /**
   * Builds the display name from the host and primary SAP, falling back
   * to the naming rules when either is missing.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    // Joins the host and primary SAP display names with a colon, for example host "h1" and SAP
    // "sap1" give "h1:sap1". If either part is missing or empty, the whole name comes from naming
    // rule 0 instead, dropping any host part already gathered. If that fallback chain yields null
    // or "", AttributeNotSetException is thrown. The result always passes through purifyString
    // with 192.
    log_.debug("generateDisplayName() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;

    log_.debug("temporary hack");
    boolean required = false;
    required = false;
    if (this.hasHost()) {
      // String concatenation turns a null display name into the text "null", which is non-empty,
      // so it passes the emptiness check below.
      str = "" + ((BaseJdo)this.getHost()).generateDisplayName();    
    } else {
      attrNotSet = true;
    }
    
    if (!attrNotSet && str != null && !str.equals("")) {
      name += str;
      required = false;
      if (this.hasPrimarySAP()) {
        str = "" + ((BaseJdo)this.getPrimarySAP()).generateDisplayName();    
      } else {
        attrNotSet = true;
      }

      if (!attrNotSet && str != null && !str.equals("")) {
        name += ":" + str;
      } else {
        log_.debug("attribute primarySAP not set");
        name = generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException("DisplayName cannot be generated.");            
        }
      }
    } else {
      log_.debug("attribute host not set");
      name = generateDisplayNameWithNamingRule0();
      if (name == null || name.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");            
      }
    }
    return purifyString(name, 192);
  }
  
  /**
   * Naming rule 0: the parent's display name, a colon, then the name attribute. If either is
   * missing or empty, the result is replaced entirely by rule 1. Both required flags stay false
   * here, so only attrNotSet or an empty string decides whether to fall back.
   */
  private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException {
    
    log_.debug("generateDisplayNameWithNamingRule0() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;    
    boolean required = false;

    boolean requiredExists = false;
      required = false;
    if (this.hasParent()) {
      // str starts as "", so appending gives the same text as plain concatenation, including
      // "null" for a null display name.
      str += ((BaseJdo)this.getParent()).generateDisplayName();    
    } else {
      attrNotSet = true;
    }
    
    if (required && !requiredExists) {
      log_.debug("attribute parent is disabled and not set");
    } else {
      if ((required && requiredExists) || attrNotSet || (str == null || str.equals(""))) {
        log_.debug("attribute parent not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      } else {
        name += str;
      }
    }    
      required = false;
    // attrNotSet can only still be false here, because a missing parent already returned through
    // rule 1 above.
    if (this.hasName()) {
      str = "" + this.getName();    
    } else {
      attrNotSet = true;
    }
    
    if (required && !requiredExists) {
      log_.debug("attribute name is disabled and not set");
    } else {
      if ((required && requiredExists) || attrNotSet || (str == null || str.equals(""))) {
        log_.debug("attribute name not set or null value");
        name = generateDisplayNameWithNamingRule1();
        log_.debug("name0=" + name);
        return name;
      } else {
        name += ":" + str;
      }
    }    
    
    return name;
  }


  /**
   * Naming rule 1: the primary SAP's display name, a colon, then keyName, for example
   * "sap1:AdminServer". A missing or empty part hands over to rule 2 and discards the SAP text
   * already built.
   */
  private String generateDisplayNameWithNamingRule1()
    throws AttributeNotSetException {
    
    log_.debug("generateDisplayNameWithNamingRule1() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;    
    boolean required = false;

    boolean requiredExists = false;
      required = false;
    if (this.hasPrimarySAP()) {
      str += ((BaseJdo)this.getPrimarySAP()).generateDisplayName();    
    } else {
      attrNotSet = true;
    }
    
    if (required && !requiredExists) {
      log_.debug("attribute primarySAP is disabled and not set");
    } else {
      if ((required && requiredExists) || attrNotSet || (str == null || str.equals(""))) {
        log_.debug("attribute primarySAP not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        return name;
      } else {
        name += str;
      }
    }    
      required = false;
    if (this.hasKeyName()) {
      str = "" + this.getKeyName();    
    } else {
      attrNotSet = true;
    }
    
    if (required && !requiredExists) {
      log_.debug("attribute keyName is disabled and not set");
    } else {
      if ((required && requiredExists) || attrNotSet || (str == null || str.equals(""))) {
        log_.debug("attribute keyName not set or null value");
        name = generateDisplayNameWithNamingRule2();
        log_.debug("name1=" + name);
        return name;
      } else {
        name += ":" + str;
      }
    }    
    
    return name;
  }

  /**
   * Naming rule 2, the end of the chain: the managed system name alone. If that is missing or
   * empty, it logs and returns "", which makes generateDisplayName throw AttributeNotSetException.
   */
  private String generateDisplayNameWithNamingRule2()
    throws AttributeNotSetException {
    
    log_.debug("generateDisplayNameWithNamingRule2() start");
    String name = "";
    String str = "";
    boolean attrNotSet = false;    
    boolean required = false;

    boolean requiredExists = false;
      required = false;
    if (this.hasManagedSystemName()) {
      str +=  this.getManagedSystemName();    
    } else {
      attrNotSet = true;
    }
    
    if (required && !requiredExists) {
      log_.debug("attribute managedSystemName is disabled and not set");
    } else {
      if ((required && requiredExists) || attrNotSet || (str == null || str.equals(""))) {
        log_.debug("attribute managedSystemName not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      } else {
        name += str;
      }
    }    
    
    return name;
  }


  /**
   * This method persists the given Model object.
   */
  public static WebLogicAdminServerJdo persistJdo(final WebLogicAdminServer obj,
       final TopologyActionContext ctx) throws AccessException, MissingKeyException,
       GuidExistsException {
    // Supplies a fresh HashMap as the source-token map, so the caller never sees which GUIDs were
    // recorded; persistJdo3 is the variant that takes the caller's map.
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer, TopologyActionContext)");
    
    WebLogicAdminServerJdo returnValue = null;

    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer, TopologyActionContext)");
    return returnValue;
  }
  
  /**
   * Main entry point. It computes GUID results, optionally merges and correlates them, then
   * persists the whole object graph into one update map. Only after that does it write the update
   * map to the store and update GUID rows. stknGuidMap is filled as records are found or created.
   */
  public static WebLogicAdminServerJdo persistJdo(
    final WebLogicAdminServer obj, final Map stknGuidMap,
    final TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer, Map, TopologyActionContext)");

    // First update any GUIDs for which aliasing is active
    final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Scratch map for computeGuidResults; it is not read again in this method.
    final HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    final JdoUpdateMap updateMap = new JdoUpdateMap();
    try {
      // guidMap is a list of GuidResult entries; getGuidResult, getTopGuid and getMasterGuid later
      // pick this object's entry out of it.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // Only consider the new guidList if the config is enabled
      if (props.getReconciliationEnhancementsEnabled()) {
        if (props.getReconciliationMergeEnabled()) {
          // grab the master guid for each guid in the guid list, load the corresponding
          // jdo for each master guid, check with the Merge Utility
          // to see if we need to merge these jdos
          // Only bother if we have more than one guid
          final List masterGuids = getGuidMasters(obj, guidMap);
          // Merging needs at least two distinct masters; for example, three masters give one
          // durable record and two records merged into it.
          if (masterGuids != null && masterGuids.size() > 1) {
            final ArrayList masterJdos = new ArrayList();
            for (int i = 0; i < masterGuids.size(); i++) {
              final Guid aMasterGuid = (Guid)masterGuids.get(i);
              // retrieve the jdo for the guid, add it to our array
              masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
            }

            // If no durable record is chosen, nothing is merged and the GUID order stays as
            // computed.
            final BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            if (durableJdo != null) {
            // Remove durable from mastersJdos arrayList
            masterJdos.remove(durableJdo);

            // And update the guidList to account for this
            final GuidResult gResult = getGuidResult(guidMap, obj);
            final List guids = gResult.getGuidList();
            final Guid durableGuid = durableJdo.getGuid();
            // Remove durableGuid from guids and add back in first slot
            guids.remove(durableGuid);
            guids.add(0, durableGuid);

            // Now merge the remaining master jdos into the durable one
            for (int i = 0; i < masterJdos.size(); i++) {
              final BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
              // Skip master guids that had no jdo
              if (transientJdo != null) {
                // mergeCIs receives the shared updateMap, so merge changes are queued and applied
                // together with this object's own updates.
                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
              }
            }

            // The persisted Jdos will be updated during the update process
            }
          }
        }
      }

      if (props.getTopomgrGuidAliasing()) {
        // Runs after any merge reordering, so correlation sees the durable GUID first in the list.
        correlateGuids(guidMap, ctx.getVersion());
      }
    } catch (final Throwable ex) {
      // Any failure while computing, merging or correlating GUIDs is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
  
    // Then call main method to update the Jdos mentioned by guidList
    final WebLogicAdminServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // Then perform the operations to change the DB
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    // Update the GUIDs
    log_.debug("Updating GUIDs");
    if (props.getTopomgrGuidAliasing()) {
      // The JDBC connection comes from the vendor persistence manager and is closed in finally. A
      // failure to close is only logged, so it cannot replace an exception thrown by updateGuids.
      final Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        try {
          conn.close();
        } catch (final Exception ex) {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");
    
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * This method persists the data in the given Model object.
   */
  public static WebLogicAdminServerJdo persistJdo(final WebLogicAdminServer obj, final List guidMap,
      final TopologyActionContext ctx, final Set processedObjs, final JdoUpdateMap updateMap, final Map stknGuidMap)
      throws AccessException, MissingKeyException, GuidExistsException {

    String attrPriosFromDb = null;

    // Before persisting an object, ensure any objects to which this object refers
    // are already persisted
    try {
      // The parent is persisted first so that its record exists in the update map when this
      // object's keys and references are resolved. A missing attribute is logged and persistence
      // continues; GuidExistsException is rethrown.
      if (obj.hasParent()) {
        WebLogicServerJdo.persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
      }
    } catch (final AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (final GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Check if this object exists in the DB already.  If so, update, otherwise
    // create new.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    if (existingJdo == null) {
            
      // A new record takes the top GUID; without one, the object cannot be named and
      // MissingKeyException is thrown.
      final Guid masterGuid = getTopGuid(guidMap, obj);
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
        throw new MissingKeyException();
      } else {
        final WebLogicAdminServerJdo jdo = new WebLogicAdminServerJdo(masterGuid, ctx);
        try {
          // The source token maps to this GUID. Objects without a token pool their GUIDs in one
          // Set under the "" key; for example, two tokenless objects g1 and g2 give {"": {g1,
          // g2}}.
          if (obj.hasSourceToken()) {
            stknGuidMap.put(obj.getSourceToken(), masterGuid);
          } else if (stknGuidMap.containsKey("")) {
            final Set s = (Set) stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            final Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        } catch (final AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        // Queued before the attribute update because the final findJdo below can only return a new
        // record through the update map; the database does not hold it yet.
        updateMap.add(jdo, new JdoNewUpdate(jdo));
        log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

        try {
          // attrPriosFromDb is still null here, since a new record has no stored attribute
          // priorities.
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (final GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      }
    } else {
      // A no-op entry registers the existing record in the update map, so later lookups by GUID in
      // this request find it there.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      
      // Read the attribute priorities stored in the database
      if( ( existingJdo != null ) && ( existingJdo.hasAttrPrios() ) ) {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if (attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }
      
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else if (stknGuidMap.containsKey("")) {
          final Set s = (Set) stknGuidMap.get("");
          s.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        } else {
          final Set s = new HashSet();
          s.add(existingJdo.getGuid());
          stknGuidMap.put("", s);
        }
      } catch (final AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Undelete object if it is marked as deleted
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
      }

      // Take over the request's priority when it is lower than the stored one
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
            "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // Three cases. A record of this class or a subclass is updated in place. A record of a
      // superclass is morphed into this class. Any other class is only logged, and the later
      // lookup then fails the cast to this class.
      if (WebLogicAdminServerJdo.class.isAssignableFrom(existingJdo.getClass())) {

        try {
          ((WebLogicAdminServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (final GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        // runId is rewritten only when it differs, so an unchanged run adds no update.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
              "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      } else if (existingJdo.getClass().isAssignableFrom(WebLogicAdminServerJdo.class)) {
        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

        final WebLogicAdminServerJdo jdo;
        try {
          // The new instance gets the existing GUID and then the existing key, replacing the one
          // the constructor built, so it takes over the old record's identity.
          jdo = new WebLogicAdminServerJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (final AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }
        // Existing field values are copied into the new instance before morphJdo swaps the records
        // in the update map, and before the incoming values are applied on top.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (final GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      } else {
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(),
              "WebLogicAdminServerJdo", existingJdo.getClass().getName() }));
        } catch (final AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }

    WebLogicAdminServerJdo objToReturn = null;
    BaseJdo bjdo = null;
    try {
      // The record is found again rather than taken from the branches above. A record of an
      // unrelated class fails the cast and is reported as GuidExistsException, carrying the record
      // found earlier.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (WebLogicAdminServerJdo)bjdo;
    } catch (final ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
          throw iex;
      }
    }
    // When nothing usable was found, findJdoTest repeats the key match with sameJdoTest, which
    // logs each key that differs, and then null is returned.
    if (objToReturn == null || !(objToReturn instanceof WebLogicAdminServerJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "WebLogicAdminServerJdo" }));
    }
    return objToReturn;
  }

  /**
   * Same as the three-argument persistJdo, with the context and source-token map in the opposite
   * order.
   */
  public static WebLogicAdminServerJdo persistJdo3(
    final WebLogicAdminServer obj, 
    final TopologyActionContext ctx, final Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer, TopologyActionContext, Map");
    
    WebLogicAdminServerJdo returnValue = null;

    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer, TopologyActionContext, Map");
    return returnValue;
    
  }

  /**
   * This method returns an instance of the specified class. The instance's GUID is the same as the
   * GUID attribute of the object parameter passed in. This method can return null if no match is found.
   */
  public static BaseJdo getJdoByGuid(final WebLogicAdminServer obj, final TopologyActionContext ctx) {
    // Returns null when the object has no GUID; AttributeNotSetException is logged rather than
    // thrown.
    try {
      if (obj.hasGuid() && obj.getGuid() != null) {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    }
    return null;
  }

  /**
   * This method returns the instance whose GUID is the master GUID computed for the
   * given obj parameter, or null if there is none.
   */
  public static BaseJdo getJdo(final WebLogicAdminServer obj, final TopologyActionContext ctx,
                               final JdoUpdateMap updateMap) throws MissingKeyException {

    // Compute the GUID results for the object
    final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Computes GUID results afresh from the object; any failure there returns null instead of
    // throwing.
    final HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (final Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    // Get the master GUID, and query for a Jdo having that GUID
    final Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      // Without a top GUID either, the object lacks its naming keys
      if (getTopGuid(guidMap, obj) == null) {
        throw new MissingKeyException();
      } else {
        return null;
      }
    }
    try {
      // Any failure in the database lookup is logged and ends in null.
      return getJdoByGuidInternal(masterGuid, ctx);
    } catch (final Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    }
    return null;
  }


  /**
   * This method gets an instance of the Jdo class by its top GUID, looking first in the given
   * update map and then in the database. This method can return null if no match is found.
   */
  public static BaseJdo findJdo(final WebLogicAdminServer obj, final List guidMap,
                                final TopologyActionContext ctx, final JdoUpdateMap updateMap) throws MissingKeyException {

    // Get the top GUID, and query for a Jdo having that GUID
    final Guid guid = getTopGuid(guidMap, obj);
    // Unlike persistJdo, which creates a record when none is found, a missing top GUID here is
    // always an error.
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);

    // Before making a database query, need to check our updateMap
    final Set updatedJdos = updateMap.getJdos();
    // Records whose GUID cannot be read are logged and skipped, so the scan continues with the
    // rest.
    for (final Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
      final BaseJdo j = (BaseJdo)iter.next();
      try {
        if (j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // The update map is matched by top GUID but the database by master GUID; without a master GUID
    // there is no stored record to fetch.
    final Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null) {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }

  /**
   * This method gets an instance of the Jdo class by finding a match in the given update map,
   * falling back to the super class lookup. This method can return null if no match is found.
   */
  public static BaseJdo findJdo(final WebLogicAdminServer obj, final TopologyActionContext ctx,
                                final JdoUpdateMap updateMap) throws MissingKeyException {
    // Key-based lookup, tried for this class first and then through the superclass.
    // MissingKeyException is thrown only when both lookups lacked keys; if just one did, the
    // other's result or null is returned.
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
      return (BaseJdo)WebLogicServerJdo.findJdo(obj, ctx, updateMap); 
    } catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicAdminServer");
      }
    }
    return null;
  }

  /**
   * This method gets an instance of the Jdo class by finding a match on its keys in the given
   * update map, then in the database. This method can return null if no match is found.
   */
  public static BaseJdo findSpecificJdo(final WebLogicAdminServer obj, final TopologyActionContext ctx,
    final JdoUpdateMap updateMap) throws MissingKeyException {

    // The keys are computed once and reused for every candidate, then cleared in finally because
    // the map is private to this call. Only WebLogicAdminServerJdo candidates are compared; after
    // that getJdo tries the database by GUID, and its MissingKeyException propagates.
    Map objKeys = null;
    try {
        // Before making a database query, need to check our updateMap
        final Set updatedJdos = updateMap.getJdos();
        
        // getJdoKeys may resolve the parent through J2EEDomainJdo.findJdo, which can query the
        // database, so this is done once before the loop.
        objKeys  = getJdoKeys(obj, ctx, updateMap);
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
          BaseJdo j = (BaseJdo)iter.next();
          if (j instanceof WebLogicAdminServerJdo) {
            if (((WebLogicAdminServerJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                return j;
            }
          }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
          return jdo;
        }
    } finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      } 
    }
      
    return null;
  }

  /**
   * Like findJdo, but matches with sameJdoTest, which logs any key that differs.
   * This method can return null if no match is found.
   */
  public static BaseJdo findJdoTest(final WebLogicAdminServer obj, final TopologyActionContext ctx,
                                    final JdoUpdateMap updateMap) throws MissingKeyException {
    // Same order as findJdo, specific lookup first and then the superclass, but a
    // MissingKeyException from either is not caught.
    final BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return (WebLogicServerJdo.findJdoTest(obj, ctx, updateMap));
  }

  /**
   * Like findSpecificJdo, but matches with sameJdoTest, which logs any key that differs.
   * This method can return null if no match is found.
   */
  public static BaseJdo findSpecificJdoTest(final WebLogicAdminServer obj, final TopologyActionContext ctx,
                                            final JdoUpdateMap updateMap) throws MissingKeyException {
    // Before making a database query, need to check our updateMap
    final Set updatedJdos = updateMap.getJdos();
    // Candidates are filtered by the model interface and then matched with sameJdoTest, which logs
    // each key that differs.
    for (final Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
      final BaseJdo j = (BaseJdo)iter.next();
      if ((j instanceof WebLogicAdminServer)
        && ((WebLogicAdminServerJdo)j).sameJdoTest(obj, ctx, updateMap)) {
        return j;
      }
    }
    final BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    }
    return null;
  }


  /**
   * Matches only when both "name" and "parentJ2EEServer" are present in objKeys and equal the
   * latest values for this record's name and parent fields. A missing key counts as a mismatch, so
   * an object without a name or a resolvable parent never matches by keys. Example: keys {name
   * "AdminServer", parentJ2EEServer D} match a record named "AdminServer" whose parent is D.
   */
  public boolean sameJdo(final WebLogicAdminServer obj, final Map objKeys,
                                  final TopologyActionContext ctx, final JdoUpdateMap updateMap) {
      boolean notSame = false;
      
        if (!notSame) {
          if (objKeys.get("name") != null) {
             final String objVal = (String)objKeys.get("name");
             final String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
             if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
             }
          } else {
                  notSame = true;
             }
        }
         
        if (!notSame) {
          if (objKeys.get("parentJ2EEServer") != null) {
             final BaseJdo objVal = (BaseJdo)objKeys.get("parentJ2EEServer");
             final BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentJ2EEServer_(this), updateMap);
             if (!jdoCompare(objVal, jdoVal)) {
               notSame = true;
             }
          } else {
                  notSame = true;
             }
        }
         
      if (!notSame) {
        return true;
      }
    
    return false;
  }

  /**
   * Diagnostic variant of sameJdo. A name or parent absent from obj is skipped instead of counting
   * as a mismatch. The parent is resolved afresh on every call, and each mismatch is logged with a
   * new Exception so the call stack is recorded.
   */
  public boolean sameJdoTest(final WebLogicAdminServer obj, final TopologyActionContext ctx,
                                   final JdoUpdateMap updateMap) throws MissingKeyException {
      boolean notSame = false;
      
      if (!notSame) {
        try {
          if (obj.hasName()) {
             // Purified with the same limit as in getJdoKeys, so both matching paths compare the
             // name in the same form.
             final String objVal = purifyString(obj.getName(), 192);
             final String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
             if (!stringCompare(objVal, jdoVal)) {
               notSame = true;
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
             }
          } 
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
          notSame = true;
       }
      }
      try {     
        if (!notSame && obj.hasParent()) {
           final BaseJdo objVal = (BaseJdo)J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap);
           final BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", jdoGetparentJ2EEServer_(this), updateMap);
           if (!jdoCompare(objVal, jdoVal)) {
             notSame = true;
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
           }
        } 
      } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
          notSame = true;
      }
    
      if (!notSame) {
        return true;
      }
      
    return false;
  }

  /**
   * Builds the key map that sameJdo compares. A key is added only when the attribute is set, and
   * failures are logged with the key left out. "parentJ2EEServer" holds the parent's J2EEDomainJdo
   * record, or null if none is found, which sameJdo then treats as missing.
   */
  public static Map getJdoKeys(final WebLogicAdminServer obj, final TopologyActionContext ctx,
                                final JdoUpdateMap updateMap) {
    Map keys = new HashMap(13);
    
        try {
          if (obj.hasName()) {
            keys.put("name", purifyString(obj.getName(),192));
          } 
       } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
       }
       try {
          if (obj.hasParent()) {
            keys.put("parentJ2EEServer", (BaseJdo)J2EEDomainJdo.findJdo(obj.getParent(), ctx, updateMap));
          } 
       } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
       } catch (MissingKeyException mkex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
       }
    return keys;
  }

  /**
   * Two alternative rules. The records are similar when their primary SAPs are similar and keyName
   * is equal; failing that, when managedSystemName is equal. A null value on either side fails
   * that rule. Example: both without a SAP but with managed system name "ms1" still return true.
   */
  public boolean similarJdo(final WebLogicAdminServerJdo obj) {
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;
    if (!notSimilar) {
      if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(obj) != null) {
        if (!jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      if (jdoGetkeyName_(this) != null && jdoGetkeyName_(obj) != null) {
        if (!jdoGetkeyName_(this).equals(jdoGetkeyName_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      return true;
    }
    
    // The flag is reset so the second rule is judged on its own, regardless of how the first one
    // failed.
    notSimilar = false;
    if (!notSimilar) {
      if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
        if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
          notSimilar = true;
        }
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
   * Settles the BiDi format on the incoming model object before the superclass copies its
   * attributes. Exceptions are logged, and apart from MissingKeyException and GuidExistsException,
   * which keep their type, they are all rethrown as MissingKeyException.
   */
  public void updateJdoByObj(final WebLogicAdminServer obj, final List guidMap,
       final TopologyActionContext ctx, final Set processedObjs,
       final JdoUpdateMap updateMap, final Map stknGuidMap, final String attrPriosFromDb) 
       throws MissingKeyException, GuidExistsException{
    
    updateMap.getAttrsThatWereSet();
    final ArrayList classNames = updateMap.getClassNames();
    // Appended on every call, including calls that return early below.
    classNames.add(OBJECT_CLASS_NAME);
    
    final Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap();
    
    if (apc_ != null) {
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    }

    // An object already in processedObjs returns at once, which stops repeated work when the graph
    // reaches the same object twice.
    if (processedObjs.contains(obj)) {
      return;
    }
    try {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // A format already stored on this record always takes precedence over anything from the
      // request.
      if (this.hasBidiFormat()) {
        bidiFormat = this.getBidiFormat();
      }
      if (obj.hasBidiFlag()) {
        final int bidiFlag = obj.getBidiFlag();
        // Flag 2 takes the object's own format, flag 1 uses automatic detection, and flags 3 and 4
        // keep any stored format; all three skip the request default below. Any other flag value
        // behaves as if no flag were set.
        if (bidiFlag == 2) {
          endLookup = true;
          if (bidiFormat == null && obj.hasBidiFormat()) {
            bidiFormat = obj.getBidiFormat();
          }
        } else if (bidiFlag == 1) {
          endLookup = true;
          if (bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if (bidiFlag == 3 || bidiFlag == 4) {
          endLookup = true;
          bidiTransform = false;
        }
      }
      // With no deciding flag, the request context's format fills in only when no format is
      // stored.
      if (!endLookup) {
        final String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else {
          if (bidiFormat == null) {
            bidiFormat = ctxBidiFormat;
          }
        }
      }
      // A format that fails verification is dropped: the object's format is set to null rather
      // than left as received.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(bidiFormat);
      } else {
        obj.setBidiFormat(null);
      }
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
    } catch (Exception ex) {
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
  
  /**
   * Runs the superclass copy first, then checks the target type; with no fields of its own, this
   * class has nothing further to copy.
   */
  public void copyJdo(final BaseJdo copyToJdo, final JdoUpdateMap updateMap) {
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof WebLogicAdminServerJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
     WebLogicAdminServerJdo jdo = (WebLogicAdminServerJdo)copyToJdo;

  }
    
  /**
   * Removal and deletion of references in the four methods below go entirely to the superclass,
   * since this class declares no persistent fields.
   */
  public void removeJdoRefs(final TopologyActionContext ctx) {
   
      super.removeJdoRefs(ctx);
    
  }

  public void removeJdoRefs(final TopologyActionContext ctx, final Set removedGuidSet) 
      throws AttributeNotSetException {
   
      super.removeJdoRefs(ctx, removedGuidSet);
    
  }
  
  public void deleteJdoRefs(final TopologyActionContext ctx) {
    
      super.deleteJdoRefs(ctx);
    
  }

  public void deleteJdoRefs(final TopologyActionContext ctx, final Set removedGuidSet) 
      throws AttributeNotSetException {
    
      super.deleteJdoRefs(ctx, removedGuidSet);
    
  }
  
  public void restoreJdo(final TopologyActionContext ctx) {
    // Undeletes this record directly instead of queuing an update in a JdoUpdateMap.
    this.undelete();
  }
  
  /**
   * Compare the attributes in <tt>this</tt> with the attributes in the
   * given object.
   * @return a {@link ObjectCompareResults} with the result of the comparison
   */
  public ObjectCompareResults compareJdo(final BaseJdo o, final boolean includeDynamic, final boolean includeDeep) {
    // Starts with an empty TwoDimensionalMap, so no pair counts as already compared.
    return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }    
  
  /**
   * Compare the attributes in <tt>this</tt> with the attributes in the
   * given object.
   *
   * @return a {@link ObjectCompareResults} with the result of the comparison
   * @param refMap is a map containing objects that have already been compared,
   * so that circular references in the model are not compared again.
   */
  public ObjectCompareResults compareJdo(final BaseJdo o, final boolean includeDynamic, final boolean includeDeep,
                                         final TwoDimensionalMap refMap) {
    
      // A pair already present in refMap gets a fresh result object without recursing, which stops
      // circular references from looping. Otherwise the superclass performs the comparison.
      if (refMap.get(this,o) != null) {
        return new ObjectCompareResults(this, o);
      } else {
        final ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
          WebLogicAdminServerJdo obj = (WebLogicAdminServerJdo)o;
        } catch (Exception ex) {
          return results;
        }
        return results;
      }     
  }

  /**
   * Compare the attributes in <tt>this</tt> with the attributes in the
   * given object, as it relates to reconciliation merging.
   * @return a {@link ObjectCompareResults} with the result of the comparison
   */
  public ObjectCompareResults compareJdoForMerge(final BaseJdo o, final boolean includeDynamic, final boolean includeDeep) {
    // Starts with an empty TwoDimensionalMap, as compareJdo does.
    return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }
  
  /**
   * Compare the attributes in <tt>this</tt> with the attributes in the
   * given object, as it relates to reconciliation merging.
   * @return a {@link ObjectCompareResults} with the result of the comparison
   */
  public ObjectCompareResults compareJdoForMerge(final BaseJdo o, 
                                                 final boolean includeDynamic,
                                                 final boolean includeDeep,
                                                 final TwoDimensionalMap refMap) {
    // Same cycle guard as compareJdo; the merge comparison itself is done by the superclass.
    if (refMap.get(this,o) != null) {
      return new ObjectCompareResults(this, o);
    } else {
      final ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
      try {
        WebLogicAdminServerJdo obj = (WebLogicAdminServerJdo)o;
      } catch (Exception ex) {
        return results;
      }
      return results;
    }     
  }
  
  /**
   * Does a versioned instance of this JDO exist in the db?
   * @return true if the instance exists
   */
  public boolean versionedJdoExists(final TopologyActionContext ctx) {
    // The JDOQL filter matches records with this GUID whose version is not 0, so a record stored
    // only at version 0 does not count.
    final String filter = "guid_ == guidParam && version_ != 0";
    final String paramDecl = "java.lang.String guidParam";
    final List paramList = new Vector();
    paramList.add(jdoGetguid_(this));
    return runQuerySingle(filter, paramDecl, paramList, WebLogicAdminServerJdo.class, ctx.getPersistenceManager(), true) != null;
  }

  private static final long serialVersionUID = -5347081521929357072L;

  /**
   * JDO class metadata. The empty name, type and flag arrays mean this class manages no fields, so
   * jdoInheritedFieldCount covers every field index.
   */
  private static int jdoInheritedFieldCount;
  private static Class jdoPersistenceCapableSuperclass;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;

  static Class webLogicServerJdoClass;
  /**
   * Turns the checked ClassNotFoundException into the unchecked NoClassDefFoundError, so the
   * static initializer can call it.
   */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
  static Class webLogicAdminServerJdoClass;
        
  static {
  		// The inherited count is read from the superclass first. The class objects are cached in
  		// the static fields. The class is then registered with JDOImplHelper, together with its
  		// empty field metadata, its superclass and a prototype made by the default constructor.
  		jdoInheritedFieldCount = WebLogicServerJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = webLogicServerJdoClass == null?(webLogicServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo")):webLogicServerJdoClass;
		jdoFieldNames = new String[] {};
		jdoFieldTypes = new Class[] {};
		jdoFieldFlags = new byte[] {};
		JDOImplHelper.registerClass(webLogicAdminServerJdoClass == null?(webLogicAdminServerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicAdminServerJdo")):webLogicAdminServerJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebLogicAdminServerJdo());
  }

  /**
   * Sets the state manager and flags directly, then copies key fields from oid; the other overload
   * leaves keys unset.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
                WebLogicAdminServerJdo result = new WebLogicAdminServerJdo(); 
                result.jdoStateManager = sm; 
                result.jdoFlags = 1;
                result.jdoCopyKeyFieldsFromObjectId(oid);
                return result;
  }

  public PersistenceCapable jdoNewInstance(StateManager sm) {
                WebLogicAdminServerJdo result = new WebLogicAdminServerJdo(); 
                result.jdoStateManager = sm; 
                result.jdoFlags = 1;
                return result;
  }

  /**
   * 0 own fields plus the superclass count.
   */
  protected static int jdoGetManagedFieldCount() {
  		return 0 
	 + WebLogicServerJdo.jdoGetManagedFieldCount() ;
  }

  public void jdoReplaceField(int index) {
  	// An index at or above the inherited count would be a field of this class; none exist, so it
  	// throws. Example: with N inherited fields, index N gives i = 0 and IllegalArgumentException,
  	// while index N - 1 goes to the superclass.
  	int i = index - jdoInheritedFieldCount;
  	if (0 <= i) {
  			switch (i) {
				default: throw new IllegalArgumentException();
			}}
  	else super.jdoReplaceField(index);
  }

  /**
   * Replaces each field in array order, so an invalid index throws after the earlier ones are
   * done.
   */
  public void jdoReplaceFields(int[] fieldNumbers) {
  			for (int i = 0; i < fieldNumbers.length; i++)
  					jdoReplaceField(fieldNumbers[i]);
  }

  /**
   * Same index split as jdoReplaceField.
   */
  public void jdoProvideField(int index) {
  	int i = index - jdoInheritedFieldCount;
  	if (0 <= i) {
  			switch (i) {
				default: throw new IllegalArgumentException();
			}}
  	else super.jdoProvideField(index);
  }

  /**
   * Provides each field in array order, so an invalid index throws after the earlier ones are
   * done.
   */
  public void jdoProvideFields(int[] fieldNumbers) {
  			for (int i = 0; i < fieldNumbers.length; i++)
  					jdoProvideField(fieldNumbers[i]);
  }

  /**
   * Same index split as jdoReplaceField: valid indexes copy through the superclass.
   */
  protected void jdoCopyField(WebLogicAdminServerJdo other, int index) {
  	int i = index - jdoInheritedFieldCount;
  	if (0 <= i) {
  			switch (i) {
				default: throw new IllegalArgumentException();
			}}
  	else super.jdoCopyField(other, index);
  }

  /**
   * The checks run in order: a different state manager gives IllegalArgumentException, even when
   * this one is null; two null managers pass that check and then give IllegalStateException.
   */
  public void jdoCopyFields(Object other, int[] fieldNumbers) {
  	WebLogicAdminServerJdo other_ = (WebLogicAdminServerJdo)other;
  	if (other_.jdoStateManager != jdoStateManager)
  		throw new IllegalArgumentException();
  	if (jdoStateManager == null)
    		throw new IllegalStateException();
  			for (int i = 0; i < fieldNumbers.length; i++)
  					jdoCopyField(other_, fieldNumbers[i]);
  }

  private void writeObject(ObjectOutputStream s) throws IOException {
  	// Called before default serialization, as the JDO contract has it, so the state manager can
  	// load managed field values before they are written.
  	jdoPreSerialize();
  	s.defaultWriteObject();

  }

  private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException {
  	s.defaultReadObject();

  }
}
