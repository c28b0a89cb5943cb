/*
 * Stores, finds and compares the configured-using relationship in the JDO store, adding type,
 * source and target matching on top of RelationshipJdo. The two- and three-argument persistJdo
 * compute guid results through the naming utility, may merge several master objects into one
 * durable object, and may correlate guids. They then call the six-argument persistJdo, which looks
 * for an existing JDO (first in the pending JdoUpdateMap, then in the store) and creates, updates
 * or morphs one while queuing changes. updatePersistentStore then flushes those changes. One
 * JdoUpdateMap and one source-token map are threaded through each call chain, so objects queued
 * earlier in a request are found before the store is queried. The static block and jdo* methods
 * register the class with the JDO runtime; the class declares no managed fields of its own, so
 * every field index is handed to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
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

public class ConfiguredUsingJdo extends RelationshipJdo implements ConfiguredUsing, PersistenceCapable {

    private static final long serialVersionUID = -2197180923776430272L;

    private static Logger log_ = LogFactory.getLogger(ConfiguredUsingJdo.class);

    /**
     * Returned by getClassName, added to the update map's class names in updateJdoByObj, and used
     * as the message when both lookups in the three-argument findJdo report missing keys.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.ConfiguredUsing";

    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Any exception in these steps is printed and logged but not rethrown, so the caller always
     * receives an object, possibly only partly initialised.
     */
    public ConfiguredUsingJdo(Guid guid_, TopologyActionContext ctx) {

        try {

            // A null guid means the caller has no identity yet, so a fresh unique id is used;
            // otherwise the given guid is kept so the object matches its computed identity.
            if (guid_ == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid_);
            }

            // The primary key is built from the guid and the context version, and version, run id
            // and priority all come from the same context, so the new object belongs to the
            // current request.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // The session user is recorded only for a regular user; no session context or any
            // other kind of session gives "system".
            if (ctx.getSessionContext() != null
                    && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }

            // A new object starts with last-modified equal to creator and the current wall-clock
            // time in milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();

        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument form used by jdoNewInstance and by the static registration; guid, key and the
     * other fields stay unset until the JDO runtime or a caller fills them.
     */
    public ConfiguredUsingJdo() {
        setAttrPrioCache();
    }

    /**
     * Delegates to the inherited query with this class and the context version; excludeSubclass is
     * passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ConfiguredUsingJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but also restricts the query to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(ConfiguredUsingJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collection is done by the inherited routine, scoped to this class and the context
     * version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(ConfiguredUsingJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * The superclass map is returned as is, because this class adds no attributes of its own.
     */
    public Map getAllAttributes() {

        Map attributes = super.getAllAttributes();

        return attributes;
    }

    /**
     * The type text alone is the normal display name. For example, a type of "jdbc" gives "jdbc".
     * If type is unset or its text is empty, the naming-rule fallback is tried. An empty fallback
     * result raises AttributeNotSetException. Either way the name is passed through purifyString
     * with 192 before it is returned.
     */
    public String generateDisplayName()
            throws AttributeNotSetException {

        log_.debug("generateDisplayName() start");

        String name = "";
        String text = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");

        boolean disabled = false;

        disabled = false;

        // String concatenation turns the type value into text. An unset type sets attrNotSet
        // instead, which forces the fallback below.
        if (hasType()) {
            Object typeValue;
            
                typeValue = ConfiguredUsingJdo.this.getType();
            
            text = text + typeValue;

        } else {
            attrNotSet = true;
        }

        // Both conditions must hold to use the type: it must be set and its text must be
        // non-empty.
        if ((!attrNotSet) && (text != null && !text.equals(""))) {
            name = name + text;
        } else {
            log_.debug("attribute type not set");
            // Fall back to the naming rule built from type, source and target
            name = generateDisplayNameWithNamingRule0();
            if ((name == null) || (name.equals(""))) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException(
                        "DisplayName cannot be generated.");
            }
        }
        return purifyString(name, 192);
    }

    /**
     * Builds a name in three steps, type then source then target, each of which either appends a
     * piece or only logs. Text and attrNotSet carry over between steps. Because of this, an unset
     * type also makes the later checks see attrNotSet as true.
     */
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String text = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledInModel = false;

        // Process attribute "type"
        disabled = false;
        // When type is set, its text becomes the first piece of the name, and the second branch
        // below leaves the name empty for an unset or empty type.
        if (hasType()) {
            Object value;

            value = ConfiguredUsingJdo.this.getType();

            text = text + value;
        } else {
            attrNotSet = true;
        }

        if (disabled && (!disabledInModel)) {
            log_.debug("attribute type is disabled and not set");
        } else if ((disabled && disabledInModel) || (attrNotSet) || (text == null || text.equals(""))) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + text;
        }

        // Process attribute "source"
        disabled = true;
        if (hasSource()) {
            Object value;

            // The source guid is still read and turned into text when a source is present, even
            // though the disabled branch below does not use it.
            value = ConfiguredUsingJdo.this.getSource().getGuid();

            text = "" + value;
        } else {
            attrNotSet = true;
        }

        if (disabled && (!disabledInModel)) {
            log_.debug("attribute source is disabled and not set");
        } else if ((disabled && disabledInModel) || (attrNotSet) || (text == null || text.equals(""))) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + text;
        }

        // Process attribute "target"
        disabled = true;
        if (hasTarget()) {
            Object value;

            value = ConfiguredUsingJdo.this.getTarget().getGuid();

            text = "" + value;
        } else {
            attrNotSet = true;
        }

        if (disabled && (!disabledInModel)) {
            log_.debug("attribute target is disabled and not set");
        } else if ((disabled && disabledInModel) || (attrNotSet) || (text == null || text.equals(""))) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + text;
        }

        return name;
    }

    /**
     * Convenience entry that supplies a new, empty source-token map. Mappings collected during the
     * call are therefore not visible to the caller.
     */
    public static ConfiguredUsingJdo persistJdo(
            ConfiguredUsing obj,
            TopologyActionContext ctx)
            throws AccessException,
            MissingKeyException,
            GuidExistsException {

        log_.debug("ENTRY: " + "persistJDO(" + "com.seldelor.platform.model.topology.relation.ConfiguredUsing" + ", TopologyActionContext)");
        ConfiguredUsingJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  " + "persistJDO(" + "com.seldelor.platform.model.topology.relation.ConfiguredUsing" + ", TopologyActionContext)");
        return returnValue;
    }

    /**
     * Main entry for storing one object. Guid results are computed first. Optional merge and
     * guid-correlation steps follow. The six-argument persistJdo then queues all changes in a
     * local JdoUpdateMap, which updatePersistentStore flushes in a single pass before guid
     * aliasing rows are updated.
     */
    public static ConfiguredUsingJdo persistJdo(
            ConfiguredUsing obj,
            Map stknGuidMap,
            TopologyActionContext ctx)
            throws AccessException,
            MissingKeyException,
            GuidExistsException {

        log_.debug("ENTRY: " + "persistJDO(" + "com.seldelor.platform.model.topology.relation.ConfiguredUsing" + ", Map, TopologyActionContext)");
        ConfiguredUsingJdo result = null;

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Filled by computeGuidResults as a side result and not used after that call.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // The computed guid results drive every later lookup: getTopGuid, getMasterGuid and
            // getGuidResult all read from this list.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // First check if the hooks for the reconciliation enhancement are on
            if (props.getReconciliationEnhancementsEnabled()
                    && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);

                // A single master, or none, means there is nothing to merge.
                if (masterGuids == null || masterGuids.size() <= 1) {
                    // no need to do anything
                } else {
                    // Identify the durable object, then merge the other masters into it
                    ArrayList<BaseJdo> masterJdos = new ArrayList<BaseJdo>();
                    // Each master guid is loaded from the store. An entry may be null when no JDO
                    // exists for that guid, and such entries are skipped in the merge loop below.
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // MergeUtility picks which master survives. A null choice skips the merge
                    // entirely, leaving guidMap as it was computed.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    // Remove the durable jdo from the list to prevent self-merge
                    masterJdos.remove(durableJdo);

                    // The guid of the durable jdo has to be the first guid in the list
                    // when the persistence code's findJdo() is executed
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Find the durableGuid and delete it from the list, if it exists
                    guids.remove(durableGuid);
                    // Now add it at the beginning of the list
                    guids.add(0, durableGuid);

                    // Merge each remaining master into the durable one
                    for (int i = 0; i < masterJdos.size(); i++) {
                        // Merges are queued into the same updateMap that the later persist and
                        // flush use, so merged changes are written together with this object's
                        // changes.
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            // Correlation happens before the persist step, while the guid aliasing write happens
            // after the flush below.
            if (props.getTopomgrGuidAliasing()) {
                // Correlate the guids so that we can find them easily later
                correlateGuids(guidMap, ctx.getVersion());
            }

        } catch (Throwable ex) {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processedObjs set is created for each top-level call and passed down through
        // nested updates, where updateJdoByObj uses it to stop at objects it has already seen.
        result = persistJdo(obj,
                guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Update PS
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        //Update guid aliasing data - if it is turned on
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The JDBC connection is taken from the Kodo persistence manager and closed in
            // finally. A failure in updateGuids still propagates, while a failure to close is only
            // logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception e) {
                    log_.error("Unexpected error", e);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  " + "persistJDO(" + "com.seldelor.platform.model.topology.relation.ConfiguredUsing" + ", Map, TopologyActionContext)");
        return result;
    }

    /**
     * Finds or creates the JDO for obj. New objects are queued as JdoNewUpdate and existing ones
     * as JdoNoOpUpdate. Attribute changes are applied through updateJdoByObj. Finally the JDO is
     * looked up again so that the returned object is the one held in updateMap. Nothing is written
     * to the store here; that happens when the caller flushes updateMap.
     */
    public static ConfiguredUsingJdo persistJdo(
            ConfiguredUsing obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap)
            throws AccessException,
            MissingKeyException,
            GuidExistsException {

        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // 1. Find the object locally (check the datastore using the id
        // dependencies

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {

            // With no existing JDO, the top guid becomes the identity of the new object, and its
            // absence is a missing-key error.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                        new Object[]{obj}));
                throw new MissingKeyException();
            }

            // This is a new object
            ConfiguredUsingJdo jdo = new ConfiguredUsingJdo(masterGuid, ctx);

            try {

                // Objects that have a source token map token to guid. Objects without one share a
                // Set kept under the "" key. For example, two tokenless objects with guids A and B
                // leave "" mapped to {A, B}.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {

                    if (stknGuidMap.containsKey("")) {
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

            } catch (AttributeNotSetException ex) {
                // sourceToken not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new JDO is put in updateMap before its attributes are applied, so any findJdo
            // against this map during or after the update, including the final lookup in this
            // method, finds it by guid.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {

                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {

            // Registering the existing JDO with a no-op update makes it findable in updateMap in
            // the same way as a new one.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null) {
                // The stored attribute priorities, when present, are passed to updateJdoByObj so
                // incoming values can be weighed against the data sources recorded in the
                // database.
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: "
                                + attrPriosFromDb);
                    }
                }
            }

            try {

                // Same token bookkeeping as for a new object, but using the guid of the JDO
                // already stored.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {

                    if (stknGuidMap.containsKey("")) {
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

            } catch (AttributeNotSetException ex) {
                // sourceToken not set
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Seeing a deleted object again queues an undelete by resetting the deleted flag to
            // false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                        "deleted", new Boolean(false)));
            }

            //Pick up priority
            if (ctx.getRequestContext().getPriority()
                    < existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo,
                        "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            // If the object is the right type...
            if (ConfiguredUsingJdo.class.isAssignableFrom(existingJdo.getClass())) {

                try {

                    ((ConfiguredUsingJdo) existingJdo).updateJdoByObj(obj,
                            guidMap, ctx,
                            processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                if (existingJdo.getRunId()
                        != ctx.getRequestContext().getRunId()) {

                    updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo,
                            "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(
                    ConfiguredUsingJdo.class)) {
                // Need to create a new object of the new type
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                ConfiguredUsingJdo jdo;

                try {

                    jdo
                            = new ConfiguredUsingJdo(
                            existingJdo.getGuid(), ctx);
                    // The constructor built a key from the guid and the context version, so the
                    // stored key is copied over it to keep the same identity as the object being
                    // replaced.
                    jdo.setPk(existingJdo.getPk());

                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                try {

                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                            updateMap, stknGuidMap, attrPriosFromDb);

                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

            } else {
                // An unrelated type under the same guid is only logged here. The lookup below then
                // finds that JDO, the cast fails, and the method ends with GuidExistsException.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.19",
                            new Object[]{
                                existingJdo.getGuid().toString(),
                                "ConfiguredUsingJdo",
                                existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        ConfiguredUsingJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {

            // The second lookup returns whatever updateMap now holds for the top guid: the new
            // object, the updated one, or the morphed replacement.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);

            objToReturn = (ConfiguredUsingJdo) bjdo;

        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try {
                bjdo.getGuid();
                // The existing JDO's guid is reported in GuidExistsException. The inner catch logs
                // it and rethrows it to the caller.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException aex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // A null result is logged as an error and returned as null rather than thrown.
        if (objToReturn == null) {

            if (!(objToReturn instanceof ConfiguredUsingJdo)) {

                bjdo = findJdoTest(obj, ctx, updateMap);

            }

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[]{"ConfiguredUsingJdo"}));

        }

        return objToReturn;
    }

    /**
     * Same as the three-argument persistJdo, with the context before the map. The caller's map
     * receives every source-token mapping collected during the call.
     */
    public static ConfiguredUsingJdo persistJdo3(
            ConfiguredUsing obj,
            TopologyActionContext ctx,
            Map stknGuidMap)
            throws AccessException,
            MissingKeyException,
            GuidExistsException {

        log_.debug("ENTRY: " + "persistJdo3(" + "com.seldelor.platform.model.topology.relation.ConfiguredUsing" + ", TopologyActionContext, Map");
        ConfiguredUsingJdo returnValue = null;

        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  " + "persistJdo3(" + "com.seldelor.platform.model.topology.relation.ConfiguredUsing" + ", TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Returns null when obj has no guid, when the guid is null, or when reading it raises
     * AttributeNotSetException, which is logged. Otherwise the inherited guid lookup decides.
     */
    public static BaseJdo getJdoByGuid(ConfiguredUsing obj, TopologyActionContext ctx) {

        try {

            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }

            return getJdoByGuid(obj.getGuid(), ctx);

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }

    /**
     * Looks up the stored JDO by master guid. A failure to compute guid results returns null. No
     * master guid but a top guid also returns null, meaning nothing is stored yet. Neither guid
     * raises MissingKeyException. Errors from the store lookup are logged and give null.
     */
    public static BaseJdo getJdo(ConfiguredUsing obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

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

        if (masterGuid == null) {

            masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                throw new MissingKeyException();
            }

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
     * The pending JDOs are scanned one by one for the top guid. JDOs whose guid is unset are
     * logged and skipped. Only when none matches is the store consulted through the master guid,
     * and a missing master gives null.
     */
    public static BaseJdo findJdo(ConfiguredUsing obj, List guidMap,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();

        BaseJdo j = null;

        while (iter.hasNext()) {

            j = (BaseJdo) iter.next();

            try {

                if (!(j.getGuid().equals(guid))) {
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
     * Lookup by key attributes rather than by guid. findSpecificJdo runs first, then the
     * RelationshipJdo lookup. MissingKeyException is raised only when both report missing keys; if
     * only one does, the result is that of the other lookup, possibly null.
     */
    public static BaseJdo findJdo(ConfiguredUsing obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        BaseJdo jdo = null;

        boolean missingKey = false;

        try {

            jdo = findSpecificJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }

        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {

            jdo = RelationshipJdo.findJdo(obj, ctx, updateMap);

        } catch (MissingKeyException mkex) {

            if (missingKey) {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            }

            jdo = null;
        }

        return jdo;
    }

    /**
     * Builds the key map of obj once, then tests each pending ConfiguredUsingJdo with sameJdo
     * before falling back to getJdo in the store. The finally block empties the key map even when
     * a lookup throws.
     */
    public static BaseJdo findSpecificJdo(ConfiguredUsing obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        BaseJdo j;
        BaseJdo jdo;
        Map objKeys = null;

        try {
            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext()) {

                j = (BaseJdo) iter.next();

                if ((j instanceof ConfiguredUsingJdo)
                        && ((ConfiguredUsingJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }

            return null;

        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Same order as the three-argument findJdo, but it uses sameJdoTest, which logs every
     * mismatch, and it lets MissingKeyException from either lookup propagate.
     */
    public static BaseJdo findJdoTest(ConfiguredUsing obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        BaseJdo jdo;

        jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }

        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Matches pending JDOs against obj attribute by attribute through sameJdoTest, then falls back
     * to the store lookup in getJdo.
     */
    public static BaseJdo findSpecificJdoTest(ConfiguredUsing obj,
            TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        BaseJdo j;
        BaseJdo jdo;

        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {

            j = (BaseJdo) iter.next();

            if ((j instanceof ConfiguredUsing)
                    && ((ConfiguredUsingJdo) j).sameJdoTest(obj, ctx, updateMap)) {

                return j;
            }
        }

        jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * Returns true only when type, target and source are all present in objKeys and each equals
     * the JDO's latest value. A key missing from objKeys counts as a mismatch, so an object
     * without a source never matches. Checks stop at the first mismatch.
     */
    public boolean sameJdo(ConfiguredUsing obj, Map objKeys,
            TopologyActionContext ctx, JdoUpdateMap updateMap) {

        boolean notSame = false;

        // 1 for attribute Type
        if (!notSame) {
            if (objKeys.get("type") != null) {

                String objVal = (String) objKeys.get("type");
                // findLatestValue is given the stored value as a default, so a value queued in
                // updateMap for "type" takes precedence. For example, a pending "x" is compared
                // even when "y" is stored.
                String defaultVal = RelationshipJdo.jdoGettype_(this);

                String jdoVal
                        = (String) findLatestValue(
                        this, "type", defaultVal, updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }

            } else {
                notSame = true;
            }
        }

        // 2 for attribute Target
        if (!notSame) {
            if (objKeys.get("target") != null) {

                Guid objVal = (Guid) objKeys.get("target");
                // defaultVal stays null when this JDO has no target. In that case only a value
                // queued in updateMap can match.
                Guid defaultVal = null;
                try {
                    defaultVal = getTarget().getGuid();
                } catch (AttributeNotSetException atx) {
                }

                Guid jdoVal
                        = (Guid) findLatestValue(
                        this, "target", defaultVal, updateMap);

                // objVal cannot be null here because of the check above.
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
                }

            } else {
                notSame = true;
            }
        }

        // 3 for attribute Source
        if (!notSame) {
            if (objKeys.get("source") != null) {

                Guid objVal = (Guid) objKeys.get("source");
                Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                } catch (AttributeNotSetException atx) {
                }

                Guid jdoVal
                        = (Guid) findLatestValue(
                        this, "source", defaultVal, updateMap);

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
     * Unlike sameJdo, an attribute that obj does not have is skipped and counts as matching. For
     * example, an object with only a matching type returns true. Each mismatch is logged with a
     * new Exception for its stack trace, and an AttributeNotSetException makes the result false.
     */
    public boolean sameJdoTest(ConfiguredUsing obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {

        boolean notSame = false;

        // 1 for attribute Type
        if (!notSame) {
            try {
                if (obj.hasType()) {

                    // Purified with 192, as getJdoKeys does, so both comparison paths see the same
                    // form of the incoming type.
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal
                            = (String) findLatestValue(
                            this, "type", RelationshipJdo.jdoGettype_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;

                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[]{
                                    "com.seldelor.platform.model.topology.relation.ConfiguredUsing",
                                    jdoVal,
                                    objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[]{"com.seldelor.platform.model.topology.relation.ConfiguredUsing", "type"}), new Exception());
                notSame = true;
            }
        }

        // 2 for attribute Target
        try {
            if (!notSame) {
                if (obj.hasTarget()) {

                    Guid objVal = obj.getTarget().getGuid();

                    Guid defaultVal = null;
                    try {
                        defaultVal = getTarget().getGuid();
                    } catch (AttributeNotSetException atx) {
                    }

                    Guid jdoVal
                            = (Guid) findLatestValue(
                            this, "target", defaultVal, updateMap);

                    if (!objVal.equals(jdoVal)) {
                        notSame = true;

                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[]{
                                    "com.seldelor.platform.model.topology.relation.ConfiguredUsing",
                                    jdoVal,
                                    objVal}), new Exception());
                    }
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.relation.ConfiguredUsing", "target"}), new Exception());
            notSame = true;
        }

        // 3 for attribute Source
        try {
            if (!notSame) {
                if (obj.hasSource()) {

                    Guid objVal = obj.getSource().getGuid();

                    Guid defaultVal = null;
                    try {
                        defaultVal = getSource().getGuid();
                    } catch (AttributeNotSetException atx) {
                    }

                    Guid jdoVal
                            = (Guid) findLatestValue(
                            this, "source", defaultVal, updateMap);

                    if (!objVal.equals(jdoVal)) {
                        notSame = true;

                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[]{
                                    "com.seldelor.platform.model.topology.relation.ConfiguredUsing",
                                    jdoVal,
                                    objVal}), new Exception());
                    }
                }

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.relation.ConfiguredUsing", "source"}), new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Holds only the attributes obj actually has: type purified with 192, and target and source as
     * guids. An attribute that fails to read is logged and left out, and sameJdo then treats the
     * missing key as a mismatch.
     */
    public static Map getJdoKeys(
            ConfiguredUsing obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap) {

        // 1 for attribute Type
        Map keys = new HashMap(13);

        try {
            if (obj.hasType()) {
                keys.put("type", purifyString(obj.getType(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.relation.ConfiguredUsing", "type"}), new Exception());
        }

        // 2 for attribute Target

        try {
            if (obj.hasTarget()) {
                keys.put("target", obj.getTarget().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.relation.ConfiguredUsing", "target"}), new Exception());
        }

        // 3 for attribute Source
        try {
            if (obj.hasSource()) {
                keys.put("source", obj.getSource().getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{"com.seldelor.platform.model.topology.relation.ConfiguredUsing", "source"}), new Exception());
        }

        return keys;
    }

    /**
     * Compares two JDOs directly through the field accessors, without consulting pending updates.
     * A null argument, or a null type, target or source on either side, gives false. For example,
     * two JDOs with equal types but one lacking a source are not similar.
     */
    public boolean similarJdo(ConfiguredUsingJdo obj) {

        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {
            if (!(RelationshipJdo.jdoGettype_(this) == null
                    || RelationshipJdo.jdoGettype_(obj) == null)) {
                if (!(RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj)))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            try {
                if (!(RelationshipJdo.jdoGettarget_(this) == null
                        || RelationshipJdo.jdoGettarget_(obj) == null)) {
                    // Targets are compared by guid. An unset guid on either side raises
                    // AttributeNotSetException, which the catch treats as not similar.
                    if (!(this.getTarget().getGuid().equals(obj.getTarget().getGuid()))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (AttributeNotSetException atx) {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            try {
                if (!(RelationshipJdo.jdoGetsource_(this) == null
                        || RelationshipJdo.jdoGetsource_(obj) == null)) {
                    if (!(this.getSource().getGuid().equals(obj.getSource().getGuid()))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            } catch (AttributeNotSetException atx) {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        return false;
    }

    /**
     * Records this class name in updateMap, gathers prioritization inputs, settles the bidi format
     * on obj, and leaves the actual attribute update to the superclass. Exceptions are normalised
     * into MissingKeyException or GuidExistsException.
     */
    public void updateJdoByObj(
            ConfiguredUsing obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap,
            String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {

        updateMap.getAttrsThatWereSet();

        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);

        // Prioritization
        // incomingDataSourceId stays -99999 unless attribute prioritization is active
        Guid mssGuid = ctx.getMssGuid();
        // When apc_ is null, incomingDataSourceId stays -99999 and the data-source map stays
        // empty, and both are computed but not passed on in this method.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb;
        attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Break any cycles
        if (processedObjs.contains(obj)) {
            return;
        }

        try {

            // Determine the bidi format from the object's bidi flag,
            // or else from the request context
            String bidiFormat = null;
            int bidiFlag;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // A format already stored on this JDO takes priority over anything the flag or the
            // context supplies.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            // Flag 2 uses obj's format when the JDO has none. Flag 1 runs automatic detection when
            // the JDO has none. Flags 3 and 4 end the lookup with bidiTransform false. Any other
            // flag, or no flag, falls through to the request context.
            if (obj.hasBidiFlag()) {
                bidiFlag = obj.getBidiFlag();

                // The bidi format is set explicitly on the object
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } // Attempt to detect bidi format
                else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) {
                        // Attempt to determine the bidi format of this object
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3
                        || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // No format from the flag: use the one from the request context
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false; // will use default format
                } else {
                    // select the context bidi format, if the bidi format has not yet
                    // been determined
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }

            // At this point, we should have the bidiFormat appropriately selected.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");

            super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                    updateMap, stknGuidMap, attrPriosFromDb);

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString(
                        "Jdo.E.3"));
            }
        }
    }

    /**
     * Inherited fields are copied by the superclass before the type check. A target of another
     * type therefore still receives them, and the error is only logged.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof ConfiguredUsingJdo)) {

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        ConfiguredUsingJdo jdo = (ConfiguredUsingJdo) copyToJdo;

    }

    /**
     * Removal and deletion of references are left entirely to RelationshipJdo, because this class
     * adds no fields of its own.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {

        super.removeJdoRefs(
                ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {

        super.removeJdoRefs(
                ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {

        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {

        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restoring only clears the deleted state through undelete.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        undelete();
    }

    /**
     * Starts a comparison with an empty map of pairs already visited.
     */
    public ObjectCompareResults compareJdo(
            BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep) {

        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(
            BaseJdo otherJdo,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {

        // A pair already in refMap returns a result object for the pair without comparing it
        // again, which stops recursion when JDOs refer to each other.
        if (refMap.get(this, otherJdo) != null) {
            return new ObjectCompareResults(this, otherJdo);
        }

        // All compared fields are inherited, so the superclass result is returned unchanged.
        ObjectCompareResults results = super.compareJdo(otherJdo, includeDynamic, includeDeep, refMap);

        try {
            ConfiguredUsingJdo obj = (ConfiguredUsingJdo) otherJdo;
        } catch (Exception ex) {
        }

        return results;
    }

    /**
     * Merge-oriented comparison, starting with an empty map of visited pairs.
     */
    public ObjectCompareResults compareJdoForMerge(
            BaseJdo o,
            boolean includeDynamic,
            boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep,
                new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(
            BaseJdo otherJdo,
            boolean includeDynamic,
            boolean includeDeep,
            TwoDimensionalMap refMap) {

        // Same cycle guard as compareJdo: a pair already visited is not compared again.
        if (refMap.get(this, otherJdo) != null) {
            return new ObjectCompareResults(this, otherJdo);
        }

        ObjectCompareResults results
                = super.compareJdoForMerge(otherJdo, includeDynamic, includeDeep, refMap);

        try {

            ConfiguredUsingJdo obj = (ConfiguredUsingJdo) otherJdo;

        } catch (Exception ex) {
        }

        return results;
    }

    /**
     * Queries the store for any row of this class with this JDO's guid and a non-zero version. For
     * example, if only a version 0 row exists, the result is false.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(RelationshipJdo.jdoGetguid_(this));

        Object existingJdo = runQuerySingle(filter, paramDecl, paramList,
                ConfiguredUsingJdo.class,
                ctx.getPersistenceManager(), true);

        if (existingJdo != null) {
            return true;
        }

        return false;
    }

    //Kodo JDO class enhancement code
    static private int jdoInheritedFieldCount;
    static private String[] jdoFieldNames;
    static private Class[] jdoFieldTypes;
    static private byte[] jdoFieldFlags;
    static private Class jdoPersistenceCapableSuperclass;
    static Class relationshipJdoClass;
    static Class configuredUsingJdoClass;

    static {
        // This class's own field indices would start after the superclass's managed fields, and
        // the jdo* methods use this count to decide which indices belong to the superclass.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
        // The Class object is cached in a static field and loaded by name only when that field is
        // still null.
        jdoPersistenceCapableSuperclass = (relationshipJdoClass != null ? relationshipJdoClass : (relationshipJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo")));
        // Empty arrays are registered because this class declares no persistent fields of its own.
        ConfiguredUsingJdo.jdoFieldNames = (new String[]{});
        ConfiguredUsingJdo.jdoFieldTypes = (new Class[]{});
        ConfiguredUsingJdo.jdoFieldFlags = (new byte[]{});
        // Registration gives JDOImplHelper the field metadata, the persistence-capable superclass
        // and a prototype built by the no-argument constructor.
        JDOImplHelper.registerClass((configuredUsingJdoClass != null ? configuredUsingJdoClass : (configuredUsingJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.relation.ConfiguredUsingJdo"))), ConfiguredUsingJdo.jdoFieldNames, ConfiguredUsingJdo.jdoFieldTypes, ConfiguredUsingJdo.jdoFieldFlags, jdoPersistenceCapableSuperclass, new ConfiguredUsingJdo());
    }

    /**
     * A missing class is rethrown as NoClassDefFoundError, so a failure during static
     * initialisation stops the class from loading.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(
                    classnotfoundexception.getMessage());
        }
    }

    /**
     * Creates an instance bound to the given state manager, sets jdoFlags, and copies the key
     * fields from objectId into it.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId) {
        ConfiguredUsingJdo jdo = new ConfiguredUsingJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    /**
     * Same as the other jdoNewInstance, but without copying key fields from an object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager stateManager) {
        ConfiguredUsingJdo jdo = new ConfiguredUsingJdo();
        jdo.jdoStateManager = stateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Adds 0 for this class to the superclass count.
     */
    static protected int jdoGetManagedFieldCount() {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    /**
     * Indices below the inherited count go to the superclass. Any other index throws because this
     * class has no fields of its own. For example, with 20 inherited fields, index 5 is delegated
     * and index 20 raises IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldIndex) {
        if (fieldIndex - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldIndex);
            return;
        }
        switch (fieldIndex) {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldIndices) {
        for (int i = 0; i < fieldIndices.length; i++) {
            jdoReplaceField(fieldIndices[i]);
        }
    }

    /**
     * Uses the same index split as jdoReplaceField: inherited indices are delegated and all others
     * are rejected.
     */
    public void jdoProvideField(int fieldIndex) {
        if (fieldIndex - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldIndex);
            return;
        }
        switch (fieldIndex) {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldIndices) {
        for (int i = 0; i < fieldIndices.length; i++) {
            jdoProvideField(fieldIndices[i]);
        }
    }

    /**
     * Uses the same index split again, delegating inherited indices to the superclass copy.
     */
    protected void jdoCopyField(ConfiguredUsingJdo other, int fieldIndex) {
        if (fieldIndex - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(other, fieldIndex);
            return;
        }
        switch (fieldIndex) {
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Copying is allowed only between instances managed by the same state manager, and that
     * manager must not be null.
     */
    public void jdoCopyFields(Object source, int[] fieldIndices) {
        ConfiguredUsingJdo other = (ConfiguredUsingJdo) source;
        if (other.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldIndices.length; i++) {
            jdoCopyField(other, fieldIndices[i]);
        }
    }

    /**
     * jdoPreSerialize runs before default serialization, so the JDO runtime can load all
     * persistent fields before they are written.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    /**
     * Fields are restored by default deserialization only, and no state manager is attached here.
     */
    private void readObject(ObjectInputStream stream) throws IOException,
            ClassNotFoundException {
        stream.defaultReadObject();
    }
}
