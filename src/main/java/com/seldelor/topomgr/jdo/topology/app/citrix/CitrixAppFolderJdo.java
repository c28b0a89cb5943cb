package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder;
import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.MemberOf;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * This class implements a JDO Class for the 
 * {@link com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder} MOM Class.
 */
public class CitrixAppFolderJdo extends CitrixFolderJdo 
    implements CitrixAppFolder, PersistenceCapable 
{
	private static Logger log_ = LogFactory.getLogger(CitrixAppFolderJdo.class);
	
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder";
	
	public List applications_;
	public CitrixFarmJdo farm_;
	
	/*
	 * This method is defined in
	 * {@link com.ibm.cdb.topomgr.jdo.BaseJdo}.
	 */  
	public String getClassName() { return OBJECT_CLASS_NAME; }
	
	
	/**
	 * Builds a new JDO whose GUID, primary key, version, run ID, priority and audit fields come
	 * from ctx, and a null guid gets a freshly generated one. Any exception is logged and not
	 * rethrown, so the caller receives the instance with only the fields set before the failure.
	 */
	public CitrixAppFolderJdo(Guid guid, TopologyActionContext ctx)
	{
		super();
		
		try
		{
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);
			
            // Must follow setGuid, because the key is built from the GUID just set plus the
            // context version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
            // Only a regular user's name is recorded. Without a session context, or for any other
            // user, the creator is "system".
            if ( (ctx.getSessionContext() != null) && ctx.getSessionContext().isRegularUser() )
                setCreatedBy(ctx.getSessionContext().getUserName());
            else
                setCreatedBy("system");
            // Must follow setCreatedBy, so a new object starts with creator and last modifier
            // equal.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
		    setAttrPrioCache();
		}
	
		catch (Exception ex)
		{
			// Log the error we got
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
		
	}
	
	/**
     * default constructor
     * required from JDO spec
     */
    public CitrixAppFolderJdo() {
        // Used by JDO to make instances and by the static registration below. Fields stay unset,
        // and only the attribute priority cache is prepared.
        setAttrPrioCache();
    }
	

    /**
     * This attribute contains array of related Application objects.
     * @return array of Application objects
     * @throws AttributeNotSetException if applications is not set
     */
	public CitrixApplication[] getApplications()
		throws AttributeNotSetException
	{
		// A null list means the attribute was never set. An empty list gives an empty array, not
		// an exception.
		if (this.jdoGetapplications_((CitrixAppFolderJdo)this) == null)
		throw new AttributeNotSetException();

		CitrixApplication[] r = new CitrixApplication[this.jdoGetapplications_((CitrixAppFolderJdo)this).size()];
		java.util.Iterator iter = this.jdoGetapplications_((CitrixAppFolderJdo)this).iterator();
		int i = 0;

		while (iter.hasNext())
			{
			// Each element is cast to CitrixApplication, so a list holding anything else throws
			// ClassCastException here.
			r[i] = (CitrixApplication) iter.next();
			i ++;
			}

		return (r);
	}

    /**
     * This attribute contains array of related Application objects.
     * @param applications array of Application objects
     */
	public void setApplications(CitrixApplication [] applications)
	{
        // Replaces the whole list with a new Vector, keeping the given order. A null array throws
        // NullPointerException after the list has already been emptied, and null elements are
        // stored as they are.
        this.jdoSetapplications_((CitrixAppFolderJdo)this, new Vector());
		for (int i=0; i<applications.length; i++)
			this.jdoGetapplications_((CitrixAppFolderJdo)this).add(applications[i]);
    }

    /**
     * This attribute contains array of related Application objects.
     * @return true if applications is not null, false otherwise
     */
	public boolean hasApplications()
	{
		return (this.jdoGetapplications_((CitrixAppFolderJdo)this) != null);
	}

    /**
     * This attribute contains array of related Application objects.
     * @param obj an object to add
     * @return true if the object is added to the list, 
     *         false otherwise (for example, if the object is already in the list)
     */
	public boolean addApplications(com.seldelor.platform.model.topology.app.citrix.CitrixApplication obj)
	{
		// Duplicates are decided by equals: an element already present is not added, and false is
		// returned.
		if (this.jdoGetapplications_((CitrixAppFolderJdo)this) == null) this.jdoSetapplications_((CitrixAppFolderJdo)this, new Vector());
        if (!this.jdoGetapplications_((CitrixAppFolderJdo)this).contains(obj))
            {
            this.jdoGetapplications_((CitrixAppFolderJdo)this).add(obj);
            return true;
            }
        else
            return false;
    }

    /**
     * This attribute contains array of related Application objects.
     * @param obj an object to remove
     * @return true if the object is removed from the list, 
     *         false otherwise (for example, if the object is not in the list)
     */
	public boolean removeApplications(com.seldelor.platform.model.topology.app.citrix.CitrixApplication obj)
	{
		// Even a failed removal leaves an empty list in place, so hasApplications returns true
		// afterwards. Only the first equal element is removed.
		if (this.jdoGetapplications_((CitrixAppFolderJdo)this) == null) this.jdoSetapplications_((CitrixAppFolderJdo)this, new Vector());
        if (this.jdoGetapplications_((CitrixAppFolderJdo)this).contains(obj))
            {
            this.jdoGetapplications_((CitrixAppFolderJdo)this).remove(obj);
            return true;
            }
        else
            return false;
	}

    /**
     * This attribute points to Farm object that is related to this Application Folder object.
     * @return Farm object
     * @throws AttributeNotSetException if it does not have Farm
     */
	public CitrixFarm getFarm()
		throws AttributeNotSetException
	{
		if (jdoGetfarm_((CitrixAppFolderJdo)this) == null)
		throw new AttributeNotSetException();
        return (jdoGetfarm_((CitrixAppFolderJdo)this));
    }

    /**
     * This attribute points to Farm object that is related to this Application Folder object.
     * @param farm Farm object
     */
	public void setFarm(CitrixFarm farm)
	{
        // Only CitrixFarmJdo instances are accepted, and any other CitrixFarm implementation
        // throws ClassCastException. Null clears the farm.
        this.jdoSetfarm_((CitrixAppFolderJdo)this, (CitrixFarmJdo) farm);
	}

    /**
     * This attribute points to Farm object that is related to this Application Folder object.
     * @return true if farm is not null, false otherwise
     */
	public boolean hasFarm() 
	{
		return (this.jdoGetfarm_((CitrixAppFolderJdo)this) != null);
	}
    
    /**
     * Get all objects of this class and subclasses.
     *
     * @param ctx the action context supplying version and persistence manager
     * @param excludeSubclass whether to exclude objects in subclasses
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
       PersistenceManager pm = ctx.getPersistenceManager();
       return BaseJdo.getAll(CitrixAppFolderJdo.class, 
    		                   ctx.getVersion(), 
    		                   excludeSubclass, 
    		                   pm);
    }

    /**
     * Get all objects with the context's run ID of this class and subclasses.
     *
     * @param ctx the action context supplying version, run ID and persistence manager
     * @param excludeSubclass whether to exclude objects in subclasses
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass) {
       PersistenceManager pm = ctx.getPersistenceManager();
       return BaseJdo.getAllWithRunId(CitrixAppFolderJdo.class, 
    		                        ctx.getVersion(),
    		                        ctx.getRequestContext().getRunId(),
    		                        excludeSubclass, 
    		                        pm);
    }
    
    /**
     * Get rid of any JDOs of this class and subclasses that match the
     * context's version and have no relationships.
     *
     * @param ctx the action context supplying the version
     */
    public static void gcJdo(TopologyActionContext ctx) {
        BaseJdo.gcJdo(CitrixAppFolderJdo.class, ctx.getVersion(), ctx);
    }
    
	/*
	 * This method is defined in
	 * {@link com.seldelor.platform.model.base.BaseCI}.
	 */  
	public Map getAllAttributes()
		{
		Map m;
		
		// Adds "applications" and "farm" to the superclass map only when they are set.
		m = super.getAllAttributes();

        try
        {
            if (this.hasApplications())
                m.put("applications", this.getApplications());
        }
        catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

        try
        {
            if (this.hasFarm())
                m.put("farm", this.getFarm());
        }
        catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

        		return (m);
	}

     /**
     * get displayName of object with naming method 
     *
     * @return String object displayName
     * @throws AttributeNotSetException displayName cannot be generated.
     */  
    public String generateDisplayName() throws AttributeNotSetException {
    	// Naming order is folderDN alone, otherwise the rule chain starting at rule 0. The result
    	// goes through purifyString with a length of 192. Examples: folderDN "Apps" gives "Apps";
    	// an empty folderDN and name "Office" give "Office".
    	log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        
        boolean attrNotSet = false;
        
        log_.debug("temporary hack");        
        
        boolean disabled = false;
        
    	if (this.hasFolderDN())
    		str = str + this.getFolderDN();
    	else
    		attrNotSet = true;

    	if (attrNotSet || str == null || str.equals(""))
    	{	    
    		log_.debug("attribute folderDN not set");			
    		// if attribute folderDN is not set, use alternative naming rule for folderDN
    		name = this.generateDisplayNameWithNamingRule0();
    		
    		// if the string is not formed, throw exception
    		if (name == null || name.equals("")) {
    			log_.debug("name is null or empty str.  throw AttributeNotSetException");
    			// Thrown only when the fallback chain produced nothing, that is, when there is no
    			// usable folderDN and no name.
    			throw new AttributeNotSetException("DisplayName cannot be generated.");
    		}
    	}
    	else
    		// folderDN is set
    		name = name + str;

    	// make sure the format of string is in compliance
    	name = this.purifyString(name, 192);
    	
    	return (name);
        
    }    
    
    /**
     * Rule 0 is the farm display name, then ":" and folderDN; for example, farm "F1" and folderDN
     * "D" give "F1:D". A missing or empty part at either step falls back to rule 1 and discards
     * what was built. Since generateDisplayName calls this only when folderDN is unset or empty,
     * the folderDN step falls through to rule 1 there.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule0() start");
    	
        String name = "";
        String str = "";
        
        boolean attrNotSet = false;
        
        // The disabled flags stay false in this method, so the "disabled" branches below never
        // run.
        boolean disabled= false;
        boolean disabledExist= false;
        disabled = false;
        disabledExist = false;
        
    	if (this.hasFarm() )
    	{
    		// The farm's own generateDisplayName may throw AttributeNotSetException, which
    		// propagates to the caller.
    		str = str + ((BaseJdo) this.getFarm()).generateDisplayName();
        }
    	else
    		attrNotSet = true;    

    	if ((disabled && !disabledExist ) )
    		{
    		log_.debug("attribute farm is disabled and not set");
    		}
    	else if ((disabled && disabledExist ) || attrNotSet || str == null || str.equals(""))
    	{	    
    		log_.debug("attribute farm not set or null value");			
    		// if attribute is not set, use next alternative naming rule
    		name = this.generateDisplayNameWithNamingRule1();
    		log_.debug("name0=" + name);
    		return (name);
    	} else
    		// attribute is set
    		name = name + str;

    	disabled = false;        
        disabledExist = false;
        
    	if (this.hasFolderDN() )
    	{
    		str = "" + this.getFolderDN();
    	}
    	else
    		attrNotSet = true;    

    	if ((disabled && !disabledExist ) )
    		{
    		log_.debug("attribute folderDN is disabled and not set");
    		}
    	else if ((disabled && disabledExist ) || attrNotSet || str == null || str.equals(""))
    	{	    
    		log_.debug("attribute folderDN not set or null value");			
    		// if attribute is not set, alternative naming rule
    		name = this.generateDisplayNameWithNamingRule1();
    		log_.debug("name0=" + name);
    		return (name);
    	}
    	else
    		// attribute is set
    		{
    		name = name + ":" + str;
    		}
    	
    	return (name);
        
    }    
  
    // alternative naming rule
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    	// Rule 1 is the name attribute alone. An unset or empty name is only logged, and "" is
    	// returned.
    	log_.debug("generateDisplayNameWithNamingRule1() start");
    	
        String name = "";
        String str = "";
        
        boolean attrNotSet = false;

        boolean disabled = false;
        boolean disabledExist = false;
        
        disabled = false;
        disabledExist = false;
    	
    	if (this.hasName() )
    	{
    		str = str + this.getName();
    	}
    	else
    		attrNotSet = true;    
    		
	    if ((disabled && !disabledExist ) )
		{
	    	log_.debug("attribute name is disabled and not set");
		}
	    else if ((disabled && disabledExist ) || attrNotSet || str == null || str.equals(""))
    	{	    
    		log_.debug("attribute name not set or null value");			
    		log_.info("unexpected error: cannot generate displayName");			
    	}
    	else
    		// attribute is set
    		name = name + str;

	        	// disabled is forced to true, so this step only logs. With active set it takes the
	        	// not-set branch, and without it the disabled branch; active is never appended.
	        	disabled = true;        
	            disabledExist = false;
	            if (this.hasActive() )
	            	disabledExist = true;
	        		
	        	if ((disabled && !disabledExist ) )
	        		{
	        		log_.debug("attribute active is disabled and not set");
	        		}
	        	else if ((disabled && disabledExist ) || attrNotSet || str == null || str.equals(""))
	        	{	    
	        		log_.debug("attribute active not set or null value");			
	        		log_.info("unexpected error: cannot generate displayName");			
	        	}
	        	else
	        		// attribute is set
	        		{
	        		name = name + ":" + str;
	        		}
	    
    	return (name);
        
    }    

	/**
	 * In charge of putting an {@link CitrixAppFolder} instance into the 
	 * topology.  This is done by first transforming the bean into a 
	 * JDO and then persisting the JDO into the database.<p> 
	 * 
	 * Initializers of the Manager classes call upon this method to
	 * put their respective MOM Objects into the topology.
	 * <p> 
	 * @param obj  -
	 *            {@link CitrixAppFolder} bean instance to be persisted
	 * @param ctx  -
	 *            {@link TopologyActionContext} reference
	 * @return the persisted instance as a {@link CitrixAppFolderJdo} 
	 * @throws MissingKeyException  -  due to the MOM object not having assigned values to its key attributes
	 * @throws GuidExistsException  -  due to an attempt to assign a GUID that already exists to an object
	 */

	public static CitrixAppFolderJdo persistJdo(CitrixAppFolder obj, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(" + CitrixAppFolder.class.getName() + ", TopologyActionContext)");
		
		CitrixAppFolderJdo returnValue = null;
        
        // A fresh map collects the source-token GUIDs for this call only.
        HashMap amap = new HashMap();
        returnValue = persistJdo(obj, amap, ctx);

		log_.debug("EXIT:  persistJDO(" + CitrixAppFolder.class.getName() + ", TopologyActionContext)");
		
		return returnValue;
	}

	/**
	 * In charge of putting an {@link CitrixAppFolder} instance into the 
	 * topology.  This is done by first transforming the bean into a 
	 * JDO and then persisting the JDO into the database.<p> 
	 * 
	 * Initializers of the Manager classes call upon this method to
	 * put their respective MOM Objects into the topology.
	 * <p> 
	 *<p>
	 * <b>this gets the guid map and creates a transient jdo object and stores the jdo and updates the persistence store after attempting to merge CI</b>
	 * <p>
	 * @param obj  -
	 *            {@link CitrixAppFolder} bean instance to be persisted
	 * @param stknGuidMap -
	 *            Map keyed by SourceToken whose values are GUIDs 
	 * @param ctx  -
	 *            {@link TopologyActionContext} reference
	 * @return the persisted instance as a {@link CitrixAppFolderJdo} 
	 * @throws MissingKeyException  -  due to the MOM object not having assigned values to its key attributes
	 * @throws GuidExistsException  -  due to an attempt to assign a GUID that already exists to an object
	 */

	public static CitrixAppFolderJdo persistJdo(CitrixAppFolder obj, Map stknGuidMap, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJDO(" + CitrixAppFolder.class.getName() + ", Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		CitrixAppFolderJdo returnValue = null;
		List guidMap = null;
		HashMap dependencyMap = new HashMap(13);
		JdoUpdateMap updateMap = new JdoUpdateMap();


		try {
			//guidMap contains all the possible guids for obj
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
					ctx.getVersion());
			
			// get existing masters for this new incoming CI. Determine the oldest
			// and merge others into the oldest
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				
				java.util.List masterGuids = BaseJdo.getGuidMasters(obj, guidMap);
				java.util.ArrayList  masterJdos = null;
				
				// sort multiple masters & effectively merge the duplicates
				// if masterGuids.size() == 1 nothing to do
				if (masterGuids != null && masterGuids.size() > 1)
				{
					masterJdos = new java.util.ArrayList();
					
					for(int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx));
					}		

					BaseJdo oldestMasterJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (oldestMasterJdo != null) {
					
					// Removed so that the loop below merges every other master into the oldest one
					// and never merges it into itself.
					masterJdos.remove(oldestMasterJdo);
					// change the guid to oldest master
                    GuidResult gResult = BaseJdo.getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid oldestMasterGuid = null;
					oldestMasterGuid = oldestMasterJdo.getGuid();
					// Removing before inserting keeps the oldest master's GUID exactly once, at
					// the head of this object's GUID list.
					guids.remove(oldestMasterGuid);
					guids.add(0, oldestMasterGuid);			
					
					//Time to perform the merge
					for (int k=0; k < masterJdos.size(); k++)
					{
						BaseJdo transientMasterJdo = (BaseJdo)masterJdos.get(k);
						// getJdoByGuidInternal may have given null for a master GUID, and such
						// entries are skipped.
						if (transientMasterJdo != null)
						{
							MergeUtility.mergeCIs(
                                    oldestMasterJdo, transientMasterJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			} // end merging duplicates code - Save will happen later in this method
			
			if (props.getTopomgrGuidAliasing())
			{
				correlateGuids(guidMap, ctx.getVersion());
			}
		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Runs only when the naming and merge step above completed, so guidMap is set here.
		returnValue = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // update the persistent store
        com.ibm.cdb.topomgr.jdo.BaseJdo.updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing())
		{

			
			// The GUID update uses the JDBC connection behind the Kodo persistence manager. The
			// finally block closes it even if updateGuids throws, and a failure to close is only
			// logged.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx
					.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex); // $JL-EXC$
				}
			}
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(" + CitrixAppFolder.class.getName() + ", Map, TopologyActionContext)");
		
		return returnValue;
	}


	/**
	 * In charge of putting an {@link CitrixAppFolder} instance into the 
	 * topology.  This is done by first transforming the bean into a 
	 * JDO and then persisting the JDO into the database.<p> 
	 * 
	 * Initializers of the Manager classes call upon this method to
	 * put their respective MOM Objects into the topology.<p>
	 * 
	 * 
	 * @param obj         -  
	 * 		                  {@link CitrixAppFolder} bean instance to be persisted
	 * @param guidMap     -  
	 * 		                  List containing {@link GuidResult} objects which contain 
	 * 		                  GUIDs generated from Bean instance
	 * @param ctx  -
	 *            {@link TopologyActionContext} reference
	 *            
	 * @return the persisted instance as a {@link CitrixAppFolderJdo} 
	 * @throws MissingKeyException  -  due to the MOM object not having assigned values to its key attributes
	 * @throws GuidExistsException  -  due to an attempt to assign a GUID that already exists to an object
	 */
	public static CitrixAppFolderJdo persistJdo(CitrixAppFolder obj, List guidMap, 
															   TopologyActionContext ctx, Set processedObjs,
															   JdoUpdateMap updateMap, Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException
	{	           		
	   
		String attrPriosFromDb = null;

		try
		{
			// The parent is persisted first so that it is already in updateMap when this object is
			// handled. A GUID clash is rethrown; a missing attribute is only logged.
			if (obj.hasParent())
				BaseJdo.persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
		catch (GuidExistsException ex) 
        { 
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex; 
        }

		ctx.getAuditLog();
		ctx.getPersistenceManager();

 		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
 		
		CitrixAppFolderJdo jdo = null;
		if (existingJdo == null)
        {
            Guid masterGuid = BaseJdo.getTopGuid(guidMap, obj);
             
            if (masterGuid == null)
            {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                // A new JDO cannot be created without a top GUID.
                throw new MissingKeyException();
            }

			jdo = new CitrixAppFolderJdo(masterGuid, ctx);

    		// add stkn and guid to map that will be written to DB.
    		try {
    			if (obj.hasSourceToken())
    				stknGuidMap.put(obj.getSourceToken(), masterGuid);
    			else
    			{
    				// Objects without a source token share one Set of GUIDs under the empty-string
    				// key. The remove/put pair stores the same Set instance back, so only the add
    				// changes the map.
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
    		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }

			// The new JDO is queued before updateJdoByObj runs so that nested persists, and the
			// final findJdo below, find it by GUID in updateMap. Those lookups scan updateMap
			// before they ask the store.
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
			// The no-op entry puts the existing JDO into updateMap, so later lookups in this run
			// find it there.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));  

			// The stored attribute priorities are what updateJdoByObj checks per attribute. A
			// brand-new JDO has none, so attrPriosFromDb stays null for it.
			if (existingJdo != null && existingJdo.hasAttrPrios()){
				attrPriosFromDb = existingJdo.getAttrPrios();

				if (attrPriosFromDb!=null){
				log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
    		// add stkn and guid to map that will be written to DB.
    		try {
    			if (obj.hasSourceToken())
    				stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
    			else
    			{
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
    		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }


            if (existingJdo.getDeleted())
            {
            	updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false))); 
            }
			// A lower number replaces a higher one, so here the stored priority only moves down to
			// the request's value, never up.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
            {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()))); 
            }
            
			if (CitrixAppFolderJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
                try
                {
                    ((CitrixAppFolderJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) 
                { 
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex; 
                }
				
				// runId is refreshed only on this branch. A morphed JDO gets the current run ID
				// from its constructor instead.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			}
			else
				if (existingJdo.getClass().isAssignableFrom(CitrixAppFolderJdo.class))
				{
					log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

					try
					{
						jdo = new CitrixAppFolderJdo(existingJdo.getGuid(), ctx);
						// Replaces the key the constructor built from GUID and version, so the
						// morphed object keeps the stored key.
						jdo.setPk(existingJdo.getPk());
					}
					catch (AttributeNotSetException ex) 
                    { 
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                        throw new MissingKeyException(); 
                    }

					existingJdo.copyJdo(jdo, updateMap);

		            morphJdo(existingJdo, jdo, updateMap);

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
					try{
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] {existingJdo.getGuid().toString(), "CitrixAppFolderJdo", existingJdo.getClass().getName()}));
					}
                    catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
				}
		}

        CitrixAppFolderJdo objToReturn = null;
        BaseJdo bjdo = null;

        try
		{
             // Looks the object up again after all updates, so the returned instance comes from
             // updateMap or the store rather than from the local variables. A match of another
             // class raises ClassCastException, which is handled below.
             bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (CitrixAppFolderJdo)bjdo;
        }
        catch(ClassCastException e)
        {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            try
            {
                bjdo.getGuid();
                throw new GuidExistsException(
                        existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException  ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            catch (GuidExistsException  ex) 
            { 
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
                throw ex; 
            }
        }
        
        // A missing result is not thrown. findJdoTest runs only so that its comparisons log which
        // key attribute differed, and null goes back to the caller.
        if (objToReturn == null || !(objToReturn instanceof CitrixAppFolderJdo))
		{
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] {"CitrixAppFolderJdo"}));
        }
		
		return objToReturn;
	}	


	
	/**
	 * In charge of putting an {@link CitrixAppFolder} instance into the 
	 * topology.  This is done by first transforming the bean into a 
	 * JDO and then persisting the JDO into the database.<p> 
	 * 
	 * Initializers of the Manager classes call upon this method to
	 * put their respective MOM Objects into the topology.
	 * <p> 
	 * @param obj  -
	 *            {@link CitrixAppFolder} bean instance to be persisted
	 * @param ctx  -
	 *            {@link TopologyActionContext} reference
	 * @return the persisted instance as a {@link CitrixAppFolderJdo} 
	 * @throws MissingKeyException  -  due to the MOM object not having assigned values to its key attributes
	 * @throws GuidExistsException  -  due to an attempt to assign a GUID that already exists to an object
	 */

	public static CitrixAppFolderJdo persistJdo3(CitrixAppFolder obj, TopologyActionContext ctx, Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException
	{
		log_.debug("ENTRY: persistJdo3(" + CitrixAppFolder.class.getName() + ", TopologyActionContext, Map");

		CitrixAppFolderJdo returnValue = null;
        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments reordered.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(" + CitrixAppFolder.class.getName() + ", TopologyActionContext, Map");
        return returnValue;
	}

	/**
	 * In charge of retrieving an {@link CitrixAppFolder} instance from the 
	 * topology.  This is done by transforming the bean into a 
	 * JDO and then retrieving the JDO from the database.<p> 
	 * 
	 * @param obj  -
	 *            {@link CitrixAppFolder} bean instance to be retrieved
	 * @param ctx  -
	 *            {@link TopologyActionContext} reference
	 * @return the retrieved instance as a {@link CitrixAppFolderJdo} 
	 */
	public static BaseJdo getJdoByGuid(CitrixAppFolder obj, TopologyActionContext ctx) 
	{
		try
		{
			// Looks only at the object's explicit GUID, not at the naming rules, and returns null
			// when there is none.
			if (obj.hasGuid())
			{
				Guid guid = obj.getGuid();

				if (guid != null)
					return BaseJdo.getJdoByGuid(guid, ctx);
			}
		}
		catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }

		return null;
	}

	/**
	 * In charge of retrieving an {@link CitrixAppFolder} instance from the 
	 * topology.  This is done by transforming the bean into a 
	 * JDO and then retrieving the JDO from the database.<p> 
	 * 
	 * @param obj        -
	 *            {@link CitrixAppFolder} bean instance to be retrieved
	 * @param ctx        -  the ManagerContext to use to create the guidMap
	 * @param updateMap  -  also the ctx of an existing map; possibly null
	 * @return the retrieved instance as a {@link CitrixAppFolderJdo} 
	 */
	public static BaseJdo getJdo(CitrixAppFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	  throws MissingKeyException
	{
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		List guidMap = null;
		HashMap dependencyMap = new HashMap(13);
		BaseJdo jdo = null;

		try
		{
			// A naming failure is logged and gives null instead of an exception.
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap,ctx.getVersion());
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

			return jdo;
		}

        Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);
        
        // With no master GUID, MissingKeyException is thrown only when the object has no top GUID
        // either. Otherwise null means the object is not stored yet.
        if (masterGuid == null)
        {
        	Guid topGuid = BaseJdo.getTopGuid(guidMap, obj);
        	if (topGuid == null) {
        		throw new MissingKeyException();
        	}
        	return jdo;
        }


        try
        {
                // Store failures are logged and give null.
                jdo = BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
        }
        catch (Throwable ex)
        {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); 
        }

		return jdo;
	}

	/**
	 * In charge of retrieving an {@link CitrixAppFolder} instance from the 
	 * topology with a guidMap.
	 * 
	 * @param obj        -
	 *            {@link CitrixAppFolder} bean instance to be retrieved
	 * @param guidMap    -  the guidMap
	 * @param ctx        -  the ManagerContext to use to create the guidMap
	 * @param updateMap  -  also the ctx of an existing map; possibly null
	 * @return the retrieved instance as a {@link CitrixAppFolderJdo} 
	 */
	public static BaseJdo findJdo(CitrixAppFolder obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
	  throws MissingKeyException
    {
		BaseJdo jdo = null;

        // Without a top GUID the object cannot be identified, so the lookup fails with
        // MissingKeyException instead of returning null.
        Guid guid = BaseJdo.getTopGuid(guidMap, obj);
        
	    if (guid == null)
        {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] {obj}));
            throw new MissingKeyException();
        }

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Pending JDOs in updateMap win over the store, and the first one with an equal GUID is
		// taken.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			try
			{
				if (j.getGuid().equals(guid))
				{ 
	        		log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

					jdo = j;

					break;
				}
			}
			catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
		}

		if (jdo == null)
		{
			// The store is searched by master GUID, not by the top GUID used for the pending JDOs.
			// No master GUID gives null.
			Guid masterGuid = BaseJdo.getMasterGuid(guidMap, obj);

            if (masterGuid == null)
                {
        		return (jdo);
                }

            jdo = BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
		}

        return jdo;
    }

	/**
	 * In charge of retrieving an {@link CitrixAppFolder} instance from the 
	 * topology.
	 * 
	 * @param obj        -
	 *            {@link CitrixAppFolder} bean instance to be retrieved
	 * @param updateMap  -  also the ctx of an existing map; possibly null
	 * @return the retrieved instance as a {@link CitrixAppFolderJdo} 
	 */

    public static BaseJdo findJdo(CitrixAppFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
	{
        BaseJdo jdo;
        boolean missingKey = false;

        // Tries this class first, then the CitrixFolderJdo lookup. MissingKeyException escapes
        // only when both lookups threw it; a single failure or two empty results give null.
        try
        {
        	jdo = CitrixAppFolderJdo.findSpecificJdo(obj, ctx, updateMap);
        	
        	if (jdo != null)
        		return jdo;
        }
        catch (MissingKeyException mkex) 
        { 
        	missingKey = true;
        }

        try
        {
            jdo = CitrixFolderJdo.findJdo(obj, ctx, updateMap);

            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex)
        {
            if (missingKey)
            {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder");
            }
        }

        return null;
	}

	/**
	 * In charge of searching for an {@link CitrixAppFolder} instance from the 
	 * topology or returning the {@link CitrixAppFolder} instance if a matching
	 * <code>CitrixAppFolderJdo</code> is in the updateMap.
	 * 
	 * @param obj        -
	 *            {@link CitrixAppFolder} bean instance to be retrieved
	 * @param ctx        -  the ManagerContext to use to create the guidMap
	 * @param updateMap  -  also the ctx of an existing map; possibly null
	 * @return the retrieved instance as a {@link CitrixAppFolderJdo} 
	 */
    public static BaseJdo findSpecificJdo(CitrixAppFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
    {
        // updateMap must not be null here, because getJdos is called before anything else.
        Set updatedJdos = updateMap.getJdos();

         Map objKeys = null;

        try
        {
			objKeys = getJdoKeys(obj, ctx, updateMap);

            Iterator iter = updatedJdos.iterator();
        	while (iter.hasNext())
        	{
        		BaseJdo j = (BaseJdo)iter.next();

        		// Only pending JDOs of this class are compared, on all key attributes through
        		// sameJdo. After that the store is asked through getJdo.
        		if (j instanceof CitrixAppFolderJdo)
        			if (((CitrixAppFolderJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
        				return j;
        	}

           // search PMDB for this Object
        	BaseJdo jdo = CitrixAppFolderJdo.getJdo(obj, ctx, updateMap);

        	if (jdo != null)
        		return jdo;
        }
        finally
        {
        	// objKeys is built for each call and emptied in the finally block.
        	if (objKeys != null)
        	{
        		objKeys.clear();
        		objKeys = null;
        	}
        }

        return null;
    }

	/**
	 * In charge of searching for an {@link CitrixAppFolder} instance from the 
	 * topology or returning the {@link CitrixAppFolder} instance if a matching
	 * <code>CitrixAppFolderJdo</code> is in the updateMap.
	 * 
	 * @param obj        -
	 *            {@link CitrixAppFolder} bean instance to be retrieved
	 * @param updateMap  -  also the ctx of an existing map; possibly null
	 * @return the retrieved instance as a {@link CitrixAppFolderJdo} 
	 */
    public static BaseJdo findJdoTest(CitrixAppFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
	{
		// Same order as findJdo, but through the comparison methods that log each differing key.
		// persistJdo calls it only for that logging.
		BaseJdo jdo;

		jdo = CitrixAppFolderJdo.findSpecificJdoTest(obj, ctx, updateMap);
		
		if (jdo != null)
			return jdo;

       jdo = CitrixFolderJdo.findJdoTest(obj, ctx, updateMap);

		return jdo;
	}

	/**
	 * In charge of searching for an {@link CitrixAppFolder} instance from the 
	 * topology or returning the {@link CitrixAppFolder} instance if a matching
	 * <code>CitrixAppFolderJdo</code> is in the updateMap.
	 * 
	 * @param obj        -
	 *            {@link CitrixAppFolder} bean instance to be retrieved
	 * @param ctx        -  the ManagerContext to use to create the guidMap
	 * @param updateMap  -  also the ctx of an existing map; possibly null
	 * @return the retrieved instance as a {@link CitrixAppFolderJdo} 
	 */
    public static BaseJdo findSpecificJdoTest(CitrixAppFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo)iter.next();

            if (j instanceof CitrixAppFolder)
                if (((CitrixAppFolderJdo)j).sameJdoTest(obj, ctx, updateMap))
                    return j;
        }

       // search PMDB for this Object
        BaseJdo jdo = getJdo(obj, ctx, updateMap);

        if (jdo != null)
            return jdo;

        return null;
    }

    /**
     * In charge of determining if a Bean object is the same in all relevant
     * properties to this jdo.
     * 
     * @param obj	-
     *              {@link CitrixAppFolder} bean instance to be compared
     * @return boolean result of the compare
     */
    public boolean sameJdo(CitrixAppFolder obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Both key attributes must be present in objKeys and equal to this JDO's latest value,
        // where a pending value in updateMap takes precedence over the field. A key missing from
        // objKeys, or a farm that resolved to no JDO, makes the result false.
        boolean notSame = false;

        if (!notSame)
        {
           if (objKeys.get("folderDN") != null)
            {
                String objVal = (String)objKeys.get("folderDN");
                String jdoVal = (String)BaseJdo.findLatestValue(this, "folderDN", CitrixFolderJdo.jdoGetfolderDN_((CitrixFolderJdo)this), updateMap);
                
                if (!BaseJdo.stringCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
                notSame = true;
        }
            
        if (!notSame)
        {
           if (objKeys.get("farm") != null)
            {
                BaseJdo objVal = (BaseJdo)objKeys.get("farm");
                BaseJdo jdoVal = (BaseJdo)BaseJdo.findLatestValue(this, "farm", this.jdoGetfarm_((CitrixAppFolderJdo)this), updateMap);
                
                if (!BaseJdo.jdoCompare(objVal, jdoVal))
                {
                    notSame = true;
                }
            }
            else
                notSame = true;
        }
            
        if (!notSame)
            return(true);
        else
            return(false);
    }
    /**
     * In charge of determining if a Bean object is the same in all relevant
     * properties to this jdo.
     * 
     * @param obj	-
     *              {@link CitrixAppFolder} bean instance to be compared
     * @return boolean result of the compare
     */
    public boolean sameJdoTest(CitrixAppFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
      throws MissingKeyException
    {
        // Unlike sameJdo, a key attribute the object does not have is skipped and does not count
        // as a difference; only a set value that differs does. Each difference is logged with a
        // stack trace.
        boolean notSame = false;

        if (!notSame)
        {
            try
            {
                if (obj.hasFolderDN())
                {
                String objVal = obj.getFolderDN();
                
                // Cut to 192 the same way getJdoKeys does, so both lookups compare the same form
                // of folderDN.
                objVal = this.purifyString(objVal, 192);
                    String jdoVal = (String)BaseJdo.findLatestValue(this, "folderDN", CitrixFolderJdo.jdoGetfolderDN_((CitrixFolderJdo)this), updateMap);

					if (!BaseJdo.stringCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {CitrixAppFolder.class.getName(), jdoVal, objVal}), new Exception());
					}
                }
            }
            catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {CitrixAppFolder.class.getName(), "folderDN"}), new Exception()); notSame = true; }
            }
            
        if (!notSame)
        {
            try
            {
                if (obj.hasFarm())
                {
                CitrixFarm objValbaseobj = obj.getFarm();
				// The farm is compared as a JDO. The incoming farm is first resolved through
				// CitrixFarmJdo.findJdo, and MissingKeyException from that call propagates.
				BaseJdo objVal = CitrixFarmJdo.findJdo(objValbaseobj, ctx, updateMap);
				
                    BaseJdo jdoVal = (BaseJdo)BaseJdo.findLatestValue(this, "farm", this.jdoGetfarm_((CitrixAppFolderJdo)this), updateMap);

					if (!BaseJdo.jdoCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object [] {CitrixAppFolder.class.getName(), jdoVal, objVal}), new Exception());
					}
                }
            }
            catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {CitrixAppFolder.class.getName(), "farm"}), new Exception()); notSame = true; }
            }
            
        if (!notSame)
            return(true);
        else
            return(false);
    }
    /**
     * In charge of constructing a set of objects will enough information to 
     * be used in the compar of a Bean object to this object.
     * 
	 * @param obj        - {@link CitrixAppFolder} bean instance to be constructed
	 * @param ctx        -  the ManagerContext to use to create the object
	 * @param updateMap  -  also the ctx of an existing map; possibly null
     * @return a map of objects
     */
    public static Map getJdoKeys(CitrixAppFolder obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        // Keys are added only for set attributes, so sameJdo treats an absent one as a mismatch.
        // The farm key holds the farm's JDO, which is null when none has been found yet. A farm
        // without key attributes leaves the key out.
        Map keys = new HashMap(13);

        try
        {
            if (obj.hasFolderDN())
            {
                keys.put("folderDN", BaseJdo.purifyString(obj.getFolderDN(), 192));
            }
        }
        catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {CitrixAppFolder.class.getName(), "folderDN"}), new Exception()); }
        try
        {
            if (obj.hasFarm())
            {
                keys.put("farm", CitrixFarmJdo.findJdo(obj.getFarm(), ctx, updateMap));
            }
        }
        catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] {CitrixAppFolder.class.getName(), "farm"}), new Exception()); }
        catch (MissingKeyException mkex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); }
    
        return(keys);
    }    

	/**
	 * In charge of determining if a jdo object is similar to this jdo
	 * This is used so that we can determine if the two relationships match for
	 * a merge of duplicate topology 
	 * 
	 * @param obj	-
	 *              {@link BaseJdo} object instance to be compared
	 * @return boolean result of the compare
	 */
	public boolean similarJdo(CitrixAppFolderJdo obj)
	{
		// Used to pair JDOs during merges. Two JDOs are similar when active and name are non-null
		// and equal on both sides. A null on either side, or a null obj, gives false.
		if(obj == null) {
			return false;
		}
		boolean notSimilar = false;
		
		// We will use the following keys:
		// active_, name_

		if(!notSimilar)
		{
			if( (CollectionJdo.jdoGetactive_((CollectionJdo) this) == null) || (CollectionJdo.jdoGetactive_((CollectionJdo) obj) == null))
			{
				notSimilar = true;
			}
			else
			{
				if(!(CollectionJdo.jdoGetactive_((CollectionJdo) this).equals(CollectionJdo.jdoGetactive_((CollectionJdo) obj)))) {
					notSimilar = true;
				}
			}
		}

		if(!notSimilar)
		{
			if( (CollectionJdo.jdoGetname_((CollectionJdo) this) == null) || (CollectionJdo.jdoGetname_((CollectionJdo) obj) == null))
			{
				notSimilar = true;
			}
			else
			{
				if(!(CollectionJdo.jdoGetname_((CollectionJdo) this).equals(CollectionJdo.jdoGetname_((CollectionJdo) obj)))) {
					notSimilar = true;
				}
			}
		}


		if(!notSimilar) {
			return true;
		} else {
			return false;
		}

	}

    /**
	 * In charge of taking an {@link CitrixAppFolder} instance (from an arbitrary
	 * data source) and incorporating the information into the
	 * topology database.<p>
	 * 
	 * Initializers of the Manager classes call upon this method to
	 * put their respective MOM Objects into the topology.
	 * 
	 * @param obj      -  
	 * 		                  {@link CitrixAppFolder} bean instance to be persisted
	 * @param guidMap     -  
	 * 		                  List containing {@link GuidResult} objects which contain 
	 * 		                  GUIDs generated from Bean instance
	 * @param ctx         -  TopologyActionContext
	 * 
	 */

	public void updateJdoByObj(CitrixAppFolder obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
	  throws MissingKeyException, GuidExistsException
		{	
				// Applies the incoming object's farm, inherited attributes and applications to
				// this JDO as updates queued in updateMap; nothing is written directly. Every
				// attribute written is recorded in attrsThatWereSet under its lower-case name with
				// the incoming data source id.
				HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		
		// Added before the processedObjs check, so the class name is recorded even when the object
		// is skipped.
		classNames.add("com.seldelor.platform.model.topology.app.citrix.CitrixAppFolder");
		Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId = -99999;
		
		HashMap attrsAndDataSourcesInDb = new HashMap();
		boolean shouldWrite = false;
		
		// Without apc_ no prioritization takes place. Every set attribute is written, and
		// incomingDataSourceId keeps its initial value.
		if (apc_!=null){	
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		} 
		
		// An object already handled in this run is not applied twice.
		if (processedObjs.contains(obj))
        {
          return;
        }
			
		try
		{	
			
		String bidiFormat = null;
		
		// check if we already have a bidiFlag set on the obj. if so we can honor it.
		boolean endLookup = false;
	    boolean bidiTransform = true;
		
		//first see if bidi Format is already set on the obj.
		if (hasBidiFormat())
		{
			bidiFormat = getBidiFormat();
		}
		//and see if there is any flag on this object to indicate if bidi transform is required or not !
		if (obj.hasBidiFlag()) 
		{
			int bidiFlag = ((CitrixAppFolder) obj).getBidiFlag();
			//if flag is explicit BidiFormatPerOcc=2
			if (bidiFlag == 2) { 
				endLookup = true;
				if (bidiFormat == null){
				if (obj.hasBidiFormat()) {
					bidiFormat = ((CitrixAppFolder) obj).getBidiFormat();
				}}
				
			} 
			else if (bidiFlag == 1) {
				endLookup = true;
				if (bidiFormat == null){
				bidiFormat = BiDiEngine.
				attemptAutomaticDetectionOfBiDiFormat((CitrixAppFolder) obj);
			 }}
			else if ((bidiFlag == 3) || (bidiFlag == 4)) {
				endLookup= true; 
				bidiTransform = false;
			}
		}
		//if we did not find BiDi Flag, we need to get them from context
		if (!endLookup)
		{
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
		    if (ctxBidiFormat == null){
				//added this variable to check if bidi transformation is required or not
				bidiTransform = false; }
		     else {
		    	 if (bidiFormat == null) bidiFormat = ctxBidiFormat;
		     }
		}
		//If the BIDI format is valid, set it in OCC. else null it out - if it is already in DB obj, it will be overwritten.
		if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)){
			obj.setBidiFormat(bidiFormat);
		} else {
			// it could be something was already existed that needed to be overwritten. we null it out
			obj.setBidiFormat(null);
		}
			try
			{
				if (obj.hasFarm())
				{
					CitrixFarmJdo bj = null;
					try {
						// The farm is persisted before it is linked, so bj is its JDO. A GUID
						// clash aborts the whole update.
						bj = (CitrixFarmJdo)BaseJdo.persistOther(obj.getFarm(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					} 
                    catch (GuidExistsException ex) 
                    { 
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                        throw ex; 
                    }
					
					shouldWrite = true;
					
					if (apc_!=null){
						shouldWrite = apc_.checkPrioritization(
							incomingDataSourceId,
							attrsAndDataSourcesInDb,
							classNames,
							"farm");								
					}
					
					if (shouldWrite) {
					// The farm is linked through a Contains relation.
					updateMap.add (this,
						new JdoObjectUpdate(this, "farm",
							bj, false, Contains.class, true));								
                        
					String tmp = "farm";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
					}					

				}
			}
			catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			
			// Inherited attributes are applied between the farm and the applications, and the
			// updates are queued in that order.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

			try
			{
				if (obj.hasApplications())
				{
					CitrixApplication array[] = obj.getApplications();
			        // The list is rebuilt from scratch. The queued array update replaces the whole
			        // list, so applications missing from the incoming array are dropped, and a
			        // null array queues an empty list.
			        java.util.List newSet = new java.util.Vector();

					if (array != null)
					{
						for (int i=0; i<array.length; i++)
						{
					        // Null entries are skipped with a warning and do not stop the others.
					        if (array[i] == null) {
					            log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.app.citrix.CitrixApplication"}));
					        }
					        else {
						        try {
                                    BaseJdo bj = BaseJdo.persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                                    
                                    // persistOther must return a CitrixApplicationJdo here. Any
                                    // other JDO class throws ClassCastException, which the outer
                                    // catch turns into MissingKeyException.
                                    newSet.add((CitrixApplicationJdo)bj);
                                } 
                                catch (GuidExistsException ex) 
                                { 
                                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                                    throw ex; 
                                }
					        }
						}
					}
					
					shouldWrite = true;
					
					if (apc_!=null){
						shouldWrite = apc_.checkPrioritization(
							incomingDataSourceId,
							attrsAndDataSourcesInDb,
							classNames,
							"applications");								
					}
					
					if (shouldWrite) {					
				    // Applications are linked through a MemberOf relation.
				    updateMap.add (this,
						new JdoArrayUpdate(this, "applications",
												(CitrixApplication []) newSet.toArray(new CitrixApplication[0]), false, MemberOf.class, true));
						
					String tmp = "applications";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
					
					}
					}

			}
			catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); }
			
		}
		catch (Exception ex)
		{
			// Only MissingKeyException and GuidExistsException keep their type; every other
			// failure becomes MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;
			else if (ex instanceof GuidExistsException)
				throw (GuidExistsException)ex;
			else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * In charge of copying the JDO contents to another instance
	 * of the same JDO.
	 * 
	 * @param copyToJdo  -
	 *            {@link BaseJdo} object instance to be duplicated
	 * @param updateMap  -  
	 * 		                  contains current JDOs to be persisted
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// Copies this JDO's state into copyToJdo during a morph. The farm goes through
		// checkForMorphTarget, so the copy points at the farm's replacement when that farm is
		// being morphed as well. A target of another class receives only the superclass fields.
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof CitrixAppFolderJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		CitrixAppFolderJdo jdo = (CitrixAppFolderJdo)copyToJdo;

		try
		{
            if (jdoGetfarm_((CitrixAppFolderJdo)this) != null)
                jdoSetfarm_((CitrixAppFolderJdo)jdo, (CitrixFarmJdo)updateMap.checkForMorphTarget((Object)(jdoGetfarm_((CitrixAppFolderJdo)this))));
            if (jdoGetapplications_((CitrixAppFolderJdo)this) != null)
                jdoSetapplications_((CitrixAppFolderJdo)jdo, jdoGetapplications_((CitrixAppFolderJdo)this));
		}
		catch (Exception ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex); }
	}	
    
    /**
     * Remove all references to other JDOs so that
     * a delete can succeed and not raise an exception.
     * The object is still in state of persistence at this point.
     * 
     * @param ctx  -
     *            {@link TopologyActionContext} reference holding
     *            PersistenceManager.
     */
	public void removeJdoRefs(TopologyActionContext ctx)
    {
		// Delegates entirely; farm and applications are not handled here.
		super.removeJdoRefs(ctx);
    }

    /**
     * Remove all references to other JDOs so that
     * a delete can succeed and not raise an exception.
     * The object is still in state of persistence at this point.
     * 
     * @param ctx  -
     *   {@link TopologyActionContext} reference holding
     *   PersistenceManager.
     * @param removedGuidSet  -
     *   Set of objects in this referenced are cross-
     *   references to the original object and will
     *   internally un-reference(remove) this object from
     *   this reference.
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException
    {
    	super.removeJdoRefs(ctx, removedGuidSet);
    }

    /**
     * Delete all JDOs that are referenced from this JDO so that
     * a delete can succeed and not raise an exception. The JDO
     * itself will not be deleted.
     * 
     * @param ctx  -
     *            {@link TopologyActionContext} reference holding
     *            PersistenceManager.
     */
	public void deleteJdoRefs(TopologyActionContext ctx)
    {
		super.deleteJdoRefs(ctx);
    }

    /**
     * Delete all JDOs that are referenced from this JDO for a given
     * set of no-guid (use guidSet instead) objects so that
     * a delete can succeed and not raise an exception. The JDO
     * itself will not be deleted.
     * 
     * @param ctx  -
     *            {@link TopologyActionContext} reference holding
     *            PersistenceManager.
     */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
      throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

	/**
	 * In charge of restoring a Deleted JDO.
	 * 
	 * @param ctx  -
	 *            {@link TopologyActionContext} reference holding
	 *            PersistenceManager.
	 */
    public void restoreJdo(TopologyActionContext ctx) {
	  // Only clears the deleted state through undelete, and ctx is not used.
	  undelete();
	}    

    /**
     * Compare a Jdo of this class to another jdo object.
     * 
     * @see {@link com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo}
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return(compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
    }
    
    /**
     * Compare a Jdo of this class to another jdo object.
     * 
     * @see {@link com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdo}
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	// A pair already recorded in refMap gives an empty result instead of being compared again.
    	if (refMap.get(this, o) != null)
    		return new ObjectCompareResults(this, o);
   
        // Nothing beyond the superclass comparison is added for this class.
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try
		{
			CitrixAppFolderJdo obj = (CitrixAppFolderJdo)o;
		}
		catch (Exception ex)
		{
			// ignore
		}

        return results;
    }

    /**
     * Compare a Jdo of this class to another jdo object for merge.
     * 
     * @see {@link com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdoForMerge}
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return(compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap()));
    }
    
    /**
     * Compare a Jdo of this class to another jdo object for merge.
     * 
     * @see {@link com.ibm.cdb.topomgr.jdo.BaseJdo#compareJdoForMerge}
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
    	// A pair already recorded in refMap gives an empty result instead of being compared again.
    	if (refMap.get(this, o) != null)
    		return new ObjectCompareResults(this, o);

    	ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		CitrixAppFolderJdo obj = null;

		try
		{
			// If o is not of this class, only the superclass result is returned.
			obj = (CitrixAppFolderJdo) o;
        }
        catch (Exception ex)
		{
			return results;	// ignore
		}

		// Applications are paired through CitrixApplicationJdo.similarJdo, taking the first match
		// only. A matched pair is compared recursively and recorded only if it differs. Unmatched
		// entries on the left are recorded as left-only, and unmatched entries on the right as
		// right-only. Nothing is recorded when both lists are null or empty.
		ArrayCompareResults arrayCmp = new ArrayCompareResults();

		Collection left = this.jdoGetapplications_((CitrixAppFolderJdo)this);
		Collection right = this.jdoGetapplications_((CitrixAppFolderJdo)obj);
		if ((left == null ||left.size() == 0) && (right == null || right.size() == 0))
		{}
		else
		{
			if (left != null)
			{
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext())
				{
					CitrixApplicationJdo jdoLeft = (CitrixApplicationJdo)leftIter.next();
					boolean matchFound = false;
					if (right != null)
					{
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext())
						{
							CitrixApplicationJdo jdoRight = (CitrixApplicationJdo)rightIter.next();
							if (jdoLeft.similarJdo(jdoRight))
							{
								ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
								if (!r.isEmpty())
									arrayCmp.addNestedResultsMatch(r);
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAppFolderJdo - Diff = applications, left missing");
						arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
					}
				}
			}
			// This pass only looks for a partner, because matched pairs were already compared in
			// the first pass.
			if (right != null)
			{
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext())
				{
					CitrixApplicationJdo jdoRight = (CitrixApplicationJdo)rightIter.next();
					boolean matchFound = false;
					if (left != null)
					{
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext())
						{
							CitrixApplicationJdo jdoLeft = (CitrixApplicationJdo)leftIter.next();
							if (jdoRight.similarJdo(jdoLeft))
							{
								matchFound = true;
								break;
							}
						}
					}
					if (!matchFound)
					{
						log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAppFolderJdo - Diff = applications, right missing");
						arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
					}
				}
			}
		}
	
		if (!arrayCmp.isEmpty())
		{
			results.addNestedResults("applications", arrayCmp);
		}

		// A farm present on one side only is recorded as a one-sided difference.
		if ((this.jdoGetfarm_((CitrixAppFolderJdo)this) == null) && (this.jdoGetfarm_((CitrixAppFolderJdo)obj) != null))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAppFolderJdo - Diff = farm");
			results.addNestedResults("farm", new ObjectCompareResults(null, this.jdoGetfarm_((CitrixAppFolderJdo)obj)));
		}
		else if ((this.jdoGetfarm_((CitrixAppFolderJdo)this) != null) && (this.jdoGetfarm_((CitrixAppFolderJdo)obj) == null))
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAppFolderJdo - Diff = farm");
			results.addNestedResults("farm", new ObjectCompareResults(this.jdoGetfarm_((CitrixAppFolderJdo)this), null));
		}
		else if ((this.jdoGetfarm_((CitrixAppFolderJdo)this) != null) || (this.jdoGetfarm_((CitrixAppFolderJdo)obj) != null))
		{
			ObjectCompareResults r = this.jdoGetfarm_((CitrixAppFolderJdo)this).compareJdoForMerge(this.jdoGetfarm_((CitrixAppFolderJdo)obj), includeDynamic, includeDeep, refMap);
			if (!r.isEmpty())
				results.addNestedResults("farm", r);
		}

        return results;
    }

    /**
     * Check for an existing Versioned JDO with this GUID
     * 
     * @return boolean object existed
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Matches the same GUID with any version other than 0, so a copy that exists only at
        // version 0 counts as not existing.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_((CollectionJdo)this));
        Object ret = runQuerySingle(filter, paramDecl, paramList, CitrixAppFolderJdo.class, 
                                    ctx.getPersistenceManager(), true);

        return ret != null;
    }
        
        //============================================================
        // Persistable methods
        //============================================================
        private static int jdoInheritedFieldCount;
        private static String [] jdoFieldNames;
        private static Class [] jdoFieldTypes;
        private static byte [] jdoFieldFlags;
        private static Class jdoPersistenceCapableSuperclass;
    
        static Class citrixFolderJdoClass;
        static Class listClass;
        static Class citrixFarmJdoClass;
        static Class citrixAppFolderJdoClass;
        
        /**
         * A missing class becomes NoClassDefFoundError, so class initialization fails instead of
         * continuing with null.
         */
        static Class classForName(String name) {
          try {
              return Class.forName(name);
          } catch (ClassNotFoundException e) {
              throw new NoClassDefFoundError(e.getMessage());
          }
        }
        
        static {
            // This class's managed fields are numbered after the inherited ones, starting at the
            // superclass count.
            jdoInheritedFieldCount = CitrixFolderJdo.jdoGetManagedFieldCount();
            jdoPersistenceCapableSuperclass =
                (citrixFolderJdoClass != null) ? citrixFolderJdoClass 
                 : (citrixFolderJdoClass = classForName ("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFolderJdo"));
            // The order here fixes the field numbers: applications_ is relative index 0 and farm_
            // is 1. The switch cases and the +0/+1 in the accessors rely on this, so changing one
            // means changing all.
            jdoFieldNames = new String [] {"applications_", "farm_"};
            jdoFieldTypes = new Class [] {(listClass != null) ? listClass
                 : (listClass = classForName ("java.util.List")),
    
                                          (citrixFarmJdoClass != null) ? citrixFarmJdoClass
                 : (citrixFarmJdoClass = classForName ("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo"))};
            jdoFieldFlags = new byte [] {10, 26};
            // Registers the metadata and a prototype instance made with the no-arg constructor,
            // which is why that constructor must work without a context.
            JDOImplHelper.registerClass(
               (citrixAppFolderJdoClass != null) ? citrixAppFolderJdoClass
                : (citrixAppFolderJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.citrix.CitrixAppFolderJdo")),
            jdoFieldNames,jdoFieldTypes, jdoFieldFlags,
            jdoPersistenceCapableSuperclass,new CitrixAppFolderJdo());
        }
        
        /**
         * Creates an instance managed by sm, and this variant also fills key fields from the
         * object id.
         */
        public PersistenceCapable jdoNewInstance(StateManager sm,Object oid) {
          CitrixAppFolderJdo result = new CitrixAppFolderJdo();
          result.jdoStateManager = sm;
          result.jdoFlags = 1;
          result.jdoCopyKeyFieldsFromObjectId(oid);
          return result;
        }
        public PersistenceCapable jdoNewInstance(StateManager sm) { 
            CitrixAppFolderJdo result = new CitrixAppFolderJdo();
            result.jdoStateManager = sm;
            result.jdoFlags = 1;
            return result;
        }
        protected static int jdoGetManagedFieldCount()
        {
          // Must equal the number of entries in jdoFieldNames.
          return 2 + CitrixFolderJdo.jdoGetManagedFieldCount();
        }
        public void jdoReplaceField(int index)
        {
            // Indices below the inherited count belong to the superclass and are passed up. An
            // index past the two own fields throws IllegalArgumentException.
            int i = index - jdoInheritedFieldCount;
            if(i < 0) {
                super.jdoReplaceField(index);
                return;
            }
            switch(i) {
                case 0:
                    applications_ = (List)jdoStateManager.replacingObjectField(this,index);
                    break;
                case 1:
                    farm_ = (com.seldelor.topomgr.jdo.topology.app.citrix.CitrixFarmJdo)jdoStateManager.replacingObjectField(this,index);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
        public void jdoReplaceFields(int fields[]) {
            for(int i = 0; i < fields.length; i++)
                jdoReplaceField(fields[i]);
        }
        public void jdoProvideField(int index)
        {
            int i = index - jdoInheritedFieldCount;
            if(i < 0) {
                super.jdoProvideField(index);
                return;
            }
            switch(i) {
                case 0:
                    jdoStateManager.providedObjectField(this,index,applications_);
                    break;
                case 1:
                    jdoStateManager.providedObjectField(this,index,farm_);
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
        public void jdoProvideFields(int fields[]) {
            for(int i = 0; i < fields.length; i++)
                jdoProvideField(fields[i]);
        }
        protected void jdoCopyField(CitrixAppFolderJdo other,int index)
        {
            int i = index - jdoInheritedFieldCount;
            if(i < 0) {
                super.jdoCopyField(other,index);
                return;
            }
            switch(i) {
                case 0:
                    applications_ = other.applications_;
                    break;
                case 1:
                    farm_ = other.farm_;
                    break;
                default:
                    throw new IllegalArgumentException();
            }
        }
        public void jdoCopyFields(Object other,int fields[]) {
            CitrixAppFolderJdo o = (CitrixAppFolderJdo)other;
            // Both instances must share the same state manager, and it must not be null.
            if(o.jdoStateManager != jdoStateManager)
                throw new IllegalArgumentException();
            if(jdoStateManager == null)
                throw new IllegalStateException();
            for(int i = 0; i < fields.length; i++)
                jdoCopyField(o,fields[i]);
        }
    
        // Autogenerated JDO accessor methods.
        public static final List jdoGetapplications_ (CitrixAppFolderJdo jdoObj) {
          // Without a state manager the field is read directly. Otherwise an unloaded field is
          // fetched through the state manager first.
          if (jdoObj.jdoStateManager == null) 
            return jdoObj.applications_;
                         
          int i = jdoInheritedFieldCount + 0 ;
          if (jdoObj.jdoStateManager.isLoaded (jdoObj, i)) 
            return jdoObj.applications_ ;
    
          return (List)jdoObj.jdoStateManager.getObjectField 
            (jdoObj, i,jdoObj.applications_);
        }
        public static final void jdoSetapplications_ (CitrixAppFolderJdo jdoObj, List jdoVal)
        {
            // Writes go through the state manager when there is one, so the change is tracked for
            // persistence.
            if (jdoObj.jdoStateManager == null) {
              jdoObj.applications_ = (List) jdoVal;
              return;
            }
            jdoObj.jdoStateManager.setObjectField 
              (jdoObj,jdoInheritedFieldCount + 0 ,
                jdoObj.applications_, jdoVal);
        }
        public static final CitrixFarmJdo jdoGetfarm_ (CitrixAppFolderJdo jdoObj) {
          if (jdoObj.jdoStateManager == null) 
            return jdoObj.farm_;
                         
          int i = jdoInheritedFieldCount + 1 ;
          if (jdoObj.jdoStateManager.isLoaded (jdoObj, i)) 
            return jdoObj.farm_ ;
    
          return (CitrixFarmJdo)jdoObj.jdoStateManager.getObjectField 
            (jdoObj, i,jdoObj.farm_);
        }
        public static final void jdoSetfarm_ (CitrixAppFolderJdo jdoObj, CitrixFarmJdo jdoVal)
        {
            if (jdoObj.jdoStateManager == null) {
              jdoObj.farm_ = (CitrixFarmJdo) jdoVal;
              return;
            }
            jdoObj.jdoStateManager.setObjectField 
              (jdoObj,jdoInheritedFieldCount + 1 ,
                jdoObj.farm_, jdoVal);
        }
        /**
         * Changing this value stops previously serialized instances from being read.
         */
        private static final long serialVersionUID = -8095361118738206045L;
    
        private void writeObject(ObjectOutputStream out) throws IOException  {
          // Lets the state manager prepare the fields before default serialization writes them.
          this.jdoPreSerialize();
          out.defaultWriteObject();
        }
    
        private void readObject(ObjectInputStream in)throws IOException, ClassNotFoundException  {
          in.defaultReadObject();
        }
    
}
