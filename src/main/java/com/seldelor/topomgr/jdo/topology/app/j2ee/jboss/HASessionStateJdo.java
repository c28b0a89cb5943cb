/*
 * Maps HASessionState model objects onto a JDO-persistent class and reconciles each one with rows
 * already in the store. The persistJdo entry points compute GUID results and, when aliasing is on,
 * correlate them. The worker persistJdo then persists the parent, finds an existing row through
 * findJdo, and creates, updates, morphs or replaces it. Every attribute change is staged in a
 * shared JdoUpdateMap and reaches the store only when updatePersistentStore runs after the walk,
 * while stknGuidMap collects source token to GUID pairs. The lower half implements
 * PersistenceCapable: 28 numbered managed fields, StateManager-mediated reads and writes, and pk_
 * as the only object-id field.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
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
import com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossCluster;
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

public class HASessionStateJdo extends BaseJdo implements HASessionState, PersistenceCapable 
{
    /**
     * One logger shared by every instance and static helper here. Failures are logged with
     * localized message keys such as Jdo.E.1, so each failure site reports a message from
     * TopomgrLocalizedMessages rather than a literal string.
     */
    private static Logger log_ = LogFactory.getLogger (HASessionStateJdo.class);

    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState";
	/**
	 * Returns the model interface name held in OBJECT_CLASS_NAME, not the name of this Jdo class,
	 * so the reported class name is the model type rather than the persistent implementation.
	 */
	public String getClassName()
	{
		return OBJECT_CLASS_NAME;
	}

    /**
     * Constructor for <code>HASessionStateJdo</code>.  A new GUID is
     * generated if guid is null.
     *
     * @modifies this
     */
    public HASessionStateJdo (Guid guid, TopologyActionContext ctx)
    {

	// Every initialization step sits in one try block. If any call throws, for example because the
	// context returns no request context, the exception is logged under Jdo.E.0 and swallowed. The
	// constructor then returns an instance holding only the fields set before the failure, and the
	// log entry is the only sign of it.
	try
	{
	    // A null guid means a brand-new object: a unique id from IdGenerator is turned into a GUID
	    // by constructGuid. Inside persistJdo the GUID passed in is never null, because it is
	    // either the checked top GUID or a GUID read from an existing row.
	    if (guid == null)
	    {
			setGuid(constructGuid (IdGenerator.generateUniqueId ()));
			
	    }
	    else
	    {
			setGuid(guid);
	    }
    	// The primary key is derived from both the GUID and the context version, so the same GUID
    	// stored under two versions yields two distinct keys. pk_ is the only field copied into
    	// the object id (see jdoCopyKeyFieldsToObjectId), so it must be set before the instance is
    	// made persistent. The morph path in persistJdo overwrites it afterwards with the old
    	// row's key.
    	setPk(constructPk (getGuid (), ctx.getVersion ()));
	    // Version, run id, priority and context IP all come from the current transaction context.
	    // The priority stored here is what persistJdo later compares against to decide whether a
	    // later request may overwrite this row's attributes.
	    setVersion(ctx.getVersion ());
	    setRunId(ctx.getRequestContext ().getRunId ());
	    setPriority(ctx.getRequestContext ().getPriority ());
	    setContextIp(ctx.getRequestContext ().getContextIp ());
	    setDeleted(false);

	    // The creator is the session user only when a session exists and reports a regular user. A
	    // missing session or a non-regular user both record the fixed name system.
	    if (ctx.getSessionContext () != null && 
				ctx.getSessionContext ().isRegularUser ())
	    {
	        setCreatedBy ( ctx.getSessionContext ().getUserName ());
	    }
	    else
	    {
	        setCreatedBy ("system");
	    }

	    // A new object starts with lastModifiedBy equal to createdBy and lastModifiedTime set to
	    // the current wall-clock milliseconds, so the creation and modification audit values agree
	    // at creation.
	    setLastModifiedBy (getCreatedBy ());
	    
	    setLastModifiedTime (System.currentTimeMillis ());
	}
	catch ( Exception ex )
	{
	    log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.0" ), ex );
	}
    }

    /**
     * Default constructor.
     */
    public HASessionStateJdo ()
    {
    }

    //
    // Attributes defined in BaseJdo
    //
    /**
     * The version of the object
     */
    public long version_;

    /**
     * version_ is the snapshot version this row belongs to. Every store lookup here filters on
     * version_ equal to the context version, so an instance created under one version is invisible
     * to queries run under another.
     */
    public long getVersion()
    {
    	return version_;
    }

    public void setVersion(long version)
    {
    	version_ = version;
    }
    
    /**
     * Primary key: object version and GUID.
     */
    public String pk_;

    /**
     * Get the primary key for this entry
     * @return the primary key
     */
    public String getPk()
    {
    	return pk_;
    }

    /**
     * Besides the constructor, the morph path in persistJdo calls this to give the replacement
     * instance the old row's key, so the replacement keeps the old object id.
     */
    public void setPk(String pk)
    {
    	pk_ = pk;
    }

    /**
     * Indicates that this instance has been marked as deleted.
     */
    public boolean deleted_;

    public boolean getDeleted()
    {
    	return deleted_;
    }

    public void setDeleted(boolean deleted)
    {
    	deleted_ = deleted;
    }

    /**
     * Only sets the flag in memory; nothing is removed from the store. persistJdo treats a row
     * flagged this way as overwritable, and stages deleted back to false when the object is
     * reported again.
     */
    public void delete()
    {
    	deleted_ = true;
    }

	/**
	 * The flag is set before getGuid is called. If guid_ is unset or unparseable, the object ends
	 * up flagged deleted, removedGuidSet is left unchanged and AttributeNotSetException reaches
	 * the caller. On success the set receives a freshly parsed Guid.
	 */
	public void delete(Set removedGuidSet) throws com.seldelor.platform.model.AttributeNotSetException
	{
		deleted_ = true;
		removedGuidSet.add(getGuid());
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	/**
	 * Clears the deleted flag in memory only; restoreJdo is the caller within this class.
	 */
	public void undelete()
	{
		deleted_ = false;
	} 

    /**
     * The ID of the task run that added this object
     */
    public long runId_;

    public long getRunId()
    {
    	return runId_;
    }

    public void setRunId(long id)
    {
    	runId_ = id;
    }

    /**
     * The priority of the package that added this object
     */
    public int priority_;

    /**
     * Priority numbers compare inversely to precedence. persistJdo lets a request overwrite an
     * existing row when the request's number is less than or equal to the stored one, and it
     * lowers the stored number when the request's number is smaller. For example, a row at 5 is
     * overwritten by a request at 3 and is then staged with priority 3.
     */
    public int getPriority()
    {
    	return priority_;
    }

    public void setPriority(int priority)
    {
    	priority_ = priority;
    }

    /**
     * The source of the data. GUID of the agent that reported this object
     */
    public String cmdbSource_;

    /**
     * A null cmdbSource_ yields null rather than an exception, unlike the other optional
     * attributes. A stored string that does not parse as a Guid is logged under Jdo.E.2 with the
     * raw value, and the GuidFormatException is rethrown unchanged. getGuid, by contrast, turns
     * the same failure into AttributeNotSetException.
     */
    public Guid getCmdbSource()
	throws GuidFormatException
    {
		if (cmdbSource_ == null)
		{
			return null;
		}
		try
	    {
	    	return new Guid(cmdbSource_);
		}
		catch (GuidFormatException ex)
	    {
	    	log_.error( TopomgrLocalizedMessages.getFormattedString (
	    	    "Jdo.E.2", new Object[] { cmdbSource_ } ));
	    	throw ex;
		}
    }

    /**
     * The argument must be non-null because toString is called on it. Only the string form is
     * stored, and getCmdbSource parses it back on each call.
     */
    public void setCmdbSource(Guid cmdbSource)
    {
		cmdbSource_ = cmdbSource.toString();
    }

    /**
     * The user who created this object
     */
    public String createdBy_;

    public String getCreatedBy()
    {
    	return createdBy_;
    }
    /**
     * The last time this object was modified
     */
    public Long lastModifiedTime_;

    /**
     * Unboxes lastModifiedTime_, which the full constructor always sets. After the default
     * constructor the field stays null until setLastModifiedTime or the state manager fills it, so
     * call this only on initialized or loaded instances. getAllAttributes reads the boxed field
     * through jdoGetlastModifiedTime_ instead.
     */
    public long getLastModifiedTime()
    {
    	return lastModifiedTime_;
    }
    /**
     * The last user (or process) that modified this object
     */
    public String lastModifiedBy_;

    public String getLastModifiedBy()
    {
    	return lastModifiedBy_;
    }
    public void setCreatedBy(String createdBy)
    {
    	createdBy_ = createdBy;
    }
    /**
     * The value is stored boxed so that the field can be null while unset, which compareJdo and
     * copyJdo both test for.
     */
    public void setLastModifiedTime(long lastModifiedTime)
    {
    	lastModifiedTime_ = new Long ( lastModifiedTime );
    }
    public void setLastModifiedBy(String lastModifiedBy)
    {
    	lastModifiedBy_ = lastModifiedBy;
    }
    /**
     *           logical name created for an object of the class 
     *         
     */
    public String displayName_;

    /**
     * The display name is produced lazily. The first call on an instance without one generates it
     * and caches it in displayName_. When the instance is attached to a PersistenceManager, it
     * also writes the name to the stored object through updatePersistentObjectJdoName under this
     * instance's GUID; a detached instance keeps it in memory only. The declared exception can
     * come from generateDisplayName or getGuid, not from an unset value.
     */
    public String getDisplayName() throws com.seldelor.platform.model.AttributeNotSetException
    {
        if (!hasDisplayName())
        {
            displayName_ = (String)generateDisplayName();
            if (((PersistenceCapable) this).jdoGetPersistenceManager () != null)
            {
               updatePersistentObjectJdoName((PersistenceManager)(((PersistenceCapable) this).jdoGetPersistenceManager ()), getGuid(), displayName_);
            }
        }
        
    	return displayName_;
    }
    public void setDisplayName(String displayName)
    {
        displayName_ = displayName;
    }
    /**
     * Reports only whether a name is cached and never triggers generation, which is why
     * getAllAttributes checks it before calling getDisplayName.
     */
    public boolean hasDisplayName()
    {
    	return displayName_ != null;
    }
    /**
     * The optional attributes from here on share one pattern. A null field means unset, hasX tests
     * for null, getX throws AttributeNotSetException when unset, and setX stores the value as
     * given; purification is applied only in updateJdoByObj. Numeric attributes are boxed for the
     * same reason, so that null can stand for unset.
     */
    public String partitionName_;
    public String getPartitionName() throws com.seldelor.platform.model.AttributeNotSetException
    {
		if (partitionName_ == null)
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
		return partitionName_;
    }
    public void setPartitionName(String partitionName)
    {
		partitionName_ = partitionName;
    }
    public boolean hasPartitionName()
    {
    	return partitionName_ != null;
    }
    public String UDPMulticastAddress_;
    public String getUDPMulticastAddress() throws com.seldelor.platform.model.AttributeNotSetException
    {
		if (UDPMulticastAddress_ == null)
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
		return UDPMulticastAddress_;
    }
    public void setUDPMulticastAddress(String UDPMulticastAddress)
    {
		UDPMulticastAddress_ = UDPMulticastAddress;
    }
    public boolean hasUDPMulticastAddress()
    {
    	return UDPMulticastAddress_ != null;
    }
    public String stateString_;
    public String getStateString() throws com.seldelor.platform.model.AttributeNotSetException
    {
		if (stateString_ == null)
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
		return stateString_;
    }
    public void setStateString(String stateString)
    {
		stateString_ = stateString;
    }
    public boolean hasStateString()
    {
    	return stateString_ != null;
    }
    /**
     * Held as a Long so that unset differs from zero. The getter unboxes only after the null
     * check, and the setter always boxes, so a stored 0 still counts as set.
     */
    public Long beanCleaningDelay_;
    public long getBeanCleaningDelay() throws com.seldelor.platform.model.AttributeNotSetException
    {
		if (beanCleaningDelay_ == null)
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
		return beanCleaningDelay_.longValue();
    }
    public void setBeanCleaningDelay(long beanCleaningDelay)
    {
		beanCleaningDelay_ = new Long(beanCleaningDelay);
    }
    public boolean hasBeanCleaningDelay()
    {
    	return beanCleaningDelay_ != null;
    }
    public String name_;
    public String getName() throws com.seldelor.platform.model.AttributeNotSetException
    {
		if (name_ == null)
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
		return name_;
    }
    public void setName(String name)
    {
		name_ = name;
    }
    public boolean hasName()
    {
    	return name_ != null;
    }
    public String JNDIName_;
    public String getJNDIName() throws com.seldelor.platform.model.AttributeNotSetException
    {
		if (JNDIName_ == null)
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
		return JNDIName_;
    }
    public void setJNDIName(String JNDIName)
    {
		JNDIName_ = JNDIName;
    }
    public boolean hasJNDIName()
    {
    	return JNDIName_ != null;
    }
    /**
     * The parent is held as the concrete JBossClusterJdo. Its accessor jdoGetparentHASessionState_
     * consults an attached state manager on every read, even where the other accessors would take
     * their direct-read path.
     */
    public JBossClusterJdo parentHASessionState_;
    public JBossCluster getParent() throws com.seldelor.platform.model.AttributeNotSetException
    {
		if (parentHASessionState_ == null)
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
		return parentHASessionState_;
    }
    /**
     * The cast requires the argument to be a JBossClusterJdo or null; any other JBossCluster
     * implementation raises ClassCastException. A model parent must therefore be resolved to its
     * Jdo before it is set here, as updateJdoByObj does through JBossClusterJdo.findJdo.
     */
    public void setParent(JBossCluster parent)
    {
		parentHASessionState_ = (JBossClusterJdo)parent;
    }
    public boolean hasParent()
    {
    	return parentHASessionState_ != null;
    }
    public String managedSystemName_;
    public String getManagedSystemName() throws com.seldelor.platform.model.AttributeNotSetException
    {
		if (managedSystemName_ == null)
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
		return managedSystemName_;
    }
    public void setManagedSystemName(String managedSystemName)
    {
		managedSystemName_ = managedSystemName;
    }
    public boolean hasManagedSystemName()
    {
    	return managedSystemName_ != null;
    }
    public String contextIp_;
    public String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException
    {
		if (contextIp_ == null)
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
		return contextIp_;
    }
    public void setContextIp(String contextIp)
    {
		contextIp_ = contextIp;
    }
    public boolean hasContextIp()
    {
    	return contextIp_ != null;
    }
    public String objectType_;
    public String getObjectType() throws com.seldelor.platform.model.AttributeNotSetException
    {
		if (objectType_ == null)
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
		return objectType_;
    }
    public void setObjectType(String objectType)
    {
		objectType_ = objectType;
    }
    public boolean hasObjectType()
    {
    	return objectType_ != null;
    }
    public String bidiFormat_;
    public String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException
    {
		if (bidiFormat_ == null)
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
		return bidiFormat_;
    }
    public void setBidiFormat(String bidiFormat)
    {
		bidiFormat_ = bidiFormat;
    }
    public boolean hasBidiFormat()
    {
    	return bidiFormat_ != null;
    }
    public String CDMSource_;
    public String getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException
    {
		if (CDMSource_ == null)
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
		return CDMSource_;
    }
    public void setCDMSource(String CDMSource)
    {
		CDMSource_ = CDMSource;
    }
    public boolean hasCDMSource()
    {
    	return CDMSource_ != null;
    }
    public String label_;
    public String getLabel() throws com.seldelor.platform.model.AttributeNotSetException
    {
		if (label_ == null)
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
		return label_;
    }
    public void setLabel(String label)
    {
		label_ = label;
    }
    public boolean hasLabel()
    {
    	return label_ != null;
    }
    /**
     * Boxed like the other optional numbers. updateJdoByObj always sets the incoming object's flag
     * to 3 before staging, so this field normally receives that value.
     */
    public Integer bidiFlag_;
    public int getBidiFlag() throws com.seldelor.platform.model.AttributeNotSetException
    {
		if (bidiFlag_ == null)
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
		return bidiFlag_.intValue();
    }
    public void setBidiFlag(int bidiFlag)
    {
		bidiFlag_ = new Integer(bidiFlag);
    }
    public boolean hasBidiFlag()
    {
    	return bidiFlag_ != null;
    }
    public String description_;
    public String getDescription() throws com.seldelor.platform.model.AttributeNotSetException
    {
		if (description_ == null)
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
		return description_;
    }
    public void setDescription(String description)
    {
		description_ = description;
    }
    public boolean hasDescription()
    {
    	return description_ != null;
    }
    /**
     * The GUID is stored as its string form and parsed into a new Guid on every getGuid call. A
     * string that fails to parse is logged under Jdo.E.2 and reported as AttributeNotSetException,
     * so callers cannot tell a malformed value from an unset one. The queries in
     * getJdoByGuidInternal and versionedJdoExists match on this string field.
     */
    public String guid_;
    public Guid getGuid() throws com.seldelor.platform.model.AttributeNotSetException
    {
		if (guid_ == null)
		{
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
		}
		try
		{
	    	return new Guid(guid_);
		} 
		catch (GuidFormatException ex)
		{
	    	log_.error( TopomgrLocalizedMessages.getFormattedString (
	    	    "Jdo.E.2", new Object[] { guid_ } ));
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
		}
    }
    /**
     * The argument must be non-null because toString is called on it.
     */
    public void setGuid(Guid guid)
    {
		guid_ = guid.toString();
    }
    public boolean hasGuid()
    {
    	return guid_ != null;
    }
    public Integer adminState_;
    public int getAdminState() throws com.seldelor.platform.model.AttributeNotSetException
    {
		if (adminState_ == null)
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
		return adminState_.intValue();
    }
    public void setAdminState(int adminState)
    {
		adminState_ = new Integer(adminState);
    }
    public boolean hasAdminState()
    {
    	return adminState_ != null;
    }
    public String sourceToken_;
    public String getSourceToken() throws com.seldelor.platform.model.AttributeNotSetException
    {
		if (sourceToken_ == null)
	    	throw new com.seldelor.platform.model.AttributeNotSetException();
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
	//
	// Helper routines
	//
	static public Collection getAll ( TopologyActionContext ctx, boolean excludeSubclass )
	{
		// Delegates to BaseJdo.getAll with this class and the context version, so only rows of the
		// current version are returned; excludeSubclass is passed through unchanged.
		PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager ();
		return getAll ( HASessionStateJdo.class, ctx.getVersion (), excludeSubclass, pm );
	}
	/**
	 * Like getAll, but also filters on the run id of the current request, which persistJdo
	 * refreshes on every existing row of this class that it updates.
	 */
	static public Collection getAllWithRunId ( TopologyActionContext ctx, boolean excludeSubclass )
	{
		PersistenceManager pm = (PersistenceManager) ctx.getPersistenceManager ();
		return getAllWithRunId ( HASessionStateJdo.class, ctx.getVersion (), 
								 ctx.getRequestContext ().getRunId (), excludeSubclass, pm );
	}
	/**
	 * Delegates garbage collection of this class's rows for the context version to BaseJdo.gcJdo,
	 * passing the whole context along.
	 */
	static public void gcJdo ( TopologyActionContext ctx )
	{
		gcJdo (HASessionStateJdo.class, ctx.getVersion (), ctx);
	}

	/**
	 * Builds a name-to-value map of this instance's attributes. deleted, version, createdBy,
	 * lastModifiedTime and lastModifiedBy are always put, even with a null value, and cmdbSource
	 * is too unless it is unparseable. The other attributes appear only when their has-method is
	 * true. Each read has its own try block, so one failing attribute is logged and left out
	 * without losing the rest. The capacity of 13 only sizes the HashMap initially.
	 */
	public Map getAllAttributes()
	{
		Map m = new HashMap (13); 

		m.put ("deleted", new Boolean (getDeleted()));

		m.put ("version", new Long (getVersion()));

		// getCmdbSource returns null for an unset source, so the key is then present with a null
		// value. Only an unparseable source leaves the key out, after logging Jdo.E.16.
		try
		{
	    	m.put ("cmdbSource", getCmdbSource());
		}
		catch ( GuidFormatException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ("Jdo.E.16"), ex );
		}

		try
		{
	  		if (hasPartitionName())
	    	{
	        	m.put ("partitionName", getPartitionName ());
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		try
		{
	  		if (hasUDPMulticastAddress())
	    	{
	        	m.put ("UDPMulticastAddress", getUDPMulticastAddress ());
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		try
		{
	  		if (hasStateString())
	    	{
	        	m.put ("stateString", getStateString ());
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		try
		{
	  		if (hasBeanCleaningDelay())
	    	{
	        	m.put ("beanCleaningDelay", new Long (getBeanCleaningDelay ()));
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		try
		{
	  		if (hasName())
	    	{
	        	m.put ("name", getName ());
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		try
		{
	  		if (hasJNDIName())
	    	{
	        	m.put ("JNDIName", getJNDIName ());
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		try
		{
	  		if (hasParent())
	    	{
	        	// The value put is the parent JBossClusterJdo instance itself, not its GUID, so
	        	// consumers of this map receive a persistent object for parent.
	        	m.put ("parent", getParent ());
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		try
		{
	  		if (hasManagedSystemName())
	    	{
	        	m.put ("managedSystemName", getManagedSystemName ());
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		try
		{
	  		if (hasContextIp())
	    	{
	        	m.put ("contextIp", getContextIp ());
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		m.put ("createdBy", getCreatedBy());

		try
		{
	  		if (hasObjectType())
	    	{
	        	m.put ("objectType", getObjectType ());
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		try
		{
	  		if (hasBidiFormat())
	    	{
	        	m.put ("bidiFormat", getBidiFormat ());
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		try
		{
	  		if (hasCDMSource())
	    	{
	        	m.put ("CDMSource", getCDMSource ());
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		try
		{
	  		if (hasLabel())
	    	{
	        	m.put ("label", getLabel ());
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		try
		{
	  		if (hasBidiFlag())
	    	{
	        	m.put ("bidiFlag", new Integer (getBidiFlag ()));
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		try
		{
	  		if (hasDescription())
	    	{
	        	m.put ("description", getDescription ());
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		try
		{
	  		// hasGuid only tests for null, so a stored GUID string that fails to parse passes this
	  		// check. The getter's AttributeNotSetException is then what reaches the catch, and the
	  		// guid key is simply absent.
	  		if (hasGuid())
	    	{
	        	m.put ("guid", getGuid ());
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		try
		{
	  		if (hasAdminState())
	    	{
	        	m.put ("adminState", new Integer (getAdminState ()));
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		// Uses the field accessor rather than getLastModifiedTime, so the boxed value is put as
		// is. For a managed instance the state manager may load it first; for an instance where it
		// was never set, the value is null instead of being unboxed.
		m.put ("lastModifiedTime", jdoGetlastModifiedTime_(this));

		try
		{
	  		if (hasSourceToken())
	    	{
	        	m.put ("sourceToken", getSourceToken ());
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		try
		{
	  		// Checking hasDisplayName first keeps this method from triggering name generation and
	  		// the store write that getDisplayName performs for a missing name.
	  		if (hasDisplayName())
	    	{
	        	m.put ("displayName", getDisplayName ());
	    	}
		}
		catch ( AttributeNotSetException ex )
		{
	    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		}

		m.put ("lastModifiedBy", getLastModifiedBy());

		return (Map) m;
	}

    /**
     * The generated name is built only from literals, not from any attribute of this object, and
     * is passed through purifyString with 192 like the stored attributes. getDisplayName caches,
     * and for attached instances persists, whatever this returns.
     */
    public  String generateDisplayName() throws com.seldelor.platform
	    .model.AttributeNotSetException
    {

        String name = 
					""
					+
					"";
        String str = "";

        return purifyString (name, 192);

       
    }

    /**
     * Persists a <code>HASessionState</code> object with specified keys into
     * the object store, using a fresh sourceToken to GUID map.
     * 
     * @param obj the <code>HASessionState</code> object to be 
     * persisted.
     * @param ctx the context of this transaction.
     * @precondition The persistence manager is open and a transaction for it 
     * has been started.  The calling routine is responsible to commit it once
     * everything is done.
     * @postcondition A matching <code>HASessionStateJdo</code> is added to
     * the object store.
     * @return The stored object.
     * @modifies the object store.
     * @effects Persistent store will be updated to match the specified objects.
     * @throws AccessException if the object to be persisted is invalid (ie -
     * does not have all the compulsory fields)
     * @throws MissingKeyException if there is a missing key for the objects 
     * specified.
     *              
     */
    public static HASessionStateJdo persistJdo(HASessionState obj, 
											     TopologyActionContext ctx) 
		throws GuidExistsException, AccessException, MissingKeyException
    {
		// The source token map created here is not returned. Callers that need the source token to
		// GUID pairs should use persistJdo2, which passes its own map and hands it back.
		return persistJdo(obj, new HashMap(), ctx);
    }
    
    /**
     * Persists a <code>HASessionState</code> object with specified keys into
     * the object store by matching key attributes of existing objects and 
     * resolving GUID's as necessary.
     * 
     * @param obj the <code>HASessionState</code> object to be 
     * persisted.
     * @param ctx the context of this transaction.
     * @param stknGuidMap Map of sourceToken to GUID's (for dependency 
     * processing.)
     * @precondition The persistence manager is open and a transaction for it 
     * has been started.  The calling routine is responsible to commit it once
     * everything is done.
     * @postcondition A matching <code>HASessionStateJdo</code> is added to
     * the object store.
     * @return The stored object.
     * @modifies the object store and input stknGuidMap.
     * @effects Persistent store will be updated to match the specified objects.
     * @throws AccessException if the object to be persisted is invalid
     * @throw MissingKeyException if there is a missing key.
     *              
     */
    public static HASessionStateJdo persistJdo(HASessionState obj, 
											     Map stknGuidMap,
											     TopologyActionContext ctx) 
		throws GuidExistsException, AccessException, MissingKeyException
    {
		// dependencyMap is created fresh for this one computeGuidResults call. The resulting
		// guidMap list is then shared by every step below, including the recursive parent persist.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();
		HashMap dependencyMap = new HashMap (13);

		// Compute GUIDS accordingly.
		//
        List guidMap = null;
        // Any Throwable from GUID computation or alias correlation, errors included, is logged
        // under Jdo.E.4. It is replaced by a MissingKeyException carrying the same localized
        // message, so the original cause appears only in the log.
        try
        {
        	guidMap = namingUtil.computeGuidResults (obj, dependencyMap);
        	// With GUID aliasing enabled the order is fixed. correlateGuids runs on the computed
        	// results before any lookup, the object graph is then staged and written, and
        	// updateGuids runs only after updatePersistentStore has returned.
        	if (Props.getTopomgrGuidAliasing ()) {
    		    correlateGuids (guidMap);
    		}
    	}
    	catch (Throwable ex)
    	{
    		log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
    		throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    	}
        // The worker persistJdo and updateJdoByObj stage every new object and every field change
        // here. Nothing is written to the store until updatePersistentStore consumes the map after
        // the worker returns.
        JdoUpdateMap updateMap = new JdoUpdateMap ();
        
		// A fresh processedObjs set lets updateJdoByObj handle each model object at most once
		// during this call, however often it is reached.
		HASessionStateJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Writes everything staged in updateMap inside the caller's open transaction; committing
		// stays the caller's job, as the precondition above states.
		updatePersistentStore(updateMap, ctx);

        //to update GUIDs
        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing ()) {
        	updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");
		return jdo;
    }


    /**
     * Persists a HASessionState with specified keys into the object store.   
     * If there is a matching key in the store, it is updated using the values
     * from the input keys.  Otherwise, a new entry is created in the object store.
     * 
     * @param obj the object to be persisted.
     * @param guidMap List of GUID lookups for finding keys.
     * @param ctx the context of this transaction.
     * @param processedObjs List of processed objects to avoid multiple
     * processing.
     * @param updateMap map of JdoUpdate objects that keep track of changes
     * to existing Jdo objects.
     * @param stknGuidMap Map of sourceToken to GUID's (for dependency 
     * processing.)
     * @precondition The persistence manager is open and a transaction for it 
     *		has been started.  The calling routine is responsible to commit it once
     * everything is done.
     * @postcondition A matching <code>HASessionStateJdo</code> is added to
     * the object store.
     * @return The stored object.
     * @modifies The object store.
     * @effects Persistent store will be updated to match the specified objects.
     * @throws AccessException if the object to be persisted is invalid (ie -
     * does not have all the compulsory fields)
     * @throws MissingKeyException if there is a missing key for the objects 
     * specified.
     *              
     */
    public static HASessionStateJdo persistJdo(HASessionState obj, 
								     List guidMap,
								     TopologyActionContext ctx, 
								     Set processedObjs,
								     JdoUpdateMap updateMap,
								     Map stknGuidMap) 
		throws GuidExistsException, AccessException, MissingKeyException
    {

        /* First persist the parent */
        try
        {
	        // The parent is persisted first, with the same guidMap, processedObjs, updateMap and
	        // stknGuidMap, before this object is looked up. updateJdoByObj later resolves the
	        // parent link with the same guidMap and updateMap. A parent that cannot be read is
	        // logged and skipped rather than failing the whole persist.
	        if (obj.hasParent())
	        {
	    		persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
	        }
	    }
	    catch (com.seldelor.platform.model.AttributeNotSetException ex)
	    {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }

		ctx.getAuditLog ();
		ctx.getPersistenceManager ();
	
		// findJdo throws MissingKeyException when no top GUID can be derived from guidMap, which
		// ends this call before anything for this object is staged. Otherwise it returns a staged
		// or stored row of any class with that GUID, or null.
		BaseJdo existingJdo = findJdo ( obj, guidMap, ctx, updateMap );

		if ( existingJdo == null )
		{
			// No object, need to create and set fields
			// to what has been given in the obj.
			//
			Guid masterGuid = getTopGuid (guidMap, obj);
			// Without a top GUID the new object cannot be keyed at all, so the call is aborted
			// with MissingKeyException after logging the object under Jdo.E.5.
			if (masterGuid == null)
			{
				log_.error( TopomgrLocalizedMessages.getFormattedString ("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException ();
			}

			// The new instance takes the top GUID, and through the constructor the context
			// version, run id, priority, context IP and creator.
			HASessionStateJdo jdo = new HASessionStateJdo (masterGuid, ctx);
			
			try
			{
				// stknGuidMap maps each source token to the GUID assigned for it. Objects without
				// a source token are pooled instead in a Set stored under the empty-string key.
				// The first such object creates the set with its GUID, and a second adds its own,
				// giving a set of two. If reading the token fails, the error is logged and no
				// entry is made.
				if (obj.hasSourceToken ()) {
					stknGuidMap.put (obj.getSourceToken (), masterGuid);
				}
				else {
					if (stknGuidMap.containsKey ("")) {
						Set s = (Set)stknGuidMap.get ("");
						s.add (masterGuid);
						stknGuidMap.remove ("");
						stknGuidMap.put ("", s);
					}
					else {
						Set s = new HashSet ();
						s.add (masterGuid);
						stknGuidMap.put ("", s);
					}
				}
			}
			catch (com.seldelor.platform.model.AttributeNotSetException ex)
			{
				log_.error( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );
			}

            // The new instance is registered with a JdoNewUpdate before its attributes are staged.
            // Later lookups in this run that scan updateMap.getJdos, including the final findJdo
            // of this method, can therefore find it by GUID before it exists in the store.
            updateMap.add (jdo, new JdoNewUpdate (jdo) );
            log_.debug ("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
		
			// updateNow is false, so values are only staged in updateMap, and this instance's own
			// fields keep their constructor values until the staged updates are applied. overwrite
			// is true because a fresh instance has no earlier values to protect.
			jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		}
		else
		{
	    	// The existing row is registered even when no field will change, so it is present in
	    	// updateMap for the lookups that follow, including the final findJdo below.
	    	updateMap.add (existingJdo, new JdoNoOpUpdate (existingJdo) );

            //to get SourceToken
            try {
    	       // Same source token bookkeeping as for a new object, but recording the existing
    	       // row's GUID.
    	       if (obj.hasSourceToken ()) {
    	    	  stknGuidMap.put (obj.getSourceToken (), existingJdo.getGuid ());
    	       }
    	       else
    	       {
                  if (stknGuidMap.containsKey ("")) {
      	    	      Set s = (Set)stknGuidMap.get ("");
    		          s.add (existingJdo.getGuid ());
    		          stknGuidMap.remove ("");
				      stknGuidMap.put ("", s);
    	          }
                  else {
   	    	         Set s = new HashSet ();
     		         s.add (existingJdo.getGuid ());
                     stknGuidMap.put ("", s);	
   		          }
    	       } 
            }
            catch (com.seldelor.platform.model.AttributeNotSetException ex)
			{
				log_.error( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );
			}
            
            //
            // If existing object is marked as deleted or has priority as
            // high or higher, then update.  Otherwise, don't update.
            //
            boolean overwrite = false;
            // overwrite decides whether incoming values may replace values the row already has;
            // unset fields are filled either way. For example, a row at priority 5 and a request
            // at 3 gives 3 <= 5, so overwrite is true. A request at 7 gives false unless the row
            // is flagged deleted, in which case it is overwritten regardless.
            if (existingJdo.getDeleted () ||
		    	ctx.getRequestContext ().getPriority () <= existingJdo.getPriority () )
            {
				overwrite = true;
		    }

			// Undelete the object if it is marked as deleted.
	        //
    		if (existingJdo.getDeleted())
    		{
        		// A deleted row that is reported again is revived by staging deleted as false
        		// rather than by changing the field directly.
        		updateMap.add (existingJdo, new JdoPrimitiveUpdate (
					existingJdo, "deleted", new Boolean (false))); 
    		}

			// If the priority of the transaction is LOWER than the existing
			// priority, increase its priority.
			//
			if (ctx.getRequestContext ().getPriority () < existingJdo.getPriority ())
			{
        		// The stored number moves to the request's smaller value, so the row keeps the
        		// smallest priority number of any request that has written it. A later request at
        		// that same number still passes the overwrite test.
        		updateMap.add (existingJdo, new JdoPrimitiveUpdate (
					existingJdo, "priority", new Integer (ctx.getRequestContext ().getPriority ())));
			}

			// Retrieved object has matching class.  Go update it accordingly.
			//
    		if (HASessionStateJdo.class.isAssignableFrom(existingJdo.getClass()))
    		{
    			((HASessionStateJdo) existingJdo).updateJdoByObj (obj, guidMap, 
				ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
    	
				// runId is staged only when it differs, so an object reported again in a later run
				// is tagged with that run, which is what getAllWithRunId filters on.
				if (existingJdo.getRunId() != ctx.getRequestContext().getRunId())
				{
					updateMap.add (existingJdo,new JdoPrimitiveUpdate (
						existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
				}
				
    		}
			// Less specific class - need to morph.
			//
			else if (existingJdo.getClass().isAssignableFrom(HASessionStateJdo.class))
			{
				// The stored row's class is a superclass of this one, so the row is replaced by an
				// instance of this class that keeps its identity: the same GUID and primary key,
				// plus the copied attributes. morphJdo records the swap in updateMap before the
				// incoming attributes are staged.
				log_.debug ( "Need to morph - Object exists with super class " + existingJdo.getClass() );
				
				// Instantiate a new object, and copy all attributes.
				//
				HASessionStateJdo jdo;
				try
				{
					// The constructor builds a key from the GUID and context version, but setPk
					// then restores the old row's key, so the object id does not change across the
					// morph. A GUID that cannot be read aborts the call with MissingKeyException.
					jdo = new HASessionStateJdo (existingJdo.getGuid (), ctx);

					jdo.setPk(existingJdo.getPk());
				}
				catch (com.seldelor.platform.model.AttributeNotSetException ex)
				{
					log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );

					// A key wasn't set in the original object.
					//
					throw new MissingKeyException ();
				}

				// Copy attributes from the old object to the new one.
				//
				existingJdo.copyJdo (jdo, updateMap);
				
                // The order is copy, then morph, then update. copyJdo brings the old values
                // across, morphJdo records the replacement in updateMap, and updateJdoByObj
                // finally stages the incoming values under the priority-based overwrite flag.
                morphJdo(existingJdo, jdo, updateMap);

				// Now update the new object accordingly.
				//
				jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, 
									stknGuidMap, false, overwrite);
			}
			//
			// Different class.  Instantiate new object.
			//
			else
			{
				// The stored row belongs to an unrelated class, so it is staged as deleted and a
				// fresh instance of this class is created with the same GUID. The new instance's
				// key comes from its constructor (GUID plus context version), not from the old
				// row. A GUID that cannot be read is only logged here, whereas the morph branch
				// throws.
				log_.debug ( "Want class HASessionStateJdo, got " + existingJdo.getClass().getName() );
				
				// Mark the old one as deleted.
				//
				updateMap.add (existingJdo, new JdoPrimitiveUpdate (
					existingJdo, "deleted", new Boolean (true)));
		    	 
				try
				{
					HASessionStateJdo jdo = new HASessionStateJdo (existingJdo.getGuid (), ctx);
				
					jdo.updateJdoByObj (obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				}
				catch (com.seldelor.platform.model.AttributeNotSetException ex)
				{
					log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );
				}
			}
		}
		// The lookup is repeated to return the instance found for this object's GUID, whichever
		// branch produced it. If it is missing or of another class, findJdoTest runs only for its
		// logging of key mismatches, Jdo.E.6 is logged, and null is returned instead of throwing.
		BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
		HASessionStateJdo objToReturn = (foundJdo instanceof HASessionStateJdo) ? (HASessionStateJdo) foundJdo : null;
		if (objToReturn == null || ! (objToReturn instanceof HASessionStateJdo))
		{
			findJdoTest ( obj, ctx, updateMap );
			log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.6", new Object[] { "HASessionStateJdo" } ) );
		}

		return objToReturn;
    }

    /**
     * Persists a HASessionState with specified keys into the object store and
     * returns the sourceToken to GUID map filled while persisting it.
     * 
     * @param obj the object to be persisted.
     * @param ctx the context of this transaction.
     * @precondition The persistence manager is open and a transaction for it 
     *		has been started.  The calling routine is responsible to commit it once
     * everything is done.
     * @postcondition A matching <code>HASessionStateJdo</code> is added to
     * the object store.
     * @return Map of sourceToken to GUID's.
     * @modifies The object store.
     * @effects Persistent store will be updated to match the specified objects.
     * @throws AccessException if the object to be persisted is invalid (ie -
     * does not have all the compulsory fields)
     * @throws MissingKeyException if there is a missing key for the objects 
     * specified.
     *              
     */
    public static Map persistJdo2(HASessionState obj, 
								     TopologyActionContext ctx) 
		throws GuidExistsException, AccessException, MissingKeyException
    {
		// Passes a fresh map through the three-argument persistJdo and returns it filled, so
		// callers receive the source token to GUID pairs, including the set of tokenless GUIDs
		// under the empty-string key.
		Map stknGuidMap = new HashMap ();
		persistJdo (obj, stknGuidMap, ctx);
		return stknGuidMap;
    }

    
	/**
	 * Retrieves the Jdo from the store using the Guid as it is the
	 * object's key.
	 * 
	 * @param obj the object to be mapped.
	 * @param ctx the transaction context.  Used for storage information.
	 * @precondition none
	 * @postcondition Object returned matches the specified list of keys.  Null
	 * returned if no such object is found.
	 */
	public static BaseJdo getJdoByGuid (HASessionState obj, 
								      TopologyActionContext ctx)
	{
		// Returns null both when obj has no GUID and when reading it fails. Otherwise the lookup
		// goes through GUID aliasing to the master GUID.
		try
		{
			if (!obj.hasGuid () 
					|| obj.getGuid () == null)
			{
				return null;
			}
			return getJdoByGuid (obj.getGuid (), ctx);
		}
		catch (com.seldelor.platform.model.AttributeNotSetException ex)
		{
			log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );
			return null;
		}
	}

    /**
     * Retrieve the Jdo that represents the 
     * HASessionState object specified if 
     * it exists.
     * 
     * @param obj the <code>HASessionState</code> object of interest.
     * @param ctx the context of this transaction.
     * @param updateMap map of JdoUpdate objects keeping track of modifications
     * to existing Jdo objects.
     * @precondition The persistence manager is open and a transaction for it 
     * has been started.  The calling routine is responsible to commit it once
     * everything is done.
     * @postcondition A matching <code>HASessionStateJdo</code> that exists in
     * the object store is returned.
     * @return The retrieved object or null.
     * @modifies None
     * @throws MissingKeyException if there is a missing key for the object 
     * specified.
     *              
     */
    public static BaseJdo getJdo (HASessionState obj, 
								      TopologyActionContext ctx,
								      JdoUpdateMap updateMap) 
		throws MissingKeyException
    {
		// Unlike persistJdo, this path never calls correlateGuids, and a failure computing the
		// results returns null instead of throwing.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility ();
		HashMap dependencyMap = new HashMap (13);
		
        //to compute GUIDs
        List guidMap = null;
	    try
	    {
	       guidMap = namingUtil.computeGuidResults (obj, dependencyMap);
	    }
	    catch (Throwable ex)
	    {
		   log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
		   return null;
	    }
        Guid masterGuid = getMasterGuid (guidMap, obj);
        // A null master GUID has two meanings. If no top GUID exists either, the object lacks its
        // keys and MissingKeyException is thrown. If a top GUID does exist, null is returned.
        if (masterGuid == null)
        {
        	if (getTopGuid (guidMap, obj) == null)
        	{
				throw new MissingKeyException ();
			}
			else
			{
				return null;
			}
        }
        else
        {
	        try 
	        {
				// Any failure of the store lookup is logged under Jdo.E.4 and reported as null,
				// the same result as not found.
				return getJdoByGuidInternal (masterGuid, ctx);
	        }
	        catch (Throwable ex)
	        {
				log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.4"), ex);
				return null;
	        }
        }
    }
    
    /**
     * Retrieves the Jdo from the store using the master of the given Guid.
     * 
     * @param guid the GUID of the object.
     * @param ctx the context of this operation.  For store information.
     * @postcondition Null returned if no such object is found.
     */
    public static BaseJdo getJdoByGuid (Guid guid, 
								      TopologyActionContext ctx)
    {
		try
		{

			// The given GUID is first mapped to its master through GuidAliasing. Only a GUID with
			// a known master is looked up, and the query uses the master rather than the GUID
			// passed in.
			Guid master = GuidAliasing.findMaster (guid);
			if (master == null)
			{
		    	log_.debug ( "com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo not found : " + guid );
		    	return null;
			}
			else
		    	return getJdoByGuidInternal (master, ctx);
		}
		catch (Exception ex)
		{
	    	log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.17"), ex);
			return null;
		}
	}
	
	protected static BaseJdo getJdoByGuidInternal (Guid guid, 
								      TopologyActionContext ctx)
	{
		try
		{
		    // The GUID is bound as a string parameter, while the version is written into the
		    // filter as a literal. For a context version of 7 the filter reads guid_ == param1 &&
		    // version_ == 7, so only the row for the current version can match.
		    String filter = "guid_ == param1 && " + 
				"version_ == " + ctx.getVersion();
		    List paramList = new Vector ();
		    paramList.add (guid.toString ());
		    String paramDecl = "java.lang.String param1";

			// runQuerySingle returns a single row of this class or null. Any exception from
			// building or running the query is logged under Jdo.E.18 and null is returned.
			BaseJdo result = (BaseJdo) runQuerySingle (filter, paramDecl, paramList, HASessionStateJdo.class, ctx.getPersistenceManager());

			if (result != null)
			{
		    	log_.debug ( "com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState found : " + guid );
		    	return result;
			}
			else
			{
		    	log_.debug ( "Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo not found - " + filter );
		    	return null;
			}
		}
		catch (Exception ex)
		{
	    	log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.18"), ex);
			return null;
		}
	}
	
	/**
	 * Retrieves the Jdo by its GUID, looking first among the pending updates
	 * and then in the store.
	 * 
	 * @param obj the object whose Jdo is to be returned.
	 * @param guidMap List of GUID lookup maps.
	 * @param ctx the context of this operation.  For store information.
	 * @precondition the guidMap has been initialised using the object to be
	 * looked up.
	 * @postcondition Object returned matches the specified list of keys.  Null
	 * returned if no such object is found.
	 */
	public static BaseJdo findJdo ( HASessionState obj, 
								     List guidMap,
								     TopologyActionContext ctx,
								     JdoUpdateMap updateMap ) 
		throws MissingKeyException
	{
        // The top GUID is the one compared against staged jdos. A missing one is treated as a
        // missing key, just as in the create path of persistJdo.
        Guid guid = getTopGuid (guidMap, obj);
        if (guid == null)
        {
			log_.error( TopomgrLocalizedMessages.getFormattedString ("Jdo.E.5", new Object[] { obj }));
			throw new MissingKeyException ();
        }
		
		log_.debug ("Looking for object " + obj + " with GUID " + guid);
		
		//
		// First check if the object is already recorded in the update map.
		//
		Set updatedJdos = updateMap.getJdos();
		// Staged jdos of any class are matched by GUID alone, so a staged row of another class
		// with this GUID is returned as is, and persistJdo's class checks decide what to do with
		// it. A staged jdo whose GUID cannot be read is logged and skipped.
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
		{
	    	BaseJdo j = (BaseJdo) iter.next();
			try
			{
		    	if (j.getGuid ().equals (guid))
		    	{
					log_.debug ("Found jdo " + j + " for object " + obj + " with GUID " + guid);
		    		return  j;
			    }
			}
			catch (AttributeNotSetException ex)
			{
				log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.3" ), ex );
			}
		}
		
		// The store lookup uses the master GUID rather than the top GUID. With no master GUID,
		// null is returned without querying the store.
		Guid masterGuid = getMasterGuid (guidMap, obj);
		if (masterGuid == null)
			return null;
		return getJdoByGuidInternal (masterGuid, ctx);
	}

    /**
     * Retrieve the Jdo that represents the HASessionState object
     * specified if one exists.
     * 
     * @param obj the <code>HASessionState</code> object of interest.
     * @param ctx the context of this transaction.
     * @param updateMap map of JdoUpdate objects keeping track of modifications
     * to existing Jdo objects.
     * @precondition The persistence manager is open and a transaction for it 
     * has been started.  The calling routine is responsible to commit it once
     * everything is done.
     * @postcondition A matching <code>HASessionStateJdo</code> that exists in
     * the object store is returned.
     * @return The retrieved object or null.
     * @modifies None
     * @throws MissingKeyException if there is a missing key for the object 
     * specified.
     *              
     */
    public static BaseJdo findJdo (HASessionState obj, 
								      TopologyActionContext ctx,
								      JdoUpdateMap updateMap) 
		throws MissingKeyException
    {
    	// A MissingKeyException from findSpecificJdo is replaced by one whose message is the model
    	// class name, so callers see which type lacked keys. Otherwise the found jdo or null is
    	// returned.
    	boolean missingKey = false;
    	
    	try
    	{
		    BaseJdo jdo = findSpecificJdo (obj, ctx, updateMap);
		    if (jdo != null)
		    {
			return jdo;
		    }
		}
		catch (MissingKeyException mkex)
		{
	    	missingKey = true;
		}

		if (missingKey)
		{
	    	throw new MissingKeyException ("com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState");
		}
		return null;
    }

	/**
	 * Looks for a matching Jdo among the pending updates by key attributes,
	 * then in the store.
	 * 
	 * @param obj the object whose Jdo is to be returned.
	 * @param ctx the context of this operation.
	 * @precondition none
	 * @postcondition Object returned matches the specified list of keys.  Null
	 * returned if no such object is found.
	 */
    public static BaseJdo findSpecificJdo ( HASessionState obj, 
								     TopologyActionContext ctx,
								     JdoUpdateMap updateMap ) 
		throws MissingKeyException
	{
		// Keys are computed once from obj and compared against each staged HASessionStateJdo with
		// sameJdo. Only if none matches is the store searched through getJdo, which goes by GUID
		// rather than by key values. The finally block clears the key map on every exit,
		// exceptions included.
		Map objKeys = null;
		try
		{
			Set updatedJdos = updateMap.getJdos();
			objKeys = getJdoKeys (obj, ctx, updateMap);
			
			for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
			{
				BaseJdo j = (BaseJdo) iter.next();
				if (! (j instanceof HASessionStateJdo))
					continue;
				if (( (HASessionStateJdo) j).sameJdo (obj, objKeys, ctx, updateMap))
				{
					return j;
				}
			}
		
			BaseJdo jdo = getJdo ( obj, ctx, updateMap );
			if (jdo != null)
			{
				return jdo;
			}
		}
		finally
		{
	    	if (objKeys != null)
	    	{
				objKeys.clear ();
				objKeys = null;
		    }
		}

		return null;
	}

	/**
	 * Diagnostic counterpart of findJdo, used by persistJdo after a failed lookup. The search is
	 * the same, but key comparison goes through sameJdoTest, which logs each differing key.
	 */
	public static BaseJdo findJdoTest ( HASessionState obj, 
								     TopologyActionContext ctx,
								     JdoUpdateMap updateMap ) 
		throws MissingKeyException
	{

		BaseJdo jdo = findSpecificJdoTest ( obj, ctx, updateMap );
		if (jdo != null)
		{
			return jdo;
		}
		return null;
	}



	/**
	 * Looks for a matching Jdo among the pending updates, logging any key
	 * mismatches, then in the store.
	 * 
	 * @param obj the object whose Jdo is to be returned.
	 * @param ctx the context of this operation.
	 * @precondition none
	 * @postcondition Object returned matches the specified list of keys.  Null
	 * returned if no such object is found.
	 */
    public static BaseJdo findSpecificJdoTest ( HASessionState obj, 
								     TopologyActionContext ctx,
								     JdoUpdateMap updateMap ) 
		throws MissingKeyException
	{

		// Staged jdos are matched with sameJdoTest, which logs each key that obj has and the
		// staged jdo does not match. As in findSpecificJdo, the store is searched through getJdo
		// afterwards.
		Set updatedJdos = updateMap.getJdos();
		for (Iterator iter = updatedJdos.iterator(); iter.hasNext();)
		{
			BaseJdo j = (BaseJdo) iter.next();
			if (! (j instanceof HASessionState))
				continue;
			if (( (HASessionStateJdo) j).sameJdoTest(obj, ctx, updateMap))
			{
				return j;
			}
		}
		
		BaseJdo jdo;

			jdo = getJdo(obj, ctx, updateMap);
			if (jdo != null) {
				return jdo;
			}

		return null;
	}
	
	/**
	 * Retrieve the keys via which the specified object can be uniquely
	 * identified.
	 * 
	 * @param obj the object whose keys are being requested.
	 * @param ctx the context of this operation.
	 * @param updateMap updates performed by the current transactions.
	 * @precondition none.
	 * @postcondition map keys are the names of the attributes that uniquely
	 * identify obj within the specified context and updateMap.  It is not
	 * guaranteed that map will contain all the keys by which obj can be
	 * identified.
	 * @returns map of keys, objects.
	 * @modifies none.
	 * @throws no exceptions.
	 */
	public static Map getJdoKeys ( HASessionState obj, 
									TopologyActionContext ctx, 
									JdoUpdateMap updateMap )
	{
		// KeyName, KeyValue map
		Map keys = new HashMap (13);
			// Only the three identifying attributes become keys, each passed through purifyString
			// with 192 exactly as updateJdoByObj stores them, so a key compares equal to the
			// stored value. Attributes obj does not have are left out. A read failure logs Jdo.E.1
			// and then Jdo.E.9 with a new Exception whose stack trace marks where the key was
			// lost.
			try
			{
				if ( obj.hasPartitionName ( ) )
				{
					keys.put("partitionName", purifyString ( obj.getPartitionName (), 192 ) );
				}
			} 
			catch ( com.seldelor.platform.model.AttributeNotSetException ex )
			{
		    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		    	log_.error ( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
							new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState", "partitionName" }), new Exception () ); 
			}
			try
			{
				if ( obj.hasUDPMulticastAddress ( ) )
				{
					keys.put("UDPMulticastAddress", purifyString ( obj.getUDPMulticastAddress (), 192 ) );
				}
			} 
			catch ( com.seldelor.platform.model.AttributeNotSetException ex )
			{
		    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		    	log_.error ( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
							new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState", "UDPMulticastAddress" }), new Exception () ); 
			}
			try
			{
				if ( obj.hasManagedSystemName ( ) )
				{
					keys.put("managedSystemName", purifyString ( obj.getManagedSystemName (), 192 ) );
				}
			} 
			catch ( com.seldelor.platform.model.AttributeNotSetException ex )
			{
		    	log_.error ( TopomgrLocalizedMessages.getString ( "Jdo.E.1" ), ex );
		    	log_.error ( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",
							new Object[]{"com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState", "managedSystemName" }), new Exception () ); 
			}
		return keys;
	}
 	
	/**
	 * Determines if this object is physically similar to the specified
	 * object.
	 * 
	 * @param obj object to be compared against.
	 * @precondition none
	 * @postcondition returns true if they share similar or the same key
	 * values.  false otherwise.
	 */
 	public boolean similarJdo ( HASessionStateJdo obj )
 	{
 		// Two instances are similar when partitionName and UDPMulticastAddress are each non-null
 		// and equal on both sides, or, failing that, when managedSystemName is non-null and equal
 		// on both sides. For example, partition x with address y against partition x with address
 		// z fails the first group. If either managedSystemName is also null, the result is false.
 		if ( obj == null )
 			return false;
		boolean notSimilar = false;
		if (!notSimilar)
		{
		    if (partitionName_ != null && obj.partitionName_ != null)
		    {
				if (! (partitionName_.equals (obj.partitionName_)))
				{
					notSimilar = true;
				}
		    }
		    else
				notSimilar = true;
		}
		if (!notSimilar)
		{
		    if (UDPMulticastAddress_ != null && obj.UDPMulticastAddress_ != null)
		    {
				if (! (UDPMulticastAddress_.equals (obj.UDPMulticastAddress_)))
				{
					notSimilar = true;
				}
		    }
		    else
				notSimilar = true;
		}
		if (!notSimilar)
			return true;
		// The flag is reset so that a failure in the first key group does not block the second,
		// making the two groups alternatives rather than joint requirements.
		notSimilar = false;
		if (!notSimilar)
		{
		    if (managedSystemName_ != null && obj.managedSystemName_ != null)
		    {
				if (! (managedSystemName_.equals (obj.managedSystemName_)))
				{
					notSimilar = true;
				}
		    }
		    else
				notSimilar = true;
		}
		if (!notSimilar)
			return true;
 		return false;
 	}

	/**
     * Update the fields of the current object with the information from 
     * the "obj" object.
     * 
	 * @param processedObjs as the merged object list
     */
	public void updateJdoByObj ( 
		HASessionState obj, 
		List guidMap,
		TopologyActionContext ctx, 
		Set processedObjs,
		JdoUpdateMap updateMap,
		Map stknGuidMap,
		boolean updateNow,
		boolean overwrite )
        throws MissingKeyException
	{
	    // A model object already in processedObjs is skipped, so reaching it again during the same
	    // persist leaves the staged updates unchanged. The object is added to the set only after
	    // the three key attributes are staged, further down.
	    if (processedObjs.contains (obj))
	        return;
	    try
	    {
	    	// The bidi format for this object is, in order, the one already stored on this jdo,
	    	// the request's, or a fixed default when both are null. It is written onto the
	    	// incoming obj together with a flag of 3, so this method also changes the caller's
	    	// model object.
	    	String bidiFormat = null;
	    	if (hasBidiFormat ()) 
	    	{
	    		bidiFormat = getBidiFormat ();
	    	}
	    	else {
	    		bidiFormat = ctx.getRequestContext ().getBidiFormat ();
	    	}
			if ( bidiFormat == null ) {
    			bidiFormat = "ILYNN";
    		}
    		// The transform condition below reads the request's flag, captured here, not the flag
    		// just set on obj. Each string attribute is transformed with obj's bidi format only
    		// when this request flag differs from 3 and obj has a format, which the step above has
    		// just given it.
    		int bidiFlag = ctx.getRequestContext ().getBidiFlag ();
    		obj.setBidiFormat (bidiFormat);
    		obj.setBidiFlag (3);
			try
			{
			    // Each attribute follows the same rule: it is staged only when obj has it and this
			    // jdo either has no value yet or overwrite is true. For example, with a stored
			    // address a and an incoming b, overwrite false stages nothing and overwrite true
			    // stages b. The value is purified, possibly bidi-transformed, and staged as a
			    // JdoPrimitiveUpdate; the field is assigned at once only when updateNow is true.
			    if (obj.hasUDPMulticastAddress ()
					&& (UDPMulticastAddress_ == null || overwrite))
			    {
					String strVal = purifyString (obj.getUDPMulticastAddress (), 192);
		    	    if (obj.hasBidiFormat ()&& bidiFlag != 3)
		    		{
		    			log_.debug ("BiDi Transf ofUDPMulticastAddress");
		    			strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat (), null);
		    		}
					updateMap.add (this, new JdoPrimitiveUpdate (this, "UDPMulticastAddress", strVal));

					if (updateNow)
						UDPMulticastAddress_ = strVal;
			    }
			}
			catch (AttributeNotSetException ex)
			{
			    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}
			try
			{
			    if (obj.hasPartitionName ()
					&& (partitionName_ == null || overwrite))
			    {
					String strVal = purifyString (obj.getPartitionName (), 192);
		    	    if (obj.hasBidiFormat ()&& bidiFlag != 3)
		    		{
		    			log_.debug ("BiDi Transf ofpartitionName");
		    			strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat (), null);
		    		}
					updateMap.add (this, new JdoPrimitiveUpdate (this, "partitionName", strVal));

					if (updateNow)
						partitionName_ = strVal;
			    }
			}
			catch (AttributeNotSetException ex)
			{
			    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}
			try
			{
			    if (obj.hasManagedSystemName ()
					&& (managedSystemName_ == null || overwrite))
			    {
					String strVal = purifyString (obj.getManagedSystemName (), 192);
		    	    if (obj.hasBidiFormat ()&& bidiFlag != 3)
		    		{
		    			log_.debug ("BiDi Transf ofmanagedSystemName");
		    			strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat (), null);
		    		}
					updateMap.add (this, new JdoPrimitiveUpdate (this, "managedSystemName", strVal));

					if (updateNow)
						managedSystemName_ = strVal;
			    }
			}
			catch (AttributeNotSetException ex)
			{
			    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}
	        // From here on the object counts as handled. An exception thrown before this line is
	        // caught by the outer handler and leaves the object unmarked, so a later call can
	        // still process it.
	        processedObjs.add (obj);
			try
			{
			    if (obj.hasStateString ()
					&& (stateString_ == null || overwrite))
			    {
					String strVal = purifyString (obj.getStateString (), 192);
		    	    if (obj.hasBidiFormat ()&& bidiFlag != 3)
		    		{
		    			log_.debug ("BiDi Transf ofstateString");
		    			strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat (), null);
		    		}
					updateMap.add (this, new JdoPrimitiveUpdate (this, "stateString", strVal));

					if (updateNow)
						stateString_ = strVal;
			    }
			}
			catch (AttributeNotSetException ex)
			{
			    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}
			try
			{
			    if (obj.hasBeanCleaningDelay ()
					&& (beanCleaningDelay_ == null || overwrite))
			    {

					// Numeric attributes are staged as boxed values, with no purification or bidi
					// transformation.
					updateMap.add (this, new JdoPrimitiveUpdate (this, "beanCleaningDelay", new Long (obj.getBeanCleaningDelay ())));

					if (updateNow)
						beanCleaningDelay_ = new Long ( obj.getBeanCleaningDelay ());
			    }
			}
			catch (AttributeNotSetException ex)
			{
			    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}
			try
			{
			    if (obj.hasName ()
					&& (name_ == null || overwrite))
			    {
					String strVal = purifyString (obj.getName (), 192);
		    	    if (obj.hasBidiFormat ()&& bidiFlag != 3)
		    		{
		    			log_.debug ("BiDi Transf ofname");
		    			strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat (), null);
		    		}
					updateMap.add (this, new JdoPrimitiveUpdate (this, "name", strVal));

					if (updateNow)
						name_ = strVal;
			    }
			}
			catch (AttributeNotSetException ex)
			{
			    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}
			try
			{
			    if (obj.hasJNDIName ()
					&& (JNDIName_ == null || overwrite))
			    {
					String strVal = purifyString (obj.getJNDIName (), 192);
		    	    if (obj.hasBidiFormat ()&& bidiFlag != 3)
		    		{
		    			log_.debug ("BiDi Transf ofJNDIName");
		    			strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat (), null);
		    		}
					updateMap.add (this, new JdoPrimitiveUpdate (this, "JNDIName", strVal));

					if (updateNow)
						JNDIName_ = strVal;
			    }
			}
			catch (AttributeNotSetException ex)
			{
			    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}
			try
			{
			    // The parent link is resolved through JBossClusterJdo.findJdo with the same
			    // guidMap and updateMap used when the parent was persisted in persistJdo. The link
			    // is staged whenever the parent is found, regardless of overwrite; only the
			    // immediate assignment under updateNow honours overwrite. A parent that cannot be
			    // found is skipped without a log entry.
			    if (obj.hasParent ())
			    {
					JBossClusterJdo parentJdo = (JBossClusterJdo) JBossClusterJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap );
				
					if ( parentJdo != null )
					{
				    	updateMap.add (this, new JdoParentUpdate (this, "parent", parentJdo, null, false));
				    	if ( (parentHASessionState_ == null || overwrite ) && updateNow)
						{
		        			log_.debug ( "Updating Now parentHASessionState" );
		        			parentHASessionState_ = parentJdo;
						}
					}

			    }
			}
			catch (AttributeNotSetException ex)
			{
			    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}
			try
			{
			    if (obj.hasContextIp ()
					&& (contextIp_ == null || overwrite))
			    {
					String strVal = purifyString (obj.getContextIp (), 192);
		    	    if (obj.hasBidiFormat ()&& bidiFlag != 3)
		    		{
		    			log_.debug ("BiDi Transf ofcontextIp");
		    			strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat (), null);
		    		}
					updateMap.add (this, new JdoPrimitiveUpdate (this, "contextIp", strVal));

					if (updateNow)
						contextIp_ = strVal;
			    }
			}
			catch (AttributeNotSetException ex)
			{
			    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}
			try
			{
			    // objectType is staged whenever obj has one, with no overwrite check and no
			    // purification, and a failure to read it is ignored without logging.
			    if (obj.hasObjectType ())
			    {

					updateMap.add (this, new JdoPrimitiveUpdate (this, "objectType", obj.getObjectType()));

					if (updateNow)
						objectType_ = obj.getObjectType ();
			    }
			}
			catch (AttributeNotSetException ex)
			{
			}
			try
			{
			    // Because obj was given a format above, this normally stages the format chosen
			    // there, subject to the usual rule of unset field or overwrite.
			    if (obj.hasBidiFormat ()
					&& (bidiFormat_ == null || overwrite))
			    {
					String strVal = purifyString (obj.getBidiFormat (), 192);
		    	    if (obj.hasBidiFormat ()&& bidiFlag != 3)
		    		{
		    			log_.debug ("BiDi Transf ofbidiFormat");
		    			strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat (), null);
		    		}
					updateMap.add (this, new JdoPrimitiveUpdate (this, "bidiFormat", strVal));

					if (updateNow)
						bidiFormat_ = strVal;
			    }
			}
			catch (AttributeNotSetException ex)
			{
			    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}
			try
			{
			    if (obj.hasCDMSource ()
					&& (CDMSource_ == null || overwrite))
			    {
					String strVal = purifyString (obj.getCDMSource (), 192);
		    	    if (obj.hasBidiFormat ()&& bidiFlag != 3)
		    		{
		    			log_.debug ("BiDi Transf ofCDMSource");
		    			strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat (), null);
		    		}
					updateMap.add (this, new JdoPrimitiveUpdate (this, "CDMSource", strVal));

					if (updateNow)
						CDMSource_ = strVal;
			    }
			}
			catch (AttributeNotSetException ex)
			{
			    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}
			try
			{
			    if (obj.hasLabel ()
					&& (label_ == null || overwrite))
			    {
					String strVal = purifyString (obj.getLabel (), 192);
		    	    if (obj.hasBidiFormat ()&& bidiFlag != 3)
		    		{
		    			log_.debug ("BiDi Transf oflabel");
		    			strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat (), null);
		    		}
					updateMap.add (this, new JdoPrimitiveUpdate (this, "label", strVal));

					if (updateNow)
						label_ = strVal;
			    }
			}
			catch (AttributeNotSetException ex)
			{
			    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}
			try
			{
			    // obj's flag was set to 3 above, so this stages that value when the field is unset
			    // or overwrite holds.
			    if (obj.hasBidiFlag ()
					&& (bidiFlag_ == null || overwrite))
			    {

					updateMap.add (this, new JdoPrimitiveUpdate (this, "bidiFlag", new Integer (obj.getBidiFlag ())));

					if (updateNow)
						bidiFlag_ = new Integer ( obj.getBidiFlag ());
			    }
			}
			catch (AttributeNotSetException ex)
			{
			    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}
			try
			{
			    if (obj.hasDescription ()
					&& (description_ == null || overwrite))
			    {
					// The description goes through purifyBlob, which takes no length, instead of
					// purifyString with 192 as the other strings do.
					String strVal = purifyBlob (obj.getDescription ());
		    	    if (obj.hasBidiFormat ()&& bidiFlag != 3)
		    		{
		    			log_.debug ("BiDi Transf ofdescription");
		    			strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat (), null);
		    		}
					updateMap.add (this, new JdoPrimitiveUpdate (this, "description", strVal));

					if (updateNow)
						description_ = strVal;
			    }
			}
			catch (AttributeNotSetException ex)
			{
			    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}
			try
			{
			    if (obj.hasAdminState ()
					&& (adminState_ == null || overwrite))
			    {

					updateMap.add (this, new JdoPrimitiveUpdate (this, "adminState", new Integer (obj.getAdminState ())));

					if (updateNow)
						adminState_ = new Integer ( obj.getAdminState ());
			    }
			}
			catch (AttributeNotSetException ex)
			{
			    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}
			try
			{
			    if (obj.hasSourceToken ()
					&& (sourceToken_ == null || overwrite))
			    {
					String strVal = purifyString (obj.getSourceToken (), 192);
		    	    if (obj.hasBidiFormat ()&& bidiFlag != 3)
		    		{
		    			log_.debug ("BiDi Transf ofsourceToken");
		    			strVal = BiDiEngine.BiDiStringTransformation (strVal, obj.getBidiFormat (), null);
		    		}
					updateMap.add (this, new JdoPrimitiveUpdate (this, "sourceToken", strVal));

					if (updateNow)
						sourceToken_ = strVal;
			    }
			}
			catch (AttributeNotSetException ex)
			{
			    log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.1"), ex);
			}
	    	return;
	    }
	    catch (Exception ex)
	    {
	    	log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.10"), ex);
	    	if (ex instanceof MissingKeyException)
	    		throw (MissingKeyException) ex;
	    	throw new MissingKeyException (TopomgrLocalizedMessages.getString ("Jdo.E.3"));
	    }
	}

	/**
     * Copy the fields of the current object into another specified object.
     * 
	 * @param copyToJdo the object being copied to.
     */
	public void copyJdo ( BaseJdo copyToJdo, JdoUpdateMap updateMap )
	{
		// A target of any other class is rejected with a Jdo.E.11 log entry and left untouched.
		// For a matching target, each field is copied only when it is non-null here, so the target
		// keeps its own value wherever this instance is unset. Fields are assigned directly rather
		// than staged in updateMap. cmdbSource_, deleted_, pk_, priority_, runId_ and version_ are
		// not copied, so the target keeps the values it already has for them.
		if (! (copyToJdo instanceof HASessionStateJdo))
		{
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.11"));
			return;
		}
		HASessionStateJdo jdo = (HASessionStateJdo) copyToJdo;
	    try
        {
            if (UDPMulticastAddress_ != null)
            {
		        jdo.UDPMulticastAddress_ = UDPMulticastAddress_;
            }
            if (partitionName_ != null)
            {
		        jdo.partitionName_ = partitionName_;
            }
            if (managedSystemName_ != null)
            {
		        jdo.managedSystemName_ = managedSystemName_;
            }
            if (stateString_ != null)
            {
		        jdo.stateString_ = stateString_;
            }
            if (beanCleaningDelay_ != null)
            {
		        jdo.beanCleaningDelay_ = beanCleaningDelay_;
            }
            if (name_ != null)
            {
		        jdo.name_ = name_;
            }
            if (JNDIName_ != null)
            {
		        jdo.JNDIName_ = JNDIName_;
            }
            // The parent reference is shared rather than duplicated, so both instances then point
            // at the same JBossClusterJdo.
            if (parentHASessionState_ != null)
            {
		        jdo.parentHASessionState_ = parentHASessionState_;
            }
            if (contextIp_ != null)
            {
		        jdo.contextIp_ = contextIp_;
            }
            if (createdBy_ != null)
            {
		        jdo.createdBy_ = createdBy_;
            }
            if (objectType_ != null)
            {
		        jdo.objectType_ = objectType_;
            }
            if (bidiFormat_ != null)
            {
		        jdo.bidiFormat_ = bidiFormat_;
            }
            if (CDMSource_ != null)
            {
		        jdo.CDMSource_ = CDMSource_;
            }
            if (label_ != null)
            {
		        jdo.label_ = label_;
            }
            if (bidiFlag_ != null)
            {
		        jdo.bidiFlag_ = bidiFlag_;
            }
            if (description_ != null)
            {
		        jdo.description_ = description_;
            }
            if (guid_ != null)
            {
		        jdo.guid_ = guid_;
            }
            if (adminState_ != null)
            {
		        jdo.adminState_ = adminState_;
            }
            if (lastModifiedTime_ != null)
            {
                jdo.lastModifiedTime_ = lastModifiedTime_;
            }
            if (sourceToken_ != null)
            {
		        jdo.sourceToken_ = sourceToken_;
            }
            if (displayName_ != null)
            {
		        jdo.displayName_ = displayName_;
            }
            if (lastModifiedBy_ != null)
            {
		        jdo.lastModifiedBy_ = lastModifiedBy_;
            }
        }
        catch (Exception ex)
        {
			log_.error (TopomgrLocalizedMessages.getString ("Jdo.E.12"), ex);
        }
	}
	/**
     * This class holds no references to remove.
     * 
     * @param ctx transaction context
     */
    public void removeJdoRefs ( TopologyActionContext ctx )
    {
        return;
    }
    
    /**
     * This class holds no references to remove.
     * 
     * @param ctx transaction context
     * @param removedObjs set of removed GUIDs.
     */
    public void removeJdoRefs( TopologyActionContext ctx, 
                               java.util.Set removedObjs ) 
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        return;
    }
        
    
    
    /**
     * This class holds no references to delete.
     * 
     * @param ctx transaction context
     */
    public void deleteJdoRefs ( TopologyActionContext ctx )
    {
        return;
    }
    
    
    /**
     * This class holds no references to delete.
     * 
     * @param ctx transaction context
     * @param removedObjs set of removed GUIDs.
     */
    public void deleteJdoRefs( TopologyActionContext ctx, 
                               java.util.Set removedObjs ) 
        throws com.seldelor.platform.model.AttributeNotSetException
    {
        return;
    }
    
    
    
    /**
     * restore the object 
     * 
     * @param ctx - the ctx  for persistence manager 
     */
    public void restoreJdo( TopologyActionContext ctx ) 
    {
        // Restoring only clears the deleted flag in memory. Because the reference methods above
        // return at once, deleting or restoring this object touches no related objects.
        undelete();
    }
    
    /*
     * Compares this object against another object of the same type.
     * 
     */
    public ObjectCompareResults compareJdo ( BaseJdo o, boolean includeDynamic, boolean includeDeep)
    {
    	return compareJdo ( o, includeDynamic, includeDeep, new com.seldelor.platform.util.TwoDimensionalMap() );
    }
    
    public ObjectCompareResults compareJdo ( BaseJdo o, boolean includeDynamic, 
    										boolean includeDeep, TwoDimensionalMap refMap)
    {
    	// refMap guards against cycles. A pair already compared yields a fresh, empty result
    	// instead of a second comparison, and the real result is registered before any field is
    	// examined.
    	if ( refMap.get ( this, o ) != null )
        {
            return new ObjectCompareResults ( this, o );
		}
		ObjectCompareResults results = new ObjectCompareResults ( this, o );
		refMap.put ( this, o, results );
		HASessionStateJdo obj;

		try
		{
			// When o is not an HASessionStateJdo the cast fails and the empty result is returned,
			// so comparing across classes reports no differences rather than throwing.
			obj = (HASessionStateJdo) o;
		}
		catch (Exception ex)
		{
	    	return results;
		}
		
		// Each attribute is compared the same way. A value present on only one side records a
		// difference with null for the missing side, two unequal values record both, and equal
		// values or two nulls record nothing. For example, name a against a null name gives a
		// nested name entry of a and null. contextIp, CDMSource, objectType, parent, displayName,
		// cmdbSource, deleted, pk, version, priority and runId are not compared.
		if (partitionName_ != null  || obj.partitionName_ != null )
	        {
	            if (partitionName_ == null)
	            {
	                results.addNestedResults ("partitionName", new PrimitiveCompareResults ( null, obj.partitionName_ ));
	            }
	            else if (obj.partitionName_ == null)
	            {
	                results.addNestedResults ("partitionName", new PrimitiveCompareResults ( partitionName_, null ));
	            }
	            else if (!partitionName_.equals (obj.partitionName_))
	        {
	            log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo - Diff = partitionName");
	            results.addNestedResults ("partitionName", new PrimitiveCompareResults ( partitionName_, obj.partitionName_ ));
	        }
	    }
		if (UDPMulticastAddress_ != null  || obj.UDPMulticastAddress_ != null )
	        {
	            if (UDPMulticastAddress_ == null)
	            {
	                results.addNestedResults ("UDPMulticastAddress", new PrimitiveCompareResults ( null, obj.UDPMulticastAddress_ ));
	            }
	            else if (obj.UDPMulticastAddress_ == null)
	            {
	                results.addNestedResults ("UDPMulticastAddress", new PrimitiveCompareResults ( UDPMulticastAddress_, null ));
	            }
	            else if (!UDPMulticastAddress_.equals (obj.UDPMulticastAddress_))
	        {
	            log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo - Diff = UDPMulticastAddress");
	            results.addNestedResults ("UDPMulticastAddress", new PrimitiveCompareResults ( UDPMulticastAddress_, obj.UDPMulticastAddress_ ));
	        }
	    }
		if (stateString_ != null  || obj.stateString_ != null )
	        {
	            if (stateString_ == null)
	            {
	                results.addNestedResults ("stateString", new PrimitiveCompareResults ( null, obj.stateString_ ));
	            }
	            else if (obj.stateString_ == null)
	            {
	                results.addNestedResults ("stateString", new PrimitiveCompareResults ( stateString_, null ));
	            }
	            else if (!stateString_.equals (obj.stateString_))
	        {
	            log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo - Diff = stateString");
	            results.addNestedResults ("stateString", new PrimitiveCompareResults ( stateString_, obj.stateString_ ));
	        }
	    }
		if (beanCleaningDelay_ != null  || obj.beanCleaningDelay_ != null )
	        {
	            if (beanCleaningDelay_ == null)
	            {
	                results.addNestedResults ("beanCleaningDelay", new PrimitiveCompareResults ( null, obj.beanCleaningDelay_ ));
	            }
	            else if (obj.beanCleaningDelay_ == null)
	            {
	                results.addNestedResults ("beanCleaningDelay", new PrimitiveCompareResults ( beanCleaningDelay_, null ));
	            }
	            else if (!beanCleaningDelay_.equals (obj.beanCleaningDelay_))
	        {
	            log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo - Diff = beanCleaningDelay");
	            results.addNestedResults ("beanCleaningDelay", new PrimitiveCompareResults ( beanCleaningDelay_, obj.beanCleaningDelay_ ));
	        }
	    }
		if (name_ != null  || obj.name_ != null )
	        {
	            if (name_ == null)
	            {
	                results.addNestedResults ("name", new PrimitiveCompareResults ( null, obj.name_ ));
	            }
	            else if (obj.name_ == null)
	            {
	                results.addNestedResults ("name", new PrimitiveCompareResults ( name_, null ));
	            }
	            else if (!name_.equals (obj.name_))
	        {
	            log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo - Diff = name");
	            results.addNestedResults ("name", new PrimitiveCompareResults ( name_, obj.name_ ));
	        }
	    }
		if (JNDIName_ != null  || obj.JNDIName_ != null )
	        {
	            if (JNDIName_ == null)
	            {
	                results.addNestedResults ("JNDIName", new PrimitiveCompareResults ( null, obj.JNDIName_ ));
	            }
	            else if (obj.JNDIName_ == null)
	            {
	                results.addNestedResults ("JNDIName", new PrimitiveCompareResults ( JNDIName_, null ));
	            }
	            else if (!JNDIName_.equals (obj.JNDIName_))
	        {
	            log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo - Diff = JNDIName");
	            results.addNestedResults ("JNDIName", new PrimitiveCompareResults ( JNDIName_, obj.JNDIName_ ));
	        }
	    }
		if (managedSystemName_ != null  || obj.managedSystemName_ != null )
	        {
	            if (managedSystemName_ == null)
	            {
	                results.addNestedResults ("managedSystemName", new PrimitiveCompareResults ( null, obj.managedSystemName_ ));
	            }
	            else if (obj.managedSystemName_ == null)
	            {
	                results.addNestedResults ("managedSystemName", new PrimitiveCompareResults ( managedSystemName_, null ));
	            }
	            else if (!managedSystemName_.equals (obj.managedSystemName_))
	        {
	            log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo - Diff = managedSystemName");
	            results.addNestedResults ("managedSystemName", new PrimitiveCompareResults ( managedSystemName_, obj.managedSystemName_ ));
	        }
	    }
		if (createdBy_ != null  || obj.createdBy_ != null )
	        {
	            if (createdBy_ == null)
	            {
	                results.addNestedResults ("createdBy", new PrimitiveCompareResults ( null, obj.createdBy_ ));
	            }
	            else if (obj.createdBy_ == null)
	            {
	                results.addNestedResults ("createdBy", new PrimitiveCompareResults ( createdBy_, null ));
	            }
	            else if (!createdBy_.equals (obj.createdBy_))
	        {
	            log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo - Diff = createdBy");
	            results.addNestedResults ("createdBy", new PrimitiveCompareResults ( createdBy_, obj.createdBy_ ));
	        }
	    }
		if (bidiFormat_ != null  || obj.bidiFormat_ != null )
	        {
	            if (bidiFormat_ == null)
	            {
	                results.addNestedResults ("bidiFormat", new PrimitiveCompareResults ( null, obj.bidiFormat_ ));
	            }
	            else if (obj.bidiFormat_ == null)
	            {
	                results.addNestedResults ("bidiFormat", new PrimitiveCompareResults ( bidiFormat_, null ));
	            }
	            else if (!bidiFormat_.equals (obj.bidiFormat_))
	        {
	            log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo - Diff = bidiFormat");
	            results.addNestedResults ("bidiFormat", new PrimitiveCompareResults ( bidiFormat_, obj.bidiFormat_ ));
	        }
	    }
		if (label_ != null  || obj.label_ != null )
	        {
	            if (label_ == null)
	            {
	                results.addNestedResults ("label", new PrimitiveCompareResults ( null, obj.label_ ));
	            }
	            else if (obj.label_ == null)
	            {
	                results.addNestedResults ("label", new PrimitiveCompareResults ( label_, null ));
	            }
	            else if (!label_.equals (obj.label_))
	        {
	            log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo - Diff = label");
	            results.addNestedResults ("label", new PrimitiveCompareResults ( label_, obj.label_ ));
	        }
	    }
		if (bidiFlag_ != null  || obj.bidiFlag_ != null )
	        {
	            if (bidiFlag_ == null)
	            {
	                results.addNestedResults ("bidiFlag", new PrimitiveCompareResults ( null, obj.bidiFlag_ ));
	            }
	            else if (obj.bidiFlag_ == null)
	            {
	                results.addNestedResults ("bidiFlag", new PrimitiveCompareResults ( bidiFlag_, null ));
	            }
	            else if (!bidiFlag_.equals (obj.bidiFlag_))
	        {
	            log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo - Diff = bidiFlag");
	            results.addNestedResults ("bidiFlag", new PrimitiveCompareResults ( bidiFlag_, obj.bidiFlag_ ));
	        }
	    }
		if (description_ != null  || obj.description_ != null )
	        {
	            if (description_ == null)
	            {
	                results.addNestedResults ("description", new PrimitiveCompareResults ( null, obj.description_ ));
	            }
	            else if (obj.description_ == null)
	            {
	                results.addNestedResults ("description", new PrimitiveCompareResults ( description_, null ));
	            }
	            else if (!description_.equals (obj.description_))
	        {
	            log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo - Diff = description");
	            results.addNestedResults ("description", new PrimitiveCompareResults ( description_, obj.description_ ));
	        }
	    }
		if (guid_ != null  || obj.guid_ != null )
	        {
	            if (guid_ == null)
	            {
	                results.addNestedResults ("guid", new PrimitiveCompareResults ( null, obj.guid_ ));
	            }
	            else if (obj.guid_ == null)
	            {
	                results.addNestedResults ("guid", new PrimitiveCompareResults ( guid_, null ));
	            }
	            else if (!guid_.equals (obj.guid_))
	        {
	            log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo - Diff = guid");
	            results.addNestedResults ("guid", new PrimitiveCompareResults ( guid_, obj.guid_ ));
	        }
	    }
		if (adminState_ != null  || obj.adminState_ != null )
	        {
	            if (adminState_ == null)
	            {
	                results.addNestedResults ("adminState", new PrimitiveCompareResults ( null, obj.adminState_ ));
	            }
	            else if (obj.adminState_ == null)
	            {
	                results.addNestedResults ("adminState", new PrimitiveCompareResults ( adminState_, null ));
	            }
	            else if (!adminState_.equals (obj.adminState_))
	        {
	            log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo - Diff = adminState");
	            results.addNestedResults ("adminState", new PrimitiveCompareResults ( adminState_, obj.adminState_ ));
	        }
	    }
		// lastModifiedTime takes part in the comparison, so two instances with otherwise identical
		// attributes that were created or saved at different times still report a difference.
		if (lastModifiedTime_ != null  || obj.lastModifiedTime_ != null )
	        {
	            if (lastModifiedTime_ == null)
	            {
	                results.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults ( null, obj.lastModifiedTime_ ));
	            }
	            else if (obj.lastModifiedTime_ == null)
	            {
	                results.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults ( lastModifiedTime_, null ));
	            }
	            else if (!lastModifiedTime_.equals (obj.lastModifiedTime_))
	        {
	            log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo - Diff = lastModifiedTime");
	            results.addNestedResults ("lastModifiedTime", new PrimitiveCompareResults ( lastModifiedTime_, obj.lastModifiedTime_ ));
	        }
	    }
		if (sourceToken_ != null  || obj.sourceToken_ != null )
	        {
	            if (sourceToken_ == null)
	            {
	                results.addNestedResults ("sourceToken", new PrimitiveCompareResults ( null, obj.sourceToken_ ));
	            }
	            else if (obj.sourceToken_ == null)
	            {
	                results.addNestedResults ("sourceToken", new PrimitiveCompareResults ( sourceToken_, null ));
	            }
	            else if (!sourceToken_.equals (obj.sourceToken_))
	        {
	            log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo - Diff = sourceToken");
	            results.addNestedResults ("sourceToken", new PrimitiveCompareResults ( sourceToken_, obj.sourceToken_ ));
	        }
	    }
		if (lastModifiedBy_ != null  || obj.lastModifiedBy_ != null )
	        {
	            if (lastModifiedBy_ == null)
	            {
	                results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults ( null, obj.lastModifiedBy_ ));
	            }
	            else if (obj.lastModifiedBy_ == null)
	            {
	                results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults ( lastModifiedBy_, null ));
	            }
	            else if (!lastModifiedBy_.equals (obj.lastModifiedBy_))
	        {
	            log_.debug ("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo - Diff = lastModifiedBy");
	            results.addNestedResults ("lastModifiedBy", new PrimitiveCompareResults ( lastModifiedBy_, obj.lastModifiedBy_ ));
	        }
	    }
		
		return results;
	}
	//
	// Internal routines
	//
	/**
	 * Checks whether a versioned instance (version other than 0) with this
	 * object's GUID exists in the store.
	 */
	public boolean versionedJdoExists ( TopologyActionContext ctx )
	{
        // Looks for any row of this class with this GUID whose version is not 0, matching on the
        // raw guid_ string. The extra true argument is passed to runQuerySingle as given.
        String filter = "guid_ == guidParam && version_ != 0";
		
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector ();

        paramList.add (guid_);

        BaseJdo jdo = (BaseJdo) runQuerySingle(filter,
                paramDecl, paramList, HASessionStateJdo.class, ctx.getPersistenceManager(), true);
		return jdo != null;
	}

    /**
     * Resolves class names for the field type table and the registration below. A missing class
     * becomes NoClassDefFoundError, so the failure surfaces while this class initializes.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance for the state manager with jdoFlags set to 1, so the static field
     * getters below skip their direct-read path and ask the state manager whether a field is
     * loaded. The key field pk_ is filled from the given object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        HASessionStateJdo result = new HASessionStateJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above but without an object id, so pk_ stays null until the state manager supplies
     * it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        HASessionStateJdo result = new HASessionStateJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field numbers come from positions in this array: CDMSource_ is 0, pk_ is 22 and version_ is
     * 27. jdoReplaceField, jdoProvideField, jdoCopyField and the jdoGet/jdoSet accessors all use
     * this numbering. jdoFieldTypes and jdoFieldFlags must stay parallel to it, and
     * jdoGetManagedFieldCount must return its length of 28, so adding a persistent field means
     * updating all of them together.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "JNDIName_", "UDPMulticastAddress_", "adminState_", "beanCleaningDelay_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "name_", "objectType_", "parentHASessionState_", "partitionName_", "pk_", "priority_", "runId_", "sourceToken_", "stateString_", "version_" };
    /**
     * Parallel to the names above. deleted_, priority_, runId_ and version_ use the primitive TYPE
     * classes, the optional numbers use their boxed classes, and the parent uses JBossClusterJdo.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Long"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.JBossClusterJdo"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, in the same order as the names; the entries for the parent field
     * and pk_ differ from the rest.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 24, 21, 21, 21, 21, 21 };
    /**
     * Neither field is assigned here, so the superclass stays null and the inherited count stays
     * 0. That makes every absolute field number equal to its index in the arrays above.
     */
    private static Class jdoPersistenceCapableSuperclass;
    private static int jdoInheritedFieldCount;
    static {
        // Registers the field metadata with JDOImplHelper when the class loads, together with a
        // prototype built by the default constructor, which therefore must not need a context.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.jboss.HASessionStateJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new HASessionStateJdo());
    }

    /**
     * Matches the 28 entries of jdoFieldNames; the switch statements below accept indexes 0 to 27
     * only.
     */
    protected static int jdoGetManagedFieldCount() { return 28; }

    /**
     * Subtracts the inherited count to get this class's index, then asks the state manager for the
     * new value of that field. With an inherited count of 0, field number 22 replaces pk_. A
     * negative index or one above 27 throws IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: JNDIName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: UDPMulticastAddress_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 3: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: beanCleaningDelay_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 6: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 11: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 17: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: parentHASessionState_ = (JBossClusterJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: partitionName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 24: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 25: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: stateString_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 27: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: hands the current value of the numbered field to the state
     * manager, with the same index rules.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, JNDIName_);
        return;
        case 2: jdoStateManager.providedStringField(this, fieldNumber, UDPMulticastAddress_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, beanCleaningDelay_);
        return;
        case 5: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 10: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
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
        case 18: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, parentHASessionState_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, partitionName_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 23: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 24: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 25: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 26: jdoStateManager.providedStringField(this, fieldNumber, stateString_);
        return;
        case 27: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one numbered field straight from objPC, without going through a state manager;
     * jdoCopyFields checks the preconditions before calling it.
     */
    protected void jdoCopyField(HASessionStateJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: JNDIName_ = objPC.JNDIName_;
        return;
        case 2: UDPMulticastAddress_ = objPC.UDPMulticastAddress_;
        return;
        case 3: adminState_ = objPC.adminState_;
        return;
        case 4: beanCleaningDelay_ = objPC.beanCleaningDelay_;
        return;
        case 5: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 6: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 7: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 8: contextIp_ = objPC.contextIp_;
        return;
        case 9: createdBy_ = objPC.createdBy_;
        return;
        case 10: deleted_ = objPC.deleted_;
        return;
        case 11: description_ = objPC.description_;
        return;
        case 12: displayName_ = objPC.displayName_;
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
        case 18: name_ = objPC.name_;
        return;
        case 19: objectType_ = objPC.objectType_;
        return;
        case 20: parentHASessionState_ = objPC.parentHASessionState_;
        return;
        case 21: partitionName_ = objPC.partitionName_;
        return;
        case 22: pk_ = objPC.pk_;
        return;
        case 23: priority_ = objPC.priority_;
        return;
        case 24: runId_ = objPC.runId_;
        return;
        case 25: sourceToken_ = objPC.sourceToken_;
        return;
        case 26: stateString_ = objPC.stateString_;
        return;
        case 27: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must be managed by the same, non-null state manager. Instances with different
     * managers fail the first check with IllegalArgumentException; two unmanaged instances pass it
     * and then fail with IllegalStateException.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        HASessionStateJdo other = (HASessionStateJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * This and the following status methods handle an instance with no state manager themselves:
     * null for manager and ids, false for every status check, and no action for serialization,
     * dirtying or flag refresh.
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
     * Both are transient, so serialization never carries the state manager or the flags.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * An instance that already has a state manager lets that manager decide the replacement. The
     * first assignment checks JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed.
     * The method is synchronized, so two threads cannot attach managers to one instance at once.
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
     * pk_, field 22, is the only key field, so the object id carries just the primary key string
     * built from GUID and version.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        HASessionStateJdoKey o = (HASessionStateJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 22);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        HASessionStateJdoKey o = (HASessionStateJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        HASessionStateJdoKey o = (HASessionStateJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 22, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        HASessionStateJdoKey o = (HASessionStateJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Wraps a key string in the object-id class used for this type; the no-argument form below
     * leaves the key unset.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new HASessionStateJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new HASessionStateJdoKey();
    }

    /**
     * Each field getter reads the field directly when jdoFlags is 0 or less, when there is no
     * state manager, or when the manager reports the field loaded; otherwise the manager supplies
     * the value. Each setter writes directly only when jdoFlags is 0 or there is no manager.
     * Otherwise it passes the old and new values to the manager so the change is tracked.
     */
    public final static String jdoGetCDMSource_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(HASessionStateJdo objPC, String val) {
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

    public final static String jdoGetJNDIName_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.JNDIName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.JNDIName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.JNDIName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.JNDIName_);
    }

    public final static void jdoSetJNDIName_(HASessionStateJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.JNDIName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.JNDIName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.JNDIName_, val);
    }

    public final static String jdoGetUDPMulticastAddress_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.UDPMulticastAddress_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.UDPMulticastAddress_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.UDPMulticastAddress_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.UDPMulticastAddress_);
    }

    public final static void jdoSetUDPMulticastAddress_(HASessionStateJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.UDPMulticastAddress_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.UDPMulticastAddress_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.UDPMulticastAddress_, val);
    }

    public final static Integer jdoGetadminState_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.adminState_);
    }

    public final static void jdoSetadminState_(HASessionStateJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 3, objPC.adminState_, val);
    }

    public final static Long jdoGetbeanCleaningDelay_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.beanCleaningDelay_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.beanCleaningDelay_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.beanCleaningDelay_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.beanCleaningDelay_);
    }

    public final static void jdoSetbeanCleaningDelay_(HASessionStateJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.beanCleaningDelay_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.beanCleaningDelay_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.beanCleaningDelay_, val);
    }

    public final static Integer jdoGetbidiFlag_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(HASessionStateJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(HASessionStateJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(HASessionStateJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(HASessionStateJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(HASessionStateJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(HASessionStateJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_);
    }

    public final static void jdoSetdescription_(HASessionStateJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(HASessionStateJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_);
    }

    public final static void jdoSetguid_(HASessionStateJdo objPC, String val) {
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

    public final static String jdoGetlabel_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.label_);
    }

    public final static void jdoSetlabel_(HASessionStateJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(HASessionStateJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(HASessionStateJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(HASessionStateJdo objPC, String val) {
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

    public final static String jdoGetname_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.name_);
    }

    public final static void jdoSetname_(HASessionStateJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(HASessionStateJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.objectType_, val);
    }

    /**
     * Unlike the other getters, this one has no jdoFlags check: whenever a state manager is
     * attached, it is asked whether the parent is loaded.
     */
    public final static JBossClusterJdo jdoGetparentHASessionState_(HASessionStateJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentHASessionState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.parentHASessionState_;
        return (JBossClusterJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.parentHASessionState_);
    }

    public final static void jdoSetparentHASessionState_(HASessionStateJdo objPC, JBossClusterJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentHASessionState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentHASessionState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.parentHASessionState_, val);
    }

    public final static String jdoGetpartitionName_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.partitionName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.partitionName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.partitionName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.partitionName_);
    }

    public final static void jdoSetpartitionName_(HASessionStateJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.partitionName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.partitionName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.partitionName_, val);
    }

    public final static String jdoGetpk_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.pk_);
    }

    public final static void jdoSetpk_(HASessionStateJdo objPC, String val) {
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

    public final static int jdoGetpriority_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 23, objPC.priority_);
    }

    public final static void jdoSetpriority_(HASessionStateJdo objPC, int val) {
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

    public final static long jdoGetrunId_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 24, objPC.runId_);
    }

    public final static void jdoSetrunId_(HASessionStateJdo objPC, long val) {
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

    public final static String jdoGetsourceToken_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(HASessionStateJdo objPC, String val) {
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

    public final static String jdoGetstateString_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.stateString_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.stateString_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.stateString_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 26, objPC.stateString_);
    }

    public final static void jdoSetstateString_(HASessionStateJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.stateString_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.stateString_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.stateString_, val);
    }

    public final static long jdoGetversion_(HASessionStateJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 27)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 27, objPC.version_);
    }

    public final static void jdoSetversion_(HASessionStateJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 27, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached, whatever their state.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string argument is turned into a string with String.valueOf, so a null argument
	 * becomes the four-letter string null and a Long key becomes its decimal form.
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
        // compareJdo is called without refMap, and it starts its own fresh map, so pairs compared
        // inside it are not added to refMap. refMap records only this top-level pair.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep);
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
	/**
	 * Matches obj's keys, as getJdoKeys built them, by the rule of similarJdo: partitionName and
	 * UDPMulticastAddress both equal, or else managedSystemName equal. A missing key never
	 * matches. This jdo's values are read as updateMap will leave them.
	 */
	public boolean sameJdo ( HASessionState obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
	{
		// For example, keys holding partitionName p and managedSystemName m, checked against a jdo
		// with p, u and m, fail the first group because obj supplies no UDPMulticastAddress key.
		// They match on managedSystemName, so the result is true.
		return ( sameKey ( objKeys, "partitionName", jdoGetpartitionName_ ( this ), updateMap )
				&& sameKey ( objKeys, "UDPMulticastAddress", jdoGetUDPMulticastAddress_ ( this ), updateMap ) )
			|| sameKey ( objKeys, "managedSystemName", jdoGetmanagedSystemName_ ( this ), updateMap );
	}

	private boolean sameKey ( Map objKeys, String name, String jdoValue, JdoUpdateMap updateMap )
	{
		String objVal = (String) objKeys.get ( name );
		// Compares against the value findLatestValue gives for this name, from the current field
		// value and updateMap. A key missing from objKeys never matches, whatever this jdo holds.
		return objVal != null && stringCompare ( objVal, (String) findLatestValue ( this, name, jdoValue, updateMap ) );
	}

	/**
	 * The test form of sameJdo: it builds obj's keys itself and logs each key that differs.
	 */
	public boolean sameJdoTest ( HASessionState obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
	{
		// Only keys that obj supplies are checked and logged. Each mismatch is reported under
		// Jdo.E.8 with the latest value and obj's value, plus a new Exception that records where
		// it happened. The return value is exactly sameJdo's.
		Map objKeys = getJdoKeys ( obj, ctx, updateMap );
		String[] names = { "partitionName", "UDPMulticastAddress", "managedSystemName" };
		String[] jdoVals = { jdoGetpartitionName_ ( this ), jdoGetUDPMulticastAddress_ ( this ), jdoGetmanagedSystemName_ ( this ) };
		for ( int i = 0; i < names.length; i++ )
		{
			if ( objKeys.get ( names[i] ) != null && !sameKey ( objKeys, names[i], jdoVals[i], updateMap ) )
			{
				log_.error ( TopomgrLocalizedMessages.getFormattedString ( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.j2ee.jboss.HASessionState",
						findLatestValue ( this, names[i], jdoVals[i], updateMap ), objKeys.get ( names[i] ) } ), new Exception () );
			}
		}
		return sameJdo ( obj, objKeys, ctx, updateMap );
	}
}
