package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig;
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
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of a SqlServerConfig. The static persistJdo methods match an incoming model
 * object to a stored row by guid, then create, update or morph that row. Changes are queued in a
 * JdoUpdateMap and written together afterwards.
 */
public class SqlServerConfigJdo extends BaseJdo implements PersistenceCapable, SqlServerConfig {
    private static Logger log_;

    /**
     * The run id comes from the request context, so the result depends on the run that is
     * currently being processed.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SqlServerConfigJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    /**
     * Garbage-collects SqlServerConfigJdo rows for the version in ctx.
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(SqlServerConfigJdo.class, ctx.getVersion(), ctx);
    }

    @Override
    public Map getAllAttributes() {
        // Optional attributes go into the map only when their has-check is true. An
        // AttributeNotSetException is logged and only that key is left out. deleted, version,
        // lastModifiedBy, createdBy and lastModifiedTime are always put.
        Map attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            if (hasConfigId())
                attributes.put("configId", new Integer(getConfigId()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasIsAdvanced())
                attributes.put("isAdvanced", new Boolean(getIsAdvanced()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent())
                attributes.put("parent", getParent());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasIsDynamic())
                attributes.put("isDynamic", new Boolean(getIsDynamic()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasValue())
                attributes.put("value", new Integer(getValue()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRoles())
                attributes.put("roles", getRoles());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName())
                attributes.put("managedSystemName", getManagedSystemName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasObjectType())
                attributes.put("objectType", getObjectType());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDisplayName())
                attributes.put("displayName", getDisplayName());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasExtendedAttributes())
                attributes.put("extendedAttributes", getExtendedAttributes());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag())
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription())
                attributes.put("description", getDescription());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCmdbSource())
                attributes.put("cmdbSource", getCmdbSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasGuid())
                attributes.put("guid", getGuid());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource())
                attributes.put("CDMSource", getCDMSource());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState())
                attributes.put("adminState", new Integer(getAdminState()));
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken())
                attributes.put("sourceToken", getSourceToken());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp())
                attributes.put("contextIp", getContextIp());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel())
                attributes.put("label", getLabel());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat())
                attributes.put("bidiFormat", getBidiFormat());
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
        return attributes;
    }

    /**
     * The description is used when it is set and non-empty. Otherwise the name is built from the
     * parent and configId, and an empty result throws. The result is cut down by purifyString with
     * a limit of 192.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String s = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        // A description that is set but empty counts as missing and falls through to the naming
        // rule.
        if (hasDescription()) {
            s = getDescription() + "";
        } else {
            attrNotSet = true;
        }
        if (!attrNotSet && s != null && !s.equals("")) {
            name += s;
        } else {
            // No description: fall back to the parent/configId naming rule
            log_.debug("attribute description not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        return purifyString(name, 192);
    }

    /**
     * Builds "<parent display name>:<configId>". For example, a parent named "P" with configId 7
     * gives "P:7". With configId unset it gives "P" with no colon. With no parent it gives "", and
     * the caller then throws.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String s = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // The parent's display name is generated recursively, so a parent without a usable name
        // throws from here.
        if (hasParent()) {
            s = ((BaseJdo) getParent()).generateDisplayName() + "";
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || s == null || s.equals("")) {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += s;
        }
        disabled = false;
        // attrNotSet is not cleared after the parent check. A missing parent therefore also drops
        // the configId, and the name stays "".
        if (hasConfigId()) {
            s = getConfigId() + "";
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute configId is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || s == null || s.equals("")) {
            log_.debug("attribute configId not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + s;
        }
        return name;
    }

    /**
     * Starts with a fresh, empty sourceToken-to-guid map for this call.
     */
    public static SqlServerConfigJdo persistJdo(SqlServerConfig obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug(
                "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig, TopologyActionContext)");
        SqlServerConfigJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug(
                "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Computes guids, optionally merges duplicate masters and aliases guids, then persists the
     * object graph. Queued updates are applied only after the whole graph has been walked.
     */
    public static SqlServerConfigJdo persistJdo(SqlServerConfig obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug(
                "ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap(); // local to this method

        try {
            // Any Throwable from guid computation, merging or aliasing is only logged, and
            // persistence still goes ahead below.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // if the reconciliation merge enhancement is enabled and the
            // object maps to more than one master, merge those masters into
            // a single durable master.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

                // A merge happens only when the object resolves to two or more distinct master
                // guids.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // there are at least two identified master jdos using
                    // different masters
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // choose the 'durable' or master JDO object. i.e. the one
                    // that will be kept
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // remove the durable master from the masterJdos list... we
                    // won't "merge" it later.
                    masterJdos.remove(durableJdo);
                    // update the guidResult so the durable guid is first in the
                    // list of guids.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    // The durable guid is moved to the front of the object's guid list, so it
                    // leads the list from here on. Remove-then-insert keeps it from appearing
                    // twice.
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // since it is possible that more than two master jdos
                    // exist, process the master jdos collection and
                    // merge each here
                    for (int i = 0; i < masterJdos.size(); i++) {
                        // Each remaining master is merged into the durable one. The resulting
                        // updates go into the same updateMap that is applied later.
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }

                }
            }

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // guidMap may still be null here if computeGuidResults failed above.
        SqlServerConfigJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Writes everything queued during the walk, including the merge updates.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // Update the guid cache table with the generated guids.
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection taken from the persistence manager is closed in finally. A failure on
            // close is only logged.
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

        // Hand back to caller
        log_.debug(
                "EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Recursive worker. The parent is persisted first so that it reaches the store before this
     * object. The guid of every handled object is recorded in stknGuidMap.
     */
    public static SqlServerConfigJdo persistJdo(SqlServerConfig obj, List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        BaseJdo existingJdo;
        String attrPriosFromDb = null;
        //
        // First register other objects on which this object depends, so that
        // they will be added to the DB first.
        //
        try {
            // An unset parent is only logged. A GuidExistsException from the parent aborts this
            // object too.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Find matching GUID

        existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        // No stored match: a new row is created under the top guid of the guid list.
        if (existingJdo == null) {
            //
            //
            // No existing matching object; create a new one
            //
            //
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top guid there is no key for a new row.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            SqlServerConfigJdo jdo = new SqlServerConfigJdo(masterGuid, ctx);
            try {
                // A sourceToken maps to one guid, and a repeated token overwrites the earlier
                // entry. Objects without a sourceToken collect their guids in a Set stored under
                // the key "".
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else {
                    // Keep a set under sourceToken "" holding the Guids
                    // without sourceToken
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
            // The new row is registered in updateMap before its attributes are filled in from obj.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            //
            //
            // Existing object must be matched
            //
            //
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Stored attribute priorities are passed on to updateJdoByObj.
            if (null != existingJdo && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (null != attrPriosFromDb) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else {
                    // Keep a set under sourceToken "" holding the Guids
                    // without sourceToken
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
            // A match that was soft-deleted is revived.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Priority only ever moves to the smaller number. A request with a larger value leaves
            // the stored priority unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            //
            // If the object is of this type (or a subclass), then update it.
            // If it is of a super class, morph to this type, and then update it.
            //
            if (SqlServerConfigJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // Same class or subclass: updated in place. The runId is refreshed only on this
                // path.
                try {
                    ((SqlServerConfigJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
                            new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(SqlServerConfigJdo.class)) {
                // The stored row is of a superclass. A SqlServerConfigJdo is built with the same
                // guid and pk, the old row's data is copied over and morphed, and then the result
                // is updated from obj.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                SqlServerConfigJdo jdo;
                try {
                    // Without a readable guid the row cannot be morphed, so this is reported as a
                    // missing key.
                    jdo = new SqlServerConfigJdo(existingJdo.getGuid(), ctx);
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
                // Unrelated class under the same guid: this is only logged here. The cast below
                // then fails.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                            existingJdo.getGuid().toString(), "SqlServerConfigJdo", existingJdo.getClass().getName() }));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        SqlServerConfigJdo objToReturn = null;
        BaseJdo foundJdo = null;
        try {
            // Looks the object up again after the updates have been queued. A result of another
            // type ends in a GuidExistsException carrying the existing row's guid.
            foundJdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (SqlServerConfigJdo) foundJdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                // An unreadable guid on the found row is logged instead of ending in a
                // GuidExistsException.
                foundJdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // When nothing of this type is found, findJdoTest is run, an error is logged and null is
        // returned.
        if (objToReturn == null || !(objToReturn instanceof SqlServerConfigJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SqlServerConfigJdo" }));
        }

        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
     */
    public static SqlServerConfigJdo persistJdo3(SqlServerConfig obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug(
                "ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig, TopologyActionContext, Map");
        SqlServerConfigJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug(
                "EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.mssql.SqlServerConfig, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Returns null when obj carries no guid or the guid cannot be read.
     */
    public static BaseJdo getJdoByGuid(SqlServerConfig obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
}
