package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPool;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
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
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * The implementation of the com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore object.
 */
public class WebLogicJMSJDBCStoreJdo extends WebLogicJMSStoreJdo implements WebLogicJMSJDBCStore, PersistenceCapable {

    /**
     * Keep this fixed, or previously serialized instances can no longer be read.
     */
    private static final long serialVersionUID = -249332630377071673L;

    /** Static variable for the logger
     */
    private static Logger log_ = LogFactory.getLogger(WebLogicJMSJDBCStoreJdo.class);
    
    /**
     * This is the name returned by getClassName. It is also passed to BiDi normalization as the
     * class name.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore";
    
    /**
     * These are the fields managed through the JDO accessors. Their order is fixed by
     * jdoFieldNames: connectionPool_ is 0 and prefixName_ is 1.
     */
    public WebLogicJDBCConnectionPoolJdo connectionPool_;
    public String prefixName_;

    public String getClassName() {
        return OBJECT_CLASS_NAME;
    }

    /**
     * Constructs a new JDO with the given GUID, or with a generated GUID if none is given.
     */
    public WebLogicJMSJDBCStoreJdo(Guid guid, TopologyActionContext ctx) {
        super();
        // Any exception is only logged, so the constructor can return a partly initialized object.
        try {
            //If guid parameter given use it.
            if (guid == null) {
                // With no GUID given, a new one is generated.
                this.setGuid(constructGuid(IdGenerator.generateUniqueId()));
            } else {                
                this.setGuid(guid);
            }
            // The pk is built from the GUID and the context version.
            this.setPk(constructPk(this.getGuid(), ctx.getVersion()));
            this.setVersion(ctx.getVersion());
            this.setRunId(ctx.getRequestContext().getRunId());
            this.setPriority(ctx.getRequestContext().getPriority());
            this.setDeleted(false);

            // Only a regular user's name is recorded as creator. Anything else, including no
            // session, records "system".
            if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
                this.setCreatedBy(ctx.getSessionContext().getUserName());
            } else {
                this.setCreatedBy("system");
            }
            this.setLastModifiedBy(this.getCreatedBy());
            this.setLastModifiedTime(System.currentTimeMillis());
            setAttrPrioCache();
        } catch (Exception ex) {
            ex.printStackTrace();
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
    }

    /**
     * Default constructor required for JDO (simple constructor).
     */
    public WebLogicJMSJDBCStoreJdo() {
        super();
            // The no-argument form is used for JDO registration and jdoNewInstance. It sets no
            // GUID, pk or version.
            setAttrPrioCache();
    }
    
    /**
     * This throws instead of returning null. Call hasConnectionPool first.
     */
    public WebLogicJDBCConnectionPool getConnectionPool() throws AttributeNotSetException {
        if (jdoGetconnectionPool_(this) == null) {
            throw new AttributeNotSetException();
        }
        return (WebLogicJDBCConnectionPool)jdoGetconnectionPool_(this);
    }

    public void setConnectionPool(WebLogicJDBCConnectionPool connectionPool) {
        // The argument must be a WebLogicJDBCConnectionPoolJdo or the cast fails. Null clears the
        // pool.
        jdoSetconnectionPool_(this, (WebLogicJDBCConnectionPoolJdo)connectionPool);
    }

    public boolean hasConnectionPool() {
        return (jdoGetconnectionPool_(this) != null);
    }

    public String getPrefixName() throws AttributeNotSetException {
        if (jdoGetprefixName_(this) == null) {
            throw new AttributeNotSetException();
        }
        return (String)jdoGetprefixName_(this);
    }

    public void setPrefixName(String prefixName) {
        jdoSetprefixName_(this, prefixName);
    }

    public boolean hasPrefixName() {
        return (jdoGetprefixName_(this) != null);
    }

    public static Collection getAll (TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll(WebLogicJMSJDBCStoreJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId(WebLogicJMSJDBCStoreJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),               
                excludeSubclass, pm);
    }
    
    public static void gcJdo (TopologyActionContext ctx) {
        gcJdo(WebLogicJMSJDBCStoreJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Only set attributes are added, under the keys "connectionPool" and "prefixName". Errors are
     * logged and do not stop the remaining attributes.
     */
    public Map getAllAttributes() {
        Map m = super.getAllAttributes();
        try {
            if (this.hasConnectionPool()) {
                m.put("connectionPool", this.getConnectionPool());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try {
            if (this.hasPrefixName()) {
                m.put("prefixName", this.getPrefixName());
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /**
     * The name is used when set and non-empty. Otherwise rule 0 applies, and an empty result there
     * throws AttributeNotSetException. The result is cut to 192 by purifyString.
     */
    public String generateDisplayName() throws AttributeNotSetException {
        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;
	boolean disabled = false;
        
	///////////////////////////
	//// temporary hack
	///////////////////////////
    	log_.debug("temporary hack");
	disabled = false;


        if (this.hasName()) {
            str = "" + this.getName();
        } else {
            attrNotSet = true;
        }

	if ( attrNotSet || (str == null) || str.equals("") ) {
	    log_.debug("attribute name not set");
	    name = generateDisplayNameWithNamingRule0();
	    if ( (name == null) || name.equals("") ) {
		log_.debug("name is null or empty str.  throw AttributeNotSetException");
		throw new AttributeNotSetException("DisplayName cannot be generated.");
	    }
        } else {
	    name += str;
        }
        return purifyString(name, 192);

    }
    /**
     * Rule 0 builds "parentDisplayName:name", for example "server1:store1". If either part is
     * missing or empty, rule 1 is used instead. An exception from the parent's display name
     * propagates.
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

	boolean disabled = false;

	boolean disabledExist = false; 

	disabled = false;
        if (this.hasParent()) {
            str = "" + ((BaseJdo)this.getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }
	if ( disabled && !disabledExist ) 
        {
	    log_.debug("attribute parent is disabled and not set");
	} 
	else if ( (disabled && disabledExist) ||  attrNotSet || (str == null) || str.equals("") ) 
        {
	    log_.debug("attribute parent not set or null value");
	    name = generateDisplayNameWithNamingRule1();
	    log_.debug("name0=" + name);
	    return name;
	} 
	else
        {
	   name += str;
	}

	disabled = false;
        if (this.hasName()) {
            str = "" + this.getName();
        } else {
            attrNotSet = true;
        }

	    if ( disabled && !disabledExist ) 
	    {
	        log_.debug("attribute name is disabled and not set");
	    } 
	    else if ( (disabled && disabledExist) ||  attrNotSet || (str == null) || str.equals("") ) 
	    {
	        log_.debug("attribute name not set or null value");
	        name = generateDisplayNameWithNamingRule1();
	        log_.debug("name0=" + name);
	        return name;
	    } 
	    else
	    {
	       String token = ":";
	       name = name + token + str;
        }

        return name;
    }

    /**
     * Rule 1 uses managedSystemName alone. When that is missing the result is "", which makes
     * generateDisplayName throw.
     */
    private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
        log_.debug("generateDisplayNameWithNamingRule1() start");
        String name = "";
        String str = "";
        boolean attrNotSet = false;

	boolean disabled = false;

	boolean disabledExist = false; 

	disabled = false;
        if (this.hasManagedSystemName()) {
            str = "" + this.getManagedSystemName();
        } else {
            attrNotSet = true;
        }
	if ( disabled && !disabledExist ) 
        {
	    log_.debug("attribute managedSystemName is disabled and not set");
	} 
	else if ( (disabled && disabledExist) ||  attrNotSet || (str == null) || str.equals("") ) 
        {
	    log_.debug("attribute managedSystemName not set or null value");
	    log_.info("unexpected error: cannot generate displayName");
	} 
	else
        {
	   name += str;
	}

        return name;
    }

    /**
     * Calls persistJdo with an empty HashMap.
     *
     * @param obj the object to convert
     * @return the resulting JDO.
     */
    public static WebLogicJMSJDBCStoreJdo persistJdo(WebLogicJMSJDBCStore obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore, TopologyActionContext)");
        WebLogicJMSJDBCStoreJdo returnValue = null;

        // A fresh map is passed in, so the source-token results are discarded.
        returnValue = persistJdo(obj, new HashMap(), ctx);

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore, TopologyActionContext)");
        return returnValue;
    }

    /**
     * Persists the given model object as a JDO instance. Generates deep persist
     * of related objects as required.
     *
     * @param obj the object to convert
     * @param stknGuidMap - Map containing source Token keys to the
     *        GUIDs of the JDO objects that were created from the CIs associated
     *        with each source Token.
     * @return the resulting JDO.
     */
    public static WebLogicJMSJDBCStoreJdo persistJdo(WebLogicJMSJDBCStore obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
        // The steps run in this order: compute GUID results, optionally merge duplicate masters,
        // optionally correlate aliased GUIDs, deep-persist into updateMap, write updateMap, then
        // update GUIDs over a JDBC connection. Nothing reaches the store until
        // updatePersistentStore.
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore, Map, TopologyActionContext)");
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

	// create map for dependencies
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;

	// Create new JdoUpdateMap object to store all changes
        JdoUpdateMap updateMap = new JdoUpdateMap();

	// Any failure in guid computation, merging or correlation is logged and reported as a
	// MissingKeyException, so nothing is persisted from a null or partial guidMap.
	try {
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	    if ( props.getReconciliationEnhancementsEnabled()
	         && props.getReconciliationMergeEnabled()) {	
	        List masterGuids = getGuidMasters(obj, guidMap);
		// Merging happens only when reconciliation enhancements and merge are both enabled and
		// more than one master GUID exists.
		if (masterGuids != null && masterGuids.size() > 1) {
		    // Implement merging

		    // first get the durableJdo from the list of masters
		    ArrayList masterJdos = new ArrayList();
		    for (int i=0; i < masterGuids.size(); i++) {
		        Guid aMasterGuid = (Guid) masterGuids.get(i);
			masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
		    }
		    // One master is chosen as durable. The others are removed from the list and merged
		    // into it through updateMap.
		    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
		    if (durableJdo != null) {

		    // remove totally durable object
		    masterJdos.remove(durableJdo);

		    // get guidResult object with guid/parent path
		    GuidResult gResult = getGuidResult(guidMap, obj);
		    List guids = gResult.getGuidList();
		    // remove any matching top level Guid and add durable guid as first object
		    Guid durableGuid = durableJdo.getGuid();
		    // remove before add(0, …) keeps the durable GUID once, at the front of the GUID list.
		    guids.remove(durableGuid);
		    guids.add(0, durableGuid);
		    

		    for (int i=0; i < masterJdos.size(); i++) {
		    	BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
		        // Null entries in masterJdos are skipped rather than merged.
		        if (transientJdo != null) {
		    	    // merge CIs
		    	    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
		    	}
		    }
		    }
		}

	    }
	    if ( props.getTopomgrGuidAliasing() ){
	        correlateGuids(guidMap, ctx.getVersion());
	    }
	} catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        WebLogicJMSJDBCStoreJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

	// The queued changes are written only after the whole graph, including merges, has been
	// collected into updateMap.
	updatePersistentStore(updateMap, ctx, stknGuidMap);
	log_.debug("Updating GUIDs");
        if ( props.getTopomgrGuidAliasing() ){
	    // The connection comes from the Kodo persistence manager and is always closed in finally.
	    // A failure to close is only logged.
	    Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
	    try {
	       updateGuids(guidMap, conn);
	    } finally {
	       try { conn.close(); } catch (Exception ex) {log_.error("Unexpected error", ex);}
	    }
        }
	log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore, Map, TopologyActionContext)");
        return jdo;
    }

    /**
     * Persists the given model object as a JDO instance. Generates deep persist
     * of related objects as required.
     *
     * @param obj the object to convert
     * @param stknGuidMap - Map containing source Token keys to the
     *        GUIDs of the JDO objects that were created from the CIs associated
     *        with each source Token.
     * @return the resulting JDO.
     */
    public static WebLogicJMSJDBCStoreJdo persistJdo(WebLogicJMSJDBCStore obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        String attrPriosFromDb = null;
        try {
            // Process parent Object
            if (obj.hasParent()) {
                // The parent is persisted first so that its JDO is already in updateMap when this
                // object's keys and parent reference are resolved. A GuidExistsException from the
                // parent aborts this object too. A missing parent attribute is only logged.
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        } catch (GuidExistsException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            throw ex;
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Find the existing JDO object that corresponds with the object
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
        if (existingJdo == null) { //Create a new JDO object
            //Get the guid
            Guid masterGuid = getTopGuid(guidMap, obj);
            // Without a top GUID nothing is queued and the call fails with MissingKeyException.
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
                throw new MissingKeyException();
            }
            WebLogicJMSJDBCStoreJdo jdo = new WebLogicJMSJDBCStoreJdo(masterGuid, ctx);
            try {
                // Objects with a source token map that token to their GUID. Objects without one
                // are collected in a Set of GUIDs under the key "". The map therefore holds either
                // a Guid or a Set as its value, depending on the key.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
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
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
            // Add object to the list for persisting in the end
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
            // Process the objects data by setting attributes and processing interfaces
            try {
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            } catch (GuidExistsException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                throw ex;
            }
        } else {
            // A no-op entry still registers the existing JDO in updateMap, so later findJdo calls
            // in this request match it by GUID without a database lookup.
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

            
            // A JDO that was marked deleted is revived by queueing deleted=false, not by changing
            // the field directly.
            if (existingJdo.getDeleted()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }
            // Set priority to the maximum priority of the incoming versus the existing JDO object
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }
            //If existing object isAssignableFrom incoming object
            if (WebLogicJMSJDBCStoreJdo.class.isAssignableFrom(existingJdo.getClass())) {

                try {
                    ((WebLogicJMSJDBCStoreJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }

                // Set the RunId only if its the incoming Object
                // is having a different RunId at the end of
                // update attribute operations
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }

                //If incoming object isAssignableFrom existing object
            } else if (existingJdo.getClass().isAssignableFrom(WebLogicJMSJDBCStoreJdo.class)) {
                //Morphing needed to make it into a WebLogicJMSJDBCStoreJdo

                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                WebLogicJMSJDBCStoreJdo jdo;
                try {
                    jdo = new WebLogicJMSJDBCStoreJdo(existingJdo.getGuid(), ctx);
                    // The pk is copied from the existing JDO rather than the one built in the
                    // constructor, so the morphed object replaces the existing row instead of
                    // adding one.
                    jdo.setPk(existingJdo.getPk());
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }
                // Copy various attributes to new JDO
                existingJdo.copyJdo(jdo, updateMap);

                // Morph by changing object classes and indexes in database
                morphJdo(existingJdo, jdo, updateMap);
                
                // Process the attributes
                try {
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
                } catch (GuidExistsException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                    throw ex;
                }
            } else {
                //DateBase should never come to this stage
                try {
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[]{existingJdo.getGuid().toString(), "WebLogicJMSJDBCStoreJdo", existingJdo.getClass().getName()}));
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
        }

        WebLogicJMSJDBCStoreJdo objToReturn = null;
        BaseJdo bjdo = null;
        //Need to check whether the findJdo returns the object with same Guid and Different class
        try {
            bjdo = findJdo(obj, guidMap, ctx, updateMap);
            objToReturn = (WebLogicJMSJDBCStoreJdo) bjdo;
        } catch (ClassCastException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            try {
                bjdo.getGuid();
                // The second lookup matches on GUID alone in updateMap and ignores class. If
                // another class already holds this GUID, the cast fails and the failure is raised
                // as GuidExistsException carrying the existing JDO. A null result is allowed
                // through to the check below.
                throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
            } catch (AttributeNotSetException ex2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
            } catch (GuidExistsException ex2) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
                throw ex2;
            }
        }

        // Return the object
        if (objToReturn == null || !(objToReturn instanceof WebLogicJMSJDBCStoreJdo)) {
            // findJdoTest is called only for its logging. sameJdoTest logs every key mismatch with
            // a stack trace, which shows why no WebLogicJMSJDBCStoreJdo could be returned.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"WebLogicJMSJDBCStoreJdo"}));
        }
        return objToReturn;
    }

    /*
     * Persists the given object using the given source token map.
     */
    public static WebLogicJMSJDBCStoreJdo persistJdo3(WebLogicJMSJDBCStore obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore, TopologyActionContext, Map");
        WebLogicJMSJDBCStoreJdo returnValue = null;

        // This only delegates. Note that the Map and context arguments are swapped relative to
        // persistJdo.
        returnValue = persistJdo(obj, stknGuidMap, ctx);

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore, TopologyActionContext, Map");
        return returnValue;
    }

    /**
     * Returns the JDO with the GUID of the given object, or null if the object
     * has no GUID.
     */
    public static BaseJdo getJdoByGuid(WebLogicJMSJDBCStore obj, TopologyActionContext ctx) {
        // This returns null when the object has no GUID. A missing GUID attribute is logged and
        // also gives null.
        try {
            if (!obj.hasGuid()) {
                return null;
            } else {
                Guid guid = obj.getGuid();
                if (guid == null) {
                    return null;
                } else {
                    return getJdoByGuid(obj.getGuid(), ctx);
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            return null;
        }
    }
    
    /**
     * Get the JDO version of the passed in WebLogicJMSJDBCStore by looking up
     * its master GUID.
     *
     * @param obj the object to convert
     * @param ctx the topology action context
     * @param updateMap the map used to hold looked up and created JDO objects
     * @return the JDO version of the object or null
     */
    public static BaseJdo getJdo(WebLogicJMSJDBCStore obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Return JDO that corresponds to object
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

	// create map for dependencies
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;

	try {
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	} catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
	}

	// A top GUID with no master GUID means the object is not in the store yet, so null is
	// returned. If both are missing, MissingKeyException is thrown. A failure computing GUIDs is
	// logged and also yields null.
	Guid masterGuid = getMasterGuid( guidMap, obj );

	if (masterGuid == null) {
	    if (getTopGuid(guidMap, obj) == null) {
	        throw new MissingKeyException();
	    } else {
	        // if master Guid is null, but topGuid is not null, 
		// then there is no jdo in our data store, return null.
	        return null;
	    }
        }

        try {
	    return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
	}

    }
    
    /**
     * Get the JDO version of the passed in WebLogicJMSJDBCStore.  The object will first
     * be compared with the map of objects created in the current transaction.
     * If not found, the object will be looked up by its master GUID.
     *
     * @param obj the object to convert
     * @param guidMap the guid map 
     * @param ctx the topology action context
     * @param updateMap the map used to hold looked up and created JDO objects
     * @return the JDO version of the object or null
     */
    public static BaseJdo findJdo(WebLogicJMSJDBCStore obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

	// The updateMap scan is linear in the number of queued JDOs. It returns the first GUID match
	// of any class, which is why callers cast and handle ClassCastException.
	Guid guid = getTopGuid(guidMap, obj);

        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
            throw new MissingKeyException();
        }

        // First attempt to find the JDO in the updateMap by its GUID
        log_.debug("Looking for object " + obj + " with GUID " + guid);

	Set updatedJdos = updateMap.getJdos();
	for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
	    BaseJdo j = (BaseJdo)iter.next();
	    try {
	        if (j.getGuid().equals(guid)) {
		    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		    return j;
		}
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
	}

	Guid masterGuid = getMasterGuid( guidMap, obj );
	// Returning null here, rather than throwing, tells the caller to create a new JDO.
	if (masterGuid == null) {
	    // without a master guid there is nothing to look up
	    return null;
        }

	return getJdoByGuidInternal(masterGuid, ctx);

    }
    
    /**
     * Get the JDO version of the passed in WebLogicJMSJDBCStore.  The object will first
     * be compared with the map of objects created in the current transaction.
     * If not found, the object will be compared with the map of looked-up / created JDOs
     *
     * @param obj the object to convert
     * @param ctx the topology action context
     * @param updateMap the map used to hold looked up and created JDO objects
     * @return the JDO version of the object or null
     */
    public static BaseJdo findJdo(WebLogicJMSJDBCStore obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException {
        // The subclass-specific search runs first and the superclass search second.
        // MissingKeyException is rethrown only when both searches lacked keys. If only the
        // superclass did, the result is null.
        boolean missingKey = false;

        // Search subclasses
	try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
        
            if( jdo != null ) {
                return jdo;
            }
	} catch (MissingKeyException mkex) {
	    missingKey = true;
	}
    
        // Search superclass
        try {
            return WebLogicJMSStoreJdo.findJdo(obj, ctx, updateMap);
        } catch (MissingKeyException mkex) {
            if (missingKey) {
                throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore");
            } else {
                return null;
            }
        }
        
    }
    
    /**
     * Get the JDO version of the passed in WebLogicJMSJDBCStore.  The object will first
     * be compared with the map of objects created in the current transaction.
     * If not found, the object will be compared with the map of looked-up / created JDOs
     *
     * @param obj the object to convert
     * @param ctx the topology action context
     * @param updateMap the map used to hold looked up and created JDO objects
     * @return the JDO version of the object or null
     */
    public static BaseJdo findSpecificJdo(WebLogicJMSJDBCStore obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        // Keys are computed once per call and cleared in finally, because they hold resolved
        // parent JDOs.
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            
            // Get map of object attributes that are unique index keys in the db for this object
            objKeys = getJdoKeys(obj, ctx, updateMap);


            //First check if we've already created a JDO during this RequestContext
            for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
                BaseJdo j = (BaseJdo)iter.next();
                // Only queued JDOs of this class are compared by key. Others are left to the
                // superclass search.
                if (j instanceof WebLogicJMSJDBCStoreJdo && ((WebLogicJMSJDBCStoreJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return(j);
                }
            }

            //Check if we already found the JDO during a previous RequestContext
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if( jdo != null ) {
                return jdo;
            }
            
            return null;
        } finally {
            // clear map
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }
    
    /**
     * Get the JDO version of the passed in WebLogicJMSJDBCStore.  The object will first
     * be compared with the map of objects created in the current transaction.
     * If not found, the object will be compared with the map of looked-up / created JDOs
     *
     * @param obj the object to convert
     * @param ctx the topology action context
     * @param updateMap the map used to hold looked up and created JDO objects
     * @return the JDO version of the object or null
     */
    public static BaseJdo findJdoTest(WebLogicJMSJDBCStore obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException {
    
        // Search subclasses
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        
        if( jdo != null ) {
            return jdo;
        }
    
        // Search superclass
        return WebLogicJMSStoreJdo.findJdoTest(obj, ctx, updateMap);
        
    }
    
    /**
     * Get the JDO version of the passed in WebLogicJMSJDBCStore.  The object will first
     * be compared with the map of objects created in the current transaction.
     * If not found, the object will be compared with the map of looked-up / created JDOs
     *
     * @param obj the object to convert
     * @param ctx the topology action context
     * @param updateMap the map used to hold looked up and created JDO objects
     * @return the JDO version of the object or null
     */
    public static BaseJdo findSpecificJdoTest(WebLogicJMSJDBCStore obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    
        // This is the diagnostic variant. Through sameJdoTest, every mismatch it meets is logged.
        Set updatedJdos = updateMap.getJdos();
        
        //First check if we've already created a JDO during this RequestContext
        for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
            BaseJdo j = (BaseJdo)iter.next();
            if (j instanceof WebLogicJMSJDBCStore && ((WebLogicJMSJDBCStoreJdo)j).sameJdoTest(obj, ctx, updateMap)) {
                return(j);
            }
        }

        //Check if we already found the JDO during a previous RequestContext
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if( jdo != null ) {
            return jdo;
        }
        
        return null;
    }

    /**
     * Verifies that the given WebLogicJMSJDBCStore is the same as the JDO that it 
     * represents.  If matched, the method will return true.  If the two are not matched, 
     * the method will return false.
     *
     * @return returns boolean indicating success or failure
     * @see #findSpecificJdo(WebLogicJMSJDBCStore, TopologyActionContext, JdoUpdateMap);
     */
    public boolean sameJdo(WebLogicJMSJDBCStore obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap){
        // There are two independent identity keys. The first is name plus parent, and both must be
        // present and equal. The second is managedSystemName alone. For example, the same name
        // under a different parent still matches if managedSystemName is equal.
        boolean notSame = false;

        // Because the hierarcy belongs to the super class - always use
        // the property methods from the super class:
        // WebLogicJMSStoreJdo.jdoGetXXX

        if (!notSame && objKeys.get("name") != null) {
            String objVal = (String)objKeys.get("name");
            String jdoVal = (String)findLatestValue(this, "name", WebLogicJMSStoreJdo.jdoGetname_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
            }
        } else {
            notSame = true; //Object doesn't match since the value is required
        }


        if (!notSame && objKeys.get("parentWebLogicJMSStore") != null) {
            BaseJdo objVal = (BaseJdo)objKeys.get("parentWebLogicJMSStore");
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", WebLogicJMSStoreJdo.jdoGetparentWebLogicJMSStore_(this), updateMap);
            if (!jdoCompare(objVal, jdoVal)) {notSame = true;}
        } else {
            notSame = true; //Object doesn't match since the value is required
        }
        
        if (!notSame) return true;

        // The flag is reset so the second key set is judged on its own, whatever the first set
        // did.
        notSame = false;

        if (!notSame && objKeys.get("managedSystemName") != null) {
            String objVal = (String)objKeys.get("managedSystemName");
            String jdoVal = (String)findLatestValue(this, "managedSystemName", WebLogicJMSStoreJdo.jdoGetmanagedSystemName_(this), updateMap);
            if (!stringCompare(objVal, jdoVal)) {
                notSame = true;
            }
        } else {
            notSame = true; //Object doesn't match since the value is required
        }
        if (!notSame) return true;

        return false;
    }
    
    /**
     * Verifies that the given WebLogicJMSJDBCStore is the same as the JDO that it 
     * represents.  If matched, the method will return true.  If the two are not matched, 
     * the method will return false.
     *
     * @return returns boolean indicating success or failure
     * @see #findJdo(WebLogicJMSJDBCStore, TopologyActionContext, JdoUpdateMap);
     */
    public boolean sameJdoTest(WebLogicJMSJDBCStore obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        // First use attributes defined on or related to this object to identify
        // the corresponding JDO

        boolean notSame = false;
        // Unlike sameJdo, an attribute the incoming object lacks counts as no mismatch. An object
        // with neither name nor parent therefore returns true at the first check.
        try {
            if (obj.hasName()) {
                // The incoming value goes through purifyString with the same limit of 192 used
                // when storing, so both sides are compared in the same form.
                String objVal = purifyString(obj.getName(), 192);
                String jdoVal = (String)findLatestValue(this, "name", WebLogicJMSStoreJdo.jdoGetname_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore", "name"}), new Exception());
            notSame = true;
        }

        try {
            if (!notSame && obj.hasParent()) {
                BaseJdo objVal = WebLogicJMSServerJdo.findJdo(obj.getParent(), ctx, updateMap);
                BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", WebLogicJMSStoreJdo.jdoGetparentWebLogicJMSStore_(this), updateMap);
                if (!jdoCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore", "parent"}), new Exception());
            notSame = true;
        }
        
        if (notSame) {
            notSame = false;
        } else {
            return true; //This statement may need to change if in the future you want to 
                         //check for other unique attributes.
        }


        try {
            if (!notSame && obj.hasManagedSystemName()) {
                String objVal = purifyString(obj.getManagedSystemName(), 192);
                String jdoVal = (String)findLatestValue(this, "managedSystemName", WebLogicJMSStoreJdo.jdoGetmanagedSystemName_(this), updateMap);
                if (!stringCompare(objVal, jdoVal)) {
                    notSame = true;
                    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore", jdoVal, objVal}), new Exception());
                }
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore", "managedSystemName"}), new Exception());
            notSame = true;
        }
        
        if (notSame) {
            notSame = false;
        } else {
            return true; //This statement may need to change if in the future you want to 
                         //check for other unique attributes.
        }

        return false;
    }

    /**
     * @return Map containing the index key attributes for the given JDO object
     */
    public static Map getJdoKeys(WebLogicJMSJDBCStore obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        // Only attributes set on the incoming object become keys. String keys are cut by
        // purifyString to 192. The parent key is the parent's JDO as found by
        // WebLogicJMSServerJdo.findJdo, and it is null when that lookup finds nothing.
        Map keys = new HashMap(13);
        
        try {
            if (obj.hasName()) {
                keys.put("name", purifyString(obj.getName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore", "name"}), new Exception());
        }

        try {
            if (obj.hasParent()) {
                keys.put("parentWebLogicJMSStore", WebLogicJMSServerJdo.findJdo(obj.getParent(), ctx, updateMap));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore", "parent"}), new Exception());
        } catch (MissingKeyException mkex) {
            // A parent without keys leaves parentWebLogicJMSStore out of the map, so the
            // name-plus-parent key in sameJdo cannot match.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
        }

        try {
            if (obj.hasManagedSystemName()) {
                keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
            }
        } catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore", "managedSystemName"}), new Exception());
        }

        return keys;
    }

    /**
     * determines whether two WebLogicJMSJDBCStoreJdo's are similar in terms of their index keys
     */
    public boolean similarJdo(WebLogicJMSJDBCStoreJdo obj) {
        if (obj == null) {
            return false;
        }
        boolean notSimilar = false;
        // Names must be non-null on both sides and equal. A null on either side counts as not
        // similar. Parents are never compared here, so equal names alone are enough to return
        // true.
        if ((!notSimilar) && WebLogicJMSStoreJdo.jdoGetname_(this) != null && WebLogicJMSStoreJdo.jdoGetname_(obj) != null) {
            if (!(WebLogicJMSStoreJdo.jdoGetname_(this).equals(WebLogicJMSStoreJdo.jdoGetname_(obj)))) {
                notSimilar = true;
            }
        } else {
            notSimilar = true;
        }


        // Note that this similarity check between keys will not check for the parents' keys

        if (notSimilar) {
            notSimilar = false;
        } else {
            return true; //This should change if there are other comparable keys in this class
        }

        // This is reached only when the name check failed. managedSystemName then decides, with
        // the same null rule.
        if ((!notSimilar) && WebLogicJMSStoreJdo.jdoGetmanagedSystemName_(this) != null && WebLogicJMSStoreJdo.jdoGetmanagedSystemName_(obj) != null) {
            if (!(WebLogicJMSStoreJdo.jdoGetmanagedSystemName_(this).equals(WebLogicJMSStoreJdo.jdoGetmanagedSystemName_(obj)))) {
                notSimilar = true;
            }
        } else {
            notSimilar = true;
        }

        if (!notSimilar) {
            return true;
        }

        return false;
    }

    /**
     * Processes the incoming WebLogicJMSJDBCStore - analyzes attributes and interfaces
     *
     * @param obj contains data from the model to persist
     * @param guidMap Map containg Guids
     * @param ctx the topology action context
     */
    public void updateJdoByObj(WebLogicJMSJDBCStore obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

        // attrsThatWereSet and classNames are shared across the whole request through updateMap.
        // This class's name is appended before prioritization checks use the list.
        HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        
        ArrayList classNames = updateMap.getClassNames();
        classNames.add("com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicJMSJDBCStore");

        Guid mssGuid = ctx.getMssGuid();
        // The value stays -99999 when apc_ is null. That value is then recorded for every
        // attribute written.
        int incomingDataSourceId = -99999;
        HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if (apc_ != null) {
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);        
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

        // The already-processed check comes after the prioritization data is prepared. An object
        // seen earlier in this request is left untouched.
        if (processedObjs.contains(obj)) {
            return;
        }
        try {
            /// Bidi
            // Note that we are not supporting full bidi support (any arbitrary attribute) now
            String bidiFormat = null;
            boolean endLookup = false;
            boolean bidiTransform = true;

            // look for BiDiFormat attr
            if (this.hasBidiFormat()) {
                bidiFormat = this.getBidiFormat();
            }

            // analyze the incoming object
            if (obj.hasBidiFlag()) {
                int bidiFlag = obj.getBidiFlag();

                // With bidiFlag 2 the object's own format is used, and with 1 the format is
                // detected. In both cases a format already stored on this JDO wins. Flags 3 and 4
                // turn transformation off. Any other flag, or none, falls through to the request
                // context.
                if (bidiFlag == 2) {
                    endLookup = true;
                    if (bidiFormat == null) { // use bidiFormat if previously set
                        if (obj.hasBidiFormat()) {
                            bidiFormat = obj.getBidiFormat();
                        }
                    }
                } else if (bidiFlag == 1) {
                    endLookup = true;
                    if (bidiFormat == null) { // if bidiFormat not previously set, go ahead and attempt detection
                        bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
                    }
                } else if (bidiFlag == 3 ||
                        bidiFlag == 4) {
                    // do not transform
                    endLookup = true;
                    bidiTransform = false;
                }
            }

            // look at request context
            if (!endLookup) {
                String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
                // With no context format, strings are not transformed, even when this JDO has a
                // stored format.
                if (ctxBidiFormat == null) {
                    bidiTransform = false;
                } else {
                    if (bidiFormat == null) {
                        bidiFormat = ctxBidiFormat;
                    }
                }
            }

            // The incoming object is changed: an unverifiable format is replaced by null on it.
            if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }


                //Call parent method to set base attributes
                log_.debug("Prioritization: updateJdoByObj calling super update.");
                // The superclass handles inherited fields before the fields of this class.
                super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

                //Deal with every field of this object
                
                //Field connectionPool
                try {
                    if (obj.hasConnectionPool()) {
                        BaseJdo bj = null;
                        try {
                            // Returns a persisted object
                            bj = (WebLogicJDBCConnectionPoolJdo)persistOther(obj.getConnectionPool(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                        } catch (GuidExistsException ex) {
                            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                            throw ex;
                        }
                
                        boolean shouldWrite = true;
                        if (apc_ != null) {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "connectionPool");
                        }
                        if (shouldWrite) {
                            // The reference is queued as a Uses relationship.
                            updateMap.add(this, new JdoObjectUpdate(this, "connectionPool", bj, false, Uses.class, false));
                            String tmp = "connectionPool";
                            // Keys in attrsThatWereSet are lower-cased, for example
                            // "connectionPool" becomes "connectionpool". Each maps to the incoming
                            // data source id.
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }

                //Field prefixName
                try {
                    if (obj.hasPrefixName()) {
                        // The value is cut to 192 by purifyString before BiDi normalization, so
                        // normalization sees the stored form.
                        String strVal = purifyString(obj.getPrefixName(), 192);
                        if (bidiTransform) {
                            log_.debug("BiDi Transf of prefixName");
                            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "prefixName", this.getClassName(), bidiFormat);
                        }
                
                        boolean shouldWrite = true;
                        if (apc_ != null) {
                            shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "prefixName");
                        }
                        if (shouldWrite) {
                            updateMap.add(this, new JdoPrimitiveUpdate(this, "prefixName", strVal));
                            String tmp = "prefixName";
                            tmp = tmp.toLowerCase();
                            Integer tmpInt = new Integer(incomingDataSourceId);
                            attrsThatWereSet.put(tmp, tmpInt);
                        }
                    }
                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                }

        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException pass through unchanged. Any other
            // exception becomes a MissingKeyException with a generic message, and the original
            // appears only in the log.
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
                throw (GuidExistsException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * function that will copy data from one WebLogicJMSJDBCStoreJdo to the other.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        //Call parent method so copy attributes
        super.copyJdo(copyToJdo, updateMap);

        //Verify that the copyToJdo is of the same type as this
        if (!(copyToJdo instanceof WebLogicJMSJDBCStoreJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        } else {
            //Cast copyToJdo 
            WebLogicJMSJDBCStoreJdo jdo = (WebLogicJMSJDBCStoreJdo)copyToJdo;

            try {
                    // Null fields are not copied, so the target keeps whatever value it already
                    // had.
                    if (jdoGetconnectionPool_(this) != null) {
                        jdoSetconnectionPool_(jdo, jdoGetconnectionPool_(this));
                    }

                if (jdoGetprefixName_(this) != null) {
                    jdoSetprefixName_(jdo, jdoGetprefixName_(this));
                }
            } catch (Exception ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
            }
        }
    }

    /**
     * function that will remove all relationship references for the given JDO.
     *
     * @param ctx The TopologyActionContext for this request.
     */

    public void removeJdoRefs(TopologyActionContext ctx) {

        super.removeJdoRefs(ctx);
    }
    
	/**
	 * function that will remove the references of the given JDO to the objects
	 * with the given guids.
	 */
	public void removeJdoRefs(TopologyActionContext ctx,Set removedGuidSet) throws AttributeNotSetException {
        //Call parent method to remove refs
    	super.removeJdoRefs(ctx,removedGuidSet);
    }
    
    /**
     * function that will delete all ancestors for the given JDO object.
     *
     * @param ctx The TopologyActionContext for this request.
     */
    public void deleteJdoRefs(TopologyActionContext ctx ) {

        //Call parent method to mark direct ancestor for deletion
        super.deleteJdoRefs(ctx);
    }

    /**
     * function that will delete the nested objects associated with the given JDO object.
     *
     * @param ctx The TopologyActionContext for this request.
     * @param removedGuidSet list of Guids which may represent master objects owned by this
     * object.
     */
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        //Call parent method to mark direct ancestor for deletion
        super.deleteJdoRefs(ctx, removedGuidSet);
    }

    /**
     * function that will mark this JDO object as no longer deleted.
     */
    public void restoreJdo( TopologyActionContext ctx) {
	undelete();
    }


    /**
     * Compare the JDO of this WebLogicJMSJDBCStore and another WebLogicJMSJDBCStore
     *
     * @param o - the other object
     * @param includeDynamic - should transient or derived values be included in comparison.
     * @return ObjectCompareResults object
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare the JDO of this WebLogicJMSJDBCStore and another WebLogicJMSJDBCStore
     *
     * @param o - the other object
     * @param includeDynamic - should transient or derived values be included in comparison.
     * @return ObjectCompareResults object
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        // A pair already present in refMap returns at once, so cyclic references between JDOs do
        // not recurse endlessly.
        if(refMap.get(this, o)!=null){
	        return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

        WebLogicJMSJDBCStoreJdo obj;
        // If the other object is not of this class, only the superclass differences are returned.
        try {
            obj = (WebLogicJMSJDBCStoreJdo)o;
        } catch (Exception ex) {
            return results;
        }

        /* Compare field connectionPool */
                if (jdoGetconnectionPool_(this) == null &&
                    jdoGetconnectionPool_(obj) != null) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSJDBCStoreJdo - Diff = " + "connectionPool");
                    results.addNestedResults("connectionPool", new ObjectCompareResults(null, jdoGetconnectionPool_(obj)));
                } else if (jdoGetconnectionPool_(this) != null &&
                           jdoGetconnectionPool_(obj) == null) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSJDBCStoreJdo - Diff = " + "connectionPool");
                    results.addNestedResults("connectionPool", new ObjectCompareResults(jdoGetconnectionPool_(this), null));
                } else if (!(jdoGetconnectionPool_(this) == null &&
                           jdoGetconnectionPool_(obj) == null)) {
                    // The nested comparison shares refMap. Only a non-empty result is recorded.
                    ObjectCompareResults r = (jdoGetconnectionPool_(this)).compareJdo(jdoGetconnectionPool_(obj), includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                        results.addNestedResults("connectionPool", r);
                    }
                }
                /* Compare field prefixName */
        if (!(jdoGetprefixName_(this) == null &&
              jdoGetprefixName_(obj) == null)) {
            if (jdoGetprefixName_(this) == null) {
                results.addNestedResults("prefixName", new PrimitiveCompareResults(null, jdoGetprefixName_(obj)));
            } else if (jdoGetprefixName_(obj) == null) {
                results.addNestedResults("prefixName", new PrimitiveCompareResults(jdoGetprefixName_(this), null));
            } else if (!jdoGetprefixName_(this).equals(jdoGetprefixName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSJDBCStoreJdo - Diff = " + "prefixName");
                results.addNestedResults("prefixName", new PrimitiveCompareResults(jdoGetprefixName_(this), jdoGetprefixName_(obj)));
            }
        }

        return results;
    }

    /**
     * Compare the JDO of this WebLogicJMSJDBCStore and another WebLogicJMSJDBCStore
     * to prepare for a merge operation.
     *
     * @param o - the other object
     * @param includeDynamic - should transient or derived values be included in comparison.
     * @return ObjectCompareResults object
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * Compare the JDO of this WebLogicJMSJDBCStore and another WebLogicJMSJDBCStore
     *
     * @param o - the other object
     * @param includeDynamic - should transient or derived values be included in comparison.
     * @return ObjectCompareResults object
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
        
        if(refMap.get(this, o)!=null){
	        return new ObjectCompareResults(this, o);
        }
        ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

        WebLogicJMSJDBCStoreJdo obj;
        try {
            obj = (WebLogicJMSJDBCStoreJdo)o;
        } catch (Exception ex) {
            return results;
        }

        /* Compare field connectionPool */
                if (jdoGetconnectionPool_(this) == null &&
                    jdoGetconnectionPool_(obj) != null) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSJDBCStoreJdo - Diff = " + "connectionPool");
                    results.addNestedResults("connectionPool", new ObjectCompareResults(null, jdoGetconnectionPool_(obj)));
                } else if (jdoGetconnectionPool_(this) != null &&
                           jdoGetconnectionPool_(obj) == null) {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSJDBCStoreJdo - Diff = " + "connectionPool");
                    results.addNestedResults("connectionPool", new ObjectCompareResults(jdoGetconnectionPool_(this), null));
                } else if (!(jdoGetconnectionPool_(this) == null &&
                           jdoGetconnectionPool_(obj) == null)) {
                    // The merge comparison recurses with compareJdoForMerge, passing the same
                    // refMap.
                    ObjectCompareResults r = (jdoGetconnectionPool_(this)).compareJdoForMerge(jdoGetconnectionPool_(obj), includeDynamic, includeDeep, refMap);
                    if (!r.isEmpty()) {
                        results.addNestedResults("connectionPool", r);
                    }
                }
                /* Compare field prefixName */
        if (!(jdoGetprefixName_(this) == null &&
              jdoGetprefixName_(obj) == null)) {
            if (jdoGetprefixName_(this) == null) {
                results.addNestedResults("prefixName", new PrimitiveCompareResults(null, jdoGetprefixName_(obj)));
            } else if (jdoGetprefixName_(obj) == null) {
                results.addNestedResults("prefixName", new PrimitiveCompareResults(jdoGetprefixName_(this), null));
            } else if (!jdoGetprefixName_(this).equals(jdoGetprefixName_(obj))) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSJDBCStoreJdo - Diff = " + "prefixName");
                results.addNestedResults("prefixName", new PrimitiveCompareResults(jdoGetprefixName_(this), jdoGetprefixName_(obj)));
            }
        }

        return results;
    }
    

    /*
     * Determines if there exist versioned (archived or unarchived) records with the
     * guid of this Jdo.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // Generate filter on guid and non-zero version
        String filter = "guid_ == guidParam && version_ != 0";

        // Set up parameters
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        
        // The query matches any record with this GUID and a non-zero version. One row is enough to
        // return true.
        paramList.add(WebLogicJMSStoreJdo.jdoGetguid_(this));

        return runQuerySingle(filter, paramDecl, paramList, WebLogicJMSJDBCStoreJdo.class, ctx.getPersistenceManager(), true) != null;

    }

    // def of static field in order of superclass

    private static int jdoInheritedFieldCount;

    static {
        // This class's fields are numbered after the superclass's managed fields. If the
        // superclass manages N fields, connectionPool_ is N and prefixName_ is N+1. This static
        // block must run before any field access uses the offset.
        jdoInheritedFieldCount = WebLogicJMSStoreJdo.jdoGetManagedFieldCount();
    }
    // def of static field ends here

    // def of static field in order of class 'WebLogicJMSJDBCStoreJdo'

    private static String[] jdoFieldNames;

    private static Class[] jdoFieldTypes;

    private static byte[] jdoFieldFlags;

    private static Class jdoPersistenceCapableSuperclass;

    // cached classes used for the JDO registration
    static Class webLogicJMSStoreJdoClass;

    static Class webLogicJDBCConnectionPoolJdoClass;

    static Class stringClass;

    static Class webLogicJMSJDBCStoreJdoClass;

    // def of static field ends here

    // method load starts here:
    static Class loadClass(String className ) {
        try{
            // A missing class becomes NoClassDefFoundError, which fails class initialization.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    // method load ends here:

    static  {
        // Class references are cached in static fields and loaded on first use. registerClass
        // receives a prototype made by the no-argument constructor.
        jdoPersistenceCapableSuperclass = webLogicJMSStoreJdoClass != null ? webLogicJMSStoreJdoClass : (webLogicJMSStoreJdoClass = loadClass( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSStoreJdo"));
        // The order of names must match the case numbers in the replace, provide and copy switches
        // and the offsets +0 and +1 in the accessors.
        jdoFieldNames = new String[] {"connectionPool_", "prefixName_"};
        jdoFieldTypes = new Class[] {webLogicJDBCConnectionPoolJdoClass != null ? webLogicJDBCConnectionPoolJdoClass : (webLogicJDBCConnectionPoolJdoClass = loadClass( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJDBCConnectionPoolJdo")), stringClass != null ? stringClass : (stringClass = loadClass( "java.lang.String"))};
        // This array is parallel to jdoFieldNames, one entry per field in the same order.
        jdoFieldFlags = new byte[] {26, 21};
        JDOImplHelper.registerClass(webLogicJMSJDBCStoreJdoClass != null ? webLogicJMSJDBCStoreJdoClass : (webLogicJMSJDBCStoreJdoClass = loadClass( "com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSJDBCStoreJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicJMSJDBCStoreJdo());
    }

    //new instance generic method 
    public PersistenceCapable jdoNewInstance(StateManager stateManager, Object obj) {
        // The instance gets the state manager and jdoFlags 1, and its key fields are copied from
        // the given object id.
        WebLogicJMSJDBCStoreJdo result  = new WebLogicJMSJDBCStoreJdo();
        result.jdoStateManager = stateManager;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(obj);
        return result;
    }

    //new instance generic method 
    public PersistenceCapable jdoNewInstance(StateManager stateManager) {
        WebLogicJMSJDBCStoreJdo result  = new WebLogicJMSJDBCStoreJdo();
        result.jdoStateManager = stateManager;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
        // The count is 2 plus the superclass's count. It must change together with jdoFieldNames.
        return 2 + WebLogicJMSStoreJdo.jdoGetManagedFieldCount();
    }

    //generic replace field method
    public void jdoReplaceField(int fieldNumber) {
        // Field numbers are absolute. Below the offset they belong to the superclass, and above
        // this class's two fields they are rejected with IllegalArgumentException.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        
        switch (i) {
        case 0: connectionPool_ = (WebLogicJDBCConnectionPoolJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 1: prefixName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }

    //generic provide field method
    public void jdoProvideField(int fieldNumber) {
        // Numbering is the same as in jdoReplaceField.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }

        switch (i) {
        case 0: jdoStateManager.providedObjectField(this, fieldNumber, connectionPool_); break;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, prefixName_); break;
        default: throw new IllegalArgumentException();
        }

    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoProvideField(fieldNumbers[i]);
        }
    }

    //generic copy field method
    protected void jdoCopyField(WebLogicJMSJDBCStoreJdo objPC, int fieldNumber) {
        // Numbering is the same as in jdoReplaceField. Values are copied directly, without the
        // state manager.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) {
            super.jdoCopyField(objPC, fieldNumber);
            return;
        }

        switch (i) {
        case 0: connectionPool_ = objPC.connectionPool_; break;
        case 1: prefixName_ = objPC.prefixName_; break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WebLogicJMSJDBCStoreJdo objPC = (WebLogicJMSJDBCStoreJdo) obj;
        // Both objects must share one non-null state manager. An object of another class fails the
        // cast with ClassCastException.
        if (objPC.jdoStateManager != jdoStateManager) {
            throw new IllegalArgumentException();
        }

        if (jdoStateManager == null) {
            throw new IllegalStateException();
        }

        for (int i = 0; i < fieldNumbers.length; ++i) {
            jdoCopyField(objPC, fieldNumbers[i]);
        }
    }

    public static final WebLogicJDBCConnectionPoolJdo jdoGetconnectionPool_(WebLogicJMSJDBCStoreJdo objPC) {
        // Without a state manager, or with the field loaded, the plain field is returned.
        // Otherwise the state manager supplies it. No jdoFlags check is made here, unlike
        // jdoGetprefixName_.
        if (objPC.jdoStateManager == null) {
            return objPC.connectionPool_;
        }
        int super_count = jdoInheritedFieldCount + 0;
        if (objPC.jdoStateManager.isLoaded(objPC, super_count)) {
            return objPC.connectionPool_;
        }
        return (WebLogicJDBCConnectionPoolJdo) objPC.jdoStateManager.getObjectField(objPC, super_count, objPC.connectionPool_);
    }
    
    public static final void jdoSetconnectionPool_(WebLogicJMSJDBCStoreJdo objPC, WebLogicJDBCConnectionPoolJdo jdoVal) {
        if (objPC.jdoStateManager == null) {
            objPC.connectionPool_ = jdoVal;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 0, 
                    objPC.connectionPool_, jdoVal);
    }
    
    public static final String jdoGetprefixName_(WebLogicJMSJDBCStoreJdo objPC) {
        // When jdoFlags is 0 or less, the field is read directly without asking the state manager.
        if (objPC.jdoFlags <= 0) {
            return objPC.prefixName_;
        }
        if (objPC.jdoStateManager == null) {
            return objPC.prefixName_;
        }
        int super_count = jdoInheritedFieldCount + 1;
        if (objPC.jdoStateManager.isLoaded(objPC, super_count)) {
            return objPC.prefixName_;
        }
        return (String) objPC.jdoStateManager.getStringField(objPC, super_count, objPC.prefixName_);
    }
    
    public static final void jdoSetprefixName_(WebLogicJMSJDBCStoreJdo objPC, String val) {
        // Only jdoFlags equal to 0 writes the field directly. Other values go through the state
        // manager when one is present.
        if (objPC.jdoFlags == 0) {
            objPC.prefixName_ = val;
            return;
        }
        if (objPC.jdoStateManager == null) {
            objPC.prefixName_ = val;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 1, 
                    objPC.prefixName_, val);
    }
    
    private void writeObject(ObjectOutputStream out) throws IOException {
        // jdoPreSerialize is called first so the state manager can prepare the fields before
        // defaultWriteObject writes them.
        this.jdoPreSerialize();
        out.defaultWriteObject();
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
    }

}
