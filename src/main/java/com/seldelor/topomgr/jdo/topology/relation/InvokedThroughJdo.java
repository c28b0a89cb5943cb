/*
 * Maps the InvokedThrough relationship model object onto a persistent JDO record and reconciles
 * incoming objects with stored ones. A persist request enters through persistJdo(obj, ctx) or
 * persistJdo3. It computes candidate GUIDs with the naming utility and, when enabled, merges
 * several matching master records into one durable record. It then finds or creates the JDO,
 * queuing every change in a shared JdoUpdateMap until updatePersistentStore applies them together.
 * Lookups check the JDOs already queued in that update map before the datastore, matching on GUID
 * or on the type, target and source keys, and fall back to RelationshipJdo lookups. A stknGuidMap
 * passed through the calls records which GUID each source token resolved to, and the class adds no
 * persistent fields, so its JDO field methods hand every field index to RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.InvokedThrough;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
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
 * Extends RelationshipJdo, which holds every persisted field; this class supplies the
 * InvokedThrough-specific lookup keys (type, target and source), the display name rules and the
 * persist workflow that decides between creating, updating in place and morphing a stored record.
 */
public class InvokedThroughJdo extends RelationshipJdo implements InvokedThrough, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(InvokedThroughJdo.class);

    /**
     * Returned by getClassName, so callers see the model interface name rather than the JDO class
     * name; the same literal is added to the update map's class names in updateJdoByObj and used
     * as the class label in the lookup error messages.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.InvokedThrough";

    /** {@inheritDoc} */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor.
     */
    public InvokedThroughJdo(Guid guid, TopologyActionContext ctx)
    {
        super();

        try
        {
            // A null guid means a brand-new record, so a fresh unique id is generated; a supplied
            // guid keeps the identity chosen by the caller, as persistJdo does with the top GUID
            // for a new object or with the stored GUID when morphing a superclass record.
            if (guid == null)
            {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                this.setGuid(guid);
            }
            // The primary key is derived from both the GUID and the context version, so the same
            // GUID under another version yields a different key; version, run id and priority all
            // come from the request, which gives persistJdo's later runId and priority comparisons
            // their starting values.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // Only a regular user from the session is recorded as creator; a missing session and a
            // non-regular user both fall back to the literal "system". The last modifier then
            // starts equal to the creator, stamped with the current time in milliseconds.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            this.setAttrPrioCache();
        }
        catch (Exception ex)
        {
            // Any exception is printed, logged and swallowed, so construction never fails; if an
            // early setter throws, the caller still gets an object whose later fields, such as
            // createdBy or the priority cache, were never set.
            ex.printStackTrace();
            // Catch any exceptions not caught by the code above
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Constructor (for JDO)
     */
    public InvokedThroughJdo()
    {
        // Used when JDO instantiates records and by the static registration block; it sets only
        // the attribute priority cache and leaves GUID, key and audit fields unset.
        this.setAttrPrioCache();
    }

    //---------------------------------------------------------------------
    // JDO Methods
    //---------------------------------------------------------------------

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Delegates to the generic query with this class and the context's version;
        // excludeSubclass is passed through unchanged, so whether subclass records are included is
        // decided there.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(InvokedThroughJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll but narrowed to the run id of the current request, which the constructor
        // stamps on new JDOs and persistJdo queues on records it updates in place.
        return getAllWithRunId(InvokedThroughJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
                excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
        // Hands this class and the context's version to the shared gcJdo helper.
        gcJdo(InvokedThroughJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes()
    {
        Map m = null;
        // No attributes are added here; the map comes entirely from RelationshipJdo.
        m = super.getAllAttributes();
        return m;
    }

    //---------------------------------------------------------------------
    // Methods to set and get object relationships, generate displayName,
    // copy jdo, compare jdo, etc.
    //---------------------------------------------------------------------
    //---------------------------------------------------------------------
    // Other Methods
    //---------------------------------------------------------------------

    /**
     * Generates the display name from the type, falling back to naming rule 0.
     * 
     * @return String The generated display name for this object.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;

        log_.debug("temporary hack");
        disabled = false;

        // When type is set and yields a non-empty string it becomes the whole display name, for
        // example type "call" gives "call"; otherwise naming rule 0 is tried.
        if (this.hasType())
        {
            value = "" + this.getType();
        }
        else
        {
            attrNotSet = true;
        }

        if (!attrNotSet && value != null && !value.equals(""))
        {
            name += value;
        }
        else
        {
            log_.debug("attribute type not set");
            // With type unset or empty here, rule 0 reads the same missing type, and its source
            // and target steps append nothing, so it returns an empty string and the
            // AttributeNotSetException below is thrown.
            name = generateDisplayNameWithNamingRule0();

            if (name == null || name.equals(""))
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }

        }

        // Both the type-based name and the rule-0 name pass through purifyString with 192, the
        // same call applied to the type key in getJdoKeys and sameJdoTest.
        return purifyString(name, 192);
    }

    /**
     * Builds the name from type, source and target.
     * 
     * @return String The generated display name from rule 0
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        // Builds the name from up to three parts joined by ':' (type, then source GUID, then
        // target GUID), each guarded by the disabled and disabledExist pair and by attrNotSet.
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;


        disabled = false;

        if (this.hasType())
        {
            value = "" + this.getType();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute type is disabled and not set");
        }
        else
        {

            // When type is unset or empty nothing is added and name stays empty; attrNotSet is
            // never reset, so once true it stays true for the later blocks.
            if ((disabled && disabledExist) || (attrNotSet || (value == null || value.equals(""))))
            {
                log_.debug("attribute type not set or null value");

                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
                name += value;
            }
        }

        // Setting disabled to true while disabledExist stays false makes the next check take its
        // first branch, so the source GUID is read but only a debug message is logged and nothing
        // is appended; the target block below behaves the same way.
        disabled = true;

        if (this.hasSource())
        {
            value = "" + this.getSource().getGuid();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute source is disabled and not set");
        }
        else
        {

            if ((disabled && disabledExist) || (attrNotSet || (value == null || value.equals(""))))
            {
                log_.debug("attribute source not set or null value");

                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
                name += ":" + value;
            }
        }

        disabled = true;

        if (this.hasTarget())
        {
            value = "" + this.getTarget().getGuid();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute target is disabled and not set");
        }
        else
        {

            if ((disabled && disabledExist) || (attrNotSet || (value == null || value.equals(""))))
            {
                log_.debug("attribute target not set or null value");

                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
                name += ":" + value;
            }
        }

        // Given the flags above, the returned string holds at most the type value: type "call"
        // returns "call", and no type returns the empty string.
        return name;
    }

    /**
     * Updates or persists the JDO
     * 
     * @param obj com.seldelor.platform.model.topology.relation.InvokedThrough
     * @param ctx TopologyActionContext
     * @return InvokedThroughJdo
     */
    public static InvokedThroughJdo persistJdo(InvokedThrough obj, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_
                .debug("ENTRY: persistJDO(" + "com.seldelor.platform.model.topology.relation.InvokedThrough"
                        + ", TopologyActionContext)");
        InvokedThroughJdo returnValue = null;
        
        // Starts a fresh, empty source-token map for this call, so its token-to-GUID results are
        // discarded afterwards; callers that need them use the three-argument overload or
        // persistJdo3.
        returnValue = InvokedThroughJdo.persistJdo(obj, new HashMap(), ctx);
        
        log_.debug("EXIT:  persistJDO(" + "com.seldelor.platform.model.topology.relation.InvokedThrough" + ", TopologyActionContext)");
        return returnValue;
    }

    /**
     * Updates or persists the JDO
     * 
     * @param obj com.seldelor.platform.model.topology.relation.InvokedThrough
     * @param stknGuidMap Map
     * @param ctx TopologyActionContext
     * @return InvokedThroughJdo
     */
    public static InvokedThroughJdo persistJdo(InvokedThrough obj, Map stknGuidMap, TopologyActionContext ctx)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_
                .debug("ENTRY: persistJDO(" + "com.seldelor.platform.model.topology.relation.InvokedThrough"
                        + ", Map, TopologyActionContext)");

        // GUID results are computed from the object's naming rules for the context version;
        // dependencyMap is handed to the naming utility and not used again in this method.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // One update map collects the merge changes and all persist changes below, so
        // updatePersistentStore later applies them together.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merge the transient masters into the durable one when several masters match
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
                {
                // Merging happens only when both reconciliation flags are on and more than one
                // master GUID matches; zero or one master leaves guidMap untouched.
                List masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Each master JDO is loaded from the datastore by GUID; a lookup that
                        // returns null stays in the list at its index and is skipped in the merge
                        // loop.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    //determine which is durable
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable JDO can be chosen, nothing is reordered or merged. Otherwise
                    // the durable JDO leaves the candidate list and its GUID moves to the front of
                    // the object's GUID list, for example [g1, g2, g3] with durable g2 becomes
                    // [g2, g1, g3].
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            // Each remaining transient master is merged into the durable one with
                            // depth 0, and the resulting changes are queued in updateMap rather
                            // than written immediately.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing())
            {
                // With GUID aliasing enabled, the computed GUIDs are correlated for the context
                // version before any lookup; the same flag later triggers updateGuids once the
                // store has been updated.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processedObjs set is created for each top-level persist, and the result may be
        // null when the final lookup in the recursive overload found no JDO of this class.
        InvokedThroughJdo jdo = (InvokedThroughJdo)persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // The queued new, no-op, primitive and merge updates are written only here, after the
        // whole object has been processed.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // The JDBC connection comes from the persistence manager and is closed in the finally
            // block even if updateGuids throws; a failure while closing is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager())
                    .getConnection();
            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                try
                {
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(" + "com.seldelor.platform.model.topology.relation.InvokedThrough"
                + ", Map, TopologyActionContext)");
        // Can be null without an exception being thrown, so callers must check the result.
        return jdo;
    }

    /**
     * Updates or persists the JDO
     */
    public static InvokedThroughJdo persistJdo(InvokedThrough obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for new objects; for an existing JDO it carries the stored attribute
        // priorities into updateJdoByObj.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Attempt to find an object matching the object being merged.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
            // No existing record: the top GUID from guidMap becomes the identity of the new JDO,
            // and without one nothing can be created.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            InvokedThroughJdo jdo = new InvokedThroughJdo(masterGuid, ctx);

            try
            {
                // Records which GUID this object resolved to, under its source token when it has
                // one, otherwise in the Set kept under the empty-string key; values in stknGuidMap
                // are therefore a Guid or a Set of Guids depending on the key.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else
                    {
                        Set guidSet = new HashSet();
                        guidSet.add(masterGuid);
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Registering the new JDO in updateMap before updateJdoByObj lets findJdo, which scans
            // updateMap first, find it by GUID instead of creating another one.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
            {
                // GuidExistsException is logged and rethrown unchanged; other failures leave
                // updateJdoByObj as MissingKeyException.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }

        }
        else
        {
            // The no-op entry enrolls the existing JDO in updateMap so later lookups within the
            // same request find it there, even if none of its fields change.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
                }
            }
            try
            {
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set guidSet = (Set)stknGuidMap.get("");
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guidSet);
                    }
                    else
                    {
                        Set guidSet = new HashSet();
                        guidSet.add(existingJdo.getGuid());
                        stknGuidMap.put("", guidSet);
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // A previously deleted record that arrives again is revived by queueing deleted=false,
            // so the change is written with the rest of the update map.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Keeps the smaller priority number: stored 5 with request 3 queues an update to 3,
            // while request 7 leaves 5 in place.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases follow: the stored JDO is this class or a subclass and is updated in
            // place; it is a superclass such as a plain RelationshipJdo record and is morphed into
            // this class; or it is unrelated and only an error is logged.
            if (InvokedThroughJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ((InvokedThroughJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                            stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is refreshed only after a successful in-place update, so
                // getAllWithRunId finds records touched by this request.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx
                            .getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(InvokedThroughJdo.class))
            {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                InvokedThroughJdo jdo;
                try
                {
                    // The replacement keeps the stored GUID and primary key, so it stands for the
                    // same record; the catch covers getGuid and getPk on the existing JDO, since
                    // the constructor swallows its own exceptions.
                    jdo = new InvokedThroughJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // Shouldn't happen
                    throw new MissingKeyException();
                }
                // Stored field values are copied into the replacement and morphJdo queues the
                // class change before the incoming object is applied last through updateJdoByObj.
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try
                {
                    // An unrelated class holding the GUID is left unmodified; only an error naming
                    // the GUID and both classes is logged, and the lookup below decides what is
                    // returned.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                            existingJdo.getGuid().toString(), "InvokedThroughJdo", existingJdo.getClass().getName()}));
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        InvokedThroughJdo objToReturn = null;

        BaseJdo bjdo = null;
        try
        {
            // The result is looked up again rather than taken from the locals above, so the
            // returned JDO is whatever findJdo now resolves for the object's top GUID; a JDO of
            // another class there causes the ClassCastException handled below.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (InvokedThroughJdo)bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                // getGuid is called on the found JDO so an unreadable GUID shows up as
                // AttributeNotSetException, which is logged and swallowed; otherwise the
                // GuidExistsException built here is caught just below, logged and rethrown to the
                // caller.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (com.seldelor.platform.model.AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex)
            {
                //This is the exception that will actually be thrown
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        if (objToReturn == null || !(objToReturn instanceof InvokedThroughJdo))
        {
            // Repeat the lookup in test mode so that key mismatches get logged
            findJdoTest(obj, ctx, updateMap);
            // After the diagnostic lookup and the error log the method still returns null, so this
            // case reaches callers as a null result rather than an exception.
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                    new Object[] {"InvokedThroughJdo"}));
        }

        return objToReturn;
    }

    /**
     * Updates or persists the JDO
     * 
     * @param obj com.seldelor.platform.model.topology.relation.InvokedThrough
     * @param ctx TopologyActionContext
     * @param stknGuidMap Map
     * @return InvokedThroughJdo
     */
    public static InvokedThroughJdo persistJdo3(InvokedThrough obj, TopologyActionContext ctx, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(" + "com.seldelor.platform.model.topology.relation.InvokedThrough"
                + ", TopologyActionContext, Map");
        InvokedThroughJdo returnValue = null;

        // Same work as persistJdo(obj, stknGuidMap, ctx) with the arguments reordered and its own
        // entry and exit log lines.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(" + "com.seldelor.platform.model.topology.relation.InvokedThrough"
                + ", TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Returns the JDO based on the GUID of the passed object.
     * 
     * @param obj com.seldelor.platform.model.topology.relation.InvokedThrough
     * @param ctx TopologyActionContext
     * @return BaseJdo
     */
    public static BaseJdo getJdoByGuid(InvokedThrough obj, TopologyActionContext ctx)
    {
        Guid guid = null;
        try
        {
            // Uses only the GUID already on the model object, without computing naming results; an
            // object without a GUID, or one whose getter throws AttributeNotSetException, yields
            // null.
            if (obj.hasGuid() && obj.getGuid() != null)
            {
                guid = obj.getGuid();
                return getJdoByGuid(guid, ctx);
            }
            else
            {
                return null;
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Returns the JDO based on key fields on the passed object.
     * 
     * @param obj com.seldelor.platform.model.topology.relation.InvokedThrough
     * @param ctx TopologyActionContext
     * @param updateMap
     * @return BaseJdo
     * @throws MissingKeyException
     */
    public static BaseJdo getJdo(InvokedThrough obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            // Any failure while computing GUID results, errors included, is logged and reported as
            // not found.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No stored master GUID: if there is not even a top GUID the object lacks its key
        // attributes and MissingKeyException is thrown; with a top GUID the object is simply new
        // and null is returned.
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            return null;
        }

        try
        {
            // Load failures are logged and also become null, so a null result does not tell an
            // absent record from an unreadable one.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        return null;
    }

    /**
     * Attempts to find a JDO based on the GUID values.
     * 
     * @param obj com.seldelor.platform.model.BaseObject
     * @param guidMap List
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return BaseJdo
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(InvokedThrough obj, List guidMap, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException
    {

        // The top GUID is required even for the in-memory scan; without it MissingKeyException is
        // raised before any lookup.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        // JDOs queued earlier in this request are checked first, so an object created or updated
        // earlier through the same update map is found before the datastore is queried; a queued
        // JDO whose GUID cannot be read is logged and skipped.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // Only the stored master GUID is used for the datastore lookup; a top GUID with no master
        // means a new object and gives null.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            return null;
        }
        else
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    /**
     * Attempts to find a JDO based on key fields on the CurrentObject. If a JDO is not found that way,
     * the lookup of RelationshipJdo is used.
     * 
     * @param obj com.seldelor.platform.model.BaseObject
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return BaseJdo
     * @throws MissingKeyException
     */
    public static BaseJdo findJdo(InvokedThrough obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // Remembers whether the key-based search failed for missing keys, so MissingKeyException
        // escapes only when both this search and RelationshipJdo's fail that way; if only one
        // fails, the other's result, possibly null, is returned.
        boolean missingKey = false;
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }
        //Call higher level class findJdo
        try
        {
            return RelationshipJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.relation.InvokedThrough");
            }
            return null;
        }
    }

    /**
     * Attempts to find a JDO based on key fields on the CurrentObject.
     * 
     * @param obj com.seldelor.platform.model.BaseObject
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return BaseJdo
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdo(InvokedThrough obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();

            // Keys are built once and reused for every queued candidate; only queued
            // InvokedThroughJdo instances are compared, through sameJdo.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();

                if (j instanceof InvokedThroughJdo && ((InvokedThroughJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }

            // When nothing queued matches, the GUID-based getJdo is tried, which throws
            // MissingKeyException when the object has no top GUID.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }
        }
        finally
        {
            // The key map is cleared in finally, whether a match was returned or an exception
            // escaped.
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }

    /**
     * Variant of findJdo that logs mismatching key fields.
     * 
     * @param obj com.seldelor.platform.model.BaseObject
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return BaseJdo
     * @throws MissingKeyException
     */
    public static BaseJdo findJdoTest(InvokedThrough obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // Mirrors the key-based findJdo but uses the logging comparisons and, unlike findJdo, lets
        // a MissingKeyException from either step propagate.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        //Call higher level class findJdoTest
        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Variant of findSpecificJdo that logs mismatching key fields.
     * 
     * @param obj com.seldelor.platform.model.BaseObject
     * @param ctx TopologyActionContext
     * @param updateMap JdoUpdateMap
     * @return BaseJdo
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdoTest(InvokedThrough obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Unlike findSpecificJdo, no key map is built; each queued candidate reads its keys from
        // the object again through sameJdoTest, which logs every mismatch it finds.
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            if (j instanceof InvokedThrough && ((InvokedThroughJdo)j).sameJdoTest(obj, ctx, updateMap))
            {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }

        return null;
    }

    /**
     * Compares the key fields of this JDO with the given keys.
     * 
     * @return boolean - true if all key fields match.
     */
    public boolean sameJdo(InvokedThrough obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Requires all three keys, type, target and source, in objKeys; a key that getJdoKeys left
        // out counts as a mismatch, so an object missing any key never matches a queued JDO.
        // Checks stop at the first mismatch.
        boolean notSame = false;

        if (!notSame)
        {
            if (objKeys.get("type") != null)
            {
                String objVal = (String)objKeys.get("type");
                // findLatestValue gets the stored field as its default together with the update
                // map, so a value pending for "type" in updateMap can take the place of the stored
                // one in the comparison.
                String jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                if (!stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        if (!notSame)
        {
            if (objKeys.get("target") != null)
            {
                Guid objVal = (Guid)objKeys.get("target");
                Guid defaultVal = null;
                // A JDO without a target leaves defaultVal null; unless a pending value is found,
                // the comparison is against null and the JDO does not match.
                try
                {
                    defaultVal = this.getTarget().getGuid();
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                }
                Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
                if (!objVal.equals(jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        if (!notSame)
        {
            if (objKeys.get("source") != null)
            {
                Guid objVal = (Guid)objKeys.get("source");
                Guid defaultVal = null;
                try
                {
                    defaultVal = this.getSource().getGuid();
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                }
                Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
                if (!objVal.equals(jdoVal))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        if (!notSame)
        {
            return true;
        }
        return false;
    }

    /**
     * Compares the key fields of this JDO with those of the passed object and logs mismatches.
     * 
     * @return boolean - true if no key field differs.
     */
    public boolean sameJdoTest(InvokedThrough obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
            throws MissingKeyException
    {
        // Looser than sameJdo: an attribute the incoming object does not have is skipped, not
        // counted as a mismatch, so an object with only a type can match on type alone. Each
        // mismatch or unreadable attribute is logged with a new Exception to capture the calling
        // stack.
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasType())
                {
                    // The incoming type is normalized with purifyString and 192, as getJdoKeys
                    // does for sameJdo, so both variants compare the same form of the value.
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this),
                            updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                                "com.seldelor.platform.model.topology.relation.InvokedThrough", jdoVal, objVal}),
                                new Exception());
                    }
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                        "com.seldelor.platform.model.topology.relation.InvokedThrough", "type"}), new Exception());
                notSame = true;
            }
        }

        try
        {
            if (!notSame && obj.hasTarget())
            {
                Guid objVal = obj.getTarget().getGuid();
                Guid defaultVal = null;
                try
                {
                    defaultVal = this.getTarget().getGuid();
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                }
                Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
                if (!objVal.equals(jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.relation.InvokedThrough", jdoVal, objVal}),
                            new Exception());
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.relation.InvokedThrough", "target"}), new Exception());
            notSame = true;
        }

        try
        {
            if (!notSame && obj.hasSource())
            {
                Guid objVal = obj.getSource().getGuid();
                Guid defaultVal = null;
                try
                {
                    defaultVal = this.getSource().getGuid();
                }
                catch (com.seldelor.platform.model.AttributeNotSetException ex)
                {
                }
                Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
                if (!objVal.equals(jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
                            "com.seldelor.platform.model.topology.relation.InvokedThrough", jdoVal, objVal}),
                            new Exception());
                }
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.relation.InvokedThrough", "source"}), new Exception());
            notSame = true;
        }

        if (!notSame)
        {
            return true;
        }
        return false;
    }

    public static Map getJdoKeys(InvokedThrough obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Only attributes the object has are added, under "type", "target" and "source"; the type
        // is normalized and the relations are reduced to their GUIDs. An attribute whose getter
        // throws is logged and left out, which later makes sameJdo report no match.
        Map keys = new HashMap(13);

        try
        {
            if (obj.hasType())
            {
                keys.put("type", purifyString(obj.getType(), 192));
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.relation.InvokedThrough", "type"}), new Exception());
        }

        try
        {
            if (obj.hasTarget())
            {
                keys.put("target", obj.getTarget().getGuid());
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.relation.InvokedThrough", "target"}), new Exception());
        }

        try
        {
            if (obj.hasSource())
            {
                keys.put("source", obj.getSource().getGuid());
            }
        }
        catch (com.seldelor.platform.model.AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
                    "com.seldelor.platform.model.topology.relation.InvokedThrough", "source"}), new Exception());
        }

        return keys;
    }

    /**
     * Compares the key attributes of this JDO to see if they are similar to the 
     * referenced JDO.
     * 
     * @param obj The JDO that is being checked for similarity.
     * @return boolean - true if the JDO passed is similar in key fields to 
     * the JDO being compared.
     */
    public boolean similarJdo(InvokedThroughJdo obj)
    {
        if (obj == null)
        {
            return false;
        }

        // Compares stored fields of two JDOs directly, ignoring pending updates in any update map;
        // both sides must hold a type, target and source, and any missing or unreadable one makes
        // them not similar.
        boolean notSimilar = false;

        if (!notSimilar)
        {
            if (RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null)
            {
                if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj)))
                {
                    notSimilar = true;
                }
            }
            else
            {
                notSimilar = true;
            }
        }

        if (!notSimilar)
        {
            try
            {
                // The null checks on both fields come first, so getTarget and getSource are only
                // followed to their GUIDs when both JDOs have the relation set.
                if (RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_(obj) != null)
                {
                    if (!this.getTarget().getGuid().equals(obj.getTarget().getGuid()))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                notSimilar = true;
            }
        }

        if (!notSimilar)
        {
            try
            {
                if (RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_(obj) != null)
                {
                    if (!this.getSource().getGuid().equals(obj.getSource().getGuid()))
                    {
                        notSimilar = true;
                    }
                }
                else
                {
                    notSimilar = true;
                }
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
            {
                notSimilar = true;
            }
        }

        if (!notSimilar)
        {
            return true;
        }
        return false;
    }

    /**
     * An utility method that include key and deep field conversion.
     * 
     * @throws GuidExistsException
     * @throws MissingKeyException
     */
    public void updateJdoByObj(InvokedThrough obj, List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();

        // The class name is added to updateMap before the already-processed check, so it is
        // recorded even when the object is skipped.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.relation.InvokedThrough");
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999; //Set to a value that should not be used to prevent potential NPE
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // When apc_ is null the sentinel source id and an empty map are kept; otherwise the
        // incoming source id is derived from ctx.getMssGuid() and the stored priorities are parsed
        // from attrPriosFromDb, which is null for new JDOs.
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs returns here without changes, which stops repeated
        // work when the same object is reached more than once in one persist call.
        if (processedObjs.contains(obj))
        {
            return;
        }

        try
        {
            //BIDI PROCESSING
            String bidiFormat = null;
            boolean endLookup = false;

            boolean bidiTransform = true;

            // The JDO's own stored bidi format takes precedence: the incoming object's format or
            // an auto-detected one is used only when the JDO has none.
            if (hasBidiFormat())
            {
                bidiFormat = getBidiFormat();
            }

            if (obj.hasBidiFlag())
            {
                // flag 2: explicit format, 1: auto detect, 3 and 4: no transformation
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if ((bidiFormat == null) && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        //Try to derive the bidiFormat value if it is not set
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 || bidiFlag == 4)
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // With no flag, or a value other than 1 to 4, the request context supplies the format
            // only when the JDO has none; for example no JDO format and context format F gives F,
            // while a JDO format G stays G.
            if (!endLookup)
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else if (bidiFormat == null)
                {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // The chosen format is written back onto the incoming object only if BiDiEngine
            // accepts it; otherwise the object's format is set to null.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                obj.setBidiFormat(bidiFormat);
            }
            else
            {
                //In order to flag that the value has been checked, set to null.
                obj.setBidiFormat(null);
            }
            //BIDI PROCESSING

            log_.debug("Prioritization: updateJdoByObj calling super update.");

            // RelationshipJdo applies the attributes only after the bidi format has been settled
            // on obj.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException keep their type; any other exception,
            // runtime ones included, is logged and replaced by a MissingKeyException that does not
            // carry the original as its cause.
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException)ex;
            }
            else if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException)ex;
            }
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copies a JDO to another JDO.
     * 
     * @param copyToJdo The JDO to copy to
     * @param updateMap The map of JDOs that have been update.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // All field copying happens in RelationshipJdo; a target of another class is only logged,
        // after the superclass copy has already run.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof InvokedThroughJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        InvokedThroughJdo jdo = (InvokedThroughJdo)copyToJdo;
    }

    /**
     * Remove references to other objects. If this is a superior than all references to this object is
     * removed. If it is dependent than the references to the superior is removed.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // Reference removal is left entirely to RelationshipJdo, in both overloads.
        super.removeJdoRefs(ctx);
    }

    /**
     * Remove references to other objects. If this is a superior than all references to this object is
     * removed. If it is dependent than the references to the superior is removed.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // Reference deletion is likewise left to RelationshipJdo, in both overloads.
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restores (undeletes) this JDO.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Undeletes this JDO directly, without queuing a JdoPrimitiveUpdate as persistJdo does
        // when it revives a stored record.
        this.undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Starts with an empty reference map so the recursive comparison can track which pairs it
        // has already visited.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares the fields of two JDOs.
     * 
     * @param o The object to compare to.
     * @param includeDynamic A flag to include dynamic properties in the comparison.
     * @param includeDeep A flag to include non-dynamic properties in the comparison.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        // A pair already present in refMap returns a fresh result for the pair without comparing
        // again, which ends the recursion when JDOs refer to each other in a cycle.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }

        // All field comparison is done by RelationshipJdo; this class adds nothing to the result.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try
        {
            InvokedThroughJdo obj = (InvokedThroughJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }
        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // Same entry point as compareJdo, but for merge comparison, with its own empty reference
        // map.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compares two JDOs for merge comparison.
     * 
     * @param o The object to compare to.
     * @param includeDynamic A flag to include dynamic properties in the comparison.
     * @param includeDeep A flag to include non-dynamic properties in the comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        // The same refMap check stops the merge comparison from revisiting a pair.
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try
        {
            InvokedThroughJdo obj = (InvokedThroughJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }
        return results;
    }

    /**
     * Checks the persistence datastore for a versioned JDO with this JDO's GUID.
     * 
     * @param ctx TopologyActionContext
     * @return boolean - true if found.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter matching a record with this GUID whose version is not 0; the parameter is
        // declared as a String and bound from this JDO's stored GUID field.
        String jdoquery = "guid_ == guidParam && version_ != 0";

        String jdosearchParam = "java.lang.String guidParam";
        List paramValues = new Vector();
        paramValues.add(RelationshipJdo.jdoGetguid_(this));

        // True when runQuerySingle returns any non-null record for the filter.
        return runQuerySingle(jdoquery, jdosearchParam, paramValues,
                InvokedThroughJdo.class, ctx.getPersistenceManager(), true) != null;
    }

    // ---------------------------------------------------------------
    // From here on down the methods are part of the JDO framework
    // ---------------------------------------------------------------

    static Class relationshipJdoClass;
    /**
     * Class caches filled in the static block below, so each class name is loaded through
     * loadClass at most once.
     */
    static Class invokedThroughJdoClass;

    /**
     * Number of managed fields declared by RelationshipJdo and its ancestors; every field index
     * below this count belongs to them.
     */
    static private int jdoInheritedFieldCount;

    static private String[] jdoFieldNames;

    static private Class[] jdoFieldTypes;

    static private byte[] jdoFieldFlags;

    static private Class jdoPersistenceCapableSuperclass;

    static
    {
        // Field numbering continues after the superclass's managed fields, which requires
        // RelationshipJdo's count first; the superclass is then recorded as the
        // persistence-capable parent.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (relationshipJdoClass != null)
                                                                        ? relationshipJdoClass
                                                                        : (relationshipJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
        // Empty name, type and flag arrays register this class with no managed fields of its own.
        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];

        // Registration passes a prototype made by the no-arg constructor, which JDO can then use
        // to create instances through jdoNewInstance.
        JDOImplHelper.registerClass((invokedThroughJdoClass != null)
                                                                                              ? invokedThroughJdoClass
                                                                                              : (invokedThroughJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.relation.InvokedThroughJdo")),
                jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
                new InvokedThroughJdo());
    }

    static Class loadClass(String className)
    {
        try
        {
            // A missing class becomes NoClassDefFoundError, so a failure during static
            // initialization surfaces as a class-loading error rather than a checked exception.
            return Class.forName(className);
        }
        catch (ClassNotFoundException ex)
        {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }

    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        // New instances come from the no-arg constructor and are bound to the given state manager
        // with jdoFlags set to 1.
        InvokedThroughJdo result = new InvokedThroughJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        InvokedThroughJdo result = new InvokedThroughJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Also copies the key fields from the given object id into the new instance.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    static protected int jdoGetManagedFieldCount()
    {
        // Adds zero own fields to the superclass count, matching the empty jdoFieldNames array
        // registered above.
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int index)
    {
        // Indices are absolute: subtracting the inherited count turns superclass indices negative,
        // and those go back to RelationshipJdo with the original value. With an inherited count of
        // 12, index 5 becomes -7 and the superclass handles 5, while index 12 becomes 0 and, with
        // no own fields, reaches the default case and throws IllegalArgumentException.
        if ((index -= jdoInheritedFieldCount) < 0)
        {
            super.jdoReplaceField(index + jdoInheritedFieldCount);
            return;
        }
        switch (index)
        {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] indices)
    {
        // Each index is handled in turn, so an invalid one throws partway through after the
        // earlier indices were already replaced.
        for (int i = 0; i < indices.length; i++)
        {
            jdoReplaceField(indices[i]);
        }
    }

    public void jdoProvideField(int index)
    {
        // Same index offset as jdoReplaceField: superclass fields are provided by RelationshipJdo,
        // and any index at or above the inherited count is rejected.
        if ((index -= jdoInheritedFieldCount) < 0)
        {
            super.jdoProvideField(index + jdoInheritedFieldCount);
            return;
        }
        switch (index)
        {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] indices)
    {
        for (int i = 0; i < indices.length; i++)
        {
            jdoProvideField(indices[i]);
        }
    }

    protected void jdoCopyField(InvokedThroughJdo other, int index)
    {
        // Same offset rule for copying a single field from another instance.
        if ((index -= jdoInheritedFieldCount) < 0)
        {
            super.jdoCopyField(other, index + jdoInheritedFieldCount);
            return;
        }
        switch (index)
        {
            default:
                throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object other, int[] indices)
    {
        InvokedThroughJdo o = (InvokedThroughJdo)other;
        // Both instances must share one non-null state manager. The mismatch check runs first, so
        // differing managers give IllegalArgumentException, while two unmanaged instances pass it
        // and fail with IllegalStateException; an argument of another class fails the cast above.
        if (o.jdoStateManager != this.jdoStateManager)
        {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null)
        {
            throw new IllegalStateException();
        }
        for (int i = 0; i < indices.length; i++)
        {
            jdoCopyField(o, indices[i]);
        }
    }

    private void writeObject(ObjectOutputStream s) throws IOException
    {
        // jdoPreSerialize runs before the default serialization writes this object's state.
        jdoPreSerialize();
        s.defaultWriteObject();
    }

    private void readObject(ObjectInputStream s) throws IOException, ClassNotFoundException
    {
        // Reading restores the serialized state with no extra steps.
        s.defaultReadObject();
    }

    /**
     * A fixed version id keeps earlier serialized instances readable as long as later changes to
     * the class stay compatible.
     */
    private static final long serialVersionUID = 7139119775083707240L;
}
