/*
 * Persists one kind of topology configuration object, the POPConfig model, as a JDO record whose
 * persistent fields all come from the superclass. A model object enters through persistJdo, where
 * the naming utility computes its guids and optional reconciliation merges duplicate master
 * records into one durable record. The object's parent is then persisted, and an existing record
 * is looked up in the shared JdoUpdateMap or in the store by guid. Either a new record is queued,
 * or the existing one is updated, morphed from a superclass record, or left alone. The queued
 * changes are then written out, and alias guids are flushed over a JDBC connection. Two records
 * count as the same object when port and parent record match, and the display name joins the
 * parent's display name and the port.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.lotus.POPConfig;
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

public class POPConfigJdo
    extends LotusConfigJdo
    implements PersistenceCapable, POPConfig
{

    /**
     * Returns the model interface name, the same string held in OBJECT_CLASS_NAME.
     */
    public String getClassName() {
        return "com.seldelor.platform.model.topology.app.lotus.POPConfig";
    }

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.POPConfig";
	    
    private static Logger log_ =
        LogFactory.getLogger(POPConfigJdo.class);

    /**
     * Builds a fresh record for the context's version; a null guid is replaced by a newly
     * generated one. Any exception is printed and logged but not rethrown, so the caller still
     * receives an instance.
     */
    public POPConfigJdo(Guid guid, TopologyActionContext ctx)
    {

	super();
	
	try {
       
	    // Generate and set the guid
	    if (guid == null) {
		setGuid(constructGuid(IdGenerator.generateUniqueId()));
	    }else {
		setGuid(guid);
	    }

	    // The primary key combines the guid and the version, so it has to come after setGuid; pk
	    // and version are both taken from the same ctx.getVersion().
	    setPk( constructPk(getGuid(), ctx.getVersion()) );

	    setVersion(ctx.getVersion());
	    setRunId(ctx.getRequestContext().getRunId());

	    setPriority(ctx.getRequestContext().getPriority());
	    setDeleted(false);
	    // Only a session that reports a regular user is recorded by user name; a missing session
	    // or any other session is recorded as "system".
	    if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()){
		setCreatedBy(ctx.getSessionContext().getUserName());
	    } else {
		setCreatedBy ("system");
	    }
	    // Copies createdBy, so it must run after the branch above has set it.
	    setLastModifiedBy(getCreatedBy());
	    setLastModifiedTime(System.currentTimeMillis());
	    
	    //Set the attrPrioCache
	    this.setAttrPrioCache();

	} catch (Exception ex) {
	    ex.printStackTrace();
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
	} 

    }

    /**
     * Sets up only the attribute-priority cache, leaving guid, pk and version unset; jdoSetup and
     * jdoNewInstance use this constructor, and the state manager fills the fields.
     */
    public POPConfigJdo()
    {
        super();
      
	//Set the attrPrioCache
	this.setAttrPrioCache();
    }

    /**
     * Delegates to the superclass query with this class as the extent, limited to the context's
     * version.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
    {
	PersistenceManager pm = ctx.getPersistenceManager();
	return getAll(POPConfigJdo.class, ctx.getVersion(), excludeSubclass,pm);
    }

    /**
     * Like getAll, but also limited to records carrying the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
    {
	PersistenceManager pm = ctx.getPersistenceManager();
	
	return getAllWithRunId(POPConfigJdo.class, ctx.getVersion(),
			       ctx.getRequestContext().getRunId(),
			       excludeSubclass,pm);
    }

    /**
     * Delegates garbage collection for this class and the context's version to the superclass.
     */
    public static void gcJdo(TopologyActionContext ctx) {
	gcJdo(POPConfigJdo.class, ctx.getVersion(),ctx);

    
    }

    /**
     * Adds no attributes of its own; the map is exactly the superclass's.
     */
    public Map getAllAttributes()
    {
	Map m = super.getAllAttributes();

	return m;
    }

    /** 
     * <b>Description:</b>
     * Method generates DisplayName attribute for containing object
     * Naming Rules:
     * [10] parent, ":", port; falls back to rule [0]
     * 
     * @param 	none
     * @return 	generated displayName
     * @throws 	AttributeNotSetException
     *  
     */
     
    public String generateDisplayName()
    throws AttributeNotSetException
    {
        // Rule [10] tries parent then port, and falls back to rule [0] at the first part that is
        // missing. For example, parent display name "srv1" and port 110 give "srv1:110", which is
        // passed to purifyString with 192.
        log_.debug("generateDisplayName() start");
        //result string and temp var
        String name = "";
        String str = "";
        boolean attrNotSet = false;
        log_.debug("temporary hack");
        boolean disabled = false;
        /*
         *  G E N E R A  T E    N A M I N G    R U L E                         [10]
         *----------------------------------------------------
         *
         *  namingRule [10] = {parent_, ":", port_}
         */
        // parent_
        disabled = false;
        if (hasParent()) {
            // Recurses into the parent record's own generateDisplayName, so the parent's naming
            // rule and any exception it throws pass straight through here.
            str = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        // With no parent, rule [0] is tried. If it also yields nothing, AttributeNotSetException
        // is thrown instead of an empty name being returned.
        if (disabled || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute parent not set");
            name = generateDisplayNameWithNamingRule0();
              if (name == null || name.equals("")) {
                  log_.debug("name is null or empty str.  throw AttributeNotSetException");
                  throw new AttributeNotSetException("DisplayName cannot be generated.");
              }
            return purifyString(name, 192);
        } else {
            name += str;
        }
        // ":"
        name += ":";
        // port_
        disabled = false;
        // The parent is known to be set at this point, so attrNotSet is still false, and only a
        // missing port sets it.
        if (hasPort()) {
            str = "" + getPort();
        } else {
            attrNotSet = true;
        }

        // With the port missing, rule [0] rebuilds the whole name. It adds ":" only when a port
        // exists, so parent "srv1" with no port yields "srv1" with no trailing colon.
        if (disabled || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute port not set");
            name = generateDisplayNameWithNamingRule0();
              if (name == null || name.equals("")) {
                  log_.debug("name is null or empty str.  throw AttributeNotSetException");
                  throw new AttributeNotSetException("DisplayName cannot be generated.");
              }
            return purifyString(name, 192);
        } else {
            name += str;
        }
        return purifyString(name, 192);
    }
     
    /** 
     *<b> Description:</b> 
     *  method generates Displayname using naming rule[0]
     *@param none
     *@return generated display name
     *@throws AttributeNotSetException
     */  
     
    private String generateDisplayNameWithNamingRule0()
        throws AttributeNotSetException {
        // Rule 0 asks the parent for its display name again and joins whatever parts are
        // available.
        log_.debug("generateDisplayNameWithNamingRule0() start");
        //result string and temp var
        String name = "";
        // Unlike rule [10], a missing part is logged and skipped instead of ending the method. No
        // parent and port 110 give ":110", and neither part gives "", which both callers turn into
        // AttributeNotSetException.
        String str = "";
        boolean attrNotSet = false;
        boolean disabled = false;
        boolean disabledExist = false;
        // parent_
        disabled = false;
        if (hasParent()) {
            str = "" + ((BaseJdo) getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute parent is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null ||
            str.equals("")) {
            log_.debug("attribute parent not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
        }
        // port_
        disabled = false;
        // Resets the flag set by the parent check; otherwise a missing parent would also drop a
        // port that is present.
        attrNotSet = false;
        if (hasPort()) {
            str = "" + getPort();
        } else {
            attrNotSet = true;
        }

        if (disabled && !disabledExist) {
            log_.debug("attribute port is disabled and not set");
        } else if (disabled && disabledExist || attrNotSet || str == null ||
            str.equals("")) {
            log_.debug("attribute port not set or null value");
            log_.info("unexpected error: cannot generate displayName");
        } else {
            name += ":";
            name += str;
        }
        return name;
    }

    /**
     * Starts a persist with an empty source-token map that is discarded afterwards, so the
     * token-to-guid mapping is not returned to the caller.
     */
    public static POPConfigJdo persistJdo(POPConfig obj, TopologyActionContext ctx) 
    	throws AccessException, MissingKeyException,GuidExistsException
    {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.POPConfig, TopologyActionContext)");
	
	POPConfigJdo returnValue = null;
	returnValue = persistJdo(obj, new HashMap(), ctx);
	    	      
	
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.POPConfig, TopologyActionContext)");
	return returnValue;
    }
    
    /**
     * Top-level persist: compute guids, optionally merge masters and correlate aliases, persist
     * into a fresh update map, write that map to the store, then flush alias guids. Each step
     * needs the guidMap produced by the step before it.
     */
    public static POPConfigJdo persistJdo(POPConfig obj, Map stknGuidMap, TopologyActionContext ctx) 
        throws AccessException,MissingKeyException,GuidExistsException
    {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.lotus.POPConfig, Map, TopologyActionContext)");
	NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	
	HashMap dependencyMap = new HashMap(13);
	List guidMap = null;
	JdoUpdateMap updateMap = new JdoUpdateMap();
	try {
	    // Any failure in guid computation, merging or correlation is logged and reported as a
	    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

	    /* If more than one master JDO matches the incoming object, merge them all into the durable master */
	    if(props.getReconciliationEnhancementsEnabled()) {
		if(props.getReconciliationMergeEnabled()) {
		    // Reconciliation runs only when both the enhancement flag and the merge flag are on,
		    // and it merges only when more than one master guid matches the object.
		    List masterGuids = getGuidMasters(obj, guidMap);
		    if(masterGuids != null && masterGuids.size() > 1) {
			// Need to do the merge
			/* need to fetch all master JDOs */
			
			ArrayList masterJdos = new ArrayList();
			for(int i = 0; i < masterGuids.size(); i++) {
			    Guid aMasterGuid = (Guid)masterGuids.get(i);
			    // A lookup can come back null; those entries stay in the list and are skipped
			    // during the merge loop.
			    masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
			}
			
			// If no durable record can be determined, no merge happens and the guid order is left
			// unchanged.
			BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
			if(durableJdo != null) {
			
			/* Now remove that object from masterJdos list */
			masterJdos.remove(durableJdo);
			
			/* Move the durable guid to the front of the guid list */
			GuidResult gResult = getGuidResult(guidMap, obj);
			List guids = gResult.getGuidList();
			Guid durableGuid = durableJdo.getGuid();
			// Moves the durable guid to the front so the top-guid lookups later resolve to it; for
			// example, [g2, g1] with g1 durable becomes [g1, g2].
			guids.remove(durableGuid);
			guids.add(0, durableGuid);
			
			/* Iterate through the list of master JDOs and merge them into the durable jdo */
			for(int i = 0; i < masterJdos.size(); i++) {
			    BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
			    if(transientJdo != null) {
				MergeUtility.mergeCIs(durableJdo, transientJdo,updateMap, 0, ctx);
			    }
			}
			}
		    }
		}
	    }
	    
	    if(props.getTopomgrGuidAliasing()) {
		/* flush all alias guids & aliases */
		correlateGuids(guidMap, ctx.getVersion());
	    }
	}
	catch (Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}
		
	// The recursive persist shares one update map and one processed set for the whole object
	// graph, so the parent and child records queued here are all written together by
	// updatePersistentStore.
	POPConfigJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
	updatePersistentStore(updateMap, ctx, stknGuidMap);
	log_.debug("Updating GUIDs");
	/* flush all alias guids & aliases */
	if(props.getTopomgrGuidAliasing()) {
	    KodoPersistenceManager kpm = (KodoPersistenceManager)ctx.getPersistenceManager();
	    // Alias updates use a raw connection taken from the persistence manager. It is closed in
	    // finally, and a failure to close is only logged.
	    Connection conn = (Connection)kpm.getConnection();
	    try {
		updateGuids(guidMap, conn);
	    }
	    finally {
		try {
		    conn.close();
		}
		catch (Exception ex){
		    log_.error("Unexpected error", ex);
		}
	    }
	}
	log_.debug("Updating GUIDs - done");
	
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.lotus.POPConfig, Map, TopologyActionContext)");
	return jdo;
    }

    /**
     * Recursive worker that queues changes in updateMap without writing them. It returns the
     * record for obj, or null after logging when the record found is missing or of another class.
     */
    public static POPConfigJdo persistJdo(POPConfig obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
    	throws AccessException,MissingKeyException,GuidExistsException
    {
	/*
	 * Store attribute priority string on this variable,
	 * So, it can be reset later
	 */
	String attrPriosFromDb = null;
	
	try {
		// The parent is persisted first, so its record is already in updateMap when this object's
		// parent key is resolved. A parent without a guid is only logged, but a guid conflict is
		// rethrown.
		if(obj.hasParent()) {
		persistOther(obj.getParent(), guidMap, ctx, processedObjs,updateMap, stknGuidMap);
		}
	}
		catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    catch (GuidExistsException ex) {
	       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	       throw ex;
	    }

	ctx.getAuditLog();
	
	ctx.getPersistenceManager();

	// Searches updateMap by top guid first and then the store by master guid; a null result means
	// the object is new.
	BaseJdo existingJdo = findJdo(obj, guidMap, ctx,updateMap);

	if(existingJdo == null) {
	    
		    // A new record takes the top guid; with no guid at all, nothing can be keyed, and
		    // MissingKeyException is thrown.
		    Guid masterGuid = getTopGuid(guidMap, obj); 						
		    if(masterGuid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		    }
		    POPConfigJdo jdo = new POPConfigJdo(masterGuid, ctx);
		    try {
			// An object with a source token maps that token to its guid. Objects without one
			// collect their guids in a Set under the key "", so two tokenless objects with g1 and
			// g2 leave "" -> {g1, g2}.
			if(obj.hasSourceToken()) {
			    stknGuidMap.put(obj.getSourceToken(), masterGuid);
			}
			else {
			    if(stknGuidMap.containsKey("")){
				Set s = (Set)(stknGuidMap.get(""));
				s.add(masterGuid);
				stknGuidMap.remove("");
				stknGuidMap.put("",s);
			    } else {
				Set s = new HashSet();
				s.add(masterGuid);
				stknGuidMap.put("", s);
			    }
			}
		    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    }
		    // The record is queued as new before updateJdoByObj runs, so lookups made during the
		    // recursive update find it in updateMap instead of creating a duplicate.
		    updateMap.add(jdo, new JdoNewUpdate(jdo));
		    log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
		    try {
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
		    }
		    catch (GuidExistsException ex) {
		       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		       throw ex;
		    }
		}
		else {	
		    /*
		     * This jdo is either already in the update map or store map
		     * If it is already in the update map, do nothing,
		     * If it is in the store map, need to make sure it gets into the update map
		     */
		    updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
		    
		    /*
		     * The following code fetches the attribute priority string from the 
		     * Jdo and sets that to the temporary variable
		     */
		    if (existingJdo != null && existingJdo.hasAttrPrios()) {
			// The stored attribute priorities are passed on to updateJdoByObj, which uses them to
			// work out which data source set each stored attribute.
			attrPriosFromDb = existingJdo.getAttrPrios();
			if (attrPriosFromDb != null)
			    log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		    }

		    try {
			if(obj.hasSourceToken()) {
			    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
			}
			else {
			    if(stknGuidMap.containsKey("")){
				Set s = (Set)(stknGuidMap.get(""));
				s.add(existingJdo.getGuid());
				stknGuidMap.remove("");
				stknGuidMap.put("",s);
			    } else {
				Set s = new HashSet();
				s.add(existingJdo.getGuid());
				stknGuidMap.put("", s);
			    }
			}
		    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    }
		    // Seeing the object again revives a record that was marked deleted.
		    if (existingJdo.getDeleted() == true) {
    			updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false) ) );
		    }
			
		    // A lower number takes over, so a request priority of 3 replaces a stored 5, but a 7
		    // leaves it at 5.
		    if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
			updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())) );
		    }
	    	    // The stored record is this class or a subclass, so it is updated in place; the
	    	    // run id is refreshed only when it differs from the request's.
	    	    if (POPConfigJdo.class.isAssignableFrom(existingJdo.getClass())) {
			try {
			    ((POPConfigJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,processedObjs,updateMap, stknGuidMap,attrPriosFromDb);
			}
			catch (GuidExistsException gex) {
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
			    throw gex;
			}
			if(existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
			    updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())) );
			}
		    }
		    else if (existingJdo.getClass().isAssignableFrom(POPConfigJdo.class)) {
			// The stored record belongs to a superclass. A new instance with the same guid and pk
			// receives its values through copyJdo, replaces it through morphJdo, and is then
			// updated from obj.
			log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
			POPConfigJdo jdo;
			try {
			    jdo = new POPConfigJdo(existingJdo.getGuid(),ctx);
			    jdo.setPk(existingJdo.getPk());
			}
			catch (AttributeNotSetException aex) {
			    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), aex);
			    throw new MissingKeyException();
			}
			// copy.
			existingJdo.copyJdo(jdo, updateMap);
			// morph
			morphJdo(existingJdo, jdo, updateMap);
			try {
			    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch (GuidExistsException gex) {
			   log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
			   throw gex;
			}
		    }
		     else {
			try {
		    			    // The stored record is of an unrelated class, so the error is logged
		    			    // and neither record is changed.
		    			    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "POPConfigJdo", existingJdo.getClass().getName()}));

			    } catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		    }
		}
	}
	
	POPConfigJdo objToReturn = null;
	BaseJdo bjdo = null;
	try {
	    // Looks the record up again, because a morph may have replaced existingJdo; a record of
	    // another class causes the ClassCastException handled below.
	    bjdo = findJdo(obj, guidMap, ctx, updateMap);
	    objToReturn = (POPConfigJdo) bjdo;
	}
	catch (ClassCastException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    try {
		bjdo.getGuid();
		throw new GuidExistsException(existingJdo.getGuid(),existingJdo);
	    }
	    catch (AttributeNotSetException iex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	    }
	    catch (GuidExistsException iex) {
		 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
		 throw iex;
	    }
	}
	
	if(objToReturn == null || ! (objToReturn instanceof POPConfigJdo)) {
	    // diagnostic lookup that logs key mismatches
	    findJdoTest(obj, ctx, updateMap);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "POPConfigJdo" }));
	}
	return objToReturn;
    }
    
    /**
     * Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in another order.
     */
    public static POPConfigJdo persistJdo3(POPConfig obj, TopologyActionContext ctx, Map stknGuidMap) 
    	throws AccessException,MissingKeyException,GuidExistsException
    {
	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.lotus.POPConfig, TopologyActionContext, Map");
	
	POPConfigJdo returnValue = null;
	returnValue = persistJdo(obj, stknGuidMap, ctx);
	    	      
	
	log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.lotus.POPConfig, TopologyActionContext, Map");
	return returnValue;
    }
    
    /**
     * Uses only the guid already carried by the model object and computes no naming rules; returns
     * null when the object has no guid.
     */
    public static BaseJdo getJdoByGuid(POPConfig obj, TopologyActionContext ctx) 
    {
	try {
	    if(obj.hasGuid() && obj.getGuid() != null) {
		return getJdoByGuid(obj.getGuid(), ctx);
	    }
	}
	catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	}
	return null;
    }
   
    /**
     * Store lookup by master guid. A failure while computing guids or fetching the record returns
     * null. A missing master guid throws MissingKeyException only when there is also no top guid;
     * otherwise it returns null.
     */
    public static BaseJdo getJdo(POPConfig obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException 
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
	Guid masterGuid = getMasterGuid(guidMap, obj); 	   

	if(masterGuid == null) {
	    if(getTopGuid(guidMap, obj) == null) {
		throw new MissingKeyException();
	    }
	    else {
		return null;
	    }
	}
	
	try {
	    return getJdoByGuidInternal(masterGuid, ctx);
	}
	catch (Throwable ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    return null;
	}
    }

    /**
     * Scans every queued record and compares it with the top guid. Only when none matches does it
     * fetch from the store by master guid, so pending records take precedence over stored ones.
     */
    public static BaseJdo findJdo(POPConfig obj, List guidMap, TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException
    {
	Guid guid = getTopGuid(guidMap, obj);
	
	if(guid == null) { 
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
	    throw new MissingKeyException();
	}
	

	log_.debug("Looking for object " + obj + " with GUID " + guid);
	Set updatedJdos = updateMap.getJdos();
		
	for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
	    BaseJdo j = (BaseJdo)iter.next();
	    try {
		if(j.getGuid().equals(guid)) {
		    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		    return j;
		}
	    }
	    catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
	}
	
	Guid masterGuid = getMasterGuid(guidMap, obj);
	if(masterGuid == null) {
	    return null;
	}
	
	return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Tries the attribute-key lookup for this class, then the superclass lookup.
     * MissingKeyException is thrown only when both lookups report a missing key; any other miss
     * returns null.
     */
    public static BaseJdo findJdo(POPConfig obj,
				      TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {
	
        boolean missingKey = false;
	try {
	    BaseJdo jdo = findSpecificJdo(obj, ctx,updateMap);
	    if (jdo != null)  {
		return jdo;
	    }
	}
	catch (MissingKeyException mkex) {
	    missingKey = true;
	}
	try {
	    return com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo.findJdo(obj, ctx, updateMap);
	} 
	catch (MissingKeyException mkex) {
	    if (missingKey) {
		throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.POPConfig");
	    }
	    else {
		return null;
	    }
	}
    }

    /**
     * Resolves the keys once and compares them with each queued record of this class before
     * falling back to the guid-based store lookup. The key map is cleared in finally, so it is
     * gone once the method returns.
     */
    public static BaseJdo findSpecificJdo(POPConfig obj, TopologyActionContext ctx,JdoUpdateMap updateMap) 
	throws MissingKeyException {
	Map objKeys = null;
	try {
	    Set updatedJdos = updateMap.getJdos();
	    objKeys = getJdoKeys(obj, ctx, updateMap);
	    
	    for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
		BaseJdo j = (BaseJdo)iter.next();
		if (j instanceof POPConfigJdo) {
		    if(( (POPConfigJdo) j).sameJdo(obj, objKeys, ctx,updateMap)) {
			return j;
		    }
		}
	    }
	    
	    BaseJdo jdo = getJdo(obj,ctx, updateMap);
	    if (jdo != null) {
		return jdo;
	    }
	    return null;
	}
	finally {
	    if(objKeys != null) {
		objKeys.clear();
		objKeys = null;
	    }
	}
    }
    
    /**
     * Diagnostic form of findJdo: the same lookup order, with sameJdoTest logging each key
     * mismatch.
     */
    public static BaseJdo findJdoTest(POPConfig obj,
				      TopologyActionContext ctx,JdoUpdateMap updateMap)
	throws MissingKeyException {
	BaseJdo jdo = findSpecificJdoTest(obj, ctx,updateMap);
	if (jdo != null) {
	    return jdo;
	}
	return com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo.findJdoTest(obj, ctx,updateMap);
    }
    
    public static BaseJdo findSpecificJdoTest(POPConfig obj,
				      TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException {
	
    Set updatedJdos = updateMap.getJdos();
		
	for(Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
	    BaseJdo j = (BaseJdo)iter.next();
	    // Only instances of the model type are compared; the record is then treated as this class
	    // for sameJdoTest.
	    if (j instanceof POPConfig) {
		if(( (POPConfigJdo) j).sameJdoTest(obj, ctx, updateMap)) {
		    return j;
		}
	    }
	}

	BaseJdo jdo = getJdo(obj,ctx,updateMap);
	if (jdo != null) {
	    return jdo;
	}
	return null;
    } 

    /**
     * Both keys must be present in objKeys and equal to the record's latest value. findLatestValue
     * prefers a pending update in updateMap over the stored field, so a queued port change to 110
     * matches an incoming port 110.
     */
    public boolean sameJdo(POPConfig obj,
			  Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	boolean notSame = false;
	//check port_
	if(! notSame) {
	    // A missing key counts as a mismatch, so an object without a port never matches a queued
	    // record here.
	    if (objKeys.get("port") == null) {
		notSame = true;
	    }
	    else {
		Integer objVal = (Integer) objKeys.get("port");
		Integer jdoVal = (Integer) BaseJdo.findLatestValue(this, "port", ((LotusConfigJdo) (this)).jdoGetport_(this), updateMap);
		if(jdoVal == null || !jdoVal.equals(objVal)) {
		    notSame = true; 
		}
	    }
	}
	//check parent_
	if(! notSame) {
	    if (objKeys.get("parentLotusConfig") == null) {
		notSame = true;
	    }
	    else {
		BaseJdo objVal = (BaseJdo) objKeys.get("parentLotusConfig");
		// The parent is compared as a record found through the parent's own findJdo, not by the
		// parent model object.
		BaseJdo jdoVal = (BaseJdo) BaseJdo.findLatestValue(this, "parent", ((LotusConfigJdo) (this)).jdoGetparentLotusConfig_(this), updateMap);
	
		if (!jdoCompare(objVal, jdoVal)) {
		    notSame = true;
		}
	    }
	}

	if (!notSame) {
	    return true;
	}
	return false;
    }
    
    public boolean sameJdoTest(POPConfig obj,
			  TopologyActionContext ctx, JdoUpdateMap updateMap)
	throws MissingKeyException{
	
	// Unlike sameJdo, an attribute the object does not have is skipped instead of counted as a
	// mismatch. Each mismatch is logged with a new Exception so that the call stack is recorded.
	boolean notSame = false;
	//check port_
	if(!notSame) {
	    try { 
		if (obj.hasPort()) {
		    int objVal = obj.getPort();
		    Integer jdoVal = (Integer) 
			BaseJdo.findLatestValue(this, "port", ((LotusConfigJdo) (this)).jdoGetport_(this), updateMap);
		    if(jdoVal == null || jdoVal.intValue() != objVal) {
			notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.lotus.POPConfig", jdoVal, new Integer(objVal)}), new Exception());
		    }
		} 
	    }
	    catch (AttributeNotSetException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.lotus.POPConfig", "port"}), new Exception());
		notSame = true;
	    }
	}
	try {
	    //check parent_
	    if(!notSame) {
		if (obj.hasParent()) {
		    // Finds the parent's record the same way getJdoKeys does, so both lookups key on the
		    // same parent record.
		    BaseJdo objVal = DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
		    BaseJdo jdoVal = (BaseJdo) BaseJdo.findLatestValue(this, "parent", ((LotusConfigJdo) (this)).jdoGetparentLotusConfig_(this), updateMap);
		
		    if(! jdoCompare(objVal, jdoVal)) {
			notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.lotus.POPConfig", jdoVal, objVal}), new Exception());
		    }
		}
	    }
	}
	catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.lotus.POPConfig", "parent"}), new Exception());
	    notSame = true;
	}
      
	if (!notSame) {
	    return true;
	}
	return false;
    }
    
    /**
     * Builds the "port" and "parentLotusConfig" keys that sameJdo reads. A failure leaves that key
     * out, and the missing key then makes every sameJdo comparison false.
     */
    public static Map getJdoKeys(POPConfig obj, TopologyActionContext ctx,JdoUpdateMap updateMap) {
	Map keys = new HashMap(13);
	try {
	    if(obj.hasPort()) {
		keys.put("port", new Integer(obj.getPort()));
	    }
	}
	catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.lotus.POPConfig", "port"}), new Exception());
	}
	try {
	    if(obj.hasParent()) {
		keys.put("parentLotusConfig", DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap));
	    }
	}
	catch (AttributeNotSetException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.lotus.POPConfig", "parent"}), new Exception());

	}
	catch (MissingKeyException mkex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);	
	}
	
	return keys;
    }
  

    
    /**
     * Fixed serialization id so serialized instances stay compatible while the class is unchanged.
     */
    private static final long serialVersionUID = -8459193352155035474L;
    
    /**
     * Compares only the stored port fields and ignores the parent. A null port on either side
     * makes the records dissimilar, so two records without ports are not similar.
     */
    public boolean similarJdo(POPConfigJdo obj) {
	if (obj == null) {
	    return false;
	}

	boolean notSimilar = false;

	if (!notSimilar) {
	    if( ((LotusConfigJdo) (this)).jdoGetport_(this) != null && ((LotusConfigJdo) obj).jdoGetport_(obj) != null) {
		if (!((LotusConfigJdo) this).jdoGetport_(this).equals( ((LotusConfigJdo) obj).jdoGetport_(obj)) ) {
		    notSimilar = true;
		}
	    }
	    else {
		notSimilar = true;
	    }
	}

	if (!notSimilar) {
	    return true;
	}
	return false;
    }
            
    /**
     * Sets up the bidi format on obj and then delegates the attribute update to the superclass.
     * Data-source information is computed before the processedObjs check, so even an object
     * already processed has apc_ parse the priorities.
     */
    public void updateJdoByObj(POPConfig obj,
			       List guidMap, TopologyActionContext ctx, Set processedObjs,JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
				
	updateMap.getAttrsThatWereSet();
	ArrayList classNames = updateMap.getClassNames();
	// Records this model class name in updateMap's class-name list on every call.
	classNames.add("com.seldelor.platform.model.topology.app.lotus.POPConfig");
	
	Guid mssGuid = ctx.getMssGuid();
	
	/*
	 * Set default values for incomingDataSourceId and incomingDataSourceInfo
	 */
	int incomingDataSourceId = -99999;
	HashMap attrsAndDataSourcesInDb = new HashMap();
	if (apc_ != null) {
	    // Without apc_, the default id and an empty map are kept.
	    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	    attrsAndDataSourcesInDb=apc_.parseDataSourceInfo(attrPriosFromDb);
	}
	// Returning here for an object already handled stops the recursion through references from
	// updating it twice.
	if (processedObjs.contains(obj)) {
	    return;
	}
	else {
	    try {
		/*
		 * The Jdo bidiFormat takes precedence; otherwise the object's bidiFlag
		 * decides where the format comes from, falling back to the context format.
		 */
		String bidiFormat = null;
		boolean endLookup = false;
		boolean bidiTransform = true;
		// A bidi format set on the record is kept and wins over any format from the object or the
		// context.
		if(hasBidiFormat()) {
		    // bidiFormat has been set on Jdo
		    bidiFormat = getBidiFormat();
		}
		if(obj.hasBidiFlag()) {
		    // Need to check the object bidi flag
		    int bidiFlag = obj.getBidiFlag();
		    // Flag 2 takes the object's own format, flag 1 tries automatic detection, and flags 3
		    // and 4 end the lookup with no format. Any other flag falls through to the context.
		    if(bidiFlag == 2) {
			endLookup = true;
			// work from incoming object (Jdo takes precedence)
			if(bidiFormat == null && obj.hasBidiFormat()) {
			    bidiFormat = obj.getBidiFormat();
			}
		    }
		    else if(bidiFlag == 1){
			endLookup = true;
			// attempt to do automatic detection
			if(bidiFormat == null) {
			    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
			}
		    }
		    else if(bidiFlag == 3 ||
			bidiFlag == 4) {
			endLookup = true;
			bidiTransform = false;
		    }
		}
		// Reached when the flag is absent or has another value. A context format is used only if
		// the record had none, so record format A with context format B keeps A.
		if(!endLookup) {
		    // Look at the context, it has a specific bidiFormat
		    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
		    if(ctxBidiFormat == null) {
			// just go with no bidi transformations
			bidiTransform = false;
		    }
		    else if(bidiFormat == null) {
			// bidiFlag not set, so go with ctx bidiFormat anyway
			bidiFormat = ctxBidiFormat;
		    }
		}

		// A format that fails verification is cleared on obj, the same as having no format.
		if(bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
		    obj.setBidiFormat(bidiFormat);
		} else {
		    // no bidi formatting within the engine
		    obj.setBidiFormat(null);
		}
		
		log_.debug("Prioritization: updateJdoByObj calling super update.");
		super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	    }
	    catch (Exception ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
		// Failures reach the caller as MissingKeyException or GuidExistsException; any other
		// exception becomes a MissingKeyException.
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
    }

    /**
     * The superclass copies every persistent value, since this class adds none. A target of
     * another type is only logged.
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

	super.copyJdo(copyToJdo, updateMap);

	if ( ! (copyToJdo instanceof POPConfigJdo)) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return;
	}

	POPConfigJdo jdo = (POPConfigJdo) copyToJdo;
    }
    
    /**
     * No references of its own to remove; delegates entirely to the superclass.
     */
    public void removeJdoRefs(TopologyActionContext ctx) {
	super.removeJdoRefs(ctx);
    }
   
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException {
	super.removeJdoRefs(ctx, removedGuidSet);
   
	/* no more children */
    }
   
    /**
     * No references of its own to delete; delegates entirely to the superclass.
     */
    public void deleteJdoRefs(TopologyActionContext ctx) {
	super.deleteJdoRefs(ctx);
    }
   
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws AttributeNotSetException {
	super.deleteJdoRefs(ctx, removedGuidSet);

	/* no more children */
    }
   
    public void restoreJdo(TopologyActionContext ctx) {
	// Restoring only clears the deleted state through undelete.
	undelete();
    }
   
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
	return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
  
    /**
     * refMap records pairs already compared. When this pair is found there, an empty result is
     * returned so that cyclic references end the recursion. All other comparison work is done by
     * the superclass.
     */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
	if (refMap.get(this, o) != null) {
	    return new ObjectCompareResults(this, o);
	}

	ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
       
	try {
	    POPConfigJdo obj = (POPConfigJdo)o;
	} catch (Exception ex) {
	    return results;
	}
	return results;
    }
   
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
	return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }
  
    public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
    {
	// Same cycle guard as compareJdo, applied to the merge comparison.
	if (refMap.get(this, o) != null) {
	    return new ObjectCompareResults(this, o);
	}

	ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
       
	try {
	    POPConfigJdo obj = (POPConfigJdo)o;
	} catch (Exception ex) {
	    return results;
	}
	return results;
    }
    
    /**
     * JDOQL query for a record of this class with the same guid and a version other than 0; any
     * single match makes this true.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
	String filter = "guid_ == guidParam && version_ != 0";
	String paramDecl = "java.lang.String guidParam";
	List paramList = new Vector();
	
	paramList.add(((LotusConfigJdo)this).jdoGetguid_(this));
	
	Object obj = runQuerySingle(filter, paramDecl, paramList, POPConfigJdo.class,ctx.getPersistenceManager(),true);
	
	if(obj != null) {
	    return true;
	}
	else {
	    return false;
	}
    }
   
	/**
	 * Turns a missing class into NoClassDefFoundError, an unchecked error, so the static
	 * initializers that call it need no checked-exception handling.
	 */
	static Class classForName(String className) {
	try {
	    return Class.forName(className);
	} catch (ClassNotFoundException e) {
	    throw new NoClassDefFoundError(e.getMessage());
	}
	}
	private static Class lotusConfigJdoClass;
	private static Class popConfigJdoClass;
	/**
	 * Offset of this class's field indices. Every managed field is inherited, so any index at or
	 * above this count is not a field of this class.
	 */
	private static int jdoInheritedFieldCount = LotusConfigJdo.jdoGetManagedFieldCount();
	/**
	 * Empty metadata arrays: the class declares no persistent fields of its own.
	 */
	private static String[] jdoFieldNames = {};
	private static Class[] jdoFieldTypes = {};
	private static byte[] jdoFieldFlags = {};
	/**
	 * Superclass reported to the JDO runtime; it must be initialized before the static block
	 * below, which uses it.
	 */
	private static Class jdoPersistenceCapableSuperclass = (lotusConfigJdoClass != null ? lotusConfigJdoClass : (lotusConfigJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.lotus.LotusConfigJdo")));

	static {
	    // Registers the class metadata and a prototype instance with JDOImplHelper, so the JDO
	    // implementation can create instances through jdoNewInstance.
	    jdoSetup();
	}

	private static void jdoSetup() {
		JDOImplHelper.registerClass(popConfigJdoClass != null ? popConfigJdoClass : (popConfigJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.lotus.POPConfigJdo")),
						   jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
						   new POPConfigJdo());
	}

	/**
	 * Creates an instance bound to the given state manager and fills its key fields from the
	 * object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
		POPConfigJdo jdo = new POPConfigJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return jdo;
		}

		/**
		 * Same as the other jdoNewInstance, but no key fields are copied.
		 */
		public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		POPConfigJdo jdo = new POPConfigJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
		}

		protected static int jdoGetManagedFieldCount() {
		// Adds zero for this class, so the count equals the superclass count.
		return 0 + LotusConfigJdo.jdoGetManagedFieldCount();
		}

		public void jdoReplaceField(int index) {
		// Converts to an index relative to this class. With N inherited fields, index N - 1 goes
		// to the superclass, and index N gives i = 0 and throws, since no field of this class
		// exists.
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
		super.jdoReplaceField(index);
		return;
		}
		throw new IllegalArgumentException();
		}

		public void jdoReplaceFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
		jdoReplaceField(indices[i]);
		}
		}

		/**
		 * Same index split as jdoReplaceField: inherited indices go to the superclass, and all
		 * others throw.
		 */
		public void jdoProvideField(int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
		super.jdoProvideField(index);
		return;
		}
		throw new IllegalArgumentException();
		}

		public void jdoProvideFields(int[] indices) {
		for (int i = 0; i < indices.length; i++) {
		jdoProvideField(indices[i]);
		}
		}

		/**
		 * Same index split for copying a single field from another instance.
		 */
		protected void jdoCopyField(POPConfigJdo jdo, int index) {
		int i = index - jdoInheritedFieldCount;
		if (i < 0) {
		super.jdoCopyField(jdo, index);
		return;
		}
		throw new IllegalArgumentException();
		}

		public void jdoCopyFields(Object jdo, int[] indices) {
		POPConfigJdo fo = (POPConfigJdo) jdo;
		// Copying is allowed only between instances managed by the same non-null state manager.
		if (fo.jdoStateManager != jdoStateManager) {
		throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
		throw new IllegalStateException();
		}
		for (int i = 0; i < indices.length; i++) {
		jdoCopyField(fo, indices[i]);
		}
		}

		private void writeObject(ObjectOutputStream out) throws IOException {
		// jdoPreSerialize lets the state manager load the persistent fields before default
		// serialization writes them.
		jdoPreSerialize();
		out.defaultWriteObject();
		}

		private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
		// Plain default deserialization, with no state manager reattached.
		in.defaultReadObject();
		}
}
