package com.seldelor.topomgr.jdo.casm.monitor;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.casm.monitor.MonitorConfiguration;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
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
 * Persistence-capable form of MonitorConfiguration. It declares no managed fields of its own, so
 * every stored value lives in ConfigurationJdo and the JDO hooks below pass every valid field
 * number to the superclass.
 */
public class MonitorConfigurationJdo extends ConfigurationJdo implements MonitorConfiguration, PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(MonitorConfigurationJdo.class);

    private static final long serialVersionUID = 6775103424298880708L;
    
    /* Must be set by implementing class*/
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.casm.monitor.MonitorConfiguration";
    public String getClassName(){
    	return OBJECT_CLASS_NAME;
    }
    
    /*---- constructors----*/
    public MonitorConfigurationJdo(Guid guid, TopologyActionContext ctx) {
        try {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Only a regular user's name is recorded. Every other session, and a missing session,
            // is stored as "system", and the same value is used as lastModifiedBy.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    //No argument for JDO; please don't use
    public MonitorConfigurationJdo() {
       setAttrPrioCache();
    }
   
    /**
	 * getAll
	 * gets the MonitorConfiguration objects of the current version
	 * @param ctx .
	 * @param excludeSubclass exclude instances of subclasses
	 * @return .
	 */
	    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	    {
			PersistenceManager pm = ctx.getPersistenceManager();
		    return getAll(MonitorConfigurationJdo.class, ctx.getVersion(), excludeSubclass, pm);   
	    }

	/**
	 * getAllWithRunId
	 * gets the MonitorConfiguration objects of the current version and run
	 * @param ctx .
	 * @param excludeSubclass exclude instances of subclasses
	 * @return .
	 */
	    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	    {
			PersistenceManager pm = ctx.getPersistenceManager();
			return getAllWithRunId( MonitorConfigurationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	    }
	    
	/**
	 * This runs to clean out any lingering JDO's that are useless
	 * @param ctx .
	 */
	    public static void gcJdo(TopologyActionContext ctx)
	    {
	    	gcJdo( MonitorConfigurationJdo.class, ctx.getVersion(), ctx);
	    }
	
	    /**
	     * gather all attributes
	     * @return .
	     */
	    public Map getAllAttributes()
	    {
	        Map m = super.getAllAttributes();      

	        return m;
	    }

    
    /**
     * build the display name for jdo
     * @return .
     * @throws AttributeNotSetException .
     */
    public String generateDisplayName() throws AttributeNotSetException
    {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        // temporary hack, assume extension and abstractobj are not disabled
        log_.debug("temporary hack");
        boolean disabled = false;
        // end temporary hack
        // enabled by default
        disabled = false;

         //name
         {
           if (hasName())    str = ""+ getName();
           else { attrNotSet = true; }
           if (attrNotSet || str == null || str.equals(""))
           {
             log_.debug("attribute name not set");

	           //fall back to the naming rule built from familyName and name
	           name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals(""))
            {
            	log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
            }
           } else {
             //there was a name set.
	            name += str;
           }
         }

		 // The 192 argument matches the one getJdoKeys and sameJdoTest pass to purifyString, so
		 // display names and lookup keys are purified alike.
		 return purifyString(name, 192);
    }
    
    /**
	 * this generate the displayname using date from all required attributes
	 * @return .
	 * @throws AttributeNotSetException .
	 * @see #generateDisplayName
	 */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
       log_.debug("generateDisplayNameWithNamingRule0() start");
       String name = "";
       String str = "";
       boolean attrNotSet = false;
       // temporary hack, assume extension and abstractobj are not disabled
       boolean disabled = false;
       boolean disabledExist = false;
       // end temporary hack
       // enabled by default
       disabled = false;

         //familyName
         {
           // attrNotSet is never reset. If familyName is missing, the name block below is also
           // treated as unset.
           if (hasFamilyName()) str = ""+ getFamilyName();
           else { attrNotSet = true; }
           // check and see if attribute is disabled by extension but never set, we can treat as not set
           if( disabled && !disabledExist )
           {
             log_.debug("attribute familyName is disabled and not set");
           } else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
             log_.debug("attribute familyName not set or null value");
             log_.info("unexpected error: cannot generate displayName");

           } else {
	           //there was a name set.
	            name += str;
           }
         }

         //name
         {
            disabled = false;
          
           if (hasName()) str = ""+ getName();
           else { attrNotSet = true; }
           // check and see if attribute is disabled by extension but never set, we can treat as not set
           if( disabled && !disabledExist )
           {
             log_.debug("attribute name is disabled and not set");
           } else if( (disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
             log_.debug("attribute name not set or null value");
             log_.info("unexpected error: cannot generate displayName");

           } else {
	           //there was a name set.
	            name += ":"+str;
           }
         }
       return name;
     }
	    
	      /**
	     * persist jdo
	     * @param obj source object
	     * @param ctx .
	     * @return jdo inserted, or jdo that has been updated
	     * @throws AccessException .
	     * @throws MissingKeyException .
	     * @throws GuidExistsException .
	     */
	    public static MonitorConfigurationJdo persistJdo(MonitorConfiguration obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
	    {
	        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.MonitorConfiguration, TopologyActionContext)");
	
	        MonitorConfigurationJdo returnValue = null;
	        returnValue = persistJdo(obj, new HashMap(), ctx);
	        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.MonitorConfiguration, TopologyActionContext)");
	        
	        return returnValue;
	    }
        
		/**
		 * persist jdo, computing the GUIDs of obj first
		 * @param obj source object
		 * @param stknGuidMap .
		 * @param ctx .
		 * @return .
		 * @throws AccessException .
		 * @throws MissingKeyException .
		 * @throws GuidExistsException .
		 */
		  public static MonitorConfigurationJdo persistJdo(MonitorConfiguration obj, Map stknGuidMap, TopologyActionContext ctx)  throws AccessException, MissingKeyException, GuidExistsException
		  {
	        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.MonitorConfiguration, Map, TopologyActionContext)");
	        
	        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	        
	        HashMap dependencyMap = new HashMap(13);

		    List guidMap = null;
			JdoUpdateMap updateMap = new JdoUpdateMap();
	        
	        
	        //assign guids to ALL objects
	        try
	        {
	            // Any failure in this block is logged and ends the call before the insertion step
	            // below.
	            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			    // Merging happens only when both reconciliation switches are on and more than one
			    // master GUID resolves for obj.
			    if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			    {
					List masterGuids = getGuidMasters( obj, guidMap);
					if (masterGuids!= null && masterGuids.size() > 1)
				    {	
						// Stores the jdos from the database of the ci which are used in the merge.
						// The original jdos are used, as they contain the data being compared.
						ArrayList masterJdos = new ArrayList();
						// Acquire Jdos of the duplicates
						for (int i = 0; i < masterGuids.size(); i++)
						{
							Guid aMasterGuid = (Guid)masterGuids.get(i);
							masterJdos.add(i, getJdoByGuidInternal( aMasterGuid,ctx) );
						}
						// Determine the durable JDO.
						BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
						if(durableJdo != null) {
						// Manage Durable
						masterJdos.remove(durableJdo);
						// Manage map of guids to be modified.  The select durable should be the first.
						GuidResult gResult = getGuidResult( guidMap, obj );
						List guids = gResult.getGuidList();
						Guid durableGuid = durableJdo.getGuid();

						// The make sure the durable object is the one that is managed.
						guids.remove(durableGuid);
						guids.add(0,durableGuid);

						for (int i = 0; i < masterJdos.size(); i++)
						{
							BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
							// A master GUID whose JDO could not be loaded leaves a null entry,
							// which is skipped.
							if(transientJdo != null) {
								// Merge the CI from the transient JDO to the Durable Master JDO
								MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx);
							}
						}
						}
				    }
			    }

	            // Aliasing is done in two steps. GUIDs are correlated before the JDOs are built,
	            // and written back through a raw connection only after updatePersistentStore has
	            // run.
	            if(props.getTopomgrGuidAliasing()) correlateGuids(guidMap, ctx.getVersion());
	        }
	        catch(Throwable ex){
	        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	        	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	        }
	   
	        //begin the JDO insertion methods
	        MonitorConfigurationJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
	
		    updatePersistentStore(updateMap, ctx, stknGuidMap);
				
   	        log_.debug("Updating GUIDs");
			if(props.getTopomgrGuidAliasing()) {
				// The connection is taken from the Kodo persistence manager and always closed in
				// finally. A failure to close is only logged.
				Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
				try{
				    updateGuids(guidMap, conn);
				}
				finally{
				    try {
				        conn.close();
				    } catch (Exception ex) {
				    	log_.error("Unexpected error", ex);
				    }
				}
			}		
   	        log_.debug("Updating GUIDs - done");
	
	        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.MonitorConfiguration, Map, TopologyActionContext)");
	       
	        return jdo;
	        
	    }
	    
	    /**
	     * persist jdo
	     * @param obj source object
	     * @param guidMap tokens to GUIDS
	     * @param ctx .
	     * @param processedObjs objects that have been processed already
	     * @param updateMap .
	     * @param stknGuidMap .
	     * @return jdo inserted, or jdo that has been updated
	     * @throws AccessException .
	     * @throws MissingKeyException .
	     * @throws GuidExistsException .
	     */
	    public static MonitorConfigurationJdo persistJdo(MonitorConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
	    {
	        String attrPriosFromDb = null;
	        ctx.getAuditLog();
			ctx.getPersistenceManager();
	        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
	        // No JDO exists in updateMap or in the database, so a new one is created under the top
	        // GUID.
	        if (existingJdo == null)
	        {
	        		         // Need to set a GUID
	        		         Guid masterGuid = getTopGuid(guidMap, obj);
	        		         if(masterGuid == null) {
	        		            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
	        		            throw new MissingKeyException();
	        		         }
	        		         MonitorConfigurationJdo jdo = new MonitorConfigurationJdo(masterGuid, ctx);
	        		         try {
		        		         if(obj.hasSourceToken()) {
		        		         	stknGuidMap.put(obj.getSourceToken(), masterGuid);
		        		         } else {
		        		         	// Objects without a source token share the "" key, whose value
		        		         	// is a Set of GUIDs. Every other key maps to a single Guid, so
		        		         	// readers of stknGuidMap must handle both value types.
		        		         	if(stknGuidMap.containsKey("")) {
		        		         		Set s = (Set)stknGuidMap.get("");
		        		         		s.add(masterGuid);
		        		         		stknGuidMap.remove("");
		        		         		stknGuidMap.put("", s);
		        		         	} else {
		        		         		Set s = new HashSet();
		        		         		s.add(masterGuid);
		        		         		stknGuidMap.put("", s);
		        		         	}
		        		         }
	        		         } catch (AttributeNotSetException ex) {
	        		            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	        		         }
					// The new JDO is registered before updateJdoByObj runs. Recursive lookups
					// through findJdo scan updateMap first and so find this instance instead of
					// creating a second one.
					updateMap.add(jdo, new JdoNewUpdate(jdo));
					log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);
	        		         
	        		         //begin JDO recursive insertion
							try
	        		      { 
	         		         jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	         		     } catch (GuidExistsException ex) {
	         		     	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	         		     	throw ex;
	         		     }
	         		} else {
					// A no-op entry puts the existing JDO into updateMap, so later findJdo calls
					// in this run return it without a database lookup.
					updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

					//Get attribute priorities from the Jdo we just retrieved.
					if(existingJdo != null && existingJdo.hasAttrPrios()) {
						// Stored attribute priorities are passed to updateJdoByObj, which parses
						// them into per-attribute data-source information.
						attrPriosFromDb = existingJdo.getAttrPrios();
						if(attrPriosFromDb != null) {
						    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
						}
					}

					try {
						if(obj.hasSourceToken()) {
							stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
						} else {
							if(stknGuidMap.containsKey("")) {
								Set s = (Set)stknGuidMap.get("");
								s.add(existingJdo.getGuid());
								stknGuidMap.remove("");
								stknGuidMap.put("", s);
							} else {
								Set s = new HashSet();
								s.add(existingJdo.getGuid());
								stknGuidMap.put("", s);
							}
						}    
	                } catch (AttributeNotSetException ex) {
	                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	                }

	                // A match that was marked deleted is undeleted by queuing deleted = false.
	                if (existingJdo.getDeleted()) {
	                    //resurrect deleted objects
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
	                }
	                
					//JDO Check to see if we should update the priority
	                if (ctx.getRequestContext().getPriority()
	                    < existingJdo.getPriority())
	                {
						updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
	                }
	        
	                 // There are three cases. The stored JDO is this class or a subclass, so it is
	                 // updated in place. It is a superclass, so it is morphed into a new
	                 // MonitorConfigurationJdo. It is an unrelated type, so only an error is
	                 // logged and nothing is updated.
	                 if (MonitorConfigurationJdo.class.isAssignableFrom(existingJdo.getClass())) {
			   
			   	    // this is an update to an existing object. 
			   	    try
			   	    {
					((MonitorConfigurationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				    } catch (GuidExistsException ex) {
				    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				    	throw ex;
				    }
				    //Update runid after we update attributes so that we are sure we have
				    //set the flag if necessary if the values have changed.
				    if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				    {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				    }
		               }
				   else if (existingJdo.getClass().isAssignableFrom(MonitorConfigurationJdo.class)) {
							log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
							MonitorConfigurationJdo jdo = null;
							try {
								jdo = new MonitorConfigurationJdo(existingJdo.getGuid(),ctx);
								// The morphed JDO keeps the primary key of the stored row instead
								// of the one its constructor built from the guid and version.
								jdo.setPk(existingJdo.getPk());
							} catch (AttributeNotSetException ex) {
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
								throw new MissingKeyException();
							}
							// Inherited values are copied into the new instance before morphJdo is
							// recorded, and obj's attributes are applied only after that.
							existingJdo.copyJdo( jdo,updateMap);
							morphJdo(existingJdo, jdo, updateMap );
							try {
								jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			    } catch (GuidExistsException ex) {
			    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			    	throw ex;
			    }
				} else {
						try{
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "MonitorConfigurationJdo", existingJdo.getClass().getName()}));
						} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
						}
				}
			   }
			   
			                MonitorConfigurationJdo objToReturn = null;
					        BaseJdo bjdo = null;
			                try
				        {
						  // The second lookup goes through updateMap, so it normally returns the
						  // instance handled above. A ClassCastException means the GUID belongs to
						  // a JDO of another type.
						  bjdo = findJdo(obj, guidMap, ctx, updateMap);
						  //Retrieve the EXISTING jdo so we can return it.  This will be what the
						  //topomgr is sresponsible for returning.
						  objToReturn = (MonitorConfigurationJdo)bjdo;
				        }
				        catch (ClassCastException ex)
				        {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
						// The jdo found for this GUID is of another type.
						try
						{
							bjdo.getGuid();
							throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
						}
						catch (AttributeNotSetException ex2)
						{
			                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
						}
						catch (GuidExistsException ex2)
						{
			                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
			                            throw ex2;
			                        }
				        }

				        // A null result is returned to the caller. The test lookup is run only to
				        // log which keys failed to match.
				        if(objToReturn == null || !(objToReturn instanceof MonitorConfigurationJdo)) {
							// Look the object up again through the test lookup, which logs the mismatching keys.
							findJdoTest(obj, ctx, updateMap);

							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"MonitorConfigurationJdo"}));
				        }
					
					return objToReturn;
	    }
	    
	    /**
	     * persist jdo
	     * @param obj source object
	     * @param ctx .
	     * @param stknGuidMap .
	     * @return jdo added or updated
	     * @throws AccessException .
	     * @throws MissingKeyException .
	     * @throws GuidExistsException .
	     */
		  public static MonitorConfigurationJdo persistJdo3(MonitorConfiguration obj, TopologyActionContext ctx, Map stknGuidMap)  throws AccessException, MissingKeyException, GuidExistsException
		  {
		           log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.casm.monitor.MonitorConfiguration, TopologyActionContext, Map");
		
		       MonitorConfigurationJdo returnValue = null;
		       
		       returnValue = persistJdo(obj, stknGuidMap, ctx);
		
		           log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.casm.monitor.MonitorConfiguration, TopologyActionContext, Map");
		           
		           return returnValue;
		    }
	     
		/**
		 * Returns null when obj has no GUID or reading it fails. Otherwise the JDO is loaded by
		 * that GUID.
		 */
		public static BaseJdo getJdoByGuid(MonitorConfiguration obj, TopologyActionContext ctx)
		{
			try {
			  if (!obj.hasGuid() || obj.getGuid() == null) return null;
			  else return getJdoByGuid(obj.getGuid(), ctx);
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				return null;
			}
		}
	     
		/**
		 * get the jdo from the db, with guid established by guidMap
		 * @param obj  base object 
		 * @param ctx .
		 * @param updateMap .
		 * @return .
		 * @throws MissingKeyException .
		 */
		public static BaseJdo getJdo(MonitorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{
	        //This method currently does not add anything to updateMap.
	        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	          
	        HashMap dependencyMap = new HashMap(13);
	        List guidMap = null;
	
	        try
	        {
	            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	        } catch (Throwable ex)
	        {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	            return null;
	        }
	          
	        Guid masterGuid = getMasterGuid(guidMap, obj);
	        if(masterGuid == null) {
	        	Guid guid = getTopGuid(guidMap, obj);
	        	if(guid == null) throw new MissingKeyException();
	        	else return null;
	        }
	        
	        try
	        {
	           	return getJdoByGuidInternal(masterGuid,ctx);
	        }
	        catch (Throwable ex)
	        {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	        }
	        return null;
		}
	
	    /**
	     * find the object in the database with the GUID obj
	     * @param obj .
	     * @param guidMap .
	     * @param ctx .
	     * @param updateMap .
	     * @return .
	     * @throws MissingKeyException .
	     */
	    public static BaseJdo findJdo(MonitorConfiguration obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	    {
	        Guid guid = getTopGuid(guidMap, obj);
	        if(guid == null) {
	            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
	            // A missing top GUID is a hard failure here. obj has no usable naming keys.
	            throw new MissingKeyException();
	        }
	   
	        log_.debug("Looking for object "+obj+" with GUID "+guid);

			//Do we have JDO (or a super class) in the updateMap?  If yes, return the jdo
			Set updatedJdos = updateMap.getJdos();
			Iterator iter = updatedJdos.iterator();
			while(iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				// just because this object has the same guid, does not mean it is 
				// the same type object.
				try {
				    if(j.getGuid().equals(guid)) {
					log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
					return j;
				    }
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
			
			// No superclass or JDO objects found in the updateMap.  We must check the database.
	        Guid masterGuid = getMasterGuid(guidMap, obj);
	   
	        if(masterGuid == null)
	        {
	            //nothing in the database.
	            return null;
	        } 
		        
	        return getJdoByGuidInternal(masterGuid, ctx);    	
	     }
	    
	    /**
		 * find the jdo in the database that has the same GUID as obj
		 * looks for either this class or one of it's super classes in the database
		 * @param obj .
		 * @param ctx .
		 * @param updateMap .
		 * @return .
		 * @throws MissingKeyException .
		 */
		public static BaseJdo findJdo(MonitorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{
			boolean missingKey = false;
			try
			{
				BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
				if(jdo != null) return jdo;
			}
			catch (MissingKeyException mkex)
			{
				missingKey = true;
			}
			
			//If we get here, we should throw a missingKey Exception unless we do not exist at the
			//super level either.
			try
			{
				return ConfigurationJdo.findJdo(obj, ctx, updateMap);
				
			}
			catch (MissingKeyException mkex)
			{
				if(missingKey)
				{
					//Both levels are missing keys; report only one exception.
					throw new MissingKeyException("com.seldelor.platform.model.casm.monitor.MonitorConfiguration");
				}
			}
			       
			return null;
			
		}
	
	    /**
	     * find the jdo in the database that has the same GUID as obj
	     * looks for either this class in the database
	     * @param obj .
	     * @param ctx .
	     * @param updateMap .
	     * @return .
	     * @throws MissingKeyException .
	     */
		public static BaseJdo findSpecificJdo(MonitorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
		{
			//Do we have a copy of this jdo already in the update map?
			
		        Map objKeys = null;
		        try {
				Set updatedJdos = updateMap.getJdos();
				objKeys = getJdoKeys(obj, ctx, updateMap);
				Iterator iter = updatedJdos.iterator();
				while(iter.hasNext()) {
					BaseJdo j = (BaseJdo)iter.next();
					if(j instanceof MonitorConfigurationJdo && ((MonitorConfigurationJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) return j;
				}
				
				BaseJdo jdo = getJdo(obj, ctx, updateMap);
				if(jdo != null) return jdo;
			} finally{
				// The key map is built for this call alone and is emptied whether the lookup
				// succeeds or throws.
				if(objKeys != null) {
					objKeys.clear();
					objKeys = null;
				}
			}
			
			return null;
		}
	
	    public static BaseJdo findJdoTest(MonitorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	    {
	        //First check if this jdo exists at the level of this class.
	        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	        if(jdo != null) return jdo;

	        return ConfigurationJdo.findJdoTest(obj, ctx, updateMap);
		       
	    }
	    
	   public static BaseJdo findSpecificJdoTest(MonitorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	    {
	        //Do we have a copy of this jdo already in the update map?
	        Set updatedJdos = updateMap.getJdos();
	        Iterator iter = updatedJdos.iterator();
	        while(iter.hasNext()) {
	            BaseJdo j = (BaseJdo)iter.next();
	            if(j instanceof MonitorConfiguration && ((MonitorConfigurationJdo)j).sameJdoTest(obj, ctx, updateMap)) return j;
	        }

	        BaseJdo jdo = getJdo(obj, ctx, updateMap);
	        if(jdo != null) return jdo;
	        else return null;
	    }
	    
	    public boolean sameJdo(MonitorConfiguration obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	    {
	        boolean notSame = false;
	        
	         /* familyName */
	            {
	                if( !notSame )
	                {
	                    if(objKeys.get("familyName") != null) {
		                String objVal = (String) objKeys.get("familyName");
		                // The stored value is taken through findLatestValue, so a value changed
		                // earlier in the same run is compared, not the stale one.
		                String jdoVal = (String) findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
		                if( !stringCompare(objVal, jdoVal) ) notSame = true;
	                    } else notSame = true;
	                }
	            }
	/* name */
	            {
	                if( !notSame )
	                {
	                    if(objKeys.get("name") != null) {
		                String objVal = (String) objKeys.get("name");
		                String jdoVal = (String) findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
		                if( !stringCompare(objVal, jdoVal) ) notSame = true;
	                    } else notSame = true;
	                }
	            }
	
	        if( !notSame )
	        {
	            // they are the same....
	            return true;
	        }
	       
	        return false;
	    }

	    public boolean sameJdoTest(MonitorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	    {
	        boolean notSame = false;
	        
	        /* familyName */
	        {
	            if( !notSame )
	            {
	                try {
	                    if(obj.hasFamilyName())
	                    {
	                        String objVal = purifyString(obj.getFamilyName(), 192);
	                        String jdoVal = (String) findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
	                        if( !stringCompare(objVal, jdoVal) )
	                        {
	                            notSame = true;
	                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.casm.monitor.MonitorConfiguration", jdoVal, objVal}), new Exception());
	                        }
	                    }
	                }catch (AttributeNotSetException ex)
	                {
	                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "familyName"}), new Exception());
	                    notSame = true;
	                }
	            }
	        }
	
	         /* name */
	        {
	            if( !notSame )
	            {
	                try {
	                    if(obj.hasName())
	                    {
	                        String objVal = purifyString(obj.getName(), 192);
	                        String jdoVal = (String) findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
		                if( !stringCompare(objVal, jdoVal) )
	                        {
	                            notSame = true;
	                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.casm.monitor.MonitorConfiguration", jdoVal, objVal}), new Exception());
	                        }
	                    }
	                } catch (AttributeNotSetException ex)
	                {
	                	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	                	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
	                    notSame = true;
	                }
	            }
	        }
	
	        
	        if( !notSame )
	        {
	            // they are the same....
	            return true;
	        }
	        
	        return false;
	    }
	    
	    public static Map getJdoKeys(MonitorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	    {
	        Map keys = new HashMap(13);
	        
	         /* familyName */
	        {
	            try {
	                if(obj.hasFamilyName())
	                {
	                    keys.put("familyName", purifyString(obj.getFamilyName(), 192));
	                }
	            } catch (AttributeNotSetException ex)
	            {
            		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "familyName"}), new Exception());
	            }
	        }
	        /* name */
	        {
	            try {
	                if(obj.hasName())
	                {
	                    keys.put("name", purifyString(obj.getName(), 192));
	                }
	            } catch (AttributeNotSetException ex)
	            {
            		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
	            }
	        }
	        
	        return keys;
	    }
	   
	    public boolean similarJdo(MonitorConfigurationJdo obj)
	    {
	        if(obj == null) return false;
	        boolean notSimilar = false;
	        
	        /* familyName attribute - if it's not set, cannot check
	         * - if it's not set, since it is not equal to that of obj's */
	        {
	            if( !notSimilar )
	            {
	                if( (ConfigurationJdo.jdoGetfamilyName_(this) != null) &&
	                	(ConfigurationJdo.jdoGetfamilyName_(obj) != null)
	    	        )
	                {
	    	            if( !ConfigurationJdo.jdoGetfamilyName_(this).equals(ConfigurationJdo.jdoGetfamilyName_(obj)) )
		                {
	    	        		notSimilar = true;
	    	        	}
	    	        }
	                else
	    	        {
	                	notSimilar = true;
	    	        }
	            }
	        }
	
	    
	        /* name attribute */
	        {
	            if( !notSimilar )
	            {
	                if( (ConfigurationJdo.jdoGetname_(this) != null) &&
	                	(ConfigurationJdo.jdoGetname_(obj) != null)
	    	        )
	                {
	    	            if( !ConfigurationJdo.jdoGetname_(this).equals(ConfigurationJdo.jdoGetname_(obj)) )
		                {
	    	        		notSimilar = true;
	    	        	}
	    	        }
	                else
	    	        {
	                	notSimilar = true;
	    	        }
	            }
	        }
	       
	        if( !notSimilar )
	        {
	            return true;
	        }
	        
	        return false;
	    }

	    public void updateJdoByObj(MonitorConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
	    {
	        updateMap.getAttrsThatWereSet();
	        ArrayList classNames = updateMap.getClassNames();
	        classNames.add("com.seldelor.platform.model.casm.monitor.MonitorConfiguration");
	        Guid mssGuid = ctx.getMssGuid();
	        // Sentinel used when there is no attribute priority component. With apc_ null, no
	        // data-source information is parsed from the stored priorities.
	        int incomingDataSourceId = -99999;
	        HashMap attrsAndDataSourcesInDb = new HashMap();
	        if (apc_ != null) {
	            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
	        }
	        // An object already handled in this run is not processed a second time, which stops
	        // recursion through object graphs that point back to themselves.
	        if (processedObjs.contains(obj)) {
	            return;
	        }
	        try {
	            // resolve the bidi format: stored value, then the object's flag, then the request context
	            String bidiFormat = null;
	            boolean endLookup = false;
	            boolean bidiTransform = true;
	            if (hasBidiFormat()) {
	                bidiFormat = getBidiFormat();
	            }
	            if (obj.hasBidiFlag()) {
	                int bidiFlag = obj.getBidiFlag();
	                if (bidiFlag == 2) {
	                    endLookup = true;
	                    if (bidiFormat == null && obj.hasBidiFormat()) {
	                        bidiFormat = obj.getBidiFormat();
	                    }
	                } else if (bidiFlag == 1) {
	                    endLookup = true;
	                    if (bidiFormat == null) {
	                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
	                    }
	                } else if (bidiFlag == 3 || bidiFlag == 4) {
	                    endLookup = true;
	                    bidiTransform = false;
	                }
	            }
	            if (!endLookup) {
	                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	                if (ctxBidiFormat == null) {
	                    bidiTransform = false;
	                } else if (bidiFormat == null) {
	                    bidiFormat = ctxBidiFormat;
	                }
	            }
	            // The resolved format is written back onto obj. A null or invalid value clears
	            // obj's format.
	            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
	                obj.setBidiFormat(bidiFormat);
	            } else {
	                obj.setBidiFormat(null);
	            }
	            log_.debug("Prioritization: updateJdoByObj calling super update.");
	            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	            return;
	        } catch (Exception ex) {
	            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	            // Only MissingKeyException and GuidExistsException keep their type. Every other
	            // failure reaches the caller as a MissingKeyException.
	            if (ex instanceof MissingKeyException) {
	                throw (MissingKeyException) ex;
	            }
	            if (ex instanceof GuidExistsException) {
	                throw (GuidExistsException) ex;
	            }
	            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
	        }
	    }
	    

	     public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap){
				// Inherited fields are copied before the type check, so a target of another type
				// still receives them and only this class's part is skipped.
				super.copyJdo(copyToJdo,updateMap);
		
				if(!(copyToJdo instanceof MonitorConfigurationJdo)){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
					return;
				}
				
				MonitorConfigurationJdo jdo = (MonitorConfigurationJdo)copyToJdo;
				
		        	            
		    }
		    
			public void removeJdoRefs(TopologyActionContext ctx){
				super.removeJdoRefs(ctx);
			}			

			public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
				super.removeJdoRefs(ctx, removedGuidSet);
			}

			public void deleteJdoRefs(TopologyActionContext ctx) {
				super.deleteJdoRefs(ctx);
			}
			
			public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
				super.deleteJdoRefs(ctx, removedGuidSet);
			}
			
			public void restoreJdo( TopologyActionContext ctx ) {	
				undelete();
			}
			
		    /**
		     * compare this and another objects and report in/de/crements to attribute values
		     * <b> send in the original object as the compareTo value, measure deltas to it</b>
		     * @param o object to compare to .
		     * @param includeDynamic include dynamic attributes
		     * @param includeDeep included deep objects
		     * @return .
		     */
		    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
		    {
		        // Starts a fresh visited map for a top-level comparison. Nested calls pass their
		        // own map along.
		        return this.compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
		    }
		    
		    /**
		     * compare this and another objects and report in/de/crements to attribute values
		     * The refMap stores already-compared objects so that circular references do not result
		     * in infinite recursion.  The first object for a compare operation should call the first
		     * compareJdo method to avoid passing in a null refMap.
		     * <b> send in the original object as the compareTo value, measure deltas to it</b>
		     * @param o object to compare to .
		     * @param includeDynamic include dynamic attributes
		     * @param includeDeep included deep objects
		     * @param refMap         java.util.Map (TwoDimensionalMap type)
		     * @return .
		     */
		   public ObjectCompareResults compareJdo(BaseJdo o,
		                                    boolean includeDynamic,
		                                    boolean includeDeep,
		                                    TwoDimensionalMap refMap)
		    {
		        // A pair already recorded in refMap returns empty results, which ends recursion
		        // through circular references.
		        Object previousVisit = refMap.get(this, o);
		        if(previousVisit != null) 
				{
					return new ObjectCompareResults(this, o);
				}
		
		        ObjectCompareResults results = super.compareJdo( o, includeDynamic,includeDeep,refMap);
		
		        try
		        {
		            MonitorConfigurationJdo obj = (MonitorConfigurationJdo)o;
		            
		                  
		        } catch (Exception ex)
		        {
		            //if this casting failed, I can't compare it, just return results
		            return results;
		        }
		        
		        return results;
		    }
		    
	    /**
	     * compare this and another objects and report in/de/crements to attribute values
	     * This method does not like compareJdo, in that it will NOT update any attribute
	     * values, but instead will substitute a null value for updates that the actual
	     * merge will make as we now consider the newer value and the older value to be
	     * equal.
	     * <b> send in the original object as the compareTo value, measure deltas to it</b>
	     * @param o object to compare to .
	     * @return .
	     */
	    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	    {
	        return this.compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	    }

	    /**
	     * compare this and another objects and report in/de/crements to attribute values
	     * This method does not behave like compareJdo, in that it will NOT update any attribute
	     * values, but instead will substitute a null value for updates that the actual
	     * merge will make as we now consider the newer value and the older value to be
	     * equal.
	     * The refMap stores already-compared objects so that circular references do not result
	     * in infinite recursion.  The first object for a compare operation should call the first
	     * compareJdo method to avoid passing in a null refMap.
	     * <b> send in the original object as the compareTo value, measure deltas to it</b>
	     * @param o object to compare to .
	     * @param refMap         java.util.Map (TwoDimensionalMap type)
	     * @return .
	     */
	   public ObjectCompareResults compareJdoForMerge(BaseJdo o,
	                                    boolean includeDynamic,
	                                    boolean includeDeep,
	                                    TwoDimensionalMap refMap)
	    {
	        Object previousVisit = refMap.get(this, o);
	        if(previousVisit != null) 
			{
				return new ObjectCompareResults(this, o);
			}
	        
	        ObjectCompareResults results = super.compareJdoForMerge( o, includeDynamic,includeDeep,refMap);

	        try
	        {
	            MonitorConfigurationJdo obj = (MonitorConfigurationJdo)o;         
	        } catch (Exception ex)
	        {
	            //if this casting failed, I can't compare it, just return results
	            return results;
	        }
	        
	        return results;
	    }        
		    
	/**
	 * this method tests if a record exists with a version flag
	 * @param ctx .
	 * @return .
	 */
	    public boolean versionedJdoExists(TopologyActionContext ctx)
	    {
			// Matches rows with this GUID whose version is not 0. The method returns true when the
			// query yields a result.
			String filter = "guid_ == guidParam && version_ != 0";
			String paramDecl = "java.lang.String guidParam";
			List paramList = new Vector();
			paramList.add( ConfigurationJdo.jdoGetguid_(this) );
			return (runQuerySingle( filter, paramDecl, paramList, MonitorConfigurationJdo.class, ctx.getPersistenceManager(), true) != null);
	    }

	    /**
	     * Turns the checked ClassNotFoundException into an Error so the static initializer can
	     * call this without a try block.
	     */
	    static Class classForName(String className) {
		        try {
				    return Class.forName(className);
			    } 
		        catch (ClassNotFoundException e) {
				    throw new NoClassDefFoundError(e.getMessage());
			    }
		    }
		    
			static Class configurationJdoClass;
			
				static Class monitorConfigurationJdoClass;
			

		    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
				MonitorConfigurationJdo jdo = new MonitorConfigurationJdo();
				jdo.jdoStateManager = jdoStateManager;
				// 1 is PersistenceCapable.LOAD_REQUIRED. Fields of the new instance must be loaded
				// through the state manager before they are read.
				jdo.jdoFlags = 1;
				jdo.jdoCopyKeyFieldsFromObjectId(oid);
				return jdo;
			}
			public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
				MonitorConfigurationJdo jdo = new MonitorConfigurationJdo();
				jdo.jdoStateManager = jdoStateManager;
				jdo.jdoFlags = 1;
				return jdo;
			}
			private static String[] jdoFieldNames;
			private static Class[] jdoFieldTypes;
				
			private static byte[] jdoFieldFlags;
				
			private static Class jdoPersistenceCapableSuperclass;
				private static int jdoInheritedFieldCount;

			// registers this class with the JDO implementation; it declares no managed fields of its own
			static {
				// Field numbers up to the inherited count belong to ConfigurationJdo. This class
				// adds none, so its metadata arrays are empty.
				jdoInheritedFieldCount = ConfigurationJdo.jdoGetManagedFieldCount();
				// Class objects are cached in static fields and resolved by name only on first
				// use.
				jdoPersistenceCapableSuperclass = configurationJdoClass != null
						? configurationJdoClass
						: (configurationJdoClass = classForName("com.seldelor.topomgr.jdo.ConfigurationJdo"));
				jdoFieldNames = new String[0];
				jdoFieldTypes = new Class[0];
				jdoFieldFlags = new byte[0];
				// Registers this class, its empty field metadata and a prototype instance with the
				// JDO implementation. jdoNewInstance is then called on that prototype.
				JDOImplHelper.registerClass(monitorConfigurationJdoClass != null
						? monitorConfigurationJdoClass
						: (monitorConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.MonitorConfigurationJdo")),
						jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
						new MonitorConfigurationJdo());
			}
				

			/**
			 * Returns a count of managed fields declared by this class, including managed fields
			 * inherited from superclass.
			 * The managed fields of this class are numbered from relativeFieldNumber to
			 * relativeFieldNumber + jdoGetManagedFieldCount()-1.
			 * The total field count of classes including superclasses and subclasses is
			 * absoluteFieldNumber +jdoGetManagedFieldCount() where
			 * absoluteFieldNumber = relativeFieldNumber + superclass.jdoGetTotalManagedFieldCount().
			 */
			protected static int jdoGetManagedFieldCount() {
				// Adds 0 because this class declares no managed fields.
				return 0 +
						ConfigurationJdo.jdoGetManagedFieldCount();
			}
				
				/**
				Replace the value of a field in this instance.
				The StateManager is called to determine if the value is different than the current
				field value. If so, the field value is replaced.
				*/
		    public void jdoReplaceField(int fieldNumber) {
			    // Field numbers are absolute. Subtracting the inherited count leaves a negative
			    // value for inherited fields, and the absolute number is restored before
			    // delegating. For example, with 20 inherited fields, field 5 becomes -15 and is
			    // passed back up as 5. Any non-negative remainder has no field here.
			    if ((fieldNumber -= jdoInheritedFieldCount) < 0) {
			    	super.jdoReplaceField(fieldNumber + jdoInheritedFieldCount);
				    return;
			    }
						
						throw new IllegalArgumentException();
				}
				
				/**
				Replace the values of fields of this instance.
				The StateManager is called to determine if the values are different than the current
				field values. If so, the field values are replaced.
				*/
		    public void jdoReplaceFields(int[] fieldNumbers) {
			    // Each number is handled on its own, so one number past the inherited range throws
			    // after earlier numbers were already replaced.
			    for (int i = 0; i < fieldNumbers.length; i++)
			    	jdoReplaceField(fieldNumbers[i]);
				}
				
				/**
				Provide the StateManager with the value of a field in this instance.
				The field number is absolute.
				*/
		    public void jdoProvideField(int fieldNumber) {
			    if ((fieldNumber -= jdoInheritedFieldCount) < 0) {
			    	super.jdoProvideField(fieldNumber + jdoInheritedFieldCount);
				    return;
			    }
						
						throw new IllegalArgumentException();
				}
				
				/**
				Provide the StateManager with the values of fields of this instance.
				The field numbers are absolute.
				*/
		    public void jdoProvideFields(int[] fieldNumbers) {
			    for (int i = 0; i < fieldNumbers.length; i++)
				    jdoProvideField(fieldNumbers[i]);
				}
				
				/**
				Copy the field from the other instance provided.
				The field number is absolute.
				*/
		    protected void jdoCopyField(MonitorConfigurationJdo other, int fieldNumber) {
			    if ((fieldNumber -= jdoInheritedFieldCount) < 0) {
				    super.jdoCopyField(other, fieldNumber + jdoInheritedFieldCount);
				    return;
			    }
			    
			    throw new IllegalArgumentException();
				}
				
				/**
				Copy the fields from the other instance provided.
				If the other instance has another StateManager, an IllegalArgumentException is
				thrown.
				The field numbers are absolute.
				*/
		    public void jdoCopyFields(Object other, int[] fieldNumbers) {
			    MonitorConfigurationJdo o = (MonitorConfigurationJdo) other;
				    
				    // Copying is allowed only between instances that share the same non-null state
				    // manager.
				    if (o.jdoStateManager != jdoStateManager)
					    throw new IllegalArgumentException();
				    
				    if (jdoStateManager == null)
					    throw new IllegalStateException();
				    
				    for (int i = 0; i < fieldNumbers.length; i++)
					    jdoCopyField(o, fieldNumbers[i]);
				    
				}
				
				private void writeObject(ObjectOutputStream out) throws IOException {
				    // The pre-serialize hook runs before default serialization, so the stream is
				    // written only after the JDO layer has prepared the instance.
				    jdoPreSerialize();
				    out.defaultWriteObject();
				}
				
				private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
					in.defaultReadObject();
				}


		
}
