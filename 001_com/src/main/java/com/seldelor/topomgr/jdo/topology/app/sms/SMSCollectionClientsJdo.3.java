package com.seldelor.topomgr.jdo.topology.app.sms;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.sms.SMSCollectionClients;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.ibm.cdb.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

import kodo.runtime.KodoPersistenceManager;

/**
 * Persists SMSCollectionClients objects as Jdos. The natural key is the related SMSCollection
 * together with resourceID.
 */
public class SMSCollectionClientsJdo extends BaseJdo implements PersistenceCapable,
		SMSCollectionClients {

	/** Definition of log */
	private static Logger log_;

	/**
	 * Finds or creates the Jdo for the given object and records its updates
	 * in updateMap.
	 */
	public static SMSCollectionClientsJdo persistJdo(SMSCollectionClients obj, List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException,
			GuidExistsException {

		String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				// If we got this far, then we must be missing a key!
				// Simply throw missing key exception
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}

			// First time we're seeing this update. Create a new Jdo.
			SMSCollectionClientsJdo jdo = new SMSCollectionClientsJdo(masterGuid, ctx);

			// Record the token if necessary.
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					// Objects without a source token are all collected into one Set under the
					// empty-string key. Every other key maps to a single GUID.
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

			// The new Jdo goes into the update map before its attributes are filled in. The lookup
			// at the end of this method searches the update map by top GUID, so it finds this Jdo
			// there rather than falling through to the database.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}

		} else {
			// Even if this object is planned on being deleted, record its No Op
			// value now - just in case we un-delete it during the processing of
			// this object
			// so that we have something to back out to.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			if (existingJdo != null) {
				if (existingJdo.hasAttrPrios()) {
					// The attribute priorities of the stored object are passed on to
					// updateJdoByObj. For a newly created Jdo they stay null.
					attrPriosFromDb = existingJdo.getAttrPrios();
					if (attrPriosFromDb != null) {
						log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
					}
				}
			}

			// Record the token if necessary.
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

			// Recording deleted=false brings back an object that was marked deleted once it is
			// seen again.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// A lower number is kept. For example, a stored priority of 5 and a request priority
			// of 3 give 3, while a request priority of 7 leaves 5 unchanged.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx
						.getRequestContext().getPriority())));
			}

			// First check if we can just do the update. If the classes are the
			// same then we can just update. If the class for the existing JDO
			// is a super class of the JDO we want to create, then we need to
			// make the new object.
			if (SMSCollectionClientsJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// This branch covers the same class or a subclass, so the existing Jdo is updated
				// in place. It is marked as touched by this run only when its runId differs.
				try {
					((SMSCollectionClientsJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
							stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				// Record that we've touched this object in this run.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx
							.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(SMSCollectionClientsJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				// If the existing JDO is a superclass of the JDO we want to
				// create, then we need to copy all of the attributes from the
				// old JDO to the new one.
				SMSCollectionClientsJdo jdo;
				try {
					// The replacement keeps the existing GUID and primary key, so it stands for
					// the same stored object under the more specific class.
					jdo = new SMSCollectionClientsJdo(existingJdo.getGuid(), ctx);

					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				// Order matters here. Attributes are copied from the old Jdo first, then the morph
				// is recorded, and only then are the incoming values applied, so that the object's
				// own values overwrite the copied ones.
				existingJdo.copyJdo(jdo, updateMap);

				morphJdo(existingJdo, jdo, updateMap);

				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				// The existing Jdo is of an unrelated class. This is only logged and no update is
				// recorded, so the lookup below does not return an SMSCollectionClientsJdo for it.
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {
							existingJdo.getGuid().toString(), "SMSCollectionClientsJdo", existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		SMSCollectionClientsJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// This looks up again whatever Jdo now holds the top GUID. If an unrelated class
			// already owns that GUID, the cast fails and the conflict is reported as a
			// GuidExistsException.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (SMSCollectionClientsJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			} catch (GuidExistsException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
				throw e;
			}
		}
		// A null result is logged, findJdoTest is run to log any key mismatches, and null is
		// returned to the caller.
		if (objToReturn == null || !(objToReturn instanceof SMSCollectionClientsJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SMSCollectionClientsJdo" }));
		}
		return objToReturn;

	}

	/**
	 * Delegates to persistJdo(obj, stknGuidMap, ctx), logging entry and exit.
	 */
	public static SMSCollectionClientsJdo persistJdo3(SMSCollectionClients obj, TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.sms.SMSCollectionClients, TopologyActionContext, Map");
		SMSCollectionClientsJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.sms.SMSCollectionClients, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * This method finds the Jdo for the given object by the object's GUID.
	 * Returns null if the object has no GUID set.
	 */
	public static BaseJdo getJdoByGuid(SMSCollectionClients obj, TopologyActionContext ctx) {
		try {
			// An object without a GUID has no Jdo to look up, and null is returned.
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	public static BaseJdo getJdo(SMSCollectionClients obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
        try {
            // Any failure while computing GUIDs is logged and turned into a null result rather
            // than thrown.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
            return null;
        }
        Guid masterGuid = getMasterGuid(guidMap, obj);

		// With no master GUID but a top GUID, the object is not yet stored, so null is returned.
		// With neither GUID, the keys are incomplete and MissingKeyException is thrown.
		if (masterGuid == null) {
            Guid topGuid = getTopGuid(guidMap, obj);
            if (topGuid == null)
			    throw new MissingKeyException();
            return null;
		} else {
			try {
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
				return null;
			}
		}
	}
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {

		Connection conn = null;
		try {
			// Resolve GUID aliases through the database connection; the update
			// map is not checked.
			conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			// A null master means the GUID has no alias entry for this version.
			Guid master = GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo not found : "
						+ guid);
				return null;
			}

			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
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

	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {

		try {

			// The filter matches on both GUID and version, so rows belonging to other versions are
			// never returned.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());

			String paramDecl = "java.lang.String param1";

			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, SMSCollectionClientsJdo.class, ctx
					.getPersistenceManager());

			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.sms.SMSCollectionClients found : " + guid);
				return result;
			}

			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.sms.SMSCollectionClientsJdo not found - "
					+ filter);

			return null;

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}

	/**
	 * This method finds the Jdo with the object's top GUID in the update map.
	 * If none is found there, the Jdo with the object's master GUID is looked
	 * up in the database. Objects with the same keys but a different GUID are
	 * not considered.
	 */

	public static BaseJdo findJdo(SMSCollectionClients obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		// The update map is searched by top GUID, but the database is searched by master GUID, so
		// a pending Jdo wins over its stored row.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Try to get this object from the update map first.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				// A Jdo in the update map without a GUID is logged and skipped, and the search
				// goes on.
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);

					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/**
	 * This method finds the Jdo with the same keys as the given object, first
	 * in the update map and then in the database. A MissingKeyException is
	 * thrown if the object's keys are not all set.
	 */

	public static BaseJdo findJdo(SMSCollectionClients obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		boolean missingKey = false;
		// First try by specific attributes
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			// Not all of the keys may be set yet.
			missingKey = true;
		}

		// A missing key is reported as an exception. A null return means only that the keys were
		// complete and no match was found.
		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.sms.SMSCollectionClients");
		}
		return null;
	}

	/**
	 * This method iterates through the update map and looks for Jdos that match
	 * the given object by its key fields. If this method is unable to find the
	 * JDO in the update map, then it will attempt to find it based on the GUID
	 * in the database.
	 */
	public static BaseJdo findSpecificJdo(SMSCollectionClients obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof SMSCollectionClientsJdo) {
					if (((SMSCollectionClientsJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
						return j;
				}
			}
			// If we didn't get the object already, then get it from the
			// database
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}

			return null;
		} finally {
			// The key map is cleared on every exit, including when an exception is thrown.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * This method looks for a Jdo matching the given object, first in the
	 * update map and then in the database, logging any key mismatches found.
	 */
	public static BaseJdo findJdoTest(SMSCollectionClients obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	public static BaseJdo findSpecificJdoTest(SMSCollectionClients obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof SMSCollectionClients) {
				if (((SMSCollectionClientsJdo) j).sameJdoTest(obj, ctx, updateMap))
					return j;
			}
		}

		// If we didn't get the object already, then get it from the database
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	/**
	 * This method evaluates the keys of this Jdo object for equality against
	 * the precomputed keys of the passed object. It returns true if all keys
	 * are set and match, and false otherwise.
	 */

	public boolean sameJdo(SMSCollectionClients obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		BaseJdo objVal;
		BaseJdo jdoVal;

		// The checks run in order, and the first failed key skips the rest.
		if (!notSame) {
			// A key missing from objKeys, because it is unset or its lookup failed, counts as a
			// mismatch. An object lacking either key therefore never matches a Jdo in the update
			// map.
			if (objKeys.get("SMSCollection") != null) {
				objVal = (BaseJdo) objKeys.get("SMSCollection");
				// The comparison is made against the value found through findLatestValue with the
				// update map, not against the field alone.
				jdoVal = (BaseJdo) findLatestValue(this, "SMSCollection", jdoGetSMSCollection_(this), updateMap);
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
			} else {
				// If the key is not set for the object, it is not considered
				// the same.
				notSame = true;
			}
		}

		if (!notSame) {
			if (objKeys.get("resourceID") != null) {
				String objVal2 = (String) objKeys.get("resourceID");
				String jdoVal2 = (String) findLatestValue(this, "resourceID", jdoGetresourceID_(this), updateMap);
				if (!stringCompare(objVal2, jdoVal2))
					notSame = true;
			} else {
				// If the key is not set for the object, it is not considered
				// the same.
				notSame = true;
			}
		}

		if (notSame == false)
			return true;
		else
			return false;
	}

	public boolean sameJdoTest(SMSCollectionClients obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo objVal;
		BaseJdo jdoVal;
		boolean notSame = false;

		if (!notSame) {
			try {
				// Unlike sameJdo, a key that is not set on the object is skipped here rather than
				// treated as a mismatch.
				if (obj.hasSMSCollection()) {

					objVal = (BaseJdo) SMSCollectionsJdo.findJdo(obj
							.getSMSCollection(), ctx, updateMap);
					jdoVal = (BaseJdo) findLatestValue(this, "SMSCollection", jdoGetSMSCollection_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {

						notSame = true;
						// The new Exception is passed only so that the log entry carries a stack
						// trace.
						log_
								.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
										"com.seldelor.platform.model.topology.app.sms.SMSCollectionClients", jdoVal, objVal }),
										new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
						"com.seldelor.platform.model.topology.app.sms.SMSCollectionClients", "SMSCollection" }), new Exception());
				// If we hit an exception then the keys aren't the same
				notSame = true;
			}
		}

		try {
			if (!notSame) {
				if (obj.hasResourceID()) {

					// This is the same purifyString call as in getJdoKeys, so both comparison
					// paths see the key in the same form.
					String objVal2 = purifyString(obj.getResourceID(), 192);
					String jdoVal2 = (String) findLatestValue(this, "resourceID", jdoGetresourceID_(this), updateMap);
					if (!stringCompare(objVal2, jdoVal2)) {

						notSame = true;
						log_
								.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
										"com.seldelor.platform.model.topology.app.sms.SMSCollectionClients", jdoVal2, objVal2 }),
										new Exception());
					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					"com.seldelor.platform.model.topology.app.sms.SMSCollectionClients", "resourceID" }), new Exception());
			// If we hit an exception then the keys aren't the same
			notSame = true;
		}

		// Make decision on if they're the same or not
		if (notSame == false)
			return true;
		else
			return false;
	}

	/**
	 * This function will create a Map of the object's key values. The Map will
	 * be used to do later key comparisons between multiple objects and
	 * BaseJdos to determine if the objects have the same key
	 */
	public static Map getJdoKeys(SMSCollectionClients obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// A key is left out of the map when it is not set or when its related Jdo cannot be found.
		// The MissingKeyException from that lookup is logged and not rethrown.
		Map keys = new HashMap(13);

		// Find related key objects that are a part of this key
		try {
			if (obj.hasSMSCollection()) {
				keys.put("SMSCollection", SMSCollectionsJdo.findJdo(obj
						.getSMSCollection(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					"com.seldelor.platform.model.topology.app.sms.SMSCollectionClients", "SMSCollection" }), new Exception());
		} catch (MissingKeyException mkex) {
			// If we don't have a key for this related object, we log it and
			// just continue.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		// Get attributes that are part of this natural key
		try {
			if (obj.hasResourceID()) {

				keys.put("resourceID", purifyString(obj.getResourceID(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					"com.seldelor.platform.model.topology.app.sms.SMSCollectionClients", "resourceID" }), new Exception());
		}

		return keys;
	}

	/**
	 * This function will check to see if this Jdo has the same key values as
	 * a passed Jdo.
	 */
	public boolean similarJdo(SMSCollectionClientsJdo obj) {
		// Null, or a null key on either side, yields false. The SMSCollection key is compared with
		// its own similarJdo, and resourceID with equals.
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;

		if (!notSimilar) {
			if (jdoGetSMSCollection_(this) != null && jdoGetSMSCollection_(obj) != null) {

				if (!jdoGetSMSCollection_(this).similarJdo(jdoGetSMSCollection_(obj)))
					notSimilar = true;
			} else {
				// If either value is null, they are not similar
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			if (jdoGetresourceID_(this) != null && jdoGetresourceID_(obj) != null) {

				if (!jdoGetresourceID_(this).equals(jdoGetresourceID_(obj)))
					notSimilar = true;
			} else {
				// If either value is null, they are not similar
				notSimilar = true;
			}
		}

		if (notSimilar == false)
			return true;
		else
			return false;
	}
}
