/*
 * Stores one WebSphere user registry as a versioned persistent record and keeps it in step with
 * incoming model objects. Each attribute lives in a public field where null means unset; getters
 * throw AttributeNotSetException for an unset value and the has methods test for null. persistJdo
 * computes GUIDs, persists the parent first, and looks for an existing record among pending
 * updates and then in the store. It then queues creation, attribute, morph or delete updates in a
 * JdoUpdateMap, which updatePersistentStore applies once the walk is done. Record identity rests
 * on the registry type together with the parent, and compareJdo reports differences field by
 * field.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereGlobalSecuritySettings;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereUserRegistry;
import com.seldelor.platform.model.topology.relation.GivesDetails;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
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

/**
 * Implements the model interface itself, so a stored record can be handed wherever a
 * WebSphereUserRegistry is expected. Its public fields are read and written directly on other
 * instances, for example by copyJdo on the copy target.
 */
public class WebSphereUserRegistryJdo extends BaseJdo
		implements WebSphereUserRegistry {
	private static Logger log_ = LogFactory.getLogger(
			WebSphereUserRegistryJdo.class);
	/**
	 * getClassName returns this model interface name rather than the name of the JDO class.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model."
			+ "topology.app.j2ee.websphere.WebSphereUserRegistry";

/**
 * Topology version of the record. getJdoByGuidInternal matches it exactly against the context
 * version, and versionedJdoExists looks for any row whose version is not 0.
 */
public long version_;
/**
 * Built from the guid and the context version in the constructor. The morph path in persistJdo
 * copies it from the record being replaced.
 */
public String pk_;
/**
 * Soft-delete flag. persistJdo queues it back to false when an incoming object matches a deleted
 * record.
 */
public boolean deleted_;
public long runId_;
/**
 * Precedence of the request that last wrote the record. A request with an equal or smaller number
 * may overwrite it, and a strictly smaller number also replaces this value.
 */
public int priority_;
/**
 * Holds the string form of a Guid and is parsed again on every getCmdbSource call.
 */
public String cmdbSource_;
public String createdBy_;
/**
 * Boxed, so a record made with the no-argument constructor and never given a time has null here.
 * getLastModifiedTime unboxes it without a check.
 */
public Long lastModifiedTime_;
public String lastModifiedBy_;
/**
 * Filled lazily by getDisplayName from generateDisplayName when still null.
 */
public String displayName_;
/**
 * The model attributes from here on use boxed types or references so that null can mean unset,
 * which is what each has method tests.
 */
public Boolean ignoreCase_;
public String registryType_;
public Integer limit_;
public String serverId_;
/**
 * Parent security settings record. It is set either directly when updateNow is true, or later
 * through the queued JdoParentUpdate.
 */
public WebSphereGlobalSecuritySettingsJdo
		parentWebSphereUserRegistry_;
public String realm_;
public String managedSystemName_;
public String contextIp_;
public String objectType_;
public String bidiFormat_;
public String CDMSource_;
public String label_;
public Integer bidiFlag_;
public String description_;
/**
 * Stored as the Guid string. getGuid parses it back and turns a parse failure into
 * AttributeNotSetException.
 */
public String guid_;
public Integer adminState_;
public String sourceToken_;

	public String getClassName() {
		return OBJECT_CLASS_NAME;
	}


	/**
	 * Fills identity and audit fields for a new record. A null guid gets a freshly generated one,
	 * and the primary key joins the guid with the context version. Any exception is logged and
	 * swallowed, so a failure partway through leaves the later fields unset.
	 */
	public WebSphereUserRegistryJdo(Guid guid,
			TopologyActionContext ctx) {
        try {
        	if (guid == null) {
                setGuid(constructGuid(IdGenerator.generateUniqueId()));
        	}
        	else {
                setGuid(guid);
        	}
            setPk(constructPk(getGuid(), ctx.getVersion()));
            setVersion(ctx.getVersion());
            setRunId(ctx.getRequestContext().getRunId());
            setPriority(ctx.getRequestContext().getPriority());
            setContextIp(ctx.getRequestContext().getContextIp());
            setDeleted(false);
            // The user name is recorded only for a regular session user. Background or sessionless
            // work is recorded as "system".
            if (ctx.getSessionContext() != null &&
                ctx.getSessionContext().isRegularUser()) {
                setCreatedBy(ctx.getSessionContext().getUserName());
            }
            else {
                setCreatedBy("system");
            }
            // lastModifiedBy starts out equal to createdBy, so a new record reads as last changed
            // by its creator.
            setLastModifiedBy(getCreatedBy());
            setLastModifiedTime(System.currentTimeMillis());
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
        }
	}

	/**
	 * Leaves every field at its Java default, so all has checks report false until values are
	 * assigned.
	 */
	public WebSphereUserRegistryJdo() {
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
	 * Only flips the in-memory flag; nothing is queued in an update map.
	 */
	public void delete() {
		deleted_ = true;
	}

	/**
	 * The flag is set before getGuid runs, so an unset guid throws AttributeNotSetException while
	 * the record stays marked deleted and the set stays unchanged.
	 */
	public void delete(Set removedGuidSet)
			throws AttributeNotSetException {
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
		runId_ = id;
	}

	public int getPriority() {
		return priority_;
	}

	public void setPriority(int priority) {
		priority_ = priority;
	}

	/**
	 * Returns null when no source is stored. A stored value that does not parse is logged and its
	 * GuidFormatException is rethrown to the caller.
	 */
	public Guid getCmdbSource()
			throws GuidFormatException {
		if (cmdbSource_ == null) {
			return null;
		}
		try {
			return new Guid(cmdbSource_);
		}
		catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
            		"Jdo.E.2", new Object[] {cmdbSource_}));
			throw ex;
		}
	}

	/**
	 * Calls toString on the argument, so a null argument throws NullPointerException instead of
	 * clearing the field.
	 */
	public void setCmdbSource(Guid cmdbSource) {
		cmdbSource_ = cmdbSource.toString();
	}

	public String getCreatedBy() {
		return createdBy_;
	}

	/**
	 * Unboxes the stored Long; a never-set time throws NullPointerException here.
	 */
	public long getLastModifiedTime() {
		return lastModifiedTime_.longValue();
	}

	public String getLastModifiedBy() {
		return lastModifiedBy_;
	}

	public void setCreatedBy(String createdBy) {
		createdBy_ = createdBy;
	}

	public void setLastModifiedTime(long lastModifiedTime) {
		lastModifiedTime_ = new Long(lastModifiedTime);
	}

	public void setLastModifiedBy(String lastModifiedBy) {
		lastModifiedBy_ = lastModifiedBy;
	}

	/**
	 * Generates the name on first use. If the record is attached to a persistence manager, the
	 * generated name is also pushed through updatePersistentObjectJdoName under this guid.
	 * Generation needs registryType, so with no type set this throws AttributeNotSetException.
	 */
	public String getDisplayName()
			throws AttributeNotSetException {
		if (!hasDisplayName()) {
			displayName_ = generateDisplayName();
            if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
            	updatePersistentObjectJdoName(
            			((PersistenceCapable) this).jdoGetPersistenceManager(),
            			getGuid(), displayName_);
            }
		}
		return displayName_;
	}

	public void setDisplayName(String displayName) {
		displayName_ = displayName;
	}

	public boolean hasDisplayName() {
		return (displayName_ != null);
	}

	/**
	 * Like the other typed getters below, this throws when unset instead of returning a primitive
	 * default such as false or 0.
	 */
	public boolean getIgnoreCase()
			throws AttributeNotSetException {
		if (ignoreCase_ == null) {
			throw new AttributeNotSetException();
		}
		return ignoreCase_.booleanValue();
	}

	public void setIgnoreCase(boolean ignoreCase) {
		ignoreCase_ = new Boolean(ignoreCase);
	}

	public boolean hasIgnoreCase() {
		return (ignoreCase_ != null);
	}

	public String getRegistryType()
			throws AttributeNotSetException {
		if (registryType_ == null) {
			throw new AttributeNotSetException();
		}
		return registryType_;
	}

	public void setRegistryType(String registryType) {
		registryType_ = registryType;
	}

	public boolean hasRegistryType() {
		return (registryType_ != null);
	}

	public int getLimit()
			throws AttributeNotSetException {
		if (limit_ == null) {
			throw new AttributeNotSetException();
		}
		return limit_.intValue();
	}

	public void setLimit(int limit) {
		limit_ = new Integer(limit);
	}

	public boolean hasLimit() {
		return (limit_ != null);
	}

	public String getServerId()
			throws AttributeNotSetException {
		if (serverId_ == null) {
			throw new AttributeNotSetException();
		}
		return serverId_;
	}

	public void setServerId(String serverId) {
		serverId_ = serverId;
	}

	public boolean hasServerId() {
		return (serverId_ != null);
	}

	/**
	 * Returns the parent JDO itself, typed as the model interface.
	 */
	public WebSphereGlobalSecuritySettings getParent()
			throws AttributeNotSetException {
		if (parentWebSphereUserRegistry_ == null) {
			throw new AttributeNotSetException();
		}
		return parentWebSphereUserRegistry_;
	}

	/**
	 * Casts to the JDO class, so passing a model object that is not a
	 * WebSphereGlobalSecuritySettingsJdo throws ClassCastException.
	 */
	public void setParent(WebSphereGlobalSecuritySettings parent) {
		parentWebSphereUserRegistry_ =
				(WebSphereGlobalSecuritySettingsJdo) parent;
	}

	public boolean hasParent() {
		return (parentWebSphereUserRegistry_ != null);
	}

	public String getRealm()
			throws AttributeNotSetException {
		if (realm_ == null) {
			throw new AttributeNotSetException();
		}
		return realm_;
	}

	public void setRealm(String realm) {
		realm_ = realm;
	}

	public boolean hasRealm() {
		return (realm_ != null);
	}

	public String getManagedSystemName()
			throws AttributeNotSetException {
		if (managedSystemName_ == null) {
			throw new AttributeNotSetException();
		}
		return managedSystemName_;
	}

	public void setManagedSystemName(String managedSystemName) {
		managedSystemName_ = managedSystemName;
	}

	public boolean hasManagedSystemName() {
		return (managedSystemName_ != null);
	}

	public String getContextIp()
			throws AttributeNotSetException {
		if (contextIp_ == null) {
			throw new AttributeNotSetException();
		}
		return contextIp_;
	}

	public void setContextIp(String contextIp) {
		contextIp_ = contextIp;
	}

	public boolean hasContextIp() {
		return (contextIp_ != null);
	}

	public String getObjectType()
			throws AttributeNotSetException {
		if (objectType_ == null) {
			throw new AttributeNotSetException();
		}
		return objectType_;
	}

	public void setObjectType(String objectType) {
		objectType_ = objectType;
	}

	public boolean hasObjectType() {
		return (objectType_ != null);
	}

	public String getBidiFormat()
			throws AttributeNotSetException {
		if (bidiFormat_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFormat_;
	}

	public void setBidiFormat(String bidiFormat) {
		bidiFormat_ = bidiFormat;
	}

	public boolean hasBidiFormat() {
		return (bidiFormat_ != null);
	}

	public String getCDMSource()
			throws AttributeNotSetException {
		if (CDMSource_ == null) {
			throw new AttributeNotSetException();
		}
		return CDMSource_;
	}

	public void setCDMSource(String CDMSource) {
		CDMSource_ = CDMSource;
	}

	public boolean hasCDMSource() {
		return (CDMSource_ != null);
	}

	public String getLabel()
			throws AttributeNotSetException {
		if (label_ == null) {
			throw new AttributeNotSetException();
		}
		return label_;
	}

	public void setLabel(String label) {
		label_ = label;
	}

	public boolean hasLabel() {
		return (label_ != null);
	}

	public int getBidiFlag()
			throws AttributeNotSetException {
		if (bidiFlag_ == null) {
			throw new AttributeNotSetException();
		}
		return bidiFlag_.intValue();
	}

	public void setBidiFlag(int bidiFlag) {
		bidiFlag_ = new Integer(bidiFlag);
	}

	public boolean hasBidiFlag() {
		return (bidiFlag_ != null);
	}

	public String getDescription()
			throws AttributeNotSetException {
		if (description_ == null) {
			throw new AttributeNotSetException();
		}
		return description_;
	}

	public void setDescription(String description) {
		description_ = description;
	}

	public boolean hasDescription() {
		return (description_ != null);
	}

	/**
	 * Unlike getCmdbSource, a malformed stored guid is logged and reported as
	 * AttributeNotSetException, so callers only have to handle one exception type.
	 */
	public Guid getGuid()
			throws AttributeNotSetException {
		if (guid_ == null) {
			throw new AttributeNotSetException();
		}
		try {
			return new Guid(guid_);
		}
		catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
            		"Jdo.E.2", new Object[] {guid_}));
			throw new AttributeNotSetException();
		}
	}

	/**
	 * Stores the string form; a null Guid throws NullPointerException.
	 */
	public void setGuid(Guid guid) {
		guid_ = guid.toString();
	}

	public boolean hasGuid() {
		return (guid_ != null);
	}

	public int getAdminState()
			throws AttributeNotSetException {
		if (adminState_ == null) {
			throw new AttributeNotSetException();
		}
		return adminState_.intValue();
	}

	public void setAdminState(int adminState) {
		adminState_ = new Integer(adminState);
	}

	public boolean hasAdminState() {
		return (adminState_ != null);
	}

	public String getSourceToken()
			throws AttributeNotSetException {
		if (sourceToken_ == null) {
			throw new AttributeNotSetException();
		}
		return sourceToken_;
	}

	public void setSourceToken(String sourceToken) {
		sourceToken_ = sourceToken;
	}

	public boolean hasSourceToken() {
		return (sourceToken_ != null);
	}

	/**
	 * Delegates to the BaseJdo query with this class and the context's version. excludeSubclass is
	 * passed through unchanged.
	 */
	public static Collection getAll(TopologyActionContext ctx,
			boolean excludeSubclass) {
        PersistenceManager pm = null;
        pm = ctx.getPersistenceManager();
		return getAll(WebSphereUserRegistryJdo.class, ctx.getVersion(),
				excludeSubclass, pm);
	}

	/**
	 * Same as getAll, but further limited to records carrying the request's current run id.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx,
			boolean excludeSubclass) {
        PersistenceManager pm = null;
        pm = ctx.getPersistenceManager();
		return getAllWithRunId(WebSphereUserRegistryJdo.class,
				ctx.getVersion(), ctx.getRequestContext().getRunId(),
				excludeSubclass, pm);
	}

	/**
	 * Hands garbage collection for this class at the context version to BaseJdo.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(WebSphereUserRegistryJdo.class, ctx.getVersion(), ctx);
	}

	/**
	 * Builds a name-to-value snapshot for generic consumers. Unset model attributes are left out,
	 * while deleted, version, cmdbSource, createdBy, lastModifiedTime and lastModifiedBy are
	 * always put. The parent goes in under "parent", as the JDO object. The initial capacity of 13
	 * is only a hint, since up to 24 entries can be added.
	 */
	public Map getAllAttributes() {
        final int lengthOfThis = 13;
        Map attributes = new HashMap(lengthOfThis);
		attributes.put("deleted", new Boolean(getDeleted()));
		attributes.put("version", new Long(getVersion()));
		try {
			// Put even when no source is stored, giving a null value under "cmdbSource". A parse
			// failure is logged and the key is left out.
			attributes.put("cmdbSource", getCmdbSource());
		}
		catch (GuidFormatException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.16"), ex);
		}
		try {
			// Each has check comes before its getter, so these catch blocks only run if a getter
			// fails for some other reason, such as a malformed guid.
			if (hasIgnoreCase()) {
				attributes.put("ignoreCase",
						new Boolean(getIgnoreCase()));
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		try {
			if (hasRegistryType()) {
				attributes.put("registryType", getRegistryType());
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		try {
			if (hasLimit()) {
				attributes.put("limit", new Integer(getLimit()));
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		try {
			if (hasServerId()) {
				attributes.put("serverId", getServerId());
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		try {
			if (hasParent()) {
				attributes.put("parent", getParent());
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		try {
			if (hasRealm()) {
				attributes.put("realm", getRealm());
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		try {
			if (hasManagedSystemName()) {
				attributes.put("managedSystemName", getManagedSystemName());
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		try {
			if (hasContextIp()) {
				attributes.put("contextIp", getContextIp());
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		attributes.put("createdBy", getCreatedBy());
		try {
			if (hasObjectType()) {
				attributes.put("objectType", getObjectType());
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFormat()) {
				attributes.put("bidiFormat", getBidiFormat());
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		try {
			if (hasCDMSource()) {
				attributes.put("CDMSource", getCDMSource());
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		try {
			if (hasLabel()) {
				attributes.put("label", getLabel());
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		try {
			if (hasBidiFlag()) {
				attributes.put("bidiFlag", new Integer(getBidiFlag()));
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		try {
			if (hasDescription()) {
				attributes.put("description", getDescription());
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		try {
			if (hasGuid()) {
				attributes.put("guid", getGuid());
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		try {
			if (hasAdminState()) {
				attributes.put("adminState", new Integer(getAdminState()));
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		// Unboxes lastModifiedTime_ directly, so a record without a time throws
		// NullPointerException from this map builder.
		attributes.put("lastModifiedTime", new Long(getLastModifiedTime()));
		try {
			if (hasSourceToken()) {
				attributes.put("sourceToken", getSourceToken());
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		try {
			// Only an already-set display name is included, so building this map never triggers
			// name generation or the persistence update it brings.
			if (hasDisplayName()) {
				attributes.put("displayName", getDisplayName());
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		attributes.put("lastModifiedBy", getLastModifiedBy());
		return attributes;
	}

	/**
	 * The name is the registry type alone. For example, type "LDAP" gives "" + "LDAP" = "LDAP",
	 * which is then passed through purifyString with limit 192. An unset type throws
	 * AttributeNotSetException.
	 */
	public String generateDisplayName() throws AttributeNotSetException {
        String name = "";
		String attrVal = "";

	    attrVal = "" + getRegistryType();
	    name = name + attrVal;

		return purifyString(name, 192);
	}

	/**
	 * Uses a throwaway source-token map. Call persistJdo2 when the token-to-guid results are
	 * needed.
	 */
	public static WebSphereUserRegistryJdo persistJdo(
			WebSphereUserRegistry obj, TopologyActionContext ctx)
			throws AccessException, MissingKeyException {
        return persistJdo(obj, new HashMap(), ctx);
	}

	/**
     * Static method to insert the object and all of its children into the
     * database.
     */
	public static WebSphereUserRegistryJdo persistJdo(
			WebSphereUserRegistry obj, Map stknGuidMap,
			TopologyActionContext ctx)
				throws AccessException, MissingKeyException {
        // computeGuidResults fills guidMap with the naming results for obj and its dependencies.
        // Any Throwable here is only logged, and persistence carries on with whatever guidMap
        // holds, possibly null.
        NamingUtility namingUtil =
            NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

			// GUID aliasing runs only when the topomgr property enables it. correlateGuids runs
			// before the walk, and updateGuids runs after the store is updated.
			if (Props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap);
			}
        } catch(Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

		// Every change from the recursive walk is gathered in this one map and applied together by
		// updatePersistentStore.
		JdoUpdateMap updateMap = new JdoUpdateMap();
        WebSphereUserRegistryJdo jdo = null;
        jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        updatePersistentStore(updateMap, ctx);
        log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing()) {
			updateGuids(guidMap);
		}
        log_.debug("Updating GUIDs - done");
		return jdo;
	}

	/**
	 * Recursive step that handles one object. It persists the parent first, then creates, reuses,
	 * morphs or replaces this record, and returns the record as found in the update map
	 * afterwards.
	 */
	public static WebSphereUserRegistryJdo persistJdo(
			WebSphereUserRegistry obj, List guidMap, TopologyActionContext
			ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
			throws AccessException, MissingKeyException {
		try {
			if (obj.hasParent()) {
				// The parent is handled first so that its record is already in updateMap when
				// updateJdoByObj later looks it up.
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
		}
		ctx.getAuditLog();
        ctx.getPersistenceManager();
		// Looks among the pending updates by top GUID first and only then queries the store by
		// master GUID. A match may be of any JDO class, which is why the class cases below exist.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null) {
			// A brand-new record needs the top GUID. Without it no identity can be assigned and
			// the object is rejected with MissingKeyException.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
	            log_.error(TopomgrLocalizedMessages.getFormattedString(
	            		"Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			WebSphereUserRegistryJdo jdo = new WebSphereUserRegistryJdo(
					masterGuid, ctx);
            try {
            	// stknGuidMap maps each source token to the guid it resolved to, while tokenless
            	// objects share one Set stored under the key "". For example, two tokenless
            	// registries with guids gA and gB leave "" mapped to {gA, gB}. Removing and
            	// putting back the same Set leaves the map as it was.
            	if (obj.hasSourceToken()) {
            		stknGuidMap.put(obj.getSourceToken(),
            				masterGuid);
            	}
            	else if (stknGuidMap.containsKey("")) {
            		Set guids = (Set) stknGuidMap.get("");
            		guids.add(masterGuid);
            		stknGuidMap.remove("");
            		stknGuidMap.put("", guids);
            	}
            	else {
            		Set guids = new HashSet();
            		guids.add(masterGuid);
            		stknGuidMap.put("", guids);
            	}
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                	"Jdo.E.3"), ex);
            }
            // The creation is queued before any attribute updates so that they attach to a record
            // already present in the map. overwrite is true because nothing is stored yet, and
            // updateNow is false, so fields change only when the map is applied.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo +
            		" to updateMap with GUID " + masterGuid);
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs,
					updateMap, stknGuidMap, false, true);
		}
		else {
			// Registering the existing record with a no-op makes later findJdo calls in this walk
			// find it in the update map without another query.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            try {
            	if (obj.hasSourceToken()) {
            		stknGuidMap.put(obj.getSourceToken(),
            				existingJdo.getGuid());
            	}
            	else if (stknGuidMap.containsKey("")) {
            		Set guids = (Set) stknGuidMap.get("");
            		guids.add(existingJdo.getGuid());
            		stknGuidMap.remove("");
            		stknGuidMap.put("", guids);
            	}
            	else {
            		Set guids = new HashSet();
            		guids.add(existingJdo.getGuid());
            		stknGuidMap.put("", guids);
            	}
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                	"Jdo.E.3"), ex);
            }
			// Overwrite is allowed for a deleted record or for a request priority at or below the
			// stored one. For example, request 2 against stored 5 overwrites and also queues
			// priority 2. Request 5 against 5 overwrites with no priority change. Request 7
			// against 5 only fills unset attributes, unless the record is deleted.
			boolean overwrite = false;
			if (existingJdo.getDeleted() ||
					(ctx.getRequestContext().getPriority() <=
					existingJdo.getPriority())) {
				overwrite = true;
			}
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
				        "deleted", new Boolean(false)));
			}
			// Only a strictly smaller request priority replaces the stored priority, so ties keep
			// the stored value.
			if (ctx.getRequestContext().getPriority() <
					existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
				        "priority", new Integer(
				        		ctx.getRequestContext().getPriority())));
			}
			// Three cases follow. If the stored record is this class or a subclass, it is updated
			// in place. If it is a superclass, it is morphed into this class. Any other class is
			// marked deleted and replaced by a new record with the same guid.
			if (WebSphereUserRegistryJdo.class.isAssignableFrom(
					existingJdo.getClass())) {
				((WebSphereUserRegistryJdo) existingJdo).updateJdoByObj(obj, guidMap,
						ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				// The run id is queued only when it differs, which marks the record as seen in
				// this run without extra updates.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
							"runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(
					WebSphereUserRegistryJdo.class)) {
				// need create new of this class, copy over and add morph update
				log_.debug("Need to morph - Object exists with super class " +
						existingJdo.getClass());
				WebSphereUserRegistryJdo jdo = null;
				try {
					jdo = new WebSphereUserRegistryJdo(
							existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex) {
			        log_.error(TopomgrLocalizedMessages.getString(
			        	"Jdo.E.3"), ex);
					// Without the stored guid, the replacement cannot take over the record's
					// identity, so the walk stops with MissingKeyException.
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
						stknGuidMap, false, overwrite);
			}
			else {
				// For an unrelated class, the old record is only flagged deleted. The new instance
				// keeps its guid, and updateJdoByObj queues its attributes.
				log_.debug("Want class WebSphereUserRegistryJdo, got " +
						existingJdo.getClass().getName());
				// mark existing as deleted
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"deleted", new Boolean(true)));
				try {
					WebSphereUserRegistryJdo jdo = new
							WebSphereUserRegistryJdo(
							existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,
							stknGuidMap, false, overwrite);
				}
				catch (AttributeNotSetException ex) {
			        log_.error(TopomgrLocalizedMessages.getString(
			        	"Jdo.E.3"), ex);
				}
			}
		}
		// Looks up again after the updates are queued so the caller gets the record as held in the
		// update map. Any result that is not this class is returned as null.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		WebSphereUserRegistryJdo objToReturn =
				(foundJdo instanceof WebSphereUserRegistryJdo) ? (WebSphereUserRegistryJdo) foundJdo : null;
		if ((objToReturn == null) ||
				!(objToReturn instanceof WebSphereUserRegistryJdo)) {
			// findJdoTest is run only for its logging: sameJdoTest logs each key attribute that
			// does not match, which helps explain why no record was found.
			findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
            	"Jdo.E.6", new Object[] {
            	"WebSphereUserRegistryJdo"}));
		}
		return objToReturn;
	}

    /**
     * Same as persistJdo with a fresh map, but returns the filled source-token-to-guid map instead
     * of the record.
     */
    public static Map persistJdo2(
    		WebSphereUserRegistry obj, TopologyActionContext ctx)
    			throws AccessException, MissingKeyException {
    	Map stknGuidMap = new HashMap();
    	persistJdo(obj, stknGuidMap, ctx);
    	return stknGuidMap;
    }

	/**
	 * Returns null for an object without a guid. Otherwise it resolves the guid through the
	 * alias-aware lookup below.
	 */
	public static BaseJdo getJdoByGuid(WebSphereUserRegistry obj,
			TopologyActionContext ctx) {
		try {
			if ((!obj.hasGuid()) || (obj.getGuid() == null)) {
				return null;
			}
			return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Finds the stored record through the naming results. If there is no master guid but there is
	 * a top guid, the object is simply new and null is returned. If there is no top guid, it
	 * throws MissingKeyException. Naming or query failures are logged and return null.
	 */
	public static BaseJdo getJdo(
			WebSphereUserRegistry obj, TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil =
            NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;
        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            		"Jdo.E.4"), ex);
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
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            		"Jdo.E.4"), ex);
			return null;
		}
	}

	/**
	 * The guid is first resolved to its alias master, since records are queried under the master
	 * guid. An unknown guid or any exception gives null.
	 */
	public static BaseJdo getJdoByGuid(Guid guid,
			TopologyActionContext ctx) {
		try {
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere"
				        + ".WebSphereUserRegistryJdo not found : " + guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		}
		catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.17"), ex);
			return null;
		}
	}

	/**
	 * The guid goes in as a query parameter, while the version is written into the filter text.
	 * For example, version 4 gives "guid_ == param1 && version_ == 4". Any failure is logged and
	 * returns null.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid,
			TopologyActionContext ctx) {
		try {
            String filter =
                "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

			BaseJdo result = runQuerySingle(filter, paramDecl,
            		paramList,
    				WebSphereUserRegistryJdo.class,
    				ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.j2ee."
						+ "websphere.WebSphereUserRegistry found : " +
						guid);
				return result;
			}
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo."
					+ "topology.app.j2ee.websphere."
					+ "WebSphereUserRegistryJdo not found - " +
					filter);
			return null;
		}
		catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.18"), ex);
			return null;
		}
	}

	/**
	 * The top guid is required and its absence throws MissingKeyException. Pending records are
	 * matched by exact guid equality, whatever their class. If none match and no master guid
	 * exists, the object has not been stored and null is returned.
	 */
	public static BaseJdo findJdo(WebSphereUserRegistry obj,
			List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString(
            		"Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj +
				" with GUID " + guid);
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				// A pending record whose guid cannot be read is logged and skipped, and the scan
				// continues.
				if (!j.getGuid().equals(guid)) {
					continue;
				}
				log_.debug("Found jdo " + j + " for object " + obj +
						" with GUID " + guid);
				return j;
			}
			catch (AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString(
	            	"Jdo.E.3"), ex);
			}
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**
	 * Key-based lookup that does not need naming results. A MissingKeyException from the search is
	 * replaced by one whose message is the model interface name.
	 */
	public static BaseJdo findJdo(WebSphereUserRegistry obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        }
        catch (MissingKeyException mkex) {
            missingKey = true;
        }
        if (missingKey == true) {
			throw new MissingKeyException(
					"com.seldelor.platform.model.topology.app.j2ee"
					+ ".websphere.WebSphereUserRegistry");
        }
		return null;
	}

	/**
	 * Matches pending records of this class by their key attributes first, then falls back to the
	 * naming-based getJdo. The key map is cleared in the finally block on every exit, including
	 * exceptions.
	 */
	public static BaseJdo findSpecificJdo(WebSphereUserRegistry obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext()) {
				BaseJdo j = (BaseJdo) iter.next();
				if (!((j instanceof WebSphereUserRegistryJdo) &&
						((WebSphereUserRegistryJdo) j).sameJdo(obj,
								objKeys, ctx, updateMap))) {
					continue;
				}
				return j;
			}
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
			return null;
		}
		finally {
			if (objKeys != null) {
	            objKeys.clear();
	            objKeys = null;
			}
		}
    }

	/**
	 * Logging variant of findJdo. It uses the same two-stage search but compares keys through
	 * sameJdoTest.
	 */
	public static BaseJdo findJdoTest(WebSphereUserRegistry obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	/**
	 * Like findSpecificJdo, but works straight from obj's attributes instead of a prebuilt key
	 * map, and logs each mismatch it finds.
	 */
	public static BaseJdo findSpecificJdoTest(WebSphereUserRegistry obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			if (!((j instanceof WebSphereUserRegistry) &&
					((WebSphereUserRegistryJdo) j).sameJdoTest(obj,
							ctx, updateMap))) {
				continue;
			}
			return j;
		}
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}
		return null;
	}

	/**
	 * A pending record matches only when both registryType and the parent JDO equal the key map's
	 * values. A missing key counts as a mismatch, so an object with no parent never matches.
	 * findLatestValue is used so a queued but unapplied value counts as the record's current
	 * value.
	 */
	public boolean sameJdo(WebSphereUserRegistry obj,
			Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		boolean notSame = false;
		if (!notSame) {
			if (objKeys.get("registryType") != null) {
				String objVal = (String) objKeys.get("registryType");
				String jdoVal = (String) findLatestValue(this,
						"registryType", registryType_, updateMap);
				if (!stringCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		if (!notSame) {
			if (objKeys.get("parentWebSphereUserRegistry") != null) {
				BaseJdo objVal = (BaseJdo)
						objKeys.get("parentWebSphereUserRegistry");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
						"parent", parentWebSphereUserRegistry_, updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
				}
			}
			else {
				notSame = true;
			}
		}
		if (!notSame) {
			return true;
		}
		return false;
	}

	/**
	 * Unlike sameJdo, an attribute that obj does not have is skipped instead of counting as a
	 * mismatch. Each mismatch or read failure is logged with a new Exception so the log shows a
	 * stack trace.
	 */
	public boolean sameJdoTest(WebSphereUserRegistry obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap)
			throws MissingKeyException {
		boolean notSame = false;
		if (!notSame) {
			try {
				if (obj.hasRegistryType()) {
					String objVal = purifyString(obj.getRegistryType(),
							192);
					String jdoVal = (String) findLatestValue(this,
							"registryType", registryType_, updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
			            log_.error(TopomgrLocalizedMessages.getFormattedString(
			            	"Jdo.E.8", new Object[] {"com.seldelor.platform.model."
			            	+ "topology.app.j2ee.websphere.WebSphereUserRegistry",
			            	jdoVal, objVal}),
			            	new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex) {
	            log_.error(TopomgrLocalizedMessages.getString(
	            	"Jdo.E.1"), ex);
	            log_.error(TopomgrLocalizedMessages.getFormattedString(
	            	"Jdo.E.9", new Object[] {"com.seldelor.platform.model."
	            	+ "topology.app.j2ee.websphere.WebSphereUserRegistry",
	            	"registryType"}),
	            	new Exception());
				notSame = true;
			}
		}
		try {
			if (!notSame) {
				if (obj.hasParent()) {
					// The parent is looked up through its key-based findJdo, which can throw
					// MissingKeyException out of this method.
					BaseJdo objVal = WebSphereGlobalSecuritySettingsJdo.
							findJdo(obj.getParent(),
							ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue(this,
									"parent", parentWebSphereUserRegistry_,
									updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
			            log_.error(TopomgrLocalizedMessages.getFormattedString(
			            	"Jdo.E.8", new Object[] {"com.seldelor.platform.model."
			            	+ "topology.app.j2ee.websphere.WebSphereUserRegistry",
			            	jdoVal, objVal}),
			            	new Exception());
					}
				}
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
            	"Jdo.E.9", new Object[] {"com.seldelor.platform.model."
            	+ "topology.app.j2ee.websphere.WebSphereUserRegistry",
            	"parent"}),
            	new Exception());
			notSame = true;
		}
		if (!notSame) {
			return true;
		}
		return false;
	}

	/**
	 * Builds the identity keys used by sameJdo. The registry type goes through purifyString with
	 * limit 192, as updateJdoByObj does when storing it, so both sides of the comparison are
	 * processed alike. The parent is resolved to its JDO, and a failed lookup is logged with its
	 * key left out.
	 */
	public static Map getJdoKeys(WebSphereUserRegistry obj,
			TopologyActionContext ctx, JdoUpdateMap updateMap) {
		Map keys = new HashMap(13);
		try {
			if (obj.hasRegistryType()) {
				keys.put("registryType",
						purifyString(obj.getRegistryType(), 192));
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
            	"Jdo.E.9", new Object[] {"com.seldelor.platform.model."
            	+ "topology.app.j2ee.websphere.WebSphereUserRegistry",
            	"registryType"}),
            	new Exception());
		}
		try {
			if (obj.hasParent()) {
				keys.put("parentWebSphereUserRegistry",
						WebSphereGlobalSecuritySettingsJdo.findJdo(obj.getParent(),
						ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), ex);
            log_.error(TopomgrLocalizedMessages.getFormattedString(
            	"Jdo.E.9", new Object[] {"com.seldelor.platform.model."
            	+ "topology.app.j2ee.websphere.WebSphereUserRegistry",
            	"parent"}),
            	new Exception());
		}
		catch (MissingKeyException mkex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.1"), mkex);
		}
		return keys;
	}

	/**
	 * Compares the registry type only and ignores the parent. A null type on either side, or a
	 * null argument, gives false.
	 */
	public boolean similarJdo(WebSphereUserRegistryJdo obj) {
        if (obj == null) {
            return false;
        }
		boolean notSimilar = false;
		if (!notSimilar) {
			if (this.registryType_ == null ||
					obj.registryType_ == null) {
				notSimilar = true;
			}
			else {
				if (!this.registryType_.equals(obj.registryType_)) {
					notSimilar = true;
				}
			}
		}
		if (!notSimilar) {
			return true;
		}
		return false;
	}

    /**
     * This method iterates through the components and updates the
     * JDO properties with those of the component
     * @param updateNow Set this flag when you need to have in-memory
     * objects updated immediately.
     * @param overwrite Set if updates should overwrite existing
     * attribute values
     */
	public void updateJdoByObj(WebSphereUserRegistry obj,
			List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
			throws MissingKeyException {
		// Guards against handling the same model object twice in one walk. obj is only added after
		// its parent and registry type are queued.
		if (processedObjs.contains(obj)) {
			return;
		}
        try {
            // Determine BiDi Transformation of this object
			String bidiFormat = null;
			// The bidi format is taken from the record if set, otherwise from the request,
			// otherwise from the fixed default. It is written back onto obj, and obj's flag is set
			// to 3.
			if (this.hasBidiFormat()) {
        		bidiFormat = this.getBidiFormat();
        	}
        	else {
        		bidiFormat = ctx.getRequestContext().getBidiFormat();
        	}
			// Default case
			if (bidiFormat == null) {
				bidiFormat = "ILYNN";
			}
			// The request's flag, not the 3 just set on obj, decides below whether string
			// attributes are transformed: only when obj has a format and this flag differs from 3.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			obj.setBidiFormat(bidiFormat);
    		obj.setBidiFlag(3);
            try {
                if (obj.hasParent()) {
                	WebSphereGlobalSecuritySettingsJdo parentJdo =
                			(WebSphereGlobalSecuritySettingsJdo)
                			WebSphereGlobalSecuritySettingsJdo.findJdo(
							obj.getParent(), guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                        // The parent link is always queued when the parent record is found. Only
                        // the in-memory assignment and the entry in the parent's userRegistries
                        // list depend on the field being unset or overwrite being true.
                        updateMap.add(this, new JdoParentUpdate(this, "parent",
                                parentJdo, null, false));
                        if ((parentWebSphereUserRegistry_ == null) ||
                                (overwrite)) {
                            if (updateNow) {
                                log_.debug("Updating Now " +
                                    "parentWebSphereUserRegistry");
                                parentWebSphereUserRegistry_ = parentJdo;
                            }
                            updateMap.add(parentJdo, new JdoArrayAddUpdate(
                                    parentJdo, "userRegistries", this,
                                    GivesDetails.class, false));
                            // Reads the parent's in-memory list, so children added by
                            // still-pending updates are not included. Each listed child gets a
                            // no-op entry so that it is present in the update map.
                            List userRegistries = parentJdo.userRegistries_;
                            if (userRegistries != null) {
                                Iterator userRegistriesIter = userRegistries.iterator();
                                while (userRegistriesIter.hasNext()) {
                                    BaseJdo userRegistryJdo = (BaseJdo)
                                            userRegistriesIter.next();
                                    updateMap.add(userRegistryJdo,
                                        new JdoNoOpUpdate(userRegistryJdo));
                                }
                            }
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                	"Jdo.E.1"), ex);
            }
            try {
                if (obj.hasRegistryType()) {
                    if ((registryType_ == null) ||
                            (overwrite)) {
                        // String attributes are passed through purifyString with limit 192 before
                        // any bidi transformation, so stored values match those built by
                        // getJdoKeys.
                        String strVal = purifyString(obj.getRegistryType(),
                                192);
                        if ((obj.hasBidiFormat()) &&
                            	(bidiFlag != 3)) {
                        	log_.debug("BiDi Transf of" + "registryType");
                            strVal = BiDiEngine.
									BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "registryType", strVal));
                        if (updateNow) {
                            registryType_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                	"Jdo.E.1"), ex);
            }
            // Marked processed here, after the parent and identity key are queued, so a later
            // visit in the same walk returns at once.
            processedObjs.add(obj);
            try {
                if (obj.hasIgnoreCase()) {
                    if ((ignoreCase_ == null) ||
                            (overwrite)) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "ignoreCase", new Boolean(obj.getIgnoreCase())));
                        if (updateNow) {
                            ignoreCase_ = new Boolean(obj.getIgnoreCase());
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                	"Jdo.E.1"), ex);
            }
            try {
                if (obj.hasLimit()) {
                    if ((limit_ == null) ||
                            (overwrite)) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "limit", new Integer(obj.getLimit())));
                        if (updateNow) {
                            limit_ = new Integer(obj.getLimit());
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                	"Jdo.E.1"), ex);
            }
            try {
                if (obj.hasServerId()) {
                    if ((serverId_ == null) ||
                            (overwrite)) {
                        String strVal = purifyString(obj.getServerId(),
                                192);
                        if ((obj.hasBidiFormat()) &&
                            	(bidiFlag != 3)) {
                        	log_.debug("BiDi Transf of" + "serverId");
                            strVal = BiDiEngine.
									BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "serverId", strVal));
                        if (updateNow) {
                            serverId_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                	"Jdo.E.1"), ex);
            }
            try {
                if (obj.hasRealm()) {
                    if ((realm_ == null) ||
                            (overwrite)) {
                        String strVal = purifyString(obj.getRealm(),
                                192);
                        if ((obj.hasBidiFormat()) &&
                            	(bidiFlag != 3)) {
                        	log_.debug("BiDi Transf of" + "realm");
                            strVal = BiDiEngine.
									BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "realm", strVal));
                        if (updateNow) {
                            realm_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                	"Jdo.E.1"), ex);
            }
            try {
                if (obj.hasManagedSystemName()) {
                    if ((managedSystemName_ == null) ||
                            (overwrite)) {
                        String strVal = purifyString(obj.getManagedSystemName(),
                                192);
                        if ((obj.hasBidiFormat()) &&
                            	(bidiFlag != 3)) {
                        	log_.debug("BiDi Transf of" + "managedSystemName");
                            strVal = BiDiEngine.
									BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "managedSystemName", strVal));
                        if (updateNow) {
                            managedSystemName_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                	"Jdo.E.1"), ex);
            }
            try {
                if (obj.hasContextIp()) {
                    if ((contextIp_ == null) ||
                            (overwrite)) {
                        String strVal = purifyString(obj.getContextIp(),
                                192);
                        if ((obj.hasBidiFormat()) &&
                            	(bidiFlag != 3)) {
                        	log_.debug("BiDi Transf of" + "contextIp");
                            strVal = BiDiEngine.
									BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "contextIp", strVal));
                        if (updateNow) {
                            contextIp_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                	"Jdo.E.1"), ex);
            }
                        // objectType is copied without the unset-or-overwrite check, and a read
                        // failure here is ignored without logging.
                        try {
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this,
                        "objectType", obj.getObjectType()));
                    if (updateNow) {
                        objectType_ = obj.getObjectType();
                    }
                }
            }
            catch (AttributeNotSetException ex) {
            }
            try {
                if (obj.hasBidiFormat()) {
                    if ((bidiFormat_ == null) ||
                            (overwrite)) {
                        // The bidi format value itself also goes through the transformation when
                        // the request flag allows it.
                        String strVal = purifyString(obj.getBidiFormat(),
                                192);
                        if ((obj.hasBidiFormat()) &&
                            	(bidiFlag != 3)) {
                        	log_.debug("BiDi Transf of" + "bidiFormat");
                            strVal = BiDiEngine.
									BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "bidiFormat", strVal));
                        if (updateNow) {
                            bidiFormat_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                	"Jdo.E.1"), ex);
            }
            try {
                if (obj.hasCDMSource()) {
                    if ((CDMSource_ == null) ||
                            (overwrite)) {
                        String strVal = purifyString(obj.getCDMSource(),
                                192);
                        if ((obj.hasBidiFormat()) &&
                            	(bidiFlag != 3)) {
                        	log_.debug("BiDi Transf of" + "CDMSource");
                            strVal = BiDiEngine.
									BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "CDMSource", strVal));
                        if (updateNow) {
                            CDMSource_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                	"Jdo.E.1"), ex);
            }
            try {
                if (obj.hasLabel()) {
                    if ((label_ == null) ||
                            (overwrite)) {
                        String strVal = purifyString(obj.getLabel(),
                                192);
                        if ((obj.hasBidiFormat()) &&
                            	(bidiFlag != 3)) {
                        	log_.debug("BiDi Transf of" + "label");
                            strVal = BiDiEngine.
									BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "label", strVal));
                        if (updateNow) {
                            label_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                	"Jdo.E.1"), ex);
            }
            try {
                if (obj.hasBidiFlag()) {
                    if ((bidiFlag_ == null) ||
                            (overwrite)) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "bidiFlag", new Integer(obj.getBidiFlag())));
                        if (updateNow) {
                            bidiFlag_ = new Integer(obj.getBidiFlag());
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                	"Jdo.E.1"), ex);
            }
            try {
                if (obj.hasDescription()) {
                    if ((description_ == null) ||
                            (overwrite)) {
                        // The description goes through purifyBlob instead of the 192 limit used
                        // for the other strings.
                        String strVal = purifyBlob(obj.getDescription());
                        if ((obj.hasBidiFormat()) &&
                            	(bidiFlag != 3)) {
                        	log_.debug("BiDi Transf of" + "description");
                            strVal = BiDiEngine.
									BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "description", strVal));
                        if (updateNow) {
                            description_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                	"Jdo.E.1"), ex);
            }
            try {
                if (obj.hasAdminState()) {
                    if ((adminState_ == null) ||
                            (overwrite)) {
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "adminState", new Integer(obj.getAdminState())));
                        if (updateNow) {
                            adminState_ = new Integer(obj.getAdminState());
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                	"Jdo.E.1"), ex);
            }
            try {
                if (obj.hasSourceToken()) {
                    if ((sourceToken_ == null) ||
                            (overwrite)) {
                        String strVal = purifyString(obj.getSourceToken(),
                                192);
                        if ((obj.hasBidiFormat()) &&
                            	(bidiFlag != 3)) {
                        	log_.debug("BiDi Transf of" + "sourceToken");
                            strVal = BiDiEngine.
									BiDiStringTransformation(strVal,
									obj.getBidiFormat(), null);
                        }
                        updateMap.add(this, new JdoPrimitiveUpdate(this,
                            "sourceToken", strVal));
                        if (updateNow) {
                            sourceToken_ = strVal;
                        }
                    }
                }
            }
            catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString(
                	"Jdo.E.1"), ex);
            }
		}
        catch (Exception ex) {
            // Any other exception becomes a MissingKeyException carrying the localized text, so
            // callers see a single failure type.
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException) {
                throw (MissingKeyException) ex;
            }
            else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString(
                	"Jdo.E.3"));
            }
        }
	}


	/**
	 * Copies every non-null attribute and audit field onto the target; null fields here never
	 * clear the target's values. Version, primary key, deleted flag, run id, priority and
	 * cmdbSource are not copied. The morph caller sets the target's primary key and constructor
	 * fields itself. A target of another class is logged and left untouched.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		if (!(copyToJdo instanceof WebSphereUserRegistryJdo)) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.11"));
			return;
		}
        WebSphereUserRegistryJdo jdo =
			(WebSphereUserRegistryJdo) copyToJdo;
        try {
            if (parentWebSphereUserRegistry_ != null) {
                // checkForMorphTarget swaps in the replacement if the parent has itself been
                // morphed in this update map, so the copy points at the right parent object.
                jdo.parentWebSphereUserRegistry_ =
						(WebSphereGlobalSecuritySettingsJdo)
						updateMap.checkForMorphTarget(
								parentWebSphereUserRegistry_);
            }
            if (registryType_ != null) {
                jdo.registryType_ = registryType_;
            }
            if (ignoreCase_ != null) {
                jdo.ignoreCase_ = ignoreCase_;
            }
            if (limit_ != null) {
                jdo.limit_ = limit_;
            }
            if (serverId_ != null) {
                jdo.serverId_ = serverId_;
            }
            if (realm_ != null) {
                jdo.realm_ = realm_;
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
        }
        catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString(
            	"Jdo.E.12"), ex);
        }
	}

	public void removeJdoRefs(TopologyActionContext ctx) {

	}

	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {

	}

	public void deleteJdoRefs(TopologyActionContext ctx) {

	}

	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
			throws AttributeNotSetException {

	}

	/**
	 * Only clears the soft-delete flag in memory; nothing is queued.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();
	}

    /**
     * Starts a comparison with an empty pair map.
     */
    public ObjectCompareResults compareJdo(BaseJdo other,
    		boolean includeDynamic, boolean includeDeep) {
    	return compareJdo(other, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    public ObjectCompareResults compareJdo(BaseJdo other,
    		boolean includeDynamic, boolean includeDeep,
    		TwoDimensionalMap refMap) {
    	// The pair map stops cycles: a pair already being compared gets an empty result instead of
    	// recursing again.
    	if (refMap.get(this, other) != null) {
    		return new ObjectCompareResults(this, other);
    	}
		ObjectCompareResults results = new ObjectCompareResults(this, other);
		refMap.put(this, other, results);
    	WebSphereUserRegistryJdo obj;
    	// If other is not this class, the cast fails and the result is returned with no nested
    	// entries.
    	try {
    		obj = (WebSphereUserRegistryJdo) other;
        }
        catch (Exception ex) {
        	return results;
        }
        // Each compared field follows one rule. If only one side is set, an entry is added with
        // null on the other side. If both are set and differ, an entry with both values is added.
        // Equal or both-null fields add nothing. For example, limit 10 against an unset limit adds
        // "limit" as (10, null). contextIp, objectType, CDMSource, parent, displayName and
        // cmdbSource are not compared.
        if (ignoreCase_ != null || obj.ignoreCase_ != null) {
            if (ignoreCase_ == null) {
                results.addNestedResults("ignoreCase", new
                    PrimitiveCompareResults(null, obj.ignoreCase_));
            }
            else if (obj.ignoreCase_ == null) {
                results.addNestedResults("ignoreCase", new
                    PrimitiveCompareResults(ignoreCase_, null));
            }
            else if (!ignoreCase_.equals(obj.ignoreCase_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee."
                	+ "websphere.WebSphereUserRegistryJdo - Diff = " + "ignoreCase");
                results.addNestedResults("ignoreCase", new
                    PrimitiveCompareResults(ignoreCase_, obj.ignoreCase_));
            }
        }
        if (registryType_ != null || obj.registryType_ != null) {
            if (registryType_ == null) {
                results.addNestedResults("registryType", new
                    PrimitiveCompareResults(null, obj.registryType_));
            }
            else if (obj.registryType_ == null) {
                results.addNestedResults("registryType", new
                    PrimitiveCompareResults(registryType_, null));
            }
            else if (!registryType_.equals(obj.registryType_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee."
                	+ "websphere.WebSphereUserRegistryJdo - Diff = " + "registryType");
                results.addNestedResults("registryType", new
                    PrimitiveCompareResults(registryType_, obj.registryType_));
            }
        }
        if (limit_ != null || obj.limit_ != null) {
            if (limit_ == null) {
                results.addNestedResults("limit", new
                    PrimitiveCompareResults(null, obj.limit_));
            }
            else if (obj.limit_ == null) {
                results.addNestedResults("limit", new
                    PrimitiveCompareResults(limit_, null));
            }
            else if (!limit_.equals(obj.limit_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee."
                	+ "websphere.WebSphereUserRegistryJdo - Diff = " + "limit");
                results.addNestedResults("limit", new
                    PrimitiveCompareResults(limit_, obj.limit_));
            }
        }
        if (serverId_ != null || obj.serverId_ != null) {
            if (serverId_ == null) {
                results.addNestedResults("serverId", new
                    PrimitiveCompareResults(null, obj.serverId_));
            }
            else if (obj.serverId_ == null) {
                results.addNestedResults("serverId", new
                    PrimitiveCompareResults(serverId_, null));
            }
            else if (!serverId_.equals(obj.serverId_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee."
                	+ "websphere.WebSphereUserRegistryJdo - Diff = " + "serverId");
                results.addNestedResults("serverId", new
                    PrimitiveCompareResults(serverId_, obj.serverId_));
            }
        }
        if (realm_ != null || obj.realm_ != null) {
            if (realm_ == null) {
                results.addNestedResults("realm", new
                    PrimitiveCompareResults(null, obj.realm_));
            }
            else if (obj.realm_ == null) {
                results.addNestedResults("realm", new
                    PrimitiveCompareResults(realm_, null));
            }
            else if (!realm_.equals(obj.realm_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee."
                	+ "websphere.WebSphereUserRegistryJdo - Diff = " + "realm");
                results.addNestedResults("realm", new
                    PrimitiveCompareResults(realm_, obj.realm_));
            }
        }
        if (managedSystemName_ != null || obj.managedSystemName_ != null) {
            if (managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new
                    PrimitiveCompareResults(null, obj.managedSystemName_));
            }
            else if (obj.managedSystemName_ == null) {
                results.addNestedResults("managedSystemName", new
                    PrimitiveCompareResults(managedSystemName_, null));
            }
            else if (!managedSystemName_.equals(obj.managedSystemName_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee."
                	+ "websphere.WebSphereUserRegistryJdo - Diff = " + "managedSystemName");
                results.addNestedResults("managedSystemName", new
                    PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
            }
        }
        if (createdBy_ != null || obj.createdBy_ != null) {
            if (createdBy_ == null) {
                results.addNestedResults("createdBy", new
                    PrimitiveCompareResults(null, obj.createdBy_));
            }
            else if (obj.createdBy_ == null) {
                results.addNestedResults("createdBy", new
                    PrimitiveCompareResults(createdBy_, null));
            }
            else if (!createdBy_.equals(obj.createdBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee."
                	+ "websphere.WebSphereUserRegistryJdo - Diff = " + "createdBy");
                results.addNestedResults("createdBy", new
                    PrimitiveCompareResults(createdBy_, obj.createdBy_));
            }
        }
        if (bidiFormat_ != null || obj.bidiFormat_ != null) {
            if (bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new
                    PrimitiveCompareResults(null, obj.bidiFormat_));
            }
            else if (obj.bidiFormat_ == null) {
                results.addNestedResults("bidiFormat", new
                    PrimitiveCompareResults(bidiFormat_, null));
            }
            else if (!bidiFormat_.equals(obj.bidiFormat_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee."
                	+ "websphere.WebSphereUserRegistryJdo - Diff = " + "bidiFormat");
                results.addNestedResults("bidiFormat", new
                    PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
            }
        }
        if (label_ != null || obj.label_ != null) {
            if (label_ == null) {
                results.addNestedResults("label", new
                    PrimitiveCompareResults(null, obj.label_));
            }
            else if (obj.label_ == null) {
                results.addNestedResults("label", new
                    PrimitiveCompareResults(label_, null));
            }
            else if (!label_.equals(obj.label_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee."
                	+ "websphere.WebSphereUserRegistryJdo - Diff = " + "label");
                results.addNestedResults("label", new
                    PrimitiveCompareResults(label_, obj.label_));
            }
        }
        if (bidiFlag_ != null || obj.bidiFlag_ != null) {
            if (bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new
                    PrimitiveCompareResults(null, obj.bidiFlag_));
            }
            else if (obj.bidiFlag_ == null) {
                results.addNestedResults("bidiFlag", new
                    PrimitiveCompareResults(bidiFlag_, null));
            }
            else if (!bidiFlag_.equals(obj.bidiFlag_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee."
                	+ "websphere.WebSphereUserRegistryJdo - Diff = " + "bidiFlag");
                results.addNestedResults("bidiFlag", new
                    PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
            }
        }
        if (description_ != null || obj.description_ != null) {
            if (description_ == null) {
                results.addNestedResults("description", new
                    PrimitiveCompareResults(null, obj.description_));
            }
            else if (obj.description_ == null) {
                results.addNestedResults("description", new
                    PrimitiveCompareResults(description_, null));
            }
            else if (!description_.equals(obj.description_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee."
                	+ "websphere.WebSphereUserRegistryJdo - Diff = " + "description");
                results.addNestedResults("description", new
                    PrimitiveCompareResults(description_, obj.description_));
            }
        }
        if (guid_ != null || obj.guid_ != null) {
            if (guid_ == null) {
                results.addNestedResults("guid", new
                    PrimitiveCompareResults(null, obj.guid_));
            }
            else if (obj.guid_ == null) {
                results.addNestedResults("guid", new
                    PrimitiveCompareResults(guid_, null));
            }
            else if (!guid_.equals(obj.guid_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee."
                	+ "websphere.WebSphereUserRegistryJdo - Diff = " + "guid");
                results.addNestedResults("guid", new
                    PrimitiveCompareResults(guid_, obj.guid_));
            }
        }
        if (adminState_ != null || obj.adminState_ != null) {
            if (adminState_ == null) {
                results.addNestedResults("adminState", new
                    PrimitiveCompareResults(null, obj.adminState_));
            }
            else if (obj.adminState_ == null) {
                results.addNestedResults("adminState", new
                    PrimitiveCompareResults(adminState_, null));
            }
            else if (!adminState_.equals(obj.adminState_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee."
                	+ "websphere.WebSphereUserRegistryJdo - Diff = " + "adminState");
                results.addNestedResults("adminState", new
                    PrimitiveCompareResults(adminState_, obj.adminState_));
            }
        }
        if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
            if (lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new
                    PrimitiveCompareResults(null, obj.lastModifiedTime_));
            }
            else if (obj.lastModifiedTime_ == null) {
                results.addNestedResults("lastModifiedTime", new
                    PrimitiveCompareResults(lastModifiedTime_, null));
            }
            else if (!lastModifiedTime_.equals(obj.lastModifiedTime_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee."
                	+ "websphere.WebSphereUserRegistryJdo - Diff = " + "lastModifiedTime");
                results.addNestedResults("lastModifiedTime", new
                    PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
            }
        }
        if (sourceToken_ != null || obj.sourceToken_ != null) {
            if (sourceToken_ == null) {
                results.addNestedResults("sourceToken", new
                    PrimitiveCompareResults(null, obj.sourceToken_));
            }
            else if (obj.sourceToken_ == null) {
                results.addNestedResults("sourceToken", new
                    PrimitiveCompareResults(sourceToken_, null));
            }
            else if (!sourceToken_.equals(obj.sourceToken_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee."
                	+ "websphere.WebSphereUserRegistryJdo - Diff = " + "sourceToken");
                results.addNestedResults("sourceToken", new
                    PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
            }
        }
        if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
            if (lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new
                    PrimitiveCompareResults(null, obj.lastModifiedBy_));
            }
            else if (obj.lastModifiedBy_ == null) {
                results.addNestedResults("lastModifiedBy", new
                    PrimitiveCompareResults(lastModifiedBy_, null));
            }
            else if (!lastModifiedBy_.equals(obj.lastModifiedBy_)) {
                log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee."
                	+ "websphere.WebSphereUserRegistryJdo - Diff = " + "lastModifiedBy");
                results.addNestedResults("lastModifiedBy", new
                    PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
            }
        }
        return results;
    }

    /**
     * Checks whether any row with this guid exists at a version other than 0. The raw guid_ string
     * is used as the query parameter.
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {
    	String filter = "guid_ == guidParam && version_ != 0";
    	String paramDecl = "java.lang.String guidParam";
    	List paramList = new Vector();
    	paramList.add(guid_);
    	return (runQuerySingle(filter, paramDecl, paramList,
    			WebSphereUserRegistryJdo.class,
    			ctx.getPersistenceManager(), true) != null);
    }

}
