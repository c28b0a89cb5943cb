/*
 * Persists and looks up BindsAsPrimary relationship objects as JDO records, with every stored
 * field inherited from RelationshipJdo. An incoming model object goes through persistJdo, which
 * computes candidate GUIDs with the naming utility, optionally merges duplicate masters, finds or
 * creates the matching JDO and queues each change in a JdoUpdateMap that updatePersistentStore
 * applies at the end. Lookup works two ways: by GUID (top GUID among pending updates, master GUID
 * in the database) and by the type, target and source keys (findJdo, findSpecificJdo, sameJdo). A
 * stknGuidMap shared across one persist call collects the GUID chosen for each source token. The
 * static block and jdo* methods register the class with the JDO runtime and forward every field
 * number to the superclass, since this class declares no managed fields.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.BindsAsPrimary;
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
 * Adds no persistent state of its own; its match keys are the type text plus the GUIDs of its
 * source and target, all read through inherited accessors.
 */
public class BindsAsPrimaryJdo
extends RelationshipJdo
implements BindsAsPrimary, PersistenceCapable
{
    /**
     * One logger shared by instances and static helpers; the debug lines trace entry and exit of
     * the persist methods.
     */
    private static Logger log_ = LogFactory.getLogger(BindsAsPrimaryJdo.class);
    /**
     * Fully qualified name of the model interface this JDO stores, reported by getClassName.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.BindsAsPrimary";
    public String getClassName() { return OBJECT_CLASS_NAME; }
    /**
     * Builds a new, unsaved JDO for the context's version: a null guid gets a freshly generated
     * unique id, and the primary key is built from the GUID together with the version. Run id and
     * priority come from the request context. Any exception is logged and swallowed, so the caller
     * still gets an object whose later fields may be unset.
     */
    public BindsAsPrimaryJdo(Guid guid, TopologyActionContext ctx)
    {
        super();
        try
        {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // A null session context is handled like a non-regular user, so the record is
            // attributed to "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // The modifier starts out equal to the creator, and the timestamp is the construction
            // time in epoch milliseconds.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    /**
     * Used by jdoNewInstance and the static registration block; it sets none of the GUID, key or
     * audit fields itself.
     */
    public BindsAsPrimaryJdo() {
        setAttrPrioCache();
    }
    
    /**
     * Returns the stored BindsAsPrimaryJdo records of the context's version through the context's
     * persistence manager; excludeSubclass is passed on to the shared query helper.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
        return (getAll(BindsAsPrimaryJdo.class, ctx.getVersion(), excludeSubclass, pm));
    }

    /**
     * Same as getAll but narrowed to records carrying the request's run id, which persistJdo sets
     * on the objects it creates or updates.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
        return (getAllWithRunId(BindsAsPrimaryJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm));
    }

    /***************************************************************************
     * Garbage-collects the BindsAsPrimaryJdo objects of the context's version.
     ***************************************************************************/
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Passes this class as the type token so the shared collector works on this class's
        // records for the given version.
        gcJdo(BindsAsPrimaryJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * This class adds no attributes, so the superclass map is returned as is.
     */
    public Map getAllAttributes() {
        Map attributes = super.getAllAttributes();
        return attributes;
    }
    
    /***************************************************************************
     * See superclass for description.
     * The display name is the type; if that is not set the naming rule 0
     * is used instead.
     ***************************************************************************/
    public String generateDisplayName() throws AttributeNotSetException
    {
        // The display name is just the type text, passed through purifyString with a limit of 192
        // characters; for example type "primary" gives "primary". Only when the type is missing or
        // empty is the rule-0 builder tried, and an empty result from it raises
        // AttributeNotSetException.
        log_.debug("generateDisplayName() start");
        
        final int DISPLAY_NAME_MAX_LENGTH = 192;
        String name = "" ;
        String value = "";
        boolean attributeNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        
        disabled = false;
        if (hasType())
        {
            // Concatenating with "" turns a null type into the text "null", which then counts as a
            // set value.
            value = "" + getType();
        }
        else
        {
            attributeNotSet = true;
        }
        if (attributeNotSet || value == null || value.equals(""))
        {
            log_.debug("attribute type not set");
            // Rule 0 is reached only when the type is unusable; with the flag values it sets it
            // appends nothing for source and target, so this path ends in the exception below.
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }
        else
        {
            name += value;
        }
        
        return purifyString(name,DISPLAY_NAME_MAX_LENGTH);
        }
    
    /***************************************************************************
     * Builds the display name from type, source GUID and target GUID,
     * skipping the attributes that are disabled.
     ***************************************************************************/
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
        // Each attribute passes through the same three-way test: disabled without disabledExist
        // only logs and skips it, an unset or empty value logs at info level, and otherwise the
        // value is appended, later ones after a colon.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        
        String name = "" ;
        String value = "";
        boolean attributeNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        if (hasType())
        {
            value = "" + getType();
        }
        else
        {
            attributeNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute type is disabled and not set");
        }
        //use type for the display name only if it is
        //NOT disabled and it is set to a non-null value
        else if (( (disabled && disabledExist) || (attributeNotSet) 
                || (value == null || value.equals(""))))
        {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name += value;
        }
        
        // With disabled set true and disabledExist still false, the first branch is taken, so the
        // source GUID is logged as disabled and not added.
        disabled = true;
        if (hasSource())
        {
            value = "" + getSource().getGuid();
        }
        else
        {
            attributeNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute source is disabled and not set");
        }
        //use source for the display name only if it is
        //NOT disabled and it is set to a non-null value
        else if (( (disabled && disabledExist) || (attributeNotSet)
                || (value == null || value.equals(""))))
        {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name += ":" + value;
        }
        
        // Same flag values as for source, so the target GUID is likewise skipped and only the type
        // can end up in the name.
        disabled = true;
        if (hasTarget())
        {
            value = "" + getTarget().getGuid();
        }
        else
        {
            attributeNotSet = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute target is disabled and not set");
        }
        //use target for the display name only if it is
        //NOT disabled and it is set to a non-null value
        else if (( (disabled && disabledExist) || (attributeNotSet)
                || (value == null || value.equals(""))))
        {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name += ":" + value;
        }
        
        // Returns the type alone when it was set, and an empty string otherwise, which
        // generateDisplayName turns into AttributeNotSetException.
        return name;
    }
    
    /**
     * Entry point for one object: it starts a fresh source-token map, so tokens recorded here are
     * not shared with other calls.
     */
    public static BindsAsPrimaryJdo persistJdo(BindsAsPrimary obj,
        TopologyActionContext ctx) throws AccessException,
        MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.BindsAsPrimary, TopologyActionContext)");
        
        BindsAsPrimaryJdo returnValue = null;
        Map stknGuidMap = new HashMap();
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.BindsAsPrimary, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * Runs the whole persist: GUID resolution, optional merging, find-or-create, then flushing the
     * queued changes and, with aliasing on, rewriting GUIDs. Everything up to correlateGuids sits
     * in one try, so any Throwable there, merging included, surfaces as MissingKeyException and
     * updatePersistentStore is never reached.
     */
    public static BindsAsPrimaryJdo persistJdo(BindsAsPrimary obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException,
    MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.BindsAsPrimary, Map, TopologyActionContext)");
        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13);
        List guidMap = null;
        List masterGuids ;
        BaseJdo durableJdo ;
        List transientJdos ;
        BaseJdo transientJdo;
        GuidResult gResult;
        List guids;
        Guid durableGuid;

        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            // guidMap is the list of GUID results that getTopGuid, getMasterGuid and getGuidResult
            // later read, each picking out the part that belongs to obj.
            guidMap = namingUtil.computeGuidResults(obj,
                    dependencyMap, ctx.getVersion());

            // Merging runs only when both reconciliation switches are on and obj resolves to more
            // than one master GUID; the stored records for those GUIDs are then folded into one
            // durable record.
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                masterGuids = getGuidMasters(obj, guidMap);
                if (masterGuids != null && masterGuids.size() > 1) {
                    // determine durable master
                    transientJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Index i keeps transientJdos aligned with masterGuids until the durable
                        // JDO has been chosen from them.
                        transientJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    durableJdo = MergeUtility.determineDurableMasterJdo(transientJdos);
                    if (durableJdo != null) {

                    // put the durable master's guid first in the guid list
                    gResult = getGuidResult(guidMap, obj);
                    // Example: masters [A, B, C] with B durable: B is taken out of obj's GUID list
                    // wherever it sat and reinserted at index 0, and A and C are then merged into
                    // B with their changes recorded in updateMap.
                    guids = gResult.getGuidList();
                    // Removing the durable JDO from the list keeps it from being merged into
                    // itself in the loop below.
                    transientJdos.remove(durableJdo);
                    durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // merge each remaining master into the durable master
                    transientJdo = null;
                    for (int i = 0; i < transientJdos.size(); i++) {
                        transientJdo = (BaseJdo)transientJdos.get(i);

                        // skip masters that were not found
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs (durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }
            if (props.getTopomgrGuidAliasing())
            {
                // Correlation runs inside the same try as merging, so its failures also become
                // MissingKeyException.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A new processed-object set starts here so updateJdoByObj can skip objects it has already
        // handled in this call; updateMap and stknGuidMap collect the queued changes and token
        // GUIDs.
        BindsAsPrimaryJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
                updateMap, stknGuidMap);

        // All queued JDO changes, merges included, are applied only now, after the find-or-create
        // step has finished.
        updatePersistentStore(updateMap, ctx, stknGuidMap);


        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // GUID updates go through a JDBC connection taken from the Kodo persistence manager;
            // it is closed in finally even if updateGuids throws, and a failing close is only
            // logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.BindsAsPrimary, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Find-or-create core: it queues a new JDO under obj's top GUID or reuses the match from
     * findJdo, updates it from obj, then looks the JDO up again so the return value reflects what
     * is now in updateMap. After logging, it returns null when that second lookup yields nothing.
     */
    public static BindsAsPrimaryJdo persistJdo(BindsAsPrimary obj, List guidMap,
            TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        BaseJdo existingJdo;
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // findJdo checks pending updates by top GUID before the database by master GUID, so an
        // object handled earlier in this request is reused instead of created twice.
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {
            // use the top GUID from the GUID map
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            // The new record takes the top GUID, the same GUID findJdo searches pending updates
            // for, so the lookup at the end finds it again once it is queued in updateMap.
            BindsAsPrimaryJdo jdo = new BindsAsPrimaryJdo(masterGuid, ctx);
            
            //store into stknGuidMap
            try
            {
                // stknGuidMap maps each source token to one GUID, while objects without a token
                // share one Set of GUIDs under the empty-string key. Example: two tokenless
                // objects with GUIDs G1 and G2 leave that key mapped to {G1, G2}; an object with
                // token T puts T mapped to its GUID, replacing any earlier GUID for T.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else if (stknGuidMap.containsKey("")) {
                    Set guidSet = (Set) stknGuidMap.get("");
                    guidSet.add(masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                }
                else {
                    Set guidSet = new HashSet();
                    guidSet.add(masterGuid);
                    stknGuidMap.put("", guidSet);
                }
            }
            catch (AttributeNotSetException ex)
            {
                // A source token that cannot be read is only logged; the persist carries on
                // without recording a GUID for it.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // Add to update map.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            // The JDO was queued as new just above, before updateJdoByObj runs, so searches over
            // updateMap during that update can already see it.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
                // attrPriosFromDb is still null here, since a record that does not exist yet has
                // no stored priorities.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                        stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // NO-OP so we don't update multiple times
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            //get existing attr prios, if set
            if(existingJdo != null && existingJdo.hasAttrPrios()) {
                // Stored attribute priorities are handed to updateJdoByObj below; they stay null
                // when the existing JDO has none.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
            }
            
            //store into stknGuidMap
            try
            {
                if (obj.hasSourceToken()) {
                    // Same token bookkeeping as for a new record, but with the existing record's
                    // GUID.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else if (stknGuidMap.containsKey("")) {
                    Set guidSet = (Set) stknGuidMap.get("");
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                }
                else {
                    Set guidSet = new HashSet();
                    guidSet.add(existingJdo.getGuid());
                    stknGuidMap.put("", guidSet);
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            
            // A soft-deleted match is revived by queueing deleted=false instead of creating a
            // second record.
            if (existingJdo.getDeleted())
            {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // take the request's priority if it is lower than the stored one
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                // The stored priority only moves toward smaller values: stored 5 with request 3
                // queues 3, while request 7 changes nothing.
                updateMap.add(existingJdo,
                            new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            // isAssignableFrom is true for this class and its subclasses, so those are updated in
            // place; a superclass record goes to the morph branch, and any other type is only
            // logged.
            if (BindsAsPrimaryJdo.class.isAssignableFrom(existingJdo.getClass()))
            {   //existingJdo is same type or subclass of BindsAsPrimaryJdo
                try
                {
                    ((BindsAsPrimaryJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                updateMap, stknGuidMap, attrPriosFromDb);
                    // the run id is only updated when the update did not fail
                    if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                        // Comparing first avoids queueing an update when the record already
                        // carries this run id.
                        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                    }
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                if (existingJdo.getClass().isAssignableFrom(BindsAsPrimaryJdo.class))
                {   // existingJdo is same type or superclass of BindsAsPrimaryJdo
                    // The same-class case was handled above, so here existingJdo is strictly a
                    // superclass record and is replaced by a BindsAsPrimaryJdo with the same GUID.
                    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    BindsAsPrimaryJdo jdo;
                    try
                    {
                        jdo = new BindsAsPrimaryJdo(existingJdo.getGuid(), ctx);
                        // Reusing the old primary key overrides the one the constructor built, so
                        // the replacement keeps the stored record's identity.
                        jdo.setPk(existingJdo.getPk());
                    }
                    catch (AttributeNotSetException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        // A GUID that cannot be read on the existing record aborts the persist as
                        // a missing key.
                        throw new MissingKeyException();
                    }
                    // copy first, then morph
                    existingJdo.copyJdo(jdo, updateMap);

                    // Runs after copyJdo has carried the inherited field values to the
                    // replacement, so the morphed record starts from the stored data before obj's
                    // values are applied.
                    morphJdo(existingJdo, jdo, updateMap);                    
                    
                    try
                    {
                        jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                stknGuidMap, attrPriosFromDb);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                }
                else
                {   // Not compatible.  This is an error condition.
                    try
                    {
                        // Another type already holds this GUID; only an error is logged here, and
                        // the lookup below decides the outcome.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
                                existingJdo.getGuid().toString(),
                                "BindsAsPrimaryJdo",
                                existingJdo.getClass().getName() }));
                    }
                    catch (AttributeNotSetException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    }
                }
            }
        }

        BindsAsPrimaryJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // The second lookup sees the JDO just queued or updated; a match of another class
            // raises ClassCastException, which is turned into a GuidExistsException carrying the
            // existing record.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (BindsAsPrimaryJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        if (objToReturn == null || !(objToReturn instanceof BindsAsPrimaryJdo))
        {
            // findJdoTest reruns the key search with per-key mismatch logging, so the log shows
            // which key differed.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "BindsAsPrimaryJdo" }));
        }
        return objToReturn;

    }

    /**
     * Same as the three-argument persistJdo with the parameters in another order; the caller's
     * stknGuidMap receives the token GUIDs.
     */
    public static BindsAsPrimaryJdo persistJdo3(BindsAsPrimary obj,
        TopologyActionContext ctx, Map stknGuidMap) throws AccessException,
        MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.BindsAsPrimary, TopologyActionContext, Map");
        BindsAsPrimaryJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.BindsAsPrimary, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Looks up by the GUID carried on the incoming object itself rather than by computed GUIDs; no
     * GUID, or a failure reading it, gives null.
     */
    public static BaseJdo getJdoByGuid(BindsAsPrimary obj, TopologyActionContext ctx)
    {
        try
        {
            if (!obj.hasGuid() || obj.getGuid() == null)
            {
                // No GUID provided
                return (null);
            }

            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Database-only lookup by computed master GUID. Naming failures and load failures both return
     * null, while MissingKeyException is raised only when neither a master nor a top GUID can be
     * computed.
     */
    public static BaseJdo getJdo(BindsAsPrimary obj, TopologyActionContext ctx,
            JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Get guid from commonIdentifier
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        Map dependencyMap = new HashMap(13);
        List guidMap = null;
        Guid masterGuid;
        BaseJdo jdo;

        try
        {
            guidMap = namingUtil.computeGuidResults(obj,
                    dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            // We couldn't find a master GUID. If there is no top GUID either,
            // the key is missing.
            if (getTopGuid(guidMap, obj) == null )
            {
                throw new MissingKeyException();
            }
            // No match. Return null.
            return null;
        }

        // Any Throwable from loading is logged and turned into null, the same result as finding no
        // match.
        try
        {
            jdo = getJdoByGuidInternal(masterGuid, ctx);
            return jdo;
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }
    
    /***************************************************************************
     * Looks for a JDO matching the incoming object: first among the JDOs in
     * the updateMap by top GUID, then in the database by master GUID.
     ***************************************************************************/
    public static BaseJdo findJdo(BindsAsPrimary obj, List guidMap, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException
    {
        // A missing top GUID is fatal here, while a missing master GUID further down just ends the
        // search with null.
        Guid guid = getTopGuid(guidMap, obj);
        
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        // Pending JDOs are matched by exact GUID equality; one whose GUID cannot be read is logged
        // and skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
                if (!j.getGuid().equals(guid)) {
                    continue;
                }
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            return null;
        }
        
        // No JDO found.  Look in DB.
        BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);

        return jdo;
    }

    /***************************************************************************
     * Looks for a JDO matching the incoming object by its keys, first in this
     * class and then in the parent class.
     ***************************************************************************/
    public static BaseJdo findJdo(BindsAsPrimary obj, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Returns the first match of this class's key search, falling back to the RelationshipJdo
        // search. MissingKeyException is raised only when both searches lack keys; if only the
        // parent search lacks them, null is returned.
        boolean missingKey = false;
        // Search child classes first
        BaseJdo jdo;
        BaseJdo geJdo;
        try {
            jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        // Now search parent classes
        try {
            geJdo = RelationshipJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.relation.BindsAsPrimary");
            }
            return null;
        }

        return geJdo;
    }

    /**
     * Keys are computed once and reused for every pending JDO, and only BindsAsPrimaryJdo
     * instances are compared. When none matches, the GUID-based getJdo runs, which can still throw
     * MissingKeyException. The finally block empties the key map on every path.
     */
    public static BaseJdo findSpecificJdo(BindsAsPrimary obj, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException
    {
        // search through the updateMap first
        Set updatedJdos = updateMap.getJdos();
        Map objKeys = null;

        try {
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while (iter.hasNext()) {
                j = (BaseJdo)iter.next();
                if((j instanceof BindsAsPrimaryJdo) && 
                   (((BindsAsPrimaryJdo)j).sameJdo(obj, objKeys, ctx, updateMap))) {
                    return j;
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);            
            if (jdo != null) {
                return jdo;
            } else {
                return null;
            }
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic counterpart of the key-based findJdo with the same search order, but sameJdoTest
     * logs each differing key and a MissingKeyException from either search is not caught here.
     */
    public static BaseJdo findJdoTest(BindsAsPrimary obj, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Search child classes first
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        // Now search parent classes
        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

    public static BaseJdo findSpecificJdoTest(BindsAsPrimary obj, TopologyActionContext ctx,
                                          JdoUpdateMap updateMap) throws MissingKeyException
    {
        // search through the updateMap first
        Set updatedJdos = updateMap.getJdos();
        // Unlike findSpecificJdo, no key map is built up front; sameJdoTest reads the keys from
        // obj again for each pending JDO.
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if((j instanceof BindsAsPrimary) && 
               (((BindsAsPrimaryJdo)j).sameJdoTest(obj, ctx, updateMap))) {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        } else {
            return null;
        }
    }

    /**
     * Compares type, then target GUID, then source GUID, stopping at the first difference. Each
     * key must be present in objKeys, so an object missing any of the three never matches. The JDO
     * side goes through findLatestValue with the stored value as default, so a value still queued
     * in updateMap is what gets compared. Example: keys type "t", target G1, source G2 match a JDO
     * whose latest values are "t", G1 and G2.
     */
    public boolean sameJdo(BindsAsPrimary obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        Object objVal;
        Object jdoVal;
        Object defaultVal;

        // a) COMPARING type
        if(!notSame)
        {
            if (objKeys.get("type") != null) {
                objVal = (String)objKeys.get("type");
                // Type is compared with stringCompare, while the GUID keys below use Guid.equals
                // with the incoming value as the receiver.
                jdoVal = findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                if(!stringCompare((String)objVal, (String)jdoVal)){
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // b) COMPARING target
        if(!notSame)
        {
            if (objKeys.get("target") != null) {
                objVal = (Guid)objKeys.get("target");
                defaultVal = null;
                try {
                    // A JDO whose target cannot be read gives a null default, which the non-null
                    // incoming GUID does not equal unless updateMap holds a newer value.
                    defaultVal = (Guid)getTarget().getGuid();
                } catch (AttributeNotSetException anse) {
                    // ignore
                }
                jdoVal = findLatestValue(this, "target", defaultVal, updateMap);
                if(!((Guid)objVal).equals(jdoVal)){
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        // c) COMPARING source
        if(!notSame)
        {
            if (objKeys.get("source") != null) {
                objVal = (Guid)objKeys.get("source");
                defaultVal = null;
                try {
                    // Same fallback as for target: an unreadable source leaves the default null.
                    defaultVal = (Guid)getSource().getGuid();
                } catch (AttributeNotSetException anse) {
                    // ignore
                }
                jdoVal = findLatestValue(this, "source", defaultVal, updateMap);
                if(!((Guid)objVal).equals(jdoVal)){
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }

        if(notSame) {
            return false;
        }

        return true;
    }

    /**
     * Same comparison as sameJdo but reads the keys straight from obj: a key obj lacks is skipped
     * and treated as matching, while a failure reading one counts as a difference. Each mismatch
     * is logged with a new Exception so the caller's stack appears in the log.
     */
    public boolean sameJdoTest(BindsAsPrimary obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                               throws MissingKeyException
    {
        boolean notSame = false;
        Object objVal;
        Object jdoVal;
        Object defaultVal;

        // a) COMPARING type
        if(!notSame)
        {
            try {
                if (obj.hasType()) {
                    // The type is purified with the same 192 limit getJdoKeys uses, so both
                    // searches compare the same text.
                    objVal = purifyString(obj.getType(),192);
                    jdoVal = findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                    if(!stringCompare((String)objVal, (String)jdoVal)){
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                  new Object[] { "com.seldelor.platform.model.topology.relation.BindsAsPrimary", jdoVal, objVal }),
                                                  new Exception());
                    }
                }
            } catch (AttributeNotSetException anse) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                               new Object[] { "com.seldelor.platform.model.topology.relation.BindsAsPrimary", "type" }),
                               new Exception());
                notSame = true;
            }
        }

        // b) COMPARING target
        if(!notSame)
        {
            try {
                if (obj.hasTarget()) {
                    objVal = (Guid)obj.getTarget().getGuid();
                    defaultVal = null;
                    try {
                        defaultVal = (Guid)getTarget().getGuid();
                    } catch (AttributeNotSetException anse) {
                        // ignore
                    }
                    jdoVal = findLatestValue(this, "target", defaultVal, updateMap);
                    if(!((Guid)objVal).equals(jdoVal)){
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                  new Object[] { "com.seldelor.platform.model.topology.relation.BindsAsPrimary", jdoVal, objVal }),
                                                  new Exception());
                    }
                }
            } catch (AttributeNotSetException anse) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                               new Object[] { "com.seldelor.platform.model.topology.relation.BindsAsPrimary", "target" }),
                               new Exception());
                notSame = true;
            }
        }

        // c) COMPARING source
        if(!notSame)
        {
            try {
                if (obj.hasSource()) {
                    objVal = (Guid)obj.getSource().getGuid();
                    defaultVal = null;
                    try {
                        defaultVal = (Guid)getSource().getGuid();
                    } catch (AttributeNotSetException anse) {
                        // ignore
                    }
                    jdoVal = findLatestValue(this, "source", defaultVal, updateMap);
                    if(!((Guid)objVal).equals(jdoVal)){
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                  new Object[] { "com.seldelor.platform.model.topology.relation.BindsAsPrimary", jdoVal, objVal }),
                                                  new Exception());
                    }
                }
            } catch (AttributeNotSetException anse) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                               new Object[] { "com.seldelor.platform.model.topology.relation.BindsAsPrimary", "source" }),
                               new Exception());
                notSame = true;
            }
        }

        if(notSame) {
            return false;
        }

        return true;
    }

    /**
     * Builds the map sameJdo reads: "type" as the purified type text, "target" and "source" as
     * GUIDs. An unset attribute is left out, and one that fails to read is logged and left out,
     * which sameJdo then treats as a mismatch.
     */
    public static Map getJdoKeys(BindsAsPrimary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        Map keys = new HashMap(13);

        // a) COMPARING type
        try {
            if (obj.hasType()) {
                keys.put("type", purifyString(obj.getType(),192));
            }
        } catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                           new Object[] { "com.seldelor.platform.model.topology.relation.BindsAsPrimary", "type" }),
                           new Exception());
        }

        // b) COMPARING target
        try {
            if (obj.hasTarget()) {
                keys.put("target", (Guid)obj.getTarget().getGuid());
            }
        } catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                           new Object[] { "com.seldelor.platform.model.topology.relation.BindsAsPrimary", "target" }),
                           new Exception());
        }

        // c) COMPARING source
        try {
            if (obj.hasSource()) {
                keys.put("source", (Guid)obj.getSource().getGuid());
            }
        } catch (AttributeNotSetException anse) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anse);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                           new Object[] { "com.seldelor.platform.model.topology.relation.BindsAsPrimary", "source" }),
                           new Exception());
        }

        return keys;
    }

    /**
     * Loose equivalance check
     * 
     * @param obj BindsAsPrimaryJdo instance to be compared against
     * @return true if equal, false otherwise
     */
    public boolean similarJdo(BindsAsPrimaryJdo obj)
    {
        // A null argument is never similar; otherwise all of type, target and source must be
        // present on both JDOs and equal, and a failure reading a GUID counts as dissimilar.
        if (obj == null)
        {
                return false;
        }
        // We use this variable like a flag that remains false until it gets set to true
        boolean notSimilar = false;


        // are type attributes different?
        if (!notSimilar)
        {
            // A type missing on either side is enough to make the two dissimilar, even if the
            // other side has one.
            if(!(RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null)) {
                notSimilar= true;
            }
            else{
                if(!(RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj)))){
                    notSimilar = true;      
                }
            }

        }

        // are target children different?
        if (!notSimilar)
        {
            try {
                // Raw field reads check that both target references are stored before their GUIDs
                // are compared through getTarget.
                if(!(RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_(obj) != null)) {
                    notSimilar= true;
                }
                else
                {
                    // compare the guids
                    if(!(getTarget().getGuid().equals(obj.getTarget().getGuid()))){
                        notSimilar = true;      
                    }
                }
            } catch (AttributeNotSetException anse) {
                notSimilar = true;
            }
        }

        // are source children different?
        if (!notSimilar)
        {
            try {
                // Same check as for target: both source references must be stored before their
                // GUIDs are compared.
                if(!(RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_(obj) != null)) {
                    notSimilar= true;
                }
                else
                {
                    // compare the guids
                    if(!(getSource().getGuid().equals(obj.getSource().getGuid()))){
                        notSimilar = true;      
                    }
                }
            } catch (AttributeNotSetException anse) {
                notSimilar = true;
            }
        }


        // return true only if we're not-dissimilar after all tests performed
        if(!notSimilar) {
            return true;
        }
        return false;
    }


    /***************************************************************************
     * Update this JDO from the given object.
     ***************************************************************************/
    public void updateJdoByObj(BindsAsPrimary obj, List guidMap, TopologyActionContext ctx,
        Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
        String attrPriosFromDb
    )throws MissingKeyException, GuidExistsException
    {
        // Adds this model class name to the list updateMap.getClassNames returns, resolves the
        // bidi text format for obj, then hands the rest of the update to RelationshipJdo. The name
        // is added even when obj was already processed and the method returns early.
        updateMap.getAttrsThatWereSet();
        List classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.relation.BindsAsPrimary");

        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        // The data source id and stored per-attribute sources are worked out only when apc_ is
        // set; otherwise they keep their initial values.
        if(apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);            
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // objects already processed in this update are skipped
        if (processedObjs.contains(obj))
        {
            return;
        }

        try
        {
            // Precedence: a format already stored on this JDO wins; otherwise flag 2 takes obj's
            // own format, flag 1 detects one from obj, and with no flag or any other value the
            // request context's format is used. Flags 3 and 4 count as picked without choosing a
            // new format. Example: no stored format, flag 2, obj format F gives F; a stored format
            // S gives S whatever the flag.
            String newBidiFormat = null;
            boolean formatPicked = false;
            boolean bidiTransform = true;
            // the format already stored on this JDO is used first
            if (hasBidiFormat()) {
                newBidiFormat = getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // pick the format from the object data
                if (bidiFlag == 2) {
                    formatPicked = true;
                    if (newBidiFormat == null && obj.hasBidiFormat()) {
                        newBidiFormat = obj.getBidiFormat();
                    }
                }
                // or, detect the format automatically from the object
                else if (bidiFlag == 1) {
                    formatPicked = true;
                    if (newBidiFormat == null) {
                        newBidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 || bidiFlag == 4) {
                    formatPicked = true;
                    bidiTransform = false;
                }
            }
            // no format picked up, try picking from the context
            if (!formatPicked) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                }
                else if (newBidiFormat == null) {
                    newBidiFormat = ctxBidiFormat;
                }
            }

            // obj is changed in place: it keeps the chosen format only if BiDiEngine accepts it,
            // otherwise its format is cleared to null before the superclass update runs.
            if ((newBidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(newBidiFormat))) {
                obj.setBidiFormat(newBidiFormat);
            } 
            else {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                    stknGuidMap, attrPriosFromDb);
        }
        catch (Exception ex)
        {
            // MissingKeyException and GuidExistsException pass through unchanged; every other
            // failure, runtime ones included, is logged and rethrown as MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }

            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /***************************************************************************
     * Copy this JDO object into the copyToJdo object.
     ***************************************************************************/
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // All stored fields live in the superclass, so its copy does the work; the type check runs
        // after that copy and only logs when the target is not a BindsAsPrimaryJdo.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof BindsAsPrimaryJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        BindsAsPrimaryJdo jdo = (BindsAsPrimaryJdo)copyToJdo;
    }

    /**
     * Reference cleanup is entirely inherited; this and the overloads below delegate unchanged.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring consists of a single undelete call; no references are touched here.
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean chkAll, boolean deepEquals) {
        // Starts a comparison with a fresh pair map, which the four-argument form consults for
        // pairs already compared.
        return compareJdo(o, chkAll, deepEquals, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean chkAll, boolean deepEquals,
            TwoDimensionalMap compareMap) {
        // A pair already present in compareMap gets a new result for the pair without comparing
        // again, so revisiting a pair does not repeat the work.
        if (compareMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // This class adds no fields, so the superclass result is returned whether or not o is a
        // BindsAsPrimaryJdo.
        ObjectCompareResults compareResults = super.compareJdo(o, chkAll, deepEquals, compareMap);
        BindsAsPrimaryJdo obj;
        try {
            obj = (BindsAsPrimaryJdo)o;
        } catch (Exception ex) {
            return compareResults;
        }

        return compareResults;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean chkAll, boolean deepEquals) {
        // Merge variant of compareJdo, started with its own fresh pair map.
        return compareJdoForMerge(o, chkAll, deepEquals, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean chkAll, boolean deepEquals,
            TwoDimensionalMap compareMap) {
        // Same short-circuit for an already-seen pair as in compareJdo, and likewise the
        // superclass merge comparison decides the result.
        if (compareMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults compareResults = super.compareJdoForMerge(o, chkAll, deepEquals, compareMap);
        BindsAsPrimaryJdo obj;
        try {
            obj = (BindsAsPrimaryJdo)o;
        } catch (Exception ex) {
            return compareResults;
        }

        return compareResults;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter for a record of this class with the same GUID and a version other than 0;
        // the query returns at most one match. Example: a record stored only at version 0 gives
        // false.
        String whereClause =
            "guid_ == guidParam && version_ != 0";
        String declarationClause =
            "java.lang.String guidParam";
        List paramList = new Vector();

        paramList.add(RelationshipJdo.jdoGetguid_(this));

        Object matchingJdo =
            runQuerySingle(whereClause, declarationClause, paramList,
                            BindsAsPrimaryJdo.class, ctx.getPersistenceManager(), true);

        if (matchingJdo != null) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Fixed so serialized instances stay readable after the class is recompiled.
     */
    private static final long serialVersionUID = -4459758070728004037L;
    /**
     * The inherited field count is the offset of this class's own field numbers; the three arrays
     * below describe those fields and are empty here.
     */
    private static int jdoInheritedFieldCount;
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Lazily filled class caches used by the static block and classForName so each class is
     * resolved once.
     */
    static Class relationshipJdoClass;
    static Class bindsAsPrimaryJdoClass;
    
    static {
        // Registration hands the JDO runtime the empty field tables, the superclass and a
        // prototype instance made with the no-argument constructor.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
    Class clz;
        jdoPersistenceCapableSuperclass = relationshipJdoClass != null ? relationshipJdoClass : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
        jdoFieldNames = (new String[] {
        });
        jdoFieldTypes = (new Class[] {
        });
        jdoFieldFlags = (new byte[] {
        });
    clz = bindsAsPrimaryJdoClass != null ? bindsAsPrimaryJdoClass : (bindsAsPrimaryJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.BindsAsPrimaryJdo"));

    JDOImplHelper.registerClass(clz, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new BindsAsPrimaryJdo());
    }
    
    /**
     * Turns a missing class into NoClassDefFoundError, an Error, so static initialization fails
     * rather than continuing with a null class.
     */
    static Class classForName(String clz) {
        try {
            return Class.forName(clz);
        } catch (ClassNotFoundException classnotfoundexception) {
            throw new NoClassDefFoundError(classnotfoundexception.getMessage());
        }
    }
    
    /**
     * Creates an instance bound to sm and fills its key fields from oid; the flag value is the
     * same as in the factory below.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        BindsAsPrimaryJdo result = new BindsAsPrimaryJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = (byte)1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        BindsAsPrimaryJdo result = new BindsAsPrimaryJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = (byte)1;
        return result;
    }

    /**
     * This class contributes zero managed fields, so the count equals RelationshipJdo's.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldNumber) {
        // Field numbers below the inherited count belong to the superclass; since this class
        // declares none, any higher number throws IllegalArgumentException. Example: with 20
        // inherited fields, 19 is delegated and 20 throws.
        if(fieldNumber - jdoInheritedFieldCount < 0)
            super.jdoReplaceField(fieldNumber);
        else
            throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int fieldNumbers[]) {
        // Fields are replaced in array order, so an invalid number throws after the earlier ones
        // have already been replaced.
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);

    }

    public void jdoProvideField(int fieldNumber) {
        // Same split as jdoReplaceField: inherited numbers are delegated, any other number is
        // rejected.
        if(fieldNumber - jdoInheritedFieldCount < 0)
            super.jdoProvideField(fieldNumber);
        else
            throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int fieldNumbers[]) {
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);

}

    protected void jdoCopyField(BindsAsPrimaryJdo other, int fieldNumber) {
        // Copy follows the same rule: inherited numbers are delegated, and no number can name a
        // field of this class.
        if(fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(other, fieldNumber);
        } else {
            throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object other, int fieldNumbers[]) {
        // The cast throws ClassCastException for any other type; then both instances must share
        // the same state manager, and that manager must not be null.
        BindsAsPrimaryJdo o = (BindsAsPrimaryJdo)other;
        if(o.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if(jdoStateManager == null)
            throw new IllegalStateException();
        for(int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(o, fieldNumbers[i]);

}

    private void writeObject(ObjectOutputStream stream)
    throws IOException
    {
        // jdoPreSerialize runs first so the state manager can prepare the managed fields before
        // default serialization writes them.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream)
    throws IOException, ClassNotFoundException
    {
        // Reading needs no hook of its own; default deserialization restores the serializable
        // fields.
        stream.defaultReadObject();
    }
}
