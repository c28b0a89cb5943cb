package com.seldelor.topomgr.jdo.topology.app.web.iis;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistence and display-name generation for IIsWebServer. The persistJdo overloads find, create,
 * merge or morph the stored JDO and record every change in a JdoUpdateMap before applying it.
 */
public class IIsWebServerJdo extends BaseJdo implements IIsWebServer, PersistenceCapable {

    private static Logger log_;

    /**
     * Generates the display name of this object
     */
    public String generateDisplayName() throws AttributeNotSetException {

        log_.debug("generateDisplayName() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;

        // attribute name
        disabled = false;
        if (hasName()) {
            value += getName();
        } else {
            attrNotSet = true;
        }

        // The fallback chain is: the name, then rule 0 (parent display name and name), then rule 1
        // (managedSystemName). Rule 0 is entered only when the name is missing or empty, so its
        // name step always drops through to rule 1. Its parent step still runs first and can throw
        // from the parent's generateDisplayName.
        if (attrNotSet || value == null || value.equals("")) {

            log_.debug("attribute name not set");

            // Fall back to the parent based naming rule
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += value;
        }

        String dispName = purifyString(name, 192);
        return dispName;
    }

    // Naming rule 0: parent display name and name, separated by ':'
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        // attribute parent
        disabled = false;
        if (hasParent()) {
            value = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {

            log_.debug("attribute parent is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {

            log_.debug("attribute parent not set or null value");

            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            name = name + value;
        }


        // attribute name
        disabled = false;
        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {

            log_.debug("attribute name is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {

            log_.debug("attribute name not set or null value");

            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
            // For example, parent display name "host1" and name "W3SVC" give "host1:W3SVC".
            name = name + ":" + value;
        }

        return name;
    }

    // Naming rule 1: managedSystemName
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        // attribute managedSystemName
        disabled = false;
        if (hasManagedSystemName()) {
            value += getManagedSystemName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {

            log_.debug("attribute managedSystemName is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {

            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
            // An empty result here makes generateDisplayName throw AttributeNotSetException, so a
            // missing managedSystemName is fatal only when every earlier rule has also failed.
            return name;
        } else {
            name = name + value;
        }

        return name;
    }

    // ==============================================================
    // Persistence methods
    // ==============================================================
    /**
     * Persists the object and its parent to the database.
     * 
     * @param obj The object to persist.
     * @param ctx The context of this operation.
     * @return The JDO representation of the persisted object.
     * @throws AccessException Thrown if the access is denied.
     * @throws MissingKeyException Thrown if required model elements are
     * not set.
     * @throws GuidExistsException Thrown if an object with this GUID already
     * exists.
     */
    public static IIsWebServerJdo persistJdo(
            com.seldelor.platform.model.topology.app.web.iis.IIsWebServer obj,
            TopologyActionContext ctx)
            throws AccessException,
            MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: "
                + "persistJDO(com.seldelor.platform.model.topology.app.web.iis.IIsWebServer, TopologyActionContext)");

        IIsWebServerJdo returnValue = null; // IIsWebServerJdo
        // A fresh, empty source-token map is used, so tokens recorded during this persist are not
        // visible to the caller.
        returnValue = IIsWebServerJdo.persistJdo(obj, new java.util.HashMap(), ctx);

        log_.debug("EXIT:  "
                + "persistJDO(com.seldelor.platform.model.topology.app.web.iis.IIsWebServer, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Persists the object and its parent to the database.
     * 
     * @param obj The object to persist.
     * @param stknGuidMap A map of the source tokens to their GUIDs.
     * @param ctx The context of this operation.
     * @return The JDO representation of the persisted object.
     * @throws AccessException Thrown if the access is denied.
     * @throws MissingKeyException Thrown if required model elements are
     * not set.
     * @throws GuidExistsException Thrown if an object with this GUID already
     * exists.
     */
    public static IIsWebServerJdo persistJdo(
            com.seldelor.platform.model.topology.app.web.iis.IIsWebServer obj,
            java.util.Map stknGuidMap,
            TopologyActionContext ctx)
            throws AccessException,
            MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: "
                + "persistJDO(com.seldelor.platform.model.topology.app.web.iis.IIsWebServer, Map, TopologyActionContext)");

        // Compute the natural keys for this object
        NamingUtility namingUtil =
                NamingUtilityHelper.getNamingUtility();

        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;

        // Create a JDO update map to track all the updates done here
        JdoUpdateMap updateMap = new JdoUpdateMap();


        // Compute the GUIDs for this object
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            /*
             * If there is more than one guid master, merge the other master JDOs
             * into the durable one.
             */

            if (props.getReconciliationEnhancementsEnabled()
                    && props.getReconciliationMergeEnabled()) {
                java.util.List masterGuids = getGuidMasters(obj, guidMap);

                if ((masterGuids != null) && (masterGuids.size() > 1)) {

                    // Get the JDOs associated with the guid masters
                    java.util.ArrayList masterJdos = new java.util.ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // A master GUID with no stored JDO adds null at that index. Nulls are
                        // skipped when merging.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // Merge the other JDOs into the durable JDO
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // The durable JDO is taken out of the list so it is never merged into itself.
                    masterJdos.remove(durableJdo);

                    // Move the durable GUID to the front of the GUID list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    java.util.List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    // Removing before inserting keeps the durable GUID from appearing twice. For
                    // example, [A, B, D] with D durable becomes [D, A, B].
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                        if (transientJdo != null) {
                            // Merges are only recorded in updateMap. Nothing is written until
                            // updatePersistentStore applies the whole map after the persist.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            // Any failure while computing, merging or aliasing GUIDs is logged and swallowed. The
            // persist below still runs, and guidMap may still be null.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // Persist the object.

        IIsWebServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
                stknGuidMap);

        // Apply the collected updates
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // Update the aliased GUIDs
        log_.debug("Updating GUIDs");
        // The aliased GUIDs are updated only after the collected updates have been applied. The
        // connection is always closed, and a failure to close is only logged, so the persisted JDO
        // is still returned.
        if (props.getTopomgrGuidAliasing()) {
            java.sql.Connection conn =
                    (java.sql.Connection) ((KodoPersistenceManager)
                    ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception ex) {
                    // Just log the error.
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  "
                + "persistJDO(com.seldelor.platform.model.topology.app.web.iis.IIsWebServer, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Persist the specified object, including any parents or inherited
     * classes.
     * @param obj The object to persist, must not be null.
     * @param guidMap The map of all the GUIDs for this object.
     * @param ctx the context of this operation.
     * @param processedObjs The set of objects that have already been processed
     * in this transaction.
     * @param updateMap The updates that are required for this persist.
     * @param stknGuidMap A map of the source tokens to their GUIDs.
     * @return The JDO representation of this object.
     * @throws AccessException thrown when the access is denied.
     * @throws GuidExistsException Thrown if the GUID exists with another
     * class.
     */
    public static IIsWebServerJdo persistJdo(
            com.seldelor.platform.model.topology.app.web.iis.IIsWebServer obj,
            List guidMap,
            TopologyActionContext ctx,
            Set processedObjs,
            JdoUpdateMap updateMap,
            Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        // This holds the attribute priorities as stored before this persist changes anything. It
        // is read only from an existing JDO, so for a newly created one it stays null when passed
        // to updateJdoByObj.
        String attrPriosFromDb = null;

        // Persist the parent
        try {
            // The parent is persisted before this object. A parent without required attributes is
            // logged and skipped, while a GUID clash with the parent is rethrown.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }


        // Find or create the jdo
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo jdo = findJdo(obj, guidMap, ctx, updateMap);
        if (jdo == null) {
            // We need to create the top level JDO
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            IIsWebServerJdo newJdo = new IIsWebServerJdo(masterGuid, ctx);

            // Add the stkn to the stkn map.
            try {
                // Source tokens map to a single GUID. Objects without a source token share the key
                // "", whose value is a Set of GUIDs, so readers of this map must expect both value
                // types.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        java.util.Set guidSet = (java.util.Set) stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        java.util.Set guidSet = new java.util.HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new JDO is registered in updateMap before updateJdoByObj runs, and findJdo
            // checks updateMap first. This is what lets the lookup further down, and any child
            // persisted during the update, find this JDO by GUID before anything is written.
            updateMap.add(newJdo, new JdoNewUpdate(newJdo));
            log_.debug("Adding object " + newJdo + " to updateMap with GUID " + masterGuid);
            try {
                newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // The existing JDO is registered with a no-op update so later lookups in this
            // transaction find it in memory.
            updateMap.add(jdo, new JdoNoOpUpdate(jdo));
            //Get the Attribute Priority value prior to the jdo getting modified.

            if (jdo != null && jdo.hasAttrPrios()) {
                attrPriosFromDb = jdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            // Add the stkn to the stkn map.
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), jdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        java.util.Set guidSet = (java.util.Set) stknGuidMap.get("");
                        guidSet.add(jdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        java.util.Set guidSet = new java.util.HashSet();
                        guidSet.add(jdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Mark the object as not deleted.
            if (jdo.getDeleted()) {
                // A JDO flagged as deleted is revived when the object is persisted again.
                updateMap.add(jdo, new JdoPrimitiveUpdate(
                        jdo, "deleted", new Boolean(false)));
            }

            // Adjust priority
            if (ctx.getRequestContext().getPriority()
                    < jdo.getPriority()) {
                // Priority is only ever lowered here. With a stored priority of 5, a request
                // priority of 3 records 3, and a request priority of 7 leaves 5.
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo,
                        "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Update the CIs if the JDO can hold the object
            if ((IIsWebServerJdo.class).isAssignableFrom(jdo.getClass())) {
                try {
                    ((IIsWebServerJdo) jdo).updateJdoByObj(
                            obj, guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Ensure the runId starts up with the correct value
                if ((jdo).getRunId() != ctx.getRequestContext().getRunId()) {
                    // The stored runId is reset to the current request's runId whenever the two
                    // differ.
                    updateMap.add(jdo, new JdoPrimitiveUpdate(
                            jdo, "runId", new Long(
                            ctx.getRequestContext().getRunId())));
                }
            } else if (jdo.getClass().isAssignableFrom((IIsWebServerJdo.class))) {
                // Need to morph the object now that we know it's real class
                log_.debug("Need to morph - Object exists with super class "
                        + jdo.getClass());

                // Create a JDO with the correct class
                IIsWebServerJdo newJdo;
                try {
                    newJdo = new IIsWebServerJdo(jdo.getGuid(), ctx);
                    // The new JDO keeps both the GUID and the primary key of the stored one, so it
                    // replaces that row rather than adding a second one.
                    newJdo.setPk(jdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // A GUID that cannot be read from the stored JDO is reported to the caller as
                    // a missing key.
                    throw new MissingKeyException();
                }

                // Update the new JDO from the old JDO
                jdo.copyJdo(newJdo, updateMap);
                // Update the map table with the new JDO so the old JDO is morphed
                morphJdo(jdo, newJdo, updateMap);
                // Now update the new JDO from the data object fields
                try {
                    newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // They're heterogeneous.
                try {
                    // Heterogeneous classes are only logged and no update is recorded. The cast
                    // after the second lookup then fails and is turned into a GuidExistsException.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                            jdo.getGuid().toString(),
                            "IIsWebServerJdo",
                            jdo.getClass().getName()
                        }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        IIsWebServerJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // The assignment to bjdo completes before the cast, so bjdo is set when the
            // ClassCastException is caught.
            objToReturn = (IIsWebServerJdo) bjdo;
        } catch (ClassCastException ex) {

            // The JDO found for this GUID is of another class
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                // The exception thrown here is caught just below and rethrown. Only a failure to
                // read the GUID is logged and swallowed, leaving objToReturn null.
                throw new GuidExistsException(jdo.getGuid(), jdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // The method can return null instead of throwing. Callers must handle a null result.
        if (objToReturn == null || !(objToReturn instanceof IIsWebServerJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"IIsWebServerJdo"}));
        }

        return objToReturn;
    }

    // ==============================================================
    public static IIsWebServerJdo persistJdo3(
            com.seldelor.platform.model.topology.app.web.iis.IIsWebServer obj,
            TopologyActionContext ctx,
            java.util.Map stknGuidMap)
            throws AccessException,
            MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: "
                + "persistJdo3(com.seldelor.platform.model.topology.app.web.iis.IIsWebServer, TopologyActionContext, Map");

        IIsWebServerJdo returnValue = null; // IIsWebServerJdo
        // Same as persistJdo with the caller's source-token map. Only the argument order differs.
        returnValue = IIsWebServerJdo.persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  "
                + "persistJdo3(com.seldelor.platform.model.topology.app.web.iis.IIsWebServer, TopologyActionContext, Map");
        return returnValue;
    }
    // ==============================================================

    /**
     * Returns the JDO for the given object.  Returns null if no JDO
     * is found.
     * @param obj The object for which to return a JDO.
     * @param ctx the context of this operation.
     * @return The Jdo for the object.
     */
    public static BaseJdo getJdoByGuid(
            com.seldelor.platform.model.topology.app.web.iis.IIsWebServer obj,
            TopologyActionContext ctx) {
        try {

            // An object without a GUID yields null rather than an error.
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }
            Guid guid = obj.getGuid();
            return getJdoByGuid(guid, ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Returns the JDO for the given object.  Returns null if no JDO
     * is found.
     * @param obj The object for which to return a JDO.
     * @param ctx the context of this operation.
     * @param updateMap The updates that are required for this persist.
     * @return The JDO for the object.
     * @throws MissingKeyException If no GUID can be computed for the object.
     */
    public static BaseJdo getJdo(
            com.seldelor.platform.model.topology.app.web.iis.IIsWebServer obj,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {
        // Compute the natural keys for this object
        NamingUtility namingUtil =
                NamingUtilityHelper.getNamingUtility();
        
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            // If exception occurs, return null
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // A null master GUID with a non-null top GUID means the object has no stored master yet
        // and returns null. Only a missing top GUID is an error.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            // If exception occurs, return null
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Returns the JDO for the specified guid.  Returns null if no JDO
     * is found.
     * @param guid The guid for which to return a JDO.
     * @param ctx The context of this operation.
     * @return The JDO for the specified guid.  Returns null if no JDO
     * is found.
     */
    public static BaseJdo getJdoByGuid(
            Guid guid,
            TopologyActionContext ctx) {

        java.sql.Connection conn = null;
        try {
            conn = (java.sql.Connection)
                    ((KodoPersistenceManager)
                    ctx.getPersistenceManager()).getConnection();
            // An aliased GUID is resolved to its master GUID for this context's version before
            // querying, so any GUID of the object finds the same JDO.
            Guid master = GuidAliasing.findMaster(
                    guid,
                    ctx.getVersion(),
                    conn);

            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo not found "
                                + ": " + guid);
                return null;
            }

            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            // If exception occurs, return null
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        } finally {
            try {
                conn.close();
            } catch (Exception ex) {
                // Just log the error.
                log_.error("Unexpected error", ex);
            }
        }
    }

    /**
     * Internal worker for getJdoByGuid().  Leaves the GUID as is and does
     * not do any GUID reconciliation to stitch together GUIDs.
     * @param guid The guid for which to return a JDO.
     * @param ctx The context of this operation.
     * @return The JDO for the specified guid.  Returns null if no JDO
     * is found.
     */
    protected static BaseJdo getJdoByGuidInternal(
            Guid guid,
            TopologyActionContext ctx) {
        try {
            // The version is concatenated into the filter, and the GUID is bound as a String
            // parameter. Only a JDO of this class stored under that exact GUID and version
            // matches, with no alias resolution.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            String paramDecl = "java.lang.String param1";
            java.util.List paramList = new java.util.Vector();
            paramList.add(guid.toString());

            BaseJdo result = runQuerySingle(
                    filter,
                    paramDecl,
                    paramList,
                    IIsWebServerJdo.class,
                    ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.app.web.iis.IIsWebServer found : "
                                + guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.web.iis.IIsWebServerJdo not found "
                                + "- " + filter);
            }

        } catch (Exception ex) {
            // Unexpected exception.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }

        // Both "not found" and a failed query return null, so callers cannot tell them apart.
        return null;
    }

    /**
     * Returns the jdo with the given GUID for the given object in the given
     * transaction.  If the JDO is not in the given transaction and no
     * corresponding JDO exists in the database, then return null.
     * @param obj The object for which to return a JDO.
     * @param guidMap The map used to manage all the GUIDs for this object.
     * @param ctx The context of this operation.
     * @param updateMap an update map.
     * @return The jdo with the given GUID for the given object in the given
     * transaction.  If the JDO is not in the given transaction and no
     * corresponding JDO exists in the database, then return null.
     * @throws MissingKeyException If no GUID can be computed for the object.
     */
    public static BaseJdo findJdo(
            com.seldelor.platform.model.topology.app.web.iis.IIsWebServer obj,
            java.util.List guidMap,
            TopologyActionContext ctx,
            JdoUpdateMap updateMap)
            throws MissingKeyException {
        //
        // Get the GUID for this object
        //
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        //
        // First check our in-memory updates to see if we have a JDO with
        // this GUID
        //
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Pending updates are searched first, by the top GUID, so JDOs created or morphed earlier
        // in this transaction are found before they reach the database. JDOs whose GUID cannot be
        // read are skipped.
        java.util.Set updatedJdos = updateMap.getJdos();
        java.util.Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj
                                + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                // Skip this jdo.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        //
        // Get the latest database version of the Jdo
        //
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // The database lookup uses the master GUID, not the top GUID used for the in-memory
        // search.
        if (masterGuid == null) {
            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }
}
