package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Affects;
import com.seldelor.platform.model.util.GuidResult;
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
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

import kodo.runtime.KodoPersistenceManager;

/**
 * Relationships represent the dependencies between entities. A
 * relationship always has a type, source and target entities where the types
 * relationship source and target entities are only limited by the Network
 * Information Model. This class is the JDO for the 'Affects' relationship.
 */

public class AffectsJdo extends RelationshipJdo implements PersistenceCapable, Affects {

	/**
	 * Member fields
	 */

	private static Logger log_ = LogFactory.getLogger(AffectsJdo.class);

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.relation.Affects";

	public Long affectedTime_;

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Constructor for a Affects JDO.
	 * 
	 * @param guid
	 * @param ctx
	 */
	public AffectsJdo(Guid guid,
			TopologyActionContext ctx) {
		// A null guid means a new identity is generated here. Otherwise the given guid is reused,
		// as the morph path in persistJdo does.
		try {
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The primary key combines guid and version, so the same guid can exist once per
			// version.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a regular user's session names the creator; all other callers are recorded as
			// "system". The last modifier starts out equal to the creator.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
			// Failures are logged and not rethrown, so an instance can come back with only the
			// steps before the failure applied.
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Used for JDO registration and jdoNewInstance. Only the attribute priority cache is prepared;
	 * identity fields are left to the caller or the state manager.
	 */
	public AffectsJdo() {
		setAttrPrioCache();
	}

	/**
	 * Sets the time when the affected component (i.e., destination of the
	 * 'Affects' relationship) lets its clients know that it is not able to
	 * provide the intended service or is not able to meet the expected
	 * performance.
	 */
	public void setAffectedTime(long value) {
		// Stored boxed. A null field is the "not set" state, so once set, the value cannot be
		// cleared through this setter.
		jdoSetaffectedTime_(this, new Long(value));
	}

	/**
	 * Returns the time when the affected component (i.e., destination of the
	 * 'Affects' relationship) lets its clients know that it is not able to
	 * provide the intended service or is not able to meet the expected
	 * performance.
	 */
	public long getAffectedTime() throws AttributeNotSetException {
		// Null means never set; callers should test hasAffectedTime first to avoid the exception.
		if (jdoGetaffectedTime_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetaffectedTime_(this).longValue();
	}

	public boolean hasAffectedTime() {
		return (jdoGetaffectedTime_(this) != null);
	}

	/**
	 * Returns all AffectsJdo instances
	 * 
	 * @param ctx
	 * @return Collection (possibly empty) of all AffectsJdo instances
	 */
	public static Collection getAll(
			TopologyActionContext ctx, boolean excludeSubclass) {
		javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(AffectsJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Returns all AffectsJdo instances matching the runId in the
	 * requestContext.
	 * 
	 * @param ctx
	 * @return Collection (possibly empty) of all AffectsJdo instances
	 */
	public static Collection getAllWithRunId(
			TopologyActionContext ctx, boolean excludeSubclass) {
		javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
		// Restricted to the context's version and the current run id.
		return getAllWithRunId(AffectsJdo.class, ctx.getVersion(), ctx
				.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * gc
	 * 
	 * @param ctx
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(AffectsJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Returns a map of attribute name to attribute value. Thus, the keys to the
	 * map are the names of the attributes and the values of the map are the
	 * values of the attributes.
	 * 
	 * @return Map of attributes (possibly empty) that have been set
	 */
	public Map getAllAttributes() {
		Map attributes = super.getAllAttributes();
		try {
			if (hasAffectedTime()) {
				// Unset attributes are left out of the map. The key has no trailing underscore,
				// matching the name used in updates and comparisons.
				attributes.put("affectedTime", new Long(getAffectedTime()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return attributes;
	}

	/*
	 * METHODS CONCERNING DISPLAY NAME
	 * 
	 * The display name is the type of the relationship. If the type is not
	 * set, naming rule 0 (type:source:target) is tried instead; in rule 0 the
	 * source and target components are currently disabled.
	 */
	/**
	 * Generates this object's display name based on the rules discussed above.
	 * 
	 * @throws AttributeNotSetException if no display name can be generated
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		log_.debug("temporary hack");
		boolean disabled = false;
		disabled = false;

		// Use the type as display name
		if (hasType()) {
			str = "" + getType();
		} else {
			attrNotSet = true;
		}

		// Falls back to rule 0 when the type is unset or empty. An empty result from rule 0
		// becomes an AttributeNotSetException.
		if (attrNotSet || (str == null) || (str.equals(""))) {
			log_.debug("attribute type not set");
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		} else {
			name += str ;
		}
		// The same 192 bound is used when type keys are built in getJdoKeys and sameJdoTest.
		return purifyString(name, 192);
	}

	/**
	 * Executes the logical steps for rule0 of this object Should be able to run
	 * independently regardless of whether or not other rules are later run.
	 * Returns an empty string if it cannot be executed.
	 */
	private String generateDisplayNameWithNamingRule0()
			throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		disabled = false;

		// For this rule, it should be more efficient to check type, source, and
		// target
		// before generating the name. But checking each attribute individually
		// allows more info
		// for debugging purposes.
		if (hasType()) {
			str = "" + getType();
		} else {
			attrNotSet = true;
		}

		// While disabled is false, the type is appended only when it is set and non-empty.
		if (disabled && !disabledExist) {
			log_.debug("attribute type is disabled and not set");
		} else if ((disabled && disabledExist)
				|| attrNotSet
				|| (str == null)
				|| (str.equals(""))) {
			log_.debug("attribute type not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += str;
		}
		// From here on, disabled is true and disabledExist is false, so the source and target
		// blocks only log and never extend the name. The result is the type alone or an empty
		// string. Example: type "X" gives "X", not "X:src:tgt".
		disabled = true;

		// Check source entity.
		if (hasSource()) {
			str = "" + getSource().getGuid();
		} else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) {
			log_.debug("attribute source is disabled and not set");
		} else if ((disabled && disabledExist)
				|| attrNotSet
				|| (str == null)
				|| (str.equals(""))) {
			log_.debug("attribute source not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += ":" + str;
		}
		disabled = true;

		// Check target entity.
		if (hasTarget()) {
			str = "" + getTarget().getGuid();
		} else {
			attrNotSet = true;
		}

		if (disabled && !disabledExist) {
			log_.debug("attribute target is disabled and not set");
		} else if ((disabled && disabledExist)
				|| attrNotSet
				|| (str == null)
				|| (str.equals(""))) {
			log_.debug("attribute target not set or null value");
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += ":" + str;
		}
		return name;
	}

	/**
	 * Top-level method to persist the Jdo object corresponding to the Object.
	 * 
	 * Creates the Jdo object corresponding to the Object; Calls persistJdo(Affects,
	 * Map, TopologyActionContext) to persist the Jdo object in the backing
	 * store
	 * 
	 * @param obj -
	 *            Object to persist
	 * @param ctx -
	 *            TopologyActionContext
	 * @throws AccessException -
	 *             error occurred in JDO
	 * @throws MissingKeyException -
	 *             one of the primary keys is missing, it can be any number of
	 *             primary keys; the specific primary key is not known
	 * @throws GuidExistsException -
	 *             the same GUID is being used for a different Object
	 * @return AffectsJdo - returns the Jdo object corresponding to the Object
	 */
	public static AffectsJdo persistJdo(Affects obj,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Affects, TopologyActionContext)");
		AffectsJdo returnValue = null;
		returnValue = persistJdo(obj, new HashMap(), ctx);
		log_
				.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Affects, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Same as the above method but allow the caller to pass in a map to hold
	 * the source-token to guid mapping.
	 * 
	 */
	public static AffectsJdo persistJdo(Affects obj, Map stknGuidMap,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Affects, Map, TopologyActionContext)");
		
		// Get the objects that represent the unique id.
		com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper
				.getNamingUtility();

		HashMap dependencyMap = new HashMap(13);
		java.util.List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		// Any failure in guid computation, merging or correlation is logged and reported as a
		// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		try {
			// Get the list of guids if possible
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());

			// Depending on the results of reconciliation via naming rules, we
			// may have one or many master guids.
			// We will only attempt a ci merge if we have more than 1 master
			// guid.
			if (props.getReconciliationEnhancementsEnabled()
					&& props.getReconciliationMergeEnabled()) {
				// Merging requires both reconciliation flags, and happens only when reconciliation
				// found more than one master guid.
				java.util.List masterGuids = getGuidMasters(obj, guidMap);
				if (masterGuids != null && masterGuids.size() > 1) {
					ArrayList masterJdos = new ArrayList(); // the transient jdos
													// for merging
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					// Determine which jdo to return: durable master or a
					// transient master
					BaseJdo durableJdo = MergeUtility
							.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {

					// The durable master must not be merged into itself; what remains are the
					// transient masters.
					masterJdos.remove(durableJdo); // remove the durable from the
													// transient ones to be
													// merged

					// Before merging, the durable CI's guid must become the
					// first guid of the guid list.
					GuidResult gResult = getGuidResult(guidMap, obj);
					java.util.List guids = gResult.getGuidList();
					// move durable CI to front of guid list
					Guid durableGuid = durableJdo.getGuid();
					// Removing before inserting at 0 keeps the durable guid exactly once, at the
					// front. Example: [g2, g1, g3] with durable g1 becomes [g1, g2, g3]. If g1 was
					// absent, the list grows to four entries.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						// Masters whose lookup found nothing leave null entries, which are
						// skipped.
						if (transientJdo != null) {
							MergeUtility.mergeCIs(durableJdo, transientJdo,
									updateMap, 0, ctx);
						}
					}
					}
				}
			}
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			// don't throw anything
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Merge updates and this object's updates share updateMap, so the single
		// updatePersistentStore call below writes them together.
		AffectsJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
				updateMap, stknGuidMap);

		updatePersistentStore(updateMap, ctx, stknGuidMap);
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// Guid aliases are written after the store update, over a connection taken from the
			// persistence manager. The connection is closed in finally, and close failures are
			// only logged.
			Connection conn = (Connection) (((KodoPersistenceManager) ctx.getPersistenceManager())
					.getConnection());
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

		log_
				.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Affects, Map, TopologyActionContext)");
		return jdo;
	}

	/**
	 * Generic method to persist the Jdo object corresponding to the Object
	 * object.
	 * 
	 * Creates the Jdo object corresponding to the Object all of its children
	 * and relationships; Updates the Jdo objects from the Objects.
	 * 
	 * @param obj -
	 *            Object to persist
	 * @param ctx -
	 *            TopologyActionContext
	 * @param processedObjs
	 * @param updateMap
	 * @param stknGuidMap
	 * @throws AccessException -
	 *             error occurred in JDO
	 * @throws MissingKeyException -
	 *             one of the primary keys is missing, it can be any number of
	 *             primary keys; the specific primary key is not known
	 * @throws GuidExistsException -
	 *             the same GUID is being used for a different Object
	 * @return AffectsJdo - returns the Jdo object corresponding to the Object
	 */

	public static AffectsJdo persistJdo(Affects obj,
			java.util.List guidMap, TopologyActionContext ctx,
			java.util.Set processedObjs, JdoUpdateMap updateMap,
			Map stknGuidMap) throws AccessException, MissingKeyException,
			GuidExistsException {

		// Stays null for a new object. For an existing one it takes the stored attribute
		// priorities, which updateJdoByObj uses to decide which data source may overwrite a value.
		String attrPriosFromDb = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Look for an existing jdo
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		//
		// If the persistent object is there already, then just update it
		//

		if (existingJdo == null) {

			// There is no existing AffectsJdo
			// Create a new AffectsJdo object
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				// if the master guid is null, the recursive guid resolution in
				// base object will throw any exceptions
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}

			AffectsJdo jdo = new AffectsJdo(masterGuid, ctx);

			// put guid to stkn mapping in map
			try {
				// Objects with a source token map that token to their guid. Objects without one
				// share the "" key, whose value is a Set of guids rather than a single Guid.
				// Example: two tokenless objects with g1 and g2 give "" -> {g1, g2}.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
						java.util.Set s = (java.util.Set) stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						java.util.Set s = new java.util.HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);	
			}

			// remember this CI jdo is a newly added jdo
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo
					+ " to updateMap with GUID " + masterGuid);

			// Populate the object
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
						stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
						ex);
				// cannot persist this object so rethrow
				throw ex;
			}

		} else {

			// There is an existing AffectsJdo
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: "
							+ attrPriosFromDb);
				}
			}

			// put guid to stkn mapping in map
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(),
							existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						java.util.Set s = (java.util.Set) stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						java.util.Set s = new java.util.HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
						ex);
			}

			// if it's a deleted object, un-delete it
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"deleted", new Boolean(false)));
			}

			// Is the run at a higher priority than what is stored?
			if (ctx.getRequestContext().getPriority() < existingJdo
					.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"priority", new Integer(ctx.getRequestContext()
								.getPriority())));
			}

			// Same class or a subclass: updated in place, then runId is moved to the current run
			// if it differs.
			if (AffectsJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// Same class
				// Update existing object
				try {
					((AffectsJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
							processedObjs, updateMap, stknGuidMap,
							attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
							ex);
					// cannot persist this object so rethrow
					throw ex;
				}

				if (existingJdo.getRunId() != ctx.getRequestContext()
						.getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(
							existingJdo, "runId", new Long(ctx
									.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(
					AffectsJdo.class)) {
				// Superclass
				// Need to morph
				log_
						.debug("Need to morph - Object exists with super class "
								+ existingJdo.getClass());
				// The stored object is a superclass instance. A new AffectsJdo with the same guid
				// and primary key takes its contents and replaces it, then is updated from obj.
				AffectsJdo jdo;
				try {
					jdo = new AffectsJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
							ex);
					throw new MissingKeyException();
				}

				// Copy contents from the existing object
				existingJdo.copyJdo(jdo, updateMap);

				// Morph the existing jdo into the new one
				morphJdo(existingJdo, jdo, updateMap);

				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
							updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
							ex);
					// cannot persist this object so rethrow
					throw ex;
				}

			} else {
				// Incompatible classes
				try {
				// Unrelated class: nothing is updated. The lookup below then fails the cast, and
				// the method throws GuidExistsException for the existing object.
				log_.error(TopomgrLocalizedMessages
						.getFormattedString("Jdo.E.19", new Object[] {
								existingJdo.getGuid().toString(),
								"AffectsJdo", existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),
							ex);
				  }
			}
		}
			// Returning the persisted object
			AffectsJdo objToReturn=null;
			BaseJdo bjdo=null;
			try {
				// Looked up again so the caller gets whatever instance updateMap now holds for
				// this object, including a morphed one.
				bjdo = findJdo(obj, guidMap, ctx, updateMap);
				objToReturn = (AffectsJdo) bjdo;
			} catch (java.lang.ClassCastException ex) {
			  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
              try {
			      // Called only so that an unset guid ends in the AttributeNotSetException branch,
			      // which logs and returns null.
			      bjdo.getGuid();
			      GuidExistsException gex = new GuidExistsException(existingJdo.getGuid(),
					                                         existingJdo);
			   throw gex;
              } catch(AttributeNotSetException ane) {
				  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ane);
			  } catch(GuidExistsException gee) {
				  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), gee);
				  throw gee;
			  }
			}
           // A null result first triggers the diagnostic lookup, whose comparisons log each
           // mismatching key; then null is returned.
           if (objToReturn instanceof  AffectsJdo) {
			} else {
				findJdoTest(obj, ctx, updateMap);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						  "Jdo.E.6", new Object[] { "AffectsJdo" }));
			}

			return objToReturn;

	}

	/**
	 * @param obj -
	 *            Object to persist
	 * @param ctx -
	 *            TopologyActionContext
	 * @param stknGuidMap
	 * @throws AccessException -
	 *             error occurred in JDO
	 * @throws MissingKeyException -
	 *             one of the primary keys is missing, it can be any number of
	 *             primary keys; the specific primary key is not known
	 * @throws GuidExistsException -
	 *             the same GUID is being used for a different Object
	 * @return AffectsJdo - returns the Jdo object corresponding to the Object
	 */
	public static AffectsJdo persistJdo3(Affects obj,
			TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_
				.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Affects, TopologyActionContext, Map");
		AffectsJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);
		log_
				.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Affects, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * Gets the corresponding Jdo for an object.
	 * 
	 * @param obj -
	 *            Object to persist
	 * @param ctx -
	 *            TopologyActionContext
	 * @pre obj != null
	 * @pre obj.hasGuid()
	 * @return BaseJdo - returns the Jdo object corresponding to the Object
	 */
	public static BaseJdo getJdoByGuid(Affects obj,
			TopologyActionContext ctx) {
		BaseJdo existingJdo = null;
		try {

			// inputs
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}
			// Find an existing jdo (get jdo by guid).
			existingJdo = getJdoByGuid(obj.getGuid(), ctx);

		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			existingJdo = null;
		}

		return existingJdo;
	}

	/**
	 * 
	 * Gets the corresponding Jdo for an object.
	 * 
	 * @param obj -
	 *            Object to persist
	 * @param ctx -
	 *            TopologyActionContext
	 * @param updateMap
	 * @throws MissingKeyException -
	 *             one of the primary keys is missing, it can be any number of
	 *             primary keys; the specific primary key is not known
	 * @pre obj != null
	 * @return BaseJdo - returns the Jdo object corresponding to the Object
	 */
	public static BaseJdo getJdo(Affects obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		// Get the objects that represent the unique id.
		com.seldelor.platform.model.util.NamingUtility namingUtil = NamingUtilityHelper
				.getNamingUtility();

		HashMap dependencyMap = new HashMap(13);
		java.util.List guidMap = null;
		try {
			guidMap = namingUtil
					.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			// do not throw anything
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// Get the master guid
		Guid guid = getMasterGuid(guidMap, obj);
		// No master guid: a top guid alone means nothing is stored yet, so null is returned. If
		// neither exists, the keys are missing.
		if (guid == null) {
			// if the master guid is null, the recursive guid resolution in base
			Guid tempGuid = getTopGuid(guidMap, obj); 
			if(tempGuid == null) {
				// object will throw any exceptions
				throw new MissingKeyException();
			} else {
				return null;
			}
		}

		// Look for an existing jdo
		try {
			// Lookup failures return null rather than propagate.
			BaseJdo jdo = getJdoByGuidInternal(guid, ctx);
			return jdo;
		} catch (Throwable ex) {
			// do not throw anything
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Finds the corresponding Jdo for an object.
	 * 
	 * @param obj -
	 *            Object to persist
	 * @param guidMap list of guids
	 * @param ctx -
	 *            TopologyActionContext
	 * @param updateMap
	 * @throws MissingKeyException -
	 *             one of the primary keys is missing, it can be any number of
	 *             primary keys; the specific primary key is not known
	 * @pre obj != null
	 * @return BaseJdo - returns the Jdo object corresponding to the Object
	 */
	public static BaseJdo findJdo(Affects obj, java.util.List guidMap,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		// Check the guid list
		Guid guid = getTopGuid(guidMap, obj);
		// Without a top guid the object cannot be identified at all.
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Look for an existing jdo in updateMap
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object "
							+ obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// Get the master guid
		guid = getMasterGuid(guidMap, obj);
		// Pending JDOs are matched on the top guid, but the datastore is searched only by master
		// guid. No master guid means nothing is stored yet.
		if (guid == null) {
			return null;
		}

		// Look for an existing jdo
		BaseJdo jdo = getJdoByGuidInternal(guid, ctx);
		return jdo;
	}

	/**
	 * Finds the corresponding Jdo for an object.
	 * 
	 * @param obj
	 *            Object to persist
	 * @param ctx
	 *            TopologyActionContext
	 * @param updateMap
	 * @throws MissingKeyException
	 *             one of the primary keys is missing, it can be any number of
	 *             primary keys; the specific primary key is not known
	 * @pre obj != null
	 * @return BaseJdo - returns the Jdo object corresponding to the Object
	 */
	 public static BaseJdo findJdo(Affects obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		// Records a missing key from the type-specific lookup. MissingKeyException is rethrown
		// only when the generic RelationshipJdo lookup is also missing keys; otherwise null is
		// returned.
		boolean missingKey = false;
		
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		try {
			BaseJdo jdo = RelationshipJdo.findJdo(obj, ctx, updateMap);
			return jdo;
		} catch (MissingKeyException mkex) {
			// missing keys can come from the object itself or from the nested
			// objects
			// it should have come from nested objects in this case
			if (missingKey) {
				// throw a common exception for all MissingKeyExceptions for
				// this object
				throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Affects");
			}
		}

		return null;
	}

	/**
	 * Searches pending AffectsJdo instances by type, target and source, then the datastore via the
	 * master guid. The key map is cleared in all cases.
	 */
	public static BaseJdo findSpecificJdo(Affects obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys = null;
		try {
			// Look for a class that matches the object in updateMap (changes in
			// this transaction)
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				if (j instanceof AffectsJdo) {
					boolean isSame = ((AffectsJdo) j).sameJdo(obj, objKeys,
							ctx, updateMap);
					if (isSame) {
						return j;
					}
				}
			}

			// Look for a class that matches the object in the datastore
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

	/**
	 * Same search order as findJdo, but uses sameJdoTest, which logs each mismatch. persistJdo
	 * calls it when it cannot return an AffectsJdo.
	 */
	public static BaseJdo findJdoTest(Affects obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		// Look for a class that matches the object in updateMap (changes in
		// this transaction)
		{
			BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		}

		BaseJdo jdo = RelationshipJdo.findJdoTest(obj, ctx, updateMap);
		return jdo;
	}

	public static BaseJdo findSpecificJdoTest(Affects obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		// Look for a class that matches the object in updateMap (changes in
		// this transaction)
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			if (j instanceof Affects) {
				boolean isSame = ((AffectsJdo) j).sameJdoTest(obj, ctx,
						updateMap);
				if (isSame) {
					return j;
				}
			}
		}

		// Look for a class that matches the object in the datastore
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	/**
	 * All three keys must be present in objKeys and equal the latest value. That value is the
	 * pending one in updateMap if there is one, else the stored one. A key absent from objKeys
	 * means not the same.
	 */
	public boolean sameJdo(Affects obj, Map objKeys,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {

		boolean notSame = false;

		if (notSame == false) {
			if (objKeys.get("type") != null) {
				String objVal = (String)objKeys.get("type");
				String defaultVal = (String) RelationshipJdo.jdoGettype_(this);
				String jdoVal = (String) findLatestValue(this, "type",
						defaultVal, updateMap);
				if (stringCompare(objVal, jdoVal) == false) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (notSame == false) {
			if (objKeys.get("target") != null) {
				Guid objVal = (Guid) objKeys.get("target");
				Guid defaultVal = null;
				try {
					defaultVal = (Guid) getTarget().getGuid();
				} catch (AttributeNotSetException ex) {
				}
				Guid jdoVal = (Guid) findLatestValue(this, "target",
						defaultVal, updateMap);
				// objVal is non-null here; a null jdoVal simply compares unequal.
				if (!(objVal.equals(jdoVal))) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (notSame == false) {
			if (objKeys.get("source") != null) {
				Guid objVal = (Guid) objKeys.get("source");
				Guid defaultVal = null;
				try {
					defaultVal = (Guid) getSource().getGuid();
				} catch (AttributeNotSetException ex) {
				}
				Guid jdoVal = (Guid) findLatestValue(this, "source",
						defaultVal, updateMap);
				if (!(objVal.equals(jdoVal))) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Unlike sameJdo, an attribute the object does not have is skipped rather than treated as a
	 * mismatch. Each mismatch is logged with a new Exception to record the stack.
	 */
	public boolean sameJdoTest(Affects obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		boolean notSame = false;

		if (notSame == false) {
			try {
				if (obj.hasType()) {
					// Purified to 192 as in getJdoKeys, so it compares with the stored form.
					String objVal = purifyString(obj.getType(), 192);
					String defaultVal = (String) RelationshipJdo.jdoGettype_(this);
					String jdoVal = (String) findLatestValue(this, "type",
							defaultVal, updateMap);
					if (stringCompare(objVal, jdoVal) == false) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages
								.getFormattedString("Jdo.E.8", new Object[] {
										"com.seldelor.platform.model.topology.relation.Affects", jdoVal,
										objVal }),new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
							.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.9", new Object[] {
								"com.seldelor.platform.model.topology.relation.Affects",
								"type" }),new Exception());
				notSame = true;
			}
		}

		try {
			if (notSame == false && obj.hasTarget()) {
				Guid objVal = (Guid) obj.getTarget().getGuid();
				Guid defaultVal = null;
				try {
					defaultVal = (Guid) getTarget().getGuid();
				} catch (AttributeNotSetException ex) {
				}
				Guid jdoVal = (Guid) findLatestValue(this, "target",
						defaultVal, updateMap);
				if (!(objVal.equals(jdoVal))) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages
							.getFormattedString("Jdo.E.8", new Object[] {
									"com.seldelor.platform.model.topology.relation.Affects", jdoVal,
									objVal }),new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {
							"com.seldelor.platform.model.topology.relation.Affects",
							"target" }),new Exception());
			notSame = true;
		}

		try {
			if (notSame == false && obj.hasSource()) {
				Guid objVal = (Guid) obj.getSource().getGuid();
				Guid defaultVal = null;
				try {
					defaultVal = (Guid) getSource().getGuid();
				} catch (AttributeNotSetException ex) {
				}
				Guid jdoVal = (Guid) findLatestValue(this, "source",
						defaultVal, updateMap);
				if (!(objVal.equals(jdoVal))) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages
							.getFormattedString("Jdo.E.8", new Object[] {
									"com.seldelor.platform.model.topology.relation.Affects", jdoVal,
									objVal }),new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {
							"com.seldelor.platform.model.topology.relation.Affects",
							"source" }),new Exception());
			notSame = true;
		}

		if (!notSame) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Holds only attributes the object has. An attribute that fails to read is logged and left
	 * out, which makes sameJdo report no match.
	 */
	public static Map getJdoKeys(Affects obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {

		Map keys = new HashMap(13);

		try {
			if (obj.hasType()) {
				keys.put("type", purifyString(obj.getType(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {
							"com.seldelor.platform.model.topology.relation.Affects",
							"type" }),new Exception());
		}

		try {
			if (obj.hasTarget()) {
				keys.put("target", (Guid) obj.getTarget().getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {
							"com.seldelor.platform.model.topology.relation.Affects",
							"target" }),new Exception());
		}

		try {
			if (obj.hasSource()) {
				keys.put("source", (Guid) obj.getSource().getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {
							"com.seldelor.platform.model.topology.relation.Affects",
							"source" }),new Exception());
		}

		return keys;
	}

	/**
	 * Compares only the stored values of the two JDOs, ignoring pending updates. A null on either
	 * side counts as not similar.
	 */
	public boolean similarJdo(AffectsJdo obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		if (notSimilar == false) {
			if (RelationshipJdo.jdoGettype_(this) != null
					&& RelationshipJdo.jdoGettype_(obj) != null) {
				if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}
		if (notSimilar == false) {
			try {
				if (RelationshipJdo.jdoGettarget_(this) != null
						&& RelationshipJdo.jdoGettarget_(obj) != null) {
					if (!getTarget().getGuid().equals(obj.getTarget()
							.getGuid())) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (AttributeNotSetException ex) {
				notSimilar = true;
			}
		}
		if (notSimilar == false) {
			try {
				if (RelationshipJdo.jdoGetsource_(this) != null
						&& RelationshipJdo.jdoGetsource_(obj) != null) {
					if (!(getSource().getGuid().equals(obj.getSource()
							.getGuid()))) {
						notSimilar = true;
					}
				} else {
					notSimilar = true;
				}
			} catch (AttributeNotSetException ex) {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Populate the object from the messaged object.
	 * 
	 * @param obj -
	 *            Object from which to update the Jdo object
	 * @param guidMap
	 * @param ctx -
	 *            TopologyActionContext
	 * @param processedObjs
	 * @param updateMap
	 * @param stknGuidMap
	 * @param attrPriosFromDb
	 * 
	 * @exception MissingKeyException
	 * @exception GuidExistsException
	 */
	public void updateJdoByObj(Affects obj, java.util.List guidMap,
			TopologyActionContext ctx, java.util.Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap,
			String attrPriosFromDb) throws MissingKeyException,
			GuidExistsException {
		
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

		ArrayList classNames = updateMap.getClassNames();
		// Appended on every call, including calls that return early below. checkPrioritization
		// receives the accumulated list.
		classNames.add("com.seldelor.platform.model.topology.relation.Affects");

		Guid mssGuid = ctx.getMssGuid();
		// Stays at this value when apc_ is null. In that case no prioritization is done and every
		// set attribute is written.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_
					.parseDataSourceInfo(attrPriosFromDb);
		}

		// An object already processed in this run is not applied twice.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {

			// Set the appropriate BidiFormat value if one should be set.
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			// Go with existing value for bidiFormat_ attribute, if it has a
			// value.
			if (hasBidiFormat()) {
				// Resolution order for bidiFormat: first the JDO's existing value, then flag 2
				// (the object's own value) or flag 1 (auto-detected), then the request context.
				// Flags 3 and 4 end the lookup without taking a format from the context.
				bidiFormat = getBidiFormat();
			}
			// If the object's bidiFlag attribute has a value, then...
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				// ...flag 2: go with the object's own bidiFormat value if
				// none is known yet.
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				}
				// ...flag 1: perform automatic detection of the bidiFormat
				// value if none is known yet.
				else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = com.seldelor.platform.model.util.BiDiEngine
								.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
				// ...flags 3 and 4: no transformation is needed.
				else if (bidiFlag == 3
						|| bidiFlag == 4) {
					endLookup = true;
					bidiTransform = false;
				}
			}

			// If the bidiFormat_ value still isn't known, then go with
			// topomgr's bidiFormat setting, if it has one.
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

			// Verify that bidiFormat has an acceptable value.
			if (bidiFormat != null
					&& com.seldelor.platform.model.util.BiDiEngine
							.verifyBiDiFormatValue(bidiFormat)) {
				// The resolved format is written back onto the incoming object before the
				// superclass update. An absent or unverifiable value becomes null.
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}

			// ---- Setting values

			// Superclass
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// Inherited attributes are applied first, and this class's attribute afterwards.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
					stknGuidMap, attrPriosFromDb);
			// ---- Setting values
			
			// affectedTime_
			try {
				if (obj.hasAffectedTime()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						// Write only if the incoming data source has priority
						shouldWrite = apc_.checkPrioritization(
								incomingDataSourceId,
								attrsAndDataSourcesInDb, classNames,
								"affectedTime");
					}
					if (shouldWrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this,
								"affectedTime", new Long(obj.getAffectedTime())));
						
			 			 // attrsThatWereSet is keyed by the lower-cased attribute name,
			 			 // "affectedtime", with the writing data source id as the value.
			 			 String tmp = "affectedTime";
			 			 tmp= tmp.toLowerCase();
						 
			 			 Integer tmpInt = new Integer(incomingDataSourceId);
			 			 attrsThatWereSet.put(tmp,tmpInt);	
						 
					}
					
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}

			return;

		} catch (Exception ex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"),
					ex);
			// Only MissingKeyException and GuidExistsException leave this method; any other
			// exception is wrapped as a MissingKeyException.
			if (ex instanceof MissingKeyException) {
				// MissingKeyException can only be thrown from the objects
				// children and relationships
				// the messages should include the failing object class name
				// and will re-use these exceptions
				throw (MissingKeyException) ex;
			} else if (ex instanceof GuidExistsException) {
				// GuidExistsException can only be thrown from the objects
				// children and relationships
				// the messages should include the failing object class name
				// and will re-use these exceptions
				throw (GuidExistsException) ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages
						.getString("Jdo.E.3"));
			}
		}
	}

	/**
	 * 
	 * Copies this object's attributes to a Jdo object.
	 * 
	 * @param copyToJdo -
	 *            Jdo object to which to copy this object.
	 * @param updateMap
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

		super.copyJdo(copyToJdo, updateMap);

		// For a target of another class, only the inherited attributes are copied.
		if (!(copyToJdo instanceof AffectsJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		AffectsJdo jdo = (AffectsJdo) copyToJdo;

		// affectedTime_ is copied only when set, so an unset value here leaves the target's value
		// as it is.
		try {
			// Attributes for this class
			if (jdoGetaffectedTime_(this) != null)
				jdoSetaffectedTime_(jdo, jdoGetaffectedTime_(this));
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),
					ex);
		}
	}

	/**
	 * Remove all references from other Jdo objects to this object.
	 * 
	 * @param ctx
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	/**
	 * Remove all references from the given JdoSet to this object.
	 * 
	 * @param ctx
	 * @param removedGuidSet
	 * @exception AttributeNotSetException
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Delete all references to this object.
	 * 
	 * @param ctx
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	/**
	 * Delete all references to this object if within removedGuidSet.
	 * 
	 * @param ctx
	 * @param removedGuidSet
	 * @exception AttributeNotSetException
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Only clears the deleted state.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		// Undelete this jdo
		undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		ObjectCompareResults results;

		// check map for associated compare results
		if (refMap.get(this, o) != null) {
			// A pair already present in refMap returns an empty result instead of being compared
			// again.
			results = new ObjectCompareResults(this, o);
			return results;
		}

		// begin new comparison
		results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		AffectsJdo obj;

		try {
			// If the other object is of a different class, only the inherited comparison is
			// returned.
			obj = (AffectsJdo) o;
		} catch (Exception ex) {
			return results;
		}

		// Compare this class's instance attributes.

		// affectedTime_
		if (!(jdoGetaffectedTime_(this) == null && jdoGetaffectedTime_(obj) == null)) {
			// A difference is recorded when exactly one side is set or when both values differ.
			// Both unset counts as no difference.
			if (jdoGetaffectedTime_(this) == null) {
				results.addNestedResults("affectedTime",
						new PrimitiveCompareResults(null, jdoGetaffectedTime_(obj)));
			} else if (jdoGetaffectedTime_(obj) == null) {
				results.addNestedResults("affectedTime",
						new PrimitiveCompareResults(jdoGetaffectedTime_(this), null));
			} else if (!jdoGetaffectedTime_(this).equals(jdoGetaffectedTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.relation.AffectsJdo - " + "Diff"
						+ " = " + "affectedTime");
				results.addNestedResults("affectedTime",
						new PrimitiveCompareResults(jdoGetaffectedTime_(this),
								jdoGetaffectedTime_(obj)));
			}
		}

		return results;
	}

	/**
	 * Same as compareJdo, but built on the parent's merge comparison.
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		ObjectCompareResults results;

		// check map for associated compare results
		if (refMap.get(this, o) != null) {
			results = new ObjectCompareResults(this, o);
			return results;
		}

		// begin new comparison
		results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		AffectsJdo obj;

		try {
			obj = (AffectsJdo) o;
		} catch (Exception ex) {
			return results;
		}

		// Compare this class's instance attributes.

		// affectedTime_
		if (!(jdoGetaffectedTime_(this) == null && jdoGetaffectedTime_(obj) == null)) {
			if (jdoGetaffectedTime_(this) == null) {
				results.addNestedResults("affectedTime",
						new PrimitiveCompareResults(null, jdoGetaffectedTime_(obj)));
			} else if (jdoGetaffectedTime_(obj) == null) {
				results.addNestedResults("affectedTime",
						new PrimitiveCompareResults(jdoGetaffectedTime_(this), null));
			} else if (!jdoGetaffectedTime_(this).equals(jdoGetaffectedTime_(obj))) {
				log_.debug("com.seldelor.topomgr.jdo.topology.relation.AffectsJdo - " + "Diff"
						+ " = " + "affectedTime");
				results.addNestedResults("affectedTime",
						new PrimitiveCompareResults(jdoGetaffectedTime_(this),
								jdoGetaffectedTime_(obj)));
			}
		}

		return results;
	}

	/**
	 * Determines whether a versioned (version != 0) instance with this
	 * object's guid exists.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {

		boolean exists = true;

		// Version 0 entries are excluded, so only versioned copies with this guid count.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		java.util.List paramList = new Vector();
		paramList.add(RelationshipJdo.jdoGetguid_(this));
		Object result = runQuerySingle(filter, paramDecl, paramList, AffectsJdo.class,
				ctx.getPersistenceManager(), true);
		if (result == null) {
			exists = false;
		}

		return exists;
	}

	private static int jdoInheritedFieldCount;
	private static String jdoFieldNames[];
	private static Class jdoFieldTypes[];
	private static byte jdoFieldFlags[];
	private static Class jdoPersistenceCapableSuperclass;
	static Class relationshipJdoClass;
	static Class longClass;
	static Class affectsJdoClass;
	static {
		// Must be set before registerClass and before any field access, because every per-field
		// index is offset by this count.
		AffectsJdo.jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
		// Each Class is looked up once and cached in a static field.
		AffectsJdo.jdoPersistenceCapableSuperclass = AffectsJdo.relationshipJdoClass != null ? AffectsJdo.relationshipJdoClass : (AffectsJdo.relationshipJdoClass = AffectsJdo.classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
		// The names, types and flags arrays are parallel, with one entry per field of this class.
		// Their order matches the case labels of the switch statements below.
		AffectsJdo.jdoFieldNames     = new String[] { "affectedTime_" };
		AffectsJdo.jdoFieldTypes     = new Class[] { AffectsJdo.longClass != null ? AffectsJdo.longClass : (AffectsJdo.longClass = AffectsJdo.classForName("java.lang.Long")) };
		AffectsJdo.jdoFieldFlags     = new byte[] { 21 };
		// The new AffectsJdo passed here is the instance JDOImplHelper uses to create further
		// instances through jdoNewInstance.
		JDOImplHelper.registerClass(AffectsJdo.affectsJdoClass != null ? AffectsJdo.affectsJdoClass : (AffectsJdo.affectsJdoClass = AffectsJdo.classForName("com.seldelor.topomgr.jdo.topology.relation.AffectsJdo")), AffectsJdo.jdoFieldNames, AffectsJdo.jdoFieldTypes, AffectsJdo.jdoFieldFlags, AffectsJdo.jdoPersistenceCapableSuperclass, new AffectsJdo());
	}
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			// Rethrown as an Error because this runs during static initialization, where a checked
			// exception cannot be thrown. The class then fails to load.
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
	public PersistenceCapable jdoNewInstance(StateManager sm, Object obj)
	{
		AffectsJdo o = new AffectsJdo();
		o.jdoStateManager = sm;
		// A flag of 1 makes the getter route reads of unloaded fields through the state manager.
		o.jdoFlags = 1;
		// Fills the key fields of the new instance from the given object id.
		o.jdoCopyKeyFieldsFromObjectId(obj);
		return o;
	}
	public PersistenceCapable jdoNewInstance(StateManager sm)
	{
		AffectsJdo o = new AffectsJdo();
		o.jdoStateManager = sm;
		o.jdoFlags = 1;
		return o;
	}
	protected static int jdoGetManagedFieldCount()
	{
		// This class adds exactly one managed field, affectedTime_, so its count is the parent's
		// plus one. The index arithmetic in the replace, provide and copy methods depends on this.
		return 1 + RelationshipJdo.jdoGetManagedFieldCount();
	}
	public void jdoReplaceField(int index)
	{
		// Maps an absolute managed-field number to this class's own numbering. Numbers below the
		// inherited count belong to RelationshipJdo. If the parent manages 12 fields, index 12
		// gives i = 0 (affectedTime_), and index 5 is passed to super.
		int i = index-AffectsJdo.jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoReplaceField(index);
			return;
		}
		switch (i) {
		case 0:
			this.affectedTime_ = (Long)jdoStateManager.replacingObjectField(this, index);
			return;
		}
		throw new IllegalArgumentException();
	}
	public void jdoReplaceFields(int[] index)
	{
		for (int i = 0; i < index.length; i++)
			jdoReplaceField(index[i]);
	}
	public void jdoProvideField(int index)
	{
		int i = index-AffectsJdo.jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoProvideField(index);
			return;
		}
		switch (i) {
		case 0:
			this.jdoStateManager.providedObjectField(this, index, this.affectedTime_);
			return;
		}
		throw new IllegalArgumentException();
	}
	public void jdoProvideFields(int[] index)
	{
		for (int i = 0; i < index.length; i++)
			jdoProvideField(index[i]);
	}
	protected void jdoCopyField(AffectsJdo o, int index)
	{
		int i = index-AffectsJdo.jdoInheritedFieldCount;
		if (i < 0) {
			super.jdoCopyField(o, index);
			return;
		}
		switch (i) {
		case 0:
			this.affectedTime_ = o.affectedTime_;
			return;
		}
		throw new IllegalArgumentException();
	}
	public void jdoCopyFields(Object other, int[] index)
	{
		AffectsJdo o = (AffectsJdo)other;
		// Both instances must share the same, non-null state manager; otherwise copying is
		// refused.
		if (o.jdoStateManager != this.jdoStateManager)
			throw new IllegalArgumentException();
		if (jdoStateManager == null)
			throw new IllegalStateException();
		for (int i = 0; i < index.length; i++)
			this.jdoCopyField(o, index[i]);
	}
	public static final Long jdoGetaffectedTime_(AffectsJdo pc)
	{
		// Reads go straight to the field when flags are not positive, when no state manager is
		// attached, or when the field is already loaded. Otherwise the state manager supplies the
		// value.
		if (pc.jdoFlags <= 0) return pc.affectedTime_;
		if (pc.jdoStateManager == null) return pc.affectedTime_;
		int i = pc.jdoInheritedFieldCount + 0;
		if (pc.jdoStateManager.isLoaded(pc, i)) return pc.affectedTime_;
		return (Long)pc.jdoStateManager.getObjectField(pc, i, pc.affectedTime_);
	}
	public static final void jdoSetaffectedTime_(AffectsJdo pc, Long val)
	{
		// Writes bypass the state manager only when flags are zero or none is attached. Otherwise
		// it receives both the old and the new value, so it can record the change.
		if (pc.jdoFlags == 0) {
			pc.affectedTime_ = val;
			return;
		}
		if (pc.jdoStateManager == null) {
			pc.affectedTime_ = val;
			return;
		}
		pc.jdoStateManager.setObjectField(pc, pc.jdoInheritedFieldCount + 0, pc.affectedTime_, val);
	}
    private void writeObject(java.io.ObjectOutputStream s) throws IOException {
        // Lets the parent prepare persistent state before defaultWriteObject writes the fields.
        super.jdoPreSerialize();
        s.defaultWriteObject();
    }
    private void readObject(java.io.ObjectInputStream s) throws IOException,
				ClassNotFoundException {
        s.defaultReadObject();
    }
	/**
	 * Keep fixed so that serialized instances remain readable.
	 */
	private static final long serialVersionUID = -6236514832224224952L;
}
