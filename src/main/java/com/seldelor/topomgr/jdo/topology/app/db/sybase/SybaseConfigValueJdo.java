/*
 * Maps one configuration value record, a named string value contained by a Sybase server record,
 * onto a JDO persistence-capable class, and turns incoming model objects into queued store
 * changes. The public persistJdo entry computes guids for the model object through the naming
 * utility; the inner persistJdo then persists the parent first, looks for a matching record among
 * pending updates and in the store, and creates a new record or updates, morphs or replaces the
 * found one through updateJdoByObj. All changes are collected in a JdoUpdateMap that
 * BaseJdo.updatePersistentStore writes, after which guid aliases are updated when aliasing is on.
 * The remaining methods support lookup by guid, attribute maps, field-by-field comparison and
 * copying, and the StateManager hooks through which the JDO runtime reads and writes the 24
 * managed fields.
 */
package com.seldelor.topomgr.jdo.topology.app.db.sybase;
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
import com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue;
import com.seldelor.platform.model.topology.app.db.sybase.SybaseServer;
import com.seldelor.platform.model.topology.relation.Contains;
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
 * Helpers called unqualified below, such as constructGuid, constructPk, purifyString, purifyBlob,
 * getTopGuid, getMasterGuid, correlateGuids and findLatestValue, are not defined here, so they
 * come through BaseJdo. Implementing PersistenceCapable directly means the JDO runtime calls the
 * jdo methods at the end of the class to read, write and identify instances. The field list kept
 * there must therefore stay in step with the fields declared here.
 */
public class SybaseConfigValueJdo extends  com.ibm.cdb.topomgr.jdo.BaseJdo implements SybaseConfigValue, PersistenceCapable  {

	/**
	 * A single static logger serves every instance and the static lookup methods. Debug lines
	 * trace lookups, and error lines carry localized message keys.
	 */
	private static Logger log_ = LogFactory.getLogger(SybaseConfigValueJdo.class);

	/**
	 * Reports the model interface name rather than this class's own name. It is the same string as
	 * OBJECT_CLASS_NAME and as the name carried by the MissingKeyException that the three-argument
	 * findJdo throws.
	 */
	public String getClassName() {
		return "com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue";
	}

	/**
	 * A null guid gets a newly generated id. pk is derived from the guid and the context version,
	 * so the same guid in another version gets another pk.
	 */
	public SybaseConfigValueJdo(Guid guid, TopologyActionContext ctx) {
		// Every step runs inside one try block. If any setter or context call throws, the error is
		// logged and the constructor returns normally, so the object keeps only the fields set
		// before the failure, and later fields such as createdBy may stay null.
		try {

			if (guid == null) {
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(guid);
			}

			// getGuid is read back instead of using the argument, so the pk is built from the guid
			// actually stored. That includes the generated one when guid was null.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());

			// Run id, priority and context ip are copied from the request that creates the object.
			// persistJdo later compares this stored priority with each new request's priority to
			// decide whether to overwrite.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());

			// New objects start undeleted. The overwrite rule in persistJdo treats a deleted
			// stored object as open to overwrite, so this flag matters to the next request that
			// finds the record.
			setDeleted(false);

			// Only a regular session user is recorded as creator. Everything else is recorded as
			// "system", and lastModifiedBy starts equal to createdBy.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser()) {
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			this.setLastModifiedBy(this.getCreatedBy());
			// The timestamp is milliseconds since the epoch at construction. It is held as a Long,
			// so getLastModifiedTime can read it back without the null unboxing failure.
			setLastModifiedTime(System.currentTimeMillis());

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Used by jdoNewInstance and by the static registration block. It sets no field, so
	 * lastModifiedTime_ stays null and getLastModifiedTime would throw until the StateManager or a
	 * setter fills it.
	 */
	public SybaseConfigValueJdo() {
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
	 * Marks the record deleted in memory only. The fields are left as they are, and undelete or
	 * restoreJdo clear the flag again.
	 */
	public void delete() {
		deleted_ = true;
	}
	/**
	 * The flag is set before getGuid runs. If the guid is unset, the AttributeNotSetException
	 * leaves the object marked deleted but not added to removedGuidSet.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		deleted_ = true;
			removedGuidSet.add(getGuid());
			log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	/**
	 * Clears the flag directly in memory. restoreJdo goes through this method.
	 */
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
	 * Returns null when no source is set. A malformed stored string is logged and its
	 * GuidFormatException is rethrown.
	 */
	public Guid getCmdbSource() throws GuidFormatException {
		
		if(cmdbSource_ == null) {
			return null;
		}
		
		try {
			// A new Guid is parsed from the stored string on each call, so no Guid object is kept
			// between reads.
			return new Guid(cmdbSource_);
		} catch (GuidFormatException ex) {
			log_.error(
					TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
							new Object[] { cmdbSource_ }));
			throw ex;
		}
	}

	/**
	 * cmdbSource must not be null, because its string form is what gets stored.
	 */
	public void setCmdbSource(Guid cmdbSource) {
		cmdbSource_ = cmdbSource.toString();
	}

	public String getCreatedBy() {
		return createdBy_;
	}

	/**
	 * lastModifiedTime_ is a Long, so it must be set before this is read, or unboxing throws
	 * NullPointerException.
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
	 * The display name is generated on first read and, when attached to a PersistenceManager, also
	 * written to the store. It throws AttributeNotSetException while name is unset.
	 */
	public String getDisplayName() throws AttributeNotSetException {
		
		if(!hasDisplayName()) {
			displayName_ = generateDisplayName();
			// jdoGetPersistenceManager returns null when no StateManager is attached. For such an
			// object the generated name is kept only in displayName_, and nothing is written to
			// the store.
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
				updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
			}
		}

		return displayName_;
	}

	public void setDisplayName(String displayName) {
		displayName_ = displayName;
	}

	public boolean hasDisplayName() {
		return displayName_ != null;
	}
	/**
	 * The getters below follow one rule: a null field throws AttributeNotSetException instead of
	 * returning null. Callers therefore check the matching has method first, as getAllAttributes
	 * and updateJdoByObj do.
	 */
	public String getName() throws AttributeNotSetException {
		if(name_ == null) {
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
	public SybaseServer getParent() throws AttributeNotSetException {
		if(parentSybaseConfigValue_ == null) {
			throw new AttributeNotSetException();
		} 

		return (SybaseServer) parentSybaseConfigValue_;
	}

	/**
	 * The parent must be a SybaseServerJdo instance, or the cast throws ClassCastException.
	 */
	public void setParent(SybaseServer  parent) {
		parentSybaseConfigValue_ = (SybaseServerJdo) parent;
	}

	public boolean hasParent() {
		return parentSybaseConfigValue_ != null;
	}
	public String getValue() throws AttributeNotSetException {
		if(value_ == null) {
			throw new AttributeNotSetException();
		} 

		return value_;
	}

	public void setValue(String value) {
		value_ = value;
	}

	public boolean hasValue() {
		return value_ != null;
	}
	public String getManagedSystemName() throws AttributeNotSetException {
		if(managedSystemName_ == null) {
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
		if(contextIp_ == null) {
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

		if(objectType_ == null) {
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
		if(bidiFormat_ == null) {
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

		if(CDMSource_ == null) {
			throw new AttributeNotSetException();
		} 

		return CDMSource_;
	}

	public void setCDMSource(String cdmSource) {
		CDMSource_ = cdmSource;
	}

	public boolean hasCDMSource() {
		return CDMSource_ != null;
	}
	public String getLabel() throws AttributeNotSetException {
		if(label_ == null) {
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
	/**
	 * The Integer is unboxed only after the null check, so an unset flag throws
	 * AttributeNotSetException rather than NullPointerException. getAdminState follows the same
	 * order.
	 */
	public int getBidiFlag() throws AttributeNotSetException {
		if(bidiFlag_ == null) {
			throw new AttributeNotSetException();
		} 

		return bidiFlag_.intValue();
	}

	public void setBidiFlag(int bidiFlag) {
		bidiFlag_ = new Integer(bidiFlag);
	}

	public boolean hasBidiFlag() {
		return bidiFlag_ != null;
	}
	public String getDescription() throws AttributeNotSetException {
		if(description_ == null) {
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
	 * A malformed stored guid is logged and reported as AttributeNotSetException, so callers treat
	 * it as unset.
	 */
	public Guid getGuid() throws AttributeNotSetException {
		
		if(guid_ == null) {
			throw new AttributeNotSetException();
		} 

		try {
			// The stored form is whatever setGuid wrote from Guid.toString, and it is parsed again
			// on every call.
			return new Guid(guid_);
		} catch (GuidFormatException ex) {
			log_.error(
					TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
							new Object[] { guid_ }));
			throw new AttributeNotSetException();
		}	

	}

	/**
	 * guid must not be null, because its string form is what gets stored and queried.
	 */
	public void setGuid(Guid guid) {
		guid_ = guid.toString();
	}

	public boolean hasGuid() {
		return guid_ != null;
	}
	public int getAdminState() throws AttributeNotSetException {
		if(adminState_ == null) {
			throw new AttributeNotSetException();
		} 

		return adminState_.intValue();
	}

	public void setAdminState(int adminState) {
		adminState_ = new Integer(adminState);
	}

	public boolean hasAdminState() {
		return adminState_ != null;
	}
	public String getSourceToken() throws AttributeNotSetException {
		if(sourceToken_ == null) {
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
     * Returns the stored objects of this class for the context's version through BaseJdo.getAll.
     * excludeSubclass is passed on unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
        
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAll(SybaseConfigValueJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    
    /**
     * Like getAll, but the current request's run id is passed as well. persistJdo sets runId_ on
     * new objects and refreshes it on objects updated in place, so the run id marks the records a
     * run has handled.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
        
        PersistenceManager pm = ctx.getPersistenceManager();
        return BaseJdo.getAllWithRunId(SybaseConfigValueJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }    
    
    /**
     * Garbage collection is left to the BaseJdo overload, which is given this class and the
     * context's version.
     */
    public static void gcJdo(TopologyActionContext ctx) {
    	gcJdo(SybaseConfigValueJdo.class, ctx.getVersion(), ctx);
    }

	/**
	 * Builds a map from attribute name to value. deleted, version, cmdbSource, createdBy,
	 * lastModifiedTime and lastModifiedBy are put even when null or default. The other attributes
	 * appear only when their has method is true, so for them a missing key means unset. Each
	 * getter sits in its own try block, so one failure is logged and the rest are still collected.
	 */
	public Map getAllAttributes() {

		// 13 is only the initial capacity. The map grows past it as the attributes are added.
		Map attributes = new HashMap(13);

		// Primitive fields are boxed so they fit the Object-valued map.
		attributes.put("deleted", new Boolean(this.getDeleted()));
		attributes.put("version", new Long(this.getVersion()));

		try {
			// cmdbSource is put even when it is null, so the key is always present. A malformed
			// value is logged and left out.
			attributes.put("cmdbSource", this.getCmdbSource());
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}

		try {
			if(this.hasName()) {
				attributes.put("name", this.getName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(this.hasParent()) {
				// The parent is put as the referenced server record object itself, not as its
				// guid.
				attributes.put("parent", this.getParent());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(this.hasValue()) {
				attributes.put("value", this.getValue());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(this.hasManagedSystemName()) {
				attributes.put("managedSystemName", this.getManagedSystemName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(this.hasContextIp()) {
				attributes.put("contextIp", this.getContextIp());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// createdBy is put without a has check, so a null creator gives a key with a null value.
		attributes.put("createdBy", this.getCreatedBy());

		try {
			if(this.hasObjectType()) {
				attributes.put("objectType", this.getObjectType());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(this.hasBidiFormat()) {
				attributes.put("bidiFormat", this.getBidiFormat());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(this.hasCDMSource()) {
				attributes.put("CDMSource", this.getCDMSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(this.hasLabel()) {
				attributes.put("label", this.getLabel());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(this.hasBidiFlag()) {
				attributes.put("bidiFlag", new Integer(this.getBidiFlag()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(this.hasDescription()) {
				attributes.put("description", this.getDescription());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(this.hasGuid()) {
				attributes.put("guid", this.getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {
			if(this.hasAdminState()) {
				attributes.put("adminState", new Integer(this.getAdminState()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// The raw static accessor is used instead of getLastModifiedTime. An unset time is
		// therefore put as null, where the getter would unbox a null Long and throw.
		attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

		try {
			if(this.hasSourceToken()) {
				attributes.put("sourceToken", this.getSourceToken());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		try {

			// displayName is included only when it is already set, so this map never triggers
			// generation or its write to the store.
			if(this.hasDisplayName()) {
				attributes.put("displayName", this.getDisplayName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// lastModifiedBy is put without a check, like createdBy, and may be null.
		attributes.put("lastModifiedBy", this.getLastModifiedBy());
		return attributes;
	}

	/**
	 * The name is joined to empty strings, so for a name of "maxConnections" the value handed to
	 * purifyString is "maxConnections". getName throws AttributeNotSetException while the name is
	 * unset, and that exception passes through to getDisplayName's caller.
	 */
	public String generateDisplayName() throws AttributeNotSetException {

		String name = "";

		String suffix = "";
		suffix = "" + getName();
		name = name + suffix;

		// The display name uses the same 192 limit as the stored name.
		return purifyString(name, 192);

	}


	/**
	 * Convenience entry for callers that do not need the token-to-guid map. Guid computation, the
	 * batch write and alias updates all happen in the overload it calls.
	 */
	public static SybaseConfigValueJdo persistJdo(
			SybaseConfigValue obj,
			TopologyActionContext ctx)
			throws GuidExistsException, AccessException, MissingKeyException {

		// A fresh map is used, so the source token guids gathered here are discarded.
		return persistJdo(obj, new HashMap(), ctx);

	}

	/**
	 * Public entry for one top-level object. Guids are computed once for obj, the inner overload
	 * queues every change into a single JdoUpdateMap, and only then is that map written to the
	 * store. stknGuidMap receives obj's guid under its source token and is also handed down to the
	 * parent's persistence.
	 */
	public static SybaseConfigValueJdo persistJdo(
			SybaseConfigValue obj,
			Map stknGuidMap,
			TopologyActionContext ctx)
			throws GuidExistsException, AccessException, MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

		// dependencyMap is passed only to computeGuidResults and is not read again in this method.
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			// If guid computation fails, the error is logged and reported as a MissingKeyException,
			// so the inner persistJdo never runs with a null guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			// With aliasing enabled, correlateGuids runs on the freshly computed list before any
			// lookup, and updateGuids runs on the same list after the store write.
			if (Props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap);
			}
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			// Any Throwable, errors included, becomes a MissingKeyException, so the caller sees
			// one exception type for every guid failure.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// One update map per top-level call collects every queued change, including those for the
		// parent and the parent's other config values, so they reach updatePersistentStore
		// together.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		// Each top-level call gets a new processedObjs set, so the repeat guard in updateJdoByObj
		// works only within this call.
		SybaseConfigValueJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet() , updateMap, stknGuidMap);
		// The batch is written to the store first, and aliases are updated only afterwards, so the
		// updated aliases point at rows that already exist.
		BaseJdo.updatePersistentStore(updateMap, ctx);
		log_.debug("Updating GUIDs");
	  	if(Props.getTopomgrGuidAliasing()) {
	  		updateGuids(guidMap);	
	  	}
	  	log_.debug("Updating GUIDs - done");
	  	
		// The returned object is the one found again after all changes were queued. It can be null
		// when that final lookup failed, which the inner overload logs.
		return jdo;
	}

	/**
	 * Worker overload, also reached for the parent through persistOther. It resolves obj to an
	 * existing or new record, queues its changes into updateMap, records its guid in stknGuidMap
	 * and finally looks the record up again. It writes nothing to the store by itself, so the
	 * caller must pass updateMap to BaseJdo.updatePersistentStore.
	 */
	public static SybaseConfigValueJdo persistJdo(
			SybaseConfigValue obj,
			List guidMap,
			TopologyActionContext ctx,
			Set processedObjs,
			JdoUpdateMap updateMap,
			Map stknGuidMap)
			throws GuidExistsException, AccessException, MissingKeyException {

		try {
			// The parent is persisted first so that the SybaseServerJdo lookup in updateJdoByObj
			// can find it in updateMap, even when the parent is new in this batch.
			if (obj.hasParent()) {
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();
		
		// findJdo checks pending objects in updateMap by top guid first, then the store by master
		// guid. A null result means neither holds this object yet.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);	

		if (existingJdo == null) {

			// A new object takes the top guid as its identity. findJdo searches pending objects by
			// that same guid, so a second request for obj in this batch finds the new object in
			// updateMap.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
					new Object[] { obj }));
				throw new MissingKeyException();
			}

			// The constructor derives pk from masterGuid and the context version, and stamps run
			// id, priority and creator from the request.
			SybaseConfigValueJdo jdo =
				new SybaseConfigValueJdo(masterGuid, ctx);
		 	
		 	// stknGuidMap maps each source token to a single Guid. Objects without a token share
		 	// the key "", whose value is a Set of Guids, so readers must expect both value types.
		 	try {
		 		if (obj.hasSourceToken()) {
		 			stknGuidMap.put(obj.getSourceToken(), masterGuid);
		 		} else {
		 			// since there is no source token, use "" to track the guid created
		 			if (stknGuidMap.containsKey("")) {
		 				// The same Set object is taken out and put back under "", so the net
		 				// effect is only that masterGuid is added to it.
		 				Set guidSet = (Set)stknGuidMap.get("");
		 				guidSet.add(masterGuid);
		 				stknGuidMap.remove("");
		 				stknGuidMap.put("", guidSet);
		 			} else {
		 				Set guidSet = new HashSet();
		 				guidSet.add(masterGuid);
		 				stknGuidMap.put("", guidSet);
		 			}
		 		}
		 	} catch(AttributeNotSetException ex) {
		 		log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		 	}

			// The new object is registered before updateJdoByObj runs, so the attribute updates
			// queued there refer to an object updateMap already holds, and findJdo can reach it by
			// guid.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

			// overwrite is true because a new object has no stored values to protect. updateNow is
			// false, so the values reach the object only through the queued updates, not by direct
			// assignment here.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);

		} else {
			
			// Even an unchanged object is entered with a no-op update. It then takes part in the
			// batch, and later findJdo calls that scan updateMap can find it.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			// Need to retrieve guid from the existing jdo
			try {
				if (obj.hasSourceToken()) {
					// For a found object the stored guid is recorded. It may differ from the
					// computed top guid when the record was matched in the store through the
					// master guid.
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
					// since there is no source token, use "" to track the guid
					if (stknGuidMap.containsKey("")) {
						Set guidSet = (Set)stknGuidMap.get("");
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", guidSet);
					} else {
						Set guidSet = new HashSet();
						guidSet.add(existingJdo.getGuid());
						stknGuidMap.put("", guidSet);
					}
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// An existing object is overwritten when it is deleted or when the request's priority
			// number is less than or equal to the stored one, so a lower number wins. For example,
			// a stored priority of 5 is overwritten by a request at 3 or 5 but not by one at 7.
			// Without overwrite, only fields that are still null get filled.
			boolean overwrite = existingJdo.getDeleted() ||
				ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

			if (existingJdo.getDeleted()) {
				// Undeletion is queued in updateMap rather than done with undelete(), so it is
				// applied with the rest of the batch.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
					"deleted", new Boolean(false) ));
			}

			// Only a strictly lower request priority lowers the stored priority. For example,
			// stored 5 and request 3 gives a stored 3, while an equal priority leaves it as it is.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {

				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
					"priority", new Integer(ctx.getRequestContext().getPriority()) ));

			}

			// The branch depends on how the stored class relates to this one. The same class or a
			// subclass is updated in place. A superclass is morphed into this class under the same
			// guid and pk. Any other class is marked deleted and a new object is built under its
			// guid.
			if (SybaseConfigValueJdo.class.isAssignableFrom(existingJdo.getClass())) {

				((SybaseConfigValueJdo) existingJdo).updateJdoByObj(obj,
					guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

				// The run id is refreshed only in this in-place branch, and only when it differs.
				// Afterwards its runId matches the current request, which getAllWithRunId filters
				// on.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {

					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,
						"runId", new Long(ctx.getRequestContext().getRunId()) ));

				}

			} else if (existingJdo.getClass().isAssignableFrom(SybaseConfigValueJdo.class)) {

				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

				SybaseConfigValueJdo jdo;

				try {
					// The morph target must keep the existing pk, not the one the constructor
					// derives from guid and version, so that it replaces the stored row instead of
					// adding one.
					jdo = new SybaseConfigValueJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch(AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					// Without a guid the morph cannot keep the record's identity, so the whole
					// persist fails with MissingKeyException.
					throw new MissingKeyException();
				}

				// copyJdo runs before morphJdo so that the new object already holds the old values
				// when it takes the old object's place. The request's values are then applied on
				// top.
				existingJdo.copyJdo(jdo, updateMap);
				// morphJdo receives both objects and updateMap. updateJdoByObj then runs on the
				// new object, so the request's values are queued against it rather than against
				// the superclass object.
				BaseJdo.morphJdo(existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);

			} else {

				// Need to make a new object since the existing one is being deleted
				log_.debug("Want class SybaseConfigValueJdo, got " + existingJdo.getClass().getName());
				// The existing record of an unrelated class is flagged deleted in the batch rather
				// than removed, and the new object takes its guid.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

				try {
					// Through the constructor, the new object's pk comes from the old guid and the
					// context version.
					SybaseConfigValueJdo jdo = new SybaseConfigValueJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} catch(AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}

			}
		}
		
	    // The object is looked up again through updateMap, because a morph or replacement above
	    // may have put a different instance in place of the one first found.
	    BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
	    // The cast is guarded by instanceof. A record of another class found under the same guid
	    // therefore yields null instead of a ClassCastException.
	    SybaseConfigValueJdo objToReturn = (foundJdo instanceof SybaseConfigValueJdo) ? (SybaseConfigValueJdo)foundJdo : null;
		
		if (objToReturn == null || !(objToReturn instanceof SybaseConfigValueJdo)) {
			
			// findJdoTest is called only for its logging, which reports the first key that did not
			// match. Its result is ignored, and null may still be returned.
			findJdoTest(obj, ctx, updateMap);
			
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
						new Object[] { "SybaseConfigValueJdo" }));

	    }

		return objToReturn;
	}
	
	/**
	 * Returns the map of source tokens to guids filled during persistence. Its "" key holds a Set
	 * of guids for objects without a token.
	 */
	public static Map persistJdo2(SybaseConfigValue obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
		// A fresh map is created here and returned after the persist, so the caller receives every
		// token-to-guid pair recorded during it.
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}
	
	/**
	 * Returns null when obj carries no guid. Otherwise it resolves through the guid overload,
	 * which maps the guid to its alias master before querying.
	 */
	public static BaseJdo getJdoByGuid(SybaseConfigValue obj, TopologyActionContext ctx) {
		
		try {
			if (obj.hasGuid() && obj.getGuid() != null) {
				return getJdoByGuid(obj.getGuid(), ctx);
			} else {
				return null;
			}
		} catch(AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	public static BaseJdo getJdo(SybaseConfigValue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
	
		try {
			// Unlike persistJdo, a guid computation failure here is logged and returns null
			// instead of throwing MissingKeyException.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		} catch (Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
	
		// A null master guid with a top guid present means the object has no stored counterpart
		// yet, so null is returned. MissingKeyException is thrown only when no top guid can be
		// computed at all.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			Guid guid = getTopGuid(guidMap, obj);
			if (guid == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
	
		try {
			// The store query is limited to the context's version, so a record with this guid in
			// another version is not returned.
			return getJdoByGuidInternal(masterGuid, ctx);
		} catch(Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"),ex);
			return null;
		}
	}

	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {

		try {
			
			// The guid is first resolved to its alias master. An unknown guid yields null, not an
			// exception.
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseConfigValueJdo not found : " + guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);

		} catch (Exception ex) {
			// Any failure in the alias lookup or the query is logged and turned into null. Callers
			// cannot tell such a failure from an absent record.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
	}
	
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
	{
		try {
			
			// The version is written into the filter text and the guid is passed as a query
			// parameter. Only rows of the context's version match.
			String filter = "guid_ == param1" + " && version_ == " + ctx.getVersion();
			// The parameter list's single entry is the guid in string form, matching how guid_ is
			// stored.
			List paramList = new Vector();

			paramList.add(guid.toString());

			String paramDecl = "java.lang.String param1";

		    // The filter is run against SybaseConfigValueJdo.class with the context's
		    // PersistenceManager, and a single BaseJdo or null comes back.
		    BaseJdo result = BaseJdo.runQuerySingle(filter, paramDecl, paramList, SybaseConfigValueJdo.class, ctx.getPersistenceManager());
		    
			if(result != null) {
				log_.debug("com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue found : " + guid);
				return result;
			}

			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseConfigValueJdo not found - " + filter);
			return null;

		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}	

	/**
	 * Pending objects in updateMap are searched first by top guid, so objects created earlier in
	 * this batch but not yet stored are found. Otherwise the store is queried by master guid.
	 */
	public static BaseJdo findJdo(SybaseConfigValue obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		// The top guid is required. Without it the object cannot be identified, and
		// MissingKeyException is thrown before any search.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",
					new Object[] { obj }));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// Every pending object is compared by guid, whatever its class, so a pending object of
		// another class with the same guid is returned here. persistJdo's class checks then decide
		// how that case is handled.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext()) {
			BaseJdo j = (BaseJdo) iter.next();
			try {
				if (j.getGuid().equals(guid)) {
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch(AttributeNotSetException ex) {
				// A pending object without a readable guid is logged and skipped, and the scan
				// goes on.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		
		// The store lookup uses the master guid. It is null when no stored counterpart is known,
		// and then the result is null.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}

		return getJdoByGuidInternal(masterGuid, ctx);

	}	

	/**
	 * A MissingKeyException from the lookup is replaced by one that carries the model class name.
	 * Any other result passes through unchanged.
	 */
	public static BaseJdo findJdo(SybaseConfigValue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
		boolean missingKey = false;
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} catch(MissingKeyException mkex) {
			// The exception is only noted here. A new one carrying the model class name is thrown
			// after the try.
			missingKey = true;
		}
 	
		if (missingKey) {
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue");
		}
	
		return null;
	}
	

	/**
	 * Matches obj by its identifying keys, parent and name, rather than by guid. Pending
	 * SybaseConfigValueJdo objects are tested with sameJdo first; then getJdo is tried, which goes
	 * through the guid computation and the store.
	 */
	public static BaseJdo findSpecificJdo(SybaseConfigValue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {		

		Map objKeys = null;
		try {

			Set updatedJdos = updateMap.getJdos();

			// getJdoKeys may look up the parent through SybaseServerJdo.findJdo, so building the
			// keys can itself consult updateMap and the store.
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter2 = updatedJdos.iterator();
			while (iter2.hasNext()) {
				BaseJdo j = (BaseJdo) iter2.next();
				if (j instanceof SybaseConfigValueJdo) {
					if (((SybaseConfigValueJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
						return (BaseJdo) j;
					}
				}
			}		

			// The store fallback recomputes guids for obj. It returns null when obj has no stored
			// counterpart, and throws MissingKeyException only when no top guid exists.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} finally {
			// The key map is cleared in finally, so it is emptied even when getJdo throws.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		
		return null;
	}
	

	/**
	 * Thin wrapper over findSpecificJdoTest. A MissingKeyException passes straight to the caller.
	 */
	public static BaseJdo findJdoTest(SybaseConfigValue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		
			BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
 	
		return null;
	}
	
	
	/**
	 * Scans pending objects with sameJdoTest, which logs each mismatching key, then falls back to
	 * getJdo like findSpecificJdo. No key map is built, because sameJdoTest reads obj directly.
	 */
	public static BaseJdo findSpecificJdoTest(SybaseConfigValue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {		

			Set updatedJdos = updateMap.getJdos();

			Iterator iter2 = updatedJdos.iterator();
			while (iter2.hasNext()) {
				BaseJdo j = (BaseJdo) iter2.next();
				if (j instanceof SybaseConfigValue) {
					if (((SybaseConfigValueJdo) j).sameJdoTest(obj, ctx, updateMap)) {
						return j;
					}
				}
			}		

			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		
		return null;
	}
	

	/**
	 * Both keys must be present in objKeys and must match the latest value, including pending
	 * updates in updateMap. If either key is missing, the result is false.
	 */
	public boolean sameJdo(SybaseConfigValue obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

			// notSame starts false, and each key check may set it. Once it is set the later checks
			// are skipped, so the first mismatch ends the comparison.
			boolean notSame = false;

			if (!notSame) {
				// The parent key holds the server record resolved for obj's parent. Through
				// findLatestValue, a parent queued for this object in updateMap is compared
				// instead of the field, so a parent change pending in this batch counts.
				if (objKeys.get("parentSybaseConfigValue") != null) {
					BaseJdo objVal = (BaseJdo) objKeys.get("parentSybaseConfigValue");
					BaseJdo jdoVal = (BaseJdo) BaseJdo.findLatestValue(this, "parent", this.parentSybaseConfigValue_, updateMap);
					if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
						notSame = true;
					}
				} else {
					notSame = true;
				}
			}
		
			if (!notSame) {
				// The name key is already purified by getJdoKeys, and it is compared with the
				// latest name, pending or stored. For example, obj named "timeout" under the same
				// server matches a record whose latest name is "timeout".
				if (objKeys.get("name") != null) {
					String objVal = (String) objKeys.get("name");
					String jdoVal = (String) BaseJdo.findLatestValue(this, "name", this.name_, updateMap);
					if (!BaseJdo.stringCompare(objVal, jdoVal)) {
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
	 * Unlike sameJdo, an attribute obj does not have is not counted as a mismatch. Each mismatch
	 * is logged with a stack trace so that its caller can be seen.
	 */
	public boolean sameJdoTest(SybaseConfigValue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

		boolean notSame = false;

			if (!notSame) {
			try {
				if (obj.hasParent()) {
 		 			// The parent lookup may throw MissingKeyException, which leaves this method as
 		 			// its signature declares.
 		 			BaseJdo objVal = SybaseServerJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) BaseJdo.findLatestValue(this, "parent", this.parentSybaseConfigValue_, updateMap);
					if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
						notSame = true;
			                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
								new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue", jdoVal, objVal }), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue", "parent"}),new Exception());
				
				notSame = true;
			}
		}

		try {
			// Name is checked only when no parent mismatch was found and obj has a name. A missing
			// name leaves notSame unchanged.
			if (!notSame && obj.hasName()) {
				String objVal = purifyString(obj.getName(), 192);
				String jdoVal = (String) BaseJdo.findLatestValue(this, "name", this.name_, updateMap);
				if (!BaseJdo.stringCompare(objVal, jdoVal)) {
					notSame = true;
			                      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",
								new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue", jdoVal, objVal }), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue", "name"}),new Exception());
			
			notSame = true;
		}

 	    	if (!notSame) {
		        return true;
		    }

 		return false;
	}
	

	// Collects the identifying key values of obj, as compared in sameJdo.
	public static Map getJdoKeys(SybaseConfigValue obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// Keys are put only when obj has the attribute, so a missing attribute gives a missing
		// key, which sameJdo treats as a mismatch.
		Map keys = new HashMap(13);

			try {
				if (obj.hasParent()) {
					// The value is the parent's record, pending or stored, found by
					// SybaseServerJdo.findJdo. If that returns null, the key is present with a
					// null value, which sameJdo also treats as a mismatch.
					keys.put("parentSybaseConfigValue", SybaseServerJdo.findJdo(obj.getParent(), ctx, updateMap));
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
					new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue", "parent"}),new Exception());
			} catch (MissingKeyException mkex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
			}

		try {
			if (obj.hasName()) {
				// The name is purified to 192 just as when it is stored, so the comparison in
				// sameJdo is between like values.
				keys.put("name", purifyString(obj.getName(), 192));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
				new Object[] { "com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue", "name"}),new Exception());
		}

		return keys;
	}


	/**
	 * Only name decides similarity, and a null name on either side means not similar.
	 */
	public boolean similarJdo(SybaseConfigValueJdo obj) {

		if (obj == null) {
			return false;
		}

		boolean notSimilar = false;

		if (!notSimilar) {

			if (this.name_ == null || obj.name_ == null) {
				notSimilar = true;
			} else if (!this.name_.equals(obj.name_)) {
				notSimilar = true;
			}

		}

 	    	if (!notSimilar) {
		        return true;
		    }

 		return false;
	}

	/**
	 * Queues updates that bring this record in line with obj. Values go into updateMap as
	 * JdoPrimitiveUpdate, and the parent link as JdoParentUpdate and JdoArrayAddUpdate. The
	 * object's own fields change here only when updateNow is true. String values pass through
	 * purifyString, or purifyBlob for description, and may be bidi-transformed before they are
	 * queued.
	 */
	public void updateJdoByObj(
			SybaseConfigValue obj,
			List guidMap,
			TopologyActionContext ctx,
			Set processedObjs,
			JdoUpdateMap updateMap,
			Map stknGuidMap,
			boolean updateNow,
			boolean overwrite)
			throws MissingKeyException {

		// obj is added to processedObjs only after the parent and name steps. Until then, a
		// repeated call for the same obj is not stopped here.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {

			// Store all given BiDi attributes
			
			String bidiFormat = null;

				// The stored object's own bidiFormat takes precedence over the request's. A fixed
				// default is used when neither has one.
				if (this.hasBidiFormat()) {
					bidiFormat = this.getBidiFormat();

				} else {
					bidiFormat = ctx.getRequestContext().getBidiFormat();
				}

				if (bidiFormat == null) {
					bidiFormat = "ILYNN";
				}

				// Transformations below run only when the request's bidi flag is not 3. obj's own
				// flag is set to 3 and is what gets stored as bidiFlag.
				int bidiFlag = ctx.getRequestContext().getBidiFlag();
			
			// obj, the caller's model object, is changed here: it now carries the chosen format
			// and a flag of 3. The bidiFormat and bidiFlag steps below read these values back from
			// obj.
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);
			
			try {
				if (obj.hasParent()) {
					// The guidMap overload is used, with the same guid list computed for obj.
					SybaseServerJdo  parentJdo = (SybaseServerJdo) SybaseServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);

					// When no parent record is found, no parent update is queued, and processing
					// goes on with the primitive fields.
					if (parentJdo != null) {
						// The parent link update is always queued. Adding this object to the
						// parent's configValues as a Contains relation happens only when there is
						// no parent yet or overwrite is set.
						updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));

						if (this.parentSybaseConfigValue_ == null || overwrite) {
							if (updateNow) {
								log_.debug("Updating Now parentSybaseConfigValue");
								// Direct assignment happens only for updateNow. Otherwise the
								// JdoParentUpdate queued above carries the change.
								this.parentSybaseConfigValue_ = (SybaseServerJdo) parentJdo;
							}

							// The array update adds this object to the parent's configValues with
							// Contains as the relation class. It is queued against parentJdo, not
							// against this object.
							updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "configValues", this, Contains.class, false));
							// configValues_ is read straight from the parent's field. When it is
							// null, the sibling step is skipped.
							List configValueList = parentJdo.configValues_;

							if(configValueList != null) {
								Iterator configValueIter = configValueList.iterator();

								while (configValueIter.hasNext()) {
									BaseJdo configValueJdo = (BaseJdo) configValueIter.next();
									// Each existing sibling in the parent's configValues is
									// registered in updateMap with a no-op update, so it takes
									// part in the same batch as the parent change.
									updateMap.add(configValueJdo, new JdoNoOpUpdate(configValueJdo));
								}
							}

						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// String primitives
			// name
			try {
				// Each field follows the same rule: it is written only when obj has a value and
				// the stored field is null or overwrite is set. Every caller in this class passes
				// updateNow as false, so changes travel only through updateMap.
				if (obj.hasName() && (this.name_ == null || overwrite)) {
					// The value is purified first and transformed afterwards, so the bidi
					// transform sees purifyString's output rather than the raw value.
					String strVal = purifyString(obj.getName(), 192);
					
					if (obj.hasBidiFormat() && bidiFlag != 3) {

						log_.debug("BiDi Transf ofname");
						// The transform takes obj's bidi format as the source format, and its
						// third argument is null.
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					// The update is queued even when the value equals the stored one, because no
					// comparison is made here.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "name", (String) strVal));
					if (updateNow) {
						this.name_ = strVal;
					}
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			processedObjs.add(obj);

			
			// value
			try {
				if (obj.hasValue() && (this.value_ == null || overwrite)) {
					// value follows name's 192 limit and the same purify, transform and queue
					// steps. managedSystemName, contextIp, CDMSource, label and sourceToken below
					// do the same.
					String strVal = purifyString(obj.getValue(), 192);
					
					if (obj.hasBidiFormat() && bidiFlag != 3) {

						log_.debug("BiDi Transf ofvalue");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "value", (String) strVal));
					if (updateNow) {
						this.value_ = strVal;
					}
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			
			// managedSystemName
			try {
				if (obj.hasManagedSystemName() && (this.managedSystemName_ == null || overwrite)) {
					String strVal = purifyString(obj.getManagedSystemName(), 192);
					
					if (obj.hasBidiFormat() && bidiFlag != 3) {

						log_.debug("BiDi Transf ofmanagedSystemName");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", (String) strVal));
					if (updateNow) {
						this.managedSystemName_ = strVal;
					}
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			
			// contextIp
			try {
				if (obj.hasContextIp() && (this.contextIp_ == null || overwrite)) {
					String strVal = purifyString(obj.getContextIp(), 192);
					
					if (obj.hasBidiFormat() && bidiFlag != 3) {

						log_.debug("BiDi Transf ofcontextIp");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", (String) strVal));
					if (updateNow) {
						this.contextIp_ = strVal;
					}
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			
			// read-only. don't perform bidi transformation	
			try {
				// objectType is written whenever obj has one, whatever overwrite says. It gets no
				// purifyString or bidi step, and a failure here is ignored without logging.
				if (obj.hasObjectType()) {
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
					if (updateNow) {
						this.objectType_ = obj.getObjectType();
					}
				}
			} catch(AttributeNotSetException ex) {}
			
			// bidiFormat
			try {
				if (obj.hasBidiFormat() && (this.bidiFormat_ == null || overwrite)) {
					// bidiFormat is itself purified and, when the flag is not 3, transformed with
					// obj's format as source, then queued.
					String strVal = purifyString(obj.getBidiFormat(), 192);
					
					if (obj.hasBidiFormat() && bidiFlag != 3) {

						log_.debug("BiDi Transf ofbidiFormat");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", (String) strVal));
					if (updateNow) {
						this.bidiFormat_ = strVal;
					}
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// CDMSource
			try {
				if (obj.hasCDMSource() && (this.CDMSource_ == null || overwrite)) {
					String strVal = purifyString(obj.getCDMSource(), 192);
					
					if (obj.hasBidiFormat() && bidiFlag != 3) {

						log_.debug("BiDi Transf ofCDMSource");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", (String) strVal));
					if (updateNow) {
						this.CDMSource_ = strVal;
					}
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// label
			try {
				if (obj.hasLabel() && (this.label_ == null || overwrite)) {
					String strVal = purifyString(obj.getLabel(), 192);
					
					if (obj.hasBidiFormat() && bidiFlag != 3) {

						log_.debug("BiDi Transf oflabel");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "label", (String) strVal));
					if (updateNow) {
						this.label_ = strVal;
					}
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// int primitives
			// bidiFlag
			try {
				// Integer fields go through no purify or bidi step.
				if (obj.hasBidiFlag() && (this.bidiFlag_ == null || overwrite)) {
					// The queued flag is whatever obj reports after setBidiFlag(3) above.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag()) ));
					if (updateNow) {
						this.bidiFlag_ = new Integer(obj.getBidiFlag());
					}
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// blob
			// description
			try {
				if (obj.hasDescription() && (this.description_ == null || overwrite)) {
					// description is passed through purifyBlob, not the 192 limit used for the
					// other strings.
					String strVal = purifyBlob(obj.getDescription());
					
					if (obj.hasBidiFormat() && bidiFlag != 3) {

						log_.debug("BiDi Transf ofdescription");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "description", (String) strVal));
					if (updateNow) {
						this.description_ = strVal;
					}
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// adminState
			try {
				if (obj.hasAdminState() && (this.adminState_ == null || overwrite)) {
					// adminState is boxed into an Integer for the update, like bidiFlag.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState",  new Integer(obj.getAdminState())));
					if (updateNow) {
						this.adminState_ = new Integer(obj.getAdminState());
					}
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			
			// sourceToken
			try {
				if (obj.hasSourceToken() && (this.sourceToken_ == null || overwrite)) {
					// The token queued here is the purified form, while persistJdo keys
					// stknGuidMap by obj's raw token. The two differ for any token that
					// purifyString alters.
					String strVal = purifyString(obj.getSourceToken(), 192);
					
					if (obj.hasBidiFormat() && bidiFlag != 3) {

						log_.debug("BiDi Transf ofsourceToken");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", (String) strVal));
					if (updateNow) {
						this.sourceToken_ = strVal;
					}
				}
			} catch(AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}


		} catch(Exception ex) {
			// The outer catch turns any exception that escaped the per-field blocks, such as a
			// runtime failure in a bidi transform or in the parent cast, into MissingKeyException.
			// A MissingKeyException from the parent lookup is rethrown unchanged.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException) {
				throw (MissingKeyException) ex;
			}
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Used by persistJdo's morph step before morphJdo. Values are assigned straight to the fields,
	 * not through the jdoSet accessors, so no StateManager is told of these writes.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

		// A target of another class is logged and left untouched, and nothing is thrown.
		if (!(copyToJdo instanceof SybaseConfigValueJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		SybaseConfigValueJdo jdo = (SybaseConfigValueJdo)copyToJdo;
		try {

			if (parentSybaseConfigValue_ != null) {
				// The parent is resolved through checkForMorphTarget, so a parent being morphed in
				// the same batch is referenced by its replacement.
				jdo.parentSybaseConfigValue_ = (com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo) updateMap.checkForMorphTarget(this.parentSybaseConfigValue_);
			}
			
			// Only non-null values are copied, so the target keeps its own value wherever this
			// object's is null. version, pk, deleted, runId, priority and cmdbSource are not
			// copied and must be set by the caller.
			if (name_ != null) {
				jdo.name_ = name_;
			}
			
			if (value_ != null) {
				jdo.value_ = value_;
			}
			
			if (managedSystemName_ != null) {
				jdo.managedSystemName_ = managedSystemName_;
			}
			
			// cmdbSource_ is carried over here as well when it is set.
			if (cmdbSource_ != null) {
				jdo.cmdbSource_ = cmdbSource_;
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
			
			// In the morph case both objects already share the guid, so this copy leaves it
			// unchanged.
			if (guid_ != null) {
				jdo.guid_ = guid_;
			}
			
			if (adminState_ != null) {
				jdo.adminState_ = adminState_;
			}
			
			// The stored time, like createdBy and lastModifiedBy, replaces what the constructor
			// stamped. A morphed record therefore keeps its original creator, modifier and time.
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
			// Any failure while copying is logged and not rethrown, so the target keeps whatever
			// was copied before it.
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

	/**
	 * Clears the flag in memory only. Unlike persistJdo's undelete step, nothing is queued in an
	 * update map.
	 */
	public void restoreJdo(TopologyActionContext ctx) {
		undelete();	
	}


	/**
	 * The fields compared are name, value, managedSystemName, createdBy, bidiFormat, label,
	 * bidiFlag, description, guid, adminState, lastModifiedTime, sourceToken and lastModifiedBy.
	 * parent, contextIp, objectType, CDMSource and displayName are not compared.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {

		// A fresh TwoDimensionalMap starts the cycle guard for a top-level comparison.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep,
										   TwoDimensionalMap refMap) {

		// refMap records pairs already being compared, so a repeated pair gets empty results
		// instead of recursing.
		if (refMap.get(this, o) != null) {
			return new ObjectCompareResults(this, o);
		}

		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// The results are registered before any field is compared, so a nested comparison that
		// comes back to this pair stops at once.
		refMap.put(this, o, results);

		SybaseConfigValueJdo obj;
		try {
			// If o is not a SybaseConfigValueJdo, the cast fails and the empty results are
			// returned, as if nothing differed.
			obj = (SybaseConfigValueJdo) o;

		} catch(Exception ex) {
			return results;
		}

		// Each field uses the same three cases. Only obj set gives (null, other), only this set
		// gives (this, null), and both set but unequal gives both values; two nulls or two equal
		// values add nothing. For example, name "a" against null adds ("a", null).
		if (this.name_ != null || obj.name_ != null) {

			if (this.name_ == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(null, obj.name_));
			} else if (obj.name_ == null) {
				results.addNestedResults("name", new PrimitiveCompareResults(this.name_, null));
			} else if (!this.name_.equals(obj.name_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseConfigValueJdo - Diff = " + "name");
				results.addNestedResults("name", new PrimitiveCompareResults(this.name_, obj.name_));

			}

		}

		if (this.value_ != null || obj.value_ != null) {

			if (this.value_ == null) {
				results.addNestedResults("value", new PrimitiveCompareResults(null, obj.value_));
			} else if (obj.value_ == null) {
				results.addNestedResults("value", new PrimitiveCompareResults(this.value_, null));
			} else if (!this.value_.equals(obj.value_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseConfigValueJdo - Diff = " + "value");
				results.addNestedResults("value", new PrimitiveCompareResults(this.value_, obj.value_));

			}

		}

		if (this.managedSystemName_ != null || obj.managedSystemName_ != null) {

			if (this.managedSystemName_ == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
			} else if (obj.managedSystemName_ == null) {
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, null));
			} else if (!this.managedSystemName_.equals(obj.managedSystemName_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseConfigValueJdo - Diff = " + "managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, obj.managedSystemName_));

			}

		}

		if (this.createdBy_ != null || obj.createdBy_ != null) {

			if (this.createdBy_ == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
			} else if (obj.createdBy_ == null) {
				results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, null));
			} else if (!this.createdBy_.equals(obj.createdBy_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseConfigValueJdo - Diff = " + "createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, obj.createdBy_));

			}

		}

		if (this.bidiFormat_ != null || obj.bidiFormat_ != null) {

			if (this.bidiFormat_ == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
			} else if (obj.bidiFormat_ == null) {
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, null));
			} else if (!this.bidiFormat_.equals(obj.bidiFormat_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseConfigValueJdo - Diff = " + "bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, obj.bidiFormat_));

			}

		}

		if (this.label_ != null || obj.label_ != null) {

			if (this.label_ == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
			} else if (obj.label_ == null) {
				results.addNestedResults("label", new PrimitiveCompareResults(this.label_, null));
			} else if (!this.label_.equals(obj.label_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseConfigValueJdo - Diff = " + "label");
				results.addNestedResults("label", new PrimitiveCompareResults(this.label_, obj.label_));

			}

		}

		// Integer and Long fields compare by equals, so equal numbers held in different boxes
		// count as the same.
		if (this.bidiFlag_ != null || obj.bidiFlag_ != null) {

			if (this.bidiFlag_ == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
			} else if (obj.bidiFlag_ == null) {
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, null));
			} else if (!this.bidiFlag_.equals(obj.bidiFlag_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseConfigValueJdo - Diff = " + "bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, obj.bidiFlag_));

			}

		}

		if (this.description_ != null || obj.description_ != null) {

			if (this.description_ == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
			} else if (obj.description_ == null) {
				results.addNestedResults("description", new PrimitiveCompareResults(this.description_, null));
			} else if (!this.description_.equals(obj.description_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseConfigValueJdo - Diff = " + "description");
				results.addNestedResults("description", new PrimitiveCompareResults(this.description_, obj.description_));

			}

		}

		if (this.guid_ != null || obj.guid_ != null) {

			if (this.guid_ == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
			} else if (obj.guid_ == null) {
				results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, null));
			} else if (!this.guid_.equals(obj.guid_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseConfigValueJdo - Diff = " + "guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, obj.guid_));

			}

		}

		if (this.adminState_ != null || obj.adminState_ != null) {

			if (this.adminState_ == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
			} else if (obj.adminState_ == null) {
				results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, null));
			} else if (!this.adminState_.equals(obj.adminState_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseConfigValueJdo - Diff = " + "adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, obj.adminState_));

			}

		}

		if (this.lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {

			if (this.lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			} else if (obj.lastModifiedTime_ == null) {
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, null));
			} else if (!this.lastModifiedTime_.equals(obj.lastModifiedTime_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseConfigValueJdo - Diff = " + "lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, obj.lastModifiedTime_));

			}

		}

		if (this.sourceToken_ != null || obj.sourceToken_ != null) {

			if (this.sourceToken_ == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
			} else if (obj.sourceToken_ == null) {
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, null));
			} else if (!this.sourceToken_.equals(obj.sourceToken_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseConfigValueJdo - Diff = " + "sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, obj.sourceToken_));

			}

		}

		if (this.lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {

			if (this.lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
			} else if (obj.lastModifiedBy_ == null) {
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, null));
			} else if (!this.lastModifiedBy_.equals(obj.lastModifiedBy_)) {
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseConfigValueJdo - Diff = " + "lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, obj.lastModifiedBy_));

			}

		}

		return results;
	}

	public boolean versionedJdoExists(TopologyActionContext ctx) {

		// Matches a row with this guid in any version other than 0, not only in the context's
		// version.
		String filter = "guid_ == guidParam" + " && version_ != 0";

		String paramDecl = "java.lang.String guidParam";

		List paramList = new Vector();

		// guid_ is bound in its stored string form, without parsing.
		paramList.add(this.guid_);

	    return BaseJdo.runQuerySingle(filter, paramDecl, paramList, SybaseConfigValueJdo.class, ctx.getPersistenceManager(), true) != null;

	}


    /**
     * Same string as getClassName returns.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.sybase.SybaseConfigValue";
    
	/**
	 * Context version of the record. It is part of the pk and of the version condition in the guid
	 * query.
	 */
	public long   version_;
	/**
	 * The object-id field. The jdoCopyKeyFields methods copy it to and from
	 * SybaseConfigValueJdoKey, and the morph step overwrites it to keep the stored row's identity.
	 */
	public String pk_;
	/**
	 * Soft-delete flag. Deleted records stay in the store, and persistJdo clears the flag when a
	 * request finds them again.
	 */
	public boolean deleted_;
	/**
	 * Run id of the request that created the record or last updated it in place.
	 */
	public long    runId_;
	/**
	 * Lower numbers take precedence, as persistJdo's overwrite rule and priority update show.
	 */
	public int     priority_;
	/**
	 * Guid in string form, or null when no source is set. getCmdbSource parses it on each read.
	 */
	public String cmdbSource_;
	

	public String createdBy_;
	/**
	 * Nullable wrappers are used so that null means the value was never set.
	 */
	public Long    lastModifiedTime_;
	public String lastModifiedBy_;
	/**
	 * Null until setDisplayName or the first getDisplayName fills it.
	 */
	public String displayName_;
		
	public String name_;
	
	/**
	 * Reference to the containing server record. It is the only reference field: the StateManager
	 * hooks handle it as an object field, and compareJdo does not compare it.
	 */
	public com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo parentSybaseConfigValue_;
	
	public String value_;
	
	public String managedSystemName_;
	
	public String contextIp_;
	
	public String objectType_;
	
	public String bidiFormat_;
	
	public String CDMSource_;
	
	public String label_;
	
	public Integer bidiFlag_;
	
	public String description_;
	
	/**
	 * guid_ is kept as a string, which is the form the guid queries match against.
	 */
	public String guid_;
	
	public Integer adminState_;
	
	public String sourceToken_;
	


    /**
     * Resolves a class by name for the static arrays below. A missing class is rethrown as
     * NoClassDefFoundError, an Error, so the failure surfaces while the class is being
     * initialized.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance managed by sm, with jdoFlags set to 1, which is above zero, so the
     * static getters consult sm for fields not yet loaded. The pk is then copied from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        SybaseConfigValueJdo result = new SybaseConfigValueJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SybaseConfigValueJdo result = new SybaseConfigValueJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names in alphabetical order. A field's position here is its relative field number, so
     * CDMSource_ is 0, pk_ is 18 and version_ is 23. Every switch below, jdoFieldTypes and
     * jdoFieldFlags must keep this order.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentSybaseConfigValue_", "pk_", "priority_", "runId_", "sourceToken_", "value_", "version_" };
    /**
     * Types parallel to jdoFieldNames. Primitive fields use the TYPE constants and the others
     * their classes.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, in the same order, handed to the registration.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21 };
    /**
     * Neither of these private statics is assigned in the class, so the superclass entry is null
     * and jdoInheritedFieldCount is 0. Absolute and relative field numbers are therefore the same.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Registers the class with JDOImplHelper once, during class initialization, passing the
        // metadata arrays and a prototype instance made by the no-arg constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseConfigValueJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SybaseConfigValueJdo());
    }

    /**
     * 24 matches the length of each metadata array.
     */
    protected static int jdoGetManagedFieldCount() { return 24; }

    /**
     * Called by the StateManager to load one field. The relative number picks the field, and the
     * matching replacing method supplies its value. For example, fieldNumber 15 with an inherited
     * count of 0 gives i = 15, so name_ is replaced.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        // Numbers below the inherited count would belong to a superclass, and this class has none,
        // so they are rejected.
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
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
        case 13: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: parentSybaseConfigValue_ = (com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 21: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: value_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Replaces fields in the order given. An invalid number throws and leaves the later entries
     * unprocessed.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: it hands the current value of one field to the StateManager.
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
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentSybaseConfigValue_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 19: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 20: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, value_);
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
     * Copies one field from objPC. jdoCopyFields, which calls it, first checks that both objects
     * share a StateManager.
     */
    protected void jdoCopyField(SybaseConfigValueJdo objPC, int fieldNumber) {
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
        case 17: parentSybaseConfigValue_ = objPC.parentSybaseConfigValue_;
        return;
        case 18: pk_ = objPC.pk_;
        return;
        case 19: priority_ = objPC.priority_;
        return;
        case 20: runId_ = objPC.runId_;
        return;
        case 21: sourceToken_ = objPC.sourceToken_;
        return;
        case 22: value_ = objPC.value_;
        return;
        case 23: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        SybaseConfigValueJdo other = (SybaseConfigValueJdo) obj;
        // Both instances must be managed by the same StateManager, and that StateManager must
        // exist. Otherwise an exception is thrown before anything is copied; two unmanaged
        // instances pass the first check and fail the second.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * This and the lifecycle queries below delegate to the StateManager, and return null or false
     * for an unmanaged instance.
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
     * Does nothing for an unmanaged instance. Otherwise the StateManager is called before
     * writeObject serializes the fields.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * Refreshes jdoFlags from the StateManager, which changes whether the static getters read
     * fields directly.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so neither the StateManager nor the flags are serialized. A deserialized copy has
     * flags 0 and no StateManager, and reads its fields directly.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * An existing StateManager decides what replaces it. Only a first assignment is checked
     * against the security manager's SET_STATE_MANAGER permission, and synchronized keeps two
     * threads from assigning at once.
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

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        SybaseConfigValueJdoKey o = (SybaseConfigValueJdoKey) oid;
        // pk_ is the only key field, and it is fetched from the supplier at absolute number 18.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        SybaseConfigValueJdoKey o = (SybaseConfigValueJdoKey) oid;
        // Copies the current pk_ into the key without going through a supplier.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        SybaseConfigValueJdoKey o = (SybaseConfigValueJdoKey) oid;
        // Hands the key's pk to the consumer as field 18.
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        SybaseConfigValueJdoKey o = (SybaseConfigValueJdoKey) oid;
        // Sets pk_ from the key directly. jdoNewInstance uses this to give a new instance its
        // identity.
        pk_ = o.pk_;
    }

    /**
     * Builds an object id from its string form, which SybaseConfigValueJdoKey takes as the pk.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new SybaseConfigValueJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new SybaseConfigValueJdoKey();
    }

    /**
     * Static read accessor for CDMSource_, field 0. The field is read directly when jdoFlags is
     * zero or negative, when no StateManager is attached, or when the StateManager reports the
     * field as loaded; otherwise the StateManager supplies the value and is given the current one.
     * The accessors below repeat this pattern with their own field numbers.
     */
    public final static String jdoGetCDMSource_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Static write accessor. Unlike the getter it checks jdoFlags == 0, so a negative flag still
     * routes the write through the StateManager, which receives both the old and the new value.
     * The setters below follow the same pattern.
     */
    public final static void jdoSetCDMSource_(SybaseConfigValueJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(SybaseConfigValueJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(SybaseConfigValueJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(SybaseConfigValueJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(SybaseConfigValueJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(SybaseConfigValueJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(SybaseConfigValueJdo objPC, String val) {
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
     * The boolean accessors use getBooleanField and setBooleanField, so the primitive value is
     * never boxed.
     */
    public final static boolean jdoGetdeleted_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(SybaseConfigValueJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(SybaseConfigValueJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(SybaseConfigValueJdo objPC, String val) {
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

    public final static String jdoGetguid_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(SybaseConfigValueJdo objPC, String val) {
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

    public final static String jdoGetlabel_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(SybaseConfigValueJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(SybaseConfigValueJdo objPC, String val) {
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
     * Returns the boxed Long, so null is possible. getAllAttributes uses this accessor instead of
     * getLastModifiedTime for that reason.
     */
    public final static Long jdoGetlastModifiedTime_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(SybaseConfigValueJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(SybaseConfigValueJdo objPC, String val) {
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

    public final static String jdoGetname_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(SybaseConfigValueJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(SybaseConfigValueJdo objPC, String val) {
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
     * The parent getter has no jdoFlags check. With a StateManager attached and the field not
     * loaded, it asks the StateManager whatever the flags are.
     */
    public final static com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo jdoGetparentSybaseConfigValue_(SybaseConfigValueJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentSybaseConfigValue_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentSybaseConfigValue_;
        return (com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentSybaseConfigValue_);
    }

    public final static void jdoSetparentSybaseConfigValue_(SybaseConfigValueJdo objPC, com.seldelor.topomgr.jdo.topology.app.db.sybase.SybaseServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentSybaseConfigValue_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentSybaseConfigValue_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentSybaseConfigValue_, val);
    }

    public final static String jdoGetpk_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    /**
     * Writes to pk_ go through the StateManager like those to any other field when one is
     * attached.
     */
    public final static void jdoSetpk_(SybaseConfigValueJdo objPC, String val) {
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

    /**
     * int and long fields use the typed StateManager calls, again without boxing.
     */
    public final static int jdoGetpriority_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(SybaseConfigValueJdo objPC, int val) {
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

    public final static long jdoGetrunId_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(SybaseConfigValueJdo objPC, long val) {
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

    public final static String jdoGetsourceToken_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(SybaseConfigValueJdo objPC, String val) {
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

    public final static String jdoGetvalue_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.value_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.value_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.value_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.value_);
    }

    public final static void jdoSetvalue_(SybaseConfigValueJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.value_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.value_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.value_, val);
    }

    public final static long jdoGetversion_(SybaseConfigValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_);
    }

    public final static void jdoSetversion_(SybaseConfigValueJdo objPC, long val) {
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
        // Only non-transient fields are written, so jdoStateManager, jdoFlags and attrPrios_ are
        // left out.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string id value is turned into its string form first, so an Integer 7 becomes the key
	 * "7".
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
        // compareJdo is called without refMap, so it starts its own fresh map. The pair is entered
        // into refMap only after compareJdo returns.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * In-memory setter. attrPrios_ is not in jdoFieldNames, so the StateManager never loads or
     * stores it.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    /**
     * True only after setAttrPrios was given a non-null value on this in-memory instance.
     */
    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
