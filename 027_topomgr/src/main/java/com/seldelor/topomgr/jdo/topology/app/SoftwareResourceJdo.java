/*
 * Keeps the persistent form of a software resource topology object and moves incoming model
 * objects into it. Each model attribute sits in a public field named with a trailing underscore,
 * and the JDOQL filters in this class query those fields. The public persistJdo entry points first
 * compute candidate GUIDs for the incoming object. The worker persistJdo then stores the parent
 * first, finds an existing JDO (in the pending JdoUpdateMap or in the store) or creates one, and
 * queues field changes through updateJdoByObj. The queued changes are flushed afterwards, and the
 * GUID aliases are linked last. Other helpers match JDOs by identity keys (parent plus name, or
 * managedSystemName), copy fields into a replacement instance, and report field-by-field
 * differences through compareJdo.
 */
package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.platform.model.topology.app.SoftwareResource;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.topology.relation.Uses;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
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

/**
 * Persistence-capable JDO that implements the SoftwareResource model interface, so callers can
 * read it through the same getters as the incoming object. For the optional attributes, null in a
 * boxed or String field means "not set". The has* methods test for that null, and the get* methods
 * turn it into AttributeNotSetException.
 */
public class SoftwareResourceJdo extends BaseJdo implements SoftwareResource {
	private static Logger log_ = LogFactory.getLogger(SoftwareResourceJdo.class);

	/**
	 * Reports the model interface name, not this JDO class name, so code keyed on model types
	 * treats stored and incoming objects alike.
	 */
	@java.lang.Override
	public java.lang.String getClassName() {
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Fully qualified name of the model interface this JDO stands for; returned by getClassName.
	 */
	static final java.lang.String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.SoftwareResource";

	/**
	 * Topology version of this row; every GUID query in this class filters on it, and the
	 * constructor copies it from the action context.
	 */
	public long version_;
	/**
	 * Primary key string, built from the GUID and version by constructPk; the morph path in
	 * persistJdo copies it from the instance being replaced.
	 */
	public java.lang.String pk_;
	/**
	 * Soft-delete flag; delete sets it and undelete or restoreJdo clears it, while the row itself
	 * stays in the store.
	 */
	public boolean deleted_;
	/**
	 * Identifier of the request run that last touched this row; persistJdo queues an update when a
	 * later run refreshes an existing row.
	 */
	public long runId_;
	/**
	 * Priority of the source that wrote this row, compared with the request priority in persistJdo
	 * to decide whether incoming values may overwrite stored ones.
	 */
	public int priority_;
	/**
	 * Holds a Guid in its string form; getCmdbSource parses it back on each call.
	 */
	public java.lang.String cmdbSource_;
	public java.lang.String createdBy_;
	/**
	 * Boxed so copyJdo and compareJdo can tell "never set" apart from a real time; the constructor
	 * fills it with the creation time.
	 */
	public java.lang.Long lastModifiedTime_;
	public java.lang.String lastModifiedBy_;
	/**
	 * Cached display name, filled lazily by getDisplayName from the object's name when first asked
	 * for.
	 */
	public java.lang.String displayName_;

	/**
	 * First half of the first identity key; sameJdo, similarJdo and getJdoKeys compare it after
	 * purifyString.
	 */
	public java.lang.String name_;
	/**
	 * Parent application server, the other half of the first identity key; setting it through
	 * updateJdoByObj also queues adding this JDO to the parent's resources list.
	 */
	public com.seldelor.topomgr.jdo.topology.app.AppServerJdo parentSoftwareResource_; // Reference
	/**
	 * Second, alternative identity key; matching on it alone is enough for sameJdo and similarJdo.
	 */
	public java.lang.String managedSystemName_;
	public java.lang.String contextIp_;
	public java.lang.String objectType_;
	public java.lang.String bidiFormat_;
	public java.lang.String CDMSource_;
	public java.lang.String label_;
	public java.lang.Integer bidiFlag_;
	public java.lang.String description_;
	/**
	 * GUID kept as a string; getGuid builds a new Guid object from it on each call, and the query
	 * methods compare it directly as a string parameter.
	 */
	public java.lang.String guid_;
	public java.lang.Integer adminState_;
	public java.lang.String sourceToken_;
	public java.lang.Long lastLifecycleStateTime_;
	public java.lang.Long lastAuditTime_;
	public java.lang.Integer lifecycleState_;
	/**
	 * Owning organizational entity; updateJdoByObj persists it through persistOther and links it
	 * with an Owns relation.
	 */
	public com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo primaryOwner_; // Object
	public java.lang.String assetID_;
	public java.lang.String assetTag_;
	public java.lang.String CICategory_;
	public java.lang.Integer lastAuditState_;

	public long getVersion() {
		return version_;
	}

	public void setVersion(long version) {
		version_ = version;
	}

	public java.lang.String getPk() {
		return pk_;
	}

	public void setPk(java.lang.String pk) {
		pk_ = pk;
	}

	public boolean getDeleted() {
		return deleted_;
	}

	public void setDeleted(boolean deleted) {
		deleted_ = deleted;
	}

	/**
	 * Soft delete only: sets the flag, and the row and its GUID stay stored.
	 */
	public void delete() {
		deleted_ = true;
	}

	/**
	 * Sets the flag before reading the GUID, so when guid_ is unset this throws
	 * AttributeNotSetException with the object already marked deleted and nothing added to the
	 * set.
	 */
	public void delete(java.util.Set removedGuidSet) throws AttributeNotSetException {
		deleted_ = true;

		// add object's guid to list of guids removed because deleted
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
		runId_ = id;
	}

	public int getPriority() {
		return priority_;
	}

	public void setPriority(int priority) {
		priority_ = priority;
	}

	/**
	 * Returns null when no source is stored. A stored string that does not parse as a Guid is
	 * logged and the GuidFormatException is rethrown to the caller.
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

	/**
	 * Stores the string form; getCmdbSource turns it back into a Guid.
	 */
	public void setCmdbSource(Guid cmdbSource) {
		cmdbSource_ = cmdbSource.toString();
	}

	public java.lang.String getCreatedBy() {
		return createdBy_;
	}

	public long getLastModifiedTime() {
		return lastModifiedTime_;
	}

	public java.lang.String getLastModifiedBy() {
		return lastModifiedBy_;
	}

	public void setCreatedBy(java.lang.String createdBy) {
		createdBy_ = createdBy;
	}

	public void setLastModifiedTime(long time) {
		lastModifiedTime_ = new Long(time);
	}

	public void setLastModifiedBy(java.lang.String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}

	/**
	 * Builds the display name on first use from generateDisplayName and caches it. If this
	 * instance is attached to a persistence manager, it also passes the new name to
	 * updatePersistentObjectJdoName under this GUID. It throws AttributeNotSetException when no
	 * name is set, because generateDisplayName needs one.
	 */
	public java.lang.String getDisplayName() throws AttributeNotSetException {
		if (!hasDisplayName()) {
			displayName_ = generateDisplayName();

			// For a JDO-enhanced class, jdoGetPersistenceManager returns null while the instance
			// is transient, so a freshly constructed JDO only caches the name in memory.
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
				updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(),
						displayName_);
		}
		return displayName_;
	}

	public void setDisplayName(java.lang.String value) {
		displayName_ = value;
	}

	public boolean hasDisplayName() {
		return displayName_ != null;
	}

	/**
	 * Same pattern as the getters below: a null field means not set and raises
	 * AttributeNotSetException, so callers test the matching has* method first.
	 */
	public java.lang.String getName() throws AttributeNotSetException {
		if (name_ == null)
			throw new AttributeNotSetException();
		return name_;
	}

	public void setName(java.lang.String value) {
		name_ = value;
	}

	public boolean hasName() {
		return name_ != null;
	}

	/**
	 * Returns the stored AppServerJdo typed as the model interface.
	 */
	public AppServer getParent() throws AttributeNotSetException {
		if (parentSoftwareResource_ == null)
			throw new AttributeNotSetException();
		return parentSoftwareResource_;
	}

	/**
	 * The cast means only an AppServerJdo can be stored here; any other AppServer implementation
	 * throws ClassCastException.
	 */
	public void setParent(AppServer value) {
		parentSoftwareResource_ = (AppServerJdo) value;
	}

	public boolean hasParent() {
		return parentSoftwareResource_ != null;
	}

	public java.lang.String getManagedSystemName() throws AttributeNotSetException {
		if (managedSystemName_ == null)
			throw new AttributeNotSetException();
		return managedSystemName_;
	}

	public void setManagedSystemName(java.lang.String value) {
		managedSystemName_ = value;
	}

	public boolean hasManagedSystemName() {
		return managedSystemName_ != null;
	}

	public java.lang.String getContextIp() throws AttributeNotSetException {
		if (contextIp_ == null)
			throw new AttributeNotSetException();
		return contextIp_;
	}

	public void setContextIp(java.lang.String value) {
		contextIp_ = value;
	}

	public boolean hasContextIp() {
		return contextIp_ != null;
	}

	public java.lang.String getObjectType() throws AttributeNotSetException {
		if (objectType_ == null)
			throw new AttributeNotSetException();
		return objectType_;
	}

	public void setObjectType(java.lang.String value) {
		objectType_ = value;
	}

	public boolean hasObjectType() {
		return objectType_ != null;
	}

	public java.lang.String getBidiFormat() throws AttributeNotSetException {
		if (bidiFormat_ == null)
			throw new AttributeNotSetException();
		return bidiFormat_;
	}

	public void setBidiFormat(java.lang.String value) {
		bidiFormat_ = value;
	}

	public boolean hasBidiFormat() {
		return bidiFormat_ != null;
	}

	public java.lang.String getCDMSource() throws AttributeNotSetException {
		if (CDMSource_ == null)
			throw new AttributeNotSetException();
		return CDMSource_;
	}

	public void setCDMSource(java.lang.String value) {
		CDMSource_ = value;
	}

	public boolean hasCDMSource() {
		return CDMSource_ != null;
	}

	public java.lang.String getLabel() throws AttributeNotSetException {
		if (label_ == null)
			throw new AttributeNotSetException();
		return label_;
	}

	public void setLabel(java.lang.String value) {
		label_ = value;
	}

	public boolean hasLabel() {
		return label_ != null;
	}

	/**
	 * Integer-backed getters such as this one unbox the stored value only after the null check, so
	 * they throw AttributeNotSetException rather than a NullPointerException.
	 */
	public int getBidiFlag() throws AttributeNotSetException {
		if (bidiFlag_ == null)
			throw new AttributeNotSetException();
		return bidiFlag_.intValue();
	}

	public void setBidiFlag(int value) {
		bidiFlag_ = new Integer(value);
	}

	public boolean hasBidiFlag() {
		return bidiFlag_ != null;
	}

	public java.lang.String getDescription() throws AttributeNotSetException {
		if (description_ == null)
			throw new AttributeNotSetException();
		return description_;
	}

	public void setDescription(java.lang.String value) {
		description_ = value;
	}

	public boolean hasDescription() {
		return description_ != null;
	}

	/**
	 * Unlike getCmdbSource, a stored string that will not parse is logged and reported as
	 * AttributeNotSetException, so callers see a bad GUID the same way as a missing one.
	 */
	public Guid getGuid() throws AttributeNotSetException {
		if (guid_ == null)
			throw new AttributeNotSetException();
		try {
			return new Guid(guid_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { guid_ }));
			throw new AttributeNotSetException();
		}
	}

	public void setGuid(Guid value) {
		guid_ = value.toString();
	}

	public boolean hasGuid() {
		return guid_ != null;
	}

	public int getAdminState() throws AttributeNotSetException {
		if (adminState_ == null)
			throw new AttributeNotSetException();
		return adminState_.intValue();
	}

	public void setAdminState(int value) {
		adminState_ = new Integer(value);
	}

	public boolean hasAdminState() {
		return adminState_ != null;
	}

	public java.lang.String getSourceToken() throws AttributeNotSetException {
		if (sourceToken_ == null)
			throw new AttributeNotSetException();
		return sourceToken_;
	}

	public void setSourceToken(java.lang.String value) {
		sourceToken_ = value;
	}

	public boolean hasSourceToken() {
		return sourceToken_ != null;
	}

	public long getLastLifecycleStateTime() throws AttributeNotSetException {
		if (lastLifecycleStateTime_ == null)
			throw new AttributeNotSetException();
		return lastLifecycleStateTime_.longValue();
	}

	public void setLastLifecycleStateTime(long value) {
		lastLifecycleStateTime_ = new Long(value);
	}

	public boolean hasLastLifecycleStateTime() {
		return lastLifecycleStateTime_ != null;
	}

	public long getLastAuditTime() throws AttributeNotSetException {
		if (lastAuditTime_ == null)
			throw new AttributeNotSetException();
		return lastAuditTime_.longValue();
	}

	public void setLastAuditTime(long value) {
		lastAuditTime_ = new Long(value);
	}

	public boolean hasLastAuditTime() {
		return lastAuditTime_ != null;
	}

	public int getLifecycleState() throws AttributeNotSetException {
		if (lifecycleState_ == null)
			throw new AttributeNotSetException();
		return lifecycleState_.intValue();
	}

	public void setLifecycleState(int value) {
		lifecycleState_ = new Integer(value);
	}

	public boolean hasLifecycleState() {
		return lifecycleState_ != null;
	}

	public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException {
		if (primaryOwner_ == null)
			throw new AttributeNotSetException();
		return primaryOwner_;
	}

	/**
	 * The cast limits stored owners to OrganizationalEntityJdo instances; other implementations
	 * throw ClassCastException.
	 */
	public void setPrimaryOwner(OrganizationalEntity value) {
		primaryOwner_ = (OrganizationalEntityJdo) value;
	}

	public boolean hasPrimaryOwner() {
		return primaryOwner_ != null;
	}

	public java.lang.String getAssetID() throws AttributeNotSetException {
		if (assetID_ == null)
			throw new AttributeNotSetException();
		return assetID_;
	}

	public void setAssetID(java.lang.String value) {
		assetID_ = value;
	}

	public boolean hasAssetID() {
		return assetID_ != null;
	}

	public java.lang.String getAssetTag() throws AttributeNotSetException {
		if (assetTag_ == null)
			throw new AttributeNotSetException();
		return assetTag_;
	}

	public void setAssetTag(java.lang.String value) {
		assetTag_ = value;
	}

	public boolean hasAssetTag() {
		return assetTag_ != null;
	}

	public java.lang.String getCICategory() throws AttributeNotSetException {
		if (CICategory_ == null)
			throw new AttributeNotSetException();
		return CICategory_;
	}

	public void setCICategory(java.lang.String value) {
		CICategory_ = value;
	}

	public boolean hasCICategory() {
		return CICategory_ != null;
	}

	public int getLastAuditState() throws AttributeNotSetException {
		if (lastAuditState_ == null)
			throw new AttributeNotSetException();
		return lastAuditState_.intValue();
	}

	public void setLastAuditState(int value) {
		lastAuditState_ = new Integer(value);
	}

	public boolean hasLastAuditState() {
		return lastAuditState_ != null;
	}

	/**
	 * Builds a new JDO for the current request. A null guid gets a freshly generated one. Version,
	 * run id, priority and context IP come from the action context, and creator and modifier are
	 * set from the session. Any exception is logged and swallowed, so a failure part way through
	 * leaves a partly filled instance rather than reaching the caller.
	 */
	public SoftwareResourceJdo(Guid guid, TopologyActionContext ctx) {
		super();
		try {
			// Assign Guid, or create new one
			if (guid == null) {
				// Wraps a newly generated unique id as a GUID when the caller supplies none.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}

			// Must follow setGuid, because constructPk reads the GUID back through getGuid
			// together with the context version.
			setPk(constructPk(getGuid(), ctx.getVersion()));

			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
			// No session, or a session that is not a regular user, records the creator as the
			// literal "system"; otherwise the session's user name is used.
			if ((ctx.getSessionContext() == null) || (!ctx.getSessionContext().isRegularUser())) {
				setCreatedBy("system");
			} else {
				setCreatedBy(ctx.getSessionContext().getUserName());
			}

			// A new object starts with the same modifier as its creator and the current wall-clock
			// time in milliseconds.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Required 0-arg constructor for JDO.
	 */
	public SoftwareResourceJdo() {
		super();
	}

	/**
	 * Loads every row of this class for the context's version through the shared BaseJdo query;
	 * excludeSubclass is passed through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAll(SoftwareResourceJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same as getAll, but narrowed to rows carrying the current request's run id.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = ctx.getPersistenceManager();
		return BaseJdo.getAllWithRunId(SoftwareResourceJdo.class, ctx.getVersion(), ctx.getRequestContext()
				.getRunId(), excludeSubclass, pm);
	}

	/**
	 * Hands garbage collection of this class's rows for the context version to BaseJdo.gcJdo.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		BaseJdo.gcJdo(SoftwareResourceJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Builds a map from attribute name to value for this JDO. deleted, version, cmdbSource,
	 * createdBy, lastModifiedTime and lastModifiedBy are always put, even when the value is null.
	 * Optional attributes appear only when their has* check passes, and primitives are boxed.
	 * Parent and primary owner go in as the JDO objects themselves.
	 */
	public Map getAllAttributes() {
		Map attributes = new HashMap(13);

		{
			attributes.put("deleted", new Boolean(getDeleted()));
		}

		{
			attributes.put("version", new Long(getVersion()));
		}

		{
			try {
				// A stored source that fails to parse is logged and the key is left out; an unset
				// source is put with a null value.
				attributes.put("cmdbSource", getCmdbSource());
			} catch (GuidFormatException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
			}
		}

		{
			try {
				if (hasName()) {
					attributes.put("name", getName());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			try {
				if (hasParent()) {
					attributes.put("parent", getParent());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			try {
				if (hasManagedSystemName()) {
					attributes.put("managedSystemName", getManagedSystemName());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			try {
				if (hasContextIp()) {
					attributes.put("contextIp", getContextIp());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			attributes.put("createdBy", getCreatedBy());
		}

		{
			try {
				if (hasObjectType()) {
					attributes.put("objectType", getObjectType());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			try {
				if (hasBidiFormat()) {
					attributes.put("bidiFormat", getBidiFormat());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			try {
				if (hasCDMSource()) {
					attributes.put("CDMSource", getCDMSource());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			try {
				if (hasLabel()) {
					attributes.put("label", getLabel());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			try {
				if (hasBidiFlag()) {
					attributes.put("bidiFlag", new Integer(getBidiFlag()));
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			try {
				if (hasDescription()) {
					attributes.put("description", getDescription());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			try {
				if (hasGuid()) {
					attributes.put("guid", getGuid());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			try {
				if (hasAdminState()) {
					attributes.put("adminState", new Integer(getAdminState()));
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			// Put without a null check; the constructor always sets this field, but the getter
			// unboxes it.
			attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
		}

		{
			try {
				if (hasSourceToken()) {
					attributes.put("sourceToken", getSourceToken());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			try {
				// The hasDisplayName check means this map never triggers lazy generation of the
				// display name, so the key is absent until getDisplayName has run.
				if (hasDisplayName()) {
					attributes.put("displayName", getDisplayName());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			attributes.put("lastModifiedBy", getLastModifiedBy());
		}

		{
			try {
				if (hasLastLifecycleStateTime()) {
					attributes.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			try {
				if (hasLastAuditTime()) {
					attributes.put("lastAuditTime", new Long(getLastAuditTime()));
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			try {
				if (hasLifecycleState()) {
					attributes.put("lifecycleState", new Integer(getLifecycleState()));
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			try {
				if (hasPrimaryOwner()) {
					attributes.put("primaryOwner", getPrimaryOwner());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			try {
				if (hasAssetID()) {
					attributes.put("assetID", getAssetID());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			try {
				if (hasAssetTag()) {
					attributes.put("assetTag", getAssetTag());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			try {
				if (hasCICategory()) {
					attributes.put("CICategory", getCICategory());
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		{
			try {
				if (hasLastAuditState()) {
					attributes.put("lastAuditState", new Integer(getLastAuditState()));
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
		}

		return attributes;
	}

	/**
	 * The display name is the object's name alone, put through purifyString with 192. It throws
	 * AttributeNotSetException when no name is set, and that reaches getDisplayName's caller.
	 */
	public java.lang.String generateDisplayName() throws AttributeNotSetException {
		java.lang.String name = "";

		java.lang.String part = "";

		part = "" + getName();

		name += part;

		return purifyString(name, 192);
	}

	/**
	 * Convenience overload that discards the source-token map by passing a fresh one.
	 */
	public static com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo persistJdo(SoftwareResource obj,
			TopologyActionContext ctx) throws AccessException, MissingKeyException {
		return persistJdo(obj, new HashMap(), ctx);
	}

	/**
	 * Top-level persist. It computes the GUID candidates, optionally correlates aliases, and
	 * collects every change into one JdoUpdateMap through the worker overload. It then flushes
	 * that map to the store and finally links aliased GUIDs. The flush has to wait until the whole
	 * object graph has been walked, because later steps look up earlier JDOs in updateMap.
	 */
	public static com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo persistJdo(SoftwareResource obj,
			java.util.Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		java.util.HashMap dependencyMap = new java.util.HashMap(13);
		java.util.List guidMap = null;
		try {
			// The naming utility returns the candidate GUID list for the object. Any Throwable
			// here is only logged, so guidMap stays null and the worker overload still runs with
			// it.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

			// Alias handling runs only when the topology GUID-aliasing property is on; the same
			// property gates updateGuids after the flush.
			if (Props.getTopomgrGuidAliasing()) {
				// Identify objects that have different master GUIDs. These
				// guidMaps need to be aliased correctly
				correlateGuids(guidMap);
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}

		JdoUpdateMap updateMap = new JdoUpdateMap();

		// Starts the recursive walk with an empty processed set; that set stops updateJdoByObj
		// from visiting the same model object twice.
		SoftwareResourceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

		// flush all changes from updateMap to persistent store
		updatePersistentStore(updateMap, ctx);

		log_.debug("Updating GUIDs");

		// Hook GUIDs together correctly
		if (Props.getTopomgrGuidAliasing()) {
			updateGuids(guidMap);
		}

		log_.debug("Updating GUIDs - done");

		return jdo;
	}

	/**
	 * Worker persist for one object inside a larger walk. It persists the parent, then looks up an
	 * existing JDO by GUID. With no match it creates one under the top GUID and fills it with
	 * overwrite true. With a match it records the source token, revives or reprioritizes the row,
	 * and then updates, morphs or replaces it by type. It returns the SoftwareResourceJdo found
	 * for the object afterwards, or null.
	 */
	public static com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo persistJdo(SoftwareResource obj,
			java.util.List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,
			Map stknGuidMap) throws AccessException, MissingKeyException {
		//
		// Persist the parent first, if set.
		//
		try {
			// The parent goes first, so its JDO is already in updateMap when updateJdoByObj later
			// looks it up to hook this resource under it.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Looks in updateMap by top GUID, then in the store by master GUID; it throws
		// MissingKeyException when no top GUID can be computed.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			// ---------------------- Build Master Guid ----------------------------
			Guid masterGuid = getTopGuid(guidMap, obj);

			// Without a top GUID the object cannot be named, so nothing is created and the caller
			// gets MissingKeyException.
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}

			// The new JDO takes the top GUID as its identity.
			SoftwareResourceJdo jdo = new SoftwareResourceJdo(masterGuid, ctx);

			try {
				// stknGuidMap maps each source token to the GUID used; objects without a token are
				// gathered into a Set stored under the empty-string key. For example, two
				// tokenless resources leave one "" entry holding both GUIDs, so values are either
				// Guid or Set.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				} else {
					if (stknGuidMap.containsKey("")) {
						Set guidSet = (Set) stknGuidMap.get("");
						guidSet.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					} else {
						Set guidSet = new HashSet();
						guidSet.add(masterGuid);
						stknGuidMap.put("", guidSet);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Registered as new before its attributes are filled, so recursive lookups during
			// updateJdoByObj, such as a primary owner that refers back, find this JDO in updateMap
			// instead of creating a second one.
			updateMap.add(jdo, new JdoNewUpdate(jdo));

			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			// A brand-new row has nothing to protect, so overwrite is true and every supplied
			// attribute is queued.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		} else {
			// The no-op entry puts the existing JDO into updateMap, so later findJdo calls in this
			// walk find it without querying the store.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			try {
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					if (stknGuidMap.containsKey("")) {
						Set guidSet = (Set) stknGuidMap.get("");
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					} else {
						Set guidSet = new HashSet();
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.put("", guidSet);
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// ---------------------- Resurrect existing JDO ----------------------------
			boolean overwrite = existingJdo.getDeleted()
					|| (ctx.getRequestContext().getPriority() <= existingJdo.getPriority());

			// undelete if it exists and trying to override
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}

			// A strictly lower request priority also becomes the row's new priority; with stored 5
			// and request 3, priority 3 is queued.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				// lowering priority of existing object
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx
						.getRequestContext().getPriority())));
			}

			// Ensure types match
			if (SoftwareResourceJdo.class.isAssignableFrom(existingJdo.getClass())) {
				// If types match, no need to morph... just update
				((SoftwareResourceJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
						stknGuidMap, false, overwrite);

				// Updates the run id only when it differs, so rows matched again in the same run
				// get no extra update.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx
							.getRequestContext().getRunId())));
				}
			} else {
				// The existing row is of a superclass of this class, so it is replaced by an
				// instance of this class under the same GUID and primary key.
				if (existingJdo.getClass().isAssignableFrom(SoftwareResourceJdo.class)) {
					// Need to morph - Object exists with super class that
					// matches
					log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

					SoftwareResourceJdo jdo;
					try {
						// The replacement reuses the existing GUID and, on the next line, its
						// primary key, so the identity of the row stays the same through the
						// morph.
						jdo = new SoftwareResourceJdo(existingJdo.getGuid(), ctx);

						// Copy over pk
						jdo.setPk(existingJdo.getPk());
					} catch (AttributeNotSetException ex) {
						log_
								.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
						throw new MissingKeyException();
					}

					// Add copy of existing instance ...
					existingJdo.copyJdo(jdo, updateMap);

					// Point Array entries and other relations to morphed instance
					morphJdo(existingJdo, jdo, updateMap);

					// Add (to jdo instead of obj, which has wrong type) and
					// update
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} else {
					// Try to deal with bit of a mess ...
					log_.debug("Want class SoftwareResourceJdo, got " + existingJdo.getClass().getName());

					// Delete conflicting entry, except GUID.
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

					// Create new entry
					SoftwareResourceJdo jdo;
					try {
						jdo = new SoftwareResourceJdo(existingJdo.getGuid(), ctx);
						jdo
								.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false,
										overwrite);
					} catch (AttributeNotSetException ex) {
						log_
								.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					}
				}
			}
		}

		// Looks up again after all updates were queued, so the result reflects what updateMap now
		// holds for this object's GUID; anything that is not a SoftwareResourceJdo becomes null.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		SoftwareResourceJdo objToReturn = (foundJdo instanceof SoftwareResourceJdo) ? (SoftwareResourceJdo) foundJdo : null;

		// On failure the key-based test search runs only for its mismatch logging, then an error
		// is logged and null is returned.
		if (objToReturn == null || !(objToReturn instanceof SoftwareResourceJdo)) {
			findJdoTest(obj, ctx, updateMap); // Re-do the search to log the mismatches
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
					new Object[] { "SoftwareResourceJdo" }));
		}

		return objToReturn;
	}

	// Persists the object and returns the map of source tokens to GUIDs.
	public static java.util.Map persistJdo2(SoftwareResource obj, TopologyActionContext ctx) throws AccessException,
			MissingKeyException {
		// Receives a Guid per source token, plus a Set of GUIDs under the empty-string key for
		// objects that had no token.
		java.util.Map stknGuidMap = new java.util.HashMap();

		persistJdo(obj, stknGuidMap, ctx);

		return stknGuidMap;
	}

	/**
	 * Returns null when the object carries no GUID. Otherwise it goes through the alias-resolving
	 * lookup, so a non-master GUID still finds its row.
	 */
	public static BaseJdo getJdoByGuid(SoftwareResource obj, TopologyActionContext ctx) {
		try {
			if (!obj.hasGuid()) {
				return null;
			}
			if (obj.getGuid() == null) {
				return null;
			}

			return getJdoByGuid(obj.getGuid(), ctx);
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Looks up the stored row for the object by its master GUID only, without consulting
	 * updateMap. A failure while computing the GUIDs, or any error during the query, yields null.
	 * MissingKeyException is thrown only when the object has no top GUID at all.
	 */
	public static BaseJdo getJdo(SoftwareResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		java.util.HashMap dependencyMap = new java.util.HashMap(13);
		java.util.List guidMap = null;
		try {
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// ---------------------- Build Master Guid ----------------------------
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null) {
			// Without a master GUID, the top-level GUID decides between a
			// missing key and no match
			if (getTopGuid(guidMap, obj) == null) {
				// No identifying information at all
				throw new MissingKeyException();
			} else {
				// In this case, we really don't want to search the database, as
				// nothing will match
				return null;
			}
		}

		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * Returns JDO for object with given guid
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		try {
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null) { // not aliased
				log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo not found : " + guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
	}

	/**
	 * Runs a single-result JDOQL query for this class at the context's version. A missing row and
	 * any query exception both yield null, the latter also being logged.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			// The version number is inlined into the filter, while the GUID string is passed as
			// the declared parameter param1.
			java.lang.String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			java.util.List paramList = new Vector();
			paramList.add(guid.toString());
			java.lang.String paramDecl = "java.lang.String param1";

			BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList, SoftwareResourceJdo.class, ctx
					.getPersistenceManager());

			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.SoftwareResource found : " + guid);
				return result;
			}

			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo not found - "
					+ filter);
			return null;
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}

	/**
	 * Looks for object in updateMap (e. g. jdo may have been newly created in
	 * this update), then in persistent storage by master GUID.
	 */
	public static BaseJdo findJdo(SoftwareResource obj, java.util.List guidMap, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);

		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo updatedJdo = (BaseJdo) iter.next();

			try {
				// Compares by GUID equality with the top GUID; a queued JDO whose GUID cannot be
				// read is logged and skipped rather than stopping the search.
				if (updatedJdo.getGuid().equals(guid)) {
					log_.debug("Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid);

					return updatedJdo;
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// See if there's a GUID match in persistent storage.
		Guid masterGuid = getMasterGuid(guidMap, obj);

		// With no master GUID there is nothing to query, so a miss in updateMap means not found.
		if (masterGuid == null) {
			return null;
		}

		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Looks for object in updateMap (e.g. jdo may have been newly created in
	 * this update).
	 */
	public static BaseJdo findJdo(SoftwareResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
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
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.SoftwareResource");
		}

		return null;
	}

	/**
	 * Computes the identity keys once, then scans updateMap for SoftwareResourceJdo instances that
	 * sameJdo accepts. When none matches it falls back to the GUID lookup in getJdo. The finally
	 * block clears the keys map whether the search returns or throws.
	 */
	public static BaseJdo findSpecificJdo(SoftwareResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();

			// unique keys
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo updatedJdo = (BaseJdo) iter.next();

				if (!(updatedJdo instanceof SoftwareResourceJdo)) {
					continue;
				}

				if (((SoftwareResourceJdo) updatedJdo).sameJdo(obj, objKeys, ctx, updateMap)) {
					return updatedJdo;
				}
			}

			return getJdo(obj, ctx, updateMap);
		} finally {
			// Clears the map's entries once the search is done, whether it returned a JDO or
			// threw.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	/**
	 * Testing method - searches objects that have been updated in this session,
	 * logging every key mismatch, then falls back to a GUID based search.
	 */
	public static BaseJdo findJdoTest(SoftwareResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {

		// Thin wrapper; a null from the specific search is returned as is.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
	}

	/**
	 * Diagnostic version of findSpecificJdo: for each queued JDO it calls sameJdoTest, which logs
	 * each key mismatch, and it ends with the same GUID fallback.
	 */
	public static BaseJdo findSpecificJdoTest(SoftwareResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo updatedJdo = (BaseJdo) iter.next();

			if (updatedJdo instanceof SoftwareResource) {
				if (((SoftwareResourceJdo) updatedJdo).sameJdoTest(obj, ctx, updateMap)) {

					return updatedJdo;
				}
			}
		}
		return getJdo(obj, ctx, updateMap);
	}

	/**
	 * returns true if this JDO represents the same thing as the supplied
	 * SoftwareResource object
	 */
	public boolean sameJdo(SoftwareResource obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// First key: parent and name
		boolean notSame = false;
		{
			if (notSame == false) {
				// check parent
				{
					if (objKeys.get("parentSoftwareResource") != null) {
						BaseJdo objVal = (BaseJdo) objKeys.get("parentSoftwareResource");
						// Compares against the value findLatestValue returns for the "parent"
						// attribute, given the field and updateMap, instead of reading the field
						// directly.
						BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentSoftwareResource_, updateMap);

						// Parent values are compared as JDOs through jdoCompare, not by name.
						if (!jdoCompare(objVal, jdoVal)) {
							notSame = true;
						}
					} else
						notSame = true;
				}
			}

			if (notSame == false) {
				// check name
				{
					if (objKeys.get("name") != null) {
						java.lang.String objVal = (java.lang.String) objKeys.get("name");
						java.lang.String jdoVal = (java.lang.String) findLatestValue(this, "name", name_, updateMap);

						if (!stringCompare(objVal, jdoVal)) {
							notSame = true;
						}
					} else
						notSame = true;
				}
			}

			if (notSame == false) {
				return true;
			}
		}

		// Second key: managedSystemName
		notSame = false;
		{
			if (notSame == false) {
				// check managedSystemName
				{
					if (objKeys.get("managedSystemName") != null) {
						java.lang.String objVal = (java.lang.String) objKeys.get("managedSystemName");
						java.lang.String jdoVal = (java.lang.String) findLatestValue(this, "managedSystemName",
								managedSystemName_, updateMap);

						if (!stringCompare(objVal, jdoVal)) {
							notSame = true;
						}
					} else
						notSame = true;
				}
			}

			if (notSame == false) {
				return true;
			}
		}

		return false;
	}

	/**
	 * returns true if this JDO represents the same thing as the supplied
	 * SoftwareResource object
	 */
	public boolean sameJdoTest(SoftwareResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		boolean notSame = false;

		// Checking 'com.seldelor.platform.model.topology.app.SoftwareResource'
		if (notSame == false) {
			// Checking parent
			{
				try {
					if (obj.hasParent()) {
						// The parent is resolved through the key-based AppServerJdo lookup, which
						// searches updateMap and then the store.
						BaseJdo objVal = AppServerJdo.findJdo(obj.getParent(), ctx, updateMap);
						BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentSoftwareResource_, updateMap);

						if (!jdoCompare(objVal, jdoVal)) {
							notSame = true;
							log_.error(
									TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
											new Object[] { "com.seldelor.platform.model.topology.app.SoftwareResource",
													jdoVal, objVal }), new Exception());
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com"
							+ ".collation.platform.model.topology.app.SoftwareResource", "parent" }), new Exception());
					notSame = true;
				}
			}

			if (!notSame) {
				// Checking name
				{
					try {
						if (obj.hasName()) {
							java.lang.String objVal = obj.getName();
							// The incoming name is purified the same way updateJdoByObj purifies
							// it before storing, so the comparison is against the stored form.
							objVal = purifyString(objVal, 192);

							java.lang.String jdoVal = (java.lang.String) findLatestValue(this, "name", name_,
									updateMap);

							if (!stringCompare(objVal, jdoVal)) {
								notSame = true;
								log_
										.error(
												TopomgrLocalizedMessages.getFormattedString(
														"Jdo.E.8",
														new Object[] {
																"com.seldelor.platform.model.topology.app.SoftwareResource",
																jdoVal, objVal }), new Exception());
							}
						}
					} catch (AttributeNotSetException ex) {
						log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com."
								+ "collation.platform.model.topology.app.SoftwareResource", "name" }), new Exception());
						notSame = true;
					}
				}
			}

			if (notSame == false) {
				return true;
			}
		}

		notSame = false;
		// Checking managedSystemName
		if (notSame == false) {
			{
				try {
					if (obj.hasManagedSystemName()) {
						java.lang.String objVal = obj.getManagedSystemName();
						objVal = purifyString(objVal, 192);

						java.lang.String jdoVal = (java.lang.String) findLatestValue(this, "managedSystemName",
								managedSystemName_, updateMap);

						if (!stringCompare(objVal, jdoVal)) {
							notSame = true;
							log_
									.error(
											TopomgrLocalizedMessages.getFormattedString(
													"Jdo.E.8",
													new Object[] {
															"com.seldelor.platform.model.topology.app.SoftwareResource",
															jdoVal, objVal }), new Exception());
						}
					}
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor"
							+ ".platform.model.topology.app.SoftwareResource", "managedSystemName" }), new Exception());
					notSame = true;
				}
			}

			if (notSame == false) {
				return true;
			}
		}

		return false;
	}

	/**
	 * Collects up to three identity values from obj: the resolved parent JDO, and the purified
	 * name and managedSystemName. If parent resolution fails, the error is logged and the parent
	 * key is left out, which makes key one fail in sameJdo.
	 */
	public static Map getJdoKeys(SoftwareResource obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);

		// check parentSoftwareResource attribute
		try {
			if (obj.hasParent()) {
				keys.put("parentSoftwareResource", AppServerJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com" + ".collation"
					+ ".platform.model.topology.app.SoftwareResource", "parent" }), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		// check name attribute
		try {
			if (obj.hasName()) {
				// Purified as in updateJdoByObj, so these keys compare equal to stored values
				// built from the same input.
				keys.put("name", purifyString(obj.getName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor"
					+ ".platform.model.topology.app.SoftwareResource", "name" }), new Exception());
		}

		// check managedSystemName attribute
		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com" + ".collation"
					+ ".platform.model.topology.app.SoftwareResource", "managedSystemName" }), new Exception());
		}

		return keys;
	}

	/**
	 * Compares two JDOs directly on their fields, with no update map or parent involved. Key one
	 * is the name alone, key two is managedSystemName, and each needs both sides non-null and
	 * equal. For example, two JDOs with name null and the same managedSystemName are similar
	 * through key two; a null argument is never similar.
	 */
	public boolean similarJdo(SoftwareResourceJdo obj) {
		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;
		// First key: name
		if (notSimilar == false) {
			{
				// check name
				if (this.name_ != null && obj.name_ != null) {
					// compare strings
					if (this.name_.equals(obj.name_) == false) {
						notSimilar = true;
					}
				} else {
					// at least one is null
					notSimilar = true;
				}

			}

			if (notSimilar == false) {
				return true;
			}
		}

		notSimilar = false;
		// Second key: managedSystemName
		if (notSimilar == false) {
			{
				// check managedSystemName
				if (this.managedSystemName_ != null && obj.managedSystemName_ != null) {
					// compare strings
					if (this.managedSystemName_.equals(obj.managedSystemName_) == false) {
						notSimilar = true;
					}
				} else {
					// at least one is null
					notSimilar = true;
				}

			}

			if (notSimilar == false) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Queues the incoming object's attributes as JdoUpdates on this JDO. An attribute is written
	 * only when obj has it and this JDO's field is null or overwrite is true; objectType is queued
	 * whenever present. With updateNow the fields are also assigned at once. Any unexpected
	 * exception ends as MissingKeyException.
	 */
	public void updateJdoByObj(SoftwareResource obj, java.util.List guidMap, TopologyActionContext ctx,
			Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
			throws MissingKeyException {
		// A model object already handled in this walk is skipped; this stops repeated visits
		// through primary-owner links back to it.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {
			// The BiDi format comes from this JDO if it is stored, else from the request, else
			// from a fixed default string.
			java.lang.String bidiFormat = null;

			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			} else {
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}

			if (bidiFormat == null) {
				bidiFormat = "ILYNN";
			}

			// The request's flag decides below whether string attributes are transformed: only a
			// flag other than 3 triggers BiDiStringTransformation.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();

			// Record the BiDi settings on the incoming object
			obj.setBidiFormat(bidiFormat);
			// The incoming object's flag becomes 3, which is therefore the value the bidiFlag
			// attribute later stores, whatever the request flag was.
			obj.setBidiFlag(3);

			//
			// Hook up to parent
			//
			try {
				if (obj.hasParent()) {
					// The parent is looked up by GUID; it was persisted earlier by persistJdo, so
					// a new parent JDO is found in updateMap.
					AppServerJdo parentJdo = (AppServerJdo) AppServerJdo.findJdo(obj.getParent(), guidMap, ctx,
							updateMap);

					if (parentJdo != null) {
						// The parent link update is queued whenever the parent JDO is found, even
						// when overwrite is false.
						updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));

						// Attaching to the parent's resources list happens only when no parent is
						// stored yet or overwriting is allowed.
						if ((parentSoftwareResource_ == null) || overwrite) {
							if (updateNow) {
								log_.debug("Updating Now parentSoftwareResource");
								parentSoftwareResource_ = parentJdo;
							}

							// Queues adding this JDO to the parent's resources array with the Uses
							// relation class.
							updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "resources", this,
									Uses.class, false));

							// Add no-op updates to all resources already held
							// by the parent
							List xl = parentJdo.resources_;
							if (xl != null) {

								for (Iterator xlIter = xl.iterator(); xlIter.hasNext();) {
									BaseJdo xlJdo = (BaseJdo) xlIter.next();

									updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
								}
							}
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			//
			// Update remaining attributes
			//
			try {
				if (obj.hasName()) {
					if ((name_ == null) || overwrite) {
						java.lang.String strVal;
						// The value is purified first and transformed second, so the BiDi
						// transformation sees the purified string.
						strVal = purifyString(obj.getName(), 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "name");

							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						// The update is queued even when updateNow is false; the field itself
						// changes only when the map is flushed.
						updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));

						if (updateNow) {
							name_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasManagedSystemName()) {
					if ((managedSystemName_ == null) || overwrite) {
						java.lang.String strVal;
						strVal = purifyString(obj.getManagedSystemName(), 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "managedSystemName");

							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));

						if (updateNow) {
							managedSystemName_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			// Marks the object processed only after both identity attributes are queued, before
			// the primary-owner recursion further down can come back to this object.
			processedObjs.add(obj);

			try {
				if (obj.hasContextIp()) {
					if ((contextIp_ == null) || overwrite) {
						java.lang.String strVal;
						strVal = purifyString(obj.getContextIp(), 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "contextIp");

							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));

						if (updateNow) {
							contextIp_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// objectType is not purified, transformed or guarded by overwrite: any incoming
				// value is queued, and a failure to read it is ignored without logging.
				if (obj.hasObjectType()) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));

					if (updateNow) {
						objectType_ = obj.getObjectType();
					}
				}
			} catch (AttributeNotSetException ex) {
			}

			try {
				if (obj.hasBidiFormat()) {
					// Because obj's format was set above, this stores the format chosen earlier
					// from the JDO, the request or the default, unless a format is already stored
					// and overwrite is false.
					if ((bidiFormat_ == null) || overwrite) {
						java.lang.String strVal;
						strVal = purifyString(obj.getBidiFormat(), 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "bidiFormat");

							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));

						if (updateNow) {
							bidiFormat_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasCDMSource()) {
					if ((CDMSource_ == null) || overwrite) {
						java.lang.String strVal;
						strVal = purifyString(obj.getCDMSource(), 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "CDMSource");

							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));

						if (updateNow) {
							CDMSource_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasLabel()) {
					if ((label_ == null) || overwrite) {
						java.lang.String strVal;
						strVal = purifyString(obj.getLabel(), 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "label");

							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));

						if (updateNow) {
							label_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				// Since obj's flag was set to 3 above, this queues 3; a request flag of 0, for
				// example, still transforms strings but stores 3.
				if (obj.hasBidiFlag()) {
					if ((bidiFlag_ == null) || overwrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));

						if (updateNow) {
							bidiFlag_ = new Integer(obj.getBidiFlag());
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasDescription()) {
					if ((description_ == null) || overwrite) {
						java.lang.String strVal;
						// Description goes through purifyBlob rather than purifyString with 192,
						// unlike the other string attributes.
						strVal = purifyBlob(obj.getDescription());
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "description");

							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));

						if (updateNow) {
							description_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasAdminState()) {
					if (adminState_ == null || overwrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));

						if (updateNow) {
							adminState_ = new Integer(obj.getAdminState());
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasSourceToken()) {
					if ((sourceToken_ == null) || overwrite) {
						java.lang.String strVal;
						strVal = purifyString(obj.getSourceToken(), 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "sourceToken");

							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));

						if (updateNow) {
							sourceToken_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasLastLifecycleStateTime()) {
					if ((lastLifecycleStateTime_ == null) || overwrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "lastLifecycleStateTime", new Long(obj
								.getLastLifecycleStateTime())));

						if (updateNow) {
							lastLifecycleStateTime_ = new Long(obj.getLastLifecycleStateTime());
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasLastAuditTime()) {
					if ((lastAuditTime_ == null) || overwrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj
								.getLastAuditTime())));

						if (updateNow) {
							lastAuditTime_ = new Long(obj.getLastAuditTime());
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasLifecycleState()) {
					if ((lifecycleState_ == null) || overwrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj
								.getLifecycleState())));

						if (updateNow) {
							lifecycleState_ = new Integer(obj.getLifecycleState());
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasPrimaryOwner()) {
					BaseJdo bj;

					// The owner is persisted before the overwrite check, so its own attributes are
					// processed even when this JDO's link to it is left unchanged.
					bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs,
							updateMap, stknGuidMap);

					// adding value for first time, or will overwrite
					if ((primaryOwner_ == null) || overwrite) {
						// The owner link is queued as an object update carrying the Owns relation
						// class.
						updateMap.add(this, new JdoObjectUpdate(this, "primaryOwner", bj, false, Owns.class, false));

						if (updateNow) {
							primaryOwner_ = (OrganizationalEntityJdo) bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasAssetID()) {
					if ((assetID_ == null) || overwrite) {
						java.lang.String strVal;
						strVal = purifyString(obj.getAssetID(), 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "assetID");

							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));

						if (updateNow) {
							assetID_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasAssetTag()) {
					if ((assetTag_ == null) || overwrite) {
						java.lang.String strVal;
						strVal = purifyString(obj.getAssetTag(), 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "assetTag");

							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));

						if (updateNow) {
							assetTag_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasCICategory()) {
					if ((CICategory_ == null) || overwrite) {
						java.lang.String strVal;
						strVal = purifyString(obj.getCICategory(), 192);
						if (obj.hasBidiFormat() && bidiFlag != 3) {
							log_.debug("BiDi Transf of" + "CICategory");

							strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
						}

						updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));

						if (updateNow) {
							CICategory_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try {
				if (obj.hasLastAuditState()) {
					if ((lastAuditState_ == null) || overwrite) {
						updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj
								.getLastAuditState())));

						if (updateNow) {
							lastAuditState_ = new Integer(obj.getLastAuditState());
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);

			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			} else {
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
			}

		}
	}

	/**
	 * Copies every non-null attribute field of this JDO into the target, used when morphing into a
	 * replacement instance. Null fields leave the target's values alone, and version, pk, deleted,
	 * runId, priority and cmdbSource are not copied. A target of another type is logged and left
	 * untouched.
	 */
	public void copyJdo(BaseJdo copyToJdoBase, JdoUpdateMap updateMap) {
		if (!(copyToJdoBase instanceof SoftwareResourceJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		SoftwareResourceJdo jdo = (SoftwareResourceJdo) copyToJdoBase;

		try {
			if (parentSoftwareResource_ != null) {
				// The parent goes through checkForMorphTarget so that, if the parent has itself
				// been replaced in this update, the copy points at the replacement.
				jdo.parentSoftwareResource_ = (AppServerJdo) updateMap.checkForMorphTarget(parentSoftwareResource_);
			}

			if (name_ != null) {
				jdo.name_ = name_;
			}

			if (managedSystemName_ != null) {
				jdo.managedSystemName_ = managedSystemName_;
			}

			if (contextIp_ != null) {
				jdo.contextIp_ = contextIp_;
			}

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

			if (lastLifecycleStateTime_ != null) {
				jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
			}

			if (lastAuditTime_ != null) {
				jdo.lastAuditTime_ = lastAuditTime_;
			}

			if (lifecycleState_ != null) {
				jdo.lifecycleState_ = lifecycleState_;
			}

			if (primaryOwner_ != null) {
				jdo.primaryOwner_ = primaryOwner_;
			}

			if (assetID_ != null) {
				jdo.assetID_ = assetID_;
			}

			if (assetTag_ != null) {
				jdo.assetTag_ = assetTag_;
			}

			if (CICategory_ != null) {
				jdo.CICategory_ = CICategory_;
			}

			if (lastAuditState_ != null) {
				jdo.lastAuditState_ = lastAuditState_;
			}

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	public void removeJdoRefs(TopologyActionContext ctx) {

	}

	public void removeJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {

	}

	public void deleteJdoRefs(TopologyActionContext ctx) {

	}

	public void deleteJdoRefs(TopologyActionContext ctx, java.util.Set removedGuidSet) throws AttributeNotSetException {

	}

	/**
	 * Restoring clears only the deleted flag; no other field is touched.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

	/**
	 * Starts a comparison with an empty visited map.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	/**
	 * Reports field-by-field differences between this JDO and o as nested results. The refMap
	 * records each visited pair before any recursion, so a pair reached again returns an empty
	 * result instead of looping. Only primaryOwner is compared recursively, which is also the only
	 * place includeDynamic and includeDeep are used. Parent, contextIp, objectType and CDMSource
	 * are not compared.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
			TwoDimensionalMap refMap) {
		// A pair already visited yields a fresh, empty result for that pair.
		if (refMap.get(this, o) != null) {
			// been there already. Return given object as comparison point.
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// Stored before any field is compared, so a cycle through primaryOwner back to this pair
		// stops at the check above.
		refMap.put(this, o, results);

		SoftwareResourceJdo obj;

		// An argument of another type cannot be cast and yields results with no nested entries.
		try {
			obj = (SoftwareResourceJdo) o;
		} catch (Exception ex) {
			return results;
		}

		// Same three cases for every plain field below: both null adds nothing, exactly one null
		// adds an entry with null on that side, and both set but unequal adds an entry with both
		// values.
		if ((name_ != null) || (obj.name_ != null)) {
			if (name_ == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
			} else {
				if (obj.name_ == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(name_, null));
				} else {
					if (name_.equals(obj.name_) == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = " + "name");
						results.addNestedResults("name", new PrimitiveCompareResults(name_, obj.name_));
					}
				}
			}
		}

		if ((managedSystemName_ != null) || (obj.managedSystemName_ != null)) {
			if (managedSystemName_ == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null,
						obj.managedSystemName_));
			} else {
				if (obj.managedSystemName_ == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
				} else {
					if (managedSystemName_.equals(obj.managedSystemName_) == false) {
						log_
								.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = "
										+ "managedSystemName");
						results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_,
								obj.managedSystemName_));
					}
				}
			}
		}

		if ((createdBy_ != null) || (obj.createdBy_ != null)) {
			if (createdBy_ == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
			} else {
				if (obj.createdBy_ == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
				} else {
					if (createdBy_.equals(obj.createdBy_) == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = "
								+ "createdBy");
						results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
					}
				}
			}
		}

		if ((bidiFormat_ != null) || (obj.bidiFormat_ != null)) {
			if (bidiFormat_ == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
			} else {
				if (obj.bidiFormat_ == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
				} else {
					if (bidiFormat_.equals(obj.bidiFormat_) == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = "
								+ "bidiFormat");
						results.addNestedResults("bidiFormat",
								new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
					}
				}
			}
		}

		if ((label_ != null) || (obj.label_ != null)) {
			if (label_ == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
			} else {
				if (obj.label_ == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
				} else {
					if (label_.equals(obj.label_) == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = "
								+ "label");
						results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
					}
				}
			}
		}

		if ((bidiFlag_ != null) || (obj.bidiFlag_ != null)) {
			if (bidiFlag_ == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
			} else {
				if (obj.bidiFlag_ == null) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
				} else {
					if (bidiFlag_.equals(obj.bidiFlag_) == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = "
								+ "bidiFlag");
						results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
					}
				}
			}
		}

		if ((description_ != null) || (obj.description_ != null)) {
			if (description_ == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
			} else {
				if (obj.description_ == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
				} else {
					if (description_.equals(obj.description_) == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = "
								+ "description");
						results.addNestedResults("description", new PrimitiveCompareResults(description_,
								obj.description_));
					}
				}
			}
		}

		if ((guid_ != null) || (obj.guid_ != null)) {
			if (guid_ == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
			} else {
				if (obj.guid_ == null) {
					results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
				} else {
					if (guid_.equals(obj.guid_) == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = "
								+ "guid");
						results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
					}
				}
			}
		}

		if ((adminState_ != null) || (obj.adminState_ != null)) {
			if (adminState_ == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
			} else {
				if (obj.adminState_ == null) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
				} else {
					if (adminState_.equals(obj.adminState_) == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = "
								+ "adminState");
						results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_,
								obj.adminState_));
					}
				}
			}
		}

		if ((lastModifiedTime_ != null) || (obj.lastModifiedTime_ != null)) {
			if (lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			} else {
				if (obj.lastModifiedTime_ == null) {
					results
							.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
				} else {
					if (lastModifiedTime_.equals(obj.lastModifiedTime_) == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = "
								+ "lastModifiedTime");
						results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_,
								obj.lastModifiedTime_));
					}
				}
			}
		}

		if ((sourceToken_ != null) || (obj.sourceToken_ != null)) {
			if (sourceToken_ == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
			} else {
				if (obj.sourceToken_ == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
				} else {
					if (sourceToken_.equals(obj.sourceToken_) == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = "
								+ "sourceToken");
						results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_,
								obj.sourceToken_));
					}
				}
			}
		}

		if ((lastModifiedBy_ != null) || (obj.lastModifiedBy_ != null)) {
			if (lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
			} else {
				if (obj.lastModifiedBy_ == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
				} else {
					if (lastModifiedBy_.equals(obj.lastModifiedBy_) == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = "
								+ "lastModifiedBy");
						results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_,
								obj.lastModifiedBy_));
					}
				}
			}
		}

		if ((lastLifecycleStateTime_ != null) || (obj.lastLifecycleStateTime_ != null)) {
			if (lastLifecycleStateTime_ == null) {
				results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null,
						obj.lastLifecycleStateTime_));
			} else {
				if (obj.lastLifecycleStateTime_ == null) {
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(
							lastLifecycleStateTime_, null));
				} else {
					if (lastLifecycleStateTime_.equals(obj.lastLifecycleStateTime_) == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = "
								+ "lastLifecycleStateTime");
						results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(
								lastLifecycleStateTime_, obj.lastLifecycleStateTime_));
					}
				}
			}
		}

		if ((lastAuditTime_ != null) || (obj.lastAuditTime_ != null)) {
			if (lastAuditTime_ == null) {
				results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, obj.lastAuditTime_));
			} else {
				if (obj.lastAuditTime_ == null) {
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTime_, null));
				} else {
					if (lastAuditTime_.equals(obj.lastAuditTime_) == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = "
								+ "lastAuditTime");
						results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(lastAuditTime_,
								obj.lastAuditTime_));
					}
				}
			}
		}

		if ((lifecycleState_ != null) || (obj.lifecycleState_ != null)) {
			if (lifecycleState_ == null) {
				results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, obj.lifecycleState_));
			} else {
				if (obj.lifecycleState_ == null) {
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleState_, null));
				} else {
					if (lifecycleState_.equals(obj.lifecycleState_) == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = "
								+ "lifecycleState");
						results.addNestedResults("lifecycleState", new PrimitiveCompareResults(lifecycleState_,
								obj.lifecycleState_));
					}
				}
			}
		}

		// The first two branches cover the mixed null cases, so the third branch's condition holds
		// only when both owners are set; both null adds nothing.
		if ((primaryOwner_ == null) && (obj.primaryOwner_ != null)) { // null vs not null
			log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = " + "primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(null, obj.primaryOwner_));
		} else if ((primaryOwner_ != null) && (obj.primaryOwner_ == null)) { // not null vs null
			log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = " + "primaryOwner");
			results.addNestedResults("primaryOwner", new ObjectCompareResults(primaryOwner_, null));
		} else if ((primaryOwner_ != null) || (obj.primaryOwner_ != null)) { // both not null
			// Recurses with the same refMap; the owner's nested result is attached only when it
			// found differences.
			ObjectCompareResults r = primaryOwner_.compareJdo(obj.primaryOwner_, includeDynamic, includeDeep, refMap);
			if (r.isEmpty() == false) { // not equal
				results.addNestedResults("primaryOwner", r);
			}
		}

		if ((assetID_ != null) || (obj.assetID_ != null)) {
			if (assetID_ == null) {
				results.addNestedResults("assetID", new PrimitiveCompareResults(null, obj.assetID_));
			} else {
				if (obj.assetID_ == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(assetID_, null));
				} else {
					if (assetID_.equals(obj.assetID_) == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = "
								+ "assetID");
						results.addNestedResults("assetID", new PrimitiveCompareResults(assetID_, obj.assetID_));
					}
				}
			}
		}

		if ((assetTag_ != null) || (obj.assetTag_ != null)) {
			if (assetTag_ == null) {
				results.addNestedResults("assetTag", new PrimitiveCompareResults(null, obj.assetTag_));
			} else {
				if (obj.assetTag_ == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTag_, null));
				} else {
					if (assetTag_.equals(obj.assetTag_) == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = "
								+ "assetTag");
						results.addNestedResults("assetTag", new PrimitiveCompareResults(assetTag_, obj.assetTag_));
					}
				}
			}
		}

		if ((CICategory_ != null) || (obj.CICategory_ != null)) {
			if (CICategory_ == null) {
				results.addNestedResults("CICategory", new PrimitiveCompareResults(null, obj.CICategory_));
			} else {
				if (obj.CICategory_ == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategory_, null));
				} else {
					if (CICategory_.equals(obj.CICategory_) == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = "
								+ "CICategory");
						results.addNestedResults("CICategory", new PrimitiveCompareResults(CICategory_, obj.CICategory_));
					}
				}
			}
		}

		if ((lastAuditState_ != null) || (obj.lastAuditState_ != null)) {
			if (lastAuditState_ == null) {
				results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, obj.lastAuditState_));
			} else {
				if (obj.lastAuditState_ == null) {
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditState_, null));
				} else {
					if (lastAuditState_.equals(obj.lastAuditState_) == false) {
						log_.debug("com.seldelor.topomgr.jdo.topology.app.SoftwareResourceJdo - Diff = "
								+ "lastAuditState");
						results.addNestedResults("lastAuditState", new PrimitiveCompareResults(lastAuditState_,
								obj.lastAuditState_));
					}
				}
			}
		}

		return results;
	}

	/**
	 * Asks whether any stored row with this GUID has a version other than 0; it returns true when
	 * runQuerySingle returns a row.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		java.lang.String filter = "guid_ == guidParam && version_ != 0";
		java.lang.String paramDecl = "java.lang.String guidParam";

		java.util.List paramList = new Vector();
		paramList.add(guid_);

		return (BaseJdo.runQuerySingle(filter, paramDecl, paramList, SoftwareResourceJdo.class, ctx
				.getPersistenceManager(), true) != null);
	}

}
