package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.AppServerFunctionalGroup;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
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
 * The JDO for the AppServerFunctionalGroup object.
 */
public class AppServerFunctionalGroupJdo extends FunctionalGroupJdo implements PersistenceCapable,
		AppServerFunctionalGroup {
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.AppServerFunctionalGroup";
	private static Logger log_ = LogFactory.getLogger(AppServerFunctionalGroupJdo.class);
	private static final long serialVersionUID = -7741238916806399063L;
	

	/////////////////////////////////
	// JDO methods
	/////////////////////////////////

	/**
	 * @inheritDoc
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	
	/**
	 * Constructor for persisting the object.
	 * @param guid If specified, then the object is created 
	 * with the provided guid.  Otherwise, a guid is generated.
	 * @param ctx The context
	 */
	public AppServerFunctionalGroupJdo(Guid guid, TopologyActionContext ctx) {
		super();
		try{
			if (guid == null)
				setGuid (constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid (guid);

			// The pk is built from the guid and the context version, so the same guid under
			// another version gets a different pk.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// The user name is recorded only for a regular user session. Every other case,
			// including no session at all, records "system".
			if(ctx.getSessionContext()!=null && ctx.getSessionContext().isRegularUser()){
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else{
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		}catch(Exception ex){
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
		
	/**
	 * Constructor for a jdo that is not persisted.
	 */
	public AppServerFunctionalGroupJdo() {
		super();
		// This constructor is used for the registration prototype and by jdoNewInstance. It sets
		// no guid, pk or version.
		setAttrPrioCache();
	}
	
	/**
	 * Generic method for getting all objects of this class.  
	 * @param ctx The context.
	 * @param excludeSubclass If true, then objects of a subclass of this
	 * class, if they exist, will not be returned in the query result.
	 * @return A collection of all objects of this class
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(AppServerFunctionalGroupJdo.class, ctx.getVersion(), excludeSubclass, pm);		
	}
	
	/**
	 * Get all objects of this class, filtered by the runId in the context.
	 * @param ctx The context.
	 * @param excludeSubclass If true, then objects of a subclass of this
	 * class, if they exist, will not be returned in the query result.
	 * @return A collection of objects of this class
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(AppServerFunctionalGroupJdo.class, 
				ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Garbage collects objects of this class.
	 * @param ctx The context.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		
		gcJdo(AppServerFunctionalGroupJdo.class, ctx.getVersion(), ctx);
		
	}
	
	/**
	 * Used to retrieve all attributes of a particular object.
	 */
	public Map getAllAttributes(){
		Map m = super.getAllAttributes();
		return m;
	}
	
	/**
	 * Generate a displayName for this object.
	 * @return generated displayName
	 * @throws AttributeNotSetException if no part of the displayName can be generated
	 */
	public String generateDisplayName()
	throws AttributeNotSetException { 
		log_.debug("generateDisplayName() start");
		String name = ""; 
		String str = "";
		boolean attrNotSet = false;
		boolean rcvd = false; // attribute received 
		log_.debug("temporary hack");
		boolean disabledGUI = false;
		boolean disabled = disabledGUI;
		boolean disabledByGUI = false;
		// namingAttr#0#0: groupName
		disabledByGUI = false;
		disabled = disabledGUI || disabledByGUI;

		// Concatenating with "" turns a null group name into the text "null", so only an empty
		// group name, or one that is not set, counts as missing.
		if (hasGroupName()) {
			str = "" + getGroupName();
			rcvd = true; 
		}
		else {
			attrNotSet = true;
		}

		if (!rcvd || str == null || str.equals("") ) {
			log_.debug("attribute groupName not set");
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals(""))
			{
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		else {
			name = name + str;
		}
		// The 192-character bound matches the one applied to groupName in getJdoKeys and
		// sameJdoTest.
		return purifyString(name, 192);
	}
	
	/**
	 * This produces "<app display name>:<groupName>". If either part is unset or empty, it returns
	 * rule 1's result instead.
	 */
	private String generateDisplayNameWithNamingRule0() 
	throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String concatenator = ":"; 
		String name = ""; 
		String str = "";
		boolean attrNotSet = false;
		boolean disabledGUI = false;
		boolean disabled = disabledGUI;
		boolean disabledExists = false;
		boolean disabledByGUI = false;
		// namingAttr#0#0: app
		disabledByGUI = false;
		disabled = disabledGUI || disabledByGUI;

		if (hasApp()) {
			// This recurses into the application's own display-name generation, which may itself
			// throw AttributeNotSetException.
			str = "" + ((BaseJdo)getApp()).generateDisplayName();
		}
		else {
			attrNotSet = true;
		}

		if (disabled && !disabledExists) {
			log_.debug("attribute app is disabled and not set");
		} 
		else if ((disabled && disabledExists) || attrNotSet || 
			(str == null) || str.equals("")) 
		{
			log_.debug("attribute app not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else {
			name = name + str;
		}
		disabledGUI = false;
		disabled = disabledGUI;
		disabledExists = false;
		disabledByGUI = false;
		// namingAttr#0#1: groupName
		disabledByGUI = false;
		disabled = disabledGUI || disabledByGUI;

		if (hasGroupName()) {
			str = "" + getGroupName();
		}
		else {
			attrNotSet = true;
		}

		if (disabled && !disabledExists) {
			log_.debug("attribute groupName is disabled and not set");
		} 
		else if ((disabled && disabledExists) || attrNotSet || 
			(str == null) || str.equals("")) 
		{
			log_.debug("attribute groupName not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		}
		else {
			name = name + concatenator + str;
		}
		return name;
	}
	
	/**
	 * The result is the name alone, or "" when name is unset. An empty result makes
	 * generateDisplayName throw.
	 */
	private String generateDisplayNameWithNamingRule1() 
	throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String concatenator = ":"; 
		String name = ""; 
		String str = "";
		boolean attrNotSet = false;
		boolean disabledGUI = false;
		boolean disabled = disabledGUI;
		boolean disabledExists = false;
		boolean disabledByGUI = false;
		// namingAttr#1#0: name
		disabledByGUI = false;
		disabled = disabledGUI || disabledByGUI;

		if (hasName()) {
			str = "" + getName();
		}
		else {
			attrNotSet = true;
		}

		if (disabled && !disabledExists) {
			log_.debug("attribute name is disabled and not set");
		} 
		else if ((disabled && disabledExists) || attrNotSet || 
			(str == null) || str.equals("")) 
		{
			log_.debug("attribute name not set or null value");
			log_.info("unexpected error: cannot generate displayName");
			// this is not supposed to happen
		}
		else {
			name = name + str;
		}
		// Because active is marked disabled, it is never appended. When unset it is skipped, and
		// when set it takes the logging branch.
		disabledGUI = true;
		disabled = disabledGUI;
		disabledExists = false;
		disabledByGUI = false;
		// namingAttr#1#1: active
		disabledByGUI = false;
		if (hasActive()) {
			disabledExists = true;
		}

		if (disabled && !disabledExists) {
			log_.debug("attribute active is disabled and not set");
		} 
		else if ((disabled && disabledExists) || attrNotSet || 
			(str == null) || str.equals("")) 
		{
			log_.debug("attribute active not set or null value");
			log_.info("unexpected error: cannot generate displayName");
			// this is not supposed to happen
		}
		else {
			name = name + concatenator + str;
		}
		return name;
	}



	/////////////////////////////////
	// persist methods
	/////////////////////////////////

	/**
	 * Persist the topology object into the data store.
	 * @param obj The object to be persisted
	 * @param ctx The context
	 */
    public static AppServerFunctionalGroupJdo persistJdo(AppServerFunctionalGroup obj, 
		TopologyActionContext ctx
		) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug(
			"ENTRY: persistJDO(com.seldelor.platform.model.topology.app.AppServerFunctionalGroup, TopologyActionContext)");
		AppServerFunctionalGroupJdo returnValue = null;
		// A fresh map is passed here, so source-token tracking from this call is not visible to
		// the caller.
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug(
			"EXIT:  persistJDO(com.seldelor.platform.model.topology.app.AppServerFunctionalGroup, TopologyActionContext)");
		return returnValue;
	}
	
    /**
     * Persist the topology object into the data store.
     * @param obj The object to be persisted
     * @param stknGuidMap key: MSS for this object (may be null); value: List of <masterGuid> for the CI modified based on this interation.
     * @param ctx The context
     */
    public static AppServerFunctionalGroupJdo persistJdo(AppServerFunctionalGroup obj, 
  			Map stknGuidMap,
			TopologyActionContext ctx
			) throws AccessException, MissingKeyException, GuidExistsException {
		
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.AppServerFunctionalGroup, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		
		List guidMap = null;
		
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			//Merge the attributes of the accp object based on data source priorities.
			if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
				//Note: Making sure that the merge takes place only for MASTER CI
				List masterGuids = getGuidMasters(obj, guidMap);
				// A merge happens only when more than one master exists. For masters g1, g2 and g3
				// with durable g2, the guid list becomes g2 first, and g1 and g3 are merged into
				// g2.
				if(masterGuids != null && masterGuids.size() > 1){
					//Do the merge
					ArrayList masterJdos = new ArrayList();
					for(int i = 0; i < masterGuids.size(); i++){
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if(durableJdo != null){
					//Remove the durable Jdo from the list
					masterJdos.remove(durableJdo);
					//Set the durable Jdo as the first element in the guidResults list.
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// The durable guid is removed and then inserted at index 0, so it appears
					// exactly once and first in the guid list.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					for(int i = 0; i < masterJdos.size(); i++){
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if(transientJdo != null){
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}
			
			if(props.getTopomgrGuidAliasing()){
				correlateGuids(guidMap, ctx.getVersion());
			}
		}catch(Throwable ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		
		AppServerFunctionalGroupJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		
		// All updates queued by the recursive persist are written in one pass, after the whole
		// object has been traversed.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
				
		// Must update guids for all objects within this object, not just this object
		log_.debug("Updating GUIDs");
		
		// The guid update runs on the persistence manager's own connection, which is always closed
		// afterwards. A failure to close is only logged.
		if (props.getTopomgrGuidAliasing()) {
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			}
			finally {
				try{conn.close();}catch(Exception ex){log_.error("Unexpected error", ex);}
			}
		}		
		log_.debug("Updating GUIDs - done");
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.AppServerFunctionalGroup, Map, TopologyActionContext)");
		return jdo;
	}
	
	/**
	 * Persist the topology object into the data store.
	 * @param obj The object to be persisted
	 * @param guidMap The computed duplicate map for the object
	 * @param ctx The context
	 * @param processedObjs A list of objects that have already been traversed 
	 * in this persist-action
	 * @param updateMap The JDO update map
	 * @param stknGuidMap key: MSS for this object (may be null);
	 * value: List of <masterGuid> for the CI modified based on this interation.
	 */
	public static AppServerFunctionalGroupJdo persistJdo(AppServerFunctionalGroup obj, List guidMap, 
			TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, 
 			Map stknGuidMap)
	throws AccessException, MissingKeyException, GuidExistsException {
		// This stays null for new objects. Only an existing object with stored attribute
		// priorities supplies a value.
		String attrPriosFromDb = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		
		if (existingJdo == null) { 
			Guid masterGuid = 
				getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				// No key provided
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
					new Object[] {obj}));
				throw new MissingKeyException();
			}
			AppServerFunctionalGroupJdo jdo = new AppServerFunctionalGroupJdo(masterGuid, ctx);

			try{
				//We should be tracking the Sources of the transient object and the persistent master.
				if (obj.hasSourceToken()) { 
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else { 
					//Retrieve existing source and update with new guids  
					if(stknGuidMap.containsKey("")){
						Set s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else{
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}					
				}	
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}			
			// The new object is registered in the update map before it is filled in. This lets
			// findJdo, which scans the update map first, find it again during the same persist
			// action.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try{
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
			}catch(GuidExistsException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw(ex);
			}
		} else {
			// Existing objects are registered through a no-op update for the same reason. It puts
			// them in the update map without changing them.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			if(existingJdo != null && existingJdo.hasAttrPrios()){
				attrPriosFromDb = existingJdo.getAttrPrios();
				if(attrPriosFromDb != null){
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
			try{
				if (obj.hasSourceToken()) { 
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else{
					
					//Retrieve existing source and update with new guids  
					if(stknGuidMap.containsKey("")){
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else{
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}	
				}	
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}			
			// Persisting a deleted record brings it back by clearing the deleted flag.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, 
					new JdoPrimitiveUpdate(existingJdo, "deleted", 
						new Boolean(false)));
			}
			// The stored priority is only ever lowered. If the stored value is 5, a request at 3
			// writes 3, while a request at 7 leaves it at 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
			updateMap.add(existingJdo, 
				new JdoPrimitiveUpdate(existingJdo, "priority", 
						new Integer(ctx.getRequestContext().getPriority())));
			}
			// There are three cases. If the stored object is this class or a subclass, it is
			// updated in place. If it is a strict superclass, it is morphed into this class with
			// the same guid and pk. Any other class is only logged and left unchanged.
			if (AppServerFunctionalGroupJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try{
					((AppServerFunctionalGroupJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
				}catch(GuidExistsException ex){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw(ex);
				}
				// The runId is refreshed only on the in-place branch.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo,
							new JdoPrimitiveUpdate(existingJdo, "runId", 
									new Long(ctx.getRequestContext().getRunId())));
			} else if (existingJdo.getClass().isAssignableFrom(AppServerFunctionalGroupJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				AppServerFunctionalGroupJdo jdo;	
				try{
					// The new object reuses the existing guid, and its pk is overwritten with the
					// stored pk so the morphed record keeps its key.
					jdo = new AppServerFunctionalGroupJdo(existingJdo.getGuid(), ctx);									
					jdo.setPk(existingJdo.getPk());
				}catch(AttributeNotSetException ex){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// Values are copied into the new object before morphJdo, and the incoming values
				// are applied last, so they win over copied ones.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
				}catch(GuidExistsException ex){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw(ex);
				}
			} else {
				//Object exists but with different class
				try{
					log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.19", 
							new Object[] {existingJdo.getGuid().toString(),
							"AppServerFunctionalGroupJdo",
							existingJdo.getClass().getName()}));
				}catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		
		
		AppServerFunctionalGroupJdo objToReturn = null;
		BaseJdo bjdo = null;
		try{
			// The object is looked up again after the update, so the returned object is whatever
			// the update map now holds under the top guid. In the unrelated-class case the cast
			// fails and a GuidExistsException carrying the existing object is thrown.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (AppServerFunctionalGroupJdo)bjdo;
		}catch(ClassCastException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try{
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}catch(AttributeNotSetException iex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			}catch(GuidExistsException iex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw(iex);
			}
		}
		
		// A null result is only logged, and findJdoTest runs only for its diagnostic log output.
		// Callers must handle a null return.
		if ((objToReturn == null) || 
			(!(objToReturn instanceof AppServerFunctionalGroupJdo)))
		{
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", 
				new Object[] {"AppServerFunctionalGroupJdo"}));
		}
		
		return objToReturn;
	}
    
    /**
     * Persist the topology object into the data store.
	 * @param obj The object to be persisted
	 * @param ctx The context
	 * @param stknGuidMap key: MSS for this object (may be null);
	 * value: List of <masterGuid> for the CI modified based on this interation.
     */
    public static AppServerFunctionalGroupJdo persistJdo3(AppServerFunctionalGroup obj, 
			TopologyActionContext ctx,
 			Map stknGuidMap
			) throws AccessException, MissingKeyException, GuidExistsException {
		
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.AppServerFunctionalGroup, TopologyActionContext, Map");
		AppServerFunctionalGroupJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.AppServerFunctionalGroup, TopologyActionContext, Map");
		return returnValue;
	}
	
	/////////////////////////////////
	// static utility methods
	/////////////////////////////////

	/**
	 * Find the Jdo for the specified object using the guid of the object.
	 * @param obj The object for which the Jdo will be found
	 * @param ctx The context
	 * @return The Jdo corresponding to the obj
	 */
	public static BaseJdo getJdoByGuid(AppServerFunctionalGroup obj, TopologyActionContext ctx) {
		try {
			// An object without a guid yields null rather than an exception.
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);	
		}
		catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}
	
	/**
	 * Find the Jdo for the specified object using the keys of the object.
	 * @param obj The object for which the Jdo will be found
	 * @param ctx The context
	 * @param updateMap the current updateMap
	 * @return The Jdo corresponding to the obj
	 */
	public static BaseJdo getJdo(AppServerFunctionalGroup obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
	throws MissingKeyException {
		
		// Compute guid map
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		
		List guidMap = null;
		try{
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		}catch(Throwable ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// If there is no master guid but there is a top guid, the object is not stored yet, so the
		// result is null. If there is neither, the object has no keys and MissingKeyException is
		// thrown.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw(new MissingKeyException());
			}
			else {
				return null;
			}
		}
		
		try{
			return getJdoByGuidInternal(masterGuid, ctx);
		}catch(Throwable ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Finds the Jdo corresponding to the specified object.
	 * It looks through the jdos of the update map first, then by master guid.
	 *
	 * @param obj The object to find
	 * @param guidMap The computed guid map for the object
	 * @param ctx The current action context
	 * @param updateMap map of jdo objects
	 */
	public static BaseJdo findJdo(AppServerFunctionalGroup obj, 
		List guidMap, TopologyActionContext ctx, 
		JdoUpdateMap updateMap) throws MissingKeyException {
		
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			// No key provided
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", 
				new Object[] {obj}));
			throw new MissingKeyException();
		}
		
		// Use guid to find object
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// Objects already touched in this action are matched by top guid before the data store is
		// queried. An object whose guid cannot be read is skipped.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try{
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj 
						+ " with GUID " + guid);
					return j;
				}
			}catch(AttributeNotSetException e){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
		}
		
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			/** GUID hasn't been assigned yet */
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
	}
	
	/**
	 * Finds the Jdo corresponding to the specified object.
	 * @param obj The object to find
	 * @param ctx The action context
	 * @param updateMap map of jdo objects
	 */
	public static BaseJdo findJdo(AppServerFunctionalGroup obj, 
		TopologyActionContext ctx, 
		JdoUpdateMap updateMap
		) throws MissingKeyException {
			
		// The specific keys of this class are tried first, then the superclass keys.
		// MissingKeyException is thrown only when both levels lack keys. If just one level lacks
		// keys, the result is null.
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
			return FunctionalGroupJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey)
				throw (new MissingKeyException(
						"com.seldelor.platform.model.topology.app.AppServerFunctionalGroup"));
			else
				return null;
		}	
	}
	
	public static BaseJdo findSpecificJdo(AppServerFunctionalGroup obj, 
		TopologyActionContext ctx, 
		JdoUpdateMap updateMap
		) throws MissingKeyException {

		Map objKeys = null;
		try {
			//Iterate over the Jdo objects.  See if any of these objects
			//is the same as the obj specified
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			BaseJdo j;
			while (iter.hasNext()) {
				j = (BaseJdo)iter.next();
				if (j instanceof AppServerFunctionalGroupJdo) {
					if (((AppServerFunctionalGroupJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
			}
	
			//If object has not yet been found then try to retrieve it
			//from DB.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}

			return null;
		} finally {
			// The key map is cleared whether or not a match is found or an exception escapes.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}
	
	public static BaseJdo findJdoTest(AppServerFunctionalGroup obj, 
		TopologyActionContext ctx, 
		JdoUpdateMap updateMap
		) throws MissingKeyException {

		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return FunctionalGroupJdo.findJdoTest(obj, ctx, updateMap);
	}

	
	public static BaseJdo findSpecificJdoTest(AppServerFunctionalGroup obj, 
		TopologyActionContext ctx, 
		JdoUpdateMap updateMap
		) throws MissingKeyException {
			
		//Iterate over the Jdo objects.  See if any of these objects
		//is the same as the obj specified
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		BaseJdo j;
		while (iter.hasNext()) {
			j = (BaseJdo)iter.next();
			if (j instanceof com.seldelor.platform.model.topology.app.AppServerFunctionalGroup) {
				if (((AppServerFunctionalGroupJdo)j).sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}
		}
		
		//If object has not yet been found then try to retrieve it
		//from DB.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
	}
	
	/**
	 * Check if an object and a JDO is the same object.
	 * @param obj The object to be compared
	 * @param objKeys The keys of the object
	 * @param updateMap map of jdo objects to left-over values to set
	 */
	public boolean sameJdo(AppServerFunctionalGroup obj, 
		Map objKeys, TopologyActionContext ctx, 
		JdoUpdateMap updateMap) {
		
		// Both groupName and app must be present in objKeys and must match the latest value, which
		// includes updates still pending in the update map. A missing key means not the same.
		boolean notSame = false;
		
		// namingAttribute: String groupName
		if (notSame == false) {
			if (objKeys.get("groupName") != null) {
				String objVal = (String)objKeys.get("groupName");
				String jdoVal = 
					(String)findLatestValue(this, 
					"groupName", 
					jdoGetgroupName_(this), 
					updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;	
			}	
		}
		
		// namingAttribute: app
		if (notSame == false) {
			if (objKeys.get("app") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("app");
				BaseJdo jdoVal = 
					(BaseJdo)findLatestValue(this, 
					"app", 
					jdoGetapp_(this), 
					updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;	
			}	
		}
		
		if (notSame == true) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Check if an object and a JDO is the same object.
	 * @param obj The object to be compared
	 * @param updateMap map of jdo objects to left-over values to set
	 */
	public boolean sameJdoTest(AppServerFunctionalGroup obj, 
		TopologyActionContext ctx, 
		JdoUpdateMap updateMap
		) throws MissingKeyException {
		
		// Unlike sameJdo, an attribute not set on obj is skipped rather than counted as a
		// mismatch. Each mismatch is logged with a new Exception to capture the stack.
		boolean notSame = false;

		// namingAttr#0#0: groupName
		if (notSame == false) {
			try{
				if (obj.hasGroupName()) {
					String objVal = purifyString(obj.getGroupName(), 192);
					String jdoVal = 
					(String)findLatestValue(this, 
					"groupName", 
					jdoGetgroupName_(this), 
					updateMap);
					if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
						new Object[] { OBJECT_CLASS_NAME,
						jdoVal, objVal}),
						new Exception());
					}
				}
			}catch(AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
				new Object[] { OBJECT_CLASS_NAME,
				"groupName"}),
				new Exception());
				notSame = true;
			}	
		}
		
		// namingAttr#1#0: app
		try{	
			if (notSame == false && obj.hasApp()) {
				BaseJdo objVal = ApplicationJdo.findJdo(obj.getApp(), ctx, updateMap);
				BaseJdo jdoVal = 
				(BaseJdo)findLatestValue(this, 
				"app", 
				jdoGetapp_(this), 
				updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", 
						new Object[] { OBJECT_CLASS_NAME,
						jdoVal, objVal}),
						new Exception());
				}
			}
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
			new Object[] { OBJECT_CLASS_NAME,
			"app"}),
			new Exception());
			notSame = true;
		}		
		
		if (notSame == true) {
			return false;
		} else {
			return true;
		}
	}
	
	/**
	 * Returns a map of the naming attribute keys of the object.
	 * Only set attributes will be put into the map.
	 * @param obj the object to check for keys
	 */
	public static Map getJdoKeys(AppServerFunctionalGroup obj, 
		TopologyActionContext ctx, 
		JdoUpdateMap updateMap) {
		
		// Only attributes that are set are added. The app key holds the matching ApplicationJdo,
		// or null if none is found, and a MissingKeyException there leaves the key out.
		Map keys = new HashMap(13);
		
		// namingAttr#0#0: groupName
		try{
			if (obj.hasGroupName()) {
				keys.put("groupName", purifyString(obj.getGroupName(), 192));
			}
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
				new Object[] { OBJECT_CLASS_NAME,
				"groupName"}),
				new Exception());
		}		

		// namingAttr#1#0: app
		try{
			if (obj.hasApp()) {
				keys.put("app", ApplicationJdo.findJdo(obj.getApp(), ctx, updateMap));
			}
		}catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", 
				new Object[] { OBJECT_CLASS_NAME,
				"app"}),
				new Exception());
		}catch(MissingKeyException mkex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}		
		
		
		return keys;
	}

	/**
	 * This method is used to check if the Jdo is similar to the 
	 * jdo passed in.  Two jdos are similar if both have a groupName
	 * and the groupNames are equal.
	 * 
	 * @param obj The object to compare
	 * @return true if both jdos have the same non-null groupName
	 */
	public boolean similarJdo(AppServerFunctionalGroupJdo obj) {
		// Two objects are similar only when both have a non-null groupName and the two are equal.
		// A null argument is never similar.
		if (obj == null) {
			return false;
		}
			
		boolean notSimilar = false;
		
		/* Check for name attribute */
		if (notSimilar == false) {
			if (jdoGetgroupName_(this) != null) {
				if (jdoGetgroupName_(obj) != null) {
					if (!jdoGetgroupName_(this).equals(jdoGetgroupName_(obj)))
						notSimilar = true;
				} else {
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
	 * Update the Jdo with the object.
	 * @param obj The object that contains the values to be written
	 * to the Jdo
	 * @param guidMap The computed duplicate map for the object
	 * @param ctx The context
	 * @param processedObjs A list of objects that have already been traversed 
	 * in this persist-action
	 * @param updateMap The JDO update map
	 * @param stknGuidMap key: MSS for this object (may be null); value: List of <masterGuid> for the CI modified based on this interation.
	 * @param attrPriosFromDb The attribute priorities stored in the data store
	 */
	public void updateJdoByObj(AppServerFunctionalGroup obj, 
		List guidMap, 
		TopologyActionContext ctx, Set processedObjs, 
		JdoUpdateMap updateMap, 
  		Map stknGuidMap,
  		String attrPriosFromDb
		) throws MissingKeyException, GuidExistsException {

		updateMap.getAttrsThatWereSet();

		ArrayList classNames = updateMap.getClassNames();
		classNames.add(OBJECT_CLASS_NAME);			
		
		Guid mssGuid = ctx.getMssGuid();
		// This value stays unchanged, and the stored priorities are not parsed, when apc_ is null.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		if(apc_ != null){
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
			
		/* If object has been updated already, then there is no need
		 * to check all of the fields of the object anymore.
		 */
		if (processedObjs.contains(obj)) {
			return;
		}
		
		try{
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			
			// Determine the value of the bidiFormat attribute
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 falls back to the incoming object's format, and flag 1 falls back to
				// automatic detection. Flags 3 and 4 end the lookup with no transform.
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				}
				else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}					
				}
				else if ((bidiFlag == 3)||
					(bidiFlag == 4)) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			// Without a flag that ends the lookup, the request context's format is used when this
			// object has none.
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				}
				else {
					if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
			}

			// The incoming object is modified here. It receives the validated format, or null when
			// the format is missing or invalid.
			if (!(bidiFormat == null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			}
			else {
				obj.setBidiFormat(null);
			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		}catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			
			// Any other failure, including a runtime one, is rethrown as MissingKeyException.
			if (ex instanceof MissingKeyException) {
				throw((MissingKeyException)ex);
			}
			else if (ex instanceof GuidExistsException) {
				throw((GuidExistsException)ex);
			}
			else {
				throw(new MissingKeyException(
					TopomgrLocalizedMessages.getString("Jdo.E.3")));
			}
		}
			
	}

	/**
	 * Copies the values within this jdo to the specified JDO.
	 * @param copyToJdo the JDO to copy to
	 * @param updateMap The JDO update map
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		
		super.copyJdo(copyToJdo, updateMap);
		
		// The superclass copy has already run, so a target of another class still receives the
		// inherited fields.
		if (!(copyToJdo instanceof AppServerFunctionalGroupJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		
		AppServerFunctionalGroupJdo jdo = 
			(AppServerFunctionalGroupJdo)copyToJdo;            
		
	}
	/////////////////////////////////
	// BaseJdo methods
	/////////////////////////////////
	
	/**
	 * Removes all references of this object.
	 * @param ctx The context
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}
	
	/**
	 * Removes all references of this object.
	 * @param ctx The context
	 * @param removedGuidSet The set of guids that have been removed
	 */
	public void removeJdoRefs(TopologyActionContext ctx, 
		Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);

	}
	
	/**
	 * Deletes all references of this object.
	 * @param ctx The context
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}
	
	/**
	 * Deletes all references of this object.
	 * @param ctx The context
	 * @param removedGuidSet The set of guids that have been removed
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, 
		Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
			
	}

	/**
	 * Restores an object such that it is not deleted.
	 * @param ctx The context
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}
	
	/**
	 * Compare the object with the JDO
	 * @param o The object to compare to
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
		boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compare the object with the JDO
	 * @param o The object to compare to
	 * @param refMap Map that keeps track of objects that have already been compared
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, 
			TwoDimensionalMap refMap) {
			
		// A pair already compared returns empty results, which stops endless recursion through
		// cyclic references.
		if (refMap.get(this, o) != null){
			ObjectCompareResults results = new ObjectCompareResults(
															this,
															o);
			return results;
		}
		
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		try {
			AppServerFunctionalGroupJdo obj = (AppServerFunctionalGroupJdo)o;
		}
		catch (Exception ex) {
			return results;
		}
		
		return results;
	}
	
	/**
	 * Compare the object with the JDO for - merge 
	 * @param o The object to compare to
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
		boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compare the object with the JDO for - merge 
	 * @param o The object to compare to
	 * @param refMap Map that keeps track of objects that have already been compared
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, 
			TwoDimensionalMap refMap) {
			
		// A pair already compared returns empty results, which stops endless recursion through
		// cyclic references.
		if (refMap.get(this, o) != null){
			ObjectCompareResults results = new ObjectCompareResults(
															this,
															o);
			return results;
		}
		
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		try {
			AppServerFunctionalGroupJdo obj = (AppServerFunctionalGroupJdo)o;
		}
		catch (Exception ex) {
			return results;
		}
		
		return results;
	}
	/**
	 * Checks if any versioned JDO exists.
	 * @param ctx The context
	 * @return true if a versioned JDO exists, false otherwise
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
	    //guid_ == guidParam && version_ != 0
		String filter = "guid_ == guidParam" + " && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(CollectionJdo.jdoGetguid_(this));
		Object jdo = 
			runQuerySingle(filter, paramDecl, 
				paramList, AppServerFunctionalGroupJdo.class, 
				ctx.getPersistenceManager(), true);
		if(jdo != null)
			return true;
		else 
			return false;
	 }
	/////////////////////////
	// Kodo enhancements
	/////////////////////////

    private static int jdoInheritedFieldCount = FunctionalGroupJdo.jdoGetManagedFieldCount();
    /**
     * The field name, type and flag arrays are empty because every persistent field lives in a
     * superclass. They must stay in step with jdoGetManagedFieldCount, which adds 0.
     */
    private static String[] jdoFieldNames = new String[] {
      }; 
    private static Class[] jdoFieldTypes = new Class[] {
      }; 
    private static byte[] jdoFieldFlags = new byte[] {
      }; 
    private static Class jdoPersistenceCapableSuperclass = FunctionalGroupJdo.class; 
    static {
        // Registration runs once at class load. It passes a prototype built by the no-argument
        // constructor, which the JDO runtime can use to make new instances.
        JDOImplHelper.registerClass(
            AppServerFunctionalGroupJdo.class,
            jdoFieldNames,
            jdoFieldTypes,
            jdoFieldFlags,
            jdoPersistenceCapableSuperclass,
            new AppServerFunctionalGroupJdo());
    }

    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        AppServerFunctionalGroupJdo result = new AppServerFunctionalGroupJdo();
        result.jdoStateManager = sm;
        // In the JDO interface, flag value 1 is PersistenceCapable.LOAD_REQUIRED, so fields are
        // loaded through the state manager before being read.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        AppServerFunctionalGroupJdo result = new AppServerFunctionalGroupJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    protected static int jdoGetManagedFieldCount() {
		return 0 + FunctionalGroupJdo.jdoGetManagedFieldCount();
    }

	public void jdoReplaceField(int index) {
        // The index is global across the class hierarchy, so the inherited count is subtracted
        // first. With 20 inherited fields, index 19 goes to the superclass and index 20 reaches
        // the switch.
        int relativeIndex = index - jdoInheritedFieldCount;
        if(relativeIndex < 0) {
            super.jdoReplaceField(index);
            return;
        }

		// This class declares no managed fields of its own, so any index at or beyond the
		// inherited count throws.
		switch(relativeIndex) {
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] fields) {
      int i;
      for(i = 0; i < fields.length; i++) {
		jdoReplaceField(fields[i]);
      }
    }

	public void jdoProvideField(int index) {
        int relativeIndex = index - jdoInheritedFieldCount;
        if(relativeIndex < 0) {
            super.jdoProvideField(index);
            return;
        }

		switch(relativeIndex) {
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fields) {
      int i;
      for(i = 0; i < fields.length; i++) {
		jdoProvideField(fields[i]);
      }
    }

	protected void jdoCopyField(AppServerFunctionalGroupJdo oo, int index) {
        int relativeIndex = index - jdoInheritedFieldCount;
        if(relativeIndex < 0) {
            super.jdoCopyField(oo, index);
            return;
        }

		switch(relativeIndex) {
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object obj, int[] fields) {
      AppServerFunctionalGroupJdo oo = (AppServerFunctionalGroupJdo)obj;
      // Fields may be copied only between instances managed by the same state manager, and only
      // while this instance is managed at all.
      if(oo.jdoStateManager != jdoStateManager)
        throw new IllegalArgumentException();
      if(jdoStateManager == null)
        throw new IllegalStateException();
      int i;
      for(i = 0; i < fields.length; i++) {
		jdoCopyField(oo, fields[i]);
      }
    }
   
	////////////////////////
	// serializable methods 
	////////////////////////
	/**
	 * Serialization method
	 */
	private void writeObject(ObjectOutputStream oos) throws IOException {
		// This gives the state manager a chance to load any unfetched fields before default
		// serialization writes the object out.
		jdoPreSerialize();
		oos.defaultWriteObject();
	}

	/**
	 * Serialization method
	 */
	private void readObject(ObjectInputStream ois)
	throws IOException, ClassNotFoundException {
		ois.defaultReadObject();
	}
 
}
