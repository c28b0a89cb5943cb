package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.JavaProcessPool;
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

/** 
 *
 * Data Access Object (JDO) class for JavaProcessPool
 */
public class JavaProcessPoolJdo extends ProcessPoolJdo implements JavaProcessPool, PersistenceCapable {


    // Attribute static variables
    /** @serial */
    static private Logger log_ = LogFactory.getLogger(JavaProcessPoolJdo.class);


    
        
    // Attribute static variables
    
    /**
     * Serial version UID
     */
    static private final long serialVersionUID = 2159472969487985585L;

    // Object class name
    /** @serial */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.JavaProcessPool";


    /**
     * @return The object's class name
     */
    public String getClassName() {
    	return OBJECT_CLASS_NAME;
    }

    /**
     * @param guid The GUID to use; a new one is generated when null
     * @param ctx The action context
     */
    public JavaProcessPoolJdo(Guid guid, TopologyActionContext ctx)
    {
        // Every failure below is logged and not rethrown. The caller then gets an instance with
        // only the fields set before the failure.
        try
        {
            if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }            
            // The primary key is built from the GUID and the context version, so the same GUID
            // gives a different pk in each version.
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setDeleted(false);
            // The creator is the session user only for a regular user session. Without a session
            // or for other users it is "system", and the last modifier starts equal to the
            // creator.
            if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()){
                // object created by a regular user rather than by the system
                setCreatedBy(ctx.getSessionContext().getUserName());
	    } else {
                setCreatedBy("system");
            }
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch(Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }
    
    /**
    * Constructor for JdoGenerated JDO Class
    */
    public JavaProcessPoolJdo() {
        // Used by the JDO runtime and by class registration. No identity fields are set here.
        setAttrPrioCache();
    }

    //----------------------------------------------------------
    // J D O   M E T H O D S
    //----------------------------------------------------------
    /**
     * Retrieves all instances of the JavaProcessPool from the data store.
     *
     * @param    ctx               The action context
     * @param    excludeSubclass   Exclude subclasses from query
     *
     * @return   <b>Collection</b> Collection of matching com.seldelor.platform.model.topology.app.JavaProcessPoolJdo objects
     */ 
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(JavaProcessPoolJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    // Return all JavaProcessPools with the current runId.
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
        PersistenceManager pm = ctx.getPersistenceManager();
        // Only pools whose runId equals the current request's runId are returned.
        return getAllWithRunId(JavaProcessPoolJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Garbage-collects JavaProcessPool instances for the context's version.
     * <p>
     * @param ctx Action context 
     */
    public static void gcJdo(TopologyActionContext ctx){

        gcJdo(JavaProcessPoolJdo.class, ctx.getVersion(), ctx);

    }

    /**
     * Return a map of attributes and attribute values.
     * 
     * @return Map of attribute name/value pairs.
     */
    public Map getAllAttributes() {
        // get the superclass attributes - without this call we
        // just return what's in this map and miss the rest of the
        // superclass properties like name, createdBy, etc
        Map m = super.getAllAttributes();
   
        return m; 
    } // getAllAttributes()

    

    //----------------------------------------------------------
    // N O N - J D O   M E T H O D S 
    //----------------------------------------------------------
    
    public String generateDisplayName()
	throws AttributeNotSetException
    {
	log_.debug("generateDisplayName() start");
	String name = "";
        String str = "";
        boolean attrNotSet = false;

        boolean disabled= false;
	log_.debug("temporary hack");
	disabled = false;
	// The parent's display name is used on its own when it is non-empty. Otherwise the name comes
	// from the naming rule below, and an empty result throws AttributeNotSetException.
	if ( hasParent()){
 	    str +=  ((BaseJdo) getParent()).generateDisplayName();
        }else{
            attrNotSet = true;
	}
        if (!disabled && !attrNotSet  && (str != null && ! str.equals(""))){
            name += str;
        }else{
	    log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
            if (name == null || name.equals("")){
		log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException("DisplayName cannot be generated.");        
            }
        }
	// The result is limited through purifyString with 192, the same limit used for the name key.
	return purifyString(name, 192);
    }
    
    /**
     * Builds the parent display name followed by ":" and the name. For example, parent "srv1" and
     * name "pool" give "srv1:pool". A missing or empty part is logged and left out.
     */
    private String generateDisplayNameWithNamingRule0()
	throws AttributeNotSetException
    {
	log_.debug("generateDisplayNameWithNamingRule0() start");
	String name = "";
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;

	boolean disabledExist = false;

        // parent part of the display name
	disabled= false;
	if ( hasParent()){
 	    str +=  ((BaseJdo) getParent()).generateDisplayName();
        }else{
            attrNotSet = true;
	}
        if (disabled && !disabledExist){
	    log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) ||
		   attrNotSet ||
		   (str == null || str.equals("") )) { 
	    log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
	} else {
            name += str;
        }        

        // name part of the display name, separated by ':'
        disabled = false;
        attrNotSet = false;
	if ( hasName()) {
            str = "" + getName();
	} else {
	    attrNotSet = true;
	}
        
        if (disabled && !disabledExist){
	    log_.debug("attribute name is disabled and not set");
        } else if (disabled && disabledExist ||
		   attrNotSet ||
		   (str == null || str.equals("") )) { 
	    log_.debug("attribute name not set or null value");
            log_.info("unexpected error: cannot generate displayName");
	} else {
            name += ":" + str;
        }
        return name;
    }



    //----------------------------------------------------------
    // J D O   M E T H O D S   F R O M   T Y P E   S P E C I F I C 
    //----------------------------------------------------------
    /**
     * Create or find a JDO graph for the <a href="com/seldelor/platform/model/topology/app/JavaProcessPool.html">JavaProcessPool</a> CI object.
     *
     * @param obj The <a href="com/seldelor/platform/model/topology/app/JavaProcessPool.html" title="interface in com.seldelor.platform.model.topology.app">JavaProcessPool</a> CI object that we are persisting
     * @param ctx The context that is driving the persistence operation and the references for accessing other necessary processing objects
     *
     * @return the JDO instance that represents the persisted version of the CI object
     */
    static public JavaProcessPoolJdo persistJdo(JavaProcessPool obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.JavaProcessPool, TopologyActionContext)");
        JavaProcessPoolJdo returnValue = null;
        // A new empty map is used, so source token mappings collected during this call are not
        // visible to the caller.
        returnValue = persistJdo(obj, new HashMap(), ctx);
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.JavaProcessPool, TopologyActionContext)");
        return returnValue;
    } // persistJdo

    /**
     * Create or find a JDO graph for the <a href="com/seldelor/platform/model/topology/app/JavaProcessPool.html" title="interface in com.seldelor.platform.model.topology.app">JavaProcessPool</a> CI object.
     *
     * @param obj The <a href="com/seldelor/platform/model/topology/app/JavaProcessPool.html" title="interface in com.seldelor.platform.model.topology.app">JavaProcessPool</a> CI object that we are persisting
     * @param ctx The context that is driving the persistence operation and the references for accessing other necessary processing objects
     * @param stknGuidMap Used to find GUIDs based on the source tokens
     *
     * @return the JDO instance that represents the persisted version of the CI object
     */
    static public JavaProcessPoolJdo persistJdo(JavaProcessPool obj, Map stknGuidMap, TopologyActionContext ctx)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.JavaProcessPool, Map, TopologyActionContext)");

        JavaProcessPoolJdo jdo = null;

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

    	    // Master GUID merging runs only when both reconciliation settings are on. Any
    	    // Throwable from GUID computation, merging or aliasing is logged and reported as a
    	    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
    	    if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

                List masterGuids = getGuidMasters(obj, guidMap);

                // If the number of master guids is greater than 1, then we need to merge all but
                // one of the found objects and let the guid result mapping know which object should
                // be used in its place.  Need to pick durable master
                if ((masterGuids != null) && (masterGuids.size() > 1)) {

                    //// Retrieve all master Jdo's
                    ArrayList masterJdos = new ArrayList();
                    // Masters are loaded in the same order as masterGuids. A GUID with no stored
                    // object adds null, which the merge loop below skips.
                    for (int i = 0; i < masterGuids.size(); i++) {
                        Guid aMasterGuid = (Guid) masterGuids.get(i);
                        masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
                    }

                    //// Determine which of the masters is durable
                    BaseJdo durableJdo =
                            MergeUtility.determineDurableMasterJdo(masterJdos);
                    if (durableJdo != null) {

                    //// Merge with all transient jdos
                    // Remove the jdo that should be durable so we can merge with
                    // all other items
                    masterJdos.remove(durableJdo);

                    // Make sure that the durable guid is first in the guid result list.
                    GuidResult gResult = getGuidResult(guidMap, obj);
                    List guids = gResult.getGuidList();
                    Guid durableGuid = durableJdo.getGuid();
                    // Removing and re-inserting at index 0 keeps the durable GUID from appearing
                    // twice. It also makes the durable GUID lead the result list that later
                    // lookups in this call read.
                    guids.remove(durableGuid);
                    guids.add(0, durableGuid);

                    // Merge all remaining jdo's into the durable object
                    for (int i = 0; i < masterJdos.size(); i++) {
                        BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
                        if (transientJdo != null) {
                            // Merges are recorded in updateMap and only reach the store through
                            // updatePersistentStore below.
                            MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
                        }
                    }
                    }
                }
            }

            if(props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctx.getVersion());
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Order matters here. The graph is first built in updateMap, then written with
        // updatePersistentStore, and only after that are GUID aliases updated over a raw
        // connection.
        jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Add changes to the persistent store.
        updatePersistentStore(updateMap, ctx, stknGuidMap);

        log_.debug("Updating GUIDs");
        if(props.getTopomgrGuidAliasing()) {
            // Get java.sql Connection directly from the persistence manager to gain access to
            // underlying database.
            Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
            // Update guids.
            try {
                updateGuids(guidMap,conn);
            } finally {
                // Close connection.
                try {
                    conn.close();
                } catch (Exception ex) {
                    log_.error("Unexpected error",ex);
                }
            }
        }
        log_.debug("Updating GUIDs - done");


        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.JavaProcessPool, Map, TopologyActionContext)");
        return jdo;

    } // persistJdo


    /**
     * Create or find a JDO graph for the <a href="com/seldelor/platform/model/topology/app/JavaProcessPool.html" title="interface in com.seldelor.platform.model.topology.app">JavaProcessPool</a> CI object.
     * This method should be called recursively for the extended objects of the CI object.
     *
     * @param obj The <a href="com/seldelor/platform/model/topology/app/JavaProcessPool.html" title="interface in com.seldelor.platform.model.topology.app">JavaProcessPool</a> CI object that we are persisting
     * @param guidMap The idMap derived from the live engine
     * @param ctx The context that is driving the persistence operation and the references for accessing other necessary processing objects
     * @param processedObjs The set of all objects that have already been processed in the process of persisting an object to the JDO DB
     * @param updateMap The set of all JDO updates that were required in the process of persisting an object to the JDO DB
     * @param stknGuidMap Used to find GUIDs based on the source tokens
     *
     * @return the JDO instance that represents the persisted version of the CI object
     */
    static public JavaProcessPoolJdo persistJdo(JavaProcessPool obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException
    {
        //setup attribute priorities in this context
        String attrPriosFromDb = null;
    
        try {
        	// The parent is persisted first, so that its JDO is in updateMap before this object's
        	// keys, which include the parent reference, are resolved. A missing parent attribute
        	// is logged and persistence goes on, but a GuidExistsException aborts.
        	if (obj.hasParent()) {
        		persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
        	}
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();


        // Check to see if the object passed in (obj) is already represented by
        // an object in the update map or in the data store.
        BaseJdo existingJdo = null;
       
	existingJdo = findJdo(obj, guidMap, ctx, updateMap);
       

        // NO EXISTING JDO OBJECT!!
        if (existingJdo == null) {
            // Only reached when neither the update map nor the store holds a match. The new object
            // takes the top GUID from guidMap, and without one nothing can be created.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
                throw new MissingKeyException();
            }

            // A non-null GUID is passed in, so the constructor does not generate a fresh id here.
            JavaProcessPoolJdo jdo = new JavaProcessPoolJdo(masterGuid, ctx);

            // Record the source token to guid mapping.
            try {
		// stknGuidMap holds two kinds of value. A source token maps to a single Guid, while every
		// object without a source token has its Guid added to one shared Set stored under the key
		// "". Readers of "" must cast to Set.
		Set s;	
                if (obj.hasSourceToken()) {
		    stknGuidMap.put(obj.getSourceToken(),masterGuid);
		} else {
		    if (stknGuidMap.containsKey("")) {
	    		s = (Set)stknGuidMap.get("");
	    		s.add(masterGuid);
			// The Set is changed in place, so removing and re-putting it stores the same instance
			// under "" again.
			stknGuidMap.remove("");
		    	stknGuidMap.put("",s);
		    }	
		    else {	
			s = new HashSet();
			s.add(masterGuid);
			stknGuidMap.put("",s);
		    }	
		}
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }
           
            // The new object is registered as a JdoNewUpdate before its attributes are filled.
            // This lets lookups made while updating attributes (findJdo by top GUID) find it
            // instead of creating a duplicate.
            updateMap.add(jdo, new JdoNewUpdate(jdo));

            log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

            // Continue creating object
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

            } catch (GuidExistsException ex) {
                // guid found on data store, and it's assigned to a different class
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                throw ex;
            }

        // FOUND EXISTING JDO OBJECT!!
        } else {

            // Add the existing Jdo to the updateMap first.
            // This update will be promoted to an update/insert update when an attribute
            // changes for the jdo.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

    	    //setup attribute priorities in this context
	        if( existingJdo != null && existingJdo.hasAttrPrios()){
	            attrPriosFromDb = existingJdo.getAttrPrios();
		    if( attrPriosFromDb != null){
		        log_.debug("Prioritization: attrPriosFromDb is: "+attrPriosFromDb);
		    }
	        }
 	        
            // Record the source token to guid mapping.
            try {
		Set s;
                if (obj.hasSourceToken()) {    
	 	     stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
		} else {
		    if (stknGuidMap.containsKey("")) {
	    		s = (Set)stknGuidMap.get("");
	    		s.add(existingJdo.getGuid());
			stknGuidMap.remove("");
		    	stknGuidMap.put("",s);
		    }	
		    else {	
			s = new HashSet();
			s.add(existingJdo.getGuid());
			stknGuidMap.put("",s);
		    }		
		}
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            }

           
            // Set the deleted flag to false, regardless of it's previous state.
            if (existingJdo.getDeleted()) {
                // A stored object that was marked deleted is revived whenever it is seen again,
                // whatever its earlier state.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Check the run-time priority.
	    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) { 
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // CASE #1: A JavaProcessPool (or subclass) was found
            //
            // Simply update the JavaProcessPool object
            if (JavaProcessPoolJdo.class.isAssignableFrom(existingJdo.getClass())) {

                try {
                    ((JavaProcessPoolJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

                } catch (GuidExistsException ex) {
                    // guid found on data store, and it's assigned to a different class
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }

                // update runId if needed.
	        if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

            // CASE #2: A superclass of JavaProcessPool was found
            //
            // Morph
            } else if (existingJdo.getClass().isAssignableFrom(JavaProcessPoolJdo.class)) {

                log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

                JavaProcessPoolJdo jdo;
                try {
                    // The morphed object keeps the existing GUID and primary key. The constructor
                    // computes a pk from the GUID and version, and it is overwritten here with the
                    // stored one so both rows stay the same identity.
                    jdo = new JavaProcessPoolJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());
                } catch(AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                    throw new MissingKeyException();
      	        }
                // Copy the existing attributes into the morphed JDO.
                existingJdo.copyJdo(jdo, updateMap);

    	        // morph the class and update the morphed class
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    // guid found on data store, and it's assigned to a different class
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                    throw ex;
                }

            // This else should only be reached when we have a class root mismatch between
            // the CI being merged and the base clazz wherein neither CI extends the other
            } else {
                try {
                    // The stored class and JavaProcessPoolJdo are unrelated, so nothing is
                    // updated. The re-find below then returns the stored object, the cast fails,
                    // and a GuidExistsException reaches the caller.
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
                                        new Object[] {existingJdo.getGuid().toString(), "JavaProcessPoolJdo",
                                        existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
                }
            }
        }

        JavaProcessPoolJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // *ALWAYS* re-find the Jdo here because we might have morphed and made
            // a new object
            bjdo = findJdo(obj, guidMap, ctx, updateMap);

            objToReturn = (JavaProcessPoolJdo)bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
            try {
                bjdo.getGuid();
                // existingJdo is non-null on this path, because a newly created object is always
                // of this class and cannot fail the cast.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
            } catch (GuidExistsException iex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
                throw iex;
            }
        }

        // A null result is returned to the caller, not thrown. findJdoTest runs only to log which
        // key attribute failed to match.
        if (objToReturn == null || !(objToReturn instanceof JavaProcessPoolJdo)) {

            // called for testing output
            findJdoTest(obj, ctx, updateMap);

            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"JavaProcessPoolJdo"}));

        }

        return objToReturn;
    } // persistJdo


    /**
     * Create or find a JDO graph for the <a href="com/seldelor/platform/model/topology/app/JavaProcessPool.html" title="interface in com.seldelor.platform.model.topology.app">JavaProcessPool</a> CI object.
     *
     * @param obj The <a href="com/seldelor/platform/model/topology/app/JavaProcessPool.html" title="interface in com.seldelor.platform.model.topology.app">JavaProcessPool</a> CI object that we are persisting
     * @param ctx The context that is driving the persistence operation and the references for accessing other necessary processing objects
     * @param stknGuidMap Used to find GUIDs based on the source tokens
     *
     * @return the JDO instance that represents the persisted version of the CI object
     */
    static public JavaProcessPoolJdo persistJdo3(JavaProcessPool obj, TopologyActionContext ctx, Map stknGuidMap)
        throws AccessException, MissingKeyException, GuidExistsException {

        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.JavaProcessPool, TopologyActionContext, Map");
        JavaProcessPoolJdo returnValue = null;
        // Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
        returnValue = persistJdo(obj, stknGuidMap, ctx);
        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.JavaProcessPool, TopologyActionContext, Map");
        return returnValue;
    } // persistJdo3

    /**
     * Retrieve JDO reference from the data store
     *
     * @param obj The <a href="com/seldelor/platform/model/topology/app/JavaProcessPool.html" title="interface in com.seldelor.platform.model.topology.app">JavaProcessPool</a> CI object
     * @param ctx The context that is driving the persistence operation and the references for accessing other necessary processing objects
     *
     * @return  The retrieved JDO
     */
     static public BaseJdo getJdoByGuid(JavaProcessPool obj, TopologyActionContext ctx){

        try {
	    if(!obj.hasGuid() || obj.getGuid() == null){
	       return (BaseJdo)null;
	    }
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);

        }
        return (BaseJdo)null;
    }

    
    
    static public BaseJdo getJdo(JavaProcessPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }

        // The result depends on which GUIDs exist. No master GUID but a top GUID means the object
        // is not stored yet, so null is returned. Neither GUID means it cannot be keyed, so
        // MissingKeyException is thrown. A failure in GUID computation or loading returns null.
        Guid masterGuid = getMasterGuid(guidMap, obj);

        if (masterGuid == null) {
            masterGuid = getTopGuid(guidMap, obj);
            if(masterGuid == null) {
                throw new MissingKeyException();
            }
            return (BaseJdo)null;
        } else {
            try {
                return getJdoByGuidInternal(masterGuid, ctx);
                
            } catch (Throwable ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            }
        }

        return (BaseJdo)null;
    } // getJdo

    
    
   static public BaseJdo findJdo(JavaProcessPool obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

       // Retrieve top guid to use as primary key
       Guid guid = getTopGuid(guidMap, obj);
       if (guid == null) {
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}));
           throw new MissingKeyException();
       }
       log_.debug("Looking for object "+obj+" with GUID "+guid);

       // The updateMap is checked first, then the data store.
       Set updatedJdos = updateMap.getJdos();
       Iterator iter = updatedJdos.iterator();
       while (iter.hasNext()) {
           BaseJdo j = (BaseJdo) iter.next();

           try {

               // Compare against the top guid of the guidMap.
               if (!j.getGuid().equals(guid)) {
                   continue;
               }

               log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
               return j;

           } catch (AttributeNotSetException ex) {
               // An update map entry without a GUID is logged and skipped, and the search goes on
               // with the next entry.
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
           }
       }

       Guid masterGuid = getMasterGuid(guidMap, obj);
       if (masterGuid == null) {
           return null;
       }

       return JavaProcessPoolJdo.getJdoByGuidInternal(masterGuid, ctx);
   }

   static public BaseJdo findJdo(JavaProcessPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {

       boolean missingKey = false;

       // We need to search on most derived type first to make sure we find the right
       // things.
       BaseJdo jdo;
       try {
           // The most specific type is searched first. MissingKeyException is thrown only when
           // both this class and ProcessPoolJdo lack keys. If only one lacks keys, the other
           // lookup's result, possibly null, is returned.
           jdo = findSpecificJdo(obj, ctx, updateMap);
           if (jdo != null) {
               return jdo;
           }
       } catch (MissingKeyException mkex) {
           missingKey = true;
       }

       try {
           return ProcessPoolJdo.findJdo(obj, ctx, updateMap);
       } catch (MissingKeyException mkex) {
           if (!missingKey) {
                return null;
           }
       }
       // neither found & missing keys -> cannot find anything
       throw new MissingKeyException("com.seldelor.platform.model.topology.app.JavaProcessPool");

   } // findJdo

   static public BaseJdo findSpecificJdo(JavaProcessPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

       // Search the update map by key attributes, then fall back to the data store.
       Map objKeys = null;
       try {
          Set updatedJdos = updateMap.getJdos();
          // Keys are computed once per call and reused for every candidate in the update map. The
          // finally block clears them, so sameJdo must not keep a reference to the map.
          objKeys = getJdoKeys(obj, ctx, updateMap);
          Iterator iter = updatedJdos.iterator();
          while (iter.hasNext()) {
              BaseJdo j = (BaseJdo) iter.next();
              if (j instanceof JavaProcessPoolJdo) {
                  final JavaProcessPoolJdo jdo = (JavaProcessPoolJdo) j;
                  if (jdo.sameJdo(obj, objKeys, ctx, updateMap)) {
                      return j;
                  }
              }
          }

          // In the case that this object was previously created and didn't
          // get into the map for some reason...
          BaseJdo jdo = getJdo(obj, ctx, updateMap);
          if (jdo != null) {
              return jdo;
          }
       } finally {
           if (objKeys != null) {
               objKeys.clear();
               objKeys = null;
           }
       }

       return null;
   }

   // Diagnostic variant of findJdo.
   static public BaseJdo findJdoTest(JavaProcessPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {
       BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
       if (jdo != null) {
           return jdo;
       }

       return ProcessPoolJdo.findJdoTest(obj, ctx, updateMap);
   }

   static public BaseJdo findSpecificJdoTest(JavaProcessPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {

      // Search the update map by key attributes, then fall back to the data store.
      Set updatedJdos = updateMap.getJdos();
      Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
          BaseJdo j = (BaseJdo) iter.next();
          if (j instanceof JavaProcessPool) {
              final JavaProcessPoolJdo jdo = (JavaProcessPoolJdo) j;
              if (jdo.sameJdoTest(obj, ctx, updateMap)) {
                  return j;
              }
          }
      }

      // In the case that this object was previously created and didn't
      // get into the map for some reason...
      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null) {
          return jdo;
      }

      return null;
   }
   /**
    * Both key attributes must be present in objKeys and equal on this object. A key missing from
    * objKeys, for example when getJdoKeys could not resolve the parent, makes the objects
    * different. Stored values are read through findLatestValue with updateMap.
    */
   public boolean sameJdo(JavaProcessPool obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

       // Part of guid derivation - PersistentGuidPropertyDef
       {
           boolean notSame = false;
           if (!notSame) {
               if (objKeys.get("name") != null) {
                   String objVal = (String) objKeys.get("name");
                   String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                   if (!stringCompare(objVal, jdoVal)) {
                       notSame = true;
                   }
               } else {
                   notSame = true;
               }
           }

           // Part of guid derivation - PersistentGuidPropertyDef
           if (!notSame) {
               if (objKeys.get("parentProcessPool") != null) {
                   BaseJdo objVal = (BaseJdo) objKeys.get("parentProcessPool");
                   // The parent is looked up in updateMap under the field name "parent", but its
                   // stored value comes from the parentProcessPool field.
                   BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentProcessPool_(this), updateMap);
                   if (!jdoCompare(objVal, jdoVal)) {
                       notSame = true;
                   }
               } else {
                   notSame = true;
               }
           }

           if (!notSame) {
               return true;
           }
       }

       return false;
   }

   /**
    * Diagnostic version of sameJdo that logs each mismatch with a stack trace. Unlike sameJdo, a
    * name or parent absent from obj does not count as a difference. Only an unequal value or an
    * AttributeNotSetException does.
    */
   public boolean sameJdoTest(JavaProcessPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
       throws MissingKeyException {

       // Part of guid derivation - PersistentGuidPropertyDef
       {
           boolean notSame = false;
           if (!notSame) {
     	       try {
                   if (obj.hasName()) {
                       // The name is limited through purifyString with 192, the same as in
                       // getJdoKeys, so both compare the same form.
                       String objVal = purifyString(obj.getName(), 192);
                       String jdoVal = (String) findLatestValue(this, "name", jdoGetname_(this), updateMap);
                       if (!stringCompare(objVal, jdoVal)) {
                           notSame = true;
                           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.app.JavaProcessPool", jdoVal, objVal}),new Exception());
                       }
                   }
               } catch(AttributeNotSetException ex) {
                   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
                   log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.JavaProcessPool", "name"}),new Exception());
	       		   notSame = true;
	       	   }
           }

           // Part of guid derivation - PersistentGuidPropertyDef
           try {
               if (!notSame && obj.hasParent()) {
                   BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                   BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", jdoGetparentProcessPool_(this), updateMap);
                   if (!jdoCompare(objVal, jdoVal)) {
                       notSame = true;
                       log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.app.JavaProcessPool", jdoVal, objVal}),new Exception());
                   }
               }
           } catch(AttributeNotSetException ex) {
               log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
               log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.JavaProcessPool", "parent"}),new Exception());
               notSame = true;
           }

           if (!notSame) {
               return true;
           }
       }

       return false;
   }

   // Actual search keys
   public static Map getJdoKeys(JavaProcessPool obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
       // The key names "name" and "parentProcessPool" must match those read in sameJdo. A key that
       // cannot be computed is left out rather than stored as null, which makes sameJdo reject
       // every candidate.
       final Map keys = new HashMap(13);

       // Part of guid derivation - PersistentGuidPropertyDef
       try {

           if (obj.hasName()) {
               keys.put("name", purifyString(obj.getName(), 192));
           }
       } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.JavaProcessPool", "name"}),new Exception());
       }

       // Part of guid derivation - PersistentGuidPropertyDef
       try {
           if (obj.hasParent()) {
               keys.put("parentProcessPool", AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
           }
       } catch (AttributeNotSetException ex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
           log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.app.JavaProcessPool", "parent"}),new Exception());
       } catch (MissingKeyException mkex) {
           log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mkex);
       }

       return keys;
   }
   
   /**
    * Only names are compared. If either name is null the objects are never similar, even when both
    * are null.
    */
   public boolean similarJdo(JavaProcessPoolJdo obj) {
       if (obj == null) {
           return false;
       }
           {
           boolean notSimilar = false;
           if (!notSimilar) {
               if (jdoGetname_(this) == null || jdoGetname_(obj) == null) {
                   notSimilar = true;
               } else if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
                   notSimilar = true;
               }

           }
           if (!notSimilar) {
               return true;
           }
       }
       return false;
   }
   
    /**
     * Update the JDO reference with set attributes from a CI object
     *
     * @param obj The <a href="com/seldelor/platform/model/topology/app/JavaProcessPool.html" title="interface in com.seldelor.platform.model.topology.app">JavaProcessPool</a> CI object
     * @param guidMap The idMap derived from the live engine
     * @param ctx The context that is driving the persistence operation and the references for accessing other necessary processing objects
     * @param processedObjs A Set of objects already processed
     * @param updateMap A collection of JDO objects that have already been processed
     * @param stknGuidMap Used to find GUIDs based on the source tokens
     */
    public void updateJdoByObj(JavaProcessPool obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
        String attrPriosFromDb)
        throws MissingKeyException, GuidExistsException {
        
        updateMap.getAttrsThatWereSet();

        // Add the current class name to the class name list.
        ArrayList classNames = updateMap.getClassNames();
        // The class name is added before the processedObjs check, so it is recorded even when the
        // object was already handled.
        classNames.add("com.seldelor.platform.model.topology.app.JavaProcessPool");

        Guid mssGuid = ctx.getMssGuid();
        // Without apc_, the incoming data source id stays at -99999 and no stored data source info
        // is parsed.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        if (apc_ != null) {
    	    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
    	    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // Stop if this object has already been processed.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
 
 	    String bidiFormat = null;
	    String ctxBidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // Use the bidiFormat already cached on this Jdo, if any
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }

            // A bidiFlag on the CI object overrides anything else that may be configured
            if (obj.hasBidiFlag()) {

                int bidiFlag = obj.getBidiFlag();

                // Take the bidiFormat from the CI object
                if (bidiFlag == 2) {
                    endLookup = true;
                    // Flags 1 and 2 do not replace a format already cached on this JDO.
                    if ( bidiFormat == null ) {
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                // Detect the bidiFormat automatically
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if ( bidiFormat == null ) {
	                bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                // No transformation
                } else if ( (bidiFlag == 3) || (bidiFlag == 4) ) {
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // If no bidiFlag value was determined from analyzing the incoming CI object, use the request context.
            if ( !endLookup ) {
                ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // No bidiFormat in the request context: no transformation
                if ( ctxBidiFormat == null ) {
                    bidiTransform = false;
                } else if ( bidiFormat == null ) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // Set a valid bidiFormat on the CI object, or clear it
            if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat) == true)) {
		obj.setBidiFormat( bidiFormat );
            } else {
		obj.setBidiFormat( null );
	    }

            log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

        } catch (Exception ex) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    } // updateJdoByObj


    /**
     * Copy all attributes to the target JDO
     *
     * @param copyToJdo The JDO to copy to
     * @param updateMap The set of all JDO updates that will be send to the JDO DB.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // This class has no attributes of its own, so the superclass copy is the whole copy. The
        // type check only logs when the target is of another type.
        super.copyJdo(copyToJdo, updateMap);

        if (!(copyToJdo instanceof JavaProcessPoolJdo)) {
            log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        JavaProcessPoolJdo jdo = (JavaProcessPoolJdo)copyToJdo;
    } // copyJdo
    
    public void removeJdoRefs(TopologyActionContext ctx) {

        super.removeJdoRefs(ctx);

    } // removeJdoRefs


    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {

        super.removeJdoRefs(ctx, removedGuidSet);

    } // removeJdoRefs

    public void deleteJdoRefs(TopologyActionContext ctx) {

        super.deleteJdoRefs(ctx);

    } // deleteJdoRefs


    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
        throws AttributeNotSetException {

        super.deleteJdoRefs(ctx, removedGuidSet);

    } // deleteJdoRefs

    public void restoreJdo(TopologyActionContext ctx) {

	// Restoring clears the deleted state of this object only, with no further lookups.
	undelete();

    } // restoreJdo

    
    /** 
     * Comparator for JDO Objects of this type.  This method compares this object
     * to the object passed in and returns a list of differences. 
     *
     * @param o The <a href="com/seldelor/platform/model/topology/BaseComponent.html" title="interface in com.seldelor.platform.model.topology">BaseComponent</a> object to compare
     * @param includeDynamic if false, dynamic attributes are not compared 
     * @param includeDeep if false, only attributes that are not candidate keys
     * will be compared if true, each attribute will be compared beyond the candidate key level
     * NOTE: a 'deep' comparison of an object may cause an infinite loop if the there are
     * cyclical references in the object model.
     * 
     * @return an ObjectCompareResults object that contains the list of differences that were found
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Comparator for JDO Objects of this type.  This method compares this object
     * to the object passed in and returns a list of differences. 
     *
     * @param o The <a href="com/seldelor/platform/model/topology/BaseComponent.html" title="interface in com.seldelor.platform.model.topology">BaseComponent</a> object to compare
     * @param includeDynamic if false, dynamic attributes are not compared 
     * @param includeDeep if false, only attributes that are not candidate keys
     * will be compared if true, each attribute will be compared beyond the candidate key level
     * NOTE: a 'deep' comparison of an object may cause an infinite loop if the there are
     * cyclical references in the object model.
     * @param refMap this map is used to detect self referencing objects.  It is used 
     * internally to this method and should not be passed in
     * 
     * @return an ObjectCompareResults object that contains the list of differences that were found
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // first check to see if we're already comparing these
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
        try {

	    // This class has no attributes of its own, so the result is the superclass comparison
	    // whether or not the cast succeeds.
	    JavaProcessPoolJdo obj = (JavaProcessPoolJdo)o;

        } catch (Exception ex) {
	    // cast will fail if o is not of the right type.  In this case we
	    // simply return the comparison of the superclass' attributes.
        }

        return results;

    } // compareJdo


    /** 
     * Comparator for JDO Objects of this type.  This method compares this object
     * to the object passed in and returns a list of differences. 
     *
     * @param o The <a href="com/seldelor/platform/model/topology/BaseComponent.html" title="interface in com.seldelor.platform.model.topology">BaseComponent</a> object to compare
     * @param includeDynamic if false, dynamic attributes are not compared 
     * @param includeDeep if false, only attributes that are not candidate keys
     * will be compared if true, each attribute will be compared beyond the candidate key level
     * NOTE: a 'deep' comparison of an object may cause an infinite loop if the there are
     * cyclical references in the object model.
     * 
     * @return an ObjectCompareResults object that contains the list of differences that were found
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Comparator for JDO Objects of this type.  This method compares this object
     * to the object passed in and returns a list of differences. 
     *
     * @param o The <a href="com/seldelor/platform/model/topology/BaseComponent.html" title="interface in com.seldelor.platform.model.topology">BaseComponent</a> object to compare
     * @param includeDynamic if false, dynamic attributes are not compared 
     * @param includeDeep if false, only attributes that are not candidate keys
     * will be compared if true, each attribute will be compared beyond the candidate key level
     * NOTE: a 'deep' comparison of an object may cause an infinite loop if the there are
     * cyclical references in the object model.
     * @param refMap this map is used to detect self referencing objects.  It is used 
     * internally to this method and should not be passed in
     * 
     * @return an ObjectCompareResults object that contains the list of differences that were found
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // first check to see if we're already comparing these
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
        try {

	    // As in compareJdo, the superclass comparison is the full result.
	    JavaProcessPoolJdo obj = (JavaProcessPoolJdo)o;

        } catch (Exception ex) {
	    // cast will fail if o is not of the right type.  In this case we
	    // simply return the comparison of the superclass' attributes.
        }

        return results;

    } // compareJdoForMerge


    /**
     * Checks to see if the <a href="com/seldelor/platform/model/topology/app/JavaProcessPool.html" title="interface in com.seldelor.platform.model.topology.app">JavaProcessPool</a> exists 
     * in the data store with a non-zero version
     *
     * @param ctx  The context that is driving the persistence operation and the references for accessing other necessary processing objs
     *
     * @return  True if such an object is found, false if not
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Only objects with this GUID and a non-zero version count. Version 0 rows do not make
        // this return true.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        return (runQuerySingle(filter, paramDecl, paramList, JavaProcessPoolJdo.class, ctx.getPersistenceManager(), true)) != null;
    }

   private static int jdoInheritedFieldCount;
   private static String[] jdoFieldNames;
   private static Class[] jdoFieldTypes;
   private static byte[] jdoFieldFlags;
   private static Class jdoPersistenceCapableSuperclass;
   static Class processPoolJdoClass;
   static Class javaProcessPoolJdoClass;

   static 
   {
      // get the inherited field count, so we can calculate the
      // absolute field number of the locally managed fields
      jdoInheritedFieldCount = ProcessPoolJdo.jdoGetManagedFieldCount();
      Class localClass;
      // resolve the persistence-capable superclass
      if (processPoolJdoClass != null) {
         localClass = processPoolJdoClass;
      } else {
         localClass = processPoolJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.ProcessPoolJdo");
      }
      jdoPersistenceCapableSuperclass = localClass;
      // no locally managed persistent fields
      jdoFieldNames = new String[] {};
      jdoFieldTypes = new Class[] {};

      jdoFieldFlags = new byte[] {};
      
      // register this type of PersistenceCapable class with the JDOImplHelper
      if (javaProcessPoolJdoClass != null) {
         localClass = javaProcessPoolJdoClass;
      } else {
         localClass = javaProcessPoolJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.JavaProcessPoolJdo");
      }
         
      // The prototype instance is built with the no-argument constructor, so setAttrPrioCache also
      // runs once while this class loads.
      JDOImplHelper.registerClass(localClass,
                                  jdoFieldNames, jdoFieldTypes,
                                  jdoFieldFlags,
                                  jdoPersistenceCapableSuperclass,
                                  new JavaProcessPoolJdo());
   }

   static Class classForName(String s)
   {
      try {
         return Class.forName(s);
      } catch (ClassNotFoundException e) {
         // A static initializer cannot throw a checked exception, so a missing class surfaces as
         // NoClassDefFoundError.
         throw new NoClassDefFoundError(e.getMessage());
      }
   }

   /**
    * Used by the JDO runtime to make instances for an object id. The flag value 1 is LOAD_REQUIRED
    * from javax.jdo.spi.PersistenceCapable, so fields are fetched through the state manager before
    * first use.
    */
   public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, java.lang.Object o)
   {
      JavaProcessPoolJdo justCreated = new JavaProcessPoolJdo();
      justCreated.jdoStateManager = jdoStateManager;
      justCreated.jdoFlags = 1;
      justCreated.jdoCopyKeyFieldsFromObjectId(o);
      return justCreated;
   }
   
   public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
   {
      JavaProcessPoolJdo justCreated = new JavaProcessPoolJdo();
      justCreated.jdoStateManager = jdoStateManager;
      justCreated.jdoFlags = 1;
      return justCreated;
   }
   
   protected static int jdoGetManagedFieldCount()
   {
      return 0 + ProcessPoolJdo.jdoGetManagedFieldCount();
   }

   
   public void jdoReplaceField(int jdoFieldNumber)
   {
      // This class has no persistent fields of its own, so every valid absolute field number is
      // below jdoInheritedFieldCount and goes to the superclass. For example, with 20 inherited
      // fields, field 19 is handled by the superclass and field 20 throws
      // IllegalArgumentException.
      int relativeFieldNo = jdoFieldNumber - jdoInheritedFieldCount;
      if (relativeFieldNo < 0) {
         super.jdoReplaceField(jdoFieldNumber);
      } else throw new IllegalArgumentException();

   }
   
   public void jdoReplaceFields(int[] jdoFieldNumbers)
   {
      int i = 0;
      while (i < jdoFieldNumbers.length) {
         jdoReplaceField(jdoFieldNumbers[i++]);
      }
   }
   
   public void jdoProvideField(int jdoFieldNumber)
   {
      // Same split as jdoReplaceField: a negative relative number belongs to the superclass, and
      // any other value is not a field of this class.
      int relativeFieldNo = jdoFieldNumber - jdoInheritedFieldCount;
      if (relativeFieldNo < 0) {
         super.jdoProvideField(jdoFieldNumber);
      } else throw new IllegalArgumentException();

   }
   
   public void jdoProvideFields(int[] jdoFieldNumbers)
   {
      int i = 0;
      while (i < jdoFieldNumbers.length) {
         jdoProvideField(jdoFieldNumbers[i++]);
      }
   }

   protected void jdoCopyField(JavaProcessPoolJdo copyFrom, int jdoFieldNumber)
   {
      // Same split as jdoReplaceField, for copying a single field from copyFrom.
      int relativeFieldNo = jdoFieldNumber - jdoInheritedFieldCount;
      if (relativeFieldNo < 0) {
         super.jdoCopyField(copyFrom, jdoFieldNumber);
      } else throw new IllegalArgumentException();

   }
   
   public void jdoCopyFields(Object jdoOther, int[] jdoFieldNumbers)
   {
      // Both instances must share one non-null state manager. Otherwise the copy is rejected
      // before any field is touched.
      JavaProcessPoolJdo copyFrom = (JavaProcessPoolJdo)jdoOther;
      if( copyFrom.jdoStateManager != jdoStateManager){
         throw new IllegalArgumentException();
      }
      if( jdoStateManager == null){
         throw new IllegalStateException();
     }
      int i = 0;
      while (i < jdoFieldNumbers.length) {
         jdoCopyField(copyFrom, jdoFieldNumbers[i++]);
      }
   }

   /**
    * Prepare the state of this BaseJdo instance before java-serialization.
    * @throws IOException for IOExceptions.
    */
   private void writeObject(ObjectOutputStream stream)
      throws IOException
   {
      // Make sure all of the state is in the PersistenceCapable state before writing.
      jdoPreSerialize();
      stream.defaultWriteObject();
   }

   /**
    * Restore this BaseJdo instance after java-deserialization.
    * @throws IOException for IOExceptions.
    * @throws ClassNotFoundException for ClassNotFoundExceptions.
    */
   private void readObject(ObjectInputStream stream)
      throws IOException, ClassNotFoundException
   {
      stream.defaultReadObject();
   }
}
