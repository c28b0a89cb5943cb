/*
 * Persists SystemTaskRuntime model objects as JDO records of this class, which declares no
 * persistent fields of its own and relies on TaskRuntimeJdo for storage. The public persistJdo
 * entry computes guid results for the object through the naming utility. When enabled, it merges
 * several matching master records into one durable record and correlates guid aliases. The inner
 * persistJdo then finds an existing record, first among the session's JdoUpdateMap entries by guid
 * and then in the store by master guid, or creates one, queuing every change in the update map.
 * updatePersistentStore then writes the queued changes, and stknGuidMap collects the resulting
 * guids per source token along the way.
 */
package com.seldelor.topomgr.jdo.workflow;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.model.workflow.SystemTaskRuntime;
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
 * Session matching treats runtimeId as the identity key, and updateJdoByObj settles the bidi
 * format before handing the object to the TaskRuntimeJdo update.
 */
public class SystemTaskRuntimeJdo extends TaskRuntimeJdo implements SystemTaskRuntime, PersistenceCapable {
	private static Logger log_ = LogFactory.getLogger(SystemTaskRuntimeJdo.class);
	/**
	 * Holds the model interface name, the same string getClassName returns, not the name of this
	 * JDO class.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.workflow.SystemTaskRuntime";

	public String getClassName() {
		return "com.seldelor.platform.model.workflow.SystemTaskRuntime";
	}

	/**
	 * Builds a record for the context's version, generating a fresh unique guid when guid is null.
	 * Any exception is logged and swallowed, so the caller can receive an object whose later
	 * fields were never set.
	 */
	public SystemTaskRuntimeJdo(Guid guid, TopologyActionContext ctx) {
		try {
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);
			// The primary key combines guid and version, so the guid must be set first; the same
			// guid under two versions yields two distinct keys.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());

			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);

			// Without a session context, or for a session that is not a regular user, the creator
			// is recorded as "system"; otherwise the session's user name is used.
			if (null == ctx.getSessionContext() || !ctx.getSessionContext().isRegularUser())
				setCreatedBy("system");
			else
				setCreatedBy(ctx.getSessionContext().getUserName());

			// At creation the last modifier is the creator, and the modification time is the
			// construction time in milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Creates a new empty jdo which can be used to query the database. Use with
	 * care
	 */
	public SystemTaskRuntimeJdo() {
		setAttrPrioCache();
	}

	/**
	 * Loads every record of this class for the context's version; excludeSubclass is passed
	 * through to the inherited query.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(com.seldelor.topomgr.jdo.workflow.SystemTaskRuntimeJdo.class, ctx.getVersion(), excludeSubclass,
				pm);
	}

	/**
	 * Same as getAll, but further restricted to the run id of the current request context.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(com.seldelor.topomgr.jdo.workflow.SystemTaskRuntimeJdo.class, ctx.getVersion(),
				ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	public static void gcJdo(TopologyActionContext ctx) {
		// This three-argument call resolves to the inherited static gcJdo, passing this class and
		// the context's version.
		com.seldelor.topomgr.jdo.workflow.SystemTaskRuntimeJdo.gcJdo(
				com.seldelor.topomgr.jdo.workflow.SystemTaskRuntimeJdo.class, ctx.getVersion(), ctx);
	}

	public Map getAllAttributes() {
		Map attrs = super.getAllAttributes();
		return attrs;
	}

	/**
	 *
	 * Builds the display name from the name attribute. If that is not set, it
	 * falls back to the runtimeId naming rule. If that fails too, it throws
	 * the Exception back to the caller.
	 * 
	 * @throws com.seldelor.platform.model.AttributeNotSetException
	 * @return java.lang.String
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		// Uses the name attribute when it is set and non-empty; otherwise it uses the runtimeId
		// rule. For example, with no name and runtimeId 42 the result is "42". An empty result
		// from the rule throws. The final string goes through purifyString with 192 as its second
		// argument.
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		if (hasName()) {
			str = str + getName();
		} else {
			attrNotSet = true;
		}
		if (attrNotSet || str == null || str.equals("")) {
			log_.debug("attribute name not set");
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		} else {
			name = name + str;
		}
		return purifyString(name, 192);
	}

	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		// Both disabled flags stay false in this method, so the outcome depends only on whether
		// runtimeId is set and non-empty. When it is not, the method logs and returns "", which
		// makes generateDisplayName throw.
		if (hasRuntimeId()) {
			str = str + getRuntimeId();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			log_.debug("attribute runtimeId is disabled and not set");
		} else {
			if ((disabled && disabledExist) || attrNotSet || str == null || str.equals("")) {
				log_.debug("attribute runtimeId not set or null value");
				log_.info("unexpected error: cannot generate displayName");
			} else {
				name = name + str;
			}
		}

		return name;
	}

	/**
	 * Convenience entry that starts with a fresh, empty source-token map.
	 */
	public static SystemTaskRuntimeJdo persistJdo(SystemTaskRuntime obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug(
				"ENTRY: persistJDO(com.seldelor.platform.model.workflow.SystemTaskRuntime, TopologyActionContext)");
		SystemTaskRuntimeJdo returnValue = null;

		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_.debug(
				"EXIT:  persistJDO(com.seldelor.platform.model.workflow.SystemTaskRuntime, TopologyActionContext)");

		return returnValue;
	}

	/**
	 * Main entry for one model object. Failures in the guid phase become MissingKeyException
	 * before anything is queued. The queued changes are written only after the inner persistJdo
	 * returns.
	 */
	public static SystemTaskRuntimeJdo persistJdo(SystemTaskRuntime obj, Map stknGuidMap, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug(
				"ENTRY: persistJDO(com.seldelor.platform.model.workflow.SystemTaskRuntime, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			// guidMap is the list of GuidResults for obj and the objects it depends on;
			// dependencyMap is only scratch space for that computation.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// Merging only happens when both the reconciliation-enhancement and merge properties
			// are on.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				// First determine whether there are multiple master JDOs
				// represented in the matches
				List masterGuids = getGuidMasters(obj, guidMap);

				// More than one master guid means the object matches several stored records; one
				// is chosen as durable and the others are merged into it.
				if (masterGuids != null && masterGuids.size() > 1) // Multiple
																	// master
																	// JDOs.
																	// Determine
																	// which
																	// JDO should
																	// be the
																	// durable
																	// master.
				{
					ArrayList masterJdos = new ArrayList();

					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// Inserting at index i keeps masterJdos aligned with masterGuids.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}

					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// After this removal, only the records to be merged remain in masterJdos, so
					// the loop below never merges the durable record into itself.
					masterJdos.remove(durableJdo); // remaining members in
													// masterJDOs need to be
													// merged into the durable
													// JDO

					// Put the guid of the durable JDO first in the guidResult
					// list
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// remove followed by add(0, ...) reorders without duplicating. For example,
					// [g2, g1] with durable g1 becomes [g1, g2].
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

						if (transientJdo != null) {
							// Merges only queue changes into updateMap; nothing reaches the store
							// until updatePersistentStore runs below.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}

			// determine whether this session has new aliases
			if (props.getTopomgrGuidAliasing()) {
				// Runs only with guid aliasing enabled, and only after any merge has reordered the
				// guid list.
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			// Any failure in guid computation, merging or correlation is logged and
			// reported as a MissingKeyException, so nothing is persisted from a null or
			// partial guidMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// This call runs only when guid computation and merging succeeded above.
		SystemTaskRuntimeJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// Writes every change queued in updateMap during merging and the inner persistJdo,
		// including new records, undeletes, priority and run id updates.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// Obtain the JDBC connection of the current PersistenceManager
			// through the KodoPersistenceManager.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();

			try {
				// The connection is closed in finally even if updateGuids throws. A failure while
				// closing is only logged, so it never hides the original exception.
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

		log_.debug(
				"EXIT:  persistJDO(com.seldelor.platform.model.workflow.SystemTaskRuntime, Map, TopologyActionContext)");

		return jdo;
	}

	/**
	 * Worker shared by the entries above. processedObjs guards against handling the same model
	 * object twice in one session, and attrPriosFromDb carries the stored attribute priorities of
	 * an existing record into updateJdoByObj.
	 */
	public static SystemTaskRuntimeJdo persistJdo(SystemTaskRuntime obj, List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
		String attrPriosFromDb = null;
		ctx.getAuditLog();

		ctx.getPersistenceManager();
		// Looks first among records already in updateMap by top guid, then in the store by master
		// guid; null means nothing exists yet.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {
			// no existing jdo - create a new one

			Guid masterGuid = getTopGuid(guidMap, obj);

			// Without a top guid the object cannot be keyed, so nothing is created.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}

			SystemTaskRuntimeJdo jdo = new SystemTaskRuntimeJdo(masterGuid, ctx);

			try {
				// A source token maps directly to the record's guid. Objects without one pool
				// their guids in a Set under the empty-string key; for example, two tokenless
				// objects with guids g1 and g2 leave that key holding {g1, g2}.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set) stknGuidMap.get("");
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

			// The record is queued before updateJdoByObj runs. The lookup at the end of this
			// method searches updateMap's records by guid, so the new record must be there to be
			// returned.
			updateMap.add(jdo, new JdoNewUpdate(jdo));

			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else {
			// A no-op entry registers the existing record in the session without changing any
			// field, so later lookups in this session find it.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// keep the stored attr prios for updateJdoByObj
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set) stknGuidMap.get("");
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

			// Undelete any deleted objects we encounter
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo,
						new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// Take over the request priority if it is higher (lower value)
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
						new Integer(ctx.getRequestContext().getPriority())));
			}

			// Three cases follow. The same class or a subclass is updated in place; a superclass
			// record is morphed into this class; an unrelated class is only logged.
			if (SystemTaskRuntimeJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((SystemTaskRuntimeJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
							stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				// Update the run id if it differs from the request's run id
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
							new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(SystemTaskRuntimeJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				SystemTaskRuntimeJdo jdo;
				try {
					// The replacement keeps the old record's guid and primary key, so it occupies
					// the same identity.
					jdo = new SystemTaskRuntimeJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				// Fields are copied before morphJdo queues the swap, so the replacement carries
				// the old values into updateJdoByObj.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
							existingJdo.getGuid().toString(), "SystemTaskRuntimeJdo", existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		SystemTaskRuntimeJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// Looks the record up again so that the returned instance is the one held in updateMap
			// after create, update or morph.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (SystemTaskRuntimeJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		if (objToReturn == null || !(objToReturn instanceof SystemTaskRuntimeJdo)) {
			// Runs only for its logging: sameJdoTest reports runtimeId mismatches. Its result is
			// discarded and null is still returned.
			findJdoTest(obj, ctx, updateMap);

			log_.error(
					TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SystemTaskRuntimeJdo" }));
		}

		return objToReturn;
	}

	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
	 */
	public static SystemTaskRuntimeJdo persistJdo3(SystemTaskRuntime obj, TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug(
				"ENTRY: persistJdo3(com.seldelor.platform.model.workflow.SystemTaskRuntime, TopologyActionContext, Map");
		SystemTaskRuntimeJdo returnValue = null;

		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug(
				"EXIT:  persistJdo3(com.seldelor.platform.model.workflow.SystemTaskRuntime, TopologyActionContext, Map");

		return returnValue;
	}

	public static BaseJdo getJdoByGuid(SystemTaskRuntime obj, TopologyActionContext ctx) {
		try {
			// An object without a guid yields null rather than a lookup.
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}

			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}

		return null;
	}

	/**
	 * Computes guid results and returns the stored record for the master guid. It returns null if
	 * computing the results or the lookup fails.
	 */
	public static BaseJdo getJdo(SystemTaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		// With no master guid but a top guid, the object is keyed yet not stored, so null is
		// returned. With neither guid, MissingKeyException is thrown.
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			} else
				return null;
		}

		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		return null;
	}

	public static BaseJdo findJdo(SystemTaskRuntime obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();

			try {
				// Guids are compared with equals. A record whose guid cannot be read is logged and
				// skipped, not treated as a match.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// no guids matched, lookup Jdo in persistent store
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null)
			return null;

		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Tries the lookup restricted to this class first, then the TaskRuntimeJdo lookup.
	 * MissingKeyException is rethrown only when both lookups raise it; one raising alone ends in
	 * null or the other's result.
	 */
	public static BaseJdo findJdo(SystemTaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		boolean missingKey = false;

		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			// if jdo is not null then return it.
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		try {
			return TaskRuntimeJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey)
				throw new MissingKeyException("com.seldelor.platform.model.workflow.SystemTaskRuntime");
		}

		return null;
	}

	/**
	 * Look for an already existing jdo corresponding to the SystemTaskRuntime.
	 * This lookup is restricted to this sub class
	 */
	public static BaseJdo findSpecificJdo(SystemTaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys = null;

		try {
			// Find an already updated jdo in this session
			Set updatedJdos = updateMap.getJdos();

			// Keys are computed once and shared across every candidate's sameJdo check; the
			// finally block clears the map even when getJdo throws.
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();

			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();

				// Only records of this class or its subclasses are candidates here; broader
				// matching is left to TaskRuntimeJdo.findJdo.
				if (j instanceof SystemTaskRuntimeJdo) {
					if (((SystemTaskRuntimeJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
			}

			// nothing found in updateMap, now try looking in the persistence
			// store
			BaseJdo jdo = getJdo(obj, ctx, updateMap);

			if (jdo != null) {
				return jdo;
			}
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}

		return null;
	}

	public static BaseJdo findJdoTest(SystemTaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

		// if jdo is not null then return it.
		if (jdo != null)
			return jdo;

		return TaskRuntimeJdo.findJdoTest(obj, ctx, updateMap);
	}

	/**
	 * Look for an already existing jdo corresponding to the SystemTaskRuntime.
	 * This lookup is restricted to this sub class
	 */
	public static BaseJdo findSpecificJdoTest(SystemTaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// Find an already updated jdo in this session
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();

			if (j instanceof SystemTaskRuntime) {
				if (((SystemTaskRuntimeJdo) j).sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}
		}

		// nothing found in updateMap, now try looking in the persistence store
		BaseJdo jdo = getJdo(obj, ctx, updateMap);

		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	public boolean sameJdo(SystemTaskRuntime obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

		// runtimeId
		if (notSame == false) {
			// A match needs a runtimeId key and an equal value resolved through findLatestValue
			// from this record's field and updateMap. For example, key 42 against 42 gives true; a
			// missing key gives false for every candidate.
			if (objKeys.get("runtimeId") != null) {
				Long objVal = (Long) objKeys.get("runtimeId");
				Long jdoVal = (Long) findLatestValue(this, "runtimeId",
						TaskRuntimeJdo.jdoGetruntimeId_(this), updateMap);
				if (jdoVal == null || !jdoVal.equals(objVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}

		return false;
	}

	/**
	 * Checks whether this jdo has the runtimeId of the given SystemTaskRuntime,
	 * logging any mismatch.
	 */
	public boolean sameJdoTest(SystemTaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		boolean notSame = false;

		// runtimeId
		long objVal;
		Long jdoVal;
		if (notSame == false) {
			try {
				// Unlike sameJdo, an object without runtimeId counts as the same here, because
				// notSame stays false. A mismatch is logged with a fresh exception to capture the
				// stack.
				if (obj.hasRuntimeId()) {
					objVal = obj.getRuntimeId();
					jdoVal = (Long) findLatestValue(this, "runtimeId", jdoGetruntimeId_(this),
							updateMap);
					if (jdoVal == null || jdoVal.longValue() != objVal) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
								"com.seldelor.platform.model.workflow.SystemTaskRuntime", jdoVal, Long.valueOf(objVal) }),
								new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { "com.seldelor.platform.model.workflow.SystemTaskRuntime", "runtimeId" }),
						new Exception());
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		}

		return false;
	}

	/**
	 * The map is empty when runtimeId is unset or unreadable, which makes sameJdo reject every
	 * candidate.
	 */
	public static Map getJdoKeys(SystemTaskRuntime obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		try {

			if (obj.hasRuntimeId()) {
				keys.put("runtimeId", new Long(obj.getRuntimeId()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.workflow.SystemTaskRuntime", "runtimeId" }),
					new Exception());
		}

		return keys;
	}

	/**
	 * @return true if both this object and "obj" have the same non-null
	 *         runtimeId.
	 */
	public boolean similarJdo(SystemTaskRuntimeJdo obj) {
		if (obj == null)
			return false;

		boolean notSimilar = false;

		// runtimeId
		if (!notSimilar) {
			// A missing runtimeId on either side means not similar, even when both are missing.
			if (jdoGetruntimeId_(this) != null && jdoGetruntimeId_(obj) != null) {
				if (!jdoGetruntimeId_(this).equals(jdoGetruntimeId_(obj))) {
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
	 * Resolves the bidi format of the object and passes it on to the
	 * superclass update.
	 *
	 * @exception throws MissingKeyException
	 */
	public void updateJdoByObj(SystemTaskRuntime obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException {
		HashMap tattrs = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// Records this model class name in updateMap's class-name list for this update.
		classNames.add("com.seldelor.platform.model.workflow.SystemTaskRuntime");

		// get the mss information represented by this session
		Guid mssGuid = ctx.getMssGuid();

		// incomingDataSourceId stays -99999 and the data-source map stays empty when apc_ is null.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// An object already processed in this session returns here, before any bidi handling or
		// superclass update.
		if (processedObjs.contains(obj))
			return;
		try {
			/****************** Bidi **********************/
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			// A bidi format already stored on this record takes precedence over the object's own
			// and the request's.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}

			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();

				// Flag 2 uses the object's format and flag 1 detects one automatically; either
				// applies only when the record has none. Flags 3 and 4 end the lookup with no
				// transform.
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null) {
						if (obj.hasBidiFormat()) {
							bidiFormat = obj.getBidiFormat();
						}
					}
				} else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else {
					if (bidiFlag == 3 || bidiFlag == 4) {
						endLookup = true;
						bidiTransform = false;
					}
				}
			}

			// With no flag, or any other value, the request context's format fills in when the
			// record has none.
			if (endLookup == false) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();

				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else {
					if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
			}

			// A format that fails verification is cleared to null on the object instead of being
			// passed on.
			if (bidiFormat == null || BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}
			/****************** Bidi **********************/

			log_.debug("Prioritization: updateJdoByObj calling super update.");

			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} // try

		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

			// MissingKeyException and GuidExistsException pass through unchanged; any other
			// exception is rethrown as MissingKeyException.
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
			else if (ex instanceof GuidExistsException)
				throw (GuidExistsException) ex;
			else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// The superclass copy happens first, so a target of the wrong type has already received
		// the inherited fields before the error is logged.
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof SystemTaskRuntimeJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		SystemTaskRuntimeJdo jdo = (SystemTaskRuntimeJdo) copyToJdo;
	}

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
	 * Restore this object by undeleting it
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	/**
	 * @return comparison results between 'this' jdo and 'o' jdo
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * @return comparison results between 'this' jdo and 'o' jdo
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Check for reference loops
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);

		// Get results from mother!
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		try {
			SystemTaskRuntimeJdo obj = (SystemTaskRuntimeJdo) o;
		} catch (Exception ex) {
		}

		return results;
	}

	/**
	 * @return comparison results between 'this' jdo and 'o' used during merge
	 * 
	 * @param o
	 *            object to compare against
	 * @param includeDynamic
	 * @param includeDeep
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * @return comparison results between 'this' jdo and 'o' used during merge
	 * 
	 * @param o
	 *            object to compare against
	 * @param includeDynamic
	 * @param includeDeep
	 * @param refMap
	 *            map of other comparisons already done
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// Check for reference loops
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);

		// Get results from my ancestor
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		try {
			SystemTaskRuntimeJdo obj = (SystemTaskRuntimeJdo) o;
		} catch (Exception ex) {
			// Nothing - if the cast fails we are in trouble, but that should
			// really never happen
		}

		return results;
	}

	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// True only if the guid also exists with a nonzero version. A guid present only at version
		// 0 gives false.
		String filter = "guid_ == guidParam" + " && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));

		return (runQuerySingle(filter, paramDecl, paramList,
				com.seldelor.topomgr.jdo.workflow.SystemTaskRuntimeJdo.class, ctx.getPersistenceManager(),
				true) != null);
	}

	private static final long serialVersionUID = -3712071227213581676L;

	/**
	 * Equals the parent's managed field count. This class adds none, so every valid field number
	 * is below it.
	 */
	private static int jdoInheritedFieldCount;
	static Class taskRuntimeJdoClass;
	static Class systemTaskRuntimeJdoClass;

	static {
		jdoInheritedFieldCount = TaskRuntimeJdo.jdoGetManagedFieldCount();
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError so it can be used in
	 * static initializers.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	private static Class jdoPersistenceCapableSuperclass;
	static {
		jdoPersistenceCapableSuperclass = taskRuntimeJdoClass != null ? taskRuntimeJdoClass
				: (taskRuntimeJdoClass = classForName("com.seldelor.topomgr.jdo.workflow.TaskRuntimeJdo"));
	}
	/**
	 * These metadata arrays are empty because this class declares no managed fields. They are
	 * declared above the registration block so they are initialized before it runs.
	 */
	private static String[] jdoFieldNames = { };
	private static Class[] jdoFieldTypes = {};
	private static byte[] jdoFieldFlags = { };
	static {
		// Registers this class with JDOImplHelper, passing the field metadata, the
		// persistence-capable superclass and a prototype made with the no-argument constructor.
		JDOImplHelper.registerClass(systemTaskRuntimeJdoClass != null ? systemTaskRuntimeJdoClass
				: (systemTaskRuntimeJdoClass = classForName("com.seldelor.topomgr.jdo.workflow.SystemTaskRuntimeJdo")),
				
												jdoFieldNames, jdoFieldTypes, jdoFieldFlags,
												jdoPersistenceCapableSuperclass,
												new SystemTaskRuntimeJdo());
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object oid) {
		SystemTaskRuntimeJdo jdo =
		new SystemTaskRuntimeJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		// Fills the key fields from the object id so the new instance refers to that stored
		// identity.
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		SystemTaskRuntimeJdo jdo =
		new SystemTaskRuntimeJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	protected static int jdoGetManagedFieldCount() {
		// Adds 0 own fields to the parent's count.
		return (0) + TaskRuntimeJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField(int fieldNo) {
		// Field numbers below the inherited count go to the superclass; any other throws. For
		// example, with a parent count of 10, field 9 is delegated and field 10 throws.
		if ((fieldNo - jdoInheritedFieldCount) < 0) {
			super.jdoReplaceField(fieldNo);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoReplaceFields(int[] fieldNos) {
		for (int i = 0; i < fieldNos.length; ++i) {
			jdoReplaceField(fieldNos[i]);
		}
	}

	public void jdoProvideField(int fieldNo) {
		if ((fieldNo - jdoInheritedFieldCount) < 0) {
			super.jdoProvideField(fieldNo);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoProvideFields(int[] fieldNos) {
		for (int i = 0; i < fieldNos.length; ++i) {
			jdoProvideField(fieldNos[i]);
		}
	}

	protected void jdoCopyField(SystemTaskRuntimeJdo jdo, int fieldNo) {
		if ((fieldNo - jdoInheritedFieldCount) < 0) {
			super.jdoCopyField(jdo, fieldNo);
			return;
		}
		throw new IllegalArgumentException();
	}

	public void jdoCopyFields(Object other, int[] fieldNos) {
		SystemTaskRuntimeJdo jdo = (SystemTaskRuntimeJdo) other;
		// Copying needs both instances under the same, non-null state manager.
		if (jdo.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNos.length; ++i) {
			jdoCopyField(jdo, fieldNos[i]);
		}
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// jdoPreSerialize runs before default serialization so the state manager can load managed
		// fields before they are written.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
	}
}
