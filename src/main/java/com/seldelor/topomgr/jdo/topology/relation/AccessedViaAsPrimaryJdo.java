package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary;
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
 * Persistence class for the AccessedViaAsPrimary relationship. It declares no persistent fields of
 * its own and matches incoming objects by their type, source and target keys.
 */
public class AccessedViaAsPrimaryJdo extends RelationshipJdo implements AccessedViaAsPrimary, PersistenceCapable {

    private static Logger log_ = LogFactory.getLogger(AccessedViaAsPrimaryJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary";

    @Override
    public String getClassName() {
        // The same value as OBJECT_CLASS_NAME; the two must stay equal.
        return "com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary";
    }

    /**
     * public constructor.
     * <br><br>
     * Constructor that initializes main attributes and class fields.
     * <br><br>
     * @param guid the guid to use, or null to generate a new one
     * @param ctx Topology Action Context for jdo object creation.
     */
    public AccessedViaAsPrimaryJdo(Guid guid, TopologyActionContext ctx) {
        // Any failure while initialising is logged and swallowed, so the caller may receive a
        // partly initialised jdo, for instance without a pk.
        try {
            if (guid == null) {
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            }
            else {
                this.setGuid(guid);
            }
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));

            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());

            setDeleted(false);
            // Only a regular user from the session is recorded as creator. A missing session or a
            // non-regular user is recorded as "system", and lastModifiedBy starts out equal to
            // createdBy.
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
            	this.setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(this.getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            setAttrPrioCache();
        }
        catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * minimal constructor.
     */
    public AccessedViaAsPrimaryJdo() {
        setAttrPrioCache();
    }

    /**
     * Get all of the objects of this class
     *
     * @param ctx TopologyActionContext
     *
     * @return List  all objects have this class
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(AccessedViaAsPrimaryJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    /**
     * Get all of the objects of this class that are in the primary store but
     * have been touched in this run.
     *
     * @param ctx TopologyActionContext
     *
     * @return List  all objects have this class
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(AccessedViaAsPrimaryJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage collect objects of this class that have
     * been marked deleted.
     *
     * @param ctx TopologyActionContext
     */
    public static void gcJdo(TopologyActionContext ctx) {
        gcJdo(AccessedViaAsPrimaryJdo.class, ctx.getVersion(), ctx);
    }


    /**
     * Get a Map of all the attributes and their values for this object.  The
     * Key values into the map are the field minus the jdo prefix.  For
     * example <code>name</code> instead of <code>jdoname</code>.
     *
     * @return Map
     */
    @Override
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        return m;
    }


    /** 
     * Generate the DisplayName for this object of this exact class.
     * This method includes scalar attributes whose MaxOccurs is set
     * to 1 and the class is defined within this package.
     *
     * @return String generated DisplayName for this object of this exact class
     */
    @Override
    public String generateDisplayName()
        throws AttributeNotSetException {
        
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        
        disabled = false;
        // Type alone forms the display name when it is set and non-empty. Otherwise the fallback
        // rule is tried, and an empty fallback result throws AttributeNotSetException.
        if (hasType()) {
            str = ""+getType();
        } else {
            attrNotSet = true;
        }
        if (attrNotSet || (str == null || str.equals(""))) {
            log_.debug("attribute type not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")) {
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated."); 
            }
            return purifyString(name, 192);
        } else {
            name = name + str;
        }
        return purifyString(name, 192);
    }
    
    
    // private method to generate name based on NamingRule-0


    /** 
     * Generate the DisplayName for this object of this exact class.
     * This method includes scalar attributes whose MaxOccurs is set
     * to 1 and the class is defined within this package.
     *
     * @return String generated DisplayName for this object of this exact class
     */
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException {
        
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        
        // process attribute: type
        disabled = false;
        if (hasType()) {
            str = ""+getType();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute type is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet ||
            (str == null || str.equals(""))) {
            log_.debug("attribute type not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + str;
        }
        
        // process attribute: source
        disabled = true;
        if (hasSource()) {
            str = "" + getSource().getGuid();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute source is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet ||
            (str == null || str.equals(""))) {
            log_.debug("attribute source not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }
        
        // process attribute: target
        disabled = true;
        if (hasTarget()) {
            str = "" + getTarget().getGuid();
        } else {
            attrNotSet = true;
        }
        if (disabled && !disabledExist) {
            log_.debug("attribute target is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet ||
            (str == null || str.equals(""))) {
            log_.debug("attribute target not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name = name + ":" + str;
        }
        
        return name;
    }
    

    /**
     * Create in the persistent store an AccessedViaAsPrimaryJdo object from
     * the passed in object if the object was not already persistent.
     *
     * @param obj  the object to persist
     * @param ctx  topology action context
     *
     * @return PersistenceCapable if the jdo was persisted
     *
     * @exception AccessException security permissions violation
     * @exception MissingKeyException key attributes for the object
     *            were missing either in the object or in the update map
     * @exception GuidExistsException a guid already exists for the object.
     */
    public static AccessedViaAsPrimaryJdo persistJdo(AccessedViaAsPrimary obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException,
               GuidExistsException
    {
        // Delegates with a fresh source-token map, so the token-to-guid results are not visible to
        // the caller.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary, TopologyActionContext)");
        AccessedViaAsPrimaryJdo returnValue = null;
        Map stknGuidMap = new HashMap();
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary, TopologyActionContext)");

        return returnValue;
    }


    /**
     * Create in the persistent store an AccessedViaAsPrimaryJdo object from
     * the passed in object if the object was not already persistent.
     *
     * @param obj  the object to persist
     * @param stknGuidMap  map of source tokens to guids
     * @param ctx  topology action context
     *
     * @return PersistenceCapable if the jdo was persisted
     *
     * @exception AccessException security permissions violation
     * @exception MissingKeyException key attributes for the object
     *            were missing either in the object or in the update map
     * @exception GuidExistsException a guid already exists for the object.
     */
    public static AccessedViaAsPrimaryJdo persistJdo(AccessedViaAsPrimary obj,
                                       Map stknGuidMap,
                                       TopologyActionContext ctx)
        throws AccessException, MissingKeyException,
               GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            // computeGuidResults may also fill dependencyMap, which this call creates and then
            // discards.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
            
            // merge master sub-elements into globally durable master element
            if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
                List masterGuids = getGuidMasters(obj, guidMap);
                // Merging only happens when at least two master guids resolve. One master, or
                // none, leaves guidMap as computed.
                if (masterGuids != null && masterGuids.size() > 1) {
                    ArrayList masterJdos = new ArrayList();
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid)masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }
                    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {
                    // The durable jdo is taken out of the list so it is never merged into itself;
                    // every remaining master is merged into it below.
                    masterJdos.remove(durableJdo);

                    // replace global master guid with durable master guid in guidResults
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // The durable master's guid is removed wherever it sits and put back at index
                    // 0, so it leads the guid list that the later lookups in this call read.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
                        // getJdoByGuidInternal may have found nothing for a master guid, so a null
                        // entry is skipped rather than merged.
                        if (transientJdo != null) {
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }              
                    }
                }
            }
            
            // correlate Imported GUIDs, if so configured
            if (props.getTopomgrGuidAliasing()) {
                // Guid aliasing must be enabled both here and at the updateGuids step below.
                // Imported guids are correlated before persisting, and aliases are written after
                // the store update.
                correlateGuids(guidMap, ctx.getVersion());
            }
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }
        // Any failure in guid computation, merging or correlation is logged and reported as a
        // MissingKeyException, so nothing is persisted from a null or partial guidMap.
        AccessedViaAsPrimaryJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // invoke method to write all our updates to the persistent store
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        // update the Guids
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // The connection comes from the persistence manager and is closed in the finally block
            // whether updateGuids succeeds or throws. A failure to close is only logged, so it
            // cannot hide an exception from updateGuids.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            try {
                updateGuids(guidMap, conn);
            }
            finally {
                try {
                    conn.close();
                }
                catch (Exception ex) {
                    log_.error("Unexpected error", ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");
        
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary, Map, TopologyActionContext)");

        return jdo;
    }


    /**
     * Create in the persistent store an AccessedViaAsPrimaryJdo object from
     * the passed in object if the object was not already persistent.
     *
     * @param obj  the object to persist
     * @param guidMap  the guid results computed for the object
     * @param ctx  topology action context
     * @param processedObjs  objects already processed
     * @param updateMap  the pending updates
     * @param stknGuidMap  map of source tokens to guids
     *
     * @return PersistenceCapable if the jdo was persisted
     *
     * @exception AccessException security permissions violation
     * @exception MissingKeyException key attributes for the object
     *            were missing either in the object or in the update map
     * @exception GuidExistsException a guid already exists for the object.
     */
    public static AccessedViaAsPrimaryJdo persistJdo(AccessedViaAsPrimary obj,
                                       List guidMap,
                                       TopologyActionContext ctx,
                                       Set processedObjs,
				       JdoUpdateMap updateMap,
		                       Map stknGuidMap)
        throws AccessException, MissingKeyException,
               GuidExistsException
    {
    	// ------------------------------------------------------------
    	// init
    	// ------------------------------------------------------------
        String attrPriosFromDb = null;
        ctx.getAuditLog();
        ctx.getPersistenceManager();

        // ------------------------------------------------------------
        // Look to see if the persistent jdo already exists
        // ------------------------------------------------------------
        BaseJdo existingJdo  = findJdo(obj, guidMap, ctx, updateMap);

        // No jdo was found in the update map or the store, so a new one is created under the top
        // guid.
        if (existingJdo == null) {
            // ------------------------------------------------------------
            // Create jdo from obj and populate
            // ------------------------------------------------------------
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top guid no jdo can be created, so this is raised as a missing-key error.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            AccessedViaAsPrimaryJdo jdo = new AccessedViaAsPrimaryJdo(masterGuid, ctx);
        	
    	    // ------------------------------------------------------------
    	    // populate data structure containing source id to guid info
            // ------------------------------------------------------------
    	    try {
        		if (obj.hasSourceToken()) {
        		    stknGuidMap.put(obj.getSourceToken(), masterGuid);
        		} else {
                    // Objects without a source token all share the empty-string key, whose value
                    // is a Set of guids. Tokened objects map their token to a single Guid, so
                    // readers of stknGuidMap must handle both value types.
                    if (stknGuidMap.containsKey("")) {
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
    	    }
    	    catch (AttributeNotSetException ex) {
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    	    }
            
            // ------------------------------------------------------------
            // Record this as a new jdo so objects that reference this
            // jdo can subtitute the jdo or get to the attributes(?)
            // ------------------------------------------------------------
    	    updateMap.add(jdo, new JdoNewUpdate(jdo));
    	    log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // ------------------------------------------------------------
            // update the jdo with all the datafields from the object
            // NB must do this after jdo added to updateMap because there
            // may be a reflexive reference in which case there is a lookup
            // that will find this jdo in the map.
            // ------------------------------------------------------------
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            }
            catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        }
        else {
	    // A no-op entry registers the existing jdo in the update map, so later lookups in this
	    // batch find it there before any field changes.
	    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // set attrPriosFromDb to be the attribute priorities from exisitingJdo/'master'
            // set here but passed to update as well
            if (( existingJdo != null) && (existingJdo.hasAttrPrios())) {
            	attrPriosFromDb = existingJdo.getAttrPrios();
      
      		if (attrPriosFromDb != null) {log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);}
        	        	          	
            }

    	    // ------------------------------------------------------------
    	    // populate data structure containing source id to guid info
            // ------------------------------------------------------------
    	    try {
        		if (obj.hasSourceToken()) {
        		    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
        		} else {
                    // Same accumulation as for a new jdo: tokened objects map to one Guid, and
                    // objects without a token add the existing guid to the shared Set under the
                    // empty-string key.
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
    	    }
    	    catch (AttributeNotSetException ex) {
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
    	    }

            // ------------------------------------------------------------
            // Look to see if jdo should be undeleted
            // ------------------------------------------------------------
            if (existingJdo.getDeleted()) {
                // A previously deleted jdo that is seen again is undeleted through the update map,
                // not directly, so the change is written with the rest of the batch.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // ------------------------------------------------------------
            // if the existing priority is less than this one then
    	    // raise the priority
            // ------------------------------------------------------------
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            
            // ------------------------------------------------------------
            // If the jdo does not need to be morphed then try to update it
            // ------------------------------------------------------------
            if ((AccessedViaAsPrimaryJdo.class).isAssignableFrom(existingJdo.getClass())) {
                //-----------------------------------------------------
                // Call the method to update
                //-----------------------------------------------------
                try {
                    ((AccessedViaAsPrimaryJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);            	
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // ------------------------------------------------------------
                // Update the run id attribute
                // ------------------------------------------------------------
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));	
                }
            }
            else if (existingJdo.getClass().isAssignableFrom(AccessedViaAsPrimaryJdo.class)) {
                //-----------------------------------------------------
                // If the class name has changed then we need to morph the jdo
                // i.e. create a new jdo and copy over the fields.
                //-----------------------------------------------------
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                AccessedViaAsPrimaryJdo jdo;
                try {
                    jdo = new AccessedViaAsPrimaryJdo(existingJdo.getGuid(), ctx);
                    // The constructor built a fresh pk from the guid and the context version.
                    // Overwriting it with the existing pk keeps the morphed jdo on the same row
                    // identity as the one it replaces.
                    jdo.setPk(existingJdo.getPk());  // so we get same pk as existing jdo
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                
                // ------------------------------------------------------------
                // copy over all direct fields to new jdo and morph the old one
                // ------------------------------------------------------------
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);

                // ------------------------------------------------------------
                // Call the method to update the jdo with all the fields
                // ------------------------------------------------------------
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);             	
                }
                catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

            }
            else {
                // The existing jdo has an unrelated class. Nothing is updated or morphed here, so
                // the re-lookup below finds that jdo, the cast fails, and the ClassCastException
                // path runs.
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.19", new Object[]
                        {existingJdo.getGuid().toString(), "AccessedViaAsPrimaryJdo",
                         existingJdo.getClass().getName()}));
                }
                catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }
        
    	// ------------------------------------------------------------
        // look the jdo up again and return it if it is of this class
        // ------------------------------------------------------------
        AccessedViaAsPrimaryJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The re-lookup goes through findJdo again, which checks the update map first. A jdo
            // created or morphed above is therefore found even though nothing has been written
            // yet.
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = ((AccessedViaAsPrimaryJdo)bjdo);
        }    		
        catch (ClassCastException ex) {
        	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        	try {
	        	bjdo.getGuid();
	        	GuidExistsException gE = new GuidExistsException(existingJdo.getGuid(), existingJdo);
	        	throw gE;
        	}
            catch (AttributeNotSetException iex) {
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        	}
            catch (GuidExistsException iex) {
        		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
        		throw iex;
        	}
    	}
        // findJdoTest runs only for its logging of key mismatches. Its result is discarded, and
        // null is returned to the caller.
        if (objToReturn == null || !(objToReturn instanceof AccessedViaAsPrimaryJdo)) {
    	    // objects were added to updatemap, but persist has not yet occurred
        	findJdoTest(obj, ctx, updateMap);
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
            new Object[] {"AccessedViaAsPrimaryJdo"}));
        }       
        return objToReturn;
    }


    /**
     * Create in the persistent store an AccessedViaAsPrimaryJdo object from
     * the passed in object if the object was not already persistent.
     *
     * @param obj  the object to persist
     * @param ctx topology action context
     *
     * @return PersistenceCapable if the jdo was persisted
     *
     * @exception AccessException security permissions violation
     * @exception MissingKeyException key attributes for the object
     *            were missing either in the object or in the update map
     * @exception GuidExistsException a guid already exists for the object.
     */
    public static AccessedViaAsPrimaryJdo persistJdo3(AccessedViaAsPrimary obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException,
               GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary, TopologyActionContext, Map");
        AccessedViaAsPrimaryJdo returnValue = null;
        // Arguments are reordered; the caller's stknGuidMap receives the source-token results.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary, TopologyActionContext, Map");
        return returnValue;
    }
    
    
    /**
     * Lookup a AccessedViaAsPrimaryJdo by its GUID.
     *
     * @param obj AccessedViaAsPrimary
     * @param ctx topology action context
     *
     * @return AccessedViaAsPrimaryJdo jdo for the GUID
     */
    public static BaseJdo getJdoByGuid(AccessedViaAsPrimary obj, TopologyActionContext ctx) {
        try {
            // An object without a guid yields null rather than an error.
            if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            }
            else {
                return null;
            }
        }
        catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }


    /**
     * Lookup a BaseJdo by its GUID.  This search doesn't use key attributes i.e. type
     * just the guid mapping tuples.
     *
     * @param obj AccessedViaAsPrimary
     * @param ctx topology action context
     *
     * @return AccessedViaAsPrimaryJdo  exists or null
     * @exception MissingKeyException if the key attributes are missing
     */
    public static BaseJdo getJdo(AccessedViaAsPrimary obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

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

        // ------------------------------------------------------------
        // if there is no master guid the lookup fails
        // ------------------------------------------------------------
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
     * Lookup a BaseJdo by the Guids specified in guidMap, first in the update
     * map and then in the persistent store.
     *
     * @param obj AccessedViaAsPrimary
     * @param ctx topology action context
     *
     * @return AccessedViaAsPrimaryJdo  exists or null
     * @exception MissingKeyException if the key attributes are missing
     */
    public static BaseJdo findJdo(AccessedViaAsPrimary obj, List guidMap, TopologyActionContext ctx,
			JdoUpdateMap updateMap)
        throws MissingKeyException {
    	// ------------------------------------------------------------
        // need to check if there is a jdo in the map for this object
        // because persistJdo may be called by a contained object
        // ------------------------------------------------------------
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
                "Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }

        // ------------------------------------------------------------
        // look for a jdo in the update map
        // ------------------------------------------------------------
        log_.debug("Looking for object "+ obj + " with GUID " + guid);
        // This is a linear scan of every pending jdo, matched on the top guid, so its cost grows
        // with the size of the batch.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
		if (j.getGuid().equals(guid)) {
	    	    log_.debug("Found jdo "+ j + " for object "+ obj + " with GUID " + guid);
	            return j;
		}
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
        }

        // ------------------------------------------------------------
        // look in persistent store for jdo using the master GUID.
        // ------------------------------------------------------------
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
	}
        else {
            return getJdoByGuidInternal(masterGuid, ctx);
	}
    }
    
    /**
     * Lookup a BaseJdo by its key attributes and Guids in getJdoKeys,
     * falling back to the superclass lookup.
     *
     * @param obj AccessedViaAsPrimary
     * @param ctx topology action context
     *
     * @return AccessedViaAsPrimaryJdo  exists or null
     * @exception MissingKeyException if the key attributes are missing
     */
    public static BaseJdo findJdo(AccessedViaAsPrimary obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // MissingKeyException escapes only when both this class's key lookup and the
        // RelationshipJdo lookup lack keys. If either lookup has its keys, a miss returns null.
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }
        try {
            return RelationshipJdo.findJdo(obj, ctx, updateMap);
        }
        catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary");
            }
            return null;        
        }
    }

    /**
     * Lookup a BaseJdo by its key attributes and Guids in getJdoKeys
     *
     * @param obj AccessedViaAsPrimary
     * @param ctx topology action context
     *
     * @return AccessedViaAsPrimaryJdo  exists or null
     * @exception MissingKeyException if the key attributes are missing
     */
    public static BaseJdo findSpecificJdo(AccessedViaAsPrimary obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            // getJdoKeys builds a new map on each call, so clearing it in the finally block
            // affects only this lookup.
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = (BaseJdo)iter.next();
                // Pending jdos are matched by key attributes, not by guid. Only instances of this
                // class are compared, and the first match wins.
                if ((j instanceof AccessedViaAsPrimaryJdo) &&
                  ((AccessedViaAsPrimaryJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            } else {
                return null;
            }
        } finally {
            // release objKeys
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
    /**
     * Lookup a BaseJdo by its key attributes and Guids in getJdoKeys,
     * falling back to the superclass lookup.
     *
     * @param obj AccessedViaAsPrimary
     * @param ctx topology action context
     *
     * @return AccessedViaAsPrimaryJdo  exists or null
     * @exception MissingKeyException if the key attributes are missing
     */
    public static BaseJdo findJdoTest(AccessedViaAsPrimary obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // The same order as findJdo: class-specific match first, then the RelationshipJdo lookup.
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }
        return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Lookup a BaseJdo by its key attributes and Guids in getJdoKeys
     *
     * @param obj AccessedViaAsPrimary
     * @param ctx topology action context
     *
     * @return AccessedViaAsPrimaryJdo  exists or null
     * @exception MissingKeyException if the key attributes are missing
     */
    public static BaseJdo findSpecificJdoTest(AccessedViaAsPrimary obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            if ((j instanceof AccessedViaAsPrimary) &&
                ((AccessedViaAsPrimaryJdo)j).sameJdoTest(obj, ctx, updateMap)) {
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
     * returns true if the jdo has the same key attributes and Guids in getJdoKeys
     * as the obj that is passed in
     *
     * @param obj AccessedViaAsPrimary
     * @param ctx topology action context
     *
     * @return boolean true if the jdo matches the object
     */
    public boolean sameJdo(AccessedViaAsPrimary obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        boolean notSame = false;
        Object objVal, jdoVal;
        Object defaultVal;

        // All three keys, type, target and source, must be present in objKeys and equal to this
        // jdo's latest values. A missing key counts as a mismatch, and the checks stop at the
        // first failure.
        if (!notSame) {
            if (objKeys.get("type") != null) {
                objVal = (String)objKeys.get("type");
                // findLatestValue gives pending update-map values precedence over the persisted
                // field, so a jdo changed earlier in the same batch is compared on its new value.
                jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                if (!stringCompare((String)objVal, (String)jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("target") != null) {
                objVal = (Guid)objKeys.get("target");
                defaultVal = null;
                try {
                    // The persisted target guid is only the fallback. An unset target leaves it
                    // null, and findLatestValue then decides from the update map alone.
                    defaultVal = getTarget().getGuid();
                } catch (AttributeNotSetException anex) {}
                jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
                if (!((Guid)objVal).equals((Guid)jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            if (objKeys.get("source") != null) {
                objVal = (Guid)objKeys.get("source");
                defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                } catch (AttributeNotSetException anex) {}
                jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
                if (!((Guid)objVal).equals((Guid)jdoVal)) {
                    notSame = true;
                }
            } else {
                notSame = true;
            }
        }
        if (!notSame) {
            return true;
        } else {
            return false;
        }
    }
    
    /**
     * compares the key attributes of the jdo with those of the obj that is
     * passed in and logs the differences
     *
     * @param obj AccessedViaAsPrimary
     * @param ctx topology action context
     *
     * @return boolean
     */
    public boolean sameJdoTest(AccessedViaAsPrimary obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        boolean notSame = false;
        Object objVal, jdoVal;
        Object defaultVal;

        if (!notSame) {
            // check for type mismatch and log an error since this should never happen
            try {
                if (obj.hasType()) {
                    objVal = (String)purifyString(obj.getType(), 192);
                    jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
                    if (!stringCompare((String)objVal, (String)jdoVal)) {
                        notSame = true;
                        log_.error(TopomgrLocalizedMessages.getFormattedString(
                            "Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary", jdoVal, objVal}), new Exception());
                    }
                }
            } catch (AttributeNotSetException anex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anex);
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary", "type"}), new Exception());
                notSame = true;
            }
        }
        try {
            // Target is checked only when obj has one set, and only after type has not already
            // failed.
            if (!notSame && obj.hasTarget()) {
                objVal = (Guid)obj.getTarget().getGuid();
                defaultVal = null;
                try {
                    defaultVal = getTarget().getGuid();
                } catch (AttributeNotSetException anex) {}
                jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
                if (!((Guid)objVal).equals((Guid)jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8",
                        new Object[] {"com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException anex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary", "target"}), new Exception());
            notSame = true;
        }
        try {
            if (!notSame && obj.hasSource()) {
                objVal = (Guid)obj.getSource().getGuid();
                defaultVal = null;
                try {
                    defaultVal = getSource().getGuid();
                } catch (AttributeNotSetException anex) {}
                jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
                if (!((Guid)objVal).equals((Guid)jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString(
                        "Jdo.E.8",
                        new Object[] {"com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException anex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary", "source"}), new Exception());
            notSame = true;
        }
        if (!notSame) { 
            return true;
        } else {
            return false;
        }
    }
    

    /**
     * Generate a new Map with the key attributes as they aren't necessarily all
     * attributes of the object.
     * 
     * @param obj AccessedViaAsPrimary
     * @param ctx topology action context
     *
     * @return Map
     */
    public static Map getJdoKeys(AccessedViaAsPrimary obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Only attributes that are set on obj get a key, so the map may hold fewer than three
        // entries, or none. sameJdo then treats this object as matching no jdo.
        Map keys = new HashMap(13);
        
        // check for missing key attributes
        try {
            if (obj.hasType()) {
                // Type is purified with the same 192 limit used in generateDisplayName and
                // sameJdoTest, so stored and incoming type values are compared in the same form.
                keys.put("type", purifyString(obj.getType(), 192));
            }
        } catch (AttributeNotSetException anex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary", "type"}), new Exception());
        }
        try {
            if (obj.hasTarget()) {
                keys.put("target", (Guid)obj.getTarget().getGuid());
            }
        } catch (AttributeNotSetException anex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary", "target"}), new Exception());
        }
        try {
            if (obj.hasSource()) {
                keys.put("source", (Guid)obj.getSource().getGuid());
            }
        } catch (AttributeNotSetException anex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anex);
                log_.error(TopomgrLocalizedMessages.getFormattedString(
                    "Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary", "source"}), new Exception());
        }

        return keys;
    }
    
    
    /**
     * Only the persisted type, target and source fields of both jdos are compared, ignoring
     * pending updates. Either side missing any of the three, or an unset target or source guid,
     * makes the result false.
     */
    public boolean similarJdo(AccessedViaAsPrimaryJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        if (!notSimilar) {
            if (jdoGettype_(this) != null && jdoGettype_(obj) != null) {
                if (!jdoGettype_(this).equals(jdoGettype_(obj))) {
                    notSimilar = true;
                }
            }
            else {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            try {
                if (jdoGettarget_(this) != null && jdoGettarget_(obj) != null) {
                    if (!this.getTarget().getGuid().equals(obj.getTarget().getGuid())) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }
        if (!notSimilar) {
            try {
                if (jdoGetsource_(this) != null && jdoGetsource_(obj) != null) {
                    if (!this.getSource().getGuid().equals(obj.getSource().getGuid())) {
                        notSimilar = true;
                    }
                }
                else {
                    notSimilar = true;
                }
            }
            catch (AttributeNotSetException ex) {
                notSimilar = true;
            }
        }        
        if (!notSimilar) {
            return true;
        }
        return false;
    }


    /**
     * Update this jdo from the supplied object.
     *
     * @param obj AccessedViaAsPrimary
     * @param ctx topology action context
     *
     */
    public void updateJdoByObj(AccessedViaAsPrimary obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException {
        
        // The class name is appended before the processedObjs check, so it is recorded even when
        // this object was already processed.
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.relation.AccessedViaAsPrimary");
        
    	//get mssguid from ctx
    	Guid mssGuid = ctx.getMssGuid();
    	int incomingDataSourceId = -99999;
    	//initialize dataSourceInfo to blank hash map
    	HashMap attrsAndDataSourcesInDb = new HashMap();
    	// look up the id of the incoming data source and the stored data source info
    	if (apc_ != null) {
    		incomingDataSourceId = this.apc_.mssGuidToDataSourceId(mssGuid);
    		attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
    	}
    	
        // ------------------------------------------------------------
        // jdo was already updated in a previous call here.
        // ------------------------------------------------------------
        if (processedObjs.contains(obj)) {
            return;
        }
    
        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
        
            // A bidi format already stored on the jdo takes precedence over every source below.
            // Incoming formats only fill it in when none is stored.
            if (hasBidiFormat()) {
            	bidiFormat = getBidiFormat();
            }
    
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();
                // Flag 2 takes the object's own format when none is stored, and flag 1 runs
                // automatic detection instead. Flags 3 and 4 end the lookup with transformation
                // off. Any other flag, or no flag, falls through to the request context.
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
                } else if (bidiFlag == 3 || 
                  bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false; 
                }
            }
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    } 
                }
            }
            // A format that is absent or fails BiDiEngine verification is cleared on obj, so the
            // superclass update never receives an unverified value.
            if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
    	// ------------------------------------------------------------
        // Update the fields for the super classes if any
    	// ------------------------------------------------------------
                log_.debug("Prioritization: updateJdoByObj calling super update.");
            	// Superclass fields are updated last, after obj's bidi format has been settled.
            	super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // Callers see only the two declared exceptions. Any other failure during the update is
            // logged and rethrown as MissingKeyException.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            }
            else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            }
            else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }


    /**
     * Copy the contents of this jdo to the passed in jdo.  This method copies
     * all the inherited fields as well.
     * <br><br>
     * NOTE:  None of the dependent fields are copied since this method is
     * called during morphing.
     *
     * @param copyToJdo the jdo to copy to.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // The superclass copies all inherited fields, and this class has none of its own to copy.
        super.copyJdo(copyToJdo, updateMap);
        if (!(copyToJdo instanceof AccessedViaAsPrimaryJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        AccessedViaAsPrimaryJdo jdo = (AccessedViaAsPrimaryJdo)copyToJdo;
    }


    /**
     * Remove all references this jdo has to other dependent jdos
     * including weak (soft) refs in a many valued attribute context.
     *
     * @param ctx topology action context
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {
    	super.removeJdoRefs(ctx);
    }


    /**
     * Remove all references this jdo has to other dependent jdos
     * including weak (soft) refs in a many valued attribute context.
     *
     * @param ctx topology action context
     */
    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    	super.removeJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Delete all references this jdo has to other dependent jdos in the db.
     *
     * @param ctx topology action context
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {
    	super.deleteJdoRefs(ctx);
    }


    /**
     * Delete all references this jdo has to other dependent jdos including
     * weak (soft) references among many-valued relationships.
     *
     * @param ctx topology action context
     */
    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
    	super.deleteJdoRefs(ctx, removedGuidSet);
    }


    /**
     * Restore (i.e. undelete this jdo in persistent store)
     *
     * @param ctx topology action context
     */
    @Override
    public void restoreJdo(TopologyActionContext ctx) {
        // Restoring only clears the deleted state, leaving references and other fields as they
        // are.
        undelete();
    }


    /**
     * compare this jdo with another jdo
     *
     * @param o the jdo to compare to
     * @param includeDynamic whether to compare dynamic attributes too
     * @param includeDeep whether to perform a deep compare
     *
     * @return ObjectCompareResults the results of the compare
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
    	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * compare this jdo with another jdo
     *
     * @param o the jdo to compare to
     * @param includeDynamic whether to compare dynamic attributes too
     * @param includeDeep whether to perform a deep compare
     * @param p the two dimensional map of previously compared jdos
     *
     * @return ObjectCompareResults the results of the compare
     */
    @Override
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap p) {
        ObjectCompareResults results;
        // A pair already present in p is answered with a fresh result object instead of the cached
        // one, which stops repeated descent into the same pair during deep compares of cyclic
        // references.
        if ((results = (ObjectCompareResults)p.get(this, o)) != null) {
    	    return new ObjectCompareResults(this, o);
        }
    	// This class declares no persistent fields, so the superclass compare is the whole result.
    	results = super.compareJdo(o, includeDynamic, includeDeep, p);
    	try {
	    AccessedViaAsPrimaryJdo obj = ((AccessedViaAsPrimaryJdo)o);
        } catch(Exception ex) {
	    // fall out
    	}
    	return results;
    }


    /**
     * compare declared attributes of this jdo with another jdo
     *
     * @param o the jdo to compare to
     * @param includeDynamic whether to compare dynamic attributes too
     * @param includeDeep whether to perform a deep compare
     *
     * @return ObjectCompareResults the results of the compare
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    /**
     * compare declared attributes of this jdo with another jdo
     *
     * @param o the jdo to compare to
     * @param includeDynamic whether to compare dynamic attributes too
     * @param includeDeep whether to perform a deep compare
     * @param p the two dimensional map of previously compared jdos
     *
     * @return ObjectCompareResults the results of the compare
     */
    @Override
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap p) {
        ObjectCompareResults results;
        if ((results = (ObjectCompareResults)p.get(this, o)) != null) {
    	    return new ObjectCompareResults(this, o);
        }
    	// As in compareJdo, the superclass result is returned unchanged, and a pair already seen
    	// in p gets a fresh result.
    	results = super.compareJdoForMerge(o, includeDynamic, includeDeep, p);
    	try {
	    AccessedViaAsPrimaryJdo obj = ((AccessedViaAsPrimaryJdo)o);
        } catch(Exception ex) {
	    // fall out
    	}
    	return results;
    }


    /**
     * return true if this object has any versioned jdo instances
     *
     * @param ctx topology action context
     */
    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Any row with this guid and a non-zero version counts, whatever its deleted state.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
    	paramList.add(jdoGetguid_(this));
        return runQuerySingle(filter, paramDecl, paramList, (AccessedViaAsPrimaryJdo.class), ctx.getPersistenceManager(), true) != null;
    }


	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;

	static Class class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo;
	static Class class$Lcom$collation$topomgr$jdo$topology$relation$AccessedViaAsPrimaryJdo;

	static {
		// This class declares no persistent fields of its own, so its field arrays are empty and
		// every managed field number belongs to RelationshipJdo.
		jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = (class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo = class$("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo")) : class$Lcom$collation$topomgr$jdo$topology$core$RelationshipJdo);
		jdoFieldNames = new String[] { };
		jdoFieldTypes = new Class[] { };
		jdoFieldFlags = new byte[] { };
		// Registering a prototype instance lets JDOImplHelper create new instances through
		// jdoNewInstance without reflection.
		JDOImplHelper.registerClass(
				(class$Lcom$collation$topomgr$jdo$topology$relation$AccessedViaAsPrimaryJdo == null ? (class$Lcom$collation$topomgr$jdo$topology$relation$AccessedViaAsPrimaryJdo = class$("com.seldelor.topomgr.jdo.topology.relation.AccessedViaAsPrimaryJdo")) : class$Lcom$collation$topomgr$jdo$topology$relation$AccessedViaAsPrimaryJdo),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
				new AccessedViaAsPrimaryJdo());
	}

	static Class class$(String s) {
		try {
			// A missing class turns into NoClassDefFoundError, which fails the static initialiser
			// and, with it, loading of this class.
			return Class.forName(s);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager)
	 */
	@Override
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		AccessedViaAsPrimaryJdo result = new AccessedViaAsPrimaryJdo();
		result.jdoStateManager = sm;
		// LOAD_REQUIRED makes the state manager load field values before the first read of this
		// new instance.
		result.jdoFlags = LOAD_REQUIRED;
		return result;
	}

	/* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager, java.lang.Object)
	 */
	@Override
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		AccessedViaAsPrimaryJdo result = new AccessedViaAsPrimaryJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = LOAD_REQUIRED;
		// Key fields are taken from the supplied object id so the instance matches that identity
		// before any other field is loaded.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoGetManagedFieldCount()
	 */
	protected static int jdoGetManagedFieldCount() {
		// The count stays equal to the superclass count because this class adds no managed fields.
		return 0 + RelationshipJdo.jdoGetManagedFieldCount();
	}

	/* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoReplaceField(int)
	 */
	@Override
	public void jdoReplaceField(int index) {
		// Any index at or beyond the inherited count is rejected, since this class owns no field
		// numbers. Lower indexes go to RelationshipJdo.
		if (index - jdoInheritedFieldCount >= 0) {
			switch (index - jdoInheritedFieldCount) {
			default: throw new IllegalArgumentException();
			}
		}
		super.jdoReplaceField(index);
	}

	/* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFields(int[])
	 */
	@Override
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	/* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoProvideField(int)
	 */
	@Override
	public void jdoProvideField(int index) {
		// The same index rule as jdoReplaceField: only inherited field numbers are valid.
		if (index - jdoInheritedFieldCount >= 0) {
			switch (index - jdoInheritedFieldCount) {
			default: throw new IllegalArgumentException();
			}
		}
		super.jdoProvideField(index);
	}

	/* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoProvideFields(int[])
	 */
	@Override
	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	/* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyField(java.lang.Object, int)
	 */
	protected void jdoCopyField(AccessedViaAsPrimaryJdo obj, int index) {
		// The same index rule again: inherited numbers are copied by RelationshipJdo, and higher
		// ones throw.
		if (index - jdoInheritedFieldCount >= 0) {
			switch (index - jdoInheritedFieldCount) {
			default: throw new IllegalArgumentException();
			}
		}
		super.jdoCopyField(obj, index);
	}

	/* (non-Javadoc)
	 * @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(java.lang.Object, int[])
	 */
	@Override
	public void jdoCopyFields(Object obj, int[] fieldNumbers) {
		AccessedViaAsPrimaryJdo other = (AccessedViaAsPrimaryJdo) obj;
		// Fields may be copied only between instances managed by the same, non-null state manager.
		// A different manager throws IllegalArgumentException, and a missing one
		// IllegalStateException.
		if (other.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; ++i) {
			jdoCopyField(other, fieldNumbers[i]);
		}
	}

	private void writeObject(ObjectOutputStream out) throws IOException {
		// jdoPreSerialize has the state manager load all fields first, so default serialization
		// does not write unloaded fields as empty.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		in.defaultReadObject();
	}

	/**
	 * Changing this value makes streams written with the current value fail to deserialize.
	 */
	private static final long serialVersionUID = -5062714832603883835L;

}
