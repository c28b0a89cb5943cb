/*
 * Persists IsActuallyCausedBy relationship objects through JDO and finds the stored record that
 * matches an incoming model object. The public persistJdo path computes GUID results with the
 * naming utility, optionally merges several master records and correlates GUID aliases, then the
 * List overload creates a new record, updates the existing one, or morphs a superclass record into
 * this type. Changes are collected in a shared JdoUpdateMap and applied afterwards by
 * updatePersistentStore. Lookups scan that update map before querying the database, so records
 * touched earlier in the same operation are found again. A stknGuidMap passed between calls maps
 * source tokens to the GUID chosen for each object, and the class adds no JDO-managed fields of
 * its own, so every field number is delegated to IsCausedByJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.IsActuallyCausedBy;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * This class is responsible for all Jdo persistence of IsActuallyCausedByJdo objects.
 * It is also responsible for reconciling the IsActuallyCausedBy Jdo to the internal
 * format of the object.
 */
public class IsActuallyCausedByJdo extends IsCausedByJdo implements IsActuallyCausedBy, javax.jdo.spi.PersistenceCapable {

// Begin constants

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.IsActuallyCausedBy";

    private static Logger log_ = LogFactory.getLogger(IsActuallyCausedByJdo.class);

    private static final long serialVersionUID = 2218499922021989895L;

// End constants

// Begin construction

    public String getClassName() {
        // Returns the model interface name rather than this Jdo class name; updateJdoByObj appends
        // the same string to the update map's class list.
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructs a new IsActuallyCausedByJdo with the given GUID (or a generated one
     * if null) in the given context
     */
    public IsActuallyCausedByJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            // A null guid means a brand-new object, so a fresh GUID is built from IdGenerator;
            // otherwise the caller's GUID, usually the master GUID, is kept.
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key combines the GUID with the context version, so one GUID can have
            // rows in several versions, which versionedJdoExists queries for.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Creator is recorded as "system" when there is no session or the session user is not
            // a regular user; only regular users are named.
            if (ctx.getSessionContext() == null ||
                    !ctx.getSessionContext().isRegularUser()) {
                setCreatedBy("system");
            } else {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            // At creation the last modifier equals the creator, and the modification time is the
            // construction time in epoch milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Constructs a new IsActuallyCausedByJdo with empty member variables
     */
    public IsActuallyCausedByJdo() {
        // This no-argument form is what jdoNewInstance and the static JDO registration use; it
        // sets nothing but the priority cache.
        this.setAttrPrioCache();
    }

// End construction

// Begin persistence methods

    /**
     * Extracts all of the IsActuallyCausedByJdo objects from the database
     *
     * @param ctx The TopologyActionContext providing the PersistenceManager and version
     * @param excludeSubclass true if subclass types should not be extracted
     * @return All of the IsActuallyCausedByJdo objects from the database
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Delegates to the generic BaseJdo query with this class, so only rows of this version are
        // returned, with subclasses filtered when excludeSubclass is true.
        return getAll(IsActuallyCausedByJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Extracts all of the IsActuallyCausedByJdo objects from the database in the
     * runId of the context
     *
     * @param ctx The TopologyActionContext providing the PersistenceManager, version and runId
     * @param excludeSubclass true if subclass types should not be extracted
     * @return All of the IsActuallyCausedByJdo objects from the database in the
     * specified runId.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll but also restricted to the run id taken from the request context.
        return getAllWithRunId(IsActuallyCausedByJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage-collects the IsActuallyCausedByJdo objects of the context's version
     *
     * @param ctx The TopologyActionContext to work in
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Passes this class and the context version to the inherited collector; the context is
        // forwarded for its persistence manager.
        gcJdo(IsActuallyCausedByJdo.class, ctx.getVersion(), ctx);
    }

// End persistence methods

// Begin getting data out via getter methods and the like

    /**
     * Returns the entries of the internal variables as a map
     * @return the entries of the internal variables as a map
     */
    public Map getAllAttributes() {
        // No attributes are added at this level; the map comes entirely from the superclass chain.
        Map m = super.getAllAttributes();
        return m;
    }

// End getting data out via getter methods and the like

// Begin display name

    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false; // hack

        disabled = false; // hack
        // The display name is simply the type value when the type is set and non-empty; for
        // example a type of "x" gives "x".
        if (hasType()) {
            value = getType() + "";
        } else {
            attrNotSet = true;
        }

        // When the type is missing or empty the naming rule is tried instead; since that rule also
        // starts from the type, it returns an empty string here and AttributeNotSetException is
        // thrown.
        if (attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute type not set");
        name = generateDisplayNameWithNamingRule0();
        if (name == null || name.equals("")) {
            log_.debug("name is null or empty str.  throw AttributeNotSetException");
            throw new AttributeNotSetException("DisplayName cannot be generated.");
        }
        } else {
            name += value;
        }

        // Every successful name passes through purifyString with the same argument used for the
        // type key in getJdoKeys and sameJdoTest.
        return purifyString(name, 192);
    }

    /**
     * Builds a name from type, then source GUID and target GUID, each gated by its disabled and
     * disabledExist flags; values are joined with ":".
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false; // hack
        boolean disabledExist = false; // hack

        // Type
        disabled = false; // hack
        if (hasType()) {
            value = getType() + "";
        } else {
            attrNotSet = true;
        }
        // With disabled and disabledExist both false the first two branches are skipped unless the
        // type is absent, so a set type becomes the start of the name.
        if (disabled && !disabledExist) {
            log_.debug("attribute type is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += value;
        }

        // Source
        disabled = true;
        // The source GUID is still read here, so an unset source GUID can raise
        // AttributeNotSetException out of this method even though the value is not used.
        if (hasSource()) {
            value = getSource().getGuid() + "";
        } else {
            attrNotSet = true;
        }
        // Because disabled is true and disabledExist false for source, this first branch is the
        // one taken, and nothing is appended for the source.
        if (disabled && !disabledExist) {
            log_.debug("attribute source is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + value;
        }

        // Target
        disabled = true;
        // As with source, the target GUID is read but the disabled branch below is taken, so no
        // target part is appended.
        if (hasTarget()) {
            value = getTarget().getGuid() + "";
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute target is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + value;
        }

        // Given the flags above, the result is the type string when set and an empty string
        // otherwise.
        return name;
    }

// End display name

// Begin update

    /**
     * Main method for persisting IsActuallyCausedBy objects.
     *
     * @param o The object to persist
     * @param ctx The TopologyActionContext to persist o in
     */
    public static IsActuallyCausedByJdo persistJdo(IsActuallyCausedBy o, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.IsActuallyCausedBy, TopologyActionContext)");
        IsActuallyCausedByJdo returnValue = null;
        // A fresh map per call means source-token bookkeeping starts empty and is discarded
        // afterwards; callers that need to share tokens use persistJdo3.
        Map stknGuidMap = new HashMap();

        returnValue = persistJdo(o, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.IsActuallyCausedBy, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Method for persisting IsActuallyCausedBy objects.
     *
     * @param o The object to persist
     * @param ctx The TopologyActionContext to persist o in
     */
    public static IsActuallyCausedByJdo persistJdo(IsActuallyCausedBy o, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.IsActuallyCausedBy, Map, TopologyActionContext)");

        // dependencyMap is passed to computeGuidResults to gather the object's dependencies while
        // GUIDs are computed; it is not read again here.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // All record creations and field changes from this call, including merges, are queued here
        // and written together by updatePersistentStore.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(o, dependencyMap, ctx.getVersion());

            // reconciliation merge procedure
            if (props.getReconciliationEnhancementsEnabled()
                && props.getReconciliationMergeEnabled()) {
                // Master GUIDs are read from the computed GUID results; merging only happens when
                // there are at least two of them.
                List masterGuids = getGuidMasters(o, guidMap);
                // when there are several master CIs, merge them into a single durable one
                if (masterGuids != null && masterGuids.size() > 1) {
                    // masterJdos is filled in the same order as masterGuids; a GUID with no stored
                    // record contributes a null entry, which the merge loop skips.
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        BaseJdo aJdo = getJdoByGuidInternal(aMasterGuid, ctx);
                        masterJdos.add(i, aJdo);
                    }

                    // determine durable Jdo and place its GUID first in the list
                    // containing all of the GUIDs for the merge operation
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // If no durable record can be chosen, nothing is merged and the GUID list
                    // keeps its order.
                    if (durableJdo != null) {
                    // The durable record is taken out of the list so it is never merged into
                    // itself.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, o);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    // For example, a GUID list [A, B, C] with durable record B becomes [B, A, C];
                    // B is first removed so it appears only once.
                    guids.add(0, durableGuid);

                    // Merge the remaining master Jdos into the durable one.
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merge changes are queued in updateMap rather than written at once,
                            // so they reach the store in the same updatePersistentStore call as
                            // the object's own changes.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                } // end if (masterGuids.size() > 1)
            }

            // GUID aliasing
            if (props.getTopomgrGuidAliasing()) {
            correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // An empty processedObjs set starts cycle detection for the recursive updateJdoByObj calls
        // made while persisting this object and its references.
        IsActuallyCausedByJdo jdo = persistJdo(o, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // The queued updates are written only after the whole object has been processed, so
        // finders during processing see pending records through updateMap.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        // Update the aliased guids table to help manage the guids.
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection is taken from the Kodo persistence manager and closed in the
            // finally block even when updateGuids fails; a failed close is only logged.
            Connection conn = (Connection)
                ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                // The alias table is updated after the store update, using the same GUID results
                // that were correlated before persisting.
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.IsActuallyCausedBy, Map, TopologyActionContext)");

        return jdo;
    }

    /**
     * Core persist step: finds the current record for o, then creates, updates or morphs it, and
     * finally reloads the result through findJdo so pending records are returned.
     */
    public static IsActuallyCausedByJdo persistJdo(IsActuallyCausedBy o, List guidMap, TopologyActionContext ctx, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo first matches the top GUID against records already in updateMap, then falls back
        // to a database lookup by master GUID.
        BaseJdo existingJdo = findJdo(o, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // Ok, no jdo, create a new one.
            Guid masterGuid = getTopGuid(guidMap, o); //get the master
            // A missing top GUID means the object cannot be identified, so no record is created.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { o }));
                throw new MissingKeyException();
            }
            // A new record takes the master GUID, so later lookups by that GUID in updateMap find
            // it.
            IsActuallyCausedByJdo jdo = new IsActuallyCausedByJdo(masterGuid, ctx);
            try {
                // With a source token the token maps to the new GUID, e.g. token t1 gives {t1 →
                // G}; a repeated token overwrites the earlier GUID.
                if (o.hasSourceToken()) {
                    stknGuidMap.put(o.getSourceToken(), masterGuid);
                } else {
                    // Objects without a token share one HashSet under the empty-string key; two
                    // tokenless objects with GUIDs G1 and G2 leave {"" → {G1, G2}}.
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");

                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();

                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new record is registered before updateJdoByObj runs, so any findJdo call made
            // during the update, including nested ones, finds it in updateMap instead of creating
            // another.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                // attrPriosFromDb is still null here because a new record has no stored
                // prioritization data.
                jdo.updateJdoByObj(o, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ge) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
                throw ge;
            }
        } else { // if (existingJdo != null)
            // A no-op entry registers the existing record in updateMap so later findJdo calls in
            // this operation match it without another query.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // If prioritization is enabled, get the attrPrios field from the database.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // Stored attribute priorities are passed on to updateJdoByObj, where they are
                // parsed to compare incoming and stored data sources.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // Remember the source token and map it to the guid that represents
            // this object.
            try {
                // Token bookkeeping mirrors the new-record branch but uses the existing record's
                // GUID.
                if (o.hasSourceToken()) {
                    stknGuidMap.put(o.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guidSet = (Set) stknGuidMap.get("");

                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        Set guidSet = new HashSet();

                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A soft-deleted record that is seen again is revived by queuing deleted=false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "deleted", new Boolean(false)));
            }
            int priority = ctx.getRequestContext().getPriority();
            // Priority is only ever lowered in value: an existing priority 5 with request priority
            // 3 queues 3, while request priority 7 leaves 5.
            if (priority < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // The stored record is this class or a subclass, so it can be updated in place.
            if (IsActuallyCausedByJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((IsActuallyCausedByJdo) existingJdo).updateJdoByObj(o, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ge) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
                    throw ge;
                }
                // The run id is refreshed only after a successful update, marking the record as
                // seen in the current run.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else {
                // The stored record is of a superclass type, so it is replaced by a record of this
                // type carrying the same GUID.
                if (existingJdo.getClass().isAssignableFrom(IsActuallyCausedByJdo.class)) {
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                    IsActuallyCausedByJdo jdo;
                    try {
                        jdo = new IsActuallyCausedByJdo(existingJdo.getGuid(), ctx);
                        // Keeping the old primary key makes the morphed record take over the
                        // existing row rather than adding a second row for the GUID.
                        jdo.setPk(existingJdo.getPk());
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }

                    // The old record's fields are copied into the new one before morphJdo, and
                    // both steps queue their changes in updateMap.
                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);

                    //do the update with the proper Jdo
                    try {
                        jdo.updateJdoByObj(o, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    } catch (GuidExistsException ge) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ge);
                        throw ge;
                    }

                } else {
                    // The stored record is of an unrelated class; only an error naming both
                    // classes is logged and nothing is updated, so the reload below will not yield
                    // this type.
                    try {
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                new Object[] {
                                        existingJdo.getGuid().toString(),
                                        "IsActuallyCausedByJdo",
                                        existingJdo.getClass().getName()
                                }));
                    } catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
            }
        }
        // reload based on guid
        IsActuallyCausedByJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The reload repeats the lookup so the returned record reflects the outcome of the
            // branch above, including a newly created record that is only in updateMap.
            bjdo = findJdo(o, guidMap, ctx, updateMap);
            objToReturn = (IsActuallyCausedByJdo) bjdo;
        } catch(ClassCastException ex) {
            // A record of another class under this GUID is turned into a GuidExistsException
            // carrying the record found before the update.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                // Reading the GUID first means a record without a GUID is logged as
                // AttributeNotSetException and the method continues with a null result.
                bjdo.getGuid();
                throw new GuidExistsException(
                    existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException ix) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ix);
            } catch (GuidExistsException ix) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ix);
                throw ix;
            }
        }

        if (objToReturn == null || !(objToReturn instanceof IsActuallyCausedByJdo)) {
            // findJdoTest is run only for its side effect: sameJdoTest logs each attribute that
            // differs, which helps explain why no record of this type was found.
            findJdoTest(o, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "IsActuallyCausedByJdo" }));
        }

        return objToReturn;
    }

    /**
     * Main method for persisting IsActuallyCausedBy objects.
     *
     * @param o The object to persist
     * @param ctx The TopologyActionContext to persist o in
     */
    public static IsActuallyCausedByJdo persistJdo3(IsActuallyCausedBy o, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.IsActuallyCausedBy, TopologyActionContext, Map");
        IsActuallyCausedByJdo returnValue = null;

        // Same as persistJdo(o, stknGuidMap, ctx); this form lets a caller share one source-token
        // map across several persist calls.
        returnValue = persistJdo(o, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.IsActuallyCausedBy, TopologyActionContext, Map");

        return returnValue;
    }

// End update

// Begin finders

    /**
     * Extracts a IsActuallyCausedByJdo from the database based on obj's GUID
     */
    public static BaseJdo getJdoByGuid(IsActuallyCausedBy obj, TopologyActionContext ctx) {
        try {
            // Objects without a GUID are not looked up and give null; an unset GUID is logged and
            // also gives null.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }

    public static BaseJdo getJdo(IsActuallyCausedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // GUID results are computed afresh here; any failure is logged and reported as not
            // found rather than thrown.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
            return null;
        }

        Guid aGuidPair = null;
        // With no master GUID the object is not stored yet: null is returned if a top GUID exists,
        // and MissingKeyException is thrown if it has neither.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            aGuidPair = getTopGuid(guidMap, obj);
            if (aGuidPair == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            // Database lookup errors are logged and reported as not found.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable t) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), t);
        }

        return null;
    }

    public static BaseJdo findJdo(IsActuallyCausedBy obj, List guidMap, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {

        // The update map is matched on the top GUID, while the database fallback below uses the
        // master GUID.
        Guid masterGuid = getTopGuid(guidMap, obj); //get the master
        if (masterGuid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + masterGuid);
        Set updatedJdos = updateMap.getJdos();
        // Linear scan over every pending record; the first record whose GUID equals the top GUID
        // wins.
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(masterGuid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + masterGuid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        masterGuid = getMasterGuid(guidMap, obj);
        // Without a master GUID there is nothing stored to look up, so null means not found.
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    } // end findJdo

    public static BaseJdo findJdo(IsActuallyCausedBy obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
        BaseJdo jdo = null;
        boolean missingKey = false;

        // Search special table first
        try {
            // The lookup by this class's identifying attributes runs first; a hit ends the search.
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        // Search base table before giving up
        jdo = null;
        try {
            // The superclass lookup runs next; its result, even null, is returned directly.
            jdo = IsCausedByJdo.findJdo(obj, ctx, updateMap);
            return jdo;
        } catch (MissingKeyException mkex) {
            // MissingKeyException is thrown only when both lookups reported a missing key; if only
            // the superclass did, the result is null.
            if (missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }
        }

        return null;
    }

    public static BaseJdo findSpecificJdo(IsActuallyCausedBy obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo = null;
        Map objKeys = null;

        try {
            Set updatedJdos = updateMap.getJdos();
            // The identifying keys are computed once and reused for every pending record compared
            // below.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo) iter.next();
                //check each existing jdo for identicality
                if (j instanceof IsActuallyCausedByJdo) {
                    if (((IsActuallyCausedByJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            //if we couldn't find it, do a little deeper search
            jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            if (objKeys != null) {
                // The key map is cleared in finally so it is emptied on both return and exception
                // paths.
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    } // end findSpecificJdo

    /**
     * Same search order as findJdo, but exceptions from either level propagate and matching uses
     * sameJdoTest, which logs each mismatching attribute.
     */
    public static BaseJdo findJdoTest(IsActuallyCausedBy obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo = null;

        // Search special table first
        jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        // Search base table before giving up
        return IsCausedByJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(IsActuallyCausedBy obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Pending records are compared first, then the GUID lookup in getJdo.
        Set updatedJdos = updateMap.getJdos();
        //check each existing jdo for identicality
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof IsActuallyCausedBy &&
                    ((IsActuallyCausedByJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }

        //if we couldn't find it, do a little deeper search
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    } // end findSpecificJdoTest

// End finders

// Begin descendant/ancestor methods

    /** Comparison method between this object and some features.
     ** @param obj the features
     ** @return true if they are identical
     **/
    public boolean sameJdo(IsActuallyCausedBy obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Type, target and source must all be present in objKeys and equal the record's latest
        // values; a key missing from objKeys counts as a mismatch.
        boolean notSame = false;

        // Type
        if (!notSame) {
            if (objKeys.get("type") != null) {
                String objVal = (String) objKeys.get("type");
                // findLatestValue is given the stored type as fallback, so a value pending in
                // updateMap for this record can take part in the comparison.
                String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else { // gone
                notSame = true;
            }
        }

        // Target
        if (!notSame) {
            if (objKeys.get("target") != null) {
                Guid objVal = (Guid) objKeys.get("target");
                Guid defaultVal = null;
                try {
                    // If the record's target has no GUID, the fallback stays null and the
                    // comparison below reports a mismatch.
                    defaultVal = getTarget().getGuid();
                } catch (AttributeNotSetException anse) {
                }
                Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                }
            } else { // gone
                notSame = true;
            }
        }

        // Source
        if (!notSame) {
            if (objKeys.get("source") != null) {
                Guid objVal = (Guid) objKeys.get("source");
                Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                } catch (AttributeNotSetException anse) {
                }
                Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
                // Example: objKeys {type a, target T1, source S1} against a record with type a,
                // target T1, source S2 gives false at this step.
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                }
            } else { // gone
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }
        return false;
    } // end sameJdo

    /** Identity comparison method between this object and some features.
     ** @param obj the features
     ** @param ctx the action context under which to perform the check
     ** @return true if they are identical
     **/
    public boolean sameJdoTest(IsActuallyCausedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Unlike sameJdo, an attribute the incoming object does not have is skipped rather than
        // treated as a mismatch, so an object with only a type matches any record of that type.
        boolean notSame = false;

        // Type
        if (!notSame) {
            try {
                // type
                if (obj.hasType()) {
                    // The incoming type is passed through purifyString exactly as getJdoKeys does,
                    // so both comparison paths see the same form.
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // Each mismatch is logged with a fresh Exception so the log carries the
                        // stack trace of the caller that asked.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.IsActuallyCausedBy", jdoVal, objVal }),
                            new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.IsActuallyCausedBy", "type" }), new Exception());
                // An attribute that reports set but cannot be read counts as a mismatch.
                notSame = true;
            }
        }

        try {
            if (!notSame) {
                // target
                if (obj.hasTarget()) {
                    Guid objVal = obj.getTarget().getGuid();
                    Guid defaultVal = null;
                    try {
                        defaultVal = getTarget().getGuid();
                    } catch (AttributeNotSetException anse) {
                    }
                    Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
                    if (!objVal.equals(jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.IsActuallyCausedBy", jdoVal, objVal }),
                            new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.IsActuallyCausedBy", "target" }), new Exception());
            notSame = true;
        }

        try {
            if (!notSame) {
                // source
                if (obj.hasSource()) {
                    Guid objVal = obj.getSource().getGuid();
                    Guid defaultVal = null;
                    try {
                        defaultVal = getSource().getGuid();
                    } catch (AttributeNotSetException anse) {
                    }
                    Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
                    if (!objVal.equals(jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.IsActuallyCausedBy", jdoVal, objVal }),
                            new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.IsActuallyCausedBy", "source" }), new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        }

        //at this point, they are not the same
        return false;
    } // end sameJdoTest

    /**
     * Only attributes the object has are put in the map; an attribute that fails to read is logged
     * and left out, which sameJdo then treats as a mismatch.
     */
    public static Map getJdoKeys(IsActuallyCausedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        try {
            // type
            if (obj.hasType()) {
                keys.put("type", purifyString(obj.getType(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.IsActuallyCausedBy", "type" }), new Exception());
        }
        try {
            // target
            if (obj.hasTarget()) {
                keys.put("target", obj.getTarget().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.IsActuallyCausedBy", "target" }), new Exception());
        }
        try {
            // source
            if (obj.hasSource()) {
                keys.put("source", obj.getSource().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.IsActuallyCausedBy", "source" }), new Exception());
        }

        return keys;
    } // end getJdoKeys

    /** Comparison method between this object and some features.
     ** @return true if they are similar
     **/
    public boolean similarJdo(IsActuallyCausedByJdo obj) {
        // Compares two stored records field by field; a null argument, a null field on either
        // side, or an unreadable GUID all count as not similar.
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        // type
        if (!notSimilar) {
            if ((RelationshipJdo.jdoGettype_(this) != null) &&
                    (RelationshipJdo.jdoGettype_(obj) != null)) {
                if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))) {
                    notSimilar = true;
                }
            } else { //one is null
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            // target
            try {
                if ((RelationshipJdo.jdoGettarget_(this) != null) &&
                        (RelationshipJdo.jdoGettarget_(obj) != null)) {
                    // Target and source are compared by the GUIDs of the referenced objects, not
                    // by object identity.
                    if (!this.getTarget().getGuid().equals(obj.getTarget().getGuid())) {
                        notSimilar = true;
                    }
                } else { //one is null
                    notSimilar = true;
                }
            } catch (AttributeNotSetException anse) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            // source
            try {
                if ((RelationshipJdo.jdoGetsource_(this) != null) &&
                        (RelationshipJdo.jdoGetsource_(obj) != null)) {
                    if (!this.getSource().getGuid().equals(obj.getSource().getGuid())) {
                        notSimilar = true;
                    }
                } else { //one is null
                    notSimilar = true;
                }
            } catch (AttributeNotSetException anse) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }
        return false;
    } // end similarJdo

    public void updateJdoByObj(IsActuallyCausedBy obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
        Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

        updateMap.getAttrsThatWereSet();

        // Update the list of classes encountered in this jdo hierarchy.
        ArrayList classNames = updateMap.getClassNames();
        String myClassName = "com.seldelor.platform.model.topology.relation.IsActuallyCausedBy";
        // This class's model interface name is added to the update map's list before the
        // superclass update runs.
        classNames.add(myClassName);

        // For prioritization, get the data source of the data we are dealing with, and
        // the data source information from the jdo.
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999; // deliberately initializing to invalid value
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without apc_ the incoming data-source id keeps its initial value and the stored
        // data-source map stays empty.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // to avoid cycles
        if (processedObjs.contains(obj)) {
            // An object already in processedObjs returns before any bidi handling or superclass
            // update; the data-source lookup above has already run.
            return;
        }

        try {

            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // A format already stored on the record takes precedence over both the object's format
            // and automatic detection.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 uses the stored format, else the object's own; flag 1 uses the stored
                // format, else automatic detection; flags 3 and 4 stop the lookup; any other flag
                // falls through to the context.
                if (bidiFlag == 2) {
                    // honor the BidiFormat supplied with the object
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    // detect the format ourselves
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    // no Bidi transformation needed
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // When no flag settled it, a missing context format turns the transform off, and
            // otherwise the context format fills in only if no stored format exists.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // The chosen format is written to the incoming object only if BiDiEngine accepts it;
            // otherwise the object's format is cleared to null.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            // Call the superclass update method.
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass update persists the inherited attributes using the same processed
            // set, update map and prioritization data.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        } catch (Exception ex) {
            // Must propagate back up to the caller
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException pass through unchanged; any other
            // exception becomes a MissingKeyException, so callers see only the two declared types.
            if (ex instanceof MissingKeyException) {
                throw(MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw(GuidExistsException) ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /** Copies this object's features into an object with the identical class.
     ** @param copyToJdo the object to put the features into
     **/
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // All copying happens in the superclass; this class adds no fields, and a target of
        // another class is only logged.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof IsActuallyCausedByJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        IsActuallyCausedByJdo jdo = (IsActuallyCausedByJdo) copyToJdo;
    }

    /**
     * Removes all of the outgoing relationships of the IsActuallyCausedByJdo object.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
         // The reference-removal and deletion methods below delegate entirely to IsCausedByJdo.
         super.removeJdoRefs(ctx);
    }

    /**
     * Removes all of the outgoing relationships of the IsActuallyCausedByJdo object,
     * and adds the guids of the removed relationships to the set.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Deletes all of the outgoing relationships of the IsActuallyCausedByJdo object.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Deletes all of the outgoing relationships of the IsActuallyCausedByJdo object,
     * and adds the guids of the removed relationships to the set.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {
         super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restores this object if it was deleted.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Clears the deleted state on this instance directly, unlike persistJdo, which queues a
        // deleted=false update in updateMap.
        undelete();
    }

// End descendant/ancestor methods

// Begin compare methods

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
        boolean includeDeep) {
        // Each top-level comparison starts with an empty TwoDimensionalMap of object pairs.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already present in refMap yields an empty ObjectCompareResults instead of being
        // compared again.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // The result comes entirely from the superclass comparison because this class holds no
        // fields of its own.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
            IsActuallyCausedByJdo obj = (IsActuallyCausedByJdo) o;
        } catch(Exception ccex) {
            // nothing to do because the class types weren't the same
        }

        return results;
    }

    // compareJdoForMerge Methods BEGIN
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                         boolean includeDeep) {
      // Merge comparison follows the same pattern as compareJdo: a fresh pair map at the top
      // level, early return for known pairs, superclass result returned.
      return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                         boolean includeDeep, TwoDimensionalMap refMap) {
      if (refMap.get(this, o) != null) {
         return new ObjectCompareResults(this, o);
      }

      ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
      try {
        IsActuallyCausedByJdo obj = (IsActuallyCausedByJdo)o;
      } catch (Exception ccex) {
      }

      return results;
    }
    // compareJdoForMerge Methods END

// End compare methods

// Begin util methods

    /** Returns true if there are any versioned jdo versions of this object.
     **/
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter matching rows with this record's GUID in any version other than 0; one
        // match is enough for true.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The GUID is read through the RelationshipJdo field accessor, so no
        // AttributeNotSetException can arise here.
        paramList.add(RelationshipJdo.jdoGetguid_(this));
        Object result = runQuerySingle(filter, paramDecl, paramList,
                IsActuallyCausedByJdo.class, ctx.getPersistenceManager(), true);
        return (result != null);
    }

// End util methods
/*
* Resolves a class by name for the static initializers.
*/
static Class classForName(String name) {
	try {
		// A missing class is rethrown as NoClassDefFoundError, so the static initializers fail
		// with a class-loading error instead of a checked exception.
		return Class.forName(name);
	}
	catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}

static Class isCausedByJdoClass;
static Class isActuallyCausedByJdoClass;
/**
 * The parent's managed field count is the offset where this class's field numbers would start.
 */
private static int jdoInheritedFieldCount = IsCausedByJdo.jdoGetManagedFieldCount();
/**
 * The superclass Class object is resolved once and cached in isCausedByJdoClass.
 */
private static Class jdoPersistenceCapableSuperclass = (isCausedByJdoClass != null ? isCausedByJdoClass : (isCausedByJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.IsCausedByJdo")));
/**
 * Empty field tables record that this class declares no persistent fields of its own.
 */
private static String[] jdoFieldNames = { };
private static Class[] jdoFieldTypes = { };
private static byte[] jdoFieldFlags = { };

//register static fields for class construction
static {
	// Registration gives JDOImplHelper this class's metadata plus a no-argument instance, from
	// which jdoNewInstance can create further instances.
	javax.jdo.spi.JDOImplHelper.registerClass(isActuallyCausedByJdoClass != null ? isActuallyCausedByJdoClass : (isActuallyCausedByJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.IsActuallyCausedByJdo")),
	jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
	new com.seldelor.topomgr.jdo.topology.relation.IsActuallyCausedByJdo());
}

protected static int jdoGetManagedFieldCount() {
    // Zero own fields plus the parent's count; a further subclass would number its fields from
    // this total.
    return 0 + IsCausedByJdo.jdoGetManagedFieldCount(); //include parent fields for subclassing
}

public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
	// The new instance is attached to the given state manager instead of being initialized by the
	// GUID constructor.
	IsActuallyCausedByJdo result = new IsActuallyCausedByJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = 1;
	return result;
}

public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid) {
	IsActuallyCausedByJdo result = new IsActuallyCausedByJdo();
	result.jdoStateManager = sm;
	result.jdoFlags = 1;
	// The key fields are filled from the object id, so the instance is tied to an identity before
	// its other fields are loaded.
	result.jdoCopyKeyFieldsFromObjectId(oid);
	return result;
}

//called by jdoReplaceField(s); we must test to see if it is ours or if we need to
//call the parent
public void jdoReplaceField(int fieldNum) {
	// Field numbers below the inherited count belong to the parent; with a parent count of N,
	// field N or higher throws IllegalArgumentException since this class has none.
	if (fieldNum - jdoInheritedFieldCount < 0) { //see if field is from parent
		super.jdoReplaceField(fieldNum);
	}
	else { //replace the field
		switch (fieldNum - jdoInheritedFieldCount) {
			default:
				throw new IllegalArgumentException();
		}
	}
}

public void jdoReplaceFields(int[] argFieldNumbers) {
    // Applies jdoReplaceField to each requested number in order, so one invalid number stops the
    // loop with an exception.
    for(int i = 0; i < argFieldNumbers.length; i++) {
	    this.jdoReplaceField(argFieldNumbers[i]);
	}
}

public void jdoProvideField(int fieldNum) {
	if (fieldNum - jdoInheritedFieldCount < 0) { //see if field is from parent
		super.jdoProvideField(fieldNum);
	}
	else { //provide the field
		switch (fieldNum - jdoInheritedFieldCount) {
			default:
				throw new IllegalArgumentException();
		}
	}
}

public void jdoProvideFields(int[] argFieldNumbers) {
    for(int i = 0; i < argFieldNumbers.length; i++) {
	    this.jdoProvideField(argFieldNumbers[i]);
	}
}

//called by jdoCopyFields
protected void jdoCopyField(com.seldelor.topomgr.jdo.topology.relation.IsActuallyCausedByJdo objPC, int fieldNum) {
	if (fieldNum - jdoInheritedFieldCount < 0) { //see if it belongs to the parent
		super.jdoCopyField(objPC, fieldNum);
	}
	else { //this class has no fields of its own
		switch (fieldNum - jdoInheritedFieldCount) {
			default:
				throw new IllegalArgumentException();
		}
	}
}

public void jdoCopyFields(Object objPC, int[] argFieldNumbers) {
	com.seldelor.topomgr.jdo.topology.relation.IsActuallyCausedByJdo objIsActuallyCausedByJdo = (com.seldelor.topomgr.jdo.topology.relation.IsActuallyCausedByJdo) objPC;
	// Copying is only allowed between instances under the same state manager, and that manager
	// must not be null.
	if (objIsActuallyCausedByJdo.jdoStateManager != this.jdoStateManager)
		throw new IllegalArgumentException();
	if (this.jdoStateManager == null)
		throw new IllegalStateException();
	for (int i = 0; i < argFieldNumbers.length; i++) {
		this.jdoCopyField(objIsActuallyCausedByJdo, argFieldNumbers[i]);
	}
}

//called upon serialization
private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
    // jdoPreSerialize lets the state manager load persistent fields before default serialization
    // writes them.
    this.jdoPreSerialize();
    out.defaultWriteObject();
}

private void readObject(java.io.ObjectInputStream in) throws java.io.IOException,
	 java.lang.ClassNotFoundException {
    // Reading back uses default deserialization only; the instance is not reattached to any state
    // manager.
    in.defaultReadObject();
}

}
