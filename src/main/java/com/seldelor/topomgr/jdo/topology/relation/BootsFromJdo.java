/*
 * Stores a BootsFrom topology relationship as a JDO persistence-capable object and runs its
 * persist cycle. The two map-taking persistJdo overloads work in layers. The outer one computes
 * guid results through the naming utility, may merge duplicate masters and correlate guid aliases,
 * then calls the six-argument overload. That overload finds or creates the JDO and queues changes
 * into a JdoUpdateMap, and updatePersistentStore later flushes that map. Every lookup scans the
 * JDOs already queued in the update map before it queries the store, so an object created earlier
 * in the same cycle is found before it is written. A caller-supplied source-token map records the
 * guid chosen for each object. The static block registers the class with JDOImplHelper, and the
 * class adds no managed fields beyond those of RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.BootsFrom;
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
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Declares no persistent fields of its own. Identity matching relies on the type, source and
 * target values reached through RelationshipJdo's static accessors and this object's getters.
 */
public class BootsFromJdo extends RelationshipJdo implements BootsFrom, PersistenceCapable
{
    /**
     * One logger shared by all static and instance methods of the class.
     */
    private static Logger log_ =
        LogFactory.getLogger(BootsFromJdo.class);

    /**
     * Returned by getClassName and appended to the update map's class-name list on every
     * updateJdoByObj call.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.BootsFrom";

    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Builds a new, not-yet-persisted JDO stamped from the action context. A null guid gets a
     * fresh one built from IdGenerator. Any exception from the setters is printed and logged
     * rather than propagated, so the caller always receives the instance.
     */
    public BootsFromJdo(Guid guid, TopologyActionContext ctx)
    {
        super();

        try
        {
            if (guid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }
            // Uses getGuid, so it must come after setGuid. The primary key pairs the guid with the
            // context version, which means the same guid in two versions gives two distinct keys.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The session user is recorded only for a regular user. A missing session context or a
            // non-regular user is recorded as "system", and the last-modified-by value copies
            // whichever was chosen.
            if ((ctx.getSessionContext() != null) &&
                (ctx.getSessionContext().isRegularUser()))
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // Also called by the no-argument constructor, so instances created by the JDO runtime
            // through jdoNewInstance get the same cache setup.
            setAttrPrioCache();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Used by jdoNewInstance and by the static registration block. It sets no guid, version, run
     * id or audit fields; those come later from the state manager or from setters.
     */
    public BootsFromJdo()
    {
        super();
        setAttrPrioCache();
    }

    /**
     * Delegates to BaseJdo.getAll for this class at the context's version. excludeSubclass is
     * passed through unchanged.
     */
    public static java.util.Collection getAll(TopologyActionContext ctx,
                                              boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(BootsFromJdo.class, ctx.getVersion(), excludeSubclass,
                              pm);
    }

    /**
     * Same query as getAll, further restricted to the run id of the current request.
     */
    public static java.util.Collection getAllWithRunId(TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(BootsFromJdo.class, ctx.getVersion(),
                                       ctx.getRequestContext().getRunId(),
                                       excludeSubclass, pm);
    }

    /**
     * Runs the inherited gcJdo for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(BootsFromJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Adds nothing of its own; the result is exactly the parent's attribute map.
     */
    public java.util.Map getAllAttributes()
    {
        java.util.Map m = super.getAllAttributes();

        return m;
    }

    /**
     * The display name is the type text when the type is set and non-empty. Otherwise it falls
     * back to generateDisplayNameWithNamingRule0. That fallback is reached only when the type is
     * missing or empty, and then it yields an empty name, so this path ends in
     * AttributeNotSetException.
     */
    public String generateDisplayName()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;

        disabled = false;
        if (hasType())
        {
            str = "" + getType();
        }
        else
        {
            attrNotSet = true;
        }

        if ((!attrNotSet) && (str != null) && (!str.equals("")))
        {
            name = name + str;
        }
        else
        {
            log_.debug("attribute type not set");
            name = generateDisplayNameWithNamingRule0();

            if (name == null || name.equals(""))
            {
                log_.debug(
                    "name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        // Both branches pass the assembled name through purifyString with the argument 192 before
        // returning it.
        return BaseJdo.purifyString(name, 192);
    }

    /**
     * Walks type, source and target in order. Because disabled is set to true before the source
     * and target sections and disabledExist stays false, those two sections only log and never
     * append. The result is therefore the type text or an empty string.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");

        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;

        disabled = false;
        if (hasType())
        {
            str = "" + getType();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute type is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (str == null) ||
                 (str.equals("")))
        {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name = name + str;
        }

        // From here disabled is true and disabledExist false, so the first branch below is always
        // taken.
        disabled = true;
        if (hasSource())
        {
            str = "" + getSource().getGuid();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute source is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (str == null) ||
                 (str.equals("")))
        {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name = name + ":" + str;
        }

        disabled = true;
        if (hasTarget())
        {
            str = "" + getTarget().getGuid();
        }
        else
        {
            attrNotSet = true;
        }

        if (disabled && !disabledExist)
        {
            log_.debug("attribute target is disabled and not set");
        }
        else if ((disabled && disabledExist) || attrNotSet || (str == null) ||
                 (str.equals("")))
        {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name = name + ":" + str;
        }

        return name;
    }

    /**
     * Convenience overload that passes a fresh HashMap as the source-token map. The token-to-guid
     * entries collected during the call are not visible to the caller.
     */
    public static BootsFromJdo persistJdo(BootsFrom obj,
                                          TopologyActionContext ctx) throws
        AccessException, MissingKeyException,
        GuidExistsException
    {
        log_.debug(
            "ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.BootsFrom, TopologyActionContext)");
        BootsFromJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug(
            "EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.BootsFrom, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Full persist cycle. It computes guid results, optionally merges duplicate masters,
     * optionally correlates guid aliases, queues all updates, flushes them, and finally rewrites
     * guids. Any failure in guid computation, merging or correlation is logged and reported as a
     * MissingKeyException, so nothing is persisted from a null or partial guidMap.
     */
    public static BootsFromJdo persistJdo(BootsFrom obj, Map stknGuidMap,
                                          TopologyActionContext ctx) throws
        AccessException, MissingKeyException,
        GuidExistsException
    {
        log_.debug(
            "ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.BootsFrom, Map, TopologyActionContext)");

        // Naming utility used to compute the guid results for obj and its dependencies at the
        // context version.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Collects every queued change for this cycle. Merges below add to it before the
        // per-object persist runs, and all of it is flushed together by updatePersistentStore.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                                    ctx.getVersion());
            // Duplicate-master merging runs only when both the reconciliation-enhancements setting
            // and the merge setting in props are enabled.
            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled())
            {
                List masterGuids = getGuidMasters(obj, guidMap);
                // A merge is needed only when more than one master guid resolves for obj. Zero or
                // one master skips the whole block.
                if (masterGuids != null && masterGuids.size() > 1)
                {

                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Loads the stored JDO for each master guid at the same index. An entry
                        // can be null when getJdoByGuidInternal finds nothing, which the merge
                        // loop below skips.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    // When MergeUtility cannot pick a durable master, nothing is merged and the
                    // guid order is left as computed.
                    BaseJdo durableJdo =
                        MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // Takes the durable JDO out of the list, so the loop below merges only the
                    // others into it.
                    masterJdos.remove(durableJdo);

                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Moves the durable guid to the front of obj's guid list. For example, [g2,
                    // g1, g3] with durable g1 becomes [g1, g2, g3]. If the guid was not in the
                    // list, it is simply inserted at index 0.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // Each remaining master is merged into the durable one, and the resulting
                        // changes are queued in the same updateMap that the persist step below
                        // will use.
                        if (transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo,
                                                  updateMap, 0, ctx);
                    }
                    }
                }
            }
            // Alias correlation runs only when guid aliasing is enabled, and it uses the same
            // guidMap that is persisted next.
            if (props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            // The catch covers Throwable, including Errors from guid computation, merging or
            // correlation. Each is logged and turned into MissingKeyException, so the queued
            // merges are never flushed.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processed-object set starts each top-level persist. It lets updateJdoByObj skip
        // objects already handled while recursing through this cycle.
        BootsFromJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
                                      updateMap,
                                      stknGuidMap);

        // Flushes everything queued so far. Guid rewriting below runs only after the flush.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");

        if (props.getTopomgrGuidAliasing())
        {
            // Takes the JDBC connection behind the context's persistence manager. It is used only
            // for updateGuids and is closed in the finally block.
            Connection conn =
                (Connection) ((KodoPersistenceManager) ctx.
                              getPersistenceManager()).
                getConnection();
            try
            {
                updateGuids(guidMap, conn);
            }
            finally
            {
                // Closing runs even if updateGuids throws. A failure to close is only logged, so
                // it cannot replace an exception from updateGuids.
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
        log_.debug(
            "EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.BootsFrom, Map, TopologyActionContext)");

        return jdo;
    }

    /**
     * Per-object persist step. It finds the JDO for obj, or creates, updates or morphs it, and
     * queues every change in updateMap without writing anything. Afterwards it looks the JDO up
     * again and returns it, or null when no BootsFromJdo resolves.
     */
    public static BootsFromJdo persistJdo(BootsFrom obj, java.util.List guidMap,
                                          TopologyActionContext ctx,
                                          Set processedObjs, JdoUpdateMap updateMap,
                                          Map stknGuidMap) throws
        AccessException, MissingKeyException,
        GuidExistsException
    {
        BaseJdo existingJdo = null;

        // Stays null for a newly created JDO. It is filled only from an existing JDO's stored
        // attribute priorities.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Throws MissingKeyException when no top guid can be derived for obj.
        existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null)
        {
            // Object not found in transient or persisted layers
            // Must create a new object in the transient layer
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top guid there is no identity to create the object under.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[]
                    {obj}));
                throw new MissingKeyException();
            }

            // The new JDO takes the top guid, not a freshly generated one.
            BootsFromJdo jdo = new BootsFromJdo(masterGuid, ctx);

            try
            {
                // With a source token, the token maps to this guid and replaces any earlier guid
                // stored for that token. Without one, the guid is added to a Set kept under the
                // empty-string key. The set is created on first use and put back under the same
                // key.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                // A failure reading the source token is only logged; creation continues.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new JDO is queued before updateJdoByObj runs. Recursive lookups during the
            // update then find it in the update map instead of creating a duplicate.
            updateMap.add((BaseJdo) jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo +
                       " to updateMap with GUID " + masterGuid);

            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                   stknGuidMap,
                                   attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // Object exists

            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
                // The stored priorities are passed into updateJdoByObj, where they are parsed
                // together with the incoming data source.
                attrPriosFromDb = existingJdo.getAttrPrios();

                if (attrPriosFromDb != null)
                {
                    log_.debug(
                        "Prioritization: attrPriosFromDb is: " +
                        attrPriosFromDb);
                }
            }

            try
            {
                // Same token bookkeeping as the creation branch, using the existing JDO's guid.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set) stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    }
                    else
                    {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Re-persisting a deleted object queues an update that clears its deleted flag.
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "deleted",
                new Boolean(false)));

            //
            // Lower the stored priority when the request's priority is smaller.
            //

            if (ctx.getRequestContext().getPriority() <
                existingJdo.getPriority())
            {
                // Only a smaller request priority replaces the stored one. With stored 5, a
                // request at 2 queues an update to 2, while a request at 7 leaves 5 in place.
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "priority",
                new Integer(ctx.getRequestContext().getPriority())));
            }

            // True when the stored JDO is this class or a subclass, so it can be updated in place
            // without morphing.
            if (BootsFromJdo.class.isAssignableFrom(
                existingJdo.getClass()))
            {
                // Correct subclass, update directly
                try
                {
                    ((BootsFromJdo) existingJdo).
                        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                       stknGuidMap,
                                       attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Stamps the current run id only when it differs, which avoids queuing a no-op
                // update.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                        existingJdo, "runId",
                        new Long(ctx.getRequestContext().getRunId())));
            }
            else if (existingJdo.getClass().isAssignableFrom(
                BootsFromJdo.class))
            {
                // Existing object is of a super class, morph it
                log_.debug(
                    "Need to morph - Object exists with super class " +
                    existingJdo.getClass());

                // The stored object belongs to a superclass of this one. A replacement is built
                // under the same guid, and its primary key is copied so that it keeps the stored
                // identity.
                BootsFromJdo jdo;
                try
                {
                    jdo = new BootsFromJdo(existingJdo.getGuid(),
                        ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Copies the superclass state into the replacement through the update map, before
                // morphJdo and before the replacement is updated from obj.
                existingJdo.copyJdo(jdo, updateMap);

                morphJdo(existingJdo, jdo, updateMap);

                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                                       stknGuidMap,
                                       attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                               ex);
                    throw ex;
                }
            }
            else
            {
                // For an unrelated stored class, this branch only logs. Nothing is updated, and
                // the lookup below then meets that object.
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.19",
                        new Object[]
                        {existingJdo.getGuid().toString(), "BootsFromJdo",
                        existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        } // end else - existingJDO != null

        BootsFromJdo objToReturn = null;
        BaseJdo bjdo = null;

        try
        {
            // The lookup is repeated after all updates are queued, so the result is whatever the
            // update map or store now holds for obj's guids.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (BootsFromJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

            try
            {
                bjdo.getGuid();

                throw new GuidExistsException(existingJdo.getGuid(),
                                              existingJdo);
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

        // On a null result, findJdoTest is run for its logging, because sameJdoTest logs each
        // attribute that fails to match. The error is then logged and null is returned.
        if (objToReturn == null || !(objToReturn instanceof BootsFromJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
                new Object[]
                {"BootsFromJdo"}));
        }

        return objToReturn;
    }

    /**
     * Same as the map-taking persistJdo overload, with the context and source-token arguments in a
     * different order.
     */
    public static BootsFromJdo persistJdo3(BootsFrom obj,
                                           TopologyActionContext ctx,
                                           Map stknGuidMap) throws
        AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug(
            "ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.BootsFrom, TopologyActionContext, Map");

        BootsFromJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug(
            "EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.BootsFrom, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Returns null without querying when obj has no guid or a null guid. A guid read failure is
     * logged and also returns null.
     */
    public static BaseJdo getJdoByGuid(BootsFrom obj, TopologyActionContext ctx)
    {
        try
        {
            if (!obj.hasGuid() || obj.getGuid() == null)
                return null;
            else
                return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Resolves the stored JDO by recomputing guid results and fetching by master guid. No master
     * but a top guid means nothing is stored yet, so the method returns null. No master and no top
     * guid throws MissingKeyException, and any other failure is logged and returns null.
     */
    public static BaseJdo getJdo(BootsFrom obj, TopologyActionContext ctx,
                                 JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                                    ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            Guid topGuid = getTopGuid(guidMap, obj);

            if (topGuid == null)
                throw new MissingKeyException();
            else
                return null;
        }

        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    public static BaseJdo findJdo(BootsFrom obj, List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException
    {
        // The update-map scan below matches on the top guid, and the store fallback uses the
        // master guid.
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.5", new Object[]
                {obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj +
                   " with GUID " + guid);

        // Check the jdos that were set as new or updated

        Set updatedJdos = updateMap.getJdos();
        java.util.Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();

            try
            {
                // A queued JDO whose guid cannot be read is logged and skipped, and the scan goes
                // on.
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj +
                               " with GUID " + guid);

                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
            return null;
        else
            return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries an attribute-based match first, then the generic RelationshipJdo lookup. A
     * MissingKeyException is rethrown only when both lookups failed with it; if only one did, the
     * result is the other's answer or null.
     */
    public static BaseJdo findJdo(BootsFrom obj, TopologyActionContext ctx,
                                  JdoUpdateMap updateMap) throws MissingKeyException
    {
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
            {
                throw new MissingKeyException(
                    "com.seldelor.platform.model.topology.relation.BootsFrom");
            }
        }

        return null;
    }

    /**
     * Finds a queued BootsFromJdo whose type, target and source match obj, then falls back to
     * getJdo against the store. The key map is built once per call and cleared on every exit,
     * including exceptions.
     */
    public static BaseJdo findSpecificJdo(BootsFrom obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map objKeys = null;

        try
        {
            // Check the jdos that were set as new or updated
            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);

            java.util.Iterator iter = updatedJdos.iterator();

            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();

                if (j instanceof BootsFromJdo && ((BootsFromJdo) j).sameJdo(obj, objKeys, ctx,
                                                             updateMap))
                    return j;
            }

            // Not found in updateMap, check persistent store
            BaseJdo jdo = getJdo(obj, ctx, updateMap);

            if (jdo != null)
                return jdo;

            return null;
        }
        finally
        {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic counterpart of findJdo. It uses sameJdoTest, which logs each mismatch, and lets
     * any MissingKeyException through unchanged.
     */
    public static BaseJdo findJdoTest(BootsFrom obj, TopologyActionContext ctx,
                                      JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

        if (jdo != null)
            return jdo;

        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Like findSpecificJdo, but it compares obj directly through sameJdoTest instead of through a
     * precomputed key map.
     */
    public static BaseJdo findSpecificJdoTest(BootsFrom obj,
                                              TopologyActionContext ctx,
                                              JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Check the jdos that were set as new or updated
        Set updatedJdos = updateMap.getJdos();

        java.util.Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();

            if (j instanceof BootsFrom && ((BootsFromJdo) j).sameJdoTest(obj, ctx,
                                                         updateMap))
                return j;
        }

        // Not found in updateMap, check persistent store
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null)
            return jdo;

        return null;
    }

    /**
     * Strict match: type, target and source must all be present in objKeys and equal to this JDO's
     * latest values. For each attribute, the stored value is the default passed to
     * findLatestValue. A key missing from objKeys counts as no match, so {type:"a", target:g1}
     * without a source returns false.
     */
    public boolean sameJdo(BootsFrom obj, Map objKeys, TopologyActionContext ctx,
                           JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        if (!notSame)
        {
            if (objKeys.get("type") != null)
            {
                String objVal = (String) objKeys.get("type");
                String jdoVal = (String) findLatestValue(this, "type",
                    RelationshipJdo.jdoGettype_(this), updateMap);

                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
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

                // A target guid that cannot be read leaves the default null. The final equals then
                // fails for any non-null target in objKeys.
                try
                {
                    defaultVal = this.getTarget().getGuid();
                }
                catch (AttributeNotSetException ex)
                {
                }

                Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal,
                    updateMap);

                if (!objVal.equals(jdoVal))
                    notSame = true;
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
                catch (AttributeNotSetException ex)
                {
                }

                Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal,
                    updateMap);

                if (!objVal.equals(jdoVal))
                    notSame = true;
            }
            else
                notSame = true;
        }

        if (!notSame)
            return true;

        return false;
    }

    /**
     * Looser than sameJdo. An attribute that obj does not set is skipped and counts as matching,
     * so obj with only a matching type returns true. Each mismatch or read failure is logged with
     * a fresh Exception so that the log carries a stack trace.
     */
    public boolean sameJdoTest(BootsFrom obj, TopologyActionContext ctx,
                               JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasType())
                {
                    // Purified with the same argument used in getJdoKeys, so both matchers compare
                    // the incoming type in the same form.
                    String objVal = BaseJdo.purifyString(obj.getType(), 192);
                    String jdoVal = (String) findLatestValue(this, "type",
                        RelationshipJdo.jdoGettype_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[]
                            {"com.seldelor.platform.model.topology.relation.BootsFrom", jdoVal, objVal}),
                                   new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[]
                    {"com.seldelor.platform.model.topology.relation.BootsFrom", "type"}),
                           new Exception());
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
                catch (AttributeNotSetException ex)
                {
                }

                Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal,
                    updateMap);

                if (!objVal.equals(jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", new Object[]
                        {"com.seldelor.platform.model.topology.relation.BootsFrom", jdoVal, objVal}),
                               new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[]
                {"com.seldelor.platform.model.topology.relation.BootsFrom", "target"}),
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
                catch (AttributeNotSetException ex)
                {
                }

                Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal,
                    updateMap);

                if (!objVal.equals(jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", new Object[]
                        {"com.seldelor.platform.model.topology.relation.BootsFrom", jdoVal, objVal}),
                               new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[]
                {"com.seldelor.platform.model.topology.relation.BootsFrom", "source"}),
                       new Exception());
            notSame = true;
        }

        if (!notSame)
            return true;

        return false;
    }

    /**
     * Builds the matching keys for sameJdo from whichever of type, target and source obj sets. A
     * read failure is logged and leaves that key out, and sameJdo then treats the object as not
     * matching.
     */
    public static Map getJdoKeys(BootsFrom obj, TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        try
        {
            if (obj.hasType())
            {
                keys.put("type", BaseJdo.purifyString(obj.getType(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[]
                {"com.seldelor.platform.model.topology.relation.BootsFrom", "type"}),
                       new Exception());
        }

        try
        {
            if (obj.hasTarget())
            {
                keys.put("target", obj.getTarget().getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[]
                {"com.seldelor.platform.model.topology.relation.BootsFrom", "target"}),
                       new Exception());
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
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object[]
                {"com.seldelor.platform.model.topology.relation.BootsFrom", "source"}),
                       new Exception());
        }
        return keys;
    }

    /**
     * Compares two JDOs directly rather than against an incoming object. Both must hold non-null
     * type, target and source fields with equal type values and equal target and source guids.
     * Null obj or a guid read failure yields false.
     */
    public boolean similarJdo(BootsFromJdo obj)
    {
        if (obj == null)
            return false;

        boolean notSimilar = false;

        if (!notSimilar)
        {
            if ((RelationshipJdo.jdoGettype_(this) != null) &&
                (RelationshipJdo.jdoGettype_(obj) != null))
            {
                if (!RelationshipJdo.jdoGettype_(this).
                    equals(RelationshipJdo.jdoGettype_(obj)))
                    notSimilar = true;
            }
            else
                notSimilar = true;
        }

        if (!notSimilar)
        {
            try
            {
                if ((RelationshipJdo.jdoGettarget_(this) != null) &&
                    (RelationshipJdo.jdoGettarget_(obj) != null))
                {
                    if (!getTarget().getGuid().
                        equals(obj.getTarget().getGuid()))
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
                if ((RelationshipJdo.jdoGetsource_(this) != null) &&
                    (RelationshipJdo.jdoGetsource_(obj) != null))
                {
                    if (!getSource().getGuid().
                        equals(obj.getSource().getGuid()))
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
            return true;

        return false;
    }

    /**
     * Applies obj's values to this JDO. It records the class name, looks up the incoming data
     * source and stored priorities when an attribute priority cache exists, resolves obj's
     * bidirectional text format, and then hands the rest of the update to RelationshipJdo.
     */
    public void updateJdoByObj(BootsFrom obj, List guidMap,
                               TopologyActionContext ctx, Set processedObjs,
                               JdoUpdateMap updateMap, Map stknGuidMap,
                               String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Runs before the processed-object check, so the name is appended even when obj was
        // already handled.
        classNames.add(OBJECT_CLASS_NAME);

        Guid mssGuid = ctx.getMssGuid(); // MSS Guid

        // Keeps -99999 unless apc_ is present, in which case the id comes from the context's MSS
        // guid.
        int incomingDataSourceId = -99999; // kept when no attribute priority cache is present
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null)
        {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Check if this jdo has been operated on to avoid processing twice
        if (processedObjs.contains(obj))
            return;

        try
        {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // A format already stored on this JDO takes precedence in every branch below; obj's or
            // the context's format is used only when none is stored.
            if (this.hasBidiFormat())
                bidiFormat = this.getBidiFormat();
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 uses obj's own format. Flag 1 uses automatic detection on obj. Flags 3
                // and 4 end the lookup with no format source. Any other flag, or no flag, falls
                // through to the request context's format.
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        if (obj.
                            hasBidiFormat())
                            bidiFormat = obj.
                                getBidiFormat();
                    }
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3 || bidiFlag == 4)
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            if (!endLookup)
            {
                String ctxBidiFormat =
                    ctx.getRequestContext().
                    getBidiFormat();
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else
                {
                    if (bidiFormat == null)
                        bidiFormat = ctxBidiFormat;
                }
            }

            // The resolved format is written back onto obj only if BiDiEngine accepts it;
            // otherwise obj's format is cleared. For example, with no flag, no stored format and a
            // context format, obj receives the context format if it verifies.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
                obj.setBidiFormat(bidiFormat);
            else
            {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");

            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                                 attrPriosFromDb);

        }
        catch (Exception ex)
        {
            // MissingKeyException and GuidExistsException are rethrown as they are. Any other
            // exception is logged and becomes a MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),
                       ex);

            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;

            if (ex instanceof GuidExistsException)
                throw (GuidExistsException) ex;

            throw new MissingKeyException(TopomgrLocalizedMessages.getString(
                "Jdo.E.3"));
        }

    }

    /**
     * The parent copies all inherited state first. This class has no fields of its own to copy,
     * and a target of another class is logged after the parent copy has already run.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof BootsFromJdo))
        {
            log_.error(
                TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        BootsFromJdo jdo = (BootsFromJdo) copyToJdo;

    }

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

    /**
     * Restoring is done by undelete alone; the context is not consulted.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    /**
     * Starts a comparison with a fresh TwoDimensionalMap. The map records visited pairs so that
     * recursion through references stops.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep,
                          new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap)
    {
        // If this pair was already visited, the method returns an empty result instead of
        // recursing again.
        if (refMap.get(this, o) != null)
        {
            // Detected a cycle
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic,
            includeDeep, refMap);

        try
        {
            final BootsFromJdo obj = (BootsFromJdo) o;
        }
        catch (Exception ex)
        {
        }

        return results;
    }


    /**
     * Same entry pattern as compareJdo, using the parent's merge-specific comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep,
                          new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap)
    {
        // A pair already in refMap returns empty results, which breaks reference cycles during a
        // merge comparison.
        if (refMap.get(this, o) != null)
        {
            // Detected a cycle
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic,
            includeDeep, refMap);

        try
        {
            final BootsFromJdo obj = (BootsFromJdo) o;
        }
        catch (Exception ex)
        {
        }

        return results;
    }

    /**
     * Returns true when the store holds a BootsFromJdo with this guid at any version other than 0.
     * The guid is read through RelationshipJdo's static field accessor.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter =
            "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(RelationshipJdo.jdoGetguid_(this));

        return runQuerySingle(filter, paramDecl, paramList, BootsFromJdo.class,
                              ctx.getPersistenceManager(), true) != null;
    }

    /* JDO persistence-capable support */

    private static final long serialVersionUID = -7312784258425571631L;
    /**
     * Field numbers below this count belong to RelationshipJdo and are routed to super. This class
     * owns no numbers at or above it.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Empty because the class declares no managed fields. These arrays are handed to JDOImplHelper
     * in the static block.
     */
    private static String[] jdoFieldNames;
    private static Class[] jdoFieldTypes;
    private static byte[] jdoFieldFlags;
    private static Class jdoPersistenceCapableSuperclass;
    static Class bootsFromJdoClass;
    static Class relationshipJdoClass;

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, so a missing class fails static
     * initialization instead of needing a checked exception.
     */
    static Class classForName(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance bound to the given state manager and copies the key fields from the
     * object id into it.
     */
    public javax.jdo.spi.PersistenceCapable
        jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager, Object oid)
    {
        BootsFromJdo jdo = new BootsFromJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    public javax.jdo.spi.PersistenceCapable
        jdoNewInstance(javax.jdo.spi.StateManager jdoStateManager)
    {
        BootsFromJdo jdo = new BootsFromJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * Adds zero to the parent's count, matching the empty field arrays.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    /**
     * Inherited numbers go to super. Since the class has no own fields, every other number throws;
     * with an inherited count of 10, field 3 goes to super and field 10 throws.
     */
    public void jdoReplaceField(int fieldNumber)
    {
        if (fieldNumber - jdoInheritedFieldCount < 0)
        {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (fieldNumber - jdoInheritedFieldCount)
        {
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    /**
     * Same routing as jdoReplaceField, but for providing field values to the state manager.
     */
    public void jdoProvideField(int fieldNumber)
    {
        if (fieldNumber - jdoInheritedFieldCount < 0)
        {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (fieldNumber - jdoInheritedFieldCount)
        {
        default:
            throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    /**
     * Copies only inherited fields; any number at or above the inherited count throws.
     */
    protected void jdoCopyField(BootsFromJdo jdo, int fieldNumber)
    {
        if (fieldNumber - jdoInheritedFieldCount < 0)
        {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }

        switch (fieldNumber - jdoInheritedFieldCount)
        {
        default:
            throw new IllegalArgumentException();
        }

    }

    /**
     * Both objects must share the same state manager, and it must not be null. Otherwise an
     * IllegalArgumentException or IllegalStateException is thrown before any field is copied.
     */
    public void jdoCopyFields(Object other, int[] fieldNumbers)
    {
        BootsFromJdo jdo = (BootsFromJdo) other;
        if (jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fieldNumbers.length; i++)
        {
            jdoCopyField(jdo, fieldNumbers[i]);
        }
    }

    /**
     * Calls jdoPreSerialize before default serialization so that the state manager can load the
     * managed fields that get written.
     */
    private void writeObject(java.io.ObjectOutputStream stream) throws IOException
    {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream stream)
        throws IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }

    /**
     * The inherited field count is read before registration so that the field-number routing above
     * works from the first call. The superclass reference is resolved once and cached, and the
     * class is then registered with a prototype built by the no-argument constructor.
     */
    static
    {
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass =
            relationshipJdoClass != null ? relationshipJdoClass :
            (relationshipJdoClass = classForName(
                "com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));

        jdoFieldNames = (String[]) new String[]
            {};

        jdoFieldTypes = (Class[]) new Class[]
            {};

        jdoFieldFlags = (byte[]) new byte[]
            {};

        JDOImplHelper.registerClass(
            bootsFromJdoClass != null ? bootsFromJdoClass :
            (bootsFromJdoClass = classForName(
                "com.seldelor.topomgr.jdo.topology.relation.BootsFromJdo")),
            jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new BootsFromJdo());
    }
}
