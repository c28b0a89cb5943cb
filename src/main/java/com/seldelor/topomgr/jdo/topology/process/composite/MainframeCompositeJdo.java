/*
 * Stores and finds mainframe composite configuration items as JDO records, mapping an incoming
 * MainframeComposite model object onto a stored record identified by a guid. persistJdo computes
 * guid results through the naming utility, optionally merges several existing masters into one
 * durable record, then finds or creates the record and queues every change in a JdoUpdateMap that
 * is flushed in one pass before aliased guids are rewritten. Lookups scan the pending records in
 * the JdoUpdateMap first and query the store only afterwards, matching on the type and root keys.
 * The JDO hook methods at the end pass inherited field numbers to CompositeJdo and reject any
 * other number, since this class registers no managed fields of its own.
 */
package com.seldelor.topomgr.jdo.topology.process.composite;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.composite.MainframeComposite;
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

public class MainframeCompositeJdo extends CompositeJdo
 implements MainframeComposite, PersistenceCapable
{
    private static Logger log_ = LogFactory.getLogger(MainframeCompositeJdo.class);

    /**
     * Fully qualified model interface name; findJdo uses it as the message of the
     * MissingKeyException it throws when neither the specific search nor the inherited search has
     * a key.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.composite.MainframeComposite";

    /**
     * Returns the model interface name, the same text as OBJECT_CLASS_NAME, rather than the name
     * of this Jdo class.
     */
    public String getClassName()
    {
        return "com.seldelor.platform.model.topology.process.composite.MainframeComposite";
    }

    /**
     * Builds a new record for the given guid, or for a freshly generated one when guid is null,
     * and stamps key, version, run id, priority and audit fields from the context. Any exception
     * is printed and logged instead of thrown, so the object is returned with whatever fields were
     * set before the failure.
     */
    public MainframeCompositeJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
            if (guid == null)
            {
                this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
            }
            else
            {
                this.setGuid(guid);
            }
            // The primary key is built from the guid set just above and the context version, so
            // the guid branch must run before this line.
            this.setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);
            // Only a regular user in the session is recorded as creator; a missing session or any
            // other kind of user is recorded as "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
            {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else
            {
                this.setCreatedBy("system");
            }
            // A new record starts with its last-modified user equal to its creator and its
            // last-modified time set to now.
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis()); 
            this.setAttrPrioCache();
        }
        catch (Exception ex)
        {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * No-argument constructor used by jdoNewInstance and by the static registration block; it sets
     * no guid, key or version.
     */
    public MainframeCompositeJdo()
    {   
        this.setAttrPrioCache();
    }
    
    /**
     * Returns the stored records of this class for the context version; excludeSubclass is passed
     * straight to the inherited query.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(MainframeCompositeJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Same query as getAll, further restricted to the run id of the current request.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(MainframeCompositeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    public static void gcJdo(TopologyActionContext ctx)
    {
        gcJdo(MainframeCompositeJdo.class, ctx.getVersion(), ctx);
    }
    
    public Map getAllAttributes()
    {
        Map attributes = super.getAllAttributes();

        return attributes;
    }

    /**
     * Uses compositeName when it is set and non-empty; otherwise it falls back to the type rule
     * and throws AttributeNotSetException only when that rule also gives an empty name. For
     * example, compositeName "PAYROLL" gives "PAYROLL", and no compositeName with type "CICS"
     * gives "CICS".
     */
    public String generateDisplayName() throws AttributeNotSetException
    {

    	
    	log_.debug("generateDisplayName() start");
    	
    	String name = "";
    	String value = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
    	
        log_.debug("temporary hack");

    	
    	disabled = false;
    	if (this.hasCompositeName())
    	{
    		// Prefixing with "" makes value a String in every case, so a null compositeName
    		// becomes the text "null" here and is used as the name.
    		value = "" + this.getCompositeName();
    	}
    	else
    	{
    		attrNotSet = true;
    	}

    	if (attrNotSet || value == null || value.equals(""))
    	{
    		log_.debug("attribute compositeName not set");
    		// fall back to the type/root naming rule
    		name = this.generateDisplayNameWithNamingRule0();
    		if (name == null || name.equals(""))
    		{
    			log_.debug("name is null or empty str.  throw AttributeNotSetException");
        		throw new AttributeNotSetException("DisplayName cannot be generated.");
    		}
    	}
    	else
    	{
    		// name is still empty at this point, so the result is just the composite name.
    		name = name + value;
    	}
    	
        // The name goes through the inherited purifyString with 192, the same call getJdoKeys and
        // sameJdoTest apply to the type key.
        return purifyString(name, 192);
    }
    
    /**
     * Builds the fallback name from type and then from root's guid after a colon. Root is marked
     * disabled with no disabled value present, so only the type contributes; a missing type leaves
     * the name empty, which generateDisplayName turns into an exception.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {

    	
    	log_.debug("generateDisplayNameWithNamingRule0() start");
        
    	String name = "";
    	String value = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
    	boolean disabledExist = false;
    	
    	
    	disabled = false;
    	if (this.hasType())
    	{
    		value = "" + this.getType();
    	}
    	else
    	{
    		attrNotSet = true;
    	}

    	// disabled is false for the type step, so this branch is skipped and the type decides the
    	// outcome.
    	if (disabled && ! disabledExist)
    	{
    		log_.debug("attribute type is disabled and not set");
    		// do nothing
    	}
    	else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
    	{
    		log_.debug("attribute type not set or null value");
    		log_.info("unexpected error: cannot generate displayName");
    	}
    	else
    	{
    		name = name + value;
    	}
    	
    	
    	// Setting disabled to true while disabledExist stays false sends the root step into the
    	// do-nothing branch below, so the root guid is read but never appended.
    	disabled = true;
    	if (this.hasRoot())
    	{
    		value = "" + this.getRoot().getGuid();
    	}
    	else
    	{
    		attrNotSet = true;
    	}

    	if (disabled && ! disabledExist)
    	{
    		log_.debug("attribute root is disabled and not set");
    		// do nothing
    	}
    	else if ((disabled && disabledExist) || attrNotSet || value == null || value.equals(""))
    	{
    		log_.debug("attribute root not set or null value");
    		log_.info("unexpected error: cannot generate displayName");
    	}
    	else
    	{
    		name = name + ":" + value;
    	}
    	
        return name;
    }
    
    /**
     * Convenience entry that starts with an empty source-token map, so token mappings collected
     * during the call are not visible to the caller.
     */
    public static MainframeCompositeJdo persistJdo(MainframeComposite obj, TopologyActionContext ctx) throws
        AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.MainframeComposite, TopologyActionContext)");
        
        MainframeCompositeJdo returnValue = null;
        returnValue = persistJdo(obj, new HashMap(),ctx); 
    
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.MainframeComposite, TopologyActionContext)");
        return returnValue;
    }
    
    /**
     * Order matters. Guid results are computed first, masters are optionally merged, the object is
     * persisted, all queued updates are flushed, and then aliased guids are rewritten. Any failure
     * in guid computation, merging or correlation is logged and reported as a MissingKeyException,
     * so nothing is persisted from a null or partial guidMap.
     */
    public static MainframeCompositeJdo persistJdo(MainframeComposite obj, Map stknGuidMap, TopologyActionContext ctx) throws
            AccessException, MissingKeyException, GuidExistsException
    {
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.MainframeComposite, Map, TopologyActionContext)"); 
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();  	
    	// Scratch map filled by computeGuidResults; this method does not read it afterwards.
    	HashMap dependencyMap = new HashMap(13);
    	List guidMap = null;
    	// Collects every new, no-op and field update; nothing is written until
    	// updatePersistentStore runs after the recursive persistJdo returns.
    	JdoUpdateMap updateMap = new JdoUpdateMap();
    	
    	try
		{
			// guidMap is a list of GuidResult entries; getTopGuid, getMasterGuid and getGuidResult
			// pick this object's entry from it.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
		    // Merge durable CI's and update GuidResults
		    if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) 
		    {
		    	// More than one master guid for the same object means several stored records
		    	// describe it and must be merged; with zero or one master there is nothing to
		    	// merge.
		    	List masterGuids = getGuidMasters(obj, guidMap);					
				if (masterGuids != null && masterGuids.size() > 1) 
				{
					ArrayList masterJdos= new ArrayList();
					
					for (int i=0; i<masterGuids.size(); i++)
					{
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Loads each master record in order; a guid with no stored record adds a
						// null entry, which the merge loop below skips.
						masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
					}
					
					//Figure out the durable master and put its guid first in the guidResult
					BaseJdo durableJdo = (BaseJdo)MergeUtility.determineDurableMasterJdo(masterJdos);
					// The chosen durable record is moved to the front of this object's guid list
					// and every other loaded master is merged into it through updateMap. For
					// example, the list [g1, g2, g3] with durable g2 becomes [g2, g1, g3].
					if (durableJdo != null) {
					masterJdos.remove(durableJdo);
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();				
					guids.remove(durableGuid);
					guids.add(0,durableGuid);
					
				    //Merge the CI's
				    for (int i=0; i<masterJdos.size(); i++) 
				    {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null)
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
				    }   	
					}
				}
		    }
		    
			// With aliasing on, correlateGuids runs here before persisting, and updateGuids runs
			// on the same guidMap after the store is updated.
			if(props.getTopomgrGuidAliasing())
			{
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

        // The empty processedObjs set is shared by the whole object graph of this call;
        // updateJdoByObj returns early for any object already in it.
        MainframeCompositeJdo jdo = MainframeCompositeJdo.persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        // Writes all queued updates in one pass; stknGuidMap now also holds this object's source
        // token mapping.
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        
       
        if(props.getTopomgrGuidAliasing())
        {
	        // Borrows the persistence manager's JDBC connection for the guid rewrite and closes it
	        // in finally even when updateGuids throws; a failure while closing is only logged.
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
         
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.MainframeComposite, Map, TopologyActionContext)");
        return jdo;
    }
    
    /**
     * Finds the existing record for obj; when none exists, a new one is created under the top
     * guid, otherwise the existing one is updated, undeleted, reprioritised or morphed from a
     * superclass record. Either way obj's source token is mapped to the chosen guid. The returned
     * record comes from a second findJdo after the updates are queued, so it is resolved against
     * updateMap rather than the first lookup.
     */
    public static MainframeCompositeJdo persistJdo(MainframeComposite obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws
            AccessException, MissingKeyException, GuidExistsException
    {

        // Stays null for a new record; for an existing one it carries the stored attribute
        // priorities into updateJdoByObj.
        String attrPriosFromDb = null;
    	ctx.getAuditLog();
        ctx.getPersistenceManager();
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx,updateMap);
		MainframeCompositeJdo jdo;
        if (existingJdo == null)
        {
        	
        	// A new record takes the top guid; without one the object has no identity, so
        	// MissingKeyException is thrown before anything is queued.
        	Guid masterGuid = getTopGuid(guidMap, obj);
        	if (masterGuid == null)	       
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
				throw new MissingKeyException();
			}
        	
        	jdo = new MainframeCompositeJdo(masterGuid, ctx);
        	
    		try {
    			//Map obj.getSourceToken -> master
    			if (obj.hasSourceToken()) {
    			    stknGuidMap.put(obj.getSourceToken(), masterGuid);
    			} else {
    				// Objects without a source token share the empty-string key, whose value is a
    				// Set of guids rather than one Guid. For example, two tokenless objects with
    				// guids g1 and g2 leave "" mapped to {g1, g2}.
    				if (stknGuidMap.containsKey("") )
    				{
    					Set guidSet = (Set)stknGuidMap.get("");
    				    guidSet.add(masterGuid);
    				    //don't forget to remove the old mapping
    				    stknGuidMap.remove("");
    				    stknGuidMap.put("", guidSet);
    				}
    				else //No previous mapping
    				{
    				    Set guidSet = new HashSet();
    				    guidSet.add(masterGuid);
    				    stknGuidMap.put("", guidSet);
    				}
    			}
    		} catch (AttributeNotSetException ex) {
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    			//should never happen
    		}
    		
    		// The new record is registered before updateJdoByObj so that later findJdo calls in
    		// this request for the same guid find it in updateMap instead of creating another
    		// record.
    		updateMap.add(jdo, new JdoNewUpdate(jdo));
    		log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
    		
            try {
            	 jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
    		
		} else {
		    // A no-op entry puts the existing record into updateMap, so findJdo's first scan finds
		    // it for the rest of the request.
		    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
		   	if (existingJdo != null)
			{
		   		if (existingJdo.hasAttrPrios())
		   		{
				   	attrPriosFromDb = existingJdo.getAttrPrios();
		   		}
		   		if (attrPriosFromDb != null)
		   		{
		   			log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		   		}
			}
		    
	    	try {
    			//Map obj.getSourceToken -> master
    			if (obj.hasSourceToken()) {
    			    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
    			} else {
    				if (stknGuidMap.containsKey("") )
    				{
    					Set guidSet = (Set)stknGuidMap.get("");
    				    guidSet.add(existingJdo.getGuid());
    				    //don't forget to remove the old mapping
    				    stknGuidMap.remove("");
    				    stknGuidMap.put("", guidSet);
    				}
    				else //No previous mapping
    				{
    				    Set guidSet = new HashSet();
    				    guidSet.add(existingJdo.getGuid());
    				    stknGuidMap.put("", guidSet);
    				}
    			}
    		} catch (AttributeNotSetException ex) {
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    			//should never happen
    		}
		    
		    //if its jdo is deleted and there is incoming data, undelete it.
		    if (existingJdo.getDeleted()) {
		        updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
		    }

		    // A lower number replaces the stored priority: a request at priority 2 against a
		    // record at 5 queues 2, while a request at 7 leaves 5 in place.
		    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
		    {
		        updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
		    }


            // Three cases by class: a record of this class or a subclass is updated in place, a
            // superclass record is morphed into this class, and any other class is only logged, so
            // obj is not applied.
            if (MainframeCompositeJdo.class.isAssignableFrom(existingJdo.getClass()))
            {
            	try {
                	((MainframeCompositeJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
           
                // The run id is queued only when it differs, so an unchanged record gets no extra
                // update for it.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
                {
                    updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
                }
		    }
		    else if (existingJdo.getClass().isAssignableFrom(MainframeCompositeJdo.class))	// existing object is of a super class of MainframeCompositeJdo
		    {
		        log_.debug("Need to morph - Object exists with super class " +
		        	existingJdo.getClass());
				// morphing from a super class object
                try
                {
                    // The replacement keeps the existing guid and primary key, so it takes over
                    // the old record's identity; copyJdo then copies the inherited fields and
                    // morphJdo receives both records and the update map.
                    jdo = new MainframeCompositeJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                }
				catch (AttributeNotSetException ex) {
				    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				    // should never happen
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
           	
            	try {
                	jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
			}
			else
			{
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                    	new Object[] {existingJdo.getGuid().toString(), "MainframeCompositeJdo",
                                  existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    // should never happen
                }
			}
		}
		MainframeCompositeJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
		    bjdo = findJdo(obj,guidMap,ctx,updateMap);
		    objToReturn = (MainframeCompositeJdo)bjdo;
		}
		catch (ClassCastException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    try
            {
		        Guid g = bjdo.getGuid();
		        throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
		        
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
		
        // When nothing usable was found, findJdoTest runs to log which keys differ before the
        // failure itself is logged; null is still returned.
        if (objToReturn==null || !(objToReturn instanceof MainframeCompositeJdo))
        {
            findJdoTest(obj,ctx,updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"MainframeCompositeJdo"}));
        }

		return objToReturn;
    }
    
    /**
     * Same as persistJdo(obj, stknGuidMap, ctx), with the context and the map passed in the other order.
     */
    public static MainframeCompositeJdo persistJdo3(MainframeComposite obj, TopologyActionContext ctx, Map stknGuidMap) throws
            AccessException, MissingKeyException, GuidExistsException
    {
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.composite.MainframeComposite, TopologyActionContext, Map"); 
        
    	MainframeCompositeJdo returnValue = null;
        returnValue = persistJdo(obj, stknGuidMap,ctx); 
    
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.composite.MainframeComposite, TopologyActionContext, Map");
        return returnValue; 
    }
    
    /**
     * Looks up the guid already carried on obj; an object without a guid yields null without a
     * store query.
     */
    public static BaseJdo getJdoByGuid(MainframeComposite obj, TopologyActionContext ctx)
	{
		try
		{
			if(!obj.hasGuid() || obj.getGuid() == null)
            {
                return null;
            }

            return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (AttributeNotSetException ex)
		{
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); // should never happen
			return null;
		}
	}
	
	/**
	 * Computes guid results afresh instead of taking a guidMap. Without a master guid it returns
	 * null when a top guid exists and throws MissingKeyException when neither exists; any other
	 * failure is logged and returns null.
	 */
	public static BaseJdo getJdo(MainframeComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
            MissingKeyException
    {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();  	
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
		try
		{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
	
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)	       
		{
			Guid topParentGuid = getTopGuid(guidMap, obj);
			if (topParentGuid == null)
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
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
	}

	/**
	 * Requires a top guid. Pending records in updateMap are matched on that top guid first, and
	 * only then is the store queried by master guid, so records created earlier in the same
	 * request are found before they are written.
	 */
	public static BaseJdo findJdo(MainframeComposite obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
	        MissingKeyException
	{
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object "+obj+" with GUID "+guid);
		
		// first search in the internal update map
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
		    BaseJdo j = (BaseJdo)iter.next();
		    try
		    {
				if (j.getGuid().equals(guid))
				{
				    log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
				    return j;
				}
		    }
		    catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                // should never happen
            }
		}
		        
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
            return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}
	
	/**
	 * The class-specific key search runs first; if it finds nothing or lacks a key, the
	 * CompositeJdo search runs. MissingKeyException is rethrown only when both searches lacked
	 * keys; when only the inherited search did, null is returned.
	 */
	public static BaseJdo findJdo(MainframeComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
            MissingKeyException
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
			return CompositeJdo.findJdo(obj, ctx, updateMap);
		}
        catch (MissingKeyException mkex)
		{
			if (missingKey)
				throw new MissingKeyException(MainframeCompositeJdo.OBJECT_CLASS_NAME);
			return null; 
		}
	}
	
	/**
	 * Scans pending MainframeCompositeJdo records for equal type and root keys and falls back to
	 * getJdo. The key map is built once per call and cleared in finally even when an exception
	 * leaves the method.
	 */
	public static BaseJdo findSpecificJdo(MainframeComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
            MissingKeyException
    {
    	Map objKeys = null;
    	try
    	{
	        Set updatedJdos = updateMap.getJdos();
	        objKeys = MainframeCompositeJdo.getJdoKeys(obj, ctx, updateMap);
	        Iterator iter = updatedJdos.iterator();
	        while (iter.hasNext()) {	
	            BaseJdo j = (BaseJdo)iter.next();
	            if ( j instanceof MainframeCompositeJdo ) {
	                if ( ((MainframeCompositeJdo)j).sameJdo(obj, objKeys, ctx, updateMap) ) {		    
					    return j;
					}
	            }
	        }
	        // none found, search the cdb
	        BaseJdo jdo = MainframeCompositeJdo.getJdo(obj, ctx, updateMap);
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
    
	// Like findJdo, but logs each key value that differs
	public static BaseJdo findJdoTest(MainframeComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
   	    MissingKeyException
	{
	    BaseJdo jdo = MainframeCompositeJdo.findSpecificJdoTest(obj, ctx, updateMap);
	    if (jdo != null)
	        return jdo;
	    
	    return CompositeJdo.findJdoTest(obj, ctx, updateMap);
	}
	
	/**
	 * Diagnostic form of findSpecificJdo: pending records are matched through sameJdoTest, which
	 * logs each mismatch, instead of a precomputed key map.
	 */
	public static BaseJdo findSpecificJdoTest(MainframeComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
   	    MissingKeyException
	{
	    Set updatedJdos = updateMap.getJdos();
	    Iterator iter = updatedJdos.iterator();
	    while (iter.hasNext()) {	
	        BaseJdo j = (BaseJdo)iter.next();
	        if ( j instanceof MainframeComposite ) {
	            if ( ((MainframeCompositeJdo)j).sameJdoTest(obj, ctx, updateMap) ) {		    
				    return j;
				}
	        }
	    }
	    // none found, search the cdb
	    BaseJdo jdo = MainframeCompositeJdo.getJdo(obj, ctx, updateMap);
	    if (jdo != null)
	        return jdo;
	    return null;
	}
	
	// this method assumes objKeys is not null, provides more efficient search
	public boolean sameJdo(MainframeComposite obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

		if (!notSame) {
		    // A missing type key counts as a mismatch, so an object without a type never matches a
		    // pending record.
		    if (objKeys.get("type")!=null) {
		    	String objVal = (String) objKeys.get("type"); 
		    	String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true;
			} else notSame = true;
		}

		if (!notSame) {
		    if (objKeys.get("root")!=null) {
		    	Guid objVal = (Guid) objKeys.get("root"); 
		    	// defaultVal stays null when this record's root guid is not set, and it is the
		    	// default handed to findLatestValue.
		    	Guid defaultVal = null;
                try
                {
                    defaultVal = getRoot().getGuid();
                }
                catch (AttributeNotSetException ex){
                }
		    	Guid jdoVal = (Guid)findLatestValue(this, "root", defaultVal, updateMap);
				if (!objVal.equals(jdoVal))
					notSame = true;
			} else notSame = true;
		}

	    // Both keys must match; for example type "CICS" with root g1 matches only a record whose
	    // latest type is "CICS" and whose root guid is g1.
	    if (!notSame) return true; 
	    else return false;
	}
	
	// this method doesn't assume a key map, uses attribute tests, less efficient
	public boolean sameJdoTest(MainframeComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
   	    MissingKeyException
	{
		boolean notSame = false;

		if (!notSame) {
		    try {
				// Unlike sameJdo, an unset type or root on obj is skipped rather than treated as a
				// mismatch; each mismatch is logged with a new Exception to carry a stack trace.
				if (obj.hasType()) {
		            // The type is purified with 192 exactly as getJdoKeys does, so both searches
		            // compare the same form of the value.
		            String objVal = purifyString(obj.getType(), 192); 
                    String jdoVal = (String)findLatestValue(this, "type", jdoGettype_(this), updateMap);
                	if (!stringCompare(objVal, jdoVal)) {
	                    notSame = true;
	                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.composite.MainframeComposite", jdoVal, objVal}), new Exception());
	                }
	            }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                // should never happen
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.composite.MainframeComposite", "type" }), new Exception());
                notSame = true;
            }
		}

		try {
		    if (!notSame && obj.hasRoot()) {
		        Guid objVal = obj.getRoot().getGuid(); 
                Guid defaultVal = null;
                try
                {
                    defaultVal = getRoot().getGuid();
                }
                catch (AttributeNotSetException ex){
                }

                Guid jdoVal = (Guid)findLatestValue(this, "root", defaultVal, updateMap);
                if (!objVal.equals(jdoVal)) {
                    notSame = true;
		            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.composite.MainframeComposite", jdoVal, objVal}), new Exception());
				}
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // should never happen
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.composite.MainframeComposite", "root" }), new Exception());
            notSame = true;
        }
        if (!notSame) return true; 
	    else return false;
	}

	/**
	 * Builds the lookup keys "type", holding the purified type, and "root", holding the root's
	 * guid, putting each one in only when obj has it set. An object with neither gives an empty
	 * map, which sameJdo never matches.
	 */
	public static Map getJdoKeys(MainframeComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	
		Map keys = new HashMap(13);

		try {
		    if (obj.hasType()) {
		        keys.put("type", purifyString(obj.getType(), 192));
            }
        }
        catch (AttributeNotSetException ex)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // should never happen
    	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.composite.MainframeComposite", "type" }), new Exception());
        }
        
	    try {
	        if (obj.hasRoot()) {
	            keys.put("root", obj.getRoot().getGuid());
	        }
	    }
	    catch (AttributeNotSetException ex)
	    {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            // should never happen
	        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.composite.MainframeComposite", "root" }), new Exception());
	    }
		
		return keys;
	}
        
        
	/**
	 * Compares two records directly on their stored type and root guid; a null argument, or either
	 * side lacking type or root, makes them not similar.
	 */
	public boolean similarJdo(MainframeCompositeJdo obj) {
		boolean notSimilar = false;
		if (obj == null) return false;
		
		if (!notSimilar) {
			if (jdoGettype_(this) != null && jdoGettype_(obj) != null) {
			    if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
			        notSimilar = true;
	            }
	        } else notSimilar = true;
		}

		if (!notSimilar) {
		    try {
			    if (jdoGetroot_(this) != null && jdoGetroot_(obj) != null) {
			        if (!this.getRoot().getGuid().equals(obj.getRoot().getGuid())) {
			            notSimilar = true;
	                }
	            } else notSimilar = true;
	        }
	        catch (AttributeNotSetException ex)
	        {
	            notSimilar = true;
	        }
		}


	    if (!notSimilar) return true; 
	    else return false;
	}

	/**
	 * Skips objects already in processedObjs, settles obj's BiDi format, then hands all attribute
	 * work to CompositeJdo. Every exception is logged; MissingKeyException and GuidExistsException
	 * are rethrown unchanged and anything else becomes MissingKeyException.
	 */
	public void updateJdoByObj(MainframeComposite obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
	{
    	    
		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.process.composite.MainframeComposite");
		
        ctx.getMssGuid();
		int incomingDataSourceId = -99999;
        
		Map dsId_attrPrios = new HashMap();

        // Returning here stops the same model object from being applied twice within one persist
        // call.
        if (processedObjs.contains(obj))
            return;
        // BiDi pre-processing part A) set up the BiDiFormat of the object to update.
        try {
	        String bidiFormat = null;
	        boolean endLookup = false;
	        // default - True - meaning BiDi exchange table processing was performed,
	        //         - False - means not performed and/or not needed
	        boolean bidiTransform = true;
	
	        // This is to point to the request context BiDi format regardless of the object BiDi format.
	        // It is used if there is no object BiDiFormat already in place and no BiDiFlag
	        // on the object ended the lookup.
	        String ctxBidiFormat;
	
	        // A.1) retrieve the object BiDi format from the CI if the CI already exists
	        // In case of existing CI (e.g. a dataSource syncronization), its BiDiFormat should be used for
	        // post-processing and should not be changed (as it would defeat the exchange table mechanisms).
	        if (hasBidiFormat()) {
	            bidiFormat = getBidiFormat();
	        }
	
	        // A.2) Will figure the BiDi format from the BiDiFlag if there is any set on the object
	        if (obj.hasBidiFlag()) {
	            // For flags 1 and 2 a format already stored on the record takes precedence over
	            // the object's or the detected one; a flag other than 1 to 4 leaves endLookup
	            // false, so the context is consulted below.
	            int bidiFlag = obj.getBidiFlag();
	            if (bidiFlag == 2) {
	                // flag 2: take the format given on the object
	                endLookup = true;
	                if (bidiFormat == null && obj.hasBidiFormat()) {
	                    bidiFormat = obj.getBidiFormat();
	                }
	            } else if (bidiFlag == 1) {
	                // flag 1: detect the format from the object
	                endLookup = true;
	                if (bidiFormat == null) {
	                    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	                }
	            } else if (bidiFlag == 3 || bidiFlag == 4) {
	                // flags 3 and 4: no BiDi processing
	                endLookup = true;
	                bidiTransform = false;
	            }
	        }
	       	//A.3) Otherwise fall back to the context BiDiFormat
	       	if (!endLookup) {
	           // Context fallback: no context format turns transformation off, otherwise it fills
	           // bidiFormat only when nothing earlier did.
	           ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	           if (ctxBidiFormat == null) {
	        	   // The default missing context BiDi value (i.e. non-BiDi)
	        	   bidiTransform = false;
	           } else {
		           if (bidiFormat == null) {
		        	   bidiFormat = ctxBidiFormat;
		           }
	           }
	        }
	        // The chosen format is written onto obj only if BiDiEngine accepts it; otherwise obj's
	        // format is cleared, so the superclass update sees a verified format or null. For
	        // example, flag 3 on a record without a stored format ends with null.
	        if ( (bidiFormat!=null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
	             obj.setBidiFormat(bidiFormat);
	        }  else {	            
	        	// If this CI doesn't have a valid bidiFormat, then BiDi processing is not needed.
	            obj.setBidiFormat(null);
	        }

	        log_.debug("Prioritization: updateJdoByObj calling super update.");
	        super.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
	        return;
        } 
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
	}

	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        ///////
        // This method should contain custom code to carefully copy simple and JDOs from this object
        // to the destination jdo. For further understanding of how things work, it is necessary to examine the
        // differences between the BaseJdo.copyJdo() and updateJdoByObj() methods since the update approach also
        // involves a comparison of old and new values. There is no such comparing involved here.
        ///////
        
        super.copyJdo(copyToJdo, updateMap);
        
        // A target of another class is logged and keeps only the inherited fields already copied
        // by super.copyJdo.
        if (!(copyToJdo instanceof MainframeCompositeJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        MainframeCompositeJdo jdo = (MainframeCompositeJdo)copyToJdo;
    }

    /**
     * This class has no managed fields of its own, so removing and deleting references is left
     * entirely to CompositeJdo in all four methods.
     */
    public void removeJdoRefs(TopologyActionContext ctx)
	{
        super.removeJdoRefs(ctx);
	}
	
	public void removeJdoRefs(TopologyActionContext ctx, Set deletedGuidSet) throws AttributeNotSetException 
	{
	    super.removeJdoRefs(ctx, deletedGuidSet);
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
        super.deleteJdoRefs(ctx);
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx, Set deletedGuidSet) throws AttributeNotSetException 
	{
	    super.deleteJdoRefs(ctx, deletedGuidSet);
	}
	
	/**
	 * Restoring is just undelete on this record; the context argument is not used.
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		this.undelete();
	}
	
    /**
     * Starts with an empty pair map, which the four-argument form uses to recognise pairs it has
     * already compared.
     */
    public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
	public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		// A pair already recorded in refMap gets a new result object without being compared again,
		// so a pair reached twice through references is not walked twice.
		if (refMap.get(this, other) != null)
			return new ObjectCompareResults(this, other);
        // All field comparison is done by CompositeJdo, since this class adds no fields.
        ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);
		try
		{
			MainframeCompositeJdo obj = (MainframeCompositeJdo)other;
		}
		catch (Exception ex)
		{
			return results;
		}
		
		return results;
	}
	
    /**
     * Merge variant of compareJdo; it starts with an empty pair map in the same way.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
    
	public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		if (refMap.get(this, other) != null)
			return new ObjectCompareResults(this, other);
		// As in compareJdo, the merge comparison itself is done entirely by CompositeJdo.
		ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
		try
		{
			MainframeCompositeJdo obj = (MainframeCompositeJdo)other;
		}
		catch (Exception ex)
		{
			return results;
		}
		
		return results;
	}
	
	/**
	 * Runs a single-result query for a stored row of this class with this guid and a version other
	 * than 0; any match returns true.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
    {
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
		Object result = runQuerySingle(filter, paramDecl, paramList, MainframeCompositeJdo.class, ctx.getPersistenceManager(), true);
		if (result != null)
			return true;
		else
			return false;
    }

    /**
     * Number of fields managed by CompositeJdo and its ancestors; field numbers below it belong to
     * the superclasses, and this class's own numbers would start at it.
     */
    private static int jdoInheritedFieldCount = CompositeJdo.jdoGetManagedFieldCount();

    /**
     * Class objects cached in these fields and filled through class$ the first time each is
     * needed.
     */
    static Class compositeJdoClass;
    static Class mainframeCompositeJdoClass;
    /**
     * Superclass handed to JDO registration so the runtime links this class's metadata to
     * CompositeJdo's.
     */
    private static Class jdoPersistenceCapableSuperclass =
        (compositeJdoClass != null) ? compositeJdoClass
        : (compositeJdoClass = class$("com.seldelor.topomgr.jdo.topology.process.CompositeJdo"));
    
    // this class adds no managed fields of its own
    private static String[] jdoFieldNames = new String[] {
    };
    
    /**
     * Loads a class by name and turns ClassNotFoundException into NoClassDefFoundError, so static
     * initialisers can call it without handling a checked exception.
     */
    static Class class$(String className)
    {
        try
        {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Empty like jdoFieldNames; the names, types and flags arrays must keep the same length and
     * order.
     */
    private static Class[] jdoFieldTypes = new Class[] {
    }
;

    private static byte[] jdoFieldFlags = new byte[] {
    }
;

    /**
     * Registers this class with JDOImplHelper when the class initialises, passing a no-argument
     * instance the runtime can call jdoNewInstance on. It must come after the array fields, since
     * static initialisers run in textual order and earlier placement would pass nulls.
     */
    static 
    {
        // register the class metadata with the JDO runtime
        JDOImplHelper.registerClass(
           (mainframeCompositeJdoClass != null) ? mainframeCompositeJdoClass
           : (mainframeCompositeJdoClass = class$("com.seldelor.topomgr.jdo.topology.process.composite.MainframeCompositeJdo")),
           jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
           jdoPersistenceCapableSuperclass, new MainframeCompositeJdo());
    }

    /**
     * Creates an instance owned by sm with jdoFlags set to 1 and copies key fields from the object
     * id; the variant below does the same without the key copy.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
    {
        MainframeCompositeJdo result = new MainframeCompositeJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);  
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm)
    {
        MainframeCompositeJdo result = new MainframeCompositeJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    
    /**
     * Adds zero to the inherited count because this class declares no managed fields.
     */
    protected static int jdoGetManagedFieldCount() { return 0+CompositeJdo.jdoGetManagedFieldCount(); }
    
    
    /**
     * Turns an absolute field number into a local one; a negative result means an inherited field
     * handled by the superclass, and any other number throws IllegalArgumentException. For
     * example, with 10 inherited fields, index 3 goes to super and index 10 throws.
     */
    public void jdoReplaceField(int index)
    {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) super.jdoReplaceField(index);
        else switch (i)
        {
        default: throw new IllegalArgumentException();
        }
    }

    
    /**
     * Replaces each listed field in array order, so an invalid number throws after the earlier
     * fields were already replaced.
     */
    public void jdoReplaceFields(int fieldNos[])
    {
        for (int i = 0; i < fieldNos.length; i++)
        {
            jdoReplaceField(fieldNos[i]);
        }
    }

    
    /**
     * Same numbering rule as jdoReplaceField, used when the state manager asks for field values.
     */
    public void jdoProvideField(int index)
    {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) super.jdoProvideField(index);
        else switch (i)
        {
        default: throw new IllegalArgumentException();
        }
    }

    
    public void jdoProvideFields(int fieldNos[])
    {
        for (int i = 0; i < fieldNos.length; i++)
        {
            jdoProvideField(fieldNos[i]);
        }
    }

    /**
     * Same numbering rule again; copying a local field number throws, because no local fields
     * exist.
     */
    protected void jdoCopyField(MainframeCompositeJdo obj, int index)
    {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) super.jdoCopyField(obj, index);
        else switch (i)
        {
        default: throw new IllegalArgumentException();
        }
    }

    
    /**
     * Both objects must share the same non-null state manager: a different manager throws
     * IllegalArgumentException and no manager throws IllegalStateException, before any field is
     * copied. An argument of another class fails earlier with ClassCastException.
     */
    public void jdoCopyFields(Object obj, int fieldNos[])
    {
        MainframeCompositeJdo other;
        other = (MainframeCompositeJdo)obj;
        if (other.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
        if (jdoStateManager == null) throw new IllegalStateException();
        for (int i = 0; i < fieldNos.length; i++)
        {
            jdoCopyField(other, fieldNos[i]);
        }
    }
 
    
    /**
     * jdoPreSerialize runs before default serialization so persistent fields are loaded before
     * they are written.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {   
        jdoPreSerialize();  
        out.defaultWriteObject();
    }


    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }


    private static final long serialVersionUID = -4235657750753375409L;



}
