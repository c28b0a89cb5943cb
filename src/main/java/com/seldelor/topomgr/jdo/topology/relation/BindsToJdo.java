package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.BindsTo;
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

/**
 * JDO extension of a BindsToJdo. Represents a relationship
 * in the topology model.
 */

public class BindsToJdo
    extends RelationshipJdo
    implements BindsTo, PersistenceCapable
{
    /**
     * Returns the model interface name, not the name of this JDO class.
     */
    public String getClassName(){
 		return OBJECT_CLASS_NAME;
 	}
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.BindsTo";
    
    /**
     * Kept fixed so that serialized instances stay readable by this class.
     */
    private static final long serialVersionUID = 999974270343704353L;
    
    // Class reference for logging purposes.
    private static Logger log_ = LogFactory.getLogger(BindsToJdo.class);

	/**
	 * Constructor.
	 *
	 * @param guid The GUID (if any) for the object
	 * @param ctx  The action context
	 */
    public BindsToJdo(Guid guid,
                      TopologyActionContext ctx) {
        // Errors are logged and not thrown, so a caller can get an instance where only the fields
        // set before the failure are filled in.
        try {
            if (guid == null) {
                this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
            } else {
                this.setGuid(guid);
            }
            // The primary key is built from the GUID and the version, so the GUID must be set
            // first.
            this.setPk(this.constructPk(getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);

            // Only a regular user's name is recorded. Other sessions, and a missing session, are
            // recorded as "system".
            if(ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser()){
            	this.setCreatedBy( ctx.getSessionContext().getUserName() );
            }
            else{
            	this.setCreatedBy("system");
            }
            // At creation the last modifier is the same as the creator.
            this.setLastModifiedBy( getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());

            // Both constructors end with this call, including the no-argument one used by
            // jdoNewInstance and the static initializer.
            this.setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

	/**
	 * Constructor.
	 */
    public BindsToJdo() {
        this.setAttrPrioCache();
    }

	/**
	 * Returns all objects of this type from the datastore.
	 *
	 * @param  ctx The action context
	 * @param  excludeSubclass If true, exclude results that are instances of subclasses
	 *
	 * @return A Collection of the requested BindsToJdo objects
	 */
    static public Collection getAll(TopologyActionContext ctx,
                                    boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return RelationshipJdo.getAll(BindsToJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

	/**
	 * Returns all objects of this type with the same run id as the context from the datastore.
	 *
	 * @param  ctx The action context
	 * @param  excludeSubclass If true, exclude results that are instances of subclasses
	 *
	 * @return A Collection of the requested BindsToJdo objects
	 */
    static public Collection getAllWithRunId(TopologyActionContext ctx,
                                             boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();

        return RelationshipJdo.getAllWithRunId(BindsToJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

	/**
	 * Garbage collects older versions of this object that
	 * an older than a certain time.
	 *
	 * @param  ctx The action context
	 */
    static public void gcJdo(TopologyActionContext ctx) {
        RelationshipJdo.gcJdo(BindsToJdo.class, ctx.getVersion(), ctx);
    }

	/**
	 * Returns all of the values of a JDO.  Name and value in the
	 * HashMap are copies, and thus can be modified without affecting
	 * the datastore.
	 *
	 * @return A HashMap of all of the values of the JDO.
	 */
    public Map getAllAttributes() {
        final Map attributes = super.getAllAttributes();

        return attributes;
    }

    /**
     * Generates the display name for locating this object,
     * according to naming rules.
     *
     * @return The displayName for this object.
     *
     * @throws AttributeNotSetException  If an exception occurred
     * trying to generate the display name.
     */
    public String generateDisplayName()
	throws AttributeNotSetException {
	log_.debug("generateDisplayName() start");
	String name = "";
	String typeStr = "";
	boolean attrNotSet = false;

	log_.debug("temporary hack");
	boolean disabled = false;

	disabled = false;
	// With a non-empty type, the display name is the type alone, e.g. a type of "tcp" gives "tcp".
	if (hasType()) {
	    typeStr = getType() + "";
	}
	else {
	    attrNotSet = true;
	}
	// If type is not set or empty, use default naming
	if (attrNotSet || (typeStr==null) || typeStr.equals("")) {

	    log_.debug("attribute type not set");
	    // Rule 0 is reached only without a usable type.
	    name = generateDisplayNameWithNamingRule0();
	    if (name == null || name.equals("")) {
		log_.debug("name is null or empty str.  throw AttributeNotSetException");
		throw new AttributeNotSetException("DisplayName cannot be generated.");
	    }
	}
	else {
	    name += typeStr;
	}

	// Every returned name passes through purifyString with 192, the same call used for the type
	// key in getJdoKeys.
	return purifyString(name, 192);
    } // generateDisplayName()


    private String generateDisplayNameWithNamingRule0()
	throws AttributeNotSetException {
	log_.debug("generateDisplayNameWithNamingRule0() start");

	String name = "";
	String value = "";
	boolean attrNotSet = false;

	boolean disabled = false;
	boolean disabledExist = false;

	disabled = false;
	if (hasType()) {
	    value += getType();
	}
	else { attrNotSet = true; }
	
	if (disabled && disabledExist == false) {
	    log_.debug("attribute type is disabled and not set");
	}
	else if ( (disabled && disabledExist) || attrNotSet ||
		  value == null || value.equals("")) {
	    log_.debug("attribute type not set or null value");
	    log_.info("unexpected error: cannot generate displayName");
	}
	else {
	    name += value;
	}

	// Source and target run with disabled set and disabledExist clear, so their branches only log
	// and never add to name.
	disabled = true;
	value = "";
	if (hasSource()) {
	    value += getSource().getGuid();
	}
	else { attrNotSet = true; }
	
	if (disabled && disabledExist == false) {
	    log_.debug("attribute source is disabled and not set");
	}
	else if ( (disabled && disabledExist) || attrNotSet ||
		  value == null || value.equals("")) {
	    log_.debug("attribute source not set or null value");
	    log_.info("unexpected error: cannot generate displayName");
	}
	else {
	    name += ":"+value;
	}

	disabled = true;
	value = "";
	if (hasTarget()) {
	    value += getTarget().getGuid();
	}
	else { attrNotSet = true; }
	
	if (disabled && disabledExist == false) {
	    log_.debug("attribute target is disabled and not set");
	}
	else if ( (disabled && disabledExist) || attrNotSet ||
		  value == null || value.equals("")) {
	    log_.debug("attribute target not set or null value");
	    log_.info("unexpected error: cannot generate displayName");
	}
	else {
	    name += ":"+value;
	}
	
	return name;
    } // generateDisplayNameWithNamingRule0()

    
	/**
	 * persistJDO is a static method which overloads to call the
	 * persistJDO call with an empty source token map.
	 *
	 * @param obj The object to persist
	 *
	 * @return The JDO which represents this object in the JDO
	 * database.
	 */
    public static BindsToJdo persistJdo(BindsTo obj, TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException {
    	log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.BindsTo, TopologyActionContext)" );
	BindsToJdo returnValue = null;

	returnValue=persistJdo(obj,new HashMap(), ctx);
	
	log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.BindsTo, TopologyActionContext)" );
	
	return returnValue;
    }

	/**
	 * Finds an existing JDO in the data store for the CIM object.
	 * It searches by naming attribute and GUID to find a JDO that
	 * matches the CIM object.  If there is no matching JDO, then
	 * a new one is created and saved into the data store.  The
	 * method also takes care of updating the JDO with attributes
	 * and/or relations from the CIM object that are not in the
	 * JDO.  The method also handles the cases of the CIM object
	 * and JDO being different subclasses, where the abstraction
	 * level of either is lower/higher.
	 *
	 * @param obj         The CIM object subclass to persist
	 * @param stknGuidMap  Mapping of objects from tokens to Guids
	 * @param ctx         TopologyActionContext to use during processing
	 *
	 * @return The JDO which represents this object in the JDO
	 * database.
	 *
	 * @throws AccessException  If not authorized to compare objects properly
	 * @throws MissingKeyException  If the CIM object doesn't contain enough
	 * related objects to generate the GUID to find a matching JDO in the
	 * data store.
	 * @throws GuidExistsException  If the CIM object has a conflicting GUID
	 * with an existing JDO in the data store.
	 */
    public static BindsToJdo persistJdo(BindsTo obj,
                                        Map stknGuidMap,
                                        TopologyActionContext ctx)
	throws AccessException, MissingKeyException, GuidExistsException {
    	// The order matters. GUIDs are computed and masters merged first, then the object graph is
    	// filled into updateMap, then updateMap is written, and GUID aliases are updated last.
    	log_.debug( "ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.BindsTo, Map, TopologyActionContext)" );
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        final HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

        JdoUpdateMap updateMap = new JdoUpdateMap();
        
        try {
            // Any failure in guid computation, merging or correlation is logged and reported as a
            // MissingKeyException, so nothing is persisted from a null or partial guidMap.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

            if (props.getReconciliationEnhancementsEnabled() &&
                props.getReconciliationMergeEnabled()) {
                
                // Retrieve the master candidate list from guid mapper.
                List masterGuids = getGuidMasters(obj, guidMap);

                // Merging runs only when more than one master candidate exists.
                if(masterGuids != null && masterGuids.size() > 1) {
                    
                    ArrayList masterJdos = new ArrayList();

                    for(int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        // Entries are inserted by index so masterJdos lines up with masterGuids.
                        // Entries that come back null are skipped in the merge loop.
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if( durableJdo != null) {
                    
                    // The durable JDO is taken out so it is never merged into itself; every other
                    // master is merged into it.
                    masterJdos.remove(durableJdo);
                    
                    // Move the durable master's GUID to the front of the GUID list
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();

                    Guid durableGuid = durableJdo.getGuid();
                    // Removing before inserting keeps the durable GUID in the list exactly once,
                    // at index 0. The list inside the GuidResult is changed in place.
                    guids.remove(durableGuid);
                    guids.add(0,durableGuid);
                    
                    for(int i = 0; i < masterJdos.size(); i++) {

                      BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                      
                      if( transientJdo != null) {

                        // Merge the remaining masters into the durable one.
                        MergeUtility.mergeCIs(durableJdo, transientJdo,
                                              updateMap, 0, ctx);
                      }
                    }
                    
                    }
                } // if master.size > 1
            }
            
            if (props.getTopomgrGuidAliasing()) {            
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        
	// processedObjs starts empty for each top-level call, while updateMap is shared with every
	// nested persist.
	BindsToJdo jdo = persistJdo(obj, guidMap, ctx,
                                    new HashSet(), updateMap, stknGuidMap);

        //-------------------------------------------------------------
	// Persist JDOs stored in updateMap now that they are all filled in
        //-------------------------------------------------------------
        updatePersistentStore(updateMap, ctx, stknGuidMap);
        
        log_.debug("Updating GUIDs");
        // correlateGuids runs before the JDOs are written and updateGuids runs after, both on the
        // same guidMap.
        if (props.getTopomgrGuidAliasing()) {            
            // The connection comes from the Kodo persistence manager. It is closed in finally, and
            // failures while closing are only logged.
            Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch ( Exception e ) {
                	log_.error("Unexpected error", e);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

    	log_.debug( "EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.BindsTo, Map, TopologyActionContext)" );
        return jdo;
    }

    public static BindsToJdo persistJdo(BindsTo obj, List guidMap,
                                        TopologyActionContext ctx,
                                        Set processedObjs,
                                        JdoUpdateMap updateMap,
                                        Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;

    	ctx.getAuditLog();
        ctx.getPersistenceManager();

	// This throws MissingKeyException when no top GUID can be computed. A null result means
	// nothing in updateMap or the store matched.
	final BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

	if (existingJdo == null) {

	    Guid guid = null;

	    guid = getTopGuid(guidMap, obj);
	    
 	    if (guid == null) {
 		log_.error(TopomgrLocalizedMessages.getFormattedString(
                                "Jdo.E.5", new Object[] { obj }));
 		throw new MissingKeyException();
 	    }

	    final BindsToJdo jdo = new BindsToJdo(guid, ctx);
            
            try {
		// Objects with a source token map the token to one Guid. Objects without one share the ""
		// key, whose value is a Set of Guids. Values in stknGuidMap therefore come in two types,
		// and a reader must know which kind of key it used.
		if (obj.hasSourceToken()) {
		    stknGuidMap.put(obj.getSourceToken(),guid);
		}
		else {
		    if (stknGuidMap.containsKey("")) {
			Set v = (Set)stknGuidMap.get("");
			v.add(guid);
			stknGuidMap.remove("");
			stknGuidMap.put("",v);
		    }
		    else {
			Set v = new HashSet();
			v.add(guid);
			stknGuidMap.put("",v);
		    }
		}
            } catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // The new JDO is registered before updateJdoByObj runs. Lookups made while filling it
            // in scan updateMap first, so they find this instance instead of creating a second one
            // for the same GUID.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object " + jdo + " to updateMap with GUID " + guid);

            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                   updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
	} else {
            //-----------------------------------------------------
            // Add JDO to updateMap so it can be accessed via queries
            // for the duration of this request
            //-----------------------------------------------------
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            
            // Attribute priorities already stored are passed on to updateJdoByObj. For a new JDO,
            // attrPriosFromDb stays null.
            if (existingJdo != null && existingJdo.hasAttrPrios() ) {
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
                    log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
                }
            }
            
            try {
		// Same token bookkeeping as for a new JDO, using the existing JDO's GUID.
		if (obj.hasSourceToken()) {
		    stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
		}
		else {
		    if (stknGuidMap.containsKey("")) {
			Set v = (Set)stknGuidMap.get("");
			v.add(existingJdo.getGuid());
			stknGuidMap.remove("");
			stknGuidMap.put("",v);
		    }
		    else {
			Set v = new HashSet();
			v.add(existingJdo.getGuid());
			stknGuidMap.put("",v);
		    }
		}
            } catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }

            // A JDO marked deleted that is found again is queued to be undeleted.
            if (existingJdo.getDeleted() == true) {
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo,
                                                     "deleted",
                                                     new Boolean(false)));

            }

            // Priority only ever moves to a lower number. A stored 5 with a request at 3 becomes
            // 3; a request at 7 leaves 5.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo,
                              new JdoPrimitiveUpdate(existingJdo, "priority",
						 new Integer(ctx.getRequestContext().
							     getPriority())));
            }

	    // There are three cases. If the existing JDO is this class or a subclass, it is updated in
	    // place. If its class is unrelated, the clash is only logged. If it is a superclass, it is
	    // replaced by a BindsToJdo with the same GUID and primary key.
	    if ( BindsToJdo.class.isAssignableFrom(existingJdo.getClass()) ) {
		try {
		    ((BindsToJdo)existingJdo).
                        updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                       updateMap, stknGuidMap, attrPriosFromDb);
		} catch (GuidExistsException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    throw ex;
		}
                // runId is refreshed only after updateJdoByObj succeeds, and only when it differs.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo,
                                  new JdoPrimitiveUpdate(existingJdo, "runId",
							 new Long(ctx.getRequestContext().getRunId())));
                }
	    } else if ( !existingJdo.getClass().isAssignableFrom(BindsToJdo.class)) {
            	
                // should not happen
		
                try {
		    log_.error(TopomgrLocalizedMessages.
			       getFormattedString("Jdo.E.19", new Object[]{
				       existingJdo.getGuid().toString(),"BindsToJdo",
				       existingJdo.getClass().getName()}
				   ));
                } catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            } else {
		// The incoming object has an abstraction level that
                // is lower than the existing JDO.  Create a new JDO
                // and use that instead.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                
		final BindsToJdo jdo;

                try {
                    // Keeping the existing GUID and primary key lets the new instance stand for
                    // the same stored row.
                    jdo = new BindsToJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    throw new MissingKeyException();
                }

                // Existing state is copied first and the incoming object is applied afterwards, so
                // values from obj win over copied ones.
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                       updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
	    }
	}

	BindsToJdo objToReturn = null;
	BaseJdo bjdo = null;
	
	try {
	    // The JDO is looked up again rather than returning jdo or existingJdo. The caller gets
	    // whatever updateMap now holds for the top GUID, including a replacement instance after a
	    // morph.
	    bjdo = findJdo(obj, guidMap, ctx, updateMap);
	    objToReturn = (BindsToJdo)bjdo;
	} catch (ClassCastException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    
	    try {
		// This is reached only when the JDO found is not a BindsToJdo. The conflict is raised as a
		// GuidExistsException naming existingJdo.
		bjdo.getGuid();
		throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	    } catch (AttributeNotSetException iex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	    } catch (GuidExistsException iex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		throw iex;
	    }
	    
	}
	
	// The JDO found for this GUID may be of another type
	if ((objToReturn == null) || !(objToReturn instanceof BindsToJdo)) {

	    // just here to help with debugging
	    findJdoTest(obj, ctx, updateMap);
	    
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
		    new Object[] { "BindsToJdo" }));
	}
		
		
        return objToReturn;
    }

	/**
	 * Saves a JDO into the datastore.  Handles cases
	 * where the CIM object and JDO are of differing abstraction
	 * levels, and will morph the existing JDO and keep it
	 * in the datastore.
	 *
	 * @param obj         The CIM object subclass to persist
	 * @param ctx         TopologyActionContext to use during processing
	 * @param stknGuidMap  Mapping of objects from tokens to Guids
	 *
	 * @return The JDO which represents this object in the JDO
	 * database.
	 *
	 * @throws AccessException  If not authorized to compare objects properly
	 * @throws MissingKeyException  If the CIM object doesn't contain enough
	 * related objects to generate the GUID to find a matching JDO in the
	 * data store.
	 * @throws GuidExistsException  If the CIM object has a conflicting GUID
	 * with an existing JDO in the data store.
	 */
    public static BindsToJdo persistJdo3(BindsTo obj,
                                         TopologyActionContext ctx,
                                         Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException {
    	log_.debug( "ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.BindsTo, TopologyActionContext, Map" );
	BindsToJdo returnValue = null;

	returnValue=persistJdo(obj, stknGuidMap, ctx);
	
	log_.debug( "EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.BindsTo, TopologyActionContext, Map" );
	
	return returnValue;
    }

	/**
	 * If the BindsTo has a GUID, use it to find the Jdo in the database
	 * @param obj
	 * @param ctx
	 * @return  Jdo if found, null if not
	 */
    public static BaseJdo getJdoByGuid(BindsTo obj, TopologyActionContext ctx) {
        try {
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } else {
                return null;
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }

	/**
	 * Looks for and returns a JDO for the passed in BindsTo
	 * using the master GUID computed for it.
	 *
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return  BaseJdo based on the passed in Object, null if not found
	 */
    public static BaseJdo getJdo(BindsTo obj, TopologyActionContext ctx,
				 JdoUpdateMap updateMap)
	throws MissingKeyException  {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        final HashMap dependencyMap = new HashMap(13);

        List guidMap = null;

        // If GUIDs cannot be computed, this returns null rather than throwing.
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        // A missing master GUID with a present top GUID means the object is not stored yet, so
        // null is returned. Only a missing top GUID is a MissingKeyException.
        Guid guid = getMasterGuid(guidMap, obj);
        if (guid == null) {
            if (getTopGuid(guidMap, obj) == null) {
                throw new MissingKeyException();
            } else {
                return null;
            }
        }

        try {
            return getJdoByGuidInternal(guid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }
    }

	/**
	 * Looks for and returns a JDO for the passed in BindsToJdo by first
	 * checking the JdoUpdateMap for the GUID in the passed in List,
	 * and then checking the database
	 *
	 * @param obj
	 * @param guidMap
	 * @param ctx
	 * @param updateMap
	 * @return  BaseJdo based on the passed in params, null if not found
	 */
    public static BaseJdo findJdo(BindsTo obj,
                                  List guidMap, // <GuidResult>
                                  TopologyActionContext ctx,
				  JdoUpdateMap updateMap)
	throws MissingKeyException  {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
 	    log_.error(TopomgrLocalizedMessages.getFormattedString(
                               "Jdo.E.5", new Object[] { obj }));
	    throw new MissingKeyException();
        }

        log_.debug("Looking for object " + obj + " with GUID " + guid);

	// Pending JDOs are searched by top GUID before the store, so objects created earlier in this
	// request are reused. The scan is linear in the size of updateMap.
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	    final BaseJdo updatedJdo = (BaseJdo)iter.next();
	    try {
		if ( updatedJdo.getGuid().equals(guid) ) {
                    log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);
		    return updatedJdo;
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
	}

        // The store is queried by the master GUID, which can differ from the top GUID used above.
        guid = getMasterGuid(guidMap, obj);
        if (guid == null) {
            return null;
        }

        return getJdoByGuidInternal(guid, ctx);
    }

	/**
	 * Looks for and returns a JDO for the passed in BindsToJdo by first
	 * checking the JdoUpdateMap for "similar" KEY Jdos, then
	 * checking the database if no similar Jdo is found in the JdoUpdateMap
	 *
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return  BaseJdo based on the passed in params, null if not found
	 */
    public static BaseJdo findJdo(BindsTo obj,
                                  TopologyActionContext ctx,
				  JdoUpdateMap updateMap)
	throws MissingKeyException  {
	// MissingKeyException is thrown only when both lookups lack a key. If only the superclass
	// lookup does, the result is null.
	boolean missingKey = false;
	try {
	    final BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
	    if (jdo != null) {
		return jdo;
	    }
	} catch (MissingKeyException mkex) {
	    missingKey = true;
	}
	try {
	    return RelationshipJdo.findJdo(obj, ctx, updateMap);
	} catch (MissingKeyException mkex) {
	    if (missingKey) {
		throw new MissingKeyException("com.seldelor.platform.model.topology.relation.BindsTo");
	    } else {
		return null;
	    }
	}
    }

	/**
	 * Looks for JDOs "similar" to the passed in BindsToJdo in the passed in JdoUpdateMap
	 * argument first, then in the database.
	 *
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return  BaseJdo based on the passed in params, null if not found
	 */
    public static BaseJdo findSpecificJdo(BindsTo obj,
                                          TopologyActionContext ctx,
					  JdoUpdateMap updateMap)
	throws MissingKeyException  {
        // find similar Jdo

	Map objKeys = null;
	
	try {	
	    final Set updatedJdos = updateMap.getJdos();

	    // prepare JDO keys
	    objKeys = getJdoKeys(obj, ctx, updateMap);

	    Iterator iter = updatedJdos.iterator();
	    while (iter.hasNext()) {
		BaseJdo updatedJdo = (BaseJdo) iter.next();
		
		// Only BindsToJdo entries are compared, and the first whose keys match is returned.
		if ( (updatedJdo instanceof BindsToJdo) &&
		     ( ((BindsToJdo)updatedJdo).
		       sameJdo(obj, objKeys, ctx, updateMap) ) ) {
		    return updatedJdo;
		}
	    }

	    // nothing found in JdoUpdateMap, query the database
	    BaseJdo jdo = getJdo(obj, ctx, updateMap);
	    if (jdo != null) {
		return jdo;
	    }
	    else {
		return null;
	    }
	} finally {
	    // The keys are cleared on every exit, including when a lookup throws.
	    if (objKeys != null) {
		objKeys.clear();
		objKeys = null;
	    }
	}
    }

	/**
	 * Looks for JDOs "similar" to the passed in BindsToJdo in the passed in JdoUpdateMap
	 * argument first, then in the database.
	 *
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return  BaseJdo based on the passed in params, null if not found
	 */
    public static BaseJdo findJdoTest(BindsTo obj,
                                      TopologyActionContext ctx,
				      JdoUpdateMap updateMap)
	throws MissingKeyException  {
	
	final BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null) {
	    return jdo;
	}
	
	return RelationshipJdo.
	    findJdoTest(obj, ctx, updateMap);
    }

	/**
	 * Looks for JDOs "similar" to the passed in BindsToJdo in the passed in JdoUpdateMap
	 * argument first, then in the database.
	 *
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return  BaseJdo based on the passed in params, null if not found
	 */
    public static BaseJdo findSpecificJdoTest(BindsTo obj,
                                              TopologyActionContext ctx,
					      JdoUpdateMap updateMap)
	throws MissingKeyException  {
	// find similar Jdo
	
	final Set updatedJdos = updateMap.getJdos();
	
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	    final BaseJdo updatedJdo = (BaseJdo) iter.next();

	    // Unlike findSpecificJdo, this uses sameJdoTest, which logs every mismatch it finds.
	    if ( (updatedJdo instanceof BindsTo) &&
		 ( ((BindsToJdo)updatedJdo).
		   sameJdoTest(obj, ctx, updateMap) ) ) {
		return updatedJdo;
	    }
	}
	
	// nothing found in JdoUpdateMap, query the database
	final BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null) {
	    return jdo;
	}
	else {
	    return null;
	}
    }

	/**
	 * Returns true if the passed in BindsTo is "similar" to the
	 * JDO that is calling this method.  This method is used by findSpecificJdo()
	 * and should never be called by any other method
	 *
	 * @param obj
	 * @param objKeys
	 * @param ctx
	 * @param updateMap
	 * @return  true if the passed in BindsTo is "similar" to this JDO
	 */
    public boolean sameJdo(BindsTo obj, Map objKeys,
			   TopologyActionContext ctx, JdoUpdateMap updateMap) {
	// All three keys must be present in objKeys; a missing key means not the same. Each key is
	// compared with the latest value pending in updateMap, falling back to this JDO's own value.
	boolean notSame = false;

	//////////////////////////////////////////////////////	
	// RelationshipJdo fields
	
	
	if (!notSame) {
	    if (objKeys.get("type") != null) {
		String objVal = (String) objKeys.get("type");
		String jdoVal = (String) findLatestValue(this, 
							 "type", jdoGettype_(this),
							 updateMap);
		// The type is compared with stringCompare, and the GUIDs below with equals on the non-null
		// key value.
		if (!stringCompare(objVal, jdoVal) ) {
		    notSame = true;
		}
	    }
	    else {
		notSame = true;
	    }
	    
	}
	
	
	if (!notSame) {
	    if (objKeys.get("target") != null) {
		Guid objVal = (Guid) objKeys.get("target");
		Guid defaultVal = null;
		try {
		    defaultVal = getTarget().getGuid();
		} catch (AttributeNotSetException ex) {}
		Guid jdoVal = (Guid) findLatestValue(this, 
						     "target", defaultVal,
						     updateMap);
		if ( !objVal.equals(jdoVal)) {
		    notSame = true;
		}
	    }
	    else {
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
		Guid jdoVal = (Guid) findLatestValue(this, 
						     "source", defaultVal,
						     updateMap);
		if ( !objVal.equals(jdoVal)) {
		    notSame = true;
		}
	    }
	    else {
		notSame = true;
	    }
	    
	}

	if (notSame == true) {
	    return false;
	}
	else {
	    return true;
	}
    }

	/**
	 * Returns true if the passed in BindsTo is "similar" to the
	 * JDO that is calling this method.  This method is used by findSpecificJdoTest()
	 * and should never be called by any other method
	 *
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return  true if the passed in BindsTo is "similar" to this JDO
	 */
    public boolean sameJdoTest(BindsTo obj, TopologyActionContext ctx,
			       JdoUpdateMap updateMap)
	throws MissingKeyException {
	// Unlike sameJdo, an attribute not set on obj is skipped and counts as matching. A mismatch or
	// an unreadable attribute makes the result false and is logged with a new Exception, so the
	// stack trace shows the caller.
	boolean notSame = false;

	//////////////////////////////////////////////////////	
	// RelationshipJdo fields
	
	
	if (!notSame) {
	    try {
		if (obj.hasType()) {
		    String objVal = purifyString(obj.getType(), 192);
		    String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this),
							     updateMap);
		    if (!stringCompare(objVal, jdoVal)) {
			notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString(
		    		"Jdo.E.8", new Object []{"com.seldelor.platform.model.topology.relation.BindsTo", jdoVal, objVal}),
			    new Exception());
		    }
		}
	    } catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString(
			"Jdo.E.9", new Object []{"com.seldelor.platform.model.topology.relation.BindsTo", "type"}),
		    new Exception());
		notSame = true;
	    }
	    
	}
	
	
	try {
	    if (!notSame && obj.hasTarget()) {
		Guid objVal = obj.getTarget().getGuid();
		Guid defaultVal = null;
		try {
		    defaultVal = getTarget().getGuid();
		} catch (AttributeNotSetException ex) {}
		Guid jdoVal = (Guid) findLatestValue(this, 
						     "target", defaultVal,
						     updateMap);
		if ( !objVal.equals(jdoVal)) {
		    notSame = true;
		    log_.error(TopomgrLocalizedMessages.getFormattedString(
			"Jdo.E.8", new Object []{
			    "com.seldelor.platform.model.topology.relation.BindsTo", jdoVal, objVal}
			),
			new Exception());
		}
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString(
		    "Jdo.E.9", new Object []{"com.seldelor.platform.model.topology.relation.BindsTo", "target"}),
		new Exception());
	    notSame = true;
	}
	

	try {
	    if (!notSame && obj.hasSource()) {
		Guid objVal = obj.getSource().getGuid();
		Guid defaultVal = null;
		try {
		    defaultVal = getSource().getGuid();
		} catch (AttributeNotSetException ex) {}
		Guid jdoVal = (Guid) findLatestValue(this, 
						     "source", defaultVal,
						     updateMap);
		if ( !objVal.equals(jdoVal)) {
		    notSame = true;
		    log_.error(TopomgrLocalizedMessages.getFormattedString(
			"Jdo.E.8", new Object []{
			    "com.seldelor.platform.model.topology.relation.BindsTo", jdoVal, objVal}
			),
			new Exception());
		}
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString(
		"Jdo.E.9", new Object []{"com.seldelor.platform.model.topology.relation.BindsTo", "source"}),
		new Exception());
	    notSame = true;
	}
        
	if (notSame == true) {
	    return false;
	}
	else {
	    return true;
	}
    }

	/**
	 * Constructs and returns a Map of key values of a BindsToJdo.
	 *
	 * @param obj
	 * @param ctx
	 * @param updateMap
	 * @return  Map of key values of a BindsToJdo
	 */
    public static Map getJdoKeys(BindsTo obj,
                                 TopologyActionContext ctx,
				 JdoUpdateMap updateMap) {
	// Keys are added only for attributes set on obj. An attribute that cannot be read is logged
	// and left out, which makes sameJdo return false.
	final Map keys = new HashMap(13);
	
	//////////////////////////////////////////////////////	
	// RelationshipJdo fields
	
	try {
	    if (obj.hasType()) {
		// purifyString is called with 192 here, as in sameJdoTest and generateDisplayName, so
		// compared type values go through the same call.
		keys.put("type", purifyString(obj.getType(), 192));
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString(
                           "Jdo.E.9", new Object []{"com.seldelor.platform.model.topology.relation.BindsTo", "type"}),
		       new Exception());
	}
	
	
	
	try {
	    if (obj.hasTarget()) {
		keys.put ("target", obj.getTarget().getGuid());
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString(
                           "Jdo.E.9", new Object []{"com.seldelor.platform.model.topology.relation.BindsTo", "target"}),
		       new Exception());
	}
	
	try {
	    if (obj.hasSource()) {
		keys.put ("source", obj.getSource().getGuid());
	    }
	} catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString(
                           "Jdo.E.9", new Object []{"com.seldelor.platform.model.topology.relation.BindsTo", "source"}),
		       new Exception());
	}

	return keys;
    }

    /**
     * Compares the stored fields of both JDOs directly, ignoring pending updates in updateMap. A
     * null argument, or a missing type, target or source on either side, means not similar.
     */
    public boolean similarJdo(BindsToJdo obj)	{
	if (obj == null) { return false; }

	boolean notSimilar = false;

	//////////////////////////////////////////////////////	
	// RelationshipJdo fields
	
	
	if ( !notSimilar) {
		if (jdoGettype_(this) != null && jdoGettype_(obj) != null) {
			if (!jdoGettype_(this).equals(jdoGettype_(obj) ) ) {
				notSimilar = true;
			}
		}
		else {
			notSimilar = true;
		}
	}
	
	
	if ( !notSimilar) {
		try {			
			if (jdoGettarget_(this) != null && jdoGettarget_(obj) != null) {
				if (!getTarget().getGuid().equals(obj.getTarget().getGuid()) ) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		} catch (AttributeNotSetException ex) {
			notSimilar = true;
		}
	}
	

	if ( !notSimilar) {
		try {
			if (jdoGetsource_(this) != null && jdoGetsource_(obj) != null) {
				if (!getSource().getGuid().equals(obj.getSource().getGuid()) ) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		} catch (AttributeNotSetException ex) {
			notSimilar = true;
		}
	}
	
	if (notSimilar == true) {
	    return false;
	}
	else {
	    return true;
	}
    }


    public void updateJdoByObj(BindsTo obj, // <GuidResult>
                               List guidMap,
                               TopologyActionContext ctx, Set processedObjs,
                               JdoUpdateMap updateMap, Map stknGuidMap,
                               String attrPriosFromDb)
	throws MissingKeyException,
               GuidExistsException {

        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();

        // This class name is added to updateMap's list on every call, even when the early return
        // below is taken.
        classNames.add("com.seldelor.platform.model.topology.relation.BindsTo");

        Guid mssGuid = ctx.getMssGuid();
        
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if(apc_ != null) {

            incomingDataSourceId =
                apc_.mssGuidToDataSourceId(mssGuid);
            
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
            
        } // if provenance cache exists

	// Returns early for an object already processed. This method does not add obj to processedObjs
	// itself.
	if (processedObjs.contains(obj)) {
	    return ;
	}

	try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // A format already on the JDO takes precedence over anything from obj or the request.
            if (this.hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            }

            // Any flag from 1 to 4 ends the lookup. Flag 2 takes obj's format and flag 1 detects
            // one from obj, both only when the JDO has none. Flags 3 and 4 turn the transform off.
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                if (bidiFlag == 2) {
                    endLookup = true;

                    if ((bidiFormat == null) && obj.hasBidiFormat()) {
                        bidiFormat = obj.getBidiFormat();
                    }
                }
                else if (bidiFlag == 1) {
                    endLookup = true;

                    if (bidiFormat == null) {
                        bidiFormat = BiDiEngine.
                            attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                }
                else if (bidiFlag == 3) {
                    endLookup = true;
                    bidiTransform = false;
                }
                else if (bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

			// Without a flag from 1 to 4, the request's format is used when none is set yet. If
			// the request has none, the transform is turned off.
			if(!endLookup){
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if(ctxBidiFormat == null){
					bidiTransform = false;
				}else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			
            // The chosen format is written back onto obj, and a value that fails verification is
            // replaced by null.
            if ((bidiFormat == null) ||
                    BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            
            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
                                 updateMap, stknGuidMap, attrPriosFromDb);
        } catch (Exception ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
	    if (ex instanceof MissingKeyException) {
		throw (MissingKeyException) ex;
	    }
	    else if (ex instanceof GuidExistsException) {
		throw (GuidExistsException) ex;
	    }
	    else {
		throw new MissingKeyException(
                                TopomgrLocalizedMessages.
                                    getString("Jdo.E.3"));
	    }
	}
    }

	/**
	 * Copies a BindsToJdo into a copyToJdo.
	 *
	 * @param copyToJdo
	 */
    public void 
	copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
	super.copyJdo(copyToJdo, updateMap);
	// The superclass copy has already run by the time this check fails.
	if (!(copyToJdo instanceof BindsToJdo)) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return ;
	}
	BindsToJdo jdo = (BindsToJdo)copyToJdo;

	return ;
    }

	/**
	 * Tries to remove redundant elements in a BindsToJdo in attributes
	 * that are not single and managed through a PersistenceManager-enabled
	 * Collection or Map.
	 *
	 * @param ctx
	 */
    public void removeJdoRefs(TopologyActionContext ctx) {
	super.removeJdoRefs(ctx);

	return ;
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
	throws AttributeNotSetException {
	super.removeJdoRefs(ctx, removedGuidSet);

	return ;
    }

	/**
	 * Tries to remove elements in a BindsToJdo that are already in the
	 * database referenced by attributes that are not single and managed
	 * through a PersistenceManager-enabled Collection or Map.
	 *
	 * @param ctx
	 */
    public void deleteJdoRefs(TopologyActionContext ctx) {
	super.deleteJdoRefs(ctx);

	return ;
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) 
	throws AttributeNotSetException {
	super.deleteJdoRefs(ctx, removedGuidSet);

	return ;
    }

    public void restoreJdo(TopologyActionContext ctx)
    {
        this.undelete();
    }

    public ObjectCompareResults compareJdo(BaseJdo other,
                                           boolean includeDynamic,
                                           boolean includeDeep)
    {
        return compareJdo(other, includeDynamic, includeDeep,
                          new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo other,
                                           boolean includeDynamic,
                                           boolean includeDeep,
                                           TwoDimensionalMap refMap)
    {
        // A pair already recorded in refMap returns an empty result, which stops recursion through
        // references that lead back to the same pair.
        if (refMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        }

        ObjectCompareResults results =
            super.compareJdo(other, includeDynamic, includeDeep, refMap);
        
        try {
            BindsToJdo obj = (BindsToJdo)other;

        } catch (Exception ex) {

        }

        return results;
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo other,
                                                   boolean includeDynamic,
                                                   boolean includeDeep)
    {
        return compareJdoForMerge(other, includeDynamic, includeDeep,
                                  new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdoForMerge(BaseJdo other,
                                                   boolean includeDynamic,
                                                   boolean includeDeep,
                                                   TwoDimensionalMap refMap)
    {
        // Same guard as in compareJdo against revisiting a pair already in refMap.
        if (refMap.get(this, other) != null) {
            return new ObjectCompareResults(this, other);
        }

        ObjectCompareResults results =
            super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
        
        try {
            BindsToJdo obj = (BindsToJdo)other;

        } catch (Exception ex) {

        }

        return results;
    }


    public boolean versionedJdoExists(TopologyActionContext ctx)
    {	
	// True if any row with this GUID has a version other than 0.
	final String filter = "guid_ == guidParam && version_ != 0";
	final String paramDecl = "java.lang.String guidParam";
	final List paramList = new Vector();

	paramList.add(jdoGetguid_(this));
	
	final Object result = runQuerySingle(filter, paramDecl,
					     paramList, BindsToJdo.class,
					     ctx.getPersistenceManager(),
					     true);
	
	if (result != null) { return true; }
	
	return false;
    }


    // Static fields that contain metadata used by JDO:

    // The number of fields in the superclass.
    private static int           jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount ();

    // The names of all fields managed by this class.
    private static String[]      jdoFieldNames = new String[0];

    // The persistence-capable superclass.
    private static Class         jdoPersistenceCapableSuperclass = RelationshipJdo.class;

    // JDO types for all fields managed by this class.
    private static Class[]       jdoFieldTypes = new Class[0];

    // DFG codes for all fields managed by this class.
    private static byte[]        jdoFieldFlags = new byte[0];

    // Loads a class by name.
    static Class                 class$ (String cls)
    {
        try { return Class.forName (cls); }
        catch (ClassNotFoundException e)
        { throw new NoClassDefFoundError (e.getMessage ()); }
    }

    // Static initializer
    static
    {
        // Registers the class with the JDO runtime together with a prototype instance, so the
        // no-argument constructor runs during class initialization.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.relation.BindsToJdo"), jdoFieldNames,
                                    jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new BindsToJdo ());
    }

    // Creates a new instance managed by the given state manager, keyed by the given object id.
    public PersistenceCapable jdoNewInstance (StateManager jdoStateManager,
                                              Object       jdoObjectIdField)
    {
        BindsToJdo jdo = new BindsToJdo ();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags        = 1;
        jdo.jdoCopyKeyFieldsFromObjectId(jdoObjectIdField);
        return jdo;
    }

    // Creates a new instance managed by the given state manager.
    public PersistenceCapable jdoNewInstance (StateManager jdoStateManager)
    {
        BindsToJdo jdo = new BindsToJdo ();
        jdo.jdoStateManager = jdoStateManager;
        jdo.jdoFlags        = 1;
        return jdo;
    }

    protected static int jdoGetManagedFieldCount ()
    {
        // This class manages no fields of its own, so its count equals the superclass count.
        return 0 + RelationshipJdo.jdoGetManagedFieldCount ();
    }

    // Copies values from a brand new State object.
    public void jdoReplaceField (int num)
    {
        // Indices below the inherited count belong to the superclass. This class declares no
        // fields, so any higher index is rejected.
        if (num - jdoInheritedFieldCount < 0) { super.jdoReplaceField (num); return; }
        throw new IllegalArgumentException ();
    }

    // Copies values from a brand new State object.
    public void jdoReplaceFields (int [] fields)
    {
        for (int i = 0; i < fields.length; i++)
            jdoReplaceField (fields [i]);
    }

    public void jdoProvideField (int num)
    {
        // Same split as jdoReplaceField: inherited indices go to the superclass and any other
        // index is rejected.
        if (num - jdoInheritedFieldCount < 0) { super.jdoProvideField (num); return; }
        throw new IllegalArgumentException ();
    }

    public void jdoProvideFields (int [] fields)
    {
        for (int i = 0; i < fields.length; i++)
            jdoProvideField (fields [i]);
    }

    protected void jdoCopyField (BindsToJdo jdoObject, int num)
    {
        if (num - jdoInheritedFieldCount < 0) { super.jdoCopyField (jdoObject, num); return; }
        throw new IllegalArgumentException ();
    }

    public void jdoCopyFields (Object obj, int [] fields)
    {
        BindsToJdo fieldHolder = (BindsToJdo) obj;
        // Both instances must share the same non-null state manager before any field is copied.
        if (fieldHolder.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException ();
        if (jdoStateManager == null)
            throw new IllegalStateException ();
        for (int i = 0; i < fields.length; i++)
            jdoCopyField (fieldHolder, fields [i]);
    }

    private void writeObject (ObjectOutputStream outs)
    throws IOException
    {
        // Lets the JDO runtime load managed fields before default serialization writes them.
        jdoPreSerialize();
        outs.defaultWriteObject();
    }

    private void readObject (ObjectInputStream ins)
    throws IOException, ClassNotFoundException
    {
        ins.defaultReadObject();
    }
}
