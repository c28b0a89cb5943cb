/*
 * Persists and matches relationship records of the AuthorizedBy kind through JDO, and supplies the
 * enhancement methods that let the JDO runtime manage the class, which declares no persistent
 * fields of its own beyond those of RelationshipJdo. The public persistJdo entry points compute
 * GUID results for an incoming object and may merge several master records into one durable
 * record. They queue every change in a shared JdoUpdateMap, write that map to the store, and may
 * then rewrite aliased GUIDs over a JDBC connection. Lookups always check the pending updates in
 * the map before querying the store, so that records created earlier in the same request are
 * found. Display-name generation, key comparison, BiDi format selection and object comparison
 * delegate most work to RelationshipJdo and add only the rules for type, source and target.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.AuthorizedBy;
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

public class AuthorizedByJdo extends RelationshipJdo implements AuthorizedBy, PersistenceCapable {

	private static Logger log_ = LogFactory.getLogger(AuthorizedByJdo.class);

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.AuthorizedBy";
	
	/**
	 * Reports the model interface name rather than this JDO class name.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	
	/* this constructor is for supporting JDO data model */
	public AuthorizedByJdo(
		Guid pGuid,
		TopologyActionContext ctx) {
		// Any failure below is printed and logged but not rethrown, so the instance is still built
		// and the fields after the failing step stay unset.
		try {
			if (pGuid == null) {
				// A null GUID means a brand-new record, so a fresh unique id is generated. A given
				// GUID is kept, which is how the morph path gives the new instance the same
				// identity as the record it replaces.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(pGuid);
			}
			// The primary key combines the GUID with the context version, so it depends on setGuid
			// having run first.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
		    setPriority(ctx.getRequestContext().getPriority());
		    setDeleted(false);
            
		    // Only a regular user's session name is recorded as creator. A missing session, or one
		    // that is not a regular user, is recorded as "system".
		    if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
			  setCreatedBy(ctx.getSessionContext().getUserName());
		    } else {
			  setCreatedBy("system");
		    }
		    // Creation counts as the first modification, so the last-modified user copies the
		    // creator and the time is taken now.
		    setLastModifiedBy(getCreatedBy());
   	        setLastModifiedTime(System.currentTimeMillis());
		    setAttrPrioCache();
			
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
		}
	}

	/**
	 * No-argument form used by jdoNewInstance and by the static JDO registration. It sets only the
	 * attribute priority cache and no identity fields.
	 */
	public AuthorizedByJdo(){
		setAttrPrioCache();
					
	}
		
	
	/**
	 * Returns every record of this class at the context's version. excludeSubclass is passed
	 * through to the shared query.
	 */
	public static Collection getAll(TopologyActionContext ctx,
            boolean excludeSubclass){
 
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(AuthorizedByJdo.class,
                 ctx.getVersion(),
                 excludeSubclass,
                 pm);		
	}

	/**
	 * Same query as getAll, further limited to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx,
            boolean excludeSubclass){

		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(AuthorizedByJdo.class,
                 ctx.getVersion(),
                 ctx.getRequestContext().getRunId(),
                 excludeSubclass,
                 pm);
	}

	/**
	 * Runs the shared garbage collection for this class at the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(AuthorizedByJdo.class, ctx.getVersion(), ctx);
	}

	@Override
    	public Map getAllAttributes() {
		// This class adds no attributes, so the map comes entirely from the superclass.
		Map m  = super.getAllAttributes(); 
		return m;
	}

	@Override
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		boolean disabled = false;
		String str = "";
		boolean attrNotSet = false;

		log_.debug("temporary hack");

		// NamingRule 1:; attrs=type
		disabled = false;
		// Naming rule 1 uses only the type. A set, non-empty type such as "x" becomes the whole
		// name, then passes through purifyString with a limit of 192.
		if (hasType()) {
			str = "" + getType();
		} else {
			attrNotSet = true;
		}
		if (! attrNotSet && str != null && !str.equals("")) {
			name = name + str;
		} else {
			log_.debug("attribute type not set");
			
		// Reached only when the type is unset or empty. The name then comes from rule 0, and a
		// null or empty result throws AttributeNotSetException instead of returning an empty name.
		name=generateDisplayNameWithNamingRule0();
		
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException(
					"DisplayName cannot be generated.");
			}
		}

		return purifyString(name, 192);
	}
	
	/**
	 * Builds type, then ":" and the source GUID, then ":" and the target GUID, each added only
	 * when its step reaches the final else branch. Source and target are marked disabled while
	 * disabledExist stays false, so those two steps only log at debug level and add nothing. Only
	 * the type can reach the name.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		boolean disabled = false;
		boolean disabledExist = disabled;
		String str = "";
		boolean attrNotSet = false;

		disabled = false;
		if (hasType()) {
			str = "" + getType();
		} else {
			attrNotSet = true;
		}
		
		// disabledExist is always false here and the type step sets disabled to false, so the type
		// is appended whenever it is set and non-empty.
		if (disabled && !disabledExist) {
			log_.debug("attribute type is disabled and not set");
		} else if (disabled && disabledExist || attrNotSet || str == null ||  str.equals("")) {
			 	log_.debug("attribute type not set or null value");
		    	log_.info("unexpected error: cannot generate displayName");
		} else {
			name = name + str;
		}
		
		disabled = true;
		if (hasSource()) {
			str = "" + getSource().getGuid();
		} else {
			attrNotSet = true;
		}
		
		if (disabled && !disabledExist) {
			log_.debug("attribute source is disabled and not set");
		} else if (disabled && disabledExist || attrNotSet || str == null ||  str.equals("")) {
			 	log_.debug("attribute source not set or null value");
		    	log_.info("unexpected error: cannot generate displayName");
		} else {
			name = name + ":" + str;
		}
		
		disabled = true;
		if (hasTarget()) {
			str = "" + getTarget().getGuid();
		} else {
			attrNotSet = true;
		}
		
		if (disabled && !disabledExist) {
			log_.debug("attribute target is disabled and not set");
		} else if (disabled && disabledExist || attrNotSet || str == null ||  str.equals("")) {
			 	log_.debug("attribute target not set or null value");
		    	log_.info("unexpected error: cannot generate displayName");
		} else {
			name = name + ":" + str;
		}
		
		
		return name;
	}

	/**
	* Persist the object into data store.
	* The object must implement the interface class corresponding 
	* to the JDO.
	*
	* @param obj The AuthorizedBy object that has properties set
	* @param ctx The action context
    *
	* @exception java.rmi.AccessException
	* Insufficient permissions to create AuthorizedByJdo.
	*
	* @exception com.ibm.cdb.topomgr.MissingKeyException
	* One of the keys are missing, prevents the operation.
	*
	* @exception com.ibm.cdb.topomgr.GuidExistsException
	* A CI with identical GUID exists.
	*
	*/
	public static AuthorizedByJdo persistJdo(AuthorizedBy obj, TopologyActionContext ctx)
	throws
	AccessException, MissingKeyException, GuidExistsException {
		
		// Starts with an empty source-token map, so the token-to-GUID results of this call are not
		// visible to the caller.
		log_.debug("ENTRY: persistJDO("+AuthorizedBy.class.getName()+", TopologyActionContext)");
		AuthorizedByJdo returnValue=null;
				
	    returnValue= persistJdo(obj, new HashMap(), ctx);
			
		log_.debug("EXIT: "+" persistJDO("+AuthorizedBy.class.getName()+", TopologyActionContext)");
		return returnValue;
	}


	/**
	* Persist the object into data store.
	* The object must implement the interface class corresponding 
	* to the JDO.
	*
	* @param obj The AuthorizedBy object that has properties set
	* @param stknGuidMap A map from source tokens to the GUIDs of persisted objects
	* @param ctx The action context
	*
	* @exception java.rmi.AccessException
	* Insufficient permissions to create AuthorizedByJdo.
	*
	* @exception com.ibm.cdb.topomgr.MissingKeyException
	* One of the keys are missing, prevents the operation.
	*
	* @exception com.ibm.cdb.topomgr.GuidExistsException
	* A CI with identical GUID exists.
    	*
	*/
	public static AuthorizedByJdo persistJdo(AuthorizedBy obj, 
                                      Map stknGuidMap,
                                      TopologyActionContext ctx)
	throws
	AccessException, MissingKeyException, GuidExistsException {
				log_.debug("ENTRY: persistJDO("+AuthorizedBy.class.getName()+", Map, TopologyActionContext)");
				// One JdoUpdateMap is created for the whole call. Merge updates and persist
				// updates both collect in it and are written together by updatePersistentStore.
				NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
				HashMap dependencyMap = new HashMap(13);
				List guidMap = null;
				JdoUpdateMap updateMap = new JdoUpdateMap();
				try {
					// determine if we should aggregate CIs
					guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
					// Merging runs only when both reconciliation settings are on. Otherwise the
					// computed GUID results are used as they are.
					if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
						// If necessary, merge CIs
						List masterGuids = getGuidMasters(obj, guidMap);
						// More than one master GUID means the object's keys resolve to several
						// stored records, which are folded into one here.
						if (masterGuids != null && masterGuids.size() > 1) { // We've detected something
														 // requiring a merge
							ArrayList masterJdos = new ArrayList();
							for (int i = 0; i < masterGuids.size(); i++) {
								Guid aMasterGuid = (Guid) masterGuids.get(i);
								masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
							}
							// If no durable record can be chosen, no merge happens and persisting
							// continues with the GUID results unchanged.
							BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
							if (durableJdo != null) {
							// Taking the durable record out of the list leaves only the records
							// that are merged into it.
							masterJdos.remove(durableJdo);
							GuidResult gResult = getGuidResult(guidMap, obj);
							List guids = gResult.getGuidList();
	
							Guid durableGuid = durableJdo.getGuid(); 
	
							// Ensure Durable Guid will be the one used for persisting
							guids.remove(durableGuid);
							// Example: guid list [B, A] with durable A becomes [A, B], so A is the
							// GUID used for persisting.
							guids.add(0, durableGuid);
							
							for (int i = 0; i < masterJdos.size(); i++) {
								
									BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
								
								if (transientJdo != null) {
									MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx); 
								}
							}
							}
						}
					}
				
					// With aliasing on, correlation runs on the GUID results before persisting.
					// updateGuids then runs on the same list after the store has been written.
					if (props.getTopomgrGuidAliasing()) {
						correlateGuids(guidMap, ctx.getVersion());
					}
					
				} catch (Throwable ex) {
					// Any failure in guid computation, merging or correlation is logged and
					// reported as a MissingKeyException, so nothing is persisted from a null
					// or partial guidMap.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
					throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
				}
			
			   
	        // The fresh HashSet tracks objects already processed in this persist tree, so
	        // updateJdoByObj can skip an object it reaches a second time.
	        AuthorizedByJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Writes the queued new, no-op, primitive and merge updates. It must run before
		// updateGuids so that the GUID rewrite applies to stored rows.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		//now update the GUIDs
		log_.debug("Updating GUIDs");
		
		if (props.getTopomgrGuidAliasing()) {
			// The JDBC connection is taken from the persistence manager. It is closed in the
			// finally block, and a close failure is only logged so that it cannot hide the result.
			Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
			}
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT: "+" persistJDO("+AuthorizedBy.class.getName()+", Map, TopologyActionContext)");
		
		return jdo;
	}


	/**
	* Persist the object into data store.
	* The object must implement the interface class corresponding 
	* to the JDO.
	*
	* @param obj The AuthorizedBy object that has properties set
	* @param guidMap The GUID results computed for the object
	* @param ctx The action context
	* @param processedObjs The objects that have already been processed
	* @param updateMap The pending updates
	* @param stknGuidMap A map from source tokens to the GUIDs of persisted objects
    *
	* @exception java.rmi.AccessException
	* Insufficient permissions to create AuthorizedByJdo.
	*
	* @exception com.ibm.cdb.topomgr.MissingKeyException
	* One of the keys are missing, prevents the operation.
	*
	* @exception com.ibm.cdb.topomgr.GuidExistsException
	* A CI with identical GUID exists.
	*
	*/
	public static AuthorizedByJdo persistJdo(AuthorizedBy obj,
	List guidMap,
	TopologyActionContext ctx,
	Set processedObjs,
	JdoUpdateMap updateMap, Map stknGuidMap)
	throws
	AccessException, MissingKeyException, GuidExistsException
	{
		// Stays null for a new record. It is filled from the stored record's attribute priorities
		// when a match is found, and updateJdoByObj receives it.
		String attrPriosFromDb = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Looks up a pending or stored record by the object's GUID results. A missing top GUID
		// throws MissingKeyException here, before anything is queued.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) { // No match
			// The top GUID becomes the new record's identity. In the merge path this is the
			// durable GUID moved to the front of the list.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) { // error condition for obj - check what the problem is
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}


			AuthorizedByJdo jdo = new AuthorizedByJdo(masterGuid, ctx);  
			try {
      		// A source token maps directly to the new GUID. Objects without a token have their
      		// GUIDs collected in a Set under the key "", so several tokenless objects share one
      		// entry.
      		if (obj.hasSourceToken()) {
              		stknGuidMap.put(obj.getSourceToken(), masterGuid);
              	} else {
              // get key "" and its Set values, add the guid to it, remove the key, put key, value back
              		if (stknGuidMap.containsKey("")) {
                 		// The stored value for "" is assumed to be a Set created by this same
                 		// logic.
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
			// The new record is queued before it is filled, so findJdo calls made during
			// updateJdoByObj can find it in the update map by its GUID.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			
				
				log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
                            
			  try {
			  	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			  } catch (GuidExistsException ex) {
			  	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			  	throw ex;
			  }
                                    
	        }	
		else { // We found a match in the DB
			// copy it to updateMap to get the correct AttrsThatWereSet
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// The stored priorities are kept so that updateJdoByObj can weigh incoming values
			// against the data sources already recorded.
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if(attrPriosFromDb!= null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
			try {
				// Same source-token bookkeeping as for a new record, but using the GUID of the
				// record that was found.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
			// get key "" and its Set values, add the guid to it, remove the key, put key, value back
					if (stknGuidMap.containsKey("")) {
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
				
			//try to assign the "deleted" field first in case there are
			//conditions which will trigger commit() in updateJdoByObj
			if (((BaseJdo)existingJdo).getDeleted()) { // existing object is deleted
				// update Jdo to "not-delete".
				updateMap.add(existingJdo,
						new JdoPrimitiveUpdate(existingJdo,
							"deleted",
							new Boolean(false)));
			}

			// update the object priority to the current transaction priority
			// (higher priority number leads to lower priority)
			if (ctx.getRequestContext().getPriority() 
					< existingJdo.getPriority()) {
				// The priority only ever moves toward a smaller number. Example: request priority
				// 2 against stored 5 queues 2. Request 7 against stored 5 queues nothing.
				updateMap.add(existingJdo, 
						new JdoPrimitiveUpdate(existingJdo, 
							"priority", 
							new Integer(ctx.getRequestContext().getPriority())));
			}

			// The stored record is this class or a subclass, so it can be updated in place.
			if (AuthorizedByJdo.class.isAssignableFrom(
						existingJdo.getClass())
			   ) {
				//datamodel are compatible so we can do update on any
				//object or its parent class.
				try {
					((AuthorizedByJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// The run id is stamped only after a successful update, marking the record as seen
				// by the current request.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo,
							new JdoPrimitiveUpdate(existingJdo, "runId",
								new Long(ctx.getRequestContext().getRunId())));
				} 
			}
			else if (existingJdo.getClass().isAssignableFrom(
						AuthorizedByJdo.class)
					) {
				//the existing JDO in db is a parent class of the
				//current CI, Morph the parent class to the
				//sub class
				log_.debug("Need to morph - Object exists with super class " +
						existingJdo.getClass());

				// Morph case: the stored record is an ancestor class. A new instance with the same
				// GUID and primary key takes over its values, and morphJdo records the replacement
				// in the update map.
				AuthorizedByJdo jdo;
				
				try {
					//create a new jdo with same Guid and copy all values
					//from existing JDO to newJdo
					jdo = new AuthorizedByJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					// if we can't get Guid there is something wrong.
					throw new MissingKeyException();
				}

				// Copy before morph and update, so the incoming object's values override the
				// copied ones rather than the other way round.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
			else {
				// incompatible class in db
				try {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
						new Object[] {
					existingJdo.getGuid().toString(),
					"AuthorizedByJdo",
					existingJdo.getClass().getName()
				}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
			
		// The second lookup finds whatever record the update map now holds for the top GUID. This
		// is the new record, the updated record or the morphed one.
		AuthorizedByJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
		        bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (AuthorizedByJdo)bjdo; 
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				// A record of an incompatible class under this GUID is reported as
				// GuidExistsException carrying the record found at the start. A GUID that cannot
				// be read is only logged and the method continues with a null result.
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		// findJdoTest is called only for the mismatch logging done by sameJdoTest. Its result is
		// discarded and the method still returns null.
		if (objToReturn == null || !(objToReturn instanceof AuthorizedByJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {
				"AuthorizedByJdo"	
			}));		
		}
		return objToReturn;
	}

	/*
	**** Method changed to support interface generation of multiple access points with same
	**** signatures are different return types
	*/
	public static AuthorizedByJdo persistJdo3(AuthorizedBy obj, TopologyActionContext ctx, Map stknGuidMap)
	throws
	AccessException, MissingKeyException, GuidExistsException {
		
		// Same as persistJdo(obj, stknGuidMap, ctx), with the map and context parameters in the
		// other order.
		log_.debug("ENTRY: persistJdo3("+AuthorizedBy.class.getName()+", TopologyActionContext, Map");
		AuthorizedByJdo returnValue=null;
				
	    returnValue= persistJdo(obj, stknGuidMap, ctx);
			
		log_.debug("EXIT: "+" persistJdo3("+AuthorizedBy.class.getName()+", TopologyActionContext, Map");
		return returnValue;
	}

	public static BaseJdo getJdoByGuid(AuthorizedBy obj, TopologyActionContext ctx) {
		try {
			// An object with no GUID, or a null GUID, cannot be looked up, so null is returned
			// without querying.
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	public static BaseJdo getJdo(AuthorizedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Any failure while computing GUID results is logged and reported as "not found"
			// instead of thrown.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		// No master GUID with a top GUID present means the object is identifiable but has no
		// stored master, so null is returned. Only a complete lack of keys throws.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			// no key at all: the object cannot be identified
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			}
			return null;
		}
		try {
			// Lookup failures are logged and turned into a null result.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	public static BaseJdo findJdo(AuthorizedBy obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {
		// Unlike getJdo, a missing top GUID is always an error here, because the caller is about
		// to persist under that GUID.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// first look among the pending updates
		Set updatedJdos = updateMap.getJdos();
		// Pending updates are searched first, so a record created or morphed earlier in this
		// request wins over the stored copy. Entries whose GUID is unset are logged and skipped.
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (!j.getGuid().equals(guid)) {
					continue;
				}
				log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
				return j;
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		// Stored records are looked up by the master GUID, not the top GUID used for the pending
		// search.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	public static BaseJdo findJdo(AuthorizedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {
		// Remembers that the specific lookup lacked keys, so MissingKeyException is raised only if
		// the generic relationship lookup lacks them too.
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		try {
			return RelationshipJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			// only fail if neither lookup had its keys
			if (missingKey) {
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			}
			return null;
		}
	}

	public static BaseJdo findSpecificJdo(AuthorizedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			// Keys are read from the object once and reused for every pending record compared
			// below.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				// Only pending records of this class are matched on type, target and source. After
				// that, getJdo falls back to the stored master record.
				if (j instanceof AuthorizedByJdo && ((AuthorizedByJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
			return null;
		} finally {
			// The keys map is cleared on every exit, including exceptions thrown by getJdo.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Same order as findJdo(obj, ctx, updateMap), but each candidate is checked with sameJdoTest,
	 * which logs every key mismatch it finds. MissingKeyException from either lookup is not caught
	 * here.
	 */
	public static BaseJdo findJdoTest(AuthorizedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
	}

	public static BaseJdo findSpecificJdoTest(AuthorizedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			// Pending records are filtered by the AuthorizedBy interface and then cast to this JDO
			// class.
			if (j instanceof AuthorizedBy && ((AuthorizedByJdo) j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	/**
	 * All three keys, type, target and source, must be present in objKeys and equal to this
	 * record's latest values. A missing key counts as different. Example: keys {type:"a",
	 * target:G} without source returns false.
	 */
	public boolean sameJdo(AuthorizedBy obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		if (!notSame) {
			if (objKeys.get("type") != null) {
				String objVal = (String) objKeys.get("type");
				// findLatestValue receives this record's stored type as its default, so a pending
				// change to the field in the update map can take part in the comparison.
				String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get("target") != null) {
				Guid objVal = (Guid) objKeys.get("target");
				Guid defaultVal = null;
				try {
					// An unset target leaves the default null, and objVal.equals(null) then
					// reports a mismatch.
					defaultVal = getTarget().getGuid();
				} catch (AttributeNotSetException ex) {}
				Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
				if (!objVal.equals(jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get("source") != null) {
				Guid objVal = (Guid) objKeys.get("source");
				Guid defaultVal = null;
				try {
					defaultVal = getSource().getGuid();
				} catch (AttributeNotSetException ex) {}
				Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
				if (!objVal.equals(jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		return false;
	}

	/**
	 * Unlike sameJdo, an attribute the object does not have is skipped and counts as matching.
	 * Only a set attribute with a different value, or one that cannot be read, makes the records
	 * differ. Each mismatch is logged with a new Exception so the stack trace is captured.
	 */
	public boolean sameJdoTest(AuthorizedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {
		boolean notSame = false;
		if (!notSame) {
			try {
				if (obj.hasType()) {
					// The type is purified with the same limit of 192 as getJdoKeys, so both match
					// paths compare the same form of the string.
					String objVal = purifyString(obj.getType(), 192);
					String jdoVal = (String) findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
								new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] {OBJECT_CLASS_NAME, "type"}), new Exception());
				notSame = true;
			}
		}
		try {
			// Later checks are skipped once a mismatch is found, so at most one mismatch is logged
			// per call.
			if (!notSame && obj.hasTarget()) {
				Guid objVal = obj.getTarget().getGuid();
				Guid defaultVal = null;
				try {
					defaultVal = getTarget().getGuid();
				} catch (AttributeNotSetException ex) {}
				Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
				if (!objVal.equals(jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {OBJECT_CLASS_NAME, "target"}), new Exception());
			notSame = true;
		}
		try {
			if (!notSame && obj.hasSource()) {
				Guid objVal = obj.getSource().getGuid();
				Guid defaultVal = null;
				try {
					defaultVal = getSource().getGuid();
				} catch (AttributeNotSetException ex) {}
				Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
				if (!objVal.equals(jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {OBJECT_CLASS_NAME, "source"}), new Exception());
			notSame = true;
		}
		if (!notSame) {
			return true;
		}
		return false;
	}

	public static Map getJdoKeys(AuthorizedBy obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Only set attributes become entries, under the keys "type", "target" and "source". An
		// attribute that fails to read is logged and left out, which sameJdo then treats as a
		// mismatch.
		Map keys = new HashMap(13);
		try {
			if (obj.hasType()) {
				keys.put("type", purifyString(obj.getType(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {OBJECT_CLASS_NAME, "type"}), new Exception());
		}
		try {
			if (obj.hasTarget()) {
				keys.put("target", obj.getTarget().getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {OBJECT_CLASS_NAME, "target"}), new Exception());
		}
		try {
			if (obj.hasSource()) {
				keys.put("source", obj.getSource().getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {OBJECT_CLASS_NAME, "source"}), new Exception());
		}
		return keys;
	}

	/**
	 * Compares two stored records directly by their stored type, target and source. A null on
	 * either side, an unreadable GUID or any difference makes them not similar, and a null
	 * argument returns false.
	 */
	public boolean similarJdo(AuthorizedByJdo obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		if (!notSimilar) {
			if (RelationshipJdo.jdoGettype_(this) != null && RelationshipJdo.jdoGettype_(obj) != null) {
				// Type is compared with equals on the stored fields, without purifyString or
				// findLatestValue, so pending changes in an update map are not considered.
				if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			try {
				if (RelationshipJdo.jdoGettarget_(this) != null && RelationshipJdo.jdoGettarget_(obj) != null) {
					if (!getTarget().getGuid().equals(obj.getTarget().getGuid())) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (AttributeNotSetException ex) {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			try {
				if (RelationshipJdo.jdoGetsource_(this) != null && RelationshipJdo.jdoGetsource_(obj) != null) {
					if (!getSource().getGuid().equals(obj.getSource().getGuid())) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (AttributeNotSetException ex) {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		return false;
	}

	public void updateJdoByObj(AuthorizedBy obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException,
			GuidExistsException {
		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// The class name is recorded in the update map before the processed-object check, so it is
		// added even when this object is skipped.
		classNames.add(OBJECT_CLASS_NAME);
		Guid mssGuid = ctx.getMssGuid();
		// -99999 stays in place whenever apc_ is null. Otherwise the data source id comes from the
		// context's mss GUID, and the stored priorities are parsed from attrPriosFromDb.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		// An object already handled in this persist tree returns at once, which stops a
		// relationship cycle from recursing forever.
		if (processedObjs.contains(obj)) {
			return;
		}
		try {
			// determine the BiDi format: the jdo's own, then the object's flag, then the request context
			String bidiFormat = null;
			// endLookup is set when the object's BiDi flag decides the format, so the request
			// context is not consulted.
			boolean endLookup = false;
			boolean bidiTransform = true;
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 takes the object's own format, but only when this record has none.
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
			// A missing or other flag falls back to the request context. A null context format
			// turns transformation off, otherwise it fills the format only if none was found.
			// Example: no record format, no flag and a context format F gives F.
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			// Only a format accepted by verifyBiDiFormatValue is written to the object. A null or
			// rejected format is cleared to null before the superclass update.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			return;
		} catch (Exception ex) {
			// MissingKeyException and GuidExistsException are rethrown as they are. Any other
			// failure, including one from the superclass update, becomes a MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			}
			if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			}
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// The superclass copies every inherited field. This class has no fields of its own, so the
		// cast below adds nothing to copy.
		super.copyJdo(copyToJdo, updateMap);
		// Copying into a record of another class is logged and skipped after the inherited fields
		// have already been copied.
		if (!(copyToJdo instanceof AuthorizedByJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		AuthorizedByJdo jdo = (AuthorizedByJdo) copyToJdo;
	}

	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {
		// This override and the three below only delegate, because this class holds no extra
		// references to remove or delete.
		super.removeJdoRefs(ctx);
	}

	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	@Override
	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only clears the deleted state. References and other attributes are left
		// unchanged.
		undelete();
	}

    /**
     * These two fields cache the loaded Class objects, so each class name is resolved at most once
     * through loadClassByName.
     */
    static Class relationshipJdoClass;
    static Class authorizedByJdoClass;

    /**
     * The JDO superclass is resolved by name at class initialization and passed to the runtime
     * registration in the static block below.
     */
    private static Class jdoPersistenceCapableSuperclass = relationshipJdoClass != null ? relationshipJdoClass : (relationshipJdoClass = loadClassByName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));

    /**
     * Absolute field numbers below this count belong to RelationshipJdo. This class adds none, so
     * any number at or above it is rejected.
     */
    private static int jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();

    /**
     * The empty name, type and flag arrays register this class with no persistent fields of its
     * own. The three arrays must stay the same length.
     */
    private static String[] jdoFieldNames = {
    };

    private static final long serialVersionUID = 7985023770063842068L;

    private static Class[] jdoFieldTypes = {
    };

    private static byte[] jdoFieldFlags = {
    };

    static {
        // Registration runs during class initialization and builds one instance with the
        // no-argument constructor, which the JDO runtime can use to create further instances.
        JDOImplHelper.registerClass(authorizedByJdoClass != null ? authorizedByJdoClass : (authorizedByJdoClass = loadClassByName("com.seldelor.topomgr.jdo.topology.relation.AuthorizedByJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AuthorizedByJdo());
    }

    /**
     * A class that cannot be found is turned into NoClassDefFoundError, so class initialization
     * fails instead of registering a null class.
     */
    static Class loadClassByName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a managed instance bound to the given state manager and copies the key fields from
     * the object id o.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object o) {
        AuthorizedByJdo jdo = new AuthorizedByJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(o);
        return jdo;
    }

    /**
     * Same as the form above, but leaves the key fields unset.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        AuthorizedByJdo jdo = new AuthorizedByJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount() {
        // This class adds 0 managed fields, so the count equals the superclass count.
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    public void jdoReplaceField(int i) {
        // Example: with an inherited count of 10, field 9 goes to the superclass, while field 10
        // throws IllegalArgumentException because there is no own field 10.
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(i);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int[] is) {
        // Each field number is handled in array order, and the first invalid number throws after
        // the earlier ones are already replaced.
        for (int i = 0; i < is.length; i++) {
            jdoReplaceField(is[i]);
        }
    }

    public void jdoProvideField(int i) {
        // Uses the same range rule as jdoReplaceField.
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(i);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int[] is) {
        for (int i = 0; i < is.length; i++) {
            jdoProvideField(is[i]);
        }
    }

    protected void jdoCopyField(AuthorizedByJdo jdo, int i) {
        // Uses the same range rule, copying from another instance of this class.
        if (i - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(jdo, i);
            return;
        }
        throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object o, int[] is) {
        AuthorizedByJdo jdo = (AuthorizedByJdo) o;
        // Both instances must share one non-null state manager. Otherwise IllegalArgumentException
        // or IllegalStateException is thrown before any field is copied.
        if (jdo.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < is.length; i++) {
            jdoCopyField(jdo, is[i]);
        }
    }

    private void writeObject(ObjectOutputStream stream) throws IOException {
        // Lets the JDO state manager prepare the instance before default serialization writes its
        // fields.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        // Reading back needs no extra step because this class has no transient state of its own.
        stream.defaultReadObject();
    }


	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());	
	}    	

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already in refMap has been compared further up the object graph, so an empty
		// result is returned instead of recursing again.
		if (refMap.get(this, o) != null) return  new ObjectCompareResults(this, o);
		// This class adds no fields, so the result is the superclass comparison unchanged.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		try {
			AuthorizedByJdo obj = (AuthorizedByJdo) o;
			
		} catch (Exception ex) {
		}
		return results;
	}	
	

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());	
	}    	

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Uses the same cycle guard and the same superclass-only result as compareJdo, but with
		// the merge variant of the comparison.
		if (refMap.get(this, o) != null) return  new ObjectCompareResults(this, o);
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		try {
			AuthorizedByJdo obj = (AuthorizedByJdo) o;
			
		} catch (Exception ex) {
		}
		return results;
	}	


	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// The JDOQL filter matches records with this record's GUID and any version other than 0.
		// Example: a copy stored at version 3 makes the method return true.
		String strFilter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(RelationshipJdo.jdoGetguid_(this));

		// The single-result query returns null when no record matches, which becomes false.
		return(runQuerySingle(strFilter, paramDecl, paramList, AuthorizedByJdo.class, ctx.getPersistenceManager(), true) != null);
	}

}
