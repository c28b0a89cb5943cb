package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of an MQ queue sharing group. It carries the JDO state manager and flags, and
 * compares itself field by field with another instance to drive a merge.
 */
public class MQQueueSharingGroupJdo extends BaseJdo implements PersistenceCapable, MQQueueSharingGroup {
	private static Logger log_;
	protected transient StateManager jdoStateManager;
	protected transient byte jdoFlags;

	/**
	 * Builds a tree of differences between this object and o. Fields equal on both sides, or null
	 * on both sides, add nothing, so an empty result means no difference was found. includeDynamic
	 * and includeDeep are not used for the fields here; they are only passed on to the nested
	 * queue manager and role comparisons.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {
		// The pair is already being compared further up the same walk. Returning a fresh empty
		// result ends the recursion, so a cycle adds nothing to the outer result.
		if (refMap.get(this, o) != null) {
			// Cyclical reference so logic loop has occurred
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// Store this pairing to avoid re-running the comparison for it
		refMap.put(this, o, results);

		MQQueueSharingGroupJdo x = null;
		try {
			// If o is of another type, the cast fails and the result stays empty. The pair is
			// still recorded in refMap with that empty result.
			x = (MQQueueSharingGroupJdo)o;
		}
		catch (Exception ex) {
			return results;
		}

		// name_
		if (jdoGetname_(this) != null || jdoGetname_(x) != null) {
			if (jdoGetname_(this) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, jdoGetname_(x)));
			}
			else if (jdoGetname_(x) == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			}
			else if (!jdoGetname_(this).equals(jdoGetname_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = name");
				results.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), jdoGetname_(x)));
			}
		}

		// queueManagers_
		{
			ArrayCompareResults arrayResults = new ArrayCompareResults();
			Collection thisColl = jdoGetqueueManagers_(this);
			Collection thatColl = jdoGetqueueManagers_(x);
			// A null collection and an empty collection are treated alike, so null against empty
			// reports nothing.
			if ((thisColl != null && thisColl.size() != 0) || (thatColl != null && thatColl.size() != 0)) {
				Iterator it;
				if (thisColl != null) {
					// First pass, left to right. Each left element is paired with the first right
					// element that similarJdo accepts, and only that pair is compared in depth.
					// The cost is up to left size times right size similarJdo calls.
					for (it = thisColl.iterator(); it.hasNext(); ) {
						MQQueueManagerJdo obj = (MQQueueManagerJdo)it.next();
						boolean found = false;
						if (thatColl != null) {
							for (Iterator it2 = thatColl.iterator(); it2.hasNext(); ) {
								MQQueueManagerJdo obj2 = (MQQueueManagerJdo)it2.next();
								// Matching does not use up the right element. With left {A1, A2}
								// both similar to a single right A, both are compared against A
								// and neither is reported missing.
								if (obj.similarJdo(obj2)) {
									ObjectCompareResults objResults = obj.compareJdoForMerge(obj2, 
											includeDynamic, includeDeep, refMap);
									// A matched pair with no differences is dropped, so only
									// elements that really differ appear as matches.
									if (!objResults.isEmpty()) {
										arrayResults.addNestedResultsMatch(objResults);
									}
									found = true;
									break;
								}
							}
						}
						if (!found) {
							// This element was not found on right side
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = queueManagers, left missing");
							arrayResults.addNestedResultsLeft(new ObjectCompareResults(obj, null));
						}
					}
				}
				if (thatColl != null) {
					for (it = thatColl.iterator(); it.hasNext(); ) {
						MQQueueManagerJdo obj = (MQQueueManagerJdo)it.next();
						boolean found = false;
						if (thisColl != null) {
							// Second pass, right to left. It only checks presence. Matched pairs
							// were already compared in the first pass, so comparing them again
							// would report them twice.
							for (Iterator it2 = thisColl.iterator(); it2.hasNext(); ) {
								MQQueueManagerJdo obj2 = (MQQueueManagerJdo)it2.next();
								if (obj.similarJdo(obj2)) {
									found = true;
									break;
								}
							}
						}
						if (!found) {
							// This element was not found on left side
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = queueManagers, right missing");
							arrayResults.addNestedResultsRight(new ObjectCompareResults(null, obj));
						}
					}
				}
			}

			// The field appears in the result only if some element differed or was missing on one
			// side.
			if (!arrayResults.isEmpty()) {
				results.addNestedResults("queueManagers", arrayResults);
			}
		}

		// roles_
		{
			ArrayCompareResults arrayResults = new ArrayCompareResults();
			Collection thisColl = jdoGetroles_(this);
			Collection thatColl = jdoGetroles_(x);
			if ((thisColl != null && thisColl.size() != 0) || (thatColl != null && thatColl.size() != 0)) {
				Iterator it;
				if (thisColl != null) {
					// Same two-pass matching as for queueManagers, applied to the roles
					// collection.
					for (it = thisColl.iterator(); it.hasNext(); ) {
						RoleJdo obj = (RoleJdo)it.next();
						boolean found = false;
						if (thatColl != null) {
							for (Iterator it2 = thatColl.iterator(); it2.hasNext(); ) {
								RoleJdo obj2 = (RoleJdo)it2.next();
								if (obj.similarJdo(obj2)) {
									ObjectCompareResults objResults = obj.compareJdoForMerge(obj2, 
											includeDynamic, includeDeep, refMap);
									if (!objResults.isEmpty()) {
										arrayResults.addNestedResultsMatch(objResults);
									}
									found = true;
									break;
								}
							}
						}
						if (!found) {
							// This element was not found on right side
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = roles, left missing");
							arrayResults.addNestedResultsLeft(new ObjectCompareResults(obj, null));
						}
					}
				}
				if (thatColl != null) {
					for (it = thatColl.iterator(); it.hasNext(); ) {
						RoleJdo obj = (RoleJdo)it.next();
						boolean found = false;
						if (thisColl != null) {
							for (Iterator it2 = thisColl.iterator(); it2.hasNext(); ) {
								RoleJdo obj2 = (RoleJdo)it2.next();
								// Presence check only, so a role is never compared twice.
								if (obj.similarJdo(obj2)) {
									found = true;
									break;
								}
							}
						}
						if (!found) {
							// This element was not found on left side
							log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = roles, right missing");
							arrayResults.addNestedResultsRight(new ObjectCompareResults(null, obj));
						}
					}
				}
			}

			if (!arrayResults.isEmpty()) {
				results.addNestedResults("roles", arrayResults);
			}
		}

		// managedSystemName_
		if (jdoGetmanagedSystemName_(this) != null || jdoGetmanagedSystemName_(x) != null) {
			if (jdoGetmanagedSystemName_(this) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, jdoGetmanagedSystemName_(x)));
			}
			else if (jdoGetmanagedSystemName_(x) == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			}
			else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), jdoGetmanagedSystemName_(x)));
			}
		}

		// extendedAttributes_
		if (jdoGetextendedAttributes_(this) != null || jdoGetextendedAttributes_(x) != null) {
			if (jdoGetextendedAttributes_(this) == null) {
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(null, jdoGetextendedAttributes_(x)));
			}
			else if (jdoGetextendedAttributes_(x) == null) {
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), null));
			}
			else if (!Arrays.equals(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = extendedAttributes");
				results.addNestedResults("extendedAttributes", new PrimitiveCompareResults(jdoGetextendedAttributes_(this), jdoGetextendedAttributes_(x)));
			}
		}

		// bidiFlag_
		if (jdoGetbidiFlag_(this) != null || jdoGetbidiFlag_(x) != null) {
			if (jdoGetbidiFlag_(this) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, jdoGetbidiFlag_(x)));
			}
			else if (jdoGetbidiFlag_(x) == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			}
			else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), jdoGetbidiFlag_(x)));
			}
		}

		// lastModifiedBy_
		if (jdoGetlastModifiedBy_(this) != null || jdoGetlastModifiedBy_(x) != null) {
			if (jdoGetlastModifiedBy_(this) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, jdoGetlastModifiedBy_(x)));
			}
			else if (jdoGetlastModifiedBy_(x) == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			}
			else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), jdoGetlastModifiedBy_(x)));
			}
		}

		// description_
		if (jdoGetdescription_(this) != null || jdoGetdescription_(x) != null) {
			if (jdoGetdescription_(this) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, jdoGetdescription_(x)));
			}
			else if (jdoGetdescription_(x) == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			}
			else if (!jdoGetdescription_(this).equals(jdoGetdescription_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), jdoGetdescription_(x)));
			}
		}

		// cmdbSource_
		if (jdoGetcmdbSource_(this) != null || jdoGetcmdbSource_(x) != null) {
			if (jdoGetcmdbSource_(this) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, jdoGetcmdbSource_(x)));
			}
			else if (jdoGetcmdbSource_(x) == null) {
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			}
			else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = cmdbSource");
				results.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), jdoGetcmdbSource_(x)));
			}
		}

		// createdBy_
		if (jdoGetcreatedBy_(this) != null || jdoGetcreatedBy_(x) != null) {
			if (jdoGetcreatedBy_(this) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, jdoGetcreatedBy_(x)));
			}
			else if (jdoGetcreatedBy_(x) == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			}
			else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), jdoGetcreatedBy_(x)));
			}
		}

		// guid_
		if (jdoGetguid_(this) != null || jdoGetguid_(x) != null) {
			if (jdoGetguid_(this) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, jdoGetguid_(x)));
			}
			else if (jdoGetguid_(x) == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			}
			else if (!jdoGetguid_(this).equals(jdoGetguid_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), jdoGetguid_(x)));
			}
		}

		// adminState_
		if (jdoGetadminState_(this) != null || jdoGetadminState_(x) != null) {
			if (jdoGetadminState_(this) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, jdoGetadminState_(x)));
			}
			else if (jdoGetadminState_(x) == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			}
			else if (!jdoGetadminState_(this).equals(jdoGetadminState_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), jdoGetadminState_(x)));
			}
		}

		// sourceToken_
		if (jdoGetsourceToken_(this) != null || jdoGetsourceToken_(x) != null) {
			if (jdoGetsourceToken_(this) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, jdoGetsourceToken_(x)));
			}
			else if (jdoGetsourceToken_(x) == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			}
			else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), jdoGetsourceToken_(x)));
			}
		}

		// label_
		if (jdoGetlabel_(this) != null || jdoGetlabel_(x) != null) {
			if (jdoGetlabel_(this) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, jdoGetlabel_(x)));
			}
			else if (jdoGetlabel_(x) == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			}
			else if (!jdoGetlabel_(this).equals(jdoGetlabel_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), jdoGetlabel_(x)));
			}
		}

		// bidiFormat_
		if (jdoGetbidiFormat_(this) != null || jdoGetbidiFormat_(x) != null) {
			if (jdoGetbidiFormat_(this) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, jdoGetbidiFormat_(x)));
			}
			else if (jdoGetbidiFormat_(x) == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			}
			else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), jdoGetbidiFormat_(x)));
			}
		}

		// lastModifiedTime_
		if (jdoGetlastModifiedTime_(this) != null || jdoGetlastModifiedTime_(x) != null) {
			if (jdoGetlastModifiedTime_(this) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, jdoGetlastModifiedTime_(x)));
			}
			else if (jdoGetlastModifiedTime_(x) == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			}
			else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), jdoGetlastModifiedTime_(x)));
			}
		}

		// default_
		if (jdoGetdefault_(this) != null || jdoGetdefault_(x) != null) {
			if (jdoGetdefault_(this) == null) {
				results.addNestedResults("default", new PrimitiveCompareResults(null, jdoGetdefault_(x)));
			}
			else if (jdoGetdefault_(x) == null) {
				results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), null));
			}
			else if (!jdoGetdefault_(this).equals(jdoGetdefault_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = default");
				results.addNestedResults("default", new PrimitiveCompareResults(jdoGetdefault_(this), jdoGetdefault_(x)));
			}
		}

		// system_
		if (jdoGetsystem_(this) != null || jdoGetsystem_(x) != null) {
			if (jdoGetsystem_(this) == null) {
				results.addNestedResults("system", new PrimitiveCompareResults(null, jdoGetsystem_(x)));
			}
			else if (jdoGetsystem_(x) == null) {
				results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), null));
			}
			else if (!jdoGetsystem_(this).equals(jdoGetsystem_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = system");
				results.addNestedResults("system", new PrimitiveCompareResults(jdoGetsystem_(this), jdoGetsystem_(x)));
			}
		}

		// isValid_
		if (jdoGetisValid_(this) != null || jdoGetisValid_(x) != null) {
			if (jdoGetisValid_(this) == null) {
				results.addNestedResults("isValid", new PrimitiveCompareResults(null, jdoGetisValid_(x)));
			}
			else if (jdoGetisValid_(x) == null) {
				results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), null));
			}
			else if (!jdoGetisValid_(this).equals(jdoGetisValid_(x))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.messaging.mq.MQQueueSharingGroupJdo - Diff = isValid");
				results.addNestedResults("isValid", new PrimitiveCompareResults(jdoGetisValid_(this), jdoGetisValid_(x)));
			}
		}

		// Always non-null. Callers test isEmpty to decide whether any difference exists.
		return results;
	}

	/**
	 * True when a stored instance with this object's guid has a version_ other than 0. The query
	 * runs through the context's persistence manager.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String query_str = "guid_ == guidParam && version_ != 0";
		String params_str = "java.lang.String guidParam";
		// The argument list must match params_str in order and count: one String, bound to
		// guidParam.
		List args = new Vector();
		args.add(jdoGetguid_(this));
		return runQuerySingle(query_str, params_str, args, MQQueueSharingGroupJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	// Loads a class by name, turning a missing class into an error
	static Class class$(String className) {
		try {
			return (Class.forName(className));
		} catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}

	/**
	 * JDO factory method. It creates an empty instance bound to sm and fills only the key fields
	 * from the object id obj.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object obj) {
		MQQueueSharingGroupJdo result = new MQQueueSharingGroupJdo();
		result.jdoStateManager = sm;
		// This value is the JDO LOAD_REQUIRED flag. Field reads then go through the state manager
		// until it changes the flag.
		result.jdoFlags = 1;
		// The state manager is set first, then the key fields are copied, so the identity is in
		// place before the instance is returned.
		result.jdoCopyKeyFieldsFromObjectId(obj);
		return result;
	}

}
