/*
 * Stores a network segment as a versioned, soft-deletable JDO record and merges incoming segment
 * objects into the stored topology. The entry persistJdo computes the object's GUID results, runs
 * the recursive persistJdo, and only then writes everything with updatePersistentStore. The
 * recursive persistJdo finds a matching JDO, first among the pending JDOs of a JdoUpdateMap and
 * then by a database query on GUID and context version. It then creates, reuses, morphs or
 * replaces that JDO, and updateJdoByObj queues each changed attribute as an update in the same
 * map. Attributes live in nullable fields where null means "not set", and their getters throw
 * AttributeNotSetException in that case. A shared stknGuidMap collects source token to GUID pairs,
 * with the empty-string key holding the set of GUIDs of objects that have no token.
 */
package com.seldelor.topomgr.jdo.topology.net;

import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.net.Segment;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
 * Implements the model Segment interface on top of public persistent fields. The string field
 * names used in JdoPrimitiveUpdate and findLatestValue ("name", "MTU", "priority" and so on) are
 * the member names without their trailing underscore, so renaming a field means changing those
 * literals too.
 */
public class SegmentJdo
	extends BaseJdo
	implements Segment
{
	private static Logger log_ = LogFactory.getLogger(SegmentJdo.class);

	//------------------------------------------------------------------------
	// Class.
	//------------------------------------------------------------------------
	// Object Class Name.
	static final String OBJECT_CLASS_NAME =
		"com.seldelor.platform.model.topology.net.Segment";

	// Get CDM class name.
	public java.lang.String getClassName()
	{
		// Returns the model interface name, not this JDO class name. The same constant is what
		// findJdo passes to MissingKeyException when a key is missing.
		return OBJECT_CLASS_NAME;
	}

	//------------------------------------------------------------------------
	// Constructors.
	//------------------------------------------------------------------------
	// Constructor with required parameters.
	public SegmentJdo(com.seldelor.platform.model.Guid guid,
			  		   TopologyActionContext ctx)
	{
		// Any exception raised while filling the fields, for example from a context whose request
		// context is absent, is logged and not rethrown. The caller then still gets an instance,
		// and the fields after the failing step stay unset.
		try 
		{
			// The GUID must be set first because the primary key below is built from getGuid(),
			// which throws while guid_ is still null. A null guid argument gives the record a
			// freshly generated id; persistJdo passes the master GUID or an existing record's
			// GUID.
			if (guid == null)
				setGuid(constructGuid(IdGenerator.generateUniqueId()));
			else
				setGuid(guid);

			// Initialize primary key of the versioned object.
			setPk(constructPk(getGuid(), ctx.getVersion()));

			// Set version number.
			setVersion(ctx.getVersion());

			// Setting RunId
			setRunId(ctx.getRequestContext().getRunId());

			// Setting Priority
			setPriority(ctx.getRequestContext().getPriority());

			// Stored as given, so a request context without a context IP leaves hasContextIp()
			// false.
			setContextIp(ctx.getRequestContext().getContextIp());

			// Initialize deleted state.
			setDeleted(false);

			// Initialize creator of this object as authenticated user. 
			if (ctx.getSessionContext() != null && 
				ctx.getSessionContext().isRegularUser()) {
				// Only a session that reports a regular user gives its user name as creator; a
				// missing session context also falls through to "system".
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
			    // System generated CIs are built as "system".
				setCreatedBy("system");
			}
 			// The last modifier starts out equal to the creator and the timestamp is the
 			// wall-clock time in milliseconds at construction. That is what lets
 			// getLastModifiedTime() unbox safely on instances built this way.
 			setLastModifiedBy(getCreatedBy());
			setLastModifiedTime(System.currentTimeMillis());
		}
		catch (Exception ex) {
			// Logged under a fixed message key; the constructor has no way to report the failure
			// to its caller.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.0"), 
						ex);
		}
	}
	
	// Default constructor.
	public SegmentJdo()
	{
	}

	//------------------------------------------------------------------------
	// Operations.
	//------------------------------------------------------------------------
	// Get the version of the object.
	public long getVersion()
	{
		return version_;
	} 

	/**
	 * The version is also baked into the primary key by the constructor, so changing it here alone
	 * does not move the record to another version's key.
	 */
	public void setVersion(long version)
	{
		version_ = version;
	}

	//------------------------------------------------------------------------
	// PK
	//------------------------------------------------------------------------
	// Get composite primary key.
	public String getPk()
	{
		return pk_;
	}

	// Set composite primary key.
	public void setPk(String pk)
	{
		pk_ = pk;
	}

	//------------------------------------------------------------------------
	// Deleted 
	// -----------------------------------------------------------------------
	// Get the deleted field.
	 public boolean getDeleted()
	 {
		// Deletion is a flag on the record, not removal of the row; persistJdo reads it to decide
		// whether an incoming object may overwrite and whether to queue "deleted" back to false.
		return deleted_;
	 }

	// Set the deleted field.
 	public void setDeleted(boolean del)
	{
		deleted_ = del;
	}

	/**
	 * Sets the flag directly on this instance rather than through a JdoUpdateMap.
	 */
	public void delete()
	{
		deleted_ = true;
	}

	/**
	 * The flag is set before the GUID is read, so if guid_ is unset the record is still marked
	 * deleted while AttributeNotSetException propagates and nothing is added to removedGuidSet.
	 */
	public void delete(Set removedGuidSet)
		throws AttributeNotSetException
	{
		deleted_ = true;
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	/**
	 * Used by restoreJdo; persistJdo undeletes through a queued "deleted" update instead.
	 */
	public void undelete()
	{
		deleted_ = false;
	}

	//------------------------------------------------------------------------
	// Run Id
	// -----------------------------------------------------------------------
	// Get the RunId field.
	public long		getRunId()
	{
		return runId_;
	}

	public void		setRunId(long id)
	{
		runId_ = id;
	}

	//------------------------------------------------------------------------
	// Priority
	// -----------------------------------------------------------------------
	// Get the Priority field.
	public int		getPriority()
	{
		return priority_;
	}

	/**
	 * persistJdo treats a smaller number as stronger: a request priority at or below this value
	 * lets incoming data overwrite, and a strictly smaller one replaces this value.
	 */
	public void		setPriority(int priority)
	{
		priority_ = priority;
	}

	//------------------------------------------------------------------------
	// CmdbSource
	// -----------------------------------------------------------------------
	// Get the CMDB unique identitier.
	public com.seldelor.platform.model.Guid getCmdbSource()
		throws GuidFormatException
	{
		// Unlike the attribute getters, an unset source returns null instead of throwing
		// AttributeNotSetException; getAllAttributes relies on that to put a null "cmdbSource"
		// entry.
		if (cmdbSource_ == null)
			return null;

		try {
			// Parses the stored string into a new Guid on each call; a malformed string is logged
			// and the GuidFormatException is rethrown to the caller.
			return new com.seldelor.platform.model.Guid(cmdbSource_);
		}
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
								 new Object[] {cmdbSource_}));
			throw ex;
		}

	}

	// Set the CMDB unique identitier.	
	public void setCmdbSource(com.seldelor.platform.model.Guid source)
	{
		// Only the string form is stored; getCmdbSource parses it back.
		cmdbSource_ = source.toString();
	}


	//--------------------------------------------------------------------
	// CreatedBy
	//---------------------------------------------------------------------
	// Get the createdBy field.
	public java.lang.String getCreatedBy()
	{
		return createdBy_;
	}

	//--------------------------------------------------------------------
	// LastModifiedTime
	//---------------------------------------------------------------------
	// Get the complete timestamp of CI, when a CI is inserted or
	// updated in the DB
	public long getLastModifiedTime()
	{
		// Precondition: lastModifiedTime_ must have been set, as the required-parameter
		// constructor and setLastModifiedTime do.
		return lastModifiedTime_.longValue();
	}
	
	//--------------------------------------------------------------------
	// LastModifiedBy
	//---------------------------------------------------------------------
	// Get the user who last inserted or updated the CI.
	public String getLastModifiedBy()
	{
		return lastModifiedBy_;
	}

	// Set the createdBy field.
	public void  setCreatedBy(java.lang.String createdBy)
	{
		createdBy_ = createdBy;
	}
	
	//------------------------------------------------------------------------
	// LastModifiedTime
	//------------------------------------------------------------------------
	// If lastModifiedTime is specified explicitly, then this method is used, 
	// otherwise it is computed automatically at the time of
	// CI obj creation.
	public void setLastModifiedTime(long time)
	{
		// Boxed into a Long so that copyJdo and compareJdo can treat null as "never set".
		this.lastModifiedTime_ = new Long(time);
	} 
	
	//------------------------------------------------------------------------
	// LastModifiedBy
	//------------------------------------------------------------------------
	// If lastModifiedBy is specified explicitly, then this method is used, 
	// otherwise it is computed automatically at the time of
	// CI obj creation.
	public void setLastModifiedBy(String lastModifiedBy)
	{
		this.lastModifiedBy_ = lastModifiedBy;
	}

	//--------------------------------------------------------------------
	// DisplayName
	//---------------------------------------------------------------------
	public java.lang.String getDisplayName()
		throws AttributeNotSetException
	{
		// Generated lazily from the name the first time it is asked for, so this throws
		// AttributeNotSetException when neither a display name nor a name is set. For example
		// name_ "segA" yields purifyString("segA", 192) as the display name.
		if (!hasDisplayName())
		{
			displayName_ = generateDisplayName();

			// A persistence manager is present only when the instance is attached to one
			// (transient instances return null), and only then is the generated name also written
			// through updatePersistentObjectJdoName for this GUID.
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null)
				updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),
								  getGuid(), displayName_);			
		}
		return displayName_;
	}

	public void setDisplayName(java.lang.String displayName)
	{
		displayName_ = displayName;
	}

	public boolean hasDisplayName()
	{
		return (displayName_ != null);
	}

	// MTU
	// ----------------------------------------------------------
	public int getMTU()
		throws AttributeNotSetException
	{
		// Every optional attribute follows this pattern: a null wrapper means unset and the getter
		// throws AttributeNotSetException instead of returning a default such as 0, so callers
		// check the matching has method first.
		if (MTU_ == null)
			throw new AttributeNotSetException();
		else
			return MTU_.intValue();
	}

	public void setMTU(int attrVal)
	{
		MTU_ = new Integer(attrVal);
	}

	public boolean hasMTU()
	{
		return (MTU_ != null);
	}

	// L2Interfaces
	// ----------------------------------------------------------
	public com.seldelor.platform.model.topology.net.L2Interface[] getL2Interfaces()
		throws AttributeNotSetException
	{
		// Copies the stored list into a new array in list order, so changes to the returned array
		// do not touch the stored list; an empty list gives a zero-length array, while a never-set
		// list throws.
		if (l2Interfaces_ == null)
			throw new AttributeNotSetException();
		else
		{
			com.seldelor.platform.model.topology.net.L2Interface[] interfaces =
			  new com.seldelor.platform.model.topology.net.L2Interface[l2Interfaces_.size()];
			Iterator iter = l2Interfaces_.iterator();
			int i = 0;
			while (iter.hasNext())
			{
				interfaces[i] = (com.seldelor.platform.model.topology.net.L2Interface)iter.next();
				i++;
			}
			return interfaces;
		}
	}

	/**
	 * Replaces any previous list with a new Vector holding the array's elements in order,
	 * duplicates included. The array itself must not be null.
	 */
	public void setL2Interfaces(com.seldelor.platform.model.topology.net.L2Interface[] attrVal)
	{
		l2Interfaces_ = new Vector();
		for (int i = 0; i < attrVal.length; i++)
			l2Interfaces_.add(attrVal[i]);
	}

	public boolean hasL2Interfaces()
	{
		return (l2Interfaces_ != null);
	}

	/**
	 * Creates the list on first use and rejects an element already present by equals(), returning
	 * false in that case and true when it was added.
	 */
	public boolean addL2Interfaces(com.seldelor.platform.model.topology.net.L2Interface obj)
	{
		if (l2Interfaces_ == null)
			l2Interfaces_ = new Vector();

		if (!l2Interfaces_.contains(obj))
		{
			l2Interfaces_.add(obj);
			return true;
		}
		return false;
	}

	/**
	 * Removes the first element equal to obj and reports whether one was present.
	 */
	public boolean removeL2Interfaces(com.seldelor.platform.model.topology.net.L2Interface obj)
	{
		if (l2Interfaces_ == null)
			l2Interfaces_ = new Vector();

		if (l2Interfaces_.contains(obj))
		{
			l2Interfaces_.remove(obj);
			return true;
		}
		return false;
	}

	// Layer1Type
	// ----------------------------------------------------------
	public int getLayer1Type()
		throws AttributeNotSetException
	{
		if (layer1Type_ == null)
			throw new AttributeNotSetException();
		else
			return layer1Type_.intValue();
	}

	public void setLayer1Type(int attrVal)
	{
		layer1Type_ = new Integer(attrVal);
	}

	public boolean hasLayer1Type()
	{
		return (layer1Type_ != null);
	}

	// Name
	// ----------------------------------------------------------
	public String getName()
		throws AttributeNotSetException
	{
		if (name_ == null)
			throw new AttributeNotSetException();
		else
			return name_;
	}

	public void setName(String attrVal)
	{
		name_ = attrVal;
	}

	public boolean hasName()
	{
		return (name_ != null);
	}

	// ManagedSystemName
	// ----------------------------------------------------------
	public String getManagedSystemName()
		throws AttributeNotSetException
	{
		if (managedSystemName_ == null)
			throw new AttributeNotSetException();
		else
			return managedSystemName_;
	}

	public void setManagedSystemName(String attrVal)
	{
		managedSystemName_ = attrVal;
	}

	public boolean hasManagedSystemName()
	{
		return (managedSystemName_ != null);
	}

	// ContextIp
	// ----------------------------------------------------------
	public String getContextIp()
		throws AttributeNotSetException
	{
		// The required-parameter constructor fills this from the request context, so it is set on
		// new records whenever the request carried a context IP.
		if (contextIp_ == null)
			throw new AttributeNotSetException();
		else
			return contextIp_;
	}

	public void setContextIp(String attrVal)
	{
		contextIp_ = attrVal;
	}

	public boolean hasContextIp()
	{
		return (contextIp_ != null);
	}

	// ObjectType
	// ----------------------------------------------------------
	public String getObjectType()
		throws AttributeNotSetException
	{
		if (objectType_ == null)
			throw new AttributeNotSetException();
		else
			return objectType_;
	}

	public void setObjectType(String attrVal)
	{
		objectType_ = attrVal;
	}

	public boolean hasObjectType()
	{
		return (objectType_ != null);
	}

	// BidiFormat
	// ----------------------------------------------------------
	public String getBidiFormat()
		throws AttributeNotSetException
	{
		if (bidiFormat_ == null)
			throw new AttributeNotSetException();
		else
			return bidiFormat_;
	}

	public void setBidiFormat(String attrVal)
	{
		bidiFormat_ = attrVal;
	}

	public boolean hasBidiFormat()
	{
		return (bidiFormat_ != null);
	}

	// CDMSource
	// ----------------------------------------------------------
	public String getCDMSource()
		throws AttributeNotSetException
	{
		if (CDMSource_ == null)
			throw new AttributeNotSetException();
		else
			return CDMSource_;
	}

	public void setCDMSource(String attrVal)
	{
		CDMSource_ = attrVal;
	}

	public boolean hasCDMSource()
	{
		return (CDMSource_ != null);
	}

	// Label
	// ----------------------------------------------------------
	public String getLabel()
		throws AttributeNotSetException
	{
		if (label_ == null)
			throw new AttributeNotSetException();
		else
			return label_;
	}

	public void setLabel(String attrVal)
	{
		label_ = attrVal;
	}

	public boolean hasLabel()
	{
		return (label_ != null);
	}

	// BidiFlag
	// ----------------------------------------------------------
	public int getBidiFlag()
		throws AttributeNotSetException
	{
		if (bidiFlag_ == null)
			throw new AttributeNotSetException();
		else
			return bidiFlag_.intValue();
	}

	public void setBidiFlag(int attrVal)
	{
		bidiFlag_ = new Integer(attrVal);
	}

	public boolean hasBidiFlag()
	{
		return (bidiFlag_ != null);
	}

	// Description
	// ----------------------------------------------------------
	public String getDescription()
		throws AttributeNotSetException
	{
		if (description_ == null)
			throw new AttributeNotSetException();
		else
			return description_;
	}

	public void setDescription(String attrVal)
	{
		description_ = attrVal;
	}

	public boolean hasDescription()
	{
		return (description_ != null);
	}

	// Guid
	// ----------------------------------------------------------
	public com.seldelor.platform.model.Guid getGuid()
		throws AttributeNotSetException
	{
		// Each call parses the stored string into a new Guid. Unlike getCmdbSource, a malformed
		// value is reported as AttributeNotSetException, so callers see a bad GUID the same way as
		// a missing one.
		if (guid_ == null)
			throw new AttributeNotSetException();
		else
		{
			try {
				return new com.seldelor.platform.model.Guid(guid_);
			}
			catch (GuidFormatException ex)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",
							 new Object[] {guid_}));
				throw new AttributeNotSetException();
			}
		}
	}

	public void setGuid(com.seldelor.platform.model.Guid attrVal)
	{
		// The string form is the lookup key: getJdoByGuidInternal and versionedJdoExists match
		// guid_ against a GUID's toString().
		guid_ = attrVal.toString();
	}

	public boolean hasGuid()
	{
		return (guid_ != null);
	}

	// AdminState
	// ----------------------------------------------------------
	public int getAdminState()
		throws AttributeNotSetException
	{
		if (adminState_ == null)
			throw new AttributeNotSetException();
		else
			return adminState_.intValue();
	}

	public void setAdminState(int attrVal)
	{
		adminState_ = new Integer(attrVal);
	}

	public boolean hasAdminState()
	{
		return (adminState_ != null);
	}

	// SourceToken
	// ----------------------------------------------------------
	public String getSourceToken()
		throws AttributeNotSetException
	{
		if (sourceToken_ == null)
			throw new AttributeNotSetException();
		else
			return sourceToken_;
	}

	public void setSourceToken(String attrVal)
	{
		sourceToken_ = attrVal;
	}

	public boolean hasSourceToken()
	{
		return (sourceToken_ != null);
	}

	//------------------------------------------------------------------------
	// Query operations
	//------------------------------------------------------------------------
	// Get all objects of this JDO class from the database.
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass)
	{
		// Delegates to the generic BaseJdo query for this class at the context's version;
		// excludeSubclass is passed through unchanged.
		PersistenceManager pm = ctx.getPersistenceManager();

		return getAll(SegmentJdo.class,
					  ctx.getVersion(),
					  excludeSubclass, pm);
	}
	
	// Get all objects of this JDO class from the database with a certain 
	// runId
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass)
	{
		PersistenceManager pm = ctx.getPersistenceManager();

		// Same as getAll but additionally restricted to the run id of the current request, which
		// persistJdo keeps up to date on every record it touches.
		return getAllWithRunId(SegmentJdo.class, ctx.getVersion(),
						   ctx.getRequestContext().getRunId(),
						   excludeSubclass, pm);
	}

	// Garbage collect all objects of this JDO class from the database.
	public static void gcJdo(TopologyActionContext ctx)
	{
		// Delegates garbage collection of this class at the context's version to the generic
		// BaseJdo routine.
		gcJdo(SegmentJdo.class, ctx.getVersion(), ctx);
	}

	//------------------------------------------------------------------------
	// Other Methods
	//------------------------------------------------------------------------
	public Map getAllAttributes()
	{
		// Builds a field-name to value map with boxed values. The keys "deleted", "version",
		// "createdBy", "lastModifiedTime" and "lastModifiedBy" are always present, and
		// "cmdbSource" is present unless its parse fails. Other attributes appear only when set.
		// Each has-then-get pair needs its own try because the getters declare
		// AttributeNotSetException even though the has check rules it out. The capacity of 13 is
		// only an initial size.
		Map m = new HashMap(13);

		//////////////////////////Persistent Fields////////////////////////////
		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));
		try {
			// An unset source adds the key with a null value; a malformed one is logged and leaves
			// the key out.
			m.put("cmdbSource", getCmdbSource());
		}
		catch (GuidFormatException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}
		try {
			if (hasMTU())
				m.put("MTU", new Integer(getMTU()));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}		try {
			if (hasL2Interfaces())
				m.put("l2Interfaces", getL2Interfaces());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}		try {
			if (hasLayer1Type())
				m.put("layer1Type", new Integer(getLayer1Type()));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}		try {
			if (hasName())
				m.put("name", getName());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}		try {
			if (hasManagedSystemName())
				m.put("managedSystemName", getManagedSystemName());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}		try {
			if (hasContextIp())
				m.put("contextIp", getContextIp());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("createdBy", getCreatedBy());		
		try {
			if (hasObjectType())
				m.put("objectType", getObjectType());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}		try {
			if (hasBidiFormat())
				m.put("bidiFormat", getBidiFormat());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}		try {
			if (hasCDMSource())
				m.put("CDMSource", getCDMSource());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}		try {
			if (hasLabel())
				m.put("label", getLabel());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}		try {
			if (hasBidiFlag())
				m.put("bidiFlag", new Integer(getBidiFlag()));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}		try {
			if (hasDescription())
				m.put("description", getDescription());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}		try {
			if (hasGuid())
				m.put("guid", getGuid());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}		try {
			if (hasAdminState())
				m.put("adminState", new Integer(getAdminState()));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// Unboxes lastModifiedTime_, so this needs the same precondition as getLastModifiedTime.
		m.put("lastModifiedTime", new Long(getLastModifiedTime()));

		try {
			if (hasSourceToken())
				m.put("sourceToken", getSourceToken());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		/////////////////////////Non persistent fields/////////////////////////

		// Display name of the object.
		try {
			// Checked with hasDisplayName first so that building this map never triggers lazy
			// display-name generation or its write to the persistence manager.
			if (hasDisplayName())
				m.put("displayName", getDisplayName());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put("lastModifiedBy", getLastModifiedBy());
		
		return m;
	}

	public java.lang.String generateDisplayName()
		throws AttributeNotSetException
	{
		// The display name is just the name; getName() throws when the name is unset, so the
		// concatenation never produces the text "null".
		String name = "";
		String str = "";
		
		
		str = "" + getName();
		name += str;
		
		
		
		// The result is passed through purifyString with 192, the same value used for every other
		// string attribute in this class.
		return purifyString(name, 192);
	}

	//------------------------------------------------------------------------
	// Manage jdo-CI based on jdo-CI in TopologyActionContext.
	//------------------------------------------------------------------------
	public static SegmentJdo persistJdo(com.seldelor.platform.model.topology.net.Segment obj,
					     TopologyActionContext ctx)
		throws java.rmi.AccessException, MissingKeyException
	{
		// Uses a throwaway token map and returns only the JDO; persistJdo2 is the variant that
		// returns the token map instead.
		return persistJdo(obj, new HashMap(), ctx);
	}

        public static SegmentJdo persistJdo(com.seldelor.platform.model.topology.net.Segment obj,Map stknGuidMap, 
                          TopologyActionContext ctx) 
                throws java.rmi.AccessException, MissingKeyException
        {
		// The dependency map starts empty and is filled only by computeGuidResults.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap      dependencyMap = new HashMap(13);
		List guidMap = null;
		// Any Throwable from GUID computation or aliasing is logged and swallowed; guidMap may
		// then still be null and is passed on as is to the recursive persistJdo.
		try {
			guidMap = 
				namingUtil.computeGuidResults(obj, dependencyMap);

			// Alias correlation runs before any lookup so that the GUID list already reflects it.
			// The matching updateGuids call runs only after the store has been updated.
			if (Props.getTopomgrGuidAliasing())
				correlateGuids(guidMap);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}


		// This map is used to update the CIs in order. We also merge
		// related JDO CIs together during this process.
		JdoUpdateMap updateMap = new JdoUpdateMap();
               // The recursive call only queues updates, and related objects are persisted through
               // the same map. processedObjs starts empty, so each posited object's attributes are
               // applied at most once per top-level call.
               SegmentJdo jdo =  persistJdo(obj, guidMap, ctx, new HashSet(),
				      updateMap, stknGuidMap);

		// All ready, update everything.
		updatePersistentStore(updateMap, ctx);

		// By this point updatePersistentStore has applied every queued update; GUID alias updates
		// are deliberately done afterwards.
		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing())
			updateGuids(guidMap);
		log_.debug("Updating GUIDs - done");

               // May be null when the post-update lookup in the recursive persistJdo could not
               // find a SegmentJdo.
               return jdo;
        }

	//------------------------------------------------------------------------
	public static SegmentJdo persistJdo(com.seldelor.platform.model.topology.net.Segment obj,
					     List        guidMap,
					     TopologyActionContext ctx,
					     Set         processedObjs, 
					     JdoUpdateMap updateMap,
					     Map         stknGuidMap)
		throws java.rmi.AccessException, MissingKeyException
	{
		ctx.getAuditLog();
		ctx.getPersistenceManager();

		// Find if the object already exists, by its GUID. We put the processed
		// objects in processedObjs so that this update method knows
		// that super/subset relationships have already been satisfied.
		BaseJdo existingJdo = findJdo((com.seldelor.platform.model.topology.net.Segment)obj, guidMap, ctx, updateMap);
                
        	// findJdo has already tried the pending JDOs in updateMap by top GUID and then the
        	// database by master GUID; null here means neither holds the object, so a new record
        	// is created.
        	if (existingJdo == null)
        	{
			// Find Master Guid for the object.
			Guid masterGuid = getTopGuid(guidMap, obj);
			// Without a top GUID the object cannot be identified, so it is rejected rather than
			// stored under a generated id.
			if (masterGuid == null)
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
				throw new MissingKeyException();
			}

			// The new record takes the top GUID as its own, so later findJdo calls in this same
			// pass match it by GUID among the pending JDOs.
			SegmentJdo jdo = new SegmentJdo(masterGuid, ctx);
			try {
				// Token bookkeeping: a source token maps straight to the GUID, while tokenless
				// objects share one set under the empty-string key. For example, tokenless A and
				// then B give {"": {gA, gB}}, and an object with token t gives {"t": g}. A
				// non-null value under "" is assumed to be a Set.
				if (((com.seldelor.platform.model.topology.net.Segment)obj).hasSourceToken())
				{
					stknGuidMap.put(((com.seldelor.platform.model.topology.net.Segment)obj).getSourceToken(),masterGuid);
				}
				else if (stknGuidMap.containsKey("")){
					// Removing and re-putting under "" stores the same set object that was just
					// updated in place.
					Set guidSet = (Set)stknGuidMap.get("");
					guidSet.add(masterGuid);
					stknGuidMap.remove("");
			    		stknGuidMap.put("",guidSet);
				}
			    	else{
			      		Set guidSet = new HashSet();
			      		guidSet.add(masterGuid);
			      		stknGuidMap.put("",guidSet);
		            	}
			}
			catch (AttributeNotSetException ex)
			{
				// The only checked failure here is reading the posited object's source token.
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}

			// Queued as a new record before its attributes are applied, so the lookup at the end
			// of this method finds it among the updateMap's JDOs.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
        
			// A brand-new record always takes every attribute the object carries (overwrite true);
			// updateNow false means the fields change only when the queued updates are applied.
			jdo.updateJdoByObj((com.seldelor.platform.model.topology.net.Segment)obj,
					   guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		}
        	else
        	{

		// Registers the existing record even if no attribute ends up changing, so it counts as a
		// pending JDO for later lookups in this pass.
		updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
		
		// Same token bookkeeping as for new records, but recording the existing record's GUID.
		if ( ((com.seldelor.platform.model.topology.net.Segment)obj).hasSourceToken())
		{
		try {
			stknGuidMap.put(((com.seldelor.platform.model.topology.net.Segment)obj).getSourceToken(),existingJdo.getGuid());
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		}
		else{
			// The GUID read from the existing record can throw; the exception is logged and that
			// object's GUID is simply not recorded.
			try {
		        	if (stknGuidMap.containsKey("")){
					Set guidSet = (Set)stknGuidMap.get("");
					guidSet.add(existingJdo.getGuid());
					stknGuidMap.remove("");
			    		stknGuidMap.put("",guidSet);
				}
			    	else{
			      		Set guidSet = new HashSet();
			      		guidSet.add(existingJdo.getGuid());
			      		stknGuidMap.put("",guidSet);
		            	}
			}
			    catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		            } 	
		}

			// Boolean to tell us whether or not the JdoUpdate(s) should
			// overwrite existing values. Overwriting only occurs if
			// the Priority of the new object is <= the old object or the
			// old object is deleted.
			boolean overwrite = (existingJdo.getDeleted()) ||
					    (ctx.getRequestContext().getPriority() <= 
					     existingJdo.getPriority());

			// If it was deleted, then undelete it.
			if (existingJdo.getDeleted())
			{
				// Undeletion is queued like any other change rather than applied to the field
				// directly.
				updateMap.add(existingJdo,
 				   new JdoPrimitiveUpdate(existingJdo,
					       "deleted", new Boolean(false)));
			}

			// Take over the request's priority if it is lower than the stored one.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
			{
				// Example: with request priority 2 and stored priority 5, overwrite is true and
				// priority becomes 2. With 5 and 5, overwrite is true but no priority update is
				// queued. With 7 and 5, overwrite is false unless the record is deleted.
				updateMap.add(existingJdo,
					   new JdoPrimitiveUpdate(existingJdo,
					      "priority", new Integer(ctx.getRequestContext().getPriority())));
			}

			// Three cases by class: if the stored record is a SegmentJdo or a subclass, it is
			// updated in place. If it is a superclass of SegmentJdo, it is morphed into a new
			// SegmentJdo. Otherwise it is deleted and replaced.
			if (SegmentJdo.class.
			    isAssignableFrom(existingJdo.getClass()))
			{
				// Update the JDO.
				((SegmentJdo)existingJdo).updateJdoByObj(
						(com.seldelor.platform.model.topology.net.Segment)obj,
					       guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
					
				// Stamping the current run id keeps the record visible to getAllWithRunId for this
				// run.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				
			}
			// Have to morph the existing instance.
			else if (existingJdo.getClass().isAssignableFrom(SegmentJdo.class))
			{
				// Morphing keeps the stored identity: the new instance takes the old GUID and
				// primary key, then receives the old set attributes through copyJdo. morphJdo
				// repoints references and updateMap entries to it before the posited values are
				// applied on top.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				
				// Create new instance.
				SegmentJdo jdo;
				try {
					// The constructor uses the context version, but setPk then restores the old
					// record's key so the replacement takes over the same row key.
					jdo = new SegmentJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());

				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					// Without the old GUID no replacement can be built, so this is reported as a
					// missing key.
					throw new MissingKeyException();
				}

				// Copy over attributes.
				existingJdo.copyJdo(jdo, updateMap);

				// Update relationship references from super object to this object,
				// including updateMap
				BaseJdo.morphJdo(existingJdo, jdo, updateMap);

				// Update the JDO.
				jdo.updateJdoByObj((com.seldelor.platform.model.topology.net.Segment)obj,
					       guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				
			}
			else
			{
				// Existing object is not a superset of this object,
        			// we don't want its data anymore.
				log_.debug("Want class SegmentJdo, got " + existingJdo.getClass().getName());

				// Delete the old object.
				updateMap.add(existingJdo,
					new JdoPrimitiveUpdate(existingJdo,
					       "deleted", new Boolean(true)));

				// The replacement keeps the old GUID but gets a fresh primary key from the
				// constructor. It is not queued with JdoNewUpdate here; it reaches updateMap only
				// through the updates updateJdoByObj adds for it.
				try {
					// Create new instance.
					SegmentJdo jdo = new SegmentJdo(existingJdo.getGuid(), ctx);

					jdo.updateJdoByObj((com.seldelor.platform.model.topology.net.Segment)obj,
					       guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				}
				catch (AttributeNotSetException ex)
				{
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
				}

			}
		}
		
		// Getting existing or newly created Jdo
              BaseJdo foundJdo = findJdo((com.seldelor.platform.model.topology.net.Segment)obj, guidMap, ctx, updateMap);
              // Looked up again after all updates are queued, so a newly created, morphed or
              // replacement record is found among the pending JDOs by its GUID; anything that is
              // not a SegmentJdo becomes null.
              SegmentJdo objToReturn = (foundJdo instanceof SegmentJdo) ? (SegmentJdo)foundJdo : null;

		if (objToReturn == null || !(objToReturn instanceof SegmentJdo))
		{
			// findJdoTest repeats a key-based lookup whose comparisons log every mismatch, giving
			// diagnostics before the error is logged; the return value is still null.
			findJdoTest((com.seldelor.platform.model.topology.net.Segment)obj, ctx, updateMap);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",
					new Object[] {"SegmentJdo"}));
		}
		
          return objToReturn;

	}

	/**
	 * Runs the full persist and returns the source-token map it filled, discarding the JDO.
	 */
	public static Map persistJdo2(com.seldelor.platform.model.topology.net.Segment obj,
					     TopologyActionContext ctx)
		throws java.rmi.AccessException, MissingKeyException
	{
		Map stknGuidMap = new HashMap();

		persistJdo(obj,stknGuidMap,ctx);
		
		return stknGuidMap;

	}

	// Find the persistent object using the guid of the obj. Returns null
	// if the obj has no guid.
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.topology.net.Segment obj,
					     TopologyActionContext ctx)
	{
		// Returns null both when the object has no GUID and when reading it fails; only the
		// failure is logged.
		try {
					
							if (obj.hasGuid() && obj.getGuid() != null)
							{
								return getJdoByGuid(obj.getGuid(), ctx);
							}
							return null;
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
		}
		return null;
	}

	// Find the persistent object using the obj's data. Returns null if
	// there is no persistent obj.
	public static BaseJdo getJdo(com.seldelor.platform.model.topology.net.Segment obj,
 					     TopologyActionContext ctx,
					     JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Find master guid of the object.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		// Recomputes GUID results from scratch without aliasing, and any Throwable there yields
		// null instead of an exception.
		HashMap      dependencyMap = new HashMap(13);
		List guidMap = null;
		try {
			guidMap = 
				namingUtil.computeGuidResults(obj, dependencyMap);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
			return null;
		}
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// With no master GUID, the outcome depends on the top GUID: no top GUID at all raises
		// MissingKeyException, while a top GUID without a master yields null.
		if (masterGuid == null)
		{
			if (getTopGuid(guidMap, obj) == null)
				throw new MissingKeyException();
			else
				return null;
		}

		try {
			return getJdoByGuidInternal(masterGuid, ctx);
		}
		catch (Throwable ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
		}
		return null;

	}

	// Find the persistent object by guid, resolving its master guid first.
	public static BaseJdo getJdoByGuid(com.seldelor.platform.model.Guid guid,
					TopologyActionContext ctx)
	{
		// Resolves the given GUID to its master through GuidAliasing before querying; an
		// unresolvable GUID or any exception gives null.
		try
		{
			// Find master guid - if there is one.
			Guid master = GuidAliasing.findMaster(guid);

			if (master == null)
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo" +
						" not found : " + guid);
				return null;
				
			}
			return getJdoByGuidInternal(master, ctx);
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
		}
		return null;
	}

	protected static BaseJdo getJdoByGuidInternal(com.seldelor.platform.model.Guid guid,
							TopologyActionContext ctx)
	{
		// The GUID is bound as a query parameter, while the version number is written into the
		// filter text. For version 4 and GUID G, the filter is "guid_ == param1 && version_ == 4"
		// with param1 set to G.toString().
		try
		{
			// Generate GUID which is part of the JDO class.
		        String filter = "guid_ == param1 && version_ == " + ctx.getVersion();

		        // Create parameter list.
		        List paramList = new Vector();
		        paramList.add(guid.toString());

		        // Create param declaration string for JDO filter.
		        String paramDecl = "java.lang.String param1";

			// At most one record is expected; a missing one is only logged at debug level and
			// returned as null.
			BaseJdo result = runQuerySingle(filter, paramDecl, paramList, SegmentJdo.class, ctx.getPersistenceManager());
			if (result != null)
			{
				log_.debug("com.seldelor.platform.model.topology.net.Segment found : " + guid);
				return result;
			}

			log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.net.SegmentJdo" +
						   " not found - " + filter);
			return null;
		}
		catch (Exception ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
		}
		return null;
	}

	//------------------------------------------------------------------------
	// Return the persistent object corresponding a topological object.
	//------------------------------------------------------------------------
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.net.Segment obj,
				       List        guidMap,
				       TopologyActionContext ctx,
				       JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Get top level GUID of posited object.
		Guid guid = getTopGuid(guidMap, obj);
		// Even a lookup among pending JDOs needs a top GUID, so its absence is an error rather
		// than "not found".
		if (guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
			throw new MissingKeyException();
		}
 
		log_.debug("Looking for object " + obj + " with GUID " + guid);
		
		// Go through all of the updated jdos first (the ones in the updateMap).
		// These guys are not persisted yet, so cannot get from the PM.
		Set updatedJdos = updateMap.getJdos();
		// The first pending JDO whose GUID equals the top GUID is returned, whatever its class. A
		// pending JDO whose GUID cannot be read is logged and skipped.
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();
			try {
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return j;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
			}
		}

		// See if the master GUID exists within the topology. If
		// it does, then find that object.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// No master GUID means nothing stored can match, so null leads persistJdo to create a new
		// record.
		if (masterGuid == null)
			return null;

		return getJdoByGuidInternal(masterGuid, ctx);

	}

	//------------------------------------------------------------------------
	// Return the persistent object corresponding a comparable topological object.
	//------------------------------------------------------------------------
	public static BaseJdo findJdo(com.seldelor.platform.model.topology.net.Segment obj,
				       TopologyActionContext ctx,
				       JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Any MissingKeyException from the key-based search is replaced by one that carries the
		// model class name.
		boolean missingKey = false;

		// Call findSpecificJdo() which tries to locate the object in memory - if
		// it cannot find it, then it searches the database.
		try {
			BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
			if (jdo != null)
				return jdo;
		}
		catch (MissingKeyException mkex)	{ missingKey = true; }

		// If we have caught any missing key exceptions, then throw it.
		if (missingKey)
			throw new MissingKeyException(OBJECT_CLASS_NAME);

		return null;
	}

	// Locates a JDO cached locally in the updateMap that is the same as
	// the posited object; if there is none, looks it up through getJdo().
	public static BaseJdo findSpecificJdo(com.seldelor.platform.model.topology.net.Segment obj,
				       		   TopologyActionContext ctx,
				       		   JdoUpdateMap updateMap)
 		throws MissingKeyException
	{
		Map objKeys = null;
		
		try 
		{
			// Go through all of the updated jdos (the ones in the updateMap).

			Set updatedJdos = updateMap.getJdos();
			// The posited object's keys are computed once and reused for every pending candidate.
			// The map is cleared in the finally block whether the search returns or throws.
			objKeys = getJdoKeys(obj, ctx, updateMap);
			
			Iterator iter = updatedJdos.iterator();
			while (iter.hasNext())
			{
				BaseJdo j = (BaseJdo)iter.next();

				// We found that instance IS the JDO for the given top obj.
				if (j instanceof SegmentJdo && 
					  ((SegmentJdo)j).sameJdo(obj, objKeys, ctx, updateMap))
					return j;
			}

			// The object was not found in the updateMap. Let us search
			// for it somewhere else.  
			
			BaseJdo  jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) return jdo;

			return null;
		}
		finally 
		{
			if (objKeys != null) 
			{
				objKeys.clear();
				objKeys = null;
			}
		}
	}

	public static BaseJdo findJdoTest(com.seldelor.platform.model.topology.net.Segment obj,
				       TopologyActionContext ctx,
				       JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		// Diagnostic twin of findSpecificJdo: same search order, but candidates are matched with
		// sameJdoTest, which logs each key mismatch with a stack trace.
		BaseJdo  jdo = findSpecificJdoTest(obj, ctx, updateMap);
			if (jdo != null) return jdo;

		return null;
	}

	public static BaseJdo findSpecificJdoTest(com.seldelor.platform.model.topology.net.Segment obj,
				       		   TopologyActionContext ctx,
				       		   JdoUpdateMap updateMap)
 		throws MissingKeyException
	{

		// Go through all of the updated jdos (the ones in the updateMap).
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while (iter.hasNext())
		{
			BaseJdo j = (BaseJdo)iter.next();

			// We found that instance IS the JDO for the given top obj.
			if (j instanceof Segment && 
					((SegmentJdo)j).sameJdoTest(obj, ctx, updateMap))
				return j;
		}

		// The object was not found in the updateMap. Let us search
		// for it somewhere else.  
		
		BaseJdo  jdo = getJdo(obj, ctx, updateMap);
		if (jdo != null) return jdo;

		return null;
	}

	/**
	 * Two naming rules are tried in order, name alone and then managed system name alone, and a
	 * match on either one is enough. A rule whose key is absent from objKeys fails. Stored values
	 * come from findLatestValue, so a value queued in updateMap but not yet applied is the one
	 * compared. Example: keys {name:"A"} against a pending name "A" return true at the first rule.
	 */
	public boolean sameJdo(com.seldelor.platform.model.topology.net.Segment obj,
				Map objKeys, TopologyActionContext ctx,
				JdoUpdateMap updateMap)
	{
		boolean notSame = false;

		if (!notSame)
		{
			if (objKeys.get("name") != null)
			{
				String objVal = (String)objKeys.get("name");
				String jdoVal = (String)findLatestValue(this, "name",name_, updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true;	
			}
			else
				notSame = true;
		}

		if (notSame == false)
			return true;

		notSame = false;

		if (!notSame)
		{
			if (objKeys.get("managedSystemName") != null)
			{
				String objVal = (String)objKeys.get("managedSystemName");
				String jdoVal = (String)findLatestValue(this, "managedSystemName",managedSystemName_, updateMap);
				if (!stringCompare(objVal, jdoVal))
					notSame = true;	
			}
			else
				notSame = true;
		}

		if (notSame == false)
			return true;

		return false;
	}

	/**
	 * Reads the keys from the posited object itself and logs each mismatch. Here a rule whose
	 * attribute is not set on the object keeps notSame false, so such an object satisfies that
	 * rule and the method returns true.
	 */
	public boolean sameJdoTest(com.seldelor.platform.model.topology.net.Segment obj,
				TopologyActionContext ctx,
				JdoUpdateMap updateMap)
		throws MissingKeyException
	{
		boolean notSame = false;

		if (!notSame)
		{
			try {
				if (obj.hasName())
				{
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name",name_, updateMap);
					if (!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.Segment", jdoVal, objVal}), new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.Segment", "name"}), new Exception());
				notSame = true;
			}
		}

		if (notSame == false)
			return true;

		notSame = false;

		if (!notSame)
		{
			try {
				if (obj.hasManagedSystemName())
				{
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String)findLatestValue(this, "managedSystemName",managedSystemName_, updateMap);
					if (!stringCompare(objVal, jdoVal))
					{
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.net.Segment", jdoVal, objVal}), new Exception());
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.Segment", "managedSystemName"}), new Exception());
				notSame = true;
			}
		}

		if (notSame == false)
			return true;

		return false;
	}

	/**
	 * Collects only the set naming attributes, each passed through purifyString with 192, so they
	 * compare like the stored values that updateJdoByObj wrote. An object with neither attribute
	 * gives an empty map, which makes sameJdo return false.
	 */
	public static Map getJdoKeys(com.seldelor.platform.model.topology.net.Segment obj,
					TopologyActionContext ctx,
					JdoUpdateMap updateMap)
	{
		Map keys = new HashMap(13);

		try {
			if (obj.hasName())
				keys.put("name", purifyString(obj.getName(), 192));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.Segment", "name"}), new Exception());
		}
		try {
			if (obj.hasManagedSystemName())
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.net.Segment", "managedSystemName"}), new Exception());
		}

		return keys;

	}

	/**
	 * Uses the same two rules as sameJdo but compares the raw stored fields of two JDOs by
	 * equals(), with no update map involved. A null on either side fails that rule.
	 */
	public boolean similarJdo(SegmentJdo obj)
	{
		if (obj == null) return false;

		boolean notSimilar = false;

		if (!notSimilar)
		{
			if ((name_ != null) && (obj.name_ != null))
			{
				if (!name_.equals(obj.name_))
					notSimilar = true;	
			}
			else
				notSimilar = true;
		}

		if (notSimilar == false)
			return true;

		notSimilar = false;

		if (!notSimilar)
		{
			if ((managedSystemName_ != null) && (obj.managedSystemName_ != null))
			{
				if (!managedSystemName_.equals(obj.managedSystemName_))
					notSimilar = true;	
			}
			else
				notSimilar = true;
		}

		if (notSimilar == false)
			return true;

		return false;
	}

	//------------------------------------------------------------------------
	// Update persistent object with values from the posited object.
	//------------------------------------------------------------------------
	public void updateJdoByObj(com.seldelor.platform.model.topology.net.Segment obj,
				   List        guidMap,
				   TopologyActionContext ctx,
				   Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, 
				   boolean updateNow, boolean overwrite)
		throws MissingKeyException
	{
		// It is possible that we have already processed this object.
		// No biggie, just get out now.
		if (processedObjs.contains(obj))
			return;

		// Any exception from the body, including AttributeNotSetException from reading this
		// record's bidi format, ends in the outer catch and is turned into MissingKeyException.
		try {
			// Export the object by assigning the related, non-primitive fields
			// with JDO objects.

			String bidiFormat = null;
			// The format comes from this record if set, else from the request, else the literal
			// "ILYNN".
			if (hasBidiFormat())
				bidiFormat = getBidiFormat();
			else
				bidiFormat = ctx.getRequestContext().getBidiFormat();

			// Default to ILYNN
			if (bidiFormat == null) bidiFormat = "ILYNN";

			// The request's flag is read before the posited object is changed below. It alone
			// decides whether strings are transformed: afterwards obj.hasBidiFormat() is always
			// true, so every later check reduces to bidiFlag != 3.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			
			// Set the transformation flag
			obj.setBidiFlag(3);
			obj.setBidiFormat(bidiFormat);

		try {
			// Every attribute below follows the same rule: write it when the object has a value
			// and this record's field is unset or overwrite is true. The new value is queued as an
			// update under the field name, and the field itself is assigned only when updateNow is
			// set; persistJdo always passes false.
			if (obj.hasName() && (name_ == null || overwrite))
			{
				String strVal = purifyString(obj.getName(), 192);
				if ((obj.hasBidiFormat()) && (bidiFlag != 3))
				{

					log_.debug("BiDi Transf of" + "name");
					// BiDiEngine transforms the already-purified string with the object's format,
					// which is the format chosen above.
					strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
				}

				updateMap.add(this, new JdoPrimitiveUpdate(this,
					   "name", strVal));

				// Update right now.
				if (updateNow)
					name_ = strVal;
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// ManagedSystemName
		// -------------------------------------------------------
		try {
			if (obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite))
			{
				String strVal = purifyString(obj.getManagedSystemName(), 192);
				if ((obj.hasBidiFormat()) && (bidiFlag != 3))
				{

					log_.debug("BiDi Transf of" + "managedSystemName");
					strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
				}

				updateMap.add(this, new JdoPrimitiveUpdate(this,
					   "managedSystemName", strVal));

				// Update right now.
				if (updateNow)
					managedSystemName_ = strVal;
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// Marked processed after the naming attributes but before the L2 interfaces are persisted,
		// so a nested path that leads back to this object returns at the first check instead of
		// recursing.
		processedObjs.add(obj);

		// MTU
		// -------------------------------------------------------
		try {
			// With updateNow set, getMTU() is read a second time for the field; both reads see the
			// same object.
			if (obj.hasMTU() && (MTU_ == null || overwrite))
			{
				updateMap.add(this, new JdoPrimitiveUpdate(this,
							      "MTU", new Integer(obj.getMTU())));

				// Update right now.
				if (updateNow)
					MTU_ = new Integer(obj.getMTU());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// L2Interfaces
		// -------------------------------------------------------
		try 
		{
			// Every non-null element is persisted through persistOther with the shared guidMap,
			// processedObjs, updateMap and token map, even when the overwrite test below then
			// discards the result. Example: [i1, null, i2] logs one warning and gives a
			// two-element list.
			if (obj.hasL2Interfaces())
			{
				com.seldelor.platform.model.topology.net.L2Interface[] array = 
					obj.getL2Interfaces();
					
				List newSet = new Vector();

				if (array != null)
				{
					for (int i = 0; i < array.length; i++)
					{
						if (array[i] == null)
							log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[] {"com.seldelor.platform.model.topology.net.L2Interface"}));
						else
						{
							BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);

    							// persistOther's result is cast to L2InterfaceJdo, so it must
    							// return that type for every element here.
    							newSet.add((L2InterfaceJdo)bj);
						}
					}
				}

				// The whole list is replaced, not merged, and an object that carries an empty list
				// replaces it with an empty one.
				if ((l2Interfaces_ == null) || (overwrite == true))
				{
					updateMap.add(this, new JdoArrayUpdate(this,
							    "l2Interfaces", newSet.toArray(new com.seldelor.platform.model.topology.net.L2Interface[0]), 
								false, com.seldelor.platform.model.topology.relation.Networks.class, false));

					// Update right now.
					if (updateNow)
					{
						log_.debug("Updating Now l2Interfaces");
						l2Interfaces_ = newSet;
					}
				}
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// Layer1Type
		// -------------------------------------------------------
		try {
			if (obj.hasLayer1Type() && (layer1Type_ == null || overwrite))
			{
				updateMap.add(this, new JdoPrimitiveUpdate(this,
							      "layer1Type", new Integer(obj.getLayer1Type())));

				// Update right now.
				if (updateNow)
					layer1Type_ = new Integer(obj.getLayer1Type());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// ContextIp
		// -------------------------------------------------------
		try {
			if (obj.hasContextIp() && (contextIp_ == null || overwrite))
			{
				String strVal = purifyString(obj.getContextIp(), 192);
				if ((obj.hasBidiFormat()) && (bidiFlag != 3))
				{

					log_.debug("BiDi Transf of" + "contextIp");
					strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
				}

				updateMap.add(this, new JdoPrimitiveUpdate(this,
					   "contextIp", strVal));

				// Update right now.
				if (updateNow)
					contextIp_ = strVal;
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		
		// ObjectType
		// -------------------------------------------------------
		try {
			// Unlike the other attributes, the object type is written whenever the object carries
			// one, regardless of overwrite, and a failure to read it is ignored without logging.
			if (obj.hasObjectType())
			{
				updateMap.add(this, new JdoPrimitiveUpdate(this,
							      "objectType", obj.getObjectType()));

				// Update right now.
				if (updateNow)
					objectType_ = obj.getObjectType();
			}
		}
		catch (AttributeNotSetException ex) {}
		
		// BidiFormat
		// -------------------------------------------------------
		try {
			// Because the posited object's format was set above, this runs whenever the stored
			// format is unset or overwrite is true.
			if (obj.hasBidiFormat() && (bidiFormat_ == null || overwrite))
			{
				String strVal = purifyString(obj.getBidiFormat(), 192);
				if ((obj.hasBidiFormat()) && (bidiFlag != 3))
				{

					log_.debug("BiDi Transf of" + "bidiFormat");
					strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
				}

				updateMap.add(this, new JdoPrimitiveUpdate(this,
					   "bidiFormat", strVal));

				// Update right now.
				if (updateNow)
					bidiFormat_ = strVal;
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// CDMSource
		// -------------------------------------------------------
		try {
			if (obj.hasCDMSource() && (CDMSource_ == null || overwrite))
			{
				String strVal = purifyString(obj.getCDMSource(), 192);
				if ((obj.hasBidiFormat()) && (bidiFlag != 3))
				{

					log_.debug("BiDi Transf of" + "CDMSource");
					strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
				}

				updateMap.add(this, new JdoPrimitiveUpdate(this,
					   "CDMSource", strVal));

				// Update right now.
				if (updateNow)
					CDMSource_ = strVal;
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// Label
		// -------------------------------------------------------
		try {
			if (obj.hasLabel() && (label_ == null || overwrite))
			{
				String strVal = purifyString(obj.getLabel(), 192);
				if ((obj.hasBidiFormat()) && (bidiFlag != 3))
				{

					log_.debug("BiDi Transf of" + "label");
					strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
				}

				updateMap.add(this, new JdoPrimitiveUpdate(this,
					   "label", strVal));

				// Update right now.
				if (updateNow)
					label_ = strVal;
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// BidiFlag
		// -------------------------------------------------------
		try {
			// The object's flag was set to 3 above, so this queues 3 whenever the stored flag is
			// unset or overwrite is true.
			if (obj.hasBidiFlag() && (bidiFlag_ == null || overwrite))
			{
				updateMap.add(this, new JdoPrimitiveUpdate(this,
							      "bidiFlag", new Integer(obj.getBidiFlag())));

				// Update right now.
				if (updateNow)
					bidiFlag_ = new Integer(obj.getBidiFlag());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// Description
		// -------------------------------------------------------
		try {
			if (obj.hasDescription() && (description_ == null || overwrite))
			{
				// Descriptions go through purifyBlob, not purifyString with 192.
				String strVal = purifyBlob(obj.getDescription());
				if ((obj.hasBidiFormat()) && (bidiFlag != 3))
				{

					log_.debug("BiDi Transf of" + "description");
					strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
				}

				updateMap.add(this, new JdoPrimitiveUpdate(this,
					   "description", strVal));

				// Update right now.
				if (updateNow)
					description_ = strVal;
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// AdminState
		// -------------------------------------------------------
		try {
			if (obj.hasAdminState() && (adminState_ == null || overwrite))
			{
				updateMap.add(this, new JdoPrimitiveUpdate(this,
							      "adminState", new Integer(obj.getAdminState())));

				// Update right now.
				if (updateNow)
					adminState_ = new Integer(obj.getAdminState());
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}

		// SourceToken
		// -------------------------------------------------------
		try {
			if (obj.hasSourceToken() && (sourceToken_ == null || overwrite))
			{
				String strVal = purifyString(obj.getSourceToken(), 192);
				if ((obj.hasBidiFormat()) && (bidiFlag != 3))
				{

					log_.debug("BiDi Transf of" + "sourceToken");
					strVal = com.seldelor.platform.model.util.BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
				}

				updateMap.add(this, new JdoPrimitiveUpdate(this,
					   "sourceToken", strVal));

				// Update right now.
				if (updateNow)
					sourceToken_ = strVal;
			}
		}
		catch (AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}		}
		catch (Exception ex) {
			// A MissingKeyException, for example from persisting an L2 interface, is rethrown
			// unchanged; every other exception becomes a new MissingKeyException.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
			if (ex instanceof MissingKeyException)
				throw (MissingKeyException)ex;
			else
				throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
		}
	}

	//------------------------------------------------------------------------
	// Copy all set attributes of this object into the passed in JDO.
	//------------------------------------------------------------------------
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// Only fields that are set here overwrite the target, so the target keeps its own values
		// elsewhere. The L2 interface list is shared by reference, not copied. Version, primary
		// key, deleted flag, run id, priority and CMDB source are not copied; the morph path gets
		// them from the constructor and setPk.
		if (!(copyToJdo instanceof SegmentJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}

		SegmentJdo jdo = (SegmentJdo)copyToJdo;
		try {
					if (name_ != null)
				jdo.name_ = name_;
			if (managedSystemName_ != null)
				jdo.managedSystemName_ = managedSystemName_;
							if (MTU_ != null)
				jdo.MTU_ = MTU_;
			if (l2Interfaces_ != null)
				jdo.l2Interfaces_ = l2Interfaces_;
			if (layer1Type_ != null)
				jdo.layer1Type_ = layer1Type_;
	
			if (contextIp_ != null)
				jdo.contextIp_ = contextIp_;
			if (createdBy_ != null)
				jdo.createdBy_ = createdBy_;
			if (objectType_ != null)
				jdo.objectType_ = objectType_;
			if (bidiFormat_ != null)
				jdo.bidiFormat_ = bidiFormat_;
			if (CDMSource_ != null)
				jdo.CDMSource_ = CDMSource_;
			if (label_ != null)
				jdo.label_ = label_;
			if (bidiFlag_ != null)
				jdo.bidiFlag_ = bidiFlag_;
			if (description_ != null)
				jdo.description_ = description_;
			if (guid_ != null)
				jdo.guid_ = guid_;
			if (adminState_ != null)
				jdo.adminState_ = adminState_;
			if (lastModifiedTime_ != null)
				jdo.lastModifiedTime_ = lastModifiedTime_;
			if (sourceToken_ != null)
				jdo.sourceToken_ = sourceToken_;
						if (displayName_ != null)
				jdo.displayName_ = displayName_;
			if (lastModifiedBy_ != null)
				jdo.lastModifiedBy_ = lastModifiedBy_;
		}
		catch (Exception ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
		}
	}

	//------------------------------------------------------------------------
	// No references to remove.
	//------------------------------------------------------------------------
	public void removeJdoRefs(TopologyActionContext ctx)
	{
        }

	/**
	 * Also leaves removedGuidSet unchanged, so the L2 interfaces in l2Interfaces_ are not touched
	 * when a segment's references are removed.
	 */
	public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
	}

	//------------------------------------------------------------------------
	// No references to delete.
	//------------------------------------------------------------------------
	public void deleteJdoRefs(TopologyActionContext ctx)
	{
        }

	/**
	 * Leaves removedGuidSet unchanged in the same way.
	 */
	public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
		throws AttributeNotSetException
	{
	}

	//------------------------------------------------------------------------
	// Undelete the object.
	//------------------------------------------------------------------------
	public void restoreJdo(TopologyActionContext ctx)
	{
		// Clears the flag on this instance only; nothing is queued for the store.
		undelete();
	}

	//------------------------------------------------------------------------
	// Compare this object with the passed in JDO.
	//------------------------------------------------------------------------
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep)
	{
		// Starts a fresh visited-pair map for a top-level comparison.
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap()); 
	}

	/**
	 * refMap records each compared pair and is passed on into the L2 interface comparisons. A pair
	 * met again returns empty results, so reference cycles end instead of recursing forever.
	 */
	public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap)
	{
		ObjectCompareResults results;

		// If we already compared these two objects, get out now. Return 
		// empty results.
		if (refMap.get(this, o) != null)
			return new ObjectCompareResults(this, o);

		// Otherwise, lets create partial comparison result and place it
		// into the map. This will prevent infinite recursions.
		results = new ObjectCompareResults(this, o);
		// Registered before any nested comparison so that a cycle back to this pair already finds
		// it.
		refMap.put(this, o, results);

		// We should always be getting versions of this object class - if not, return
		// empty results.
		SegmentJdo obj;
		try {
			// A non-SegmentJdo argument yields the empty results, while the pair stays registered
			// in refMap.
			obj = (SegmentJdo)o;
		}
		catch (Exception ex)
		{
			return results;
		}

		// Now check all of our attributes - but only look at non-null fields
		// The results objects hold pointers to the diffs, not copies.

		// Persistent fields
		// ---------------------------------------------------------------------
		// -- MTU --
		if ((MTU_!= null) || (obj.MTU_!= null))
		{
			// Each scalar attribute uses this three-way test: a value on only one side, or two
			// unequal values, records a PrimitiveCompareResults, and two nulls record nothing.
			// Context IP, object type, CDM source, display name and the version, key, deleted, run
			// id, priority and CMDB source fields are not compared.
			if (MTU_ == null)
				results.addNestedResults("MTU",
				   new PrimitiveCompareResults(null, obj.MTU_));

			else if (obj.MTU_ == null)
				results.addNestedResults("MTU",
				   new PrimitiveCompareResults(MTU_, null));

			else if (!MTU_.equals(obj.MTU_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = MTU");
				results.addNestedResults("MTU",
				   new PrimitiveCompareResults(MTU_, obj.MTU_));
			}
		}


			// -- l2Interfaces --
		ArrayCompareResults arrayCmp = new ArrayCompareResults();
		// A null list and an empty list count as equal here, since neither enters the block below.
		Collection left = l2Interfaces_;
		Collection right = obj.l2Interfaces_;
	
		if (((left != null) && (left.size() != 0)) || 
		    ((right != null) && (right.size() != 0)))
		{
			// Each left interface is paired with the first similar right interface; a pair's
			// differences are recorded only when non-empty, and an unpaired left interface is
			// recorded as left-only. Example: left {a, b} and right {a', c}, with a similar to a',
			// compare a with a', record b as left-only and c as right-only.
			if (left != null)
			{
				boolean matchFound;
				Iterator leftIter = left.iterator();
				while (leftIter.hasNext())
				{
					matchFound = false;
					L2InterfaceJdo jdoLeft = (L2InterfaceJdo)leftIter.next();
					if (right != null)
					{
						Iterator rightIter = right.iterator();
						while (rightIter.hasNext())
						{
							L2InterfaceJdo jdoRight = (L2InterfaceJdo)rightIter.next();
							if (jdoLeft.similarJdo(jdoRight))
							{
								ObjectCompareResults r = 
								    jdoLeft.compareJdo(jdoRight,
								    includeDynamic, includeDeep, refMap);

								if (!r.isEmpty()) 
									arrayCmp.addNestedResultsMatch(r);

								matchFound = true;
								break;
							}
						}
					}
		
					if (!matchFound) {	
						log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = l2Interfaces, left missing");
						arrayCmp.addNestedResultsLeft(
						    new ObjectCompareResults(jdoLeft, null));
					}
				}
			}


			// This second pass only looks for right interfaces with no similar left one; paired
			// ones were already compared in the first pass and are not compared again.
			if (right != null)
			{
				boolean matchFound;
				Iterator rightIter = right.iterator();
				while (rightIter.hasNext())
				{
					matchFound = false;
					L2InterfaceJdo jdoRight = (L2InterfaceJdo)rightIter.next();

					if (left != null)
					{
						Iterator leftIter = left.iterator();
						while (leftIter.hasNext())
						{
							L2InterfaceJdo jdoLeft = (L2InterfaceJdo)leftIter.next();
							if (jdoRight.similarJdo(jdoLeft))
							{
								matchFound = true;
								break;
							}
						}
					}
		
					if (!matchFound) {	
						log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = l2Interfaces, right missing");
						arrayCmp.addNestedResultsRight(
						    new ObjectCompareResults(null, jdoRight));
					}
				}
			}
			
		}

		// If anything interesting happened here, add the array results
		// to our own results.
		if (!arrayCmp.isEmpty())
			results.addNestedResults("l2Interfaces", arrayCmp);

		// -- Layer1Type --
		if ((layer1Type_!= null) || (obj.layer1Type_!= null))
		{
			if (layer1Type_ == null)
				results.addNestedResults("layer1Type",
				   new PrimitiveCompareResults(null, obj.layer1Type_));

			else if (obj.layer1Type_ == null)
				results.addNestedResults("layer1Type",
				   new PrimitiveCompareResults(layer1Type_, null));

			else if (!layer1Type_.equals(obj.layer1Type_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = layer1Type");
				results.addNestedResults("layer1Type",
				   new PrimitiveCompareResults(layer1Type_, obj.layer1Type_));
			}
		}


			// -- Name --
		if ((name_!= null) || (obj.name_!= null))
		{
			if (name_ == null)
				results.addNestedResults("name",
				   new PrimitiveCompareResults(null, obj.name_));

			else if (obj.name_ == null)
				results.addNestedResults("name",
				   new PrimitiveCompareResults(name_, null));

			else if (!name_.equals(obj.name_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = name");
				results.addNestedResults("name",
				   new PrimitiveCompareResults(name_, obj.name_));
			}
		}


			// -- ManagedSystemName --
		if ((managedSystemName_!= null) || (obj.managedSystemName_!= null))
		{
			if (managedSystemName_ == null)
				results.addNestedResults("managedSystemName",
				   new PrimitiveCompareResults(null, obj.managedSystemName_));

			else if (obj.managedSystemName_ == null)
				results.addNestedResults("managedSystemName",
				   new PrimitiveCompareResults(managedSystemName_, null));

			else if (!managedSystemName_.equals(obj.managedSystemName_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName",
				   new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
			}
		}

		// -- CreatedBy --
		if ((createdBy_!= null) || (obj.createdBy_!= null))
		{
			if (createdBy_ == null)
				results.addNestedResults("createdBy",
				   new PrimitiveCompareResults(null, obj.createdBy_));

			else if (obj.createdBy_ == null)
				results.addNestedResults("createdBy",
				   new PrimitiveCompareResults(createdBy_, null));

			else if (!createdBy_.equals(obj.createdBy_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = createdBy");
				results.addNestedResults("createdBy",
				   new PrimitiveCompareResults(createdBy_, obj.createdBy_));
			}
		}


			// -- BidiFormat --
		if ((bidiFormat_!= null) || (obj.bidiFormat_!= null))
		{
			if (bidiFormat_ == null)
				results.addNestedResults("bidiFormat",
				   new PrimitiveCompareResults(null, obj.bidiFormat_));

			else if (obj.bidiFormat_ == null)
				results.addNestedResults("bidiFormat",
				   new PrimitiveCompareResults(bidiFormat_, null));

			else if (!bidiFormat_.equals(obj.bidiFormat_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat",
				   new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
			}
		}


			// -- Label --
		if ((label_!= null) || (obj.label_!= null))
		{
			if (label_ == null)
				results.addNestedResults("label",
				   new PrimitiveCompareResults(null, obj.label_));

			else if (obj.label_ == null)
				results.addNestedResults("label",
				   new PrimitiveCompareResults(label_, null));

			else if (!label_.equals(obj.label_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = label");
				results.addNestedResults("label",
				   new PrimitiveCompareResults(label_, obj.label_));
			}
		}


			// -- BidiFlag --
		if ((bidiFlag_!= null) || (obj.bidiFlag_!= null))
		{
			if (bidiFlag_ == null)
				results.addNestedResults("bidiFlag",
				   new PrimitiveCompareResults(null, obj.bidiFlag_));

			else if (obj.bidiFlag_ == null)
				results.addNestedResults("bidiFlag",
				   new PrimitiveCompareResults(bidiFlag_, null));

			else if (!bidiFlag_.equals(obj.bidiFlag_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag",
				   new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
			}
		}


			// -- Description --
		if ((description_!= null) || (obj.description_!= null))
		{
			if (description_ == null)
				results.addNestedResults("description",
				   new PrimitiveCompareResults(null, obj.description_));

			else if (obj.description_ == null)
				results.addNestedResults("description",
				   new PrimitiveCompareResults(description_, null));

			else if (!description_.equals(obj.description_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = description");
				results.addNestedResults("description",
				   new PrimitiveCompareResults(description_, obj.description_));
			}
		}


			// -- Guid --
		if ((guid_!= null) || (obj.guid_!= null))
		{
			if (guid_ == null)
				results.addNestedResults("guid",
				   new PrimitiveCompareResults(null, obj.guid_));

			else if (obj.guid_ == null)
				results.addNestedResults("guid",
				   new PrimitiveCompareResults(guid_, null));

			else if (!guid_.equals(obj.guid_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = guid");
				results.addNestedResults("guid",
				   new PrimitiveCompareResults(guid_, obj.guid_));
			}
		}


			// -- AdminState --
		if ((adminState_!= null) || (obj.adminState_!= null))
		{
			if (adminState_ == null)
				results.addNestedResults("adminState",
				   new PrimitiveCompareResults(null, obj.adminState_));

			else if (obj.adminState_ == null)
				results.addNestedResults("adminState",
				   new PrimitiveCompareResults(adminState_, null));

			else if (!adminState_.equals(obj.adminState_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = adminState");
				results.addNestedResults("adminState",
				   new PrimitiveCompareResults(adminState_, obj.adminState_));
			}
		}

		// -- LastModifiedTime --
		if ((lastModifiedTime_!= null) || (obj.lastModifiedTime_!= null))
		{
			if (lastModifiedTime_ == null)
				results.addNestedResults("lastModifiedTime",
				   new PrimitiveCompareResults(null,
							       obj.lastModifiedTime_));

			else if (obj.lastModifiedTime_ == null)
				results.addNestedResults("lastModifiedTime",
				   new PrimitiveCompareResults(lastModifiedTime_, 
							       null));

			else if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime",
				   new PrimitiveCompareResults(lastModifiedTime_,
							       obj.lastModifiedTime_));
			}
		}


			// -- SourceToken --
		if ((sourceToken_!= null) || (obj.sourceToken_!= null))
		{
			if (sourceToken_ == null)
				results.addNestedResults("sourceToken",
				   new PrimitiveCompareResults(null, obj.sourceToken_));

			else if (obj.sourceToken_ == null)
				results.addNestedResults("sourceToken",
				   new PrimitiveCompareResults(sourceToken_, null));

			else if (!sourceToken_.equals(obj.sourceToken_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken",
				   new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
			}
		}

		// -- LastModifiedBy --
		if ((lastModifiedBy_!= null) || (obj.lastModifiedBy_!= null))
		{
			if (lastModifiedBy_ == null)
				results.addNestedResults("lastModifiedBy",
				   new PrimitiveCompareResults(null,
							       obj.lastModifiedBy_));

			else if (obj.lastModifiedBy_ == null)
				results.addNestedResults("lastModifiedBy",
				   new PrimitiveCompareResults(lastModifiedBy_, 
							       null));

			else if (!lastModifiedBy_.equals(obj.lastModifiedBy_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.net.SegmentJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy",
				   new PrimitiveCompareResults(lastModifiedBy_,
							       obj.lastModifiedBy_));
			}
		}

		return results;
	}

	//------------------------------------------------------------------------
	// Check to see if this object exists in the passed in TopologyActionContext.
	//------------------------------------------------------------------------
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{
		// Looks for a record of this class with this GUID at any version other than 0, regardless
		// of the context's own version.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);

		Object result = runQuerySingle(filter, paramDecl, paramList,
				SegmentJdo.class,
				ctx.getPersistenceManager(), true); 
		// Any single matching record is enough for true.
		if (result != null) return true;
		return false;
	}

	//------------------------------------------------------------------------
	// Class variables.
	//------------------------------------------------------------------------
	public long version_;

	//------------------------------------------------------------------------
	public String pk_;

	//------------------------------------------------------------------------
	public boolean deleted_;

	//------------------------------------------------------------------------
	public long runId_;

	//------------------------------------------------------------------------
	public int priority_;

	//------------------------------------------------------------------------
	public String cmdbSource_;

	// Creator of the object.
	public java.lang.String createdBy_;

	// For keeping track lastModifiedTime_
	public Long lastModifiedTime_;
	
	// For keeping track lastModifiedBy_
	public String lastModifiedBy_;

	// Display name of the object.
	public java.lang.String displayName_;

	//------------------------------------------------------------------------
	public Integer MTU_;

	//------------------------------------------------------------------------
	public java.util.List l2Interfaces_; // Vector of L2Interfaces
	
	//------------------------------------------------------------------------
	public Integer layer1Type_;

	//------------------------------------------------------------------------
	public String name_;

	//------------------------------------------------------------------------
	public String managedSystemName_;

	//------------------------------------------------------------------------
	public String contextIp_;

	//------------------------------------------------------------------------
	public String objectType_;

	//------------------------------------------------------------------------
	public String bidiFormat_;

	//------------------------------------------------------------------------
	public String CDMSource_;

	//------------------------------------------------------------------------
	public String label_;

	//------------------------------------------------------------------------
	public Integer bidiFlag_;

	//------------------------------------------------------------------------
	public String description_;

	//------------------------------------------------------------------------
	public String guid_;

	//------------------------------------------------------------------------
	public Integer adminState_;

	//------------------------------------------------------------------------
	public String sourceToken_;

}
