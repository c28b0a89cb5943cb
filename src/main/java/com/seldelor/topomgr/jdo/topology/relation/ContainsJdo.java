/*
 * Maps a Contains relationship from the platform model onto a persistent record, finding,
 * creating, merging or converting the stored object that matches it. The entry point
 * persistJdo(obj, stknGuidMap, ctx) asks the naming utility for the object's GUID results. When
 * reconciliation merge is enabled and several stored masters match, it elects a durable one and
 * merges the rest into it. It then collects every change in a JdoUpdateMap and writes them all in
 * one updatePersistentStore call. Lookups first scan the objects already in the update map, by
 * GUID or by the type, target-GUID and source-GUID keys, and only then go to the store. The
 * caller's source-token map is filled along the way, and the class adds no persistent fields,
 * handing every field index to RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * All persistent state lives in RelationshipJdo; this class adds matching, lookup and persistence
 * logic for Contains relationships.
 */
@SuppressWarnings("unchecked")
public class ContainsJdo extends RelationshipJdo implements Contains, PersistenceCapable {

  private static Logger log_ = LogFactory.getLogger(ContainsJdo.class);

  /**
   * Returned by getClassName, used in log messages, and appended to the update map's class-name
   * list on every updateJdoByObj call.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Contains";

  /**
   * Managed-field count of the superclass. Because this class declares no fields, every valid
   * absolute index is below this value, and the per-field JDO methods subtract it to tell
   * inherited indices from invalid ones.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Registered as empty arrays in the static block, since the class contributes no managed fields.
   */
  private static String jdoFieldNames[];
  private static Class jdoFieldTypes[];
  private static byte jdoFieldFlags[];
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Holds the superclass Class object, filled by class$ on first use in the static block.
   */
  static Class class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$relation$ContainsJdo;

  // Register this class with the JDO runtime; it adds no managed fields of its own
  static {
    // Read before registration so the field-index arithmetic below matches the superclass layout.
    jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass = class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo
        : (class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo = class$("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
    jdoFieldNames = new String[0];
    jdoFieldTypes = new Class[0];
    jdoFieldFlags = new byte[0];
    // Registers the class, its empty field tables, its persistent superclass and a prototype made
    // by the no-argument constructor with the JDO implementation helper.
    JDOImplHelper.registerClass(
        class$Lcom$collation$topomgr$jdo$topology$relation$ContainsJdo != null
            ? class$Lcom$collation$topomgr$jdo$topology$relation$ContainsJdo
            : (class$Lcom$collation$topomgr$jdo$topology$relation$ContainsJdo = class$("com.seldelor.topomgr.jdo.topology.relation.ContainsJdo")),
        jdoFieldNames,
        jdoFieldTypes,
        jdoFieldFlags,
        jdoPersistenceCapableSuperclass,
        new ContainsJdo());
  }

  /**
   * Reports the model interface name rather than this JDO class's name.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }
  /**
   * Builds a fresh record for the context's version: a null GUID gets a newly generated id, and
   * the primary key is derived from the GUID plus version. createdBy is the session user only for
   * a regular-user session, otherwise "system". Any exception is logged and swallowed, so the
   * object can come back partly initialised.
   */
  public ContainsJdo(Guid containsGuid,
                     TopologyActionContext ctx) {
    super();
    try {
      if (containsGuid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(containsGuid);
      }
      // Depends on the GUID set just above, so these two steps cannot be swapped.
      setPk(constructPk(getGuid(), ctx.getVersion()));
      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      if (ctx.getSessionContext() != null &&
          ctx.getSessionContext().isRegularUser()) {
        setCreatedBy(ctx.getSessionContext().getUserName());
      } else {
        setCreatedBy("system");
      }
      // Must follow setCreatedBy, since a new record starts with last-modified-by equal to its
      // creator.
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime((System.currentTimeMillis()));
      setAttrPrioCache();

    } catch (Exception e) {
      e.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
    }
  }

  /**
   * Used by the JDO runtime through jdoNewInstance and by the static registration; it sets no
   * GUID, key or version.
   */
  public ContainsJdo() {
    super();
    setAttrPrioCache();
  }


  /**
   * Delegates to the shared query with this class and the context's version; the active flag is
   * passed through unchanged.
   */
  public static Collection getAll(TopologyActionContext ctx,boolean active)  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(ContainsJdo.class, ctx.getVersion(),active,
                  pm);
  }

  /**
   * Same as getAll but also restricted to the run id of the current request.
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,boolean active)
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(ContainsJdo.class, ctx.getVersion(),ctx.getRequestContext().getRunId(),
                           active,pm);
  }

  /**
   * Garbage-collects ContainsJdo records of the context's version through the shared superclass
   * routine.
   */
  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(ContainsJdo.class,ctx.getVersion(), ctx);
  }

  /**
   * Gets all of the attributes of this class. This method must be kept up to date
   * as attributes are added or removed from the Contains interface.
   *
   * @return All of the attributes in a map
   */
  public Map getAllAttributes() {
    // Contains adds no attributes here, so the map returned is exactly the superclass's.
    Map attrs = super.getAllAttributes();

    return attrs;
  }

  /**
   * Returns the display name for this object, built from its type or,
   * failing that, from naming rule 0.
   * @return String
   * @throws AttributeNotSetException
   */
  public String generateDisplayName() throws AttributeNotSetException{
    // Uses the type when it is set and non-empty, else falls back to naming rule 0, which also
    // uses only the type. Because "" + getType() turns a null type into the string "null", val is
    // never null here. A missing type makes both paths empty and ends in AttributeNotSetException.
    log_.debug("generateDisplayName() start");
    String displayName = "";
    boolean missing = false;
    String val = "";

		log_.debug("temporary hack");

    if (hasType()) {
      val = "" + getType();
    } else {
      missing = true;
    }
    if (!missing && val != null && !val.equals("")) {
      displayName += val;
    } else {
      log_.debug("attribute type not set");
      displayName = generateDisplayNameWithNamingRule0();
      if (displayName == null || displayName.equals("")) {
        log_.debug("name is null or empty str.  throw AttributeNotSetException");
        throw new AttributeNotSetException("DisplayName cannot be generated.");
      }
    }
    // Both branches pass through purifyString with the argument 192 before returning.
    return purifyString(displayName, 192);
  }
  /**
   * Returns a display name for this object using naming rule 0
   * @return String
   */
  private String generateDisplayNameWithNamingRule0()  throws AttributeNotSetException{
     // Builds the name from the type, then would append ":" plus the source and target GUIDs, but
     // both of those are flagged disabled. With a type of "host" the result is "host"; with no
     // type it is "", which the caller turns into an exception.
     log_.debug("generateDisplayNameWithNamingRule0() start");
    String displayName = "";
    boolean missing = false;
    String val = "";
    boolean disabled = false;
    boolean disabledExist = false;
    //type: takes part in the name
    disabled = false;
    if (hasType()) {
      val = "" + getType();

    } else {
      missing = true;
    }
    // With disabled false this branch is skipped, so the type is either appended or reported as
    // missing.
    if (disabled && !disabledExist) {
      log_.debug("attribute type is disabled and not set");
    } else if ((disabled && disabledExist) ||
               missing || val == null || val.equals("")) {
      log_.debug("attribute type not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      displayName += val;
    }
    //source: disabled for naming, so it is never appended
    disabled = true;
    if (hasSource()) {
      val = "" + getSource().getGuid();

    } else {
      missing = true;
    }
    // With disabled true and disabledExist never set, this branch is always taken, so the source
    // GUID read above affects only the missing flag and never the name.
    if (disabled && !disabledExist) {
      log_.debug("attribute source is disabled and not set");
    } else if ((disabled && disabledExist) ||
               missing || val == null || val.equals("")) {
      log_.debug("attribute source not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      displayName += ":" + val;
    }
    //target: disabled for naming, so it is never appended
    disabled = true;
    if (hasTarget()) {
      val = "" + getTarget().getGuid();

    } else {
      missing = true;
    }
    // Same as for source: the target is always skipped for naming.
    if (disabled && !disabledExist) {
      log_.debug("attribute target is disabled and not set");
    } else if ((disabled && disabledExist) ||
               missing || val == null || val.equals("")) {
      log_.debug("attribute target not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      displayName += ":" + val;
    }
    return displayName;


  }

  /**
   * Convenience entry that passes a fresh empty source-token map, so the token-to-GUID entries
   * recorded during the call are not visible to the caller.
   */
  public static ContainsJdo persistJdo(
    com.seldelor.platform.model.topology.relation.Contains obj,
    TopologyActionContext ctx) throws
    AccessException, MissingKeyException, GuidExistsException {
    if (log_.isDebugEnabled())
      log_.debug(
        "ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Contains, TopologyActionContext)");
    ContainsJdo retVal = null;
     retVal = persistJdo(obj, new java.util.HashMap(),ctx);
    if (log_.isDebugEnabled())
      log_.debug(
        "EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Contains, TopologyActionContext)"
        );
    return retVal;
  }

  public static ContainsJdo persistJdo(
    com.seldelor.platform.model.topology.relation.Contains obj,
    Map stknGuidMap,
    TopologyActionContext ctx) throws
    AccessException, MissingKeyException, GuidExistsException {

    if (log_.isDebugEnabled()) {
      log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Contains, Map, TopologyActionContext)");
    }
    // Generate dependency map
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    // Filled by computeGuidResults with the object's dependencies; it is local to this call.
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;

    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      // The returned list of GuidResult entries drives every later step: master election, lookup
      // by top or master GUID, correlation and the final GUID update.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                              ctx.getVersion());
      // check for merging only if reconciliation enhancements and reconciliation merge are enabled
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
        // More than one master GUID means the incoming object matches several stored configuration
        // items, which must be merged into one.
        List masterGuids = getGuidMasters(obj, guidMap);
        // for a merge -- we need to determine which CI will be durable, while the others will be transient.
        if (masterGuids != null && masterGuids.size() > 1) {
          ArrayList masterJdos = new ArrayList();
          for (int i=0; i<masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            // Loaded by GUID in list order; an entry can be null, which is why transients are
            // null-checked before merging.
            masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
          }
          // elect the durable object; the transient ones are merged into it below
          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if (durableJdo != null) {
          // remove this from the array
          masterJdos.remove(durableJdo);
          // move the durable guid to the front of the guid list
          GuidResult gResult = getGuidResult(guidMap, obj);
          // Moves the durable GUID to the front of this object's GUID list. For example, masters
          // [g1, g2, g3] with g2 elected give the list [g2, g1, g3], and g1 and g3 are merged into
          // g2.
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          // have proper list of durables and transients -- now merge
          // iterate through the transient Jdos and add them to update map
          for (int i=0; i< masterJdos.size(); i++) {
            BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
            if (transientJdo != null) {
              // Merge changes go into the same update map the persist step uses below, so the
              // merge and the persist are written together by updatePersistentStore.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }

          }
        }
      }
      if (props.getTopomgrGuidAliasing()) {
// GUID correlation runs only when aliasing is enabled, and the same flag guards updateGuids
// further down.
correlateGuids(guidMap, ctx.getVersion());
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    // The processed-object set starts empty for each top-level call.
    ContainsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
                                                stknGuidMap);

    // Nothing reaches the store before this point; all creations, merges and field changes were
    // only recorded in updateMap.
    updatePersistentStore(updateMap,ctx,stknGuidMap);

    log_.debug("Updating GUIDs");

    if (props.getTopomgrGuidAliasing()) {
   // Takes the JDBC connection from the persistence manager. The finally block closes it whether
   // or not updateGuids fails, and a failure to close is only logged.
   Connection conn = (Connection)(((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection());
   try {
     updateGuids(guidMap, conn);
   }
   finally {
     try {
       conn.close();
     }
     catch (Exception e) {
       log_.error("Unexpected error", e);
     }
   }
    }
    log_.debug("Updating GUIDs - done");
    if (log_.isDebugEnabled()) {
      log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Contains, Map, TopologyActionContext)");
    }
    return jdo;
  }
  public static ContainsJdo persistJdo(Contains obj,
                                                    List guidMap,
                                                    TopologyActionContext ctx,
                                                    Set processedObjs,
                                                    JdoUpdateMap updateMap,
                                                    Map stknGuidMap) throws
    AccessException, MissingKeyException, GuidExistsException {
    // Stays null for a new object and is set only when the existing record has stored attribute
    // priorities.
    String attrPriosFromDb = null;

    // Audit log
    ctx.getAuditLog();

    // Persistence manager
    ctx.getPersistenceManager();

    // Uses the supplied GUID list: the update map is checked by top GUID, then the store by master
    // GUID.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {

      // The top GUID becomes the new record's GUID; without one the object cannot be keyed and
      // MissingKeyException is thrown.
      Guid topLevelGuid = getTopGuid(guidMap, obj);
      if (topLevelGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}
                               ));
        throw new MissingKeyException();
      }

      ContainsJdo jdo = new ContainsJdo(topLevelGuid, ctx);

      try {
        // Records which GUID each source token resolved to. Objects with no token are collected in
        // a set under the "" key, so two tokenless objects with GUIDs a and b leave {"": {a, b}}.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), topLevelGuid);
        }
        else {
          if (stknGuidMap.containsKey("")) {
            Set s = (Set) stknGuidMap.get("");
            s.add(topLevelGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else {
            Set s = new HashSet();
            s.add(topLevelGuid);
            stknGuidMap.put("", s);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Registered before updateJdoByObj runs, so later lookups that scan updateMap.getJdos() find
      // this new object by GUID instead of creating another.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + topLevelGuid);

      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    } else {
      // A no-op entry puts the found object into the update map, so the re-lookup at the end and
      // any later findJdo calls return it from the map.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

      // now that we know for certain that we need to run update,
      // lets retrieve prioritization attrs from db to use elsewhere
      if(existingJdo != null && existingJdo.hasAttrPrios()) {
        // Handed to updateJdoByObj, where it is parsed when attribute prioritisation is active.
        attrPriosFromDb = existingJdo.getAttrPrios();
        if(attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        }
        else {
          if (stknGuidMap.containsKey("")) {
            Set s = (Set) stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else {
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
        }
      }
      catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // A soft-deleted record that is persisted again is revived by recording deleted=false.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
            "deleted", new Boolean(false)));
      }
      // Only a lower priority number replaces the stored one: an existing value of 5 becomes 3 for
      // a request at 3, but stays 5 for a request at 7.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
            "priority", new Integer(ctx.getRequestContext().getPriority())));
      }
      // The found object is this class or a subclass, so it is updated in place.
      if (ContainsJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ( (ContainsJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
              processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        // The run id is stamped only when it differs from the current request's, after the
        // attribute update.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
              "runId", new Long(ctx.getRequestContext().getRunId())));
        }
      }
      else if (existingJdo.getClass().isAssignableFrom(ContainsJdo.class)) {
        // Need to morph
        log_.debug(
            "Need to morph - Object exists with super class " +
            existingJdo.getClass());
        ContainsJdo jdo = null;
        try {
          jdo = new ContainsJdo(existingJdo.getGuid(), ctx);
          // Copying the stored key makes the replacement keep the existing record's identity
          // rather than the key computed in the constructor.
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex1) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
          throw new MissingKeyException();
        }
        // Fields are copied into the replacement before morphJdo records the swap, and only then
        // are the incoming object's attributes applied.
        existingJdo.copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);
        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      } else {
        try {
          // An unrelated class is only logged; the re-lookup below then finds that object and the
          // cast fails.
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
              new Object[] {existingJdo.getGuid().toString(), "ContainsJdo",
              existingJdo.getClass().getName()}));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

      }
    }
    ContainsJdo returnJdo = null;
    BaseJdo bJdo = null;
    try {
      // Looks the object up again, so the value returned is whatever the update map or store now
      // holds for this object's GUIDs.
      bJdo = findJdo(obj,guidMap,ctx,updateMap);
      returnJdo = (ContainsJdo)bJdo;// throws ClassCastException when the found JDO is of another class
    }
    catch(ClassCastException cex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cex);
      // A found object of another class is reported as GuidExistsException built from existingJdo;
      // if reading the found object's GUID fails, that is only logged and null is returned.
      try {
        bJdo.getGuid();
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        // need to re-throw.
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }

    // On failure, findJdoTest runs only for its logging, since sameJdoTest logs each field
    // mismatch; its result is discarded and null is returned.
    if(returnJdo == null || !(returnJdo instanceof ContainsJdo)) {
      findJdoTest(obj,ctx,updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
          new Object[] { "ContainsJdo" }));
    }

    return returnJdo;
  }

  /**
   * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order, so the caller's
   * token map receives the entries.
   */
  public static ContainsJdo persistJdo3(Contains obj,
                                                   TopologyActionContext ctx,
                                                   Map stknGuidMap) throws  AccessException, MissingKeyException, GuidExistsException
  {
    if (log_.isDebugEnabled()) {
      log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Contains, TopologyActionContext, Map");
    }
    ContainsJdo returnJdo = null;
    returnJdo = persistJdo(obj,stknGuidMap,ctx);
    if (log_.isDebugEnabled()) {
      log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Contains, TopologyActionContext, Map");
    }
    return returnJdo;
  }
  /**
   * Returns null when the object has no GUID or reading it throws; otherwise loads by that GUID.
   */
  public static BaseJdo getJdoByGuid(Contains obj,
                                     TopologyActionContext ctx) {
    try {
    if(obj.hasGuid() && obj.getGuid() != null) {
      return getJdoByGuid(obj.getGuid(), ctx);
    } else {
      return null;
    }
    } catch (AttributeNotSetException ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    return null;
    }
  }

  /**
   * Recomputes the GUID results and never consults the update map. A master GUID loads the stored
   * object, and a load failure gives null. With no master but a top GUID, null means the object is
   * new; with neither, MissingKeyException is thrown. A failure while computing the GUIDs also
   * gives null.
   */
  public static BaseJdo getJdo(Contains
                                          obj, TopologyActionContext ctx,
                                          JdoUpdateMap updateMap) throws
      MissingKeyException {
    // Generate dependency map
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
    guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                              ctx.getVersion());
    } catch (Throwable ex) {
    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    return null;
    }
    Guid guid = getMasterGuid(guidMap, obj);
    if(guid == null) {
    if (getTopGuid(guidMap, obj) == null) {
      throw new MissingKeyException();
    } else {
      return null;
    }
    } else {
      try {
    return getJdoByGuidInternal(guid,ctx);
      } catch(Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
      }
    }
  }

  //------------------------------------------------------------------------------------------------//
  // findJdo()
  //------------------------------------------------------------------------------------------------/
  public static BaseJdo findJdo(Contains obj, List guidMap,
                                           TopologyActionContext ctx,
                                           JdoUpdateMap updateMap) throws MissingKeyException {
    /**
     * Look for a GUID match among the jdos already in the updateMap first,
     * so the same object is not inserted into the updateMap twice.
     */
    Guid guid = getTopGuid(guidMap, obj);
    // Without a top GUID no lookup is possible, so this is treated as a missing key rather than
    // returning null.
    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    // Objects whose GUID cannot be read are logged and skipped, and the first GUID match is
    // returned.
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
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

    // The store is queried only by master GUID; a null master means no stored object exists yet.
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if (masterGuid == null)  {
      return null;
    }

    return  getJdoByGuidInternal(masterGuid,ctx);

  }


  /*
   * Wrapper for findSpecificJdo and RelationshipJdo.findJdo
   *   First call findSpecificJdo to find a ContainsJdo
   *   else call RelationshipJdo.findJdo
   */
  public static BaseJdo findJdo(Contains obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) throws
      MissingKeyException {

    // Tries key matching on ContainsJdo objects first, then the relationship-level lookup.
    // MissingKeyException escapes only when both attempts throw; when only the second throws, null
    // is returned.
    BaseJdo bj = null;
    boolean throwMKE = false;

    try {
      bj = findSpecificJdo(obj, ctx, updateMap);
      if (bj != null) {
        return bj;
      }
    } catch(MissingKeyException mke) {
      // Cannot find specific jdo... continue to the next attempt at finding a JDO
      throwMKE = true;
    }

    try {
      bj = RelationshipJdo.findJdo(obj,ctx,updateMap);
    } catch(MissingKeyException mke) {
      if (throwMKE == true) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Contains");
      } else {
        return null;
      }
    }
    return bj;
  }

  //------------------------------------------------------------------------------------------------//
  // findSpecificJdo()
  //------------------------------------------------------------------------------------------------/
  public static BaseJdo findSpecificJdo(Contains
                                                    obj, TopologyActionContext ctx,
                                                    JdoUpdateMap updateMap) throws
      MissingKeyException {

    // Matches by type, target GUID and source GUID among the update map's ContainsJdo objects,
    // then falls back to a GUID-based store lookup through getJdo.
    BaseJdo bj = null;

    Map objKeys = null;
    try {
      // first look among the jdos already in the updateMap
      Set updatedJdos = updateMap.getJdos();
      // Keys are computed once per call and cleared in the finally block, whether a match is
      // found, none is found, or getJdo throws.
      objKeys = getJdoKeys(obj, ctx, updateMap);
      for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        BaseJdo j = (BaseJdo)iter.next();
        if((j instanceof ContainsJdo) && ((ContainsJdo)j).sameJdo(obj, objKeys,ctx, updateMap)) {
          return j;
        }
      }

      // Reached only when no pending object matched on keys; getJdo recomputes GUIDs and reads the
      // store.
      bj = getJdo(obj, ctx, updateMap);
      if (bj != null) {
        return bj;
      }
   } finally {
     if (objKeys != null) {
       objKeys.clear();
       objKeys = null;
     }
   }
    return null;
  }

  public static BaseJdo findJdoTest(Contains obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) throws
      MissingKeyException {

    // Mirrors findJdo but lets MissingKeyException from the specific lookup propagate, and matches
    // with sameJdoTest, which logs every mismatch.
    BaseJdo bj = null;

    bj = findSpecificJdoTest(obj, ctx, updateMap);
    if (bj != null) {
      return bj;
    }

    bj = RelationshipJdo.findJdoTest(obj,ctx,updateMap);
    return bj;
  }

  //------------------------------------------------------------------------------------------------//
  // findSpecificJdo()       ----TEST
  //------------------------------------------------------------------------------------------------/
  public static BaseJdo findSpecificJdoTest(Contains
                                                    obj, TopologyActionContext ctx,
                                                    JdoUpdateMap updateMap) throws
      MissingKeyException {

    BaseJdo bj = null;

    Set updatedJdos = updateMap.getJdos();
    for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo j = (BaseJdo)iter.next();
      // Uses sameJdoTest, which compares only the keys the incoming object actually sets.
      if((j instanceof Contains) && ((ContainsJdo)j).sameJdoTest(obj, ctx, updateMap)) {
        return j;
      }
    }


    bj = getJdo(obj, ctx, updateMap);
    if (bj != null) {
      return bj;
    }


    return null;
  }

  public boolean sameJdo(Contains obj, Map objKeys,
                                           TopologyActionContext ctx,
                                           JdoUpdateMap updateMap) {
    // The checks run in the order type, target, source, and each runs only if nothing has differed
    // so far.
    boolean notSame = false;

    if(!notSame) {
      // A key missing from objKeys counts as a mismatch, so an object without a type, target or
      // source never matches a pending object.
      if(objKeys.get("type") != null) {
        String objVal = (String)objKeys.get("type");
        String val = RelationshipJdo.jdoGettype_(this);
        // Compares against whatever findLatestValue returns for the field, given the stored value
        // and the update map.
        Object jdoVal = findLatestValue(this, "type", val, updateMap);
        if(!stringCompare(objVal,(String)jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if(!notSame) {
      if(objKeys.get("target") != null) {
        Guid objVal = (Guid)objKeys.get("target");
        Guid val = null;
        try {
          // An unreadable target leaves val null, which is still passed to findLatestValue as the
          // stored value.
          val = getTarget().getGuid();
        } catch(AttributeNotSetException ex) {}
        Object jdoVal = findLatestValue(this, "target", val, updateMap);
        // objVal is non-null here because of the check above, so a null latest value makes equals
        // false and the objects differ.
        if(!objVal.equals((Guid)jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if(!notSame) {
      if(objKeys.get("source") != null) {
        Guid objVal = (Guid)objKeys.get("source");
        Guid val = null;
        try {
          val = getSource().getGuid();
        } catch(AttributeNotSetException ex) {}
        Object jdoVal = findLatestValue(this, "source", val, updateMap);
        if(!objVal.equals((Guid)jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    // True only when all three keys were present and equal.
    if(!notSame)
      return true;
    else
      return false;
  }

  public boolean sameJdoTest(Contains obj,
                                           TopologyActionContext ctx,
                                           JdoUpdateMap updateMap)  throws  MissingKeyException {
   // Unlike sameJdo, keys the incoming object does not set are skipped and count as matching: an
   // object with only a matching type returns true even when its target differs. Each mismatch is
   // logged with a new Exception so the log carries a stack trace.
   boolean notSame = false;

   if(!notSame) {
     try {
       if(obj.hasType()) {
         // Purified the same way as in getJdoKeys, so both matchers compare the same form of the
         // type.
         String objVal = purifyString(obj.getType(), 192);
         String val = RelationshipJdo.
             jdoGettype_(this);
         Object jdoVal = findLatestValue(this, "type", val, updateMap);
         if (!stringCompare(objVal, (String) jdoVal)) {
           notSame = true;
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
               new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),
                      new Exception());
         }
       }
     } catch (AttributeNotSetException ex) {
       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                  ex);
       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
           new
           Object[] {OBJECT_CLASS_NAME, "type"}),
                  new Exception());
       notSame = true;
     }
   }

   try {
     // Once a mismatch is found, the target and source checks are skipped.
     if(!notSame && obj.hasTarget()) {
        Guid objVal = obj.getTarget().getGuid();
        Guid val = null;
        try {
          val = getTarget().getGuid();
        } catch(AttributeNotSetException ex) {}
        Object jdoVal = findLatestValue(this, "target", val, updateMap);
        if(!objVal.equals((Guid)jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new
                    Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),
                    new Exception());
        }
      }
    } catch(AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "target"}), new Exception());
      notSame = true;
    }

   try {
     if(!notSame && obj.hasSource()) {
        Guid objVal = obj.getSource().getGuid();
        Guid val = null;
        try {
          val = getSource().getGuid();
        } catch(AttributeNotSetException ex) {}
        Object jdoVal = findLatestValue(this, "source", val, updateMap);
        if(!objVal.equals((Guid)jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                    new
                    Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}),
                    new Exception());
        }
      }
    } catch(AttributeNotSetException ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "source"}), new Exception());
      notSame = true;
    }


   if(!notSame)
     return true;
   else
     return false;
 }

  /**
   * Only attributes the object sets become keys: "type" as the purified string, and "target" and
   * "source" as GUIDs. A read failure is logged and the key is left out, which makes sameJdo
   * report a mismatch.
   */
  public static Map getJdoKeys(Contains obj,
      TopologyActionContext ctx,
      JdoUpdateMap updateMap) {
   Map keys = new HashMap(13);
    try {
      if(obj.hasType()) {
        keys.put("type", purifyString(obj.getType(),192));
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "type"}), new Exception());
    }
    try {
      if(obj.hasTarget()) {
        keys.put("target", obj.getTarget().getGuid());
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "target"}), new Exception());
    }
    try {
      if(obj.hasSource()) {
        keys.put("source", obj.getSource().getGuid());
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "source"}), new Exception());
    }
    return keys;
  }

  /**
   * Compares two JDOs, not a model object. Type, target and source must be non-null on both and
   * equal, and a null argument or an unreadable GUID gives false.
   */
  public boolean similarJdo(ContainsJdo obj) {
    if(obj == null) {return false;}
    boolean notSimilar = false;

    if(!notSimilar) {
      if(RelationshipJdo.jdoGettype_(this) != null &&
         RelationshipJdo.jdoGettype_(obj) != null) {
        if(!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
    if(!notSimilar) {
      try {
        if(RelationshipJdo.jdoGettarget_(this) != null &&
           RelationshipJdo.jdoGettarget_(obj) != null) {
          Guid g1 = getTarget().getGuid();
          Guid g2 = obj.getTarget().getGuid();
          boolean b1 = g1.equals(g2);
          if(!b1) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (AttributeNotSetException ex) {
        notSimilar = true;
      }
    }
    if(!notSimilar) {
      try {
        if(RelationshipJdo.jdoGetsource_(this) != null &&
           RelationshipJdo.jdoGetsource_(obj) != null) {
          if(!getSource().getGuid().equals(obj.getSource().getGuid())) {
            notSimilar = true;
          }
        } else {
          notSimilar = true;
        }
      } catch (AttributeNotSetException ex) {
        notSimilar = true;
      }
    }
    if(!notSimilar)
      return true;
    else
      return false;
  }

  public void updateJdoByObj(Contains
                                         obj, List guidMap, TopologyActionContext ctx,
                                         Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws
      MissingKeyException, GuidExistsException {
    updateMap.getAttrsThatWereSet();
    List classNamesList = updateMap.getClassNames();
    // Appends this class's name to the update map's list on every call, including calls that
    // return early below.
    classNamesList.add(OBJECT_CLASS_NAME);

    Guid mssGuid = ctx.getMssGuid();
    int newDataSourceId = -99999;
    HashMap origAttrsAndDsInfo = new HashMap();

    if(apc_ != null) {
      newDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
      origAttrsAndDsInfo = apc_.parseDataSourceInfo(attrPriosFromDb);
    }
    // An object already in the caller's processed set is not updated again; the method itself does
    // not add to the set.
    if (processedObjs.contains(obj)) {
      return;
    }

    try {
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      // The record's own stored bidi format takes precedence: in modes 2 and 1 and in the request
      // fallback, the object's format or detection is used only when the record has none.
      if (hasBidiFormat()) {
        bidiFormat = getBidiFormat();
      }
      // the object's bidi flag decides where the bidi format comes from:
      // 2 = the object's own format, 1 = automatic detection, 3 or 4 = no transformation
      if (obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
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
      // otherwise fall back to the request's bidi format
      if (!endLookup) {
        // Used only when the object has no bidi flag or a flag outside 1 to 4; with no request
        // format either, no format is chosen here.
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        if (ctxBidiFormat == null) {
          bidiTransform = false;
        } else if (bidiFormat == null) {
          bidiFormat = ctxBidiFormat;
        }
      }
      // The incoming model object is changed in place, so the superclass update sees either a
      // verified format or null, never an unverified one.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(bidiFormat);
      } else {
        obj.setBidiFormat(null);
      }
      log_.debug("Prioritization: updateJdoByObj calling super update.");
      // All inherited attribute changes are recorded in updateMap by the superclass.
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      return;
    }
	     catch (Exception ex) {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	      // MissingKeyException and GuidExistsException pass through unchanged; any other
	      // exception becomes MissingKeyException after being logged.
	      if (ex instanceof MissingKeyException) {
	        throw (MissingKeyException)ex;
	      }
	      else if (ex instanceof GuidExistsException) {
	        throw (GuidExistsException)ex;
	      }
	      else {
	        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	      }

	    }
  }

  //------------------------------------------------------------------------------------------------//
  // copyJdo()
  //------------------------------------------------------------------------------------------------/

  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // The superclass copies every inherited field; there are no fields of its own to copy, and a
    // target of another class is only logged.
    super.copyJdo(copyToJdo, updateMap);
    if (!(copyToJdo instanceof ContainsJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }
    ContainsJdo jdo = (ContainsJdo)copyToJdo;
  }


  /**
   * With no references of its own, the remove and delete reference methods delegate straight to
   * RelationshipJdo.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws
      AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  }

  public void deleteJdoRefs(TopologyActionContext ctx) {

    super.deleteJdoRefs(ctx);

  }
  public void deleteJdoRefs(TopologyActionContext ctx,Set deletedGuidSet) throws
      AttributeNotSetException {
    super.deleteJdoRefs(ctx, deletedGuidSet);

  }
  /**
   * Restoring only clears the deleted state through undelete; the context is not consulted.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  }

  /**
   * topology compare.
   */

  public ObjectCompareResults compareJdo(BaseJdo o,  boolean compareAll , boolean getAllFields ) {
    // Starts each top-level comparison with an empty map of already-compared pairs.
    return compareJdo(o,compareAll,getAllFields, new TwoDimensionalMap());
  }
  public ObjectCompareResults compareJdo(BaseJdo o,  boolean compareAll , boolean getAllFields, TwoDimensionalMap refs ) {
    // When refs already holds this pair, the result is built from the two objects alone without
    // comparing any fields.
    if(refs.get(this,o) != null) return new ObjectCompareResults(this,o);

    // All compared fields are inherited, so the superclass result is returned as is.
    ObjectCompareResults results = super.compareJdo(o,compareAll,getAllFields,refs);
    try {
      ContainsJdo other = (ContainsJdo)o;
    } catch (Exception ex) { }
    return results;
  }
  public ObjectCompareResults compareJdoForMerge(BaseJdo o,  boolean compareAll , boolean getAllFields ) {
    return compareJdoForMerge(o,compareAll,getAllFields, new TwoDimensionalMap());
  }
  public ObjectCompareResults compareJdoForMerge(BaseJdo o,  boolean compareAll , boolean getAllFields, TwoDimensionalMap refs ) {
    // Same pair check as compareJdo, applied to the merge comparison.
    if(refs.get(this,o) != null) return new ObjectCompareResults(this,o);

    ObjectCompareResults results = super.compareJdoForMerge(o,compareAll,getAllFields,refs);
    try {
      ContainsJdo other = (ContainsJdo)o;
    } catch (Exception ex) { }
    return results;
  }

  /**
   * Runs a single-result query for any ContainsJdo with this record's GUID and a version other
   * than 0. A GUID stored only at version 0 gives false.
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    String filter = "guid_ == guidParam && version_ != 0";
    String pars = "java.lang.String guidParam";
    List params = new Vector();
    params.add(RelationshipJdo.jdoGetguid_(this));

    Object o = runQuerySingle(filter, pars, params, ContainsJdo.
                                               class, ctx.getPersistenceManager(),true);

    if (o != null) return true;

    return false;
  }
  /**
   * Resolves a class by name for the static block, turning ClassNotFoundException into
   * NoClassDefFoundError because a static initializer cannot throw a checked exception.
   */
  static Class class$(String s)
    {
        try
        {
            return Class.forName(s);
        }
        catch(ClassNotFoundException classnotfoundexception)
        {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
  /**
   * Builds an instance bound to the given state manager and fills its key fields from the object
   * id.
   */
  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid)
    {
        ContainsJdo pc = new ContainsJdo();
        pc.jdoStateManager = sm;
        pc.jdoFlags = 1;
        pc.jdoCopyKeyFieldsFromObjectId(oid);
        return ((javax.jdo.spi.PersistenceCapable) (pc));
    }
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
    {
        ContainsJdo pc = new ContainsJdo();
        pc.jdoStateManager = sm;
        pc.jdoFlags = 1;
        return ((javax.jdo.spi.PersistenceCapable) (pc));
    }
    /**
     * Adds zero own fields to the superclass count.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int i)
    {
        // Converts an absolute index to a local one. If the superclass had 12 managed fields,
        // index 5 becomes -7 and goes back to the superclass as 5, while index 12 becomes 0 and
        // throws IllegalArgumentException because this class owns no fields.
        i -= jdoInheritedFieldCount;
	if(i<0) super.jdoReplaceField(i+jdoInheritedFieldCount);
        else throw new IllegalArgumentException();
    }
    public void jdoReplaceFields(int ai[])
    {
        for(int i = 0; i < ai.length; i++)
            jdoReplaceField(ai[i]);

    }
    public void jdoProvideField(int i)
    {
        i -= jdoInheritedFieldCount;
	// Same index arithmetic as jdoReplaceField.
	if(i<0) super.jdoProvideField(i+jdoInheritedFieldCount);
        else throw new IllegalArgumentException();
    }
    public void jdoProvideFields(int ai[])
    {
        for(int i = 0; i < ai.length; i++)
            jdoProvideField(ai[i]);

    }

    protected void jdoCopyField(ContainsJdo pc, int i)
    {
        i -= jdoInheritedFieldCount;
	// Same index arithmetic, copying the inherited field from pc.
	if(i<0) super.jdoCopyField(pc, i+jdoInheritedFieldCount);
        else throw new IllegalArgumentException();
    }
    public void jdoCopyFields(Object obj, int ai[])
    {
        ContainsJdo containsjdo = (ContainsJdo)obj;
        // Both instances must share one state manager, checked before the null check, so two
        // unmanaged instances fail with IllegalStateException.
        if(containsjdo.jdoStateManager != jdoStateManager)
        {
            throw new IllegalArgumentException();
        }
        if(jdoStateManager == null)
        {
            throw new IllegalStateException();
        }
        for(int i = 0; i < ai.length; i++)
            jdoCopyField(containsjdo, ai[i]);
    }

  /**
   * Fixes the serialization id so it does not depend on the class's current structure.
   */
  private static final long serialVersionUID = -2413671007520935101L;

    private void writeObject (java.io.ObjectOutputStream stream)
            throws java.io.IOException {
        // jdoPreSerialize runs before default serialization so the managed state is prepared for
        // writing.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject (java.io.ObjectInputStream stream)
            throws java.io.IOException, java.lang.ClassNotFoundException {
        // Reading back needs nothing beyond default deserialization.
        stream.defaultReadObject();
    }
}
