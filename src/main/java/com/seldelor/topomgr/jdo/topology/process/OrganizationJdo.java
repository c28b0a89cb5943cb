/*
 * Keeps Organization model objects in step with their persistent records in the topology store.
 * persistJdo resolves the incoming object's guids through the naming utility and, when enabled,
 * merges duplicate masters. It then finds an existing record, first among the jdos already queued
 * in a JdoUpdateMap and then in the store, or creates a new one. Every change is queued in that
 * map and written in one step by updatePersistentStore. Records are matched by naming keys in
 * tiers, and each persistent field is read and written through static accessors that defer to an
 * attached StateManager.
 */
package com.seldelor.topomgr.jdo.topology.process;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.topology.core.Collection;
import com.seldelor.platform.model.topology.process.Organization;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.platform.model.topology.relation.AssignedTo;
import com.seldelor.platform.model.topology.relation.Federates;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.topology.relation.Supports;
import com.seldelor.platform.model.topology.sys.ITSystem;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.topomgr.jdo.topology.core.CollectionJdo;
import com.seldelor.topomgr.jdo.topology.sys.ITSystemJdo;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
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
 * Adds five persistent fields (collection, commonName, itsystem, members, role) to those of
 * OrganizationalEntityJdo; its field numbers start where the inherited ones end.
 */
public class OrganizationJdo extends OrganizationalEntityJdo implements
		Organization, PersistenceCapable {

	private static Logger log_ = LogFactory.getLogger(OrganizationJdo.class);

	/**
	 * Model interface name returned by getClassName; updateJdoByObj also adds it to the update
	 * map's class names, which every prioritization check receives.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.process.Organization";

	/**
	 * Vector-backed list of member entity jdos; null means never set, which hasMembers reports as
	 * false and getMembers as AttributeNotSetException. Read and write it only through
	 * jdoGetmembers_ and jdoSetmembers_ so an attached StateManager sees each access.
	 */
	public List members_;

	/**
	 * List of related IT system jdos, with the same null-means-unset contract and accessor rule as
	 * members_.
	 */
	public List itsystem_;

	/**
	 * List of related collection jdos, with the same null-means-unset contract and accessor rule
	 * as members_.
	 */
	public List collection_;

	/**
	 * Null means unset; an empty string still counts as set for hasCommonName.
	 */
	public String commonName_;

	/**
	 * Typed as RoleJdo rather than Role, which is why setRole casts its argument.
	 */
	public RoleJdo role_;

   public String getClassName()
   {
      // Also passed as the class name to the BiDi normalization of commonName in updateJdoByObj.
      return OBJECT_CLASS_NAME;
   }


	/**
	 * Builds a brand-new record ready to be queued as a JdoNewUpdate, with its guid, primary key,
	 * version, run id, priority and creator stamps taken from the context.
	 */
	public OrganizationJdo(Guid guid, TopologyActionContext ctx) {
		try {
			// A null guid gets a freshly generated unique id; persistJdo passes the resolved top
			// guid so the new record is keyed by it.
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);

			// The primary key is built from both the guid and the context version, so the key must
			// be set after the guid.
			setPk(constructPk(getGuid(), ctx.getVersion()));

			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setDeleted(false);
			// Only a regular user session names the creator; with no session, or a non-regular
			// one, the record is stamped "system", and lastModifiedBy starts equal to the creator.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
			      setCreatedBy(ctx.getSessionContext().getUserName());
			else
			      setCreatedBy("system");
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());

			setAttrPrioCache();
		} catch (Exception ex) {
			// Any failure is printed, logged and swallowed, so the constructor always returns an
			// instance even if some stamps were not set.
			ex.printStackTrace();
			log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}

	}

	/**
	 * Used by jdoNewInstance and the static registration; it sets no identity, because the
	 * StateManager fills the fields afterwards.
	 */
	public OrganizationJdo() {
		setAttrPrioCache();
	}

	/**
	 * Copies the list into a new array in list order, so changing the array leaves the stored list
	 * alone; a null list throws instead of returning an empty array.
	 */
	public OrganizationalEntity[] getMembers() throws AttributeNotSetException {
		if (this.jdoGetmembers_(this)== null)
			throw new AttributeNotSetException();
		OrganizationalEntity[] result = new OrganizationalEntity[this.jdoGetmembers_(this).size()];
		java.util.Iterator iter = this.jdoGetmembers_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			result[i] = (OrganizationalEntity) iter.next();
			i++;
		}
		return result;
	}

	/**
	 * Replaces the whole list with a new Vector that holds the given elements in order, duplicates
	 * and nulls included; a null array throws NullPointerException.
	 */
	public void setMembers(OrganizationalEntity[] members) {
		this.jdoSetmembers_(this, new Vector());
		for (int i = 0; i < members.length; i++) {
			this.jdoGetmembers_(this).add(members[i]);
		}
	}

	public boolean hasMembers() {
		return this.jdoGetmembers_(this)!= null;
	}

	/**
	 * Creates the list on first use and adds an element only if contains (equals) does not already
	 * find it, returning false for a duplicate.
	 */
	public boolean addMembers(OrganizationalEntity obj) {
		if (this.jdoGetmembers_(this)== null)
			this.jdoSetmembers_(this, new Vector());
		if (!this.jdoGetmembers_(this).contains(obj)) {
			this.jdoGetmembers_(this).add(obj);
			return true;
		} else
			return false;
	}

	/**
	 * Returns false when the element is absent; even then a null list is replaced by an empty
	 * Vector, so hasMembers is true after any call.
	 */
	public boolean removeMembers(OrganizationalEntity obj) {
		if (this.jdoGetmembers_(this)== null)
			this.jdoSetmembers_(this, new Vector());
		if (this.jdoGetmembers_(this).contains(obj)) {
			this.jdoGetmembers_(this).remove(obj);
			return true;
		} else
			return false;
	}

	/**
	 * Same contract as getMembers, applied to the IT system list.
	 */
	public ITSystem[] getItsystem() throws AttributeNotSetException {
		if (this.jdoGetitsystem_(this)== null)
			throw new AttributeNotSetException();
		ITSystem[] result = new ITSystem[this.jdoGetitsystem_(this).size()];
		java.util.Iterator iter = this.jdoGetitsystem_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			result[i] = (ITSystem) iter.next();
			i++;
		}
		return result;
	}

	/**
	 * Same as setMembers: a full replacement with a new Vector; a null array throws.
	 */
	public void setItsystem(ITSystem[] itsystems) {
		this.jdoSetitsystem_(this, new Vector());
		for (int i = 0; i < itsystems.length; i++) {
			this.jdoGetitsystem_(this).add(itsystems[i]);
		}
	}

	public boolean hasItsystem() {
		return this.jdoGetitsystem_(this)!= null;
	}

	/**
	 * Lazily creates the list and rejects duplicates by equals, as addMembers does.
	 */
	public boolean addItsystem(ITSystem obj) {
		if (this.jdoGetitsystem_(this)== null)
			this.jdoSetitsystem_(this, new Vector());
		if (!this.jdoGetitsystem_(this).contains(obj)) {
			this.jdoGetitsystem_(this).add(obj);
			return true;
		} else
			return false;
	}

	/**
	 * As removeMembers, a null list becomes an empty Vector even when nothing is removed.
	 */
	public boolean removeItsystem(ITSystem obj) {
		if (this.jdoGetitsystem_(this)== null)
			this.jdoSetitsystem_(this, new Vector());
		if (this.jdoGetitsystem_(this).contains(obj)) {
			this.jdoGetitsystem_(this).remove(obj);
			return true;
		} else
			return false;
	}

	/**
	 * Same contract as getMembers, applied to the collection list.
	 */
	public Collection[] getCollection() throws AttributeNotSetException {
		if (this.jdoGetcollection_(this)== null)
			throw new AttributeNotSetException();
		Collection[] result = new Collection[this.jdoGetcollection_(this).size()];
		java.util.Iterator iter = this.jdoGetcollection_(this).iterator();
		int i = 0;
		while (iter.hasNext()) {
			result[i] = (Collection) iter.next();
			i++;
		}
		return result;
	}

	/**
	 * Full replacement with a new Vector in array order; a null array throws.
	 */
	public void setCollection(Collection[] collections) {
		this.jdoSetcollection_(this, new Vector());
		for (int i = 0; i < collections.length; i++) {
			this.jdoGetcollection_(this).add(collections[i]);
		}
	}

	public boolean hasCollection() {
		return this.jdoGetcollection_(this)!= null;
	}

	/**
	 * Lazily creates the list and rejects duplicates by equals.
	 */
	public boolean addCollection(Collection obj) {
		if (this.jdoGetcollection_(this)== null)
			this.jdoSetcollection_(this, new Vector());
		if (!this.jdoGetcollection_(this).contains(obj)) {
			this.jdoGetcollection_(this).add(obj);
			return true;
		} else
			return false;
	}

	/**
	 * A null list becomes an empty Vector even when nothing is removed.
	 */
	public boolean removeCollection(Collection obj) {
		if (this.jdoGetcollection_(this)== null)
			this.jdoSetcollection_(this, new Vector());
		if (this.jdoGetcollection_(this).contains(obj)) {
			this.jdoGetcollection_(this).remove(obj);
			return true;
		} else
			return false;
	}

	/**
	 * Only null counts as unset; an empty string is returned as is.
	 */
	public String getCommonName() throws AttributeNotSetException {
		if (this.jdoGetcommonName_(this)== null)
			throw new AttributeNotSetException();
		return this.jdoGetcommonName_(this);
	}

	public void setCommonName(String commonName) {
		this.jdoSetcommonName_(this, commonName);
	}

	public boolean hasCommonName() {
		return this.jdoGetcommonName_(this)!= null;
	}

	public Role getRole() throws AttributeNotSetException {
		if (this.jdoGetrole_(this)== null)
			throw new AttributeNotSetException();
		return this.jdoGetrole_(this);
	}

	public void setRole(Role role) {
		// Any Role that is not a RoleJdo causes a ClassCastException here.
		this.jdoSetrole_(this, (RoleJdo) role);
	}

	public boolean hasRole() {
		return this.jdoGetrole_(this)!= null;
	}

	public static java.util.Collection getAll(TopologyActionContext ctx,
			boolean excludeSubclass) {
		// Lists stored records of this class for the context version through the shared BaseJdo
		// query; excludeSubclass is passed through unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(OrganizationJdo.class, ctx.getVersion(), excludeSubclass,
				pm);
	}

	public static java.util.Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		// Same as getAll, narrowed to the run id of the current request.
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(OrganizationJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}


	   public static void gcJdo(TopologyActionContext ctx) {
			// Hands garbage collection of this class's records for the context version to the
			// shared BaseJdo routine.
			gcJdo(OrganizationJdo.class, ctx.getVersion(), ctx);
			}

	public Map getAllAttributes() {
		// Starts from the inherited attribute map and adds each own attribute only when it is set,
		// the lists as arrays; the catches fire only if a has check and its get disagree.
		Map map = super.getAllAttributes();
		try {
			if (hasMembers())
				map.put("members", getMembers());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}
		try {
			if (hasItsystem())
				map.put("itsystem", getItsystem());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}
		try {
			if (hasCollection())
				map.put("collection", getCollection());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}
		try {
			if (hasCommonName())
				map.put("commonName", getCommonName());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}
		try {
			if (hasRole())
				map.put("role", getRole());
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
					ex);
		}
		return map;
	}

	/**
	 * Uses a non-empty entityName as the display name; otherwise falls back through the numbered
	 * rules, which try globalName, then managingEntity with entityName, then manager,
	 * managingEntity and entityName.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		log_.debug("generateDisplayName() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
		
		log_.debug("temporary hack");
		
		if (hasEntityName()) {
				value = "" + getEntityName();
		} else {
			attrNotSet = true;
		}
		if (disabled && !disabledExist) {
			// attribute is disabled while not set
			log_.debug("attribute entityName is disabled and not set");
		} else if (disabled && disabledExist || attrNotSet || (value == null) || (value.equals(""))) {
			// naming rule failed
			log_.debug("attribute entityName not set");
			// Example: entityName unset and globalName "ACME" gives "ACME". If every rule yields
			// an empty string, the caller gets AttributeNotSetException instead of a blank name.
			name=generateDisplayNameWithNamingRule0();
			if((name==null)||(name.equals(""))){
				log_.debug("name is null or empty str.  throw AttributeNotSetException");
				throw new AttributeNotSetException("DisplayName cannot be generated.");
			}
		} else {
			name = name + value;
		}		

		// The chosen name is passed through purifyString with the same 192 argument used for the
		// lookup keys.
		return purifyString(name, 192);
	}
	
	/**
	 * Rule 0: a non-empty globalName is the whole name; otherwise rule 1's result is returned as
	 * is, even when it is empty.
	 */
	private String generateDisplayNameWithNamingRule0() throws AttributeNotSetException 
	{
		
		log_.debug("generateDisplayNameWithNamingRule0() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
			if (hasGlobalName()) {
					value = "" + getGlobalName();
			} else {
				attrNotSet = true;
			}
			if (disabled && !disabledExist) {
				// attribute is disabled while not set
				log_.debug("attribute globalName is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || (value == null) || (value.equals(""))) {
				// naming rule failed
				log_.debug("attribute globalName not set or null value");
				name=generateDisplayNameWithNamingRule1();
				log_.debug("name0="+name);
				return name;
			} else {
				name = name + value;
			}		
		
		
		return name;	
	}
	
	/**
	 * Rule 1: the managing entity's own display name, a colon, then entityName. Example: managing
	 * entity named "HQ" and entityName "Ops" give "HQ:Ops". If either part is missing or empty,
	 * rule 2's result is returned instead.
	 */
	private String generateDisplayNameWithNamingRule1() throws AttributeNotSetException 
	{
		
		log_.debug("generateDisplayNameWithNamingRule1() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
			if (hasManagingEntity()) {
					// The managing entity's generateDisplayName recurses; an
					// AttributeNotSetException it throws is not caught here and leaves the whole
					// chain.
					value = "" + ((BaseJdo)getManagingEntity()).generateDisplayName();
			} else {
				attrNotSet = true;
			}
			if (disabled && !disabledExist) {
				// attribute is disabled while not set
				log_.debug("attribute managingEntity is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || (value == null) || (value.equals(""))) {
				// naming rule failed
				log_.debug("attribute managingEntity not set or null value");
				name=generateDisplayNameWithNamingRule2();
				log_.debug("name1="+name);
				return name;
			} else {
				name = name + value;
			}		
		
			disabled = false;
			// Reached only when the managing entity gave a name, so the colon below always has
			// text on its left.
			if (hasEntityName()) {
					value = "" + getEntityName();
			} else {
				attrNotSet = true;
			}
			if (disabled && !disabledExist) {
				// attribute is disabled while not set
				log_.debug("attribute entityName is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || (value == null) || (value.equals(""))) {
				// naming rule failed
				log_.debug("attribute entityName not set or null value");
				name=generateDisplayNameWithNamingRule2();
				log_.debug("name1="+name);
				return name;
			} else {
				name = name + ":"+value;
			}		
		
		return name;
	}
	
	/**
	 * Rule 2: manager, managing entity and entityName in that order, joined by colons; a missing
	 * part only logs and is left out. Example: "M", "HQ" and "Ops" give "M:HQ:Ops", while no parts
	 * at all give "", which generateDisplayName turns into an exception.
	 */
	private String generateDisplayNameWithNamingRule2() throws AttributeNotSetException 
	{
		
		log_.debug("generateDisplayNameWithNamingRule2() start");
		String name = "";
		String value = "";
		boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;
			if (hasManager()) {
					value = "" + ((BaseJdo)getManager()).generateDisplayName();
			} else {
				attrNotSet = true;
			}
			if (disabled && !disabledExist) {
				// attribute is disabled while not set
				log_.debug("attribute manager is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || (value == null) || (value.equals(""))) {
				// naming rule failed
				log_.debug("attribute manager not set or null value");
				log_.info("unexpected error: cannot generate displayName");
			} else {
				name = name + value;
			}		
		
			disabled = false;
			// attrNotSet is reset before each part, so one missing part does not mark later ones
			// as missing.
			attrNotSet = false;
			if (hasManagingEntity()) {
					value = "" + ((BaseJdo)getManagingEntity()).generateDisplayName();
			} else {
				attrNotSet = true;
			}
			if (disabled && !disabledExist) {
				// attribute is disabled while not set
				log_.debug("attribute managingEntity is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || (value == null) || (value.equals(""))) {
				// naming rule failed
				log_.debug("attribute managingEntity not set or null value");
				log_.info("unexpected error: cannot generate displayName");
			} else {
				name = name + ":" + value;
			}		
		
			disabled = false;
			attrNotSet = false;
			if (hasEntityName()) {
					value = "" + getEntityName();
			} else {
				attrNotSet = true;
			}
			if (disabled && !disabledExist) {
				// attribute is disabled while not set
				log_.debug("attribute entityName is disabled and not set");
			} else if (disabled && disabledExist || attrNotSet || (value == null) || (value.equals(""))) {
				// naming rule failed
				log_.debug("attribute entityName not set or null value");
				log_.info("unexpected error: cannot generate displayName");
			} else {
				name = name + ":" + value;
			}		
		
		return name;
		
	}


	/**
	 * Entry point for one object: starts an empty source-token map and returns the jdo that was
	 * persisted.
	 */
	public static OrganizationJdo persistJdo(Organization obj,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Organization, TopologyActionContext)");
		OrganizationJdo returnValue = null;
		Map stknGuidMap = new HashMap();
		returnValue = OrganizationJdo.persistJdo(obj, stknGuidMap, ctx);
		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Organization, TopologyActionContext)");
		return returnValue;
 	}

	/**
	 * Resolves guids, optionally merges duplicate masters, recursively queues every change for obj
	 * and its references in one JdoUpdateMap, writes that map once, and then optionally writes the
	 * guid aliases. stknGuidMap collects the guid found for each source token and goes along to
	 * the write.
	 */
	public static OrganizationJdo persistJdo(Organization obj,
			Map stknGuidMap,
			TopologyActionContext ctx) throws AccessException,
			MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.process.Organization, Map, TopologyActionContext)");
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// dependencyMap is only handed to the naming utility; nothing here reads it afterwards.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		JdoUpdateMap updateMap = new JdoUpdateMap();
		try {
			// Any failure in guid computation, merging or correlation is logged and reported as
			// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

			// Merging runs only when both reconciliation flags are on and the guid results name
			// more than one master for obj.
			if ((props.getReconciliationEnhancementsEnabled()) && (props.getReconciliationMergeEnabled())) {
				List masterGuids = getGuidMasters(obj, guidMap);
				if ((masterGuids != null) && (masterGuids.size() > 1)) {
					// Merge case
					ArrayList masterJdos = new ArrayList();
					for (int i=0; i < masterGuids.size(); i++) {
						Guid aMasterGuid = (Guid)masterGuids.get(i);
						// Each master is loaded by guid and kept at its index; an entry may be
						// null, and the merge loop below skips nulls.
						masterJdos.add(i, getJdoByGuidInternal(aMasterGuid, ctx));
					}
					// MergeUtility picks the surviving master; if it picks none, no merge happens
					// and the guid list stays as computed.
					BaseJdo durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
					if (durableJdo != null) {
					masterJdos.remove(durableJdo);
					GuidResult gResult = getGuidResult(guidMap, obj);
					List guids = gResult.getGuidList();
					Guid durableGuid = durableJdo.getGuid();
					// The durable guid is removed from wherever it sat in obj's guid list and put
					// first.
					guids.remove(durableGuid);
					guids.add(0, durableGuid);

					// now merge the transient jdos with the durableJdo
					for (int i=0; i < masterJdos.size(); i++) {
						BaseJdo transientJdo = (BaseJdo)masterJdos.get(i);
						if (transientJdo != null)
							MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
					}
					}
				}
			}
			// With guid aliasing on, the computed guids are correlated before any jdo is looked
			// up; the same flag later triggers updateGuids.
			if (props.getTopomgrGuidAliasing())
				correlateGuids(guidMap, ctx.getVersion());


		} catch (Throwable ex) {
			log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.4"),
					ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// for handling self references:
		Set processedObjs = new HashSet();

		// The nested call only queues changes; updatePersistentStore is reached only if it returns
		// without throwing.
		OrganizationJdo jdo = OrganizationJdo.persistJdo(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx, stknGuidMap);


		// update the guids (if Topomgr guid aliasing is enabled)
		log_.debug("Updating GUIDs");
		if (props.getTopomgrGuidAliasing())
	        {
	        // Guid aliases are written over the JDBC connection of the persistence manager, which
	        // must be a KodoPersistenceManager for the cast to succeed; the finally block closes
	        // the connection whatever updateGuids does, and only logs close failures.
	        Connection conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
	        try
	           {
	           updateGuids(guidMap, conn);
		       }
			finally
			   {
			   try { conn.close(); } catch (Exception ex) { log_.error("Unexpected error", ex); }
			   }
	        }
		log_.debug("Updating GUIDs - done");

		log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.process.Organization, Map, TopologyActionContext)");

		return jdo;
	}

	/**
	 * The recursive step: finds or creates the jdo for obj, queues its updates in updateMap, and
	 * returns the jdo now registered under obj's top guid.
	 */
	public static OrganizationJdo persistJdo(Organization obj,
			List guidMap,
			TopologyActionContext ctx,
			Set processedObjs,
			JdoUpdateMap updateMap,
			Map stknGuidMap)
				throws AccessException, MissingKeyException, GuidExistsException {

		ctx.getAuditLog();
		PersistenceManager pm = ctx.getPersistenceManager();

		BaseJdo existingJdo = null;
		String attrPriosFromDb = null;
		// attrPriosFromDb stays null for a new record, so prioritization finds no stored data
		// sources for it.
		existingJdo = findJdo(obj, guidMap, ctx,updateMap);

		// the object doesnt exist in the database or in the uncommitted jdo
		// lists
		if (existingJdo == null) {
			// A new record takes the top guid; with no top guid nothing can be keyed, so
			// MissingKeyException is thrown.
			Guid masterGuid = getTopGuid(guidMap, obj);

			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			} else {
				OrganizationJdo jdo = new OrganizationJdo(
						masterGuid, ctx);

				try {
					// A source token maps straight to one Guid, while objects without a token
					// share one entry holding a Set of Guids, so values in this map are either
					// Guid or Set.
					if (obj.hasSourceToken()) {
						stknGuidMap.put(obj.getSourceToken(), masterGuid);
					}
					else {
						// no source token: collect the Guid under the empty key
						if (stknGuidMap.containsKey("")) {
							Set guidSet = (Set)stknGuidMap.get("");
							guidSet.add(masterGuid);
							stknGuidMap.remove("");
							stknGuidMap.put("", guidSet);
						}
						else {
							Set guidSet = new HashSet();
							guidSet.add(masterGuid);
							stknGuidMap.put("", guidSet);
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages
							.getString("Jdo.E.3"), ex);
				}

				// The new jdo is queued before updateJdoByObj runs, so lookups that scan
				// updateMap.getJdos() during the nested updates can find it instead of making a
				// second one.
				updateMap.add(jdo, new JdoNewUpdate(jdo));
				log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages
							.getString("Jdo.E.1"), ex);
					throw ex;
				}
			}
		}else{ // an object of this type exists in the DB or in the updateMap.

			//placeholder so that CDB Commit will always be able to perform an 
			// update on the the object. 
				updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			//get the existing object's attributes priorities: attrsFromDb
			if ((existingJdo != null) && (existingJdo.hasAttrPrios())) {
				attrPriosFromDb = existingJdo.getAttrPrios();
				if ((attrPriosFromDb != null)) { 
					log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
				}
			}

			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				}
				else {
					// no source token: collect the Guid under the empty key
					if (stknGuidMap.containsKey("")) {
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					}
					else {
						Set guidSet = new HashSet();
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.put("", guidSet);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.3"), ex);
			}
			
			// Data that shows up again revives a deleted record by queuing deleted=false.
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			// Priority only moves to a numerically lower request value: stored 5 with request 3
			// queues 3, while request 7 leaves 5.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));



			// Three cases by class: existing is this class or a subclass, so update it in place;
			// existing is a superclass, so morph it into a new OrganizationJdo; anything else is
			// logged as an error and left without attribute updates.
			if (OrganizationJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// the object already exists in the database, and the object's class is correct,
				// so update it with the latest data from the CI
				try {
					((OrganizationJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages
							.getString("Jdo.E.1"), ex);
					throw ex;
				}
				
				// The run id is refreshed only in the in-place case, after the attribute updates
				// are queued.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(OrganizationJdo.class)) {
				// the object already exists in the database, but the object's morph data is off
				log_.debug("Need to morph - Object exists with super class "+ ((BaseJdo)existingJdo).getClass());

				OrganizationJdo jdo;

				try {
					// The replacement takes over the old record's guid and primary key, so it
					// keeps the same identity.
					jdo = new OrganizationJdo(((BaseJdo)existingJdo).getGuid(), ctx);

					jdo.setPk(((BaseJdo)existingJdo).getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages
							.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}

				((BaseJdo)existingJdo).copyJdo(jdo, updateMap);

				morphJdo(((BaseJdo)existingJdo), jdo, updateMap);

				try {
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, attrPriosFromDb);
				} catch (GuidExistsException ex) {
					log_.error(TopomgrLocalizedMessages
							.getString("Jdo.E.1"), ex);
					throw ex;
				}

			} else {
				//Expected object found in database is of incorrect type
				try {
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.19",
								new Object[] {
									((BaseJdo)existingJdo).getGuid().toString(),
									"OrganizationJdo",
									((BaseJdo)existingJdo).getClass().getName() }));
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages
							.getString("Jdo.E.3"), ex);
				}
			}
		}

		OrganizationJdo objToReturn = null;
		BaseJdo bjdo = null;
		try{
			// Looked up again rather than reusing a local jdo, so the caller gets whatever
			// updateMap or the store now holds under the top guid, such as the morphed
			// replacement.
			bjdo = (BaseJdo) findJdo(obj, guidMap, ctx,updateMap);
			objToReturn = (OrganizationJdo) bjdo;
		} catch (ClassCastException ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.3"), ex);
			try {
				bjdo.getGuid(); 
				throw new GuidExistsException(((BaseJdo)existingJdo).getGuid(),existingJdo);
			}catch (AttributeNotSetException iex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.3"), iex);
			} catch (GuidExistsException iex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.3"), iex);
				throw iex;
			}
			
		}
		// With no result, findJdoTest is run so that its key checks log each mismatching key; then
		// the error is logged and null returned without an exception.
		if (objToReturn == null || !(objToReturn instanceof OrganizationJdo)) {
			findJdoTest(obj, ctx, updateMap);
			//directly error out
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6" , new Object[] { "OrganizationJdo"}));			
		}
		
		return objToReturn;
	}

	/**
	 * Same as persistJdo(obj, Map, ctx) with the arguments in another order; the given map
	 * collects the source-token guids.
	 */
	public static OrganizationJdo persistJdo3(Organization obj,  TopologyActionContext ctx, Map sourecToGuidMap) throws AccessException,
			MissingKeyException, GuidExistsException {
		log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.process.Organization, TopologyActionContext, Map");
		OrganizationJdo returnValue = null;
		returnValue = persistJdo(obj, sourecToGuidMap, ctx);
		log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.process.Organization, TopologyActionContext, Map");
		return returnValue;
	}


	/**
	 * Looks up only by the guid already set on obj, returning null when obj has none; no naming
	 * rules are applied.
	 */
	public static BaseJdo getJdoByGuid(Organization obj, TopologyActionContext ctx) {
		try {
			if (!obj.hasGuid())
				return null;
			if (obj.getGuid() == null)
				return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Resolves obj through the naming rules to its master guid and loads that record; failure to
	 * compute guids or to load is logged and gives null.
	 */
	public static BaseJdo getJdo(Organization obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
			NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
			HashMap dependencyMap = new HashMap(13);
			List guidMap = null;
			try {
				guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());
			} catch (Throwable ex) {
				log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.4"),
						ex);
				return null;
			}

			Guid masterGuid = getMasterGuid(guidMap, obj);

			// No master guid: if there is no top guid either, MissingKeyException; with a top
			// guid, null, since there is no stored master to load.
			if (masterGuid == null)
			{
				if (getTopGuid(guidMap, obj) == null)
				{
					throw new MissingKeyException();
				}
				else
				{
					return null;
				}
			}
			
			BaseJdo retJdo = null;
			try
			{
				retJdo = getJdoByGuidInternal(masterGuid, ctx);
			}
			catch (Throwable ex)
			{
				log_.error(
						TopomgrLocalizedMessages.getString("Jdo.E.4"),
						ex);
				return null;
			}


			return retJdo;
	}

	/**
	 * Guid-based lookup: jdos already queued in updateMap are matched against the top guid first,
	 * so one queued earlier in this request wins over the store; only then is the master guid
	 * loaded. Queued jdos whose guid cannot be read are logged and skipped.
	 */
	public static BaseJdo findJdo(Organization obj, List guidMap, TopologyActionContext ctx,JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		} else {
			log_.debug("Looking for object " + obj + " with GUID " + guid);
			Set updatedJdos = updateMap.getJdos();
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext())
            	try {
            		BaseJdo j = (BaseJdo) iter.next();
            		if (j.getGuid().equals(guid)) {
            			log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
            			return j;
            		}
            	}catch (AttributeNotSetException ex) {
    				log_.error(TopomgrLocalizedMessages
    						.getString("Jdo.E.3"), ex);
    			}
            Guid masterGuid = getMasterGuid(guidMap, obj);
            if (masterGuid == null)
               {
               return null;
               }
            // can throw MissingKeyException
            return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/**
	 * Tries this class's key matching, then the parent class's. MissingKeyException is thrown only
	 * when both raise it; if one raises and the other finds nothing, the result is null.
	 */
	public static BaseJdo findJdo(Organization obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		boolean missingKey = false;

		BaseJdo jdo = null;
		try {
			jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}

		try {
			return OrganizationalEntityJdo.findJdo(obj, ctx, updateMap);
		} catch (MissingKeyException mkex) {
			if (missingKey) {
 throw new
				MissingKeyException(OBJECT_CLASS_NAME);
			} else
				return null;
		}
	}

	/**
	 * Key-based lookup: builds the keys once, returns the first queued OrganizationJdo that
	 * sameJdo accepts, and otherwise falls back to the guid-based getJdo. The finally block
	 * empties the key map even when matching throws.
	 */
	public static BaseJdo findSpecificJdo(Organization obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
		MissingKeyException {

		Map objKeys = null;
		try {
			// get uncommitted jdos
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo)iter.next();
 				if ((j instanceof OrganizationJdo)
 					&& ((OrganizationJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
 					return j;
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			} else
				return null;
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}

	}

	/**
	 * Same search order as findJdo but with sameJdoTest, which logs every key mismatch; exceptions
	 * from either step propagate.
	 */
	public static BaseJdo findJdoTest(Organization obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
			BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
			BaseJdo baseJdo = OrganizationalEntityJdo.findJdoTest(obj, ctx, updateMap);
			if (baseJdo != null) {
				return baseJdo;
			}

			return null;
	}

	/**
	 * Scans queued jdos with sameJdoTest, then falls back to getJdo, returning null when both find
	 * nothing.
	 */
	public static BaseJdo findSpecificJdoTest(Organization obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// get uncommitted jdos
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo)iter.next();
			 if ((j instanceof Organization)
				&& ((OrganizationJdo)j).sameJdoTest(obj, ctx, updateMap))
				return j;
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		else
			return null;
	}

//Create a Map specific to Class and return
	public static Map getJdoKeys(Organization obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
			// Keys for sameJdo: purified globalName and entityName strings, and the jdos found for
			// managingEntity and manager. An unset attribute or a failed lookup leaves the key
			// out, so any tier that needs it fails.
			Map keys = new HashMap(13);
			try {
				if (obj.hasGlobalName())
					keys.put("globalName", purifyString(obj.getGlobalName(),192));
			}catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { OrganizationJdo.OBJECT_CLASS_NAME,
						"globalName"}),
						new Exception());
			}
			try {
				if (obj.hasEntityName())
					keys.put("entityName", purifyString(obj.getEntityName(),192));
			}catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { OrganizationJdo.OBJECT_CLASS_NAME,
						"entityName"}),
						new Exception());
			}
			try {
				if (obj.hasManagingEntity()) {
					// References are resolved to their queued or stored jdo; a null lookup result
					// is still put, and sameJdo treats a null value like a missing key.
					keys.put("managingEntity", OrganizationalEntityJdo.findJdo(obj.getManagingEntity(), ctx, updateMap));
				}
			}catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { OrganizationJdo.OBJECT_CLASS_NAME,
						"managingEntity"}),
						new Exception());
			}catch(MissingKeyException mkex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), mkex);
			}
			try {
				if (obj.hasEntityName())
					keys.put("entityName", purifyString(obj.getEntityName(),192));
			}catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { OrganizationJdo.OBJECT_CLASS_NAME,
						"entityName"}),
						new Exception());
			}
			try {
				if (obj.hasManagingEntity()) {
					keys.put("managingEntity", OrganizationalEntityJdo.findJdo(obj.getManagingEntity(), ctx, updateMap));
				}
			}catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { OrganizationJdo.OBJECT_CLASS_NAME,
						"managingEntity"}),
						new Exception());
			}catch(MissingKeyException mkex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), mkex);
			}
			try {
				if (obj.hasManager()) {
					keys.put("manager", OrganizationalEntityJdo.findJdo(obj.getManager(), ctx, updateMap));
				}
			}catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { OrganizationJdo.OBJECT_CLASS_NAME,
						"manager"}),
						new Exception());
			}catch(MissingKeyException mkex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), mkex);
			}

			return keys;
	}
//Compare object by primaryKey
	public boolean sameJdo(Organization obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
			// Tiered match, each tier a separate key set: globalName alone; entityName with
			// managingEntity; entityName, managingEntity and manager. The first tier whose keys
			// are all present and pass stringCompare or jdoCompare against this jdo returns true.
			// Example: keys with globalName "ACME" and jdo globalName "ACME" match at tier one;
			// keys without globalName go on to tier two.
			boolean notSame = false;
			if (!notSame)  {
				if ((objKeys.get("globalName") != null)) {
					String objVal = (String)objKeys.get("globalName");
					// The jdo side is read through findLatestValue with updateMap, not from the
					// field alone.
					String jdoVal = (String)findLatestValue(this, "globalName", OrganizationalEntityJdo.jdoGetglobalName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal))
						notSame = true;
				} else
					notSame = true;
			}

			if (!notSame)
				return true;

			// Reset so a failure in the previous tier does not carry into the next.
			notSame = false;
			if (!notSame)  {
				if ((objKeys.get("entityName") != null)) {
					String objVal = (String)objKeys.get("entityName");
					String jdoVal = (String)findLatestValue(this, "entityName", OrganizationalEntityJdo.jdoGetentityName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal))
						notSame = true;
				} else
					notSame = true;
			}
			if (!notSame)  {
				if ((objKeys.get("managingEntity") != null)) {
					BaseJdo objVal = (BaseJdo)objKeys.get("managingEntity");
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "managingEntity", OrganizationalEntityJdo.jdoGetmanagingEntity_(this), updateMap);
					// References are compared as jdos with jdoCompare; a missing or null key fails
					// the tier.
					if(!jdoCompare(objVal, jdoVal))
						notSame = true;
				} else
					notSame = true;
			}

			if (!notSame)
				return true;

			notSame = false;
			if (!notSame)  {
				if ((objKeys.get("entityName") != null)) {
					String objVal = (String)objKeys.get("entityName");
					String jdoVal = (String)findLatestValue(this, "entityName", OrganizationalEntityJdo.jdoGetentityName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal))
						notSame = true;
				} else
					notSame = true;
			}
			if (!notSame)  {
				if ((objKeys.get("managingEntity") != null)) {
					BaseJdo objVal = (BaseJdo)objKeys.get("managingEntity");
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "managingEntity", OrganizationalEntityJdo.jdoGetmanagingEntity_(this), updateMap);
					if(!jdoCompare(objVal, jdoVal))
						notSame = true;
				} else
					notSame = true;
			}
			if (!notSame)  {
				if ((objKeys.get("manager") != null)) {
					BaseJdo objVal = (BaseJdo)objKeys.get("manager");
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "manager", OrganizationalEntityJdo.jdoGetmanager_(this), updateMap);
					if(!jdoCompare(objVal, jdoVal))
						notSame = true;
				} else
					notSame = true;
			}

			if (!notSame)
				return true;
			else
				return false;
	}

//Compare JdoObjects from incoming JavaObject
	public boolean sameJdoTest(Organization obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

			// Same tiers as sameJdo, but obj is read directly and references are resolved on the
			// fly. An attribute obj does not set is skipped rather than failing, so an obj without
			// globalName passes tier one. Each mismatch or read failure is logged with a stack
			// trace.
			boolean notSame = false;
			if (!notSame)  {
				try {
			if (obj.hasGlobalName()) {
					String objVal = purifyString(obj.getGlobalName(), 192);
					String jdoVal = (String)findLatestValue(this, "globalName", OrganizationalEntityJdo.jdoGetglobalName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OrganizationJdo.OBJECT_CLASS_NAME, jdoVal, objVal }),
							new Exception());
					}
				}
				}catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { OrganizationJdo.OBJECT_CLASS_NAME,
						"globalName"}),
						new Exception());
					notSame = true;
				}
			}

			if (!notSame)
				return true;

			notSame = false;
			if (!notSame)  {
				try {
			if (obj.hasEntityName()) {
					String objVal = purifyString(obj.getEntityName(), 192);
					String jdoVal = (String)findLatestValue(this, "entityName", OrganizationalEntityJdo.jdoGetentityName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OrganizationJdo.OBJECT_CLASS_NAME, jdoVal, objVal }),
							new Exception());
					}
				}
				}catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { OrganizationJdo.OBJECT_CLASS_NAME,
						"entityName"}),
						new Exception());
					notSame = true;
				}
			}
			try {
			// The reference is resolved and compared only if entityName has not already failed
			// this tier.
			if (!notSame && obj.hasManagingEntity()) {
					BaseJdo objVal = OrganizationalEntityJdo.findJdo(obj.getManagingEntity(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "managingEntity", OrganizationalEntityJdo.jdoGetmanagingEntity_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OrganizationJdo.OBJECT_CLASS_NAME, jdoVal, objVal }),
							new Exception());
					}
			}
			}catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { OrganizationJdo.OBJECT_CLASS_NAME,
						"managingEntity"}),
						new Exception());
				notSame = true;
			}

			if (!notSame)
				return true;

			notSame = false;
			if (!notSame)  {
				try {
			if (obj.hasEntityName()) {
					String objVal = purifyString(obj.getEntityName(), 192);
					String jdoVal = (String)findLatestValue(this, "entityName", OrganizationalEntityJdo.jdoGetentityName_(this), updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OrganizationJdo.OBJECT_CLASS_NAME, jdoVal, objVal }),
							new Exception());
					}
				}
				}catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { OrganizationJdo.OBJECT_CLASS_NAME,
						"entityName"}),
						new Exception());
					notSame = true;
				}
			}
			try {
			if (!notSame && obj.hasManagingEntity()) {
					BaseJdo objVal = OrganizationalEntityJdo.findJdo(obj.getManagingEntity(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "managingEntity", OrganizationalEntityJdo.jdoGetmanagingEntity_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OrganizationJdo.OBJECT_CLASS_NAME, jdoVal, objVal }),
							new Exception());
					}
			}
			}catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { OrganizationJdo.OBJECT_CLASS_NAME,
						"managingEntity"}),
						new Exception());
				notSame = true;
			}
			try {
			if (!notSame && obj.hasManager()) {
					BaseJdo objVal = OrganizationalEntityJdo.findJdo(obj.getManager(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "manager", OrganizationalEntityJdo.jdoGetmanager_(this), updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { OrganizationJdo.OBJECT_CLASS_NAME, jdoVal, objVal }),
							new Exception());
					}
			}
			}catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
						new Object[] { OrganizationJdo.OBJECT_CLASS_NAME,
						"manager"}),
						new Exception());
				notSame = true;
			}

			if (!notSame)
				return true;
			else
				return false;
	}

	/**
	 * Same tiers as sameJdo, but between two jdos' own fields with no update map; references are
	 * compared by recursive similarJdo. A null argument gives false. compareJdoForMerge uses it to
	 * pair list elements.
	 */
	public boolean similarJdo(OrganizationJdo obj) {
		if (obj == null)
			return false;

		boolean notSimilar = false;

		if (!notSimilar) {
			if ((OrganizationalEntityJdo.jdoGetglobalName_(this)!= null)
					&& (OrganizationalEntityJdo.jdoGetglobalName_(obj)!= null)) {
				if (!OrganizationalEntityJdo.jdoGetglobalName_(this).equals(
						OrganizationalEntityJdo.jdoGetglobalName_(obj)))
					notSimilar = true;
			} else
				notSimilar = true;
		}
		if (!notSimilar)
			return true;

		// Reset before tier two, so a globalName mismatch does not decide the result.
		notSimilar = false;
		if (!notSimilar) {
			if ((OrganizationalEntityJdo.jdoGetentityName_(this)!= null)
					&& (OrganizationalEntityJdo.jdoGetentityName_(obj)!= null)) {
				if (!OrganizationalEntityJdo.jdoGetentityName_(this).equals(
						OrganizationalEntityJdo.jdoGetentityName_(obj)))
					notSimilar = true;
			} else
				notSimilar = true;
		}
		if (!notSimilar) {
			if ((OrganizationalEntityJdo.jdoGetmanagingEntity_(this)!= null)
					&& (OrganizationalEntityJdo.jdoGetmanagingEntity_(obj)!= null)) {
				if (!OrganizationalEntityJdo.jdoGetmanagingEntity_(this)
						.similarJdo(OrganizationalEntityJdo.jdoGetmanagingEntity_(obj)))
					notSimilar = true;
			} else
				notSimilar = true;
		}
		if (!notSimilar)
			return true;

		notSimilar = false;
		if (!notSimilar) {
			if ((OrganizationalEntityJdo.jdoGetentityName_(this)!= null)
					&& (OrganizationalEntityJdo.jdoGetentityName_(obj)!= null)) {
				if (!OrganizationalEntityJdo.jdoGetentityName_(this).equals(
						OrganizationalEntityJdo.jdoGetentityName_(obj)))
					notSimilar = true;
			} else
				notSimilar = true;
		}
		if (!notSimilar) {
			if ((OrganizationalEntityJdo.jdoGetmanagingEntity_(this)!= null)
					&& (OrganizationalEntityJdo.jdoGetmanagingEntity_(obj)!= null)) {
				if (!OrganizationalEntityJdo.jdoGetmanagingEntity_(this)
						.similarJdo(OrganizationalEntityJdo.jdoGetmanagingEntity_(obj)))
					notSimilar = true;
			} else
				notSimilar = true;
		}
		if (!notSimilar) {
			if ((OrganizationalEntityJdo.jdoGetmanager_(this)!= null)
					&& (OrganizationalEntityJdo.jdoGetmanager_(obj)!= null)) {
				if (!OrganizationalEntityJdo.jdoGetmanager_(this).similarJdo(
						OrganizationalEntityJdo.jdoGetmanager_(obj)))
					notSimilar = true;
			} else
				notSimilar = true;
		}
		if (!notSimilar)
			return true;

		return false;
	}

	/**
	 * Applies obj onto this jdo as queued updates. It decides the BiDi format, lets super queue
	 * the inherited attributes, then handles the five own attributes; each one passes a
	 * prioritization check and, when written, is recorded in attrsThatWereSet.
	 */
	public void updateJdoByObj(Organization obj, List guidMap,
			TopologyActionContext ctx, Set processedObjs,
			JdoUpdateMap updateMap,
			Map stknGuidMap, String attrPriosFromDb)
			throws MissingKeyException, GuidExistsException {

		HashMap attrsThatWereSet = updateMap.getAttrsThatWereSet();
		ArrayList classNames = updateMap.getClassNames();
		// The class name is added to the shared list that every checkPrioritization call below
		// receives.
		classNames.add(OBJECT_CLASS_NAME);
		Guid mssGuid = ctx.getMssGuid();
		// With apc_ null, incomingDataSourceId keeps -99999, the stored-sources map stays empty,
		// and every shouldWrite check below is skipped.
		int incomingDataSourceId = -99999;
		HashMap attrsAndDataSourcesInDb = new HashMap();

		if(apc_!= null){
			incomingDataSourceId = apc_.mssGuidToDataSourceId(mssGuid);	
			attrsAndDataSourcesInDb = apc_.parseDataSourceInfo(attrPriosFromDb);
		}

		// The check comes after the class name was added, so a repeated object still leaves that
		// entry behind.
		if (processedObjs.contains(obj)) {
			// already processed (recursive reference)
			return;
		}

		try {
			String bidiFormat = null;
			boolean endLookup = false;
			boolean bidiTransform = true;
			
			if (this.hasBidiFormat()) {
				// Direct jdo should always overwrite anything that was set at the object CI level or at the context
				bidiFormat = this.getBidiFormat();
			}
			
			// bidiFlag 2 takes obj's format; 1 detects one automatically from obj; 3 or 4 turn
			// normalization off; any other value, or no flag, falls through to the request
			// context. A format already on this jdo is kept in every case.
			if (obj.hasBidiFlag()) {
				int bidiFlag = obj.getBidiFlag();
				if (bidiFlag == 2) {
					endLookup = true;
					if ((bidiFormat == null) && (obj.hasBidiFormat())) {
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
			
			// Without a deciding flag, a request context with no format turns normalization off
			// even when this jdo has a format; otherwise the context format is used if none was
			// found.
			if (!endLookup) {
				String ctxBidiFormat = ctx.getRequestContext().getBidiFormat();
				if (ctxBidiFormat == null) {
					bidiTransform = false;
				}
				else if (bidiFormat == null) {
					bidiFormat = ctxBidiFormat;
				}
			}
			
			// The decision is written back to obj before super.updateJdoByObj runs: a valid format
			// is set, and anything else is cleared.
			if ((bidiFormat != null) && (BiDiEngine.verifyBiDiFormatValue(bidiFormat))) {
				obj.setBidiFormat(bidiFormat);
			}
			else {
				obj.setBidiFormat(null);
			}
			
			log_.debug("Prioritization: updateJdoByObj calling super update.");
			super.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
					stknGuidMap, attrPriosFromDb);
			try {
				if (obj.hasMembers()) {
					// Each non-null member is persisted recursively through persistOther with the
					// same shared maps, yielding its jdo; null entries are logged and dropped.
					// Example: [a, null, b] queues two jdos.
					OrganizationalEntity[] array = obj.getMembers();
					List newSet = new Vector();
					if (array != null)
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
 "Jdo.W.15",
										new Object[] {
 "com.seldelor.platform.model.topology.process.OrganizationalEntity" }));
							} else {
								try {
	                       // processedObjs is passed on for recursive reference support
	                               BaseJdo bj = persistOther(array[i], guidMap,
	                                                         ctx, processedObjs, updateMap, stknGuidMap);
	                                    // persistOther must return an OrganizationalEntityJdo
	                                    // here; a ClassCastException reaches the outer catch and
	                                    // becomes MissingKeyException.
	                                    newSet.add((OrganizationalEntityJdo) bj);

								} catch (GuidExistsException ex) {
									log_.error(TopomgrLocalizedMessages
											.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					// If prioritization rejects the write, the referenced objects were still
					// persisted; only this relation keeps its stored value.
					boolean shouldWrite = true;

					if (apc_ != null) {
						// check with prioritization engine to see if we need to update
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "members");
					}
					if (shouldWrite) {
						// The whole array replaces the relation, tagged with Federates as the
						// relation class; an empty array is still queued when obj's members
						// contained only nulls.
						updateMap.add(this, new JdoArrayUpdate(this, "members",
							(OrganizationalEntity[]) newSet.toArray(new OrganizationalEntity[]{}),
							false, Federates.class, false
						));
						
						// Keyed by the lower-cased attribute name: "members" stays the same, while
						// "commonName" below is stored as "commonname".
						String tmp = "members";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasItsystem()) {
					ITSystem[] array = obj.getItsystem();
					List newSet = new Vector();
					if (array != null)
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
 "Jdo.W.15",
										new Object[] {
 "com.seldelor.platform.model.topology.sys.ITSystem" }));
							} else {
								try {
	                        // processedObjs is passed on for recursive reference support
	                                BaseJdo bj = persistOther(array[i], guidMap,
	                                                          ctx, processedObjs, updateMap, stknGuidMap);
	                                     // persistOther must return an ITSystemJdo here, or the
	                                     // outer catch turns the cast failure into
	                                     // MissingKeyException.
	                                     newSet.add((ITSystemJdo) bj);


								} catch (GuidExistsException ex) {
									log_.error(TopomgrLocalizedMessages
											.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					boolean shouldWrite = true;
					
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "itsystem");
					}
					if (shouldWrite) {
						// The IT systems relation is queued as a whole-array replacement tagged
						// with Provides.
						updateMap.add(this, new JdoArrayUpdate(this, "itsystem",
							(ITSystem[]) newSet.toArray(new ITSystem[] {}),
							false, Provides.class, false
						));
						String tmp = "itsystem";
						tmp = tmp.toLowerCase();
						Integer tmpInt = new Integer(incomingDataSourceId);
						attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasCollection()) {
					Collection[] array = obj.getCollection();
					List newSet = new Vector();
					if (array != null)
						for (int i = 0; i < array.length; i++) {
							if (array[i] == null) {
								log_.warning(TopomgrLocalizedMessages.getFormattedString(
 "Jdo.W.15",
										new Object[] {
 "com.seldelor.platform.model.topology.core.Collection" }));
							} else {
								try {
	                        // processedObjs is passed on for recursive reference support
	                                BaseJdo bj = persistOther(array[i], guidMap,
	                                                          ctx, processedObjs, updateMap, stknGuidMap);
	                                    // persistOther must return a CollectionJdo here, or the
	                                    // outer catch turns the cast failure into
	                                    // MissingKeyException.
	                                    newSet.add((CollectionJdo) bj);

								} catch (GuidExistsException ex) {
									log_.error(TopomgrLocalizedMessages
											.getString("Jdo.E.1"), ex);
									throw ex;
								}
							}
						}
					boolean shouldWrite = true;
					if (apc_ != null) {
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "collection");
					}
					if (shouldWrite) {

					// The collection relation is queued as a whole-array replacement tagged with
					// Supports.
					updateMap.add(this, new JdoArrayUpdate(this, "collection",
					(Collection[]) newSet.toArray(new Collection[] {}),
							false,Supports.class, false ));
					String tmp = "collection";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}
			try {
			if (obj.hasCommonName()) {
					// The value is purified with 192 first and BiDi-normalized only if
					// bidiTransform survived the decision above; the prioritization check comes
					// after both.
					String strVal = purifyString(obj.getCommonName(),192);
							
					if (bidiTransform) {
						// do Bi-Di Normalization on strVal
						log_.debug("BiDi Transf of commonName");
						strVal=BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal,"commonName",getClassName(),bidiFormat);
					}
					
					boolean shouldWrite = true;
					
					if(apc_!= null){
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "commonName");
					}					
					if(shouldWrite){
				
					updateMap.add(this, new JdoPrimitiveUpdate(this,
							"commonName", strVal));
					String tmp = "commonName";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}
			try {
			if (obj.hasRole()) {
					BaseJdo bj = null;
					try {
	                    // processedObjs is passed on for recursive reference support
	                           bj = (RoleJdo) persistOther(obj.getRole(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);


					} catch (GuidExistsException ex) {
						log_.error(TopomgrLocalizedMessages
								.getString("Jdo.E.1"), ex);
						throw ex;
					}


					boolean shouldWrite = true;
					
					if(apc_!= null){
						shouldWrite = apc_.checkPrioritization(incomingDataSourceId, attrsAndDataSourcesInDb, classNames, "role");
					}
					if(shouldWrite){
				
					// A single-reference update tagged with AssignedTo.
					updateMap.add(this, new JdoObjectUpdate(this, "role",
				bj,false, AssignedTo.class, false));
					String tmp = "role";
					tmp = tmp.toLowerCase();
					Integer tmpInt = new Integer(incomingDataSourceId);
					attrsThatWereSet.put(tmp, tmpInt);
				}
			}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages
						.getString("Jdo.E.1"), ex);
			}
		} catch (Exception ex) {
			// MissingKeyException and GuidExistsException pass through unchanged; any other
			// exception, including the cast failures above, becomes MissingKeyException.
			log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
			else if (ex instanceof GuidExistsException)
				throw (GuidExistsException) ex;
			else
				throw new MissingKeyException(
						TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * super copies the inherited fields first; a target that is not an OrganizationJdo keeps only
	 * those and gets an error log. Fields that are null on this leave the target's values
	 * untouched.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		super.copyJdo(copyToJdo, updateMap);

		if (!(copyToJdo instanceof OrganizationJdo)) {
			log_.error(TopomgrLocalizedMessages
					.getString("Jdo.E.11"));
			return;
		}

		OrganizationJdo jdo = (OrganizationJdo) copyToJdo;

		try {
			if(this.jdoGetmembers_(this)!= null)
				this.jdoSetmembers_(jdo, this.jdoGetmembers_(this));
			if(this.jdoGetitsystem_(this)!= null)
				this.jdoSetitsystem_(jdo, this.jdoGetitsystem_(this));
			if(this.jdoGetcollection_(this)!= null)
				this.jdoSetcollection_(jdo, this.jdoGetcollection_(this));
			if(this.jdoGetcommonName_(this)!= null)
				this.jdoSetcommonName_(jdo, this.jdoGetcommonName_(this));
			if(this.jdoGetrole_(this)!= null)
				this.jdoSetrole_(jdo, this.jdoGetrole_(this));
		} catch (Exception ex) {
			log_.error(
					TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}

	}

	public void removeJdoRefs(TopologyActionContext ctx) {
		super.removeJdoRefs(ctx);
	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.removeJdoRefs(ctx,removedGuidSet);
	}

	public void deleteJdoRefs(TopologyActionContext ctx) {
		super.deleteJdoRefs(ctx);
	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
		super.deleteJdoRefs(ctx,removedGuidSet);
	}

	public void restoreJdo(TopologyActionContext ctx)
	   	{
	   	// Restoring only marks the record undeleted; ctx is not used.
	   	undelete();
	   	}

   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
   // Starts a fresh refMap for a top-level comparison.
   return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * Diffs this against o: super for inherited fields, then commonName and role; the lists are
    * compared only in compareJdoForMerge. A pair already in refMap returns a bare result, which
    * stops cycles through role references, and an o that is not an OrganizationJdo gets only the
    * inherited results.
    */
   public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
   if (refMap.get(this,o) != null) return new ObjectCompareResults(this, o);

   ObjectCompareResults results = super.compareJdo(o, includeDynamic, includeDeep, refMap);

   OrganizationJdo obj;
   try
      {
      obj = (OrganizationJdo) o;
      }
   catch(Exception ex)
      {
      return results;
      }


      // One side null records a difference against null; both set and unequal records both values;
      // both null records nothing.
      if (this.jdoGetcommonName_(this) != null || this.jdoGetcommonName_(obj) != null)
         {
         if (this.jdoGetcommonName_(this) == null)
            {
            results.addNestedResults("commonName", new PrimitiveCompareResults(null, this.jdoGetcommonName_(obj)));
            }
         else if (this.jdoGetcommonName_(obj) == null)
            {
            results.addNestedResults("commonName", new PrimitiveCompareResults(this.jdoGetcommonName_(this), null));
            }
         else if (!this.jdoGetcommonName_(this).equals(this.jdoGetcommonName_(obj)))
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationJdo - Diff = commonName");
            results.addNestedResults("commonName", new PrimitiveCompareResults(this.jdoGetcommonName_(this), this.jdoGetcommonName_(obj)));
            }
         }

         {
         if (this.jdoGetrole_(this) == null && this.jdoGetrole_(obj) != null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationJdo - Diff = role");
            results.addNestedResults("role", new ObjectCompareResults(null, this.jdoGetrole_(obj)));
            }
         else if (this.jdoGetrole_(this) != null && this.jdoGetrole_(obj) == null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationJdo - Diff = role");
            results.addNestedResults("role", new ObjectCompareResults(this.jdoGetrole_(this), null));
            }
         else if (this.jdoGetrole_(this) != null || this.jdoGetrole_(obj) != null)
            {
            ObjectCompareResults r = this.jdoGetrole_(this).compareJdo(this.jdoGetrole_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) results.addNestedResults("role", r);
            }
         }

   return results;
   }

   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep)
   {
   return compareJdoForMerge(o, includeDynamic, includeDeep, new TwoDimensionalMap());
   }

   /**
    * Same as compareJdo, plus the members, itsystem and collection lists, whose elements are
    * paired by similarJdo.
    */
   public ObjectCompareResults compareJdoForMerge(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
   {
   if (refMap.get(this,o) != null) return new ObjectCompareResults(this, o);

   ObjectCompareResults results = super.compareJdoForMerge(o, includeDynamic, includeDeep, refMap);

   OrganizationJdo obj;
   try
      {
      obj = (OrganizationJdo) o;
      }
   catch(Exception ex)
      {
      return results;
      }


      {
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      java.util.Collection left = this.jdoGetmembers_(this);
      java.util.Collection right = this.jdoGetmembers_(obj);

      // Skipped when both lists are null or empty. Each left element is paired with the first
      // similar right element and deep-compared; an unpaired left element is recorded as
      // left-only, and a right element with no similar left one as right-only. Example: left [A,
      // B] and right [A', C] with A similar to A' compare A with A', then record B left-only and C
      // right-only.
      if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
         {
         if (left!= null)
            {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext())
                  {
                  OrganizationalEntityJdo jdoLeft = (OrganizationalEntityJdo) leftIter.next();
                  boolean matchFound = false;
                  if (right != null)
                     {
                     Iterator rightIter = right.iterator();
                     while (rightIter.hasNext())
                        {
                        OrganizationalEntityJdo jdoRight = (OrganizationalEntityJdo) rightIter.next();
                        // Pairing uses naming-key similarity, not equality, so one right element
                        // can pair with several left ones.
                        if (jdoLeft.similarJdo(jdoRight))
                           {
                           ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                           if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                           matchFound = true;
                           break;
                           }
                        }
                     }
                  if (!matchFound)
                     {
                     log_.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationJdo - Diff = members, left missing");
                     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
                     }
                  }
            }
         if (right!= null)
            {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext())
                  {
                  OrganizationalEntityJdo jdoRight = (OrganizationalEntityJdo) rightIter.next();
                  boolean matchFound = false;
                  if (left!= null)
                     {
                     Iterator leftIter = left.iterator();
                     while (leftIter.hasNext())
                        {
                        OrganizationalEntityJdo jdoLeft = (OrganizationalEntityJdo) leftIter.next();
                        if (jdoRight.similarJdo(jdoLeft))
                           {
                           matchFound = true;
                           break;
                           }
                        }
                     }
                  if (!matchFound)
                     {
                     log_.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationJdo - Diff = members, right missing");
                     arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
                     }
                  }
            }
         }
      if (!arrayCmp.isEmpty()) results.addNestedResults("members", arrayCmp);
      }

      {
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      java.util.Collection left = this.jdoGetitsystem_(this);
      java.util.Collection right = this.jdoGetitsystem_(obj);

      if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
         {
         if (left!= null)
            {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext())
                  {
                  ITSystemJdo jdoLeft = (ITSystemJdo) leftIter.next();
                  boolean matchFound = false;
                  if (right != null)
                     {
                     Iterator rightIter = right.iterator();
                     while (rightIter.hasNext())
                        {
                        ITSystemJdo jdoRight = (ITSystemJdo) rightIter.next();
                        if (jdoLeft.similarJdo(jdoRight))
                           {
                           ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                           if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                           matchFound = true;
                           break;
                           }
                        }
                     }
                  if (!matchFound)
                     {
                     log_.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationJdo - Diff = itsystem, left missing");
                     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
                     }
                  }
            }
         if (right!= null)
            {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext())
                  {
                  ITSystemJdo jdoRight = (ITSystemJdo) rightIter.next();
                  boolean matchFound = false;
                  if (left!= null)
                     {
                     Iterator leftIter = left.iterator();
                     while (leftIter.hasNext())
                        {
                        ITSystemJdo jdoLeft = (ITSystemJdo) leftIter.next();
                        if (jdoRight.similarJdo(jdoLeft))
                           {
                           matchFound = true;
                           break;
                           }
                        }
                     }
                  if (!matchFound)
                     {
                     log_.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationJdo - Diff = itsystem, right missing");
                     arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
                     }
                  }
            }
         }
      if (!arrayCmp.isEmpty()) results.addNestedResults("itsystem", arrayCmp);
      }

      {
      ArrayCompareResults arrayCmp = new ArrayCompareResults();
      java.util.Collection left = this.jdoGetcollection_(this);
      java.util.Collection right = this.jdoGetcollection_(obj);

      if ((left != null && left.size() != 0) || (right != null && right.size() != 0))
         {
         if (left!= null)
            {
            Iterator leftIter = left.iterator();
            while (leftIter.hasNext())
                  {
                  CollectionJdo jdoLeft = (CollectionJdo) leftIter.next();
                  boolean matchFound = false;
                  if (right != null)
                     {
                     Iterator rightIter = right.iterator();
                     while (rightIter.hasNext())
                        {
                        CollectionJdo jdoRight = (CollectionJdo) rightIter.next();
                        if (jdoLeft.similarJdo(jdoRight))
                           {
                           ObjectCompareResults r = jdoLeft.compareJdoForMerge(jdoRight, includeDynamic, includeDeep, refMap);
                           if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                           matchFound = true;
                           break;
                           }
                        }
                     }
                  if (!matchFound)
                     {
                     log_.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationJdo - Diff = collection, left missing");
                     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
                     }
                  }
            }
         if (right!= null)
            {
            Iterator rightIter = right.iterator();
            while (rightIter.hasNext())
                  {
                  CollectionJdo jdoRight = (CollectionJdo) rightIter.next();
                  boolean matchFound = false;
                  if (left!= null)
                     {
                     Iterator leftIter = left.iterator();
                     while (leftIter.hasNext())
                        {
                        CollectionJdo jdoLeft = (CollectionJdo) leftIter.next();
                        if (jdoRight.similarJdo(jdoLeft))
                           {
                           matchFound = true;
                           break;
                           }
                        }
                     }
                  if (!matchFound)
                     {
                     log_.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationJdo - Diff = collection, right missing");
                     arrayCmp.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
                     }
                  }
            }
         }
      if (!arrayCmp.isEmpty()) results.addNestedResults("collection", arrayCmp);
      }

      if (this.jdoGetcommonName_(this) != null || this.jdoGetcommonName_(obj) != null)
         {
         if (this.jdoGetcommonName_(this) == null)
            {
            results.addNestedResults("commonName", new PrimitiveCompareResults(null, this.jdoGetcommonName_(obj)));
            }
         else if (this.jdoGetcommonName_(obj) == null)
            {
            results.addNestedResults("commonName", new PrimitiveCompareResults(this.jdoGetcommonName_(this), null));
            }
         else if (!this.jdoGetcommonName_(this).equals(this.jdoGetcommonName_(obj)))
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationJdo - Diff = commonName");
            results.addNestedResults("commonName", new PrimitiveCompareResults(this.jdoGetcommonName_(this), this.jdoGetcommonName_(obj)));
            }
         }

         {
         if (this.jdoGetrole_(this) == null && this.jdoGetrole_(obj) != null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationJdo - Diff = role");
            results.addNestedResults("role", new ObjectCompareResults(null, this.jdoGetrole_(obj)));
            }
         else if (this.jdoGetrole_(this) != null && this.jdoGetrole_(obj) == null)
            {
            log_.debug("com.seldelor.topomgr.jdo.topology.process.OrganizationJdo - Diff = role");
            results.addNestedResults("role", new ObjectCompareResults(this.jdoGetrole_(this), null));
            }
         else if (this.jdoGetrole_(this) != null || this.jdoGetrole_(obj) != null)
            {
            ObjectCompareResults r = this.jdoGetrole_(this).compareJdoForMerge(this.jdoGetrole_(obj), includeDynamic, includeDeep, refMap);
            if (!r.isEmpty()) results.addNestedResults("role", r);
            }
         }

   return results;
   }

   public boolean versionedJdoExists(TopologyActionContext ctx)
      {
      // JDOQL query for a record of this class with the same guid and a non-zero version_.
      String filter = "guid_ == guidParam && version_ != 0";
      String paramDecl = "java.lang.String guidParam";
      List paramList = new Vector();
      paramList.add(this.jdoGetguid_(this));
      return runQuerySingle(filter, paramDecl, paramList, OrganizationJdo.class, ctx.getPersistenceManager(), true) != null;
      }


	// BEGIN JDO GENERATED CODE

	protected static Class classForName(String className) {
		try {
			// A missing class is turned into NoClassDefFoundError, so the failure surfaces during
			// class initialization.
			return Class.forName(className);
		} catch (java.lang.ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

	/**
	 * Class caches, filled lazily by the static initializers below and shared between them.
	 */
	static Class organizationalEntityJdoClass;

	static Class listClass;

	static Class stringClass;

	static Class roleJdoClass;

	static Class organizationJdoClass;

	/**
	 * Field names in index order: collection_ 0, commonName_ 1, itsystem_ 2, members_ 3, role_ 4.
	 * These positions must match index_0 to index_4 and every switch below, so reorder them all
	 * together.
	 */
	private static String[] jdoFieldNames = { "collection_", "commonName_",
			"itsystem_", "members_", "role_", };

	/**
	 * One type per name, in the same order: List, String, List, List, RoleJdo; each class is
	 * loaded once into its cache and reused.
	 */
	private static Class[] jdoFieldTypes = { listClass != null ? listClass : (listClass = classForName("java.util.List")), stringClass != null ?
					stringClass : (stringClass = classForName("java.lang.String")
					), listClass != null ? listClass : (listClass = classForName("java.util.List")), listClass != null ? listClass : (listClass = classForName("java.util.List")), roleJdoClass != null ? roleJdoClass : (roleJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.RoleJdo")), };

	/**
	 * One flag byte per field, in the same order as jdoFieldNames.
	 */
	private static byte[] jdoFieldFlags = { 10, 21, 10, 10, 26, };

	private static Class jdoPersistenceCapableSuperclass = organizationalEntityJdoClass != null ? organizationalEntityJdoClass : (organizationalEntityJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo"));

	/**
	 * Five own fields on top of the parent's count.
	 */
	protected static int jdoGetManagedFieldCount() {
		return 5
				+ OrganizationalEntityJdo.jdoGetManagedFieldCount();
	}

	public PersistenceCapable jdoNewInstance(StateManager sm) {
		// Made from the no-arg constructor, bound to sm, with jdoFlags set to LOAD_REQUIRED.
		OrganizationJdo result = new OrganizationJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = LOAD_REQUIRED;
		return result;
	}

	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		OrganizationJdo result = new OrganizationJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = LOAD_REQUIRED;
		// Same as above, but also fills key fields from the given object id.
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}

	/**
	 * Offset between absolute field numbers and local indices; if the parent manages 20 fields,
	 * commonName_ is absolute field 21.
	 */
	private static int jdoInheritedFieldCount = OrganizationalEntityJdo
			.jdoGetManagedFieldCount();

	static {
		// register this persistence-capable class with the JDO runtime
		JDOImplHelper.registerClass(organizationJdoClass != null ? organizationJdoClass
				: (organizationJdoClass = classForName("com.seldelor.topomgr.jdo.topology.process.OrganizationJdo")),
				jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OrganizationJdo());
	}

	public void jdoReplaceField(int index) {
		int tmpIndex = index - jdoInheritedFieldCount;
		// Numbers below the offset belong to the parent; anything past the five local fields
		// throws IllegalArgumentException.
		if (tmpIndex < 0) {
			super.jdoReplaceField(index);
			return;
		}
		switch (tmpIndex) {
		case 0:
			this.collection_ = (java.util.List) jdoStateManager
					.replacingObjectField(this, index);
			break;
		case 1:
			this.commonName_ = (java.lang.String) jdoStateManager
					.replacingStringField(this, index);
			break;
		case 2:
			this.itsystem_ = (java.util.List) jdoStateManager
					.replacingObjectField(this, index);
			break;
		case 3:
			this.members_ = (java.util.List) jdoStateManager
					.replacingObjectField(this, index);
			break;
		case 4:
			this.role_ = (com.seldelor.topomgr.jdo.topology.process.RoleJdo) jdoStateManager
					.replacingObjectField(this, index);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoReplaceFields(int[] indices) {
		// Applies jdoReplaceField to each index in the given order.
		for (int i = 0; i < indices.length; i++) {
			jdoReplaceField(indices[i]);
		}
	}

	public void jdoProvideField(int index) {
		// Hands the current value of one field to the StateManager, using the same index split as
		// jdoReplaceField.
		int tmpIndex = index - jdoInheritedFieldCount;
		if (tmpIndex < 0) {
			super.jdoProvideField(index);
			return;
		}
		switch (tmpIndex) {
		case 0:
			jdoStateManager.providedObjectField(this, index, this.collection_);
			break;
		case 1:
			jdoStateManager.providedStringField(this, index, this.commonName_);
			break;
		case 2:
			jdoStateManager.providedObjectField(this, index, this.itsystem_);
			break;
		case 3:
			jdoStateManager.providedObjectField(this, index, this.members_);
			break;
		case 4:
			jdoStateManager.providedObjectField(this, index, this.role_);
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoProvideFields(int[] indices) {
		// Applies jdoProvideField to each index in the given order.
		for (int i = 0; i < indices.length; i++) {
			jdoProvideField(indices[i]);
		}
	}

	protected void jdoCopyField(OrganizationJdo obj, int index) {
		// Assigns obj's field value to this one, using the same index split.
		int tmpIndex = index - jdoInheritedFieldCount;
		if (tmpIndex < 0) {
			super.jdoCopyField(obj, index);
			return;
		}
		switch (tmpIndex) {
		case 0:
			this.collection_ = obj.collection_;
			break;
		case 1:
			this.commonName_ = obj.commonName_;
			break;
		case 2:
			this.itsystem_ = obj.itsystem_;
			break;
		case 3:
			this.members_ = obj.members_;
			break;
		case 4:
			this.role_ = obj.role_;
			break;
		default:
			throw new IllegalArgumentException();
		}
	}

	public void jdoCopyFields(Object obj, int[] indices) {
		// Both objects must share the same non-null StateManager; the identity check runs before
		// the null check.
		if (((OrganizationJdo) obj).jdoStateManager != jdoStateManager) {
			throw new IllegalArgumentException();
		}

		if (jdoStateManager == null) {
			throw new IllegalStateException();
		}
		for (int i = 0; i < indices.length; i++) {
			jdoCopyField((OrganizationJdo) obj, indices[i]);
		}
	}

	public static final java.util.List jdoGetcollection_(OrganizationJdo obj) {
		// Reads the field directly when detached or already loaded; otherwise the StateManager
		// supplies the value.
		if (obj.jdoStateManager == null)
			return obj.collection_;
		if (obj.jdoStateManager.isLoaded(obj, index_0 + jdoInheritedFieldCount))
			return obj.collection_;
		return (java.util.List) obj.jdoStateManager.getObjectField(obj, index_0
				+ jdoInheritedFieldCount, obj.collection_);
	}

	public static final void jdoSetcollection_(OrganizationJdo obj,
			java.util.List val) {
		// Writes directly when detached; otherwise the StateManager gets both the old and the new
		// value.
		if (obj.jdoStateManager == null) {
			obj.collection_ = val;
		} else
		obj.jdoStateManager.setObjectField(obj, index_0 + jdoInheritedFieldCount,
				obj.collection_, val);
	}

	public static final java.lang.String jdoGetcommonName_(OrganizationJdo obj) {
		// Unlike the other getters, it first reads the field directly whenever jdoFlags is zero or
		// negative, even with a StateManager attached.
		if (obj.jdoFlags <= 0)
			return obj.commonName_;
		if (obj.jdoStateManager == null)
			return obj.commonName_;
		if (obj.jdoStateManager.isLoaded(obj, index_1 + jdoInheritedFieldCount))
			return obj.commonName_;
		return (java.lang.String) obj.jdoStateManager.getStringField(obj,
				index_1 + jdoInheritedFieldCount, obj.commonName_);
	}

	public static final void jdoSetcommonName_(OrganizationJdo obj,
			java.lang.String val) {
		// Writes directly when jdoFlags is zero, even with a StateManager attached.
		if (obj.jdoFlags == 0) {
			obj.commonName_ = val;
		} else if (obj.jdoStateManager == null) {
			obj.commonName_ = val;
		} else
			obj.jdoStateManager.setStringField(obj, index_1
					+ jdoInheritedFieldCount, obj.commonName_, val);
	}

	public static final java.util.List jdoGetitsystem_(OrganizationJdo obj) {
		if (obj.jdoStateManager == null)
			return obj.itsystem_;
		if (obj.jdoStateManager.isLoaded(obj, index_2 + jdoInheritedFieldCount))
			return obj.itsystem_;
		return (java.util.List) obj.jdoStateManager.getObjectField(obj, index_2
				+ jdoInheritedFieldCount, obj.itsystem_);
	}

	public static final void jdoSetitsystem_(OrganizationJdo obj,
			java.util.List val) {
		if (obj.jdoStateManager == null) {
			obj.itsystem_ = val;
		} else
		obj.jdoStateManager.setObjectField(obj, index_2 + jdoInheritedFieldCount,
				obj.itsystem_, val);
	}

	public static final java.util.List jdoGetmembers_(OrganizationJdo obj) {
		if (obj.jdoStateManager == null)
			return obj.members_;
		if (obj.jdoStateManager.isLoaded(obj, index_3 + jdoInheritedFieldCount))
			return obj.members_;
		return (java.util.List) obj.jdoStateManager.getObjectField(obj, index_3
				+ jdoInheritedFieldCount, obj.members_);
	}

	public static final void jdoSetmembers_(OrganizationJdo obj,
			java.util.List val) {
		if (obj.jdoStateManager == null) {
			obj.members_ = val;
		} else
		obj.jdoStateManager.setObjectField(obj, index_3 + jdoInheritedFieldCount,
				obj.members_, val);
	}

	public static final com.seldelor.topomgr.jdo.topology.process.RoleJdo jdoGetrole_(
			OrganizationJdo obj) {
		if (obj.jdoStateManager == null)
			return obj.role_;
		if (obj.jdoStateManager.isLoaded(obj, index_4 + jdoInheritedFieldCount))
			return obj.role_;
		return (com.seldelor.topomgr.jdo.topology.process.RoleJdo) obj.jdoStateManager
				.getObjectField(obj, index_4 + jdoInheritedFieldCount,
						obj.role_);
	}

	public static final void jdoSetrole_(OrganizationJdo obj,
			com.seldelor.topomgr.jdo.topology.process.RoleJdo val) {
		if (obj.jdoStateManager == null) {
			obj.role_ = val;
		} else
		obj.jdoStateManager.setObjectField(obj, index_4 + jdoInheritedFieldCount,
				obj.role_, val);
	}

	/**
	 * Local field indices added to jdoInheritedFieldCount in the accessors above.
	 */
	private final static int index_0 = 0;

	private final static int index_1 = 1;

	private final static int index_2 = 2;

	private final static int index_3 = 3;

	private final static int index_4 = 4;

	private final static long serialVersionUID = -838218284461123257L;

	private void writeObject(java.io.ObjectOutputStream out)
			throws java.io.IOException {
            // hook to allow us to convert before serializing
            this.jdoPreSerialize();
            // jdoPreSerialize runs before default serialization.
            out.defaultWriteObject();
            }
	private void readObject(java.io.ObjectInputStream in)
			throws java.io.IOException, java.lang.ClassNotFoundException {
            in.defaultReadObject();
            }
}
