package com.seldelor.topomgr.jdo.topology.net;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.BindAddress;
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
 * Persistent form of a BindAddress. Writes are not made directly: persistJdo records new, changed
 * or morphed objects in a JdoUpdateMap, which updatePersistentStore then applies in one pass.
 */
public class BindAddressJdo extends BaseJdo implements PersistenceCapable,
        BindAddress {

    private static Logger log_;

    /**
     * excludeSubclass is passed through to the generic query for BindAddressJdo at the context's
     * version.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(BindAddressJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Like getAll, but limited to objects carrying the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(BindAddressJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(BindAddressJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a map of only the attributes that are set. deleted, version, lastModifiedBy,
     * createdBy and lastModifiedTime are always put. If an attribute read throws
     * AttributeNotSetException, it is logged and left out, so one bad attribute does not stop the
     * rest.
     */
    public java.util.Map getAllAttributes() {
        java.util.Map m = new java.util.HashMap(13);

        m.put("deleted", new Boolean(getDeleted()));

        m.put("version", new Long(getVersion()));

        try {
            if (hasIpAddress()) {
                m.put("ipAddress", getIpAddress());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasType()) {
                m.put("type", new Integer(getType()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasPortNumber()) {
                m.put("portNumber", new Integer(getPortNumber()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasPrimaryIpAddress()) {
                m.put("primaryIpAddress", getPrimaryIpAddress());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasPath()) {
                m.put("path", getPath());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasRoles()) {
                m.put("roles", getRoles());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasManagedSystemName()) {
                m.put("managedSystemName", getManagedSystemName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasObjectType()) {
                m.put("objectType", getObjectType());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasDisplayName()) {
                m.put("displayName", getDisplayName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasExtendedAttributes()) {
                m.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFlag()) {
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("lastModifiedBy", getLastModifiedBy());

        try {
            if (hasDescription()) {
                m.put("description", getDescription());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCmdbSource()) {
                m.put("cmdbSource", getCmdbSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("createdBy", getCreatedBy());

        try {
            if (hasGuid()) {
                m.put("guid", getGuid());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasCDMSource()) {
                m.put("CDMSource", getCDMSource());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasAdminState()) {
                m.put("adminState", new Integer(getAdminState()));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasSourceToken()) {
                m.put("sourceToken", getSourceToken());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasContextIp()) {
                m.put("contextIp", getContextIp());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasLabel()) {
                m.put("label", getLabel());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try {
            if (hasBidiFormat()) {
                m.put("bidiFormat", getBidiFormat());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        return m;
    }

    /**
     * Uses the port number alone when it is set, so port 8080 gives "8080". Only when there is no
     * port does it fall back to naming rule 0. If that also yields nothing,
     * AttributeNotSetException is thrown instead of returning an empty name. The result goes
     * through purifyString with a limit of 192.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        if (hasPortNumber()) {
            str = "" + getPortNumber();
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute portNumber not set");
            name = generateDisplayNameWithNamingRule0();
            if ((name == null) || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name += str;
        }
        return purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasPrimaryIpAddress()) {
            str = "" + ((BaseJdo) getPrimaryIpAddress()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute primaryIpAddress is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute primaryIpAddress not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str + "";
        }

        disabled = false;
        if (hasIpAddress()) {
            str = "" + ((BaseJdo) getIpAddress()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute ipAddress is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute ipAddress not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // The ":" is added even when the primary part was skipped because its display name was
            // empty, so the name can start with ":".
            name += ":" + str;
        }

        disabled = false;
        if (hasPortNumber()) {
            str = "" + getPortNumber();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute portNumber is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute portNumber not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }

        disabled = false;
        if (hasPath()) {
            str = "" + getPath();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute path is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute path not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }

        return name;
    }

    /**
     * Starts with an empty source-token map, so mappings from this call are not shared with other
     * calls.
     */
    public static BindAddressJdo persistJdo(BindAddress obj, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.BindAddress, TopologyActionContext)");
        BindAddressJdo returnValue = null;
        returnValue = BindAddressJdo.persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.BindAddress, TopologyActionContext)");
        return returnValue;

    }

    /**
     * Runs in three phases: compute GUIDs (with optional merge and aliasing), record the object
     * graph into updateMap, then flush updateMap and rewrite aliased GUIDs. A failure in the first
     * phase is logged and swallowed, so persistence goes on with whatever guidMap holds, possibly
     * null.
     */
    public static BindAddressJdo persistJdo(BindAddress obj, java.util.Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.BindAddress, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        java.util.HashMap dependencyMap = new java.util.HashMap(13);
        java.util.List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging needs both reconciliation flags and more than one master GUID. With a single
            // master there is nothing to merge.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                if ((masterGuids != null) && (masterGuids.size() > 1)) {
                    // merge
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);

                    // The durable master is taken out of the list so it is never merged into
                    // itself.
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting at index 0 keeps the durable GUID once and first
                    // in the list, so later lookups of the top GUID resolve to the surviving
                    // object.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // Masters that did not resolve to a JDO are skipped instead of merged.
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

        BindAddressJdo jdo = BindAddressJdo.persistJdo(obj, guidMap, ctx, new java.util.HashSet(), updateMap, stknGuidMap);

        // Flushed only after the whole object graph has been recorded, so related objects are
        // written together.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        // The connection is closed in finally even if updateGuids fails. A failure to close is
        // logged, not thrown.
        if (props.getTopomgrGuidAliasing()) {
            // Find a database connection and update the GUIDs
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.BindAddress, Map, TopologyActionContext)");
        return jdo;

    }

    /**
     * Core persist step. It either creates a new JDO keyed by the top GUID or updates the existing
     * one, and records the source token to GUID mapping in stknGuidMap. All changes go into
     * updateMap. Returns the BindAddressJdo that findJdo resolves once the object has been
     * processed.
     */
    public static BindAddressJdo persistJdo(BindAddress obj, java.util.List guidMap, TopologyActionContext ctx, java.util.Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // A new object needs a top GUID as its identity. Without one it cannot be stored and
            // MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            BindAddressJdo jdo = new BindAddressJdo(masterGuid, ctx);
            try {
                if (obj.hasSourceToken()) {
                    // Map.put replaces any earlier value, so for a repeated source token the last
                    // GUID wins.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // objects without a source token are collected under the empty key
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
            // Registered before updateJdoByObj, so lookups through updateMap, including the one at
            // the end of this method, find this object.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {

            // object exists
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Attribute priorities stored on the existing row are passed on to updateJdoByObj. For
            // a new object they stay null.
            if ((existingJdo != null) && existingJdo.hasAttrPrios()) {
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

            // Seeing a deleted object again clears its deleted flag.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // The priority is only ever lowered, so the lowest number wins. For example, a request
            // at 2 against a stored 5 sets it to 2, while a stored 1 is left alone.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases. The stored object is this class or a subclass: update it in place. It
            // is a superclass: morph it into a BindAddressJdo. It is an unrelated class: only an
            // error is logged.
            if (BindAddressJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((BindAddressJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // runId is stamped only when it differs, so no update entry is added for an
                // unchanged run.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(BindAddressJdo.class)) {

                // morph existing jdo into new sub class - BindAddressJdo
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                BindAddressJdo jdo;
                try {
                    // The replacement keeps the old GUID and primary key, so it takes over the
                    // same stored identity.
                    jdo = new BindAddressJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // copy data from old jdo to new jdo
                existingJdo.copyJdo(jdo, updateMap);

                // Runs after copyJdo, so the replacement already holds the old data when the morph
                // is recorded.
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // No exception is raised here. The lookup below then yields a non-BindAddressJdo,
                // which leads to the ClassCastException path or a null return.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "BindAddressJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }

        } //end of else (existingJdo == null)

        // we need to return the lastly-processed BindAddressJdo obj
        // since it was retrieved by findJdo, then it should be in the updateMap
        // note: cannot return existingJdo since it may have changed to another obj
        // because of morph
        BindAddressJdo objToReturn = null;
        // The result comes from a fresh lookup after processing, not from existingJdo, because a
        // morph may have replaced that object.
        BaseJdo bjdo = null;
        try {
            // findJdo may return a parent jdo rather than a BindAddressJdo
            bjdo = BindAddressJdo.findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (BindAddressJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                // Called only for its AttributeNotSetException. When the found object has no GUID,
                // the error is logged and the method goes on to return null.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }

        }

        // On a null result, findJdoTest and an error log record the failed lookup, and the caller
        // receives null.
        if ((objToReturn == null) || !(objToReturn instanceof BindAddressJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"BindAddressJdo"}));
        }
        return objToReturn;
    }

    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order. The
     * caller's map receives the source-token mappings.
     */
    public static BindAddressJdo persistJdo3(BindAddress obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.BindAddress, TopologyActionContext, Map");
        BindAddressJdo returnValue = null;
        returnValue = BindAddressJdo.persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.BindAddress, TopologyActionContext, Map");
        return returnValue;

    }
}
