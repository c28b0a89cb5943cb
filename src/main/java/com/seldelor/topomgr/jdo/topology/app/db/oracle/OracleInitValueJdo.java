/*
 * Stores one kind of topology object, OracleInitValue, as a JDO row keyed by guid and version, and
 * merges incoming model objects into pending or stored state. persistJdo computes guids, persists
 * the parent first, looks the object up in a shared JdoUpdateMap and then in the database, and
 * creates, updates, morphs or replaces a JDO. Every change is queued for updatePersistentStore to
 * apply at once. findJdo and findSpecificJdo search pending objects before the database, and the
 * database queries match only the context's version. The other members implement
 * PersistenceCapable over 24 fields, numbered by their position in jdoFieldNames, with pk_ as the
 * only key field.
 */
package com.seldelor.topomgr.jdo.topology.app.db.oracle;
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
import com.seldelor.platform.model.topology.app.db.oracle.OracleDatabase;
import com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.IdGenerator;
import com.seldelor.topomgr.util.NamingUtilityHelper;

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
 * Persistent form of an OracleInitValue, with one row per guid and version. The parent
 * OracleDatabase and the name together identify an instance among the objects pending in an
 * update.
 */
public class OracleInitValueJdo extends BaseJdo 
	implements OracleInitValue, PersistenceCapable
{

	/**
	 * One logger serves the whole class. Errors are logged through localized message keys such as
	 * Jdo.E.1, and the same key is used in many places, so the message alone does not say which
	 * attribute failed.
	 */
	private static Logger log_ = LogFactory.getLogger(OracleInitValueJdo.class);
	/**
	 * This is the fully qualified name of the model interface, not of this JDO class. getClassName
	 * returns it, so anything that keys on the class name sees the interface name.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue";

	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}

	/**
	 * With no master guid, a new unique id is generated. The primary key combines the guid with
	 * the context version, so each version gets its own row. Exceptions are only logged, so a
	 * partly initialised object can result.
	 */
	public OracleInitValueJdo(Guid masterGuid, TopologyActionContext tac)
	{
		try
		{
			if (masterGuid == null) {
				// Every call to this constructor inside this class passes a non-null guid.
				// persistJdo checks the top guid before constructing, and the morph and
				// replacement paths pass the stored object's guid, so this branch is never reached
				// from there.
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			} else {
				setGuid(masterGuid);
			}
			setPk(constructPk(getGuid(), tac.getVersion()));
			setVersion (tac.getVersion());
			// Run id, priority and context IP come from the request. A tac without a request
			// context fails here after guid, pk and version are already set. The catch below then
			// leaves runId_ and priority_ at 0 and createdBy_ and lastModifiedTime_ null, and
			// getLastModifiedTime would throw on unboxing.
			setRunId(tac.getRequestContext().getRunId());
			// priority_ starts as the request's number. persistJdo later queues a smaller number
			// when a later request that matches this object carries one.
			setPriority(tac.getRequestContext().getPriority());
			setContextIp(tac.getRequestContext().getContextIp());
			setDeleted(false);
			// Only a regular user in the session is recorded as creator; otherwise the creator is
			// "system". The last modifier starts out as the creator.
			if(tac.getSessionContext()!=null && tac.getSessionContext().isRegularUser())
				setCreatedBy(tac.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			// lastModifiedBy_ and lastModifiedTime_ are set only here among the persist paths,
			// because updateJdoByObj queues no change to either. A stored object therefore keeps
			// its creation values unless a setter, copyJdo or the JDO field methods change them.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		} catch (Exception e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), e);
		}
	}

	/**
	 * Every field keeps its Java default, with jdoFlags 0 and no state manager. jdoNewInstance and
	 * the static registration block use this constructor, and the state manager then fills the
	 * fields through jdoReplaceField.
	 */
	public OracleInitValueJdo()
	{
	}

	public long getVersion()
	{
		return version_;
	}
	public void setVersion(long version)
	{
		version_ = version;
	}
	/**
	 * version_ and the other persistent fields are public and keep their trailing underscore
	 * because JDOQL filters name them directly, as in version_ == 7 in getJdoByGuidInternal.
	 */
	public long version_;

	public String getPk()
	{
		return pk_;
	}
	public void setPk(String pk)
	{
		pk_ = pk;
	}
	/**
	 * pk_ is the identity used by the JDO layer. jdoCopyKeyFieldsToObjectId and
	 * jdoCopyKeyFieldsFromObjectId move only this field, as field number 18, to and from
	 * OracleInitValueJdoKey.
	 */
	public String pk_;

	public boolean getDeleted()
	{
		return deleted_;
	}
	public void setDeleted(boolean deleted)
	{
		deleted_ = deleted;
	}
	/**
	 * Rows are flagged rather than removed. persistJdo treats a deleted stored object as
	 * overwritable, since higherPriority is true for it, and queues deleted=false to bring it
	 * back.
	 */
	public boolean deleted_;

	/**
	 * Only the flag changes here. Unlike the overload below, no guid is added to a removed-guid
	 * set, and nothing is queued in an update map.
	 */
	public void delete() {
		deleted_ = true;
	}
	/**
	 * The flag is set before the guid is read, so the object stays marked deleted even if reading
	 * the guid throws.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException {
		deleted_ = true;
		
		// now add to the removedGuidSet
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() +"to removedGuidSet.");		
	}
	public void undelete() {
		deleted_ = false;
	}

	public long getRunId()
	{
		return runId_;
	}
	public void setRunId(long runId)
	{
		runId_ = runId;
	}
	/**
	 * persistJdo queues a new runId_ whenever a same-class stored object is matched in a run with
	 * a different id, and getAllWithRunId filters on this field.
	 */
	public long runId_;

	public int getPriority()
	{
		return priority_;
	}
	public void setPriority(int priority)
	{
		priority_ = priority;
	}
	public int priority_;

	/**
	 * This returns null when unset. A malformed stored value is logged and the GuidFormatException
	 * is rethrown.
	 */
	public Guid getCmdbSource() throws GuidFormatException
	{
		if (cmdbSource_ == null)
			return null;
		try {
			// A new Guid is built from the stored string on every call, so callers can compare
			// results with equals but not with ==.
			return new Guid(cmdbSource_);
		} catch (GuidFormatException e) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { cmdbSource_}));
			throw e;
		}

	}
	/**
	 * The argument must not be null, since its string form is stored.
	 */
	public void setCmdbSource(Guid cmdbSource_)
	{
		// The parameter has the same name as the field, so the this qualifier is what makes the
		// assignment reach the field.
		this.cmdbSource_ = cmdbSource_.toString();
	}
	/**
	 * Unlike the other optional strings, cmdbSource_ has no has-method and no updateJdoByObj step,
	 * and compareJdo does not compare it. It is set only through setCmdbSource, copyJdo or the JDO
	 * field methods.
	 */
	public String cmdbSource_;

	public String getCreatedBy()
	{
		return createdBy_;
	}

	/**
	 * This unboxes the stored Long, so the time must have been set, as the guid constructor does.
	 */
	public long getLastModifiedTime()
	{
		return lastModifiedTime_.longValue();
	}

	public String getLastModifiedBy()
	{
		return lastModifiedBy_;
	}
	public void setCreatedBy(String createdBy)
	{
		createdBy_ = createdBy;
	}
	public void setLastModifiedTime(long lastModifiedTime)
	{
		// The time is stored boxed so that null can mean never set. copyJdo skips a null value,
		// and compareJdo reports a null on one side as a difference.
		lastModifiedTime_ = new Long(lastModifiedTime);
	}
	public void setLastModifiedBy(String lastModifiedBy)
	{
		lastModifiedBy_ = lastModifiedBy;
	}
	/**
	 * createdBy_ is fixed in the constructor as the session user or "system". copyJdo carries the
	 * stored creator onto a morph target and replaces the target's own value.
	 */
	public String createdBy_;
	public Long lastModifiedTime_;
	public String lastModifiedBy_;

	/**
	 * The display name is generated on first use and, when this JDO is attached to a persistence
	 * manager, written back to the stored name index.
	 */
	public String getDisplayName() throws AttributeNotSetException
	{
		if (!hasDisplayName()) {
			// generateDisplayName throws AttributeNotSetException when no name is set. The
			// exception leaves displayName_ null, so the next call tries again.
			displayName_ = generateDisplayName();

			// The cast reaches jdoGetPersistenceManager, which returns null when no state manager
			// is attached, so a JDO built with new caches the name only in memory.
			PersistenceManager pm = ((PersistenceCapable) this).jdoGetPersistenceManager();
			if (pm != null)
				updatePersistentObjectJdoName(pm, getGuid(), displayName_);
		}
		return displayName_;
	}
	public void setDisplayName(String displayName)
	{
		displayName_ = displayName;
	}
	public boolean hasDisplayName()
	{
		return (displayName_ != null);
	}

	/**
	 * displayName_ is persisted, but updateJdoByObj never queues it. It is filled lazily by
	 * getDisplayName or carried over by copyJdo.
	 */
	public String displayName_;

	/**
	 * Each optional attribute follows this pattern: the getter throws AttributeNotSetException
	 * while the field is null, and the has-method lets callers test first, as getAllAttributes and
	 * updateJdoByObj do.
	 */
	public String getName()
	throws AttributeNotSetException
	{
		if (name_ == null)
			throw new AttributeNotSetException();
		return name_;
	}
	public void setName(String name)
	{
		name_ = name;
	}
	public boolean hasName()
	{
		return (name_ != null);
	}
	public String name_;

	public OracleDatabase getParent()
	throws AttributeNotSetException
	{
		if (parentOracleInitValue_ == null)
			throw new AttributeNotSetException();
		return parentOracleInitValue_;
	}
	public void setParent(OracleDatabase parentOracleInitValue)
	{
		// The cast needs the JDO implementation. Passing any other OracleDatabase throws
		// ClassCastException, while null clears the parent.
		this.parentOracleInitValue_ = (OracleDatabaseJdo)parentOracleInitValue;
	}
	public boolean hasParent()
	{
		return (parentOracleInitValue_ != null);
	}
	/**
	 * This reference is the parent key. updateJdoByObj, sameJdo and findLatestValue refer to it as
	 * "parent", while getJdoKeys stores the resolved parent under "parentOracleInitValue". sameJdo
	 * reads that same key, so the two spellings must stay paired.
	 */
	public OracleDatabaseJdo parentOracleInitValue_;

	// other attributes
	public String getValue()
	throws AttributeNotSetException
	{
		if (value_ == null)
			throw new AttributeNotSetException();
		return value_;
	}
	public void setValue(String value)
	{
		value_ = value;
	}
	public boolean hasValue()
	{
		return (value_ != null);
	}
	public String value_;

	public String getManagedSystemName()
	throws AttributeNotSetException
	{
		if (managedSystemName_ == null)
			throw new AttributeNotSetException();
		return managedSystemName_;
	}
	public void setManagedSystemName(String managedSystemName)
	{
		managedSystemName_ = managedSystemName;
	}
	public boolean hasManagedSystemName()
	{
		return (managedSystemName_ != null);
	}
	public String managedSystemName_;

	public String getContextIp()
	throws AttributeNotSetException
	{
		if (contextIp_ == null)
			throw new AttributeNotSetException();
		return contextIp_;
	}
	public void setContextIp(String contextIp)
	{
		contextIp_ = contextIp;
	}
	public boolean hasContextIp()
	{
		return (contextIp_ != null);
	}
	/**
	 * The constructor sets this from the request context, so it is missing only when the request
	 * had no context IP or construction failed before that step. In that case updateJdoByObj
	 * queues the incoming value.
	 */
	public String contextIp_;

	public String getObjectType()
	throws AttributeNotSetException
	{
		if (objectType_ == null)
			throw new AttributeNotSetException();
		return objectType_;
	}
	public void setObjectType(String objectType)
	{
		objectType_ = objectType;
	}
	public boolean hasObjectType()
	{
		return (objectType_ != null);
	}
	/**
	 * updateJdoByObj writes objectType_ regardless of setAttributes, so a lower-priority request
	 * still replaces it. It is neither purified nor BiDi-transformed, and a missing value there is
	 * not logged.
	 */
	public String objectType_;

	public String getBidiFormat()
	throws AttributeNotSetException
	{
		if (bidiFormat_ == null)
			throw new AttributeNotSetException();
		return bidiFormat_;
	}
	public void setBidiFormat(String bidiFormat)
	{
		bidiFormat_ = bidiFormat;
	}
	public boolean hasBidiFormat()
	{
		return (bidiFormat_ != null);
	}
	/**
	 * When present, this stored format is the one updateJdoByObj applies to incoming data, ahead
	 * of the request's format.
	 */
	public String bidiFormat_;

	public String getCDMSource()
	throws AttributeNotSetException
	{
		if (CDMSource_ == null)
			throw new AttributeNotSetException();
		return CDMSource_;
	}
	public void setCDMSource(String CDMSource)
	{
		CDMSource_ = CDMSource;
	}
	public boolean hasCDMSource()
	{
		return (CDMSource_ != null);
	}
	public String CDMSource_;

	public String getLabel()
	throws AttributeNotSetException
	{
		if (label_ == null)
			throw new AttributeNotSetException();
		return label_;
	}
	public void setLabel(String label)
	{
		label_ = label;
	}
	public boolean hasLabel()
	{
		return (label_ != null);
	}
	public String label_;

	public int getBidiFlag()
	throws AttributeNotSetException
	{
		if (bidiFlag_ == null)
			throw new AttributeNotSetException();
		return bidiFlag_.intValue();
	}
	public void setBidiFlag(int bidiFlag)
	{
		bidiFlag_ = new Integer(bidiFlag);
	}
	public boolean hasBidiFlag()
	{
		return (bidiFlag_ != null);
	}
	/**
	 * The flag is boxed so that unset is null. updateJdoByObj queues the flag it reads back from
	 * the incoming object after calling setBidiFlag(3) on that object.
	 */
	public Integer bidiFlag_;

	public String getDescription()
	throws AttributeNotSetException
	{
		if (description_ == null)
			throw new AttributeNotSetException();
		return description_;
	}
	public void setDescription(String description)
	{
		description_ = description;
	}
	public boolean hasDescription()
	{
		return (description_ != null);
	}
	public String description_;

	/**
	 * A malformed stored guid is reported as not set rather than as a format error.
	 */
	public Guid getGuid()
	throws AttributeNotSetException
	{
		if (guid_ == null)
			throw new AttributeNotSetException();
		try {
			// Each call parses guid_ into a new Guid. findJdo compares these with equals against
			// the top guid.
			return new Guid(guid_);
		} catch (GuidFormatException e) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] { guid_}));
			throw new AttributeNotSetException();
		}
	}
	/**
	 * The guid is stored in string form, so the argument must not be null.
	 */
	public void setGuid(Guid guid)
	{
		// The string form lets the JDOQL filters bind the guid as a java.lang.String parameter, as
		// getJdoByGuidInternal and versionedJdoExists do.
		guid_ = guid.toString();
	}
	public boolean hasGuid()
	{
		return (guid_ != null);
	}
	public String guid_;

	public int getAdminState()
	throws AttributeNotSetException
	{
		if (adminState_ == null)
			throw new AttributeNotSetException();
		return adminState_.intValue();
	}
	public void setAdminState(int adminState)
	{
		adminState_ = new Integer(adminState);
	}
	public boolean hasAdminState()
	{
		return (adminState_ != null);
	}
	public Integer adminState_;

	public String getSourceToken()
	throws AttributeNotSetException
	{
		if (sourceToken_ == null)
			throw new AttributeNotSetException();
		return sourceToken_;
	}
	public void setSourceToken(String sourceToken)
	{
		sourceToken_ = sourceToken;
	}
	public boolean hasSourceToken()
	{
		return (sourceToken_ != null);
	}
	/**
	 * sourceToken_ is stored like the other strings. When persistJdo fills stknGuidMap, however,
	 * it reads the token from the incoming object, not from this field.
	 */
	public String sourceToken_;

	/**
	 * Results are limited to the context's version.
	 */
	public static Collection getAll(TopologyActionContext tac, boolean excludeSubclass)
	{    
		PersistenceManager pm = tac.getPersistenceManager();

		// This delegates to the base query with this class and the context's version, and passes
		// excludeSubclass through unchanged.
		return getAll(OracleInitValueJdo.class, tac.getVersion(), excludeSubclass, pm);
	}

	public static Collection getAllWithRunId(TopologyActionContext tac, boolean excludeSubclass)
	{
		PersistenceManager pm = tac.getPersistenceManager();

		// The request's run id is passed in addition to the version. runId_ is the field that
		// persistJdo refreshes when a run matches an existing object.
		return getAllWithRunId(OracleInitValueJdo.class, tac.getVersion(), tac.getRequestContext().getRunId(), excludeSubclass, pm);
	}


	/**
	 * Garbage collection is scoped to this class and the context's version.
	 */
	public static void gcJdo(TopologyActionContext tac)
	{
		gcJdo(OracleInitValueJdo.class, tac.getVersion(), tac);
	}                                                                                        

	/* 
	 * (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#getAllAttributes()
	 */
	public Map getAllAttributes() {
		// Unset optional attributes are left out of the map. deleted, version, cmdbSource,
		// createdBy, lastModifiedTime and lastModifiedBy are always present, and cmdbSource can
		// map to null.
		Map attrMap = new HashMap(13);


		// now put the object attributes into the map
		attrMap.put("deleted", new Boolean(getDeleted()));
		attrMap.put("version", new Long(getVersion()));
		try {
			// If cmdbSource_ holds a malformed guid, getCmdbSource logs and throws. The key is
			// then left out of the map entirely rather than mapped to null.
			attrMap.put("cmdbSource", getCmdbSource());
		} catch (GuidFormatException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), e);
		}
		try {
			if (hasName())
				attrMap.put("name", getName());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasParent())
				attrMap.put("parent", getParent());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasValue())
				attrMap.put("value", getValue());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasManagedSystemName())
				attrMap.put("managedSystemName", getManagedSystemName());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasContextIp())
				attrMap.put("contextIp", getContextIp());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		attrMap.put("createdBy", getCreatedBy());
		try {
			if (hasObjectType())
				attrMap.put("objectType", getObjectType());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasBidiFormat())
				attrMap.put("bidiFormat", getBidiFormat());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasCDMSource())
				attrMap.put("CDMSource", getCDMSource());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasLabel())
				attrMap.put("label", getLabel());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasBidiFlag())
				attrMap.put("bidiFlag", new Integer(getBidiFlag()));
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasDescription())
				attrMap.put("description", getDescription());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			// hasGuid only tests for null, so a malformed guid_ still makes getGuid throw
			// AttributeNotSetException. This catch then logs the error and leaves "guid" out.
			if (hasGuid())
				attrMap.put("guid", getGuid());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			if (hasAdminState())
				attrMap.put("adminState", new Integer(getAdminState()));
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		// The static JDO getter returns the boxed Long, so an unset time maps to null here, where
		// getLastModifiedTime would throw NullPointerException. It also asks the state manager for
		// the field when the field is not yet loaded.
		attrMap.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		try {
			if (hasSourceToken())
				attrMap.put("sourceToken", getSourceToken());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		try {
			// Because of the hasDisplayName guard, getDisplayName only returns the cached value
			// here. This method never generates a name or writes to the name index.
			if (hasDisplayName())
				attrMap.put("displayName", getDisplayName());
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
		attrMap.put("lastModifiedBy", getLastModifiedBy());
		return attrMap;
	}


	/* 
	 * (non-Javadoc)
	 * @see com.ibm.cdb.topomgr.jdo.BaseJdo#generateDisplayName()
	 */
	public String generateDisplayName() throws AttributeNotSetException {
		String dispName = "";
		String tempStr = "";
		

			   // The display name is the name alone, purified to 192. It throws
			   // AttributeNotSetException when no name is set.
			   tempStr = "" + getName();
				dispName = dispName +  tempStr;
		

		return purifyString(dispName, 192);
	}
	public static OracleInitValueJdo persistJdo(OracleInitValue obj, TopologyActionContext tac)
	throws GuidExistsException, java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException
	{
		// The source-token map created here is discarded. persistJdo2 runs the same path and
		// returns that map instead.
		return persistJdo(obj, new HashMap(), tac);
	}
	/**
	 * After this call, stknGuidMap holds two kinds of values. Under each source token it holds a
	 * single Guid, and under "" it holds a Set of the guids of all objects that had no token.
	 */
	public static OracleInitValueJdo persistJdo(OracleInitValue obj, Map stknGuidMap, TopologyActionContext tac)
	throws GuidExistsException, java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap map = new HashMap(13);
		List guidMap = null;
		try {
			// guidMap holds the naming utility's guid results. The whole walk reads this same
			// list, including the parent lookup, the key checks and updateGuids at the end.
			guidMap = namingUtil.computeGuidResults(obj, map);
			// With aliasing on, guids are correlated before lookup and written back only after the
			// store update at the end of this method. If guid computation fails, the failure is
			// logged and reported as a MissingKeyException.
			if(Props.getTopomgrGuidAliasing()) {
				correlateGuids(guidMap);
			}
		} catch(Throwable e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
			// Every failure in guid computation, checked or not, becomes a MissingKeyException
			// with the same localized message. The original cause appears only in the log.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}

		// A fresh update map and a fresh processed-object set are made for each top-level call.
		// The once-per-run rule of updateJdoByObj and the pending-object lookups therefore cover
		// this call only.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		OracleInitValueJdo jdoObj = persistJdo(obj, guidMap, tac, new HashSet(), updateMap, stknGuidMap);
		// All changes collected in updateMap are applied here in one step, after the whole object
		// graph has been walked.
		updatePersistentStore(updateMap, tac);

		log_.debug("Updating GUIDs");
		if(Props.getTopomgrGuidAliasing()) {
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");

		return jdoObj;
	}

	/**
	 * This walks one object inside a persist run without touching the store. Four shared arguments
	 * carry the run's state: guidMap for key lookups, processedObjs so that each incoming object
	 * is applied once, updateMap for queued changes and pending JDOs, and stknGuidMap for
	 * source-token results. It returns the JDO of this class that holds the object's guid after
	 * the work, or null.
	 */
	public static OracleInitValueJdo persistJdo(OracleInitValue obj, List guidMap, TopologyActionContext tac, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
	throws GuidExistsException, java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException
	{
		try {
			// The parent is persisted first so that its JDO is already in updateMap when
			// updateJdoByObj resolves the parent reference. Without a parent, no reference is set.
			if (obj.hasParent()) {
				// persistOther receives the same shared collections, so the parent's JDO and its
				// updates land in this run's updateMap.
				persistOther(obj.getParent(), guidMap, tac, processedObjs, updateMap, stknGuidMap);
			}
		} catch(AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}

		tac.getAuditLog();
		tac.getPersistenceManager();
		// A missing top guid makes findJdo throw MissingKeyException, so this object is never
		// created without a key.
		BaseJdo existJdo = findJdo(obj, guidMap, tac, updateMap);

		if (existJdo == null)
		{

			//create new object
			Guid masterGuid = getTopGuid(guidMap, obj);
			// This cannot be reached with a null top guid after findJdo succeeded, but the check
			// keeps new objects from getting a generated guid.
			if (masterGuid == null){
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			// The new JDO takes its version, run id, priority, context IP and creator from tac, so
			// a new object carries the request's priority from the start.
			OracleInitValueJdo newObj = new OracleInitValueJdo(masterGuid, tac);
			// record the guid under its source token, or under "" when there is none
			try {
				if(obj.hasSourceToken()) {
					// A put replaces any earlier entry, so when two objects in one run share a
					// source token, the guid recorded last wins.
					stknGuidMap.put(obj.getSourceToken(),masterGuid);
				} else if (stknGuidMap.containsKey("")){
					Set nullSet = (Set) stknGuidMap.get("");
					// The Set is changed in place. Removing it and putting the same instance back
					// under "" leaves one updated set in the map.
					nullSet.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("",nullSet);
				} else {
					Set nullSet = new HashSet();
					nullSet.add(masterGuid);
					stknGuidMap.put("" , nullSet);
				}
			} catch (AttributeNotSetException e){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
			// The new object goes into updateMap before its attributes are applied. This lets
			// findJdo, which searches updateMap by top guid first, return it both during the
			// update and at the end of this method.
			updateMap.add(newObj, new JdoNewUpdate(newObj));
			log_.debug("Adding object " + newObj + " to updateMap with GUID " + masterGuid);
			// updateNow is false, so the JDO's own fields stay as the constructor set them, and
			// every attribute arrives through updateMap. setAttributes is true because nothing
			// stored can take precedence over a new object.
			newObj.updateJdoByObj(obj, guidMap, tac, processedObjs, updateMap, stknGuidMap, false, true);
		}
		else
		{

			// The existing object is registered in updateMap even when nothing changes, so the
			// findJdo call at the end of this method, and lookups by other objects in the same
			// run, find it there.
			updateMap.add(existJdo, new JdoNoOpUpdate(existJdo));
			try {
				if(obj.hasSourceToken()) {
					// This bookkeeping matches the new-object branch, but it records the guid of
					// the JDO that was found.
					stknGuidMap.put(obj.getSourceToken(),existJdo.getGuid());
				}else if (stknGuidMap.containsKey("")){
					Set nullSet = (Set)stknGuidMap.get("");
					nullSet.add(existJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("",nullSet);
				} else{
					Set nullSet = new HashSet();
					nullSet.add(existJdo.getGuid());
					stknGuidMap.put("" , nullSet);
				}
			} catch (AttributeNotSetException e){
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
			// object exists, update and add to update map
			boolean higherPriority = (existJdo.getDeleted() || tac.getRequestContext().getPriority() <= existJdo.getPriority());

			// higherPriority, computed just above, is true when the stored object is deleted or
			// the request's priority number is at most the stored one. When it is false,
			// updateJdoByObj writes only attributes that are still null. For example, stored 5 and
			// request 7 gives false, while stored 5 and request 3 gives true.
			if (existJdo.getDeleted())
			{
				// need to undelete
				updateMap.add(existJdo,new JdoPrimitiveUpdate(existJdo, "deleted", new Boolean(false)));

			}
			// A lower number wins. For example, stored 5 and request 3 queues priority 3; stored 3
			// and request 5 leaves it unchanged.
			if (tac.getRequestContext().getPriority() < existJdo.getPriority())
			{
				updateMap.add(existJdo, new JdoPrimitiveUpdate(existJdo, "priority", new Integer(tac.getRequestContext().getPriority())));
			}				
			// if same class, update object
			// if existobj is subclass of obj then update
			// if obj is subclass of existobj then need to morph
			// o/w set deleted

			if (OracleInitValueJdo.class.isAssignableFrom(existJdo.getClass()))
			{
				((OracleInitValueJdo)existJdo).updateJdoByObj(obj, guidMap, tac, processedObjs, updateMap, stknGuidMap, false, higherPriority);
				// update even if same, to keep uptodate
				if (existJdo.getRunId() != tac.getRequestContext().getRunId())
					updateMap.add(existJdo, new JdoPrimitiveUpdate(existJdo, "runId", new Long(tac.getRequestContext().getRunId())));

			}
			else if (existJdo.getClass().isAssignableFrom(OracleInitValueJdo.class))
			{
				// need to morph properly
				log_.debug("Need to morph - Object exists with super class " + existJdo.getClass());
				// This branch is reached when the stored JDO is of a superclass of this class. Its
				// data is moved onto a new OracleInitValueJdo, which morphJdo is then given
				// together with the stored JDO.
				OracleInitValueJdo morphTarget;
				try {
					// The replacement keeps the existing guid and primary key, so the morph
					// replaces the stored object rather than adding a second one.
					morphTarget = new OracleInitValueJdo(existJdo.getGuid(), tac);
					// The constructor built a pk from the guid and tac's version. Copying the
					// stored pk makes the target's identity exactly that of the stored row.
					morphTarget.setPk(existJdo.getPk());
				} catch (AttributeNotSetException e) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
					throw new MissingKeyException();
				}

				// The stored fields are carried onto morphTarget before the incoming values are
				// applied at the next steps, so the incoming values take precedence and absent
				// ones keep the stored value.
				existJdo.copyJdo(morphTarget, updateMap);
				// copyJdo is called on existJdo, so the copyJdo of the stored superclass runs, not
				// the one in this class.
				morphJdo(existJdo, morphTarget, updateMap);
				// Incoming attributes are queued against morphTarget under the same higherPriority
				// rule as a same-class update.
				morphTarget.updateJdoByObj(obj, guidMap, tac, processedObjs, updateMap, stknGuidMap, false, higherPriority);
			}
			else
			{
				// This branch is reached when the stored JDO with this guid is neither this class
				// nor a superclass of it. The stored JDO is flagged deleted through the update
				// map, and a new JDO with the same guid takes the incoming data.
				log_.debug("Want class OracleInitValueJdo, got " + existJdo.getClass().getName());
				// error- delete existjdo
				updateMap.add(existJdo, new JdoPrimitiveUpdate(existJdo, "deleted", new Boolean(true)));
				// create new
				try {
					// The replacement reuses the guid of the object marked deleted above.
					// updateJdoByObj registers it in updateMap through the updates it adds.
					OracleInitValueJdo newObj = new OracleInitValueJdo(existJdo.getGuid(), tac);
					// If obj was already processed in this run, updateJdoByObj returns at once.
					// Then no update refers to the replacement, and the final findJdo still finds
					// the stored JDO of the other class.
					newObj.updateJdoByObj(obj, guidMap, tac, processedObjs, updateMap, stknGuidMap, false, higherPriority);
				} catch (AttributeNotSetException e) {
					// When the guid cannot be read, no replacement is built. The lookup below then
					// finds the JDO of the other class, so this method returns null.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
				}




			}
		}

		// This looks the object up again so the caller gets whichever JDO now holds this guid in
		// updateMap: new, existing or morphed. On a miss, findJdoTest runs only to log which key
		// did not match, and null is returned.
		BaseJdo foundJdo = findJdo(obj, guidMap, tac, updateMap);
		// A JDO of another class under the same guid counts as a miss, and null is returned.
		OracleInitValueJdo resultObj = (foundJdo instanceof OracleInitValueJdo) ? (OracleInitValueJdo) foundJdo : null;
				
		if (resultObj == null || !(resultObj instanceof OracleInitValueJdo)){
		    findJdoTest(obj, tac, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"OracleInitValueJdo"}));
		}
		return resultObj;
	}
		  /**
		   * Same as persistJdo, but it returns the source-token map instead of the JDO.
		   */
		  public static Map persistJdo2(OracleInitValue obj, TopologyActionContext tac)
			throws GuidExistsException, java.rmi.AccessException, com.ibm.cdb.topomgr.MissingKeyException
		  {
			  	Map stkn = new HashMap();
				persistJdo(obj, stkn, tac);
				return stkn;
		  }

	/**
	 * This gives null when the object carries no guid.
	 */
	public static BaseJdo getJdoByGuid(OracleInitValue obj, TopologyActionContext tac){
		try{
			// The model object must report a guid and return a non-null one. A getGuid that still
			// throws is logged, and null is returned.
			if( obj.hasGuid() && obj.getGuid() != null){
				return getJdoByGuid(obj.getGuid(),tac);
			}
		} catch (AttributeNotSetException e){
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);	
		}
		return null;
	}
	/**
	 * This returns null both when guid computation fails and when the object has a top guid but no
	 * master guid yet. It throws only when there is no top guid at all.
	 */
	public static BaseJdo getJdo(OracleInitValue obj, TopologyActionContext tac, JdoUpdateMap jdoMap)
	throws com.ibm.cdb.topomgr.MissingKeyException
	{
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap map = new HashMap(13);
		List guidMap = null;
		try {
			// Guids are computed again here without the aliasing correlation that persistJdo
			// applies, so the master guid comes straight from the naming results.
			guidMap = namingUtil.computeGuidResults(obj, map);
		} catch(Throwable e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), e);
			return null;
		}
		// now get the guid for this object
		Guid masterGuid = getMasterGuid(guidMap, obj);

		if (masterGuid == null)
		{
			if (getTopGuid(guidMap, obj) == null)
					throw new com.ibm.cdb.topomgr.MissingKeyException();

			return null;
		}

		// now find object
		try {
			// Only the database is searched, for the context's version. findSpecificJdo searches
			// the pending objects before it calls here.
			return getJdoByGuidInternal(masterGuid, tac);
		} catch (Throwable th) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), th);
			return null;
		}

	}
	/**
	* Get object by guid
	* @param guid - the guid
	* @return Object
	*/
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext tac)
	{
		try {
			// The master guid is resolved first, so an alias guid finds the same row. An unknown
			// guid, or any exception, gives null.
			Guid masterGuid = GuidAliasing.findMaster(guid);
			// A null from findMaster is treated as not found and logged at debug level only,
			// because a miss is an ordinary outcome here.
			if (masterGuid == null){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInitValueJdo" + " not found : " + guid);
			 	return null;
			}
			return getJdoByGuidInternal(masterGuid, tac);
		} catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
		}	
		return null;
	}
	/**
	 * Only the row for the context's version is matched. The version is concatenated into the
	 * filter, and the guid is bound as a parameter.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid masterGuid, TopologyActionContext tac)
	{
		try {
			// For version 7 the filter reads guid_ == param1 && version_ == 7, with param1 bound
			// to the guid's string form.
			String filter = "guid_ == param1 && version_ == " + tac.getVersion();
			List params = new Vector();
			params.add(masterGuid.toString());

			String declaration = "java.lang.String param1";

			// A null result is a plain miss and is logged only at debug level. Any exception from
			// the query is logged as an error, and null is returned.
			BaseJdo jdo = runQuerySingle(filter, declaration, params, OracleInitValueJdo.class, tac.getPersistenceManager());

			if (jdo != null) {
				log_.debug("com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue" + " found : " + masterGuid);
				return jdo;
			}
			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInitValueJdo" + " not found - " + filter);
			return null;

		}
		catch(Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
		}
		return null;
	}

	/*
	 * throws MissingKeyException when there is no top guid, then checks updateMap and finally checks db
	 */
	public static BaseJdo findJdo(OracleInitValue obj, List guidMap, TopologyActionContext tac, JdoUpdateMap updateMap)
			throws com.ibm.cdb.topomgr.MissingKeyException
	{
		// The top guid is required and is compared against pending objects. The master guid is
		// used only for the database lookup, and a null master guid means the object is not stored
		// yet.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null){
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// first check updateMap
		Set updatedJdos = updateMap.getJdos();
		// Pending objects in updateMap win over the database, so objects created earlier in the
		// same run are found before they are stored.
		Iterator iter = updatedJdos.iterator();
		while ( iter.hasNext()){
			BaseJdo j = (BaseJdo) iter.next();
			try {
				// A pending JDO with an unset or malformed guid is logged and skipped, and the
				// search goes on with the next one.
				if (j.getGuid().equals(guid)){
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			} catch (AttributeNotSetException e) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), e);
			}
		}
		// This step is reached only when no pending JDO carries the top guid.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;
		else
			return getJdoByGuidInternal(masterGuid, tac);

	}

	/**
	 * A MissingKeyException from the search is replaced by one that carries the model class name,
	 * and the original exception is dropped.
	 */
	public static BaseJdo findJdo(OracleInitValue obj, TopologyActionContext tac, JdoUpdateMap updateMap)
		throws com.ibm.cdb.topomgr.MissingKeyException
	{
		boolean mkex_catch = false;
		try{
			BaseJdo retJdo;
			// This search matches by the parent and name keys rather than by guid, and falls back
			// to the guid-based database lookup.
			retJdo = findSpecificJdo(obj, tac, updateMap);
			if (retJdo != null){
				return retJdo;
			}
		} catch (MissingKeyException e){
			mkex_catch = true;
		}
		if (mkex_catch){
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue");
		}
		return null;
	}

	/**
	 * Searches by identity keys. The parent JDO and the purified name from getJdoKeys are compared
	 * with each pending OracleInitValueJdo through sameJdo. If none matches, getJdo looks the
	 * object up in the database by master guid, and its MissingKeyException, raised when there is
	 * no top guid, propagates to the caller.
	 */
	public static BaseJdo findSpecificJdo(OracleInitValue obj, TopologyActionContext tac, JdoUpdateMap updateMap)
			throws com.ibm.cdb.topomgr.MissingKeyException
	{
        //look for same jdo in updateMap first
		Map jdoKeys_find = null;
		try {
	        	Set updatedJdos = updateMap.getJdos();
				// The keys are computed once per search and cleared in the finally block whatever
				// the outcome.
				jdoKeys_find = getJdoKeys(obj, tac, updateMap);
		        Iterator iter = updatedJdos.iterator();
		        while (iter.hasNext())
		        {
		        	BaseJdo j = (BaseJdo) iter.next();

		        	// Only OracleInitValueJdo instances whose parent and name both match count as
		        	// the same object. Anything else falls through to the database lookup by guid.
		        	if (j instanceof OracleInitValueJdo && (((OracleInitValueJdo)j).sameJdo(obj, jdoKeys_find, tac, updateMap)))
		        		{ return j; }
		    	}
		        //then look for same jdo in db
		        BaseJdo testObj = null;
		        // getJdo computes guids afresh. A failure in that computation gives null here, not
		        // an exception.
		        testObj = getJdo(obj, tac, updateMap);
		        //if found: return
		        if (testObj != null){
		    		return testObj;
		    	}
		    	return null;
		} finally {
			if (jdoKeys_find != null){
				jdoKeys_find.clear();
				jdoKeys_find = null;
			}
		}
	}

    /**
     * This is a diagnostic counterpart of findJdo. persistJdo calls it only after a failed lookup,
     * and sameJdoTest logs each key mismatch it meets.
     */
    public static BaseJdo findJdoTest(OracleInitValue obj, TopologyActionContext tac, JdoUpdateMap updateMap)
    	throws com.ibm.cdb.topomgr.MissingKeyException
    {
        BaseJdo retJdo;
        retJdo = findSpecificJdoTest(obj, tac, updateMap);
        if (retJdo != null){
            return retJdo;
        }
        return null;
    }

    public static BaseJdo findSpecificJdoTest(OracleInitValue obj, TopologyActionContext tac, JdoUpdateMap updateMap)
            throws com.ibm.cdb.topomgr.MissingKeyException
    {
        //look for same jdo in updateMap first
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext())
        {
            BaseJdo j = (BaseJdo) iter.next();

            // No keys are precomputed here. sameJdoTest resolves the parent again for every
            // candidate, so each mismatch can be logged.
            if (j instanceof OracleInitValue && (((OracleInitValueJdo)j).sameJdoTest(obj,tac, updateMap))){
            	return j;
            }
        }
        //then look for same jdo in db
        BaseJdo testObj = null;
        testObj = getJdo(obj, tac, updateMap);
        //if found: return
        if (testObj != null){
            return testObj;
        }
        return null;
	}

	
	/**
	 * Both keys must be present in objKeys and equal to the latest value recorded for this JDO in
	 * updateMap. A key missing from objKeys always counts as no match.
	 */
	public boolean sameJdo(OracleInitValue obj, Map objKeys, TopologyActionContext tac, JdoUpdateMap updateMap)
	{
	    boolean notFound = false;
		//check parentOracleInitValue
	    if (!notFound){
	    	BaseJdo testObj;
	    	// For example, keys of parent P and name "sessions" against a JDO whose latest parent
	    	// is P and latest name is "processes" pass the parent check and fail on the name, so
	    	// false is returned.
	    	if (objKeys.get("parentOracleInitValue") != null){
	    		testObj = (BaseJdo) objKeys.get("parentOracleInitValue");
	    		BaseJdo jdo = (BaseJdo) findLatestValue(this, "parent", parentOracleInitValue_, updateMap);
	    		// jdoCompare decides JDO equality. A null parent key never reaches it, because the
	    		// else branch treats it as missing.
	    		if (!jdoCompare(testObj, jdo)){
	    			notFound = true;
	    		}
	    	} else {
	    		notFound = true;
	    	}
	    }
		//check name
	    if (!notFound){
	    	String testObj;
	    	if (objKeys.get("name") != null){
	    		testObj = (String) objKeys.get("name");
	    		String jdo = (String) findLatestValue(this, "name", name_, updateMap);
	    		if (!stringCompare(testObj, jdo)){
	    			notFound = true;
	    		}
	    	} else {
	    		notFound = true;
	    	}
	    }
	    if (!notFound){
	        return true;
	    }
		return false;		
	}

	/**
	 * Unlike sameJdo, a parent or name that the incoming object lacks is skipped rather than
	 * treated as a mismatch. Each mismatch is logged with a stack trace so its caller can be
	 * found.
	 */
	public boolean sameJdoTest(OracleInitValue obj, TopologyActionContext tac, JdoUpdateMap updateMap)
			throws com.ibm.cdb.topomgr.MissingKeyException
	{
    boolean notFound = false;
		//check parentOracleInitValue
    if (!notFound){
        try {
            if (obj.hasParent()){
                // The parent is resolved with the key-based OracleDatabaseJdo.findJdo. A
                // MissingKeyException from it is not caught here, so it leaves this method.
                BaseJdo testObj = OracleDatabaseJdo.findJdo(obj.getParent(), tac, updateMap);
                BaseJdo jdo = (BaseJdo) findLatestValue(this, "parent", parentOracleInitValue_, updateMap);
                if (!jdoCompare(testObj, jdo)){
                	notFound = true;
                	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue", jdo, testObj}), new Exception());
                }
            }
		    } catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue", "parent"}), new Exception());
			notFound = true;
		}
		}
		//check name
    try {
        if (!notFound && obj.hasName())
        {
            // The name is purified with 192 as in getJdoKeys, so both tests compare the same form.
            String testObj = purifyString(obj.getName(), 192);
            String jdo = (String) findLatestValue(this, "name", name_, updateMap);
            if (!stringCompare(testObj, jdo)){
            	notFound = true;
            	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue", jdo, testObj}), new Exception());
            }
        }
    } catch (AttributeNotSetException e) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
        log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue", "name"}), new Exception());
        notFound = true;
    }
        if (!notFound){
            return true;
        }
        return false;
	}

	/**
	 * The name is purified to 192 the same way updateJdoByObj stores it, so the comparison matches
	 * the stored form. If the parent cannot be resolved, the key is left out, and sameJdo then
	 * never matches.
	 */
	public static Map getJdoKeys(OracleInitValue obj, TopologyActionContext tac, JdoUpdateMap updateMap)
	{
        Map map = new HashMap(13);
        try {
            // primary keys
            if (obj.hasParent()){
                // OracleDatabaseJdo.findJdo can return null, which puts null under the key.
                // sameJdo reads that as a missing key, so no pending object matches and the search
                // falls back to the database.
                map.put("parentOracleInitValue", OracleDatabaseJdo.findJdo(obj.getParent(), tac, updateMap));
            }
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue", "parent"}), new Exception());
		} catch (MissingKeyException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
		}
        try {
            if (obj.hasName()){
                map.put("name", purifyString(obj.getName(), 192));
            }
		} catch (AttributeNotSetException e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.db.oracle.OracleInitValue", "name"}), new Exception());
		}
		return map;
    }

	/**
	 * Objects are similar only when both names are set and equal; a null on either side is never
	 * similar.
	 */
	public boolean similarJdo(OracleInitValueJdo audObj)
	{
		if (audObj == null)
			return false;
		//check name
		boolean notSimilar = false;
		if (!notSimilar){		
			if (name_ != null && audObj.name_ != null) {
				if (!name_.equals(audObj.name_))
					notSimilar = true;
			} else
				notSimilar = true;
		}
		if (!notSimilar)
			return true;

		return false;
	}

	/**
	 * Changes are queued in updateMap. The fields of this JDO change only when updateNow is true.
	 * With setAttributes false, only attributes that are still null are written, except
	 * objectType, which is always written when present.
	 */
	public void updateJdoByObj(OracleInitValue obj, List guidMap, TopologyActionContext tac, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean setAttributes)
			throws com.ibm.cdb.topomgr.MissingKeyException
	{

		// The same incoming object is applied once per persist run, which also stops repeated
		// visits through references.
		if (processedObjs.contains(obj))
			return;

		try {
        	// The format comes from this JDO, then from the request, then from the default. It is
        	// pushed onto the incoming object before the attributes are copied, so the stored
        	// bidiFormat reflects the format chosen here.
        	String bidiFormat = null;
        	// A format already stored on this JDO keeps being used for later incoming data,
        	// whatever the request says.
        	if (hasBidiFormat())
        		bidiFormat = getBidiFormat();
        	else
        		bidiFormat = tac.getRequestContext().getBidiFormat();
        	// For example, with no stored format and a request that reports none, the default
        	// string is chosen and pushed onto the incoming object.
        	if (bidiFormat == null)
        		bidiFormat = "ILYNN";
        	// The request's flag is read before the incoming object is marked with 3. The
        	// transform checks below use this value, so a request flag of 3 skips every transform.
        	int bidiFlag = tac.getRequestContext().getBidiFlag();
            // These calls set the format and the flag on the caller's model object itself, so the
            // change outlasts this method.
            obj.setBidiFormat(bidiFormat);
            obj.setBidiFlag(3);
            // set references
			try {
				if (obj.hasParent()){
				    // This uses the guid-based OracleDatabaseJdo.findJdo with the run's guidMap.
				    // persistJdo persisted the parent first, so it is normally already pending.
				    // When the result is null, no parent update is queued and the reference stays
				    // as it was.
				    OracleDatabaseJdo refJdo = (OracleDatabaseJdo)OracleDatabaseJdo.findJdo(obj.getParent(), guidMap, tac, updateMap);
				    if (refJdo != null) {
				    	// The parent update is queued whether or not the reference already points
				    	// to refJdo.
				    	updateMap.add(this, new JdoParentUpdate(this, "parent", refJdo, null, false));
					    // The reference update is queued whenever the parent is found. The field
					    // is set now only with updateNow, and then only if it is unset or
					    // setAttributes allows overwriting.
					    if ((parentOracleInitValue_ == null || setAttributes) && updateNow) {
					    	log_.debug("Updating Now parentOracleInitValue");
					    	parentOracleInitValue_ = refJdo;
					    }
					}
				}
			} catch (AttributeNotSetException e1) {
				// Missing Attribute
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
			}

            // set attributes
			try {
				// For example, with setAttributes false and name_ already "a", an incoming "b" is
				// ignored. With name_ null, "b" is purified and queued.
				if (obj.hasName() && (name_ == null || setAttributes)){
					// Strings are purified to 192 before the optional BiDi transform, and the same
					// limit is used for key comparison in getJdoKeys and sameJdoTest.
					String t = purifyString(obj.getName(), 192);
		        	if (obj.hasBidiFormat() && bidiFlag != 3) {
		        		log_.debug("BiDi Transf of" + "name");
		        		t = BiDiEngine.BiDiStringTransformation(t, obj.getBidiFormat(), null);
		        	}
					// The update is queued even when the value equals the current one.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "name", t));
					if (updateNow){
						name_ = t;
					}
				}
			} catch (AttributeNotSetException e1) {
				// Missing Attribute
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
			}
			// The object is marked processed after the key attributes parent and name, before the
			// other attributes.
			processedObjs.add(obj);
			try {
				if (obj.hasValue() && (value_ == null || setAttributes)){
					String t = purifyString(obj.getValue(), 192);
		        	if (obj.hasBidiFormat() && bidiFlag != 3) {
		        		log_.debug("BiDi Transf of" + "value");
		        		t = BiDiEngine.BiDiStringTransformation(t, obj.getBidiFormat(), null);
		        	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "value", t));
					if (updateNow){
						value_ = t;
					}
				}
			} catch (AttributeNotSetException e1) {
				// Missing Attribute
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
			}
			try {
				if (obj.hasManagedSystemName() && (managedSystemName_ == null || setAttributes)){
					String t = purifyString(obj.getManagedSystemName(), 192);
		        	if (obj.hasBidiFormat() && bidiFlag != 3) {
		        		log_.debug("BiDi Transf of" + "managedSystemName");
		        		t = BiDiEngine.BiDiStringTransformation(t, obj.getBidiFormat(), null);
		        	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", t));
					if (updateNow){
						managedSystemName_ = t;
					}
				}
			} catch (AttributeNotSetException e1) {
				// Missing Attribute
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
			}
			try {
				if (obj.hasContextIp() && (contextIp_ == null || setAttributes)){
					String t = purifyString(obj.getContextIp(), 192);
		        	if (obj.hasBidiFormat() && bidiFlag != 3) {
		        		log_.debug("BiDi Transf of" + "contextIp");
		        		t = BiDiEngine.BiDiStringTransformation(t, obj.getBidiFormat(), null);
		        	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", t));
					if (updateNow){
						contextIp_ = t;
					}
				}
			} catch (AttributeNotSetException e1) {
				// Missing Attribute
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
			}
			try {
				if (obj.hasObjectType()){
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
					if (updateNow){
						objectType_ = obj.getObjectType();
					}
				}
			} catch (AttributeNotSetException e1) {
				// Missing Attribute
			}
			try {
				// obj.getBidiFormat() is read after setBidiFormat was called on obj above. The
				// queued value is that chosen format, purified and then transformed with itself
				// when the request flag allows.
				if (obj.hasBidiFormat() && (bidiFormat_ == null || setAttributes)){
					String t = purifyString(obj.getBidiFormat(), 192);
		        	if (obj.hasBidiFormat() && bidiFlag != 3) {
		        		log_.debug("BiDi Transf of" + "bidiFormat");
		        		t = BiDiEngine.BiDiStringTransformation(t, obj.getBidiFormat(), null);
		        	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", t));
					if (updateNow){
						bidiFormat_ = t;
					}
				}
			} catch (AttributeNotSetException e1) {
				// Missing Attribute
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
			}
			try {
				if (obj.hasCDMSource() && (CDMSource_ == null || setAttributes)){
					String t = purifyString(obj.getCDMSource(), 192);
		        	if (obj.hasBidiFormat() && bidiFlag != 3) {
		        		log_.debug("BiDi Transf of" + "CDMSource");
		        		t = BiDiEngine.BiDiStringTransformation(t, obj.getBidiFormat(), null);
		        	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", t));
					if (updateNow){
						CDMSource_ = t;
					}
				}
			} catch (AttributeNotSetException e1) {
				// Missing Attribute
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
			}
			try {
				if (obj.hasLabel() && (label_ == null || setAttributes)){
					String t = purifyString(obj.getLabel(), 192);
		        	if (obj.hasBidiFormat() && bidiFlag != 3) {
		        		log_.debug("BiDi Transf of" + "label");
		        		t = BiDiEngine.BiDiStringTransformation(t, obj.getBidiFormat(), null);
		        	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "label", t));
					if (updateNow){
						label_ = t;
					}
				}
			} catch (AttributeNotSetException e1) {
				// Missing Attribute
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
			}
			try {
				if (obj.hasBidiFlag() && (bidiFlag_ == null || setAttributes)){
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
					if (updateNow){
						bidiFlag_ = new Integer(obj.getBidiFlag());
					}
				}
			} catch (AttributeNotSetException e1) {
				// Missing Attribute
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
			}
			try {
				if (obj.hasDescription() && (description_ == null || setAttributes)){
					// The description goes through purifyBlob with no 192 limit, unlike the other
					// strings.
					String t = purifyBlob(obj.getDescription());
		        	if (obj.hasBidiFormat() && bidiFlag != 3) {
		        		log_.debug("BiDi Transf of" + "description");
		        		t = BiDiEngine.BiDiStringTransformation(t, obj.getBidiFormat(), null);
		        	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "description", t));
					if (updateNow){
						description_ = t;
					}
				}
			} catch (AttributeNotSetException e1) {
				// Missing Attribute
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
			}
			try {
				// Numeric attributes such as adminState are queued as boxed Integers and skip both
				// purification and the BiDi transform.
				if (obj.hasAdminState() && (adminState_ == null || setAttributes)){
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
					if (updateNow){
						adminState_ = new Integer(obj.getAdminState());
					}
				}
			} catch (AttributeNotSetException e1) {
				// Missing Attribute
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
			}
			try {
				// The source token is purified and, when allowed, transformed like the other
				// strings. The stored sourceToken_ can therefore differ from the raw token that
				// persistJdo put into stknGuidMap.
				if (obj.hasSourceToken() && (sourceToken_ == null || setAttributes)){
					String t = purifyString(obj.getSourceToken(), 192);
		        	if (obj.hasBidiFormat() && bidiFlag != 3) {
		        		log_.debug("BiDi Transf of" + "sourceToken");
		        		t = BiDiEngine.BiDiStringTransformation(t, obj.getBidiFormat(), null);
		        	}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", t));
					if (updateNow){
						sourceToken_ = t;
					}
				}
			} catch (AttributeNotSetException e1) {
				// Missing Attribute
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e1);
			}
		} catch (Exception ex) {
			// Every failure leaves as MissingKeyException, wrapping any other exception type.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// A MissingKeyException keeps its own message. Anything else, such as a
			// ClassCastException from the parent cast, is replaced by a new one, and only the log
			// keeps the cause.
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
			else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	/**
	 * Only non-null fields of this JDO are copied, so the target keeps its own value wherever this
	 * one is null. A target of another class is logged and left unchanged.
	 */
	public void copyJdo(BaseJdo existJdoBase, JdoUpdateMap updateMap)
	{
		if (!(existJdoBase instanceof OracleInitValueJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		OracleInitValueJdo existJdo = (OracleInitValueJdo)existJdoBase;
		try
		{
			// The parent reference is passed through updateMap.checkForMorphTarget instead of
			// being copied as is.
			if (parentOracleInitValue_ != null)
				existJdo.parentOracleInitValue_ = (OracleDatabaseJdo)updateMap.checkForMorphTarget(parentOracleInitValue_);
			// Nineteen fields are copied, by direct assignment rather than through updateMap.
			// deleted_, pk_, priority_, runId_ and version_ are not copied, so a morph target
			// keeps the values its constructor and persistJdo gave it, such as the context's
			// version and the stored pk.
			if (name_ != null)
				existJdo.name_ = name_;
			if (value_ != null)
				existJdo.value_ = value_;
			if (managedSystemName_ != null)
				existJdo.managedSystemName_ = managedSystemName_;
			if (cmdbSource_ != null)
				existJdo.cmdbSource_ = cmdbSource_;
			if (contextIp_ != null)
				existJdo.contextIp_ = contextIp_;
			// The stored creator and last modifier replace those that the target's constructor
			// took from the session, so a morph keeps the stored values for both.
			if (createdBy_ != null)
				existJdo.createdBy_ = createdBy_;
			if (objectType_ != null)
				existJdo.objectType_ = objectType_;
			if (bidiFormat_ != null)
				existJdo.bidiFormat_ = bidiFormat_;
			if (CDMSource_ != null)
				existJdo.CDMSource_ = CDMSource_;
			if (label_ != null)
				existJdo.label_ = label_;
			if (bidiFlag_ != null)
				existJdo.bidiFlag_ = bidiFlag_;
			if (description_ != null)
				existJdo.description_ = description_;
			if (guid_ != null)
				existJdo.guid_ = guid_;
			if (adminState_ != null)
				existJdo.adminState_ = adminState_;
			if (lastModifiedTime_ != null) 
				existJdo.lastModifiedTime_ = lastModifiedTime_;
			if (sourceToken_ != null)
				existJdo.sourceToken_ = sourceToken_;
			if (displayName_ != null)
				existJdo.displayName_ = displayName_;
			if (lastModifiedBy_ != null) 
				existJdo.lastModifiedBy_ = lastModifiedBy_;
		} catch(Exception e) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
		}
	}

	/**
	 * All four bodies are empty. Removing or deleting this object does nothing to its parent
	 * reference and adds nothing to removedGuidSet.
	 */
	public void removeJdoRefs(TopologyActionContext tac) {

	}
	public void removeJdoRefs(TopologyActionContext tac, Set removedGuidSet)
	throws AttributeNotSetException {
	}
	public void deleteJdoRefs(TopologyActionContext tac) {

	}
	public void deleteJdoRefs(TopologyActionContext tac, Set removedGuidSet)
	throws AttributeNotSetException {
	}
	/**
	 * Restoring only clears the deleted flag, with no other state reset.
	 */
	public void restoreJdo(TopologyActionContext tac) {
		undelete();
	}
	public ObjectCompareResults compareJdo(BaseJdo o, boolean deep, boolean includeNuked) {
		// A fresh pair map is started, so cycle tracking begins anew for each top-level
		// comparison.
		return compareJdo(o, deep, includeNuked, new TwoDimensionalMap());
	}
	/**
	 * The map records pairs already being compared. A repeated pair returns an empty result, so
	 * references that lead back to the same pair end the recursion.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean deep, boolean includeNuked, TwoDimensionalMap map) {
		// The check runs before the cast, so any pair already in the map, even one with mismatched
		// classes, gives an empty result.
		if(map.get(this,o)!=null) {
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults result = new ObjectCompareResults(this, o);
		map.put(this, o, result);
		OracleInitValueJdo exJdo = null;
		// If the other object is not an OracleInitValueJdo, the cast fails and the result carries
		// no field differences.
		try {
			exJdo = (OracleInitValueJdo)o;
		} catch (Exception e) {
			return result;
		}
		// Thirteen fields are compared, each in the same way. Two nulls add nothing; one null adds
		// a result with null on that side; unequal values add a result and a debug line. For
		// example, name_ "a" against null gives a name entry of ("a", null) with no log. The
		// parent, contextIp_, objectType_, CDMSource_, cmdbSource_, displayName_ and the primitive
		// fields are not compared.
		if (name_ != null || exJdo.name_ != null)
		{
			if (name_ == null)
				result.addNestedResults("name", new PrimitiveCompareResults(null, exJdo.name_));
			else if (exJdo.name_ == null)
				result.addNestedResults("name", new PrimitiveCompareResults(name_, null));
			else if (!name_.equals(exJdo.name_)){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInitValueJdo" + " - " + "Diff = name");
				result.addNestedResults("name", new PrimitiveCompareResults(name_, exJdo.name_));
			}
			
		}
		if (value_ != null || exJdo.value_ != null)
		{
			if (value_ == null)
				result.addNestedResults("value", new PrimitiveCompareResults(null, exJdo.value_));
			else if (exJdo.value_ == null)
				result.addNestedResults("value", new PrimitiveCompareResults(value_, null));
			else if (!value_.equals(exJdo.value_)){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInitValueJdo" + " - " + "Diff = value");
				result.addNestedResults("value", new PrimitiveCompareResults(value_, exJdo.value_));
			}
			
		}
		if (managedSystemName_ != null || exJdo.managedSystemName_ != null)
		{
			if (managedSystemName_ == null)
				result.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, exJdo.managedSystemName_));
			else if (exJdo.managedSystemName_ == null)
				result.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
			else if (!managedSystemName_.equals(exJdo.managedSystemName_)){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInitValueJdo" + " - " + "Diff = managedSystemName");
				result.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, exJdo.managedSystemName_));
			}
			
		}
		if (createdBy_ != null || exJdo.createdBy_ != null)
		{
			if (createdBy_ == null)
				result.addNestedResults("createdBy", new PrimitiveCompareResults(null, exJdo.createdBy_));
			else if (exJdo.createdBy_ == null)
				result.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
			else if (!createdBy_.equals(exJdo.createdBy_)){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInitValueJdo" + " - " + "Diff = createdBy");
				result.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, exJdo.createdBy_));
			}
			
		}
		if (bidiFormat_ != null || exJdo.bidiFormat_ != null)
		{
			if (bidiFormat_ == null)
				result.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, exJdo.bidiFormat_));
			else if (exJdo.bidiFormat_ == null)
				result.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
			else if (!bidiFormat_.equals(exJdo.bidiFormat_)){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInitValueJdo" + " - " + "Diff = bidiFormat");
				result.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, exJdo.bidiFormat_));
			}
			
		}
		if (label_ != null || exJdo.label_ != null)
		{
			if (label_ == null)
				result.addNestedResults("label", new PrimitiveCompareResults(null, exJdo.label_));
			else if (exJdo.label_ == null)
				result.addNestedResults("label", new PrimitiveCompareResults(label_, null));
			else if (!label_.equals(exJdo.label_)){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInitValueJdo" + " - " + "Diff = label");
				result.addNestedResults("label", new PrimitiveCompareResults(label_, exJdo.label_));
			}
			
		}
		if (bidiFlag_ != null || exJdo.bidiFlag_ != null)
		{
			if (bidiFlag_ == null)
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, exJdo.bidiFlag_));
			else if (exJdo.bidiFlag_ == null)
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
			else if (!bidiFlag_.equals(exJdo.bidiFlag_)){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInitValueJdo" + " - " + "Diff = bidiFlag");
				result.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, exJdo.bidiFlag_));
			}
			
		}
		if (description_ != null || exJdo.description_ != null)
		{
			if (description_ == null)
				result.addNestedResults("description", new PrimitiveCompareResults(null, exJdo.description_));
			else if (exJdo.description_ == null)
				result.addNestedResults("description", new PrimitiveCompareResults(description_, null));
			else if (!description_.equals(exJdo.description_)){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInitValueJdo" + " - " + "Diff = description");
				result.addNestedResults("description", new PrimitiveCompareResults(description_, exJdo.description_));
			}
			
		}
		if (guid_ != null || exJdo.guid_ != null)
		{
			if (guid_ == null)
				result.addNestedResults("guid", new PrimitiveCompareResults(null, exJdo.guid_));
			else if (exJdo.guid_ == null)
				result.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
			else if (!guid_.equals(exJdo.guid_)){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInitValueJdo" + " - " + "Diff = guid");
				result.addNestedResults("guid", new PrimitiveCompareResults(guid_, exJdo.guid_));
			}
			
		}
		if (adminState_ != null || exJdo.adminState_ != null)
		{
			if (adminState_ == null)
				result.addNestedResults("adminState", new PrimitiveCompareResults(null, exJdo.adminState_));
			else if (exJdo.adminState_ == null)
				result.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
			else if (!adminState_.equals(exJdo.adminState_)){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInitValueJdo" + " - " + "Diff = adminState");
				result.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, exJdo.adminState_));
			}
			
		}
		// lastModifiedTime_ is compared too, so two objects with equal data but written at
		// different moments still show a difference.
		if (lastModifiedTime_ != null || exJdo.lastModifiedTime_ != null)
		{
			if (lastModifiedTime_ == null)
				result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, exJdo.lastModifiedTime_));
			else if (exJdo.lastModifiedTime_ == null)
				result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
			else if (!lastModifiedTime_.equals(exJdo.lastModifiedTime_)){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInitValueJdo" + " - " + "Diff = lastModifiedTime");
				result.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, exJdo.lastModifiedTime_));
			}
			
		}
		if (sourceToken_ != null || exJdo.sourceToken_ != null)
		{
			if (sourceToken_ == null)
				result.addNestedResults("sourceToken", new PrimitiveCompareResults(null, exJdo.sourceToken_));
			else if (exJdo.sourceToken_ == null)
				result.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
			else if (!sourceToken_.equals(exJdo.sourceToken_)){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInitValueJdo" + " - " + "Diff = sourceToken");
				result.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, exJdo.sourceToken_));
			}
			
		}
		if (lastModifiedBy_ != null || exJdo.lastModifiedBy_ != null)
		{
			if (lastModifiedBy_ == null)
				result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, exJdo.lastModifiedBy_));
			else if (exJdo.lastModifiedBy_ == null)
				result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
			else if (!lastModifiedBy_.equals(exJdo.lastModifiedBy_)){
				log_.debug("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInitValueJdo" + " - " + "Diff = lastModifiedBy");
				result.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, exJdo.lastModifiedBy_));
			}
			
		}
		return result;
	}

	public boolean versionedJdoExists(TopologyActionContext tac)
	{
		// This matches rows with this guid in any version other than 0.
		String filter = "guid_ == guidParam && version_ != 0";

		String declaration = "java.lang.String guidParam";

		List params = new Vector();
		// guid_ is bound as the raw stored string, without being parsed into a Guid.
		params.add(guid_);
		PersistenceManager pm = tac.getPersistenceManager();
		if (runQuerySingle(filter, declaration, params, OracleInitValueJdo.class, pm, true) != null)
			return true;
		else
			return false;

	}

    /**
     * This resolves the class names used by the static arrays below. A missing class turns into
     * NoClassDefFoundError while the class is being initialised.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * A state manager calls this to make a managed instance. The no-arg constructor gives default
     * fields, the state manager is attached directly, and the key is filled from oid. A jdoFlags
     * value of 1 makes the static jdoGet methods consult the state manager for fields that are not
     * yet loaded.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        OracleInitValueJdo result = new OracleInitValueJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * This matches the overload above but takes no object id, so pk_ stays null until the state
     * manager sets it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        OracleInitValueJdo result = new OracleInitValueJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Position in this array is the field number. The three arrays here and every switch below
     * must keep the same order. The names are sorted with upper case first, which puts CDMSource_
     * at 0 and version_ at 23.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentOracleInitValue_", "pk_", "priority_", "runId_", "sourceToken_", "value_", "version_" };
    /**
     * deleted_, priority_, runId_ and version_ have primitive types. The other values are boxed or
     * String so that null can mean unset.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleDatabaseJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag per managed field, in the same order as the names.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21 };
    /**
     * This is never assigned, so it stays null, and jdoInheritedFieldCount stays 0. A field number
     * therefore equals its index, which makes pk_ field 18.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Registration runs once, when the class is loaded, and gives the JDO helper the field
        // metadata and a prototype instance built by the no-arg constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.db.oracle.OracleInitValueJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new OracleInitValueJdo());
    }

    /**
     * This must equal the length of jdoFieldNames. The switches reject any field number above 23.
     */
    protected static int jdoGetManagedFieldCount() { return 24; }

    /**
     * The state manager supplies a new value for one field. Field numbers are offset by the
     * inherited count, 0 here, so field 15 sets name_. Any number outside 0 to 23 throws
     * IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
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
        case 17: parentOracleInitValue_ = (OracleDatabaseJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 20: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 21: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: value_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * This is the reverse of jdoReplaceField: it hands one field's current value to the state
     * manager, with the same numbering and range check.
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
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentOracleInitValue_);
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
     * This copies one field from another instance of this class with the same numbering. Its
     * caller, jdoCopyFields, checks that both share one state manager.
     */
    protected void jdoCopyField(OracleInitValueJdo objPC, int fieldNumber) {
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
        case 17: parentOracleInitValue_ = objPC.parentOracleInitValue_;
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
        OracleInitValueJdo other = (OracleInitValueJdo) obj;
        // Two managed instances must share one state manager. Two unmanaged instances pass this
        // first check and then fail the second with IllegalStateException.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Each of these queries gives a neutral answer, null or false, when no state manager is
     * attached, which is the case for a JDO built directly with new.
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

    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Marks a field as changed by its name. On an unmanaged JDO nothing happens.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * The state manager's current flags replace jdoFlags, which decides whether the static getters
     * and setters go through the state manager.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Both fields are transient, so neither the state manager nor the flags survive Java
     * serialization, and a deserialized copy behaves as unmanaged.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Only the first attachment is checked against the security manager's SET_STATE_MANAGER
     * permission. Once a manager is attached, the current manager decides the replacement. Calls
     * are serialized on the instance.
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
        // The supplier is asked for field 18, pk_, which is the whole key.
        OracleInitValueJdoKey o = (OracleInitValueJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 18);
    }

    /**
     * pk_ is copied directly, so a key built from an instance matches what
     * jdoCopyKeyFieldsFromObjectId restores.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        OracleInitValueJdoKey o = (OracleInitValueJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        OracleInitValueJdoKey o = (OracleInitValueJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 18, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        OracleInitValueJdoKey o = (OracleInitValueJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * This builds a key from its string form. The Object overload below converts non-String input
     * with String.valueOf and then calls this method.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new OracleInitValueJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new OracleInitValueJdoKey();
    }

    /**
     * Every static getter follows this pattern. With jdoFlags zero or negative, with no state
     * manager, or with the field already loaded, the field is read directly. Otherwise the state
     * manager supplies the value, and the current value is passed along to it.
     */
    public final static String jdoGetCDMSource_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Every static setter writes directly only when jdoFlags is exactly 0 or no state manager is
     * attached. Otherwise the state manager receives both the old value and the new one. A
     * negative flag therefore reads directly but writes through the manager.
     */
    public final static void jdoSetCDMSource_(OracleInitValueJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(OracleInitValueJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(OracleInitValueJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(OracleInitValueJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(OracleInitValueJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(OracleInitValueJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(OracleInitValueJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(OracleInitValueJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(OracleInitValueJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(OracleInitValueJdo objPC, String val) {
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

    public final static String jdoGetguid_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(OracleInitValueJdo objPC, String val) {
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

    public final static String jdoGetlabel_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(OracleInitValueJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(OracleInitValueJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(OracleInitValueJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(OracleInitValueJdo objPC, String val) {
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

    public final static String jdoGetname_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.name_);
    }

    public final static void jdoSetname_(OracleInitValueJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(OracleInitValueJdo objPC, String val) {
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
     * Unlike the other getters, this one skips the jdoFlags test. Whenever a state manager is
     * attached and the reference is not loaded, the manager is asked for it.
     */
    public final static OracleDatabaseJdo jdoGetparentOracleInitValue_(OracleInitValueJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentOracleInitValue_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentOracleInitValue_;
        return (OracleDatabaseJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentOracleInitValue_);
    }

    public final static void jdoSetparentOracleInitValue_(OracleInitValueJdo objPC, OracleDatabaseJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentOracleInitValue_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentOracleInitValue_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentOracleInitValue_, val);
    }

    public final static String jdoGetpk_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.pk_);
    }

    public final static void jdoSetpk_(OracleInitValueJdo objPC, String val) {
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

    public final static int jdoGetpriority_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 19, objPC.priority_);
    }

    public final static void jdoSetpriority_(OracleInitValueJdo objPC, int val) {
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

    public final static long jdoGetrunId_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(OracleInitValueJdo objPC, long val) {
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

    public final static String jdoGetsourceToken_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(OracleInitValueJdo objPC, String val) {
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

    public final static String jdoGetvalue_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.value_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.value_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.value_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.value_);
    }

    public final static void jdoSetvalue_(OracleInitValueJdo objPC, String val) {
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

    public final static long jdoGetversion_(OracleInitValueJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.version_);
    }

    public final static void jdoSetversion_(OracleInitValueJdo objPC, long val) {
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

    /**
     * The default form writes the non-transient instance fields, including the parent reference.
     * attrPrios_, jdoStateManager and jdoFlags are transient, so they are not written.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This always reports false, so no instance of this class counts as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * For example, an Integer 42 becomes the key string "42", and null becomes the string "null".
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
        // includeDynamic is passed as compareJdo's deep argument, and includeDeep as its
        // includeNuked argument. compareJdo starts its own pair map, so refMap guards only this
        // level.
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
     * The value lives only in memory. attrPrios_ is not in jdoFieldNames, and copyJdo and
     * compareJdo ignore it, so a morph target starts without it.
     */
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
