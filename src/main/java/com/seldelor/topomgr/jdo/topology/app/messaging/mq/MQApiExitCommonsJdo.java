/*
 * Stores MQ API exit model objects (MQApiExitCommons) as JDO records and finds them again, adding
 * name-and-installation identity checks on top of MQApiExitJdo. persistJdo computes GUID results
 * for the incoming object and, if configured, merges several master records into one. It then
 * finds an existing record, first among records already in the shared JdoUpdateMap and then in the
 * database, or creates a new one, and queues every change in that map before updatePersistentStore
 * applies it. Identity matching uses two keys, the name and the owning installation, and
 * getJdoKeys, sameJdo, sameJdoTest and similarJdo check them in different ways. The class declares
 * no persistent fields of its own, so each JDO field hook passes inherited indexes to the
 * superclass and rejects all others.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons;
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
 * Declares no persistent fields, so all managed state comes from MQApiExitJdo; MQApiExitCommons is
 * the model interface whose objects are matched against and written into these records.
 */
public class MQApiExitCommonsJdo
    extends MQApiExitJdo
    implements PersistenceCapable, MQApiExitCommons
{
    // Constants
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons";

    private static final long serialVersionUID = -4159075210996206858L;

    // Store the logger for this class
    private static Logger log_ = LogFactory.getLogger(MQApiExitCommonsJdo.class);

    // Members generated from JDO class

    private static int jdoInheritedFieldCount = MQApiExitJdo.jdoGetManagedFieldCount();
    /**
     * Empty because this class adds no managed fields; the field hooks below therefore treat any
     * index at or above jdoInheritedFieldCount as invalid.
     */
    private static String[] jdoFieldNames = {  };

    /**
     * Must stay the same length as jdoFieldNames and jdoFieldFlags, because
     * JDOImplHelper.registerClass reads the three arrays index by index.
     */
    private static Class[] jdoFieldTypes = {  };

    private static byte[] jdoFieldFlags = {  };

    /**
     * Resolved through class$ so that a class that cannot be loaded fails static initialization
     * with an Error instead of a checked exception.
     */
    static Class mqApiExitJdoClass =
        (class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitJdo"));

    /**
     * Tells the JDO runtime which persistence-capable superclass owns the inherited fields, so
     * field numbering continues from that class's count.
     */
    private static Class jdoPersistenceCapableSuperclass = mqApiExitJdoClass;
    private static Class mqApiExitCommonsJdoClass =
        (class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQApiExitCommonsJdo"));

    static {
        // Registers the class metadata with the JDO runtime when the class initializes; the
        // prototype instance is what the runtime calls jdoNewInstance on. The static fields used
        // here appear earlier in the class, so they are already set when this block runs.
        JDOImplHelper.registerClass(mqApiExitCommonsJdoClass, jdoFieldNames,
            jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
            new MQApiExitCommonsJdo());
    }

    /**
     * Returns the model interface name, the same value as OBJECT_CLASS_NAME, rather than the name
     * of this JDO class.
     */
    public String getClassName()
    {
        return ("com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons");
    }

    // Constructors

    /**
     * This constructor should ONLY be used when we create a new jdo in
     * persistJDO.
     * 
     * @param newGuid
     */
    public MQApiExitCommonsJdo(Guid newGuid, TopologyActionContext ctx)
    {
        super();

        // Exceptions during setup are logged and not rethrown, so construction always completes,
        // even if a setter fails partway and leaves later fields unset.
        try {
            // Generate a new GUID when none is given
            if (newGuid == null) {
                // A null GUID means no identity was supplied, so a fresh GUID is built from a
                // generated unique id.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                setGuid(newGuid);
            }
            // The primary key is derived from both the GUID and the context version, so the GUID
            // must already be set when this line runs.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a session flagged as a regular user is recorded as the creator; a missing
            // session or a non-regular one is attributed to the fixed name system.
            if (ctx.getSessionContext() != null
                && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            // Creation counts as the first modification, so the last-modified user and time start
            // out as the creator and the current time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * This constructor is used by JDO calls to the database.
     */
    public MQApiExitCommonsJdo()
    {
        super();
        setAttrPrioCache();
    }

    // Public methods

    /**
     * Get a list of all jdos in the db.
     */
    public static Collection getAll(TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Passing this class scopes the inherited query to MQApiExitCommonsJdo records at the
        // context version; excludeSubclass is forwarded unchanged.
        return getAll(MQApiExitCommonsJdo.class, ctx.getVersion(), excludeSubclass,
            pm);
    }

    /**
     * Like getAll, but it also passes the current request's run id to the inherited query.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(MQApiExitCommonsJdo.class, ctx.getVersion(),
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(MQApiExitCommonsJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Get all attributes for this jdo
     * 
     * @return Map
     */
    public Map getAllAttributes()
    {
        // Adds no attributes of its own, so the map returned is exactly the inherited one.
        Map m = super.getAllAttributes();
        return m;
    }

    public String generateDisplayName()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String s = "";
        String name = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        s = purifyString(name, 192); // max size of att
        return s;
    }

    /**
     * Builds "<installation display name>:<name>". Example: installation "qm1" and name "EXIT_A"
     * give "qm1:EXIT_A".
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String s = "";
        String name = "";

        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // ancestors = [Installation]
        disabled = false;
        // The installation part is the installation record's own display name, so this name nests
        // the naming of its ancestor.
        if (hasInstallation()) {
            s = "" + ((BaseJdo) getInstallation()).generateDisplayName();
        }
        else {
            attrNotSet = true;
        }

        // With disabled set to false, a missing or empty installation part takes the second
        // branch, where it is logged and name is left unchanged rather than an exception being
        // thrown.
        if (disabled && !disabledExist) {
            log_.debug("attribute installation is disabled and not set");
        }
        else if (disabled && disabledExist || attrNotSet || s == null
            || s.equals("")) {
            log_.debug("attribute installation not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            name = name + s;
        }

        // properties = "Name"

        disabled = false;
        // Reset so that a missing installation does not also mark the name part as missing.
        attrNotSet = false;
        if (hasName()) {
            s = "" + getName();
        }
        else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute name is disabled and not set");
        }
        else if (disabled && disabledExist || attrNotSet || s == null
            || s.equals("")) {
            log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else {
            // The colon is added even when the installation part was skipped, so a missing
            // installation gives a leading colon, for example ":EXIT_A".
            name = name + ":" + s;
        }

        return name;
    }

    public static MQApiExitCommonsJdo persistJdo(MQApiExitCommons obj,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO("
            + "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons"
            + ", TopologyActionContext)");
        MQApiExitCommonsJdo returnValue = null;
        
        // Starts a fresh source-token map for a single top-level call; callers that share the map
        // across several objects use the overload that takes it.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO("
            + "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons"
            + ", TopologyActionContext)");
        return returnValue;
    }

    public static MQApiExitCommonsJdo persistJdo(MQApiExitCommons obj,
        Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO("
            + "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons"
            + ", Map, TopologyActionContext)");
        // dependencyMap is filled by the GUID computation and not read afterwards in this method;
        // each call gets its own map.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap =
                namingUtil.computeGuidResults(obj, dependencyMap, ctx
                    .getVersion());

            // Merging runs only when both the reconciliation-enhancements property and the merge
            // property are on; props is inherited configuration, not a local.
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled()) {

                    // check GAT for multiple master GUIDs
                List masterGuids = getGuidMasters(obj, guidMap);

                    // decide on the durable master GUID
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();

                    // Entries in masterJdos line up with masterGuids by index, and an entry can be
                    // null when no record is found for that GUID; nulls are skipped in the merge
                    // loop below.
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);

                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    // pick the master that will survive (persist)
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // If no durable record can be chosen, the merge step is skipped and the GUID
                    // list keeps its computed order.
                    if (durableJdo != null) {

                    // Removing the survivor leaves only the records that are to be merged into it.
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = 
                        getGuidResult(guidMap, obj);

                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();

                    // move the durable guid to the front of the list (position 0)
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                        // Each remaining master is merged into the durable record through
                        // updateMap with 0 as the fourth argument; updatePersistentStore applies
                        // these queued updates later in this method.
                        if (transientJdo != null) {
                            // merge the transient master into the durable one
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 
                                0, ctx);
                        }
                    }
                    }
                }
            }

            // GUID correlation runs inside the same try block, so a failure here is also reported
            // as MissingKeyException.
            if (props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // The empty HashSet starts cycle tracking for this pass; updateJdoByObj returns at once
        // for any object already in it.
        MQApiExitCommonsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
            updateMap, stknGuidMap);
        // Applies the updates that the steps above queued in updateMap, passing the source-token
        // map along.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        /*
         * Make sure the GUIDs are committed
         */
        log_.debug("Updating GUIDs");
        // With aliasing on, the GUID results are written through the persistence manager's JDBC
        // connection. The finally block closes that connection even if updateGuids throws, and a
        // failed close is only logged.
        if (props.getTopomgrGuidAliasing()) {
            Connection conn = (Connection) ((KodoPersistenceManager)ctx
                .getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO("
            + "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons"
            + ", Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * This method contains the logic required to persist the details of a
     * MQApiExitCommons object into the database
     * 
     * @param obj - The MQApiExitCommons which we are interested in
     * @param guidMap - The computed GUID results for the object
     * @param ctx - The TopologyActionContext which describes the information we are
     * holding
     * @param processedObjs
     * @param updateMap
     * @param stknGuidMap - The source token to GUID lookup map
     * @return The jdo which the details were just persisted to
     */
    public static MQApiExitCommonsJdo persistJdo(MQApiExitCommons obj,
        List guidMap, TopologyActionContext ctx, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        String attrPriosFromDb = null;

        ctx.getAuditLog();

        ctx.getPersistenceManager();

        // Get the jdo to use - either from the database, updateMap or create
        // a new jdo
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // If the object already exists in the database we just update that
        // object
        // otherwise we create a new record in the database

        if (existingJdo == null) { // If a jdo object was not found in the
            // database
            Guid masterGuid = getTopGuid(guidMap, obj);
            // A new record needs the top GUID as its identity; without one the object has no key
            // and is rejected before anything is queued.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            // The constructor stamps the version, run id, priority, creator and timestamps from
            // ctx onto the new record.
            MQApiExitCommonsJdo jdo = new MQApiExitCommonsJdo(masterGuid, ctx);
            // Need to update the token - GUID lookup map here

            try {
                // Records the GUID this object resolved to: under its source token when it has
                // one, otherwise added to a single set of GUIDs that all token-less objects share
                // under one map key.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else { // just a single object
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                // A failure reading the source token only skips the token mapping; persisting
                // carries on.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new record is queued before it is updated, so the findJdo call near the end of
            // this method finds it among updateMap's records.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                masterGuid);

            // attrPriosFromDb is still null on this path, because a new record has no stored
            // attribute priorities.
            try {
                // Update the codeJdo
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                    stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        }
        else { // If a persistence capable object was found
            // A no-op entry registers the existing record in updateMap, so later lookups in this
            // pass find it there instead of going back to the database.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null) {
                // Stored attribute priorities are passed on to updateJdoByObj, which parses them
                // together with the incoming data source when apc_ is set.
                if (existingJdo.hasAttrPrios()) {
                    attrPriosFromDb = existingJdo.getAttrPrios();
                    if (attrPriosFromDb != null) {
                        log_.debug("Prioritization: attrPriosFromDb is: " +
                            attrPriosFromDb);
                    }
                }
            }

            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else { // just a single object
                    if (stknGuidMap.containsKey("")) {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // If we are going to update a record that is deleted the records is
            // going to have to be "undeleted"
            if (existingJdo.getDeleted() == true) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "deleted", new Boolean(false)));
            }

            // If the new object is a higher priority than this record sub out
            // the priority for the higher priority
            if (ctx.getRequestContext().getPriority() < existingJdo
                .getPriority()) {
                // Just update the priority field
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
                    "priority", new Integer(ctx.getRequestContext()
                        .getPriority())));
            }
            // There are three cases by class. A record of this type or a subtype is updated in
            // place. A record whose class is a superclass of this one is morphed into this type. A
            // record of any other class is left unchanged, and only an error is logged.
            if (MQApiExitCommonsJdo.class.isAssignableFrom(existingJdo
                .getClass())) {
                // Update the codeJdo
                try {
                	((MQApiExitCommonsJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
                            updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                    throw ex;
                }

                // The run id is queued for update only when it differs, so a repeat run with the
                // same id adds no entry.
                if (existingJdo.getRunId() != ctx.getRequestContext()
                    .getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                        existingJdo, "runId", new Long(ctx.getRequestContext()
                            .getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(
                MQApiExitCommonsJdo.class)) {
                // Need to copy the jdo into this object and the delete the old
                // object
                // Then we can do the update of the jdo
                // with the object and the new jdo object
                log_.debug(
                    "Need to morph - Object exists with super class " +
                    existingJdo.getClass());

                // Create a new jdo with the existing GUID and copy the
                // existing jdo into it
                MQApiExitCommonsJdo jdo;

                // The replacement takes the old record's GUID and primary key, so it keeps the
                // same identity under the new type.
                try {// Create a new jdo and copy the jdo into that jdo
                    jdo =
                        new MQApiExitCommonsJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    // A GUID or key that cannot be read stops the morph with MissingKeyException
                    // before anything is copied or morphed.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
                    throw new MissingKeyException();
                }

                // Copy the existing jdo into this newly created object
                existingJdo.copyJdo(jdo, updateMap);
                // Runs after copyJdo, so the replacement already holds the old record's values;
                // updateJdoByObj then runs last, so the incoming values are applied on top of the
                // copied ones.
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    // Update the fields with whats in the message
                	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                            updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
                    throw ex;
                }
            }
            else {
                // We have a jdo that cannot be used
                // Log an error
                try {
                    // An unrelated class under this GUID is not changed; the method carries on,
                    // and the lookup below may then take the ClassCastException path.
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.19", new Object[] {
                            existingJdo.getGuid().toString(),
                            "MQApiExitCommonsJdo",
                            existingJdo.getClass().getName() }));
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
                }
            }
        }

        MQApiExitCommonsJdo objToReturn = null;

        /*
         * Search for the jdo again to return it.
         */

        BaseJdo bjdo = null;
        try {
            // Looks the record up again instead of reusing a local variable, because the new,
            // updated or morphed record is now registered in updateMap.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (MQApiExitCommonsJdo) bjdo;
        }
        catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            // A record of another class found under the same GUID is reported as
            // GuidExistsException, carrying the record found at the start.
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }

        // Null here means no usable record of this type was found; findJdoTest is run for its
        // logging of each key mismatch, and null is still returned.
        if (objToReturn == null ||
            !(objToReturn instanceof MQApiExitCommonsJdo)) {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.6", new Object[] { "MQApiExitCommonsJdo" }));
        }
        return objToReturn;
    }
    
    /**
     * Same as the overload that takes the map, with the arguments in a different order; it adds
     * only entry and exit logging.
     */
    public static MQApiExitCommonsJdo persistJdo3(MQApiExitCommons obj,
            TopologyActionContext ctx, Map stknGuidMap)
            		throws AccessException, MissingKeyException, 
            	   		   GuidExistsException
    {
    	log_.debug("ENTRY: persistJdo3(" + 
    		"com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons" + 
    		", TopologyActionContext, Map");
    	MQApiExitCommonsJdo returnValue = null;
    	returnValue = persistJdo(obj, stknGuidMap, ctx);
    	log_.debug("EXIT:  persistJdo3(" +
			"com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons" +
			", TopologyActionContext, Map");
		return returnValue;
    }

    /**
     * Looks the record up by the GUID carried on the model object itself, without computing GUID
     * results; it returns null when no GUID is set, the GUID is null, or it cannot be read.
     */
    public static BaseJdo getJdoByGuid(MQApiExitCommons obj,
        TopologyActionContext ctx)
    {
        try {
            if (obj.hasGuid()) {
                if (obj.getGuid() != null) {
                    return getJdoByGuid(obj.getGuid(), ctx);
                }
                else {
                    return null;
                }
            }
            else {
                return null;
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    public static BaseJdo getJdo(MQApiExitCommons obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        // Unlike persistJdo, a failure to compute GUID results is logged and gives null here, not
        // an exception.
        try {
            guidMap =
                namingUtil.computeGuidResults(obj, dependencyMap, ctx
                    .getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Without a master guid the key is only missing when there is no
        // top guid either
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) != null) {
                return null;
            }
            else {
                throw new MissingKeyException();
            }
        }
        else {
            try {
                // Lookup errors are logged and reported as null, the same result as when no record
                // matches.
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
                return null;
            }
        }
    }

    /**
     * Resolves by GUID only: first among the records already in updateMap, matched on the top
     * GUID, then in the database by the master GUID.
     */
    public static BaseJdo findJdo(MQApiExitCommons obj, List guidMap,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // First we want to get all the jdos that have been updated so far
        Set updatedJdos = updateMap.getJdos();

        // We need to check and see if a BaseJdo has with the same guids is in
        // the list of updatedJdos
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            // If getGuid fails for one pending record, the error is logged, that record is skipped
            // and the scan continues.
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj +
                        " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // if the master guid is null then it means
        // that the object did not have a sub chain
        // key and therefore getJdoByGuid should be
        // passed the top level guid and not the master guid
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            // we got over the getTopGuid test above
            // so somewhere this object must have a key
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries the type-specific key match first, then the superclass lookup. MissingKeyException is
     * thrown only when both lookups report a missing key; a missing key from the superclass alone
     * gives null.
     */
    public static BaseJdo findJdo(MQApiExitCommons obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            // Reached when the specific match found nothing or reported a missing key; a record
            // returned here may be of a superclass type.
            return MQApiExitJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException(
                        "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons");
            }
            return null;
        }
    }

    /**
     * Matches pending MQApiExitCommonsJdo records against the object's name and installation keys,
     * then falls back to the GUID-based getJdo. The key map is built on each call and cleared in
     * finally, whether or not a match is found.
     */
    public static BaseJdo findSpecificJdo(MQApiExitCommons obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        try {
            // First we want to get all the jdos that have been updated so far
            Set updatedJdos = updateMap.getJdos();

            // We need to check and see if a BaseJdo has with the same guids is
            // in
            // the list of updatedJdos

            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();

            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo) iter.next();

                // Only records of this type are compared, because sameJdo reads this type's name
                // and installation fields.
                if (j instanceof MQApiExitCommonsJdo) {
                    if (((MQApiExitCommonsJdo) j).sameJdo(obj, objKeys, ctx,
                        updateMap)) {
                        return j;
                    }
                }
            }

            // getJdo throws MissingKeyException when the object has neither a master GUID nor a
            // top GUID, and the two-argument findJdo catches that to try the superclass.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }

            return null;
        }
        finally {
            if (objKeys != null) {
                objKeys.clear();
            }
            objKeys = null;
        }
    }

    /**
     * Mirrors the two-argument findJdo, but through the logging variants, so each key mismatch is
     * reported; it does not catch MissingKeyException.
     */
    public static BaseJdo findJdoTest(MQApiExitCommons obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return MQApiExitJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(MQApiExitCommons obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // First we want to get all the jdos that have been updated so far
        Set updatedJdos = updateMap.getJdos();

        // We need to check and see if a BaseJdo has with the same guids is in
        // the list of updatedJdos
        // For this we can cast each of these to a MQApiExitCommonsJdo and call
        // a function called sameJdoTest

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();

            if (j instanceof MQApiExitCommons) {
                if (((MQApiExitCommonsJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * Both keys must be present in objKeys and equal the record's latest value: the name through
     * stringCompare and the installation through jdoCompare. findLatestValue gets the stored field
     * value together with updateMap.
     */
    public boolean sameJdo(MQApiExitCommons obj, Map objKeys,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        if (notSame == false) {
            // Unlike sameJdoTest, a key that is missing from objKeys, or maps to null, counts as a
            // mismatch here, so an object without a name never matches.
            if (objKeys.get("name") != null) {
                String objVal = (String) objKeys.get("name");
                String jdoVal =
                    (String) findLatestValue(this, "name", MQApiExitJdo
                        .jdoGetname_(this), updateMap);

                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        if (notSame == false) {
            if (objKeys.get("installation") != null) {
                BaseJdo objVal = (BaseJdo) objKeys.get("installation");
                BaseJdo jdoVal =
                    (BaseJdo) findLatestValue(this, "installation",
                        MQApiExitJdo.jdoGetinstallation_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }

        if (notSame == false) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Makes the same name and installation check as sameJdo, but reads the keys straight from the
     * object and logs each mismatch with a new Exception for its stack trace. Keys the object
     * lacks are skipped, so an object with neither a name nor an installation matches any record.
     */
    public boolean sameJdoTest(MQApiExitCommons obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;

        if (notSame == false) {
            try {
                if (obj.hasName()) {
                    // Purified with the same limit as getJdoKeys, so both matching paths compare
                    // the same form of the name.
                    String objVal = purifyString(obj.getName(), 192); // max size of att
                    String jdoVal =
                        (String) findLatestValue(this, "name", MQApiExitJdo
                            .jdoGetname_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] {
                                "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons",
                                jdoVal, objVal }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {
                        "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons",
                        "name" }), new Exception());
                notSame = true;
            }
        }

        try {
            if (notSame == false && obj.hasInstallation()) {
                BaseJdo objVal =
                    MQInstallationJdo.findJdo(obj.getInstallation(), ctx, updateMap);
                BaseJdo jdoVal =
                    (BaseJdo) findLatestValue(this, "installation",
                        MQApiExitJdo.jdoGetinstallation_(this), updateMap);

                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons",
                            jdoVal, objVal }), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons",
                    "installation" }), new Exception());
            notSame = true;
        }

        if (notSame == false) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Builds the key map that sameJdo reads: "name" holds the purified name and "installation"
     * holds the resolved installation record. A key whose attribute is unset or whose installation
     * lookup throws is left out, and sameJdo treats that as a mismatch, the same as a null
     * installation record.
     */
    public static Map getJdoKeys(MQApiExitCommons obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons",
                    "name" }), new Exception());
        }

        try {
            if (obj.hasInstallation()) {
                keys.put("installation", MQInstallationJdo.findJdo(obj
                    .getInstallation(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons",
                    "installation" }), new Exception());
        }
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        return keys;
    }

    /**
     * Compares the stored fields of two records directly, without updateMap: names with equals,
     * and installations through their own similarJdo. A null on either side of either key makes
     * the records dissimilar; for example, the same name "EXIT_A" with one installation unset
     * gives false.
     */
    public boolean similarJdo(MQApiExitCommonsJdo obj)
    {
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (notSimilar == false) {
            if (MQApiExitJdo.jdoGetname_(this) != null &&
                MQApiExitJdo.jdoGetname_(obj) != null) {
                if (!(MQApiExitJdo.jdoGetname_(this)
                    .equals(MQApiExitJdo.jdoGetname_(obj)))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        if (notSimilar == false) {
            if (MQApiExitJdo.jdoGetinstallation_(this) != null &&
                MQApiExitJdo.jdoGetinstallation_(obj) != null) {
                if (!(MQApiExitJdo.jdoGetinstallation_(this)
                    .similarJdo(MQApiExitJdo.jdoGetinstallation_(obj)))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }

        if (notSimilar == false) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * @param obj
     * @param guidMap
     * @param ctx
     * @param processedObjs
     * @param updateMap
     * @param stknGuidMap
     * @param attrPriosFromDb
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public void updateJdoByObj(MQApiExitCommons obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
        Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();
        
        // The class name is appended on every call, including calls that return early below for an
        // object already processed.
        ArrayList classNames = updateMap.getClassNames();

        classNames.add("com.seldelor.platform.model.topology.app.messaging.mq.MQApiExitCommons");

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();

        // incomingDataSourceId and attrsAndDataSourcesInDb keep their initial values when apc_ is
        // null.
        if (apc_!=null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = 
                apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Check and see if we have already processed this object
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            String bidiFormat = null;
            /*
             * Since the bidi format should already be set before this call is
             * made, lets only have this call if the jdo does not already have a
             * bidi format defined.
             */
            boolean endLookup = false;

            /*
             * This default value should defaultly be changed to false if the
             * CI turn out to be one of the exceptions to the "blindly call
             * BiDi engine"-approach.
             */
            boolean bidiTransform = true;

            // A format already on the record takes precedence: each later source below fills
            // bidiFormat only while it is still null.
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }

            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                // The flag chooses the source: 2 takes the object's own format, 1 runs automatic
                // detection, and 3 or 4 turn transformation off. Any of these values ends the
                // lookup; any other value, or no flag, falls through to the request context.
                if (bidiFlag == 2) {
                    endLookup = true;

                    // Only use it if it is not yet set.
                    if ((bidiFormat == null) && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else {
                    if (bidiFlag == 1) {
                        endLookup = true;

                        // Only attempt automatic bidi format if not yet set.
                        if (bidiFormat == null) {
                            bidiFormat =
                                BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                        }
                    }
                    else {
                        if (bidiFlag == 3 || bidiFlag == 4) {
                            endLookup = true;
                            bidiTransform = false;
                        }
                    }
                }
            }

            // Falls back to the request: if the request has no format, transformation is turned
            // off; otherwise its format fills a still-empty bidiFormat. Example: no flag, no
            // format on the record and a request format of X gives X.
            if (!endLookup) {
                String ctxBidiFormat =
                    ctx.getRequestContext().getBidiFormat();

                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }
                else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }

            /*
             * Verify the bidi format before setting it on the object.
             */
            if (bidiFormat != null &&
                BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                // The format is set on the incoming model object before the superclass update
                // runs; a format that fails verification is cleared to null instead of being
                // passed on.
                obj.setBidiFormat(bidiFormat);
            }
            else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (Exception ex) {
            // Exceptions are narrowed to the two declared types: MissingKeyException and
            // GuidExistsException pass through unchanged, and anything else becomes
            // MissingKeyException with a generic message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            else {
                if (ex instanceof GuidExistsException) {
                    throw (GuidExistsException) ex;
                }
                else {
                    throw new MissingKeyException(TopomgrLocalizedMessages
                        .getString("Jdo.E.3"));
                }
            }
        }
    }
    
    /**
     * Copies the inherited fields first; because this class adds none, nothing further is copied
     * after the type check. A target of another type is logged as an error after the inherited
     * copy has already run.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // Copy the fields from the parent
        super.copyJdo(copyToJdo, updateMap);

        // We can only call this on objects of this type
        if (!(copyToJdo instanceof MQApiExitCommonsJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        // Cast the copyToJdo to a MQApiExitCommonsJdo
        MQApiExitCommonsJdo jdo = (MQApiExitCommonsJdo) copyToJdo;
    }

    /**
     * Reference removal and deletion are entirely inherited; this override and the three that
     * follow add no behavior.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the deleted state through undelete; ctx is not used.
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
        boolean includeDeep)
    {

        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * A pair already in refMap returns a new result for that pair at once, which stops endless
     * recursion between records that refer to each other. The cast after the inherited comparison
     * only tests the type, so the inherited results are returned in both branches.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        // to avoid infinite loop
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic,
            includeDeep, refMap);
        try {
            MQApiExitCommonsJdo obj = (MQApiExitCommonsJdo) o;
        }
        catch (Exception ex) {
            // Not a MQApiExitCommonsJdo
            return results;
        }
        return results;
    }

    /*
     * We need this one to compare if they have the same top level attributes
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
        boolean includeDynamic, boolean includeDeep)
    {

        return compareJdoForMerge(o, includeDynamic, includeDeep,
            new TwoDimensionalMap());
    }

    /**
     * Same cycle guard and type test as compareJdo, but it delegates to the inherited merge
     * comparison, which looks only at top-level attributes.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
        boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {

        // to avoid infinite loop
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o,
            includeDynamic, includeDeep, refMap);
        try {
            MQApiExitCommonsJdo obj = (MQApiExitCommonsJdo) o;
        }
        catch (Exception ex) {
            // Not a MQApiExitCommonsJdo
            return results;
        }
        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Matches a record with this GUID at any version other than 0; the method returns true
        // whenever runQuerySingle returns a record.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList,
            MQApiExitCommonsJdo.class, ctx.getPersistenceManager(),
            true) != null; // close true
    }

    // Internal methods

    static Class class$(String className)
    {
        // Converts the checked ClassNotFoundException into an Error, so that this method can be
        // used in static field initializers.
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Called by the JDO runtime on the registered prototype to create managed instances. Flag 1 is
     * the JDO LOAD_REQUIRED value, so field access goes through the state manager until the fields
     * are loaded. The key fields are then copied from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,
        Object oid)
    {
        MQApiExitCommonsJdo jdo = new MQApiExitCommonsJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        MQApiExitCommonsJdo jdo = new MQApiExitCommonsJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Zero fields of its own plus the inherited count, which is the same value as
     * jdoInheritedFieldCount.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 0 + MQApiExitJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index)
    {
        // Indexes below the inherited count belong to the superclass, and since this class has no
        // fields, every higher index is invalid. Example: with 5 inherited fields, index 4 is
        // passed to the superclass and index 5 throws IllegalArgumentException.
        int i = index - jdoInheritedFieldCount;
        if (i < 0)
            super.jdoReplaceField(index);
        else
            throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int fields[])
    {
        for (int i = 0; i < fields.length; i++) {
            jdoReplaceField(fields[i]);
        }
    }

    public void jdoProvideField(int index)
    {
        // Same split as jdoReplaceField: inherited indexes go to the superclass and all others
        // throw.
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
        }
        else {
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int fields[])
    {
        for (int i = 0; i < fields.length; i++) {
            jdoProvideField(fields[i]);
        }
    }

    protected void jdoCopyField(MQApiExitCommonsJdo obj, int index)
    {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(obj, index);
        }
        else {
            throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int fields[])
    {
        MQApiExitCommonsJdo jdoObject = (MQApiExitCommonsJdo) obj;
        // Both objects must share the same state manager, and that manager must not be null,
        // before any fields are copied between them.
        if (jdoObject.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            jdoCopyField(jdoObject, fields[i]);
        }
    }

    private void writeObject(ObjectOutputStream out)
        throws IOException
    {
        // Lets the JDO runtime load any unloaded persistent fields before default serialization
        // writes them.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in)
        throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
}
