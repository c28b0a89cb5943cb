/*
 * Maps a DefinedUsing relationship from the model onto a stored JDO record that is keyed by GUID
 * and version. The persistJdo entry points first get GUID results from the naming utility. They
 * can then merge several master records and correlate GUIDs. Next they look for an existing
 * record, first among the pending changes in a JdoUpdateMap and then in the store, or create a new
 * one. All changes are queued in that map, written in one step, and followed by the GUID alias
 * update. Records are matched on three keys: type, target GUID and source GUID. The class has no
 * persistent fields of its own, so its JDO state-manager methods pass every inherited field index
 * to RelationshipJdo and reject all others.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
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
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Record type for the DefinedUsing relationship that is also PersistenceCapable; every stored
 * attribute it reads or writes belongs to RelationshipJdo.
 */
public class DefinedUsingJdo extends RelationshipJdo implements com.seldelor.platform.model.topology.relation.DefinedUsing, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(DefinedUsingJdo.class);

    /**
     * Model interface name. getClassName returns it, and updateJdoByObj appends it to the
     * updateMap's class-name list.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.DefinedUsing";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new record for the context's version, generating a fresh unique GUID when guid is
     * null. Any exception is logged and not rethrown, so the constructor always returns, even if
     * some fields were left unset.
     */
    public DefinedUsingJdo(Guid guid, TopologyActionContext ctx) {
        super();

        try {
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            // Must follow setGuid because it reads getGuid; a key built from both GUID and version
            // lets one GUID have a separate row per version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Only a session flagged as a regular user is recorded by name; a null session or any
            // other user is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // Copies createdBy, so it has to run after the branch above has set it.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument constructor used by jdoNewInstance and by the static registration below; it
     * assigns no GUID, key or version.
     */
    public DefinedUsingJdo() {
        super();
        setAttrPrioCache();
    }

    /**
     * Returns every record of this class stored under the context's version; excludeSubclass is
     * passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(DefinedUsingJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, but also filtered by the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(DefinedUsingJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Runs the inherited garbage collection for this class, limited to the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(DefinedUsingJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Returns the superclass map as it is, because this class adds no attributes.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        return m;
    }

    /**
     * Uses the type text alone as the display name when type is set and non-empty, for example
     * type "uses" gives "uses". Otherwise it falls back to naming rule 0 and throws
     * AttributeNotSetException if that is empty too. The result goes through purifyString with
     * limit 192, the same limit that getJdoKeys and sameJdoTest apply to the type key.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String text = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasType())
            text += getType();
        else
            attrNotSet = true;
        if (!attrNotSet && (text != null) && !text.equals("")) {
            //if not disabled, add text to name
            name += text;
        } else {
            // With rule 0 as written, a type that is missing or empty also gives an empty rule-0
            // name, so this path ends in the exception below.
            log_.debug("attribute type not set");
            //fall back to naming rule 0
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        return purifyString(name, 192);
    }

    /**
     * Builds type, then ":" plus source GUID, then ":" plus target GUID, each part guarded by a
     * disabled flag. Because disabled is set to true before the source and target steps while
     * disabledExist stays false, those steps only log, and the result is just the type text or an
     * empty string.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String text = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // Uses the same text accumulation as generateDisplayName, so a set type gives the same
        // text here.
        if (hasType())
            text += getType();
        else
            attrNotSet = true;
        //if not disabled or enabled and attr is set
        if (disabled && !disabledExist)
            log_.debug("attribute type is disabled and not set");
        else if ((disabled && disabledExist) || (attrNotSet) || (text == null) || text.equals("")) {
            log_.debug("attribute type not set or null value");
            //if all attrs are not set for any given naming rule, there is an unexpected error
            log_.info("unexpected error: cannot generate displayName");
        } else {
            //if not disabled, add text to name
            name += text;
        }
        // From this point the first branch of each guard is taken, so no source GUID is appended.
        disabled = true;
        if (hasSource())
            text = "" + getSource().getGuid();
        else
            attrNotSet = true;
        //if not disabled or enabled and attr is set
        if (disabled && !disabledExist)
            log_.debug("attribute source is disabled and not set");
        else if ((disabled && disabledExist) || (attrNotSet) || (text == null) || text.equals("")) {
            log_.debug("attribute source not set or null value");
            //if all attrs are not set for any given naming rule, there is an unexpected error
            log_.info("unexpected error: cannot generate displayName");
        } else {
            //if not disabled, add text to name
            name += ":" + text;
        }
        // Same as for source: the target part only produces a debug log.
        disabled = true;
        if (hasTarget())
            text = "" + getTarget().getGuid();
        else
            attrNotSet = true;
        //if not disabled or enabled and attr is set
        if (disabled && !disabledExist)
            log_.debug("attribute target is disabled and not set");
        else if ((disabled && disabledExist) || (attrNotSet) || (text == null) || text.equals("")) {
            log_.debug("attribute target not set or null value");
            //if all attrs are not set for any given naming rule, there is an unexpected error
            log_.info("unexpected error: cannot generate displayName");
        } else {
            //if not disabled, add text to name
            name += ":" + text;
        }
        return name;
    }

    /**
     * Convenience entry point that passes a fresh, empty source-token map, so the token-to-GUID
     * mappings collected during the call are not returned to the caller.
     */
    public static DefinedUsingJdo persistJdo(com.seldelor.platform.model.topology.relation.DefinedUsing obj, TopologyActionContext ctx)
       throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.DefinedUsing, TopologyActionContext)");
        DefinedUsingJdo returnValue = null;

        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.DefinedUsing, TopologyActionContext)");

        return returnValue;
    }

    /**
     * Order matters here. First GUID results are computed, then multiple masters are merged and
     * GUIDs correlated, then the object tree is persisted into updateMap. Only after that is the
     * store written and, last, the GUID aliases updated. Any failure in guid computation,
     * merging or correlation is logged and reported as a MissingKeyException, so nothing is
     * persisted from a null or partial guidMap.
     */
    public static DefinedUsingJdo persistJdo(com.seldelor.platform.model.topology.relation.DefinedUsing obj, Map stknGuidMap, TopologyActionContext ctx)
       throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.DefinedUsing, Map, TopologyActionContext)");

        // Naming utility used to compute the GUID results that every later step relies on.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Filled by computeGuidResults; nothing else in this method reads it, and 13 is only the
        // initial capacity.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Collects every pending change in one place: merge results, new records, and field
        // updates. Nothing reaches the store until updatePersistentStore.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // guidMap is a List, despite its name. Helpers such as getTopGuid, getMasterGuid and
            // getGuidResult find obj's entry in it.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            //
            // Ensure we only merge if Reconciliation Enhancements are enabled
            // and merging has been enabled
            //
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                //
                // Check if there are multiple masters, and if so merge them
                //
                List masterGuids = getGuidMasters(obj, guidMap);

                // Merging happens only with two or more masters; with none or one, the GUID list
                // is left alone.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // Create a transient JDO (TJDO) for each master
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Inserting at index i keeps masterJdos in step with masterGuids; an entry
                        // can be null and is skipped in the merge loop.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // determine which CI is the durable CI to merge into
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable master can be chosen, the GUID list is not reordered and
                    // nothing is merged.
                    if (durableJdo != null) {
                    // Removing the durable record means the loop below merges only the other
                    // masters into it.
                    masterJdos.remove(durableJdo);
                    // move the durable GUID to the front of the GUID list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Remove and then insert, so the durable GUID appears once and first in the
                    // list from getGuidList; for example [g2, g1, g3] with durable g1 becomes [g1,
                    // g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // merge
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each merge is queued in updateMap rather than written, so it is
                            // stored together with the rest of this call's changes.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            //
            // Ensure we only do this if Guid Aliasing is enabled
            //
            if (props.getTopomgrGuidAliasing()) {
                // Correlation runs only when GUID aliasing is enabled, the same flag that controls
                // updateGuids after the store write.
                correlateGuids(guidMap, ctx.getVersion());
            }

        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Walks the object tree with a fresh processed-object set, sharing updateMap and
        // stknGuidMap with the merge step above.
        DefinedUsingJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Writes all queued changes. It has to come before updateGuids, which works on the stored
        // rows through a separate JDBC connection.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        // the GUID update runs on a plain JDBC connection
        if (props.getTopomgrGuidAliasing()) {
            // Takes the JDBC connection from the persistence manager; it is closed in the finally
            // block even if updateGuids throws, and a failure to close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.DefinedUsing, Map, TopologyActionContext)");

        return jdo;
    }

    /**
     * Core worker. It finds or creates the record for obj, registers it in updateMap, queues
     * attribute changes through updateJdoByObj, and then looks the record up again to return it.
     * An existing record is handled in one of three ways by its class: this class or a subclass is
     * updated in place; a superclass is morphed into a new DefinedUsingJdo with the same GUID and
     * key; any other class is only logged.
     */
    public static DefinedUsingJdo persistJdo(com.seldelor.platform.model.topology.relation.DefinedUsing obj,
       List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // No existing record means a new one with the top GUID; without a top GUID no record
            // can be keyed, hence MissingKeyException.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            DefinedUsingJdo jdo = new DefinedUsingJdo(masterGuid, ctx);
            try {
                // stknGuidMap maps each source token to a Guid and uses the key "" for a Set of
                // GUIDs from objects without a token. For example, two token-less objects with G1
                // and G2 leave "" mapped to {G1, G2}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else if (stknGuidMap.containsKey("")) {
                    Set guids = (Set) stknGuidMap.get("");
                    guids.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guids);
                } else {
                    Set guids = new HashSet();
                    guids.add(masterGuid);
                    stknGuidMap.put("", guids);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Registering the new record before updateJdoByObj lets findJdo, which searches
            // updateMap first, find it by GUID during nested processing and the final lookup,
            // instead of building a second record.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // A no-op entry still registers the existing record in updateMap, so later findJdo
            // calls in the same run find it there.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Stored per-attribute priority data is passed to updateJdoByObj, where it is parsed
            // to decide attribute prioritization.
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
                    Set guids = (Set) stknGuidMap.get("");
                    guids.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guids);
                } else {
                    Set guids = new HashSet();
                    guids.add(existingJdo.getGuid());
                    stknGuidMap.put("", guids);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }


            // A record previously marked deleted is revived by a queued update of the deleted
            // field.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            // A smaller priority number replaces a larger one. For example, stored 5 and incoming
            // 3 queues 3, while incoming 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // True when the existing record is this class or a subclass of it, so it can be
            // updated directly.
            if (DefinedUsingJdo.class.isAssignableFrom(existingJdo.getClass())) {

                try {
                    ((DefinedUsingJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is refreshed only in this branch, and only when it differs from the
                // request's run id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(DefinedUsingJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                DefinedUsingJdo jdo;
                try {
                    jdo = new DefinedUsingJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Copies the inherited fields first, then lets morphJdo queue the replacement in
                // updateMap, and only then applies the incoming attributes to the new record.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // A record of an unrelated class is left as it is; the lookup below then finds it,
                // and the cast fails.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "DefinedUsingJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        DefinedUsingJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looks the record up again so the caller gets the instance now registered in
            // updateMap, which after a morph is the new record.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (DefinedUsingJdo) bjdo;
        } catch (ClassCastException ex) {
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
        // A missing result triggers findJdoTest, which logs each key mismatch for diagnosis; the
        // method then returns null.
        if ((objToReturn == null) || !(objToReturn instanceof DefinedUsingJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"DefinedUsingJdo"}));
        }
        return objToReturn;
    }

    /**
     * Same behaviour as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different
     * order.
     */
    public static DefinedUsingJdo persistJdo3(com.seldelor.platform.model.topology.relation.DefinedUsing obj, TopologyActionContext ctx, Map stknGuidMap)
       throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.DefinedUsing, TopologyActionContext, Map");

        DefinedUsingJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.DefinedUsing, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * Returns null when the model object carries no GUID or reading it fails; otherwise looks the
     * record up by that GUID.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.relation.DefinedUsing obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || (obj.getGuid() == null))
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Store-only lookup that computes its own GUID results and does not search updateMap. A failed
     * computation or lookup gives null. A missing master GUID gives null when a top GUID exists,
     * and MissingKeyException when neither exists.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.relation.DefinedUsing obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if ((masterGuid == null)) {
            if ((getTopGuid(guidMap, obj) == null))
                throw new MissingKeyException();
            return null;
        }
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }

    /**
     * Looks for a record by GUID: first a linear scan of updateMap's records for the top GUID,
     * then a store lookup by the master GUID. An entry whose GUID cannot be read is logged and
     * skipped. A missing top GUID throws MissingKeyException; a missing master GUID returns null.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.DefinedUsing obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {

        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if ((masterGuid == null))
            return null;

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Searches by key at this class level first, then through RelationshipJdo. MissingKeyException
     * is rethrown with this class name only when both levels throw it. If only the superclass
     * lookup throws, the result is null.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.DefinedUsing obj,
       TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        BaseJdo jdo;

        // try to locate the JDO in the calling hierarchy
        boolean missingKey = false;
        try {
            // A MissingKeyException here is recorded rather than thrown, so the superclass lookup
            // still gets a chance.
            jdo = findSpecificJdo(obj, ctx, updateMap);
            // if exists, return it
            if (jdo != null) return jdo;
        } catch (MissingKeyException mkex) { missingKey = true; }

        // not exists, try the inherited classes
        try {
            jdo = RelationshipJdo.findJdo(obj, ctx, updateMap);
            return jdo;
        } catch (MissingKeyException mkex) {
            // if the key was missing above, then return the missing key
            if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.relation.DefinedUsing");
        }
        return null;
    }

    /**
     * Matches pending DefinedUsingJdo records in updateMap against obj's type, target and source
     * keys through sameJdo, then falls back to the store through getJdo.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.relation.DefinedUsing obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {

        Map objKeys = null;

        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if ((j instanceof DefinedUsingJdo)) {
                    if (((DefinedUsingJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        } finally {
            // The key map is cleared in finally, so it is emptied whether a match is returned or
            // an exception leaves the method.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /**
     * Diagnostic version of findJdo that goes through sameJdoTest, which logs every key mismatch
     * it finds.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.relation.DefinedUsing obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {

        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Scans pending records with sameJdoTest, then falls back to the same store lookup as
     * findSpecificJdo.
     */
    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.relation.DefinedUsing obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (((j instanceof com.seldelor.platform.model.topology.relation.DefinedUsing)) && ((DefinedUsingJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return null;
    }

    /**
     * Returns true only when all three keys are present in objKeys and equal this record's latest
     * value. findLatestValue returns the newest pending update in updateMap, or the given stored
     * value when there is none. Checks run in the order type, target, source and stop at the first
     * mismatch or missing key.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.relation.DefinedUsing obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        if (notSame == false) {
            if (objKeys.get("type") != null) {
                String objVal = (String) objKeys.get("type");
                // Type is compared with stringCompare against the stored type read directly from
                // the field.
                String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                // value not passed on the object
                notSame = true;
            }
        }
        if (notSame == false) {
            if (objKeys.get("target") != null) {
                Guid objVal = (Guid) objKeys.get("target");
                Guid defaultVal = null;

                // An unset target leaves the default null, so only a pending update in updateMap
                // can supply a value to match.
                try {
                    defaultVal = getTarget().getGuid();
                } catch (AttributeNotSetException ex) {
                }

                Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                }
            } else {
                // value not passed on the object
                notSame = true;
            }
        }
        if (notSame == false) {
            if (objKeys.get("source") != null) {
                Guid objVal = (Guid) objKeys.get("source");
                Guid defaultVal = null;

                // Same default handling as for target above.
                try {
                    defaultVal = getSource().getGuid();
                } catch (AttributeNotSetException ex) {
                }

                Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                }
            } else {
                // value not passed on the object
                notSame = true;
            }
        }
        if (!notSame) return true;

        return false;
    }

    /**
     * Unlike sameJdo, an attribute not set on obj is skipped rather than counted as a mismatch,
     * while a failure to read an attribute counts as one. Each mismatch is logged with a new
     * Exception so the log includes a stack trace.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.relation.DefinedUsing obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {
        boolean notSame = false;
        if (notSame == false) {
            try {
                if (obj.hasType()) {
                    // Purified with limit 192 so the comparison matches the key form built by
                    // getJdoKeys.
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.relation.DefinedUsing", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.DefinedUsing", "type"}), new Exception());
                notSame = true;
            }
        }
        try {
            if ((notSame == false) && obj.hasTarget()) {
                Guid objVal = obj.getTarget().getGuid();
                Guid defaultVal = null;

                try {
                    defaultVal = getTarget().getGuid();
                } catch (AttributeNotSetException ex) {
                }

                Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.relation.DefinedUsing", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.DefinedUsing", "target"}), new Exception());
            notSame = true;
        }
        try {
            if ((notSame == false) && obj.hasSource()) {
                Guid objVal = obj.getSource().getGuid();
                Guid defaultVal = null;

                try {
                    defaultVal = getSource().getGuid();
                } catch (AttributeNotSetException ex) {
                }

                Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.relation.DefinedUsing", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.DefinedUsing", "source"}), new Exception());
            notSame = true;
        }
        if (!notSame) return true;

        return false;
    }

    /**
     * Builds the key map used by sameJdo, with only the attributes set on obj: type purified to
     * 192 characters, and target and source as GUIDs. A read failure is logged and that key is
     * left out, which sameJdo then treats as not the same.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.relation.DefinedUsing obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasType()) {
                keys.put("type", purifyString(obj.getType(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.DefinedUsing", "type"}), new Exception());
        }
        try {
            if (obj.hasTarget()) {
                keys.put("target", obj.getTarget().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.DefinedUsing", "target"}), new Exception());
        }
        try {
            if (obj.hasSource()) {
                keys.put("source", obj.getSource().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.relation.DefinedUsing", "source"}), new Exception());
        }
        return keys;
    }

    /**
     * Compares the stored fields of two records directly, without updateMap. A null argument, a
     * null field on either side, or an unreadable GUID all make the result false.
     */
    public boolean similarJdo(DefinedUsingJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (notSimilar == false) {
            if ((RelationshipJdo.jdoGettype_(this) == null) || (RelationshipJdo.jdoGettype_(obj) == null)) {
                notSimilar = true;
            } else if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))) {
                notSimilar = true;
            }
        }

        if (notSimilar == false) {
            try {
                if ((RelationshipJdo.jdoGettarget_(this) == null) || (RelationshipJdo.jdoGettarget_(obj) == null)) {
                    notSimilar = true;
                } else if (!this.getTarget().getGuid().equals(obj.getTarget().getGuid())) {
                    notSimilar = true;
                }
            } catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }

        if (notSimilar == false) {
            try {
                if ((RelationshipJdo.jdoGetsource_(this) == null) || (RelationshipJdo.jdoGetsource_(obj) == null)) {
                    notSimilar = true;
                } else if (!this.getSource().getGuid().equals(obj.getSource().getGuid())) {
                    notSimilar = true;
                }
            } catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }
        if (!notSimilar) return true;

        return false;
    }

    /**
     * Adds this class name to updateMap and computes data-source priority information. It returns
     * early for an object already processed, resolves the bidirectional text format for obj, and
     * then passes the real update to the superclass. Other exceptions are turned into
     * MissingKeyException.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.relation.DefinedUsing obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
       throws MissingKeyException, GuidExistsException {

        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid();
        // Stays -99999 and the map stays empty when apc_ is null.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }


        // Comes after the priority lookups but before any change, so an object already in
        // processedObjs gets no further updates in this run.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // The stored record's format comes first. Flag 2 then falls back to obj's own format,
            // and flag 1 to automatic detection. Flags 3 and 4 set bidiTransform to false. With no
            // flag, or any other value, the request context's format is used, and a context
            // without one also sets bidiTransform to false.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if ((bidiFormat == null) && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((bidiFlag == 3) || (bidiFlag == 4)) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }

            // Only a format that passes verifyBiDiFormatValue is written to obj; otherwise obj's
            // format is set to null before the superclass update runs.
            if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException are rethrown as they are; any other
            // exception becomes MissingKeyException, so callers see only the two declared types.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException) ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * The superclass copies every inherited field; this class has none to add, and a target of
     * another class only produces an error log after that copy.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof DefinedUsingJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        DefinedUsingJdo jdo = (DefinedUsingJdo) copyToJdo;
    }


    /**
     * Plain delegations to the superclass, since this class holds no references of its own.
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

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring a record only clears its deleted state through undelete.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * Starts a comparison with an empty map of pairs already compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already present in refMap returns an empty result instead of being compared
        // again.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        // All compared fields are inherited, so the superclass result is returned whether or not o
        // is of this class.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {
            DefinedUsingJdo obj = (DefinedUsingJdo) o;

            return results;
        } catch (Exception ex) {
            return results;
        }
    }

    /**
     * Merge-oriented comparison built the same way as compareJdo, with the same refMap check and
     * superclass delegation.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {
            DefinedUsingJdo obj = (DefinedUsingJdo) o;

            return results;
        } catch (Exception ex) {
            return results;
        }
    }

    /**
     * True when the store holds a record of this class with the same GUID and a version other than
     * 0. The GUID is read straight from the field and bound as guidParam.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(RelationshipJdo.jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, DefinedUsingJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    private final static long serialVersionUID = 8995190216766360129L;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so the static initializer can load
     * classes by name without a checked exception.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    //--------------------------------------------------------------
    // field names
    //--------------------------------------------------------------
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    static Class relationshipJdoClass;
    static Class definedUsingJdoClass;

    static {
        // The inherited count has to be set first, because every field-index method below
        // subtracts it to decide which indexes belong to the superclass.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
        // Loads the superclass once and caches it in relationshipJdoClass.
        jdoPersistenceCapableSuperclass = (relationshipJdoClass != null) ? relationshipJdoClass : (relationshipJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));

        // The name, type and flag arrays are empty because this class declares no persistent
        // fields.
        jdoFieldNames = new String[0];
        //--------------------------------------------------------------
        // field types
        //--------------------------------------------------------------
        jdoFieldTypes = new Class[0];
        //--------------------------------------------------------------
        //  Field flags(persistent, transactional etc) for each field
        //--------------------------------------------------------------
        jdoFieldFlags = new byte[]{};
        // Registers this class with JDOImplHelper, together with its superclass and a prototype
        // made by the no-argument constructor, so the JDO runtime can create instances and look up
        // field metadata.
        JDOImplHelper.registerClass((definedUsingJdoClass != null) ? definedUsingJdoClass : (definedUsingJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.relation.DefinedUsingJdo")),
           jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DefinedUsingJdo());
    }

    //--------------------------------------------------------------
    // State Manager related methods
    //--------------------------------------------------------------
    //------------------------------------------------------------------------
    // newInstance methods
    //------------------------------------------------------------------------
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        // New instance bound to the given state manager, with key fields taken from the object id.
        DefinedUsingJdo result = new DefinedUsingJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above but without an object id, so no key fields are set.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        DefinedUsingJdo result = new DefinedUsingJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    //-----------------------------------------------------------------
    // Return the number of managed fields in this class
    //-----------------------------------------------------------------
    protected static int jdoGetManagedFieldCount() {
        // Zero fields of its own, so the total is the superclass count.
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    //------------------------------------------------------------------------
    // ReplaceField methods
    //-------------------------------------------------------------------------
    public void jdoReplaceField(int index) {
        // Only indexes below the inherited count are valid. For example, with 12 inherited fields
        // index 5 goes to the superclass and index 12 throws IllegalArgumentException.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) // inherited fields are handled by the superclass
            super.jdoReplaceField(index);
        else
            throw new IllegalArgumentException();
    }

    /**
     * Applies jdoReplaceField to each index in turn, so one invalid index throws after the earlier
     * ones were replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    //------------------------------------------------------------------------
    // ProvideField methods
    //-------------------------------------------------------------------------
    public void jdoProvideField(int index) {
        // Same index rule as jdoReplaceField.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) // inherited fields are handled by the superclass
            super.jdoProvideField(index);
        else
            throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    //------------------------------------------------------------------------
    // copyField methods
    //-------------------------------------------------------------------------
    protected void jdoCopyField(DefinedUsingJdo obj, int index) {
        // Same index rule; copying is done by the superclass.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {   // inherited fields are handled by the superclass
            super.jdoCopyField(obj, index);
        } else
            throw new IllegalArgumentException();
    }

    /**
     * Both instances must share the same non-null state manager; a mismatch throws
     * IllegalArgumentException and no manager at all throws IllegalStateException.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        DefinedUsingJdo other = (DefinedUsingJdo) obj;
        if (other.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
        if (this.jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(other, fieldNumbers[i]);
        }
    }


    //------------------------------------------------------------------------
    // Serializiation Methods
    //------------------------------------------------------------------------
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // jdoPreSerialize lets the JDO runtime load managed fields before the default
        // serialization writes them.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException,     java.lang.ClassNotFoundException {
        // Default deserialization only; no state manager is reattached here.
        in.defaultReadObject();
    }

}
