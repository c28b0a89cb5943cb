/*
 * Persists Performs relationship objects as JDO records and matches incoming objects against
 * records that are already stored or still pending. An incoming object enters through persistJdo.
 * That method computes the object's GUID results, may merge duplicate masters and alias GUIDs, and
 * then creates a new PerformsJdo, updates an existing one, or morphs a superclass record into this
 * class. Every change is queued in one shared JdoUpdateMap, which is written out only at the end
 * of the pass. The lookup methods search that update map before the store, so objects created
 * earlier in the same pass are found again. The remaining methods fulfil the JDO enhancement
 * contract and handle comparison and serialization, mostly by deferring to RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Performs;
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
 * Declares no persistent fields of its own; matching relies on the type, source and target
 * attributes inherited from RelationshipJdo.
 */
public class PerformsJdo extends RelationshipJdo
    implements com.seldelor.platform.model.topology.relation.Performs, PersistenceCapable {

  /* Fields */

  private static Logger log_ = LogFactory.getLogger(PerformsJdo.class);


  /**
   * The string value of the object class name
   */
  static final String OBJECT_CLASS_NAME =
      "com.seldelor.platform.model.topology.relation.Performs";

  // PERSISTENCE
  private static int jdoInheritedFieldCount;
  /**
   * These metadata arrays are empty, so every managed field number belongs to RelationshipJdo;
   * jdoInheritedFieldCount marks where this class's own fields would start.
   */
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Class objects cached on first use through class$, so each lookup by name runs only once.
   */
  static Class class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo;
  static Class class$Lcom$collation$topomgr$jdo$topology$relation$PerformsJdo;
  static {
    // Read from the superclass before registration, because jdoReplaceField, jdoProvideField and
    // jdoCopyField subtract it to decide which field numbers go to the superclass.
    jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
    jdoPersistenceCapableSuperclass =
        class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo != null ?
            class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo :
            (class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo =
             class$("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
    jdoFieldNames = new String[0];
    jdoFieldTypes = new Class[0];
    jdoFieldFlags = new byte[0];
    // Registers the empty field metadata with the JDO helper, together with a prototype built by
    // the no-argument constructor; the JDO implementation can then create instances through
    // jdoNewInstance.
    JDOImplHelper.registerClass(class$Lcom$collation$topomgr$jdo$topology$relation$PerformsJdo != null ?
        class$Lcom$collation$topomgr$jdo$topology$relation$PerformsJdo :
        (class$Lcom$collation$topomgr$jdo$topology$relation$PerformsJdo =
        class$("com.seldelor.topomgr.jdo.topology.relation.PerformsJdo")), jdoFieldNames,
        jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new PerformsJdo());
  }

  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Builds a new record for the context's version. A null key makes a freshly generated GUID. The
   * primary key combines the GUID and the version, so the same GUID in another version gets a
   * different key. Any exception is logged and swallowed, so the caller may receive a partly
   * initialised object.
   */
  public PerformsJdo(Guid jdoKey, TopologyActionContext ctx) {
    super();
    try {

      if (jdoKey == null) {
        this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
      } else {
        this.setGuid(jdoKey);
      }
      this.setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
      this.setVersion(ctx.getVersion());
      this.setRunId(ctx.getRequestContext().getRunId());
      this.setPriority(ctx.getRequestContext().getPriority());
      this.setDeleted(false);

      //get created-by by checking whether the context has a regular user session
      if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
        this.setCreatedBy( ctx.getSessionContext().getUserName() );
      } else {
        this.setCreatedBy("system");
      }
      this.setLastModifiedBy( this.getCreatedBy() );  //creator is also the last modifier
      this.setLastModifiedTime(System.currentTimeMillis());

      // Called in both constructors, so instances that the JDO runtime creates through
      // jdoNewInstance get it as well.
      this.setAttrPrioCache();
    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }
  }

  /**
   * Used for the registration prototype and by jdoNewInstance; it sets no GUID, key, version or
   * audit fields.
   */
  public PerformsJdo() {
    super();

    this.setAttrPrioCache();

  }


  /**
   *    @return the persisted objects that match the version
   */
  public static Collection getAll(TopologyActionContext ctx, boolean exact) {

    PersistenceManager pm = ctx.getPersistenceManager();

    // The exact flag is passed unchanged to the inherited query, and the version comes from the
    // context.
    return getAll(PerformsJdo.class, ctx.getVersion(), exact, pm);
  }

  /**
   *    @return the persisted objects that match the version
   */
  public static Collection getAllWithRunId(TopologyActionContext ctx,
                                                     boolean exact) {

    PersistenceManager pm = ctx.getPersistenceManager();
    // Like getAll, but also restricted to the run id of the current request.
    return getAllWithRunId(PerformsJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                           exact, pm);
  }

  public static void gcJdo(TopologyActionContext ctx) {
    gcJdo(PerformsJdo.class, ctx.getVersion(), ctx);
  }

  /**
   * Returns a map containing the attributes and values of this PerformsJdo instance.
   *
   * @return the attribute map
   */
  public Map getAllAttributes() {
    // Adds nothing to the superclass map, since this class has no attributes of its own.
    Map m = super.getAllAttributes();
    return m;
  }

  /**
   * Uses the type value as the display name. When type is unset or empty, it falls back to naming
   * rule 0, and a null or empty result from that raises AttributeNotSetException. The name then
   * passes through purifyString with a limit of 192, the same limit getJdoKeys applies to type.
   */
  public String generateDisplayName() throws AttributeNotSetException {

      log_.debug("generateDisplayName() start");

      String name = "";
      String value = "";

      boolean attrNotSet = false;
      log_.debug("temporary hack");
      boolean disabled = false;

      disabled = false;
      if (hasType()) {
        value = "" + getType();
      } else {
        attrNotSet = true;
      }

      /*
       * fall back to naming rule 0 if the type attribute is not set or is null/""
       */
      if (!attrNotSet && value != null && !value.equals("")) {
        name += value;
      } else {
        log_.debug("attribute type not set");
        name = generateDisplayNameWithNamingRule0();

        if (name == null || name.equals("")) {
          log_.debug("name is null or empty str.  throw AttributeNotSetException");
          throw new AttributeNotSetException(
              "DisplayName cannot be generated.");
        }
      }
      return purifyString(name, 192);
  }

  /**
   * Builds a display name from the type, source and target attributes.
   *
   * @return the generated name, possibly empty
   * @throws AttributeNotSetException
   */
  private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    // Builds the name from the type value; source and target GUIDs are appended with colon
    // separators only in the branch where disabled is false. Once attrNotSet becomes true it stays
    // true for the later attributes.
    log_.debug("generateDisplayNameWithNamingRule0() start");

    String name = "";
    String value = "";
    boolean attrNotSet = false;

    boolean disabled = false;
    boolean disabledExist = false;

    { //begin block #0


      /*
       *  starting attribute for rule #0
       */
      disabled = false;
      if (hasType()) {
        value = "" + getType();
      } else {
        attrNotSet = true;
      }
      if (disabled && !disabledExist) {
        log_.debug("attribute type is disabled and not set");
      } else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
        log_.debug("attribute type not set or null value");
        log_.info("unexpected error: cannot generate displayName");
      } else {
        name += value;
      }

    } //end block 0

    /*
     *  first attribute dependency #0 start
     */
    disabled = true;
    // With disabled set to true and disabledExist false, this check and the target check take
    // their first branch, which only logs; the returned name therefore holds the type value or
    // stays empty.
    if (hasSource()) {
      value = "" + getSource().getGuid();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute source is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
      log_.debug("attribute source not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name += ":" + value;
    }
    /*
     *  second attribute dependency #0 start
     */
    disabled = true;
    if (hasTarget()) {
      value = "" + getTarget().getGuid();
    } else {
      attrNotSet = true;
    }
    if (disabled && !disabledExist) {
      log_.debug("attribute target is disabled and not set");
    } else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals("")) {
      log_.debug("attribute target not set or null value");
      log_.info("unexpected error: cannot generate displayName");
    } else {
      name += ":" + value;
    }
    return name;
  }



  /**
   * Convenience entry that starts with an empty source-token map; callers that need the
   * token-to-GUID results use the three-argument form.
   */
  public static PerformsJdo persistJdo(com.seldelor.platform.model.topology.relation.Performs obj,
                                       TopologyActionContext ctx) throws AccessException,
      MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Performs, TopologyActionContext)");
    PerformsJdo returnValue = null;

    returnValue = persistJdo(obj, new HashMap(), ctx);

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Performs, TopologyActionContext)");
    return returnValue;

  }


  /**
   * Runs a full persistence pass for one object. GUID results are computed first, then duplicate
   * masters may be merged and GUIDs aliased. The object is applied through the six-argument
   * persistJdo, queued updates are written by updatePersistentStore, and new aliases are saved
   * last. stknGuidMap receives the GUID for each source token, or a Set of GUIDs under the
   * empty-string key for objects without a token.
   */
  public static PerformsJdo persistJdo(com.seldelor.platform.model.topology.relation.Performs obj,
                                      Map stknGuidMap, TopologyActionContext ctx) throws
      AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Performs, Map, TopologyActionContext)");
    NamingUtility namingUtil =
        NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    // One update map collects both the merge changes and the object's own changes, so
    // updatePersistentStore writes them together.
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

      // Merging runs only when both reconciliation settings are on and more than one master GUID
      // resolves for the object.
      if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
        List masterGuids = getGuidMasters(obj, guidMap);
        if ((masterGuids != null) && (masterGuids.size() > 1)) {
            ArrayList masterJdos = new ArrayList();
            for (int i=0; i<masterGuids.size(); i++) {
              Guid aMasterGuid = (Guid) masterGuids.get(i);
              masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
            }
            // The durable JDO keeps its identity; it is removed from the list so that only the
            // other records are merged into it.
            BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            if (durableJdo != null) {
            masterJdos.remove(durableJdo);
            // now update the guidResult to make the master GUID the durable one.
            GuidResult gResult = getGuidResult(guidMap, obj);
            List guids = gResult.getGuidList();
            Guid durableGuid = durableJdo.getGuid();
            guids.remove(durableGuid);
            // Puts the durable GUID first in the object's GUID list. For example, the list [g1,
            // g2, g3] with durable g2 becomes [g2, g1, g3].
            guids.add(0, durableGuid);
            for (int i=0; i<masterJdos.size(); i++) {
              BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
              // An entry is null when getJdoByGuidInternal found no record for that master GUID,
              // and such entries are skipped.
              if (transientJdo != null) {
                MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
              }
            }
            }
        }
      }

      if (props.getTopomgrGuidAliasing()) {
        // Correlates the computed GUIDs for this version before any lookup; the aliases this
        // produces are written later by updateGuids.
        correlateGuids(guidMap,ctx.getVersion());
      }
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    PerformsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
                                stknGuidMap);

    // Runs only after the object and everything it references have been applied, so the merges
    // queued above are written in the same call.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    // put any new aliases in the store
    if (props.getTopomgrGuidAliasing()) {
      // The raw connection taken from the Kodo manager is closed in finally whatever updateGuids
      // does; a failure while closing is only logged.
      KodoPersistenceManager pm1 = (KodoPersistenceManager) ctx.getPersistenceManager();
      Connection conn = (Connection) pm1.getConnection();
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

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Performs, Map, TopologyActionContext)");
    return jdo;
  }

  /**
   * Applies one object using state shared with the caller: guidMap from computeGuidResults,
   * processedObjs against repeated updates, updateMap for queued changes, and stknGuidMap for
   * token results. Returns the matching PerformsJdo, or null after logging when the record found
   * is not one.
   */
  public static PerformsJdo persistJdo(com.seldelor.platform.model.topology.relation.Performs obj,
                                       List guidMap, TopologyActionContext ctx, Set processedObjs,
                                       JdoUpdateMap updateMap, Map stknGuidMap) throws
      AccessException, MissingKeyException, GuidExistsException {



    String attrPriosFromDb = null;

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Searches updateMap before the store, so an object created earlier in this pass with the same
    // top GUID is reused.
    BaseJdo existingJdo =
        findJdo(obj, guidMap, ctx, updateMap);

    if (existingJdo == null) {
      Guid masterGuid = getTopGuid(guidMap, obj);
      // Without a top GUID no record can be keyed, so the object is rejected.
      if (masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
        throw new MissingKeyException();
      }

      PerformsJdo jdo = new PerformsJdo(masterGuid, ctx);
      try {
        // Objects with a source token map token to GUID; objects without one share a single Set
        // under the empty-string key, created the first time it is needed.
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else if (stknGuidMap.containsKey("")) {
          Set s = (Set) stknGuidMap.get("");
          s.add(masterGuid);
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        } else {
          Set s = new HashSet();
          s.add(masterGuid);
          stknGuidMap.put("", s);
        }

      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Registered before updateJdoByObj, so nested lookups for this GUID during the update find
      // this pending object instead of creating a second one.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                           attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    } else {
      // Even a no-op entry adds the existing record to updateMap, so later findJdo calls in this
      // pass see it.
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      if (existingJdo != null &&
          existingJdo.hasAttrPrios()) {
          attrPriosFromDb = existingJdo.getAttrPrios();
          if (attrPriosFromDb != null) {
            log_.debug("Prioritization: attrPriosFromDb is: " +
                attrPriosFromDb);
          }
      }
      try {
        if (obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else if (stknGuidMap.containsKey("")) {
          Set s = (Set) stknGuidMap.get("");
          s.add(existingJdo.getGuid());
          stknGuidMap.remove("");
          stknGuidMap.put("", s);
        } else {
          Set s = new HashSet();
          s.add(existingJdo.getGuid());
          stknGuidMap.put("", s);
        }

      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
      // Finding a deleted record again revives it by queueing deleted=false.
      if (existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted",
            new Boolean(false)));
      }

      // The smaller number wins. With an existing priority of 5, a request priority of 3 queues an
      // update to 3, while a request priority of 7 leaves 5 unchanged.
      if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo,
                      new JdoPrimitiveUpdate(existingJdo,
                                             "priority",
                                             new Integer(ctx.getRequestContext().
                                                  getPriority()))
            );

      }

      /* Determine how to update the JDO:
       * a) JDO is an instance of PerformsJdo: update it directly
       * b) Class of the JDO is a super class of PerformsJdo: morph it into a PerformsJdo
       */
      if (PerformsJdo.class.isAssignableFrom(existingJdo.getClass())) {
        try {
          ( (PerformsJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
              processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
        // Stamps the record with the current run only after a successful update; an equal run id
        // queues nothing.
        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo,
                                               "runId",
                                               new Long(ctx.getRequestContext().
                                                  getRunId()))
            );

        }
      } else if (existingJdo.getClass().isAssignableFrom(PerformsJdo.class)) {
        // MORPHING ACTION

        log_.debug("Need to morph - Object exists with super class " +
                   existingJdo.getClass());


        PerformsJdo jdo;

        try {
          // The new instance keeps the existing GUID, and setPk replaces the key built by the
          // constructor with the stored key, so the morphed record keeps its identity.
          jdo = new PerformsJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(existingJdo.getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        // copy attributes and relationships
        existingJdo.copyJdo(jdo, updateMap);

        //replace existing jdo and all references
        morphJdo(existingJdo, jdo, updateMap);

        try {
          jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                             stknGuidMap, attrPriosFromDb);

        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      } else {
        // A record of an unrelated class holding this GUID is only logged; no update is queued for
        // it.
        try {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
              existingJdo.getGuid().toString(),"PerformsJdo",existingJdo.getClass().getName()
          }));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
      }
    }


    PerformsJdo objToReturn = null;

    BaseJdo bjdo = null;
    try {
      // Looks up again, now finding the created, updated or morphed record in updateMap by its top
      // GUID.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);

      objToReturn = (PerformsJdo) bjdo;
    } catch (ClassCastException cex) {
      // Reached when a record of another class holds this GUID; it is reported as
      // GuidExistsException.
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cex);
      try {
        bjdo.getGuid();
        throw new GuidExistsException(
            existingJdo.getGuid(),
            existingJdo);
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        throw ex;
      }
    }

    // findJdoTest is called only for its logging, since sameJdoTest reports which key attribute
    // differed; its result is discarded.
    if (objToReturn == null || !(objToReturn instanceof PerformsJdo)) {
      findJdoTest(obj, ctx, updateMap);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"PerformsJdo"}));
    }
    return objToReturn;
  }

  /**
   * Takes the token map after the context and otherwise behaves exactly like the three-argument
   * persistJdo.
   */
  public static PerformsJdo persistJdo3(com.seldelor.platform.model.topology.relation.Performs obj,
                                        TopologyActionContext ctx, Map stknGuidMap) throws
      AccessException, MissingKeyException, GuidExistsException {
    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Performs, TopologyActionContext, Map");
    PerformsJdo returnValue = null;

    returnValue = persistJdo(obj, stknGuidMap, ctx);

    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Performs, TopologyActionContext, Map");
    return returnValue;
  }

  /**
   * Looks up only by the object's own GUID; returns null when that GUID is unset, null, or fails
   * to read.
   */
  public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.relation.Performs obj,
                                     TopologyActionContext ctx) {
    try {
      if (obj.hasGuid() && obj.getGuid() != null) {
        return getJdoByGuid(obj.getGuid(),
                            ctx);
      } else {
        return null;
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }

  /**
   * Resolves the object to a stored record through its master GUID without consulting updateMap. A
   * failure in computation or lookup yields null. MissingKeyException is thrown only when neither
   * a master nor a top GUID exists; when only the top GUID exists, the result is null.
   */
  public static BaseJdo getJdo
      (com.seldelor.platform.model.topology.relation.
       Performs obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
      MissingKeyException {
     NamingUtility namingUtil =
        NamingUtilityHelper.getNamingUtility();

    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
    } catch (Throwable ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
     return null;
    }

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
   * Matches by identity. The first pending JDO whose GUID equals the top GUID wins; otherwise the
   * store is searched by master GUID. A pending JDO whose GUID cannot be read is logged and
   * skipped.
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.Performs obj,
                                List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
      MissingKeyException {
    Guid guid;

    guid = getTopGuid(guidMap, obj);


    if (guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    while (iter.hasNext()) {
      BaseJdo j = (BaseJdo) iter.next();
      try {
        if (!j.getGuid().equals(guid)) {
          continue;
        }
        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

        return j;
      } catch (AttributeNotSetException ex) {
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
   * Matches by key attributes, trying this class's type, source and target first and then the
   * RelationshipJdo rules. MissingKeyException escapes only when both stages raise it; if only the
   * second stage raises it, the result is null.
   */
  public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.Performs obj,
                                TopologyActionContext ctx,
                                JdoUpdateMap updateMap) throws MissingKeyException {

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
      return RelationshipJdo.findJdo(obj, ctx, updateMap);
    } catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Performs");
      } else {
        return null;
      }
    }

  }

  /**
   * Checks pending PerformsJdo objects with sameJdo, then falls back to getJdo. The key map is
   * built once per call and cleared in finally.
   */
  public static BaseJdo findSpecificJdo
      (com.seldelor.platform.model.topology.relation.Performs obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
      MissingKeyException {


    Map objKeys = null;

    try {
      Set updatedJdos = updateMap.getJdos();

      objKeys = getJdoKeys(obj, ctx, updateMap);


      Iterator iter = updatedJdos.iterator();
      BaseJdo j;
      while (iter.hasNext()) {
        j = (BaseJdo) iter.next();
        if (!(j instanceof PerformsJdo)) {
          continue;
        }
        if (((PerformsJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
          return j;
        }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
        return jdo;
      } else {
        return null;
      }

    } finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * Diagnostic counterpart of findJdo whose comparisons log each mismatch; unlike findJdo, it does
   * not combine missing-key failures from its two stages.
   */
  public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.relation.Performs obj,
                                    TopologyActionContext ctx,
                                    JdoUpdateMap updateMap) throws MissingKeyException {

    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null) {
      return jdo;
    } else {
      return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }
  }

  /**
   * Unlike findSpecificJdo, this filters on the Performs interface and then casts to PerformsJdo.
   */
  public static BaseJdo findSpecificJdoTest
      (com.seldelor.platform.model.topology.relation.Performs obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
      MissingKeyException {

    Set updatedJdos = updateMap.getJdos();

    Iterator iter = updatedJdos.iterator();
    BaseJdo j;
    while (iter.hasNext()) {
      j = (BaseJdo) iter.next();
      if (j instanceof com.seldelor.platform.model.topology.relation.Performs) {
        if (((PerformsJdo) j).sameJdoTest(obj, ctx, updateMap)) {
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

  /* Assumes the JDO is of the correct class due to the getJdo() method above */
  public boolean sameJdo
      (com.seldelor.platform.model.topology.relation.Performs obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

    // Checks type, then target, then source, and skips later checks after the first mismatch. A
    // key absent from objKeys counts as a mismatch, so an object lacking any of the three never
    // matches. Stored values are read through findLatestValue with the persisted value as the
    // fallback.
    boolean notSame = false;

    if (!notSame) {
      if (((String) objKeys.get("type")) != null) {
        String objVal = (String) objKeys.get("type");
        String jdoVal =
            (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this),
                                     updateMap);
        if (!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      if (((com.seldelor.platform.model.Guid) objKeys.get("target")) != null) {
        com.seldelor.platform.model.Guid objVal = (com.seldelor.platform.model.Guid) objKeys.get(
            "target");
        com.seldelor.platform.model.Guid jdoVal;
        com.seldelor.platform.model.Guid defaultVal = null;
        // An unset stored target is ignored here and leaves the fallback null.
        try {
          defaultVal = getTarget().getGuid();
        } catch (AttributeNotSetException ex) {
        }
        jdoVal = (com.seldelor.platform.model.Guid)
                 findLatestValue(this, "target", defaultVal, updateMap);
        if (!objVal.equals(jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      if (((com.seldelor.platform.model.Guid) objKeys.get("source")) != null) {
        com.seldelor.platform.model.Guid objVal = (com.seldelor.platform.model.Guid) objKeys.get(
            "source");
        com.seldelor.platform.model.Guid defaultVal = null;
        try {
          defaultVal = getSource().getGuid();
        } catch (AttributeNotSetException ex) {
        }
        com.seldelor.platform.model.Guid jdoVal = (com.seldelor.platform.model.Guid)
                                                   findLatestValue(this,
            "source", defaultVal,
            updateMap);
        if (!objVal.equals(jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }

    if (!notSame) {
      return true;
    } else {
      return false;
    }
  }


  /**
   * Compares the key attributes of obj with this jdo and logs any mismatch.
   */
  public boolean sameJdoTest
      (com.seldelor.platform.model.topology.relation.Performs obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
      MissingKeyException {

    // Uses the same order as sameJdo, but an attribute the incoming object does not have is
    // skipped instead of failing the match. Each mismatch or unreadable attribute is logged with a
    // new Exception, so the log carries a stack trace.
    boolean notSame = false;

    if (!notSame) {
      try {
        if (obj.hasType()) {
          // Purified with the same limit of 192 as getJdoKeys, so both matchers compare the same
          // form of the type.
          String objVal = purifyString(obj.getType(), 192);
          String jdoVal = (String)
                          findLatestValue(this, "type",
                                          RelationshipJdo.jdoGettype_(this), updateMap);
          if (!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.Performs",
                                                                                  jdoVal,
                            objVal}), new Exception());
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.Performs","type"}),new
                   Exception());
        notSame = true;
      }
    }

    try {
      if (!notSame) {
        if (obj.hasTarget()) {
          com.seldelor.platform.model.Guid objVal = obj.getTarget().getGuid();
          com.seldelor.platform.model.Guid jdoVal;
          com.seldelor.platform.model.Guid defaultVal = null;
          try {
            defaultVal = getTarget().getGuid();
          } catch (AttributeNotSetException ex) {
          }
          jdoVal = (com.seldelor.platform.model.Guid)
                   findLatestValue(this, "target",
                                   defaultVal
                                   , updateMap);
          if (!objVal.equals(jdoVal)) {

            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.Performs",
                                                                                  jdoVal,
                            objVal}), new Exception());
          }
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.Performs","target"}),
                 new Exception());
      notSame = true;
    }
    try {
      if (!notSame) {
        if (obj.hasSource()) {
          com.seldelor.platform.model.Guid objVal = obj.getSource().getGuid();
          com.seldelor.platform.model.Guid jdoVal;
          com.seldelor.platform.model.Guid defaultVal = null;
          try {
            defaultVal = getSource().getGuid();
          } catch (AttributeNotSetException ex) {
          }
          jdoVal = (com.seldelor.platform.model.Guid)
                   findLatestValue(this, "source",
                                   defaultVal
                                   , updateMap);
          if (!objVal.equals(jdoVal)) {

            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.Performs",
                                                                                  jdoVal,
                            objVal}), new Exception());
          }
        }
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.Performs","source"}),
                 new Exception());
      notSame = true;
    }

    if (!notSame) {
      return true;
    } else {
      return false;
    }
  }
  /*
   * collects the key attributes used by sameJdo()
   */
  public static Map getJdoKeys(com.seldelor.platform.model.topology.relation.Performs obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Holds only the attributes the object has. One that is absent, or fails to read, is left out,
    // and sameJdo then treats it as a mismatch. Target and source are stored as their GUIDs.
    Map keys = new HashMap(13);

    try {
      if (obj.hasType()) {
        keys.put("type", purifyString(obj.getType(), 192));
      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.Performs","type"}),
                 new Exception());
    }

    try {
      if (obj.hasTarget()) {
        keys.put("target", obj.getTarget().
                 getGuid());

      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.Performs","target"}),
                 new Exception());
    }

    try {
      if (obj.hasSource()) {
        keys.put("source", obj.getSource().
                 getGuid());

      }
    } catch (AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.Performs","source"}),
                 new Exception());
    }

    return keys;

  }

  /**
   * Compares the stored fields of two JDOs directly rather than through updateMap. A null
   * argument, a null type, target or source on either side, or an unreadable GUID all make the two
   * dissimilar.
   */
  public boolean similarJdo(PerformsJdo obj) {
    if (obj == null) {
      return false;
    }
    boolean notSimilar = false;

    if (!notSimilar) {
      if (RelationshipJdo.jdoGettype_(this) == null ||
          RelationshipJdo.jdoGettype_(obj) == null) {
        notSimilar = true;
      } else if (!RelationshipJdo.jdoGettype_(this).equals(
          RelationshipJdo.jdoGettype_(obj))) {
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      try {
        if (RelationshipJdo.jdoGettarget_(this) == null ||
            RelationshipJdo.jdoGettarget_(obj) == null) {
          notSimilar = true;
        } else if (!this.getTarget().getGuid().equals(obj.getTarget().getGuid())) {
          notSimilar = true;
        }
      } catch (AttributeNotSetException ex) {
        notSimilar = true;
      }
    }
    if (!notSimilar) {
      try {
        if (RelationshipJdo.jdoGetsource_(this) == null ||
            RelationshipJdo.jdoGetsource_(obj) == null) {
          notSimilar = true;
        } else if (!this.getSource().getGuid().equals(obj.getSource().getGuid())) {
          notSimilar = true;
        }
      } catch (AttributeNotSetException ex) {
        notSimilar = true;
      }
    }

    if (!notSimilar) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Settles the bidirectional text format on the incoming object, then hands the rest of the
   * update to RelationshipJdo. Exceptions other than MissingKeyException and GuidExistsException
   * are logged and rethrown as MissingKeyException.
   */
  public void updateJdoByObj
      (com.seldelor.platform.model.
       topology.relation.Performs obj,
       List guidMap,
       TopologyActionContext ctx,
       Set processedObjs,
	   JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws
				MissingKeyException, GuidExistsException {

   updateMap.getAttrsThatWereSet();
   ArrayList classNames = updateMap.getClassNames();
   // Recorded before the processedObjs check, so the class name is added even when the object was
   // already processed.
   classNames.add("com.seldelor.platform.model.topology.relation.Performs");

   // get the datasourceId that is defined by the MSS
   // (Management Source System) that called topomgr.
   Guid mssGuid = ctx.getMssGuid();
   // This value and the empty map remain when apc_ is null.
   int incomingDataSourceId = -99999;

   // HashMap with a String (attribute name) key, and the
   // data source Id as its value.
   HashMap attrsAndDataSourcesInDb = new HashMap();
   if (apc_ != null) {
     incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
     attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
   }

   // Returns early for an object already in processedObjs, before any format handling.
   if (processedObjs.contains(obj)) {
      return;
   }
   try {

      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;

      // Precedence: a format already stored on this JDO wins, then one chosen through the object's
      // bidi flag, then the request context's format.
      if(hasBidiFormat())
      {
          /*
           * A bidiFormat exists in the jdo
           */
          bidiFormat = getBidiFormat();
      }

      if(obj.hasBidiFlag())
      {
          int bidiFlag = obj.getBidiFlag();

          if (bidiFlag == 2)
          {
              //see if we can use a previously set bidi format
              endLookup = true ;

              if (bidiFormat == null)
              {
                if (obj.hasBidiFormat())
                {
                  bidiFormat = obj.getBidiFormat();
                }
              }
          }
		  else if(bidiFlag == 1)
		  {
              //auto-detect
              endLookup = true ;
              if (bidiFormat == null)
              {
                //see if we can get the bidi format from the incoming object
                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
              }
            }
            else if (bidiFlag == 3 || bidiFlag == 4)
            {
              //no bidi handling
              endLookup = true ;
              bidiTransform = false;
            }
      }

      // Reached when the flag is absent or is any value other than 1 to 4. For example, with no
      // flag, no stored format and a context format present, the object gets the context format; a
      // null context format clears bidiTransform but leaves any stored format in place.
      if (!endLookup)
      {
          //the flag did not determine what to do, so look at the
          //ctx
          String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
          if (ctxBidiFormat == null)
          {
            //no bidi
            bidiTransform = false;
          }
          else
          {
            if (bidiFormat == null)
            {
              //use ctx bidi
              bidiFormat = ctxBidiFormat;
            }
          }
      }

      // The chosen format is written onto the incoming object only if verifyBiDiFormatValue
      // accepts it; otherwise the object's format is cleared.
      if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
      {
        obj.setBidiFormat(bidiFormat);
      }
      else
      {
          //ensure any invalid value is cleared
        obj.setBidiFormat(null);
      }

   log_.debug("Prioritization: updateJdoByObj calling super update.");
   // Called only after the format has been settled on obj.
   super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
   } catch(Exception ex) {
     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
     if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
     if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
     throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
   }
  }

  /**
   * Copy all data from this jdo to copyToJdo
   */

  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

    // All copied state lives in RelationshipJdo; the type check afterwards only logs when the
    // target is not a PerformsJdo.
    super.copyJdo(copyToJdo, updateMap);

    if (!(copyToJdo instanceof PerformsJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    PerformsJdo jdo = (PerformsJdo) copyToJdo;

  }

  /**
   *  Remove references from other jdo objects to this jdo.
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    super.removeJdoRefs(ctx);
  }

  /**
   * Remove references to objects whose Guids are in removedGuidSet.
   *
   * @param removedGuidSet
   */
  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws
      AttributeNotSetException {
    super.removeJdoRefs(ctx, removedGuidSet);
  }


  /**
   *  Delete references from other jdo objects to this jdo.
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
    super.deleteJdoRefs(ctx);
  }

  /**
   * Delete references to objects whose Guids are in removedGuidSet.
   *
   * @param removedGuidSet
   */
  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws
      AttributeNotSetException {
    super.deleteJdoRefs(ctx, removedGuidSet);
  }


  public void restoreJdo(TopologyActionContext ctx) {
    // Restores by calling undelete on this instance directly instead of queueing an update.
    this.undelete();
  }


  public ObjectCompareResults compareJdo(BaseJdo o, boolean isToJdo, boolean deep) {
    // Starts with an empty TwoDimensionalMap of compared pairs.
    return compareJdo(o, isToJdo, deep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdo(BaseJdo o, boolean isToJdo, boolean deep,
                                         TwoDimensionalMap refMap)
    {
    // A pair already recorded in refMap returns a new result without being compared again.
    if (refMap.get(this,o) != null) {
      return new ObjectCompareResults (this, o);
      }
    // Every compared attribute comes from RelationshipJdo, since this class declares none.
    ObjectCompareResults results = super.compareJdo(o, isToJdo, deep, refMap);
    try {
      PerformsJdo obj = (PerformsJdo) o;
	}
    catch (Exception ex) {}
    return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean isToJdo, boolean deep) {
    // Starts the merge comparison with an empty map of compared pairs.
    return compareJdoForMerge(o, isToJdo, deep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean isToJdo, boolean deep,
                                         TwoDimensionalMap refMap) {
    // Same short-circuit as compareJdo for a pair already recorded in refMap.
    if (refMap.get(this,o) != null) {
      return new ObjectCompareResults (this, o);
      }
    ObjectCompareResults results = super.compareJdoForMerge(o, isToJdo, deep, refMap);
    try {
      PerformsJdo obj = (PerformsJdo) o;
	}
    catch (Exception ex) {}
    return results;
  }

  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // JDOQL filter that selects records of this class with the same GUID and a version other than
    // 0; the method returns true when runQuerySingle finds one.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add(RelationshipJdo.jdoGetguid_(this));
    Object jdo = runQuerySingle(filter, paramDecl, paramList, PerformsJdo.class, ctx.getPersistenceManager(), true);
    if (jdo != null) {
      return true;
    } else {
      return false;
    }
  }

  /**
   * Resolves a class by name for the cached Class fields, turning ClassNotFoundException into
   * NoClassDefFoundError.
   */
  static Class class$(String s) {
      try {
          return Class.forName(s);
      } catch (ClassNotFoundException e) {
          throw new NoClassDefFoundError(e.getMessage());
      }
  }

  @Override
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
    // Builds an instance owned by the given state manager. LOAD_REQUIRED marks its fields as not
    // yet loaded, and the key fields are copied from the object id.
    PerformsJdo jdo = new PerformsJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
  }
  @Override
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
    // Same as the other jdoNewInstance, but without copying key fields.
    PerformsJdo jdo = new PerformsJdo();
    jdo.jdoStateManager = jdoStateManager;
    jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
    return jdo;
  }
  protected static int jdoGetManagedFieldCount() {
    // Adds zero fields of its own to the superclass count, matching the empty metadata arrays.
    return 0 + RelationshipJdo.jdoGetManagedFieldCount();
  }
  @Override
  public void jdoReplaceField(int fieldNumber) {
    // Field numbers below the inherited count belong to RelationshipJdo, and this class has none
    // of its own, so any other number throws. For example, with 40 inherited fields, number 12
    // goes to the superclass, while 40 gives index 0 and throws.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoReplaceField(fieldNumber);
    } else {
      switch (i) {
        default:
          throw new IllegalArgumentException();
      }
    }
  }
  @Override
  public void jdoReplaceFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }
  @Override
  public void jdoProvideField(int fieldNumber) {
    // Splits field numbers between the superclass and this class exactly as jdoReplaceField does.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0) {
      super.jdoProvideField(fieldNumber);
    } else {
      switch (i) {
        default:
          throw new IllegalArgumentException();
      }
    }
  }
  @Override
  public void jdoProvideFields(int[] fieldNumbers) {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoProvideField(fieldNumbers[i]);
    }
  }
  protected void jdoCopyField(PerformsJdo obj, int i) {
    // Sends inherited field numbers to the superclass and rejects all others with
    // IllegalArgumentException.
    if (i - jdoInheritedFieldCount < 0) {
      super.jdoCopyField(obj, i);
    } else {
      switch (i) {
        default:
          throw new IllegalArgumentException();
      }
    }
  }
  @Override
  public void jdoCopyFields(Object obj, int[] fieldNumbers) {
    PerformsJdo objPC = (PerformsJdo)obj;
    // Copying is allowed only between instances managed by the same non-null state manager: a
    // different manager throws IllegalArgumentException, and no manager throws
    // IllegalStateException.
    if (objPC.jdoStateManager != jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoCopyField(objPC, fieldNumbers[i]);
    }
  }

  /**
   * Fixed value, so a stream written earlier stays readable as long as the serialized form is
   * unchanged.
   */
  private static final long serialVersionUID = -2730005918423160153L;

  private void writeObject(ObjectOutputStream stream)
          throws IOException {
    // Must run before defaultWriteObject, so the state manager loads every field and the stream
    // holds the complete state.
    this.jdoPreSerialize();
    stream.defaultWriteObject();
  }
  private void readObject(ObjectInputStream stream)
          throws IOException, ClassNotFoundException {
    // Uses default deserialization with no extra steps.
    stream.defaultReadObject();
  }
}
