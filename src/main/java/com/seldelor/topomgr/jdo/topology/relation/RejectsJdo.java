/*
 * Persists incoming Rejects relationship objects as JDO records and finds the stored record that
 * matches an incoming object. A persist call computes guid results with the naming utility, can
 * merge several stored masters into one, then finds the existing jdo (first among those already in
 * the JdoUpdateMap, then in the store) and creates, updates in place, or morphs a more generic
 * record. All changes from one call are collected in a single JdoUpdateMap and flushed by
 * updatePersistentStore at the end. Source tokens are mapped to guids in a shared stknGuidMap. The
 * class declares no persistent fields of its own, so its JDO field methods pass every valid index
 * to RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Rejects;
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
 * Adds Rejects-specific key matching (type, target, source), display naming and bidi handling to
 * the generic relationship persistence in RelationshipJdo.
 */
public class RejectsJdo extends RelationshipJdo implements Rejects, PersistenceCapable {

	/**
	 * One logger is shared by all instances and by the static persist and lookup methods.
	 */
	private static Logger log_ = LogFactory.getLogger(RejectsJdo.class);

	/**
	 * Returns the model interface name held in OBJECT_CLASS_NAME, not the name of this JDO class.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	/**
	 * A null guid gets a freshly generated unique id. Version, run id and priority all come from
	 * the action context, and createdBy also becomes lastModifiedBy. Any exception is printed and
	 * logged but not rethrown, so a failure leaves the object partly initialised.
	 */
	public RejectsJdo(Guid guid, TopologyActionContext ctx) {
		try{
			if(guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The pk is built from the guid, so setGuid has to run before this line.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
	
			setDeleted(false);
			// A null session context or a session that is not a regular user records the creator
			// as "system".
			if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		}
		catch(Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Used by JDO registration and jdoNewInstance. It sets no guid, pk or version; the state
	 * manager supplies those.
	 */
	public RejectsJdo() {
		setAttrPrioCache();
	}

	/**
	 * Returns every stored RejectsJdo for the context version; excludeSubclass is passed unchanged
	 * to BaseJdo.getAll.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass){
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAll(RejectsJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same as getAll, but also restricted to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAllWithRunId(RejectsJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Delegates collection of RejectsJdo records for the context version to BaseJdo.gcJdo.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		BaseJdo.gcJdo(RejectsJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Adds no attributes beyond those collected by the superclass.
	 */
	public Map getAllAttributes() {
		Map attributes = super.getAllAttributes();
		return attributes;
	}

	/**
	 * Uses the type as the display name when it is set and non-empty; otherwise it falls back to
	 * generateDisplayNameWithNamingRule0 and throws when that also yields an empty name. For
	 * example, type "link" gives "link" before purifyString. The same purifyString call with 192
	 * is applied to the type in getJdoKeys and sameJdoTest.
	 */
	public String generateDisplayName() throws AttributeNotSetException{
		log_.debug("generateDisplayName() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled=false;
		disabled=false;

		if(hasType()){
			value = ""+getType();
		}else{
			attrNotSet = true;
		}
		if(!attrNotSet && (value != null) && !value.equals("")){
			name = name +value;
		}
		else{
			log_.debug("attribute type not set");
			// Reached only when type is unset or empty. In that case the fallback adds nothing for
			// type either, so with source and target skipped (see below) it returns "" and the
			// exception is thrown.
			name = generateDisplayNameWithNamingRule0();
			if(name == null || name.equals("")){
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		return purifyString(name, 192);
	}
	/**
	 * Builds a name from type, then ":" plus source guid, then ":" plus target guid, each only
	 * when its step is enabled and the value is set. Because disabled is true for the source and
	 * target steps and disabledExist stays false, those steps only log, and the result equals the
	 * type string or "".
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException{
        log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled=false;
		boolean disabledExist=false;

		disabled = false;

		if(hasType()){
			value = ""+getType();
		}else{
			attrNotSet = true;
		}
		// With disabled false for the type step, this branch is skipped, and the type is appended
		// when set and non-empty.
		if((disabled && !disabledExist)){
			log_.debug("attribute type is disabled and not set");
		}else if((disabled && disabledExist) || attrNotSet || value == null || value.equals("")){
			log_.debug("attribute type not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else{
			name = name+value;
		}

		// Marks the source step as disabled, so the first branch below is taken and nothing is
		// appended.
		disabled=true;

		if(hasSource()){
			value = ""+getSource().getGuid();
		}else{
			attrNotSet = true;
		}
		if((disabled && !disabledExist)){
			log_.debug("attribute source is disabled and not set");
		}else if((disabled && disabledExist) || attrNotSet || value == null || value.equals("")){
			log_.debug("attribute source not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else{
			name = name+":"+value;
		}

		// Same as the source step: the target guid is read but not appended.
		disabled=true;

		if(hasTarget()){
			value = ""+getTarget().getGuid();
		}else{
			attrNotSet = true;
		}
		if((disabled && !disabledExist)){
			log_.debug("attribute target is disabled and not set");
		}else if((disabled && disabledExist) || attrNotSet || value == null || value.equals("")){
			log_.debug("attribute target not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else{
			name = name+":"+value;
		}

		return name;

	}

	/**
	 * Convenience entry that supplies an empty source-token map; token-to-guid entries collected
	 * during the call are not returned to the caller.
	 */
	public static RejectsJdo persistJdo(Rejects obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Rejects, TopologyActionContext)");	
		RejectsJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Rejects, TopologyActionContext)");	
		return returnValue;
	}

	// STKN
	// wrapper for the persistJdo method which has the ability to track source tokens
	public static RejectsJdo persistJdo(Rejects obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Rejects, Map, TopologyActionContext)");
		RejectsJdo jdo = null;

		NamingUtility namingUtil =  NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		
		// This is going to store the list of guids and naming rule results for the object and all its contained objs
		List guidMap = null;

		JdoUpdateMap updateMap = new JdoUpdateMap();
		try {
			// Any failure in guid computation, merging or correlation is logged and reported as a
			// MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// Merging runs only when both reconciliation flags are on, and only acts when more
			// than one master guid resolves for obj.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1) { // Found multiple guids
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size() ; i++){
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// Entries are added at index i, so masterJdos stays in the same order as
						// masterGuids. An entry may be null when no jdo is stored for that guid.
						masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
					}

					BaseJdo durableJdo =  MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {

					// Now let's merge the transient nodes into the durable node
					masterJdos.remove(durableJdo);

					// Let's put the durable master node guid in the first position of the node list
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Moves the durable guid to the head of obj's guid list. For example, [g1, g2,
					// g3] with durable g2 becomes [g2, g1, g3]; if g2 was absent, the list becomes
					// [g2, g1, g2, g3] minus nothing, i.e. g2 is simply prepended.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					for (int i = 0; i < masterJdos.size(); i++){
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						// The transient jdo may be null here
						if (transientJdo != null) {
							// Merge changes go into the same updateMap that persistJdo fills next,
							// so they are flushed together with the object's own changes.
							MergeUtility.mergeCIs(durableJdo, transientJdo,updateMap,0, ctx );
						}
					}
					}
				}
			}

			// Correlation runs after any merge, so it sees the reordered guid list.
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}

		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// processedObjs starts empty for each top-level call; nested objects reached during the
		// update share this set.
		jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		//Update the persistent store with all jdos that have new or modified properties.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		// The GUID updates run on a separate connection, outside the updateMap.
		if (props.getTopomgrGuidAliasing()){
			// The cast requires the context's persistence manager to be a KodoPersistenceManager.
			Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {

				updateGuids(guidMap, conn);

			} finally {
				try {
					conn.close();
				} catch (Exception ex){
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Rejects, Map, TopologyActionContext)");	
		return jdo;
	}

	// STKN
	// The processedObjs set is used to track objects as they are processed to
	//  support STKN. It prevents endless recursion in the case of circular references.
	public static RejectsJdo persistJdo(Rejects obj,  List guidMap,
					    TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException,GuidExistsException{


		// Stays null for a new jdo; for an existing jdo it takes the stored attribute priorities
		// and is passed to updateJdoByObj.
		String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// findJdo returns a jdo already in updateMap with obj's top guid, otherwise the stored jdo
		// under the master guid, or null.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap); 

		if (existingJdo == null) {
			// A new record takes the top guid; without one, the object cannot be keyed and
			// MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			
			if(masterGuid==null){
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.5", 
						new Object[] {obj}));
				throw new MissingKeyException();
			}
			RejectsJdo jdo = new RejectsJdo(masterGuid, ctx);

			try {
				// With a source token, the map stores token to Guid. Objects without a token share
				// the key "", whose value is a Set of guids. For example, two tokenless objects
				// with guids gA and gB leave {"" = {gA, gB}}. Values in stknGuidMap are therefore
				// of mixed types.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} 


				// This code is for DB Aliasing.  As long as the aliased entities have an empty 
				// sourcetoken they should be correlated up.
				else {
					if (stknGuidMap.containsKey("")) {
						Set guidSet = (Set) stknGuidMap.get("");
						guidSet.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("",guidSet);
					} 
					else {
						Set guidSet = new HashSet();
						guidSet.add(masterGuid);
						stknGuidMap.put("",guidSet);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}


			// The creation entry is recorded first; updateJdoByObj then adds attribute changes for
			// the same jdo to updateMap.
			updateMap.add(jdo,new JdoNewUpdate(jdo));

			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);	
			}
			catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				throw ex;
			}
		}

		else {

			// Registers the existing jdo in updateMap without changing it, so later lookups in
			// this call can find it there.
			updateMap.add(existingJdo,new JdoNoOpUpdate(existingJdo));

			if( existingJdo != null && existingJdo.hasAttrPrios() ){

				attrPriosFromDb = existingJdo.getAttrPrios();

				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}

			}

			try {
				if (obj.hasSourceToken()) {

					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());

				}

				// This code is for DB Aliasing.  As long as the aliased entities have an empty 
				// sourcetoken they should be correlated up.
				else {
					if (stknGuidMap.containsKey("")) {
						Set guidSet = (Set) stknGuidMap.get("");
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("",guidSet);
					} 
					else {
						Set guidSet = new HashSet();
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.put("",guidSet);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}

			// A record marked deleted is restored by queuing an update of its deleted flag to
			// false.
			if (existingJdo.getDeleted() == true){
				updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"deleted",new Boolean(false)));
			}
			// A lower number replaces the stored priority. For example, request priority 2 against
			// stored 5 queues 2, while request priority 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()){
				updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"priority",new Integer(ctx.getRequestContext().getPriority())));
			}
			// There are three cases: the stored jdo is this class or a subclass (update in place),
			// a superclass (morph), or unrelated (only logged).
			if (RejectsJdo.class.isAssignableFrom(existingJdo.getClass())){
				try {
					((RejectsJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}
				// runId is queued only when it differs from the current request's run id, and only
				// in the in-place case.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()){
					updateMap.add(existingJdo,new JdoPrimitiveUpdate(existingJdo,"runId",new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(RejectsJdo.class)){
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass() );

				// If the current object in the db is more generic, then create an instance of it with the more generic
				// data
				RejectsJdo jdo;
				try {
					jdo = new RejectsJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					throw new MissingKeyException();
				}

				// The copy has to precede morphJdo and updateJdoByObj so that incoming values are
				// written over the copied ones and not the reverse.
				existingJdo.copyJdo(jdo, updateMap);

				morphJdo(existingJdo, jdo, updateMap);

				// Update the new jdo with new CI data.
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
					throw ex;
				}
			}
		else{
			try {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",new Object[] { existingJdo.getGuid().toString(), "RejectsJdo", existingJdo.getClass().getName()}));
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}
	}


	// The result is looked up again instead of using a local variable, so the jdo returned is the
	// one findJdo now resolves, first among the updateMap entries and then from the store.
	RejectsJdo objToReturn = null;
	BaseJdo bjdo = null;

	try {
		bjdo = findJdo(obj, guidMap, ctx, updateMap);
		objToReturn = (RejectsJdo) bjdo;
	}

	catch (java.lang.ClassCastException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);

		// bjdo.getGuid() runs first so that an unreadable guid is logged through
		// AttributeNotSetException and the method goes on to return null. Otherwise
		// GuidExistsException is thrown and rethrown by the inner catch.
		try {
			bjdo.getGuid();
			throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
		}
		catch (AttributeNotSetException iex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
		}
		catch (GuidExistsException iex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
			throw iex;
		}
	}


	// When no jdo is found, findJdoTest is run only for its logging of mismatched attributes; its
	// result is discarded and null is returned.
	if (objToReturn == null || !(objToReturn instanceof RejectsJdo)) {
		findJdoTest(obj, ctx, updateMap);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"RejectsJdo"}));
	}
		return objToReturn;
	}


	// STKN
	// wrapper for the persistJdo method which has the ability to track source tokens
	public static RejectsJdo persistJdo3(Rejects obj, TopologyActionContext ctx,  Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Rejects, TopologyActionContext, Map");	
		RejectsJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Rejects, TopologyActionContext, Map");	
		return returnValue;
	}

	// Returns the BaseJdo stored under the guid of obj, or null if obj has no guid.
	public static BaseJdo getJdoByGuid(Rejects obj, TopologyActionContext ctx) {

		// An unreadable guid is logged and yields null, the same as an object with no guid.
		try{
			//guid is the primary key so an id exists only if guid exists
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}
			else {
				return getJdoByGuid(obj.getGuid(), ctx);
			}

		}
		catch(AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	// Computes the guids of obj and returns the jdo stored under its master guid, or null if there is none.
	public static BaseJdo getJdo(Rejects obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		NamingUtility namingUtil =  NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);

		// This is going to store the list of guids and naming rule results for the object and all its contained objs
		List guidMap = null;

		try {
			// Any failure while computing guids yields null rather than an exception.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}

		// With no master guid but a top guid, the object is simply not stored yet and null is
		// returned; MissingKeyException is thrown only when both guids are missing.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		
		if(masterGuid==null){
			Guid guid = getTopGuid(guidMap, obj);
			if(guid == null){
				throw new MissingKeyException();
			}else{
					return null;
			}
		}
		try {
			return  getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
	}

	// Looks for the jdo with the top guid of obj among the updated jdos, then under its master guid.
	public static BaseJdo findJdo(Rejects obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
		// The update-map scan compares jdos with the top guid, while the store lookup below uses
		// the master guid.
		Guid guid = getTopGuid(guidMap, obj);

		
		if(guid==null){
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.5", 
					new Object[] {obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);


		// look in the set of recently updated jdos for the guid
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while( iter.hasNext()){
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)){
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		if(masterGuid==null){
			return null;
		}
			
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Tries a key-based match first and then the generic relationship lookup. MissingKeyException
	 * is raised only if both lookups threw; if only one threw, the other's result, possibly null,
	 * is returned.
	 */
	public static BaseJdo findJdo(Rejects obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{
		boolean missingKey = false; //whether an exception was generated by one of the call to find jdo
		try{
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if(jdo!=null){
				return jdo;
			}
		}catch(MissingKeyException mkex){
			missingKey=true;
		}

		try{
			return RelationshipJdo.findJdo(obj, ctx, updateMap);
		}catch(MissingKeyException mkex){
			if(missingKey){
				throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Rejects");
			}else{
				return null;
			}
		}
	}

	/**
	 * Computes obj's keys once, compares them with every RejectsJdo queued in updateMap, and then
	 * falls back to the store through obj's guids.
	 */
	public static BaseJdo findSpecificJdo(Rejects obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{

		Map objKeys = null;
		try {
			// look in the list of recently updated jdos for similar object
			Set updatedJdos = updateMap.getJdos();

			objKeys = RejectsJdo.getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while(iter.hasNext()){
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof RejectsJdo){
					if (((RejectsJdo)j).sameJdo(obj, objKeys, ctx, updateMap)){
						return j;
					}}}

			// if not found, try in jdo persistent store
			BaseJdo jdo = getJdo(obj, ctx, updateMap);

			if (jdo != null){
				return jdo;
			}
		}
		finally {
			// The key map is cleared in finally, so it is emptied even when getJdo throws
			// MissingKeyException.
			if (objKeys != null){
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}

	// Diagnostic variant of findJdo that logs the attributes which do not match.
	public static BaseJdo findJdoTest(Rejects obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException{

		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null){
			return jdo;
		}

		return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
	}

	/**
	 * Scans updateMap for a jdo whose latest type, target and source agree with obj, using
	 * sameJdoTest, before trying the store.
	 */
	public static BaseJdo findSpecificJdoTest(Rejects obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException{
		// look in the list of recently updated jdos for similar object
		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while( iter.hasNext()){
			BaseJdo j = (BaseJdo)iter.next();
			if (j instanceof Rejects){
				if (((RejectsJdo)j).sameJdoTest(obj, ctx, updateMap)){
					return j;
				}
			}
		}
		// if not found, try in jdo persistent store
		BaseJdo jdo =  getJdo(obj, ctx, updateMap);

		if (jdo != null){
			return jdo;
		}

		return null;
	}



	// Compares the key attributes in objKeys with the latest values of this jdo.
	// A missing key counts as a mismatch.
	public boolean sameJdo(Rejects obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

		if (!notSame){
			boolean objNotNull = objKeys.get("type") != null;
			if (objNotNull) {
				String objVal = (String)  objKeys.get("type");
				String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		if (!notSame){
			boolean objNotNull = objKeys.get("target") != null;
			if (objNotNull) {
				Guid objVal = (Guid)  objKeys.get("target");

				// If this jdo's target cannot be read, the default is null, so objVal.equals(null)
				// is false and the result is a mismatch unless updateMap holds a queued target.
				Guid defaultVal = null;
				try{
					defaultVal = getTarget().getGuid();
				}
				catch(AttributeNotSetException ex){
				}
				Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);

				if (!objVal.equals(jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
				
		if (!notSame){
			boolean objNotNull = objKeys.get("source") != null;
			if (objNotNull) {
				Guid objVal = (Guid)  objKeys.get("source");

				Guid defaultVal = null;
				try{
					defaultVal = getSource().getGuid();
				}
				catch(AttributeNotSetException ex){
				}
				Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);

				if (!objVal.equals(jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}

				
		if(!notSame){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Unlike sameJdo, an attribute not set on obj is skipped rather than counted as a mismatch.
	 * For example, obj with only a matching type gives true here but false in sameJdo. Each
	 * mismatch is logged with Jdo.E.8 together with a new Exception that records the stack.
	 */
	public boolean sameJdoTest(Rejects obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		boolean notSame = false;
		if (!notSame){

			try {
				if (obj.hasType()){
					String objVal = (String) purifyString(obj.getType(), 192);
					String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);

					if (!stringCompare(objVal, jdoVal)){
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.Rejects" , jdoVal, objVal}), new Exception());
					}
				}
			}

			catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.relation.Rejects","type"}),new Exception());
				notSame = true;
			}
		}
		try {
			if (!notSame && obj.hasTarget()){
				Guid objVal = (Guid)  obj.getTarget().getGuid();

				Guid defaultVal = null;
				try{
					defaultVal = getTarget().getGuid();
				}
				catch(AttributeNotSetException ex){
				}
				Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);

				if (!objVal.equals(jdoVal)){
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.Rejects" , jdoVal, objVal}), new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.relation.Rejects","target"}),new Exception());
			notSame = true;
		}


				
		try {
			if (!notSame && obj.hasSource()){
				Guid objVal = (Guid)  obj.getSource().getGuid();

				Guid defaultVal = null;
				try{
					defaultVal = getSource().getGuid();
				}
				catch(AttributeNotSetException ex){
				}
				Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);

				if (!objVal.equals(jdoVal)){
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.relation.Rejects" , jdoVal, objVal}), new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.relation.Rejects","source"}),new Exception());
			notSame = true;
		}

				
		if(!notSame){
			return true;
		}else{
			return false;
		}
	}

	/**
	 * Builds up to three entries: "type" as a purified String, and "target" and "source" as Guids.
	 * Unset or unreadable attributes are left out, which sameJdo then treats as a mismatch.
	 */
	public static Map getJdoKeys(Rejects obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		try {
			if (obj.hasType()){
				Object objVal = purifyString(obj.getType(), 192);
				keys.put("type", objVal);
			}
		}
		catch (AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.relation.Rejects","type"}),new Exception());
		}
		try {
			if (obj.hasTarget()){
				Guid objVal = (Guid)  obj.getTarget().getGuid();
				keys.put("target", objVal);
			}
		}
		catch (AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.relation.Rejects","target"}),new Exception());
		}
		try {
			if (obj.hasSource()){
				Guid objVal = (Guid)  obj.getSource().getGuid();
				keys.put("source", objVal);
			}
		}
		catch (AttributeNotSetException ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.relation.Rejects","source"}),new Exception());
		}
		return keys;
	}

	/**
	 * Compares this jdo with another stored jdo on type, target guid and source guid. A null on
	 * either side, or an unreadable guid, counts as not similar, and a null argument gives false.
	 */
	public boolean similarJdo(RejectsJdo obj) {
		if (obj == null){
			return false;
		}
		boolean notSimilar = false;
		if (!notSimilar){
			if (jdoGettype_(this) != null && jdoGettype_(obj) != null) {
				if (!jdoGettype_(this).equals(jdoGettype_(obj))){
					notSimilar = true;
				}
			}
			else {
				// TODO: check if key attributes mapped from two diff attr are equal to here
				notSimilar = true;
			}
		}
		if (!notSimilar){
			try {
				if (jdoGettarget_(this) != null && jdoGettarget_(obj) != null){
					if(!getTarget().getGuid().equals(obj.getTarget().getGuid())){
						notSimilar = true;
					}
				}
				else {
					// TODO: check if key attributes mapped from two diff attr are equal to here
					notSimilar = true;
				}
			}
			catch (AttributeNotSetException ex){
				// TODO: check if key attributes mapped from two diff attr are equal to here
				notSimilar = true;
			}
		}

		if (!notSimilar){
			try {
				if (jdoGetsource_(this) != null && jdoGetsource_(obj) != null){
					if(!getSource().getGuid().equals(obj.getSource().getGuid())){
						notSimilar = true;
					}
				}
				else {
					// TODO: check if key attributes mapped from two diff attr are equal to here
					notSimilar = true;
				}
			}
			catch (AttributeNotSetException ex){
				// TODO: check if key attributes mapped from two diff attr are equal to here
				notSimilar = true;
			}
		}

		if(!notSimilar){
			return true;
		}else{
			return false;
		}
	}

	// Resolves the bidi format for obj and copies its data into this jdo through the superclass.
	public void updateJdoByObj(Rejects obj, List guidMap,
				   TopologyActionContext ctx, Set processedObjs,
				   JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException {


		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

		ArrayList classNames = updateMap.getClassNames();

		// The model class name is appended on every call, including calls that return early below
		// for an already processed object.
		classNames.add("com.seldelor.platform.model.topology.relation.Rejects");

		Guid mssGuid = (Guid)ctx.getMssGuid();

		// Stays at this initial value, and the parsed map stays empty, when apc_ is null.
		int incomingDataSourceId = -99999;

		HashMap attrsAndDataSourcesInDb = new HashMap();

		if (apc_ != null) {

			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);

		}

		// Already processed objects are skipped, which stops repeated work when references are
		// circular.
		if (processedObjs.contains(obj)) {
			return;
		}

		// Resolves the bidi format in this order. Flag 2 uses the jdo's stored format, else obj's
		// own. Flag 1 uses the stored format, else automatic detection. Flags 3 and 4 end the
		// lookup with the stored format, if any. Without one of these flags, the request context's
		// format is used when the jdo has none.
		try {
			String  bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			if (hasBidiFormat()) {
			    bidiFormat = getBidiFormat();
			}

			if(obj.hasBidiFlag()){
			    int bidiFlag = obj.getBidiFlag();
			    if (bidiFlag == 2){
				endLookup = true;
				if ((bidiFormat == null) && obj.hasBidiFormat()) {
				    bidiFormat = obj.getBidiFormat();
				}
			    }else if(bidiFlag == 1) {
				endLookup = true;
				if (bidiFormat == null) {
				    bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				}
			    }else if(bidiFlag == 3 
				     || bidiFlag == 4){
				endLookup = true;
				bidiTransform = false;
			    }
			}

			if(!endLookup){
			    String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			    if (ctxBidiFormat == null) {
				bidiTransform = false;
			    } else if (bidiFormat == null) {
				bidiFormat = ctxBidiFormat;
			    }
			}

			// Only a format accepted by verifyBiDiFormatValue is kept on obj; an unverified or
			// missing format clears obj's format to null before the superclass update reads it.
			if (bidiFormat != null) {
			    // verify this format is acceptable
			    if(BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			    }
			    else {
				 obj.setBidiFormat(null);
			    }
			}
			else {
			    obj.setBidiFormat(null);
			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx,
					     processedObjs, updateMap, stknGuidMap, attrPriosFromDb );

		}
		catch(Exception ex){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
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
	 * The superclass copy runs first, so a target that is not a RejectsJdo still receives the
	 * inherited fields before Jdo.E.11 is logged. There are no Rejects-specific fields left to
	 * copy.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof RejectsJdo)){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		RejectsJdo jdo = (RejectsJdo)copyToJdo;


	}

	/**
	 * This overload and the removeJdoRefs and deleteJdoRefs overloads below add nothing to the
	 * RelationshipJdo handling of references.
	 */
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
	 * Restoring only clears the deletion state through undelete; it does not touch references.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		this.undelete();
	}

	/**
	 * Starts a comparison with an empty map of already compared pairs.
	 */
	public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep){
		return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){
		// A pair already present in refMap gets a new ObjectCompareResults without calling the
		// superclass again.
		if (refMap.get(this,other) != null){
			return new ObjectCompareResults(this, other);
		}
		// No Rejects-specific fields are compared; both paths after the cast return the superclass
		// results.
		ObjectCompareResults results = super.compareJdo(other, includeDynamic, includeDeep, refMap);
		try {
			RejectsJdo obj = (RejectsJdo)other;
		} catch (Exception ex) {
			return results;
		}
		return results;
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep) {
		return this.compareJdoForMerge(other, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Follows the same refMap check and delegation as compareJdo, but uses the superclass merge
	 * comparison.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this,other) != null){
			return new ObjectCompareResults(this, other);
		}
		ObjectCompareResults results = super.compareJdoForMerge(other, includeDynamic, includeDeep, refMap);
		try {
			RejectsJdo obj = (RejectsJdo)other;
		} catch (Exception ex) {
			return results;
		}
		return results;
	}

    /**
     * Runs a JDOQL query for a RejectsJdo with this guid and a version other than 0, and returns
     * true when one is found.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add(jdoGetguid_(this));
        return BaseJdo.runQuerySingle(filter, paramDecl, paramList,
                RejectsJdo.class, ctx.getPersistenceManager(), true) != null;
    }

	/**
	 * Class objects are cached here lazily by the static initializer so that classForName runs at
	 * most once per name.
	 */
	static Class relationshipJdoClass;
	static Class rejectsJdoClass;
	/**
	 * A fixed serialVersionUID keeps serialized instances readable across builds of this class.
	 */
	private static final long serialVersionUID = -7107099974492532230L;
	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Rejects";

	/**
	 * Number of managed fields in RelationshipJdo. Indices below it belong to the superclass, and
	 * this class adds none.
	 */
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;

	// JDO registration of this class; it declares no persistent fields of its own
	static  {
		// The inherited count must be read before registration, because the field methods below
		// compare every index with it.
		jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass =  (relationshipJdoClass != null) ? relationshipJdoClass : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
		jdoFieldNames = new String[]{};
		jdoFieldTypes = new Class[]{};
		jdoFieldFlags = new byte[]{};
		// Registers this class with empty field arrays and a prototype created by the no-argument
		// constructor.
		JDOImplHelper.registerClass(
				(rejectsJdoClass != null) ? rejectsJdoClass : (rejectsJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.RejectsJdo")),
				jdoFieldNames,
				jdoFieldTypes,
				jdoFieldFlags,
				jdoPersistenceCapableSuperclass,
				new RejectsJdo()
		);
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, so a missing class fails
	 * static initialisation.
	 */
	static Class classForName (String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Creates an instance managed by sm and then copies the key fields out of the given object id.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		RejectsJdo result = new RejectsJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm) {
		RejectsJdo result = new RejectsJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	/**
	 * Adds zero fields of its own to the superclass count.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 0 + RelationshipJdo.jdoGetManagedFieldCount();
	}


	/**
	 * Passes inherited indices to the superclass; any other index throws. For example, with 10
	 * inherited fields, index 4 is passed to the superclass and index 10 throws
	 * IllegalArgumentException.
	 */
	public void jdoReplaceField(int index) {
		if (index - jdoInheritedFieldCount < 0) {
			super.jdoReplaceField(index);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Applies jdoReplaceField to each index in order; the first invalid index throws and stops the
	 * loop.
	 */
	public void jdoReplaceFields(int[] index) {
		for (int i = 0; i < index.length; i++) {
			jdoReplaceField(index[i]);
		}
	}


	/**
	 * Uses the same index rule as jdoReplaceField, but for providing field values to the state
	 * manager.
	 */
	public void jdoProvideField(int index) {
		if (index - jdoInheritedFieldCount < 0) {
			super.jdoProvideField(index);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int[] index) {
		for (int i = 0; i < index.length; i++) {
			jdoProvideField(index[i]);
		}
	}

	/**
	 * Uses the same index rule; only inherited fields can be copied.
	 */
	protected void jdoCopyField(RejectsJdo other, int index) {
		if (index - jdoInheritedFieldCount < 0) {
			super.jdoCopyField(other, index);
			return;
		}
		throw new IllegalArgumentException();
	}

	/**
	 * Both objects must share one state manager: different managers throw IllegalArgumentException
	 * first, then a shared null manager throws IllegalStateException. A non-RejectsJdo argument
	 * fails the cast.
	 */
	public void jdoCopyFields(Object other, int[] index) {
		RejectsJdo o = (RejectsJdo) other;
		if (o.jdoStateManager != jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < index.length; i++) {
			jdoCopyField(o, index[i]);
		}
	}

	/**
	 * jdoPreSerialize runs before the default write so that the state manager can load managed
	 * fields before they are written.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws IOException {
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	/**
	 * Reads the fields back by default serialization only; no state manager is attached to the
	 * restored object here.
	 */
	private void readObject(ObjectInputStream stream)
	throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
	}

}
