/*
 * Stores and finds LoadBalances relationship records through JDO, keeping one record per identity
 * of type, source and target. The main persistJdo entry first works out the candidate GUIDs with
 * the naming utility. When both reconciliation switches are on and several master records match,
 * it merges them into one durable record. It then finds or creates the record, collecting every
 * change in a JdoUpdateMap that updatePersistentStore applies at the end. Lookups check the
 * pending update map before the store, so records created earlier in the same call are found. The
 * class adds no persistent fields of its own, so all JDO field plumbing passes to RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.LoadBalances;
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
 * A relationship record whose identity is its type string plus the GUIDs of its source and target,
 * as compared in sameJdo, sameJdoTest and similarJdo.
 */
public class LoadBalancesJdo extends RelationshipJdo implements LoadBalances, PersistenceCapable {

    /**
     * The serialization identifier is fixed, so instances written through writeObject below still
     * read back through readObject after the class is rebuilt.
     */
    private static final long serialVersionUID = 7994509569220338047L;

    private static Logger log_ = LogFactory.getLogger(LoadBalancesJdo.class);

    /**
     * The model interface name that this record stands for; getClassName returns it, and it goes
     * into error messages and into the MissingKeyException thrown by findJdo.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.LoadBalances";

    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new record bound to the context's version; a null guid gets a freshly generated id.
     * Any exception is logged and swallowed, so a failed step leaves the object partly set up
     * instead of failing the caller.
     */
    public LoadBalancesJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The guid must be set first, because constructPk reads it back through getGuid() to
            // build the key.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user's session name is recorded as creator; with no session context
            // or a non-regular user the creator is "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // The new record starts with last-modified-by equal to the creator, timed at
            // construction.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Both constructors end with setAttrPrioCache, so instances made through the
            // no-argument path also get it.
            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * This constructor sets no guid, key or version; jdoNewInstance and the static registration
     * below use it, and there the state manager supplies the field values.
     */
    public LoadBalancesJdo() {
        setAttrPrioCache();
    }

    /**
     * Returns every record of this class at the context's version; excludeSubclass is passed
     * through unchanged to the shared query.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(LoadBalancesJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but also limited to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(LoadBalancesJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    /**
     * Passes this class and the context's version to the shared garbage-collection routine.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(LoadBalancesJdo.class, ctx.getVersion(), ctx);
    }

    @Override
    public Map getAllAttributes() {

        Map attributes = super.getAllAttributes();
        return attributes;

    }

    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;

        // The empty-string concatenation turns the type into a String; an unset type marks the
        // attribute as missing so the fallback is taken.
        if (hasType()) {
            value = "" + getType();
        } else {
            attrNotSet = true;
        }

        if (!attrNotSet && value != null && !value.equals("")) {
            name = name + value;
        } else {
            log_.debug("attribute type not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // Every returned name passes through purifyString with a limit of 192, the same limit
        // applied to the type key in getJdoKeys and sameJdoTest.
        return purifyString(name, 192);
    }

    /**
     * Builds the name from type, source GUID and target GUID, with ":" before the source and the
     * target parts. Each part goes through the same three-way check: disabled-and-absent only
     * logs, unset or empty logs, and only otherwise is the value appended.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;

        // attrNotSet is set here and is not cleared afterwards, so a missing type also steers the
        // later source and target checks into their logging branches.
        if (hasType()) {
            value = "" + getType();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute type is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + value;
        }

        // disabled is true from here on while disabledExist stays false, so the source check takes
        // its first branch and only writes a debug log.
        disabled = true;

        if (hasSource()) {
            value = "" + getSource().getGuid();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute source is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + value;
        }

        // The same setting applies to the target check, which likewise takes the
        // disabled-and-absent branch.
        disabled = true;

        if (hasTarget()) {
            value = "" + getTarget().getGuid();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute target is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + value;
        }

        return name;
    }

    /**
     * Convenience form of persistJdo that starts with a fresh, empty source-token map, so GUIDs
     * recorded for tokens are not seen by the caller.
     */
    public static LoadBalancesJdo persistJdo(com.seldelor.platform.model.topology.relation.LoadBalances obj,
            TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.LoadBalances, TopologyActionContext)");

        LoadBalancesJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.LoadBalances, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Main persist path. It computes GUID results and may merge duplicate masters, then finds or
     * creates the record through the six-argument overload. It applies all gathered changes with
     * updatePersistentStore and, with aliasing on, writes the GUID aliases over a JDBC connection.
     */
    public static LoadBalancesJdo persistJdo(com.seldelor.platform.model.topology.relation.LoadBalances obj,
            Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.LoadBalances, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // dependencyMap is filled by computeGuidResults and then dropped; only the returned
        // GuidResult list is kept.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation switches are on and more than one master
            // GUID matches; with zero or one master nothing is merged.
            if (props.getReconciliationEnhancementsEnabled()
                    && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; (i < masterGuids.size()); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Each master is loaded by GUID and stored at its own index, so masterJdos
                        // lines up with masterGuids; a master that cannot be loaded leaves a null
                        // slot, which the merge loop below skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo
                            = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // remove chosen jdo from collection
                    masterJdos.remove(durableJdo);

                    // make sure the durable guid is first in the guid list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting keeps the durable GUID in the list once. If it was
                    // not in the list, the remove does nothing and the GUID is simply placed at
                    // the head.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // merge other masters into chosen
                    for (int i = 0; (i < masterJdos.size()); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Each other master is merged into the durable one at depth 0, and the
                            // resulting changes go into the same updateMap that is stored below.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            // Aliasing relates the computed GUIDs before the record is looked up, so the lookups
            // below see the correlated set.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            // Any Throwable from GUID computation, merging or correlation becomes a
            // MissingKeyException carrying the Jdo.E.4 message. Nothing in updateMap has been
            // stored yet when this happens.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A new processedObjs set is started here, so objects are tracked once per top-level
        // persist call.
        LoadBalancesJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
                updateMap, stknGuidMap);
        // All pending new, no-op and primitive updates, including those from merging, are written
        // in this one step after the record has been found or created.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {

            // The connection comes from the Kodo persistence manager and is closed in the finally
            // block; a failure while closing is only logged.
            Connection conn
                    = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.LoadBalances, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Finds the record for obj, or creates one under the top GUID, applies the object's
     * attributes, and returns whatever findJdo then reports for the object. All changes are queued
     * in updateMap; nothing is written here.
     */
    public static LoadBalancesJdo persistJdo(com.seldelor.platform.model.topology.relation.LoadBalances obj,
                                                List guidMap, TopologyActionContext ctx, Set processedObjs,
                                                JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        // Stays null for a new record; only an existing record supplies stored attribute
        // priorities to updateJdoByObj.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            Guid masterGuid = getTopGuid(guidMap, obj);

            // No top GUID means the object has no usable naming key, so creation is refused.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            LoadBalancesJdo jdo = new LoadBalancesJdo(masterGuid, ctx);

            try {
                // An object with a source token maps that token to its GUID, and a later object
                // with the same token overwrites it. Objects without a token share a Set under the
                // "" key. For example, two tokenless objects with GUIDs g1 and g2 give "" -> {g1,
                // g2}. The map therefore holds both Guid and Set values.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new record is entered in updateMap before its attributes are applied, so nested
            // lookups made during updateJdoByObj find it through findJdo's scan of pending
            // records.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else { // existing jdo found for this obj, so update the jdo with
            // changed attributes from obj
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));


            if (existingJdo != null) {
                // Stored attribute priorities are read only when the record has them, and are
                // handed on to updateJdoByObj.
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                    }
                }

            }

            try {
                // Same source-token bookkeeping as in the new-record branch, using the existing
                // record's GUID.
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
            catch (AttributeNotSetException anpex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anpex);
            }

            // A record found again after deletion is revived by queueing deleted = false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "deleted", new Boolean(false)));
            }
            // keep the lowest priority value (i.e. the highest priority) seen for the CI
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // For example, a stored priority of 5 and a request priority of 2 queue an update
                // to 2, while a request priority of 7 leaves 5 unchanged.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "priority", new Integer(ctx.getRequestContext().getPriority())));
            }


            // The existing record is this class or a subclass of it, so the object's attributes
            // are applied in place.
            if (LoadBalancesJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((LoadBalancesJdo) existingJdo).updateJdoByObj(obj,
                            guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is queued for update only when it differs, so records seen again in
                // the same run get no extra update.
                if ((existingJdo.getRunId() != ctx.getRequestContext().getRunId())) {
                    // update runid
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                            "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            }
            else {
                // this is the morphing case. The jdo was created by a super class, we need to morph this
                // jdo into the jdo corresponding to the obj's class.
                if (existingJdo.getClass().isAssignableFrom(LoadBalancesJdo.class)) {
                    // The stored record belongs to a superclass. A LoadBalancesJdo with the same
                    // GUID and primary key is built, the old record's fields are copied into it,
                    // morphJdo records the switch in updateMap, and the object's attributes are
                    // then applied to the new record.
                    log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());
                    LoadBalancesJdo jdo = null;
                    try {
                        jdo = new LoadBalancesJdo(existingJdo.getGuid(), ctx);
                        jdo.setPk(existingJdo.getPk());
                    }
                    catch (AttributeNotSetException ex) {
                        // A missing GUID or key on the stored record stops the morph with
                        // MissingKeyException.
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }

                    existingJdo.copyJdo(jdo, updateMap);
                    morphJdo(existingJdo, jdo, updateMap);

                    try {
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                stknGuidMap, attrPriosFromDb);
                    }
                    catch (GuidExistsException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }

                }
                else {
                    try {
                        // The stored record belongs to a class unrelated to this one. The clash is
                        // only logged with Jdo.E.19, naming the GUID and both classes, and no
                        // update is queued for it.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                new Object[]{existingJdo.getGuid().toString(), "LoadBalancesJdo",
                                         existingJdo.getClass().getName()}));
                    }
                    catch (AttributeNotSetException ex) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }

                    // unrelated class with the same guid is only reported
                }
            }
        }

        // findJdo is run again against the now-updated map, so the new, update and morph paths
        // share one exit that returns whatever the map or store now holds for the object.
        LoadBalancesJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // The cast fails when the GUID belongs to a record of another class; the handler then
            // throws GuidExistsException, or only logs when the GUID cannot be read and null is
            // returned.
            objToReturn = (LoadBalancesJdo) bjdo;
        }
        catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException( existingJdo.getGuid(), existingJdo );
            }
            catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }

        }
        // With no usable result, findJdoTest runs only for its logging, since sameJdoTest logs
        // each key mismatch; then Jdo.E.6 is logged and null is returned.
        if (objToReturn == null|| ! (objToReturn instanceof LoadBalancesJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"LoadBalancesJdo"}));
        }

        return objToReturn;
    }

    /**
     * Same as the three-argument persistJdo, taking the source-token map as its last argument.
     */
    public static LoadBalancesJdo persistJdo3(com.seldelor.platform.model.topology.relation.LoadBalances obj,
            TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.LoadBalances, TopologyActionContext, Map");

        LoadBalancesJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.LoadBalances, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * Looks up by the object's own GUID only, without naming rules; an object without a GUID, or
     * one whose GUID cannot be read, gives null.
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.relation.LoadBalances obj,
            TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Computes the GUID results afresh and loads the master record. With no master GUID it throws
     * MissingKeyException only when there is no top GUID either; otherwise it returns null, which
     * means the object has a key but no stored record yet. Any failure while computing or loading
     * is logged and gives null.
     */
    public static BaseJdo getJdo(com.seldelor.platform.model.topology.relation.LoadBalances obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                    ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Requires a top GUID and throws MissingKeyException without one. It first returns any pending
     * record in updateMap whose GUID equals the top GUID, then falls back to loading the master
     * GUID's record, and returns null when there is no master.
     */
    public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.LoadBalances obj,
            List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object "+obj+" with GUID "+guid);

        Set updatedJdos = updateMap.getJdos();

        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo) iter.next();

            try {
                // A pending record whose GUID cannot be read is logged and skipped, and the scan
                // goes on.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.LoadBalances obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean missingKey = false;

        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.findJdo(obj, ctx,
                    updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(LoadBalancesJdo.OBJECT_CLASS_NAME);
            }
        }
        return null;
    }

    /**
     * Builds the key map from obj, returns the first pending LoadBalancesJdo that sameJdo accepts,
     * and otherwise falls back to getJdo's GUID-based load. The key map is created per call and
     * emptied in the finally block, even when getJdo throws.
     */
    public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.relation.LoadBalances obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        Map objKeys = null;

        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);

            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo) iter.next();

                if (j instanceof LoadBalancesJdo) {
                    if (((LoadBalancesJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }
            else {
                return null;
            }
        }
        finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic variant of the key lookup that uses sameJdoTest, which logs every mismatch, and
     * falls back to RelationshipJdo.findJdoTest when nothing is found.
     */
    public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.relation.LoadBalances obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }
        else {
            return com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.findJdoTest(obj, ctx, updateMap);
        }
    }

    public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.relation.LoadBalances obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();

        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo) iter.next();

            if (j instanceof com.seldelor.platform.model.topology.relation.LoadBalances) {
                if (((LoadBalancesJdo) j).sameJdoTest(obj, ctx, updateMap)) {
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
     * Returns true only when keys holds all of type, target and source and each equals this
     * record's latest value. findLatestValue prefers a value pending in updateMap over the stored
     * field. For example, keys {type: "x", target: g1} with no source entry give false. Checks
     * stop at the first mismatch; the type is compared with stringCompare and the GUIDs with
     * equals.
     */
    public boolean sameJdo(com.seldelor.platform.model.topology.relation.LoadBalances obj, Map keys,
            TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;

        if (!notSame) {
            if (keys.get("type") != null) {
                String objVal = (String) keys.get("type");
                String jdoVal = (String) findLatestValue(this, "type",
                        jdoGettype_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (keys.get("target") != null) {
                Guid objVal = (Guid) keys.get("target");
                Guid defaultVal = null;

                // An unset target leaves the default null, so unless updateMap holds a pending
                // target the comparison against the key's non-null GUID fails.
                try {
                    defaultVal = getTarget().getGuid();
                }
                catch (AttributeNotSetException ex) {
                }

                Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (keys.get("source") != null) {
                Guid objVal = (Guid) keys.get("source");
                Guid defaultVal = null;

                try {
                    defaultVal = getSource().getGuid();
                }
                catch (AttributeNotSetException ex) {
                }

                Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        if (!notSame) { // if equal ok:
            return true;
        }

        return false;
    }

    /**
     * Unlike sameJdo, an attribute that obj does not have is skipped instead of counting as a
     * mismatch. For example, an object with only a matching type gives true. Each mismatch is
     * logged with Jdo.E.8 and a new Exception for its stack trace, and an unreadable attribute
     * counts as a mismatch logged with Jdo.E.9.
     */
    public boolean sameJdoTest(com.seldelor.platform.model.topology.relation.LoadBalances obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasType() == true) {
                    // The incoming type goes through the same purifyString limit of 192 as in
                    // getJdoKeys, so both lookups compare the same form of the value.
                    String objVal = (String) purifyString(((String) obj.getType()), 192);
                    String jdoVal = (String) findLatestValue(this, "type",
                            jdoGettype_(this), updateMap);

                    if (!stringCompare( ((String) objVal), ((String) jdoVal))) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString
                                ("Jdo.E.8", new Object[]{LoadBalancesJdo.OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{LoadBalancesJdo.OBJECT_CLASS_NAME, "type"}), new Exception());

                notSame = true;
            }
        }
        try {
            if (!notSame) {
                if (obj.hasTarget() == true) {
                    Guid objVal = (Guid) obj.getTarget().getGuid();
                    Guid defaultVal = null;

                    try {
                        defaultVal = getTarget().getGuid();
                    }
                    catch (AttributeNotSetException ex) {
                    }

                    Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);

                    if (!objVal.equals(jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString
                                ("Jdo.E.8",
                                        new Object[]{LoadBalancesJdo.OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{LoadBalancesJdo.OBJECT_CLASS_NAME, "target"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame) {
                if (obj.hasSource() == true) {
                    Guid objVal = (Guid) obj.getSource().getGuid();
                    Guid defaultVal = null;

                    try {
                        defaultVal = getSource().getGuid();
                    }
                    catch (AttributeNotSetException ex) {
                    }

                    Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);

                    if (!objVal.equals(jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString
                                ("Jdo.E.8",
                                        new Object[]{LoadBalancesJdo.OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                    }
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{LoadBalancesJdo.OBJECT_CLASS_NAME, "source"}), new Exception());
            notSame = true;
        }

        if (!notSame) { // if equal ok:
            return true;
        }
        else { // if not equal check next jdo
            return false;
        }
    }

    /**
     * Collects up to three keys, type, target and source, taking only attributes the object has
     * set. An attribute that cannot be read is logged and left out, which makes sameJdo report
     * not-same for that object.
     */
    public static Map getJdoKeys(com.seldelor.platform.model.topology.relation.LoadBalances obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        try {
            if (obj.hasType() == true) {
                keys.put("type", purifyString(((String) obj.getType()), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{LoadBalancesJdo.OBJECT_CLASS_NAME, "type"}), new Exception());
        }

        try {

            if (obj.hasTarget() == true) {
                keys.put("target", obj.getTarget().getGuid());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{LoadBalancesJdo.OBJECT_CLASS_NAME, "target"}), new Exception());
        }

        try {

            if (obj.hasSource() == true) {
                keys.put("source", obj.getSource().getGuid());
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{LoadBalancesJdo.OBJECT_CLASS_NAME, "source"}), new Exception());
        }

        return keys;
    }

    /**
     * Compares two records directly by their raw fields through the jdoGet accessors, with no
     * pending values from an update map. Type, target and source must be non-null on both sides
     * and equal. For example, equal types and targets with a null source on one side give false.
     */
    public boolean similarJdo(LoadBalancesJdo obj) {
        if (obj == null) {
            return false; // jdo is null
        }

        boolean notSimilar = false;
        if (!notSimilar) { // test similar type...
            if ( (jdoGettype_(this) != null) && (jdoGettype_(obj) != null)) {
                if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
                    notSimilar = true;
                }
            }
            else { // one or both were null
                notSimilar = true;
            }
        }

        if (!notSimilar) { // also test target (could fail because this is not a
            // set attribute)
            try {
                if ( (jdoGettarget_(this) != null) && (jdoGettarget_(obj) != null)) {
                    if (!getTarget().getGuid().equals(obj.getTarget().getGuid())) {
                        notSimilar = true;
                    }
                }
                else { // one or both were null
                    notSimilar = true;
                }
            }
            catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }

        if (!notSimilar) { // also test source (could fail because this is not a
            // set attribute)
            try {
                if ( (jdoGetsource_(this) != null) && (jdoGetsource_(obj) != null)) {
                    if (!getSource().getGuid().equals(obj.getSource().getGuid())) {
                        notSimilar = true;
                    }
                }
                else { // one or both were null
                    notSimilar = true;
                }
            }
            catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }

        if (!notSimilar) { // jdos are similar
            return true;
        }
        else { // jdos are not similar
            return false;
        }
    }

    /**
     * Applies obj to this record once per processed set. It appends the class name to the update
     * map's list, on each call that reaches that point, resolves the bidi format and stores it on
     * obj, then hands the update to RelationshipJdo. Checked exceptions keep their type; anything
     * else becomes MissingKeyException.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.relation.LoadBalances obj,
                               List guidMap, TopologyActionContext ctx, Set processedObjs,
                               JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {

        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();

        classNames.add("com.seldelor.platform.model.topology.relation.LoadBalances");

        Guid mssGuid = ctx.getMssGuid();

        // This sentinel stays in place when apc_ is null, and the map of stored attribute sources
        // then stays empty.
        int incomingDataSourceId = -99999;

        HashMap attrsAndDataSourcesInDb = new HashMap();

        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs is skipped entirely, so nothing on it is changed
        // twice in one persist call.
        if (!processedObjs.contains(obj)) {
            try

            {
                String bidiFormat = null;
                boolean endLookup = false;
                boolean bidiTransform = true; // true by default...

                // The record's own bidi format comes first. Flag 2 falls back to the object's
                // format and flag 1 to automatic detection. Flags 3 and 4 end the lookup without a
                // format. With no flag, or any other flag value, the request context's format is
                // used. For example, no record format, flag 2 and object format "F" give "F".
                if (hasBidiFormat()) {
                    bidiFormat = getBidiFormat();
                }

                if (obj.hasBidiFlag()) { // use the object's bidi flag
                    int bidiFlag = obj.getBidiFlag();

                    if (bidiFlag == 2) {
                        endLookup = true;
                        // use the bidi format specified at the topomgr level if
                        // set, otherwise use obj biDi format:
                        if ( (bidiFormat == null)
                                && obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                    else if (bidiFlag == 1) {
                        endLookup = true;

                        if (bidiFormat == null) {
                            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        }
                    }
                    else if ( (bidiFlag == 3)
                            || (bidiFlag == 4)) {
                        endLookup = true;
                        bidiTransform = false;
                    }
                }

                // Reached with no bidi flag, or with a flag value other than 1 to 4.
                if (! endLookup) { // no bidi flag; use bidi format from context if set...
                    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                    if (ctxBidiFormat == null) {
                        bidiTransform = false;
                    }
                    else if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }

                // The resolved format is written back onto the incoming object, and a missing or
                // invalid one is cleared, so the parent update sees only a verified value or null.
                if ( (bidiFormat != null)
                        && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                    obj.setBidiFormat(bidiFormat);
                }
                else { // no valid format: clear it
                    obj.setBidiFormat(null);
                }

                log_.debug("Prioritization: updateJdoByObj calling super update.");
                super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap, attrPriosFromDb);
            }
            catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
                // MissingKeyException and GuidExistsException are rethrown unchanged. Any other
                // exception is replaced by a MissingKeyException with the Jdo.E.3 message, and the
                // original appears only in the log.
                if (ex instanceof MissingKeyException) {
                    throw (MissingKeyException) ex;
                }
                else if (ex instanceof GuidExistsException) {
                    throw (GuidExistsException) ex;
                }
                else {
                    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
                }
            }
        }
    }

    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof LoadBalancesJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        LoadBalancesJdo jdo = (LoadBalancesJdo) copyToJdo;

    }

    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {

        super.removeJdoRefs(ctx);
    }

    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);

    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {

        super.deleteJdoRefs(ctx);

    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    @Override
    public void restoreJdo(TopologyActionContext ctx) {

        undelete();
    }

    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean missingAttrsOk, boolean includeClassDiffs) {
        return compareJdo(o, missingAttrsOk, includeClassDiffs, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean missingAttrsOk, boolean includeClassDiffs, TwoDimensionalMap refMap) {
        // A pair already recorded returns a new result for the pair without comparing again, which
        // stops cycles between records that refer to each other.
        if (refMap.get(this, o) != null) {// handle circular refs
            return new ObjectCompareResults(this, o);
        }

        // All attribute differences come from RelationshipJdo, since this class adds no attributes
        // to compare.
        ObjectCompareResults results = super.compareJdo(o, missingAttrsOk,includeClassDiffs, refMap);

        try{
			LoadBalancesJdo obj = (LoadBalancesJdo) o;
            
        }
        catch (Exception cex) {
            // hide cast error, which will happen when comparing classes with uncommon attrs
        }

        return results;
    }

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean missingAttrsOk, boolean includeClassDiffs) {
        return compareJdoForMerge(o, missingAttrsOk, includeClassDiffs, new TwoDimensionalMap());
    }

    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean missingAttrsOk, boolean includeClassDiffs, TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) { // handle circular refs
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, missingAttrsOk,includeClassDiffs, refMap);

        try{
			LoadBalancesJdo obj = (LoadBalancesJdo) o;
            
        }
        catch (Exception cex) {
            // hide cast error, which will happen when comparing classes with uncommon attrs
        }

        return results;
    }

    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        final String filter = "guid_ == guidParam && version_ != 0";
        final String paramDecl = "java.lang.String guidParam";
        final List paramList = new Vector();
        paramList.add(jdoGetguid_(this));

        BaseJdo instance = null;

        instance = runQuerySingle(filter, paramDecl, paramList,
                LoadBalancesJdo.class, ctx.getPersistenceManager(), true);

        return(instance != null);
    }

//{{JDO_CODE
    static Class relationshipJdoClass;
    /**
     * Caches the Class object for this class, filled on first use by the static registration
     * below.
     */
    static Class loadBalancesJdoClass;
    /**
     * This class declares no managed fields, so every field index below this inherited count
     * belongs to RelationshipJdo, and any other index has no field.
     */
    private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
    /**
     * Resolves the persistent superclass by name and caches it in relationshipJdoClass for the
     * registration call.
     */
    private static Class jdoPersistenceCapableSuperclass = relationshipJdoClass != null ? relationshipJdoClass : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));

    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so the lookup can be
     * used in static field initializers.
     */
    static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager sm, Object o) {
        LoadBalancesJdo inst = new LoadBalancesJdo();
        inst.jdoStateManager = sm;
        inst.jdoFlags = 1;
        inst.jdoCopyKeyFieldsFromObjectId(o);
        return inst;
    }

    @Override
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        LoadBalancesJdo inst = new LoadBalancesJdo();
        inst.jdoStateManager = sm;
        inst.jdoFlags = 1;
        return inst;
    }

    /**
     * Zero fields of its own plus the parent's count, so subclasses number their fields after
     * RelationshipJdo's.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    @Override
    public void jdoReplaceField(int index) {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(index);
            return;
        }
        switch (index - jdoInheritedFieldCount) {
            default :
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoReplaceFields(int[] index) {
        for (int i = 0; i < index.length; i++) {
            jdoReplaceField(index[i]);
        }
    }

    @Override
    public void jdoProvideField(int index) {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (index - jdoInheritedFieldCount) {
            default :
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoProvideFields(int[] index) {
        for (int i = 0; i < index.length; i++) {
            jdoProvideField(index[i]);
        }
    }

    /**
     * Copies one field from another instance, with the same index routing; only inherited indexes
     * succeed.
     */
    protected void jdoCopyField(LoadBalancesJdo obj, int index) {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(obj, index);
            return;
        }
        switch (index - jdoInheritedFieldCount) {
            default :
                throw new IllegalArgumentException();
        }
    }

    @Override
    public void jdoCopyFields(Object obj, int[] index) {
        LoadBalancesJdo tmp = (LoadBalancesJdo) obj;
        if (tmp.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < index.length; i++) {
            jdoCopyField(tmp, index[i]);
        }
    }

    /**
     * Empty, as are the type and flag arrays below, because this class adds no persistent fields.
     */
    private static String[] jdoFieldNames = {  };

    private static Class[] jdoFieldTypes = {  };

    private static byte[] jdoFieldFlags = {  };

    static {
        // Runs when the class loads and registers its field metadata, superclass and a prototype
        // instance with JDOImplHelper. The field arrays are declared above this block, so they are
        // already set when it runs, and building the prototype also calls setAttrPrioCache.
        JDOImplHelper.registerClass(loadBalancesJdoClass != null ? loadBalancesJdoClass : (loadBalancesJdoClass =classForName("com.seldelor.topomgr.jdo.topology.relation.LoadBalancesJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new LoadBalancesJdo());
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs before defaultWriteObject, letting the state manager prepare the
        // managed fields before they are written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Restores fields through default deserialization only, with no further steps.
        in.defaultReadObject();
    }

    //}}JDO_CODE
}
