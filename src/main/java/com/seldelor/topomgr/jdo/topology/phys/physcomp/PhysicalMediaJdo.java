/*
 * Maps the PhysicalMedia model object onto a JDO-persisted record and finds existing records for
 * incoming objects. The three-argument persistJdo computes the object's candidate GUIDs with the
 * naming utility. When both reconciliation flags are on, it folds several matching master records
 * into one durable record. It then runs the worker persistJdo, which stores the parent first and
 * finds the record by GUID, first in the shared JdoUpdateMap and then in the store. The worker
 * creates, updates or morphs the record, queueing every change in that map, and
 * updatePersistentStore applies them. Lookups by user keys try two naming rules: parent, name and
 * relative position together, then managed system name alone. The JDO enhancement code at the end
 * registers the class with no managed fields of its own, so every field number goes to
 * PhysicalComponentJdo.
 */
package com.seldelor.topomgr.jdo.topology.phys.physcomp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.phys.physpkg.PhysicalPackageJdo;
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
  * JDO persistence class for the PhysicalMedia model object.
  */
public class PhysicalMediaJdo
  extends PhysicalComponentJdo implements PhysicalMedia, PersistenceCapable {
  /**
   * Instance of the logger class
   */
  private static Logger log_ = LogFactory.getLogger(PhysicalMediaJdo.class);


  /**
   * Canonical name for the Topomgr model class
   */
  final static String OBJECT_CLASS_NAME =
 "com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia";


  /* to ensure binary compatibility */
  private static final long serialVersionUID = 7036211000438794448L;

  /**
   * Returns the model interface name rather than this JDO class's name.
   */
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /*########################################
   * 	Constructors
   ########################################*/

  /**
   * Constructor to create a new jdo with the given GUID, or a generated one
   * if the GUID is null.
   *
   * @param guid Guid
   * @param ctx TopologyActionContext
   */
  public PhysicalMediaJdo(Guid guid, TopologyActionContext ctx) {
    super();

    try {

      // A null guid gets a newly generated unique id passed through constructGuid. A given guid is
      // kept, which the morph branch of persistJdo uses to build a replacement record under the
      // old record's guid.
      if (guid == null) {
        setGuid(constructGuid(IdGenerator.generateUniqueId()));
      } else {
        setGuid(guid);
      }

      // The key is built from the guid just set and the context version, so setGuid has to run
      // before this line.
      setPk(constructPk(getGuid(), ctx.getVersion()));

      setVersion(ctx.getVersion());
      setRunId(ctx.getRequestContext().getRunId());
      setPriority(ctx.getRequestContext().getPriority());
      setDeleted(false);
      // Setting created by and last modified by
      if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()){
      	setCreatedBy(ctx.getSessionContext().getUserName());
      }else{
      	setCreatedBy("system");
      }
      setLastModifiedBy(getCreatedBy());
      setLastModifiedTime(System.currentTimeMillis());

      setAttrPrioCache();

    } catch (Exception ex) {
      ex.printStackTrace();
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    }

  }

  /**
   * Default constructor.
   */
  public PhysicalMediaJdo() {
    // Used by jdoNewInstance and by the class registration below. It sets no guid, key or audit
    // fields, so the JDO runtime has to supply them.
    super();

    setAttrPrioCache();
  }

  /*########################################
   *    Get Functions
   ########################################*/

  /**
   * Get all jdos of this class for the context's version, optionally
   * excluding subclass JDOs.
   *
   * @param ctx TopologyActionContext
   * @param excludeSubclass true to leave out subclass JDOs
   */
  public static Collection getAll(TopologyActionContext ctx,
   boolean excludeSubclass) {
    // Delegates to the inherited generic query with this class literal, restricted to the
    // context's version.
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(PhysicalMediaJdo.class, ctx.getVersion(), excludeSubclass,
                  pm);
  }
  public static  Collection getAllWithRunId(TopologyActionContext ctx,
   boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Same as getAll, but also passes the request's run id.
    return getAllWithRunId(PhysicalMediaJdo.class, ctx.getVersion(),
                           ctx.getRequestContext().getRunId(), excludeSubclass,
                           pm);
  }
  public static void gcJdo(TopologyActionContext ctx) {
    // Delegates garbage collection for this class at the context's version to the inherited
    // implementation.
    gcJdo(PhysicalMediaJdo.class, ctx.getVersion(), ctx);
  }

  /**
   *
   * Get map of all attribute names and values for this object.
   */
  public Map getAllAttributes() {
    // No attributes of its own are added, so the map is exactly the inherited one.
    Map m = super.getAllAttributes();

    return m;
  }

  /*########################################
   *    Generate DisplayName
   ########################################*/

      /**
       * Generate the displayed string for the CI.
        */
      public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        // The primary rule is the parent's display name, then ":" and the name. For example,
        // parent "Chassis1" with name "Disk0" gives "Chassis1:Disk0". A missing parent, or a
        // parent whose display name is empty, falls through to naming rule 0 at the else branch.
        if(hasParent()) {
          // Recurses into the parent's own display-name rules. An AttributeNotSetException thrown
          // there propagates out of this method unchanged.
          str = "" + ((BaseJdo)getParent()).generateDisplayName();
        } else {
          attrNotSet = true;
        }
        if(!attrNotSet && (str != null) && !str.equals("")) {
          name = name + str;
          disabled = false;
          if(hasName()) {
          str = "" + getName();
          } else {
            attrNotSet = true;
          }
          // Reached with the parent prefix already built. A missing or empty name discards that
          // prefix and uses rule 0's result instead.
          if((attrNotSet) || (str == null) || str.equals("")) {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            // Rule 0 falls back to rule 1, which returns an empty string when managedSystemName is
            // unset. That empty result is turned into an exception here.
            if((name == null) || name.equals("")) {
              log_.debug("name is null or empty str.  throw AttributeNotSetException");
              throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
          } else {
            name = name + ":" + str;
          }
        } else {
          log_.debug("attribute parent not set");
          name = generateDisplayNameWithNamingRule0();
          if((name == null) || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
          }
        }
              // Purifies the result with a length limit of 192, the same limit getJdoKeys and
              // sameJdoTest apply to name and managedSystemName before comparing.
              return purifyString(name, 192);
      }

      /**
       * Rule 0 joins parent display name, name and relative position with ":". For example,
       * "Chassis1", "Disk0" and 3 give "Chassis1:Disk0:3". As soon as one part is unset or empty,
       * it returns rule 1's result instead, and the prefix built so far is dropped.
       */
      private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(hasParent()) {
          str = str + ((BaseJdo)getParent()).generateDisplayName();
        } else {
          attrNotSet = true;
        }
        // With disabled and disabledExist both false, this condition holds only when the part is
        // unset, null or empty. Such a part always leads to the rule 1 return.
        if((disabled && !disabledExist) || (disabled && disabledExist) || attrNotSet || (str == null) || str.equals("") ) {
          if(!disabled || disabledExist) {
            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name );
            return name ;
          } else {
            log_.debug("attribute parent is disabled and not set");
          }
        } else {
          name = name + str;
        }
        disabled = false;
        if(hasName()) {
          str = "" + getName();
        } else {
          attrNotSet = true;
        }
        if((disabled && !disabledExist) || (disabled && disabledExist) || attrNotSet || (str == null) || str.equals("") ) {
          if(!disabled || disabledExist) {
            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name );
            return name ;
          } else {
            log_.debug("attribute name is disabled and not set");
          }
        } else {
          name = name + ":" + str;
        }
        disabled = false;
        // The relative position is an int converted to a string, so once it is set it is never
        // empty. Only an unset position sends control to rule 1.
        if(hasRelativePosition()) {
          str = "" + getRelativePosition();
        } else {
          attrNotSet = true;
        }
        if((disabled && !disabledExist) || (disabled && disabledExist) || attrNotSet || (str == null) || str.equals("") ) {
          if(!disabled || disabledExist) {
            log_.debug("attribute relativePosition not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name );
            return name ;
          } else {
            log_.debug("attribute relativePosition is disabled and not set");
          }
        } else {
          name = name + ":" + str;
        }
        return name ;
      }

      /**
       * Rule 1 is the managed system name alone. It returns an empty string when that attribute is
       * unset or empty, and callers of rule 0 in generateDisplayName turn that into
       * AttributeNotSetException.
       */
      private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if(hasManagedSystemName()) {
          str = str + getManagedSystemName();
        } else {
          attrNotSet = true;
        }
        if((disabled && !disabledExist) || (disabled && disabledExist) || attrNotSet || (str == null) || str.equals("") ) {
          if(!disabled || disabledExist) {
            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
          } else {
            log_.debug("attribute managedSystemName is disabled and not set");
          }
        } else {
          name = name + str;
        }
        return name;
      }

  /*########################################
   *  Persist functions
   ########################################*/
  /**
   * persist a PhysicalMedia object into the Topomgr data store.
   * @param obj com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   * @return com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalMediaJdo the
   * persisted PhysicalMedia object.
   */
  public static PhysicalMediaJdo persistJdo(PhysicalMedia obj,
                                                                           TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {

    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia, TopologyActionContext)");
    PhysicalMediaJdo returnValue = null;
    // Passes a throwaway map for the source-token-to-GUID mappings, so a caller of this overload
    // never sees them.
    returnValue = persistJdo(obj, new HashMap(), ctx);
    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia, TopologyActionContext)");
    return returnValue;
  }

  /**
   * Persist a PhysicalMedia object into Topomgr, recording the source token
   * to GUID mapping in stknGuidMap.
   *
   * @param obj com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   * @return the jdo that was persisted.
   */
  public static PhysicalMediaJdo persistJdo
                                                                          (PhysicalMedia obj,
                                                                           Map stknGuidMap,
                                                                           TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {

    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia, Map, TopologyActionContext)");

    PhysicalMediaJdo jdo = null;

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    
    JdoUpdateMap updateMap = new JdoUpdateMap();

    try {

      // Fills a list of GuidResult entries for the object at the context version. dependencyMap is
      // only scratch space for this call.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                                        ctx.getVersion());
      // Merging of duplicate masters runs only when both the enhancements flag and the merge flag
      // are on.
      if((props.getReconciliationEnhancementsEnabled()) &&
         (props.getReconciliationMergeEnabled())) {
        
        List masterGuids = getGuidMasters(obj, guidMap);
        // More than one master guid means the object matches several existing records, which are
        // merged into one below. A single master, or none, skips the merge.
        if((masterGuids != null) && (masterGuids.size() > 1)) {
          ArrayList masterJdos = new ArrayList();
          BaseJdo aMasterJdo;
          for(int i = 0; i < masterGuids.size(); i++) {
            Guid aMasterGuid = (Guid) masterGuids.get(i);
            // The lookup may return null. Nulls are kept in the list so that indexes stay aligned,
            // and they are skipped when merging.
            aMasterJdo = getJdoByGuidInternal(aMasterGuid, ctx);
            masterJdos.add(i, aMasterJdo);
          }

          BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
          if(durableJdo != null) {
          //remove durable jdo
          masterJdos.remove(durableJdo);

          // modifying guidResults
          GuidResult gResult = getGuidResult(guidMap, obj);
          // Moves the durable guid to the front of the object's guid list, so the list keeps
          // exactly one copy of it. For example, [g2, g1, g3] with durable g1 becomes [g1, g2,
          // g3].
          List guids = gResult.getGuidList();
          Guid durableGuid = durableJdo.getGuid();
          guids.remove(durableGuid);
          guids.add(0, durableGuid);

          // do the merge
          BaseJdo transientJdo;
          for(int i = 0; i < masterJdos.size(); i++) {
            transientJdo = (BaseJdo) masterJdos.get(i);
            if(transientJdo != null) {
              // Every remaining master is merged into the durable record, and the shared updateMap
              // is passed in, so the merge's changes are applied by updatePersistentStore together
              // with this persist's.
              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
            }
          }
          }
        }
      }
      
      if(props.getTopomgrGuidAliasing()) {
        correlateGuids(guidMap, ctx.getVersion());
      }
      
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    // The worker gets a fresh processedObjs set for this run. All of its changes go into updateMap
    // and are not yet in the store.
    jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

    // Applies the collected updates. It has to follow the worker so that everything the worker and
    // the merge queued is included.
    updatePersistentStore(updateMap, ctx, stknGuidMap);

    log_.debug("Updating GUIDs");
    if(props.getTopomgrGuidAliasing()) {
      // Takes the JDBC connection from the Kodo persistence manager. The finally block closes it
      // even when updateGuids fails, and a failure to close is only logged.
      Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
      try {
        updateGuids(guidMap, conn);
      } finally {
        try
        {
          conn.close();
        }
        catch (Exception ex) {
          log_.error("Unexpected error", ex);
        }
      }
    }
    log_.debug("Updating GUIDs - done");

    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia, Map, TopologyActionContext)");
    return jdo;
  }


  /**
   * Helper method to persist the PhysicalMedia to the Topomgr persistent store <br>
   * - create a new instance if does not already exist<br>
   * - update the instance if it exists.
   * <br>Note: this method is normally called by the persistJDO methods,
   * but is public if subclasses need to call it.
    * @throws GuidExistsException
   * @throws MissingKeyException
   * @throws AccessException
   * @return com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalMediaJdo
   */
  public static PhysicalMediaJdo persistJdo(PhysicalMedia obj,
                                                                           List guidMap, TopologyActionContext ctx,
                                                                           Set processedObjs,
                                                                           JdoUpdateMap updateMap, Map stknGuidMap
                                                                           
                                                                           )
    throws AccessException, MissingKeyException, GuidExistsException {


    // Stays null for a record that does not exist yet. For an existing record it is filled from
    // the stored attribute priorities and passed to updateJdoByObj.
    String attrPriosFromDb = null;

    /**
     *  Store the parent first.
     * */
    try {

      // The parent is persisted first with the same processedObjs, updateMap and stknGuidMap. An
      // unset parent attribute is only logged, while a GuidExistsException from the parent aborts
      // this call.
      if(obj.hasParent()) {
        persistOther(obj.getParent(), guidMap, ctx,
                                 processedObjs, updateMap, stknGuidMap);
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
    } catch (GuidExistsException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      throw ex;
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();

    PhysicalMediaJdo jdo = null;
    // Looks in updateMap first and then in the store by master guid. A null top guid throws
    // MissingKeyException from inside findJdo.
    BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

    if(existingJdo == null) {
      // does not exist yet
      Guid masterGuid = getTopGuid(guidMap, obj);
      if(masterGuid == null) {
        log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5",
                        new Object[]{
           obj }));
        throw new MissingKeyException();
      }
      jdo = new PhysicalMediaJdo(masterGuid, ctx);
      
      // Update the stknGuidMap
      try {
        // Objects with a source token map token to guid. Objects without one are collected in a
        // Set under the empty-string key. For example, two tokenless objects with guids A and B
        // leave that key mapped to {A, B}.
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), masterGuid);
        } else {
          if(stknGuidMap.containsKey("")) {
            Set s = (Set) stknGuidMap.get("");
            s.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            Set s = new HashSet();
            s.add(masterGuid);
            stknGuidMap.put("", s);
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }

      // Queued before the update so the final findJdo call, which scans updateMap, can return this
      // new instance.
      updateMap.add(jdo, new JdoNewUpdate(jdo));
      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

      try {
        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
      } catch (GuidExistsException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        throw ex;
      }
    } else {
      // already exists
      updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
      // Prioritization: pull out the stored attribute priorities.
      if((existingJdo != null) && existingJdo.hasAttrPrios()) {
        attrPriosFromDb = existingJdo.getAttrPrios();
        if(attrPriosFromDb != null) {
          log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
        }
      }

      // Update the stknGuidMap
      try {
        if(obj.hasSourceToken()) {
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        } else {
          if(stknGuidMap.containsKey("")) {
            Set s = (Set) stknGuidMap.get("");
            s.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          } else {
            Set s = new HashSet();
            s.add(existingJdo.getGuid());
            stknGuidMap.put("", s);
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }      
      
      // A record marked deleted is revived by queueing deleted=false.
      if(existingJdo.getDeleted()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                                    "deleted",
                                                                    new
         Boolean(false)));
      }
      // The stored priority is only ever lowered. For example, stored 5 with request priority 3
      // queues 3, while request priority 7 leaves 5.
      if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                                    "priority",
                                                                    new
         Integer(ctx.getRequestContext().getPriority())));
      }

      // Same class or a subclass is updated in place. A superclass record is morphed into this
      // class. Any other class is only logged, and the cast in the final lookup then fails.
      if(PhysicalMediaJdo.class.isAssignableFrom(existingJdo.getClass())) {
        // exists with same class type
        try {
        ((PhysicalMediaJdo) existingJdo).updateJdoByObj(obj, guidMap,
                                                      ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }

        // The run id is refreshed only when it differs, so an unchanged record queues no runId
        // update.
        if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
          updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                                                                      "runId",
                                                                      new
           Long(ctx.getRequestContext().getRunId())));
        }
      } else if(existingJdo.getClass().isAssignableFrom(PhysicalMediaJdo.class)) {

        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

        try {
          // The replacement keeps the old record's guid and takes over its key, so it stands in
          // for the same stored row.
          jdo = new PhysicalMediaJdo(existingJdo.getGuid(), ctx);
          jdo.setPk(((BaseJdo) existingJdo).getPk());
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          throw new MissingKeyException();
        }

        ((BaseJdo) existingJdo).copyJdo(jdo, updateMap);
        morphJdo(existingJdo, jdo, updateMap);

         try {
          jdo.updateJdoByObj(obj, guidMap, ctx,
          processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
         } catch (GuidExistsException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
          throw ex;
        }
      } else {
        // same guid, different class type
        try {
          // A record of an unrelated class under the same guid is neither updated nor replaced.
          // Only this error is logged.
          log_.error(TopomgrLocalizedMessages.getFormattedString(
                           "Jdo.E.19",
                           new Object[]{
              existingJdo.getGuid().
               toString(), "PhysicalMediaJdo", existingJdo.getClass().getName()} ));
        } catch (AttributeNotSetException ex) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

      }
    }

    PhysicalMediaJdo objToReturn = null;
    BaseJdo bjdo = null;

    try {
      // Repeats the guid lookup so the caller gets whichever instance updateMap now holds for the
      // guid, whether new, existing or morphed.
      bjdo = findJdo(obj, guidMap, ctx, updateMap);
      objToReturn = (PhysicalMediaJdo) bjdo;
    } catch (ClassCastException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

      try {
        bjdo.getGuid();
        // A record of another class under this guid surfaces as GuidExistsException for the
        // existing record, which the inner catch logs and rethrows. If reading a guid fails
        // instead, only the log remains and null is returned.
        throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
      } catch (AttributeNotSetException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
      } catch (GuidExistsException iex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        throw iex;
      }
    }

    // On a null result, findJdoTest is run first, and its key comparison logs each mismatching
    // key. After that the error is logged and null is returned.
    if((objToReturn == null) || !(objToReturn instanceof PhysicalMediaJdo)) {
      findJdoTest(obj, ctx, updateMap);

      log_.error(TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.6",
                       new Object[]{
         "PhysicalMediaJdo"}));
    }
    return objToReturn;
  }

  /**
   * persist a PhysicalMedia object into the Topomgr data store.
   * @param obj com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia
   * @throws AccessException
   * @throws MissingKeyException
   * @throws GuidExistsException
   * @return com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalMediaJdo the
   * persisted PhysicalMedia jdo.
   */
  public static PhysicalMediaJdo persistJdo3(PhysicalMedia obj,
                                                                           TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {

    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia, TopologyActionContext, Map");
    PhysicalMediaJdo returnValue = null;
    // Same as the three-argument persistJdo, with the map and context arguments in a different
    // order.
    returnValue = persistJdo(obj, stknGuidMap, ctx);
    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia, TopologyActionContext, Map");
    return returnValue;
  }


  /**
   * Business API Hook
   * Get the record for this object from the persistent store matching the internal logical key Guid
   * @param obj com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia
   * @return com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalMediaJdo the
   * jdo object that was acquired.
   */
  public static BaseJdo getJdoByGuid(PhysicalMedia obj,
                                                              TopologyActionContext ctx) {
    try {
      // Uses only the object's own guid. An unset or null guid yields null instead of an
      // exception.
      if(obj.hasGuid() && (obj.getGuid() != null)) {
        return getJdoByGuid(obj.getGuid(), ctx);
      } else {
        return null;
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      return null;
    }
  }


  /**
   * Business API Hook
   * Get the record for this object from the persistent store matching the user keys
   * @param obj com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia
   * @return com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalMediaJdo the
   * jdo object that was acquired.
   */
  public static BaseJdo getJdo(PhysicalMedia obj,
                                                        TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    
    try {

      // Guid results are computed fresh here, not shared with a persist run. Any failure while
      // computing them returns null.
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                                        ctx.getVersion());
    } catch (Throwable ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);

    // A missing master guid with a top guid present means no stored record yet, so the result is
    // null. MissingKeyException is thrown only when both are missing.
    if(masterGuid == null) {
      if(getTopGuid(guidMap, obj) == null) {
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
   * Persistence helper API Hook
   * Get the record for this object from the persistent store matching the user keys
   * @param obj com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia
   * @return com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalMediaJdo the
   * jdo object that was acquired.
   */
  public static BaseJdo findJdo(PhysicalMedia obj, List guidMap,
                                                         TopologyActionContext ctx,
                                                         JdoUpdateMap updateMap)
    throws MissingKeyException {

    // The top guid is required even when the record is already in updateMap. Without it the object
    // cannot be keyed.
    Guid guid = getTopGuid(guidMap, obj);
    if(guid == null) {
      log_.error(TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.5",
                       new Object[]{
         obj }));
      throw new MissingKeyException();
    } else {
      log_.debug("Looking for object " + obj + " with GUID " + guid);
    }

    // Records queued earlier in this run are matched by guid before the store is queried, whatever
    // their class. This is what lets the worker find a jdo it has just created.
    Set updatedJdos = updateMap.getJdos();
    Iterator iter = updatedJdos.iterator();
    BaseJdo j;

    while(iter.hasNext()) {
      j = (BaseJdo) iter.next();
      try {
        if(j.getGuid().equals(guid)) {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
          return j;
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
      }
    }

    // Only then is the store searched, by master guid. A null master guid means the object has no
    // stored record.
    Guid masterGuid = getMasterGuid(guidMap, obj);

    if(masterGuid == null) {
      return null;
    }
    BaseJdo retJdo = getJdoByGuidInternal(masterGuid, ctx);

    return retJdo;
  }

    /**
   * Hook for persistence API
   * Get the record for this object from the persistent store matching the user keys
   * @param obj com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia
   * @return com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalMediaJdo the
   * jdo object that was acquired.
   */
  public static BaseJdo findJdo(PhysicalMedia obj,                                                             
																                             TopologyActionContext ctx,
																                               JdoUpdateMap updateMap)
    throws MissingKeyException {

      boolean missingKey = false;
      BaseJdo jdo;

      // Tries this class's key matching first, then the superclass's. For example, if both throw
      // MissingKeyException, this method throws. If only the first throws and the superclass
      // returns null, the result is null. If the first returns null and the superclass throws, the
      // result is also null.
      try {
        jdo = findSpecificJdo(obj, ctx, updateMap);
        if(jdo != null) {
          return jdo;
        }
      } catch(MissingKeyException mkex) {
        missingKey = true;
      }

      
      try {
        return PhysicalComponentJdo.findJdo(obj, ctx, updateMap);
      } catch (MissingKeyException mkex) {
        if(missingKey) {
          throw new MissingKeyException("com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia");
        }
      }
      return null;
    }

  /**
   * Get a record for this object only from the persistent store matching the user keys
   * using a filter.
   * @param obj com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia
   * @return com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalMediaJdo the
   * jdo object that was acquired.
   */
  public static BaseJdo findSpecificJdo(PhysicalMedia obj,
                                                         TopologyActionContext ctx,
                                                         JdoUpdateMap updateMap)
    throws MissingKeyException {

    Map objKeys = null;

    try {
    
      // The object's keys are computed once and reused for every queued candidate.
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys(obj, ctx, updateMap);
  
      Iterator iter = updatedJdos.iterator();
      BaseJdo j;
  
      while(iter.hasNext()) {
        j = (BaseJdo) iter.next();
  
        // Only queued records of this class are compared by user keys. If none matches, the store
        // is queried by guid through getJdo.
        if(j instanceof PhysicalMediaJdo) {
  
          if(((PhysicalMediaJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
            return j;
          }
        }
  
      }
  
    
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if(jdo != null) {
        return jdo;
      }
      return null;
    } finally {
      // The key map is cleared on every exit, including exceptions from getJdoKeys or getJdo.
      if(objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * Business API Hook
   * Get a record for this object only from the persistent store matching the user keys
   * using a filter.
   * @param obj com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia
   * @return com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalMediaJdo the
   * jdo object that was acquired.
   */
  public static BaseJdo findJdoTest(PhysicalMedia obj,
                                                         TopologyActionContext ctx,
                                                         JdoUpdateMap updateMap)
    throws MissingKeyException {

      BaseJdo jdo;

      // Unlike findJdo, a MissingKeyException from either lookup propagates directly.
      jdo = findSpecificJdoTest(obj, ctx, updateMap);
      if(jdo != null) {
        return jdo;
      }
      return PhysicalComponentJdo.findJdoTest(obj, ctx, updateMap);
    }

  /**
   * Get a record for this object only from the persistent store matching the user keys
   * using a filter.
   * @param obj com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia
   * @return com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalMediaJdo the
   * jdo object that was acquired.
   */
  public static BaseJdo findSpecificJdoTest(PhysicalMedia obj,
                                                         TopologyActionContext ctx,
                                                         JdoUpdateMap updateMap)
    throws MissingKeyException {

    Set updatedJdos = updateMap.getJdos();

    Iterator iter = updatedJdos.iterator();
    BaseJdo j;

    while(iter.hasNext()) {
      j = (BaseJdo) iter.next();

      // Candidates implementing PhysicalMedia are compared with sameJdoTest, which logs every key
      // mismatch it finds.
      if(j instanceof PhysicalMedia) {

        if(((PhysicalMediaJdo) j).sameJdoTest(obj, ctx, updateMap)) {
          return j;
        }
      }

    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if(jdo != null) {
      return jdo;
    }
    return null;
  }

  /**
   * Returns true if the user keys in the object are the same
   * as the keys specified in this object.  The keys of the passed object
   * are given in jdo format as key-value pairs.
   * @param obj Object to compare to this jdo.
   * @param objKeys Map containing key-value pairs.
   * @returns True if user keys are the same as this jdo.
   */
  public boolean sameJdo(PhysicalMedia obj, Map objKeys,
                                          TopologyActionContext ctx, JdoUpdateMap updateMap) {

    // Two naming rules apply. Parent, name and relative position must all be present in objKeys
    // and equal, or else managedSystemName alone must be present and equal. A key missing from
    // objKeys fails its rule, so with no keys at all the result is false.
    boolean notSame = false;

    if(!notSame) {
      if(objKeys.get("parentPhysicalComponent") != null) {
        BaseJdo objVal = (BaseJdo) objKeys.
                         get("parentPhysicalComponent");
        // Compared against findLatestValue's result for the field, which is given the stored value
        // and updateMap.
        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentPhysicalComponent_(this), updateMap);
        if(!jdoCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if(!notSame) {
      if(objKeys.get("name") != null) {
        String objVal = (String) objKeys.get("name");
        String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
        if(!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if(!notSame) {
      if(objKeys.get("relativePosition") != null) {
        Integer objVal = (Integer) objKeys.get("relativePosition");
        Integer jdoVal = (Integer) findLatestValue(this, "relativePosition", jdoGetrelativePosition_(this), updateMap);
        // A null value on the record, or any different value, fails rule one. For example, the
        // same parent and name with position 3 against incoming 2 leaves only the
        // managedSystemName rule.
        if((jdoVal == null) || !jdoVal.equals(objVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if(notSame == false) {
      return true;
    }
    // Resets the flag so the second rule is judged on its own, whatever the first rule found.
    notSame = false;
    if(!notSame) {
      if(objKeys.get("managedSystemName") != null) {
        String objVal = (String) objKeys.get("managedSystemName");
        String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
        if(!stringCompare(objVal, jdoVal)) {
          notSame = true;
        }
      } else {
        notSame = true;
      }
    }
    if(notSame == false) {
      return true;
    }
    return false;
  }


  /**
   * Returns true if the user keys in the object are the same
   * as the keys specified in this object.  Converts each user key in the
   * passed object to the jdo format and then compares them.
   * @param obj Object to compare to this jdo.
   * @returns True if user keys are the same as this jdo.
   */
  public boolean sameJdoTest(PhysicalMedia obj,
                                              TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

    // Same two rules as sameJdo, but the keys are read from the model object itself. A key the
    // object lacks is skipped rather than failing its rule, so an object with no parent, name or
    // position matches rule one. An AttributeNotSetException counts as a mismatch.
    boolean notSame = false;

    if(!notSame) {
      try {
        if(obj.hasParent()) {
          // The parent is resolved to its JDO through PhysicalPackageJdo.findJdo with the same
          // updateMap, so it compares as a record rather than a model object.
          BaseJdo objVal = PhysicalPackageJdo.findJdo(obj.
           getParent(), ctx, updateMap);
          BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentPhysicalComponent_(this), updateMap);
          if((!jdoCompare(objVal, jdoVal))) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[]{
               "com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia",
                jdoVal, objVal} ), new Exception());
          }
        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{
           "com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia",
            "parent"} ),
                   new Exception());
        notSame = true;
      }
    }
    try {
      if(!notSame && obj.hasName()) {
        // The incoming name is purified with the same limit of 192 that getJdoKeys uses, so both
        // key-matching paths compare the same form of the string.
        String objVal = purifyString(obj.getName(),
                                          192);
        String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                if(!stringCompare(objVal, jdoVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                          new Object[]{
             "com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia", jdoVal, objVal} ),
                     new Exception());
        }

      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                      new Object[]{
         "com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia",
          "name"} ), new Exception());
      notSame = true;
    }
    try {
      if(!notSame && obj.hasRelativePosition()) {
        int objVal = obj.getRelativePosition();
        Integer jdoVal = (Integer) findLatestValue(this, "relativePosition", jdoGetrelativePosition_(this), updateMap);
        if((jdoVal == null) || (jdoVal.intValue() != objVal)) {
          notSame = true;
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                          new Object[]{
              "com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia", jdoVal, new Integer(objVal)} ),
                     new Exception());
        }

      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                      new Object[]{
         "com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia",
          "relativePosition"} ), new Exception());
      notSame = true;
    }
    if(notSame == false) {
      return true;
    }
    // The second rule starts fresh. An object without managedSystemName leaves the flag false and
    // therefore matches.
    notSame = false;
    if(!notSame) {
      try {
        if(obj.hasManagedSystemName()) {
          String objVal = purifyString(obj.getManagedSystemName(),
                                            192);
          String jdoVal = (String) findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
                    if(!stringCompare(objVal, jdoVal)) {
            notSame = true;
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[]{
               "com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia", jdoVal, objVal} ),
                       new Exception());
          }

        }
      } catch(AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{
           "com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia",
            "managedSystemName"} ), new Exception());
        notSame = true;
      }
    }
    if(notSame == false) {
      return true;
    }

    return false;
  }

  /**
   * Get the key - value pairs for the user keys in the object matching the jdo format.
   * This is used to set the user key values into the Map passed to the persistence manager
   * for searching.
   * @param obj Object being persisted.
   * @param ctx Action context
   * @returns Map of key - value pairs.
   *
   */
  public static Map getJdoKeys(PhysicalMedia obj,
                                                    TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Builds up to four entries, under the same key names that sameJdo reads. Each attribute that
    // is unset or fails is left out and logged, so sameJdo treats it as a mismatch.
    Map keys = new HashMap(13);
    try {
      if(obj.hasParent()) {
        // The parent is stored as its resolved JDO. If it cannot be resolved, the entry holds null
        // or is missing, and sameJdo then fails rule one.
        keys.put("parentPhysicalComponent",
                 PhysicalPackageJdo.findJdo(obj.
                                                               getParent(), ctx, updateMap));
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                      new Object[]{
         "com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia",
          "parent"} ), new Exception());
    } catch (MissingKeyException mkex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
    }
    try {
      if(obj.hasName()) {
        keys.put("name",
                 purifyString(obj.getName(),
                                   192));
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                      new Object[]{
         "com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia",
          "name"} ), new Exception());
    }
    try {
      if(obj.hasRelativePosition()) {
        keys.put("relativePosition",
                 new Integer(obj.getRelativePosition()));
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                      new Object[]{
         "com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia",
          "relativePosition"} ), new Exception());
    }
    try {
      if(obj.hasManagedSystemName()) {
        keys.put("managedSystemName",
                 purifyString(obj.getManagedSystemName(),
                                   192));
      }
    } catch(AttributeNotSetException ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                      new Object[]{
         "com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia",
          "managedSystemName"} ), new Exception());
    }
    return keys;
  }

  /*########################################
   *  Persistence Properties Helper Functions
   ########################################*/
  /**
   * Return true if these two CI JDOs are similar enough that only a small
   * number of differences need to be iterated over.
   * @param obj the jdo to compare with
   * @return true if the jdos match on one of the naming rules
   */
  public boolean similarJdo(PhysicalMediaJdo obj) {
    // Compares stored field values directly, without consulting updateMap. The first rule here
    // uses name and relative position only, not the parent. For example, records named "Disk0" at
    // position 1 in different parents count as similar.
    if(obj == null) {
      return false;
    }

    boolean notSimilar = false;

    if(!notSimilar) {
      if((jdoGetname_(this) != null) && (jdoGetname_(obj) != null)) {
        if(!jdoGetname_(this).
           equals(jdoGetname_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }

    if(!notSimilar) {
      if((jdoGetrelativePosition_(this) != null) &&
         (jdoGetrelativePosition_(obj) != null)) {
        if(!jdoGetrelativePosition_(this).
           equals(jdoGetrelativePosition_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
    if(notSimilar == false) {
      return true;
    }

    notSimilar = false;

    if(!notSimilar) {
      if((jdoGetmanagedSystemName_(this) != null) &&
         (jdoGetmanagedSystemName_(obj) != null)) {
        if(!jdoGetmanagedSystemName_(this).
           equals(jdoGetmanagedSystemName_(obj))) {
          notSimilar = true;
        }
      } else {
        notSimilar = true;
      }
    }
    if(notSimilar == false) {
      return true;
    }

    return false;
  }

  /*########################################
   * Update Helper functions
   ########################################*/
  /**
   * Update this jdo from the model object.
   * @param obj the model object
   * @param ctx the action context
   * @throws MissingKeyException
   */
  public void updateJdoByObj(PhysicalMedia obj, List guidMap,
                                                   TopologyActionContext ctx, Set processedObjs,
                                                   JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws
    MissingKeyException, GuidExistsException {

	// The class name is appended before the processedObjs check, so every call adds it, including
	// calls that return early.
	updateMap.getAttrsThatWereSet();
	ArrayList classNames = updateMap.getClassNames();
	classNames.add("com.seldelor.platform.model.topology.phys.physcomp.PhysicalMedia");
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Without apc_, the data source id keeps its initial value and the map of stored data
        // sources stays empty.
        if (apc_!=null) {
          incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
          attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
	// An object already handled earlier in this run is not updated again.
	if(processedObjs.contains(obj)) {
      return;
    }
		
    try {
    	
      String bidiFormat = null;
      boolean endLookup = false;
      boolean bidiTransform = true;
      
      // Start from the BiDi format already assigned to the jdo.
      if(this.hasBidiFormat()) {
        bidiFormat = this.getBidiFormat();
      }
      
      // FIRST: Check the object.
      if(obj.hasBidiFlag()) {
        int bidiFlag = obj.getBidiFlag();
        // Flag 2 takes the object's own format. Flag 1 runs automatic detection. Flags 3 and 4 end
        // the lookup without a format source. For example, a record without a format, flag 2 and
        // an object format "X" give "X". Any other flag, or no flag, falls through to the request
        // context.
        if(bidiFlag == 2) {
          endLookup = true;
          if((bidiFormat == null) && obj.hasBidiFormat()) {
            bidiFormat = obj.getBidiFormat();
          }
        } else if(bidiFlag == 1) {
          endLookup = true;
          if(bidiFormat == null) {
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
          }
        } else if((bidiFlag == 3) ||
                  (bidiFlag == 4)) {
          endLookup = true;
          bidiTransform = false;
        }
      }
      // Otherwise fall back to the request context's format.
      if(!endLookup) {
        String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
        // A request with no format leaves bidiFormat as found so far. Otherwise the request's
        // format is used only when nothing was found earlier.
        if(ctxBidiFormat == null) {
          bidiTransform = false;
        } else {
          if(bidiFormat == null) {
            bidiFormat = ctxBidiFormat;
          }
        }
      }
    
      
    	
      // The resolved format, or null if it fails verification, is written back onto the caller's
      // model object before the superclass update reads it.
      if((bidiFormat == null) || !BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
        obj.setBidiFormat(null);
      } else {
        obj.setBidiFormat(bidiFormat);
      }


      log_.debug("Prioritization: updateJdoByObj calling super update.");
      super.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
       updateMap, stknGuidMap, attrPriosFromDb);
    } catch(Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      if (ex instanceof MissingKeyException) {
      	throw (MissingKeyException) ex;
      } else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException) ex;
      }  else {
      	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

  /*########################################
   *    Copy Functions
   ########################################*/
  /**
   *
   * Copy this Jdo's attribute values into copyToJdo.
   * @param copyToJdo
   * @param updateMap
   */
  public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
    // Inherited attributes are copied first. The type check afterwards only logs an error, since
    // this class has no attributes of its own to copy.
    super.copyJdo(copyToJdo, updateMap);

    if(!(copyToJdo instanceof PhysicalMediaJdo)) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
      return;
    }

    PhysicalMediaJdo jdo = (PhysicalMediaJdo) copyToJdo;



  }

  /*########################################
   *  Delete/remove functions
   ########################################*/

  /**
   * Called if the object has been physically deleted.
   * @param ctx TopologyActionContext
   */
  public void removeJdoRefs(TopologyActionContext ctx) {
    // Adds nothing to the inherited reference cleanup.
    super.removeJdoRefs(ctx);
  }

  /**
   * Called if the object has been physically deleted.
   * @param ctx TopologyActionContext
   * @param removedGuidSet
   * @throws AttributeNotSetException
   */
  public void removeJdoRefs(TopologyActionContext ctx,
                                          Set removedGuidSet) throws
    AttributeNotSetException {

    // Delegates entirely to the superclass with the same guid set.
    super.removeJdoRefs(ctx, removedGuidSet);
  }


  /**
   * Called if the object is marked deleted.
   * @param ctx TopologyActionContext
   */
  public void deleteJdoRefs(TopologyActionContext ctx) {
    // Adds nothing to the inherited handling of a record marked deleted.
    super.deleteJdoRefs(ctx);
  }

  /**
   * Called if the object is marked deleted.
   * @param ctx TopologyActionContext
   * @param removedGuidSet
   * @throws AttributeNotSetException
   */
  public void deleteJdoRefs(TopologyActionContext ctx,
                                          Set removedGuidSet) throws
    AttributeNotSetException {

    // Delegates entirely to the superclass with the same guid set.
    super.deleteJdoRefs(ctx, removedGuidSet);
  }

  /**
   * Restore CI from the deleted state.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    // Restoring only clears the deleted state through undelete. The context is not consulted.
    undelete();
  }

  /**
    * Return a struct of all the nested differences between this Jdo
    * and the one passed in.
    */
  public ObjectCompareResults compareJdo(BaseJdo o,
                                                               boolean
                                                               includeDynamic,
                                                               boolean
                                                               includeDeep) {
		// Starts each top-level comparison with an empty map of pairs already compared.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
  
  public ObjectCompareResults compareJdo(BaseJdo o,
                                                               boolean
                                                               includeDynamic,
                                                               boolean
                                                               includeDeep,
                                                               TwoDimensionalMap refMap) {

    // A pair already present in refMap gets a fresh results object built from just the two JDOs,
    // without comparing attributes again.
    if(refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    
    // All comparison is done by the superclass. The cast below finds no attributes of this class
    // to add.
    ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
    try {
      PhysicalMediaJdo obj = (PhysicalMediaJdo) o;
    } catch(Exception ex) {
      // no attributes of its own to compare
    }
    return results;
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                               boolean
                                                               includeDynamic,
                                                               boolean
                                                               includeDeep) {
		// Starts each merge comparison with an empty map of pairs already compared.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
  }

  public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                               boolean
                                                               includeDynamic,
                                                               boolean
                                                               includeDeep,
                                                               TwoDimensionalMap refMap) {

    // A pair already present in refMap gets a results object built from the two JDOs, without
    // comparing again.
    if(refMap.get(this, o) != null) {
      return new ObjectCompareResults(this, o);
    }
    
    // Only inherited attributes take part in the merge comparison.
    ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    try {
      PhysicalMediaJdo obj = (PhysicalMediaJdo) o;
    } catch(Exception ex) {
      // no attributes of its own to compare
    }
    return results;
  }

  /*########################################
   *    Other Helper Functions
   ########################################*/

  /**
   * Determine if the JDO is a versioned JDO and if a JDO already exists in the
   * database that Matches the guid for this object
   * @param ctx PersistenceManager Context
   */
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // The JDOQL filter matches a record of this class with the same guid whose version field is
    // not 0. The guid is passed as the single String parameter, and any match makes the result
    // true.
    String filter =
      "guid_ == guidParam && version_ != 0";

    String paramDecl = "java.lang.String guidParam";

    List paramList = new Vector();
    paramList.add(jdoGetguid_(this));

    return (runQuerySingle(filter, paramDecl, paramList, PhysicalMediaJdo.class, ctx.getPersistenceManager(), true)
            != null);
    }








/**
 * Cached class objects used when registering this class with JDOImplHelper.
 */
static Class physicalComponentJdoClass;
/**
 * Set on the first use at registration, so classForName is not called again for this class.
 */
static Class physicalMediaJdoClass;
/**
 * Turns a missing class into NoClassDefFoundError, an unchecked error, so static field
 * initializers can call it.
 */
static Class classForName (String className)
{
  try {
    return Class.forName (className);
  }
  catch (ClassNotFoundException e) {
    throw new NoClassDefFoundError(e.getMessage());
  }
}




/**
 * Creates an instance for the JDO runtime, bound to the given state manager. The key fields are
 * filled in from the object id.
 */
public PersistenceCapable jdoNewInstance (StateManager jdoStateManager, Object oid)
{
  PhysicalMediaJdo jdo = new PhysicalMediaJdo();
  jdo.jdoStateManager = jdoStateManager;
  jdo.jdoFlags = 1;
  jdo.jdoCopyKeyFieldsFromObjectId (oid);
  return jdo;
}

/**
 * Same as the overload above, but no key fields are copied, so the state manager has to supply
 * them.
 */
public PersistenceCapable jdoNewInstance (StateManager jdoStateManager)
{
  PhysicalMediaJdo jdo = new PhysicalMediaJdo ();
  jdo.jdoStateManager = jdoStateManager;
  jdo.jdoFlags = 1;
  return jdo;
}

/**
 * All field numbers below this count belong to the superclass chain.
 */
private static int jdoInheritedFieldCount = PhysicalComponentJdo.jdoGetManagedFieldCount ();

/**
 * Returns only the superclass count, since this class manages no fields of its own.
 */
protected static int jdoGetManagedFieldCount ()
{
  return 0
 + PhysicalComponentJdo.jdoGetManagedFieldCount ()
;
}

/**
 * The empty names, types and flags arrays register this class with zero fields of its own.
 */
private static String[] jdoFieldNames = {
};

private static Class[] jdoFieldTypes = {
};

private static byte[] jdoFieldFlags = {
};

private static Class jdoPersistenceCapableSuperclass = physicalComponentJdoClass != null ? physicalComponentJdoClass : (physicalComponentJdoClass = classForName ("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalComponentJdo"));
static {
 // Registers the class with JDOImplHelper when the class is initialised. This constructs a
 // prototype through the default constructor, whose only step of its own is setAttrPrioCache.
 JDOImplHelper.registerClass(physicalMediaJdoClass != null ? physicalMediaJdoClass : (physicalMediaJdoClass = classForName ("com.seldelor.topomgr.jdo.topology.phys.physcomp.PhysicalMediaJdo")),
jdoFieldNames,
jdoFieldTypes,
jdoFieldFlags,
jdoPersistenceCapableSuperclass,
new PhysicalMediaJdo ());
}

/**
 * Any number below the inherited count is handled by the superclass. Any other number is rejected,
 * since this class has no fields to replace.
 */
public void jdoReplaceField (int fieldNumber)
{
  if (fieldNumber - jdoInheritedFieldCount < 0) {
    super.jdoReplaceField (fieldNumber);
  }
  else throw new IllegalArgumentException();
}

public void jdoReplaceFields (int[] fieldNumbers)
{
  // Each number is handled on its own by jdoReplaceField, so one invalid number throws partway
  // through the array.
  for (int i = 0; i < fieldNumbers.length; i++) {
    jdoReplaceField (fieldNumbers[i]);
  }
}

/**
 * Any number below the inherited count is provided by the superclass. Any other number throws
 * IllegalArgumentException.
 */
public void jdoProvideField (int fieldNumber)
{
  if (fieldNumber - jdoInheritedFieldCount < 0) {
    super.jdoProvideField (fieldNumber);
  }
  else throw new IllegalArgumentException();
}

public void jdoProvideFields (int[] fieldNumbers)
{
  // Each number is handled on its own by jdoProvideField, so one invalid number throws partway
  // through the array.
  for (int i = 0; i < fieldNumbers.length; i++) {
    jdoProvideField (fieldNumbers[i]);
  }
}

protected void jdoCopyField (PhysicalMediaJdo jdo, int fieldNumber)
{
  // Copying is allowed only for inherited field numbers, which are passed to the superclass.
  if (fieldNumber - jdoInheritedFieldCount < 0) {
    super.jdoCopyField (jdo, fieldNumber);
  }
  else throw new IllegalArgumentException();
}

public void jdoCopyFields (Object other, int[] fieldNumbers)
{
  PhysicalMediaJdo jdo = (PhysicalMediaJdo) other;
  // Both instances must share one state manager, and that manager must not be null, before any
  // field is copied. A different manager throws IllegalArgumentException, and a null one throws
  // IllegalStateException.
  if (jdo.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
  if (jdoStateManager == null) throw new IllegalStateException();
  for (int i = 0; i < fieldNumbers.length; i++) {
    jdoCopyField (jdo, fieldNumbers[i]);
  }
}

/** A method for streaming the class' instances to a stream.
    */
private void writeObject(ObjectOutputStream stream) throws IOException{
  // jdoPreSerialize runs before default serialization so the state manager can supply field values
  // first.
  jdoPreSerialize();
  stream.defaultWriteObject();
}

/** A method for reading a stream and inflating a class' instances.
    */
private void readObject(ObjectInputStream stream)
  throws IOException, ClassNotFoundException{
  // Default deserialization only. No state manager is attached to the restored instance here.
  stream.defaultReadObject();
}

}
