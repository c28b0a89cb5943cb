/*
 * Persists the Supports relationship model object through JDO and finds stored copies of it. Each
 * persistJdo call computes GUID results for the incoming object and can merge several masters into
 * one durable master. It then looks for an existing JDO, first among pending entries of a
 * JdoUpdateMap and then in the store by master GUID. A new JDO is created, or the existing one is
 * undeleted, reprioritized, morphed or updated, and the map's updates are applied to the store.
 * Matching compares type, source GUID and target GUID, and a caller-supplied map records source
 * tokens against top GUIDs. The JDO plumbing at the end manages no fields of its own and hands
 * every field number to RelationshipJdo.
 */
package com.seldelor.topomgr.jdo.topology.relation;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.relation.Supports;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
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

import kodo.runtime.KodoPersistenceManager;

/**
  The SupportsJdo class is the persistable version of the Supports object
 */
public class SupportsJdo extends RelationshipJdo implements Supports, javax.jdo.spi.PersistenceCapable {

	/**
	 * Shared by every static and instance method in the class; most messages are looked up by
	 * localized key rather than written inline.
	 */
	private static Logger log_ = LogFactory.getLogger(SupportsJdo.class);

	/**
	 *  Name of Model Object class
	 */
	final static String OBJECT_CLASS_NAME
		= "com.seldelor.platform.model.topology.relation.Supports";

	/**
	 * Returns the model interface name, not this JDO class's name; updateJdoByObj adds the same
	 * constant to the update map's class-name list.
	 */
	@Override
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}

/**
  SupportsJdo Constructor
 */

	public SupportsJdo(Guid obj, TopologyActionContext ctx)
	{
		// Any exception thrown while setting up fields is printed and logged but not rethrown, so
		// the caller gets the instance whether or not every setter ran.
		try {

			// A null GUID means the model object arrived without one, so a fresh unique id is
			// generated and wrapped as the GUID.
			if ( obj == null ) { // Object has no Guid so create one now
				setGuid(constructGuid(
					IdGenerator.generateUniqueId()));
			} else {
				setGuid(obj);
			}

			// The context version feeds both the primary key and the version field, so the key is
			// built only after setGuid has run.
			long version = ctx.getVersion();

			// The primary key is built from the GUID and the version, so this call must come after
			// the GUID is set above.
			setPk(constructPk(getGuid(), version));
			setVersion(version);
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// The session user name is used only when a session exists and belongs to a regular
			// user; a missing session or any other user records "system".
			if (ctx.getSessionContext() != null &&
				ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// At creation the last modifier is the creator, and the modification time is taken
			// from the system clock.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
			setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

/**
  Required for JDO
*/

	public SupportsJdo() {
			// Used by the JDO runtime through jdoNewInstance and by the static registration block;
			// persistent fields are filled later by the state manager, so only the
			// attribute-priority cache is set here.
			setAttrPrioCache();
	}


	/**
		Get all objects of this type.
	*/
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		// Passes this class, the context version and the subclass flag to the inherited query
		// helper.
		PersistenceManager pm =
			ctx.getPersistenceManager();
		return getAll(SupportsJdo.class,
					  ctx.getVersion(),
					  excludeSubclass, pm);
	}

	/**
		Get all objects of this type with the current run id.
	*/
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		// Same as getAll but restricted to objects carrying the request's current run id.
		PersistenceManager pm =
			ctx.getPersistenceManager();
		return getAllWithRunId(SupportsJdo.class,
							   ctx.getVersion(),
							   ctx.getRequestContext().getRunId(),
							   excludeSubclass, pm);
	}

	/**
		GC candidate objects of this type.
	*/
	public static void gcJdo(TopologyActionContext ctx) {
		// Delegates garbage collection of candidates to the inherited helper, scoped to this class
		// and the context version.
		gcJdo(SupportsJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Gets all common and extended attributes (with values) in the object as a map of name/value pairs
	 * (used by Model object accessor methods)
	 *
	 * @return A Map of name/value pairs for all common and extended attributes for the object.
	 */
	@Override public Map getAllAttributes()
	{
		// No attributes are added beyond the inherited map, which is returned as is.
		Map attributes = super.getAllAttributes();

		return attributes;
	}

/**
  Generate the display name for this object
 */
	@Override public String generateDisplayName()
		  throws AttributeNotSetException {
		// Uses the type alone when it is set and non-empty; otherwise falls back to naming rule 0
		// and throws if that also yields nothing. For example, type "hosts" gives the display name
		// "hosts".
		log_.debug("generateDisplayName() start");

		String name = "";
		String value = "";
		boolean unsetValue = false;
		boolean disabled = false;

		// 1. type
		log_.debug("temporary hack");
		disabled = false;
		// String concatenation turns a type that is set but null into the four-character text
		// "null", which then counts as a non-empty value.
		if (this.hasType()) {
			value = "" + this.getType();
		}
		else
			unsetValue = true;
		if ( ! unsetValue &&
					  ( value != null && ! value.equals("")) ){
			name += value;
		}
		else {
			// Use name rule 0

			log_.debug("attribute type not set");

			// The fallback below is reached only when the type is unset or empty, and an empty or
			// null fallback ends in AttributeNotSetException.
			name = generateDisplayNameWithNamingRule0();
			if ( name == null || name.equals("") ) {
				log_.debug(
						"name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}


		// Limit the name to 192
		return purifyString(name, 192);
	}

	/**
	 * Builds a colon-separated name from type, source GUID and target GUID, but only parts that
	 * pass their enabled and set checks are appended.
	 */
	private String generateDisplayNameWithNamingRule0()
		  throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");

		String name = "";
		String value = "";
		boolean unsetValue = false;
		boolean disabled = false;
		boolean disabledExist = false;

		// 1. type
		disabled = false;
		// Each part follows the same three-way check: disabled without a disabled-exist flag is
		// skipped quietly, disabled-existing or unset or empty is logged, and only otherwise is
		// the value appended.
		if (this.hasType()) {
			value = "" + this.getType();
		}
		else
			unsetValue = true;
		if ( disabled && ! disabledExist) {
			log_.debug("attribute type is disabled and not set");
		}
		else if ( ( disabled && disabledExist )
					|| unsetValue
					  ||
					( value == null || value.equals("")) ) {
			log_.debug("attribute type not set" +
							   " or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else {
			name += value;
		}

		// 2. source
		disabled = true;
		// Source is marked disabled while disabledExist stays false, so the first branch below is
		// taken and the source GUID is never appended.
		if (this.hasSource()) {
			value = "" + this.getSource().getGuid();
		}
		else
			unsetValue = true;
		if ( disabled && ! disabledExist) {
			log_.debug("attribute source is disabled and not set");
		}
		else if ( ( disabled && disabledExist )
					|| unsetValue
					  ||
					( value == null || value.equals("")) ) {
			log_.debug("attribute source not set" +
							   " or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else {
			name += ":" + value;
		}

		// 3. target
		disabled = true;
		// Target is also marked disabled with disabledExist false, so, as with source, it never
		// contributes to the name.
		if (this.hasTarget()) {
			value = "" + this.getTarget().getGuid();
		}
		else
			unsetValue = true;
		if ( disabled && ! disabledExist) {
			log_.debug("attribute target is disabled and not set");
		}
		else if ( ( disabled && disabledExist )
					|| unsetValue
					  ||
					( value == null || value.equals("")) ) {
			log_.debug("attribute target not set" +
							   " or null value");
			log_.info("unexpected error: cannot generate displayName");
		}
		else {
			name += ":" + value;
		}
		// With source and target skipped, the result is just the type when it is set and
		// non-empty, and an empty string when the type is unset, which makes generateDisplayName
		// throw.
		return name;
	}

/**
  Create a persistent version of the incoming Model object.
 */
	public static SupportsJdo persistJdo(Supports obj,
		TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {
		// Supplies a fresh map for source tokens, so the token-to-GUID entries built during this
		// call are dropped when it returns.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Supports, TopologyActionContext)");

		SupportsJdo returnValue = null;

		returnValue = SupportsJdo.persistJdo(obj,
			new HashMap(), ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Supports, TopologyActionContext)");
		return returnValue;
	}

/**
	Create a persistent version of the incoming Model object.
 */
	public static SupportsJdo persistJdo(Supports obj,
		Map stknGuidMap,TopologyActionContext ctx)
		throws AccessException, MissingKeyException, GuidExistsException {
		// Main entry point: computes GUIDs, optionally merges masters, persists through the
		// recursive overload, applies the collected updates and, with aliasing on, rewrites GUIDs
		// over a JDBC connection.
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.relation.Supports, Map, TopologyActionContext)");

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// The dependency map is filled by computeGuidResults and is not read again here; the
		// update map collects every change made during this call.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {

			// Produces the list of GUID results that later helpers search for this object's top
			// GUID and master GUID.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

//			Perform merge on existing masters if configured to do so
			if (props.getReconciliationEnhancementsEnabled()
					&& props.getReconciliationMergeEnabled()) {
				// Reached only when both the reconciliation-enhancements and reconciliation-merge
				// properties are on; the list holds the master GUIDs that the results point to.
				List masterGuids = getGuidMasters(obj, guidMap);
				// Merging is needed only for two or more masters; zero or one master skips
				// straight to aliasing.
				if (masterGuids != null && masterGuids.size() > 1) { // need to perform Merge
				//	get JDOs for each GUID
					ArrayList masterJdos = new ArrayList();
					// Loads each master's JDO in list order, so masterJdos lines up index for
					// index with masterGuids; a lookup may give null, which the merge loop skips.
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					// select the tier-0 GUID which is durable master
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// With no durable master chosen, no merge takes place and the GUID list is
					// left untouched.
					if (durableJdo != null) {

					// merge all master to the durable master except the durable master itself
					masterJdos.remove(durableJdo);
					// Moves the durable GUID to the front of this object's GUID list. For example,
					// [g2, g1] with g1 durable becomes [g1, g2]; a durable GUID not yet in the
					// list is still inserted at index 0.
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo != null) {
							// Each remaining master is folded into the durable one, with the
							// changes recorded in updateMap rather than written immediately.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}

			// With GUID aliasing on, newly computed GUIDs are correlated to existing masters
			// before lookups run.
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion()); // correlate new guids to existing masters
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// Passes the same update map, which may already hold merge changes, plus an empty set of
		// processed objects for this request.
		SupportsJdo jdo = SupportsJdo.persistJdo(obj, guidMap, ctx,
			  new HashSet(), updateMap, stknGuidMap);
		// Applies every collected update in one pass after the object graph has been processed, so
		// creations, merges and attribute changes are written together.
		updatePersistentStore(updateMap, ctx, stknGuidMap);


		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// Takes the JDBC connection from the Kodo persistence manager for the GUID rewrite,
			// and the finally block closes it even if updateGuids fails.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try {
					// A failure while closing is logged and swallowed so it cannot mask the result
					// or an error from updateGuids.
					conn.close();
				} catch (Exception ex) {
					log_.error("Unexpected error", ex);
				}
			}
		}
		log_.debug("Updating GUIDs - done");
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.relation.Supports, Map, TopologyActionContext)");

		return jdo;
	}

/**
  Create a persistent version of the incoming Model object.
 */
	public static SupportsJdo persistJdo(Supports obj, List guidMap,
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
		Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {

		// Stays null for a new object; for an existing one it receives the stored
		// attribute-priority string that updateJdoByObj compares against.
		String attrPriosFromDb = null;

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		BaseJdo existingJdo = null;
		// Looks in the pending update map first and then in the store by master GUID; null means
		// nothing with this top GUID exists yet.
		existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) { // doesn't exist => create a new one
			// The top GUID becomes the new object's GUID; without one the object cannot be keyed,
			// so persistence stops with MissingKeyException.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString
						("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			SupportsJdo jdo = new SupportsJdo(masterGuid, ctx);

			//Create entry in sourcetokenGuidMap for every incoming SupportsJdo...
			try{
					// The map holds a single GUID per source token, while objects without a token
					// are gathered into a Set under the empty-string key, so that entry's value is
					// a Set and not a Guid.
					if (obj.hasSourceToken()){
							//the sourcetoken would be the key and the top Guid would be the value
							stknGuidMap.put(obj.getSourceToken(),
										masterGuid);
					}
					else {
							//we do this in case we have multiple guids for one source token
							//since putting value for an existing key will wipe out the old value
							if (stknGuidMap.containsKey( "" )){
									// The Set is changed in place, so removing and putting it back
									// leaves the same Set under the same key.
									Set s = (Set) stknGuidMap.get("");
									s.add(masterGuid);
									stknGuidMap.remove("");
									stknGuidMap.put("",s) ;
							}
							else{
									Set s = new HashSet();
									s.add(masterGuid);
									stknGuidMap.put("",s);
							}
					}
			} catch (AttributeNotSetException ex) {
				// A token that cannot be read is logged and persistence continues without a map
				// entry.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// The new JDO is registered before its attributes are copied, so lookups made during
			// the nested update find it in the update map instead of querying the store.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			try {
				// Copies the model object's attributes into the new JDO; a GuidExistsException is
				// logged and rethrown unchanged.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch(GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}

		} else { // jdo already exists => update it
			// A no-op entry still adds the existing JDO to the map's set of JDOs, which later
			// findJdo calls search.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// Stored attribute priorities are read so updateJdoByObj can weigh incoming values
			// against those already in the database.
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}

			//Create entry in sourcetokenGuidMap for every incoming SupportsJdo...
			try{
				// Same source-token bookkeeping as for a new object, keyed to the existing JDO's
				// GUID.
				if (obj.hasSourceToken()){
					//the sourcetoken would be the key and the top Guid would be the value
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else {
					//we do this in case we have multiple guids for one source token
					//since putting value for an existing key will wipe out the old value
					if(stknGuidMap.containsKey( "" )){
						Set s = (Set) stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("",s) ;
					}
					else{
						Set s = new HashSet();
						s.add((existingJdo.getGuid()));
						stknGuidMap.put("",s);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// If existing object is marked deleted, then undelete it
			if (existingJdo.getDeleted()) {
				// Undeletion is queued as a primitive update, so the deleted flag changes only
				// when the update map is applied.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(
					existingJdo, "deleted", new Boolean(false)));
			}

			// If incoming priority is higher than existing priority, then
			// set existing priority to incoming priority
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				// A lower number counts as higher priority. For example, existing 5 with incoming
				// 3 is lowered to 3, while incoming 7 leaves 5 in place.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(
					existingJdo, "priority",
					new Integer(ctx.getRequestContext().getPriority())));
			}

			// If existing object is the same type, update
			if (SupportsJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// The existing JDO is this class or a subclass of it, so it is updated in place.
				try {
					((SupportsJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch(GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}

				//set runid for existing jdo if it changes
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					// The run id is queued only when it differs, which avoids a redundant update.
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId",
							new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(SupportsJdo.class)) {
				// The existing JDO is an instance of a superclass, so a SupportsJdo with the same
				// GUID and primary key replaces it: fields are copied first, then morphJdo is
				// called, then the incoming attributes are applied.
				log_.debug(
					"Need to morph - Object exists with super class " +
					existingJdo.getClass());
				SupportsJdo jdo = null;
				try {
					// Building the replacement inside this try turns an unreadable GUID or key
					// into a MissingKeyException.
					jdo = new SupportsJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// Copying must come before morphJdo so the replacement already carries the
				// inherited field values.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				try {
					// Incoming attributes are applied to the replacement, not to the superclass
					// instance.
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch(GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				// Existing object is not of a related type
				try {
				  // An unrelated existing class is only logged here; the lookup below then finds
				  // that object, and the failed cast becomes a GuidExistsException.
				  log_.error(
					TopomgrLocalizedMessages.getFormattedString
						("Jdo.E.19",
						 new Object[] {existingJdo.getGuid().toString(),"SupportsJdo",existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		// The lookup is repeated instead of reusing existingJdo, so the result reflects what the
		// update map holds after the steps above.
		SupportsJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// The assignment to bjdo completes before the cast, so in the catch block bjdo holds
			// the found object of the wrong class.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (SupportsJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				// The GuidExistsException carries the existing JDO and is caught by the inner
				// handler, which logs and rethrows it, so an unrelated class at this GUID reaches
				// the caller.
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}

		}
		// With no result, the test lookup is run for its detailed mismatch logging, an error is
		// logged, and null is returned.
		if (objToReturn == null ||
			! (objToReturn instanceof SupportsJdo)) {
			//This code is not supposed to be reached
			findJdoTest(obj, ctx, updateMap);
			log_.error(
				TopomgrLocalizedMessages.getFormattedString
					("Jdo.E.6",
					 new Object[] {"SupportsJdo"}));
		}
		return objToReturn;
	}


/**
  Create a persistent version of the incoming Model object.
 */
	public static SupportsJdo persistJdo3(Supports obj,
		TopologyActionContext ctx,Map stknGuidMap)
		throws AccessException, MissingKeyException, GuidExistsException {
		// Same as persistJdo(obj, map, ctx), with the map and context taken in the opposite order.
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.relation.Supports, TopologyActionContext, Map");

		SupportsJdo returnValue = null;

		returnValue = SupportsJdo.persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.relation.Supports, TopologyActionContext, Map");
		return returnValue;
	}

/**
  Get the JDO object with the Guid of the received Model object.
 */

	public static BaseJdo getJdoByGuid(Supports obj, TopologyActionContext ctx) {
		// Returns null when the model object has no GUID, the GUID is null, or reading it throws.
		try {
			if (obj.hasGuid() && obj.getGuid() != null) {
				BaseJdo jdo = getJdoByGuid(obj.getGuid(), ctx);
				return jdo;
			} else {
				return null;
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}

	}


/**
  Get the top level JDO corresponding to the model object received. The
  name is always getJdo.
 */
	public static BaseJdo getJdo(Supports obj, TopologyActionContext ctx,
		JdoUpdateMap updateMap) throws MissingKeyException {

		 // Computes GUID results independently of any earlier call, and a failure there gives null
		 // rather than an exception.
		 NamingUtility namingUtil =
				  NamingUtilityHelper.getNamingUtility();
		 HashMap dependencyMap = new HashMap(13);
		 List guidMap = null;
		 try {
			 guidMap = namingUtil.computeGuidResults(obj,
				  dependencyMap, ctx.getVersion());
		 } catch (Throwable ex) {
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			 return null;
		 }

		 // No master GUID has two meanings: with no top GUID either, the object has no key and
		 // MissingKeyException is thrown; with a top GUID, the object is simply not stored yet and
		 // null is returned.
		 Guid masterGuid = getMasterGuid(guidMap, obj);
		 if (masterGuid == null) {
			 if (getTopGuid(guidMap, obj) == null) {
				 throw new MissingKeyException();
			 } else {
				 return null;
			 }
		 }
		 try {
			 // Any failure while loading from the store is logged and reported as null.
			 return getJdoByGuidInternal(masterGuid, ctx);
		 } catch (Throwable ex) {
			 log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			 return null;
		 }
	}

/**
  Get the top level JDO corresponding to the model object received. The
  name is always findJdo.
 */
	public static BaseJdo findJdo(Supports obj, List guidMap,
		TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		// Unlike getJdo, this overload reuses a caller's GUID list and requires a top GUID.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) { // no top GUID => cannot be looked up
			log_.error(TopomgrLocalizedMessages.getFormattedString
					("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// Pending JDOs are searched by top GUID before the store, so objects created or morphed
		// earlier in the same request are found before they are written.
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				// A pending JDO whose GUID cannot be read is logged and skipped, and the search
				// continues.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// The store is searched by master GUID, and an object that has none is treated as not
		// found.
		Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
			return null;
        }
		return getJdoByGuidInternal(masterGuid, ctx);
	}

/**
  Get the top level JDO corresponding to the model object received. The
  name is always findJdo.
 */
	public static BaseJdo findJdo(Supports obj,
		TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {
		// Remembers whether the class-specific lookup failed for a missing key, so that the
		// relationship-level lookup decides the final outcome.
		boolean missingKey = false;
		try{
			//Check if the object exists in the given update map
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		}catch( MissingKeyException mkex){
			missingKey = true;
		}
		//Check deeper for subclasses and super classes
		//in the updateMap if it still is not found
		try{
			// Outcomes of the fallback: a match is returned; a missing key here is rethrown only
			// if the first stage also had one, and otherwise null is returned.
			return RelationshipJdo.findJdo(obj, ctx, updateMap);
		}catch ( MissingKeyException mkex ){
			if (missingKey)
				throw new MissingKeyException("com.seldelor.platform.model.topology.relation.Supports");
			else
				return null;
		}
	}

	/**
	 * Builds the key map once, compares it with each pending SupportsJdo, and falls back to a
	 * store lookup by master GUID.
	 */
	public static BaseJdo findSpecificJdo(Supports obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys = null;
		try{
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			//check if object exists in update map
			//if not we have to check in the persistent store
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo) iter.next();

				// Only pending SupportsJdo instances are compared; sameJdo checks their latest
				// values against the incoming keys.
				if ((j instanceof SupportsJdo) && ((SupportsJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
				}
			}
			//check persistent store
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		}finally{
			// Clears the key map in finally, so it is emptied on return and on exception alike.
			if(objKeys!=null){
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;
	}

	/**
	 * Mirrors findJdo but compares with the logging sameJdoTest, and lets a MissingKeyException
	 * from either stage propagate.
	 */
	public static BaseJdo findJdoTest(Supports obj,
		TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException {

		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return RelationshipJdo.findJdoTest(obj, ctx, updateMap);
	}

	public static BaseJdo findSpecificJdoTest(Supports obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();

			// Pending entries are matched through sameJdoTest, which logs the attribute that
			// differs.
			if ((j instanceof Supports) && ((SupportsJdo) j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	/**
	 * Matches only when type, target and source are all present in objKeys and equal this JDO's
	 * latest values. For example, keys {type "x", target T1, source S1} fail against a JDO whose
	 * pending update moved its target to T2.
	 */
	public boolean sameJdo(Supports obj,Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap){

		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get("type") != null) {
				String objVal = (String) objKeys.get("type");
				// Reads the newest value, taking a pending update in the map if there is one and
				// otherwise the current field.
				String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);
				if (stringCompare(objVal, jdoVal) == false) {
					notSame = true;
				}
			} else {
				// A key the incoming object did not supply counts as a mismatch, so partially
				// keyed objects never match here.
				notSame = true;
			}
		}

		if (!notSame) {
			if (objKeys.get("target") != null) {
				Guid objVal = (Guid) objKeys.get("target");
				Guid defaultVal = null;
				try{
					// An unset target leaves the default null, and a pending update can still
					// supply the latest value.
					defaultVal = getTarget().getGuid();
				}catch(AttributeNotSetException ex){
					//don't worry here
				}
				Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
				if (objVal.equals(jdoVal) == false) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame) {
			// Source is checked exactly like target, using the source GUID.
			if (objKeys.get("source") != null) {
				Guid objVal = (Guid) objKeys.get("source");
				Guid defaultVal = null;
				try{
					defaultVal = getSource().getGuid();
				}catch(AttributeNotSetException ex){
					//don't worry here
				}
				Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
				if (objVal.equals(jdoVal) == false) {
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
	 * Unlike sameJdo, an attribute the incoming object lacks is skipped and counts as matching; a
	 * mismatch or an unreadable attribute sets notSame and logs a stack trace.
	 */
	public boolean sameJdoTest(Supports obj,TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasType()) {
					// The incoming type is trimmed to 192 the same way getJdoKeys and
					// generateDisplayName do, so stored and incoming values compare alike.
					String objVal = purifyString(obj.getType(), 192);
					String jdoVal = (String) findLatestValue(this, "type", jdoGettype_(this), updateMap);
					if (stringCompare(objVal, jdoVal) == false) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
									"Jdo.E.8",
									new Object[] {"com.seldelor.platform.model.topology.relation.Supports", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.relation.Supports", "type"}), new Exception());
				notSame = true;
			}
		}

		if (!notSame) {
			try {
				if (obj.hasTarget()) {
					// When the incoming object has a target, the latest target GUID must equal it
					// exactly.
					Guid objVal = obj.getTarget().getGuid();
					Guid defaultVal = null;
					try{
						defaultVal = getTarget().getGuid();
					}catch(AttributeNotSetException ex){
						//don't worry here
					}
					Guid jdoVal = (Guid) findLatestValue(this, "target", defaultVal, updateMap);
					if (!objVal.equals(jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8",
							new Object[] {"com.seldelor.platform.model.topology.relation.Supports", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.relation.Supports", "target"}), new Exception());
				notSame = true;
			}
		}

		if (!notSame) {
			try {
				if (obj.hasSource()) {
					// Source follows the same rule as target, compared by GUID.
					Guid objVal = obj.getSource().getGuid();
					Guid defaultVal = null;
					try{
						defaultVal = getSource().getGuid();
					}catch(AttributeNotSetException ex){
						//don't worry here
					}
					Guid jdoVal = (Guid) findLatestValue(this, "source", defaultVal, updateMap);
					if (!objVal.equals(jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8",
							new Object[] {"com.seldelor.platform.model.topology.relation.Supports", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.relation.Supports", "source"}), new Exception());
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		}
		return false;

	}

	/**
	 * Only attributes that are set become keys; an unreadable one is logged and left out, so the
	 * map can have zero to three entries.
	 */
	public static Map getJdoKeys(Supports obj,TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		try {
			if (obj.hasType()) {
				// Type is stored trimmed to 192 so it compares directly with stored type values.
				keys.put("type", purifyString(obj.getType(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.relation.Supports", "type"}), new Exception());
		}

		try {
			if (obj.hasTarget()) {
				// Source and target are keyed by their GUIDs, not by the related objects.
				keys.put("target", obj.getTarget().getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.relation.Supports", "target"}), new Exception());
		}

		try {
			if (obj.hasSource()) {
				keys.put("source", obj.getSource().getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.relation.Supports", "source"}), new Exception());
		}
		return keys;
	}

/**
  Check if two SupportsJdo match.
 */
	public boolean similarJdo(SupportsJdo obj) {
		// Compares two JDOs directly, without consulting an update map; a null argument, a null
		// field on either side, or any unreadable GUID makes them not similar.
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		if (notSimilar != true) {
			// Type must be non-null on both sides and equal.
			if ((jdoGettype_(this) == null)
				|| (jdoGettype_(obj) == null)) {
				notSimilar = true;
			} else
				if (jdoGettype_(this).equals(
					jdoGettype_(obj)) == false
				) {
					notSimilar = true;
				}
		}
		if ( ! notSimilar) {
			try {
				// The null checks use the raw fields, while the comparison reads GUIDs through the
				// accessors, which may throw AttributeNotSetException.
				if ( (jdoGettarget_(this)== null)
					|| (jdoGettarget_(obj) == null)) {
					notSimilar = true;
				} else
					if ( ! getTarget().getGuid().equals(obj.getTarget().getGuid())) {
						notSimilar = true;
					}
			} catch (AttributeNotSetException ex) {
				notSimilar = true;
			}
		}
		if ( ! notSimilar) {
			try {
				// Source is judged the same way as target.
				if ( (jdoGetsource_(this)== null)
					|| (jdoGetsource_(obj) == null)) {
					notSimilar = true;
				} else
					if ( ! getSource().getGuid().equals(obj.getSource().getGuid())) {
						notSimilar = true;
					}
			} catch (AttributeNotSetException ex) {
				notSimilar = true;
			}
		}
		if (! notSimilar) {
			return true;
		}
		return false;
	}


/**
  Update the JDO object by referencing the received model object.
  The name is always updateJdoByObj.
 */
	public void updateJdoByObj(Supports obj, List guidMap,
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
		Map stknGuidMap, String attrPriosFromDb)
		throws MissingKeyException, GuidExistsException {

		updateMap.getAttrsThatWereSet();
		// Adds the model class name to the update map's class-name list each time this method
		// runs.
		ArrayList classNames = updateMap.getClassNames();

		classNames.add(OBJECT_CLASS_NAME);

		Guid mssGuid = ctx.getMssGuid();
		// Stays -99999, with an empty parsed map, when apc_ is null.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null) {
			 incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			 attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		 }

		// Returns before any change if the same object was already handled earlier in this
		// request.
		if (processedObjs.contains(obj)) {
				return;
		}
		try {
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true; // perform field transformation
			// The stored format takes precedence. The incoming flag then decides: 2 uses the
			// object's own format, 1 tries automatic detection, 3 or 4 disables transformation,
			// and any other value or no flag falls back to the request context.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				// Flag 2 uses the incoming object's format only when no stored format exists.
				if (bidiFlag == 2) {
					endLookup = true;
					if (bidiFormat == null) {
						// check if incoming object has bidifmt
						if (obj.hasBidiFormat()) {
								bidiFormat = obj.getBidiFormat();
						}
					}
				} else if (bidiFlag == 1) {
						// Flag 1 attempts automatic detection only when no stored format exists.
						endLookup = true;
						if (bidiFormat == null) {
								// attempt automatic detection
								bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
						}
				} else if (bidiFlag == 3 ||
							bidiFlag == 4) {
						// no transformation
						endLookup = true;
						bidiTransform = false;
				}
			}
			// With no flag, or an unrecognized one, the context format fills in only when nothing
			// stored exists. For example, no stored format and context format F give F.
			if (! endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					// no context bidifmt
				bidiTransform = false;
				} else {
				if (bidiFormat == null) { // use context bidifmt
					bidiFormat = ctxBidiFormat;
				}
				}
			}
			// verify bidiFormat string
			if ( bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}

			// The superclass performs the attribute updates and receives the stored priorities so
			// it can compare data sources.
			log_.debug("Prioritization: updateJdoByObj calling super update.");

			//call the super update
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

		} catch (Exception ex) {
			// MissingKeyException and GuidExistsException pass through unchanged, and any other
			// failure becomes a MissingKeyException with a generic message.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			}
			if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			}
			throw new MissingKeyException(
				TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Inherited fields are copied by the superclass; this class adds none, so after the type check
	 * nothing further is copied.
	 */
	@Override public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof SupportsJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		SupportsJdo jdo = (SupportsJdo) copyToJdo;

	}

	/**
	 * This and the following three overrides only delegate, since the class holds no references
	 * beyond those of RelationshipJdo.
	 */
	@Override public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}

	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	@Override public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Restoring only clears the deleted state through undelete; nothing else is reloaded.
	 */
	@Override public void restoreJdo(TopologyActionContext ctx)
	{
		this.undelete();
	}

	@Override public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
		boolean includeDeep)
	{
		// Starts with an empty reference map that records compared pairs during a deep comparison.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already in the reference map returns empty results, which stops repeated or
		// cyclic comparisons.
		if (refMap.get(this, o) != null)
		{
			//Already compared
			return new ObjectCompareResults(this,o);
		}
		// Every compared attribute comes from the superclass, so both return paths below give the
		// same results.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		try
		{
			SupportsJdo obj = (SupportsJdo) o;
		}
		catch (Exception ex)
		{
			//wrong class
			return results;
		}
		return results;
	}

	@Override public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
		boolean includeDeep)
	{
		// Merge comparison also starts with an empty reference map.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	@Override public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic,
		boolean includeDeep, TwoDimensionalMap refMap)
	{
		// Guards against comparing the same pair twice, as in compareJdo.
		if (refMap.get(this, o) != null)
		{
			//Already compared
			return new ObjectCompareResults(this,o);
		}
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

		try
		{
			SupportsJdo obj = (SupportsJdo) o;
		}
		catch (Exception ex)
		{
			//wrong class
			return results;
		}
		return results;
	}

	/**
	 * Runs a JDOQL query for another SupportsJdo with this GUID and a nonzero version, and reports
	 * whether one exists.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Find the object with the same guid and a nonzero version.
		final String filter = "guid_ == guidParam && version_ != 0";
		final String paramDecl =
			"java.lang.String guidParam";
		final List paramList = new Vector();
		// The GUID parameter is read through the generated field accessor and bound to the query's
		// single String parameter.
		paramList.add(
			jdoGetguid_(this));

		// Returns the single match or null, and existence is decided by null alone.
		Object result = runQuerySingle(filter, paramDecl, paramList, SupportsJdo.class,
									   ctx.getPersistenceManager(), true);
        boolean exists = result != null;
		return exists;
	}

    /**
     * Class objects are cached in these fields and loaded on first use through classForName.
     */
    static Class relationshipJdoClass;
    static Class supportsJdoClass;
    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, which is unchecked and can be thrown
     * from static initialization.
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
     * A fixed serial version keeps serialized forms readable as long as this value is unchanged.
     */
    private static final long serialVersionUID = 4233953811735327391L;

    /**
     * JDO runtime factory: the instance is tied to the given state manager, and its key fields are
     * taken from the object id.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(
        javax.jdo.spi.StateManager jdoStateManager, Object oid)
    {
        SupportsJdo jdo0 = new SupportsJdo();
        jdo0.jdoStateManager = jdoStateManager;
        jdo0.jdoFlags = 1;
        jdo0.jdoCopyKeyFieldsFromObjectId(oid);
        return jdo0;
    }

    /**
     * Same as the other factory, but without copying key fields, which the state manager fills in
     * later.
     */
    public javax.jdo.spi.PersistenceCapable jdoNewInstance(
        javax.jdo.spi.StateManager jdoStateManager)
    {
        SupportsJdo jdo0 = new SupportsJdo();
        jdo0.jdoStateManager = jdoStateManager;
        jdo0.jdoFlags = 1;
        return jdo0;
    }

    /**
     * Adds zero fields of its own to the superclass count, so the total managed-field count equals
     * RelationshipJdo's.
     */
    protected static int jdoGetManagedFieldCount()
    {
        return 0 + RelationshipJdo.jdoGetManagedFieldCount();
    }

    private static int jdoInheritedFieldCount = 0;

    private static String jdoFieldNames[];
    private static Class jdoFieldTypes[];
    private static byte jdoFieldFlags[];
    private static Class jdoPersistenceCapableSuperclass;

    static {
        // Every absolute field number below this count belongs to the superclass. For example, if
        // RelationshipJdo manages 20 fields, field 5 is delegated and field 20 throws
        // IllegalArgumentException.
        jdoInheritedFieldCount = RelationshipJdo.jdoGetManagedFieldCount();
        jdoPersistenceCapableSuperclass = relationshipJdoClass != null ? relationshipJdoClass : (relationshipJdoClass = classForName("com.seldelor.topomgr.jdo.topology.core.RelationshipJdo"));
        jdoFieldNames = new String[0];
        jdoFieldTypes = new Class[0];
        jdoFieldFlags = new byte[0];
        // Registers this class with empty field tables and a prototype instance that JDOImplHelper
        // uses to create new instances.
        javax.jdo.spi.JDOImplHelper.registerClass(supportsJdoClass == null ? supportsJdoClass = classForName("com.seldelor.topomgr.jdo.topology.relation.SupportsJdo") : supportsJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SupportsJdo());
    }

    public void jdoReplaceField(int fieldNumber)
    {
        // Numbers below the inherited count go to the superclass, and any higher number is
        // rejected because this class declares no managed fields.
        if (fieldNumber - jdoInheritedFieldCount < 0)
            super.jdoReplaceField(fieldNumber);
        else
            throw new IllegalArgumentException();
    }

    public void jdoReplaceFields(int fields[])
    {
        // Applies the single-field rule to each number in order.
        for (int i = 0; i < fields.length; i++)
            jdoReplaceField(fields[i]);
    }

    public void jdoProvideField(int fieldNumber)
    {
        // Same delegation rule as jdoReplaceField, applied when providing a field to the state
        // manager.
        if (fieldNumber - jdoInheritedFieldCount < 0)
            super.jdoProvideField(fieldNumber);
        else
            throw new IllegalArgumentException();
    }

    public void jdoProvideFields(int fields[])
    {
        for (int i = 0; i < fields.length; i++)
            jdoProvideField(fields[i]);
    }

    protected void jdoCopyField(SupportsJdo jdo0, int fieldNumber)
    {
        // Field copying is delegated by the same range rule.
        if (fieldNumber - jdoInheritedFieldCount < 0)
            super.jdoCopyField(jdo0, fieldNumber);
        else
            throw new IllegalArgumentException();
    }

    public void jdoCopyFields(Object obj, int fields[])
    {
        // Both objects must share one non-null state manager before any field is copied; otherwise
        // an exception is thrown and nothing is copied.
        SupportsJdo jdo0 = (SupportsJdo)obj;
        if (jdo0.jdoStateManager != jdoStateManager)
            throw new IllegalArgumentException();
        if (jdoStateManager == null)
            throw new IllegalStateException();
        for (int i = 0; i < fields.length; i++)
            jdoCopyField(jdo0, fields[i]);
    }

    private void writeObject(java.io.ObjectOutputStream stream)
        throws java.io.IOException
    {
        // jdoPreSerialize runs first so the state manager can load persistent fields before
        // default serialization writes them.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject(java.io.ObjectInputStream stream)
        throws java.io.IOException, ClassNotFoundException
    {
        // Default deserialization; the restored instance has no state manager attached.
        stream.defaultReadObject();
    }

}
