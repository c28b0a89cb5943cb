package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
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

import java.rmi.AccessException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.spi.PersistenceCapable;

public class ManagesJdo extends RelationshipJdo implements Manages, PersistenceCapable {

	private static Logger log_ = LogFactory.getLogger(ManagesJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Manages";

    public String getClassName()
    {
	return OBJECT_CLASS_NAME;
    }

    /**
     * A null guid gets a newly generated unique id. The pk combines the GUID with the context
     * version.
     */
    public ManagesJdo(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx)
    {
	try {
	    if (guid == null) {
		setGuid(constructGuid(IdGenerator.generateUniqueId()));
	    } else {
		setGuid(guid);
	    }

	    setPk(constructPk(getGuid(), ctx.getVersion()));
	    setVersion(ctx.getVersion());
	    setRunId( ctx.getRequestContext().getRunId() );
	    setPriority(ctx.getRequestContext().getPriority());
	    setDeleted(false);

	    // Without a session, or for a non-regular user, the creator is recorded as "system". The
	    // last modifier starts equal to the creator.
	    if (ctx.getSessionContext() == null || !ctx.getSessionContext().isRegularUser() ) {
		setCreatedBy("system");
	    } else {
		setCreatedBy(ctx.getSessionContext().getUserName());
	    }
	    setLastModifiedBy(getCreatedBy());
	    setLastModifiedTime(System.currentTimeMillis());
	    setAttrPrioCache();
	    
	} catch ( Exception ex) {
	    ex.printStackTrace();
	    log_.error (TopomgrLocalizedMessages.getString("Jdo.E.0"), ex );
	}
    }

    /**
     * Used by JDO to create instances. It sets only the attribute priority cache.
     */
    public ManagesJdo()
    {
	setAttrPrioCache();
    }

    //
    // _CLASS_ public static methods
    //
    public static java.util.Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
    {
	// Results are limited to the context's version.
	javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
	return getAll(com.seldelor.topomgr.jdo.topology.relation.ManagesJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }

    public static java.util.Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
    {
	javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
	return getAllWithRunId(com.seldelor.topomgr.jdo.topology.relation.ManagesJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    public static void gcJdo(TopologyActionContext ctx)
    {
	gcJdo( com.seldelor.topomgr.jdo.topology.relation.ManagesJdo.class, ctx.getVersion(), ctx );
    }
    public Map getAllAttributes()
    {
        Map m = super.getAllAttributes();
        return m;
    }
    public java.lang.String generateDisplayName()
        throws AttributeNotSetException
        {
	   log_.debug("generateDisplayName() start");
	   String name = "";
	   String str = "";
	   boolean attrNotSet = false;
	   boolean disabled = false;
	    log_.debug("temporary hack");
    	       	       disabled =  false; 	 

		// A set, non-empty type is the whole display name; for example, type "x" gives "x" after
		// purifying. Otherwise naming rule 0 is tried, and an empty result from it throws.
		if (hasType()) {
		    str = ""+getType();
		} else {
		    // attribute is not set.
		    attrNotSet = true;
		}

		if (!attrNotSet && str != null && !str.equals("")) {
		    name = name + str;
		} else {
		    log_.debug("attribute type not set");
		    name = generateDisplayNameWithNamingRule0();
		    if ( name == null || name.equals("") ) {
			log_.debug("name is null or empty str.  throw AttributeNotSetException");
			throw new AttributeNotSetException("DisplayName cannot be generated.");
		    }	
		}
    	       	 
    	return purifyString(name, 0xc0);
    }
	 
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException
        {
	   log_.debug("generateDisplayNameWithNamingRule0() start");
	   String name = "";
	   String str = "";
	   boolean attrNotSet = false;
	   boolean disabled = false;
	   boolean disabledExist = false;
	    	       	       disabled =  false; 	 

		if (hasType()) {
		    str = ""+getType();
		} else {
		    // attribute is not set.
		    attrNotSet = true;
		}

		if (disabled==true && disabledExist==false) {
		    log_.debug("attribute type is disabled and not set");
		    //do nothing
		} else if (disabled==true && disabledExist==true || attrNotSet || str == null || str.equals("")) {
		    log_.debug("attribute type not set or null value");
		    log_.info("unexpected error: cannot generate displayName");
		} else {
		    name = name + str;
		}
    	       	       // Source and target are appended only when disabled is false at their
    	       	       // checks. As set just above, both are skipped.
    	       	       disabled =  true; 	 

		if (hasSource()) {
		    str = ""+getSource().getGuid();
		} else {
		    // attribute is not set.
		    attrNotSet = true;
		}

		if (disabled==true && disabledExist==false) {
		    log_.debug("attribute source is disabled and not set");
		    //do nothing
		} else if (disabled==true && disabledExist==true || attrNotSet || str == null || str.equals("")) {
		    log_.debug("attribute source not set or null value");
		    log_.info("unexpected error: cannot generate displayName");
		} else {
		    name = name + ":" + str;
		}
    	       	       disabled =  true; 	 

		if (hasTarget()) {
		    str = ""+getTarget().getGuid();
		} else {
		    // attribute is not set.
		    attrNotSet = true;
		}

		if (disabled==true && disabledExist==false) {
		    log_.debug("attribute target is disabled and not set");
		    //do nothing
		} else if (disabled==true && disabledExist==true || attrNotSet || str == null || str.equals("")) {
		    log_.debug("attribute target not set or null value");
		    log_.info("unexpected error: cannot generate displayName");
		} else {
		    name = name + ":" + str;
		}
    	       	 
    	return name;
    }
	 
    //
    // _CLASS_ public static methods
    //
    /**
     * persists a single "top-level" cmdb object and all of its
     * pieces to the database.
     *
     * @param obj, the parser based "subclass" of CMDBcomp that is top in the hierachy
     * @param ctx, the commit Context
     */
    public static ManagesJdo persistJdo(Manages obj, TopologyActionContext ctx )
	throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Manages, TopologyActionContext)");
	ManagesJdo returnValue = null;

	returnValue = persistJdo( obj, new HashMap(), ctx  );

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Manages, TopologyActionContext)");
	return returnValue;
    }


    public static ManagesJdo persistJdo(Manages obj, java.util.Map stknGuidMap, TopologyActionContext ctx )
	throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Manages, Map, TopologyActionContext)");

	// Get list of guids from parser output
	com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	JdoUpdateMap updateMap = new JdoUpdateMap();

	try {
	    // Any failure in guid computation, merging or correlation is logged and reported as a
	    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

	    if ( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled() ) {
		List masterGuids = getGuidMasters(obj, guidMap);
		// Merging happens only when more than one stored master matches. Positions in masterJdos
		// stay aligned with masterGuids, and lookups that return null are skipped when merging.
		if ( masterGuids != null && masterGuids.size() > 1  ) {
		    java.util.ArrayList masterJdos = new java.util.ArrayList();
		    for (int i = 0; i < masterGuids.size(); i++) {
			Guid aMasterGuid = (Guid) masterGuids.get(i);
			BaseJdo jdo = ManagesJdo.getJdoByGuidInternal( aMasterGuid, ctx );

			masterJdos.add( i, jdo );
		    }
		    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo( masterJdos );
		    if (durableJdo != null) {
		    masterJdos.remove( durableJdo );
		    GuidResult gResult = getGuidResult( guidMap, obj );
		    List guids = gResult.getGuidList();
		    // put the durable guid to the top of the list.
		    Guid durableGuid = durableJdo.getGuid();
		    // The durable GUID is moved to index 0 of this object's GUID list, and the other
		    // masters are merged into it. The merges are recorded in updateMap and are written by
		    // updatePersistentStore in the same commit.
		    guids.remove(durableGuid);
		    guids.add(0, durableGuid);
		    for ( int i = 0; i < masterJdos.size(); i++ ) {
			BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
			if (transientJdo != null) {
			    MergeUtility.mergeCIs( durableJdo, transientJdo, updateMap, 0, ctx );
			}
		    }
		    }
		}
	    }

	    if (props.getTopomgrGuidAliasing() ) {
		correlateGuids(guidMap, ctx.getVersion());
	    }
	} catch (Throwable ex) {
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}

	// Order matters here. The inner persist fills updateMap, then updatePersistentStore applies
	// it, and GUID aliasing is updated only after that.
	ManagesJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

	updatePersistentStore(updateMap, ctx, stknGuidMap );


	log_.debug("Updating GUIDs");
	if (props.getTopomgrGuidAliasing()) {
	    java.sql.Connection conn = (java.sql.Connection)
		((kodo.runtime.KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
	    // The connection comes from the Kodo persistence manager and is always closed in finally.
	    // A failure to close is only logged.
	    try {
		updateGuids(guidMap, conn);
	    } finally {
		try {
		    conn.close();
		} catch(Exception ex) {
		    log_.error("Unexpected error", ex);
		}
	    }
	}
	log_.debug("Updating GUIDs - done");

        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Manages, Map, TopologyActionContext)");
	return jdo;
    }

    /**
     * persists a object and all of its
     * pieces to the database.
     *
     * @param obj, the parser based "subclass" of CMDBcomp that is top in the hierachy
     * @param guidMap list of GuidResult(s) containing the "computed" guids of the object
     * @param ctx, the commit Context
     * @param processedObjs SET of objects (those that are tested) known to be up-to-date in the database.
     */
    public static ManagesJdo persistJdo(Manages obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, java.util.Map stknGuidMap )
	throws AccessException, MissingKeyException, GuidExistsException
    {
	String attrPriosFromDb = null;
	ctx.getAuditLog();
	ctx.getPersistenceManager();

	// First check to see whether the object already exists
	BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

	// attrPriosFromDb stays null on this path, so a new object gets no stored priorities.
	if (existingJdo == null) {
	    // If not then create a new one.
	    // Now instantiate object
	    Guid masterGuid = getTopGuid(guidMap, obj);
	    if (masterGuid == null) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
		                               new Object[] { obj }));
		throw new MissingKeyException();
	    }
	    ManagesJdo jdo = new ManagesJdo( masterGuid , ctx);
	    // Put the computed GUID into a table mapping source tokens to guids
	    try {
		// Objects with a source token map that token to a single Guid. Objects without one share
		// the "" key, whose value is a Set of Guids. Readers of stknGuidMap must expect either
		// value type.
		if ( obj.hasSourceToken() ) {
		    stknGuidMap.put( obj.getSourceToken(), masterGuid );
		} else {
		    // No source token associated with the object we want to add
                    if ( stknGuidMap.containsKey("") ) {
                        // If stknGuidMap already contains token "", add the current guid to its value set.
                        java.util.Set s = (java.util.Set)stknGuidMap.get("");
                        s.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put( "", s );
                    } else {
                        // If stknGuidMap does not already contain the "" token, add it.
                        java.util.Set s = new java.util.HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put( "", s );
                    }
		}
	    } catch ( AttributeNotSetException ex ) {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
	    }
	    // If a new object then add to modify map for later persisting
	    updateMap.add( jdo, new JdoNewUpdate(jdo) );
	    // Now update object
	    log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid );
	    try {
		jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	    } catch ( GuidExistsException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    throw ex;
		
	    }
	} else {
	    // If object already exists then just update
	    updateMap.add( existingJdo, new JdoNoOpUpdate(existingJdo) );

	    if (existingJdo != null && existingJdo.hasAttrPrios()){
		attrPriosFromDb = existingJdo.getAttrPrios();

		if (attrPriosFromDb != null) {
		    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		}
	    }

	    // Put the computed GUID into a table mapping source tokens to guids
	    try {
		// Find the existing JDO's guid.
		if ( obj.hasSourceToken() ) {
		    // Same token-to-GUID bookkeeping as for a new object, using the GUID that is already
		    // stored.
		    stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
		} else {
		    // No source token associated with the object we want to add
                    if ( stknGuidMap.containsKey("") ) {
                        // If stknGuidMap already contains token "", add the current guid to its value set.
                        java.util.Set s = (java.util.Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put( "", s );
                    } else {
                        // If stknGuidMap does not already contain the "" token, add it.
                        java.util.Set s = new java.util.HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put( "", s );
                    }
		}
	    } catch ( AttributeNotSetException ex ) {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
	    }

	    // An incoming object revives a soft-deleted match.
	    if ( existingJdo.getDeleted() ) {
		updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo,"deleted", Boolean.valueOf(false) ) );
	    }
	    // The smaller number wins and priority is only ever lowered. With a stored value of 5, a
	    // request at 3 sets 3, and a request at 7 leaves 5.
	    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
		updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()) ) );
	    }
	    // There are three cases. If existingJdo is this class or a subclass, it is updated in
	    // place. If it is a superclass, it is morphed into a new ManagesJdo. If it is an unrelated
	    // class, the mismatch is only logged and nothing is updated.
	    if ( ManagesJdo.class.isAssignableFrom(existingJdo.getClass()) ) {
		try {
		    ((ManagesJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch ( GuidExistsException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    throw ex;
		}

		// runId is refreshed only in the in-place branch, after the attribute update.
		if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
		    updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()) ) );
		}
	    } else if ( existingJdo.getClass().isAssignableFrom(ManagesJdo.class) ) {
		// The existing object is of a superclass of ManagesJdo.
		// This is a morph condition.  The transient/new object will be the subclass.
		log_.debug ( "Need to morph - Object exists with super class " + existingJdo.getClass() );
		ManagesJdo jdo;
		try {
		    // The morphed object keeps the existing GUID and primary key, so it replaces the
		    // stored row instead of adding a new identity. An unreadable GUID or pk ends the call
		    // with MissingKeyException.
		    jdo = new ManagesJdo( existingJdo.getGuid(), ctx );
		    jdo.setPk(existingJdo.getPk());
		} catch (AttributeNotSetException ex) {
		    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
		    throw new MissingKeyException();
		}
		// Inherited values are copied first and the replacement is recorded before obj's values
		// are applied. Incoming data therefore overrides the copied values.
		existingJdo.copyJdo(jdo, updateMap);

		morphJdo(existingJdo, jdo, updateMap);

		try {
		    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch ( GuidExistsException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		    throw ex;
		}
	    } else {
		try {
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
		                                   new Object[] {
		                                   existingJdo.getGuid().toString(),
		                                   "ManagesJdo",
		                                   existingJdo.getClass().getName() }));
		} catch (AttributeNotSetException ex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
	    }
	}

	// Now return jdo
	ManagesJdo objToReturn = null;
	BaseJdo bjdo = null;
	try {
	    // The lookup runs again after the updates, so the returned object is whatever updateMap
	    // now holds for the top GUID, such as the morphed replacement.
	    bjdo = findJdo(obj, guidMap, ctx, updateMap);
	    objToReturn = (ManagesJdo)bjdo;
	} catch (ClassCastException ex) {
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );

	    try {
		bjdo.getGuid();
		throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	    } catch (AttributeNotSetException iex) {
		    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
	    } catch (GuidExistsException iex) {
		    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), iex );
		    throw iex;
	    }
	}

	// In this case the test finder runs only for its logging and null is returned. Callers must
	// handle a null result.
	if ( objToReturn == null || !(objToReturn instanceof ManagesJdo) ) {
	    // shouldn't get here
	    findJdoTest(obj, ctx, updateMap);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
	                                   new Object[] { "ManagesJdo" }));
	}

	return objToReturn;
    }

    /**
     * persists a single "top-level" cmdb object and all of its
     * pieces to the database.
     * The source token to guid mapping is passed in for resolving relation token connections
     *
     * @param obj, the parser based "subclass" of CMDBcomp that is top in the hierachy
     * @param ctx, the commit Context
     * @param stknGuidMap, the mapping between source tokens and existing/new guids
     */
    public static ManagesJdo persistJdo3(Manages obj, TopologyActionContext ctx, java.util.Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException
    {
        log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Manages, TopologyActionContext, Map");
	ManagesJdo returnValue = null;

	returnValue = persistJdo( obj, stknGuidMap, ctx  );

        log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Manages, TopologyActionContext, Map");
	return returnValue;
    }

    /**
     * Method to retrieve ManagesJdo from database by GUID
     *
     * @param obj Object containing GUID
     * @param ctx, the commit Context
     *
     * @return returns BaseJdo from the database, or null if the object has no GUID.
     */
    public static BaseJdo getJdoByGuid(Manages obj, TopologyActionContext ctx)
    {
	try {
	    // An object without a GUID gives null, not a lookup.
	    if (!obj.hasGuid() || obj.getGuid() == null) {
		return null;
	    }
	    return getJdoByGuid(obj.getGuid(), ctx);
	} catch (AttributeNotSetException ex) {
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
	}
	return null;
    }

    /**
     * Method to retrieve ManagesJdo from database by guid_ computed by namingUtility
     * If not found null is returned.
     *
     * @param obj Object containing attribute values for natural key
     * @param ctx, the commit Context
     *
     * @return returns ManagesJdo from the database.
     * @exception MissingKeyException Thrown if no GUID can be computed for the object.
     */
    public static BaseJdo getJdo(Manages obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
	// Get list of guids from parser output
	com.seldelor.platform.model.util.NamingUtility namingUtil = com.seldelor.topomgr.util.NamingUtilityHelper.getNamingUtility();
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	try {
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	} catch (Throwable ex) {
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
	    // Failures of the naming utility give null rather than an exception.
	    return null;
	}

	// First check to see whether the object already exists
	Guid guid = getMasterGuid(guidMap, obj);
	// If there is no master GUID but a top GUID exists, the object is not stored yet and null is
	// returned. If neither exists, the object cannot be keyed and MissingKeyException is thrown.
	if (guid == null) {
	    Guid topGuid = getTopGuid(guidMap, obj);
	    if (topGuid == null) {
		    throw new MissingKeyException();
	    } else {
		return null;
	    }
	}

	try {
	    return getJdoByGuidInternal(guid, ctx);
	} catch (Throwable ex) {
	    log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
	}
	return null;
    }

    /**
     * Method to retrieve ManagesJdo from the update map or the database by guid_ computed by namingUtility
     * If not found null is returned.
     *
     * @param obj Object containing attribute values for natural key
     * @param guidMap List of object GUIDs computed using namingUtility
     * @param ctx the Commit Context
     * @param updateMap the map of Jdo updates for persisting at end of commit
     *
     * @return returns ManagesJdo from the database.
     * @exception MissingKeyException Thrown if no GUID can be computed for the object.
     */
    public static BaseJdo findJdo(Manages obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
	// First check to see whether the object already exists
	Guid guid = getTopGuid(guidMap, obj);
	if (guid == null) {
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
	                                   new Object[] { obj }));
	    throw new MissingKeyException();
	}

	log_.debug("Looking for object " + obj + " with GUID " + guid);

	// Now check to see that the object has not just been created in this context.
	// As the object is being created a Marker JDO will be inserted in the
	// JdoUpdateMap.  Look here for the object.
	java.util.Set updatedJdos = updateMap.getJdos();
	// Pending objects are matched on the top GUID. The database is searched only by the master
	// GUID, and only if that GUID exists.
	java.util.Iterator iter = updatedJdos.iterator();
	while ( iter.hasNext() ) {
	    BaseJdo j = (BaseJdo)iter.next();
	    try {
		// A pending object whose GUID cannot be read is logged and skipped.
		if ( j.getGuid().equals(guid) ) {
		    log_.debug( "Found jdo " + j + " for object " + obj + " with GUID " + guid );
		    return j;
		}
	    } catch ( AttributeNotSetException ex ) {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
	    }
	}

	Guid masterGuid = getMasterGuid(guidMap, obj);

	if ( masterGuid == null ) return null;

	return getJdoByGuidInternal(masterGuid, ctx);
    }


  /**
   * The natural-key finder is tried first, then the RelationshipJdo finder. MissingKeyException is
   * thrown only when both report a missing key; if only the second does, null is returned.
   */
  public static BaseJdo findJdo(Manages obj,TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    boolean missingKey = false;
    BaseJdo jdo = null;
    try {
      jdo = ManagesJdo.findSpecificJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
    }
    catch (MissingKeyException mkex) {
      missingKey = true;
    }
    try {
      jdo = RelationshipJdo.findJdo(obj, ctx, updateMap);
    }
    catch (MissingKeyException mkex) {
      if (missingKey) {
        throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Manages");
      }
    }
    return jdo;
  }

 public   static BaseJdo findSpecificJdo(Manages obj,TopologyActionContext ctx,
        JdoUpdateMap updateMap) throws MissingKeyException {
    java.util.Set updatedJdos = null;
    java.util.Map objKeys = null;
    try {
      updatedJdos = updateMap.getJdos();
      // Natural keys are computed once and compared against every pending ManagesJdo in updateMap.
      // Only if none matches is the database queried through getJdo.
      objKeys = ManagesJdo.getJdoKeys(obj, ctx, updateMap);
      java.util.Iterator iter = updatedJdos.iterator();
      while (iter.hasNext()) {
        BaseJdo j = (BaseJdo) iter.next();
        if (j instanceof ManagesJdo) {
          if (((ManagesJdo) j).sameJdo(obj, objKeys, ctx, updateMap) == true)
            return j;
        }
      }
      BaseJdo jdo = ManagesJdo.getJdo(obj, ctx, updateMap);
      if (jdo != null)
        return jdo;
      else
        return null;
    }
    finally {
      if (objKeys != null) {
        objKeys.clear();
        objKeys = null;
      }
    }
  }
  /**
 * For regression testing.  Use the "old" method of finding the ManagesJdo
 * then use the sameJdoTest() function to test.  If the results
 * don't match then an error message is logged.
 *
 * @param obj Object containing attribute values for natural key
 * @param ctx the Commit Context
 * @param updateMap the map of Jdo updates for persisting at end of commit
 *
 * @return returns ManagesJdo from the database.
 * @exception MissingKeyException Thrown if no GUID can be computed for the object.
 */
    public static BaseJdo findJdoTest(Manages obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
	// Regression test comparison method
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

	if ( jdo != null ) return jdo;

	return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
    }

    /**
     * Regression test comparison method.
     */
    public static BaseJdo findSpecificJdoTest(Manages obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
	java.util.Set updatedJdos = updateMap.getJdos();
	java.util.Iterator iter = updatedJdos.iterator();
	while ( iter.hasNext() ) {
	    BaseJdo j = (BaseJdo)iter.next();
	    if ( j instanceof Manages ) {
		if ( ((ManagesJdo)j).sameJdoTest( obj, ctx, updateMap ) == true ) {
		    return j;
		}
	    }
	}

	// Old finder
	BaseJdo jdo = getJdo(obj, ctx, updateMap);
	if ( jdo != null ) return jdo;

	return null;
    }

    /**
     * @param obj Object containing attribute values for natural key
     * @param objKeys stored attribute values for the natural key of supplied obj
     * @param ctx the Commit Context
     * @param updateMap map of Jdo management information
     *
     * @return returns true if the Jdo for the object is an instance of this JDO
     */
      public   boolean sameJdo(Manages obj, Map objKeys, TopologyActionContext ctx,
                             JdoUpdateMap updateMap) {

    // The natural key is type, target GUID and source GUID. A key missing from objKeys counts as a
    // mismatch, so partially keyed objects never match.
    boolean notSame = false;

    if (!notSame) {

      if (objKeys.get("type") != null) {
        String objVal = (String) objKeys.get("type");
        // Compares against the latest value pending in updateMap, falling back to the stored
        // value, so uncommitted changes in this commit are honoured.
        String jdoVal = (String) findLatestValue(this, "type", super.
          jdoGettype_(this), updateMap);
        if (stringCompare(objVal, jdoVal) == false)
          notSame = true;
      }
      else
        notSame = true; //objKeys properties should be set for natural keys
    }

    if (!notSame) {

      if (objKeys.get("target") != null) {
        Guid objVal = (Guid) objKeys.get("target");
        Guid defaultVal = null;
        try {
          defaultVal = getTarget().getGuid();
        }
        catch (AttributeNotSetException anex) {
          //nothing to do
        }
        Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
        if (objVal.equals(jdoVal) == false)
          notSame = true;
      }
      else
        notSame = true; //objKeys properties should be set for natural keys
    }

    if (!notSame) {

      if (objKeys.get("source") != null) {
        Guid objVal = (Guid) objKeys.get("source");
        Guid defaultVal = null;
        try {
          defaultVal = getSource().getGuid();
        }
        catch (AttributeNotSetException anex) {
          //nothing to do
        }
        Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
        if (objVal.equals(jdoVal) == false)
          notSame = true;
      }
      else
        notSame = true; //objKeys properties should be set for natural keys
    }

    if (notSame == false)
      return true;
    else
      return false;
  }

    /**
     * @param obj Object containing attribute values for natural key
     * @param ctx the Commit Context
     * @param updateMap map of Jdo management information
     *
     * @return returns true if the Jdo for the object is an instance of this JDO
     * @exception MissingKeyException Thrown if an essential attribute is not present in the Jdo.
     */
    public boolean sameJdoTest(Manages obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
    {
	// Unlike sameJdo, attributes not set on obj are skipped and count as matching. Each mismatch
	// is logged with a stack trace.
	boolean notSame = false;

	try { if ( !notSame && obj.hasType()) {
		String objVal = purifyString(obj.getType(), 0xc0);
		String jdoVal = (String)findLatestValue(this, "type", super.jdoGettype_(this), updateMap );
		if ( stringCompare( objVal, jdoVal ) == false ) {
		notSame = true;
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
		new Object[] { "com.seldelor.platform.model.topology.relation.Manages", jdoVal, objVal }), new Exception());
		}
	} } catch ( AttributeNotSetException ex ) {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		new Object[] { "com.seldelor.platform.model.topology.relation.Manages", "type" }), new Exception());
		notSame = true;
	}
	try { if ( !notSame && obj.hasTarget()) {
		Guid objVal = obj.getTarget().getGuid();
		Guid defaultVal = null;
		try {
		defaultVal = getTarget().getGuid();
		} catch (AttributeNotSetException anex) {
		// nothing to do
		}
		Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap );
		if ( objVal.equals( jdoVal ) == false ) {
		notSame = true;
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
		new Object[] { "com.seldelor.platform.model.topology.relation.Manages", jdoVal, objVal }), new Exception());
		}
	} } catch ( AttributeNotSetException ex ) {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		new Object[] { "com.seldelor.platform.model.topology.relation.Manages", "target" }), new Exception());
		notSame = true;
	}
	try { if ( !notSame && obj.hasSource()) {
		Guid objVal = obj.getSource().getGuid();
		Guid defaultVal = null;
		try {
		defaultVal = getSource().getGuid();
		} catch (AttributeNotSetException anex) {
		// nothing to do
		}
		Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap );
		if ( objVal.equals( jdoVal ) == false ) {
		notSame = true;
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
		new Object[] { "com.seldelor.platform.model.topology.relation.Manages", jdoVal, objVal }), new Exception());
		}
	} } catch ( AttributeNotSetException ex ) {
		log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
		new Object[] { "com.seldelor.platform.model.topology.relation.Manages", "source" }), new Exception());
		notSame = true;
	}

	if ( notSame == false )
	return true;
	else
	return false;
    }

    /**
     * Populate a Map with attribute values for the natural key in the Object.
     *
     * @param obj Object containing attribute values for natural key
     * @param ctx the Commit Context
     * @param updateMap map of Jdo management information
     *
     * @return returns the natural key values of the object, keyed by attribute name
     */
  public static Map getJdoKeys(Manages obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
    // Only attributes that are set are added. A read failure is logged and that key is left out,
    // which makes sameJdo return false.
    Map keys = new HashMap(13);
    try {
      if (obj.hasType()) {
        // The type is purified the same way display names are, so key comparisons use the same
        // form.
        keys.put("type", purifyString(obj.getType(), 0xc0));
      }
    }

    catch (AttributeNotSetException ex) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { "com.seldelor.platform.model.topology.relation.Manages", "type" }), new Exception());
    }
    try {
      if (obj.hasTarget()) {
        keys.put("target", obj.getTarget().getGuid());
      }
    }

    catch (AttributeNotSetException ex) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { "com.seldelor.platform.model.topology.relation.Manages", "target" }), new Exception());
    }
    try {
      if (obj.hasSource()) {
        keys.put("source", obj.getSource().getGuid());
      }
    }

    catch (AttributeNotSetException ex) {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
          new Object[] { "com.seldelor.platform.model.topology.relation.Manages", "source" }), new Exception());
    }

    return keys;
  }


    /**
     * Function to compare class attributes to determine if Jdo is similar to an existing Jdo
     *
     * @param obj ManagesJdo
     *
     * @return true if this Jdo is similar to the supplied one.
     */
    public boolean similarJdo( ManagesJdo obj ) {

	// First check for null and return false
	if ( obj == null ) return false;

	boolean notSimilar = false;


    if ( !notSimilar ) {
	// All three key attributes must be present on both objects. If one is absent or unreadable,
	// the objects are not similar.
	if (super.jdoGettype_( this ) != null && super.jdoGettype_( obj ) != null ) {
	    if ( super.jdoGettype_( this ).equals( super.jdoGettype_( obj ) ) == false ) {
		notSimilar = true;
	    }
	} else {
	    notSimilar = true;
	}
    }

    try {
    if ( !notSimilar ) {
	if (super.jdoGettarget_( this ) != null && super.jdoGettarget_( obj ) != null ) {
	    if (this.getTarget().getGuid().equals( obj.getTarget().getGuid( ) ) == false ) {
		notSimilar = true;
	    }
	} else {
	    notSimilar = true;
	}
    }
	} catch (AttributeNotSetException anex) {
		notSimilar = true;
	}
	try {
    if ( !notSimilar ) {
	if (super.jdoGetsource_( this ) != null && super.jdoGetsource_( obj ) != null ) {
	    if (this.getSource().getGuid().equals( obj.getSource().getGuid( ) ) == false ) {
		notSimilar = true;
	    }
	} else {
	    notSimilar = true;
	}
    }
	} catch (AttributeNotSetException anex) {
		notSimilar = true;
	}
	if (notSimilar == false)
	    return true;
	else
	    return false;
  }
    /**
     * Method to update object attributes from the supplied Object.
     * This function is called recursively and will
     * skip the object if it has already been processed in this transaction.
     *
     * @param obj Object containing attribute values for natural key
     * @param guidMap List of object GUIDs computed using namingUtility
     * @param ctx the Commit Context
     * @param processedObjs Set of objects that have been processed
     * @param updateMap map of Jdo management information
     * @param attrPriosFromDB the attribute priorities that are stored in the database
     *
     * @exception MissingKeyException Thrown if an essential attribute is not present in the object.
     */
  public void updateJdoByObj(Manages obj,
                                    java.util.List guidMap,
                                    TopologyActionContext ctx,
                                    java.util.Set processedObjs,
                                    JdoUpdateMap updateMap,
                                    Map stknGuidMap,
                                    java.lang.String attrPriosFromDB
			       ) throws
        MissingKeyException, GuidExistsException {

    updateMap.getAttrsThatWereSet();
    java.util.ArrayList classNames = updateMap.getClassNames();
    classNames.add(OBJECT_CLASS_NAME);
    Guid mssGuid = ctx.getMssGuid();
    int incomingDataSourceId = -99999;
    java.util.HashMap attrsAndDataSourcesInDb = new java.util.HashMap();

    if (apc_ != null) {
       incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
       attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDB);
    }

    // Objects already handled in this transaction are skipped. The priority lookups above still
    // run for them.
    if (processedObjs.contains(obj) == true)
      return; // We assume that an object can be entirely processed in a single transaction.

    try {

    java.lang.String bidiFormat = null;
    boolean endLookup = false;
    boolean bidiTransform = true;

    if ( hasBidiFormat() ) {
       bidiFormat = getBidiFormat ();
    }
    // Flags 1 to 4 end the format lookup at the CI. Flag 2 keeps the CI format, or else takes the
    // object's own. Flag 1 keeps the CI format, or else auto-detects one. Flags 3 and 4 mark that
    // no transform is needed.
    if ( obj.hasBidiFlag() ) {
       int bidiFlag = obj.getBidiFlag ();
       if ( bidiFlag == 2 ) {
          // Format supplied with the object. End look up at CI. Inherit format if CI doesn't have.
          endLookup = true;
          if ( bidiFormat == null ) {
             if ( obj.hasBidiFormat () ) bidiFormat = obj.getBidiFormat ();
          }
       }
       else if ( bidiFlag == 1 ) {
          // User wants auto detection of format. It occurs if CI has no format already.
          endLookup = true;
          if ( bidiFormat == null ) {
             bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat (obj);
          }
       }
       else if ( bidiFlag == 3 || bidiFlag == 4 ) {
          // no transformation is needed. We won't look any further.
          endLookup = true;
          bidiTransform = false;
       }
    }

    // With no flag or any other value, the request context decides. No context format means no
    // transform. Otherwise the context format is used when the CI has none.
    if ( !endLookup ) {
       // Since still not decided lookup the context. If the context has format then we will need to transform, otherwise not.
       String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
       if ( ctxBidiFormat == null ) bidiTransform = false;
       else if ( bidiFormat == null ) bidiFormat = ctxBidiFormat;
    }

    // The resolved format is written onto the incoming obj only if BiDiEngine accepts it;
    // otherwise obj's format is cleared. The superclass update then sees the result.
    if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue (bidiFormat) ) {
       obj.setBidiFormat ( bidiFormat );
    }
    else {
       obj.setBidiFormat ( null );
    }

	log_.debug( "Prioritization: updateJdoByObj calling super update." );
    super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDB);

    } catch (Exception ex) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
      // MissingKeyException and GuidExistsException pass through unchanged. Any other failure is
      // reported as MissingKeyException.
      if (ex instanceof MissingKeyException) {
        throw (MissingKeyException)ex;
      } else if (ex instanceof GuidExistsException) {
        throw (GuidExistsException)ex;
      } else {
        throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
      }
    }
  }

    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
    {
	super.copyJdo(copyToJdo, updateMap);
	if (!(copyToJdo instanceof ManagesJdo)) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
		return;
	}
	ManagesJdo jdo = (ManagesJdo)copyToJdo;
	
    }

    public void removeJdoRefs(TopologyActionContext ctx)
    {
	super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
	throws AttributeNotSetException
    {
	super.removeJdoRefs(ctx, removedGuidSet);
    }

    public void deleteJdoRefs(TopologyActionContext ctx)
    {
	super.deleteJdoRefs(ctx);
    }

    public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet)
	throws AttributeNotSetException
    {
	super.deleteJdoRefs(ctx, removedGuidSet);
    }

    public void restoreJdo(TopologyActionContext ctx)
    {
            undelete();
    }


    /**
     * Compare this to another ManagesJdo and return results.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
       TwoDimensionalMap refMap = new TwoDimensionalMap();
       return compareJdo(o, includeDynamic, includeDeep, refMap);
    }

    /**
     * Compare this to another ManagesJdo and return results.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
	ObjectCompareResults results = null;

	// If object is already "in-progress", have already compared object, so no need to redo.
       if ( refMap.get( this, o ) != null ) {
	    results = new ObjectCompareResults( this, o );
            return results;
        }

        results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

	try {
	    ManagesJdo obj = (ManagesJdo)o;
	} catch (Exception ex) {
	    return results;
	}

	return results;
    }

    /**
     * Compare this to another ManagesJdo for a merge and return results.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
       TwoDimensionalMap refMap = new TwoDimensionalMap();
       return compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
    }

    /**
     * Compare this to another ManagesJdo for a merge and return results.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
	ObjectCompareResults results = null;

	// If object is already "in-progress", have already compared object, so no need to redo.
       if ( refMap.get( this, o ) != null ) {
	    results = new ObjectCompareResults( this, o );
            return results;
        }

        results = super.compareJdoForMerge(o, includeDynamic, includeDeep,refMap);

	try {
	    ManagesJdo obj = (ManagesJdo)o;
	} catch (Exception ex) {
	    return results;
	}

	return results;
    }

    @Override
    public boolean versionedJdoExists(TopologyActionContext ctx) {
	// True when any stored row with this GUID has a non-zero version.
	String filter = "guid_ == guidParam && version_ != 0";
	String paramDecl = "java.lang.String guidParam";
	List paramList = new Vector();
	paramList.add(super.jdoGetguid_(this));
	return runQuerySingle(filter, paramDecl, paramList, ManagesJdo.class, ctx.getPersistenceManager(), true) != null;
    }
private static final long serialVersionUID =
        1452927952140376475L;

 /**
  * Static initializers run in textual order, so this count is set before the static block below
  * registers the class.
  */
 private static int jdoInheritedFieldCount = com.seldelor.
        topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();
    private static java.lang.String[] jdoFieldNames = new java.lang.String[] {};
    private static java.lang.Class[] jdoFieldTypes = new java.lang.Class[] {};
    private static byte[] jdoFieldFlags = new byte[] {};
    private static java.lang.Class jdoPersistenceCapableSuperclass = com.
        seldelor.topomgr.jdo.topology.core.RelationshipJdo.class;
    static {
        com.seldelor.topomgr.jdo.
            topology.relation.ManagesJdo jdoFetchInstance = new com.seldelor.
            topomgr.jdo.topology.relation.ManagesJdo();
        // Registers the class with empty field metadata, since all managed fields are inherited.
        // The fetch instance comes from the no-arg constructor, which needs no
        // TopologyActionContext, so class loading does not depend on a running commit.
        javax.jdo.spi.JDOImplHelper.registerClass(com.seldelor.topomgr.jdo.topology.relation.ManagesJdo.class, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, jdoFetchInstance);
    }


    public javax.jdo.spi.PersistenceCapable
        jdoNewInstance(javax.jdo.spi.StateManager sm, java.lang.Object objId) {
        com.seldelor.topomgr.jdo.topology.relation.ManagesJdo jdoPC = new
            com.seldelor.topomgr.jdo.topology.relation.ManagesJdo();
        jdoPC.jdoStateManager = sm;
        jdoPC.jdoFlags = 1;
        // Only this overload fills key fields from the supplied object id. The one-argument
        // overload below leaves them for the caller to set.
        jdoPC.jdoCopyKeyFieldsFromObjectId(objId);
        return jdoPC;
    }
    public javax.jdo.spi.PersistenceCapable
        jdoNewInstance(javax.jdo.spi.StateManager sm) {
        com.seldelor.topomgr.jdo.topology.relation.ManagesJdo jdoPC = new
            com.seldelor.topomgr.jdo.topology.relation.ManagesJdo();
        jdoPC.jdoStateManager = sm;
        jdoPC.jdoFlags = 1;
        return jdoPC;
    }
    /**
     * Own managed fields (0) plus the inherited count. Subclasses use the total as their own
     * inherited offset.
     */
    protected static int jdoGetManagedFieldCount() {
        return 0 + com.seldelor.topomgr.jdo.topology.core.RelationshipJdo.jdoGetManagedFieldCount();
    }
    /**
     * Field numbers below jdoInheritedFieldCount belong to RelationshipJdo and are handed to it.
     * This class declares no managed fields of its own, so every number at or above the inherited
     * count is rejected. For example, if RelationshipJdo manages 20 fields, numbers 0 to 19 are
     * delegated and 20 or more throw IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoReplaceField(fieldNumber);
            return;
        }
        switch (fieldNumber - jdoInheritedFieldCount) {
            default:
                throw new java.lang.IllegalArgumentException();
        }
    }
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i=0; i<fieldNumbers.length; i++) {
            jdoReplaceField(fieldNumbers[i]);
        }
    }
    /**
     * Uses the same split as jdoReplaceField: inherited field numbers go to the superclass, and
     * any higher number throws.
     */
    public void jdoProvideField(int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoProvideField(fieldNumber);
            return;
        }
        switch (fieldNumber - jdoInheritedFieldCount) {
            default:
                throw new java.lang.IllegalArgumentException();
        }
    }
    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i=0; i<fieldNumbers.length; i++) {
            jdoProvideField(fieldNumbers[i]);
        }
    }
    /**
     * Uses the same split as jdoReplaceField: inherited field numbers go to the superclass, and
     * any higher number throws.
     */
    protected void jdoCopyField(com.seldelor.topomgr.jdo.topology.relation.ManagesJdo jdo, int fieldNumber) {
        if (fieldNumber - jdoInheritedFieldCount < 0) {
            super.jdoCopyField(jdo,fieldNumber);
            return;
        }
        switch (fieldNumber - jdoInheritedFieldCount) {
            default:
                throw new java.lang.IllegalArgumentException();
        }
    }
    public void jdoCopyFields(java.lang.Object obj, int[] fieldNumbers) {
        com.seldelor.topomgr.jdo.topology.relation.ManagesJdo jdo =
            (com.seldelor.topomgr.jdo.topology.relation.ManagesJdo) obj;
        // Both instances must share one state manager, and it must be non-null, before any field
        // is copied. The cast above throws ClassCastException if obj is not a ManagesJdo.
        if (jdo.jdoStateManager != jdoStateManager)
            throw new java.lang.IllegalArgumentException();
        if (jdoStateManager == null)
            throw new java.lang.IllegalStateException();
        for (int i=0; i<fieldNumbers.length; i++) {
            jdoCopyField(jdo,fieldNumbers[i]);
        }
    }
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // Asks the state manager to load persistent fields before default serialization writes
        // them.
        jdoPreSerialize();
        out.defaultWriteObject();
    }
    private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, java.lang.ClassNotFoundException {
        in.defaultReadObject();
    }
 static java.lang.Class class$(java.lang.String n)
    {
        try
        {
             return java.lang.Class.forName(n);

        } catch (java.lang.ClassNotFoundException cnfe)
        {
             // A missing class is reported as NoClassDefFoundError, an unchecked error, rather
             // than a checked exception.
             throw new java.lang.NoClassDefFoundError(cnfe.getMessage());

        }

    }
}
