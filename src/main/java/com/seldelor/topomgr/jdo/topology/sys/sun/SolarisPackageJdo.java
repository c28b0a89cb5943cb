/*
 * Maps a Solaris package configuration item between the model interface and a JDO-persisted
 * record. The persist entry points compute GUID results for the object, optionally merge duplicate
 * master records and correlate GUID aliases, and then call the recursive persistJdo. That method
 * persists the parent first, then either queues a new record or updates, undeletes or morphs an
 * existing one in the shared JdoUpdateMap. Everything queued is written at once, and GUIDs are
 * updated afterwards. Lookups check queued updates before the store and match records either by
 * GUID or by two key rules (softwareVersion, name and parent, else managedSystemName). The JDO
 * hooks at the end delegate to SoftwareComponentJdo, because this class declares no persistent
 * fields of its own.
 */
package com.seldelor.topomgr.jdo.topology.sys.sun;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.sys.sun.SolarisPackage;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo;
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

public class SolarisPackageJdo extends SoftwareComponentJdo implements PersistenceCapable, SolarisPackage {

    private static final long serialVersionUID = -8324548938258965928L;
    /**
     * Appended to the update map's class-name list by updateJdoByObj, and used as the message of
     * the MissingKeyException that findJdo throws when neither lookup level has enough keys.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.sun.SolarisPackage";
    private static Logger log_  = LogFactory.getLogger(SolarisPackageJdo.class);

	/**
	 * Returns the model interface name rather than this class's name; it is the same string as
	 * OBJECT_CLASS_NAME.
	 */
	@Override
	public String getClassName() {
		return "com.seldelor.platform.model.topology.sys.sun.SolarisPackage";
	}

	/**
	 * Builds a brand-new record for the given context. A null guid_ gets a freshly generated GUID.
	 * The primary key is derived from the GUID and the context version, and run id, priority and
	 * creator all come from the context. Any exception is logged and not rethrown, so the caller
	 * still receives the instance.
	 */
	public SolarisPackageJdo(Guid guid_, TopologyActionContext ctx) {
		try {
			if (guid_ == null) {
				setGuid(this.constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid_);
			}
			setPk(this.constructPk(this.getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a session whose user is a regular user is recorded by name; no session, or a
			// non-regular user, is recorded as system. The last-modified user then copies
			// whichever value was chosen.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();

		} catch (Exception ex) {
			ex.printStackTrace();
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Used by jdoNewInstance and by the static JDO registration, which both fill in state
	 * afterwards.
	 */
	public SolarisPackageJdo() {
		setAttrPrioCache();
	}

	/**
	 * Delegates to the inherited generic query with this class and the context version;
	 * excludeSubclass is passed through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(SolarisPackageJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same query as getAll, further restricted to the run id of the current request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(SolarisPackageJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(),
				excludeSubclass, pm);
	}

	/**
	 * Delegates to the inherited garbage collection for this class in the context version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(SolarisPackageJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Adds no attributes beyond those the superclass collects.
	 */
	@Override
	public Map getAllAttributes(){
		Map m = super.getAllAttributes();
		return m;
	}

	/**
	 * Builds name plus a colon plus softwareVersion, for example name pkgA and version 1.2 give
	 * pkgA:1.2. If either part is unset or empty, the method falls back to the parent-based rule.
	 * It throws only when that fallback chain also yields an empty string.
	 */
	@Override
	public String generateDisplayName() throws AttributeNotSetException {
		// Package: name + ":" + softwareVersion

		log_.debug("generateDisplayName() start");

		String name = "";
		String str = "";
		boolean isAttrNotSet = false;
		log_.debug("temporary hack");
		boolean isDisabled = false;
		isDisabled = false;
		if (hasName()) {
			str = "" + this.getName();
		} else {
			isAttrNotSet = true;
		}
		// softwareVersion is only consulted once name has a value; a missing name skips straight
		// to the fallback rule.
		if (!isAttrNotSet && str != null && !str.equals("")) { // has value
			name += str;

			isDisabled = false;
			if (hasSoftwareVersion()) {
				str = "" + this.getSoftwareVersion();
			} else {
				isAttrNotSet = true;
			}
			if (!isAttrNotSet && str != null && !str.equals("")) { // has value
				name += (":" + str);
			} else { // not set or null value
				log_.debug("attribute softwareVersion not set");
				// The partial name built so far is replaced entirely by the fallback result, not
				// extended.
				name = this.generateDisplayNameWithNamingRule0();
				if (name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			}
		} else { // not set or null value
			log_.debug("attribute name not set");
			name = this.generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		}
		// Every path that returns ends here, so the fallback results are also passed through
		// purifyString with the same 192 argument used for key values in getJdoKeys.
		return this.purifyString(name, 192);
	}

	/**
	 * Builds the parent's display name, the name and the softwareVersion joined by colons, for
	 * example a parent shown as host1-os gives host1-os:pkgA:1.2. The first missing or empty part
	 * abandons the partial result and returns the managedSystemName rule instead.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		// parent + ":" + name + ":" + softwareVersion
		log_.debug("generateDisplayNameWithNamingRule0() start");

		String name0 = "";
		String str = "";
		boolean isAttrNotSet = false;
		boolean isDisabled = false;
		boolean isDisabledExist = false;

		isDisabled = false;
		if (hasParent()) {
			// The parent must be a BaseJdo for this cast; its own generateDisplayName may throw
			// AttributeNotSetException, which propagates to the caller.
			str = "" + ((BaseJdo) this.getParent()).generateDisplayName();
		} else {
			isAttrNotSet = true;
		}
		if (isDisabled && !isDisabledExist) { // attr is disabled and does not exist
			log_.debug("attribute parent is disabled and not set");
		} else if ((isDisabled && isDisabledExist) || isAttrNotSet || (str == null || str.equals(""))) { // enabled but
																										// not set or
																										// null value
			log_.debug("attribute parent not set or null value");
			// Returning here means the later name and softwareVersion checks never run for this
			// call.
			name0 = this.generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name0);
			return name0;
		} else { // enabled and has value
			name0 += str;
		}

		isDisabled = false;
		if (hasName()) {
			str = "" + this.getName();
		} else {
			isAttrNotSet = true;
		}
		if (isDisabled && !isDisabledExist) { // attr is disabled and does not exist
			log_.debug("attribute name is disabled and not set");
		} else if ((isDisabled && isDisabledExist) || isAttrNotSet || (str == null || str.equals(""))) { // enabled but
																										// not set or
																										// null value
			log_.debug("attribute name not set or null value");
			name0 = this.generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name0);
			return name0;
		} else { // enabled and has value
			name0 += ":" + str;
		}

		isDisabled = false;
		if (hasSoftwareVersion()) {
			str = "" + this.getSoftwareVersion();
		} else {
			isAttrNotSet = true;
		}
		if (isDisabled && !isDisabledExist) { // attr is disabled and does not exist
			log_.debug("attribute softwareVersion is disabled and not set");
		} else if ((isDisabled && isDisabledExist) || isAttrNotSet || (str == null || str.equals(""))) { // enabled but
																										// not set or
																										// null value
			log_.debug("attribute softwareVersion not set or null value");
			name0 = this.generateDisplayNameWithNamingRule1();
			log_.debug("name0=" + name0);
			return name0;
		} else { // enabled and has value
			name0 += ":" + str;
		}
		return name0;
	}

	/**
	 * Returns managedSystemName alone, or an empty string when it is unset or empty. It never
	 * throws on a missing value; generateDisplayName performs the empty check and throws.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		// managedSystemName
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name1 = "";
		String str = "";
		boolean isAttrNotSet = false;
		boolean isDisabled = false;
		boolean isDisabledExist = false;

		isDisabled = false;
		if (hasManagedSystemName()) {
			str = "" + this.getManagedSystemName();
		} else {
			isAttrNotSet = true;
		}
		if (isDisabled && !isDisabledExist) { // attr is disabled and does not exist
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if ((isDisabled && isDisabledExist) || isAttrNotSet || (str == null || str.equals(""))) { // enabled but
																										// not set or
																										// null value
			log_.debug("attribute managedSystemName not set or null value");
			// name1 stays empty on this path, which makes generateDisplayName throw
			// AttributeNotSetException.
			log_.info("unexpected error: cannot generate displayName");
		} else { // enabled and has value
			name1 += str;
		}

		return name1;
	}

	/**
	 * Convenience entry that supplies a fresh source-token map, so the token-to-GUID mappings
	 * filled during the persist are not returned to the caller.
	 */
	public static SolarisPackageJdo persistJdo(SolarisPackage obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.sun.SolarisPackage, TopologyActionContext)");
		SolarisPackageJdo returnValue = null;
		Map stknGuidMap = new HashMap(); // starts empty; filled by the persist call
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.sun.SolarisPackage, TopologyActionContext)");

		return (returnValue);
	}

	/**
	 * Order: compute GUID results, optionally merge duplicate masters, optionally correlate
	 * aliases, persist into updateMap, write updateMap to the store, then update GUIDs. Any
	 * failure in guid computation, merging or correlation is logged and reported as a
	 * MissingKeyException, so nothing is persisted from a null or partial guidMap.
	 */
	public static SolarisPackageJdo persistJdo(SolarisPackage obj, Map stknGuidMap, TopologyActionContext ctx)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.sys.sun.SolarisPackage, Map, TopologyActionContext)");

		// computeGuidResults fills dependencyMap as a side effect. The resulting guidMap is a
		// List, despite its name, and it is passed to every later lookup and update in this call.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			// Merging runs only when both reconciliation settings are on; correlation below is
			// governed by a separate setting.
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				List masterGuids = getGuidMasters(obj, guidMap);
				// A merge is needed only when the object resolves to more than one existing
				// master. For example, two masters produce one durable record and one transient
				// record that is merged into it.
				if (masterGuids != null && masterGuids.size() > 1) {
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++) // get Jdo associated with each master Guid
					{
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// Inserting at index i keeps masterJdos aligned with masterGuids; a GUID
						// with no stored record contributes null, which the merge loop skips.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// The durable record is removed so it is never merged into itself; whatever
					// remains is treated as transient.
					masterJdos.remove(durableJdo);
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();

					// Move the durable master's guid to the front of this GUID list.
					Guid durableGuid = durableJdo.getGuid();
					// Removing before inserting at index zero keeps the GUID from appearing twice;
					// if the durable GUID was not in the list, it is simply inserted.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo != null) {
							// Merge changes go into the same updateMap that the persist below
							// fills, so both are written together by updatePersistentStore.
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
						}
					}
					}
				}
			}
			if (props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap, ctx.getVersion());
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// Shared across the whole recursive persist; updateJdoByObj consults it to stop processing
		// an object a second time.
		Set persistedObjs = new HashSet();
		SolarisPackageJdo jdo = persistJdo(obj, guidMap, ctx, persistedObjs, updateMap, stknGuidMap);

		// update the ds
		updatePersistentStore(updateMap, ctx, stknGuidMap);

		log_.debug("Updating GUIDs");
		// GUID updates run only after the store write, and only with aliasing enabled. The cast
		// requires the context's persistence manager to be the store-specific implementation.
		if (props.getTopomgrGuidAliasing()) {
			KodoPersistenceManager pMgr = (KodoPersistenceManager) ctx.getPersistenceManager();
			Connection conn = (Connection) pMgr.getConnection(); // the PersistenceManager's connection
			try {
				updateGuids(guidMap, conn);
			} finally {
				// A failure to close the connection is only logged, so it cannot mask an exception
				// from updateGuids or change the returned record.
				try {
					conn.close();
				} catch (Exception e) {
					log_.error("Unexpected error", e);
				}
			}
		}
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.sys.sun.SolarisPackage, Map, TopologyActionContext)");
		return (jdo);
	}

	/**
	 * Recursive core shared with related persisters. The parent is persisted first so that its
	 * record is already in updateMap when this object's references are set. This method itself
	 * writes nothing to the store; it only queues updates.
	 */
	public static SolarisPackageJdo persistJdo(SolarisPackage obj, List guidMap, TopologyActionContext ctx,
			Set persistedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {

		String attrPriosFromDb=null;

		try {

			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, persistedObjs, updateMap, stknGuidMap);
			}

		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} catch (GuidExistsException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			throw ex;
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Checks updateMap before the store, so an object already queued in this call is reused
		// rather than created twice.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			// no existing jdo found; add to updateMap
			Guid guid_ = getTopGuid(guidMap, obj);
			if (guid_ == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
			// The new record is keyed by the top GUID from guidMap, not by any GUID the object may
			// carry.
			SolarisPackageJdo jdo = new SolarisPackageJdo(guid_, ctx);

			try {
				// Objects without a source token are not dropped: their GUIDs accumulate in one
				// Set stored under a shared key. For example, two tokenless packages leave a Set
				// of two GUIDs there.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), guid_);
				} else {
					if (stknGuidMap.containsKey("")) {
						Set s = (Set) stknGuidMap.get("");
						s.add(guid_);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					} else {
						Set s = new HashSet();
						s.add(guid_);
						stknGuidMap.put("", s);
					}
				}
			} catch (AttributeNotSetException ex1) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex1);
			}
			// Registering the new record before its attributes are set lets the findJdo at the end
			// of this method find it in updateMap.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + guid_);
			try {
				jdo.updateJdoByObj(obj, guidMap, ctx, persistedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException gex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
				throw gex;
			}
		} else { // jdo already exists
			// The no-op entry puts the existing record into updateMap, so later lookups in this
			// call find it there instead of querying the store again.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo)); // we'll update it in just a bit
			// take the attr prioritization stored with the existing jdo
			if (existingJdo != null && existingJdo.hasAttrPrios()) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if (attrPriosFromDb != null) {
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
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
			} catch (AttributeNotSetException ex2) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex2);
			}
			// Undeleting is queued as a field update rather than set directly, so it reaches the
			// store with the rest of updateMap.
			if (existingJdo.getDeleted()) { // undelete
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// Priority only moves to a lower number. For example, a stored 5 and a request 3 queue
			// 3, while a request 7 leaves 5 unchanged.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority",
						new Integer(ctx.getRequestContext().getPriority())));
			}
			// Three cases: the existing record is this class or a subclass and is updated in
			// place; it is a superclass instance and is morphed into this class; or it is an
			// unrelated type, which is only logged.
			if (SolarisPackageJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// object exists; just update it
				try {
					((SolarisPackageJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, persistedObjs, updateMap,
							stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException gex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
					throw gex;
				}
				// The run id is queued only when it differs, marking the record as seen in the
				// current run.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo,
							new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(SolarisPackageJdo.class)) {
				// existing object has a superclass of this jdo - need to morph it
				// morph it to be correct, and add it to the updateMap
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				SolarisPackageJdo jdo;
				try {
					// The replacement keeps the existing GUID and primary key, so it takes over
					// the same identity. copyJdo runs before morphJdo so that the inherited
					// attributes are present on the replacement.
					jdo = new SolarisPackageJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex3) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex3);
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, persistedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException gex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), gex);
					throw gex;
				}
			} else {
				// this object exists, but it's the same guid to a different type of object
				try {
					// Nothing is queued for the unrelated record beyond the no-op entry. The
					// findJdo below then returns that record, the cast fails, and the method ends
					// by throwing GuidExistsException.
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] { existingJdo.getGuid().toString(), "SolarisPackageJdo", existingJdo.getClass().getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		SolarisPackageJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// The record is looked up again rather than returning a local variable, so the result
			// is whatever updateMap now holds for the top GUID.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (SolarisPackageJdo) bjdo;
		} catch (ClassCastException ccex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ccex);
			try {
				bjdo.getGuid();
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				throw ex;
			}
		}

		// A null result is returned to the caller. findJdoTest is called beforehand for the
		// mismatch diagnostics that sameJdoTest logs along the way.
		if (objToReturn == null || !(objToReturn instanceof SolarisPackageJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SolarisPackageJdo" }));
		}

		return objToReturn;
	}

	// use a custom stknGuidMap
	public static SolarisPackageJdo persistJdo3(SolarisPackage obj, TopologyActionContext ctx, Map stknGuidMap)
			throws AccessException, MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.sys.sun.SolarisPackage, TopologyActionContext, Map");

		SolarisPackageJdo returnValue = null;
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.sys.sun.SolarisPackage, TopologyActionContext, Map");
		return (returnValue);
	}

	/**
	 * Looks up only by the GUID the model object carries. An unset or null GUID, or a failure
	 * reading it, yields null rather than an exception.
	 */
	public static BaseJdo getJdoByGuid(SolarisPackage obj, TopologyActionContext ctx) {
		try {
			if (obj.hasGuid()) {
				if (obj.getGuid() != null) {
					return getJdoByGuid(obj.getGuid(), ctx);
				} else {
					return null;
				}
			} else {
				return null;
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}


	/**
	 * Resolves the object to a stored record through its master GUID. A missing master GUID means
	 * no stored record: the method returns null, or throws MissingKeyException when there is not
	 * even a top GUID. Failures while computing GUIDs or querying are logged and also give null.
	 */
	public static BaseJdo getJdo(SolarisPackage obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			// throw if no top guid was found, return null otherwise
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		} else {
			try {
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable throwable) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), throwable);
				return null;
			}
		}
	}


	/**
	 * Lookup by GUID with an already computed guidMap. The top GUID is compared against every
	 * queued record first, then the master GUID is used to query the store.
	 */
	public static BaseJdo findJdo(SolarisPackage obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Guid guid_ = getTopGuid(guidMap, obj);
		if (guid_ == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid_);
		// the pm only searches for persisted objects; we need to look at the object's
		// guid
		// in our list of objects to be updated
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				// A queued record whose GUID cannot be read is logged and skipped, so the scan
				// continues with the remaining records.
				if (j.getGuid().equals(guid_)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid_);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		// not an object in the updateMap - let's try finding it by contacting pm
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}


	/**
	 * Tries the Solaris-specific key rules, then the software-component rules. MissingKeyException
	 * is thrown only when both levels report missing keys. If only the specific level does, the
	 * result of the general lookup, possibly null, is returned.
	 */
	public static BaseJdo findJdo(SolarisPackage obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		BaseJdo j;
		boolean hasMissingKeyException = false;
		try {
			j = findSpecificJdo(obj, ctx, updateMap);
			if (j != null) {
				return j;
			}
		} catch (MissingKeyException ex) {
			hasMissingKeyException = true;
		}
		try {
			j = SoftwareComponentJdo.findJdo(obj, ctx, updateMap);
			return j;
		} catch (MissingKeyException ex) {
			if (hasMissingKeyException) {
				throw new MissingKeyException(OBJECT_CLASS_NAME);
			} else {
				return null;
			}
		}
	}

	/**
	 * The key map is built once and compared against each queued record of this class using
	 * sameJdo. Only if none matches is the store consulted through getJdo.
	 */
	public static BaseJdo findSpecificJdo(SolarisPackage obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys = null;
		try {

			// the pm only searches for persisted objects; we need to look at the object's
			// guid
			// in our list of objects to be updated

			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				// is this is the correct way to compare?
				if ((j instanceof SolarisPackageJdo)) {
					if (((SolarisPackageJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
						return j;
					}
				}
			}
			// not an object in the updateMap - let's try finding it by contacting pm
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			} else {
				return null;
			}
		} finally {
			// Clearing runs on every exit, including exceptions; the record returned is not
			// affected by it.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Diagnostic counterpart of findJdo. It uses sameJdoTest, which logs each mismatching
	 * attribute, and lets MissingKeyException from either level propagate.
	 */
	public static BaseJdo findJdoTest(SolarisPackage obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return SoftwareComponentJdo.findJdoTest(obj, ctx, updateMap);
	}

	public static BaseJdo findSpecificJdoTest(SolarisPackage obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		// the pm only searches for persisted objects; we need to look at the object's
		// guid
		// in our list of objects to be updated
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			// is this is the correct way to compare?
			if ((j instanceof SolarisPackage)) {
				if (((SolarisPackageJdo) j).sameJdoTest(obj, ctx, updateMap)) {
					return j;
				}
			}
		}
		// not an object in the updateMap - let's try finding it by contacting pm
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		} else {
			return null;
		}
	}


	/**
	 * Two identity rules are tried in turn. First, softwareVersion, name and parent must all be
	 * present in objKeys and equal this record's latest values, including pending changes in
	 * updateMap. Otherwise managedSystemName alone must match. A key absent from objKeys counts as
	 * a mismatch.
	 */
	public boolean sameJdo(SolarisPackage obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		if (!notSame) {
			if (objKeys.get("softwareVersion") != null) {
				String objVal = (String) objKeys.get("softwareVersion");
				String jdoVal = (String) findLatestValue(this, "softwareVersion",
						SoftwareComponentJdo.jdoGetsoftwareVersion_(this), updateMap);
				if (!this.stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get("name") != null) {
				String objVal = (String) objKeys.get("name");
				// findLatestValue is given the stored field as a default, so a value pending in
				// updateMap takes precedence over it.
				String jdoVal = (String) findLatestValue(this, "name", SoftwareComponentJdo.jdoGetname_(this), updateMap);
				if (!this.stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			// The map key is parentSoftwareComponent, while the field looked up in updateMap is
			// parent; both names must stay in step with getJdoKeys.
			if (objKeys.get("parentSoftwareComponent") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("parentSoftwareComponent");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
						SoftwareComponentJdo.jdoGetparentSoftwareComponent_(this), updateMap);
				if (!this.jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		// The first rule failed; the flag is reset so the second rule is judged independently. For
		// example, differing versions but an equal managedSystemName still give true.
		notSame = false;
		if (!notSame) {
			if (objKeys.get("managedSystemName") != null) {
				String objVal = (String) objKeys.get("managedSystemName");
				String jdoVal = (String) findLatestValue(this, "managedSystemName",
						SoftwareComponentJdo.jdoGetmanagedSystemName_(this), updateMap);
				if (!this.stringCompare(objVal, jdoVal)) {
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
	 * Same two rules as sameJdo, but values are read straight from obj. An attribute obj does not
	 * have is skipped rather than counted as a mismatch, and each mismatch is logged with a new
	 * Exception to record the stack.
	 */
	public boolean sameJdoTest(SolarisPackage obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		boolean notSame = false;
		if (!notSame) {
			try {
				if (obj.hasSoftwareVersion()) {
					String objVal = purifyString(obj.getSoftwareVersion(), 192);
					String jdoVal = (String) findLatestValue(this, "softwareVersion",
							SoftwareComponentJdo.jdoGetsoftwareVersion_(this), updateMap);
					if (!this.stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.sun.SolarisPackage", jdoVal, objVal }),
								new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.sun.SolarisPackage", "softwareVersion" }),
						new Exception());
				notSame = true;
			}

		}
		try {
			if (!notSame && obj.hasName()) {
				String objVal = purifyString(obj.getName(), 192);

				String jdoVal = (String) findLatestValue(this, "name", SoftwareComponentJdo.jdoGetname_(this), updateMap);
				if (!this.stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.sun.SolarisPackage", jdoVal, objVal }),
							new Exception());
				}

			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.sun.SolarisPackage", "name" }),
					new Exception());
			notSame = true;
		}
		try {
			if (!notSame && obj.hasParent()) {
				// The parent is resolved as an operating system record, so this comparison uses
				// whatever OperatingSystemJdo.findJdo returns for it.
				BaseJdo objVal = OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent",
						SoftwareComponentJdo.jdoGetparentSoftwareComponent_(this), updateMap);
				if (!this.jdoCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.sun.SolarisPackage", jdoVal, objVal }),
							new Exception());
				}

			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.sun.SolarisPackage", "parent" }),
					new Exception());
			notSame = true;
		}
		if (!notSame) {
			return true;
		}
		// After the reset, true is returned unless obj has a managedSystemName that differs from
		// this record's latest value or cannot be read.
		notSame = false;
		if (!notSame) {
			try {
				if (obj.hasManagedSystemName()) {
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String) findLatestValue(this, "managedSystemName",
							SoftwareComponentJdo.jdoGetmanagedSystemName_(this), updateMap);
					if (!this.stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.sys.sun.SolarisPackage", jdoVal, objVal }),
								new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.sun.SolarisPackage", "managedSystemName" }),
						new Exception());
				notSame = true;
			}

		}
		if (!notSame) {
			return true;
		}
		return false;
	}

	/*
	 * Returns a map of keys that can be used to determine if an object represents the
	 * same jdo. The key can have a null value.
	 */
	public static Map getJdoKeys(SolarisPackage obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		try {
			if (obj.hasSoftwareVersion()) {
				keys.put("softwareVersion", purifyString(obj.getSoftwareVersion(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.sun.SolarisPackage", "softwareVersion" }),
					new Exception());
		}



		try {
			if (obj.hasName()) {
				keys.put("name", purifyString(obj.getName(), 192));
			}

		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.sun.SolarisPackage", "name" }),
					new Exception());
		}



		try {
			if (obj.hasParent()) {
				// The parent key holds the operating system record found for the parent, possibly
				// null. A MissingKeyException from that lookup is logged and the key is omitted.
				keys.put("parentSoftwareComponent",
						OperatingSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
			}

		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.sun.SolarisPackage", "parent" }),
					new Exception());
		} catch (MissingKeyException ex1) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex1);
		}



		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.sys.sun.SolarisPackage", "managedSystemName" }),
					new Exception());
		}



		return keys;
	}


	/**
	 * Compares the stored fields of two records directly, without updateMap or the parent. It
	 * matches when softwareVersion and name are both non-null and equal, or else when
	 * managedSystemName is non-null and equal on both. A null on either side fails that rule.
	 */
	public boolean similarJdo(SolarisPackageJdo obj) {
		// compare two jdos - if they're the same, return true, otherwise return false
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		if (!notSimilar) {
			if ((SoftwareComponentJdo.jdoGetsoftwareVersion_(this) == null)
					|| (SoftwareComponentJdo.jdoGetsoftwareVersion_(obj) == null)) {
				notSimilar = true;
			} else if (!SoftwareComponentJdo.jdoGetsoftwareVersion_(this)
					.equals(SoftwareComponentJdo.jdoGetsoftwareVersion_(obj))) {
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			if ((SoftwareComponentJdo.jdoGetname_(this) == null) || (SoftwareComponentJdo.jdoGetname_(obj) == null)) {
				notSimilar = true;
			} else if (!SoftwareComponentJdo.jdoGetname_(this).equals(SoftwareComponentJdo.jdoGetname_(obj))) {
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			return true;
		}
		notSimilar = false; // reset for the managedSystemName comparison


		if (!notSimilar) {
			if ((SoftwareComponentJdo.jdoGetmanagedSystemName_(this) == null)
					|| (SoftwareComponentJdo.jdoGetmanagedSystemName_(obj) == null)) {
				notSimilar = true;
			} else if (!SoftwareComponentJdo.jdoGetmanagedSystemName_(this)
					.equals(SoftwareComponentJdo.jdoGetmanagedSystemName_(obj))) {
				notSimilar = true;
			}
		}

		if (!notSimilar) {
			return true;
		}

		return false;
	}


	/**
	 * Applies a model object to this record. The class name is recorded in updateMap, the object
	 * is skipped if it was already processed, its bidi format is resolved, and the attribute work
	 * is delegated to the superclass.
	 */
	public void updateJdoByObj(SolarisPackage obj, List guidMap, TopologyActionContext ctx, Set persistedObjs,
			JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException {
		// set attrs in jdo
		updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// Runs before the revisit check, so the class name is appended on every call.
		classNames.add(OBJECT_CLASS_NAME);
		Guid mssGuid = ctx.getMssGuid();
		int dataSourceId = -99999;
		HashMap attrsAndDataSourcesInDB = new HashMap();
		if (apc_ != null) {
			dataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
			attrsAndDataSourcesInDB = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		if (persistedObjs.contains(obj)) {
			return; // loop
		}
		try {

			String bidiFormat = null;
			boolean needToCheckBidiFlag = true;
			boolean doTransforms = true;

			// This record's stored format takes precedence over anything from obj. Otherwise
			// bidiFlag 2 takes obj's own format, flag 1 detects a format from obj, and flags 3 and
			// 4 turn transforms off. Any other flag, or no flag, falls back to the request context
			// below.
			if (this.hasBidiFormat()) {
				bidiFormat = this.getBidiFormat();
			}
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					needToCheckBidiFlag = false;
					if (bidiFormat == null) {
						if (obj.hasBidiFormat()) {
							bidiFormat = obj.getBidiFormat();
						}
					}
				} else if (bidiFlag == 1) {
					needToCheckBidiFlag = false;
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				} else if ((bidiFlag == 3)
						|| (bidiFlag == 4)) {
					needToCheckBidiFlag = false;
					doTransforms = false;
				}
			}
			// Without a flag decision, a request context that has no format also turns transforms
			// off.
			if (needToCheckBidiFlag) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					doTransforms = false;
				} else {
					if (bidiFormat == null) {
						bidiFormat = ctxBidiFormat;
					}
				}
			}
			// The chosen format is written onto the caller's model object before the superclass
			// reads it. A format that fails verification clears obj's format to null, for example
			// an unrecognised detected value.
			if ((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			} else {
				obj.setBidiFormat(null);
			}

			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, persistedObjs, updateMap, stknGuidMap, attrPriosFromDb);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else if (ex instanceof GuidExistsException) {
				throw (GuidExistsException) ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}

	/**
	 * The superclass copies the inherited state; this class has no fields of its own to copy. A
	 * target of another class only produces an error log after the superclass copy.
	 */
	@Override
	public void copyJdo(BaseJdo jdo, JdoUpdateMap updateMap) {
		super.copyJdo(jdo, updateMap);
		if (!(jdo instanceof SolarisPackageJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		SolarisPackageJdo copyJdo = (SolarisPackageJdo) jdo;
	}

	/**
	 * This override and the three that follow delegate to the superclass unchanged.
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedJdos)
			throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedJdos);
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedJdos)
			throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedJdos);
	}

	/**
	 * Marks the record undeleted directly on this instance rather than through an update map.
	 */
	@Override
	public void restoreJdo(TopologyActionContext ctx) {

		this.undelete();



	}

	/**
	 * Each top-level comparison starts with an empty refMap, so pairs recorded during one
	 * comparison do not affect the next.
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo obj2, boolean allAttributes, boolean traverseGraph) {
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareJdo(obj2, allAttributes, traverseGraph, refMap);
	}

	@Override
	public ObjectCompareResults compareJdo(BaseJdo obj2, boolean allAttributes, boolean traverseGraph,
	                                       TwoDimensionalMap refMap) {
		// A pair already present in refMap yields a bare result for the pair instead of comparing
		// it again, which keeps graph traversal from revisiting it.
		if (refMap.get(this, obj2) != null) {
			return new ObjectCompareResults(this, obj2);
		}
		// All attribute comparison happens in the superclass; this class adds none.
		ObjectCompareResults comparisonResults = super.compareJdo(obj2, allAttributes, traverseGraph, refMap);
		try {
			SolarisPackageJdo solarisPackage2 = (SolarisPackageJdo) obj2;
		} catch (Exception ex) {
			// error getting solarisPackage2
			return comparisonResults;
		}
		return comparisonResults;
	}

	/**
	 * Merge variant with the same fresh-refMap setup as compareJdo.
	 */
	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo obj2, boolean allAttributes, boolean traverseGraph) {
		TwoDimensionalMap refMap = new TwoDimensionalMap();
		return compareJdoForMerge(obj2, allAttributes, traverseGraph, refMap);
	}

	@Override
	public ObjectCompareResults compareJdoForMerge(BaseJdo obj2, boolean allAttributes, boolean traverseGraph,
	                                               TwoDimensionalMap refMap) {
		// Same revisit check as compareJdo, applied to the merge comparison.
		if (refMap.get(this, obj2) != null) {
			return new ObjectCompareResults(this, obj2);
		}
		ObjectCompareResults comparisonResults = super.compareJdoForMerge(obj2, allAttributes, traverseGraph,
				refMap);
		try {
			SolarisPackageJdo solarisPackage2 = (SolarisPackageJdo) obj2;
		} catch (Exception ex) {
			// error getting solarisPackage2
			return comparisonResults;
		}
		return comparisonResults;
	}

	/**
	 * True when a record of this class with the same GUID exists in any version other than 0. For
	 * example, a GUID stored only in version 0 gives false.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter = new StringBuffer().append("guid_ == guidParam && version_ != 0").toString();
		String params = new StringBuffer().append("java.lang.String guidParam").toString();
		List paramValues = new Vector();
		paramValues.add(SoftwareComponentJdo.jdoGetguid_(this));
		Object jdo = runQuerySingle(filter, params, paramValues, SolarisPackageJdo.class,
				ctx.getPersistenceManager(), true);
		if (jdo != null)
			return true;
		else
			return false;
	}

	/**
	 * Converts ClassNotFoundException into NoClassDefFoundError, an Error, so a missing class
	 * fails the static initialisers below instead of returning null.
	 */
	static Class _loadClass(String reference) {
		try {
			return Class.forName(reference);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Offset of this class's first managed field; absolute field indexes below it belong to the
	 * superclass chain.
	 */
	private static int jdoInheritedFieldCount;

	static {
		// Static initialisers run in textual order, so this count is set before the registration
		// block below runs.
		SolarisPackageJdo.jdoInheritedFieldCount = (SoftwareComponentJdo.jdoGetManagedFieldCount() + 0);
	}

	private static Class jdoPersistenceCapableSuperclass;
	/**
	 * Empty metadata arrays declare that this class adds no persistent fields, so every field
	 * index belongs to the superclass.
	 */
	private static String[] jdoFieldNames = {};

	private static Class[] jdoFieldTypes = {};

	private static byte[] jdoFieldFlags = {};

	/**
	 * Class references cached lazily by the conditional expressions in the registration block.
	 */
	static Class softwareComponentJdoClass;
	static Class solarisPackageJdoClass;

	static {
		jdoPersistenceCapableSuperclass = ((SolarisPackageJdo.softwareComponentJdoClass != null)
				? SolarisPackageJdo.softwareComponentJdoClass
				: (SolarisPackageJdo.softwareComponentJdoClass = _loadClass(
				"com.seldelor.topomgr.jdo.topology.sys.SoftwareComponentJdo")));

		// JDOImplHelper.registerClass records the field metadata, the persistence-capable
		// superclass and a prototype instance; the runtime creates further instances from the
		// prototype through jdoNewInstance.
		JDOImplHelper.registerClass(((SolarisPackageJdo.solarisPackageJdoClass != null)
						? SolarisPackageJdo.solarisPackageJdoClass
						: (SolarisPackageJdo.solarisPackageJdoClass = _loadClass("com.seldelor.topomgr.jdo.topology.sys.sun.SolarisPackageJdo"))),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SolarisPackageJdo());
	}

	@Override
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		SolarisPackageJdo result = new SolarisPackageJdo();
		result.jdoStateManager = sm;
		// 1 is the JDO LOAD_REQUIRED flag value, so fields are loaded through the state manager
		// before they are read.
		result.jdoFlags = 1;
		// Also copies the key fields from the object id, unlike the single-argument variant below.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	@Override
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		SolarisPackageJdo result = new SolarisPackageJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

	/**
	 * Own field count (zero) plus the superclass chain's count; subclasses use it as their
	 * inherited offset.
	 */
	protected static int jdoGetManagedFieldCount() {
		return (SolarisPackageJdo.jdoFieldNames.length + SoftwareComponentJdo.jdoGetManagedFieldCount());
	}

	@Override
	public void jdoReplaceField(int index) {
		// For example, with N inherited fields an index below N goes to the superclass. Any index
		// of N or more throws IllegalArgumentException, since there are no cases for this class's
		// own fields.
		int i = index - SolarisPackageJdo.jdoInheritedFieldCount;

		if (i < 0) {
			super.jdoReplaceField(index);
			return;
		}
		switch (i) {
		default:
			throw new java.lang.IllegalArgumentException();
		}
	}

	@Override
	public void jdoReplaceFields(int[] fieldNumbers) {
		// Fields are replaced one at a time, so an invalid index throws after the earlier indexes
		// have already been applied.
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoReplaceField(fieldNumbers[i]);
		}
	}

	@Override
	public void jdoProvideField(int index) {
		// Uses the same offset rule as jdoReplaceField: inherited indexes delegate, and anything
		// else throws.
		int i = index - SolarisPackageJdo.jdoInheritedFieldCount;

		if (i < 0) {
			super.jdoProvideField(index);
			return;
		}
		switch (i) {
		default:
			throw new java.lang.IllegalArgumentException();
		}
	}

	@Override
	public void jdoProvideFields(int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoProvideField(fieldNumbers[i]);
		}
	}

	protected void jdoCopyField(SolarisPackageJdo obj, int index) {
		// Uses the same offset rule for copying a single field from another instance.
		int i = index - SolarisPackageJdo.jdoInheritedFieldCount;

		if (i < 0) {
			super.jdoCopyField(obj, index);
			return;
		}
		switch (i) {
		default:
			throw new java.lang.IllegalArgumentException();
		}
	}

	@Override
	public void jdoCopyFields(Object obj, int[] fieldNumbers) {
		// The cast throws ClassCastException for an object of another class. Both instances must
		// share the same non-null state manager before any field is copied.
		SolarisPackageJdo u = (SolarisPackageJdo) obj;

		if (u.jdoStateManager != jdoStateManager) {
			throw new java.lang.IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new java.lang.IllegalStateException();
		}
		for (int i = 0; i < fieldNumbers.length; i++) {
			jdoCopyField(u, fieldNumbers[i]);
		}
	}

	private void writeObject(ObjectOutputStream stream) throws IOException {

		// jdoPreSerialize runs before defaultWriteObject, so any preparation it does on the
		// persistent state happens before the fields are written.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {

		// Default deserialization only; the state manager is not restored here.
		stream.defaultReadObject();
	}

}
