package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.JMS;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo;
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
 * Jdo used to persist JMS to the database
 */
public class JMSJdo extends J2EEResourceJdo implements JMS, PersistenceCapable
{
    /*
     * Attribtutes of JMS are inherited from the ancestor
     */
    private static Logger log_ = LogFactory.getLogger(JMSJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.JMS";

    /**
     * Method getClassName
     *
     * @return the model class name of JMS
     */
    public String getClassName () {
        return OBJECT_CLASS_NAME;
    }

    //-------------------------------------------------------------------- //
    // CONSTRUCTORS
    //-------------------------------------------------------------------- //

    /**
     * Constructor JMSJdo
     *
     * @param guid
     * @param ctx
     */
    public JMSJdo (Guid guid, TopologyActionContext ctx) {
        try {
            // always set GUID first!

            if (guid == null)
            {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {
                setGuid(guid);
            }

            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());

            setDeleted(false);

            // set createdBy and lastModifiedBy here
            if (ctx.getSessionContext() != null
                    && ctx.getSessionContext().isRegularUser())
            {
                setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                setCreatedBy("system");
            }

            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());

            // Set the priority cache reflecting the current set of priorities
            // corresponding to the data source per attribute...  Just call here.
            setAttrPrioCache();
        } catch (Exception ex) {
            // Any failure during setup is logged and swallowed, so the caller may receive a
            // partially initialised jdo.
            ex.printStackTrace();

            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * an empty constructor
     */
    public JMSJdo () {
        // This is used by JDO registration and jdoNewInstance. Identity and audit fields are left
        // for the state manager to load.
        setAttrPrioCache();  // attribute priority cache
    }

    //--------------------------------------------------------------------//
    // Queries
    //--------------------------------------------------------------------//

    /**
     * get all Jdo objects
     */
    public static Collection getAll (TopologyActionContext ctxt,
            boolean excludeSubclass) {
        PersistenceManager pm = ctxt.getPersistenceManager();

        return getAll(JMSJdo.class, ctxt.getVersion(), excludeSubclass, pm);
    }

    //--------------------------------------------------------------------//
    // Similar query that adds the runId as a parameter
    //--------------------------------------------------------------------//

    /**
     * get all Jdo objects
     */
    public static Collection getAllWithRunId (TopologyActionContext ctxt,
            boolean excludeSubclass) {
        PersistenceManager pm = ctxt.getPersistenceManager();

        return getAllWithRunId(JMSJdo.class, ctxt.getVersion(),
                                 ctxt.getRequestContext().getRunId(),
                                 excludeSubclass, pm);
    }

    /**
     * runs gcJdo for this class at the context version
     *
     * @param ctxt
     */
    public static void gcJdo (TopologyActionContext ctxt) {
        gcJdo(JMSJdo.class, ctxt.getVersion(), ctxt);
    }

    /**
     * get all attributes of this object as Map
     * NOTE: the key for the map is a string with the attribute name & the
     * values are the Objects gotten from the get() functions
     */
    public Map getAllAttributes () {
        // JMS has no attributes of its own, so the superclass map is returned unchanged.
        Map m = super.getAllAttributes();

        return m;
    }
    
    /**
     * @see
     * com.seldelor.platform.model.topology.app.j2ee.JMS#generateDisplayName()
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String part = "";
        boolean attrNotSet = false;

    	log_.debug("temporary hack");
    	boolean disabled = false; // whether name rule is disabled
    	{

    	    disabled = false;
    	    if(hasName()){
    	        part += getName();
    	    }else{
    	        attrNotSet = true;
    	    }
    	}
        // The object's own name is used when present. Otherwise the naming rules are tried in
        // order 0 to 3, and an empty result becomes AttributeNotSetException.
        if(attrNotSet ||part == null || part.equals("")){
	    	log_.debug("attribute name not set");
	    	name = generateDisplayNameWithNamingRule0();
	
	    	if(name == null || name.equals("")){
	    	    log_.debug("name is null or empty str.  throw AttributeNotSetException");
	    	    throw new AttributeNotSetException("DisplayName cannot be generated.");
	    	}
        }
        else {
            name += part;
            
        }

        // The result is passed through purifyString with 192, the same bound applied to names in
        // getJdoKeys and sameJdoTest.
        return purifyString(name, 192);
    } // end of method

                
                /**
                 * Rule 0 builds "domainDisplayName:name". For example, a domain shown as "D" and
                 * the name "q1" give "D:q1". If either part is missing or empty, the whole result
                 * comes from rule 1 instead.
                 */
                private String generateDisplayNameWithNamingRule0()
                    throws AttributeNotSetException {
                    log_.debug("generateDisplayNameWithNamingRule0() start");
                    String name = "";
                    String part = "";
                    boolean attrNotSet = false;
                    boolean disabled = false; // whether name rule is disabled
                    boolean disabledExist = false; // whether takes non-existing
                                                   // (empty) attribute

                { // start of name scope
    
                    disabled = false;
                    if(hasDomain()){
                    	part += ((BaseJdo)getDomain()).generateDisplayName();
                    }else{
                        attrNotSet = true;
                    }
                    if (disabled && !disabledExist) {
                        log_.debug("attribute domain is disabled and not set");
                    } else if ((!disabled || disabledExist)
                               && !attrNotSet && part != null && !part.equals("")) {
                        name += part;
                    
                    } else {
                        log_.debug("attribute domain not set or null value");
                        name = generateDisplayNameWithNamingRule1();
                        log_.debug("name0=" + name);
                        return name;
                        
                    }
                }
                { // start of name scope
    
                    disabled = false;
                    if(hasName()){
                        // part is reassigned, not appended, so the domain text is not repeated in
                        // the name segment. This also holds for the server text in rule 1.
                        part = "" + getName();
                    }else{
                        attrNotSet = true;
                    }
                    if (disabled && !disabledExist) {
                        log_.debug("attribute name is disabled and not set");
                    } else if ((!disabled || disabledExist)
                               && !attrNotSet && part != null && !part.equals("")) {
                        name += ":" + part; // colon is delimiter.
                    
                    } else {
                        log_.debug("attribute name not set or null value");
                        name = generateDisplayNameWithNamingRule1();
                        log_.debug("name0=" + name);
                        return name;
                        
                    }
                }
    
                return name;
            } // end of generateDisplayNameWithNamingRule0()

                /**
                 * Rule 1 builds "serverDisplayName:name", with the same colon delimiter as rule 0.
                 * A missing part hands over to rule 2.
                 */
                private String generateDisplayNameWithNamingRule1()
                    throws AttributeNotSetException {
                    log_.debug("generateDisplayNameWithNamingRule1() start");
                    String name = "";
                    String part = "";
                    boolean attrNotSet = false;
                    boolean disabled = false; // whether name rule is disabled
                    boolean disabledExist = false; // whether takes non-existing
                                                   // (empty) attribute

                { // start of name scope
    
                    disabled = false;
                    if(hasServer()){
                    	part += ((BaseJdo)getServer()).generateDisplayName();
                    }else{
                        attrNotSet = true;
                    }
                    if (disabled && !disabledExist) {
                        log_.debug("attribute server is disabled and not set");
                    } else if ((!disabled || disabledExist)
                               && !attrNotSet && part != null && !part.equals("")) {
                        name += part;
                    
                    } else {
                        log_.debug("attribute server not set or null value");
                        name = generateDisplayNameWithNamingRule2();
                        log_.debug("name1=" + name);
                        return name;
                        
                    }
                }
                { // start of name scope
    
                    disabled = false;
                    if(hasName()){
                        part = "" + getName();
                    }else{
                        attrNotSet = true;
                    }
                    if (disabled && !disabledExist) {
                        log_.debug("attribute name is disabled and not set");
                    } else if ((!disabled || disabledExist)
                               && !attrNotSet && part != null && !part.equals("")) {
                        name += ":" + part; // colon is delimiter.
                    
                    } else {
                        log_.debug("attribute name not set or null value");
                        name = generateDisplayNameWithNamingRule2();
                        log_.debug("name1=" + name);
                        return name;
                        
                    }
                }
    
                return name;
            } // end of generateDisplayNameWithNamingRule1()

                /**
                 * Rule 2 uses managedSystemName alone and hands over to rule 3 when it is absent
                 * or empty.
                 */
                private String generateDisplayNameWithNamingRule2()
                    throws AttributeNotSetException {
                    log_.debug("generateDisplayNameWithNamingRule2() start");
                    String name = "";
                    String part = "";
                    boolean attrNotSet = false;
                    boolean disabled = false; // whether name rule is disabled
                    boolean disabledExist = false; // whether takes non-existing
                                                   // (empty) attribute

                { // start of name scope
    
                    disabled = false;
                    if(hasManagedSystemName()){
                    	part += getManagedSystemName();
                    }else{
                        attrNotSet = true;
                    }
                    if (disabled && !disabledExist) {
                        log_.debug("attribute managedSystemName is disabled and not set");
                    } else if ((!disabled || disabledExist)
                               && !attrNotSet && part != null && !part.equals("")) {
                        name += part;
                    
                    } else {
                        log_.debug("attribute managedSystemName not set or null value");
                        name = generateDisplayNameWithNamingRule3();
                        log_.debug("name2=" + name);
                        return name;
                        
                    }
                }
    
                return name;
            } // end of generateDisplayNameWithNamingRule2()

                /**
                 * This is the last rule in the chain. When managedSystemName is absent or empty it
                 * logs and returns "", and generateDisplayName turns that empty result into
                 * AttributeNotSetException.
                 */
                private String generateDisplayNameWithNamingRule3()
                    throws AttributeNotSetException {
                    log_.debug("generateDisplayNameWithNamingRule3() start");
                    String name = "";
                    String part = "";
                    boolean attrNotSet = false;
                    boolean disabled = false; // whether name rule is disabled
                    boolean disabledExist = false; // whether takes non-existing
                                                   // (empty) attribute

                { // start of name scope
    
                    disabled = false;
                    if(hasManagedSystemName()){
                    	part += getManagedSystemName();
                    }else{
                        attrNotSet = true;
                    }
                    if (disabled && !disabledExist) {
                        log_.debug("attribute managedSystemName is disabled and not set");
                    } else if ((!disabled || disabledExist)
                               && !attrNotSet && part != null && !part.equals("")) {
                        name += part;
                    
                    } else {
                        log_.debug("attribute managedSystemName not set or null value");
                        log_.info("unexpected error: cannot generate displayName");
                        
                        // throw exception? or empty string?

                    }
                }
    
                return name;
            } // end of generateDisplayNameWithNamingRule3()

    //--------------------------------------------------------------------//
    // Public static methods
    //--------------------------------------------------------------------//

    /**
     * persist a JMS object to the db using a new source token map
     *
     * @param obj
     * @param ctxt
     */
    public static JMSJdo persistJdo (JMS obj, TopologyActionContext ctxt)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO("
                   + "com.seldelor.platform.model.topology.app.j2ee.JMS"
                   + ", TopologyActionContext)");

        JMSJdo returnValue = null;
        // A fresh source-token map is used, so the tokens recorded during this call are not
        // visible to the caller.
        returnValue = persistJdo(obj, new HashMap(), ctxt);

        log_.debug("EXIT:  persistJDO("
                   + "com.seldelor.platform.model.topology.app.j2ee.JMS"
                   + ", "
                   + "TopologyActionContext)");

        return returnValue;
    }

    /**
     * persist a JMS object to the db with a Map of source tokens to Guids
     *
     * @param obj
     * @param stknGuidMap
     * @param ctxt
     */
    public static JMSJdo persistJdo (JMS obj, Map stknGuidMap, TopologyActionContext ctxt)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO("
                   + "com.seldelor.platform.model.topology.app.j2ee.JMS"
                   + ", Map, TopologyActionContext)");

        // Obtain a naming utility through a utility helper class
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        JdoUpdateMap updateMap = new JdoUpdateMap();
        
            // Callout to NamingUtility to compute a GuidResult Array
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap,
                    ctxt.getVersion());
            
            // Merging happens only when both reconciliation switches are on and more than one
            // stored master matches the incoming object. With zero or one match, this block leaves
            // guidMap unchanged.
            if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
            	// for merging when multiple master guids found matching
            	List masterGuids = getGuidMasters(obj, guidMap);
            	
            	if(masterGuids != null && masterGuids.size() > 1){
            		ArrayList masterJdos = new ArrayList();
            		
            		// create a list of the master jdos given the list of
            		// master guids
            		for(int i = 0; i < masterGuids.size(); i++){
            			Guid aMasterGuid = (Guid)masterGuids.get(i);
            			// getJdoByGuidInternal may return null for a guid. The null stays in the
            			// list and is skipped in the merge loop below.
            			masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctxt));
            		}
            		
            		// Determine the jdo in database that will be
            		// the surviving one
            		BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
            		if(durableJdo != null){
            		
            		// remove the surviving one from the list so
            		// we can separate the remaining in database
            		// jdos which will be cascaded to some from transient jdos
            		masterJdos.remove(durableJdo);
            		
            		// Fix up the GuidResult for the incoming object.
            		GuidResult gResult = getGuidResult(guidMap, obj);
            		List guids = gResult.getGuidList();
            		
            		// remove the durable master guid, if its among the
            		// the list of matching guids, and place it at the
            		// top of the list
            		Guid durableGuid = durableJdo.getGuid();
            		// Removing and re-inserting leaves durableGuid in the list exactly once, at
            		// index 0. If it was not in the list before, it is added.
            		guids.remove(durableGuid);
            		guids.add(0, durableGuid);
            		

            		// now go through the remaining in db masters
            		// and merge them into the durable jdo
            		for(int i = 0; i < masterJdos.size(); i++){
            			BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
            			
            			if(transientJdo != null){
            				// Merged changes go into the shared updateMap, so they are written
            				// together with this object by updatePersistentStore.
            				MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctxt);
            			} // end of if there is a transient jdo
            		}
                
            		}
            } // end of more than one master guid match
            }
            // Correlate the guids both in the result itself and in other
            // outstanding guid results for this logical object.
            if(props.getTopomgrGuidAliasing()) {
                correlateGuids(guidMap, ctxt.getVersion());
            }
        } catch (Throwable throwable) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                         throwable);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Order matters here. All changes are first collected in updateMap, then written in one
        // updatePersistentStore call, and only then are the guid results updated over JDBC.
        JMSJdo jdo = persistJdo(obj, guidMap, ctxt, new HashSet(), updateMap, stknGuidMap);
        // Update all new and modified Jdos in db
        updatePersistentStore(updateMap, ctxt, stknGuidMap);
        
        // Perform an update on all the guid results that have been persisted.
        log_.debug("Updating GUIDs");
        if (props.getTopomgrGuidAliasing()) {
            // Obtain a jdbc connection directly from persistence manager
            Connection conn = (Connection)((KodoPersistenceManager)ctxt.getPersistenceManager()).getConnection();

            try {
                updateGuids(guidMap, conn);
            } finally {
                try {
                    conn.close();
                } catch (Exception e) {
                    log_.error("Unexpected error", e);
                }
            }
        }
        log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO("
                   + "com.seldelor.platform.model.topology.app.j2ee.JMS"
                   + ", "
                   + "Map, TopologyActionContext)");

        return jdo;
    }

    /**
     * persist a JMS object to the db with a precomputed list of Guid results
     *
     * @param obj
     * @param guidMap
     * @param ctxt
     * @param processedObjs
     * @param updateMap
     * @param stknGuidMap
     */
    public static JMSJdo persistJdo (JMS obj, List guidMap, TopologyActionContext ctxt, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        //Added for attribute prioritization
        String attrPriosFromDb = null;

        // recursive functions to persist all of the associations
        try {
            // The parent is persisted first so it is already in updateMap when this object is
            // matched and updated. A parent missing an attribute is logged and skipped, but
            // GuidExistsException aborts the whole call.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctxt, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException e1) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
        } catch (GuidExistsException gee) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
            throw gee;
        }

        ctxt.getAuditLog();
        ctxt.getPersistenceManager();
        BaseJdo existingJdo = findJdo(obj, guidMap, ctxt, updateMap);

        if (existingJdo == null) {
            // Create a new jdo and initialize the values
            // Retrieve the GUID for JDO from guidMap 
            Guid masterGuid = getTopGuid(guidMap, obj);
	    // Without a top guid, a new jdo cannot be keyed, so creation stops with
	    // MissingKeyException.
	    if (masterGuid == null) {
	    	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        } else {
            
            JMSJdo jdo = new JMSJdo(masterGuid, ctxt);


            // Insert the sourceToken and guid in our map...
                try {
                    // An object with a source token maps that token straight to its guid, and a
                    // later object with the same token replaces the entry. Tokenless objects share
                    // the Set kept under the empty-string key.
                    if (obj.hasSourceToken()) {
                        stknGuidMap.put(obj.getSourceToken(), masterGuid);
                    } else {
                    	if(stknGuidMap.containsKey("")) {
                    		Set guids = (Set)stknGuidMap.get("");
                    		guids.add(masterGuid);
                    		stknGuidMap.remove("");
                    		stknGuidMap.put("", guids);
                    	} else {
                    		Set guids = new HashSet();
                    		guids.add(masterGuid);
                    		stknGuidMap.put("", guids);
                    	}
                        
                    }
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                            e);
                }
            // The new jdo is registered in updateMap before its attributes are filled in. findJdo
            // checks updateMap by guid before going to the database, so lookups made while related
            // objects persist during updateJdoByObj resolve to this instance.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            try {
                jdo.updateJdoByObj(obj, guidMap, ctxt, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException gee) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                throw gee;
            }
        }     	
        } else { // update an existing entry
        	// The existing jdo is recorded as a no-op update so that later findJdo calls in this
        	// pass find it in updateMap by guid.
        	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            if (existingJdo != null && existingJdo.hasAttrPrios()) {
            	
                attrPriosFromDb = existingJdo.getAttrPrios();
                if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
            }
            try {
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                	if(stknGuidMap.containsKey("")) {
                		Set guids = (Set)stknGuidMap.get("");
                		guids.add(existingJdo.getGuid());
                		stknGuidMap.remove("");
                		stknGuidMap.put("", guids);
                	} else {
                		Set guids = new HashSet();
                		guids.add(existingJdo.getGuid());
                		stknGuidMap.put("", guids);
                	}
                    
                }
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            }
            // Un-delete the jdo if it has been deleted
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Only a numerically smaller request priority replaces the stored one. For example,
            // stored 5 and request 3 gives 3, while request 7 leaves 5 in place.
            if(ctxt.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctxt.getRequestContext().getPriority())));
            }

            // If the existing Jdo matches class recursively update
            if (JMSJdo.class.isAssignableFrom(existingJdo.getClass())) {
                try {
                    ((JMSJdo) existingJdo).updateJdoByObj(obj, guidMap, ctxt,
                            processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException gee) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    throw gee;
                }
                // runId is refreshed only when the stored jdo is already a JMSJdo. In the morph
                // branch the new jdo gets its runId from ctx in the constructor.
                if (existingJdo.getRunId() != ctxt.getRequestContext().getRunId()){
                		updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctxt.getRequestContext().getRunId())));
                }
            }
            // If the new JDO matches the existing class
            else if (existingJdo.getClass().isAssignableFrom(JMSJdo.class)) {
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
                // The jdo that will be added to the DB after morphing
                JMSJdo jdo;

                try {
                    // get a Jdo that corresponds to the CI 
                    // we will start in updating our new Jdo instance
                    // with all the attributes of the Jdo that is already
                    // in the database.
                    jdo = new JMSJdo(existingJdo.getGuid(), ctxt);

                    // The pk gets overwritten when the jdo gets created.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException anse) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
                            anse);
                    throw new MissingKeyException();
                }
                // Update the new CI with the information in the Existing CI
                existingJdo.copyJdo(jdo, updateMap);
                morphJdo(existingJdo, jdo, updateMap);
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctxt, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException gee) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gee);
                    throw gee;
                }
            }
            // Mismatched classes, the existing object is not part of the
            // object hierarchy of this Jdo.
            else {
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[]{existingJdo.getGuid().toString(),
                    	"JMSJdo",existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
                }
            }

        }
        // Look for the JmsJdo we just created...
        JMSJdo objToReturn = null;
        BaseJdo bjdo = null;
        try {
            // The lookup is repeated so the return value is whatever updateMap or the database now
            // holds for the object's keys. This covers the new, updated and morphed cases alike.
            bjdo = findJdo(obj, guidMap, ctxt, updateMap);
            objToReturn  = (JMSJdo) bjdo;
        } catch (ClassCastException ce) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ce);
            try {
                bjdo.getGuid();
                // GuidExistsException carries existingJdo, the jdo of another class found under
                // this guid.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException e) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            } catch (GuidExistsException gee) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gee);
                throw gee;
            }
            
        }
        if(objToReturn == null || !(objToReturn instanceof JMSJdo)) {
    		// findJdoTest runs only for the mismatch messages it logs. Its result is discarded,
    		// and null is returned.
    		findJdoTest(obj, ctxt, updateMap);
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"JMSJdo"}));
    	} //end of if jdo not found
        
        // return the CI jdo which was just created or updated
        return objToReturn; 
    }

    /**
     * implementation of persistJdo that takes an existing
     * source token to Guid map
     *
     * @param obj
     * @param ctxt
     * @param stknGuidMap
     */
    public static JMSJdo persistJdo3 (JMS obj, TopologyActionContext ctxt, Map stknGuidMap)
            throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3("
                   + "com.seldelor.platform.model.topology.app.j2ee.JMS"
                   + ", TopologyActionContext, Map");

        JMSJdo returnValue = null;
        // This only delegates, keeping the caller's source-token map so tokens accumulate across
        // calls.
        returnValue = persistJdo(obj, stknGuidMap, ctxt);

        log_.debug("EXIT:  persistJdo3("
                   + "com.seldelor.platform.model.topology.app.j2ee.JMS"
                   + ", "
                   + "TopologyActionContext, Map");

        return returnValue;
    }

    //--------------------------------------------------------------------//
    // Public static methods
    //--------------------------------------------------------------------//
    /**
     * get the Jdo corresponding to the Guid of the object
     *
     * @param obj
     * @param ctxt
     */
    public static BaseJdo getJdoByGuid (JMS obj, TopologyActionContext ctxt){
        // Test if the object has a valid guid before calling getJdo
        try{    
            // An object without a guid yields null rather than a lookup.
            if(obj.hasGuid() && obj.getGuid() != null){
                return getJdoByGuid(obj.getGuid(), ctxt);
            }else{
                return null;
            }
        } catch (AttributeNotSetException e) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
            return null;
        }
    }

    /**
     * get the Jdo by obj, computing its Guid results
     *
     * @param obj
     * @param ctxt
     * @param updateMap
     */
    public static BaseJdo getJdo (JMS obj, TopologyActionContext ctxt, JdoUpdateMap updateMap) throws MissingKeyException {
        // Attempt to obtain a naming utility through a utility helper class
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        
            // Callout to NamingUtility to compute a GuidResult Array
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctxt.getVersion());
        } catch (Throwable throwable) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), throwable);
            return null;
        }

        // A missing master guid is normal for an object not stored yet, and null is returned. Only
        // when the top guid is missing as well do the keys count as incomplete.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
        	if (getTopGuid(guidMap, obj) == null) {
        		throw new MissingKeyException();
        	} else
        		return null;
        } else {
            try {
              
                return getJdoByGuidInternal(masterGuid, ctxt);


            } catch (Throwable throwable) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),
                             throwable);
                return null;
            }
        }

    }

    /**
     * find the Jdo by obj, guidMap and updateMap
     *
     * @param obj
     * @param guidMap
     * @param ctxt
     * @param updateMap
     */
    public static BaseJdo findJdo (JMS obj, List guidMap, TopologyActionContext ctxt, JdoUpdateMap updateMap) throws MissingKeyException{
        // create the guid that we would use for the top object in the hierarchy
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
        	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }
        // check the list of objects on which we've already done findJdo before going to the DB
        log_.debug("Looking for object " + obj + " with GUID " + guid);
        
        // Jdos already created or touched in this pass take precedence over database copies. The
        // scan is linear in the size of updateMap, and an entry whose guid cannot be read is
        // skipped.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
        	BaseJdo j = (BaseJdo)iter.next();
        	try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
        }
        
        Guid masterGuid = getMasterGuid(guidMap, obj);
        // A top guid with no master guid means nothing is stored yet, so null signals that a new
        // jdo is needed.
        if (masterGuid == null)
                return null;
        else 
                return getJdoByGuidInternal(masterGuid, ctxt);

    }

    /**
     * Find a Jdo instance in our database heirarchy given the jdo object model object
     *
     * @param obj The object model object that we're trying to find a
     * corresponding Jdo for
     * @param ctxt The current context object.
     * @throws MissingKeyException When one of the key required to perform
     * a reliable search cannot be resolved. In this cause a search would
     * return too many results or a random result.
     */
    public static BaseJdo findJdo (JMS obj, TopologyActionContext ctxt, JdoUpdateMap updateMap)
    	throws MissingKeyException {
        boolean missingKey = false;
        
        // The class-specific match is tried before the J2EEResourceJdo lookup. MissingKeyException
        // is raised only when both lookups lack keys, and a single failure just yields null or the
        // other result.
        try {
			BaseJdo jdo = findSpecificJdo(obj, ctxt, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		try {
			return J2EEResourceJdo.findJdo(obj, ctxt, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.JMS");
			}
		}
		return null;
    }

    /**
     *
     * @param obj 
     * @param ctx 
     * @param updateMap 
     * @throws MissingKeyException 
     */
    public static BaseJdo findSpecificJdo (JMS obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    	Map objKeys = null;
    	try {
    		Set updatedJdos = updateMap.getJdos();
    		objKeys = getJdoKeys(obj, ctx, updateMap);
    		
    		Iterator iter = updatedJdos.iterator();
    		
    		while (iter.hasNext()) {
    			BaseJdo j = (BaseJdo)iter.next();
    			if (j instanceof JMSJdo
    				&& ((JMSJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
    				return j;
    			}
    		} //end of looking through jdos that have been modified
    		
    		BaseJdo jdo = getJdo(obj, ctx, updateMap);
    		if (jdo != null)
    			return jdo;
    	} finally {
    		// objKeys holds resolved jdos and is built on every call. It is cleared in finally so
    		// the references are dropped even when the lookup throws.
    		if (objKeys != null) {
    			objKeys.clear();
    			objKeys = null;
    		}
    	}
	return null;
	
    }

    /**
     *
     * @param obj 
     * @param ctx 
     * @param updateMap 
     * @throws MissingKeyException 
     */
    public static BaseJdo findJdoTest (JMS obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null)
        		return jdo;
        
        return J2EEResourceJdo.findJdoTest(obj, ctx, updateMap);
    }


    /**
     *
     * @param obj 
     * @param ctx 
     * @param updateMap 
     * @throws MissingKeyException 
     */
    public static BaseJdo findSpecificJdoTest (JMS obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
    	Set updatedJdos = updateMap.getJdos();
    	Iterator iter = updatedJdos.iterator();
    	while(iter.hasNext()) {
    		BaseJdo j = (BaseJdo)iter.next();
    		if (j instanceof JMS
    			&&((JMSJdo)j).sameJdoTest(obj, ctx, updateMap)) {
    			return j;
    		}
    	}

    	BaseJdo jdo = getJdo(obj, ctx, updateMap);

    	if (jdo != null)
    		return jdo;
		
    	return null;

    }

    /**
     * Tests whether the given jdo and bean represent the same underlying
     * instance of data.
     */
    public boolean sameJdo (JMS obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    	boolean notSame = false;
     		
    	// The object matches if either naming rule matches in full: domain and name, or server and
    	// name. A key missing from objKeys fails its rule. Domain and server are compared as jdos,
    	// and name is compared as a string.
    	do  {
    		// first naming rule: domain and name
	    	if (!notSame) {
	    		if (objKeys.get("domain") != null) {
		    		BaseJdo objVal = (BaseJdo)objKeys.get("domain");
	    			BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
	    			if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
	    				notSame = true;
	        		}
	    		} else {
	    			notSame = true;
	    		}
	    	}
	    	if (!notSame) {
	    		if (objKeys.get("name") != null) {
		    		String objVal = (String)objKeys.get("name");
	    			String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
	    			
	    			if (!BaseJdo.stringCompare(objVal, jdoVal))
	    				notSame = true;
	    		} else {
	    			notSame = true;
	    		}
	    	}
	    	
			if (!notSame) {
				return true;
			}
			
			// second naming rule: server and name
			notSame = false;
			if (!notSame) {
				if (objKeys.get("server") != null) {
		    		BaseJdo objVal = (BaseJdo)objKeys.get("server");
	    			BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
	    			if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
	    				notSame = true;
	        		}
	    		} else {
	    			notSame = true;
	    		}
	    	}
	    	if (!notSame) {
	    		if (objKeys.get("name") != null) {
		    		String objVal = (String)objKeys.get("name");
	    			String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
	    			
	    			if (!BaseJdo.stringCompare(objVal, jdoVal))
	    				notSame = true;
	    		} else {
	    			notSame = true;
	    		}
	    	}
			if (!notSame) {
				return true;
			}		
    	} while (false);
	
	return false;
    }


    /**
     *
     * @param obj 
     * @param ctx 
     * @param updateMap 
     * @throws MissingKeyException 
     */
    public boolean sameJdoTest (JMS obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
    	throws MissingKeyException {
    	boolean notSame = false;
    	
        // Same two naming rules as sameJdo, but an attribute the incoming object lacks is skipped
        // rather than counted as a mismatch. An object with neither domain nor name therefore
        // matches through the first rule. Each mismatch is logged with a fresh Exception for its
        // stack trace.
        do {
		    if (!notSame){
		    	try {
                    if (obj.hasDomain()) {
                        BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
                        BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", J2EEResourceJdo.jdoGetdomain_(this), updateMap);
                        if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
                            notSame = true;
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                        new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                        }
                    }
                } catch (AttributeNotSetException e) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                            new Object[]{OBJECT_CLASS_NAME, "domain"}), new Exception());
                    notSame = true;
                }
		    }
	
                    try {
                        if (!notSame && obj.hasName()) {
                            String objVal = (String) purifyString(obj.getName(), 192);
                            String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                    
                            if (!BaseJdo.stringCompare(objVal, jdoVal)) {
                                notSame = true;
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                            new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                            }
                        }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
                        notSame = true;
                    }
                    if (!notSame) {
						return true;
				    }
                    
                    notSame = false;
				    if (!notSame){
				    	try {
                            if (obj.hasServer()) {
                                BaseJdo objVal = J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap);
                                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "server", J2EEResourceJdo.jdoGetserver_(this), updateMap);
                                if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
                                    notSame = true;
                                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                                new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                                }
                            }
                        } catch (AttributeNotSetException e) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                    new Object[]{OBJECT_CLASS_NAME, "server"}), new Exception());
                            notSame = true;
                        }
				    }
            
                    try {
                        if (!notSame && obj.hasName()) {
                            String objVal = (String) purifyString(obj.getName(), 192);
                            String jdoVal = (String)findLatestValue(this, "name", SoftwareResourceJdo.jdoGetname_(this), updateMap);
                    
                            if (!BaseJdo.stringCompare(objVal, jdoVal)) {
                                notSame = true;
                                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
                                            new Object[]{OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
                            }
                        }
                    } catch(AttributeNotSetException e) {
                        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
                                new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
                        notSame = true;
                    }
                    if (!notSame) {
						return true;
				    }
                    
         } while(false);
    	
    	return false;
    }

    /**
     *
     * @param obj 
     * @param ctx 
     * @param updateMap 
     */
    public static Map getJdoKeys (JMS obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    	// Keys are omitted when the attribute is unset or its lookup fails, and sameJdo treats an
    	// omitted key as a mismatch. Domain and server are stored as the resolved jdos, not as the
    	// model objects.
    	Map keys = new HashMap(13);
    	
        try {
            if (obj.hasDomain()) {
                keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "domain"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasName()) {
                // Names are stored in the same purifyString(…, 192) form used by
                // generateDisplayName and sameJdoTest, so comparisons see matching text.
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
        }

        try {
            if (obj.hasServer()) {
                keys.put("server", J2EEServerJdo.findJdo(obj.getServer(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "server"}), new Exception());
        } catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
                    new Object[]{OBJECT_CLASS_NAME, "name"}), new Exception());
        }

    	return keys;
    }

    /**
     * a weak definition of equality, meant to be looser than Equals
     *
     * @param obj
     */
    public boolean similarJdo (JMSJdo obj) {
        // Only the name is compared. A null name on either side counts as not similar.
        if (obj == null)
            return false;
        do {
            { //start of name scope
                if(SoftwareResourceJdo.jdoGetname_(this) != null &&
                   SoftwareResourceJdo.jdoGetname_(obj)  != null) {
                    if(!SoftwareResourceJdo.jdoGetname_(this).equals(SoftwareResourceJdo.jdoGetname_(obj))) break;
                } else {
                    break;
                }
            } //end of name scope

            return true;
        } while (false);

        return false;
    }

    //--------------------------------------------------------------------//
    // Public methods - Methods used to populate the JDO object from a From CI.
    // It should be used after the Jdo has been created to finish the population
    // of JDO values.
    //--------------------------------------------------------------------//
    /**
     * method to do most of the work, copying over relavent
     * fields for merging into updated db object
     *
     * @param obj
     */
    public void updateJdoByObj (JMS obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
            throws MissingKeyException, GuidExistsException {
        updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.JMS");
        int incomingDataSourceId = -99999;
        //From Attribute to List of possible sources for that attribute
        HashMap attrsAndDataSourcesInDb = new HashMap(); 
                
        // -99999 remains the data source id when no priority cache apc_ is present.
        Guid mssGuid = ctx.getMssGuid();
        if(apc_ != null){
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);	

            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);           

        }
        
        // Stop infinite recursion
        if (processedObjs.contains(obj)) {
            return;
        }

        try {
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;
            // The bidi format already stored on this jdo always wins. The object's flag decides
            // how a missing format is found: 2 takes the object's own format, 1 auto-detects, and
            // 3 or 4 disables the transform.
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
                } else if (bidiFlag == 3
                           || bidiFlag == 4) {
                    endLookup = true;
                    bidiTransform = false;  // don't bidi transform this data
                }
            }

            // Fall back to the bidi format of the request context.
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                if (ctxBidiFormat == null) {
                    bidiTransform = false;  // don't bidi transform this data
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // Apply bidi format directly to the object.
            if (bidiFormat != null
                && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }
            
            // Call the parent's update method.
            log_.debug("Prioritization: updateJdoByObj calling super update." );
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
        	
    	} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;
			
			if (ex instanceof GuidExistsException)
				throw (GuidExistsException)ex;
			
			// MissingKeyException and GuidExistsException pass through unchanged. Any other
			// failure is reported to callers as MissingKeyException.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
    }

    /**
     * Takes all the updateable data for this entity and copies it to another
     * entity.
     * @param copyToJdo The other entity to copy this entities data to.
     * @param updateMap List of object updates as part of this update process.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
        // We need to update the base class fields first.
        super.copyJdo(copyToJdo, updateMap);

        // Now we need this objects class specific fields.
        if (!(copyToJdo instanceof JMSJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }
        JMSJdo jdo = (JMSJdo)copyToJdo;

    }

    
    public void removeJdoRefs(TopologyActionContext ctx)
    {
        // remove all of the references in this jdo to its children
        // jdos.
        
        super.removeJdoRefs(ctx);

    }

    /**
     * Remove all of the references in this jdo to its children
     * jdos.
     * 
     * @param removedGuidSet  A set of guids corresponding to children of
     * the Jdo that is being removed
     */
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
     throws AttributeNotSetException
    {
        super.removeJdoRefs(ctx, removedGuidSet);

    }

    /**
     * Removes references and marks the children jdo instances for deletion
     */
    
    public void deleteJdoRefs(TopologyActionContext ctx)
    {
        super.deleteJdoRefs(ctx);

    }

    /**
     * Removes references and marks the children jdo instances for deletion
     */
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
     throws AttributeNotSetException
    {
        super.deleteJdoRefs(ctx, removedGuidSet);

    }

    /**
     * Restore removed object.   Essentially undelete the ci jdo.
     */    
    public void restoreJdo(TopologyActionContext ctx)
    {
        // Only the deleted state is reverted. References removed earlier are not restored here.
        undelete();

    }


    /**
     * Performs a test to see if the given CI Jdo is the same as this CI Jdo.
     * 
     * @param o  The other PersistenceCapable Jdo that we're testing is the
     * same or not.
     * @param includeDynamic  Whether to compare dynamic fields
     * @param includeDeep  Whether to perform a deep compare
     * @return  Object compare results with the number of differences between
     * other field values
     */
    public ObjectCompareResults
        compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
        return compareJdo(o, includeDynamic, includeDeep,
            new TwoDimensionalMap());
    }

    /**
     * Compares this object to the given object and returns the number of
     * differences (primitive fields).  The refMap keeps track of visited
     * pairs to prevent infinite loops on circular references.
     * 
     * @param o  The other PersistenceCapable Jdo that we're testing is the
     * same or not.
     * @param refMap A 2-D map used for keeping track of referenced objects that
     * have already been visited.
     * @return  Object compare results with the number of differences between
     * other field values
     */
    
    public ObjectCompareResults
        compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
        TwoDimensionalMap refMap)
    {
        // check if we have already been here
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results =
           super.compareJdo(o, includeDynamic, includeDeep, refMap);
                
        JMSJdo jdo = null;
        try
        {
            jdo = (JMSJdo)o;
        }
        catch (Exception ex)
        {
            // Not really an error, merely no match.
            // ie:- java.lang.ClassCastException
        }
        

        return results;
    }
    
    /**
     * Performs a test to see if the given CI Jdo is the same as this CI Jdo
     * using attribute priority based merge logic.
     * 
     * @param o  The other PersistenceCapable Jdo that we're testing is the
     * same or not.
     * @param includeDynamic  Whether to compare dynamic fields
     * @param includeDeep  Whether to perform a deep compare
     * @return  Object compare results with the number of differences between
     * other field values
     */
    public ObjectCompareResults
        compareJdoForMerge(BaseJdo o, boolean includeDynamic,
        boolean includeDeep)
    {
        return compareJdoForMerge(o, includeDynamic, includeDeep,
            new TwoDimensionalMap());
    }

    /**
     * Compares this object to the given object based on APC rules and
     * returns the number of differences (primitive fields).  The refMap
     * keeps track of visited pairs to prevent infinite loops on circular
     * references.
     * 
     * @param o  The other PersistenceCapable Jdo that we're testing is the
     * same or not.
     * @param refMap A 2-D map used for keeping track of referenced objects that
     * have already been visited.
     * @return  Object compare results with the number of differences between
     * other field values
     */
    
    public ObjectCompareResults
        compareJdoForMerge(BaseJdo o, boolean includeDynamic, 
        boolean includeDeep, TwoDimensionalMap refMap)
    {
        // check if we have already been here
        if (refMap.get(this, o) != null)
        {
            return new ObjectCompareResults(this, o);
        }

        ObjectCompareResults results =
           super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
                
        JMSJdo jdo = null;
        try
        {
            jdo = (JMSJdo)o;
        }
        catch (Exception ex)
        {
            // Not really an error, merely no match.
            // ie:- java.lang.ClassCastException
        }
        

        return results;
    }
  
    /**
     * Tests whether there exists a version of this CI Jdo with the
     * same guid and a version other than 0.
     * @param ctx  Current context.
     * @return  true if a matching version exists, else false.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx)
    {
        // Constuct the query
        String queryFilter = "guid_ == guidParam && version_ != 0";
        String queryParams = "java.lang.String guidParam";
        List   paramList = new Vector();
        
        // Add the guid of the jdo to the param list so that it will be
        // available for the query
        paramList.add(SoftwareResourceJdo.jdoGetguid_(this));

        return runQuerySingle(queryFilter, queryParams, paramList, 
                JMSJdo.class, ctx.getPersistenceManager(), true) != null;
    }


    /**
     * A missing class is rethrown as NoClassDefFoundError, so it surfaces as an Error from the
     * static initialiser.
     */
    static Class class$(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /*
     * Number of managed fields inherited from the superclass.
     */
    private static int jdoInheritedFieldCount = J2EEResourceJdo.jdoGetManagedFieldCount();

    /*
     * This field tracks the parent persistence capable class
     */
    private static Class jdoPersistenceCapableSuperclass;

    static Class j2eeResourceJdoClass;

    static Class jmsJdoClass;

    /*
     * This field holds an array of names of the persistent fields in this class.
     */
    private static String[] jdoFieldNames;

    /*
     * This field holds an array of types of the persistent fields in this class.
     */
    private static Class[] jdoFieldTypes;

    /*
     * This field holds an array of flags for the persistent fields in this class.
     */
    private static byte[] jdoFieldFlags;


    static {
        // The superclass must be resolved before registerClass. JMSJdo has no managed fields of
        // its own, so the three arrays are empty.
        if (j2eeResourceJdoClass != null)
            jdoPersistenceCapableSuperclass = j2eeResourceJdoClass;
        else
            jdoPersistenceCapableSuperclass = j2eeResourceJdoClass = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEResourceJdo");
        jdoFieldNames = new String[]{};
        jdoFieldTypes = new Class[]{};
        jdoFieldFlags = new byte[]{};
        
        // registerClass receives a new JMSJdo() as its prototype, so the no-argument constructor
        // runs during class initialisation.
        JDOImplHelper.registerClass(jmsJdoClass != null ? jmsJdoClass : (jmsJdoClass = class$("com.seldelor.topomgr.jdo.topology.app.j2ee.JMSJdo")),
                                    jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
                                    jdoPersistenceCapableSuperclass, new JMSJdo());
    }

    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(StateManager,Object)
     */
    public PersistenceCapable jdoNewInstance(StateManager sm,
                                             Object oid) {
        JMSJdo result = new JMSJdo();
        result.jdoStateManager = sm;
        // LOAD_REQUIRED marks that field values must be fetched through the state manager before
        // they are read.
        result.jdoFlags = LOAD_REQUIRED;
        // Key fields come from the object id so the new instance has its identity before any load.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }
    
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(StateManager)
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        JMSJdo result = new JMSJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = LOAD_REQUIRED;
        return result;
    }
    
    /**
     * Returns the number of managed fields of this class including inherited ones.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + J2EEResourceJdo.jdoGetManagedFieldCount();
    }
    
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceField(int)
     */
    public void jdoReplaceField(int index) {
        // This class adds no managed fields, so only inherited indexes are valid. For example,
        // with 20 inherited fields, indexes 0 to 19 go to the superclass and 20 throws
        // IllegalArgumentException.
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(index);
        } else {
            throw new IllegalArgumentException();
        }
    }
    
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFields(int[])
     */
    public void jdoReplaceFields(int[] fieldNos) {
        for (int i = 0; i < fieldNos.length; ++i) {
            jdoReplaceField(fieldNos[i]);
        }
    }
    
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoProvideField(int)
     */
    public void jdoProvideField(int index) {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(index);
        } else {
            throw new IllegalArgumentException();
        }
    }
    
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoProvideFields(int[])
     */
    public void jdoProvideFields(int[] fieldNos) {
        for (int i = 0; i < fieldNos.length; ++i) {
            jdoProvideField(fieldNos[i]);
        }
    }

    /**
     * Copies a single field from the given instance; only inherited fields exist.
     */
    protected void jdoCopyField(JMSJdo o ,int index) {
        if (index - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(o, index);
        } else {
            throw new IllegalArgumentException();
        }
    }
    
    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(Object,int[])
     */
    public void jdoCopyFields(Object obj, int[] fieldNos) {
        JMSJdo src = (JMSJdo) obj;
        // Both instances must share the same non-null state manager. Copying across managers, or
        // with none, is rejected.
        if (src.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }
        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }
        for (int i = 0; i < fieldNos.length; ++i) {
            jdoCopyField(src, fieldNos[i]);
        }
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize runs before the default write so that persistent fields are loaded into
        // the instance when it is serialised.
        jdoPreSerialize();
        out.defaultWriteObject();
    }
    private void readObject(ObjectInputStream in)
         throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }
    
    /**
     * The fixed value keeps previously serialised instances readable.
     */
    private static final long serialVersionUID = 317813605215344590L;
}
