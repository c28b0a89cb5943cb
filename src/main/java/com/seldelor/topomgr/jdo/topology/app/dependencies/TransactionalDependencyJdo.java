/*
 * Persists, finds, matches and compares transactional dependency records, a relationship whose key
 * fields are its type, source GUID and target GUID, on top of the DependencyJdo and
 * RelationshipJdo base classes. The top-level persistJdo computes GUID results through the naming
 * utility, can merge several master records into one durable record and correlate GUIDs, then
 * hands off to the six-argument persistJdo, which finds or creates the record and queues every
 * change in a shared JdoUpdateMap. updatePersistentStore writes those queued changes only after
 * the whole object has been processed. Every lookup checks objects already queued in that update
 * map before going to the store, so an object created earlier in the same run is found again
 * rather than created twice. The class also meets the PersistenceCapable contract: it declares no
 * managed fields of its own, delegates inherited field numbers to DependencyJdo and rejects all
 * others.
 */
package com.seldelor.topomgr.jdo.topology.app.dependencies;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.DependencyJdo;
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
 * Instances come from two paths: the context constructor builds a new record, and the JDO runtime
 * builds empty ones through jdoNewInstance. Both paths call setAttrPrioCache.
 */
public class TransactionalDependencyJdo extends DependencyJdo
    implements TransactionalDependency, PersistenceCapable
 {

    private static Logger log_ = 
        LogFactory.getLogger(TransactionalDependencyJdo.class);


    /**
     * Returns the model interface name held in OBJECT_CLASS_NAME, not the name of this Java class.
     */
    public String getClassName()
    {
        return OBJECT_CLASS_NAME;
    }


    /**
     * Fills in the bookkeeping fields of a new record. A null guid gets a freshly generated one,
     * the primary key comes from the GUID and the context version, and runId and priority come
     * from the request context. Any exception is printed and logged rather than thrown, so a
     * caller can get back a partly initialized object.
     */
    public TransactionalDependencyJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            if (guid == null)
            {
                setGuid
                (constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                setGuid(guid);
            }

            // getGuid is read back here so that, in the null case, the key is built from the
            // generated GUID.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority
            (ctx.getRequestContext().getPriority());
            setDeleted(false);

            // Only a session whose user is a regular user is recorded as the creator; a missing
            // session or a non-regular user is recorded as system.
            if ( (ctx.getSessionContext() != null) &&
                 (ctx.getSessionContext().isRegularUser()) )
            {
                setCreatedBy
                (ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }

            // A new record starts with its creator as last modifier and the current wall-clock
            // time in milliseconds as its modification time.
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
     * No-argument form, used by jdoNewInstance and by the static registration block. It sets no
     * GUID or key: the runtime fills those in, or they stay unset for the registered sample
     * instance.
     */
    public TransactionalDependencyJdo()
    {
        setAttrPrioCache();
    }

    /**
     * Queries by this class and the context version; excludeSubclass is passed unchanged to the
     * inherited query.
     */
    public static Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll
               (TransactionalDependencyJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Same as getAll, narrowed further to the run id of the current request, so only records
     * touched by this run come back.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId
               (TransactionalDependencyJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Hands garbage collection of this class at the context version to the inherited gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(TransactionalDependencyJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Adds no attributes of its own; the map returned is the one built by DependencyJdo.
     */
    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();

        return m;
    }

    /**
     * When the type is set and non-empty, it alone is the display name; a type "calls" gives
     * "calls". Otherwise the method falls back to generateDisplayNameWithNamingRule0 and throws
     * AttributeNotSetException if that also yields null or an empty string. Every result is passed
     * through purifyString with 192, the same bound used for the type key in getJdoKeys.
     */
    public String generateDisplayName() throws AttributeNotSetException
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
            // Concatenating with an empty string turns the type into text. A type that is set but
            // null becomes the four-letter text null, which is non-empty and so is used as the
            // name.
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
            // This fallback is reached only when the type is missing or empty. The fallback builds
            // its name from the type first.
            name = generateDisplayNameWithNamingRule0();
            if ( (name == null) || (name.equals("")) )
            {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
        }

        return purifyString(name, 192);
    }

    /**
     * Builds a colon-separated name from the type, source GUID and target GUID, each part gated by
     * the disabled and disabledExist flags. With the flags as set here, disabled is false for type
     * and true for source and target, while disabledExist stays false. Source and target therefore
     * always take the disabled-and-not-set branch, and only the type can be appended: a set type
     * "calls" with any source and target gives "calls".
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

        if ( (disabled && (!disabledExist)) )
        {
            log_.debug("attribute type is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet || (str == null) || (str.equals("")))
        {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        }
        else
        {
            name = name + str;
        }



disabled = true;
        if (hasSource())
        {
            str = "" + getSource().getGuid();
        }
        else
        {
            attrNotSet = true;
        }

        if ( (disabled && (!disabledExist)) )
        {
            log_.debug("attribute source is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet || (str == null) || (str.equals("")))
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

        if ( (disabled && (!disabledExist)) )
        {
            log_.debug("attribute target is disabled and not set");
        }
        else if ( (disabled && disabledExist) || attrNotSet || (str == null) || (str.equals("")))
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
         * Convenience entry that starts a fresh source-token map inline, so the caller has no
         * reference to the GUIDs recorded in it. The three-argument form or persistJdo3 keeps that
         * map visible to the caller.
         */
        public static TransactionalDependencyJdo persistJdo
        (TransactionalDependency obj,
     TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
    {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency, TopologyActionContext)");

        TransactionalDependencyJdo returnValue = null;

        returnValue = persistJdo(
                          obj, new java.util.HashMap(),
                          ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Top-level persist for one incoming object. It computes GUID results, optionally merges
     * duplicate masters and correlates GUIDs, then runs the recursive persist with a new processed
     * set. After that, updatePersistentStore writes every queued change, and updateGuids rewrites
     * GUIDs over JDBC when aliasing is on. Correlation changes guidMap before the recursive
     * persist reads the top-most GUID from it, and updateGuids runs only after the store has been
     * written.
     */
    public static TransactionalDependencyJdo persistJdo
        (TransactionalDependency obj,
     Map stknGuidMap,
     TopologyActionContext ctx)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency, Map, TopologyActionContext)");

        NamingUtility namingUtil =
            NamingUtilityHelper.getNamingUtility();
        // dependencyMap is only filled by computeGuidResults; this method does not read it again.
        int m = 13; //some prime number to initialize HashMap with
        Map dependencyMap = new HashMap(m);

        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        // Any failure while computing guid results, merging or correlating is logged and
        // reported as a MissingKeyException, so nothing is persisted below.
        try
        {
            guidMap =
                namingUtil.computeGuidResults(
                    obj, dependencyMap, ctx.getVersion());

            // determine if a merge is needed
            if ( props.getReconciliationEnhancementsEnabled() &&
                 props.getReconciliationMergeEnabled() )
            {
                // determine the masterGuids from the incoming CI
                List masterGuids = getGuidMasters(obj, guidMap);
                // A merge happens only when more than one master GUID comes back; a null list, an
                // empty list or a single master needs no merge.
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    // Need to merge
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Each master is loaded from the store by its GUID. A null entry can end
                        // up in the list, and such entries are skipped when merging below.
                        masterJdos.add(i, getJdoByGuidInternal
                                       (aMasterGuid, ctx));
                    }

                    // determine the durable master
                    BaseJdo durableJdo =
                        MergeUtility.determineDurableMasterJdo(masterJdos);
                    // If no durable master is chosen, the merge is skipped and persisting goes on
                    // with the GUID results unchanged.
                    if (durableJdo != null) {

                    // merge into the durable master
                    masterJdos.remove(durableJdo);
                    // The durable GUID is moved to the front of this object's GUID list, and the
                    // other masters are merged into the durable one, with their changes queued in
                    // updateMap. With masters A, B and C and B durable, the list starts with B,
                    // and A and C are merged into B.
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
                            MergeUtility.mergeCIs(
                                 durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            // props is inherited configuration. The same aliasing flag decides below whether
            // updateGuids runs after the store is written.
            if (props.getTopomgrGuidAliasing())
            {
                // Correlate the GUIDs and determine top-most GUID
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            // The cause is only logged. The thrown MissingKeyException carries the localized
            // message alone, not the original exception.
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"),
                        ex);
            throw new MissingKeyException(
                TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processed set starts the recursion. updateMap already holds any merge updates,
        // so they are written together with the persist updates.
        TransactionalDependencyJdo jdo =
            persistJdo(
                obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Nothing has reached the store before this call; all updates collected above are written
        // here in one step, together with the source-token map.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // update the GUIDs with the top-most guid, if specified
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // use the native jdbc connection
            Connection conn = (Connection)
                ((KodoPersistenceManager)ctx.getPersistenceManager())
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Finds or creates the record for obj and queues every change in updateMap instead of
     * performing it. A new object gets the top-most GUID. An existing one is registered in
     * updateMap, undeleted, given the lower of the two priorities and updated; if it belongs to a
     * superclass, it is morphed into this class first. At the end the object is looked up again
     * through findJdo, which now finds it in updateMap, and returned cast to this class. When no
     * such object is found, null is returned after logging.
     */
    public static TransactionalDependencyJdo persistJdo
        (TransactionalDependency obj,
         List guidMap,
         TopologyActionContext ctx,
         Set processedObjs,
         JdoUpdateMap updateMap,
         Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        ctx.getAuditLog();
        ctx.getPersistenceManager();
	// Stays null for a new object. For an existing one it takes the stored attribute priorities,
	// which updateJdoByObj passes to apc_ for data-source parsing.
	String attrPriosFromDb = null;
	BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        // if an exising jdo is not found, create a new one
        if ( existingJdo == null )
        {
            // top-most guid
            Guid masterGuid = getTopGuid(guidMap, obj);

            // Without a top-most GUID there is no key to create the record under, so the object is
            // rejected.
            if ( masterGuid == null )
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5",
                    new Object[] { obj }));
                throw new MissingKeyException();
            }

            // The constructor takes the master GUID as given, so no new GUID is generated on this
            // path.
            TransactionalDependencyJdo jdo = new TransactionalDependencyJdo(masterGuid, ctx);
            try
            {
                if ( obj.hasSourceToken() )
                {
                    // When a later object carries the same source token, its GUID overwrites the
                    // earlier entry.
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                // without a source token, collect the guid in a set under the "" key
                else
                {
                    // The stored set is changed in place, so removing it and putting it back
                    // leaves the map holding that same set with the new GUID added.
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
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.3"), ex);
            }

            // need to wait to persist
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            // The new object is queued before updateJdoByObj runs. Any lookup through updateMap,
            // including the findJdo call at the end, then finds it by GUID instead of creating a
            // second record.
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.1"), ex);
                throw ex;
            }
        }
        else
        {
            // Registering the existing object with a no-op update puts it into updateMap, so later
            // lookups in this run find it there instead of reloading it from the store.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Check if AttrPrios equals null
	    if (  (existingJdo != null) && (existingJdo.hasAttrPrios()) )
	    {
		// get attrPrios from DB
		attrPriosFromDb = existingJdo.getAttrPrios();
		// Stored priorities are read only when the existing object reports that it has them, and
		// the value is logged when it is non-null.
		if (attrPriosFromDb != null)
		{
		    log_.debug("Prioritization: attrPriosFromDb is: " +
			       attrPriosFromDb);
		}
	    }

            try
            {
                if ( obj.hasSourceToken() )
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                // without a source token, collect the guid in a set under the "" key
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
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.3"), ex);
            }

            // if a jdo was found, undelete and persist if needed
            if (existingJdo.getDeleted())
            {
                // A deleted record that arrives again is revived by queuing deleted=false.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                    existingJdo, "deleted", new Boolean(false)));
            }

            // update the priority if the new priority value is lower
            if (ctx.getRequestContext().getPriority() <
                existingJdo.getPriority() )
            {
                // A lower number replaces the stored one. A request priority of 2 against a stored
                // 5 queues priority 2; 7 against a stored 5 changes nothing.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                    existingJdo, "priority", new Integer(
                    ctx.getRequestContext().getPriority())));
            }

            // check for matching classes
            if ( TransactionalDependencyJdo.class.isAssignableFrom( existingJdo.getClass() ) )
            {
                // The existing object is of this class or a subclass, so it is updated in place.
                try
                {
                    ( (TransactionalDependencyJdo) existingJdo).updateJdoByObj(
                      obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
                    throw ex;
                }

                // update the runId for the exising object
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    // runId is queued only when it differs, so an object seen again in the same
                    // run adds no extra update.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(
                        existingJdo, "runId", new Long(
                        ctx.getRequestContext().getRunId())));
                }
            }
            // check if the match was on a superclass
            else if ( existingJdo.getClass().isAssignableFrom( TransactionalDependencyJdo.class ) )
            {
                // The existing record belongs to a superclass. A new instance of this class is
                // built with the same GUID and primary key, the existing field values are copied
                // into it, and morphJdo is called with the old and the new object. All of these
                // changes go through updateMap.
                log_.debug("Need to morph - Object exists with super class " +
                    existingJdo.getClass());


                TransactionalDependencyJdo jdo;
                try
                {
                    // create an instance of this class for the existing guid
                    jdo = new TransactionalDependencyJdo(existingJdo.getGuid(), ctx);
                    // This overrides the key computed by the constructor, so the new instance
                    // keeps the primary key of the existing row instead of one derived from the
                    // current version.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                try
                {
                    jdo.updateJdoByObj(
                      obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString(
                        "Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                // this occurs if the classes are disjoint
                // subclasses can not be persisted, if a subclass already
                // exists and an object of a different subclass is
                // requested to be persisted
                try
                {
                    // Disjoint classes are only logged here. When the final lookup returns this
                    // existing object again, the cast below fails and is reported as
                    // GuidExistsException.
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.19",
                        new Object[] {existingJdo.getGuid().toString(),
                        "TransactionalDependencyJdo",
                            existingJdo.getClass().getName() }));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        TransactionalDependencyJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // get the objToReturn
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            // The cast throws when the object found is of another class, such as a disjoint
            // existing record.
            objToReturn = (TransactionalDependencyJdo) bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try
            {
                // if we found an object, but can't return it, there must
                // be a guid mismatch
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);

            }
            catch (AttributeNotSetException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex)
            {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.3"), iex);
                throw iex;
            }
        }
        if (objToReturn == null || ! (objToReturn instanceof
            TransactionalDependencyJdo) )
        {
            // findJdoTest repeats the lookup using the logging comparison in sameJdoTest, so the
            // log shows which key field differed before this error is written. Its result is not
            // used.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                 "Jdo.E.6",
                 new Object[] {"TransactionalDependencyJdo"}));
        }
        return objToReturn;
    }

    /**
     * Same as the three-argument persistJdo with the parameters in another order; the caller's map
     * receives the source-token GUIDs.
     */
    public static TransactionalDependencyJdo persistJdo3
    (TransactionalDependency obj,
     TopologyActionContext ctx,
     Map stknGuidMap)
    throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency, TopologyActionContext, Map");

        TransactionalDependencyJdo returnValue = null;

        returnValue = persistJdo(
                          obj, stknGuidMap,
                          ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Looks up only by the GUID already set on obj. It returns null when obj has no GUID, when
     * that GUID is null, or when reading it fails.
     */
    public static BaseJdo getJdoByGuid(TransactionalDependency obj,
                                       TopologyActionContext ctx)
    {
        try
        {
            if (obj.hasGuid() && obj.getGuid() != null)
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch ( AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }

        return null;
    }

    /**
     * Recomputes GUID results for obj and loads the record for its master GUID from the store. A
     * naming or loading failure is logged and gives null. A missing master GUID also gives null
     * when a top-most GUID exists, and MissingKeyException when neither exists.
     */
    public static BaseJdo getJdo(TransactionalDependency obj,
                                 TopologyActionContext ctx,
                                 JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        NamingUtility namingUtil =
            NamingUtilityHelper.getNamingUtility();
        int m = 13; //some prime number to initialize HashMap with
        Map dependencyMap = new HashMap(m);

        List guidMap = null;

        try
        {
            guidMap =
                namingUtil.computeGuidResults(
                    obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"),
                        ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
                throw new MissingKeyException(); //this shouldn't happen
            else
                return null;
        }
        
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"),
                        ex);
        }        

        return null;    
    }

    /**
     * Resolves obj through a guidMap that has already been computed. A queued object in updateMap
     * whose GUID equals the top-most GUID wins. Otherwise the record for the master GUID is
     * loaded, or null is returned when there is no master GUID. A queued object whose GUID cannot
     * be read is logged and skipped.
     */
    public static BaseJdo findJdo(TransactionalDependency obj,
                                  List guidMap,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        // top-most guid
        Guid guid = getTopGuid(guidMap, obj);

        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.5",
                new Object[] { obj }));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // if we have already loaded this object during the session, use it
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug(
                        "Found jdo " + j + " for object " + obj + " with GUID " +
                        guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString(
                    "Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);  
        if (masterGuid == null)
            return null;
        
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries the key-based match for this class first, then the superclass lookup.
     * MissingKeyException is thrown only when both lookups throw it. If only one of them throws,
     * the result of the other is used, and that result may be null.
     */
    public static BaseJdo findJdo(TransactionalDependency obj,
                                  TopologyActionContext ctx,
                                  JdoUpdateMap updateMap)
    throws MissingKeyException
    {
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

        try
        {
            return DependencyJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
                throw new MissingKeyException(
                    "com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency");
            }
        }
        return null;
    }

    /**
     * Builds obj's key map once and returns the first queued TransactionalDependencyJdo whose keys
     * match through sameJdo. Failing that, it falls back to the GUID-based getJdo. The key map is
     * cleared in finally however the method exits.
     */
    public static BaseJdo findSpecificJdo(TransactionalDependency obj,
                                          TopologyActionContext ctx,
                                          JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        Map objKeys = null;
        try
        {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            // if we have already loaded this object during the session, use it
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
                if (
                    (j instanceof TransactionalDependencyJdo)
                    && ( (TransactionalDependencyJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }

            // if we don't have a loaded jdo, load it from the database if it exists
            // by looking for a matching key fields
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null)
            {
                return jdo;
            }


        }
        finally
        {
            if (objKeys != null)
            {
                objKeys.clear();
                objKeys = null;
            }
        }


        return null;
    }

    /**
     * Diagnostic counterpart of findJdo. Its match logs each differing key field, and it does not
     * combine MissingKeyException results the way findJdo does.
     */
    public static BaseJdo findJdoTest(TransactionalDependency obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return DependencyJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Compares fields directly through sameJdoTest instead of a prepared key map. Any queued
     * object that implements the TransactionalDependency interface is cast to this class before
     * the comparison.
     */
    public static BaseJdo findSpecificJdoTest(TransactionalDependency obj,
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
    throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();

        // if we have already loaded this object during the session, use it
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            if ( (j instanceof TransactionalDependency) &&
                 ( (TransactionalDependencyJdo) j).sameJdoTest(obj, ctx, updateMap))
            {
                return j;
            }
        }

        // if we don't have a loaded jdo, load it from the database if it exists
        // by looking for a matching key fields
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }

        return null;
    }

    /**
     * Matches only when objKeys holds all three keys and each one equals this record's latest
     * value; a missing key means no match. Type is compared with stringCompare, and source and
     * target GUIDs with equals. findLatestValue receives updateMap and the stored value as its
     * default. With keys type "calls" and target T1 but no source, the result is false even if
     * both present values match.
     */
    public boolean sameJdo(
        TransactionalDependency obj,
        Map objKeys,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    {

        boolean notSame = false;
        if (!notSame)
        {
            if ( objKeys.get("type") != null)
            {
                // verify match
                String objVal = (String)objKeys.get("type");
                String jdoVal = (String)findLatestValue(
                        this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                if ( ! stringCompare(objVal, jdoVal) )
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
            if ( objKeys.get("target") != null)
            {
                // verify match
                Guid objVal = (Guid)objKeys.get("target");
                Guid defaultVal = null;
                // A target that cannot give its GUID leaves the default at null, and objVal then
                // does not equal it under the usual equals contract.
                try { defaultVal = getTarget().getGuid(); } catch (AttributeNotSetException ex) { } //nothing to do
                Guid jdoVal = (Guid)findLatestValue(
                        this, "target", defaultVal, updateMap);
                if ( ! objVal.equals(jdoVal) )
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
            if ( objKeys.get("source") != null)
            {
                // verify match
                Guid objVal = (Guid)objKeys.get("source");
                Guid defaultVal = null;
                try { defaultVal = getSource().getGuid(); } catch (AttributeNotSetException ex) { } //nothing to do
                Guid jdoVal = (Guid)findLatestValue(
                        this, "source", defaultVal, updateMap);
                if ( ! objVal.equals(jdoVal) )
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
            return true;
        else
            return false;
    }

    /**
     * Unlike sameJdo, attributes that obj does not have are skipped rather than counted as
     * mismatches, so an obj carrying only a type can match. Each mismatch or unreadable attribute
     * is logged with a new Exception to record a stack trace. Once one check fails, the later
     * checks are skipped.
     */
    public boolean sameJdoTest(
        TransactionalDependency obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    throws MissingKeyException
    {

        boolean notSame = false;
        if (!notSame)
        {
            try
            {
                // The incoming type goes through purifyString with 192, as in getJdoKeys, so both
                // paths compare the same form of the value.
                if ( obj.hasType() )
                {
                    // verify match
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal =
                        (String)findLatestValue(
                             this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                    if ( ! stringCompare(objVal, jdoVal) )
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                              "Jdo.E.8",
                              new Object[] {
                                  "com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency",
                                  jdoVal, objVal}),
                                   new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString(
                           "Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                           "Jdo.E.9",
                           new Object[] {
                               "com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency",
                               "type"}),
                           new Exception());
                notSame = true;
            }
        }

        try
        {
            if ( !notSame && obj.hasTarget() )
            {
                // verify match
                Guid objVal = obj.getTarget().getGuid();
                Guid defaultVal = null;
                try { defaultVal = getTarget().getGuid(); } catch (AttributeNotSetException ex) { } //nothing to do
                Guid jdoVal = (Guid)findLatestValue(
                        this, "target", defaultVal, updateMap);
                if ( ! objVal.equals(jdoVal) )
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                      "Jdo.E.8",
                      new Object[] {
                          "com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency",
                          jdoVal, objVal}),
                               new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString(
                       "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.9",
                       new Object[] {
                           "com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency",
                           "target"}),
                       new Exception());
            notSame = true;
        }


        try
        {
            if (!notSame && obj.hasSource() )
            {
                // verify match
                Guid objVal = obj.getSource().getGuid();
                Guid defaultVal = null;
                try { defaultVal = getSource().getGuid(); } catch (AttributeNotSetException ex) { } //nothing to do
                Guid jdoVal = (Guid)findLatestValue(
                        this, "source", defaultVal, updateMap);
                if ( ! objVal.equals(jdoVal) )
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                      "Jdo.E.8",
                      new Object[] {
                          "com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency",
                          jdoVal, objVal}),
                               new Exception());
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString(
                       "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.9",
                       new Object[] {
                           "com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency",
                           "source"}),
                       new Exception());
            notSame = true;
        }





        if (!notSame)
            return true;
        else
            return false;
    }

    /**
     * Collects obj's type, target GUID and source GUID under the keys that sameJdo reads, leaving
     * out any attribute obj does not have. A read failure is logged and that key omitted, so the
     * map holds zero to three entries. Fewer than three entries always make sameJdo return false.
     */
    public static Map getJdoKeys(
        TransactionalDependency obj,
        TopologyActionContext ctx,
        JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);
        try
        {
            if ( obj.hasType() )
            {
                keys.put("type", purifyString(obj.getType(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString(
                       "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.9",
                       new Object[] {
                           "com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency",
                           "type"}),
                       new Exception());
        }

        try
        {
            if ( obj.hasTarget() )
            {
                keys.put("target", obj.getTarget().getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString(
                       "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.9",
                       new Object[] {
                           "com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency",
                           "target"}),
                       new Exception());
        }

        try
        {
            if ( obj.hasSource() )
            {
                keys.put("source", obj.getSource().getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString(
                       "Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                       "Jdo.E.9",
                       new Object[] {
                           "com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency",
                           "source"}),
                       new Exception());
        }




        return keys;

    }

    // this returns true if all key values are set on both and match
    public boolean similarJdo(TransactionalDependencyJdo obj)
    {
        // a null object is never similar
        if (obj == null)
            return false;

        // Type, target and source are checked in turn, and each must be non-null on both records.
        // Equal types with a null target on obj give false. Type is compared on the stored fields
        // directly, target and source by the GUIDs of the referenced objects, and an unreadable
        // GUID counts as not similar.
        boolean notSimilar = false;
        if (!notSimilar)
        {
            if ( ((RelationshipJdo.jdoGettype_(this)) != null) &&
                ((RelationshipJdo.jdoGettype_(obj)) != null))
            {
                if ( ! (RelationshipJdo.jdoGettype_(this)).equals(RelationshipJdo.jdoGettype_(obj)) )
                {
                    notSimilar = true;
                }
            }
            else
                notSimilar = true;
        }


        if (!notSimilar)
        {
            try
            {
                if ( ((RelationshipJdo.jdoGettarget_(this)) != null) &&
                    ((RelationshipJdo.jdoGettarget_(obj)) != null))
                {
                    if ( ! (getTarget().getGuid()).equals(obj.getTarget().getGuid()) )
                    {
                        notSimilar = true;
                    }
                }
                else
                    notSimilar = true;
            }
            catch (AttributeNotSetException ex)
            {
                // invalid relationship
                notSimilar = true;
            }
        }


        if (!notSimilar)
        {
            try
            {
                if ( ((RelationshipJdo.jdoGetsource_(this)) != null) &&
                    ((RelationshipJdo.jdoGetsource_(obj)) != null))
                {
                    if ( ! (getSource().getGuid()).equals(obj.getSource().getGuid()) )
                    {
                        notSimilar = true;
                    }
                }
                else
                    notSimilar = true;
            }
            catch (AttributeNotSetException ex)
            {
                // invalid relationship
                notSimilar = true;
            }
        }



        if (!notSimilar)
            return true;
        else
            return false;
    }

    /**
     * Prepares obj and then hands the attribute work to DependencyJdo.updateJdoByObj. It records
     * this class name in updateMap and, when apc_ is set, resolves the incoming data-source id and
     * parses the stored attribute sources. It returns early for an object already processed, and
     * otherwise settles bidiFormat on obj. Any exception other than MissingKeyException and
     * GuidExistsException is logged and rethrown as MissingKeyException.
     */
    public void updateJdoByObj(TransactionalDependency obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();

        // list of classes already processed
        List classNames = updateMap.getClassNames();
        // The name is added before the processed check, so an object seen again still appends it,
        // and the list can hold the name more than once.
        classNames.add("com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency");

	Guid mssGuid = ctx.getMssGuid();
        // stays at this value when apc_ is null
	int incomingDataSourceId = -99999;
	// Map of 'key'(attributename) to 'value'(datasourceid) pairs from DB
        Map attrsAndDataSourcesInDb = new HashMap();

        // When apc_ is null, the data-source map stays empty.
        if (apc_ != null)
        {
	    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Returning here skips both the bidi settings and the superclass update for an object
        // already handled in this run.
        if (processedObjs.contains(obj))
            return;

        try
        {
            // Start from the stored bidiFormat; the incoming bidiFlag may
            // take it from the incoming object or detect it, and without a
            // known flag the request context's bidiFormat is used.

            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // get current value from db
            if (hasBidiFormat()) bidiFormat = getBidiFormat();

            // evaluate the bidiFlag of the incoming data
            if (obj.hasBidiFlag())
            {
                // Trace of the flag values. 2 keeps the stored format, or takes obj's own when
                // none is stored. 1 keeps the stored format, or detects one from obj when none is
                // stored. 3 and 4 end the lookup without choosing a format. Any other value falls
                // through to the request context.
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if ((bidiFormat == null) && (obj.hasBidiFormat()))
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
                    // otherwise, we do not overwrite
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if ((bidiFlag == 3) || (bidiFlag == 4))
                {
                    endLookup = true;
                    bidiTransform = false;
                }
                // if none of the above conditions are met, they are outside the expected range,
                // and we continue
            }

            // With no flag that settles the format, the request context decides. A null context
            // format leaves the stored value as it is. A non-null context format fills in a
            // missing stored value: stored null with a context format set gives the context
            // format.
            if (!endLookup)
            {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null)
                {
                    bidiTransform = false;
                }
                else
                {
                    if (bidiFormat == null)
                    {
                        bidiFormat = ctxBidiFormat;
                    }
                    // otherwise, we do not overwrite
                }
            }

            // update or clear bidiFormat
            if ( (bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat)) )
            {
                // The chosen value is written onto the incoming obj, not onto this record, before
                // obj is passed to the superclass update. A null or unverified format clears obj's
                // value instead.
                obj.setBidiFormat(bidiFormat);
            }
            else
            {
                obj.setBidiFormat(null);
            }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(
                obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);




        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException) ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException) ex;
            else
                throw
                    new MissingKeyException(
                        TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


    /**
     * Copies the inherited fields through DependencyJdo; this class adds none. The type check
     * therefore only logs when the target has another class, and by then the superclass copy has
     * already run.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);

        if ( ! (copyToJdo instanceof TransactionalDependencyJdo) )
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        TransactionalDependencyJdo jdo = (TransactionalDependencyJdo)copyToJdo;

    }

    /**
     * This overload and the three after it only delegate; the class holds no references of its own
     * to remove or delete.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    /**
     * Restoring only clears the deleted state through undelete; ctx is not used.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }

    /**
     * Starts with an empty TwoDimensionalMap, so the new comparison has no pairs recorded yet.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep,
                          new TwoDimensionalMap());
    }

    /**
     * Every attribute compared comes from the superclass. The cast below adds no fields of its
     * own, and if it fails because o is of another class, the superclass results are still
     * returned.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap)
    {
        // check if these objects have been compared already during this
        // session (if there is a cycle in comparisons, skip to prevent stack
        // overflow)
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        // compare attributes in superclass
        ObjectCompareResults results =
            super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try
        {
            TransactionalDependencyJdo obj = (TransactionalDependencyJdo)o;

        }
        catch (Exception ex)
        {
            // objects that cannot be cast keep the superclass results
        }

        return results;
    }

    /**
     * Starts a merge comparison with an empty TwoDimensionalMap of compared pairs.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                   boolean includeDynamic,
                                                   boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep,
                                  new TwoDimensionalMap());
    }

    /**
     * Uses the same cycle guard and superclass-only comparison as compareJdo, but calls the merge
     * variant of the superclass comparison.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,
                                                   boolean includeDynamic,
                                                   boolean includeDeep,
                                                   TwoDimensionalMap refMap)
    {
        // check if these objects have been compared already during this
        // session (if there is a cycle in comparisons, skip to prevent stack
        // overflow)
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        // compare attributes in superclass
        ObjectCompareResults results =
            super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try
        {
            TransactionalDependencyJdo obj = (TransactionalDependencyJdo)o;

        }
        catch (Exception ex)
        {
            // objects that cannot be cast keep the superclass results
        }

        return results;
    }

    /**
     * Queries this class for a row with the same GUID and a version other than 0; any match means
     * a versioned copy exists. The GUID is read from the stored field through
     * RelationshipJdo.jdoGetguid_.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        paramList.add(RelationshipJdo.jdoGetguid_(this) );

        Object obj =
            runQuerySingle(
                filter, paramDecl, paramList,
                TransactionalDependencyJdo.class,
                (PersistenceManager)ctx.getPersistenceManager(), true);

        if (obj != null)
            return true;
        else
            return false;
    }



    /* ****************************************************************************
     * JDO enhancement code
     ***************************************************************************** */

        private static Class
        transactionalDependencyJdoClass;

       /**
        * Turns a missing class into NoClassDefFoundError, so it can be called from static field
        * initializers, which cannot throw checked exceptions.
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
        private static Class dependencyJdoClass;

    private static final long serialVersionUID = 1043355553555509354L;


    /**
     * Called by the JDO runtime to create a managed instance bound to the given state manager,
     * with its key fields copied from oid.
     */
    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid)
    {
        TransactionalDependencyJdo jdo = new TransactionalDependencyJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    }

    /**
     * Same as the other jdoNewInstance, without copying key fields from an object id.
     */
    @Override
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        TransactionalDependencyJdo jdo = new TransactionalDependencyJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    /**
     * This class declares no persistent fields, so its managed field count equals the count of
     * DependencyJdo.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return
        0
          + DependencyJdo.jdoGetManagedFieldCount()
            ;
    }

    private static String [] jdoFieldNames;

    private static Class [] jdoFieldTypes;

    private static byte [] jdoFieldFlags;

    /**
     * Static initializers run in textual order, so this value is set before the registration block
     * below passes it to registerClass.
     */
    private static Class jdoPersistenceCapableSuperclass =
        dependencyJdoClass != null
            ? dependencyJdoClass
            : (dependencyJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.DependencyJdo"));

    /**
     * Registers the class with JDOImplHelper using empty field metadata, DependencyJdo as the
     * persistent superclass, and a sample instance made by the no-argument constructor.
     */
    static
    {
        jdoFieldNames = new String[]{
        };
        jdoFieldTypes = new Class[]{
        };
        jdoFieldFlags = new byte[]{
        };
        JDOImplHelper.registerClass(transactionalDependencyJdoClass != null
                ? transactionalDependencyJdoClass
                : (transactionalDependencyJdoClass =
                classForName("com.seldelor.topomgr.jdo.topology.app.dependencies.TransactionalDependencyJdo")),
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new TransactionalDependencyJdo()
        );

    }


        /**
         * Set after the registration block runs. The field methods below use it to tell inherited
         * field numbers apart from this class's own, of which there are none.
         */
        private static int jdoInheritedFieldCount = DependencyJdo.jdoGetManagedFieldCount();

    /**
     * A field number below the inherited count belongs to a superclass and is delegated; any other
     * number is rejected, because this class manages no fields. With 20 inherited fields, 5 is
     * delegated and 20 throws.
     */
    public void jdoReplaceField(int fieldNum)
    {

           if (fieldNum - jdoInheritedFieldCount < 0)
       {
               super.jdoReplaceField(fieldNum);
                                return;
                        }
           throw new IllegalArgumentException();

    }

    /**
     * Replaces each field in array order. An invalid number throws partway through, after the
     * earlier fields have already been replaced.
     */
    public void jdoReplaceFields(int[] fields)
    {
                for (int i = 0; i < fields.length; i++)
       {
            jdoReplaceField(fields[i]);
                }


    }

    /**
     * Uses the same split as jdoReplaceField: inherited numbers are delegated and all others
     * throw.
     */
    public void jdoProvideField(int fieldNum)
    {

           if (fieldNum - jdoInheritedFieldCount < 0)
       {
               super.jdoProvideField(fieldNum);
                                return;
                        }
           throw new IllegalArgumentException();

    }

    /**
     * Provides each field in array order; an invalid number throws after the earlier fields have
     * been provided.
     */
    public void jdoProvideFields(int[] fields)
    {
                for (int i = 0; i < fields.length; i++)
       {
            jdoProvideField(fields[i]);
                }


    }

    /**
     * Inherited field numbers are copied by the superclass; any other number throws.
     */
    protected void jdoCopyField(TransactionalDependencyJdo obj, int fieldNum)
    {

           if (fieldNum - jdoInheritedFieldCount < 0)
       {
               super.jdoCopyField(obj, fieldNum);
                                return;
                        }
           throw new IllegalArgumentException();

    }

    /**
     * Both objects must share the same non-null state manager, and both checks run before any
     * field is copied. An obj of another class fails at the first cast.
     */
    public void jdoCopyFields(Object obj, int[] fields)
    {
                if (((TransactionalDependencyJdo) obj).jdoStateManager != this.jdoStateManager)
                        {throw new IllegalArgumentException();}
                if (this.jdoStateManager == null)
                        {throw new IllegalStateException();}
                for (int i = 0; i < fields.length; i++)
       {
            jdoCopyField((TransactionalDependencyJdo)obj, fields[i]);
                }


    }


    /**
     * jdoPreSerialize runs first, letting the state manager prepare the instance before default
     * serialization writes its fields.
     */
    private void writeObject(java.io.ObjectOutputStream stream)
        throws java.io.IOException
    {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream stream)
        throws java.io.IOException, ClassNotFoundException
    {
        stream.defaultReadObject();
    }

    /**
     * Name of the model interface, returned by getClassName.
     */
    static final String OBJECT_CLASS_NAME =
    "com.seldelor.platform.model.topology.app.dependencies.TransactionalDependency";


}
