/*
 * Maps a virtual service from the topology model onto a persistent row: a port, a port type, a
 * parent Vip, a real server group, and bookkeeping fields such as version, run id, priority and a
 * soft-delete flag. The static persistJdo methods compute GUIDs for an incoming VirtualService,
 * look for a matching row first among changes already queued in a shared JdoUpdateMap and then in
 * the store, and then reuse, morph, replace or create a row. In these paths updateJdoByObj does
 * not write fields directly; it queues one update per attribute, and the top-level persistJdo
 * applies the whole map with updatePersistentStore before aliased GUIDs are updated. The lower
 * half implements PersistenceCapable, so a StateManager loads, stores and tracks each of the 25
 * managed fields by its position in jdoFieldNames.
 */
package com.seldelor.topomgr.jdo.topology.net.vip;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.seldelor.platform.util.TwoDimensionalMap;
import javax.jdo.PersistenceManager;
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
import com.seldelor.platform.model.topology.net.vip.RealServerGroup;
import com.seldelor.platform.model.topology.net.vip.Vip;
import com.seldelor.platform.model.topology.net.vip.VirtualService;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.Provides;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.jdo.spi.PersistenceCapable;

/** This class represents a collection of RealServerGroup and a Virtual Ip's address. */
public class VirtualServiceJdo extends BaseJdo implements VirtualService, PersistenceCapable {

	/**
	 * Shared by all instances. Many caught exceptions in this class are logged here and then
	 * swallowed, so the log is often the only trace of an attribute that was skipped.
	 */
	private static Logger log_ = LogFactory.getLogger(VirtualServiceJdo.class);

	/**
	 * Name of the model interface this row stands for; it matches the string getClassName returns.
	 */
	static final java.lang.String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.vip.VirtualService";

	/**
	 * Data version the row belongs to. It is part of the primary key built in the constructor, and
	 * the store lookups here filter on it, so one GUID can have a separate row per version.
	 */
	public long version_;

	/**
	 * Primary key, and the only field copied to and from VirtualServiceJdoKey. It is built from
	 * the GUID and the version, and a morphed replacement row is given the old row's value.
	 */
	public String pk_;

	/**
	 * Soft-delete flag. delete sets it and leaves the row in place, and persistJdo queues it back
	 * to false when the same object is imported again.
	 */
	public boolean deleted_;

	/**
	 * Run that created or last refreshed the row. persistJdo queues the request's run id when it
	 * differs, and getAllWithRunId selects rows by it.
	 */
	public long runId_;

	/**
	 * Import priority, where a lower number wins. A request with an equal or lower number may
	 * overwrite attributes that are already set, and a strictly lower one also replaces this
	 * stored priority.
	 */
	public int priority_;

	/**
	 * A GUID kept in string form. getCmdbSource parses it on each call and returns null while it
	 * is unset.
	 */
	public String cmdbSource_;

	/**
	 * Holds the user name of a regular session user at creation; otherwise it holds the literal
	 * system.
	 */
	public String createdBy_;

	/**
	 * Boxed so that copyJdo and compareJdo can treat null as unset. The main constructor sets it
	 * to the current time in milliseconds.
	 */
	public Long lastModifiedTime_;

	public String lastModifiedBy_;

	/**
	 * Stays null until it is set or until getDisplayName fills it from the port type and the port.
	 */
	public java.lang.String displayName_;

	/**
	 * A group of real servers
	 */
	public com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo realServerGroup_;

	/**
	 * Null means not set, and the getter then throws AttributeNotSetException. Together with
	 * virtualPort_ and parentVirtualService_, it forms the key that sameJdo matches on.
	 */
	public Integer virtualPortType_;

	/**
	 * Parent Vip of this Virtual Service
	 */
	public com.seldelor.topomgr.jdo.topology.net.vip.VipJdo parentVirtualService_;

	/**
	 * Value of the Virtual Service port. Ex 80 for http, 443 for https
	 */
	public Integer virtualPort_;

	/**
	 * Name of this managed system
	 */
	public java.lang.String managedSystemName_;

	/**
	 * context in which this object was imported
	 */
	public java.lang.String contextIp_;

	/**
	 * Taken from every incoming object that has one, without the null-or-overwrite test that the
	 * other attributes use.
	 */
	public java.lang.String objectType_;

	/**
	 * how to convert bidi fields when imported in a bidi session
	 */
	public java.lang.String bidiFormat_;

	public String CDMSource_;

	/**
	 * Like the other free-text strings, it is passed through purifyString with 192 and the
	 * optional bidi transformation before it is queued.
	 */
	public java.lang.String label_;

	/**
	 * The stored value comes from the incoming object, and updateJdoByObj sets that object's flag
	 * to 3 before reading it back.
	 */
	public java.lang.Integer bidiFlag_;

	/**
	 * Cleaned with purifyBlob rather than with purifyString and 192, unlike the shorter string
	 * attributes.
	 */
	public java.lang.String description_;

	/**
	 * The GUID in string form. getGuid parses it on each call, and the store queries compare
	 * against this string.
	 */
	public java.lang.String guid_;

	/**
	 * Boxed, so null means not set; it is compared and copied like the other optional integers.
	 */
	public java.lang.Integer adminState_;

	/**
	 * When the incoming object has a source token, it is the key under which persistJdo records
	 * this row's GUID in the source-token map.
	 */
	public String sourceToken_;

	/**
	 * Reports the model interface name, not the name of this class.
	 */
	@Override
	public java.lang.String getClassName() {
		return "com.seldelor.platform.model.topology.net.vip.VirtualService";
	}

	/**
	 * Prepares a new row that is not yet stored. It sets a GUID (the one given, or one made from a
	 * fresh unique id), a primary key built from that GUID and the context version, and the
	 * version, run id, priority and context IP taken from the request. Fields are set in order, so
	 * a failure partway through, such as a null context, is logged and leaves the later fields at
	 * their defaults instead of throwing.
	 */
	public VirtualServiceJdo(Guid guid, TopologyActionContext ctx)
	{  		
		try
		{
			// A null GUID means a brand-new object: a unique id is drawn and turned into a GUID by
			// constructGuid.
			if (guid == null)
			{
				long uniqueId = IdGenerator.generateUniqueId();
				setGuid(constructGuid(uniqueId));
			}
			else
			{
				setGuid(guid);
			}

			// Needs the GUID set just above, because getGuid throws AttributeNotSetException while
			// guid_ is null. The same GUID under two versions yields two different keys.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			setDeleted(false);
			// Only a session that reports a regular user is credited by name. With no session, or
			// with any other kind of session, the row records system.
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			}
			else
			{
				setCreatedBy("system");
			}
			// A fresh row starts with its last modifier equal to its creator and its modification
			// time set to now.
			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}

	/**
	 * Leaves every field at its Java default. jdoNewInstance and the static registration use this
	 * constructor, and the state manager then fills the fields through jdoReplaceField.
	 */
	public VirtualServiceJdo()
	{  }

	@Override
	public long getVersion()
	{
		return version_;
	}

	public void setVersion(long version)
	{
		version_ = version;
	}

	@Override
	public String getPk()
	{
		return pk_;
	}

	public void setPk(String pk)
	{
		pk_ = pk;
	}

	@Override
	public boolean getDeleted()
	{
		return deleted_;
	}

	public void setDeleted(boolean deleted)
	{
		deleted_ = deleted;
	}

	/**
	 * Only the in-memory flag changes; the row stays in the store. undelete, restoreJdo or a later
	 * import reverses it.
	 */
	@Override
	public void delete()
	{
		//  set deleted.
		deleted_ = true;
	}

	/**
	 * The flag is set before getGuid is called. A row without a GUID therefore still ends up
	 * marked deleted, even though the AttributeNotSetException stops its GUID from being added to
	 * the set.
	 */
	@Override
	public void delete(Set removedGuidSet) throws AttributeNotSetException
	{
		//  set deleted.
		deleted_ = true;
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	@Override
	public void undelete()
	{
		//  set not deleted.
		deleted_ = false;
	}

	@Override
	public long getRunId()
	{
		return runId_;
	}

	@Override
	public void setRunId(long id)
	{
		runId_ = id;
	}

	@Override
	public int getPriority()
	{
		return priority_;
	}

	@Override
	public void setPriority(int priority)
	{
		priority_ = priority;
	}

	/**
	 * Unlike most getters here, an unset value returns null instead of throwing
	 * AttributeNotSetException. A stored string that is not a valid GUID is logged and the
	 * GuidFormatException is rethrown.
	 */
	@Override
	public Guid getCmdbSource() throws GuidFormatException
	{
		if (cmdbSource_ == null) {
			return null;
		}
		try {
			return new Guid(cmdbSource_);
		} catch (GuidFormatException ex) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {cmdbSource_}));
			throw ex;
		}
	}

	/**
	 * Stores the string form of the GUID. A null argument fails with NullPointerException from
	 * toString.
	 */
	@Override
	public void setCmdbSource(Guid cmdbSource)
	{
		cmdbSource_ = cmdbSource.toString();
	}

	public String getCreatedBy()
	{
		return createdBy_;
	}

	@Override
	public long getLastModifiedTime()
	{
		return lastModifiedTime_;
	}

	@Override
	public String getLastModifiedBy()
	{
		return lastModifiedBy_;
	}

	public void setCreatedBy(String createdBy)
	{
		createdBy_ = createdBy;
	}

	@Override
	public void setLastModifiedTime(long time)
	{
		lastModifiedTime_ = new Long(time);
	}

	@Override
	public void setLastModifiedBy(String lastModifiedBy)
	{
		lastModifiedBy_ = lastModifiedBy;
	}

	/**
	 * Builds the name lazily. When none is set, generateDisplayName forms it from the port type
	 * and the port, and if a persistence manager manages this instance, the stored copy is also
	 * updated by GUID. A transient instance keeps the name only in memory. Throws
	 * AttributeNotSetException when the port type, the port or the GUID needed for the update is
	 * missing.
	 */
	@Override
	public java.lang.String getDisplayName() throws AttributeNotSetException
	{
		if (!hasDisplayName())
		{
			displayName_ = generateDisplayName();
			// jdoGetPersistenceManager returns null while no state manager is attached. That is
			// the state of a row built by the constructor and not yet stored.
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
			{
				updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_);
			}
		}
		return displayName_;
	}

	@Override
	public void setDisplayName(java.lang.String displayName)
	{
		displayName_ = displayName;
	}

	@Override
	public boolean hasDisplayName()
	{
		return displayName_ != null;
	}

	/**  A group of real servers
	 *  @return  A group of real servers
	 */
	public RealServerGroup getRealServerGroup() throws AttributeNotSetException
	{
		// Like most attributes in this class, a null field means not set: the has method tests for
		// null, and the getter throws AttributeNotSetException rather than returning null. The
		// getters from here down to getSourceToken follow that rule, and getGuid also throws it
		// when its string cannot be parsed.
		if (realServerGroup_ == null)
		{
			throw new AttributeNotSetException();
		}
		return realServerGroup_;
	}

	/**  A group of real servers
	 */
	public void setRealServerGroup(RealServerGroup realServerGroup)
	{
		// The cast accepts only RealServerGroupJdo; any other RealServerGroup implementation fails
		// with ClassCastException. Passing null clears the link.
		realServerGroup_ = (RealServerGroupJdo) realServerGroup;
	}

	public boolean hasRealServerGroup()
	{
		return realServerGroup_ != null;
	}

	public int getVirtualPortType() throws AttributeNotSetException
	{
		if (virtualPortType_ == null)
		{
			throw new AttributeNotSetException();
		}
		return virtualPortType_;
	}

	public void setVirtualPortType(int virtualPortType)
	{
		virtualPortType_ = new Integer(virtualPortType);
	}

	public boolean hasVirtualPortType()
	{
		return virtualPortType_ != null;
	}

	/**  Parent Vip of this Virtual Service
	 *  @return  Parent Vip of this Virtual Service
	 */
	public Vip getParent() throws AttributeNotSetException
	{
		if (parentVirtualService_ == null)
		{
			throw new AttributeNotSetException();
		}
		return parentVirtualService_;
	}

	/**  Parent Vip of this Virtual Service
	 */
	public void setParent(Vip parent)
	{
		// Only VipJdo instances are accepted. Passing null clears the parent, and hasParent then
		// reports false.
		parentVirtualService_ = (VipJdo) parent;
	}

	public boolean hasParent()
	{
		return parentVirtualService_ != null;
	}

	/**  Value of the Virtual Service port. Ex 80 for http, 443 for https
	 *  @return  Value of the Virtual Service port. Ex 80 for http, 443 for https
	 */
	public int getVirtualPort() throws AttributeNotSetException
	{
		if (virtualPort_ == null)
		{
			throw new AttributeNotSetException();
		}
		return virtualPort_;
	}

	/**  Value of the Virtual Service port. Ex 80 for http, 443 for https
	 */
	public void setVirtualPort(int virtualPort)
	{
		virtualPort_ = new Integer(virtualPort);
	}

	public boolean hasVirtualPort()
	{
		return virtualPort_ != null;
	}

	/**  Name of this managed system
	 *  @return  Name of this managed system
	 */
	public java.lang.String getManagedSystemName() throws AttributeNotSetException
	{
		if (managedSystemName_ == null)
		{
			throw new AttributeNotSetException();
		}
		return managedSystemName_;
	}

	/**  Name of this managed system
	 */
	public void setManagedSystemName(java.lang.String managedSystemName)
	{
		managedSystemName_ = managedSystemName;
	}

	public boolean hasManagedSystemName()
	{
		return managedSystemName_ != null;
	}

	/**  context in which this object was imported
	 *  @return  context in which this object was imported
	 */
	public java.lang.String getContextIp() throws AttributeNotSetException
	{
		if (contextIp_ == null)
		{
			throw new AttributeNotSetException();
		}
		return contextIp_;
	}

	/**  context in which this object was imported
	 */
	public void setContextIp(java.lang.String contextIp)
	{
		contextIp_ = contextIp;
	}

	public boolean hasContextIp()
	{
		return contextIp_ != null;
	}

	@Override
	public String getObjectType() throws AttributeNotSetException
	{
		if (objectType_ == null)
		{
			throw new AttributeNotSetException();
		}
		return objectType_;
	}

	@Override
	public void setObjectType(String objectType)
	{
		objectType_ = objectType;
	}

	@Override
	public boolean hasObjectType()
	{
		return objectType_ != null;
	}

	/**  how to convert bidi fields when imported in a bidi session
	 *  @return  how to convert bidi fields when imported in a bidi session
	 */
	public java.lang.String getBidiFormat() throws AttributeNotSetException
	{
		if (bidiFormat_ == null)
		{
			throw new AttributeNotSetException();
		}
		return bidiFormat_;
	}

	/**  how to convert bidi fields when imported in a bidi session
	 */
	public void setBidiFormat(java.lang.String bidiFormat)
	{
		bidiFormat_ = bidiFormat;
	}

	public boolean hasBidiFormat()
	{
		return bidiFormat_ != null;
	}

	@Override
	public String getCDMSource() throws AttributeNotSetException
	{
		if (CDMSource_ == null)
		{
			throw new AttributeNotSetException();
		}
		return CDMSource_;
	}

	@Override
	public void setCDMSource(String cDMSource)
	{
		CDMSource_ = cDMSource;
	}

	public boolean hasCDMSource()
	{
		return CDMSource_ != null;
	}

	public java.lang.String getLabel() throws AttributeNotSetException
	{
		if (label_ == null)
		{
			throw new AttributeNotSetException();
		}
		return label_;
	}

	public void setLabel(java.lang.String label)
	{
		label_ = label;
	}

	public boolean hasLabel()
	{
		return label_ != null;
	}

	public int getBidiFlag() throws AttributeNotSetException
	{
		if (bidiFlag_ == null)
		{
			throw new AttributeNotSetException();
		}
		return bidiFlag_;
	}

	public void setBidiFlag(int bidiFlag)
	{
		bidiFlag_ = new Integer(bidiFlag);
	}

	public boolean hasBidiFlag()
	{
		return bidiFlag_ != null;
	}

	public java.lang.String getDescription() throws AttributeNotSetException
	{
		if (description_ == null)
		{
			throw new AttributeNotSetException();
		}
		return description_;
	}

	public void setDescription(java.lang.String description)
	{
		description_ = description;
	}

	public boolean hasDescription()
	{
		return description_ != null;
	}

	@Override
	public Guid getGuid() throws AttributeNotSetException
	{
		if (guid_ == null)
		{
			throw new AttributeNotSetException();
		}
		try
		{
			// A new Guid is parsed on every call, so callers receive a fresh object each time.
			return new Guid(guid_);
		}
		catch (GuidFormatException ex)
		{
			// A malformed string is logged and reported as AttributeNotSetException, so callers
			// cannot tell it apart from a missing GUID.
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[] {guid_}));
			throw new AttributeNotSetException();
		}
	}

	public void setGuid(Guid guid)
	{
		// A null argument throws NullPointerException. The string form stored here is what the
		// store queries match against.
		guid_ = guid.toString();
	}

	public boolean hasGuid()
	{
		return guid_ != null;
	}

	public int getAdminState() throws AttributeNotSetException
	{
		if (adminState_ == null)
		{
			throw new AttributeNotSetException();
		}
		return adminState_;
	}

	public void setAdminState(int adminState)
	{
		adminState_ = new Integer(adminState);
	}

	public boolean hasAdminState()
	{
		return adminState_ != null;
	}

	public String getSourceToken() throws AttributeNotSetException
	{
		if (sourceToken_ == null)
		{
			throw new AttributeNotSetException();
		}
		return sourceToken_;
	}

	public void setSourceToken(String sourceToken)
	{
		sourceToken_ = sourceToken;
	}

	public boolean hasSourceToken()
	{
		return sourceToken_ != null;
	}

	public static java.util.Collection getAll(TopologyActionContext ctx,boolean excludeSubclass) {
	  // Returns the rows of this class in the context's version. excludeSubclass is passed to
	  // BaseJdo.getAll unchanged.
	  javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
	  return BaseJdo.getAll(VirtualServiceJdo.class,ctx.getVersion(),excludeSubclass,pm);
	}

	public static java.util.Collection getAllWithRunId(TopologyActionContext ctx,boolean excludeSubclass) {
	  // Same as getAll, but it also passes the current request's run id to BaseJdo.
	  javax.jdo.PersistenceManager pm = ctx.getPersistenceManager();
	  return BaseJdo.getAllWithRunId(VirtualServiceJdo.class,ctx.getVersion(),ctx.getRequestContext().getRunId(),excludeSubclass,pm);
	}

	public static void gcJdo(TopologyActionContext ctx) {
	  // Delegates to BaseJdo.gcJdo with this class, the context version and the context.
	  BaseJdo.gcJdo(VirtualServiceJdo.class,ctx.getVersion(),ctx);
	}

	/**  Returns all object's attributes in a map.
	 * @return Object's attributes in a map.
	 */
	@Override
	public Map getAllAttributes()
	{
		// Keys are attribute names, and values are the stored values, boxed where they are
		// primitive. deleted, version, createdBy, lastModifiedTime and lastModifiedBy are put even
		// when null. Every other attribute except cmdbSource is put only when its has method
		// reports it set, so an unset attribute is simply absent. pk, priority and runId are not
		// included.
		Map attributes = new HashMap(13);
		attributes.put("deleted", new Boolean(getDeleted()));
		attributes.put("version", new Long(getVersion()));
		try
		{
			// A null cmdbSource is stored as a null value. One that fails to parse is logged and
			// left out of the map.
			attributes.put("cmdbSource", getCmdbSource());
		}
		catch (com.seldelor.platform.model.GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}

		try
		{
			if (hasRealServerGroup())
			{
				attributes.put("realServerGroup", getRealServerGroup());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasVirtualPortType())
			{
				attributes.put("virtualPortType", new Integer(getVirtualPortType()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasParent())
			{
				attributes.put("parent", getParent());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasVirtualPort())
			{
				attributes.put("virtualPort", new Integer(getVirtualPort()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasManagedSystemName())
			{
				attributes.put("managedSystemName", getManagedSystemName());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasContextIp())
			{
				attributes.put("contextIp", getContextIp());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		attributes.put("createdBy", getCreatedBy());
		try
		{
			if (hasObjectType())
			{
				attributes.put("objectType", getObjectType());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasBidiFormat())
			{
				attributes.put("bidiFormat", getBidiFormat());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasCDMSource())
			{
				attributes.put("CDMSource", getCDMSource());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasLabel())
			{
				attributes.put("label", getLabel());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasBidiFlag())
			{
				attributes.put("bidiFlag", new Integer(getBidiFlag()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasDescription())
			{
				attributes.put("description", getDescription());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasGuid())
			{
				attributes.put("guid", getGuid());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasAdminState())
			{
				attributes.put("adminState", new Integer(getAdminState()));
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// Read through the JDO accessor rather than the field, so that on a managed instance whose
		// field is not loaded, the state manager supplies the value first.
		attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		try
		{
			if (hasSourceToken())
			{
				attributes.put("sourceToken", getSourceToken());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasDisplayName())
			{
				// Guarded by hasDisplayName, so in this branch getDisplayName returns the stored
				// name without generating one or updating the store.
				attributes.put("displayName", getDisplayName());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		attributes.put("lastModifiedBy", getLastModifiedBy());
		return attributes;
	}

	/**  Generate DisplayName.
	 * @return Generated DisplayName.
	 */
	@Override
	public java.lang.String generateDisplayName() throws AttributeNotSetException
	{
		// Joins the port type and the port with a colon; port type 1 and port 8080 give 1:8080
		// before purifyString with 192 is applied. Either getter throws AttributeNotSetException
		// when its value is missing, and then no name is returned.
		java.lang.String name = "";
			java.lang.String str = "";
			str = "" + getVirtualPortType();
			name = name + str;

			str = "" + getVirtualPort();
			name = name + ":" + str;

		return purifyString(name, 192);
	}

	/**  Persist one object.
	 * @return Persisted jdo.
	 */
	public static VirtualServiceJdo persistJdo(VirtualService obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
		// Entry point for a caller that has no use for the source-token map; a fresh map is filled
		// and then dropped.
		return persistJdo(obj, new HashMap(), ctx);
	}

	/**  Persist one object.
	 * @return Persisted jdo.
	 */
	public static VirtualServiceJdo persistJdo(VirtualService obj, Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {

		// Top-level persist, and the order matters. GUIDs for the object and its dependencies are
		// computed first, then correlated with aliases when GUID aliasing is switched on in Props.
		// The recursive persistJdo then queues every change into one JdoUpdateMap,
		// updatePersistentStore applies the whole map, and only after that are aliased GUIDs
		// updated. In stknGuidMap a source token maps to one GUID, while GUIDs of objects without
		// a token are gathered in a Set under the empty-string key, so readers must check the
		// value type.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		java.util.HashMap dependencyMap = new java.util.HashMap(13);
		java.util.List guidMap = null;
			try {
				// Any failure in guid computation, merging or correlation is logged and reported
				// as a MissingKeyException, so nothing is persisted from a null or partial
				// guidMap.
				guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
				
				if (Props.getTopomgrGuidAliasing()) {
					correlateGuids(guidMap);
				}

				
			}
			catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
			}

		// One update map collects the changes for this object and for everything reached from it,
		// such as the parent Vip and the real server group, so they are applied together.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		// The set of processed model objects starts empty here and is shared down the recursion,
		// so a model object reached twice is updated only once.
		VirtualServiceJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		updatePersistentStore(updateMap, ctx);
		
		log_.debug("Updating GUIDs");
		// Runs only after updatePersistentStore has applied the queued changes.
		if (Props.getTopomgrGuidAliasing()) {
			updateGuids(guidMap);
		}
		log_.debug("Updating GUIDs - done");
		
		
		return jdo;
	}

	/**  Persist one object.
	 * @return Persisted jdo.
	 */
	public static VirtualServiceJdo persistJdo(VirtualService obj, java.util.List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException {
		// Persists the parent Vip first, so that when updateJdoByObj later looks up the parent by
		// GUID, it can be found among the queued changes. A parent that cannot be read is logged,
		// and the object is persisted without it.
		try {
			if (obj.hasParent()) {
					persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Searches by the top GUID among the queued changes, then searches the store by the master
		// GUID. Null means neither holds the object.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

		if (existingJdo == null) { // make new object.
		
			// A new row takes the top GUID of the computed results. With no top GUID there is
			// nothing to key the row by, so MissingKeyException ends the call before anything is
			// queued for this object.
			Guid masterGuid = getTopGuid(guidMap, obj);
			
			if (masterGuid == null) {
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}
		
		
        		
        	
        		VirtualServiceJdo jdo = new VirtualServiceJdo(masterGuid, ctx);
        		try {
            		// A source token maps straight to the GUID and replaces any earlier entry for
            		// the same token.
            		if (obj.hasSourceToken()) {
            			stknGuidMap.put(obj.getSourceToken(), masterGuid);
            		}// otherwise collect the GUID under the empty key
                    else {
                    	if (stknGuidMap.containsKey(""))
                    	{
                    		Set set = (Set) stknGuidMap.get("");
                    		set.add(masterGuid);
                    		stknGuidMap.remove("");
                    		stknGuidMap.put("", set);
                    	}
                    	else
                    	{
                    		Set set = new HashSet();
                    		set.add(masterGuid);
                    		stknGuidMap.put("", set);                    		
                    	}
                    }
        		} catch (AttributeNotSetException ex) {
        			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        		}
	
				// The new row is registered before its attributes are queued, so the final findJdo
				// call and lookups during the recursion find it in the update map.
				updateMap.add(jdo, new JdoNewUpdate(jdo));
				log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
						
	
	        	// updateNow is false, so the attributes reach the fields only when the update map
	        	// is applied. Every field of the new row is still null, so the null-or-overwrite
	        	// test passes for each attribute regardless of overwrite.
	        	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
	
		} else { //  object exists.  see if internal or external.
		
			// A no-op entry places the found row in the update map, so later lookups for the same
			// GUID in this request find it there without another query.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			
			try {
				// Source tokens are recorded exactly as for a new row, but with the existing row's
				// GUID.
				if (obj.hasSourceToken()) {
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				} else {
                    if (stknGuidMap.containsKey(""))
                    {
                	  	Set set = (Set) stknGuidMap.get("");
                	  	set.add(existingJdo.getGuid());
                	  	stknGuidMap.remove("");
                	  	stknGuidMap.put("", set);                    		
                    }
                    else
                    {
                	  	Set set = new HashSet();
                	  	set.add(existingJdo.getGuid());
                	  	stknGuidMap.put("", set);                    		
                    }
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}	

			// Set attributes are replaced only when the row was deleted or the request's priority
			// number is equal or lower. For example, request 2 against stored 5 overwrites and
			// queues a priority of 2; request 5 against stored 2 only fills attributes that are
			// still null; request 3 against stored 3 overwrites and leaves the priority as it is.
			boolean overwrite = (
					existingJdo.getDeleted() ||
					ctx.getRequestContext().getPriority() <= existingJdo.getPriority());
			
			// A deleted row that is imported again is brought back through a queued update rather
			// than by changing the field now.
			if (existingJdo.getDeleted()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted", new Boolean(false)));
			}

			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"priority", new Integer(ctx.getRequestContext().getPriority())));				
			}

			// The row is of this class or a subclass, so it is updated in place, and its run id is
			// refreshed if another run last touched it.
			if (VirtualServiceJdo.class.isAssignableFrom(existingJdo.getClass())) {  //internal

				//  update jdo.
				((VirtualServiceJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
	
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"runId", new Long(ctx.getRequestContext().getRunId())));
				}
				
		
			} else if (existingJdo.getClass().isAssignableFrom(VirtualServiceJdo.class)) {
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				VirtualServiceJdo jdo;
				try {
					jdo = new VirtualServiceJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					// Without the old GUID no replacement can be keyed, so the call ends with
					// MissingKeyException.
					throw new MissingKeyException();
				}
				existingJdo.copyJdo(jdo, updateMap);
	
				morphJdo(existingJdo, jdo, updateMap);
				
		        	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
		        	
			} else { //  external - we need to mark the old jdo as deleted and create a new one.
				log_.debug("Want class VirtualServiceJdo, got " + existingJdo.getClass().getName());
				// The old row is only marked deleted through the update map. The replacement
				// reuses its GUID and gets its primary key from the constructor, which builds it
				// from that GUID and the current version.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo,"deleted", new Boolean(true)));
				try {
					VirtualServiceJdo jdo = new VirtualServiceJdo(existingJdo.getGuid(), ctx);
			        	jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				} catch (AttributeNotSetException ex) {
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
		
			}
		}
		
		// Looks the object up again after all its changes are queued. The row found is returned
		// only if it is of this class; otherwise null is returned.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		VirtualServiceJdo objToReturn = (foundJdo instanceof VirtualServiceJdo) ? (VirtualServiceJdo) foundJdo : null;
		
		if (objToReturn == null || !(objToReturn instanceof VirtualServiceJdo)) {
			// Runs the key-based lookup for the error logs that its attribute-by-attribute
			// comparison writes when no row of this class was found.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"VirtualServiceJdo"}));
		}
		return objToReturn;


	}

	
	/**  Persist objects.
	 * @return GUID map.
	 */
	public static Map persistJdo2(VirtualService obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException {
		// Returns the filled source-token map instead of the row.
		Map stknGuidMap = new HashMap();
		persistJdo(obj, stknGuidMap, ctx);
		return stknGuidMap;
	}

	/**  Get BaseJdo from database prior to persisting this object.
	 * @return BaseJdo object found in database.
	 */
	public static BaseJdo getJdoByGuid(VirtualService obj, TopologyActionContext ctx) {
		// Looks the object up by its own GUID, which is resolved to its master through aliasing.
		// An unset GUID gives null.
		try {
			if (obj.hasGuid() && obj.getGuid() != null) {
				return getJdoByGuid(obj.getGuid(), ctx);
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	/**  Get BaseJdo from database prior to persisting this object.
	 * @return BaseJdo object found in database.
	 */
	public static BaseJdo getJdo(VirtualService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
		MissingKeyException {

		// Looks the object up in the store by its computed GUIDs, without alias correlation and
		// without checking the queued changes. Returns null when naming fails, when there is a top
		// GUID but no master GUID, or when the query fails. Throws MissingKeyException when
		// neither a master nor a top GUID can be found.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		java.util.HashMap dependencyMap = new java.util.HashMap(13);
		java.util.List guidMap = null;
			try {
				guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			}
			catch (Throwable ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
				return null;
			}

		Guid masterGuid = getMasterGuid(guidMap, obj);
		
		
		if (masterGuid == null) {
			Guid topGuid = getTopGuid(guidMap, obj);
			if (topGuid == null) {
				throw new MissingKeyException();
			} else {
				return null;
			}
		}
		
		
		
		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch(Throwable ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}
		return null;
	}

	/**  Get BaseJdo from database prior to persisting this object.
	 * @return BaseJdo object found in database.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
		// An alias is first mapped to its master GUID. If there is no master, there is no stored
		// row, and null is returned.
		try {
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo not found : " + guid);
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
		}
		return null;
	}

	/**
	 * Queries for a single row of this class with the given GUID in the context's version. The
	 * GUID is bound as a parameter, while the version number is written into the filter; for
	 * version 4 the filter reads guid_ == param1 && version_ == 4, with param1 set to the GUID
	 * string. If there is no row, or any exception occurs, null is returned.
	 */
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
		try {
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			java.util.List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
				BaseJdo result = runQuerySingle(filter, paramDecl, paramList, VirtualServiceJdo.class, ctx.getPersistenceManager());
			if (result != null) {
				log_.debug("com.seldelor.platform.model.topology.net.vip.VirtualService found : " + guid);
				return result;
			} else {
				log_.debug("Unexpected error - " + 
									 "com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo not found - " + filter);
				return null;
			}
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
		}
		return null;
	}

	/**  Get BaseJdo from list of objects to persisting.
	 * @return BaseJdo object found in database.
	 */
	public static BaseJdo findJdo(VirtualService obj, java.util.List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
		MissingKeyException {
		
		// Matches by GUID only, and the top GUID must exist, or MissingKeyException is thrown. The
		// queued rows are scanned first. Only if none has that GUID is the store queried by master
		// GUID, and a missing master GUID gives null. A queued row whose GUID cannot be read is
		// logged and skipped.
		Guid guid = getTopGuid(guidMap, obj);
		if (guid == null) {
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// look in updateMap
		Set updatedJdos = updateMap.getJdos();
		
		for (java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo jdo = (BaseJdo) iter.next();
			try {
				if (jdo.getGuid().equals(guid)) {
					log_.debug("Found jdo " + jdo + " for object " + obj + " with GUID " + guid);
					return jdo; 
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}
		
		// look in db
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null) {
			return null;
		}
		
		return getJdoByGuidInternal(masterGuid, ctx);
	}

	/**  Get BaseJdo from list of objects to persisting.
	 * @return BaseJdo object found in database.
	 */
	public static BaseJdo findJdo(VirtualService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
		MissingKeyException {
		
		// Key-based lookup. A missing key is reported with the model class name in the
		// MissingKeyException message; otherwise it returns the row found, or null.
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
			throw new MissingKeyException("com.seldelor.platform.model.topology.net.vip.VirtualService");
		} else {
			return null;
		}
	}

	/**  Get BaseJdo from list of objects to persisting.
	 * @return BaseJdo object found in database.
	 */
	public static BaseJdo findSpecificJdo(VirtualService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
		MissingKeyException {
		
		// look in updateMap
		Set updatedJdos = updateMap.getJdos();
		
		//  get Jdo Keys
		Map objKeys = null;
		
		// Compares each queued row of this class against the object's keys with sameJdo, then
		// falls back to the GUID lookup in getJdo. The key map is cleared in the finally block,
		// however the method ends.
		try {
			objKeys = getJdoKeys(obj, ctx, updateMap);
			
			for (java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
				BaseJdo candidate = (BaseJdo) iter.next();
				
				if (
						candidate instanceof VirtualServiceJdo &&
						((VirtualServiceJdo) candidate).sameJdo(obj, objKeys, ctx, updateMap)) {
					return candidate;
				}
				
			}
			
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}
		} finally {
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		
		return null;
	}

	/**  Get BaseJdo from list of objects to persisting.
	 * @return BaseJdo object found in database.
	 */
	public static BaseJdo findJdoTest(VirtualService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
		MissingKeyException {
	
		// Gives the same result as findSpecificJdoTest. After persisting, it is called for the
		// diagnostic logs that its comparison writes.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		} else {
			return null;
		}
	}

	/**  Get BaseJdo from list of objects to persisting.
	 * @return BaseJdo object found in database.
	 */
	public static BaseJdo findSpecificJdoTest(VirtualService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws
		MissingKeyException {
			
		// look in updateMap
		Set updatedJdos = updateMap.getJdos();
		// Like findSpecificJdo, but it uses sameJdoTest, which reads the keys straight from the
		// object and logs each mismatch.
		for (java.util.Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
			BaseJdo candidate = (BaseJdo) iter.next();
			if (candidate instanceof VirtualService) {
				if (((VirtualServiceJdo) candidate).sameJdoTest(obj, ctx, updateMap)) {
					return candidate;
				}
			}
		}
		
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) {
			return jdo;
		}

		return null;
		
	}

	/**  Determines if there is a matching BaseJdo object based on key values.
	 * @return True if there is a matching object.
	 */
	public boolean sameJdo(VirtualService obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {

		// A candidate matches only if all three keys (port, port type and parent row) are present
		// in objKeys and equal to the candidate's values from findLatestValue, which is given the
		// field and the update map. A missing key counts as a mismatch, so an object lacking any
		// key never matches here. For example, keys 80, 2 and row P match a candidate holding 80,
		// 2 and P; a candidate with port 443 fails at the first test, and the later tests are
		// skipped.
		boolean notSame = false;
		
		if (!notSame) {
			if (objKeys.get("virtualPort") != null) {
				Integer objVal = (Integer) objKeys.get("virtualPort");
				Integer jdoVal = (Integer) findLatestValue(this, "virtualPort", virtualPort_, updateMap);
				if (jdoVal == null || !jdoVal.equals(objVal)) {
				 notSame = true;
				}
			} else{
				notSame = true;
			}
		}	
		if (!notSame) {
			if (objKeys.get("virtualPortType") != null) {
				Integer objVal = (Integer) objKeys.get("virtualPortType");
				Integer jdoVal = (Integer) findLatestValue(this, "virtualPortType", virtualPortType_, updateMap);
				if (jdoVal == null || !jdoVal.equals(objVal)) {
				 notSame = true;
				}
			} else{
				notSame = true;
			}
		}	
		if (!notSame) {
			if (objKeys.get("parentVirtualService") != null) {
				BaseJdo objVal = (BaseJdo) objKeys.get("parentVirtualService");
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentVirtualService_, updateMap);
				// Parent rows are compared with jdoCompare rather than with equals.
				if (!jdoCompare(objVal, jdoVal)) {
				 notSame = true;
				}
			} else{
				notSame = true;
			}
		}	
			

		if (!notSame) {
			return true;
		}

		return false;
	}

	/**  Determines if there is a matching BaseJdo object based on key values.
	 * @return True if there is a matching object.
	 */
	public boolean sameJdoTest(VirtualService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
	
		// Unlike sameJdo, an attribute the object does not have is skipped rather than counted as
		// a mismatch, so an object with none of the three set matches any candidate. Each mismatch
		// or unreadable attribute is logged together with a new Exception that carries the call
		// stack.
		boolean notSame = false;
		
		if (!notSame) {
			try {
				if (obj.hasVirtualPort()) {
				int objVal = obj.getVirtualPort();
					Integer jdoVal = (Integer) findLatestValue(this, "virtualPort", virtualPort_, updateMap);
					if (jdoVal == null || jdoVal.intValue() != objVal) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.vip.VirtualService", jdoVal, new Integer(objVal)}), new Exception());
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
					"com.seldelor.platform.model.topology.net.vip.VirtualService", "virtualPort"}), new Exception());
				notSame = true;
			}
		}	

		try {
			if (!notSame && obj.hasVirtualPortType()) {
				int objVal = obj.getVirtualPortType();
				Integer jdoVal = (Integer) findLatestValue(this, "virtualPortType", virtualPortType_, updateMap);
				if (jdoVal == null || jdoVal.intValue() != objVal) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.vip.VirtualService", jdoVal, new Integer(objVal)}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
			"com.seldelor.platform.model.topology.net.vip.VirtualService", "virtualPortType"}), new Exception());
			notSame = true;
		}	

		try {
			if (!notSame && obj.hasParent()) {
				// The object's parent is resolved to its row by keys, in the same way getJdoKeys
				// does for sameJdo.
				BaseJdo objVal = VipJdo.findJdo(obj.getParent(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentVirtualService_, updateMap);
				if (!jdoCompare(objVal, jdoVal)) {
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.vip.VirtualService", jdoVal, objVal}), new Exception());
				}
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
			"com.seldelor.platform.model.topology.net.vip.VirtualService", "parent"}), new Exception());
			notSame = true;
		}	

			

		if (!notSame) {
			return true;
		}

		return false;
	}

	/**  Return Map object with BaseJdo keys to match against in sameJdo().
	 * @return BaseJdo keys.
	 */
	public static Map getJdoKeys(VirtualService obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Collects up to three keys for sameJdo: the port, the port type, and the parent's row
		// found by VipJdo.findJdo. An unset attribute is left out, and so is the parent when its
		// lookup throws MissingKeyException. A parent lookup that finds nothing stores null. In
		// each of these cases sameJdo reports no match.
		Map keys = new HashMap(13);

		try {
			if (obj.hasVirtualPort()) {
				keys.put("virtualPort", new Integer(obj.getVirtualPort()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
				"com.seldelor.platform.model.topology.net.vip.VirtualService", "virtualPort"}), new Exception());
		}
		try {
			if (obj.hasVirtualPortType()) {
				keys.put("virtualPortType", new Integer(obj.getVirtualPortType()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
				"com.seldelor.platform.model.topology.net.vip.VirtualService", "virtualPortType"}), new Exception());
		}
		try {
			if (obj.hasParent()) {
				keys.put("parentVirtualService", VipJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {
				"com.seldelor.platform.model.topology.net.vip.VirtualService", "parent"}), new Exception());
		} catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		return keys;
	}

	/**  Determines if there is a matching BaseJdo object based on attribute values.
	 * @return True if there is a matching object.
	 */
	public boolean similarJdo(VirtualServiceJdo obj) {
		// Compares only the port and the port type, and both must be set on both rows. For
		// example, 80 and 2 against 80 and 2 is similar, while a null port on either side makes
		// the rows dissimilar.
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;
		if (!notSimilar) {
			if (virtualPort_ != null && obj.virtualPort_ != null) {
				if (!virtualPort_.equals(obj.virtualPort_)) {
					notSimilar = true;
				}
			} else {
					 notSimilar = true;
			}
		}	
		if (!notSimilar) {
			if (virtualPortType_ != null && obj.virtualPortType_ != null) {
				if (!virtualPortType_.equals(obj.virtualPortType_)) {
					notSimilar = true;
				}
			} else {
					 notSimilar = true;
			}
		}	
		if (!notSimilar) {
			return true;
		}

			return false;
	}

	/**  Update the BaseJdo from the object.
	 */
	public void updateJdoByObj(VirtualService obj, java.util.List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException {

		// Queues the incoming object's attributes as updates on this row. Each attribute is queued
		// only when the object has it and either this row's value is null or overwrite is true;
		// with updateNow, the field is also set at once. The processedObjs check makes any later
		// visit to the same model object return immediately. Any exception other than
		// MissingKeyException is logged and rethrown as MissingKeyException.
		if (processedObjs.contains(obj)) {
			return;
		}

		try {
			//  BiDi update block.
			java.lang.String bidiFormat = null;
			// The row's own format wins, then the request's format, then the fixed default below.
			// The chosen format and a flag of 3 are written onto the incoming object, so this call
			// changes the caller's object.
			if (hasBidiFormat()) {
				bidiFormat = getBidiFormat();
			} else {
				bidiFormat = ctx.getRequestContext().getBidiFormat();
			}
			if (bidiFormat == null) {
				bidiFormat = "ILYNN";
			}

			// String attributes are transformed with BiDiEngine only when the object has a format
			// and the request's flag is not 3. The flag just set on the object does not decide
			// this.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);


			try {
				if (obj.hasParent()) {
					// The parent is found by GUID among the queued changes or in the store;
					// persistJdo persists the parent before it calls this method.
					VipJdo parentJdo = (VipJdo) VipJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
					if (parentJdo != null) {
						// The parent link is queued whether or not overwrite is set. Only the
						// reverse link and the immediate field change depend on it.
						updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
								if ((parentVirtualService_ == null) || overwrite) {
									if (updateNow) {
										log_.debug("Updating Now parentVirtualService");
										parentVirtualService_ = parentJdo;
									}
									// Adds this row to the parent's virtualServices list with a
									// Contains relation, and registers each row already in that
									// list with a no-op entry so those rows are in the update map
									// as well.
									updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "virtualServices", this, Contains.class, false));
									java.util.List services = parentJdo.virtualServices_;
									if (services != null) {
										Iterator servicesIter = services.iterator();
										while (servicesIter.hasNext()) {
											BaseJdo serviceJdo = (BaseJdo) servicesIter.next();
											updateMap.add(serviceJdo, new JdoNoOpUpdate(serviceJdo));
										}
									}
									
								}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasVirtualPort()) {
					if ((virtualPort_ == null) || overwrite) {					
						updateMap.add(this, new JdoPrimitiveUpdate(this,"virtualPort", new Integer(obj.getVirtualPort())));
						if (updateNow) {
							virtualPort_ = new Integer(obj.getVirtualPort());
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasVirtualPortType()) {
					if ((virtualPortType_ == null) || overwrite) {					
						updateMap.add(this, new JdoPrimitiveUpdate(this,"virtualPortType", new Integer(obj.getVirtualPortType())));
						if (updateNow) {
							virtualPortType_ = new Integer(obj.getVirtualPortType());
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// The object is marked as processed before the real server group is persisted, so a
			// path that leads back to it during that recursion returns at the check at the top.
			processedObjs.add(obj);

			try {
				if (obj.hasRealServerGroup()) {
					com.ibm.cdb.topomgr.jdo.BaseJdo bj;			
					// The group is persisted on every pass through here. Its row is linked with a
					// Provides relation only when no group is set yet or overwrite is true.
					bj = (RealServerGroupJdo) persistOther(obj.getRealServerGroup(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
					
					if ((realServerGroup_ == null) || overwrite) {
						updateMap.add(this, new JdoObjectUpdate(this, "realServerGroup", bj, false, Provides.class, true));
						if (updateNow) {
							realServerGroup_ = (RealServerGroupJdo) bj;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasManagedSystemName()) {
					if ((managedSystemName_ == null) || overwrite) {
						// String attributes pass through purifyString with 192, then through the
						// optional bidi transformation, before they are queued.
						java.lang.String strVal = purifyString(obj.getManagedSystemName(), 192);
							if (obj.hasBidiFormat() && bidiFlag != 3) {
								log_.debug("BiDi Transf of" + "managedSystemName");
								strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
							}
						updateMap.add(this, new JdoPrimitiveUpdate(this,"managedSystemName", strVal));
						if (updateNow) {
							managedSystemName_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasContextIp()) {
					if ((contextIp_ == null) || overwrite) {
						java.lang.String strVal = purifyString(obj.getContextIp(), 192);
							if (obj.hasBidiFormat() && bidiFlag != 3) {
								log_.debug("BiDi Transf of" + "contextIp");
								strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
							}
						updateMap.add(this, new JdoPrimitiveUpdate(this,"contextIp", strVal));
						if (updateNow) {
							contextIp_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				// Queued on every import that carries it, with no null-or-overwrite test. An
				// unreadable value is dropped without logging.
				if (obj.hasObjectType()) {
					updateMap.add(this, new JdoPrimitiveUpdate(this,"objectType", obj.getObjectType()));
					if (updateNow) {
						objectType_ = obj.getObjectType();
					}
				}
			} catch (AttributeNotSetException ex) {
			}
			try {
				if (obj.hasBidiFormat()) {
					if ((bidiFormat_ == null) || overwrite) {
						java.lang.String strVal = purifyString(obj.getBidiFormat(), 192);
							if (obj.hasBidiFormat() && bidiFlag != 3) {
								log_.debug("BiDi Transf of" + "bidiFormat");
								strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
							}
						updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFormat", strVal));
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
						java.lang.String strVal = purifyString(obj.getCDMSource(), 192);
							if (obj.hasBidiFormat() && bidiFlag != 3) {
								log_.debug("BiDi Transf of" + "CDMSource");
								strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
							}
						updateMap.add(this, new JdoPrimitiveUpdate(this,"CDMSource", strVal));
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
						java.lang.String strVal = purifyString(obj.getLabel(), 192);
							if (obj.hasBidiFormat() && bidiFlag != 3) {
								log_.debug("BiDi Transf of" + "label");
								strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
							}
						updateMap.add(this, new JdoPrimitiveUpdate(this,"label", strVal));
						if (updateNow) {
							label_ = strVal;
						}
					}
				}
			} catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}
			try {
				if (obj.hasBidiFlag()) {
					if ((bidiFlag_ == null) || overwrite) {					
						updateMap.add(this, new JdoPrimitiveUpdate(this,"bidiFlag", new Integer(obj.getBidiFlag())));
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
						// The description uses purifyBlob instead of purifyString with 192.
						java.lang.String strVal = purifyBlob(obj.getDescription());
							if (obj.hasBidiFormat() && bidiFlag != 3) {
								log_.debug("BiDi Transf of" + "description");
								strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
							}
						updateMap.add(this, new JdoPrimitiveUpdate(this,"description", strVal));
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
					if ((adminState_ == null) || overwrite) {					
						updateMap.add(this, new JdoPrimitiveUpdate(this,"adminState", new Integer(obj.getAdminState())));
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
						java.lang.String strVal = purifyString(obj.getSourceToken(), 192);
							if (obj.hasBidiFormat() && bidiFlag != 3) {
								log_.debug("BiDi Transf of" + "sourceToken");
								strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
							}
						updateMap.add(this, new JdoPrimitiveUpdate(this,"sourceToken", strVal));
						if (updateNow) {
							sourceToken_ = strVal;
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

	/**  Copy this Jdo to the target Jdo.
     * @param copyToJdo Target Jdo object.
	 */
	@Override
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {
		// Copies each non-null field from this row onto the target, so a target value survives
		// where this row has none. The parent link goes through checkForMorphTarget, so it points
		// at the parent's replacement if the parent was morphed too. version, pk, deleted,
		// priority and runId are not copied; the morph path in persistJdo sets those on the target
		// itself. A target of another class is logged, and nothing is copied.
		if (!(copyToJdo instanceof VirtualServiceJdo)) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		VirtualServiceJdo jdo = (VirtualServiceJdo) copyToJdo;
		
		try {		
			if (parentVirtualService_ != null) {
				jdo.parentVirtualService_ = (VipJdo) updateMap.checkForMorphTarget(parentVirtualService_);
			}		
			if (virtualPort_ != null) {
				jdo.virtualPort_ = virtualPort_;
			}		
			if (virtualPortType_ != null) {
				jdo.virtualPortType_ = virtualPortType_;
			}		
			if (realServerGroup_ != null) {
				jdo.realServerGroup_ = realServerGroup_;
			}		
			if (managedSystemName_ != null) {
				jdo.managedSystemName_ = managedSystemName_;
			}		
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
					
		} catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	/**
	 * This method and the three after it have empty bodies, so removing or deleting references
	 * does nothing for this class.
	 */
	@Override
	public void removeJdoRefs(TopologyActionContext ctx) {

	}

	@Override
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

	}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx) {

			}

	@Override
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {

			}

	/**  Undelete this object.
     * @param ctx Object containing managers.
	 */
	@Override
	public void restoreJdo(TopologyActionContext ctx) {

			// Restoring only clears the in-memory deleted flag; no other field changes.
			undelete();
		}

	/**  Compare this BaseJdo object to another BaseJdo object and return
	 *   an ObjectCompareResults object representing the differences between
	 *   them.
     *   @param o Object to compare.
     *   @param includeDynamic Flag to include dynamic attribute comparisons.
	 */
	@Override
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
		// Starts a comparison with an empty pair map.
		return compareJdo(o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap());
	}

	/**  Compare this BaseJdo object to another BaseJdo object and return
	 *   an ObjectCompareResults object representing the differences between
	 *   them.
     *   @param o Object to compare.
     *   @param includeDynamic Flag to include dynamic attribute comparisons.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, com.seldelor.platform.util.TwoDimensionalMap refMap)
	{
		// A pair already in refMap returns empty results, so cycles through related rows end; the
		// results are stored before any recursion for the same reason. The real server group is
		// compared deeply, and the simple fields are compared from virtualPortType to
		// lastModifiedBy. The parent, context IP, object type, both source fields, display name,
		// pk, version, deleted, priority and runId are not compared.
		if (refMap.get(this, o) != null)
		{
			return new ObjectCompareResults(this, o);
		}
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		refMap.put(this, o, results);
		VirtualServiceJdo obj;
		try
		{
			// A row of another class fails the cast, which ends the comparison with no differences
			// recorded.
			obj = (VirtualServiceJdo) o;
		}
		catch (Exception ex)
		{
			return results;
		}

		if (realServerGroup_ == null && obj.realServerGroup_ != null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo - Diff = realServerGroup");
			results.addNestedResults("realServerGroup", new ObjectCompareResults(null, obj.realServerGroup_));
		}
		else if (realServerGroup_ != null && obj.realServerGroup_ == null)
		{
			log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo - Diff = realServerGroup");
			results.addNestedResults("realServerGroup", new ObjectCompareResults(realServerGroup_, null));
		}
		else if (!(realServerGroup_ == null && obj.realServerGroup_ == null))
		{
			// Both groups are set, so the group compares itself using the same refMap, and only a
			// non-empty result is attached.
			ObjectCompareResults nestedResults = realServerGroup_.compareJdo(obj.realServerGroup_, includeDynamic, includeDeep, refMap);

			if (!nestedResults.isEmpty())
			{
				results.addNestedResults("realServerGroup", nestedResults);
			}
		}

		// Each simple field follows one rule: two nulls record nothing, a single null records a
		// difference with null on that side, and two unequal values record both. For example, 2
		// here and null there records virtualPortType 2 against null, while 2 and 2 records
		// nothing.
		if (virtualPortType_ != null ||
				obj.virtualPortType_ != null)
		{
			if (virtualPortType_ == null)
			{
				results.addNestedResults("virtualPortType", new PrimitiveCompareResults(null, obj.virtualPortType_));
			}
			else if (obj.virtualPortType_ == null)
			{
				results.addNestedResults("virtualPortType", new PrimitiveCompareResults(virtualPortType_, null));
			}
			else if (!virtualPortType_.equals(obj.virtualPortType_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo - Diff = virtualPortType");
				results.addNestedResults("virtualPortType", new PrimitiveCompareResults(virtualPortType_, obj.virtualPortType_));
			}
		}

		if (virtualPort_ != null ||
				obj.virtualPort_ != null)
		{
			if (virtualPort_ == null)
			{
				results.addNestedResults("virtualPort", new PrimitiveCompareResults(null, obj.virtualPort_));
			}
			else if (obj.virtualPort_ == null)
			{
				results.addNestedResults("virtualPort", new PrimitiveCompareResults(virtualPort_, null));
			}
			else if (!virtualPort_.equals(obj.virtualPort_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo - Diff = virtualPort");
				results.addNestedResults("virtualPort", new PrimitiveCompareResults(virtualPort_, obj.virtualPort_));
			}
		}

		if (managedSystemName_ != null ||
				obj.managedSystemName_ != null)
		{
			if (managedSystemName_ == null)
			{
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
			}
			else if (obj.managedSystemName_ == null)
			{
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
			}
			else if (!managedSystemName_.equals(obj.managedSystemName_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
			}
		}

		if (createdBy_ != null ||
				obj.createdBy_ != null)
		{
			if (createdBy_ == null)
			{
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
			}
			else if (obj.createdBy_ == null)
			{
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
			}
			else if (!createdBy_.equals(obj.createdBy_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
			}
		}

		if (bidiFormat_ != null ||
				obj.bidiFormat_ != null)
		{
			if (bidiFormat_ == null)
			{
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
			}
			else if (obj.bidiFormat_ == null)
			{
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
			}
			else if (!bidiFormat_.equals(obj.bidiFormat_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
			}
		}

		if (label_ != null ||
				obj.label_ != null)
		{
			if (label_ == null)
			{
				results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
			}
			else if (obj.label_ == null)
			{
				results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
			}
			else if (!label_.equals(obj.label_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
			}
		}

		if (bidiFlag_ != null ||
				obj.bidiFlag_ != null)
		{
			if (bidiFlag_ == null)
			{
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
			}
			else if (obj.bidiFlag_ == null)
			{
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
			}
			else if (!bidiFlag_.equals(obj.bidiFlag_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
			}
		}

		if (description_ != null ||
				obj.description_ != null)
		{
			if (description_ == null)
			{
				results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
			}
			else if (obj.description_ == null)
			{
				results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
			}
			else if (!description_.equals(obj.description_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
			}
		}

		if (guid_ != null ||
				obj.guid_ != null)
		{
			if (guid_ == null)
			{
				results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
			}
			else if (obj.guid_ == null)
			{
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
			}
			else if (!guid_.equals(obj.guid_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
			}
		}

		if (adminState_ != null ||
				obj.adminState_ != null)
		{
			if (adminState_ == null)
			{
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
			}
			else if (obj.adminState_ == null)
			{
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
			}
			else if (!adminState_.equals(obj.adminState_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
			}
		}

		if (lastModifiedTime_ != null ||
				obj.lastModifiedTime_ != null)
		{
			if (lastModifiedTime_ == null)
			{
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			}
			else if (obj.lastModifiedTime_ == null)
			{
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
			}
			else if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
			}
		}

		if (sourceToken_ != null ||
				obj.sourceToken_ != null)
		{
			if (sourceToken_ == null)
			{
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
			}
			else if (obj.sourceToken_ == null)
			{
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
			}
			else if (!sourceToken_.equals(obj.sourceToken_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
			}
		}

		if (lastModifiedBy_ != null ||
				obj.lastModifiedBy_ != null)
		{
			if (lastModifiedBy_ == null)
			{
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
			}
			else if (obj.lastModifiedBy_ == null)
			{
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
			}
			else if (!lastModifiedBy_.equals(obj.lastModifiedBy_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
			}
		}

		return results;
	}

	/**  Check if a stored object with this GUID and a non-zero
     *  version exists.
     *  @param ctx The transaction context.
	 */
	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Looks for a row of this class with this GUID in any version other than 0, using the
		// six-argument form of runQuerySingle.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		java.util.List paramList = new Vector();
		paramList.add(guid_);
		return runQuerySingle(filter, paramDecl, paramList, VirtualServiceJdo.class, ctx.getPersistenceManager(), true) != null;
	}


    /**
     * Resolves a class by name for the static tables below. A missing class becomes
     * NoClassDefFoundError, which fails class initialization.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance bound to the given state manager, with jdoFlags set to 1 and pk_ taken
     * from the key object. With jdoFlags at 1, the accessors below consult the state manager
     * instead of reading or writing the field directly.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        VirtualServiceJdo result = new VirtualServiceJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the method above, but without a key; the state manager supplies the fields later.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        VirtualServiceJdo result = new VirtualServiceJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field numbers are positions in this array, which lists the managed fields in sorted order.
     * jdoFieldTypes, jdoFieldFlags, the switches in jdoReplaceField, jdoProvideField and
     * jdoCopyField, jdoGetManagedFieldCount and the pk_ index 17 used for key copying must all
     * stay aligned with it; adding or reordering a field means updating each of them.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentVirtualService_", "pk_", "priority_", "realServerGroup_", "runId_", "sourceToken_", "version_", "virtualPortType_", "virtualPort_" };
    /**
     * Types in the same order as the names. Primitive fields use the TYPE constants, and boxed
     * fields use their wrapper class.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.net.vip.VipJdo"), class$("java.lang.String"), Integer.TYPE, class$("com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo"), Long.TYPE, class$("java.lang.String"), Long.TYPE, class$("java.lang.Integer"), class$("java.lang.Integer") };
    /**
     * One flag byte per field, in the same order, handed to JDOImplHelper together with the names
     * and types.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 26, 21, 21, 21, 21, 21 };
    /**
     * Never assigned in this class, so it stays null, and registration names no persistent
     * superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0, and each absolute field number equals its index in
     * jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs once when the class initializes. Registering with a prototype instance lets
        // JDOImplHelper create new instances and report field metadata for this class.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.net.vip.VirtualServiceJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new VirtualServiceJdo());
    }

    /**
     * Matches the 25 entries in jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() { return 25; }

    /**
     * Called by the state manager to place a value it holds into one field. For example, field
     * number 17 gives index 17, so pk_ receives the result of replacingStringField. Numbers below
     * the inherited count or above 24 throw IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 8: description_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: displayName_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: guid_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: label_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 14: managedSystemName_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: objectType_ = (java.lang.String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: parentVirtualService_ = (com.seldelor.topomgr.jdo.topology.net.vip.VipJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 19: realServerGroup_ = (com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 20: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 21: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 23: virtualPortType_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 24: virtualPort_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Applies jdoReplaceField to each number in turn. An invalid number stops the loop, and
        // the fields before it stay replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: it hands the current value of one field to the state manager
     * through the typed provided method for that field's kind.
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
        case 15: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, parentVirtualService_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 18: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 19: jdoStateManager.providedObjectField(this, fieldNumber, realServerGroup_);
        return;
        case 20: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 22: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        case 23: jdoStateManager.providedObjectField(this, fieldNumber, virtualPortType_);
        return;
        case 24: jdoStateManager.providedObjectField(this, fieldNumber, virtualPort_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance by index, with the same numbering and range checks as
     * jdoReplaceField.
     */
    protected void jdoCopyField(VirtualServiceJdo objPC, int fieldNumber) {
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
        case 15: objectType_ = objPC.objectType_;
        return;
        case 16: parentVirtualService_ = objPC.parentVirtualService_;
        return;
        case 17: pk_ = objPC.pk_;
        return;
        case 18: priority_ = objPC.priority_;
        return;
        case 19: realServerGroup_ = objPC.realServerGroup_;
        return;
        case 20: runId_ = objPC.runId_;
        return;
        case 21: sourceToken_ = objPC.sourceToken_;
        return;
        case 22: version_ = objPC.version_;
        return;
        case 23: virtualPortType_ = objPC.virtualPortType_;
        return;
        case 24: virtualPort_ = objPC.virtualPort_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same state manager, and it must not be null; otherwise
     * IllegalArgumentException or IllegalStateException is thrown before anything is copied.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        VirtualServiceJdo other = (VirtualServiceJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * While no state manager is attached, the instance is transient: this query and the ones below
     * return null or false, and the calls that follow them do nothing.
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
     * Both fields are transient, so Java serialization carries neither the state manager nor the
     * flags.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * Synchronized on the instance, so two threads cannot replace the state manager at the same
     * time. An attached state manager decides its own replacement, and a first attachment needs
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
     * pk_ is the only key field, and 17 is its index in jdoFieldNames, so the supplier is asked
     * for that field number.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        VirtualServiceJdoKey o = (VirtualServiceJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 17);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        VirtualServiceJdoKey o = (VirtualServiceJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        VirtualServiceJdoKey o = (VirtualServiceJdoKey) oid;
        // Passes the key's pk_ to the consumer under the same field number that the supplier path
        // uses.
        fc.storeStringField(jdoInheritedFieldCount + 17, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        VirtualServiceJdoKey o = (VirtualServiceJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // Builds a key object from its string form.
        return new VirtualServiceJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new VirtualServiceJdoKey();
    }

    /**
     * Most getters below follow one rule: with jdoFlags at 0 or below, with no state manager, or
     * with the field already loaded, the field is read directly; otherwise the state manager loads
     * and returns the value. The setters write directly when jdoFlags is 0 or no state manager is
     * attached; otherwise they pass the old and new values to the state manager.
     */
    public final static String jdoGetCDMSource_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(VirtualServiceJdo objPC, String val) {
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

    public final static java.lang.Integer jdoGetadminState_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(VirtualServiceJdo objPC, java.lang.Integer val) {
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

    public final static java.lang.Integer jdoGetbidiFlag_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (java.lang.Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(VirtualServiceJdo objPC, java.lang.Integer val) {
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

    public final static java.lang.String jdoGetbidiFormat_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(VirtualServiceJdo objPC, java.lang.String val) {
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

    public final static String jdoGetcmdbSource_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(VirtualServiceJdo objPC, String val) {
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

    public final static java.lang.String jdoGetcontextIp_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(VirtualServiceJdo objPC, java.lang.String val) {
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

    public final static String jdoGetcreatedBy_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(VirtualServiceJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(VirtualServiceJdo objPC, boolean val) {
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

    public final static java.lang.String jdoGetdescription_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(VirtualServiceJdo objPC, java.lang.String val) {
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

    public final static java.lang.String jdoGetdisplayName_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(VirtualServiceJdo objPC, java.lang.String val) {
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

    public final static java.lang.String jdoGetguid_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(VirtualServiceJdo objPC, java.lang.String val) {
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

    public final static java.lang.String jdoGetlabel_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(VirtualServiceJdo objPC, java.lang.String val) {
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

    public final static String jdoGetlastModifiedBy_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(VirtualServiceJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(VirtualServiceJdo objPC, Long val) {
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

    public final static java.lang.String jdoGetmanagedSystemName_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(VirtualServiceJdo objPC, java.lang.String val) {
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

    public final static java.lang.String jdoGetobjectType_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(VirtualServiceJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.objectType_, val);
    }

    /**
     * Unlike most getters here, there is no jdoFlags test: a managed instance asks the state
     * manager whenever this field is not loaded, even with jdoFlags at 0 or below.
     */
    public final static com.seldelor.topomgr.jdo.topology.net.vip.VipJdo jdoGetparentVirtualService_(VirtualServiceJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentVirtualService_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.parentVirtualService_;
        return (com.seldelor.topomgr.jdo.topology.net.vip.VipJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.parentVirtualService_);
    }

    public final static void jdoSetparentVirtualService_(VirtualServiceJdo objPC, com.seldelor.topomgr.jdo.topology.net.vip.VipJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentVirtualService_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentVirtualService_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.parentVirtualService_, val);
    }

    public final static String jdoGetpk_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.pk_);
    }

    public final static void jdoSetpk_(VirtualServiceJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 18, objPC.priority_);
    }

    public final static void jdoSetpriority_(VirtualServiceJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 18, objPC.priority_, val);
    }

    /**
     * Like the parent getter, this reference getter skips the jdoFlags test and asks the state
     * manager whenever the field is not loaded.
     */
    public final static com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo jdoGetrealServerGroup_(VirtualServiceJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.realServerGroup_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.realServerGroup_;
        return (com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 19, objPC.realServerGroup_);
    }

    public final static void jdoSetrealServerGroup_(VirtualServiceJdo objPC, com.seldelor.topomgr.jdo.topology.net.vip.RealServerGroupJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.realServerGroup_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.realServerGroup_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 19, objPC.realServerGroup_, val);
    }

    public final static long jdoGetrunId_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 20, objPC.runId_);
    }

    public final static void jdoSetrunId_(VirtualServiceJdo objPC, long val) {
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

    public final static String jdoGetsourceToken_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(VirtualServiceJdo objPC, String val) {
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

    public final static long jdoGetversion_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 22, objPC.version_);
    }

    public final static void jdoSetversion_(VirtualServiceJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 22, objPC.version_, val);
    }

    public final static Integer jdoGetvirtualPortType_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.virtualPortType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.virtualPortType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.virtualPortType_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 23, objPC.virtualPortType_);
    }

    public final static void jdoSetvirtualPortType_(VirtualServiceJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.virtualPortType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.virtualPortType_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.virtualPortType_, val);
    }

    public final static Integer jdoGetvirtualPort_(VirtualServiceJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.virtualPort_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.virtualPort_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.virtualPort_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.virtualPort_);
    }

    public final static void jdoSetvirtualPort_(VirtualServiceJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.virtualPort_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.virtualPort_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.virtualPort_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // defaultWriteObject then writes the non-transient fields; jdoStateManager, jdoFlags and
        // attrPrios_ are left out.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * This class never reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A key that is not a String is turned into one first; for example, the Integer 42 becomes 42
	 * and is passed to the String form.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }

    /**
     * The merge comparison of this class is its field comparison, compareJdo. refMap holds each
     * pair compared so far, and a pair met again gives an empty result so that cycles end.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep) {
        return compareJdoForMerge(obj, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

    /**
     * compareJdo already stores this pair in refMap before comparing, so the put here records the
     * same results object again under that pair.
     */
    public ObjectCompareResults compareJdoForMerge(BaseJdo obj, boolean includeDynamic, boolean includeDeep,
            TwoDimensionalMap refMap) {
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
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
     * Being transient, the value is also left out of Java serialization.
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

    /**
     * The form the newer subclasses call. This class keeps no attribute priorities, so
     * attrPriosFromDb is not consulted: the update is queued and overwrites stored values, as
     * persistJdo does.
     */
    public void updateJdoByObj(VirtualService obj, java.util.List guidMap, TopologyActionContext ctx, Set processedObjs,
            JdoUpdateMap updateMap, Map stknGuidMap, String attrPriosFromDb) throws MissingKeyException {
        updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
    }
}
