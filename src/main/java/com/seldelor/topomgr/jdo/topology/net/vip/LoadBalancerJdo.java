/*
 * Persists, finds, compares and morphs the stored JDO form of a load balancer topology object, and
 * carries the JDO enhancement hooks that let the persistence runtime manage it. The persistJdo
 * overloads compute the object's guids and optionally merge duplicate master records and alias
 * guids. They then resolve the object against JDOs queued in a JdoUpdateMap before falling back to
 * stored ones, queue a new-object, no-op, primitive or morph update as needed, and flush the map.
 * Lookups compare tuple keys (the resolved parent computer system and the purified name) through
 * getJdoKeys and sameJdo. A source-token map passed down the persist calls records which guid each
 * incoming object ended up with.
 */
package com.seldelor.topomgr.jdo.topology.net.vip;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.vip.LoadBalancer;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.FunctionJdo;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistence-capable JDO for load balancers that declares no managed fields of its own, so all
 * stored state lives in VipFunctionJdo and its superclasses.
 */
public class LoadBalancerJdo extends VipFunctionJdo implements LoadBalancer, javax.jdo.spi.PersistenceCapable {

    /**
     * One logger shared by all instances and by the static persist and lookup helpers.
     */
    private static Logger log_ = LogFactory.getLogger(LoadBalancerJdo.class);

    //  no add-on attributes needed for this class at this point in time ...

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.vip.LoadBalancer";

    /**
     * Returns the model interface name, which updateJdoByObj also adds to the update map's
     * class-name list.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME; 
    }

    /**
     * Builds a new JDO for the context's version. A null guid is replaced by one made from a
     * freshly generated unique id, and the primary key is built from the guid plus the version, so
     * the same guid in two versions yields two keys. Any exception is logged and swallowed,
     * leaving whatever fields were set before the failure.
     */
    public LoadBalancerJdo(Guid guid, TopologyActionContext ctx) {
        super();
        try {
            if (guid == null) {
                setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
            } else {
                setGuid(guid);
            }
            setPk( constructPk( this.getGuid(), ctx.getVersion() ) );
            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setDeleted( false );
            // Only a regular session user is recorded as creator; a missing session context or a
            // non-regular user records "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() == true) {
                setCreatedBy( ctx.getSessionContext().getUserName() );
            } else {
                setCreatedBy( "system" );
            }

            setLastModifiedBy( this.getCreatedBy() );           // Always set this to createdBy on create ...
            setLastModifiedTime( System.currentTimeMillis() );  // Java timestamp;

            // For prioritization.
            setAttrPrioCache();

        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
        }
    }

    /**
     * No-argument form used by jdoNewInstance and by the static registration block; it sets no
     * guid, key or version, leaving those to the persistence runtime or the caller.
     */
    public LoadBalancerJdo() {
        super();

        // For prioritization.
        setAttrPrioCache();
    }

    // Used by the morph code to copy this JDO's attributes into a JDO of another class.
    //
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copies the inherited attributes into the target; this class has no
        // attributes of its own, so the only local step is logging an error when the target is not
        // a LoadBalancerJdo.
        super.copyJdo(copyToJdo, updateMap);

        if (copyToJdo instanceof LoadBalancerJdo) {
            LoadBalancerJdo jdo = (LoadBalancerJdo) copyToJdo;
        } else {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
        }
    }


    // This method is here just to wire into the JDO scheme ....
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = null;

        pm = ctx.getPersistenceManager();
        // Returns stored JDOs of this class for the context's version; excludeSubclass is passed
        // on so the base query decides whether subclasses are included.
        return getAll(LoadBalancerJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = null;

        pm = ctx.getPersistenceManager();
        // Same as getAll but narrowed to JDOs stamped with the request's run id, which the
        // constructor sets and persistJdo refreshes on existing JDOs.
        return getAllWithRunId(LoadBalancerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx) {
        // Delegates garbage collection of this class's JDOs in the context's version to the base
        // class.
        gcJdo(LoadBalancerJdo.class, ctx.getVersion(), ctx);
    }

    //
    // Returns the attributes of the LoadBalancer object including superclass attributes ...
    //
    public Map getAllAttributes() {
        Map allAttributes = super.getAllAttributes();

        // Nothing to add to the list at this point in time ...

        return allAttributes;
    }

    //
    // Takes the name attribute and prefixes the parent's displayname to create this attribute.
    // Falls back to generateDisplayNameWithNamingRule0() when an attribute is missing.
    //
    public String generateDisplayName() throws AttributeNotSetException {
        // Builds "parentDisplayName:name", computing the parent's display name recursively through
        // its own generateDisplayName. If the parent is missing or yields an empty string, or the
        // name is missing or empty, the result comes from generateDisplayNameWithNamingRule0
        // instead. An AttributeNotSetException is thrown only when that fallback is also empty.
        // For example, parent display name "web01" and name "lbA" give "web01:lbA" before
        // purifyString.
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");
        boolean disabled = false;
        boolean disabledExist = false;

        // check attribute: parent
        disabled = false;
        if (hasParent()) {
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (!disabled || disabledExist)
        {
            if (attrNotSet || str == null || str.equals(""))
            {
                // handle special situation
                log_.debug("attribute parent not set");
                // Fallback when the parent part is unusable; the fallback recomputes both parts
                // and keeps whichever of them is present.
                name = generateDisplayNameWithNamingRule0();
                if (name == null || name.equals(""))
                {
                    // invalid state
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }
            }
            else
            {
                name += str;
                // check attribute: name
                disabled = false;
                if (hasName()) {
                    str = "" + getName();
                } else {
                    attrNotSet = true;
                }
                if (!disabled || disabledExist)
                {
                    if (attrNotSet || str == null || str.equals(""))
                    {
                        // handle special situation
                        log_.debug("attribute name not set");
                        // Reached when the parent is usable but the name is not, so the fallback
                        // returns just the parent display name, e.g. "web01".
                        name = generateDisplayNameWithNamingRule0();
                        if (name == null || name.equals(""))
                        {
                            // invalid state
                            log_.debug("name is null or empty str.  throw AttributeNotSetException");
                            throw new AttributeNotSetException("DisplayName cannot be generated.");
                        }
                    }
                    else
                    {
                        // The name is appended after a colon only here, where the parent part has
                        // already been placed into name.
                        name += ":" + str;
                    }
                }
                else
                {
                    // attribute name is disabled and not set
                    log_.debug("attribute name is disabled and not set");
                }
            }
        }
        else
        {
            // attribute parent is disabled and not set
            log_.debug("attribute parent is disabled and not set");
        }

        // Both the main path and the fallback result pass through purifyString with the same 192
        // argument that getJdoKeys and sameJdoTest use for names.
        return purifyString(name, 192);

    }

    /**
     * Best-effort variant that appends each available part, skips missing ones and logs at info
     * level instead of throwing. Example: no parent and name "lbA" gives ":lbA", because the colon
     * is added whenever the name is present. With neither part it returns "", and the caller then
     * throws.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
    
        boolean disabled = false;
        boolean disabledExist = false;

        // check attribute: parent
        disabled = false;
        if (hasParent()) {
            str = "" + ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
        if (!disabled || disabledExist)
        {
            if (attrNotSet || str == null || str.equals(""))
            {
                // handle special situation
                log_.debug("attribute parent not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
                name += str;
            }
        }
        else
        {
            // attribute parent is disabled and not set
            log_.debug("attribute parent is disabled and not set");
        }

        // check attribute: name
        disabled = false;
        // attrNotSet is reset so that a missing parent does not also mark the name as missing.
        attrNotSet = false;
        if (hasName()) {
            str = "" + getName();
        } else {
            attrNotSet = true;
        }
        if (!disabled || disabledExist)
        {
            if (attrNotSet || str == null || str.equals(""))
            {
                // handle special situation
                log_.debug("attribute name not set or null value");
                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
                name += ":" + str;
            }
        }
        else
        {
            // attribute name is disabled and not set
            log_.debug("attribute name is disabled and not set");
        }

        return name;

    }

    /**
     * Convenience entry that starts with a fresh, empty source-token map, so token-to-guid
     * mappings built during the call are not visible to the caller.
     */
    public static LoadBalancerJdo persistJdo(LoadBalancer obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.vip.LoadBalancer, TopologyActionContext)");

        LoadBalancerJdo returnValue = null;
        returnValue = persistJdo( obj, new HashMap(), ctx );
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.vip.LoadBalancer, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Top-level persist for one load balancer. It computes guid results for the object and its
     * dependencies and optionally merges duplicate masters and aliases guids. It then runs the
     * recursive persist that only queues updates in updateMap, writes them with
     * updatePersistentStore, and finally rewrites aliased guids over a raw JDBC connection. The
     * merge must reorder the guid list before the recursive persist reads it.
     */
    public static LoadBalancerJdo persistJdo(LoadBalancer obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.vip.LoadBalancer, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            // Any failure in guid computation, merging or correlation is logged and reported as
            // a MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // merge duplicate master CIs before persisting
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
            {
                // getGuidMasters returns the master guids found in the guid results; more than one
                // means the object's keys matched several stored master records.
                List masterGuids = getGuidMasters(obj, guidMap);

                // if guidMap contains more than one object master guid, it most probably indicates duplicates.
                if (masterGuids != null && masterGuids.size() > 1)
                {
                    // The JDOs of the master guids, used to find the durable object amongst the duplicates.
                    ArrayList masterJdos = new ArrayList();

                    for (int i = 0; i < masterGuids.size(); i++)
                    {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Each master guid is loaded at the same index, so masterJdos stays
                        // aligned with masterGuids; entries may be null, and the merge loop below
                        // skips those.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
    
                    // MergeUtility picks the surviving JDO; when it returns null, nothing is
                    // reordered or merged.
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    masterJdos.remove(durableJdo);

                    // move the durable guid to the front of the list.
                    GuidResult gResult = (GuidResult)getGuidResult(guidMap, obj);
                    // The durable guid is moved to the head of this object's guid list. Example:
                    // guids [g1, g2, g3] with durable g2 become [g2, g1, g3].
                    List guids = gResult.getGuidList();

                    Guid durableGuid = (Guid)durableJdo.getGuid();
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++)
                    {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

                        if (transientJdo != null)
                        {   
                            // Each remaining non-null master is merged into the durable JDO with
                            // the same updateMap that updatePersistentStore flushes later in this
                            // method.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if (props.getTopomgrGuidAliasing())
            {
                // With guid aliasing on, the guid results are correlated for this version before
                // the persist; the matching updateGuids call after the store writes the outcome.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            // The original cause is only logged; callers see a MissingKeyException with the
            // localized message.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // The recursive overload starts with an empty processed set; it and everything it reaches
        // share updateMap and stknGuidMap.
        LoadBalancerJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );

        // All queued updates are written in one pass here, after the whole object graph has been
        // walked.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            // The JDBC connection is taken from the Kodo persistence manager and closed in the
            // finally block even if updateGuids fails; a failure to close is only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.vip.LoadBalancer, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Recursive persist that resolves obj to a JDO and queues changes in updateMap without writing
     * them. The parent is persisted first. Then one path runs: no match creates a new JDO; a match
     * of this class or a subclass is updated in place; a match of a superclass is morphed into a
     * new LoadBalancerJdo; any other class is only logged. The method ends by finding the object
     * again and returning it.
     */
    public static LoadBalancerJdo persistJdo(LoadBalancer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;

        // persist parent               
        try {
            if (obj.hasParent()) {
                // A missing parent attribute is only logged and the persist continues; a
                // GuidExistsException from the parent is rethrown.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"),ex );
        }
        catch (GuidExistsException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"),ex );
            throw ex;
        }

        ctx.getAuditLog();

        ctx.getPersistenceManager();

        // Look in cache.
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

        if (existingJdo == null)
        {
            // New object
            Guid masterGuid = getTopGuid(guidMap, obj);

            // A new object needs a top guid to key its JDO; without one nothing is queued and
            // MissingKeyException is thrown.
            if (masterGuid == null)
            {
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj } ));
               throw new MissingKeyException();
            }

            LoadBalancerJdo jdo = new LoadBalancerJdo(masterGuid, ctx);
            
            // Keep a mapping from the object's SourceToken to the GUID of its JDO.
            try // obj.hasSourceToken() may throw AttributeNotSetException
            {
                // Records which guid this object landed on. An object with a source token maps
                // token to guid, so a later object with the same token overwrites the entry.
                // Token-less objects accumulate in a Set under the "" key, e.g. two token-less
                // load balancers leave {"" -> {gA, gB}}.
                if (obj.hasSourceToken())
                {   
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    // objects without a source token share a set of guids under the empty key.
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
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
            catch (AttributeNotSetException ex1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
                // swallow it currently.
            }

            // To protect against multiple updates to same object.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            try {
                // attrPriosFromDb is still null on this path because a new object has no stored
                // priorities. The JDO was queued just above, so a nested findJdo during this
                // update finds it in updateMap instead of creating a second one.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"),ex );
                throw ex;
            }
        }
        else
        {
            // Exists object

           // To protect against multiple updates to same object.
           updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

           // For prioritization: this is a modify.  Get the current obj.attrPrios value:
           if (existingJdo != null && existingJdo.hasAttrPrios()) {
               // The stored attrPrios string is passed into updateJdoByObj, where the
               // prioritization helper parses it into per-attribute data sources.
               attrPriosFromDb = existingJdo.getAttrPrios();
               if (attrPriosFromDb != null) {
                   log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
               }
                   
           }
           try
           {
                if (obj.hasSourceToken())
                {   
                    // Same token-to-guid bookkeeping as for a new object, but using the guid of
                    // the matched JDO.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    // objects without a source token share a set of guids under the empty key.
                    if (stknGuidMap.containsKey(""))
                    {
                        Set s = (Set)stknGuidMap.get("");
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
            catch (AttributeNotSetException ex1)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
                // swallow it currently.
            }

            // Need to take care of case where object has been deleted in JDO but now being resurrected.
            if (existingJdo.getDeleted() == true) {
               // A soft-deleted match is revived by queuing deleted=false rather than by creating
               // a new JDO.
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Update existing JDO if minimum value of request priority is lower than the existing one ...
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
               // The stored priority only moves down. Example: stored 5 with request 3 queues
               // priority 3; request 7 leaves 5.
               updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // isAssignableFrom here accepts this class and its subclasses, which can be updated in
            // place through this class's updateJdoByObj.
            if (LoadBalancerJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((LoadBalancerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"),ex );
                    throw ex;
                }

                // runId is updated after the attributes.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // The run id is compared after the attribute update and queued only when it
                    // differs, so getAllWithRunId later sees this JDO under the current run.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(LoadBalancerJdo.class)) {
                // The stored JDO is of a superclass, so a LoadBalancerJdo with the same guid and
                // primary key is built. copyJdo moves the inherited attributes onto it, morphJdo
                // receives both JDOs and updateMap, and only then are the incoming attributes
                // applied to the new instance.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                 //Morph obj..
                 LoadBalancerJdo jdo = null;
                 try {
                    jdo = new LoadBalancerJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                 }
                 catch (AttributeNotSetException ex) {
                     log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"),ex );
                     throw new MissingKeyException();
                 }

                 existingJdo.copyJdo(jdo, updateMap);
                 morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"),ex );
                    throw ex;
                }
            }
            else {
                try
                {
                    // An unrelated class already owns this guid. Only an error naming both classes
                    // is logged, nothing is queued, and the lookup below decides what is returned.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "LoadBalancerJdo", existingJdo.getClass().getName() }));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"),ex );
                }
            }
        }

        // --------------------------------------------------------------------------------------------
        // Verify that the updates have left the object that was passed in by the caller
        // findable again by its GUID; otherwise something is wrong with the persist.
        LoadBalancerJdo objToReturn = null;
        BaseJdo bjdo = null;
        
        try {
            // The object is looked up again through the same guid results; findJdo checks queued
            // JDOs in updateMap before stored ones.
            bjdo = findJdo( obj, guidMap, ctx, updateMap );

            // Get object we're looking for ...
            objToReturn = (LoadBalancerJdo)bjdo;
        }
        catch (ClassCastException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            try
            {
                // There is an object of a different class with the same tuple key ...
                bjdo.getGuid();
                // A ClassCastException means the guid resolved to a JDO that is not a
                // LoadBalancerJdo; it is reported as GuidExistsException carrying the JDO that
                // matched earlier.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
            }
            catch (GuidExistsException iex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
                throw iex;
            }
        }

        if (objToReturn == null || objToReturn instanceof LoadBalancerJdo == false) {
            // findJdoTest runs here for its logging, since sameJdoTest logs which tuple key
            // differed. The method then returns null instead of throwing.
            findJdoTest( obj, ctx, updateMap );
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "LoadBalancerJdo" }) );
            // Object does not exist or is of wrong type
        }
    
        return objToReturn;
    }

    /**
     * Same as the two-argument form but lets the caller supply, and afterwards read, the
     * source-token-to-guid map.
     */
    public static LoadBalancerJdo persistJdo3(LoadBalancer obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.vip.LoadBalancer, TopologyActionContext, Map");

        LoadBalancerJdo returnValue = null;
        returnValue = persistJdo( obj, stknGuidMap, ctx );
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.vip.LoadBalancer, TopologyActionContext, Map");

        return returnValue;
    }

    /**
     * Looks up by the guid already carried on the object; a missing or null guid, or an
     * AttributeNotSetException, yields null rather than an exception.
     */
    public static BaseJdo getJdoByGuid(LoadBalancer obj, TopologyActionContext ctx) {
        try
        {
            if (obj.hasGuid() == false || obj.getGuid() == null)
            {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            return null;
        }
    }

    //------------------------------------------------------------
    // Given an object, compute its guids and return matching BaseJdo.
    public static BaseJdo getJdo(LoadBalancer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Recomputes the guid results from obj and resolves the master guid against stored JDOs.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {

            // A missing master guid with a top guid present means the object has keys but no
            // stored master, so null is returned. With neither guid, MissingKeyException is
            // thrown.
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }
        try {
           // Errors from the guid computation or the lookup are logged and turned into null, so
           // callers cannot tell them apart from no match.
           return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    //------------------------------------------------------------
    // Given list of guid and an object, return matching BaseJdo.
    public static BaseJdo findJdo(LoadBalancer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid;

        // Unlike getJdo, a missing top guid throws here, before any lookup.
        guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }) );
            throw new MissingKeyException();
        }

        // First look if the object we're looking for is in the JDO update map.
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Queued JDOs are checked first so objects created or changed earlier in the same persist
        // are found before they are written. A JDO whose guid cannot be read is logged and
        // skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            }
        }
 
        // With no queued match, the method falls back to the stored JDO for the master guid, or
        // returns null when there is none.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            return null;
        } else {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
    }

    //------------------------------------------------------------
    // Given an object, return matching BaseJdo.
    public static BaseJdo findJdo(LoadBalancer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Tries the load-balancer-specific key match first and then the superclass lookup. A
        // MissingKeyException from the superclass is rethrown only when the specific lookup also
        // reported missing keys; otherwise a miss yields null. Example: if the specific lookup
        // throws and the superclass finds a JDO, that JDO is returned.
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
            return VipFunctionJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.net.vip.LoadBalancer");
            }
        }

        return null;

    }

    //------------------------------------------------------------
    // Given an object, return matching BaseJdo.
    public static BaseJdo findSpecificJdo(LoadBalancer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Compares the tuple keys of obj against each queued LoadBalancerJdo, then falls back to
        // getJdo. The key map is cleared in finally, so the parent JDOs it holds are dropped even
        // if a comparison throws.
        Map objKeys = null;

        try {

            Set updatedJdos = updateMap.getJdos();

            objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();

                if (j instanceof LoadBalancerJdo) {
                    LoadBalancerJdo jdo2 = ((LoadBalancerJdo)j);
                    if (jdo2.sameJdo(obj, objKeys, ctx, updateMap)) {
                        return j;
                    }
                }
            }
        }
        finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }

        // getJdo may throw MissingKeyException, which propagates to findJdo, where it is weighed
        // against the superclass lookup.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    public static BaseJdo findJdoTest(LoadBalancer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Diagnostic twin of findJdo: it uses sameJdoTest, which logs each mismatched key, and
        // lets MissingKeyException from either step propagate.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return VipFunctionJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Scans queued JDOs with sameJdoTest and then falls back to getJdo, like findSpecificJdo but
     * without precomputing a key map.
     */
    public static BaseJdo findSpecificJdoTest(LoadBalancer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof LoadBalancer) {
                if (((LoadBalancerJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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

    //------------------------------------------------------------
    // Given JDO (DB), obj and updateMap, compare tuple keys and return true if they
    // pertain to the same object.
    //
    public boolean sameJdo(LoadBalancer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Both tuple keys must be present in objKeys and equal to this JDO's current values; a
        // missing key makes the result false. findLatestValue reads a value pending in updateMap
        // before the stored field, so a change queued earlier in the same persist counts. Example:
        // objKeys name "lbA" with a queued name update to "lbA" and the same parent JDO returns
        // true.
        boolean notSame = false;

        if (!notSame) {
            if (objKeys.get("parentFunction") != null) {
                BaseJdo objVal = (BaseJdo)objKeys.get("parentFunction");
                 // The parent is read from the inherited parentFunction field but looked up in
                 // updateMap under the attribute name "parent".
                 BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", FunctionJdo.jdoGetparentFunction_(this), updateMap);
    
                if (! jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }

        if (!notSame) {
            if (objKeys.get("name") != null) {
                String objVal = (String)objKeys.get("name");
                 String jdoVal = (String)findLatestValue(this, "name", FunctionJdo.jdoGetname_(this), updateMap);
    
                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else
            {
                notSame = true;
            }
        }


        if ( !notSame ) {
            return true;
        }

        return false;
    }


    /**
     * Unlike sameJdo, an attribute absent on obj is skipped rather than counted as a mismatch,
     * while an AttributeNotSetException counts as one. Each mismatch is logged with a new
     * Exception so the log shows where the check ran.
     */
    public boolean sameJdoTest(LoadBalancer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasParent()) {
                    // The parent is resolved through ComputerSystemJdo.findJdo, so a
                    // MissingKeyException from it leaves this method.
                    BaseJdo objVal = (ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
                     BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", FunctionJdo.jdoGetparentFunction_(this), updateMap);

                    if (! jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.vip.LoadBalancer", jdoVal, objVal }), new Exception() );
                    }
                 }
            }
            catch (AttributeNotSetException ex) {
                log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"),ex );
                log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.vip.LoadBalancer", "parent" }), new Exception() );
                notSame = true;
            }
        }

        try {
            if (!notSame && obj.hasName()) {
                // The name is purified the same way as in getJdoKeys, so both paths compare the
                // same form of the string.
                String objVal = purifyString(obj.getName(), 192);
                 String jdoVal = (String)findLatestValue(this, "name", FunctionJdo.jdoGetname_(this), updateMap);

                if (! stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.net.vip.LoadBalancer", jdoVal, objVal }), new Exception() );
                }
             }
        }
        catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"),ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.vip.LoadBalancer", "name" }), new Exception() );
            notSame = true;
        }

        if ( !notSame ) {
            return true;
        }

        return false;

    }

    //
    // Used to return a map of the tuple keys of the argument CI.  Errors while
    // getting a tuple key are logged here.
    //
    public static Map getJdoKeys(LoadBalancer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
       // Builds the tuple-key map read by sameJdo: "parentFunction" holds the resolved parent JDO
       // and "name" holds the purified name. A key that cannot be resolved is logged and left out,
       // which makes sameJdo return false for every candidate.
       Map keys = new HashMap(13);

       try {
           if (obj.hasParent()) {
               // A MissingKeyException from the parent lookup is caught below, so the entry is
               // dropped. A null lookup result is stored as a null value, which sameJdo treats
               // like an absent key.
               keys.put("parentFunction", (BaseJdo)(ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap)));
           }

        }
        catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.vip.LoadBalancer", "parent" }), new Exception() );
        }
        catch (MissingKeyException mkex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
        }

       try {
           if (obj.hasName()) {
               keys.put("name", purifyString(obj.getName(), 192));
           }

        }
        catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.net.vip.LoadBalancer", "name" }), new Exception() );
        }

       return keys;
    }

    //------------------------------------------------------------
    // Given a JDO, return true if its name matches the name of this JDO.
    //
    public boolean similarJdo(LoadBalancerJdo obj) {
        // Compares only the stored name fields; a null argument or a null name on either side
        // gives false. Example: "lbA" against "lbA" is true, and "lbA" against null is false.
        if (obj == null) {
            return false;
        }

        boolean notSimilar = false;

        if (!notSimilar) {
            if (FunctionJdo.jdoGetname_(this) != null && FunctionJdo.jdoGetname_(obj) != null)
            {
                if (!FunctionJdo.jdoGetname_(this).equals(FunctionJdo.jdoGetname_(obj)) ) {
                    notSimilar = true;
                }
            }
            else
            {
                // primitive value(s) not set
                notSimilar = true;
            }
        }

        if (!notSimilar) {
            return true;
        }

        return false;
    }

    //
    // Given the primitives of an object, update the Jdo with the appropriate values.
    // Resolves the bidiFormat of the object and then delegates to the superclass.
    //
    public void updateJdoByObj(LoadBalancer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

        // Load-balancer step of the attribute update: it records this class name in updateMap,
        // prepares prioritization data, settles the bidi format on obj, then hands the rest to the
        // superclass.
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();

        // The class name is added on every call, including when obj was already processed and the
        // method returns early below.
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        int incomingDataSourceId = -99999; // Never valid.
        HashMap attrsAndDataSourcesInDb = new HashMap();

       // apc_ is the prioritization helper; when it is absent, the data-source id stays at the
       // sentinel and the parsed map stays empty.
       if (apc_ != null) {
            // Calculate data source id here. This is the data source of the incoming object.
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // An object already in processedObjs is skipped, so an object reached twice in one persist
        // is updated only once.
        if (processedObjs.contains(obj)) {
            return;
        }

	try {
          // Supporting BiDi-translation.
          String bidiFormat = null;
          boolean endLookup = false;
          boolean bidiTransform = true;

          // A bidiFormat already set on the jdo takes precedence.
          if (hasBidiFormat())
          {
              // Order of precedence for the bidi format: a format stored on this JDO wins, then
              // the object's flag rules, then the request context.
              bidiFormat = getBidiFormat();  // this is the jdo set bidiFormat.
          }

          // Go ahead with the other rules.
          if (obj.hasBidiFlag())
          {
              // Flag 2 takes the object's own format, flag 1 auto-detects one from the object, and
              // flags 3 and 4 turn transformation off; each of these ends the lookup. Any other
              // value falls through to the context default. Example: flag 2 with no JDO format and
              // an object format set keeps the object's value.
              int bidiFlag = obj.getBidiFlag();

              // If bidiFlag = 1, or 2, it indicates that this object has its bidiFlag specified.
              // if no object bidiFormat is set, we will attempt auto-detection. 
              if (bidiFlag == 2)
              {
                  endLookup = true;

                  // if the jdo has no bidiFormat set, then let us work with the incoming value.
                  if (bidiFormat == null && obj.hasBidiFormat())
                  {
                      bidiFormat = obj.getBidiFormat();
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

          } // End of if (obj.hasBidiFlag())

          // If we still cannot determine the bidiFormat, default to
          // the bidiFormat from the Context.
          if (endLookup == false)
          {
              // Reached when the object has no flag or an unrecognized one. A null context format
              // disables transformation; otherwise the context format fills in a format that is
              // still unset.
              String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
              if (ctxBidiFormat == null )
              {
                    bidiTransform = false; // no translation should happen
              }
              else if (bidiFormat == null)
              {
                  bidiFormat = ctxBidiFormat;
              }
          }

          // verify bidiFormat value
          // The same information needs to be set on the obj return object.
          if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
          {
              // The chosen format is written back to obj only when BiDiEngine accepts it; an
              // invalid or absent format clears it, so the superclass sees either a verified value
              // or null.
              obj.setBidiFormat(bidiFormat);
          }
          else
          {
              obj.setBidiFormat(null);
          }

          // Call super's updateJdoByObj().
          log_.debug("Prioritization: updateJdoByObj calling super update.");

          super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb );

        }
        catch (Exception ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"),ex );
            // The two declared exception kinds are rethrown unchanged; any other Exception is
            // logged and becomes a MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw ((MissingKeyException)ex);
            } else if (ex instanceof GuidExistsException) {
                throw ((GuidExistsException)ex);
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Reference removal and deletion are handled entirely by the superclass, since this class
     * declares no persistent fields of its own.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
        super.removeJdoRefs(ctx);
    }

    /**
     * Remove JDO references to this JDO.
     * @param ctx
     * @param removedGuidSet the guids for which removeJdoRefs has already been sent.
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }

    /**
     * Delete JDO references to this JDO.
     * @param ctx
     * @param removedGuidSet the guids for which the references have already been handled.
     * @throws com.seldelor.platform.model.AttributeNotSetException
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring delegates to undelete; no update map is involved, unlike the revival path in
        // persistJdo.
        undelete();
    }

    // Given a Jdo object, compare it with this jdo for attributes only of this object.
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts with an empty pair map, so the first call for any pair goes through the full
        // superclass comparison.
        return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Check to see if we've already made this comparison, and if
        // so, return assuming they're the same ...
        if (refMap.get(this, o) != null) {
            // A pair already present in refMap returns fresh results for the pair, which ends
            // recursion through cyclic references.
            return new ObjectCompareResults(this, o);
        }

        // Compare attributes of this object first ...
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try {
            // The cast adds nothing to the results. A non-LoadBalancerJdo argument is caught and
            // ignored, so the results hold only the superclass comparison.
            LoadBalancerJdo obj = (LoadBalancerJdo)o;

            // This class adds no attributes of its own to compare.

        }
        catch (Exception ex) {
        }

        return results;
    }

    // Given a Jdo object, compare it with this jdo for attributes only of this object.
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return this.compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // Check to see if we've already made this comparison, and if
        // so, return assuming they're the same ...
        if (refMap.get(this, o) != null) {
            // The merge comparison follows the same pattern as compareJdo, using the superclass's
            // merge-specific comparison.
            return new ObjectCompareResults(this, o);
        }

        // Compare attributes of this object first ...
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try {
            LoadBalancerJdo obj = (LoadBalancerJdo)o;

            // This class adds no attributes of its own to compare.

        }
        catch (Exception ex) {
        }

        return results;
    }

    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // JDOQL filter that matches rows with this JDO's guid in any nonzero version; the guid is
        // bound as a String parameter named guidParam.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add( FunctionJdo.jdoGetguid_(this));

        // Returns true when the single-result query finds such a row.
        Object jdo = runQuerySingle(filter, paramDecl, paramList, LoadBalancerJdo.class, ctx.getPersistenceManager(), true);
        if (jdo != null) {
            return true;
        }

        return false;
    }
    /**
     * Cached Class objects, filled lazily through classForName the first time the static block
     * needs them.
     */
    static Class vipFunctionJdoClass;
	static Class loadBalancerJdoClass;
	/**
	 * Number of managed fields inherited from VipFunctionJdo; every valid field index is below it,
	 * because this class adds none.
	 */
	private static int jdoInheritedFieldCount;
	
	/**
	 * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so it can
	 * be used in static initialization without a checked exception.
	 */
	static Class classForName ( String className ) {
		try
		{
			return (Class.forName(className));
		}
		catch( java.lang.ClassNotFoundException e )
		{
			throw new java.lang.NoClassDefFoundError( e.getMessage() );
		}
	}

	/**
	 * JDO runtime factory: it creates an instance bound to the given state manager and fills its
	 * key fields from the object id.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance( javax.jdo.spi.StateManager sm, Object oid ) {
		LoadBalancerJdo result = new LoadBalancerJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId( oid );
		return result;
	}

	
	/**
	 * Same as the factory above, for a state manager without an object id, so no key fields are
	 * copied.
	 */
	public javax.jdo.spi.PersistenceCapable jdoNewInstance( javax.jdo.spi.StateManager sm ) {
		LoadBalancerJdo result = new LoadBalancerJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	/**
	 * This class adds no managed fields, so its count equals the superclass count.
	 */
	protected static int jdoGetManagedFieldCount() {
		return  0 + VipFunctionJdo.jdoGetManagedFieldCount();
	}

	static private String[] jdoFieldNames;
	static private Class[] jdoFieldTypes;
	static private byte[] jdoFieldFlags;
	static private Class jdoPersistenceCapableSuperclass;
	static {
		// Registers the class with JDOImplHelper, passing empty field name, type and flag arrays,
		// VipFunctionJdo as the persistence-capable superclass, and a prototype instance from the
		// no-argument constructor.
		jdoInheritedFieldCount = VipFunctionJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = (((vipFunctionJdoClass) != null) ? vipFunctionJdoClass : (vipFunctionJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo")));
		jdoFieldNames = new String[ 0 ];
		jdoFieldTypes = new Class[ 0 ];
		jdoFieldFlags = new byte[ 0 ];
		javax.jdo.spi.JDOImplHelper.registerClass((((loadBalancerJdoClass) != null) ? loadBalancerJdoClass : (loadBalancerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.vip.LoadBalancerJdo"))), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new LoadBalancerJdo() );
	}
	
	public void jdoReplaceField(int index) {
		// Every valid index belongs to a superclass: an index below the inherited count is
		// delegated, and anything else throws. Example: with 12 inherited fields, index 5 is
		// delegated and index 12 throws IllegalArgumentException.
		if( (-jdoInheritedFieldCount) + index < 0 ) {
			super.jdoReplaceField( index );
		} else 
			throw new IllegalArgumentException();
    }

	public void jdoReplaceFields(int [] indices) {
		// Applies jdoReplaceField to each index in order; an out-of-range index throws partway
		// through, after the earlier indexes were applied.
		for( int i = 0; i < indices.length; i++ ) {
			jdoReplaceField( indices[i] );
		} // for
	} // jdoReplaceFields()

	/**
	 * Uses the same range rule as jdoReplaceField.
	 */
	public void jdoProvideField(int index) {
		if( (-jdoInheritedFieldCount) + index < 0 ) {
			super.jdoProvideField(index);
		} else 
			throw new IllegalArgumentException();
    }

	public void jdoProvideFields(int [] indices) {
		for( int i = 0; i < indices.length; i++ ) {
			jdoProvideField( indices[i] );
		} // for
	} // jdoProvideFields()

	/**
	 * Uses the same range rule for copying one field from another instance.
	 */
	protected void jdoCopyField( LoadBalancerJdo from, int index ) {
		if( (-jdoInheritedFieldCount) + index < 0 ) {
			super.jdoCopyField( from, index );
		} else 
			throw new IllegalArgumentException();
    }

	public void jdoCopyFields( Object from, int [] indices) {
		// The source must be a LoadBalancerJdo, or the cast throws ClassCastException, and it must
		// share this instance's non-null state manager; only then are the indexed fields copied.
		LoadBalancerJdo from_ = (LoadBalancerJdo)from;

		// Pre-conditions ...
		if( from_.jdoStateManager != jdoStateManager ) {
			throw new IllegalArgumentException();
		}
		if( jdoStateManager == null ) {
			throw new IllegalStateException();
		}

		for( int i = 0; i < indices.length; i++ ) {
			jdoCopyField( from_, indices[i] );
		} // for
	} // jdoCopyFields()

	private void writeObject( java.io.ObjectOutputStream os ) throws java.io.IOException {
		// jdoPreSerialize lets the state manager load all fields before default serialization
		// writes them.
		jdoPreSerialize();
		os.defaultWriteObject();
	}

	private void readObject( java.io.ObjectInputStream is ) throws java.io.IOException, ClassNotFoundException {
		// Deserialization restores fields with the default mechanism only.
		is.defaultReadObject();
	}
	private static final long serialVersionUID = -5219783872603442173L;
}
