package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Accepts;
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
 * An <code>AcceptsJdo</code> is used by topology manager to persist
 * data to the CMDB database.
 *
 * @see BaseJdo Superclass of AcceptsJdo
 */
public class AcceptsJdo extends RelationshipJdo implements com.seldelor.platform.model.topology.relation.Accepts, PersistenceCapable {
    private static Logger log_ = LogFactory.getLogger(AcceptsJdo.class);
    
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Accepts";
    

    /**
     * Returns the model interface name, not the JDO class name.
     */
    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }


    /**
     * A null guid gets a newly generated unique id. The primary key combines the GUID with the
     * context version, so the same GUID can exist once per version.
     */
    public AcceptsJdo(Guid guid, TopologyActionContext ctx) {
        
        try {
            if (guid == null) {
            	setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
            	setGuid(guid);
            }
			setPk(constructPk(getGuid(), ctx.getVersion()));
	        setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
	        // set the priority
	        setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a regular user's name is recorded. Any other session, or no session, is
			// recorded as "system". The last modifier starts out equal to the creator.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			 // check prios
	        setAttrPrioCache();
        }
        catch (Exception ex) {
			ex.printStackTrace();

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }





    /**
     * No-arg constructor, used by the JDO runtime.
     */
    public AcceptsJdo() {         
        // check prios
        setAttrPrioCache();
    }
    


    /**
     * Finds all instances of <code>AcceptsJdo</code>.
     *
     * @param ctx Topology context
     * @param excludeSubclass if true, exclude subclasses of current class
     * @return result Collection
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(AcceptsJdo.class, ctx.getVersion(), excludeSubclass, pm);        
    }


    /**
     * Finds all instances of <code>AcceptsJdo</code> that have the runId in the
     * given topolog action context.
     *
     * @param ctx Topology context
     * @param excludeSubclass if true, exclude subclasses of current class
     * @return result Collection
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
    	return getAllWithRunId(AcceptsJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }


    /**
     * Performs garbage collection of <code>AcceptsJdo</code> instances that 
     * belong to the version specified in the context.
     *
     * @param ctx Topology context
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(AcceptsJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Returns all attributes, as given by the superclass.
     * 
     */
    public Map getAllAttributes() {       
        Map m = super.getAllAttributes();
        return m;
    }	

    /**
     * Generates a displayName from the type attribute. If type is not set or empty,
     * Naming Rule 0 is used instead. The result is trimmed with method purifyString().
     *
     * @return The displayName
     * @throws AttributeNotSetException If there is missing information needed to generate a displayName
     */
    public String generateDisplayName() throws AttributeNotSetException {
		
		log_.debug("generateDisplayName() start");
		
		String name = "";
		String part = "";
		boolean attrNotSet = false;

		// get type
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;


		// A non-empty type is used alone as the name. Otherwise Naming Rule 0 is tried, and an
		// empty result throws.
		if (hasType()) {
			part = "" + getType();
		} else {
			attrNotSet = true;
		}
		if (attrNotSet || part == null || part.equals("")) {
			log_.debug("attribute type not set");
			// type is not set (or null value)
			// implement Naming Rule: 0
			name = generateDisplayNameWithNamingRule0();
			if ((name == null) || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		} else {
			name = name + part;
		}
		// The name is trimmed with the same 192 limit applied to the type key.
		return purifyString(name, 192);
	} 


    /**
     * Helper method for generateDisplayName().
     * This method implements Naming Rule 0.
     *
     * @return The displayName
     * @throws AttributeNotSetException If there is missing information needed to generate a displayName (by this rule)
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		
		log_.debug("generateDisplayNameWithNamingRule0() start");
		
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		// get type
		disabled = false;
		if (hasType()) {
			part = "" + getType();
		} else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) {
			log_.debug("attribute type is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
			log_.debug("attribute type not set or null value");
			// type is not set (or null value)
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name = name + part;
		}

		// get source
		disabled = true;
		if (hasSource()) {
			part = "" + getSource().getGuid();
		} else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) {
			log_.debug("attribute source is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
			log_.debug("attribute source not set or null value");
			// source is not set (or null value)
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name = name + ":" + part;
		}

		// get target
		disabled = true;
		if (hasTarget()) {
			part = "" + getTarget().getGuid();
		} else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) {
			log_.debug("attribute target is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
			log_.debug("attribute target not set or null value");
			// target is not set (or null value)
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name = name + ":" + part;
		}

		return name;
	} 



    /**
     * Add the properties of the topolgy object to the bean and returns it as an instance of 
     * <code>AcceptsJdo</code>. The object is also checked 
     * against duplicates and if this is true just a reference is returned. For each embedded object
     * a bean is returned and the properties are also added to its parent bean (One to One relations).
     * For each embedded Collection, for each enclosed object a bean is returned and the properties 
     * are also added to its parent bean (One to Many relations).
     *
     * @param obj Instance of an object allowed by the home (or the parent home if relationship), to
     *        be refcounted and possibly added
     * @param ctx Topology action context, needed for database access.
     * @return A refcounted AcceptsJdo instance which is an "image" for the Accepts instance that
     *         was passed. May return null if there was a duplicate.
	 * @throws AccessException if authorization fails
     * @throws MissingKeyException An exception is thrown when an attribute that is required for DB
     *         persistence is missing.
     * @throws GuidExistsException An exception is thrown when an obejct with the same key as
     *         <code>obj</code> was found in the DB; this should normally not happen as the
     *         <code>add</code> method
     *         should be called for a new object.
     */
	public static AcceptsJdo persistJdo(com.seldelor.platform.model.topology.relation.Accepts obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Accepts, TopologyActionContext)");
    	AcceptsJdo returnValue = null;

		// A fresh map is passed, so the source-token mappings collected here are not returned to
		// the caller.
		returnValue =  persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Accepts, TopologyActionContext)");
    	return returnValue;
	}

    /**
     * Add the properties of the topolgy object to the bean and returns it as an instance of 
     * <code>AcceptsJdo</code>. The object is also checked 
     * against duplicates and if this is true just a reference is returned. For each embedded object
     * a bean is returned and the properties are also added to its parent bean (One to One relations).
     * For each embedded Collection, for each enclosed object a bean is returned and the properties 
     * are also added to its parent bean (One to Many relations).
     *
     * @param obj Instance of an object allowed by the home (or the parent home if relationship), to
     *        be refcounted and possibly added
     * @param stknGuidMap to hold mappings from source tokens to Guids
     * @param ctx Topology action context, needed for database access.
     * @return A refcounted AcceptsJdo instance which is an "image" for the Accepts instance that
     *         was passed. May return null if there was a duplicate.
	 * @throws AccessException if authorization fails
     * @throws MissingKeyException An exception is thrown when an attribute that is required for DB
     *         persistence is missing.
     * @throws GuidExistsException An exception is thrown when an obejct with the same key as
     *         <code>obj</code> was found in the DB; this should normally not happen as the
     *         <code>add</code> method
     *         should be called for a new object.
     */
	public static AcceptsJdo persistJdo(com.seldelor.platform.model.topology.relation.Accepts obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Accepts, Map, TopologyActionContext)");
		
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		// map for transient JDOs to be updated in DB
		JdoUpdateMap updateMap = new JdoUpdateMap();
		
		// compute GuidMap without considering potential existing instances in the DB
        try {
        	
            // Computing the GUID results ignores instances already in the DB. Any failure in guid
            // computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			// Merging runs only when both reconciliation flags are on and the object resolves to
			// more than one master GUID.
			if (props.getReconciliationEnhancementsEnabled()  &&
				props.getReconciliationMergeEnabled()) {
				List masterGuids = getGuidMasters(obj, guidMap);
				if ((masterGuids != null) && (masterGuids.size() > 1)) {
					
					// reconciliation has discovered
					// multiple masters (durable records)
					// that need to be merged
					
					// retrieve transient JDOs
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					
					// determine the durable GUID
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					
					// remove the durable Jdo from the list
					masterJdos.remove(durableJdo);
										
					// ensure that the master GUID is the durable GUID
					GuidResult gResult = getGuidResult(guidMap, obj);
					// The durable GUID is moved to index 0 of the object's GUID list, so later
					// lookups by master GUID resolve to the durable record.
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					
					// merge JDOs from other durable GUIDs into the durable record
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null) {
							// Merges are recorded in updateMap. They are written by
							// updatePersistentStore together with the rest of this update.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					
					}
				}
			} // end-if we have multiple masters (GUIDs) to merge as a result of reconciliation
			
			if (props.getTopomgrGuidAliasing()) {
				// look up all aliases
				correlateGuids(guidMap, ctx.getVersion());
			}
        } catch (Throwable ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
	    // Each top-level call starts its own processed set. The same updateMap carries any merge
	    // updates made above.
	    AcceptsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		
		// update persistent store
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// The connection is closed in finally even if updateGuids throws. A failure to close
			// is only logged.
			Connection conn = (Connection)((KodoPersistenceManager)(ctx.getPersistenceManager())).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		} 
		log_.debug("Updating GUIDs - done");

		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Accepts, Map, TopologyActionContext)");

		return jdo;
    }

    /**
     * Add the properties of the topolgy object to the bean and returns it as an instance of 
     * <code>AcceptsJdo</code>. The object is also checked 
     * against duplicates and if this is true just a reference is returned. For each embedded object
     * a bean is returned and the properties are also added to its parent bean (One to One relations).
     * For each embedded Collection, for each enclosed object a bean is returned and the properties 
     * are also added to its parent bean (One to Many relations).
     *
     * @param obj Instance of an object allowed by the home (or the parent home if relationship), to
     *        be refcounted and possibly added
     * @param guidMap the top level GUID map contained in the Naming Properties
     * @param ctx Topology action context, needed for database access.
     * @param processedObjs objects already processed relative to this JDO
     * @param updateMap map of all JDOs currently under consideration for update
     * @param stknGuidMap to hold mappings from source tokens to Guids
     * @return A refcounted AcceptsJdo instance which is an "image" for the Accepts instance that
     *         was passed. May return null if there was a duplicate.
	 * @throws AccessException if authorization fails
     * @throws MissingKeyException An exception is thrown when an attribute that is required for DB
     *         persistence is missing.
     * @throws GuidExistsException An exception is thrown when an obejct with the same key as
     *         <code>obj</code> was found in the DB; this should normally not happen as the
     *         <code>add</code> method
     *         should be called for a new object.
     */
    public static AcceptsJdo persistJdo(com.seldelor.platform.model.topology.relation.Accepts obj, List guidMap,  TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException{ 
    	String attrPriosFromDb = null;
		ctx.getAuditLog();

        ctx.getPersistenceManager();
        // The match is looked up first in the JDOs already queued in this update, then in the DB.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
    	
        if (existingJdo == null) {
            
            // A new JDO needs a top GUID. Without one, nothing can be keyed, so the call fails
            // with MissingKeyException.
            Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
            // object not already persisted in current update; create new jdo
            AcceptsJdo jdo = new AcceptsJdo(masterGuid, ctx);
			try {
				// Objects with a source token map that token to their GUID. Objects without one
				// share the "" key, whose value is a Set of GUIDs rather than a single Guid.
				// Readers of stknGuidMap must handle both value types.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else if (stknGuidMap.containsKey("")) {
					Set s = (Set)stknGuidMap.get("");
					s.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				} else { 
					Set s = new HashSet();
					s.add(masterGuid);
					stknGuidMap.put("", s);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Registering the JDO before updateJdoByObj lets recursive lookups in the same update
			// find it instead of creating a duplicate.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
				// process the jdo
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
        } else { // jdo already exists
        	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
          	// Retrieve attributes priorities from db in order to compare incoming
			// priority with priorities
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " +
							   attrPriosFromDb);
				}
			}
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else if (stknGuidMap.containsKey("")) {
					Set s = (Set)stknGuidMap.get("");
					s.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", s);
				} else { 
					Set s = new HashSet();
					s.add(existingJdo.getGuid());
					stknGuidMap.put("", s);
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			
			
			
                
            //update this jdo based on obj
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
 
			// Priority only moves toward a smaller number. An incoming request with a larger
			// number leaves the stored priority as it is.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			
			// There are three cases. If the existing JDO is this class or a subclass, it is
			// updated in place. If it is a superclass instance, it is morphed into a new
			// AcceptsJdo with the same GUID and primary key. If the class is unrelated, the case
			// is only logged and no update is queued.
			if (AcceptsJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// process the jdo
				try { 
					((AcceptsJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
                // runId is stamped after the attribute update, and only when it differs, so an
                // unchanged runId adds no update entry.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			} else if (existingJdo.getClass().isAssignableFrom(AcceptsJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				AcceptsJdo jdo;
				try {
					jdo = new AcceptsJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				
				// Attributes are copied before morphJdo so the new instance carries the existing
				// values when updateJdoByObj applies the incoming ones.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				
				// process the jdo
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "AcceptsJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
        }
        
		AcceptsJdo objToReturn = null;

		BaseJdo bjdo = null;
		try {
			// The JDO is looked up again so the caller gets the instance now registered in
			// updateMap. After a morph, that is the replacement, not existingJdo.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (AcceptsJdo)bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		// On a mismatch, findJdoTest is run because its sameJdoTest variant logs which key
		// differed. The method then returns null.
		if ((objToReturn == null) || (!(objToReturn instanceof AcceptsJdo))) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"AcceptsJdo"}));
		}
		
        return objToReturn;
    } 


    /**
     * Add the properties of the topolgy object to the bean and returns it as an instance of 
     * <code>AcceptsJdo</code>. The object is also checked 
     * against duplicates and if this is true just a reference is returned. For each embedded object
     * a bean is returned and the properties are also added to its parent bean (One to One relations).
     * For each embedded Collection, for each enclosed object a bean is returned and the properties 
     * are also added to its parent bean (One to Many relations).
     *
     * @param obj Instance of an object allowed by the home (or the parent home if relationship), to
     *        be refcounted and possibly added
     * @param ctx Topology action context, needed for database access.
     * @return A refcounted AcceptsJdo instance which is an "image" for the Accepts instance that
     *         was passed. May return null if there was a duplicate.
	 * @throws AccessException if authorization fails
     * @throws MissingKeyException An exception is thrown when an attribute that is required for DB
     *         persistence is missing.
     * @param stknGuidMap to hold mappings from source tokens to Guids
     * @throws GuidExistsException An exception is thrown when an object with the same key as
     *         <code>obj</code> was found in the DB; this should normally not happen as the
     *         <code>add</code> method
     *         should be called for a new object.
     */
    public static AcceptsJdo persistJdo3(com.seldelor.platform.model.topology.relation.Accepts obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Accepts, TopologyActionContext, Map");
		
    	AcceptsJdo returnValue = null;

		// Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
		returnValue =  persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Accepts, TopologyActionContext, Map");

    	return returnValue;
    } 

    /**
     * Return (from the database) the instance of <code>AcceptsJdo</code>
     * in the same version as <code>ctx</code> whose GUID matches the GUID of
     * <code>obj</code>. If the GUID of <code>obj</code> is not set, then null
     * is returned.
     *
     * @param obj Instance of an object allowed by the home (or the parent home if relationship), to
     *        be refcounted and possibly added
     * @param ctx Topology action context, needed for database access.
     * @return instance of <code>AcceptsJdo</code> with desired GUID;
     *         null if no matching object found or if
     *         GUID in <code>obj</code> is not set
     */
    public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.relation.Accepts obj, TopologyActionContext ctx) {
		try {
			// If the object has no GUID, the result is null rather than a DB lookup.
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
       		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
    }
	
    /**
     * Return (from the database) the <code>BaseJdo</code> whose GUID is the
     * master GUID computed for <code>obj</code>.
     *
     * @param obj Instance of an object to be compared to 
     *        to those found in the database
     * @param ctx Topology action context, needed for database access.
     * @param updateMap map of all JDOs currently under consideration
     *        for update (this is primarily relevant for multipart updates)
     * @return instance of <code>BaseJdo</code>;
     *         null if no matching object found or if
     *         the GUIDs could not be computed
     * @throws MissingKeyException if no GUID can be computed for <code>obj</code>
     */
	public static BaseJdo getJdo(com.seldelor.platform.model.topology.relation.Accepts obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // The GUID results are recomputed here instead of reused. A missing master GUID returns
        // null when a top GUID exists. It throws MissingKeyException only when both are missing.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    	HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        	return null;
        }

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		} else {
			try {
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}

		}
    }	

	/**
	 * A JDO already queued in this update is matched by top GUID, even if it has not been stored
	 * yet. Only after that is the DB queried by master GUID. A missing top GUID throws; a missing
	 * master GUID returns null.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.Accepts obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		Guid guid = getTopGuid(guidMap, obj);
    	if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		BaseJdo j;
		while (iter.hasNext()) {
			j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					 return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
	}
	
    /**
     * Return (either from the database or from the updateMap, if the object
     * exists there) the <code>BaseJdo</code> matching <code>obj</code> 
     *
     * @param obj Instance of an object to be compared to 
     *        to those found in the database
     * @param ctx Topology action context, needed for database access.
     * @param updateMap map of all JDOs currently under consideration
     *        for update (this is primarily relevant for multipart updates)
     * @return instance of <code>BaseJdo</code>;
     *         null if no matching object found or if
     *         GUID in <code>obj</code> is not set
     */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.relation.Accepts obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// first, look for objects that are of the same class as obj
		boolean missingKey = false;
		// Keys declared by this class are tried first, then the RelationshipJdo keys.
		// MissingKeyException is thrown only when both levels lack keys. A single missing level
		// just falls through.
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		try {
			// else, go up the hierarchy to see if we find keying attributes
			return RelationshipJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Accepts");
			}
		} 
		return null;
	} // end findJdo

	/*
	 * findSpecificJdo: Compare all key attributes, but none from super
	 */
	public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.relation.Accepts obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// The key map is cleared in finally whether or not a match was found.
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			BaseJdo j;
			while (iter.hasNext()) {
				j = (BaseJdo)iter.next();
				if (j instanceof AcceptsJdo) {
					if (((AcceptsJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
			return null;
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	} 

    
	public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.relation.Accepts obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// first, look for objects that are of the same class as obj
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		// else, go up the hierarchy to see if we find keying attributes
		return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
	} 

	/*
	 * findSpecificJdoTest: Compare all key attributes, but none from super
	 */
	public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.relation.Accepts obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		BaseJdo j;
		while (iter.hasNext()) {
			j = (BaseJdo)iter.next();
			if (j instanceof Accepts) {
				if (((AcceptsJdo)j).sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	} 

	/*
	 * sameJdo: Compare only key attributes from this object, not those from super
	 */
	public boolean sameJdo(com.seldelor.platform.model.topology.relation.Accepts obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Is obj the same as this JDO ?
		boolean notSame = false;

		if ( !notSame) {
			if (objKeys.get("type") != null) {
				String objVal = (String)objKeys.get("type");
				String jdoVal = (String)(findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap));
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if ( !notSame) {
			if (objKeys.get("target") != null) {
				Guid objVal = (Guid)objKeys.get("target");
				Guid defaultVal = null;
				// If the stored target is unset, the default stays null, and only a pending value
				// in updateMap can match.
				try {
					defaultVal = getTarget().getGuid();
				} catch (AttributeNotSetException ex) {
				}
				Guid jdoVal = (Guid)(findLatestValue(this, "target", defaultVal, updateMap));
				if (!objVal.equals(jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if ( !notSame) {
			if (objKeys.get("source") != null) {
				Guid objVal = (Guid)objKeys.get("source");
				Guid defaultVal = null;
				try {
					defaultVal = getSource().getGuid();
				} catch (AttributeNotSetException ex) {
				}
				Guid jdoVal = (Guid)(findLatestValue(this, "source", defaultVal, updateMap));
				if (!objVal.equals(jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if ( !notSame) {
			return true;
		}
		return false;
	}
		
	
	/*
	 * sameJdoTest: Compare only key attributes from this object, not those from super
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.relation.Accepts obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// Is obj the same as this JDO ?
		boolean notSame = false;

		if ( !notSame ) {
			try {
				if ( obj.hasType()) {
					// The type is trimmed with the same 192 limit used in getJdoKeys so both
					// comparisons see the same form.
					String objVal = purifyString(obj.getType(), 192);
					String jdoVal = (String)(findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap));
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
								new Object[] {"com.seldelor.platform.model.topology.relation.Accepts", jdoVal, objVal}), 
								new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
						new Object[] {"com.seldelor.platform.model.topology.relation.Accepts", "type"}), 
						new Exception());
				notSame = true;
			}
		}

		try {
			if ( !notSame && obj.hasTarget()) {
				Guid objVal = obj.getTarget().getGuid();
				Guid defaultVal = null;
				try {
					defaultVal = getTarget().getGuid();
				} catch (AttributeNotSetException ex) {
				}
				Guid jdoVal = (Guid)(findLatestValue(this, "target", defaultVal, updateMap));
				if (!objVal.equals(jdoVal)) {
					notSame =  true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
							new Object[] {"com.seldelor.platform.model.topology.relation.Accepts", jdoVal, objVal}), 
							new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					new Object[] {"com.seldelor.platform.model.topology.relation.Accepts", "target"}), 
					new Exception());
			notSame = true;
		}

		try {
			if ( !notSame && obj.hasSource()) {
				Guid objVal = obj.getSource().getGuid();
				Guid defaultVal = null;
				try {
					defaultVal = getSource().getGuid();
				} catch (AttributeNotSetException ex) {
				}
				Guid jdoVal = (Guid)(findLatestValue(this, "source", defaultVal, updateMap));
				if (!objVal.equals(jdoVal)) {
					notSame =  true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
							new Object[] {"com.seldelor.platform.model.topology.relation.Accepts", jdoVal, objVal}), 
							new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					new Object[] {"com.seldelor.platform.model.topology.relation.Accepts", "source"}), 
					new Exception());
			notSame = true;
		}

		if ( !notSame) {
			return true;
		}
		return false;
	}
		
	
	/**
	 * Compute only the keys of the Accepts object
	 */
	public static Map getJdoKeys(com.seldelor.platform.model.topology.relation.Accepts obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			if (obj.hasType()) {
				keys.put("type", purifyString(obj.getType(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					new Object[] {"com.seldelor.platform.model.topology.relation.Accepts", "type"}), 
					new Exception());
		}		

		try {
			if (obj.hasTarget()) {
				keys.put("target", obj.getTarget().getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					new Object[] {"com.seldelor.platform.model.topology.relation.Accepts", "target"}), 
					new Exception());
		}		

		try {
			if (obj.hasSource()) {
				keys.put("source", obj.getSource().getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
					new Object[] {"com.seldelor.platform.model.topology.relation.Accepts", "source"}), 
					new Exception());
		}		

		return keys;
	}
	


    /**
     * Does a similarity test between this value in db and passed value.
     *      
     * @param obj Instance of the same class as 'this'
     * @return True if the objects are similar, false otherwise 
     * */
    public boolean similarJdo(AcceptsJdo obj) {
        
        if (obj == null) {
            return false;
        }
        
        boolean notSimilar = false;

        
        if (!notSimilar) {
	        if (jdoGettype_(this) != null && jdoGettype_(obj) != null) {
	            if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
					notSimilar = true;
	            }
	        } else {
	            notSimilar = true;
	        }
        }
    
        if (!notSimilar) {
	        try {
	            if (jdoGettarget_(this) != null && jdoGettarget_(obj) != null) {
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
	            if (jdoGetsource_(this) != null && jdoGetsource_(obj) != null) {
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
    


    /**
     * Updates this jdo with the attribute values from <code>obj</code>.
     * The bidi format of <code>obj</code> is set first, then the update
     * is delegated to the superclass.
     *
     * @param obj Instance of an object allowed by the home (or the parent home if relationship), to
     *        be refcounted and possibly added
     * @param ctx Topology action context, needed for database access.
     */
    public void updateJdoByObj(com.seldelor.platform.model.topology.relation.Accepts obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Records this model class in the class-name list held by updateMap.
        classNames.add("com.seldelor.platform.model.topology.relation.Accepts");
		
		// for prioritization
		Guid mssGuid = ctx.getMssGuid();
		// When apc_ is null, incomingDataSourceId keeps the value -99999 and the DB attribute map
		// stays empty.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		if (apc_ != null) {
			// data source id of the incoming data
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			// data sources recorded per attribute in the db
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		
        // This check stops recursion when object graphs refer back to an object already handled in
        // this update.
        if (processedObjs.contains(obj)) {
            // we have been here before
            return;
        }
        try {
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			// The stored JDO's bidi format takes precedence over the incoming one. Flag 2 uses the
			// object's own format, flag 1 auto-detects one, and flags 3 and 4 end the lookup with
			// transformation off. Any other flag, or no flag, falls back to the request context.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if ((bidiFormat == null) && obj.hasBidiFormat()) {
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
					// implicitly, bidiTransform = false
					bidiTransform = false;
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
		
			// A format that fails verification is cleared on obj rather than kept.
			if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}
			
            log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);            

			return;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// MissingKeyException and GuidExistsException are rethrown unchanged. Every other
			// failure surfaces as MissingKeyException.
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			}
			if (ex instanceof GuidExistsException) {
				throw (GuidExistsException)ex;
			}
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        }
    } 

    

	


	/*
	 * copy the attributes of this AcceptsJdo to another jdo
	 */
	public void copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// This class has no attributes of its own to copy, so only the superclass copy has effect.
		// A target that is not an AcceptsJdo is logged and left as the superclass copy made it.
		super.copyJdo(copyToJdo, updateMap);
		
		if (!(copyToJdo instanceof AcceptsJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		
		AcceptsJdo jdo = (AcceptsJdo)copyToJdo;
		
		

	}
    


	/*
	 * removeJdoRefs: topmost call to remove this jdo's ID from any relationships that 
	 * touch it.
	 */
	public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}
  
	/*
	 * removeJdoRefs: topmost call to remove this jdo's ID from any relationships that 
	 * touch it.
	 */
	public void removeJdoRefs(com.seldelor.topomgr.context.TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}
    
    public void deleteJdoRefs(TopologyActionContext ctx) {
        super.deleteJdoRefs(ctx);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    

    /**
	 * Restores this jdo by undeleting it.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
	    // Restoring only clears the deleted flag; no other attribute is changed.
	    this.undelete();
	} 



	

   // multiple-level compare
    /**
     * Compare this object to the passed object, and return the comparison results.
     * @param o The object to be compared
     * @param includeDynamic True if dynamic comparison should be included, false o/w
     * @param includeDeep True if deep comparison should be included, false o/w
     * @return The result of the comparison
     */    
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    } 

    /**
     * Compare this object to the passed object, and return the comparison results.
     * This method is typically called on a per-class basis.
     * The refMap is used for maintaning references to objects for which embedded child objects 
     * have been compared (wherein if a comparison already exists in refMap, we simply copy
     * the differences to the parent comparison). The objects here are subclasses of BaseJdo.
     * 
     * @param o The object to be compared
     * @param includeDynamic True if dynamic comparison should be included, false o/w
     * @param includeDeep True if deep comparison should be included, false o/w
     * @param refMap A two dimensional object mapping which maps a source JDO and 
     *      a destination JDO to a comparison.  A dynamic parameter to persist the results
     *      of the compareJdo across multiple calls.
     * @return The results of the comparison as an ObjectCompareResults object
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already present in refMap is not compared again. This stops endless recursion
        // through mutually referring JDOs.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        
        // This class adds no attributes of its own, so the superclass results are returned whether
        // or not the cast succeeds.
        try {
            AcceptsJdo obj = (AcceptsJdo)o;
        
            return results;
        } catch (Exception ex) {
            return results;
        }
    } // end compareJdo 


    /**
     * Compare this object to the passed object, and return the comparison results.
     * @param o The object to be compared
     * @param includeDynamic True if dynamic comparison should be included, false o/w
     * @param includeDeep True if deep comparison should be included, false o/w
     * @return The result of the comparison
     */    
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    } 

    /**
     * Compare this object to the passed object, and return the comparison results.
     * This method is typically called on a per-class basis.
     * The refMap is used for maintaning references to objects for which embedded child objects 
     * have been compared (wherein if a comparison already exists in refMap, we simply copy
     * the differences to the parent comparison). The objects here are subclasses of BaseJdo.
     * 
     * @param o The object to be compared
     * @param includeDynamic True if dynamic comparison should be included, false o/w
     * @param includeDeep True if deep comparison should be included, false o/w
     * @param refMap A two dimensional object mapping which maps a source JDO and 
     *      a destination JDO to a comparison.  A dynamic parameter to persist the results
     *      of the compareJdo across multiple calls.
     * @return The results of the comparison as an ObjectCompareResults object
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        // A pair already present in refMap is not compared again, for the same reason as in
        // compareJdo.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }
        
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        
        try {
            AcceptsJdo obj = (AcceptsJdo)o;
        
            return results;
        } catch (Exception ex) {
            return results;
        }
    } // end compareJdoForMerge 

	
    // true if a jdo with this GUID exists in a version other than 0
    public boolean versionedJdoExists(TopologyActionContext ctx) {
       	// Version 0 is excluded, so this is true only when the GUID also exists in some other
       	// version.
       	String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, AcceptsJdo.class, ctx.getPersistenceManager(), true) != null;
 
    }
    

    private static Class jdoPersistenceCapableSuperclass;
    
    private static String jdoFieldNames[];
    private static Class jdoFieldTypes[];
    private static byte jdoFieldFlags[];
    private static int jdoInheritedFieldCount;

    static Class relationshipJdoClass;
    static Class acceptsJdoClass;
    static {
        // JDO enhancement metadata. This class declares no persistent fields of its own, so the
        // name, type and flag arrays are empty and every managed field index comes from
        // RelationshipJdo. The inherited count must be read before any field dispatch runs.
        // Registering with JDOImplHelper, using a prototype instance, is what lets the JDO runtime
        // create instances through jdoNewInstance.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = (relationshipJdoClass != null) ? relationshipJdoClass : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
        jdoFieldNames = new String[] {  
        };
        jdoFieldTypes = new Class[] {  
        };
        jdoFieldFlags = new byte[] {  
        };
        JDOImplHelper.registerClass((acceptsJdoClass != null) ? acceptsJdoClass : (acceptsJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.AcceptsJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new AcceptsJdo());
    } 

    /**
     * ClassNotFoundException is checked, so it is converted to NoClassDefFoundError. That lets the
     * lookup be used inside the static initializer.
     */
    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException x) {
            throw new NoClassDefFoundError(x.getMessage());
        } 
    } 
    
    /**
     * A flag value of 1 is PersistenceCapable.LOAD_REQUIRED, so field reads go through the state
     * manager until it loads them. The key fields are copied from the object id so the new
     * instance has its identity.
     */
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
        AcceptsJdo jdo = new AcceptsJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo;
    } 

    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
        AcceptsJdo jdo = new AcceptsJdo();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    } 

    /**
     * This class adds zero managed fields, so its count equals the RelationshipJdo count.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }


    /**
     * Field indices are absolute across the hierarchy. An index below the inherited count belongs
     * to a superclass and is delegated. Any higher index names no field here, so it is rejected.
     * If persistent fields are ever added, jdoGetManagedFieldCount, the static arrays and these
     * switches must all grow together.
     */
    public void jdoReplaceField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(index);
            return;
        }
        
        switch (i) {
        default:
            throw new IllegalArgumentException();
        } 
    }

    public void jdoReplaceFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoReplaceField(fields[i]);
        }
    }

    public void jdoProvideField(int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(index);
            return;
        }
        switch (i) {
        default:
            throw new IllegalArgumentException();
        } 
    }

    public void jdoProvideFields(int[] fields) {
        for (int i = 0; i < fields.length; i++) {
            jdoProvideField(fields[i]);
        }
    }

    protected void jdoCopyField(AcceptsJdo sourceObject, int index) {
        int i = index - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(sourceObject, index);
            return;
        }
        switch (i) {
        default:
            throw new IllegalArgumentException();
        } 
    }

    /**
     * Copying is only allowed between instances managed by the same state manager. That state
     * manager must be non-null. The two checks run before any field is touched.
     */
    public void jdoCopyFields(Object obj, int[] fields) {
        AcceptsJdo sourceObject = (AcceptsJdo)obj;
        if (sourceObject.jdoStateManager != this.jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (this.jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fields.length; i++) {
            jdoCopyField(sourceObject, fields[i]);
        }
    } 
    
    /**
     * jdoPreSerialize runs before default serialization so that fields managed by the state
     * manager are loaded into the instance before it is written.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		jdoPreSerialize();
        out.defaultWriteObject();
    } 

    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
        in.defaultReadObject();
    } 
	
	
	
	
    /**
     * Keep this value unchanged, or previously serialized instances can no longer be read.
     */
    private static final long serialVersionUID = 209085413696047514L;

}
