package com.seldelor.topomgr.jdo.casm.monitor.agent;
import java.rmi.AccessException;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.ConfigurationJdo;
import com.seldelor.topomgr.jdo.casm.monitor.MonitorConfigurationJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;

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

import kodo.runtime.KodoPersistenceManager;

public class AgentConfigurationJdo extends MonitorConfigurationJdo implements AgentConfiguration, javax.jdo.spi.PersistenceCapable {


	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration";
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}



	/** Create a new AgentConfigurationJdo for the given guid.
	* @param guid the guid to use, a new one is generated if null
	* @param ctx a TopologyActionContext
	*/
	public AgentConfigurationJdo(Guid guid, TopologyActionContext ctx)  {
		// Any exception below is only printed and logged. The instance is still returned and may
		// lack a guid, pk or audit fields.
		super();

		try{
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// Only a regular user in the session context is recorded as creator. Calls without a
			// session, or from other users, are recorded as "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");

			// The creator and the time are also the initial last-modified values.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();
		}
		catch(Exception ex){
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/** Create an empty Jdo, use this only for querying, or for Jdo Configuraton purposes
	*/
	public AgentConfigurationJdo()  {
		super();
		setAttrPrioCache();
	}

	/** Get all AgentConfiguration Jdos
	* Returns a Collection or a set.  Elements of the Collection can
	* be cast to Jdo objects.
	* @param ctx a TopologyActionContext
	* @param excludeSubclass whether to leave out subclass instances
	*/
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();

		return getAll(AgentConfigurationJdo.class, ctx.getVersion(), excludeSubclass,  pm);
	}


	/** Get all AgentConfiguration Jdos of the current run
	* Returns a Collection or a set.  Elements of the Collection can
	* be cast to Jdo objects.
	* @param ctx a TopologyActionContext
	* @param excludeSubclass whether to leave out subclass instances
	*/
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();

		// Restricted to jdos of the request's current run id and the context's version.
		return getAllWithRunId(AgentConfigurationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),  excludeSubclass,  pm);
	}

	/** Garbage collection for this particular object.
	*/
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(AgentConfigurationJdo.class, ctx.getVersion(), ctx);
	}



	/** The equivalent to DmtObject.getAttributes().
	* @return Map a set of names/values
	*/
	public Map getAllAttributes() {
		Map attributes = null;

		attributes = super.getAllAttributes();

		return attributes;
	}

	//add fun to construct displayName
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name             = "";
		String value            = "";
		boolean attrNotSet      = false;
		boolean disabled        = false;



		log_.debug("temporary hack");
		disabled = false;

		disabled = false;

		// String concatenation turns a null name into the text "null", so value is never null
		// after this line.
		if (hasName())
			value = "" + getName();
		else
			attrNotSet = true;


		// The naming rule is used only when name is unset or empty. A non-empty name is returned
		// as-is, after purifyString with 192.
		if ( attrNotSet ||  value == null || (value != null && value.equals("")) ) {
			log_.debug("attribute name not set");
			name = generateDisplayNameWithNamingRule0();

			if (name==null || (name != null && name.equals("")) ){
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				// An empty result from the naming rule is an error, not an empty display name.
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		else
			name += value;


		return purifyString( name, 192 );
	}


	/**
	 * attrNotSet is not reset between the two attributes, so an unset familyName also suppresses
	 * the name part. Because this rule runs only when name is unset or empty, the ":" + name part
	 * is never appended from there. For example, familyName "abc" gives "abc", and no familyName
	 * gives "".
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name             = "";
		String value            = "";
		boolean attrNotSet      = false;
		boolean disabled        = false;
		boolean disabledExist   = false;



		disabled = false;      disabledExist=false;

		if (hasFamilyName())
			value = "" + getFamilyName();
		else
			attrNotSet = true;


		if (disabled && !disabledExist){
			log_.debug("attribute familyName is disabled and not set");
		}
		else if( (disabled && disabledExist) || (attrNotSet ||  value == null || (value != null && value.equals("")) )  ) {
			log_.debug("attribute familyName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
			name += value;


		disabled = false;      disabledExist=false;

		if (hasName())
			value = "" + getName();
		else
			attrNotSet = true;


		if (disabled && !disabledExist){
			log_.debug("attribute name is disabled and not set");
		}
		else if( (disabled && disabledExist) || (attrNotSet ||  value == null || (value != null && value.equals("")) )  ) {
			log_.debug("attribute name not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else
			name +=  ":" + value;


		return name;
	}



	public static AgentConfigurationJdo persistJdo(AgentConfiguration obj, TopologyActionContext ctx) throws  AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration, TopologyActionContext)");

		AgentConfigurationJdo returnValue = null;


		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration, TopologyActionContext)");

		return returnValue;
	}




	public static AgentConfigurationJdo persistJdo(AgentConfiguration obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		AgentConfigurationJdo jdo                   = null;


		HashMap dependencyMap = new HashMap(13);       // computeGuidResults() is going populate this
		List guidMap = null;

		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// are we in reconciliation merge mode?
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				// Merge only runs when more than one master guid is found. With zero or one, the
				// guid list is left as computed.
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1) {
					// several master jdos were found; they are merged into one durable jdo
					ArrayList masterJdos = new ArrayList();
					for (int i=0; i<masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}

					// determine which jdo is the "real" one based on merge rules. 
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// The durable jdo is removed from the list so that it is never merged into
					// itself in the loop below.
					masterJdos.remove(durableJdo);

					// move the durable guid to the front of the guid list
					GuidResult gResult = getGuidResult(guidMap, obj);
					// The durable guid is moved to index 0 so that getTopGuid and findJdo later
					// pick the surviving record rather than one of the merged ones.
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					// now all the bookkeeping is done, now do the merge
					for (int i=0; i<masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null) {
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}

			if (props.getTopomgrGuidAliasing())
				correlateGuids( guidMap, ctx.getVersion() );
		} catch (Throwable ex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// The update map is filled first and only applied afterwards by updatePersistentStore.
		// Guid aliasing is written after that, through its own connection.
		jdo = persistJdo (obj,  guidMap,  ctx, new HashSet(),updateMap, stknGuidMap);

		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()){
			// The connection comes from the Kodo persistence manager and is closed in the finally
			// block. A failure during close is logged and does not hide the result.
			Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();

			try {
				updateGuids( guidMap, conn);
			}
			finally{
				try{conn.close();} catch(Exception ex){log_.error("Unexpected error", ex);}
			}
		}
		log_.debug("Updating GUIDs - done");


		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration, Map, TopologyActionContext)");

		return jdo;
	}


	public static AgentConfigurationJdo  persistJdo(AgentConfiguration obj,  List guidMap, TopologyActionContext ctx, Set processedObjs,JdoUpdateMap updateMap, Map stknGuidMap) throws  AccessException,MissingKeyException,GuidExistsException
	{
		BaseJdo                  existingJdo             = null;  // the database guid (if it exists, null otherwise)against which we're updating

		// used in duplicate entity identification
		String attrPriosFromDb                = null;

		Guid guid = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// finding the BaseJdo that we want to persist into
		existingJdo = findJdo(obj,  guidMap,  ctx, updateMap);


		// If its a newly created persistent object
		if (existingJdo == null) {

			// guid of this object should be the FIRST element of the guidMap
			guid = getTopGuid(guidMap, obj);
			if (guid == null){
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new com.ibm.cdb.topomgr.MissingKeyException();
			}
			//
			// creating the record
			AgentConfigurationJdo jdo = new AgentConfigurationJdo(guid, ctx);

			try {
				// adding to the stknGuidMap
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), guid);
				}
				else{
					// objects without a source token share a guid set under the empty key
					if (stknGuidMap.containsKey("")){
						Set s =(Set)stknGuidMap.get("");
						s.add(guid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);

					}else{
						Set s = new HashSet();
						s.add(guid);
						stknGuidMap.put("", s);
					}


				}
			}
			catch(AttributeNotSetException ex ){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}

			// the new jdo is added to the update map
			updateMap.add(jdo, new JdoNewUpdate(jdo) );
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + guid);

			// fill her up
			try {
				jdo.updateJdoByObj(obj,  guidMap,  ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			}
			catch( GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

				throw ex;
			}

		}
		else {  // object exists, so update

			// the existing jdo is added to the update map without changes
			updateMap.add(existingJdo,  new com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate(existingJdo) );

			// used in duplicate entity identification
			if (existingJdo != null  &&  existingJdo.hasAttrPrios() ) {
				attrPriosFromDb = (String)existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb );
			}


			// add the GUID to the stknGuid map
			try {
				// adding to the stknGuidMap
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else{
					// objects without a source token share a guid set under the empty key
					if (stknGuidMap.containsKey("")){
						Set s =(Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);

					}else{
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}


				}
			}
			catch(AttributeNotSetException ex ){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}

			// if the deleted bit is set, re-set it
			if (existingJdo.getDeleted()) {
				updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// also sometimes the priority can be upgraded
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()) ) );
			}


			// if the type is the same, simply update
			if (AgentConfigurationJdo.class.isAssignableFrom(existingJdo.getClass())) {

				try {
					((AgentConfigurationJdo)existingJdo).updateJdoByObj(obj,  guidMap,  ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch( GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

					throw ex;
				}

				// update the runId if it differs from the current run
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add( existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId()) ) );

			}
			// object exists already adn the jdo being processed is the SUPER CLASS....
			else if (existingJdo.getClass().isAssignableFrom(AgentConfigurationJdo.class)) {  // the object exists, but smaller. reload
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				// create a new one and copy over all the attributes.
				AgentConfigurationJdo jdo;
				try{
					jdo = new AgentConfigurationJdo(existingJdo.getGuid(), ctx);
					// The constructor built a pk from the guid and the current version. It is
					// overwritten so that the morphed jdo keeps the existing record's key.
					jdo.setPk(existingJdo.getPk());
				}
				catch(AttributeNotSetException ex ){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					throw new MissingKeyException();
				}

				// copy from the existing jdo to the new one
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				// update
				try {
					jdo.updateJdoByObj(obj,  guidMap,  ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				}
				catch( GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

					throw ex;
				}

			}
			else {
				try{ log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "AgentConfigurationJdo", existingJdo.getClass().getName() } )); }
				catch(AttributeNotSetException ex ){
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}
			}
		}



		// output
		// the findJdo will first look in the update map so we are sure to obtain the same object
		AgentConfigurationJdo objToReturn = null;
		BaseJdo bjdo = null;
		try
		{
			// findJdo searches the update map before the database, so this returns the instance
			// the pending updates are registered on.
			bjdo = findJdo(obj,  guidMap,  ctx, updateMap);


			objToReturn = (AgentConfigurationJdo)bjdo;
		}
		catch(ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			try{
				bjdo.getGuid();

				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			}
			catch(AttributeNotSetException iex ){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
			}
			catch(GuidExistsException iex ){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),iex);
				throw iex;
			}
		}

		// A null result is only logged, after a diagnostic lookup, so callers of persistJdo can
		// receive null.
		if (objToReturn == null || !(objToReturn instanceof AgentConfigurationJdo)) {

			findJdoTest( obj,  ctx,updateMap);

			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"AgentConfigurationJdo"}));
		}


		return objToReturn;
	}





	/**
	 * This differs from persistJdo(obj, stknGuidMap, ctx) only in argument order.
	 */
	public static AgentConfigurationJdo persistJdo3(AgentConfiguration obj, TopologyActionContext ctx, Map stknGuidMap)  throws  AccessException, MissingKeyException, GuidExistsException  {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration, TopologyActionContext, Map");

		AgentConfigurationJdo returnValue = null;

		returnValue  = persistJdo(obj, stknGuidMap, ctx);


		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration, TopologyActionContext, Map");

		return returnValue;
	}




	public static BaseJdo getJdoByGuid(AgentConfiguration obj, TopologyActionContext ctx)         {
		BaseJdo existingJdo = null;

		try {
			if(!obj.hasGuid() || obj.getGuid() == null)
				return null;

			existingJdo = getJdoByGuid(obj.getGuid(), ctx);

		}
		catch( AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
		}

		return existingJdo;
	}





	public static BaseJdo getJdo(AgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException  {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap(13);          // computeGuidResults() is going populate this
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch(Throwable ex ) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// With no master guid but a top guid, the object is treated as not yet stored and null is
		// returned. With no top guid at all, MissingKeyException is thrown. A failed guid
		// computation also yields null.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			Guid guid = getTopGuid(guidMap, obj);
			if (guid == null){
				throw new MissingKeyException();
			}
			return null;
		}
		else {
			try {
				return getJdoByGuidInternal(masterGuid, ctx); // like persist we don't call getJdoByGuid with obj here
			} catch(Throwable ex ) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}
		}
	}



	/**
	 * Resolution order is the update map first, matched on the top guid, then the database,
	 * matched on the master guid. Within one batch, the same guid therefore always yields the same
	 * instance. A null top guid throws MissingKeyException.
	 */
	public static BaseJdo findJdo(AgentConfiguration obj,  List guidMap,  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null){
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new com.ibm.cdb.topomgr.MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);


		// search the updateMap for previously created or modified objects
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while(iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)){
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}
			catch(AttributeNotSetException ex ){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}


		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		else
			return getJdoByGuidInternal(masterGuid, ctx);  //like persist() we dont use getJdoByGuid since we may have a set of GUIDs
	}


	/** Looks for a jdo of this type first, then in the superclass.
	*/
	public static BaseJdo findJdo(AgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// MissingKeyException escapes only when both this type and the superclass chain report a
		// missing key. If only the superclass does, null is returned.
		BaseJdo jdo;
		boolean missingKey = false;

		// look just for the objects that are of this type
		try {
			jdo = findSpecificJdo( obj,  ctx, updateMap);
			if (jdo != null)
				return jdo;
		}
		catch (MissingKeyException mkex) {
			missingKey = true;
		}


		// now test anything higher in the chain
		try {
			return (BaseJdo)MonitorConfigurationJdo.findJdo(obj, ctx, updateMap);
		}
		catch (MissingKeyException mkex) {
			// The message names the interface, not this jdo class.
			if (missingKey) {       // was the key also missing for this type?
				// then throw an exception
				throw new MissingKeyException("com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration");
			}
		}

		// return null otherwise
		return null;
	}



	public static BaseJdo findSpecificJdo(AgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)  throws MissingKeyException   {
		// search the updateMap for previously created or modified objects

		Map     objKeys=null;

		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter   = updatedJdos.iterator();
			while(iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof AgentConfigurationJdo) {

					if ( ((AgentConfigurationJdo)j).sameJdo(obj, objKeys,  ctx, updateMap) ) {
						return j;
					}
				}
			}

			BaseJdo jdo_p = getJdo(obj, ctx, updateMap);

			// check if they map to a master obj
			if (jdo_p != null)
				return jdo_p;
			else
				return null;
		}
		finally {

			// The key map is built per call and cleared in every path, including when sameJdo or
			// getJdo throws.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}



	/** Looks for a jdo of this type first, then in the superclass, logging mismatches.
	*/
	public static BaseJdo findJdoTest(AgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo;


		// look just for the objects that are of this type
		jdo = findSpecificJdoTest( obj,  ctx, updateMap);
		if (jdo != null)
			return jdo;


		// now test anything higher in the chain
		return (BaseJdo)MonitorConfigurationJdo.findJdoTest(obj, ctx, updateMap);
	}


	public static BaseJdo findSpecificJdoTest(AgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException   {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter   = updatedJdos.iterator();
		while(iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			if (j instanceof AgentConfiguration) {

				if ( ((AgentConfigurationJdo)j).sameJdoTest(obj, ctx, updateMap) )
					return j;
			}
		}


		// fall back to a lookup by master guid
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		else
			return null;
	}



	// does the given jdo satisfy the uniqueness test??  returns true if yes, false if no
	public boolean sameJdo(AgentConfiguration obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;


		if (  notSame == false ){
			if ( objKeys.get("familyName") != null ){
				String objVal = (String)objKeys.get("familyName");

				String jdoVal = (String)findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);


				if ( !stringCompare( objVal, jdoVal ) )
					notSame = true;
			}
			else
				notSame = true;
		}

		if (  notSame == false ){
			if ( objKeys.get("name") != null ){
				String objVal = (String)objKeys.get("name");

				String jdoVal = (String)findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);


				if ( !stringCompare( objVal, jdoVal ) )
					notSame = true;
			}
			else
				notSame = true;
		}

		if (notSame)
			return false;
		else
			return true;
	}


	// does the given jdo satisfy the uniqueness test??  returns true if yes, false if no
	public boolean sameJdoTest(AgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;

		if (  notSame == false ){
			try{
				if ( obj.hasFamilyName() ){
					String  objVal = purifyString( obj.getFamilyName(), 192 );

					String jdoVal = (String)findLatestValue(this, "familyName", ConfigurationJdo.jdoGetfamilyName_(this), updateMap);
					if ( !stringCompare( objVal, jdoVal ) ) {
						notSame = true;

						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration", jdoVal, objVal}),
							new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration","familyName"}),
					new Exception());
				notSame = true;
			}
		}
		try{

			if (  !notSame && obj.hasName() ){
				String  objVal = purifyString( obj.getName(), 192 );

				String jdoVal = (String)findLatestValue(this, "name", ConfigurationJdo.jdoGetname_(this), updateMap);
				if ( !stringCompare( objVal, jdoVal ) ) {
					notSame = true;

					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration", jdoVal, objVal}),
						new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration","name"}),
				new Exception());
			notSame = true;
		}
		if (notSame)
			return false;
		else
			return true;
	}




	/**
	 * Values are passed through purifyString with 192, the same argument used in sameJdoTest and
	 * generateDisplayName, so keys compare in the same form. Attributes that are not set are
	 * simply absent from the map.
	 */
	public static Map getJdoKeys(AgentConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap)   {
		Map keys = new HashMap(13);

		try{
			if ( obj.hasFamilyName() ) {
				keys.put( "familyName" ,  purifyString( obj.getFamilyName(), 192 ) );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration","familyName"}),
				new Exception());
		}
		try{
			if ( obj.hasName() ) {
				keys.put( "name" ,                 purifyString( obj.getName(), 192 ) );
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);

			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.casm.monitor.agent.AgentConfiguration","name"}),
				new Exception());
		}
		return keys;
	}


	// true if both jdos have the same non-null familyName and name
	public boolean similarJdo(AgentConfigurationJdo obj) {
		if (obj == null)
			return false;

		boolean notSimilar = false;

		if (  notSimilar == false ){
			if ( ConfigurationJdo.jdoGetfamilyName_(this) != null && ConfigurationJdo.jdoGetfamilyName_(obj) != null ){
				if ( !ConfigurationJdo.jdoGetfamilyName_(this).equals(ConfigurationJdo.jdoGetfamilyName_(obj)) )
					notSimilar = true;
			}
			else
				notSimilar = true;
		}

		if (  notSimilar == false ){
			if ( ConfigurationJdo.jdoGetname_(this) != null && ConfigurationJdo.jdoGetname_(obj) != null ){
				if ( !ConfigurationJdo.jdoGetname_(this).equals(ConfigurationJdo.jdoGetname_(obj)) )
					notSimilar = true;
			}
			else
				notSimilar = true;
		}

		if (notSimilar)
			return false;
		else
			return true;
	}


	/** Updates this jdo from the given object, deciding on the bidi format first.
	*/
	public void updateJdoByObj(AgentConfiguration obj, List guidMap,  TopologyActionContext  ctx, Set processedObjs,
		JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)   throws MissingKeyException, GuidExistsException {
		ArrayList classNames = null;
		int incomingDataSourceId = -99999;

		updateMap.getAttrsThatWereSet();
		ctx.getMssGuid();

		classNames = updateMap.getClassNames();
		classNames.add( OBJECT_CLASS_NAME );
		new HashMap();


		// an object that was already processed is not updated again
		if (processedObjs.contains(obj))
			return;


		// decide on the bidiFormat and apply it to the object
		try
		{
			// Precedence for the format: a format already stored on this jdo wins. Otherwise, flag
			// 2 takes the object's format, flag 1 auto-detects, and flags 3 and 4 stop the lookup.
			// Without a flag, the request context's format is used.
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;


			// has the bidiFormat already been set?
			if (hasBidiFormat()) {

				// use it then
				bidiFormat = getBidiFormat();
			}

			if (obj.hasBidiFlag()) {

				int bidiFlag = obj.getBidiFlag();

				// use the one that came from the object
				if (bidiFlag == 2) {

					endLookup = true;

					if (bidiFormat == null && obj.hasBidiFormat())
						bidiFormat = obj.getBidiFormat();
				}

				// detect the format automatically
				else if (bidiFlag == 1) {
					endLookup = true;

					if (bidiFormat == null)
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
				}

				// no transformation is made
				else if (bidiFlag == 3 ||
						bidiFlag == 4)
				{
					endLookup = true;
					bidiTransform = false;
				}
			}

			if (endLookup == false) {

				// check request context
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {

					bidiTransform = false;
				}
				else if (bidiFormat == null) {

					bidiFormat = ctxBidiFormat;
				}
			}

			// The object is modified here. A format that is missing or fails verification is
			// cleared to null on obj before the superclass update reads it.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			}
			else {
				obj.setBidiFormat(null);
			}
			//END format detection

			log_.debug( "Prioritization: updateJdoByObj calling super update." );
			// Updating from the object
			super.updateJdoByObj(obj,guidMap,ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

			return;
		}
		catch( Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

			// MissingKeyException and GuidExistsException propagate unchanged. Any other failure
			// is turned into MissingKeyException, so callers see only the two declared types.
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;
			else if (ex instanceof GuidExistsException)
				throw (GuidExistsException)ex;
			else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}




	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

		// The superclass copy always runs, even when the target has another type. In that case
		// only an error is logged, since this class has no fields of its own to copy.
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof AgentConfigurationJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		AgentConfigurationJdo jdo = (AgentConfigurationJdo)copyToJdo;
	}


	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only clears the deleted state and does not re-add any references.
		undelete();
	}



	public  ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep){

		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public  ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		// refMap memoizes pairs that are already being compared. A repeated pair returns an empty
		// result, which stops infinite recursion on cyclic references.
		Object memoedComparison = refMap.get(this, o);

		if (memoedComparison !=null) // circularReference!
			return new ObjectCompareResults( this, o);

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		try {
			// This class compares no fields of its own, so the result is the superclass comparison
			// whether or not the cast succeeds.
			AgentConfigurationJdo obj = (AgentConfigurationJdo) o;

		} catch (Exception ex) {               // cast to target class failed
			return results;
		}

		return results;
	}


	public  ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep){

		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public  ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap){

		Object memoedComparison = refMap.get(this, o);

		if (memoedComparison !=null) // circularReference!
			return new ObjectCompareResults( this, o);

		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		try {
			AgentConfigurationJdo obj = (AgentConfigurationJdo) o;

		} catch (Exception ex) {               // cast to target class failed
			return results;
		}

		return results;
	}

	/**
	* Return whether any versioned object of this class exists
	*
	* @return Indicates whether any versioned object
	* of this class with this guid exists
	*/
	public boolean versionedJdoExists( TopologyActionContext ctx ) {

		PersistenceManager pm   = ctx.getPersistenceManager();
		// Only rows with a non-zero version count, so a row stored under version 0 alone does not
		// make this return true.
		String filter           = "guid_ == guidParam && version_ != 0";
		String paramDecl        = "java.lang.String guidParam";
		List paramList          = new Vector();

		paramList.add( ConfigurationJdo.jdoGetguid_(this) );
		return runQuerySingle(filter, paramDecl, paramList,
			AgentConfigurationJdo.class, pm, true) != null;
	}


	/////// NORMAL JDO stuff starts here

	private static Logger log_ = null;


	/*************************************************************************/
	/* This is boilerplate... */


	private final static long serialVersionUID = -6609676354692841222L;

	static Class monitorConfigurationJdoClass, agentConfigurationJdoClass;

	private static Class jdoPersistenceCapableSuperclass;

	private static String[] jdoFieldNames;

	private static Class[] jdoFieldTypes;

	private static byte[] jdoFieldFlags;

	static {
		// The log_ field is declared with "= null" earlier in the file, so this assignment has to
		// stay in a static block placed after that declaration. If the block were placed earlier,
		// the field initializer would clear the logger again.
		log_ = LogFactory.getLogger(AgentConfigurationJdo.class);

		// This count must be known before registerClass runs and before any field dispatch. Every
		// jdoReplaceField, jdoProvideField and jdoCopyField call subtracts it to decide whether
		// the superclass owns a field.
		jdoInheritedFieldCount = MonitorConfigurationJdo.jdoGetManagedFieldCount();

		jdoPersistenceCapableSuperclass
				= (monitorConfigurationJdoClass!=null)?
				monitorConfigurationJdoClass
				:
				(monitorConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.MonitorConfigurationJdo"));


		jdoFieldNames   				= new String[]{  };

		jdoFieldTypes   				= new Class[]{  };

		// this class adds no managed fields
		jdoFieldFlags   				= new byte[]{  };


		// Registers the field metadata together with a prototype instance built by the no-arg
		// constructor. That constructor must not depend on a context or a state manager.
		javax.jdo.spi.JDOImplHelper.registerClass(
			(agentConfigurationJdoClass!=null)?
			agentConfigurationJdoClass
			:
			(agentConfigurationJdoClass
			= classForName("com.seldelor.topomgr.jdo.casm.monitor.agent.AgentConfigurationJdo")),
				jdoFieldNames,
				jdoFieldTypes,
				jdoFieldFlags,
				jdoPersistenceCapableSuperclass,
				new AgentConfigurationJdo());

	}


	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// A missing class here surfaces as NoClassDefFoundError, which fails class
			// initialization.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm,
			Object oid) {
		AgentConfigurationJdo result = new AgentConfigurationJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;

		// Key fields are taken from the object id after the state manager is attached.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm) {
		AgentConfigurationJdo result = new AgentConfigurationJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}


	/**
	 * Declared without an initializer on purpose. The static block above already sets it, and a
	 * textually later "= 0" would run after that block and reset it to zero.
	 */
	private static int jdoInheritedFieldCount   ; // assigned in static initializer


	// this class adds no managed fields to the superclass count
	protected static int jdoGetManagedFieldCount(){
		// Must stay equal to the superclass count plus the length of jdoFieldNames, which is 0
		// here. Adding a managed field means changing this, the three arrays and every switch
		// below together.
		return 0 +
			MonitorConfigurationJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int fieldNumber) {
		// Field numbers are absolute across the class chain. For example, if the superclass chain
		// manages 30 fields, numbers 0 to 29 go to super. This class adds no fields, so 30 and
		// above are rejected.
		int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
		if (relativeFieldNumber < 0) {
			super.jdoReplaceField(fieldNumber);
			return;
		}

		switch (relativeFieldNumber) {
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] mask) {
		for(int i = 0; i < mask.length; i++) {
			jdoReplaceField(mask[i]);
		}
	}

	public void jdoProvideField(int fieldNumber) {
		int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
		if (relativeFieldNumber < 0) {
			super.jdoProvideField(fieldNumber);
			return;
		}

		switch (relativeFieldNumber) {
			default:
				throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] mask) {
		for(int i = 0; i < mask.length; i++) {
			jdoProvideField(mask[i]);
		}
	}

	protected void jdoCopyField(AgentConfigurationJdo c, int fieldNumber) {
		int relativeFieldNumber = fieldNumber - jdoInheritedFieldCount;
		if (relativeFieldNumber < 0) {
			super.jdoCopyField(c, fieldNumber);
			return;
		}

		switch (relativeFieldNumber) {
			default:
				throw new IllegalArgumentException();
		}
	}

	/** This method assumes that the parameter is an instance of
	* this class
	*/
	public void jdoCopyFields(Object pc, int[] mask) {
		// A pc that is not an AgentConfigurationJdo fails here with ClassCastException. The
		// identity check runs first, so two unmanaged instances pass it and then fail the null
		// check with IllegalStateException.
		AgentConfigurationJdo c = (AgentConfigurationJdo)pc;
		// Ensure that the two instances are being managed
		// by the same StateManager
		if (c.jdoStateManager != this.jdoStateManager)
		{
			throw  new  IllegalArgumentException();
		}
		if (jdoStateManager == null)
		{
			throw  new  IllegalStateException();
		}
		for(int i = 0; i < mask.length; i++) {
			jdoCopyField(c, mask[i]);
		}
	}

	private void writeObject(java.io.ObjectOutputStream oos)
			throws java.io.IOException {
		// Called before default serialization so that, under the JDO enhancement contract, managed
		// fields are loaded into the instance before they are written.
		jdoPreSerialize();
		oos.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream ois)
			throws java.io.IOException, ClassNotFoundException {
		ois.defaultReadObject();
	}
}
