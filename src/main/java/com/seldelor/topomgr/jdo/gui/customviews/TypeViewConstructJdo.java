/*
 * Maps a view-construct model object that carries one typeName attribute onto a JDO persistent
 * record, and supplies that record's field plumbing for the state manager. persistJdo computes
 * GUIDs through the naming utility, can merge several master records into one durable record, and
 * can alias GUIDs. It then looks for an existing record, first among the records queued in the
 * current JdoUpdateMap and then in the store, and either creates a new record, updates the found
 * one, or morphs a superclass record into this class. Most changes are queued in the JdoUpdateMap
 * and written by updatePersistentStore only after all queuing is done. updateJdoByObj settles the
 * bidi format and attribute prioritization before it queues the typeName write, then hands on to
 * ViewConstructJdo for the inherited attributes. The static block registers field metadata with
 * JDOImplHelper, and jdoGettypeName_ and jdoSettypeName_ send field access through the state
 * manager once the record is managed.
 */
package com.seldelor.topomgr.jdo.gui.customviews;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.gui.customviews.TypeViewConstruct;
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
 * Persistence class for TypeViewConstruct
 *
 */
public class TypeViewConstructJdo extends ViewConstructJdo implements TypeViewConstruct, PersistenceCapable
{
    private static final long serialVersionUID = 2859762412297713947L;

	/**
     * Log4J logger
     */
    private static Logger log_ = LogFactory.getLogger(TypeViewConstructJdo.class);

	/**
	 * Model interface name, not the JDO class name; it is what getClassName returns, what
	 * updateJdoByObj adds to the prioritization class list, and the message of the
	 * MissingKeyException thrown by findJdo(obj, ctx, updateMap).
	 */
	static final String OBJECT_CLASS_NAME="com.seldelor.platform.model.gui.customviews.TypeViewConstruct";

    /**
     * maps to column: TYPENAME
     */
    public String typeName_;



	/**
	 * Reports the model type name so that BiDi normalization in updateJdoByObj is keyed by the
	 * model class rather than by this persistence class.
	 */
	public String getClassName()
	{
    	return OBJECT_CLASS_NAME;
	}


    /**
     * Builds a new unsaved record for the given context: it stamps version, run id, priority,
     * creator and modification time, and marks the record not deleted.
     */
    public TypeViewConstructJdo(Guid guid, TopologyActionContext ctx)
    {
        try
        {
			Guid theGuid = guid;
			// A null guid means no GUID was computed, so a fresh one is built from a generated
			// unique id.
			if (theGuid == null)
			{
				long id = IdGenerator.generateUniqueId();
				setGuid(constructGuid(id));
			}
			else
			{
				setGuid(theGuid);
			}
		
			// The primary key is derived from the GUID and the context version, so the GUID must
			// already be set before this call.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

	        // Only a regular session user is recorded as the creator; a missing session or any
	        // other kind of user is recorded as "system".
	        if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
			{
	        	setCreatedBy(ctx.getSessionContext().getUserName());
			}
	        else
	        {
	            setCreatedBy("system");
	        }
	        // A new record starts with its last modifier equal to its creator.
	        setLastModifiedBy(getCreatedBy());
	        setLastModifiedTime(System.currentTimeMillis());
			
			// Builds the attribute-priority cache, which is also done in the no-arg constructor.
			setAttrPrioCache();

			
        }
        catch (Exception ex)
        {
			// Any failure in the setters is printed and logged but not rethrown, so the caller
			// still gets the instance with whatever fields were set before the failure.
			ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex); //$NON-NLS-1$
        }
    }


	/**
	 * Needed for JDO
	 */
    public TypeViewConstructJdo()
	{

		// The no-arg constructor is the one used by jdoNewInstance and by the static registration
		// below; it sets no GUID or key, only the attribute-priority cache.
		setAttrPrioCache();

	}

    /**
     * Reads through jdoGettypeName_ so that a managed instance can have the value loaded on
     * demand; a null value is reported as AttributeNotSetException instead of being returned.
     */
    public String getTypeName() throws AttributeNotSetException
    {
        if (this.jdoGettypeName_(this) == null)
        {
            throw new AttributeNotSetException();
        
        }
        return this.jdoGettypeName_(this);  
	   
    } //getTypeName()

    /**
     * Writes through jdoSettypeName_ so that a managed instance reports the change to its state
     * manager instead of only changing the field.
     */
    public void setTypeName(String typeName)
    {
		        this.jdoSettypeName_(this, typeName);
    } //setTypeName(String)
    
    /**
     * Returns true if <code>typeName</code> has been set for <code>this</code>.
     */
    public boolean hasTypeName()
    {
        // A stored null counts as not set, matching the null check in getTypeName.
        return this.jdoGettypeName_(this) != null;
    } //hasTypeName()
    

    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Delegates to the inherited generic query for this class at the context version;
        // excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(TypeViewConstructJdo.class, ctx.getVersion(),
	    		 excludeSubclass, pm);
    }


    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        // Same as getAll, but further limited to the run id of the current request.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(TypeViewConstructJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
	    		 excludeSubclass, pm);
    }
    
    
    /**
     * Removes JDO information of this class in the datastore that is no longer being used.
     * @param ctx
     */
    public static void gcJdo(TopologyActionContext ctx)
    {
        // Runs the inherited cleanup for this class at the context version.
        gcJdo(TypeViewConstructJdo.class, ctx.getVersion(), ctx);
    }
    
    
    /**
     * Gets all the attributes that are non-null on this object.
     */
    public Map getAllAttributes()
    {
        // Starts from the superclass map and adds typeName under the key "typeName" only when it
        // is set, so unset attributes are absent from the map rather than mapped to null.
        Map attributes = super.getAllAttributes();        
        
	    try
	    {
	        if (this.hasTypeName()) attributes.put("typeName", this.getTypeName());
	        
        }
        catch (AttributeNotSetException ex)
        {
            // getTypeName throws only when the stored value is null, which hasTypeName has just
            // ruled out.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
        }
	                
        return attributes;
    }
    

    /**
    * Generate and return an object's displayName
    * based on the specified naming rules
    * @throws AttributeNotSetException
    */
    public String generateDisplayName() throws AttributeNotSetException
    {
    	
    	// Builds the display name from typeName alone when that is non-empty; otherwise it falls
    	// back through the naming rules, typeName and then the inherited name, and throws when
    	// none of them yields text. The result is passed through purifyString with 192, the same
    	// treatment that keys and stored typeName values receive.
    	log_.debug("generateDisplayName() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        log_.debug("temporary hack");

        boolean disabled = false;
        disabled=false;

        if (hasTypeName())
        {
			// getTypeName cannot return null here, so value is always a non-null string after this
			// line.
			value = "" + getTypeName();
     	}
     	else
     	{
     		attrNotSet = true;
     	}

        // Worked cases: typeName "Server" gives name "Server"; typeName "" leaves attrNotSet false
        // but fails the empty check, so the naming rules decide.
        if(!attrNotSet && !(value==null || value.equals("")))
        {
        	//this attr is set to some value
        	name += value;
        }
        else
        {
        	log_.debug("attribute typeName not set");
        	//this attr is not set.  Apply dependency rule over and over until name is formed..
        	     	
        	name = this.generateDisplayNameWithNamingRule0();
        	
        	// An empty result means neither typeName nor the inherited name had text, e.g.
        	// typeName "" and name unset.
        	if ((name==null) || (name.equals(""))) 
        	{ 
        	  	log_.debug("name is null or empty str.  throw AttributeNotSetException");
        		throw new AttributeNotSetException("DisplayName cannot be generated.");
        	}
        }

        // Only the non-empty result reaches this point; the empty case has already thrown above.
        return purifyString(name,192);
        
    } //generateDisplayName()
    /**
     * First naming rule: uses typeName when it is non-empty, otherwise returns whatever rule 1
     * produces, which may be the empty string.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException
    {
    	
    	log_.debug("generateDisplayNameWithNamingRule0() start");
    	
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled=false;

	if(disabled && !disabledExist)
	{
		//disabled and doesn't exists (null)
		log_.debug("attribute typeName is disabled and not set");
	}
	else if(disabled && disabledExist)
	{
		//disabled but EXISTS
		//CANNOT reference this attribute in naming rule
			attrNotSet = true;
	}
	else 
	{
        if (hasTypeName())
        {
			// Same null-to-string step as in generateDisplayName; value is non-null here.
			value = "" + getTypeName();
     	}
     	else
     	{
     		attrNotSet = true;
     	}

        if(!attrNotSet && !(value==null || value.equals("")))
        {
        	//this attr is set to some non null value
        	name += value;
        }
        else
        {
        	//evaluate the next rule
        	log_.debug("attribute typeName not set or null value");
        	// The rule-1 result is returned directly, so an empty string from rule 1 travels back
        	// to generateDisplayName, which then throws.
        	name = this.generateDisplayNameWithNamingRule1();
        	log_.debug("name0=" + name);
        	
        	return name;
        }
	}

        return name;
        
    } //generateDisplayNameWithNamingRule0()
    /**
     * Last naming rule: uses the inherited name attribute and returns "" when that is unset or
     * empty, so callers must check for the empty result.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException
    {
    	
    	log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String value = "";
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;

        disabled=false;

	if(disabled && !disabledExist)
	{
		//disabled and doesn't exists (null)
		log_.debug("attribute name is disabled and not set");

	}
	else if(disabled && disabledExist)
	{
		//disabled but EXISTS
		//CANNOT reference this attribute in naming rule
			attrNotSet = true;
	}
	else 
	{
        if (hasName())
        {
			// Concatenation with "" makes value a string even when getName returns a non-string
			// type.
			value = "" + getName();
     	}
     	else
     	{
     		attrNotSet = true;
     	}

        if(!attrNotSet && !(value==null || value.equals("")))
        {
        	//this attr is set to some non null value
        	name += value;
        }
        else
        {
        	//last rule: no name can be formed
        	log_.debug("attribute name not set or null value");
		// Reached when no rule could form a name; the caller decides whether to throw.
		log_.info("unexpected error: cannot generate displayName"); //$NON-NLS-1$
        }
	}

        return name;
        
    } //generateDisplayNameWithNamingRule1()

    /**
     * Convenience entry point: a fresh HashMap is passed as stknGuidMap, so the token-to-GUID
     * mappings built during the persist are discarded when it returns.
     */
    public static TypeViewConstructJdo persistJdo(TypeViewConstruct obj,TopologyActionContext ctx)
    throws AccessException, MissingKeyException,GuidExistsException

    {
		log_.debug(
		    "ENTRY: persistJDO(com.seldelor.platform.model.gui.customviews.TypeViewConstruct, TopologyActionContext)");
			
		TypeViewConstructJdo returnValue = null;

		// Runs the full persist, including the write to the store, with the throwaway map.
		returnValue = persistJdo(obj,new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.gui.customviews.TypeViewConstruct, TopologyActionContext)");
		return returnValue;

    }

    /**
     * Saves the passed in object into the JDO, creating or updating it as needed.
     */
    public static TypeViewConstructJdo persistJdo(TypeViewConstruct obj, Map stknGuidMap, TopologyActionContext ctx) 
    throws AccessException, MissingKeyException,GuidExistsException
    {
    	// Full persist in a fixed order: compute GUIDs, optionally merge duplicate masters and
    	// correlate aliases, queue this object's updates, write all queued updates, then update
    	// aliased GUIDs over a JDBC connection.
    	log_.debug(
            "ENTRY: persistJDO(com.seldelor.platform.model.gui.customviews.TypeViewConstruct, Map, TopologyActionContext)");

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // dependencyMap is only filled by computeGuidResults; this method does not read it
        // afterwards.
        HashMap dependencyMap = new HashMap(13);
        
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();

        try
        {
            // guidMap holds the GuidResult entries for obj, which the later top-GUID and
            // master-GUID lookups read.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            // Merging of duplicate masters runs only when both reconciliation flags in props are
            // on.
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

	            List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
 
	            // A merge is needed only when obj resolves to more than one master GUID; with zero
	            // or one master nothing is merged.
	            if(masterGuids != null && masterGuids.size() > 1) {
	                
	                ArrayList masterJdos = new ArrayList();

	                for(int i = 0; i < masterGuids.size(); ++ i) {
	                    Guid aMasterGuid = (Guid)masterGuids.get(i);
	                    // masterJdos keeps the same order as masterGuids, one loaded record per
	                    // master GUID.
	                    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
	                }


					// MergeUtility picks the record that survives; when it returns null no merge
					// or reordering takes place.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if(durableJdo != null) {
	                // After removal, masterJdos holds only the records to be merged into the
	                // durable one.
	                masterJdos.remove(durableJdo);
	 
	                //reconfigure the guid list so that the durable master's guid comes first
	                GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);
	                List guids = gResult.getGuidList();

	                Guid durableGuid = durableJdo.getGuid();
	                // Moving by remove-then-insert turns, for example, [g2, g1, g3] with durable
	                // g1 into [g1, g2, g3].
	                guids.remove(durableGuid);
					guids.add(0, durableGuid);

	                for(int i = 0; i < masterJdos.size(); ++ i) {

	                    BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);

	                    // Masters whose record could not be loaded are skipped rather than merged.
	                    if(transientJdo != null) {

					        // Merge updates go into the same updateMap as this object's own
					        // updates, so they are written together by updatePersistentStore
					        // below.
					        MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);

	                    }
	                }
					}
				}

			}

            if (props.getTopomgrGuidAliasing() == true)
            {
            	// GUID aliasing correlates the computed GUIDs before the lookup; the same flag
            	// later decides whether updateGuids runs.
            	correlateGuids(guidMap, ctx.getVersion());
            }

        }
        catch (Throwable ex)
        {
            // Any failure while computing or merging GUIDs is logged and stops the persist, so
            // nothing queued so far is written.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
            // The original exception is only logged; the caller receives a MissingKeyException
            // that carries just the localized message.
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // A fresh processedObjs set starts this persist; this call only queues updates and writes
        // nothing itself.
        TypeViewConstructJdo jdo = persistJdo(obj,guidMap,ctx,new HashSet(),updateMap,stknGuidMap);	

		// The only write of the queued updates in this path, run after everything has been queued.
		updatePersistentStore(updateMap, ctx, stknGuidMap);


        log_.debug("Updating GUIDs"); //$NON-NLS-1$
        if (props.getTopomgrGuidAliasing() == true)
        {
		// The JDBC connection is taken from the persistence manager and closed in the finally
		// block even when updateGuids fails; an error on close is logged, not thrown.
		Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
        try {
        	updateGuids(guidMap, conn);
        } finally {
        	try {
        		conn.close();
        	} catch(Exception ex) {
        		log_.error("Unexpected error", ex);
        	}
        }
        }
        log_.debug("Updating GUIDs - done"); //$NON-NLS-1$
        
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.gui.customviews.TypeViewConstruct, Map, TopologyActionContext)");
		return jdo;

    }

    /**
     * Core queuing step: finds an existing record for obj and either creates, updates or morphs
     * one, recording obj's GUID in stknGuidMap and queuing all attribute changes in updateMap
     * without writing.
     */
    public static TypeViewConstructJdo persistJdo(TypeViewConstruct obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
    {
        // Stays null for a newly created record, so prioritization then has no stored data-source
        // information to weigh.
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        BaseJdo existingJdo = null;

        //Check to see if obj itself exists
	    	existingJdo = TypeViewConstructJdo.findJdo(obj, guidMap, ctx, updateMap);
        
        if (existingJdo == null)
        {
	    		// A new record takes the top GUID; without one the object cannot be keyed and the
	    		// persist fails.
	    		Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj })); //$NON-NLS-1$
                throw new MissingKeyException();
            }
            TypeViewConstructJdo jdo = new TypeViewConstructJdo(masterGuid, ctx);

	        try
	        {
				// A source token maps directly to this GUID; objects without a token share one
				// entry whose value is a Set of GUIDs. For example, two tokenless objects
				// persisted with the same map leave that entry holding both of their GUIDs.
				if (obj.hasSourceToken() == true)
				{
		        	stknGuidMap.put(obj.getSourceToken(),masterGuid);
				}
				else
				{		
					if (stknGuidMap.containsKey(""))
					{
                        Set s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("",s);
					}
					else
					{
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
					}
				}
	        }
	        catch(AttributeNotSetException ex)
	        {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
	        }     

    		// The new-record update is queued before any attribute update for the same record.
    		updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			

			try
			{
				// Queues typeName and inherited attribute writes on the new record;
				// GuidExistsException is logged and passed on to the caller.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch(GuidExistsException ex) 
			{
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
				throw ex;
			}

        }
        else
        {

    		// A no-op entry still registers the found record in updateMap, so later lookups in the
    		// same transaction find it among the queued records even if nothing changes.
    		updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			if (existingJdo != null && existingJdo.hasAttrPrios() == true)
			{
				// The stored prioritization string is handed down to updateJdoByObj, where apc_
				// parses it.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
				{
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
        
	        try
	        {
				if (obj.hasSourceToken() == true)
				{
		        	// Same token bookkeeping as for a new record, but with the existing record's
		        	// GUID.
		        	stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
				}
				else
				{		
					if (stknGuidMap.containsKey(""))
					{
                        Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("",s);
					}
					else
					{
                        Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("",s);
					}
				}
	        }
	        catch(AttributeNotSetException ex)
	        {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
	        }     




        	
            // Persisting an object again revives a soft-deleted record through a queued update.
            if (existingJdo.getDeleted() == true) {
    				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            
            // Priority is only ever lowered: request 2 against stored 5 queues 2, while request 7
            // against stored 5 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
    				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
    		}
            
            // Three cases: the record is this class or a subclass and is updated in place; it is a
            // superclass and must be morphed; otherwise it belongs to an unrelated class and is
            // only logged.
            if (TypeViewConstructJdo.class.isAssignableFrom(existingJdo.getClass())) {
            	//Everything OK
                try {
				((TypeViewConstructJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch(GuidExistsException ex) 
				{
		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
					throw ex;
				}
        		
        		// The run id is refreshed only in the in-place branch, after the attribute updates
        		// have been queued.
        		if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
        		{
    				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
		        }			
	            
            } else if (existingJdo.getClass().isAssignableFrom(TypeViewConstructJdo.class)) {
            	//Need to morph
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
		
                TypeViewConstructJdo jdo;
				try
				{
	                // The morphed record keeps the existing GUID and primary key, so it takes over
	                // the same identity.
	                jdo = new TypeViewConstructJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch(AttributeNotSetException ex)
				{
		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
					throw new MissingKeyException();
				}
                // copyJdo brings the superclass fields over first, and morphJdo then queues the
                // swap of the old record for the new one.
                existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				try
				{
					// Attributes from obj are applied to the morphed record, not to the old
					// superclass instance.
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch(GuidExistsException ex) 
				{
		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
					throw ex;
				}
            } else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "TypeViewConstructJdo", existingJdo.getClass().getName() })); //$NON-NLS-1$
                } catch(AttributeNotSetException ex) {
		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
                }
            }

        }


        TypeViewConstructJdo objToReturn = null;
		BaseJdo bjdo = null;

		try
		{
            // Looks the record up again so that the instance returned is the one now held in
            // updateMap.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);

			objToReturn = (TypeViewConstructJdo)bjdo;
		}
		catch(ClassCastException ex)
		{
            // the same GUID exists for a different class in the datastore
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
            try
	        {
                bjdo.getGuid();
                
                // This GuidExistsException is caught by the next handler, logged there and
                // rethrown to the caller.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
			catch(AttributeNotSetException iex)
			{
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
			}
			catch(GuidExistsException iex)
			{
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
				throw iex;
			}
		}

        // A missing result re-runs the lookup in diagnostic form, which logs why the keys did not
        // match, and then null is returned to the caller.
        if (objToReturn == null || !(objToReturn instanceof TypeViewConstructJdo))
        {
        	// debug code
        	
        	findJdoTest(obj, ctx,updateMap);	
            
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "TypeViewConstructJdo" })); //$NON-NLS-1$ //$NON-NLS-2$
        }


        return objToReturn;
        
    }


    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order; the caller's
     * map receives the token-to-GUID entries.
     */
    public static TypeViewConstructJdo persistJdo3(TypeViewConstruct obj,TopologyActionContext ctx, Map stknGuidMap)
    throws AccessException, MissingKeyException,GuidExistsException
    {
    	log_.debug(
		    "ENTRY: persistJdo3(com.seldelor.platform.model.gui.customviews.TypeViewConstruct, TopologyActionContext, Map");
	
		TypeViewConstructJdo returnValue = null;
		returnValue = persistJdo(obj,stknGuidMap, ctx);
	
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.gui.customviews.TypeViewConstruct, TopologyActionContext, Map");
		return returnValue;
    }
	

    /**
     * Looks up only by the GUID already carried on the model object; a missing GUID, or a failure
     * to read it, gives null.
     */
    public static BaseJdo getJdoByGuid(TypeViewConstruct obj, TopologyActionContext ctx)
    {
		try
		{
			if (!obj.hasGuid() || obj.getGuid() == null)
			{
				return null;
			}
        	return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch(AttributeNotSetException ex)
		{
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			return null;
		}
    }


    /**
     * Computes the GUIDs on its own and loads from the store by master GUID. A top GUID with no
     * master means not found and gives null; no top GUID at all throws MissingKeyException;
     * failures in computing or loading give null.
     */
    public static BaseJdo getJdo(TypeViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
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
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
            return null;
        }


	    Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
	    if (masterGuid == null)
	    {
	        // The guid is needed in order to query for the jdo itself,
	        // so if we can't find the master guid here, then we don't find any object.
			if (BaseJdo.getTopGuid(guidMap, obj) == null) {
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
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
            return null;
        }
        
        
    }


    /**
     * Queued records are matched by top GUID, while the store is queried by master GUID; a top
     * GUID with no master GUID gives null.
     */
    public static BaseJdo findJdo(TypeViewConstruct obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
		// Find the master (guid) jdo
	    com.seldelor.platform.model.Guid guid = BaseJdo.getTopGuid(guidMap, obj);
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj })); //$NON-NLS-1$
			throw new MissingKeyException();
		}

        log_.debug("Looking for object " + obj + " with GUID " + guid);

        // Look in updateMap first to get the jdo in the current transaction, no sense getting the jdo if it 
        // was updated in this transaction.
        Set updatedJdos = updateMap.getJdos();
	    for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
	    {
			BaseJdo j = (BaseJdo)iter.next();
			try
			{
				// A record whose GUID cannot be read is logged and skipped, and the search
				// continues.
				if (!j.getGuid().equals(guid)) continue;
				log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
				return j;
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
				// Try the next one
			}
	    }

	    Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
	    if (masterGuid == null)
	    {
	        // The guid is needed in order to query for the jdo itself,
	        // so if we can't find the master guid here, then we don't find any object.
            return null;
	    }

        return getJdoByGuidInternal(masterGuid, ctx);
    }
    
    /**
     * Tries a key-based match for this class first, then the superclass lookup.
     * MissingKeyException is thrown only when both lookups lack a key; if only the superclass
     * lookup lacks one, the result is null.
     */
    public static BaseJdo findJdo(TypeViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
		boolean missingKey = false;
		try
		{
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	        if (jdo != null) return jdo;
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}

	    try
		{
			  return ViewConstructJdo.findJdo(obj, ctx, updateMap);
		}
		catch(MissingKeyException mkex)
		{
			if (missingKey) {
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			}
			return null;
		}
    
    }


    /**
     * Matches queued records of this class by their typeName key, then falls back to the store
     * lookup by GUID.
     */
    public static BaseJdo findSpecificJdo(TypeViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
    	
        Map objKeys = null;

        try
        {
    	
	        Set updatedJdos = updateMap.getJdos();
	
	        // Keys are computed once and reused for every queued record in the loop.
	        objKeys = getJdoKeys(obj, ctx, updateMap);
	        for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
	        {
	    	    	
				BaseJdo j = (BaseJdo)iter.next();
    	    	
    			if (j instanceof TypeViewConstructJdo) {
    				if (((TypeViewConstructJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
	    			{
						return j;
    				}
				}
	        }
	
	        // A MissingKeyException from getJdo passes out of this method; the finally block still
	        // clears the keys map.
	        BaseJdo jdo = getJdo(obj, ctx, updateMap);
	        if (jdo != null) return jdo;
        
        }
        finally
        {

			if (objKeys != null)
        	{
        		// The key map is cleared on every exit, including an exception.
        		objKeys.clear();
        		objKeys = null;
        	}
        }

        // If we can't find it now, then it does not exist.
        return null;    	
    }
    
	/**
	 * Diagnostic twin of findJdo; it uses sameJdoTest, which logs each key mismatch it finds.
	 */
	public static BaseJdo findJdoTest(TypeViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	            if (jdo != null) return jdo;
    	
		    return ViewConstructJdo.findJdoTest(obj, ctx, updateMap);
	
	
    }
    
    public static BaseJdo findSpecificJdoTest(TypeViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
    	
		    Set updatedJdos = updateMap.getJdos();
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
		    {
	    	    	
				BaseJdo j = (BaseJdo)iter.next();
    	    	
    			// The type check is on the model interface, and the element is then cast to this
    			// class for the comparison.
    			if (j instanceof TypeViewConstruct) {
    				if (((TypeViewConstructJdo)j).sameJdoTest(obj, ctx, updateMap))
    				{
						return j;
    				}
				}
		    }
	
	    	// Falls back to the same GUID-based store lookup as findSpecificJdo.
	    	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	        if (jdo != null) return jdo;
    	
    	

        // If we can't find it now, then it does not exist.
        return null;    	
    }

    /**
     * A match requires a non-null typeName key that agrees with the record's latest value; a
     * missing key always counts as not the same.
     */
    public boolean sameJdo (TypeViewConstruct obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;

        if (!notSame)
        {
            if (objKeys.get("typeName") != null)
            {
                String objVal = (String) objKeys.get("typeName");
                // findLatestValue takes updateMap into account, so a typeName queued earlier in
                // this transaction is what gets compared.
                String jdoVal=(String) findLatestValue(this, "typeName",this.jdoGettypeName_(this), updateMap);
                     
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
    
        
        if (!notSame)
        {
            return true;
        }

        return false;
    }

    /**
     * Unlike sameJdo, an object with no typeName counts as a match here; a mismatch or an
     * unreadable value is logged with a new exception so that the stack trace is recorded.
     */
    public boolean sameJdoTest(TypeViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasTypeName())
                {
                    // Purified with 192 like the stored value, so both sides of the comparison are
                    // treated alike.
                    String objVal = purifyString(obj.getTypeName(),192);
                    String jdoVal=(String) findLatestValue(this, "typeName",this.jdoGettypeName_(this), updateMap);

                    if (!stringCompare(objVal, jdoVal))
                    {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.gui.customviews.TypeViewConstruct", jdoVal, objVal }), new Exception());
                    }
                }
            }
            catch (AttributeNotSetException ex)
            {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.gui.customviews.TypeViewConstruct", "typeName" }), new Exception());
                notSame = true;
            }
        }

        if (!notSame)
        {
            return true;
        }

        return false;
    }

    /**
     * The only lookup key is typeName; when it is unset the map comes back empty and sameJdo then
     * rejects every candidate.
     */
    public static Map getJdoKeys(TypeViewConstruct obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        Map keys = new HashMap(13);

        try
        {

            if (obj.hasTypeName())
            {
                keys.put("typeName", purifyString(obj.getTypeName(),192));
            }
            
        }
        catch (AttributeNotSetException ex)
        {
    	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.gui.customviews.TypeViewConstruct", "typeName" }), new Exception());
        }
        
        return keys;
    }
    
    
    /**
     * Similarity is decided by the inherited name field alone: both values must be non-null and
     * equal, and a null argument is never similar.
     */
    public boolean similarJdo(TypeViewConstructJdo obj)
    {
    
        if (obj == null) 
        {
            return false;
        }
        
        boolean notSimilar = false;

        if (!notSimilar)
        {
            if ( this.jdoGetname_(this) != null && this.jdoGetname_(obj) != null)
            {
                if (!this.jdoGetname_(this).equals(this.jdoGetname_(obj)))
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
            return true;
        }

        return false;
    
    }

    /**
     * Queues this class's attribute writes and then calls the superclass for inherited ones.
     * attrsThatWereSet and the class-name list are taken from updateMap, so each level of the
     * hierarchy adds to the same collections.
     */
    public void updateJdoByObj(TypeViewConstruct obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
    {
    	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
    	// class names collected along the class hierarchy for attribute prioritization
    	ArrayList classNamesVector = updateMap.getClassNames();
    	// add this class name
    	classNamesVector.add(TypeViewConstructJdo.OBJECT_CLASS_NAME);

    	Guid mssGuid = ctx.getMssGuid();
		// This value is what gets recorded in attrsThatWereSet when apc_ is null and no
		// translation takes place.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

	if (apc_!=null)
	{
	  // translate mssGuid into dataSourceId, for attributes prioritization
	  incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	  // attrPriosFromDb is null for new records, so apc_ parses a null string in that case.
	  attrsAndDataSourcesInDb =	apc_.parseDataSourceInfo(attrPriosFromDb);
	  
	}

    	//Check if processed yet
    	if (processedObjs.contains(obj) == true)
    	{
    		// A repeat visit queues nothing, although this class name has already been added to
    		// the class-name list above.
    		return;	
    	}
        
        try
        {
    	
	    	
	    	String bidiFormat = null;
	    	boolean endLookup = false;
	    	boolean bidiTransform = true;
	    	
	    	// A format already stored on this record is used before anything from the incoming
	    	// object or the request.
	    	if (this.hasBidiFormat())
            {
                bidiFormat = this.getBidiFormat();
            }
	    	
    	    if (obj.hasBidiFlag())
    	    {
	    		int bidiFlag = obj.getBidiFlag();
	    		
	    		// Flag 2 uses the object's own format, but only when the record has none stored.
	    		if (bidiFlag == 2)
	    		{
	    			endLookup = true;
	    			
	    			if (bidiFormat == null && obj.hasBidiFormat())
                    {
                        bidiFormat = obj.getBidiFormat();
                    }
	    		}
	    		else if (bidiFlag == 1)
	    		{
	    			endLookup = true;
	    			// Flag 1 asks BiDiEngine to detect the format when the record has none stored.
	    			if (bidiFormat == null)
					{
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
	                
	    		}
	    		else if (bidiFlag == 3 || bidiFlag == 4)
	    		{
	    			// Flags 3 and 4 switch the transformation off and skip the context lookup.
	    			endLookup = true;
	    			bidiTransform = false;
	    		}
    	    }
    	    
	    	//Check context for BiDi info if obj does not have BiDi info
		    if  (endLookup == false)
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
		    
		    // A format that is missing or fails verification is cleared on obj, and a valid one is
		    // written back to it.
		    if (bidiFormat == null || BiDiEngine.verifyBiDiFormatValue(bidiFormat) == false)
		    {
		    	obj.setBidiFormat(null);
		    }
		    else
		    {
		    	obj.setBidiFormat(bidiFormat);
		    }

	    		
    		try
        	{
            	if (obj.hasTypeName())
            	{

                // Purification happens before any BiDi normalization, so the normalization sees
                // the purified string.
                String strVal = purifyString(obj.getTypeName(),192);


				if (bidiTransform)
					{
						log_.debug("BiDi Transf of typeName");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "typeName", this.getClassName(), bidiFormat);
					}



				boolean shouldWrite = true;
				if (apc_!=null) // apc_ is the object that allows us access to attribute prioritization methods.
				{
					// Prioritization decides whether or not we actually write this out. 
					// A value of false means Do Not Write.
					shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNamesVector, "typeName");
				}
				// When prioritization refuses, no write is queued and attrsThatWereSet is left as
				// it was.
				if (shouldWrite)
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "typeName", strVal));
					// This keeps track of all the attributes that were ACTUALLY set this time,
					// mapped to the data source that set them.
					String tmp = "typeName";
					// Keys are stored in lower case, so typeName is recorded as "typename", mapped
					// to the incoming data-source id, for example 7.
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt); // need attr name, then value that was set

				}
				
            	} 
	        }
        	catch (AttributeNotSetException ex)
        	{
    		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	}
    		
    		log_.debug("Prioritization: updateJdoByObj calling super update.");
    		// The superclass call sits inside the same try block, so its failures go through the
    		// same translation below.
    		super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
            
        }
        catch (Exception ex)
        {
            // MissingKeyException and GuidExistsException pass through unchanged; any other
            // failure becomes a MissingKeyException.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$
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
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }


    }


    /**
    * Copies the information of <code>this</code> object into the specified object.  
    * @param copyToJdo the object to copy the information into.
    */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
    	// The superclass fields are copied first; a target of another class then receives only
    	// those fields.
    	super.copyJdo(copyToJdo, updateMap);
    	if (!(copyToJdo instanceof TypeViewConstructJdo)) {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
    		return;
    	}
        TypeViewConstructJdo jdo = (TypeViewConstructJdo)copyToJdo;

        try
        {
			// Copy all attributes
            if (this.jdoGettypeName_(this) != null) jdo.jdoSettypeName_(jdo, this.jdoGettypeName_(this));

			
        } catch (Exception ex)
        {
    		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); //$NON-NLS-1$
        }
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

    public void restoreJdo(TopologyActionContext ctx)
    {
    	// Restoring only clears the deleted mark; references are not touched here.
    	undelete();
    }

    /**
     * Compares <code>this</code> with <code>o</code> and returns a results object.
     * The results object represents the structural differences (if any) between <code>this</code>
     * and <code>o</code>.
     * @param o The object to compare to.
     * @param includeDynamic If true, include dynamic attributes in the comparison.
     * @param includeDeep If true, recursively compare nested objects.
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareJdo(BaseJdo o,boolean includeDynamic,boolean includeDeep)
    {
        // A fresh refMap starts each top-level comparison.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());

    }


    /*
     * Internal helper method for compareJdo(BaseJdo,boolean,boolean)
     * @param refMap You never need to pass in a <code>refMap</code>.
     */
    public ObjectCompareResults compareJdo(BaseJdo o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
    {
        // check if we've already visited this object
        // to avoid infinite loops with bidirectional object references.
        if (refMap.get(this,o) != null) return new ObjectCompareResults(this,o);
        // The inherited attributes are compared first, and the typeName difference is added to the
        // same results.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        TypeViewConstructJdo obj;
        try
        {
            obj = (TypeViewConstructJdo)o;
        } catch (Exception ex)
        {
            // A target of another class yields only the inherited comparison.
            return results;
        }

        // Both null records nothing; one null records that side as null; two unequal values record
        // the pair. For example, "A" against null gives PrimitiveCompareResults("A", null).
        if (( this.jdoGettypeName_(this) != null ) || ( this.jdoGettypeName_(obj) != null ))
        {
            if ( this.jdoGettypeName_(this) == null)
            {
                results.addNestedResults("typeName",new PrimitiveCompareResults(null,this.jdoGettypeName_(obj)));
            }
            else
            {
                if (this.jdoGettypeName_(obj) == null)
                {
                    results.addNestedResults("typeName" , new PrimitiveCompareResults(this.jdoGettypeName_(this), null));
                }
                else
                {
                        if (!this.jdoGettypeName_(this).equals(this.jdoGettypeName_(obj)))
                        {
                            log_.debug("com.seldelor.topomgr.jdo.gui.customviews.TypeViewConstructJdo - Diff = typeName");
                            results.addNestedResults("typeName", new PrimitiveCompareResults(this.jdoGettypeName_(this), this.jdoGettypeName_(obj)));                        		
                        }
                    
                }
            }
        }

        return results;

    }

   /**
     * Compares <code>this</code> with <code>o</code> and returns a results object.
     * This method is used during the reconciliation merge. The results object represents the structural differences 
     * (if any) between <code>this</code> and <code>o</code>.
     * @param o The object to compare to.
     * @param includeDynamic If true, include dynamic attributes in the comparison.
     * @param includeDeep If true, recursively compare nested objects.
     * @return ObjectCompareResults
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,boolean includeDynamic,boolean includeDeep)
    {
        // Merge-time variant with a fresh refMap; the typeName handling matches compareJdo.
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());

    }

    
    /*
     * Internal helper method for compareJdoForMerge(BaseJdo,boolean,boolean)
     * @param refMap You never need to pass in a <code>refMap</code>.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o,boolean includeDynamic,boolean includeDeep,TwoDimensionalMap refMap)
    {
        // check if we've already visited this object
        // to avoid infinite loops with bidirectional object references.
        if (refMap.get(this,o) != null) return new ObjectCompareResults(this,o);
        // Inherited merge comparison first, then the typeName difference, with the same three
        // cases as compareJdo.
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        TypeViewConstructJdo obj;
        try
        {
            obj = (TypeViewConstructJdo)o;
        } catch (Exception ex)
        {
            // A target of another class yields only the inherited merge comparison.
            return results;
        }

        if (( this.jdoGettypeName_(this) != null ) || ( this.jdoGettypeName_(obj) != null ))
        {
            if ( this.jdoGettypeName_(this) == null)
            {
                results.addNestedResults("typeName",new PrimitiveCompareResults(null,this.jdoGettypeName_(obj)));
            }
            else
            {
                if (this.jdoGettypeName_(obj) == null)
                {
                    results.addNestedResults("typeName" , new PrimitiveCompareResults(this.jdoGettypeName_(this), null));
                }
                else
                {
                        if (!this.jdoGettypeName_(this).equals(this.jdoGettypeName_(obj)))
                        {
                            log_.debug("com.seldelor.topomgr.jdo.gui.customviews.TypeViewConstructJdo - Diff = typeName");
                            results.addNestedResults("typeName", new PrimitiveCompareResults(this.jdoGettypeName_(this), this.jdoGettypeName_(obj)));
                        }
                    
                }
            }
        }

        return results;

    }

	/**
	 * Checks the datastore to see whether or not a versioned
	 * copy of this object exists.  If it does, return true, otherwise false.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		Object v1 = null;
		// Matches any row with this GUID whose version is not 0, so one such row is enough to
		// return true.
		String queryF1 = "guid_ == guidParam && version_ != 0";
		String queryP1 = "java.lang.String guidParam";
		List queryV1 = new Vector();
		// The GUID is read with the superclass JDO getter, which goes through the state manager on
		// managed instances.
		queryV1.add(ViewConstructJdo.jdoGetguid_(this));
		v1 = runQuerySingle(queryF1, queryP1, queryV1, TypeViewConstructJdo.class, ctx.getPersistenceManager(), true);
		if (v1 != null) return true;
		return false;
	
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so the static
	 * initializers below can call it directly.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch(ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Class objects cached lazily by the conditional expressions below.
     */
    static Class viewConstructJdoClass;
    static Class stringClass;
    static Class typeViewConstructJdoClass;

    /**
     * The superclass's managed-field count; this class's field numbers start at that value.
     */
    private static int jdoInheritedFieldCount = ViewConstructJdo.jdoGetManagedFieldCount();
    /**
     * The superclass Class object, handed to JDOImplHelper at registration.
     */
    private static Class jdoPersistenceCapableSuperclass = viewConstructJdoClass != null ? viewConstructJdoClass : (viewConstructJdoClass = classForName("com.seldelor.topomgr.jdo.gui.customviews.ViewConstructJdo"));

    // Declare the jdo fields.
    private static String[] jdoFieldNames = new String[] {
        "typeName_"
    };
    /**
     * Parallel to jdoFieldNames: entry i is the type of field i.
     */
    private static Class[] jdoFieldTypes = new Class[] {
        stringClass != null ? stringClass : (stringClass = classForName("java.lang.String"))
    };
    // CHECK_READ | CHECK_WRITE | SERIALIZABLE
    private static byte[] jdoFieldFlags = new byte[] {
        21
    };

    // Register the fields.
    static {
        // Static initializers run in source order, so the names, types, flags and superclass above
        // are set before registration; a prototype built with the no-arg constructor is registered
        // along with them.
        JDOImplHelper.registerClass(typeViewConstructJdoClass != null ? typeViewConstructJdoClass : (typeViewConstructJdoClass = classForName("com.seldelor.topomgr.jdo.gui.customviews.TypeViewConstructJdo")),jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,new TypeViewConstructJdo());
    }

    /**
     * Creates an instance bound to the state manager, marked as needing load, with its key fields
     * filled from objectId.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId)
    {

        TypeViewConstructJdo jdo = new TypeViewConstructJdo();

        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = LOAD_REQUIRED;
        jdo.jdoCopyKeyFieldsFromObjectId(objectId);


        return jdo;
    }

    /**
     * Same as above, but without copying key fields from an object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {

        TypeViewConstructJdo jdo = new TypeViewConstructJdo();

        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = LOAD_REQUIRED;


        return jdo;
    }

    protected static int jdoGetManagedFieldCount()
    {
        // One managed field in this class, added to the superclass count.
        return 1 + ViewConstructJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int fieldNumber)
    {
        // Example: with 10 inherited fields, field number 10 maps to relative 0, which is
        // typeName_; numbers below 10 go to the superclass.
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if( relativeIndex < 0 ) {
            super.jdoReplaceField(fieldNumber);
            return;
        }

        switch( relativeIndex ) {

            case 0:
                // The state manager supplies the new value, bypassing the intercepting setter.
                this.typeName_ = jdoStateManager.replacingStringField(this,fieldNumber);
                return;
            default:
                // Field numbers beyond this class's range are rejected.
                throw new IllegalArgumentException();
        }

    }

    public void jdoReplaceFields(int[] fieldNumbers)
    {
        // Each number is handled in turn by jdoReplaceField, inherited ones included.
        for( int i = 0; i < fieldNumbers.length; i++ ) {
            jdoReplaceField(fieldNumbers[i]);

        }


    }

    public void jdoProvideField(int fieldNumber)
    {
        // Same numbering as jdoReplaceField, but the value is handed out to the state manager.
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if( relativeIndex < 0 ) {
            super.jdoProvideField(fieldNumber);
            return;
        }

        switch( relativeIndex ) {

            case 0:
                // The raw field is passed, not the value from the intercepting getter.
                jdoStateManager.providedStringField(this,fieldNumber,this.typeName_);
                return;
            default:
                throw new IllegalArgumentException();
        }

    }

    public void jdoProvideFields(int[] fieldNumbers)
    {
        // Each number is handled in turn by jdoProvideField.
        for( int i = 0; i < fieldNumbers.length; i++ ) {
            jdoProvideField(fieldNumbers[i]);

        }


    }

    protected void jdoCopyField(TypeViewConstructJdo jdo, int fieldNumber)
    {
        // Copies one field from another instance of this class, using the same relative numbering.
        int relativeIndex = fieldNumber - jdoInheritedFieldCount;
        if( relativeIndex < 0 ) {
            super.jdoCopyField(jdo,fieldNumber);
            return;
        }

        switch( relativeIndex ) {

            case 0:
                this.typeName_ = jdo.typeName_;
                return;
            default:
                throw new IllegalArgumentException();
        }

    }

    public void jdoCopyFields(Object o, int[] fieldNumbers)
    {

        TypeViewConstructJdo jdo = (TypeViewConstructJdo) o;

        // Copying is allowed only between instances that share the same non-null state manager.
        if( jdo.jdoStateManager != jdoStateManager )
            throw new IllegalArgumentException();
        if( jdoStateManager == null )
            throw new IllegalStateException();
        for( int i = 0; i < fieldNumbers.length; i++ ) {
            jdoCopyField(jdo,fieldNumbers[i]);

        }


    }

    public static final String jdoGettypeName_ (TypeViewConstructJdo jdo)
    {
        // Unmanaged access, shown by flags not above zero or by no state manager, reads the field
        // directly.
        if( jdo.jdoFlags <= 0)
            return jdo.typeName_;
        if( jdo.jdoStateManager == null)
            return jdo.typeName_;
        int i = jdoInheritedFieldCount + 0;
        // A field that is already loaded is returned without asking the state manager.
        if( jdo.jdoStateManager.isLoaded(jdo,i) )
            return jdo.typeName_;
        // Otherwise the state manager supplies the value, which may require loading it.
        return (String) jdo.jdoStateManager.getStringField(jdo,i, jdo.typeName_);
    }

    public static final void jdoSettypeName_(TypeViewConstructJdo jdo, String typeName_)
    {
        // Only flags equal to 0 write directly; other flag values fall through to the
        // state-manager check.
        if( jdo.jdoFlags == 0 ) {
            jdo.typeName_ = typeName_;
            return;
        }
        if( jdo.jdoStateManager == null ) {
            jdo.typeName_ = typeName_;
            return;
        }
        // The state manager receives both the old and the new value so that it can track the
        // change.
        jdo.jdoStateManager.setStringField(jdo,jdoInheritedFieldCount + 0, jdo.typeName_, typeName_ );
        return;
    }

    /**
     * Overriding the default Java serialization with the JDO-specified way!
     */
    private void writeObject( ObjectOutputStream stream )
    throws IOException
    {
		// jdoPreSerialize runs before the default write so the JDO state is prepared before fields
		// are written.
		jdoPreSerialize();
    	stream.defaultWriteObject();
    }

    /**
     * Overriding the default Java deserialization with the JDO-specified way!
     */
    private void readObject( ObjectInputStream stream )
    throws IOException, ClassNotFoundException
    {
    	// Only default deserialization is done; no state manager is attached on read.
    	stream.defaultReadObject();
	}
}
