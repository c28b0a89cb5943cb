package com.seldelor.topomgr.jdo.topology.net.vip.bigip;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.seldelor.topomgr.jdo.topology.net.vip.VipFunctionJdo;
import com.seldelor.topomgr.jdo.topology.net.vip.VipJdo;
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

import kodo.runtime.KodoPersistenceManager;

/**
 * JDO descriptor for entity type BigIPVip
 */
public class BigIPVipJdo extends VipJdo implements BigIPVip, javax.jdo.spi.PersistenceCapable   {
    private static Logger log_ = LogFactory.getLogger(BigIPVipJdo.class);
    
    /**
     * The fully qualified class name of the model interface
     * corresponding to this class.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip";

    /**
     * Must stay equal to OBJECT_CLASS_NAME.
     */
    public String getClassName() { 
      return "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip";
    }

    /**
     * A null guid is replaced by a freshly generated one, and the pk is built from the GUID and
     * the context version. Any failure is printed and logged but not thrown, so the caller always
     * gets an instance, with fields set only up to the failing step.
     */
    public BigIPVipJdo(Guid guid_, TopologyActionContext ctx) { 
	try {
	   if (guid_ == null) { 
		   setGuid(constructGuid(IdGenerator.generateUniqueId()));
	   } else { 
		   setGuid(guid_);
	   } // end if 
       
       setPk (constructPk(getGuid(), ctx.getVersion()));
	   setVersion(ctx.getVersion());
	           
	   setRunId(ctx.getRequestContext().getRunId());
	   setPriority(ctx.getRequestContext().getPriority());
	   setDeleted(false);
	   
	   // The session user is recorded only for a regular user. Otherwise, or without a session,
	   // the creator is "system", and the last modifier starts out equal to the creator.
	   if (ctx.getSessionContext() != null 
		   && ctx.getSessionContext().isRegularUser()) { 
	            setCreatedBy (ctx.getSessionContext().getUserName());
	   } else { 
	            setCreatedBy("system");
	   } // end else
	           
	   setLastModifiedBy(getCreatedBy());
	   setLastModifiedTime (System.currentTimeMillis());
    
       setAttrPrioCache();
    } catch(Exception ex) { 
         ex.printStackTrace();
         log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
    } // end try-catch
	
    } // end Jdo constructor	

    /**
     * Used by jdoNewInstance and by class registration; it sets up only the attribute priority
     * cache.
     */
    public BigIPVipJdo() { 
       setAttrPrioCache();
    } // end JDO constructor 
    
  public static Collection getAll(TopologyActionContext ctx, boolean incDiscoverable) { 
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll(BigIPVipJdo.class, ctx.getVersion(), incDiscoverable, pm);
   } // end getAll method

  public static Collection getAllWithRunId(TopologyActionContext ctx, boolean incDiscoverable) { 
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId(BigIPVipJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), incDiscoverable, pm);
   } // end getAllWithRunId method 


 	public static void gcJdo(TopologyActionContext ctx) { 
 	   gcJdo (BigIPVipJdo.class, ctx.getVersion(), ctx); 
	} // end gcJdo method
	
    /**
     * Returns the attribute map collected by the superclass; this class
     * adds no attributes of its own.
     */
    public Map getAllAttributes() { 
	   Map attributes = super.getAllAttributes();
	    
	    return attributes;
	} // end getAllAttributes method

    /**
     * The VIP address's display name is used alone when it is set and not empty. Otherwise naming
     * rule 0 is tried, and an empty result from it raises AttributeNotSetException.
     */
    public String generateDisplayName() throws AttributeNotSetException {

        log_.debug("generateDisplayName() start");
        String name = "";
        String str = "";
	boolean attrNotSet = false;

	log_.debug("temporary hack");
	boolean disabled = false;
	
	disabled=false;
        if (hasVipAddress()) {
            str += ((BaseJdo)getVipAddress()).generateDisplayName();
        } else{
	    attrNotSet = true;
	}
        if (!attrNotSet && str != null && !str.equals("")){
            name += str;	
	}else{ // attribute not set. Check namingRule0
            log_.debug("attribute vipAddress not set");
            name = generateDisplayNameWithNamingRule0();
	    if (name==null || name.equals("")){
                log_.debug("name is null or empty str.  throw AttributeNotSetException");
                throw new AttributeNotSetException ("DisplayName cannot be generated.");
            }
	} 

        // The result goes through purifyString with a limit of 192.
        return purifyString(name,192); // check limit
    }

    /**
     * displayName generation construct (naming rule 0)
     *
     */
    private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {

        log_.debug("generateDisplayNameWithNamingRule0() start");
        String name = "";
        String str = "";
	boolean attrNotSet = false;
	boolean disabled=false;
	boolean disabledExist=false;

       	disabled=false; //no disabledForDisplayNameOnlyOnExist for attribute parent
        if (hasParent()) {
            str += ((BaseJdo)getParent()).generateDisplayName();
        } else {
            attrNotSet = true;
	}
        if (disabled && !disabledExist){
            log_.debug("attribute parent is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute parent not set or null value");
	    // NEED TO THROW SOME EXCEPTION HERE
	    log_.info("unexpected error: cannot generate displayName");
        } else {
            name += str;
	}

       	disabled=false; //no disabledForDisplayNameOnlyOnExist for attribute vipAddress
        attrNotSet=false;
        if (hasVipAddress()) {
            str = "" + ((BaseJdo)getVipAddress()).generateDisplayName();
        } else {
            attrNotSet = true;
	}
        if (disabled && !disabledExist){
            log_.debug("attribute vipAddress is disabled and not set");
        } else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
            log_.debug("attribute vipAddress not set or null value");
	    // NEED TO THROW SOME EXCEPTION HERE
	    log_.info("unexpected error: cannot generate displayName");
        } else {
            name += (":"+str);
	}

        return name;
    }


    /**
     * persistJdo method.
     *
     * This method is called by the API when persisting objects to Jdo.
     * It sets up dependencies between Objects via a map, which is
     * then used to order the updates.  This is crucial, as the DB will
     * give errors if updates preceed the insertion of objects that they
     * refer to.
     *
     * @param BigIPVip object to update/create
     *
     * @return BigIPVipJdo which may be the newly created object or
     * may be an object which was previously created but not inserted.
     */
    public static BigIPVipJdo persistJdo(BigIPVip obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip, TopologyActionContext)");
	
	BigIPVipJdo returnValue = null;
	// Each top-level call starts with an empty source-token map.
	returnValue = persistJdo(obj, new HashMap(), ctx);
	
	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip, TopologyActionContext)");
	return returnValue;
    }
    
    /**
     * persistJdo method.
     *
     * This method is called by the API when persisting objects to Jdo.
     * It sets up dependencies between Objects via a map, which is
     * then used to order the updates.  This is crucial, as the DB will
     * give errors if updates preceed the insertion of objects that they
     * refer to.
     *
     * @param BigIPVip object to update/create
     *
     * @return BigIPVipJdo which may be the newly created object or
     * may be an object which was previously created but not inserted.
     */
    public static BigIPVipJdo persistJdo(BigIPVip obj, Map stknGuidMap, TopologyActionContext ctx)
	    throws AccessException, MissingKeyException, GuidExistsException {
        log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip, Map, TopologyActionContext)");
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	
	HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
	
	JdoUpdateMap updateMap = new JdoUpdateMap();
	
	try {
	    guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	    
	    // Merging needs both reconciliation flags and at least two master GUIDs for the same
	    // object. With one or none, nothing is merged.
	    if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
		// begin naming merge
		
	        List masterGuids = getGuidMasters(obj, guidMap);
	        if (masterGuids != null && masterGuids.size()>1) {
		    // begin merging JDOs: 1 master + (n-1) transients when there are n matching guid masters
		    ArrayList masterJdos = new ArrayList();
		    for (int i = 0; i < masterGuids.size(); i++) {
		        Guid aMasterGuid = (Guid)masterGuids.get(i);
			// Indices follow masterGuids. An entry can be null when nothing is stored under that
			// GUID, and the merge loop skips it.
			masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
		    }
		    
		    BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
		    if (durableJdo != null) {
	            // The durable master is taken out of the list so it is not merged into itself.
	            // Every remaining non-null entry is merged into it.
	            masterJdos.remove(durableJdo);

		    GuidResult gResult = getGuidResult(guidMap, obj);
		    List guids = gResult.getGuidList();
		    Guid durableGuid = durableJdo.getGuid();
		    // Removing and then inserting at index 0 keeps the durable GUID in the list exactly
		    // once, as its first entry. With [g2, g1, g3] and durable g1, the list becomes [g1,
		    // g2, g3].
		    guids.remove(durableGuid);
		    guids.add(0, durableGuid);
		    
		    for (int i = 0; i < masterJdos.size(); i++) {
			// merge each transient jdo into the durable jdo
			BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
			if (transientJdo != null) {
			    MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
			}
		    }
		    }
		}
	        // end merging Jdos
	    }
	    // end naming merge
	    
	    if (props.getTopomgrGuidAliasing()) {
		correlateGuids(guidMap, ctx.getVersion());
	    }
	} catch (Throwable e) {
	    // Any failure in guid computation, merging or correlation is logged and reported as a
	    // MissingKeyException, so nothing is persisted from a null or partial guidMap.
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
	    throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	}
	
	BigIPVipJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
	
	// Registered updates are written only after the whole object graph has been walked, so their
	// ordering applies across all of them.
	updatePersistentStore(updateMap, ctx, stknGuidMap);

	log_.debug("Updating GUIDs");
	// The GUID table is updated only after the store update. The connection is closed in every
	// case, and a failure to close is only logged.
	if (props.getTopomgrGuidAliasing()) {
	    // now that GUIDs have been fully processed update the GUID table
	    Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
	    try {
		updateGuids(guidMap, conn);
	    }
	    finally {
		try { 
		    conn.close(); 
		}
		catch (Exception e) {
		    log_.error("Unexpected error", e);
		}
	    }
	}
	log_.debug("Updating GUIDs - done");

	log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip, Map, TopologyActionContext)");
	return jdo;
    }
    
    /**
     * persistJdo method.
     *
     * This method is called by the API when persisting objects to Jdo.
     * It sets up dependencies between Objects via a map, which is
     * then used to order the updates.  This is crucial, as the DB will
     * give errors if updates preceed the insertion of objects that they
     * refer to.
     *
     * @param BigIPVip object to update/create
     *
     * @return BigIPVipJdo which may be the newly created object or
     * may be an object which was previously created but not inserted.
     */
    public static BigIPVipJdo persistJdo(BigIPVip obj, List guidMap,
	    TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
	    throws AccessException, MissingKeyException, GuidExistsException {

        String attrPriosFromDb = null;

 	/**
	 * Persist referenced objects
	 */

	try {
            // The parent is persisted first, so its update is registered before this object refers
            // to it. A parent that is not set is only logged, while a GUID conflict aborts the
            // whole call.
            if (obj.hasParent()) {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            }
	} catch (AttributeNotSetException anex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anex);
	} catch (GuidExistsException anex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), anex);
	    throw anex;
	}
    
    	ctx.getAuditLog();
    	ctx.getPersistenceManager();
  
	/**
	 * Check to see if this object already exists, and if not, insert.
	 */

    	BaseJdo jdo = findJdo(obj, guidMap, ctx, updateMap);
      
	if (jdo == null) {
    	    // A new object is inserted under the top GUID of the computed list. Without one there
    	    // is no key, so MissingKeyException is raised.
    	    Guid guid = getTopGuid(guidMap, obj);
	    if (guid == null) {
		// shouldn't happen, but if it does, throw an exception
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
		throw new MissingKeyException();
	    }
	    
    	    BigIPVipJdo newJdo = new BigIPVipJdo(guid, ctx);
	    try {
		// An object with a source token maps that token to its GUID. Objects without one share the
		// "" entry, whose value is a Set of GUIDs rather than a single Guid, so readers of
		// stknGuidMap must handle both value types.
		if (obj.hasSourceToken()) {
		    stknGuidMap.put(obj.getSourceToken(), guid);
		} else {
		    if (stknGuidMap.containsKey("")) {
			Set guids = (Set)stknGuidMap.get("");
			guids.add(guid);
			stknGuidMap.remove("");
			stknGuidMap.put("", guids);
		    } else {
			Set guids = new HashSet();
			guids.add(guid);
			stknGuidMap.put("", guids);
		    }
		}
	    } catch (AttributeNotSetException anex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anex);
	    }
	    // The new instance is registered before updateJdoByObj runs. Nested lookups through
	    // findJdo search the updateMap by top GUID first, so on circular references they reach
	    // this instance instead of creating a second one with the same GUID.
	    updateMap.add(newJdo, new JdoNewUpdate(newJdo));

	    log_.debug("Adding object " + newJdo + " to updateMap with GUID " + guid);

	    try {
		newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
	    } catch (GuidExistsException e) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		throw e;
	    }
	} else {
	    // Register the existing jdo in the updateMap.
	    	    
	    updateMap.add(jdo, new JdoNoOpUpdate(jdo));
	    
	    // Prioritization table  
	    // Set the attrPrios string for this jdo. Use it for reporting attribute priorities.
	    if (jdo != null && jdo.hasAttrPrios()) {
		attrPriosFromDb = jdo.getAttrPrios();

	        if (attrPriosFromDb != null) {
	            log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		}
	    }	

	    try {
		if (obj.hasSourceToken()) {
		    stknGuidMap.put(obj.getSourceToken(), jdo.getGuid());
		} else {
		    if (stknGuidMap.containsKey("")) {
			Set guids = (Set)stknGuidMap.get("");
			guids.add(jdo.getGuid());
			stknGuidMap.remove("");
			stknGuidMap.put("", guids);
		    } else {
			Set guids = new HashSet();
			guids.add(jdo.getGuid());
			stknGuidMap.put("", guids);
		    }
		}
	    } catch (AttributeNotSetException anex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anex);
	    }
	    
	    // A deleted object that is seen again is undeleted.
	    if (jdo.getDeleted()) {
		// update deleted to false
		updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "deleted", new Boolean(false)));
	    }
	    // Priority only moves to a smaller value. A stored 5 with request 3 becomes 3, while a
	    // request of 7 leaves 5.
	    if (ctx.getRequestContext().getPriority() < jdo.getPriority()) {
		// update priority, but don't log anything
		updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "priority", 
							  new Integer(ctx.getRequestContext().getPriority())));
	    }
	    // There are three outcomes by type. If the found object is a BigIPVipJdo or a subclass, it
	    // is updated in place. If it is a superclass such as VipJdo, it is morphed into a new
	    // BigIPVipJdo. Any other type is only logged and left unchanged.
	    if (BigIPVipJdo.class.isAssignableFrom(jdo.getClass())) {
    	        try {
	    	    ((BigIPVipJdo)jdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch (GuidExistsException e) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		    throw e;
		}
		
		// The run stamp is refreshed only in this branch, after the update has been applied.
		if (jdo.getRunId() != ctx.getRequestContext().getRunId()) {
		    // update the runId if this object was seen
		    updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId", new Long(ctx.getRequestContext().getRunId())));
	        }
	    } else if (jdo.getClass().isAssignableFrom(BigIPVipJdo.class)) {
		// need to morph the jdo - i.e. replace it a subclass object
		
		log_.debug("Need to morph - Object exists with super class " + jdo.getClass());
		
		// Since the jdo returned from findJdo() is of the wrong type, what we need now is a different 
		// jdo of right type created using the class of obj as the copyToJdo from the jdo returned!

		BigIPVipJdo copyToJdo = null;
		
		try {
		    // The morph target takes the existing GUID so references keep resolving. The next step
		    // puts back the existing pk in place of the one the constructor built from the context
		    // version.
		    copyToJdo = new BigIPVipJdo(jdo.getGuid(),ctx);
		    
		    //keep the orig pk - not the one created by the Jdo constructor above
		    copyToJdo.setPk(jdo.getPk());
		} catch (AttributeNotSetException anex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anex);
		    throw new MissingKeyException();
		}
		
		// need to change morphTo field in source and targetJdo to reference the targetJdo
		
		jdo.copyJdo(copyToJdo,updateMap);

 	        morphJdo(jdo, copyToJdo, updateMap);
			
    	        try {
	    	    copyToJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch (GuidExistsException e) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		    throw e;
		}
	    } else {
		try {
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
			jdo.getGuid().toString(), "BigIPVipJdo", jdo.getClass().getName()
		    }));
		} catch (AttributeNotSetException anex) {
		    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anex);
		}
	    }
	}
	
	BigIPVipJdo objToReturn = null;
	BaseJdo bjdo = null;
	try {
    	    // The object is looked up again through the updateMap, not taken from newJdo or
    	    // copyToJdo, so the caller gets the instance registered for the top GUID. If that
    	    // instance is not a BigIPVipJdo, the cast fails and a GuidExistsException is raised.
    	    bjdo = findJdo(obj,guidMap,ctx,updateMap);
	    objToReturn = (BigIPVipJdo)bjdo;
	} catch (ClassCastException ex) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    try {
		bjdo.getGuid();
		throw new GuidExistsException(jdo.getGuid(), jdo);
	    } catch (AttributeNotSetException anex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), anex);
	    } catch (GuidExistsException e) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
		throw e;
	    }
	}
	
	// A null result is not thrown. findJdoTest runs so that the disagreeing key comparisons get
	// logged, and null is returned.
	if (objToReturn == null || !(objToReturn instanceof BigIPVipJdo)) {
	    findJdoTest(obj,ctx,updateMap);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "BigIPVipJdo" }));
	}
	
	return objToReturn;
    }

    /**
     * persistJdo method.
     *
     * This method is called by the API when persisting objects to Jdo.
     * It sets up dependencies between Objects via a map, which is
     * then used to order the updates.  This is crucial, as the DB will
     * give errors if updates preceed the insertion of objects that they
     * refer to.
     *
     * @param BigIPVip object to update/create
     *
     * @return BigIPVipJdo which may be the newly created object or
     * may be an object which was previously created but not inserted.
     */
 	public static BigIPVipJdo persistJdo3 (BigIPVip obj, 
		TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {

	    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip, TopologyActionContext, Map");

	    BigIPVipJdo returnValue = null;
	    returnValue = persistJdo(obj, stknGuidMap, ctx);


	    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip, TopologyActionContext, Map");
	    return returnValue;
	}
		
    public static BaseJdo getJdoByGuid(BigIPVip obj, TopologyActionContext ctx) { 
	   try { 
	    if (obj.hasGuid() && obj.getGuid() != null) {
                return getJdoByGuid(obj.getGuid(), ctx);
            } // end if
           } catch (AttributeNotSetException ex) { 
	       log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	   } // end try-catch 
	   
	   return null;
	} // end getJdoByGuid(obj) method
        
        
     /**
      * Returns null when GUID computation fails or when no master GUID exists yet.
      * MissingKeyException is raised only when there is not even a top GUID.
      */
     public static BaseJdo getJdo(BigIPVip obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
         NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	     
         // use naming rules to compute GUIDs
         HashMap dependencyMap = new HashMap(13);
         List guidMap = null;
	 
	 try {
             guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
	 } catch (Throwable e) {
	     log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
	     return null;
	 }

	 Guid guid = getMasterGuid(guidMap, obj);
	 
	 if (guid == null) {
	     guid = getTopGuid(guidMap, obj);
	     if (guid == null) {
		 // shouldn't happen, but if it does, throw an exception
		 throw new MissingKeyException();
	     } else {
		 // the master does not exist, so return null
		 return null;
	     }
	 } else {
	     try {
    	         return getJdoByGuidInternal(guid, ctx);
	     } catch (Throwable e) {
		 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
		 return null;
	     }
	 }
     }
        
    /**
     * findJdo method.
     *
     * This method is called by the API when persisting objects to Jdo.
     * It checks for the existence of an object variable before inserting it.
     *
     * @param BigIPVip object to insert
     *
     * @return BaseJdo which may be an existing object, or null if the object
     * does not exist.
     * @throws MissingKeyException 
     */
    public static BaseJdo findJdo(BigIPVip obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      
        Guid guid = getTopGuid(guidMap, obj);
	if (guid == null) {
	    // shouldn't happen, but if it does, throw an exception
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
	    throw new MissingKeyException();
	}
	    
	// NOTE: guid is used for lookups, even if GUID aliasing flag is set to
	// false.  This is necessary to ensure that items in the updateMap are
	// found properly.  The guid will always contain the top GUID from the
	// alias set for the object being processed.
	
	log_.debug("Looking for object "+ obj + " with GUID " + guid);
	    
	// first look through jdos to be unpdated

	Set updatedJdos = updateMap.getJdos();
	// Pending updates are searched before the store, so objects created earlier in the same
	// request are reused.
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo)iter.next();
	    
	    try {
		if (j.getGuid().equals(guid)) { 
		    log_.debug("Found jdo " + j + " for object "+ obj + " with GUID " + guid);
		    return j;
		}
	    } catch(AttributeNotSetException ex) { 
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	    }
	}

	// Only a master GUID leads to a store lookup. Without one the object is treated as new.
	Guid masterGuid = getMasterGuid(guidMap, obj);
	if (masterGuid == null) {
	    return null;
	} else {
            return getJdoByGuidInternal(masterGuid, ctx);
	}
	
    }

    /**
     * findJdo method.
     *
     * This method is called by the API when persisting objects to Jdo.
     * It checks for the existence of an object variable before inserting it.
     *
     * @param BigIPVip object to insert
     *
     * @return BaseJdo which may be an existing object, or null if the object
     * does not exist.
     * @throws MissingKeyException 
     */
    public static BaseJdo findJdo(BigIPVip obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      
	// The BigIPVip-specific search runs first, then the VipJdo one. MissingKeyException is raised
	// only when both searches raise it. If only one does, the other's result decides, and null
	// means not found.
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
    	    return VipJdo.findJdo(obj, ctx, updateMap);
	} catch (MissingKeyException mkex) {
	    if (missingKey) {
		throw new MissingKeyException (OBJECT_CLASS_NAME);
	    } else {
		return null;
	    }
	}
    }
      
	
    /**
     * findSpecificJdo method.
     *
     * This method is called by the API when persisting objects to Jdo.
     * It checks for the existence of an object variable before inserting it.
     *
     * @param BigIPVip object to insert
     *
     * @return BaseJdo which may be an existing object, or null if the object
     * does not exist.
     * @throws MissingKeyException 
     */
    public static BaseJdo findSpecificJdo(BigIPVip obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {

    	Map objKeys = null;
	
	try {
	    // first look through jdos to be unpdated
	    
    	    Set updatedJdos = updateMap.getJdos();
	    
    	    objKeys = getJdoKeys(obj, ctx, updateMap);
	    
    	    Iterator iter = updatedJdos.iterator();
    	    while (iter.hasNext()) {
		BaseJdo j = (BaseJdo)iter.next();
		if (j instanceof BigIPVipJdo) {
		    if (((BigIPVipJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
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
	    // Before leaving release the memory used to hold the map by clearing and setting to null
	    if (objKeys != null) {
		objKeys.clear();
		objKeys = null;
	    }
	} // end try-finally
    } // end findSpecificJdo(objKeys...) method
  
    /**
     * findJdo method.
     *
     * This method is called by the API when persisting objects to Jdo.
     * It checks for the existence of an object variable before inserting it.
     *
     * @param BigIPVip object to insert
     *
     * @return BaseJdo which may be an existing object, or null if the object
     * does not exist.
     * @throws MissingKeyException 
     */
    public static BaseJdo findJdoTest(BigIPVip obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
      
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null) {
	    return jdo;
	}

        return VipJdo.findJdoTest(obj,ctx,updateMap);
    }
    
    public static BaseJdo findSpecificJdoTest(BigIPVip obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    
        // first look through jdos to be unpdated
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	while (iter.hasNext()) {
	    BaseJdo j = (BaseJdo) iter.next();
	    if (j instanceof BigIPVip) {
                if (((BigIPVipJdo) j).sameJdoTest(obj,ctx,updateMap)) {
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
	
    /**
     * Both parentVip and vipAddress must be present in objKeys and equal the value findLatestValue
     * gives for this instance. A missing or null key counts as a mismatch, so an incoming object
     * lacking either attribute never matches here.
     */
    public boolean sameJdo(BigIPVip obj, Map objKeys,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {

	boolean notSame = false;                                                        
            if (!notSame) {                                                                 
		if (objKeys.get("parentVip") != null) {
		    BaseJdo objVal = (BaseJdo)objKeys.get("parentVip");
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", 
            		VipJdo.jdoGetparentVip_(this), updateMap);
		    if(! jdoCompare(objVal, jdoVal)) { 
		        notSame = true;
		    }
    		} else {
		    notSame = true;
		}
            } 
            if (!notSame) {
		if (objKeys.get("vipAddress") != null) {
		    BaseJdo objVal = (BaseJdo)objKeys.get("vipAddress");
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "vipAddress", 
		        	VipJdo.jdoGetvipAddress_(this), updateMap);
		    if(! jdoCompare(objVal, jdoVal)) { 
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
	    } // end if-else
	} // end sameJdo method 

    /**
     * Unlike sameJdo, an attribute not set on the incoming object is skipped rather than treated
     * as a mismatch. Each mismatch is logged with a new Exception so the log carries a stack
     * trace.
     */
    public boolean sameJdoTest(BigIPVip obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) 
		throws MissingKeyException {

	boolean notSame = false;                                                        
	try {                                                                           
            if (!notSame) {                                                                 
                if (obj.hasParent()) { 
		    BaseJdo objVal = VipFunctionJdo.findJdo(obj.getParent(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", 
		        VipJdo.jdoGetparentVip_(this), updateMap);
		    if(! jdoCompare(objVal, jdoVal)) { 
		        notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
				 new Object[] { "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip", jdoVal, objVal }), new Exception());
		    }
		}
	    }                                                                               
	} catch (AttributeNotSetException ex) {                                         
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
		new Object[] { "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip", "parent" }), new Exception());                                   
	    notSame = true;                                                             
	} 

	try {                                                                           
            if (!notSame) {                                                                 
                if (obj.hasVipAddress()) { 
		    BaseJdo objVal = IpAddressJdo.findJdo(obj.getVipAddress(), ctx, updateMap);
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "vipAddress", 
		        VipJdo.jdoGetvipAddress_(this), updateMap);
		    if(! jdoCompare(objVal, jdoVal)) { 
		        notSame = true;
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
				 new Object[] { "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip", jdoVal, objVal }), new Exception());
		    }
		}
	    }                                                                               
	} catch (AttributeNotSetException ex) {                                         
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
		new Object[] { "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip", "vipAddress" }), new Exception());                                   
	    notSame = true;                                                             
	} 

	if (!notSame) {
      	    return true;
	} else {
      	    return false;
	}
      } // end sameJdoTest method 
      

    /**
     * The keys use the names sameJdo reads. A lookup that fails leaves its key out, and a lookup
     * returning null stores null; sameJdo treats both as no match.
     */
    public static Map getJdoKeys(BigIPVip obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

            try {                                                                           
                if (obj.hasParent()) { 
		    keys.put("parentVip", VipFunctionJdo.findJdo(obj.getParent(), ctx, updateMap));
		}
	    } catch (AttributeNotSetException ex) {                                         
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
		    new Object[] { "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip", "parent" }), new Exception());                                   
	    } catch (MissingKeyException mkex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
	    } 

            try {                                                                           
                if (obj.hasVipAddress()) { 
		    keys.put("vipAddress", IpAddressJdo.findJdo(obj.getVipAddress(), ctx, updateMap));
		}
	    } catch (AttributeNotSetException ex) {                                         
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
		    new Object[] { "com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip", "vipAddress" }), new Exception());                                   
	    } catch (MissingKeyException mkex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
	    } 

                return keys;
      } // end getJdoKeys method 

	
	/**
	 * Only vipAddress is compared. A null argument, or a null vipAddress on either side, gives
	 * false.
	 */
	public boolean similarJdo(BigIPVipJdo obj) {
		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;                                                        
      
		
            if (!notSimilar) {                                                                 
                if (VipJdo.jdoGetvipAddress_(this) != null && (VipJdo.jdoGetvipAddress_(obj) != null)) { 
		    if (! ((VipJdo.jdoGetvipAddress_(this)).similarJdo(VipJdo.jdoGetvipAddress_(obj)))) {
		        notSimilar = true;
		    }
		} else { 
		    notSimilar = true;
		}
            } 

	    if (!notSimilar) {
		return true;
    	    } else {
		return false;
	    }
	}
    
     /**
     * updateJdoByObj()
     *
     * This method is called to update an Jdo that
     * already exists with an corresponding incoming Object.
     *
     * Note that this method is common to both create and update.
     * On a create, the Jdo is just a new Jdo which is overwritten
     * directly. On an update, the Jdo is pulled and this will be
     * eventually persisted to the database with modifications
     * after returning.
     *
     * @param BigIPVip object
     */
    public void updateJdoByObj(BigIPVip obj, List guidMap,
						      TopologyActionContext ctx,
						      Set processedObjs, 
						      JdoUpdateMap updateMap,
						      Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
    
	HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();  // only primitive attrs so far in set
    
	// This variable will keep track of the classes that can return the attributes that 
	// were found in the topology and stored in the createdattrthatwere set. 
	ArrayList classNames = updateMap.getClassNames(); 
	// Appended on every call, so the same class name can appear more than once.
	classNames.add("com.seldelor.platform.model.topology.net.vip.bigip.BigIPVip");
    
	// Begin Prioritization variables. 
	Guid mssGuid = ctx.getMssGuid();  
    
	// When the objects are inserted directly (not discovered), there is no creating SAN.
	// In such cases a default source value of -99999 is used.
	int incomingDataSourceId = -99999; 

	HashMap attrsAndDataSourcesInDb = new HashMap();  // use this to populate attrPrioCache_ jdos
	
	// Both values are derived only when apc_ is set. Otherwise the data source stays -99999 and
	// the map stays empty.
	if (apc_ != null) {
	    // fetch the incoming datasourceid. convert mssguid into dbid and store it in this variable for faster compare later on.
	    incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	  
	    // also, calculate the attrprios hashmap from attrPriosFromDB  and use it later on.
	    attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb); 
	}
	// End Prioritization variables. 
     
	// prevented infinite loops - loops can be caused by circular references
	if (processedObjs.contains(obj)) {
	    // An object already in processedObjs is skipped, which ends recursion through circular
	    // references. Nothing in this method adds to the set.
	    return;
	}

	
	try {

             // set bi-directional flag if necessary
	    String bidiFormat = null;
	    boolean endLookup = false;
	    boolean bidiTransform = true;

	    if (hasBidiFormat()) {
		bidiFormat = getBidiFormat();
	    }

	    if ((obj.hasBidiFlag())) {
		int bidiFlag =  obj.getBidiFlag();

        	// A format already stored on this object wins over every source below. Flag 2 falls
        	// back to the incoming object's format, and flag 1 to automatic detection. Flags 3 and
        	// 4 end the search with whatever is stored. Any other flag, or none, falls through to
        	// the request context.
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

	    if (!endLookup) {
		// look at the request context
        	String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
	   	if (ctxBidiFormat == null) {	
                    bidiTransform = false;
                } else if (bidiFormat == null) {
                    bidiFormat = ctxBidiFormat;
                }
            }

            // A format that fails verification is cleared on the incoming object, so the
            // superclass update never receives it.
            if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
                obj.setBidiFormat(bidiFormat);
            } else {
                obj.setBidiFormat(null);
            }

            // Call parent updateJdoByObj now

	    log_.debug("Prioritization: updateJdoByObj calling super update.");
            super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
            
        } catch(Exception ex) {   
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            // MissingKeyException and GuidExistsException are rethrown unchanged. Any other
            // failure is logged and turned into a MissingKeyException, so callers see only the two
            // declared types.
            if (ex instanceof MissingKeyException) {
        	throw(MissingKeyException)ex;
            } else if (ex instanceof GuidExistsException) {
        	throw(GuidExistsException)ex;
            } else {
        	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
	}
	
    } // end updateJdoByObj method
    
    /**
     * copyJdo method.
     *
     * This method copies the current Jdo to a new object.
     * 
     * @param BaseJdo copyToJdo
     *
     */
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
	// All copied state comes from the superclass call, which runs before the type check. This
	// class adds no fields, so a wrong target type is only logged, after that copy has been made.
	super.copyJdo(copyToJdo,updateMap);
	BigIPVipJdo jdo;
	
	if (!(copyToJdo instanceof BigIPVipJdo)) {
	    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
	    return;
	}
	
	jdo = (BigIPVipJdo)copyToJdo;
    
    } // end copyJdo method
    
    public void removeJdoRefs(TopologyActionContext ctx) {
        
	super.removeJdoRefs(ctx);
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
        
	super.removeJdoRefs(ctx, removedGuidSet);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx) {
	super.deleteJdoRefs(ctx);
    }
    
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	super.deleteJdoRefs(ctx, removedGuidSet);
    }
    
    /**
     * Restoring calls undelete only; no references are re-added here.
     */
    public void restoreJdo(TopologyActionContext ctx) {
	undelete();
    }
    
    public ObjectCompareResults compareJdo(BaseJdo other, boolean shallow, boolean treatUndefinedAsDontCare) {
	return compareJdo(other, shallow, treatUndefinedAsDontCare, new TwoDimensionalMap());
    }
    
    
    public ObjectCompareResults compareJdo(BaseJdo other, boolean shallow, boolean treatUndefinedAsDontCare, TwoDimensionalMap refMap) {
	// A pair already in refMap is being compared further up the call chain. Returning an empty
	// result stops recursion on circular references.
	if (refMap.get(this, other) != null) {
	    // circular reference
	    return new ObjectCompareResults(this, other);
	}
	
	// This class has no attributes of its own, so the superclass result is returned as is, also
	// when other is not a BigIPVipJdo.
	ObjectCompareResults results = super.compareJdo(other,shallow, treatUndefinedAsDontCare, refMap);
	
	try {
	    BigIPVipJdo obj = (BigIPVipJdo) other;
            // Implement compares here for each attribute of the class.
	    // append the results to results object that was created in the super. 

	    return results;
	} catch(Exception e) { 
	    return results;
	}
    } // end compareJdo method 

    //  Method to be used only during reconciliation merge comparisons
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean shallow, boolean treatUndefinedAsDontCare) {
	return compareJdoForMerge(other, shallow, treatUndefinedAsDontCare, new TwoDimensionalMap());
    } // compareJdoForMerge(BaseJdo, boolean, boolean) method

    //  Method to be used only during reconciliation merge comparisons
    public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean shallow, boolean treatUndefinedAsDontCare, TwoDimensionalMap refMap) {
	if (refMap.get(this, other) != null) {
	    // circular reference
	    return new ObjectCompareResults(this, other);
	}
	
	// As in compareJdo, only the superclass merge comparison contributes, and a pair already in
	// refMap yields an empty result.
	ObjectCompareResults results = super.compareJdoForMerge(other,shallow, treatUndefinedAsDontCare, refMap);
	
	try {
	    BigIPVipJdo obj = (BigIPVipJdo) other;
            // Implement compares here for each attribute of the class.
	    // append the results to results object that was created in the super. 

	    return results;
	} catch(Exception e) { 
	    return results;
	}
    } // end compareJdoForMerge method 

    /**
     * versionedJdoExists method.
     *
     * This method is called by the API when trying to version objects.
     * It checks for the existence of an object variable before versioning it.
     *
     * @param optional ctx which specifies the topology to operate in
     *
     * @return boolean true if a versioned object exists.
     */
	
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        // True when any row with this object's GUID has a version other than 0.
        final String filter = "guid_ == guidParam && version_ != 0";
	final String paramDecl = "java.lang.String guidParam";
	List paramList = new Vector();
	paramList.add(VipJdo.jdoGetguid_(this));
	Object jdo = runQuerySingle(
			filter, paramDecl, paramList, 
			BigIPVipJdo.class, ctx.getPersistenceManager(), true);
	
	if (jdo != null) {
            return true;
	} 
	
	return false;
    } // end versionedJdoExists method

  /* Used to load the class */
  static Class classForName(String className) {
    try {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // ClassNotFoundException is checked and cannot leave a static initializer, so it is rethrown
      // as an Error.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Read once at class initialization from VipJdo. The field dispatch below depends on it matching
   * the superclass's managed field count.
   */
  private static int jdoInheritedFieldCount = VipJdo.jdoGetManagedFieldCount();

  private static String[] jdoFieldNames = new String[] {
    
  };

  private static Class[] jdoFieldTypes = new Class[] {
    
  };
  
  private static byte[] jdoFieldFlags = new byte[] {
    
  };
  
  static Class vipJdoClass;
  /**
   * Resolved on first use and cached in vipJdoClass. A missing class surfaces as
   * NoClassDefFoundError during class initialization.
   */
  private static Class jdoPersistenceCapableSuperclass = (((vipJdoClass != null) ? (vipJdoClass) : (vipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo")))) ;

  static Class bigIPVipJdoClass;
  
  /**
   * Changing this value makes previously serialized instances unreadable.
   */
  private static final long serialVersionUID = -2859465798862846130L;

  static {
      // Static initializers run in textual order, so the field arrays, the superclass and
      // jdoInheritedFieldCount are already set when this registration reads them. The arrays are
      // empty because this class adds no persistent fields. The registered prototype is built with
      // the no-argument constructor.
      JDOImplHelper.registerClass(((bigIPVipJdoClass != null) ? (bigIPVipJdoClass) : (bigIPVipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.vip.bigip.BigIPVipJdo"))),
          jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
          jdoPersistenceCapableSuperclass,
          new BigIPVipJdo());
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager, java.lang.Object)
   */

  public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, Object oid)
  {
    BigIPVipJdo result = new BigIPVipJdo();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    // The instance is bound to sm before its key fields are taken from oid.
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

    /**
     * @see javax.jdo.spi.PersistenceCapable#jdoNewInstance(javax.jdo.spi.StateManager)
     */

  public PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
  {
    BigIPVipJdo result = new BigIPVipJdo();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    return result;
  }

    /**
    * @see javax.jdo.spi.PersistenceCapable#jdoGetManagedFieldCount()
    */
    protected static int jdoGetManagedFieldCount()
    {
    // This class contributes zero managed fields, so its count equals the inherited one.
    return 0 + VipJdo.jdoGetManagedFieldCount();
    }

    /**
   * @see javax.jdo.spi.PersistenceCapable#jdoReplaceField(int)
   */
  public void jdoReplaceField(int fieldNumber)
  {

    // Field numbers count across the whole hierarchy. Numbers below jdoInheritedFieldCount belong
    // to VipJdo and its ancestors. This class declares no persistent fields, so every number at or
    // above the count is rejected. With 20 inherited fields, 0 to 19 go to super and 20 throws
    // IllegalArgumentException.
    if ((fieldNumber - jdoInheritedFieldCount) < 0)  {
      super.jdoReplaceField(fieldNumber);
      return;
    }
    switch (fieldNumber - jdoInheritedFieldCount) {
    
    default:
      throw new IllegalArgumentException();
      
    }
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFields(int[])
   */
  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }

    /**
   * @see javax.jdo.spi.PersistenceCapable#jdoProvideField(int)
   */
  public void jdoProvideField(int fieldNumber)
  {
    if ((fieldNumber - jdoInheritedFieldCount) < 0)  {
      super.jdoProvideField(fieldNumber);
      return;
    }
    switch (fieldNumber - jdoInheritedFieldCount) {
    
    default:
      throw new IllegalArgumentException();
      
    }
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoProvideFields(int[])
   */
  public void jdoProvideFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoProvideField(fieldNumbers[i]);
    }
  }

  protected void jdoCopyField(BigIPVipJdo other, int index)
  {
    if ((index - jdoInheritedFieldCount) < 0)  {
      super.jdoCopyField(other,index);
      return;
    }
    switch (index - jdoInheritedFieldCount) {
    
    default:
      throw new IllegalArgumentException();
    }
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(Object, int[])
   */
  public void jdoCopyFields(Object _other, int[] fieldNumbers)
  {
	BigIPVipJdo other = (BigIPVipJdo) _other;
	// Fields are copied only between instances managed by the same state manager, and only while
	// one is attached. An argument that is not a BigIPVipJdo fails at the cast with
	// ClassCastException.
	if (other.jdoStateManager != jdoStateManager) throw new IllegalArgumentException();
	if (jdoStateManager == null) throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; i++) {
	  jdoCopyField(other, fieldNumbers[i]);
    }
  }
  
    private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {
	// jdoPreSerialize runs before the default write so the state manager can prepare the fields to
	// be written. readObject has no matching step.
	jdoPreSerialize();
	stream.defaultWriteObject();
    }
	
    private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, ClassNotFoundException {
	stream.defaultReadObject();
    }
}
