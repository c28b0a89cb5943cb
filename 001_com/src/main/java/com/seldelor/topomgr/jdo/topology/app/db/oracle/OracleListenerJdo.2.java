package com.seldelor.topomgr.jdo.topology.app.db.oracle;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.oracle.OracleListener;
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

public class OracleListenerJdo extends BaseJdo implements PersistenceCapable, OracleListener {

    private static Logger log_;

    public boolean hasContextIp() {
        return (null != jdoGetcontextIp_(this));
    }

    /**
     * Throws instead of returning null; call hasLabel first to test for presence.
     */
    public String getLabel() throws AttributeNotSetException {
        if (null == jdoGetlabel_(this)) {
            throw new AttributeNotSetException();
        }
        return jdoGetlabel_(this);
    }

    public void setLabel(final String label) {
        jdoSetlabel_(this, label);
    }

    public boolean hasLabel() {
        return (null != jdoGetlabel_(this));
    }

    /**
     * Same contract as getLabel: unset means AttributeNotSetException, and hasBidiFormat tests for
     * it.
     */
    public String getBidiFormat() throws AttributeNotSetException {
        if (null == jdoGetbidiFormat_(this)) {
            throw new AttributeNotSetException();
        }
        return jdoGetbidiFormat_(this);
    }

    public void setBidiFormat(final String bidiFormat) {
        jdoSetbidiFormat_(this, bidiFormat);
    }

    public boolean hasBidiFormat() {
        return (null != jdoGetbidiFormat_(this));
    }

    /**
     * Get all instances of OracleListener persisted in the database. Delegates to BaseJdo.
     * 
     * @param ctx
     * @param excludeSubclass
     * @return Collection of OracleListenerJdo objects
     */
    public static Collection getAll(final TopologyActionContext ctx, final boolean excludeSubclass) {

        final PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(OracleListenerJdo.class, ctx.getVersion(), excludeSubclass, pm);

    }

    /**
     * Get the instances of OracleListener with a runId equal to current context.
     * 
     * @param ctx
     * @param excludeSubclass
     * @return Collection of OracleListenerJdo objects
     */
    public static Collection getAllWithRunId(final TopologyActionContext ctx, final boolean excludeSubclass) {

        final PersistenceManager pm = ctx.getPersistenceManager();
        // Only listeners whose runId equals the run id of the current request are returned.
        return BaseJdo.getAllWithRunId(OracleListenerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(final TopologyActionContext ctx) {

        BaseJdo.gcJdo(OracleListenerJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Populates the map with all the non-null attributes
     */
    public Map getAllAttributes() {

        final Map attributes = new HashMap(13);
        attributes.put("deleted", new Boolean(getDeleted()));
        attributes.put("version", new Long(getVersion()));
        try {
            if (hasName()) {
                attributes.put("name", getName());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBindAddresses()) {
                attributes.put("bindAddresses", getBindAddresses());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasInstances()) {
                attributes.put("instances", getInstances());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasParent()) {
                attributes.put("parent", getParent());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasRoles()) {
                attributes.put("roles", getRoles());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasManagedSystemName()) {
                attributes.put("managedSystemName", getManagedSystemName());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasObjectType()) {
                attributes.put("objectType", getObjectType());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasDisplayName()) {
                attributes.put("displayName", getDisplayName());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasExtendedAttributes()) {
                attributes.put("extendedAttributes", getExtendedAttributes());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFlag()) {
                attributes.put("bidiFlag", new Integer(getBidiFlag()));
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedBy", getLastModifiedBy());
        try {
            if (hasDescription()) {
                attributes.put("description", getDescription());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCmdbSource()) {
                attributes.put("cmdbSource", getCmdbSource());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("createdBy", getCreatedBy());
        try {
            if (hasGuid()) {
                attributes.put("guid", getGuid());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasCDMSource()) {
                attributes.put("CDMSource", getCDMSource());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasAdminState()) {
                attributes.put("adminState", new Integer(getAdminState()));
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasSourceToken()) {
                attributes.put("sourceToken", getSourceToken());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasContextIp()) {
                attributes.put("contextIp", getContextIp());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasLabel()) {
                attributes.put("label", getLabel());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (hasBidiFormat()) {
                attributes.put("bidiFormat", getBidiFormat());
            }
        } catch (final AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));

        return attributes;

    }

    /**
     * Builds "parentDisplayName:name", e.g. parent "hostA" and name "LISTENER" give
     * "hostA:LISTENER". If the parent or name part is empty, the naming-rule chain is tried,
     * ending with managedSystemName; if that is empty too, AttributeNotSetException is thrown.
     */
    public String generateDisplayName() throws AttributeNotSetException {

        log_.debug("generateDisplayName() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        // The parent's display name is computed recursively, and an AttributeNotSetException from
        // it propagates. Because of the "" + concatenation, a null result becomes the text "null",
        // not a null value.
        if (hasParent()) {
            value = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        if (attrNotSet || (value == null) || value.equals("")) {

            log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            if ((name == null) || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }

        } else {

            name += value;

            disabled = false;

            if (hasName()) {
                // A null name also becomes the text "null" here, so it is not treated as missing.
                value = "" + getName();
            } else {
                attrNotSet = true;
            }

            if (attrNotSet || (value == null) || value.equals("")) {

                log_.debug("attribute name not set");
                name = generateDisplayNameWithNamingRule0();
                if ((name == null) || name.equals("")) {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }

            } else {

                name += ":" + value;

            }

        }
        // limit the display name to 192 characters
        return purifyString(name, 192);
    }

    /**
     * Same parent-plus-name rule as generateDisplayName, but it falls back to rule 1 instead of
     * throwing and does not truncate its result.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist;

        disabledExist = false;

        disabled = false;
        if (hasParent()) {
            value = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {

            log_.debug("attribute parent is disabled and not set");

        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {

            log_.debug("attribute parent not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;

        } else {

            name += value;

        }

        disabled = false;

        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {

            log_.debug("attribute name is disabled and not set");

        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {

            log_.debug("attribute name not set or null value");
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;

        } else {

            name += ":" + value;

        }

        return name;
    }

    /**
     * Returns managedSystemName, or "" when it is unset or empty; the caller decides whether "" is
     * an error.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule1() start");

        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist;

        disabledExist = false;

        disabled = false;
        if (hasManagedSystemName()) {
            value = "" + getManagedSystemName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {

            log_.debug("attribute managedSystemName is disabled and not set");

        } else if ((disabled && disabledExist) || attrNotSet || (value == null) || value.equals("")) {

            log_.debug("attribute managedSystemName not set or null value");
            log_.info("unexpected error: cannot generate displayName");

        } else {

            name += value;

        }

        return name;
    }

    public static OracleListenerJdo persistJdo(final OracleListener obj, final TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException {

        log_
                .debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleListener, TopologyActionContext)");
        OracleListenerJdo returnValue = null;

        // A fresh map is used, so the source-token-to-guid pairs gathered during this call are not
        // returned to the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_
                .debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleListener, TopologyActionContext)");
        return returnValue;
    }

    public static OracleListenerJdo persistJdo(final OracleListener obj, final Map stknGuidMap,
            final TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {

        log_
                .debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleListener, Map, TopologyActionContext)");

        final NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        final HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        final JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // if reconciliationEnhancementsEnabled and reconciliationMergeEnabled
            if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled())) {
                final List masterGuids = getGuidMasters(obj, guidMap);
                // A merge is needed only when more than one master is found; with zero or one the
                // guid list is left as computed.
                if (null != masterGuids && masterGuids.size() > 1) {
                    // merge all masters into the durable one
                    final ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        final Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    final BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // Removed so the loop below never merges the durable master into itself.
                    masterJdos.remove(durableJdo);
                    final GuidResult gResult = getGuidResult(guidMap, obj);
                    final List guids = gResult.getGuidList();
                    final Guid durableGuid = durableJdo.getGuid();
                    // Puts the durable master's guid at index 0 of the guid list, first removing
                    // it so it appears only once.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);
                    for (int i = 0; i < masterJdos.size(); i++) {
                        final BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // getJdoByGuidInternal may yield null for a guid; such entries are skipped
                        // rather than merged.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (final Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        final OracleListenerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // updateMap, filled by the merges above and by the recursive persist, is handed to
        // updatePersistentStore only after the whole object graph has been visited.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            final Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (final Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_
                .debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.oracle.OracleListener, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Stores the relevant attributes of a source object into a jdo and inserts it into the passed map of updates.
     * 
     * @param obj
     * @param guidMap
     * @param ctx
     * @param updateMap
     * @return dependentJdo
     */
    public static OracleListenerJdo persistJdo(final OracleListener obj, final List guidMap,
            final TopologyActionContext ctx, final Set processedObjs, final JdoUpdateMap updateMap, final Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;

        try {
            // The parent is persisted before this object. A missing attribute is logged and
            // processing continues, but GuidExistsException is rethrown and stops the persist.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (final com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (final com.ibm.cdb.topomgr.GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Query existing store/Map changes to see whether an object with this guid already exists
        // e.g. discovery re-observations
        final BaseJdo jdo = findJdo(obj, guidMap, ctx, updateMap);

        if (jdo == null) {
            // Jdo with this guid does not exist; create it

            final Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
            // Without a top guid nothing is added to updateMap and MissingKeyException is thrown.
            if (null == masterGuid) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            final OracleListenerJdo newjdo = new OracleListenerJdo(masterGuid, ctx);
            try {
                if (obj.hasSourceToken()) {
                    // Put source token and corresponding guid in the map
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // Put the guid with empty string (which is not a valid sourcetoken) as the key
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(masterGuid);

                        // remove and add to update size of the Set
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }

                }
            } catch (final AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Adding new object to updateMap
            updateMap.add(newjdo, new JdoNewUpdate(newjdo));
            log_.debug("Adding object " + newjdo + " to updateMap with GUID " + masterGuid);

            try {
                // attrPriosFromDb is always null for a newly created object.
                newjdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (final com.ibm.cdb.topomgr.GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {

            // Object exists
            // add existing Jdo to updateMap
            updateMap.add(jdo, new JdoNoOpUpdate(jdo));

            // Attribute priorities are read from the stored object so that updateJdoByObj can
            // weigh them against the incoming values.
            if ((jdo != null) && jdo.hasAttrPrios()) {
                attrPriosFromDb = jdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }

            try {
                if (obj.hasSourceToken()) {
                    // Put source token and corresponding guid in the map
                    stknGuidMap.put(obj.getSourceToken(), jdo.getGuid());
                } else {
                    // Put the guid with empty string (which is not a valid sourcetoken) as the key
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set) stknGuidMap.get("");
                        guids.add(jdo.getGuid());

                        // remove and add to update size of the Set
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(jdo.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (final AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // We reset the deleted flag here when we are making an update
            if (jdo.getDeleted()) {
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted", new Boolean(false)));
            }

            // The stored priority is replaced only by a smaller request priority, so it can only
            // decrease through this path.
            if (ctx.getRequestContext().getPriority() < jdo.getPriority()) {
                updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "priority", new Integer(ctx.getRequestContext()
                        .getPriority())));
            }
            // Exact class or subclass: updated in place. Only this branch brings runId up to the
            // current run.
            if (OracleListenerJdo.class.isAssignableFrom(jdo.getClass())) {
                // Same types; allow Jdo object to update itself using obj
                try {
                    ((OracleListenerJdo) jdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (final com.ibm.cdb.topomgr.GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                if (jdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (jdo.getClass().isAssignableFrom(OracleListenerJdo.class)) {

                // Existing Jdo class is a super-class of this class;
                // we morph the existing Jdo to retain its guid and pk,
                // and create a new OracleListenerJdo so its attributes can be set

                log_.debug("Need to morph - Object exists with super class " + jdo.getClass());
                OracleListenerJdo newJdo;

                try {
                    // A missing guid or pk on the existing object is reported as
                    // MissingKeyException.
                    newJdo = new OracleListenerJdo(jdo.getGuid(), ctx);
                    newJdo.setPk(jdo.getPk());
                } catch (final AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Ensure all attributes of existingJdo are copied to new Jdo
                jdo.copyJdo(newJdo, updateMap);
                // Morphed only after copyJdo, so the new object already carries the old attributes
                // when morphJdo runs.
                morphJdo(jdo, newJdo, updateMap);
                try {
                    newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (final com.ibm.cdb.topomgr.GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                // Unrelated class: only an error is logged and no attributes are updated, which
                // later surfaces as a ClassCastException or a null result.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { jdo.getGuid()
                            .toString(), "OracleListenerJdo", jdo.getClass().getName() }));
                } catch (final AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }

        }

        OracleListenerJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // Looked up again rather than reusing jdo, so that after a morph the caller gets the
            // OracleListenerJdo registered in updateMap, not the superclass instance found
            // earlier.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (OracleListenerJdo) bjdo;
        } catch (final ClassCastException ex) {
            // this can happen if the topomgr fails to morph; log who is failing to morph
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(jdo.getGuid(), jdo);
            } catch (final AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (final GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // On this path the method logs and returns null, so callers must be ready for a null
        // result.
        if ((objToReturn == null) || !(objToReturn instanceof OracleListenerJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "OracleListenerJdo" }));
        }
        return objToReturn;
    }

}
