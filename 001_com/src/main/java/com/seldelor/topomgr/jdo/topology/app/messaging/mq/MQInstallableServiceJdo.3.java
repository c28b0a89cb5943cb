package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persistent form of MQInstallableService, identified by its name and queueManager. Finders search
 * pending jdos in a JdoUpdateMap first and then query the database by guid and version.
 */
public class MQInstallableServiceJdo extends BaseJdo implements MQInstallableService, PersistenceCapable {

	private static Logger log_;

	public static MQInstallableServiceJdo persistJdo3(MQInstallableService obj, TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {

		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService, TopologyActionContext, Map");

		MQInstallableServiceJdo returnValue = null;

		// Delegates to persistJdo, whose argument order puts the guid map before the context.
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService, TopologyActionContext, Map");

		return returnValue;
	}

	/**
	 * Get a persistent instance by GUID
	 */
	public static BaseJdo getJdoByGuid(MQInstallableService obj, TopologyActionContext ctx) {

		// if the object doesn't specify a guid, just return null
		try {
			// Without a guid no database access is made and the result is null.
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;

			// get in jdo format from the guid
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			// this should never happen
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			// A guid that cannot be read is treated like a missing object.
			return null;
		}

	}

	/**
	 * This class returns a com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo
	 * 
	 * @param updateMap
	 * @param obj, an object of some subclass of  com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService
	 */
	public static BaseJdo getJdo(MQInstallableService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		HashMap dependencyMap = new HashMap(13); // dependencyMap - stores the values of dependent objects
		List guidMap = null; // store guid and key info for the newly created guids

		// generate the object's GUIDs
		try {
			// Any failure while computing guids is logged and returns null, the same result as not
			// found.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); // unexpected error
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		// A null master guid has two causes. With no top guid either, the required key was never
		// supplied. With a top guid, the object is new and has nothing stored yet.
		if (masterGuid == null) {
			// the top-guid can't be null, because the top must always have a key
			// specified, if we get to here that means the user did not supply a key 
			// thus throw the missingkey exception	
			Guid topGuid = getTopGuid(guidMap, obj);

			if (topGuid == null)
				throw new MissingKeyException();

			// else the object is proposed new and thus not in the database
			return null;
		}

		try {
			// get the jdo from the database using the master guid
			return getJdoByGuidInternal(masterGuid, ctx);

		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); // unexpected error
			return null;
		}

	}

	/**
	 * Get a persistent instance by GUID
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {

		Connection conn = null;

		try {
			// The connection is taken from the Kodo persistence manager and closed in the finally
			// block after each lookup.
			conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			// The given guid may be an alias. It is resolved to the master guid for the context's
			// version before querying, so every alias reaches the same stored row.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);

			if (master == null) {
				// object not found - return null
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo not found : " + guid);
				return null;
			}

			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			// an unexpected exception is encountered
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		} finally {
			try {
				conn.close();
			} catch (Exception ex) {
				log_.error("Unexpected error", ex);
			}

		}

	}

	/**
	 * Get a persistent instance by GUID
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {

		try {

			// build and execute a query
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			String param = "java.lang.String param1";
			List parameters = new Vector();
			parameters.add(guid.toString());

			// create a query from the filter
			BaseJdo result = runQuerySingle(filter, param, parameters, MQInstallableServiceJdo.class, ctx.getPersistenceManager());

			if (result != null) {
				// return the result
				log_.debug("com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService found : " + guid);
				return result;
			}

			// fail safe to return null
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.messaging.mq." + "MQInstallableServiceJdo not found - " + filter);
			return null;

		} catch (Exception ex) {
			// return null
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}

	}

	/**
	 * Attempts to find in local storage, or otherwise in the database, a persistent instance for the
	 * given com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService instance. The top GUID
	 * taken from the given GUID results is looked up in the update map first; otherwise the master GUID
	 * is used to query the database.
	 *
	 * @param obj a non-persistent com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService object to find in the database
	 * @return the persistent com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo object found in the database
	 * or one stored locally
	 */
	public static BaseJdo findJdo(MQInstallableService obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// get the top_guid of the object
		Guid guid = getTopGuid(guidMap, obj);

		// if guid is null and we are here then it means
		// that the top_guid is null, in this case we will throw the 
		// missing key exception
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));

			// not supported or missing required key
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// look in the update map first
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		// The update map is searched by top guid, while the database lookup below uses the master
		// guid.
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();

			try {
				// A pending jdo whose guid cannot be read is logged and skipped, and the scan goes
				// on.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				// this should never happen
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		// With no master guid the object has not been stored, so null is returned without querying
		// the database.
		if (masterGuid == null) {
			return null;
		}

		// object not found in update map, look in database
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Attempts to find in local storage, or otherwise in the database, a persistent instance for the
	 * given com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService instance.
	 *
	 * @param obj a non-persistent com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService object to find in the database
	 * @return the persistent com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo object found in the database
	 * or one stored locally
	 */
	public static BaseJdo findJdo(MQInstallableService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		boolean missingKey = false;

		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);

			// if we found it, great, return it
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			// The exception is rethrown with the model type name, so the caller learns which type
			// lacked its key.
			missingKey = true;
		}

		if (missingKey)
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService");

		return null;
	}

	/**
	 * Attempts to find in local storage, or otherwise in the database, a persistent instance for the
	 * given com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService instance. The update map
	 * is searched first by comparing key values; otherwise the database is queried.
	 *
	 * @param obj a non-persistent com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService object to find in the database
	 * @return the persistent com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQInstallableServiceJdo object found in the database
	 * or one stored locally
	 */
	public static BaseJdo findSpecificJdo(MQInstallableService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// stores the guids of the current object and it's keys
		Map objKeys = null;

		try {

			// loop through the list of updated jdo's
			Set updatedJdos = updateMap.getJdos();

			// generate the object keys
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();

			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				// Only MQInstallableServiceJdo entries are compared, and the first match in the
				// update map's iteration order is returned.
				if ((j instanceof MQInstallableServiceJdo) && (((MQInstallableServiceJdo) j).sameJdo(obj, objKeys, ctx, updateMap))) {
					return j;
				}
			}

			// No pending jdo matched, so the lookup falls back to the database through computed
			// guids.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			} else {
				return null;
			}
		} finally {
			// The key map is emptied on every path, including exceptions, which drops its
			// references to looked-up jdos.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	public static BaseJdo findJdoTest(MQInstallableService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	public static BaseJdo findSpecificJdoTest(MQInstallableService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// loop through the list of updated jdo's
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			if ((j instanceof MQInstallableService) && (((MQInstallableServiceJdo) j).sameJdoTest(obj, ctx, updateMap))) {
				return j;
			}
		}

		// Look in persisted jdo's.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);

		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	/**
	 * Two objects are the same only when both keys, name and queueManager, are present in objKeys
	 * and match this jdo's latest values. A missing or null key counts as a mismatch, so an object
	 * with only a name never matches a pending jdo.
	 */
	public boolean sameJdo(MQInstallableService obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// check keys: all keys must be present and match the latest values of this jdo
		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get("name") != null) {
				String objVal = (String) objKeys.get("name");
				// findLatestValue receives the update map as well as the stored field, so a
				// pending change to this jdo's name is compared instead of the stored name alone.
				String jdoVal = (String) findLatestValue(
						this,
						"name",
						jdoGetname_(this),
						updateMap);

				if (!stringCompare(objVal, jdoVal))
					notSame = true;
			} else
				notSame = true;
		}

		if (!notSame) {
			if (objKeys.get("queueManager") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("queueManager");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(
						this,
						"queueManager",
						jdoGetqueueManager_(this),
						updateMap);
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
			} else
				notSame = true;
		}

		if (!notSame) {
			return true;
		} else
			return false;
	}

	public boolean sameJdoTest(MQInstallableService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// Unlike sameJdo, an attribute the object does not set is skipped rather than counted as a
		// mismatch. An object with neither name nor queueManager therefore matches any entry. Each
		// mismatch is logged with a new Exception to record the calling stack.
		boolean notSame = false;
		if (!notSame) {
			try {
				if (obj.hasName()) {
					// The same length argument as in getJdoKeys, so both comparisons see the name
					// reduced the same way.
					String objVal = purifyString(obj.getName(), 192);

					String jdoVal = (String) findLatestValue(
							this,
							"name",
							jdoGetname_(this),
							updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(
								TopomgrLocalizedMessages.getFormattedString(
										"Jdo.E.8",
										new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService", jdoVal,
												objVal }),
										new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				// computation and key/value detection should be done prior to entering this method
				log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
				log_.error(
						TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
								new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService", "name" }),
								new Exception());
				notSame = true;
			}

		}
		try {
			// The queue manager is resolved through MQQueueManagerJdo.findJdo. A
			// MissingKeyException from that lookup is not caught here and leaves sameJdoTest.
			if (!notSame && obj.hasQueueManager()) {
				BaseJdo objVal = com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap);

				BaseJdo jdoVal = (BaseJdo) findLatestValue(
						this,
						"queueManager",
						jdoGetqueueManager_(this),
						updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(
							TopomgrLocalizedMessages.getFormattedString(
									"Jdo.E.8",
									new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService", jdoVal, objVal }),
									new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			// computation and key/value detection should be done prior to entering this method
			log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
			log_.error(
					TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
							new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService", "queueManager" }),
							new Exception());
			notSame = true;
		}

		if (!notSame) {
			return true;
		} else
			return false;
	}

	/**
	 * Common method that retrieves the values of an object to use for keying the object
	 * 
	 * @param ctx - the context to use
	 * @param updateMap - the current updateMap, so we don't have to create another updateMap
	 *	as we may return duplicates on find methods
	 */
	public static Map getJdoKeys(MQInstallableService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// stores the values of the object keys and it's relationships when applicable
		Map keys = new HashMap(13);

		// Each key is read in its own try, so a failure on name still lets queueManager be
		// collected. A key that cannot be read is left out of the map, and sameJdo then treats the
		// object as not matching.
		try {
			if (obj.hasName())
				keys.put("name", purifyString(obj.getName(),
						192));
		} catch (AttributeNotSetException ex) {
			// computation should be done prior to entering this method
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService", "name" }),
					new Exception());
		} // end try
		try {
			if (obj.hasQueueManager())
				keys.put("queueManager", com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueManagerJdo.findJdo(obj.getQueueManager(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			// computation should be done prior to entering this method
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.topology.app.messaging.mq.MQInstallableService", "queueManager" }),
					new Exception());
		} // end try
		catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		return keys;
	}

	/**
	 * check if a jdo object has the same values to be considered as the same object, similar to sameJdo
	 */
	public boolean similarJdo(MQInstallableServiceJdo obj) {

		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;

		// check all layer attributes
		if (!notSimilar) {
			// Names must be non-null on both sides and equal. A null on either side, including
			// both null, makes the jdos not similar.
			if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
				if (!jdoGetname_(this).equals(jdoGetname_(obj))) {
					notSimilar = true;
				}
			} else
				notSimilar = true;
		}

		// test relationships
		if (!notSimilar) {
			if (jdoGetqueueManager_(this) != null && jdoGetqueueManager_(obj) != null) {
				// Queue managers are compared through their own similarJdo, so similarity follows
				// the relationship.
				if (!jdoGetqueueManager_(this).similarJdo(
						jdoGetqueueManager_(obj))) {
					notSimilar = true;
				}
			} else
				notSimilar = true;
		}

		// finally return test result
		if (!notSimilar) {
			return true;
		} else
			return false;
	}

}
