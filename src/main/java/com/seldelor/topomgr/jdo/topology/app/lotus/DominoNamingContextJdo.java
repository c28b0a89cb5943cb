/*
 * Stores the DominoNamingContext model in a JDO store as versioned rows, one per GUID and version,
 * and merges incoming model objects into them. A top-level persist computes the object's GUIDs
 * with the naming utility, persists the DirectoryAssistance parent first, and looks the object up
 * in the pending JdoUpdateMap and then in the store. It then creates, updates, morphs or replaces
 * the row, queuing every field change as an update record that updatePersistentStore writes in one
 * step at the end. The recursive calls share that updateMap, a set of processed objects and a map
 * from source tokens to GUIDs, so one persist handles a parent or a repeated object only once. Key
 * lookups match contextNo and the parent, and compareJdo reports field differences. The lower part
 * implements the PersistenceCapable contract, routing field reads and writes through a
 * StateManager when one is attached.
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
import com.seldelor.platform.model.topology.app.lotus.DirectoryAssistance;
import com.seldelor.platform.model.topology.app.lotus.DominoNamingContext;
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
 * Persistent form of DominoNamingContext. A row is identified by guid_ together with version_.
 * contextNo and the parent DirectoryAssistance are the keys used to match an incoming object to a
 * pending one.
 */
public class DominoNamingContextJdo extends BaseJdo implements DominoNamingContext, PersistenceCapable
{
	/**
	 * Shared by all instances. Every failure path in this class reports through it, mostly with
	 * localized message keys of the form "Jdo.E.n", and usually logs instead of throwing.
	 */
	private static Logger log_ = LogFactory.getLogger(DominoNamingContextJdo.class);
	/**
	 * Returns the model interface name, not this class's name. It is the same string as
	 * OBJECT_CLASS_NAME, so callers that key on the model type see the interface.
	 */
	public String getClassName()
	{
		return "com.seldelor.platform.model.topology.app.lotus.DominoNamingContext";
	}
	// Class name
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.DominoNamingContext";
	
	// JDO specific fields
	public long version_;
	/**
	 * The only identity field. jdoCopyKeyFieldsToObjectId and jdoCopyKeyFieldsFromObjectId move
	 * just this value between the object and a DominoNamingContextJdoKey. It is set in the GUID
	 * constructor, and the morph path in persistJdo overwrites it with the stored object's pk.
	 */
	public String pk_;
	/**
	 * A soft-delete flag that leaves the row in place. delete sets it, undelete clears it, and
	 * persistJdo queues false when an incoming object matches a deleted row.
	 */
	public boolean deleted_;
	/**
	 * The request run that last wrote the row. getAllWithRunId filters on it, and persistJdo
	 * queues the request's runId whenever the two differ.
	 */
	public long runId_;
	/**
	 * Compared with the request priority in persistJdo to decide whether stored fields may be
	 * overwritten. It is only ever lowered through a queued update.
	 */
	public int priority_;
	/**
	 * Holds the string form of a Guid. getCmdbSource parses it back on each read.
	 */
	public String cmdbSource_;
	/**
	 * Set once in the GUID constructor, to the session user name or "system".
	 */
	public String createdBy_;
	/**
	 * Boxed, so it stays null until it is first set. getAllAttributes reads it through the JDO
	 * field getter and may store null, while getLastModifiedTime unboxes it directly.
	 */
	public Long lastModifiedTime_;
	/**
	 * Starts equal to createdBy_ in the GUID constructor.
	 */
	public String lastModifiedBy_;
	/**
	 * Null until it is set or until getDisplayName generates it. copyJdo and getAllAttributes only
	 * pass it on when it is already set.
	 */
	public String displayName_;
	
	// Object model fields
	public Integer contextNo_;
	/**
	 * Each object model field is a reference type, so null means unset. The has methods test for
	 * that, and the get methods throw on it.
	 */
	public String country_;
	public String orgUnit2_;
	/**
	 * Boxed Integer, like contextNo_, trusted_, bidiFlag_ and adminState_, so an unset value can
	 * be told from 0.
	 */
	public Integer enabled_;
	public Integer trusted_;
	public String orgUnit3_;
	/**
	 * The parent is named "parent" in updates and in findLatestValue, but
	 * "parentDominoNamingContext" in the key map of getJdoKeys.
	 */
	public DirectoryAssistanceJdo parentDominoNamingContext_;
	public String orgUnit4_;
	public String orgUnit1_;
	public String organization_;
	public String managedSystemName_;
	public String contextIp_;
	public String objectType_;
	public String bidiFormat_;
	public String CDMSource_;
	public String label_;
	public Integer bidiFlag_;
	public String description_;
	/**
	 * Kept as a string because the JDOQL filters compare guid_ with a String parameter. getGuid
	 * builds a Guid from it on every call.
	 */
	public String guid_;
	public Integer adminState_;
	/**
	 * Written by updateJdoByObj after purifyString and an optional BiDi transform. persistJdo keys
	 * stknGuidMap by the incoming object's token, not by this field.
	 */
	public String sourceToken_;
	
	/**
	 * A null guid is replaced by a freshly generated one. The pk is built from the GUID and the
	 * context version, and lastModifiedBy starts equal to createdBy. Failures are only logged, so
	 * the object may be left partly initialised.
	 */
	public DominoNamingContextJdo(Guid guid, TopologyActionContext ctx)
	{
		// A single try covers all the steps, so the first failure stops the rest. Fields set
		// before it keep their values, and the later ones stay at their defaults.
		try
		{
			// When guid is null, a new unique id is generated and wrapped as a Guid, so every
			// object built here ends up with a GUID unless that step fails.
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);

			// The GUID is read back with getGuid, so the value just stored is what feeds
			// constructPk. If setGuid failed, getGuid throws and the catch below leaves pk_ null.
			setPk(constructPk(getGuid(), ctx.getVersion()));
			setVersion(ctx.getVersion());
			// The run id, priority and context IP come from the request context. contextIp_ is
			// also an object model field, and updateJdoByObj may later replace it with the
			// incoming object's value.
			setRunId(ctx.getRequestContext().getRunId());
			setPriority(ctx.getRequestContext().getPriority());
			setContextIp(ctx.getRequestContext().getContextIp());
			// Set explicitly so that a new object starts live, even though the boolean default is
			// already false.
			setDeleted(false);
			// Only regular users are recorded by name; every other session, or none, is recorded
			// as "system".
			if ((ctx.getSessionContext() != null) && (ctx.getSessionContext().isRegularUser()))
				setCreatedBy(ctx.getSessionContext().getUserName());
			else
				setCreatedBy("system");
			// The creator is copied, so a new object reports the same user as its creator and its
			// last modifier.
			setLastModifiedBy(getCreatedBy());
			// Milliseconds since the epoch at construction. After this, getLastModifiedTime can
			// unbox the value safely.
			setLastModifiedTime(System.currentTimeMillis());
		}
		catch (Exception ex)
		{
			// A null ctx also ends here, because the NullPointerException from ctx.getVersion is
			// an Exception. The caller still receives the object, with pk_ and the later fields
			// unset.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), ex);
		}
	}
	
	/**
	 * Leaves every field unset, including lastModifiedTime_, which getLastModifiedTime unboxes.
	 */
	public DominoNamingContextJdo()
	{
		// default constructor
	}
	
	// Generic JDO specific accessors
	public long getVersion()
	{
		// Returns the row version, which also went into the pk in the GUID constructor.
		return version_;
	}
	
	public void setVersion(long version)
	{
		version_ = version;
	}
	
	public String getPk()
	{
		return pk_;
	}
	
	public void setPk(String pk)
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
	 * Changes only the in-memory flag and queues nothing in an updateMap, so it takes effect only
	 * if this object is managed and flushed by the store.
	 */
	public void delete()
	{
		deleted_ = true;
	}

	/**
	 * deleted_ is set before the GUID is read, so it stays set even if getGuid throws.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException
	{
		deleted_ = true;
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	/**
	 * Used by restoreJdo. Like delete, it changes only the in-memory field.
	 */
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
	 * Returns null when unset, unlike the other getters. A malformed value is logged and rethrown.
	 */
	public Guid getCmdbSource() throws GuidFormatException
	{
		// An unset source returns null instead of throwing AttributeNotSetException, so
		// getAllAttributes can always put the key.
		if (cmdbSource_ == null) return null;
		try
		{
			// The string is parsed again on every call, without caching, so a malformed stored
			// value fails on every read.
			return new Guid(cmdbSource_);
		}
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{cmdbSource_}));
			throw ex;
		}
	}
	
	/**
	 * Stores the string form; the argument must not be null.
	 */
	public void setCmdbSource(Guid cmdbSource)
	{
		// No null check is made, so a null argument fails with a NullPointerException at toString.
		cmdbSource_ = cmdbSource.toString();
	}

	public String getCreatedBy()
	{
		return createdBy_;
	}

	/**
	 * Unboxes lastModifiedTime_. An object made with the default constructor has none until it is
	 * set.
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
		// Each call stores a new boxed Long. Until the first call the field stays null.
		lastModifiedTime_ = new Long(lastModifiedTime);
	}

	public void setLastModifiedBy(String lastModifiedBy)
	{
		lastModifiedBy_ = lastModifiedBy;
	}

	/**
	 * Generated on first read. When this object is attached to a persistence manager, the new name
	 * is also written to the stored object. hasDisplayName does not trigger generation.
	 */
	public String getDisplayName() throws AttributeNotSetException
	{
		// Generation happens only while the field is null. A name that is already set, even an
		// empty one, is returned unchanged.
		if(!hasDisplayName())
		{
			// generateDisplayName throws when the parent or contextNo is unset. In that case
			// displayName_ stays null and nothing is written to the store.
			displayName_ = generateDisplayName();
			// jdoGetPersistenceManager returns null when no StateManager is attached. A transient
			// object therefore only keeps the name in its own field.
			if(((PersistenceCapable) this).jdoGetPersistenceManager() != null)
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
		// Tests the field only, so it never triggers generation or a store write.
		return (displayName_ != null);
	}

	/**
	 * Like every has/get pair here, the getter throws AttributeNotSetException when the value is
	 * unset, so callers check the has method first.
	 */
	public int getContextNo() throws AttributeNotSetException
	{
		if (contextNo_ == null) throw new AttributeNotSetException();
		else return contextNo_.intValue();
	}
	
	public void setContextNo(int contextNo)
	{
		// Boxes the value, so hasContextNo is true afterwards, even for 0.
		contextNo_ = new Integer(contextNo);
	}
	
	public boolean hasContextNo()
	{
		return (contextNo_ != null);
	}
	
	public String getCountry() throws AttributeNotSetException
	{
		if (country_ == null) throw new AttributeNotSetException();
		else return country_;
	}
	
	public void setCountry(String country)
	{
		country_ = country;
	}
	
	public boolean hasCountry()
	{
		return (country_ != null);
	}
	
	public String getOrgUnit2() throws AttributeNotSetException
	{
		if (orgUnit2_ == null) throw new AttributeNotSetException();
		else return orgUnit2_;
	}
	
	public void setOrgUnit2(String orgUnit2)
	{
		orgUnit2_ = orgUnit2;
	}
	
	public boolean hasOrgUnit2()
	{
		return (orgUnit2_ != null);
	}
	
	public int getEnabled() throws AttributeNotSetException
	{
		if (enabled_ == null) throw new AttributeNotSetException();
		else return enabled_.intValue();
	}
	
	public void setEnabled(int enabled)
	{
		enabled_ = new Integer(enabled);
	}
	
	public boolean hasEnabled()
	{
		return (enabled_ != null);
	}
	
	public int getTrusted() throws AttributeNotSetException
	{
		if (trusted_ == null) throw new AttributeNotSetException();
		else return trusted_.intValue();
	}
	
	public void setTrusted(int trusted)
	{
		trusted_ = new Integer(trusted);
	}
	
	public boolean hasTrusted()
	{
		return (trusted_ != null);
	}
	
	public String getOrgUnit3() throws AttributeNotSetException
	{
		if (orgUnit3_ == null) throw new AttributeNotSetException();
		else return orgUnit3_;
	}
	
	public void setOrgUnit3(String orgUnit3)
	{
		orgUnit3_ = orgUnit3;
	}
	
	public boolean hasOrgUnit3()
	{
		return (orgUnit3_ != null);
	}
	
	/**
	 * Returns the stored DirectoryAssistanceJdo typed as its model interface. The same reference
	 * is returned, not a copy.
	 */
	public DirectoryAssistance getParent() throws AttributeNotSetException
	{
		if (parentDominoNamingContext_ == null) throw new AttributeNotSetException();
		else return parentDominoNamingContext_;
	}
	
	/**
	 * The parent must be a DirectoryAssistanceJdo; any other implementation fails the cast.
	 */
	public void setParent(DirectoryAssistance parent)
	{
		parentDominoNamingContext_ = (DirectoryAssistanceJdo)parent;
	}
	
	public boolean hasParent()
	{
		return (parentDominoNamingContext_ != null);
	}
	
	public String getOrgUnit4() throws AttributeNotSetException
	{
		if (orgUnit4_ == null) throw new AttributeNotSetException();
		else return orgUnit4_;
	}
	
	public void setOrgUnit4(String orgUnit4)
	{
		orgUnit4_ = orgUnit4;
	}
	
	public boolean hasOrgUnit4()
	{
		return (orgUnit4_ != null);
	}
	
	public String getOrgUnit1() throws AttributeNotSetException
	{
		if (orgUnit1_ == null) throw new AttributeNotSetException();
		else return orgUnit1_;
	}
	
	public void setOrgUnit1(String orgUnit1)
	{
		orgUnit1_ = orgUnit1;
	}
	
	public boolean hasOrgUnit1()
	{
		return (orgUnit1_ != null);
	}
	
	public String getOrganization() throws AttributeNotSetException
	{
		if (organization_ == null) throw new AttributeNotSetException();
		else return organization_;
	}
	
	public void setOrganization(String organization)
	{
		organization_ = organization;
	}
	
	public boolean hasOrganization()
	{
		return (organization_ != null);
	}
	
	public String getManagedSystemName() throws AttributeNotSetException
	{
		if (managedSystemName_ == null) throw new AttributeNotSetException();
		else return managedSystemName_;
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
		else return contextIp_;
	}
	
	public void setContextIp(String contextIp)
	{
		contextIp_ = contextIp;
	}
	
	public boolean hasContextIp()
	{
		return (contextIp_ != null);
	}
	
	public String getObjectType() throws AttributeNotSetException
	{
		if (objectType_ == null) throw new AttributeNotSetException();
		else return objectType_;
	}
	
	public void setObjectType(String objectType)
	{
		objectType_ = objectType;
	}
	
	public boolean hasObjectType()
	{
		return (objectType_ != null);
	}
	
	public String getBidiFormat() throws AttributeNotSetException
	{
		if (bidiFormat_ == null) throw new AttributeNotSetException();
		else return bidiFormat_;
	}
	
	public void setBidiFormat(String bidiFormat)
	{
		bidiFormat_ = bidiFormat;
	}
	
	public boolean hasBidiFormat()
	{
		return (bidiFormat_ != null);
	}
	
	public String getCDMSource() throws AttributeNotSetException
	{
		if (CDMSource_ == null) throw new AttributeNotSetException();
		else return CDMSource_;
	}
	
	public void setCDMSource(String CDMSource)
	{
		CDMSource_ = CDMSource;
	}
	
	public boolean hasCDMSource()
	{
		return (CDMSource_ != null);
	}
	
	public String getLabel() throws AttributeNotSetException
	{
		if (label_ == null) throw new AttributeNotSetException();
		else return label_;
	}
	
	public void setLabel(String label)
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
		else return bidiFlag_.intValue();
	}
	
	public void setBidiFlag(int bidiFlag)
	{
		bidiFlag_ = new Integer(bidiFlag);
	}
	
	public boolean hasBidiFlag()
	{
		return (bidiFlag_ != null);
	}
	
	public String getDescription() throws AttributeNotSetException
	{
		if (description_ == null) throw new AttributeNotSetException();
		else return description_;
	}
	
	public void setDescription(String description)
	{
		description_ = description;
	}
	
	public boolean hasDescription()
	{
		return (description_ != null);
	}
	
	/**
	 * A malformed stored GUID is logged and reported as AttributeNotSetException, so callers
	 * cannot tell it from an unset one.
	 */
	public Guid getGuid() throws AttributeNotSetException
	{
		// An unset GUID and a malformed one both end as AttributeNotSetException, the second after
		// a log entry.
		if (guid_ == null) throw new AttributeNotSetException();
		else
		{
			try
			{
				return new Guid(guid_);
			}
			catch (GuidFormatException ex)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{guid_}));
				throw new AttributeNotSetException();
			}
		}
	}
	
	/**
	 * Stores the string form; the argument must not be null.
	 */
	public void setGuid(Guid guid)
	{
		// A null argument fails at toString, so the GUID constructor must be given a non-null Guid
		// or rely on the generated one.
		guid_ = guid.toString();
	}
	
	public boolean hasGuid()
	{
		return (guid_ != null);
	}
	
	public int getAdminState() throws AttributeNotSetException
	{
		if (adminState_ == null) throw new AttributeNotSetException();
		else return adminState_.intValue();
	}
	
	public void setAdminState(int adminState)
	{
		adminState_ = new Integer(adminState);
	}
	
	public boolean hasAdminState()
	{
		return (adminState_ != null);
	}
	
	public String getSourceToken() throws AttributeNotSetException
	{
		if (sourceToken_ == null) throw new AttributeNotSetException();
		else return sourceToken_;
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
	 * Limited to rows of the context version.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		// The persistence manager comes from the action context, so the query runs in that
		// context's transaction scope.
		PersistenceManager pm = ctx.getPersistenceManager();
		// The work is delegated to the BaseJdo helper with this class literal and the context
		// version. What excludeSubclass filters out is decided there.
		return getAll(DominoNamingContextJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}
	
	/**
	 * Limited to rows of the context version written by the current request's runId.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Adds the request's runId to the version filter. Rows written by other runs of the same
		// version are left out.
		return getAllWithRunId(DominoNamingContextJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	public static void gcJdo(TopologyActionContext ctx)
	{
		// Delegates to the BaseJdo garbage collection for this class at the context version. Which
		// rows it removes is decided in that helper.
		gcJdo(DominoNamingContextJdo.class, ctx.getVersion(), ctx);
	}
	
	/**
	 * Only attributes that are set are included. The exceptions are deleted, version, cmdbSource,
	 * createdBy, lastModifiedTime and lastModifiedBy, which are always present and may map to
	 * null.
	 */
	public Map getAllAttributes()
	{
		// The capacity of 13 is only a sizing hint. The map can hold over twenty keys and grows as
		// needed.
		Map attributes = new HashMap(13);
		// deleted and version are always present, boxed from their primitive fields.
		attributes.put("deleted", new Boolean(getDeleted()));
		attributes.put("version", new Long(getVersion()));
		try
		{
			// cmdbSource maps to null when unset. A malformed value is logged and the key is
			// omitted.
			attributes.put("cmdbSource", getCmdbSource());
		}
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}
		// Each attribute has its own try block, so one unreadable value is logged and skipped
		// without dropping the others.
		try
		{
			if (hasContextNo()) attributes.put("contextNo", new Integer(getContextNo()));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasCountry()) attributes.put("country", getCountry());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasOrgUnit2()) attributes.put("orgUnit2", getOrgUnit2());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasEnabled()) attributes.put("enabled", new Integer(getEnabled()));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasTrusted()) attributes.put("trusted", new Integer(getTrusted()));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasOrgUnit3()) attributes.put("orgUnit3", getOrgUnit3());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			// The value is the parent DirectoryAssistanceJdo object itself, not its GUID or name.
			if (hasParent()) attributes.put("parent", getParent());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasOrgUnit4()) attributes.put("orgUnit4", getOrgUnit4());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasOrgUnit1()) attributes.put("orgUnit1", getOrgUnit1());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasOrganization()) attributes.put("organization", getOrganization());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasManagedSystemName()) attributes.put("managedSystemName", getManagedSystemName());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasContextIp()) attributes.put("contextIp", getContextIp());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// Put without a has check, so the key is present even when createdBy_ is null.
		attributes.put("createdBy", getCreatedBy());
		
		try
		{
			if (hasObjectType()) attributes.put("objectType", getObjectType());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasBidiFormat()) attributes.put("bidiFormat", getBidiFormat());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasCDMSource()) attributes.put("CDMSource", getCDMSource());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasLabel()) attributes.put("label", getLabel());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasBidiFlag()) attributes.put("bidiFlag", new Integer(getBidiFlag()));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasDescription()) attributes.put("description", getDescription());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			// The value is a parsed Guid. A malformed stored string makes getGuid throw, so the
			// key is logged and left out.
			if (hasGuid()) attributes.put("guid", getGuid());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			if (hasAdminState()) attributes.put("adminState", new Integer(getAdminState()));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		// Read through the JDO field getter instead of getLastModifiedTime, so an unset time maps
		// to null instead of failing on unboxing, and an unloaded field is fetched from the
		// StateManager.
		attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		
		try
		{
			if (hasSourceToken()) attributes.put("sourceToken", getSourceToken());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try
		{
			// displayName is added only when already set, so building this map never generates or
			// writes one.
			if (hasDisplayName()) attributes.put("displayName", getDisplayName());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// Like createdBy, this key is always present and may map to null.
		attributes.put("lastModifiedBy",getLastModifiedBy());
		return attributes;
	}

	/**
	 * Built as the parent's display name, a colon, and contextNo, then cut by purifyString to 192
	 * characters. For example, a parent named "da" with contextNo 2 gives "da:2". Both parent and
	 * contextNo must be set, since their getters throw when unset.
	 */
	public String generateDisplayName() throws AttributeNotSetException
	{
		// name and str start empty, so without the parent part the result would begin with the
		// colon.
		String name = "";
		String str = "";
		if(getParent() != null)
			str += ((BaseJdo)getParent()).generateDisplayName();
		name += str;

		// String concatenation gives the decimal form, so a negative contextNo keeps its minus
		// sign, for example ":-1".
		str = "" + getContextNo();
		name += ":" + str;

		// The limit applies to the whole string, so a long parent name can cut off the
		// ":contextNo" suffix.
		return purifyString(name,192);
	}

	public static DominoNamingContextJdo persistJdo(DominoNamingContext obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
	{
		// A fresh token map is made and dropped after the call. Callers who need the token to GUID
		// mapping use persistJdo2.
		return persistJdo(obj, new HashMap(),ctx);
	}
	
	public static DominoNamingContextJdo persistJdo(DominoNamingContext obj, Map stknGuidMap, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
	{
		// The naming utility computes the GUID candidates for obj and, through dependencyMap, for
		// the objects it depends on.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		// Stays null if computation fails, but the catch below throws, so the recursive persist
		// never sees a null guidMap.
		List guidMap = null;
		try
		{
			// Any failure in guid computation, merging or correlation is logged and reported as
			// a MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			// The aliasing property is read again below before updateGuids, so correlation and the
			// alias update normally run as a pair.
			if(Props.getTopomgrGuidAliasing())
				correlateGuids(guidMap);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			// The thrown exception carries only the localized message. The original cause is kept
			// in the log entry above.
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		// One updateMap serves the whole recursive persist, parent included, so all queued changes
		// are written together.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		// processedObjs starts empty on each top-level call, so an object is applied once per
		// top-level persist, not once forever.
		DominoNamingContextJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// All updates gathered during the recursive persist are written in one step here, before
		// alias GUIDs are updated.
		updatePersistentStore(updateMap, ctx);
		// Runs after the store update, so alias GUIDs are updated only once the rows they point to
		// have been written.
		log_.debug("Updating GUIDs");
		if(Props.getTopomgrGuidAliasing())
			updateGuids(guidMap);
		log_.debug("Updating GUIDs - done");
		return jdo;
	}
	
	/**
	 * All arguments after ctx are shared state for the whole recursion. The parent persist and
	 * this object add to the same sets and maps.
	 */
	public static DominoNamingContextJdo persistJdo(DominoNamingContext obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws GuidExistsException, AccessException, MissingKeyException
	{
		try
		{
			// The parent is persisted first so that the parent lookup in updateJdoByObj can find
			// it in the updateMap.
			if (obj.hasParent())
			{
				// The same guidMap, processedObjs, updateMap and stknGuidMap are passed on, so the
				// parent's updates land in the map that this object's lookup searches.
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		}
		catch (AttributeNotSetException ex)
		{
			// A parent that cannot be read is logged, and the child is still persisted. In that
			// case updateJdoByObj finds no parent either and queues no parent update.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		ctx.getAuditLog();
		ctx.getPersistenceManager();
		// findJdo checks pending updates before the store, so an object created earlier in this
		// same persist is reused rather than created twice.
		BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);
		// Null means the object is neither pending in this persist nor stored at this version, so
		// a new row is created.
		if (existingJdo == null)
		{
			// Without a top GUID the object carries no identifying data, and nothing can be
			// created for it.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
				throw new MissingKeyException();
			}

			// The new object takes the top GUID, and its pk and bookkeeping fields come from ctx.
			DominoNamingContextJdo jdo = new DominoNamingContextJdo(masterGuid, ctx);
			try
			{
				// stknGuidMap maps a source token to one Guid, but objects without a token are
				// gathered under the "" key, whose value is a Set of GUIDs. Readers of the map
				// must handle both value types, and a later object with the same token replaces
				// the earlier GUID.
				if( obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), masterGuid);

				else if(stknGuidMap.containsKey(""))
				{
					// The "" entry holds a Set, unlike the token entries, which hold single Guids.
					Set guidSet = (Set)stknGuidMap.get("");
					guidSet.add(masterGuid);
					stknGuidMap.remove("");
					stknGuidMap.put("",guidSet);
				}
				else
				{
					Set guidSet = new HashSet();
					guidSet.add(masterGuid);
					stknGuidMap.put("",guidSet);
				}
			}
			catch (AttributeNotSetException ex)
			{
				// A token that cannot be read is only logged, and the object is still created
				// without a token map entry.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// The new object is registered as new before updateJdoByObj runs, so its field updates
			// attach to an entry the updateMap already holds.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			// updateNow is false, so the new object's fields exist only as queued updates until
			// the map is written. overwrite is true because there is nothing stored to keep.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		}
		else
		{
			// The no-op entry registers the found object in the updateMap, so a later findJdo in
			// this persist finds it in the map without another query.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			try
			{
				// Same source token bookkeeping as for a new object, using the GUID of the object
				// already found.
				if( obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());

				else if(stknGuidMap.containsKey(""))
				{
					Set guidSet = (Set)stknGuidMap.get("");
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.remove("");
					stknGuidMap.put("",guidSet);
				}
				else
				{
					Set guidSet = new HashSet();
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.put("",guidSet);
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
			// An existing object is overwritten when it was deleted or when the request priority
			// is less than or equal to the stored one, so a lower number wins and ties go to the
			// incoming data. For example, stored priority 5 with a request of 3 or 5 overwrites,
			// while a request of 7 only fills fields that are still null.
			boolean overwrite = (existingJdo.getDeleted() || (ctx.getRequestContext().getPriority() <= existingJdo.getPriority()));
			if (existingJdo.getDeleted())
			{
				// The deleted flag is cleared through a queued update. overwrite is already true
				// for a deleted row, so its fields are fully replaced.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			}
			// The stored priority only ever moves down, and only on a strictly lower request
			// value. An equal priority overwrites fields but leaves priority as it is.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				// For example, a stored priority of 5 with a request of 3 queues 3, while a
				// request of 5 queues nothing.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			}
			// The stored object is this class or a subclass, so it is updated in place. runId is
			// queued only when it differs from the request's.
			if (DominoNamingContextJdo.class.isAssignableFrom(existingJdo.getClass()))
			{
				((DominoNamingContextJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				// The runId check reads the stored value before the map is written, so a second
				// update for the same run adds nothing new.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			}
			else if (existingJdo.getClass().isAssignableFrom(DominoNamingContextJdo.class))
			{
				// The stored object is an instance of a superclass of this class. Its data is
				// carried into a new instance of this class that keeps the same identity.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				DominoNamingContextJdo jdo = null;
				try
				{
					// The replacement reuses the stored GUID, and the next line gives it the
					// stored pk in place of the one the constructor built, so the row key is kept.
					jdo = new DominoNamingContextJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					// Without a readable GUID there is no identity to keep, so the persist stops
					// here.
					throw new MissingKeyException();
				}
				// Runs the stored object's own copyJdo, which copies its fields into the
				// replacement before morphJdo swaps the two in the updateMap.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			}
			else
			{
				// The stored object belongs to an unrelated class. It is marked deleted, and a new
				// object with the same GUID is built from obj.
				log_.debug("Want class DominoNamingContextJdo, got " + existingJdo.getClass().getName());
				// The old row is soft-deleted through a queued update, not removed.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
				try
				{
					// The replacement takes the same GUID, with a pk built by the constructor from
					// that GUID and the context version.
					DominoNamingContextJdo jdo = new DominoNamingContextJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				}
				catch (AttributeNotSetException ex)
				{
					// If the GUID cannot be read, no replacement is built, and only the soft
					// delete of the old row stays queued.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}
			}
		}
		// The object is looked up again because the morph and replace paths leave a different
		// object in the updateMap than the one found above. A null return is possible; the
		// diagnostic lookup then logs which key failed to match.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		// instanceof is false for null, so a missing result and a result of another class both
		// become null.
		DominoNamingContextJdo objToReturn = (foundJdo instanceof DominoNamingContextJdo) ? (DominoNamingContextJdo)foundJdo : null;

		if (objToReturn == null || !(objToReturn instanceof DominoNamingContextJdo))
		{
			// The result is ignored. The call only adds log entries that show which key failed to
			// match.
			findJdoTest(obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[]{"DominoNamingContextJdo"}));
		}

		// May be null. The caller gets the object as queued in the updateMap, whose changes were
		// not yet written at this point.
		return objToReturn;
	}
	
	/**
	 * Same as persistJdo, but returns the source token map filled during the persist instead of
	 * the object.
	 */
	public static Map persistJdo2(DominoNamingContext obj, TopologyActionContext ctx) throws GuidExistsException, AccessException, MissingKeyException
	{
		// The map is filled by the recursive persist: each token maps to a Guid, and "" maps to a
		// Set of GUIDs for objects without a token.
		Map stknGuidMap = new HashMap();
		persistJdo(obj,stknGuidMap,ctx);
		return stknGuidMap;
	}
	
	public static BaseJdo getJdoByGuid(DominoNamingContext obj, TopologyActionContext ctx)
	{
		try
		{
			// Both an unset GUID and a null one give null without a lookup.
			if (!obj.hasGuid() || obj.getGuid() == null) return null;
			// Goes through the Guid overload, so an alias is resolved to its master before the
			// query.
			return getJdoByGuid(obj.getGuid(), ctx);
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			return null;
		}
	}

	public static BaseJdo getJdo(DominoNamingContext obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Determine if this object is already persistent
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try
		{
			// Unlike persistJdo, no GUID correlation is done here, so only the GUIDs the naming
			// utility computes are used.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			// A computation failure returns null, the same as a missing row, so callers cannot
			// tell the two apart.
			return null;
		}

		// A top GUID without a master GUID means the object has identifying data but is not stored
		// yet, so null is returned. With no GUID at all the keys are missing and an exception is
		// thrown.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if (masterGuid == null)
		{
			Guid guid = getTopGuid(guidMap, obj);
			if (guid == null)
			{
				throw new MissingKeyException();
			}
			else
			{
				return null;
			}
		}

		try
		{
			// Queried directly with the master GUID, skipping the alias resolution that
			// getJdoByGuid(Guid, ...) performs.
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}

	}

	/**
	 * The GUID may be an alias. It is resolved to its master before the query, and an unknown GUID
	 * yields null.
	 */
	public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
	{
		BaseJdo result = null;
		try
		{
			// findMaster maps an alias to its master GUID. A null result means the GUID is unknown
			// and no query is run.
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null)
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo not found : " + guid);
				return null;
			}
			
			// The query uses the master GUID, so an alias and its master find the same row.
			result = getJdoByGuidInternal(master, ctx);
			return result;
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
			return null;
		}
	}
	
	protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
	{
		try
		{
			// Only rows of the current context version match, and the GUID is passed as a string
			// parameter. A query error and a missing row both return null.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			// Declares the single parameter's type to match the String in paramList.
			String paramDecl = "java.lang.String param1";
			// runQuerySingle is the BaseJdo helper. It returns one matching object or null.
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, DominoNamingContextJdo.class, ctx.getPersistenceManager());
			if (result != null)
			{
				log_.debug("com.seldelor.platform.model.topology.app.lotus.DominoNamingContext found : " + guid);
				return result;
			}
			else
			{
				// Logged at debug level only, because a miss is the normal case for an object not
				// yet stored.
				log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo not found - " + filter);
				return null;
			}
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
			return null;
		}
	}
	
	/**
	 * Pending updates are matched by the top GUID, but the store is queried by the master GUID.
	 */
	public static BaseJdo findJdo(DominoNamingContext obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Determine if this object is already persistent
		Guid guid = getTopGuid(guidMap, obj);
		// Without a top GUID there is nothing to match, so a missing key is reported instead of a
		// miss.
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[]{obj}));
			throw new MissingKeyException();
		}
		
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		
		// First check the updateMap
		Set updatedJdos = updateMap.getJdos();
		// Objects created or changed earlier in this persist are not in the store yet, so the
		// updateMap is searched first.
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			// Every pending object is checked, whatever its class. A match of another class is
			// returned as is, and persistJdo's class checks decide whether to update, morph or
			// replace it.
			BaseJdo jdo = (BaseJdo) iter.next();
			try
			{
				// Guid.equals compares GUID values, so a distinct Guid object with the same value
				// still matches.
				if (jdo.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + jdo + " for object " + obj + " with GUID " + guid);
					return jdo;
				}
			}
			catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
		}
		
		// The master GUID differs from the top GUID when the object is known under an alias.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID means no stored row, so null tells the caller to create one.
		if (masterGuid == null) return null;
		
		return getJdoByGuidInternal(masterGuid, ctx);
	}
	
	// Returns the matching jdo found by findSpecificJdo, or null.
	// Throws MissingKeyException if the keys needed for the lookup are missing.
	public static BaseJdo findJdo(DominoNamingContext obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Records that the keys were missing, so the caller gets a MissingKeyException instead of
		// null.
		boolean missingKey = false;
		try 
		{
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			// Any match is returned at once, from the updateMap or from the store.
			if (jdo != null) return jdo;
		}
		catch (MissingKeyException mkex)
		{
			// The key error from the specific lookup is caught here, so it can be rethrown below
			// with the model class name.
			missingKey = true;
		}
		
		// No search by attribute is done here; findJdo(obj, guidMap, ...)
		// is relied upon to find an existing object by alias.
		if (missingKey)
		{
			throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.DominoNamingContext");
		}
		else
			return null;
	}
	
	// Looks for a jdo with matching keys in the updateMap,
	// then falls back to getJdo.
	public static BaseJdo findSpecificJdo(DominoNamingContext obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Map objKeys = null;
		try 
		{
			// Only the set of pending objects is read here. Entries are not added or removed
			// during the scan.
			Set updatedJdos = updateMap.getJdos();
			// The keys are computed once and reused for every candidate, then cleared in the
			// finally block whatever the outcome.
			objKeys = getJdoKeys(obj, ctx, updateMap);

			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo) iter.next();
				// The instanceof check skips pending objects of other classes before the cast to
				// this class.
				if (j instanceof DominoNamingContextJdo && ((DominoNamingContextJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
					return j;
			}
			
			// Falls back to the GUID lookup. Its MissingKeyException passes through to findJdo,
			// which rethrows it with the class name.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;
		}
		finally 
		{
			// The key map belongs to this call alone, so clearing it only frees its entries. It
			// holds the parent's jdo object.
			if (objKeys != null) {
				objKeys.clear();
				objKeys = null;
			}
		}
		
		return null;
	}
	
	// Diagnostic lookup used after a failed persist; logs mismatching keys
	public static BaseJdo findJdoTest(DominoNamingContext obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Returns the same kind of result as findJdo, but through sameJdoTest, which logs every
		// mismatch.
		BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
		if (jdo != null) return jdo;

		return null;
	}
	
	// Checks the updateMap with sameJdoTest, then falls back to getJdo
	public static BaseJdo findSpecificJdoTest(DominoNamingContext obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		Set updatedJdos = updateMap.getJdos();

		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo) iter.next();
			// The key check is logged, so the log shows the first pending object whose keys fail,
			// and why.
			if (j instanceof DominoNamingContext && ((DominoNamingContextJdo)j).sameJdoTest(obj, ctx, updateMap))
				return j;
		}
		
		// Like findSpecificJdo, this falls back to the GUID lookup. A missing key there throws
		// MissingKeyException out of this method.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) return jdo;

		return null;
	}
	
	/**
	 * Both contextNo and the parent are required keys; if either is missing from objKeys the
	 * result is false. Values here come from findLatestValue, so a pending update counts over the
	 * field. For example, a field of 1 with a pending update to 2 matches an objKeys contextNo of
	 * 2.
	 */
	public boolean sameJdo(DominoNamingContext obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// notSame collects the result. Once it is set, the later key checks are skipped.
		boolean notSame = false;
		if (!notSame)
			if (objKeys.get("contextNo") != null)
			{
				// getJdoKeys stores contextNo as a boxed Integer, so Integer.equals compares it
				// with the latest stored value.
				Integer objVal = (Integer)objKeys.get("contextNo");
				Integer jdoVal = (Integer) findLatestValue(this, "contextNo", contextNo_, updateMap);
				// A null value here means this object has no contextNo, which counts as a
				// mismatch.
				if (jdoVal == null || !jdoVal.equals(objVal))
				{
					notSame = true;
				}
			}
			else
				notSame = true;
			
		if (!notSame)
			if (objKeys.get("parentDominoNamingContext") != null)
			{
				// The parent key holds the parent's resolved jdo from getJdoKeys and is compared
				// with jdoCompare.
				BaseJdo objVal = (BaseJdo)objKeys.get("parentDominoNamingContext");
				// The latest parent is looked up under the update name "parent", so a queued
				// parent change counts before the field.
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentDominoNamingContext_, updateMap);
				// jdoCompare is the BaseJdo helper that decides whether two jdo references are the
				// same object.
				if (!jdoCompare(objVal, jdoVal))
				{
					notSame = true;
				}
			}
			else
				notSame = true;
			
		if (!notSame)
			return true;
		else
			return false;
	}
	
	/**
	 * Unlike sameJdo, a key absent on obj is not a mismatch here; only differing values or read
	 * failures are. Each of these is logged with a stack trace.
	 */
	public boolean sameJdoTest(DominoNamingContext obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		boolean notSame = false;
		if (!notSame)
		{
			try
			{
				// An incoming object without contextNo skips this check and does not count as a
				// mismatch.
				if (obj.hasContextNo())
				{
					int objVal = obj.getContextNo();
					Integer jdoVal = (Integer) findLatestValue(this, "contextNo", contextNo_, updateMap);
					// Compared by int value. A null stored value counts as a mismatch.
					if (jdoVal == null || jdoVal.intValue() != objVal)
					{
						//  ERROR
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.lotus.DominoNamingContext", jdoVal, new Integer(objVal)}), new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				//  ERROR
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.DominoNamingContext", "contextNo"}), new Exception());
				notSame = true;
			}
		}
			
		try
		{
			// The parent check runs only when contextNo has matched or was absent.
			if (!notSame && obj.hasParent())
			{
				// The parent is resolved without a guidMap. A MissingKeyException from that lookup
				// is not caught here and leaves the method.
				BaseJdo objVal = DirectoryAssistanceJdo.findJdo(obj.getParent(), ctx, updateMap);
				BaseJdo jdoVal = (BaseJdo) findLatestValue(this, "parent", parentDominoNamingContext_, updateMap);
				if (!jdoCompare(objVal, jdoVal))
				{
					notSame = true;
					log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.app.lotus.DominoNamingContext", jdoVal, objVal}), new Exception());
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			//  ERROR
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.DominoNamingContext", "parent"}), new Exception());
			notSame = true;
		}
		if (!notSame)
			return true;
		else 
			return false;
	}
	
	/**
	 * Keys that are absent or unreadable are left out of the map, which makes sameJdo answer
	 * false. The parent key is the parent's jdo and may be null when the parent is not found.
	 */
	public static Map getJdoKeys(DominoNamingContext obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// A value of null for the parent key means the parent lookup found nothing. sameJdo treats
		// that like an absent key.
		Map keys = new HashMap(13);
		try
		{
			// The key is boxed, matching the Integer cast in sameJdo.
			if (obj.hasContextNo()) keys.put("contextNo", new Integer(obj.getContextNo()));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			//  ERROR
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.DominoNamingContext", "contextNo"}), new Exception());
		}
		try
		{
			if (obj.hasParent()) 
				keys.put("parentDominoNamingContext", DirectoryAssistanceJdo.findJdo(obj.getParent(), ctx, updateMap));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			//  ERROR
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.app.lotus.DominoNamingContext", "parent"}), new Exception());
		}
		catch (MissingKeyException mkex)
		{
			// A parent whose keys are missing is logged, and the parent key is left out, so
			// sameJdo then answers false.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}
		return keys;
	}
	
	// Returns true if both jdos have contextNo set to equal values.
	// Returns false if obj is null.
	public boolean similarJdo(DominoNamingContextJdo obj)
	{
		// A null argument is never similar to this object.
		if (obj == null) return false;
		
		boolean notSimilar = false;
		if (!notSimilar)
		{
			// Two unset values do not count as similar.
			if (contextNo_ == null || obj.contextNo_ == null)
			{
				notSimilar = true;
			}
			else if (!contextNo_.equals(obj.contextNo_))
			{
				notSimilar = true;
			}
		}
		if (!notSimilar)
			return true;
		else 
			return false;
	}
	
	// Records updates from obj in the updateMap; applies them to this jdo when updateNow is set
	public void updateJdoByObj(DominoNamingContext obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite) throws MissingKeyException
	{
		// An object already handled in this persist is skipped, so one shared object is applied
		// only once.
		if (processedObjs.contains(obj)) return;
		
		try
		{
			// The format already stored here takes precedence over the request's. The fixed
			// default is used when neither is set.
			String bidiFormat = null;
			// The format is read from this jdo first, so an existing row keeps its stored format
			// for the transforms below.
			if (hasBidiFormat()) bidiFormat = getBidiFormat();
			else bidiFormat = ctx.getRequestContext().getBidiFormat();
			if (bidiFormat == null) bidiFormat = "ILYNN";

			// The local bidiFlag is read from the request before obj is changed below. The
			// transformations further down therefore run only when the request's flag is not 3.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			// The input object is modified in place: its bidiFormat and bidiFlag are replaced, and
			// callers see the change after this method returns.
			obj.setBidiFormat(bidiFormat);
			// Because obj now has bidiFlag 3, the bidiFlag update further down queues 3 whenever
			// the stored flag is null or overwrite is set.
			obj.setBidiFlag(3);

			
			try
			{
				if (obj.hasParent())
				{
					// The lookup passes guidMap and updateMap, so a parent persisted just before,
					// and still only pending, is found.
					DirectoryAssistanceJdo parentJdo = (DirectoryAssistanceJdo)(DirectoryAssistanceJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap));
					// When the parent cannot be found, no parent update is queued and the field is
					// left unchanged.
					if (parentJdo != null)
					{
						
						// The parent update is queued whatever the overwrite flag says. Overwrite
						// and updateNow only decide whether the field is also assigned at once.
						updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));
						// With updateNow false, as in every call from persistJdo, the field is
						// left alone and only the queued update carries the parent.
						if ((parentDominoNamingContext_ == null || overwrite) && updateNow)
						{
							log_.debug("Updating Now parentDominoNamingContext");
							parentDominoNamingContext_ = parentJdo;
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			
			
			try
			{
				// Every field below follows the same rule: it is written only when obj has a value
				// and the field here is still null or overwrite is set. With updateNow false, the
				// change exists only in the updateMap until that map is applied.
				if (obj.hasContextNo() && (contextNo_ == null || overwrite))
				{
					// getContextNo is read twice, once for the update and once for the immediate
					// write. Both read the same value from obj.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextNo", new Integer(obj.getContextNo())));
					if (updateNow) contextNo_ = new Integer(obj.getContextNo());
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			// obj is marked as processed only after the parent and contextNo steps. If the parent
			// lookup throws first, obj stays unmarked and a later call will process it again.
			processedObjs.add(obj);
			
			try
			{
				if (obj.hasCountry() && (country_ == null || overwrite))
				{
					// The value is first cut to 192 characters and then transformed. Since
					// setBidiFormat was called above, hasBidiFormat is always true here, so the
					// request flag alone decides whether the transform runs.
					String strVal = purifyString(obj.getCountry(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "country");
						// The transform uses obj's format, which was just set to the stored,
						// request or default format.
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "country", strVal));
					// Only the immediate write is optional. The queued update is added either way.
					if (updateNow) country_ = strVal;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasOrgUnit2() && (orgUnit2_ == null || overwrite))
				{
					String strVal = purifyString(obj.getOrgUnit2(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "orgUnit2");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "orgUnit2", strVal));
					if (updateNow) orgUnit2_ = strVal;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasEnabled() && (enabled_ == null || overwrite))
				{
					// Integer fields skip purifyString and the BiDi transform, because they carry
					// no text.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "enabled", new Integer(obj.getEnabled())));
					if (updateNow) enabled_ = new Integer(obj.getEnabled());
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasTrusted() && (trusted_ == null || overwrite))
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "trusted", new Integer(obj.getTrusted())));
					if (updateNow) trusted_ = new Integer(obj.getTrusted());
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasOrgUnit3() && (orgUnit3_ == null || overwrite))
				{
					String strVal = purifyString(obj.getOrgUnit3(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "orgUnit3");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "orgUnit3", strVal));
					if (updateNow) orgUnit3_ = strVal;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasOrgUnit4() && (orgUnit4_ == null || overwrite))
				{
					String strVal = purifyString(obj.getOrgUnit4(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "orgUnit4");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "orgUnit4", strVal));
					if (updateNow) orgUnit4_ = strVal;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasOrgUnit1() && (orgUnit1_ == null || overwrite))
				{
					String strVal = purifyString(obj.getOrgUnit1(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "orgUnit1");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "orgUnit1", strVal));
					if (updateNow) orgUnit1_ = strVal;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasOrganization() && (organization_ == null || overwrite))
				{
					String strVal = purifyString(obj.getOrganization(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "organization");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "organization", strVal));
					if (updateNow) organization_ = strVal;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite))
				{
					String strVal = purifyString(obj.getManagedSystemName(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "managedSystemName");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
					if (updateNow) managedSystemName_ = strVal;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasContextIp() && (contextIp_ == null || overwrite))
				{
					String strVal = purifyString(obj.getContextIp(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "contextIp");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
					if (updateNow) contextIp_ = strVal;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				// objectType is written whenever obj has one, ignoring overwrite. A failure to
				// read it is dropped without logging.
				if (obj.hasObjectType())
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
					// Read from obj a second time for the immediate write, as the queued update
					// already holds its own copy.
					if (updateNow) objectType_ = obj.getObjectType();
				}
			}
			catch (AttributeNotSetException ex) { }

			try
			{
				if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite))
				{
					// The format string itself goes through the same cut and, when the request
					// flag is not 3, through the BiDi transform with that format.
					String strVal = purifyString(obj.getBidiFormat(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "bidiFormat");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
					if (updateNow) bidiFormat_ = strVal;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasCDMSource() && (CDMSource_ == null || overwrite))
				{
					String strVal = purifyString(obj.getCDMSource(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "CDMSource");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
					if (updateNow) CDMSource_ = strVal;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasLabel() && (label_ == null || overwrite))
				{
					String strVal = purifyString(obj.getLabel(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "label");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
					if (updateNow) label_ = strVal;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite))
				{
					// The value queued here is the 3 set on obj above, not the request's flag.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
					if (updateNow) bidiFlag_ = new Integer(obj.getBidiFlag());
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasDescription() && (description_ == null || overwrite))
				{
					// description goes through purifyBlob, not the 192-character purifyString
					// limit used for the other strings.
					String strVal = purifyBlob(obj.getDescription());
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "description");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					// description is transformed like the other strings when the request flag is
					// not 3.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
					if (updateNow) description_ = strVal;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasAdminState() && (adminState_ == null || overwrite))
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
					if (updateNow) adminState_ = new Integer(obj.getAdminState());
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

			try
			{
				if (obj.hasSourceToken() && (sourceToken_ == null || overwrite))
				{
					// The stored token is the cut and possibly transformed value, while
					// stknGuidMap in persistJdo is keyed by the raw token.
					String strVal = purifyString(obj.getSourceToken(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf of" + "sourceToken");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
					if (updateNow) sourceToken_ = strVal;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			}

		}
		catch (Exception ex)
		{
			// Any other failure, such as a runtime exception from the BiDi engine, is turned into
			// a MissingKeyException. Updates queued before the failure stay in the updateMap.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;
			else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}
	
	/**
	 * Only non-null fields are copied, so the target keeps its own values where this object has
	 * none. pk_, version_, deleted_, runId_, priority_ and cmdbSource_ are never copied; the morph
	 * path sets the key fields on the target itself.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// A target of another class is logged, and nothing is copied.
		if (!(copyToJdo instanceof DominoNamingContextJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		
		DominoNamingContextJdo jdo = (DominoNamingContextJdo)copyToJdo;
		
		try {
			// The parent reference goes through checkForMorphTarget, so the copy points at the
			// replacement if the parent was itself morphed in this update.
			if (parentDominoNamingContext_ != null)
				jdo.parentDominoNamingContext_ = (DirectoryAssistanceJdo)updateMap.checkForMorphTarget(parentDominoNamingContext_);
			// References are shared, not cloned. The boxed and String values are immutable, so the
			// two objects cannot affect each other through them.
			if (contextNo_ != null) jdo.contextNo_ = contextNo_;
			if (country_ != null) jdo.country_ = country_;
			if (orgUnit2_ != null) jdo.orgUnit2_ = orgUnit2_;
			if (enabled_ != null) jdo.enabled_ = enabled_;
			if (trusted_ != null) jdo.trusted_ = trusted_;
			if (orgUnit3_ != null) jdo.orgUnit3_ = orgUnit3_;
			if (orgUnit4_ != null) jdo.orgUnit4_ = orgUnit4_;
			if (orgUnit1_ != null) jdo.orgUnit1_ = orgUnit1_;
			if (organization_ != null) jdo.organization_ = organization_;
			if (managedSystemName_ != null) jdo.managedSystemName_ = managedSystemName_;
			// cmdbSource_ is copied when set, like the other nullable fields.
			if (cmdbSource_ != null) jdo.cmdbSource_ = cmdbSource_;
			if (contextIp_ != null) jdo.contextIp_ = contextIp_;
			if (createdBy_ != null) jdo.createdBy_ = createdBy_;
			if (objectType_ != null) jdo.objectType_ = objectType_;
			if (bidiFormat_ != null) jdo.bidiFormat_ = bidiFormat_;
			if (CDMSource_ != null) jdo.CDMSource_ = CDMSource_;
			if (label_ != null) jdo.label_ = label_;
			if (bidiFlag_ != null) jdo.bidiFlag_ = bidiFlag_;
			if (description_ != null) jdo.description_ = description_;
			// The GUID string is copied when set, so the target ends up with this object's GUID.
			if (guid_ != null) jdo.guid_ = guid_;
			if (adminState_ != null) jdo.adminState_ = adminState_;
			// The boxed time is shared, so the target keeps this object's timestamp instead of its
			// own construction time.
			if (lastModifiedTime_ != null) jdo.lastModifiedTime_ = lastModifiedTime_;
			if (sourceToken_ != null) jdo.sourceToken_ = sourceToken_;
			if (displayName_ != null) jdo.displayName_ = displayName_;
			if (lastModifiedBy_ != null) jdo.lastModifiedBy_ = lastModifiedBy_;
		}
		catch (Exception ex)
		{
			// A failure partway leaves the fields copied so far in place on the target.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}
	
	// This object holds no references to remove.
	public void removeJdoRefs(TopologyActionContext ctx)
	{
	}
	
	/**
	 * Same as the one-argument form; removedGuidSet is not touched.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
	}
	
	// This object holds no references to delete.
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
	}
	
	/**
	 * Same as the one-argument form; removedGuidSet is not touched.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException
	{
	}
	
	// Restores (undeletes) this object.
	public void restoreJdo(TopologyActionContext ctx)
	{
		// Only the in-memory flag changes. Unlike persistJdo's undelete, nothing is queued in an
		// updateMap.
		undelete();
	}
	
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// A fresh reference map per top-level call means earlier comparisons do not suppress this
		// one.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
	}
	
	/**
	 * refMap records pairs already being compared. A repeated pair returns an empty result, which
	 * stops cycles. If o is not of this class, the empty result is returned as well.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);
		
		// parent, contextIp, objectType, CDMSource and displayName are not compared below. A
		// difference in them adds no entry to the results.
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// The pair is registered before any field is compared, so a nested comparison that comes
		// back to the same pair returns early.
		refMap.put(this, o, results);
		
		DominoNamingContextJdo obj = null;
		try
		{
			// A failed cast ends the comparison with the empty results already in refMap.
			obj = (DominoNamingContextJdo)o;
		}
		catch (Exception ex)
		{
			// ERROR
			return results;
		}
		
		// Compare the contextNo_ field
		if (contextNo_ != null || obj.contextNo_ != null)
		{
			// Each field follows one rule: both null adds nothing, one null adds an entry with
			// null on that side, and two unequal values add both. For example, 1 against null
			// gives (1, null).
			if (contextNo_ == null)
			{
				results.addNestedResults("contextNo", new PrimitiveCompareResults(null, obj.contextNo_));
			}
			else if (obj.contextNo_ == null)
			{
				results.addNestedResults("contextNo", new PrimitiveCompareResults(contextNo_, null));
			}
			else if (!contextNo_.equals(obj.contextNo_))
			{
				// The debug line is written only for two unequal set values, not for one-sided
				// nulls.
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = contextNo");
				results.addNestedResults("contextNo", new PrimitiveCompareResults(contextNo_, obj.contextNo_));
			}
		}
		// Compare the country_ field
		if (country_ != null || obj.country_ != null)
		{
			if (country_ == null)
			{
				results.addNestedResults("country", new PrimitiveCompareResults(null, obj.country_));
			}
			else if (obj.country_ == null)
			{
				results.addNestedResults("country", new PrimitiveCompareResults(country_, null));
			}
			else if (!country_.equals(obj.country_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = country");
				results.addNestedResults("country", new PrimitiveCompareResults(country_, obj.country_));
			}
		}
		// Compare the orgUnit2_ field
		if (orgUnit2_ != null || obj.orgUnit2_ != null)
		{
			if (orgUnit2_ == null)
			{
				results.addNestedResults("orgUnit2", new PrimitiveCompareResults(null, obj.orgUnit2_));
			}
			else if (obj.orgUnit2_ == null)
			{
				results.addNestedResults("orgUnit2", new PrimitiveCompareResults(orgUnit2_, null));
			}
			else if (!orgUnit2_.equals(obj.orgUnit2_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = orgUnit2");
				results.addNestedResults("orgUnit2", new PrimitiveCompareResults(orgUnit2_, obj.orgUnit2_));
			}
		}
		// Compare the enabled_ field
		if (enabled_ != null || obj.enabled_ != null)
		{
			if (enabled_ == null)
			{
				results.addNestedResults("enabled", new PrimitiveCompareResults(null, obj.enabled_));
			}
			else if (obj.enabled_ == null)
			{
				results.addNestedResults("enabled", new PrimitiveCompareResults(enabled_, null));
			}
			else if (!enabled_.equals(obj.enabled_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = enabled");
				results.addNestedResults("enabled", new PrimitiveCompareResults(enabled_, obj.enabled_));
			}
		}
		// Compare the trusted_ field
		if (trusted_ != null || obj.trusted_ != null)
		{
			if (trusted_ == null)
			{
				results.addNestedResults("trusted", new PrimitiveCompareResults(null, obj.trusted_));
			}
			else if (obj.trusted_ == null)
			{
				results.addNestedResults("trusted", new PrimitiveCompareResults(trusted_, null));
			}
			else if (!trusted_.equals(obj.trusted_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = trusted");
				results.addNestedResults("trusted", new PrimitiveCompareResults(trusted_, obj.trusted_));
			}
		}
		// Compare the orgUnit3_ field
		if (orgUnit3_ != null || obj.orgUnit3_ != null)
		{
			if (orgUnit3_ == null)
			{
				results.addNestedResults("orgUnit3", new PrimitiveCompareResults(null, obj.orgUnit3_));
			}
			else if (obj.orgUnit3_ == null)
			{
				results.addNestedResults("orgUnit3", new PrimitiveCompareResults(orgUnit3_, null));
			}
			else if (!orgUnit3_.equals(obj.orgUnit3_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = orgUnit3");
				results.addNestedResults("orgUnit3", new PrimitiveCompareResults(orgUnit3_, obj.orgUnit3_));
			}
		}
		// Compare the orgUnit4_ field
		if (orgUnit4_ != null || obj.orgUnit4_ != null)
		{
			if (orgUnit4_ == null)
			{
				results.addNestedResults("orgUnit4", new PrimitiveCompareResults(null, obj.orgUnit4_));
			}
			else if (obj.orgUnit4_ == null)
			{
				results.addNestedResults("orgUnit4", new PrimitiveCompareResults(orgUnit4_, null));
			}
			else if (!orgUnit4_.equals(obj.orgUnit4_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = orgUnit4");
				results.addNestedResults("orgUnit4", new PrimitiveCompareResults(orgUnit4_, obj.orgUnit4_));
			}
		}
		// Compare the orgUnit1_ field
		if (orgUnit1_ != null || obj.orgUnit1_ != null)
		{
			if (orgUnit1_ == null)
			{
				results.addNestedResults("orgUnit1", new PrimitiveCompareResults(null, obj.orgUnit1_));
			}
			else if (obj.orgUnit1_ == null)
			{
				results.addNestedResults("orgUnit1", new PrimitiveCompareResults(orgUnit1_, null));
			}
			else if (!orgUnit1_.equals(obj.orgUnit1_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = orgUnit1");
				results.addNestedResults("orgUnit1", new PrimitiveCompareResults(orgUnit1_, obj.orgUnit1_));
			}
		}
		// Compare the organization_ field
		if (organization_ != null || obj.organization_ != null)
		{
			if (organization_ == null)
			{
				results.addNestedResults("organization", new PrimitiveCompareResults(null, obj.organization_));
			}
			else if (obj.organization_ == null)
			{
				results.addNestedResults("organization", new PrimitiveCompareResults(organization_, null));
			}
			else if (!organization_.equals(obj.organization_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = organization");
				results.addNestedResults("organization", new PrimitiveCompareResults(organization_, obj.organization_));
			}
		}
		// Compare the managedSystemName_ field
		if (managedSystemName_ != null || obj.managedSystemName_ != null)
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
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
			}
		}
		// Compare the createdBy_ field
		if (createdBy_ != null || obj.createdBy_ != null)
		{
			if (createdBy_ == null)
			{
				// createdBy is compared, so two rows made by different users differ even with
				// equal data.
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
			}
			else if (obj.createdBy_ == null)
			{
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
			}
			else if (!createdBy_.equals(obj.createdBy_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
			}
		}
		
		// Compare the bidiFormat_ field
		if (bidiFormat_ != null || obj.bidiFormat_ != null)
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
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
			}
		}
		// Compare the label_ field
		if (label_ != null || obj.label_ != null)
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
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
			}
		}
		// Compare the bidiFlag_ field
		if (bidiFlag_ != null || obj.bidiFlag_ != null)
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
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
			}
		}
		// Compare the description_ field
		if (description_ != null || obj.description_ != null)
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
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
			}
		}
		// Compare the guid_ field
		if (guid_ != null || obj.guid_ != null)
		{
			if (guid_ == null)
			{
				// GUIDs are compared as stored strings, so two texts that parse to the same Guid
				// would still count as a difference.
				results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
			}
			else if (obj.guid_ == null)
			{
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
			}
			else if (!guid_.equals(obj.guid_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
			}
		}
		// Compare the adminState_ field
		if (adminState_ != null || obj.adminState_ != null)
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
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
			}
		}
		// Compare the lastModifiedTime_ field
		if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null)
		{
			if (lastModifiedTime_ == null)
			{
				// Construction time is compared too, so objects built at different milliseconds
				// always differ here.
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			}
			else if (obj.lastModifiedTime_ == null)
			{
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
			}
			else if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
			}
		}
		// Compare the sourceToken_ field
		if (sourceToken_ != null || obj.sourceToken_ != null)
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
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
			}
		}
		// Compare the lastModifiedBy_ field
		if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null)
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
				log_.debug("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
			}
		}
		
		// The same results object is also held in refMap for this pair.
		return results;
	}

	/**
	 * True when a row with this GUID exists in any version other than 0, regardless of the current
	 * context version.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// The version 0 is written into the filter, and only the GUID is passed as a parameter.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		// The raw field is used. A null guid_ is passed to the query as a null parameter.
		paramList.add(guid_);
		// The result is reduced to whether any row matched. The extra true argument selects a
		// runQuerySingle variant in BaseJdo.
		return runQuerySingle(filter, paramDecl, paramList, DominoNamingContextJdo.class, ctx.getPersistenceManager(), true) != null;
	}


    /**
     * Loads a class by name for the static metadata arrays. A missing class becomes
     * NoClassDefFoundError, which makes class initialization fail.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds a managed instance for the StateManager and fills its key from the object id. The id
     * must be a DominoNamingContextJdoKey, or the cast in jdoCopyKeyFieldsFromObjectId fails.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        DominoNamingContextJdo result = new DominoNamingContextJdo();
        result.jdoStateManager = sm;
        // A flag of 1 is above zero and not zero, so the static field getters and setters below go
        // through the StateManager instead of the field.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the other overload, but without an id, so pk_ stays null until the StateManager
     * supplies it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        DominoNamingContextJdo result = new DominoNamingContextJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * The names are in String order, so the uppercase CDMSource_ comes first and organization_
     * follows orgUnit4_. Each name's position is the case number used in the field switches below.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "contextNo_", "country_", "createdBy_", "deleted_", "description_", "displayName_", "enabled_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "orgUnit1_", "orgUnit2_", "orgUnit3_", "orgUnit4_", "organization_", "parentDominoNamingContext_", "pk_", "priority_", "runId_", "sourceToken_", "trusted_", "version_" };
    /**
     * Each type sits at the same position as its name. Primitive fields use the TYPE constants,
     * and the others are loaded by name.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.DirectoryAssistanceJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.Integer"), Long.TYPE };
    /**
     * One entry per field, in the same order as the names. It is passed to registerClass
     * unchanged.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21 };
    /**
     * Never assigned in this class, so null is what registerClass receives.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned in this class, so it stays zero and each field number equals its switch case.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Static initializers run in source order, so the arrays above are ready when this block
        // registers them along with a prototype made by the no-argument constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoNamingContextJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new DominoNamingContextJdo());
    }

    /**
     * Matches the 31 entries in jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() { return 31; }

    /**
     * The field number minus the inherited count gives the index. A negative index or one above 30
     * throws IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        // The StateManager supplies each new value through the call that matches the field's type.
        // Boxed fields use the Object call and are cast back.
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 2: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 4: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: contextNo_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 7: country_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 10: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: enabled_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 13: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: orgUnit1_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: orgUnit2_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: orgUnit3_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: orgUnit4_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: organization_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: parentDominoNamingContext_ = (DirectoryAssistanceJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 25: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 27: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 28: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 29: trusted_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 30: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Fields are replaced one at a time in the given order. An invalid number throws and leaves
     * the later fields untouched.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Hands the current value of one field to the StateManager, using the same numbering as
     * jdoReplaceField.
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
        case 6: jdoStateManager.providedObjectField(this, fieldNumber, contextNo_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, country_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 9: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 12: jdoStateManager.providedObjectField(this, fieldNumber, enabled_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 16: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, orgUnit1_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, orgUnit2_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, orgUnit3_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, orgUnit4_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, organization_);
        return;
        case 24: jdoStateManager.providedObjectField(this, fieldNumber, parentDominoNamingContext_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 26: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 27: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 28: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 29: jdoStateManager.providedObjectField(this, fieldNumber, trusted_);
        return;
        case 30: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field directly from another instance of this class, sharing the referenced
     * objects.
     */
    protected void jdoCopyField(DominoNamingContextJdo objPC, int fieldNumber) {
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
        case 6: contextNo_ = objPC.contextNo_;
        return;
        case 7: country_ = objPC.country_;
        return;
        case 8: createdBy_ = objPC.createdBy_;
        return;
        case 9: deleted_ = objPC.deleted_;
        return;
        case 10: description_ = objPC.description_;
        return;
        case 11: displayName_ = objPC.displayName_;
        return;
        case 12: enabled_ = objPC.enabled_;
        return;
        case 13: guid_ = objPC.guid_;
        return;
        case 14: label_ = objPC.label_;
        return;
        case 15: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 16: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 17: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 18: objectType_ = objPC.objectType_;
        return;
        case 19: orgUnit1_ = objPC.orgUnit1_;
        return;
        case 20: orgUnit2_ = objPC.orgUnit2_;
        return;
        case 21: orgUnit3_ = objPC.orgUnit3_;
        return;
        case 22: orgUnit4_ = objPC.orgUnit4_;
        return;
        case 23: organization_ = objPC.organization_;
        return;
        case 24: parentDominoNamingContext_ = objPC.parentDominoNamingContext_;
        return;
        case 25: pk_ = objPC.pk_;
        return;
        case 26: priority_ = objPC.priority_;
        return;
        case 27: runId_ = objPC.runId_;
        return;
        case 28: sourceToken_ = objPC.sourceToken_;
        return;
        case 29: trusted_ = objPC.trusted_;
        return;
        case 30: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        DominoNamingContextJdo other = (DominoNamingContextJdo) obj;
        // Both instances must be managed by the same StateManager, and the check below also
        // requires one to be attached.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * A transient instance has no StateManager and reports no persistence manager. getDisplayName
     * relies on this to skip the store write.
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

    /**
     * Each state query below answers false when no StateManager is attached.
     */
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

    /**
     * The StateManager decides the new flags, and they steer the field getters and setters below.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so a deserialized copy has no StateManager and behaves as an unmanaged object.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // An attached StateManager decides whether it is replaced. Only the first assignment goes
        // through the security check.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            // The permission is checked only when a SecurityManager is installed.
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        DominoNamingContextJdoKey o = (DominoNamingContextJdoKey) oid;
        // Field number 25 (plus the inherited count) is pk_, the only key field.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 25);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        DominoNamingContextJdoKey o = (DominoNamingContextJdoKey) oid;
        // Copies pk_ into the key object, which must be a DominoNamingContextJdoKey.
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        DominoNamingContextJdoKey o = (DominoNamingContextJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 25, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        DominoNamingContextJdoKey o = (DominoNamingContextJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // The key string becomes the pk of the new id object.
        return new DominoNamingContextJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new DominoNamingContextJdoKey();
    }

    /**
     * Reads come straight from the field when the flags are zero or below, when no StateManager is
     * attached, or when the field is loaded. Otherwise the StateManager returns the value, given
     * the current one.
     */
    public final static String jdoGetCDMSource_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Writes go straight to the field when the flags are zero or no StateManager is attached.
     * Otherwise the StateManager gets the old and new values and performs the write.
     */
    public final static void jdoSetCDMSource_(DominoNamingContextJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(DominoNamingContextJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(DominoNamingContextJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(DominoNamingContextJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(DominoNamingContextJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(DominoNamingContextJdo objPC, String val) {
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

    /**
     * contextNo_ is field 6, the key that sameJdo and similarJdo match on.
     */
    public final static Integer jdoGetcontextNo_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextNo_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextNo_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.contextNo_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 6, objPC.contextNo_);
    }

    public final static void jdoSetcontextNo_(DominoNamingContextJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextNo_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextNo_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 6, objPC.contextNo_, val);
    }

    public final static String jdoGetcountry_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.country_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.country_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.country_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.country_);
    }

    public final static void jdoSetcountry_(DominoNamingContextJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.country_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.country_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.country_, val);
    }

    public final static String jdoGetcreatedBy_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(DominoNamingContextJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(DominoNamingContextJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_);
    }

    public final static void jdoSetdescription_(DominoNamingContextJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(DominoNamingContextJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_, val);
    }

    public final static Integer jdoGetenabled_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.enabled_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.enabled_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.enabled_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 12, objPC.enabled_);
    }

    public final static void jdoSetenabled_(DominoNamingContextJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.enabled_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.enabled_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 12, objPC.enabled_, val);
    }

    /**
     * guid_ is field 13, the value that the JDOQL filters match.
     */
    public final static String jdoGetguid_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_);
    }

    public final static void jdoSetguid_(DominoNamingContextJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.label_);
    }

    public final static void jdoSetlabel_(DominoNamingContextJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(DominoNamingContextJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedBy_, val);
    }

    /**
     * getAllAttributes reads lastModifiedTime_ through this getter, so an unloaded value is
     * fetched from the StateManager.
     */
    public final static Long jdoGetlastModifiedTime_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(DominoNamingContextJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(DominoNamingContextJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.managedSystemName_, val);
    }

    public final static String jdoGetobjectType_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(DominoNamingContextJdo objPC, String val) {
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

    public final static String jdoGetorgUnit1_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.orgUnit1_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.orgUnit1_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.orgUnit1_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.orgUnit1_);
    }

    public final static void jdoSetorgUnit1_(DominoNamingContextJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.orgUnit1_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.orgUnit1_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.orgUnit1_, val);
    }

    public final static String jdoGetorgUnit2_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.orgUnit2_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.orgUnit2_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.orgUnit2_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.orgUnit2_);
    }

    public final static void jdoSetorgUnit2_(DominoNamingContextJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.orgUnit2_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.orgUnit2_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.orgUnit2_, val);
    }

    public final static String jdoGetorgUnit3_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.orgUnit3_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.orgUnit3_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.orgUnit3_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.orgUnit3_);
    }

    public final static void jdoSetorgUnit3_(DominoNamingContextJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.orgUnit3_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.orgUnit3_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.orgUnit3_, val);
    }

    public final static String jdoGetorgUnit4_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.orgUnit4_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.orgUnit4_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.orgUnit4_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.orgUnit4_);
    }

    public final static void jdoSetorgUnit4_(DominoNamingContextJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.orgUnit4_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.orgUnit4_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.orgUnit4_, val);
    }

    public final static String jdoGetorganization_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.organization_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.organization_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.organization_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.organization_);
    }

    public final static void jdoSetorganization_(DominoNamingContextJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.organization_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.organization_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.organization_, val);
    }

    /**
     * Unlike the other getters, this one does not test jdoFlags first. With a StateManager
     * attached, an unloaded parent is always fetched through it.
     */
    public final static DirectoryAssistanceJdo jdoGetparentDominoNamingContext_(DominoNamingContextJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentDominoNamingContext_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.parentDominoNamingContext_;
        return (DirectoryAssistanceJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 24, objPC.parentDominoNamingContext_);
    }

    public final static void jdoSetparentDominoNamingContext_(DominoNamingContextJdo objPC, DirectoryAssistanceJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentDominoNamingContext_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentDominoNamingContext_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.parentDominoNamingContext_, val);
    }

    /**
     * pk_ is field 25, the same number that the object id methods use.
     */
    public final static String jdoGetpk_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.pk_);
    }

    public final static void jdoSetpk_(DominoNamingContextJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.pk_, val);
    }

    /**
     * A primitive field, so the StateManager is given and returns an int.
     */
    public final static int jdoGetpriority_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 26, objPC.priority_);
    }

    public final static void jdoSetpriority_(DominoNamingContextJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 26, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 27, objPC.runId_);
    }

    public final static void jdoSetrunId_(DominoNamingContextJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 27, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 28)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 28, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(DominoNamingContextJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.sourceToken_, val);
    }

    public final static Integer jdoGettrusted_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.trusted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.trusted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 29)) return objPC.trusted_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 29, objPC.trusted_);
    }

    public final static void jdoSettrusted_(DominoNamingContextJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.trusted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.trusted_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 29, objPC.trusted_, val);
    }

    /**
     * version_ is field 30, the last index in the switches.
     */
    public final static long jdoGetversion_(DominoNamingContextJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 30)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 30, objPC.version_);
    }

    public final static void jdoSetversion_(DominoNamingContextJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 30, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Writes the fields loaded by jdoPreSerialize. The transient StateManager, flags and
        // attrPrios_ are left out.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always false, so no instance reports itself as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A key that is not a String is turned into text first. For example, the Integer 5 becomes
	 * "5", and null becomes "null".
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
        // A pair seen before returns a new empty result, not the one stored for it.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo registers the pair in refMap itself, so the put below stores the same results
        // object again.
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
     * Sets the in-memory value only. Nothing is queued in an updateMap.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    /**
     * True once any value, even an empty string, has been set.
     */
    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
}
