/*
 * Maps a WebSphere process monitoring policy model object onto a persistence-capable record and
 * moves data between the two. persistJdo computes the object's GUIDs and persists its parent
 * first. It then finds a matching record in the pending JdoUpdateMap or the store, or creates one,
 * and updateJdoByObj queues one update for each attribute the object supplies.
 * updatePersistentStore applies that queue once the whole object graph has been walked. Lookups
 * match records by GUID at the context version, or by the parent key through sameJdo, while
 * copyJdo and compareJdo work on the raw fields for morphing and merge comparison. The
 * jdo-prefixed members let a JDO state manager read, replace and track the 27 managed fields by
 * number, in the order of jdoFieldNames.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.seldelor.platform.util.TwoDimensionalMap;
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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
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
 *  WebSphereProcessMonitoringPolicy - JDO for performing database operations on com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo
 */
public class WebSphereProcessMonitoringPolicyJdo extends BaseJdo implements WebSphereProcessMonitoringPolicy, PersistenceCapable
{

	/**
	 * Shared by every instance and by the static lookups. Error texts come from
	 * TopomgrLocalizedMessages keys rather than from literals.
	 */
	private static Logger log_ = LogFactory.getLogger(WebSphereProcessMonitoringPolicyJdo.class);

	/**
	 * Fully qualified name of the model interface this record stands for, reported by
	 * getClassName.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy";
	
		/**
		 * Queries name guid_ and version_ in their filter strings, and compareJdo and copyJdo read
		 * these fields directly. Renaming a field breaks those uses.
		 */
		public long version_;
		/**
		 * Object-id field. The four key-copy methods move only this value to and from
		 * WebSphereProcessMonitoringPolicyJdoKey. The constructor derives it from the GUID and the
		 * context version, and the morph branch of persistJdo overwrites it with the stored
		 * record's key.
		 */
		public java.lang.String pk_;
		/**
		 * Soft-delete flag. delete sets it, undelete and restoreJdo clear it, and persistJdo
		 * queues it back to false when it revives a deleted record.
		 */
		public boolean deleted_;
		
		/**
		 * Run id of the request that last touched the record. persistJdo queues a new value when
		 * an existing record is reached by a different run.
		 */
		public long runId_;
		
		/**
		 * Lower numbers take precedence. persistJdo compares the request priority with this value
		 * to decide whether incoming attributes may overwrite stored ones.
		 */
		public int priority_;
		
		/**
		 * Kept as the GUID's string form. getCmdbSource parses it back into a Guid on every read.
		 */
		public java.lang.String cmdbSource_;
		
		public java.lang.String createdBy_;
		
		/**
		 * Boxed, so it can hold null, but getLastModifiedTime unboxes it and therefore needs it
		 * set. The constructor sets it.
		 */
		public java.lang.Long lastModifiedTime_;
		
		public java.lang.String lastModifiedBy_;
		
		/**
		 * Null until it is set or until getDisplayName generates it from the parent.
		 */
		public java.lang.String displayName_;
		
		public java.lang.Integer pingTimeoutMSecs_;
		
		public java.lang.String nodeRestartState_;
		
		public java.lang.Integer maxStartupAttempts_;
		
		public java.lang.Boolean autoRestart_;
		
		/**
		 * Reference to the owning process definition record. It is the only identity key that
		 * getJdoKeys and sameJdo use.
		 */
		public com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo parentWebSphereProcessMonitoringPolicy_;
		
		public java.lang.Integer pingIntervalSecs_;
		
		public java.lang.String managedSystemName_;
		
		public java.lang.String contextIp_;
		
		public java.lang.String objectType_;
		
		/**
		 * Format string handed to BiDiEngine. In updateJdoByObj a stored value takes precedence
		 * over the request's format.
		 */
		public java.lang.String bidiFormat_;
		
		public java.lang.String CDMSource_;
		
		public java.lang.String label_;
		
		public java.lang.Integer bidiFlag_;
		
		public java.lang.String description_;
		
		/**
		 * Kept as a string. getGuid parses it on each call, and getJdoByGuidInternal and
		 * versionedJdoExists query this column with a string parameter.
		 */
		public java.lang.String guid_;
		
		public java.lang.Integer adminState_;
		
		/**
		 * persistJdo uses the model object's token as the key into stknGuidMap.
		 */
		public java.lang.String sourceToken_;
		
	/**
	 * Returns the model interface name, not the name of this JDO class.
	 */
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}
	 
	/**
	 * A null guid gets a newly generated one, and the primary key is derived from the GUID and the
	 * context version. Any failure is logged, not thrown, so the fields after the failing step
	 * stay unset.
	 */
	public WebSphereProcessMonitoringPolicyJdo(Guid guid, TopologyActionContext ctx)
	{
		try
		{
			// A fresh id from IdGenerator is turned into a Guid by constructGuid, so a record
			// built with a null guid still gets a key of its own.
			if (guid == null)
				setGuid(constructGuid(com.seldelor.topomgr.util.IdGenerator.generateUniqueId()));
			else
				setGuid (guid);
			
			// Must follow setGuid. getGuid throws AttributeNotSetException while guid_ is unset,
			// and that would skip every later assignment through the catch below.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			// The version here is the same one folded into pk_ on the line above. Run id, priority
			// and client address come from the request context.
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
			// createdBy is "system" unless the session belongs to a regular user. lastModifiedBy
			// starts equal to it.
			if (ctx.getSessionContext() != null &&
				ctx.getSessionContext().isRegularUser())
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			setLastModifiedBy(getCreatedBy());
			// Milliseconds since the epoch, taken when the object is constructed, not when it is
			// stored.
			setLastModifiedTime(System.currentTimeMillis());
			
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
		
	}
	/**
	 * Leaves every field at its default. jdoNewInstance and the static registration use it, and
	 * the state manager fills the fields afterwards.
	 */
	public WebSphereProcessMonitoringPolicyJdo()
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
	public java.lang.String getPk()
	{
		return pk_;
	}
	public void setPk(java.lang.String pk)
	{
		pk_ = pk;
	}
	public boolean getDeleted()
	{
		return deleted_;
	}
	public void setDeleted(boolean deleted)
	{
		deleted_ = deleted;
	}
	/**
	 * Only flips the flag. Unlike delete(Set), it records no GUID anywhere.
	 */
	public void delete()
	{
		deleted_ = true;
	}
	public void delete(Set removedGuidSet) throws AttributeNotSetException
	{
		// deleted_ is set before the GUID is read. If no GUID is set, the exception leaves the
		// record marked deleted but not listed in removedGuidSet.
		deleted_ = true;
		removedGuidSet.add(this.getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}
	public void undelete()
	{
		deleted_ = false;
	}
	public long getRunId()
	{
		return runId_;
	}
	public void setRunId(long id)
	{
		runId_ = id;
	}
	public int getPriority()
	{
		return priority_;
	}
	public void setPriority(int priority)
	{
		priority_ = priority;
	}
	/**
	 * Returns null for an unset source instead of throwing AttributeNotSetException as the other
	 * getters do. A malformed stored string is logged and its GuidFormatException is rethrown to
	 * the caller.
	 */
	public Guid getCmdbSource() throws GuidFormatException
	{

		if (cmdbSource_ == null)
			return null;
		try
		{
			return new Guid(cmdbSource_);
		}
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
			throw ex;
		}

	}
	/**
	 * cmdbSource must not be null, since its toString result is what gets stored. This setter
	 * therefore cannot clear the value.
	 */
	public void setCmdbSource(Guid cmdbSource)
	{

		cmdbSource_ = cmdbSource.toString();

	}
	public java.lang.String getCreatedBy()
	{
		return createdBy_;
	}
	/**
	 * Unboxes lastModifiedTime_, so it relies on the constructor or the state manager having set
	 * it.
	 */
	public long getLastModifiedTime()
	{
		return lastModifiedTime_.longValue();
	}
	public java.lang.String getLastModifiedBy()
	{
		return lastModifiedBy_;
	}
	public void setCreatedBy(java.lang.String createdBy)
	{
		createdBy_ = createdBy;
	}
	public void setLastModifiedTime(long lastModifiedTime)
	{
		lastModifiedTime_ = new java.lang.Long(lastModifiedTime);
	}
	public void setLastModifiedBy(java.lang.String lastModifiedBy)
	{
		lastModifiedBy_ = lastModifiedBy;
	}

	/**
	 * The name is generated on first read. When this JDO is attached to a persistence manager, the
	 * generated name is also passed to updatePersistentObjectJdoName.
	 */
	public String getDisplayName() throws AttributeNotSetException
	{
		if (!hasDisplayName())
		{
			displayName_ = generateDisplayName();
			// Checked through the PersistenceCapable view. An unmanaged instance keeps the
			// generated name only in its own field.
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
				updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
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
	 * Optional attributes follow one pattern. The getter throws AttributeNotSetException while the
	 * boxed field is null, and the has method tests for that case. Callers such as
	 * getAllAttributes call has first and the getter only after it returns true.
	 */
	public int getPingTimeoutMSecs() throws AttributeNotSetException
	{
		if (pingTimeoutMSecs_ == null) throw new AttributeNotSetException();
		return pingTimeoutMSecs_.intValue();
	}
	/**
	 * Takes a primitive and boxes it, so this setter can never make the attribute unset again.
	 */
	public void setPingTimeoutMSecs(int pingTimeoutMSecs)
	{
		pingTimeoutMSecs_ = new java.lang.Integer(pingTimeoutMSecs);
	}
	public boolean hasPingTimeoutMSecs()
	{
		return (pingTimeoutMSecs_ != null);
	}
	public String getNodeRestartState() throws AttributeNotSetException
	{
		if (nodeRestartState_ == null) throw new AttributeNotSetException();
		return nodeRestartState_;
	}
	/**
	 * Accepts null, which makes hasNodeRestartState false again. The String setters differ from
	 * the primitive ones in this respect.
	 */
	public void setNodeRestartState(String nodeRestartState)
	{
		nodeRestartState_ = nodeRestartState;
	}
	public boolean hasNodeRestartState()
	{
		return (nodeRestartState_ != null);
	}
	public int getMaxStartupAttempts() throws AttributeNotSetException
	{
		if (maxStartupAttempts_ == null) throw new AttributeNotSetException();
		return maxStartupAttempts_.intValue();
	}
	public void setMaxStartupAttempts(int maxStartupAttempts)
	{
		maxStartupAttempts_ = new java.lang.Integer(maxStartupAttempts);
	}
	public boolean hasMaxStartupAttempts()
	{
		return (maxStartupAttempts_ != null);
	}
	public boolean getAutoRestart() throws AttributeNotSetException
	{
		if (autoRestart_ == null) throw new AttributeNotSetException();
		return autoRestart_.booleanValue();
	}
	public void setAutoRestart(boolean autoRestart)
	{
		autoRestart_ = new java.lang.Boolean(autoRestart);
	}
	public boolean hasAutoRestart()
	{
		return (autoRestart_ != null);
	}
	public com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition getParent() throws AttributeNotSetException
	{
		if (parentWebSphereProcessMonitoringPolicy_ == null) throw new AttributeNotSetException();
		return parentWebSphereProcessMonitoringPolicy_;
	}
	/**
	 * The argument is cast to WebSphereProcessDefinitionJdo, so any other implementation of the
	 * model interface fails with ClassCastException. Passing null clears the parent.
	 */
	public void setParent(com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessDefinition parent)
	{
		parentWebSphereProcessMonitoringPolicy_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo) parent;
	}
	public boolean hasParent()
	{
		return (parentWebSphereProcessMonitoringPolicy_ != null);
	}
	public int getPingIntervalSecs() throws AttributeNotSetException
	{
		if (pingIntervalSecs_ == null) throw new AttributeNotSetException();
		return pingIntervalSecs_.intValue();
	}
	public void setPingIntervalSecs(int pingIntervalSecs)
	{
		pingIntervalSecs_ = new java.lang.Integer(pingIntervalSecs);
	}
	public boolean hasPingIntervalSecs()
	{
		return (pingIntervalSecs_ != null);
	}
	public String getManagedSystemName() throws AttributeNotSetException
	{
		if (managedSystemName_ == null) throw new AttributeNotSetException();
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
	public String getContextIp() throws AttributeNotSetException
	{
		if (contextIp_ == null) throw new AttributeNotSetException();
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
	public java.lang.String getObjectType() throws AttributeNotSetException
	{
		if (objectType_ == null) throw new AttributeNotSetException();
		return objectType_;
	}
	public void setObjectType(java.lang.String objectType)
	{
		objectType_ = objectType;
	}
	public boolean hasObjectType()
	{
		return (objectType_ != null);
	}
	public java.lang.String getBidiFormat() throws AttributeNotSetException
	{
		if (bidiFormat_ == null) throw new AttributeNotSetException();
		return bidiFormat_;
	}
	public void setBidiFormat(java.lang.String bidiFormat)
	{
		bidiFormat_ = bidiFormat;
	}
	public boolean hasBidiFormat()
	{
		return (bidiFormat_ != null);
	}
	public java.lang.String getCDMSource() throws AttributeNotSetException
	{
		if (CDMSource_ == null) throw new AttributeNotSetException();
		return CDMSource_;
	}
	public void setCDMSource(java.lang.String CDMSource)
	{
		CDMSource_ = CDMSource;
	}
	public boolean hasCDMSource()
	{
		return (CDMSource_ != null);
	}
	public java.lang.String getLabel() throws AttributeNotSetException
	{
		if (label_ == null) throw new AttributeNotSetException();
		return label_;
	}
	public void setLabel(java.lang.String label)
	{
		label_ = label;
	}
	public boolean hasLabel()
	{
		return (label_ != null);
	}
	public int getBidiFlag() throws AttributeNotSetException
	{
		if (bidiFlag_ == null) throw new AttributeNotSetException();
		return bidiFlag_.intValue();
	}
	public void setBidiFlag(int bidiFlag)
	{
		bidiFlag_ = new java.lang.Integer(bidiFlag);
	}
	public boolean hasBidiFlag()
	{
		return (bidiFlag_ != null);
	}
	public java.lang.String getDescription() throws AttributeNotSetException
	{
		if (description_ == null) throw new AttributeNotSetException();
		return description_;
	}
	public void setDescription(java.lang.String description)
	{
		description_ = description;
	}
	public boolean hasDescription()
	{
		return (description_ != null);
	}
	/**
	 * A malformed stored GUID is logged and reported as AttributeNotSetException, whereas
	 * getCmdbSource rethrows the GuidFormatException.
	 */
	public com.seldelor.platform.model.Guid getGuid() throws AttributeNotSetException
	{
		if (guid_ == null) throw new AttributeNotSetException();
		try
		{
			return new Guid (guid_);
		}
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
			throw new AttributeNotSetException();
		}
	}
	/**
	 * guid must not be null. The stored form is its toString result, which getGuid later parses
	 * again.
	 */
	public void setGuid(com.seldelor.platform.model.Guid guid)
	{
		guid_ = guid.toString();
	}
	public boolean hasGuid()
	{
		return (guid_ != null);
	}
	public int getAdminState() throws AttributeNotSetException
	{
		if (adminState_ == null) throw new AttributeNotSetException();
		return adminState_.intValue();
	}
	public void setAdminState(int adminState)
	{
		adminState_ = new java.lang.Integer(adminState);
	}
	public boolean hasAdminState()
	{
		return (adminState_ != null);
	}
	public java.lang.String getSourceToken() throws AttributeNotSetException
	{
		if (sourceToken_ == null) throw new AttributeNotSetException();
		return sourceToken_;
	}
	public void setSourceToken(java.lang.String sourceToken)
	{
		sourceToken_ = sourceToken;
	}
	public boolean hasSourceToken()
	{
		return (sourceToken_ != null);
	}
	
	/**
	 * Returns the records of this class at the context version. excludeSubclass is passed through
	 * unchanged to the inherited query.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();

		return getAll(WebSphereProcessMonitoringPolicyJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	/**
	 * Also restricted to the current request's run id, not only the version.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();

		return getAllWithRunId(WebSphereProcessMonitoringPolicyJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	/**
	 * Hands this class and the context version, together with ctx, to the inherited collection
	 * routine.
	 */
	public static void gcJdo(TopologyActionContext ctx)
	{
		gcJdo(WebSphereProcessMonitoringPolicyJdo.class, ctx.getVersion(), ctx);
	}
		
	/**
	 * Unset optional attributes are left out, while cmdbSource, createdBy and lastModifiedBy are
	 * put even when null. displayName is included only if already set, so reading attributes never
	 * triggers name generation.
	 */
	public java.util.Map getAllAttributes()
	{
		java.util.Map attributes = new java.util.HashMap(13);
		// deleted and version are always present, because they are primitives and cannot be unset.
		attributes.put("deleted", new java.lang.Boolean(getDeleted()));
		attributes.put("version", new java.lang.Long(getVersion()));
		try
		{		
			// getCmdbSource returns null for an unset source, so the key is present with a null
			// value. A malformed value is logged instead, and the key is left out.
			attributes.put("cmdbSource", getCmdbSource());
		}
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}		
	
		try
		{
			if (hasPingTimeoutMSecs())
				attributes.put("pingTimeoutMSecs", new java.lang.Integer(getPingTimeoutMSecs()));
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
		try
		{
			if (hasNodeRestartState())
				attributes.put("nodeRestartState", getNodeRestartState());
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
		try
		{
			if (hasMaxStartupAttempts())
				attributes.put("maxStartupAttempts", new java.lang.Integer(getMaxStartupAttempts()));
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
		try
		{
			if (hasAutoRestart())
				attributes.put("autoRestart", new java.lang.Boolean(getAutoRestart()));
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
		try
		{
			// Stored under the key parent as the WebSphereProcessDefinitionJdo object itself, not
			// as its GUID.
			if (hasParent())
				attributes.put("parent", getParent());
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
		try
		{
			if (hasPingIntervalSecs())
				attributes.put("pingIntervalSecs", new java.lang.Integer(getPingIntervalSecs()));
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
		try
		{
			if (hasManagedSystemName())
				attributes.put("managedSystemName", getManagedSystemName());
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
		try
		{
			if (hasContextIp())
				attributes.put("contextIp", getContextIp());
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
		attributes.put("createdBy", getCreatedBy());

		try
		{
			if (hasObjectType())
				attributes.put("objectType", getObjectType());
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
		try
		{
			if (hasBidiFormat())
				attributes.put("bidiFormat", getBidiFormat());
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
		try
		{
			if (hasCDMSource())
				attributes.put("CDMSource", getCDMSource());
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
		try
		{
			if (hasLabel())
				attributes.put("label", getLabel());
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
		try
		{
			if (hasBidiFlag())
				attributes.put("bidiFlag", new java.lang.Integer(getBidiFlag()));
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
		try
		{
			if (hasDescription())
				attributes.put("description", getDescription());
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
		try
		{
			// hasGuid only checks that a string is stored. A malformed one makes getGuid throw, so
			// the guid key is left out and the error is logged.
			if (hasGuid())
				attributes.put("guid", getGuid());
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
		try
		{
			if (hasAdminState())
				attributes.put("adminState", new java.lang.Integer(getAdminState()));
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
		// Read through the state-manager accessor rather than getLastModifiedTime. A null value is
		// therefore stored as null instead of failing on unboxing, and an unloaded field can be
		// fetched by the manager.
		attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));

		try
		{
			if (hasSourceToken())
				attributes.put("sourceToken", getSourceToken());
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
		try
		{
			if (hasDisplayName())
				attributes.put("displayName", getDisplayName());
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
	
		attributes.put("lastModifiedBy", getLastModifiedBy());
		// Keys are the model attribute names without the trailing underscore of the fields.
		return attributes;
	}

	/**
	 *  This method generates the display name when the displayName field is empty
	 */
	public String generateDisplayName() throws AttributeNotSetException
	{
		String name = "";
		

		String parentDisplayName = "";
		// getParent throws AttributeNotSetException when no parent is set, so a parentless policy
		// makes this method throw. Otherwise the name is the parent's generated name alone.
		if (getParent() != null)
		{
			parentDisplayName += (((com.ibm.cdb.topomgr.jdo.BaseJdo) getParent()).generateDisplayName());
		}
		name += parentDisplayName;
		
		// The same limit of 192 is passed to purifyString for the string attributes in
		// updateJdoByObj.
		return purifyString(name, 192);
	}

	/**
	 * Entry point for a single model object. It builds its own update map and writes it before
	 * returning.
	 */
	public static WebSphereProcessMonitoringPolicyJdo persistJdo(WebSphereProcessMonitoringPolicy obj, TopologyActionContext ctx)
		throws GuidExistsException, AccessException, MissingKeyException
	{
		// Starts with an empty source-token map, which persistJdo2 returns instead of dropping.
		return persistJdo(obj, new HashMap(), ctx);
	}

	public static WebSphereProcessMonitoringPolicyJdo persistJdo(
		WebSphereProcessMonitoringPolicy obj, Map stknGuidMap,
		TopologyActionContext ctx)
		throws GuidExistsException, AccessException, MissingKeyException
	{
		// dependencyMap is only handed to computeGuidResults and is not read again in this method.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap	dependencyMap	= new HashMap(13);
		List guidMap = null;
		
		try
		{
			// Any failure in guid computation, merging or correlation is logged and reported as
			// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			// Alias correlation runs only when GUID aliasing is switched on in Props. The same
			// switch guards updateGuids after the store write.
			if (Props.getTopomgrGuidAliasing())
				correlateGuids(guidMap);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		JdoUpdateMap updateMap = new JdoUpdateMap();
		// processedObjs starts empty and is shared by the whole recursive walk, including parents,
		// so each model object is applied only once.
		WebSphereProcessMonitoringPolicyJdo jdo = persistJdo(obj, guidMap, ctx,
			new HashSet(), updateMap, stknGuidMap);
		// Queued changes are written only after the whole object graph has been walked. GUID
		// aliases are updated after that write.
		updatePersistentStore(updateMap, ctx);
		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing())
			updateGuids(guidMap);
		log_.debug("Updating GUIDs - done");
		// May be null when the final lookup in the recursive persistJdo finds no record of this
		// class.
		return jdo;
	}
	/**
	 * Recursive worker for one object inside a shared walk. It reuses the guidMap, processedObjs,
	 * updateMap and stknGuidMap of the entry point, and it queues changes without ever writing
	 * them.
	 */
	public static WebSphereProcessMonitoringPolicyJdo persistJdo(
		WebSphereProcessMonitoringPolicy obj, List guidMap,
		TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap)
		throws GuidExistsException, AccessException, MissingKeyException
	{

		try
		{
			// The parent is persisted first so that updateJdoByObj finds its JDO in updateMap when
			// it links this policy to it.
			if (obj.hasParent())
			{
				// persistOther, inherited from BaseJdo, is given the parent model object and the
				// shared walk state. If the parent cannot be read, that is only logged and the
				// policy itself is still persisted.
				persistOther(obj.getParent(), guidMap, ctx, processedObjs,
					updateMap, stknGuidMap);
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// findJdo checks the pending updateMap before the database. An object already handled in
		// this call is therefore reused rather than created twice.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		if (existingJdo == null)
		{
			// A new record is keyed by the top GUID from guidMap. Without one it cannot be stored
			// at all.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
			// The constructor stamps version, run id, priority, creator and timestamp from ctx and
			// derives the key from masterGuid.
			WebSphereProcessMonitoringPolicyJdo jdo = new WebSphereProcessMonitoringPolicyJdo(masterGuid,ctx);
			try
			{
				// stknGuidMap maps each source token to the record's GUID. Objects with no token
				// are gathered as a Set of GUIDs under the empty-string key, so a value is a Guid
				// or a Set depending on its key.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				}
				else {
					if (stknGuidMap.containsKey("")) {
						Set sourceTokenGuids = (Set)stknGuidMap.get("");
						sourceTokenGuids.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", sourceTokenGuids);
					}
					else {
						Set sourceTokenGuids = new HashSet();
						sourceTokenGuids.add(masterGuid);
						stknGuidMap.put("", sourceTokenGuids);
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// The new JDO is registered before it is filled, so lookups in updateMap during
			// updateJdoByObj find it. overwrite is true here, so every field obj supplies is
			// written.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			// Set values into the 'unknown' object
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		}
		else
		{
			// The no-op entry puts existingJdo into updateMap, so later findJdo calls during this
			// walk find it there without querying the store again.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

		try
		{
			// Same source-token bookkeeping as for a new record, but keyed to the GUID already
			// stored on the record. That GUID came from the master-GUID lookup and need not equal
			// the top GUID.
			if (obj.hasSourceToken()) {
				stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
			}
			else {
				if (stknGuidMap.containsKey("")) {
					Set sourceTokenGuids = (Set)stknGuidMap.get("");
					sourceTokenGuids.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("", sourceTokenGuids);
				}
				else {
					Set sourceTokenGuids = new HashSet();
					sourceTokenGuids.add(existingJdo.getGuid());
					stknGuidMap.put("", sourceTokenGuids);
				}
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}

			// Lower priority numbers win. With a stored priority of 5, a request at 3 overwrites
			// and lowers the stored priority to 3, and a request at 5 overwrites but keeps
			// priority 5. A request at 7 only fills fields that are still null. A deleted record
			// is always overwritten and revived.
			boolean overwrite =
				existingJdo.getDeleted()
					|| ctx.getRequestContext().getPriority()
						<= existingJdo.getPriority();
			// The revival is only queued, so existingJdo.getDeleted() stays true for the rest of
			// this method.
			if (existingJdo.getDeleted())
				updateMap.add(
					existingJdo,
					new JdoPrimitiveUpdate(
						existingJdo,
						"deleted",
						new java.lang.Boolean(false)));
			// Only a strictly lower number is stored, so an equal priority leaves the record's
			// priority as it is.
			if (ctx.getRequestContext().getPriority()
				< existingJdo.getPriority())

				updateMap.add(
					existingJdo,
					new JdoPrimitiveUpdate(
						existingJdo,
						"priority",
						new java.lang.Integer(ctx.getRequestContext().getPriority())
					));
			// The existing record has this class or a subclass of it, so it is updated in place
			// with the overwrite rule computed above.
			if (WebSphereProcessMonitoringPolicyJdo.class
				.isAssignableFrom(existingJdo.getClass()))
			{
				((WebSphereProcessMonitoringPolicyJdo) existingJdo)
					.updateJdoByObj(
					obj,
					guidMap,
					ctx,
					processedObjs,
					updateMap,
					stknGuidMap,
					false,
					overwrite);
				// runId is refreshed only for an existing record. A new record already gets it
				// from the constructor.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
			}
			else if (existingJdo.getClass().isAssignableFrom(WebSphereProcessMonitoringPolicyJdo.class))
			{
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				WebSphereProcessMonitoringPolicyJdo jdo;
				try
				{
					jdo = new WebSphereProcessMonitoringPolicyJdo(existingJdo.getGuid(), ctx);
					// Keeps the stored primary key instead of the one the constructor derived from
					// GUID and version.
					jdo.setPk(existingJdo.getPk());
				}
				catch(AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// The copy runs before updateJdoByObj, so obj's values land on top of the copied
				// ones rather than being replaced by them.
				existingJdo.copyJdo(jdo, updateMap);
				
				// morphJdo, inherited from BaseJdo, receives the old record, the new one and the
				// update map.
				morphJdo(existingJdo, jdo, updateMap);

				jdo.updateJdoByObj(obj,	guidMap, ctx, processedObjs, updateMap,	stknGuidMap, false, overwrite);
			}
			else
			{
				// The stored record's class is unrelated to this one. It is marked deleted, and a
				// fresh JDO with the same GUID is filled from obj.
				log_.debug("Want class WebSphereProcessMonitoringPolicyJdo, got " + existingJdo.getClass().getName());
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));

				try
				{
					// The replacement gets its key from the GUID and the context version. It
					// reaches updateMap only through the updates that updateJdoByObj queues for
					// it.
					WebSphereProcessMonitoringPolicyJdo jdo = new WebSphereProcessMonitoringPolicyJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj,	guidMap, ctx, processedObjs, updateMap,	stknGuidMap, false, overwrite);
				}
				catch(AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		// The result is looked up again because the morph and replacement branches leave a JDO
		// other than existingJdo in updateMap.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		// Null when no record is found or when the record found belongs to another class.
		WebSphereProcessMonitoringPolicyJdo objToReturn = (foundJdo instanceof WebSphereProcessMonitoringPolicyJdo) ? (WebSphereProcessMonitoringPolicyJdo) foundJdo : null;
		if (objToReturn == null || !(objToReturn instanceof WebSphereProcessMonitoringPolicyJdo))
		{
			// findJdoTest is called only for the diagnostics it logs; its result is discarded.
			findJdoTest(obj, ctx, updateMap);
			// The error names this JDO class and is logged on every path that returns null.
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"WebSphereProcessMonitoringPolicyJdo"}));
		}
		
		return objToReturn; 
	}



	public static Map persistJdo2(WebSphereProcessMonitoringPolicy obj, TopologyActionContext ctx)
		throws GuidExistsException, AccessException, MissingKeyException
	{
		// Returns the source-token map filled while persisting, not the JDO.
		Map stknGuidMap = new HashMap();
		WebSphereProcessMonitoringPolicyJdo.persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	/**
	 * Looks up the GUID the model object already carries and computes no GUIDs. Returns null when
	 * the object has none or when the lookup fails.
	 */
	public static BaseJdo getJdoByGuid(WebSphereProcessMonitoringPolicy obj, TopologyActionContext ctx)
	{
		try
		{
			if (!obj.hasGuid() || obj.getGuid() == null) return null;
			return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	/**
	 * Unlike persistJdo, this runs no alias correlation. A failed GUID computation gives null
	 * rather than an exception, and MissingKeyException arises only when no key exists at all.
	 */
	public static BaseJdo getJdo(WebSphereProcessMonitoringPolicy obj,
		TopologyActionContext ctx, JdoUpdateMap updateMap)
		throws MissingKeyException
	{

		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap	dependencyMap	= new HashMap(13);
		List guidMap = null;
		
		try
		{
			// Any Throwable from the computation, errors included, is caught here.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

		// No master GUID but a top GUID means the object is not stored yet, so null is returned.
		// With neither, the object has no key and MissingKeyException is thrown.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			if (getTopGuid(guidMap, obj) == null)
				throw new MissingKeyException();
			else
				return null;
		}

			try
			{
				
				// Query errors are logged and reported as null, the same result as when nothing is
				// found.
				return getJdoByGuidInternal(masterGuid, ctx);
			}
			catch(Throwable ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}
	}

	/**
	 * Failures, including those in alias resolution, are logged and reported as null.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
	{

		try
		{
			// The GUID is first resolved to its alias master. An unknown GUID gives null.
			Guid master = com.ibm.cdb.topomgr.util.GuidAliasing.findMaster(guid);
			if (master == null)
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo not found : " + guid);
				return null;
			}
			else
				return getJdoByGuidInternal(master, ctx);
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"),ex);
			return null;
		}
	}
	/**
	 * Returns the record of this class whose GUID matches at the context version, or null.
	 */
	protected static BaseJdo getJdoByGuidInternal(
		Guid guid,
		TopologyActionContext ctx)
	{
		// Example: with context version 4 the filter reads guid_ == param1 && version_ == 4, and
		// param1 is bound to the GUID's string form.
		try
		{
			// Only rows of the context's version match.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

			List paramList = new Vector();
			paramList.add(guid.toString());

			String paramDecl = "java.lang.String param1";

			BaseJdo result =
						runQuerySingle(
							filter,
							paramDecl,
							paramList,
							WebSphereProcessMonitoringPolicyJdo.class,
							ctx.getPersistenceManager());
					if (result != null)
					{
						log_.debug("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy found : " + guid);
						return result;
					}
					else
					{
						// A miss is logged only at debug level, so callers must be ready for null.
						log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo not found - " + filter);
						return null;
					}
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"),ex);
			return null;
		}
	}

	public static BaseJdo findJdo(WebSphereProcessMonitoringPolicy obj,
			List guidMap,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Pending JDOs in updateMap are matched on the top GUID, stored ones on the master GUID.
		// When there is no master GUID the result is null.
		Guid guid = getTopGuid(guidMap, obj);
		// Without a top GUID the object has no usable key, so the search stops with
		// MissingKeyException instead of returning null.
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// The first pending JDO with an equal GUID is returned, so the set's iteration order
		// decides between JDOs that share a GUID.
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo candidate = (BaseJdo) iter.next();
			try
			{
				if (candidate.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + candidate + " for object " + obj + " with GUID " + guid);
					return candidate;
				}
			}
			catch(AttributeNotSetException ex)
			{
				// A candidate whose GUID cannot be read is logged and skipped.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
			return null;

		return getJdoByGuidInternal(masterGuid, ctx);

	}

	public static BaseJdo findJdo(WebSphereProcessMonitoringPolicy obj,
				TopologyActionContext ctx,
				JdoUpdateMap updateMap) throws MissingKeyException
	{
		// A MissingKeyException from the lookup is rethrown carrying the model class name.
		boolean missingKey = false;
		try
		{
			// Delegates the key-based search, and a record found is returned at once.
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}
		if (missingKey) throw new MissingKeyException("com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy");

		// Null means that neither a pending JDO nor a stored record matched.
		return null;
	}

	public static BaseJdo findSpecificJdo(WebSphereProcessMonitoringPolicy obj,
				TopologyActionContext ctx,
				JdoUpdateMap updateMap) throws MissingKeyException
	{
		Map objKeys = null;
		try {
			Set updatedJdos = updateMap.getJdos();
			// The key map is computed once and reused for every pending candidate.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				BaseJdo candidate = (BaseJdo) iter.next();
			
				// Pending JDOs are matched on key attributes first. Only when none matches is the
				// store queried through GUIDs.
				if (candidate instanceof WebSphereProcessMonitoringPolicyJdo && ((WebSphereProcessMonitoringPolicyJdo)candidate).sameJdo(obj, objKeys, ctx, updateMap)) return candidate;
			}

			// Falls back to the GUID lookup in getJdo. A MissingKeyException from it propagates to
			// the caller, and the finally block still clears objKeys.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;
			return null;
		}
		finally {
			// The key map is emptied on every exit path, including exceptions.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		
	}

	public static BaseJdo findJdoTest(WebSphereProcessMonitoringPolicy obj,
				TopologyActionContext ctx,
				JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Same search as findJdo, but through sameJdoTest, which logs each mismatch. persistJdo
		// calls it only after its own lookup has failed.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) return jdo;

		return null;
	}

	public static BaseJdo findSpecificJdoTest(WebSphereProcessMonitoringPolicy obj,
				TopologyActionContext ctx,
				JdoUpdateMap updateMap) throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo candidate = (BaseJdo) iter.next();
			
			// Candidates are filtered by the model interface and then cast to this JDO class.
			if (candidate instanceof WebSphereProcessMonitoringPolicy && ((WebSphereProcessMonitoringPolicyJdo)candidate).sameJdoTest(obj, ctx, updateMap)) return candidate;
		}

		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) return jdo;
		return null;
	}

	/**
	 * Identity rests on the parent alone. The candidate is not the same when objKeys holds no
	 * parent or when the parents differ. The candidate's side is taken through findLatestValue
	 * with updateMap.
	 */
	public boolean sameJdo(WebSphereProcessMonitoringPolicy obj,
            Map objKeys,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap)
	{

		// notSame starts false and only the parent check can set it. The result is its negation.
		boolean notSame = false;

		if (!notSame)
		{
			// A missing or null parent key counts as a mismatch, so a policy whose parent could
			// not be resolved never matches a pending candidate.
			if(objKeys.get("parentWebSphereProcessMonitoringPolicy") != null)
			{
				BaseJdo objVal = (BaseJdo)objKeys.get("parentWebSphereProcessMonitoringPolicy");
				BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", this.parentWebSphereProcessMonitoringPolicy_, updateMap);
				// BaseJdo.jdoCompare decides whether the two parent records count as the same.
				if (!BaseJdo.jdoCompare(objVal, jdoVal)) {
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
 * Diagnostic variant of sameJdo. An obj without a parent counts as the same. A differing or
 * unreadable parent counts as different and is logged with a stack trace.
 */
public boolean sameJdoTest(WebSphereProcessMonitoringPolicy obj,
			TopologyActionContext ctx,
			JdoUpdateMap updateMap)
	throws MissingKeyException
	{

		boolean notSame = false;

		if (!notSame)
		{
			try
			{
				if (obj.hasParent())
				{
					// The parent is resolved with the three-argument findJdo, and its
					// MissingKeyException passes out of this method.
					BaseJdo objVal =
						com
							.seldelor
							.topomgr
							.jdo
							.topology
							.app
							.j2ee
							.websphere
							.WebSphereProcessDefinitionJdo
							.findJdo((obj.getParent()), ctx, updateMap);
					// Compared against the candidate's parent as last queued in updateMap, as in
					// sameJdo.
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", this.parentWebSphereProcessMonitoringPolicy_, updateMap);
					if (!BaseJdo.jdoCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy",jdoVal, objVal}), new Exception());
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy", "parent"}), new Exception());
				notSame = true;
			}
		}
		if (!notSame) return true;
		return false;
	}

	/**
	 * The only key is the parent JDO. A failed parent lookup is logged and leaves the map without
	 * it, which makes sameJdo return false.
	 */
	public static Map getJdoKeys(WebSphereProcessMonitoringPolicy obj,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap)
	{
		// At most one entry is ever put, under the parent key.
		Map keys = new HashMap(13);

		try
		{
			if (obj.hasParent())
			{
				// Stored under the key name that sameJdo reads. A null lookup result is stored as
				// well, and sameJdo then treats the key as absent.
				keys.put("parentWebSphereProcessMonitoringPolicy", com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		}
		catch(AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicy", "parent"}), new Exception());
		}
		catch (MissingKeyException mkex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		return keys;
	}

	/**
	 * No attributes are compared. Any non-null argument counts as similar, and only null gives
	 * false.
	 */
	public boolean similarJdo(WebSphereProcessMonitoringPolicyJdo obj)
	{
		if (obj == null) return false;
		boolean notSimilar = false;		
		if (!notSimilar) return true;
		return false;
	}

	/**
	 * Copies the attributes obj supplies into this record by queuing updates in updateMap.
	 * updateNow also assigns the fields at once, and overwrite lets obj replace values already
	 * present. Every caller in this class passes updateNow as false, so the fields change only
	 * when the map is applied.
	 */
	public void updateJdoByObj(WebSphereProcessMonitoringPolicy obj,
						List	guidMap,
						TopologyActionContext ctx,
						Set processedObjs,
						JdoUpdateMap updateMap,
                        Map stknGuidMap,
						boolean updateNow, boolean overwrite)
		throws MissingKeyException
	{
		// Each model object is applied at most once per persist. It joins processedObjs only after
		// the parent link has been handled.
		if (processedObjs.contains(obj)) return;
		
		try
		{
			// The record's own stored format takes precedence over the request's. A record holding
			// format A, for example, keeps A even when the request says B.
			String bidiFormat = null;
			if (hasBidiFormat())
				bidiFormat = getBidiFormat();
			else
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			
			// This default is used only when neither this JDO nor the request supplies a format.
			// Because it is written into obj, it also reaches bidiFormat_ further down.
			if (bidiFormat == null)
				bidiFormat = "ILYNN";

			int bidiFlag = ctx.getRequestContext().getBidiFlag();
		
			// This writes into the caller's model object, so after persisting, obj reports the
			// chosen format.
			obj.setBidiFormat(bidiFormat);
			// The input object's flag is forced to 3 here. So whenever bidiFlag is later copied
			// from obj, the stored value is 3. The local bidiFlag was taken from the request just
			// above and is not affected.
			obj.setBidiFlag(3);

			try
			{
				if (obj.hasParent())
				{
					// The four-argument findJdo checks the pending map by top GUID first. The
					// parent that persistJdo handled earlier in this walk is therefore found
					// there.
					WebSphereProcessDefinitionJdo parentJdo =
							(WebSphereProcessDefinitionJdo) WebSphereProcessDefinitionJdo.findJdo(obj.getParent(),
							guidMap, ctx, updateMap);
						// If the parent cannot be found, no link is queued and the policy keeps
						// its current parent.
						if (parentJdo != null)
					{
						// The parent link is queued whenever the parent JDO is found. The field
						// itself is assigned only when it is unset or overwrite is true, and
						// immediately only with updateNow.
						updateMap.add(this, 
							new JdoParentUpdate(this, "parent", parentJdo, null, false));
						if (parentWebSphereProcessMonitoringPolicy_ == null || overwrite)
						{
							if (updateNow)
							{
								log_.debug("Updating Now parentWebSphereProcessMonitoringPolicy");
								parentWebSphereProcessMonitoringPolicy_ = parentJdo;
							}
							// Queues the reverse monitoringPolicy link on the parent. The parent's
							// current policy, if any, gets a no-op entry so that it is part of
							// this update set too.
							updateMap.add(parentJdo, new JdoObjectUpdate(parentJdo,
								"monitoringPolicy", this, true,
								com.seldelor.platform.model.topology.relation.Evaluates
									.class,
									true));
							BaseJdo xJdo = parentJdo.monitoringPolicy_;
							if (xJdo != null)
								updateMap.add(xJdo,	new JdoNoOpUpdate(xJdo));
						}
					}
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// Added only after the parent step. A MissingKeyException there leaves obj out of
			// processedObjs, so a later call applies it again.
			processedObjs.add(obj);


			try
			{
				// Each field follows this pattern: it is queued only when obj supplies it and the
				// stored value is null or overwrite is set. Without updateNow the field keeps its
				// old value until the update map is applied.
				if (obj.hasPingTimeoutMSecs() && (pingTimeoutMSecs_ == null || overwrite))
				{
					// Example: obj supplies 2000 while the record holds 1000. With overwrite false
					// nothing is queued, and with overwrite true an update to 2000 is queued.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "pingTimeoutMSecs", new java.lang.Integer(obj.getPingTimeoutMSecs())));
					if (updateNow)
						pingTimeoutMSecs_ = new java.lang.Integer(obj.getPingTimeoutMSecs());
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasNodeRestartState() && (nodeRestartState_ == null || overwrite))
				{
					String strVal = obj.getNodeRestartState();
					// purifyString runs before any BiDi transformation, so the limit of 192
					// applies to the untransformed text. With the request flag at 3 the purified
					// string is stored as it is. With any other flag it is transformed with obj's
					// format.
					strVal = purifyString(strVal, 192);
					// obj always has a BiDi format after the setBidiFormat call above. So whether
					// a string is transformed depends only on the request's flag differing from 3.
					// The same gate repeats for every string field below.
					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf ofnodeRestartState");
						strVal =
							BiDiEngine
								.BiDiStringTransformation(
									strVal,
									obj.getBidiFormat(),
									null);
					}
					// Queued even when the value equals the stored one, since no comparison is
					// made.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "nodeRestartState", strVal));
					if (updateNow)
						nodeRestartState_ = strVal;
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasMaxStartupAttempts() && (maxStartupAttempts_ == null || overwrite))
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "maxStartupAttempts", new java.lang.Integer(obj.getMaxStartupAttempts())));
					if (updateNow)
						maxStartupAttempts_ = new java.lang.Integer(obj.getMaxStartupAttempts());
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasAutoRestart() && (autoRestart_ == null || overwrite))
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "autoRestart", new java.lang.Boolean(obj.getAutoRestart())));
					if (updateNow)
						autoRestart_ = new java.lang.Boolean(obj.getAutoRestart());
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasPingIntervalSecs() && (pingIntervalSecs_ == null || overwrite))
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "pingIntervalSecs", new java.lang.Integer(obj.getPingIntervalSecs())));
					if (updateNow)
						pingIntervalSecs_ = new java.lang.Integer(obj.getPingIntervalSecs());
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite))
				{
					String strVal = obj.getManagedSystemName();
					strVal = purifyString(strVal, 192);
					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf ofmanagedSystemName");
						strVal =
							BiDiEngine
								.BiDiStringTransformation(
									strVal,
									obj.getBidiFormat(),
									null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
					if (updateNow)
						managedSystemName_ = strVal;
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasContextIp() && (contextIp_ == null || overwrite))
				{
					// A new record already holds the request's address from its constructor.
					// Because that path passes overwrite as true, obj's address replaces it
					// whenever obj has one.
					String strVal = obj.getContextIp();
					strVal = purifyString(strVal, 192);
					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf ofcontextIp");
						strVal =
							BiDiEngine
								.BiDiStringTransformation(
									strVal,
									obj.getBidiFormat(),
									null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
					if (updateNow)
						contextIp_ = strVal;
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				// objectType is written whenever obj has one, regardless of overwrite. A failure
				// here is not logged.
				if (obj.hasObjectType())
				{
					// The value is stored as obj gives it, without purifyString or BiDi
					// transformation.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
					if (updateNow)
						objectType_ = obj.getObjectType();
				}
			}
			catch(AttributeNotSetException ex)
			{
			}

			try
			{
				// obj always has a format at this point, so this branch runs whenever bidiFormat_
				// is unset or overwrite is true. The format string itself goes through the same
				// transformation gate as the other strings.
				if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite))
				{
					String strVal = obj.getBidiFormat();
					strVal = purifyString(strVal, 192);
					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf ofbidiFormat");
						strVal =
							BiDiEngine
								.BiDiStringTransformation(
									strVal,
									obj.getBidiFormat(),
									null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
					if (updateNow)
						bidiFormat_ = strVal;
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasCDMSource() && (CDMSource_ == null || overwrite))
				{
					String strVal = obj.getCDMSource();
					strVal = purifyString(strVal, 192);
					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf ofCDMSource");
						strVal =
							BiDiEngine
								.BiDiStringTransformation(
									strVal,
									obj.getBidiFormat(),
									null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
					if (updateNow)
						CDMSource_ = strVal;
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasLabel() && (label_ == null || overwrite))
				{
					String strVal = obj.getLabel();
					strVal = purifyString(strVal, 192);
					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf oflabel");
						strVal =
							BiDiEngine
								.BiDiStringTransformation(
									strVal,
									obj.getBidiFormat(),
									null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
					if (updateNow)
						label_ = strVal;
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite))
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new java.lang.Integer(obj.getBidiFlag())));
					if (updateNow)
						bidiFlag_ = new java.lang.Integer(obj.getBidiFlag());
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasDescription() && (description_ == null || overwrite))
				{
					String strVal = obj.getDescription();
					// The description goes through purifyBlob, not the 192-limit purifyString used
					// for the other strings.
					strVal = purifyBlob(strVal); 
					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf ofdescription");
						strVal =
							BiDiEngine
								.BiDiStringTransformation(
									strVal,
									obj.getBidiFormat(),
									null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
					if (updateNow)
						description_ = strVal;
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasAdminState() && (adminState_ == null || overwrite))
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new java.lang.Integer(obj.getAdminState())));
					if (updateNow)
						adminState_ = new java.lang.Integer(obj.getAdminState());
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				// The token stored here is purified and possibly transformed. stknGuidMap, by
				// contrast, was keyed in persistJdo by obj's token exactly as obj returned it.
				if (obj.hasSourceToken() && (sourceToken_ == null || overwrite))
				{
					String strVal = obj.getSourceToken();
					strVal = purifyString(strVal, 192);
					if (obj.hasBidiFormat() && bidiFlag != 3)
					{
						log_.debug("BiDi Transf ofsourceToken");
						strVal =
							BiDiEngine
								.BiDiStringTransformation(
									strVal,
									obj.getBidiFormat(),
									null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
					if (updateNow)
						sourceToken_ = strVal;
				}
			}
			catch(AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}



			
		}
		catch (Exception ex)
		{
			// Any other failure is logged and rethrown as MissingKeyException, so callers see a
			// single exception type.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			// The original exception reaches only the log. Callers get a MissingKeyException
			// carrying the generic message.
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException) ex;
			else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}
	public void copyJdo(
		BaseJdo copyToJdo,
		JdoUpdateMap updateMap)
	{
		// Only non-null fields are copied, so the target keeps its own values where the source has
		// none. Version, pk, deleted, runId, priority and cmdbSource are not copied.
		if (!(copyToJdo instanceof WebSphereProcessMonitoringPolicyJdo))
		{
			// Nothing is copied when the target belongs to another class.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		WebSphereProcessMonitoringPolicyJdo jdo = (WebSphereProcessMonitoringPolicyJdo) copyToJdo;

		try
		{
			// The parent reference goes through checkForMorphTarget instead of being copied as is.
			if(parentWebSphereProcessMonitoringPolicy_ != null)
				jdo.parentWebSphereProcessMonitoringPolicy_ = (WebSphereProcessDefinitionJdo)updateMap.checkForMorphTarget(parentWebSphereProcessMonitoringPolicy_);
			if(pingTimeoutMSecs_ != null)
			jdo.pingTimeoutMSecs_ = pingTimeoutMSecs_;
			if(nodeRestartState_ != null)
			jdo.nodeRestartState_ = nodeRestartState_;
			if(maxStartupAttempts_ != null)
			jdo.maxStartupAttempts_ = maxStartupAttempts_;
			if(autoRestart_ != null)
			jdo.autoRestart_ = autoRestart_;
			if(pingIntervalSecs_ != null)
			jdo.pingIntervalSecs_ = pingIntervalSecs_;
			if(managedSystemName_ != null)
			jdo.managedSystemName_ = managedSystemName_;
			// cmdbSource_ is copied like the other fields, as its stored string.
			if(cmdbSource_ != null)
			jdo.cmdbSource_ = cmdbSource_;
			if(contextIp_ != null)
			jdo.contextIp_ = contextIp_;
			if(createdBy_ != null)
			jdo.createdBy_ = createdBy_;
			if(objectType_ != null)
			jdo.objectType_ = objectType_;
			if(bidiFormat_ != null)
			jdo.bidiFormat_ = bidiFormat_;
			if(CDMSource_ != null)
			jdo.CDMSource_ = CDMSource_;
			if(label_ != null)
			jdo.label_ = label_;
			if(bidiFlag_ != null)
			jdo.bidiFlag_ = bidiFlag_;
			if(description_ != null)
			jdo.description_ = description_;
			// The GUID string is copied too. In the morph branch of persistJdo both records
			// already share it.
			if(guid_ != null)
			jdo.guid_ = guid_;
			if(adminState_ != null)
			jdo.adminState_ = adminState_;
			if(lastModifiedTime_ != null)
			jdo.lastModifiedTime_ = lastModifiedTime_;
			if(sourceToken_ != null)
			jdo.sourceToken_ = sourceToken_;
			if(displayName_ != null)
			jdo.displayName_ = displayName_;
			if(lastModifiedBy_ != null)
			jdo.lastModifiedBy_ = lastModifiedBy_;
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}
	/**
	 * This method and the three after it have empty bodies. Removing or deleting references of
	 * this record changes nothing and leaves any removedGuidSet untouched.
	 */
	public void removeJdoRefs(TopologyActionContext ctx)
	{
	}
	
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
	}
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
	}
	
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
	}

	/**
	 * Only clears the deleted flag. Fields and references stay as they are.
	 */
	public void restoreJdo(TopologyActionContext ctx)
	{
		undelete();
	}
	/**
	 * Starts a fresh pair map for a top-level comparison.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

	public ObjectCompareResults compareJdo(BaseJdo other, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
	// refMap records pairs already under comparison, so reference cycles stop here. A revisited
	// pair, or an other of a different class, yields results with no nested differences.
	if (refMap.get(this, other) != null) return new ObjectCompareResults(this, other);
	ObjectCompareResults results = new ObjectCompareResults(this, other);
	// Registered before any field is compared, so a nested comparison that reaches the same pair
	// again returns at once.
	refMap.put(this, other, results);
	WebSphereProcessMonitoringPolicyJdo obj;
	try
	{
	obj = (WebSphereProcessMonitoringPolicyJdo) other;
	}
	catch(Exception ex)
	{
	return results;
	}
	// Two nulls count as equal, while null against a value is a difference. Parent, contextIp,
	// objectType, CDMSource and displayName are never compared.
	if (pingTimeoutMSecs_ != null || obj.pingTimeoutMSecs_ != null)
		{
		// Example: 5000 here against null in the other record adds a nested pingTimeoutMSecs
		// result holding 5000 and null. 5000 against 5000 adds nothing.
		if (pingTimeoutMSecs_ == null)
		results.addNestedResults("pingTimeoutMSecs", new PrimitiveCompareResults(null, obj.pingTimeoutMSecs_));
		else if (obj.pingTimeoutMSecs_ == null)
		results.addNestedResults("pingTimeoutMSecs", new PrimitiveCompareResults(pingTimeoutMSecs_, null));
		else if (!pingTimeoutMSecs_.equals(obj.pingTimeoutMSecs_))
		{
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo - Diff = pingTimeoutMSecs");
		results.addNestedResults("pingTimeoutMSecs", new PrimitiveCompareResults(pingTimeoutMSecs_, obj.pingTimeoutMSecs_));
		}
		}
	if (nodeRestartState_ != null || obj.nodeRestartState_ != null)
		{
		if (nodeRestartState_ == null)
		results.addNestedResults("nodeRestartState", new PrimitiveCompareResults(null, obj.nodeRestartState_));
		else if (obj.nodeRestartState_ == null)
		results.addNestedResults("nodeRestartState", new PrimitiveCompareResults(nodeRestartState_, null));
		else if (!nodeRestartState_.equals(obj.nodeRestartState_))
		{
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo - Diff = nodeRestartState");
		results.addNestedResults("nodeRestartState", new PrimitiveCompareResults(nodeRestartState_, obj.nodeRestartState_));
		}
		}
	if (maxStartupAttempts_ != null || obj.maxStartupAttempts_ != null)
		{
		if (maxStartupAttempts_ == null)
		results.addNestedResults("maxStartupAttempts", new PrimitiveCompareResults(null, obj.maxStartupAttempts_));
		else if (obj.maxStartupAttempts_ == null)
		results.addNestedResults("maxStartupAttempts", new PrimitiveCompareResults(maxStartupAttempts_, null));
		else if (!maxStartupAttempts_.equals(obj.maxStartupAttempts_))
		{
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo - Diff = maxStartupAttempts");
		results.addNestedResults("maxStartupAttempts", new PrimitiveCompareResults(maxStartupAttempts_, obj.maxStartupAttempts_));
		}
		}
	if (autoRestart_ != null || obj.autoRestart_ != null)
		{
		if (autoRestart_ == null)
		results.addNestedResults("autoRestart", new PrimitiveCompareResults(null, obj.autoRestart_));
		else if (obj.autoRestart_ == null)
		results.addNestedResults("autoRestart", new PrimitiveCompareResults(autoRestart_, null));
		else if (!autoRestart_.equals(obj.autoRestart_))
		{
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo - Diff = autoRestart");
		results.addNestedResults("autoRestart", new PrimitiveCompareResults(autoRestart_, obj.autoRestart_));
		}
		}
	if (pingIntervalSecs_ != null || obj.pingIntervalSecs_ != null)
		{
		if (pingIntervalSecs_ == null)
		results.addNestedResults("pingIntervalSecs", new PrimitiveCompareResults(null, obj.pingIntervalSecs_));
		else if (obj.pingIntervalSecs_ == null)
		results.addNestedResults("pingIntervalSecs", new PrimitiveCompareResults(pingIntervalSecs_, null));
		else if (!pingIntervalSecs_.equals(obj.pingIntervalSecs_))
		{
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo - Diff = pingIntervalSecs");
		results.addNestedResults("pingIntervalSecs", new PrimitiveCompareResults(pingIntervalSecs_, obj.pingIntervalSecs_));
		}
		}
	if (managedSystemName_ != null || obj.managedSystemName_ != null)
		{
		if (managedSystemName_ == null)
		results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
		else if (obj.managedSystemName_ == null)
		results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
		else if (!managedSystemName_.equals(obj.managedSystemName_))
		{
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo - Diff = managedSystemName");
		results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
		}
		}
	// createdBy is compared, so records made by different users differ even when their attributes
	// are equal.
	if (createdBy_ != null || obj.createdBy_ != null)
		{
		if (createdBy_ == null)
		results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
		else if (obj.createdBy_ == null)
		results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
		else if (!createdBy_.equals(obj.createdBy_))
		{
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo - Diff = createdBy");
		results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
		}
		}
	if (bidiFormat_ != null || obj.bidiFormat_ != null)
		{
		if (bidiFormat_ == null)
		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
		else if (obj.bidiFormat_ == null)
		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
		else if (!bidiFormat_.equals(obj.bidiFormat_))
		{
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo - Diff = bidiFormat");
		results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
		}
		}
	if (label_ != null || obj.label_ != null)
		{
		if (label_ == null)
		results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
		else if (obj.label_ == null)
		results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
		else if (!label_.equals(obj.label_))
		{
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo - Diff = label");
		results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
		}
		}
	if (bidiFlag_ != null || obj.bidiFlag_ != null)
		{
		if (bidiFlag_ == null)
		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
		else if (obj.bidiFlag_ == null)
		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
		else if (!bidiFlag_.equals(obj.bidiFlag_))
		{
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo - Diff = bidiFlag");
		results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
		}
		}
	if (description_ != null || obj.description_ != null)
		{
		if (description_ == null)
		results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
		else if (obj.description_ == null)
		results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
		else if (!description_.equals(obj.description_))
		{
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo - Diff = description");
		results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
		}
		}
	// GUIDs are compared as stored strings with String.equals, without parsing.
	if (guid_ != null || obj.guid_ != null)
		{
		if (guid_ == null)
		results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
		else if (obj.guid_ == null)
		results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
		else if (!guid_.equals(obj.guid_))
		{
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo - Diff = guid");
		results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
		}
		}
	if (adminState_ != null || obj.adminState_ != null)
		{
		if (adminState_ == null)
		results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
		else if (obj.adminState_ == null)
		results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
		else if (!adminState_.equals(obj.adminState_))
		{
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo - Diff = adminState");
		results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
		}
		}
	// lastModifiedTime is compared, so two records with equal attributes that were built at
	// different moments report a difference here.
	if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null)
		{
		if (lastModifiedTime_ == null)
		results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
		else if (obj.lastModifiedTime_ == null)
		results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
		else if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
		{
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo - Diff = lastModifiedTime");
		results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
		}
		}
	if (sourceToken_ != null || obj.sourceToken_ != null)
		{
		if (sourceToken_ == null)
		results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
		else if (obj.sourceToken_ == null)
		results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
		else if (!sourceToken_.equals(obj.sourceToken_))
		{
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo - Diff = sourceToken");
		results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
		}
		}
	if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null)
		{
		if (lastModifiedBy_ == null)
		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
		else if (obj.lastModifiedBy_ == null)
		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
		else if (!lastModifiedBy_.equals(obj.lastModifiedBy_))
		{
		log_.debug("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo - Diff = lastModifiedBy");
		results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
		}
		}
	return results;
	}	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// Matches a row for this GUID in any version other than 0, whatever the context version
		// is.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		
		List paramList = new Vector();
		// guid_ is read straight from the field rather than through getGuid, so no parsing takes
		// place.
		paramList.add(guid_);
        
		// True as soon as one matching row is returned.
		return
			runQuerySingle(filter, paramDecl, paramList, WebSphereProcessMonitoringPolicyJdo.class, ctx.getPersistenceManager(), true) != null;				
	}

    /**
     * Resolves a class by name for the field-type table. A missing class becomes
     * NoClassDefFoundError, so the failure surfaces while this class is being initialised.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an instance bound to sm with jdoFlags set to 1. The jdoGet accessors then consult sm
     * instead of reading fields directly. Its key field pk_ is taken from oid.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebSphereProcessMonitoringPolicyJdo result = new WebSphereProcessMonitoringPolicyJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the method above but without an object id, so pk_ stays null until the state manager
     * supplies it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebSphereProcessMonitoringPolicyJdo result = new WebSphereProcessMonitoringPolicyJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Names of the managed fields in sorted string order. A name's position is its relative field
     * number, which every switch below uses; pk_, for example, is number 22 in the object-id copy
     * methods. A new field must be inserted in order, and the parallel tables and cases renumbered
     * to match.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "autoRestart_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "maxStartupAttempts_", "nodeRestartState_", "objectType_", "parentWebSphereProcessMonitoringPolicy_", "pingIntervalSecs_", "pingTimeoutMSecs_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    /**
     * Field types in the same order as jdoFieldNames. Primitive fields use the TYPE constants.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Boolean"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, in the same order, handed unchanged to JDOImplHelper.registerClass.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 24, 21, 21, 21, 21 };
    /**
     * Never assigned, so it stays null and jdoInheritedFieldCount stays 0. Absolute field numbers
     * therefore equal positions in jdoFieldNames; for example, 22 reaches pk_.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Static initialisers run in text order, so this block sees the tables above already
        // filled. Moved above them, it would register null arrays. The prototype instance is what
        // JDOImplHelper calls to create new instances.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessMonitoringPolicyJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereProcessMonitoringPolicyJdo());
    }

    /**
     * Must equal the length of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() { return 27; }

    /**
     * The state manager supplies the new value for the numbered field. Numbers below the inherited
     * count, or above 26 after subtracting it, are rejected with IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // String fields use replacingStringField, boxed attributes and the parent use
        // replacingObjectField, and primitives use their typed calls. Each cast must match the
        // type listed in jdoFieldTypes.
        case 0: CDMSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: autoRestart_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: bidiFormat_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: cmdbSource_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: contextIp_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: createdBy_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 9: description_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: displayName_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: guid_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: label_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedBy_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: managedSystemName_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: maxStartupAttempts_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: nodeRestartState_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: objectType_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: parentWebSphereProcessMonitoringPolicy_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: pingIntervalSecs_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: pingTimeoutMSecs_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 22: pk_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 24: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 25: sourceToken_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField in array order. An invalid number stops the loop partway, after the
     * earlier fields have been replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Hands the current value of the numbered field to the state manager, through the typed call
     * that matches the field's type.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, autoRestart_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 8: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 14: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, maxStartupAttempts_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, nodeRestartState_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, parentWebSphereProcessMonitoringPolicy_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, pingIntervalSecs_);
        return;
        case 21: jdoStateManager.providedObjectField(this, fieldNumber, pingTimeoutMSecs_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 23: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 24: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 26: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Plain field copy between two instances that bypasses the state manager.
     */
    protected void jdoCopyField(WebSphereProcessMonitoringPolicyJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: adminState_ = objPC.adminState_;
        return;
        case 2: autoRestart_ = objPC.autoRestart_;
        return;
        case 3: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 4: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 5: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 6: contextIp_ = objPC.contextIp_;
        return;
        case 7: createdBy_ = objPC.createdBy_;
        return;
        case 8: deleted_ = objPC.deleted_;
        return;
        case 9: description_ = objPC.description_;
        return;
        case 10: displayName_ = objPC.displayName_;
        return;
        case 11: guid_ = objPC.guid_;
        return;
        case 12: label_ = objPC.label_;
        return;
        case 13: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 14: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 15: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 16: maxStartupAttempts_ = objPC.maxStartupAttempts_;
        return;
        case 17: nodeRestartState_ = objPC.nodeRestartState_;
        return;
        case 18: objectType_ = objPC.objectType_;
        return;
        case 19: parentWebSphereProcessMonitoringPolicy_ = objPC.parentWebSphereProcessMonitoringPolicy_;
        return;
        case 20: pingIntervalSecs_ = objPC.pingIntervalSecs_;
        return;
        case 21: pingTimeoutMSecs_ = objPC.pingTimeoutMSecs_;
        return;
        case 22: pk_ = objPC.pk_;
        return;
        case 23: priority_ = objPC.priority_;
        return;
        case 24: runId_ = objPC.runId_;
        return;
        case 25: sourceToken_ = objPC.sourceToken_;
        return;
        case 26: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * The check for a shared state manager comes first. Two unmanaged instances pass it and then
     * fail with IllegalStateException.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WebSphereProcessMonitoringPolicyJdo other = (WebSphereProcessMonitoringPolicyJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Without a state manager the instance is transient. This query and the status queries below
     * then return null or false, and the notification methods do nothing.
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

    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so neither the manager nor the flags are written by writeObject.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Synchronized so that two threads cannot install a manager at the same time. The first
     * install requires JDOPermission.SET_STATE_MANAGER when a SecurityManager is present. Later
     * replacements are delegated to the current manager, which returns the manager to keep.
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
     * Copies only pk_, field number 22, into the key object. oid must be a
     * WebSphereProcessMonitoringPolicyJdoKey.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        WebSphereProcessMonitoringPolicyJdoKey o = (WebSphereProcessMonitoringPolicyJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 22);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        WebSphereProcessMonitoringPolicyJdoKey o = (WebSphereProcessMonitoringPolicyJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * Reverse direction: the key's pk_ is stored into field 22 through the consumer.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        WebSphereProcessMonitoringPolicyJdoKey o = (WebSphereProcessMonitoringPolicyJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 22, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        WebSphereProcessMonitoringPolicyJdoKey o = (WebSphereProcessMonitoringPolicyJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds the key from its string form.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new WebSphereProcessMonitoringPolicyJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new WebSphereProcessMonitoringPolicyJdoKey();
    }

    /**
     * Every jdoGet accessor below follows the same order. The field is returned directly when
     * jdoFlags is zero or negative, when no manager is attached, or when the manager reports the
     * field as loaded. Otherwise the manager supplies the value and is given the current one.
     */
    public final static java.lang.String jdoGetCDMSource_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Every jdoSet accessor below assigns directly when jdoFlags is exactly 0 or no manager is
     * attached. Otherwise it passes the field number, the old value and the new value to the
     * manager, which carries out the change.
     */
    public final static void jdoSetCDMSource_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.String val) {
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

    public final static java.lang.Integer jdoGetadminState_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.Integer val) {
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

    public final static java.lang.Boolean jdoGetautoRestart_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.autoRestart_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.autoRestart_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.autoRestart_;
        return (java.lang.Boolean) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.autoRestart_);
    }

    public final static void jdoSetautoRestart_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.Boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.autoRestart_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.autoRestart_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.autoRestart_, val);
    }

    public final static java.lang.Integer jdoGetbidiFlag_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_, val);
    }

    public final static java.lang.String jdoGetbidiFormat_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_, val);
    }

    public final static java.lang.String jdoGetcmdbSource_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.cmdbSource_, val);
    }

    public final static java.lang.String jdoGetcontextIp_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.contextIp_, val);
    }

    public final static java.lang.String jdoGetcreatedBy_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(WebSphereProcessMonitoringPolicyJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 8, objPC.deleted_, val);
    }

    public final static java.lang.String jdoGetdescription_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_);
    }

    public final static void jdoSetdescription_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.description_, val);
    }

    public final static java.lang.String jdoGetdisplayName_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_, val);
    }

    public final static java.lang.String jdoGetguid_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_, val);
    }

    public final static java.lang.String jdoGetlabel_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_, val);
    }

    public final static java.lang.String jdoGetlastModifiedBy_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes reads lastModifiedTime through this accessor.
     */
    public final static java.lang.Long jdoGetlastModifiedTime_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (java.lang.Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_, val);
    }

    public final static java.lang.String jdoGetmanagedSystemName_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_, val);
    }

    public final static java.lang.Integer jdoGetmaxStartupAttempts_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.maxStartupAttempts_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.maxStartupAttempts_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.maxStartupAttempts_;
        return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.maxStartupAttempts_);
    }

    public final static void jdoSetmaxStartupAttempts_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxStartupAttempts_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxStartupAttempts_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.maxStartupAttempts_, val);
    }

    public final static java.lang.String jdoGetnodeRestartState_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.nodeRestartState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.nodeRestartState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.nodeRestartState_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.nodeRestartState_);
    }

    public final static void jdoSetnodeRestartState_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.nodeRestartState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.nodeRestartState_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.nodeRestartState_, val);
    }

    public final static java.lang.String jdoGetobjectType_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.objectType_, val);
    }

    /**
     * Unlike the other jdoGet accessors, this one does not test jdoFlags. With a manager attached,
     * an unloaded parent always goes through getObjectField.
     */
    public final static com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo jdoGetparentWebSphereProcessMonitoringPolicy_(WebSphereProcessMonitoringPolicyJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentWebSphereProcessMonitoringPolicy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.parentWebSphereProcessMonitoringPolicy_;
        return (com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.parentWebSphereProcessMonitoringPolicy_);
    }

    public final static void jdoSetparentWebSphereProcessMonitoringPolicy_(WebSphereProcessMonitoringPolicyJdo objPC, com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereProcessDefinitionJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentWebSphereProcessMonitoringPolicy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentWebSphereProcessMonitoringPolicy_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.parentWebSphereProcessMonitoringPolicy_, val);
    }

    public final static java.lang.Integer jdoGetpingIntervalSecs_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pingIntervalSecs_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pingIntervalSecs_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.pingIntervalSecs_;
        return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.pingIntervalSecs_);
    }

    public final static void jdoSetpingIntervalSecs_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.pingIntervalSecs_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pingIntervalSecs_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.pingIntervalSecs_, val);
    }

    public final static java.lang.Integer jdoGetpingTimeoutMSecs_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pingTimeoutMSecs_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pingTimeoutMSecs_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.pingTimeoutMSecs_;
        return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.pingTimeoutMSecs_);
    }

    public final static void jdoSetpingTimeoutMSecs_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.pingTimeoutMSecs_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pingTimeoutMSecs_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.pingTimeoutMSecs_, val);
    }

    /**
     * Accessor for the key field, number 22, the same number the object-id copy methods use.
     */
    public final static java.lang.String jdoGetpk_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.pk_);
    }

    public final static void jdoSetpk_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 23, objPC.priority_);
    }

    public final static void jdoSetpriority_(WebSphereProcessMonitoringPolicyJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 23, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 24, objPC.runId_);
    }

    public final static void jdoSetrunId_(WebSphereProcessMonitoringPolicyJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.runId_, val);
    }

    public final static java.lang.String jdoGetsourceToken_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(WebSphereProcessMonitoringPolicyJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.sourceToken_, val);
    }

    public final static long jdoGetversion_(WebSphereProcessMonitoringPolicyJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 26, objPC.version_);
    }

    public final static void jdoSetversion_(WebSphereProcessMonitoringPolicyJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 26, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Writes the non-transient fields, so the state manager, the flags and attrPrios_ are left
        // out.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false, since this class keeps no detached state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * Any non-String key is converted with String.valueOf. A Long 42, for example, becomes a key
	 * built from the string 42.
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
        // compareJdo also registers the pair in refMap, and the put below replaces that entry with
        // the same results object.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * attrPrios_ is not among the 27 managed fields, so copyJdo, compareJdo and getAllAttributes
     * ignore it.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    /**
     * True only after setAttrPrios has stored a non-null value on this instance.
     */
    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
