package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.LDAPSAP;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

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

public class LDAPSAPJdo extends ServiceAccessPointJdo implements LDAPSAP {
	private static Logger log_ = LogFactory.getLogger(LDAPSAPJdo.class);

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.LDAPSAP";

	/**
	 * A null field means the attribute is unset; the has and get methods rely on that.
	 */
	public Integer totalConnections_;

	public String LDAPVersion_;

	public Integer threads_;

	// Methods from BaseJdo
	/**
	 * Get the name of the model class for this Jdo.
	 * 
	 * @return model class name for this class
	 */
	@Override
	public String getClassName() {
		return "com.seldelor.platform.model.topology.sys.LDAPSAP";
	}

	/**
	 * Constructor for the new object.
	 * 
	 * @param guid
	 *            GUID value to store.
	 * @param ctx
	 *            {@link TopologyActionContext} for the new object.
	 */
	public LDAPSAPJdo(Guid guid, TopologyActionContext ctx) {
		// Any exception during setup is logged and swallowed. The caller can then receive a partly
		// initialised jdo without an error.
		try {
			if (guid == null) {
				// Without a GUID a unique one is generated. The primary key is built from the GUID
				// and the context version.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);

			// The creator is the session user only for a regular user. Any other session, or none,
			// is recorded as "system". The last modifier starts equal to the creator.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());

			setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Default Constructor
	 */
	public LDAPSAPJdo() {
	}

	// Get and set methods for all attributes/associations

	/**
	 * {@inheritDoc}
	 * 
	 * @throws AttributeNotSetException
	 *             if the total is not yet set.
	 * @see com.seldelor.platform.model.topology.sys.LDAPSAP#getTotalConnections()
	 */
	public int getTotalConnections() throws AttributeNotSetException {
		// Unset is signalled by an exception rather than a default value. Call hasTotalConnections
		// first to avoid it.
		if (totalConnections_ == null) {
			throw new AttributeNotSetException();
		}
		return totalConnections_;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @param totalConnections
	 *            value to set.
	 */
	public void setTotalConnections(int totalConnections) {
		// The setter takes a primitive, so once the attribute is set it cannot be unset through
		// this method.
		this.totalConnections_ = new Integer(totalConnections);
	}

	/**
	 * Specify whether the totalConnections attribute has been initialized
	 * 
	 * @return true, if totalConnections is set; false, otherwise.
	 */
	public boolean hasTotalConnections() {
		return totalConnections_ != null;
	}

	// ///////////////////////////////////////////////////////////////////////
	/**
	 * {@inheritDoc}
	 * 
	 * @throws AttributeNotSetException
	 *             if there is no LDAP version set.
	 * @see com.seldelor.platform.model.topology.sys.LDAPSAP#getLDAPVersion()
	 */
	public String getLDAPVersion() throws AttributeNotSetException {
		if (LDAPVersion_ == null) {
			throw new AttributeNotSetException();
		}
		return LDAPVersion_;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @param LDAPVersion
	 *            value to set.
	 */
	public void setLDAPVersion(String LDAPVersion) {
		this.LDAPVersion_ = LDAPVersion;
	}

	/**
	 * Specify whether the LDAPVersion attribute has been initialized
	 * 
	 * @return true, if lDAPVersion is set; false, otherwise.
	 */
	public boolean hasLDAPVersion() {
		return LDAPVersion_ != null;
	}

	// ///////////////////////////////////////////////////////////////////////
	/**
	 * {@inheritDoc}
	 * 
	 * @throws AttributeNotSetException
	 *             if the number of threads is not yet set.
	 * @see com.seldelor.platform.model.topology.sys.LDAPSAP#getThreads()
	 */
	public int getThreads() throws AttributeNotSetException {
		if (threads_ == null) {
			throw new AttributeNotSetException();
		}
		return threads_;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @param threads
	 *            value to set.
	 */
	public void setThreads(int threads) {
		this.threads_ = new Integer(threads);
	}

	/**
	 * Specify whether the threads attribute has been initialized
	 * 
	 * @return true, if threads not null; otherwise false
	 */
	public boolean hasThreads() {
		return threads_ != null;
	}

	// ///////////////////////////////////////////////////////////////////////
	/**
	 * Gets all LDAPSAPJdo objects from the persistence store. Note that they
	 * are all returned as inside persistence, so any modifications made to
	 * these objects will be persisted back to database (when the transaction is
	 * committed!) note: this includes sub classes.
	 * 
	 * @param ctx
	 *            Transaction context
	 * @param excludeSubclass
	 *            whether or not subclasses of LDAPSAPJdo should be excluded. If
	 *            false, subclasses of LDAPSAPJdo will be included in the
	 *            result set.
	 * @return Collection, <{@link LDAPSAPJdo}>, of all the LDAPSAPJdo objects.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		// The returned jdos are managed by the persistence manager, so any change to them is
		// written back on commit.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(LDAPSAPJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Gets all LDAPSAPJdo objects, with the given run id, from the persistence
	 * store. Note that they are all returned as inside persistence, so any
	 * modifications made to these objects will be persisted back to database
	 * (when the transaction is committed!) note: this includes sub classes.
	 * 
	 * @param ctx
	 *            Transaction context
	 * @param excludeSubclass
	 *            whether or not subclasses of LDAPSAPJdo should be excluded. If
	 *            false, subclasses of LDAPSAPJdo will be included in the
	 *            result set.
	 * @return Collection, <{@link LDAPSAPJdo}>, of all the LDAPSAPJdo objects.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Only jdos from the request's run id within the context version are returned.
		return getAllWithRunId(LDAPSAPJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass,
				pm);
	}

	/**
	 * Remove garbage LDAPSAPJdo objects, ones that are marked as deleted.
	 * 
	 * @param ctx
	 *            Transaction context
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(LDAPSAPJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @see com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo#getAllAttributes()
	 */
	@Override
	public Map getAllAttributes() {
		// Unset attributes are left out of the map rather than stored as null.
		Map m = super.getAllAttributes();

		try {
			if (hasTotalConnections()) {
				m.put("totalConnections", new Integer(getTotalConnections()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLDAPVersion()) {
				m.put("LDAPVersion", getLDAPVersion());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasThreads()) {
				m.put("threads", new Integer(getThreads()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		return m;
	}

	/**
	 * {@inheritDoc}
	 * 
	 * @throws AttributeNotSetException
	 *             if the attributes used to create the name is not yet set.
	 * @see com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo#generateDisplayName()
	 */
	@Override
	public String generateDisplayName() throws AttributeNotSetException {
		String name = "";
		String str = "";

		// The name comes only from the bind address. Without one, it is built from an empty
		// string.
		if (getBindAddress() != null) {
			str = "" + ((BaseJdo) getBindAddress()).generateDisplayName();
		}
		name += str;

		return purifyString(name, 192);
	}

	// End - BaseJdo methods

	/**
	 * Shortcut to updating and persisting the datastore. This is intended as a
	 * shortcut for processes that work directly off an API. A call to this
	 * method is the same as building a list of all GUIDs mentioned in the
	 * supplied model object, and then using the full <code>persistJdo</code>
	 * method that takes the GUID result list as a parameter.
	 * 
	 * @param obj
	 *            LDAPSAP value to set.
	 * @param ctx
	 *            {@link TopologyActionContext} for the new object.
	 * @throws AccessException
	 *             unable to create access to persistence engine
	 * @throws MissingKeyException
	 *             if outside the defined hierarchy.
	 */
	public static LDAPSAPJdo persistJdo(LDAPSAP obj, TopologyActionContext ctx) throws AccessException,
			MissingKeyException {
		// A fresh source token map is used and then discarded; persistJdo2 returns it instead.
		return persistJdo(obj, new HashMap(), ctx);
	}

	/**
	 * Persist this model object and its dependencies in the datastore. This
	 * method provides the dependency tracking logic and all the types of
	 * persistence for LDAPSAP objects. Based on the model object, this method
	 * will insert a new object, update an existing one, or make no changes
	 * depending upon the priority information. The return value
	 * represents the current LDAPSAP object in the datastore, either old or
	 * new. This method may throw a <code>MissingKeyException</code> if the
	 * model object does not contain enough identification to match it with an
	 * existing jdo and to also create a new one, if one does not exist.
	 * 
	 * @param obj
	 *            item to persist.
	 * @param ctx
	 *            {@link TopologyActionContext} for the new object.
	 * @param stknGuidMap
	 *            Map
	 * @return persisted object
	 * @throws AccessException
	 *             unable to create access to persistence engine
	 * @throws MissingKeyException
	 *             if outside the defined hierarchy.
	 */
	public static LDAPSAPJdo persistJdo(LDAPSAP obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException,
			MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			// A failure computing GUIDs is logged, not thrown. guidMap then stays null and is
			// passed on as is.
			if (Props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap);
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		JdoUpdateMap updateMap = new JdoUpdateMap();
		// Each top-level call starts with an empty set of processed objects.
		LDAPSAPJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// All queued updates are written by this single call, after the whole object graph has
		// been walked.
		updatePersistentStore(updateMap, ctx);

		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing()) {
			// GUID aliases are correlated before persisting and written back only after the store
			// update. Both steps depend on the same property.
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");

		return jdo;
	}

	/**
	 * Persist this model object and its dependencies in the datastore. This
	 * method provides the dependency tracking logic and all the types of
	 * persistence for LDAPSAP objects. Based on the model object, this method
	 * will insert a new object, update an existing one, or make no changes
	 * depending upon priority information. The return value
	 * represents the current LDAPSAP object in the datastore, either old or
	 * new. This method may throw a <code>MissingKeyException</code> if the
	 * model object does not contain enough identification to match it with an
	 * existing jdo and to also create a new one, if it does not exist.
	 * 
	 * @param obj
	 *            item to persist.
	 * @param guidMap
	 *            GUID result list. This is usually a result passed into this
	 *            method with JDO. The GUID result list provides information
	 *            about the GUIDs for the object and all its dependents.
	 * @param ctx
	 *            {@link TopologyActionContext} for the new object.
	 * @param processedObjs
	 *            set of processed objected.
	 * @param updateMap
	 *            Map of updates to perform.
	 * @param stknGuidMap
	 *            Map
	 * @return persisted object
	 * @throws AccessException
	 *             unable to create access to persistence engine
	 * @throws MissingKeyException
	 *             if outside the defined hierarchy.
	 */
	public static LDAPSAPJdo persistJdo(LDAPSAP obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException {
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) {
			// create the new object from the model object
			Guid masterGuid = getTopGuid(guidMap, obj);

			// The new jdo takes the top GUID. Without one there is nothing to create it under.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}

			LDAPSAPJdo jdo = new LDAPSAPJdo(masterGuid, ctx);

			try {
				// A model object with a source token maps that token to its GUID, and a later
				// object with the same token replaces the entry. Objects without a token are
				// gathered as a Set of GUIDs under the "" key. Values in this map are therefore a
				// Guid or that Set, depending on the key.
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

			// The new jdo is registered before its attributes are applied. Lookups through
			// updateMap during the update, and the findJdo at the end, then find this instance.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			// overwrite is true because there is no stored value to protect.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		} else {
			// The no-op update puts the existing jdo into updateMap, so later searches in this
			// batch find it there first.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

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

			// Lower priority numbers win. The request may overwrite stored attributes when its
			// priority is less than or equal to the stored one, or when the stored jdo is deleted.
			// Example: with a stored priority of 5, a request at 3 overwrites and lowers the
			// priority to 3. A request at 5 overwrites and leaves 5. A request at 7 only fills
			// attributes the jdo has not set.
			boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			// The stored priority only ever moves toward the smaller number, so a weaker request
			// never raises it.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx
						.getRequestContext().getPriority())));
			}

			// Here we handle object morphing
			if (LDAPSAPJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// Exact class already in persistence
				((LDAPSAPJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap,
						false, overwrite);

				// runId is refreshed only in this branch. The other branches build a new jdo whose
				// constructor takes the run id from ctx.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx
							.getRequestContext().getRunId())));
			} else if (existingJdo.getClass().isAssignableFrom(LDAPSAPJdo.class)) {
				// Super class already in persistence, perform morphing
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				// The stored jdo is of a superclass. The replacement keeps its GUID and primary
				// key, receives the old attributes through copyJdo, and only then is updated from
				// obj.
				LDAPSAPJdo jdo;
				try {
					jdo = new LDAPSAPJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			} else {
				// The stored class is unrelated to LDAPSAPJdo. The old jdo is queued as deleted
				// and a new one with the same GUID takes its place.
				log_.debug("Want class LDAPSAPJdo, got " + existingJdo.getClass().getName());

				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

				try {
					LDAPSAPJdo jdo = new LDAPSAPJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		// The final lookup searches updateMap before the store, so a jdo queued in this batch is
		// preferred over the stored one.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		LDAPSAPJdo objToReturn = (foundJdo instanceof LDAPSAPJdo) ? (LDAPSAPJdo) foundJdo : null;

		if (objToReturn == null || !(objToReturn instanceof LDAPSAPJdo)) {
			// On a miss, findJdoTest runs only for its logging of which key failed to match. Its
			// result is discarded and null is returned.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "LDAPSAPJdo" }));
		}

		return objToReturn;
	}

	/**
	 * Persist this model object and its dependencies in the datastore. This
	 * method provides the dependency tracking logic and all the types of
	 * persistence for LDAPSAP objects. Based on the model object, this method
	 * will insert a new object, update an existing one, or make no changes
	 * depending upon priority information. The return value
	 * is the map of source tokens to GUIDs collected while persisting.
	 * This method may throw a <code>MissingKeyException</code> if the
	 * model object does not contain enough identification to match it with an
	 * existing jdo and to also create a new one, if it does not exist.
	 * 
	 * @param obj
	 *            item to persist.
	 * @param ctx
	 *            {@link TopologyActionContext} for the new object.
	 * @return source token to GUID map
	 * @throws AccessException
	 *             unable to create access to persistence engine
	 * @throws MissingKeyException
	 *             if outside the defined hierarchy.
	 */
	public static Map persistJdo2(LDAPSAP obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	/**
	 * Gets a commited jdo object by Guid. This method may return null if an
	 * object jdo object with the given key does not exist in the persistent
	 * store.
	 * 
	 * @param obj
	 *            LDAPSAP object to match.
	 * @param ctx
	 *            {@link TopologyActionContext} for the new object.
	 * @return jdo object corresponding to the given object, or null if
	 *         not found
	 */
	public static BaseJdo getJdoByGuid(LDAPSAP obj, TopologyActionContext ctx) {
		try {
			// Returns null without a store lookup when the model object carries no GUID.
			if (!obj.hasGuid() || obj.getGuid() == null)
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}

		return null;
	}

	/**
	 * Gets a commited jdo object by its master GUID. This method may return
	 * null if an object jdo object with the given key does not exist in the
	 * persistent store.
	 * 
	 * @param obj
	 *            LDAPSAP object to match.
	 * @param ctx
	 *            {@link TopologyActionContext} for the new object.
	 * @param updateMap
	 *            Map of updates to perform.
	 * @return jdo object corresponding to the given object, or null if
	 *         not found.
	 * @throws MissingKeyException
	 *             if outside the defined hierarchy.
	 */
	public static BaseJdo getJdo(LDAPSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);

		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			// A failure computing GUIDs yields null here, unlike a missing GUID, which can throw
			// below.
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {
			// With neither a master nor a top GUID, the object cannot be identified and
			// MissingKeyException is thrown.
			if (getTopGuid(guidMap, obj) != null)
				return null; // Because it's either not supposed to exist or is
			// created by super class only

			throw new MissingKeyException();
		}

		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Looks for an updated jdo that matches this object heirarchy.
	 * 
	 * @param obj
	 *            LDAPSAP object to match.
	 * @param guidMap
	 *            GUID result list. This is usually a result passed into this
	 *            method with JDO. The GUID result list provides information
	 *            about the GUIDs for the object and all its dependents.
	 * @param ctx
	 *            {@link TopologyActionContext} for the new object.
	 * @param updateMap
	 *            Map of updates to perform.
	 * @return jdo object corresponding to the given object, or null if
	 *         not found.
	 * @throws MissingKeyException
	 *             if outside the defined hierarchy.
	 */
	public static BaseJdo findJdo(LDAPSAP obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// A top GUID is required even just to look the object up.
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Jdos already queued in this batch are checked first by GUID, so an object seen twice in
		// one batch maps to one jdo. A queued jdo whose GUID is unset is logged and skipped.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();

			try {
				if (!j.getGuid().equals(guid))
					continue;

				log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
				return j;
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// Only after the queued jdos is the store consulted, by master GUID.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null; // It does not exist and is neither supposed to exist
		}

		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Finds the persistence object that best matches the input model object.
	 * First, it tries a GUID-based lookup, and if that does not succeed, it
	 * tries a predicate-based lookup.
	 * 
	 * @param obj
	 *            LDAPSAP object to match.
	 * @param ctx
	 *            {@link TopologyActionContext} for the new object.
	 * @param updateMap
	 *            Map of updates to perform.
	 * @return jdo object corresponding to the given object, or null if
	 *         not found.
	 * @throws MissingKeyException
	 *             if outside the defined hierarchy.
	 */
	public static BaseJdo findJdo(LDAPSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// A missing key from the specific lookup is remembered. The exception is raised only if
		// the superclass lookup also lacks a key; either lookup alone missing a key gives null.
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
			return ServiceAccessPointJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey)
				throw new MissingKeyException(OBJECT_CLASS_NAME);
		}

		return null;
	}

	/**
	 * Core method to find the most relevant jdo object in the persistence store
	 * that matches the supplied model object. This method first checks the jdos
	 * stored in the <code>JdoUpdateMap</code> for matches before looking into
	 * the persistence store. This ensures that the service does not create
	 * duplicate updates for the object.
	 * 
	 * @param obj
	 *            LDAPSAP object to match.
	 * @param ctx
	 *            {@link TopologyActionContext} for the new object.
	 * @param updateMap
	 *            Map of updates to perform.
	 * @return jdo object corresponding to the given object, or null if
	 *         not found.
	 * @throws MissingKeyException
	 *             if outside the defined hierarchy.
	 */
	public static BaseJdo findSpecificJdo(LDAPSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys = null;

		try {
			Set updatedJdos = updateMap.getJdos();

			// Keys are resolved once and shared by every candidate comparison. The finally block
			// clears them even when a lookup throws.
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();

			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();

				// Only LDAPSAPJdo instances, including subclasses, are candidates.
				if (!(j instanceof LDAPSAPJdo))
					continue;

				if (((LDAPSAPJdo) j).sameJdo(obj, objKeys, ctx, updateMap))
					return j;
			}

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;

			return null;
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Finds the persistence object that best matches the input model object.
	 * First, it tries a GUID-based lookup, and if that does not succeed, it
	 * tries a predicate-based lookup. This is a testing variant of findJdo that
	 * will make sure all sub-objects are correctly matched.
	 * 
	 * @param obj
	 *            LDAPSAP object to match.
	 * @param ctx
	 *            {@link TopologyActionContext} for the new object.
	 * @param updateMap
	 *            Map of updates to perform.
	 * @return jdo object corresponding to the given object, or null if
	 *         not found.
	 * @throws MissingKeyException
	 *             if outside the defined hierarchy.
	 */
	public static BaseJdo findJdoTest(LDAPSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return ServiceAccessPointJdo.findJdoTest(obj, ctx, updateMap);
	}

	/**
	 * Core method to find the most relevant jdo object in the persistence store
	 * that matches the supplied model object. This method first checks the jdos
	 * stored in the <code>JdoUpdateMap</code> for matches before looking into
	 * the persistence store. This ensures that the service does not create
	 * duplicate updates for the object.
	 * 
	 * @param obj
	 *            LDAPSAP object to match.
	 * @param ctx
	 *            {@link TopologyActionContext} for the new object.
	 * @param updateMap
	 *            Map of updates to perform.
	 * @return jdo object corresponding to the given object, or null if
	 *         not found.
	 * @throws MissingKeyException
	 *             if outside the defined hierarchy.
	 */
	public static BaseJdo findSpecificJdoTest(LDAPSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();

			if (!(j instanceof LDAPSAP))
				continue;

			if (((LDAPSAPJdo) j).sameJdoTest(obj, ctx, updateMap))
				return j;
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null)
			return jdo;

		return null;
	}

	/**
	 * Implementation of a method to test if two jdos are the same or not. The
	 * method is called from the core <code>findJdo</code> method.
	 * 
	 * @param obj
	 *            LDAPSAP object to match.
	 * @param objKeys
	 *            Map
	 * @param ctx
	 *            {@link TopologyActionContext} for the new object.
	 * @param updateMap
	 *            Map of updates to perform.
	 * @return true if it matches the model object; otherwise false
	 */
	public boolean sameJdo(LDAPSAP obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

		if (!notSame) {
			// Identity rests on bindAddress alone. A model object without a resolved bind address
			// never matches a queued jdo, so the search falls through to the store.
			// findLatestValue makes a bind address queued in this batch count.
			if (objKeys.get("bindAddress") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("bindAddress");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "bindAddress", bindAddress_, updateMap);
				if (!jdoCompare(objVal, jdoVal))
					notSame = true;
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
	 * Implementation of a method to test if two jdos are the same or not. The
	 * method is called from the core <code>findJdo</code> method.
	 * 
	 * @param obj
	 *            LDAPSAP object to match.
	 * @param ctx
	 *            {@link TopologyActionContext} for the new object.
	 * @param updateMap
	 *            Map of updates to perform.
	 * @return true if this LDAPSAPJdo matches the model object; otherwise false
	 * @throws MissingKeyException
	 *             if outside the defined hierarchy.
	 */
	public boolean sameJdoTest(LDAPSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		boolean notSame = false;

		if (!notSame) {
			try {
				// Unlike sameJdo, a model object without a bind address counts as a match here.
				if (obj.hasBindAddress()) {
					BaseJdo objVal = BindAddressJdo.findJdo(obj.getBindAddress(), ctx, updateMap);

					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "bindAddress", bindAddress_, updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						// The new Exception is logged only for its stack trace.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {
								OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,
						"bindAddress" }), new Exception());
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		}
		return false;
	}

	/**
	 * Gets a Map of key jdo objects to be used for <code>sameJdo</code> and
	 * <code>sameSpecificJdo</code>.
	 * 
	 * @param obj
	 *            LDAPSAP object to match.
	 * @param ctx
	 *            {@link TopologyActionContext} for the new object.
	 * @param updateMap
	 *            Map of updates to perform.
	 * @return Map of the key jdo objects.
	 */
	public static Map getJdoKeys(LDAPSAP obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		try {
			// The key is added only when the model object has a bind address. A lookup failure is
			// logged and leaves the key out. sameJdo treats a missing key and a null value the
			// same way, as no match.
			if (obj.hasBindAddress())
				keys.put("bindAddress", BindAddressJdo.findJdo(obj.getBindAddress(), ctx, updateMap));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { OBJECT_CLASS_NAME,
					"bindAddress" }), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		return keys;
	}

	public boolean similarJdo(LDAPSAPJdo obj) {
		if (obj == null)
			return false;

		boolean notSimilar = false;

		if (!notSimilar) {
			// Both sides must have a bind address. If either is null, the jdos are not similar.
			if (bindAddress_ != null && obj.bindAddress_ != null) {
				if (!bindAddress_.similarJdo(obj.bindAddress_))
					notSimilar = true;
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
	 * Method to update the new <code>LDAPSAPJdo</code> values from the supplied
	 * model object.
	 * 
	 * @param obj
	 *            LDAPSAP object to match.
	 * @param guidMap
	 *            GUID result list. This is usually a result passed into this
	 *            method with JDO. The GUID result list provides information
	 *            about the GUIDs for the object and all its dependents.
	 * @param ctx
	 *            {@link TopologyActionContext} for the new object.
	 * @param processedObjs
	 *            Set
	 * @param updateMap
	 *            Map of updates to perform.
	 * @param stknGuidMap
	 *            Map
	 * @param updateNow
	 *            bool defining whether to update now or later.
	 * @param overwrite
	 *            bool defining whether to overwrite the values in the jdo.
	 * @throws MissingKeyException
	 *             if outside the defined hierarchy.
	 */
	public void updateJdoByObj(LDAPSAP obj, List guidMap, TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {
		// An object already in processedObjs is skipped, which prevents updating the same model
		// object twice in one walk.
		if (processedObjs.contains(obj))
			return;

		try {
			String bidiFormat = null;
			// Format precedence is the jdo's stored format, then the request's, then the fixed
			// default below.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			} else {
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}
			if (bidiFormat == null) {
				bidiFormat = "ILYNN";
			}
			// The request's flag is read before obj's flag is forced to 3 below. The LDAPVersion
			// check therefore uses the request value, not the one written into obj.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();

			// This writes into the caller's model object. It happens before the superclass update
			// so that code sees the same format and flag.
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);

			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, updateNow, overwrite);

			try {
				if (obj.hasTotalConnections()) {
					// An attribute the jdo has never had is always filled. One already set is
					// replaced only when overwrite is true. The update is always queued, but the
					// field itself changes only when updateNow is true.
					if (totalConnections_ == null || overwrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "totalConnections", new Integer(obj
								.getTotalConnections())));
						if (updateNow) {
							totalConnections_ = new Integer(obj.getTotalConnections());
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasLDAPVersion()) {
					if (LDAPVersion_ == null || overwrite) {
						// check for local purification requirement
						String strVal = purifyString(obj.getLDAPVersion(), 192);
						if (obj.hasBidiFormat()) {
							// LDAPVersion is transformed only when the request flag is not 3. With
							// flag 3 the purified string is stored as is.
							if (bidiFlag != 3) {
								log_.debug("BiDi Transf ofLDAPVersion");
								strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
							}
						}
						updateMap.add(this, new JdoPrimitiveUpdate(this, "LDAPVersion", strVal));
						if (updateNow) {
							LDAPVersion_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasThreads()) {
					if (threads_ == null || overwrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "threads", new Integer(obj.getThreads())));
						if (updateNow) {
							threads_ = new Integer(obj.getThreads());
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} catch (Exception ex) {
			// Any failure here surfaces to the caller as MissingKeyException. One already of that
			// type is rethrown unchanged.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}

	}

	// End LDAPSAPJdo

	/**
	 * {@inheritDoc} This method copies the attributes of this jdo into the
	 * supplied jdo. It is used when a jdo is morphed into a new object class.
	 * 
	 * @see com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo#copyJdo(com.ibm.cdb.topomgr.jdo.BaseJdo,
	 *      com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap)
	 */
	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);

		// For a target of another class the superclass fields are still copied above; only these
		// three attributes are skipped.
		if (!(copyToJdo instanceof LDAPSAPJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		LDAPSAPJdo jdo = (LDAPSAPJdo) copyToJdo;

		try {
			// Only set attributes are copied, so the target keeps its own value wherever this jdo
			// has none.
			if (totalConnections_ != null)
				jdo.totalConnections_ = totalConnections_;
			if (LDAPVersion_ != null)
				jdo.LDAPVersion_ = LDAPVersion_;
			if (threads_ != null)
				jdo.threads_ = threads_;
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo#removeJdoRefs
	 * (com.seldelor.topomgr.context.TopologyActionContext)
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo#removeJdoRefs
	 * (com.seldelor.topomgr.context.TopologyActionContext,
	 * java.util.Set)
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * This will set all associations to this jdo to null or if it is a
	 * collection, will remove this jdo from the collection
	 * 
	 * @param ctx
	 *            {@link TopologyActionContext} for the new object.
	 */
	@Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	/**
	 * Overide method of BaseJdo it sets associations jdos which are effected.
	 * 
	 * @param ctx
	 *            {@link TopologyActionContext} for the new object.
	 * @param removedGuidSet
	 *            Set of jdos type (GUID) which has already been removed.
	 * @exception AttributeNotSetException
	 *                if a required attribute is not yet set.
	 */
	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo#restoreJdo
	 * (com.seldelor.topomgr.context.TopologyActionContext)
	 */
	@Override
	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only clears the deleted flag through undelete; the superclass restore is not
		// called.
		this.undelete();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo#compareJdo(com.seldelor
	 * .topomgr.jdo.BaseJdo, boolean, boolean)
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo#compareJdo
	 * (com.ibm.cdb.topomgr.jdo.BaseJdo, boolean, boolean,
	 * com.seldelor.platform.util.TwoDimensionalMap)
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// Check if we have examined this object before
		if (refMap.get(this, o) != null) {
			// Already examined, treat like we have no differences so we don't
			// go into an infinite loop
			return new ObjectCompareResults(this, o);
		}

		// The superclass compares its own fields first. The attributes below are added to the same
		// results.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

		// get the typed object
		LDAPSAPJdo obj;

		// If o is not an LDAPSAPJdo, only the superclass results are returned.
		try {
			obj = (LDAPSAPJdo) o;
		} catch (Exception ex) {
			return results;
		}

		// A difference is recorded when exactly one side is set, or when both are set and unequal.
		// Two unset values count as equal.
		if ((totalConnections_ != null) || (obj.totalConnections_ != null)) {
			if (totalConnections_ == null) {
				results
						.addNestedResults("totalConnections", new PrimitiveCompareResults(null, obj.totalConnections_));
			} else if (obj.totalConnections_ == null) {
				results
						.addNestedResults("totalConnections", new PrimitiveCompareResults(totalConnections_, null));
			} else if (!totalConnections_.equals(obj.totalConnections_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.LDAPSAPJdo - Diff = " + "totalConnections");
				results.addNestedResults("totalConnections", new PrimitiveCompareResults(totalConnections_,
						obj.totalConnections_));
			}
		}

		if ((LDAPVersion_ != null) || (obj.LDAPVersion_ != null)) {
			if (LDAPVersion_ == null) {
				results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(null, obj.LDAPVersion_));
			} else if (obj.LDAPVersion_ == null) {
				results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(LDAPVersion_, null));
			} else if (!LDAPVersion_.equals(obj.LDAPVersion_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.LDAPSAPJdo - Diff = " + "LDAPVersion");
				results.addNestedResults("LDAPVersion", new PrimitiveCompareResults(LDAPVersion_, obj.LDAPVersion_));
			}
		}

		if ((threads_ != null) || (obj.threads_ != null)) {
			if (threads_ == null) {
				results.addNestedResults("threads", new PrimitiveCompareResults(null, obj.threads_));
			} else if (obj.threads_ == null) {
				results.addNestedResults("threads", new PrimitiveCompareResults(threads_, null));
			} else if (!threads_.equals(obj.threads_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.LDAPSAPJdo - Diff = " + "threads");
				results.addNestedResults("threads", new PrimitiveCompareResults(threads_, obj.threads_));
			}
		}

		return results;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.seldelor.topomgr.jdo.topology.sys.ServiceAccessPointJdo#versionedJdoExists
	 * (com.seldelor.topomgr.context.TopologyActionContext)
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Matches any row with this GUID in a version other than 0. One such row is enough for
		// true.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);

		Object obj = runQuerySingle(filter, paramDecl, paramList, LDAPSAPJdo.class, ctx.getPersistenceManager(), true);

		return (obj != null);
	}

}
