/*
 * Stores a custom user registry from the topology model as a JDO record that adds one string
 * attribute, customRegistryClassName_, to what WebSphereUserRegistryJdo keeps. The static
 * persistJdo chain first computes GUIDs for the incoming model object through the naming utility,
 * and it can merge several matching stored records into one durable record. It then persists the
 * parent, and either creates a new record, updates the existing one, or replaces a superclass
 * record with one of this type. Changes are queued in a JdoUpdateMap that updatePersistentStore
 * applies afterwards. Lookups scan that map before querying the store, so records queued earlier
 * in the same changeset are found. The lower part implements PersistenceCapable: field access goes
 * through the state manager when one is attached, and field numbers from the inherited count
 * upward belong to this class.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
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
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of the WebSphereCustomUserRegistry model interface. Inherited attributes such as
 * registryType, parent, guid, version, priority and runId are reached through
 * WebSphereUserRegistryJdo accessors. This class adds one managed field of its own.
 */
public class WebSphereCustomUserRegistryJdo extends WebSphereUserRegistryJdo implements PersistenceCapable,
        WebSphereCustomUserRegistry {



    /**
     * Returns the model interface name rather than this class's name. updateJdoByObj passes it to
     * the BiDi normalizer as the class context, and it matches OBJECT_CLASS_NAME below.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry";
    }

    /**
     * Builds a brand-new record for the current changeset. A null guid gets a freshly generated
     * unique id. The version, runId and priority come from the context. createdBy is the session
     * user name only for a regular user and "system" otherwise, and lastModifiedBy copies it. Any
     * exception is printed and logged rather than thrown, so the caller still receives the object
     * with whatever fields were set before the failure.
     */
    public WebSphereCustomUserRegistryJdo(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The guid must be set first, because the primary key is built from getGuid() together
            // with the context version.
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
     * Constructor with no arguments, used by jdoNewInstance and by the static registration block.
     * It sets no guid, key or version; those are filled in through the state manager or by the
     * caller.
     */
    public WebSphereCustomUserRegistryJdo() {
        super();
        setAttrPrioCache();
    }

    /**
     * Reads through jdoGetcustomRegistryClassName_, so an unloaded value is fetched from the state
     * manager. A null value is reported as AttributeNotSetException instead of being returned; use
     * hasCustomRegistryClassName to test first.
     */
    public String getCustomRegistryClassName() throws AttributeNotSetException {
        if (jdoGetcustomRegistryClassName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return jdoGetcustomRegistryClassName_(this);
    }

    /**
     * Writes through the static mutator, so a managed instance lets its state manager see the
     * change instead of only the field being overwritten.
     */
    public void setCustomRegistryClassName(String customRegistryClassName) {
        jdoSetcustomRegistryClassName_(this, customRegistryClassName);
    }

    public boolean hasCustomRegistryClassName() {
        return jdoGetcustomRegistryClassName_(this) != null;
    }

    /**
     * Delegates to the inherited generic query with this class and the context's version.
     * excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCustomUserRegistryJdo.class,
                ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same query as getAll, additionally narrowed to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCustomUserRegistryJdo.class,
                ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Delegates to the inherited gcJdo, scoped to this class and the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCustomUserRegistryJdo.class, ctx
                .getVersion(), ctx);
    }

    /**
     * Extends the superclass's attribute map. customRegistryClassName is added only when it is
     * non-null, under the attribute name without the trailing underscore used by the field.
     */
    public Map getAllAttributes() {
        Map attributes = super.getAllAttributes();
        try {
            if (hasCustomRegistryClassName()) {
                attributes.put("customRegistryClassName", getCustomRegistryClassName());
            }
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return attributes;
    }

    /**
     * The display name is registryType on its own when it is set and non-empty. For example,
     * registryType "CUSTOM" gives "CUSTOM". Otherwise naming rule 0 supplies the name, and an
     * empty result from it ends in AttributeNotSetException. The final name goes through
     * purifyString with the 192 limit that this class applies to every string attribute it
     * handles.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // temporary hack
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasRegistryType()) {
            str = str + getRegistryType();
        } else {
            attrNotSet = true;
        }
        // A registryType that is set but equals "" is treated the same as an unset one, so it
        // falls through to the naming rule.
        if (!attrNotSet && str != null && !str.equals("")) {
            name = name + str;
        } else {
            log_.debug("attribute registryType not set");
            // The rule is reached only when registryType is missing or empty. In practice it
            // yields the parent's display name, because the registryType part it also tries to add
            // is skipped for the same reason.
            name = generateDisplayNameWithNamingRule0();
            // The rule returns "" when there is no parent, and only that case raises the exception
            // here.
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        return purifyString(name, 192);
    }

    /**
     * Called from generateDisplayName, registryType is missing or empty, so this returns the
     * parent's display name, or "" when there is no parent.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // Recurses into the parent's own generateDisplayName. An AttributeNotSetException thrown
        // there propagates out through this method and generateDisplayName.
        if (hasParent()) {
            str = str + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + str;
        }
        // The flags are reset so that a missing parent does not make the registryType part below
        // count as missing too.
        disabled = false;
        attrNotSet = false;
        if (hasRegistryType()) {
            // str is replaced here rather than appended to, so the parent text already copied into
            // name is not doubled. With parent "node1" and registryType "X", the result is
            // "node1:X".
            str = "" + getRegistryType();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute registryType is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute registryType not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }
        return name;
    }

    /**
     * Our implementation of persist. This implementation invokes the static persistJdo helper method with the given
     * object.
     */
    public static WebSphereCustomUserRegistryJdo persistJdo(WebSphereCustomUserRegistry obj, TopologyActionContext ctx) throws AccessException,
            MissingKeyException, GuidExistsException {
        log_
                .debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry, TopologyActionContext)");

        WebSphereCustomUserRegistryJdo returnValue = null;

        // A fresh source-token map is created for this call and not returned, so the token-to-GUID
        // mappings recorded during persistence are dropped afterwards. Use persistJdo3 when the
        // caller needs them.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_
                .debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Drives a whole persist for one model object in four steps: compute GUIDs and optionally
     * merge duplicate masters; queue this object's changes through the six-argument overload;
     * apply the update map to the store; and, when GUID aliasing is on, write the GUID tables.
     * Applying the map has to come after all queuing, and the GUID tables are written only after
     * that.
     */
    public static WebSphereCustomUserRegistryJdo persistJdo(WebSphereCustomUserRegistry obj, Map stknGuidMap,
            TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_
                .debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map passed to computeGuidResults; it is not read again in this method.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            // guidMap is the list of GuidResult entries that getTopGuid, getMasterGuid,
            // getGuidMasters and getGuidResult read for this object.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Merging of duplicate masters happens only when both reconciliation properties are
            // enabled.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                // More than one master GUID means reconciliation matched the incoming object to
                // several stored records, which are merged into one before persisting.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // Multiple GUIDs for this object.
                    // Step 1. Need to walk through and fetch these from database
                    // so we can determine the durable GUID from these objects
                    //
                    // Put the jdos into a list
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // getJdoByGuidInternal can return null for a GUID with no stored record.
                        // Such nulls stay in the list and are skipped in the merge loop below.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // Get the durable master jdo from the list of jdos
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable record can be chosen, the merge and the reordering of GUIDs
                    // are skipped entirely.
                    if (durableJdo != null) {
                    // Remove the selected durable from the list
                    masterJdos.remove(durableJdo);
                    // Mark the durable Guid as the master.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing the GUID before inserting it at index 0 keeps the list free of
                    // duplicates. For example, [g2, g1, g3] with durable g1 becomes [g1, g2, g3].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    // Step 2. Merge the rest of the objects in to the durable
                    // GUID object.
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // now add the objects to the update map
                        if (transientJdo != null) {
                            // mergeCIs only queues its changes in updateMap; nothing reaches the
                            // store until updatePersistentStore runs below.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                // GUID correlation runs before persisting, against the same guidMap that the
                // overload below reads.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Log an error and continue.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Every Throwable from GUID computation, merging or correlation is turned into
            // MissingKeyException. The original cause survives only in the log.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // The recursive persist starts with an empty processedObjs set and shares updateMap and
        // stknGuidMap with this method.
        WebSphereCustomUserRegistryJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Applies every queued new, no-op, primitive and merge update. The jdo returned above
        // reflects these changes only after this call.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // once we are done persisting the JDO and its depths, update the
        // guid tables, if we are aliasing guids.
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection is taken from the Kodo persistence manager and closed in the finally
            // block. A failure while closing is logged and does not replace the result or any
            // exception from updateGuids.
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
        log_
                .debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Queues the insert or update for one model object and its parent without touching the store.
     * A missing record creates a new one under the top GUID. An existing record of this class or a
     * subclass is updated in place. A record of a superclass is replaced by a new instance of this
     * class with the same GUID and key. A record of an unrelated class is only logged. The return
     * value is looked up again from updateMap at the end.
     */
    public static WebSphereCustomUserRegistryJdo persistJdo(WebSphereCustomUserRegistry obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,
            MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;

        // Persist parent
        try {
            if (obj.hasParent()) {
                // The parent is persisted first so that it is already in updateMap when this
                // object's parent reference is looked up later. A missing attribute is only
                // logged, while GuidExistsException aborts the whole call.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (com.ibm.cdb.topomgr.GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Try to find the jdo in the pm, if new return null

        // first we check queue of objs
        // to be updated in storage,
        // if appropriate flag set.

        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // A new record takes the top GUID from guidMap. Without one, the object cannot be
            // keyed and MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                        new Object[] { obj }));
                throw new MissingKeyException();
            }
            // New Topology Map
            WebSphereCustomUserRegistryJdo jdo = new WebSphereCustomUserRegistryJdo(masterGuid, ctx);

            // Add new Topology map to stknGuidMap 1. Guid == null maps to all
            // the masterGuids of the records in db that are created brand new.
            // 2. StknId maps to the masterGuid of the record that is created
            // brand new in db.
            try {
                // stknGuidMap holds two kinds of value. A source token maps to a single Guid,
                // while all objects without a token share the "" key, whose value is a Set of
                // GUIDs. For example, two new token-less objects g1 and g2 leave "" mapped to {g1,
                // g2}.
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // new jdo to add to map
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // Update with new values
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {
            // Registering the existing record with a no-op update puts it into updateMap's set of
            // JDOs, so later lookups in this changeset find it even if no attribute changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // attrPriosFromDb is needed by updateJdoByObj below
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // The stored per-attribute priority string is handed to updateJdoByObj, which
                // parses it into the data sources that last wrote each attribute when apc_ is set.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            // Update map
            // - need to copy old values into a new jdo if class types are
            // different
            try {
                // The same token bookkeeping as for a new record, using the existing record's GUID
                // instead.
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            if (existingJdo.getDeleted()) {
                // A record previously marked deleted is revived by a queued update of its deleted
                // flag to false.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Priority is replaced only by a smaller number. With a stored priority of 5, a
            // request priority of 3 queues 3, while a request priority of 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx
                        .getRequestContext().getPriority())));
            }

            // jdo MUST be cast to class type to keep compiler happy
            if (WebSphereCustomUserRegistryJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((WebSphereCustomUserRegistryJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
                            updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // Need to update the runId to current runId.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx
                            .getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(WebSphereCustomUserRegistryJdo.class)) {
                // The stored record is of a superclass. A new instance of this class takes over
                // its GUID and primary key, copyJdo carries the old attribute values across, and
                // morphJdo queues the replacement in updateMap.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // Need to create obj new to full type then copy over
                // all existing detail.
                WebSphereCustomUserRegistryJdo jdo;
                try {
                    jdo = new WebSphereCustomUserRegistryJdo(existingJdo.getGuid(), ctx);
                    // The constructor derived a key from the context version; overwriting it with
                    // the stored key keeps the replacement addressable under the original record's
                    // key.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Copying happens before updateJdoByObj, so incoming values overwrite the copied
                // ones rather than the other way round.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

            } else
            {
                // No update is queued for an unrelated class. The final lookup below then returns
                // that record, the cast fails, and the call ends in GuidExistsException.
                try {
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.19", new Object[] { existingJdo.getGuid().toString(),
                                    "WebSphereCustomUserRegistryJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // we need to return the jdo we just looked at in the map,
        // not the one found at the database (since it may not have
        // been changed to the persistent store.
        WebSphereCustomUserRegistryJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The record is looked up again in updateMap instead of returning existingJdo, because
            // the instance that holds the queued changes is the one the caller needs.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebSphereCustomUserRegistryJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                // bjdo.getGuid() is called only so that a record without a GUID takes the
                // AttributeNotSetException path instead. Otherwise GuidExistsException carries the
                // existing record's GUID to the caller.
                throw new com.ibm.cdb.topomgr.GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);

            } catch (com.ibm.cdb.topomgr.GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        if (objToReturn == null || !(objToReturn instanceof WebSphereCustomUserRegistryJdo)) {
            // The result of findJdoTest is not used. It is called for the attribute-mismatch
            // errors that sameJdoTest logs, which help explain why no record of this class was
            // found. The method then returns null.
            findJdoTest(obj, ctx, updateMap);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] { "WebSphereCustomUserRegistryJdo" }));
        }
        return objToReturn;

    }

    /**
     * Our implementation of persist. This implementation invokes the static persistJdo helper method with the given
     * object.
     */
    public static WebSphereCustomUserRegistryJdo persistJdo3(WebSphereCustomUserRegistry obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_
                .debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry, TopologyActionContext, Map");

        WebSphereCustomUserRegistryJdo returnValue = null;

        // Unlike the two-argument form, the caller's stknGuidMap is used, so the caller can read
        // the token-to-GUID mappings afterwards. Note the different parameter order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_
                .debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry, TopologyActionContext, Map");
        return returnValue;

    }

    /**
     * Uses the GUID already carried by the model object and skips the naming utility. An object
     * without a GUID yields null.
     */
    public static BaseJdo getJdoByGuid(WebSphereCustomUserRegistry obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Get the existing JDO with the passed object's GUID.
     * 
     * @param obj
     * @param ctx
     * @return the existing JDO or null if none was found
     */
    public static BaseJdo getJdo(WebSphereCustomUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // GUIDs are computed through the naming utility rather than read from obj. Any failure
        // there is logged and reported as null, which callers treat as no existing record.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            // Log an error and continue.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Distinguishes two cases. A missing top GUID means the object cannot be keyed at all, so
        // MissingKeyException is thrown. A top GUID without a master GUID means there is nothing
        // stored yet, so null is returned.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // Check if top guid is null
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        try {
            // Any failure while loading is logged and turned into null rather than propagated.
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            // Log an error and continue.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Try and find the existing JDO by the GUID returned from the reconciliation engine, first in the update map of
     * the current changeset and then in the persistent store.
     * 
     * @param updateMap
     *            the map tracking which objects have been inserted but not committed in the current changeset
     * @return an existing JDO from the pm or null if not found
     */
    public static BaseJdo findJdo(WebSphereCustomUserRegistry obj, List guidMap, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        // The top GUID is what an in-memory match compares against; the master GUID is what the
        // store lookup below uses.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
                    new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // A linear scan over the JDOs queued in this changeset, matching on GUID equality. A
        // queued record without a GUID is logged and skipped.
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
        // Without a master GUID the object is treated as not stored, and no query runs.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Try and find the existing JDO, first by matching the natural keys of this type and then by the more general
     * lookup of WebSphereUserRegistryJdo.
     * 
     * @param updateMap
     *            the map tracking which objects have been inserted but not committed in the current changeset
     * @return an existing JDO from the pm or null if not found
     */
    public static BaseJdo findJdo(WebSphereCustomUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean missingKey = false;
        // first try to find one that explicitly matches obj
        try {
            // A MissingKeyException from the type-specific lookup is remembered rather than
            // thrown, so the general WebSphereUserRegistryJdo lookup still gets a chance.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        // see if you can find a more general match
        try {
            return WebSphereUserRegistryJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            // throw only if both lookups were missing a key
            if (missingKey)
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry");
            else
                return null;
        }
    }

    /**
     * same as findjDo but only uses WebSphereCustomUserRegistry objects
     */
    public static BaseJdo findSpecificJdo(WebSphereCustomUserRegistry obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            // check in memory before going to datastore
            Set updatedJdos = updateMap.getJdos();
            // The natural keys are computed once and reused for every queued candidate.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                // Only queued instances of this class are compared. Records of other classes in
                // updateMap are ignored here.
                if ((j instanceof WebSphereCustomUserRegistryJdo) && ((WebSphereCustomUserRegistryJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            // query the datastore for a match
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            // The key map is cleared in finally, so it is emptied on the exception path as well.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    /**
     * findJdoTest does a sanity check between the input object and the jdo obtained from the database, to ensure that
     * the two objects are the same (comparing their attributes). If no specific match is found it falls back to
     * WebSphereUserRegistryJdo.findJdoTest.
     */

    public static BaseJdo findJdoTest(WebSphereCustomUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // A match specific to this type wins; otherwise the superclass's diagnostic lookup is
        // tried.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return WebSphereUserRegistryJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * The findSpecificJdoTest simply checks that the obj that was passed in matches the attributes of the obj returned
     * by getJdo
     * 
     */
    public static BaseJdo findSpecificJdoTest(WebSphereCustomUserRegistry obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        // check in memory before going to datastore
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // Candidates are filtered on the model interface before sameJdoTest compares them.
            if ((j instanceof com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry)
                    && ((WebSphereCustomUserRegistryJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }
        // query the datastore for a match
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return null;

    }

    /**
     * Reports a match only when objKeys has non-null values for both registryType and the parent
     * and both equal this record's latest values. findLatestValue receives the stored field
     * together with updateMap. For example, keys containing only a matching registryType and no
     * parent still give false.
     */
    public boolean sameJdo(WebSphereCustomUserRegistry obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // notSame stays true from the first failed check onward; each later check runs only while
        // it is false.
        boolean notSame = false;
        if (!notSame) {
            if (objKeys.get("registryType") != null) {
                String objVal = (String) objKeys.get("registryType");

                String jdoVal = (String) findLatestValue(this, "registryType", WebSphereUserRegistryJdo
                        .jdoGetregistryType_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else
                notSame = true;
        }
        if (!notSame) {
            if (objKeys.get("parentWebSphereUserRegistry") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("parentWebSphereUserRegistry");

                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", WebSphereUserRegistryJdo
                        .jdoGetparentWebSphereUserRegistry_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame)
            return true;
        return false;
    }

    /**
     * This checks the input object's identifying attributes against the jdo attributes. When they are found to be
     * different, the error is logged.
     * 
     * @throws MissingKeyException
     */
    public boolean sameJdoTest(WebSphereCustomUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Unlike sameJdo, an attribute that obj does not set is skipped instead of counting as a
        // mismatch. Each mismatch or missing attribute is logged with a new Exception so the stack
        // trace shows the caller.
        boolean notSame = false;
        if (!notSame) {
            try {
                if (obj.hasRegistryType()) {
                    // The same purifyString limit of 192 that getJdoKeys applies is used here, so
                    // both comparisons see the value in the same form.
                    String objVal = (String) purifyString(obj.getRegistryType(), 192);

                    String jdoVal = (String) findLatestValue(this, "registryType", WebSphereUserRegistryJdo
                            .jdoGetregistryType_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8", new Object[] {
                                        "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry",
                                        jdoVal, objVal }), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                        new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry",
                                "registryType" }), new Exception());
                notSame = true;
            }
        }
        try {
            if (!notSame && obj.hasParent()) {

                // The parent model object is resolved to its JDO before comparing. A
                // MissingKeyException from that lookup is not caught here and propagates to the
                // caller.
                BaseJdo objVal = WebSphereGlobalSecuritySettingsJdo.findJdo(obj.getParent(), ctx, updateMap);

                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
                        WebSphereUserRegistryJdo.jdoGetparentWebSphereUserRegistry_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] {
                                    "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry",
                                    jdoVal, objVal }), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry", "parent" }),
                    new Exception());
            notSame = true;
        }

        if (!notSame)
            return true;
        return false;

    }

    // collects the natural key values of obj for comparison in sameJdo
    public static Map getJdoKeys(WebSphereCustomUserRegistry obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Only attributes that obj sets are put in the map. If the parent lookup fails, or returns
        // null, the parent key is missing or null, and sameJdo then reports no match.
        Map keys = new HashMap(13);
        try {
            if (obj.hasRegistryType())
                keys.put("registryType", (String) purifyString(obj.getRegistryType(), 192));

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry",
                            "registryType" }), new Exception());
        }
        try {
            if (obj.hasParent())
                keys.put("parentWebSphereUserRegistry", WebSphereGlobalSecuritySettingsJdo.findJdo(obj
                        .getParent(), ctx, updateMap));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[] { "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry", "parent" }),
                    new Exception());
        } catch (MissingKeyException mkex) {
            // just a failed comparison
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);

        }
        return keys;
    }

    /**
     * Compares only registryType, using the raw stored fields of both records without purifyString
     * or updateMap. A null argument, or a null registryType on either side, counts as not similar.
     */
    public boolean similarJdo(WebSphereCustomUserRegistryJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            if (WebSphereUserRegistryJdo.jdoGetregistryType_(this) != null && WebSphereUserRegistryJdo.jdoGetregistryType_(obj) != null) {

                if (!WebSphereUserRegistryJdo.jdoGetregistryType_(this).equals(
                        WebSphereUserRegistryJdo.jdoGetregistryType_(obj))) {
                    notSimilar = true;
                }
            } else
                notSimilar = true;
        }
        if (!notSimilar) {
            return true;
        }
        return false;
    }

    /**
     * Applies the incoming model values to this record by queuing updates in updateMap. It settles
     * the BiDi format, lets the superclass apply the inherited attributes, then handles
     * customRegistryClassName subject to attribute prioritization. Exceptions other than
     * MissingKeyException and GuidExistsException are turned into MissingKeyException.
     */
    public void updateJdoByObj(WebSphereCustomUserRegistry obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        // Shared through updateMap: maps each written attribute's lower-case name to the data
        // source id that wrote it.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Appends this type's name to the class list kept in updateMap, which is later handed to
        // checkPrioritization.
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry");

        Guid mssGuid = ctx.getMssGuid();
        // data source id used when no prioritization is available
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // Without a prioritization cache, the data source id stays -99999, the stored priorities
        // map stays empty, and every set attribute is written.
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs is skipped, including any super update.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            // set the bidi format for the changeset for use in this method
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // For flags 1 and 2 the stored record's format takes precedence over the object's or a
            // detected one.
            if (hasBidiFormat()) {
                // Get the current bidi format value from database.
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    // use the format of the record, else the one of the object
                    endLookup = true;
                    if (bidiFormat == null) {
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                } else if (bidiFlag == 1) {
                    // use the format of the record, else try to detect it
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3) {
                    // no transformation
                    endLookup = true;
                    bidiTransform = false;
                } else if (bidiFlag == 4) {
                    // no transformation
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // Reached for an absent flag or one outside 1 to 4. For example, a record without a
            // format and a request format R gives R. A request without a format disables
            // transformation even when the record has one.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    // without a format in the request context no transformation is done
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }
            // verify that the bidi format value set is a complete and consistent. else set it to null.
            if (bidiFormat == null || !(BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
                obj.setBidiFormat(null);
            } else {
                obj.setBidiFormat(bidiFormat);
            }
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are applied before this class's own attribute, using the BiDi
            // format chosen above.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            // set all non-reference fields
            try {
                if (obj.hasCustomRegistryClassName()) {
                    // The value is purified first and, when transformation is enabled, normalized
                    // afterwards with this class's name and the chosen format.
                    String strVal = (String) purifyString(obj.getCustomRegistryClassName(), 192);
                    if (bidiTransform) {
                        log_.debug("BiDi Transf of customRegistryClassName");
                        strVal = (String) BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
                                "customRegistryClassName", getClassName(), bidiFormat);
                    }
                    boolean shouldWrite = true;
                    if (apc_ != null) {
                        // Decides from the incoming data source and the sources recorded in the
                        // stored priority string whether this attribute may be overwritten.
                        shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames,
                                "customRegistryClassName");
                    }
                    if (shouldWrite) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this, "customRegistryClassName", strVal));

                        String tmp = "customRegistryClassName";
                        // Keys are stored in lower case, so this attribute is recorded as
                        // "customregistryclassname" mapped to the incoming data source id.
                        tmp = tmp.toLowerCase(); // get rid of case
                        Integer tmpInt = new Integer(incomingDataSourceId);
                        attrsThatWereSet.put(tmp, tmpInt);
                    }
                }
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        } catch (java.lang.Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // The declared exception types are rethrown as they are; anything else becomes a
            // MissingKeyException with a generic message.
            if (ex instanceof MissingKeyException) {
                throw ((MissingKeyException) ex);
            } else if (ex instanceof com.ibm.cdb.topomgr.GuidExistsException) {
                throw ((com.ibm.cdb.topomgr.GuidExistsException) ex);
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * The superclass copies the inherited fields before the type check, so a target of another
     * class still receives those. Only this class's field is skipped for it. A null source value
     * leaves the target's value unchanged.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof WebSphereCustomUserRegistryJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11")); //$NON-NLS-1$;
            return;
        }
        WebSphereCustomUserRegistryJdo jdo = (WebSphereCustomUserRegistryJdo) copyToJdo;
        try {
            if (WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(this) != null) {
                // The value is written through the static mutator rather than queued in updateMap,
                // so a managed target's state manager sees the change directly.
                WebSphereCustomUserRegistryJdo.jdoSetcustomRegistryClassName_(jdo, WebSphereCustomUserRegistryJdo
                        .jdoGetcustomRegistryClassName_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$
        }
    }

    /**
     * No references of its own to remove; all four variants delegate to the superclass.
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

    public void restoreJdo(TopologyActionContext ctx) {
        this.undelete();
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already recorded in refMap yields a fresh result with no nested entries, which
        // stops repeated comparison of the same pair when references form cycles.
        if (refMap.get(this, o) != null) {
            // Already compared these objects
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }
        com.seldelor.comparison.ObjectCompareResults results = super
                .compareJdo(o, includeDynamic, includeDeep, refMap);
        WebSphereCustomUserRegistryJdo obj;
        // When o is not of this class, the cast fails and only the superclass's results are
        // returned.
        try {
            obj = (WebSphereCustomUserRegistryJdo) o;
        } catch (Exception ex) {
            return results;
        }
        // A nested entry is added only when the values differ. Both null gives nothing, "a"
        // against null gives ("a", null), and "a" against "b" gives ("a", "b").
        if (WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(this) != null || WebSphereCustomUserRegistryJdo
                .jdoGetcustomRegistryClassName_(obj) != null) {
            if (WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(this) == null) {
                results.addNestedResults("customRegistryClassName", new PrimitiveCompareResults(null,
                        WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(obj)));
            } else if (WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(obj) == null) {
                results.addNestedResults("customRegistryClassName", new PrimitiveCompareResults(
                        WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(this), null));
            } else if (!WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(this).equals(
                    WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(obj))) {
                log_
                        .debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCustomUserRegistryJdo - Diff = customRegistryClassName");
                results.addNestedResults("customRegistryClassName", new PrimitiveCompareResults(
                        WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(this),
                        WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(obj)));
            }
        }
        return results;
    }

    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * The same field comparison as compareJdo, built on the superclass's merge comparison instead
     * of the plain one.
     */
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, o) != null) {
            // Already compared these objects
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }
        com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep,
                refMap);
        WebSphereCustomUserRegistryJdo obj;
        try {
            obj = (WebSphereCustomUserRegistryJdo) o;
        } catch (Exception ex) {
            return results;
        }
        if (WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(this) != null || WebSphereCustomUserRegistryJdo
                .jdoGetcustomRegistryClassName_(obj) != null) {
            if (WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(this) == null) {
                results.addNestedResults("customRegistryClassName", new PrimitiveCompareResults(null,
                        WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(obj)));
            } else if (WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(obj) == null) {
                results.addNestedResults("customRegistryClassName", new PrimitiveCompareResults(
                        WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(this), null));
            } else if (!WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(this).equals(
                    WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(obj))) {
                log_
                        .debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCustomUserRegistryJdo - Diff = customRegistryClassName");
                results.addNestedResults("customRegistryClassName", new PrimitiveCompareResults(
                        WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(this),
                        WebSphereCustomUserRegistryJdo.jdoGetcustomRegistryClassName_(obj)));
            }
        }
        return results;
    }

    /**
     * This method returns true if a JDO with matching GUID and versioned exists in the persistent datastore and false
     * otherwise.
     * 
     * The following attributes are used for finding all versioned instances: guid_.
     * 
     * @param ctx
     * @return
     */
    public boolean versionedJdoExists(com.seldelor.topomgr.context.TopologyActionContext ctx) {
        // JDOQL filter matching any record of this class with the same guid_ and a non-zero
        // version_. The method returns true when runQuerySingle finds one.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The guid is read through the superclass accessor, so an unloaded value is fetched
        // through the state manager.
        paramList.add(WebSphereUserRegistryJdo.jdoGetguid_(this));
        return (runQuerySingle(filter, paramDecl, paramList, com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCustomUserRegistryJdo.class, ctx
                .getPersistenceManager(), true) != null);
    }

    private static Logger log_ = LogFactory.getLogger(WebSphereCustomUserRegistryJdo.class);

    /**
     * Number of managed fields declared by the superclasses. This class's field numbers start at
     * this value.
     */
    private static int jdoInheritedFieldCount;
    private static java.lang.String[] jdoFieldNames;
    private static java.lang.Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static java.lang.Class jdoPersistenceCapableSuperclass;

    static {
        // Read from the superclass when this class is initialized, so every field-number
        // calculation below is offset by it.
        jdoInheritedFieldCount = WebSphereUserRegistryJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereUserRegistryJdo.class;
        jdoFieldNames = new java.lang.String[] { "customRegistryClassName_" };
        jdoFieldTypes = new java.lang.Class[] { java.lang.String.class };
        jdoFieldFlags = new byte[] { 21 };
        // Registers this class's field metadata, its persistence-capable superclass and a
        // prototype instance with JDOImplHelper, which the JDO runtime uses to create instances
        // through jdoNewInstance.
        javax.jdo.spi.JDOImplHelper.registerClass(com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCustomUserRegistryJdo.class, jdoFieldNames,
                jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereCustomUserRegistryJdo());
    }

    /**
     * Creates an instance bound to the given state manager and copies the key fields from the
     * object id. The positive jdoFlags value makes the static accessors below consult the state
     * manager.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, java.lang.Object oid) {
        WebSphereCustomUserRegistryJdo jdo = new WebSphereCustomUserRegistryJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager) {
        WebSphereCustomUserRegistryJdo jdo = new WebSphereCustomUserRegistryJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * One more than the inherited count, because this class adds exactly one managed field.
     * Subclasses would number their fields from here.
     */
    protected static int jdoGetManagedFieldCount() {
        return jdoInheritedFieldCount + 1;
    }

    /**
     * Field numbers below the inherited count go to the superclass. Relative number 0 is
     * customRegistryClassName_, and anything higher is rejected. For example, with 12 inherited
     * fields, field 12 is handled here and field 13 throws IllegalArgumentException.
     */
    public void jdoReplaceField(int md) {
        int relative = md - jdoInheritedFieldCount;
        if (relative < 0) {
            super.jdoReplaceField(md);
            return;
        }
        switch (relative) {
        case 0:
            // The state manager supplies the new value for the field.
            this.customRegistryClassName_ = (java.lang.String) jdoStateManager.replacingStringField(this, md);
            break;
        default:
            throw new java.lang.IllegalArgumentException();
        }

    }

    public void jdoReplaceFields(int[] mdr) {
        for (int i = 0; i < mdr.length; i++) {
            jdoReplaceField(mdr[i]);
        }
    }

    /**
     * The field's current value is handed to the state manager, with the same number dispatch as
     * jdoReplaceField.
     */
    public void jdoProvideField(int md) {
        int relative = md - jdoInheritedFieldCount;
        if (relative < 0) {
            super.jdoProvideField(md);
            return;
        }
        switch (relative) {
        case 0:
            jdoStateManager.providedStringField(this, md, this.customRegistryClassName_);
            break;
        default:
            throw new java.lang.IllegalArgumentException();
        }

    }

    public void jdoProvideFields(int[] mdr) {
        for (int i = 0; i < mdr.length; i++) {
            jdoProvideField(mdr[i]);
        }
    }

    /**
     * Copies one field from another instance of this class, with the same number dispatch as
     * jdoReplaceField.
     */
    protected void jdoCopyField(WebSphereCustomUserRegistryJdo src, int md) {
        int relative = md - jdoInheritedFieldCount;
        if (relative < 0) {
            super.jdoCopyField(src, md);
            return;
        }
        switch (relative) {
        case 0:
            this.customRegistryClassName_ = src.customRegistryClassName_;
            break;
        default:
            throw new java.lang.IllegalArgumentException();
        }

    }

    public void jdoCopyFields(java.lang.Object other, int[] mdr) {
        WebSphereCustomUserRegistryJdo src = (WebSphereCustomUserRegistryJdo) other;
        // Both instances must share one state manager and it must be non-null. Two unmanaged
        // instances pass the first check and then fail with IllegalStateException.
        if (src.jdoStateManager != this.jdoStateManager) {
            throw new java.lang.IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new java.lang.IllegalStateException();
        }
        for (int i = 0; i < mdr.length; i++) {
            jdoCopyField(src, mdr[i]);
        }
    }

    /**
     * Returns the raw field when jdoFlags is zero or negative, when no state manager is attached,
     * or when the state manager reports the field loaded. Otherwise the state manager provides the
     * value, given the current one.
     */
    public static final java.lang.String jdoGetcustomRegistryClassName_(WebSphereCustomUserRegistryJdo user) {
        if (user.jdoFlags <= 0)
            return user.customRegistryClassName_;
        if (user.jdoStateManager == null)
            return user.customRegistryClassName_;
        if (user.jdoStateManager.isLoaded(user, WebSphereCustomUserRegistryJdo.jdoInheritedFieldCount + 0))
            return user.customRegistryClassName_;
        return (java.lang.String) user.jdoStateManager.getStringField(user, WebSphereCustomUserRegistryJdo.jdoInheritedFieldCount + 0,
                user.customRegistryClassName_);
    }

    /**
     * Writes directly only when jdoFlags is exactly 0 or there is no state manager. Otherwise the
     * state manager receives both the old and the new value.
     */
    public static final void jdoSetcustomRegistryClassName_(WebSphereCustomUserRegistryJdo user, java.lang.String val) {
        if (user.jdoFlags == 0) {
            user.customRegistryClassName_ = val;
            return;
        }
        if (user.jdoStateManager == null) {
            user.customRegistryClassName_ = val;
            return;
        }
        user.jdoStateManager.setStringField(user, WebSphereCustomUserRegistryJdo.jdoInheritedFieldCount + 0, user.customRegistryClassName_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
        in.defaultReadObject();
    }

    private static final long serialVersionUID = -2782612087597719766L;

    /**
     * Package-visible copy of the model interface name that getClassName returns.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereCustomUserRegistry";

    /**
     * Reading this field directly bypasses the lazy loading that jdoGetcustomRegistryClassName_
     * performs, so the value may not be loaded yet when a state manager is attached.
     */
    public java.lang.String customRegistryClassName_;

}
