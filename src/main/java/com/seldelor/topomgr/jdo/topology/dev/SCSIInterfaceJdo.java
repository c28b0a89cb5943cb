/*
 * Maps the SCSI interface model object to a persistent JDO record that adds three nullable Integer
 * attributes (initiator id, target id, target LUN) to what ControlledByJdo holds. Persisting runs
 * through persistJdo. GUID results are computed for the incoming object, and an existing record is
 * looked up first among the records already queued in the JdoUpdateMap during this run, then by
 * master GUID in the store. Depending on what is found, a new record is queued, the existing one
 * is updated, or a superclass record is morphed into this class. updateJdoByObj then queues
 * attribute writes that pass the prioritization checker, and records what was set in state shared
 * through the update map. The rest covers display names, key-based matching, comparison, and field
 * access that routes reads and writes of the three attributes through the JDO state manager
 * whenever one is attached.
 */
package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.SCSIInterface;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * Implements both the SCSIInterface model interface and PersistenceCapable, so the same instance
 * is the model object callers read and the record the persistence manager tracks; all three own
 * attributes are Integer objects where null means not set.
 */
public class SCSIInterfaceJdo extends ControlledByJdo
        implements SCSIInterface, javax.jdo.spi.PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(SCSIInterfaceJdo.class);

    /**
     * Fully qualified model interface name. getClassName returns it, and updateJdoByObj appends it
     * to the update map's class-name list that the prioritization checks receive.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.SCSIInterface";

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }


    /**
     * Builds a new record for the request's version. A null guid is replaced by a freshly
     * generated one; run id and priority come from the request context, and the record starts as
     * not deleted. The creator is the session user only when a session exists and belongs to a
     * regular user, otherwise the string "system", and the last modifier starts equal to the
     * creator. Any exception is printed and logged instead of thrown, so the caller always gets an
     * instance back.
     */
    public SCSIInterfaceJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The primary key is built from getGuid, so the guid must already be set by the branch
            // above; the same context version is used for both key and version.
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
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }

    }

    /**
     * Used by jdoNewInstance and by the class registration block at the end of the file. It only
     * calls setAttrPrioCache and leaves guid, key, version and all attributes unset.
     */
    public SCSIInterfaceJdo() {
        setAttrPrioCache();
    }

    /**
     * Reads through jdoGetinitiatorId_, so a field not yet loaded is supplied by the state
     * manager. A null field means the attribute was never set and raises AttributeNotSetException
     * instead of failing on unboxing.
     */
    public int getInitiatorId()
            throws AttributeNotSetException {
        if (jdoGetinitiatorId_(this) == null)
            throw new AttributeNotSetException();

        return jdoGetinitiatorId_(this).intValue();
    }

    /**
     * Boxes the value and routes it through jdoSetinitiatorId_, so on a managed instance the state
     * manager is told of the change; any int, including 0 or negative values, is stored as given.
     */
    public void setInitiatorId(int obj) {

        jdoSetinitiatorId_(this, new Integer(obj));
    }

    /**
     * Null is the only unset marker, so a stored value of 0 still counts as set and is returned by
     * getInitiatorId.
     */
    public boolean hasInitiatorId() {

        return jdoGetinitiatorId_(this) != null;
    }


    /**
     * Same null-means-unset rule as getInitiatorId, applied to the target id field.
     */
    public int getTargetId()
            throws AttributeNotSetException {
        if (jdoGettargetId_(this) == null)
            throw new AttributeNotSetException();

        return jdoGettargetId_(this).intValue();
    }

    /**
     * Stored through jdoSettargetId_ so a managed instance reports the change to its state
     * manager.
     */
    public void setTargetId(int obj) {

        jdoSettargetId_(this, new Integer(obj));
    }

    public boolean hasTargetId() {

        return jdoGettargetId_(this) != null;
    }


    /**
     * Same null-means-unset rule as getInitiatorId, applied to the target LUN field.
     */
    public int getTargetLUN()
            throws AttributeNotSetException {
        if (jdoGettargetLUN_(this) == null)
            throw new AttributeNotSetException();

        return jdoGettargetLUN_(this).intValue();
    }

    /**
     * Stored through jdoSettargetLUN_ so a managed instance reports the change to its state
     * manager.
     */
    public void setTargetLUN(int obj) {

        jdoSettargetLUN_(this, new Integer(obj));
    }

    public boolean hasTargetLUN() {

        return jdoGettargetLUN_(this) != null;
    }


    /**
     * Delegates to the inherited generic query with this class and the context's version and
     * persistence manager; excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(SCSIInterfaceJdo.class, ctx.getVersion(), excludeSubclass, pm);

    }

    /**
     * Like getAll, but the inherited query is also given the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(SCSIInterfaceJdo.class, ctx.getVersion(),
                ctx.getRequestContext().getRunId(), excludeSubclass, pm);

    }

    /**
     * Hands this class and the context version to the inherited gcJdo; which records are collected
     * is decided there.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(SCSIInterfaceJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Starts from the superclass map and adds each own attribute only when set, boxed as Integer
     * under its name without the trailing underscore. An unset attribute is left out of the map
     * rather than mapped to null, so callers must not expect all three keys.
     */
    public Map getAllAttributes() {
        Map retVal = super.getAllAttributes();

        try {
            if (hasInitiatorId()) retVal.put("initiatorId", new Integer(getInitiatorId()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasTargetId()) retVal.put("targetId", new Integer(getTargetId()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasTargetLUN()) retVal.put("targetLUN", new Integer(getTargetLUN()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return retVal;
    }


    /**
     * Uses the name attribute when it is set and not empty; otherwise falls back to the
     * device:controller rule and throws only if that rule also yields null or an empty string.
     * Both paths end in purifyString with the argument 192. Example: name "scsi0" gives
     * purifyString("scsi0", 192); no name with device "hostA" and controller "c0" gives
     * purifyString("hostA:c0", 192).
     */
    public String generateDisplayName()
            throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String retVal = "";

        String tmpStr = "";
        boolean attributeDisabled = false;
        boolean attributeNotSet = false;

        log_.debug("temporary hack");

        {
            attributeDisabled = false;


            // check required name attribute, if it is set use that, 
            // if not, call generateDisplayNameWithNamingRule0()
            //

            if (hasName()) {
                tmpStr = tmpStr + getName();
            } else {
                attributeNotSet = true;
            }

            // tmpStr starts as "" and getName is appended to it, so a null name becomes the text
            // "null" and does not trigger the fallback; only a missing or empty name does.
            if (attributeNotSet ||
                    tmpStr == null ||
                    tmpStr.equals("")) {
                log_.debug("attribute name not set");
                retVal = generateDisplayNameWithNamingRule0();
                if (retVal == null ||
                        retVal.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            } else retVal = retVal + tmpStr;
        }

        return purifyString(retVal, 192);
    }

    // builds the name as "device:controller"
    private String generateDisplayNameWithNamingRule0()
            throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule0() start");
        String retVal = "";
        String tmpStr = "";
        boolean attributeNotSet = false;
        boolean attributeDisabled = false;
        boolean needtoBeSet = false;

        attributeDisabled = false;


        // If device is set and controller is not, the result is the device name alone. A device
        // "hostA" with controller "c0" gives "hostA:c0". If the device display name is empty but
        // the controller's is not, the result is ":c0". An AttributeNotSetException from either
        // nested generateDisplayName propagates to the caller.
        if (hasDevice()) {
            // The device's own generateDisplayName is used, so the device part follows the device
            // class's naming rule; a device that is not a BaseJdo fails this cast with
            // ClassCastException.
            tmpStr = "" + ((BaseJdo) getDevice()).generateDisplayName();
        } else attributeNotSet = true;
        // attributeDisabled and needtoBeSet stay false in this method, so only the second branch
        // can apply: a missing or empty device name is logged at info level and retVal stays
        // unchanged.
        if (attributeDisabled && !needtoBeSet) {
            log_.debug("attribute device is disabled and not set");
        } else if ((attributeDisabled && needtoBeSet) ||
                (attributeNotSet ||
                        tmpStr == null ||
                        tmpStr.equals(""))) {
            log_.debug("attribute device not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else retVal = retVal + tmpStr;


        attributeDisabled = false;


        // Reset before the controller step so a missing device does not also mark the controller
        // as missing.
        attributeNotSet = false;
        if (hasController()) {
            tmpStr = "" + ((BaseJdo) getController()).generateDisplayName();
        } else attributeNotSet = true;
        if (attributeDisabled && !needtoBeSet) {
            log_.debug("attribute controller is disabled and not set");
        } else if ((attributeDisabled && needtoBeSet) ||
                (attributeNotSet ||
                        tmpStr == null ||
                        tmpStr.equals(""))) {
            log_.debug("attribute controller not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else retVal = retVal + ":" + tmpStr;


        return retVal;
    }


    /**
     * Entry point without a source-token map: a fresh HashMap is passed and dropped afterwards, so
     * the token-to-GUID mappings collected during persistence are not returned to the caller.
     */
    public static SCSIInterfaceJdo persistJdo(SCSIInterface obj, TopologyActionContext ctx)
            throws
            AccessException,
            MissingKeyException,
            GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.SCSIInterface, TopologyActionContext)");
        SCSIInterfaceJdo retVal = null;
        retVal = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.SCSIInterface, TopologyActionContext)");
        return retVal;
    }

    /**
     * Order matters here. First the GUID results are computed, then duplicate masters are
     * optionally merged and GUIDs optionally aliased. After that the object graph is queued into
     * updateMap, updateMap is written out, and the GUID table is updated last. Any failure in guid
     * computation, merging or correlation is logged and reported as a MissingKeyException, so
     * nothing is persisted from a null or partial guidMap.
     */
    public static SCSIInterfaceJdo persistJdo(SCSIInterface obj, Map stknGuidMap, TopologyActionContext ctx)
            throws
            AccessException,
            MissingKeyException,
            GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.dev.SCSIInterface, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Passed to computeGuidResults as scratch state; nothing in this method reads it
        // afterwards.
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        // One update map collects every queued change of the whole object graph, merge updates
        // included, so all of them are written by the single updatePersistentStore call below.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

                // More than one master GUID means the incoming object matches several stored
                // records; with zero or one master there is nothing to merge and this block is
                // skipped.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null &&
                        masterGuids.size() > 1) {
                    List masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Kept index-aligned with masterGuids; the merge loop below skips null
                        // entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // pick the master JDO that survives the merge
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // make the durable GUID the first one in the result's GUID list
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Example: guid list [g1, g2, g3] with durable g2 becomes [g1, g3] and then
                    // [g2, g1, g3]. If the durable GUID was not in the list, remove does nothing
                    // and it is still inserted in front.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // merge the remaining masters into the durable one
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merge updates go into the same updateMap as the persistence of obj,
                            // so both are written together by updatePersistentStore.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // correlateGuids runs before anything is queued for obj, while updateGuids runs only
            // after the store update; both depend on the same aliasing switch.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // processedObjs starts empty for each top-level call; updateJdoByObj returns early for any
        // object already in it.
        SCSIInterfaceJdo jdo = persistJdo(obj,
                guidMap,
                ctx,
                new HashSet(),
                updateMap,
                stknGuidMap);

        // Nothing reaches the store before this call; a MissingKeyException or GuidExistsException
        // from the persistJdo call above propagates and leaves updateMap unwritten.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing()) {
            // The connection is taken from the persistence manager and closed in the finally block
            // on every path. A failure while closing is only logged, while a failure inside
            // updateGuids still propagates to the caller.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).
                    getConnection();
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.dev.SCSIInterface, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Resolves obj to a record and queues its changes without writing them. A record already in
     * updateMap or in the store is reused; otherwise a new one is created under the top GUID. It
     * also records in stknGuidMap which GUID the object's source token maps to, and returns the
     * record looked up again after the updates are queued; the three-argument persistJdo writes
     * the queued changes afterwards.
     */
    public static SCSIInterfaceJdo persistJdo(SCSIInterface obj,
                                              List guidMap,
                                              TopologyActionContext ctx,
                                              Set processedObjs,
                                              JdoUpdateMap updateMap,
                                              Map stknGuidMap)
            throws AccessException,
            MissingKeyException,
            GuidExistsException {
        // Stays null when the record is new, so the prioritization step in updateJdoByObj sees no
        // stored data sources for it.
        String attrPriosFromDb = null;


        ctx.getAuditLog();
        ctx.getPersistenceManager();

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // With no existing record the top GUID becomes the new record's GUID; a null top GUID
            // means the object carries no usable key and nothing is queued.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            SCSIInterfaceJdo jdo = new SCSIInterfaceJdo(masterGuid, ctx);
            try {
                // stknGuidMap holds two kinds of entries: a source token maps to a single Guid,
                // while the "" key maps to a Set of the GUIDs of all objects without a token.
                // Example: two token-less interfaces persisted with the same map leave "" mapped
                // to a set of both GUIDs.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(masterGuid);
                        // The set is changed in place, so removing and putting the key again only
                        // stores the same set instance.
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }


            // Queued as a new insert before updateJdoByObj runs, so any findJdo call during the
            // nested update finds this record by GUID in updateMap instead of querying the store.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj,
                        guidMap,
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap,
                        attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }


        } else { // (existingJdo != null)

            // object exists in db
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // If this param exists, we need to pass it around in the updateMap, 
            // so users further in the persistence chain can see what the original
            // priorities were when the DB was queried to get this object.
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // set this local variable.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A record marked deleted that is seen again is revived by queuing deleted = false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // The stored priority is replaced only by a smaller number: stored 5 and request 3
            // queues 3, while request 7 leaves 5 untouched.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }


            // The stored record is of this class or a subclass, so it is updated in place; the run
            // id is stamped only when it differs from the current request's.
            if (SCSIInterfaceJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((SCSIInterfaceJdo) existingJdo).updateJdoByObj(obj,
                            guidMap,
                            ctx,
                            processedObjs,
                            updateMap,
                            stknGuidMap,
                            attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));

            } else if (existingJdo.getClass().isAssignableFrom(SCSIInterfaceJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                SCSIInterfaceJdo jdo = null;
                try {
                    jdo = new SCSIInterfaceJdo(existingJdo.getGuid(), ctx);
                    // Copying the primary key gives the replacement the same key as the record it
                    // replaces instead of the one built in the constructor.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj,
                            guidMap,
                            ctx,
                            processedObjs,
                            updateMap,
                            stknGuidMap,
                            attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

            } else {
                // The stored record's class is unrelated to this one, so only an error is logged
                // and nothing is queued for obj. The lookup below then returns that record, the
                // cast fails, and a GuidExistsException carrying it is thrown.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                            new Object[]{
                                    existingJdo.getGuid().toString(),
                                    "SCSIInterfaceJdo",
                                    existingJdo.getClass().getName()
                            }
                    ));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }


        // return the jdo just updated
        SCSIInterfaceJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Resolves the record again through updateMap and the store rather than reusing
            // existingJdo or the new record; a record of an unrelated class fails the cast below.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (SCSIInterfaceJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // A cast failure becomes a GuidExistsException holding the existing record, which the
            // inner catch logs and rethrows; only a GUID that cannot be read is swallowed, leaving
            // the result null.
            try {
                Guid jdoGuid = bjdo.getGuid();
                GuidExistsException gex = new GuidExistsException(existingJdo.getGuid(), existingJdo);
                throw gex;
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // A null result triggers findJdoTest, whose lookups log each mismatching key, and then an
        // error naming this class before null is returned.
        if (objToReturn == null || !(objToReturn instanceof SCSIInterfaceJdo)) {
            BaseJdo test = findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"SCSIInterfaceJdo"}));
        }


        return objToReturn;

    }

    /**
     * Same as the three-argument persistJdo with its arguments in another order.
     */
    public static SCSIInterfaceJdo persistJdo3(SCSIInterface obj,
                                               TopologyActionContext ctx,
                                               Map stknGuidMap)
            throws
            AccessException,
            MissingKeyException,
            GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.dev.SCSIInterface, TopologyActionContext, Map");
        SCSIInterfaceJdo retVal = null;
        retVal = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.dev.SCSIInterface, TopologyActionContext, Map");
        return retVal;
    }


    /**
     * Looks up only by the GUID the object already carries, without computing one; it returns null
     * when the object has no GUID or reading it fails.
     */
    public static BaseJdo getJdoByGuid(SCSIInterface obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            } else {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Computes GUID results and fetches the stored record by master GUID. A failed computation or
     * lookup returns null; no master GUID with a top GUID also returns null; only when neither
     * GUID exists is MissingKeyException thrown. The update map is not consulted here.
     */
    public static BaseJdo getJdo(SCSIInterface obj,
                                 TopologyActionContext ctx,
                                 com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap)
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
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null) {
                throw new MissingKeyException();
            } else return null;
        }

        try {
            return (BaseJdo) getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

    }


    /**
     * Checks the update map first, comparing each queued record's GUID with the top GUID, so
     * records queued earlier in this run are found before they are written; only then is the store
     * queried by master GUID. A queued record whose GUID cannot be read is logged and skipped, and
     * the scan is linear in the number of queued records.
     */
    public static BaseJdo findJdo(SCSIInterface obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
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
        if (masterGuid == null) {
            return null;
        } else
            return (BaseJdo) getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries this class's key match first and falls back to the superclass lookup.
     * MissingKeyException is thrown only when both lookups threw it; if just one did, a miss
     * returns null.
     */
    public static BaseJdo findJdo(SCSIInterface obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
            throws MissingKeyException {

        boolean missingKeyThrown = false;


        BaseJdo specificJdo = null;
        try {
            specificJdo = findSpecificJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            missingKeyThrown = true;
        }
        if (specificJdo != null) {
            return specificJdo;
        }


        try {
            return ControlledByJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKeyThrown) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.dev.SCSIInterface");
            }
            return null;
        }
    }

    /**
     * Resolves obj's controller and device to records, then returns the first queued record of
     * this class whose controller and device both match; failing that it falls back to getJdo's
     * GUID lookup in the store.
     */
    public static BaseJdo findSpecificJdo(SCSIInterface obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap)
            throws MissingKeyException {


        Map objKeys = null;
        try {

            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);

            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo) iter.next();

                if ((j instanceof SCSIInterfaceJdo) && (((SCSIInterfaceJdo) j).sameJdo(obj, objKeys, ctx, updateMap))) {
                    return j;
                }
            }


            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo == null) {
                return null;
            } else {
                return jdo;
            }
        } finally {

            // Clearing in finally runs on every exit path, also when a key lookup or getJdo
            // throws.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    //
    // Diagnostic lookups that log mismatching keys
    //

    public static BaseJdo findJdoTest(SCSIInterface obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
            throws MissingKeyException {


        // Same order as findJdo, this class's match first and then the superclass, but a
        // MissingKeyException from either lookup propagates at once instead of being reconciled.
        BaseJdo specificJdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (specificJdo != null) {
            return specificJdo;
        }


        // next find extended object
        BaseJdo superJdo = ControlledByJdo.findJdoTest(obj, ctx, updateMap);

        if (superJdo != null) {
            return superJdo;
        }

        return null;


    }


    public static BaseJdo findSpecificJdoTest(SCSIInterface obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap)
            throws MissingKeyException {

        // Unlike findSpecificJdo, each queued candidate is matched with sameJdoTest, which
        // resolves the keys again for every candidate and logs each mismatch.
        Set updatedJdos = updateMap.getJdos();
        //first see if the object we're looking for has been added to the updateMap
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo) iter.next();
            if ((j instanceof SCSIInterface) && (((SCSIInterfaceJdo) j).sameJdoTest(obj, ctx, updateMap))) {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo == null) {
            return null;
        } else {
            return jdo;
        }

    }

    //--------------
    // compares two objects - one is an object - the other is a JDO created from a find
    //-------------
    public boolean sameJdo(SCSIInterface obj, Map objKeys, TopologyActionContext ctx,
                           JdoUpdateMap updateMap) {
        // compare the unique references
        boolean someTestFailed = false;

        {
            // Controller and device must both be present in objKeys and equal by jdoCompare to
            // this record's values from findLatestValue. A missing or null key in objKeys fails
            // the match, so an object without controller or device never matches a queued record
            // here; the device check is skipped once the controller failed.
            if (!someTestFailed) {


                if (objKeys.get(("controller")) != null) {
                    BaseJdo objVal = (BaseJdo) objKeys.get(("controller"));
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "controller", this.jdoGetcontroller_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        someTestFailed = true;
                    }
                } else {
                    someTestFailed = true;
                }
            }

            if (!someTestFailed) {


                if (objKeys.get(("device")) != null) {
                    BaseJdo objVal = (BaseJdo) objKeys.get(("device"));
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "device", this.jdoGetdevice_(this), updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        someTestFailed = true;
                    }
                } else {
                    someTestFailed = true;
                }
            }
        }

        if (someTestFailed) {
            return false;
        } else {
            return true;
        }

    }

    //--------------
    // Compares two objects JDOs to determine if they are equal
    //--------------
    public boolean sameJdoTest(SCSIInterface obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
            throws MissingKeyException {

        //test if failed
        boolean someTestFailed = false;


        {
            // Unlike sameJdo, a reference the object does not carry is skipped rather than failing
            // the match, so an object with neither controller nor device matches any candidate.
            // Each mismatch is logged with a new Exception for its stack trace, and the device
            // step runs only if the controller step passed.
            if (!someTestFailed) {
                try {
                    if (obj.hasController()) {
                        BaseJdo objVal = ControllerJdo.findJdo(obj.getController(), ctx, updateMap);
                        BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "controller", this.jdoGetcontroller_(this), updateMap);

                        if (!jdoCompare(objVal, jdoVal)) {
                            someTestFailed = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                    new Object[]{"com.seldelor.platform.model.topology.dev.SCSIInterface",
                                            jdoVal,
                                            objVal}), new Exception());
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.dev.SCSIInterface", "controller"}), new Exception());
                    someTestFailed = true;
                }

            }

            try {
                if (!someTestFailed && obj.hasDevice()) {
                    BaseJdo objVal = MediaAccessDeviceJdo.findJdo(obj.getDevice(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "device", this.jdoGetdevice_(this), updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        someTestFailed = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                                new Object[]{"com.seldelor.platform.model.topology.dev.SCSIInterface",
                                        jdoVal,
                                        objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.dev.SCSIInterface", "device"}), new Exception());
                someTestFailed = true;
            }
        }

        if (someTestFailed) {
            return false;
        } else {
            return true;
        }

    }


    /**
     * Keys hold the resolved referenced records, not the model objects. A reference that is absent
     * or whose lookup throws leaves its key out; a lookup returning null stores null, which
     * sameJdo also treats as missing.
     */
    public static Map getJdoKeys(SCSIInterface obj,
                                 TopologyActionContext ctx,
                                 com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap updateMap) {

        Map keys = new HashMap(13);


        try {
            if (obj.hasController())
                keys.put("controller", ControllerJdo.findJdo(obj.getController(), ctx, updateMap));

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.dev.SCSIInterface", "controller"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasDevice())
                keys.put("device", MediaAccessDeviceJdo.findJdo(obj.getDevice(), ctx, updateMap));

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.dev.SCSIInterface", "device"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }


        return keys;
    }

    // determine if the jdos have similarities that warrant reconciliation
    public boolean similarJdo(SCSIInterfaceJdo obj) {
        // Similar only when both records have a controller and a device and each pair is similar
        // by the referenced records' own similarJdo; a missing reference on either side, or a null
        // argument, gives false.
        if (obj == null) {
            return false;
        }
        //test if not similar
        boolean notSimilar = false;

        {
            if (!notSimilar) {
                if ((jdoGetcontroller_(this) != null) && (jdoGetcontroller_(obj) != null)) {
                    if (!jdoGetcontroller_(this).similarJdo(jdoGetcontroller_(obj))) {
                        notSimilar = true;
                    }
                } else {
                    notSimilar = true;
                }
            }
            if (!notSimilar) {
                if ((jdoGetdevice_(this) != null) && (jdoGetdevice_(obj) != null)) {
                    if (!jdoGetdevice_(this).similarJdo(jdoGetdevice_(obj)))
                        notSimilar = true;
                    else notSimilar = false;
                } else {
                    notSimilar = true;
                }
            }
        }

        if (notSimilar) {
            return false;    // found something not similar
        } else {
            return true;
        }

    }

    /**
     * Applies incoming values by queuing updates in updateMap and never writes fields directly.
     * The order is: BiDi format settled on obj, the superclass update, then the three own
     * attributes. Each attribute obj has set is queued only when the prioritization checker allows
     * it, and is then recorded in attrsThatWereSet under its lowercased name with the incoming
     * data source id.
     */
    public void updateJdoByObj(SCSIInterface obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
            throws MissingKeyException,
            GuidExistsException {

        // Determine from the prioritization data whether each attribute may be
        // written by the incoming data source.
        //
        // The attributes written during this run are recorded in this hash
        // together with the data source that wrote them.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

        // keep track of what class we're in as well.
        ArrayList classNames = updateMap.getClassNames();
        // Appended before the processedObjs check and before the superclass update, so the shared
        // list carries this class name during that call and the prioritization checks below, even
        // on a repeat visit.
        classNames.add(OBJECT_CLASS_NAME);

        // Get the mssGuid to help us decide what data source the
        // attributes should be written from.
        Guid mssGuid = ctx.getMssGuid();
        // data source id of the incoming data, used for prioritization filtering.
        int incomingDataSourceId = -99999;
        // default parsed data source info for priority handling.
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        // if the prioritization checker is not null, then populate the two variables above
        if (apc_ != null) {
            // map the incoming MSS GUID to its data source id.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            // using attrPrios from DB, create a usable hash of attributes and their data sources.
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Returning here skips the BiDi step and every queued update, so an object that reappears
        // in the graph is applied once.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            // set the BiDi info:
            //                1) The desired format string as set by the MSS.
            //                2) The optional code indicating how to interpret the
            //                     format string.
            String bidiFormat = null;
            // A format already stored on this record always wins. Otherwise obj's flag decides: 2
            // takes obj's own format, 1 tries automatic detection, 3 or 4 end the search with no
            // format. With no flag or any other value, the request context's format is used.
            boolean haveDefinitiveFlag = false;
            boolean includesBiDi = true;

            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int flag = obj.getBidiFlag();
                if (flag == 2) {
                    haveDefinitiveFlag = true;
                    if ((bidiFormat == null) &&
                            (obj.hasBidiFormat())) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (flag == 1) {
                    haveDefinitiveFlag = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if ((flag == 3) ||
                        (flag == 4)) {
                    haveDefinitiveFlag = true;
                    includesBiDi = false;
                }
            }
            // check topology context if bidiFormat has not been set yet.
            if (!haveDefinitiveFlag) {
                String temp = ctx.getRequestContext().getBidiFormat();
                if (temp == null) {
                    includesBiDi = false;
                } else {
                    // set bidiFormat with value from request context
                    if (bidiFormat == null) {

                        bidiFormat = temp;
                    }
                }
            }
            // A format that fails verification is cleared on the incoming obj, so the superclass
            // update sees only a verified format or null.
            if ((bidiFormat == null) ||
                    (!(BiDiEngine.verifyBiDiFormatValue(bidiFormat)))) {
                obj.setBidiFormat(null);
            } else {
                obj.setBidiFormat(bidiFormat);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass attributes are queued before this class's own, and a failure there
            // skips the three attributes below.
            super.updateJdoByObj(obj,
                    guidMap,
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap,
                    attrPriosFromDb);

            try {

                if (obj.hasInitiatorId()) {

                    boolean writeToDb = true;
                    if (apc_ != null) {
                        // Decided per attribute against the data sources recorded in the stored
                        // priorities, with this class name from classNames.
                        writeToDb = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "initiatorId");
                    }

                    if (writeToDb) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "initiatorId", new Integer(obj.getInitiatorId())));
                        // must be set to lowercase for comparisons later.
                        String attrStr = "initiatorId";
                        attrStr = attrStr.toLowerCase();
                        Integer prio = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(attrStr, prio);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {

                if (obj.hasTargetId()) {

                    boolean writeToDb = true;
                    if (apc_ != null) {
                        writeToDb = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "targetId");
                    }

                    if (writeToDb) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "targetId", new Integer(obj.getTargetId())));
                        // must be set to lowercase for comparisons later.
                        String attrStr = "targetId";
                        attrStr = attrStr.toLowerCase();
                        Integer prio = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(attrStr, prio);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

            try {

                if (obj.hasTargetLUN()) {

                    boolean writeToDb = true;
                    if (apc_ != null) {
                        writeToDb = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "targetLUN");
                    }

                    if (writeToDb) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "targetLUN", new Integer(obj.getTargetLUN())));
                        // must be set to lowercase for comparisons later.
                        String attrStr = "targetLUN";
                        // Example: "targetLUN" is stored as "targetlun", and "initiatorId" as
                        // "initiatorid".
                        attrStr = attrStr.toLowerCase();
                        Integer prio = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(attrStr, prio);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            // The two key exceptions are rethrown unchanged and any other failure becomes
            // MissingKeyException; updates queued before the failure stay in updateMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
        return;

    }

    /**
     * The superclass part is copied even when the target is of another class; only then does the
     * type check stop. Only non-null attributes are copied through the target's setters, so a
     * value already on the target is never cleared here.
     */
    public void copyJdo(BaseJdo copyToJdo,
                        JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof SCSIInterfaceJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        SCSIInterfaceJdo jdo = (SCSIInterfaceJdo) copyToJdo;

        try {

            if (jdoGetinitiatorId_(this) != null) {
                jdoSetinitiatorId_(jdo, jdoGetinitiatorId_(this));
            }

            if (jdoGettargetId_(this) != null) {
                jdoSettargetId_(jdo, jdoGettargetId_(this));
            }

            if (jdoGettargetLUN_(this) != null) {
                jdoSettargetLUN_(jdo, jdoGettargetLUN_(this));
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

        return;
    }

    /**
     * Adds nothing to the superclass: the three own attributes are Integer values, not references
     * to other records.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet)
            throws AttributeNotSetException {

        super.removeJdoRefs(ctx, removedGuidSet);

    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx,
                              Set removedGuidSet)
            throws AttributeNotSetException {

        super.deleteJdoRefs(ctx, removedGuidSet);

    }

    /**
     * Only calls undelete; no references are restored here.
     */
    public void restoreJdo(TopologyActionContext ctx) {

        this.undelete();

    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());

    }


    /**
     * A pair already present in refMap returns an empty result at once, so repeated pairs are not
     * compared again; refMap is only read in this method. Otherwise the superclass result is
     * extended with one nested entry per own attribute that is set on one side only, or set on
     * both sides with unequal values. If o is of another class the cast fails and only the
     * superclass result is returned.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // if we have already compared these two objects, then
        // return new ObjectCompareResults(this, o) since no
        // in-depth comparison will change any results already found.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);


        SCSIInterfaceJdo obj;
        try {
            obj = (SCSIInterfaceJdo) o;
        } catch (Exception ex) {
            return results;
        }


        // Example: this 3 and other null adds ("initiatorId", 3, null); both 5 adds nothing; both
        // null skips the block.
        if ((jdoGetinitiatorId_(this) != null) || (jdoGetinitiatorId_(obj) != null)) {

            if (jdoGetinitiatorId_(this) == null) {
                results.addNestedResults("initiatorId", new PrimitiveCompareResults(null, jdoGetinitiatorId_(obj)));
            } else if (jdoGetinitiatorId_(obj) == null) {
                results.addNestedResults("initiatorId", new PrimitiveCompareResults(jdoGetinitiatorId_(this), null));
            } else if (!jdoGetinitiatorId_(this).equals(jdoGetinitiatorId_(obj))) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.dev.SCSIInterfaceJdo" + " - " + "Diff = " + "initiatorId");
                results.addNestedResults("initiatorId", new PrimitiveCompareResults(jdoGetinitiatorId_(this), jdoGetinitiatorId_(obj)));
            }
        }

        if ((jdoGettargetId_(this) != null) || (jdoGettargetId_(obj) != null)) {

            if (jdoGettargetId_(this) == null) {
                results.addNestedResults("targetId", new PrimitiveCompareResults(null, jdoGettargetId_(obj)));
            } else if (jdoGettargetId_(obj) == null) {
                results.addNestedResults("targetId", new PrimitiveCompareResults(jdoGettargetId_(this), null));
            } else if (!jdoGettargetId_(this).equals(jdoGettargetId_(obj))) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.dev.SCSIInterfaceJdo" + " - " + "Diff = " + "targetId");
                results.addNestedResults("targetId", new PrimitiveCompareResults(jdoGettargetId_(this), jdoGettargetId_(obj)));
            }
        }

        if ((jdoGettargetLUN_(this) != null) || (jdoGettargetLUN_(obj) != null)) {

            if (jdoGettargetLUN_(this) == null) {
                results.addNestedResults("targetLUN", new PrimitiveCompareResults(null, jdoGettargetLUN_(obj)));
            } else if (jdoGettargetLUN_(obj) == null) {
                results.addNestedResults("targetLUN", new PrimitiveCompareResults(jdoGettargetLUN_(this), null));
            } else if (!jdoGettargetLUN_(this).equals(jdoGettargetLUN_(obj))) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.dev.SCSIInterfaceJdo" + " - " + "Diff = " + "targetLUN");
                results.addNestedResults("targetLUN", new PrimitiveCompareResults(jdoGettargetLUN_(this), jdoGettargetLUN_(obj)));
            }
        }

        return results;
    }


    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());

    }


    /**
     * Same attribute rules as compareJdo, built on the superclass compareJdoForMerge instead of
     * compareJdo.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // if we have already compared these two objects, then
        // return new ObjectCompareResults(this, o) since no
        // in-depth comparison will change any results already found.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);


        SCSIInterfaceJdo obj;
        try {
            obj = (SCSIInterfaceJdo) o;
        } catch (Exception ex) {
            return results;
        }


        if ((jdoGetinitiatorId_(this) != null) || (jdoGetinitiatorId_(obj) != null)) {

            if (jdoGetinitiatorId_(this) == null) {
                results.addNestedResults("initiatorId", new PrimitiveCompareResults(null, jdoGetinitiatorId_(obj)));
            } else if (jdoGetinitiatorId_(obj) == null) {
                results.addNestedResults("initiatorId", new PrimitiveCompareResults(jdoGetinitiatorId_(this), null));
            } else if (!jdoGetinitiatorId_(this).equals(jdoGetinitiatorId_(obj))) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.dev.SCSIInterfaceJdo" + " - " + "Diff = " + "initiatorId");
                results.addNestedResults("initiatorId", new PrimitiveCompareResults(jdoGetinitiatorId_(this), jdoGetinitiatorId_(obj)));
            }
        }

        if ((jdoGettargetId_(this) != null) || (jdoGettargetId_(obj) != null)) {

            if (jdoGettargetId_(this) == null) {
                results.addNestedResults("targetId", new PrimitiveCompareResults(null, jdoGettargetId_(obj)));
            } else if (jdoGettargetId_(obj) == null) {
                results.addNestedResults("targetId", new PrimitiveCompareResults(jdoGettargetId_(this), null));
            } else if (!jdoGettargetId_(this).equals(jdoGettargetId_(obj))) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.dev.SCSIInterfaceJdo" + " - " + "Diff = " + "targetId");
                results.addNestedResults("targetId", new PrimitiveCompareResults(jdoGettargetId_(this), jdoGettargetId_(obj)));
            }
        }

        if ((jdoGettargetLUN_(this) != null) || (jdoGettargetLUN_(obj) != null)) {

            if (jdoGettargetLUN_(this) == null) {
                results.addNestedResults("targetLUN", new PrimitiveCompareResults(null, jdoGettargetLUN_(obj)));
            } else if (jdoGettargetLUN_(obj) == null) {
                results.addNestedResults("targetLUN", new PrimitiveCompareResults(jdoGettargetLUN_(this), null));
            } else if (!jdoGettargetLUN_(this).equals(jdoGettargetLUN_(obj))) {
                log_.debug(
                        "com.seldelor.topomgr.jdo.topology.dev.SCSIInterfaceJdo" + " - " + "Diff = " + "targetLUN");
                results.addNestedResults("targetLUN", new PrimitiveCompareResults(jdoGettargetLUN_(this), jdoGettargetLUN_(obj)));
            }
        }

        return results;
    }

    /**
     * Runs a JDOQL query for records of this class with this record's guid and any version other
     * than 0; a single result makes it true.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // query for a versioned copy with this GUID
        String q = "guid_ == guidParam && version_ != 0";
        String params = "java.lang.String guidParam";
        List paramsVals = new Vector();
        paramsVals.add(jdoGetguid_(this));
        Object res = runQuerySingle(q, params, paramsVals, SCSIInterfaceJdo.class, ctx.getPersistenceManager(), true);
        if (res != null) return true;
        else return false;
    }


    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, so it can be used inside
     * the static field initializers below.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a blank instance bound to the given state manager with jdoFlags 1, so the field
     * accessors below go to the state manager; this overload also copies key fields from oid.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object oid) {
        SCSIInterfaceJdo jdo = new SCSIInterfaceJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
        SCSIInterfaceJdo jdo = new SCSIInterfaceJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Three own managed fields on top of the superclass count; they take the numbers right after
     * all inherited fields.
     */
    protected static int jdoGetManagedFieldCount() {
        return 3 + ControlledByJdo.jdoGetManagedFieldCount();
    }

    private static final long serialVersionUID = -1202745661190016645L;
    /**
     * Read and write these through the jdoGet and jdoSet accessors below; direct access bypasses
     * the state manager.
     */
    public java.lang.Integer initiatorId_;
    public java.lang.Integer targetId_;
    public java.lang.Integer targetLUN_;
    /**
     * Offset of this class's fields in the absolute numbering: initiatorId_, targetId_ and
     * targetLUN_ are this value plus 0, 1 and 2. Example: with 10 inherited fields, targetLUN_ is
     * field 12.
     */
    private static int jdoInheritedFieldCount;

    static {
        jdoInheritedFieldCount = ControlledByJdo.jdoGetManagedFieldCount();
    }

    static Class controlledByJdoClass;
    /**
     * Caches the Integer class so the three entries of jdoFieldTypes look it up only once.
     */
    static Class integerClass;

    /**
     * The three arrays are parallel and in field-number order: index i here is absolute field
     * jdoInheritedFieldCount + i, matching the switch cases below.
     */
    private static java.lang.String[] jdoFieldNames = new java.lang.String[]{
            "initiatorId_",
            "targetId_",
            "targetLUN_"
    };

    private static Class[] jdoFieldTypes = new Class[]{
            (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))),
            (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))),
            (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")))
    };

    private static byte[] jdoFieldFlags = new byte[]{
            21,
            21,
            21
    };

    private static Class jdoPersistenceCapableSuperclass = controlledByJdoClass != null ? controlledByJdoClass : (controlledByJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.ControlledByJdo"));
    static Class scsiInterfaceJdoClass;

    static {
        // Static initializers run in textual order, so this block must stay after the field arrays
        // it registers; the prototype is made with the no-argument constructor.
        JDOImplHelper.registerClass(scsiInterfaceJdoClass != null ? scsiInterfaceJdoClass : (scsiInterfaceJdoClass = classForName("com.seldelor.topomgr.jdo.topology.dev.SCSIInterfaceJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SCSIInterfaceJdo());
    }

    public void jdoReplaceField(int index) {
        // Subtracting the inherited count maps absolute field numbers onto local cases: smaller
        // numbers go to the superclass and any number past this class's three fields throws
        // IllegalArgumentException. Example: jdoInheritedFieldCount + 1 replaces targetId_.
        switch (index - jdoInheritedFieldCount) {
            case 0:
                this.initiatorId_ = (java.lang.Integer) (this.jdoStateManager.replacingObjectField(this, index));
                break;
            case 1:
                this.targetId_ = (java.lang.Integer) (this.jdoStateManager.replacingObjectField(this, index));
                break;
            case 2:
                this.targetLUN_ = (java.lang.Integer) (this.jdoStateManager.replacingObjectField(this, index));
                break;
            default:
                if (index < jdoInheritedFieldCount)
                    super.jdoReplaceField(index);
                else throw (new java.lang.IllegalArgumentException());
        }
    }

    public void jdoReplaceFields(int[] indices) {
        for (int field = 0; field < indices.length; field++) jdoReplaceField(indices[field]);
    }

    public void jdoProvideField(int index) {
        // Mirror of jdoReplaceField: the current value is handed to the state manager instead of
        // taken from it.
        switch (index - jdoInheritedFieldCount) {
            case 0:
                this.jdoStateManager.providedObjectField(this, index, this.initiatorId_);
                break;
            case 1:
                this.jdoStateManager.providedObjectField(this, index, this.targetId_);
                break;
            case 2:
                this.jdoStateManager.providedObjectField(this, index, this.targetLUN_);
                break;
            default:
                if (index < jdoInheritedFieldCount)
                    super.jdoProvideField(index);
                else throw (new java.lang.IllegalArgumentException());
        }
    }

    public void jdoProvideFields(int[] indices) {
        for (int field = 0; field < indices.length; field++) jdoProvideField(indices[field]);
    }

    protected void jdoCopyField(SCSIInterfaceJdo objPC, int index) {
        // Same numbering as jdoReplaceField, copying the field value from objPC instead of asking
        // the state manager.
        switch (index - jdoInheritedFieldCount) {
            case 0:
                this.initiatorId_ = objPC.initiatorId_;
                break;
            case 1:
                this.targetId_ = objPC.targetId_;
                break;
            case 2:
                this.targetLUN_ = objPC.targetLUN_;
                break;
            default:
                if (index < jdoInheritedFieldCount)
                    super.jdoCopyField(objPC, index);
                else throw (new java.lang.IllegalArgumentException());
        }
    }

    /**
     * Both instances must share the same state manager, and it must be non-null; an argument of
     * another class fails the cast with ClassCastException.
     */
    public void jdoCopyFields(Object other, int[] indices) {
        if (((SCSIInterfaceJdo) other).jdoStateManager != this.jdoStateManager)
            throw (new IllegalArgumentException());
        if (this.jdoStateManager == null)
            throw (new java.lang.IllegalStateException());
        for (int field = 0; field < indices.length; field++) {
            this.jdoCopyField((SCSIInterfaceJdo) other, indices[field]);

        }
    }

    /**
     * Reads the field directly when jdoFlags is zero or negative, when no state manager is
     * attached, or when the state manager reports it loaded; otherwise the state manager supplies
     * the value.
     */
    public static final java.lang.Integer jdoGetinitiatorId_(SCSIInterfaceJdo objPC)
    {
        if (objPC.jdoFlags <= 0) return objPC.initiatorId_;
        javax.jdo.spi.StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.initiatorId_;
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 0))
            return objPC.initiatorId_;
        return (java.lang.Integer) (stateManager.getObjectField(objPC, jdoInheritedFieldCount + 0, objPC.initiatorId_));
    }

    /**
     * Writes directly only when jdoFlags is exactly 0 or no state manager is attached; otherwise
     * the state manager receives both the old and the new value.
     */
    public static final void jdoSetinitiatorId_(SCSIInterfaceJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.initiatorId_ = val;
            return;
        }
        javax.jdo.spi.StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            objPC.initiatorId_ = val;
            return;
        }
        stateManager.setObjectField(objPC, jdoInheritedFieldCount + 0, objPC.initiatorId_, val);
    }

    /**
     * Same access rule as jdoGetinitiatorId_, for the field at offset 1.
     */
    public static final java.lang.Integer jdoGettargetId_(SCSIInterfaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.targetId_;
        javax.jdo.spi.StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.targetId_;
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 1))
            return objPC.targetId_;
        return (java.lang.Integer) (stateManager.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.targetId_));
    }

    /**
     * Same write rule as jdoSetinitiatorId_, for the field at offset 1.
     */
    public static final void jdoSettargetId_(SCSIInterfaceJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.targetId_ = val;
            return;
        }
        javax.jdo.spi.StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            objPC.targetId_ = val;
            return;
        }
        stateManager.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.targetId_, val);
    }

    /**
     * Same access rule as jdoGetinitiatorId_, for the field at offset 2.
     */
    public static final java.lang.Integer jdoGettargetLUN_(SCSIInterfaceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.targetLUN_;
        javax.jdo.spi.StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.targetLUN_;
        if (stateManager.isLoaded(objPC, jdoInheritedFieldCount + 2))
            return objPC.targetLUN_;
        return (java.lang.Integer) (stateManager.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.targetLUN_));
    }

    /**
     * Same write rule as jdoSetinitiatorId_, for the field at offset 2.
     */
    public static final void jdoSettargetLUN_(SCSIInterfaceJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.targetLUN_ = val;
            return;
        }
        javax.jdo.spi.StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null) {
            objPC.targetLUN_ = val;
            return;
        }
        stateManager.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.targetLUN_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out)
            throws java.io.IOException {
        // jdoPreSerialize is called before the default field serialization, so it runs ahead of
        // any field being written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in)
            throws java.io.IOException,
            java.lang.ClassNotFoundException {
        in.defaultReadObject();
    }
}
