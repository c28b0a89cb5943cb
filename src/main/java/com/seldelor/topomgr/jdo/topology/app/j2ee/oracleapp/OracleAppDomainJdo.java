/*
 * Persists and reconciles the domain topology object together with its own two references, a
 * process manager and a cluster, on top of the fields that J2EEDomainJdo handles. The public
 * persistJdo entry computes GUID results through the naming utility, can merge duplicate masters
 * and alias GUIDs, and then calls the six-argument persistJdo. That overload finds or creates the
 * stored object, queues every pending change in a shared JdoUpdateMap and has updateJdoByObj copy
 * attributes in, before updatePersistentStore writes the map. Lookup works either by GUID
 * (findJdo, getJdo) or by naming-rule key groups (findSpecificJdo, sameJdo, getJdoKeys) that
 * mirror the display-name rules. The lower half is JDO enhancement plumbing: field indices,
 * accessors that know about the state manager, and class registration.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppCluster;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain;
import com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppProcessManager;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.Manages;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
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

public class OracleAppDomainJdo extends J2EEDomainJdo implements OracleAppDomain, PersistenceCapable {
	private static Logger log_ = LogFactory.getLogger(OracleAppDomainJdo.class);
	/**
	 * Model interface name returned by getClassName and used as the type label in log messages and
	 * in MissingKeyException; it names the interface, not this Jdo class.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain";
	
	/**
	 * Store reference to OracleAppProcessManager
	 * @jdo.field persistence-modifier="persistent"
	 **/
	public OracleAppProcessManagerJdo processManager_;
	
	/**
	 * Store reference to OracleAppCluster
	 * @jdo.field persistence-modifier="persistent"
	 **/
	public OracleAppClusterJdo cluster_;

	
	@Override
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}
	
	/**
	 * Builds a fresh stored object for the current context version; a null guid makes the
	 * constructor generate a new unique id, and any other guid is kept as given.
	 */
	public OracleAppDomainJdo(Guid guid, TopologyActionContext ctx) {
		try {
			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}
			// The primary key combines the GUID with the context version, so the same GUID can
			// exist once per version.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a regular session user is recorded as creator; a missing session or a
			// non-regular user is recorded as "system", and lastModifiedBy starts equal to
			// createdBy.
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
	 * This is needed by JDO
	 */
	public OracleAppDomainJdo() { 
		// Primes the attribute-priority cache, as the main constructor does, so instances the JDO
		// runtime builds behave the same.
		setAttrPrioCache();
	}

	//Attribute: processManager
	public OracleAppProcessManager getProcessManager() throws com.seldelor.platform.model.AttributeNotSetException {
		// Throws AttributeNotSetException instead of returning null; callers should test
		// hasProcessManager first, as getAllAttributes does.
		if (jdoGetprocessManager_(this) == null) { throw new AttributeNotSetException(); }
		return (OracleAppProcessManager) jdoGetprocessManager_(this);
	}
	
	public void setProcessManager(OracleAppProcessManager processManager) {
		// The value is cast to OracleAppProcessManagerJdo, so an implementation of the interface
		// that is not that Jdo class raises ClassCastException.
		jdoSetprocessManager_(this, (OracleAppProcessManagerJdo) processManager);
	}
	
	public boolean hasProcessManager() {
		return jdoGetprocessManager_(this) != null;
	}
	
	//Attribute: cluster
	public OracleAppCluster getCluster() throws com.seldelor.platform.model.AttributeNotSetException {
		// Throws AttributeNotSetException when no cluster is stored; hasCluster is the check that
		// does not throw.
		if (jdoGetcluster_(this) == null) { throw new AttributeNotSetException(); }
		return (OracleAppCluster) jdoGetcluster_(this);
	}
	
	public void setCluster(OracleAppCluster cluster) {
		// Casts to OracleAppClusterJdo, so only that Jdo type can be stored here.
		jdoSetcluster_(this, (OracleAppClusterJdo) cluster);
	}
	
	public boolean hasCluster() {
		return jdoGetcluster_(this) != null;
	}
	
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Loads every stored instance of this class for the context version; excludeSubclass is
		// passed through to decide whether subclass instances are included.
		return getAll(OracleAppDomainJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		// Same query as getAll, further limited to objects stamped with the current request's run
		// id.
		return getAllWithRunId(OracleAppDomainJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	public static void gcJdo(TopologyActionContext ctx) {
		// Delegates garbage collection of this class's objects for the context version to the base
		// implementation.
		gcJdo(OracleAppDomainJdo.class, ctx.getVersion(), ctx);
	}
	
	//Get all attributes
	public Map getAllAttributes() {
		// Starts from the superclass map and adds the two references only when set, under the keys
		// "processManager" and "cluster".
		Map attributes = super.getAllAttributes();
		try {
			if (hasProcessManager()) { attributes.put("processManager", getProcessManager()); }
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCluster()) { attributes.put("cluster", getCluster()); }
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		return attributes;
	}
	
	//Generate display name
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		//check for name0
		//check to see if attribute is disabled (temporary hack)
		log_.debug("temporary hack");
		// disabled and disabledExist are always false here, so each three-part condition reduces
		// to "attribute missing or empty".
		disabled = false;
		disabledExist = false;
		if (  hasName()) {
			str = "" + getName();
		} else {
			attrNotSet = true;
		}
		// No usable name means the whole primary rule is abandoned in favour of naming rule 0; an
		// empty result from rule 0 throws AttributeNotSetException.
		if ((disabled && !disabledExist) || (! disabled && attrNotSet) || 
			(! disabled && ! attrNotSet && (str == null || str.equals("")))) {
			log_.debug("attribute name not set");
			//Construct displayName using namingRule0.
			name = generateDisplayNameWithNamingRule0();
			if (name == null || name.equals("")) {
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		} else {
			name += str;
			
			// attrNotSet is reset once here, not before the primarySAP step, so a missing admin
			// host leaves it true and the primarySAP step also falls back to rule 0; the final
			// name is then the rule 0 result.
			attrNotSet = false;

			//check to see if group rule is disabled (temporary hack)
			disabled = false;
			disabledExist = false;
			if (  hasAdminHost()) {
				// The related object's own display name is used, so naming recurses into
				// BaseJdo.generateDisplayName of the admin host.
				str = "" + ((BaseJdo) getAdminHost()).generateDisplayName();
			} else {
				attrNotSet = true;
			}
			if ((disabled && !disabledExist) || (! disabled && attrNotSet) || 
				(! disabled && ! attrNotSet && (str == null || str.equals("")))) {
				log_.debug("attribute adminHost not set");
				//Construct displayName using namingRule0.
				name = generateDisplayNameWithNamingRule0();
				if (name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			} else {
				name += ":" + str;
			}

			//check to see if group rule is disabled (temporary hack)
			disabled = false;
			disabledExist = false;
			// Reached whether or not the admin host step fell back; on success this appends the
			// SAP display name to whatever name holds at this point.
			if (  hasPrimarySAP()) {
				str = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
			} else {
				attrNotSet = true;
			}
			if ((disabled && !disabledExist) || (! disabled && attrNotSet) || 
				(! disabled && ! attrNotSet && (str == null || str.equals("")))) {
				log_.debug("attribute primarySAP not set");
				//Construct displayName using namingRule0.
				name = generateDisplayNameWithNamingRule0();
				if (name == null || name.equals("")) {
					log_.debug("name is null or empty str.  throw AttributeNotSetException");
					throw new AttributeNotSetException("DisplayName cannot be generated.");
				}
			} else {
				name += ":" + str;
			}
			
		}
		return purifyString(name, 192);
	}
	
	/**
	 * Rule 0 uses only the primary SAP's display name; if that is missing or empty, the work
	 * passes to rule 1.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		//check to see if group rule is disabled (temporary hack)
		disabled = false;
		disabledExist = false;
		if (  hasPrimarySAP()) {
			str = "" + ((BaseJdo) getPrimarySAP()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if ((disabled && !disabledExist)) {
			log_.debug("attribute primarySAP is disabled and not set");
		} else if ((disabled && disabledExist) || (attrNotSet) || 
			(! attrNotSet && (str == null || str.equals("")))) {
			log_.debug("attribute primarySAP not set or null value");
			//fall back to the next naming rule
			name = generateDisplayNameWithNamingRule1();
			log_.debug("name0="+name);
		} else {
			name += str;
		}
		return name;
	}
	/**
	 * Rule 1 builds "ownerDisplay:name", for example "orgA:dom1". A missing owner returns rule 2's
	 * result at once; a missing name after a found owner throws away the owner part and also uses
	 * rule 2.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		//check to see if group rule is disabled (temporary hack)
		disabled = false;
		disabledExist = false;
		if (  hasOwner()) {
			// The owner's display name comes from its own generateDisplayName, so naming recurses
			// into that object.
			str = "" + ((BaseJdo) getOwner()).generateDisplayName();
		} else {
			attrNotSet = true;
		}
		if ((disabled && !disabledExist)) {
			log_.debug("attribute owner is disabled and not set");
		} else if ((disabled && disabledExist) || (attrNotSet) || 
			(! attrNotSet && (str == null || str.equals("")))) {
			log_.debug("attribute owner not set or null value");
			//fall back to the next naming rule
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
			// Early return, so the name step below runs only when an owner display name was found.
			return name;
		} else {
			name += str;
		}

		//check to see if group rule is disabled (temporary hack)
		disabled = false;
		disabledExist = false;
		if (  hasName()) {
			str = "" + getName();
		} else {
			attrNotSet = true;
		}
		if ((disabled && !disabledExist)) {
			log_.debug("attribute name is disabled and not set");
		} else if ((disabled && disabledExist) || (attrNotSet) || 
			(! attrNotSet && (str == null || str.equals("")))) {
			log_.debug("attribute name not set or null value");
			//fall back to the next naming rule
			name = generateDisplayNameWithNamingRule2();
			log_.debug("name1="+name);
		} else {
			name += ":" + str;
		}
		
		return name;
	}

	/**
	 * Last rule: the managed system name alone; when it is missing an empty string is returned and
	 * logged, and generateDisplayName then turns the empty result into AttributeNotSetException.
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException {
		log_.debug("generateDisplayNameWithNamingRule2() start");
		
		String name = "";
		String str = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

		//check to see if attribute is disabled (temporary hack)
		disabled = false;
		disabledExist = false;
		if (  hasManagedSystemName()) {
			str = "" + getManagedSystemName();
		} else {
			attrNotSet = true;
		}
		if ((disabled && !disabledExist)) {
			log_.debug("attribute managedSystemName is disabled and not set");
		} else if ((disabled && disabledExist) || (attrNotSet) || 
			(! attrNotSet && (str == null || str.equals("")))) {
			log_.debug("attribute managedSystemName not set or null value");
			//rule failure - not enough data
			log_.info("unexpected error: cannot generate displayName");
		} else {
			name += str;
		}
		return name;
	}	

	
	/**
	 * Convenience entry that starts with an empty source-token map; the map is filled during
	 * persistence but not returned to the caller.
	 */
	public static OracleAppDomainJdo persistJdo(OracleAppDomain obj, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException  {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain, TopologyActionContext)");
		
		OracleAppDomainJdo returnValue = null;
		
		Map stknGuidMap = new HashMap();
		returnValue = persistJdo(obj, stknGuidMap, ctx);

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain, TopologyActionContext)");
		
		return returnValue;
	}
	
	/**
	 * Full top-level persist: compute GUID results, optionally merge several masters into one
	 * durable object, optionally correlate aliased GUIDs, build the update map recursively, write
	 * it, and finally rewrite aliased GUIDs over a JDBC connection.
	 */
	public static OracleAppDomainJdo persistJdo(OracleAppDomain obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException, GuidExistsException  {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain, Map, TopologyActionContext)");
		
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();

		//function to compute GuidResults
		try {
			// dependencyMap is filled by the naming utility during GUID computation; guidMap holds
			// one GuidResult per object reached from obj.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
				List masterGuids = getGuidMasters(obj, guidMap);
				// A merge only happens when the GUID results point at more than one existing
				// master, meaning obj matches several stored objects.
				if ((masterGuids != null) && (masterGuids.size() > 1)) {
					ArrayList masterJdos = new ArrayList();
					for (int i = 0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid) masterGuids.get(i);
						// Each master GUID is loaded from the store; a GUID with no stored object
						// adds null, which the merge loop skips.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					// The durable object is taken out of the list so that the loop below merges
					// only the others into it.
					masterJdos.remove(durableJdo); // The remaining masterJdos do not contain the durable master.
					// The durable Master's Guid should become the top Guid in the GuidResult so the durableMaster is the Master of the GuidResult
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// Moving the durable GUID to index 0 makes it the top GUID of the GuidResult,
					// so later lookups of obj resolve to the durable object; for a list [g2, g1]
					// with g1 durable, the list becomes [g1, g2].
					guids.remove(durableGuid);
					guids.add(0, durableGuid);
					// Now that we have a durable Jdo, need to merge all others
					for (int i = 0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
						if (transientJdo != null) {
							// Merge steps are queued in the same updateMap used by the persist
							// below, so they are written in the same updatePersistentStore call.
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
		
                OracleAppDomainJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// Nothing is written before this call; the recursive persist above only queues changes in
		// updateMap.
		updatePersistentStore(updateMap, ctx, stknGuidMap);
		//If we've chosen to alias Guids(versionizing re-reconciled GUIDs), update the changes
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing()) {
			// The connection is taken from the persistence manager only when GUID aliasing is on,
			// and the finally block closes it even when updateGuids fails.
			Connection conn = (Connection) ((KodoPersistenceManager) ctx.getPersistenceManager()).getConnection();
		
			try {
				updateGuids(guidMap, conn);
			} finally {
				try {conn.close();} catch (Exception ex) {log_.error("Unexpected error", ex);}
			}
		}
		log_.debug("Updating GUIDs - done");
		
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain, Map, TopologyActionContext)");
		
		return jdo;
	}
	
	/**
	 * Core recursive persist: finds an existing object by GUID, or creates one under the top GUID,
	 * records the GUID against obj's source token, queues create, no-op, undelete, priority and
	 * run-id updates, and calls updateJdoByObj. The returned object is looked up again from
	 * updateMap afterwards.
	 */
	public static OracleAppDomainJdo persistJdo(OracleAppDomain obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException {
		String attrPriosFromDb = null;
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		
		// findJdo looks in updateMap first, so an object already queued in this run is reused
		// rather than created twice.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {		
			Guid masterGuid = getTopGuid(guidMap, obj);

			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();			
			}
			// A new object takes the top GUID of obj's GuidResult, which the check above ensures
			// is not null.
			OracleAppDomainJdo jdo = new OracleAppDomainJdo(masterGuid, ctx);
			try {
				// stknGuidMap maps each source token to the GUID used for it; objects without a
				// source token have their GUIDs collected in one Set held under the shared key "".
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);	
				} else {
					if (stknGuidMap.containsKey("")) {
						Set sourceTokens = (Set)stknGuidMap.get("");
						sourceTokens.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", sourceTokens);
					} else {
						Set sourceTokens = new HashSet();
						sourceTokens.add(masterGuid);
						stknGuidMap.put("", sourceTokens);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Registering the new object before updateJdoByObj lets recursive persists of related
			// objects find it through updateMap.
			updateMap.add(jdo, new JdoNewUpdate(jdo));			
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			try{
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			} catch (GuidExistsException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				throw ex;
			}
		} else {
			//We're assuming the updateMap was considered by findJdo, if necessary.  If we find the
			//object in the map, then we need to add a no-op here.  Otherwise, we've found it in the DB.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// The stored attribute priorities travel to updateJdoByObj, where they decide whether
			// incoming values may overwrite stored ones.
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
						Set sourceTokens = (Set)stknGuidMap.get("");
						sourceTokens.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", sourceTokens);
					} else {
						Set sourceTokens = new HashSet();
						sourceTokens.add(existingJdo.getGuid());
						stknGuidMap.put("", sourceTokens);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// Persisting an object again revives it: a stored deleted flag is queued to be
			// cleared.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// The stored priority only ever moves down: stored 5 with request 3 is updated to 3,
			// while a request of 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			
			// Same class or a subclass: update in place and re-stamp the run id when it differs
			// from the current request's.
			if (OracleAppDomainJdo.class.isAssignableFrom(existingJdo.getClass())) {
				try {
					((OracleAppDomainJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));															 
				}
			} else if (existingJdo.getClass().isAssignableFrom(OracleAppDomainJdo.class)) {
				//need to morph - the existing object is more generic than the incoming object
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				OracleAppDomainJdo jdo;
				try {
					jdo = new OracleAppDomainJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// Copies the fields the stored object's class knows about into the new object,
				// then morphJdo queues the swap in updateMap before the new attributes are
				// applied.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					throw ex;
				}
			} else {
				// The stored object belongs to an unrelated class; this is only logged here, and
				// the cast below then turns it into GuidExistsException.
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19", new Object[] {existingJdo.getGuid().toString(), "OracleAppDomainJdo", existingJdo.getClass().getName()}));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		OracleAppDomainJdo objToReturn = null;
		
		//A failed cast means that a jdo of an unrelated class holds this GUID.
		BaseJdo bjdo = null;
		try {
			// Looking the object up again returns the instance now registered in updateMap, which
			// after a morph is the new object rather than existingJdo.
			bjdo = findJdo(obj, guidMap, ctx, updateMap);
			objToReturn = (OracleAppDomainJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			try{
				bjdo.getGuid();
				// Any GUID read succeeds here, so the path ends in GuidExistsException, which the
				// inner catch logs and rethrows to the caller.
				throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
			} catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
				throw iex;
			}
		}
		// Not finding the object after persisting is only logged, after findJdoTest runs the key
		// comparisons that log each mismatch; the method then returns null.
		if (objToReturn == null || ! (objToReturn instanceof OracleAppDomainJdo)) {
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"OracleAppDomainJdo"}));
		}
		return objToReturn;
	}	

	/**
	 * Same as the two-argument entry plus a source-token map, with the parameters in a different
	 * order.
	 */
	public static OracleAppDomainJdo persistJdo3(OracleAppDomain obj, TopologyActionContext ctx, Map stknGuidMap) throws AccessException, MissingKeyException, GuidExistsException  {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain, TopologyActionContext, Map");
		
		OracleAppDomainJdo returnValue = null;
		returnValue = (OracleAppDomainJdo) persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.j2ee.oracleapp.OracleAppDomain, TopologyActionContext, Map");
		
		return returnValue;
	}	

        public static BaseJdo getJdoByGuid(OracleAppDomain obj, TopologyActionContext ctx) {
		try {
			// Looks up only by a GUID that obj already carries; without one, null is returned and
			// no GUID is computed.
			if (obj.hasGuid() && obj.getGuid() != null) {
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null; 
	}		
	/**
	 * Computes GUID results for obj and loads the stored object under the master GUID, ignoring
	 * updateMap contents.
	 */
	public static BaseJdo getJdo(OracleAppDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		//Get guidMap
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		
		//function to compute GuidResults
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		// getMasterGuid can be null even when a top GUID exists, for example when the key is
		// computed but nothing is stored yet.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		
		if (masterGuid == null) {
			// No top GUID means obj lacks the attributes needed to build any key, which is
			// MissingKeyException; a top GUID with no master just means "not stored yet" and
			// returns null.
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}			
		}	
		try {
			// Lookup failures are logged and reported as "not found" (null), not as exceptions.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}		

/**
 * GUID-based lookup with precomputed GUID results: first any object in updateMap whose GUID equals
 * obj's top GUID, otherwise the stored object under the master GUID.
 */
public static BaseJdo findJdo(OracleAppDomain obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	//Check to see if an object with the specified guid exists locally
	Guid guid = getTopGuid(guidMap, obj);

	if (guid == null) {
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
		throw new MissingKeyException();			
	}
	//2.  Once guid is computed, check to see if an object with a guid in the guidMap exists.
	log_.debug("Looking for object " + obj + " with GUID " + guid);
	//Check in updateMap first
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	BaseJdo j;
	while (iter.hasNext()) {
		j = (BaseJdo) iter.next();
		//Yes, we're catching AttributeNotSetException, but we're assuming all objects in the updateMap have been set.
		try {
			//We'll return here as soon as we find an object that matches
			if (j.getGuid().equals(guid)) {
				log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
				return j;
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
        }		
	
	//3.  If there is not, get any matching object with a guid in the guidMap.
	Guid masterGuid = getMasterGuid(guidMap, obj);
	// A null master GUID means nothing is stored yet for these keys.
	if (masterGuid == null) { return null; } else {
		return getJdoByGuidInternal(masterGuid, ctx);
	}				
}	

/**
 * Key-based lookup: tries this class's naming keys first, then the superclass lookup.
 * MissingKeyException is raised only when both lookups raise it, and then names this class.
 */
public static BaseJdo findJdo(OracleAppDomain obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	boolean missingKey = false;
	BaseJdo jdo;
	try {
		jdo = findSpecificJdo(obj, ctx, updateMap);
		if (jdo != null) { return jdo; }
	} catch (MissingKeyException mkex) {
		missingKey = true;
	}
	try {
		return J2EEDomainJdo.findJdo(obj, ctx, updateMap);
	} catch (MissingKeyException mkex) {
		if (missingKey) { throw new MissingKeyException(OBJECT_CLASS_NAME); }
	}
	return null;
}	
	
/**
 * Looks for an object of this class in updateMap whose key groups match obj, then falls back to
 * GUID lookup through getJdo.
 */
public static BaseJdo findSpecificJdo(OracleAppDomain obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	Map objKeys = null;
	try {
		//Check to see if an object with specific keys(basekeys and specific keys) exists locally
		//Check in updateMap first
		Set updatedJdos = updateMap.getJdos();
		// Keys are computed once before the scan so that related objects are not resolved again
		// for every candidate.
		objKeys = getJdoKeys(obj, ctx, updateMap);
		Iterator iter = updatedJdos.iterator();
		BaseJdo j;
		while (iter.hasNext()) {
			j = (BaseJdo) iter.next();
			if (j instanceof OracleAppDomainJdo && ((OracleAppDomainJdo)j).sameJdo(obj, objKeys, ctx, updateMap)) {
				return j;
			}
        	}		
		//Nothing matching was found in the updateMap, so look it up by its GUID
		BaseJdo jdo = null;
		jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) { return jdo; }
		
		return null;
	} finally {
		// Clearing the key map in finally drops its references to related Jdos on every path,
		// including exceptions.
		if (objKeys != null) {
			objKeys.clear();
			objKeys = null;
		}
	}
}	

/**
 * Diagnostic counterpart of findJdo, called by persistJdo when the result is missing; sameJdoTest
 * logs each key mismatch with a stack trace.
 */
public static BaseJdo findJdoTest(OracleAppDomain obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
	if (jdo != null) { return jdo; }
	return J2EEDomainJdo.findJdoTest(obj, ctx, updateMap);
}	
	
public static BaseJdo findSpecificJdoTest(OracleAppDomain obj,  TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	//Check to see if an object with specific keys(basekeys and specific keys) exists locally
	//Check in updateMap first
	Set updatedJdos = updateMap.getJdos();
	Iterator iter = updatedJdos.iterator();
	BaseJdo j;
	while (iter.hasNext()) {
		j = (BaseJdo) iter.next();
        	// Candidates are checked against obj with sameJdoTest, which resolves related objects
        	// itself instead of using a precomputed key map.
        	if (j instanceof OracleAppDomain && ((OracleAppDomainJdo)j).sameJdoTest(obj, ctx, updateMap)) {
			return j;
		}
	}		
	BaseJdo jdo = null;
	jdo = getJdo(obj, ctx, updateMap);
	if (jdo != null) { return jdo; }
	return null;
}	

/**
 * Key groups follow the naming rules: (primarySAP), then (owner and name), then
 * (managedSystemName). A missing key in objKeys fails its group, and a group matches only when all
 * its keys match the latest values of this object. For example, with primarySAP absent but owner
 * and name equal, the second group returns true.
 */
public boolean sameJdo(OracleAppDomain obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap){
	// Each naming rule's key group is tried in turn; the first fully matching group means the same object.
	boolean notSame = false; 

	//primarySAP
	if (! notSame) {
if (objKeys.get("primarySAP") != null) {
		BaseJdo objVal = null;
		BaseJdo jdoVal = null;
objVal = (BaseJdo)objKeys.get("primarySAP");
		// findLatestValue also considers changes already queued in updateMap, so a value set
		// earlier in this run counts and not only the stored field.
		jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
		if (! jdoCompare(objVal, jdoVal)) { notSame = true; }
} else {
	//Change in key - new object needs to be added
	notSame = true;
}
	}

	if (! notSame) { return true; }
	
	// Reset so that a failure of the first group does not block the second.
	notSame = false;
	//owner
	if (! notSame) {
if (objKeys.get("owner") != null) {
		BaseJdo objVal = null;
		BaseJdo jdoVal = null;
objVal = (BaseJdo)objKeys.get("owner");
		jdoVal = (BaseJdo)findLatestValue(this, "owner", jdoGetowner_(this), updateMap);
		if (! jdoCompare(objVal, jdoVal)) { notSame = true; }
} else {
	//Change in key - new object needs to be added
	notSame = true;
}
	}

	//name
	if (! notSame) {
if (objKeys.get("name") != null) {
		String objVal = null;
		String jdoVal = null;
objVal = (String)objKeys.get("name");
		jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
		if (! stringCompare(objVal, jdoVal)) { notSame = true; }
} else {
	//Change in key - new object needs to be added
	notSame = true;
}
	}

	if (! notSame) { return true; }
	
	notSame = false;
	//managedSystemName
	if (! notSame) {
if (objKeys.get("managedSystemName") != null) {
		String objVal = null;
		String jdoVal = null;
objVal = (String)objKeys.get("managedSystemName");
		jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
		if (! stringCompare(objVal, jdoVal)) { notSame = true; }
} else {
	//Change in key - new object needs to be added
	notSame = true;
}
	}

	if (! notSame) { return true; }
	
	return false;
}	

/**
 * Checks the same key groups as sameJdo but resolves obj's related objects through their own
 * findJdo and logs every mismatch or missing attribute as an error with a stack trace.
 */
public boolean sameJdoTest(OracleAppDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	// Each naming rule's key group is tried in turn; the first matching group means the same object.
	boolean notSame = false; 

	//primarySAP
	if (! notSame) {
try {
		if (obj.hasPrimarySAP()) {
			BaseJdo objVal = null;
			BaseJdo jdoVal = null;
			objVal = (BaseJdo)BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap);
			jdoVal = (BaseJdo)findLatestValue(this, "primarySAP", jdoGetprimarySAP_(this), updateMap);
			if (! jdoCompare(objVal, jdoVal)) { notSame = true; 
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
			}
		}
} catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "primarySAP"}), new Exception());
	//rule failure - unexpected error
	notSame = true;
}

	}

	if (! notSame) { return true; }
	
	notSame = false;
	//owner
	if (! notSame) {
try {
		if (obj.hasOwner()) {
			BaseJdo objVal = null;
			BaseJdo jdoVal = null;
			objVal = (BaseJdo)OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap);
			jdoVal = (BaseJdo)findLatestValue(this, "owner", jdoGetowner_(this), updateMap);
			if (! jdoCompare(objVal, jdoVal)) { notSame = true; 
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
			}
		}
} catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "owner"}), new Exception());
	//rule failure - unexpected error
	notSame = true;
}

	}

	//name
try {
		// The name check sits outside the owner block but runs only if the owner check did not
		// fail, so owner and name still form one group.
		if (! notSame && obj.hasName()) {
			String objVal = null;
			String jdoVal = null;
			// Incoming strings go through the same purifyString call used when storing, so values
			// that differ only in what purifyString changes still compare equal.
			objVal = purifyString(obj.getName(), 192);
			jdoVal = (String)findLatestValue(this, "name", jdoGetname_(this), updateMap);
			if (! stringCompare(objVal, jdoVal)) { notSame = true; 
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
			}
		}
} catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
	//rule failure - unexpected error
	notSame = true;
}

	if (! notSame) { return true; }
	
	notSame = false;
	//managedSystemName
	if (! notSame) {
try {
		if (obj.hasManagedSystemName()) {
			String objVal =  purifyString(obj.getManagedSystemName(), 192);
			String jdoVal = (String)findLatestValue(this, "managedSystemName", jdoGetmanagedSystemName_(this), updateMap);
			if (! stringCompare(objVal, jdoVal)) { notSame = true; 
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {OBJECT_CLASS_NAME, jdoVal, objVal}), new Exception());
			}
		}
} catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
	//rule failure - unexpected error
	notSame = true;
}

	}

	if (! notSame) { return true; }
	
	return false;
}	
/**
 * Builds the match key map for obj: related objects are resolved to Jdos through their own
 * findJdo, strings are purified, and a missing attribute or a lookup error just leaves its key
 * out, which later fails that key's group in sameJdo.
 */
public static Map getJdoKeys(OracleAppDomain obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
	Map keys = new HashMap(13);
//primarySAP
try {
	if (obj.hasPrimarySAP()) {
		// The value may be null when no matching bind address exists yet; sameJdo treats a null
		// key value the same as an absent key.
		keys.put("primarySAP", BindAddressJdo.findJdo(obj.getPrimarySAP(), ctx, updateMap));
	}
} catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "primarySAP"}), new Exception());
	//rule failure - unexpected error
} catch (MissingKeyException mkex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
}
//owner
try {
	if (obj.hasOwner()) {
		keys.put("owner", OrganizationalEntityJdo.findJdo(obj.getOwner(), ctx, updateMap));
	}
} catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "owner"}), new Exception());
	//rule failure - unexpected error
} catch (MissingKeyException mkex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
}
//name
try {
	if (obj.hasName()) {
		keys.put("name", purifyString(obj.getName(), 192));
	}
} catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "name"}), new Exception());
	//rule failure - unexpected error
}
//managedSystemName
try {
	if (obj.hasManagedSystemName()) {
		keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
	}
} catch (AttributeNotSetException ex) {
	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {OBJECT_CLASS_NAME, "managedSystemName"}), new Exception());
	//rule failure - unexpected error
}
	
	return keys;
}	

	/**
	 * Compares the stored fields of two Jdos group by group, with the same groups as sameJdo:
	 * related objects recursively through their own similarJdo, strings with equals. A null on
	 * either side fails that group, and a null argument returns false.
	 */
	public boolean similarJdo(OracleAppDomainJdo obj) {
		if (obj == null) { return false; }
		
		boolean notSimilar = false; 

		//primarySAP
		if (! notSimilar) {
if (jdoGetprimarySAP_(this) != null && jdoGetprimarySAP_(obj) != null) {
			if (! jdoGetprimarySAP_(this).similarJdo(jdoGetprimarySAP_(obj))) { notSimilar = true; }
} else {
	notSimilar = true;
}
		}

		if (! notSimilar) { return true; }
		
		notSimilar = false;
		//owner
		if (! notSimilar) {
if (jdoGetowner_(this) != null && jdoGetowner_(obj) != null) {
			if (! jdoGetowner_(this).similarJdo(jdoGetowner_(obj))) { notSimilar = true; }
} else {
	notSimilar = true;
}
		}

		//name
		if (! notSimilar) {
if (jdoGetname_(this) != null && jdoGetname_(obj) != null) {
			if (! jdoGetname_(this).equals(jdoGetname_(obj))) { notSimilar = true; }
} else {
	notSimilar = true;
}
		}

		if (! notSimilar) { return true; }
		
		notSimilar = false;
		//managedSystemName
		if (! notSimilar) {
if (jdoGetmanagedSystemName_(this) != null && jdoGetmanagedSystemName_(obj) != null) {
			if (! jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(obj))) { notSimilar = true; }
} else {
	notSimilar = true;
}
		}

		if (! notSimilar) { return true; }
		
		return false;
	}			
	
	/**
	 * Applies obj's attributes to this object through updateMap: works out obj's bidi format, lets
	 * the superclass apply the inherited attributes, then persists the process manager and cluster
	 * and queues their reference updates subject to data-source prioritization.
	 */
	public void updateJdoByObj(OracleAppDomain obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException, GuidExistsException {
		// Prioritization--
		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// Each class along the chain adds its model name here; checkPrioritization receives the
		// list together with the attribute name.
		classNames.add(OBJECT_CLASS_NAME);
		Guid mssGuid = ctx.getMssGuid();
		// Kept at -99999 when no prioritization component is configured; otherwise the current
		// data-source id is looked up from the context's MSS GUID.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();
		if (apc_ != null) {
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);
	  attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}
		// -- Prioritization
		if (processedObjs.contains(obj)) { return; }
		
		try{					
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			
			// A bidi format already stored on this object takes precedence in the flag cases that
			// fill a missing format.
			if (this.hasBidiFormat()) {
		 		bidiFormat = this.getBidiFormat();
			}
			
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				
				// Flag 2 takes obj's own format when this object has none; flag 1 auto-detects one
				// from obj's content; flags 3 and 4 stop the lookup with no format filled in. Any
				// other or missing flag falls through to the request context.
				if (bidiFlag == 2) {
					endLookup = true;
					
					if (bidiFormat == null && obj.hasBidiFormat()) {
						bidiFormat = obj.getBidiFormat();
					}
				}
				else if (bidiFlag == 1) {
					endLookup = true;
					
					if (bidiFormat == null) {
						bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
					}
				}
				else if ((bidiFlag == 3) ||
					 		 (bidiFlag == 4)) {

					endLookup = true;
					bidiTransform = false;
				}
			}
			
			// Without a decisive flag the request context's format fills in when this object has
			// none.
			if (!endLookup) {
		 		String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
		 
		 		if (ctxBidiFormat == null) {
					bidiTransform = false;
		 		}
		 		else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
		 		}
			}
			
			// Only a format that passes BiDiEngine verification is kept on obj; otherwise obj's
			// format is cleared, so an invalid value never reaches the superclass update.
			if (bidiFormat != null && BiDiEngine.verifyBiDiFormatValue(bidiFormat)) {
				obj.setBidiFormat(bidiFormat);
			}
			else {
				obj.setBidiFormat(null);
			}
			
			//Set the attributes for this class
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			// The inherited attributes are applied before this class's references.
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
			
			try {
						if (obj.hasProcessManager()) {
							BaseJdo bj = null;
								try {
									// The related process manager is persisted first, recursively
									// with the same guidMap, processedObjs and updateMap, so the
									// reference points at its reconciled Jdo.
									bj = (OracleAppProcessManagerJdo) persistOther(obj.getProcessManager(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								} catch (GuidExistsException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
								boolean shouldWrite = true;
								if (apc_ != null) {
									// When a prioritization component exists it can veto the
									// write, for example when the stored value came from a data
									// source ranked higher than the incoming one.
									shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "processManager");
								}
								if (shouldWrite) { 
									updateMap.add(this, new JdoObjectUpdate(this, "processManager", bj, false, Manages.class,true));
									String tmp = "processManager";
									// attrsThatWereSet is keyed by lower-cased attribute name, so
									// "processManager" is recorded as "processmanager" together
									// with the incoming data-source id.
									tmp = tmp.toLowerCase();
									Integer tmpInt = new Integer(incomingDataSourceId);
									attrsThatWereSet.put(tmp, tmpInt);
								}
							}
						} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						}

						try {
						if (obj.hasCluster()) {
							BaseJdo bj = null;
								try {
									// Same pattern as the process manager, with the reference
									// recorded as a Federates relation.
									bj = (OracleAppClusterJdo) persistOther(obj.getCluster(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
								} catch (GuidExistsException ex) {
									log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
									throw ex;
								}
								boolean shouldWrite = true;
								if (apc_ != null) {
									shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "cluster");
								}
								if (shouldWrite) { 
									updateMap.add(this, new JdoObjectUpdate(this, "cluster", bj, false, Federates.class,true));
									String tmp = "cluster";
									tmp = tmp.toLowerCase();
									Integer tmpInt = new Integer(incomingDataSourceId);
									attrsThatWereSet.put(tmp, tmpInt);
								}
							}
						} catch (AttributeNotSetException ex) {
							log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) { throw (MissingKeyException) ex; }
			if (ex instanceof GuidExistsException) { throw (GuidExistsException) ex; }
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Copies inherited fields first, then the two references only when set, so a null reference on
	 * this object leaves the target's value unchanged.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);
		// A target of another class gets only the inherited fields; the error is logged and
		// nothing else happens.
		if (! (copyToJdo instanceof OracleAppDomainJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		OracleAppDomainJdo jdo = (OracleAppDomainJdo) copyToJdo;

		try {
		if (jdoGetprocessManager_(this) != null) {
			jdoSetprocessManager_(jdo, jdoGetprocessManager_(this));
		}
		if (jdoGetcluster_(this) != null) {
			jdoSetcluster_(jdo, jdoGetcluster_(this));
		}

	} catch (Exception ex) {
		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
	}

}
	
	//Clean up existing relationships, if any
	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx, removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx, removedGuidSet);
	}

	public void restoreJdo(TopologyActionContext ctx) {
		// Restoring only undeletes this object; references are not touched here.
		undelete();
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts a comparison with an empty visited-pair map.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	//This is the method that should be called by all objects
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//Check to see if this has already been processed - no need to process twice
		if (refMap.get(this, o) != null) {
			// A pair already present in refMap returns an empty result, which stops cycles between
			// objects that refer to each other.
			return new ObjectCompareResults(this, o);
		} 
		// This class's references are not compared here; the result comes entirely from the
		// superclass.
		ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);
		OracleAppDomainJdo obj;
		try {
			obj = (OracleAppDomainJdo) o;
		} catch (Exception ex) {
			//We cannot compare this object with any other JDO object
			return results;
		}
		return results;
	}
	
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts a merge comparison with an empty visited-pair map.
		return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	//This is the method that should be called by all objects
	public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		//Check to see if this has already been processed - no need to process twice
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		} 
		// The superclass result is extended below with this class's two references.
		ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);
		OracleAppDomainJdo obj;
		try {
			// A target of another class cannot be compared field by field, so only the inherited
			// result is returned.
			obj = (OracleAppDomainJdo) o;
		} catch (Exception ex) {
			//We cannot compare this object with any other JDO object
			return results;
		}
        //OracleAppDomain Jdo attributes: processManager_, cluster_
if (jdoGetprocessManager_(this) == null && jdoGetprocessManager_(obj) != null) {
	log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppDomainJdo - Diff = processManager");
	results.addNestedResults("processManager", new ObjectCompareResults(null, jdoGetprocessManager_(obj)));
} else if (jdoGetprocessManager_(this) != null && jdoGetprocessManager_(obj) == null) {
	log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppDomainJdo - Diff = processManager");
	results.addNestedResults("processManager", new ObjectCompareResults(jdoGetprocessManager_(this), null));
} else if (jdoGetprocessManager_(this) != null || jdoGetprocessManager_(obj) != null) {
	ObjectCompareResults r = jdoGetprocessManager_(this).compareJdoForMerge((BaseJdo) jdoGetprocessManager_(obj), includeDynamic, includeDeep, refMap);
	if (! r.isEmpty()) {
		results.addNestedResults("processManager", r);
	}
}
if (jdoGetcluster_(this) == null && jdoGetcluster_(obj) != null) {
	log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppDomainJdo - Diff = cluster");
	results.addNestedResults("cluster", new ObjectCompareResults(null, jdoGetcluster_(obj)));
} else if (jdoGetcluster_(this) != null && jdoGetcluster_(obj) == null) {
	log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppDomainJdo - Diff = cluster");
	results.addNestedResults("cluster", new ObjectCompareResults(jdoGetcluster_(this), null));
} else if (jdoGetcluster_(this) != null || jdoGetcluster_(obj) != null) {
	ObjectCompareResults r = jdoGetcluster_(this).compareJdoForMerge((BaseJdo) jdoGetcluster_(obj), includeDynamic, includeDeep, refMap);
	if (! r.isEmpty()) {
		results.addNestedResults("cluster", r);
	}
}

		return results;
	}	
		
	/**
	 * True when a row with this GUID exists at any version other than 0, found with a JDOQL filter
	 * bound to this object's GUID.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(jdoGetguid_(this));
		return (runQuerySingle(filter, paramDecl, paramList, OracleAppDomainJdo.class, ctx.getPersistenceManager(), true) != null);
	}

	// JDO enhancement metadata
	static Class j2eeDomainJdoClass;

	// Stub method for JDO Runtime Class enhancement
	static Class classForName(String className) {
		try {
			// A missing class is turned into NoClassDefFoundError, which static initializers may
			// throw, so class registration fails loudly.
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	// Stub method for JDO Runtime Class enhancement
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager, Object objectId) {
		// Factory the JDO runtime uses to build a hollow instance tied to the given state manager,
		// then copies key fields from objectId.
		OracleAppDomainJdo jdo = new OracleAppDomainJdo();
		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;
		jdo.jdoCopyKeyFieldsFromObjectId(objectId);
		return  jdo;
	}

	// Stub method for JDO Runtime Class enhancement
	public PersistenceCapable jdoNewInstance(StateManager jdoStateManager) {
		// Same as the overload above but without copying key fields from an object id.
		OracleAppDomainJdo jdo = new OracleAppDomainJdo();
 		jdo.jdoStateManager = jdoStateManager;
		jdo.jdoFlags = 1;

	  return jdo;
	}

	// JDO enhancement metadata
	private static int jdoInheritedFieldCount;

	private static String[] jdoFieldNames;

	private static Class[] jdoFieldTypes;

	private static byte[] jdoFieldFlags;

	private static Class jdoPersistenceCapableSuperclass;

	static Class oracleAppClusterJdoClass;

	static Class oracleAppProcessManagerJdoClass;

	static Class oracleAppDomainJdoClass;

	// Stub method for JDO Runtime Class enhancement
	protected static int jdoGetManagedFieldCount() {
		// This class adds two managed fields, cluster_ and processManager_, after those of
		// J2EEDomainJdo.
		return 2 + J2EEDomainJdo.jdoGetManagedFieldCount();
	}

	static {
		// Field metadata for JDOImplHelper. The order of jdoFieldNames fixes the relative index:
		// cluster_ is 0 and processManager_ is 1, so with N inherited fields their absolute
		// numbers are N and N+1.
		jdoInheritedFieldCount = J2EEDomainJdo.jdoGetManagedFieldCount();
		jdoPersistenceCapableSuperclass = j2eeDomainJdoClass != null ? j2eeDomainJdoClass : (j2eeDomainJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.J2EEDomainJdo"));
		jdoFieldNames = new String[] { "cluster_", "processManager_" };
		jdoFieldTypes = new Class[] { oracleAppClusterJdoClass != null ? oracleAppClusterJdoClass : (oracleAppClusterJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppClusterJdo")), oracleAppProcessManagerJdoClass != null ? oracleAppProcessManagerJdoClass : (oracleAppProcessManagerJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppProcessManagerJdo")) };
		jdoFieldFlags = new byte[] { 26, 26 };
		// Registers the class, its field metadata, its persistent superclass and a prototype
		// instance with JDOImplHelper, which uses the prototype to create new instances.
		JDOImplHelper.registerClass(oracleAppDomainJdoClass != null ? oracleAppDomainJdoClass : (oracleAppDomainJdoClass = classForName("com.seldelor.topomgr.jdo.topology.app.j2ee.oracleapp.OracleAppDomainJdo")), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, 
			jdoPersistenceCapableSuperclass,

			  new OracleAppDomainJdo());
	}

	// Stub method for JDO Runtime Class enhancement
	public void jdoReplaceField(int fieldIndex) {
		// Field numbers below the inherited count belong to superclasses and are handed up; for
		// example with 40 inherited fields, number 41 maps to relative 1, processManager_.
		int relativeIndex = fieldIndex - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoReplaceField(fieldIndex);
			return;
		}
		switch (relativeIndex) {
			case 0 :
				// Asks the state manager for the value to place in the field, for example when
				// loading from the store.
				cluster_ = (OracleAppClusterJdo) jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
			case 1 :
				processManager_ = (OracleAppProcessManagerJdo) jdoStateManager.replacingObjectField(this, fieldIndex);
				return;
		}
		// A relative index beyond this class's two fields is an invalid field number.
		throw new IllegalArgumentException();
	}

	// Stub method for JDO Runtime Class enhancement
	public void jdoReplaceFields(int[] fieldNumbers) {
		for (int fieldNumber = 0; fieldNumber < fieldNumbers.length; fieldNumber ++) {
			jdoReplaceField(fieldNumbers[fieldNumber]);
		}
	}

	// Stub method for JDO Runtime Class enhancement
	public void jdoProvideField(int fieldIndex) {
		// Hands the current field value to the state manager, for example when it is flushed; the
		// numbering follows jdoReplaceField.
		int relativeIndex = fieldIndex - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoProvideField(fieldIndex);
			return;
		}
		switch (relativeIndex) {
			case 0 :
				jdoStateManager.providedObjectField(this, fieldIndex, cluster_);
				return;
			case 1 :
				jdoStateManager.providedObjectField(this, fieldIndex, processManager_);
				return;
		}
		throw new IllegalArgumentException();
	}

	// Stub method for JDO Runtime Class enhancement
	public void jdoProvideFields(int[] fieldNumbers) {
		for (int fieldNumber = 0; fieldNumber < fieldNumbers.length; fieldNumber ++) {
			jdoProvideField(fieldNumbers[fieldNumber]);
		}
	}

	// Stub method for JDO Runtime Class enhancement
	protected void jdoCopyField(OracleAppDomainJdo jdo, int fieldIndex) {
		// Copies a single field from another instance of this class, with superclass numbers
		// handed up as in jdoReplaceField.
		int relativeIndex = fieldIndex - jdoInheritedFieldCount;
		if (relativeIndex < 0) {
			super.jdoCopyField(jdo, fieldIndex);
			return;
		}
		switch (relativeIndex) {
			case 0 :
				this.cluster_ = jdo.cluster_;
				return;
			case 1 :
				this.processManager_ = jdo.processManager_;
				return;
		}
		throw new IllegalArgumentException();
	}

	// Stub method for JDO Runtime Class enhancement
	public void jdoCopyFields(Object other, int[] fieldNumbers) {
		OracleAppDomainJdo jdo = (OracleAppDomainJdo) other;
		// Copying is allowed only between instances managed by the same non-null state manager.
		if (jdo.jdoStateManager != this.jdoStateManager) {
			throw new IllegalArgumentException();
		}
		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int fieldNumber = 0; fieldNumber < fieldNumbers.length; fieldNumber ++) {
			jdoCopyField(jdo, fieldNumbers[fieldNumber]);
		}
	}

	private static final long serialVersionUID = -3663610717267666286L;

	// Stub method for JDO Runtime Class enhancement
	public static final OracleAppClusterJdo jdoGetcluster_(OracleAppDomainJdo jdo) {
		// Without a state manager the object is transient and the field is read directly; a loaded
		// field is also read directly; otherwise the state manager fetches the value.
		if (jdo.jdoStateManager == null) {
			return jdo.cluster_;
		}
		// cluster_ is this class's first managed field, at relative index 0.
		int fieldIndex = jdoInheritedFieldCount + 0;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
			return jdo.cluster_;
		}
		return (OracleAppClusterJdo) jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.cluster_);
	}

	// Stub method for JDO Runtime Class enhancement
	public static final void jdoSetcluster_(OracleAppDomainJdo jdo, OracleAppClusterJdo cluster_) {
		// Writes go through the state manager when one is present so the change is tracked;
		// otherwise the field is set directly.
		if (jdo.jdoStateManager == null) {
			jdo.cluster_ = cluster_;
			return;
		}
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 0, jdo.cluster_, cluster_);
	}

	// Stub method for JDO Runtime Class enhancement
	public static final OracleAppProcessManagerJdo jdoGetprocessManager_(OracleAppDomainJdo jdo) {
		if (jdo.jdoStateManager == null) {
			return jdo.processManager_;
		}
		// processManager_ is this class's second managed field, at relative index 1.
		int fieldIndex = jdoInheritedFieldCount + 1;
		if (jdo.jdoStateManager.isLoaded(jdo, fieldIndex)) {
			return jdo.processManager_;
		}
		return (OracleAppProcessManagerJdo) jdo.jdoStateManager.getObjectField(jdo, fieldIndex, jdo.processManager_);
	}

	// Stub method for JDO Runtime Class enhancement
	public static final void jdoSetprocessManager_(OracleAppDomainJdo jdo, OracleAppProcessManagerJdo processManager_) {
		if (jdo.jdoStateManager == null) {
			jdo.processManager_ = processManager_;
			return;
		}
		// Passes both the old and the new value so the state manager can record the change.
		jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 1, jdo.processManager_, processManager_);
	}

	/**
	 * jdoPreSerialize runs before default serialization writes the fields.
	 */
	private void writeObject(java.io.ObjectOutputStream stream) throws java.io.IOException {jdoPreSerialize(); stream.defaultWriteObject();}
	private void readObject(java.io.ObjectInputStream stream) throws java.io.IOException, java.lang.ClassNotFoundException {stream.defaultReadObject();}

} //OracleAppDomainJdo
