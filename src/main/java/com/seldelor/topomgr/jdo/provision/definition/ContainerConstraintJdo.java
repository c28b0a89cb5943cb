package com.seldelor.topomgr.jdo.provision.definition;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.provision.definition.ContainerConstraint;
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

/** Persistent JDO for a container constraint.

    @intfcdef com.seldelor.platform.model.provision.definition.ContainerConstraint 
*/
public class ContainerConstraintJdo 
    extends ConstraintJdo 
    implements ContainerConstraint,
    PersistenceCapable
{

    private static final long serialVersionUID = 3560099414539867579L;
    
    private static Logger log_ = LogFactory.getLogger(ContainerConstraintJdo.class);
    
    // The name of the CI interface corresponding to this Jdo class
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.provision.definition.ContainerConstraint";


    // Returns the fully qualified name of the model interface associated with this Jdo
    public String getClassName() {
    	return OBJECT_CLASS_NAME;
    }
    
    /** Standard constructor
     * @param guid guid of the object we are constructing
     * @param ctx the context
     */
    public ContainerConstraintJdo(Guid guid, TopologyActionContext ctx)
    {
        // The GUID must be set before the PK, because the PK is derived from the GUID and the
        // version. A null guid gets a newly generated one.
        try {
            // Set GUID and PK
            if (guid == null) {
            	// Generate a new GUID
            	setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
            	// Set the GUID from data passed in
            	setGuid(guid);
            }
            // Calculate PK based on GUID and version
            setPk(constructPk(getGuid(), ctx.getVersion()));
            // Set version
            setVersion(ctx.getVersion());
            // Set the runId and priority from the request context
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // Add created by information
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {                    
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                // "system" is recorded when there is no session context or the user is not a
                // regular user.
                setCreatedBy("system");
            }
            // A new object starts with its last modifier equal to its creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        }
        catch (Exception ex) {
            // Exception thrown; log error
            ex.printStackTrace();
            // A failure here is logged, not thrown. The caller still gets the object, holding only
            // the fields set before the failure.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /** Default constructor */
    public ContainerConstraintJdo()
    {
        // Used by JDO registration and jdoNewInstance; only the attribute priority cache is set,
        // and GUID, PK and version stay unset.
        setAttrPrioCache();
    }

    /** Returns all Jdos of this class
     * @param ctx the context
     * @param excludeSubclass true if we should not return subclasses
     * @return Collection of Jdos of this class
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(ContainerConstraintJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /** Returns all CIs of this class that were modified with the same runId in the given ctx
     * @param ctx the context
     * @param excludeSubclass true if we should exclude subclasses
     * @return Collection of Jdos of this class
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Limits the result to objects whose runId equals the current request's runId.
        return getAllWithRunId(ContainerConstraintJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }
    
    /*
     * garbage collect ContainerConstraintJdo from db
     * @param ctx the context
     */
    public static void gcJdo(TopologyActionContext ctx)
    {   
        gcJdo(ContainerConstraintJdo.class, ctx.getVersion(), ctx); 
    }

    /** Returns all the attributes of this object in a map
     * @return a map of all attributes and their values
     */    
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        return m;
    }

    /**
     * generateDisplayName obeys a naming rule and generates a 
     * displayName with a given maximum length. The name attribute 
     * is used if set; otherwise the displayName is built from 
     * type, owner and name.
     */
    public String generateDisplayName () 
    throws AttributeNotSetException {
        // The name attribute wins when it is non-empty. Otherwise the name is built as
        // type:owner:name from the parts that are set and non-empty. Example: type "A", owner "B",
        // name "" gives "A:B".
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = ""; 
        boolean attrNotSet = false; 
        log_.debug("temporary hack");

        boolean disabled = false;
		disabled = false;
		if (this.hasName()) {
			str = this.getName() + "";
		} else {
			attrNotSet = true;
		}
		
		if (!attrNotSet && str != null && !str.equals("")) {
			name += str;
		} else {
			log_.debug("attribute name not set");
			name = this.generateDisplayNameWithNamingRule0(); 
			// An empty generated name is rejected, so this method never returns an empty display
			// name.
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		// The result goes through purifyString with 192, the same call used for the matching keys.
		return purifyString(name, 192);
    }
	private String generateDisplayNameWithNamingRule0 ()
	throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		if (this.hasType()) {
			str = this.getType() + "";
		} else {
			attrNotSet = true;
		}
		
		if (disabled && !disabledExist) {
			log_.debug("attribute type is disabled and not set");
		} else if ((disabled && disabledExist) 
		        || attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute type not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += str;
		}

		disabled = false;
		attrNotSet = false;
		if (this.hasOwner()) {
			str = this.getOwner() + "";
		} else {
			attrNotSet = true;
		}
		
		if (disabled && !disabledExist) {
			log_.debug("attribute owner is disabled and not set");
		} else if ((disabled && disabledExist)
		        || attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute owner not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			// The separator is added only with the value it precedes, so a skipped owner leaves no
			// empty part.
			name += ":" + str;
		}
		attrNotSet = false;

		disabled = false;
		if (this.hasName()) {
			str = this.getName() + "";
		} else {
			attrNotSet = true;
		}
		
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist)
		        || attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute name not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += ":" + str;
		}

		return name;
	}

    /** Persists a provisioned val into the datastore.
     * @param obj obj to be persisted
     * @param ctx the context
     * @return A ContainerConstraintJdo corresponding to obj
     * @throws AccessException if obj can't be added because of object conflicts.
     * @throws MissingKeyException if obj can't be added because obj doesn't have enough information to make up a key.
     */
    public static ContainerConstraintJdo persistJdo(ContainerConstraint obj, TopologyActionContext ctx) 
                                throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.provision.definition.ContainerConstraint, TopologyActionContext)");
        ContainerConstraintJdo returnValue = null;
        
        // A fresh map is passed so that callers who ignore source tokens need not supply one.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.provision.definition.ContainerConstraint, TopologyActionContext)");

        return returnValue;
    }

    /** Persists a provisioned val into the datastore.
     * @param obj obj to be persisted
     * @param stknGuidMap a map of source tokens to guids results to return to the calling method
     * @param ctx the context
     * @return A ContainerConstraintJdo corresponding to obj
     * @throws AccessException if obj can't be added because of object conflicts.
     * @throws MissingKeyException if obj can't be added because obj doesn't have enough information to make up a key.
     */
    public static ContainerConstraintJdo persistJdo(ContainerConstraint obj, Map stknGuidMap, TopologyActionContext ctx) 
                                throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.provision.definition.ContainerConstraint, Map, TopologyActionContext)");
        
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            // The merge runs only when both reconciliation settings are on.
            if(props.getReconciliationEnhancementsEnabled() &&
            		props.getReconciliationMergeEnabled()){
	            // check if there are more than 1 masters.
	            // If more than 1 Masters, need to merge them.
	            List masterGuids = getGuidMasters(obj, guidMap);
	            // A merge happens only when the naming results point at two or more stored
	            // masters; a single master is used as is.
	            if(masterGuids != null && masterGuids.size() > 1){
	            	ArrayList masterJdos = new ArrayList();
	            	for(int i=0; i < masterGuids.size(); i++){
	            		Guid aMasterGuid = (Guid) masterGuids.get(i);
	            		// Adding at index i keeps masterJdos in the same order as masterGuids.
	            		masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
	            	}	            	
	            	BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	            	if(durableJdo != null) {
	            	// The durable master is removed from the list so that the loop below merges
	            	// only the other masters into it.
	            	masterJdos.remove(durableJdo);
	            	
	            	// rearrange the guidResult structure so that
	            	// durableJdo's guid is at top/master.
	            	GuidResult gResult = getGuidResult(guidMap, obj);
	            	List guids = gResult.getGuidList();
	            	Guid durableGuid = durableJdo.getGuid();
	            	// The remove and then the insert at 0 leave the durable GUID first in the list
	            	// and present only once. Example: [g2, g1, g3] with g1 durable becomes [g1,
	            	// g2, g3].
	            	guids.remove(durableGuid);
	            	guids.add(0, durableGuid);
	            	
	            	
	            	// We now have the DurableMasters. Need to merge the others to this one.
	                for(int i=0; i < masterJdos.size(); i++){
	                   	BaseJdo transientJdo=(BaseJdo)masterJdos.get(i);
	                   	// Master GUIDs whose lookup returned no object are skipped rather than
	                   	// merged.
	                   	if(transientJdo != null)
	                   		MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
	            	}	         	            	
	            	}
	            }
            }
            // Aliasing runs here and again in updateGuids below under the same setting, so the two
            // steps stay paired.
            if(props.getTopomgrGuidAliasing()){
                correlateGuids(guidMap, ctx.getVersion());    
            }
        }
        catch (Throwable ex) {
            // Any failure while computing or merging GUIDs is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        ContainerConstraintJdo jdo =
            persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        
        // All updates collected while walking the object are written in one step, after the update
        // map is complete.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // update GUIDs in database to match in-memory state
        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing()){
            // GUID rewriting uses the raw connection of the Kodo persistence manager. The
            // connection is always closed, and a close failure is logged, not thrown.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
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
        
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.provision.definition.ContainerConstraint, Map, TopologyActionContext)");

        return jdo;
    }

    /** Persists a provisioned val into the datastore.
     * @param obj obj to be persisted
     * @param guidMap NamingUtility's GUID mappings of objects to GUIDS
     * @param ctx the context
     * @param processedObjs a set of parent object's that have been processed (for
     * caching within a single transaction)
     * @param updateMap a map of modified objects, their Jdos, and their update
     * orders (for caching within a single transaction) 
     * @param stknGuidMap a map of source tokens to guids results to return to the calling method
     * @return A ContainerConstraintJdo corresponding to obj
     * @throws AccessException if obj can't be added because of object conflicts.
     * @throws MissingKeyException if obj can't be added because obj doesn't have enough information to make up a key.
     */
    public static ContainerConstraintJdo persistJdo(ContainerConstraint obj, List guidMap, 
    	TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
    	throws AccessException, MissingKeyException, GuidExistsException 
    {
    	String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();
        
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) {
            // A new object is created under the top GUID. Without one there is no key, and the
            // object is not created.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj }));
                throw new MissingKeyException();
            }
            else {
                ContainerConstraintJdo jdo = new ContainerConstraintJdo(masterGuid, ctx);
                try {                
                	// Objects with a source token map token to a single Guid. Objects without one
                	// share the key "", whose value is a Set of GUIDs, so readers of stknGuidMap
                	// must expect either type.
                	if (obj.hasSourceToken()) {
                		stknGuidMap.put(obj.getSourceToken(), masterGuid);
                	}
                	else if (stknGuidMap.containsKey("")) {
                		// The Set is updated in place; the remove and put leave the map holding
                		// the same Set under the same key.
                		Set s = (Set)stknGuidMap.get("");
                		s.add(masterGuid);
                		stknGuidMap.remove("");
                		stknGuidMap.put("", s);
                	}
                	else {
                		Set s = new HashSet();
                		s.add(masterGuid);
                		stknGuidMap.put("", s);
                	}
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }

                // The new object is registered in updateMap before updateJdoByObj runs. findJdo
                // scans updateMap first, so lookups made during the update, and the final lookup
                // below, find this object instead of treating it as missing.
                updateMap.add(jdo, new JdoNewUpdate(jdo));
                log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
                try {
                	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            }
        }
        else {
        	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
        	// Attribute priorities are read only from an existing object; for a new object
        	// attrPriosFromDb stays null.
        	if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: "
					    + attrPriosFromDb); 
        	}
        	try {   
               	if (obj.hasSourceToken()) {
            		stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
            	}
            	else if (stknGuidMap.containsKey("")) {
            		Set s = (Set)stknGuidMap.get("");
            		s.add(existingJdo.getGuid());
            		stknGuidMap.remove("");
            		stknGuidMap.put("", s);
            	}
            	else {
            		Set s = new HashSet();
            		s.add(existingJdo.getGuid());
            		stknGuidMap.put("", s);
            	}
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // Persisting an object again revives it if it was marked deleted.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

	        // If the incoming priority is lower than the stored one, update the
	        // existing object to the incoming priority.
	        if (ctx.getRequestContext().getPriority() <
	           existingJdo.getPriority()) {
	           // A lower number wins: the stored priority only moves down, never up.
	           updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
	        }
        	if (ContainerConstraintJdo.class.isAssignableFrom(existingJdo.getClass())) {
        		// Object exists and is in the same class as the current object
        		// we are updating
                try {
                    ((ContainerConstraintJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                } 
                // The runId is refreshed so that getAllWithRunId returns this object for the
                // current request.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));                                         
                } 
        	}
        	// Object exists with a super class; morph it into this class
        	else if (existingJdo.getClass().isAssignableFrom(ContainerConstraintJdo.class)) {
        		log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                ContainerConstraintJdo jdo;
                try {
                    jdo = new ContainerConstraintJdo(existingJdo.getGuid(), ctx);
                    // The constructor derives a PK from GUID and the context version. Overwriting
                    // it with the existing PK keeps the stored row identity when the object
                    // changes class.
                    jdo.setPk(existingJdo.getPk());
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // The order matters here. Inherited attributes are copied into the new object
                // first, then morphJdo replaces the old one, and only then is the incoming data
                // applied on top.
                existingJdo.copyJdo (jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }        		
        	}
        	else {
        		// An unrelated class holds this GUID; log it
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object [] { existingJdo.getGuid().toString(),"ContainerConstraintJdo", existingJdo.getClass().getName() }));
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
        	}
        }

        ContainerConstraintJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The returned object comes from a second lookup, not from existingJdo. In the
            // new-object case that lookup finds the entry registered in updateMap above.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (ContainerConstraintJdo)bjdo;
        }
        catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            }
            catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
            }
            catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
                throw iex;
            }
        }
        // This method can return null, for example when the GUID belongs to another class and
        // GuidExistsException was not raised. findJdoTest repeats the search only so that
        // sameJdoTest logs each key mismatch.
        if (objToReturn == null || !(objToReturn instanceof ContainerConstraintJdo)) {
            // Find the object again without handling any thrown exceptions
            findJdoTest (obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object [] {"ContainerConstraintJdo"} ));
        }

        return objToReturn;
    }

    /** Persists a provisioned val into the datastore, collecting source tokens
     * to guids in the given map.
     * @param obj obj to be persisted
     * @param ctx the context
     * @param stknGuidMap a map of source tokens to guids
     * @return A ContainerConstraintJdo corresponding to obj
     * @throws AccessException if obj can't be added because of object conflicts.
     * @throws MissingKeyException if obj can't be added because obj doesn't have enough information to make up a key.
     */
    public static ContainerConstraintJdo persistJdo3(ContainerConstraint obj, TopologyActionContext ctx,
                          Map stknGuidMap) 
                                throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.provision.definition.ContainerConstraint, TopologyActionContext, Map");
        ContainerConstraintJdo returnValue = null;
        
        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.provision.definition.ContainerConstraint, TopologyActionContext, Map");

        return returnValue;
    }

    /** Get the jdo of this class corresponding to a given jdo based on the guid
     * @param obj the jdo to perform lookup for
     * @param ctx the context
     * @return a jdo of this class corresponding to obj
     */
    public static BaseJdo getJdoByGuid(ContainerConstraint obj, TopologyActionContext ctx)
    {
        BaseJdo jdo = null;
        try {
            // An object without a GUID is never looked up and gives null.
            if (!obj.hasGuid() ||
                obj.getGuid() == null) {
                return null;
            }
            jdo = getJdoByGuid(obj.getGuid(), ctx);
            return jdo;
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return jdo;
        }
    }
    	
    /**
     * Looks up the stored object by master GUID. Failures while computing GUIDs or loading the
     * object are logged and give null.
     */
    public static BaseJdo getJdo(ContainerConstraint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    	throws MissingKeyException 
    {
    	
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    	
    
    	// First check for a master.  If we don't have a master, we can't
        // possibly find it.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // No master but a top GUID means the object is not stored yet, so the result is null. Only
        // the lack of both GUIDs is treated as a missing key.
        if (masterGuid == null) {
            if (getTopGuid(guidMap, obj) == null) {
            	// If there isn't even a top GUID, that makes this an invalid
            	// val
                throw new MissingKeyException();
            }
            return null;
        }
    	
    	try {
    		BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
    		return jdo;
    	}
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
    		return null;
    	}
    	    	
    }
    	
    /**
     * Within the transaction the object is matched by its top GUID, which may be newly computed.
     * In the database it is matched only by a master GUID, so a top GUID with no master gives
     * null.
     */
    public static BaseJdo findJdo(ContainerConstraint obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    	throws MissingKeyException
    {
    	
    	// First check for a top GUID.  If we don't have a top, we can't
        // possibly find it.
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object [] { obj }));
            throw new MissingKeyException();
        }
    	
    	// Look for it in the current transaction
        log_.debug("Looking for object " + obj + " with GUID " + guid);
    	Set updatedJdos = updateMap.getJdos();
    	Iterator iter = updatedJdos.iterator();
    	while (iter.hasNext()) {
    		BaseJdo j = (BaseJdo)iter.next();
    		try {
    			// An entry without a GUID is logged and skipped, and the scan goes on.
    			if (!j.getGuid().equals(guid)) {
    				continue;
    			}
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
    			return j;
    		}
    		catch (AttributeNotSetException ex) {
    			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    		}
    	}

        // didn't find it in current transaction, so we need to look in the DB
        
        // First check for a master.  If we don't have a master, we can't
        // possibly find it.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
    	
    	BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
    	return jdo;
    }

    /** Get the jdo of this class corresponding to a given val, falling back
     * to the super class lookup.
     * @param obj the val to perform lookup for
     * @param ctx the context
     * @return a jdo of this class corresponding to obj
     */
    public static BaseJdo findJdo(ContainerConstraint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    	throws MissingKeyException
    {

        // This flag records whether the lookup in this class lacked a key. MissingKeyException is
        // rethrown only when the superclass lookup lacks one too; otherwise the result is null.
        boolean missingKey = false; // Indicates ONLY if a Key is missing, and we want to throw an exception
        
    	try {
    	    // The key-based match in this class is tried before the superclass lookup.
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
			BaseJdo jdo = ConstraintJdo.findJdo(obj, ctx, updateMap);
            return jdo;
		}
		catch (MissingKeyException mkex) {
            if (missingKey) {
			    throw new MissingKeyException("com.seldelor.platform.model.provision.definition.ContainerConstraint");
            }
        }
		
		// If we didn't find a match, encountered no missing key exceptions,
		// and made it this far, then we don't know, so return null
		return null;

    }
    
    /** Get the jdo of this class corresponding to a given val   
     * @param obj the val to perform lookup for  
     * @param ctx the context
     * @return a ContainerConstraintJdo corresponding to obj
     */
    public static BaseJdo findSpecificJdo(ContainerConstraint obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    	throws MissingKeyException
    {
    	// The key map is cleared in finally, whether a match is returned or an exception escapes.
    	Map objKeys = null;
	    try {      
	        // Look for it in the current transaction
	        // Get the set of jdos
	        Set updatedJdos = updateMap.getJdos();
	        // Get the jdo keys from the object
	        objKeys = getJdoKeys(obj, ctx, updateMap);
	        // Search through our existing list of Jdos for a match
	        Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
	            // Make sure it is this class before we compare the CI to our Jdos
	            if (j instanceof ContainerConstraintJdo) {
	                // Only objects of this class are compared by key; other entries in updateMap
	                // are ignored.
	                if (((ContainerConstraintJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
	                    return j;
	                }
	            }
	        }

	        // didn't find it in current transaction, so we need to look in the DB
	        BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    	
	    	if (jdo != null)
	    		return jdo;
    	}
    	finally {
	        // Cleanup - nuke the objkeys map here
	        if (objKeys != null) {
	            objKeys.clear();
	            objKeys = null;
	        }
    	}
      	// If we didn't find a match, encountered no missing key exceptions,
		// and made it this far, then we don't know, so return null
		return null;
    	
    }

    /** Get the jdo of this class corresponding to a given val   
     * @param obj the val to perform lookup for
     * @param ctx the context
     * @return a ContainerConstraintJdo corresponding to obj
     */
    public static BaseJdo findJdoTest(ContainerConstraint obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException
    {
		
    	BaseJdo jdo = findSpecificJdoTest (obj, ctx, updateMap);
		if (jdo != null)
			return jdo;

		// Not found in this class, so look up the super class
		return ConstraintJdo.findJdoTest(obj, ctx, updateMap);
		    	
    }
    
    public static BaseJdo findSpecificJdoTest (ContainerConstraint obj, 
		TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException
    {
		
        // Look for it in the current transaction
        // Get the set of jdos
        Set updatedJdos = updateMap.getJdos();
        // Search through our existing list of Jdos for a match
        Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
            // Make sure it is this class before we compare the CI to our Jdos
            if (j instanceof ContainerConstraint) {
                if (((ContainerConstraintJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                    return j;
                }
            }
        }

        // didn't find it in current transaction, so we need to look in the DB
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
    	
    	if (jdo != null)
    		return jdo;

		// If we didn't find a match, encountered no missing key exceptions,
		// and made it this far, then we don't know, so return null
		return null;
    	
    }

    /** Used by the persistence manager to determine if the given parameter is equivalent
     * to this, by comparing the precomputed key values to this Jdo's latest values.
     * @param obj the val to compare against
     * @param objKeys the map of keys
     * @param ctx the context
     * @return a boolean indicating whether obj is the same as this Jdo
     */
    public boolean sameJdo(ContainerConstraint obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
    {
    	// All three keys, type, owner and name, must be present in objKeys and equal to the latest
    	// value of this object, including updates still pending in updateMap. A key missing from
    	// objKeys counts as a mismatch.
    	boolean notSame = false;
		// Compare obj to this object
		// If any of the attribute values are incorrect, the object is not
		// same
		
        // Only perform this check if we haven't already gone south
        if (!notSame) {
            // Compare key1

            // Grab the object's value
            if (objKeys.get("type") != null) {
            	String objVal = (String) objKeys.get("type");
        	    String jdoVal = (String) findLatestValue(this, "type", ConstraintJdo.jdoGettype_(this), updateMap);
            
        	    // If the values don't match, the objects aren't identical, so flag that and move on
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        // Only perform this check if we haven't already gone south
        if (!notSame) {
            // Compare key2

            // Grab the object's value
            if (objKeys.get("owner") != null) {
            	String objVal = (String) objKeys.get("owner");
        	    String jdoVal = (String) findLatestValue(this, "owner", ConstraintJdo.jdoGetowner_(this), updateMap);
            
        	    // If the values don't match, the objects aren't identical, so flag that and move on
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
        // Only perform this check if we haven't already gone south
        if (!notSame) {
            // Compare key3

            // Grab the object's value
            if (objKeys.get("name") != null) {
            	String objVal = (String) objKeys.get("name");
        	    String jdoVal = (String) findLatestValue(this, "name", ConstraintJdo.jdoGetname_(this), updateMap);
            
        	    // If the values don't match, the objects aren't identical, so flag that and move on
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                }
            }
            else {
                notSame = true;
            }
        }
		
		if (!notSame)
			return true;
		else
			return false;
    }


	public boolean sameJdoTest (ContainerConstraint obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException 
	{
    	// Unlike sameJdo, an attribute not set on obj is skipped here and counts as matching. Each
    	// mismatch is logged with a new Exception so the log carries a stack trace.
    	boolean notSame = false;
		// Compare obj to this object
		// If any of the attribute values are incorrect, the object is not
		// same
			
		// Only perform this check if we haven't already gone south
		if (!notSame) {
		
			try {
				// Grab the object's value
				// First, we have to run the value through the purifyString method
				// because it was stored that way
                if (obj.hasType()) {
                    // Keys go through purifyString with 192, the same call used when values are
                    // stored, so both sides of the comparison are in the same form.
                    String objVal = purifyString(obj.getType(), 192);
                    // Compare key1
                    // Grab the object's value
                    String jdoVal = (String) findLatestValue(this, "type", ConstraintJdo.jdoGettype_(this), updateMap);
                    
                    // If the values don't match, the objects aren't identical, so flag that and move on
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object [] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
			} catch (AttributeNotSetException ex) {
				// This is bad, should never happen - log exception
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "type" }), new Exception());
				// Since we don't know that they're the same, return them as different
				notSame = true;
			}
		}
			
		// Only perform this check if we haven't already gone south
		try {
			if (!notSame && obj.hasOwner()) {
				// Grab the object's value
				// First, we have to run the value through the purifyString method
				// because it was stored that way
				String objVal = purifyString(obj.getOwner(), 192);
				// Compare key2
				// Grab the object's value
				String jdoVal = (String) findLatestValue(this, "owner", ConstraintJdo.jdoGetowner_(this), updateMap);
                
				// If the values don't match, the objects aren't identical, so flag that and move on
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object [] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                
				}

			}
		} catch (AttributeNotSetException ex) {
			// This is bad, should never happen - log exception
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "owner" }), new Exception());
			// Since we don't know that they're the same, return them as different
			notSame = true;
		}
		
		// Only perform this check if we haven't already gone south
		try {
			if (!notSame && obj.hasName()) {
				// Grab the object's value
				// First, we have to run the value through the purifyString method
				// because it was stored that way
				String objVal = purifyString(obj.getName(), 192);
				// Compare key3
				// Grab the object's value
				String jdoVal = (String) findLatestValue(this, "name", ConstraintJdo.jdoGetname_(this), updateMap);
                
				// If the values don't match, the objects aren't identical, so flag that and move on
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object [] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                
				}

			}
		} catch (AttributeNotSetException ex) {
			// This is bad, should never happen - log exception
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "name" }), new Exception());
			// Since we don't know that they're the same, return them as different
			notSame = true;
		}
		
    	if (!notSame)
    		return true;
    	else
    		return false;	    	
	}
	
	/** Gets the CI's local attrs by name/value in a handy map--used for matching
	 * calculations
	 * @param obj the val to extract attrs from
	 * @param ctx the context
	 * @return a map of the attribute values for the CI
	 */
	public static Map getJdoKeys (ContainerConstraint obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
	   // Only attributes set on obj get an entry. A key that is left out, whether unset or
	   // failing, later makes sameJdo report no match.
	   Map keys = new HashMap(13);
     
       try {
            if (obj.hasType()) {
                String val = purifyString(obj.getType(), 192);
                keys.put("type", val);
            }
        } catch (AttributeNotSetException ex) {
            // This is bad, should never happen - log exception
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "type" }), new Exception());
        }
       try {
            if (obj.hasOwner()) {
                String val = purifyString(obj.getOwner(), 192);
                keys.put("owner", val);
            }
        } catch (AttributeNotSetException ex) {
            // This is bad, should never happen - log exception
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "owner" }), new Exception());
        }
       try {
            if (obj.hasName()) {
                String val = purifyString(obj.getName(), 192);
                keys.put("name", val);
            }
        } catch (AttributeNotSetException ex) {
            // This is bad, should never happen - log exception
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object [] { OBJECT_CLASS_NAME, "name" }), new Exception());
        }
	   return keys;
	}  

	/**
	 * This compares the stored fields directly and ignores updates pending in updateMap. A null on
	 * either side, or a null argument, means not similar.
	 */
	public boolean similarJdo (ContainerConstraintJdo obj) 
	{
		if (obj == null)
			return false;
			
		boolean notSimilar = false;
		
		// Compare obj to this object
		// If any of the attribute values are incorrect, the object is not
		// same
			
		// Only perform this check if we haven't already gone south
		if (!notSimilar) {
		
			// Compare key1
			if (jdoGettype_(this) != null && jdoGettype_(obj) != null) {
				if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
					notSimilar = true;
				}
			}
			else
				notSimilar = true;
		}
			
		// Only perform this check if we haven't already gone south
		if (!notSimilar) {
			// Compare key2
			if (jdoGetowner_(this) != null && jdoGetowner_(obj) != null) {
				if (!jdoGetowner_(this).equals(jdoGetowner_(obj))) {
					notSimilar = true;
				}
			}
			else
				notSimilar = true;
		}
		
		// Only perform this check if we haven't already gone south
		if (!notSimilar) {
			// Compare key3
			if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
				if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
					notSimilar = true;
				}
			}
			else
				notSimilar = true;
		}
		
		if (!notSimilar)
			return true;
		else
			return false;
	}

    /** Updates the value of this Jdo to match that of the val parameter
     * @param obj the val to update from
     * @param ctx the context
     * @param processedObjs a set of parent object's that have been processed (for
     * caching within a single transaction)
     * @param guidMap the guid map from the naming utility
     * @param stknGuidMap a map of source tokens to guids results
     * @param updateMap a map of objects to Jdos and update orders (for caching
     * within a single transaction)
     * @throws MissingKeyException if obj can't be added because obj doesn't have enough information to make up a key.
     */
	public void updateJdoByObj(ContainerConstraint obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
    throws MissingKeyException, GuidExistsException
    {

    	// The class name is added before the processedObjs check, so a call that returns early
    	// still records it.
    	updateMap.getAttrsThatWereSet();
    	ArrayList classNames = updateMap.getClassNames();
    	
    	classNames.add(OBJECT_CLASS_NAME);
    	
		Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null) {
	    	incomingDataSourceId = apc_.
	    		mssGuidToDataSourceId(mssGuid);
	    	attrsAndDataSourcesInDb = apc_.
	    		parseDataSourceInfo(attrPriosFromDb);
		}
    
        // If the object has been processed (updated) already, don't bother
        // repeating the whole cycle another time.
        if (processedObjs.contains(obj)) {
            return;
        }
    
		try
		{
			
            // handle BIDI things here, based on the bidi flag:
            // flag 1 detects the bidi format using our BiDiEngine,
            // flag 2 uses the bidi format provided in the val.
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // Prefer a bidi format already stored on this jdo, then look at the bidi flag.
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null && obj.hasBidiFormat()) {
                        // if we don't already have a format from the jdo, use the one from the obj
                        bidiFormat = obj.getBidiFormat();
                    }
                } else if (bidiFlag == 1) {
                    // we need to detect it
                    endLookup = true;
                    if (bidiFormat == null) {
                        // If we don't have a format already, perform autodetection.
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 || bidiFlag == 4) {
                    // no further transformation
                    endLookup = true;
                    bidiTransform = false;
                }
                
            }
            
            if (!endLookup) {
                // not set by CI, so try request context. If there's no default bidi format 
                // associated with the request context, assume no BIDI transformation at all.
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // A request context without a default format turns transformation off, but a
                // format taken from this object is kept.
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    // don't use ctxBidiFormat if we've already gotten one from the jdo
                    bidiFormat = ctxBidiFormat;
                }
                
            }
            
            // Verify and set bidiFormat.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                // This changes the incoming obj. A format that fails verification is cleared so it
                // never reaches the stored object.
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);   // nulling this just ensures we don't updatejdo with a bad format field            	
            }
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");
        
        	
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		}
		catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

            if (ex instanceof MissingKeyException)
                throw (MissingKeyException)ex;
            else if (ex instanceof GuidExistsException)
                throw (GuidExistsException)ex;
            else
                // This should never happen, but just in case we'll throw a MissingKeyException
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
        } 
    
    		
    }


    /** Copies the attributes of the current Jdo into the parameter Jdo
     * @param copyToJdo the Jdo to copy to
     */
    public void copyJdo (BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
        // ConstraintJdo copies the inherited fields; this class adds no fields to copy.
        super.copyJdo(copyToJdo, updateMap);

        // Make sure both objects are the same type before we go any farther
        if (!(copyToJdo instanceof ContainerConstraintJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
        }
        
        ContainerConstraintJdo jdo = (ContainerConstraintJdo) copyToJdo;

    }

    /** Cleans up references to this object by other objects--must be overridden in
     * child classes to perform correct clean up
     * @param ctx the context
     */
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        super.removeJdoRefs(ctx);
    }


    /** Cleans up references to this object by other objects--must be overridden in
     * child classes to perform correct clean up
     * @param ctx the context
     * @param removedGuidSet a Set of GUIDs that were not removed only because they allowed for null
     * @throws AttributeNotSetException thrown by delete method if the deleted flag was not set
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);
    }


    /** Cleans up references to this object by other objects--must be overridden in
     * child classes to perform correct clean up
     * @param ctx the context
     */
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);
    }


    /** Cleans up references to this object by other objects--must be overridden in
     * child classes to perform correct clean up
     * @param ctx the context
     * @param removedGuidSet a Set of GUIDs that were not removed only because they allowed for null
     * @throws AttributeNotSetException thrown by delete method if the deleted flag was not set
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /** Un-marks a Jdo as deleted
     * @param ctx the context
     */
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Restoring only clears the deleted mark; no other attribute changes.
        undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
    	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // A pair already in refMap gets a new result object instead of being compared again. This
        // stops recursion through cyclic references.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        try
        {
            ContainerConstraintJdo obj = (ContainerConstraintJdo)o;
        }
        catch (Exception e){}

        return results;
    }
	            
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
    	return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
        // This is the same guard against revisiting a pair as in compareJdo.
        if (refMap.get(this, o) != null)
            return new ObjectCompareResults(this, o);

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        try
        {
            ContainerConstraintJdo obj = (ContainerConstraintJdo)o;
        }
        catch (Exception e){}

        return results;
    }

    /** checks if an versioned object with the same guid exists
	@param ctx TopologyActionContext
	@return true if there is a match, false if not
    */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
		// Matches stored rows with this GUID whose version is not 0.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList   = new Vector();
		paramList.add(ConstraintJdo.jdoGetguid_(this));
		return runQuerySingle(filter, paramDecl, paramList, 
				      ContainerConstraintJdo.class, 
				      ctx.getPersistenceManager(), true) != null;
    }

    // Resolves a class by name, rethrowing a missing class as NoClassDefFoundError
    static Class classForName(String className)
    {
        try
        {
            // A missing class surfaces as an Error, so static initialization fails instead of
            // going on with a null class.
            return Class.forName(className);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    // JDO enhancement metadata
	static Class constraintJdoClass = null;
 	static Class containerConstraintJdoClass = null;
      
    private static int jdoInheritedFieldCount;
    static 
    {
        // The inherited field count must be known before any field number is dispatched. Numbers
        // below it belong to ConstraintJdo, and this class declares no managed fields of its own.
        jdoInheritedFieldCount = ConstraintJdo.jdoGetManagedFieldCount();
    }
    private static Class jdoPersistenceCapableSuperclass;
    static 
    {
        jdoPersistenceCapableSuperclass = constraintJdoClass != null ? constraintJdoClass: (constraintJdoClass = classForName("com.seldelor.topomgr.jdo.provision.definition.ConstraintJdo"));
    }
    static 
    {
        // This assignment comes before the declaration of jdoFieldNames. It only holds because
        // that declaration has no initializer; adding one would overwrite this empty array after
        // it is set.
        jdoFieldNames = new String[] {};
    }
    private static Class[] jdoFieldTypes = new Class[] {};
    private static byte[] jdoFieldFlags = new byte[] {};
    private static String[] jdoFieldNames;
    /**
     * Static initializers run in text order, so this registration must stay below the
     * jdoFieldTypes and jdoFieldFlags initializers and the jdoFieldNames block. If it moved above
     * them it would register null arrays. The prototype instance is built with the default
     * constructor.
     */
    static 
    {
        JDOImplHelper.registerClass(containerConstraintJdoClass != null ? containerConstraintJdoClass : (containerConstraintJdoClass = classForName("com.seldelor.topomgr.jdo.provision.definition.ContainerConstraintJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ContainerConstraintJdo ());
    }
      
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object keyObject)
    {
        ContainerConstraintJdo jdo = new ContainerConstraintJdo ();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(keyObject);
        return jdo;
    }
    public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
    {
        ContainerConstraintJdo jdo = new ContainerConstraintJdo ();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags = 1;
        return jdo;
    }
    protected static int jdoGetManagedFieldCount()
    {
        return 0 + ConstraintJdo.jdoGetManagedFieldCount();
    }
    public void jdoReplaceField(int fieldNumber)
    {
        // Field numbers below the inherited count go to ConstraintJdo. This class has no own
        // fields, so any other number throws IllegalArgumentException.
        if (fieldNumber - jdoInheritedFieldCount < 0)
        {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (fieldNumber - jdoInheritedFieldCount)
        {
        }
        throw new IllegalArgumentException ();
    }
    public void jdoReplaceFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoReplaceField(fieldNumbers[i]);
    }
    public void jdoProvideField(int fieldNumber)
    {
        // The same dispatch applies: inherited numbers go up, and the rest throw.
        if (fieldNumber - jdoInheritedFieldCount < 0)
        {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (fieldNumber - jdoInheritedFieldCount)
        {
        }
        throw new IllegalArgumentException ();
    }
    public void jdoProvideFields(int[] fieldNumbers)
    {
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoProvideField(fieldNumbers[i]);
    }
    protected void jdoCopyField(ContainerConstraintJdo jdo, int fieldNumber)
    {
        if (fieldNumber - jdoInheritedFieldCount < 0)
        {
            super.jdoCopyField(jdo, fieldNumber);
            return;
        }
        switch (fieldNumber - jdoInheritedFieldCount)
        {
        }
        throw new IllegalArgumentException ();
    }
    public void jdoCopyFields(Object o, int[] fieldNumbers)
    {
        ContainerConstraintJdo jdo = (ContainerConstraintJdo)o;
        // Fields may be copied only between objects managed by the same, non-null state manager.
        if (jdo.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException ();
        if (jdoStateManager == null)
            throw new IllegalStateException ();
        for (int i = 0; i < fieldNumbers.length; i++)
            jdoCopyField(jdo, fieldNumbers[i]);
    }
    private void writeObject(ObjectOutputStream stream) throws IOException
    {
        // jdoPreSerialize runs before default serialization so that managed fields are loaded when
        // they are written.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException 
    {
        stream.defaultReadObject();
    }
} // end of class ContainerConstraintJdo
