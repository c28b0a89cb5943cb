/*
 * Stores a Routes relationship (type, source and target) as a JDO-persistable object, and finds
 * stored copies of one. A caller normally enters through persistJdo(obj, ctx) or persistJdo3.
 * These reach the Map overload, which computes the GUID results for the model object, can merge
 * duplicate master records, and then calls the six-argument persistJdo. That overload finds the
 * stored jdo or creates one, records the GUID for each source token, and queues every change in
 * one shared JdoUpdateMap. The queued changes go to the store only after all updates are
 * collected. Lookups match on the type, target and source keys, and the JDO plumbing at the end
 * sends every field number to RelationshipJdo, because this class declares no persistent fields of
 * its own.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Routes;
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
 *
 * This is the Jdo class that corresponds with the following class: <br>
 * com.seldelor.platform.model.topology.relation.Routes
 */
public class RoutesJdo
    extends RelationshipJdo
    implements
    Routes,
    PersistenceCapable
{

    private static final long serialVersionUID = -8377011971501150821L;
    private static final Logger log_ = LogFactory.getLogger(RoutesJdo.class);
    /**
     * Names the model interface, not this jdo class; getClassName returns it and updateJdoByObj
     * appends it to the update map's class-name list.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Routes";
    
    public String getClassName()
    {
        // Callers that key on class names get the model interface name here, so RoutesJdo and the
        // Routes model object report the same name.
        return OBJECT_CLASS_NAME;
    }

    /**
     * No argument constructor for required by JDO
     */
    public RoutesJdo()
    {
        // The JDO runtime and jdoNewInstance use this constructor, so it sets no guid, pk or audit
        // fields; the state manager loads them later.
        super();
        // Only the attribute-priority cache is prepared here, the same last step the full
        // constructor performs.
        setAttrPrioCache();
    }

    /**
     * Constructor that takes a Guid
     *
     * @param constructGuid_ Guid to be persisted; a new one is generated when null.
     */
    public RoutesJdo(
       Guid constructGuid_,
        TopologyActionContext ctx)
    {

        // The parent constructor runs first, so every field set below overwrites its defaults.
        super();
        // Any exception in this block is logged and swallowed, so a failure part way through
        // leaves every later field unset.
        try {
            if (constructGuid_ == null)
            {
                // A null guid argument gets a freshly generated unique id, so a new object always
                // has an identity before its pk is built.
                setGuid(constructGuid(IdGenerator.generateUniqueId()));

            }
            else
            {
                setGuid(constructGuid_);

            }
            // The pk is built from the guid and the context version, so the guid must be set
            // first; the same guid under two versions gives two distinct pks.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            // The run id and priority come from the request, which lets later runs compare their
            // own values against what this object stored.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Only a session that reports a regular user is recorded by name; a missing session or
            // a non-regular user is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            // A new object starts with its last modifier equal to its creator, and the time is
            // taken in milliseconds from the system clock.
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
     * Delegates to the inherited generic query with this class and the context version;
     * excludeSubclass is passed through unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)

    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The persistence manager comes from the context, so the query runs inside the caller's
        // persistence session.
        return getAll(RoutesJdo.class, ctx.getVersion(), excludeSubclass, pm);

    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but the query is also narrowed to the run id of the current request.
        return getAllWithRunId(RoutesJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Garbage collection is delegated to the inherited gcJdo for this class and the context
        // version.
        gcJdo(RoutesJdo.class, ctx.getVersion(), ctx);
    }

    @Override
    public Map getAllAttributes() {
        // Routes adds no attributes of its own, so the parent's attribute map is returned
        // unchanged.
        Map attributes_ = super.getAllAttributes();
        return attributes_;
    }

    /**
     * Generate the display name of the Routes object: the type when it is set,
     * otherwise the result of naming rule 0.
     *
     * @throws AttributeNotSetException
     */
    public String generateDisplayName() throws AttributeNotSetException {
        // The display name is the type when it is set and non-empty. Otherwise naming rule 0 is
        // tried, and if that also gives nothing an AttributeNotSetException is thrown.
        log_.debug("generateDisplayName() start");

        String disp_name = "";

        /**
         * The strAttr is for saving the attribute value as a String
         * before concatenation.
         */
        String strAttr = "";
        boolean attr_not_set = false;

        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;

        // Concatenating with "" turns the type into a String. For a type "static" the display name
        // becomes "static".
        if (hasType())
            strAttr = "" + getType();
        else
            attr_not_set = true;

        // A set, non-empty type is used directly, so naming rule 0 runs only when the type is
        // missing or empty.
        if (!attr_not_set && strAttr != null && !strAttr.equals(""))
        {
            disp_name = disp_name + strAttr;
        }
        else
        {
            log_.debug("attribute type not set");
            // Rule 0 appends only the type, because its source and target segments are switched
            // off. When the type is missing it returns "", so this path ends in the exception
            // below.
            disp_name = generateDisplayNameWithNamingRule0();

            /**
             * If the generated result is null or empty string, we can throw
             * AttributeNotSetException
             */
            if (disp_name == null || disp_name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");

            }
        }

        // The result passes through purifyString with the same 192 argument that getJdoKeys and
        // sameJdoTest use for the type.
        return purifyString(disp_name, 192);
    }

    /**
     * Builds the name from segments joined with ":". Each segment is appended only when it is not
     * switched off and has a non-empty value. With the flags as set here, only the type can be
     * added.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{

        log_.debug("generateDisplayNameWithNamingRule0() start");
        String disp_name = "";
        String strAttr = "";
        boolean attr_not_set = false;
        boolean disabled = false;
        boolean disabledExist = false;

        // The type segment is switched on, so the first branch below can never be taken for the
        // type.
        disabled = false;

        if (hasType())
            strAttr = "" + getType();
        else
            attr_not_set = true;

        // The branch order matters: a switched-off attribute is only logged, and a switched-on but
        // missing or empty value is logged as an error case.
        if (disabled && !disabledExist)
        {
            log_.debug("attribute type is disabled and not set");
        }
        else if (disabled && disabledExist || attr_not_set || strAttr == null || strAttr.equals(""))
        {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            // Since disp_name starts empty, the type becomes the leading segment with no
            // separator.
            disp_name = disp_name + strAttr;
        }

        // source and target are disabled for the display name
        disabled = true;

        // The source GUID is read into strAttr, but because the source is switched off the branch
        // at 237 only logs it.
        if(hasSource())
        	strAttr = "" + getSource().getGuid();
        else
        	attr_not_set = true;

        // With disabled true and disabledExist false, this first branch is always taken for the
        // source, so ":" plus the source GUID is not added.
        if (disabled && !disabledExist)
        {
            log_.debug("attribute source is disabled and not set");
        }
        else if (disabled && disabledExist || attr_not_set || strAttr == null || strAttr.equals(""))
        {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            disp_name = disp_name + ":" + strAttr;
        }

        disabled = true;

        // The target is treated the same way as the source: it is read but switched off, so
        // nothing is appended.
        if(hasTarget())
        	strAttr = "" + getTarget().getGuid();
        else
        	attr_not_set = true;

        if (disabled && !disabledExist)
        {
            log_.debug("attribute target is disabled and not set");
        }
        else if (disabled && disabledExist || attr_not_set || strAttr == null || strAttr.equals(""))
        {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            disp_name = disp_name + ":" + strAttr;
        }
       // For a type "static" the result is "static"; for an unset type it is "".
       return disp_name;
    }

    /**
     * A persist database method for Routes model objects. It converts the
     * model object into a RoutesJdo: if a matching jdo already exists it is
     * updated with the new information, otherwise a new jdo is created.
     */
    public static RoutesJdo persistJdo(Routes obj,
                                                         TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Routes, TopologyActionContext)");
        RoutesJdo returnValue = null;
        // A fresh source-token map is created for this call, so the caller never sees which GUIDs
        // were assigned; persistJdo3 is the overload that lets the caller pass its own map.
        returnValue = RoutesJdo.persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Routes, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Computes the GUIDs for the object, merges duplicate masters when
     * reconciliation merging is enabled, persists the object and writes
     * the collected updates to the persistent store.
     */
    public static RoutesJdo persistJdo(Routes obj,
                                                         Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Routes, Map, TopologyActionContext)");
        
        // Only this overload computes GUIDs; it then shares them with the six-argument persistJdo,
        // which expects an already computed guidMap.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        // The dependency map is filled by computeGuidResults and is not used after this call; 13
        // is only its initial capacity.
        HashMap dependencyMap = new HashMap(13);

        // Despite its name, this holds the list of GuidResult objects that getTopGuid,
        // getMasterGuid and getGuidResult look up by the model object.
        List guidMap = null;
        /*
         * A single JdoUpdateMap is passed around among the persistJdo() calls;
         * it collects the jdos and updates that are applied at the end.
         */
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // compute the GuidResults using naming utility and alias service
        try {
            // Computing the GUIDs for the context version must succeed before any lookup; a
            // failure goes to the catch below and nothing is persisted.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // Duplicate masters are merged only when the reconciliation enhancements and the
            // reconciliation merge settings are both on.
            if (props.getReconciliationEnhancementsEnabled()
                && props.getReconciliationMergeEnabled()) {
                // More than one master GUID for one object means the store holds several records
                // for it, and they must be folded together.
                List masterGuids = getGuidMasters(obj, guidMap);
                /*
                 * If more than one master is found then merge them.
                 */
                if(masterGuids !=null && masterGuids.size()>1) {
                    /*
                     * Multiple jdos exist for the object that is now being
                     * persisted; merge the other jdos into the durable one.
                     */
                    List masterJdos = new ArrayList();
                    // Each master GUID is loaded at the same index it has in masterGuids; a GUID
                    // with no stored jdo adds a null entry, which the merge loop skips.
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // MergeUtility picks the record to keep; when it returns null no merge happens
                    // and the GUID order is left as computed.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo!=null) {
                    // Taking the durable jdo out of the list leaves only the records to be merged
                    // into it.
                    masterJdos.remove(durableJdo);
                    /*
                     * Move the guid of the durable jdo to the front of the
                     * GuidResult's guid list.
                     */

                    GuidResult gResult = getGuidResult(guidMap, obj);
                    // Removing the durable GUID before inserting it at index 0 keeps it from
                    // appearing twice. For a list [g2, g1] with durable g1, the result is [g1,
                    // g2].
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    guids.remove(durableGuid );
                    guids.add(0, durableGuid );

                    // Each merge records its changes in the same updateMap, so the merged data is
                    // flushed together with this persist; null entries from missing records are
                    // skipped.
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        if (transientJdo!=null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap,0,  ctx);
                        }
                    }

                    }
                }
            }

            // if alias service is enabled then correlate parent-child relationship of guids in memory
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());

        }
        catch (Throwable ex)

        {
            // Any failure in guid computation, merging or correlation is logged and reported
            // as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // Only the localized message goes into the thrown exception; the original cause is
            // kept in the log only.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        RoutesJdo jdo;
        // A new empty processed-object set starts cycle tracking for each top-level persist, so
        // each recursive call sees which objects are already handled.
        jdo = RoutesJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // The store is written only after the object graph has been walked, so every queued jdo
        // and update lands in one pass.
        BaseJdo.updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        // Here we perform guid updates only if the alias service is enabled.
        if (props.getTopomgrGuidAliasing())
        {
            // GUID updates need the raw database connection held by the persistence manager, and
            // it is closed in the finally block even when updateGuids fails.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                 // A failure to close is logged and not thrown, so it cannot hide an exception
                 // thrown by updateGuids.
                 try {conn.close();} catch (Exception ex) {log_.error("Unexpected error", ex); }
            }
        }
        // When aliasing is off the block above is skipped and only this log line marks the end.
        log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Routes, Map, TopologyActionContext)");
        return jdo;
    }



    /**
     * Use the logic method in the parent class to set attribute fields for new Jdo
     *
     * @param obj
     * @param guidMap
     * @param ctx
     * @param processedObjs This is a Set that tracks the objects processed to eliminate cycle traversals
     * @return
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */

    public static RoutesJdo persistJdo(Routes obj,
                                                         List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
         throws AccessException, MissingKeyException, GuidExistsException
        {
            // This stays null for a new jdo. For an existing jdo it is read from the stored record
            // and passed to updateJdoByObj for attribute prioritization.
            String attrPriosFromDb = null;


            ctx.getAuditLog();
            ctx.getPersistenceManager();

            // Here first to use the findJdo method to check weather a object has been created by others yet
            BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

            // No jdo for this object exists yet, in updateMap or in the store, so a new one is
            // built under the top GUID of the computed results.
            if (existingJdo == null)
            {

                // The top GUID becomes the identity of the new jdo. When it is missing the object
                // cannot be keyed, and MissingKeyException is thrown.
                Guid masterGuid = getTopGuid(guidMap, obj);

                if(masterGuid == null)
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj} ));
                    throw new MissingKeyException();
                }

                // The constructor also stamps the version, run id, priority and creator from the
                // context.
                RoutesJdo jdo = new RoutesJdo(masterGuid, ctx);


                try {
                    // Objects with a source token map that token to their GUID. Objects without
                    // one collect their GUIDs in a Set under the "" key, so the map holds single
                    // GUIDs and sets side by side.
                    if (obj.hasSourceToken()){
                        stknGuidMap.put(obj.getSourceToken(), masterGuid);

                    }
                    else {
                        // Two token-less objects with GUIDs g1 and g2 leave the entry "" mapped to
                        // {g1, g2}; the first one creates the set and later ones add to it.
                        if(stknGuidMap.containsKey(""))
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
                catch (AttributeNotSetException ex)
                {
                    // A source token that cannot be read is only logged, so the persist goes on
                    // without recording a mapping for this object.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
                

                // register the new jdo in the updateMap
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                // The new jdo is registered before its fields are filled, so lookups made during
                // the update below (findJdo scans updateMap first) already find it by GUID.
                log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid );


                try{
                    // Field and association values are copied from the model object here; a
                    // GuidExistsException is logged and passed on to the caller.
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {

                // Registering the existing jdo with a no-op update puts it in updateMap's jdo set,
                // so nested lookups and the final findJdo find it there.
                updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
                //get the attrPrios from the jdo
                

                if(existingJdo!=null && existingJdo.hasAttrPrios())
                {
                    // The stored attribute priorities are carried into updateJdoByObj, which lets
                    // prioritization compare the incoming data against what the store already has.
                    attrPriosFromDb=existingJdo.getAttrPrios();
                    if(attrPriosFromDb!=null)
                    {
                        log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                    }
                }

                //update the stknGuidMap
                try {
                    // The source-token map is kept the same way as for a new jdo, but with the
                    // existing jdo's GUID.
                    if (obj.hasSourceToken()){
                        stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());

                    }
                    else {
                        if(stknGuidMap.containsKey(""))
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
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

                // clear the deleted flag of an existing jdo
                if (existingJdo.getDeleted())
                {
                    // Persisting an object again revives a deleted record, and the change is
                    // queued rather than set directly on the jdo.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", Boolean.valueOf(false)));
                }

                // adopt the request priority when it is lower than the stored one
                if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", Integer.valueOf(ctx.getRequestContext().getPriority())));
                }

                // If the stored jdo is a RoutesJdo or a subclass, it is updated in place, and a
                // runId update is queued only when the run id differs.
                if (RoutesJdo.class.isAssignableFrom(existingJdo.getClass()))
                {

                    try{
                        ((RoutesJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                    }
                    catch (GuidExistsException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex;
                    }
                    /*
                     * Only add a runId update when the runId has changed.
                     */
                    if(existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", Long.valueOf(ctx.getRequestContext().getRunId())));

                }
                else if (existingJdo.getClass().isAssignableFrom(RoutesJdo.class))
                {
		    // The stored jdo belongs to a superclass, so a RoutesJdo with the same GUID takes its
		    // place.
		    log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                    RoutesJdo jdo;
                    try
                    {
                        jdo = new RoutesJdo(existingJdo.getGuid(), ctx);
                        // Reusing the stored pk makes the replacement stand for the same record
                        // instead of adding a second one.
                        jdo.setPk(existingJdo.getPk());
                    }
                    catch (AttributeNotSetException ex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException();
                    }

                    // The inherited field values are copied into the new jdo before the morph, so
                    // nothing already stored is lost when the old record is replaced.
                    existingJdo.copyJdo(jdo, updateMap);

                    // morphJdo records the swap from the old jdo to the new one in updateMap, so
                    // the store sees it at flush time.
                    morphJdo(existingJdo, jdo, updateMap);

                    try
                    {
                        // The model object's values are applied only after the copy, so they
                        // overwrite the copied values where both are set.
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
                    try{
                        // The stored jdo has an unrelated class. That is only logged here, so no
                        // update is queued, and the final lookup below ends in the
                        // ClassCastException path.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "RoutesJdo", existingJdo.getClass().getName() }));
                    }
                    catch (AttributeNotSetException aex)
                    {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
                    }
                }



            }

            RoutesJdo objToReturn = null;
            BaseJdo bjdo = null;

            try
            {

                // The jdo is looked up again after all updates were queued, so the caller gets the
                // instance registered in updateMap, which may be the morphed replacement.
                bjdo = findJdo(obj, guidMap, ctx, updateMap);
                // The cast fails when the record found is not a RoutesJdo, and that case is
                // reported as a GUID conflict below.
                objToReturn = (RoutesJdo) bjdo;

            }
            catch (ClassCastException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                try{
                    bjdo.getGuid();
                    // The GuidExistsException thrown here is caught by the second catch below,
                    // logged there, and passed on to the caller.
                    throw new GuidExistsException (existingJdo.getGuid(), existingJdo);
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

            // Before null is returned, the diagnostic lookup logs which key values differ, to help
            // explain why no match was found.
            if (objToReturn == null || !(objToReturn instanceof RoutesJdo))
            {
                findJdoTest(obj, ctx, updateMap);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"RoutesJdo"}));
            }

            return objToReturn;
        }

    public static RoutesJdo persistJdo3(Routes obj,
                                                         TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Routes, TopologyActionContext, Map");
        RoutesJdo returnValue = null;
        // Unlike the two-argument overload, the caller's source-token map is used, so the caller
        // can read the token-to-GUID entries afterwards.
        returnValue = RoutesJdo.persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Routes, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Looks up the jdo by the GUID of the model object; returns null when
     * the object has no GUID.
     */
    public static BaseJdo getJdoByGuid(Routes obj,
                                                         TopologyActionContext ctx)
    {
        try
        {
            // Only a GUID already set on the model object is used; no naming rules are applied, so
            // an object without one gives null.
            if (obj.hasGuid() && obj.getGuid()!=null){
            return BaseJdo.getJdoByGuid(obj.getGuid(), ctx);
            }
            else
            return null;
        }
        catch (AttributeNotSetException ex)
        {
            // A GUID flagged as set but unreadable is treated like a missing one: it is logged and
            // null is returned.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /*
    * Computes the GUIDs of obj and returns the stored jdo of its master GUID,
    * or null if there is none. Throws MissingKeyException when no GUID
    * can be computed for obj.
    */

    public static BaseJdo getJdo(Routes obj,
                                                         TopologyActionContext ctx, JdoUpdateMap updateMap)
                                 throws MissingKeyException
    {

	
	
	// The GUID results are computed again from scratch, independent of any guidMap a caller may
	// hold.
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);


        List guidMap = null;

        // compute the GuidResults using naming utility and alias service
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

        }
        catch (Throwable ex)

        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // A failure to compute the GUIDs gives null instead of an exception, so callers treat
            // it as "not found".
            return null;
        }

	
	// No master GUID but a known top GUID means the object can be keyed but nothing is stored for
	// it yet, so null is returned. When the top GUID is missing too, MissingKeyException is
	// thrown.
	Guid masterGuid = getMasterGuid(guidMap, obj);

	if(masterGuid == null) {
	    if(getTopGuid(guidMap, obj) == null){
		throw new MissingKeyException();
	    }
	    return null;
	}
	
	try{
            // Any failure while loading the stored jdo is logged and turned into null.
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
	
        return null;
    }

    /*
    * Finds the jdo for obj: first among the jdos in updateMap by the top GUID,
    * then in the store by the master GUID. Returns null if none exists.
    */
     public static BaseJdo findJdo(Routes obj,
                                                         List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
                                 throws MissingKeyException{
                 // exit early if the top object has a matching guid in the notified map
        Guid guid = getTopGuid(guidMap, obj);
        // Without a top GUID the object cannot be matched at all, so the caller gets
        // MissingKeyException rather than null.
        if(guid == null){
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj} ));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object "+obj+" with GUID "+guid );
        // Jdos already queued in this run are checked first, so objects created earlier in the
        // same persist are found before any store query.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                // A queued jdo whose GUID cannot be read is logged and skipped, and the scan goes
                // on with the next one.
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid );
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }
	
	// The store is searched by the master GUID, while the queued jdos were matched by the top
	// GUID; when there is no master GUID the result is null.
	Guid masterGuid = getMasterGuid(guidMap, obj);

	if(masterGuid == null){
	    return null;
	}
	
	return getJdoByGuidInternal(masterGuid, ctx);

     }
    /*
    * Tries the exact Routes match first and falls back to the
    * RelationshipJdo lookup.
    */
    public static BaseJdo findJdo(Routes obj,
                                                         TopologyActionContext ctx, JdoUpdateMap updateMap)
                                 throws MissingKeyException{
        // Tracks whether the Routes-specific lookup failed for lack of a key, so the parent
        // lookup's outcome can be judged against it.
        boolean missingKey = false;
        try {
            // A Routes match on type, target and source takes priority over the looser
            // relationship lookup.
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }

        try {
            // The fallback uses the parent's matching rules, so a stored relationship of a related
            // class can be found here.
            return RelationshipJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            // MissingKeyException is thrown only when both lookups lacked a key; if just the
            // parent lookup did, null means "not found".
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Routes");
            }
            else {
                return null;
            }
        }
    }

    /**
    * Called from findJdo only (not getJdo)- this call finds a pre-existing object using the callers return type rules
    */
    public static BaseJdo findSpecificJdo(Routes obj,
                                                TopologyActionContext ctx, JdoUpdateMap updateMap)
                                 throws MissingKeyException{
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();


            //get all the keys for obj, so that we can test for an exact match
            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            // The nested loops amount to one pass over the queued jdos: continue moves to the next
            // one, and break leaves once they run out.
            for (;;) {
                while(true)
                {

                if(iter.hasNext())
                {
                    j = (BaseJdo)iter.next();
                    // Only RoutesJdo instances are compared, and the first one whose keys all
                    // match is returned.
                    if (j instanceof RoutesJdo)
                        if( ((RoutesJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                            return j;

                    continue;
                    }
                break;
                }
            // When nothing queued matches, the store is searched through getJdo, which computes
            // the GUIDs again and can throw MissingKeyException.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
                if(jdo != null) {
                    return jdo;
                }
                return null;

            }
        }
        finally {
            // The key map is cleared on every exit path, including exceptions.
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
    * Diagnostic variant of findJdo that logs the key values that differ.
    */
    public static BaseJdo findJdoTest(Routes obj,
                                                         TopologyActionContext ctx, JdoUpdateMap updateMap)
                                 throws MissingKeyException {

        // Unlike findJdo, an exception from the specific lookup is not caught here and reaches the
        // caller.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        } else {
            return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
        }
    }

    /**
    * Called from findJdoTest only - this call finds an object using the
    * Routes key comparison of sameJdoTest
    */
    public static BaseJdo findSpecificJdoTest(Routes obj,
                                                            TopologyActionContext ctx, JdoUpdateMap updateMap)
                                     throws MissingKeyException {

            Set updatedJdos = updateMap.getJdos();
            Iterator iter = updatedJdos.iterator();
            BaseJdo j;
            while(iter.hasNext())
            {
                j = (BaseJdo)iter.next();
                // Each mismatch found during this scan is logged by sameJdoTest, which is the
                // point of this test path.
                if (j instanceof Routes)
                    if( ((RoutesJdo)j).sameJdoTest(obj, ctx, updateMap))
                        return j;

            }
            // The store fallback is the same getJdo call used by findSpecificJdo.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
            else {
                return null;
            }
    }

    /**
     * This method compares the values of the keys from the obj to that of the
     * jdo and if they match, then return true; otherwise false
     *
     * @return boolean
     * @param obj
     * @param objKeys
     * @param ctx
     */
    public boolean sameJdo(Routes obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Each check runs only while the jdo still matches, and all three keys must be present in
        // objKeys and equal to the jdo's values.
        boolean notSame = false;
        if (!notSame)
        {
            // A type missing from objKeys counts as a mismatch, so an object with an unset type
            // can never match here.
            if(objKeys.get("type")!= null )
            {
                String objVal = (String)objKeys.get("type");

                // The stored field value is given as the default, so a value queued in updateMap
                // for this jdo can stand in for it in the comparison.
                String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);

                if( !(stringCompare(objVal, jdoVal)))
                    notSame = true;
            }
            else
                notSame = true;
        }

        if (!notSame)
        {
            if(objKeys.get("target")!= null )
            {
                Guid objVal = (Guid)objKeys.get("target");
                // The default stays null when the jdo's target GUID is not set, and then any
                // target in objKeys fails to match.
                Guid defaultVal = null;
                try {
                    defaultVal = getTarget().getGuid();
                } catch (AttributeNotSetException e) {}
                Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);

                // objVal is non-null here because of the check above, so equals is safe to call; a
                // null jdoVal gives a mismatch.
                if( !(objVal.equals(jdoVal)))
                    notSame = true;
            }
            else
                notSame = true;
        }

        if (!notSame)
        {
            if(objKeys.get("source")!= null )
            {
                Guid objVal = (Guid)objKeys.get("source");
                Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                } catch (AttributeNotSetException e) {}
                // The source is compared the same way as the target, with the jdo's source GUID as
                // the default.
                Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);

                if( !(objVal.equals(jdoVal)))
                    notSame = true;
            }
            else
                notSame = true;
        }


        if (!notSame)
        {
            return true;
        }
        else
        {
            return false;
        }

    }

    /**
     * This method compares the values of the keys from the obj to that of the
     * jdo and if they match, then return true; otherwise false
     *
     * @return boolean
     * @param obj
     * @param ctx
     */
    public boolean sameJdoTest(Routes obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Unlike sameJdo, an attribute the model object does not set is skipped and counts as
        // matching; only differing values or unreadable attributes give a mismatch.
        boolean notSame = false;

        if (!notSame)
        {
            try {
                if (obj.hasType()) {
                    // The type is put through purifyString with the same argument as in
                    // getJdoKeys, so both comparison paths see the same form of the value.
                    String objVal = purifyString(obj.getType(), 192);
                    
                    String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);

                    if( !(stringCompare(objVal, jdoVal))) {
                        notSame = true;

                        // The new Exception() is passed only to log a stack trace that shows where
                        // the mismatch was found.
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.Routes", jdoVal, objVal }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.Routes", "type"}), new Exception());
                notSame = true;
            }
        }

        try {
            // The target is checked only while the jdo still matches and only when the model
            // object sets it.
            if (!notSame && obj.hasTarget()) {
                Guid objVal = obj.getTarget().getGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = getTarget().getGuid();
                } catch (AttributeNotSetException e) {}
                Guid jdoVal =
                    (Guid)findLatestValue(this, "target", defaultVal, updateMap);
                if(!objVal.equals(jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.Routes", jdoVal, objVal }), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.Routes", "target"}), new Exception());
            // An unreadable target on the model object counts as a mismatch, so no further checks
            // run.
            notSame = true;
        }

        try {
            // The source is handled like the target, with the jdo's source GUID as the default.
            if (!notSame && obj.hasSource()) {
                Guid objVal = obj.getSource().getGuid();
                Guid defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                } catch (AttributeNotSetException e) {}
                Guid jdoVal =
                    (Guid)findLatestValue(this, "source", defaultVal, updateMap);
                if(!objVal.equals(jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.relation.Routes", jdoVal, objVal }), new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.Routes", "source"}), new Exception());
            notSame = true;
        }


        if (!notSame)
        {
            return true;
        }
        else
            return false;
    }

    /**
     * This method returns the values of all the attributes or associations that
     * are defined as the keys for this class; keys that are not set are left out.
     */

public static Map getJdoKeys(Routes obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
{
        // Only keys the model object sets are added, which is why sameJdo treats a missing key as
        // a mismatch. An object with only type and source set gives {type, source} and fails the
        // target check there.
        Map keys = new HashMap(13);

        try
        {
            // Each key has its own try block, so one unreadable attribute is logged and the
            // remaining keys are still collected.
            if (obj.hasType())
            {
                keys.put("type", purifyString(obj.getType(), 192));
            }

        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.Routes", "type"}), new Exception());
        }
        try
        {
            if (obj.hasTarget())
            {
            	// The target is stored by its GUID, so matching compares identities rather than
            	// object references.
            	keys.put("target", obj.getTarget().getGuid());
            }

        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.Routes", "target"}), new Exception());
        }
        try
        {
            if (obj.hasSource())
            {
            	keys.put("source", obj.getSource().getGuid());
            }

        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.relation.Routes", "source"}), new Exception());
        }

        return keys;
    }

    /**
     * This method compares the type, target and source of the two Jdo objects.
     *
     * @return boolean
     * @param obj
     */
    public boolean similarJdo(RoutesJdo obj)
    {
        // A null argument is never similar. Two jdos are similar only when both have type, target
        // and source set and all three are equal.
        if (obj == null)
        {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar)
        {
            // This reads the persistent fields directly; a null type on either side counts as not
            // similar.
            if(jdoGettype_(this)!= null && jdoGettype_(obj) != null ) {
                if( !(jdoGettype_(this).equals(jdoGettype_(obj))) )
                    notSimilar = true;
            }
            else {
                notSimilar = true;
            }
        }

        if (!notSimilar)
        {
            try {
                // The field checks guard against nulls, and an unreadable GUID on either side also
                // counts as not similar.
                if(jdoGettarget_(this)!= null && jdoGettarget_(obj) != null )
                {
                    if( !(this.getTarget().getGuid().equals(obj.getTarget().getGuid())))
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
            try {
                // The source is compared in the same way as the target.
                if(jdoGetsource_(this)!= null && jdoGetsource_(obj) != null )
                {
                    if( !(this.getSource().getGuid().equals(obj.getSource().getGuid())))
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
            return true;
        }
        else
        {
            return false;
        }

    }

    /**
     * Resolves the BiDi format for the model object and then lets the parent
     * class update the fields and associations of this jdo from it.
     *
     */
    public void updateJdoByObj(Routes obj,
                List guidMap, TopologyActionContext ctx,
                Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
         throws MissingKeyException, GuidExistsException{

        updateMap.getAttrsThatWereSet();

        // this arraylist contains class names that are processed in sub-objects
        ArrayList classNames = updateMap.getClassNames();
        // The class name is appended before the processed-object check, so it is added even when
        // this object is skipped.
        classNames.add(OBJECT_CLASS_NAME);

    Guid mssGuid = ctx.getMssGuid();
    // This stays at its initial value when apc_ is null, and the map of stored data sources stays
    // empty.
    int incomingDataSourceId = -99999;
    HashMap attrsAndDataSourcesInDb = new HashMap(); //if prioritizationEnabled is false, this map will be empty.
    if(apc_!=null)
    {
        // The incoming data source is resolved from the context's GUID, and the stored priorities
        // string is parsed into per-attribute data sources.
        incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        attrsAndDataSourcesInDb=apc_.parseDataSourceInfo(attrPriosFromDb);
    }

        // a set to keep track all the objects processed to prevent recursive relationships
        if (processedObjs.contains(obj))
        {
            // An object already in processedObjs is not updated again, which stops the walk over
            // related objects from looping on cycles.
            return;
        }

        try {
            // Set the bidi format before calling the super's updateJdoByObj:
            // the current format is kept, otherwise the model object's flag decides,
            // otherwise the context setting is taken.
  			String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // The format already stored on this jdo takes precedence, and later steps only fill it
            // in while it is still null.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }
            // Flag 2 takes the model object's format. Flag 1 detects a format automatically, and
            // flags 3 and 4 turn the transformation off. Each of these ends the lookup.
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();        
                if (bidiFlag == 2) {
                    // get setting from model object
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                   endLookup = true;
                   if (bidiFormat == null) {
                       bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                   }
                } else if (bidiFlag == 3
                           || bidiFlag == 4) {
                   endLookup = true;
                   bidiTransform = false;
                }
            }

            // Without a deciding flag, the request context decides: a null context format turns
            // the transformation off, and otherwise it is adopted when no format was found yet.
            if (endLookup == false) {
                // no final decision so take over from context if possible
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    // context is set to inactive so no bidi transformation
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    // adopt context setting if not already from model object
                    bidiFormat = ctxBidiFormat;
                }
            }

            // The chosen format is written onto the model object itself. A missing or unrecognized
            // value becomes null, so the parent update never receives an invalid format.
            if (bidiFormat != null 
                   && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
            {
               obj.setBidiFormat(bidiFormat);
            } else {
               obj.setBidiFormat(null);
            }

            //Take what we found at this level and pass to super's update
log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The parent does the field and association updates using the format set on the model
            // object above.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                                 attrPriosFromDb);
            return;
        } catch (Exception ex) {
            // MissingKeyException and GuidExistsException reach the caller unchanged, and any
            // other failure becomes a MissingKeyException with a generic message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if( ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            else if( ex instanceof GuidExistsException)
                throw (GuidExistsException) ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


    //METHOD OVERRIDES
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // The parent copies all the inherited fields; Routes declares no persistent fields of its
        // own, so nothing more needs copying.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof RoutesJdo))
        {
            // The check runs after the parent copy, so a target that is not a RoutesJdo still
            // receives the inherited fields and the problem is only logged.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

            RoutesJdo jdo = (RoutesJdo)copyToJdo;

        return;
    }

    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // Routes holds no references of its own, so references are removed entirely by the
        // relationship parent.
        super.removeJdoRefs(ctx);

        return;
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        // The parent removes references to the GUIDs in removedGuidSet and may throw when an
        // attribute it reads is not set.
        super.removeJdoRefs(ctx, removedGuidSet);

        return;
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {

        // Deleting references is delegated in the same way as removing them.
        super.deleteJdoRefs(ctx);

        return;
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet)
        throws AttributeNotSetException
    {

        super.deleteJdoRefs(ctx, deletedGuidSet);

        return;
    }

    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the deleted state through undelete; unlike the reference methods,
        // it does not call the parent's restoreJdo.
        undelete();
        return;
    }

    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
        // A new pair map records which pairs are already compared, so comparing objects that refer
        // to each other ends.
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already in the map returns empty results, which ends the recursion for cycles.
        if (refMap.get(this, other) != null)
        {
            return new ObjectCompareResults(this, other);
        }

        // All differences come from the parent's comparison because this class adds no fields; the
        // cast below returns those same results in either case.
        ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);

        try
        {
            RoutesJdo obj = (RoutesJdo) other;

        }
        catch(Exception ex)
        {
            return results;
        }

        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
        // The merge comparison starts a fresh pair map in the same way.
        return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        if (refMap.get(this, other) != null)
        {
            // An already compared pair again ends with empty results.
            return new ObjectCompareResults(this, other);
        }

        ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);

        try
        {
            RoutesJdo obj = (RoutesJdo) other;

        }
        catch(Exception ex)
        {
            return results;
        }

        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // The JDO query matches any stored RoutesJdo with this GUID whose version is not 0, so a
        // record stored under version 0 only does not count.
        String queryFilter = "guid_ == guidParam && version_ != 0";
        String queryParamDeclare = "java.lang.String guidParam";
        List queryParamValue = new Vector();
        queryParamValue.add(jdoGetguid_(this));

        // A non-null single result is enough to report that a versioned copy exists.
        Object queryResult = runQuerySingle(queryFilter, queryParamDeclare, queryParamValue, RoutesJdo.class, ctx.getPersistenceManager(), true);

        return (queryResult != null);
    }

    static Class loadClass(String className)
    {
        try
        {
            // A missing class is turned into NoClassDefFoundError, an unchecked error that the
            // static initializer can raise without declaring it.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    protected static int jdoGetManagedFieldCount()
    {
        // Adding 0 states that this class manages no fields beyond those of RelationshipJdo.
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    /**
     * Field numbers below this count belong to RelationshipJdo; it is set once in the static
     * initializer.
     */
    private static int jdoInheritedFieldCount;

    /**
     * These hold the loaded class objects, so loadClass runs at most once for each class name.
     */
    static Class relationshipJdoClass;
    static Class routesJdoClass;

    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;

    /**
     * The JDO runtime calls this on the registered prototype to make instances; the new one must
     * load its fields and takes its key fields from objectId.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId)
    {
        RoutesJdo  r = new RoutesJdo();
        r.jdoStateManager = jdoStateManager;
        // LOAD_REQUIRED marks the new instance as needing its fields loaded through the state
        // manager before they are read.
        r.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        r.jdoCopyKeyFieldsFromObjectId(objectId);
        return r;
    }

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        RoutesJdo  r = new RoutesJdo();
        r.jdoStateManager = jdoStateManager;
        r.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        return r;    
    }

    public void jdoReplaceField(int fieldNumber)
    {
        // This class adds no fields, so every valid number goes to the parent. If the parent
        // manages 12 fields, numbers 0 to 11 go up and 12 throws.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] fieldNumbers)
    {
        // Each number is handled alone, so one invalid number throws after the earlier ones were
        // already replaced.
        for (int i=0; i<fieldNumbers.length; ++i)
            jdoReplaceField(fieldNumbers[i]);
    }

    public void jdoProvideField(int fieldNumber)
    {
        // Providing a field follows the same rule as replacing one: inherited numbers go to the
        // parent and any other number is rejected.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int i=0; i<fieldNumbers.length; ++i)
            jdoProvideField(fieldNumbers[i]);
    }

    protected void jdoCopyField(RoutesJdo other, int fieldNumber)
    {
        // Copying a single field sends inherited numbers to the parent in the same way.
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(other, fieldNumber);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object other, int[] fieldNumbers)
    {
        // The other object must be a RoutesJdo held by the same non-null state manager; any other
        // case throws before a field is copied.
        RoutesJdo o = (RoutesJdo)other;
        if (o.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i=0; i<fieldNumbers.length; ++i)
            jdoCopyField(o, fieldNumbers[i]);
    }
    
    private void writeObject(ObjectOutputStream stream)
        throws IOException
    {
        // jdoPreSerialize lets the state manager load the fields into the instance before default
        // serialization writes them.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        // Reading back uses default deserialization only.
        stream.defaultReadObject();
    }
 static {
                // The inherited count is read once when the class loads, and every field-number
                // check above depends on it.
                jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
                // The persistence-capable superclass is RelationshipJdo, loaded by name and cached
                // in relationshipJdoClass.
                jdoPersistenceCapableSuperclass = (relationshipJdoClass != null) ? relationshipJdoClass : (relationshipJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
		// The arrays are empty because this class declares no persistent fields of its own.
		jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];
        // Registering the class with a prototype instance lets the JDO helper create new instances
        // through jdoNewInstance; building the prototype runs the no-argument constructor during
        // class loading.
        JDOImplHelper.registerClass((routesJdoClass != null) ? routesJdoClass : (routesJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.relation.RoutesJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new RoutesJdo());
    }
}
