/*
 * Persists a generic switch topology object through JDO. persistJdo computes the object's GUIDs
 * with the naming utility and looks for an existing record, first among pending updates in a
 * JdoUpdateMap and then in the store. It then creates, reuses, morphs or replaces that record,
 * queuing each change in the map before updatePersistentStore writes the batch. A caller-supplied
 * map collects the GUID assigned to each source token along the way. The enhancement methods at
 * the end declare no managed fields of their own and pass every valid field number to
 * GenericComputerSystemJdo.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.GenericSwitch;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.rmi.AccessException;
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

/**
 * The JDO record for a GenericSwitch; it adds only the name key, display name and similarity rules
 * to what GenericComputerSystemJdo already persists.
 */
public class GenericSwitchJdo extends GenericComputerSystemJdo implements PersistenceCapable, GenericSwitch {

private static Logger log_ = LogFactory.getLogger(GenericSwitchJdo.class);


	/**
	 * Returns the model interface's class name rather than this JDO class's name.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.GenericSwitch";


		/**
	 * Default constructor.  
	 * @param guid GUID of the object to be constructed.  If null, it will be generated.
	 * @param ctx TopologyActionContext for managing the operation.
	 */
	public GenericSwitchJdo(Guid guid, TopologyActionContext ctx) {

		// An exception at any step is logged and not rethrown, so the instance keeps whatever
		// fields were set before the failure.
		try {

			if (guid == null)
				super.setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				super.setGuid(guid);

			// The primary key is derived from the GUID and the context version, so the GUID has to
			// be set first.
			super.setPk(constructPk(getGuid(), ctx.getVersion()));

			setVersion(ctx.getVersion());

			setRunId(ctx.getRequestContext().getRunId());

			setPriority( ctx.getRequestContext().getPriority() );

			setContextIp( ctx.getRequestContext().getContextIp() );

			setDeleted(false);

			// Only a regular session user is recorded as creator; a missing session or any other
			// user gives "system", and the last-modified user starts out equal to the creator.
			if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * No-argument constructor used by the static JDO registration and by jdoNewInstance; it sets
	 * no GUID, key or audit fields.
	 */
	public GenericSwitchJdo() {
	}

	//
	//
	// Actor methods
	//
	//

	/**
	 * Get all persistent instances of this class or sub-classes defined by excludeSubclass.  
	 * @param ctx TopologyActionContext for managing the operation.
	 * @param excludeSubclass If false, fetch objects of subclasses as well.
	 * @return Collection of retrieved objects.	 */
	public static Collection getAll (TopologyActionContext ctx , boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();

		// The query is bound to this class and to the context version, so records of other
		// versions are not returned.
		return (getAll(GenericSwitchJdo.class, ctx.getVersion(), excludeSubclass, pm));
	}

	/**
	 * Get all persistent instances of this class or sub-classes with for specified <code>runId</code>.  
	 * @param ctx TopologyActionContext for managing the operation.
	 * @param excludeSubclass If false, fetch objects of subclasses as well.
	 * @return Collection of retrieved objects.	 */
	public static Collection getAllWithRunId (TopologyActionContext ctx , boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();

		// Same as getAll, but narrowed to the run id of the current request context.
		return (getAllWithRunId(GenericSwitchJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm));
	}

	//
	//
	// JDO methods
	//
	//

	public static void gcJdo(TopologyActionContext ctx) {
		// Delegates collection of this class's records for the context version to the inherited
		// gcJdo.
		gcJdo(GenericSwitchJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Adds no attributes of its own; the map comes entirely from the superclass.
	 */
	public Map getAllAttributes() {
		Map attributes = super.getAllAttributes();

		return attributes;
	}


	/**
	 * Generate the "Display Name" pre-constructed style member
	 * for this object.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		// The display name is just the name, and it is passed through purifyString with a limit of
		// 192.
		String name = "";
		String nameValue = "";

		// "name"
		nameValue = "" + getName();

		name += nameValue;

		return (purifyString(name, 192));
	}

	public static GenericSwitchJdo persistJdo(GenericSwitch obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
		// Convenience overload; the source-token map it creates is not returned, so persistJdo2 is
		// the way to get it back.
		return persistJdo(obj, new HashMap(), ctx);
	}


	public static GenericSwitchJdo persistJdo(GenericSwitch obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		// Any Throwable from GUID computation or correlation is logged and turned into
		// MissingKeyException, so nothing is queued when keys cannot be derived.
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			if (Props.getTopomgrGuidAliasing())
				correlateGuids(guidMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		JdoUpdateMap updateMap = new JdoUpdateMap();

		// A fresh processed set and update map start a new walk; every change is only queued here
		// and not yet written.
		GenericSwitchJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // The queued updates are written in one batch, and only after the whole walk has finished.
        updatePersistentStore(updateMap, ctx);

		log_.debug("Updating GUIDs");
		// GUID aliases are updated only after the store write, and only when aliasing is enabled,
		// matching the correlation step above.
		if (Props.getTopomgrGuidAliasing())
			updateGuids(guidMap);        
		log_.debug("Updating GUIDs - done");


		return jdo;
	}


	/**
	 * Persist an object via the Jdo interface
	 */
	public static GenericSwitchJdo persistJdo(GenericSwitch obj, List guidMap, TopologyActionContext ctx, Set processedObjs, 
			JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException {

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Pending updates are searched before the store, so an object met twice in one walk
		// resolves to the same record.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			// A new record takes the top GUID from the naming results; a missing GUID is an error
			// instead of being generated.
			GenericSwitchJdo jdo = new GenericSwitchJdo(masterGuid, ctx);
			// add to stkn guid map
			try {
				// stknGuidMap holds mixed values: a source token maps to a single Guid, while the
				// key "" maps to a Set of the GUIDs of objects that have no source token.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
						Set guids = (Set)stknGuidMap.get("");
						guids.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", guids);
					} else {
						Set guids = new HashSet();
						guids.add(masterGuid);
						stknGuidMap.put("", guids);  // Key is "" because no stkn available.
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// The new record is queued before its fields are filled, so recursive lookups during
			// updateJdoByObj find it in the update map instead of creating a duplicate.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			// A brand-new record is always filled with overwrite set to true.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		}
		else {
			// Registering the existing record with a no-op update puts it into the update map, so
			// later findJdo calls in this walk see it.
			updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo));
			// add to stkn guid map
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						Set guids = (Set)stknGuidMap.get("");
						guids.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guids);
					} else {
						Set guids = new HashSet();
						guids.add(existingJdo.getGuid());
						stknGuidMap.put("", guids);  // Key is "" because no stkn available.
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}


			// Lower priority numbers win. With request priority 2 and stored priority 5, overwrite
			// is true and priority becomes 2; with 5 and 5, overwrite is true with no priority
			// change; with 7 and 5, overwrite is false unless the record is deleted.
			boolean overwrite =
				(
						existingJdo.getDeleted() ||
						(ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));

			// A deleted record that is found again is queued to be undeleted rather than
			// recreated.
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));

			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));

			// Three cases follow: the stored record is this class or a subclass, the stored record
			// is a superclass that must be morphed, or it is an unrelated class that is marked
			// deleted and replaced.
			if (GenericSwitchJdo.class.isAssignableFrom(existingJdo.getClass())) {
				((GenericSwitchJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				// The run id is refreshed only in this branch, so later run-id queries find the
				// record.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			}
			else if (existingJdo.getClass().isAssignableFrom(GenericSwitchJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				GenericSwitchJdo jdo = null;
				try {
					// The morphed instance reuses the stored GUID and primary key, so it replaces
					// the same logical record.
					jdo = new GenericSwitchJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// Inherited field values are copied into the new instance before morphJdo swaps
				// the records, and only then is it filled from obj.
				existingJdo.copyJdo( jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			} else {
				log_.debug("Want class GenericSwitchJdo, got " + existingJdo.getClass().getName());
				// The record of the unrelated class is marked deleted, and a new instance with the
				// same GUID is built from obj.
				updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean(true)));
				try {
					GenericSwitchJdo jdo = new GenericSwitchJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		// The lookup is repeated after all updates are queued; the result is returned only if it
		// is of this class, and otherwise null is returned.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		GenericSwitchJdo objToReturn = (foundJdo instanceof GenericSwitchJdo) ? (GenericSwitchJdo)foundJdo : null;
		if ((objToReturn == null) || (!(objToReturn instanceof GenericSwitchJdo))) {
			// findJdoTest is run only for the mismatch messages it logs; its result is discarded.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"GenericSwitchJdo"}));
		}
		return objToReturn;
	}


	/**
	 * Runs a full persist and returns the source-token map, whose values are single GUIDs, plus a
	 * Set of GUIDs under "".
	 */
	public static Map persistJdo2(GenericSwitch obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	public static BaseJdo getJdoByGuid(GenericSwitch obj, TopologyActionContext ctx) {

		try {
			// Returns null when obj has no GUID; an unreadable GUID is logged and also yields
			// null.
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;

			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}


	/**
	 * Computes GUIDs without aliasing and looks up the master GUID only. A missing master GUID
	 * returns null, unless the top GUID is also missing, in which case MissingKeyException is
	 * thrown; lookup failures are logged and give null.
	 */
	public static BaseJdo getJdo(GenericSwitch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		// Compute GUID using NamingUtility API
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			Guid guid = getTopGuid(guidMap, obj);
			if (guid == null)
				throw new MissingKeyException();
			return null;
		}
		BaseJdo jdo = null;
		try {
			jdo = getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		return jdo;
	}

	/**
	 * Find an existing Jdo object for key data in an object
	 */
	public static BaseJdo findJdo(
			GenericSwitch obj,
			List guidMap,
			TopologyActionContext ctx, JdoUpdateMap updateMap) 
	throws MissingKeyException {


		// The top GUID is required and is used to search pending updates, while the store is
		// searched by the master GUID.
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Search updatedJdos for an existing pending update
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				// A pending record whose GUID cannot be read is logged and skipped, so the search
				// continues with the rest.
				if ( j.getGuid().equals( guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		// With no master GUID, only pending updates can match, so null is returned here.
		if (masterGuid == null)
			return null;


		BaseJdo jdo = getJdoByGuidInternal(masterGuid, ctx);

		return jdo;
	}


	/**
	 * Tries a match on this class's keys first, then the superclass lookup. MissingKeyException is
	 * thrown only when both lookups throw it; if only one throws, the other's result, possibly
	 * null, is used.
	 */
	public static BaseJdo findJdo(
			GenericSwitch obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) 
	throws MissingKeyException {
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		try {
			return GenericComputerSystemJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey)
				throw new MissingKeyException("com.seldelor.platform.model.topology.sys.GenericSwitch");
		}
		return null;
	}

	/**
	 * Matches pending records of this class by name key, then falls back to a GUID lookup through
	 * getJdo.
	 */
	public static BaseJdo findSpecificJdo(
			GenericSwitch obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) 
	throws MissingKeyException {

		// Compute GUID
		Map objKeys = null;
		try {

			Set updatedJdos = updateMap.getJdos();

			objKeys = getJdoKeys(obj, ctx, updateMap);
			// Search updatedJdos for an existing pending update
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if (
						(j instanceof GenericSwitchJdo) &&
						((GenericSwitchJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
					return j;
			}


			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} finally {
			// The key map is emptied whether the search succeeds, returns early or throws.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		return null;

	}

	/**
	 * Same order as findJdo, but uses the test comparisons, which log each mismatch.
	 */
	public static BaseJdo findJdoTest(GenericSwitch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
	throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;

		jdo =  GenericComputerSystemJdo.findJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;

		return null;
	}

	/**
	 * Unlike findSpecificJdo, key values are read from obj directly in sameJdoTest rather than
	 * from a precomputed key map.
	 */
	public static BaseJdo findSpecificJdoTest(GenericSwitch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
	throws MissingKeyException {
		// Search updatedJdos for an existing pending update
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			if (
					(j instanceof GenericSwitch) &&
					((GenericSwitchJdo)j).sameJdoTest(obj, ctx, updateMap))
				return j;
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;

	}

	/**
	 * A match requires a name key in objKeys that equals the value findLatestValue gives for this
	 * record's name and the update map; an object without a name never matches.
	 */
	public boolean sameJdo(GenericSwitch  obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get("name") != null) {
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
				if (!stringCompare(objVal,jdoVal))
					notSame = true;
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
	 * Unlike sameJdo, an object with no name counts as the same, while a differing name logs both
	 * values with a stack trace, and an unreadable name counts as different.
	 */
	public boolean sameJdoTest(GenericSwitch  obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
	throws MissingKeyException {
		boolean notSame = false;

		if (!notSame) {
			try {
				if (obj.hasName()) {
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.GenericSwitch", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.GenericSwitch", "name"}), new Exception());
				notSame = true;
			}
		}

		if (!notSame)
			return true;
		else
			return false;
	}

	/**
	 * The only key is "name", purified to 192 characters in the same way as in sameJdoTest. An
	 * object without a name gives an empty map, and sameJdo then reports no match.
	 */
	public static Map getJdoKeys(GenericSwitch obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		// Get name key for object
		try {
			if (obj.hasName())
				keys.put("name", purifyString(obj.getName(), 192));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.GenericSwitch", "name"}), new Exception());
		}
		return keys;
	}


	/**
	 * Checks groups of identifying fields in order: signature; manufacturer, model and serial
	 * number together; system board UUID; primary MAC address; VMID with the host system; managed
	 * system name. The first group whose fields are all non-null and equal returns true. For
	 * example, different signatures but the same MAC address still give true.
	 */
	public boolean similarJdo(GenericSwitchJdo obj)
	{
		if (obj == null)
			return false;

		boolean notSimilar = false;

		if (!notSimilar) {
			if ( (jdoGetsignature_(this) != null) &&
					(jdoGetsignature_(obj) != null)) {
				if (!jdoGetsignature_(this).equals(jdoGetsignature_(obj)))
					notSimilar = true;
			} else
				notSimilar = true;
		}

		if (!notSimilar)
			return true;

		notSimilar = false;

		if (!notSimilar) {
			if ( (jdoGetmanufacturer_(this) != null) &&
					(jdoGetmanufacturer_(obj) != null)) {
				if (!jdoGetmanufacturer_(this).equals(jdoGetmanufacturer_(obj)))
					notSimilar = true;
			} else
				notSimilar = true;
		}

		if (!notSimilar) {
			if ( (jdoGetmodel_(this) != null) &&
					(jdoGetmodel_(obj) != null)) {
				if (!jdoGetmodel_(this).equals(jdoGetmodel_(obj)))
					notSimilar = true;
			} else
				notSimilar = true;
		}

		if (!notSimilar) {
			if ( (jdoGetserialNumber_(this) != null) &&
					(jdoGetserialNumber_(obj) != null)) {
				if (!jdoGetserialNumber_(this).equals(jdoGetserialNumber_(obj))) 
					notSimilar = true;
			} else
				notSimilar = true;
		}

		if (!notSimilar)
			return true;

		notSimilar = false;

		if (!notSimilar) {
			if ( (jdoGetsystemBoardUUID_(this) != null) &&
					(jdoGetsystemBoardUUID_(obj) != null)) {
				if (!jdoGetsystemBoardUUID_(this).equals(jdoGetsystemBoardUUID_(obj)))
					notSimilar = true;
			} else
				notSimilar = true;
		}

		if (!notSimilar)
			return true;


		notSimilar = false;

		if (!notSimilar) {
			if ( (jdoGetprimaryMACAddress_(this) != null) &&
					(jdoGetprimaryMACAddress_(obj) != null)) {
				if (!jdoGetprimaryMACAddress_(this).equals(jdoGetprimaryMACAddress_(obj)))
					notSimilar = true;
			} else
				notSimilar = true;
		}

		if (!notSimilar)
			return true;


		notSimilar = false;

		if (!notSimilar) {
			if ( (jdoGetVMID_(this) != null) &&
					(jdoGetVMID_(obj) != null)) {
				if (!jdoGetVMID_(this).equals(jdoGetVMID_(obj)))
					notSimilar = true;
			} else
				notSimilar = true;
		}

		if (!notSimilar) {
			if ( (jdoGethostSystem_(this) != null) &&
					(jdoGethostSystem_(obj) != null)) {
				// The host systems are compared recursively with their own similarJdo, not with
				// equals.
				if (!jdoGethostSystem_(this).similarJdo(jdoGethostSystem_(obj)))
					notSimilar = true;
			} else
				notSimilar = true;
		}

		if (!notSimilar)
			return true;


		notSimilar = false;

		if (!notSimilar) {
			if ( (jdoGetmanagedSystemName_(this) != null) &&
					(jdoGetmanagedSystemName_(obj) != null)) {
				if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj)))
					notSimilar = true;
			} else
				notSimilar = true;
		}
		if (!notSimilar)
			return true;

		return false;

	}


	/**
	 * Update JDO properties from an object
	 */
	// We pass in the transaction context ("ctx") and the current "updateMap" collection
	public void updateJdoByObj(GenericSwitch  obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap,
			boolean updateNow , boolean overwrite
	) throws MissingKeyException {

		// An object already in processedObjs is skipped entirely, including the bidi settings
		// below.
		if (processedObjs.contains(obj))
			return;

		try {
			// Before updating Jdo, make sure the bidiFormat is set in the object.
			// If no bidiFormat is set in the object, use enterprise bidiFormat.
			String bidiFormat = null;
			// The format is taken from this record first, then from the request context, then from
			// a fixed default.
			if (hasBidiFormat())
				bidiFormat = getBidiFormat();
			else
				bidiFormat = ctx.getRequestContext().getBidiFormat();

			// Use ILYNN as default bidi format if enterprise bidiFormat is null.
			if (bidiFormat == null)
				bidiFormat = "ILYNN";

			// Do setBidiFormat always.
			ctx.getRequestContext().getBidiFlag();
			// The format and a flag of 3 are written onto the incoming obj, not onto the record,
			// before the superclass copies its fields.
			obj.setBidiFormat(bidiFormat);

			// Always set bidiFlag to 3.
			obj.setBidiFlag(3);

			//
			// Now update the JDO object
			//

			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

		} catch (Exception ex) {
			// A MissingKeyException is rethrown as is; any other exception is logged and wrapped
			// in a new MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
				throw ((MissingKeyException)ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}

	}

	/**
	 * Only inherited fields are copied, because this class adds no persistent fields; a target of
	 * another class is logged after that copy has already been done.
	 */
	public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ){

		super.copyJdo(copyToJdo, updateMap);

		if ( ! ( copyToJdo instanceof GenericSwitchJdo )){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		//
		// cast the object to the real thing
		//
		final GenericSwitchJdo thisJdo = (GenericSwitchJdo)copyToJdo;

	}

	/**
	 * Remove reference to this object from parent objects
	 * so this object can be garbage collected.
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Delete reference to this object from parent objects
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Restore deleted object.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		// Only clears the deleted state; ctx is not used.
		undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already in refMap returns a fresh result without comparing; this method does not
		// add the pair itself, and compareJdoForMerge is what does.
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);

		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		try
		{
			GenericSwitchJdo obj = (GenericSwitchJdo)o;

		}
		catch (Exception ex) {
		}

		return results;
	}

	public boolean versionedJdoExists(TopologyActionContext ctx){
		// A versioned record exists when the store holds a record with the same GUID and a version
		// other than 0.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));

		Object queryResult = 
			runQuerySingle(
					filter,
					paramDecl,
					paramList,
					GenericSwitchJdo.class,
					ctx.getPersistenceManager(),
					true);
		return (queryResult != null);
	}


	
	/**
	 * A checked ClassNotFoundException becomes NoClassDefFoundError, an Error, so this can be
	 * called from static field initializers.
	 */
	static Class classForName( String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}


		/**
		 * The three empty arrays declare that this class adds no managed fields of its own.
		 */
		private static String[] jdoFieldNames = new String[] {};
		
		private static Class[] jdoFieldTypes = new Class[] {
		};
		
		private static byte[] jdoFieldFlags = new byte[] {
		};
		
		/**
		 * Absolute field numbers below this count belong to the superclasses, and no higher number
		 * is valid here.
		 */
		private static int jdoInheritedFieldCount =  GenericComputerSystemJdo.jdoGetManagedFieldCount ();
		
		static Class genericComputerSystemJdoClass;
		
		static Class genericSwitchJdoClass;
		
		/**
		 * The superclass Class object is cached in a static field and loaded by name only when
		 * that field is still null.
		 */
		private static Class jdoPersistenceCapableSuperclass = 
				(genericComputerSystemJdoClass != null ? genericComputerSystemJdoClass
						: (genericComputerSystemJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.GenericComputerSystemJdo")));
		
		private final  static long serialVersionUID = -4539175490928652354L;
		
		static {
			// Registers this class's field metadata, its superclass and a prototype instance with
			// JDOImplHelper, which the JDO runtime uses to create instances through
			// jdoNewInstance.
			JDOImplHelper.registerClass((genericSwitchJdoClass != null ? genericSwitchJdoClass
					: (genericSwitchJdoClass = classForName("com.seldelor.topomgr.jdo.topology.sys.GenericSwitchJdo"))),
					jdoFieldNames,jdoFieldTypes,jdoFieldFlags,jdoPersistenceCapableSuperclass,
					new GenericSwitchJdo());
		}

		/**
		 * The new instance is bound to the state manager, marked LOAD_REQUIRED, and takes its key
		 * fields from the object id.
		 */
		public   PersistenceCapable jdoNewInstance( StateManager jdoStateManager,Object key){
			GenericSwitchJdo result =  new  GenericSwitchJdo();
			result.jdoStateManager = jdoStateManager;
			result.jdoFlags =  LOAD_REQUIRED;
			result.jdoCopyKeyFieldsFromObjectId(key);
			return result;
		}

		/**
		 * Same as the overload above, but leaves the key fields unset.
		 */
		public   PersistenceCapable jdoNewInstance( StateManager jdoStateManager){
			GenericSwitchJdo result =  new  GenericSwitchJdo();
			result.jdoStateManager = jdoStateManager;
			result.jdoFlags =  LOAD_REQUIRED;
			return result;
		}

		/**
		 * Zero fields of its own plus all inherited ones.
		 */
		protected   static int jdoGetManagedFieldCount (){
			return (0 + GenericComputerSystemJdo.jdoGetManagedFieldCount ( ));
		}

		/**
		 * For example, with 40 inherited fields, field 39 is passed to the superclass, while field
		 * 40 throws IllegalArgumentException.
		 */
		public   void jdoReplaceField (int fieldNumber){
			if (fieldNumber - jdoInheritedFieldCount < 0)
				super.jdoReplaceField(fieldNumber);
			else
				throw new IllegalArgumentException();
			
		}


		public   void jdoReplaceFields (int[] fieldNumbers)  {
			for (int i =  0; i < fieldNumbers.length;++i)
				jdoReplaceField(fieldNumbers[i]);
		}

		/**
		 * Uses the same range rule as jdoReplaceField.
		 */
		public   void jdoProvideField (int fieldNumber)  {
			if (fieldNumber - jdoInheritedFieldCount < 0)
				super.jdoProvideField(fieldNumber);
			else
				throw new IllegalArgumentException();
		}

		public   void  jdoProvideFields (int[] fieldNumbers)  {
			for (int i = 0; i < fieldNumbers.length;++i)
				jdoProvideField(fieldNumbers[i]);
		}

		/**
		 * Uses the same range rule; any field below the inherited count is copied by the
		 * superclass.
		 */
		protected   void jdoCopyField (GenericSwitchJdo jdo,int fieldNumber)  {
			if (fieldNumber - jdoInheritedFieldCount < 0)
				super.jdoCopyField(jdo,fieldNumber);
			else
				throw new IllegalArgumentException();
			
		}

		/**
		 * Both instances must share one non-null state manager; otherwise an exception is thrown
		 * before any field is copied.
		 */
		public   void jdoCopyFields  (Object obj,int[] fieldNumbers)  {
			GenericSwitchJdo jdo =  ((GenericSwitchJdo)obj);
			if (jdo.jdoStateManager != jdoStateManager) // having different state managers is invalid
				throw new IllegalArgumentException();
			if (jdoStateManager == null) throw new IllegalStateException();
			
			for (int i = 0 ;i < fieldNumbers.length;++i)
				jdoCopyField(jdo,fieldNumbers[i]);
		}

		
		/**
		 * jdoPreSerialize runs before the default write so that managed fields are loaded when the
		 * state is written.
		 */
		private void writeObject (ObjectOutputStream out) throws IOException{
			jdoPreSerialize();
			out.defaultWriteObject();
		}
		
		private void readObject (ObjectInputStream in) throws IOException,ClassNotFoundException{
			in.defaultReadObject();
		}

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * The pair is stored only after compareJdo returns, so later calls with the same refMap and
     * pair return a fresh ObjectCompareResults instead of these results.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }
}
