package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.net.UdpPort;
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

/**
 * UdpPort
 */
public class UdpPortJdo extends TransportEndpointJdo
			implements PersistenceCapable, UdpPort {
	private static Logger log_;
	/**
	 * Names the model interface rather than this JDO class. getClassName and updateJdoByObj both
	 * report this name.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.UdpPort";

	/**
	 * utility method to return object class name
	 * @return - class name of the actual object
	 */
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}

	/** Creates a new instance of UdpPortJdo
	 * @param guid - guid of the new object
	 * @param ctx - topology action context
	 */

	public UdpPortJdo(Guid guid, TopologyActionContext ctx) {
		try
		{
			if(guid == null)
			{
				// A null GUID makes the object get a newly generated unique id.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			}
			else
			{
				setGuid(guid);
			}
			// The primary key is built from the GUID and the context version, so the same GUID
			// stored under another version gets a different key.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a regular user's session name is recorded as the creator. Every other caller is
			// recorded as "system", and the last modifier starts as the same value.
			if(ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		}
		catch(Exception ex)
		{
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
		}
	}

	/**
	 * constructor of the object needed by JDO
	 */
	public UdpPortJdo() {
		// This no-arg form is used by the JDO runtime and sets no identity or audit fields.
		setAttrPrioCache();
	}

	/**
	 * Method to query the database and return all entries of the Object
	 * @param ctx context in which the query is made
	 * @param excludeSubclass - should eliminate the subclass of this class when returning the list
	 * @return - collection of wrappers of the Object
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// The version comes from the context. excludeSubclass controls whether subclasses of
		// UdpPortJdo are included in the result.
		return (Collection) getAll(UdpPortJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Method to query the database and return all entries of the Object with the
	 * requested runId
	 * @param ctx - context in which the query is running
	 * @param excludeSubclass - should eliminate the subclass of this class when returning the list
	 * @return - collection of wrappers of the Object
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Limits the result to rows stamped with the current request's run id.
		return (Collection) getAllWithRunId(UdpPortJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Method to handle garbage collection
	 * @param ctx context in which the garbage collection is running
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(UdpPortJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Method to get all attributes and their values for Udp Port object
	 * @return Hashmap with all attributes and their corresponding values
	 */
	public Map getAllAttributes()
	{
		Map m = super.getAllAttributes();
		return m;
	}

	/**
	* this method generate displayName for this class
	 * @throws AttributeNotSetException - if the name cannot be generated because
	 * some of the attributes are not set and none of the naming rules
	 * can be used
	 *
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		// process attributes portNumber
		boolean disabled = false; // hack
		log_.debug("temporary hack");
		disabled = false;
		if (hasPortNumber()) {
			// Concatenating an int never produces an empty string, so a set port number is always
			// the name on its own. For example, port 53 gives "53".
			str = "" + getPortNumber();
		} else {
			attrNotSet = true;
		}
		if (!attrNotSet && str != null && !str.equals("")) {
			name += str;
		} else {
			// portNumber not set. Need to apply alternate naming rules
			log_.debug("attribute portNumber not set");
			// The alternate rules are used only when portNumber is unset. The exception below is
			// thrown only when every rule yields an empty name.
			name = generateDisplayNameWithNamingRule0();

			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		return purifyString(name, 192);
	} // generateDisplayName

	/**
	 * Builds the name as the interface's display name, then ":", then the port number. If either
	 * part is missing or empty, it falls back to rule 1.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		// process attributes ipInterface
		boolean disabled = false; // hack
		boolean disabledExist = false;
		// first check to see if disableNaming attribute
		// do not process this attr
		disabled = false;


		if (hasIpInterface()) {
			// The interface's own display-name rules apply here. An AttributeNotSetException from
			// them propagates out of this method.
			str = "" + ((BaseJdo) getIpInterface()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if ((disabled && !disabledExist)) {
			// if disableNaming is false and attr does not exit or
			// disableNaming is true, but attr does not exist
			// skip this attr
			// break out and try the other naming rule
			log_.debug("attribute ipInterface is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
			// attr is disabled and exist or attr is not set,
			//  or attr is null or empty str.
			// try another naming rule
			log_.debug("attribute ipInterface not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			// append the attr values to name followed by separator
			name = name + str;
		}


		// process attributes portNumber
		disabled = false; // hack

		// first check to see if disableNaming attribute
		// do not process this attr
		disabled = false;


		if (hasPortNumber()) {
			str = "" + getPortNumber();
		} else {
			attrNotSet = true;
		}
		if ((disabled && !disabledExist)) {
			// if disableNaming is false and attr does not exit or
			// disableNaming is true, but attr does not exist
			// skip this attr
			// break out and try the other naming rule
			log_.debug("attribute portNumber is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
			// attr is disabled and exist or attr is not set,
			//  or attr is null or empty str.
			// try another naming rule
			log_.debug("attribute portNumber not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;
		} else {
			// append the attr values to name followed by separator
			name += ":" + str;
		}

		return name;
	} // generateDisplayNameWithNamingRule0

	/**
	 * Uses managedSystemName alone. If that is unset or empty, it returns "" instead of throwing.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;

		// process attributes managedSystemName
		boolean disabled = false; // hack
		boolean disabledExist = false;
		// first check to see if disableNaming attribute
		// do not process this attr
		disabled = false;


		if (hasManagedSystemName()) {
			str = "" + getManagedSystemName();
		} else {
			attrNotSet = true;
		}
		if ((disabled && !disabledExist)) {
			// if disableNaming is false and attr does not exit or
			// disableNaming is true, but attr does not exist
			// skip this attr
			// break out and try the other naming rule
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
			// attr is disabled and exist or attr is not set,
			//  or attr is null or empty str.
			// try another naming rule
			log_.debug("attribute managedSystemName not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			// append the attr values to name followed by separator
			name += str;
		}


		return name;
	} // generateDisplayNameWithNamingRule1



	/**
	 * this method will generate GUID for th object and generate a Jdo instance
	 * for it
	 * @param obj - CDB object
	 * @param ctx - topology action context
	 * @throws AccessException - if ctx does not have privilege to persist obj
	 * @throws MissingKeyException - if the guid cannot be generated for obj
	 * @throws GuidExistsException - if guid generated already exist in the database
	 * @return - UdpPort object persisted based on the cdb object
	 */
	public static UdpPortJdo persistJdo(
				UdpPort obj,
				TopologyActionContext ctx)
			throws
				AccessException,
				MissingKeyException,
				GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.UdpPort, "
		+ "TopologyActionContext)");
		UdpPortJdo returnValue = null;

		// A new map is passed, so token-to-GUID entries recorded during this call are not visible
		// to the caller.
		returnValue = persistJdo(obj,new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.UdpPort, "
		+ "TopologyActionContext)");

		return returnValue;
	}


	/**
	 * this method will generate GUID for th object and generate a Jdo instance
	 * for it
	 * @param obj - CDB object
	 * @param stknGuidMap - map that contains the universal dependency at that time
	 * @param ctx - topology action context
	 * @throws AccessException - if ctx does not have privilege to persist obj
	 * @throws MissingKeyException - if the guid cannot be generated for obj
	 * @throws GuidExistsException - if guid generated already exist in the database
	 * @return - UdpPort object persisted based on the cdb object
	 */
	public static UdpPortJdo persistJdo(
				UdpPort obj,
				Map stknGuidMap,
				TopologyActionContext ctx)
			throws
				AccessException,
				MissingKeyException,
				GuidExistsException {

		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.net.UdpPort, "
			+ "Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		// Any failure in guid computation, merging or correlation is logged and reported as a
		// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		try{
			guidMap = namingUtil.computeGuidResults(
							obj, dependencyMap, ctx.getVersion());

			// merge the persistent copies when several master guids match
            if (props.getReconciliationEnhancementsEnabled() &&
                    props.getReconciliationMergeEnabled()) {
				// When more than one stored master matches, MergeUtility picks the durable one and
				// the others are merged into it. For example, masters [A, B, C] with B durable
				// gives a GUID list starting with B, and then A and C are merged into B.
				List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1) {

					// retrieve and sort out which master is the
					// durable one
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}

					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// The durable object is taken out of the list so that it is never merged into
					// itself.
					masterJdos.remove(durableJdo);

					// set the guidResult to use the durable one
					GuidResult gResult = getGuidResult(guidMap,obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					// The durable GUID is moved to index 0 so that later lookups through this
					// GuidResult resolve to it.
					guids.add(0, durableGuid);
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						// A master GUID with no stored object leaves a null entry, which is
						// skipped.
						if (transientJdo != null) {
							// note that we pass 0 for currentPrio below
							MergeUtility.mergeCIs(durableJdo, transientJdo,
									(JdoUpdateMap) updateMap, 0, ctx);
						}
					}
					}
				}
			}

            if (props.getTopomgrGuidAliasing()) {
				// determine correlations on GUID Aliasing.
				correlateGuids(guidMap, ctx.getVersion());
			}



		} catch(Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// A fresh processedObjs set is created for each top-level persist. The shared updateMap
		// collects every change made during this call.
		UdpPortJdo jdo = (UdpPortJdo)persistJdo(obj, guidMap, ctx, new HashSet(), (JdoUpdateMap) updateMap,stknGuidMap);

		// All queued changes are written in one step, after the whole object graph has been
		// translated.
		updatePersistentStore((JdoUpdateMap) updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		// GUID aliases are written over the persistence manager's raw JDBC connection, after the
		// queued updates have been stored. The connection is always closed. A failure while
		// closing is only logged.
		if(props.getTopomgrGuidAliasing()) {
			//	 update new guid aliases to the database.
			Connection conn = (Connection)((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap,conn);
			} finally {
				try {
					conn.close();
				} catch(Exception ex) {
					log_.error("Unexpected error",ex);
				} // try-catch
			} // try-catch
		}
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.net.UdpPort, "
		+ "Map, TopologyActionContext)");

		return jdo;
	}

	
	/**
	 * this method will generate GUID for th object and generate a Jdo instance
	 * for it
	 * @param obj - CDB object
	 * @param guidMap - GUID map
	 * @param ctx - topology action context
	 * @param processedObjs - set of processed objs
	 * @param updateMap map of changes to be processed
	 * @throws AccessException - if ctx does not have privilege to persist obj
	 * @throws MissingKeyException - if the guid cannot be generated for obj
	 * @throws GuidExistsException - if guid generated already exist in the database
	 * @return - UdpPort object persisted based on the cdb object
	 */
	public static UdpPortJdo persistJdo(
			UdpPort obj,
			List guidMap,
			TopologyActionContext ctx,
			Set processedObjs,
			JdoUpdateMap updateMap,
			Map stknGuidMap)
				throws
					AccessException,
					MissingKeyException,
					GuidExistsException {
		String attrPriosFromDb = null;
		UdpPortJdo objToReturn = null;

		ctx.getAuditLog();

		ctx.getPersistenceManager();
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);
			// A new object needs a top GUID from the naming results. Without one, nothing is
			// created and MissingKeyException is thrown.
			if (masterGuid == null) {
				log_.error(
					TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}
				UdpPortJdo jdo = new UdpPortJdo(masterGuid, ctx);

				try {
					// stknGuidMap holds values of two types. A source token maps to a single Guid.
					// Objects without a source token share the "" key, whose value is a Set of
					// Guids that grows with each such object. Readers must check the value type
					// for the "" key.
					if (obj.hasSourceToken()) {
						stknGuidMap.put(obj.getSourceToken(), masterGuid);

					} else if (stknGuidMap.containsKey("")) {
						// The set is changed in place. Removing it and putting it back leaves the
						// same set under "".
						Set s = (Set)stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);

					} else {
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}

				} catch(AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}
				// add this jdo to the update map
				((JdoUpdateMap) updateMap).add(jdo, new JdoNewUpdate(jdo));
				log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, (JdoUpdateMap) updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
				throw ex;
			}
		} else {
			// mark the existing jdo in the update map
			((JdoUpdateMap) updateMap).add(existingJdo, new JdoNoOpUpdate(existingJdo));
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
				try {
					if (obj.hasSourceToken()) {
						stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
					} else if (stknGuidMap.containsKey("")) {
						Set s = (Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				} catch(AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				}

				// flag the object as undeleted if it was flagged as deleted
				// prior to considering this publication
				if (existingJdo.getDeleted()) {
					((JdoUpdateMap) updateMap).add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
				}

				// update the new priority if necessary.
				if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
					((JdoUpdateMap) updateMap).add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
				}
				// An existing object is handled in one of three ways. If it is a UdpPortJdo or a
				// subclass, it is updated in place. If it is a superclass of UdpPortJdo, it is
				// morphed into a new UdpPortJdo. Any other type is only logged, and no update is
				// queued for it.
				if (UdpPortJdo.class.isAssignableFrom(existingJdo.getClass())) {
					try {
						((UdpPortJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, (JdoUpdateMap) updateMap, stknGuidMap, attrPriosFromDb);
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						throw ex;
					}
					// runId is only stamped in the in-place branch, and only when the stored run
					// differs from the current one.
					if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {

						// object not touched in this run.  remember this object for this run in
						// case it is changed later in this run
						((JdoUpdateMap) updateMap).add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
					}
				} else if (existingJdo.getClass().isAssignableFrom(UdpPortJdo.class)) {
					log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
					UdpPortJdo jdo;
					try {
						jdo = new UdpPortJdo(existingJdo.getGuid(), ctx);
						// The morphed object keeps the existing primary key, not the one the
						// constructor derived from the GUID and the current version.
						jdo.setPk(existingJdo.getPk());
					} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
						throw new MissingKeyException();
					}
					// The inherited field values are copied into the new instance before morphing
					// and before the incoming values are applied. Applying them last means
					// incoming data wins over the copied values.
					existingJdo.copyJdo(jdo, updateMap);
					morphJdo(existingJdo, jdo, updateMap);
					try {
						jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, (JdoUpdateMap) updateMap, stknGuidMap, attrPriosFromDb);
					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
						throw ex;
					}
				} else {
					try {
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
							new Object[]{existingJdo.getGuid().toString(), "UdpPortJdo", existingJdo.getClass().getName()}));
					} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
					}
				}
		}

	// The lookup is repeated after all updates are queued, so the returned object is whatever the
	// update map now holds for the top GUID. In the morph case, that is the new UdpPortJdo rather
	// than the superclass instance.
	BaseJdo bjdo = null;
	try {
		bjdo = findJdo(obj, guidMap, ctx, updateMap);
		objToReturn = (UdpPortJdo)bjdo;
	} catch (ClassCastException ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
				try {
					bjdo.getGuid();
					throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
				} catch (AttributeNotSetException gnsex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),gnsex);
				}catch (GuidExistsException gex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),gex);

					throw gex;
				}
	}
	if (objToReturn == null || !(objToReturn instanceof UdpPortJdo)) {
		// no valid JDO was found; run the test lookup for diagnostics
		// and log the error
		findJdoTest(obj, ctx, updateMap);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"UdpPortJdo"}));
	}
		return objToReturn;
	}

	/**
	 * this method calls persistJdo with the given stknGuidMap
	 * @param obj CDB object
	 * @param ctx Topology action context
	 * @param stknGuidMap map of the object loaded under certain context
	 * @throws AccessException if user does not have the priveliege to access the specific the object
	 * @throws MissingKeyException if the key is missing for the specific object
	 * @throws GuidExistsException if the GUID of the object already exist.
	 * @return UdpPortJdo - udpPort Jdo created by translating the udpPort
	 */
	public static UdpPortJdo persistJdo3(
				UdpPort obj,
				TopologyActionContext ctx,
				Map stknGuidMap)
			throws
				AccessException,
				MissingKeyException,
				GuidExistsException {

		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.net.UdpPort, "
		+ "TopologyActionContext, Map");
		UdpPortJdo returnValue = null;

		// This is the same as the three-argument persistJdo but with its parameters in a different
		// order. The caller's stknGuidMap receives the token-to-GUID entries.
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.net.UdpPort, "
		+ "TopologyActionContext, Map");

		return returnValue;
	}




	/**
	 * this method will take the obj's guid and obtain the database
	 * JDO entry for it
	 * @param obj - CDB object
	 * @param ctx - topology action context
	 * @return - Jdo object or null if it does not exist
	 */
	public static BaseJdo getJdoByGuid(UdpPort obj,
				TopologyActionContext ctx) {
		try {
			// An object without a GUID yields null without querying the database.
			if (!(obj.hasGuid()) || obj.getGuid() == null)
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			return null;
		}
	}

	/**
	 * this method will take the obj's guid and obtain the database
	 * Jdo entry that should match it with guidMap
	 * @param obj - CDB object
	 * @param ctx - topology action context
	 * @param updateMap -
	 * @throws MissingKeyException - if the key cannot be obtained
	 * @return - corresponding Jdo entry in the database or null if it doesnot exist
	 */
	public static BaseJdo getJdo(
		UdpPort obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap
		)
		throws MissingKeyException {
		//create a namingUtil and computeGuidResults for key generation

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Returns null when GUID computation fails or when the database lookup fails. It throws
		// MissingKeyException only when the naming results yield neither a master GUID nor a top
		// GUID. A top GUID with no master GUID means the object is not stored yet, and null is
		// returned.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(
				obj, dependencyMap, ctx.getVersion());
		} catch(Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			// couldn't find object in the database
			Guid getTopGuid = getTopGuid(guidMap, obj);
			if (getTopGuid == null) {
				throw new MissingKeyException();
			}
			return null;
		}

		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			// some sort of unrecoverable exception with the access to the database
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}

	}

	/**
	 * this method will take the object and a guid result and findSpecificJdo the database for
	 * the Jdo that seems to holds these values
	 * This method is different from findJdo used below because as the object is
	 * morphed to different types it will have different amounts of values.  this
	 * is to avoid accidentally changing the classes when morphing will in fact occur
	 * @param obj - CDB object
	 * @param guidMap Map of guids related
	 * @param ctx - topology action context
	 * @param updateMap JdoUpdateMap to update
	 * @throws MissingKeyException - if they key could not be obtained
	 * @return - Object if it exists and fits the criteria
	 */
	public static BaseJdo findJdo(
		UdpPort obj,
		List guidMap,
		TopologyActionContext ctx, 
		JdoUpdateMap updateMap)
		throws
			MissingKeyException {

		// get the existing object in the database to which the
		// object mapped to the guid has been assigned
		Guid guid = getTopGuid(guidMap, obj);
		// A missing top GUID is the only case in which this method throws.
		if (guid == null) {
			// can't determine the Guid.  Probably some other missing key
			// This is bad.
			log_.error(
				TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// see if there's anything stashed away in the updateMap that this could be
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			// look for something with a GUID equal to both
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}
		
		// Get the masterGuid so we can then
		// look up the corresponding existing object.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// A null master GUID means no stored object matched, so null is returned rather than an
		// exception.
		if (masterGuid == null) {
			return null;
		}

		BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);
		return jdo;
	}

	/**
	 * this method will take the object and a guidresult and findSpecificJdo the database for
	 * the Jdo that seems to holds these values
	 * This method searches the suptype and subtype parts of the jdo class as well
	 * Thsi method is for the more general usage.
	 * @param obj - CDB object
	 * @param ctx - topology action context
	 * @param updateMap map of updates
	 * @throws MissingKeyException - if they key could not be obtained
	 * @return - Object if it exists and fits the criteria
	 */
	public static BaseJdo findJdo(
		UdpPort obj,
		TopologyActionContext ctx,JdoUpdateMap updateMap)
	throws
		MissingKeyException {



		// look for a jdo amongst instances of this type...
		boolean missingKey = false;
		// The search tries UdpPortJdo first and then the supertype. MissingKeyException is thrown
		// only when both lookups threw it. If only one threw, a miss returns null.
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx,updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		// then try the supertype.
		try {
			return TransportEndpointJdo.findJdo(obj, ctx,updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {

				// only throw this if the specific lookup also threw missing key.
				throw new MissingKeyException("com.seldelor.platform.model.topology.net." +
				"UdpPort");
			}
			return null;
		}
	}

	/**
	 * this method will take the object and a guidresult and findSpecificJdo the database for
	 * the Jdo that seems to holds these values
	 * - compare unique attributes and return the object that
	 * matches all the unique attributes.
	 * The comparison between the object
	 * will occur in the same fashion as the returned BaseJdo once
	 * in the database.
	 * @param obj - CDB object
	 * @param ctx - topology action context
	 * @param updateMap JdoUpdateMap to use
	 * @throws MissingKeyException in case this is raised by the method
	 * @return - Object if it exists and fits the criteria
	 */
	public static BaseJdo findSpecificJdo(
		UdpPort obj,
		TopologyActionContext ctx, 
		JdoUpdateMap updateMap)
	throws
		MissingKeyException {


		Map objKeys = null;
		try {
		
			// Only queued UdpPortJdo instances are compared, by key attributes. If none match, the
			// GUID-based database lookup runs.
			Set updatedJdos = updateMap.getJdos();
	
			// this code builds the key attributes of the Object
			// to be compared.  missing key attributes
			// on the Object are left out of the map
			objKeys = getJdoKeys(obj, ctx,updateMap);
	
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof UdpPortJdo) {
					if (((UdpPortJdo)j).sameJdo(obj, objKeys ,ctx,updateMap))  {
						return j;
					}
				}
			}
	
			BaseJdo jdo = getJdo(obj, ctx,updateMap);
			if(jdo != null) {
					return jdo;
			}
	
			return null;
		} finally {
			// The key map holds references to resolved JDO objects. It is cleared on every exit
			// path, including exceptions.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * this method will take the object and findSpecificJdo the database for
	 * the Jdo that seems to holds these values
	 * There is a main guid that is needed to match
	 * - compare unique attributes and return the object that
	 * matches all the unique attributes.
	 * This is the test implementation of the findSpecificJdo method.
	 * @param obj - CDB object
	 * @param ctx - topology action context
	 * @param updateMap JdoUpdateMap instance
	 * @throws MissingKeyException in case this is raised
	 * @return - Object if it exists and fits the criteria
	 */
	public static BaseJdo findJdoTest(
		UdpPort obj,
		TopologyActionContext ctx,	
		JdoUpdateMap updateMap)
	throws
		MissingKeyException {

		// look for a jdo amongst instances of this type...
		BaseJdo jdo = findSpecificJdoTest(obj, ctx,updateMap);
		if (jdo != null) {
			return jdo;
		}


		// then try the supertype.
		return TransportEndpointJdo.findJdoTest(obj, ctx,updateMap);
	}

	/**
	 * - compare unique attributes and return the object that
	 * matches all the unique attributes.
	 * This is the test implementation of the findSpecificJdo method.
	 * @param obj - CDB object
	 * @param ctx - topology action context
	 * @param updateMap JdoUpdateMap
	 * @throws MissingKeyException in case this is raised
	 * @return - Object if it exists and fits the criteria
	 */
	public static BaseJdo findSpecificJdoTest(
		UdpPort obj,
		TopologyActionContext ctx,JdoUpdateMap updateMap)
	throws
		MissingKeyException {
		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			// Queued objects are filtered by the UdpPort interface and then cast to UdpPortJdo.
			if (j instanceof UdpPort) {
				if (((UdpPortJdo)j).sameJdoTest(obj, ctx,updateMap)) {
					return j;
				}
			}
		}

		BaseJdo jdo = getJdo(obj, ctx,updateMap);
		if(jdo != null) {
				return jdo;
		}

		return null;
	}

	/**
	 * This should compare the jdo keys for this object and compare them
	 * against the values in the obj that was passed in.
	 * @param obj - CDB object
	 * @param objKeys - attributes that make the object unique
	 * @param ctx - topology action context
	 * @param updateMap updated JdoMap
	 * @return - true if the two object match on unique attributes
	 * false if not
	 */
	public boolean sameJdo(
			UdpPort obj,
			Map objKeys,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) {
		// Both ipInterface and portNumber must be present in objKeys and equal to this object's
		// latest values. A missing key counts as a mismatch. findLatestValue lets values queued in
		// updateMap take precedence over the stored field.
		boolean notSame = false;

		// verify matching prop attr:  ipInterface type:
		if (!notSame) {
			if (objKeys.get("ipInterface") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("ipInterface");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "ipInterface", (jdoGetipInterface_(this) ), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		// verify matching prop attr:  portNumber type:  Integer
		if (!notSame) {
			if (objKeys.get("portNumber") != null) {
				Integer objVal = (Integer) objKeys.get("portNumber");
				Integer jdoVal = (Integer) findLatestValue(this, "portNumber", (jdoGetportNumber_(this) ), updateMap);
				if (jdoVal == null || !jdoVal.equals(objVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}


		if (!notSame)
			return true;
		else
			return false;
	}

	/**
	 * This should compare the jdo keys for this object and compare them
	 * against the values in the obj that was passed in.
	 * This method will return false if reading a key attribute fails
	 * @param obj - CDB object
	 * @param ctx - topology action context
	 * @param updateMap JdoUpdateMap instance
	 * @throws MissingKeyException in case this is raised
	 * @return - true if the two object match on unique attributes
	 * false if not
	 */
	public boolean sameJdoTest(
			UdpPort obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap)
		throws
			MissingKeyException {
		// Unlike sameJdo, an attribute that obj does not have is skipped and therefore counts as
		// matching. Only a set attribute that differs, or one that cannot be read, makes the
		// objects differ.
		boolean notSame = false;

		// verify matching prop attr:  ipInterface type:
		if (!notSame) {
			try {
				if (obj.hasIpInterface()) {
						BaseJdo objVal = IpInterfaceJdo.findJdo(obj.getIpInterface(), ctx,updateMap);
						BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "ipInterface", (jdoGetipInterface_(this) ), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						// The new Exception() is passed only to record the call stack in the log.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
						new Object[]{"com.seldelor.platform.model.topology.net.UdpPort", jdoVal, objVal}), new Exception( ));
					}
				}
			} catch (AttributeNotSetException aex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[]{"com.seldelor.platform.model.topology.net.UdpPort", "ipInterface"}), new Exception( ));
				notSame = true;
			}
		}

		// verify matching prop attr:  portNumber type:  int
		try {
			if (!notSame && obj.hasPortNumber()) {
				int objVal = obj.getPortNumber();
				Integer jdoVal = (Integer) findLatestValue(this, "portNumber", (jdoGetportNumber_(this) ), updateMap);
				if (jdoVal == null || jdoVal.intValue() != objVal) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
					new Object[]{"com.seldelor.platform.model.topology.net.UdpPort", jdoVal, new Integer(objVal)}), new Exception( ));
				}
			}
		} catch (AttributeNotSetException aex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), aex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			new Object[]{"com.seldelor.platform.model.topology.net.UdpPort", "portNumber"}), new Exception( ));
			notSame = true;
		}

		if (!notSame)
			return true;
		else
			return false;
	}

	/**
	 * should obtain a Map of the values that make a adapterobject
	 * unique.  Using these values as keys, a hashMap will be
	 * created so a comparasin can be made between a CDB object
	 * and a Jdo object
	 * @param obj - CDB object
	 * @param ctx - topology action context
	 * @param updateMap JdoUpdateMap instance
	 * @return - Map of the values of the CDB object for the
	 * unique attributes; empty if none of them is set
	 */
	public static Map getJdoKeys(UdpPort obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// The ipInterface entry is the resolved IpInterfaceJdo, not the model object. If that
		// lookup finds nothing, the key is stored with a null value, which sameJdo treats as a
		// mismatch. An attribute that cannot be read is simply left out of the map.
		Map keys = new HashMap(13);

		// for getting unique keyed objects for the attr
		try {
			if (obj.hasIpInterface()) {
				keys.put("ipInterface", IpInterfaceJdo.findJdo(obj.getIpInterface(), ctx,updateMap));
			}
		} catch (AttributeNotSetException ase) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			new Object[]{"com.seldelor.platform.model.topology.net.UdpPort", "ipInterface"}), new Exception( ));
		} catch(MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}



		// for getting unique attributes for this class
		try {
			if (obj.hasPortNumber()) {
				// The port is boxed so that sameJdo can compare it with equals against the stored
				// Integer.
				keys.put("portNumber", new Integer(obj.getPortNumber()));
			}
		} catch (AttributeNotSetException ase) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ase);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
			new Object[]{"com.seldelor.platform.model.topology.net.UdpPort", "portNumber"}), new Exception( ));
		}

		return keys;
	}

	/**
	 * should compare the similarities of the objects.  This is only called by
	 * the merge methods.
	 * @param obj - CDB object
	 * @return - true if the two object match on unique attributes
	 * false if not
	 */
	public boolean similarJdo(UdpPortJdo obj) {
		// nothing to compare against
		if (obj == null) return false;

		// Two objects are similar only when both have a non-null managedSystemName and the two
		// values are equal. A missing value on either side makes them dissimilar.
		boolean notSimilar = false;

		// verify "similar" prop attr: managedSystemName

		if (!notSimilar) {
			// if managedSystemName attr exists on both objects
			// and are not equal, the two objects are not the same
			if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
				if (! jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) {
					notSimilar = true;
				}
			} else {
				// one or both of them has missing key.
				notSimilar = true;
			}
		}

		if (!notSimilar)
			return true;
		else
			return false;
	}

	/**
	 * this method will delegate the updating of Object to its JDO equivalence
	 * @param obj - CDB object
	 * @param guidMap guid map
	 * @param ctx - topology action context
	 * @param processedObjs - set of processed objects
	 * @param updateMap JdoUpdateMap instance
	 * @param stknGuidMap - map of STKN attributes and GUIDs
	 * @param attrPriosFromDb - attribute priorities set in database
	 * @throws MissingKeyException - if it some of the unique attributes are missing
	 * @throws GuidExistsException - if the guid of this entry already exists in the database
	 */
	public void updateJdoByObj(
		UdpPort obj,List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap,String attrPriosFromDb) throws
		MissingKeyException, GuidExistsException {
		updateMap.getAttrsThatWereSet();

		ArrayList classNames = (ArrayList)updateMap.getClassNames();
		// The class name is appended on every call, before the processed-object check. An object
		// that has already been processed still adds an entry.
		classNames.add(OBJECT_CLASS_NAME);


		Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		// Without apc_, the data source id keeps its initial value and the parsed priority map
		// stays empty.
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// Each model object is translated at most once per persist. This stops repeated
		// translation when references between objects form cycles.
		if (processedObjs.contains(obj)) {
			return;
		}
		try {
			// update the bidiformat attribute
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			// A bidi format already stored on this object always takes precedence. An incoming,
			// detected or context format is used only when none is stored.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}

			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					// format provided with the object
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if (bidiFlag == 1) {
					// format to be detected
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}

				} else if (bidiFlag == 3 ||
							bidiFlag == 4) {
							// treated as no transformation
					endLookup = true;
					bidiTransform = false;
				}
			}

			// An object with no bidi flag, or with a flag value other than 1 to 4, falls back to
			// the request context's default format.
			if (!endLookup) {
				// extract the bidi default from the ctx
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else {
					if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
			}

			// The chosen format is written back onto the incoming model object before the
			// superclass update. A null or invalid format clears it.
			if (bidiFormat == null || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
				obj.setBidiFormat(null);
			} else {
				obj.setBidiFormat(bidiFormat);
			}

			// call super update method
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, (JdoUpdateMap)updateMap, stknGuidMap,attrPriosFromDb);



		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			}
			if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			}
			// convert exception
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}
	/**
	 * this method delegates the same type of function to its parent
	 * class
	 *@param copyToJdo Jdo to be copied
	 *@param updateMap updated JdoMap
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// The superclass copies all stored state. A target that is not a UdpPortJdo is logged only
		// after that copy has already happened.
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof UdpPortJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		UdpPortJdo jdo = (UdpPortJdo)copyToJdo;

	}


	
	/**
	 * the removeJdoRefs method is used in case of updating the Object
	 * @param ctx topology action context
	 */

	public void removeJdoRefs(TopologyActionContext ctx){
		super.removeJdoRefs(ctx);
	}

	/**
	 * the removeJdoRefs method is used in case of updating the Object
	 * @param ctx TopologyActionContext
	 * @param removedGuidSet - set of removedGuid
	 * @throws AttributeNotSetException - if some attribute is not set
	 */

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws
		AttributeNotSetException {



		super.removeJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * the deleteJdoRefs method is used in case of updating the Object
	 * @param ctx TopologyActionContext
	 */

	public void deleteJdoRefs(TopologyActionContext ctx){
		super.deleteJdoRefs(ctx);
	}

	/**
	 * the deleteJdoRefs method is used in case of updating the Object
	 * @param ctx TopologyActionContext
	 * @param removedGuidSet    - set of removedGuid
	 * @throws AttributeNotSetException - if attribute is not hidden
	 */


	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	throws
		AttributeNotSetException {



		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * the restoreJdo method is used in case of restoring the CDB Object
	 * @param ctx topology action context
	 */

	public void restoreJdo(TopologyActionContext ctx){

		// Restoring only clears the deleted state. No other attribute is reset.
		undelete();

	}

	/**
	 * compare attributes of two Object Jdos
	 * @param o - CDB object
	 * @param includeDynamic compare dynamic attributes as well as static ones.
	 * @param includeDeep compare deep attributes as well.
	 * @return result of comparison.
	 */
	public ObjectCompareResults compareJdo(
					BaseJdo o,
					boolean includeDynamic,
					boolean includeDeep) {
		return compareJdo(o,  includeDynamic,
					  includeDeep, new TwoDimensionalMap());
	}

	/**
	 * compare attributes of two Object Jdos
	 * @param o - CDB object
	 * @param includeDynamic compare dynamic attributes as well as static ones.
	 * @param includeDeep compare deep attributes as well.
	 * @param refMap Map of references
	 * @return result of comparison.
	 */
	public ObjectCompareResults compareJdo(
					BaseJdo o,
					boolean includeDynamic,
					boolean includeDeep,
					TwoDimensionalMap refMap) {
		//
		// Bail if we've already compared these two objects.
		//
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, (BaseJdo)o);
		}

		// Call compareJdo of the base class.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		//
		// Cast to UdpPortJdo.
		//
		UdpPortJdo obj = null;
		try {
			obj = (UdpPortJdo)o;
		} catch (Exception e) {
			return results;
		}

		// This class adds no attributes, so the result comes entirely from the superclass
		// comparison.
		return results;
	}

	/**
	 * compare attributes of two Object Jdos for the merge process
	 * @param o - CDB object
	 * @param includeDynamic compare dynamic attributes as well as static ones.
	 * @param includeDeep compare deep attributes as well.
	 * @return result of comparison.
	 */
	public ObjectCompareResults compareJdoForMerge(
					BaseJdo o,
					boolean includeDynamic,
					boolean includeDeep) {
		return compareJdoForMerge(o,  includeDynamic,
					  includeDeep, new TwoDimensionalMap());
	}

	/**
	 * compare attributes of two Object Jdos for the merge process
	 * @param o - CDB object
	 * @param includeDynamic compare dynamic attributes as well as static ones.
	 * @param includeDeep compare deep attributes as well.
	 * @param refMap - reference map
	 * @return result of comparison.
	 */
	public ObjectCompareResults compareJdoForMerge(
					BaseJdo o,
					boolean includeDynamic,
					boolean includeDeep,
					TwoDimensionalMap refMap) {
		//
		// Bail if we've already compared these two objects.
		//
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, (BaseJdo)o);
		}

		// Call compareJdoForMerge of the base class.
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		//
		// Cast to UdpPortJdo.
		//
		UdpPortJdo obj = null;
		try {
			obj = (UdpPortJdo)o;
		} catch (Exception e) {
			return results;
		}

		return results;
	}

	/**
	 * Method to query the database and verify if any Jdo with a non-zero
	 * version exists with the given guid
	 * @param ctx - topology action context
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		boolean exists = false;
		// Matches rows with this object's GUID whose version is not 0. Returns true when at least
		// one such row exists.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(TransportEndpointJdo.jdoGetguid_(this));

		if (runQuerySingle(filter, paramDecl, paramList, UdpPortJdo.class, ctx.getPersistenceManager(), true) != null) {
			exists = true;
		}
		return exists;
	}

    private static int jdoInheritedFieldCount    ;
    private static Class jdoPersistenceCapableSuperclass    ;
    static Class transportEndpointJdoClass;
    static Class udpPortJdoClass;
    private static String[]   jdoFieldNames   ;
    private static Class[]    jdoFieldTypes   ;
    private static byte[]     jdoFieldFlags   ;
    private static final long serialVersionUID = -2660704877076322704L;

    static Class classForName (String s) {
	try {
	    return Class.forName(s) ;
	} catch (ClassNotFoundException e) {
	    // A missing class becomes a NoClassDefFoundError, an Error rather than an exception. When
	    // this happens inside the static block, the class fails to initialise.
	    throw new NoClassDefFoundError(e.getMessage());
	}
    }

    public PersistenceCapable jdoNewInstance (StateManager jdoStateManager , Object o)  {
	UdpPortJdo result = new UdpPortJdo() ;
	result.jdoStateManager = jdoStateManager ;
	result.jdoFlags = 1 ;
	result.jdoCopyKeyFieldsFromObjectId(o)  ;
	return result ;
    }
    public PersistenceCapable jdoNewInstance (StateManager jdoStateManager)  {
	UdpPortJdo result = new UdpPortJdo() ;
	result.jdoStateManager = jdoStateManager ;
	result.jdoFlags = 1 ;
	return result ;
    }
    protected static int jdoGetManagedFieldCount()  {
	// This class adds zero managed fields, so its total equals the superclass total.
	return 0
		+ TransportEndpointJdo.jdoGetManagedFieldCount()
		 ;
    }
    public void jdoReplaceField(int index)  {
	// Indexes below jdoInheritedFieldCount belong to TransportEndpointJdo and are passed up. This
	// class declares no managed fields, so every index at or above that count ends in the
	// IllegalArgumentException below.
	if (index - jdoInheritedFieldCount < 0) {
	    super.jdoReplaceField(index);
	    return;
	}
	switch (index - jdoInheritedFieldCount) {
	default:
	    throw new IllegalArgumentException() ;
	}
    }
    public void jdoReplaceFields(int[] fields) {
	for (int i = 0; i < fields.length; i++) {
	    jdoReplaceField(fields[i]);
	}
    }
    public void jdoProvideField(int index)  {
	if (index - jdoInheritedFieldCount < 0) {
	    super.jdoProvideField(index);
	    return;
	}
	switch (index - jdoInheritedFieldCount) {
	default:
	    throw new IllegalArgumentException() ;
	}

    }
    public void jdoProvideFields(int[] fields) {
	for (int i = 0; i < fields.length; i++) {
	    jdoProvideField(fields[i]);
	}
    }

    protected void jdoCopyField(UdpPortJdo obj, int index)  {
	if (index - jdoInheritedFieldCount < 0) {
	    super.jdoCopyField(obj, index) ;
	    return;
	}
	switch (index - jdoInheritedFieldCount) {
	default:
	    throw new IllegalArgumentException() ;
	}
    }
    public void jdoCopyFields(Object obj, int[] fields) {
	UdpPortJdo jdo = (UdpPortJdo)obj ;
	// Copying fields is allowed only between instances managed by the same, non-null state
	// manager. A mismatch throws IllegalArgumentException, and an unmanaged instance throws
	// IllegalStateException.
	if (jdo.jdoStateManager != jdoStateManager)
	    throw new IllegalArgumentException() ;
	if (jdoStateManager == null)
	    throw new IllegalStateException() ;
	for (int i = 0; i < fields.length; i++) {
	    jdoCopyField(jdo, fields[i]);
	}
    }
    private void writeObject(ObjectOutputStream out) throws IOException {
	// jdoPreSerialize runs before default serialization so the state manager can load managed
	// fields into the object before they are written.
	jdoPreSerialize() ;
	out.defaultWriteObject() ;
    }

 private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException  {
	in.defaultReadObject() ;
    }    

     static {
	// log_ is assigned first in the static block, before registerClass builds an instance. Static
	// methods and both constructors rely on it being non-null.
	log_ = LogFactory.getLogger(UdpPortJdo.class);
	// Field numbering for this class starts where the superclass's managed fields end. With no
	// fields of its own, the count is simply the superclass count.
	jdoInheritedFieldCount = TransportEndpointJdo.jdoGetManagedFieldCount();
	jdoPersistenceCapableSuperclass = transportEndpointJdoClass == null
				? (transportEndpointJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.TransportEndpointJdo"))
				: transportEndpointJdoClass;
	jdoFieldNames = new String[] {
			};
	jdoFieldTypes = new Class[] {
			};
	jdoFieldFlags = new byte[] {
			};
	// Registers the class with the JDO runtime together with its (empty) field tables and its
	// persistence-capable superclass. A fresh no-arg instance is supplied so the runtime can
	// create new instances from it.
	JDOImplHelper.registerClass(
			 udpPortJdoClass == null ?(udpPortJdoClass = classForName("com.seldelor.topomgr.jdo.topology.net.UdpPortJdo")):udpPortJdoClass,
			 jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
			 jdoPersistenceCapableSuperclass, new UdpPortJdo());
	}
}
