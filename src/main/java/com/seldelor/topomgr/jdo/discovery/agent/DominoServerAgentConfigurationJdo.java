/*
 * Maps a DominoServerAgentConfiguration model object onto a JDO persistent record and back, adding
 * a list of IIOP server records to what AgentConfigurationJdo already stores. persistJdo computes
 * GUIDs through the naming utility and looks for an existing record, first among records already
 * queued in a JdoUpdateMap and then in the store. It then creates, reuses, morphs or replaces that
 * record, queuing every change in the update map, and updatePersistentStore applies the queued
 * changes. Lookups match on the name and familyName keys, and compareJdo pairs IIOP server entries
 * by similarJdo. The jdo* members let a javax.jdo StateManager read and write the IIOPServers_
 * field, and the accessors reach that field only through jdoGetIIOPServers_ and
 * jdoSetIIOPServers_.
 */
package com.seldelor.topomgr.jdo.discovery.agent;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.agent.DominoIIOPServer;
import com.seldelor.platform.model.discovery.agent.DominoServerAgentConfiguration;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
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

/**
 * Adds one managed field, IIOPServers_, on top of the fields AgentConfigurationJdo manages. Its
 * absolute JDO field number is the inherited field count plus zero.
 */
public class DominoServerAgentConfigurationJdo
    extends AgentConfigurationJdo
    implements DominoServerAgentConfiguration, PersistenceCapable {
    /**
     * Shared by all instances. Many failure paths below log a localized message and carry on
     * instead of throwing.
     */
    private static Logger log_ =
        LogFactory.getLogger(DominoServerAgentConfigurationJdo.class);

    /**
     * Returns the model interface name rather than this class's name. It is the same string as
     * OBJECT_CLASS_NAME.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.discovery.agent.DominoServerAgentConfiguration";
    }

    /**
     * Builds a new record for the version carried by ctx, and a null guid gets a freshly generated
     * unique GUID. Any exception is logged and swallowed, so the constructor still returns, with
     * the fields after the failing step left unset.
     */
    public DominoServerAgentConfigurationJdo(
        Guid guid,
        TopologyActionContext ctx) {

        super();

        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            // The primary key is built from both the GUID and the version, so setGuid must run
            // before this line because constructPk reads getGuid().
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());

            // Run id, priority and context IP come from the request. Priority later decides
            // whether a later persist of the same object may overwrite these values.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());

            setDeleted(false);

            // createdBy is the session user name only when there is a session and it belongs to a
            // regular user; otherwise it is "system". lastModifiedBy then copies that value.
            if (ctx.getSessionContext() != null
                && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }

            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * A null list means the attribute was never set, which is distinct from an empty list.
     * Accessors go through jdoGetIIOPServers_ so that a state manager can supply the value when
     * the field is not loaded.
     */
    public List IIOPServers_;

    /**
     * Used by jdoNewInstance and by the static registration block. It leaves every field unset,
     * including the GUID.
     */
    public DominoServerAgentConfigurationJdo() {
    }

    /**
     * Copies the list into a new array in iteration order. An unset list throws
     * AttributeNotSetException, while an empty list gives a zero-length array.
     */
    public DominoIIOPServer[] getIIOPServers()
        throws AttributeNotSetException {
        if (jdoGetIIOPServers_(this) == null) {
            throw new AttributeNotSetException();
        }
        DominoIIOPServer[] result =
            new DominoIIOPServer[jdoGetIIOPServers_(this).size()];
        Iterator iter = jdoGetIIOPServers_(this).iterator();
        int i = 0;
        while (iter.hasNext()) {
            result[i] = (DominoIIOPServer) iter.next();
            i++;
        }
        return result;
    }

    /**
     * Replaces any previous list with a new Vector that holds the given servers in array order.
     * Duplicates are kept here, unlike in addIIOPServers. The servers argument must be non-null
     * because its length is read directly.
     */
    public void setIIOPServers(DominoIIOPServer[] servers) {
        jdoSetIIOPServers_(this, new Vector());
        for (int i = 0; i < servers.length; i++) {
            jdoGetIIOPServers_(this).add(servers[i]);
        }
    }

    /**
     * Returns true once a list exists, even when that list is empty.
     */
    public boolean hasIIOPServers() {
        return jdoGetIIOPServers_(this) != null;
    }

    /**
     * Creates an empty list on first use. Membership is tested with equals, so adding the same
     * server twice returns true the first time and false the second, and the list keeps one copy.
     */
    public boolean addIIOPServers(DominoIIOPServer obj) {
        if (jdoGetIIOPServers_(this) == null) {
            jdoSetIIOPServers_(this, new Vector());
        }
        if (!jdoGetIIOPServers_(this).contains(obj)) {
            jdoGetIIOPServers_(this).add(obj);
            return true;
        }
        return false;
    }

    /**
     * An unset list is replaced by an empty one before the check, so after this call
     * hasIIOPServers reports true even if nothing was removed. Returns whether the server was
     * found and removed.
     */
    public boolean removeIIOPServers(DominoIIOPServer obj) {
        if (jdoGetIIOPServers_(this) == null) {
            jdoSetIIOPServers_(this, new Vector());
        }
        if (jdoGetIIOPServers_(this).contains(obj)) {
            jdoGetIIOPServers_(this).remove(obj);
            return true;
        }
        return false;
    }

    /**
     * Get all persistent objects.
     */
    public static Collection getAll(
        TopologyActionContext ctx,
        boolean excludeSubclass) {
        // Delegates to the base query for this class at the context's version. excludeSubclass is
        // passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(
            DominoServerAgentConfigurationJdo.class,
            ctx.getVersion(),
            excludeSubclass,
            pm);
    }

    /**
     * Same as getAll, but also restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(
        TopologyActionContext ctx,
        boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(
            DominoServerAgentConfigurationJdo.class,
            ctx.getVersion(),
            ctx.getRequestContext().getRunId(),
            excludeSubclass,
            pm);
    }

    /**
     * Delegates to the base collector for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(
            DominoServerAgentConfigurationJdo.class,
            ctx.getVersion(),
            ctx);
    }

    /**
     * Adds the IIOPServers array only when the list is set. If getIIOPServers throws, the error is
     * logged and the map keeps only the inherited attributes.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        try {
            if (hasIIOPServers()) {
                m.put("IIOPServers", getIIOPServers());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /**
     * The display name is the name alone. String concatenation turns a null name into "null"
     * before it goes through purifyString with 192.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
        String str = "";

        {
            str = "" + getName();
            name += str;
        }
        return purifyString(name, 192);
    }

    /**
    * Persist this object.
    * @return Jdo object that was persisted
    * @param obj object to persist
    * @param ctx Context with database access and audit logging capability
    */
    public static DominoServerAgentConfigurationJdo persistJdo(
        DominoServerAgentConfiguration obj,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException {
        // Convenience form for callers that do not need the source-token map; the map it fills is
        // discarded.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
        * Persist this object.
        * @return Jdo object that was persisted
        * @param obj object to persist
        * @param stknGuidMap receives the GUIDs keyed by source token
        * @param ctx Context with database access and audit logging capability
        */
    public static DominoServerAgentConfigurationJdo persistJdo(
        DominoServerAgentConfiguration obj,
        Map stknGuidMap,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException {

        // If GUID computation fails, the error is logged and reported as a MissingKeyException.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Scratch map handed to computeGuidResults along with the object.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // With GUID aliasing on, correlateGuids runs before any lookup so the lookups see
            // correlated GUIDs, and updateGuids runs only after the store has been updated.
            if (Props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Every change is queued in updateMap and nothing is written until updatePersistentStore
        // runs. The new HashSet records objects already processed in this run.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        DominoServerAgentConfigurationJdo jdo =
            persistJdo(
                obj,
                guidMap,
                ctx,
                new HashSet(),
                updateMap,
                stknGuidMap);
        // Order matters: first all changes are queued, then they are written in one pass, and only
        // then are GUID aliases updated.
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing()) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
        return jdo;
    }

    /**
    * Internal method to persist this object and any nested objects.
    */
    public static DominoServerAgentConfigurationJdo persistJdo(
        DominoServerAgentConfiguration obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap)
        throws AccessException, MissingKeyException {

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks updateMap before the store, so an object reached twice in the same
        // persist run resolves to the same record instead of producing a second new one.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // No record exists yet, so the new record takes the top GUID from guidMap; without one
            // the object cannot be keyed at all.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5",
                        new Object[] { obj }));
                throw new MissingKeyException();
            }

            DominoServerAgentConfigurationJdo jdo =
                new DominoServerAgentConfigurationJdo(masterGuid, ctx);

            // An object with a source token is mapped from that token to its GUID. Objects without
            // a token are collected into a single Set stored under the key "". For example, two
            // untokened objects A and B give {"": {gA, gB}}; the remove and put simply store the
            // same set again.
            try {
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
            // The new record is queued before updateJdoByObj runs, so any later findJdo in this
            // run for the same GUID finds this record in updateMap. Passing overwrite=true lets
            // the new record take every incoming value.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug(
                "Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            jdo.updateJdoByObj(
                obj,
                guidMap,
                ctx,
                processedObjs,
                updateMap,
                stknGuidMap,
                false,
                true);
        } else {
            // The NoOp entry registers the existing record in updateMap so later lookups in this
            // run reuse it, even if no field changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
                if (obj.hasSourceToken()) {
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
            // A smaller priority number wins. With a stored priority of 5, an incoming 3
            // overwrites and lowers the priority to 3; an incoming 5 overwrites but leaves the
            // priority unchanged; an incoming 7 does not overwrite. A deleted record is always
            // overwritten.
            boolean overwrite =
                (existingJdo.getDeleted()
                    || (ctx.getRequestContext().getPriority()
                        <= existingJdo.getPriority()));
            // A deleted record that is found again is queued to be undeleted.
            if (existingJdo.getDeleted()) {
                updateMap.add(
                    existingJdo,
                    new JdoPrimitiveUpdate(
                        existingJdo,
                        "deleted",
                        new Boolean(false)));
            }
            if (ctx.getRequestContext().getPriority()
                < existingJdo.getPriority()) {
                updateMap.add(
                    existingJdo,
                    new JdoPrimitiveUpdate(
                        existingJdo,
                        "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }
            // Three cases follow: the record is this class or a subclass, the record is a
            // superclass of this one, or the record is an unrelated class.
            if (DominoServerAgentConfigurationJdo.class.isAssignableFrom(
                existingJdo.getClass())) {
                ((DominoServerAgentConfigurationJdo) existingJdo).updateJdoByObj(
                    obj,
                    guidMap,
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap,
                    false,
                    overwrite);
                // The run id is refreshed only when it differs, so an unchanged record does not
                // get a needless update queued.
                if (existingJdo.getRunId()
                    != ctx.getRequestContext().getRunId()) {
                    updateMap.add(
                        existingJdo,
                        new JdoPrimitiveUpdate(
                            existingJdo,
                            "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (
                existingJdo.getClass().isAssignableFrom(
                    DominoServerAgentConfigurationJdo.class)) {
                // The stored record belongs to a superclass. A record of this class is built with
                // the same GUID, and setPk replaces the key the constructor built so the old key
                // is kept. The superclass copyJdo then carries the inherited values across, and
                // morphJdo receives both records before the incoming values are applied.
                log_.debug(
                    "Need to morph - Object exists with super class "
                        + existingJdo.getClass());
                //blend the existing superclass jdo into a new one of this class
                DominoServerAgentConfigurationJdo jdo;
                try {
                    jdo =
                        new DominoServerAgentConfigurationJdo(
                            existingJdo.getGuid(),
                            ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
                    throw new MissingKeyException();
                }
                (existingJdo).copyJdo(jdo, updateMap); //copies values from old to new
                morphJdo((BaseJdo) existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(
                    obj,
                    guidMap,
                    ctx,
                    processedObjs,
                    updateMap,
                    stknGuidMap,
                    false,
                    overwrite);
            } else {
                //delete existing object
                //create DominoServerAgentConfigurationJdo with existingGuid
                //call updateJdoByObj w/ obj
                log_.debug(
                    "Want class DominoServerAgentConfigurationJdo, got "
                        + existingJdo.getClass().getName());

                // The stored record is of an unrelated class. It is queued as deleted, and a new
                // record of this class with the same GUID takes the incoming values.
                updateMap.add(
                    existingJdo,
                    new JdoPrimitiveUpdate(
                        existingJdo,
                        "deleted",
                        new Boolean(true)));
                try {
                    DominoServerAgentConfigurationJdo jdo =
                        new DominoServerAgentConfigurationJdo(
                            existingJdo.getGuid(),
                            ctx);
                    jdo.updateJdoByObj(
                        obj,
                        guidMap,
                        ctx,
                        processedObjs,
                        updateMap,
                        stknGuidMap,
                        false,
                        overwrite);
                } catch (AttributeNotSetException ex) {
                    log_.error(
                        TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
                }
            }
        }

        // The result is looked up again instead of using a local variable, so the method returns
        // whatever the update map or store now holds for the GUID. When that is not this class,
        // findJdoTest runs only so that its key comparisons get logged, and null is returned.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        DominoServerAgentConfigurationJdo objToReturn = (foundJdo instanceof DominoServerAgentConfigurationJdo) ? (DominoServerAgentConfigurationJdo) foundJdo : null;

        if (objToReturn == null
            || !(objToReturn instanceof DominoServerAgentConfigurationJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6",
                    new Object[] { "DominoServerAgentConfigurationJdo" }));
        }
        return objToReturn;
    }

    /**
     * Runs a full persist and returns only the source-token-to-GUID map it fills.
     */
    public static Map persistJdo2(
        DominoServerAgentConfiguration obj,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException {

        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    public static BaseJdo getJdoByGuid(
        DominoServerAgentConfiguration obj,
        TopologyActionContext ctx) {
        try {
            // Returns null when the object has no GUID set or its GUID is null; otherwise it looks
            // the GUID up directly.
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
     * Looks up the persisted DominoServerAgentConfiguration by the master GUID
     * computed from the object's naming rules.
     */
    public static BaseJdo getJdo(
        DominoServerAgentConfiguration obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {

        // A failure to compute GUIDs is logged and yields null rather than an exception.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // If there is no master GUID but there is a top GUID, the result is null, meaning no store
        // lookup is possible. If neither GUID exists, the object cannot be keyed and
        // MissingKeyException is thrown.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) != null) {
                return null;
            } else {
                throw new MissingKeyException();
            }
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    public static BaseJdo findJdo(
        DominoServerAgentConfiguration obj,
        List guidMap,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {

        // The top GUID is required. It is compared against queued records, while the store lookup
        // below uses the master GUID, which is taken separately from guidMap.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5",
                    new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Queued records are searched first, and the first one whose GUID equals the top GUID
        // wins. A record whose GUID is not set is logged and skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug(
                        "Found jdo "
                            + j
                            + " for object "
                            + obj
                            + " with GUID "
                            + guid);
                    return j;
                }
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
     * Looks for a matching object with the class-specific checks first and
     * falls back to the superclass lookup.
     */
    public static BaseJdo findJdo(
        DominoServerAgentConfiguration obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
        // A MissingKeyException from the class-specific search is remembered, not thrown. If the
        // specific search throws and the superclass search finds a record, that record is
        // returned. If both throw, the exception names this class. If the specific search returns
        // null and the superclass search throws, the result is null.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            return AgentConfigurationJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(
                    "com.seldelor.platform.model.discovery.agent.DominoServerAgentConfiguration");
            } else {
                return null;
            }
        }
    }

    /**
     * Run parts of findJdo that are specific to this class
     */
    public static BaseJdo findSpecificJdo(
        DominoServerAgentConfiguration obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Queued records of this class that match on keys come first, and then getJdo looks in the
        // store by master GUID.
        Map objKeys = null;

        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof DominoServerAgentConfigurationJdo
                    && ((DominoServerAgentConfigurationJdo) j).sameJdo(
                        obj,
                        objKeys,
                        ctx,
                        updateMap)) {
                    return j;
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            //release reference to these keys
            if (objKeys != null) {
                // Runs in finally, so the key map is emptied whether the search returns, finds
                // nothing or throws.
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    public static BaseJdo findJdoTest(
        DominoServerAgentConfiguration obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Follows the same order as findJdo but uses the logging comparisons. persistJdo calls it
        // only to report why the final lookup failed.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return AgentConfigurationJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Run parts of findJdo that are specific to this class
     */
    public static BaseJdo findSpecificJdoTest(
        DominoServerAgentConfiguration obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Unlike sameJdo, the comparison here reads the attributes directly from obj instead of
        // using a prepared key map.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof DominoServerAgentConfiguration
                && ((DominoServerAgentConfigurationJdo) j).sameJdoTest(
                    obj,
                    ctx,
                    updateMap)) {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * Both name and familyName must be present in objKeys and must equal the latest value returned
     * by findLatestValue for this record and updateMap. A key missing from objKeys counts as a
     * mismatch, so a matching name with no familyName key gives false.
     */
    public boolean sameJdo(
        DominoServerAgentConfiguration obj,
        Map objKeys,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap) {
        boolean notSame = false;

        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");

                String jdoVal =
                    (String) findLatestValue(
                        this,
                        "name",
                        ConfigurationJdo.jdoGetname_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("familyName") != null) {
                String objVal = (String) objKeys.get("familyName");

                String jdoVal =
                    (String) findLatestValue(
                        this,
                        "familyName",
                        ConfigurationJdo.jdoGetfamilyName_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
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
     * Unlike sameJdo, an attribute the object does not have is skipped rather than counted as a
     * mismatch; only a differing or unreadable value fails. Each mismatch is logged with a new
     * Exception so the log carries a stack trace. An object with only a matching name returns
     * true.
     */
    public boolean sameJdoTest(
        DominoServerAgentConfiguration obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException {
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasName()) {
                    // Uses the same purifyString call with 192 as getJdoKeys, so the logged
                    // comparison sees the same form of the value that sameJdo compares.
                    String objVal = purifyString(obj.getName(), 192);

                    String jdoVal =
                        (String) findLatestValue(
                            this,
                            "name",
                            ConfigurationJdo.jdoGetname_(this),
                            updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(
                            TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8",
                                new Object[] {
                                    "com.seldelor.platform.model.discovery.agent.DominoServerAgentConfiguration",
                                        jdoVal,
                                        objVal }),
                            new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(
                    TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9",
                        new Object[] {
                            "com.seldelor.platform.model.discovery.agent.DominoServerAgentConfiguration",
                                "name" }),
                    new Exception());
                notSame = true;
            }
        }

        try {
            // familyName is compared only when name did not already fail.
            if (!notSame && obj.hasFamilyName()) {
                String objVal = purifyString(obj.getFamilyName(), 192);

                String jdoVal =
                    (String) findLatestValue(
                        this,
                        "familyName",
                        ConfigurationJdo.jdoGetfamilyName_(this),
                        updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(
                        TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8",
                            new Object[] {
                                "com.seldelor.platform.model.discovery.agent.DominoServerAgentConfiguration",
                                    jdoVal,
                                    objVal }),
                        new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {
                        "com.seldelor.platform.model.discovery.agent.DominoServerAgentConfiguration",
                            "familyName" }),
                new Exception());
            notSame = true;
        }

        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Only attributes that are set get a key. An attribute that cannot be read is logged and left
     * out, and sameJdo then treats it as a mismatch.
     */
    public static Map getJdoKeys(
        DominoServerAgentConfiguration obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {
                        "com.seldelor.platform.model.discovery.agent.DominoServerAgentConfiguration",
                            "name" }),
                new Exception());
        }
        try {
            if (obj.hasFamilyName()) {
                keys.put("familyName", purifyString(obj.getFamilyName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(
                TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9",
                    new Object[] {
                        "com.seldelor.platform.model.discovery.agent.DominoServerAgentConfiguration",
                            "familyName" }),
                new Exception());
        }
        return keys;
    }

    /**
     * Compares the stored fields directly, without consulting the update map. Both name and
     * familyName must be non-null on both records and equal, so two records that both lack a name
     * are not similar.
     */
    public boolean similarJdo(DominoServerAgentConfigurationJdo obj) {
        if (obj == null)
            return false;
        boolean notSimilar = false;

        if (!notSimilar) {
            if (ConfigurationJdo.jdoGetname_(this) != null
                && ConfigurationJdo.jdoGetname_(obj) != null) {
                if (!ConfigurationJdo
                    .jdoGetname_(this)
                    .equals(ConfigurationJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            if (ConfigurationJdo.jdoGetfamilyName_(this) != null
                && ConfigurationJdo.jdoGetfamilyName_(obj) != null) {
                if (!ConfigurationJdo.jdoGetfamilyName_(this).equals(
                    ConfigurationJdo.jdoGetfamilyName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        } else {
            return false;
        }
    }

    /**
    * This function transfers the state of a DominoServerAgentConfiguration object to its
    * corresponding persistent DominoServerAgentConfigurationJdo object.
    * If necessary, new subsidiary objects are created and persisted.
    */
    public void updateJdoByObj(
        DominoServerAgentConfiguration obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap,
        boolean updateNow,
        boolean overwrite)
        throws MissingKeyException {

        // An object already in processedObjs is skipped, so repeated or cyclic references within
        // one persist run stop here.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            String bidiFormat = null;

            // The bidi format is the record's own if set, otherwise the request's, otherwise the
            // built-in default. The incoming model object is changed in place before the inherited
            // attributes are copied.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }

            ctx.getRequestContext().getBidiFlag();

            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            // Inherited attributes are handled by the superclass before the IIOP server list is
            // processed.
            super.updateJdoByObj(
                obj,
                guidMap,
                ctx,
                processedObjs,
                updateMap,
                stknGuidMap,
                (String) null);

            try {
                // When the object has no IIOPServers attribute, the stored list is left untouched.
                if (obj.hasIIOPServers()) {
                    DominoIIOPServer[] array = obj.getIIOPServers();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i = 0; i < array.length; i++) {
                            // A null element is logged as a warning and dropped. Each other
                            // element is persisted recursively through persistOther with the same
                            // maps and sets, and the result is cast to DominoIIOPServerJdo. For
                            // example, [s1, null, s2] gives a warning and a new list [j1, j2].
                            if (array[i] == null) {
                                log_.warning(
                                    TopomgrLocalizedMessages
                                        .getFormattedString(
                                        "Jdo.W.15",
                                        new Object[] { "com.seldelor.platform.model.discovery.agent.DominoIIOPServer" }));
                            } else {
                                BaseJdo bj =
                                    persistOther(
                                        array[i],
                                        guidMap,
                                        ctx,
                                        processedObjs,
                                        updateMap,
                                        stknGuidMap);
                                newSet.add((DominoIIOPServerJdo) bj);
                            }
                        }
                    }
                    // The replacement array is queued only when no list is stored yet or when
                    // overwrite is true. An empty incoming array therefore queues an empty list.
                    // updateNow additionally sets the field at once; persistJdo always passes
                    // false.
                    if ((jdoGetIIOPServers_(this) == null) || overwrite) {
                        updateMap.add(
                            this,
                            new JdoArrayUpdate(
                                this,
                                "IIOPServers",
                                (DominoIIOPServer[]) newSet.toArray(
                                    new DominoIIOPServer[0]),
                                false,
                                null,
                                false));
                        if (updateNow) {
                            log_.debug("Updating Now IIOPServers");
                            jdoSetIIOPServers_(this, newSet);
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            // Every failure is logged and surfaces as a MissingKeyException, so callers handle a
            // single exception type.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw ((MissingKeyException) ex);
            } else {
                throw new MissingKeyException(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copies the inherited fields first. A target of another class is logged
        // and receives only those inherited fields.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof DominoServerAgentConfigurationJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        DominoServerAgentConfigurationJdo jdo =
            (DominoServerAgentConfigurationJdo) copyToJdo;
        try {

            // The same List object is handed to the target's setter. An unset list leaves the
            // target's value as it was.
            if (jdoGetIIOPServers_(this) != null) {
                jdoSetIIOPServers_(jdo, jdoGetIIOPServers_(this));
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

    }

    public void removeJdoRefs(TopologyActionContext ctx) {
        // Only delegates to the superclass; the IIOP server list is not touched here.
        super.removeJdoRefs(ctx);

    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {

        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Only delegates to the superclass, as removeJdoRefs does.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);

    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {

        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring consists only of clearing the deleted state through undelete.
        undelete();
    }

    public ObjectCompareResults compareJdo(
        BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep) {
        // Starts a comparison with an empty map of pairs already compared.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(
        BaseJdo o,
        boolean includeDynamic,
        boolean includeDeep,
        TwoDimensionalMap refMap) {
        // A pair already present in refMap returns a new results object without comparing
        // anything. compareJdo does not add pairs to refMap itself; compareJdoForMerge does.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results =
            super.compareJdo(o, includeDynamic, includeDeep, refMap);
        DominoServerAgentConfigurationJdo obj;
        // When o is not this class, the cast fails and only the inherited results are returned.
        try {
            obj = (DominoServerAgentConfigurationJdo) o;
        } catch (Exception ex) {
            return results;
        }

        // Each left entry is paired with the first right entry it is similar to, and any
        // differences between them are nested as a match. Unmatched left entries become left-only
        // results. A second pass reports right entries with no similar left entry as right-only.
        // For example, left {A, B} and right {A', C}, with A similar to A', give an A/A' compare,
        // B left-only and C right-only.
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = jdoGetIIOPServers_(this);
        Collection right = jdoGetIIOPServers_(obj);
        // Two lists that are both null or empty add nothing to the results.
        if ((left == null || left.size() == 0)
            && (right == null || right.size() == 0)) {
            //look at nothing for relations
        } else {
            if (left != null) {
                Iterator leftIter = left.iterator();
                while (leftIter.hasNext()) {
                    DominoIIOPServerJdo jdoLeft =
                        (DominoIIOPServerJdo) leftIter.next();
                    boolean matchFound = false;

                    if (right != null) {
                        Iterator rightIter = right.iterator();
                        while (rightIter.hasNext()) {
                            DominoIIOPServerJdo jdoRight =
                                (DominoIIOPServerJdo) rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight)) {
                                ObjectCompareResults r =
                                    jdoLeft.compareJdo(
                                        jdoRight,
                                        includeDynamic,
                                        includeDeep,
                                        refMap);
                                // A matched pair is counted as found even when its comparison is
                                // empty; only a non-empty result is nested.
                                if (!r.isEmpty()) {
                                    // differences!
                                    arrayCmp.addNestedResultsMatch(r);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    if (!matchFound) {
                        log_.debug(
                            "com.seldelor.topomgr.jdo.discovery.agent.DominoServerAgentConfigurationJdo - Diff = IIOPServers, left missing");
                        arrayCmp.addNestedResultsLeft(
                            new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }

            if (right != null) {
                Iterator rightIter = right.iterator();
                while (rightIter.hasNext()) {
                    DominoIIOPServerJdo jdoRight =
                        (DominoIIOPServerJdo) rightIter.next();
                    boolean matchFound = false;

                    if (left != null) {
                        Iterator leftIter = left.iterator();
                        while (leftIter.hasNext()) {
                            DominoIIOPServerJdo jdoLeft =
                                (DominoIIOPServerJdo) leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft)) {
                                matchFound = true;
                                break;
                            }
                        }
                    }

                    if (!matchFound) {
                        log_.debug(
                            "com.seldelor.topomgr.jdo.discovery.agent.DominoServerAgentConfigurationJdo - Diff = IIOPServers, right missing");
                        arrayCmp.addNestedResultsRight(
                            new ObjectCompareResults(null, jdoRight));
                    }
                }
            }
        }

        // The IIOPServers entry is attached only when at least one difference was found.
        if (!arrayCmp.isEmpty()) {
            results.addNestedResults("IIOPServers", arrayCmp);
        }

        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Asks whether any stored record of this class has the same GUID and a non-zero version.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(ConfigurationJdo.jdoGetguid_(this));
        Object jdo =
            runQuerySingle(
                filter,
                paramDecl,
                paramList,
                DominoServerAgentConfigurationJdo.class,
                ((TopologyActionContext) ctx).getPersistenceManager(),
                true);

        return jdo != null;
    }

    /**
     * A ClassNotFoundException becomes a NoClassDefFoundError, so a class missing during static
     * initialization fails class loading outright.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * The JDO implementation calls this to make instances bound to a state manager; this form also
     * fills the key fields from objectId.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
        DominoServerAgentConfigurationJdo jdo = new DominoServerAgentConfigurationJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        DominoServerAgentConfigurationJdo jdo = new DominoServerAgentConfigurationJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.discovery.agent.DominoServerAgentConfiguration";

    /**
     * This class adds one field to the inherited count, which places IIOPServers_ at the inherited
     * count plus zero.
     */
    protected static int jdoGetManagedFieldCount() {
        return 1 + AgentConfigurationJdo.jdoGetManagedFieldCount();
    }

    /**
     * Class objects cached on first use through classForName.
     */
    static Class agentConfigurationJdoClass;
    static Class listClass;
    static Class dominoServerAgentConfigurationJdoClass;
    /**
     * Fixed at class initialization. Every field number is turned into a number relative to this
     * class by subtracting this count.
     */
    private static int jdoInheritedFieldCount =
        AgentConfigurationJdo.jdoGetManagedFieldCount();
    /**
     * The names, types and flags arrays run in parallel, with one entry each, indexed by the
     * relative field number.
     */
    private static String[] jdoFieldNames = { "IIOPServers_"};
    private static Class[] jdoFieldTypes = { listClass != null ? listClass : (listClass = classForName("java.util.List")) };
    private static byte[] jdoFieldFlags = { 10};
    private static Class jdoPersistenceCapableSuperclass;

    static {
        // Registers this class's field metadata and its superclass with JDOImplHelper, together
        // with a prototype instance that the implementation can use to create new instances.
        jdoPersistenceCapableSuperclass =
            agentConfigurationJdoClass != null
                ? agentConfigurationJdoClass
                : (agentConfigurationJdoClass =
                    classForName(
                        "com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo"));
        JDOImplHelper.registerClass(
            dominoServerAgentConfigurationJdoClass != null
                ? dominoServerAgentConfigurationJdoClass
                : (dominoServerAgentConfigurationJdoClass =
                    classForName(
                        "com.seldelor.topomgr.jdo.discovery.agent.DominoServerAgentConfigurationJdo")),
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new DominoServerAgentConfigurationJdo());
    }

    public void jdoReplaceField(int fieldNumber) {
        // A negative relative number belongs to an inherited field and goes to the superclass, 0
        // is IIOPServers_, and anything else is rejected. With an inherited count of 20, field 20
        // maps here and field 19 goes to super.
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (relativeFieldNumber) {
            case 0:
                this.IIOPServers_ =
                    (List) jdoStateManager.replacingObjectField(
                        this,
                        fieldNumber);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Replaces each listed field in order through jdoReplaceField.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    public void jdoProvideField(int fieldNumber) {
        // Uses the same relative-number dispatch as jdoReplaceField, but hands the current value
        // to the state manager instead of taking a new one.
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (relativeFieldNumber) {
            case 0:
                jdoStateManager.providedObjectField(
                    this,
                    fieldNumber,
                    this.IIOPServers_);
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        // Provides each listed field in order through jdoProvideField.
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    protected void jdoCopyField(
        DominoServerAgentConfigurationJdo jdo,
        int fieldNumber) {
        // Copies the field value from jdo to this record using the same relative-number dispatch.
        int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if (relativeFieldNumber < 0) {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }
        switch (relativeFieldNumber) {
            case 0:
                this.IIOPServers_ = jdo.IIOPServers_;
                return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object o, int[] fieldNumbers) {
        DominoServerAgentConfigurationJdo jdo =
            (DominoServerAgentConfigurationJdo) o;
        // Both instances must share the same state manager, and that manager must be non-null,
        // before any field is copied.
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    public static final List jdoGetIIOPServers_(DominoServerAgentConfigurationJdo jdo) {
        // With no state manager the raw field is returned. A loaded field is also returned
        // directly. Otherwise the state manager supplies the value, given the current field as a
        // fallback.
        if (jdo.jdoStateManager == null) {
            return jdo.IIOPServers_;
        }
        int fieldNumber = jdoInheritedFieldCount + 0;
        if (jdo.jdoStateManager.isLoaded(jdo, fieldNumber)) {
            return jdo.IIOPServers_;
        }
        return (List) jdo.jdoStateManager.getObjectField(
            jdo,
            fieldNumber,
            jdo.IIOPServers_);
    }

    public static final void jdoSetIIOPServers_(
        DominoServerAgentConfigurationJdo jdo,
        List list) {
        // With no state manager the field is assigned directly. Otherwise the state manager
        // receives both the old and new lists and is left to set the field.
        if (jdo.jdoStateManager == null) {
            jdo.IIOPServers_ = list;
            return;
        }
        jdo.jdoStateManager.setObjectField(
            jdo,
            jdoInheritedFieldCount + 0,
            jdo.IIOPServers_,
            list);
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize lets the state manager prepare the instance before the default field
        // serialization runs.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

    /**
     * Fixed so that serialized forms stay compatible across builds of this class.
     */
    private static final long serialVersionUID = 6953281730079738765L;

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // A pair already in refMap returns a new results object without comparing. Otherwise the
        // comparison result is stored under (this, obj) once compareJdo returns, so later calls
        // that share the map take the shortcut.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }
}
