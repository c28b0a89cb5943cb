/*
 * Persists and looks up stored-on relationship records, which are keyed by a relationship type
 * plus the GUIDs of a source and a target object. The persistJdo entry points compute candidate
 * GUIDs for an incoming model object, optionally merge several matching master records, then find
 * an existing record (first among pending changes in a JdoUpdateMap, then in the store) or create
 * a new one. Every change is queued in the update map and written only when updatePersistentStore
 * runs. Lookup helpers match records either by GUID or by comparing the three key attributes
 * against their latest pending values. The JDO callbacks declare no managed fields of their own,
 * so only inherited field numbers are accepted and RelationshipJdo handles them.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.StoredOn;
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
 * Adds no persistent fields to RelationshipJdo; what makes two stored-on records the same (type,
 * target, source) is decided by the static lookup methods and sameJdo below.
 */
public class StoredOnJdo extends RelationshipJdo implements StoredOn, PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(StoredOnJdo.class);

    /**
     * Fully qualified name of the model interface, not of this class; getClassName returns it and
     * updateJdoByObj adds it to the update map's class name list.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.StoredOn";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new, not-yet-persisted record for the context's version, run and priority, with a
     * fresh unique GUID when guid is null.
     */
    public StoredOnJdo(Guid guid, TopologyActionContext ctx ) {
        // Any failure here is only logged, so a caller can receive an object whose later fields
        // (for example the creator or timestamps) were never set.
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(guid);
            }
            // The primary key combines the GUID with the context version, so the same GUID can
            // exist once per version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Only a session flagged as a regular user is recorded by name; a missing session or a
            // non-regular session is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");

            // Creation counts as the first modification, so last-modified user and time start
            // equal to the creator and the current time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // Runs in both constructors, so the attribute priority cache is set up even for
            // instances the JDO runtime creates through the no-argument constructor.
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);  //$NON-NLS-1$
        }
    }

    /**
     * Used by the JDO runtime (the static initializer and jdoNewInstance); it sets no GUID, key,
     * version or audit fields.
     */
    public StoredOnJdo() {
        setAttrPrioCache();
    }

    /**
     * Fixed so serialized instances stay readable across rebuilds of this class; writeObject and
     * readObject below rely on default serialization.
     */
    private static final long serialVersionUID = 6940797840223971920L;

    /**
     * Returns every stored-on record for the context's version, passing this class so the shared
     * query helper knows which extent to read; excludeSubclass is passed through unchanged.
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass ) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(StoredOnJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll but also restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass ) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(StoredOnJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates garbage collection of this class's records for the context's version to the shared
     * helper.
     */
    public static void gcJdo( TopologyActionContext ctx ) {
        gcJdo(StoredOnJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns the inherited attribute map unchanged, since this class contributes no attributes of
     * its own.
     */
    public Map getAllAttributes() {
        Map attributes = super.getAllAttributes();

        return attributes;
    }

    /**
     * @see BaseJdo#generateDisplayName()
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        // name starts empty so that, when the type is set, the display name is exactly the type
        // text.
        String name = "";
        String str = ""; //$NON-NLS-1$
        boolean attrNotSet = false;

        log_.debug("temporary hack");

        boolean disabled = false;

        // A - non-disabled
        disabled = false;

        // Concatenating with "" turns a null type into the text "null", so in practice only an
        // unset attribute or an empty type string reaches the fallback branch.
        if (hasType())
            str = "" + getType(); //$NON-NLS-1$
        else
            attrNotSet = true;
        if (attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute type not set");
            // Falls back to the naming rule built from type, source and target; an empty result
            // means no display name can be formed.
            name = generateDisplayNameWithNamingRule0();

            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else {
            name = name + str;

        }

        // The result is passed through purifyString with 192, the same bound applied to the type
        // key in getJdoKeys and sameJdoTest.
        return purifyString(name, 192);
    }

    /**
     * Builds a colon-separated name from sections A (type), B (source GUID) and C (target GUID),
     * where each section is either used, skipped as disabled, or reported as unset.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = ""; //$NON-NLS-1$
        boolean attrNotSet = false;

        boolean disabled = false;

        boolean disabledExist = false;

        // A - non-disabled
        disabled = false;

        // Section A is not disabled, so it contributes the type when set and non-empty, and logs
        // an error otherwise.
        if (hasType())
            str = "" + getType(); //$NON-NLS-1$
        else
            attrNotSet = true;
        // With disabledExist false, a disabled section always takes this first branch and only
        // logs at debug level.
        if (disabled && !disabledExist)
            log_.debug("attribute type is disabled and not set");
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
            name = name + str;

        // B - disabled
        disabled = true;

        // Sections B and C are marked disabled, so their values are read but take the debug-only
        // branch below and do not contribute to the name.
        if (hasSource())
            str = ""
                    + getSource().getGuid(); //$NON-NLS-1$
        else
            attrNotSet = true;
        if (disabled && !disabledExist)
            log_.debug("attribute source is disabled and not set");
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
            name = name + ":" + str;

        // C - disabled
        disabled = true;

        if (hasTarget())
            str = ""
                    + getTarget().getGuid(); //$NON-NLS-1$
        else
            attrNotSet = true;
        if (disabled && !disabledExist)
            log_.debug("attribute target is disabled and not set");
        else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
            name = name + ":" + str;

        // With sections B and C disabled, the returned name holds at most the type text, and is
        // empty when the type is unset.
        return name;

    }

    /**
     * Convenience entry point that starts a fresh source-token map for this single call.
     */
    public static StoredOnJdo persistJdo( StoredOn obj, TopologyActionContext ctx )
            throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.StoredOn, TopologyActionContext)");
        StoredOnJdo returnValue = null;

        // create a map for tokens and guids list which will be used internally
        Map stknGuidMap = new HashMap();

        // The map filled here records which GUID each incoming source token resolved to; it is not
        // returned to the caller.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.StoredOn, TopologyActionContext)");
        return (returnValue);
    }

    /**
     * Full top-level persist: resolve GUIDs, optionally merge duplicate masters, queue all changes
     * in one update map, write them, then rewrite aliased GUIDs.
     */
    public static StoredOnJdo persistJdo( StoredOn obj, Map stknGuidMap, TopologyActionContext ctx )
            throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.StoredOn, Map, TopologyActionContext)");

        // dependencyMap is filled by the naming utility while it computes GUID results for obj and
        // its dependencies.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // compute the guid results for the object
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // check if reconciliation enhancements and merge are enabled
            if (props.getReconciliationEnhancementsEnabled() &&
                    props.getReconciliationMergeEnabled()) {
                // Merging only runs when both the reconciliation-enhancements and
                // reconciliation-merge properties are on, and only when more than one stored
                // master matches the object.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // the object has more than one master and needs
                    // to be merged so get the JDO objects.
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Entries are added at the same index as their GUID, so masterJdos lines
                        // up position-by-position with masterGuids; an entry may be null if no
                        // record was loaded.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // MergeUtility picks the record that survives the merge; a null choice skips
                    // merging entirely.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable record is taken out of the list so the loop below merges only
                    // the other masters into it.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable GUID to the front of the object's GUID list. Example:
                    // guids [g2, g1, g3] with durable g1 become [g2, g3] after the remove and [g1,
                    // g2, g3] after the insert at 0.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // now merge in the data from each transient CI object
                    for (int i = 0; i < masterJdos.size(); i++) {
                        // Null entries are skipped, so a master GUID whose record could not be
                        // loaded is simply not merged.
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // Filter GuidResults in place according to alias rules
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
        } catch (Throwable ex) {
            // in case of error, log the exception but don't try to
            // fix the guid list
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
            // Throwable is caught so that even runtime errors and errors from merging surface to
            // callers as MissingKeyException.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
        }
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        StoredOnJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Writes every change queued in updateMap, including the merges above and the new or
        // changed record, in one step after the object graph has been processed.
        updatePersistentStore(updateMap, ctx, stknGuidMap); // perform update

        // Update persistent store - GUID aliasing
        log_.debug("Updating GUIDs");
        // GUID aliasing runs after the store update, against the same persistence manager, so it
        // sees the rows just written.
        if (props.getTopomgrGuidAliasing()) {
            // Takes a raw JDBC connection from the Kodo persistence manager to rewrite GUIDs
            // directly.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    // Closed in finally so the connection is released even when updateGuids
                    // throws; a failure to close is only logged.
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error", ex); //$NON-NLS-1$
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.StoredOn, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Core persist step: finds or creates the record for obj, records its GUID under the object's
     * source token, queues all needed changes in updateMap and returns the matching record, or
     * null if none could be resolved as a StoredOnJdo.
     */
    public static StoredOnJdo persistJdo( StoredOn obj, List guidMap, TopologyActionContext ctx, 
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
            throws AccessException, MissingKeyException, GuidExistsException {
        // Stays null for a new record; for an existing one it carries the stored attribute
        // priorities into updateJdoByObj.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks first among records already queued in updateMap, then in the store by master GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // No record found: create one under the top GUID of the computed GUID list.
        if (existingJdo == null) {
            // create a new one
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID there is no identity to store the record under, so persisting
            // stops with MissingKeyException.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", //$NON-NLS-1$
                        new Object[] { obj}));
                throw new MissingKeyException();
            }
            // The new record gets the context's version, run id and priority from the constructor.
            StoredOnJdo jdo = new StoredOnJdo(masterGuid, ctx);

            // Track new JDO object
            try {
                // Values in stknGuidMap have two shapes: a Guid under the object's source token,
                // or a Set of Guids under the empty-string key for objects without a token.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else {
                    // Objects without a source token accumulate under the single "" key, so many
                    // such records can be tracked without overwriting each other.
                    if (stknGuidMap.containsKey("")) { // Already have an entry for empty string as the key
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else { // No guids stored yet in the map for empty string key
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            }

            // Registering the JdoNewUpdate before updateJdoByObj lets nested lookups during the
            // update find this record in updateMap instead of creating a duplicate.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid); //$NON-NLS-1$ //$NON-NLS-2$

            try {
                // Copies the incoming attributes into the new record; processedObjs stops the same
                // incoming object from being applied twice.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                throw ex;
            }
        }
        else {
            // A no-op entry makes the existing record visible to later updateMap lookups even if
            // nothing about it changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // we need the stored attr Prios for this jdo.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // Stored priorities are read before any update so attribute prioritization can
                // compare incoming data with what is already stored.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }

            // Track existing JDO object
            try {
                // Records the existing record's GUID the same way as for a new record, so the map
                // covers both created and matched records.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else {
                    if (stknGuidMap.containsKey("")) { // Already have an entry for empty string as the key
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else { // No guids stored yet in the map for empty string key
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            }

            // if YES in the following if clause, then we have to undelete this jdo
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(
                        false)));

            // update priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // A lower priority number replaces a higher one, never the reverse. Example:
                // request priority 2 against a stored 5 queues priority 2; request 7 against
                // stored 5 leaves it unchanged.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(
                        ctx.getRequestContext().getPriority())));
            }

            // Existing record is already of this class: apply the incoming attributes directly.
            if (existingJdo instanceof StoredOnJdo) {
                try {
                    ((StoredOnJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                    throw ex;
                }

                // Stamps the record with the current run id when it differs, so run-based queries
                // such as getAllWithRunId find it.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(StoredOnJdo.class)) {
                // Need to "morph" this object from its super class
                log_
                        .debug("Need to morph - Object exists with super class " + existingJdo.getClass()); //$NON-NLS-1$

                // Existing record is of a superclass: a new StoredOnJdo is built with the same
                // GUID and primary key, so it replaces the old row rather than adding a second
                // identity.
                StoredOnJdo jdo = null;
                try {
                    jdo = new StoredOnJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
                    throw new MissingKeyException();
                }

                // Copy runs before morphJdo so the replacement holds all inherited attribute
                // values before the class change is queued.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    // Only after the morph are the incoming attributes applied, on the replacement
                    // object.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                    throw ex;
                }
            }
            else {
                try {
                    // Existing record belongs to an unrelated class: the mismatch is logged,
                    // nothing is updated, and the lookup below fails the cast.
                    log_.error(TopomgrLocalizedMessages
                            .getFormattedString( //$NON-NLS-1$
                                    "Jdo.E.19",
                                    new Object[] {
                                            existingJdo.getGuid().toString(),
                                            "StoredOnJdo",
                                            existingJdo.getClass()
                                                    .getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
                }
            }
        }

        StoredOnJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the record up again, now finding it in updateMap, so the returned object is
            // the one actually queued for writing, including a morphed replacement.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (StoredOnJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            try {
                // The found record has the right GUID but the wrong class, which is reported as
                // GuidExistsException.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
                throw iex;
            }
        }
        if (objToReturn == null || !(objToReturn instanceof StoredOnJdo)) {
            // findJdoTest repeats the lookup with logging of each mismatching key, to explain why
            // no matching record was found.
            findJdoTest(obj, ctx, updateMap); // just for debugging
            log_
                    .error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", //$NON-NLS-1$
                            new Object[] { "StoredOnJdo" }));
        }

        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order.
     */
    public static StoredOnJdo persistJdo3( StoredOn obj, TopologyActionContext ctx, Map stknGuidMap )
            throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.StoredOn, TopologyActionContext, Map");
        StoredOnJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.StoredOn, TopologyActionContext, Map");
        return (returnValue);
    }

    /**
     * Looks up by the GUID already carried on the model object; returns null when it has none or
     * when reading it fails.
     */
    public static BaseJdo getJdoByGuid(StoredOn obj, TopologyActionContext ctx) {
        try {
            if ((!obj.hasGuid()) || obj.getGuid() == null)
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            return null;
        }
    }

    /**
     * Looks a record up in the store only, by the master GUID computed for obj; updateMap is not
     * consulted.
     */
    public static BaseJdo getJdo(StoredOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            // Any failure while computing GUIDs is logged and treated as "not found" rather than
            // thrown.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
            return null;
        }
        // The master GUID is the one that can be loaded from the store; getJdoByGuidInternal loads
        // it.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid != null) {
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
                return null;
            }
        }

        else if (getTopGuid(guidMap, obj) == null) {
            // Neither a master nor a top GUID means the object lacks the keys needed for identity,
            // which is an error; a top GUID without a master simply means no stored record yet,
            // and null is returned.
            throw new MissingKeyException();
        }

        return null;
    }

    /**
     * Resolves obj to a record using a precomputed GUID list: pending records in updateMap first,
     * then the store.
     */
    public static BaseJdo findJdo(StoredOn obj, List guidMap, TopologyActionContext ctx, 
            JdoUpdateMap updateMap )
            throws MissingKeyException {
        // The top GUID is required even when the record is later loaded by master GUID, so an
        // object without identity fails fast.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", //$NON-NLS-1$
                    new Object[] { obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid); //$NON-NLS-1$ //$NON-NLS-2$

        // Look in Update map
        Set updatedJdos = updateMap.getJdos();
        // A linear scan over all queued records, comparing GUIDs; the first match wins, so a
        // record queued earlier in this request takes precedence over the stored copy.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                // A record whose GUID cannot be read is logged and skipped instead of stopping the
                // search.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid); //$NON-NLS-1$ //$NON-NLS-2$
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            }
        }

        //		Look in Database
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // Falls back to the store only when a master GUID exists; otherwise the object is treated
        // as new.
        if (masterGuid != null) {
            return getJdoByGuidInternal(masterGuid, ctx);
        }

        return null;
    }

    /**
     * Key-based lookup without a precomputed GUID list: tries the matching rules of this class,
     * then those of RelationshipJdo.
     */
    public static BaseJdo findJdo( StoredOn obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
            throws MissingKeyException {
        // Remembers whether the specific lookup lacked keys, since the general lookup decides
        // whether that becomes an error.
        boolean missingKey = false;

        // first look in most specific class, catching missing key
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            // A missing key here is not fatal yet; the general lookup may still find the record.
            missingKey = true;
        }

        // then look in most general class, throwing MissingKeyException
        // only if the specific lookup was missing a key too
        try {
            return RelationshipJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            // Throws only when both lookups lacked keys. If only the general lookup lacked keys,
            // or the specific one lacked keys but the general returned null, null is returned.
            if (missingKey)
                throw new MissingKeyException(StoredOn.class.getName());
        }

        return null;
    }

    /**
     * Finds a record with the same type, target and source among queued StoredOnJdo records, then
     * in the store by master GUID.
     */
    public static BaseJdo findSpecificJdo( StoredOn obj, TopologyActionContext ctx, 
            JdoUpdateMap updateMap )
            throws MissingKeyException {
        Map objKeys = null;

        try {

            // first look through updateMap
            Set updatedJdos = updateMap.getJdos();

            // Key values are extracted once from obj and reused for every queued record compared
            // in the loop.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // The instanceof check keeps records of other classes out of sameJdo, which reads
                // attributes specific to this relation.
                if (j instanceof StoredOnJdo
                        && ((StoredOnJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            // not found yet, so search through the store
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            // The key map is cleared in finally so it is emptied whether the lookup returns, finds
            // nothing or throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /**
     * Diagnostic counterpart of findJdo: same search order, but each key mismatch is logged by
     * sameJdoTest.
     */
    public static BaseJdo findJdoTest( StoredOn obj, TopologyActionContext ctx, 
            JdoUpdateMap updateMap )
            throws MissingKeyException {
        // first look in most specific class
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        // A specific match wins; otherwise the relationship-level test lookup runs.
        if (jdo != null) {
            return jdo;
        }
        // then look in most general class
        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Diagnostic counterpart of findSpecificJdo; it reads keys straight from obj instead of a
     * prebuilt key map.
     */
    public static BaseJdo findSpecificJdoTest( StoredOn obj, TopologyActionContext ctx, 
            JdoUpdateMap updateMap )
            throws MissingKeyException {
        // first look through updateMap
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // Only records for which the instanceof check succeeds reach sameJdoTest.
            if (j instanceof StoredOn && ((StoredOnJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }

        // not found yet, so search through the store
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * True only when all three keys (type, target, source) are present in objKeys and each equals
     * the record's latest value; an absent key counts as a mismatch.
     */
    public boolean sameJdo( StoredOn obj, Map objKeys, TopologyActionContext ctx, 
            JdoUpdateMap updateMap ) {
        boolean notSame = false;

        // Each check runs only while no mismatch has been found, so the first differing key stops
        // all further comparisons.
        if (!(notSame) && (objKeys.get("type")) != null) {
            String objVal = (String) objKeys.get("type");
            // findLatestValue receives the currently stored type as its default, so a value
            // pending in updateMap and the stored value are both considered.
            String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
            }
        }
        else {
            notSame = true;
        }

        if (!(notSame) && (objKeys.get("target")) != null) {
            Guid objVal = (Guid) objKeys.get("target");
            Guid defaultVal = null;
            try {
                // An unset target on this record leaves the default null, which never equals a
                // non-null incoming GUID.
                defaultVal = getTarget().getGuid();
            } catch (AttributeNotSetException ex) {
                // unset value - null
            }
            Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
            // objVal comes from objKeys and was checked non-null above, so calling equals on it is
            // safe from null dereference even when jdoVal is null.
            if (!(objVal.equals(jdoVal))) {
                notSame = true;
            }
        }
        else {
            notSame = true;
        }

        if (!(notSame) && (objKeys.get("source")) != null) {
            Guid objVal = (Guid) objKeys.get("source");
            Guid defaultVal = null;
            try {
                defaultVal = getSource().getGuid();
            } catch (AttributeNotSetException ex) {
                // unset value - null
            }
            Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
            if (!(objVal.equals(jdoVal))) {
                notSame = true;
            }
        }
        else {
            notSame = true;
        }

        // The record is the same only if none of the three checks set notSame.
        if (!notSame)
            return true;
        else
            return false;
    }

    /**
     * Unlike sameJdo, attributes absent on obj are skipped rather than treated as mismatches; each
     * mismatch or read failure is logged with a stack trace.
     */
    public boolean sameJdoTest( StoredOn obj, TopologyActionContext ctx, 
            JdoUpdateMap updateMap )
            throws MissingKeyException {
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasType()) {
                    // The incoming type goes through purifyString with 192 exactly as in
                    // getJdoKeys, so both lookups compare the same form of the type.
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo
                            .jdoGettype_(this), updateMap);
                    if (!(stringCompare(objVal, jdoVal))) {
                        notSame = true;
                        // The new Exception() is passed only so the log entry carries the stack
                        // trace of the failed match.
                        log_.error(TopomgrLocalizedMessages
                                .getFormattedString("Jdo.E.8", //$NON-NLS-1$
                                        new Object[] { "com.seldelor.platform.model.topology.relation.StoredOn", jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
                log_
                        .error(TopomgrLocalizedMessages.getFormattedString( //$NON-NLS-1$
                                "Jdo.E.9", new Object[] {
                                        "com.seldelor.platform.model.topology.relation.StoredOn",
                                        "type" }),
                                new Exception());
                // A type that reports itself set but cannot be read counts as a mismatch.
                notSame = true;
            }
        }
        try {
            // Each section is skipped as soon as an earlier one has found a mismatch.
            if (!(notSame) && obj.hasTarget()) {
                // Target and source are compared by GUID, not by object identity.
                Guid objVal = (Guid) obj.getTarget().getGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = getTarget().getGuid();
                } catch (AttributeNotSetException ex) {
                    // unset value - null
                }
                Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages
                            .getFormattedString("Jdo.E.8", //$NON-NLS-1$
                                    new Object[] { "com.seldelor.platform.model.topology.relation.StoredOn", jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_
                    .error(TopomgrLocalizedMessages.getFormattedString( //$NON-NLS-1$
                            "Jdo.E.9", new Object[] {
                                    "com.seldelor.platform.model.topology.relation.StoredOn",
                                    "target" }),
                            new Exception());
            notSame = true;
        }

        try {
            // Same comparison as for the target, applied to the source GUID.
            if (!(notSame) && obj.hasSource()) {
                Guid objVal = (Guid) obj.getSource().getGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                } catch (AttributeNotSetException ex) {
                    // unset value - null
                }
                Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages
                            .getFormattedString("Jdo.E.8", //$NON-NLS-1$
                                    new Object[] { "com.seldelor.platform.model.topology.relation.StoredOn", jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_
                    .error(TopomgrLocalizedMessages.getFormattedString( //$NON-NLS-1$
                            "Jdo.E.9", new Object[] {
                                    "com.seldelor.platform.model.topology.relation.StoredOn",
                                    "source" }),
                            new Exception());
            notSame = true;
        }


        // The record matches when no set attribute of obj differed from its latest value.
        if (!notSame)
            return true;
        else
            return false;
    }

    /**
     * Builds the lookup keys for obj: "type" (purified with 192), "target" and "source" (GUIDs);
     * attributes that are unset, or fail to read, are left out of the map.
     */
    public static Map getJdoKeys( StoredOn obj, TopologyActionContext ctx, 
            JdoUpdateMap updateMap ) {
        // The key map is owned by the caller; findSpecificJdo clears it after use.
        Map keys = new HashMap(13);

        try {
            // The type is purified here so the stored form and incoming form compare equally in
            // sameJdo.
            if (obj.hasType())
                keys.put("type", purifyString(obj.getType(), 192));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_
                    .error(TopomgrLocalizedMessages.getFormattedString( //$NON-NLS-1$
                            "Jdo.E.9", new Object[] {
                                    "com.seldelor.platform.model.topology.relation.StoredOn",
                                    "type" }),
                            new Exception());
        }

        try {
            // Only the related object's GUID is kept, so matching never depends on the rest of the
            // target's attributes.
            if (obj.hasTarget())
                keys.put("target", (obj.getTarget().getGuid()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_
                    .error(TopomgrLocalizedMessages.getFormattedString( //$NON-NLS-1$
                            "Jdo.E.9", new Object[] {
                                    "com.seldelor.platform.model.topology.relation.StoredOn",
                                    "target" }),
                            new Exception());
        }

        try {
            // Same rule as the target: only the source GUID is stored under "source".
            if (obj.hasSource())
                keys.put("source", (obj.getSource().getGuid()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
            log_
                    .error(TopomgrLocalizedMessages.getFormattedString( //$NON-NLS-1$
                            "Jdo.E.9", new Object[] {
                                    "com.seldelor.platform.model.topology.relation.StoredOn",
                                    "source" }),
                            new Exception());
        }


        // An empty map is possible; sameJdo then reports no match for every record.
        return keys;
    }

    /**
     * Compares two records directly on their stored type, target and source; unlike sameJdo it
     * ignores pending updates, and a null argument is never similar.
     */
    public boolean similarJdo( StoredOnJdo obj ) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;

        if (!notSimilar) {
            // A null type on either record makes them dissimilar, even when both are null.
            if (RelationshipJdo.jdoGettype_(this) != null
                    && RelationshipJdo.jdoGettype_(obj) != null) {
                if (!(RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo
                        .jdoGettype_(obj)))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            try {
                // Target and source nulls on either side also count as dissimilar.
                if (RelationshipJdo.jdoGettarget_(this) != null
                        && RelationshipJdo.jdoGettarget_(obj) != null) {
                    // When both targets are present, their GUIDs decide the match.
                    if (!(getTarget().getGuid().equals((obj.getTarget().getGuid())))) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (AttributeNotSetException ex) {
                // A GUID that cannot be read counts as a difference rather than an error.
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            try {
                if (RelationshipJdo.jdoGetsource_(this) != null
                        && RelationshipJdo.jdoGetsource_(obj) != null) {
                    if (!(getSource().getGuid().equals((obj.getSource().getGuid())))) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            } catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }


        // Similar only if all three comparisons passed.
        if (!notSimilar) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Applies the incoming object's attributes to this record: settles the bidi text format on
     * obj, then lets RelationshipJdo queue the attribute changes.
     */
    public void updateJdoByObj( StoredOn obj, List guidMap, TopologyActionContext ctx, 
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb ) 
            throws MissingKeyException, GuidExistsException {
        Map attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Records that this class took part in the update, on the list held by updateMap.
        classNames.add(StoredOnJdo.OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // When the attribute priority cache exists, the incoming data source and the stored
        // priority info are resolved; otherwise the defaults set above remain.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already processed in this request is not applied a second time; this also
        // stops cycles in the object graph.
        if (processedObjs.contains(obj))
            return;

        try {

            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // A format already stored on the record takes precedence over any format from the
            // incoming object or request.
            if (hasBidiFormat())
                bidiFormat = getBidiFormat();

            // The incoming bidi flag decides where the format comes from; any flag handled below
            // ends the lookup before the request context is consulted.
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2: use the format supplied on the incoming object when the record has none.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat())
                        bidiFormat = obj.getBidiFormat();
                }
                else if (bidiFlag == 1) {
                    // Flag 1: detect the format automatically from the incoming object when the
                    // record has none.
                    endLookup = true;
                    if (bidiFormat == null)
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                }
                else if (bidiFlag == 3
                        || bidiFlag == 4) {
                    // Flags 3 and 4 end the lookup without supplying a format.
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // With no flag, or a flag other than 1 to 4, the request context's format is used if
            // the record has none.
            if (!endLookup) {
                // no bidi flag settled the format, fall back to the request context
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }
                else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // Only a format that passes BiDiEngine verification is kept on obj; anything else,
            // including null, is cleared so the superclass update never sees an invalid value.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            }
            else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");

            // The superclass does the actual attribute comparison and queues changes in updateMap,
            // using attrPriosFromDb for prioritization.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                    attrPriosFromDb);

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$
            // The two declared exceptions are rethrown unchanged; every other failure is wrapped
            // in MissingKeyException.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            if (ex instanceof GuidExistsException)
                throw (GuidExistsException) ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3")); //$NON-NLS-1$
        }
    }

    /**
     * Copies inherited attributes into copyToJdo; this class has no fields of its own to copy.
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {
        super.copyJdo(copyToJdo, updateMap);


        // A target of another class is logged, after the inherited copy has already run.
        if (!(copyToJdo instanceof StoredOnJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$
            return;
        }

        StoredOnJdo jdo = (StoredOnJdo) copyToJdo;

    }

    /**
     * Delegates entirely to RelationshipJdo, since this class holds no references of its own to
     * remove.
     */
    public void removeJdoRefs( TopologyActionContext ctx ) {
        super.removeJdoRefs(ctx);


    }

    /**
     * Same delegation for the variant that records removed GUIDs in removedGuidSet.
     */
    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) 
            throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);


    }

    /**
     * Delegates reference deletion to RelationshipJdo for the same reason.
     */
    public void deleteJdoRefs( TopologyActionContext ctx ) {
        super.deleteJdoRefs(ctx);


    }

    /**
     * Variant of deleteJdoRefs that passes removedGuidSet through to RelationshipJdo.
     */
    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) 
            throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);


    }

    /**
     * Restoring only clears the deleted state; no related records are restored here.
     */
    public void restoreJdo( TopologyActionContext ctx ) {
        this.undelete();


    }

    /**
     * Starts a comparison with a fresh visited-pairs map.
     */
    public ObjectCompareResults compareJdo( BaseJdo other, boolean includeDynamic, boolean includeDeep ) {
        return compareJdo(other, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * Compares this record with other; refMap tracks pairs already compared so reference cycles do
     * not recurse forever.
     */
    public ObjectCompareResults compareJdo( BaseJdo other, boolean includeDynamic, 
            boolean includeDeep, TwoDimensionalMap refMap ) {
        // A pair seen before yields an empty result instead of comparing again.
        if (refMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        }
        // All compared attributes are inherited, so the superclass result is the full result.
        ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);

        try {
            StoredOnJdo obj = (StoredOnJdo) other;

        } catch (Exception ex) {
        }
        return results;
    }

    /**
     * Starts a merge comparison with a fresh visited-pairs map.
     */
    public ObjectCompareResults compareJdoForMerge( BaseJdo other, boolean includeDynamic, 
            boolean includeDeep ) {
        return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge( BaseJdo other, boolean includeDynamic, 
            boolean includeDeep, TwoDimensionalMap refMap ) {
        // Same cycle guard as compareJdo, applied to merge comparisons.
        if (refMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        }
        ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep,
                refMap);

        try {
            StoredOnJdo obj = (StoredOnJdo) other;

        } catch (Exception ex) {
        }
        return results;
    }

    /**
     * True when the store holds a row of this class with this record's GUID and any version other
     * than 0.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter over the persistent fields guid_ and version_, with the GUID bound as a
        // String parameter.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(RelationshipJdo.jdoGetguid_(this));
        // Only whether a single row comes back matters here, not its contents.
        Object obj = runQuerySingle(filter, paramDecl, paramList, StoredOnJdo.class, ctx
                .getPersistenceManager(), true);
        if (obj != null)
            return true;
        return false;
    }

    /**
     * Resolves a class by name, turning ClassNotFoundException into NoClassDefFoundError so the
     * static initializer fails loudly if the class is absent.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Class objects cached on first use by the static initializer.
     */
    static Class storedOnJdoClass;
    static Class relationshipJdoClass;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Metadata arrays for this class's own persistent fields; they are empty because every managed
     * field is inherited.
     */
    private static byte jdoFieldFlags[];
    private static Class jdoFieldTypes[];
    private static String jdoFieldNames[];
    /**
     * Number of fields managed by RelationshipJdo and its superclasses; field numbers below it
     * belong to them.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Registers this class, its (empty) field metadata, its persistent superclass and a prototype
     * instance with the JDO runtime when the class loads.
     */
    static
    {
        // Must run before any field-number check, since all dispatch below compares against this
        // count.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];
        jdoPersistenceCapableSuperclass = relationshipJdoClass != null ? relationshipJdoClass : (relationshipJdoClass = class$("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
        // The prototype is made with the no-argument constructor; JDOImplHelper later calls
        // jdoNewInstance on it to create instances.
        JDOImplHelper.registerClass(storedOnJdoClass != null ? storedOnJdoClass : (storedOnJdoClass = class$("com.seldelor.topomgr.jdo.topology.relation.StoredOnJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new StoredOnJdo());
    }

    /**
     * Creates an instance owned by jdoStateManager and fills its key fields from objectId.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId)
    {
        StoredOnJdo jdo = new StoredOnJdo();
        jdo.jdoStateManager = jdoStateManager;
        // 1 is PersistenceCapable.LOAD_REQUIRED, so field reads go through the state manager until
        // it loads the values.
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    /**
     * Same as above without copying key fields, for instances whose identity is set later.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        StoredOnJdo jdo = new StoredOnJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Adds 0 own fields to the inherited count, so the total equals RelationshipJdo's count.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    /**
     * Field numbers below the inherited count go to the superclass; any other number is invalid
     * for this class. Example: with 20 inherited fields, number 19 is delegated and 20 throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber)
    {
        if(fieldNumber - jdoInheritedFieldCount < 0)
            super.jdoReplaceField(fieldNumber);
        else
            throw new IllegalArgumentException();
    }

    /**
     * Applies jdoReplaceField to each number in order, so an invalid number throws after earlier
     * ones were already replaced.
     */
    public void jdoReplaceFields(int fieldNumbers[])
    {
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);

    }

    /**
     * Same dispatch rule as jdoReplaceField, for providing field values to the state manager.
     */
    public void jdoProvideField(int fieldNumber)
    {
        if(fieldNumber - jdoInheritedFieldCount < 0)
            super.jdoProvideField(fieldNumber);
        else
            throw new IllegalArgumentException();
    }

    /**
     * Provides each listed field in order, stopping at the first invalid number.
     */
    public void jdoProvideFields(int fieldNumbers[])
    {
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);

    }

    /**
     * Copies one inherited field from jdo; this class has no fields of its own to copy.
     */
    protected void jdoCopyField(StoredOnJdo jdo, int fieldNumber)
    {
        if(fieldNumber - jdoInheritedFieldCount < 0)
        {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        } else
        {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Copies the listed fields from other, which must be a StoredOnJdo or the cast fails.
     */
    public void jdoCopyFields(Object other, int fieldNumbers[])
    {
        StoredOnJdo jdo = (StoredOnJdo)other;
        // Both objects must share the same state manager, and it must not be null, before any
        // field is copied.
        if(jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(jdo, fieldNumbers[i]);

    }

    /**
     * jdoPreSerialize runs first so managed fields are loaded before default serialization writes
     * them.
     */
    private void writeObject(ObjectOutputStream stream)
            throws IOException
    {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     * Restores fields by default deserialization only; the result is not attached to any state
     * manager.
     */
    private void readObject(ObjectInputStream stream)
            throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }
}
