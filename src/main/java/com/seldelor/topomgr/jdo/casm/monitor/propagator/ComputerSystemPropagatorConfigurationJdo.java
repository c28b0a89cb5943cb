/*
 * Stores, looks up, merges and compares persistent configuration records that hold two app-server
 * propagation deltas, a merge threshold percentage and an app-server propagation flag, on top of
 * the fields of PropagatorConfigurationJdo. A model object enters through persistJdo, which
 * computes its GUID results, optionally merges several master records into one durable record,
 * finds or creates the matching record, and queues every attribute write in a JdoUpdateMap that
 * updatePersistentStore then applies. Lookup first matches familyName and name against records
 * already queued in the update map, then asks the store by master GUID, then falls back to the
 * superclass. The four fields are always read and written through the static jdoGet/jdoSet
 * accessors, which go through the JDO StateManager once an instance is managed, using field
 * numbers offset by the inherited field count.
 */
package com.seldelor.topomgr.jdo.casm.monitor.propagator;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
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
 * JDO class for ComputerSystemPropagatorConfiguration objects.
 */
public class ComputerSystemPropagatorConfigurationJdo extends PropagatorConfigurationJdo implements ComputerSystemPropagatorConfiguration, PersistenceCapable {

    /**
     * Shared by every instance and static method here; errors are logged under localized message
     * keys rather than raw text.
     */
    private static Logger log_ = LogFactory.getLogger(ComputerSystemPropagatorConfigurationJdo.class);

    /**
     * Model interface name returned by getClassName, appended to the update map's class-name list
     * for attribute prioritization, and used in error messages and in the MissingKeyException
     * thrown by the key-based findJdo.
     */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration";

	/**
	 * The four persistent fields hold boxed values, so null means "not set": each has* method
	 * tests for null and each get* method throws AttributeNotSetException on null. Code here reads
	 * and writes them only through jdoGet/jdoSet, so a managed instance's StateManager sees every
	 * access.
	 */
	public Integer dependentAppServerPropagationDelta_;
	public Integer directAppServerPropagationDelta_;
	public Integer mergeThresholdPercentage_;
	public Boolean appServerPropagation_;

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Builds a new record for the given GUID, or for a freshly generated unique id when guid is
	 * null. The primary key combines that GUID with the context version, and runId and priority
	 * come from the request context. Any exception is logged and swallowed, so a caller can
	 * receive an instance whose later fields were never set.
	 */
	public ComputerSystemPropagatorConfigurationJdo (Guid guid, TopologyActionContext ctx) {
		try {
			if (guid == null) setGuid (constructGuid(IdGenerator.generateUniqueId()));
				else setGuid (guid);
			// The pk depends on getGuid(), so the GUID must be set first; the version is the same
			// one stamped on the record on the next line.
			setPk (constructPk(getGuid (), ctx.getVersion ()));
			setVersion (ctx.getVersion ());
			setRunId (ctx.getRequestContext ().getRunId ());
			setPriority (ctx.getRequestContext ().getPriority ());
			setDeleted (false);
			// Only a regular user's name is recorded as creator. A missing session context or a
			// non-regular user records "system", and lastModifiedBy copies whichever was chosen.
			if (ctx.getSessionContext () != null && ctx.getSessionContext ().isRegularUser ())	{
				setCreatedBy (ctx.getSessionContext ().getUserName ());
			}
			else setCreatedBy ("system");					
			this.setLastModifiedBy (this.getCreatedBy ());
			this.setLastModifiedTime (System.currentTimeMillis ());
			setAttrPrioCache ();
		} catch (Exception ex) {
				ex.printStackTrace ();
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.0"), ex);
		}
	}

	// used by the JDO runtime to create instances
	public ComputerSystemPropagatorConfigurationJdo () {
		// Leaves GUID and keys unset; jdoNewInstance fills the key fields from the object id, and
		// the static initializer uses an instance built here as the prototype it registers.
		setAttrPrioCache ();
	}

	/**
	 * Throws instead of returning a default, so callers that may meet an unset value test
	 * hasDependentAppServerPropagationDelta first, as getAllAttributes does.
	 */
	public int getDependentAppServerPropagationDelta() throws AttributeNotSetException {
		if (jdoGetdependentAppServerPropagationDelta_(this) == null) throw new AttributeNotSetException ();
		return jdoGetdependentAppServerPropagationDelta_(this).intValue();
	}

	/**
	 * Boxes the int so that a stored value of 0 stays distinct from "unset" (null).
	 */
	public void setDependentAppServerPropagationDelta(int dependentAppServerPropagationDelta) {
		jdoSetdependentAppServerPropagationDelta_(this, new Integer (dependentAppServerPropagationDelta));
	}

	public boolean hasDependentAppServerPropagationDelta() {
		return jdoGetdependentAppServerPropagationDelta_(this) != null;
	}

	public int getDirectAppServerPropagationDelta() throws AttributeNotSetException {
		if (jdoGetdirectAppServerPropagationDelta_(this) == null) throw new AttributeNotSetException ();
		return jdoGetdirectAppServerPropagationDelta_(this).intValue();
	}

	public void setDirectAppServerPropagationDelta(int directAppServerPropagationDelta) {
		jdoSetdirectAppServerPropagationDelta_(this, new Integer (directAppServerPropagationDelta));
	}

	public boolean hasDirectAppServerPropagationDelta() {
		return jdoGetdirectAppServerPropagationDelta_(this) != null;
	}

	public int getMergeThresholdPercentage() throws AttributeNotSetException {
		if (jdoGetmergeThresholdPercentage_(this) == null) throw new AttributeNotSetException ();
		return jdoGetmergeThresholdPercentage_(this).intValue();
	}

	public void setMergeThresholdPercentage(int mergeThresholdPercentage) {
		jdoSetmergeThresholdPercentage_(this, new Integer (mergeThresholdPercentage));
	}

	public boolean hasMergeThresholdPercentage() {
		return jdoGetmergeThresholdPercentage_(this) != null;
	}

	/**
	 * Same pattern as the Integer getters, but unboxes a Boolean; an unset flag throws instead of
	 * reading as false.
	 */
	public boolean getAppServerPropagation() throws AttributeNotSetException {
		if (jdoGetappServerPropagation_(this) == null) throw new AttributeNotSetException ();
		return jdoGetappServerPropagation_(this).booleanValue();
	}

	public void setAppServerPropagation(boolean appServerPropagation) {
		jdoSetappServerPropagation_(this, new Boolean (appServerPropagation));
	}

	public boolean hasAppServerPropagation() {
		return jdoGetappServerPropagation_(this) != null;
	}

	/**
	 * Delegates to the inherited query with this class and the context version; excludeSubclass is
	 * passed through unchanged to decide whether subclass records are included.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll (ComputerSystemPropagatorConfigurationJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Like getAll, but the inherited query is also restricted to the run id of the current
	 * request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(ComputerSystemPropagatorConfigurationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Runs the inherited garbage collection for records of this class at the context's version.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(ComputerSystemPropagatorConfigurationJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Extends the superclass attribute map with each of the four fields that is set, keyed by the
	 * field name without its trailing underscore. For example, with only mergeThresholdPercentage
	 * = 50 set, the map gains "mergeThresholdPercentage" -> 50 next to the inherited entries;
	 * unset fields add no key at all.
	 */
	public Map getAllAttributes() {
		Map attributes = super.getAllAttributes();
		try {
	        if (hasDependentAppServerPropagationDelta()) attributes.put("dependentAppServerPropagationDelta", new Integer (getDependentAppServerPropagationDelta()));
		} catch (AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		}
		try {
	        if (hasDirectAppServerPropagationDelta()) attributes.put("directAppServerPropagationDelta", new Integer (getDirectAppServerPropagationDelta()));
		} catch (AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		}
		try {
	        if (hasMergeThresholdPercentage()) attributes.put("mergeThresholdPercentage", new Integer (getMergeThresholdPercentage()));
		} catch (AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		}
		try {
	        if (hasAppServerPropagation()) attributes.put("appServerPropagation", new Boolean (getAppServerPropagation()));
		} catch (AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
		}
	return attributes;
	}

	/**
	 * The display name is the name attribute when it is set and non-empty. Otherwise naming rule 0
	 * builds it from familyName and name, and an empty result there throws
	 * AttributeNotSetException. For example, name "cfgA" gives "cfgA", while an unset name with
	 * familyName "F" gives "F".
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug ("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		log_.debug ("temporary hack");
		boolean disabled = false;

		disabled = false;
		if (hasName ()) str += getName ();
		else attrNotSet = true;
		if (!attrNotSet && str != null && !str.equals (""))
		{
			name += str;
		}
		else
		{
		  log_.debug ("attribute name not set");
		  name = generateDisplayNameWithNamingRule0();

		  if ((name == null) || (name.equals ("")))
		  {
			log_.debug ("name is null or empty str.  throw AttributeNotSetException");
			throw new AttributeNotSetException ("DisplayName cannot be generated.");
		  }
		}

		// purifyString is called with the same 192 limit that getJdoKeys and sameJdoTest use for
		// key values.
		return (purifyString (name, 192));
	}

	/**
	 * This builds familyName, then ":" followed by name, skipping any part that is unset or empty.
	 * For example, "A" and "B" give "A:B", and "" and "B" give ":B". When called from
	 * generateDisplayName, name is unset or empty, so the result is familyName or "".
	 */
	private String generateDisplayNameWithNamingRule0 () throws AttributeNotSetException {
		log_.debug ("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		disabled = false;
		if (hasFamilyName ()) str = "" + getFamilyName ();
		else attrNotSet = true;
		if (disabled && !disabledExist)
		{
		  log_.debug ("attribute familyName is disabled and not set");
		}
		else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals (""))
		{
		  log_.debug ("attribute familyName not set or null value");
		  log_.info ("unexpected error: cannot generate displayName");
		}
		else
		{
			name += str;
		}
		// attrNotSet is reset here so that an unset familyName does not also suppress the name
		// part.
		disabled = false;
		attrNotSet = false;
		if (hasName ()) str = "" + getName ();
		else attrNotSet = true;
		if (disabled && !disabledExist)
		{
		  log_.debug ("attribute name is disabled and not set");
		}
		else if ((disabled && disabledExist) || attrNotSet || str == null || str.equals (""))
		{
		  log_.debug ("attribute name not set or null value");
		  log_.info ("unexpected error: cannot generate displayName");
		}
		else
		{
			name += ":" + str;
		}

		return name;
	}

	/**
	 * Convenience entry point that starts with an empty source-token map. The map is dropped on
	 * return, so callers that need the token-to-GUID results use the three-argument form or
	 * persistJdo3 instead.
	 */
	public static ComputerSystemPropagatorConfigurationJdo persistJdo (ComputerSystemPropagatorConfiguration obj, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {

		log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration, TopologyActionContext)");
		ComputerSystemPropagatorConfigurationJdo returnValue = null;
		returnValue = ComputerSystemPropagatorConfigurationJdo.persistJdo (obj, new HashMap (), ctx);
		log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration, TopologyActionContext)");
		return returnValue;
	}

	/**
	 * Main persistence flow. It computes the GUID results, merges duplicate masters when enabled,
	 * and aliases GUIDs when enabled. It then finds or creates the record and queues its updates,
	 * applies all queued updates at once, and finally writes GUID aliases through a JDBC
	 * connection. Steps that write to the store run only after the GUID work has fully succeeded.
	 */
	public static ComputerSystemPropagatorConfigurationJdo persistJdo (ComputerSystemPropagatorConfiguration obj, Map stknGuidMap, TopologyActionContext ctx) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
		log_.debug ("ENTRY: persistJDO(com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration, Map, TopologyActionContext)");
		/**
		* stknGuidMap maps source tokens to GUIDs; GUIDs of objects without
		* a source token are collected in a set under the empty key.
		*/
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();
		// Passed to computeGuidResults for its dependency handling; nothing here reads it
		// afterwards.
		HashMap dependencyMap= new HashMap (13);
		List guidMap = null;
		// A single update map is shared by the merge step, the record persistence and
		// updatePersistentStore, so merged records and this object's changes are applied together.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		// Any failure in guid computation, merging or correlation is logged and reported as a
		// MissingKeyException, so nothing is persisted from a null or partial guidMap.
		try {
			guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion ());

			// Merging runs only when both the reconciliation-enhancements and reconciliation-merge
			// properties are on; otherwise several masters are left as they are.
			if( props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled())
			{					
				List<Guid> masterGuids = getGuidMasters(obj, guidMap);

				// if more than one master object exists, then need to attempt to merge these objects.
				if ((masterGuids != null) && masterGuids.size() > 1)
				{
					// Filled index for index with masterGuids. An entry can be null when a GUID
					// has no stored record, which the merge loop below skips.
					final ArrayList<BaseJdo> masterJdos = new ArrayList<>();

					for(int i=0; i<masterGuids.size(); i++)
					{
						final Guid aMasterGuid = masterGuids.get(i);
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}

					// MergeUtility picks which master survives. A null result leaves every master
					// untouched and the GUID list in its original order.
					final BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if(durableJdo != null) {
					// remove durable master jdo from masterJdos
					masterJdos.remove(durableJdo);
					// remove durable master guid from guids and add to beginning of list.
					final GuidResult gResult = getGuidResult(guidMap, obj);
					final List guids = gResult.getGuidList();
					final Guid durableGuid = durableJdo.getGuid();
					// Removing before inserting at index 0 keeps the durable GUID from appearing
					// twice. For example, guids [g2, g1, g3] with durable g1 become [g1, g2, g3].
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					// The durable record was removed from masterJdos above, so each remaining
					// master is merged into it and never into itself; the merge results are queued
					// in updateMap, not written yet.
					for(int i=0; i<masterJdos.size(); i++)
					{
						final BaseJdo transientJdo = masterJdos.get(i);
						if(transientJdo != null)
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
					}
					}
				}
			}

			// With aliasing on, correlateGuids runs on the same guidMap that updateGuids later
			// writes out.
			if(props.getTopomgrGuidAliasing())
				correlateGuids (guidMap, ctx.getVersion ());

		} catch (Throwable ex) {
			// Any Throwable from GUID computation, merging or correlation, including runtime
			// errors, ends up as a MissingKeyException with the same message key.
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// A fresh processedObjs set is passed in; it is what updateJdoByObj checks to return early
		// for an object it has already handled.
		ComputerSystemPropagatorConfigurationJdo jdo = persistJdo (obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Applies everything queued so far. It must follow the persistJdo call above, which is
		// where this object's new, no-op and field updates are added to the map.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		
		log_.debug ("Updating GUIDs");
		if(props.getTopomgrGuidAliasing()) {
			// The JDBC connection comes from the context's persistence manager and is closed in
			// the finally block; a failure while closing is only logged, so it cannot hide an
			// error from updateGuids.
			Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
			try {
				updateGuids(guidMap, conn);
			} finally {
				try { conn.close();	} catch (Exception ex) { log_.error("Unexpected error", ex); }
			}
		}
		log_.debug ("Updating GUIDs - done");
		log_.debug ("EXIT:  persistJDO(com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration, Map, TopologyActionContext)");
		return (jdo);
	}

	/**
	 * Finds the record for obj, or creates one under the top GUID, and queues all of its changes
	 * in updateMap. It then looks the record up again so that the instance held in the update map
	 * is the one returned. GUID and key problems surface as MissingKeyException or
	 * GuidExistsException.
	 */
	public static ComputerSystemPropagatorConfigurationJdo persistJdo (ComputerSystemPropagatorConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		// Stays null for a new record; it is filled only from an existing record's stored
		// attribute priorities.
		String attrPriosFromDb = null;
		ctx.getAuditLog ();
		ctx.getPersistenceManager ();
		// Searches instances already queued in updateMap before the store, so an object seen
		// earlier in this request resolves to the same instance.
		BaseJdo existingJdo = findJdo (obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			// With no existing record, the new one takes the top GUID; having no GUID at all is a
			// missing key.
			Guid masterGuid = getTopGuid (guidMap, obj);
			if (masterGuid == null) {
				log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.5", new Object [] {obj}));
				throw new MissingKeyException ();
			}
			ComputerSystemPropagatorConfigurationJdo jdo = new ComputerSystemPropagatorConfigurationJdo (masterGuid, ctx);
			try {
				// Records which GUID each source token resolved to; tokenless objects share one
				// set under the "" key. For example, two tokenless objects g1 and g2 and a token
				// "t" for g3 leave {"t" -> g3, "" -> {g1, g2}}.
				if (obj.hasSourceToken ()) {
					stknGuidMap.put (obj.getSourceToken (), masterGuid);
				}
				else if (stknGuidMap.containsKey ("")) {
					Set s = (Set) stknGuidMap.get ("");
					s.add (masterGuid);
					stknGuidMap.remove ("");
					stknGuidMap.put ("", s);
				}
				else {
					Set s = new HashSet ();
					s.add (masterGuid);
					stknGuidMap.put ("", s);
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
			}
			// The new record is queued before updateJdoByObj runs, because it is not in the store
			// yet: the re-lookup by findJdo below can only find it through updateMap.
			updateMap.add (jdo, new JdoNewUpdate (jdo));
			log_.debug ("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try {
				jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
				throw ex;
			}
		}
		else {
			// The no-op update only registers the existing record in updateMap, so the later
			// findJdo and any nested lookups resolve to this same instance.
			updateMap.add (existingJdo, new JdoNoOpUpdate (existingJdo));
			if (existingJdo != null && existingJdo.hasAttrPrios ()) {
				// The stored per-attribute data source priorities are passed to updateJdoByObj,
				// which uses them to decide whether each incoming value may overwrite the stored
				// one.
				attrPriosFromDb = existingJdo.getAttrPrios ();
				if (attrPriosFromDb != null) {
					log_.debug ("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}
			try {
				if (obj.hasSourceToken ()) {
					stknGuidMap.put (obj.getSourceToken (), existingJdo.getGuid ());
				}
				else if (stknGuidMap.containsKey ("")) {
					Set s = (Set) stknGuidMap.get ("");
					s.add (existingJdo.getGuid ());
					stknGuidMap.remove ("");
					stknGuidMap.put ("", s);
				}
				else {
					Set s = new HashSet ();
					s.add (existingJdo.getGuid ());
					stknGuidMap.put ("", s);
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
			}
			// Seeing the object again revives a record that was marked deleted.
			if (existingJdo.getDeleted ()) {
				updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "deleted", new Boolean (false)));
			}
			// A lower number replaces the stored priority and a higher one never does. For
			// example, stored 5 with request 3 queues priority 3, while request 7 leaves 5.
			if (ctx.getRequestContext ().getPriority () < existingJdo.getPriority ()) {
				updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "priority", new Integer (ctx.getRequestContext ().getPriority ())));
			}
			// Three cases: the stored record is this class or a subclass, so it is updated in
			// place; it is a superclass, so it is morphed into this class; or it is unrelated, so
			// an error is only logged.
			if (ComputerSystemPropagatorConfigurationJdo.class.isAssignableFrom (existingJdo.getClass ())) {
				try {
					((ComputerSystemPropagatorConfigurationJdo) existingJdo).updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
					throw ex;
				}
				// The run id is stamped only in the in-place branch, and only when it differs from
				// the current request's run id.
				if (existingJdo.getRunId () != ctx.getRequestContext ().getRunId ()) {
					updateMap.add (existingJdo, new JdoPrimitiveUpdate (existingJdo, "runId", new Long (ctx.getRequestContext ().getRunId ())));
				}
			}
			else if (existingJdo.getClass ().isAssignableFrom (ComputerSystemPropagatorConfigurationJdo.class)) {
				// the stored object is of a super class and has to be turned into this class
				log_.debug ("Need to morph - Object exists with super class " + existingJdo.getClass ());
				ComputerSystemPropagatorConfigurationJdo jdo;
				try {
					// The replacement takes the stored record's GUID and primary key, so it stands
					// for the same stored row as the superclass record it replaces.
					jdo = new ComputerSystemPropagatorConfigurationJdo (existingJdo.getGuid (), ctx);
					jdo.setPk (existingJdo.getPk ());
				} catch (AttributeNotSetException ex) {
					log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
					throw new MissingKeyException ();
				}
				// Copies the superclass record's set fields first, so values the incoming object
				// lacks survive the morph; morphJdo then swaps the records in updateMap before the
				// incoming values are applied.
				existingJdo.copyJdo (jdo, updateMap);
				morphJdo (existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
					throw ex;
				}
			}
			else {
				try {
					log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.19", new Object [] {existingJdo.getGuid ().toString (), "ComputerSystemPropagatorConfigurationJdo", existingJdo.getClass ().getName ()}));
				} catch (AttributeNotSetException ex) {
					log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
				}
			}
		}
		ComputerSystemPropagatorConfigurationJdo objToReturn = null;
		BaseJdo bjdo = null;
		try {
			// A second lookup returns the instance now registered in updateMap, which may differ
			// from existingJdo after a morph.
			bjdo = findJdo (obj, guidMap, ctx, updateMap);
			objToReturn = (ComputerSystemPropagatorConfigurationJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
			try {
				bjdo.getGuid ();
				// A record found under this GUID that is not of this class is reported as a
				// GuidExistsException carrying that GUID.
				throw new GuidExistsException (existingJdo.getGuid (), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), iex);
				throw iex;
			}
		}
		// When nothing usable is found, findJdoTest is run for its per-attribute mismatch logging,
		// and then null is returned after an error is logged.
		if (objToReturn == null || ! (objToReturn instanceof ComputerSystemPropagatorConfigurationJdo)) {
			findJdoTest (obj, ctx, updateMap);
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.6", new Object [] {"ComputerSystemPropagatorConfigurationJdo"}));
		}
		return objToReturn;
	}

	/**
	 * Same as persistJdo(obj, stknGuidMap, ctx), with the arguments in a different order.
	 */
	public static ComputerSystemPropagatorConfigurationJdo persistJdo3  (ComputerSystemPropagatorConfiguration obj, TopologyActionContext ctx, Map stknGuidMap) throws java.rmi.AccessException, MissingKeyException, GuidExistsException {
		log_.debug ("ENTRY: persistJdo3(com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration, TopologyActionContext, Map");
		ComputerSystemPropagatorConfigurationJdo returnValue = null;
		returnValue = ComputerSystemPropagatorConfigurationJdo.persistJdo (obj, stknGuidMap, ctx);
		log_.debug ("EXIT:  persistJdo3(com.seldelor.platform.model.casm.monitor.propagator.ComputerSystemPropagatorConfiguration, TopologyActionContext, Map");
		return returnValue;
	}

	/**
	 * Looks up a record only by the object's own GUID and returns null when the object has none;
	 * it never computes GUIDs.
	 */
	public static BaseJdo getJdoByGuid(ComputerSystemPropagatorConfiguration obj, TopologyActionContext ctx) {
		try {
			if (! obj.hasGuid () || obj.getGuid () == null) return null;
			else return getJdoByGuid (obj.getGuid (), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
		}
		return null;
	}

	/**
	 * Resolves obj to a stored record by its master GUID. No master but a top GUID means the
	 * object is new, so it returns null. Neither GUID means a missing key. A failure while
	 * computing GUIDs also returns null, after logging.
	 */
	public static BaseJdo getJdo(ComputerSystemPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();
		HashMap dependencyMap= new HashMap (13);
		List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults (obj, dependencyMap, ctx.getVersion ());
		} catch (Throwable ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid = getMasterGuid (guidMap, obj);
		if (masterGuid == null) {
			Guid topGuid = getTopGuid (guidMap, obj);
			if (topGuid == null) {
				throw new MissingKeyException ();
			}
			else return null;
		}
		try {
			return getJdoByGuidInternal (masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
		}
		return null;
	}

	/**
	 * Uses the top GUID for the search among queued instances, but only the master GUID for the
	 * store. A top GUID with no master therefore finds only instances created earlier in this
	 * request.
	 */
	public static BaseJdo findJdo(ComputerSystemPropagatorConfiguration obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid (guidMap, obj);
		if (guid == null) {
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.5", new Object [] {obj}));
			throw new MissingKeyException ();
		}
		log_.debug ("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos ();
		Iterator iter = updatedJdos.iterator ();
		while (iter.hasNext ()) {
			BaseJdo j = (BaseJdo) iter.next ();
			try {
				// A queued instance whose GUID cannot be read is logged and skipped, and the
				// search moves on.
				if (j.getGuid ().equals (guid)) {
					log_.debug ("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.3"), ex);
			}
		}
		Guid masterGuid = getMasterGuid (guidMap, obj);
		if (masterGuid == null) return null;
		else return getJdoByGuidInternal (masterGuid, ctx);
	}

	/**
	 * Tries the key match for this class, then the superclass lookup. MissingKeyException is
	 * thrown only when both throw: a key failure here followed by a superclass hit still returns
	 * that hit. When the superclass throws but this class did not, null is returned.
	 */
	public static BaseJdo findJdo (ComputerSystemPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo (obj, ctx, updateMap);
			if (jdo != null) return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		try {
			return PropagatorConfigurationJdo.findJdo (obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
				throw new MissingKeyException (OBJECT_CLASS_NAME);
			}
		}
		return null;
	}

	/**
	 * The object's keys are computed once and compared against every queued instance of this class
	 * through sameJdo. If none matches, getJdo falls back to the GUID lookup.
	 */
	public static BaseJdo findSpecificJdo (ComputerSystemPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Map objKeys = null;
		try{
			Set updatedJdos = updateMap.getJdos ();

			objKeys = getJdoKeys (obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator ();
			while (iter.hasNext ()) {
				BaseJdo j = (BaseJdo) iter.next ();
				if (j instanceof ComputerSystemPropagatorConfigurationJdo) {
					if (((ComputerSystemPropagatorConfigurationJdo)j).sameJdo (obj, objKeys, ctx, updateMap)) return j;
				}
			}

			BaseJdo jdo = getJdo (obj, ctx, updateMap);
			if (jdo != null) return jdo;

		} finally {
			// Runs on every exit path, including a thrown MissingKeyException, so the key map is
			// always emptied.
			if (objKeys != null) {
				objKeys.clear ();
				objKeys = null;
			}
		}
		return null;
	}

	/**
	 * Same order as findJdo (this class, then superclass), but without catching
	 * MissingKeyException. Its sameJdoTest comparisons log each mismatch, which is why persistJdo
	 * calls it when a lookup fails.
	 */
	public static BaseJdo findJdoTest(ComputerSystemPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest (obj, ctx, updateMap);
		if (jdo != null) return jdo;
		return PropagatorConfigurationJdo.findJdoTest (obj, ctx, updateMap);
	}

	public static BaseJdo findSpecificJdoTest(ComputerSystemPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos ();
		Iterator iter = updatedJdos.iterator ();
		while (iter.hasNext ()) {
			BaseJdo j = (BaseJdo) iter.next ();
			if (j instanceof ComputerSystemPropagatorConfiguration) {
				if (((ComputerSystemPropagatorConfigurationJdo)j).sameJdoTest (obj, ctx, updateMap)) return j;
			}
		}
		BaseJdo jdo = getJdo (obj, ctx, updateMap);
		if (jdo != null) return jdo;
		return null;
	}

	/**
	 * Matches only when both familyName and name are present in objKeys and equal to this record's
	 * latest values. A missing key counts as a mismatch, so an object with only a name never
	 * matches here. For example, keys {familyName "F", name "N"} against a record holding "F"/"N"
	 * return true.
	 */
	public boolean sameJdo (ComputerSystemPropagatorConfiguration obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

		if (!notSame) {
			if (objKeys.get ("familyName") != null) {
				String objVal = (String) objKeys.get ("familyName");
				// findLatestValue receives updateMap together with the stored field, so a value
				// queued earlier in this request can take part in the comparison.
				String jdoVal = (String) findLatestValue (this, "familyName", jdoGetfamilyName_ (this), updateMap);
				if (! stringCompare (objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get ("name") != null) {
				String objVal = (String) objKeys.get ("name");
				String jdoVal = (String) findLatestValue (this, "name", jdoGetname_ (this), updateMap);
				if (! stringCompare (objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		if (!notSame) return true;
		return false;
	}

	/**
	 * Differs from sameJdo in two ways: an attribute the object lacks is skipped instead of
	 * failing the match, and each mismatch is logged with a fresh exception so the log shows the
	 * calling stack.
	 */
	public boolean sameJdoTest(ComputerSystemPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;
		if (!notSame) {
			try {
				if (obj.hasFamilyName ()) {
					String objVal = purifyString (obj.getFamilyName (), 192);
					String jdoVal = (String) findLatestValue (this, "familyName", jdoGetfamilyName_ (this), updateMap);
					if (! stringCompare (objVal, jdoVal)) {
						notSame = true;
						log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8", new Object [] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
				log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "familyName"}), new Exception());
				notSame = true;
			}
		}
		try {
			if (!notSame && obj.hasName ()) {
				String objVal = purifyString (obj.getName (), 192);
				String jdoVal = (String) findLatestValue (this, "name", jdoGetname_ (this), updateMap);
				if (! stringCompare (objVal, jdoVal)) {
					notSame = true;
				log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.8", new Object [] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "name"}), new Exception());
			notSame = true;
		}
		if (!notSame) return true;
		return false;
	}

	/**
	 * Adds only the attributes that are set, purified to the 192 limit, so an absent key later
	 * makes sameJdo return false.
	 */
	public static Map getJdoKeys(ComputerSystemPropagatorConfiguration obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap (13);
		try {
			if (obj.hasFamilyName ()) keys.put ("familyName", purifyString (obj.getFamilyName (), 192));
		} catch (AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "familyName"}), new Exception());
		}
		try {
			if (obj.hasName ()) keys.put ("name", purifyString (obj.getName (), 192));
		} catch (AttributeNotSetException ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			log_.error (TopomgrLocalizedMessages.getFormattedString ("Jdo.E.9", new Object [] {OBJECT_CLASS_NAME, "name"}), new Exception());
		}
		return keys;
	}

	/**
	 * Compares two records' own stored familyName and name fields directly, with no purifying and
	 * no pending updates. Both values must be non-null and equal; a null on either side means not
	 * similar.
	 */
	public boolean similarJdo (ComputerSystemPropagatorConfigurationJdo obj) {
		if (obj == null) return false;
		boolean notSimilar = false;
		if (!notSimilar) {
			if (jdoGetfamilyName_ (this) != null && jdoGetfamilyName_ (obj) != null) {
				if (! jdoGetfamilyName_ (this).equals (jdoGetfamilyName_ (obj))) notSimilar = true;
			}
			else notSimilar = true;
		}
		if (!notSimilar) {
			if (jdoGetname_ (this) != null && jdoGetname_ (obj) != null) {
				if (! jdoGetname_ (this).equals (jdoGetname_ (obj))) notSimilar = true;
			}
			else notSimilar = true;
		}
		if (!notSimilar) return true;
		return false;
	}

	/**
	 * Applies obj's values to this record by queueing updates in updateMap. It first settles the
	 * bidi format on obj, then lets the superclass queue the inherited attributes, and then queues
	 * each of the four fields that obj sets and that prioritization allows. Every attribute
	 * written is recorded in attrsThatWereSet with its data source.
	 */
	public void updateJdoByObj(ComputerSystemPropagatorConfiguration obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {

		// attribute prioritization by data source
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
        ArrayList classNames = updateMap.getClassNames();
        // Each call appends this class name to the shared list that checkPrioritization receives.
        classNames.add(OBJECT_CLASS_NAME);
        Guid mssGuid = ctx.getMssGuid();   
                                          
		// This initial value is kept when apc_ is null, and it is then the id recorded for every
		// attribute written.
		int incomingDataSourceId = -99999;
		
		HashMap attrsAndDataSourcesInDb = new HashMap();
        
        if (apc_ != null) {
            // use mssGuid extracted from incoming context to map to the appropriate datasourceid
            incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
            
            // this HashMap is used later in the processing to check
            // to see if incoming attribute values, if any
            // overwrites what has already been saved
            attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
        }

		// An object already in processedObjs queues nothing more. The check comes after the class
		// name was appended and the priorities were parsed.
		if (processedObjs.contains (obj)) return;
		try {
			
			//
			//Compute and save Bidi Format.
			//
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;

			//A format already stored on this jdo takes precedence.
			if(hasBidiFormat()){
				bidiFormat = getBidiFormat();
			}

			//The bidi flag of the object decides where a missing format comes from.
			if(obj.hasBidiFlag()){
				int bidiFlag = obj.getBidiFlag();

				if(bidiFlag == 2){
					endLookup = true;

					if((bidiFormat == null) && obj.hasBidiFormat()){
						bidiFormat = obj.getBidiFormat();
					}
				}
				else if(bidiFlag == 1){
					endLookup = true;

					if(bidiFormat == null){
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
				else if((bidiFlag == 3) || (bidiFlag == 4)){
					endLookup = true;
					bidiTransform = false;
				}
			}

			//Otherwise fall back to the format of the request context.
			if(!endLookup){
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				
				if(ctxBidiFormat == null){
					bidiTransform = false;
				}
				else if(bidiFormat == null){
					bidiFormat = ctxBidiFormat;
				}
			}

			// The chosen format is written back onto obj before the superclass update reads the
			// same obj; a null or unverifiable format clears obj's format.
			if((bidiFormat != null) && BiDiEngine.verifyBiDiFormatValue(bidiFormat)){
				obj.setBidiFormat(bidiFormat);
			}
			else{
				obj.setBidiFormat(null);
			}

			log_.debug ("Prioritization: updateJdoByObj calling super update.");
			// Inherited attributes are queued before this class's four, all in the same updateMap.
			super.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);

			try {
			    // Each field is written only when obj sets it and, if apc_ exists,
			    // checkPrioritization allows this data source to overwrite the stored value. A
			    // failure on one field is logged, and the remaining fields are still processed.
			    if (obj.hasDependentAppServerPropagationDelta()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(
							incomingDataSourceId, 
							attrsAndDataSourcesInDb, 
							classNames, 
							"dependentAppServerPropagationDelta");
					}
					if (shouldWrite) {
				    	updateMap.add(this, new JdoPrimitiveUpdate(this, "dependentAppServerPropagationDelta", new Integer (obj.getDependentAppServerPropagationDelta ())));
						String attrName = "dependentAppServerPropagationDelta";
						// Recorded names are lower-cased: "dependentAppServerPropagationDelta" is
						// stored as "dependentappserverpropagationdelta" mapped to the incoming
						// data source id.
						attrName = attrName.toLowerCase(); 
						Integer dataSourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrName, dataSourceId);
					}       
			    }
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}

			try {
			    if (obj.hasDirectAppServerPropagationDelta()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(
							incomingDataSourceId, 
							attrsAndDataSourcesInDb, 
							classNames, 
							"directAppServerPropagationDelta");
					}
					if (shouldWrite) {
				    	updateMap.add(this, new JdoPrimitiveUpdate(this, "directAppServerPropagationDelta", new Integer (obj.getDirectAppServerPropagationDelta ())));
						String attrName = "directAppServerPropagationDelta";
						attrName = attrName.toLowerCase(); 
						Integer dataSourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrName, dataSourceId);
					}       
			    }
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}

			try {
			    if (obj.hasMergeThresholdPercentage()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(
							incomingDataSourceId, 
							attrsAndDataSourcesInDb, 
							classNames, 
							"mergeThresholdPercentage");
					}
					if (shouldWrite) {
				    	updateMap.add(this, new JdoPrimitiveUpdate(this, "mergeThresholdPercentage", new Integer (obj.getMergeThresholdPercentage ())));
						String attrName = "mergeThresholdPercentage";
						attrName = attrName.toLowerCase(); 
						Integer dataSourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrName, dataSourceId);
					}       
			    }
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}

			try {
			    if (obj.hasAppServerPropagation()) {
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(
							incomingDataSourceId, 
							attrsAndDataSourcesInDb, 
							classNames, 
							"appServerPropagation");
					}
					if (shouldWrite) {
				    	updateMap.add(this, new JdoPrimitiveUpdate(this, "appServerPropagation", new Boolean (obj.getAppServerPropagation ())));
						String attrName = "appServerPropagation";
						attrName = attrName.toLowerCase(); 
						Integer dataSourceId = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(attrName, dataSourceId);
					}       
			    }
			} catch (AttributeNotSetException ex) {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}

					
		} catch (Exception ex) {
			// MissingKeyException and GuidExistsException are rethrown unchanged; any other
			// failure becomes a MissingKeyException, matching this method's throws clause.
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) throw (MissingKeyException)ex;
			if (ex instanceof GuidExistsException) throw (GuidExistsException)ex;
			throw new MissingKeyException (TopomgrLocalizedMessages.getString ("Jdo.E.3"));
		}
	}

	/******* Copy the set fields of this jdo to copyToJdo ********/
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// The superclass copies inherited fields first. This class's fields are then copied only
		// when non-null, so the target keeps its own value for any field this record leaves unset.
		super.copyJdo (copyToJdo, updateMap);
		// A target of another class receives only the inherited fields.
		if (! (copyToJdo instanceof ComputerSystemPropagatorConfigurationJdo)) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.11"));
			return;
		}
		ComputerSystemPropagatorConfigurationJdo jdo = (ComputerSystemPropagatorConfigurationJdo) copyToJdo;
		try {
			// Copies go through jdoSet on the target, so a managed target's StateManager records
			// each change.
			if (jdoGetdependentAppServerPropagationDelta_ (this) != null) jdoSetdependentAppServerPropagationDelta_ (jdo, jdoGetdependentAppServerPropagationDelta_ (this));
			if (jdoGetdirectAppServerPropagationDelta_ (this) != null) jdoSetdirectAppServerPropagationDelta_ (jdo, jdoGetdirectAppServerPropagationDelta_ (this));
			if (jdoGetmergeThresholdPercentage_ (this) != null) jdoSetmergeThresholdPercentage_ (jdo, jdoGetmergeThresholdPercentage_ (this));
			if (jdoGetappServerPropagation_ (this) != null) jdoSetappServerPropagation_ (jdo, jdoGetappServerPropagation_ (this));
		} catch (Exception ex) {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.12"), ex);
		}
	}

	/******* Remove inverse refs for this Jdo object ********/
	public void removeJdoRefs(TopologyActionContext ctx) {
		// None of the four fields refers to another record, so there are no inverse references to
		// remove beyond the superclass's.
		super.removeJdoRefs(ctx);
	}

	/******* Remove inverse refs only if they belong to objects in the removedGuidSet ********/
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	/******* Delete related jdo objects ********/
	public void deleteJdoRefs(TopologyActionContext ctx) {
		// No related records hang off this class's own fields, so deletion is left entirely to the
		// superclass.
		super.deleteJdoRefs(ctx);
	}

	/******* Delete related jdo objects that have guid in removedGuidSet ********/
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	/******* Undelete this object ********/
	public void restoreJdo(TopologyActionContext ctx) {
		// Only clears the deleted mark; references removed earlier are not rebuilt.
		this.undelete ();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts the comparison with an empty pair map.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap ());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		// A pair already present in refMap yields an empty result, so compared object graphs that
		// loop back are not walked twice.
		if (refMap.get (this, o) != null) return new ObjectCompareResults (this, o);
		ObjectCompareResults results = super.compareJdo (o, includeDynamic, includeDeep, refMap);
		ComputerSystemPropagatorConfigurationJdo obj;
		try {
			// When o is not of this class, only the superclass's differences are returned.
			obj = (ComputerSystemPropagatorConfigurationJdo) o;
		} catch (Exception ex) {
			return results;
		}

		// A field produces a nested difference when exactly one side is null or when both are set
		// but unequal. For example, this 10 and other null give (10, null), while both 5 add
		// nothing.
		if (jdoGetdependentAppServerPropagationDelta_ (this) != null || jdoGetdependentAppServerPropagationDelta_ (obj) != null) {
			if (jdoGetdependentAppServerPropagationDelta_ (this) == null) {
				results.addNestedResults ("dependentAppServerPropagationDelta", new PrimitiveCompareResults (null, jdoGetdependentAppServerPropagationDelta_ (obj)));
			}
			else if (jdoGetdependentAppServerPropagationDelta_ (obj) == null) {
				results.addNestedResults ("dependentAppServerPropagationDelta", new PrimitiveCompareResults (jdoGetdependentAppServerPropagationDelta_ (this), null));
			}
			else {
				if (! jdoGetdependentAppServerPropagationDelta_ (this).equals (jdoGetdependentAppServerPropagationDelta_ (obj))) {
					log_.debug ("com.seldelor.topomgr.jdo.casm.monitor.propagator.ComputerSystemPropagatorConfigurationJdo - Diff = dependentAppServerPropagationDelta");
					results.addNestedResults ("dependentAppServerPropagationDelta", new PrimitiveCompareResults (jdoGetdependentAppServerPropagationDelta_ (this), jdoGetdependentAppServerPropagationDelta_ (obj)));
				}
			}
		}

		if (jdoGetdirectAppServerPropagationDelta_ (this) != null || jdoGetdirectAppServerPropagationDelta_ (obj) != null) {
			if (jdoGetdirectAppServerPropagationDelta_ (this) == null) {
				results.addNestedResults ("directAppServerPropagationDelta", new PrimitiveCompareResults (null, jdoGetdirectAppServerPropagationDelta_ (obj)));
			}
			else if (jdoGetdirectAppServerPropagationDelta_ (obj) == null) {
				results.addNestedResults ("directAppServerPropagationDelta", new PrimitiveCompareResults (jdoGetdirectAppServerPropagationDelta_ (this), null));
			}
			else {
				if (! jdoGetdirectAppServerPropagationDelta_ (this).equals (jdoGetdirectAppServerPropagationDelta_ (obj))) {
					log_.debug ("com.seldelor.topomgr.jdo.casm.monitor.propagator.ComputerSystemPropagatorConfigurationJdo - Diff = directAppServerPropagationDelta");
					results.addNestedResults ("directAppServerPropagationDelta", new PrimitiveCompareResults (jdoGetdirectAppServerPropagationDelta_ (this), jdoGetdirectAppServerPropagationDelta_ (obj)));
				}
			}
		}

		if (jdoGetmergeThresholdPercentage_ (this) != null || jdoGetmergeThresholdPercentage_ (obj) != null) {
			if (jdoGetmergeThresholdPercentage_ (this) == null) {
				results.addNestedResults ("mergeThresholdPercentage", new PrimitiveCompareResults (null, jdoGetmergeThresholdPercentage_ (obj)));
			}
			else if (jdoGetmergeThresholdPercentage_ (obj) == null) {
				results.addNestedResults ("mergeThresholdPercentage", new PrimitiveCompareResults (jdoGetmergeThresholdPercentage_ (this), null));
			}
			else {
				if (! jdoGetmergeThresholdPercentage_ (this).equals (jdoGetmergeThresholdPercentage_ (obj))) {
					log_.debug ("com.seldelor.topomgr.jdo.casm.monitor.propagator.ComputerSystemPropagatorConfigurationJdo - Diff = mergeThresholdPercentage");
					results.addNestedResults ("mergeThresholdPercentage", new PrimitiveCompareResults (jdoGetmergeThresholdPercentage_ (this), jdoGetmergeThresholdPercentage_ (obj)));
				}
			}
		}

		if (jdoGetappServerPropagation_ (this) != null || jdoGetappServerPropagation_ (obj) != null) {
			if (jdoGetappServerPropagation_ (this) == null) {
				results.addNestedResults ("appServerPropagation", new PrimitiveCompareResults (null, jdoGetappServerPropagation_ (obj)));
			}
			else if (jdoGetappServerPropagation_ (obj) == null) {
				results.addNestedResults ("appServerPropagation", new PrimitiveCompareResults (jdoGetappServerPropagation_ (this), null));
			}
			else {
				if (! jdoGetappServerPropagation_ (this).equals (jdoGetappServerPropagation_ (obj))) {
					log_.debug ("com.seldelor.topomgr.jdo.casm.monitor.propagator.ComputerSystemPropagatorConfigurationJdo - Diff = appServerPropagation");
					results.addNestedResults ("appServerPropagation", new PrimitiveCompareResults (jdoGetappServerPropagation_ (this), jdoGetappServerPropagation_ (obj)));
				}
			}
		}

		return results;
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap ());
	}

	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if (refMap.get (this, o) != null) return new ObjectCompareResults (this, o);
		// Same per-field rule as compareJdo, but it builds on the superclass's merge comparison
		// instead of its plain comparison.
		ObjectCompareResults results = super.compareJdoForMerge (o, includeDynamic, includeDeep, refMap);
		ComputerSystemPropagatorConfigurationJdo obj;
		try {
			obj = (ComputerSystemPropagatorConfigurationJdo) o;
		} catch (Exception ex) {
			return results;
		}

		if (jdoGetdependentAppServerPropagationDelta_ (this) != null || jdoGetdependentAppServerPropagationDelta_ (obj) != null) {
			if (jdoGetdependentAppServerPropagationDelta_ (this) == null) {
				results.addNestedResults ("dependentAppServerPropagationDelta", new PrimitiveCompareResults (null, jdoGetdependentAppServerPropagationDelta_ (obj)));
			}
			else if (jdoGetdependentAppServerPropagationDelta_ (obj) == null) {
				results.addNestedResults ("dependentAppServerPropagationDelta", new PrimitiveCompareResults (jdoGetdependentAppServerPropagationDelta_ (this), null));
			}
			else {
				if (! jdoGetdependentAppServerPropagationDelta_ (this).equals (jdoGetdependentAppServerPropagationDelta_ (obj))) {
					log_.debug ("com.seldelor.topomgr.jdo.casm.monitor.propagator.ComputerSystemPropagatorConfigurationJdo - Diff = dependentAppServerPropagationDelta");
					results.addNestedResults ("dependentAppServerPropagationDelta", new PrimitiveCompareResults (jdoGetdependentAppServerPropagationDelta_ (this), jdoGetdependentAppServerPropagationDelta_ (obj)));
				}
			}
		}

		if (jdoGetdirectAppServerPropagationDelta_ (this) != null || jdoGetdirectAppServerPropagationDelta_ (obj) != null) {
			if (jdoGetdirectAppServerPropagationDelta_ (this) == null) {
				results.addNestedResults ("directAppServerPropagationDelta", new PrimitiveCompareResults (null, jdoGetdirectAppServerPropagationDelta_ (obj)));
			}
			else if (jdoGetdirectAppServerPropagationDelta_ (obj) == null) {
				results.addNestedResults ("directAppServerPropagationDelta", new PrimitiveCompareResults (jdoGetdirectAppServerPropagationDelta_ (this), null));
			}
			else {
				if (! jdoGetdirectAppServerPropagationDelta_ (this).equals (jdoGetdirectAppServerPropagationDelta_ (obj))) {
					log_.debug ("com.seldelor.topomgr.jdo.casm.monitor.propagator.ComputerSystemPropagatorConfigurationJdo - Diff = directAppServerPropagationDelta");
					results.addNestedResults ("directAppServerPropagationDelta", new PrimitiveCompareResults (jdoGetdirectAppServerPropagationDelta_ (this), jdoGetdirectAppServerPropagationDelta_ (obj)));
				}
			}
		}

		if (jdoGetmergeThresholdPercentage_ (this) != null || jdoGetmergeThresholdPercentage_ (obj) != null) {
			if (jdoGetmergeThresholdPercentage_ (this) == null) {
				results.addNestedResults ("mergeThresholdPercentage", new PrimitiveCompareResults (null, jdoGetmergeThresholdPercentage_ (obj)));
			}
			else if (jdoGetmergeThresholdPercentage_ (obj) == null) {
				results.addNestedResults ("mergeThresholdPercentage", new PrimitiveCompareResults (jdoGetmergeThresholdPercentage_ (this), null));
			}
			else {
				if (! jdoGetmergeThresholdPercentage_ (this).equals (jdoGetmergeThresholdPercentage_ (obj))) {
					log_.debug ("com.seldelor.topomgr.jdo.casm.monitor.propagator.ComputerSystemPropagatorConfigurationJdo - Diff = mergeThresholdPercentage");
					results.addNestedResults ("mergeThresholdPercentage", new PrimitiveCompareResults (jdoGetmergeThresholdPercentage_ (this), jdoGetmergeThresholdPercentage_ (obj)));
				}
			}
		}

		if (jdoGetappServerPropagation_ (this) != null || jdoGetappServerPropagation_ (obj) != null) {
			if (jdoGetappServerPropagation_ (this) == null) {
				results.addNestedResults ("appServerPropagation", new PrimitiveCompareResults (null, jdoGetappServerPropagation_ (obj)));
			}
			else if (jdoGetappServerPropagation_ (obj) == null) {
				results.addNestedResults ("appServerPropagation", new PrimitiveCompareResults (jdoGetappServerPropagation_ (this), null));
			}
			else {
				if (! jdoGetappServerPropagation_ (this).equals (jdoGetappServerPropagation_ (obj))) {
					log_.debug ("com.seldelor.topomgr.jdo.casm.monitor.propagator.ComputerSystemPropagatorConfigurationJdo - Diff = appServerPropagation");
					results.addNestedResults ("appServerPropagation", new PrimitiveCompareResults (jdoGetappServerPropagation_ (this), jdoGetappServerPropagation_ (obj)));
				}
			}
		}

		return results;
	}

	/**
	 * Checks whether an object with the GUID of this one exists in the persistent store with a non-zero version.
	 */
	public boolean versionedJdoExists (TopologyActionContext ctx) {
		// Matches stored rows that have this GUID and a version other than 0; the GUID is bound as
		// a String parameter.
		final String filter = "guid_ == guidParam && version_ != 0";
		final String paramDecl = "java.lang.String guidParam";
		final List paramList = new Vector ();
		paramList.add (jdoGetguid_ (this));
		// True as soon as the single-result query returns any row.
		return runQuerySingle (filter, paramDecl, paramList, ComputerSystemPropagatorConfigurationJdo.class, ctx.getPersistenceManager(), true) != null;
	}

	/**
	 * Fixed so that serialized instances stay compatible with the custom writeObject and
	 * readObject below.
	 */
	private static final long serialVersionUID = -3263185891377833469L;

	/**
	 * Turns the checked ClassNotFoundException into an Error so the static initializer below can
	 * use it.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName (className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError (e.getMessage ());
		}
	}

	/** The number of managed fields inherited from the superclasses. */
	private static int jdoInheritedFieldCount;

	/** Names of the managed fields of this class. */
	private static String[] jdoFieldNames;

	/** For JDO enhanced classes, this is the type of the fields. */
	private static Class[] jdoFieldTypes;

	/** Flags of the managed fields of this class. */
	private static byte[] jdoFieldFlags;

	/** For JDO enhanced classes, this is the superclass. */
	private static Class jdoPersistenceCapableSuperclass;

	/**
	 * Class objects resolved lazily by the static initializer and reused across its expressions.
	 */
	static Class propagatorConfigurationJdoClass;
	static Class booleanClass;
	static Class integerClass;
	static Class computerSystemPropagatorConfigurationJdoClass;

	static {
	    // The inherited count is read first because every field number here is this count plus a
	    // local index from 0 to 3.
	    jdoInheritedFieldCount = com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo.jdoGetManagedFieldCount();
	    jdoPersistenceCapableSuperclass = propagatorConfigurationJdoClass != null ? propagatorConfigurationJdoClass : (propagatorConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo"));
	    // The order of these names fixes the local indices: appServerPropagation_ is 0,
	    // dependentAppServerPropagationDelta_ 1, directAppServerPropagationDelta_ 2 and
	    // mergeThresholdPercentage_ 3. The switch cases and the jdoGet/jdoSet offsets rely on this
	    // order, and jdoFieldTypes lists the types in the same order.
	    jdoFieldNames = new String[] {
	    "appServerPropagation_",
	    "dependentAppServerPropagationDelta_",
	    "directAppServerPropagationDelta_",
	    "mergeThresholdPercentage_"};
	    jdoFieldTypes = new Class[] {
	    booleanClass != null ? booleanClass : (booleanClass = classForName("java.lang.Boolean")),
	    integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
	    integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer")),
	    integerClass != null ? integerClass : (integerClass = classForName("java.lang.Integer"))
	    };
	    // One flag per field, in the same order as jdoFieldNames.
	    jdoFieldFlags = new byte[] {21,
	    21,
	    21,
	    21};
	    // Registers this class's metadata with the JDO implementation helper, together with a
	    // prototype built by the no-argument constructor.
	    JDOImplHelper.registerClass(computerSystemPropagatorConfigurationJdoClass != null ? computerSystemPropagatorConfigurationJdoClass : (computerSystemPropagatorConfigurationJdoClass = classForName("com.seldelor.topomgr.jdo.casm.monitor.propagator.ComputerSystemPropagatorConfigurationJdo")),
	    jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new ComputerSystemPropagatorConfigurationJdo());
	}

	/**
	 * The new instance gets the given StateManager and jdoFlags 1, so its getters consult the
	 * StateManager for fields not yet loaded; its key fields are copied from oid.
	 */
	public PersistenceCapable jdoNewInstance (StateManager jdoStateManager, Object oid) {  
		ComputerSystemPropagatorConfigurationJdo jdo = new ComputerSystemPropagatorConfigurationJdo ();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId (oid);
		return jdo;
	}

	public PersistenceCapable jdoNewInstance (StateManager jdoStateManager) {
		ComputerSystemPropagatorConfigurationJdo jdo = new ComputerSystemPropagatorConfigurationJdo ();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		return jdo;
	}

	/**
	 * This class adds 4 managed fields. For example, if the superclass reported 20, this class's
	 * fields would be numbered 20 through 23.
	 */
	protected static int jdoGetManagedFieldCount () {
	    return 4
	     + com.seldelor.topomgr.jdo.casm.monitor.propagator.PropagatorConfigurationJdo.jdoGetManagedFieldCount();
	}

	public void jdoReplaceField (int fieldNumber) {
		// Converts an absolute field number to a local index; a negative index belongs to a
		// superclass field. For example, with an inherited count of 20, field 22 gives index 2,
		// which is directAppServerPropagationDelta_.
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
		    super.jdoReplaceField(fieldNumber);
		    return;
		}
		switch (i) {
		case 0: appServerPropagation_ = (Boolean) jdoStateManager.replacingObjectField(this,fieldNumber);
		 return;
		case 1: dependentAppServerPropagationDelta_ = (Integer) jdoStateManager.replacingObjectField(this,fieldNumber);
		 return;
		case 2: directAppServerPropagationDelta_ = (Integer) jdoStateManager.replacingObjectField(this,fieldNumber);
		 return;
		case 3: mergeThresholdPercentage_ = (Integer) jdoStateManager.replacingObjectField(this,fieldNumber);
		 return;
		default: throw new IllegalArgumentException();
	    }
	}

	/**
	 * Replaces each listed field in turn through jdoReplaceField.
	 */
	public void jdoReplaceFields (int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) 
		    jdoReplaceField(fieldNumbers[i]);
	}

	/**
	 * Hands the current field value to the StateManager, with the same local-index mapping and
	 * superclass delegation as jdoReplaceField.
	 */
	public void jdoProvideField (int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
		    super.jdoProvideField(fieldNumber);
		    return;
		}
		switch (i) {
		case 0: jdoStateManager.providedObjectField(this,fieldNumber, appServerPropagation_);
		 return;
		case 1: jdoStateManager.providedObjectField(this,fieldNumber, dependentAppServerPropagationDelta_);
		 return;
		case 2: jdoStateManager.providedObjectField(this,fieldNumber, directAppServerPropagationDelta_);
		 return;
		case 3: jdoStateManager.providedObjectField(this,fieldNumber, mergeThresholdPercentage_);
		 return;
		default: throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields (int[] fieldNumbers) {
		for (int i = 0; i < fieldNumbers.length; i++) 
		    jdoProvideField(fieldNumbers[i]);
	}

	/**
	 * Copies one field from another instance of this class by local index; numbers below the
	 * inherited count go to the superclass.
	 */
	protected void jdoCopyField (ComputerSystemPropagatorConfigurationJdo jdo, int fieldNumber) {
		int i = fieldNumber - jdoInheritedFieldCount;
		if (i < 0) {
		    super.jdoCopyField(jdo, fieldNumber);
		    return;
		}
		switch (i) {
		case 0: appServerPropagation_ = jdo.appServerPropagation_;
		 return;
		case 1: dependentAppServerPropagationDelta_ = jdo.dependentAppServerPropagationDelta_;
		 return;
		case 2: directAppServerPropagationDelta_ = jdo.directAppServerPropagationDelta_;
		 return;
		case 3: mergeThresholdPercentage_ = jdo.mergeThresholdPercentage_;
		 return;
		default: throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields (Object other, int[] fieldNumbers) {
		ComputerSystemPropagatorConfigurationJdo jdo = (ComputerSystemPropagatorConfigurationJdo) other;
		// Both instances must share the same non-null StateManager; otherwise nothing is copied
		// and an exception is thrown.
		if (jdo.jdoStateManager != jdoStateManager)  throw new IllegalArgumentException ();
		if (jdoStateManager == null)  throw new IllegalStateException ();
		for (int i = 0; i < fieldNumbers.length; i++)
		    jdoCopyField(jdo, fieldNumbers[i]);

	}

	/**
	 * Returns the field directly when jdoFlags is 0 or less, when there is no StateManager, or
	 * when the StateManager reports the field as loaded. Otherwise the StateManager supplies the
	 * value, with the current field passed as the fallback.
	 */
	public static final Boolean jdoGetappServerPropagation_ (ComputerSystemPropagatorConfigurationJdo jdo) {
		if (jdo.jdoFlags <= 0) return jdo.appServerPropagation_;
		if (jdo.jdoStateManager == null) return jdo.appServerPropagation_;
		int i = 0 + jdoInheritedFieldCount;
		if (jdo.jdoStateManager.isLoaded (jdo, i)) return jdo.appServerPropagation_;
		return (Boolean) jdo.jdoStateManager.getObjectField (jdo, i, jdo.appServerPropagation_);
	}


	/**
	 * Writes the field directly only when jdoFlags is 0 or there is no StateManager. Otherwise the
	 * StateManager gets both the old and the new value, so the change is tracked for the store.
	 */
	public static final void jdoSetappServerPropagation_ (ComputerSystemPropagatorConfigurationJdo jdo, Boolean appServerPropagation_) {
		if (jdo.jdoFlags == 0) {
			jdo.appServerPropagation_ = appServerPropagation_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.appServerPropagation_ = appServerPropagation_;
			return;
		}
		jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 0, jdo.appServerPropagation_, appServerPropagation_);
	}


	public static final Integer jdoGetdependentAppServerPropagationDelta_ (ComputerSystemPropagatorConfigurationJdo jdo) {
		if (jdo.jdoFlags <= 0) return jdo.dependentAppServerPropagationDelta_;
		if (jdo.jdoStateManager == null) return jdo.dependentAppServerPropagationDelta_;
		int i = 1 + jdoInheritedFieldCount;
		if (jdo.jdoStateManager.isLoaded (jdo, i)) return jdo.dependentAppServerPropagationDelta_;
		return (Integer) jdo.jdoStateManager.getObjectField (jdo, i, jdo.dependentAppServerPropagationDelta_);
	}


	public static final void jdoSetdependentAppServerPropagationDelta_ (ComputerSystemPropagatorConfigurationJdo jdo, Integer dependentAppServerPropagationDelta_) {
		if (jdo.jdoFlags == 0) {
			jdo.dependentAppServerPropagationDelta_ = dependentAppServerPropagationDelta_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.dependentAppServerPropagationDelta_ = dependentAppServerPropagationDelta_;
			return;
		}
		jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 1, jdo.dependentAppServerPropagationDelta_, dependentAppServerPropagationDelta_);
	}


	public static final Integer jdoGetdirectAppServerPropagationDelta_ (ComputerSystemPropagatorConfigurationJdo jdo) {
		if (jdo.jdoFlags <= 0) return jdo.directAppServerPropagationDelta_;
		if (jdo.jdoStateManager == null) return jdo.directAppServerPropagationDelta_;
		int i = 2 + jdoInheritedFieldCount;
		if (jdo.jdoStateManager.isLoaded (jdo, i)) return jdo.directAppServerPropagationDelta_;
		return (Integer) jdo.jdoStateManager.getObjectField (jdo, i, jdo.directAppServerPropagationDelta_);
	}


	public static final void jdoSetdirectAppServerPropagationDelta_ (ComputerSystemPropagatorConfigurationJdo jdo, Integer directAppServerPropagationDelta_) {
		if (jdo.jdoFlags == 0) {
			jdo.directAppServerPropagationDelta_ = directAppServerPropagationDelta_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.directAppServerPropagationDelta_ = directAppServerPropagationDelta_;
			return;
		}
		jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 2, jdo.directAppServerPropagationDelta_, directAppServerPropagationDelta_);
	}


	public static final Integer jdoGetmergeThresholdPercentage_ (ComputerSystemPropagatorConfigurationJdo jdo) {
		if (jdo.jdoFlags <= 0) return jdo.mergeThresholdPercentage_;
		if (jdo.jdoStateManager == null) return jdo.mergeThresholdPercentage_;
		int i = 3 + jdoInheritedFieldCount;
		if (jdo.jdoStateManager.isLoaded (jdo, i)) return jdo.mergeThresholdPercentage_;
		return (Integer) jdo.jdoStateManager.getObjectField (jdo, i, jdo.mergeThresholdPercentage_);
	}


	public static final void jdoSetmergeThresholdPercentage_ (ComputerSystemPropagatorConfigurationJdo jdo, Integer mergeThresholdPercentage_) {
		if (jdo.jdoFlags == 0) {
			jdo.mergeThresholdPercentage_ = mergeThresholdPercentage_;
			return;
		}
		if (jdo.jdoStateManager == null) {
			jdo.mergeThresholdPercentage_ = mergeThresholdPercentage_;
			return;
		}
		jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 3, jdo.mergeThresholdPercentage_, mergeThresholdPercentage_);
	}


    private void writeObject (ObjectOutputStream stream) throws IOException {
        // jdoPreSerialize runs before defaultWriteObject, so whatever it does to the fields is
        // done before they are written.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }
    /**
     * Reads the fields back with default deserialization and nothing more.
     */
    private void readObject (ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }

}
