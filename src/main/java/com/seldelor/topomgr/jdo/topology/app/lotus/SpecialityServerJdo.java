/*
 * Persists a SpecialityServer model object as a JDO record tied to one topology version, keyed by
 * a pk built from its GUID and that version. The persistJdo methods drive the work: they compute
 * GUID candidates, merge the DominoServer parent first, and find a matching record in the pending
 * JdoUpdateMap or in the store. They then stage new, changed or replaced records in that one map
 * and commit it through updatePersistentStore. Matching uses two key groups, parent plus name or
 * managedSystemName alone, in sameJdo, sameJdoTest and similarJdo. The lower part implements the
 * PersistenceCapable contract: field numbers index jdoFieldNames, the state manager replaces and
 * provides fields by number, and static jdoGet and jdoSet helpers route access through it.
 */
package com.seldelor.topomgr.jdo.topology.app.lotus;
import com.ibm.cdb.topomgr.GuidExistsException;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.StateManager;
import javax.jdo.spi.JDOPermission;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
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
import javax.jdo.spi.PersistenceCapable;

/** Persistent object class representing object SpecialityServer.
*/
public class SpecialityServerJdo extends BaseJdo 
				implements com.seldelor.platform.model.topology.app.lotus.SpecialityServer, PersistenceCapable   {

	/**
	 * Shared by every instance and by the static lookup and persist helpers below.
	 */
	private static Logger log_ = LogFactory.getLogger(SpecialityServerJdo.class); 

	/**
	 * Returns the model interface name held in OBJECT_CLASS_NAME, not the name of this JDO class.
	 */
	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Name of the model interface this record stands for; getClassName reports it.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.SpecialityServer";

	// Attributes
	public long version_;
	/**
	 * Primary key of the stored row, built by constructPk from the GUID and the topology version,
	 * so one GUID can have one row per version; it is the only field copied into and out of
	 * SpecialityServerJdoKey.
	 */
	public String pk_;
	/**
	 * Soft-delete flag: delete() sets it on this instance, and persistJdo clears it through a
	 * staged update when a deleted record is matched again.
	 */
	public boolean deleted_;
	/**
	 * Id of the request run that last touched this record; persistJdo stages the current run id
	 * when it differs.
	 */
	public long runId_;
	/**
	 * Lower numbers take precedence: persistJdo lets a request overwrite stored attributes when
	 * its priority is less than or equal to this value, and stages the request's priority when it
	 * is strictly lower.
	 */
	public int priority_;
	/**
	 * Held as text; getCmdbSource parses it into a Guid on each read and returns null when unset.
	 */
	public String cmdbSource_;
	/**
	 * Set by the constructor from the session; updateJdoByObj does not change it, while copyJdo
	 * carries it over to a replacement record.
	 */
	public String createdBy_;
	/**
	 * Boxed so that null means never set; getLastModifiedTime unboxes it.
	 */
	public java.lang.Long lastModifiedTime_;
	public String lastModifiedBy_;
	/**
	 * Filled lazily by getDisplayName from generateDisplayName when it is still null.
	 */
	public String displayName_;
	public String name_;
	public String type_;
	/**
	 * Containing DominoServerJdo; updateJdoByObj also adds this record to that parent's
	 * specialityServers list.
	 */
	public DominoServerJdo parentSpecialityServer_;
	public String managedSystemName_;
	public String contextIp_;
	public String objectType_;
	public String bidiFormat_;
	public String CDMSource_;
	public String label_;
	/**
	 * Boxed like adminState_ so that null means unset, which the has and get methods depend on.
	 */
	public Integer bidiFlag_;
	public String description_;
	/**
	 * String form of the Guid; getGuid parses it back into a Guid on each call.
	 */
	public String guid_;
	public Integer adminState_;
	public String sourceToken_;


	/** Constructor
	 */
	public SpecialityServerJdo  (Guid guid, TopologyActionContext ctx) {
		// Any exception below is logged and not rethrown, so a failure part way leaves the
		// remaining fields at their defaults.
		try {
			// A null guid means a new identity: constructGuid builds one from a fresh IdGenerator
			// id.
			if (guid == null) {
			// No GUID supplied, generate a new one
			guid = constructGuid(IdGenerator.generateUniqueId());
			}
			setGuid(guid);
			// The pk depends on both the GUID and ctx's version, so setGuid must run first for
			// getGuid to succeed here.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
			// Only a session whose user is a regular user is recorded by name; a missing session
			// or any other kind of user is recorded as system.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// A new record starts with its modifier equal to its creator and its modification time
			// set to the current time in milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"),ex);
		}
	}

	/**
	 * Used by jdoNewInstance and by the static registration block; it leaves every field at its
	 * default.
	 */
	public SpecialityServerJdo () {
	}

	public long getVersion() {
		return version_;
	}

	public void setVersion(long version) {
		version_ = version;
	}

	public String getPk() {
		return pk_;
	}

	public void setPk(String pk) {
		pk_ = pk;
	}

	public boolean getDeleted() {
		return deleted_;
	}

	public void setDeleted(boolean deleted) {
		deleted_ = deleted;
	}

	/**
	 * Only sets the flag on this instance; no update is staged in any JdoUpdateMap.
	 */
	public void delete() {
		deleted_ = true;
	}
	/** Marks this object deleted and records its GUID in removedGuidSet */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		// getGuid throws AttributeNotSetException when guid_ is unset, and that exception
		// propagates after deleted_ has already been set.
		deleted_ = true;
			removedGuidSet.add(getGuid());			
			log_.debug("added " + getGuid().toString() + "to removedGuidSet.");						
	}

	public void undelete() {
		deleted_ = false;
	}

	public long getRunId() {
		return runId_;
	}

	public void setRunId(long id) {
		runId_ = (long)id;
	}

	public int getPriority() {
		return priority_;
	}

	public void setPriority(int priority) {
		priority_ = (int)priority;
	}

	/**
	 * Unlike the other getters, an unset source yields null rather than AttributeNotSetException;
	 * a malformed stored string is logged and its GuidFormatException rethrown.
	 */
	public Guid getCmdbSource() throws GuidFormatException {
		if (cmdbSource_ == null) {
			return null;
		}
		try {
			return new Guid(cmdbSource_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { cmdbSource_ }));
			throw ex;
		}
	}

	public void setCmdbSource(Guid cmdbSource) {
		// Stores the string form, so a null argument throws NullPointerException from toString.
		cmdbSource_ = cmdbSource.toString();
	}

	public String getCreatedBy() {
		return createdBy_;
	}

	/**
	 * lastModifiedTime_ is auto-unboxed here, so a record with no time set throws
	 * NullPointerException.
	 */
	public long getLastModifiedTime() {
		return lastModifiedTime_;
	}

	public String getLastModifiedBy() {
		return lastModifiedBy_;
	}

	public void setCreatedBy(String createdBy) {
		createdBy_ = createdBy;
	}

	public void setLastModifiedTime(long lastModifiedTime) {
		lastModifiedTime_ = new java.lang.Long(lastModifiedTime);
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}

	/**
	 * Generates the name on first read and keeps it; when the object is attached to a persistence
	 * manager the new name is also passed with the GUID to updatePersistentObjectJdoName.
	 * Generation needs both parent and name, so an object missing either throws
	 * AttributeNotSetException here.
	 */
	public String getDisplayName() throws AttributeNotSetException {
		if (!hasDisplayName()) {
			displayName_ = generateDisplayName();
			if (((PersistenceCapable)this).jdoGetPersistenceManager() != null) {
				updatePersistentObjectJdoName(((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), displayName_);
			}
		}
		return displayName_;
	}

	/** Sets the display name explicitly. */
	public void setDisplayName(String displayName) {
		displayName_ = displayName;
	}

	/**
	 * Only tests the field for null; unlike getDisplayName it never triggers generation.
	 */
	public boolean hasDisplayName() {
		return displayName_ != null;
	}

	/**
	 * Pattern for the optional attributes that follow: the get method throws
	 * AttributeNotSetException while the field is null, and the has method is the test callers
	 * make first.
	 */
	public String getName() throws AttributeNotSetException {
		if (name_ == null) {
			throw new AttributeNotSetException();
		}
		return name_;
	}

	public void setName(String name) {
		name_ = name;
	}

	public boolean hasName() {
		return name_ != null;
	}

	public String getType() throws AttributeNotSetException {
		if (type_ == null) {
			throw new AttributeNotSetException();
		}
		return type_;
	}

	public void setType(String type) {
		type_ = type;
	}

	public boolean hasType() {
		return type_ != null;
	}

	/** returns com.seldelor.platform.model.topology.app.lotus.DominoServer */
	public com.seldelor.platform.model.topology.app.lotus.DominoServer getParent() throws AttributeNotSetException {
		if (parentSpecialityServer_ == null) {
			throw new AttributeNotSetException();
		}
		return  parentSpecialityServer_;
	}

	public void setParent(com.seldelor.platform.model.topology.app.lotus.DominoServer parent) {
		// The cast means any DominoServer implementation other than DominoServerJdo throws
		// ClassCastException; a null argument clears the parent.
		parentSpecialityServer_ = (DominoServerJdo) parent;
	}

	public boolean hasParent() {
		return parentSpecialityServer_ != null;
	}

	public String getManagedSystemName() throws AttributeNotSetException {
		if (managedSystemName_ == null) {
			throw new AttributeNotSetException();
		}
		return managedSystemName_;
	}

	public void setManagedSystemName(String managedSystemName) {
		managedSystemName_ = managedSystemName;
	}

	public boolean hasManagedSystemName() {
		return managedSystemName_ != null;
	}

	public String getContextIp() throws AttributeNotSetException {
		if (contextIp_ == null) {
			throw new AttributeNotSetException();
		}
		return contextIp_;
	}

	public void setContextIp(String contextIp) {
		contextIp_ = contextIp;
	}

	public boolean hasContextIp() {
		return contextIp_ != null;
	}

	public String getObjectType() throws AttributeNotSetException {
		if (objectType_ == null) {
			throw new AttributeNotSetException();
		}
		return objectType_;
	}

	public void setObjectType(String objectType) {
		objectType_ = objectType;
	}

	public boolean hasObjectType() {
		return objectType_ != null;
	}

	public String getBidiFormat() throws AttributeNotSetException {
		if (bidiFormat_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFormat_;
	}

	public void setBidiFormat(String bidiFormat) {
		bidiFormat_ = bidiFormat;
	}

	public boolean hasBidiFormat() {
		return bidiFormat_ != null;
	}

	public String getCDMSource() throws AttributeNotSetException {
		if (CDMSource_ == null) {
			throw new AttributeNotSetException();
		}
		return CDMSource_;
	}

	public void setCDMSource(String CDMSource) {
		CDMSource_ = CDMSource;
	}

	public boolean hasCDMSource() {
		return CDMSource_ != null;
	}

	public String getLabel() throws AttributeNotSetException {
		if (label_ == null) {
			throw new AttributeNotSetException();
		}
		return label_;
	}

	public void setLabel(String label) {
		label_ = label;
	}

	public boolean hasLabel() {
		return label_ != null;
	}

	public int getBidiFlag() throws AttributeNotSetException {
		if (bidiFlag_ == null) {
			throw new AttributeNotSetException();
		}
		// The Integer is unboxed on return; the null check above keeps that from throwing
		// NullPointerException.
		return bidiFlag_;
	}

	public void setBidiFlag(int bidiFlag) {
		bidiFlag_ = new Integer(bidiFlag);
	}

	public boolean hasBidiFlag() {
		return bidiFlag_ != null;
	}

	public String getDescription() throws AttributeNotSetException {
		if (description_ == null) {
			throw new AttributeNotSetException();
		}
		return description_;
	}

	public void setDescription(String description) {
		description_ = description;
	}

	public boolean hasDescription() {
		return description_ != null;
	}

	/**
	 * A stored string that does not parse as a Guid is logged and reported as
	 * AttributeNotSetException, so callers cannot tell it from an unset GUID.
	 */
	public Guid getGuid() throws AttributeNotSetException {
		if (guid_ == null) {
			throw new AttributeNotSetException();
		}
		try {
			return new Guid(guid_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { guid_ }));
			throw new AttributeNotSetException();
		}
	}

	public void setGuid(Guid guid) {
		// A null guid throws NullPointerException from toString; in the constructor that exception
		// is caught and logged.
		guid_ = guid.toString();
	}

	public boolean hasGuid() {
		return guid_ != null;
	}

	public int getAdminState() throws AttributeNotSetException {
		if (adminState_ == null) {
			throw new AttributeNotSetException();
		}
		return adminState_;
	}

	public void setAdminState(int adminState) {
		adminState_ = new Integer(adminState);
	}

	public boolean hasAdminState() {
		return adminState_ != null;
	}

	public String getSourceToken() throws AttributeNotSetException {
		if (sourceToken_ == null) {
			throw new AttributeNotSetException();
		}
		return sourceToken_;
	}

	public void setSourceToken(String sourceToken) {
		sourceToken_ = sourceToken;
	}

	public boolean hasSourceToken() {
		return sourceToken_ != null;
	}

	/**
	 * Delegates to BaseJdo.getAll with this class, ctx's version and its persistence manager;
	 * excludeSubclass is passed through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAll(SpecialityServerJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	/**
	 * Same query as getAll, further restricted to the run id of ctx's request.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return getAllWithRunId(SpecialityServerJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}

	/**
	 * Passes this class and ctx's version to the inherited gcJdo.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(SpecialityServerJdo.class, ctx.getVersion(), ctx);
	}

	/* Methods associated with class BaseJdo */

	public  Map getAllAttributes() {
		// Builds an attribute-name to value map: optional attributes appear only when set, while
		// deleted, version, cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are always
		// present, possibly with null values.
		Map attributes = new HashMap(13);

		attributes.put("deleted",new Boolean(getDeleted()));
		attributes.put("version",new Long(getVersion()));
		try {
			// A null cmdbSource_ puts a null value under its key; a malformed one is logged and
			// the key is left out.
			attributes.put("cmdbSource",getCmdbSource());
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}
		try {
			if (hasName()) {
				attributes.put("name",getName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasType()) {
				attributes.put("type",getType());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasParent()) {
				attributes.put("parent",getParent());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasManagedSystemName()) {
				attributes.put("managedSystemName",getManagedSystemName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasContextIp()) {
				attributes.put("contextIp",getContextIp());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		attributes.put("createdBy",getCreatedBy());
		try {
			if (hasObjectType()) {
				attributes.put("objectType",getObjectType());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFormat()) {
				attributes.put("bidiFormat",getBidiFormat());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasCDMSource()) {
				attributes.put("CDMSource",getCDMSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasLabel()) {
				attributes.put("label",getLabel());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFlag()) {
				attributes.put("bidiFlag",new Integer(getBidiFlag()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasDescription()) {
				attributes.put("description",getDescription());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			// hasGuid only tests for null, so a stored GUID that fails to parse reaches the catch
			// through getGuid and is logged, leaving the key out.
			if (hasGuid()) {
				attributes.put("guid",getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			if (hasAdminState()) {
				attributes.put("adminState",new Integer(getAdminState()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// Read through the JDO accessor, so an unloaded value is fetched from the state manager
		// rather than taken from the raw field.
		attributes.put("lastModifiedTime",jdoGetlastModifiedTime_(this));
		try {
			if (hasSourceToken()) {
				attributes.put("sourceToken",getSourceToken());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try {
			// Guarded by hasDisplayName, so building this map never triggers display-name
			// generation or its persistence update.
			if (hasDisplayName()) {
				attributes.put("displayName",getDisplayName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		attributes.put("lastModifiedBy",getLastModifiedBy());
		return attributes;
	}

	/**
	 * Joins the parent's generated display name and this object's name with a colon, for example a
	 * parent name P and name mail give P:mail, then passes the result to purifyString with the
	 * limit 192. getParent throws AttributeNotSetException when no parent is set, as getName does
	 * when no name is set, and both propagate to the caller.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		String name = "";
		String part = "";

		if (getParent() != null) {
			// The parent's own generateDisplayName is called rather than its stored display name,
			// so the chain is rebuilt from each ancestor on every call.
			part = "" + ((BaseJdo)getParent()).generateDisplayName();
		}
		name = name + part;

		part = "" + getName();
		name = name + ":" + part;

		return purifyString(name, 192);
	}


	/**
	 * Convenience form whose source-token map is created here and then dropped; persistJdo2
	 * returns that map instead.
	 */
	public static SpecialityServerJdo persistJdo(com.seldelor.platform.model.topology.app.lotus.SpecialityServer obj, TopologyActionContext ctx) 
										throws AccessException, MissingKeyException, GuidExistsException {
		return persistJdo(obj, new HashMap(), ctx);
	}

	/**
	 * Entry point for one object. Steps in order: compute GUID candidates, optionally correlate
	 * aliases, stage every change in one update map, commit it in a single call, then update
	 * persisted GUID aliases. Any failure in guid computation, merging or correlation is logged
	 * and reported as a MissingKeyException, so nothing is persisted from a null or partial
	 * guidMap.
	 */
	public static SpecialityServerJdo persistJdo(com.seldelor.platform.model.topology.app.lotus.SpecialityServer obj, Map stknGuidMap, TopologyActionContext ctx) 
										throws AccessException, MissingKeyException, GuidExistsException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		List guidMap = null;
		HashMap dependencyMap = new HashMap(13);
		try {
			// dependencyMap serves only as a work map for computeGuidResults; the guidMap list it
			// yields is what the rest of the persist passes along.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap);
			}
		} catch (Throwable ex) {
			// Throwable is caught, so errors as well as exceptions from the naming utility or
			// correlateGuids become MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		JdoUpdateMap updateMap = new JdoUpdateMap();

		// processedObjs starts empty here, so within this call each model object is merged by
		// updateJdoByObj at most once.
		SpecialityServerJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		//
		// Commit all updates to object store
		//
		updatePersistentStore(updateMap, ctx);

		//
		// Update persistent GUIDs
		//
		log_.debug("Updating GUIDs");
		if (com.seldelor.platform.util.Props.getTopomgrGuidAliasing()) {
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");

		// This is null when the record found at the top GUID after staging is not a
		// SpecialityServerJdo.
		return jdo;
	}


	/**
	 * Merges one model object into the pending updateMap without committing. The parent is merged
	 * first so that its JDO is already in updateMap when updateJdoByObj looks it up; then an
	 * existing record is found by GUID, or a new one is staged with JdoNewUpdate under the top
	 * GUID.
	 */
	@SuppressWarnings("unchecked")
	public static SpecialityServerJdo persistJdo(com.seldelor.platform.model.topology.app.lotus.SpecialityServer obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
										throws AccessException, MissingKeyException, GuidExistsException {
		// Recurse down containment hierarchy
		//
		try {
			// persistOther gets the same guidMap, processedObjs, updateMap and token map; a parent
			// that cannot be read is logged and this object is merged without it.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),ex);
		}

		//
		// See whether this object already exists
		//
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Searches updateMap first and the store second, so a record already staged earlier in
		// this same call is reused rather than created twice.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] { obj }));
				throw new MissingKeyException();
			}
			// The constructor sets pk, version, runId, priority and contextIp from ctx and sets
			// deleted to false, before obj's attributes are merged.
			SpecialityServerJdo jdo = new SpecialityServerJdo(masterGuid, ctx);

			// Add guid to guid map
			try {
				// Records which GUID each source token ended up at: a token maps to one Guid,
				// while objects without a token share one Set of Guids under an empty-string key,
				// created on first use. For example a token t1 followed by two objects without
				// tokens leaves t1 mapped to G1 and the empty-string key mapped to the set of G2
				// and G3.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else if (stknGuidMap.containsKey("")) {
					Set guidSet = (Set)stknGuidMap.get("");
					guidSet.add(masterGuid);
					stknGuidMap.remove("");
					// The same set is stored back under the empty-string key, so later objects
					// without a token keep adding to it.
					stknGuidMap.put("", guidSet);
				} else {
					Set guidSet = new HashSet();
					guidSet.add(masterGuid);
					stknGuidMap.put("", guidSet);
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Staged as new before its attributes; updateJdoByObj runs with overwrite true because
			// a new record has no values to keep, and with updateNow false so the fields are left
			// to the staged updates.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		} else {
			// A no-op update still registers the existing record in updateMap, which later findJdo
			// calls search before the store.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

			// Map guid
			try {
				if (obj.hasSourceToken()) {
					// For an existing record the stored record's own GUID is recorded, not the top
					// GUID computed for obj.
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else if (stknGuidMap.containsKey("")) {
					Set guidSet = (Set)stknGuidMap.get("");
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", guidSet);
				} else {
					Set guidSet = new HashSet();
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.put("", guidSet);
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Worked cases: a request priority of 2 against a stored 5 gives overwrite true and
			// stages priority 2; 5 against 2 gives overwrite false, so only attributes still null
			// on the record are filled; equal values overwrite without a priority update. A
			// deleted record is always overwritten.
			boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority(); 
			if (existingJdo.getDeleted()) {
				// A matched deleted record is revived through a staged update rather than by
				// calling undelete.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				// The stored priority only moves toward lower numbers; a higher request value
				// never raises it.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// Three cases follow by class: the stored record is this class or a subclass and is
			// updated in place; it is a superclass and is replaced by a new instance of this
			// class; or it is unrelated and is marked deleted while a new instance takes its GUID.
			if (SpecialityServerJdo.class.isAssignableFrom(existingJdo.getClass())) {

				((SpecialityServerJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				// runId is staged only in the in-place branch, and only when it differs from the
				// current run.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new java.lang.Long(ctx.getRequestContext().getRunId())));
				}
			} else if (existingJdo.getClass().isAssignableFrom(SpecialityServerJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				SpecialityServerJdo jdo;

				// Create new subclass instance initialized from existing object
				try {
					// The replacement keeps the GUID and pk of the stored record, so it takes over
					// the same row key instead of the pk the constructor builds from ctx's
					// version.
					jdo = new SpecialityServerJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch(AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					// Without the stored record's GUID there is no identity to carry over, so the
					// persist fails with MissingKeyException.
					throw new MissingKeyException();
				}

				// copyJdo first brings over every non-null attribute of the stored record, then
				// morphJdo is given the pair, and only after that is obj merged on top with the
				// computed overwrite rule.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);

				// Update from obj
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			} else {
				log_.debug("Want class SpecialityServerJdo, got " + existingJdo.getClass().getName());
				// The unrelated record is flagged deleted through a staged update, and a new
				// instance carrying the same GUID is merged from obj.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

				// Mark the existing object deleted and create a new one with its GUID
				try {
					SpecialityServerJdo jdo = new SpecialityServerJdo(existingJdo.getGuid(), ctx);
						jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} catch(AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}

		// Return the object found at the top GUID rather than the one passed in;
		// it may not be of class SpecialityServerJdo.
		SpecialityServerJdo objToReturn;
		// Looked up again through updateMap after staging, so the caller gets whichever staged
		// instance now holds the top GUID.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		objToReturn = (foundJdo instanceof SpecialityServerJdo) ? (SpecialityServerJdo) foundJdo : null;
		// findJdoTest's result is discarded; its sameJdoTest checks log any key attribute that
		// differs, and the method then returns null.
		if (objToReturn == null || !(objToReturn instanceof SpecialityServerJdo)) {
			findJdoTest(obj, ctx, updateMap);
		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] { "SpecialityServerJdo" }));
		}
		return objToReturn;
	}

	/**
	 * Runs a full persist and returns the source-token map it filled, with each token mapped to a
	 * Guid and the empty-string key mapped to a Set of Guids.
	 */
	public static Map persistJdo2(com.seldelor.platform.model.topology.app.lotus.SpecialityServer obj, TopologyActionContext ctx) 
							throws AccessException, MissingKeyException, GuidExistsException {
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);

		return stknGuidMap;
	}

	/**
	 * Returns null when obj has no GUID or it cannot be read; otherwise the GUID is resolved
	 * through aliasing like getJdoByGuid(Guid, ctx).
	 */
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.app.lotus.SpecialityServer obj, TopologyActionContext ctx) {
		try {
			if (!obj.hasGuid() || obj.getGuid() == null) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Read-only lookup by computed GUIDs: it does not call correlateGuids, stages nothing, and
	 * returns null on any naming or query failure.
	 */
	public static BaseJdo getJdo(com.seldelor.platform.model.topology.app.lotus.SpecialityServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		List guidMap = null;
		HashMap dependencyMap = new HashMap(13);
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}

		// No master GUID together with no top GUID means obj lacks the keys to name it, which
		// throws MissingKeyException; a top GUID without a master is treated as not found and
		// gives null.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			if (getTopGuid(guidMap, obj) == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		} else {
			try {
				return getJdoByGuidInternal(masterGuid, ctx);
			} catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
				return null;
			}
		}
	}

	/**
	 * An aliased GUID is first mapped to its master with GuidAliasing.findMaster; no master gives
	 * null, and any exception is logged and gives null.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		try {
			 Guid master = GuidAliasing.findMaster(guid);
			 if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SpecialityServerJdo not found : " + guid);
				return null;
			 }
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
	}


	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			// The version is written into the filter as a literal and the GUID bound as a declared
			// String parameter; for version 7 the filter reads guid_ == param1 && version_ == 7,
			// so only the row for ctx's version can match.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, SpecialityServerJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.lotus.SpecialityServer found : " + guid);
				return result;
			}
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.SpecialityServerJdo not found - " + filter);
			return null;
		} catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}

	/**
	 * Two-stage lookup: an object already in updateMap with the top GUID wins, so staged but
	 * uncommitted records are found; otherwise the store is queried by master GUID. A missing top
	 * GUID is an error, while a missing master GUID just means not found.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.lotus.SpecialityServer obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] { obj }));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo updatedJdo = (BaseJdo)iter.next();
			try {
				// A staged object whose GUID cannot be read is logged and skipped rather than
				// treated as a match.
				if (!updatedJdo.getGuid().equals(guid)) {
					continue;
				}
				log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);
				return updatedJdo;
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
			}
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		} else {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
	}

	/**
	 * Wraps findSpecificJdo; a MissingKeyException from it is replaced by one carrying the model
	 * interface name, and a null result passes through.
	 */
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.app.lotus.SpecialityServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch (MissingKeyException mkex) {
			missingKey = true;
		}
		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.SpecialityServer");
		}
		return null;
	}


	/**
	 * Key-based lookup used when no guidMap is at hand: obj's keys are computed once, compared
	 * with each staged SpecialityServerJdo through sameJdo, and only when none matches is the
	 * store searched by computed GUID through getJdo.
	 */
	public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.app.lotus.SpecialityServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		Map objKeys = null;

		try {
			Set updatedJdos = updateMap.getJdos();

			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo updated = (BaseJdo)iter.next();
				if ((updated instanceof SpecialityServerJdo) && 
					((SpecialityServerJdo)updated).sameJdo(obj, objKeys, ctx, updateMap)) {
					return updated;
				}
			}
			// getJdo throws MissingKeyException when obj lacks the keys for a top GUID; findJdo
			// rewraps that exception.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);

			if (jdo != null) {
				return jdo;
			}

			return null;

		} finally {
			// The key map can hold a DominoServerJdo; it is cleared in finally, on the return path
			// and the exception path alike.
			if (objKeys != null) {
				objKeys.clear();
				objKeys= null;
			}
		}
	}


	/**
	 * Same lookup as findJdo without the exception rewrapping, except that staged candidates are
	 * tested with sameJdoTest, which logs each mismatch.
	 */
	public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.app.lotus.SpecialityServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);

		if (jdo != null) {
			return jdo;
		} 

		return null;
	}

	public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.app.lotus.SpecialityServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo updated = (BaseJdo)iter.next();
			if ((updated instanceof com.seldelor.platform.model.topology.app.lotus.SpecialityServer) && 
				((SpecialityServerJdo)updated).sameJdoTest(obj, ctx, updateMap)) {
				return updated;
			}
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);

		if (jdo != null) {
			return jdo;
		} 

		return null;	}

	/**
	 * Two key groups are tried in turn: parent plus name, then managedSystemName alone. obj
	 * matches when every key of either group is present in objKeys and equal to this record's
	 * latest value. A key absent from objKeys fails its group, so the same parent and name without
	 * a managedSystemName matches, while a name alone without a parent matches only through
	 * managedSystemName.
	 */
	public boolean sameJdo(com.seldelor.platform.model.topology.app.lotus.SpecialityServer obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;

		// Key group: parent and name
		if (!notSame) {
			// The cached parent is the DominoServerJdo that getJdoKeys resolved, compared with
			// jdoCompare against this record's parent as read through findLatestValue with
			// updateMap.
			if (objKeys.get("parentSpecialityServer") != null) {
				// Get objVal from cache
				BaseJdo objVal = (BaseJdo) objKeys.get("parentSpecialityServer");
				// Get jdoVal from jdo
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentSpecialityServer_, updateMap);
				// Compare values
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			} else {
				notSame = true;
			}
		}

		if (!notSame) {
			if (objKeys.get("name") != null) {
				// Get objVal from cache
				String objVal = (String) objKeys.get("name");
				// Get jdoVal from jdo
				String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
				// Compare values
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
		// Reset so that the second group is judged on its own result.
		notSame = false;

		// Key group: managedSystemName
		if (!notSame) {
			if (objKeys.get("managedSystemName") != null) {
				// Get objVal from cache
				String objVal = (String) objKeys.get("managedSystemName");
				// Get jdoVal from jdo
				String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
				// Compare values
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
	 * Unlike sameJdo, only the attributes set on obj are checked, and each mismatch or unreadable
	 * attribute is logged; so an obj with neither parent nor name matches any record through the
	 * first group.
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.app.lotus.SpecialityServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		boolean notSame = false;

		// Check each possible key-attribute
		if (!notSame) {

			try {
				// The parent is resolved on each call through DominoServerJdo.findJdo rather than
				// taken from a key cache, and that call can throw MissingKeyException out of this
				// method.
				if (obj.hasParent()) {

					// Get objVal from object
					BaseJdo objVal = (BaseJdo)com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap);
					// Get jdoVal from jdo
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentSpecialityServer_, updateMap);
					// Compare values
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						// A new Exception is passed so that the log entry carries a stack trace of
						// this call.
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.lotus.SpecialityServer",jdoVal,objVal }), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.lotus.SpecialityServer", "parent" }), new Exception());
				notSame = true;
			}
		}

		try {
			// obj's name is passed through purifyString with the same limit of 192 used when name_
			// was stored in updateJdoByObj, so both sides come from the same call.
			if (!notSame && obj.hasName()) {

				// Get objVal from object
				String objVal = purifyString(obj.getName(), 192);
				// Get jdoVal from jdo
				String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
				// Compare values
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.lotus.SpecialityServer",jdoVal,objVal }), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.lotus.SpecialityServer", "name" }), new Exception());
			notSame = true;
		}

		if (!notSame) {
			return true;
		}

		// Check each possible key-attribute
		if (notSame == false) {
		} else {
			// After the early return above notSame is always true at this point, so this resets it
			// for the managedSystemName group.
			notSame = false;
		}

		try {
			// The second group has a single key: when the first group failed and obj has no
			// managedSystemName, nothing is checked here and the result is true.
			if (!notSame && obj.hasManagedSystemName()) {

				// Get objVal from object
				String objVal = purifyString(obj.getManagedSystemName(), 192);
				// Get jdoVal from jdo
				String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
				// Compare values
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.lotus.SpecialityServer",jdoVal,objVal }), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.lotus.SpecialityServer", "managedSystemName" }), new Exception());
			notSame = true;
		}

		if (!notSame) {
			return true;
		}

		return false;
	}

	/**
	 * Builds the key cache for sameJdo: the parent as a resolved DominoServerJdo, and name and
	 * managedSystemName passed through purifyString with limit 192. A key that is unset,
	 * unreadable, or whose parent lookup throws MissingKeyException is left out, which makes its
	 * group fail in sameJdo.
	 */
	public static Map getJdoKeys(com.seldelor.platform.model.topology.app.lotus.SpecialityServer obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		Map keys = new HashMap(13);
		try {
			// DominoServerJdo.findJdo can also return null for a parent it cannot find; that null
			// is put, and sameJdo treats it the same as a missing key.
			if (obj.hasParent()) {
				// Get Jdo from object
				keys.put("parentSpecialityServer", com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.lotus.SpecialityServer", "parent" }), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		try {
			if (obj.hasName()) {
				// Purified with the same limit used when the name is stored, so the cached key and
				// the stored value both come from the same purifyString call.
				keys.put("name", purifyString(obj.getName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.lotus.SpecialityServer", "name" }), new Exception());
		}
		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.lotus.SpecialityServer", "managedSystemName" }), new Exception());
		}
		return keys;
	}

	/**
	 * Compares two records without any update map: they are similar when both have the same
	 * non-null name, or failing that the same non-null managedSystemName; a null argument is never
	 * similar. The parent is not considered, so same-named servers under different parents count
	 * as similar.
	 */
	public boolean similarJdo(SpecialityServerJdo obj) {
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;

		if (!notSimilar) {
			// Reads the raw fields of both records, not staged values, so changes pending in an
			// update map are not seen here.
			if (name_ != null && obj.name_ != null) {
				if (!name_.equals(obj.name_)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if (notSimilar == false) {
			return true;
		} else {
			notSimilar = false;
		}


		if (!notSimilar) {
			if (managedSystemName_ != null && obj.managedSystemName_ != null) {
				if (!managedSystemName_.equals(obj.managedSystemName_)) {
					notSimilar = true;
				}
			} else {
				notSimilar = true;
			}
		}

		if (notSimilar == false) {
			return true;
		} else {
			notSimilar = false;
		}


		return false;
	}


	/**
	 * Merges obj's attributes into this record by staging updates in updateMap and, when updateNow
	 * is true, also writing the fields directly. An attribute is taken only when obj has it and
	 * either the record's value is null or overwrite is true; objectType is the exception and is
	 * taken whenever obj has it.
	 */
	public void updateJdoByObj(
								com.seldelor.platform.model.topology.app.lotus.SpecialityServer obj,
								List guidMap,
								TopologyActionContext ctx,
								Set processedObjs,
								JdoUpdateMap updateMap,
								Map stknGuidMap,
								boolean updateNow,
								boolean overwrite) throws MissingKeyException {
		// obj is added to processedObjs only after the parent and the two key attributes are
		// handled, so an exception before that point leaves it unmarked.
		if (processedObjs.contains(obj)) {
			return;
		}
		try {

		String bidiFormat;
		int bidiFlag;

		// If bidiFormat not set, check for bidiFormat set on the request
		// If no bidiFormat set, default to ILYNN
		if (hasBidiFormat()) {
			bidiFormat = getBidiFormat();
		} else {
			bidiFormat = ctx.getRequestContext().getBidiFormat();
		}
		if (bidiFormat == null) {
			bidiFormat = "ILYNN";
		}

		// Get the BiDi flag from the request context
		bidiFlag = ctx.getRequestContext().getBidiFlag();
	
		// These writes change the caller's obj, before any of its attributes are read below.
		obj.setBidiFormat(bidiFormat);
		obj.setBidiFlag(3);
	

			try {
				if (obj.hasParent()) {
					// Looked up through guidMap and updateMap, where persistJdo's earlier merge of
					// the parent has staged it.
					DominoServerJdo parentJdo = (DominoServerJdo)DominoServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
					if (parentJdo != null) {
						// The parent link is staged whenever the parent's JDO is found, even with
						// overwrite false; the test below governs only the direct write, the
						// parent's child list and the sibling updates.
						updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
		
						// With overwrite false and a parent already set, the record keeps its
						// parent and the parent's child list is not changed.
						if (parentSpecialityServer_ == null || overwrite) {
							if (updateNow) {
								log_.debug("Updating Now parentSpecialityServer");
								parentSpecialityServer_ = parentJdo;
							}
		
							// Adds this record to the parent's specialityServers list with the
							// Uses relation class.
							updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "specialityServers", this, com.seldelor.platform.model.topology.relation.Uses.class, false));

							// Ensure that each sibling is explicitly updated
							List siblings = parentJdo.specialityServers_;
							// A parent whose list is still null contributes no sibling updates.
							if (siblings != null) {
								Iterator siblingIter = siblings.iterator();
								while (siblingIter.hasNext()) {
									BaseJdo sibling = (BaseJdo)siblingIter.next();
									updateMap.add(sibling, new JdoNoOpUpdate(sibling));
								}
							}
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		
			try {
				if (obj.hasName() && (name_ == null || overwrite)) {
					// Each string is passed through purifyString with limit 192 before any bidi
					// transform, the same limit the key comparisons use.
					String strVal = purifyString(obj.getName(), 192);
					// The transform depends on the request's bidi flag, read before obj's flag was
					// set to 3: it runs when obj reports a bidi format and the request's flag is
					// anything other than 3.
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf ofname");
						strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
		
					if (updateNow) {
						name_ = strVal;
					}
				}	
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		
			try {
				if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite)) {
					String strVal = purifyString(obj.getManagedSystemName(), 192);
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf ofmanagedSystemName");
						strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
		
					if (updateNow) {
						managedSystemName_ = strVal;
					}
				}	
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

				processedObjs.add(obj);
		
			try {
				if (obj.hasType() && (type_ == null || overwrite)) {
					String strVal = purifyString(obj.getType(), 192);
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf oftype");
						strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "type", strVal));
		
					if (updateNow) {
						type_ = strVal;
					}
				}	
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		
			try {
				// For a new record this replaces the contextIp the constructor took from the
				// request context; for an existing one with overwrite false, a stored value is
				// kept.
				if (obj.hasContextIp() && (contextIp_ == null || overwrite)) {
					String strVal = purifyString(obj.getContextIp(), 192);
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf ofcontextIp");
						strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
		
					if (updateNow) {
						contextIp_ = strVal;
					}
				}	
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
	
			try {
				// objectType ignores both overwrite and the stored value, and a failure while
				// reading it is dropped without logging.
				if (obj.hasObjectType()) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
					if (updateNow) {
						objectType_ = obj.getObjectType();
					}
				}
			} catch (AttributeNotSetException ex) { }
		
			try {
				if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite)) {
					String strVal = purifyString(obj.getBidiFormat(), 192);
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf ofbidiFormat");
						strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
		
					if (updateNow) {
						bidiFormat_ = strVal;
					}
				}	
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		
			try {
				if (obj.hasCDMSource() && (CDMSource_ == null || overwrite)) {
					String strVal = purifyString(obj.getCDMSource(), 192);
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf ofCDMSource");
						strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
		
					if (updateNow) {
						CDMSource_ = strVal;
					}
				}	
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		
			try {
				if (obj.hasLabel() && (label_ == null || overwrite)) {
					String strVal = purifyString(obj.getLabel(), 192);
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf oflabel");
						strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
		
					if (updateNow) {
						label_ = strVal;
					}
				}	
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// bidiFlag and adminState are numbers, so they skip purification and the bidi
				// transform.
				if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
			
					if (updateNow) {
						bidiFlag_ = new Integer(obj.getBidiFlag());
					}
				}	
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		
			try {
				if (obj.hasDescription() && (description_ == null || overwrite)) {
					// description goes through purifyBlob instead of the limit of 192 used for the
					// other strings.
					String strVal = purifyBlob(obj.getDescription());
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf ofdescription");
						strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
		
					if (updateNow) {
						description_ = strVal;
					}
				}	
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasAdminState() && (adminState_ == null || overwrite)) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
			
					if (updateNow) {
						adminState_ = new Integer(obj.getAdminState());
					}
				}	
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		
			try {
				// The stored token is purified and possibly transformed, whereas persistJdo keys
				// its source-token map on obj's token as given.
				if (obj.hasSourceToken() && (sourceToken_ == null || overwrite)) {
					String strVal = purifyString(obj.getSourceToken(), 192);
					if (obj.hasBidiFormat() && bidiFlag != 3) {
						log_.debug("BiDi Transf ofsourceToken");
						strVal = BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(),null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
		
					if (updateNow) {
						sourceToken_ = strVal;
					}
				}	
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		} catch (Exception ex) {
			// A MissingKeyException, such as one from the parent lookup, is rethrown unchanged;
			// any other failure is logged and reported as a new MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException)ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}
		}
	}


	/**
	 * Copies every non-null attribute of this record onto copyToJdo, leaving the target's own
	 * value wherever this one is null; deleted_, version_, runId_, priority_ and pk_ are not
	 * copied. A target of another class is logged and left unchanged.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

		if (!(copyToJdo instanceof SpecialityServerJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		SpecialityServerJdo jdo = (SpecialityServerJdo)copyToJdo;

		try {
			if (parentSpecialityServer_ != null) {
				// The parent reference is passed through updateMap.checkForMorphTarget instead of
				// being copied as it stands.
				jdo.parentSpecialityServer_ = (DominoServerJdo)(updateMap.checkForMorphTarget(parentSpecialityServer_));
			}
			if (name_ != null) {
				jdo.name_ = name_;
			}
			if (managedSystemName_ != null) {
				jdo.managedSystemName_ = managedSystemName_;
			}
			if (cmdbSource_ != null) {
				jdo.cmdbSource_ = cmdbSource_;
			}
			if (type_ != null) {
				jdo.type_ = type_;
			}
			if (contextIp_ != null) {
				jdo.contextIp_ = contextIp_;
			}
			// Copied only when set, so a replacement keeps the original creator instead of the
			// value its constructor took from the current session.
			if (createdBy_ != null) {
				jdo.createdBy_ = createdBy_;
			}
			if (objectType_ != null) {
				jdo.objectType_ = objectType_;
			}
			if (bidiFormat_ != null) {
				jdo.bidiFormat_ = bidiFormat_;
			}
			if (CDMSource_ != null) {
				jdo.CDMSource_ = CDMSource_;
			}
			if (label_ != null) {
				jdo.label_ = label_;
			}
			if (bidiFlag_ != null) {
				jdo.bidiFlag_ = bidiFlag_;
			}
			if (description_ != null) {
				jdo.description_ = description_;
			}
			if (guid_ != null) {
				jdo.guid_ = guid_;
			}
			if (adminState_ != null) {
				jdo.adminState_ = adminState_;
			}
			// Likewise replaces the time the constructor stamped on the target with this record's
			// time.
			if (lastModifiedTime_ != null) {
				jdo.lastModifiedTime_ = lastModifiedTime_;
			}
			if (sourceToken_ != null) {
				jdo.sourceToken_ = sourceToken_;
			}
			if (displayName_ != null) {
				jdo.displayName_ = displayName_;
			}
			if (lastModifiedBy_ != null) {
				jdo.lastModifiedBy_ = lastModifiedBy_;
			}
		} catch (Exception ex) {
			// An exception stops the copy part way and is logged, so fields after the failing one
			// keep the target's values.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	public void removeJdoRefs(TopologyActionContext ctx) {
	}
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}


	public void deleteJdoRefs(TopologyActionContext ctx) {
	}
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
	}


	/** Restore JDO (remove any 'deleted' flags)
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		// Only clears the in-memory flag; no update is staged.
		this.undelete();
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) { 
		// A fresh TwoDimensionalMap starts the cycle guard for one top-level comparison.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Compares the string and boxed attributes listed below; parent, contextIp, objectType,
	 * CDMSource, cmdbSource, displayName and the primitive fields are not compared. A pair met
	 * before gives an empty result, which ends recursion on cycles.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) { 
	// Check for already been done - if so, terminate recursion
	if (refMap.get(this, o) != null) {
		return new ObjectCompareResults(this, o);
	}

	// The pair is recorded before any field is compared, so a repeated request for the same pair
	// gets the empty result from the check above.
	ObjectCompareResults results = new ObjectCompareResults(this, o);

	// Add results to map
	refMap.put(this, o, results);

	// Cast
	SpecialityServerJdo obj;
	
	try {
		// An argument of another class fails the cast, and its ClassCastException is caught to
		// give an empty result.
		obj = (SpecialityServerJdo)o; 
	} catch (Exception ex) {
		return results;
	}


	// Each attribute adds a nested result when exactly one side is null or the two differ; for
	// example name_ mail against a null name records the pair mail and null, while equal or
	// both-null values add nothing.
	if (name_ != null || obj.name_ != null) {

		if (name_ == null) {
			results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
		} else if (obj.name_ == null) {
			results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
		} else if (!name_.equals(obj.name_)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SpecialityServerJdo - Diff = name");
			results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
		}
	}

	if (type_ != null || obj.type_ != null) {

		if (type_ == null) {
			results.addNestedResults("type", new PrimitiveCompareResults(null, obj.type_));
		} else if (obj.type_ == null) {
			results.addNestedResults("type", new PrimitiveCompareResults(type_, null));
		} else if (!type_.equals(obj.type_)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SpecialityServerJdo - Diff = type");
			results.addNestedResults("type", new PrimitiveCompareResults(type_, obj.type_));
		}
	}

	if (managedSystemName_ != null || obj.managedSystemName_ != null) {

		if (managedSystemName_ == null) {
			results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
		} else if (obj.managedSystemName_ == null) {
			results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
		} else if (!managedSystemName_.equals(obj.managedSystemName_)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SpecialityServerJdo - Diff = managedSystemName");
			results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
		}
	}

	if (createdBy_ != null || obj.createdBy_ != null) {

		if (createdBy_ == null) {
			results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
		} else if (obj.createdBy_ == null) {
			results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
		} else if (!createdBy_.equals(obj.createdBy_)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SpecialityServerJdo - Diff = createdBy");
			results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
		}
	}

	if (bidiFormat_ != null || obj.bidiFormat_ != null) {

		if (bidiFormat_ == null) {
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
		} else if (obj.bidiFormat_ == null) {
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
		} else if (!bidiFormat_.equals(obj.bidiFormat_)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SpecialityServerJdo - Diff = bidiFormat");
			results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
		}
	}

	if (label_ != null || obj.label_ != null) {

		if (label_ == null) {
			results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
		} else if (obj.label_ == null) {
			results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
		} else if (!label_.equals(obj.label_)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SpecialityServerJdo - Diff = label");
			results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
		}
	}

	if (bidiFlag_ != null || obj.bidiFlag_ != null) {

		if (bidiFlag_ == null) {
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
		} else if (obj.bidiFlag_ == null) {
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
		} else if (!bidiFlag_.equals(obj.bidiFlag_)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SpecialityServerJdo - Diff = bidiFlag");
			results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
		}
	}

	if (description_ != null || obj.description_ != null) {

		if (description_ == null) {
			results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
		} else if (obj.description_ == null) {
			results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
		} else if (!description_.equals(obj.description_)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SpecialityServerJdo - Diff = description");
			results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
		}
	}

	// guid is compared as the stored string, so two records with different GUIDs always report a
	// guid difference.
	if (guid_ != null || obj.guid_ != null) {

		if (guid_ == null) {
			results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
		} else if (obj.guid_ == null) {
			results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
		} else if (!guid_.equals(obj.guid_)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SpecialityServerJdo - Diff = guid");
			results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
		}
	}

	if (adminState_ != null || obj.adminState_ != null) {

		if (adminState_ == null) {
			results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
		} else if (obj.adminState_ == null) {
			results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
		} else if (!adminState_.equals(obj.adminState_)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SpecialityServerJdo - Diff = adminState");
			results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
		}
	}

	// Compared as a boxed Long with equals, so a difference of a single millisecond shows up as a
	// change.
	if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {

		if (lastModifiedTime_ == null) {
			results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
		} else if (obj.lastModifiedTime_ == null) {
			results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
		} else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SpecialityServerJdo - Diff = lastModifiedTime");
			results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
		}
	}

	if (sourceToken_ != null || obj.sourceToken_ != null) {

		if (sourceToken_ == null) {
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
		} else if (obj.sourceToken_ == null) {
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
		} else if (!sourceToken_.equals(obj.sourceToken_)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SpecialityServerJdo - Diff = sourceToken");
			results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
		}
	}

	if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {

		if (lastModifiedBy_ == null) {
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
		} else if (obj.lastModifiedBy_ == null) {
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
		} else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
			log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.SpecialityServerJdo - Diff = lastModifiedBy");
			results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
		}
	}


		return results;
	}


	/**
	 * Asks whether any row with this GUID exists under a version other than 0; the trailing true
	 * is passed through to runQuerySingle.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		// guid_ is bound as it is stored, with the version test kept as a literal in the filter.
		paramList.add(guid_);
		return runQuerySingle(filter, paramDecl, paramList, SpecialityServerJdo.class, ctx.getPersistenceManager(), true) != null;
	}



    /**
     * Resolves a class by name for the static tables below, turning ClassNotFoundException into
     * NoClassDefFoundError, an unchecked error that a static initialiser is allowed to throw.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a managed instance for the JDO runtime: the state manager and the jdoFlags value 1
     * are set, and pk_ is taken from the object id, which must be a SpecialityServerJdoKey.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        SpecialityServerJdo result = new SpecialityServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above without an object id, so pk_ stays null.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SpecialityServerJdo result = new SpecialityServerJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * The three tables are parallel and in alphabetical field order: position i describes field
     * number jdoInheritedFieldCount plus i, which must match the case numbers in jdoReplaceField,
     * jdoProvideField and jdoCopyField and the count of 24 from jdoGetManagedFieldCount. Adding a
     * field means changing all of these together.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentSpecialityServer_", "pk_", "priority_", "runId_", "sourceToken_", "type_", "version_" };
    /**
     * Primitive fields use the TYPE constants of their wrappers, and the parent field is typed as
     * DominoServerJdo.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21 };
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Static initialisers run in textual order, so the tables above are filled before this
        // call; the no-argument instance is what JDOImplHelper keeps for creating new instances of
        // this class.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.SpecialityServerJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SpecialityServerJdo());
    }

    /**
     * Must equal the length of each of the three tables above.
     */
    protected static int jdoGetManagedFieldCount() { return 24; }

    /**
     * fieldNumber is absolute: subtracting jdoInheritedFieldCount gives the table position, and a
     * negative or unknown position throws IllegalArgumentException. Each case asks the state
     * manager for the new value with the call matching the field's type.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        // The boxed attributes and the parent use replacingObjectField with a cast; primitives use
        // the typed calls.
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 8: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: parentSpecialityServer_ = (DominoServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 21: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: type_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Mirror of jdoReplaceField: hands the current value of the numbered field to the state
     * manager, with the same numbering and the same errors.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 3: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 7: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 13: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentSpecialityServer_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 20: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, type_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from objPC by number, directly and without the state manager; jdoCopyFields
     * is the public entry that checks both objects first.
     */
    protected void jdoCopyField(SpecialityServerJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 3: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 4: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 5: contextIp_ = objPC.contextIp_;
        return;
        case 6: createdBy_ = objPC.createdBy_;
        return;
        case 7: deleted_ = objPC.deleted_;
        return;
        case 8: description_ = objPC.description_;
        return;
        case 9: displayName_ = objPC.displayName_;
        return;
        case 10: guid_ = objPC.guid_;
        return;
        case 11: label_ = objPC.label_;
        return;
        case 12: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 13: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 14: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 15: name_ = objPC.name_;
        return;
        case 16: objectType_ = objPC.objectType_;
        return;
        case 17: parentSpecialityServer_ = objPC.parentSpecialityServer_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: priority_ = objPC.priority_;
        return;
        case 20: runId_ = objPC.runId_;
        return;
        case 21: sourceToken_ = objPC.sourceToken_;
        return;
        case 22: type_ = objPC.type_;
        return;
        case 23: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both objects must be managed by the same non-null state manager: a different manager gives
     * IllegalArgumentException and none at all gives IllegalStateException, both checked before
     * any field is copied.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        SpecialityServerJdo other = (SpecialityServerJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * This and the state queries below answer for a transient object, one with no state manager,
     * without error: null for the manager and the ids, false for each flag.
     */
    public PersistenceManager jdoGetPersistenceManager() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getPersistenceManager(this);
    }

    public Object jdoGetObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getObjectId(this);
    }

    public Object jdoGetTransactionalObjectId() {
        if (jdoStateManager == null) { return null; }
        return jdoStateManager.getTransactionalObjectId(this);
    }

    public boolean jdoIsDeleted() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDeleted(this);
    }

    public boolean jdoIsDirty() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isDirty(this);
    }

    public boolean jdoIsNew() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isNew(this);
    }

    public boolean jdoIsPersistent() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isPersistent(this);
    }

    public boolean jdoIsTransactional() {
        if (jdoStateManager == null) { return false; }
        return jdoStateManager.isTransactional(this);
    }

    /**
     * Without a state manager there is nothing to load, so serialization proceeds with the fields
     * as they are.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Both are transient, so neither the state manager nor the flags are written by
     * defaultWriteObject in writeObject.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Synchronized so that two callers cannot install managers at once; an existing manager
     * decides on its replacement through replacingStateManager, while a first manager needs
     * JDOPermission.SET_STATE_MANAGER when a security manager is installed.
     */
    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    /**
     * pk_ is the only key field; at position 18 it is read from the supplier and written into the
     * key, so oid must be a SpecialityServerJdoKey.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        SpecialityServerJdoKey o = (SpecialityServerJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        SpecialityServerJdoKey o = (SpecialityServerJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * Reverse direction: the key's pk_ is handed to the consumer as field 18.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        SpecialityServerJdoKey o = (SpecialityServerJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        SpecialityServerJdoKey o = (SpecialityServerJdoKey) oid;
        // Sets pk_ directly from the key, bypassing the state manager; jdoNewInstance relies on
        // this form.
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        return new SpecialityServerJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new SpecialityServerJdoKey();
    }

    /**
     * Read pattern shared by each jdoGet helper: with jdoFlags at or below 0, with no state
     * manager, or with the field already loaded, the field is returned directly; otherwise the
     * state manager supplies the value, given the current field value.
     */
    public final static String jdoGetCDMSource_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Write pattern shared by each jdoSet helper: with jdoFlags equal to 0 or no state manager the
     * field is written directly; otherwise the state manager receives the old and new values and
     * performs the write.
     */
    public final static void jdoSetCDMSource_(SpecialityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.CDMSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.CDMSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
    }

    public final static Integer jdoGetadminState_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(SpecialityServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(SpecialityServerJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(SpecialityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(SpecialityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(SpecialityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(SpecialityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_, val);
    }

    /**
     * Boolean fields follow the same read pattern through the boolean calls of StateManager.
     */
    public final static boolean jdoGetdeleted_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(SpecialityServerJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(SpecialityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(SpecialityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(SpecialityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(SpecialityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(SpecialityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes reads lastModifiedTime through this helper, so an unloaded value is fetched
     * from the state manager.
     */
    public final static java.lang.Long jdoGetlastModifiedTime_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (java.lang.Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(SpecialityServerJdo objPC, java.lang.Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(SpecialityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_, val);
    }

    public final static String jdoGetname_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(SpecialityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(SpecialityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_, val);
    }

    /**
     * Unlike the other read helpers this one has no jdoFlags test, so whenever a state manager is
     * present the isLoaded check runs.
     */
    public final static DominoServerJdo jdoGetparentSpecialityServer_(SpecialityServerJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentSpecialityServer_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentSpecialityServer_;
        return (DominoServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentSpecialityServer_);
    }

    public final static void jdoSetparentSpecialityServer_(SpecialityServerJdo objPC, DominoServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentSpecialityServer_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentSpecialityServer_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentSpecialityServer_, val);
    }

    /**
     * pk_ is field 18, the same position the key-copy methods use.
     */
    public final static String jdoGetpk_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(SpecialityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(SpecialityServerJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(SpecialityServerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(SpecialityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_, val);
    }

    public final static String jdoGettype_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.type_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.type_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.type_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.type_);
    }

    public final static void jdoSettype_(SpecialityServerJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.type_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.type_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.type_, val);
    }

    public final static long jdoGetversion_(SpecialityServerJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_);
    }

    public final static void jdoSetversion_(SpecialityServerJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports the object as attached; no detached state is kept.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A String is used as the key's text; anything else goes through String.valueOf, so a Long 42
	 * builds the key from the text 42 and a null builds it from the text null.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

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
        // compareJdo checks and records the pair itself, since the guard above has not stored it
        // yet; the put below stores the same results object again under that pair.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
