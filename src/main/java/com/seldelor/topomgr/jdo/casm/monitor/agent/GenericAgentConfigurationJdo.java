/*
 * Maps a generic agent configuration topology object onto a JDO-persistent record that adds one
 * optional integer, rmiPort, to the fields inherited from AgentConfigurationJdo. persistJdo
 * computes the object's GUIDs and can merge several master records into one. It then finds an
 * existing record, first among pending changes in a JdoUpdateMap and then in the store, or creates
 * one. Attribute changes are queued through updateJdoByObj, and the whole map is applied to the
 * store at the end. Matching uses two string keys, familyName and name, which also build the
 * display name; rmiPort_ is read and written only through jdoGetrmiPort_ and jdoSetrmiPort_ so the
 * JDO state manager sees every access.
 */
package com.seldelor.topomgr.jdo.casm.monitor.agent;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration;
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
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

public class GenericAgentConfigurationJdo extends AgentConfigurationJdo implements PersistenceCapable, com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration {
    /**
     * Class-wide logger, assigned first in the static initializer because the constructors and
     * every lookup path log through it.
     */
    private static Logger log_;

    /**
     * Model interface name that getClassName reports for every instance of this record type.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration";

    /**
     * Persistent storage for the RMI port; null means the attribute is unset. Read and write it
     * through jdoGetrmiPort_ and jdoSetrmiPort_ so a managed instance is lazily loaded and its
     * changes are tracked.
     */
    public Integer rmiPort_;

    /**
     * Returns the model interface name rather than this class's own name, so callers see the
     * topology type the record stands for.
     */
    @Override
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    // Constructors
    public GenericAgentConfigurationJdo(Guid guid, TopologyActionContext ctx) {
        // Builds a new record from the request context. Any exception is printed and logged but
        // not rethrown, so a failure leaves a partly initialized object that callers still
        // receive.
        try {
            // Initialize object data for BaseCI
            if (guid == null) {
                // With no GUID supplied, a fresh unique id is wrapped as the record's GUID;
                // persistJdo always passes the resolved master GUID, so this branch serves other
                // callers.
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }

            // The primary key combines the GUID with the context version, so the same GUID under
            // two versions gives two distinct records; the morph path in persistJdo overwrites
            // this key with the old record's key.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));

            this.setVersion(ctx.getVersion());

            this.setRunId(ctx.getRequestContext().getRunId());

            this.setPriority(ctx.getRequestContext().getPriority());

            this.setDeleted(false);

            // Only a regular user session supplies the creator name; a missing session or a
            // non-regular one is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            // On creation the last modifier and the creator are the same, and the modification
            // time is the construction time in milliseconds.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            this.setAttrPrioCache();
        } catch (Exception ex) {
            // The stack trace is printed as well as logged, and the constructor still returns
            // normally.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }

    } // ctor


    /**
     * Used by jdoNewInstance and by the static registration; it sets only the attribute priority
     * cache and leaves GUID, key and version for the state manager or caller to fill.
     */
    public GenericAgentConfigurationJdo () {
        this.setAttrPrioCache();
    } // no-arg ctor

    /**
     * Reads through jdoGetrmiPort_ so an unloaded value is fetched from the store; an unset port
     * is signalled by AttributeNotSetException instead of a default such as 0.
     */
    public int getRmiPort() throws AttributeNotSetException {

        if (this.jdoGetrmiPort_(this) == null)
            throw new AttributeNotSetException();
        return (this.jdoGetrmiPort_(this)).intValue() ;
    }

    /**
     * Boxes the value and writes through jdoSetrmiPort_, so on a managed instance the state
     * manager records the change.
     */
    public void setRmiPort(int rmiPort) {

        this.jdoSetrmiPort_(this, new Integer(rmiPort));

    }

    /**
     * True when a port is stored; callers check this before getRmiPort to avoid the exception.
     */
    public boolean hasRmiPort() {

        return this.jdoGetrmiPort_(this) != null;

    }


    /**
     * Returns every stored record of this type for the context's version; excludeSubclass is
     * passed to the inherited query, which decides whether subclass records are left out.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();
        Collection queryResults = getAll (GenericAgentConfigurationJdo.class, ctx.getVersion(), excludeSubclass, pm);

        return queryResults;
    }


    /**
     * Same query as getAll, narrowed to records stamped with the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {

        PersistenceManager pm = ctx.getPersistenceManager();
        Collection queryResults = getAllWithRunId(GenericAgentConfigurationJdo.class,
                                                  ctx.getVersion(),
                                                  ctx.getRequestContext().getRunId(),
                                                  excludeSubclass,
                                                  pm);

        return queryResults;
    }


    /**
     * Garbage collect old GenericAgentConfiguration versions
     */
    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates to the inherited garbage collector with this class and the context version.
        gcJdo(GenericAgentConfigurationJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Starts from the superclass attribute map and adds "rmiPort" as an Integer only when a port
     * is set, so an unset port leaves no entry instead of a null one.
     */
    public Map getAllAttributes() {

        Map attributes = super.getAllAttributes();

        try {
            if (this.hasRmiPort()) {
                attributes.put("rmiPort", new Integer(this.getRmiPort()));
            }

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return attributes;
    }


    /**
     * Generate user-friendly display name
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // Prefers the stored name alone; for example name "agentA" gives "agentA" whatever
        // familyName holds.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");

        // start: check disabled
        boolean disabled = false;
        // temporary hack to shutoff disabling
        disabled = false;
        // end: checked disabled

        if (this.hasName()) {
            str = "" + this.getName();
        } else {
            attrNotSet = true;
        }
        // An unset name and an empty name both fall through to the naming rule.
        if (!attrNotSet && str != null && !str.equals(""))
        {
            name += str;
        } else {
            log_.debug("attribute name not set");

            // The fallback rule may itself produce an empty string, which is turned into an
            // exception just below.
            name = generateDisplayNameWithNamingRule0();

            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // Both the direct name and the rule result go through purifyString with the same 192 bound
        // that getJdoKeys and sameJdoTest apply to key values.
        return purifyString(name, 192);
    }

    /**
     * Builds "familyName:name" from the two keys. Example: familyName "f" and name "n" give "f:n";
     * familyName "f" with an empty name gives "f". Because attrNotSet carries over from the
     * familyName check, a missing familyName also leaves out the name part, so the result is empty
     * and generateDisplayName throws.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // start: check disabled
        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // end: check disabled

        if (this.hasFamilyName()) {
            str = "" + this.getFamilyName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute familyName is disabled and not set");
        } else if ((disabled && disabledExist) ||
        attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute familyName not set or null value");
            // we cannot handle the situation if it happens so we just log unexpected_error
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }

        disabled = false;

        // attrNotSet is not reset here, so its value from the familyName check still applies to
        // this name check.
        if (this.hasName()) {
            str = "" + this.getName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        } else if ((disabled && disabledExist) ||
        attrNotSet || str == null || str.equals(""))
        {
            log_.debug("attribute name not set or null value");
            // we cannot handle the situation if it happens so we just log unexpected_error
            log_.info("unexpected error: cannot generate displayName");
        } else {
            // The separator is added only before the name part; with an empty familyName part the
            // result starts with ":".
            name += ":" + str;
        }

        return name;
    }


    /**
     * Convenience entry that starts a fresh source-token map for a single call; use the
     * three-argument form to share one map across several objects.
     */
    public static GenericAgentConfigurationJdo persistJdo (GenericAgentConfiguration obj, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration, TopologyActionContext)");
        GenericAgentConfigurationJdo returnValue = null;

        // call newer persistJdo()
        Map stknGuidMap = new HashMap();
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Full persist sequence: compute GUIDs, optionally merge masters and correlate aliases, queue
     * the record's changes, apply them, and then update GUID aliases. Each step depends on the
     * previous one, because the update map and guidMap built early are consumed later.
     */
    public static GenericAgentConfigurationJdo persistJdo (GenericAgentConfiguration obj, Map stknGuidMap, TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // Filled by computeGuidResults with the objects this one depends on; only the resulting
        // guidMap is used later.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();
        // Every Throwable from GUID computation, merging or alias correlation ends as a
        // MissingKeyException, so callers see one exception type for all of them.
        try {
            // Any failure in GUID computation, merging or aliasing is logged and stops the
            // persist, so nothing is written from a partial result.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merge multiple master CIs when reconciliation merge is enabled
            if (props.getReconciliationEnhancementsEnabled() &&
            props.getReconciliationMergeEnabled())
            {

                // Get master Guids from guidMap
                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging happens only when the object resolves to more than one master GUID; for
                // example, three masters produce three looked-up records, one of which becomes
                // durable.
                if (masterGuids != null && masterGuids.size() > 1) {
                    // Look up the Jdo of each master Guid
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // perform merge

                    // Determine the durable obj
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // With no durable record chosen, no merge takes place and the GUID list keeps
                    // its order.
                    if (durableJdo != null) {

                    // Shuffle list so durableJdo is first in list.
                    masterJdos.remove(durableJdo); // find durable in list and move to front
                    // The durable GUID is moved to the front of this object's GUID list. Example:
                    // [G1, G2, G3] with durable G2 becomes [G2, G1, G3], so later lookups resolve
                    // to the surviving record.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // call MergeUtility.mergeCIs
                    for (int i = 0; i < masterJdos.size(); i++) {
                        // Each remaining master is merged into the durable record, and the changes
                        // are queued in updateMap rather than written at once; a master that could
                        // not be looked up (null) is skipped.
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // Alias correlation runs after any merge so it sees the reordered GUID list.
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());

        } catch (java.lang.Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A new empty processed set is passed, so objects seen in an earlier call are processed
        // again here.
        GenericAgentConfigurationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Updating persistent store requires the updateMap.
        // (make updates)
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        // Alias GUIDs are written over a raw JDBC connection taken from the persistence manager,
        // after updatePersistentStore has applied the queued changes.
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection) ((KodoPersistenceManager)
            ctx.getPersistenceManager()).getConnection();
            // The connection is closed in finally even when updateGuids fails; a failure to close
            // is only logged, so the caller sees the updateGuids exception, if any.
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Finds or creates the record for obj and queues all changes in updateMap without writing
     * them. The result is re-read from updateMap at the end, so a newly created or morphed record
     * is the one returned. guidMap must already hold this object's GUID results from
     * computeGuidResults.
     */
    public static GenericAgentConfigurationJdo persistJdo (GenericAgentConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, final Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;

        ctx.getAuditLog();

        ctx.getPersistenceManager();

        // Lookup the object to see if if already exists
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // No record was found pending or stored, so a new one is created under the top GUID.
        if (null == existingJdo) {
            // Setup the master GUID for this object
            Guid masterGuid = getTopGuid(guidMap, obj);

            // A missing top GUID means the object lacks the keys needed to name it, so nothing can
            // be created.
            if (null == masterGuid) {
                log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }

            // Passing masterGuid keeps the constructor from generating a fresh GUID.
            GenericAgentConfigurationJdo jdo = new GenericAgentConfigurationJdo (masterGuid, ctx);

            // Add it to the stknGuidMap
            try {
                // A source token maps to its single GUID; objects without a token share one Set of
                // GUIDs stored under the empty-string key. The map therefore holds Guid values for
                // token keys and a Set for "", and readers must handle both types.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else if (stknGuidMap.containsKey("")) {
                    Set sourceGuids = (Set) stknGuidMap.get("");
                    sourceGuids.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", sourceGuids);
                } else {
                    Set sourceGuids = new HashSet();
                    sourceGuids.add(masterGuid);
                    stknGuidMap.put("", sourceGuids);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new-record entry is queued before the attribute updates, so updateJdoByObj adds
            // its changes to a record the map already holds.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                // attrPriosFromDb is still null here, as a new record has no stored priorities.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        } else {
            // A no-op entry puts the existing record in updateMap so later lookups in this
            // operation find it there even when no attribute changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // get attrPrios from the existing jdo
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
              // Attribute priorities stored on the existing record are passed on to updateJdoByObj
              // for use in attribute prioritization.
              attrPriosFromDb = existingJdo.getAttrPrios();
              if (attrPriosFromDb != null)
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }


            // Add it to the stknGuidMap
            try {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else if (stknGuidMap.containsKey("")) {
                    Set sourceGuids = (Set) stknGuidMap.get("");
                    sourceGuids.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", sourceGuids);
                } else {
                    Set sourceGuids = new HashSet();
                    sourceGuids.add(existingJdo.getGuid());
                    stknGuidMap.put("", sourceGuids);
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Persisting a soft-deleted record revives it by queuing deleted = false.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean (false)));
            }

            // A numerically lower request priority replaces the stored one; for example a request
            // at 2 against a stored 5 queues priority 2, while a request at 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                //If we have a more explicit priority, the CI needs to be updated.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Check to for morphing also
            if (GenericAgentConfigurationJdo.class.isAssignableFrom(existingJdo.getClass())) {
                // The existing record is this class or a subclass, so it is updated in place.
                try {
                    ((GenericAgentConfigurationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // The run id is refreshed only when it differs, which keeps getAllWithRunId
                // results current for this run.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {

                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            } else if (existingJdo.getClass().isAssignableFrom(GenericAgentConfigurationJdo.class)){
                // Existing object is of a super class - morph existing object
                // This code assumes morphing from a base class to an extended class
                log_.debug ("Need to morph - Object exists with super class " + existingJdo.getClass());

                // The stored record belongs to a superclass, so a record of this class is built
                // with the same GUID and key, the old fields are copied into it, and it then
                // receives the incoming attributes.
                GenericAgentConfigurationJdo jdo;

                try {
                    jdo = new GenericAgentConfigurationJdo(existingJdo.getGuid(), ctx);
                    // Need to copy what was the old pk
                    jdo.setPk(existingJdo.getPk());

                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Should not be possible
                    throw new MissingKeyException();
                }
                // copyJdo fills the new record from the old one, and morphJdo then handles the
                // switch between the two records inside updateMap; the attribute update comes
                // after, so incoming values take precedence over copied ones.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo (existingJdo, jdo, updateMap);


                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

            } else {
                // Different subclass of existing object
                try {
                    // A record of an unrelated subclass owns this GUID; the conflict is only
                    // logged here, and the re-lookup below is where it turns into an exception.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                    new Object[]{existingJdo.getGuid().toString(),
                             "GenericAgentConfigurationJdo",
                             existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        GenericAgentConfigurationJdo objToReturn = null;
        BaseJdo bjdo = null;
        // Find the Jdo object from the updateMap
        try {
            // Looked up again through updateMap so a record created or morphed above is returned.
            // In the unrelated-subclass case this normally yields that other record, and the cast
            // below fails.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (GenericAgentConfigurationJdo)bjdo;

        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // A cast failure becomes a GuidExistsException naming the existing record; if the
            // found record's GUID cannot be read, the error is logged and null is returned
            // instead.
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

        // The test lookup is run only for its diagnostic logging, and null may still be returned
        // to the caller.
        if (objToReturn == null || !(objToReturn instanceof GenericAgentConfigurationJdo)) {
            // For debugging purposes - throw away return value
            findJdoTest(obj, ctx, updateMap);

            // Is this possible?  If yes, need to do further work here.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"GenericAgentConfigurationJdo"}));
        }

        return objToReturn;
    }

    /**
     * Same as the three-argument persistJdo with the map and context arguments swapped; the
     * caller's map is shared, so source tokens accumulate across calls.
     */
    public static GenericAgentConfigurationJdo persistJdo3 (GenericAgentConfiguration obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration, TopologyActionContext, Map");
        GenericAgentConfigurationJdo returnValue = null;

        // call newer persistJdo()
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration, TopologyActionContext, Map");
        return returnValue;
    }


    /**
     * Looks up by the object's own GUID only; an object without a GUID, or with an unreadable one,
     * gives null rather than an exception.
     */
    public static BaseJdo getJdoByGuid(GenericAgentConfiguration obj, TopologyActionContext ctx) {
        try {
            if (!obj.hasGuid() || obj.getGuid() == null) {
                return null;
            }

            return getJdoByGuid(obj.getGuid(), ctx);

        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }


    /**
     * Query for jdo based on topology data.
     */
    public static BaseJdo getJdo (GenericAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Computes GUID results afresh and ignores the pending updateMap; any failure here gives
        // null.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (java.lang.Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // A null master GUID with a non-null top GUID means the object is nameable but has no
        // stored master, so null is returned; only a missing top GUID too is treated as a missing
        // key.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // MissingKeyException is thrown only when the object cannot be named at all.
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            }
            return null;
        }

        // Errors from the store lookup are logged and reported as null, the same as not found.
        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (java.lang.Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Query for jdo based on topology data, first looking at objects changed in an update map.
     */
    public static BaseJdo findJdo (GenericAgentConfiguration obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Pending records are matched on the top GUID and stored records on the master GUID; the
        // top GUID must exist or the object cannot be identified.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error (TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Check for object in updateMap before checking persistent storage
        Set updatedJdos = updateMap.getJdos();

        // Pending records are scanned first so an object created or morphed earlier in this
        // operation, not yet written, is found instead of being created twice. A record whose GUID
        // cannot be read is logged and skipped.
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {

                    log_.debug ("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

        }

        // With no master GUID nothing is stored yet, so null means the caller should create the
        // record.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);

    }

    /**
     * Query for jdo based on topology data, first looking at objects changed in an update map.
     */
    public static BaseJdo findJdo (GenericAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException {

        // Tries this class's key match, then the superclass's lookup. Example outcomes: a specific
        // match is returned at once; a specific miss returns whatever the superclass finds;
        // MissingKeyException comes out only when both lookups report missing keys.
        BaseJdo jdo;

        boolean missingKey = false;

        try {
            jdo = findSpecificJdo (obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            // A missing key at this level is remembered instead of thrown, so the superclass can
            // still find the record by its own keys.
            missingKey = true;
        }

        try {
            jdo = AgentConfigurationJdo.findJdo(obj, ctx, updateMap);
            return jdo;
        } catch (MissingKeyException mkex) {
            // If this level had keys but the superclass lacked them, the result is null rather
            // than an exception.
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration");
            } else {
                return null;
            }
        }
    }

    /**
     * Matches pending records of this class on familyName and name, then falls back to the
     * GUID-based getJdo.
     */
    public static BaseJdo findSpecificJdo (GenericAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Map objKeys = null;

        try {
            // Check for object in updateMap before checking persistent storage
            Set updatedJdos = updateMap.getJdos();

            // Keys are computed once for all pending records; only attributes that are set appear,
            // so an object with neither key matches no pending record.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only pending records of this class or a subclass are compared.
                if (j instanceof GenericAgentConfigurationJdo) {
                    if (((GenericAgentConfigurationJdo)j).sameJdo((GenericAgentConfiguration)obj, objKeys, ctx, updateMap))
                        return j;
                }
            }

            BaseJdo jdo = getJdo (obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
            else
                return null;
        } finally {
            // The key map is cleared in finally, on both the success and exception paths.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Same lookup order as findJdo but through the logging comparison; persistJdo calls it only
     * for diagnostics and discards the result.
     */
    public static BaseJdo findJdoTest (GenericAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest (obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        jdo = AgentConfigurationJdo.findJdoTest(obj, ctx, updateMap);

        return jdo;
    }

    /**
     * Like findSpecificJdo, but each pending candidate is compared with sameJdoTest, which logs
     * the values that differ.
     */
    public static BaseJdo findSpecificJdoTest(GenericAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Check for object in updateMap before checking persistent storage
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            // Pending records implementing the model interface are cast to this class before
            // comparison.
            if (j instanceof GenericAgentConfiguration) {
                if (((GenericAgentConfigurationJdo)j).sameJdoTest(obj, ctx, updateMap))
                    return j;
            }
        }

        BaseJdo jdo = getJdo (obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        else
            return null;

    }

    /**
     * True only when both familyName and name are present in objKeys and each equals the record's
     * latest value, where findLatestValue is given updateMap and the stored field; obj itself is
     * not read.
     */
    public boolean sameJdo (GenericAgentConfiguration obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        if (notSame == false) {
            // An absent key in objKeys counts as a mismatch, so a partly keyed object never
            // matches here.
            if (objKeys.get("familyName") != null) {
                String objVal = (String)objKeys.get("familyName");
                // The value compared may be a pending update queued in updateMap rather than the
                // stored one. Example: keys {familyName "f", name "n"} match a record whose queued
                // name change is "n".
                String jdoVal = (String)findLatestValue(this, "familyName", this.jdoGetfamilyName_((GenericAgentConfigurationJdo)this), updateMap);

                if (stringCompare(objVal,jdoVal) == false) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if (notSame == false) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                String jdoVal = (String)findLatestValue(this, "name", this.jdoGetname_((GenericAgentConfigurationJdo)this), updateMap);

                if (stringCompare(objVal,jdoVal) == false) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // notSame goes true at the first mismatch and the later check is skipped, so the order is
        // familyName, then name.
        if (notSame)
            return false;

        return true;
    }

    /**
     * Unlike sameJdo, an attribute the object lacks is skipped rather than counted as a mismatch.
     * Example: an object with only name "n" matches a record whose latest name is "n", whereas
     * sameJdo would reject it.
     */
    public boolean sameJdoTest (GenericAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        boolean notSame = false;

        if (notSame == false) {
            try {
                // The incoming value is purified with the same 192 bound as getJdoKeys, so both
                // comparisons see the same form.
                if (obj.hasFamilyName()) {
                    String objVal = purifyString(obj.getFamilyName(),192);
                    String jdoVal = (String)findLatestValue(this, "familyName", this.jdoGetfamilyName_((GenericAgentConfigurationJdo)this), updateMap);

                    if (stringCompare(objVal,jdoVal) == false) {
                        notSame = true;
                        // A new Exception is logged only to record the call stack of the mismatch.
                        log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8",
                        new Object[]{"com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9",
                new Object[]{"com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration", "familyName"}), new Exception());
                notSame = true;
            }
        }

        try {
            // The name check runs only when familyName has not already failed.
            if (notSame == false && obj.hasName()) {
                String objVal = purifyString(obj.getName(),192);
                String jdoVal = (String)findLatestValue(this, "name", this.jdoGetname_((GenericAgentConfigurationJdo)this), updateMap);

                if (stringCompare(objVal,jdoVal) == false) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8",
                    new Object[]{"com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9",
            new Object[]{"com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration", "name"}), new Exception());
            notSame = true;
        }

        if (notSame)
            return false;

        return true;
    }

    /**
     * Builds the comparison keys from set attributes only, purified with the 192 bound; a read
     * failure is logged and that key left out. An object with neither attribute gives an empty
     * map, which makes sameJdo false for every candidate.
     */
    public static Map getJdoKeys (GenericAgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        try {
            if (obj.hasFamilyName()) {
                String val = purifyString(obj.getFamilyName(),192);
                keys.put("familyName", val);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9",
            new Object[]{"com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration", "familyName"}), new Exception());
        }

        try {
            if (obj.hasName()) {
                String val = purifyString(obj.getName(),192);
                keys.put("name", val);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9",
            new Object[]{"com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration", "name"}), new Exception());
        }

        return keys;
    }

    /**
     * The similarJdo method determines if two jdos have the same
     * GuidComparison attributes.
     *
     * @return true if the two jdos are similar, false otherwise
     */
    public boolean similarJdo (GenericAgentConfigurationJdo obj) {
        // Compares stored field values of the two records directly, without consulting any update
        // map; a null argument is never similar.
        if (obj == null)
            return false;

        boolean notSimilar = false;

        if (notSimilar == false) {
            // Both sides must hold a non-null value, and the comparison uses String.equals, so
            // case and whitespace differences make the records dissimilar.
            if (this.jdoGetfamilyName_((GenericAgentConfigurationJdo)this) != null && this.jdoGetfamilyName_(obj) != null) {
                if (!this.jdoGetfamilyName_((GenericAgentConfigurationJdo)this).equals(this.jdoGetfamilyName_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (notSimilar == false) {
            if (this.jdoGetname_((GenericAgentConfigurationJdo)this) != null && this.jdoGetname_(obj) != null) {
                if (!this.jdoGetname_((GenericAgentConfigurationJdo)this).equals(this.jdoGetname_(obj))) {
                    notSimilar = true;
                }
            } else {
                notSimilar = true;
            }
        }

        if (notSimilar)
            return false;

        return true;
    }

    /**
     * Copies the incoming object's attributes onto this record as queued updates. Bidirectional
     * text format resolution runs first and writes its result onto obj, the superclass then
     * handles inherited attributes, and rmiPort is handled last.
     */
    public void updateJdoByObj(GenericAgentConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException {
        // Fetched from updateMap but not read further in this method.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

        // build class name
        ArrayList classNames = updateMap.getClassNames();
        // The class name is added before the processed check below, so it is appended even for an
        // object already handled.
        classNames.add("com.seldelor.platform.model.casm.monitor.agent.GenericAgentConfiguration");

        // CI Data Source ID of operation taken which is adding/changing the following data set
        ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        Map ciOverrideMap = new HashMap();

        // An object already in processedObjs is skipped; this method does not add to the set
        // itself.
        if (processedObjs.contains(obj))
            return;

        try {

            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // The format stored on this record takes precedence over any format from the object or
            // context.
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes the format supplied with the object, but only when this record has
                // none stored.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    // Flag 1 asks BiDiEngine to detect a format from the object, again only when
                    // none is stored.
                    endLookup = true;
                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3
                ||         bidiFlag == 4) {
                    // Flags 3 and 4 stop the lookup, so the context format is never consulted,
                    // though a stored format still applies.
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // With no flag, or a flag outside 1 to 4, the request context supplies the format when
            // the record has none.
            if (endLookup == false) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }
            // Only a format that BiDiEngine accepts is kept on the object; any other value, or
            // none, is cleared to null.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(bidiFormat);
            else
                obj.setBidiFormat(null);


            // guidMap has already been computed in persistJdo

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // Inherited attributes are queued by the superclass before this class's own field.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            try {
                // An absent port on the object leaves the stored port unchanged; there is no path
                // here that clears it.
                if (obj.hasRmiPort()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "rmiPort", new Integer(obj.getRmiPort())));
                }

            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        } catch (Exception ex) {
            // MissingKeyException and GuidExistsException pass through unchanged; any other
            // failure becomes a MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copy the fields of this jdo into copyToJdo
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // First do the fields from the superclass
        super.copyJdo(copyToJdo, updateMap);

        // A target of another type gets only the superclass fields, and the mismatch is logged.
        if (!(copyToJdo instanceof GenericAgentConfigurationJdo)) {
            log_.error (TopomgrLocalizedMessages.getString("Jdo.E.11"));
        } else {
            GenericAgentConfigurationJdo jdo = (GenericAgentConfigurationJdo)copyToJdo;

            try {
                // A null port is not copied, so the target keeps whatever port it already holds.
                if (this.jdoGetrmiPort_(this) != null) {
                    this.jdoSetrmiPort_(jdo, this.jdoGetrmiPort_(this));
                }

            } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
            }
        }
    }

    /**
     * This class adds only rmiPort, which refers to no other record, so all reference removal is
     * done by the superclass.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        // First do the fields from the superclass
        super.removeJdoRefs(ctx);

    }

    /**
     * Delegates entirely to the superclass, as rmiPort holds no GUID references.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // First do the fields from the superclass
        super.removeJdoRefs(ctx, removedGuidSet);

    }


    /**
     * Delegates to the superclass; this class has no reference fields of its own to delete.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
        // First do the fields from the superclass
        super.deleteJdoRefs(ctx);

    }

    /**
     * Delegates to the superclass with the same set of removed GUIDs.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        // First do the fields from the superclass
        super.deleteJdoRefs(ctx, removedGuidSet);

    }

    /**
     * Restoring just clears the deleted state; the context is not used.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        this.undelete();
    }


    /**
     * Starts a fresh pair map for a top-level comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * Adds an rmiPort difference to the superclass comparison; other is not cast until after the
     * superclass has compared the inherited fields.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already present in refMap returns an empty result, which stops endless recursion
        // through cyclic references.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        GenericAgentConfigurationJdo obj;

        // If the other record is not of this class, only the superclass differences are returned.
        try {
            obj = (GenericAgentConfigurationJdo)o;

        } catch (Exception ex) {
            return results;
        }

        // A nested result is added only when the ports differ. Example: 1099 against null gives
        // (1099, null); null on both sides adds nothing.
        if (this.jdoGetrmiPort_(this) != null || this.jdoGetrmiPort_(obj) != null) {
            if (this.jdoGetrmiPort_(this) == null) {
                results.addNestedResults("rmiPort", new PrimitiveCompareResults(null, this.jdoGetrmiPort_(obj)));
            } else if (this.jdoGetrmiPort_(obj) == null) {
                results.addNestedResults("rmiPort", new PrimitiveCompareResults(this.jdoGetrmiPort_(this), null));
            } else if (!(this).jdoGetrmiPort_(this).equals(this.jdoGetrmiPort_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.casm.monitor.agent.GenericAgentConfigurationJdo - Diff = "+ "rmiPort");
                results.addNestedResults("rmiPort", new PrimitiveCompareResults(this.jdoGetrmiPort_(this), this.jdoGetrmiPort_(obj)));
            }
        }

        return results;

    }

    /**
     * Starts a fresh pair map for a top-level merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
    }

    /**
     * Same rmiPort comparison as compareJdo, layered on the superclass's merge comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        GenericAgentConfigurationJdo obj;

        try {
            obj = (GenericAgentConfigurationJdo)o;

        } catch (Exception ex) {
            return results;
        }

        // Ports are compared with equals on the boxed values, so two equal ports add no entry.
        if (this.jdoGetrmiPort_(this) != null || this.jdoGetrmiPort_(obj) != null) {
            if (this.jdoGetrmiPort_(this) == null) {
                results.addNestedResults("rmiPort", new PrimitiveCompareResults(null, this.jdoGetrmiPort_(obj)));
            } else if (this.jdoGetrmiPort_(obj) == null) {
                results.addNestedResults("rmiPort", new PrimitiveCompareResults(this.jdoGetrmiPort_(this), null));
            } else if (!(this).jdoGetrmiPort_(this).equals(this.jdoGetrmiPort_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.casm.monitor.agent.GenericAgentConfigurationJdo - Diff = "+ "rmiPort");
                results.addNestedResults("rmiPort", new PrimitiveCompareResults(this.jdoGetrmiPort_(this), this.jdoGetrmiPort_(obj)));
            }
        }

        return results;

    }


    /**
     * Tells whether a record with this GUID exists in any version other than 0, using a JDOQL
     * filter with one String parameter.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // The parameter name in the filter must match the name declared in paramDecl.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();


        // The GUID is read through the JDO accessor so an unloaded value is fetched first.
        paramList.add (this.jdoGetguid_(this));
        if (runQuerySingle(filter, paramDecl, paramList, GenericAgentConfigurationJdo.class, ctx.getPersistenceManager(), true) != null) {
            return true;
        }

        return false;
    }

    ////////////////////////////////////////////////////////////////////////////
    // JDO Generated Fields
    ////////////////////////////////////////////////////////////////////////////
    private static int jdoInheritedFieldCount;

    /**
     * Index 0 of these three parallel arrays describes rmiPort_; its absolute JDO field number is
     * jdoInheritedFieldCount + 0, and every switch below relies on that offset.
     */
    private static String[] jdoFieldNames;

    private static Class[] jdoFieldTypes;

    private static byte[] jdoFieldFlags;

    //----------------------------------------------------------------------------
    // PersistenceCapable implementation methods
    //----------------------------------------------------------------------------

    static Class classForName(String className) {
        // A missing class becomes NoClassDefFoundError, so a failure in the static initializer
        // surfaces as an Error.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /* (non-Javadoc)
     * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager, java.lang.Object)
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object id) {
        // Builds a managed instance for the state manager with flags set to 1, then fills its key
        // fields from the object id.
        com.seldelor.topomgr.jdo.casm.monitor.agent.GenericAgentConfigurationJdo result =
        new com.seldelor.topomgr.jdo.casm.monitor.agent.GenericAgentConfigurationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(id);

        return result;
    }

    /* (non-Javadoc)
     * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager)
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        // Same as the two-argument form but without copying key fields.
        com.seldelor.topomgr.jdo.casm.monitor.agent.GenericAgentConfigurationJdo result = new com.seldelor.topomgr.jdo.casm.monitor.agent.GenericAgentConfigurationJdo();
        result.jdoStateManager = jdoStateManager;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Counts this class's single managed field on top of the superclass chain; for example N
     * inherited fields give N + 1, and rmiPort_ is number N.
     */
    protected static int jdoGetManagedFieldCount() {
        return 1 + com.seldelor.topomgr.jdo.casm.monitor.agent.AgentConfigurationJdo.jdoGetManagedFieldCount();
    }

    /* (non-Javadoc)
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceField(int)
     */
    public void jdoReplaceField(int field) {
        // Field numbers below the inherited count belong to superclasses and are passed up; index
        // 0 is rmiPort_ and any other index is rejected.
        int superCount = jdoInheritedFieldCount;
        int index = field - superCount;
        if (index < 0) {
            super.jdoReplaceField(field);
        } else {
            switch (index) {
                case 0:
                    this.rmiPort_ = (Integer) this.jdoStateManager.replacingObjectField(this, field);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    /* (non-Javadoc)
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFields(int[])
     */
    public void jdoReplaceFields(int[] fieldNos) {
        // Replaces each listed field in array order through jdoReplaceField.
        int count = fieldNos.length;
        for (int i=0; i<count; i++)
            jdoReplaceField(fieldNos[i]);
    }

    /* (non-Javadoc)
     * @see javax.jdo.spi.PersistenceCapable#jdoProvideField(int)
     */
    public void jdoProvideField(int field) {
        // Hands the current rmiPort_ to the state manager for index 0; lower numbers are passed to
        // the superclass.
        int superCount = jdoInheritedFieldCount;
        int index = field - superCount;
        if (index < 0) {
            super.jdoProvideField(field);
        } else {
            switch (index) {
                case 0:
                    this.jdoStateManager.providedObjectField(this, field, this.rmiPort_);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    /* (non-Javadoc)
     * @see javax.jdo.spi.PersistenceCapable#jdoProvideFields(int[])
     */
    public void jdoProvideFields(int[] fieldNos) {
        // Provides each listed field in array order through jdoProvideField.
        int count = fieldNos.length;
        for (int i=0; i<count; i++)
            jdoProvideField(fieldNos[i]);
    }

    /**
     * Copies one field from a same-class instance directly, with no state manager involved.
     */
    protected void jdoCopyField(com.seldelor.topomgr.jdo.casm.monitor.agent.GenericAgentConfigurationJdo objPC, int field) {
        int inherited = jdoInheritedFieldCount;
        int index = field - inherited;
        if (index < 0) {
            super.jdoCopyField(objPC, field);
        } else {
            switch (index) {
                case 0:
                    this.rmiPort_ = objPC.rmiPort_;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
    }

    /* (non-Javadoc)
     * @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(java.lang.Object, int[])
     */
    public void jdoCopyFields(Object pc, int[] fieldNos) {
        // The cast throws ClassCastException for another type, and both instances must share one
        // non-null state manager before any field is copied.
        com.seldelor.topomgr.jdo.casm.monitor.agent.GenericAgentConfigurationJdo objPC = (com.seldelor.topomgr.jdo.casm.monitor.agent.GenericAgentConfigurationJdo) pc;
        if (objPC.jdoStateManager != this.jdoStateManager)
            throw new IllegalArgumentException();
        StateManager sm = this.jdoStateManager;
        if (sm == null)
            throw new IllegalStateException();
        int count = fieldNos.length;
        for (int i = 0; i < count; i++)
            jdoCopyField(objPC, fieldNos[i]);
    }

    /**
     * jdoGetrmiPort_
     *
     * @param objPC GenericAgentConfigurationJdo
     * @return Integer
     */
    public static final Integer jdoGetrmiPort_
    (GenericAgentConfigurationJdo objPC) {
        // A flag of 0 or below allows a direct field read without asking the state manager.
        if (objPC.jdoFlags <= 0) {
            return objPC.rmiPort_;
        }
        // An unmanaged instance has no state manager, so the field itself is the value.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            return objPC.rmiPort_;
        }
        int inherited = jdoInheritedFieldCount;
        // An already loaded field is returned directly; otherwise the state manager supplies it,
        // and it may load it from the store.
        if (sm.isLoaded( objPC, inherited + 0 ))
            return objPC.rmiPort_;
        return (Integer)sm.getObjectField( objPC, inherited + 0, objPC.rmiPort_ );
    }

    /**
     * jdoSetrmiPort_
     *
     * @param objPC GenericAgentConfigurationJdo @param val Integer
     */
    public static final void jdoSetrmiPort_
    (GenericAgentConfigurationJdo objPC,
      Integer val) {
        // Direct writes happen only when the flag is exactly 0, whereas reads allow any flag at or
        // below 0.
        if (objPC.jdoFlags == 0) {
            objPC.rmiPort_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.rmiPort_ = val;
            return;
        }
        int inherited = jdoInheritedFieldCount;
        // The old and new values both go to the state manager so it can record the change and mark
        // the field dirty.
        sm.setObjectField( objPC, inherited + 0, objPC.rmiPort_, val );
    }

    /**
     * jdoPreSerialize must run before defaultWriteObject; keep this order when changing
     * serialization.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        jdoPreSerialize();

        out.defaultWriteObject();
    }

    /**
     * Reads the fields with default deserialization only.
     */
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
        in.defaultReadObject();
    }


    /**
     * Class objects cached lazily by the static initializer so each classForName lookup runs at
     * most once.
     */
    static Class agentConfigurationJdoClass;
    static Class integerClass;
    static Class genericAgentConfigurationJdoClass;
    private static final long serialVersionUID = -3939016577465126360L;
    /**
     * The persistent superclass reported to the JDO runtime at registration.
     */
    private static Class jdoPersistenceCapableSuperclass;
    static {
        // The logger is set before registration because registration builds an instance through
        // the no-arg constructor.
        log_ = LogFactory.getLogger(GenericAgentConfigurationJdo.class);

        // Must come before registration and before any field access, since every field number is
        // offset by this count.
        jdoInheritedFieldCount = AgentConfigurationJdo.jdoGetManagedFieldCount() ;
        jdoPersistenceCapableSuperclass = (agentConfigurationJdoClass != null) ? agentConfigurationJdoClass : (agentConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.agent.AgentConfigurationJdo"));

        // Names, types and flags are built in the same order, with one entry for rmiPort_.
        jdoFieldNames = new String[] { "rmiPort_"};

        jdoFieldTypes = new Class[] {  (integerClass != null) ? integerClass : (integerClass = classForName("java.lang.Integer")) };

        jdoFieldFlags = new byte[] { 21 };

        // Registers the field metadata, the superclass and a template instance with the JDO
        // runtime, which can then create managed instances through jdoNewInstance.
        JDOImplHelper.registerClass((genericAgentConfigurationJdoClass != null) ? genericAgentConfigurationJdoClass : (genericAgentConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.agent.GenericAgentConfigurationJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new com.seldelor.topomgr.jdo.casm.monitor.agent.GenericAgentConfigurationJdo());
    }

}
