package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.AllocatedTo;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

/**
* <code>AllocatedToJdo</code> implements the persistence and data access
* functions for the object  <code>AllocatedTo</code>.
* 
* Methods in this class should be called using a
* <code>TopologyActionContext</code> providing the critical data relevant
* in the object's time-sensitive context.
*
* <code>AllocatedTo</code> has the following attributes:
* <pre>
* fixedAmount_ - [Jdo attribute] (Long)
* minAmount_ - [Jdo attribute] (Long)
* maxAmount_ - [Jdo attribute] (Long)
* allocatedScheme_ - [Jdo attribute] (String)
*
* </pre>
*
* <code>AllocatedTo</code> has the following associated objects:
* <pre>
* [none]
* </pre>
*
* <code>AllocatedTo</code> is realised by the following objects:
* <pre>
* [none]
* </pre>
*/
public class AllocatedToJdo extends RelationshipJdo implements AllocatedTo
{
    private static Logger log_ = LogFactory.getLogger(AllocatedToJdo.class);
    static final String OBJECT_CLASS_NAME =
        "com.seldelor.platform.model.topology.relation.AllocatedTo";

    /** [Jdo attribute] fixedAmount_ */
    public Long fixedAmount_;

    /** [Jdo attribute] minAmount_ */
    public Long minAmount_;

    /** [Jdo attribute] maxAmount_ */
    public Long maxAmount_;

    /** [Jdo attribute] allocatedScheme_ */
    public String allocatedScheme_;

    @Override
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructor, to be called from explicit instantiations.
     * Initialise the object with the GUID provided, or if none is provided,
     * generate one.
     */
    public AllocatedToJdo(Guid guid, TopologyActionContext ctx)
    {
        // Any failure during setup is logged and swallowed, leaving a partly initialised object
        // rather than throwing.
        try
        {
            // A null GUID gets a freshly generated id. Otherwise the given GUID is kept, and the
            // primary key is built from it and the context version.
            if (guid == null)
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            else
                this.setGuid(guid);

            this.setPk(constructPk(getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setContextIp(ctx.getRequestContext().getContextIp());
            this.setDeleted(false);
            // The creator is the session user name only for a regular user. A missing session or a
            // non-user session records "system".
            if (ctx.getSessionContext() != null
                && ctx.getSessionContext().isRegularUser())
            {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                this.setCreatedBy("system");
            }
            // At creation the last modifier is the creator, and the modification time is taken
            // from the current clock.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Constructor, not to be called from explicit instantiations.
     */
    public AllocatedToJdo()
    {
    }

    // Public accessor and mutation methods

    public long getFixedAmount() throws AttributeNotSetException
    {
        // An unset attribute throws rather than returning a default. Use hasFixedAmount to test
        // first.
        if (fixedAmount_ == null)
            throw new AttributeNotSetException();
        return fixedAmount_;
    }
    public void setFixedAmount(long value)
    {
        // The setters always store a non-null value, so hasFixedAmount is true afterwards.
        fixedAmount_ = new Long(value);
    }
    public boolean hasFixedAmount()
    {
        return fixedAmount_ != null;
    }

    public long getMinAmount() throws AttributeNotSetException
    {
        if (minAmount_ == null)
            throw new AttributeNotSetException();
        return minAmount_;
    }
    public void setMinAmount(long value)
    {
        minAmount_ = new Long(value);
    }
    public boolean hasMinAmount()
    {
        return minAmount_ != null;
    }

    public long getMaxAmount() throws AttributeNotSetException
    {
        if (maxAmount_ == null)
            throw new AttributeNotSetException();
        return maxAmount_;
    }
    public void setMaxAmount(long value)
    {
        maxAmount_ = new Long(value);
    }
    public boolean hasMaxAmount()
    {
        return maxAmount_ != null;
    }

    public String getAllocatedScheme() throws AttributeNotSetException
    {
        if (allocatedScheme_ == null)
            throw new AttributeNotSetException();
        return allocatedScheme_;
    }
    public void setAllocatedScheme(String value)
    {
        // Passing null here unsets the attribute, and getAllocatedScheme will then throw.
        allocatedScheme_ = value;
    }
    public boolean hasAllocatedScheme()
    {
        return allocatedScheme_ != null;
    }

    // Static class methods associated with the AllocatedToJdo class.
    /**
     * Return all instances of this JDO that are persistent
     * at the version specified.
     */
    public static Collection getAll(TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(AllocatedToJdo.class, ctx.getVersion(), excludeSubclass,
            pm);
    }
    /**
     * Return all instances of this JDO that are persistent
     * at the version specified and with the context's run ID.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(AllocatedToJdo.class, ctx.getVersion(),
            ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    /**
     * Garbage-collect the instances of this JDO at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(AllocatedToJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Return a Map containing the attributes of this object saved
     * to the store.
     */
    @Override
    public Map getAllAttributes()
    {
        // Only set attributes are added, so the map never holds null values for these four names.
        Map m = super.getAllAttributes();

        try
        {
            if (hasFixedAmount())
            {
                m.put("fixedAmount", new Long(getFixedAmount()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (hasMinAmount())
            {
                m.put("minAmount", new Long(getMinAmount()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (hasMaxAmount())
            {
                m.put("maxAmount", new Long(getMaxAmount()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        try
        {
            if (hasAllocatedScheme())
            {
                m.put("allocatedScheme", getAllocatedScheme());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }

        return m;
    }

    /**
     * Generate a display name for this object from its type, 'purified'
     * and limited to 192 characters.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException
    {
        String name = "";
        String typeText = "";
        // The display name is the type alone, cut to 192 characters by purifyString.
        typeText = "" + getType();
        name += typeText;

        return purifyString(name, 192);
    }

    /**
     * Persist, in the store, the JDO derived from the
     * AllocatedTo object specified.
     */
    public static AllocatedToJdo persistJdo(AllocatedTo obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
        // A new map is passed, so the source-token results are discarded. Use persistJdo2 to get
        // them.
        return persistJdo(obj, new HashMap(), ctx);
    }
    /**
     * Persist, in the store, the JDO derived from the
     * AllocatedTo object specified, recording the GUIDs found per source
     * token in <code>stknGuidMap</code>.
     */
    public static AllocatedToJdo persistJdo(AllocatedTo obj, Map stknGuidMap,
        TopologyActionContext ctx) throws AccessException, MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            // Compute the identifiers for this object.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
            // GUID aliasing is a two-step setting. The GUIDs are correlated before the lookup, and
            // updateGuids runs only after the store update. If computeGuidResults throws, the
            // error is logged and guidMap stays null and is passed on as null.
            if (Props.getTopomgrGuidAliasing())
                correlateGuids(guidMap);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();
        // The internal persistJdo calls updateJdoByObj with updateNow false, so JDO fields are not
        // changed in memory there. The collected updates are applied in one step by
        // updatePersistentStore.
        AllocatedToJdo jdo =
            persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing())
            updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");

        return jdo;
    }

    /**
     * Persist the object and the relationships that are based on the
     * object provided. This is an internal method, and should not
     * (generally) be called from elsewhere.
     */
    public static AllocatedToJdo persistJdo(AllocatedTo obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
        Map stknGuidMap) throws AccessException, MissingKeyException
    {
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        BaseJdo existingJdo =
            findJdo(obj, guidMap, ctx, updateMap);

        // No JDO was found in the update map or the store. A new JDO is created under the top
        // GUID, and a missing top GUID is a hard failure.
        if (existingJdo == null)
        {
            // No JDO exists for the GUID. Create one.
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID no new JDO can be keyed, so this fails instead of inventing a
            // GUID.
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }

            AllocatedToJdo jdo = new AllocatedToJdo(masterGuid, ctx);

            try
            {
                // In stknGuidMap, a source token maps to a single GUID, and a later object with
                // the same token replaces the earlier entry. Objects with no source token share
                // the empty-string key, whose value is a Set of GUIDs rather than a single GUID.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)(stknGuidMap.get(""));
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
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new JDO is registered before updateJdoByObj runs, with overwrite true, since
            // every attribute of a fresh JDO is still unset.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " +
                masterGuid);
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
                stknGuidMap, false, true);
        }
        else
        {
            // An object exists - overwrite it if it is deleted or if our
            // priority value is not greater than the existing one.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            try
            {
                // This uses the same stknGuidMap rule as for a new JDO, but records the existing
                // JDO's GUID.
                if (obj.hasSourceToken())
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)(stknGuidMap.get(""));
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

            // A lower priority number ranks higher here. The incoming data overwrites set
            // attributes when the JDO is deleted or when the request's priority is equal to or
            // lower in number than the stored one. For example, request 2 against stored 5
            // overwrites, request 3 against stored 3 also overwrites, and request 7 against stored
            // 5 only fills attributes that are still unset.
            boolean overwrite = existingJdo.getDeleted() ||
                ctx.getRequestContext().getPriority() <=
                existingJdo.getPriority();

            if (existingJdo.getDeleted())
            {
                // Object is deleted. For a complete update, we need to revert
                // the delete.
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // The stored priority only moves to a lower number, never up. For example, request 2
            // against stored 5 records 2, while equal priorities leave it unchanged.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                // Change the priority.
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority",
                    new Integer(ctx.getRequestContext().getPriority())));
            }

            // There are three cases. The existing JDO is this class or a subclass, so it is
            // updated in place. It is a superclass, so it is morphed into this class. Or it
            // belongs to an unrelated hierarchy, so it is deleted and replaced under the same
            // GUID.
            if (AllocatedToJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                // Existing JDO is of this class or a subclass - just use this object's data.
                ((AllocatedToJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap, false, overwrite);
                // runId is rewritten only when it differs, so an unchanged run adds no update.
                if (existingJdo.getRunId() !=
                    ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId",
                        new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(AllocatedToJdo.class))
            {
                // Need to "morph" the object into a lower class (child) JDO.
                // Important to morph the Jdo before performing updates via object.

                log_.debug("Need to morph - Object exists with super class " +
                    existingJdo.getClass());

                AllocatedToJdo jdo;
                try
                {
                    // The constructor builds a new primary key from the GUID and the context
                    // version. Replacing it with the existing key keeps the morphed JDO on the
                    // stored row's key.
                    jdo = new AllocatedToJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // The order matters. Copy the old data first, then morph, then apply the incoming
                // object, so the incoming values land on the morphed JDO and are not overwritten
                // by the copy.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                jdo.updateJdoByObj(obj, guidMap, ctx,
                    processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else
            {
                // GUID already exists in a different object class hierarchy.
                // We need to delete the object with the current GUID, and
                // create a new object of this type for this GUID.
                log_.debug("Want class AllocatedToJdo, got " +
                    existingJdo.getClass().getName());

                // The old JDO is only soft-deleted through a queued update. The replacement keeps
                // the same GUID, so the GUID stays in use.
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                try
                {
                    AllocatedToJdo jdo =
                        new AllocatedToJdo(existingJdo.getGuid(), ctx);

                    // Update object using incoming object
                    jdo.updateJdoByObj(obj, guidMap, ctx,
                        processedObjs, updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }

        }

        // The JDO is looked up again after the updates are queued, so the caller gets whatever the
        // update map now holds for the object's top GUID, including a newly created or morphed
        // JDO.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx,
            updateMap);
        AllocatedToJdo objToReturn = (foundJdo instanceof AllocatedToJdo) ? (AllocatedToJdo)foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof AllocatedToJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "AllocatedToJdo" }));
        }

        return objToReturn;
    }

    /**
     * Persist, in the store, the JDO derived from the
     * AllocatedTo object specified, and return the map of source tokens
     * to GUIDs.
     */
    public static Map persistJdo2(AllocatedTo obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
        // The same map filled by persistJdo is returned, holding single GUIDs per source token and
        // a Set under the empty-string key.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);

        return stknGuidMap;
    }

    /**
     * Return the JDO representing the object specified,
     * based on its GUID. If the object has no GUID, return null.
     */
    public static BaseJdo getJdoByGuid(AllocatedTo obj, TopologyActionContext ctx)
    {
        try
        {
            // A null or unset GUID on obj returns null, and a read failure is logged and also
            // returns null.
            if (!obj.hasGuid() || obj.getGuid() == null)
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
     * Return the JDO representing the object specified, looked up by the
     * master GUID computed for the object. Returns null if no master GUID
     * exists, and throws a <code>MissingKeyException</code> if no top GUID
     * exists either.
     */
    public static BaseJdo getJdo(AllocatedTo obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException
    {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try
        {
            // Compute the identifiers.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // A null master GUID with a top GUID present means nothing is stored yet, so this returns
        // null. Only when the top GUID is also missing does it throw.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            // Find the top Guid, and see if that implies that we have a
            // problem - if so,
            // throw an exception.
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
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

    /**
     * Find a JDO corresponding to the object specified, using the GUIDs
     * computed for it. The JDOs in the update map are searched first for
     * the top GUID; otherwise the JDO with the master GUID is looked up in
     * the store. Throws a <code>MissingKeyException</code> if no top GUID
     * exists.
     */
    public static BaseJdo findJdo(AllocatedTo obj,
        List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {

        // The top GUID is required here. Without it this throws, even if a JDO might be found by
        // other means.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Look in updateMap first.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            try
            {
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

        // The store is searched by master GUID, not by top GUID. With no master GUID the object
        // counts as not found, not as an error.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {

            return null;
        }

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Find a JDO corresponding to the object specified, first for this class
     * only and then via the super class. A <code>MissingKeyException</code>
     * is thrown only if both searches are missing keys.
     */
    public static BaseJdo findJdo(AllocatedTo obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException
    {
        // A MissingKeyException is thrown only if both the class-specific search and the
        // superclass search lack keys. A missing key in just one of them yields null when nothing
        // is found.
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
            // The class name is attached so the caller can tell which class lacked keys.
            if (missingKey)
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            else
                return null;
        }
    }
    /**
     * Find a JDO corresponding to the object specified for this class only:
     * <ul>
     *   <li>look in updateMap for a JDO of this class with the same keys;</li>
     *   <li>otherwise look up the JDO in the persistent store.</li>
     * </ul>
     */
    public static BaseJdo findSpecificJdo(AllocatedTo obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            
            // The keys come from getJdoKeys and are cleared in the finally block once matching is
            // done.
            objKeys = getJdoKeys(obj, ctx, updateMap);

            // Look for object, with same keys, local to this object only ;

            Iterator iter = updatedJdos.iterator();

            // Now search all updated objects in the update map for a similar
            // JDO.
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo)iter.next();
                // Only JDOs of this class or a subclass are compared against the keys. Other
                // pending JDOs are passed over.
                if (j instanceof AllocatedToJdo &&
                    ((AllocatedToJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }

            // Get JDO from store.
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
                return jdo;

            // Nothing found.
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
     * Find a JDO corresponding to the object specified.
     */
    public static BaseJdo findJdoTest(AllocatedTo obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }
    /**
     * Find a JDO corresponding to the object specified for this class only.
     */
    public static BaseJdo findSpecificJdoTest(AllocatedTo obj,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        // Now search all updated objects in the update map for a similar
        // JDO.
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof AllocatedTo &&
                ((AllocatedToJdo)j).sameJdoTest(obj, ctx, updateMap))
            {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;
        return null;
    }

    /**
     * Return true if this JDO matches the keys computed for the object
     * provided (type, target and source).
     */
    public boolean sameJdo(AllocatedTo obj, Map objKeys,
        TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        // Compare object 'values' based on the immutables in this object.

        if (!notSame)
        {
            // A key absent from objKeys counts as a mismatch. An object missing type, target or
            // source can therefore never match a pending JDO here.
            if (objKeys.get("type") != null)
            {
                String objVal =
                    ((String)(objKeys.get("type")));
                // The JDO's current field is passed as the default, and the value is read through
                // findLatestValue against updateMap.
                String jdoVal =
                    (String)(findLatestValue(this, "type", this.type_,
                    updateMap));
                if (!(stringCompare(objVal, jdoVal)))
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
                Guid objVal =
                    ((Guid)(objKeys.get("target")));
                // If this JDO's target is unset, the default stays null and the comparison depends
                // on findLatestValue alone.
                Guid defaultVal = null;
                try
                {
                    defaultVal = this.getTarget().getGuid();
                }
                catch (AttributeNotSetException ex)
                {
                }
                Guid jdoVal =
                    (Guid)(findLatestValue(this, "target", defaultVal,
                    updateMap));
                // objVal is known to be non-null here, so equals is called on it. A null jdoVal
                // simply fails the match.
                if (!(objVal.equals(jdoVal)))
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
                Guid objVal =
                    ((Guid)(objKeys.get("source")));
                Guid defaultVal = null;
                try
                {
                    defaultVal = this.getSource().getGuid();
                }
                catch (AttributeNotSetException ex)
                {
                }
                Guid jdoVal =
                    (Guid)(findLatestValue(this, "source", defaultVal,
                    updateMap));
                if (!(objVal.equals(jdoVal)))
                {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }


        // If all attributes are equal, then we have the same JDO.
        if (!notSame)
        {
            return true;
        }

        return false;
    }

    /**
     * Return true if this JDO matches the object provided, logging each
     * mismatching or unreadable attribute.
     */
    public boolean sameJdoTest(AllocatedTo obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // Unlike sameJdo, an attribute that obj does not have is skipped rather than counted as a
        // mismatch. Each mismatch or unreadable attribute is logged with a new Exception to record
        // the calling stack.
        boolean notSame = false;

        // Compare object 'values' based on the immutables in this object.

        if (!notSame)
        {
            try
            {
                if (obj.hasType())
                {
                    // The type is cut to 192 characters, as in getJdoKeys, so both sides of the
                    // comparison use the same form.
                    String objVal =
                        (purifyString(obj.getType(), 192));
                    String jdoVal =
                        (String)(findLatestValue(this, "type", this.type_,
                        updateMap));
                    if (!(stringCompare(objVal, jdoVal)))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                            new Object[]
                        {
                            OBJECT_CLASS_NAME,
                            jdoVal,
                            objVal
                        }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "type" }),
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
                Guid jdoVal = (Guid)(findLatestValue(this, "target",
                    defaultVal, updateMap));
                if (!objVal.equals(jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                        new Object[]
                    {
                        OBJECT_CLASS_NAME,
                        jdoVal,
                        objVal
                    }), new Exception());
                }

            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "target" }),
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
                Guid jdoVal = (Guid)(findLatestValue(this, "source",
                    defaultVal, updateMap));
                if (!objVal.equals(jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
                        new Object[]
                    {
                        OBJECT_CLASS_NAME,
                        jdoVal,
                        objVal
                    }), new Exception());
                }

            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "source" }),
                new Exception());
            notSame = true;
        }

        // If all attributes are equal, then we have the same JDO.
        if (!notSame)
        {
            return true;
        }

        return false;
    }

    /**
     * Find the immutables in the object that can be used to identify
     * the JDO in the store that represents this object.
     */
    public static Map getJdoKeys(AllocatedTo obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    {
        // Only attributes obj actually has are put in the map. A failure reading one is logged and
        // its key is left out, which makes sameJdo treat that key as a mismatch.
        Map keys = new HashMap(13);

        try
        {
            if (obj.hasType())
            {
                // The type is stored in its purified, 192-character form, which is the form
                // matched against the JDO's type.
                keys.put("type", purifyString(obj.getType(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "type" }),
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
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "target" }),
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
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "source" }),
                new Exception());
        }

        return keys;
    }

    /**
     * Compare this JDO against the other JDO provided, and return true if these
     * objects are similar. This is done by comparing the immutables
     * (type, target and source) of each object. If any immutables are not
     * present in both JDOs, they are assumed to be different. If all
     * immutables are present and equal, the objects are assumed to be the same.
     */
    public boolean similarJdo(AllocatedToJdo obj)
    {

        // No JDO to compare against.
        if (obj == null)
        {
            return false;
        }

        boolean notSimilar = false;

        // Compare object 'values' based on the immutables in this object.
        // None of these values should change.

        if (!notSimilar)
        {
            // Unlike sameJdoTest, an immutable missing on either side makes the JDOs dissimilar.
            // The fields are read directly, not through updateMap.
            if ((this.type_ == null) || (obj.type_ == null))
            {
                // If any of the attributes are not present, treat the JDOs
                // as dissimilar.
                notSimilar = true;
            }
            else
            {
                if (!this.type_.equals(obj.type_))
                {
                    notSimilar = true;
                }
            }
        }

        if (!notSimilar)
        {
            try
            {
                // The null checks on the fields come first, so the getters below are only reached
                // when both targets are set. An unreadable GUID still counts as dissimilar.
                if ((this.target_ == null) || (obj.target_ == null))
                {
                    // If any of the attributes are not present, treat the JDOs
                    // as dissimilar.
                    notSimilar = true;
                }
                else
                {
                    if (!this.getTarget().getGuid().equals(obj.getTarget().getGuid()))
                    {
                        notSimilar = true;
                    }
                }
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
                if ((this.source_ == null) || (obj.source_ == null))
                {
                    // If any of the attributes are not present, treat the JDOs
                    // as dissimilar.
                    notSimilar = true;
                }
                else
                {
                    if (!this.getSource().getGuid().equals(obj.getSource().getGuid()))
                    {
                        notSimilar = true;
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                notSimilar = true;
            }
        }


        // If all attributes are equal, then we have a match.
        if (!notSimilar)
        {
            return true;
        }

        return false;
    }

    /**
     * Update the JDO based on the data in the object provided. Each update
     * made during this method is added to <code>updateMap</code>.
     *
     * @param obj The object to update the JDO with.
     *
     * @param guidMap The map of this object to its components' GUIDs.
     *
     * @param ctx The current TopologyActionContext
     *
     * @param processedObjs a set containing all objects that have been processed
     * already. If this object already exists in the set, no processing
     * occurs and the function returns immediately.
     *
     * @param updateMap A transient map of all JDO updates made so far
     * during this transaction.
     *
     * @param stknGuidMap A map of source tokens to GUIDs.
     *
     * @param updateNow if <code>true</code>, updates are also stored in the JDO
     * immediately, in-memory.
     *
     * @param overwrite if <code>true</code>, attributes already set in the JDO
     * are overwritten by information in the object provided.
     */
    public void updateJdoByObj(AllocatedTo obj, List guidMap,
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
        Map stknGuidMap, boolean updateNow, boolean overwrite)
        throws MissingKeyException
    {
        // An object already in processedObjs is skipped entirely, which stops repeated or cyclic
        // processing within one transaction. This method does not add obj to the set itself.
        if (processedObjs.contains(obj))
        {
            // Pre-processed. Return from progressing this workflow.
            return;
        }

        try
        {
            // Determine the BiDi format for this update.

            String bidiFormat = null;
            if (this.hasBidiFormat())
                bidiFormat = getBidiFormat();
            else
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            if (bidiFormat == null)
                bidiFormat = "ILYNN";

            // The request's flag is read before obj's flag is forced to 3. The allocatedScheme
            // transform below therefore depends on the request's flag, not on the value written to
            // obj.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // This changes the incoming object itself. The caller's object leaves with this BiDi
            // format and flag 3.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);

            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
                updateNow, overwrite);

            try
            {
                // Each attribute is written only when obj has it and the JDO's value is still
                // null, or overwrite is true. An attribute obj lacks never clears a stored value.
                if (obj.hasFixedAmount() && (fixedAmount_ == null || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "fixedAmount", new Long(obj.getFixedAmount())));
                    if (updateNow)
                        fixedAmount_ = new Long(obj.getFixedAmount());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasMinAmount() && (minAmount_ == null || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "minAmount", new Long(obj.getMinAmount())));
                    if (updateNow)
                        minAmount_ = new Long(obj.getMinAmount());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasMaxAmount() && (maxAmount_ == null || overwrite))
                {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "maxAmount", new Long(obj.getMaxAmount())));
                    if (updateNow)
                        maxAmount_ = new Long(obj.getMaxAmount());
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
            try
            {
                if (obj.hasAllocatedScheme() &&
                    (allocatedScheme_ == null || overwrite))
                {
                    // The value is cut to 192 characters before any BiDi transform, the same limit
                    // used for the type key and the display name.
                    String strVal = purifyString(obj.getAllocatedScheme(), 192);

                    if (obj.hasBidiFormat() &&
                        bidiFlag != 3)
                    {
                        log_.debug("BiDi Transf ofallocatedScheme");
                        strVal = BiDiEngine.BiDiStringTransformation(
                            strVal, obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "allocatedScheme", strVal));
                    if (updateNow)
                        allocatedScheme_ = strVal;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            // Every failure leaves this method as a MissingKeyException. An original
            // MissingKeyException is rethrown as is, and any other exception is wrapped.
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else
                throw new MissingKeyException(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }

    /**
     * Copy the data contained in this JDO to another JDO provided of the same
     * class. Only attributes set in this JDO are copied.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);

        // super.copyJdo has already run, so on a type mismatch the superclass attributes are
        // copied and only this class's attributes are skipped.
        if (!(copyToJdo instanceof AllocatedToJdo))
        {
            // We're trying to copy to a JDO type that is of a different type.
            // We should never get here.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        AllocatedToJdo jdo = (AllocatedToJdo)copyToJdo;


        try
        {
            // A null attribute here leaves the target's value untouched rather than clearing it.
            if (fixedAmount_ != null)
                jdo.fixedAmount_ = fixedAmount_;
            if (minAmount_ != null)
                jdo.minAmount_ = minAmount_;
            if (maxAmount_ != null)
                jdo.maxAmount_ = maxAmount_;
            if (allocatedScheme_ != null)
                jdo.allocatedScheme_ = allocatedScheme_;
        }
        catch (Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }

    /**
     * Remove the references to this JDO from other JDOs.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }
    /**
     * Remove the references to this JDO from other JDOs, taking into account
     * the set of GUIDs of objects that are to be removed.
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Remove the JDOs referenced from the persistent store that are owned by
     * this JDO.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }
    /**
     * Remove the JDOs referenced from the persistent store that are owned by
     * this JDO, taking into account the set of GUIDs of objects that are
     * to be removed.
     *
     * @param ctx the current TopologyActionContext.
     *
     * @param removedGuidSet the Set of GUIDs processed during this transaction.
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Restore a JDO that has been (soft) deleted. Unsets the 'deleted'
     * flag, but doesn't reset JDO attributes.
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Only the deleted flag is cleared. Attribute values are left as they are.
        undelete();
    }

    /**
     * Method to compare this JDO object with the object provided.
     * This method does a simple comparison of all data values in the JDOs.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    /**
     * Method to compare this JDO object with the object provided.
     * This method does a simple comparison of all data values in the JDOs,
     * including the results of the super-class.
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
        boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already recorded in refMap returns empty results, which keeps repeated or cyclic
        // references from being compared again.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults results =
            super.compareJdo(o, includeDynamic, includeDeep, refMap);

        AllocatedToJdo obj;
        try
        {
            // If the other JDO is not of this class, only the superclass differences are returned.
            obj = (AllocatedToJdo)o;
        }
        catch (Exception ex)
        {
            return results;
        }

        // An attribute null on both sides adds no entry. When it is null on one side only, the
        // difference is recorded with null on that side.
        if (this.fixedAmount_ != null || obj.fixedAmount_ != null)
        {
            if (this.fixedAmount_ == null)
            {
                results.addNestedResults("fixedAmount",
                    new PrimitiveCompareResults(null, obj.fixedAmount_));
            }
            else if (obj.fixedAmount_ == null)
            {
                results.addNestedResults("fixedAmount",
                    new PrimitiveCompareResults(this.fixedAmount_, null));
            }
            else if (!this.fixedAmount_.equals(obj.fixedAmount_))
            {
                log_.debug(
                    "com.seldelor.topomgr.jdo.topology.relation.AllocatedToJdo - Diff = fixedAmount");
                results.addNestedResults("fixedAmount",
                    new PrimitiveCompareResults(this.fixedAmount_,
                    obj.fixedAmount_));
            }
        }
        if (this.minAmount_ != null || obj.minAmount_ != null)
        {
            if (this.minAmount_ == null)
            {
                results.addNestedResults("minAmount",
                    new PrimitiveCompareResults(null, obj.minAmount_));
            }
            else if (obj.minAmount_ == null)
            {
                results.addNestedResults("minAmount",
                    new PrimitiveCompareResults(this.minAmount_, null));
            }
            else if (!this.minAmount_.equals(obj.minAmount_))
            {
                log_.debug(
                    "com.seldelor.topomgr.jdo.topology.relation.AllocatedToJdo - Diff = minAmount");
                results.addNestedResults("minAmount",
                    new PrimitiveCompareResults(this.minAmount_,
                    obj.minAmount_));
            }
        }
        if (this.maxAmount_ != null || obj.maxAmount_ != null)
        {
            if (this.maxAmount_ == null)
            {
                results.addNestedResults("maxAmount",
                    new PrimitiveCompareResults(null, obj.maxAmount_));
            }
            else if (obj.maxAmount_ == null)
            {
                results.addNestedResults("maxAmount",
                    new PrimitiveCompareResults(this.maxAmount_, null));
            }
            else if (!this.maxAmount_.equals(obj.maxAmount_))
            {
                log_.debug(
                    "com.seldelor.topomgr.jdo.topology.relation.AllocatedToJdo - Diff = maxAmount");
                results.addNestedResults("maxAmount",
                    new PrimitiveCompareResults(this.maxAmount_,
                    obj.maxAmount_));
            }
        }
        if (this.allocatedScheme_ != null || obj.allocatedScheme_ != null)
        {
            if (this.allocatedScheme_ == null)
            {
                results.addNestedResults("allocatedScheme",
                    new PrimitiveCompareResults(null, obj.allocatedScheme_));
            }
            else if (obj.allocatedScheme_ == null)
            {
                results.addNestedResults("allocatedScheme",
                    new PrimitiveCompareResults(this.allocatedScheme_,
                    null));
            }
            else if (!this.allocatedScheme_.equals(obj.allocatedScheme_))
            {
                log_.debug(
                    "com.seldelor.topomgr.jdo.topology.relation.AllocatedToJdo - Diff = allocatedScheme");
                results.addNestedResults("allocatedScheme",
                    new PrimitiveCompareResults(this.allocatedScheme_,
                    obj.allocatedScheme_));
            }
        }


        return results;
    }

    /**
     * Return true if a JDO of this class with this JDO's GUID and a
     * non-zero version exists in the store.
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Rows with version 0 are excluded, so only versioned copies with this GUID count.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();

        paramList.add(guid_);

        return runQuerySingle(filter, paramDecl, paramList, AllocatedToJdo.class,
            ctx.getPersistenceManager(), true) != null;
    }
}
