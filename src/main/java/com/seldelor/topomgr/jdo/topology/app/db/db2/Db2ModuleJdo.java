/*
 * Maps a Db2Module model object onto a persistent JDO record that adds one reference field,
 * schema_, to the fields it inherits from SoftwareModuleJdo. The static persistJdo chain first
 * computes the object's GUID list through the naming utility. It then optionally merges several
 * stored master records into one durable record. Next it finds the object's record, looking first
 * among the entries pending in a JdoUpdateMap and then in the store, or creates a new one. Changes
 * are queued in that map and handed to updatePersistentStore. updateJdoByObj settles the bidi
 * format, lets the superclass handle inherited attributes, then persists and links the schema; the
 * remaining methods build display names, match and compare records, and route field access through
 * the JDO StateManager.
 */
package com.seldelor.topomgr.jdo.topology.app.db.db2;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.db.db2.Db2Module;
import com.seldelor.platform.model.topology.app.db.db2.Db2Schema;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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
 * Define the db2Module JDO object
 */
public class Db2ModuleJdo extends SoftwareModuleJdo implements Db2Module, PersistenceCapable {

	/**
	 * Returns the model interface's name rather than this JDO class's name; the same string is
	 * also held in OBJECT_CLASS_NAME.
	 */
	public String getClassName() {

		return "com.seldelor.platform.model.topology.app.db.db2.Db2Module";

	}

	/**
	 * Construct using Guid object
	 * 
	 * @param guid
	 *            persistable unique identifier
	 * @param ctx
	 *            TopologyActionContext
	 */
	public Db2ModuleJdo(Guid guid, TopologyActionContext ctx) {

		// Any exception thrown while filling the metadata is printed, logged and not rethrown, so
		// the constructor still returns an instance whose later fields stay unset.
		try {

			//
			// primary key, if not unflattening
			//

			if (guid == null) {

				// A null guid means a brand-new record, so a fresh unique id is generated;
				// otherwise the caller's guid is kept, such as the top GUID chosen in persistJdo
				// or an existing record's guid when morphing.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));

			} else {

				setGuid(guid);

			}

			// The primary key combines guid and context version, so it must come after the guid
			// branch above; getGuid would have nothing to return before it.
			setPk(constructPk(getGuid(), ctx.getVersion()));

			//
			// immutable metadata
			//

			setVersion(ctx.getVersion());
			// Run id and priority are taken from the request context; for an existing record,
			// persistJdo later compares these request values with the stored ones to decide
			// whether to queue updates.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());

			setDeleted(false);

			// Only a regular session user is recorded as creator; a missing session context or a
			// non-regular user falls back to the literal "system".
			if ((ctx.getSessionContext() != null)
					&& ctx.getSessionContext().isRegularUser()) {

				setCreatedBy(ctx.getSessionContext().getUserName());

			} else {

				setCreatedBy("system");

			}

			//
			// mutable metadata
			//

			setLastModifiedBy(getCreatedBy());
			// Creator and last modifier start out as the same name, and the modification time is
			// wall-clock milliseconds at construction.
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();

		} catch (Exception ex) {

			ex.printStackTrace();

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);

		}

	}

	/**
	 * Construct a blank instance
	 * 
	 */
	public Db2ModuleJdo() {

		// The no-argument constructor sets no guid, key or metadata; the static initializer uses
		// it for the prototype handed to JDOImplHelper, and jdoNewInstance uses it before
		// attaching a state manager.
		setAttrPrioCache();

	}

	/**
	 * Access the schema attribute
	 */
	public Db2Schema getSchema() throws AttributeNotSetException {

		// Reads go through jdoGetschema_, which may fetch the field through the state manager; an
		// unset schema is reported by AttributeNotSetException instead of returning null.
		if (jdoGetschema_(this) == null)
			throw new AttributeNotSetException();

		return jdoGetschema_(this);

	}

	/**
	 * Set the schema attribute
	 */
	public void setSchema(Db2Schema schema) {

		// The cast accepts only Db2SchemaJdo instances, so any other Db2Schema implementation
		// raises ClassCastException; passing null clears the reference.
		jdoSetschema_(this, (Db2SchemaJdo) schema);

	}

	/**
	 * Is the schema attribute set?
	 */
	public boolean hasSchema() {

		return jdoGetschema_(this) != null;

	}

	/**
	 * @param ctx
	 *            TopologyActionContext
	 * @param excludeSubclass
	 *            boolean flag to exclude returning subclasses
	 * @return Collection JDO object wrapper collection
	 */
	public static Collection getAll(TopologyActionContext ctx,
			boolean excludeSubclass) {

		PersistenceManager pm = ctx.getPersistenceManager();

		// Returns stored Db2ModuleJdo records for the context's version; excludeSubclass is passed
		// on to the inherited query unchanged.
		return getAll(Db2ModuleJdo.class, ctx.getVersion(), excludeSubclass,
				pm);

	}

	/**
	 * @param ctx
	 *            TopologyActionContext
	 * @param excludeSubclass
	 *            boolean flag to exclude returning subclasses
	 * @return Collection JDO object wrapper collection
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx,
			boolean excludeSubclass) {

		PersistenceManager pm = ctx.getPersistenceManager();

		// Same query as getAll, further restricted to records carrying the request context's run
		// id.
		return getAllWithRunId(Db2ModuleJdo.class, ctx.getVersion(), ctx
				.getRequestContext().getRunId(), excludeSubclass, pm);

	}

	/**
	 * @param ctx
	 *            TopologyActionContext
	 */
	public static void gcJdo(TopologyActionContext ctx) {

		// Delegates to the inherited gcJdo for this class and the context's version.
		gcJdo(Db2ModuleJdo.class, ctx.getVersion(), ctx);

	}

	/**
	 * @return Map of object attributes
	 */
	public Map getAllAttributes(){

		// Starts from the superclass's attribute map and adds a "schema" entry only when the
		// schema is set, so callers see no key at all when it is absent.
		Map m = super.getAllAttributes();

		try {

			if (hasSchema())
				m.put("schema", getSchema());

		} catch (AttributeNotSetException Ex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), Ex);

		}

		return m;

	}

	/**
	 * Uses fileName alone when it is set and non-empty; otherwise falls back to the
	 * parent:fileName:name rule and throws if that yields nothing. Example: fileName "mod.dll"
	 * gives "mod.dll" no matter what parent or name hold. The result always passes through
	 * purifyString with 192.
	 */
	public String generateDisplayName() throws AttributeNotSetException {

		log_.debug("generateDisplayName() start");

		String name = "";
		String str = "";
		boolean attrNotSet = false;

		log_.debug("temporary hack");

		// find indicator to see if this attribute is disabled to be
		// used as part of the display name generation

		boolean disabled = false;

		// Check Dependency
		disabled = false;

		if (hasFileName()) {

			str = "" + getFileName();

		} else {

			attrNotSet = true;

		}

		// disabled is set to false just above, so only the unset, null or empty test decides
		// whether the fallback rule runs.
		if (((disabled) && !(false))
				|| (attrNotSet || (str == null) || str.equals(""))) {

			log_.debug("attribute fileName not set");

			// The fallback can itself end in the managedSystemName rule, which returns an empty
			// string when that attribute is missing.
			name = generateDisplayNameWithNamingRule0();

			if ((name == null) || name.equals("")) {

				log_
						.debug("name is null or empty str.  throw AttributeNotSetException");

				// Reached only when every rule has produced an empty name.
				throw new AttributeNotSetException(
						"DisplayName cannot be generated.");

			}

		} else {

			name = name + str;

		}

		return purifyString(name, 192);

	}

	/**
	 * Joins the parent's display name, fileName and name with colons. As soon as any of the three
	 * is unset or empty, the partial result is dropped and rule 1 is returned instead. Example:
	 * parent "srv1", fileName "mod.dll", name "m1" give "srv1:mod.dll:m1"; with name missing the
	 * result is whatever managedSystemName yields.
	 */
	private String generateDisplayNameWithNamingRule0()
			throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule0() start");

		String name = "";
		String str = "";
		boolean attrNotSet = false;

		// find indicator to see if this attribute is disabled to be
		// used as part of the display name generation

		boolean disabled = false;
		boolean disabledExist = false;

		// Check Dependency
		disabled = false;

		if (hasParent()) {

			// Recurses into the parent record's own display-name rules; an
			// AttributeNotSetException raised there propagates out of this method.
			str = "" + ((BaseJdo) getParent()).generateDisplayName();

		} else {

			attrNotSet = true;

		}

		// With disabled always false here, this branch is skipped and the unset-or-empty test
		// decides.
		if (((disabled) && (disabledExist == false))) {

			log_.debug("attribute parent is disabled and not set");

		} else if ((((disabled) && disabledExist) || (attrNotSet || (str == null) || str
				.equals("")))) {

			log_.debug("attribute parent not set or null value");

			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;

		} else {

			// name is still empty at this point, so the parent's display name becomes the first
			// segment with no leading separator.
			name = name + str;

		}

		// Check Dependency
		disabled = false;

		if (hasFileName()) {

			str = "" + getFileName();

		} else {

			attrNotSet = true;

		}

		if (((disabled) && (disabledExist == false))) {

			log_.debug("attribute fileName is disabled and not set");

		} else if ((((disabled) && disabledExist) || (attrNotSet || (str == null) || str
				.equals("")))) {

			log_.debug("attribute fileName not set or null value");

			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;

		} else {

			// Each later segment is preceded by a colon, giving parent:fileName.
			name = name + ":" + str;

		}

		// Check Dependency
		disabled = false;

		if (hasName()) {

			str = "" + getName();

		} else {

			attrNotSet = true;

		}

		if (((disabled) && (disabledExist == false))) {

			log_.debug("attribute name is disabled and not set");

		} else if ((((disabled) && disabledExist) || (attrNotSet || (str == null) || str
				.equals("")))) {

			log_.debug("attribute name not set or null value");

			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name);
			return name;

		} else {

			name = name + ":" + str;

		}

		return name;

	}

	/**
	 * Last fallback: managedSystemName on its own. When it is unset or empty, an info message is
	 * logged and the empty string is returned, which makes generateDisplayName throw
	 * AttributeNotSetException.
	 */
	private String generateDisplayNameWithNamingRule1()
			throws AttributeNotSetException {

		log_.debug("generateDisplayNameWithNamingRule1() start");

		String name = "";
		String str = "";
		boolean attrNotSet = false;

		// find indicator to see if this attribute is disabled to be
		// used as part of the display name generation

		boolean disabled = false;
		boolean disabledExist = false;

		// Check Dependency
		disabled = false;

		if (hasManagedSystemName()) {

			str = "" + getManagedSystemName();

		} else {

			attrNotSet = true;

		}

		if (((disabled) && (disabledExist == false))) {

			log_.debug("attribute managedSystemName is disabled and not set");

		} else if ((((disabled) && disabledExist) || (attrNotSet || (str == null) || str
				.equals("")))) {

			log_.debug("attribute managedSystemName not set or null value");

			log_.info("unexpected error: cannot generate displayName");

		} else {

			name = name + str;

		}

		return name;

	}

	/**
	 * Persist a model object as a JDO object, starting with an empty
	 * source-token map.
	 */

	public static Db2ModuleJdo persistJdo(Db2Module obj,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException, GuidExistsException {

		log_
				.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2Module, TopologyActionContext)");

		Db2ModuleJdo returnValue = null;
		// A fresh map is created here, so source tokens recorded during the call are not visible
		// to the caller; persistJdo3 passes a caller-owned map instead.
		returnValue = persistJdo(obj, new HashMap(), ctx);

		log_
				.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2Module, TopologyActionContext)");

		return returnValue;

	}

	/**
	 * Top-level entry for one model object graph. It computes the GUID results once and, when the
	 * reconciliation flags allow, merges duplicate master records and aliases GUIDs. It then runs
	 * the recursive persist, which queues changes in updateMap. Next it applies them through
	 * updatePersistentStore and, with aliasing on, updates GUIDs over a raw connection. Merging
	 * and aliasing run before the recursive call, so it sees the reordered GUID list.
	 */
	public static Db2ModuleJdo persistJdo(Db2Module obj, Map stknGuidMap,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException, GuidExistsException {

		log_
				.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2Module, Map, TopologyActionContext)");

		// Get the GuidResult for this namingRule
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		// Collects every queued insert, no-op marker, field update and merge for the whole graph;
		// the recursive persist and the merges add to it, and updatePersistentStore receives it
		// afterwards.
		JdoUpdateMap updateMap = new JdoUpdateMap();

		try {

			// Any failure from here to the catch, including a failed merge, is logged and reported
			// as a MissingKeyException, so nothing is persisted.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());

			// check if reconciliation merge is enabled, and this object has
			// two masters
			if (props.getReconciliationEnhancementsEnabled()
					&& props.getReconciliationMergeEnabled()) {

				// More than one master GUID means the object matches several stored records; each
				// is loaded so that one can be chosen as the durable record.
				List masterGuids = getGuidMasters(obj, guidMap);

				if (masterGuids != null && masterGuids.size() > 1) {

					// retrieve the Jdo associated with each master
					// guid
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++) {

						Guid aMasterGuid = (Guid) masterGuids.get(i);

						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,
								ctx));

					}

					// determine which should be the
					// durable jdo
					BaseJdo durableJdo = MergeUtility
							.determineDurableMasterJdo(masterJdos);
					// When no durable record is chosen, the list is neither reordered nor merged.
					if (durableJdo != null) {

					// remove the durable jdo from the list of
					// masters
					masterJdos.remove(durableJdo);

					// rearrange guid list to place the durable
					// jdo's guid first
					GuidResult gResult = getGuidResult(guidMap, obj);
					// The durable GUID is moved to the front of this object's GUID list; removing
					// it first keeps it from appearing twice. Example: [g2, g1] with g1 durable
					// becomes [g1, g2].
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					// merge the not durable

					for (int i = 0; i < masterJdos.size(); i++) {
						// Each remaining master record is merged into the durable one through
						// updateMap; null entries from the lookups are skipped.
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);

						if (transientJdo != null) {
							// merge the transient object into the
							// durable
							MergeUtility.mergeCIs(durableJdo, transientJdo,
									updateMap, 0, ctx);
						}
					}

					}
				}

			}

			if (props.getTopomgrGuidAliasing()) {
				// GUID correlation happens inside the try, so a failure here is also reported as
				// MissingKeyException.
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);

			throw new MissingKeyException(TopomgrLocalizedMessages
					.getString("Jdo.E.4"));

		}

		// Starts the recursive persist with an empty processed-object set that is shared by all
		// nested persist calls for this graph.
		Db2ModuleJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(),
				updateMap, stknGuidMap);

		// Queued changes are applied only after the whole graph has been processed, and before the
		// GUID update below.
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// The connection comes from the Kodo persistence manager and is closed in the finally
			// block even if updateGuids throws; a failure to close is only logged.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx
					.getPersistenceManager()).getConnection();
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
				.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.db2.Db2Module, Map, TopologyActionContext)");

		return jdo;

	}

	/**
	 * Persists the parent first. Then it finds this object's record. If there is none, it creates
	 * one under the top GUID and fills it. A record of this class or a subclass gets queued
	 * undelete, priority and run-id changes and is updated in place. A superclass record is
	 * morphed into a Db2ModuleJdo, and any other class is only logged. The record is then looked
	 * up again and returned.
	 */
	public static Db2ModuleJdo persistJdo(Db2Module obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException,
			MissingKeyException, GuidExistsException {

		// dependency
		String attrPriosFromDb = null;

		try {

			if (obj.hasParent()) {

				// The parent is handled before the child. An unset parent is only logged, while
				// GuidExistsException is rethrown.
				persistOther(obj.getParent(), guidMap, ctx, processedObjs,
						updateMap, stknGuidMap);

			}

		} catch (AttributeNotSetException ex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

		} catch (GuidExistsException ex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

			throw ex;

		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		BaseJdo existingJdo;

		// Matches by top GUID among pending updateMap entries first, then by master GUID in the
		// store; throws MissingKeyException when no top GUID exists.
		existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		//
		// if jdo does not exist
		//

		if (existingJdo == null) {

			// A new record takes the top GUID of the computed list as its guid.
			Guid masterGuid = getTopGuid(guidMap, obj);

			if (masterGuid == null) {

				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();

			}

			Db2ModuleJdo jdo = new Db2ModuleJdo(masterGuid, ctx);

			try {

				// Records the GUID each source token resolved to. Objects without a token gather
				// their GUIDs in a Set stored under the "" key. Example: two token-less modules
				// with GUIDs g1 and g2 leave "" mapped to {g1, g2}.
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

			// Queued before updateJdoByObj so that nested lookups and the final findJdo below can
			// find the new record among updateMap's entries.
			updateMap.add(jdo, new JdoNewUpdate(jdo));

			log_.debug("Adding object " + jdo + " to updateMap with GUID "
					+ masterGuid);

			try {

				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
						stknGuidMap, attrPriosFromDb);

			} catch (GuidExistsException ex) {

				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);

				throw ex;

			}

		}

		//
		// if jdo does exist
		//

		else {

			// Registers the existing record in updateMap without a change, so later lookups that
			// scan updateMap.getJdos can match it.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// check for prioritization
			if (existingJdo != null && existingJdo.hasAttrPrios() == true) {

				// get the attrPrios string from the jdo
				attrPriosFromDb = existingJdo.getAttrPrios();

				if (attrPriosFromDb != null) {
					log_
							.debug("Prioritization: attrPriosFromDb is: "
									+ attrPriosFromDb);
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

			// A soft-deleted record that reappears is queued to be undeleted.
			if (existingJdo.getDeleted()) {

				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"deleted", new Boolean(false)));

			}

			// The stored priority is replaced only by a smaller request value. Example: stored 5
			// with request 3 queues priority 3; a request of 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo
					.getPriority()) {

				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"priority", new Integer(ctx.getRequestContext()
								.getPriority())));

			}

			// True when the stored record is a Db2ModuleJdo or a subclass of it, so it can be
			// updated in place.
			if (Db2ModuleJdo.class
					.isAssignableFrom(existingJdo.getClass())) {

				try {

					((Db2ModuleJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx,
							processedObjs, updateMap, stknGuidMap,
							attrPriosFromDb);

				} catch (GuidExistsException ex) {

					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
							ex);

					throw ex;

				}

				// The run id is refreshed only in this branch, after the attribute update has been
				// queued.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {

					updateMap.add(existingJdo, new JdoPrimitiveUpdate(
							existingJdo, "runId", new Long(ctx
									.getRequestContext().getRunId())));

				}

			}

			else if (existingJdo.getClass().isAssignableFrom(
					Db2ModuleJdo.class)) {

				// The stored record belongs to a superclass. A Db2ModuleJdo is built with the same
				// guid and primary key and receives the old attributes through copyJdo. It is then
				// passed with the old record to morphJdo and finally updated from the model
				// object.
				log_.debug("Need to morph - Object exists with super class "
						+ existingJdo.getClass());

				Db2ModuleJdo jdo;

				try {

					jdo = new Db2ModuleJdo(existingJdo.getGuid(), ctx);

					// Overrides the key the constructor built from the context version, so the new
					// instance keeps the stored record's key.
					jdo.setPk(existingJdo.getPk());

				} catch (AttributeNotSetException ex) {

					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

					throw new MissingKeyException();

				}

				// copy existing attributes

				existingJdo.copyJdo(jdo, updateMap);

				// morph

				morphJdo(existingJdo, jdo, updateMap);

				// update

				try {

					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
							updateMap, stknGuidMap, attrPriosFromDb);

				} catch (GuidExistsException ex) {

					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
							ex);

					throw ex;

				}

			} else {

				try {

					// An unrelated record class under this GUID is only logged; nothing is
					// updated, and the final lookup below still runs.
					log_
							.error(TopomgrLocalizedMessages
									.getFormattedString(
											"Jdo.E.19",
											new Object[] {
													existingJdo.getGuid()
															.toString(),
													"Db2ModuleJdo",
													existingJdo
															.getClass()
															.getName() }));

				} catch (AttributeNotSetException ex) {

					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);

				}

			}

		}

		Db2ModuleJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// The record is looked up again after all queued updates. If one of another class
			// holds the GUID, the cast fails and a GuidExistsException is thrown, which is logged
			// and rethrown.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (Db2ModuleJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(),
						existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}

		// When nothing of this class is found, findJdoTest repeats the matching with a log entry
		// for each mismatch, and the method returns null.
		if (objToReturn == null || !(objToReturn instanceof Db2ModuleJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.6", new Object[] {
							"Db2ModuleJdo"}));
		}
		return objToReturn;

	}

	public static Db2ModuleJdo persistJdo3(Db2Module obj,
			TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {

		log_
				.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.db2.Db2Module, TopologyActionContext, Map");

		Db2ModuleJdo returnValue = null;

		// Same as persistJdo(obj, stknGuidMap, ctx) with the arguments in a different order; the
		// caller's map receives the source-token entries.
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_
				.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.db2.Db2Module, TopologyActionContext, Map");

		return returnValue;

	}

	/**
	 * retrieve instance by guid from object
	 */
	public static BaseJdo getJdoByGuid(Db2Module obj, TopologyActionContext ctx) {

		try {

			// Returns null when the model object carries no guid, or when reading it fails.
			if (obj.hasGuid() && (obj.getGuid() != null))
				return getJdoByGuid(obj.getGuid(), ctx);

			return null;

		} catch (AttributeNotSetException ex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;

		}

	}

	/**
	 * Recomputes the GUID results independently of persistJdo and returns null when that fails or
	 * no master GUID exists. When even the top GUID is missing, it throws MissingKeyException
	 * instead.
	 */
	public static BaseJdo getJdo(Db2Module obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {

		// Get the GuidResult for this namingRule
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;

		try {

			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx
					.getVersion());

		} catch (Throwable ex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;

		}

		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {

			if (getTopGuid(guidMap, obj) == null)
				throw new MissingKeyException();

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
	 * retrieve instance by guid from namingRule0
	 */
	public static BaseJdo findJdo(Db2Module obj, List guidMap,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		// Pending records in updateMap are checked first, so a record created earlier in the same
		// run is reused before any store query. A record whose guid cannot be read is logged and
		// skipped.
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {

			log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();

		}

		log_.debug("Looking for object " + obj
				+ " with GUID " + guid);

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

		// Null here means the object has a top GUID but no master GUID, so no store lookup is
		// made.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null)
			return null;

		return getJdoByGuidInternal(masterGuid, ctx);

	}

	/**
	 * retrieve instance by key fields from object
	 */
	public static BaseJdo findJdo(Db2Module obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {

		// Tries key matching for this class, then the superclass's matching. MissingKeyException
		// is thrown only when both levels report missing keys; any other miss returns null.
		BaseJdo jdo;
		boolean missingKey = false;
		try {
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;

		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		try {
			return SoftwareModuleJdo.findJdo(obj, ctx, updateMap);

		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException(
						"com.seldelor.platform.model.topology.app.db.db2.Db2Module");
			}
		}
		return null;
	}

	/**
	 * retrieve instance by key fields from object
	 */
	public static BaseJdo findSpecificJdo(Db2Module obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		// Builds the key map once, compares it with each pending Db2ModuleJdo in updateMap, then
		// falls back to getJdo's GUID lookup. The finally block clears the key map whether or not
		// a match was found.
		Map objKeys = null;

		try {

			Set updatedJdos = updateMap.getJdos();
			BaseJdo j;

			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();

			while (iter.hasNext()) {

				j = (BaseJdo) iter.next();

				if (j instanceof Db2ModuleJdo) {

					if (((Db2ModuleJdo) j).sameJdo(obj, objKeys, ctx,
							updateMap)) {

						return j;

					}

				}

			}

			// A MissingKeyException from getJdo propagates, and findJdo uses it to decide whether
			// to report missing keys.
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
	 * retrieve instance by key fields from object
	 */
	public static BaseJdo findJdoTest(Db2Module obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		BaseJdo jdo;

		jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if (jdo != null)
			return jdo;

		return SoftwareModuleJdo.findJdoTest(obj, ctx, updateMap);

	}

	/**
	 * Same search as findSpecificJdo, except that each pending record is matched with sameJdoTest,
	 * which logs every mismatch it finds.
	 */
	public static BaseJdo findSpecificJdoTest(Db2Module obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		Set updatedJdos = updateMap.getJdos();
		BaseJdo j;

		Iterator iter = updatedJdos.iterator();

		while (iter.hasNext()) {

			j = (BaseJdo) iter.next();

			if ((j instanceof Db2Module)
					&& (((Db2ModuleJdo) j).sameJdoTest(obj, ctx,
							updateMap)))
				return j;

		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);

		if (jdo != null)
			return jdo;

		return null;

	}

	/**
	 * Are the two versions of one object the same?  Consider only one masterGuid at a time
	 */
	public boolean sameJdo(Db2Module obj, Map objKeys,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// Checks two alternative keys: parent, fileName and name must all be present and equal, or
		// failing that, managedSystemName alone. A missing key entry counts as a mismatch.
		// Example: same parent and fileName but a different name fails the first key, yet still
		// matches when managedSystemName agrees.
		boolean notSame = false;

		//  Check parent

		if (!notSame) {

			if (objKeys.get("parentSoftwareModule") != null) {

				BaseJdo objVal = (BaseJdo) objKeys.get("parentSoftwareModule");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
						SoftwareModuleJdo.jdoGetparentSoftwareModule_(this),
						updateMap);

				// Each stored value is first passed to findLatestValue together with updateMap
				// before it is compared.
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}

			} else

				notSame = true;

		}

		// Check fileName

		if (!notSame) {

			if (objKeys.get("fileName") != null) {

				String objVal = (String) objKeys.get("fileName");
				String jdoVal = (String) findLatestValue(this, "fileName",
						SoftwareModuleJdo.jdoGetfileName_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}

			} else

				notSame = true;

		}

		// Check name

		if (!notSame) {

			if (objKeys.get("name") != null) {

				String objVal = (String) objKeys.get("name");
				String jdoVal = (String) findLatestValue(this, "name",
						SoftwareModuleJdo.jdoGetname_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}

			} else

				notSame = true;

		}

		// Resets the flag so the managedSystemName key is tested independently of the first key's
		// result.
		if (!notSame)
			return true;
		else
			notSame = false;

		//  Check managedSystemName

		if (!notSame) {

			if (objKeys.get("managedSystemName") != null) {

				String objVal = (String) objKeys.get("managedSystemName");
				String jdoVal = (String) findLatestValue(this,
						"managedSystemName", SoftwareModuleJdo
								.jdoGetmanagedSystemName_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}

			} else

				notSame = true;

		}

		if (!notSame)
			return true;

		return false;

	}

	/**
	 * Are the two versions of one object the same?  Consider only one masterGuid at a time
	 */
	public boolean sameJdoTest(Db2Module obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {

		// Unlike sameJdo, an attribute the model object lacks is skipped instead of counted as a
		// mismatch. A model object without parent, fileName and name therefore matches through the
		// first key. Each mismatch or read failure is logged with a new Exception so its stack
		// trace is recorded.
		boolean notSame = false;

		//  Check parent

		if (!notSame) {

			try {

				if (obj.hasParent()) {

					// The parent is resolved to a record through AppServerJdo.findJdo and compared
					// as a record, not by attribute values.
					BaseJdo objVal = (BaseJdo) AppServerJdo.findJdo(obj
							.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
							SoftwareModuleJdo.jdoGetparentSoftwareModule_(this),
							updateMap);

					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_
								.error(
										TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.E.8",
														new Object[] {
																"com.seldelor.platform.model.topology.app.db.db2.Db2Module",
																jdoVal, objVal }),
										new Exception());
					}

				}

			} catch (AttributeNotSetException ex) {

				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.9", new Object[] {
								"com.seldelor.platform.model.topology.app.db.db2.Db2Module",
								"parent" }), new Exception());

				notSame = true;

			}

		}

		// Check fileName

		try {

			if (!notSame && obj.hasFileName()) {

				// The model value is purified with 192, the same way getJdoKeys prepares keys,
				// before it is compared with the stored value.
				String objVal = purifyString(obj.getFileName(), 192);
				String jdoVal = (String) findLatestValue(this, "fileName",
						SoftwareModuleJdo.jdoGetfileName_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_
							.error(
									TopomgrLocalizedMessages
											.getFormattedString(
													"Jdo.E.8",
													new Object[] {
															"com.seldelor.platform.model.topology.app.db.db2.Db2Module",
															jdoVal, objVal }),
									new Exception());
				}

			}

		} catch (AttributeNotSetException ex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {
							"com.seldelor.platform.model.topology.app.db.db2.Db2Module",
							"fileName" }), new Exception());

			notSame = true;

		}

		// Check name

		try {

			if (!notSame && obj.hasName()) {

				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String) findLatestValue(this, "name",
						SoftwareModuleJdo.jdoGetname_(this), updateMap);

				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_
							.error(
									TopomgrLocalizedMessages
											.getFormattedString(
													"Jdo.E.8",
													new Object[] {
															"com.seldelor.platform.model.topology.app.db.db2.Db2Module",
															jdoVal, objVal }),
									new Exception());
				}

			}

		} catch (AttributeNotSetException ex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] {
							"com.seldelor.platform.model.topology.app.db.db2.Db2Module",
							"name" }), new Exception());

			notSame = true;

		}

		if (!notSame)
			return true;
		else
			notSame = false;

		//  Check managedSystemName

		if (!notSame) {

			try {

				if (obj.hasManagedSystemName()) {

					String objVal = purifyString(obj.getManagedSystemName(),
							192);
					String jdoVal = (String) findLatestValue(this,
							"managedSystemName", SoftwareModuleJdo
									.jdoGetmanagedSystemName_(this), updateMap);

					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_
								.error(
										TopomgrLocalizedMessages
												.getFormattedString(
														"Jdo.E.8",
														new Object[] {
																"com.seldelor.platform.model.topology.app.db.db2.Db2Module",
																jdoVal, objVal }),
										new Exception());
					}

				}

			} catch (AttributeNotSetException ex) {

				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
						"Jdo.E.9", new Object[] {
								"com.seldelor.platform.model.topology.app.db.db2.Db2Module",
								"managedSystemName" }), new Exception());

				notSame = true;

			}

		}

		if (!notSame)
			return true;

		return false;

	}

	/**
	 * retrieve attributes to construct objKey Map
	 */
	public static Map getJdoKeys(Db2Module obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// Collects each key attribute the model object has. The strings are purified with 192, and
		// the parent is resolved to a record through AppServerJdo.findJdo. A failed read or parent
		// lookup is logged and the key left out, and sameJdo then treats it as a mismatch.
		Map keys = new HashMap(13);

		try {

			if (obj.hasParent()) {

				keys.put("parentSoftwareModule", AppServerJdo.findJdo(obj
						.getParent(), ctx, updateMap));

			}

		} catch (AttributeNotSetException ex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.9",
							new Object[] {
									"com.seldelor.platform.model.topology.app.db.db2.Db2Module",
									"parent" }), new Exception());

		} catch (MissingKeyException mkex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);

		}

		try {

			if (obj.hasFileName()) {

				keys.put("fileName", purifyString(obj.getFileName(), 192));

			}

		} catch (AttributeNotSetException ex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.9",
							new Object[] {
									"com.seldelor.platform.model.topology.app.db.db2.Db2Module",
									"fileName" }), new Exception());

		}

		try {

			if (obj.hasName()) {

				keys.put("name", purifyString(obj.getName(), 192));

			}

		} catch (AttributeNotSetException ex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.9",
							new Object[] {
									"com.seldelor.platform.model.topology.app.db.db2.Db2Module",
									"name" }), new Exception());

		}

		try {

			if (obj.hasManagedSystemName()) {

				keys.put("managedSystemName", purifyString(obj
						.getManagedSystemName(), 192));

			}

		} catch (AttributeNotSetException ex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_
					.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.9",
							new Object[] {
									"com.seldelor.platform.model.topology.app.db.db2.Db2Module",
									"managedSystemName" }), new Exception());

		}

		return keys;

	}

	/**
	 * Test to see if 2 jdo objects are similar
	 */
	public boolean similarJdo(Db2ModuleJdo obj) {

		// Similarity rests on name alone: both names must be non-null and equal. A null argument
		// or a null name on either side gives false.
		if (obj == null)
			return false;

		boolean notSimilar = false;

		// Check name

		if (!notSimilar) {

			if ((SoftwareModuleJdo.jdoGetname_(this) != null)
					&& (SoftwareModuleJdo.jdoGetname_(obj) != null)) {

				if (!SoftwareModuleJdo.jdoGetname_(this).equals(
						SoftwareModuleJdo.jdoGetname_(obj))) {

					notSimilar = true;

				}

			} else

				notSimilar = true;

		}

		if (!notSimilar)
			return true;

		return false;

	}

	/**
	 * Update JDO using attribute values from the model object
	 */
	public void updateJdoByObj(Db2Module obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException {

		// Shared across the run: lowercased attribute names written so far, mapped to the data
		// source id that wrote them.
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();

		ArrayList classNames = updateMap.getClassNames();
		// The class name is appended on each call, and the accumulated list is handed to
		// checkPrioritization.
		classNames
				.add("com.seldelor.platform.model.topology.app.db.db2.Db2Module");

		Guid mssGuid = ctx.getMssGuid();
		// When apc_ is null this placeholder id is kept, no prioritization check runs and the
		// schema is always written.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// A model object already in processedObjs returns at once without queuing anything.
		if (processedObjs.contains(obj)) {

			return;

		} else {

			try {

				String bidiFormat = null;
				// indicates whether to employ bidi logic for this attribute
				boolean endLookup = false;
				// indicates whether ModelToJDOBidiTransform should
				// be called
				boolean bidiTransform = true;

				// obtain bidiFormat which was supplied by cdb/sdb
				if (hasBidiFormat()) {

					bidiFormat = getBidiFormat();

				}

				// ascertain how to process bidi for this object
				if (obj.hasBidiFlag()) {

					// Flags 2 and 1 both enable conversion. Flag 2 uses the record's stored
					// format, else the model object's; flag 1 uses the stored format, else
					// automatic detection. Flags 3 and 4 disable it. No flag, or any other value,
					// falls through to the request context below.
					int bidiFlag = obj.getBidiFlag();

					if (bidiFlag == 2) {

						// bidi conversion will occur
						endLookup = true;

						if ((bidiFormat == null) && obj.hasBidiFormat()) {

							// use value from incoming model object
							bidiFormat = obj.getBidiFormat();

						}

					} else if (bidiFlag == 1) {

						// bidi conversion will occur
						endLookup = true;

						if (bidiFormat == null) {

							bidiFormat = BiDiEngine
									.attemptAutomaticDetectionOfBiDiFormat(obj);

						}
					} else if (bidiFlag == 3) {

						// no bidi conversion will occur
						endLookup = true;
						bidiTransform = false;

					} else if (bidiFlag == 4) {

						endLookup = true;
						bidiTransform = false;

					}

				}

				// Without a decisive flag, a request with no bidi format turns transforms off;
				// otherwise the record's format takes precedence over the request's. The resulting
				// format is then written onto the model object only if BiDiEngine accepts it, and
				// cleared otherwise.
				if (!endLookup) {

					// a bidi flag was not supplied
					String ctxBidiFormat = ctx.getRequestContext()
							.getBidiFormat();

					if (ctxBidiFormat == null) {

						// ignore bidi
						bidiTransform = false;

					} else if (bidiFormat == null) {

						// use bidi format from request context
						bidiFormat = ctxBidiFormat;

					}

				}

				// try to validate format
				if ((bidiFormat != null)
						&&

						BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {

					// format is ok
					obj.setBidiFormat(bidiFormat);

				} else {

					// the provided/determined bidi format is not valid;
					// turn off bidi processing for entire object.
					obj.setBidiFormat(null);

				}

				log_
						.debug("Prioritization: updateJdoByObj calling super update.");
				// Inherited attributes are updated before the schema, using the bidi format just
				// set on the model object.
				super.updateJdoByObj(obj, guidMap, ctx, processedObjs,
						updateMap, stknGuidMap, attrPriosFromDb);

				// update schema

				try {

					if (obj.hasSchema()) {

						BaseJdo bj = null;

						try {

							// The schema is persisted through the same recursive machinery,
							// sharing updateMap and processedObjs, and its record is what gets
							// linked.
							bj = (Db2SchemaJdo) persistOther(obj.getSchema(), guidMap, ctx,
									processedObjs, updateMap, stknGuidMap);

						} catch (GuidExistsException ex) {

							log_.error(TopomgrLocalizedMessages
									.getString("Jdo.E.1"), ex);

							throw ex;

						}

						boolean shouldWrite = true;

						if (apc_ != null) {
							// Decides from the stored data sources whether the incoming source may
							// overwrite the schema reference.
							shouldWrite = apc_.checkPrioritization(
									incomingDataSourceId,
									attrsAndDataSourcesInDb, classNames,
									"schema");
						}

						if (shouldWrite == true) {

							// Queues the schema link as an object update carrying the Contains
							// relation class, then records the lowercased name "schema" against
							// the incoming data source id.
							updateMap.add(this, new JdoObjectUpdate(this,
									"schema", bj, false,
									Contains.class, true));
							String tmp = "schema";
							tmp = tmp.toLowerCase();
							Integer tmpInt = new Integer(incomingDataSourceId);
							attrsThatWereSet.put(tmp, tmpInt);
						}
					}

				} catch (AttributeNotSetException ex) {

					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
							ex);

				}

			} catch (Exception ex) {

				// Every exception is logged. MissingKeyException and GuidExistsException are
				// rethrown unchanged, and anything else becomes MissingKeyException.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

				if (ex instanceof MissingKeyException)
					throw (MissingKeyException) ex;

				if (ex instanceof GuidExistsException)
					throw (GuidExistsException) ex;

				throw new MissingKeyException(TopomgrLocalizedMessages
						.getString("Jdo.E.3"));

			}

		}

	}

	/**
	 * Copy Jdo attributes to a target JDO object
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

		// Superclass fields are copied first. The schema is copied only when the target is a
		// Db2ModuleJdo and this record has one, so a null schema never overwrites the target's.
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof Db2ModuleJdo)) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));

			return;

		}

		Db2ModuleJdo jdo = (Db2ModuleJdo) copyToJdo;

		try {

			if (jdoGetschema_(this) != null)
				jdoSetschema_(jdo, jdoGetschema_(this));

		} catch (Exception ex) {

			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);

		}

	}

	/**
	 * Remove references from the object
	 */
	public void removeJdoRefs(TopologyActionContext ctx) {

		// Adds nothing to the superclass behaviour; the schema reference is not handled separately
		// here or in the other removal and deletion overloads.
		super.removeJdoRefs(ctx);

	}

	/**
	 * Remove references from the object
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {

		super.removeJdoRefs(ctx, removedGuidSet);

	}

	/**
	 * Delete and remove all references of the object
	 */
	public void deleteJdoRefs(TopologyActionContext ctx) {

		super.deleteJdoRefs(ctx);

	}

	/**
	 * Delete and remove all references of the object
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {

		super.deleteJdoRefs(ctx, removedGuidSet);

	}

	/**
	 * Undelete the jdo object and restore state.
	 */
	public void restoreJdo(TopologyActionContext ctx) {

		undelete();

	}

	/**
	 * Compare this object with another object
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep) {

		// Starts a comparison with a fresh pair map, which the recursion then shares.
		return compareJdo(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());

	}

	/**
	 * Compare this object with another object
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic,
			boolean includeDeep, TwoDimensionalMap refMap) {

		//
		// Check to see if this pair of objects has already been compared
		//

		Object prev = refMap.get(this, o);

		// refMap is shared down the recursion, so a pair found there returns a fresh
		// ObjectCompareResults for the pair without comparing it again.
		if (prev != null) {

			return new ObjectCompareResults(this, o);

		}

		//
		// get compareResults of superclass attributes
		//

		ObjectCompareResults results = super.compareJdo(o, includeDynamic,
				includeDeep, refMap);
		Db2ModuleJdo obj;

		//
		// cast obj to same class
		//

		try {

			// When o is not a Db2ModuleJdo, the failed cast is caught and only the superclass
			// differences are returned.
			obj = (Db2ModuleJdo) o;

		} catch (Exception ex) {

			return results;

		}

		//
		// compare instance attributes
		//

		// compare schema

		if (jdoGetschema_(this) == null && jdoGetschema_(obj) != null) {

			// Schema set on one side only gives a nested result with null on the missing side. Set
			// on both sides, the schemas are compared recursively and the result is added only
			// when non-empty. Null on both sides adds nothing.
			log_
					.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ModuleJdo - Diff = schema");

			results.addNestedResults("schema", new ObjectCompareResults(null,
					(jdoGetschema_(obj))));

		} else if (jdoGetschema_(this) != null && jdoGetschema_(obj) == null) {

			log_
					.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ModuleJdo - Diff = schema");

			results.addNestedResults("schema", new ObjectCompareResults((jdoGetschema_(this)),
					null));

		} else if (jdoGetschema_(this) != null && jdoGetschema_(obj) != null) {

			ObjectCompareResults r = (jdoGetschema_(this)).compareJdo(
					(jdoGetschema_(obj)), includeDynamic, includeDeep,
					refMap);

			if (!r.isEmpty())
				results.addNestedResults("schema", r);

		}

		return results;

	}

	/**
	 * Compare this object with another object
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep) {

		// Same structure as compareJdo, but the superclass step and the schema recursion use the
		// merge variants.
		return compareJdoForMerge(o, includeDynamic, includeDeep,
				new TwoDimensionalMap());

	}

	/**
	 * Compare this object with another object
	 */
	public ObjectCompareResults compareJdoForMerge(BaseJdo o,
			boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

		//
		// Check to see if this pair of objects has already been compared
		//

		Object prev = refMap.get(this, o);

		if (prev != null) {

			return new ObjectCompareResults(this, o);

		}

		//
		// get compareResults of superclass attributes
		//

		ObjectCompareResults results = super.compareJdoForMerge(o,
				includeDynamic, includeDeep, refMap);
		Db2ModuleJdo obj;

		//
		// cast obj to same class
		//

		try {

			obj = (Db2ModuleJdo) o;

		} catch (Exception ex) {

			return results;

		}

		//
		// compare instance attributes
		//

		// compare schema

		if (jdoGetschema_(this) == null && jdoGetschema_(obj) != null) {

			log_
					.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ModuleJdo - Diff = schema");

			results.addNestedResults("schema", new ObjectCompareResults(null,
					(jdoGetschema_(obj))));

		} else if (jdoGetschema_(this) != null && jdoGetschema_(obj) == null) {

			log_
					.debug("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ModuleJdo - Diff = schema");

			results.addNestedResults("schema", new ObjectCompareResults((jdoGetschema_(this)),
					null));

		} else if (jdoGetschema_(this) != null && jdoGetschema_(obj) != null) {

			// Nested schema differences are included only when the recursive merge comparison
			// finds any.
			ObjectCompareResults r = (jdoGetschema_(this))
					.compareJdoForMerge((jdoGetschema_(obj)), includeDynamic,
							includeDeep, refMap);

			if (!r.isEmpty())
				results.addNestedResults("schema", r);

		}

		return results;

	}

	/**
	 * Determine whether instance of this JDO object currently exists that has a
	 * version non-zero
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {

		// JDOQL filter over guid_ and version_; true when a record with this guid exists at any
		// version other than zero.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();

		// The guid string is read through the raw field accessor and bound to guidParam.
		paramList.add(SoftwareModuleJdo.jdoGetguid_(this));

		return runQuerySingle(filter, paramDecl, paramList,
				Db2ModuleJdo.class, ctx.getPersistenceManager(),
				true) != null;

	}

	private static Logger log_ = LogFactory.getLogger(Db2ModuleJdo.class);

	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.db2.Db2Module";

	/* ENHANCEMENT BEGIN: BELOW INSERTED BY ENHANCER */
	public Db2SchemaJdo schema_;

	private static String[] jdoFieldNames = null;

	private static Class[] jdoFieldTypes = null;

	private static byte[] jdoFieldFlags = null;

	private static Class jdoPersistenceCapableSuperclass = null;

	private static int jdoInheritedFieldCount = 0;

	private static Class softwareModuleJdoClass = null;

	private static Class db2SchemaJdoClass = null;

	private static Class db2ModuleJdoClass = null;

	/**
	 * Serial UID for JDO instance
	 */
	private static final long serialVersionUID = -2554845928016137471L;

	static {
		// Field numbers of this class start after the superclass's managed count, so schema_ has
		// absolute number jdoInheritedFieldCount + 0. The class is registered with JDOImplHelper
		// with its single field name, type, flags and a prototype built by the no-argument
		// constructor.
		jdoInheritedFieldCount = SoftwareModuleJdo
				.jdoGetManagedFieldCount();
		// Class objects are looked up once and cached in the static fields, so later references
		// reuse them.
		jdoPersistenceCapableSuperclass = ((softwareModuleJdoClass == null) ? (softwareModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo"))
				: softwareModuleJdoClass);
		jdoFieldNames = new String[] { "schema_" };
		jdoFieldTypes = new Class[] { ((db2SchemaJdoClass == null) ? (db2SchemaJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2SchemaJdo"))
				: db2SchemaJdoClass) };
		jdoFieldFlags = new byte[] { 26 };
		JDOImplHelper
				.registerClass(
						((db2ModuleJdoClass == null) ? (db2ModuleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.db.db2.Db2ModuleJdo"))
								: db2ModuleJdoClass),
						jdoFieldNames,
						jdoFieldTypes,
						jdoFieldFlags,
						jdoPersistenceCapableSuperclass,
						new Db2ModuleJdo());
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, because the static
	 * initializer that calls it cannot throw checked exceptions.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Creates the instance through the no-argument constructor, attaches the state manager and
	 * copies key fields from the object id; the overload below leaves key fields untouched.
	 */
	public PersistenceCapable jdoNewInstance(
			StateManager jdoStateManager, Object oid) {
		Db2ModuleJdo jdo = new Db2ModuleJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(oid);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance(
			StateManager jdoStateManager) {
		Db2ModuleJdo jdo = new Db2ModuleJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	/**
	 * Each level adds its own fields to its parent's count. Example: if SoftwareModuleJdo manages
	 * N fields, schema_ is field N and this returns N + 1.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 1 + SoftwareModuleJdo
				.jdoGetManagedFieldCount();
	}

	/**
	 * Absolute numbers below the inherited count go to the superclass. Local index 0 is schema_,
	 * and any other number throws IllegalArgumentException. Example: with N inherited fields,
	 * field N replaces schema_ and field N + 1 is rejected.
	 */
	public void jdoReplaceField(int fieldIndex) {
		int localIndex = fieldIndex - jdoInheritedFieldCount;
		if (localIndex < 0) {
			super.jdoReplaceField(fieldIndex);
			return;
		}
		switch (localIndex) {
		case 0:
			schema_ = (Db2SchemaJdo) jdoStateManager
					.replacingObjectField(this, fieldIndex);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] fieldNumbers) {
		// The index is advanced inside the call argument, so each field number is processed
		// exactly once.
		for (int idx = 0; idx < fieldNumbers.length; ) {
			jdoReplaceField(fieldNumbers[idx++]);
		}
	}

	public void jdoProvideField(int fieldIndex) {
		int localIndex = fieldIndex - jdoInheritedFieldCount;
		if (localIndex < 0) {
			super.jdoProvideField(fieldIndex);
			return;
		}
		switch (localIndex) {
		case 0:
			// Hands the current raw schema_ value to the state manager without going through the
			// accessor.
			jdoStateManager.providedObjectField(this, fieldIndex, schema_);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] fieldNumbers) {
		for (int idx = 0; idx < fieldNumbers.length; ) {
			jdoProvideField(fieldNumbers[idx++]);
		}
	}

	/**
	 * Copies the raw field from another instance without notifying the state manager, which is why
	 * jdoCopyFields checks ownership first.
	 */
	protected void jdoCopyField(Db2ModuleJdo jdo, int fieldIndex) {
		int localIndex = fieldIndex - jdoInheritedFieldCount;
		if (localIndex < 0) {
			super.jdoCopyField(jdo, fieldIndex);
			return;
		}
		switch (localIndex) {
		case 0:
			schema_ = jdo.schema_;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		Db2ModuleJdo jdo = (Db2ModuleJdo) other;
		// Both instances must share the same non-null state manager before any raw field is
		// copied.
		if (jdo.jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int idx = 0; idx < fieldNumbers.length; ) {
			jdoCopyField(jdo, fieldNumbers[idx++]);
		}
	}

	/**
	 * Without a state manager, the raw field is returned. With one, a loaded field is read
	 * directly and an unloaded one is fetched through getObjectField.
	 */
	public final static Db2SchemaJdo jdoGetschema_(Db2ModuleJdo jdo) {
		if (jdo.jdoStateManager == null) {
			return jdo.schema_;
		}
		int fieldIndex = jdoInheritedFieldCount + 0;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
			return jdo.schema_;
		}
		return (Db2SchemaJdo) jdo.jdoStateManager.getObjectField(jdo,
				fieldIndex, jdo.schema_);
	}

	/**
	 * With a state manager attached, the change goes through setObjectField with both old and new
	 * values instead of writing the field directly.
	 */
	public final static void jdoSetschema_(Db2ModuleJdo jdo,
			Db2SchemaJdo schema_) {
		if (jdo.jdoStateManager == null) {
			jdo.schema_ = schema_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0,
				jdo.schema_, schema_);
	}

	/* ENHANCEMENT END: ABOVE INSERTED BY ENHANCER */
	private void writeObject(ObjectOutputStream stream)
			throws IOException {
		// jdoPreSerialize runs before default serialization so that the state manager can prepare
		// the fields that are written.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream stream)
			throws IOException, ClassNotFoundException {
		stream.defaultReadObject();
	}

}
