package com.seldelor.topomgr.jdo.topology.dev;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.dev.BasedOnExtent;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.core.RelationshipJdo;
import com.seldelor.topomgr.jdo.topology.relation.BasedOnJdo;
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
 * This class represents a data-store-specific Jdo generated for mapping
 * a single class into a database. This Jdo wraps the
 * com.seldelor.platform.model.topology.dev.BasedOnExtent class which is
 * the serializable/immutable type used to communicate with the TOPOMGR.
 */
public class BasedOnExtentJdo
	extends com.seldelor.topomgr.jdo.topology.relation.BasedOnJdo
	implements javax.jdo.spi.PersistenceCapable, com.seldelor.platform.model.topology.dev.BasedOnExtent
{
	private static Logger log_ = LogFactory.getLogger(BasedOnExtentJdo.class);
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.BasedOnExtent";

	// non-inherited, persistent fields:
	public Long startingAddress_;

	// Jdo versioning methods

	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Parameterized constructor which creates a Jdo with a corresponding object,
	 * GUID, and context, but no relationships.
	 *
	 * @param guid GUID to set into this new Jdo.
	 * @param ctx Transaction context in which this operation is occurring.
	 */
	public BasedOnExtentJdo(
		Guid guid,
		TopologyActionContext ctx)
	{
		super();
		try
		{
			// A null GUID gets a newly generated unique id. The primary key combines the GUID with
			// the context version.
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
			// The user name is recorded only for a regular user in a session. Otherwise the
			// creator is "system", and the last modifier starts out the same.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
		}
	}

	/**
	 * Default, parameterless constructor for Jdo.
	 */
	public BasedOnExtentJdo()
	{
		super();
	}

	// non-inherited, persistent accessor methods
	public long getStartingAddress()
		throws AttributeNotSetException
	{
		// Throws AttributeNotSetException when the value is unset, as opposed to returning a
		// default. Use hasStartingAddress to test first.
		if (jdoGetstartingAddress_(this) == null)
			throw new AttributeNotSetException();
		return jdoGetstartingAddress_(this).longValue();
	}
	public void setStartingAddress(long startingAddress)
	{
		jdoSetstartingAddress_(this, new Long(startingAddress));
	}

	public boolean hasStartingAddress()
	{
		return jdoGetstartingAddress_(this) != null;
	}

	/**
	 * This method returns the entire set of Jdo instances from the database for
	 * this class.
	 *
	 * @param ctx Transaction context in which this operation is occurring.
	 * @param excludeSubclass Flag to include/exclude subclasses of this class.
	 * @return All data store instances for each corresponding object class type.
	 */
	public static Collection getAll(
		TopologyActionContext ctx,
		boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(BasedOnExtentJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * This method returns the set of Jdo instances from the database for
	 * this class, selected by the runId of the current request.
	 *
	 * @param ctx Transaction context in which this operation is occurring.
	 * @param excludeSubclass Flag to include/exclude subclasses of this class.
	 * @return All data store instances for each corresponding object class type.
	 */
	public static Collection getAllWithRunId(
		TopologyActionContext ctx,
		boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Restricted to rows written under the runId of the current request.
		return getAllWithRunId(BasedOnExtentJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(BasedOnExtentJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * This method will return all the attributes encapsulated by this Jdo.
	 *
	 * @return All attributes of this Jdo, less relationships. Keys will be
	 * attribute names and values will be the corresponding value.
	 */
	public Map getAllAttributes()
	{
		Map m = super.getAllAttributes();
		try {
			// startingAddress is included only when set, boxed as a Long.
			if (hasStartingAddress())
				m.put("startingAddress", new Long(getStartingAddress()));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return m;
	}

	//Virtual methods for displayName capabilities

	/**
	* This method constructs the displayName attribute
	*
	* @return required attributes
	*/
	public String generateDisplayName()throws AttributeNotSetException
	{
		String name = "";
		String str="";
		// If the following attributes are null, they will not be "" in append 
			str= this.getType() + "";
			name = name + str;
			// The result is passed through purifyString with the same length of 192 used for type
			// keys.
			return purifyString(name,192);
	}

	// comm object persistence and instantiation
	/**
	 * Persists supplied comm object in the database.
	 *
	 * @param obj com.seldelor.platform.model.topology.dev.BasedOnExtent object to persist.
	 * @param ctx Context in which this comm object is being persisted.
	 * @return Jdo object corresponding to persisted entity.
	 */
	public static BasedOnExtentJdo persistJdo(
		com.seldelor.platform.model.topology.dev.BasedOnExtent obj,
		TopologyActionContext ctx)
		throws AccessException, MissingKeyException
	{
		return persistJdo(obj, new HashMap(), ctx);
	}

	public static BasedOnExtentJdo persistJdo(
		com.seldelor.platform.model.topology.dev.BasedOnExtent obj,
		Map stknGuidMap,
		TopologyActionContext ctx)
		throws AccessException, MissingKeyException
	{
		// Generate GUIDs for the ID fields of all objects included in this object hierarchy
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		// Any failure in guid computation, merging or correlation is logged and reported as a
		// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		try {
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
			// With aliasing on, GUIDs are correlated before lookup and updated again only after
			// updatePersistentStore has applied the queued changes.
			if (Props.getTopomgrGuidAliasing())
				correlateGuids(guidMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		JdoUpdateMap updateMap = new JdoUpdateMap();
		// All changes are collected in updateMap first and written to the store in a single pass
		// afterwards.
		BasedOnExtentJdo jdo = persistJdo(
			obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Finish the persistence process
		updatePersistentStore(updateMap, ctx);
		// Update all the GUIDs so that further related entities can find the newly generated GUIDs
		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing())
			updateGuids(guidMap);
		log_.debug("Updating GUIDs - done");
		return jdo;
	}

	/**
	 * Persists supplied comm object in the database.
	 *
	 * @param obj com.seldelor.platform.model.topology.dev.BasedOnExtent object to persist.
	 * @param ctx Context in which this comm object is being persisted.
	 * @return Jdo object corresponding to persisted entity.
	 */
	public static BasedOnExtentJdo persistJdo(
		com.seldelor.platform.model.topology.dev.BasedOnExtent obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap)
		throws AccessException, MissingKeyException
	{
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// Try to find the Jdo corresponding to this object

		BaseJdo existingJdo=findJdo(obj, guidMap,ctx, updateMap);
		if (existingJdo == null) {
			// No existingJdo found, create a new one with an ID from a pool
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
				throw new MissingKeyException();
			}
			BasedOnExtentJdo jdo = new BasedOnExtentJdo(masterGuid, ctx);
			try {
				// stknGuidMap maps each source token to a single GUID. Objects without a source
				// token are collected instead as a Set of GUIDs under the key "".
				if (obj.hasSourceToken ()) stknGuidMap.put(obj.getSourceToken(), masterGuid);
				else {
					if (stknGuidMap.containsKey("")) {
						Set s=(Set) stknGuidMap.get("");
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
			// The new Jdo must be in updateMap before updateJdoByObj runs, so that lookups during
			// the update find it rather than creating another.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		} // if(existingJdo == null)
		else
		{
			// If we get here, we have found an existing Jdo in the system we want to update.
			// Must now determine if we should completely discard this Jdo (as a result of deletion),
			// or possibly "morph"  this Jdo from one class type to another.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			try {
				if (obj.hasSourceToken ()) stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				else {
					if (stknGuidMap.containsKey("")) {
						Set s=(Set) stknGuidMap.get("");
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
			// Overwrite when the existing entity is deleted, or when the incoming priority is less
			// than or equal to the stored one. For example, incoming 2 over stored 5 overwrites, 5
			// over 5 overwrites, and 7 over 5 does not.
			boolean overwrite = false;
			// If the existing entity has been deleted, we definitely want to over-write content
			if (existingJdo.getDeleted())
				overwrite = true;
			else if (ctx.getRequestContext().getPriority() <= existingJdo.getPriority())
				overwrite = true;
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// Priority is replaced only when the incoming value is strictly lower. With 2 over 5
			// it becomes 2; with 5 over 5 it is left unchanged.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			// The existing Jdo is this class or a subclass, so it is updated in place. Its runId
			// is refreshed if another run last touched it.
			if (com.seldelor.topomgr.jdo.topology.dev.BasedOnExtentJdo.class.isAssignableFrom(existingJdo.getClass())) {
				((BasedOnExtentJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else
			{ // Must "morph" the strong referenced object to the correct data site.
				// The existing Jdo is a superclass of this one. A new Jdo is built with the same
				// GUID and primary key, the old content is copied into it, the old Jdo is morphed
				// into it, and then the incoming values are applied.
				if (existingJdo.getClass().isAssignableFrom(com.seldelor.topomgr.jdo.topology.dev.BasedOnExtentJdo.class)) {
					// This must be a morph. Found object, type: existingJdo.getClass(), want: this same class
					log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
					BasedOnExtentJdo jdo;
					try {
						jdo = new BasedOnExtentJdo(existingJdo.getGuid(), ctx);
						jdo.setPk(existingJdo.getPk());
					} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
						throw new MissingKeyException();
					}
					// Copy content to the new Jdo, then morph the existing one into it
					existingJdo.copyJdo(jdo, updateMap);
					morphJdo(existingJdo, jdo, updateMap);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} else {
					// The existing Jdo is of an unrelated type. It is queued as deleted, and a new
					// Jdo of this class is built under the same GUID.
					log_.debug("Want class BasedOnExtentJdo, got " + existingJdo.getClass().getName());
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
					try {
						BasedOnExtentJdo jdo = new BasedOnExtentJdo(existingJdo.getGuid(), ctx);
						jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
					} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					}
				}
			}
		}

		// The Jdo is looked up again through updateMap so the caller gets the instance that was
		// actually queued, including a morphed replacement. If nothing is found, findJdoTest is
		// run to log which key attributes differ, and null is returned.
		BaseJdo foundJdo = findJdo(obj, guidMap,ctx, updateMap);
		BasedOnExtentJdo objToReturn = (foundJdo instanceof BasedOnExtentJdo) ? (BasedOnExtentJdo) foundJdo : null;
		if (objToReturn == null || !(objToReturn instanceof BasedOnExtentJdo))
		{ // Jdo not found or of an unexpected type
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[]{"BasedOnExtentJdo"}));
		}
		return objToReturn;
	}

	/**
	 * Persists supplied comm object in the database.
	 *
	 * @param obj com.seldelor.platform.model.topology.dev.BasedOnExtent object to persist.
	 * @param ctx Context in which this comm object is being persisted.
	 * @return Map of source tokens to GUIDs of the entities persisted.
	 */
	public static Map persistJdo2(
		com.seldelor.platform.model.topology.dev.BasedOnExtent obj,
		TopologyActionContext ctx)
		throws AccessException, MissingKeyException
	{
		// Returns the map of source tokens to GUIDs filled during persistence. Untokened GUIDs
		// appear as a Set under "".
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	/**
	 * Constructs Jdo object corresponding to specified object.
	 * If the Jdo is not found in the current transaction or the persistent store, returns null.
	 *
	 * @param obj com.seldelor.platform.model.topology.dev.BasedOnExtent object to use for construction.
	 * @param ctx Context in which this comm object is being retrieved.
	 * @return Jdo object corresponding to specified object, (null if not found).
	 */
	public static BaseJdo getJdoByGuid(
		com.seldelor.platform.model.topology.dev.BasedOnExtent obj,
		TopologyActionContext ctx)
	{

		try {
			// An object without a GUID yields null, with no lookup.
			if (!obj.hasGuid() || obj.getGuid() == null)
			return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}

	}

	/**
	 * Constructs Jdo object corresponding to specified object.
	 * If the Jdo is not found in the current transaction or the persistent store, returns null.
	 *
	 * @param obj com.seldelor.platform.model.topology.dev.BasedOnExtent object to use for construction.
	 * @param ctx Context in which this comm object is being retrieved.
	 * @return Jdo object corresponding to specified object, (null if not found).
	 */
	public static BaseJdo getJdo(
		com.seldelor.platform.model.topology.dev.BasedOnExtent obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Determine GUIDs for the ID fields of all objects included in this object hierarchy
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj,dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		// Master GUID for this entity alone (not for the entire object hierarchy)
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// With no master GUID, a missing top GUID means the object has no usable key at all and
		// throws MissingKeyException. If a top GUID exists, there is simply nothing to look up
		// here, and null is returned.
		if (masterGuid == null) {
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null) {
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
	 * Constructs Jdo object corresponding to specified object.
	 * If the Jdo is not found in the current transaction or the persistent store, returns null.
	 *
	 * @param obj com.seldelor.platform.model.topology.dev.BasedOnExtent object to use for construction.
	 * @param ctx Context in which this comm object is being retrieved.
	 * @return Jdo object corresponding to specified object, (null if not found).
	 */
	public static BaseJdo findJdo(
		com.seldelor.platform.model.topology.dev.BasedOnExtent obj,
		List guidMap,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Top-level GUID for this object
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[]{obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);
		// Pending updates in this transaction take precedence and are matched by top GUID. The
		// store is queried by master GUID only if none of them matches.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (!j.getGuid().equals(guid))
					continue;
				log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
				return j;
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Constructs Jdo object corresponding to specified object. If the Jdo is not found in the current
	 * transaction, finds any Jdo with same user-oriented values as specified object.
	 * If the Jdo is not found in the current transaction or the persistent store, returns null.
	 * This method is the main "get" method used to find Jdo objects.
	 *
	 * @param obj com.seldelor.platform.model.topology.dev.BasedOnExtent object to use for construction.
	 * @param ctx Context in which this comm object is being retrieved.
	 * @return Jdo object corresponding to specified object, (null if not found).
	 */
	public static BaseJdo findJdo(
		com.seldelor.platform.model.topology.dev.BasedOnExtent obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// The class-specific lookup is tried first, then the BasedOnJdo lookup.
		// MissingKeyException is raised only if both lookups lacked a key; if only the parent
		// lookup did, the result is null.
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		try {
			return BasedOnJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey)
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			return null;
		}
	}

	static public BaseJdo findSpecificJdo(
		com.seldelor.platform.model.topology.dev.BasedOnExtent obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		Map objKeys = null;
		try {
			// Objects changed in this updateMap
			Set updatedJdos = updateMap.getJdos();
			// Find Jdo in memory
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
				if(j instanceof BasedOnExtentJdo && ((BasedOnExtentJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
			return null;
		} finally {
			// The key map is cleared on every exit path, including exceptions thrown by the
			// lookups.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	static public BaseJdo findJdoTest(
		com.seldelor.platform.model.topology.dev.BasedOnExtent obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Find Jdo in memory
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return BasedOnJdo.findJdoTest(obj, ctx, updateMap);
	}

	static public BaseJdo findSpecificJdoTest(
		com.seldelor.platform.model.topology.dev.BasedOnExtent obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Objects changed in this updateMap
		Set updatedJdos = updateMap.getJdos();
		// Find Jdo in memory
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			if(j instanceof BasedOnExtent && ((BasedOnExtentJdo)j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}

		// Find in persistence store
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;
		return null;
	}

	/**
	 * All three keys, type, target and source, must be present in objKeys and equal to this Jdo's
	 * latest value. A pending update in updateMap takes precedence over the stored value. An
	 * absent key counts as a mismatch.
	 */
	public boolean sameJdo(
		com.seldelor.platform.model.topology.dev.BasedOnExtent obj,
		Map objKeys,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
	{
		boolean notSame = false;
		if (!notSame) {
			if (objKeys.get("type") != null) {
				String objVal = (String)objKeys.get("type");
				String jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
				if (!stringCompare(objVal, jdoVal))			{
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get("target") != null) {
				Guid objVal = (Guid)objKeys.get("target");
				Guid defaultVal = null;
				try {
					defaultVal = getTarget().getGuid();
				}
				catch (AttributeNotSetException ex) { }
				Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
				if (!objVal.equals(jdoVal))			{
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get("source") != null) {
				Guid objVal = (Guid)objKeys.get("source");
				Guid defaultVal = null;
				try {
					defaultVal = getSource().getGuid();
				}
				catch (AttributeNotSetException ex) { }
				Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
				if (!objVal.equals(jdoVal))			{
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
	 * Unlike sameJdo, an attribute the object does not carry is skipped rather than counted as a
	 * mismatch. Each mismatch or unreadable attribute is logged with a stack trace for diagnosis.
	 */
	public boolean sameJdoTest(
		com.seldelor.platform.model.topology.dev.BasedOnExtent obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean notSame = false;
		if (!notSame) {
			try {
				if (obj.hasType()) {
					String objVal = purifyString(obj.getType(), 192);
					String jdoVal = (String)findLatestValue(this, "type", RelationshipJdo.jdoGettype_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.dev.BasedOnExtent", jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.dev.BasedOnExtent","type"}), new Exception());
				notSame = true;
			}
		}
		try {
			if (!notSame && obj.hasTarget()) {
				Guid objVal = obj.getTarget().getGuid();
				Guid defaultVal = null;
				try {
					defaultVal = getTarget().getGuid();
				}
				catch (AttributeNotSetException ex) { }
				Guid jdoVal = (Guid)findLatestValue(this, "target", defaultVal, updateMap);
				if (!objVal.equals(jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.dev.BasedOnExtent", jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.dev.BasedOnExtent","target"}), new Exception());
			notSame = true;
		}
		try {
			if (!notSame && obj.hasSource()) {
				Guid objVal = obj.getSource().getGuid();
				Guid defaultVal = null;
				try {
					defaultVal = getSource().getGuid();
				}
				catch (AttributeNotSetException ex) { }
				Guid jdoVal = (Guid)findLatestValue(this, "source", defaultVal, updateMap);
				if (!objVal.equals(jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object[]{"com.seldelor.platform.model.topology.dev.BasedOnExtent", jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.dev.BasedOnExtent","source"}), new Exception());
			notSame = true;
		}
		if (!notSame) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Type is passed through purifyString with a length of 192, and target and source are keyed by
	 * GUID. Attributes the object lacks are left out of the map, which makes sameJdo reject every
	 * candidate.
	 */
	public static Map getJdoKeys(
		com.seldelor.platform.model.topology.dev.BasedOnExtent obj,
		TopologyActionContext ctx,
		JdoUpdateMap updateMap)
	{
		Map keys = new HashMap(13);
		try {
			if (obj.hasType()) {	
				keys.put("type", purifyString(obj.getType(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.dev.BasedOnExtent","type"}), new Exception());
		}
		try {
			if (obj.hasTarget()) {
				// Key field
				keys.put("target", obj.getTarget().getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.dev.BasedOnExtent","target"}), new Exception());
		}
		try {
			if (obj.hasSource()) {
				// Key field
				keys.put("source", obj.getSource().getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[]{"com.seldelor.platform.model.topology.dev.BasedOnExtent","source"}), new Exception());
		}
		return keys;
	}
	// Compares two jdo on the basis of their user given attributes only.
	public boolean similarJdo(BasedOnExtentJdo obj)
	{
		if (obj == null) return false;
		boolean notSimilar = false;
		if (!notSimilar) {
			if (RelationshipJdo.jdoGettype_(this) == null || RelationshipJdo.jdoGettype_(obj) == null) {
				notSimilar = true;
			} else {
				if (!RelationshipJdo.jdoGettype_(this).equals(RelationshipJdo.jdoGettype_(obj))) {
					notSimilar = true;
				}
			}
		}
		if (!notSimilar) {
			try {
				if (RelationshipJdo.jdoGettarget_(this) == null || RelationshipJdo.jdoGettarget_(obj) == null) {
					notSimilar = true;
				} else {
					if (!getTarget().getGuid().equals(obj.getTarget().getGuid())) {
						notSimilar = true;
					}
				}
			} catch (AttributeNotSetException ex) {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			try {
				if (RelationshipJdo.jdoGetsource_(this) == null || RelationshipJdo.jdoGetsource_(obj) == null) {
					notSimilar = true;
				} else {
					if (!getSource().getGuid().equals(obj.getSource().getGuid())) {
						notSimilar = true;
					}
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

	public void updateJdoByObj(
		com.seldelor.platform.model.topology.dev.BasedOnExtent obj,
		List guidMap,
		TopologyActionContext ctx,
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap,
		boolean updateNow,
		boolean overwrite)
		throws MissingKeyException
	{
		// Objects already in processedObjs are skipped, so each object is applied at most once per
		// persist call.
		if (processedObjs.contains(obj)) return;
		try {
			String bidiFormat = null;
			// The Jdo's own bidi format wins, then the request's format, then "ILYNN". It is
			// written into obj before the parent update so that the parent sees it too.
			if (hasBidiFormat()) bidiFormat = getBidiFormat();
			else bidiFormat = ctx.getRequestContext().getBidiFormat();
			if (bidiFormat == null) bidiFormat = "ILYNN";
			ctx.getRequestContext().getBidiFlag();
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);
			// Offload all updating to parent
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);
			// Update all of this object's remaining data fields
			try {
				// startingAddress is changed only if the object carries one, and only if this Jdo
				// has none yet or overwrite is set. With updateNow false the change is only
				// queued; with updateNow true the field is also set at once.
				if (obj.hasStartingAddress() && (jdoGetstartingAddress_(this) == null || overwrite))	{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "startingAddress", new Long(obj.getStartingAddress())));
					if (updateNow)
						jdoSetstartingAddress_(this, new Long(obj.getStartingAddress()));
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			}
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	} // updateJdoByObj(...)

	/**
	 * This method copies the content of the current Jdo object to another provided instance of
	 * BasedOnExtentJdo. This method should only be used to manipulate strongly-referenced
	 * entities when morphing them from one subclass to another. It is NOT used as part of the
	 * general Jdo update process.
	 *
	 * @param copyToJdo Jdo object corresponding to destination of copy.
	 * @param updateMap Updates to be applied as the result of this copy operation.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// The parent fields are copied before the type check, so a destination of the wrong type
		// still receives them. A null startingAddress leaves the destination's value untouched.
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof BasedOnExtentJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		BasedOnExtentJdo jdo = (BasedOnExtentJdo)copyToJdo;
		try
		{
			if (jdoGetstartingAddress_(this) != null)
				jdoSetstartingAddress_(jdo, jdoGetstartingAddress_(this));
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),ex);
		}
	}

	/**
	 * This method removes all references (both in and out) from this Jdo. This method
	 * should only be used on Jdo instances marked as deleted, or about to be when this
	 * operation is complete. This method is used such that all object references are removed
	 * from the Jdo, and related Jdos in other entities.
	 *
	 * @param ctx Transaction action context for current operation.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
		super.removeJdoRefs(ctx);
	}

	/**
	 * This method removes and nullifies references to an entity Jdo while keeping track of
	 * the entities where reference is removed from other entity Jdos.
	 * This method should only be used to maintain information about the references for an
	 * entity which is about to be deleted. This method is used such that all object references
	 * are removed from the Jdo while keeping track of the references removed.
	 *
	 * @param ctx Transaction action context for current operation.
	 * @param removedGuidSet Set to maintain references removed from other entity Jdos.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * This method removes all references (both in and out) to and from this Jdo. This method
	 * will be called as a part of the entity deletion process. At this point, the Jdo
	 * about to be deleted is both marked as deleted and will be removed by corresponding
	 * references. This method is used to ensure that all modified references set() the
	 * corresponding deleted flag as well.
	 *
	 * @param ctx Transaction action context for current operation.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
		super.deleteJdoRefs(ctx);
	}

	/**
	 * This method removes all references (both in and out) to and from this Jdo. This method
	 * will be called as a part of the entity deletion process. At this point, the Jdo
	 * about to be deleted is both marked as deleted and will be removed by corresponding
	 * references. This method is used to ensure that all modified references set() the
	 * corresponding deleted flag as well.
	 *
	 * @param ctx Transaction action context for current operation.
	 * @param removedGuidSet Set to maintain references deleted from other entity Jdos.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
	  throws AttributeNotSetException
	{
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * This method removes the deleted flag for this Jdo.
	 *
	 * @param ctx Transaction action context for current operation.
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		// Only this Jdo is undeleted; related entities are left as they are.
		undelete();
		// No recursive calls
	}

	/**
	 * This method compares the contents and structure of the Jdo tree with the given
	 * one, and returns a description of the differences.
	 *
	 * @param o Given Jdo object to compare against.
	 * @param includeDynamic If true, dynamic attributes will be compared.
	 * @param includeDeep If true, deep attributes will be compared.
	 * @return Object indicating how and where the objects differ.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * This method compares the contents and structure of the Jdo tree with the given
	 * one, and returns a description of the differences.
	 *
	 * @param o Given Jdo object to compare against.
	 * @param includeDynamic If true, dynamic attributes will be compared.
	 * @param includeDeep If true, deep attributes will be compared.
	 * @param refMap Map to track already-encountered objects (to prevent cycles).
	 * @return Object indicating how and where the objects differ.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		// A pair already recorded in refMap returns an empty result, which stops cycles in the
		// object graph.
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		BasedOnExtentJdo obj = null;
		try
		{
			// If o is not of this class, only the parent's comparison is returned.
			obj = (BasedOnExtentJdo)o;
		}
		catch (Exception ex)
		{
			return results;
		}
		// A difference is recorded when exactly one side is null or both values differ. When both
		// are null, nothing is recorded.
		if (jdoGetstartingAddress_(this) != null || jdoGetstartingAddress_(obj) != null)
		{
			if (jdoGetstartingAddress_(this) == null)
				results.addNestedResults("startingAddress", new PrimitiveCompareResults(null, jdoGetstartingAddress_(obj)));
			else if (jdoGetstartingAddress_(obj) == null)
				results.addNestedResults("startingAddress", new PrimitiveCompareResults(jdoGetstartingAddress_(this), null));
			else if (!jdoGetstartingAddress_(this).equals(jdoGetstartingAddress_(obj)))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.BasedOnExtentJdo - Diff = startingAddress");
				results.addNestedResults("startingAddress", new PrimitiveCompareResults(jdoGetstartingAddress_(this), jdoGetstartingAddress_(obj)));
			}
		}
		return results;
	}

	/**
	 * This method checks whether a versioned instance of this Jdo exists in the data store.
	 *
	 * @param ctx Active transaction context.
	 * @return Whether or not a versioned Jdo exists.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// Matches any stored row with this GUID whose version is not 0.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(RelationshipJdo.jdoGetguid_(this));
		Object out = runQuerySingle(
			filter, paramDecl, paramList, BasedOnExtentJdo.class,
			ctx.getPersistenceManager(), true);
		if (out != null)
			return true;
		return false;
	}

// PersistenceCapable implementation

private static int jdoInheritedFieldCount = BasedOnJdo.jdoGetManagedFieldCount();

private static String[] jdoFieldNames = {"startingAddress_"};

static Class classLong;

private static Class[] jdoFieldTypes = {
  (classLong != null ?
      classLong :
      (classLong = classForName("java.lang.Long")))
};

private static byte[] jdoFieldFlags = {21};

static Class classBasedOnExtentJdo;

static Class classBasedOnJdo;

private static Class jdoPersistenceCapableSuperclass;
static {
  // Static initialisers run in textual order, so the field name, type and flag arrays above are
  // already set when the class registers itself here. Registration also passes a fresh instance
  // built with the parameterless constructor.
  jdoPersistenceCapableSuperclass = classBasedOnJdo != null ?
    classBasedOnJdo :
    (classBasedOnJdo = classForName("com.seldelor.topomgr.jdo.topology.relation.BasedOnJdo"));
  JDOImplHelper.registerClass(classBasedOnExtentJdo != null ?
    classBasedOnExtentJdo :
    (classBasedOnExtentJdo = classForName("com.seldelor.topomgr.jdo.topology.dev.BasedOnExtentJdo")),
    jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new BasedOnExtentJdo());
}


/**
 * A missing class is turned into NoClassDefFoundError. During static initialisation this makes the
 * whole class fail to load rather than register with partial metadata.
 */
static Class classForName(String s) {
  try {
    return Class.forName(s);
  } catch (ClassNotFoundException ex) {
    throw new NoClassDefFoundError(ex.getMessage());
  }
}


/**
 * Instances created for the state manager start with jdoFlags 1, so field reads and writes are
 * mediated as described in the accessors below. The oid form also copies key fields from the
 * object id.
 */
public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
  BasedOnExtentJdo result = new BasedOnExtentJdo();
  result.jdoStateManager = sm;
  result.jdoFlags = 1;
  result.jdoCopyKeyFieldsFromObjectId(oid);
  return result;
}

public PersistenceCapable jdoNewInstance(StateManager sm) {
  BasedOnExtentJdo result = new BasedOnExtentJdo();
  result.jdoStateManager = sm;
  result.jdoFlags = 1;
  return result;
}

protected static int jdoGetManagedFieldCount() {
  // This class adds exactly one managed field on top of the parent's count. It must stay in step
  // with jdoFieldNames, jdoFieldTypes and jdoFieldFlags, which each hold one entry.
  return 1 + BasedOnJdo.jdoGetManagedFieldCount();
}

public void jdoReplaceField(int fieldNumber) {
  // Field numbers are absolute across the hierarchy. Numbers below the inherited count belong to
  // BasedOnJdo, and local index 0 is startingAddress_. Any other local index is rejected with
  // IllegalArgumentException.
  int jdoIndex = fieldNumber-jdoInheritedFieldCount;
  if (jdoIndex<0) {
    super.jdoReplaceField(fieldNumber);
    return;
  }
  switch (jdoIndex) {
    case 0:
      this.startingAddress_ = (Long)jdoStateManager.replacingObjectField(this, fieldNumber);
      break;
    default:  throw new IllegalArgumentException();
  }
}

public void jdoReplaceFields(int[] argIndex) {
  for (int index=0;index<argIndex.length;index++)
    jdoReplaceField(argIndex[index]);

}

public void jdoProvideField(int fieldNumber) {
  int jdoIndex = fieldNumber-jdoInheritedFieldCount;
  if (jdoIndex<0) {
    super.jdoProvideField(fieldNumber);
    return;
  }
  switch (jdoIndex) {
    case 0:
      jdoStateManager.providedObjectField(this, fieldNumber, this.startingAddress_);
      break;
    default:  throw new IllegalArgumentException();
  }
}

public void jdoProvideFields(int[] argIndex) {
  for (int index=0;index<argIndex.length;index++)
    jdoProvideField(argIndex[index]);

}

protected void jdoCopyField(BasedOnExtentJdo obj, int fieldNumber) {
  int jdoIndex = fieldNumber-jdoInheritedFieldCount;
  if (jdoIndex<0) {
    super.jdoCopyField(obj, fieldNumber);
    return;
  }
  switch (jdoIndex) {
    case 0:
      this.startingAddress_ = obj.startingAddress_;
      break;
    default:  throw new IllegalArgumentException();
  }
}

public void jdoCopyFields(Object obj, int[] argIndex) {
  BasedOnExtentJdo other = (BasedOnExtentJdo)obj;
  // Copying is allowed only between instances managed by the same, non-null state manager.
  if (other.jdoStateManager != jdoStateManager)
    throw new IllegalArgumentException();
  if (jdoStateManager==null)
    throw new IllegalStateException();
  for (int index=0;index<argIndex.length;index++) {
    jdoCopyField(other, argIndex[index]);
  }
}

public static final Long jdoGetstartingAddress_(BasedOnExtentJdo obj) {
  // Reads the field directly when jdoFlags is zero or below, or when no state manager is attached.
  // Otherwise the cached value is used only if the state manager reports the field as loaded; if
  // not, the state manager supplies the value.
  if (obj.jdoFlags <= 0) {
    return obj.startingAddress_;
  }
  StateManager sm = obj.jdoStateManager;
  if (sm == null) {
    return obj.startingAddress_;
  }
  // The absolute field number is the inherited count plus this class's local index. For example,
  // if BasedOnJdo manages N fields, startingAddress_ is field N.
  int offset = jdoInheritedFieldCount + 0;
  if (sm.isLoaded(obj, offset))
    return obj.startingAddress_;
  return (Long)obj.jdoStateManager.getObjectField(obj, offset, obj.startingAddress_);
}

public static final void jdoSetstartingAddress_(BasedOnExtentJdo obj, Long val) {
  // Only a jdoFlags of exactly zero, or a missing state manager, allows a direct write. Every
  // other write goes through the state manager with both the old and new value, so it can track
  // the change.
  if (obj.jdoFlags == 0) {
    obj.startingAddress_ = val;
    return;
  }
  StateManager sm = obj.jdoStateManager;
  if (sm == null) {
    obj.startingAddress_ = val;
    return;
  }
  obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 0, obj.startingAddress_, val);
}

private void writeObject(ObjectOutputStream out) throws IOException {
  // jdoPreSerialize runs before the default write, so the state manager can act on the persistent
  // fields before they are written.
  jdoPreSerialize();
  out.defaultWriteObject();
}

private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
  in.defaultReadObject();
}

/**
 * Keep this value fixed, or instances serialized earlier will no longer deserialize.
 */
private static final long serialVersionUID = 3930947105272896878L;


    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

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
