/*
 * Maps an incoming BusinessServiceComposite model object onto its persistent JDO record and
 * persists it as part of a topology update. The persistJdo entry points compute GUID results for
 * the object, optionally merge duplicate master records and alias GUIDs, then find an existing
 * record or create one, queuing every change in a JdoUpdateMap that updatePersistentStore applies
 * afterwards. Lookups check the pending update map before the store, matching on the key
 * attributes type and root. A source-token map shared across the calls records which GUID each
 * incoming object resolved to. The JDO hooks at the end declare no fields of their own and pass
 * every field number through to CompositeJdo.
 */
package com.seldelor.topomgr.jdo.topology.process.composite;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.CompositeJdo;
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

public class BusinessServiceCompositeJdo extends CompositeJdo implements BusinessServiceComposite, PersistenceCapable
{

	/**
	 * Shared by the static persistence methods and the instance methods for debug tracing and
	 * localized error messages.
	 */
	private static Logger log_ = LogFactory.getLogger(BusinessServiceCompositeJdo.class);
	/**
	 * Model interface name returned by getClassName and added to the update map's class-name list
	 * in updateJdoByObj.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite";
	/**
	 * Number of managed fields declared by CompositeJdo and its ancestors; field numbers below it
	 * belong to the superclass, and this class adds none.
	 */
	private static int jdoInheritedFieldCount;
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * Class objects cached lazily by the static initializer so classForName is called at most once
	 * for each.
	 */
	static Class compositeJdoClass;
	static Class businessServiceCompositeJdoClass;
	private static final long serialVersionUID = -1579976488243714894L;

	@Override
	public String getClassName()
	{
	return OBJECT_CLASS_NAME;
	}

	/**
	 * Registers this class with the JDO implementation helper: zero own fields, CompositeJdo as
	 * the persistence-capable superclass, and a prototype instance built by the no-argument
	 * constructor that later serves jdoNewInstance.
	 */
	static
	{
	jdoInheritedFieldCount = CompositeJdo.jdoGetManagedFieldCount();
	jdoPersistenceCapableSuperclass = compositeJdoClass != null ? compositeJdoClass : (compositeJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.CompositeJdo"));
	jdoFieldNames = new String[0];
	jdoFieldTypes = new Class[0];
	jdoFieldFlags = new byte[0];
	JDOImplHelper.registerClass(businessServiceCompositeJdoClass != null ? businessServiceCompositeJdoClass : (businessServiceCompositeJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.composite.BusinessServiceCompositeJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new BusinessServiceCompositeJdo());
	}

	/**
	 * Initialises a new record for the context's version: the GUID becomes part of the primary
	 * key, run id and priority come from the request, and the record starts undeleted. Any
	 * exception is only logged, so a caller can receive a partly initialised object.
	 */
	public BusinessServiceCompositeJdo(Guid guid, TopologyActionContext ctx)
	{


		try
		{

			// A null GUID means the caller has no identity for the object yet, so a fresh unique
			// id is generated.
			if (guid == null) {
			setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}  else {
				setGuid(guid);
			}
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Work without a session, or by a session that is not a regular user, is attributed to
			// "system"; the creator is then copied into lastModifiedBy.
			if ((ctx.getSessionContext() == null) || (!(ctx.getSessionContext().isRegularUser())))
			{
				setCreatedBy("system");
			}
			else
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
	
		setAttrPrioCache();


		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}

	}

	/**
	 * Used by JDO registration and jdoNewInstance, where the state manager fills the fields
	 * afterwards.
	 */
	public BusinessServiceCompositeJdo()
	{
		setAttrPrioCache();
	}

	/**
	 * Returns the records of this class in the context's version; excludeSubclass is passed on to
	 * decide whether subclass records are included.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{

		PersistenceManager pm = ctx.getPersistenceManager();

		return getAll(com.seldelor.topomgr.jdo.topology.process.composite.BusinessServiceCompositeJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same query as getAll but restricted to records carrying the current request's run id.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{

		PersistenceManager pm = ctx.getPersistenceManager();

		return getAllWithRunId(com.seldelor.topomgr.jdo.topology.process.composite.BusinessServiceCompositeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Hands this class and the context's version to the inherited garbage-collection routine.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(com.seldelor.topomgr.jdo.topology.process.composite.BusinessServiceCompositeJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * No attributes are added beyond those of CompositeJdo.
	 */
	@Override
	public Map getAllAttributes()
	{
		Map s = super.getAllAttributes();

		return s;
	}

	/**
	 * Uses compositeName when it is set and non-empty, otherwise falls back to the naming rule; an
	 * empty result throws AttributeNotSetException. The result is passed through purifyString with
	 * 192. Example: compositeName unset and type "T" gives "T".
	 */
	@Override
	public String generateDisplayName() throws AttributeNotSetException
	{
		log_.debug("generateDisplayName() start");

		String name="";
		String value="";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled=false;
		disabled=false;
		if(hasCompositeName()) {
			value=""+getCompositeName();
		} else{
			attrNotSet=true;
		}
		if (attrNotSet || value==null || value.equals("")) {
		log_.debug("attribute compositeName not set");
			name = generateDisplayNameWithNamingRule0();
			if (name==null || name.equals("")) {
			log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw(new AttributeNotSetException("DisplayName cannot be generated."));
			}
		} else {
			name += value;
		}

		name = purifyString(name, 192);
	
		return name;
	}
	
	/**
	 * Builds the name from type, then possibly ":" plus the root GUID. Because disabled is set to
	 * true before the root step and disabledExist stays false, the root branch only logs, so the
	 * name is the type alone, or "" when type is unset.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
	log_.debug("generateDisplayNameWithNamingRule0() start");

		String name="";
		String value="";
		boolean attrNotSet = false;
		boolean disabledExist = false;
		boolean disabled=false;
			disabled=false;
		if(hasType()) {
			value=""+getType();
		} else{
			attrNotSet=true;
		}
		// Three outcomes: attribute disabled and not present (log only), disabled but present
		// (nothing), or enabled, where a missing or empty value is logged and a present one
		// appended.
		if (disabled && !disabledExist) {
		log_.debug("attribute type is disabled and not set");
		} else if (disabled && disabledExist) {
		} else if (attrNotSet || value==null || value.equals("")) {
		log_.debug("attribute type not set or null value");
		log_.info("unexpected error: cannot generate displayName");
		} else {
			name+=value;
		}
		disabled=true;
		if(hasRoot()) {
			value=""+getRoot().getGuid();
		} else{
			attrNotSet=true;
		}
		if (disabled && !disabledExist) {
		log_.debug("attribute root is disabled and not set");
		} else if (disabled && disabledExist) {
		} else if (attrNotSet || value==null || value.equals("")) {
		log_.debug("attribute root not set or null value");
		log_.info("unexpected error: cannot generate displayName");
		} else {
			name+=":"+value;
		}

	
		return name;
	}

	/**
	 * Convenience entry point that starts with an empty source-token map, so the token-to-GUID
	 * results are not visible to the caller.
	 */
	public static BusinessServiceCompositeJdo persistJdo(BusinessServiceComposite obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
	{
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite, TopologyActionContext)");

		BusinessServiceCompositeJdo returnValue = null;
		
		returnValue = persistJdo(obj, new HashMap(), ctx);
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Full persistence path: compute GUIDs, optionally merge duplicate masters, optionally alias
	 * GUIDs, build the update map recursively, apply it, then write GUID aliases through a JDBC
	 * connection. The map stknGuidMap receives the GUID each object resolved to.
	 */
	public static BusinessServiceCompositeJdo persistJdo(BusinessServiceComposite obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException
	{
	
	log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	
		// Filled by computeGuidResults while it resolves the GUIDs this object depends on; it is
		// not read afterwards here.
		HashMap dependencyMap = new HashMap(13);
				
		// our map of JDO updates that we'll pass around
		JdoUpdateMap updateMap;
		List guidMap = null;

		updateMap = new JdoUpdateMap();

		// Any failure in guid computation, merging or correlation is logged and reported as a
		// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// Merging runs only when both reconciliation-enhancement and reconciliation-merge
			// properties are enabled and more than one master GUID matched the object.
			if(props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()){
			List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1) {
					int i;
					ArrayList masterJdos = new ArrayList();
					for (i=0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						masterJdos.add(i,getJdoByGuidInternal(aMasterGuid, ctx));
					}
					// One master is chosen to survive; its GUID is moved to the front of this
					// object's GUID list so later lookups resolve to it. Example: masters g1, g2,
					// g3 with g2 durable gives a list starting with g2, and g1 and g3 are merged
					// into g2's record.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					masterJdos.remove(durableJdo);
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0,durableGuid);
					// We have the durable master, merge in each non-durable master.
					for (i=0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null) {
							// Durable object must always be first!
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0 /* Durable object is always first! */, ctx);
						}
					}
					}
				}
			}

			// With aliasing on, the computed GUIDs are correlated before persistence and written
			// to the GUID tables after the store is updated.
			if (props.getTopomgrGuidAliasing()) {
			correlateGuids(guidMap, ctx.getVersion());
			}

		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
			
		// A fresh processed-object set is passed so each object reached during this recursive
		// update is handled once.
		BusinessServiceCompositeJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// Apply changes
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// Connection taken from the Kodo persistence manager; it is closed in the finally
			// block and a failure to close is only logged.
			Connection conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try {
			updateGuids(guidMap, conn);
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");

		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite, Map, TopologyActionContext)");
		return jdo;
	}

	/**
	 * Finds the record for obj (pending updates first, then the store) and either creates one or
	 * updates it, queuing all changes in updateMap. An existing record may be of this class, of a
	 * superclass (it is then morphed into this class), or unrelated (only logged). The record is
	 * then looked up again and returned, or null with an error logged.
	 */
	public static BusinessServiceCompositeJdo persistJdo(BusinessServiceComposite obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
	{


		// Prioritization: Set attrPriosFromDb to null because that is the value we use
		// when we do not update the local attrPrios cache from the database.
		// There are two cases to consider: one is when we create a new jdo and the other when we
		// morph an existing jdo.
		String attrPriosFromDb = null;
		// Both calls here are made only for their side effects on the context; their results are
		// not kept.
		ctx.getAuditLog(); 

		ctx.getPersistenceManager();

		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {
			// Without an existing record a top GUID is required to create one; its absence means
			// the key attributes are missing.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
			BusinessServiceCompositeJdo jdo = new BusinessServiceCompositeJdo(masterGuid, ctx);
			// record the GUID under the object's source token
				try{
					// An object with a source token records its GUID under that token; objects
					// without one collect their GUIDs in a Set under the "" key, creating the set
					// on first use.
					if(obj.hasSourceToken()){
						stknGuidMap.put(obj.getSourceToken(),masterGuid);
					}else if(stknGuidMap.containsKey("")){
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					}else{
						Set guidSet = new HashSet();
						guidSet.add(masterGuid);
						stknGuidMap.put("", guidSet);
					}
				}catch(AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
								
			

			// The new record is queued as a creation before updateJdoByObj adds attribute updates,
			// so later lookups in this run find it in the update map.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try
			{

					jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

			} catch (GuidExistsException ex) {
					log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
			} 

		} else {
			// A no-op entry registers the existing record in the update map so findJdo locates it
			// there on the second lookup below.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// Prioritization: take the attribute priorities stored on the existing jdo.
			if (existingJdo != null && existingJdo.hasAttrPrios())
			{
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
				{
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
			try{
					if(obj.hasSourceToken()){
						stknGuidMap.put(obj.getSourceToken(),existingJdo.getGuid());
					}else if(stknGuidMap.containsKey("")){
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					}else{
						Set guidSet = new HashSet();
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.put("", guidSet);
					}
				}catch (AttributeNotSetException ex){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			// Seeing the object again revives a record previously marked deleted.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			
			// The stored priority only moves to a lower number. Example: stored 5 and request 3
			// queues an update to 3; request 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			
			
			// Existing record is this class or a subclass, so it is updated in place and stamped
			// with the current run id if it differs.
			if (com.seldelor.topomgr.jdo.topology.process.composite.BusinessServiceCompositeJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				try
				{

						((com.seldelor.topomgr.jdo.topology.process.composite.BusinessServiceCompositeJdo) existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

				} catch (GuidExistsException ex) {
					log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				} 

				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}

			} else if (existingJdo.getClass().isAssignableFrom(BusinessServiceCompositeJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				BusinessServiceCompositeJdo jdo;
				try {
					jdo = new BusinessServiceCompositeJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				existingJdo.copyJdo(jdo, updateMap);

				morphJdo(existingJdo, jdo, updateMap);
				
				try
				{

					jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

				} catch (GuidExistsException ex) {
					log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				} 

				
			} else {
				// Existing record belongs to an unrelated class; it is logged and left alone, so
				// the cast below fails for it.
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "BusinessServiceCompositeJdo", existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		BusinessServiceCompositeJdo objToReturn = null;

		BaseJdo bjdo = null;

		try {
			// The second lookup picks up whichever record is now in the update map, including a
			// morphed replacement.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (BusinessServiceCompositeJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
			
		}

		// Runs the test lookup only for the error messages its comparisons log; its result is not
		// used.
		if ((objToReturn == null) || (!(objToReturn instanceof BusinessServiceCompositeJdo))) {

			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "BusinessServiceCompositeJdo" }));

		}

		return objToReturn;
	}

	/**
	 * Same as the two-map persistJdo with the arguments in a different order.
	 */
	public static BusinessServiceCompositeJdo persistJdo3(BusinessServiceComposite obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
	{
	log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite, TopologyActionContext, Map");

		BusinessServiceCompositeJdo returnValue = null;
		
		returnValue = persistJdo(obj,stknGuidMap, ctx);
		
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite, TopologyActionContext, Map");
		return returnValue;
	}

	

	
	/**
	 * Store lookup by the GUID already set on obj; returns null when no GUID is set or reading it
	 * fails.
	 */
	public static BaseJdo getJdoByGuid(BusinessServiceComposite obj, TopologyActionContext ctx)
	{


		try
		{
			if (obj.hasGuid()) {
				if (obj.getGuid() != null)
				{
					return getJdoByGuid(obj.getGuid(), ctx);
				} 
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}

		return null;
	}

	/**
	 * Resolves obj to a stored record through its master GUID. No master but a top GUID means the
	 * object is new and yields null; neither yields MissingKeyException. GUID computation or store
	 * failures are logged and also give null.
	 */
	public static BaseJdo getJdo(BusinessServiceComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		List guidMap = null;


		HashMap dependencyMap = new HashMap(13);
				
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			Guid guid = getTopGuid(guidMap, obj);
			if (guid == null)
			{
				throw new MissingKeyException();
			}
			else
			{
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
	 * The top GUID is required; a pending record with that GUID in updateMap wins, otherwise the
	 * master GUID is looked up in the store, and no master GUID gives null.
	 */
	public static BaseJdo findJdo(BusinessServiceComposite obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();

			try
			{
				// A pending record whose GUID cannot be read is logged and skipped, so one bad
				// entry does not stop the search.
				if (j.getGuid().equals(guid))
				{

					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

					return j;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				// Continue to next object
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) return null;

		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Tries a key match for this class first, then the CompositeJdo lookup. MissingKeyException is
	 * rethrown only when both lookups raised it; if only the superclass lookup raised it, null is
	 * returned.
	 */
	public static BaseJdo findJdo(BusinessServiceComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		BaseJdo jdo = null;
		boolean missingKey = false;
		try
		{
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			} 
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}
		
		try
		{
			jdo = CompositeJdo.findJdo(obj, ctx, updateMap);
			return jdo;
		}
		catch (MissingKeyException mkex)
		{
			if (missingKey)
			{
				throw new MissingKeyException("com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite");
			}
		}

		return null;
	}

	/**
	 * Compares obj's key values with every pending record of this class, then falls back to the
	 * GUID-based getJdo. The key map is cleared in finally whether or not a match is found.
	 */
	public static BaseJdo findSpecificJdo(BusinessServiceComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();

			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if (j instanceof com.seldelor.topomgr.jdo.topology.process.composite.BusinessServiceCompositeJdo) {
					if (((BusinessServiceCompositeJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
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
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Diagnostic variant of findJdo whose comparisons log each key mismatch; exceptions from
	 * either step propagate.
	 */
	public static BaseJdo findJdoTest(BusinessServiceComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		BaseJdo jdo = null;
		jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		
		jdo = CompositeJdo.findJdoTest(obj, ctx, updateMap);
		return jdo;
	}

	/**
	 * Like findSpecificJdo but uses sameJdoTest, which reads obj directly instead of a precomputed
	 * key map.
	 */
	public static BaseJdo findSpecificJdoTest(BusinessServiceComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			if (j instanceof BusinessServiceComposite) {
				if (((BusinessServiceCompositeJdo) j).sameJdoTest(obj, ctx, updateMap))
				{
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

	/** Compares the business attributes that make up the unique key of this object.
	 * objKeys maps attribute name to attribute value, as created by getJdoKeys.
	 */
	public boolean sameJdo(BusinessServiceComposite obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{

		// Both type and root must be present in objKeys and equal the latest value for this
		// record, taking a pending update in updateMap over the stored value. Example: objKeys
		// with type but no root returns false.
		boolean notSame = false;
		
		if (!notSame) {
		if (objKeys.get("type") != null) {
			String objVal = (String) objKeys.get("type");
			String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);
			if (!stringCompare(objVal, jdoVal)) {
				notSame = true;
			}
		} else {
			// The attribute was not set but is part of the key, therefore, we can not continue beyond this point
			// and we should return false.
			notSame = true;
		}
		}

		if (!notSame) {
		if (objKeys.get("root") != null) {
			Guid objVal = (Guid) objKeys.get("root");
			Guid jdoVal = null;
			Guid defaultVal = null;
			try {
				// An unset root on this record leaves the default null, so only a pending root
				// update can match.
				defaultVal = getRoot().getGuid();
			} catch (AttributeNotSetException ex) {
			}
			jdoVal = (Guid) findLatestValue(this, "root", defaultVal, updateMap);
			if (!(objVal.equals(jdoVal))) {
				notSame = true;
			}
		} else {
			// The attribute was not set but is part of the key, therefore, we can not continue beyond this point
			// and we should return false.
			notSame = true;
		}
		}
		if (!notSame) {
			return true;
		}
		else{
			return false;
		}
	}

	/**
	 * Unlike sameJdo, an attribute not set on obj is skipped instead of failing the match, and
	 * each mismatch is logged with a stack trace. Example: obj with only a matching type returns
	 * true.
	 */
	public boolean sameJdoTest(BusinessServiceComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		boolean notSame = false;


		if (!notSame) {
		try {
		if (obj.hasType()) {
			// The incoming type goes through purifyString with 192, as getJdoKeys does, before
			// being compared.
			String objVal = purifyString(obj.getType(), 192);
			String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);
			if (!(stringCompare(objVal, jdoVal))) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite", jdoVal, objVal }), new Exception());
			}
		}
		} catch (AttributeNotSetException ex) {
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite", "type" }), new Exception());
			notSame = true;
		}
		}

		if (!notSame) {
		try {
		if (obj.hasRoot()) {
			Guid objVal = obj.getRoot().getGuid();
			Guid jdoVal = null;
			Guid defaultVal = null;
			try {
				defaultVal = getRoot().getGuid();
			} catch (AttributeNotSetException ex) {
			}
			jdoVal = (Guid) findLatestValue(this, "root", defaultVal, updateMap);
			if (!(objVal.equals(jdoVal))) {
				notSame = true;
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite", jdoVal, objVal }), new Exception());
			}
		}
		} catch (AttributeNotSetException ex) {
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite", "root" }), new Exception());
			notSame = true;
		}
		}
		if (!notSame) {
			return true;
		}
		else{
			return false;
		}
	}

	/**
	 * Collects the values of the key attributes (type, root GUID) set on obj.
	 */
	public static Map getJdoKeys(BusinessServiceComposite obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{

		Map keys = new HashMap(13);

		try {
			if (obj.hasType()) {
				// The type key is stored after purifyString with 192; an attribute that is not set
				// is simply absent from the map.
				keys.put("type", purifyString(obj.getType(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite", "type" }), new Exception());
		}

		try {
			if (obj.hasRoot()) {
				keys.put("root", obj.getRoot().getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(
				TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite", "root" }), new Exception());
		}

		return keys;
	}

	/**
	 * Compares the stored type and root of two records directly, ignoring pending updates; a null
	 * on either side or an unreadable root GUID counts as not similar.
	 */
	public boolean similarJdo(BusinessServiceCompositeJdo obj)
	{
		if (obj == null) return false;

		boolean notSimilar = false;
				
		if (!notSimilar) {
			if ((jdoGettype_(this) == null) || (jdoGettype_(obj) == null)) {
					notSimilar = true;
			} else {
				if (!(jdoGettype_(this).equals(jdoGettype_(obj)))) {
				notSimilar = true;
				}
			}
		}
		if (!notSimilar) {
			try {
				if ((jdoGetroot_(this) == null) || (jdoGetroot_(obj) == null)) {
						notSimilar = true;
				} else {
					if (!(getRoot().getGuid().equals(obj.getRoot().getGuid()))) {
					notSimilar = true;
					}
				}
			} catch (AttributeNotSetException ex) {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}
		else{
			return false;
		}
	}

	/**
	 * Settles the bidi format for obj, then hands the attribute update to CompositeJdo. An object
	 * already in processedObjs returns at once; that set is not added to here. Any failure other
	 * than MissingKeyException or GuidExistsException is logged and rethrown as
	 * MissingKeyException.
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	public void updateJdoByObj(BusinessServiceComposite obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException
	{
		updateMap.getAttrsThatWereSet();

		ArrayList classNames = updateMap.getClassNames();
		// The class-name list is shared through updateMap, so each update call appends this model
		// type to it.
		classNames.add("com.seldelor.platform.model.topology.process.composite.BusinessServiceComposite");
	
		ctx.getMssGuid();
		
		int incomingDataSourceId = -99999;
		new HashMap();
		if (processedObjs.contains(obj)) {
			return;
		}

		//If there is bidi information present on this object
		//then overwrite the current incoming context information.
		//If the object or the context do not have the bidiFormat set,
		//then attempt determination using other methods.

		try 
		{
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			
			// A bidi format already stored on this jdo is used first.
			if (hasBidiFormat())
			{
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					//Do not perform the lookup for the context information.
					endLookup = true;
					//Use bidi information present on this object.
					if (bidiFormat == null) {
						if (obj.hasBidiFormat()) bidiFormat = obj.getBidiFormat();
					}
				} else if (bidiFlag == 1) {
					//Determine the bidi format automatically.
					endLookup = true;
					if (bidiFormat == null) {
					bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if ((bidiFlag == 3) || (bidiFlag == 4)) {
					//No bidi transformation for these flags.
					endLookup = true;
					bidiTransform = false;
				}
			}
			if (!endLookup) {
			String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
			if (ctxBidiFormat == null) {
				bidiTransform = false;
			} else {
				//The value above has a lower priority to the value given by the object.
				if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			}
			//Keep the bidiFormat on the object only if it is a valid value.
			if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}
		
			// Prioritization: Call the super-class version of this method so that the attribute priorities 
			// and such can be updated properly and added to the updateMap.
			log_.debug("Prioritization: updateJdoByObj calling super update.");

			super.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);

		} 
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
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
	 * Inherited fields are copied by CompositeJdo; this class declares no persistent fields, so
	 * nothing else is copied. A target of another class is logged and left with only the inherited
	 * copy.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		super.copyJdo(copyToJdo, updateMap);
	
		if (!(copyToJdo instanceof BusinessServiceCompositeJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
	
		BusinessServiceCompositeJdo jdo = (BusinessServiceCompositeJdo)copyToJdo;

	}
	
	/**
	 * These four overrides delegate to CompositeJdo; this class holds no references of its own to
	 * remove or delete.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	
	}
	
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException 
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException 
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	
	}

	/**
	 * Restoring only clears the deleted state; the context is not used.
	 */
	@Override
	public void restoreJdo(TopologyActionContext ctx)
	{
		
		undelete();
		
	}
	
	/**
	 * Starts a deep comparison with an empty visited-pair map.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());	
	
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already recorded in refMap returns a fresh result for the pair instead of
		// comparing again, which stops deep comparisons from recursing without end.
		if (refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this, o);
		}
		
	
		// The result is CompositeJdo's comparison; both return paths below hand it back unchanged.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
	
		try
		{
			BusinessServiceCompositeJdo obj = (BusinessServiceCompositeJdo)o;
			return results;	
		}
		catch (Exception ex)
		{
			return results;
		}
	}
	
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());	
	
	}
	
	/**
	 * Same shape as compareJdo but delegates to the merge comparison of CompositeJdo.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		if (refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this, o);
		}
		
	
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
	
		try
		{
			BusinessServiceCompositeJdo obj = (BusinessServiceCompositeJdo)o;
			return results;	
		}
		catch (Exception ex)
		{
			return results;
		}
	}
	
	/**
	 * True when a record with this GUID exists at a nonzero version, found through a JDOQL filter
	 * on guid_ and version_.
	 */
	@SuppressWarnings({"rawtypes","unchecked"})
	public boolean versionedJdoExists(TopologyActionContext ctx) 
	{

		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));


		return runQuerySingle(filter, paramDecl, paramList, BusinessServiceCompositeJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	/**
	 * Turns a missing class into NoClassDefFoundError so the static initializer needs no checked
	 * exception handling.
	 */
	static Class classForName(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException e)
		{
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Called on the registered prototype to create managed instances: the state manager is
	 * attached, the flag set to 1 and the key fields copied from objectId.
	 */
	@Override
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId)
	{
		BusinessServiceCompositeJdo jdo = new BusinessServiceCompositeJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(objectId);
		return jdo;
	}

	@Override
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager)
	{
		BusinessServiceCompositeJdo jdo = new BusinessServiceCompositeJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	/**
	 * Adds zero because this class declares no managed fields of its own.
	 */
	protected static int jdoGetManagedFieldCount()
	{
		return 0 + CompositeJdo.jdoGetManagedFieldCount();
	}

	@Override
	public void jdoReplaceField(int fieldNumber)
	{
	// Field numbers below the inherited count belong to CompositeJdo; any other number throws.
	// Example: with 10 inherited fields, number 9 is delegated and 10 throws.
	if (fieldNumber - jdoInheritedFieldCount < 0 )
	{
		super.jdoReplaceField(fieldNumber);
		return;
	}

	throw new IllegalArgumentException();
	}

	@Override
	public void jdoReplaceFields(int[] fieldNumbers)
	{
	for (int i = 0; i < fieldNumbers.length; i++)
	{
		jdoReplaceField(fieldNumbers[i]);
	}
	}

	@Override
	public void jdoProvideField(int fieldNumber)
	{
	if (fieldNumber - jdoInheritedFieldCount < 0 )
	{
		super.jdoProvideField(fieldNumber);
		return;
	}

	throw new IllegalArgumentException();
	}

	@Override
	public void jdoProvideFields(int[] fieldNumbers)
	{
	for (int i = 0; i < fieldNumbers.length; i++)
	{
		jdoProvideField(fieldNumbers[i]);
	}
	}

	protected void jdoCopyField(BusinessServiceCompositeJdo jdo, int fieldNumber)
	{
	if (fieldNumber - jdoInheritedFieldCount < 0 )
	{
		super.jdoCopyField(jdo, fieldNumber);
		return;
	}

	throw new IllegalArgumentException();
	}

	@Override
	public void jdoCopyFields(Object o, int[] fieldNumbers)
	{
	BusinessServiceCompositeJdo jdo = (BusinessServiceCompositeJdo) o;
	// Copying is allowed only between instances managed by the same, non-null state manager.
	if (jdo.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
	if (this.jdoStateManager == null) throw new IllegalStateException();
	for (int i = 0; i < fieldNumbers.length; i++)
	{
		jdoCopyField(jdo, fieldNumbers[i]);
	}
	}

	/**
	 * jdoPreSerialize is called before default serialization so the instance's persistent fields
	 * are in memory when written.
	 */
	private void writeObject(ObjectOutputStream stream) throws IOException
	{
	jdoPreSerialize();
	stream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException
	{
	stream.defaultReadObject();
	}

}
