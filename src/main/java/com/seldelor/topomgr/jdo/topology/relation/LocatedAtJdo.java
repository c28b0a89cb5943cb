/*
 * Maps a LocatedAt relationship to its persistent JDO record and controls how an incoming object
 * is stored. The persistJdo overloads compute candidate guids, can merge several master records,
 * and can alias guids. They then find an existing record, looking in the pending JdoUpdateMap
 * first and the store second, or create one. Every change is queued in that map and written by
 * updatePersistentStore afterwards. Records are matched on type, source guid and target guid, read
 * through findLatestValue. The class adds no persistent fields, so the JDO hooks at the end pass
 * every field index on to RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.LocatedAt;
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
 * Implements LocatedAt on top of the state held in RelationshipJdo, and implements
 * PersistenceCapable through the jdo* methods and the static registration block near the end of
 * the class.
 */
public class LocatedAtJdo extends RelationshipJdo implements LocatedAt, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(LocatedAtJdo.class);

    // default serial version UID
    private static final long serialVersionUID = 3959029977537310529L;

    /**
     * Model interface name. getClassName returns it, updateJdoByObj appends it to the update map's
     * class-name list, and mismatch log messages and MissingKeyException use it as the class
     * label.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.LocatedAt";

    /**
     * Constructor.
     * Initializes the guid, pk, version, runId, priority and creation fields.
     */
    public LocatedAtJdo(Guid guid, TopologyActionContext ctx)
    {
        // Any exception from the steps below is printed, logged and swallowed. If a step fails,
        // the object is returned with only the steps before it applied.
        try
        {
            // A null guid gets a fresh unique id turned into a guid. Otherwise the caller's guid
            // is kept, such as the master guid chosen in persistJdo or the guid of a record being
            // morphed.
            if (guid == null)
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                setGuid(guid);
            // The primary key is built from the guid and the context version, so the guid has to
            // be set before this line.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // Run id and priority come from the request context. persistJdo later compares both
            // against an existing record to decide whether to queue runId or priority updates.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority (ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Only a session that reports a regular user is recorded as the creator. A missing
            // session context, or a user who is not regular, is recorded as system.
            if ((ctx.getSessionContext()!=null) && ctx.getSessionContext().isRegularUser())
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");

            // The last-modified fields start out equal to the creator and the current time.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // Both constructors end with this call, including the no-arg one used by
            // jdoNewInstance and by the static class registration.
            setAttrPrioCache();
        }
        catch (Exception ex)
        {
            // The failure goes to standard error and to the logger. The constructor still
            // completes normally.
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    /**
     *  No Arg constructor
     */
    public LocatedAtJdo()
    {
        // zero arg constructor needed.
        setAttrPrioCache();
    }

    /**
     * Retrieve all jdo of the same type as this.
     * @param ctx
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // The context supplies the version and the persistence manager. excludeSubclass is handed
        // unchanged to the shared lookup in the base class.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(LocatedAtJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Retrieve all jdo of the same type as this for a specific run
     * @param ctx
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but also filtered on the request's run id. persistJdo sets the run id
        // when a record is created and updates it when a matched record carries a different one.
        return getAllWithRunId(LocatedAtJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
        // Passes this class and the context version to the shared garbage collection in the base
        // class.
        gcJdo(LocatedAtJdo.class, ctx.getVersion(), ctx);
    }

    public Map getAllAttributes()
    {
        // Returns the inherited attribute map unchanged, because this class declares no persistent
        // fields of its own.
        Map m = super.getAllAttributes();

        return m;
    }

    public String getClassName()
    {
        // Reports the model interface name, not the name of this JDO class.
        return OBJECT_CLASS_NAME;
    }

    /** generates the display name string based on the required attributes */
    public String generateDisplayName()
    throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        // display name rule zero
        boolean disabled = false;

        // attribute ( type )
        log_.debug("temporary hack");
        disabled = false;

        // Type is the only attribute this rule reads. For example, a type of office becomes the
        // whole display name.
        if (hasType()) {
            str = "" + getType();
        } else {
            attrNotSet = true;
        }
        // A set, non-empty type wins. Otherwise the fallback rule is tried, and if it also yields
        // null or an empty string, AttributeNotSetException is thrown.
        if (!attrNotSet && str != null && !str.equals("")) {
            name += str;
        } else {
            log_.debug("attribute type not set");
            name = generateDisplayNameWithNamingRule0();
            if(name==null || name.equals("")){
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // The name is limited through purifyString with the bound 192, the same bound applied to
        // type values in getJdoKeys and sameJdoTest.
        return purifyString(name, 192);
    }

    private String generateDisplayNameWithNamingRule0()
    throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        // display name rule zero
        boolean disabled = false;
        // disabledExist stays false for the whole method, so each block's outcome depends only on
        // disabled and on whether a value was found.
        boolean disabledExist = false;
        // attribute ( type )
        disabled = false;
        // disabled is false for type, so the type is appended when it is set and non-empty.
        // Otherwise only log lines are written.
        if (hasType()) {
            str = "" + getType();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute type is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
        // attribute (source)
        disabled = true;
        // getSource().getGuid() is still evaluated when a source is set, so an
        // AttributeNotSetException from it reaches the caller, even though the value is not used
        // below.
        if (hasSource()) {
            str = "" +getSource().getGuid();
        } else {
            attrNotSet = true;
        }
        // With disabled true and disabledExist false, this first branch is always taken for
        // source, so the source guid is never added to the name.
        if (disabled && !disabledExist) {
            log_.debug("attribute source is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }

        // attribute (target)
        disabled = true;
        // As with source, the target guid is read when a target is set, and any
        // AttributeNotSetException propagates.
        if (hasTarget()) {
            str = "" + getTarget().getGuid();
        } else {
            attrNotSet = true;
        }
        // The same disabled combination always selects this branch, so the target guid is never
        // added either.
        if (disabled && !disabledExist) {
            log_.debug("attribute target is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || (str == null) || str.equals("")) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":" + str;
        }
        // Worked example: type office with source and target both set returns office. With no type
        // the result is an empty string, which makes generateDisplayName throw.
        return name;
    }

    /**
     * Persist into the database
     * @param ctx
     * @return
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
    public static LocatedAtJdo persistJdo(LocatedAt obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.LocatedAt, TopologyActionContext)");
        LocatedAtJdo returnValue = null;

        // Starts from an empty source-token map, so the caller cannot see which guid each object
        // received. persistJdo3 is the variant that takes the caller's map.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.LocatedAt, TopologyActionContext)");
        return returnValue;
    }
    public static LocatedAtJdo persistJdo(LocatedAt obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.LocatedAt, Map, TopologyActionContext)");
        // Runs in three phases: reconcile guids, build queued updates through the recursive
        // overload, then flush them and, if enabled, write guid aliases.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // Scratch map passed to computeGuidResults. It is not read again in this method.
        HashMap dependencyMap = new HashMap(13);

        List guidMap = null;
        // Updates from the merge and from the recursive persist are collected here. Nothing
        // reaches the store until updatePersistentStore runs after matching has finished.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        //Handle reconciliation
        try
        {
            // List of guid results derived from the object for the context version.
            // getGuidMasters, getGuidResult, getTopGuid and getMasterGuid all pick their values
            // from it.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging happens only when both the reconciliation-enhancements flag and the
            // reconciliation-merge flag are enabled in props.
            if (props.getReconciliationEnhancementsEnabled()
                    && props.getReconciliationMergeEnabled())
            {
                //Handle merge
                List masterGuids = getGuidMasters(obj, guidMap);
                // When more than one master guid comes back, the records behind them are loaded
                // and folded into one durable record.
                if (masterGuids != null
                        && masterGuids.size() > 1)
                {
                    //merge jdos

                    //find jdos, remove durable master from list
                    //merge durable jdo with all other transients
                    ArrayList masterJdos = new ArrayList();
                    for(int i=0;i<masterGuids.size();i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Index i of masterJdos matches index i of masterGuids. A lookup can yield
                        // null, which the merge loop below skips.
                        masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    // If no durable master can be chosen, no merge takes place and the computed
                    // guid order is left unchanged.
                    if (durableJdo != null) {

                    // The durable record is removed first so it is never merged into itself.
                    masterJdos.remove(durableJdo); //remove durable jdo from list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable guid to the front of the object's guid list. For example,
                    // guids [g1, g2] with durable g2 become [g2, g1].
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for(int i=0;i<masterJdos.size();i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo != null)
                        {
                            // Each remaining non-null record is merged into the durable one. Every
                            // resulting change is queued in updateMap, not written directly.
                            MergeUtility.mergeCIs(durableJdo,
                                    transientJdo,
                                    updateMap,
                                    0,
                                    ctx);
                        }
                    }
                    }
                }
            }

            // Guid aliasing adds a correlation step here, before matching. A matching alias update
            // is written to the store after the flush.
            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch(Throwable ex)
        {
            // Any Throwable from guid computation, merge or correlation, including errors,
            // surfaces as a MissingKeyException. The original cause appears only in the log.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processedObjs set is created for each top-level persist and shared by all the
        // nested calls it triggers.
        LocatedAtJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // The flush comes after the recursive persist, so newly created records, morphs and merge
        // changes are written in one pass.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        //
        // Now add guid alias
        //
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // Aliases are written through the persistence manager's JDBC connection, obtained only
            // when aliasing is enabled.
            Connection conn= (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

            try 
            {
                updateGuids (guidMap, conn);
            }
            finally
            {
                try
                {
                    // The connection is closed in finally. A close failure is logged and not
                    // thrown, so it cannot replace an exception from updateGuids.
                    conn.close();
                }
                catch (Exception ex)
                {
                    log_.error ("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.LocatedAt, Map, TopologyActionContext)");
        // May be null. The recursive overload returns null when the record found afterwards is
        // missing or of another class.
        return jdo;
    }
    public static LocatedAtJdo persistJdo(LocatedAt obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a new record. It is filled only from an existing record that carries
        // attribute priorities.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // findJdo checks the pending update map by top guid first, then loads by master guid from
        // the store.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // need to create newJdo
            // get the top-most guid from the guid map
            // plug it into the new jdo
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.5",
                        new Object[] { obj }));
                throw new MissingKeyException();
            }
            LocatedAtJdo jdo = new LocatedAtJdo(masterGuid, ctx);
            // key is sourceToken
            // value is guid
            try
            {
                // With a source token, the token maps straight to the guid, and a later object
                // with the same token overwrites it. For example, two objects without tokens given
                // g1 and g2 leave the empty-key set holding {g1, g2}.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                // without a source token the guid is collected under the empty key
                else if (stknGuidMap.containsKey(""))
                {
                    Set s = (Set) stknGuidMap.get("");
                    // add master guid
                    s.add(masterGuid);
                    // The set was already changed in place by add. Removing and re-putting it
                    // leaves the map pointing at the same set.
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                }
                else
                {
                    Set s = new HashSet();
                    s.add(masterGuid);
                    stknGuidMap.put("",s);
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new record is registered before updateJdoByObj runs, so any findJdo lookup by
            // guid during the update finds it in the update map.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
                // attrPriosFromDb is null on this path because the record has no stored priorities
                // yet.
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
            // Existing jdos are added to the updateMap with a noop update.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // AttributePrio begin
            // retrive the attrPrios for the non-changed attributes from the DB
            if(existingJdo != null && existingJdo.hasAttrPrios())
            {
                // The stored priority string is passed to updateJdoByObj, where apc_ parses it
                // into per-attribute data-source entries.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if(attrPriosFromDb != null)
                    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
            // AttributePrio end
            try
            {
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                // without a source token the guid is collected under the empty key
                else if (stknGuidMap.containsKey(""))
                {
                    Set s = (Set) stknGuidMap.get("");
                    // update
                    s.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("",s);
                }
                else
                {
                    Set s = new HashSet();
                    s.add(existingJdo.getGuid());
                    stknGuidMap.put("",s);
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // A soft-deleted record that is found again is revived by queuing deleted=false.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority only moves to a smaller number. For example, stored 5 with request 3 queues
            // 3, while request 7 leaves 5.
            if (ctx.getRequestContext().getPriority()<existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

            // next, check whether the existing jdo's class matches this class.
            if (LocatedAtJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                // update with no morph
                try
                {
                    ((LocatedAtJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // The run id is updated only after a successful in-place update, and only when it
                // differs from the request's run id.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else
            {
                // The existing record is of a superclass type. A new LocatedAtJdo with the same
                // guid is built, the old state is copied in and the morph queued, then it is
                // updated from the object.
                if (existingJdo.getClass().isAssignableFrom(LocatedAtJdo.class))
                {
                    // morph to newJdo class
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    LocatedAtJdo jdo;
                    try
                    {
                        jdo = new LocatedAtJdo(existingJdo.getGuid(), ctx);
                        // The old primary key is reused, replacing the one the constructor built
                        // from the current version.
                        jdo.setPk(existingJdo.getPk());
                    }
                    catch (AttributeNotSetException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }
                    // Copying must come before morphJdo so the replacement already holds the
                    // inherited field values.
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
                        // The existing record's class is unrelated to this one. Nothing is queued;
                        // the mismatch is only logged, and the lookup below then resolves to that
                        // record.
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.19", new Object[] { existingJdo
                                .getGuid().toString(), "LocatedAtJdo",
                                existingJdo.getClass().getName() }));
                    }
                    catch (AttributeNotSetException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
            }
        }
        LocatedAtJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // The record is looked up again after all updates are queued. A newly created one is
            // now found in the update map by its top guid.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // The cast fails when the record found is not a LocatedAtJdo, which leads to a
            // GuidExistsException carrying the record found before the update.
            objToReturn = (LocatedAtJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            log_
            .error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                bjdo.getGuid();
                // The inner GuidExistsException catch logs this exception and rethrows it to the
                // caller.
                throw new GuidExistsException(existingJdo.getGuid(),
                        existingJdo);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        iex);
            }
            catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        iex);
                throw iex;
            }
        }
        if (objToReturn == null
                || !(objToReturn instanceof LocatedAtJdo))
        {
            // findJdoTest runs only for its logging, because sameJdoTest logs each key that
            // differs. Its result is discarded and null is returned.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.6",
                    new Object[] { "LocatedAtJdo" }));
        }
        return objToReturn;
    }
    /**
     * Persists the Jdo with the given source token to guid map.
     **/
    public static LocatedAtJdo persistJdo3(LocatedAt obj, TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.LocatedAt, TopologyActionContext, Map");
        LocatedAtJdo returnValue = null;
        // Equivalent to persistJdo(obj, stknGuidMap, ctx) with the arguments reordered, so the
        // caller's map receives the guids assigned to each object.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.LocatedAt, TopologyActionContext, Map");
        return returnValue;
    }
    /** Gets the Jdo by knowing the object. */
    public static BaseJdo getJdoByGuid(LocatedAt obj, TopologyActionContext ctx)
    {
        try
        {
            // Returns null when the object carries no guid, or when reading the guid throws.
            if (!obj.hasGuid() || (obj.getGuid() == null))
                return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Gets the jdo for the object given.
     * @param obj
     * @param ctx
     * @param updateMap
     * @return
     * @throws MissingKeyException
     */
    public static BaseJdo getJdo(LocatedAt obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            // Guid results are computed afresh here. A failure returns null instead of throwing.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // Without a master guid there are two cases: if a top guid exists, null is returned
        // because nothing needs loading; if neither exists, MissingKeyException is thrown.
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException();
            else
                return null;
        }

        try
        {
            // Any failure while loading by guid is logged and turned into a null result.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }
    /**
     * Finds the Jdo with the object's top GUID in the update map, or else the Jdo of its master GUID;
     * returns null if there is no master GUID.
     */
    public static BaseJdo findJdo(LocatedAt obj, List guidMap, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException
    {
        Guid guid = getTopGuid(guidMap, obj);

        // A top guid is required even to search the pending updates.
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]
                                                                                         { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Linear scan of the pending records, where the first one whose guid equals the top guid
        // wins. A record whose guid cannot be read is logged and skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();

            try
            {
                if (!j.getGuid().equals(guid)) continue;
                log_.debug("Found jdo " + j + " for object " + obj +
                " with GUID " + guid);
                return j;
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages
                        .getString("Jdo.E.3"), ex);
            }
        }
        // Only when nothing is pending is the store consulted, and then only through the master
        // guid.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }
    /**
     * Finds a specific (exact) Jdo in the existing model, the Jdos that may be added to
     * the database, or returns null if it is not possible to find this type. Falls back
     * to the superclass lookup.
     */
    public static BaseJdo findJdo(LocatedAt obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // A MissingKeyException from the specific lookup is remembered. It is rethrown, with the
        // class name, only if the superclass lookup also throws; if only the superclass throws,
        // null is returned.
        boolean missingKey = false;
        try
        {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }

        try
        {
            return RelationshipJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            else
                return null;
        }
    }
    /**
     * Finds a specific (exact) Jdo in the existing model, the Jdos that may be added to
     * the database, or returns null if it is not possible to find this type.
     */
    public static BaseJdo findSpecificJdo(LocatedAt obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            // The object's keys are computed once and reused for every pending candidate.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
                // Only pending LocatedAtJdo records are compared. Records of other classes in the
                // update map are skipped.
                if (!(j instanceof LocatedAtJdo)) continue;
                if (((LocatedAtJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) { return j; }
            }
            // Falls back to the store through getJdo, which can throw MissingKeyException when no
            // top guid exists.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) { return jdo; }
            return null;
        }
        finally
        {
            if (objKeys != null)
            {
                // Runs on both return and throw, so the key map is always emptied before the
                // method exits.
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    public static BaseJdo findJdoTest(LocatedAt obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Same order as findJdo, specific lookup first and superclass second, but through the
        // logging test methods and without the MissingKeyException handling.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) { return jdo; }

        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }
    /**
     * Finds a specific (exact) Jdo in the existing model, or returns null if it is not possible to find
     * this type.
     * @param obj
     * @param ctx
     * @param updateMap
     * @return exactly this type, or null
     * @throws MissingKeyException
     */
    public static BaseJdo findSpecificJdoTest(LocatedAt obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException
            {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            // Candidates are filtered on the LocatedAt interface, then cast to LocatedAtJdo for
            // the comparison.
            if (!(j instanceof LocatedAt)) continue;
            if (((LocatedAtJdo) j).sameJdoTest(obj, ctx, updateMap)) { return j; }
        }
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) { return jdo; }
        return null;
            }

    /**
     * Determines if the given LocatedAt is this LocatedAtJdo that is being persisted.
     */
    public boolean sameJdo(LocatedAt obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // All three keys must be present in objKeys and must match. A key absent from objKeys
        // counts as different, and the checks stop at the first mismatch.
        boolean notSame = false;
        if (!notSame)
        {
            if (objKeys.get("type") != null)
            {
                String objVal = (String) objKeys.get("type");
                // Compares with the value findLatestValue gives for this record's type in
                // updateMap, using the stored type as the default. The object side was already
                // limited in getJdoKeys.
                String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) notSame = true;
            }
            else
                notSame = true;
        }

        if (!notSame)
        {
            if (objKeys.get("target") != null)
            {
                Guid objVal = (Guid) objKeys.get("target");
                Guid defaultVal = null;
                // An unreadable related guid leaves the default null, so findLatestValue decides
                // the value alone.
                try
                {
                    defaultVal = this.getTarget().getGuid();
                }
                catch (AttributeNotSetException ex1)
                {
                }
                Guid jdoVal = (Guid) findLatestValue(this, "target",
                        defaultVal, updateMap);
                // objVal is known to be non-null here. A null jdoVal makes equals false, which
                // counts as a mismatch.
                if (!objVal.equals(jdoVal)) notSame = true;
            }
            else
                notSame = true;
        }

        if (!notSame)
        {
            if (objKeys.get("source") != null)
            {
                Guid objVal = (Guid) objKeys.get("source");
                Guid defaultVal = null;
                try
                {
                    defaultVal = this.getSource().getGuid();
                }
                catch (AttributeNotSetException ex1)
                {
                }
                Guid jdoVal = (Guid) findLatestValue(this, "source",
                        defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) notSame = true;
            }
            else
                notSame = true;
        }
        if (!notSame) { return true; }
        return false;
    }
    /**
     * Checks if the given Request LocatedAt is same as this LocatedAtJdo, and prints error and exception,
     * using the logger.
     */
    public boolean sameJdoTest(LocatedAt obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        // Unlike sameJdo, an attribute not set on the incoming object is skipped instead of
        // counting as a mismatch. Each mismatch or read failure is logged with a new Exception so
        // the log carries a stack trace.
        boolean notSame = false;
        if (!notSame)
        {
            try
            {
                if (obj.hasType())
                {
                    // The type is limited to 192 the same way getJdoKeys does it, so both matching
                    // paths compare the same form of the value.
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME,
                                        jdoVal, objVal }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "type" }),
                        new Exception());
                notSame = true;
            }
        }
        try
        {
            // Skipped once a mismatch has been found, so at most one mismatch is logged per call.
            if (!notSame && obj.hasTarget())
            {
                Guid objVal = obj.getTarget().getGuid();
                Guid defaultVal = null;
                try
                {
                    defaultVal = this.getTarget().getGuid();
                }
                catch (AttributeNotSetException ex1)
                {
                }
                Guid jdoVal = (Guid) findLatestValue(this, "target",
                        defaultVal, updateMap);
                if (!objVal.equals(jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME,
                                    jdoVal, objVal }), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "target" }),
                    new Exception());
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
                catch (AttributeNotSetException ex1)
                {
                }
                Guid jdoVal = (Guid) findLatestValue(this, "source",
                        defaultVal, updateMap);
                if (!objVal.equals(jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME,
                                    jdoVal, objVal }), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "source" }),
                    new Exception());
            notSame = true;
        }
        if (!notSame) { return true; }
        return false;
    }
    /**
     * Return a Map that represents keys (keys) and values for the current jdo object.
     * The value is purified.
     */
    public static Map getJdoKeys(LocatedAt obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Only attributes set on the object are added. A failed read is logged and its key left
        // out, which sameJdo then treats as a mismatch. For example, an object with only type and
        // source yields {type, source} and never matches.
        Map keys = new HashMap(13);

        try
        {
            if (obj.hasType())
                keys.put("type", purifyString(obj.getType(), 192));
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "type" }),
                    new Exception());
        }
        try
        {
            if (obj.hasTarget())
                keys.put("target", obj.getTarget().getGuid());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "target" }),
                    new Exception());
        }

        try
        {
            if (obj.hasSource())
                keys.put("source", obj.getSource().getGuid());
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "source" }),
                    new Exception());
        }
        return keys;
    }
    /**
     * Returns true if the given jdo has the same type, target and source as this jdo.
     */
    public boolean similarJdo(LocatedAtJdo obj)
    {
        // Compares stored fields directly, without pending updates. All three of type, target and
        // source must be non-null on both records and equal.
        if (obj == null) return false;
        // LocatedAt:
        // no attributes checked
        // checked relations, since they are required:
        boolean notSimilar = false;
        if (!notSimilar)
        {
            if ((RelationshipJdo.jdoGettype_(this) != null) &&
                    (RelationshipJdo.jdoGettype_(obj) != null))
            {
                if (!RelationshipJdo.jdoGettype_(this)
                        .equals(RelationshipJdo.jdoGettype_(obj))) notSimilar = true;
            }
            else
                notSimilar = true;
        }
        if (!notSimilar)
        {
            try
            {
                if ((RelationshipJdo.jdoGettarget_(this) != null) && (RelationshipJdo.jdoGettarget_(obj) != null))
                {
                    // Related records are compared by guid. An AttributeNotSetException while
                    // reading either guid counts as not similar.
                    if (!this.getTarget().getGuid().equals(obj.getTarget().getGuid()))
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (AttributeNotSetException ex)
            {
                notSimilar = true;
            }
        }
        if (!notSimilar)
        {
            try
            {
                if ((RelationshipJdo.jdoGetsource_(this) != null) && (RelationshipJdo.jdoGetsource_(obj) != null))
                {
                    if (!this.getSource().getGuid().equals(obj.getSource().getGuid()))
                        notSimilar = true;
                }
                else
                    notSimilar = true;
            }
            catch (AttributeNotSetException ex)
            {
                notSimilar = true;
            }
        }
        if (!notSimilar) return true;
        return false;
    }
    /**
     * Updates the LocatedAtJdo by the original object value
     */
    public void updateJdoByObj(LocatedAt obj, List guidMap, TopologyActionContext ctx,
            Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Appended on every call, including for objects already processed, because it runs before
        // the processedObjs check.
        classNames.add(OBJECT_CLASS_NAME);
        //AttributePrio begin
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if(apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }
        //AttributePrio end
        if (processedObjs.contains(obj))
        {
            return;
        }
        try
        {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // first, see if we can get the format from the JDO.
            if (hasBidiFormat())
            {
                // The record's own stored format takes precedence. The object's format and the
                // detected format are used only when this is null.
                bidiFormat = getBidiFormat();
            }

            // now, see what bidiFlag instructs us to do.
            if (obj.hasBidiFlag())
            {
                // A flag value other than 1, 2, 3 or 4, like having no flag at all, leaves
                // endLookup false so the request's format is consulted.
                int bidiFlag = obj.getBidiFlag();
                // 2: format given by the object
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if ((bidiFormat == null) && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                // 1: detect the format automatically
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine
                        .attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                // 3, 4: no transformation
                else if ((bidiFlag == 3)
                        || (bidiFlag == 4))
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // Example: no record format, no flag, and a request format set means the request
            // format is used. With the request format null, bidiTransform becomes false and
            // bidiFormat stays null.
            if (!endLookup)
            {
                // fall back to the request's bidi format
                String ctxBidiFormat = ctx.getRequestContext()
                .getBidiFormat();
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else if (bidiFormat == null)
                {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // store the format only if it is a valid value
            if ((bidiFormat == null)
                    || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
                // The resolved format is written onto the incoming object, not the record, before
                // the superclass update receives that object. A null or invalid format clears it.
                obj.setBidiFormat(null);
            }
            else
            {
                obj.setBidiFormat(bidiFormat);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass update does the actual attribute work, using the same guid map,
            // update map, token map and stored priorities.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // exception becomes a MissingKeyException, and its cause is only logged.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // The superclass copy runs first, so a target of another class still receives the
        // inherited fields before the error is logged.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof LocatedAtJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        LocatedAtJdo jdo = (LocatedAtJdo) copyToJdo;

    }
    /**
     * Removes all the references for this Jdo.
     * @param ctx
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // This class holds no references of its own, so all four reference-removal methods just
        // delegate to RelationshipJdo.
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
    public void deleteJdoRefs(TopologyActionContext ctx , Set removedGuidSet)
    throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the deletion state through undelete.
        this.undelete();
    }
    /** Adds the main class' attributes to the list of attributes that can be compared */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        // A fresh TwoDimensionalMap is created for each top-level comparison and passed down to
        // the superclass.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap)
    {
        // If the pair is already recorded in refMap, a new result for the pair is returned without
        // calling the superclass comparison.
        if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try
        {
            LocatedAtJdo obj = (LocatedAtJdo) o;
        }
        catch (Exception ex)
        {
        }
        return results;
    }
    /** Adds the main class' attributes to the list of attributes that may be merged.
     * Compares with version included in a MERGE operation.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
            boolean includeDynamic, boolean includeDeep)
    {
        // Like compareJdo, each top-level merge comparison starts with its own empty
        // TwoDimensionalMap.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
            boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already present in refMap gets a new result without running the superclass merge
        // comparison.
        if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);
        ObjectCompareResults results =
            super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try
        {
            LocatedAtJdo obj = (LocatedAtJdo)o;
        }
        catch (Exception ex)
        {
        }
        return results;
    }
    /**
     * Check if versioned Jdo exists in the database
     * @param ctx
     * @return boolean
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // JDOQL filter matching any stored record with this guid and a version other than 0. A
        // guid stored only under version 0 reports false.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        // The guid is read through RelationshipJdo's static field accessor and bound to the single
        // String parameter.
        paramList.add(RelationshipJdo.jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, LocatedAtJdo.class,
                ctx.getPersistenceManager(), true) != null;
    }
    /**
     * Class objects cached lazily. The first reference loads each one through loadClass by its
     * fully qualified name.
     */
    static Class relationshipJdoClass;
    static Class locatedAtJdoClass;
    /**
     * Absolute field numbers below this count belong to RelationshipJdo. Because this class adds
     * none, every valid number is below it.
     */
    private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
    /**
     * The empty name, type and flag arrays tell the JDO runtime this class declares no persistent
     * fields of its own.
     */
    private static String[] jdoFieldNames = new String[] {};
    private static Class[] jdoFieldTypes = new Class[] {};
    private static byte[] jdoFieldFlags = new byte[] {};
    private static Class jdoPersistenceCapableSuperclass = relationshipJdoClass != null ? relationshipJdoClass : (relationshipJdoClass = LocatedAtJdo.loadClass("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
    static {
        // Registers the class metadata with JDOImplHelper together with a no-arg instance, whose
        // jdoNewInstance methods the runtime can call to create further instances.
        JDOImplHelper.registerClass(locatedAtJdoClass != null ? locatedAtJdoClass : (locatedAtJdoClass = LocatedAtJdo.loadClass("com.seldelor.topomgr.jdo.topology.relation.LocatedAtJdo")), LocatedAtJdo.jdoFieldNames, LocatedAtJdo.jdoFieldTypes, LocatedAtJdo.jdoFieldFlags, LocatedAtJdo.jdoPersistenceCapableSuperclass, new LocatedAtJdo());
    }
    static Class loadClass(String clsName) {
        try
        {
            return Class.forName(clsName);
        }
        catch (ClassNotFoundException e)
        {
            // A missing class becomes NoClassDefFoundError, which makes static initialization of
            // this class fail.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        LocatedAtJdo result = new LocatedAtJdo();
        // The new instance is bound to the given state manager. A jdoFlags value of 1 equals
        // PersistenceCapable.LOAD_REQUIRED in the JDO API.
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // Key fields are filled from the object id, as the JDO contract requires for this
        // overload.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        LocatedAtJdo result = new LocatedAtJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    protected static int jdoGetManagedFieldCount() {
        // Adds zero for this class, so the total equals the inherited count.
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }
    public void jdoReplaceField(int index) {
        // Example with 20 inherited fields: index 5 becomes -15, which is below 0, so the
        // superclass receives 5 again. Index 20 becomes 0 and throws, since this class has no
        // fields.
        index -= LocatedAtJdo.jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoReplaceField(index + LocatedAtJdo.jdoInheritedFieldCount);
        } else {
        throw new IllegalArgumentException();
        }
    }
    public void jdoReplaceFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; i++) {
            // Each field number goes through jdoReplaceField on its own, so an invalid number
            // throws partway through the array.
            jdoReplaceField(fieldNumbers[i]);
        }
    }
    public void jdoProvideField(int index) {
        // Uses the same index shift as jdoReplaceField: numbers below the inherited count go to
        // the superclass, and any other number throws.
        index -= LocatedAtJdo.jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoProvideField(index + LocatedAtJdo.jdoInheritedFieldCount);
        } else {
        throw new IllegalArgumentException();
        }
    }
    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; i++) {
            // Each number is provided on its own, and an invalid one throws after the earlier ones
            // were handled.
            jdoProvideField(fieldNumbers[i]);
        }
    }
    protected void jdoCopyField(LocatedAtJdo other, int index) {
        // Uses the same shift again. Only inherited field numbers are valid, and they are copied
        // by RelationshipJdo.
        index -= LocatedAtJdo.jdoInheritedFieldCount;
        if (index < 0) {
            super.jdoCopyField(other, index + LocatedAtJdo.jdoInheritedFieldCount);
        } else {
        throw new IllegalArgumentException();
        }
    }
    public void jdoCopyFields(Object other, int[] fieldNumbers)
    {
        LocatedAtJdo o = (LocatedAtJdo)other;
        // Both instances must share one state manager, and it must be non-null. The cast above
        // throws ClassCastException for any other class.
        if (o.jdoStateManager != this.jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) {
            jdoCopyField(o, fieldNumbers[i]);
        }
    }
    private void writeObject(ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize lets the state manager load persistent fields before default
        // serialization writes them.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Reads with default serialization only. Nothing JDO-specific is restored after reading.
        stream.defaultReadObject();
    }
}
