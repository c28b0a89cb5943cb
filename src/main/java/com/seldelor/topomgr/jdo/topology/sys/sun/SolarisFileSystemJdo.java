/*
 * Persists Solaris file-system records through JDO. For a model object it computes naming GUIDs
 * and looks for a matching record, first among the updates already queued in a JdoUpdateMap and
 * then in the store. It then creates a record, updates the existing one, or morphs a superclass
 * record into this class, and all of these changes are written in one store update. Display names
 * come from the mount point, then from the parent display name plus the mount point, then from the
 * managed system name. Matching tries mount point with parent first and managed system name
 * second. The static blocks register the class with the JDO helper; it declares no managed fields,
 * so all field handling passes to the superclass.
 */
package com.seldelor.topomgr.jdo.topology.sys.sun;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.unix.UnixFileSystemJdo;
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
 * Adds no persistent fields to UnixFileSystemJdo; its own logic is naming, key matching and
 * bidi-format resolution before the superclass applies attribute updates.
 */
public class SolarisFileSystemJdo extends com.seldelor.topomgr.jdo.topology.sys.unix.UnixFileSystemJdo
		implements PersistenceCapable, com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem {

	/**
	 * One logger shared by the static persistence helpers and the instance methods.
	 */
	private static Logger log_ = LogFactory.getLogger(SolarisFileSystemJdo.class);

	/**
	 * Model interface name, used as an argument in error messages and appended to the update map's
	 * class-name list during updates.
	 */
	final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem";

	/**
	 * Number of managed fields inherited from the superclass, set in the first static block; field
	 * numbers below it are delegated and any other number is rejected.
	 */
	private static int jdoInheritedFieldCount;

	/**
	 * The field name, type and flag arrays are all empty because this class declares no managed
	 * fields; they are handed to JDOImplHelper.registerClass.
	 */
	private static String[] jdoFieldNames;
	private static Class[] jdoFieldTypes;
	private static byte[] jdoFieldFlags;
	/**
	 * Superclass reported to the JDO helper at registration, loaded by name in a static block.
	 */
	private static Class jdoPersistenceCapableSuperclass;

	/**
	 * Cached Class object for the superclass; null until the static block loads it by name.
	 */
	static Class unixFileSystemJdoClass;

	/**
	 * Cached Class object for this class; null until the registration block loads it by name.
	 */
	static Class solarisFileSystemJdoClass;

	/**
	 * Returns the same model interface name as OBJECT_CLASS_NAME.
	 */
	@Override
	public String getClassName() {
		return "com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem";
	}

	/**
	 * Builds a new record stamped with the context's version, run id and priority, marked not
	 * deleted. A null guid is replaced by one built from a freshly generated unique id. Any
	 * exception is logged and not rethrown, so the caller gets the object even if initialization
	 * stopped partway.
	 */
	public SolarisFileSystemJdo(Guid guid, TopologyActionContext ctx) {
		try {
			if (guid == null) {
				this.setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
			} else {
				this.setGuid(guid);
			}

			// The primary key is derived from both the guid and the context version, so the guid
			// must be assigned first.
			this.setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
			this.setVersion(ctx.getVersion());
			this.setRunId(ctx.getRequestContext().getRunId());
			this.setPriority(ctx.getRequestContext().getPriority());
			this.setDeleted(false);
			// The creator is the session user name only when a session exists and reports a
			// regular user; otherwise it is "system". The last modifier is set to the same value
			// at creation.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				this.setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				this.setCreatedBy("system");
			}
			this.setLastModifiedBy(this.getCreatedBy());
			this.setLastModifiedTime(System.currentTimeMillis());
			this.setAttrPrioCache();
		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Used by jdoNewInstance and by the registration block; it sets only the attribute priority
	 * cache and leaves guid, key and audit fields unset.
	 */
	public SolarisFileSystemJdo() {
		this.setAttrPrioCache();
	}

	/**
	 * Returns records of this class for the context's version, passing excludeSubclass through to
	 * BaseJdo.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAll(SolarisFileSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same as getAll, but restricted further to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAllWithRunId(SolarisFileSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
				excludeSubclass, pm);
	}

	/**
	 * Delegates garbage collection of this class's records for the context version to BaseJdo.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		BaseJdo.gcJdo(SolarisFileSystemJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Declares no attributes of its own, so the superclass map is returned unchanged.
	 */
	@Override
	public Map getAllAttributes() {
		Map m = super.getAllAttributes();
		return m;
	}

	/**
	 * Uses the mount point alone when it is set and non-empty; for example mount point "/export"
	 * gives "/export". Otherwise it falls back to naming rule 0, and it throws only when the whole
	 * fallback chain yields null or an empty string. The result always passes through purifyString
	 * with 192.
	 */
	@Override
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = ""; //$NON-NLS-1$
		String value = ""; //NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		// mountPoint
		log_.debug("temporary hack");
		// Both flags are false here, so the first part of the condition below can never hold; only
		// the not-set, null and empty checks decide.
		disabled = false;
		disabledExist = false;
		if (hasMountPoint()) {
			value = "" + getMountPoint();
		} else {
			attrNotSet = true;
		}

		if ((disabled && !disabledExist) || (attrNotSet) || (value == null) || (value.equals(""))) { //$NON-NLS-1$
			log_.debug("attribute mountPoint not set"); //$NON-NLS-1$
			// Rule 0 itself falls through to rule 1, so an empty result here means no rule
			// produced a name.
			name = this.generateDisplayNameWithNamingRule0();
			if ((name == null) || (name.equals(""))) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException"); //$NON-NLS-1$
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		} else {
			name = name + value;
		}
		return this.purifyString(name, 192);
	}

	/**
	 * Rule 0 joins the parent's display name and the mount point with a colon; for example parent
	 * "hostA" and mount point "/var" give "hostA:/var". If either part is missing or empty, the
	 * result of rule 1 is returned instead and the partial name is dropped. The parent's name is
	 * generated recursively, so the parent must be a BaseJdo.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = ""; //$NON-NLS-1$
		String value = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		// parent
		disabled = false;
		disabledExist = false;
		if (hasParent()) {
			value = "" + ((BaseJdo) getParent()).generateDisplayName(); //$NON-NLS-1$
		} else {
			attrNotSet = true;
		}

		// The disabled flags are always false, so this branch never runs and the else-if decides.
		if ((disabled && !disabledExist)) {
			log_.debug("attribute parent is disabled and not set"); //$NON-NLS-1$
		} else if ((disabled && disabledExist) || (attrNotSet) || (value == null) || (value.equals(""))) {
			log_.debug("attribute parent not set or null value"); //$NON-NLS-1$
			name = this.generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			// The early return discards anything already collected for rule 0.
			return name; // go to next naming rule as well
		} else {
			name = name + value;
		}

		// mountPoint
		disabled = false;
		disabledExist = false;
		// attrNotSet is still false here, because reaching this step required the parent check to
		// succeed.
		if (hasMountPoint()) {
			value = "" + getMountPoint();
		} else {
			attrNotSet = true;
		}

		if ((disabled && !disabledExist)) {
			log_.debug("attribute mountPoint is disabled and not set"); //$NON-NLS-1$
		} else if ((disabled && disabledExist) || (attrNotSet) || (value == null) || (value.equals(""))) {
			log_.debug("attribute mountPoint not set or null value"); //$NON-NLS-1$
			name = this.generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name; // go to next naming rule as well
		} else {
			name = name + ":" + value;
		}

		return name;
	}

	/**
	 * Rule 1 uses the managed system name alone. When that name is missing it returns an empty
	 * string, and generateDisplayName then throws AttributeNotSetException.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = ""; //$NON-NLS-1$
		String value = ""; //$NON-NLS-1$
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		// managedSystemName
		disabled = false;
		disabledExist = false;
		if (hasManagedSystemName()) {
			value = "" + getManagedSystemName();
		} else {
			attrNotSet = true;
		}

		if ((disabled && !disabledExist)) {
			log_.debug("attribute managedSystemName is disabled and not set"); //$NON-NLS-1$
		} else if ((disabled && disabledExist) || (attrNotSet) || (value == null) || (value.equals(""))) {
			log_.debug("attribute managedSystemName not set or null value"); //$NON-NLS-1$
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name = name + value;
		}

		return name;
	}

	/**
	 * Convenience overload that passes a fresh, empty source-token map, so the token-to-GUID
	 * entries gathered during the call are not returned to the caller.
	 */
	public static SolarisFileSystemJdo persistJdo(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem obj,
			TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug(
				"ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem, TopologyActionContext)"); //$NON-NLS-1$

		SolarisFileSystemJdo returnValue = null;

		returnValue = SolarisFileSystemJdo.persistJdo(obj, new HashMap(), ctx);

		log_.debug(
				"EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem, TopologyActionContext)"); //$NON-NLS-1$
		return returnValue;
	}

	/**
	 * Computes the naming GUIDs and merges duplicate masters when reconciliation merge is on. It
	 * then collects updates and writes them in one updatePersistentStore call. Any failure in
	 * guid computation, merging or correlation is logged and reported as a MissingKeyException,
	 * so nothing is persisted from a null or partial guidMap.
	 */
	public static SolarisFileSystemJdo persistJdo(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem obj,
			Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug(
				"ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem, Map, TopologyActionContext)"); //$NON-NLS-1$

		// The dependency map is fresh per call and is passed only to the naming utility.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		java.util.HashMap dependencyMap = new java.util.HashMap(13);
		List guidMap = null;
		// Collects every change from merging and from the recursive persist, so that all of them
		// are written by the single updatePersistentStore call below.
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// Merging happens only when both reconciliation enhancements and reconciliation merge
			// are enabled.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {

				List masterGuids = getGuidMasters(obj, guidMap);
				// A merge needs at least two masters. For example, with masters A and B, where A
				// is chosen as durable, B is merged into A and A's GUID moves to the front of the
				// object's GUID list.
				if ((masterGuids != null) && (masterGuids.size() > 1)) {
					// first, get the master jdos
					java.util.ArrayList masterJdos = new java.util.ArrayList();
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// Entries are added at index i so they stay aligned with masterGuids; a
						// lookup that yields null is kept and then skipped in the merge loop.
						masterJdos.add(i, BaseJdo.getJdoByGuidInternal(aMasterGuid, ctx));
					}

					// next, determine the durable jdo from the master jdos
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					// If no durable master can be determined, nothing is merged and the GUID list
					// keeps its order.
					if (durableJdo != null) {
					// make sure we don't merge the durable jdo into itself later
					masterJdos.remove(durableJdo);

					// rebuild the guid result such that the durable jdo is
					// listed first
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Removing and then inserting at index 0 moves the durable GUID to the front
					// whether or not it was already listed; for example [B, A, C] with A durable
					// becomes [A, B, C].
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					// now, merge the transient master jdos into the durable jdo
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo != null) {
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}

					}
				}
			}

			// GUID correlation runs before anything is persisted; the matching updateGuids step
			// after the store update is gated by the same property.
			if (props.getTopomgrGuidAliasing()) {
				BaseJdo.correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$			
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));  //$NON-NLS-1$
		}

		// Each top-level call starts with an empty processed set, which is shared by the whole
		// recursive persist.
		SolarisFileSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet<BaseJdo>(), updateMap, stknGuidMap);
		// The store is written only once the whole object graph has been queued in updateMap.
		BaseJdo.updatePersistentStore(updateMap, ctx, stknGuidMap);
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// The JDBC connection comes from the Kodo persistence manager and is closed in finally
			// even if updateGuids throws; a failure to close is only logged.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
			try {
				BaseJdo.updateGuids(guidMap, conn);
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
				"EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem, Map, TopologyActionContext)"); //$NON-NLS-1$
		return jdo;
	}

	/**
	 * Recursive core of persisting. The parent is persisted first, then this object's record is
	 * found, created, revived, updated or morphed, and finally the record is looked up again and
	 * returned. attrPriosFromDb stays null for new records and is filled from the stored record
	 * otherwise.
	 */
	public static SolarisFileSystemJdo persistJdo(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem obj,
			List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {

		String attrPriosFromDb = null;

		// persist the parent first
		try {
			if (obj.hasParent()) {
				// Persisting the parent first puts its record into updateMap before this object's
				// keys and parent reference are resolved against the same map.
				BaseJdo.persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			throw ex;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Looks in pending updates by top GUID first and only then in the store by master GUID.
		BaseJdo existingJdo = SolarisFileSystemJdo.findJdo(obj, guidMap, ctx, updateMap);
		// Check if object already exists
		if (existingJdo == null) {
			// A new record takes the top GUID; without one the object cannot be keyed and
			// MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj })); //$NON-NLS-1$
				throw new MissingKeyException();
			}
			SolarisFileSystemJdo jdo = new SolarisFileSystemJdo(masterGuid, ctx);

			// update stknGuidMap
			try {
				// Objects with a source token map that token to their GUID; tokenless objects
				// gather their GUIDs in a single Set kept under one shared key, so that entry's
				// value is a Set, not a Guid.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					// objects without a source token are collected under an
					// empty string key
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
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			}
			// The new-record update is queued before updateJdoByObj runs, so recursive calls and
			// the final lookup can find this record in updateMap.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
				throw ex;
			}
		} else {
			// A no-op entry makes the existing record visible in updateMap to later lookups in the
			// same run.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				// Stored attribute priorities are passed to updateJdoByObj so that incoming values
				// can be weighed against them.
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null)
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
			}
			// update stknGuidMap
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), (existingJdo.getGuid()));
				} else {
					// objects without a source token are collected under an
					// empty string key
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
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			}

			// A soft-deleted record that is seen again is revived by queueing deleted = false.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// if capturing priority int is less, need to update
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
						new Integer(ctx.getRequestContext().getPriority())));
			}

			// existing row; try to merge in new values
			if (SolarisFileSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((SolarisFileSystemJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
							stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
					throw ex;
				}
				// update the runId when it differs from the current one
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo,
							new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(SolarisFileSystemJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				SolarisFileSystemJdo jdo;
				try {
					// The replacement keeps the existing record's GUID and primary key, so it
					// stands for the same row.
					jdo = new SolarisFileSystemJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
					throw new MissingKeyException();
				}
				// State is copied from the old record and the morph is queued before the incoming
				// values are applied, so the incoming values win over the copied ones.
				existingJdo.copyJdo(jdo, updateMap);
				BaseJdo.morphJdo(existingJdo, jdo, updateMap);

				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
					throw ex;
				}
			} else {
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", //$NON-NLS-1$
							new Object[] { existingJdo.getGuid().toString(), "SolarisFileSystemJdo",
									existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
				}
			}
		}
		SolarisFileSystemJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// The second lookup goes through updateMap first, so it returns the record queued
			// above.
			bjdo = SolarisFileSystemJdo.findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (SolarisFileSystemJdo) bjdo;
		} catch (java.lang.ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), (BaseJdo) existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex); //$NON-NLS-1$
				throw iex;
			}
		}

		// When no record was obtained, findJdoTest repeats the search and logs each key mismatch
		// for diagnosis before the error is logged and null is returned.
		if ((objToReturn == null) || !(objToReturn instanceof SolarisFileSystemJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", //$NON-NLS-1$
					new Object[] { "SolarisFileSystemJdo" }));
		}
		return objToReturn;
	}

	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx), with the parameters in a different order.
	 */
	public static SolarisFileSystemJdo persistJdo3(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem obj,
			TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug(
				"ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem, TopologyActionContext, Map"); //$NON-NLS-1$

		SolarisFileSystemJdo returnValue = null;

		returnValue = SolarisFileSystemJdo.persistJdo(obj, stknGuidMap, ctx);

		log_.debug(
				"EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem, TopologyActionContext, Map"); //$NON-NLS-1$
		return returnValue;
	}

	/**
	 * Uses only the GUID stored on the model object; it returns null when none is set or the
	 * attribute cannot be read.
	 */
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem obj,
			TopologyActionContext ctx) {
		try {
			if (obj.hasGuid() && (obj.getGuid() != null)) {
				return BaseJdo.getJdoByGuid(obj.getGuid(), ctx);
			}
			return null;
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * Computes GUIDs and loads the master record from the store; updateMap is not consulted. It
	 * returns null when GUID computation or loading fails, or when a top GUID exists but there is
	 * no master. It throws MissingKeyException only when both master and top GUID are missing.
	 */
	public static BaseJdo getJdo(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		java.util.HashMap dependencyMap = new java.util.HashMap(13);
		List guidMap = null;

		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
			return null;
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			}
			return null;
		}

		try {
			return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex); //$NON-NLS-1$
			return null;
		}
	}

	/**
	 * Needs a top GUID, otherwise it throws MissingKeyException. A pending record whose GUID
	 * equals the top GUID is returned without querying the store; otherwise the master GUID, if
	 * any, is loaded from the store.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem obj, List guidMap,
			TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj })); //$NON-NLS-1$
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); //$NON-NLS-1$
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}

		return BaseJdo.getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Tries the key-based search for this class, then the superclass search. MissingKeyException
	 * escapes only when both searches throw; if the first returns null and the second throws, null
	 * is returned.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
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
			return UnixFileSystemJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException("com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem");
			}
		}
		return null;
	}

	/**
	 * Matches pending records of this class by key values through sameJdo, then falls back to a
	 * store lookup by GUID through getJdo.
	 */
	public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;

		try {

			// first check if there is an update pending for the same object
			Set updatedJdos = updateMap.getJdos();
			// Keys are computed once and reused for every pending record in the loop.
			objKeys = SolarisFileSystemJdo.getJdoKeys(obj, ctx, updateMap);

			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
				BaseJdo j = (BaseJdo) iter.next();
				if ((j instanceof SolarisFileSystemJdo) && ((SolarisFileSystemJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
					return j;
				}
			}

			// then check if we can already pull back a persisted item.
			BaseJdo jdo = SolarisFileSystemJdo.getJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
			return null;
		} finally {
			// getJdoKeys builds a new map on each call, so clearing it here affects no other
			// caller.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Follows the same search order as findJdo, but the key comparison logs each mismatch;
	 * persistJdo calls it only to diagnose a failed lookup.
	 */
	public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return UnixFileSystemJdo.findJdoTest(obj, ctx, updateMap);
	}

	public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		// first check if there is an update pending for the same object
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();) {
			BaseJdo j = (BaseJdo) iter.next();
			if ((j instanceof SolarisFileSystem) && ((SolarisFileSystemJdo) j).sameJdoTest(obj, ctx, updateMap)) {
				return j;
			}
		}

		// then check if we can already pull back a persisted item.
		BaseJdo jdo = SolarisFileSystemJdo.getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	/**
	 * Two alternative key sets identify the same file system: mount point together with parent, or
	 * the managed system name alone. A key absent or null in objKeys counts as a mismatch for its
	 * set. For example, equal mount point "/opt" and equal parent return true without checking the
	 * name, while a different parent falls through to the managed system name check.
	 */
	public boolean sameJdo(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem obj, Map objKeys,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

		// Ensure not notSame and that this Jdo key has been set
		if (!notSame) {
			// mountPoint
			if (objKeys.get("mountPoint") != null) {
				String objVal = (String) objKeys.get("mountPoint");
				String jdoVal = (String) findLatestValue(this, "mountPoint",
						com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.jdoGetmountPoint_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}

		}

		if (!notSame) {

			// parent
			if (objKeys.get("parentFileSystem") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("parentFileSystem");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
						com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.jdoGetparentFileSystem_(this), updateMap);

				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}

		}

		if (!notSame) {
			return true;
		}
		// Resets the flag so the second key set is judged on its own.
		notSame = false;

		// Ensure not notSame and that this Jdo key has been set
		if (!notSame) {
			// managedSystemName
			if (objKeys.get("managedSystemName") != null) {
				String objVal = (String) objKeys.get("managedSystemName");
				String jdoVal = (String) findLatestValue(this, "managedSystemName",
						com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.jdoGetmanagedSystemName_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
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
	 * Unlike sameJdo, an attribute the object does not have is skipped instead of counted as a
	 * mismatch, so an object with neither mount point nor parent matches on the first key set.
	 * Values are purified with 192, as in getJdoKeys, and each mismatch is logged with a new
	 * Exception to record a stack trace.
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;

		// Ensure not notSame and that obj has this attr set
		if (!notSame) {
			try {
				if (obj.hasMountPoint()) {
					String objVal = this.purifyString((obj.getMountPoint()), 192);
					String jdoVal = (String) findLatestValue(this, "mountPoint",
							com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.jdoGetmountPoint_(this), updateMap);

					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
								new java.lang.Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new java.lang.Object[] { OBJECT_CLASS_NAME, "mountPoint" }), new Exception());
				notSame = true;
			}
		}

		// Ensure not notSame and that obj has this attr set
		try {
			if (notSame == false) {
				if (obj.hasParent()) {
					// The parent is resolved through ComputerSystemJdo.findJdo; a
					// MissingKeyException from it is not caught and leaves this method.
					BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
							com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.jdoGetparentFileSystem_(this), updateMap);

					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
								new java.lang.Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());

					}
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new java.lang.Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
			notSame = true;
		}

		if (!notSame) {
			return true;
		}
		notSame = false;

		// Ensure not notSame and that obj has this attr set
		if (!notSame) {
			try {
				if (obj.hasManagedSystemName()) {
					String objVal = this.purifyString((obj.getManagedSystemName()), 192);
					String jdoVal = (String) findLatestValue(this, "managedSystemName",
							com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.jdoGetmanagedSystemName_(this), updateMap);

					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
								new java.lang.Object[] { OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new java.lang.Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		}
		return false;
	}

	/**
	 * Builds up to three key entries from the model object. A key that fails is logged and
	 * omitted; a parent that resolves to null is stored as null, which sameJdo treats the same as
	 * a missing key.
	 */
	public static Map getJdoKeys(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		try {
			if (obj.hasMountPoint())
				keys.put("mountPoint", SolarisFileSystemJdo.purifyString((obj.getMountPoint()), 192));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new java.lang.Object[] { OBJECT_CLASS_NAME, "mountPoint" }), new Exception());
		}

		try {
			if (obj.hasParent()) {
				keys.put("parentFileSystem", (BaseJdo) ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));

			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new java.lang.Object[] { OBJECT_CLASS_NAME, "parent" }), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex); //$NON-NLS-1$
		}

		try {
			if (obj.hasManagedSystemName())
				keys.put("managedSystemName", SolarisFileSystemJdo.purifyString((obj.getManagedSystemName()), 192));
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex); //$NON-NLS-1$
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new java.lang.Object[] { OBJECT_CLASS_NAME, "managedSystemName" }), new Exception());
		}

		return keys;
	}

	/**
	 * Compares two records' stored fields directly with equals; a null on either side counts as
	 * not similar. The first check uses the mount point alone, without the parent, so for example
	 * two records with mount point "/home" are similar even when their managed system names
	 * differ.
	 */
	public boolean similarJdo(SolarisFileSystemJdo obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;

		// Ensure not notSimilar and that this value is set
		if (!notSimilar) {
			// mountPoint
			if ((com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.jdoGetmountPoint_(this) != null)
					&& (com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.jdoGetmountPoint_(obj) != null)) {

				if (!com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.jdoGetmountPoint_(this).equals(
						com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.jdoGetmountPoint_(obj))) {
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

		// Ensure not notSimilar and that this value is set
		if (!notSimilar) {
			// managedSystemName
			if ((com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.jdoGetmanagedSystemName_(this) != null)
					&& (com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.jdoGetmanagedSystemName_(obj) != null)) {

				if (!com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.jdoGetmanagedSystemName_(this).equals(
						com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.jdoGetmanagedSystemName_(obj))) {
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
	 * Resolves the bidi format on the incoming object and then hands the attribute update to the
	 * superclass.
	 */
	public void updateJdoByObj(com.seldelor.platform.model.topology.sys.sun.SolarisFileSystem obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException {

		// get the list of all attributes that were previously set
		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		classNames.add(OBJECT_CLASS_NAME);

		Guid mssGuid = ctx.getMssGuid();
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// Objects already processed in this run return before any change; this method does not add
		// obj to processedObjs itself.
		if (processedObjs.contains(obj)) {
			return; // This is the case for non-containment relationships
			// that self refer.
		}
		try {

			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			// The format already stored on the record takes precedence in every branch; the flag
			// decides only the fallback.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			}

			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();

				// Flag 2 falls back to the object's own format, flag 1 to automatic detection, and
				// flags 3 and 4 end the lookup with no fallback. With any other flag, or none, the
				// lookup continues to the request context.
				if (bidiFlag == 2) {
					endLookup = true;
					// a format that is set in the object passed in
					// becomes authoritative.
					if ((bidiFormat == null) && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				} else if (bidiFlag == 1) {
					endLookup = true;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if ((bidiFlag == 3) || (bidiFlag == 4)) {
					endLookup = true;
					bidiTransform = false;
				}
			}

			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				// With no context format, the record's format, which may be null, is all that
				// remains.
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				} else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}

			// The resolved format is written onto the incoming model object, so the superclass
			// update sees it; a null or unverifiable format is cleared to null.
			if ((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
				obj.setBidiFormat(null);
			} else {
				obj.setBidiFormat(bidiFormat);
			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex); //$NON-NLS-1$
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			}
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * this method copies this jdo into the jdo that is passed as argument.
	 * 
	 * @param copyToJdo
	 * @param updateMap
	 *            to prevent infinite recursion when navigating relationships
	 */
	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// The superclass copies all inherited state; this class has no fields of its own to add. A
		// target that is not of this class is logged as an error.
		super.copyJdo(copyToJdo, updateMap);
		if (!(copyToJdo instanceof SolarisFileSystemJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		SolarisFileSystemJdo jdo = (SolarisFileSystemJdo) copyToJdo;
	}

	/**
	 * This class holds no references of its own, so removing and deleting references pass straight
	 * to the superclass.
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);

	}

	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/**
	 * Ignores ctx and only clears the deleted state through undelete.
	 */
	@Override
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	// ///////////////////////////////////////////////////////////////////////////
	// COMPARISON ROUTINES
	// ///////////////////////////////////////////////////////////////////////////

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Each top-level comparison starts with a fresh map of compared pairs, which ends the
		// recursion on cyclic references.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// pair already compared
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		// All field comparison happens in the superclass, because this class adds no fields.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		try {
			SolarisFileSystemJdo obj = (SolarisFileSystemJdo) o;
		} catch (Exception ex) {
		}
		return results;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Merge comparison also starts with a fresh map of compared pairs.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// pair already compared
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		// As with compareJdo, the result comes entirely from the superclass.
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		try {
			SolarisFileSystemJdo obj = (SolarisFileSystemJdo) o;
		} catch (Exception ex) {
		}
		return results;
	}

	/**
	 * Runs a JDOQL query for a record of this class with the same GUID and any version other than
	 * 0; the method returns true when that query finds a row.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(com.seldelor.topomgr.jdo.topology.sys.FileSystemJdo.jdoGetguid_(this));
		return BaseJdo.runQuerySingle(filter, paramDecl, paramList, SolarisFileSystemJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	/**
	 * Turns a missing class into NoClassDefFoundError, so a failure during static initialization
	 * surfaces as an Error.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	static {
		// Static blocks run in the order written, so the field count, superclass and arrays are
		// all set before the registration block uses them.
		jdoInheritedFieldCount = UnixFileSystemJdo.jdoGetManagedFieldCount();
	}

	static {
		jdoPersistenceCapableSuperclass = unixFileSystemJdoClass == null ? unixFileSystemJdoClass = SolarisFileSystemJdo.classForName("com.seldelor.topomgr.jdo.topology.sys.unix.UnixFileSystemJdo")
				: unixFileSystemJdoClass;
	}

	static {
		jdoFieldNames = new String[] {};
	}

	static {
		jdoFieldTypes = new Class[] {};
	}

	static {
		jdoFieldFlags = new byte[] {};
	}

	static {
		// Registers with the JDO helper, using a prototype made by the no-argument constructor;
		// the prototype runs setAttrPrioCache while the class is initialized.
		JDOImplHelper.registerClass(solarisFileSystemJdoClass == null ? solarisFileSystemJdoClass = SolarisFileSystemJdo.classForName("com.seldelor.topomgr.jdo.topology.sys.sun.SolarisFileSystemJdo")
				: solarisFileSystemJdoClass, jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass,
				new SolarisFileSystemJdo());
	}

	/**
	 * Attaches the given state manager, sets flags to 1 as the other overload does, and copies key
	 * fields from the object id.
	 */
	@Override
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
		SolarisFileSystemJdo jdo = new SolarisFileSystemJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(objectId);
		return jdo;
	}

	@Override
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		SolarisFileSystemJdo jdo = new SolarisFileSystemJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	/**
	 * Reports zero fields of its own plus the superclass count.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 0 + UnixFileSystemJdo.jdoGetManagedFieldCount();
	}

	@Override
	public void jdoReplaceField(int fieldNumber) {
		// Field numbers below the inherited count go to the superclass, and any other number
		// throws; for example, with an inherited count of 20, field 19 is delegated and field 20
		// throws.
		if ((fieldNumber - jdoInheritedFieldCount) < 0) {
			super.jdoReplaceField(fieldNumber);
		} else {
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void jdoReplaceFields(int[] fieldNumbers) {
		// Fields are replaced one at a time; an invalid number throws and leaves the earlier
		// replacements in place.
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	@Override
	public void jdoProvideField(int fieldNumber) {
		if ((fieldNumber - jdoInheritedFieldCount) < 0) {
			super.jdoProvideField(fieldNumber);
		} else {
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void jdoProvideFields(int[] fieldNumbers) {
		// Fields are provided one at a time, and the first invalid number stops the loop.
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	/**
	 * Copying follows the same rule: inherited fields are delegated and any other number throws.
	 */
	protected void jdoCopyField(SolarisFileSystemJdo jdo, int fieldNumber) {
		if ((fieldNumber - jdoInheritedFieldCount) < 0) {
			super.jdoCopyField(jdo, fieldNumber);
		} else {
			throw new IllegalArgumentException();
		}
	}

	@Override
	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		// The other object must be of this class and share this object's state manager, which must
		// not be null; two objects that both lack a manager pass the first check and then fail
		// with IllegalStateException.
		SolarisFileSystemJdo jdo = (SolarisFileSystemJdo) other;
		if (jdo.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(jdo, fieldNumbers[i]);
		}
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {
		// jdoPreSerialize runs before the default field serialization.
		this.jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
		// Reading uses default deserialization only.
		stream.defaultReadObject();
	}

	/**
	 * A fixed serialVersionUID keeps serialized instances readable as long as this value stays the
	 * same.
	 */
	private static final long serialVersionUID = -8759372276865064717L;

}
