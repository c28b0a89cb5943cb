package com.seldelor.topomgr.jdo.discovery.agent;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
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
 * JDO class for CiscoWorksAgentConfiguration.
 *
 */
public class CiscoWorksAgentConfigurationJdo extends AgentConfigurationJdo implements PersistenceCapable,
        CiscoWorksAgentConfiguration {

    private static Logger log_ = LogFactory.getLogger(CiscoWorksAgentConfigurationJdo.class);

    /**
     * Keep this value fixed. Changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -4160332409244743885L;

    /**
     * Fully qualified name of the model interface this class implements. getClassName returns it,
     * and updateJdoByObj records the same name in updateMap.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration";

    /**
     * @see CiscoWorksAgentConfiguration#getClassName
     */
    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * A null value means httpTimeout is unset. Outside the enhanced methods below, read and write
     * it only through jdoGethttpTimeout_ and jdoSethttpTimeout_, or the state manager will neither
     * load the value nor see the change.
     */
    public Integer httpTimeout_;

    /**
     * Builds a new CI for the context's version. A null guid is replaced by a freshly generated
     * one. Every exception is logged and swallowed, so the caller always gets an instance,
     * possibly with some system attributes unset.
     */
    public CiscoWorksAgentConfigurationJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                setGuid(super.constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            // The pk is derived from the guid and the version, so it must follow setGuid.
            setPk(super.constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Set createdBy & lastModifiedBy
            if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser())) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }

            // Only a regular-user session is recorded as creator; otherwise "system" is used.
            // lastModifiedBy copies createdBy, so it must follow the branch above.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Empty constructor as required by JDO
     */
    public CiscoWorksAgentConfigurationJdo() {
        // Used by jdoNewInstance and by class registration. It sets no guid, pk or system
        // attributes.
        super();
        setAttrPrioCache();
    }

    /**
     * @return the value of the "httpTimeout" attribute
     */
    @Override
    public int getHttpTimeout() throws AttributeNotSetException {
        // A null stored value means unset and raises AttributeNotSetException; there is no default
        // such as 0.
        if (CiscoWorksAgentConfigurationJdo.jdoGethttpTimeout_(this) == null) {
            throw new AttributeNotSetException();
        }
        return (CiscoWorksAgentConfigurationJdo.jdoGethttpTimeout_(this)).intValue();
    }

    /**
     * Sets the value of the "httpTimeout" attribute
     * @param timeout the new value of the "httpTimeout" attribute
     */
    @Override
    public void setHttpTimeout(int timeout) {
        // Always stores a non-null value, so this setter cannot return the attribute to the unset
        // state.
        CiscoWorksAgentConfigurationJdo.jdoSethttpTimeout_(this, new Integer(timeout));
    }

    /**
     * Checks to see whether the value of the "httpTimeout" attribute has been set.
     * @return true if the value has been set, otherwise false.
     */
    @Override
    public boolean hasHttpTimeout() {
        return CiscoWorksAgentConfigurationJdo.jdoGethttpTimeout_(this) != null;
    }

    // ******************************************************************
    // Static JDO Methods
    // ******************************************************************

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        // Selects by this class and the context's version; excludeSubclass is passed through
        // unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(CiscoWorksAgentConfigurationJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Like getAll, but also limited to the run id of the current request.
        return getAllWithRunId(CiscoWorksAgentConfigurationJdo.class, ctx.getVersion(), ctx.getRequestContext()
                .getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates with this class and the context's version.
        gcJdo(CiscoWorksAgentConfigurationJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * The httpTimeout key is added only when set, so its absence means unset rather than any
     * value. If the catch fires, the map is returned without the key.
     */
    @Override
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        try {

            if (this.hasHttpTimeout()) {
                m.put("httpTimeout", new Integer(this.getHttpTimeout()));
            }

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /**
     * Uses name when it is set and non-empty. Otherwise it falls back to naming rule 0 and throws
     * AttributeNotSetException if that also yields nothing. Both paths pass through purifyString.
     * For example, name "cw1" gives "cw1" whatever familyName holds; with name unset and
     * familyName "F", the result is "F".
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {

        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute name not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        } else {
            name = name + value;
        }

        name = purifyString(name, 192);

        return name;
    }

    /**
     * Concatenates familyName with ":" and name, skipping any part that is unset or empty.
     * Examples: "F" and "N" give "F:N"; "F" with name unset gives "F"; familyName set to ""
     * or unset with name "N" gives ":N".
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        if (hasFamilyName()) {
            value = "" + getFamilyName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute familyName is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute familyName not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + value;
        }
        disabled = false;
        attrNotSet = false;
        if (hasName()) {
            value = "" + getName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || value == null || value.equals("")) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + value;
        }

        return name;

    }

    /**
     * Update the jdo to match the obj by finding (or creating if neccessary) all CIs referenced by obj.  
     * @param obj The object to be persisted into the topology.  Typically 
     *         this is a deserialized instance of this object's corresonding model class
     *         implementation.
     * @param ctx The context to execute the request in.
     * @return the jdo that the object was persisted into.
     * @throws AccessException Thrown if the requester does not have privileges to persist the object.
     * @throws MissingKeyException Thrown if the object is missing key attributes.
     */
    public static CiscoWorksAgentConfigurationJdo persistJdo(CiscoWorksAgentConfiguration obj, TopologyActionContext ctx) throws AccessException, MissingKeyException,
            GuidExistsException {

        // Starts with an empty source-token map, so tokens from this call are not shared with any
        // other call.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration, TopologyActionContext)");
        CiscoWorksAgentConfigurationJdo returnValue = null;

        returnValue = persistJdo(obj, new java.util.HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Computes the object's GUID results, optionally merges several master CIs into one durable
     * CI, aliases GUIDs, then persists and writes the queued updates. Any failure in guid
     * computation, merging or correlation is logged and reported as a MissingKeyException, so
     * nothing is persisted from a null or partial guidMap.
     */
    public static CiscoWorksAgentConfigurationJdo persistJdo(CiscoWorksAgentConfiguration obj, java.util.Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException,
            GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

                // MERGE Scheme
                List masterGuids = getGuidMasters(obj, guidMap);

                // Merging happens only when both reconciliation flags are on and the object
                // resolves to more than one existing master.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // start merge process
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // masterJdos stays index-aligned with masterGuids. An entry is null when
                        // no CI is found, and the merge loop skips those entries.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable CI survives; every other master is merged into it.
                    masterJdos.remove(durableJdo);

                    // need to move durable guid to top of guid list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting at index 0 leaves the durable GUID in the list
                    // exactly once, at the head, whether or not it was already present.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo == null) {
                            continue;
                        }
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
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        CiscoWorksAgentConfigurationJdo jdo = null;

        jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // The calls above only record changes in updateMap. Nothing is written until this call, so
        // it must follow persistJdo and precede the GUID update.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The persistence manager must be a KodoPersistenceManager. The connection is closed
            // in finally even if updateGuids throws; a failure to close is only logged.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager())
                    .getConnection();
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Finds the CI for obj or creates one, and queues every change in updateMap; nothing is
     * written here. An existing CI is handled in one of three ways: same class or a subclass is
     * updated, a superclass is morphed into this class, and an unrelated class is only logged. The
     * method ends by looking the CI up again and returns it, or null.
     */
    public static CiscoWorksAgentConfigurationJdo persistJdo(CiscoWorksAgentConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        BaseJdo existingJdo = null;

        // ---------------------------------------------
        // 1.  Check to see if jdo already exists
        // ---------------------------------------------
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {

            // A new CI takes the top GUID. Without one, the object lacks its key attributes.
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            CiscoWorksAgentConfigurationJdo jdo = new CiscoWorksAgentConfigurationJdo(masterGuid, ctx);
            // Map StKn:GUID
            try {
                // stknGuidMap maps each source token to a single Guid. The GUIDs of all objects
                // without a token are collected into a Set stored under the "" key, so the map's
                // values are of mixed types.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    // Put single GUID in set of GUID values associated with blank StKn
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

            // Registering the new CI here lets the findJdo call below, and later lookups in the
            // same transaction, find it by GUID before it reaches the database.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else // found Jdo
        {
            // Registered as a no-op so the updateMap scan in findJdo finds this CI even when none
            // of its attributes change.
            updateMap.add(existingJdo, new JdoNoOpUpdate((BaseJdo) existingJdo));

            if (existingJdo != null && existingJdo.hasAttrPrios()) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            // ---------------------------------------------
            // 2.  if already exists, update
            // ---------------------------------------------
            try {

                // Map StKn=GUID
                //
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    // Put single GUID in set of GUID values associated with
                    // blank StKn
                    //
                    if (stknGuidMap.containsKey("")) {
                        java.util.Set guidSet = (java.util.Set) stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    } else {
                        java.util.Set guidSet = new java.util.HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Mark this Object as not deleted if it is currently soft deleted.
            if (existingJdo != null && existingJdo.getDeleted() == true) {
                BaseJdo bjdo = (BaseJdo) existingJdo;
                updateMap.add(bjdo, new JdoPrimitiveUpdate((BaseJdo) bjdo, "deleted", new Boolean(false)));
            }
            // Priority only ever moves to a smaller number. A stored 5 with a request of 3 becomes
            // 3; a request of 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext()
                                .getPriority())));
            }

            if (CiscoWorksAgentConfigurationJdo.class.isAssignableFrom(existingJdo.getClass())) {

                // Typical situation.  Jdo class matches object class.
                // Handle jdo update for this object
                try {
                    ((CiscoWorksAgentConfigurationJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
                            updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Record the run id of the current request
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(CiscoWorksAgentConfigurationJdo.class)) {

                // An object of this superclass already exists in the topology.
                // We need to morph the existing Jdo into a subclass using this
                // method.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                // First duplicate the existing jdo
                // --------------------------------
                CiscoWorksAgentConfigurationJdo jdo = null;

                try {
                    // The morphed CI keeps the existing GUID and takes over the existing pk, so it
                    // replaces the old entity instead of adding another one. copyJdo carries
                    // attribute values across and morphJdo repoints relationships; both run before
                    // updateJdoByObj, so the queued values from obj come after the copied ones.
                    jdo = new CiscoWorksAgentConfigurationJdo(existingJdo.getGuid(), ctx);
                    // Get the pk off of the existing jdo, but set other system
                    // attributes.
                    // By doing this, we have a new jdo in our topology tied to
                    // the existing jdo's pk.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // obtain existing relationships from old jdo and set them on
                // new jdo
                existingJdo.copyJdo(jdo, updateMap);
                // make all old relationships pointing to old CI entity point to
                // the new CI entity
                morphJdo(existingJdo, jdo, updateMap);

                // Call updateJdoByObj on our new jdo
                // -----------------------------------
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

            } else {
                // Object is of another type.  Something went wrong jdo
                // determination earlier.
                try {

                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                            existingJdo.getGuid().toString(), "CiscoWorksAgentConfigurationJdo", existingJdo.getClass().getName() }));

                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        CiscoWorksAgentConfigurationJdo objToReturn = null;
        BaseJdo bjdo = null;

        try {
            // The second lookup returns whichever CI now holds the top GUID. If that CI is not of
            // this class, the cast fails and a GuidExistsException carrying the originally found
            // CI is thrown. If either CI has no GUID, the failure is only logged and null is
            // returned.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (CiscoWorksAgentConfigurationJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        if (objToReturn == null || !(objToReturn instanceof CiscoWorksAgentConfigurationJdo)) {
            // The return value is discarded. The Test lookups log each key that differs, which
            // records why no CI of this class was found before the error below is logged.
            CiscoWorksAgentConfigurationJdo
                    .findJdoTest((com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration) obj, ctx,
                            updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] { "CiscoWorksAgentConfigurationJdo" }));
        }
        return objToReturn;
    }

    public static CiscoWorksAgentConfigurationJdo persistJdo3(CiscoWorksAgentConfiguration obj,
            TopologyActionContext ctx, java.util.Map stknGuidMap) throws AccessException, MissingKeyException,
            GuidExistsException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration, TopologyActionContext, Map");
        CiscoWorksAgentConfigurationJdo returnValue = null;

        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration, TopologyActionContext, Map");
        return returnValue;
    }

    public static BaseJdo getJdoByGuid(CiscoWorksAgentConfiguration obj, TopologyActionContext ctx) {

        try {
            // Returns null when obj carries no GUID; no naming rules are applied.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;

    }

    /**
     * Searches for the jdo matching the obj supplied.
     * @param obj The object to match against jdos in the topology.
     * @param ctx The context to execute the request in.
     * @return The jdo matching the object.  null if no matching jdo exists. 
     * @throws MissingKeyException Thrown if the object does not have the requisite necessary attributes to obtain a jdo.
     */
    public static BaseJdo getJdo(CiscoWorksAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        // Returns null if GUID computation fails or the master CI cannot be fetched. Without a
        // master GUID, it throws MissingKeyException only when there is no top GUID either;
        // otherwise it returns null, meaning the object is new.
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

        // without a master GUID, a missing top GUID means missing key attributes
        if (masterGuid == null) {

            Guid topGuid = getTopGuid(guidMap, obj);

            if (topGuid == null) {
                throw new MissingKeyException();
            }

            return null;
        }

        try {
            return (BaseJdo) getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    public static BaseJdo findJdo(CiscoWorksAgentConfiguration obj, List guidMap, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {

        // A top GUID is required. CIs already touched in this transaction are checked first by
        // GUID, because the database lookup at the end cannot see them.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        // Iterate of the set of BaseJdos that have already been updated in this
        // transaction.
        // These are possible candiates for a match against the obj.  If a newly
        // created
        // object matches an obj in question, we have to reuse it or we will end
        // up with
        // multiple objects in the topology w/ the same key.  Think of the case
        // where a system
        // is made out of two cards.  One card file is processed, resulting in a
        // system being
        // created.  Then, the second card is processed which results in the obj
        // for a system
        // being created again.  This obj is functionally equivalent to the one
        // created above
        // and has the same naming rule.  We want to find the jdo created above
        // instead of creating
        // a new one.
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                } else {
                    continue;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Only the master GUID is looked up in the database. Without one, the object is treated as
        // new.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            return null;
        }

        // This will not find jdo objects that were marked for update but have
        // not hit the db yet
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    public static BaseJdo findJdo(CiscoWorksAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {
        boolean missingKey = false;

        // Tries the class-specific match first, then the superclass lookup. MissingKeyException
        // escapes only when both lookups report missing keys. If just one does, the other's
        // result, possibly null, is returned.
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
                throw (new MissingKeyException(
                        "com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration"));
            }
        }

        return null;
    }

    public static BaseJdo findSpecificJdo(CiscoWorksAgentConfiguration obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            // Keys are computed once for the whole scan and cleared in finally. A CI in updateMap
            // matches only if it is of this class and sameJdo agrees; otherwise the GUID-based
            // getJdo is used.
            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            // Iterate of the set of BaseJdos that have already been updated in
            // this transaction.
            // These are possible candiates for a match against the obj.  If a
            // newly created
            // object matches an obj in question, we have to reuse it or we will
            // end up with
            // multiple objects in the topology w/ the same key.  Think of the
            // case where a system
            // is made out of two cards.  One card file is processed, resulting
            // in a system being
            // created.  Then, the second card is processed which results in the
            // obj for a system
            // being created again.  This obj is functionally equivalent to the
            // one created above
            // and has the same naming rule.  We want to find the jdo created
            // above instead of creating
            // a new one. 

            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();

                if (j instanceof CiscoWorksAgentConfigurationJdo &&
                        ((CiscoWorksAgentConfigurationJdo) j).sameJdo(
                        (com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration) obj, objKeys, ctx,
                        updateMap)

                ) {
                    return j;

                }

            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
        return null;
    }

    public static BaseJdo findJdoTest(CiscoWorksAgentConfiguration obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        // Diagnostic counterpart of findJdo. Key mismatches are logged by sameJdoTest, and a
        // MissingKeyException from either lookup propagates directly instead of being combined as
        // in findJdo.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return AgentConfigurationJdo.findJdoTest(obj, ctx, updateMap);

    }

    public static BaseJdo findSpecificJdoTest(CiscoWorksAgentConfiguration obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        // Iterate of the set of BaseJdos that have already been updated in this
        // transaction.
        // These are possible candiates for a match against the obj.  If a newly
        // created
        // object matches an obj in question, we have to reuse it or we will end
        // up with
        // multiple objects in the topology w/ the same key.  Think of the case
        // where a system
        // is made out of two cards.  One card file is processed, resulting in a
        // system being
        // created.  Then, the second card is processed which results in the obj
        // for a system
        // being created again.  This obj is functionally equivalent to the one
        // created above
        // and has the same naming rule.  We want to find the jdo created above
        // instead of creating
        // a new one. 

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            // The check is against the model interface; the element is then cast to this JDO
            // class.
            if (j instanceof CiscoWorksAgentConfiguration
                    && ((CiscoWorksAgentConfigurationJdo) j).sameJdoTest(
                    (com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration) obj, ctx, updateMap)) {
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
     * Matches only when familyName and name are both present in objKeys and each equals the latest
     * value, pending updates in updateMap included. A key missing from objKeys counts as a
     * mismatch, so an object lacking either attribute never matches here.
     */
    public boolean sameJdo(CiscoWorksAgentConfiguration obj, java.util.Map objKeys, TopologyActionContext ctx,
            JdoUpdateMap updateMap) {

        boolean notSame = false;

        if (notSame == false) {
            if (objKeys.get("familyName") != null) {
                String objVal = (String) objKeys.get("familyName");
                String jdoVal = (String) findLatestValue(this, "familyName",
                        ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (notSame == false) {
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal = (String) findLatestValue(this, "name",
                        ConfigurationJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (!notSame) {
            return true;
        }
        return false;
    }

    /**
     * Unlike sameJdo, an attribute that obj does not set is skipped rather than counted as a
     * mismatch, so an object with neither attribute matches any CI. Each mismatch is logged with a
     * stack trace, and name is not checked once familyName differs.
     */
    public boolean sameJdoTest(CiscoWorksAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException {

        boolean notSame = false;

        if (notSame == false) {
            try {
                if (obj.hasFamilyName()) {
                    String objVal = purifyString(obj.getFamilyName(), 192);
                    String jdoVal = (String) findLatestValue(this, "familyName",
                            ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                                "com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration", jdoVal,
                                objVal }), new Exception());
                    }

                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                        "com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration", "familyName" }),
                        new Exception());
                notSame = true;

            }
        }

        try {
            if (!notSame && obj.hasName()) {
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String) findLatestValue(this, "name",
                        ConfigurationJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration", jdoVal, objVal }),
                            new Exception());
                }

            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration", "name" }),
                    new Exception());
            notSame = true;

        }

        if (!notSame) {
            return true;
        }
        return false;
    }

    public static Map getJdoKeys(CiscoWorksAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        // Only set attributes are added, each through purifyString with the same argument that
        // sameJdoTest and generateDisplayName use. Change it in all three places together, or
        // stored and incoming keys will be compared in different forms.
        java.util.Map keys = new java.util.HashMap(13);

        try {
            if (obj.hasFamilyName()) {
                keys.put("familyName", purifyString(obj.getFamilyName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration", "familyName" }),
                    new Exception());

        }
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration", "name" }),
                    new Exception());

        }

        return keys;
    }

    public boolean similarJdo(CiscoWorksAgentConfigurationJdo obj) {
        // Compares the fields of both CIs with equals, ignoring pending updates in updateMap. A
        // null on either side means not similar, so two CIs with both names unset are not similar.
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (notSimilar == false) {
            if (ConfigurationJdo.jdoGetfamilyName_(this) == null
                    || ConfigurationJdo.jdoGetfamilyName_(obj) == null) {
                notSimilar = true;
            } else {
                if (!ConfigurationJdo.jdoGetfamilyName_(this).equals(
                        ConfigurationJdo.jdoGetfamilyName_(obj))) {
                    notSimilar = true;
                }
            }
        }

        if (notSimilar == false) {
            if (ConfigurationJdo.jdoGetname_(this) == null
                    || ConfigurationJdo.jdoGetname_(obj) == null) {
                notSimilar = true;
            } else {
                if (!ConfigurationJdo.jdoGetname_(this).equals(
                        ConfigurationJdo.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar) {
            return true;
        }
        return false;
    }

    public void updateJdoByObj(CiscoWorksAgentConfiguration obj, List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {

        // Queues the updates that make this CI match obj. The bidi format is settled first because
        // it is written back onto obj, and the superclass update that follows reads obj.
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.discovery.agent.CiscoWorksAgentConfiguration");
        ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        new HashMap();

        // is this obj already processed.
        if (processedObjs.contains(obj)) {
            // An object already in processedObjs is left untouched.
            return;
        }

        try {

            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // Precedence: a format already stored on this CI wins. Otherwise bidiFlag 2 takes
            // obj's own format and flag 1 tries automatic detection. Flags 3 and 4 stop the
            // lookup, keeping any stored format. Any other flag value, or no flag, falls back to
            // the request context's format.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    // If set to 2 (already in stored) then simply store in db.

                    // attempt to set bidiFormat from input obj, if it exists
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }

                } else if (bidiFlag == 1) {
                    // If set to 1 (attempt detection), make a best effort to
                    // try
                    // to identify the bidi format and store in db.  If false,
                    // then bidiFormat will remain null.

                    // if in bidiFormat is not set, then attempt to detect
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }

                } else if (bidiFlag == 3 || bidiFlag == 4) {

                    // If set to 3(no format), or 4(not set), just store in db.
                    endLookup = true;
                    bidiTransform = false;

                }

            }

            if (!endLookup) {
                // If request context specifies a bidiFormat, use it if bidiFormat
                // has not already been determined above.  Otherwise, ignore request
                // context and store bidiFormat as null.  This should be enough for
                // display.

                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }

            // Verify that the bidiFormat value will fit into the db, otherwise
            // set to null.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            /*
             * Tell the object to update the JDO based on its attribute values.
             */
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Must follow the bidi step so the superclass update sees the format set on obj above.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            /*
             * Update JDO to match attributes of this object.
             */
            // --------------------------
            // Attribute httpTimeout
            // --------------------------
            try {
                // Only a set value is queued. When obj lacks httpTimeout, the stored value is kept
                // and never cleared.
                if (obj.hasHttpTimeout()) {
                    updateMap.add(this, new JdoPrimitiveUpdate((BaseJdo) this, "httpTimeout", new Integer(obj
                            .getHttpTimeout())));
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            }
            // Any other exception surfaces as MissingKeyException, so callers only ever see the
            // two declared types.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    // ******************************************************************
    // -- JDO Methods --
    // ******************************************************************

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // Invoke copyJdo for super class.
        super.copyJdo(copyToJdo, updateMap);

        // The superclass part has already been copied, so a target of another class still receives
        // the inherited values. httpTimeout is written directly to the target rather than queued
        // in updateMap, and only when this CI has a value, so a null here never clears the target.
        if (!(copyToJdo instanceof CiscoWorksAgentConfigurationJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        CiscoWorksAgentConfigurationJdo jdo = (CiscoWorksAgentConfigurationJdo) copyToJdo;

        try {

            if (CiscoWorksAgentConfigurationJdo.jdoGethttpTimeout_(this) != null) {
                CiscoWorksAgentConfigurationJdo.jdoSethttpTimeout_(jdo, CiscoWorksAgentConfigurationJdo
                        .jdoGethttpTimeout_(this));
            }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

    }

    /**
     * Removes references to this JDO from all other related JDOs.  This method
     * is invoked on any JDO that this jdo refers to as jdo is being removed
     * from the topology.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * Removes references to this JDO from all other related JDOs.  This method
     * is invoked on any JDO that this jdo refers to as jdo is being removed
     * from the topology.
     */
    public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
            throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Removes references to this JDO from all other related JDOs.  This method
     * is invoked on any JDO that this jdo refers to as jdo is being deleted
     * from the topology.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {

        super.deleteJdoRefs(ctx);

    }

    /**
     * Removes references to this JDO from all other related JDOs.  This method
     * is invoked on any JDO that this jdo refers to as jdo is being deleted
     * from the topology.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
            throws AttributeNotSetException {

        super.deleteJdoRefs(ctx, removedGuidSet);

    }

    public void restoreJdo(TopologyActionContext ctx) {
        // Only undeletes; ctx is not used.
        undelete();

    }

    /**
     * Compare with another object of the same (or subclass) type.
     * @param other The other object
     * @param includeDynamic Specifies whether or not to include dynamic
     *            attributes.
     * @param includeDeep Specifies whether or not the search is deep or shallow
     * @return The comparison result
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep) {

        // Starts with a fresh reference map, so pairs seen in an earlier call are not skipped.
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());

    }

    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // skip pairs that are already in the reference comparison map
        if (refMap.get(this, other) != null) {
            // A pair already in refMap yields an empty result instead of being compared again.
            return new ObjectCompareResults(this, other);
        }

        ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);

        CiscoWorksAgentConfigurationJdo obj;

        try {
            // Against a CI of another class, only the inherited comparison is returned.
            obj = (CiscoWorksAgentConfigurationJdo) other;
        } catch (Exception ex) {
            return results;
        }

        // A difference is recorded only when the values differ, with a missing side reported as
        // null. Both null, or equal values, add nothing.
        if (CiscoWorksAgentConfigurationJdo.jdoGethttpTimeout_(this) != null
                || CiscoWorksAgentConfigurationJdo.jdoGethttpTimeout_(obj) != null) {

            if (CiscoWorksAgentConfigurationJdo.jdoGethttpTimeout_(this) == null) {
                results.addNestedResults("httpTimeout", new PrimitiveCompareResults(null, CiscoWorksAgentConfigurationJdo
                        .jdoGethttpTimeout_(obj)));
            } else if (CiscoWorksAgentConfigurationJdo.jdoGethttpTimeout_(obj) == null) {
                results.addNestedResults("httpTimeout", new PrimitiveCompareResults(CiscoWorksAgentConfigurationJdo
                        .jdoGethttpTimeout_(this), null));
            } else if (!CiscoWorksAgentConfigurationJdo.jdoGethttpTimeout_(this).equals(
                    CiscoWorksAgentConfigurationJdo.jdoGethttpTimeout_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.agent.CiscoWorksAgentConfigurationJdo - Diff = httpTimeout");
                results.addNestedResults("httpTimeout", new PrimitiveCompareResults(CiscoWorksAgentConfigurationJdo
                        .jdoGethttpTimeout_(this), CiscoWorksAgentConfigurationJdo.jdoGethttpTimeout_(obj)));
            }
        }

        return results;
    }

    /**
     * Compare with another object of the same (or subclass) type for a merge operation.
     * @param other The other object
     * @param includeDynamic Specifies whether or not to include dynamic attributes.
     * @param includeDeep Specifies whether or not the search is deep or shallow
     * @return The comparison result
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Same rules as compareJdo, built on the superclass merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        // skip pairs that are already in the reference comparison map
        if (refMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        }

        ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);

        CiscoWorksAgentConfigurationJdo obj;

        try {
            obj = (CiscoWorksAgentConfigurationJdo) other;
        } catch (Exception ex) {
            return results;
        }

        if (CiscoWorksAgentConfigurationJdo.jdoGethttpTimeout_(this) != null
                || CiscoWorksAgentConfigurationJdo.jdoGethttpTimeout_(obj) != null) {

            if (CiscoWorksAgentConfigurationJdo.jdoGethttpTimeout_(this) == null) {
                results.addNestedResults("httpTimeout", new PrimitiveCompareResults(null, CiscoWorksAgentConfigurationJdo
                        .jdoGethttpTimeout_(obj)));
            } else if (CiscoWorksAgentConfigurationJdo.jdoGethttpTimeout_(obj) == null) {
                results.addNestedResults("httpTimeout", new PrimitiveCompareResults(CiscoWorksAgentConfigurationJdo
                        .jdoGethttpTimeout_(this), null));
            } else if (!CiscoWorksAgentConfigurationJdo.jdoGethttpTimeout_(this).equals(
                    CiscoWorksAgentConfigurationJdo.jdoGethttpTimeout_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.discovery.agent.CiscoWorksAgentConfigurationJdo - Diff = httpTimeout");
                results.addNestedResults("httpTimeout", new PrimitiveCompareResults(CiscoWorksAgentConfigurationJdo
                        .jdoGethttpTimeout_(this), CiscoWorksAgentConfigurationJdo.jdoGethttpTimeout_(obj)));
            }
        }
        return results;
    }

    /**
     *  Check to see if a versioned copy of this jdo (same guid, non-zero version) exists in the database.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // True when any row of this class has this CI's GUID and a version other than 0.
        Object ret = null;
        // The filter names the persistent fields guid_ and version_ and must change along with
        // them.
        String query = "guid_ == guidParam && version_ != 0";
        String parameters = "java.lang.String guidParam";

        List values = new Vector();
        values.add(ConfigurationJdo.jdoGetguid_(this));
        ret = runQuerySingle(query, parameters, values, CiscoWorksAgentConfigurationJdo.class, ctx
                .getPersistenceManager(), true);

        if (ret == null) {
            return false;
        }

        return true;
    }

    // ------------------------------------------------------------------
    // JDO Enhanced Methods.
    // ------------------------------------------------------------------

    static Class agentConfigurationJdoClass;

    private static int jdoInheritedFieldCount;

    /**
     * A missing class becomes NoClassDefFoundError, an Error, so the static initializer fails
     * rather than leaving null class references.
     */
    static Class classForName(String className) {
        try {
            Class roughResult = Class.forName(className);

            return roughResult;
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * This class adds exactly one managed field. Absolute indices are the inherited count plus the
     * local index. If the superclass manages 12 fields, httpTimeout_ is field 12 and this returns
     * 13.
     */
    protected static int jdoGetManagedFieldCount() {
        return 1 + AgentConfigurationJdo.jdoGetManagedFieldCount();
    }

    /**
     * A jdoFlags of 1 makes jdoGethttpTimeout_ consult the state manager instead of reading the
     * field directly. Key fields come from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        CiscoWorksAgentConfigurationJdo result = new CiscoWorksAgentConfigurationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the variant above, but there is no object id to copy key fields from.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        CiscoWorksAgentConfigurationJdo result = new CiscoWorksAgentConfigurationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Class references are cached lazily so Class.forName runs once; the static initializer fills
     * them.
     */
    static Class integerClass;

    static {
        // The inherited count must be set before any field is indexed. The names, types and flags
        // arrays are parallel, and local index 0 is httpTimeout_. Adding a field means extending
        // all three in the same order, adding the matching switch cases, and raising
        // jdoGetManagedFieldCount. Registration builds one instance with the no-argument
        // constructor while the class initialises.
        CiscoWorksAgentConfigurationJdo.jdoInheritedFieldCount = AgentConfigurationJdo.jdoGetManagedFieldCount();
        CiscoWorksAgentConfigurationJdo.jdoPersistenceCapableSuperclass = CiscoWorksAgentConfigurationJdo.agentConfigurationJdoClass != null ? CiscoWorksAgentConfigurationJdo.agentConfigurationJdoClass
                : (CiscoWorksAgentConfigurationJdo.agentConfigurationJdoClass = CiscoWorksAgentConfigurationJdo
                        .classForName("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo"));
        CiscoWorksAgentConfigurationJdo.jdoFieldNames = new String[] { "httpTimeout_" };
        CiscoWorksAgentConfigurationJdo.jdoFieldTypes = new Class[] { CiscoWorksAgentConfigurationJdo.integerClass != null ? CiscoWorksAgentConfigurationJdo.integerClass
                : (CiscoWorksAgentConfigurationJdo.integerClass = CiscoWorksAgentConfigurationJdo
                        .classForName("java.lang.Integer")) };
        CiscoWorksAgentConfigurationJdo.jdoFieldFlags = new byte[] { 21 };
        JDOImplHelper
                .registerClass(CiscoWorksAgentConfigurationJdo.ciscoWorksAgentConfigurationJdoClass != null ? CiscoWorksAgentConfigurationJdo.ciscoWorksAgentConfigurationJdoClass
                        : (CiscoWorksAgentConfigurationJdo.ciscoWorksAgentConfigurationJdoClass = CiscoWorksAgentConfigurationJdo
                                .classForName("com.seldelor.topomgr.jdo.discovery.agent.CiscoWorksAgentConfigurationJdo")),
                        CiscoWorksAgentConfigurationJdo.jdoFieldNames, CiscoWorksAgentConfigurationJdo.jdoFieldTypes,
                        CiscoWorksAgentConfigurationJdo.jdoFieldFlags,
                        CiscoWorksAgentConfigurationJdo.jdoPersistenceCapableSuperclass,
                        new CiscoWorksAgentConfigurationJdo());
    }

    /**
     * Indices below the inherited count belong to the superclass. Local index 0 is httpTimeout_,
     * and any larger index is rejected.
     */
    protected void jdoCopyField(CiscoWorksAgentConfigurationJdo obj, int index) {
        int i = index - CiscoWorksAgentConfigurationJdo.jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(obj, index);
            return;
        }
        switch (i) {
            case 0:
                this.httpTimeout_ = obj.httpTimeout_;
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * Both objects must share the same non-null state manager. Indices are copied in the order
     * given.
     */
    public void jdoCopyFields(Object obj, int[] indices) {
        if (((CiscoWorksAgentConfigurationJdo) obj).jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        if (this.jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < indices.length; i++)
            jdoCopyField((CiscoWorksAgentConfigurationJdo) obj, indices[i]);
    }

    /**
     * Takes the value the state manager hands back and stores it directly, bypassing
     * jdoSethttpTimeout_.
     */
    public void jdoReplaceField(int index) {
        int i = index - CiscoWorksAgentConfigurationJdo.jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
        switch (i) {
            case 0:
                this.httpTimeout_ = ((Integer) this.jdoStateManager.replacingObjectField(this, index));
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            jdoReplaceField(indices[i]);
    }

    /**
     * Hands the raw field value to the state manager, using the same index mapping as
     * jdoReplaceField.
     */
    public void jdoProvideField(int index) {
        int i = index - CiscoWorksAgentConfigurationJdo.jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (i) {
            case 0:
                this.jdoStateManager.providedObjectField(this, index, this.httpTimeout_);
                return;
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] indices) {
        for (int i = 0; i < indices.length; i++)
            jdoProvideField(indices[i]);
    }

    /**
     * Reads go straight to the field when jdoFlags is zero or negative, when there is no state
     * manager, or when the state manager reports the field as loaded. Otherwise the state manager
     * supplies the value and may fetch it first. A null result means the attribute is unset.
     */
    public static final Integer jdoGethttpTimeout_(CiscoWorksAgentConfigurationJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.httpTimeout_;
        StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.httpTimeout_;
        if (sm.isLoaded(obj, CiscoWorksAgentConfigurationJdo.jdoInheritedFieldCount + 0))
            return obj.httpTimeout_;
        return (Integer) sm.getObjectField(obj, CiscoWorksAgentConfigurationJdo.jdoInheritedFieldCount + 0,
                obj.httpTimeout_);
    }

    /**
     * Writes bypass the state manager only when jdoFlags is exactly zero or there is no state
     * manager. Unlike the getter, a negative jdoFlags still routes the write through the state
     * manager, which receives both the old and the new value.
     */
    public static final void jdoSethttpTimeout_(CiscoWorksAgentConfigurationJdo obj, Integer val) {
        if (obj.jdoFlags == 0) {
            obj.httpTimeout_ = val;
            return;
        }
        StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.httpTimeout_ = val;
            return;
        }
        sm.setObjectField(obj, CiscoWorksAgentConfigurationJdo.jdoInheritedFieldCount + 0, obj.httpTimeout_, val);
    }

    /**
     * Parallel arrays, filled in the static initializer and passed to JDOImplHelper.registerClass.
     */
    private static String[] jdoFieldNames;

    private static Class[] jdoFieldTypes;

    private static byte[] jdoFieldFlags;

    private static Class jdoPersistenceCapableSuperclass;

    static Class ciscoWorksAgentConfigurationJdoClass;

    /**
     * jdoPreSerialize runs first, so its effect on the fields is in place before default
     * serialization writes them.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {

        jdoPreSerialize();
        out.defaultWriteObject();
        return;
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        return;
    }

    // ------------------------------------------------------------------
    // End JDO Enhanced Methods.
    // ------------------------------------------------------------------

}
