package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.UsedBy;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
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

public class UsedByJdo extends RelationshipJdo implements UsedBy, PersistenceCapable {

	private static Logger log_ = LogFactory.getLogger(UsedByJdo.class);

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.UsedBy";

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	//-----------------------------------------------
	// Constructors
	//-----------------------------------------------

	public UsedByJdo (Guid guid, TopologyActionContext ctx) { 
		super();

		try {
			// A null guid gets a freshly generated unique id. The pk combines that GUID with the
			// context version.
			if (guid == null) {
				setGuid(constructGuid (IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}

			// set pk field
			setPk(constructPk(getGuid(), ctx.getVersion()));

			setVersion (ctx.getVersion());

			setRunId (ctx.getRequestContext().getRunId());
			setPriority (ctx.getRequestContext().getPriority());
			setDeleted (false);

			// The user name is recorded only for a regular user's session. Everything else is
			// recorded as "system", and lastModifiedBy starts out equal to createdBy.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy (ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy ("system");
			}
			setLastModifiedBy (this.getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();

		} catch (Exception ex) {
			ex.printStackTrace();

			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Constructor.
	 */
	public UsedByJdo ()
	{
		// The no-argument constructor is used by jdoNewInstance and by class registration, where
		// there is no context, so it only prepares the attribute priority cache.
		setAttrPrioCache();
	}



	/**
	 * Queries the database to return all the Jdo instances of this class.
	 * 
	 * @param ctx the TopologyActionContext associated with this operation
	 * @param excludeSubclass if true, returned jdo objects will not include instances of subclasses
	 * @return Collection of Jdo objects
	 */
	public static Collection getAll (TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
		return getAll(UsedByJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	public static Collection getAllWithRunId (TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
		// Only instances stamped with the current request's run id are returned.
		return getAllWithRunId(UsedByJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}



	/**
	 * Garbage collection for all Jdo instances of this class.
	 * 
	 * @param ctx the TopologyActionContext associated with this operation
	 */
	public static void gcJdo (TopologyActionContext ctx) {
		gcJdo (UsedByJdo.class, ctx.getVersion(), ctx);
	}

	public Map getAllAttributes() {
		Map attributes = super.getAllAttributes();
		return attributes;
	}


	/**
	* Generation of displayName.
	* 
	* @return String the displayName
	* @throw AttributeNotSetException when the displayName cannot be generated
	*/
	public String generateDisplayName() throws AttributeNotSetException {
		
		log_.debug ("generateDisplayName() start");
		
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		
		log_.debug ("temporary hack");
		
		boolean disabled = false;
		
		//**********
		//type
		//*********
		disabled = false;
		
		// The display name is the type, trimmed by purifyString to 192.
		if (hasType()) {

			str = "" + getType();
		} else {
			attrNotSet = true;
		}
			
		
		// Only an unset or empty type reaches the fallback. Naming rule 0 also builds on type
		// alone, so in that case it returns "" and AttributeNotSetException is thrown.
		if (attrNotSet || str == null || str.equals("")) {
			log_.debug ("attribute type not set");
			//call naming rule attribute generation (primary attribute)
			name = this.generateDisplayNameWithNamingRule0();
			
			if (name == null || name.equals("")){
				log_.debug ("name is null or empty str.  throw AttributeNotSetException");

				throw new AttributeNotSetException ("DisplayName cannot be generated.");
			}			
		} else {
			name += str;
		}
		
		
		
		return purifyString(name, 192);

	}


	/**
	* Generation of displayName with naming rule 0.
	* 
	* @return String the displayName
	* @throw AttributeNotSetException when the displayName cannot be generated
	*/
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		
		log_.debug ("generateDisplayNameWithNamingRule0() start");
		
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		
		boolean disabled = false;
		boolean disabledExist = false;
	
		//**********
		//type
		//when not disabled 
		//*********
		disabled = false;
		disabledExist = false;
		
		// In rule 0, the type is the first part of the name. The source and target parts follow,
		// separated by ':'.
		if (hasType()) {

			str = "" + getType();
		} else {
			attrNotSet = true;
		}
			
		
		if (disabled && !disabledExist) {
			log_.debug("attribute type is disabled and not set");

		} else if ((disabled && disabledExist) || attrNotSet == true || str == null || str.equals("")) {
			

			log_.debug ("attribute type not set or null value");
			log_.info ("unexpected error: cannot generate displayName");
	
		} else {
			name += str;
		}
		
		//**********
		//source
		//*********
		disabled = true;
		disabledExist = false;
		
		if (hasSource()) {

			str = "" + getSource().getGuid();
		} else {
			attrNotSet = true;
		}
			
		
		// With disabled true and disabledExist false, only the debug branch runs, so the source
		// GUID is not appended.
		if (disabled && !disabledExist) {
			log_.debug("attribute source is disabled and not set");

		} else if ((disabled && disabledExist) || attrNotSet == true || str == null || str.equals("")) {
			

			log_.debug ("attribute source not set or null value");
			log_.info ("unexpected error: cannot generate displayName");
	
		} else {
			name += ":" + str;
		}
		
		//**********
		//target
		//*********
		disabled = true;
		disabledExist = false;
		
		if (hasTarget()) {

			str = "" + getTarget().getGuid();
		} else {
			attrNotSet = true;
		}
			
		
		// The target follows the same rule as the source, so its GUID is not appended either.
		if (disabled && !disabledExist) {
			log_.debug("attribute target is disabled and not set");

		} else if ((disabled && disabledExist) || attrNotSet == true || str == null || str.equals("")) {
			

			log_.debug ("attribute target not set or null value");
			log_.info ("unexpected error: cannot generate displayName");
	
		} else {
			name += ":" + str;
		}
		
	
		
		return name;

	}

	/**
	 * Inserts a new object instance into the database from the specified object,
	 * including all dependencies. In the case where the object instance already
	 * exists, the function will do nothing but return that object instance.  In
	 * the case where the object instance does not already exist, it will be
	 * persisted into the database.
	 * 
	 * @param obj the object instance to be persisted
	 * @param ctx the TopologyActionContext associated with this operation
	 * @return the Jdo instance that was persisted into the database
	 * 
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static UsedByJdo persistJdo (UsedBy obj, TopologyActionContext ctx) 
	throws AccessException, MissingKeyException, GuidExistsException {
		
		log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.UsedBy, TopologyActionContext)");
		
		
		UsedByJdo returnValue = null;
		

		returnValue = persistJdo (obj, new HashMap(), ctx);
		


		
		log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.UsedBy, TopologyActionContext)");
		return returnValue;

	}



	/**
	 * Inserts a new object instance into the database from the specified object,
	 * including all dependencies. In the case where the object instance already
	 * exists, the function will do nothing but return that object instance.  In
	 * the case where the object instance does not already exist, it will be
	 * persisted into the database.
	 * 
	 * @param obj the object instance to be persisted
	 * @param stknGuidMap 
	 * @param ctx the TopologyActionContext associated with this operation
	 * @return the jdo instance corresponding to the object instance specified by
	 *         obj that has been persisted to the database
	 * 
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static UsedByJdo persistJdo (UsedBy obj, Map stknGuidMap, TopologyActionContext ctx) 
	throws AccessException, MissingKeyException, GuidExistsException {

		// Order: compute the naming results, merge masters, correlate GUIDs, queue the updates,
		// write the store, then update GUID aliases.
		log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.UsedBy, Map, TopologyActionContext)");
		
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		// Compute Guid results before persisting anything.
		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;
		
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		try {
			
			// Any failure in guid computation, merging or correlation is logged and reported as a
			// MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
	  		// Check if reconciliation merge in enabled, then attempt to merge CIs

	  		if (props.getReconciliationEnhancementsEnabled() &&
	  		    props.getReconciliationMergeEnabled())
	  		{
	  			// get List of possible guids to merge
	  			List masterGuids = getGuidMasters(obj, guidMap);
	  			
	  			// does it merge ?
	  			
	  				  			
	  			if (masterGuids != null && masterGuids.size() > 1){
	  			
	  			
		  			//Get Jdo for each guid
		  			ArrayList masterJdos = new ArrayList();
	  			
		  			// Merging happens only when naming yields more than one master GUID.
		  			// masterJdos keeps the same index order as masterGuids.
		  			for (int i = 0; i < masterGuids.size(); ++i)
		  			{
		  				Guid aMasterGuid = (Guid) masterGuids.get(i);
		  				
		  	
		  	  			masterJdos.add(i,
		  			    getJdoByGuidInternal(aMasterGuid, ctx) );
		  			}	
		  			
		  			// determine durable master jdo
		  			BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
		  			if (durableJdo != null) {
		  			
		  			// The durable jdo is taken out of the list so that it is not merged into
		  			// itself.
		  			masterJdos.remove(durableJdo);
		  			
		  			// durable jdo guid and known guid map entry share the same key
		  			GuidResult gResult = getGuidResult(guidMap, obj);
		  			
		  			// set first element in List of master guids as durable guid
		  			List guids = gResult.getGuidList();
		  			
		  			Guid durableGuid = durableJdo.getGuid();
		  			
		  			// Removing before inserting keeps durableGuid from appearing twice; it ends up
		  			// at index 0.
		  			guids.remove(durableGuid);
		  			guids.add(0, durableGuid);  // set as first master in list
		  			
		  			
		  			for (int i = 0; i < masterJdos.size(); ++i)
		  			{
		  				BaseJdo transientJdo =
		  				 (BaseJdo) masterJdos.get(i);
		  				// Entries with no jdo are skipped. Every other master is merged into the
		  				// durable one through updateMap.
		  				if (transientJdo != null) {
		  			            MergeUtility.mergeCIs(durableJdo, transientJdo, 	updateMap, 0, ctx);
		  				}
		  				
		  			}
		  			
		  			
		  			}
		  		}

	  			
	  		}

	  		
			
			if (props.getTopomgrGuidAliasing()) {
				// Perform correlation of guids
			   	correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));

		}
		
		
		UsedByJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);


			// All changes are queued in updateMap first and written here in one pass. This happens
			// before the GUID aliasing step below.
			updatePersistentStore(updateMap, ctx, stknGuidMap);
		
		
		// --- begin update Guids
		
		log_.debug ("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			KodoPersistenceManager pm_ = (KodoPersistenceManager)ctx.getPersistenceManager();

			Connection conn = (Connection)pm_.getConnection();
		
			
            // The connection taken from the persistence manager is closed in finally, even if
            // updateGuids fails. A failure to close is only logged.
            try {
            	updateGuids(guidMap, conn);
            
            } finally {
                try {
                	conn.close();

                } catch (Exception ex) {
    				log_.error ("Unexpected error",ex);

                }
            }
		}
		
		// --- end update Guids
		
		
		
		log_.debug ("Updating GUIDs - done");
		
		
		
		
		log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.UsedBy, Map, TopologyActionContext)");
		return jdo;
	}
	 
	
	
	/**
	 * Inserts a new object instance into the database from the specified object,
	 * including all dependencies. In the case where the object instance already
	 * exists,  updates the attributes on the object instance corresponding to
	 * specified object that exist in the database with the the attributes on the
	 * specified object. In the case where the object does not exist, the object
	 * is persisted into the database.
	 * 
	 * @param obj the object instance to be persisted
	 * @param guidMap the results returned by the naming algorithm 
	 * 						  
	 * @param ctx the TopologyActionContext associated with this operation
	 * @param processedObjs set that contains <code>ModelObject</code>s that 
	 *                     have been already processed
	 * @return the <code>UsedByJdo</code> object instance that was
	 *			 corresponding to the object that has been persisted to the database
	 * 
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static UsedByJdo persistJdo (UsedBy obj, List guidMap, TopologyActionContext ctx,
									  Set processedObjs, JdoUpdateMap updateMap,Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException {
		
		String attrPriosFromDb = null;
		
		ctx.getAuditLog();
		
		ctx.getPersistenceManager();
		
		
		// find if exist object corresponding to obj in database
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		
		// If no jdo was found in updateMap or the store, a new one is created under the top GUID
		// from the naming results.
		if (existingJdo == null) {
			// object did not exist
		

			Guid masterGuid = getTopGuid(guidMap, obj);
			
			// With no top GUID there is no key to persist under, so the call fails with
			// MissingKeyException.
			if (masterGuid == null) {
				log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException ();
			}
						
			UsedByJdo jdo = new UsedByJdo (masterGuid, ctx);
			
			
			
							
			try {
				if (obj.hasSourceToken()) {
						   	// stknGuidMap holds two kinds of values. A source token maps to a
						   	// single Guid, while the key "" maps to a Set of Guids for objects
						   	// without a token. Readers must handle both.
						   	stknGuidMap.put(obj.getSourceToken(), masterGuid);
						   	
				} else {
						   	
							
							// All token-less objects accumulate under "", so the GUID is added to
							// the existing Set instead of replacing the entry.
							if(stknGuidMap.containsKey("")){
							 	
								 Set s = (Set)stknGuidMap.get("");
								 s.add(masterGuid);
								
								 stknGuidMap.remove("");
								 stknGuidMap.put("",s);
								 
								
									
							} else {
								Set s = new HashSet();		
								s.add(masterGuid);
							 	stknGuidMap.put("", s);
					   		}
				}
			
					    
			}catch(AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}	
			
			
			
			// The new jdo is put into updateMap before updateJdoByObj runs. Any lookup by this
			// GUID during that update then finds this instance through findJdo's scan of updateMap
			// instead of querying the store.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug ("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
							
						  	
							
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

				throw (ex);
			}

			
		} else {
			// found an object corresponding to obj in the database
			

			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
						attrPriosFromDb = existingJdo.getAttrPrios();
						if (attrPriosFromDb != null) {
							log_.debug
                                ("Prioritization: attrPriosFromDb is: " 
                                    + attrPriosFromDb);
						}
			}

			try {
						// Same bookkeeping as for a new object, but it records the GUID of the jdo
						// found in the store.
						if (obj.hasSourceToken()) {
						  	stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
						    
						} else {
						
							if(stknGuidMap.containsKey("")){	
							 	
								 Set s = (Set)stknGuidMap.get("");
								 s.add(existingJdo.getGuid());								 
								
								 stknGuidMap.remove("");
								 stknGuidMap.put("",s);
								 
										
							} else {
								Set s = new HashSet();		
								s.add(existingJdo.getGuid());
							 	stknGuidMap.put("", s);
								 				
					   		}
						   
				       	  
						}
			}catch(AttributeNotSetException ex) {
						log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
							

			// A logically deleted record that shows up again is revived by queuing deleted=false.
			if(existingJdo.getDeleted()){
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			
			// Determine if the incoming Priority is lower then the priority in the Jdo
	    	// If so then set the priority.
			
	    	if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()){
	    		
	    			// A lower number wins, and the stored priority is only ever lowered. For
	    			// example, stored 5 and incoming 3 queues 3, while incoming 7 leaves 5.
	    			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new
	    			Integer(ctx.getRequestContext().getPriority())));
	    	}

	    	
	        // There are three cases. The same class or a subclass is updated in place. A
	        // superclass is morphed into a UsedByJdo. An unrelated class is only logged, and
	        // nothing is updated.
	        if (UsedByJdo.class.isAssignableFrom(existingJdo.getClass())) {
	        	// found an object with class corresponding to obj in database  		    		    		
				try {
				 	((UsedByJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	
					throw (ex);
				}
				
				// runId is queued only when it differs, so replaying the same run adds no update.
				if (((RelationshipJdo)existingJdo).getRunId() != ctx.getRequestContext().getRunId()) {
					// indicate that the object is replayed in the given
					// run
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new 
						Long(ctx.getRequestContext().getRunId())));
					
				}
	        } else if (existingJdo.getClass().isAssignableFrom(UsedByJdo.class)) {
	        	// super class in database has this class as a sub class
	        	// need to delete superclass and create sub class
	        	
	            log_.debug
                    ("Need to morph - Object exists with super class "
                        + existingJdo.getClass());
	

				
				UsedByJdo jdo;
				try {
					// The morphed jdo keeps the existing GUID and pk. Common attributes are copied
					// before morphJdo runs, and only then is the incoming object applied on top.
					jdo = new UsedByJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

					throw new MissingKeyException();
				}
				
				// copy common attributes
				existingJdo.copyJdo(jdo, updateMap);
				
				// object must be morphed
				morphJdo (existingJdo, jdo, updateMap);
				
							
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

					throw (ex);
				}
				
				
	        } else {
	        	// should never happen...
	        	try {
					log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(),
											   "UsedByJdo",
											   existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

				}
	        }

		}
				
	UsedByJdo objToReturn = null;
	BaseJdo bjdo = null;
	// **** now retrieve object corresponding to obj from database
	try {
		// This second lookup searches updateMap before the store. That is how a jdo that was just
		// created or morphed, and not yet written, is found and returned.
		bjdo = findJdo(obj, guidMap, ctx, updateMap);
		objToReturn = (UsedByJdo)bjdo;
	} catch (ClassCastException ex) {
		log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

		// should never happen... the object found with the guid is not a UsedByJdo
		try {
			bjdo.getGuid();
		
			throw new GuidExistsException (existingJdo.getGuid(), existingJdo);
		} catch (AttributeNotSetException iex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);

		} catch (GuidExistsException iex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);

			throw (iex);
		}
			
	}
			
			
	// On a null result, findJdoTest is run only for its logging: sameJdoTest logs each mismatching
	// attribute. Null is still returned.
	if (objToReturn == null || !(objToReturn instanceof UsedByJdo)) {
		findJdoTest(obj, ctx, updateMap);
		log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.6", new Object[]{"UsedByJdo"}));
		
	}
	return objToReturn;
	}
	
	
	
	/**
	 * Inserts a new object instance into the database from the specified object,
	 * including all dependencies. In the case where the object instance already
	 * exists, the function will do nothing but return that object instance.  In
	 * the case where the object instance does not already exist, it will be
	 * persisted into the database.
	 * 
	 * This is used by the operations only. It should NOT be used by the
	 * query (e.g. GUID query) or by update (e.g. update by source token) operations.
	 * 
	 * @param obj the object instance to be persisted
	 * @param ctx the TopologyActionContext associated with this operation
	 * @return the jdo instance corresponding to the object instance specified by
	 *         obj that has been persisted to the database
	 * 
	 * @throws AccessException
	 * @throws MissingKeyException
	 * @throws GuidExistsException
	 */
	public static UsedByJdo persistJdo3 (UsedBy obj, TopologyActionContext ctx,
											Map stknGuidMap) 
	throws AccessException, MissingKeyException, GuidExistsException {
			
			log_.debug(	"ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.UsedBy, TopologyActionContext, Map");
			
			
			UsedByJdo returnValue = null;
			

			returnValue = persistJdo (obj, stknGuidMap, ctx);
			

			log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.UsedBy, TopologyActionContext, Map");
			return returnValue;

	}


	/**
	 * Retrieves the Jdo instance corresponding to obj.
	 * 
	 * @param obj the object instance for which we want to retrieve the
	 *            corresponding Jdo instance.
	 * @param ctx the TopologyActionContext associated with this operation
	 * @return the jdo instance corresponding to obj.
	 */
	public static BaseJdo getJdoByGuid (UsedBy obj, TopologyActionContext ctx) {

		try {
			if (obj.hasGuid() && obj.getGuid() != null) {
				return getJdoByGuid (obj.getGuid(), ctx);
			} else {
				return null;
			}		
			} catch (AttributeNotSetException ex) {
					log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				return null;
		}
			
	}



	/**
	 * Retrieves the Jdo instance corresponding to obj.
	 * 
	 * @param obj the object instance for which we want to retrieve the
	 *            corresponding Jdo instance.
	 * @param ctx the TopologyActionContext associated with this operation
	 * @throws MissingKeyException
	 * @return the jdo instance corresponding to obj.
	 */
	
	
	public static BaseJdo getJdo(UsedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {
	
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		
		HashMap dependencyMap = new HashMap(13);		
		
		List guidMap = null;
		
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

			return null;
		}
		
	
	
		// A null master GUID together with a non-null top GUID means the object can be named but
		// is not stored yet, so null is returned. If both are null, the key is missing.
		Guid masterGuid = getMasterGuid(guidMap, obj);

	
		if (masterGuid == null) {
			Guid topGuid = getTopGuid(guidMap, obj);
			
			if (topGuid == null) {
				throw new MissingKeyException ();
			} else {
				return null;
			}
		}
		
		// Lookup failures are logged and turned into a null result.
		try {	
			return getJdoByGuidInternal (masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}
		
		return null;
	}
	
	
	
	/**
	 * Retrieves the Jdo instance corresponding to Guid
	 * 
	 * @param obj the object instance for which we want to retrieve the
	 *            corresponding Jdo instance.
	 * @param guidMap List the results returned by the naming algorithm 
	 * @param ctx the TopologyActionContext associated with this operation
	 * @throws MissingKeyException
	 * @return BaseJdo the jdo instance corresponding to Guid
	 */
	
	public static BaseJdo findJdo(UsedBy obj, List guidMap, TopologyActionContext ctx,
								   JdoUpdateMap updateMap)
	throws MissingKeyException {
		// updateMap is searched by the top GUID, and the store by the master GUID. Pending jdos
		// take precedence over stored ones.
		Guid guid = getTopGuid(guidMap, obj);
		

		if (guid == null)
		{
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException ();
		}
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		
		// find object in updateMap with same guid
		Set updatedJdos = updateMap.getJdos();
	
		Iterator iter = updatedJdos.iterator();
		
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals (guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// find object in database with same naming attributes
	    // Get masterGuid
	    Guid masterGuid = getMasterGuid(guidMap, obj);

	    if (masterGuid == null) {
	        return null;
	    }

	    return getJdoByGuidInternal (masterGuid, ctx);
	}	
		
	/**
	 * Retrieves the Jdo instance corresponding to obj.
	 * 
	 * @param obj the object instance for which we want to retrieve the
	 *            corresponding Jdo instance.
	 * @param ctx the TopologyActionContext associated with this operation
	 * @param updateMap the cache in which to search for the jdo instance
	 * @throws MissingKeyException
	 * @return the jdo instance corresponding to obj.
	 */
	
	public static BaseJdo findJdo(UsedBy obj, TopologyActionContext ctx,
								   JdoUpdateMap updateMap)
	throws MissingKeyException {
	
	
		
		BaseJdo jdo = null;
		
		boolean missingKey = false;
		
		// The class-specific match is tried first, then the generic RelationshipJdo match.
		// MissingKeyException is thrown only when both lack a key. If only the generic lookup
		// fails for a missing key, the result is null.
		try {
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		
		
		try {
			return RelationshipJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			
			if (missingKey) {
				throw new MissingKeyException (UsedByJdo.OBJECT_CLASS_NAME);
			} else {
				return null;	
			}
		}
		
	}
	
		

	
	/**
	 * Retrieves the Jdo instance corresponding to obj.
	 * 
	 * @param obj the object instance for which we want to retrieve the
	 *            corresponding Jdo instance.
	 * @param ctx the TopologyActionContext associated with this operation
	 * @param updateMap the cache in which to search for the jdo instance
	 * @throws MissingKeyException
	 * @return the jdo instance corresponding to obj.
	 */
	
	public static BaseJdo findSpecificJdo(UsedBy obj, TopologyActionContext ctx,
								   JdoUpdateMap updateMap)
	throws MissingKeyException {
	
		Map objKeys = null;
	
		
		try {
			Set updatedJdos = updateMap.getJdos();
        
			objKeys = getJdoKeys (obj, ctx, updateMap);        
        
			Iterator iter = updatedJdos.iterator();

			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
			
				if ((j instanceof UsedByJdo)) {
			    	if (((UsedByJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
			    		return j;
			    	} 
				}
			}      

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
         
			if (jdo != null) { return jdo;} 
			return null;
		
		} finally {
			// The key map is cleared on every exit, including when an exception is thrown.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
            }
        }
	}

	/**
	 * Retrieves the Jdo instance corresponding to obj.
	 * 
	 * @param obj the object instance for which we want to retrieve the
	 *            corresponding Jdo instance.
	 * @param ctx the TopologyActionContext associated with this operation
	 * @param updateMap the cache in which to search for the jdo instance
	 * @throws MissingKeyException
	 * @return the jdo instance corresponding to obj.
	 */
	
	public static BaseJdo findJdoTest(UsedBy obj, TopologyActionContext ctx,
								   JdoUpdateMap updateMap)
	throws MissingKeyException {
		
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		
		if (jdo != null) return jdo;
		
		return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
	}
	
	
	/**
	 * Retrieves the Jdo instance corresponding to obj.
	 * 
	 * @param obj the object instance for which we want to retrieve the
	 *            corresponding Jdo instance.
	 * @param ctx the TopologyActionContext associated with this operation
	 * @param updateMap the cache in which to search for the jdo instance
	 * @throws MissingKeyException
	 * @return the jdo instance corresponding to obj.
	 */
	
	public static BaseJdo findSpecificJdoTest(UsedBy obj, TopologyActionContext ctx,
								   JdoUpdateMap updateMap)
	throws MissingKeyException {

		Set updatedJdos = updateMap.getJdos();
		
		Iterator iter = updatedJdos.iterator();
		
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
           
			// Each cached jdo is compared through sameJdoTest. The store is searched by GUID only
			// when no cached jdo matches.
			if (j instanceof UsedBy) {
	       		if (((UsedByJdo)j).sameJdoTest(obj, ctx, updateMap)) {
	       			return j;
	       		}
			}
		}
		
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) return jdo; 
	
		
		return null;
	}
	
	
	
	/**
	 * Determines if the input Jdo instance is the same as the supplied object instance .
	 * 
	 * @param obj An object instance to compare with this Jdo instance
	 * @param objKeys the natural keys of obj
	 * @param ctx the TopologyActionContext associated with this operation
	 * @param updateMap the cache in which to search for the jdo instance
	 * @return true if this Jdo is the same as the supplied object.
	 */
	
	public boolean sameJdo(UsedBy obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		boolean notSame = false;
	
		// All three natural keys (type, target, source) must be present in objKeys and equal to
		// this jdo's latest value. A key absent from objKeys counts as a mismatch. Checks stop at
		// the first mismatch.
		if (notSame == false) {
			if (objKeys.get("type") != null) {
				
				String objVal = (String)objKeys.get("type");
				// The latest value is a pending value from updateMap if there is one, and
				// otherwise the stored field.
				String jdoVal = (String)findLatestValue
                    (this, "type", 
                    RelationshipJdo.jdoGettype_(this),
                    updateMap);
				if (stringCompare (objVal, jdoVal) == false) notSame = true;
			} else {
				notSame = true;
			}
		}
		
		
		
		if (notSame == false) {
			if (objKeys.get("target") != null) {
				
				Guid objVal = (Guid)objKeys.get("target");
				Guid defaultVal = null;
				try {
					// If this jdo has no target set, the stored default is null and only a pending
					// value can match.
					defaultVal = ((UsedByJdo)((RelationshipJdo)this)).getTarget().getGuid();
				} catch (AttributeNotSetException ex) {
					// Do nothing
				}
				
				Guid jdoVal = (Guid)findLatestValue
                    (this, "target", defaultVal,
                    updateMap);
				if (objVal.equals(jdoVal) == false) notSame = true;
			} else {
				notSame = true;
			}
		}
		if (notSame == false) {
			if (objKeys.get("source") != null) {
				
				Guid objVal = (Guid)objKeys.get("source");
				Guid defaultVal = null;
				try {
					// If this jdo has no source set, the stored default is null and only a pending
					// value can match.
					defaultVal = ((UsedByJdo)((RelationshipJdo)this)).getSource().getGuid();
				} catch (AttributeNotSetException ex) {
					// Do nothing
				}
				
				Guid jdoVal = (Guid)findLatestValue
                    (this, "source", defaultVal,
                    updateMap);
				if (objVal.equals(jdoVal) == false) notSame = true;
			} else {
				notSame = true;
			}
		}
		if (notSame == false) return true;
		return false;
		
	}
	
		
	/**
	 * Determines if the latest values of this Jdo instance is the same as the supplied object instance .
	 * 
	 * @param obj An object instance to compare with this Jdo instance
	 * @param ctx the TopologyActionContext associated with this operation
	 * @param updateMap the cache in which to search for the jdo instance
	 * @return true if the values of this Jdo is the same as the supplied object.
	 * @throws MissingKeyException 
	 */
	

	public boolean sameJdoTest(UsedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {
		
		boolean notSame = false;
    	
		// Unlike sameJdo, an attribute that obj does not set is skipped and counts as matching. An
		// obj with only type set therefore matches any jdo with the same type. Each mismatch is
		// logged with a stack trace.
		if (notSame == false) {
			try {
				if (obj.hasType()){
					// Type is trimmed by purifyString to 192 before comparing, the same way
					// getJdoKeys stores it. Otherwise long types would never match.
					String objVal = purifyString (obj.getType(), 192);
					String jdoVal = (String)findLatestValue
                        (this, "type", 
                        RelationshipJdo.jdoGettype_(this),
                        updateMap);
					if (stringCompare (objVal, jdoVal) == false) {
						notSame = true;
						log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.UsedBy",
	 			   							   jdoVal,
	 			   							   objVal}), new Exception ());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.UsedBy", "type"}),
					   new Exception ());

				notSame = true;
			}
		}
		
		
		
		try {
			if (notSame == false) {
				if (obj.hasTarget()){
				
					Guid objVal = obj.getTarget().getGuid();
					Guid defaultVal = null;
					try {
						defaultVal = ((UsedByJdo)((RelationshipJdo)this)).getTarget().getGuid();
					} catch (AttributeNotSetException ex) {
						// Do nothing
					}						
					Guid jdoVal = (Guid)findLatestValue
                        (this, "target", defaultVal,
                        updateMap);
					if (objVal.equals(jdoVal) == false) {
						notSame = true;
						log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.UsedBy",
										   							   jdoVal,
										   							   objVal}), new Exception ());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.UsedBy", "target"}),
				   new Exception ());

			notSame = true;
		}
		
		try {
			if (notSame == false) {
				if (obj.hasSource()){
				
					Guid objVal = obj.getSource().getGuid();
					Guid defaultVal = null;
					try {
						defaultVal = ((UsedByJdo)((RelationshipJdo)this)).getSource().getGuid();
					} catch (AttributeNotSetException ex) {
						// Do nothing
					}						
					Guid jdoVal = (Guid)findLatestValue
                        (this, "source", defaultVal,
                        updateMap);
					if (objVal.equals(jdoVal) == false) {
						notSame = true;
						log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.UsedBy",
										   							   jdoVal,
										   							   objVal}), new Exception ());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.UsedBy", "source"}),
				   new Exception ());

			notSame = true;
		}
		
		
		if (notSame == false) return true;
		return false;
		
	}
	
	
	/**
	 * Returns the values of Jdo natural keys.
	 * 
	 * @param obj An object instance
	 * @param ctx the TopologyActionContext associated with this operation
	 * @param updateMap the cache in which to search for the jdo instance
	 * @return a map that contains the values of natural keys.
	 */
	
	
	public static Map getJdoKeys(UsedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Only attributes set on obj are put in the map. A missing entry later makes sameJdo
		// report a mismatch.
		Map keys = new HashMap(13);
		
		try {
			if (obj.hasType()){
				keys.put("type", purifyString(obj.getType(), 192));
			} 
		} catch (AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.UsedBy", "type"}),
				   new Exception ());
		}
		
		
		
		
		try {
			if (obj.hasTarget()){
				keys.put("target", obj.getTarget().getGuid());
			} 
		} catch (AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.UsedBy", "target"}),
				   new Exception ());
		}
		
		
		
		
		try {
			if (obj.hasSource()){
				keys.put("source", obj.getSource().getGuid());
			} 
		} catch (AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.UsedBy", "source"}),
				   new Exception ());
		}
		
		
		
		
		return keys;
			
	}
	
	

	/**
	 * Indicates if a similar Jdo instance already exists in the persistent store.
	 * To be similar, both objects have the same natural key attribute values.
	 * 
	 * @param obj An object to compare with this object instance
	 * @return true if another similar object exists
	 */
	public boolean similarJdo(UsedByJdo obj) {

		// This compares stored fields directly and ignores pending updates. A null key on either
		// side makes the two objects not similar.
		if (obj == null) return false;
		
     

		boolean notSimilar = false;
	
		if (notSimilar == false) {
			if ((RelationshipJdo.jdoGettype_(this) != null) && (RelationshipJdo.jdoGettype_((UsedByJdo)obj) != null)) {
			if (((RelationshipJdo.jdoGettype_(this)).equals(RelationshipJdo.jdoGettype_((UsedByJdo)obj))) == false) notSimilar = true; 
			} else {
				notSimilar = true;
			}
		}
		
		
		
		if (notSimilar == false) {
			try {
				if ((RelationshipJdo.jdoGettarget_(this) != null) && (RelationshipJdo.jdoGettarget_((UsedByJdo)obj) != null)) {
				if (((UsedByJdo)((RelationshipJdo)this)).getTarget().getGuid().equals(((UsedByJdo)((RelationshipJdo)obj)).getTarget().getGuid()) == false) notSimilar = true; 
				} else {
					notSimilar = true;
				}
			} catch (AttributeNotSetException ex) {
				notSimilar = true;
			}
		}
		if (notSimilar == false) {
			try {
				if ((RelationshipJdo.jdoGetsource_(this) != null) && (RelationshipJdo.jdoGetsource_((UsedByJdo)obj) != null)) {
				if (((UsedByJdo)((RelationshipJdo)this)).getSource().getGuid().equals(((UsedByJdo)((RelationshipJdo)obj)).getSource().getGuid()) == false) notSimilar = true; 
				} else {
					notSimilar = true;
				}
			} catch (AttributeNotSetException ex) {
				notSimilar = true;
			}
		}
		if (notSimilar == false) return true;
		return false;
		

    
	}

	
	public void updateJdoByObj(UsedBy obj, List guidMap, TopologyActionContext ctx,
								   Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
		 throws MissingKeyException, GuidExistsException{ 

		  	updateMap.getAttrsThatWereSet();
		 	ArrayList cns = updateMap.getClassNames();
			cns.add("com.seldelor.platform.model.topology.relation.UsedBy");

			// Without apc_, the data source id stays at the -99999 sentinel and the parsed
			// priorities stay empty.
			Guid mssGuid = ctx.getMssGuid();
			int incomingDataSourceId = -99999;
			// init the hashmap as empty
			HashMap attrsAndDataSourcesInDb = new HashMap();
			
			// The priority info is parsed before the processed-object check, which returns early
			// if obj has already been handled.
			if (apc_ != null) {
				incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
				attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
			}


		  	// Test if object has been already processed
        	if (processedObjs.contains(obj)) return;
	    	
	    	// Determine the BiDi format to set on the object, then delegate to the super update.
	    	try {
	    	    String theBiDiFormat = null;
	    	    boolean flagFinalized = false;
	    	    boolean transformBiDi = true;
	    	    if(hasBidiFormat ())
	    	    {
	    	    	theBiDiFormat = getBidiFormat();
	    	    }

	    	    // BiDi flag rules. 2 keeps this jdo's format, or else takes obj's format. 1 keeps
	    	    // this jdo's format, or else auto-detects one. 3 or 4 keeps this jdo's format with
	    	    // no lookup. Any other value, or no flag, falls back to the request context.
	    	    if(obj.hasBidiFlag( ))
		    	{
		    	    int v = obj.getBidiFlag();
		    	    if ( v == 2 )
		    	    {
		    	    	// Keep the existing format; if there is none, use the format of the object.
		    	    	flagFinalized = true;
						if (theBiDiFormat == null) {
			    	    	if( obj.hasBidiFormat( ))
			    	    	{
			    	    		theBiDiFormat = obj.getBidiFormat( );
			    	    	}
						}
		    	    } else if ( v == 1 ){
		    	    	flagFinalized = true;
		    	    	if (theBiDiFormat == null) {
		    	    	    theBiDiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat( obj );
		    	    	}
						
		    	    } else if (( v == 3) || 
		    	    		   ( v == 4 )) {
		    	    	flagFinalized = true;
		    	    	transformBiDi = false;
		    	    }
		    	} // if has BiDi flag

	    	    // If the context has no format, this jdo's format is kept when it has one.
	    	    // Otherwise the context format is used.
	    	    if (!flagFinalized) {
		    	    // Fall back to the BiDi format of the request context.
		    	    String ctxBiDiFormat = ctx.getRequestContext().getBidiFormat();
		    	    if(ctxBiDiFormat == null )
					{
						// The client context does not have the Format.
						// We will turn off the BiDi transformation
						transformBiDi = false;
					} else if (theBiDiFormat == null) {
						theBiDiFormat = ctxBiDiFormat;
					}


	    	    }


				// obj's own format is always overwritten. It becomes the chosen format if
				// verifyBiDiFormatValue accepts it, and otherwise null.
				if( (theBiDiFormat != null) && (BiDiEngine.verifyBiDiFormatValue (theBiDiFormat) != false) )
				{
					obj.setBidiFormat (theBiDiFormat);
				} else 	{
					obj.setBidiFormat(null);
			
				 }

		    	log_.debug ("Prioritization: updateJdoByObj calling super update.");
		    	super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		    	return;
	    	}
			catch (Exception ex) {
				// MissingKeyException and GuidExistsException pass through unchanged. Every other
				// failure is reported to the caller as MissingKeyException.
				log_.error (TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
				
				

				//check to see if the ex is a MissingKeyException or GuidExistsException
				if (ex instanceof MissingKeyException) {
					throw (MissingKeyException)ex;
				} else if (ex instanceof GuidExistsException) {
					throw (GuidExistsException)ex;
				} else {
					throw new MissingKeyException (TopomgrLocalizedMessages.getString("Jdo.E.3"));
				}
			}
		   
		}

		
		 
	/**
	 * Copy this Jdo instance to another one. All the attributes of the current object
	 * are copied to the destination Jdo object.
	 * 
	 * @param copyToJdo the destination Jdo object
	 */
		 
	public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		 	super.copyJdo (copyToJdo, updateMap);
		 
		 	// The inherited attributes are copied before the type check, so a destination that is
		 	// not a UsedByJdo still receives them.
		 	if (!(copyToJdo instanceof UsedByJdo)) {
		 		// this should not happen
		 		log_.error (TopomgrLocalizedMessages.getString("Jdo.E.11"));
		 		return;
		 	}
		 	
		 	UsedByJdo jdo = ((UsedByJdo)copyToJdo);

	}

	/**
	 * Removes all the business attributes that this Jdo instance references.  This
	 * is typically called in merge operations.  It is used to remove all
	 * references to objects that are being replayed for deletion later in the
	 * merge operation.
	 * 
	 * @param ctx the TopologyActionContext associated with this operation
	 */
	

	public void removeJdoRefs(TopologyActionContext ctx)
	{	
		super.removeJdoRefs(ctx);
	 	 	 	    
	}

	
	
	
	/**
	 * Removes all the business attributes that this Jdo instance references.  This
	 * is typically called in merge operations.  It is used to remove all
	 * references to objects that are being replayed for deletion later in the
	 * merge operation.
	 * 
	 * @param ctx the TopologyActionContext associated with this operation
	 * @param removedGuidSet a set of Guids that is removed
	 */
	

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	
	

	/**
	 * Removes the references to all other Jdo instances that this Jdo instance references.  
	 * This used to delete all the references from the instance that are being deleted.
	 * 
	 * @param ctx the TopologyActionContext associated with this operation
	 */
	
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}

	
	/**
	 * Removes the references to all other Jdo instances that this Jdo instance references.  
	 * This is used to delete all the references from the instance that are being deleted.
	 * 
	 * @param ctx the TopologyActionContext associated with this operation
	 * @throws AttributeNotSetException 
	 * @param removedGuidSet a set of guids that need removal
	 */
	
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
		
		super.deleteJdoRefs(ctx, removedGuidSet);
	}
	
	

	/**
	 * Restores a deleted object.
	 * 
	 * @param ctx the TopologyActionContext associated with this operation
	 */
	
	public void restoreJdo(TopologyActionContext ctx)
	{
		// Restoring a jdo only clears the deleted state through undelete.
		undelete();
	}
	
	
	/**
	 * Compares the <I>other</I> Jdo object with this Jdo object and returns an 
	 * <code>ObjectCompareResults</code> object that contains the results of the
	 * comparison.
	 * 
	 * @param o the other Jdo object
	 * @param includeDynamic indicates if the comparison needs to include the
	 *        state of the dynamic and cache objects (e.g. monitorObjects)
	 * @param includeDeep indicates if the comparison is recursive - i.e. if it
	 * 		  needs to include the states of other objects contained by or related
	 *        to the two objects
	 * @return the comparison results as an ObjectCompareResults object
	 */
	
	
	public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	
	
	/**
	 * Compares the <I>other</I> Jdo object with this Jdo object and returns an 
	 * <code>ObjectCompareResults</code> object that contains the results of the
	 * comparison.
	 * 
	 * @param o the other Jdo object
	 * @param includeDynamic indicates if the comparison needs to include the
	 *        state of the dynamic and cache objects (e.g. monitorObjects)
	 * @param includeDeep indicates if the comparison is recursive - i.e. if it
	 * 		  needs to include the states of other objects contained by or related
	 *        to the two objects
	 * @param refMap a map(this, other) (used to avoid cycles in comparisons of recursive objects)
	 * @return the comparison results as an ObjectCompareResults object
	 */
	
	
	public ObjectCompareResults compareJdo (BaseJdo o, boolean includeDynamic, boolean includeDeep,
									  TwoDimensionalMap refMap)
	{
	    /* --------- CHECK TO SEE IF THIS COMPARE ALREADY OCCURRED -------- */
	    
	    if ((refMap.get(this,o)) != null) return new ObjectCompareResults (this,o);
		
	    // A pair already present in refMap returns an empty result, which stops cycles. With no
	    // own attributes, the result comes from the superclass comparison.
	    ObjectCompareResults results = super.compareJdo (o, includeDynamic, includeDeep, refMap);
	    UsedByJdo obj = null;
	    
	    // check to see if o is a UsedByJdo
	    // if o is not a UsedByJdo then an exception will occur
	    try {
	    	obj = (UsedByJdo)o;
	    } catch (Exception ex) {
	    	return results;
	    }

	    
	    
	    
	    return results;
	}
	
	
	/**
	 * Compares the <I>other</I> Jdo object with this Jdo object and returns an 
	 * <code>ObjectCompareResults</code> object that contains the results of the
	 * comparison. The comparison checks for attributes that are ignored during
	 * merge. Usually used for batched merge.
	 * 
	 * @param o the other Jdo object
	 * @param includeDynamic indicates if the comparison needs to include the
	 *        state of the dynamic and cache objects (e.g. monitorObjects)
	 * @param includeDeep indicates if the comparison is recursive - i.e. if it
	 * 		  needs to include the states of other objects contained by or related
	 *        to the two objects
	 * @return the comparison results as an ObjectCompareResults object
	 */
	
	
	public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdoForMerge (o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	
	/**
	 * Compares the <I>other</I> Jdo object with this Jdo object and returns an 
	 * <code>ObjectCompareResults</code> object that contains the results of the
	 * comparison. The comparison checks for attributes that are ignored during
	 * merge. Usually used for batched merge.
	 * 
	 * @param o the other Jdo object
	 * @param includeDynamic indicates if the comparison needs to include the
	 *        state of the dynamic and cache objects (e.g. monitorObjects)
	 * @param includeDeep indicates if the comparison is recursive - i.e. if it
	 * 		  needs to include the states of other objects contained by or related
	 *        to the two objects
	 * @param refMap a map(this, other) (used to avoid cycles in comparisons of recursive objects)
	 * @return the comparison results as an ObjectCompareResults object
	 */
	
	
	public ObjectCompareResults compareJdoForMerge (BaseJdo o, boolean includeDynamic, boolean includeDeep,
									  TwoDimensionalMap refMap)
	{
	    /* --------- CHECK TO SEE IF THIS COMPARE ALREADY OCCURRED -------- */
	    
	    if ((refMap.get(this,o)) != null) return new ObjectCompareResults (this,o);
	    
	    // Same cycle guard as compareJdo. The result comes only from the superclass.
	    ObjectCompareResults results = super.compareJdoForMerge (o, includeDynamic, includeDeep, refMap);
	    UsedByJdo obj = null;
	    
	    // check to see if o is a UsedByJdo
	    // if o is not a UsedByJdo then an exception will occur
	    try {
	    	obj = (UsedByJdo)o;
	    } catch (Exception ex) {
	    	return results;
	    }
	    

	    
	   return results;
	}
	
	
	/**
	 * Determines if a versioned Jdo exists that is not a logical delete
	 * 
	 * @param ctx the TopologyActionContext associated with this operation
	 */

	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Only records with a version other than 0 count. A record stored only at version 0
		// returns false.
		String filter = "guid_ == guidParam" + " && " + "version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector ();
		paramList.add (RelationshipJdo.jdoGetguid_ (this));
		
		return runQuerySingle (filter, paramDecl, paramList, UsedByJdo.class, ctx.getPersistenceManager(), true) != null;
	}
    
    /**
     * Changing this value makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = 2207983564851109186L;

    private static int jdoInheritedFieldCount;
    
    static {
        // The inherited count is read once, when the class initialises. Every field-index method
        // above subtracts it to find the local index.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
    }

    protected static int jdoGetManagedFieldCount() { 
        // The added 0 is this class's own managed field count. It must stay in step with the empty
        // arrays registered below.
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }
    
	public void jdoReplaceField (final int fieldIndex) {
	    // Indexes below jdoInheritedFieldCount belong to RelationshipJdo and are handed up. This
	    // class declares no managed fields of its own, so any index at or above that count is
	    // rejected. For example, if RelationshipJdo manages 20 fields, index 19 is delegated and
	    // index 20 throws IllegalArgumentException.
	    if ((fieldIndex - jdoInheritedFieldCount) < 0) {
	    	super.jdoReplaceField(fieldIndex);
	    	return;
	    }
	    switch (fieldIndex - jdoInheritedFieldCount) { 
	        default: throw new IllegalArgumentException ();
	    }
	}

	public void jdoReplaceFields (final int[] fieldNumbers) {
	    for (int i = 0; 
             i < fieldNumbers.length;
             i++) {
	        jdoReplaceField (fieldNumbers[i]);
	    }
	}
	
	public void jdoProvideField (final int fieldIndex) {
	    // Same split as jdoReplaceField. Only inherited indexes are valid, and every other index
	    // throws.
	    if ((fieldIndex - jdoInheritedFieldCount) < 0) {
	    	super.jdoProvideField(fieldIndex);
	    	return;
	    }
	    switch (fieldIndex - jdoInheritedFieldCount) { 
	        default: throw new IllegalArgumentException ();
	    }
	}
	
	public void jdoProvideFields (final int[] fieldNumbers) {
	    for (int i = 0; 
	    	i < fieldNumbers.length;
	    	i++) {
	        jdoProvideField (fieldNumbers[i]);
	    }
	}
	
	protected void jdoCopyField(final UsedByJdo argument, final int fieldIndex) {
	    // Same split as jdoReplaceField. Only inherited indexes can be copied.
	    if ((fieldIndex - jdoInheritedFieldCount) < 0) {
	    	super.jdoCopyField(argument, fieldIndex);
	    	return;
	    }
	    switch (fieldIndex - jdoInheritedFieldCount) { 
	        default: throw new IllegalArgumentException ();
	    }
	}
	
	public void jdoCopyFields (final Object other, final int[] fieldNumbers) {
	    final UsedByJdo argument = (UsedByJdo) other;
	
	    // Both instances must share one StateManager, or the copy is refused. Because the mismatch
	    // test runs first, two unmanaged instances (both null) pass it and then fail on the
	    // IllegalStateException check.
	    if (argument.jdoStateManager != jdoStateManager) {
	        throw new IllegalArgumentException ();
	    }
	    if (jdoStateManager == null) {
	        throw new IllegalStateException ();
	    }
	    for (int i = 0; i < fieldNumbers.length; i++) {
	        jdoCopyField (argument, fieldNumbers[i]);
	    }
	}
	
    private static String[] jdoFieldNames;

    private static Class[] jdoFieldTypes;

    private static byte[] jdoFieldFlags;

    private static Class jdoPersistenceCapableSuperclass;

    static Class relationshipJdoClass;
    
    /**
     * A missing class becomes NoClassDefFoundError, so a bad class name fails class initialisation
     * instead of leaving a null Class.
     */
    static Class class$(String className) {
    	try {
    		return Class.forName(className);
    	} catch (ClassNotFoundException e) {
    		throw new NoClassDefFoundError(e.getMessage());
    	}
    }

    static Class usedByJdoClass;
 
    static {
        // Static blocks run in textual order. This block must stay above the registration block,
        // which passes jdoPersistenceCapableSuperclass to registerClass.
        jdoPersistenceCapableSuperclass = relationshipJdoClass != null ? relationshipJdoClass :
		    (relationshipJdoClass = class$("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
    }
    
    static {
        // The empty name, type and flag arrays agree with jdoGetManagedFieldCount adding no fields
        // beyond RelationshipJdo.
        jdoFieldNames = new String[] {
        };
        jdoFieldTypes = new Class[] {
        };
        jdoFieldFlags = new byte[] {
        };
        // Registration builds a prototype through the no-argument constructor during class
        // initialisation. That constructor must therefore not depend on any context.
        JDOImplHelper.registerClass ((usedByJdoClass != null ? usedByJdoClass :
        (usedByJdoClass = class$("com.seldelor.topomgr.jdo.topology.relation.UsedByJdo"))),
          jdoFieldNames,
          jdoFieldTypes,
          jdoFieldFlags,
          jdoPersistenceCapableSuperclass,
          new UsedByJdo ());
    }
    
    public PersistenceCapable jdoNewInstance (final StateManager jdoStateManager
                , final Object objectId) {
        final UsedByJdo jdo = new UsedByJdo ();
        jdo.jdoStateManager = jdoStateManager;
        // LOAD_REQUIRED marks the fresh instance as unloaded, so its fields are fetched through
        // the StateManager before they are read.
        jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        jdo.jdoCopyKeyFieldsFromObjectId (objectId);
        return jdo;
    }
    
    public PersistenceCapable jdoNewInstance (final StateManager jdoStateManager) {
        final UsedByJdo jdo = new UsedByJdo ();
        jdo.jdoStateManager = jdoStateManager;
        // Same as the other jdoNewInstance, but without copying key fields from an object id.
        jdo.jdoFlags = PersistenceCapable.LOAD_REQUIRED;
        return jdo;
    }

    private void writeObject (final ObjectOutputStream stream) 
    throws IOException {
        // jdoPreSerialize runs before defaultWriteObject, so the persistent fields are brought in
        // through the StateManager before they are written to the stream.
        jdoPreSerialize ();
        stream.defaultWriteObject ();
    }
    
    private void readObject (final ObjectInputStream stream)
    throws IOException, ClassNotFoundException {
        stream.defaultReadObject ();
    }
	
}
