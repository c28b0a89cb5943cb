/*
 * Maps an Operation from the platform model onto its stored JDO record and keeps that record in
 * step with incoming data. The three-argument persistJdo computes the object's GUIDs and then
 * calls the six-argument persistJdo. That method finds a matching record, first among pending
 * updates and then in the store, and creates, updates, morphs or replaces it. updateJdoByObj then
 * copies the superclass fields and the definingDocs and SAPs lists, persisting each related object
 * recursively. All of this shares one JdoUpdateMap, one processed-object set and one source-token
 * map, and the update map is flushed to the store only after the whole traversal. Records are
 * matched on two key sets: activityName alone, or owner plus activityName.
 */
package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.Document;
import com.seldelor.platform.model.topology.process.Operation;
import com.seldelor.platform.model.topology.relation.DefinedUsing;
import com.seldelor.platform.model.topology.relation.InvokedThrough;
import com.seldelor.platform.model.topology.sys.ServiceAccessPoint;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * JDO form of an Operation: an ActivityJdo with two relationship lists, defining documents and
 * service access points, each held as a Vector of related JDO objects, where null means the
 * attribute was never set.
 */
public class OperationJdo extends ActivityJdo implements Operation
{

    /**
     * One logger shared by every instance; all failure paths in this class report through it with
     * localized message keys.
     */
    private static Logger log_ = LogFactory.getLogger (OperationJdo.class);
    /**
     * Holds the same model interface name that getClassName returns.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.Operation";

    /**
     * Null means unset: getDefiningDocs then throws and hasDefiningDocs is false, while an empty
     * Vector counts as set; compareJdo casts each element to DocumentJdo.
     */
    public List definingDocs_; // Should be set<DocumentJdo>
    /**
     * Same null-means-unset rule as definingDocs_; compareJdo casts each element to
     * ServiceAccessPointJdo.
     */
    public List SAPs_; // Should be set<ServiceAccessPointJdo>

    public String getClassName () { return "com.seldelor.platform.model.topology.process.Operation"; }


    
    /**
     * Builds a fresh record for the context's version; a null guid gets a newly generated unique
     * id. An exception in any step is logged and not rethrown, so the setters after the failing
     * one are not run.
     */
    public OperationJdo(Guid guid,  TopologyActionContext ctx)
    {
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

            // Must follow setGuid because constructPk reads getGuid; pairing the GUID with the
            // version gives the same GUID a distinct key in each version.
            setPk(constructPk(getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);

            // The creator is the session's user name only for a regular-user session; a missing
            // session or any other kind of session records "system".
            if ( (ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");

            // A new record starts with its last modifier equal to its creator and its
            // last-modified time set to now.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }



    /**
     * Sets no field here, so guid, key and both lists keep their defaults until a caller or the
     * persistence layer fills them.
     */
    public OperationJdo()
    {

    }



    /**
     * Copies the list into a new array in iteration order, so an empty list gives a zero-length
     * array; an unset list throws instead of returning null.
     */
    public Document[] getDefiningDocs()  throws AttributeNotSetException
    {
        if(definingDocs_ == null) { throw new AttributeNotSetException(); }
        Document[] result = new Document[definingDocs_.size()];
        Iterator iter = definingDocs_.iterator();

        int i = 0;
        while (iter.hasNext())
        {
            result[i] = (Document)iter.next();
            i++;
        }
        return result;
    }





    /**
     * Replaces the whole list with a new Vector, keeping duplicates and null elements as given,
     * unlike addDefiningDocs; a null array throws NullPointerException at docs.length.
     */
    public void setDefiningDocs(Document[] docs)
    {
        definingDocs_ = new Vector();
        for (int i = 0 ; i < docs.length ; i++) definingDocs_.add(docs[i]);

    }





    /**
     * True once the list exists, even if it is empty.
     */
    public boolean hasDefiningDocs()
    {
        if(definingDocs_ != null) return true;
        else return false;
    }





    /**
     * Creates the list on first use, so hasDefiningDocs is true after any call; adds the document
     * only if no equal element is present and returns true only when it added one.
     */
    public boolean addDefiningDocs(Document obj)
    {
        boolean result = false;
        if(definingDocs_ == null) { definingDocs_ = new Vector(); }
        if (!definingDocs_.contains(obj))
        {
            definingDocs_.add(obj);
            result = true;
        }
        return result;
    }





    /**
     * Even when nothing is removed, an unset list becomes an empty one here, so hasDefiningDocs
     * turns true; returns true only when an equal element was found and removed.
     */
    public boolean removeDefiningDocs(Document obj)
    {
        boolean result = false;
        if(definingDocs_ == null) { definingDocs_ = new Vector(); }
        if (definingDocs_.contains(obj))
        {
            definingDocs_.remove(obj);
            result = true;
        }
        return result;
    }



    /**
     * Same copy-to-array behaviour as getDefiningDocs: iteration order kept, and an unset list
     * throws.
     */
    public ServiceAccessPoint[] getSAPs()  throws AttributeNotSetException
    {
        if(SAPs_ == null) { throw new AttributeNotSetException(); }
        ServiceAccessPoint[] result = new ServiceAccessPoint[SAPs_.size()];
        Iterator iter = SAPs_.iterator();

        int i = 0;
        while (iter.hasNext())
        {
            result[i] = (ServiceAccessPoint)iter.next();
            i++;
        }
        return result;
    }





    /**
     * Replaces the list wholesale with the array's elements in order, duplicates and nulls
     * included; a null array throws NullPointerException.
     */
    public void setSAPs(ServiceAccessPoint[] saps)
    {
        SAPs_ = new Vector();
        for (int i = 0 ; i < saps.length ; i++) SAPs_.add(saps[i]);

    }





    /**
     * True once the list exists, even if it is empty.
     */
    public boolean hasSAPs()
    {
        if(SAPs_ != null) return true;
        else return false;
    }





    /**
     * Creates the list if unset and adds the access point only if no equal element is already
     * present; returns whether it was added.
     */
    public boolean addSAPs(ServiceAccessPoint obj)
    {
        boolean result = false;
        if(SAPs_ == null) { SAPs_ = new Vector(); }
        if (!SAPs_.contains(obj))
        {
            SAPs_.add(obj);
            result = true;
        }
        return result;
    }





    /**
     * An unset list becomes empty even when nothing is removed; returns true only when an equal
     * element was removed.
     */
    public boolean removeSAPs(ServiceAccessPoint obj)
    {
        boolean result = false;
        if(SAPs_ == null) { SAPs_ = new Vector(); }
        if (SAPs_.contains(obj))
        {
            SAPs_.remove(obj);
            result = true;
        }
        return result;
    }





    /**
     * Loads every stored OperationJdo for the context's version through the persistence manager;
     * excludeSubclass is passed straight to the shared query.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(OperationJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }





    /**
     * Like getAll but also restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(OperationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }





    /**
     * Runs the shared garbage collection for this class within the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(OperationJdo.class, ctx.getVersion(), ctx);
    }





    /**
     * Adds the two lists, as arrays, to the superclass attribute map under "definingDocs" and
     * "SAPs"; each get is guarded by its has check, so an unset list is simply absent from the
     * map.
     */
    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();

        try { if(hasDefiningDocs()) m.put("definingDocs", getDefiningDocs()); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

        try { if(hasSAPs()) m.put("SAPs", getSAPs()); }
        catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

        return m;
    }





    /**
     * The display name is taken from the activity name alone and passed through purifyString
     * before it is returned.
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        String name = "";
        String str="";

        str=str+getActivityName();
        name = name + str;

        return purifyString(name, 192);
    }


//  Persistence


   /** persistJdo
    *
    * Traverse the API level object and the Jdo's and updates the persistent store in an appropriate manner.
    *
    * @param obj - the top-level object being persisted
    * @param ctx - transaction specific information
    * @return OperationJdo
    */
    public static OperationJdo persistJdo( Operation obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
        // The source-token map built here is discarded after the call; persistJdo2 is the entry
        // point that hands it back to the caller.
        return persistJdo (obj, new HashMap(), ctx);
    }


    
   /** persistJdo
    *
    * Traverse the API level object and the JDO's and updates the persistent store in an appropriate manner.
    *
    * @param obj - the top-level object being persisted
    * @param ctx - transaction specific information
    * @return OperationJdo
    */
    public static OperationJdo persistJdo(Operation obj, Map stknGuidMap,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
        // Steps run in a fixed order: compute GUID results, correlate aliases, build all updates,
        // write them to the store, then update remaining aliases. A failure while computing GUIDs
        // is only logged, and guidMap is then passed on as null.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // Get the Guids map for the top level object
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

            // Correlate GUID aliases so that we can deal with them as being the same
            if (Props.getTopomgrGuidAliasing()) correlateGuids(guidMap);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        // Update the JDOs with values from this object
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // One new processed-object set and one update map are shared through the whole recursive
        // traversal of related objects, so every change lands in a single batch.
        OperationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Save to the persistent store
        updatePersistentStore(updateMap, ctx);

        // Update any remaining GUID aliases in the results
        log_.debug("Updating GUIDs");
        // Alias updates run only after the store has been written, and only when aliasing is
        // enabled in Props, matching the correlate step above.
        if (Props.getTopomgrGuidAliasing()) updateGuids(guidMap);
        log_.debug("Updating GUIDs - done");

        return jdo;
    }
        


    /**
     * Core of persistence. A lower priority number wins: with request priority 2 and stored
     * priority 5, overwrite is true and the stored priority becomes 2. With request 5 and stored
     * 2, overwrite is false, so updateJdoByObj only fills lists that are still null. A deleted
     * record is always overwritten and undeleted, and equal priorities also overwrite.
     */
    public static OperationJdo persistJdo(Operation obj,
        List guidMap, TopologyActionContext ctx, Set processedObjs,
        JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException
    {
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Looks in the pending updates by top GUID first and falls back to the store by master
        // GUID; a null result means a new record is needed.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) // New object
        {
            // A new record takes the top GUID; without one the object cannot be keyed and
            // MissingKeyException is raised.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            
            // The new record is tagged as new in the update map before updateJdoByObj fills it,
            // and it is filled with overwrite set to true since no stored data competes with it.
            OperationJdo jdo = new OperationJdo (masterGuid, ctx);

            try
            {
                // Records which GUID each incoming object received. A source token maps to a
                // single Guid, while objects without a token share one entry under the
                // empty-string key whose value is a Set; two token-less operations leave that key
                // mapping to a Set of both GUIDs.
                if (obj.hasSourceToken ())
                    stknGuidMap.put (obj.getSourceToken (), masterGuid);
                else
                {
                    if (stknGuidMap.containsKey (""))
                    {
                        Set s = (Set) stknGuidMap.get ("");
                        s.add (masterGuid);
                        stknGuidMap.remove ("");
                        stknGuidMap.put ("", s);
                    }
                    else
                    {
                        Set s = new HashSet ();
                        s.add (masterGuid);
                        stknGuidMap.put ("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Add the Jdo to the updateMap with a "new" tag.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // Update the Jdo
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        }
        else // Update existing object
        {
            // Add the Jdo to the object statuses with a "no-op" tag which will be replaced if the
            // Jdo is modified.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Same token bookkeeping as for new objects, but using the GUID of the record that was
            // found.
            try
            {
                if (obj.hasSourceToken ())
                    stknGuidMap.put (obj.getSourceToken (), existingJdo.getGuid ());
                else
                {
                    if (stknGuidMap.containsKey (""))
                    {
                        Set s = (Set) stknGuidMap.get ("");
                        s.add (existingJdo.getGuid ());
                        stknGuidMap.remove ("");
                        stknGuidMap.put ("", s);
                    }
                    else
                    {
                        Set s = new HashSet ();
                        s.add (existingJdo.getGuid ());
                        stknGuidMap.put ("", s);
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // See if the data in the persistent store takes priority over that from the message.
            // If they are the same priority, the message data still takes precedence.
            boolean overwrite = (existingJdo.getDeleted() ||
                (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));

            // If this object is currently marked as deleted, un-delete it
            if (existingJdo.getDeleted())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

            // If the priority on the new data is higher than on the existing data, mark the objects
            // as now having its data.  Note:  If priorities are equal, then the in-memory data gets
            // priority
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

            // If the existing object is a subclass of this object, and it matches this one,
            // then just update it without complaint.
            if (OperationJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                ((OperationJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // The run id is queued for update only when it differs, so a record already
                // stamped with this run gets no extra entry for it.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(OperationJdo.class)) // Keyed Jdo with a superclass Jdo, morph it
            {
                // The stored record belongs to a superclass of OperationJdo, so a new OperationJdo
                // with the same GUID and key takes its place. The old record's fields are copied
                // into it, morphJdo is given both, and the new object is then updated under the
                // same overwrite rule.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                OperationJdo jdo = null;
                try
                {
                    jdo = new OperationJdo (existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk()); // Set the PK since cannot be null, later when update will get real value.
                }
                catch (AttributeNotSetException ex)
                {
                    // A GUID that cannot be read from the stored record leaves nothing to key the
                    // replacement on, so the failure becomes MissingKeyException.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Copying must come before updateJdoByObj so that stored values survive wherever
                // the message does not overwrite them.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            }
            else // Keyed Jdo with a non-matching Jdo
            {
                // The stored record with this GUID belongs to an unrelated class: it is marked
                // deleted, and a fresh OperationJdo with the same GUID is built and updated in its
                // place.
                log_.debug("Want class OperationJdo, got " + existingJdo.getClass ().getName ());
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

                try
                {
                    OperationJdo jdo = new OperationJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        // The result is looked up again after all updates rather than taken from the branches
        // above; when the match found is not an OperationJdo, the method logs and returns null.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        OperationJdo objToReturn = (foundJdo instanceof OperationJdo) ? (OperationJdo) foundJdo : null;

        if ((objToReturn == null) || !(objToReturn instanceof OperationJdo))
        {
            // findJdoTest is run here only for its side effect: sameJdoTest logs each key that
            // differs. The method then returns null.
            findJdoTest(obj, ctx, updateMap);
            log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.6", new Object [] { "OperationJdo" }));
        }

        return objToReturn;
    }

    /**
     * Returns the source-token map produced by persistence, holding token to Guid entries plus the
     * empty-string entry holding a Set of GUIDs for objects without a token.
     */
    public static Map persistJdo2 (Operation obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException
    {
        Map stknGuidMap = new HashMap ();
        persistJdo (obj, stknGuidMap, ctx);
        return stknGuidMap;
    }   

    /**
     * Returns null when the object has no GUID or its GUID is null; a failure reading the GUID is
     * logged and also gives null.
     */
    public static BaseJdo getJdoByGuid (Operation obj, TopologyActionContext ctx)
    {
        try
        {
            if (obj.hasGuid () == false)
                return null;
            if (obj.getGuid () == null)
                return null;
            return getJdoByGuid (obj.getGuid (), ctx);
        }
        catch (AttributeNotSetException ex)
        {
            // Cannot locate by GUID if GUID doesn't exists
            log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
            return null;
        }
    }

    /**
     * Loads a stored record only through the master GUID. With no master but a top GUID it returns
     * null, and with neither it throws MissingKeyException. Failures while computing GUIDs or
     * loading are logged and return null.
     */
    public static BaseJdo getJdo(Operation obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Get the declared naming attributes
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try 
        {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch (Throwable ex) 
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // Get the master Guid if it exists
        Guid masterGuid = getMasterGuid(guidMap, obj);

        // If we don't have a master GUID, then check if this is a defer
        if (masterGuid == null)
        {
            masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) throw new MissingKeyException();
            return null;
        }

        // The master key exists, so find the Jdo that this Guid maps to
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch(Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

    /**
     * Scans the pending JDOs for one whose GUID equals the top GUID; a JDO whose GUID cannot be
     * read is logged and skipped. Only then does it query the store by master GUID, returning null
     * when there is no master GUID.
     */
    public static BaseJdo findJdo(Operation obj, List guidMap, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Get the top GUID
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Look in the object statuses to see if the Jdo for the top level object matches the top guid
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            try 
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch(AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) return null;
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries the Operation-specific keys first, then the ActivityJdo keys. MissingKeyException is
     * raised only when both lookups lack keys; if only one side lacked them, a miss returns null.
     */
    public static BaseJdo findJdo(Operation obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean missingKey = false;
        try
        {
            BaseJdo jdo = findSpecificJdo (obj, ctx, updateMap);
            if (jdo != null) return jdo;
        }
        catch (MissingKeyException mkex)
        {
            missingKey = true;
        }

        try
        {
            return ActivityJdo.findJdo (obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey) throw new MissingKeyException ("com.seldelor.platform.model.topology.process.Operation");
            else return null;
        }
    }

    /**
     * Builds the key map once, matches it against every pending OperationJdo with sameJdo, and
     * then falls back to the store through getJdo. The finally block clears the key map on every
     * exit, including exceptions.
     */
    public static BaseJdo findSpecificJdo(Operation obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException
    {
        Map objKeys = null;

        try
        {
            // Look in the object statuses to see if any of the updated jdos "matches" the object
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            {
                BaseJdo j = (BaseJdo) iter.next();
                if (j instanceof OperationJdo && ((OperationJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                    return j;
            }

            // Look in the persistent store to see if we have a Jdo "matches" the object
            BaseJdo jdo = getJdo (obj, ctx, updateMap);
            if (jdo != null) return jdo;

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
     * Same lookup order as findJdo, but through the test matchers, which log each key that
     * differs.
     */
    public static BaseJdo findJdoTest(Operation obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) return jdo;
        return ActivityJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Unlike findSpecificJdo, this builds no key map; each pending candidate reads its values
     * straight from the object through sameJdoTest.
     */
    public static BaseJdo findSpecificJdoTest(Operation obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException
    {
        // Look in the object statuses to see if any of the updated jdos "matches" the object
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();
            if (j instanceof Operation && ((OperationJdo) j).sameJdoTest(obj, ctx, updateMap)) return j;
        }

        // Look in the persistent store to see if we have a Jdo "matches" the object
        BaseJdo jdo = getJdo (obj, ctx, updateMap);
        if (jdo != null) return jdo;

        return null;
    }

    /**
     * A match on either key set makes the records the same: set 1 is activityName, set 2 is owner
     * plus activityName. Record values come from findLatestValue, so changes queued earlier in
     * this run count. A key absent from objKeys fails its set. For example, equal activity names
     * return true at set 1.
     */
    public boolean sameJdo(Operation obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // The results from comparing keys is an indication whether the objects are the same or not.
        boolean notSame = false;

        // Keys 1
        // Check if type key of activityName matches in type and value
        if (!notSame)
        {
            if (objKeys.get("activityName") != null)
            {
                String objVal = (String) objKeys.get("activityName");
                String jdoVal = (String) findLatestValue(this, "activityName", activityName_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else notSame = true;
        }
        // Returns as soon as key set 1 matches; set 2 is tried only after set 1 fails, with
        // notSame reset first.
        if (!notSame) return true;

        // Keys 2
        // Check if type key of (owner + activityName) matches in type and value
        notSame = false;
        if (!notSame)
        {
            if (objKeys.get("owner") != null)
            {
                BaseJdo objVal = (BaseJdo) objKeys.get("owner");
                BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "owner", owner_, updateMap);
                if (!jdoCompare(objVal, jdoVal))
                    notSame = true;
            }
            else notSame = true;
        }
        if (!notSame)
        {
            if (objKeys.get("activityName") != null)
            {
                String objVal = (String) objKeys.get("activityName");
                String jdoVal = (String) findLatestValue(this, "activityName", activityName_, updateMap);
                if (!stringCompare(objVal, jdoVal))
                    notSame = true;
            }
            else notSame = true;
        }
        if (!notSame) return true;

        return false;
    }

    /**
     * Reads values from the object itself rather than from a key map. An attribute that is not set
     * skips its comparison instead of failing the set, so an object without an activityName passes
     * set 1 and returns true. Each mismatch is logged with a stack trace from a new Exception.
     */
    public boolean sameJdoTest(Operation obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // The results from comparing keys is an indication whether the objects are the same or not.
        boolean notSame = false;

        // If there are any non-valued String keys in the object, then it is bad input and is an indication that the object is not the same
        // Keys 1
        // Check if type key of activityName matches in type and value
        if (!notSame)
        {
            try
            {
                if (obj.hasActivityName())
                {
                    String objVal = purifyString(obj.getActivityName(), 192);
                    String jdoVal = (String) findLatestValue(this, "activityName", activityName_, updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.process.Operation", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.Operation", "activityName"}), new Exception());
                notSame = true;
            }
        }
        if (!notSame) return true;

        // Keys 2
        // Check if type key of (owner + activityName) matches in type and value
        notSame = false;
        if (!notSame) 
        {
            try 
            {
                if (obj.hasOwner())
                {
                    // The owner is resolved to its JDO, as getJdoKeys does, so both sides of
                    // jdoCompare are JDO objects.
                    BaseJdo objVal = OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "owner", owner_, updateMap);
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.process.Operation", jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex) 
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.Operation", "owner"}), new Exception());
                notSame = true;
            }
        }
        try
        {
            if (!notSame)
            {
                if (obj.hasActivityName())
                {
                    String objVal = purifyString(obj.getActivityName(), 192);
                    String jdoVal = (String) findLatestValue(this, "activityName", activityName_, updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.process.Operation", jdoVal, objVal}), new Exception());
                    }
                }
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.Operation", "activityName"}), new Exception());
            notSame = true;
        }
        if (!notSame) return true;

        return false;
    }

    /**
     * Builds the matching keys: "activityName" as the purified name and "owner" as the owner's
     * resolved JDO. An unset or unreadable attribute leaves its key out, which makes sameJdo fail
     * that key set. A failed owner lookup is logged the same way, and a null lookup result is
     * stored as null, which sameJdo treats as absent.
     */
    public static Map getJdoKeys(Operation obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        // Key 1 - let it be null if we have any errors creating it
        // If there are any non-valued String keys in the object, then set the key to null which will force new object
        try
        {
            if (obj.hasActivityName())
                keys.put("activityName", purifyString(obj.getActivityName(), 192));
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.Operation", "activityName"}), new Exception());
        }

        // Key 2 - set the key members to null if we cannot get the value of one of them
        // If there are any non-valued String keys in the object, then set the key to null which will force new object
        try
        {
            if (obj.hasOwner())
                keys.put("owner", OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap));
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.Operation", "owner"}), new Exception());
        }
        catch (MissingKeyException mkex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }
        try
        {
            if (obj.hasActivityName())
                keys.put("activityName", purifyString(obj.getActivityName(), 192));
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.process.Operation", "activityName"}), new Exception());
        }


        return keys;
    }

    /**
     * Compares two JDOs field by field on the same two key sets as sameJdo. A null value on either
     * side fails that set, and owners are compared through the owner's own similarJdo.
     */
    public boolean similarJdo(OperationJdo obj) {
        if (obj == null) return false;

        boolean notSimilar = false;

        if (!notSimilar) {
            if ((activityName_ == null) || (obj.activityName_ == null)) notSimilar = true;
            else if (!activityName_.equals(obj.activityName_)) notSimilar = true;
        }

        if (!notSimilar) return true;
        notSimilar = false;

        if (!notSimilar) {
            if ((owner_ == null) || (obj.owner_ == null)) notSimilar = true;
            else if (!owner_.similarJdo(obj.owner_)) notSimilar = true;
        }

        if (!notSimilar) {
            if ((activityName_ == null) || (obj.activityName_ == null)) notSimilar = true;
            else if (!activityName_.equals(obj.activityName_)) notSimilar = true;
        }

        if (!notSimilar) return true;

        return false;
    }

    /**
     * Copies the incoming object into this record: first the bidi format, then the superclass
     * fields, then the two lists. Each non-null list element is persisted recursively through
     * persistOther with the shared maps. A list is replaced only when it is still unset or
     * overwrite is true, and the field itself changes at once only when updateNow is set.
     */
    public void updateJdoByObj(Operation obj, List guidMap, TopologyActionContext ctx,
                               Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
                               boolean updateNow, boolean overwrite)
        throws MissingKeyException
    {
        // Returns at once for an object already in processedObjs, so visiting the same object
        // again within one traversal does nothing.
        if (processedObjs.contains(obj)) return;

        try
        {
            // Check if BIDI flags and format need to be set on the object
            String bidiFormat = null;
            // The format is chosen in this order: the record's own bidi format, then the
            // request's, then a fixed default. The result is written onto the incoming object
            // before the superclass copies it.
            if (this.hasBidiFormat ()) bidiFormat = this.getBidiFormat ();
            else bidiFormat = ctx.getRequestContext ().getBidiFormat ();
            if (bidiFormat == null) bidiFormat = "ILYNN";
            ctx.getRequestContext ().getBidiFlag ();
            obj.setBidiFormat (bidiFormat);
            obj.setBidiFlag (3);

            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

            try
            {   
                // An object without definingDocs leaves the stored list untouched; a set but null
                // array yields an empty list, which clears the links when it is written.
                if(obj.hasDefiningDocs())
                {   
                    Document[] array =  obj.getDefiningDocs();
                    List newSet =new Vector();
                    if (array!= null)
                    {
                        for ( int i=0; i<array.length; i++)
                        {
                            if (array[i] == null)
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Document"}));
                            }
                            else
                            {
                                // Each document is resolved or created through persistOther with
                                // the same GUID map, processed set, update map and token map, so
                                // its changes join this batch.
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add ((DocumentJdo) bj);
                            }
                        }   
                    }
                    // The write is queued as a JdoArrayUpdate tagged with DefinedUsing. With
                    // overwrite false and a stored list present, the documents are still persisted
                    // but the links are not replaced.
                    if (definingDocs_ == null || overwrite) { 
                        updateMap.add(this, new JdoArrayUpdate(this, "definingDocs", newSet.toArray(new Document[0]), false, DefinedUsing.class, false)); 
                        if (updateNow) { log_.debug("Updating Now definingDocs");   definingDocs_ = newSet; }
                    }
                }
            }
            catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } 

            try
            {   
                // Same rules as for definingDocs: an unset attribute leaves the list alone, and a
                // null array becomes an empty list.
                if(obj.hasSAPs())
                {   
                    ServiceAccessPoint[] array =  obj.getSAPs();
                    List newSet =new Vector();
                    if (array!= null)
                    {
                        for ( int i=0; i<array.length; i++)
                        {
                            if (array[i] == null)
                            {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.sys.ServiceAccessPoint"}));
                            }
                            else
                            {
                                // Each access point is persisted through persistOther into the
                                // same batch and then cast to ServiceAccessPointJdo.
                                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                newSet.add ((ServiceAccessPointJdo) bj);
                            }
                        }   
                    }
                    // Queued as a JdoArrayUpdate tagged with InvokedThrough, and only when the
                    // list is unset or overwrite is true.
                    if (SAPs_ == null || overwrite) { 
                        updateMap.add(this, new JdoArrayUpdate(this, "SAPs", newSet.toArray(new ServiceAccessPoint[0]), false, InvokedThrough.class, false)); 
                        if (updateNow) { log_.debug("Updating Now SAPs");   SAPs_ = newSet; }
                    }
                }
            }
            catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); } 

        }
        catch(Exception ex)
        {
            // Callers only ever see MissingKeyException: that type is rethrown as is, and any
            // other exception is logged and wrapped in a new one.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    }


    
    /**
     * After the superclass copy, the list fields are assigned by reference, so both JDOs then
     * share the same Vector objects; an unset list here leaves the target's list as it was. A
     * target that is not an OperationJdo is logged and receives only the superclass fields.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        super.copyJdo(copyToJdo, updateMap);
        if(!(copyToJdo instanceof OperationJdo))
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        OperationJdo jdo = (OperationJdo)copyToJdo;
        try
        {
            if(definingDocs_ != null) jdo.definingDocs_ = definingDocs_;
            if(SAPs_ != null) jdo.SAPs_ = SAPs_;
        }
        catch(Exception ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }



    /**
     * Only delegates to ActivityJdo; neither list is touched here.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }  





    /**
     * Only delegates to ActivityJdo with the set of removed GUIDs.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }  





    /**
     * Only delegates to ActivityJdo.
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }  





    /**
     * Only delegates to ActivityJdo with the set of removed GUIDs.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
    throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }  





    /**
     * Restoring only clears the deleted state; the context is not used.
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        undelete();
    }



    /**
     * Starts a comparison with a fresh pair map, which the recursive comparisons share.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep)
    {
       return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }



    /**
     * Compares the superclass fields and then both lists. For example, left {A, B} against right
     * {A', C}, with A similar to A', gives a deep comparison of A with A', B as missing on the
     * right side, and C as missing on the left side.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
                                           boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already present in the map yields an empty result, which stops endless recursion
        // through objects that refer to each other.
        if (refMap.get(this, o) != null) return new ObjectCompareResults(this, o);

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        OperationJdo obj = null;
        // When o is not an OperationJdo, the cast fails and only the superclass differences are
        // returned.
        try{obj = (OperationJdo)o;}catch(Exception ex){return results;}

        // Attribute definingDocs_ of type DefinedUsing
        ArrayCompareResults arrayCmp = new ArrayCompareResults();
        Collection left = definingDocs_;
        Collection right = obj.definingDocs_;
        // Both sides null or empty means there is nothing to compare.
        if (!(((left == null) || (left.size() == 0)) && ((right == null) || (right.size() == 0))))
        // Don't loop if both are null or empty
        {
            Iterator leftIter = null;
            Iterator rightIter = null;
            DocumentJdo jdoLeft = null;
            DocumentJdo jdoRight = null;
            boolean matchFound = false;
            if (left != null)
            {    
                leftIter = left.iterator();
                while (leftIter.hasNext()) 
                {
                    jdoLeft = (DocumentJdo)leftIter.next();
                    matchFound = false;
                    if (right != null)
                    {
                        rightIter = right.iterator();
                        while (rightIter.hasNext())
                        {
                            jdoRight = (DocumentJdo)rightIter.next();
                            // The first similar right element is taken as the match; any other
                            // similar right elements are not compared with this left element.
                            if (jdoLeft.similarJdo(jdoRight))
                            {
                                ObjectCompareResults matchResult = (ObjectCompareResults)jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!matchResult.isEmpty() ) arrayCmp.addNestedResultsMatch(matchResult);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    // A left element with no similar counterpart on the right is recorded as
                    // present only on the left.
                    if (matchFound == false)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.OperationJdo - Diff = definingDocs, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }    
            if (right != null)
            {
                rightIter = right.iterator();
                while (rightIter.hasNext())
                {
                    jdoRight = (DocumentJdo)rightIter.next();
                    matchFound = false;
                    if (left != null)
                    {   
                        leftIter = left.iterator();
                        while (leftIter.hasNext())
                        {
                            jdoLeft = (DocumentJdo)leftIter.next();
                            // This pass only detects right elements with no similar left element;
                            // matched pairs were already compared in the first pass.
                            if (jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.OperationJdo - Diff = definingDocs, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }                       
        }
        // Document differences are attached only when there are any.
        if (!arrayCmp.isEmpty()) results.addNestedResults("definingDocs", arrayCmp);

        // Attribute SAPs_ of type InvokedThrough
        arrayCmp = new ArrayCompareResults();
        // The same two-pass list comparison as for definingDocs, applied to the service access
        // points.
        left = SAPs_;
        right = obj.SAPs_;
        if (!(((left == null) || (left.size() == 0)) && ((right == null) || (right.size() == 0))))
        // Don't loop if both are null or empty
        {
            Iterator leftIter = null;
            Iterator rightIter = null;
            ServiceAccessPointJdo jdoLeft = null;
            ServiceAccessPointJdo jdoRight = null;
            boolean matchFound = false;
            if (left != null)
            {    
                leftIter = left.iterator();
                while (leftIter.hasNext()) 
                {
                    jdoLeft = (ServiceAccessPointJdo)leftIter.next();
                    matchFound = false;
                    if (right != null)
                    {
                        rightIter = right.iterator();
                        while (rightIter.hasNext())
                        {
                            jdoRight = (ServiceAccessPointJdo)rightIter.next();
                            if (jdoLeft.similarJdo(jdoRight))
                            {
                                ObjectCompareResults matchResult = (ObjectCompareResults)jdoLeft.compareJdo(jdoRight, includeDynamic, includeDeep, refMap);
                                if (!matchResult.isEmpty() ) arrayCmp.addNestedResultsMatch(matchResult);
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.OperationJdo - Diff = SAPs, left missing");
                        arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                    }
                }
            }    
            if (right != null)
            {
                rightIter = right.iterator();
                while (rightIter.hasNext())
                {
                    jdoRight = (ServiceAccessPointJdo)rightIter.next();
                    matchFound = false;
                    if (left != null)
                    {   
                        leftIter = left.iterator();
                        while (leftIter.hasNext())
                        {
                            jdoLeft = (ServiceAccessPointJdo)leftIter.next();
                            if (jdoRight.similarJdo(jdoLeft))
                            {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if (matchFound == false)
                    {
                        log_.debug("com.seldelor.topomgr.jdo.topology.process.OperationJdo - Diff = SAPs, right missing");
                        arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                    }
                }
            }                       
        }
        // Access point differences are attached only when there are any.
        if (!arrayCmp.isEmpty()) results.addNestedResults("SAPs", arrayCmp);

    

        return results;
    }

    

    /**
     * Runs a JDOQL query for any stored OperationJdo with this record's guid_ and a nonzero
     * version_, and reports whether one was found.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(guid_);

        return (boolean)(runQuerySingle(filter, paramDecl, paramList, OperationJdo.class, ctx.getPersistenceManager(), true) != null);
    }
}
