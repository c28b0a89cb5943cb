package com.seldelor.topomgr.jdo.topology.process.itil;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy;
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
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistence bridge between the IncidentRecordProxy model and its JDO. It finds, creates, merges
 * or morphs the stored object, and it collects all changes in a JdoUpdateMap before they are
 * written.
 */
public class IncidentRecordProxyJdo extends BaseJdo implements PersistenceCapable, IncidentRecordProxy {

    //--------------------------------------------------------------------------------
    // Define the internal data members
    //--------------------------------------------------------------------------------
    private static Logger log_;

    //--------------------------------------------------------------------------------
    // Define the various client methods
    //--------------------------------------------------------------------------------

    public static IncidentRecordProxyJdo persistJdo(IncidentRecordProxy obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Any Throwable from GUID computation, merging or aliasing is only logged. Persisting
            // still goes ahead, and guidMap stays null if computeGuidResults itself failed.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = IncidentRecordProxyJdo.getGuidMasters(obj, guidMap);
                // Merging only happens when the object resolves to more than one master GUID. With
                // one or none there is nothing to merge.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, IncidentRecordProxyJdo.getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // remove(Object) takes out the durable JDO, so only the transient masters are
                    // left to merge into it.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable master's GUID is removed and then inserted at index 0, so the
                    // object's GUID list holds it exactly once and first.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merge updates are only collected in updateMap. They are written to
                            // the store together with everything else at updatePersistentStore.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing()) {
                // Aliases are correlated before the object is persisted, and updateGuids writes
                // them after the store update, using a separate JDBC connection.
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        // Retrieve and/or create the associated JDO object
        IncidentRecordProxyJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing collected in updateMap reaches the persistent store until this call.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection taken from the Kodo persistence manager is always closed. A failure
            // to close is logged and not rethrown.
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * This is the recursive worker. The parent is persisted first so that it is already in
     * updateMap when this object refers to it.
     */
    public static IncidentRecordProxyJdo persistJdo(IncidentRecordProxy obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
            Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        // Define the variables
        String attrPriosFromDb = null;
        // Persist the parent object first
        try {
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            // A parent that is not set is only logged. A GUID clash in the parent aborts this
            // object too.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // The object does not exist - Create a new JDO correlated to it
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }
            IncidentRecordProxyJdo jdo = new IncidentRecordProxyJdo(masterGuid, ctx);
            try {
                // A source token maps to a single GUID, and a later object with the same token
                // overwrites it. Objects without a token collect their GUIDs in one Set stored
                // under the empty-string key.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set)stknGuidMap.get("");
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
            // The new object is registered in the update map before its attributes are filled, so
            // any later findJdo for the same GUID, including the lookup at the end of this method,
            // returns this instance instead of creating a second one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // The no-op update places the existing JDO in updateMap, so the lookup at the end of
            // this method and any later lookup find this instance.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Prioritization: read the attribute priorities stored with the existing object
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                // The stored attribute priorities are handed to updateJdoByObj. For a newly
                // created object they stay null.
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
                        Set s = (Set)stknGuidMap.get("");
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
            // An object seen again is no longer marked deleted.
            if (existingJdo.getDeleted() == true) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // The stored priority only ever decreases. For example, stored 5 with request 3
            // becomes 3, while request 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            if (IncidentRecordProxyJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((IncidentRecordProxyJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is refreshed only in this branch, after the update has succeeded.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(IncidentRecordProxyJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                IncidentRecordProxyJdo jdo;
                try {
                    jdo = new IncidentRecordProxyJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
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
            } else {
                // An unrelated class owning the GUID is only logged here. The cast below then
                // fails for it.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                new Object[] {existingJdo.getGuid().toString(),"IncidentRecordProxyJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        IncidentRecordProxyJdo objToReturn = null;

        // Look the object up again and check that it has the expected class
        BaseJdo bjdo = null;
        try {
            // The object is looked up again through the update map, where it was registered above.
            // If a JDO of another class owns the GUID, the cast fails and this becomes a
            // GuidExistsException.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (IncidentRecordProxyJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                // if we get this far, the bjdo is not NULL, and we have an object with 2 different SubClasses
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }

        }
        // The caller receives null in this case. The error is logged, not thrown.
        if (objToReturn == null || ! (objToReturn instanceof IncidentRecordProxyJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"IncidentRecordProxyJdo"}));
        }
        return objToReturn;
    }

    /**
     * This delegates to the three-argument persistJdo. Note the different order of the arguments.
     */
    public static IncidentRecordProxyJdo persistJdo3(IncidentRecordProxy obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy, TopologyActionContext, Map");
        IncidentRecordProxyJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Returns null when the object has no GUID or its GUID cannot be read.
     */
    public static BaseJdo getJdoByGuid(IncidentRecordProxy obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && (obj.getGuid () != null)) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    public static BaseJdo getJdo(IncidentRecordProxy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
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

        // A MissingKeyException is thrown only when no GUID at all could be computed. A top GUID
        // without a master GUID returns null. Only the store is searched, not pending updates.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) throw new MissingKeyException();
            else return null;
        }
        try {
            return IncidentRecordProxyJdo.getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * The GUID may be an alias and is resolved to its master before the query. Every failure,
     * including a missing connection, ends in null.
     */
    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        Connection conn = null;
        try {
            conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo not found : " + guid);
                return null;
            }
            return IncidentRecordProxyJdo.getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        } finally {
            try {
                conn.close();
            } catch (Exception ex) {
                log_.error("Unexpected error", ex);
            }
        }
    }

   /**
     * @param guid the guid
     * @return BaseJdo the Jdo for the given guid
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The version is embedded in the filter text, while the GUID is passed as a string
            // parameter. For version 3, for example, the filter reads "guid_ == param1 && version_
            // == 3".
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            // A query exception also yields null, so callers cannot tell a failure from an absent
            // object.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, IncidentRecordProxyJdo.class, ctx.getPersistenceManager());
            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy found : " + guid);
                return result;
            } else {
                log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.process.itil.IncidentRecordProxyJdo not found - " + filter);
                return null;
            }
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
            return null;
        }
    }

    /**
    * @param obj the internal object
    * @param ctx the action context
    * @param updateMap the update map
    * @return BaseJdo the retrieved JDO, including those yet to be persisted
    */
    public static BaseJdo findJdo(IncidentRecordProxy obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Pending updates are searched first, by top GUID, with a linear scan. Only after that is
        // the store queried, by master GUID.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        Set updatedJdos = updateMap.getJdos();
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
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
        // No master GUID means the object has no stored counterpart yet.
        if (masterGuid == null)
            return null;
        return IncidentRecordProxyJdo.getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
    * @param obj the internal object
    * @param ctx the action context
    * @param updateMap the update map
    * @return BaseJdo the retrieved JDO, including those yet to be persisted
    */
    public static BaseJdo findJdo(IncidentRecordProxy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // A MissingKeyException from findSpecificJdo is replaced by one naming the model
        // interface. The original exception is dropped.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) return jdo;
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }
        if (missingKey)
            throw new MissingKeyException("com.seldelor.platform.model.topology.process.itil.IncidentRecordProxy");
        else
            return null;
    }

}
