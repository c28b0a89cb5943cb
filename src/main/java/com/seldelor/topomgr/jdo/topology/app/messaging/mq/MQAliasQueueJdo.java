/*
 * Stores and finds alias-queue records, which carry a target queue and a get flag on top of the
 * inherited MQ queue fields. The three-argument persistJdo computes guid results, merges several
 * master records into one durable record when reconciliation merging is on, and correlates guid
 * aliases. The six-argument persistJdo then finds a matching record (pending updates first, then
 * the store by master guid), morphs a superclass record, or creates a new one. updateJdoByObj only
 * queues attribute writes into a shared JdoUpdateMap, and updatePersistentStore applies them
 * afterwards. The remaining methods compare records, and the JDO plumbing at the end routes field
 * reads and writes through the state manager whenever one is attached.
 */
package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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
 * Adds two managed persistent fields, get_ and targetQueue_, to MQQueueJdo. They are numbered
 * directly after the inherited fields, so every field-number switch below subtracts
 * jdoInheritedFieldCount first.
 */
public class MQAliasQueueJdo extends MQQueueJdo implements PersistenceCapable, MQAliasQueue
{


    private static Logger log_ = LogFactory.getLogger(MQAliasQueueJdo.class);

	/**
	 * Returned by getClassName, appended to the update map's class-name list in updateJdoByObj,
	 * and used as the message when findJdo reports missing keys.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue";

    /* target queue where the alias refer to */
    
    public String targetQueue_;

    /* is get allowed? */
    
    public Boolean get_;



    @Override
    public String getClassName()
    {
        // Reports the model interface name, not this JDO class name, so code keyed on the model
        // type sees the alias queue type.
        return OBJECT_CLASS_NAME;
    }

    // default constructor
    public MQAliasQueueJdo()
    {
        // set attribute prios to ""
        setAttrPrioCache();        
    }
   

    /**
     * Builds a brand-new record for the context's version. A null guid gets a freshly generated
     * unique id. The creator is the session user only for a regular-user session and "system"
     * otherwise. Any exception is printed and logged, not thrown, so the caller can receive a
     * partly initialised object.
     */
    public MQAliasQueueJdo(Guid guid, TopologyActionContext ctx)
    {
        super();
        try
        {
        	// generate unique guid
            if (guid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
            	setGuid(guid);
            }
            // Must follow setGuid because the primary key is derived from getGuid() together with
            // the context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            //set version
            setVersion(ctx.getVersion());
            // Stamps the current run id so the record counts as seen in this run from the start.
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);

            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                setCreatedBy("system");
            }
            // Placed after setCreatedBy because it copies the creator just chosen.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            // set attribute prios to ""
            setAttrPrioCache();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    

    // targetQueue
    public String getTargetQueue() throws AttributeNotSetException
    {
        // A null field means "unset" and throws AttributeNotSetException, so callers should check
        // hasTargetQueue first. Reads go through jdoGettargetQueue_ so a value not yet loaded is
        // fetched from the state manager.
        if (jdoGettargetQueue_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return jdoGettargetQueue_(this);
        }
    }

    
    public void setTargetQueue(String targetQueue)
    {
        // Writes through the accessor so that, on a managed instance, the state manager records
        // the change instead of the raw field being overwritten.
        jdoSettargetQueue_(this, targetQueue);
    }

    public boolean hasTargetQueue()
    {
        return jdoGettargetQueue_(this) != null;
    }

    // get
    public boolean getGet() throws AttributeNotSetException
    {
        // A null Boolean means unset; a set value is unboxed, so callers never see null from this
        // getter.
        if (jdoGetget_(this) == null)
        {
            throw new AttributeNotSetException();
        }
        else
        {
            return jdoGetget_(this).booleanValue();
        }
    }

    
    public void setGet(boolean get)
    {
        // Boxes the primitive before storing, so after this call hasGet() is always true.
        jdoSetget_(this, new Boolean(get));
    }

    public boolean hasGet()
    {
        return jdoGetget_(this) != null;
    }

    // implement getAll from BaseJdo
    public static Collection getAll(
        TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        // Delegates to the generic BaseJdo query for this class at the context's version;
        // excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        		return getAll(MQAliasQueueJdo.class, ctx.getVersion(),
            excludeSubclass, pm);
    }

    // implement getAllWithRunId from BaseJdo
    public static Collection getAllWithRunId(
        TopologyActionContext ctx,
        boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Same as getAll, but additionally restricted to the run id of the current request.
        return getAllWithRunId(MQAliasQueueJdo.class, ctx.getVersion(),
                               ctx.getRequestContext().getRunId(),
                               excludeSubclass, pm);
    }

    // GUID-based garbage collection
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Delegates guid-based garbage collection for this class and the context version to the
        // generic implementation.
        gcJdo(MQAliasQueueJdo.class, ctx.getVersion(), ctx);
    }

    
    public java.util.Map getAllAttributes()
    {
        // Starts from the inherited attribute map and adds only attributes that are set, so an
        // unset attribute is an absent key rather than a null value.
        java.util.Map m = super.getAllAttributes();
        try
        {
            // hasTargetQueue is checked before getTargetQueue, so the catch below only logs an
            // unexpected case and the map is still returned.
            if (hasTargetQueue())
            {
                m.put("targetQueue", getTargetQueue());
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try
        {
            if (hasGet())
            {
                // Stored boxed under the key "get", matching the attribute name used in updates
                // and comparisons.
                m.put("get", new Boolean(getGet()));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    
    public String generateDisplayName()
      throws AttributeNotSetException
    {
    	log_.debug("generateDisplayName() start");
        
    	String name = "";
    	String str = "";
        
    	boolean attrNotSet = false;
    	
    	log_.debug("temporary hack");
    	boolean disabled = false;
    	return purifyString(name,192);        
    }

    
    /**
     * Builds "<queue manager display name>:<name>"; for example, "QM1" and "Q.A" give "QM1:Q.A".
     * A missing name returns just "QM1".
     */
    private String generateDisplayNameWithNamingRule0()
      throws AttributeNotSetException
    {
    	log_.debug("generateDisplayNameWithNamingRule0() start");

    	String name = "";
        
    	String str = "";
        
    	boolean attrNotSet = false;               

        // check associated objects
            
    	boolean disabled = false;
    	// Both flags start false and nothing in this method sets them to true, so only the else-if
    	// and else branches below decide what is appended.
    	boolean disabledExist = false;
            
    	// queueManager
        
        disabled = false;
        if (hasQueueManager())
        {
            str = "" +
                ((BaseJdo) getQueueManager()).generateDisplayName();
              
        }
        else
        {
            attrNotSet = true;
        }
        
    	if ( disabled && ! disabledExist )
    		{
    			log_.debug("attribute queueManager is disabled and not set");
    		}
    	else if (( disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
    		{
    			log_.debug("attribute queueManager not set or null value");
    			log_.info("unexpected error: cannot generate displayName");
    		}
    	else
    		name += str; 
            
        // name
        
        disabled = false;
        // Reset before the name part so a missing queue manager does not also suppress the name;
        // str may still hold the queue manager text, but attrNotSet blocks it when the name is
        // unset.
        attrNotSet = false;
        if (hasName())
        {
            str = "" +
                (String) getName();
              
        }
        else
        {
            attrNotSet = true;
        }
        
    	if ( disabled && ! disabledExist )
    		{
    			log_.debug("attribute name is disabled and not set");
    		}
    	else if (( disabled && disabledExist) || attrNotSet || (str == null) || str.equals(""))
    		{
    			log_.debug("attribute name not set or null value");
    			log_.info("unexpected error: cannot generate displayName");
    		}
    	else
    		name += (":" + str); 
            
            	return name;
            
    }

    private static final long serialVersionUID = 6272875880683275334L;
	
    /**
     * Persist an MQAliasQueue object given a MQAliasQueue interface.
     *
     * @param  obj an MQAliasQueue object, which should be considered read-only
     *         and turned into JDO persistent data
     * @param  ctx environment that indicates the application and current
     *         settings
     */
    
    public static MQAliasQueueJdo persistJdo(
        MQAliasQueue obj,
        TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
    	// Convenience entry that supplies a fresh empty source-token map for callers that do not
    	// track source tokens.
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue, TopologyActionContext)");
    	
    	MQAliasQueueJdo returnValue = null;
    	
    	returnValue = persistJdo(obj, new HashMap(), ctx);
    	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue, TopologyActionContext)");
    	return(returnValue);
    }

    /**
     * Persist an MQAliasQueue object given a MQAliasQueue interface.
     * This method is the same as persistJDO(MQAliasQueue obj),
     * but holds a map that can be used to store key attributes to deal with
     * persisting transient objects.
     *
     * @param  obj an MQAliasQueue object, which should be considered read-only
     *         and turned into JDO persistent data
     * @param  stknGuidMap map storing initial guids and corresponding final guids for hsms
     * @param  ctx environment that indicates the application and current
     *         settings
     */
    
    public static MQAliasQueueJdo persistJdo(MQAliasQueue obj,
    		Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException
    {
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue, Map, TopologyActionContext)");

    	// The naming utility turns the object's key attributes into guid results; it also fills
    	// dependencyMap.
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        // Every change in this persist, including merges done during reconciliation, is collected
        // here and written once by updatePersistentStore.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try
        {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                                                    ctx.getVersion());
        
        
            // need to handle the case of different contexts containing different masters, when
            // it was previously all in one context
            // check if we are enabled for Reconciliation
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                // Merging is done only when more than one master guid is found for the object's
                // context; with zero or one master, the guid list is left as computed.
                List masterGuids =
                    getGuidMasters(obj, guidMap);
                if((masterGuids != null) && (masterGuids.size() > 1)) {
                    // there is a problem! for any chain of objects in a single context
                    // it is possible that there may be code that iterates trough Cis
                    // retrieiving attributes
                    // since any get can return a different answer if we automatically resolve the object
                    // at the time of get.
                    // the simplest thing we can do is make sure that context is fully resolved to a single master
                    // we do it in 3 steps.
                    // step 1: figure out the masters in the cache
                    ArrayList masterJdos = new ArrayList();
                    for(int i=0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        // Each master is loaded by guid into the same position as its guid; a
                        // lookup can yield null, and such entries are skipped in step 3.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
                    }
                    // step 2; merge the master objects together in the cache
                    BaseJdo durableJdo =
                            MergeUtility.determineDurableMasterJdo(masterJdos);
                    // When no durable master can be determined, the guid list is neither reordered
                    // nor merged.
                    if(durableJdo != null) {
                    masterJdos.remove(durableJdo);
                    // step 3; for all attributes that point to the durable one.. point them to durable master
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    // move the durable jdo guid to the front of the list of guids
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing and then inserting at index 0 leaves the durable guid exactly once,
                    // at the front. For example, [g2, g1, g3] with durable g1 becomes [g1, g2,
                    // g3]. The list belongs to the GuidResult inside guidMap, so this change
                    // carries into the persist step below.
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);
                    for(int i=0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        // Every other loaded master is merged into the durable one, and the
                        // resulting changes are queued in updateMap rather than applied directly.
                        if(transientJdo != null)
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                    }
                    }
                }
             }
            // Even if Reconciliation isn't enabled, there may be a need to
            // correlate disparate guid result context. 
            if(props.getTopomgrGuidAliasing())
                correlateGuids(guidMap, ctx.getVersion());
        }
        catch (Throwable ex)
        {
            // Every Throwable, including runtime errors, is reduced to a MissingKeyException
            // carrying the same localized message; the original cause appears only in the log.
            // Nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        MQAliasQueueJdo jdo = null;
        // Get a packet of all the object to update and congregate those updates in updateMap
    	jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
    	// perform the updates in the persistent store
    	updatePersistentStore(updateMap, ctx, stknGuidMap);
    	log_.debug("Updating GUIDs");
    	if(props.getTopomgrGuidAliasing())
    	{
            // updateGuids works on a raw JDBC connection taken from the Kodo persistence manager.
            // The finally block always closes it, and a failure while closing is logged, not
            // thrown.
            Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
    	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue, Map, TopologyActionContext)");
    	return(jdo);
    }

    /**
     * Create an MQAliasQueueJdo by fitting an MQAliasQueue object into a network of
     * potentially existing ones, or create a new one.
     *
     * @param  obj an MQAliasQueue object, which should be considered read-only
     *         and turned into JDO persistent data
     * @param  guidMap guid mapping results
     * @param  ctx environment that indicates the application and current
     *         settings
     * @param  processedObjs a set of the objects already processed in a function
     * @param  updateMap performance enhancement. This is a map that tracks all the updates so
     *       	that we can congregate them all together.
     * @param  stknGuidMap map storing initial guids and corresponding final guids for hsms
     */
    
    public static MQAliasQueueJdo persistJdo(
        MQAliasQueue obj,
        List guidMap,
        TopologyActionContext ctx,
        Set processedObjs,
        JdoUpdateMap updateMap,
        Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
    	
		// Stays null for a new record. For an existing record it holds that record's stored
		// attribute priorities, which updateJdoByObj uses to decide which attributes may be
		// overwritten.
		String attrPriosFromDb = null;    	 

    	// Both results are discarded.
    	ctx.getAuditLog();
    	ctx.getPersistenceManager();
        
    	// Looks in the pending updates first, then in the store by master guid, so a record
    	// already created or changed in this batch is reused.
    	BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null)
        {
            // The top guid becomes the new record's guid; null means the object lacks the key
            // attributes needed to identify it.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
                throw new MissingKeyException();
            }
            MQAliasQueueJdo jdo = new MQAliasQueueJdo(masterGuid, ctx);            
            //put the guid of the newly created jdo in the stkGuidMap
			try {
				// An object with a source token maps token to final guid. Objects without one
				// share a single set under the empty-string key. For example, two tokenless alias
				// queues created with guids g1 and g2 leave that key mapped to {g1, g2}.
				if(obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
	            else
	            {
	            	if(stknGuidMap.containsKey(""))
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
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}            

			// Registered before updateJdoByObj so the attribute updates attach to a record already
			// known to the map, and so the findJdo at the end finds it among the pending updates.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			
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
        	// register the existing jdo in the updateMap
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        	
            // read the attribute priorities stored with the existing jdo
            if(existingJdo != null)
    		{
    			if(existingJdo.hasAttrPrios()) 
    			{
    				attrPriosFromDb = (String) existingJdo.getAttrPrios();
    				if(attrPriosFromDb != null)
    				{
    					log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
    				}
    			}
    		}
            
          //put the guid of the existing jdo in the stkGuidMap
			try {
				if(obj.hasSourceToken())
				{
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
                 else
                 {
                	 if(stknGuidMap.containsKey(""))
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
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			
			// mark it as undeleted if it exists and is deleted
            if (existingJdo.getDeleted())
            {
            	updateMap.add(existingJdo,
            		new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Priority only ever moves to a lower number. A request priority of 3 against a stored
            // 5 queues 3; a request of 7 against 5 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
               	updateMap.add(existingJdo,
               		new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));            	
            }
            // Three cases follow. An existing record of this class or a subclass is updated in
            // place. A superclass record, such as a plain queue, is morphed into an alias queue. A
            // record of any unrelated class is only logged.
            if (MQAliasQueueJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
                try
                {
					((MQAliasQueueJdo) existingJdo).updateJdoByObj(obj, guidMap,
                        ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
                // mark it as 'seen' if it exists
            	if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
            	{
                    updateMap.add(existingJdo,
                       	new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
            	}
            }
            else if (existingJdo.getClass().isAssignableFrom(MQAliasQueueJdo.class))
            {
            	log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // see if we need to morph the object
                MQAliasQueueJdo jdo;
                // try to morph it!
                try {
                    // The replacement reuses the existing guid and primary key, so the
                    // constructor's freshly built key is overwritten with the old one.
                    jdo = new MQAliasQueueJdo(existingJdo.getGuid(),ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Now copy the old contents into the new object.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try
                {
					jdo.updateJdoByObj(obj, guidMap, ctx,
                        processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex)
                {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
            else
            {
                try {
                    // Only logged: no update is queued for the mismatched record, and the final
                    // lookup below decides what is returned.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                    new Object[] {existingJdo.getGuid().toString(), "MQAliasQueueJdo",
                                        existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }            
        }
        MQAliasQueueJdo objToReturn = null;
        BaseJdo bjdo = null;
        try
            {
            // A second lookup returns whatever record now represents the object: the new one, the
            // updated existing one, or the morphed one, all found through the pending updates.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
                objToReturn = (MQAliasQueueJdo) bjdo;
            }
            // if we got a class cast exception then
            // we have a mismatch of types!
            catch (ClassCastException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                try {
                    bjdo.getGuid();
                    throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
                } catch (AttributeNotSetException iex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                } catch (GuidExistsException iex) {
                    // Do the same thing we did above with the Guid exists exception
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                    throw iex;
                    
                }   
            }        
        // For a null result, findJdoTest repeats the lookup with comparisons that log each
        // mismatching attribute, to explain the failure, and then null is returned to the caller.
        if (objToReturn == null || !(objToReturn instanceof MQAliasQueueJdo))
        {	
	        findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString ("Jdo.E.6",
                                                             new Object[] {"MQAliasQueueJdo"}));
        }        
        return objToReturn;                       
    }
    
    public static MQAliasQueueJdo persistJdo3(MQAliasQueue obj,
    		TopologyActionContext ctx, Map stknGuidMap)
    	throws AccessException, MissingKeyException, GuidExistsException
    {
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue, TopologyActionContext, Map");
    	
    	MQAliasQueueJdo returnValue = null;
    	
    	// Same as the three-argument persistJdo; only the parameter order differs.
    	returnValue = persistJdo(obj, stknGuidMap, ctx);
    	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue, TopologyActionContext, Map");
    	return(returnValue);            	
    }

    

    public static BaseJdo getJdoByGuid(MQAliasQueue obj, TopologyActionContext ctx)
    {
        try {
            // An object without a guid cannot be looked up directly, so null is returned instead
            // of a query.
            if ((! obj.hasGuid()) || obj.getGuid() == null) {
                return null;
            }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }   
    
    
    
    /*
     * This method is analogous to persistJdo
     * Input is an object, and a JdoUpdateMap of pending updates. Algorithm first
     * looks for GUIDs of existing jdo in the database. If nothing is found, a null is
     * returned
     * 
     */
    
    public static BaseJdo getJdo(MQAliasQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
    	// Guid results are computed as in persistJdo, but without merging or correlation; any
    	// failure is logged and yields null, not an exception.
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
        Guid masterGuid =
                getMasterGuid(guidMap, obj);
        // Distinguishes two cases: no top guid means the object lacks key attributes and throws
        // MissingKeyException; a top guid without a master guid means no stored record exists, so
        // null is returned.
        if(masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null)
            {
                throw new MissingKeyException();
            }
            else
            {
                return null;
			}
		}
		try {
			// Any failure in the store lookup is logged and turned into a null result.
			return getJdoByGuidInternal(masterGuid, ctx);
		}
        catch (Throwable ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        return null;
    }     

    public static BaseJdo findJdo(
        MQAliasQueue obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException
    {
    	// We begin by trying to find the object with the given GUID (i.e. the same id as the passed
    	// obj.
    	Guid guid = getTopGuid(guidMap, obj);
        if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
            throw new MissingKeyException();
        }

        // changes made in the updateMap need to be taken into account, so we
        // need to look at them first
        
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        // Pending records are scanned before the store, so records created or morphed earlier in
        // the same batch are found by guid without a query.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
        	BaseJdo j = (BaseJdo)iter.next();
        	try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj
							+ " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				// A pending record without a guid is logged and skipped, so the scan continues.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
        }
        
        // need to support recursive merging of CIs. 
        // You will see similar code in the getJdo method.. in persistJdo
        // we find the master CI of GUID and start the persists from there
        // that will force the object model to be updated
        // let us do that here too.
        Guid masterGuid =
                getMasterGuid(guidMap, obj);
        // With no master guid, the object has no stored counterpart and null is returned.
        if(masterGuid == null)
            return null;
        else                        
		return getJdoByGuidInternal(masterGuid, ctx);             
    }    
	
	static public BaseJdo findJdo(MQAliasQueue obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap)
		throws MissingKeyException
		{
			// Tries an alias-specific key match first, then the parent queue lookup.
			// MissingKeyException is thrown only when both lookups lack keys. Any other
			// combination of failures and empty results returns null.
			boolean missingKey = false;
			try {
				BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
				if(jdo != null) {
					return jdo;
				}
			}
			catch (MissingKeyException mkex) {
				missingKey = true;
			}
			try {
				return MQQueueJdo.findJdo(obj, ctx, updateMap);
			}
			catch (MissingKeyException mkex) {
				if(missingKey) {
					throw new MissingKeyException(OBJECT_CLASS_NAME);
				}
			}
			return null;		
		}

	static public BaseJdo findSpecificJdo(MQAliasQueue obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException
		{
			// The object's key values are computed once and reused for every pending alias record,
			// and the map is cleared in the finally block.
			Map objKeys = null;
			try {
				Set updatedJdos = updateMap.getJdos();
				objKeys = getJdoKeys(obj, ctx, updateMap);
				Iterator iter = updatedJdos.iterator();
				while (iter.hasNext())
				{
					BaseJdo j = (BaseJdo) iter.next();
					// Only pending alias-queue records are compared; other pending records are
					// skipped even if they share a name.
					if(j instanceof MQAliasQueueJdo) {
						if (((MQAliasQueueJdo) j).sameJdo(obj,objKeys,ctx,updateMap)) {
							return j;
						}
					}
				}
				// fall back to a lookup by guid
				BaseJdo jdo = getJdo(obj, ctx, updateMap);
				if(jdo != null)
					return jdo;
                             
				return null;
			}
			finally {
				if(objKeys != null) {
					objKeys.clear();
					objKeys = null;
				}
			}			
		}

	static public BaseJdo findJdoTest(MQAliasQueue obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		BaseJdo jdo = null;
		// Diagnostic counterpart of findJdo: the same order of lookups, but mismatches are logged
		// by sameJdoTest, and there is no MissingKeyException bookkeeping.
		jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if ( jdo != null ){
			return jdo;
		}
	
		return MQQueueJdo.findJdoTest(obj, ctx, updateMap);
	}	

	static public BaseJdo findSpecificJdoTest(MQAliasQueue obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException
		{
			Set updatedJdos = updateMap.getJdos();
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
			    BaseJdo j = (BaseJdo) iter.next();
			    if (j instanceof MQAliasQueue) {
			        
			        // sameJdoTest logs each attribute that differs, which is what persistJdo
			        // relies on when explaining a failed lookup.
			        if (((MQAliasQueueJdo) j).sameJdoTest(obj,ctx,updateMap)) {
						return j;
			        }
				}
			}
			// fall back to a lookup by guid
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if(jdo != null)
				return jdo;
			return null;                      
		}
		
	/**
	* this method contains the business logic related to the equality of a
	* MQAliasQueueJdo compared to a MQAliasQueue
	* objKeys holds the key attribute values (name, queueManager) of the object
	* (used by findSpecificJdo)
	*/
	public boolean sameJdo(MQAliasQueue obj,  Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Both keys must be present: a missing name or queue manager key makes the records differ.
		// For example, objKeys {name "Q.A", queueManager qmJdo} matches only a record named "Q.A"
		// whose queue manager compares equal to qmJdo.
		boolean notSame = false;
		if ( ! notSame )
		{
			if(objKeys.get("name") != null)
			{
				String objVal = (String)objKeys.get("name");
				// The record side comes from findLatestValue, given the stored field value and the
				// pending updateMap.
				String jdoVal = (String)findLatestValue(this, "name", MQQueueJdo.jdoGetname_(this), updateMap);
				if ( ! stringCompare(objVal,jdoVal) )
					notSame = true;
			}
			else
			{
				notSame = true;
			}
		}
		if ( ! notSame )
		{
			if(objKeys.get("queueManager") != null){
			BaseJdo objVal = (BaseJdo)objKeys.get("queueManager");
			// Queue managers are compared as resolved records through jdoCompare, not by name.
			BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", MQQueueJdo.jdoGetqueueManager_(this), updateMap);
			if ( ! jdoCompare(objVal,jdoVal) )
				notSame = true;
			}
			else
			{
				notSame=true;				
			}
		}
		if ( ! notSame )
			return true;
		else
			return false;
	}	

	public boolean sameJdoTest(MQAliasQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
		{
			// Unlike sameJdo, an unset name or queue manager on the incoming object does not make
			// the records differ; only values present on both sides are compared. Each mismatch is
			// logged with a new Exception so its stack trace shows the caller.
			boolean notSame = false;
			if ( ! notSame )
			{
				try
				{
					if (obj.hasName())
					{
						// Purified to 192 characters before comparison, the same as the key built
						// in getJdoKeys, so stored and incoming values are compared in the same
						// form.
						String objVal = purifyString(obj.getName(),192);
						String jdoVal = (String)findLatestValue(this, "name", MQQueueJdo.jdoGetname_(this), updateMap);
						if ( ! stringCompare(objVal,jdoVal) )
						{
							notSame = true;
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue", jdoVal, objVal}), new Exception());
						}
					}
				} catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue", "name" }), new Exception());
	                notSame = true;
				}
			}
			try
			{
				if ( ! notSame && obj.hasQueueManager())
				{
					// The incoming queue manager is resolved to its record before comparison, so
					// this check can itself query pending updates and the store.
					BaseJdo objVal = MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "queueManager", MQQueueJdo.jdoGetqueueManager_(this), updateMap);
					if ( ! jdoCompare(objVal,jdoVal) )
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue", jdoVal, objVal}), new Exception());
					}
				}
	        } catch (AttributeNotSetException ex) {
	                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue", "queueManager" }), new Exception());
	                notSame = true;
	        }
			if ( ! notSame )
				return true;
			else
				return false;
		}


	public static Map getJdoKeys(MQAliasQueue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Builds the key map that sameJdo compares against: the purified name and the resolved
		// queue manager record. An attribute that is unset or cannot be resolved is simply left
		// out.
		Map keys = new HashMap(13);
		try
		{
			if (obj.hasName())
			{
				keys.put("name", purifyString(obj.getName(),192) );
			}
		} catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue", "name" }), new Exception());
					
		}

		try
		{

			if (obj.hasQueueManager())
			{
				// A null result from MQQueueManagerJdo.findJdo is stored as a null value, which
				// sameJdo treats the same as a missing key.
				keys.put("queueManager", MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQAliasQueue", "queueManager" }), new Exception());
					
		} catch (MissingKeyException mkex) {
                    // A queue manager without keys is only logged, so the queue manager key is
                    // omitted rather than the whole lookup failing.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		return(keys);
	}

    /**
     * This method is very much like sameJdo except that it does not invoke
     * findJdo on associated objects.
     */
    public boolean similarJdo(MQAliasQueueJdo obj) {
        if (obj == null)
            return false;

        boolean notSimilar = false;

        if (!notSimilar)
        {
            // Compares stored fields of two records directly; a null name or queue manager on
            // either side means the records are not similar.
            if (MQQueueJdo.jdoGetname_(this) != null &&
                MQQueueJdo.jdoGetname_(obj) != null)
            {
                if (!MQQueueJdo.jdoGetname_(this).equals(MQQueueJdo.jdoGetname_(obj)))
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
            if (MQQueueJdo.jdoGetqueueManager_(this) != null &&
                MQQueueJdo.jdoGetqueueManager_(obj) != null)
            {
                // Queue managers are compared through their own similarJdo, so no lookup is
                // triggered, unlike sameJdo.
                if (!MQQueueJdo.jdoGetqueueManager_(this).similarJdo(MQQueueJdo.jdoGetqueueManager_(obj)))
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
            return true;
        else
            return false;
    }
    	
    /**
     * Update an existing MQAliasQueue JDO given an MQAliasQueue object.
     *
     * @param  obj an MQAliasQueue object, which should be considered read-only
     *         and turned into JDO persistent data
     * @param  guidMap guid mapping results
     * @param  ctx environment that indicates the application and current
     *         settings
     * @param  processedObjs a set of the objects already processed in a function
     */

    
	public void updateJdoByObj(MQAliasQueue obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
            Map stknGuidMap, String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException
    {
        // attrsThatWereSet is shared across the whole batch through updateMap; each written
        // attribute is recorded under its lower-cased name with the incoming data source id.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();
        // Stays at -99999 when apc_ is null, and that value is then what gets recorded for written
        // attributes.
        int incomingDataSourceId = -99999;
        //Map with (key,value) as (attr,dataSourceId)
		HashMap attrsAndDataSourcesInDb = new HashMap();
		//Parse the attrPrios and create a set out of it.
		
		if(apc_ != null)
		{
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);			
		}
		
        // prevent endless loops
        if (processedObjs.contains(obj)) return;

        try
        {
	    String bidiFormat = null;
	    boolean endLookup = false;
	    boolean bidiTransform = true;

	    // the bidiFormat already stored on this jdo takes precedence,
	    // then the bidiFlag/bidiFormat of the object, then the request context
	    if (hasBidiFormat())
	      {
		bidiFormat = getBidiFormat();
	      }

	    if (obj.hasBidiFlag())
	      {
		int bidiFlag = obj.getBidiFlag();
		if (bidiFlag == 2)
		  {
		    // take the format set on the object
		    endLookup = true;
		    if (bidiFormat == null && obj.hasBidiFormat())
		      {
			bidiFormat = obj.getBidiFormat();
		      }
		  }
		else if (bidiFlag == 1)
		  {
		    // attempt automatic detection of format
		    // if we do not have a value, set it from automatic detection
		    endLookup = true;
		    if (bidiFormat == null)
		      {
			bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
		      }
		  }
		else if (bidiFlag == 3 || bidiFlag == 4)
		  {
		    // no transformation
		    endLookup = true;
		    bidiTransform = false;
		  }
	      }
	    
	    // no flag decided it, look at the request context
	    
	    if (endLookup == false)
	      {
		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
		if (ctxBidiFormat != null)
		  {
		    if (bidiFormat == null)
		      {
			bidiFormat = ctxBidiFormat;
		      }
		  }
		else
		  {
		    // no format in the request, so no transformation
		    bidiTransform = false;
		  }
	      }
	    
	    // The incoming object's format is overwritten with the resolved value, or cleared when it
	    // is null or fails verification, before the inherited update reads it.
	    if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat))
	      {
		// update the object with bidiFormat
		obj.setBidiFormat(bidiFormat);
	      }
	    else
	      {
		// If it was previously bidi formatted, wipe it out
		obj.setBidiFormat(null);
	      }
	    
	    // Do the actual update
			
            log_.debug("Prioritization: updateJdoByObj calling super update.");
	    // The inherited attributes are queued first, using the same guid results, priorities and
	    // processed set.
	    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        /* MQAliasQueue attributes BEGIN */

            String strVal = null;

        try
            {
                strVal = null;
                if (obj.hasTargetQueue())
                {
                	// Purified to 192 characters, then normalised with the resolved format only
                	// when transformation is enabled.
                	strVal = purifyString(obj.getTargetQueue(),192);

			if (bidiTransform)
			  {
			    log_.debug("BiDi Transf of targetQueue");
			    strVal =
			      BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,
										    "targetQueue",
										    getClassName(),
										    bidiFormat);
			  }

			boolean shouldWrite = true;

			if(apc_ != null) {
				// checkPrioritization compares the incoming source with the sources stored for
				// this record and can veto the write. Without apc_, the write always happens.
				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"targetQueue");
			}
			
			if ( shouldWrite ) {
                    // Queued as a primitive update on this record rather than set directly, so
                    // updatePersistentStore writes it with the rest of the batch.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "targetQueue", strVal));                    			
                    String tmp = "targetQueue";		    			
                    tmp = tmp.toLowerCase();
                    Integer tmpInt = new Integer (incomingDataSourceId);
                    attrsThatWereSet.put(tmp, tmpInt);
            } 
                }
        }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        try
            {

                // Not purified or BiDi-normalised, because the value is a boolean; it passes
                // through the same prioritisation check.
                if (obj.hasGet())
                {
                	boolean shouldWrite = true;
                	if(apc_ != null) {
        				shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb,classNames,"get");
        			}
                	if ( shouldWrite ) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "get", new Boolean(obj.getGet())));			    				
					String tmp = "get";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer (incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
                	}
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }

        /* MQAliasQueue attributes END */

        }
        catch (Exception ex)
        {
            // MissingKeyException and GuidExistsException are rethrown unchanged; any other
            // exception, including failures from the BiDi engine, becomes a MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException) ex;
            } else {
                throw new MissingKeyException(
                    TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }


    /**
     * Copy the relevant information from an <code>MQAliasQueueJdo</code>
     * object to the the passed MQAliasQueueJdo object.
     *
     * @param copyToJdo a target <code>MQAliasQueueJdo</code> object to
     * copy all of our properties to
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The inherited fields are copied first, so a target of the wrong type still receives them
        // before the type check returns.
        super.copyJdo(copyToJdo, updateMap);
        
        if (! (copyToJdo instanceof MQAliasQueueJdo)) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        MQAliasQueueJdo jdo = (MQAliasQueueJdo)copyToJdo;
        
        try {
            	// Only non-null values are copied, so a target keeps its own target queue or get
            	// flag when this record has none. These two fields are set directly, not queued in
            	// updateMap.
            	if (jdoGettargetQueue_(this) != null)
            	{
                	jdoSettargetQueue_(jdo, jdoGettargetQueue_(this));
                
            	}

            	if (jdoGetget_(this) != null)
            	{
                	jdoSetget_(jdo, jdoGetget_(this));
                
            	}

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }

    }


    /**
     * Utility to remove references to this object from the associates
     * of this object.
     *
     * @param ctx a <code>TopologyActionContext</code> object
     */
    
    public void removeJdoRefs(TopologyActionContext ctx) {

        // Alias queues add no reference fields of their own, so clearing references is left to the
        // superclass.
        super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {

        super.removeJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Utility to mark this object deleted w.r.t. this user
     * of this object.
     *
     * @param ctx a <code>TopologyActionContext</code> object
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {

        super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {

        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx) {

        // Restoring only clears the deleted state; no attributes are changed.
        undelete();

    }

    public ObjectCompareResults compareJdo(BaseJdo other,
                                           boolean includeDynamic,
                                           boolean includeDeep) {
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo other,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
		// A pair already present in refMap gets a fresh result without being compared again, which
		// stops endless recursion through cyclic references.
		if (refMap.get(this, other) != null) {
			return new ObjectCompareResults(this, other);
		}

        ObjectCompareResults results =
            super.compareJdo(other,
			     includeDynamic,
			     includeDeep, refMap);

        MQAliasQueueJdo obj;
        try {
            // A non-alias other record yields only the inherited comparison results.
            obj = (MQAliasQueueJdo)other;
        } catch (Exception ex) {
            return results;
        }

        /*-----------------------------------------------------------
         *
         * Check each variable and add to the results
         *
         *-----------------------------------------------------------*/

        /** targetQueue */

        if (jdoGettargetQueue_(this) != null || jdoGettargetQueue_(obj) != null) {
            if (jdoGettargetQueue_(this) == null) {
                results.addNestedResults("targetQueue", new PrimitiveCompareResults(null, jdoGettargetQueue_(obj)));
            } else if (jdoGettargetQueue_(obj) == null) {
                results.addNestedResults("targetQueue", new PrimitiveCompareResults(jdoGettargetQueue_(this), null));
            } else if (!jdoGettargetQueue_(this).equals(jdoGettargetQueue_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAliasQueueJdo - Diff = targetQueue");
                results.addNestedResults("targetQueue", new PrimitiveCompareResults(jdoGettargetQueue_(this), jdoGettargetQueue_(obj)));
            }
        }

        /** get */

        if (jdoGetget_(this) != null || jdoGetget_(obj) != null) {
            if (jdoGetget_(this) == null) {
                results.addNestedResults("get", new PrimitiveCompareResults(null, jdoGetget_(obj)));
            } else if (jdoGetget_(obj) == null) {
                results.addNestedResults("get", new PrimitiveCompareResults(jdoGetget_(this), null));
            } else if (!jdoGetget_(this).equals(jdoGetget_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAliasQueueJdo - Diff = get");
                results.addNestedResults("get", new PrimitiveCompareResults(jdoGetget_(this), jdoGetget_(obj)));
            }
        }

        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo other,
                                           boolean includeDynamic,
                                           boolean includeDeep) {
        return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo other,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap) {
		// Same cycle guard as compareJdo; the rest differs only in delegating to the merge variant
		// of the superclass comparison.
		if (refMap.get(this, other) != null) {
			return new ObjectCompareResults(this, other);
		}

        ObjectCompareResults results =
            super.compareJdoForMerge(other,
			     includeDynamic,
			     includeDeep, refMap);

        MQAliasQueueJdo obj;
        try {
            obj = (MQAliasQueueJdo)other;
        } catch (Exception ex) {
            return results;
        }

        /*-----------------------------------------------------------
         *
         * Check each variable and add to the results
         *
         *-----------------------------------------------------------*/

        /** targetQueue */

        if (jdoGettargetQueue_(this) != null || jdoGettargetQueue_(obj) != null) {
            if (jdoGettargetQueue_(this) == null) {
                results.addNestedResults("targetQueue", new PrimitiveCompareResults(null, jdoGettargetQueue_(obj)));
            } else if (jdoGettargetQueue_(obj) == null) {
                results.addNestedResults("targetQueue", new PrimitiveCompareResults(jdoGettargetQueue_(this), null));
            } else if (!jdoGettargetQueue_(this).equals(jdoGettargetQueue_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAliasQueueJdo - Diff = targetQueue");
                results.addNestedResults("targetQueue", new PrimitiveCompareResults(jdoGettargetQueue_(this), jdoGettargetQueue_(obj)));
            }
        }

        /** get */

        if (jdoGetget_(this) != null || jdoGetget_(obj) != null) {
            if (jdoGetget_(this) == null) {
                results.addNestedResults("get", new PrimitiveCompareResults(null, jdoGetget_(obj)));
            } else if (jdoGetget_(obj) == null) {
                results.addNestedResults("get", new PrimitiveCompareResults(jdoGetget_(this), null));
            } else if (!jdoGetget_(this).equals(jdoGetget_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAliasQueueJdo - Diff = get");
                results.addNestedResults("get", new PrimitiveCompareResults(jdoGetget_(this), jdoGetget_(obj)));
            }
        }

        return results;
    }
    /**
     * Returns true if a version of this object exists in the repository.
     *
     * @param ctx a <code>TopologyActionContext</code> object
     */
    @Override
	public boolean versionedJdoExists(TopologyActionContext ctx)
    {
    	// Matches any record of this class with this guid whose version is not 0; one match is
    	// enough for true.
    	String filter = "guid_ == guidParam && version_ != 0";
    	String paramDecl = "java.lang.String guidParam";
    	List paramList = new Vector();
    	paramList.add(MQQueueJdo.jdoGetguid_(this));
    	Object objQ = runQuerySingle(filter, paramDecl, paramList, MQAliasQueueJdo.class, ctx.getPersistenceManager(), true);
    	if ( objQ != null )
    		return true;
    	return false;
    }

    static Class class$(String className) {
		try {
			// Turns a missing class into NoClassDefFoundError, so a lookup failure in the static
			// initialiser fails class loading.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
    /**
     * Number of managed fields declared by superclasses; every field number in this class is
     * offset by it.
     */
    private static int jdoInheritedFieldCount;
    private static String jdoFieldNames[];
    private static Class jdoFieldTypes[];
    private static byte jdoFieldFlags[];
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Class references cached lazily by the static initialiser through class$, so each class is
     * looked up at most once.
     */
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueJdo;
    static Class class$Ljava$lang$Boolean;
    static Class class$Ljava$lang$String;
    static Class class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQAliasQueueJdo;
    static {
		// Must run before any field access, because the switch statements and accessors below
		// subtract or add this count.
		jdoInheritedFieldCount = MQQueueJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueJdo
				: (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQQueueJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueJdo"));
		// The order here fixes the relative field numbers: get_ is 0 and targetQueue_ is 1, which
		// jdoReplaceField, jdoProvideField, jdoCopyField and the static accessors must all match.
		jdoFieldNames = (new String[] { "get_", "targetQueue_" });
		jdoFieldTypes = (new Class[] {
				(class$Ljava$lang$Boolean != null) ? class$Ljava$lang$Boolean
						: (class$Ljava$lang$Boolean = class$("java.lang.Boolean")),
				(class$Ljava$lang$String != null) ? class$Ljava$lang$String
						: (class$Ljava$lang$String = class$("java.lang.String")) });
		jdoFieldFlags = (new byte[] { 21, 21 });
		// Registers the field metadata, the persistent superclass and a prototype instance; the
		// prototype's jdoNewInstance methods create the managed copies.
		JDOImplHelper
				.registerClass(
						(class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQAliasQueueJdo != null) ? class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQAliasQueueJdo
								: (class$Lcom$collation$topomgr$jdo$topology$app$messaging$mq$MQAliasQueueJdo = class$("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQAliasQueueJdo")),
						jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
						jdoPersistenceCapableSuperclass,
						new MQAliasQueueJdo());
	}

    public PersistenceCapable
    		jdoNewInstance(StateManager sm, Object oid) {
    	// The plain constructor is used, so the attribute-priority cache is set up, and no guid or
    	// version is assigned.
    	MQAliasQueueJdo result = new MQAliasQueueJdo();
    	result.jdoStateManager = sm;
    	// A positive jdoFlags makes the field getters below consult the state manager instead of
    	// returning the raw field.
    	result.jdoFlags = (byte) 1;
    	result.jdoCopyKeyFieldsFromObjectId(oid);
    	return result;
    }
    public PersistenceCapable
    		jdoNewInstance(StateManager sm) {
    	MQAliasQueueJdo result = new MQAliasQueueJdo();
    	result.jdoStateManager = sm;
    	result.jdoFlags = (byte) 1;
    	return result;
    }
    protected static int jdoGetManagedFieldCount() {
    	// Two own fields on top of the parent's count. For example, with 20 inherited fields this
    	// class manages numbers 20 and 21.
    	return 2 + MQQueueJdo.jdoGetManagedFieldCount();
    }
    public void
    		jdoReplaceField(int jdoFieldNumber) {
    	// Absolute numbers below the inherited count belong to a superclass and are handed up.
    	// With 20 inherited fields, number 20 replaces get_, 21 replaces targetQueue_, and
    	// anything higher throws.
    	int jdoRelativeFieldNumber = jdoFieldNumber - jdoInheritedFieldCount;
    	if (jdoRelativeFieldNumber < 0) {
    		super.jdoReplaceField(jdoFieldNumber);
    		return;
    	}
    	switch (jdoRelativeFieldNumber) {
    	case 0:
    		get_ = (Boolean) jdoStateManager.replacingObjectField(this, jdoFieldNumber);
    		return;
    	case 1:
    		targetQueue_ = (String) jdoStateManager.replacingStringField(this,
    				jdoFieldNumber);
    		return;
    	default:
    		throw new IllegalArgumentException();
    	}
    }
    public void
    		jdoReplaceFields(int[] jdoFieldNumbers) {
    	for (int i = 0; i < jdoFieldNumbers.length; i++)
    		jdoReplaceField(jdoFieldNumbers[i]);
    }
    public void
    		jdoProvideField(int jdoFieldNumber) {
    	// Mirrors jdoReplaceField: the state manager receives the current raw value for the field
    	// number it asked about.
    	int jdoRelativeFieldNumber = jdoFieldNumber - jdoInheritedFieldCount;
    	if (jdoRelativeFieldNumber < 0) {
    		super.jdoProvideField(jdoFieldNumber);
    		return;
    	}
    	switch (jdoRelativeFieldNumber) {
    	case 0:
    		jdoStateManager.providedObjectField(this, jdoFieldNumber, get_);
    		return;
    	case 1:
    		jdoStateManager.providedStringField(this, jdoFieldNumber, targetQueue_);
    		return;
    	default:
    		throw new IllegalArgumentException();
    	}
    }
    public void
    		jdoProvideFields(int[] jdoFieldNumbers) {
    	for (int i = 0; i < jdoFieldNumbers.length; i++)
    		jdoProvideField(jdoFieldNumbers[i]);
    }
    protected void
    		jdoCopyField(MQAliasQueueJdo other, int jdoFieldNumber) {
    	// Copies raw field values without going through the state manager; only numbers at or
    	// above the inherited count are handled here.
    	int jdoRelativeFieldNumber = jdoFieldNumber - jdoInheritedFieldCount;
    	if (jdoRelativeFieldNumber < 0) {
    		super.jdoCopyField(other, jdoFieldNumber);
    		return;
    	}
    	switch (jdoRelativeFieldNumber) {
    	case 0:
    		get_ = other.get_;
    		return;
    	case 1:
    		targetQueue_ = other.targetQueue_;
    		return;
    	default:
    		throw new IllegalArgumentException();
    	}
    }
    public void
    		jdoCopyFields(Object other, int[] jdoFieldNumbers) {
    	// Both instances must share the same, non-null state manager; otherwise copying raw fields
    	// between them is rejected.
    	MQAliasQueueJdo otherClientSpecimen = (MQAliasQueueJdo)other;
    	if (otherClientSpecimen.jdoStateManager != jdoStateManager)
    		throw new IllegalArgumentException();
    	if (jdoStateManager == null)
    		throw new IllegalStateException();
    	for (int i = 0; i < jdoFieldNumbers.length; i++)
    		jdoCopyField(otherClientSpecimen, jdoFieldNumbers[i]);
    }
    public static final Boolean
    jdoGetget_(MQAliasQueueJdo targetObject)
    {
    	// Returns the raw field when flags are zero or negative, when the instance is not managed,
    	// or when the field is already loaded. Otherwise the state manager supplies the value,
    	// which may load it.
    	if (targetObject.jdoFlags <= 0) {
    		return targetObject.get_;
    	}
    	if (targetObject.jdoStateManager == null) {
    		return targetObject.get_;
    	}
    	int relFieldNo = jdoInheritedFieldCount + 0;
    	if (targetObject.jdoStateManager.isLoaded(targetObject, relFieldNo)) {
    		return targetObject.get_;
    	}
    	return (Boolean) targetObject.jdoStateManager.getObjectField(targetObject,
    			relFieldNo, targetObject.get_);
    }
    public static final void
		jdoSetget_(MQAliasQueueJdo targetObject, Boolean v) {
		// Writes directly only when flags are exactly zero or the instance is unmanaged; otherwise
		// the state manager receives both old and new values. Unlike the getter, negative flags
		// take the managed path.
		if (targetObject.jdoFlags == 0) {
			targetObject.get_ = v;
			return;
		}
		if (targetObject.jdoStateManager == null) {
			targetObject.get_ = v;
			return;
		}
		targetObject.jdoStateManager.setObjectField(targetObject,
				jdoInheritedFieldCount + 0, (Object) targetObject.get_,
				(Object) v);
	}
    public static final String jdoGettargetQueue_(MQAliasQueueJdo targetObject) {
		if (targetObject.jdoFlags <= 0) {
			return targetObject.targetQueue_;
		}
		if (targetObject.jdoStateManager == null) {
			return targetObject.targetQueue_;
		}
		// Same lookup as jdoGetget_, at relative position 1 after the inherited fields.
		int relFieldNo = jdoInheritedFieldCount + 1;
		if (targetObject.jdoStateManager.isLoaded(targetObject, relFieldNo)) {
			return targetObject.targetQueue_;
		}
		return targetObject.jdoStateManager.getStringField(targetObject,
				relFieldNo, targetObject.targetQueue_);
	}
    public static final void jdoSettargetQueue_(MQAliasQueueJdo targetObject, String v) {
		if (targetObject.jdoFlags == 0) {
			targetObject.targetQueue_ = v;
			return;
		}
		if (targetObject.jdoStateManager == null) {
			targetObject.targetQueue_ = v;
			return;
		}
		// Passing the old value lets the state manager record the change for this field number.
		targetObject.jdoStateManager.setStringField(targetObject,
				jdoInheritedFieldCount + 1, targetObject.targetQueue_, v);
	}
    private void writeObject(ObjectOutputStream out) throws IOException {
    	// jdoPreSerialize runs before default serialization so the state manager can prepare the
    	// managed fields before they are written.
    	jdoPreSerialize();
    	out.defaultWriteObject();
    }
    private void readObject(ObjectInputStream in) throws IOException,
    		ClassNotFoundException {
    	in.defaultReadObject();
    }
}
