package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppJ2EEApplication;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.ConnectorModuleJdo;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.rmi.AccessException;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.PersistenceManager;

/**
 * OracleAppConnectorModuleJdo implements the modeller object OracleAppConnectorModule
 */


public class OracleAppConnectorModuleJdo extends ConnectorModuleJdo implements OracleAppConnectorModule  
{
	// Logger
	private static Logger log_ = LogFactory.getLogger(OracleAppConnectorModuleJdo.class);


	// Static fields
	
	/** Object class qualified name */
	static final String OBJECT_CLASS_NAME="com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppConnectorModule";


	// JDO fields

	
	/** Object field proprietaryDeploymentDescriptor */
	public LogicalContentJdo proprietaryDeploymentDescriptor_;
	
	/** Primitive field state */
	public String state_;
	
	/** Primitive field path */
	public String path_;
	
	/** Primitive field nativeLibraryPath */
	public String nativeLibraryPath_;
	
	/** Primitive field eisType */
	public String eisType_;
	
	/** Object field application */
	public OracleAppJ2EEApplicationJdo application_;

    
	// Get/set methods
	
	/**
	 * The class name
	 */
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}
	
	
	/**
	 * Constructs an OracleAppConnectorModuleJdo object
	 */

	public OracleAppConnectorModuleJdo(Guid guid, TopologyActionContext ctx)
	{
		// Failures while filling in the identity are only logged, so the object can come back with
		// some of GUID, pk, version or audit fields unset.
		try {
			// A null GUID means a brand-new identity. Callers that must keep an existing identity
			// (the morph and wrong-class paths in persistJdo) always pass the stored GUID.
			if(guid==null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else {
				setGuid(guid); 
			}		
			// The primary key is derived from both the GUID and the context version, so the same
			// GUID yields a distinct pk per version.
			setPk(constructPk(getGuid(),ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
			// Only a regular session user is recorded as creator; any other caller, or no session
			// at all, is recorded as "system".
			if( (ctx.getSessionContext() != null) && 
				(ctx.getSessionContext().isRegularUser()) ) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else {
				setCreatedBy("system");
			}
			// A new object starts with last-modified-by equal to creator, and last-modified time
			// equal to construction time.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		}
		catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
		return;
	}
	
	/**
	 * Default constructor
	 */
	public OracleAppConnectorModuleJdo()
	{
		// JDO persistence requires a no-argument constructor. This one leaves every field unset.
		return;
	}

	/**
	 * Getters throw AttributeNotSetException instead of returning null. Use the matching has
	 * method to test for presence.
	 */
	public LogicalContent getProprietaryDeploymentDescriptor() throws AttributeNotSetException
	{
		if(proprietaryDeploymentDescriptor_==null) {
			throw new AttributeNotSetException();
		}
		return proprietaryDeploymentDescriptor_;
	}

	/**
	 * The value is cast to the Jdo type, so passing a modelled object that is not a
	 * LogicalContentJdo throws ClassCastException.
	 */
	public void setProprietaryDeploymentDescriptor(LogicalContent descriptor)
	{
			proprietaryDeploymentDescriptor_ = (LogicalContentJdo)descriptor;
	}

	public boolean hasProprietaryDeploymentDescriptor()
	{
		return (proprietaryDeploymentDescriptor_ != null);
	}

	public String getState() throws AttributeNotSetException
	{
		if(state_==null) {
			throw new AttributeNotSetException();
		}
		return state_;
	}

	public void setState(String state)
	{
			state_ = state;
	}

	public boolean hasState()
	{
		return (state_ != null);
	}

	public String getPath() throws AttributeNotSetException
	{
		if(path_==null) {
			throw new AttributeNotSetException();
		}
		return path_;
	}

	public void setPath(String path)
	{
			path_ = path;
	}

	public boolean hasPath()
	{
		return (path_ != null);
	}

	public String getNativeLibraryPath() throws AttributeNotSetException
	{
		if(nativeLibraryPath_==null) {
			throw new AttributeNotSetException();
		}
		return nativeLibraryPath_;
	}

	public void setNativeLibraryPath(String nativeLibraryPath)
	{
			nativeLibraryPath_ = nativeLibraryPath;
	}

	public boolean hasNativeLibraryPath()
	{
		return (nativeLibraryPath_ != null);
	}

	public String getEisType() throws AttributeNotSetException
	{
		if(eisType_==null) {
			throw new AttributeNotSetException();
		}
		return eisType_;
	}

	public void setEisType(String eisType)
	{
			eisType_ = eisType;
	}

	public boolean hasEisType()
	{
		return (eisType_ != null);
	}

	public OracleAppJ2EEApplication getApplication() throws AttributeNotSetException
	{
		if(application_==null) {
			throw new AttributeNotSetException();
		}
		return application_;
	}

	/**
	 * Same rule as the descriptor setter: only an OracleAppJ2EEApplicationJdo (or null) is
	 * accepted.
	 */
	public void setApplication(OracleAppJ2EEApplication application)
	{
			application_ = (OracleAppJ2EEApplicationJdo)application;
	}

	public boolean hasApplication()
	{
		return (application_ != null);
	}

	
	// Static methods

	/** 
	 * Return all objects of this class
	 */
	static public Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Lookups are scoped to the context version. excludeSubclass controls whether subclass
		// instances are returned too.
		return getAll(OracleAppConnectorModuleJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/** 
	 * Return all objects of this class for the specific run id
	 */
	static public Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Narrows getAll to objects stamped with the current request's run id.
		return getAllWithRunId(OracleAppConnectorModuleJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Garbage-collect the deleted Jdo's of this class for the current version
	 */
	static public void gcJdo(TopologyActionContext ctx)
	{
		// Applies only to deleted objects of this class in the current version.
		gcJdo(OracleAppConnectorModuleJdo.class, ctx.getVersion(), ctx);
	}
	
	
	// Other methods
	
	/**
	 * Return a map containing the *populated* attributes
	 */
	public Map getAllAttributes()
	{
		// Starts from the superclass map and adds only non-null attributes, so a missing key means
		// unset rather than null.
		Map m = super.getAllAttributes();

		try {
			if(hasProprietaryDeploymentDescriptor()) {
				m.put("proprietaryDeploymentDescriptor",getProprietaryDeploymentDescriptor());
			}
		}
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if(hasState()) {
				m.put("state",getState());
			}
		}
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if(hasPath()) {
				m.put("path",getPath());
			}
		}
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if(hasNativeLibraryPath()) {
				m.put("nativeLibraryPath",getNativeLibraryPath());
			}
		}
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if(hasEisType()) {
				m.put("eisType",getEisType());
			}
		}
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if(hasApplication()) {
				m.put("application",getApplication());
			}
		}
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		return m;
	}


	/**
	 * Generate the display name
	 */ 
	public String generateDisplayName() throws AttributeNotSetException
	{
		String name = "";
		String str = "";

		str = ""+getName();
		name = name + str;

		// Uses the same 192 limit that purifyString applies to every string attribute and key in
		// this class.
		return purifyString(name, 192);
	}

	/**
	 * Persist this JDO and its references in case it doesn't exist in the store.
	 * 
	 * @return the persisted JDO (or the existing stored JDO)
	 */
	static public OracleAppConnectorModuleJdo persistJdo(OracleAppConnectorModule obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException
	{
		// Use this form when the caller has no interest in the source-token map.
		return persistJdo(obj, new HashMap(), ctx);
	}

	/**
	 * Persist this JDO and its references in case it doesn't exist in the store.
	 * 
	 * @return the persisted JDO (or the existing stored JDO)
	 */
	static public OracleAppConnectorModuleJdo persistJdo(OracleAppConnectorModule obj, Map stknGuidMap, TopologyActionContext ctx)
			throws AccessException, MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// GUID results for the object and its dependencies are computed once here and shared
			// by the whole recursive persist.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			// When aliasing is enabled, GUIDs are correlated before any lookup, so findJdo sees
			// the correlated values.
			if(Props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap);
			}
		}
		catch(Throwable ex) {
			// Any failure is only logged and guidMap stays null. The recursive call below then has
			// no GUIDs to work with.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		// create update map
		JdoUpdateMap updateMap = new JdoUpdateMap();

		// recursively build object structure
		OracleAppConnectorModuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// persist this object
		updatePersistentStore(updateMap,ctx);

		// Persist the GUID aliases when GUID aliasing is enabled
		log_.debug("Updating GUIDs");
		// Aliases are written only after updatePersistentStore has applied the whole update map.
		if(Props.getTopomgrGuidAliasing()) {
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");

		// This may be a different instance from any found earlier, because a morph replaces the
		// stored object.
		return jdo;
	}


	/**
	 * Persist this JDO and its references in case it doesn't exist in the store.
	 * This is called indirectly, i.e. when persisting another Jdo which references me
	 * 
	 * @return the persisted JDO (or the existing stored JDO)
	 */
	static public OracleAppConnectorModuleJdo persistJdo(	OracleAppConnectorModule obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap)
		throws AccessException, MissingKeyException
	{
		try {
			// The parent is persisted first, so it is already in updateMap when this object's own
			// lookup and references run.
			if(obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		}
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();
		
		// Find the JDO in the map (new or updated) or in the database
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		// updateMap acts as the cache for the current batch. Every path below adds the chosen Jdo
		// to it, so a second visit finds it there.
		if(existingJdo==null) {		
			// First occurence => register new object in map and do all updates on this
			Guid masterGuid = getTopGuid(guidMap, obj);
			// Without a top GUID the object cannot be identified at all, so persisting stops with
			// MissingKeyException.
			if(masterGuid==null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
			
			OracleAppConnectorModuleJdo jdo = new OracleAppConnectorModuleJdo(masterGuid, ctx);
			
			// Add the source token to the map for later references
			try {
				// A named source token maps to one GUID, and a later object with the same token
				// replaces the entry. Objects without a token are collected into one Set stored
				// under the empty-string key.
				if(obj.hasSourceToken()) {
					// Named sourceToken
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else {
					// No sourceToken
					if(stknGuidMap.containsKey("")) {
						// The existing Set is reused, so all token-less GUIDs from this batch
						// accumulate in it.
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
			}
			catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			
			// Registered as a new insert before its attributes are copied, so recursive references
			// back to this object find it in updateMap.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object "+jdo+" to updateMap with GUID "+masterGuid);

			// Copy all JDO attributes, persisting new references if required
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		}
		else {
			// Add as no-op in updateMap to be found next time
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
						
			// Add the source token to the map for later references
			try {
				if(obj.hasSourceToken()) {
					// Named sourceToken
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else {
					// No sourceToken
					if(stknGuidMap.containsKey("")) {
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
			}
			catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
				
			// Possibly an update which will affect the overwriting or copying of the object
			boolean overwrite = ((existingJdo.getDeleted())||
				(ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));
			// Seeing a deleted object again revives it. Because deleted objects are also
			// overwritten, stale values are replaced.
			if(existingJdo.getDeleted()) {
				updateMap.add(existingJdo,
					new JdoPrimitiveUpdate(	existingJdo,
											"deleted",
											Boolean.valueOf(false)));
			}	
			// A smaller number wins. For example, request priority 2 against stored 5 records 2.
			// An equal value overwrites attributes but leaves the priority unchanged.
			if(ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				// If priority is higher, then we need to record this
				updateMap.add(existingJdo,
					new JdoPrimitiveUpdate(	existingJdo,
											"priority",
											Integer.valueOf(ctx.getRequestContext().getPriority())));
			}

			// The stored object is this class or a subclass, so it is updated in place.
			if(OracleAppConnectorModuleJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// Copy new or missing attributes, explore new or missing references
				((OracleAppConnectorModuleJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				// We also need the update the runid here otherwise, it will not be set
				if( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
					// The run id is refreshed even when no attribute changes, so getAllWithRunId
					// still finds the object for this run.
					updateMap.add(
						existingJdo,
						new JdoPrimitiveUpdate(
							existingJdo,
							"runId",
							Long.valueOf(ctx.getRequestContext().getRunId())));
				}
			}
			else if(existingJdo.getClass().isAssignableFrom(OracleAppConnectorModuleJdo.class)) {
				// Need to morph into this class
				log_.debug("Need to morph - Object exists with super class "+existingJdo.getClass());

				// Create a new JDO with the same GUID and pk
				OracleAppConnectorModuleJdo jdo = null;
				try {
					// The stored object is a superclass instance. The replacement keeps its GUID
					// and pk so references to it stay valid.
					jdo = new OracleAppConnectorModuleJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch(AttributeNotSetException ex) {
					// This should *never* happen
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					// Without the stored GUID the morph cannot proceed, so the whole persist
					// aborts.
					throw new MissingKeyException();
				}
				// Make an exact copy of the existing JDO
				existingJdo.copyJdo(jdo, updateMap);

				// Morph the JDO in this one. It will be used from here on
				morphJdo(existingJdo, jdo, updateMap);

				// Run the update on the new object
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

			}
			else { 
				// Wrong class - champion the latest one and save everything as a distinct object
				log_.debug("Want class OracleAppConnectorModuleJdo, got "+existingJdo.getClass().getName());

				// Remove the old jdo
				updateMap.add(
					existingJdo,
					new JdoPrimitiveUpdate(
					existingJdo,
					"deleted",
					Boolean.valueOf(true)));

				// Make a new jdo of the correct type
				try {
					// An unrelated class under the same GUID: the old object is flagged deleted,
					// and a new one with the same GUID receives the values.
					OracleAppConnectorModuleJdo jdo = new OracleAppConnectorModuleJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				}
				catch(AttributeNotSetException ex) {
					// This should *never* happen
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		// Special case - when the object gets remorphed, a new object is created
		// Reflect this in the return value
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		OracleAppConnectorModuleJdo objToReturn = (foundJdo instanceof OracleAppConnectorModuleJdo) ? (OracleAppConnectorModuleJdo)foundJdo : null;
		// Looked up again because a morph means existingJdo may no
		// longer be the live object.
		if( (objToReturn==null) || 
			!(objToReturn instanceof OracleAppConnectorModuleJdo) ) {
			// Runs only for its logging of which key comparison failed. Its result is discarded
			// and null is returned.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "OracleAppConnectorModuleJdo" }));
		}	
		
		return objToReturn;
	}

	/**
	 * Convenience function which just returns the map of source tokens guids
	 */
	public static Map persistJdo2(OracleAppConnectorModule obj, TopologyActionContext ctx)
		throws AccessException, MissingKeyException
	{
		// Runs the full persist and returns only the source-token map it filled: named tokens map
		// to a GUID, and the empty key maps to a Set of GUIDs.
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	/*
	 * Get JDO with the given GUID
	 */
	static public BaseJdo getJdoByGuid(OracleAppConnectorModule obj, TopologyActionContext ctx)
	{
		try {
			// Returns null when the object carries no GUID, or a null one.
			if(obj.hasGuid()) {
				if(obj.getGuid()!=null) {
					return getJdoByGuid(obj.getGuid(), ctx);
				}
			}
		}
		catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	/**
	 * Locate the JDO corresponding to the given object in the store,
	 * using the master GUID of the object.
	 * 
	 * @return the JDO or null if there isn't one in the store
	 */
	static public BaseJdo getJdo(OracleAppConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Find all GUID's for this object
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// Unlike persistJdo, GUID computation failure here yields null rather than continuing.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		}
		catch(Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		
		// Find the master guid for *this* object
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID but a top GUID means the object is identifiable but not stored yet. Null
		// marks it as new.
		if(masterGuid==null) {
			Guid topGuid = getTopGuid(guidMap, obj);
			// Neither GUID exists, so the object has no usable key.
			if(topGuid==null) {
				throw new MissingKeyException();
			}
			else {
				return null;
			}
		}
		
		// We have the guid. Now ask for the jdo in the database
		try {
			// Store errors are logged and reported as not found.
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch(Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Find the relevant JDO based on what is *currently* in memory and the database
	 */
	static public BaseJdo findJdo(OracleAppConnectorModule obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Find the GUID to be looked for
		Guid guid = getTopGuid(guidMap, obj);
	  	// The top GUID is mandatory. Without it there is nothing to match on in either the update
	  	// map or the store.
	  	if(guid == null ) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
	  	log_.debug("Looking for object "+obj+" with GUID "+guid);

		// Iterate over the stored objects for a potential match
		Set updatedJdos = updateMap.getJdos();
		// Objects pending in this batch are checked before the store, so an object created or
		// morphed earlier in the batch is found even though it is not persisted yet.
		for(Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				// Matches by GUID only, regardless of class. The caller's class checks handle type
				// mismatches.
				if(j.getGuid().equals(guid)) {
					log_.debug("Found jdo "+j+" for object "+obj+" with GUID "+guid);
					return j;
				}
			}
			catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		
		// At this point, we decided to go to the store
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// The store is queried by master GUID, while the update map is matched by top GUID.
		if(masterGuid==null) {
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Locates the JDO corresponding to the given object 
	 * relative to the saved state as well as the update map
	 */
	static public BaseJdo findJdo(OracleAppConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean missingKey = false;

		// See if this class has anything relevant
		try {
			// This class's own key match is tried first. A MissingKeyException here is remembered,
			// not thrown.
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if(jdo != null) {
				return jdo;
			}
		} 
		catch(MissingKeyException mkex) {
			missingKey = true;
		}

		// Ask my superclass
		try {
			// Falls back to the superclass keys, so an object known only as a connector module can
			// still be found.
			return ConnectorModuleJdo.findJdo(obj, ctx, updateMap);
		} 
		catch(MissingKeyException mkex) {
			// MissingKeyException propagates only when both this class and the superclass lack
			// keys. If just one lacks them, the result is null.
			if(missingKey) {
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			}
			return null;
		}
	}

	/**
	 * Specialised call for the the findJdo method 
	 * Only look for this Jdo class, ignores Jdo from either superclass or subclasses.
	 * 
	 * @return the matching JDO, or null if none was found
	 */
	static public BaseJdo findSpecificJdo(OracleAppConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Map objKeys = null;
		try {
			// Look in the updated map and iterate on interesting objects
			// Perform a "local" comparison 
			Set updatedJdos = updateMap.getJdos();
			// Keys are built once outside the loop. The domain key resolves the domain to its Jdo,
			// which may itself trigger a lookup.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			for(Iterator iter = updatedJdos.iterator() ; iter.hasNext() ; ) {
				BaseJdo j = (BaseJdo)iter.next();
				// Only instances of this Jdo class are candidates. Superclass Jdos in the map are
				// left to the superclass lookup.
				if((j instanceof OracleAppConnectorModuleJdo)&&
						((OracleAppConnectorModuleJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}
			
			// At this level, there is no entry in the update map. Try the database
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			// The store is reached only when no pending Jdo matches the keys.
			if(jdo != null) {
				return jdo;
			}
			return null;
		}
		finally {
			// Cleared in finally so the key map is released even when the lookup throws.
			if(objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}


	/**
	 * Specialised call for the the findJdo method 
	 * Only look for this Jdo class, ignores Jdo from either superclass or subclasses
	 *
	 * <p>This method is only for testing or assertion purposes.</p>
	 * 
	 * @return the matching JDO, or null if none was found
	 */
	static public BaseJdo findJdoTest(OracleAppConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// See if this class has anything relevant
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		// Same search order as findJdo (this class, then the superclass) but using the logging
		// comparison.
		if(jdo != null) {
			return jdo;
		}

		// Ask my superclass
		return ConnectorModuleJdo.findJdoTest(obj, ctx, updateMap);
	}


	/**
	 * Specialised call for the the findJdoTest method 
	 * Only look for this Jdo class, ignores Jdo from either superclass or subclasses
	 *
	 * @return the matching JDO, or null if none was found
	 */
	static public BaseJdo findSpecificJdoTest(OracleAppConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Look in the updated map and iterate on interesting objects
		// Perform a "local" comparison 
		Set updatedJdos = updateMap.getJdos();
		// Candidates are filtered on the modelled interface rather than the Jdo class before the
		// cast.
		for(Iterator iter = updatedJdos.iterator() ; iter.hasNext() ; ) {
			BaseJdo j = (BaseJdo)iter.next();
			if(	(j instanceof OracleAppConnectorModule) &&
					((OracleAppConnectorModuleJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}

		// At this level, there is no entry in the update map. Try the database
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if(jdo != null) {
			return jdo;
		}
		return null;
	}


	/**
	 * Compare *this* object with a modelled obj, given the contents of the database and
	 * the update map. In other words, an internal attribute may not be a 
	 * match anymore simply because it has changed on disk (e.g. by a previous update)
	 * if it is in the update list and out of sync with the database.
	 * 
	 * Match condition: all attributes below are equal
	 * <ul>
	 * <li>fileName</li>
	 * <li>domain</li>
	 * <li>name</li>
	 * </ul>
	 * 
	 */
	public boolean sameJdo(	OracleAppConnectorModule obj, 
											Map objKeys, 
											TopologyActionContext ctx, 
											JdoUpdateMap updateMap)
	{
		// obj itself is not read. Everything comes from objKeys, which getJdoKeys builds.
		boolean notSame = false;

		// Test each key. 
		if(!notSame) {
			// Every key must be supplied by obj. One absent key makes the objects differ, so a
			// partially keyed object never matches here.
			if(objKeys.get("fileName") != null) {
				String objVal = (String)objKeys.get("fileName");
				// findLatestValue prefers a value already queued in updateMap over the field, so
				// matches reflect pending changes.
				String jdoVal = (String)findLatestValue(this, "fileName", fileName_, updateMap);
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				// key not supplied by obj
				notSame = true;
			}
		}
		if(!notSame) {
			if(objKeys.get("domain") != null) {
				BaseJdo objVal = (BaseJdo)objKeys.get("domain");
				// Domains are compared as Jdos, so both sides must resolve to the same stored
				// domain.
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", domain_, updateMap);
				if(!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				// key not supplied by obj
				notSame = true;
			}
		}
		if(!notSame) {
			if(objKeys.get("name") != null) {
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				// key not supplied by obj
				notSame = true;
			}
		}
		

		// If there is *ANY* difference with the database then return false
		if(!notSame) {
			return true;
		}
		return false;
	}


	/**
	 * Compare *this* object with a modelled obj, given the contents of the database and
	 * the update map. In other words, an internal attribute may not be a 
	 * match anymore simply because it has changed on disk (e.g. by a previous update)
	 * if it is in the update list and out of sync with the database.
	 * 
	 * Match condition: all attributes below are equal
	 * <ul>
	 * <li>fileName</li>
	 * <li>domain</li>
	 * <li>name</li>
	 * </ul>
	 * 
	 */
	public boolean sameJdoTest(	OracleAppConnectorModule obj, 
											TopologyActionContext ctx, 
											JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean notSame = false;

		// Test each key. 
		if(!notSame) {
			// Unlike sameJdo, a key that obj does not have is skipped rather than counted as a
			// difference. Only an actual mismatch or an access error fails.
			try {
				if(obj.hasFileName()) {
					String objVal = purifyString(obj.getFileName(), 192);
					String jdoVal = (String)findLatestValue(this, "fileName", fileName_, updateMap);
					if(!stringCompare(objVal, jdoVal)) {
						notSame = true;
							log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OracleAppConnectorModuleJdo.OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
					}
				}
			}
			catch(AttributeNotSetException ex ) {
				log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.1"), 
					ex);
				log_.error(
					TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OracleAppConnectorModuleJdo.OBJECT_CLASS_NAME, "fileName" }),
					new Exception());
					notSame = true;
			}
		}
		try {
			// Once a difference is found, later keys are not checked and only the first mismatch
			// is logged.
			if(!notSame && obj.hasDomain()) {
				BaseJdo objVal = J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "domain", domain_, updateMap);
				if(!jdoCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OracleAppConnectorModuleJdo.OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
				}
			}
		}
		catch(AttributeNotSetException ex) {
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), 
				ex);
			log_.error(
				TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OracleAppConnectorModuleJdo.OBJECT_CLASS_NAME, "domain" }),
				new Exception());
			notSame = true;
		}
		try {
			if(!notSame && obj.hasName()) {
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
				if(!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OracleAppConnectorModuleJdo.OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
				}
			}
		}
		catch(AttributeNotSetException ex) {
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), 
				ex);
			log_.error(
				TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OracleAppConnectorModuleJdo.OBJECT_CLASS_NAME, "name" }),
				new Exception());
			notSame = true;
		}

		// If there is *ANY* difference with the database then return false
		if(!notSame) {
			return true;
		}
		return false;
	}

 
	/**
	 * Build the map of key attribute values of the given modelled object
	 */
	static public Map getJdoKeys(OracleAppConnectorModule obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Strings are passed through purifyString with the same 192 limit used when they are
		// stored, so comparisons match stored values.
		Map keys = new HashMap(13);
		try {
			if(obj.hasFileName()) {
				keys.put("fileName", purifyString(obj.getFileName(), 192));
			}
		}
		catch(AttributeNotSetException ex) {
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), 
				ex);
			log_.error(
				TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OracleAppConnectorModuleJdo.OBJECT_CLASS_NAME, "fileName" }),
				new Exception());
		}
		try {
			if(obj.hasDomain()) {
				// The domain key is the resolved domain Jdo, not the modelled domain object.
				keys.put("domain", J2EEDomainJdo.findJdo(obj.getDomain(), ctx, updateMap));
			}
		}
		catch(AttributeNotSetException ex) {
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), 
				ex);
			log_.error(
				TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OracleAppConnectorModuleJdo.OBJECT_CLASS_NAME, "domain" }),
				new Exception());
		}
		catch(MissingKeyException mkex) {
			// A domain that cannot be resolved just leaves the key out, which makes sameJdo report
			// no match.
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), 
				mkex);
		}
		try {
			if(obj.hasName()) {
				keys.put("name", purifyString(obj.getName(), 192));
			}
		}
		catch(AttributeNotSetException ex) {
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), 
				ex);
			log_.error(
				TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OracleAppConnectorModuleJdo.OBJECT_CLASS_NAME, "name" }),
				new Exception());
		}

		return keys;
	}



	/**
	 * Test whether is Jdo similar. This is *not* like sameJdo
	 * This method is normally a *weaker* test and is used to determine whether
	 * the Jdo classmorphing is successful
	 * 
	 * Rules for similarity: should be equal
	 * <ul>
	 * <li>name</li>
	 * </ul>
	 * 
	 */
	public boolean similarJdo(OracleAppConnectorModuleJdo obj)
	{
		// This is weaker than sameJdo: only name is compared, and an unset name on either side
		// counts as not similar.
		if(obj==null) {
			return false;
		}

		boolean notSimilar = false;

		// Test each key. 
		if(!notSimilar) {
			if(	(name_ == null) || 
				(obj.name_ == null) ) {
				notSimilar = true;
			}
			else if(!name_.equals(obj.name_)) {
				notSimilar = true;
			}
		}

		// If there is *ANY* difference with the database then return false
		if(!notSimilar) {
			return true;
		}
		return false;
	}




	/**
	 * Update *this* Jdo object given the modelled obj and the guid map 
	 * If jdo attribute not set, copy the modelled obj
	 * If objects have to be explored, recursively call this method on the obj,
	 * persisting new objects when required.
	 * 
	 * <p>This method adds to the JdoUpdateMap all the references that have been found
	 * in either the old or new object</p>
	 */
	public void updateJdoByObj(	OracleAppConnectorModule obj, 
										List guidMap, 
										TopologyActionContext ctx, 
										Set processedObjs,
										JdoUpdateMap updateMap, 
										Map stknGuidMap,
										boolean updateNow,
										boolean overwrite)
		throws MissingKeyException
	{
		// Guards against cycles in the object graph: an object already processed in this persist
		// is not visited again.
		if(processedObjs.contains(obj)) {
			return;
		}

		try {
			String bidiFormat = null;
			// Format precedence: this Jdo's stored format, then the request's, then a fixed
			// default. This keeps bidiFormat non-null.
			if(hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			else {
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}
			if(bidiFormat == null) {
				bidiFormat = "ILYNN";
			}
			// The request's flag is read before obj's flag is overwritten with 3. Transformation
			// below depends on this request value.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);


			// Run superclass updates
			super.updateJdoByObj(	obj, 
									guidMap,
									ctx,
									processedObjs,
									updateMap,
									stknGuidMap,
									updateNow,
									overwrite);

			// Copy primitive values and references
			try {
				if(obj.hasProprietaryDeploymentDescriptor()) {
					BaseJdo bj = (LogicalContentJdo)persistOther(obj.getProprietaryDeploymentDescriptor(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					// Execute objectUpdate for real only if attribute not set
					if((proprietaryDeploymentDescriptor_ == null) || overwrite) {
						// A reference is persisted even when this attribute is kept, so the
						// referenced object reaches the store either way.
						updateMap.add(this, new JdoObjectUpdate(this, "proprietaryDeploymentDescriptor", bj, false, null, false));
						// Without updateNow the change is only queued in updateMap. The field
						// changes when the map is applied.
						if(updateNow) {
							proprietaryDeploymentDescriptor_ = (LogicalContentJdo)bj;
						}
					}
				}
			}
			catch(AttributeNotSetException ex) {
				log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.1"), 
					ex);
			}
			try {
				if(obj.hasState()) {
					// Execute primitiveUpdate for real only if attribute not set
					if((state_ == null) || overwrite) {
						// Existing values are replaced only when unset or when overwrite is true.
						// Priority and deletion decided overwrite in persistJdo.
						String strVal = purifyString(obj.getState(), 192);
						// Strings are transformed only when obj has a format and the request flag
						// is not 3.
						if(obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug("BiDi Transf of"+"state");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "state", strVal));
						if(updateNow) {
							state_ = strVal;
						}
					}
				}
			}
			catch(AttributeNotSetException ex) {
				log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.1"), 
					ex);
			}
			try {
				if(obj.hasPath()) {
					// Execute primitiveUpdate for real only if attribute not set
					if((path_ == null) || overwrite) {
						String strVal = purifyString(obj.getPath(), 192);
						if(obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug("BiDi Transf of"+"path");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "path", strVal));
						if(updateNow) {
							path_ = strVal;
						}
					}
				}
			}
			catch(AttributeNotSetException ex) {
				log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.1"), 
					ex);
			}
			try {
				if(obj.hasNativeLibraryPath()) {
					// Execute primitiveUpdate for real only if attribute not set
					if((nativeLibraryPath_ == null) || overwrite) {
						String strVal = purifyString(obj.getNativeLibraryPath(), 192);
						if(obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug("BiDi Transf of"+"nativeLibraryPath");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "nativeLibraryPath", strVal));
						if(updateNow) {
							nativeLibraryPath_ = strVal;
						}
					}
				}
			}
			catch(AttributeNotSetException ex) {
				log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.1"), 
					ex);
			}
			try {
				if(obj.hasEisType()) {
					// Execute primitiveUpdate for real only if attribute not set
					if((eisType_ == null) || overwrite) {
						String strVal = purifyString(obj.getEisType(), 192);
						if(obj.hasBidiFormat() && (bidiFlag != 3)) {
							log_.debug("BiDi Transf of"+"eisType");
							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "eisType", strVal));
						if(updateNow) {
							eisType_ = strVal;
						}
					}
				}
			}
			catch(AttributeNotSetException ex) {
				log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.1"), 
					ex);
			}
			try {
				if(obj.hasApplication()) {
					BaseJdo bj = (OracleAppJ2EEApplicationJdo)persistOther(obj.getApplication(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					// Execute objectUpdate for real only if attribute not set
					if((application_ == null) || overwrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "application", bj, false, null, false));
						if(updateNow) {
							application_ = (OracleAppJ2EEApplicationJdo)bj;
						}
					}
				}
			}
			catch(AttributeNotSetException ex) {
				log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.1"), 
					ex);
			}
	
		}

		// All exceptions are fatal at this point
		catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// Every failure surfaces as MissingKeyException, so callers handle a single exception
			// type for an aborted update.
			if(ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			}
			else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}

	/**
	 * Copy the non-null attributes of the current Jdo into copyToJdo
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// Superclass attributes are copied first, and even when the target turns out to be the
		// wrong type.
		super.copyJdo(copyToJdo, updateMap);

		if(!(copyToJdo instanceof OracleAppConnectorModuleJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		OracleAppConnectorModuleJdo jdo = (OracleAppConnectorModuleJdo)copyToJdo;
		// Only non-null values are copied, so an unset value here never clears a value already on
		// the target.
		try {
			// Copy references which are allowed to be null
			if(proprietaryDeploymentDescriptor_ != null) {
				jdo.proprietaryDeploymentDescriptor_ = proprietaryDeploymentDescriptor_;
			}
			if(state_ != null) {
				jdo.state_ = state_;
			}
			if(path_ != null) {
				jdo.path_ = path_;
			}
			if(nativeLibraryPath_ != null) {
				jdo.nativeLibraryPath_ = nativeLibraryPath_;
			}
			if(eisType_ != null) {
				jdo.eisType_ = eisType_;
			}
			if(application_ != null) {
				jdo.application_ = application_;
			}
		}
		catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
		return;
	}


	/**
	 * Prepare the JDO for delete by removing all references
	 * to other Jdo.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		// Nothing is added here, because this class does not clear its own references.
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(	TopologyActionContext ctx, 
										Set removedGuidSet)
		throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Prepare the JDO for delete by removing all references
	 * to other Jdo.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}

	/**
	 * Delete this object
	 */
	public void deleteJdoRefs(	TopologyActionContext ctx, 
										Set removedGuidSet)
		throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Undelete this object
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		// Only the deleted flag is restored. References are not reattached.
		undelete();
		return;
	}

	/**
	* Compare two Jdo objects
	*
	* @param o the Jdo object to compare to
	* @param includeDynamic flag whether to include dynamic attributes
	* @param includeDeep flag whether to deep compare
	* @return the results of the comparison
	*/
	public ObjectCompareResults compareJdo(	BaseJdo o, 
														boolean includeDynamic, 
														boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	* Compare two Jdo objects
	*
	* @param o the Jdo object to compare to
	* @param includeDynamic flag whether to include dynamic attributes
	* @param includeDeep flag whether to deep compare
	* @param refMap the map of deep objects already compared 
	* @return the results of the comparison
	*/
	public ObjectCompareResults compareJdo(	BaseJdo o, 
														boolean includeDynamic, 
														boolean includeDeep, 
														TwoDimensionalMap refMap)
	{
		// Quit if already compared
		if(refMap.get(this, o) != null) {
			// A pair already compared yields an empty result, which stops infinite recursion on
			// cyclic references during deep comparison.
			return new ObjectCompareResults(this, o);
		}
		
		// Superclass differences come first, and this class's fields are added to the same result.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		OracleAppConnectorModuleJdo obj;

		try {
			obj = (OracleAppConnectorModuleJdo)o;
		}
		catch(Exception ex) {
			// A target of another class gets only the superclass comparison.
			return results;
		}
		
		// The first two branches handle one side being null. The third is reached only when both
		// sides are non-null, and then recurses with the shared refMap.
		if( (proprietaryDeploymentDescriptor_ == null) && (obj.proprietaryDeploymentDescriptor_ != null) ) {
			// This Jdo has no related object but the other one does 
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = proprietaryDeploymentDescriptor");
			results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(null, obj.proprietaryDeploymentDescriptor_));
		}
		else if( (proprietaryDeploymentDescriptor_ != null) && (obj.proprietaryDeploymentDescriptor_ == null) ) {
			// Other Jdo has got no related object
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = proprietaryDeploymentDescriptor");
			results.addNestedResults("proprietaryDeploymentDescriptor", new ObjectCompareResults(proprietaryDeploymentDescriptor_, null));
		}
		else if( (proprietaryDeploymentDescriptor_ != null) || (obj.proprietaryDeploymentDescriptor_ != null) ) {
			// Both Jdos have objects - compare the objects
			ObjectCompareResults r = proprietaryDeploymentDescriptor_.compareJdo(obj.proprietaryDeploymentDescriptor_, includeDynamic, includeDeep, refMap);
			if(!r.isEmpty()) {
				results.addNestedResults("proprietaryDeploymentDescriptor", r);
			}
		}
		
		if( (state_ != null) || (obj.state_ != null) ) {
			// *At least* one element has this
			if(state_ == null) {
				results.addNestedResults("state", new PrimitiveCompareResults(null, obj.state_));
			}
			else if(obj.state_ == null) {
				results.addNestedResults("state", new PrimitiveCompareResults(state_, null));
			}
			else {
				// Both are non-null
				if(!state_.equals(obj.state_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = state");
					results.addNestedResults("state", new PrimitiveCompareResults(state_, obj.state_));
				}
			}
		}
		if( (path_ != null) || (obj.path_ != null) ) {
			// *At least* one element has this
			if(path_ == null) {
				results.addNestedResults("path", new PrimitiveCompareResults(null, obj.path_));
			}
			else if(obj.path_ == null) {
				results.addNestedResults("path", new PrimitiveCompareResults(path_, null));
			}
			else {
				// Both are non-null
				if(!path_.equals(obj.path_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = path");
					results.addNestedResults("path", new PrimitiveCompareResults(path_, obj.path_));
				}
			}
		}
		if( (nativeLibraryPath_ != null) || (obj.nativeLibraryPath_ != null) ) {
			// *At least* one element has this
			if(nativeLibraryPath_ == null) {
				results.addNestedResults("nativeLibraryPath", new PrimitiveCompareResults(null, obj.nativeLibraryPath_));
			}
			else if(obj.nativeLibraryPath_ == null) {
				results.addNestedResults("nativeLibraryPath", new PrimitiveCompareResults(nativeLibraryPath_, null));
			}
			else {
				// Both are non-null
				if(!nativeLibraryPath_.equals(obj.nativeLibraryPath_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = nativeLibraryPath");
					results.addNestedResults("nativeLibraryPath", new PrimitiveCompareResults(nativeLibraryPath_, obj.nativeLibraryPath_));
				}
			}
		}
		if( (eisType_ != null) || (obj.eisType_ != null) ) {
			// *At least* one element has this
			if(eisType_ == null) {
				results.addNestedResults("eisType", new PrimitiveCompareResults(null, obj.eisType_));
			}
			else if(obj.eisType_ == null) {
				results.addNestedResults("eisType", new PrimitiveCompareResults(eisType_, null));
			}
			else {
				// Both are non-null
				if(!eisType_.equals(obj.eisType_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = eisType");
					results.addNestedResults("eisType", new PrimitiveCompareResults(eisType_, obj.eisType_));
				}
			}
		}
		
		if( (application_ == null) && (obj.application_ != null) ) {
			// This Jdo has no related object but the other one does 
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = application");
			results.addNestedResults("application", new ObjectCompareResults(null, obj.application_));
		}
		else if( (application_ != null) && (obj.application_ == null) ) {
			// Other Jdo has got no related object
			log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppConnectorModuleJdo - Diff = application");
			results.addNestedResults("application", new ObjectCompareResults(application_, null));
		}
		else if( (application_ != null) || (obj.application_ != null) ) {
			// Both Jdos have objects - compare the objects
			ObjectCompareResults r = application_.compareJdo(obj.application_, includeDynamic, includeDeep, refMap);
			if(!r.isEmpty()) {
				results.addNestedResults("application", r);
			}
		}
		

		return results;
	}


	/**
	 * Check if a versioned form of this Jdo (corresponding to the Guid) exists.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		// Matches any row with this GUID whose version is not 0, whatever this object's own
		// version.
		paramList.add(guid_);

		// Run the query
		return (runQuerySingle(filter, paramDecl, paramList, OracleAppConnectorModuleJdo.class, ctx.getPersistenceManager(), true) != null);
	}


}
