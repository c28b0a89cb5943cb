/*
 * Persistent form of a bridge. It adds a bridge identifier and a list of L2 interfaces to the
 * inherited function fields, and turns incoming Bridge model objects into queued updates. The
 * public persistJdo computes GUID results through the naming utility and may merge duplicate
 * masters and correlate GUIDs. It then calls the worker persistJdo, which finds or creates the
 * matching JDO, records source-token to GUID mappings, and lets updateJdoByObj queue attribute
 * writes that pass prioritization. Only afterwards does updatePersistentStore apply the whole
 * update map. Lookups check the pending update map before the store. The lower half implements
 * PersistenceCapable: fields are read and written through the attached StateManager, numbered
 * after the inherited fields.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.Bridge;
import com.seldelor.platform.model.topology.net.L2Interface;
import com.seldelor.platform.model.topology.relation.Connects;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.FunctionJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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

public class BridgeJdo extends com.seldelor.topomgr.jdo.topology.sys.FunctionJdo implements com.seldelor.platform.model.topology.net.Bridge, PersistenceCapable {
	
	private static Logger log_ = LogFactory.getLogger (BridgeJdo.class  );
	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.Bridge";

	/**
	 * Identifier of the bridge
	 */
	public String bridgeId_;
	
	/**
	 * Returns the model interface name rather than this JDO class name; updateJdoByObj passes it
	 * to BiDi normalization as the owning class.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}


	/**
	 * List of L2Interface associated with this Bridge
	 */
	public List interfaces_;

	/**
	 * Constructor for Object Layer 
	 */
	public BridgeJdo(com.seldelor.platform.model.Guid guid, TopologyActionContext ctx) {
		// Every setup error is caught and logged, not thrown, so a failure leaves a partly
		// initialised object that the caller still receives.
		try
		{
			//Generate GUID
			if (guid == null) {
				// A null GUID means a new object, so a fresh GUID is built from a generated unique
				// id; any other GUID is used as given.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else {
				setGuid(guid);
			}
	
			//Set pk
			setPk(BaseJdo.constructPk(getGuid(), ctx.getVersion()));
	
			//Set version
			this.setVersion(ctx.getVersion());
			//Set runId
			this.setRunId(ctx.getRequestContext().getRunId());
			//Set priority
			this.setPriority(ctx.getRequestContext().getPriority());
			//Set deleted
			this.setDeleted(false);
			//Set createdBy
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				// The session user is recorded only when a session exists and belongs to a regular
				// user; a missing session or any other user is recorded as "system", and
				// lastModifiedBy copies whichever was chosen.
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else { // System user
				this.setCreatedBy("system");
			}
			//Set lastModifiedBy
			this.setLastModifiedBy(this.getCreatedBy());
			//Set lastModifiedTime
			this.setLastModifiedTime(System.currentTimeMillis());
			
			// Called from both constructors, so instances made by the JDO runtime get the same
			// cache setup as those built for new objects.
			this.setAttrPrioCache();

		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
		 
	}

	/**
	 * constructor
	 */
	public BridgeJdo() {
		// Sets no GUID, key, version or audit fields; jdoNewInstance and the static registration
		// use this form, with the state filled in later.
		super();
		this.setAttrPrioCache();
	}

	public String getBridgeId() throws AttributeNotSetException
	{
		// An unset value throws instead of returning null, so callers check hasBridgeId first;
		// reading through the accessor lets an attached StateManager load the value on demand.
		if (jdoGetbridgeId_(this) == null) {
			throw new AttributeNotSetException();
		}
		return jdoGetbridgeId_(this);
	}

	public void setBridgeId(String bridgeId)
	{
		// Writing through the accessor lets a managed instance report the change to its
		// StateManager.
		jdoSetbridgeId_(this, bridgeId);
	}

	public boolean hasBridgeId() {
		return (jdoGetbridgeId_(this) != null);

	}


	// Code to handle the Array L2Interface []

	public L2Interface[] getInterfaces() throws AttributeNotSetException
	{
		// A null list throws, while an empty list gives a zero-length array.
		if (jdoGetinterfaces_(this) == null) {
			throw new AttributeNotSetException();
		}
		// Copies the list into a new array in list order on every call, so filling or changing the
		// returned array leaves the stored list as it was.
		L2Interface [] result = new L2Interface[jdoGetinterfaces_(this).size()];
		Iterator iter = jdoGetinterfaces_(this).iterator();
		int i = 0;
		while (iter.hasNext())
		{
			result[i] = (L2Interface) iter.next();
			i++;
		}
		return result;

	}

	public void setInterfaces(L2Interface[] interfaces)
	{
		// Replaces any previous list with a new Vector and copies every element, duplicates and
		// nulls included; a null array throws NullPointerException when its length is read.
		jdoSetinterfaces_(this,new java.util.Vector() );
		for (int i = 0; i < interfaces.length; i++) {
			jdoGetinterfaces_(this).add(interfaces[i]);
		}
	}

	public boolean hasInterfaces() {
		return (jdoGetinterfaces_(this) != null);

	}

	/**
	 * Creates the list on first use and skips an element already present by equals, returning true
	 * only when the list grew.
	 */
	public boolean addInterfaces(L2Interface obj) {
		if (jdoGetinterfaces_(this) == null) {
			jdoSetinterfaces_(this,new java.util.Vector() );
		}
		if (!jdoGetinterfaces_(this).contains(obj)) {
			jdoGetinterfaces_(this).add(obj);
			return true;
		}

		return false;

	}

	public boolean removeInterfaces(L2Interface obj) {
		if (jdoGetinterfaces_(this) == null) {
			// Even when nothing is removed, this leaves an empty list behind, so hasInterfaces is
			// true after any call.
			jdoSetinterfaces_(this,new java.util.Vector() );
		}
		// Only the first equal element is removed; the result is true only when one was found.
		if (jdoGetinterfaces_(this).contains(obj)) {
			jdoGetinterfaces_(this).remove(obj);
			return true;
		}

		return false;

	}



	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Delegates to the inherited query with this class, the context version and its
		// PersistenceManager; excludeSubclass decides whether subclass instances are included.
		return getAll(com.seldelor.topomgr.jdo.topology.net.BridgeJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Same query as getAll, further limited to objects whose run id equals the current
		// request's run id.
		return getAllWithRunId(com.seldelor.topomgr.jdo.topology.net.BridgeJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
		*	Invokes the garbage collection for this class.
		*/
	public static void gcJdo (TopologyActionContext ctx) {
		// Delegates garbage collection for this class at the context's version.
		gcJdo (com.seldelor.topomgr.jdo.topology.net.BridgeJdo.class, ctx.getVersion(), ctx);
	}


	// Map getter function
	//
	public java.util.Map getAllAttributes() {
		// Starts from the superclass map and adds this class's attributes under keys without the
		// trailing underscore, only when set; interfaces go in as the array copy from
		// getInterfaces.
		java.util.Map attrs = super.getAllAttributes();
		try {
			// Each get follows its has-check, so the catch blocks only log and never drop the map.
			if (this.hasBridgeId()) {
				attrs.put("bridgeId",this.getBridgeId());
			}
		} catch (AttributeNotSetException tmp) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),tmp);
		}
		try {
			if (this.hasInterfaces()) {
				attrs.put("interfaces",this.getInterfaces());
			}
		} catch (AttributeNotSetException tmp) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),tmp);
		}
		return attrs;
	}

	/**
	 * Builds "parent:name" from the parent's display name and this function's name; for example,
	 * parent "host1" and name "br0" give "host1:br0". If either part is missing or empty it falls
	 * back to rule 0, and the result is passed through purifyString with a limit of 192.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");

		boolean disabled = false;
		disabled = false;
		if (hasParent()) {
			// The parent's own generateDisplayName may throw AttributeNotSetException, which
			// escapes this method unchanged.
			part = ((BaseJdo)getParent()).generateDisplayName() +"";
		}
		else {
			attrNotSet = true;
		}

		// Only a non-empty parent name leads to the combined form; a missing or empty parent name
		// goes to the fallback below.
		if (!attrNotSet && part != null && !part.equals("")) {
			name += part;

			disabled = false;
			if (hasName()) {
				part = getName() +"";
			}
			else {
				attrNotSet = true;
			}
			if (!attrNotSet && part != null && !part.equals("")) {
				name += ":" + part ;
			}
			else {
				log_.debug("attribute name not set");

				// A usable parent without a usable name: rule 0 yields just the parent name, for
				// example "host1".
				name = generateDisplayNameWithNamingRule0();

				if (name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			}

		}
		else {
			log_.debug("attribute parent not set");

			// Without a usable parent, rule 0 yields ":" plus the name (for example ":br0"), or an
			// empty string when the name is also missing, which throws below.
			name = generateDisplayNameWithNamingRule0();

			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}

		}

		// Set MaxLen from the Attribute  = 192
		return purifyString(name, 192);
	}

	/**
	 * Builds a display name from whichever of the parent display name and the name are usable.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		// Appends each usable piece and logs and skips each missing one instead of throwing, so
		// the result may be partial or empty.
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String part = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		if (hasParent()) {
			// The parent's display name is computed again here, even when the caller has already
			// done so.
			part = ((BaseJdo)getParent()).generateDisplayName() +"";
		}
		else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute parent is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
			log_.debug("attribute parent not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += part;
		}

		disabled = false;
		attrNotSet = false;
		if (hasName()) {
			part = getName() +"";
		}
		else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || part == null || part.equals("")) {
			log_.debug("attribute name not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			// The separator is added only with the name, so a result with a name but no parent
			// begins with ":".
			name += ":" + part ;
		}

		// An empty result means neither piece was usable; both callers treat it as failure and
		// throw.
		return name;
	}



	/**
	 * Class objects cached by the static initializer through loadClass, so each name is resolved
	 * once.
	 */
	static Class functionJdoClass, stringClass, listClass, bridgeJdoClass;

	/**
	 * Convenience entry that supplies a fresh source-token map; the token-to-GUID entries it
	 * gathers are not returned to the caller.
	 */
	public static BridgeJdo persistJdo(Bridge obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.Bridge, TopologyActionContext)");
		BridgeJdo returnValue= null;
		returnValue =  persistJdo(obj, new HashMap(), ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.Bridge, TopologyActionContext)");
		return returnValue;

	}


	/**
	 * Full persist cycle for one model object graph: GUID computation, optional merge and
	 * aliasing, the recursive walk that fills an update map, one store update, then GUID
	 * rewriting.
	 */
	public static BridgeJdo persistJdo(Bridge obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.Bridge, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			// guidMap holds the naming results for the object graph; getTopGuid, getMasterGuid and
			// getGuidResult later pick this object's GUIDs out of it.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			
			// Merging runs only when both the reconciliation-enhancement and merge properties are
			// on.
			if (props.getReconciliationEnhancementsEnabled()) {
				if (props.getReconciliationMergeEnabled()) {

					// More than one existing master for this object means duplicates: each is
					// loaded, a durable one is chosen, its GUID is moved to the front of the
					// object's GUID list so later lookups resolve to it, and the others are merged
					// into it with the changes queued in updateMap.
					List masterGuids = getGuidMasters(obj, guidMap);

					// check to see if there are additional masters
					if (masterGuids != null && masterGuids.size() > 1) {
						// more than one master: perform merge
						ArrayList masterJdos = new ArrayList();
						for (int i=0; i < masterGuids.size(); i++) {
							com.seldelor.platform.model.Guid aMasterGuid = (com.seldelor.platform.model.Guid) masterGuids.get(i);
							// Inserts at the same index as masterGuids, keeping both lists
							// aligned; null lookups stay in the list and are skipped by the merge
							// loop.
							masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
						}
						BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo (masterJdos);
						if (durableJdo != null) {
						// Taking the durable JDO out of the list keeps it from being merged into
						// itself; with masters g1, g2 and g3 and g2 durable, g1 and g3 are merged
						// into g2.
						masterJdos.remove(durableJdo);

						// remove the durable guid from the guid list and re-add it to the 0 index
						GuidResult gResult = getGuidResult(guidMap, obj);
						List guids = gResult.getGuidList();
						com.seldelor.platform.model.Guid durableGuid = durableJdo.getGuid();
						guids.remove(durableGuid);
						// The durable GUID ends up at index 0 even if it was not in the list
						// before.
						guids.add(0, durableGuid);

						for (int i=0; i < masterJdos.size(); i++) {
							BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
							if (transientJdo != null) {
								MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
							}
						}
						}
					}

				}
			}

			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());			
			}

		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}


		// The walk starts with an empty processed set and only queues changes;
		// updatePersistentStore applies them after the whole graph is processed.
		BridgeJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx, stknGuidMap);


		// GUID aliasing: update the duplicate GUIDs
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {

			// With aliasing on, a JDBC connection is taken from the Kodo manager to rewrite
			// duplicate GUIDs and closed in finally, and a close failure is only logged.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

			try {

				updateGuids(guidMap, conn);

			} finally {
				try {conn.close();} catch (Exception ex) {log_.error("Unexpected error", ex);}
			}

		}

		log_.debug("Updating GUIDs - done");


		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.Bridge, Map, TopologyActionContext)");
		return jdo;
	}

	/**
	 * Per-object worker shared by recursive calls: it finds or creates the JDO for obj, registers
	 * it in updateMap, records its GUID under the object's source token, applies attributes, and
	 * then looks the JDO up again to return it.
	 */
	public static BridgeJdo persistJdo(Bridge obj , List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException
	{
		String attrPriosFromDb = null;

		try {
			// Parent processing
			if (obj.hasParent()) {
				// The parent is persisted before this object's own JDO is found or created; an
				// unset parent is only logged, while GuidExistsException is passed up.
				persistOther(obj.getParent(), guidMap, ctx,processedObjs, updateMap , stknGuidMap);
			}
		} catch (AttributeNotSetException tmp) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),tmp);
		} catch (GuidExistsException ge
		) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ge);
			throw ge;
		}

		ctx.getAuditLog ();

		ctx.getPersistenceManager();

		// Searches the pending update map by top GUID first, then the store by master GUID.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null ) { // Doesn't exist

			// A new JDO takes the top GUID as its identity; without one the object cannot be keyed
			// and MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}

			BridgeJdo jdo = new BridgeJdo(masterGuid, ctx);

			try {
				// Objects with a source token map the token to their GUID, and a repeated token
				// keeps the last GUID; objects without one add their GUID to a shared set held
				// under a fixed key.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
						Set set = (Set)stknGuidMap.get("");
						set.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", set);
					} else {
						Set set = new HashSet();
						set.add(masterGuid);
						stknGuidMap.put("", set);
					}

				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// The new JDO is registered before its attributes are processed, so recursive lookups
			// during updateJdoByObj find it in the update map rather than creating a second one.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
			} catch (GuidExistsException ge
			) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ge);
				throw ge;
			}

		} else { // Object Exists
			// An existing JDO is registered with a no-op update so later lookups in this request
			// find it in the update map.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// Need to preserve the prioritization attribute
			if (existingJdo != null && existingJdo.hasAttrPrios())
			{
				// The stored prioritization string is handed to updateJdoByObj; new objects pass
				// null instead.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
				{
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);

				}
			}

			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						Set set = (Set)stknGuidMap.get("");
						set.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", set);
					} else {
						Set set = new HashSet();
						set.add(existingJdo.getGuid());
						stknGuidMap.put("", set);
					}

				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			
			// A soft-deleted object seen again is revived by queuing deleted = false.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			} 

			// Priority only ever decreases numerically: with a stored 5, a request priority of 3
			// queues 3, while 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			} 

			// Three cases follow: the existing JDO is this class or a subclass and is updated in
			// place; it is a superclass instance and is morphed; or it is unrelated and is only
			// logged.
			if (BridgeJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// Object is an instance of this class or one of its subclasses
				try {
					((BridgeJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
				} catch (GuidExistsException ge) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ge);
					throw ge;
				}
				// The run id is queued only after the attributes are processed, and only when it
				// differs from the request's run id.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(BridgeJdo.class)) {
				// Object is a superclass of this class
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				BridgeJdo jdo;
				try {
					// The replacement keeps the existing GUID and primary key, gets the existing
					// state through copyJdo, and morphJdo queues the swap before the new
					// attributes are applied to it.
					jdo = new BridgeJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ae) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				try{
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);
				} catch (GuidExistsException ge) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ge);
					throw ge;
				}
			} else {
				// Object is of an unrelated class
				try {
					// No attributes are written for an unrelated class; the lookup below then
					// finds the foreign JDO and the cast fails.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "BridgeJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ae) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);
				}
			}

		}

		BridgeJdo objToReturn = null;
		BaseJdo bjdo = null;

		try {
			// The lookup is repeated so the returned JDO reflects what the update map holds after
			// the steps above.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (BridgeJdo) bjdo;
		}
		catch (ClassCastException cce) {

			// A found JDO that is not a BridgeJdo leads to a GuidExistsException built from the
			// existing JDO; if its GUID is unset the error is only logged and null is returned.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), cce);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException ae) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ae);

			} catch (GuidExistsException ge) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ge);
				throw ge;
			}
		}

		if (objToReturn == null || !(objToReturn instanceof BridgeJdo)) {
			// A null result triggers the test lookup only for its logging of key mismatches; null
			// is still returned to the caller.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"BridgeJdo"}));
		}

		return objToReturn;
	}

	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx), with the map passed last.
	 */
	public static BridgeJdo persistJdo3(Bridge obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.Bridge, TopologyActionContext, Map");
		BridgeJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.Bridge, TopologyActionContext, Map");
		return returnValue;
		
	}

	public static BaseJdo getJdoByGuid(Bridge obj, TopologyActionContext ctx) {
		try {
			// Returns null both when the object carries no GUID and when reading it fails.
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Resolves the object's master GUID and loads the JDO from the store only; updateMap is not
	 * consulted.
	 */
	public static BaseJdo getJdo(Bridge obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			// With no master GUID, the object is missing a key only when it has no top GUID
			// either; otherwise it simply has nothing stored yet and null is returned.
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			}
			return null;
		}

		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}
	
	/**
	 * Linear scan of all pending JDOs for one whose GUID equals the top GUID, then a store lookup
	 * by master GUID; a JDO whose GUID is unset is logged and skipped.
	 */
	public static BaseJdo findJdo(Bridge obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		com.seldelor.platform.model.Guid guid = getTopGuid(guidMap, obj);
		BaseJdo j;
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		com.seldelor.platform.model.Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}

		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Tries key-based matching for this class first, then the FunctionJdo lookup.
	 */
	public static BaseJdo findJdo(Bridge obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;

		BaseJdo jdo;

		try {
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		try {
			jdo = FunctionJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			// MissingKeyException escapes only when both searches lacked keys; if only the
			// superclass search did, null is returned.
			if (missingKey) {
				throw new MissingKeyException(com.seldelor.platform.model.topology.net.Bridge.class.getName());
			} else {
				return null;
			}
		}

		return jdo;
	}

	// Method to find a JDO that has the same key attributes as the model object
	// If JDO does not exists returns null
	//
	public static BaseJdo findSpecificJdo(Bridge obj,TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {
			BaseJdo jdo;
			Set updatedJdos = updateMap.getJdos();
			objKeys = BridgeJdo.getJdoKeys(obj, ctx, updateMap);
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				jdo = (BaseJdo)iter.next();
				if (jdo instanceof BridgeJdo) {
					if (((BridgeJdo)jdo).sameJdo(obj,objKeys, ctx, updateMap)) {
						return jdo;
					}
				}
			}
			jdo = BridgeJdo.getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}

			return null;
		} finally {
			// The key map is cleared in finally on every path, so the references it holds to
			// parent JDOs are dropped.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Same search order as findJdo, but with sameJdoTest, which logs every mismatching key.
	 */
	public static BaseJdo findJdoTest(Bridge obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		jdo = FunctionJdo.findJdoTest(obj, ctx, updateMap);
		return jdo;
	}

	// Method to find a JDO that has the same key attributes as the model object
	// If JDO does not exists returns null
	//
	public static BaseJdo findSpecificJdoTest(Bridge obj,TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo;
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			jdo = (BaseJdo)iter.next();
			if (jdo instanceof Bridge) {
				if (((BridgeJdo)jdo).sameJdoTest(obj, ctx, updateMap)) {
					return jdo;
				}
			}
		}

		jdo = BridgeJdo.getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	/**
	 * Two keys must both be present and equal: the parent JDO and the name. The JDO side uses
	 * findLatestValue, given the update map and the stored field, so changes queued in this
	 * request count. A missing key in objKeys makes the result false, and so does the same parent
	 * with names "br0" and "br1".
	 */
	public boolean sameJdo(Bridge obj,Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		BaseJdo objVal = null;
		BaseJdo jdoVal = null;
		// Compare Key Attributes
		boolean notSame = false;

		if (!notSame) {

			if (objKeys.get("parentFunction") != null) {
				objVal = (BaseJdo) objKeys.get("parentFunction");
				jdoVal = (BaseJdo) findLatestValue(this, "parent", FunctionJdo.jdoGetparentFunction_(this), updateMap);

				if (!jdoCompare(objVal,jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}

		String strObjVal = null;
		String strJdoVal = null;
		if (!notSame) {

			if (objKeys.get("name") != null) {
				strObjVal = (String) objKeys.get("name");
				strJdoVal = (String) findLatestValue(this, "name", FunctionJdo.jdoGetname_(this), updateMap);

				if (!stringCompare(strObjVal,strJdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}


		if (!notSame) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Unlike sameJdo, an absent parent or name on obj counts as no mismatch; only a differing
	 * value or a read error gives false. Each mismatch is logged with a new Exception so the log
	 * carries a stack trace.
	 */
	public boolean sameJdoTest(Bridge obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException  {

		BaseJdo objVal = null;
		BaseJdo jdoVal = null;
		// Compare Key Attributes
		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasParent()) {
					// The parent is resolved through the ComputerSystemJdo lookup, as in
					// getJdoKeys, so both comparisons use the same parent JDO.
					objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					jdoVal = (BaseJdo) findLatestValue(this, "parent", FunctionJdo.jdoGetparentFunction_(this), updateMap);

					if (!jdoCompare(objVal,jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
								new Object[] {"com.seldelor.platform.model.topology.net.Bridge", jdoVal, objVal}),
								new Exception());
					}
				}
			} catch (AttributeNotSetException tmp) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),tmp);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] {"com.seldelor.platform.model.topology.net.Bridge", "parent"}),
						new Exception());
				notSame = true;
			} 
		}

		String strObjVal = null;
		String strJdoVal = null;
		try {

			if (!notSame) {
				if (obj.hasName()) {
					// The incoming name is purified with the 192 limit, as stored names are, so
					// equal names compare equal after the same processing.
					strObjVal = purifyString(obj.getName(), 192);
					strJdoVal = (String) findLatestValue(this, "name", FunctionJdo.jdoGetname_(this), updateMap);

					if (!stringCompare(strObjVal,strJdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
								new Object[] {"com.seldelor.platform.model.topology.net.Bridge", strJdoVal, strObjVal}),
								new Exception());
					}
				}
			}
		} catch (AttributeNotSetException tmp) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),tmp);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {"com.seldelor.platform.model.topology.net.Bridge", "name"}),
					new Exception());
			notSame = true;
		} 

		if (!notSame) {
			return true;
		}
		else {
			return false;
		}
	}

	/**
	 * Builds the key map used by sameJdo: "parentFunction" holds the parent's JDO from the
	 * ComputerSystemJdo lookup and "name" holds the purified name. A failure is logged and leaves
	 * its key out, and a null lookup result stores null; sameJdo treats both as a missing key.
	 */
	public static Map getJdoKeys(Bridge obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {

			if (obj.hasParent()) {
				keys.put("parentFunction", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException tmp) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),tmp);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {"com.seldelor.platform.model.topology.net.Bridge", "parent"}),
					new Exception());
		} catch (MissingKeyException mke) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),mke);
		} 

		try {

			if (obj.hasName()) {
				keys.put("name", purifyString(obj.getName(), 192));
			}
		} catch (AttributeNotSetException tmp) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),tmp);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {"com.seldelor.platform.model.topology.net.Bridge", "name"}),
					new Exception());
		} 



		return keys;
	}



	/**
	 * Only names are compared; both must be non-null and equal, so two JDOs without names are
	 * never similar.
	 */
	public boolean similarJdo(BridgeJdo objJdo)
	{
		if (objJdo == null) {
			return false;
		}

		boolean notSimilar = false;
		if (!notSimilar) {
			if (FunctionJdo.jdoGetname_(this) != null && FunctionJdo.jdoGetname_(objJdo) != null) {
				if (!FunctionJdo.jdoGetname_(this).equals(FunctionJdo.jdoGetname_(objJdo))) {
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
		else {
			return false;
		}

	}

	/*
	 * Function to update the Jdo for Object class
	 */
	public void updateJdoByObj(Bridge obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,String attrPriosFromDb) throws MissingKeyException, GuidExistsException 

	{
		// setting up data for prioritization module

		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		// The class-name list is shared through updateMap and grows with each call;
		// checkPrioritization receives it for each attribute of this class.
		ArrayList classNames = updateMap.getClassNames();
		classNames.add("com.seldelor.platform.model.topology.net.Bridge");

		Guid mssGuid = ctx.getMssGuid();
		// Default data-source id recorded in attrsThatWereSet when apc_ is null.
		int incomingDataSourceId = -99999; 
		HashMap attrsAndDataSourcesInDb = new HashMap();

		if ( (apc_ != null) ) 
		{
			// With apc_ set, the context's MSS GUID becomes the incoming data-source id and the
			// stored prioritization string is parsed into per-attribute sources.
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// An object already in processedObjs is left alone and nothing is queued for it.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {
		
			// The bidiFormat is checked again; null is stored if it is not a valid value.
			
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			
			//Per-String BiDi Flag should take priority
			
			if (this.hasBidiFormat())
			{
				bidiFormat = this.getBidiFormat();
			}
			
			// Incoming flag 2 uses the object's own format, flag 1 asks the BiDi engine to detect
			// one, and 3 or 4 turn transformation off; each of these ends the lookup, while any
			// other value or an absent flag falls through to the context.
			if (obj.hasBidiFlag())
				{
					int bidiFlag = obj.getBidiFlag();				
					if (bidiFlag == 2)
					{
						endLookup = true;
						if (bidiFormat == null && obj.hasBidiFormat())
						{
							bidiFormat = obj.getBidiFormat();
						}
					}
					else if (bidiFlag == 1)
					{	
						endLookup = true;
						if (bidiFormat == null)
						{
							bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
						}
					}
					else if (bidiFlag == 3 || bidiFlag == 4)
					{	
						endLookup = true;
						bidiTransform = false;
					}
				}
			
			if (!endLookup)
			{
				//Per-String BiDi Flag was not defined or was bad, so we go with Context BiDi Flag settings
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				
				// A context without a format turns transformation off; otherwise its format is
				// used only when none was found above.
				if (ctxBidiFormat == null)
				{
					//BiDI Flag value is none
					bidiTransform = false;
				}
				else if (bidiFormat == null)
				{
					bidiFormat = ctxBidiFormat;
				}
			}
			
			// The chosen format is validated and written back onto the incoming model object, null
			// when invalid, so the superclass update sees the same value.
			if (bidiFormat == null || !BiDiEngine.verifyBiDiFormatValue(bidiFormat))
			{
				obj.setBidiFormat(null);
			}
			else
			{
				obj.setBidiFormat(bidiFormat);
			}

			//Parent processing - not persisted as a attribute
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The superclass processes the inherited attributes, the parent among them, before
			// this class's own attributes.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,attrPriosFromDb);


			// Process the bridgeId attribute
			try {
				if (obj.hasBridgeId()) {
					// The value is purified to 192 characters, normalized when transformation is
					// on, and queued only if prioritization allows it; a written attribute is
					// recorded lowercase, as "bridgeid", against the incoming source id.
					String strVal = purifyString(obj.getBridgeId(), 192);
					
					//Bidi Transformation (normalize to protocol format)
					
					if (bidiTransform)
					{
						log_.debug("BiDi Transf of bridgeId");
						strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bridgeId", this.getClassName(), bidiFormat);
					}	
					
					boolean shouldWrite = true;

					if ( apc_ != null  ) 
					{
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "bridgeId");
					}
					if ( shouldWrite )
					{

						updateMap.add(this, new JdoPrimitiveUpdate(this,"bridgeId" , strVal));

						String tmp = "bridgeId";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);
					}
				}
			} catch (AttributeNotSetException tmp) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),tmp);
			} 


			// Processing for interfaces
			try {
				// Each non-null interface is persisted recursively and its JDO collected; null
				// entries get a warning and are skipped, so an empty or all-null array still
				// queues an update with zero elements.
				if (obj.hasInterfaces()) {
					L2Interface [] array =  obj.getInterfaces();

					// Prepare the list for updating
					List newSet = new Vector();

					if (array != null) {
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.net.L2Interface"}));
								continue;
							}
							L2InterfaceJdo jdo = null;
							try {
								BaseJdo bj = persistOther(array[i],guidMap, ctx, processedObjs, updateMap,stknGuidMap);
								// A result of another JDO type fails this cast, and the catch at
								// the end turns it into MissingKeyException.
								jdo = (L2InterfaceJdo) bj;
								newSet.add(jdo);
							} catch (GuidExistsException ge) 
							{
								log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ge);
								throw ge;
							}
						}
					}
					
					boolean shouldWrite = true;

					if ( apc_ != null  ) 
					{
											
							shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "interfaces");
					}
					if ( shouldWrite )
					{
						// The collected JDOs replace the list through an array update tied to the
						// Connects relation class.
						updateMap.add(this, new JdoArrayUpdate(this,"interfaces",newSet.toArray(new L2Interface[0]), false, Connects.class, false));

						String tmp = "interfaces";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp,tmpInt);

					}
					

				}
			} catch (AttributeNotSetException tmp) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),tmp);
			} 

		}
		catch(Exception ex) {
			// Anything else thrown while updating becomes MissingKeyException, and the two
			// declared exception types keep their own type.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}






	/**
		* Copies the state of this JDO into another JDO.
		*/

	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// Superclass fields are copied first; a target that is not a BridgeJdo gets only those,
		// and an error is logged.
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof BridgeJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		BridgeJdo jdo = (BridgeJdo)copyToJdo;
		try {
			// preserve original bridgeId
			if (jdoGetbridgeId_(this) != null) {
				jdoSetbridgeId_(jdo,jdoGetbridgeId_(this));
			}
			// preserve original interfaces
			if (jdoGetinterfaces_(this) != null) {
				jdoSetinterfaces_(jdo,jdoGetinterfaces_(this));
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	/**
		* Removes the references of this JDO.
		*/
	public void removeJdoRefs(TopologyActionContext ctx) {

		// No bridge-specific references exist, so each of these delegates to the superclass
		// unchanged.
		super.removeJdoRefs(ctx);
	}

	/**
		* Removes the references of this JDO.
		*/
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

		super.removeJdoRefs(ctx, removedGuidSet);
	}


	/**
		* Hard deletes the relationships of this JDO.
		*/
	public void deleteJdoRefs(TopologyActionContext ctx) {

		super.deleteJdoRefs(ctx);
	}


	/**
		* Hard deletes the relationships of this JDO.
		*/
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

		super.deleteJdoRefs(ctx, removedGuidSet);
	}


	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only undeletes; ctx is not used.
		undelete();
	}



	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts the comparison with an empty pair map.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already recorded in refMap returns a bare result for that pair instead of being
		// compared again.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		BridgeJdo obj;
		try {
			// A JDO of another class yields only the superclass differences.
			obj = (BridgeJdo)o;
		} catch (Exception ex) {
			return results;
		}

		// bridgeId_
		if ((jdoGetbridgeId_(this) != null) || (jdoGetbridgeId_(obj) != null)) {
			if (jdoGetbridgeId_(this) == null) {
				results.addNestedResults("bridgeId", new PrimitiveCompareResults(null, jdoGetbridgeId_(obj)));
			} else if (jdoGetbridgeId_(obj) == null) {
				results.addNestedResults("bridgeId", new PrimitiveCompareResults(jdoGetbridgeId_(this), null));
			} else if (!jdoGetbridgeId_(this).equals(jdoGetbridgeId_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.BridgeJdo - Diff = bridgeId");
				results.addNestedResults("bridgeId", new PrimitiveCompareResults(jdoGetbridgeId_(this), jdoGetbridgeId_(obj)));
			}
		}

		return results;
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		// Same as compareJdo, but the superclass merge comparison is used and interfaces are
		// compared too.
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		BridgeJdo obj;
		try {
			obj = (BridgeJdo)o;
		} catch (Exception ex) {
			return results;
		}

		// bridgeId_
		if ((jdoGetbridgeId_(this) != null) || (jdoGetbridgeId_(obj) != null)) {
			if (jdoGetbridgeId_(this) == null) {
				results.addNestedResults("bridgeId", new PrimitiveCompareResults(null, jdoGetbridgeId_(obj)));
			} else if (jdoGetbridgeId_(obj) == null) {
				results.addNestedResults("bridgeId", new PrimitiveCompareResults(jdoGetbridgeId_(this), null));
			} else if (!jdoGetbridgeId_(this).equals(jdoGetbridgeId_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.BridgeJdo - Diff = bridgeId");
				results.addNestedResults("bridgeId", new PrimitiveCompareResults(jdoGetbridgeId_(this), jdoGetbridgeId_(obj)));
			}
		}
		// interfaces_
		{
			// Interfaces are paired by similarJdo, meaning by name. With left {eth0, eth1} and
			// right {eth1, eth2}, eth1 is compared deeply and kept only if it differs, eth0 is
			// reported left-only and eth2 right-only. Each element is checked against the whole
			// other list.
			ArrayCompareResults array = new ArrayCompareResults();
			Collection left = jdoGetinterfaces_(this);
			Collection right = jdoGetinterfaces_(obj);
			// When both sides are null or empty there is nothing to compare and no result is
			// added.
			if (((left == null) || (left.size() == 0)) && ((right == null) || (right.size() == 0))) {
			} else {
				Iterator leftIter;
				L2InterfaceJdo jdoLeft;
				Iterator rightIter;
				if (left != null) {
					leftIter = left.iterator();
					while (leftIter.hasNext()) {
						jdoLeft = (L2InterfaceJdo)leftIter.next();
						boolean matchFound = false;
						if (right != null) {
							rightIter = right.iterator();
							while (rightIter.hasNext()) {
								L2InterfaceJdo jdoRight = (L2InterfaceJdo)rightIter.next();
								if (jdoLeft.similarJdo(jdoRight)) {
									ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
									if (!r.isEmpty()) {
										array.addNestedResultsMatch(r);
									}
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound) {
							log_.debug("com.seldelor.topomgr.jdo.topology.net.BridgeJdo - Diff = interfaces, left missing");
							array.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
						}
					}
				}
				// The second pass only finds right-side elements with no similar left element;
				// matched pairs were already compared in the first pass.
				if (right != null) {
					rightIter = right.iterator();
					while (rightIter.hasNext()) {
						L2InterfaceJdo jdoRight = (L2InterfaceJdo)rightIter.next();
						boolean matchFound = false;
						if (left != null) {
							leftIter = left.iterator();
							while (leftIter.hasNext()) {
								jdoLeft = (L2InterfaceJdo)leftIter.next();
								if (jdoRight.similarJdo(jdoLeft)) {
									matchFound = true;
									break;
								}
							}
						}
						if (!matchFound) {
							log_.debug("com.seldelor.topomgr.jdo.topology.net.BridgeJdo - Diff = interfaces, right missing");
							array.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
						}
					}
				}
			}
			if (!array.isEmpty()) {
				results.addNestedResults("interfaces", array);
			}
		}

		return results;
	}





	/**
		* Checks whether a JDO with this guid and a non-zero version exists in the persistence store.
		**/
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Finds any stored object of this class with the same GUID and a version other than zero.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(FunctionJdo.jdoGetguid_(this));

		return (runQuerySingle(filter, paramDecl, paramList, BridgeJdo.class, ctx.getPersistenceManager(), true) != null);
	}


	/**
 * Loads a class by name.
 */
static Class loadClass(String className) {
	// Turns the checked exception into an error so the static initializer can call this without a
	// try block.
	try {
		return Class.forName(className);
	} catch (ClassNotFoundException e) {
		throw new NoClassDefFoundError(e.getMessage());
	}
}


/**
 * Offset of this class's fields in the absolute field numbering: bridgeId_ is offset + 0 and
 * interfaces_ offset + 1, so with 10 inherited fields they are 10 and 11.
 */
private static int jdoInheritedFieldCount;
private static String[] jdoFieldNames;
private static Class[] jdoFieldTypes;
private static byte[] jdoFieldFlags;
private static Class jdoPersistenceCapableSuperclass;
private static final long serialVersionUID = 4727166093313063045L;

static {
	// The inherited count is read first because every field number below and in the accessors
	// depends on it.
	jdoInheritedFieldCount = com.seldelor.topomgr.jdo.topology.sys.FunctionJdo.jdoGetManagedFieldCount();
	jdoPersistenceCapableSuperclass = functionJdoClass != null
		? functionJdoClass
		: (functionJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.sys.FunctionJdo"));
	// Names, types and flags are parallel arrays in the same order as the switch cases in the
	// field methods.
	jdoFieldNames = new String[] {
		"bridgeId_",	// 0
		"interfaces_",	// 1
	};
	jdoFieldTypes = new Class[] {
		stringClass != null
			? stringClass
			: (stringClass = loadClass("java.lang.String")),
		listClass != null
			? listClass
			: (listClass = loadClass("java.util.List")),
	};
	jdoFieldFlags = new byte[] {
		21,	// bridgeId_
		10, // interfaces_
	};
	// Registers the field metadata, the persistent superclass and a prototype instance from the
	// no-arg constructor with the JDO helper.
	JDOImplHelper.registerClass(
		bridgeJdoClass != null
			? bridgeJdoClass
			: (bridgeJdoClass = loadClass("com.seldelor.topomgr.jdo.topology.net.BridgeJdo")),
		jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
		new com.seldelor.topomgr.jdo.topology.net.BridgeJdo());
}

/**
 * Creates a new instance with the given state manager and object id.
 */
public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
	BridgeJdo jdo = new BridgeJdo();

	jdo.jdoStateManager = jdoStateManager;
	jdo.jdoFlags = 1;
	// Unlike the single-argument form, this one also copies key fields from the given object id.
	jdo.jdoCopyKeyFieldsFromObjectId(oid);
	return jdo;
}

/**
 * Creates a new instance with the given state manager.
 */
public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
	BridgeJdo jdo = new BridgeJdo();

	jdo.jdoStateManager = jdoStateManager;
	jdo.jdoFlags = 1;
	return jdo;
}

/**
 * returns the number of managed fields in this class including inherited fields.
 */
protected static int jdoGetManagedFieldCount() {
	// Two own fields plus the inherited ones, matching the length of jdoFieldNames.
	return 2 + FunctionJdo.jdoGetManagedFieldCount();
}

public void jdoReplaceField(int i0) {
	// Absolute numbers below the offset go to the superclass; with an offset of 10, field 11
	// becomes case 1, interfaces_, and anything past this class's fields throws
	// IllegalArgumentException.
	int i = i0 - jdoInheritedFieldCount;
	if (i < 0) {
		super.jdoReplaceField(i0);
		return;
	}
	switch (i) {
	case 0: bridgeId_ = (String)jdoStateManager.replacingStringField (this, i0); break;
	case 1: interfaces_ = (java.util.List)jdoStateManager.replacingObjectField (this, i0); break;
	default: throw new IllegalArgumentException();
	}
}

public void jdoReplaceFields(int[] fieldNums) {
	for (int i=0; i<fieldNums.length; i++)
		jdoReplaceField(fieldNums[i]);
}

/**
 * Opposite direction to jdoReplaceField: the current value is handed to the StateManager, using
 * the same numbering.
 */
public void jdoProvideField(int i0) {
	int i = i0 - jdoInheritedFieldCount;
	if (i < 0) {
		super.jdoProvideField(i0);
		return;
	}
	switch (i) {
	case 0: jdoStateManager.providedStringField(this, i0, bridgeId_); break;
	case 1: jdoStateManager.providedObjectField(this, i0, interfaces_); break;
	default: throw new IllegalArgumentException();
	}
}

public void jdoProvideFields(int[] fieldNums) {
	for (int i=0; i<fieldNums.length; i++)
		jdoProvideField(fieldNums[i]);
}

/**
 * Plain field assignment between instances, without the StateManager.
 */
protected void jdoCopyField(BridgeJdo src, int i0) {
	int i = i0 - jdoInheritedFieldCount;
	if (i < 0) {
		super.jdoCopyField(src, i0);
		return;
	}
	switch (i) {
	case 0: this.bridgeId_ = src.bridgeId_; break;
	case 1: this.interfaces_ = src.interfaces_; break;
	default: throw new IllegalArgumentException();
	}
}

public void jdoCopyFields(Object other, int[] fieldNums) {
	// A source that is not a BridgeJdo fails the cast; both instances must share the same non-null
	// StateManager, or an exception is thrown.
	BridgeJdo src = (BridgeJdo)other;
	if (src.jdoStateManager != jdoStateManager)
		throw new IllegalArgumentException();
	if (jdoStateManager == null)
		throw new IllegalStateException();
	for (int i=0; i<fieldNums.length; i++)
		jdoCopyField(src, fieldNums[i]);
}



/**
 * get accessor for field 'bridgeId_'.
 */
public static final String jdoGetbridgeId_(BridgeJdo x) {
	// The field is returned directly when jdoFlags is not positive, no StateManager is attached,
	// or the field is loaded; only otherwise is the StateManager asked, which can load it on
	// demand.
	if (x.jdoFlags <= 0)
		return x.bridgeId_;
	if (x.jdoStateManager == null)
		return x.bridgeId_;
	int i = jdoInheritedFieldCount + 0;
	if (x.jdoStateManager.isLoaded(x, i))
		return x.bridgeId_;

	return (String)x.jdoStateManager.getStringField(x, i, x.bridgeId_);
}

/**
 * set accessor for field 'bridgeId_'.
 */
public static final void jdoSetbridgeId_(BridgeJdo x, String newValue) {
	// Direct writes happen only when jdoFlags equals READ_WRITE_OK or no StateManager is attached;
	// otherwise the StateManager receives the old and new values.
	if (x.jdoFlags == READ_WRITE_OK) {
		x.bridgeId_ = newValue;
		return;
	}
	if (x.jdoStateManager == null) {
		x.bridgeId_ = newValue;
		return;
	}
	x.jdoStateManager.setStringField(x, jdoInheritedFieldCount + 0, x.bridgeId_, newValue);
}


/**
 * get accessor for field 'interfaces_'.
 */
public static final java.util.List jdoGetinterfaces_(BridgeJdo x) {
	// Unlike the bridgeId_ accessor there is no jdoFlags check, so with a StateManager attached an
	// unloaded list is always fetched through it.
	if (x.jdoStateManager == null)
		return x.interfaces_;
	int i = jdoInheritedFieldCount + 1;
	if (x.jdoStateManager.isLoaded(x, i))
		return x.interfaces_;

	return (java.util.List)x.jdoStateManager.getObjectField(x, i, x.interfaces_);
}

/**
 * set accessor for field 'interfaces_'.
 */
public static final void jdoSetinterfaces_(BridgeJdo x, java.util.List newValue) {
	if (x.jdoStateManager == null) {
		x.interfaces_ = newValue;
		return;
	}
	x.jdoStateManager.setObjectField(x, jdoInheritedFieldCount + 1, x.interfaces_, newValue);
}


private void writeObject(ObjectOutputStream out)
  throws IOException {
	// jdoPreSerialize runs before the default field writing, so whatever it does to the fields
	// happens before they are serialized.
	jdoPreSerialize();
	out.defaultWriteObject();
}

private void readObject(ObjectInputStream in)
  throws IOException, ClassNotFoundException {
	in.defaultReadObject();
}



}
