package com.seldelor.topomgr.jdo.topology.sys.zOS;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.zOS.ZVM;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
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

public class ZVMJdo extends OperatingSystemJdo implements PersistenceCapable, ZVM {
    /**
     * The model interface name, not the jdo class name.
     */
    static final String  OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.zOS.ZVM";
     
    public String getClassName() {
    	return OBJECT_CLASS_NAME;
    }

	/**
	 * A null guid gets a newly generated unique id. A given guid is kept as it is. The primary key
	 * is derived from the guid together with the context version, so the guid must be set first.
	 */
	public ZVMJdo(Guid guid,
	        	  TopologyActionContext ctx) {
        	super();
        	try  {       	   
	        	if (guid == null) {
	        		setGuid(constructGuid(IdGenerator.generateUniqueId()));
	        	} else {
	     			// The guid is assigned by the class that is being conciliated
	        		setGuid(guid);
	        	}
	        	
	         	// Any exception from here on is only logged, so a caller can get an instance whose
	         	// later fields were never set.
	         	setPk(constructPk(getGuid(), ctx.getVersion()));
	        	
	        	//not hasVersion
		        setVersion(ctx.getVersion());
	
		        //not hasRunId
		        setRunId(ctx.getRequestContext().getRunId());
		        
		        //hasPriority
		        setPriority(ctx.getRequestContext().getPriority());
	
		        //hasDeleted
	        	setDeleted(false);
	        		
		        // hasCreatedBy
		        if ((ctx.getSessionContext() != null)
		        &&  (ctx.getSessionContext().isRegularUser()))
		    	    setCreatedBy(ctx.getSessionContext().getUserName());
		        else
		        	setCreatedBy("system");
		        	
		        //hasLastModifiedBy
		        setLastModifiedBy(getCreatedBy());
		        
		        //hasLastModifiedTime
		        setLastModifiedTime(System.currentTimeMillis());
		        // createdBy is "system" unless the session belongs to a regular user.
		        // lastModifiedBy starts equal to createdBy.
		        setAttrPrioCache();
	        
		    }
	        catch(Exception ex) {
	        		ex.printStackTrace();
	        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
	        }
        }
        
        /**
         * Used by JDO class registration and by jdoNewInstance. It sets no guid, key, or audit
         * fields.
         */
        public ZVMJdo() {
        	super();
        	setAttrPrioCache();
        }

    private static Logger log_ = LogFactory.getLogger(ZVMJdo.class); // Initialize logger.
    /**
     * A fixed serialVersionUID keeps serialized ZVMJdo instances readable as long as this value is
     * unchanged.
     */
    private static final long serialVersionUID = -8333833592676624193L;

    // Return all of the objects of this class from the datastore
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    	PersistenceManager pm = ctx.getPersistenceManager();
    	return getAll(ZVMJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    // Return all of the objects of this class from the datastore with ctx runId
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    	PersistenceManager pm = ctx.getPersistenceManager();
    	return getAllWithRunId(ZVMJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    // Delete all jdos from the datastore
    public static void gcJdo(TopologyActionContext ctx) {
    	gcJdo(ZVMJdo.class, ctx.getVersion(), ctx);    	
    }

 
    // This method returns a map containing all of the
    // attribute values for the current object, indexed by attribute name
    public Map getAllAttributes() {
    	// ZVMJdo adds no attributes, so the map is exactly the one the superclass builds.
    	Map allAttributes = super.getAllAttributes();
        
        return allAttributes;
    }
    
    // Method to generate the Display Name
    public String generateDisplayName() throws AttributeNotSetException {
    	log_.debug("generateDisplayName() start");
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
    	log_.debug("temporary hack");
    	boolean disabled = false;
    	boolean disabledExist = false;
    	// <<BEGIN REGION>> generateDisplayName.parent
    	disabled = false;
        if (hasParent() ) 
        {
        	str = str + ((BaseJdo)getParent()).generateDisplayName();       
        }
        else
        {
        	attrNotSet = true;                
        }
        // disabled is always false in this method, so this branch is never taken. The else-if
        // alone decides whether the fallback rules run.
        if (disabled && !disabledExist)
        {
        	log_.debug("attribute parent is disabled and not set");
        } else if ( (disabled && disabledExist) 
        		|| (attrNotSet) 
        		|| str == null
        		|| (str.equals("")) )
        {
            log_.debug("attribute parent not set");
            // Rule 0 checks the parent again. With no parent it falls on through rules 1 to 5,
            // where the first rule that does not use the parent is rule 2 (systemGuid).
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
        		log_.debug("name is null or empty str.  throw AttributeNotSetException");
        		throw new AttributeNotSetException("DisplayName cannot be generated." );   
        	}
            return purifyString(name, 192);
        } else {
        	name = name + str;
        }
        str = "";
        attrNotSet = false;       
    	// <<END REGION>>

        return purifyString(name, 192);
    }
    
    /**
     * Rule 0 gives parent display name ":" name. For example, parent "hostA" and name "zvm1" give
     * "hostA:zvm1". Any part that is unset or empty hands the whole result to rule 1, and the
     * partial name is discarded.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule0() start");
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
    	boolean disabledExist = false;
		
		// <<BEGIN REGION>> parent_gDN_0
		disabled = false;
        if (hasParent() ) 
        {
        	str = str + ((BaseJdo)getParent()).generateDisplayName();       
        }
        else
        {
        	attrNotSet = true;                
        }
        if (disabled && !disabledExist)
        {
        	log_.debug("attribute parent is disabled and not set");
        } else if ( (disabled && disabledExist) 
        		|| (attrNotSet) 
        		|| str == null
        		|| (str.equals("")) )
        {
            log_.debug("attribute parent not set or null value");
            // check for more casecade fail-over rule
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
        	name = name + str;
        }
        str = "";
        attrNotSet = false;       
		// <<END REGION>>

		// <<BEGIN REGION>> name_gDN_0
		disabled = false;
        if (hasName() ) 
        {
        	str = str + getName();       
        }
        else
        {
        	attrNotSet = true;                
        }
        if (disabled && !disabledExist)
        {
        	log_.debug("attribute name is disabled and not set");
        } else if ( (disabled && disabledExist) 
        		|| (attrNotSet) 
        		|| str == null
        		|| (str.equals("")) )
        {
            log_.debug("attribute name not set or null value");
            // check for more casecade fail-over rule
            name = generateDisplayNameWithNamingRule1();
            log_.debug("name0=" + name);
            return name;
        } else {
        	name = name + ":" + str;
        }
        str = "";
        attrNotSet = false;       
		// <<END REGION>>

        return name;
    }
    
    /**
     * Rule 1 gives parent display name ":" osId. For example, parent "hostA" and osId 7 give
     * "hostA:7". A failure hands off to rule 2.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule1() start");
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
    	boolean disabledExist = false;
		
		// <<BEGIN REGION>> parent_gDN_1
		disabled = false;
        if (hasParent() ) 
        {
        	str = str + ((BaseJdo)getParent()).generateDisplayName();       
        }
        else
        {
        	attrNotSet = true;                
        }
        if (disabled && !disabledExist)
        {
        	log_.debug("attribute parent is disabled and not set");
        } else if ( (disabled && disabledExist) 
        		|| (attrNotSet) 
        		|| str == null
        		|| (str.equals("")) )
        {
            log_.debug("attribute parent not set or null value");
            // check for more casecade fail-over rule
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
        	name = name + str;
        }
        str = "";
        attrNotSet = false;       
		// <<END REGION>>

		// <<BEGIN REGION>> osId_gDN_1
		disabled = false;
        if (hasOsId() ) 
        {
        	str = str + getOsId();       
        }
        else
        {
        	attrNotSet = true;                
        }
        if (disabled && !disabledExist)
        {
        	log_.debug("attribute osId is disabled and not set");
        } else if ( (disabled && disabledExist) 
        		|| (attrNotSet) 
        		|| str == null
        		|| (str.equals("")) )
        {
            log_.debug("attribute osId not set or null value");
            // check for more casecade fail-over rule
            name = generateDisplayNameWithNamingRule2();
            log_.debug("name1=" + name);
            return name;
        } else {
        	name = name + ":" + str;
        }
        str = "";
        attrNotSet = false;       
		// <<END REGION>>

        return name;
    }
    
    /**
     * Rule 2 uses systemGuid alone with no separator. A failure hands off to rule 3.
     */
    private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule2() start");
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
    	boolean disabledExist = false;
		
		// <<BEGIN REGION>> systemGuid_gDN_2
		disabled = false;
        if (hasSystemGuid() ) 
        {
        	str = str + getSystemGuid();       
        }
        else
        {
        	attrNotSet = true;                
        }
        if (disabled && !disabledExist)
        {
        	log_.debug("attribute systemGuid is disabled and not set");
        } else if ( (disabled && disabledExist) 
        		|| (attrNotSet) 
        		|| str == null
        		|| (str.equals("")) )
        {
            log_.debug("attribute systemGuid not set or null value");
            // check for more casecade fail-over rule
            name = generateDisplayNameWithNamingRule3();
            log_.debug("name2=" + name);
            return name;
        } else {
        	name = name + str;
        }
        str = "";
        attrNotSet = false;       
		// <<END REGION>>

        return name;
    }
    
    /**
     * Rule 3 gives parent display name ":" OSName. A failure hands off to rule 4.
     */
    private String generateDisplayNameWithNamingRule3() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule3() start");
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
    	boolean disabledExist = false;
		
		// <<BEGIN REGION>> parent_gDN_3
		disabled = false;
        if (hasParent() ) 
        {
        	str = str + ((BaseJdo)getParent()).generateDisplayName();       
        }
        else
        {
        	attrNotSet = true;                
        }
        if (disabled && !disabledExist)
        {
        	log_.debug("attribute parent is disabled and not set");
        } else if ( (disabled && disabledExist) 
        		|| (attrNotSet) 
        		|| str == null
        		|| (str.equals("")) )
        {
            log_.debug("attribute parent not set or null value");
            // check for more casecade fail-over rule
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else {
        	name = name + str;
        }
        str = "";
        attrNotSet = false;       
		// <<END REGION>>

		// <<BEGIN REGION>> OSName_gDN_3
		disabled = false;
        if (hasOSName() ) 
        {
        	str = str + getOSName();       
        }
        else
        {
        	attrNotSet = true;                
        }
        if (disabled && !disabledExist)
        {
        	log_.debug("attribute OSName is disabled and not set");
        } else if ( (disabled && disabledExist) 
        		|| (attrNotSet) 
        		|| str == null
        		|| (str.equals("")) )
        {
            log_.debug("attribute OSName not set or null value");
            // check for more casecade fail-over rule
            name = generateDisplayNameWithNamingRule4();
            log_.debug("name3=" + name);
            return name;
        } else {
        	name = name + ":" + str;
        }
        str = "";
        attrNotSet = false;       
		// <<END REGION>>

        return name;
    }
    
    /**
     * Rule 4 uses managedSystemName alone. A failure hands off to rule 5, the last rule.
     */
    private String generateDisplayNameWithNamingRule4() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule4() start");
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
    	boolean disabledExist = false;
		
		// <<BEGIN REGION>> managedSystemName_gDN_4
		disabled = false;
        if (hasManagedSystemName() ) 
        {
        	str = str + getManagedSystemName();       
        }
        else
        {
        	attrNotSet = true;                
        }
        if (disabled && !disabledExist)
        {
        	log_.debug("attribute managedSystemName is disabled and not set");
        } else if ( (disabled && disabledExist) 
        		|| (attrNotSet) 
        		|| str == null
        		|| (str.equals("")) )
        {
            log_.debug("attribute managedSystemName not set or null value");
            // check for more casecade fail-over rule
            name = generateDisplayNameWithNamingRule5();
            log_.debug("name4=" + name);
            return name;
        } else {
        	name = name + str;
        }
        str = "";
        attrNotSet = false;       
		// <<END REGION>>

        return name;
    }
    
    /**
     * Rule 5 uses FQDN alone. This is the end of the chain.
     */
    private String generateDisplayNameWithNamingRule5() throws AttributeNotSetException {
    	log_.debug("generateDisplayNameWithNamingRule5() start");
    	String name = "";
    	String str = "";
    	boolean attrNotSet = false;
    	boolean disabled = false;
    	boolean disabledExist = false;
		
		// <<BEGIN REGION>> FQDN_gDN_5
		disabled = false;
        if (hasFQDN() ) 
        {
        	str = str + getFQDN();       
        }
        else
        {
        	attrNotSet = true;                
        }
        if (disabled && !disabledExist)
        {
        	log_.debug("attribute FQDN is disabled and not set");
        } else if ( (disabled && disabledExist) 
        		|| (attrNotSet) 
        		|| str == null
        		|| (str.equals("")) )
        {
            log_.debug("attribute FQDN not set or null value");
            log_.info("unexpected error: cannot generate displayName");
            // name is still empty here. generateDisplayName turns this empty result into
            // AttributeNotSetException.
            return name;
        } else {
        	name = name + str;
        }
        str = "";
        attrNotSet = false;       
		// <<END REGION>>

        return name;
    }
    

    // Persists a ZVM jdo and all related component jdos to the
    // persistent store given an obj instance matching this jdo
    public static ZVMJdo persistJdo(ZVM obj, 
    								TopologyActionContext ctx
    								) throws AccessException, MissingKeyException, GuidExistsException {
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZVM, TopologyActionContext)");
    	ZVMJdo returnValue = null;

    	returnValue = persistJdo(obj,
    						    new HashMap(),
    						    ctx
    						    ); // Just return the value that calling method will produce   

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZVM, TopologyActionContext)");
    	return returnValue;
    }
    	
   
    // Persists a ZVM jdo and all related component jdos to the
    // persistent store given an obj instance matching this jdo
    // and a map of source tokens to guids
    public static ZVMJdo persistJdo(ZVM obj, 
    								Map stknGuidMap,
    								TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
    	// The order matters. Guids are computed (and merged or correlated), then the jdo graph is
    	// built into updateMap, then updateMap is written, and only then is the GUID table
    	// updated. Any failure in guid computation, merging or correlation is logged and reported
    	// as a MissingKeyException, so nothing is persisted from a null or partial guidMap.
    	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZVM, Map, TopologyActionContext)"); 
    	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
	        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());  //compute all guids respecting parent/child relations
	        // Merging runs only when both reconciliation switches are on. If either one is off,
	        // several durable masters are left as they are.
	        if (props.getReconciliationEnhancementsEnabled() &&
	        	props.getReconciliationMergeEnabled() ) {        
				/* If we are in here, the merge reconciliation enhancements
				 * are enabled in the properties.
				 */
	        	/* Every node has a set of GUIDs
	        	 * The durable Master instance is found at GUID n index 
	        	 * zero of the guid list. All other GUIDs in the list are 
	        	 * transient masters.
	        	 * 
	        	 * Note the jdos involved in the merging need to be attached.
	        	 * 
	        	 */ 
				List masterGuids = getGuidMasters(obj, guidMap); //retrieve list of master guids, there should be exactly two, but there could be more!
				// Merging needs at least two masters. With zero or one, the object maps to a
				// single master and nothing is merged.
				if (masterGuids != null &&
					masterGuids.size() > 1) {
					// There are (at least) two durable master nodes
					ArrayList masterJdos = new ArrayList();
					
					// Get all master jdos.
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i); 
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					 
					/* Go through existing jdos: find out which has 
					 * highest priority.
					 */
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos); 
					if (durableJdo != null) {
					
					// Remove durableJdo from the master jdo list
					masterJdos.remove(durableJdo);
					
					// Now we must juggle the GuidResult guid list to put the 
					// determined priority jdo guid in index 0 
					// (zero) of its guid list.
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = ((BaseJdo) durableJdo).getGuid();
					// The chosen durable guid must sit at index 0 of this object's guid list,
					// because index 0 is read as the durable master. Removing it first keeps it
					// from appearing twice.
					guids.remove(durableGuid); // Remove wherever it was in the list
					guids.add(0, durableGuid); // Now insert at index zero of the list
					
					// Now go through the transient masters after the chosen durable
					// master and merge them into it.
					for (int i = 0; i < masterJdos.size(); i++) {
						// masterJdos no longer holds the durable jdo, so every entry left is
						// merged into it. A guid with no stored jdo leaves a null entry, which is
						// skipped.
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo != null) {
							MergeUtility.mergeCIs(durableJdo, transientJdo,
												  updateMap, 0,
												  ctx);
						}
					}
					}
				} // if at least two alias masters.
	        } // if merge support
 	        // Guid aliasing correlates the computed guids here, before any jdo is created, so the
 	        // jdos below use the correlated guids.
 	        if (props.getTopomgrGuidAliasing())
	    	    correlateGuids(guidMap, ctx.getVersion());
		}
		catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

        // A fresh processedObjs set is used for each top-level call. It stops object loops within
        // this one graph only.
        ZVMJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap); 
        
		updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        // After guid correlation, we are now free to update the GUID table
        log_.debug("Updating GUIDs");    
		if (props.getTopomgrGuidAliasing())
		{
			// The JDBC connection comes from the Kodo persistence manager. It is closed in the
			// finally block whether or not updateGuids succeeds.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try 
			{
			    updateGuids(guidMap, conn);
			}
			finally
			{
				try
				{
					// A failure to close is logged and swallowed, so it does not hide the result
					// of updateGuids or an exception from it.
					conn.close();
				} 
				catch (Exception ex) 
				{
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.zOS.ZVM, Map, TopologyActionContext)");
     	return jdo;
    }
    
    // Persists a ZVM jdo and all related component jdos to the
    // persistent store given an obj instance of ZVM type
    public static ZVMJdo persistJdo(ZVM obj, 
    								List guidMap,
    								TopologyActionContext ctx,
    								Set processedObjs,
    								JdoUpdateMap updateMap,
    								Map stknGuidMap
    								) throws AccessException, MissingKeyException, GuidExistsException {  
	    String attrPriosFromDb = null;   
        
        // update objects along the parent chain for this object
     	try {
    		// Make sure parents are persisted up the chain
    		if (obj.hasParent()) {
    			// Parents are persisted first, so that when this object's keys are computed,
    			// ComputerSystemJdo.findJdo can resolve the parent from updateMap. An unset parent
    			// is only logged. GuidExistsException must reach the caller, so it is rethrown.
    			persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap); 
       		}
        }
        catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        catch (GuidExistsException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        throw ex;
	    }
   		
   		// first check to see if this ZVM jdo already exists
        ctx.getAuditLog();
        ctx.getPersistenceManager(); 
        // This looks first in the update graph built so far and then, by master guid, in the
        // datastore.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        
        if (existingJdo == null) {            
			// the jdo does not already exist so create a new one. To create the jdo,
			// we need to use the guid corresponding a ZVM object in the guid list
	        // get guid from the list for this object type
	        Guid masterGuid = getTopGuid(guidMap, obj);
	        // A new jdo needs the top guid for its type in guidMap. Without one, the object has no
	        // usable key.
	        if (masterGuid == null) {
	            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
	            throw new MissingKeyException(); 
	        }
	        
            // now create the new jdo based on the object type of the incoming object
	        ZVMJdo jdo = new ZVMJdo(masterGuid, ctx);

            //If the obj has sourceToken then add it to the map
            try
	        {
                // stknGuidMap maps a source token to the guid it produced. Objects with no source
                // token share one Set of guids under the key "".
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), (Guid)masterGuid);
                } //else the service isn't looking for jdo by sourceToken
                //Add object without stkn to list identified by ""
                else if (stknGuidMap.containsKey(""))
                {
                    // The set is changed in place, so the remove and put that follow leave the map
                    // with the same single "" entry.
                    Set guidSet = (Set)stknGuidMap.get("");
                    guidSet.add((Guid)masterGuid);
                    stknGuidMap.remove("");
                    stknGuidMap.put("", guidSet);
                }
                else
                {
                    Set guidSet = new HashSet();
                    guidSet.add((Guid)masterGuid);
                    stknGuidMap.put("", guidSet);
                }
            }
            catch (AttributeNotSetException ex) {
				// This should never be thrown (sourceToken is
				// considered optional). Just log the error
				// but continue. 
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    }


            // since we are creating a new jdo, initialize the new jdo so
            // that the attributes get set below
     		updateMap.add(jdo, new JdoNewUpdate(jdo));
			// Registering a JdoNewUpdate before updateJdoByObj lets later lookups in this graph
			// find the new jdo by guid.
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			
            try
			{
                // A new jdo has no stored prioritization data, so attrPriosFromDb is still null
                // here.
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            throw ex;
	        }
        } else {

			// If the existing jdo is a jdo for an object of the exact same class,
			// then update the existing jdo with the current jdo values.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// For an existing jdo, the stored attribute priorities are handed to updateJdoByObj so
			// per-attribute source priority can be honoured.
			if (existingJdo != null && existingJdo.hasAttrPrios())
			{
				attrPriosFromDb = existingJdo.getAttrPrios();
		 		if (attrPriosFromDb != null)
		 			log_.debug("Prioritization: attrPriosFromDb is: " +attrPriosFromDb);
	        }

            //If the obj has sourceToken then add it to the map
             try
	         { 
                if (obj.hasSourceToken())
                {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } //else the service isn't looking for jdo by sourceToken
                //Add object without stkn to list identified by ""
                else if (stknGuidMap.containsKey(""))
                {
                    Set guidSet = (Set)stknGuidMap.get("");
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
	        catch (AttributeNotSetException ex) {
				// This should never be thrown (sourceToken is
				// considered optional). Just log the error
				// but continue. 
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    }

            // If the existingJdo is deleted, mark as undeleted.
			if (existingJdo.getDeleted()) {
				// A matching deleted jdo is brought back rather than duplicated.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// If the priority is higher than the existing jdo's priority, then replace
			// priority with the incoming jdo priority.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				   // A smaller priority number replaces a larger one. An equal or larger incoming
				   // value leaves the stored priority as it is.
				   updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			// This branch is taken when the existing jdo is a ZVMJdo or a subclass of it. It is
			// updated in place, and runId is refreshed only on this path.
			if (ZVMJdo.class.isAssignableFrom(existingJdo.getClass()))
			 {				
				// Update jdo attributes with attributes from obj being conciliated
				try
				{
					((ZVMJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex) {
		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		            throw ex;
		        }
		         // reset runId on this jdo
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    // runId is queued only when it differs, so an unchanged jdo gets no extra
                    // update.
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
			 }
			else if (existingJdo.getClass().isAssignableFrom(ZVMJdo.class))
			{ 
				// The jdo that exists is of a superclass of the ZVM class and the
				// class cast is failing. A morph of existing jdo
				// to a jdo of the incoming object's class is required.
				log_.debug("Need to morph - Object exists with super class " +
						   existingJdo.getClass());
				
				ZVMJdo jdo = null;
				try {
					// now create a new base jdo based on the object type of the
			        // incoming object so we can use the jdo create methods
			        jdo = new ZVMJdo(existingJdo.getGuid(), ctx);
					// The morphed jdo keeps the existing guid and primary key, so it replaces the
					// stored row instead of adding a second one.
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	            	throw new MissingKeyException();
	            }

				// Next create a new jdo of the desired class type and update 
		        // existing jdo into the new jdo
			 	existingJdo.copyJdo(jdo, updateMap);
			    // copyJdo must run before morphJdo so the new instance already holds the inherited
			    // attribute values when it takes the old jdo's place.
			    morphJdo(existingJdo, jdo, updateMap);
				try {
					// now update the jdo that we just created. 
				    // The updates to the morphed jdo will be applied when this jdo is
					// processed by updateTopomgr, OR if there is a request to retrieve
					// the same object within the same transaction.
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		            throw ex;
		        }
			}
			else 
			{
				// The existing object is not a sub/super class of the expected jdo
				// class. this will occur on name collisions of two different jdo
				// classes. If this occurs, log an error.
				try
				{
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
								new Object[] {existingJdo.getGuid().toString(), 
								"ZVMJdo", 
								existingJdo.getClass().getName()
								 }));
				}
				catch (AttributeNotSetException ex) 
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}			   
        }

   		// if the objects jdo was created or correctly updated, it will have the same guid as the
		// incoming object and it will be found in the updated map from the update process above
		// So the jdo that WAS created or updated will be found by its guid. Another was a new vector 
		// jdo was created (because there was a collision between that jdo's guid and the incoming  
		// ZVM object's guid) will not be found be its guid because guids for the conciliated object 
		// are placed in a list indexed by type in the order of creation so only the first vector object 
		// will be found in the updateMap from the guid and it will be handled as a jdo create (since there 
		// should only ever be one object guid conciliated for one object type per incoming jdo graph.  So find 
		// the jdo that was updated and return it as the method return.
   		ZVMJdo objToReturn = null;
		// The jdo is looked up again through updateMap rather than by reusing existingJdo, because
		// the morph branch put a different instance there.
		BaseJdo bjdo = null;
		try {
			// find the jdo by looking for its guid in the jdo update list from
			// the guid. it should be found.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
	        
			// if we found the jdo created from this obj (as oppose to a similar jdo that
			// wasn't updated), the following cast will succeed. If, on the other hand,
			// the cast fails, we want to throw a GuidExists exception to cause the
			// existing update jdo to be removed from the update list and to create a new
			// jdo below. The jdo created for this object will be the correct jdo.
			objToReturn = (ZVMJdo) bjdo;
		
		} catch (ClassCastException ex) {  
			// the class cast failed. log an error and continue
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		
			try {
			  // throw a GuidExistsException. Passing in the guid of the existing object
			  // we want to change it's guid. Although not this is not really what is
			  // happening, we have no exception to deal with this situation so throw
			  // this exception. The update graph processing in updateTopomgr will remove
			  // the existing jdo from the list when it sees the exception and then
			  // create a new vector jdo to be used by the topomgr. 
			  bjdo.getGuid();
			  throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
			   		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			   		throw iex;
			}
		}
		        
        // A null result here (for example after the class-collision branch) is logged along with a
        // diagnostic lookup, and null is still returned.
        if (objToReturn == null || !(objToReturn instanceof ZVMJdo)) {
        	findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"ZVMJdo"}));
        }

		return objToReturn;
    }
    
   
    // Persists a ZVM jdo and all related component jdos to the
    // persistent store given an obj instance matching this jdo
    // and a map of source tokens to guids
    public static ZVMJdo persistJdo3(ZVM obj, 
    								TopologyActionContext ctx,
    								Map stknGuidMap
    								) throws AccessException, MissingKeyException, GuidExistsException {
    	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.zOS.ZVM, TopologyActionContext, Map");
    	ZVMJdo returnValue = null;
    	returnValue = persistJdo(obj,
    							stknGuidMap,
    							ctx
    							); // Just return the value that calling method will produce   
    	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.zOS.ZVM, TopologyActionContext, Map");
    	return returnValue;
    }

	
	/**
	 * This returns null when the object has no guid, when its guid is null, or when reading the
	 * guid fails.
	 */
	public static BaseJdo getJdoByGuid(ZVM obj, TopologyActionContext ctx) {
		try
		{
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;	
			return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}
	
    /**
     * This is a datastore lookup only, by master guid. It returns null both when computing guids
     * fails and when no master exists yet but a top guid does (a new object). MissingKeyException
     * means not even a top guid could be derived.
     */
    public static BaseJdo getJdo(ZVM obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    	throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
	    try
		{
	        guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}
		catch (Throwable ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
	    }
		Guid masterGuid = getMasterGuid(guidMap, obj);
	
		if (masterGuid != null)	{
		    try {
				return getJdoByGuidInternal(masterGuid, ctx);
		    }
		    catch (Throwable ex) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		    }
		} else {
		  	// A top guid without a master guid means the object can be keyed but has no stored jdo
		  	// yet.
		  	Guid topGuid = getTopGuid(guidMap, obj);
		  	if (topGuid == null) 
		  		throw new MissingKeyException();
			else
				return null;
		}
        return null;
    }


    // Do an in-memory check of a guid list for an object against the update graph
    // to determine if a jdo that matches that object is already being created
    // or updated.
    public static BaseJdo findJdo(ZVM obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    	throws MissingKeyException {
        // first get the guid for the current object
        Guid guid = getTopGuid(guidMap, obj);
        Guid masterGuid;
        Set updatedJdos;
        BaseJdo j;
        Iterator iter;
        // Without a top guid the object cannot be matched in memory or in the datastore.
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException(); 
        }
        
		log_.debug("Looking for object " + obj + " with GUID " + guid);
        updatedJdos = updateMap.getJdos();
        iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            j = (BaseJdo) iter.next();
            try
            {
                // A jdo whose guid cannot be read is logged and skipped, and the search goes on.
                if (j.getGuid().equals(guid))
                {
			        log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                    return j;
                }
            }
            catch (AttributeNotSetException ex) {
		        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
 		}

		// if not being updated, use the master guid to get the master jdo
		masterGuid = getMasterGuid(guidMap, obj);

		// With no master guid, the object has no stored counterpart to return.
		if (masterGuid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}               
    }


    /**
     * The ZVM-specific key match runs first and the OperatingSystem match second.
     * MissingKeyException is thrown only when both searches report it. A MissingKeyException from
     * the first search alone is ignored.
     */
    public static BaseJdo findJdo(ZVM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws MissingKeyException {
        
    	boolean missingKey = false;
    	
    	// first search the ZVM jdos
    	try
    	{
	    	BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	    	if (jdo != null)
	    		return jdo;
    	} catch ( MissingKeyException mkex ) {
        	missingKey = true;
        }      	

    	// now search the superclass jdos
    	try
    	{
    		return OperatingSystemJdo.findJdo(obj, ctx, updateMap);
    	} catch ( MissingKeyException mkex ) {
        	if (missingKey)
        		throw new MissingKeyException("com.seldelor.platform.model.topology.sys.zOS.ZVM");      			
        }      	
    	return null;
    }
     
    public static BaseJdo findSpecificJdo(ZVM obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    	throws MissingKeyException {
        BaseJdo j = null;
        Set updatedJdos = null;
        Iterator iter;
        BaseJdo jdo = null;
        Map objKeys = null;

        try 
        {
	    	// compute the values of this vector. Note that if guid.parent is in the conciliation scope,
	    	// we can't use PK compare, we have to walk the key attr values
	        updatedJdos = updateMap.getJdos();
	        // The parent entry in these keys is itself a jdo found through updateMap. This is why
	        // in-memory matching compares jdos rather than guids.
	        objKeys = getJdoKeys(obj, ctx, updateMap);
	        iter = updatedJdos.iterator();
	        while (iter.hasNext()) {
	            j = (BaseJdo) iter.next();
	            
	            // Only ZVMJdo entries can be compared by key. Other types in updateMap are passed
	            // over.
	            if (j instanceof ZVMJdo) {
		            if (((ZVMJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
	        	 	    return j;
		            }
	            }
	        }
	        // If nothing in the update graph matches, the method falls back to the datastore
	        // lookup by master guid.
	        jdo = getJdo(obj, ctx, updateMap);
	        if (jdo != null)
	        	return jdo;
	        else
		   		return null;
		} 
	    finally 
	    {
		    // objKeys holds jdo references and is built afresh on every call, so it is cleared
		    // before returning.
		    if (objKeys != null)
		    {
				objKeys.clear(); 
				objKeys = null;
		    }
		}

    }
    
    /**
     * This diagnostic lookup runs only after persistJdo fails to find its own result, and it logs
     * each key mismatch it meets.
     */
    public static BaseJdo findJdoTest(ZVM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws MissingKeyException {
        BaseJdo jdo;
        
    	// first search the ZVM jdos
    	jdo = findSpecificJdoTest(obj, ctx, updateMap);
    	if (jdo != null)
    		return jdo;

    	// now search the superclass jdos
    	return OperatingSystemJdo.findJdoTest(obj, ctx, updateMap);
    }
     
    public static BaseJdo findSpecificJdoTest(ZVM obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    	throws MissingKeyException {
        BaseJdo jdo;

    	// search updateMap

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            
            if (j instanceof ZVM) {
	            if (((ZVMJdo)j).sameJdoTest(obj, ctx, updateMap)) {
        	 	    return j;
	            }
            }
        }

    	// generate an object key for the incoming object and get the existing jdo from the DB
        jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
        	return jdo;
        else
	   		return null;
    }
    
    
    /**
     * Matching works as an OR of key groups, checked in the same order as the display-name rules:
     * parent+name, parent+osId, systemGuid, parent+OSName, managedSystemName, FQDN. The first
     * group whose values all match returns true. For example, if the name differs but systemGuid
     * matches, the third group returns true. A key absent from objKeys fails its group, because
     * keys cannot be null or unset.
     */
    public boolean sameJdo(ZVM obj, Map objKeys,
    	TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
        boolean notSame = false;
        
        if (!notSame) 
        {
            if (objKeys.get("parentOperatingSystem") != null)
            {
                // make sure the parent attribute is set AND attached
                BaseJdo objVal = (BaseJdo) objKeys.get("parentOperatingSystem");
            	BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
            	    OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                    
                if (!jdoCompare(objVal,jdoVal))
                {
                
                    notSame = true;
                }
            }
            else
            {    // key parent cannot be null or unset
		        notSame = true;                            
            }
        }
        
 
        if (notSame == false) 
        {
            if (objKeys.get("name") != null)
            {
            	String objVal = 
            		(String) objKeys.get("name");
            	String jdoVal = 
            		(String) findLatestValue(this, "name", 
            		OperatingSystemJdo.jdoGetname_(this), updateMap);
                    
                        
                if (!stringCompare(objVal,jdoVal))
                {
                
                    notSame = true;
                }
            }
            else
            {    // key name cannot be null or unset
		        notSame = true;                            
            }
        }
        
 
        // This is the end of the first key group. A full match returns at once. Otherwise notSame
        // is reset so the next group starts fresh, and a failure in one group never blocks the
        // next.
        if (notSame == false) 
        {
        	return true;                                            
        } else {
        	// key set 
        	notSame = false;        
		}

        if (!notSame) 
        {
            if (objKeys.get("parentOperatingSystem") != null)
            {
                // make sure the parent attribute is set AND attached
                BaseJdo objVal = (BaseJdo) objKeys.get("parentOperatingSystem");
            	BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
            	    OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                    
                if (!jdoCompare(objVal,jdoVal))
                {
                
                    notSame = true;
                }
            }
            else
            {    // key parent cannot be null or unset
		        notSame = true;                            
            }
        }
        
 
        if (notSame == false) 
        {
            if (objKeys.get("osId") != null)
            {
            	Integer objVal = 
            		(Integer) objKeys.get("osId");
            	Integer jdoVal = 
            		(Integer) findLatestValue(this, "osId", 
            		OperatingSystemJdo.jdoGetosId_(this), updateMap);
                    
                // objKeys stores osId as an Integer (see getJdoKeys), so equals compares Integer
                // to Integer. A null stored value counts as a mismatch.
                if (jdoVal == null || !jdoVal.equals(objVal))
                {
                
                    notSame = true;
                }
            }
            else
            {    // key osId cannot be null or unset
		        notSame = true;                            
            }
        }
        
 
        if (notSame == false) 
        {
        	return true;                                            
        } else {
        	// key set 
        	notSame = false;        
		}

        if (!notSame) 
        {
            if (objKeys.get("systemGuid") != null)
            {
            	String objVal = 
            		(String) objKeys.get("systemGuid");
            	String jdoVal = 
            		(String) findLatestValue(this, "systemGuid", 
            		OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
                    
                        
                if (!stringCompare(objVal,jdoVal))
                {
                
                    notSame = true;
                }
            }
            else
            {    // key systemGuid cannot be null or unset
		        notSame = true;                            
            }
        }
        
 
        if (notSame == false) 
        {
        	return true;                                            
        } else {
        	// key set 
        	notSame = false;        
		}

        if (!notSame) 
        {
            if (objKeys.get("parentOperatingSystem") != null)
            {
                // make sure the parent attribute is set AND attached
                BaseJdo objVal = (BaseJdo) objKeys.get("parentOperatingSystem");
            	BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
            	    OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                    
                if (!jdoCompare(objVal,jdoVal))
                {
                
                    notSame = true;
                }
            }
            else
            {    // key parent cannot be null or unset
		        notSame = true;                            
            }
        }
        
 
        if (notSame == false) 
        {
            if (objKeys.get("OSName") != null)
            {
            	String objVal = 
            		(String) objKeys.get("OSName");
            	String jdoVal = 
            		(String) findLatestValue(this, "OSName", 
            		OperatingSystemJdo.jdoGetOSName_(this), updateMap);
                    
                        
                if (!stringCompare(objVal,jdoVal))
                {
                
                    notSame = true;
                }
            }
            else
            {    // key OSName cannot be null or unset
		        notSame = true;                            
            }
        }
        
 
        if (notSame == false) 
        {
        	return true;                                            
        } else {
        	// key set 
        	notSame = false;        
		}

        if (!notSame) 
        {
            if (objKeys.get("managedSystemName") != null)
            {
            	String objVal = 
            		(String) objKeys.get("managedSystemName");
            	String jdoVal = 
            		(String) findLatestValue(this, "managedSystemName", 
            		OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                    
                        
                if (!stringCompare(objVal,jdoVal))
                {
                
                    notSame = true;
                }
            }
            else
            {    // key managedSystemName cannot be null or unset
		        notSame = true;                            
            }
        }
        
 
        if (notSame == false) 
        {
        	return true;                                            
        } else {
        	// key set 
        	notSame = false;        
		}

        if (!notSame) 
        {
            if (objKeys.get("FQDN") != null)
            {
            	String objVal = 
            		(String) objKeys.get("FQDN");
            	String jdoVal = 
            		(String) findLatestValue(this, "FQDN", 
            		OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
                    
                        
                if (!stringCompare(objVal,jdoVal))
                {
                
                    notSame = true;
                }
            }
            else
            {    // key FQDN cannot be null or unset
		        notSame = true;                            
            }
        }
        
 
        if (notSame == false) 
        {
        	return true;                                            
        } else {
        	// key set 
        	notSame = false;        
		}

		// Reached only when every key group failed.
		return false;
    }

	/**
	 * This uses the same group order as sameJdo, but it reads attributes straight from the
	 * incoming object instead of from a key map. An attribute the object leaves unset is skipped,
	 * not failed. So if none of a group's attributes are set on the object, that group passes and
	 * the method returns true. Every mismatch is logged with a fresh Exception so the log carries
	 * a stack trace.
	 */
	public boolean sameJdoTest(ZVM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
                throws MissingKeyException {

        boolean notSame = false;

        if (!notSame) 
        {
	        try
	        {
	        	if (obj.hasParent())
	        	{
	        	    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
	            	BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
	            	    OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                    
	                if (!jdoCompare(objVal,jdoVal))
	                {
	                	notSame = true;
	                	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
	                		new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", jdoVal, objVal}), new Exception()); 
	                }
	        	}
	        }
	        catch (AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", "parent"}), new Exception());
		        notSame = true; 
	        }
        }
        

        try 
        {
        	// The incoming name goes through purifyString with 192, the same as in getJdoKeys, so
        	// it is compared in the form the jdo stores. Without this, the raw value could differ
        	// from the stored one.
        	if ((!notSame) && obj.hasName()) {
            	String objVal = 
            		purifyString((String) obj.getName(), 192);
            	String jdoVal = 
            		(String) findLatestValue(this, "name", 
            		OperatingSystemJdo.jdoGetname_(this), updateMap);
                
                          
	            if (!stringCompare(objVal,jdoVal))
	            {
	                notSame = true;
                	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                		new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", jdoVal, objVal}), new Exception()); 
	            }
        	}
        }
        catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", "name"}), new Exception());
        	notSame = true;
        }
        
        if (notSame == false) 
        {
        	return true;                                            
        } else {
        	// key set 
        	notSame = false;        
		}

        if (!notSame) 
        {
	        try
	        {
	        	if (obj.hasParent())
	        	{
	        	    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
	            	BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
	            	    OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                    
	                if (!jdoCompare(objVal,jdoVal))
	                {
	                	notSame = true;
	                	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
	                		new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", jdoVal, objVal}), new Exception()); 
	                }
	        	}
	        }
	        catch (AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", "parent"}), new Exception());
		        notSame = true; 
	        }
        }
        

        try 
        {
        	if ((!notSame) && obj.hasOsId()) {
            	int objVal = 
            		obj.getOsId();
            	Integer jdoVal = 
            		(Integer) findLatestValue(this, "osId", 
            		OperatingSystemJdo.jdoGetosId_(this), updateMap);
                
                         
	            // objVal is a primitive int here, so it is compared with intValue() rather than
	            // with equals.
	            if (jdoVal == null ||
	            	jdoVal.intValue() != objVal)
	            {
	                notSame = true;
                	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                		new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", jdoVal, Integer.valueOf(objVal)}), new Exception()); 
	            }
        	}
        }
        catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", "osId"}), new Exception());
        	notSame = true;
        }
        
        if (notSame == false) 
        {
        	return true;                                            
        } else {
        	// key set 
        	notSame = false;        
		}

        if (!notSame) 
        {
	        try
	        {
	        	if (obj.hasSystemGuid())
	        	{
	            	String objVal = 
	            		purifyString((String) obj.getSystemGuid(), 192);
	            	String jdoVal = 
	            		(String) findLatestValue(this, "systemGuid", 
	            		OperatingSystemJdo.jdoGetsystemGuid_(this), updateMap);
	                         
	                if (!stringCompare(objVal,jdoVal))
	                {
	                	notSame = true;
                		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                			new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", jdoVal, objVal}), new Exception()); 
	                }
	        	}
	        }
	        catch (AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", "systemGuid"}), new Exception());
		        notSame = true; 
	        }
        }
        

        if (notSame == false) 
        {
        	return true;                                            
        } else {
        	// key set 
        	notSame = false;        
		}

        if (!notSame) 
        {
	        try
	        {
	        	if (obj.hasParent())
	        	{
	        	    BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
	            	BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
	            	    OperatingSystemJdo.jdoGetparentOperatingSystem_(this), updateMap);
                    
	                if (!jdoCompare(objVal,jdoVal))
	                {
	                	notSame = true;
	                	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
	                		new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", jdoVal, objVal}), new Exception()); 
	                }
	        	}
	        }
	        catch (AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", "parent"}), new Exception());
		        notSame = true; 
	        }
        }
        

        try 
        {
        	if ((!notSame) && obj.hasOSName()) {
            	String objVal = 
            		purifyString((String) obj.getOSName(), 192);
            	String jdoVal = 
            		(String) findLatestValue(this, "OSName", 
            		OperatingSystemJdo.jdoGetOSName_(this), updateMap);
                
                          
	            if (!stringCompare(objVal,jdoVal))
	            {
	                notSame = true;
                	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                		new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", jdoVal, objVal}), new Exception()); 
	            }
        	}
        }
        catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", "OSName"}), new Exception());
        	notSame = true;
        }
        
        if (notSame == false) 
        {
        	return true;                                            
        } else {
        	// key set 
        	notSame = false;        
		}

        // The managedSystemName group has no parent check. It stands alone, matching display-name
        // rule 4.
        try 
        {
        	if ((!notSame) && obj.hasManagedSystemName()) {
            	String objVal = 
            		purifyString((String) obj.getManagedSystemName(), 192);
            	String jdoVal = 
            		(String) findLatestValue(this, "managedSystemName", 
            		OperatingSystemJdo.jdoGetmanagedSystemName_(this), updateMap);
                
                          
	            if (!stringCompare(objVal,jdoVal))
	            {
	                notSame = true;
                	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                		new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", jdoVal, objVal}), new Exception()); 
	            }
        	}
        }
        catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", "managedSystemName"}), new Exception());
        	notSame = true;
        }
        
        if (notSame == false) 
        {
        	return true;                                            
        } else {
        	// key set 
        	notSame = false;        
		}

        try 
        {
        	if ((!notSame) && obj.hasFQDN()) {
            	String objVal = 
            		purifyString((String) obj.getFQDN(), 192);
            	String jdoVal = 
            		(String) findLatestValue(this, "FQDN", 
            		OperatingSystemJdo.jdoGetFQDN_(this), updateMap);
                
                          
	            if (!stringCompare(objVal,jdoVal))
	            {
	                notSame = true;
                	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                		new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", jdoVal, objVal}), new Exception()); 
	            }
        	}
        }
        catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", "FQDN"}), new Exception());
        	notSame = true;
        }
        
        if (notSame == false) 
        {
        	return true;                                            
        } else {
        	// key set 
        	notSame = false;        
		}

		return false;
	}


    // Get a map of key attributes and their values so we can find
    // this object in the update map.
	public static Map getJdoKeys(ZVM obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		{
		// Each key is stored only when the object sets it. A key that cannot be read is logged and
		// left out, which makes every sameJdo group that needs it fail.
		Map keys = new HashMap(13);

		try 
		{
			// The parent key is looked up once for each rule group that uses it. Every lookup
			// writes the same map key, so the map ends up with one parent entry.
			if (obj.hasParent())
				keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
		}
		catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", "parent"}), new Exception());
		}
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }


		try 
		{
			if (obj.hasName())
				keys.put("name", purifyString((String) obj.getName(), 192));
		}
		catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", "name"}), new Exception());
		}

		try 
		{
			if (obj.hasParent())
				keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
		}
		catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", "parent"}), new Exception());
		}
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }


		try 
		{
			// osId is boxed here so sameJdo can compare it with equals.
			if (obj.hasOsId())
				keys.put("osId", new Integer(obj.getOsId()));
		}
		catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", "osId"}), new Exception());
		}

		try 
		{
			if (obj.hasSystemGuid())
				keys.put("systemGuid", purifyString((String) obj.getSystemGuid(), 192));
		}
		catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", "systemGuid"}), new Exception());
		}

		try 
		{
			if (obj.hasParent())
				keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
		}
		catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", "parent"}), new Exception());
		}
        catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }


		try 
		{
			if (obj.hasOSName())
				keys.put("OSName", purifyString((String) obj.getOSName(), 192));
		}
		catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", "OSName"}), new Exception());
		}

		try 
		{
			if (obj.hasManagedSystemName())
				keys.put("managedSystemName", purifyString((String) obj.getManagedSystemName(), 192));
		}
		catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", "managedSystemName"}), new Exception());
		}

		try 
		{
			if (obj.hasFQDN())
				keys.put("FQDN", purifyString((String) obj.getFQDN(), 192));
		}
		catch (AttributeNotSetException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		            new Object[] {"com.seldelor.platform.model.topology.sys.zOS.ZVM", "FQDN"}), new Exception());
		}


		return keys;
	}

    /**
     * Like sameJdo, this matches on the first key group whose values are equal, but it compares
     * only the non-parent attributes of two jdos: name, osId, systemGuid, OSName,
     * managedSystemName, FQDN. A null on either side fails that group. A null argument gives
     * false.
     */
    public boolean similarJdo(ZVMJdo obj) {
        // if someone tries to compare with null, get out now.
        if (obj == null)
            return false;

        boolean notSimilar = false;
        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetname_(this) != null && OperatingSystemJdo.jdoGetname_(obj) != null) {
                 if (!OperatingSystemJdo.jdoGetname_(this).equals(OperatingSystemJdo.jdoGetname_(obj)))
                    notSimilar = true;
            }
            else {
               notSimilar = true;
            }
        }
        
 
        if (notSimilar == false) 
        {
        	return true;                                            
        } else {
        	// key set 
        	notSimilar = false;        
		}

        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetosId_(this) != null && OperatingSystemJdo.jdoGetosId_(obj) != null) {
                 if (!OperatingSystemJdo.jdoGetosId_(this).equals(OperatingSystemJdo.jdoGetosId_(obj)))
                    notSimilar = true;
            }
            else {
               notSimilar = true;
            }
        }
        
 
        if (notSimilar == false) 
        {
        	return true;                                            
        } else {
        	// key set 
        	notSimilar = false;        
		}

        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetsystemGuid_(this) != null && OperatingSystemJdo.jdoGetsystemGuid_(obj) != null) {
                 if (!OperatingSystemJdo.jdoGetsystemGuid_(this).equals(OperatingSystemJdo.jdoGetsystemGuid_(obj)))
                    notSimilar = true;
            }
            else {
               notSimilar = true;
            }
        }
        
 
        if (notSimilar == false) 
        {
        	return true;                                            
        } else {
        	// key set 
        	notSimilar = false;        
		}

        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetOSName_(this) != null && OperatingSystemJdo.jdoGetOSName_(obj) != null) {
                 if (!OperatingSystemJdo.jdoGetOSName_(this).equals(OperatingSystemJdo.jdoGetOSName_(obj)))
                    notSimilar = true;
            }
            else {
               notSimilar = true;
            }
        }
        
 
        if (notSimilar == false) 
        {
        	return true;                                            
        } else {
        	// key set 
        	notSimilar = false;        
		}

        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetmanagedSystemName_(this) != null && OperatingSystemJdo.jdoGetmanagedSystemName_(obj) != null) {
                 if (!OperatingSystemJdo.jdoGetmanagedSystemName_(this).equals(OperatingSystemJdo.jdoGetmanagedSystemName_(obj)))
                    notSimilar = true;
            }
            else {
               notSimilar = true;
            }
        }
        
 
        if (notSimilar == false) 
        {
        	return true;                                            
        } else {
        	// key set 
        	notSimilar = false;        
		}

        if (!notSimilar) {
            if (OperatingSystemJdo.jdoGetFQDN_(this) != null && OperatingSystemJdo.jdoGetFQDN_(obj) != null) {
                 if (!OperatingSystemJdo.jdoGetFQDN_(this).equals(OperatingSystemJdo.jdoGetFQDN_(obj)))
                    notSimilar = true;
            }
            else {
               notSimilar = true;
            }
        }
        
 
        if (notSimilar == false) 
        {
        	return true;                                            
        } else {
        	// key set 
        	notSimilar = false;        
		}


        return false;
    }


    // Update a jdo with values from an incoming object
    public void updateJdoByObj(ZVM obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    	throws MissingKeyException, GuidExistsException {
        
        // The ZVM model class name is appended to the shared class-name list of updateMap before
        // the superclass update runs.
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.sys.zOS.ZVM");
        Guid mssGuid = ctx.getMssGuid(); 

        // -99999 remains the data source id when apc_ is null, and the stored data source map then
        // stays empty.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null){
        	incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
        	attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Take care of an object loop - if the incoming object is
        // already in the process of being updated, return. Note that no 
        // parent/child checking needs to be done in this method because the 
        // guids resolvable out to immediate parents/ancestors are created before
        // the current object is processed. For children/descendants, we would 
        // not yet know the conciliated guid for the child, so no need to check
        // for them here.
        if (processedObjs.contains(obj)) {
            // The object is already being updated higher up this graph. Updating it again would
            // recurse without end.
            return;
        }

		try {
			// Determine the bidi format
        
	        // 1. Determine the char format of the jdo. First check the jdo to
	        //    see if it is set.
	        String bidiFormat = null;
	        // Bidi format precedence: a format already stored on the jdo wins. After that comes
	        // the incoming object's flag, and only when the object gives no flag does the request
	        // context count.
	        boolean endLookup = false;
		    boolean bidiTransform = true;
	        if (hasBidiFormat())
	        	bidiFormat = getBidiFormat();
	
	        // Check if bidi format was passed along with the input object
	        if (obj.hasBidiFlag())
	        {
	            int bidiFlag = obj.getBidiFlag();
	            // Flag 2 takes the object's own bidi format. Flag 1 detects the format
	            // automatically. Flags 3 and 4 skip the transform. Any other flag value leaves the
	            // lookup to the request context.
	            if (bidiFlag == 2)
	            {
	            	endLookup = true;
	            	if (bidiFormat == null && obj.hasBidiFormat())
	            		bidiFormat = obj.getBidiFormat();
	            }
	            else if (bidiFlag == 1)
	            {
	                endLookup = true;
	                if (bidiFormat == null)
	                	bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	            }
	            else if ((bidiFlag == 3) ||
	                   (bidiFlag == 4))
	            {
	                // The incoming data must skip transform logic
	                endLookup = true;
	                bidiTransform = false;
	            }
	        }
	
	        // If the jdo bidi format and input bidi flag don't exist, then check 
	        // the context for format
	        if (!endLookup)
	        {
	            // A request with no bidi format turns off the transform, unless the object's flag
	            // already settled the lookup.
	            String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	            if (ctxBidiFormat == null)
	            {
	                // Bidi transform was not requested for this call. End look up
	            	bidiTransform = false;
	            }
	            else
	            {
	                if (bidiFormat == null)
	                	bidiFormat = ctxBidiFormat;
	            }
	        }
	        // Only a format that BiDiEngine accepts is kept on the incoming object. Any other
	        // value, including none, is cleared to null before the superclass update.
	        if  (bidiFormat != null &&  BiDiEngine.verifyBiDiFormatValue(bidiFormat))
	            obj.setBidiFormat(bidiFormat);
			else
	            obj.setBidiFormat(null);
	        
	         log_.debug("Prioritization: updateJdoByObj calling super update.");
            // The superclass applies all attribute updates. This class has no persistent fields of
            // its own.
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			return;
		}
        catch (Exception ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
  			// Callers see only MissingKeyException or GuidExistsException. Any other exception
  			// becomes a MissingKeyException.
  			if (ex instanceof MissingKeyException)
  				throw (MissingKeyException)ex;
  			if (ex instanceof GuidExistsException)
  				throw (GuidExistsException)ex;
  			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
	
	}
	
   
       
	/**
	 * Inherited attributes are copied by the superclass. ZVMJdo adds no persistent fields, so the
	 * type check below copies nothing more.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
     {
         // Make sure the object passed in is the same type as this jdo
         super.copyJdo(copyToJdo, updateMap);
         
	     ZVMJdo jdo = null;
         if (!(copyToJdo instanceof ZVMJdo)) {
         	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
         }
         else
         {
             jdo = (ZVMJdo) copyToJdo;
     	}
	 }
	
	public void removeJdoRefs (TopologyActionContext ctx)
 	{
        super.removeJdoRefs (ctx);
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
        // Restoring clears the deleted state only. References are not rebuilt here.
        undelete();
	}


	// These compare methods are used by the web interface
	// This object actually knows how to compare itself to another jdo
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// refMap records pairs already being compared. A pair seen before gets an empty result,
		// which stops cycles between jdos from recursing without end.
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		   
		// If o is not a ZVMJdo, the cast fails and the superclass results are returned unchanged.
		try {
	    	ZVMJdo obj = (ZVMJdo) o;

	    	if (!includeDeep)
	    		return results;    	
		}
		catch (Exception ex) {
	    	return results;
		}
		
		return results;
	}
	
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// This guards against cycles in the same way as compareJdo.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		try {
	    	ZVMJdo obj = (ZVMJdo) o;
			return results;
		}
		catch (Exception ex) {
			return results;
		}
	}

	// returns true if there is at least one jdo with version other than zero
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// This is a JDOQL filter: the same guid, stored under any version other than 0.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(OperatingSystemJdo.jdoGetguid_(this));
		// A single-result query is enough, because only whether a row exists matters.
		Object obj = runQuerySingle(filter, paramDecl, paramList, ZVMJdo.class, ctx.getPersistenceManager(), true);
		return obj != null;
	}
	
// replacement stubs for Kodo 

	
	static Class operatingSystemJdoClass;
	static Class zvmJdoClass;

	/**
	 * Class lookup runs during static initialization, which cannot throw checked exceptions, so a
	 * missing class surfaces as NoClassDefFoundError.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Static fields are set up in source order, and the static block below reads these fields.
	 * Moving the block above them would register the class with null field arrays.
	 */
	private static int jdoInheritedFieldCount = OperatingSystemJdo.jdoGetManagedFieldCount();
	/**
	 * The arrays are empty because ZVMJdo declares no persistent fields. All managed fields are
	 * inherited.
	 */
	private static String[] jdoFieldNames = {};
	private static Class[] jdoFieldTypes = {};
	private static byte[] jdoFieldFlags = {};
	private static Class jdoPersistenceCapableSuperclass = operatingSystemJdoClass != null ? operatingSystemJdoClass : (operatingSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo"));

	static {
		if (zvmJdoClass == null) {
			zvmJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.zOS.ZVMJdo");
		}
		// Registration builds a ZVMJdo with the no-arg constructor while the class is being
		// initialized, so that constructor must not depend on anything set up later. log_ is
		// declared earlier, so it is already set.
		JDOImplHelper.registerClass(zvmJdoClass, jdoFieldNames, jdoFieldTypes,
				jdoFieldFlags, jdoPersistenceCapableSuperclass,
				new ZVMJdo());
	}
	
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
		ZVMJdo jdo = new ZVMJdo();
		jdo.jdoStateManager = jdoStateManager;
		// LOAD_REQUIRED tells the state manager that the fields of this instance must be loaded
		// from the store before they are read.
		jdo.jdoFlags = LOAD_REQUIRED;
		// Key fields come from the object id, so the new instance has its identity before any
		// field is loaded.
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return jdo;
	}
	
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		ZVMJdo jdo = new ZVMJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = LOAD_REQUIRED;
		return jdo;
	}
	
	/**
	 * Adds 0 because ZVMJdo has no managed fields of its own. For example, if the superclass
	 * manages N fields, valid field numbers are 0 to N-1.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 0 + OperatingSystemJdo.jdoGetManagedFieldCount();
	}
	
	public void jdoReplaceField(int fieldNumber) {
		int numInheritedFields = jdoInheritedFieldCount;
		// Absolute field numbers below the inherited count belong to superclasses. Anything at or
		// above it has no field in this class, so the switch can only throw.
		if ((fieldNumber-numInheritedFields) < 0) {
		   	super.jdoReplaceField(fieldNumber);
		   	return;
		}
		// The switch has no cases because ZVMJdo declares no persistent fields, so any field
		// number at or above the inherited count throws IllegalArgumentException.
		switch (fieldNumber-numInheritedFields) {
			default:
				throw new IllegalArgumentException();
				
		}
	}
	
	public void jdoReplaceFields(int[] fieldNumbers) {
	    for (int i = 0; i < fieldNumbers.length; i++) 
			jdoReplaceField(fieldNumbers[i]);		
	}
	
	public void jdoProvideField(int fieldNumber) {
		int numInheritedFields = jdoInheritedFieldCount;
		if ((fieldNumber-numInheritedFields) < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}
		switch (fieldNumber-numInheritedFields) {
			default:
				throw new IllegalArgumentException();
		}
	}
	
	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoProvideField(fieldNumbers[i]);
	}
	
	protected void jdoCopyField(ZVMJdo jdo, int fieldNumber) {
		int numInheritedFields = jdoInheritedFieldCount;
		if ((fieldNumber-numInheritedFields) < 0) {
			super.jdoCopyField(jdo, fieldNumber);
			return;
		}
		switch (fieldNumber-numInheritedFields) {
			default:
				throw new IllegalArgumentException();
		}
	}
	
	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		ZVMJdo jdo = (ZVMJdo) other;
		// Fields may be copied only between instances that share the same state manager, and that
		// manager must not be null.
		if (jdo.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++)
			jdoCopyField(jdo, fieldNumbers[i]);	
	}
	
	private void writeObject(ObjectOutputStream stream) throws IOException {
		// jdoPreSerialize runs before default serialization so persistent fields are loaded and
		// appear in the serialized form.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}
	
	private void readObject(ObjectInputStream stream) throws IOException,
			ClassNotFoundException {
		stream.defaultReadObject();
	}

}
