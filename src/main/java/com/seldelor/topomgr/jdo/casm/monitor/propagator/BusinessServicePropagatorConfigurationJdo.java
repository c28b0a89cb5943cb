/*
 * Turns a business-service propagator configuration model object into a persistent JDO record in
 * the topology store and finds that record again. The persistJdo entry points first compute guid
 * results through the naming utility. When enabled, they merge several matching masters into one
 * durable master and correlate guid aliases. The core persistJdo then either creates a new jdo or
 * reuses an existing one, undeleting, reprioritizing or morphing it as needed, and records every
 * change in a shared JdoUpdateMap that updatePersistentStore applies afterwards. Lookups check the
 * jdos already pending in the update map before the store and fall back to the superclass finders.
 * The class adds no managed fields, so its JDO field callbacks pass inherited field numbers to the
 * superclass and reject all others.
 */
package com.seldelor.topomgr.jdo.casm.monitor.propagator;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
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
 * Persistence-capable counterpart of BusinessServicePropagatorConfiguration. Every stored
 * attribute it reads (guid, familyName, name, priority, runId and so on) comes from its superclass
 * chain, and the static initializer at the end registers the class with JDOImplHelper.
 */
@SuppressWarnings({"serial", "unchecked", "unused"})
public class BusinessServicePropagatorConfigurationJdo extends PropagatorConfigurationJdo implements BusinessServicePropagatorConfiguration, PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(BusinessServicePropagatorConfigurationJdo.class);
    // Model interface name for this jdo. getClassName returns it, updateJdoByObj appends it to the
    // update map's class names, and the error messages in the key checks quote it.
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration";
    // Count of managed fields in the superclass chain, set once in the static initializer. JDO
    // field numbers below it belong to superclasses, and because this class declares no fields of
    // its own, any number at or above it is rejected.
    private static int jdoInheritedFieldCount;
    // Stays an empty array after static initialization, like the type and flag arrays below,
    // because this class declares no persistent fields of its own.
    private static String[] jdoFieldNames = null;
    private static Class[] jdoFieldTypes = null;
    private static byte[] jdoFieldFlags = null;
    private static Class jdoPersistenceCapableSuperclass = null;
    // Cached Class objects that the static initializer fills through class$ the first time they
    // are needed.
    static  Class class$Lcom$collation$topomgr$jdo$casm$monitor$propagator$PropagatorConfigurationJdo;
    static  Class class$Lcom$collation$topomgr$jdo$casm$monitor$propagator$BusinessServicePropagatorConfigurationJdo;
    @Override
	public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Simple constructor. Note: The entry in the db does not yet exist
     * at this time.
     *
     */
    public BusinessServicePropagatorConfigurationJdo (Guid guid,
                                                      TopologyActionContext ctx) {

        // Any exception from the setters or the context is printed and logged but not rethrown, so
        // the constructor still returns an instance in that case.
        try {
            // A null guid gets a freshly generated unique id. The morph path passes the existing
            // jdo's guid so identity is kept.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
               setGuid(guid);
            }

            // The primary key is built from the guid and the context version, so it has to follow
            // setGuid, which supplies getGuid here.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // The creator is the session user name only when there is a session and it belongs to
            // a regular user. Otherwise the record is attributed to "system", and the last
            // modifier starts out equal to the creator.
            if ((ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser()) {
               setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
               setCreatedBy("system");
            }

            setLastModifiedBy(getCreatedBy());
            // Modification time in milliseconds since the epoch, taken when the jdo is constructed
            // rather than when it is stored.
            setLastModifiedTime(System.currentTimeMillis());

            // Here we initialize the priorities of this JDO's attributes,
            // and create a cache for future reference.
            setAttrPrioCache();
        } catch(Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }

    }

    /**
     * Default constructor; initializes the attribute priorities cache.
     */
    public BusinessServicePropagatorConfigurationJdo() {
        // Used by jdoNewInstance and by the prototype passed to JDOImplHelper. It leaves guid, pk,
        // version and the audit fields unset and only prepares the attribute priority cache.
        setAttrPrioCache();
    }

    /**
     * Returns all persisted instances of this jdo class for the context's version.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass) {

        // Delegates to the inherited generic query with this class and the context's version,
        // passing excludeSubclass through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();

       return getAll(BusinessServicePropagatorConfigurationJdo.class,
                           ctx.getVersion(),
                           excludeSubclass,
                           pm);
    }

    // Like getAll, but also restricts the query to the run id of the current request context.
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                    boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();

       return getAllWithRunId(BusinessServicePropagatorConfigurationJdo.class,
                           ctx.getVersion(),
                           ctx.getRequestContext().getRunId(), excludeSubclass,
                           pm);
    }

    // Garbage collection is delegated to the inherited routine, scoped to this class and the
    // context version.
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(BusinessServicePropagatorConfigurationJdo.class, ctx.getVersion(), ctx);
    }

    @Override
	public Map getAllAttributes() {
        // This class adds no attributes, so the superclass map is returned unchanged.
        Map m = super.getAllAttributes();

        return m;
    }

    /**
     * Builds a display name off an casm monitor propagator CfgType.
     *
     * @return display name for BusinessServicePropagatorConfigurationJdo.
     */
    @Override
	public String generateDisplayName() throws AttributeNotSetException {
        // The name attribute is used when it is set and non-blank, and the naming rule is used
        // otherwise. When both give an empty result, AttributeNotSetException is thrown. For
        // example, name "Payroll" yields "Payroll", and a blank name with familyName "Ops" yields
        // "Ops".
        String name = ""; // return value
        log_.debug("generateDisplayName() start");

        String str = ""; // temp var for attribute string values (e.g. name)
        boolean attrNotSet = false; // do any required attributes come up blank?

        log_.debug("temporary hack");
        boolean disabled = false; // true if the attribute is disabled
        disabled = false;

        // get the name value
        if (this.hasName()) {
            // String concatenation turns a null name into the text "null", which then passes the
            // blank checks below as a set value.
            str = "" + this.getName();
        } else {
            attrNotSet = true;
        }

        // check status of the attribute and update displayName if possible
        if (attrNotSet || str == null || str.equals("")) {
            // the attribute is not set or it is set to a blank string. Try to use
            // the naming rule to generate a name.
            log_.debug("attribute name not set");
            // Reached only when name is absent or blank, so the naming rule normally contributes
            // the familyName part alone.
            name = generateDisplayNameWithNamingRule0();

            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");

                // no attribute set, and the naming rule failed as well
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            // the attribute is set and it is a non-blank string
            name += str;
        }

        // remove any bad characters
        name = this.purifyString(name, 64*3);
        // The result has already gone through purifyString with a limit argument of 192 (64*3).
        return name;
    }

    /**
     * Attempts to generate a display name for a BusinessServicePropagatorConfigurationJdo
     * from its familyName and name attributes.
     *
     * @return display name for BusinessServicePropagatorConfigurationJdo, or an empty string
     *         if none of the attributes is set.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        // Joins familyName and name as "familyName:name". familyName "Ops" with name "Billing"
        // gives "Ops:Billing", a missing familyName gives ":Billing", a missing name gives "Ops",
        // and both missing give "", which makes the caller throw.
        String name = ""; // return value
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String str = ""; // temp var for attribute string values (e.g. familyName)
        boolean attrNotSet = false; // do any required attributes come up blank?

        boolean disabled = false; // true if the attribute is disabled
        boolean disabledExist = false; // true if a disabled attribute still exists
        disabled = false;

        // get the familyName value
        if (this.hasFamilyName()) {
            // As in generateDisplayName, a null familyName becomes the text "null" through
            // concatenation.
            str = "" + this.getFamilyName();
        } else {
            attrNotSet = true;
        }

        // check status of the attribute and update displayName if possible
        if (disabled && !disabledExist) {
            // attribute is disabled and does not exist
            log_.debug("attribute familyName is disabled and not set");
        } else if ((disabled && disabledExist) ||
                   attrNotSet ||
                   str == null ||
                   str.equals("")) {
            // the attribute is disabled (but exists), is not set, or is set to a blank string.
            log_.debug("attribute familyName not set or null value");
            // A missing familyName is only logged. The method continues so that the name part can
            // still produce a result.
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // the attribute is set and it is a non-blank string
            name += str;
        }

        // Both flags are reset before the second attribute so that a missing familyName is not
        // carried over and mistaken for a missing name.
        disabled = false;
        attrNotSet = false;

        // get the name value
        if (this.hasName()) {
            // Same concatenation rule as above: a null name is appended as "null".
            str = "" + this.getName();
        } else {
            attrNotSet = true;
        }

        // check status of the attribute and update displayName if possible
        if (disabled && !disabledExist) {
            // attribute is disabled and does not exist
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) ||
                   attrNotSet ||
                   str == null ||
                   str.equals("")) {
            // the attribute is disabled (but exists), is not set, or is set to a blank string.
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // the attribute is set and it is a non-blank string
            name += ":" + str;
        }

        // The result is returned without purification here; generateDisplayName purifies whatever
        // this method returns.
        return name;
    }

    /**
     * Persists a BusinessServicePropagatorConfiguration using a new source token map.
     *
     * @param obj BusinessServicePropagatorConfiguration to be persisted
     * @return the persisted BusinessServicePropagatorConfigurationJdo (may be null).
     */
    public static BusinessServicePropagatorConfigurationJdo persistJdo(BusinessServicePropagatorConfiguration obj,
                                              TopologyActionContext ctx)
               throws AccessException, MissingKeyException, GuidExistsException {
        // Supplies a fresh empty source-token map, so the caller never sees the token-to-guid
        // entries produced by this persist.
        log_.debug("ENTRY: "
                   +"persistJDO(com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration, TopologyActionContext)");
        BusinessServicePropagatorConfigurationJdo returnValue = null;
        returnValue = BusinessServicePropagatorConfigurationJdo.persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  "
                   +"persistJDO(com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration, TopologyActionContext)");
        return returnValue;
    }

  public static BusinessServicePropagatorConfigurationJdo persistJdo(BusinessServicePropagatorConfiguration obj,
                                                       Map stknGuidMap,
                                                       TopologyActionContext ctx)
                   throws AccessException, MissingKeyException, GuidExistsException {

        // Entry point for one object: compute guids, merge masters and correlate aliases if
        // enabled, persist into a shared update map, then apply that map and update the guid alias
        // tables.
        log_.debug("ENTRY: "
                   +"persistJDO(com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration, Map, TopologyActionContext)");
        BusinessServicePropagatorConfigurationJdo returnValue = null;

        // Step 1: Determine if there are multiple masters for this object.
        // Step 2: If there are, merge the transient masters into the durable master.
        // Step 3: Persist the object.
        // Step 2 is only done if reconciliation merging is enabled.

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Dependency map passed to the guid computation, created with an initial capacity of 13.
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null; // guid results computed for the object (may be null)
        JdoUpdateMap updateMap =  new JdoUpdateMap();
        try {
            // Guid results are computed against the context version. The resulting list drives
            // every later lookup, the master selection and the alias updates.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging happens only when both the reconciliation-enhancements flag and the
            // reconciliation-merge flag in the inherited props are on.
            if (props.getReconciliationEnhancementsEnabled() 
                    && props.getReconciliationMergeEnabled()) {
                // Step 1: Compute all masters.

                List masterGuids = getGuidMasters(obj, guidMap);

                // More than one master guid means the incoming object matches several stored
                // records that must be folded into one.
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    // Step 2: Merge JDO's together...

                    ArrayList masterJdos = new ArrayList();
                    BaseJdo aMaster = null;
                    Guid aMasterGuid = null;

                    // masterJdos keeps the same order as masterGuids. A guid with no stored jdo
                    // adds a null entry, and that entry is skipped during merging.
                    for (int i = 0; i < masterGuids.size(); i++) {
                        aMasterGuid = (Guid)(masterGuids.get(i));
                        aMaster = getJdoByGuidInternal(aMasterGuid, ctx);
                        masterJdos.add(i, aMaster);
                    }

                    // When no durable master can be chosen, no merge is done and the guid list
                    // keeps its computed order.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // After the durable jdo is removed, the remaining entries are the transient
                    // masters.
                    masterJdos.remove(durableJdo); // the remaining masters are the transient ones to merge in
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();

                    Guid durableGuid = durableJdo.getGuid();
                    // Removing the guid first avoids a duplicate when it is reinserted at the
                    // front. For example, [g2, g1] with durable g1 becomes [g1, g2].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid); // the master is always the first element

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)(masterJdos.get(i));

                        if (transientJdo != null) {
                            // Each transient master's data is merged into the durable one. The
                            // resulting changes go into the same updateMap that the persist step
                            // below extends.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // Guid alias correlation runs before persisting, and only when topology-manager guid
            // aliasing is enabled.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // The core persist starts with an empty processed-object set and shares the updateMap
        // filled by any merge, so merge updates and persist updates are stored together.
        returnValue = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // All pending updates are written before the alias tables are touched, so updateGuids runs
        // after the JDO changes have been stored.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Update Guid Aliasing tables after the JDO changes have been stored.
			Connection conn = (Connection)((KodoPersistenceManager)(ctx.getPersistenceManager())).getConnection(); // get the connection being used
			try {
			  updateGuids(guidMap, conn);
			}
			finally {
			  try {
				conn.close();
			  }
			  catch (Exception ex) {
				log_.error("Unexpected error", ex);
			  }
			}
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  "
                   +"persistJDO(com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration, Map, TopologyActionContext)");
        return returnValue;
    }

    public static BusinessServicePropagatorConfigurationJdo persistJdo(BusinessServicePropagatorConfiguration obj,
                                              List guidMap,
                                              TopologyActionContext ctx,
                                              Set processedObjs,
                                              JdoUpdateMap updateMap,
                                              Map stknGuidMap)
               throws AccessException, MissingKeyException, GuidExistsException {

       // Stays null for a new jdo. For an existing jdo it receives the stored attribute
       // priorities, which updateJdoByObj uses for data source prioritization.
       String attrPriosFromDb = null; // To support attribute Prios
       ctx.getAuditLog();
       ctx.getPersistenceManager();
       // Looks in the pending update map by top guid first, then in the store by master guid, so a
       // jdo created earlier in this pass is reused.
       BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);


       if (existingJdo == null) {

          // The top guid of the guid results becomes the identity of the new jdo, and without one
          // nothing can be created.
          Guid masterGuid = getTopGuid(guidMap, obj);

          if (masterGuid == null) {
             log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                                  new Object[]{obj})); // no guid could be computed for the object
             throw new MissingKeyException();
          }

          // The new jdo takes its version, run id and priority from the context.
          BusinessServicePropagatorConfigurationJdo jdo = new BusinessServicePropagatorConfigurationJdo(masterGuid, ctx);

          // Map the source token to the guid; objects without a source token are collected under "".
          try {
             // A source token maps straight to the guid, and a later object with the same token
             // replaces the entry. Objects without a token share one Set under the "" key. For
             // example, two token-less objects with guids g1 and g2 leave "" mapped to {g1, g2}.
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


          // The new jdo is registered in the update map before its attributes are filled, so
          // update-map lookups made while updateJdoByObj runs can find it.
          updateMap.add(jdo, new JdoNewUpdate(jdo));
          log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

          try {
             jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
          } catch (GuidExistsException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              throw ex;
          }

       } else { // The jdo may be new and may be not.

          // Register the existing jdo in the update map.
          updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

          // Gets the attribute priorities from the database.
          if ((existingJdo != null) && existingJdo.hasAttrPrios()) {
              attrPriosFromDb = existingJdo.getAttrPrios();
              if (attrPriosFromDb != null) {
                  log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
              }
          }

          try {
              if (obj.hasSourceToken()) {
                    // Same token bookkeeping as for a new jdo, but using the existing jdo's guid.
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

          // Persisting a deleted record revives it through a queued update of "deleted" to false.
          if (existingJdo.getDeleted()) {
              updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo,
                                                   "deleted",
                                                   new Boolean(false)));
          }

          // Priority only moves to a lower number. For example, request priority 2 against stored
          // 5 queues an update to 2, while request priority 7 leaves 5 unchanged.
          if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
              updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo,
                                                   "priority",
                                                   new Integer(ctx.getRequestContext().getPriority())));
          }

          // When the existing jdo is this class or a subclass, it is updated in place, and its run
          // id is refreshed if it differs from the request's.
          if (BusinessServicePropagatorConfigurationJdo.class.isAssignableFrom(existingJdo.getClass())) {

              try {
                  (( BusinessServicePropagatorConfigurationJdo ) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
              } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
              }

              if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                 updateMap.add(existingJdo, new
                               JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
              }

          } else if ( existingJdo.getClass().isAssignableFrom(BusinessServicePropagatorConfigurationJdo.class)) {
              // When the existing jdo is a superclass instance, it is replaced by an instance of
              // this class with the same guid and pk. copyJdo copies its state across, morphJdo
              // records the swap in the update map, and then the incoming attributes are applied.
              log_.debug("Need to morph - Object exists with super class " +
                                  existingJdo.getClass());

              // existingJdo is a super-class, we need to change it to our object which has more classes.

              // morph existing object
              BusinessServicePropagatorConfigurationJdo jdo;
              try {
                  jdo = new BusinessServicePropagatorConfigurationJdo(existingJdo.getGuid(), ctx);
                  // The constructor derived a pk from the guid and the current version, so the
                  // existing pk is copied over to keep the same store row identity.
                  jdo.setPk(existingJdo.getPk());
              } catch (AttributeNotSetException ex) {
                  // this should not happen
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                  throw new MissingKeyException();
              }

              existingJdo.copyJdo(jdo, updateMap);
              morphJdo(existingJdo, jdo, updateMap);

              try {
                  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
              } catch (GuidExistsException ex) {
                  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                  throw ex;
              }

          } else { // error
              try {
                 // A jdo of an unrelated class is only logged here. The cast on the re-lookup
                 // below then decides what is returned.
                 log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                      new Object[] {existingJdo.getGuid().toString(),
                                                    "BusinessServicePropagatorConfigurationJdo",
                                                    existingJdo.getClass().getName()}));
              } catch (AttributeNotSetException ex) {
                 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              }
          }
       }

       BusinessServicePropagatorConfigurationJdo objToReturn = null;
       BaseJdo bjdo = null;

       try {
           // A second lookup after all updates returns the jdo as it now stands in the update map,
           // including a newly created or morphed one.
           bjdo = findJdo(obj, guidMap, ctx, updateMap);
           objToReturn = (BusinessServicePropagatorConfigurationJdo) bjdo;
       } catch (java.lang.ClassCastException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

           // if type check failed, then we have guid collision
           try {
               // A failed cast means the guid belongs to a record of another type. This is
               // reported as a GuidExistsException carrying the existing jdo.
               bjdo.getGuid();
               throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
           } catch (AttributeNotSetException iex) {
               // should not happen
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
           } catch (GuidExistsException iex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
               throw iex;
           }
       }

       if ((objToReturn == null) || !(objToReturn instanceof BusinessServicePropagatorConfigurationJdo)) {
           // When no jdo of this class can be returned, findJdoTest runs its checks only for their
           // diagnostic logging, and the method still returns null.
           findJdoTest(obj, ctx, updateMap);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                                new Object[]{"BusinessServicePropagatorConfigurationJdo"}));
       }

       return objToReturn;
    }


    public static BusinessServicePropagatorConfigurationJdo persistJdo3(BusinessServicePropagatorConfiguration obj,
                                               TopologyActionContext ctx, Map stknGuidMap)
                   throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: " +
                           "persistJdo3(com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration, TopologyActionContext, Map");
        BusinessServicePropagatorConfigurationJdo returnValue = null;
        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order and
        // its own entry and exit logging.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  " +
                           "persistJdo3(com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Looks up the jdo by the guid of the given object.
     *
     * @param obj
     * @param ctx
     * @return the jdo, or null if the object has no guid or none is found
     */
    public static BaseJdo getJdoByGuid(BusinessServicePropagatorConfiguration obj,
                                       TopologyActionContext ctx) {
        try {
            // A lookup is attempted only when the object has a guid set and that guid is not null.
            // Otherwise the method returns null.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return BusinessServicePropagatorConfigurationJdo.getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    public static BaseJdo getJdo (
       BusinessServicePropagatorConfiguration obj,
       TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {


       // Resolves the object to a stored jdo by master guid and never looks at the update map.
       NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

       HashMap dependencyMap = new HashMap(13);

       List guidMap = null; // guid results computed for the object (may be null)

       try {
           guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
       } catch (Throwable ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
           // A failed guid computation yields null instead of an exception.
           return null;
       }

       Guid masterGuid = getMasterGuid(guidMap, obj);

       // A missing master guid together with a missing top guid means no key could be computed,
       // which is an error. A top guid alone means the key exists but has no stored record yet, so
       // the result is null.
       if (masterGuid == null) {
           Guid topGuid = getTopGuid(guidMap, obj);

           if (topGuid == null) {
               throw new MissingKeyException();
           } else {
               return null;
           }
       } else {
           try {
               // Lookup failures are logged and reported as null, the same as not found.
               return getJdoByGuidInternal(masterGuid, ctx);
           } catch (Throwable ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
               return null;
           }
       }
    }

  public static BaseJdo findJdo(
       BusinessServicePropagatorConfiguration obj,
       List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {

       // The top guid is required here. Without it the object cannot be identified and
       // MissingKeyException is thrown.
       Guid guid = getTopGuid(guidMap, obj);

       if (guid == null) {
          log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj} )); // no guid could be computed for the object
          throw new MissingKeyException();
       }
       log_.debug("Looking for object " + obj + " with GUID " + guid);

       // Pending jdos are checked before the store, so changes already queued in this pass take
       // precedence over what is stored.
       Set updatedJdos = updateMap.getJdos();
       Iterator iter = updatedJdos.iterator();
       BaseJdo j = null;
       while (iter.hasNext()) {
           j = (BaseJdo)iter.next();

          try {
              if (j.getGuid().equals(guid)) {
                  log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                  return j;
              }
          } catch (AttributeNotSetException ex) {
              log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
          }
       }
       // When nothing is pending, the stored record is fetched by master guid, and a null master
       // guid means there is nothing to fetch.
       Guid masterGuid = getMasterGuid(guidMap, obj);

       if (masterGuid == null) {
           return null;
       } else {
           return getJdoByGuidInternal(masterGuid, ctx);
       }
    }

  public static BaseJdo findJdo(
       BusinessServicePropagatorConfiguration obj,
       TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {
       // Records whether the class-specific search failed for lack of keys. MissingKeyException is
       // thrown only if the superclass search also fails for that reason.
       boolean missingKey = false;
       BaseJdo jdo = null;
       try {
           jdo = BusinessServicePropagatorConfigurationJdo.findSpecificJdo(obj, ctx, updateMap);
           if (jdo != null) {
               return jdo;
           }
       } catch (MissingKeyException mkex) {
           missingKey = true;
       }
       try {
           // The superclass finder can return a record of a more general type that may later be
           // morphed.
           jdo = PropagatorConfigurationJdo.findJdo(obj, ctx, updateMap);
       } catch (MissingKeyException mkex) {
           if (missingKey) {
               throw new MissingKeyException("com.seldelor.platform.model.casm.monitor.propagator.BusinessServicePropagatorConfiguration");
           }
           // A missing key in the superclass search alone is treated as not found.
           return null;
       }
       return jdo;
    }

  // Matches pending jdos of this class by the object's key attributes, then falls back to a store
  // lookup by guid.
  public static BaseJdo findSpecificJdo(
       BusinessServicePropagatorConfiguration obj,
       TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {

       Map objKeys = null;
       BaseJdo j = null;
       try {
           Set updatedJdos = updateMap.getJdos();
           // The keys are computed once and reused for every pending jdo. The finally block clears
           // them when the search ends.
           objKeys =
                   getJdoKeys(obj, ctx, updateMap);
           Iterator iter = updatedJdos.iterator();
           while (iter.hasNext()) {
               j = (BaseJdo)iter.next();
               if (j instanceof BusinessServicePropagatorConfigurationJdo) {
                   // Only jdos of this class are compared, and sameJdo requires both familyName
                   // and name to match.
                   if (((BusinessServicePropagatorConfigurationJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                       return j;
                   }
               }
           }
           BaseJdo jdo = getJdo(obj, ctx, updateMap);

           if (jdo != null) {
               return jdo;
           }

       } finally {
           if (objKeys!=null)
           {
               objKeys.clear();
               objKeys=null;
           }
       }

      return null;
    }


  // Diagnostic version of findJdo: the same class-then-superclass order, but using the logging
  // comparisons of sameJdoTest.
  public static BaseJdo findJdoTest(
       BusinessServicePropagatorConfiguration obj,
       TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {

       // search recursively through class hierachy
       BaseJdo jdo = BusinessServicePropagatorConfigurationJdo.findSpecificJdoTest(obj, ctx, updateMap);
       if (jdo != null) {
           return jdo;
       }

       jdo = PropagatorConfigurationJdo.findJdoTest(obj, ctx, updateMap);
       return jdo;
    }


  public static BaseJdo findSpecificJdoTest(
       BusinessServicePropagatorConfiguration obj,
       TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {

       // Walks the pending jdos and then falls back to the store lookup, so the result can be a
       // pending or a stored jdo.
       Set updatedJdos = updateMap.getJdos();
       Iterator iter = updatedJdos.iterator();
       BaseJdo j = null;
       while (iter.hasNext()) {
           j = (BaseJdo)iter.next();
           if (j instanceof BusinessServicePropagatorConfiguration) {
               if (((BusinessServicePropagatorConfigurationJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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

  // Both familyName and name must be present in objKeys and equal to the value findLatestValue
  // returns from the stored field and the update map. For example, keys holding only familyName
  // "Ops" never match, because the missing name counts as a difference.
  public boolean sameJdo(BusinessServicePropagatorConfiguration obj,
                         Map objKeys,
                         TopologyActionContext ctx,
                         JdoUpdateMap updateMap) {


       boolean notSame = false;
       if (!notSame) {
       // Each check runs only while no difference has been found, so the first mismatch settles
       // the result.
       if (objKeys.get("familyName") != null) {
           String objVal = (String) objKeys.get("familyName");
           String jdoVal = (String) findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
           if (!stringCompare(objVal, jdoVal)) {
                  notSame = true;
           }
       } else {
           // familyName is missing from objKeys, so it is NOT equal
           notSame = true;
       }
       }
       if (!notSame) {
       if (objKeys.get("name") != null) {
           String objVal = (String) objKeys.get("name");
           String jdoVal = (String) findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
           if (!stringCompare(objVal, jdoVal)) {
                  notSame = true;
           }
       } else {
           // name is missing from objKeys, so it is NOT equal
           notSame = true;
       }
       }

       boolean isSame = (!notSame);
       if (!isSame) return false;
       return true;
    }

    // Unlike sameJdo, an attribute that the incoming object leaves unset is skipped rather than
    // counted as a difference. Each mismatch, and each attribute that cannot be read, is logged
    // with a stack trace and counts as a difference.
    public boolean sameJdoTest(BusinessServicePropagatorConfiguration obj,
                         TopologyActionContext ctx,
                         JdoUpdateMap updateMap)
       throws MissingKeyException {
       boolean notSame = false;

       // check familyName of object
       if (!notSame) {
       try {
           if (obj.hasFamilyName()) {
               // Values are purified the same way as in getJdoKeys, so the comparison sees the
               // form that would be stored.
               String objVal = purifyString(obj.getFamilyName(), 64*3);
               String jdoVal = (String) findLatestValue(this, "familyName",ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
               if (!stringCompare(objVal, jdoVal)) {
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                        new Object[]{OBJECT_CLASS_NAME,
                                                     jdoVal, objVal}), new Exception());
               }
           }
       } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[]{OBJECT_CLASS_NAME, "familyName"}),
                         new Exception());
              notSame = true;
       }
       }


       // check name of object
       try {
           // The name is checked only if familyName did not already differ.
           if (!notSame && obj.hasName()) {
               String objVal = purifyString(obj.getName(), 64*3);
               String jdoVal = (String) findLatestValue(this, "name",ConfigurationJdo.jdoGetname_(this), updateMap);
               if (!stringCompare(objVal, jdoVal)) {
                   notSame = true;
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                        new Object[]{OBJECT_CLASS_NAME,
                                                     jdoVal, objVal}), new Exception());
               }
           }
       } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[]{OBJECT_CLASS_NAME, "name"}),
                         new Exception());
              notSame = true;
       }

       boolean isSame = (!notSame);
       if (!isSame) return false;
       return true;
    }

  // Builds the key map used by sameJdo. Only attributes set on the object are added, purified with
  // the 192 limit, and read failures are logged and leave the key out.
  public static Map getJdoKeys(
       BusinessServicePropagatorConfiguration obj,
       TopologyActionContext ctx, JdoUpdateMap updateMap) {

       Map keys = new HashMap(13);

       try {
           if (obj.hasFamilyName()) {
                  keys.put("familyName", purifyString(obj.getFamilyName(), 64*3));
           }
       } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[]{OBJECT_CLASS_NAME, "familyName"}),
                         new Exception());
       }
       try {
           if (obj.hasName()) {
                  keys.put("name", purifyString(obj.getName(), 64*3));
           }
       } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                                new Object[]{OBJECT_CLASS_NAME, "name"}),
                         new Exception());
       }
       return keys;
    }


  // Compares the stored familyName and name of two jdos directly, without purification or the
  // update map. A null on either side counts as not similar, so two jdos that both lack a name are
  // not similar.
  public boolean similarJdo(BusinessServicePropagatorConfigurationJdo obj) {
       if (obj == null) {
           return false;
       }
       boolean notSimilar = false;
       if (!notSimilar) {
           if ((ConfigurationJdo.jdoGetfamilyName_(this) != null) && (ConfigurationJdo.jdoGetfamilyName_(obj) != null)) {
           if (!ConfigurationJdo.jdoGetfamilyName_(this).equals(ConfigurationJdo.jdoGetfamilyName_(obj))) {
               notSimilar = true;
           }
           } else {
               notSimilar = true;
           }
       }
       if (!notSimilar) {
           if ((ConfigurationJdo.jdoGetname_(this) != null) && (ConfigurationJdo.jdoGetname_(obj) != null)) {
           if (!ConfigurationJdo.jdoGetname_(this).equals(ConfigurationJdo.jdoGetname_(obj))) {
               notSimilar = true;
           }
           } else {
               notSimilar = true;
           }
       }

       boolean isSimilar = (!notSimilar);
       if (!isSimilar) return false;
       return true;
    }

    public void updateJdoByObj(BusinessServicePropagatorConfiguration obj, List guidMap, TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
       throws MissingKeyException, GuidExistsException {

        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Appends this class's model name to the class names recorded in the update map before the
        // superclass adds its own updates.
        classNames.add(OBJECT_CLASS_NAME);

        // The context's mss guid is converted to a data source id below, but only when apc_ is
        // available.
        Guid mssGuid = ctx.getMssGuid();

        // The first two variables need to be declared (and initialized) no matter what.
        int incomingDataSourceId = -99999; // An arbitrary negative value that will not be equal to any positive id
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // Need an apc_ instance to make use of the datatypes.
        if (apc_ != null) {
            // Needs apc_ to translate the mss guid and to parse the stored priority string.
            // Without apc_, the id and the map keep their initial values.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Discard an operation if we've done this one before.
        if (processedObjs.contains(obj)) {
            return;
        }


        String bidiFormat = null;
        try {
            boolean endLookup = false;

            // Determine the bidiFormat: the JDO's own value first, then the bidi flag of
            // the incoming CI, and finally the request context.

            boolean bidiTransform = true;
            // Precedence for the bidi format: the format already stored on this jdo, then what the
            // incoming object's bidi flag says, then the request context. For example, with
            // nothing stored, no flag, and a context format set, the context format is used.
            if (hasBidiFormat()) {
            	bidiFormat = this.getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes the object's own format only when no format is stored yet.
                if (bidiFlag == 2) {

                    // Use the incoming CI's bidiFormat if none is known yet.
                    endLookup = true;
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                } else if (bidiFlag == 1) {

                    // Try to detect the bidiFormat from the CI.
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((bidiFlag == 3) ||
                           (bidiFlag == 4)) {

                    // No transformation for this CI.
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // Any other flag value, or no flag at all, leads to the request context lookup.
            if (!endLookup) {
                // Now we can grab the bidiFormat from the request context.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // Only a format that BiDiEngine accepts is written back to the object, and any other
            // value is cleared so the superclass update sees null.
            if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass does the actual attribute transfer from the object into this jdo,
            // working against the same update map and priorities.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }

       catch (Exception ex) {

          // Declared exceptions are rethrown unchanged, and any other failure is wrapped as
          // MissingKeyException so callers handle only the declared types.
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

          // rethrow the declared exceptions, wrap everything else
          if ( ex instanceof MissingKeyException) {
             throw ( MissingKeyException)ex;
          } else if ( ex instanceof GuidExistsException) {
             throw ( GuidExistsException)ex;
          } else {
             throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
          }
       }
    }

    @Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
       super.copyJdo(copyToJdo, updateMap);

       if (!(copyToJdo instanceof BusinessServicePropagatorConfigurationJdo)) {
          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
          return;
       }

       BusinessServicePropagatorConfigurationJdo jdo = (BusinessServicePropagatorConfigurationJdo)copyToJdo;

    }

    // With no references of its own, only the superclass references are removed, and the same
    // holds for the overloads below.
    @Override
	public void removeJdoRefs(TopologyActionContext ctx) {
       // remove superclass refs
       super.removeJdoRefs(ctx);

    }

    @Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
       // remove superclass refs
       super.removeJdoRefs(ctx, removedGuidSet);

    }

    @Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
       // delete superclass refs
       super.deleteJdoRefs(ctx);

    }

    @Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
       // delete superclass refs
       super.deleteJdoRefs(ctx, removedGuidSet);

    }

    @Override
	public void restoreJdo(TopologyActionContext ctx) {
       // Restoring only clears the deleted state. The record's other attributes stay as they are.
       this.undelete();

    }

    @Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
       // A fresh TwoDimensionalMap tracks which pairs have already been compared during a deep
       // comparison.
       return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
       // A pair already in refMap gets a new result for the same two objects instead of being
       // compared again, which stops recursion through mutual references.
       if (refMap.get(this, o) != null) {
          return new ObjectCompareResults(this, o);
       }

       // compare superclass attributes
       ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

       try {
          // The cast only checks the type, because this class has no attributes of its own. The
          // superclass results are returned either way.
          BusinessServicePropagatorConfigurationJdo obj = (BusinessServicePropagatorConfigurationJdo)o;
       } catch (Exception ex) {
          // class type incorrect, just return the general comparison
          return results;
       }


       return results;
    }

    @Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
       return this.compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    @Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
       // Same cycle guard as in compareJdo, applied to the merge comparison.
       if (refMap.get(this, o) != null) {
          return new ObjectCompareResults(this, o);
       }

       // compare superclass attributes
       ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

       try {
          BusinessServicePropagatorConfigurationJdo obj = (BusinessServicePropagatorConfigurationJdo)o;
       } catch (Exception ex) {
          // class type incorrect, just return the general comparison
          return results;
       }


       return results;
    }

    @Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Asks whether a record of this class with the same guid exists at a version other than 0.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        // The guid is read straight from the stored field, bypassing any guid getter.
        paramList.add(ConfigurationJdo.jdoGetguid_(this));

        return (runQuerySingle(filter, paramDecl, paramList,
                               BusinessServicePropagatorConfigurationJdo.class,
                               ctx.getPersistenceManager(), true) != null);
    }

    // Loads a class by name, rethrowing ClassNotFoundException as NoClassDefFoundError.
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

  /**
   * JDO defined.
   */

  private static final long serialVersionUID = -5645414085880685759l;

    /**
    * The jdoGetManagedFieldCount method returns the number
    * of JDO fields in this class, including inherited fields.
    */
    protected static int jdoGetManagedFieldCount() {
        // This class declares no managed fields, so it adds 0 to the superclass count.
        return 0 + PropagatorConfigurationJdo.jdoGetManagedFieldCount();
    }

    /**
     * The method replaces the field of the instance indexed by fieldNumber in the FieldManager
     * with the value managed by the StateManager instance.
     */

    public void jdoReplaceField(int fieldNumber) {
        // Field numbers are counted across the whole hierarchy. For example, if the superclass
        // chain manages 30 fields, field 12 is passed up to the superclass and field 30 throws
        // IllegalArgumentException.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (fieldNumber - jdoInheritedFieldCount) {
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
     * The method replaces all the fields of the instance in the FieldManager
     * with the values managed by the StateManager instance.
     */

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Each field number is handled in array order through jdoReplaceField, so any number out
        // of range throws partway through.
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);

    }

    /**
     * The method provides the value of the instance field fieldNumber to the StateManager instance.
     */

    public void jdoProvideField(int fieldNumber) {
        // Same split as jdoReplaceField: inherited numbers go to the superclass and any other
        // number is rejected.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (fieldNumber - jdoInheritedFieldCount) {
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
    * The method provides the values of the instance defined by the field numbers to the StateManager instance.
    */

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
    * Copies the value for the field from another instance to this instance.
    *
    * @param jdo the other instance
    * @param fieldNumber the field to copy
    */

    protected void jdoCopyField(BusinessServicePropagatorConfigurationJdo jdo, int fieldNumber) {
        // Same split for copying a single field from another instance of this class.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }
        switch (fieldNumber - jdoInheritedFieldCount) {
        default:
            throw new IllegalArgumentException();
        }
    }

    /**
    * Copies the values for the fields from another instance to this instance.
    *
    * @param other the other instance
    * @param fieldNumbers the fields to copy
    */

    public void jdoCopyFields(Object other, int[] fieldNumbers) {
        // Copying is allowed only between instances managed by the same non-null state manager. A
        // different manager throws IllegalArgumentException and a missing one throws
        // IllegalStateException.
        BusinessServicePropagatorConfigurationJdo jdo = (BusinessServicePropagatorConfigurationJdo)other;
        if (jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(jdo, fieldNumbers[i]);
    }

    private void writeObject(ObjectOutputStream stream)
            throws IOException {
        // jdoPreSerialize lets the state manager load managed fields before default serialization
        // writes them.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

	@Override
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
		// The new instance is attached to the given state manager, its flags are set to 1
		// (LOAD_REQUIRED in the JDO interface), and its key fields are filled from the object id.
		BusinessServicePropagatorConfigurationJdo jdo = new BusinessServicePropagatorConfigurationJdo();
    	jdo.jdoStateManager = jdoStateManager;
    	jdo.jdoFlags = 1;
    	jdo.jdoCopyKeyFieldsFromObjectId (objectId);
    	return jdo;
	}

	@Override
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		// Same as the overload above, but without key fields, which the state manager sets later.
		BusinessServicePropagatorConfigurationJdo jdo = new BusinessServicePropagatorConfigurationJdo();
    	jdo.jdoStateManager = jdoStateManager;
    	jdo.jdoFlags = 1;
    	return jdo;
	}

   /**
   * Static initializer called whenever this class is loaded.
   * Registers the class with the JDOImplHelper.
   */

  static {
      // The inherited field count must be set before any field callback runs, because every field
      // number is offset by it.
      jdoInheritedFieldCount = PropagatorConfigurationJdo.jdoGetManagedFieldCount();
      jdoPersistenceCapableSuperclass =
          (class$Lcom$collation$topomgr$jdo$casm$monitor$propagator$PropagatorConfigurationJdo != null
               ? class$Lcom$collation$topomgr$jdo$casm$monitor$propagator$PropagatorConfigurationJdo
               :
               (class$Lcom$collation$topomgr$jdo$casm$monitor$propagator$PropagatorConfigurationJdo =
                    class$("com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo")));
      jdoFieldNames = new String[0];
      jdoFieldTypes = new Class[0];
      jdoFieldFlags = new byte[0];
      // Registers the class with its empty field metadata, its persistence-capable superclass and
      // a prototype instance, which JDO implementations use to call jdoNewInstance.
      JDOImplHelper.registerClass(
          (class$Lcom$collation$topomgr$jdo$casm$monitor$propagator$BusinessServicePropagatorConfigurationJdo != null
               ? class$Lcom$collation$topomgr$jdo$casm$monitor$propagator$BusinessServicePropagatorConfigurationJdo
               :
               (class$Lcom$collation$topomgr$jdo$casm$monitor$propagator$BusinessServicePropagatorConfigurationJdo =
                    class$("com.seldelor.topomgr.jdo.casm.monitor.propagator.BusinessServicePropagatorConfigurationJdo"))),
          jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
          new BusinessServicePropagatorConfigurationJdo());
   }
}
