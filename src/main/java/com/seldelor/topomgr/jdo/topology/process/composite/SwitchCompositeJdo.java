/*
 * Persists incoming SwitchComposite model objects as JDO records and finds, compares and names
 * them, on top of the inherited CompositeJdo behaviour. The public persistJdo computes GUID
 * results for the object, optionally merges duplicate master records into one durable record, and
 * then runs the core persistJdo. That core step either creates a new record or revives, updates or
 * converts the existing one, queuing every change in a JdoUpdateMap. The queue is then flushed to
 * the store and, when GUID aliasing is on, the GUID index is rewritten. Identity matching without
 * GUIDs uses two keys, the purified type and the root's GUID, and pending entries in the update
 * map are always searched before the store. The class declares no persistent fields of its own, so
 * its PersistenceCapable methods pass every inherited field index to CompositeJdo.
 */
package com.seldelor.topomgr.jdo.topology.process.composite;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.composite.SwitchComposite;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.CompositeJdo;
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

public class SwitchCompositeJdo extends CompositeJdo
    implements SwitchComposite, PersistenceCapable
{
    /**
     * One logger shared by every static and instance method; it carries both debug tracing and the
     * localized error messages.
     */
    private static Logger log_ = LogFactory.getLogger(SwitchCompositeJdo.class);
    /**
     * Model interface name returned by getClassName; findJdo also uses it as the
     * MissingKeyException message when neither lookup path has the keys it needs.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.composite.SwitchComposite";
    public String getClassName() { return OBJECT_CLASS_NAME; }

    //Constructors
    public SwitchCompositeJdo(Guid guid_param, 
        TopologyActionContext ctx) 
    { 
           
        // Every failure while building identity and audit fields is printed and logged but not
        // propagated, so the caller always gets the instance back.
        try  
        {
            // With no GUID supplied, a new one is built from a freshly generated unique id;
            // otherwise the caller's GUID is kept.
            if (guid_param == null)
            {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                this.setGuid(guid_param);
            }
            // The primary key combines the GUID with the context version, so it must be set after
            // the GUID, which getGuid() reads back here.
            this.setPk(constructPk(getGuid(), ctx.getVersion()));
           
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // A missing session, or a session whose user is not a regular user, is recorded as
            // "system"; otherwise the session's user name becomes the creator and, on the next
            // lines, the last modifier.
            if (ctx.getSessionContext() == null || 
                ctx.getSessionContext().isRegularUser() == false)
            {
                this.setCreatedBy("system");
            }
            else
            {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            this.setLastModifiedBy(this.getCreatedBy());
            // Creation time doubles as the first modification time, in milliseconds since the
            // epoch.
            long lastMod = System.currentTimeMillis();
            this.setLastModifiedTime(lastMod);
            // Both constructors call setAttrPrioCache last, after any fields they set.
            setAttrPrioCache();
        } 
        catch (Exception ex)  
        { 
             ex.printStackTrace();
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); 
        }
    }
    /**
     * The no-argument constructor sets no GUID, key or audit data; jdoNewInstance and the static
     * registration block use it, and the state manager or key copying fill the fields afterwards.
     */
    public SwitchCompositeJdo() 
    {
        setAttrPrioCache(); 
    }

    /**
     * Returns every SwitchCompositeJdo of the context's version, passing includeDeleted through,
     * using the context's persistence manager.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean 
        includeDeleted) 
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(SwitchCompositeJdo.class, ctx.getVersion(), 
            includeDeleted, pm);
    }    

    /**
     * Like getAll, but further restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext 
        ctx, boolean includeDeleted) 
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(SwitchCompositeJdo.class, ctx.getVersion(), 
            ctx.getRequestContext().getRunId(), includeDeleted, pm);
    } 

    /**
     * Runs the inherited garbage collection for this class at the context's version.
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(SwitchCompositeJdo.class, ctx.getVersion(), ctx);
    }


    //get Maps
    public Map getAllAttributes()
    {
        // Adds no attributes of its own, so the map is exactly what CompositeJdo returns.
        Map attrMap = super.getAllAttributes();


        return attrMap;
    }



    //Displayname general function
    public String generateDisplayName() throws AttributeNotSetException
    {
        // A non-empty compositeName is used as is; otherwise the name comes from
        // generateDisplayNameWithNamingRule0, and an empty result there raises
        // AttributeNotSetException. Example: compositeName unset, type "edge" gives "edge".
        log_.debug("generateDisplayName() start");
        String disName = "";
        String get = "";
        boolean notSET = false;

        log_.debug("temporary hack");
        boolean disabled = false;
        disabled = false;
        if (hasCompositeName())
        {
            get = "" + getCompositeName();
        }
        else
        {
            notSET = true;
        }
        if ((notSET == true) || (get == null) || (get.equals("")))
        {
            log_.debug("attribute compositeName not set");

                disName = generateDisplayNameWithNamingRule0();
                if ((disName == null) || (disName.equals("")))
                {
                    log_.debug("name is null or empty str.  throw AttributeNotSetException");
                    throw new AttributeNotSetException("DisplayName cannot be generated.");
                }


        }
        else
        {
            disName += get;

        }
        // The result is passed through purifyString with a limit of 192, the same limit applied to
        // the type key in getJdoKeys and sameJdoTest.
        return purifyString(disName,192);
    }
    /**
     * Builds a name from the type and, in form, the root GUID. Because disabled becomes true
     * before the root step and disabledExist stays false, the root step only logs and never
     * appends, so the result is the type value or an empty string.
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
    {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String disName = "";
        String get = "";
        boolean notSET = false;

        boolean disabled = false;
        boolean disabledExist = false;
        disabled = false;
        // The type step runs with disabled false, so a set, non-empty type is appended and a
        // missing one is only logged, leaving disName empty for the caller to reject.
        if (hasType())
        {
            get = "" + getType();
        }
        else
        {
            notSET = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute type is disabled and not set");
        }
        else
        {
            if ((disabled && disabledExist) || notSET || (get == null) || (get.equals("")))
            {
                log_.debug("attribute type not set or null value");
        
                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
                disName += get;
        
            }
        }
        
        disabled = true;
        // getRoot().getGuid() is still evaluated when a root exists and may throw
        // AttributeNotSetException, which this method declares.
        if (hasRoot())
        {
            Guid rootGuid = getRoot().getGuid();
            get = "" + rootGuid;
        }
        else
        {
            notSET = true;
        }
        if (disabled && !disabledExist)
        {
            log_.debug("attribute root is disabled and not set");
        }
        else
        {
            if ((disabled && disabledExist) || notSET || (get == null) || (get.equals("")))
            {
                log_.debug("attribute root not set or null value");
        
                log_.info("unexpected error: cannot generate displayName");
            }
            else
            {
                disName += (":" + get);
        
            }
        }
        

        return disName;
    }



    //persistJDO function
    public static SwitchCompositeJdo persistJdo(SwitchComposite obj,
        TopologyActionContext ctx) throws AccessException,
                                          MissingKeyException,
                                          GuidExistsException
    {
        // Convenience entry point: a fresh source-token map is created for this call only and is
        // not returned to the caller.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.SwitchComposite, TopologyActionContext)");
        SwitchCompositeJdo returnValue = null;
        Map stknGuidMap = new HashMap();
        returnValue = SwitchCompositeJdo.persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.SwitchComposite, TopologyActionContext)");
        return returnValue; 
    }

    /**
     * Runs in four stages: compute GUID results and handle master merging and correlation, build
     * all changes in updateMap through the core persistJdo, flush updateMap to the store, then
     * rewrite the GUID index when aliasing is on.
     */
    public static SwitchCompositeJdo persistJdo(SwitchComposite obj,
        Map stknGuidMap, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException,
                                          GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.SwitchComposite, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        
        // Scratch map for computeGuidResults, with an initial capacity of 13; it is not read again
        // here.
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Collects every pending create, no-op and field update for this call; nothing reaches the
        // store until updatePersistentStore runs below.
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            //compute guid results
            guidMap = namingUtil.computeGuidResults(obj, 
                dependencyMap, ctx.getVersion());

            // Master CI support.
	        if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
	        {
	            // Merging is needed only when the object resolves to more than one stored master.
	            List masterGuids = getGuidMasters(obj, guidMap);
	            if (masterGuids != null && masterGuids.size() > 1)
            	{
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++)
                    {
		                Guid aMasterGuid = (Guid) masterGuids.get(i);
		                // The list is filled by index so each entry lines up with masterGuids; a
		                // GUID with no stored record yields a null entry, which the merge loop
		                // skips.
		                masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
		            }

                	// For determining durable CI
	      	      BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	      	      // The durable record is taken out of the list so that only the remaining,
	      	      // transient masters are merged into it.
	      	      if (durableJdo != null) {
		  
		          // not to consider durableJdo as transient CI
	      	      masterJdos.remove(durableJdo);

	      	      // move the durable master's GUID to the front of the GUID list
                	GuidResult gResult = getGuidResult(guidMap, obj);
                	// The object's GUID list is changed in place so the durable GUID is first.
                	// Example: [A, B, D] with D durable becomes [D, A, B].
                	List guids = gResult.getGuidList();

	      	      Guid durableGuid = durableJdo.getGuid();
                	guids.remove(durableGuid);

	      	      guids.add(0,durableGuid);

	      	      // go thru each transient Jdo and process merging of attributes

                	for (int i=0; i < masterJdos.size(); i++)
	      	      {
		                // Each transient master's relationships and attributes are merged into the
		                // durable record, and the resulting changes go into the shared updateMap.
		                BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

                    	// join the relationships, attributes to durableJdo 
		                // and update DurableJdo in update Map
		                if (transientJdo != null)
		      	          MergeUtility.mergeCIs(durableJdo, transientJdo, 
                                updateMap, 0, ctx);
	 	          }
	      	      }
	      	}
	        }
            
            // With GUID aliasing on, the computed GUIDs are correlated before any JDO is looked up
            // or created.
            if (props.getTopomgrGuidAliasing())
            {
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex)
        {
             // Any failure in guid computation, merging or correlation is logged and reported as a
             // MissingKeyException, so nothing is persisted from a null or partial guidMap.
             log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
             throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
 
        }

        // A new empty processedObjs set is shared by the whole recursive update, so updateJdoByObj
        // can return early for an object it has already handled.
        SwitchCompositeJdo jdo = SwitchCompositeJdo.persistJdo(obj, 
            guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Flushes every change queued in updateMap; stknGuidMap, filled during the core persist,
        // is passed along with it.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing())
        {
            //update guid index for alias purpose
            Connection conn = (Connection)
                ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.SwitchComposite, Map, TopologyActionContext)");
        return jdo;    
    }

 


    /**
     * Core step: look for an existing record by GUID, then create a new one or revive, update or
     * convert the existing one, queuing every change in updateMap; the record is then looked up
     * again and returned.
     */
    public static SwitchCompositeJdo persistJdo(SwitchComposite obj,
        List guidMap, TopologyActionContext ctx, Set processedObjs, 
        JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, 
        MissingKeyException, GuidExistsException
    {
        // Stays null for a new record and is taken from the existing record's stored attribute
        // priorities otherwise, then passed to updateJdoByObj.
        String attrPriosFromDb = null;

        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // Checks pending updateMap entries first, then the store, and throws MissingKeyException
        // if there is no top GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        
        {
            Guid masterGuid = getTopGuid(guidMap, obj);

            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] {obj} ));
                throw new MissingKeyException();
            }
            // A new record takes the object's top GUID as its identity.
            SwitchCompositeJdo jdo = new SwitchCompositeJdo(masterGuid, ctx);
            
            try
            {
                // Records which GUID a source token resolved to. Objects without a token have
                // their GUIDs gathered into one set under a shared key. Example: two such objects
                // with GUIDs G1 and G2 leave that key mapped to {G1, G2}.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set guidSet = (Set) stknGuidMap.get("");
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
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // The new record is registered before its attributes are filled in, so the re-lookup
            // at the end of this method, and any lookup during the update, finds it among the
            // pending entries.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try
            {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                    updateMap, stknGuidMap, attrPriosFromDb);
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
            // The existing record is registered with a no-op update so the lookups that follow
            // find it among the pending entries.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            if (existingJdo != null && existingJdo.hasAttrPrios())
            {
                // Stored attribute priorities are handed to updateJdoByObj so the update can weigh
                // incoming values against them.
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null)
                {
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }

            try
            {
                // Same source-token bookkeeping as for a new record, using the existing record's
                // GUID.
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                }
                else
                {
                    if (stknGuidMap.containsKey(""))
                    {
                        Set guidSet = (Set) stknGuidMap.get("");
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
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
 
            // A soft-deleted record that shows up again is revived by queuing deleted = false.
            if (existingJdo.getDeleted() == true)
            {
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "deleted", 
                        new Boolean(false)));
            }
            // Priority only moves to a smaller number. Example: stored 5 and request 3 queues 3; a
            // request of 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
                updateMap.add(existingJdo,
                    new JdoPrimitiveUpdate(existingJdo, "priority", 
                        new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases: the existing record is this class or a subclass and is updated in
            // place; it is an ancestor class and is converted to this class; or it is unrelated
            // and only an error is logged.
            if (SwitchCompositeJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
                    ((SwitchCompositeJdo) existingJdo).updateJdoByObj(
                        obj,
                        guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), 
                        ex);
                    throw ex;
                }
                // The run id is refreshed only on the in-place update path, after the attributes
                // have been updated.
                if (existingJdo.getRunId() != 
                    ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo,
                        new JdoPrimitiveUpdate(existingJdo, "runId", 
                            new Long(ctx.getRequestContext().getRunId())));
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(SwitchCompositeJdo.class))
            {
                log_.debug("Need to morph - Object exists with super class " +
                    existingJdo.getClass());
                SwitchCompositeJdo jdo;
                try
                {
                    // The replacement shares the existing GUID and takes over its primary key, so
                    // it stands for the same stored record.
                    jdo = new SwitchCompositeJdo(existingJdo.getGuid(),
                        ctx);
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);
                    throw new MissingKeyException();
                }
                // The existing record's fields are copied into the replacement, and then morphJdo
                // swaps one for the other, both recording their changes in updateMap.
                existingJdo.copyJdo(jdo, updateMap);   
                morphJdo(existingJdo, jdo, updateMap);
                
                try
                {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, 
                        updateMap, stknGuidMap, attrPriosFromDb);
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
                try
                {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                        new Object []{existingJdo.getGuid().toString(), 
                        "SwitchCompositeJdo", existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                        ex);  
                }
            }
        }
        SwitchCompositeJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
        {
            // Looks the record up again so the caller gets the JDO that updateMap or the store now
            // holds for the top GUID. If that record belongs to an unrelated class, the cast
            // fails.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (SwitchCompositeJdo)bjdo;
        }
        catch (ClassCastException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            
            try
            {
                // A failed cast becomes a GuidExistsException naming the existing record; if
                // reading a GUID raises AttributeNotSetException instead, it is logged and the
                // method goes on to return null.
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), 
                    (BaseJdo)existingJdo);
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
        // When nothing usable is found, findJdoTest runs so that sameJdoTest logs which key
        // differed, and then the failure itself is logged; null is returned.
        if (objToReturn == null || !(objToReturn instanceof SwitchCompositeJdo))
        {
            findJdoTest(obj, ctx, updateMap);
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
                new Object[]{"SwitchCompositeJdo"}));
        }
        return objToReturn;
    }



    
    public static SwitchCompositeJdo persistJdo3(SwitchComposite obj, 
        TopologyActionContext ctx, Map stknGuidMap) throws AccessException, 
        MissingKeyException, GuidExistsException
    {
        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.composite.SwitchComposite, TopologyActionContext, Map");
        SwitchCompositeJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.composite.SwitchComposite, TopologyActionContext, Map");
        return returnValue; 
    }



    //getJdo
    public static BaseJdo getJdoByGuid(SwitchComposite obj, TopologyActionContext ctx) 
    {
        // Returns null when the object has no GUID, its GUID is null, or reading it fails.
        try
        {
            if (obj.hasGuid() && obj.getGuid() != null)
            {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Computes GUID results and loads the record stored under the master GUID. It returns null
     * when GUID computation or loading fails, or when a top GUID exists but no master does. It
     * throws MissingKeyException only when both are missing.
     */
    public static BaseJdo getJdo(SwitchComposite obj, TopologyActionContext 
        ctx, JdoUpdateMap updateMap) throws MissingKeyException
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
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                ex);    
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null)
        {
            if (getTopGuid(guidMap, obj) == null)
            {
                throw new MissingKeyException();
            }
            else
            {
                return null;
            }
        }
        try
        {
            return getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }
 



    //findJdo
    public static BaseJdo findJdo(SwitchComposite obj, List guidMap, 
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        // A missing top GUID is a hard failure here, unlike the null returned when only the master
        // GUID is missing.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.5", new Object[] {obj} ));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        BaseJdo j;
        // Pending records are compared by GUID first, so an object created earlier in the same
        // pass is found before the store is queried.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();

        while(iter.hasNext())
        {
            j = (BaseJdo) iter.next();
            try
            {
                if (j.getGuid().equals(guid))
                {
                    log_.debug("Found jdo " + j + " for object " + 
                        obj + " with GUID " + guid);
                    return j;
                }
            }
            catch(AttributeNotSetException ex)
            {
                // A pending record whose GUID cannot be read is logged and skipped, and the scan
                // goes on.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), 
                    ex);
            }
        }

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
     * Tries key matching for this class first, then the inherited CompositeJdo lookup.
     * MissingKeyException is raised only when both lookups raise it; if just one does, the other's
     * result, possibly null, is returned.
     */
    public static BaseJdo findJdo(SwitchComposite obj, 
        TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        BaseJdo jdo = null;
        boolean missingKey = false;
        try
        {
            jdo = findSpecificJdo(obj, ctx, updateMap);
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
            jdo = CompositeJdo.findJdo(obj, ctx, updateMap);
        } 
        catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
                throw new MissingKeyException(OBJECT_CLASS_NAME);
            } 
        }
        return jdo;
    }
    /**
     * Builds the type and root key map once and compares it against each pending
     * SwitchCompositeJdo. It then falls back to getJdo, whose MissingKeyException propagates. The
     * key map is cleared in the finally block on every path.
     */
    public static BaseJdo findSpecificJdo(SwitchComposite obj, 
        TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException
    {
        BaseJdo j;
        Set updatedJdos = updateMap.getJdos();
        Iterator iter;

        Map objKeys = null;
        try
        {
            objKeys = getJdoKeys(obj, ctx, updateMap);
            iter = updatedJdos.iterator();
            while(iter.hasNext())
            {
                j = (BaseJdo) iter.next();
                if (!(j instanceof SwitchCompositeJdo))
                {
                    continue;
                }
                if (((SwitchCompositeJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
                {
                    return j;
                }
            }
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
     * Diagnostic form of the keyed lookup that uses sameJdoTest, which logs every key mismatch; it
     * returns the first hit of the class-specific or inherited lookup.
     */
    public static BaseJdo findJdoTest(SwitchComposite obj, 
                                      TopologyActionContext ctx,
                                      JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        {
            return jdo;
        }
        return CompositeJdo.findJdoTest(obj, ctx, updateMap);
    }
    public static BaseJdo findSpecificJdoTest(
        SwitchComposite obj, TopologyActionContext ctx,
        JdoUpdateMap updateMap) 
        throws MissingKeyException
    {
        BaseJdo j;
        Set updatedJdos = updateMap.getJdos();
        Iterator iter;

        iter = updatedJdos.iterator();
        while(iter.hasNext())
        {
            j = (BaseJdo) iter.next();
            // Only pending entries that implement SwitchComposite are compared; every other entry
            // is skipped.
            if ((j instanceof SwitchComposite) == false)
            {
                continue;
            }
            if (((SwitchCompositeJdo)j).sameJdoTest(obj, ctx, updateMap))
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
     * Both type and root must be present in objKeys and equal to this record's latest values, as
     * given by findLatestValue from updateMap with the stored field as default. A missing key
     * counts as a mismatch. Example: keys type "x", root G against type "x", root H gives false.
     */
    public boolean sameJdo(SwitchComposite obj, Map objKeys, 
        TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        if(!notSame)
        {
            if (objKeys.get("type") != null)
            {
                String objVal = (String) objKeys.get("type");
                String jdoVal = (String) findLatestValue(this, "type", 
                    CompositeJdo.jdoGettype_(this), updateMap);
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
        if(!notSame)
        {
            if (objKeys.get("root") != null)
            {
                Guid objVal = (Guid) objKeys.get("root");
                Guid defaultVal = null;
                try
                {
                    // If this record has no root, the default stays null, so the equals check
                    // below fails and the records are treated as different.
                    defaultVal = getRoot().getGuid();
                }
                catch (AttributeNotSetException ex)
                {
                }
                Guid jdoVal = (Guid) findLatestValue(this, "root", 
                    defaultVal, updateMap);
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
        if (!notSame) return true;
        return false;
    }

    /**
     * Unlike sameJdo, a key that is absent on obj is skipped rather than treated as a mismatch.
     * Each mismatch or unreadable key is logged with a new Exception so the log carries a stack
     * trace.
     */
    public boolean sameJdoTest(SwitchComposite obj,
                               TopologyActionContext ctx,
                               JdoUpdateMap updateMap)
        throws MissingKeyException
    {
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasType())
                {
                    // The incoming type is purified with the same 192 limit used in getJdoKeys, so
                    // both lookup paths compare identical strings.
                    String objVal = purifyString(obj.getType(), 192);
                    String jdoVal = (String) findLatestValue(this, "type", 
                        CompositeJdo.jdoGettype_(this), updateMap);
                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object []{"com.seldelor.platform.model.topology.process.composite.SwitchComposite", 
                            jdoVal, objVal}), new Exception());
                    }
                }
            }
            catch(AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object []{"com.seldelor.platform.model.topology.process.composite.SwitchComposite",  
                    "type"}), new Exception());
                notSame = true;
            }
        }
        try
        {
            if (!notSame && obj.hasRoot())
            {
                Guid objVal = obj.getRoot().getGuid();
                Guid defaultVal = null;
                try
                {
                    defaultVal = getRoot().getGuid();
                }
                catch (AttributeNotSetException ex)
                {
                }
                Guid jdoVal = (Guid) findLatestValue(this, "root", 
                    defaultVal, updateMap);
                if (!objVal.equals(jdoVal))
                {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8", new Object []{"com.seldelor.platform.model.topology.process.composite.SwitchComposite", 
                        jdoVal, objVal}), new Exception());
                }
            }
        }
        catch(AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object []{"com.seldelor.platform.model.topology.process.composite.SwitchComposite", 
                "root"}), new Exception());
            notSame = true;
        }
        if (!notSame) return true;
        return false;
    }

    /**
     * Builds the identity keys "type", purified to 192, and "root", the root's GUID. An unset
     * attribute leaves its key out, and a read failure is logged and also leaves it out.
     */
    public static Map getJdoKeys(SwitchComposite obj, 
        TopologyActionContext ctx, JdoUpdateMap updateMap) 
    {
        Map keys = new HashMap(13);

        try
        {
            if (obj.hasType())
            {
                keys.put("type", purifyString(obj.getType(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object []{"com.seldelor.platform.model.topology.process.composite.SwitchComposite", 
                    "type"}), new Exception());
        }
        try
        {
            if (obj.hasRoot())
            {
                keys.put("root", obj.getRoot().getGuid());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.9", new Object []{"com.seldelor.platform.model.topology.process.composite.SwitchComposite", 
                    "root"}), new Exception());
        }
        return keys;
    }
    /**
     * Compares two records directly on their stored type fields and root GUIDs, without consulting
     * updateMap; a null on either side means not similar.
     */
    public boolean similarJdo(SwitchCompositeJdo obj)
    {
        if (obj == null) return false;
        boolean notSimilar = false;

        if (!notSimilar)
        {
        
            if (jdoGettype_(this) == null ||
                jdoGettype_(obj) == null)
            {
                notSimilar = true;
            }
            else if (!jdoGettype_(this).equals(jdoGettype_(obj)))
            {
                notSimilar = true;
            }
        }

        if (!notSimilar)
        {
        
            if (jdoGetroot_(this) == null ||
                jdoGetroot_(obj) == null)
            {
                notSimilar = true;
            }
            else
            {
                try 
                {
                    // Both roots are known to be non-null here, but reading a GUID can still fail;
                    // that failure also counts as not similar.
                    if (!(getRoot().getGuid().equals(obj.getRoot().getGuid())))
                    {
                        notSimilar = true;
                    }
                }
                catch (AttributeNotSetException ex)
                {
                    notSimilar = true;
                } 
            }
        }

        if (!notSimilar) return true;
        return false;
    }



    //updateJDO

    public void updateJdoByObj(SwitchComposite obj, List guidMap, 
        TopologyActionContext ctx, Set processedObjs, JdoUpdateMap 
        updateMap, Map stknGuidMap, String attrPriosFromDb) 
        throws MissingKeyException, GuidExistsException
    {
        updateMap.getAttrsThatWereSet();
        // The model class name is appended to updateMap's class-name list each time this method is
        // entered.
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.process.composite.SwitchComposite");
        ctx.getMssGuid();
        int incomingDataSourceId = -99999;  // This is not a device-based update

        Map cpDatSrcId2xId = new HashMap();
        // An object already in processedObjs is skipped, which stops repeated work when references
        // lead back to it during a single persist pass.
        if (processedObjs.contains(obj)) return;

        try
        {  
	        String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // A BiDi format already stored on this record takes precedence over any incoming one.
            if (this.hasBidiFormat())
            {
                bidiFormat = this.getBidiFormat();
            }

            // Flag 2 uses the object's own format and flag 1 uses automatic detection, each only
            // when no stored format exists; flags 3 and 4 turn transformation off. Any other flag,
            // or no flag, falls back to the request's format.
            if (obj.hasBidiFlag())
            {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        if (obj.hasBidiFormat())
                        {
                            bidiFormat = obj.getBidiFormat(); 

                            // we trust the bidiFormat specified in obj as given
                        }
                    }
                }
                else if (bidiFlag == 1)
                {
                    endLookup = true;
                    if (bidiFormat == null)
                    {
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
		                // bidiFormat string might be null by the time it reaches here
                    }
                }
                else if (bidiFlag == 3 
                    || bidiFlag == 4)
                {
                    endLookup = true;
                    bidiTransform = false;
                }
            }
            // Without an explicit flag, a request that has no BiDi format turns transformation
            // off, and otherwise its format fills a missing one.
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
            // The object's format is overwritten before the parent update runs: an invalid or null
            // format becomes null. Example: flag 1 with no stored format and detection returning
            // null leaves it null.
            if ((bidiFormat == null) 
                || !(BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
            {
                obj.setBidiFormat(null);
            }
            else
            {
                obj.setBidiFormat(bidiFormat);
            }
            

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj,guidMap, ctx, processedObjs, 
                updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (Exception ex)
        {
            // Every failure is logged; MissingKeyException and GuidExistsException are rethrown
            // unchanged, and any other exception becomes a MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException)
            {
                throw (MissingKeyException)ex;
            }
            else if (ex instanceof GuidExistsException)
            {
                throw (GuidExistsException)ex;
            }
            else
            {
                throw new MissingKeyException(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }



    //copy jdo
    public void copyJdo(BaseJdo jdo_param, JdoUpdateMap updateMap)
    {

        // The parent copies all inherited fields; this class has no fields of its own, so the type
        // check below only logs a mismatch.
        super.copyJdo(jdo_param, updateMap);


        if ((jdo_param instanceof SwitchCompositeJdo) == false)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        SwitchCompositeJdo jdo = (SwitchCompositeJdo)jdo_param;

     
    }

    //removeJdoRefs
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // No references of its own; the parent removes all inherited references.
        super.removeJdoRefs(ctx);


    }
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {  
        super.removeJdoRefs(ctx, removedGuidSet);


    }

    //deleteJdoRefs
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        // No references of its own; the parent deletes all inherited references.
        super.deleteJdoRefs(ctx);


    }
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException
    {      
        super.deleteJdoRefs(ctx, removedGuidSet);


    }

    //restoreJdo

    public void restoreJdo(TopologyActionContext ctx)
    {

        // Restoring only clears the deleted state through undelete; ctx is not used.
        undelete();


    }

    //compareJdo
    public ObjectCompareResults compareJdo(BaseJdo jdo, boolean excludeDynamic, 
        boolean excludePassword)
    {
        return compareJdo(jdo, excludeDynamic, excludePassword, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo input, boolean excludeDynamic, 
        boolean excludePassword, TwoDimensionalMap refMap)
    {
        // refMap holds pairs that are already being compared, so meeting a pair again returns a
        // fresh result object instead of recursing, which stops cycles in the reference graph.
        if (refMap.get(this, input) != null)
        {
            return new ObjectCompareResults(this, input);
        }
        ObjectCompareResults results = super.compareJdo(
            input, excludeDynamic, excludePassword, refMap);


        try
        {
            // There are no fields of its own to compare, so the parent's results are returned
            // whether or not the cast succeeds.
            SwitchCompositeJdo jdo = (SwitchCompositeJdo) input;

        }
        catch (Exception ex)
        {
            return results;
        }
        return results;
    }
    public ObjectCompareResults compareJdoForMerge(BaseJdo jdo, boolean excludeDynamic, 
        boolean excludePassword)
    {
        return compareJdoForMerge(jdo, excludeDynamic, excludePassword, new TwoDimensionalMap());
    }
    public ObjectCompareResults compareJdoForMerge(BaseJdo input, boolean excludeDynamic, 
        boolean excludePassword, TwoDimensionalMap refMap)
    {
        // Same cycle guard as compareJdo, for the merge comparison.
        if (refMap.get(this, input) != null)
        {
            return new ObjectCompareResults(this, input);
        }
        ObjectCompareResults results = super.compareJdoForMerge(
            input, excludeDynamic, excludePassword, refMap);


        try
        {
            SwitchCompositeJdo jdo = (SwitchCompositeJdo) input;

        }
        catch (Exception ex)
        {
            return results;
        }
        return results;
    }



    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // True when any record of this class shares this GUID at a non-zero version. Example: a
        // GUID stored only at version 0 gives false.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        PersistenceManager pm = ctx.getPersistenceManager();
        Object jdo = runQuerySingle(filter, 
            paramDecl, paramList, SwitchCompositeJdo.class, 
            pm, true);
        if(jdo != null) return true;
        return false;
    }


    private static final long serialVersionUID = -1046362664477018818L;
    /**
     * JDO metadata for this class: zero managed fields of its own, so the name, type and flag
     * arrays are empty, and field indexes are offset by the inherited count.
     */
    private static int jdoInheritedFieldCount = 0;
    private static String[] jdoFieldNames = {  };
    private static Class[] jdoFieldTypes = {  };
    private static byte jdoFieldFlags[] = {  };
    private static Class jdoPersistenceCapableSuperclass;
    static Class compositeJdoClass;
    static Class switchCompositeJdoClass;
    private static Class classForName(String name) {
        try {
            return Class.forName(name);
        }
        catch (ClassNotFoundException e) {
            // A class that cannot be found fails class initialization with NoClassDefFoundError.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static 
{
        // Registers the class with JDOImplHelper, giving its empty field metadata, CompositeJdo as
        // persistence-capable superclass, and a prototype instance built by the no-argument
        // constructor. The class objects are cached in static fields once resolved.
        jdoInheritedFieldCount = CompositeJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (( (null!=compositeJdoClass)?compositeJdoClass:(compositeJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.CompositeJdo")))  ); 
        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];
        JDOImplHelper.registerClass(( (null!=switchCompositeJdoClass)?switchCompositeJdoClass:(switchCompositeJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.composite.SwitchCompositeJdo"))), 
            jdoFieldNames, 
            jdoFieldTypes, 
            jdoFieldFlags, 
            jdoPersistenceCapableSuperclass, 
            new com.seldelor.topomgr.jdo.topology.process.composite.SwitchCompositeJdo());
}
    @Override
	public PersistenceCapable jdoNewInstance (StateManager sm, Object oid) {
        SwitchCompositeJdo result = new SwitchCompositeJdo();
        // The new instance is bound to the given state manager and its key fields are copied from
        // the object id; flags are set to the fixed value used in both factory methods.
        result.jdoStateManager = sm;
        result.jdoFlags =  1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    @Override
	public PersistenceCapable jdoNewInstance (StateManager sm) {
        SwitchCompositeJdo result = new SwitchCompositeJdo();
        result.jdoStateManager = sm;
        result.jdoFlags =  1;
        return result;
    }
    protected static int jdoGetManagedFieldCount() {
        return  0 + CompositeJdo.jdoGetManagedFieldCount();
    }
    @Override
	public void jdoReplaceField (int field) {
        // Indexes below the inherited count belong to CompositeJdo. Since this class adds none,
        // any other index throws. Example: with 40 inherited fields, index 12 goes to the parent
        // and 40 throws.
        final int thisIndex = field - jdoInheritedFieldCount;
        if (thisIndex < 0) {
            super.jdoReplaceField (field);
        } else {
            switch (thisIndex) {
                default:
                    throw new IllegalArgumentException ();
            }
        }
    }
    @Override
	public void jdoReplaceFields (int[] fields) {
        for (int i = 0; i < fields.length; i++) jdoReplaceField (fields [i]);
    }
    @Override
	public void jdoProvideField (int field) {
        // Same index split as jdoReplaceField, for providing field values to the state manager.
        final int thisIndex = field - jdoInheritedFieldCount;
        if (thisIndex < 0) {
            super.jdoProvideField (field);
        } else {
            switch (thisIndex) {
                default:
                    throw new IllegalArgumentException ();
            }
        }
    }
    @Override
	public void jdoProvideFields (int[] fields) {
        for (int i = 0; i < fields.length; i++) jdoProvideField (fields [i]);
    }
    protected void jdoCopyField (SwitchCompositeJdo o2, int field) {
        // Same index split for copying one field from another instance of this class.
        final int thisIndex = field - jdoInheritedFieldCount;
        if (thisIndex < 0) {
            super.jdoCopyField (o2, field);
        } else {
            switch (thisIndex) {
                default:
                    throw new IllegalArgumentException ();
            }
        }
    }
    @Override
	public void jdoCopyFields (Object o2, int[] fields) {
        SwitchCompositeJdo o = (SwitchCompositeJdo)o2;
        // Copying is allowed only between instances managed by the same non-null state manager.
        if (o.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException ();
        if (this.jdoStateManager == null) throw new IllegalStateException ();
        for (int i = 0; i < fields.length; i++) jdoCopyField (o, fields [i]);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs first so the state manager can load persistent fields before
        // default serialization writes them.
        jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Restores the fields with default deserialization only.
        in.defaultReadObject();
    }
}
