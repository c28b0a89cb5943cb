package com.seldelor.topomgr.jdo.topology.app.j2ee;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.EJB;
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
 * Persistent, JDO-enhanced form of an EJB. It declares no managed fields of its own, since the
 * field name, type and flag arrays registered below are empty. All persistent state comes from
 * J2EEComponentJdo.
 */
public class EJBJdo extends J2EEComponentJdo implements EJB, PersistenceCapable {

	private static Logger log_ = LogFactory.getLogger(EJBJdo.class);

	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.EJB";

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	/**
	 * A null guid gets a freshly generated one. The primary key is built from the guid and the
	 * context version. Any exception is only logged, so a caller can receive a partly initialised
	 * object.
	 */
	public EJBJdo(Guid guid, TopologyActionContext ctx) {

		try {

			if (guid == null) {
				setGuid(constructGuid(IdGenerator
						.generateUniqueId()));
			} else {
				setGuid(guid);
			}

			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			if ((ctx.getSessionContext() != null)
					&& (ctx.getSessionContext().isRegularUser())) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				// default creator when there is no regular user session
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();

		} catch (Exception ex) {
			ex.printStackTrace(); // For debug purpose
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}

	}

	/**
	 * No-argument form, used by class registration and by jdoNewInstance. It fills only the
	 * priority cache and leaves guid, key and audit fields unset.
	 */
	public EJBJdo() {
		// prioritization optimization
		setAttrPrioCache();
	}

	public static Collection getAll(TopologyActionContext ctx,
			boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(EJBJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	public static Collection getAllWithRunId(TopologyActionContext ctx,
			boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(EJBJdo.class, ctx.getVersion(), ctx
				.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(EJBJdo.class, ctx.getVersion(), ctx);
	}

	public Map getAllAttributes() {
		Map m = super.getAllAttributes();

		return m;
	}

	private static final long serialVersionUID = 2218300390023457341L;

	// generate display name
	public String generateDisplayName() throws AttributeNotSetException {
		log_
				.debug("generateDisplayName() start");
		String name = "";
		String str = ""; // instead of null
		boolean attrNotSet = false;

		log_
				.debug("temporary hack");
		boolean disabled = false;

		// name
		disabled = false;
		if (hasName()) { // required
			str = str + this.getName();
		} else {
			attrNotSet = true;
		}

		if (attrNotSet || (str == null) || (str.equals(""))) {
			log_.debug("attribute name not set");
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_
						.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException(
						"DisplayName cannot be generated.");
			}
		} else {
			name = name + str;
		}
		return purifyString(name, 128 + 64);
	}

	// generate display name
	private String generateDisplayNameWithNamingRule0()
			throws AttributeNotSetException {
		log_
				.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = ""; // instead of null
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		// parent
		disabled = false;
		if (hasParent()) { // required
			str = str
					+ ((BaseJdo) this
							.getParent())
							.generateDisplayName();
		} else {
			attrNotSet = true;
		}

		if ((disabled && !disabledExist)) {
			log_.debug("attribute parent is disabled and not set");
			// no need to use naming rule to generate display name
		} else if ((disabled && disabledExist) || attrNotSet || (str == null)
				|| (str.equals(""))) {
			log_
					.debug("attribute parent not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_
					.debug("name0=" + name);
			return name;
		} else {
			name = name + str;
		}

		// name
		disabled = false;
		if (hasName()) { // required
			str = "" + this.getName();
		} else {
			attrNotSet = true;
		}

		if ((disabled && !disabledExist)) {
			log_.debug("attribute name is disabled and not set");
			// no need to use naming rule to generate display name
		} else if ((disabled && disabledExist) || attrNotSet || (str == null)
				|| (str.equals(""))) {
			log_.debug("attribute name not set or null value");
			name = generateDisplayNameWithNamingRule1();
			log_
					.debug("name0=" + name);
			return name;
		} else {
			name = name + ":" + str;
		}

		return name;
	}

	// generate display name
	private String generateDisplayNameWithNamingRule1()
			throws AttributeNotSetException {
		log_
				.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = ""; // instead of null
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		// managedSystemName
		disabled = false;
		if (hasManagedSystemName()) { // optional
			str = str + this.getManagedSystemName();
		} else {
			attrNotSet = true;
		}

		if ((disabled && !disabledExist)) {
			log_
					.debug("attribute managedSystemName is disabled and not set");
			// no need to use naming rule to generate display name
		} else if ((disabled && disabledExist) || attrNotSet || (str == null)
				|| (str.equals(""))) {
			log_
					.debug("attribute managedSystemName not set or null value");
			// managedSystemName is optional
			log_
					.info("unexpected error: cannot generate displayName");
		} else {
			name = name + str;
		}

		return name;
	}

	public static EJBJdo persistJdo(EJB obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_
				.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.EJB, TopologyActionContext)");

		EJBJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_
				.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.EJB, TopologyActionContext)");
		return returnValue;

	}

	/**
	 * Order matters here. Guid results are computed first, duplicate masters are merged, and this
	 * object and its parents are resolved recursively while every change is only queued in
	 * updateMap. Only then is the queue written by updatePersistentStore, and after that the GUIDs
	 * table is updated. An error while computing guids or merging is logged and stops persisting
	 * before anything is written.
	 */
	public static EJBJdo persistJdo(EJB obj, Map stknGuidMap,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException, GuidExistsException {
		log_
				.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.EJB, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());

			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				List masterGuids = getGuidMasters(obj, guidMap);
				// More than one master guid means the object's keys match several stored items.
				// They are folded into a single durable item before this object is persisted.
				if (masterGuids != null && masterGuids.size() > 1) {

					// Load all the durable and transient jdos for merge
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}

					// Determine the durable jdo for the range of keys
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// The durable jdo is taken out so that the merge loop below only visits the
					// items being merged into it.
					masterJdos.remove(durableJdo);

					// Adjust the GuidResult list to make the durable guid first
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// The durable guid is moved to the head of this object's guid list, so later
					// lookups through guidMap resolve to the surviving item.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					// Merge all the transient jdos into the durable instance
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						// A master guid that did not resolve to a jdo leaves a null entry, which
						// is skipped.
						if (transientJdo == null)
							continue;

						MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
					}
					}
				}
			}

			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages
					.getString("Jdo.E.4"));
		}

		EJBJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,
				stknGuidMap);

		// update all of the jdos that have been collected into the persistent
		// store
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		// update GUIDs table for guid aliasing
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// The connection comes from the Kodo persistence manager. It is closed in finally even
			// when updateGuids fails, and a failure to close is only logged.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx
					.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try {
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error",
							ex);
				}
			}
		}
		log_
				.debug("Updating GUIDs - done");
		log_
				.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.EJB, Map, TopologyActionContext)");

		return jdo;
	}

	/**
	 * Recursive worker shared by the public persistJdo calls. Nothing is written here; every
	 * change is queued in updateMap. A GuidExistsException from the parent or from the update is
	 * rethrown, while a missing parent attribute is only logged.
	 */
	public static EJBJdo persistJdo(EJB obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
		EJBJdo jdo;
		String attrPriosFromDb = null;

		// find and collect parent jdo to initialize parent reference in jdo

		try {
			// The parent is persisted first, so its jdo is already in updateMap when this object's
			// parent reference is resolved.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs,
						updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Looks first among jdos already queued in updateMap, then in the store.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {

			// Lookup top GUID in GUID map to get the master of the entry
			Guid masterGuid = getTopGuid(guidMap, obj);
			// A new jdo takes the top guid from guidMap. Without one there is no identity, so
			// MissingKeyException is thrown.
			if (masterGuid != null) {
				jdo = new EJBJdo(masterGuid, ctx);

			} else {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
						new Object[] { obj }));
				throw new MissingKeyException();
			}

			// cache the newly created guid in the stknGuidMap by source token
			try {
				// stknGuidMap maps a source token to a single Guid. Objects without a token are
				// collected instead as a Set of Guids under the "" key, so that one entry holds a
				// Set rather than a Guid.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					// objects without a source token are collected under the
					// empty key
					if (stknGuidMap.containsKey("")) {
						Set s = (java.util.Set)stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// The new jdo is queued before its attributes are filled. That way findJdo calls made
			// during the nested update find it in updateMap instead of creating a second one.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo
					+ " to updateMap with GUID " + masterGuid);
			// updates persist to database at end of merge loop
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
						stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else {
			// existingJdo != null
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

			// cache the existing guid in the stknGuidMap by source token
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					// objects without a source token are collected under the
					// empty key
					if (stknGuidMap.containsKey("")) {
						Set s = (java.util.Set)stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}

			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Seeing the object again revives a deleted entry.
			if (existingJdo.getDeleted() == true) {
				// queue up undelete
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"deleted", new Boolean(false)));
			}

			// A lower number wins, so the stored priority can only go down. For example, a request
			// at 2 against a stored 5 queues 2; a request at 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo
					.getPriority()) {
				// queue up priority change
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"priority", new Integer(ctx.getRequestContext()
								.getPriority())));
			}

			// Three cases. If the stored jdo is this class or a subclass, it is updated in place.
			// If it is a superclass, it is morphed into an EJBJdo. If it is unrelated, an error is
			// logged and nothing is updated.
			if (EJBJdo.class.isAssignableFrom(existingJdo
					.getClass())) {
				// Update Jdo
				// updates persist to database at end of merge loop
				try {
					((EJBJdo) existingJdo).updateJdoByObj(
							obj, guidMap, ctx, processedObjs, updateMap,
							stknGuidMap, attrPriosFromDb);
					// The run id is refreshed only after updateJdoByObj has succeeded.
					if (existingJdo.getRunId() != ctx.getRequestContext()
							.getRunId()) {
						updateMap
								.add(
										existingJdo,
										new JdoPrimitiveUpdate(
												existingJdo,
												"runId",
												new Long(ctx
														.getRequestContext()
														.getRunId())));
					}
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else if (existingJdo.getClass().isAssignableFrom(
					EJBJdo.class)) {
				// Morph Jdo
				// updates persist to database at end of merge loop
				log_
						.debug("Need to morph"
								+ " - Object exists with super class "
								+ existingJdo.getClass());

				try {
					jdo = new EJBJdo(existingJdo
							.getGuid(), ctx);
					// must set the primary key equal to the existing primary
					// key so it is written as an update
					jdo.setPk(existingJdo.getPk());

				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
					throw new MissingKeyException();
				}

				// copy the values of the existing jdo into it
				existingJdo.copyJdo(jdo, updateMap);

				// Morph the JDO
				// updates persist to database at end of merge loop
				morphJdo(existingJdo, jdo, updateMap);

				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
							updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

			} else {
				// cannot remap data
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.19",
							new Object[] { existingJdo.getGuid().toString(),
									"EJBJdo",
									existingJdo.getClass().getName() }));

				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);  
				}
			}
		}

		// The jdo is looked up again so that the caller gets whatever is now queued for this
		// object. When the match is not an EJBJdo, the cast fails and this is reported as a
		// GuidExistsException.
		EJBJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (EJBJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo
						.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		// On a null result, findJdoTest is run only for its per-attribute mismatch logging; its
		// return value is ignored and null is returned.
		if (objToReturn == null || (!(objToReturn instanceof EJBJdo))) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
					new Object[] { "EJBJdo" }));
		}

		return objToReturn;
	}

	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
	 */
	public static EJBJdo persistJdo3(EJB obj,
			TopologyActionContext ctx, Map stknGuidMap) throws AccessException,
			MissingKeyException, GuidExistsException {
		log_
				.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.EJB, TopologyActionContext, Map");

		EJBJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_
				.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.EJB, TopologyActionContext, Map");
		return returnValue;

	}

	/**
	 * Returns null when the object carries no guid, or when reading it fails.
	 */
	public static BaseJdo getJdoByGuid(EJB obj, TopologyActionContext ctx) {
		try {
			if (obj.hasGuid() && obj.getGuid() != null) {
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	/**
	 * Returns null when guid computation fails or no master guid is found. MissingKeyException is
	 * thrown only when there is no top guid either.
	 */
	public static BaseJdo getJdo(EJB obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// Lookup master GUID in GUID map to get the master of the entry
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid != null) {
			try {
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}
		}
		else {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			}
		}
		return null;
	}

	/**
	 * Matches queued jdos by the top guid, then the store by the master guid. With no top guid the
	 * object cannot be identified, and MissingKeyException is thrown.
	 */
	public static BaseJdo findJdo(EJB obj, List guidMap,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid != null) {

			log_.debug("Looking for object " + obj + " with GUID "
					+ guid);

			// find in jdos that are going to be updated
			Set updatedJdos = updateMap.getJdos();
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				try {
					if (j.getGuid().equals(guid)) {
						log_.debug("Found jdo " + j
								+ " for object " + obj + " with GUID "
								+ guid);
						return j;
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); 
				}
			}

			// do standard find
			Guid masterGuid = getMasterGuid(guidMap, obj);

			return (masterGuid == null) ? null : getJdoByGuidInternal(
					masterGuid, ctx);
		} else {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
					new Object[] { obj }));
			throw new MissingKeyException();
		}
	}

	/**
	 * Tries the EJB-specific match first, then the general J2EEComponent match.
	 * MissingKeyException is raised only when both searches raised it. If only the general one
	 * did, the result is null.
	 */
	public static BaseJdo findJdo(EJB obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		// if matching object can't be found that's ok so long as a valid query
		// is
		// made and the lack of matching object is established further on
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		// do general search for jdo
		try {
			return J2EEComponentJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey)
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			else
				return null;
		}
	}

	/**
	 * Matches queued EJBJdo instances by their keys, then the store through getJdo. The key map is
	 * cleared in finally whether or not a match was found.
	 */
	public static BaseJdo findSpecificJdo(EJB obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try {
			// find in jdos that are going to be updated
			Set updatedJdos = updateMap.getJdos();

			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {

				BaseJdo j = (BaseJdo) iter.next();

				if ((j != null) && (j instanceof EJBJdo)) {
					if (((EJBJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
			}

			// find in jdos that are already persisted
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

	// attempts to find a jdo just like findJdo, but matches via sameJdoTest,
	// which logs each mismatch
	public static BaseJdo findJdoTest(EJB obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		else
			return J2EEComponentJdo.findJdoTest(obj, ctx, updateMap);
	}

	/**
	 * Matching counterpart of findSpecificJdo that goes through sameJdoTest, so each mismatch is
	 * logged.
	 */
	public static BaseJdo findSpecificJdoTest(EJB obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// find in jdos that are going to be updated
		Set updatedJdos = updateMap.getJdos();
		for (Iterator i = updatedJdos.iterator(); i.hasNext();) {
			BaseJdo jo = (BaseJdo) i.next();
			if (jo instanceof EJB) {
				if (((EJBJdo) jo).sameJdoTest(obj, ctx, updateMap)) {
					return jo;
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
	 * A match means parent and name both equal. Failing that, an equal managedSystemName alone is
	 * enough. For example, a different name with the same managedSystemName still matches. A key
	 * missing from objKeys counts as a mismatch, and that includes a parent that could not be
	 * resolved.
	 */
	public boolean sameJdo(EJB obj, Map objKeys, TopologyActionContext ctx,
			JdoUpdateMap updateMap) {
		// check required attributes
		boolean notSame = false;

		// check parentJ2EEComponent
		if (!notSame) {
			if (objKeys.get("parentJ2EEComponent") != null) {
				// check if the required attrs are equal
				BaseJdo objVal = (BaseJdo) objKeys
						.get("parentJ2EEComponent");

				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
						jdoGetparentJ2EEComponent_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true; // not the same jdo
				}
			} else {
				// obj do not have the required field
				notSame = true;
			}
		}

		// check name
		if (!notSame) {
			if (objKeys.get("name") != null) {
				// check if the required attrs are equal
				String objVal = (String) objKeys.get("name");

				String jdoVal = (String) findLatestValue(this, "name",
						jdoGetname_(this), updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true; // not the same jdo
				}
			} else {
				// obj do not have the required field
				notSame = true;
			}
		}

		if (!notSame) {
			// notSame = false, all required attributes have the same values
			// no need to check optional attributes
			return true;
		}

		// The required-attribute result is discarded so that the optional check decides on its
		// own.
		notSame = false;

		// check managedSystemName
		if (!notSame) {
			if (objKeys.get("managedSystemName") != null) {
				// check if the optional attrs are equal
				String objVal = (String) objKeys.get("managedSystemName");
				String jdoVal = (String) findLatestValue(this,
						"managedSystemName", jdoGetmanagedSystemName_(this),
						updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true; // not the same jdo
				}
			} else {
				// obj does not have the field to match on
				notSame = true;
			}
		}

		if (!notSame) {
			// notSame = false, all optional attributes have the same values
			// checked in the above and now we have a match
			return true;
		}
		return false;
	}

	/**
	 * Same order of checks as sameJdo, but it reads the attributes straight from obj. Each
	 * mismatch is logged with a new Exception to record the call stack.
	 */
	public boolean sameJdoTest(EJB obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		// check required attributes
		boolean notSame = false;

		// check parent
		if (!notSame) {
			try {
				if (obj.hasParent()) {
					// check if the required attrs are equal
					BaseJdo objVal = J2EEModuleJdo.findJdo(obj.getParent(), ctx, updateMap);

					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
							jdoGetparentJ2EEComponent_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true; // not the same jdo
						log_
								.error(TopomgrLocalizedMessages.getFormattedString(
										"Jdo.E.8",
										new Object[] {
												OBJECT_CLASS_NAME,
												jdoVal,
												objVal }), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) { // obj do not have the
				// required
				// field
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.9", new Object[] {
								OBJECT_CLASS_NAME, "parent" }), new Exception());
				notSame = true;
			}
		}

		// check name
		try {
			if ((!notSame) && (obj.hasName())) {
				// check if the required attrs are equal
				String objVal = purifyString(obj.getName(), 128 + 64);
				String jdoVal = (String) findLatestValue(this, "name",
						jdoGetname_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true; // not the same jdo
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
							new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) { // obj do not have the required
			// field
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {
							OBJECT_CLASS_NAME, "name" }), new Exception());
			notSame = true;
		}

		if (!notSame) {
			// notSame = false, all required attributes have the same values
			// no need to check optional attributes
			return true;
		}

		notSame = false;

		// check managedSystemName
		if (!notSame) {
			try {
				if (obj.hasManagedSystemName()) {
					// check if the optional attrs are equal
					String objVal = purifyString(obj
							.getManagedSystemName(), 128 + 64);
					String jdoVal = (String) findLatestValue(this,
							"managedSystemName",
							jdoGetmanagedSystemName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true; // not the same jdo
						log_.error(TopomgrLocalizedMessages.getFormattedString(
								"Jdo.E.8",
								new Object[] { OBJECT_CLASS_NAME, jdoVal,
										objVal }), new Exception());
					}

				} else { // optional attr do not need to be the same
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }),
						new Exception());
				notSame = true;
			}
		}

		if (!notSame) {
			// notSame = false, all optional attributes have the same values
			// checked in the above and now we have a match
			return true;
		}

		return false;
	}

	/**
	 * Holds only the attributes that are set on obj. The parent entry holds the J2EEModuleJdo
	 * lookup result and may be null. sameJdo treats a null entry as absent.
	 */
	public static Map getJdoKeys(EJB obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		// checked attributes
		try {
			if (obj.hasParent()) {
				keys.put("parentJ2EEComponent", J2EEModuleJdo
						.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		// checked attributes
		try {
			if (obj.hasName())
				keys.put("name", purifyString(obj.getName(), 128 + 64));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] { OBJECT_CLASS_NAME, "name" }), new Exception());
		}

		// checked attributes
		try {
			if (obj.hasManagedSystemName())
				keys.put("managedSystemName", purifyString(obj
						.getManagedSystemName(), 128 + 64));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
		}

		return keys;
	}

	/**
	 * Equal names make two jdos similar. Failing that, equal managedSystemNames do. A null value
	 * on either side counts as different, and a null argument is never similar.
	 */
	public boolean similarJdo(EJBJdo obj) {
		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;

		if (!notSimilar) {
			if (jdoGetname_(this) != null
					&& jdoGetname_(obj) != null) {
				if (!jdoGetname_(this).equals(
						jdoGetname_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			return true;
		}

		notSimilar = false;

		if (!notSimilar) {
			if (jdoGetmanagedSystemName_(this) != null
					&& jdoGetmanagedSystemName_(obj) != null) {
				if (!jdoGetmanagedSystemName_(this).equals(
						jdoGetmanagedSystemName_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			return true;
		}

		return false;
	}

	/**
	 * Resolves the bidi format, then hands the attribute update to the superclass. Every exception
	 * leaves as MissingKeyException unless it already is one or is a GuidExistsException.
	 */
	public void updateJdoByObj(EJB obj, List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
			String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add(OBJECT_CLASS_NAME);

		Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		// Data-source information is computed only when apc_ is set. Otherwise the id stays at
		// -99999 and the map stays empty.
		if ( apc_ != null ) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// this is to prevent infinite recursive update
		if (processedObjs.contains(obj)) {
			return;
		}

		// Bidi resolution order. A format already stored on this jdo wins. Flag 2 takes the
		// object's own format, flag 1 tries automatic detection, and flags 3 and 4 end the lookup
		// with no format. With no flag or any other flag value, the request context's format is
		// used.
		try {
			// resolve the bidi format from this jdo, the object's bidi flag,
			// or the request context
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					// take format from here
					if ((bidiFormat == null) && (obj.hasBidiFormat())) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if (bidiFlag == 1) {
					endLookup = true;
					// attempt to automatically determine the bidi format
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine
								.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if (bidiFlag == 3
						|| bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}
			}
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext()
						.getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else {
					if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
			}

			// Only a format accepted by verifyBiDiFormatValue is kept on obj; anything else clears
			// it.
			if ((bidiFormat != null)
					&& (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");

			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
					stknGuidMap, attrPriosFromDb);

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
			if (ex instanceof GuidExistsException)
				throw (GuidExistsException) ex;
			else
				throw new MissingKeyException(TopomgrLocalizedMessages
						.getString("Jdo.E.3"));
		}

	}

	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof EJBJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		EJBJdo jdo = (EJBJdo) copyToJdo;

	}

	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);

	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);

	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Restoring means undeleting only; references are not rebuilt here.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();

	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already present in refMap is not compared again, and a fresh result is returned
		// for it.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdo(o, includeDynamic,
				includeDeep, refMap);
		try {
			// retrieve superclass object to compare against, will throw
			// ClassCastException if cast does not work
			// dont do anything with the cast since super method has already
			// computed differences
			EJBJdo obj = (EJBJdo) o;
		} catch (Exception ex) {
			return results;
		}

		return results;
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = super.compareJdoForMerge(o,
				includeDynamic, includeDeep, refMap);
		try {
			// retrieve superclass object to compare against, will throw
			// ClassCastException if cast does not work
			// dont do anything with the cast since super method has already
			// computed differences
			EJBJdo obj = (EJBJdo) o;
		} catch (Exception ex) {
			return results;
		}

		return results;
	}

	public boolean versionedJdoExists(TopologyActionContext ctx) {

		// Matches the same guid with a version other than 0.
		String filter = "guid_ == guidParam" + " && version_ != 0";
		// parameters to query
		String paramDecl = "java.lang.String guidParam";

		List paramList = new Vector();

		paramList.add(jdoGetguid_(this));
		Object jdo = runQuerySingle(filter,
				paramDecl, paramList, EJBJdo.class,
				ctx.getPersistenceManager(), true);
		if (jdo != null) {
			return true;
		}

		return false;
	}

	// Loads the named class, failing with NoClassDefFoundError if it is absent
	static Class classForName(String className) {
		try {
			return java.lang.Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static Class j2EEComponentJdoClass;

	static Class ejbJdoClass;

	private static int jdoInheritedFieldCount;

	private static String jdoFieldNames[];

	private static Class jdoFieldTypes[];

	private static byte jdoFieldFlags[];

	private static Class jdoPersistenceCapableSuperclass;

	static {
		jdoInheritedFieldCount = J2EEComponentJdo.jdoGetManagedFieldCount();

		jdoPersistenceCapableSuperclass = (j2EEComponentJdoClass != null ? j2EEComponentJdoClass
				: (j2EEComponentJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEComponentJdo")));

		jdoFieldNames = new String[] {};
		jdoFieldTypes = new Class[] {};
		jdoFieldFlags = new byte[] {};
		JDOImplHelper.registerClass((ejbJdoClass != null ? ejbJdoClass
				: (ejbJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.EJBJdo"))),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
				jdoPersistenceCapableSuperclass, new EJBJdo());
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager,
			Object objectId) {
		EJBJdo jdo = new EJBJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(objectId);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		EJBJdo jdo = new EJBJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	protected static int jdoGetManagedFieldCount() {
		return ((0) + J2EEComponentJdo
				.jdoGetManagedFieldCount());
	}

	/**
	 * An index below the inherited count belongs to the superclass. Any other index is invalid,
	 * because this class manages no fields.
	 */
	public void jdoReplaceField(int index) {
		int jdoBaseFieldCount = jdoInheritedFieldCount;
		if (index - jdoBaseFieldCount < 0) {
			super.jdoReplaceField(index);
			return;
		}
		switch (index - jdoBaseFieldCount) {
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] fi) {
		for (int i = 0; i < fi.length; i++) {
			jdoReplaceField(fi[i]);
		}
	}

	public void jdoProvideField(int index) {
		int jdoBaseFieldCount = jdoInheritedFieldCount;
		if (index - jdoBaseFieldCount < 0) {
			super.jdoProvideField(index);
			return;
		}
		switch (index - jdoBaseFieldCount) {
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fi) {
		for (int i = 0; i < fi.length; i++) {
			jdoProvideField(fi[i]);
		}
	}

	protected void jdoCopyField(EJBJdo jdo, int index) {
		int jdoBaseFieldCount = jdoInheritedFieldCount;
		if (index - jdoBaseFieldCount < 0) {
			super.jdoCopyField(jdo, index);
			return;
		}
		switch (index - jdoBaseFieldCount) {
		default:
			throw new IllegalArgumentException();
		}
	}

	/**
	 * Both instances must share the same non-null state manager before any field is copied.
	 */
	public void jdoCopyFields(Object obj, int[] fi) {
		EJBJdo jdo = (EJBJdo) obj;
		if (jdo.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fi.length; i++) {
			jdoCopyField(jdo, fi[i]);
		}
	}

	private void writeObject(java.io.ObjectOutputStream out)
			throws java.io.IOException {
		// jdoPreSerialize lets the state manager load persistent fields before the default
		// serialization writes them.
		jdoPreSerialize();
		out.defaultWriteObject();
	}

	private void readObject(java.io.ObjectInputStream in)
			throws java.io.IOException, ClassNotFoundException {
		in.defaultReadObject();
	}
}
