package com.seldelor.topomgr.jdo.discovery.agent;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration;
import com.seldelor.platform.model.discovery.agent.VeritasClusterMapping;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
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
 * The JDO wrapper class for the VeritasClusterAgentConfiguration class.
 */
public class VeritasClusterAgentConfigurationJdo 
    extends AgentConfigurationJdo
    implements com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration, PersistenceCapable
{
    private static com.seldelor.platform.logger.Logger log_ = com.seldelor.platform.logger.LogFactory.getLogger( VeritasClusterAgentConfigurationJdo.class );

    /**
     * The name of the underlying object class.
     */
    final static String OBJECT_CLASS_NAME 
        = "com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration";

    
    /**
     * the JDO interception method that tells the class name of the underlying object.
     * @return the class name of the underlying object
     */
    public String getClassName() {
        return "com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration";
    }
    
      /**
       * The VeritasClusterMapping elements.
       */
      public java.util.List veritasClusterMappings_;
      /**
       * An integer representing the operating mode for VeritasCluster.
       */
      public java.lang.Integer discoveryMode_;

    /**
     * Creates a VeritasClusterAgentConfigurationJdo with the given GUID (or a newly
     * generated one if the GUID is null) for the given context.
     */
public VeritasClusterAgentConfigurationJdo( com.seldelor.platform.model.Guid guid, TopologyActionContext ctx )
{
    try {
        if ( guid == null ) {
            // A null GUID gets a freshly generated id. The primary key is derived from the GUID
            // and the context version.
            this.setGuid( constructGuid(IdGenerator.generateUniqueId()) );
        } else {
            this.setGuid( guid );
        }
        
        this.setPk( constructPk( this.getGuid(), ctx.getVersion() ) );
        
        this.setVersion( ctx.getVersion() );
        
        this.setRunId( ctx.getRequestContext().getRunId() );
        
        this.setPriority( ctx.getRequestContext().getPriority() );
        
        this.setDeleted( false );
        
        // The session user's name is recorded only for regular users. Any other creator is
        // recorded as "system", and lastModifiedBy starts with the same value.
        if ( ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser() ) {
            this.setCreatedBy( ctx.getSessionContext().getUserName() );
        } else {
            this.setCreatedBy( "system" );
        }
        
        this.setLastModifiedBy( getCreatedBy() );
        
        // set the lastModifiedTime to the proper value
        this.setLastModifiedTime( System.currentTimeMillis() );
	// initialize the attrPrio cache
	this.setAttrPrioCache();
	

        
    } catch ( Exception ex ) {
        // A failure is logged and the object may be left partly initialized.
        ex.printStackTrace();
        log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
    }
}

	
	/**
	 * This is used by JDO registration and by jdoNewInstance.
	 */
	public VeritasClusterAgentConfigurationJdo() {
		super();
		this.setAttrPrioCache();
	}
	
	/**
     * Per element getter method.
     *   <code>getVeritasClusterMappings</code> is used to return the value of veritasClusterMappings_.
     * 
     * @see <code> VeritasClusterAgentConfiguration#getVeritasClusterMappings()</code>
     * @throws AttributeNotSetException if veritasClusterMappings is not set
     */
    public VeritasClusterMapping[] getVeritasClusterMappings()
        throws AttributeNotSetException
    {
        if ( jdoGetveritasClusterMappings_(this) == null ) {
            throw new AttributeNotSetException();
        }
        
        // The stored list is copied into a new array. A list that was never set throws, and an
        // empty list gives an empty array.
        VeritasClusterMapping[] result 
            = new VeritasClusterMapping[jdoGetveritasClusterMappings_(this).size()];
        Iterator iter = jdoGetveritasClusterMappings_(this).iterator();
        int i = 0;
        while ( iter.hasNext() ) {
            result[i] = (VeritasClusterMapping)iter.next();
            i++;
        }
        
        return result;
    }

    /**
     * Per element setter method.
     *   <code>setVeritasClusterMappings</code> is used to set the value of veritasClusterMappings_.
     * 
     * @see <code> VeritasClusterAgentConfiguration#setVeritasClusterMappings( VeritasClusterMapping[] )</code>
     * @param mappings to set for veritasClusterMappings
     */
    public void setVeritasClusterMappings( VeritasClusterMapping[] mappings )
    {
        // mappings must not be null. The field is already reset to an empty Vector before the loop
        // reads the array.
        jdoSetveritasClusterMappings_(this, new Vector()); 
        
        for (int i=0; i<mappings.length; i++) {
            jdoGetveritasClusterMappings_(this).add( mappings[i] );
        }
    }
    
    public boolean hasVeritasClusterMappings() {
		return ( jdoGetveritasClusterMappings_(this) != null );
	}

    /**
     * Add one to List compositeElementRef each time this method is called.
     *   <code>addVeritasClusterMappings</code> is used to add values to the veritasClusterMappings_.
     * 
     * @see <code> VeritasClusterAgentConfiguration#addVeritasClusterMappings( VeritasClusterMapping obj )</code>
     * @param obj to add to the set veritasClusterMappings
     * @return true if the object was not already present
     */
    public boolean addVeritasClusterMappings( com.seldelor.platform.model.discovery.agent.VeritasClusterMapping obj ) {
        if (jdoGetveritasClusterMappings_(this) == null) {
            jdoSetveritasClusterMappings_(this, new Vector()); 
        }
        // Elements are compared with equals. A duplicate is not added and false is returned.
        if (jdoGetveritasClusterMappings_(this).contains(obj) ) {
            return false;
        }
        jdoGetveritasClusterMappings_(this).add( obj );
        return true;
    }

    /**
     * Remove one from List compositeElementRef each time this method is called.
     *   <code>removeVeritasClusterMappings</code> is used to remove values to the veritasClusterMappings_.
     * 
     * @see <code> VeritasClusterAgentConfiguration#removeVeritasClusterMappings( VeritasClusterMapping obj )</code>
     * @param obj to remove to the set veritasClusterMappings
     * @return true if the object was present
     */
    public boolean removeVeritasClusterMappings( com.seldelor.platform.model.discovery.agent.VeritasClusterMapping obj )
    {
        // Removing from an unset list creates an empty one, so hasVeritasClusterMappings is true
        // afterwards.
        if (jdoGetveritasClusterMappings_(this) == null) {
            jdoSetveritasClusterMappings_(this, new Vector());
        } 
        if (jdoGetveritasClusterMappings_(this).contains(obj) ) {
            jdoGetveritasClusterMappings_(this).remove( obj );
            return true;
        } else { 
            return false;
        } 
    }
    
    
    
    /**
     * Per element getter method.
     *   <code>getDiscoveryMode</code> is used to return the value of discoveryMode_.
     * 
     * @see <code> VeritasClusterAgentConfiguration#getDiscoveryMode()</code>
     * @throws AttributeNotSetException if discoveryMode is not set
     */
    public int getDiscoveryMode()
        throws AttributeNotSetException
    {
        if ( jdoGetdiscoveryMode_(this) == null ) {
            throw new AttributeNotSetException();
        }
        
        return jdoGetdiscoveryMode_(this).intValue();
    }

    /**
     * Per element setter method.
     *   <code>setDiscoveryMode</code> is used to set the value of discoveryMode_.
     * 
     * @see <code> VeritasClusterAgentConfiguration#setDiscoveryMode( int )</code>
     * @param discoveryMode to set for discoveryMode
     */
    public void setDiscoveryMode( int discoveryMode )
    {
        jdoSetdiscoveryMode_(this, new Integer( discoveryMode ) )
;
    }
    
    public boolean hasDiscoveryMode() {
		return ( jdoGetdiscoveryMode_(this) != null );
	}
    

    /**
     * Get all the JDOs of this class and all of its subclasses.
     * 
     * @param ctx the current topology action context
     * @param excludeSubclass if <code>true</code>, only return objects of this class 
     *      (no subclasses)
     * @return a <code>Collection</code> containing the objects satisfying the query
     */
    public static Collection getAll( 
        TopologyActionContext ctx,
        boolean excludeSubclass
    )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // The flag limits the result to this exact class when true.
        return getAll( VeritasClusterAgentConfigurationJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }

    /**
     * Get all JDOs of this class and all of its subclasses with a run id that 
     * matches the current run id.
     * 
     * @param ctx the current topology action context
     * @param excludeSubclass if <code>true</code>, only return objects of this class 
     *      (no subclasses)
     * @return a <code>Collection</code> containing the objects satisfying the query
     */
    public static Collection getAllWithRunId( 
        TopologyActionContext ctx,
        boolean excludeSubclass
    )
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(  VeritasClusterAgentConfigurationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
    }


    /**
     * Garbage-collects the JDOs of this class for the context's version.
     */
    public static void gcJdo( TopologyActionContext ctx )
    {
        VeritasClusterAgentConfigurationJdo.gcJdo( VeritasClusterAgentConfigurationJdo.class, ctx.getVersion(), ctx );
    }
    
    /**
     * Return a map containing the values of all set attributes of the Instance.
     * 
     * @return a <code>Map</code> from attribute name to value
     */
    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();

        try {
            // Only attributes that are set are put into the map.
            if ( hasVeritasClusterMappings() ){
                m.put( "veritasClusterMappings",  this.getVeritasClusterMappings() );
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }

        try {
            if ( hasDiscoveryMode() ){
                m.put( "discoveryMode", Integer.valueOf(this.getDiscoveryMode()) );
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        }
        
        return m;
    }
    
    
  	public String generateDisplayName() throws AttributeNotSetException {
  		log_.debug( "generateDisplayName() start" );
  		String name = "";
  		String str = "";
  		boolean attrNotSet = false;
  		log_.debug( "temporary hack" );
          boolean disabled=false;
          
          
          
      		disabled = false;			
      		if ( hasName() ) {
      			str = "" + getName();
      		} else {
        		attrNotSet = true;
        	}
          		
          // The name attribute is used when it is set and non-empty. Otherwise naming rule 0 is
          // tried. An empty result from that rule throws. Either way the result is limited by
          // purifyString to 192.
          if (!attrNotSet && str!=null && !str.equals("")) {
        	  name = name + str;
          } else {
              log_.debug ( "attribute name not set");
              name = this.generateDisplayNameWithNamingRule0();
              if (name == null || name.equals("")) {
                log_.debug ( "name is null or empty str.  throw AttributeNotSetException" );
                throw new AttributeNotSetException( "DisplayName cannot be generated." );
              }
          }
          
          return purifyString(name, 192);
          }
  
        private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException  {
			log_.debug( "generateDisplayNameWithNamingRule0() start" );
  			String name = "";
  			String str = "";
  			boolean attrNotSet = false;
  	        boolean disabled=false;
  	        boolean disabledExist=false;

	 			disabled = false;			
	 			// Rule 0 builds "familyName:name". For example, "vcs" and "a1" give "vcs:a1".
	 			// A familyName alone gives "vcs" with no colon.
	 			if ( hasFamilyName() ) {
	 				str = "" + getFamilyName();
	 			} else {
		   		attrNotSet = true;
  	     }
	 			
  			if ( disabled && !disabledExist ) {
  				log_.debug ( "attribute familyName is disabled and not set" );
  			} else if ( (disabled && disabledExist) || attrNotSet || str==null || str.equals("") ) {
  				log_.debug ( "attribute familyName not set or null value" );
  				log_.info ( "unexpected error: cannot generate displayName" );
  			} else {
  				name = name + str;
  			}
  			
  			
  
	 			disabled = false;			
	 			attrNotSet = false;
	 			if ( hasName() ) {
	 				str = "" + getName();
	 			} else {
		   		attrNotSet = true;
  	     }
	 			
  			if ( disabled && !disabledExist ) {
  				log_.debug ( "attribute name is disabled and not set" );
  			} else if ( (disabled && disabledExist) || attrNotSet || str==null || str.equals("") ) {
  				log_.debug ( "attribute name not set or null value" );
  				log_.info ( "unexpected error: cannot generate displayName" );
  			} else {
  				name = name + ":" + str;
  			}
  			
  			
          return name;
     }


/**
 * PersistJDO method - use this method to persist an object to the data store.
 *  This persist method uses the guidMap to look for stored JDOs that would be 
 *  equivalent to the input object.
 * 
 * @param obj is an instance of the <code>VeritasClusterAgentConfiguration</code> class
 * @param ctx represents the current state of the transaction.
 * @return an <code>VeritasClusterAgentConfigurationJdo</code> object
 */

    public static VeritasClusterAgentConfigurationJdo persistJdo( com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration obj,
													    TopologyActionContext ctx )
    	throws AccessException, MissingKeyException, GuidExistsException
    {
    		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration, TopologyActionContext)");
    		VeritasClusterAgentConfigurationJdo returnValue = null;
    		// A fresh source-token map is used, so token mappings are not shared with other calls.
    		returnValue = persistJdo(obj, new HashMap(), ctx);
    		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration, TopologyActionContext)");
    		return returnValue;
    }
    
/**
 * PersistJDO method - use this method to persist an object to the data store.
 * This persist method uses the guidMap to look for stored JDOs that would be 
 * equivalent to the input object.
 * 
 * @param obj is an instance of the <code>VeritasClusterAgentConfiguration</code> class
 * @param ctx represents the current state of the transaction.
 * @return an <code>VeritasClusterAgentConfigurationJdo</code> object
 */
public static VeritasClusterAgentConfigurationJdo persistJdo(com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration obj,
                                                       Map stknGuidMap,
                                                       TopologyActionContext ctx) 
throws AccessException,
       MissingKeyException,
       GuidExistsException
{
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration, Map, TopologyActionContext)");
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();    
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;    
	JdoUpdateMap updateMap = new JdoUpdateMap();    
	try {
		guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		// Merging happens only when both reconciliation switches are on and more than one master
		// GUID is found. The durable JDO's GUID is moved to index 0 of the GUID list so it becomes
		// the master, and the other masters are merged into it through updateMap.
		if (props.getReconciliationEnhancementsEnabled() &&
				props.getReconciliationMergeEnabled()) {
				// Get masters list and see if there are multiple masters
				List masterGuids = getGuidMasters(obj,guidMap);
				if (masterGuids != null && masterGuids.size()>1) {
					// First need to get the jdos for these GUIDs
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++ ) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// A master GUID with no stored JDO adds null here. Such entries are
						// skipped in the merge loop below.
						masterJdos.add(i,getJdoByGuidInternal(aMasterGuid,ctx));
					}
					// Need to decide which jdo is the durable jdo
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// The durable jdo will be removed from the list of master jdos
					masterJdos.remove(durableJdo);
	
					// Need to get the guids for this object so that the master guid
					// is set to the guid from the durable jdo
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0,durableGuid);
					// Need to iterate over the other master JDOs and add them
					// to the list of JDO to be updated
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null) {
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0,ctx);
						}
					}
					}
				}
		}
		if ( props.getTopomgrGuidAliasing() ) {
			correlateGuids( guidMap, ctx.getVersion());
		}
	}
	catch (Throwable ex) {
		// log the error and continue with what has been computed so far
		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}
	VeritasClusterAgentConfigurationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),updateMap, stknGuidMap);
	// All updates collected for the object graph are written in one pass, after the recursive
	// persist has finished.
	updatePersistentStore(updateMap, ctx, stknGuidMap);
	
	// Do any GUID updates before closing pm
	log_.debug("Updating GUIDs");
	if ( props.getTopomgrGuidAliasing() ) {
	    javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
	    // GUID aliases are updated over the raw JDBC connection from the Kodo persistence manager.
	    // The connection is always closed, and a failure while closing is only logged.
	    java.sql.Connection conn = (java.sql.Connection)((KodoPersistenceManager)pm).getConnection();
	    try {
		    updateGuids( guidMap, conn );
	    }
	    finally {
	    	try {
	    		conn.close();
		    } catch (Exception ex) {
		    	log_.error("Unexpected error", ex);
		    }
	    }
	}
	log_.debug("Updating GUIDs - done");


	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration, Map, TopologyActionContext)");
	return jdo;
}
    
    /**
     * PersistJDO method - use this method to persist an object to the data store.
     * This persist method uses the guidMap to look for stored JDOs that would be 
     * equivalent to the input object.
     * 
     * @param obj is an instance of the <code>VeritasClusterAgentConfiguration</code> class
     * @param ctx represents the current state of the transaction.
     * @return an <code>VeritasClusterAgentConfigurationJdo</code> object
     */

    public static VeritasClusterAgentConfigurationJdo persistJdo( com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration obj,
														List guidMap,
														TopologyActionContext ctx, Set processedObjs,JdoUpdateMap updateMap, Map stknGuidMap )
														throws AccessException, MissingKeyException, GuidExistsException
    {
    	String attrPriosFromDb = null;
    	
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// Need to look to see if there is an object that matches this object
		BaseJdo existingJdo = findJdo(obj,guidMap,ctx,updateMap);
		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap,obj);
			if (masterGuid == null) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			} else {
				VeritasClusterAgentConfigurationJdo jdo = new VeritasClusterAgentConfigurationJdo(masterGuid, ctx);
				try {
					if (obj.hasSourceToken()) {
						// Objects with a source token are keyed by that token and mapped to a
						// single Guid. Objects without one are collected under the "" key, whose
						// value is a Set of Guids rather than a Guid.
						stknGuidMap.put(obj.getSourceToken(), masterGuid);
					}
					else // insert into the wildcard keyed master guid as well.
					{
						if ( stknGuidMap.containsKey("")) {
							Set s = (Set)stknGuidMap.get("");
							s.add(masterGuid);
							stknGuidMap.remove("");
							stknGuidMap.put("",s);
						}
						else {
							Set s = new HashSet();
							s.add(masterGuid);
							stknGuidMap.put("",s);
						}
					}	
				}
				catch ( AttributeNotSetException ex) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}
				// The new JDO is put into updateMap before its attributes are processed. Lookups
				// during the update, including the findJdo call at the end of this method, scan
				// updateMap by GUID and so resolve to this same instance instead of creating
				// another.
				updateMap.add(jdo,new JdoNewUpdate(jdo));
				log_.debug("Adding object " + jdo +" to updateMap with GUID " + masterGuid);
				try {
					jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
				}
				catch (GuidExistsException ex) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}
			}
		} else {
				// An existing JDO is also registered, with a no-op update, so later lookups in
				// this run find it in updateMap.
				updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));
				if (existingJdo != null) {
					// Generate the attrPrios with which the entry was created
					// in the persistent store, for prioritization purposes.
					if (existingJdo.hasAttrPrios()){
						attrPriosFromDb = existingJdo.getAttrPrios();
						if (attrPriosFromDb != null) 
							log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
					}
					try {
						if (obj.hasSourceToken()) {
							stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid() );
						}
						else { // insert into the wildcard keyed master guid as well.
							if ( stknGuidMap.containsKey("")) {
								Set s = (Set)stknGuidMap.get("");
								s.add(existingJdo.getGuid());
								stknGuidMap.remove("");
								stknGuidMap.put("",s);
							}
							else {
								Set s = new HashSet();
								s.add(existingJdo.getGuid());
								stknGuidMap.put("",s);
							}
						}
					}
					catch ( AttributeNotSetException ex) {
						log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					}
					
				
					// If the object is being refound then it
					// must need to be undeleted
					if (existingJdo.getDeleted()) {
						updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
				}
				
					// Keep the lowest priority value of the existing object and the request
					if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) {
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
					}
					// If the stored JDO is this class or a subclass, it is updated in place. If it
					// is a superclass, it is morphed into this class. If it is an unrelated class,
					// only an error is logged, and the cast at the end then raises
					// GuidExistsException.
					if (VeritasClusterAgentConfigurationJdo.class.isAssignableFrom(existingJdo.getClass())) {
						try {
							((VeritasClusterAgentConfigurationJdo)existingJdo).updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
						}
						catch (GuidExistsException ex) {
							log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
							throw ex;
						}
						// The run id is rewritten only when it differs from the current request's
						// run id.
						if (existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
							updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId", new Long(ctx.getRequestContext().getRunId())) );
						}
				}
					// Handle the situation where we want to add an object type that extends this object
					else if (existingJdo.getClass().isAssignableFrom(VeritasClusterAgentConfigurationJdo.class)) {
						// We need to get a copy of the existing object, morph the object and add it
						// and then add the existing object so that the copy can overwrite it
						log_.debug("Need to morph - Object exists with super class "+ existingJdo.getClass());
						VeritasClusterAgentConfigurationJdo jdo;
						try {
							// The replacement keeps the stored object's GUID and primary key. The
							// existing fields are copied into it before morphing, so the incoming
							// values are applied on top of the old ones.
							jdo = new VeritasClusterAgentConfigurationJdo(existingJdo.getGuid(),ctx);
							jdo.setPk(existingJdo.getPk());
						} catch (AttributeNotSetException ex) {
							log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
							throw new MissingKeyException();
						}
						existingJdo.copyJdo(jdo, updateMap);
						morphJdo(existingJdo,jdo,updateMap);
						try {
							jdo.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
						}
						catch (GuidExistsException ex) {
							log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
							throw ex;
						}
					}
					else {
						// unrelated class: just log the error
						try {
							log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "VeritasClusterAgentConfigurationJdo", existingJdo.getClass().getName()}));
						} catch (AttributeNotSetException ex) {
							log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
						}
					}
				}
			}
			VeritasClusterAgentConfigurationJdo objToReturn = null;
			BaseJdo bjdo = null;
			try {
				bjdo = findJdo(obj,guidMap,ctx,updateMap);
				// A JDO of another class under the same GUID makes this cast fail. The catch turns
				// that failure into GuidExistsException, which is logged and rethrown.
				objToReturn = (VeritasClusterAgentConfigurationJdo)bjdo;
			}
			catch (ClassCastException ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				try {
					bjdo.getGuid();
					throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
				} catch (AttributeNotSetException iex) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
				} catch (GuidExistsException iex) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
					throw iex;
				}
			}
			// A null result is returned to the caller. findJdoTest runs first so its detailed
			// mismatch logging explains why no match was found.
			if (objToReturn == null || !(objToReturn instanceof VeritasClusterAgentConfigurationJdo)) {
				findJdoTest(obj,ctx,updateMap);
			 	log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"VeritasClusterAgentConfigurationJdo"}));
			}
	  		return objToReturn;
    }

    /**
     * PersistJdo method with a map that contains a secondary guid map
     * to enable classes to associate the sourceToken of a JDO
     * with its guid.
     * 
     * @param obj
     * @param stknGuidMap
     * @param ctx
     * @return an <code>VeritasClusterAgentConfigurationJdo</code> object
     * @throws AccessException
     * @throws MissingKeyException
     * @throws GuidExistsException
     */
public static VeritasClusterAgentConfigurationJdo persistJdo3(com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration obj,
                                                       TopologyActionContext ctx,    
                                                       Map stknGuidMap ) 
    throws AccessException,
           MissingKeyException,
           GuidExistsException
{
	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration, TopologyActionContext, Map");
    VeritasClusterAgentConfigurationJdo returnValue = null;
    // This delegates to persistJdo, with the map and context arguments in the opposite order.
    returnValue = persistJdo(obj, stknGuidMap, ctx);
	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration, TopologyActionContext, Map");
    return returnValue;
    
}
    
    /**
     * Retrieve an object by guid
     */
    public static BaseJdo getJdoByGuid( com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration obj, 
                                        TopologyActionContext ctx )
    {
        try {
            // This returns null when obj has no GUID or a null GUID.
            if ( obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid( obj.getGuid(), ctx );
            } else {
                return null;
            }
        } catch ( com.seldelor.platform.model.AttributeNotSetException ex ) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
            return null;
        }
    }
    
		public static BaseJdo getJdo(
				com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration obj,
				TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
		{
			NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
			HashMap dependencyMap = new HashMap(13);
			List guidMap = null;
			try {
				guidMap = namingUtil.computeGuidResults( obj, dependencyMap, ctx.getVersion() );
			}
			catch (Throwable ex) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
					return null;
			}
			Guid masterGuid = getMasterGuid(guidMap, obj);
			// With no master GUID, a missing top GUID means the object cannot be identified and is
			// an error. A top GUID alone means it is not stored yet, so null is returned. Failed
			// lookups also return null.
			if (masterGuid == null) {
				// if no master guid check if there was a top guid
				if (getTopGuid(guidMap,obj) == null) {
					throw new MissingKeyException();
				}
				else {
					return null;
				}
			}
			try {
				return getJdoByGuidInternal( masterGuid, ctx );
			}
			catch (Throwable ex) {
					log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
					return null;
			}

		}



    /**
     * Given a COI, return the JDO version of the object for use in the persistence layer.
     * The guidMap is used to find the corresponding JDO.
     */
    public static BaseJdo findJdo( com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration obj,
    									List guidMap,
									    TopologyActionContext ctx,
										JdoUpdateMap updateMap)
							    	throws MissingKeyException
		{
			// Need to get the GUIDs associated with this object.
			Guid guid = getTopGuid(guidMap,obj);
			if (guid == null) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			} else {
				// Now need to try to match that guid to a JDO being updated (i.e. in updateMap)
				log_.debug("Looking for object "+obj +" with GUID "+guid);
				Set updatedJdos = updateMap.getJdos();
				Iterator iter = updatedJdos.iterator();
				while (iter.hasNext()) {
					BaseJdo j = (BaseJdo)iter.next();
					try {
						if (j.getGuid().equals(guid)) {
							log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
							return j;
						}
					} catch (AttributeNotSetException ex) {
						log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					}
				}
				// If it specific didn't match try to find master guids (i.e. is this the same as a CI already being updated
				Guid masterGuid = getMasterGuid(guidMap,obj);
				if (masterGuid == null) {
					return null;
				} else {
					return getJdoByGuidInternal(masterGuid,ctx);
				}
			}
		}

		/**
		 * The lookup by this class's own keys runs first, then the superclass lookup.
		 * MissingKeyException is thrown only when both lookups lacked keys. If only the superclass
		 * lookup lacked keys, the result is null.
		 */
		public static BaseJdo findJdo(
				com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration obj,
				TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
		{
			boolean missingKey = false;
			try {
				// First try to find the most specific object
				BaseJdo jdo = findSpecificJdo(obj,ctx,updateMap);
				if (jdo != null) {
					return jdo;
				}
			}
			catch (MissingKeyException mkex) {
				missingKey = true;
			}
			try {
				return AgentConfigurationJdo.findJdo(obj,ctx,updateMap);
			}
			catch (MissingKeyException mkex) {
				if (missingKey) {
					throw new MissingKeyException(com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration.class.getName());
				} else {
					return null;
				}
			}
		}

		public static BaseJdo findSpecificJdo(
				com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration obj,
				TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{
			Map objKeys = null;
			try {
			Set updatedJdos = updateMap.getJdos();
				objKeys = getJdoKeys(obj,ctx,updateMap);
				Iterator iter = updatedJdos.iterator();
				while (iter.hasNext()) {
					BaseJdo j = (BaseJdo)iter.next();
					if (j instanceof VeritasClusterAgentConfigurationJdo) {
						if (((VeritasClusterAgentConfigurationJdo)j).sameJdo(obj,objKeys,ctx,updateMap)) {
							return j;
						}
					}
				}
				// Only search for exact class match
				BaseJdo jdo = getJdo(obj,ctx,updateMap);
				if (jdo != null) return jdo;
				return null;
			}
			finally {
				// The key map is cleared in every case, including when getJdoKeys or the lookups
				// throw.
				if ( objKeys != null ) {
					objKeys.clear();
					objKeys = null;
				}

			}
		}
		
		public static BaseJdo findJdoTest(
				com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration obj,
				TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
		{
				// First try to find the most specific object
				BaseJdo jdo = findSpecificJdoTest(obj,ctx,updateMap);
				if (jdo != null) {
					return jdo;
				}
				return AgentConfigurationJdo.findJdoTest(obj,ctx,updateMap);
		}

		public static BaseJdo findSpecificJdoTest(
				com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration obj,
				TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{
			Set updatedJdos = updateMap.getJdos();
				Iterator iter = updatedJdos.iterator();
				while (iter.hasNext()) {
					BaseJdo j = (BaseJdo)iter.next();
					if (j instanceof VeritasClusterAgentConfiguration) {
						if (((VeritasClusterAgentConfigurationJdo)j).sameJdoTest(obj,ctx,updateMap)) {
							return j;
						}
					}
				}
				// Only search for exact class match
				BaseJdo jdo = getJdo(obj,ctx,updateMap);
				if (jdo != null) return jdo;
				return null;
		}
 
		/**
		 * Key values go through purifyString with a limit of 192, the same form used in
		 * sameJdoTest and the display name. An attribute that is not set is left out of the map.
		 */
		public static Map getJdoKeys(com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration obj,
				TopologyActionContext ctx, JdoUpdateMap updateMap)
		{
			Map keys = new HashMap(13);
			try {
				if (obj.hasFamilyName()) {
					keys.put("familyName", purifyString(obj.getFamilyName(), 192));
				} 
			} catch (AttributeNotSetException ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration", "familyName"}),new Exception());
			} 
		
				
			try {
				if (obj.hasName()) {
					keys.put("name", purifyString(obj.getName(), 192));
				} 
			} catch (AttributeNotSetException ex) {
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration", "name"}),new Exception());
			} 
		
			return(keys);
		}

		/**This is a utility function for determining if the keys in this object
			* are the same as that as the object passed in.  This is used to determine if
			* objects being added to the topology have the same identifying attributes.
			*
		 */
 		public boolean sameJdo(com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration obj, 
													Map objKeys,
										   TopologyActionContext ctx,
										   JdoUpdateMap updateMap )
			{
				boolean notSame = false;
				String objVal;
				String jdoVal;
				
				
					if (!notSame) {
						if (objKeys.get("familyName") != null) {
							objVal = (String)objKeys.get("familyName");
							jdoVal = (String) findLatestValue(this,"familyName",jdoGetfamilyName_(this),updateMap);
							if (!stringCompare(objVal, jdoVal)) notSame = true;
						} else {
							notSame = true;
						}
					}
					if (!notSame) {
						if (objKeys.get("name") != null) {
							objVal = (String)objKeys.get("name");
							jdoVal = (String) findLatestValue(this,"name",jdoGetname_(this),updateMap);
							if (!stringCompare(objVal, jdoVal)) notSame = true;
						} else {
							notSame = true;
						}
					}
				
				
			if (!notSame) return true;
			return false;
			
			}
			/**
			 * Unlike sameJdo, an attribute not set on obj is not a mismatch here. Only a present
			 * value that differs is, and each such difference is logged with a stack trace. An
			 * exception while reading counts as a mismatch.
			 */
			public boolean sameJdoTest(com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration obj, 
												 TopologyActionContext ctx,
												 JdoUpdateMap updateMap )
				throws MissingKeyException
			{
				boolean notSame = false;
				String objVal;
				String jdoVal;
				
				
					if (!notSame) {
						try {
							if (obj.hasFamilyName()) {
								objVal = purifyString(obj.getFamilyName(), 192);
								jdoVal = (String) findLatestValue(this,"familyName",jdoGetfamilyName_(this),updateMap);
								if (!stringCompare(objVal, jdoVal)) {
									notSame = true;
									log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration", jdoVal, objVal}),new Exception());
								}
							}
						} catch (AttributeNotSetException ex) {
							log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
							log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration", "familyName"}),new Exception());
							notSame = true;
						}
					}
					try {
						if (!notSame && obj.hasName()) {
							objVal = purifyString(obj.getName(), 192);
							jdoVal = (String) findLatestValue(this,"name",jdoGetname_(this),updateMap);
							if (!stringCompare(objVal, jdoVal)) {
								notSame = true;
								log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration", jdoVal, objVal}),new Exception());
							}
						}
					} catch (AttributeNotSetException ex) {
						log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration", "name"}),new Exception());
						notSame = true;
					}
				
				
			if (!notSame) return true;
			return false;
			
			}

    /**
     * Method to tell if this similarJdo is similar to the passed jdo.
     * The similarJdo method is a one-layer deep method to determine whether
     * two jdos should have contents merged.  It is not a deep comparison but
     * can be used to identity whether two jdos contain the same identification
     * information.
     * @param obj is a <code>VeritasClusterAgentConfigurationJdo</code> object
     * @return a <code>boolean</code> representing the truth value of whether or not
     *          the object is similar or not.
     */
	public boolean similarJdo( VeritasClusterAgentConfigurationJdo obj){
		if ( obj == null ) {
			return false;
		}

                boolean notSimilar = false;

			if (!notSimilar) { // if not already matched
				if (jdoGetfamilyName_(this)== null || jdoGetfamilyName_(obj) == null){
					notSimilar = true;
				} else {
					if (!(jdoGetfamilyName_(this).equals(jdoGetfamilyName_(obj)))) notSimilar = true;
				}
			}
			if (!notSimilar) { // if not already matched
				if (jdoGetname_(this)== null || jdoGetname_(obj) == null){
					notSimilar = true;
				} else {
					if (!(jdoGetname_(this).equals(jdoGetname_(obj)))) notSimilar = true;
				}
			}
   	if (!notSimilar) return true;
		return false;

	}


    /**
     * Update this JDO from the given object by adding the attribute
     * updates to the update map.
     * 
     * @param obj is an instance of a com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration
     */
    public void updateJdoByObj( com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration obj,
                               List guidMap,
														TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
        throws MissingKeyException,
        GuidExistsException
    {
		updateMap.getAttrsThatWereSet();
		ArrayList classNames =  updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.discovery.agent.VeritasClusterAgentConfiguration");
		ctx.getMssGuid();

		int incomingDataSourceId = -99999;
		Map dataSourceAttrPriosMap = new HashMap();
		
		// An object already processed in this run is skipped. The class name above has already
		// been added to updateMap by then.
		if ( processedObjs.contains(obj) ) return;

		try {
				String bidiFormat = null;
				boolean endLookup = false;
				boolean bidiTransform = true;
				
			
				// Determine the bidi format of the resulting data.
				// Precedence is given to:
				//  * this JDO's bidi format
				//  * the object's bidi flag and format
				//  * the context setting
				
				// start from this JDO's bidi format if possible
				if (hasBidiFormat()) {
					bidiFormat = getBidiFormat();
				}
				
				// The bidi format is resolved in this order. This JDO's format comes first. Flag 2
				// then takes obj's format, and flag 1 detects a format from obj's data; both of
				// these are used only if the JDO has none. Flags 3 and 4 stop the lookup without a
				// format. Any other flag, or no flag, falls back to the request context.
				if (obj.hasBidiFlag()) {
					int bidiFlag = obj.getBidiFlag();
					if (bidiFlag == 2) {
						endLookup = true;
						if (bidiFormat == null) { // if this JDO has no format
							if (obj.hasBidiFormat()) { // try to use proper obj bidiFormat
								bidiFormat = obj.getBidiFormat();
							}
						}
					} else if (bidiFlag == 1) {
						endLookup = true;
						if (bidiFormat == null) { // if this JDO has no format
							// try to detect the format from the object's data
							bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
						}
					} else if (bidiFlag == 3 ||
						bidiFlag == 4) {
						endLookup = true;
						bidiTransform = false;
					}
				}
				if (!endLookup) { // if cannot use object bidi
					String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
					if (ctxBidiFormat == null) {
						bidiTransform = false;
					} else if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
				// Only a format that passes verification is kept on obj. Otherwise obj's format is
				// cleared. This happens before the superclass update runs.
				if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat) ) {
					obj.setBidiFormat(bidiFormat);
				} else {
					obj.setBidiFormat( null );
				}
				log_.debug("Prioritization: updateJdoByObj calling super update.");
				super.updateJdoByObj(obj,guidMap,ctx,processedObjs,updateMap,stknGuidMap,attrPriosFromDb);
							  try {
							    // When obj has mappings, the stored list is replaced as a whole
							    // with the persisted elements. An empty array therefore clears the
							    // list. If obj has no mappings, the stored list is left unchanged.
							    if ( obj.hasVeritasClusterMappings() ) {
							      VeritasClusterMapping[] array = obj.getVeritasClusterMappings();
							
							      List newSet = new Vector<VeritasClusterMappingJdo>();

 							      if ( array != null ){  
								for ( int i=0; i < array.length; i++ ) {
							          // Null elements are skipped with a warning and do not appear
							          // in the new list.
							          if ( array[i] == null ) {
							            log_.warning( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.discovery.agent.VeritasClusterMapping"}) );
							          } else {
							            	try {
							            		BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
							                    // persistOther must return a
							                    // VeritasClusterMappingJdo. A different type fails
							                    // the cast, and the outer catch reports that as
							                    // MissingKeyException.
							                    newSet.add((VeritasClusterMappingJdo)bj);
							            	} catch (GuidExistsException ex) {
							            		log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
							            		throw ex;
							            	}
							          }
							        }
							      }
								  
							      
							      updateMap.add(this, new JdoArrayUpdate(this, "veritasClusterMappings", (VeritasClusterMapping[])newSet.toArray(new VeritasClusterMapping[0]),false,null,false));
							    }
							  } catch ( AttributeNotSetException ex ) { 
							    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); 
							  };

							
							  try {
							    if ( obj.hasDiscoveryMode() ) {
							      updateMap.add( this, new JdoPrimitiveUpdate(this, "discoveryMode", new Integer(obj.getDiscoveryMode())) );
							    }
							  } catch ( AttributeNotSetException ex ) { 
							    log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.1"), ex ); 
							  };

		
		} catch ( Exception ex ) {
			log_.error(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
			// MissingKeyException and GuidExistsException pass through unchanged. Any other
			// failure is reported as MissingKeyException.
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException)ex;
			} else {
				throw new MissingKeyException(com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
    }

    /**
     * Copy the contents of this object into the given object.  Assume that the
     * given object is either the same type as this object or a base type of
     * this object. This is used during morphing.
     * 
     * @param copyToJdo a <code>BaseJdo</code> that should have the contents of the
     * instance copied to it.
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        super.copyJdo(copyToJdo, updateMap);
        // When the target is a base type, only the inherited fields are copied and an error is
        // logged.
        if ( ! (copyToJdo instanceof VeritasClusterAgentConfigurationJdo )) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.11") );
            return;
        }
        
        VeritasClusterAgentConfigurationJdo jdo = (VeritasClusterAgentConfigurationJdo)copyToJdo;
         try {
         	// Only fields set on this JDO are copied, so the target keeps its own values for the
         	// rest. The list reference itself is handed over, not a copy of the list.
         	if ( jdoGetveritasClusterMappings_(this) != null ) {
         		jdoSetveritasClusterMappings_(jdo, jdoGetveritasClusterMappings_(this));
         	}
         	if ( jdoGetdiscoveryMode_(this) != null ) {
         		jdoSetdiscoveryMode_(jdo, jdoGetdiscoveryMode_(this));
         	}
        } catch (Exception ex) {
            log_.error( com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
        }
        

    }

    public void removeJdoRefs( TopologyActionContext ctx )
    {
        super.removeJdoRefs( ctx );
    }

    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
        throws AttributeNotSetException
    {
        super.removeJdoRefs( ctx, removedGuidSet );
    }

   /**
     * Delegates to the superclass.
     */
    public void deleteJdoRefs( TopologyActionContext ctx )
    {
        super.deleteJdoRefs( ctx );
    }

    /**
     * Delegates to the superclass.
     */
    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
        throws AttributeNotSetException
    {
        super.deleteJdoRefs( ctx, removedGuidSet );
    }

    /**
     * Restore method - used to undelete the deleted document.
     */
    public void restoreJdo( TopologyActionContext ctx )
    {
        // when the object reappears, we just need to undelete it
        undelete();
    }


    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return this.compareJdo(
            o, 
            includeDynamic, 
            includeDeep, 
            new TwoDimensionalMap()
        );
    }
    
    public com.seldelor.comparison.ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // Check the refMap to see if we have already compared these two objects
        if ( refMap.get(this, o) != null) {
            // We assume that if a comparison has been entered in the refMap, then
            // the two objects are the same / have no differences.
            // Prevent infinite recurrsion finding a list for a set reference
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }

        com.seldelor.comparison.ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        
        VeritasClusterAgentConfigurationJdo obj;
        try {
            // If o is not this class, only the superclass differences are returned.
            obj = ((VeritasClusterAgentConfigurationJdo)o);
        } catch (Exception ex) {
            // different class: return what we have
            return results;
        }
        
        com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
        Collection left = jdoGetveritasClusterMappings_(this);
        Collection right = jdoGetveritasClusterMappings_(obj);
        // When both lists are null or empty, no array result is added.
        if ( (left!=null && left.size()!=0) || (right!=null && right.size()!=0) ) {
            // We have no match operation to efficiently match objects, so 
            // if we are going to compare lists, we
            // pair off objects from each list for a match
            
            if (left!=null) {
                for(Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
                    VeritasClusterMappingJdo jdoLeft = (VeritasClusterMappingJdo)leftIter.next();
                    
                    boolean matchFound = false;
                    if (right!=null) {
                        for(Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
                            VeritasClusterMappingJdo jdoRight = (VeritasClusterMappingJdo)rightIter.next();
                            // Each left element pairs with the first similar right element, and
                            // only that pair is compared in depth. An unmatched left element is
                            // reported as left-only.
                            if ( jdoLeft.similarJdo(jdoRight) ) {
                                com.seldelor.comparison.ObjectCompareResults matchResult = jdoLeft.compareJdo(jdoRight,includeDynamic, includeDeep, refMap);
                                if ( !matchResult.isEmpty() ) {
                                    arrayCmp.addNestedResultsMatch(matchResult);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if ( ! matchFound ) {
                        log_.debug( "com.seldelor.topomgr.jdo.discovery.agent.VeritasClusterAgentConfigurationJdo - Diff = veritasClusterMappings, left missing");
                        
                        // every element on the left should have a corresponding element on the
                        // right (if there was no right collection, every left element gets listed as
                        // a left hand only element).
                        arrayCmp.addNestedResultsLeft( new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null) );
                    }
                }
            }
            
            if (right!=null) {
                // now look for any elements in the right hand collection that 
                // don't have matches on the left
                for(Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
                    VeritasClusterMappingJdo jdoRight = (VeritasClusterMappingJdo)rightIter.next();
                    
                    boolean matchFound = false;
                    if (left!=null) {
                        for(Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
                            VeritasClusterMappingJdo jdoLeft = (VeritasClusterMappingJdo)leftIter.next();
                            if ( jdoRight.similarJdo(jdoLeft) ) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    
                    if ( ! matchFound ) {
                        log_.debug( "com.seldelor.topomgr.jdo.discovery.agent.VeritasClusterAgentConfigurationJdo - Diff = veritasClusterMappings, right missing");
                        
                        arrayCmp.addNestedResultsRight( new com.seldelor.comparison.ObjectCompareResults(null, jdoRight) );
                    }
                }
            }
        }
        
        if (!arrayCmp.isEmpty()) results.addNestedResults( "veritasClusterMappings", arrayCmp );
        

        // A discoveryMode_ set on one side only is reported with null on the other side.
        if (jdoGetdiscoveryMode_(this) != null || jdoGetdiscoveryMode_(obj) != null ) {
            if (jdoGetdiscoveryMode_(this) == null) {
                results.addNestedResults( "discoveryMode", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdiscoveryMode_(obj)) );
            } else if (jdoGetdiscoveryMode_(obj) == null) {
                results.addNestedResults( "discoveryMode", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdiscoveryMode_(this), null) );
            } else if ( ! jdoGetdiscoveryMode_(this).equals(jdoGetdiscoveryMode_(obj)) ) {
                log_.debug( "com.seldelor.topomgr.jdo.discovery.agent.VeritasClusterAgentConfigurationJdo - Diff = discoveryMode");
                results.addNestedResults( "discoveryMode", 
                    new com.seldelor.comparison.PrimitiveCompareResults(
                        jdoGetdiscoveryMode_(this),
                        jdoGetdiscoveryMode_(obj)
                    )
                );
            }
        }
        
        return results;
    }
    
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,boolean includeDeep) {
        return this.compareJdoForMerge(
            o, 
            includeDynamic, 
            includeDeep, 
            new TwoDimensionalMap()
        );
    }
    
    public com.seldelor.comparison.ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap) {
        // Check the refMap to see if we have already compared these two objects
        if ( refMap.get(this, o) != null) {
            // We assume that if a comparison has been entered in the refMap, then
            // the two objects are the same / have no differences.
            // Prevent infinite recurrsion finding a list for a set reference
            return new com.seldelor.comparison.ObjectCompareResults(this, o);
        }

        com.seldelor.comparison.ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep,refMap);
        
        VeritasClusterAgentConfigurationJdo obj;
        try {
            obj = ((VeritasClusterAgentConfigurationJdo)o);
        } catch (Exception ex) {
            // different class: return what we have
            return results;
        }
        
        com.seldelor.comparison.ArrayCompareResults arrayCmp = new com.seldelor.comparison.ArrayCompareResults();
        Collection left = jdoGetveritasClusterMappings_(this);
        Collection right = jdoGetveritasClusterMappings_(obj);
        // This follows the same pairing as compareJdo, but nested elements are compared with
        // compareJdoForMerge.
        if ( (left!=null && left.size()!=0) || (right!=null && right.size()!=0) ) {
            // We have no match operation to efficiently match objects, so 
            // if we are going to compare lists, we
            // pair off objects from each list for a match
            
            if (left!=null) {
                for(Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
                    VeritasClusterMappingJdo jdoLeft = (VeritasClusterMappingJdo)leftIter.next();
                    
                    boolean matchFound = false;
                    if (right!=null) {
                        for(Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
                            VeritasClusterMappingJdo jdoRight = (VeritasClusterMappingJdo)rightIter.next();
                            if ( jdoLeft.similarJdo(jdoRight) ) {
                                com.seldelor.comparison.ObjectCompareResults matchResult = jdoLeft.compareJdoForMerge(jdoRight,includeDynamic, includeDeep, refMap);
                                if ( !matchResult.isEmpty() ) {
                                    arrayCmp.addNestedResultsMatch(matchResult);
                                }
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    if ( ! matchFound ) {
                        log_.debug( "com.seldelor.topomgr.jdo.discovery.agent.VeritasClusterAgentConfigurationJdo - Diff = veritasClusterMappings, left missing");
                        
                        // every element on the left should have a corresponding element on the
                        // right (if there was no right collection, every left element gets listed as
                        // a left hand only element).
                        arrayCmp.addNestedResultsLeft( new com.seldelor.comparison.ObjectCompareResults(jdoLeft, null) );
                    }
                }
            }
            
            if (right!=null) {
                // now look for any elements in the right hand collection that 
                // don't have matches on the left
                for(Iterator rightIter = right.iterator(); rightIter.hasNext(); ) {
                    VeritasClusterMappingJdo jdoRight = (VeritasClusterMappingJdo)rightIter.next();
                    
                    boolean matchFound = false;
                    if (left!=null) {
                        for(Iterator leftIter = left.iterator(); leftIter.hasNext(); ) {
                            VeritasClusterMappingJdo jdoLeft = (VeritasClusterMappingJdo)leftIter.next();
                            if ( jdoRight.similarJdo(jdoLeft) ) {
                                matchFound = true;
                                break;
                            }
                        }
                    }
                    
                    if ( ! matchFound ) {
                        log_.debug( "com.seldelor.topomgr.jdo.discovery.agent.VeritasClusterAgentConfigurationJdo - Diff = veritasClusterMappings, right missing");
                        
                        arrayCmp.addNestedResultsRight( new com.seldelor.comparison.ObjectCompareResults(null, jdoRight) );
                    }
                }
            }
        }
        
        if (!arrayCmp.isEmpty()) results.addNestedResults( "veritasClusterMappings", arrayCmp );
        

        if (jdoGetdiscoveryMode_(this) != null || jdoGetdiscoveryMode_(obj) != null ) {
            if (jdoGetdiscoveryMode_(this) == null) {
                results.addNestedResults( "discoveryMode", new com.seldelor.comparison.PrimitiveCompareResults(null, jdoGetdiscoveryMode_(obj)) );
            } else if (jdoGetdiscoveryMode_(obj) == null) {
                results.addNestedResults( "discoveryMode", new com.seldelor.comparison.PrimitiveCompareResults(jdoGetdiscoveryMode_(this), null) );
            } else if ( ! jdoGetdiscoveryMode_(this).equals(jdoGetdiscoveryMode_(obj)) ) {
                log_.debug( "com.seldelor.topomgr.jdo.discovery.agent.VeritasClusterAgentConfigurationJdo - Diff = discoveryMode");
                results.addNestedResults( "discoveryMode", 
                    new com.seldelor.comparison.PrimitiveCompareResults(
                        jdoGetdiscoveryMode_(this),
                        jdoGetdiscoveryMode_(obj)
                    )
                );
            }
        }
        
        return results;
    }


    /** 
     * Method to determine if there are versioned entries with the same guid present
     * in the persistent storage.
     * @param ctx the current context
     * @return result
     */	
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// This is true if any row with this GUID has a version other than 0.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        
        BaseJdo result = runQuerySingle(
            filter,
            paramDecl,
            paramList,
            VeritasClusterAgentConfigurationJdo.class,
            ctx.getPersistenceManager(),
            true
        );
        if (result != null) {
        	return true;
        }
        
        return false;
			
	}
 



/**
 * Field Management Methods
 */

    // Managed field numbers of this class start after the inherited ones
    static Class veritasClusterAgentConfigurationJdoClass = null;
    static Class agentConfigurationJdoClass = null;
    static Class integerClass = null;
    static Class listClass = null;
    /**
     * The inherited count is read once, at class initialization. Every offset in this class is
     * based on it.
     */
    private static int jdoInheritedFieldCount = AgentConfigurationJdo.jdoGetManagedFieldCount();
    /**
     * The order here sets each field's number. discoveryMode_ is local field 0 and
     * veritasClusterMappings_ is local field 1. The switch cases in jdoReplaceField,
     * jdoProvideField and jdoCopyField and the "+ 0" and "+ 1" offsets in the static accessors
     * must all keep this same order.
     */
    private static String[] jdoFieldNames = new String[] { "discoveryMode_", "veritasClusterMappings_" };
    private static Class[] jdoFieldTypes = new Class[] { (integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))), (listClass != null ? listClass : (listClass = classForName("java.util.List"))) };
    private static byte[] jdoFieldFlags = new byte[] { 21 , 10  };
    private static java.lang.Class jdoPersistenceCapableSuperclass = (agentConfigurationJdoClass != null ? agentConfigurationJdoClass : (agentConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.discovery.agent.AgentConfigurationJdo")));

	static {
        // The class is registered with the JDO helper in a static block. This runs after the
        // static fields above it, so names, types, flags and the superclass are already set. The
        // instance made with the no-argument constructor is the prototype from which
        // jdoNewInstance creates further objects.
        JDOImplHelper.registerClass(veritasClusterAgentConfigurationJdoClass!=null ? veritasClusterAgentConfigurationJdoClass : (veritasClusterAgentConfigurationJdoClass=classForName("com.seldelor.topomgr.jdo.discovery.agent.VeritasClusterAgentConfigurationJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new VeritasClusterAgentConfigurationJdo());
    }
    
    static Class classForName(String className) {
        
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            // The checked ClassNotFoundException becomes an Error so this helper can be used
            // inside static field initializers. A missing class then fails class loading.
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
    
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        VeritasClusterAgentConfigurationJdo result = new VeritasClusterAgentConfigurationJdo();
        result.jdoStateManager = sm;
        // A jdoFlags of 1 makes the discoveryMode_ getter go through the state manager for fields
        // that are not yet loaded.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        VeritasClusterAgentConfigurationJdo result = new VeritasClusterAgentConfigurationJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }
    
    protected static int jdoGetManagedFieldCount() {
        // This must equal the inherited count plus the length of jdoFieldNames (2). A subclass
        // starts its own numbering from this value.
        return 2 + AgentConfigurationJdo.jdoGetManagedFieldCount();
    }
    
    public void jdoReplaceField(int fieldNumber) {
        // Field numbers arrive in one global numbering that covers the whole class chain.
        // Subtracting the inherited count maps them to this class's own fields. For example, if
        // the parent chain manages 30 fields, number 30 is discoveryMode_ and 31 is
        // veritasClusterMappings_, while anything below 30 goes to the superclass.
        int origFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if ( origFieldNumber < 0 ) {
            super.jdoReplaceField( fieldNumber );
        } else {
            switch (origFieldNumber) {
                case 0: {
                    this.discoveryMode_ = (Integer) this.jdoStateManager.replacingObjectField(this, fieldNumber);
                } break;
                case 1: {
                    this.veritasClusterMappings_ = (List) this.jdoStateManager.replacingObjectField(this, fieldNumber);
                } break;
                default: throw new IllegalArgumentException();
            }
        }
    }
    
    public void jdoReplaceFields(int[] fieldNumbers) {
        for(int i = 0; i < fieldNumbers.length; i++) {
            this.jdoReplaceField(fieldNumbers[i]);
        }
    }
    
    public void jdoProvideField(int fieldNumber) {
        int origFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if ( origFieldNumber < 0 ) {
            super.jdoProvideField( fieldNumber );
        } else {
            switch (origFieldNumber) {
                case 0: {
                    this.jdoStateManager.providedObjectField(this, fieldNumber, this.discoveryMode_);
                } break;
                case 1: {
                    this.jdoStateManager.providedObjectField(this, fieldNumber, this.veritasClusterMappings_);
                } break;
                default: throw new IllegalArgumentException();
            }
        }
    }
    
    public void jdoProvideFields(int[] fieldNumbers) {
        for(int i = 0; i < fieldNumbers.length; i++) {
            this.jdoProvideField(fieldNumbers[i]);
        }
    }
    
    protected void jdoCopyField(VeritasClusterAgentConfigurationJdo obj, int fieldNumber) {
        int origFieldNumber = fieldNumber - jdoInheritedFieldCount;
        if ( origFieldNumber < 0 ) {
            super.jdoCopyField( obj, fieldNumber );
        } else {
            switch (origFieldNumber) {
                case 0: {
                    this.discoveryMode_ = obj.discoveryMode_;
                } break;
                case 1: {
                    this.veritasClusterMappings_ = obj.veritasClusterMappings_;
                } break;
                default: throw new IllegalArgumentException();
            }
        }
    }
    
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        VeritasClusterAgentConfigurationJdo _obj = (VeritasClusterAgentConfigurationJdo)obj;
        // Fields may be copied only between instances managed by the same state manager, and this
        // instance must have one.
        if (_obj.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
        if (this.jdoStateManager == null) throw new IllegalStateException();
        for(int i = 0; i < fieldNumbers.length; i++) {
            this.jdoCopyField(_obj, fieldNumbers[i]);
        }
    }
    
    public static final java.lang.Integer jdoGetdiscoveryMode_(VeritasClusterAgentConfigurationJdo o) {
        // The field is read directly when jdoFlags is zero or negative, when there is no state
        // manager, or when the state manager reports the field as loaded. Otherwise the state
        // manager is asked for the value, which lets it load the field on demand.
        if ( o.jdoFlags <= 0 || (o.jdoStateManager == null || o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 0)) ) return o.discoveryMode_;
        return (java.lang.Integer) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 0, o.discoveryMode_);
    }
    
    public static final void jdoSetdiscoveryMode_(VeritasClusterAgentConfigurationJdo o, java.lang.Integer newValue) {
        // With jdoFlags at 0 or no state manager, the field is written directly. Otherwise the
        // write goes through the state manager with both the old and the new value, so the change
        // can be tracked.
        if ( o.jdoFlags == 0 ) {
            o.discoveryMode_ = newValue;
            return;
        }
        if ( o.jdoStateManager == null ) {
            o.discoveryMode_ = newValue;
            return;
        }
        o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 0, o.discoveryMode_, newValue);
    }
    
    public static final java.util.List jdoGetveritasClusterMappings_(VeritasClusterAgentConfigurationJdo o) {
        // Unlike the discoveryMode_ getter, this one does not look at jdoFlags. It asks the state
        // manager whenever one is attached and the field is not loaded.
        if ( o.jdoStateManager == null || o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 1) ) return o.veritasClusterMappings_;
        return (java.util.List) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 1, o.veritasClusterMappings_);
    }
    
    public static final void jdoSetveritasClusterMappings_(VeritasClusterAgentConfigurationJdo o, java.util.List newValue) {
        if ( o.jdoStateManager == null ) {
            o.veritasClusterMappings_ = newValue;
            return;
        }
        o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 1, o.veritasClusterMappings_, newValue);
    }
    
    private static final long serialVersionUID = -7736514405804896998L;

	 private void writeObject(java.io.ObjectOutputStream out)
	    throws java.io.IOException
	{
	  // The JDO pre-serialize hook runs before default serialization so the state manager can
	  // prepare the instance before its fields are written.
	  jdoPreSerialize();
	  out.defaultWriteObject();
	}

	 private void readObject(java.io.ObjectInputStream in)
	    throws java.io.IOException, ClassNotFoundException
	{
	  in.defaultReadObject();
	}

}
