/*
 * Stores FCPort model objects as versioned JDO records, identified by GUID and keyed by pk, and
 * merges incoming FCPort data into them. persistJdo computes GUIDs through the naming utility and
 * persists the parent ComputerSystem first. It then looks for a match in the pending JdoUpdateMap
 * or the store, and either creates a record, updates it in place, morphs a superclass record or
 * replaces a foreign one. Field changes are queued in the JdoUpdateMap and written by
 * updatePersistentStore afterwards, and lookups consult that map before the store. Matching by
 * keys tries three alternatives: parent plus deviceID, permanentAddress, and managedSystemName.
 * The lower half implements the JDO PersistenceCapable contract, routing field reads and writes
 * through the StateManager once an instance is managed.
 */
package com.seldelor.topomgr.jdo.topology.dev;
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
import com.seldelor.platform.model.topology.dev.FCPort;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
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
 * Persistence capable class for target class com.seldelor.platform.model.topology.dev.FCPort
 */
public class FCPortJdo extends BaseJdo implements FCPort, PersistenceCapable
{
	/**
	 * One class-wide logger shared by every instance and static method. Many failure paths here
	 * only log and carry on, so a partial merge or a failed lookup often shows up only in this log
	 * and not as an exception.
	 */
	private static Logger log_ = LogFactory.getLogger( FCPortJdo.class );

	/**
	 * The model interface name this JDO stands for. It appears in debug messages and diagnostic
	 * log arguments, and it is the message of the MissingKeyException rethrown by the key-based
	 * findJdo. getClassName returns the same literal.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.dev.FCPort";

	/**
	 * Boxed and String fields use null for "not set". The hasX methods test for that, and the
	 * getters throw AttributeNotSetException instead of returning a default. version_, deleted_,
	 * runId_ and priority_ are primitives and always hold a value.
	 */
	public long version_;
	/**
	 * Primary key and the only object-id field; the jdoCopyKeyFieldsToObjectId and FromObjectId
	 * methods move it to and from FCPortJdoKey. The constructor derives it from GUID and version,
	 * so one GUID can have a separate row per version, while the morph path in persistJdo keeps
	 * the old pk instead.
	 */
	public String pk_;
	/**
	 * Soft-delete flag. Rows stay in the store when set, and persistJdo revives a deleted match by
	 * queuing deleted=false rather than creating a second record.
	 */
	public boolean deleted_;
	/**
	 * Run id of the request that last wrote this record. persistJdo queues a change only when the
	 * request's run id differs, and getAllWithRunId filters on it.
	 */
	public long runId_;
	/**
	 * A smaller number wins. A request whose priority is at or below this value may overwrite
	 * stored fields, and persistJdo only ever queues a lower value here.
	 */
	public int priority_;
	/**
	 * A GUID held as a string; getCmdbSource parses it into a new Guid on every read.
	 */
	public String cmdbSource_;
	public String createdBy_;
	/**
	 * Boxed so the store can hold null. getAllAttributes reads it through jdoGetlastModifiedTime_,
	 * so a managed instance may load it from the state manager first.
	 */
	public Long lastModifiedTime_;
	public String lastModifiedBy_;
	/**
	 * Filled lazily by getDisplayName from the parent's generated name and deviceID while it is
	 * null.
	 */
	public String displayName_;
	public Long speed_;
	public Integer portType_;
	public String permanentAddress_;
	public Integer portNumber_;
	/**
	 * Parent link. In queued updates and findLatestValue it is named "parent", while getJdoKeys
	 * and sameJdo use the key "parentFCPort".
	 */
	public ComputerSystemJdo parentFCPort_;
	public String deviceID_;
	public String managedSystemName_;
	public String contextIp_;
	public String objectType_;
	/**
	 * BiDi format string. updateJdoByObj prefers this stored value over the request's when it
	 * chooses the format for a merge.
	 */
	public String bidiFormat_;
	public String CDMSource_;
	public String label_;
	/**
	 * updateJdoByObj sets obj's flag to 3 before merging, so the value merged into this field is
	 * read after that change.
	 */
	public Integer bidiFlag_;
	public String description_;
	/**
	 * GUID in string form. The JDO query filters compare against this field directly, and getGuid
	 * parses it on each call.
	 */
	public String guid_;
	public Integer adminState_;
	/**
	 * Token from the data source. It is stored purified, while persistJdo keys stknGuidMap by
	 * obj's raw token.
	 */
	public String sourceToken_;

	/**
	 * Returns the same model interface name as OBJECT_CLASS_NAME.
	 */
	public String getClassName()
	{
		return "com.seldelor.platform.model.topology.dev.FCPort";
	}

	/**
	 * Builds a new record for ctx's version. A null guid gets a freshly generated one, and pk is
	 * derived from the GUID and version.
	 */
	public FCPortJdo( Guid guid, TopologyActionContext ctx )
	{
		super();
		try
		{
			if ( guid == null )
				setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
			else
				setGuid( guid );
			// pk must follow setGuid because it reads the GUID back through getGuid. If the stored
			// string fails to parse, getGuid throws, and the catch below leaves pk and every later
			// field unset.
			setPk( constructPk( getGuid(), ctx.getVersion() ) );
			// Version, run id, priority and contextIp are copied from the context, so the new
			// record belongs to this request's version and run.
			setVersion( ctx.getVersion() );
			setRunId( ctx.getRequestContext().getRunId() );
			setPriority(ctx.getRequestContext().getPriority());
			// The request's contextIp is stored as given. A null from the request leaves the field
			// unset, and getContextIp then throws AttributeNotSetException.
			setContextIp(ctx.getRequestContext().getContextIp());
			// A new record starts live. Reviving or replacing an existing record is handled by
			// persistJdo, not here.
			setDeleted(false);
			// createdBy is the session user only for a regular-user session. Everything else,
			// including no session at all, records "system".
			if (ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser())
			{
				setCreatedBy(ctx.getSessionContext().getUserName());
			} else {
				setCreatedBy("system");
			}
			// lastModifiedBy starts out equal to createdBy.
			setLastModifiedBy( getCreatedBy() );
			// Creation time doubles as the first modification time, in milliseconds since the
			// epoch.
			setLastModifiedTime( System.currentTimeMillis() );
		}
		catch ( Exception ex )
		{
			// Any failure is only logged, so the instance may come back with fields unset.
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
		}
	}

	/**
	 * JDO instantiates persistent objects through a no-argument constructor. Fields stay null or
	 * zero, and getLastModifiedTime throws until lastModifiedTime_ is set.
	 */
	public FCPortJdo() { }

	public long getVersion()
	{
		return version_;
	}

	public void setVersion( long version )
	{
		version_ = version;
	}

	public String getPk()
	{
		return pk_;
	}

	public void setPk( String pk )
	{
		pk_ = pk;
	}

	public boolean getDeleted()
	{
		return deleted_;
	}

	public void setDeleted( boolean deleted )
	{
		deleted_ = deleted;
	}

	/**
	 * Sets only the flag; unlike delete(Set), no GUID is recorded anywhere.
	 */
	public void delete()
	{
		deleted_ = true;
	}

	/**
	 * deleted_ is set before the GUID is read, so a missing GUID still leaves the object deleted
	 * but not recorded in removedGuidSet.
	 */
	public void delete(Set removedGuidSet) throws AttributeNotSetException
	{
		deleted_ = true;
		removedGuidSet.add(getGuid());
		// getGuid runs a second time for the log message, parsing the string again.
		log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
	}

	/**
	 * Clears the soft-delete flag; restoreJdo calls this and nothing more.
	 */
	public void undelete()
	{
		deleted_ = false;
	}

	public long getRunId()
	{
		return runId_;
	}

	public void setRunId( long runId )
	{
		runId_ = runId;
	}

	public int getPriority()
	{
		return priority_;
	}

	public void setPriority( int priority )
	{
		priority_ = priority;
	}

	/**
	 * An unset value returns null rather than throwing. A malformed stored value is logged and the
	 * GuidFormatException rethrown.
	 */
	public Guid getCmdbSource() throws GuidFormatException
	{
		if (cmdbSource_ == null)
		{
			return null;
		}
		try
		{
			// A new Guid is built from the stored string on every call, so callers never hold the
			// same Guid instance as another caller.
			return new Guid( cmdbSource_ );
		}
		catch ( GuidFormatException ex )
		{
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[] { cmdbSource_ } ) );
			throw ex;
		}
	}

	/**
	 * cmdbSource must not be null; its string form is stored.
	 */
	public void setCmdbSource( Guid cmdbSource )
	{
		cmdbSource_ = cmdbSource.toString();
	}

	public String getCreatedBy()
	{
		return createdBy_;
	}
	
	/**
	 * Unboxes lastModifiedTime_, which throws NullPointerException if it was never set.
	 */
	public long getLastModifiedTime()
	{
		// The return type is primitive long, so the Long field is unboxed here.
		return lastModifiedTime_;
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
		// Boxed so that lastModifiedTime_ can stay null on records where it was never set.
		lastModifiedTime_ = new Long(lastModifiedTime);
	}
	
	public void setLastModifiedBy(String lastModifiedBy)
	{
		lastModifiedBy_ = lastModifiedBy;
	}
	
	/**
	 * The name is generated on first read. When the object is attached to a persistence manager,
	 * it is also written back through updatePersistentObjectJdoName.
	 */
	public String getDisplayName() throws AttributeNotSetException
	{
		if ( !hasDisplayName() )
		{
			// generateDisplayName throws when parent or deviceID is missing. The exception then
			// passes to the caller and displayName_ stays null, so the next call tries again.
			displayName_ = generateDisplayName();
			// The cast works because this class implements PersistenceCapable itself, and
			// jdoGetPersistenceManager returns null while no state manager is set. In that case
			// the name is only cached in the field.
			if (((PersistenceCapable) this).jdoGetPersistenceManager() != null )
				updatePersistentObjectJdoName( ((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_ );
		}
		return displayName_;
	}
	
	public void setDisplayName( String displayName )
	{
		displayName_ = displayName;
	}
	
	public boolean hasDisplayName()
	{	
		return (displayName_ != null);
	}
	
	public long getSpeed() throws AttributeNotSetException
	{	
		// A null field means not set. After this check the unboxing on return cannot fail; the
		// other boxed getters below follow the same pattern.
		if ( speed_ == null )
		{
			throw new AttributeNotSetException();
		}
		return speed_;
	}
	
	
	public void setSpeed( long speed )
	{
		// A fresh Long box is stored, so hasSpeed turns true from here on.
		speed_ = new Long(speed);
	}
	
	public boolean hasSpeed()
	{	
		return (speed_ != null);
	}
	
	public int getPortType() throws AttributeNotSetException
	{	
		if ( portType_ == null )
		{
			throw new AttributeNotSetException();
		}
		return portType_;
	}
	
	
	public void setPortType( int portType )
	{
		portType_ = new Integer(portType);
	}
	
	public boolean hasPortType()
	{	
		return (portType_ != null);
	}
	
	public String getPermanentAddress() throws AttributeNotSetException
	{	
		if ( permanentAddress_ == null )
		{
			throw new AttributeNotSetException();
		}
		return permanentAddress_;
	}
	
	
	public void setPermanentAddress( String permanentAddress )
	{
		permanentAddress_ = permanentAddress;
	}
	
	public boolean hasPermanentAddress()
	{	
		return (permanentAddress_ != null);
	}
	
	public int getPortNumber() throws AttributeNotSetException
	{	
		if ( portNumber_ == null )
		{
			throw new AttributeNotSetException();
		}
		return portNumber_;
	}
	
	
	public void setPortNumber( int portNumber )
	{
		portNumber_ = new Integer(portNumber);
	}
	
	public boolean hasPortNumber()
	{	
		return (portNumber_ != null);
	}
	
	/**
	 * Returns the stored ComputerSystemJdo itself, typed as the model interface.
	 */
	public ComputerSystem getParent() throws AttributeNotSetException
	{	
		if ( parentFCPort_ == null )
		{
			throw new AttributeNotSetException();
		}
		return parentFCPort_;
	}
	
	
	/**
	 * parent must be a ComputerSystemJdo; any other ComputerSystem implementation fails the cast.
	 */
	public void setParent( ComputerSystem parent )
	{
		parentFCPort_ = (ComputerSystemJdo) parent;
	}
	
	public boolean hasParent()
	{	
		return (parentFCPort_ != null);
	}
	
	public String getDeviceID() throws AttributeNotSetException
	{	
		if ( deviceID_ == null )
		{
			throw new AttributeNotSetException();
		}
		return deviceID_;
	}
	
	
	public void setDeviceID( String deviceID )
	{
		deviceID_ = deviceID;
	}
	
	public boolean hasDeviceID()
	{	
		return (deviceID_ != null);
	}
	
	public String getManagedSystemName() throws AttributeNotSetException
	{	
		if ( managedSystemName_ == null )
		{
			throw new AttributeNotSetException();
		}
		return managedSystemName_;
	}
	
	
	public void setManagedSystemName( String managedSystemName )
	{
		managedSystemName_ = managedSystemName;
	}
	
	public boolean hasManagedSystemName()
	{	
		return (managedSystemName_ != null);
	}
	
	public String getContextIp() throws AttributeNotSetException
	{	
		if ( contextIp_ == null )
		{
			throw new AttributeNotSetException();
		}
		return contextIp_;
	}
	
	
	public void setContextIp( String contextIp )
	{
		contextIp_ = contextIp;
	}
	
	public boolean hasContextIp()
	{	
		return (contextIp_ != null);
	}
	
	public String getObjectType() throws AttributeNotSetException
	{	
		if ( objectType_ == null )
		{
			throw new AttributeNotSetException();
		}
		return objectType_;
	}
	
	
	public void setObjectType( String objectType )
	{
		objectType_ = objectType;
	}
	
	public boolean hasObjectType()
	{	
		return (objectType_ != null);
	}
	
	public String getBidiFormat() throws AttributeNotSetException
	{	
		if ( bidiFormat_ == null )
		{
			throw new AttributeNotSetException();
		}
		return bidiFormat_;
	}
	
	
	public void setBidiFormat( String bidiFormat )
	{
		bidiFormat_ = bidiFormat;
	}
	
	public boolean hasBidiFormat()
	{	
		return (bidiFormat_ != null);
	}
	
	public String getCDMSource() throws AttributeNotSetException
	{	
		if ( CDMSource_ == null )
		{
			throw new AttributeNotSetException();
		}
		return CDMSource_;
	}
	
	
	public void setCDMSource( String CDMSource )
	{
		CDMSource_ = CDMSource;
	}
	
	public boolean hasCDMSource()
	{	
		return (CDMSource_ != null);
	}
	
	public String getLabel() throws AttributeNotSetException
	{	
		if ( label_ == null )
		{
			throw new AttributeNotSetException();
		}
		return label_;
	}
	
	
	public void setLabel( String label )
	{
		label_ = label;
	}
	
	public boolean hasLabel()
	{	
		return (label_ != null);
	}
	
	public int getBidiFlag() throws AttributeNotSetException
	{	
		if ( bidiFlag_ == null )
		{
			throw new AttributeNotSetException();
		}
		return bidiFlag_;
	}
	
	
	public void setBidiFlag( int bidiFlag )
	{
		bidiFlag_ = new Integer(bidiFlag);
	}
	
	public boolean hasBidiFlag()
	{	
		return (bidiFlag_ != null);
	}
	
	public String getDescription() throws AttributeNotSetException
	{	
		if ( description_ == null )
		{
			throw new AttributeNotSetException();
		}
		return description_;
	}
	
	
	public void setDescription( String description )
	{
		description_ = description;
	}
	
	public boolean hasDescription()
	{	
		return (description_ != null);
	}
	
	/**
	 * A stored GUID that will not parse is logged and reported as not set, unlike getCmdbSource.
	 */
	public Guid getGuid() throws AttributeNotSetException
	{	
		if ( guid_ == null )
		{
			throw new AttributeNotSetException();
		}
		try
		{
			return new Guid( guid_ );
		}
		catch ( GuidFormatException ex )
		{
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[] { guid_ } ) );
			throw new AttributeNotSetException();
		}
	}
	
	
	public void setGuid( Guid guid )
	{
		// The constructor derives pk from this value through getGuid, so setGuid must run before
		// constructPk.
		guid_ = guid.toString();
	}
	
	public boolean hasGuid()
	{	
		return (guid_ != null);
	}
	
	public int getAdminState() throws AttributeNotSetException
	{	
		if ( adminState_ == null )
		{
			throw new AttributeNotSetException();
		}
		return adminState_;
	}
	
	
	public void setAdminState( int adminState )
	{
		adminState_ = new Integer(adminState);
	}
	
	public boolean hasAdminState()
	{	
		return (adminState_ != null);
	}
	
	public String getSourceToken() throws AttributeNotSetException
	{	
		if ( sourceToken_ == null )
		{
			throw new AttributeNotSetException();
		}
		return sourceToken_;
	}
	
	
	public void setSourceToken( String sourceToken )
	{
		sourceToken_ = sourceToken;
	}
	
	public boolean hasSourceToken()
	{	
		return (sourceToken_ != null);
	}
	
	
	/**
	 * Retrieves all instances of this jdo class complying to version and
	 * any sub classes of this jdo class (if not excluded)
	 */
	public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Returns only instances of the context's version.
		return getAll( FCPortJdo.class, ctx.getVersion(), excludeSubclass, pm );
	}
	
	public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
	{
		PersistenceManager pm = ctx.getPersistenceManager();
		// Narrows further to the run id of the current request.
		return getAllWithRunId( FCPortJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
	}
	
	public static void gcJdo( TopologyActionContext ctx )
	{
		// Delegates to the inherited three-argument gcJdo with this class and the context's
		// version; what gets collected is decided there.
		gcJdo( FCPortJdo.class, ctx.getVersion(), ctx );
	}
	
	public Map getAllAttributes()
	{
		// deleted, version, cmdbSource (possibly null), createdBy, lastModifiedTime and
		// lastModifiedBy are always put; other keys only when set. displayName is read only when
		// present, so this never triggers name generation.
		Map m = new HashMap(13);
		m.put( "deleted", new Boolean( getDeleted() ) );
		m.put( "version", new Long( getVersion() ) );
		try	
		{
			// A malformed cmdbSource string makes getCmdbSource throw, and the catch below logs it
			// and leaves the key out altogether.
			m.put( "cmdbSource", getCmdbSource() );
		}
		catch ( GuidFormatException ex )
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
		}
		try	{
			// Each hasX guard keeps the matching getter from throwing, so these catch blocks are
			// reached only if a getter throws although has returned true.
			if (hasSpeed())  
				m.put( "speed", new Long( getSpeed() ) );
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try	{
			if (hasPortType())  
				m.put( "portType", new Integer( getPortType() ) );
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try	{
			if (hasPermanentAddress())  
				m.put( "permanentAddress", getPermanentAddress() );
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try	{
			if (hasPortNumber())  
				m.put( "portNumber", new Integer( getPortNumber() ) );
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try	{
			// parent is put as the ComputerSystemJdo object itself, not as its GUID or name.
			if (hasParent())  
				m.put( "parent", getParent() );
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try	{
			if (hasDeviceID())  
				m.put( "deviceID", getDeviceID() );
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try	{
			if (hasManagedSystemName())  
				m.put( "managedSystemName", getManagedSystemName() );
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try	{
			if (hasContextIp())  
				m.put( "contextIp", getContextIp() );
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		m.put( "createdBy", getCreatedBy());
		try	{
			if (hasObjectType())  
				m.put( "objectType", getObjectType() );
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try	{
			if (hasBidiFormat())  
				m.put( "bidiFormat", getBidiFormat() );
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try	{
			if (hasCDMSource())  
				m.put( "CDMSource", getCDMSource() );
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try	{
			if (hasLabel())  
				m.put( "label", getLabel() );
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try	{
			if (hasBidiFlag())  
				m.put( "bidiFlag", new Integer( getBidiFlag() ) );
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try	{
			if (hasDescription())  
				m.put( "description", getDescription() );
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try	{
			// guid is put as a parsed Guid. A string that fails to parse makes getGuid throw
			// AttributeNotSetException, which this catch logs, and guid is left out.
			if (hasGuid())  
				m.put( "guid", getGuid() );
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try	{
			if (hasAdminState())  
				m.put( "adminState", new Integer( getAdminState() ) );
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// Read through the JDO accessor rather than the field, so on a managed instance the state
		// manager may supply the value; a null value is put as null.
		m.put( "lastModifiedTime", jdoGetlastModifiedTime_(this) );
		try	{
			if (hasSourceToken())  
				m.put( "sourceToken", getSourceToken() );
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		try	{
			if (hasDisplayName())  
				m.put( "displayName", getDisplayName() );
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		}
		// lastModifiedBy is put even when it is null.
		m.put( "lastModifiedBy", getLastModifiedBy());
		return (m);	
	}
	
	/**
	 * Requires both parent and deviceID; either one missing throws AttributeNotSetException.
	 * Example: parent display name "hostA" and deviceID "fc0" give "hostA:fc0" before purifyString
	 * with limit 192.
	 */
	public String generateDisplayName() throws AttributeNotSetException
	{
		String name = "";
		String part = "";
		if (getParent() != null)
			part = "" + ((BaseJdo) getParent()).generateDisplayName();
		name += part;
		part = "" + getDeviceID();
		name += ":" + part;
		// Passed through purifyString with the same 192 argument used for the key strings.
		return ( purifyString( name, 192) );
	}
 		
	public static FCPortJdo persistJdo( FCPort obj, TopologyActionContext ctx ) throws GuidExistsException, java.rmi.AccessException, MissingKeyException
	{
		// Uses a fresh source-token map, which is discarded after the call.
		return ( persistJdo( obj, new HashMap(), ctx ) );
	}
		
	public static FCPortJdo persistJdo( FCPort obj, Map stknGuidMap, TopologyActionContext ctx ) throws GuidExistsException, java.rmi.AccessException, MissingKeyException
	{
		// dependencyMap is local and is dropped once computeGuidResults returns; only guidMap is
		// carried forward.
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try
		{
			// Any failure in guid computation, merging or correlation is logged and reported as a
			// MissingKeyException, so nothing is persisted from a null or partial guidMap.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
			if (Props.getTopomgrGuidAliasing())
				correlateGuids(guidMap);
		}	
		catch ( Throwable ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
			throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
		}
		
		// One JdoUpdateMap collects every queued change for obj, its parent and the parent's
		// sibling ports, and nothing reaches the store until updatePersistentStore runs below.
		JdoUpdateMap updateMap = new JdoUpdateMap();
		// An empty processedObjs set starts the recursion, so each model object is merged at most
		// once for this top-level call.
		FCPortJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
		// Queued changes are written before updateGuids runs. updateGuids is gated by the same
		// aliasing property as correlateGuids.
		updatePersistentStore( updateMap, ctx );
		log_.debug("Updating GUIDs");
		if (Props.getTopomgrGuidAliasing())
			updateGuids(guidMap);
		log_.debug("Updating GUIDs - done");
		// The returned JDO may be null when the final lookup in the inner persistJdo misses; the
		// queued updates were written regardless.
		return ( jdo );
	}
		 	 		
	public static FCPortJdo persistJdo( FCPort obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap ) throws GuidExistsException, java.rmi.AccessException, MissingKeyException
	{
					
		try
		{
			// The parent is persisted first so it is already in updateMap when updateJdoByObj
			// looks it up to link this port to it.
			if ( obj.hasParent() )
			{
				// Only AttributeNotSetException is caught here. A MissingKeyException or
				// GuidExistsException from persisting the parent ends this whole call before
				// anything is queued for the port.
				persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
			}
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
		}

		
		ctx.getAuditLog();
		ctx.getPersistenceManager();
					
		// Matches on GUID across every pending entry and then the store by master GUID. A missing
		// top GUID throws MissingKeyException before anything is created.
		BaseJdo existingJdo = findJdo ( obj, guidMap, ctx, updateMap );
		FCPortJdo jdo = null;
		
		if ( existingJdo == null )
		{
			// The top GUID is read again because it becomes the new record's GUID, and through the
			// constructor its pk.
			Guid masterGuid = getTopGuid(guidMap, obj);
			if ( masterGuid == null )
			{
				log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
				throw new MissingKeyException();
			}
			// The constructor stamps version, run id, priority, contextIp, creator and time from
			// ctx.
			jdo = new FCPortJdo( masterGuid, ctx );

			try
			{
				// Records which GUID this object got. It is keyed by source token; without a token
				// it is added to the Set held under the empty-string key, shared by every
				// token-less object in the same map.
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), masterGuid);
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set) stknGuidMap.get("");
						s.add(masterGuid);
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else
					{
						// The first token-less object in this map creates the Set, and later ones
						// join it. Example: ports with GUIDs g1 then g2 and no tokens leave ""
						// mapped to {g1, g2}, while a port with token t1 adds t1 mapped to its own
						// GUID.
						Set s = new HashSet();
						s.add(masterGuid);
						stknGuidMap.put("", s);
					}
				}
			}
			catch ( AttributeNotSetException ex )
			{
				// Only the token bookkeeping is skipped on failure; the record itself is still
				// queued below.
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
			}
			// A new record takes every value from obj, since overwrite is passed as true.
			updateMap.add(jdo, new JdoNewUpdate(jdo));
			log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
			// With updateNow false, the new instance's fields keep their constructor values, and
			// obj's values travel only through the queued updates.
			jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
		}
		else
		{
			// A no-op entry still puts existingJdo into updateMap, so later lookups in this run
			// find it there before going to the store.
			updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
			// This branch records existingJdo's own GUID. For a store match that is the master
			// GUID the query used, which may differ from guidMap's top GUID.
			try
			{
				if (obj.hasSourceToken())
					stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
				else
				{
					if (stknGuidMap.containsKey(""))
					{
						Set s = (Set) stknGuidMap.get("");
						s.add(existingJdo.getGuid());
						stknGuidMap.remove("");
						stknGuidMap.put("", s);
					}
					else
					{
						Set s = new HashSet();
						s.add(existingJdo.getGuid());
						stknGuidMap.put("", s);
					}
				}
			}
			catch ( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
			}
			boolean overwrite = false;
			// Overwrite rule: values already on the existing JDO are replaced only if it is
			// deleted or this request's priority number is equal or lower. Example: with stored
			// priority 5, a request at 3 or 5 overwrites, while a request at 7 only fills fields
			// that are still null.
			if ((existingJdo.getDeleted()) ||
				(ctx.getRequestContext().getPriority() <= existingJdo.getPriority()))
			{
				overwrite = true;
			}
			
			// A deleted match is revived through a queued update rather than undelete(), so the
			// change is written together with the rest of updateMap.
			if (existingJdo.getDeleted())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
			// The stored priority only moves down. A request at 3 over a stored 5 queues 3; an
			// equal or higher number leaves it unchanged.
			if (ctx.getRequestContext().getPriority() < existingJdo.getPriority())
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
			// There are three cases by class. The same class or a subclass is updated in place. A
			// superclass instance is morphed into an FCPortJdo with the same GUID and pk. Any
			// other class holding this GUID is marked deleted and replaced by a new FCPortJdo.
			if ( FCPortJdo.class.isAssignableFrom( existingJdo.getClass() ) )
			{
				// A subclass instance found here keeps its class; it is only cast, not replaced.
				jdo = (FCPortJdo) existingJdo;
				// Merges under the overwrite rule computed above. updateNow is false, so changes
				// move only through updateMap.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);	

				// runId is queued only when it differs, so no redundant update entry is added.
				if (jdo.getRunId() != ctx.getRequestContext().getRunId())
					updateMap.add(jdo, new JdoPrimitiveUpdate(jdo, "runId", new Long(ctx.getRequestContext().getRunId())));
			}
			else if ( existingJdo.getClass().isAssignableFrom( FCPortJdo.class ) )
			{
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				try
				{
					jdo = new FCPortJdo( existingJdo.getGuid(), ctx );
					// The replacement keeps the old primary key as well as the GUID; the pk the
					// constructor built for this version is overwritten.
					jdo.setPk(existingJdo.getPk());
				}
				catch ( AttributeNotSetException ex )
				{
					log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
					// If the existing GUID cannot be read, the morph is abandoned with
					// MissingKeyException. The foreign-class branch below only logs in the same
					// situation.
					throw new MissingKeyException();
				}
				// copyJdo runs before morphJdo so stored non-null values carry over. obj's values
				// are applied last, under the same overwrite rule.
				existingJdo.copyJdo(jdo, updateMap);
				morphJdo(existingJdo, jdo, updateMap);
				// The final merge runs on the morph target, so obj's values are queued against the
				// new instance and not the superclass one.
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			}
			else
			{
				// the classes are different, but they do have the same guid 
				log_.debug("Want class FCPortJdo, got " + existingJdo.getClass().getName());
				// The foreign-class record is soft-deleted in the same batch, leaving its GUID to
				// the FCPortJdo built next.
				updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
		
				try
				{
					jdo = new FCPortJdo(existingJdo.getGuid(), ctx);
					jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
				}
				catch ( AttributeNotSetException ex )
				{
					// If the GUID cannot be read, jdo stays null, and the lookup below decides
					// what is returned.
					log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
				}
			}
		}

		// The result is looked up again, so the caller gets whatever updateMap now holds for this
		// GUID, including a morphed or replacement instance.
		BaseJdo foundJdo = findJdo( obj, guidMap, ctx, updateMap );
		FCPortJdo objToReturn = (foundJdo instanceof FCPortJdo) ? (FCPortJdo) foundJdo : null;
		// A miss is only logged and null is returned. findJdoTest reruns the key match to log each
		// differing key.
		if ( (objToReturn == null) || !(objToReturn instanceof FCPortJdo) )
		{
			// repeat the search, logging every key that does not match
			findJdoTest( obj, ctx, updateMap );
			// Jdo.E.6 is logged with the class name, and the caller receives null and must handle
			// it.
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] { "FCPortJdo" } ) );
		}

		return ( objToReturn );		
	}
		
	public static Map persistJdo2( FCPort obj, TopologyActionContext ctx ) throws GuidExistsException, java.rmi.AccessException, MissingKeyException
	{
		Map stknGuidMap = new HashMap();
		// Same as persistJdo, but it returns the source-token map instead of the JDO.
		persistJdo(obj, stknGuidMap, ctx);
		// Holds source token to Guid, plus "" to a Set of Guids for token-less objects. persistJdo
		// fills it for obj and passes it on to the parent's persistOther call.
		return(stknGuidMap);
	}
		
	/**
	 * Retrieves the similar object from the persistent store based upon the object's guid
	 */
	public static BaseJdo getJdoByGuid( FCPort obj, TopologyActionContext ctx )
	{
		try
		{
			// Without a GUID on obj there is no lookup and null is returned.
			if ((!obj.hasGuid()) || (obj.getGuid() == null))
				return(null);
			// Goes through the aliasing overload, so obj's GUID is first mapped to its master
			// before the query.
			return ( getJdoByGuid( obj.getGuid(), ctx ) );
		}
		catch ( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
			return null;
		}
	}
		
	/**
	 * Retrieves a similar object from the persistent store based upon the object's type and one or more key values
	 *
	 * @param obj	the target object for which a similar persistent store object is to be found
	 */
	public static BaseJdo getJdo( FCPort obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
	{
		// construct a full name result map for the object
		NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
		HashMap dependencyMap = new HashMap(13);
		List guidMap = null;
		try
		{
			// Unlike persistJdo, no GUID correlation runs here, and a failure returns null instead
			// of throwing.
			guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
		}	
		catch ( Throwable ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
			return ( null );
		}
		
		// No master GUID but a top GUID means the object is not yet stored, so null is returned
		// rather than an error. When neither exists, obj lacks identifying keys.
		Guid masterGuid = getMasterGuid(guidMap, obj);
		if ( masterGuid == null )
		{
			Guid guid = getTopGuid(guidMap, obj);
			if ( guid == null )
				throw new MissingKeyException();
			return(null);
		}
		
		try
		{
			// The master GUID is queried directly against the context's version, without another
			// GuidAliasing step.
			return ( getJdoByGuidInternal( masterGuid, ctx ) );
		}
		catch ( Throwable ex )
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
			return ( null );
		}
	}
	
	/**
	 * Retrieves the similar object from the persistent store based upon the object's guid
	 */
	public static BaseJdo getJdoByGuid( Guid guid, TopologyActionContext ctx )
	{
		try
		{
			// The query uses the master GUID that GuidAliasing maps guid to. A null master returns
			// null without querying.
			Guid master = GuidAliasing.findMaster(guid);
			if (master == null)
			{
				log_.debug( "com.seldelor.topomgr.jdo.topology.dev.FCPortJdo not found : " + guid );
				return null;
			}
			return getJdoByGuidInternal(master, ctx);
		} 
		catch ( Exception ex )
		{
			// Any exception, including one from the alias lookup, becomes a logged null, so null
			// here means either not found or failed.
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.17" ), ex );
			return ( null );
		}
	}
	
	/**
	 * Retrieves the similar object from the persistent store based upon the object's guid
	 */
	protected static BaseJdo getJdoByGuidInternal( Guid guid, TopologyActionContext ctx )
	{
		try
		{
			// Only rows of the context's version match. Example: version 4 gives "guid_ == param1
			// && version_ == 4", with the GUID string bound as param1.
			String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
			List paramList = new Vector();
			paramList.add(guid.toString());
			String paramDecl = "java.lang.String param1";
			// A null result is logged at debug level and passed on as null; a hit is returned as
			// the BaseJdo found, whatever its type.
			BaseJdo result =
			  runQuerySingle(filter, paramDecl, paramList, FCPortJdo.class, ctx.getPersistenceManager());

			if (result != null)
			{
				log_.debug( OBJECT_CLASS_NAME + " found : " + guid );
				return result;
			}
			log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.dev.FCPortJdo not found - " + filter );
			return ( null );
		}
		catch ( Exception ex )
		{
			// Query failures are logged under Jdo.E.18 and turned into null, the same as a miss.
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.18" ), ex );
			return ( null );
		}
	}
	
	/**
	 * Finds the object by its GUID, first in the update map and then in the persistent store
	 *
	 * @param obj	the target object for which a similar persistent store object is to be found
	 */
	public static BaseJdo findJdo( FCPort obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
	{
		// find our master guid
		Guid guid = getTopGuid(guidMap, obj);
		if ( guid == null)
		{
			log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj }));
			// Without a top GUID there is nothing to match on, so the caller gets
			// MissingKeyException rather than null.
			throw new MissingKeyException();
		}

		log_.debug("Looking for object " + obj + " with GUID " + guid);

		// check already updated objects first
		Set updatedJdos = updateMap.getJdos();
		Iterator iter = updatedJdos.iterator();
		while ( iter.hasNext() )
		{
			BaseJdo j = (BaseJdo) iter.next();
			try
			{
				// Any JDO class matches on GUID here, not only FCPortJdo. persistJdo relies on
				// this to see superclass and foreign-class records that share the GUID.
				if (j.getGuid().equals(guid))
				{
					log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
					return(j);
				}
			}
			catch ( AttributeNotSetException ex )
			{
				// An entry whose GUID cannot be read is logged and skipped, and the scan continues
				// with the next entry.
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
			}
		}
		
		// must go to our local persistent store to see if we already exist there
		Guid masterGuid = getMasterGuid(guidMap, obj);
		// The store is queried by master GUID only after the pending updates miss. No master GUID
		// means the object is taken as not yet stored.
		if ( masterGuid == null )
			return null;
		return(getJdoByGuidInternal(masterGuid, ctx));
	}
	
	/**
	 * Determines if a similar object exists in the update map or the persistent store based upon its type and one or more key values
	 *
	 * @param obj	the target object for which a similar persistent store object is to be found
	 */
	public static BaseJdo findJdo( FCPort obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
	{
		// A MissingKeyException from the key search is rethrown tagged with this class name.
		// Otherwise null means not found.
		boolean missingKey = false;
		try
		{
			// findSpecificJdo matches on key attributes rather than GUID, first among pending
			// entries and then through getJdo.
			BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
			if ( jdo != null )
				return ( jdo );
		}
		catch (MissingKeyException mkex)
		{
			missingKey = true;
		}

		if (missingKey)
			throw new MissingKeyException( OBJECT_CLASS_NAME );	
		return ( null );
	}
		
	public static BaseJdo findSpecificJdo( FCPort obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
	{
		Map objKeys = null;

		try
		{
			// get all already updated jdos first to find it before looking to the Persistent store
			Set updatedJdos = updateMap.getJdos();
	
			// Only pending FCPortJdo entries are compared against these keys. getJdo queries the
			// store only when none of them matches.
			objKeys = getJdoKeys( obj, ctx, updateMap );
			// check if we've already processed it
			Iterator iter = updatedJdos.iterator();
			while ( iter.hasNext() )
			{
				BaseJdo j = (BaseJdo) iter.next();
					
				if (j instanceof FCPortJdo)
					if ((( FCPortJdo) j).sameJdo( obj, objKeys, ctx, updateMap ) )
						return ( j );
			}
			// getJdo computes GUIDs itself and may throw MissingKeyException when obj has no
			// identifying key; the finally block below still runs.
			BaseJdo jdo = getJdo(obj, ctx, updateMap);
			if ( jdo != null )
				return (jdo);
		}
		finally
		{
			if ( objKeys != null )
			{
				// objKeys is cleared on every exit path, including a return from the loop and a
				// thrown MissingKeyException.
				objKeys.clear();
				objKeys = null;
			}
		}
		return ( null );
	}
	
	public static BaseJdo findJdoTest( FCPort obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
	{
		// A diagnostic variant that persistJdo calls after a miss; it repeats the key match and
		// logs each mismatch.
		BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
		if ( jdo != null )
			return ( jdo );
		return ( null );
	}
	
	/**
	 * Compares the key properties of the object with each JDO in the update map, logging every mismatch
	 */
	public static BaseJdo findSpecificJdoTest( FCPort obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
	{
		// get all already updated jdos first to find it before looking to the Persistent store
		Set updatedJdos = updateMap.getJdos();
		// check if we've already processed it
		Iterator iter = updatedJdos.iterator();
		while ( iter.hasNext() )
		{
			BaseJdo j = (BaseJdo) iter.next();
				
			// This path is diagnostic only: entries are tested as FCPort, then cast to FCPortJdo
			// for sameJdoTest.
			if (j instanceof FCPort)
				if ((( FCPortJdo) j).sameJdoTest( obj, ctx, updateMap ) )
					return ( j );
		}
		// Falls back to the same getJdo store lookup as findSpecificJdo.
		BaseJdo jdo = getJdo(obj, ctx, updateMap);
		if ( jdo != null )
			return (jdo);

		return ( null );
	}
	
	public boolean sameJdo(FCPort obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
	{
		// Three alternative keys are tried in order: parent plus deviceID, then permanentAddress,
		// then managedSystemName. The first that matches fully makes the objects the same. A key
		// missing from objKeys fails only its own alternative.
		boolean notSame = false;
		if ( !notSame )
		{
			if (objKeys.get("parentFCPort") != null)
			{
				BaseJdo objVal = (BaseJdo) objKeys.get("parentFCPort");
				// findLatestValue is used so a value queued in updateMap but not yet on the field
				// still counts.
				BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", parentFCPort_, updateMap );
				if ( !jdoCompare( objVal, jdoVal ) )
					notSame = true;
			}
			else
				notSame = true;
		}
		
		if ( !notSame )
		{
			if (objKeys.get("deviceID") != null)
			{
				String objVal = (String) objKeys.get("deviceID");
				String jdoVal = (String) findLatestValue( this, "deviceID", deviceID_, updateMap );
				if ( !stringCompare( objVal, jdoVal ) )
					notSame = true;
			}
			else
				notSame = true;
		}
		
		if ( !notSame )
			return ( true );
		
		// Resetting notSame starts the next alternative fresh, so a failure in the first does not
		// carry over. Example: keys without parentFCPort but with permanentAddress "P1" fail the
		// first alternative, then match a record whose latest permanentAddress is "P1".
		notSame = false;
		
		if ( !notSame )
		{
			if (objKeys.get("permanentAddress") != null)
			{
				String objVal = (String) objKeys.get("permanentAddress");
				String jdoVal = (String) findLatestValue( this, "permanentAddress", permanentAddress_, updateMap );
				if ( !stringCompare( objVal, jdoVal ) )
					notSame = true;
			}
			else
				notSame = true;
		}
		
		if ( !notSame )
			return ( true );
		
		notSame = false;
		
		if ( !notSame )
		{
			if (objKeys.get("managedSystemName") != null)
			{
				String objVal = (String) objKeys.get("managedSystemName");
				String jdoVal = (String) findLatestValue( this, "managedSystemName", managedSystemName_, updateMap );
				if ( !stringCompare( objVal, jdoVal ) )
					notSame = true;
			}
			else
				notSame = true;
		}
		
		if ( !notSame )
			return ( true );
		
		// None of the three alternatives matched fully.
		return(false);
	}
	 
	public boolean sameJdoTest(FCPort obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException
	{
		// Unlike sameJdo, an attribute obj does not have is skipped rather than counted as a
		// mismatch. Every mismatch is logged with a stack trace.
		boolean notSame = false;
		if ( !notSame )
		{
			try
			{
				if (obj.hasParent())
				{
					// Resolves obj's parent to its ComputerSystemJdo by key search. A
					// MissingKeyException from it leaves this method, as declared.
					BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo) findLatestValue( this, "parent", parentFCPort_, updateMap );
					if ( !jdoCompare( objVal, jdoVal ) )
					{
						notSame = true;
						log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception() );
					}
				}
			}
			catch ( AttributeNotSetException ex)
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" } ), new Exception() );
				// A parent that cannot be read counts as a mismatch here, while a parent obj lacks
				// altogether is skipped.
				notSame = true;
			}
		}
		
		try	{
			if ( ( !notSame ) && ( obj.hasDeviceID() ) )
			{
				String objVal = purifyString( obj.getDeviceID(), 192 );
				String jdoVal = (String) findLatestValue( this, "deviceID", deviceID_, updateMap );
				if ( !stringCompare( objVal, jdoVal ) )
				{
					notSame = true;
					log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception() );
				}
			}
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "deviceID" } ), new Exception() );
			notSame = true;
		}
		
		// Example: obj has no parent and no deviceID, so neither check runs and this returns true
		// at once. A diagnostic match is therefore looser than sameJdo.
		if ( !notSame )
			return ( true );
		
		notSame = false;
		
		try	{
			if ( ( !notSame ) && ( obj.hasPermanentAddress() ) )
			{
				String objVal = purifyString( obj.getPermanentAddress(), 192 );
				String jdoVal = (String) findLatestValue( this, "permanentAddress", permanentAddress_, updateMap );
				if ( !stringCompare( objVal, jdoVal ) )
				{
					notSame = true;
					log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception() );
				}
			}
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "permanentAddress" } ), new Exception() );
			notSame = true;
		}
		
		if ( !notSame )
			return ( true );
		
		notSame = false;
		
		try	{
			if ( ( !notSame ) && ( obj.hasManagedSystemName() ) )
			{
				String objVal = purifyString( obj.getManagedSystemName(), 192 );
				String jdoVal = (String) findLatestValue( this, "managedSystemName", managedSystemName_, updateMap );
				if ( !stringCompare( objVal, jdoVal ) )
				{
					notSame = true;
					log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { OBJECT_CLASS_NAME, jdoVal, objVal } ), new Exception() );
				}
			}
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" } ), new Exception() );
			notSame = true;
		}
		
		if ( !notSame )
			return ( true );
		
		return(false);
	}
	 
	public static Map getJdoKeys(FCPort obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
	{
		// Keys hold the purified strings and, for the parent, the ComputerSystemJdo found for
		// obj's parent. A key that cannot be read is left out, so sameJdo fails that alternative.
		Map keys = new HashMap(13);
		try
		{
			// A parent with no JDO yet is stored as null, which sameJdo treats like a missing key.
			if (obj.hasParent())
				keys.put("parentFCPort", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" } ), new Exception() );
		}
		catch ( MissingKeyException mkex )
		{
			// A parent lacking its own keys is logged, and the parent key is left out of the map.
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
		}
	
		try
		{
			if (obj.hasDeviceID())
				keys.put("deviceID", purifyString(obj.getDeviceID(), 192));
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "deviceID" } ), new Exception() );
		}
	
		try
		{
			if (obj.hasPermanentAddress())
				keys.put("permanentAddress", purifyString(obj.getPermanentAddress(), 192));
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "permanentAddress" } ), new Exception() );
		}
	
		try
		{
			if (obj.hasManagedSystemName())
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
		}
		catch ( AttributeNotSetException ex)
		{
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "managedSystemName" } ), new Exception() );
		}
	
		// The map may be empty, and then every sameJdo alternative fails.
		return ( keys );
	}
	 
	public boolean similarJdo(FCPortJdo obj)
	{
		if (obj == null)
			return(false);
		
		// Compares the raw fields of two JDOs with the same alternatives as sameJdo, except that
		// the first uses deviceID alone, without the parent. A null on either side fails that
		// alternative.
		boolean notSimilar = false;
		if ( !notSimilar )
		{
			// Example: both records have deviceID "fc0", so they are similar at once even when
			// their parents differ. If either deviceID is null, permanentAddress is tried next.
			if ( (deviceID_ != null) && (obj.deviceID_ != null) )
			{
				// String.equals is exact and case-sensitive. Unlike sameJdo, no pending updateMap
				// values are consulted, only the fields as they stand.
				if (!deviceID_.equals(obj.deviceID_))
					notSimilar = true;
			}
			else
				notSimilar = true;
		}
		
		if ( !notSimilar )
			return ( true );
		
		notSimilar = false;
		
		if ( !notSimilar )
		{
			if ( (permanentAddress_ != null) && (obj.permanentAddress_ != null) )
			{
				if (!permanentAddress_.equals(obj.permanentAddress_))
					notSimilar = true;
			}
			else
				notSimilar = true;
		}
		
		if ( !notSimilar )
			return ( true );
		
		notSimilar = false;
		
		if ( !notSimilar )
		{
			if ( (managedSystemName_ != null) && (obj.managedSystemName_ != null) )
			{
				if (!managedSystemName_.equals(obj.managedSystemName_))
					notSimilar = true;
			}
			else
				notSimilar = true;
		}
		
		if ( !notSimilar )
			return ( true );
		
		return(false);
	}
	 
	
	/**
	 * @param obj		the object to merge into the JDO
	 * @param overwrite	if false the JDO value will only be updated if it is null on the JDO
	 */
	public void updateJdoByObj( FCPort obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite ) throws MissingKeyException
	{
		// Each obj is merged at most once per processedObjs set.
		if (processedObjs.contains(obj))
			return;
		
		try
		{
			
			// The format prefers the value already stored on this JDO, then the request's, then
			// "ILYNN". The chosen format and flag 3 are written onto obj itself, so the caller's
			// object is changed.
			String bidiFormat =null;
			if (hasBidiFormat())
				bidiFormat = getBidiFormat();
			else
				bidiFormat = ctx.getRequestContext().getBidiFormat();
				
			if(bidiFormat == null)
				bidiFormat = "ILYNN";
				
			// The request's flag, not obj's, decides transformation: each string below passes
			// through BiDiEngine only when this value is not 3.
			int bidiFlag = ctx.getRequestContext().getBidiFlag();
			
			obj.setBidiFormat(bidiFormat);
			obj.setBidiFlag(3);

			try
			{
				// The parent is looked up by GUID through guidMap, the same kind of lookup
				// persistJdo used for this port.
				if ( obj.hasParent() )
				{
					ComputerSystemJdo parentJdo = (ComputerSystemJdo) ComputerSystemJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap);
					// If no parent JDO is found, the parent link is left as it is and no update is
					// queued for it.
					if (parentJdo != null)
					{
						// The parent link update is queued whenever the parent JDO is found,
						// regardless of overwrite.
						updateMap.add(this, new JdoParentUpdate(this, "parent", parentJdo, null, false));

						// Only when the parent link may change is this port added to the parent's
						// FCPorts. Each existing sibling also gets a no-op entry so it is in
						// updateMap too.
						if ((parentFCPort_ == null) || overwrite)
						{
							// With updateNow false, fields on this object stay as they are; only
							// the queued updates carry the new values.
							if (updateNow)
							{
								log_.debug("Updating Now parentFCPort");
								parentFCPort_ = parentJdo;
							}
							// Adds this port to the parent's FCPorts list with Contains as the
							// relation class. It is queued against the parent JDO like the other
							// updates.
							updateMap.add(parentJdo, new JdoArrayAddUpdate(parentJdo, "FCPorts", this, Contains.class, false));

							// Reads the parent's FCPorts_ field directly; when it is null, no
							// sibling entries are queued.
							List xl = parentJdo.FCPorts_;
							if (xl != null)
							{
								Iterator xlIter = xl.iterator();
								while (xlIter.hasNext())
								{
									BaseJdo xlJdo = (BaseJdo) xlIter.next();
									updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));		
								}
							}
						}
					}
				}
			}
			catch (AttributeNotSetException ex)
			{
				// A parent that cannot be read is logged, and the key fields below are still
				// merged.
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}

			try
			{
				// Example of the guard: with stored deviceID "fc0", obj's "fc1" and overwrite
				// false, nothing is queued; with overwrite true, the purified "fc1" is queued.
				if ( (obj.hasDeviceID()) && ((deviceID_ == null) || overwrite) )
				{
					// Key strings pass through purifyString with limit 192, the same as in
					// getJdoKeys and sameJdoTest, so stored keys compare equal to computed ones.
					String strVal = purifyString(obj.getDeviceID(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf ofdeviceID");
						// Transformation runs after purifyString, so the value queued is the
						// transformed form of the purified string.
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					// The update is queued even when the value equals the stored one, since no
					// comparison is made before queuing.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "deviceID", strVal));
					// With updateNow, the field is also set at once, so reads of this instance
					// later in the same run see the new value.
					if (updateNow)
						deviceID_ = strVal;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}
			try
			{
				if ( (obj.hasPermanentAddress()) && ((permanentAddress_ == null) || overwrite) )
				{
					String strVal = purifyString(obj.getPermanentAddress(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf ofpermanentAddress");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "permanentAddress", strVal));
					if (updateNow)
						permanentAddress_ = strVal;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}
			try
			{
				if ( (obj.hasManagedSystemName()) && ((managedSystemName_ == null) || overwrite) )
				{
					String strVal = purifyString(obj.getManagedSystemName(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf ofmanagedSystemName");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
					if (updateNow)
						managedSystemName_ = strVal;
				}
			}
			catch (AttributeNotSetException ex)
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}
			// obj is marked processed only here, after the parent and key fields. An exception
			// before this point leaves it unmarked.
			processedObjs.add(obj);
		
			try		
			{
				if ( (obj.hasSpeed()) && ((speed_ == null) || overwrite) )
				{
					// Non-string fields are copied as they are, without purifyString or BiDi
					// transformation.
					updateMap.add(this, new JdoPrimitiveUpdate(this, "speed", new Long(obj.getSpeed())));
					if (updateNow)
						speed_ = new Long(obj.getSpeed());
				}
			}
			catch ( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}
		
			try		
			{
				if ( (obj.hasPortType()) && ((portType_ == null) || overwrite) )
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "portType", new Integer(obj.getPortType())));
					if (updateNow)
						portType_ = new Integer(obj.getPortType());
				}
			}
			catch ( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}
		
			try		
			{
				if ( (obj.hasPortNumber()) && ((portNumber_ == null) || overwrite) )
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "portNumber", new Integer(obj.getPortNumber())));
					if (updateNow)
						portNumber_ = new Integer(obj.getPortNumber());
				}
			}
			catch ( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}
		
			try		
			{
				// contextIp is merged from obj under the usual guard; the constructor value from
				// the request is replaced only when the field is null or overwrite holds.
				if ( (obj.hasContextIp()) && ((contextIp_ == null) || overwrite) )
				{
					String strVal = purifyString(obj.getContextIp(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf ofcontextIp");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
					if (updateNow)
						contextIp_ = strVal;
				}
			}
			catch ( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}
		
			try		
			{
				// objectType ignores overwrite and the null check: it is replaced whenever obj has
				// one, and a read failure is silently ignored.
				if ( obj.hasObjectType() )
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
					if (updateNow)
						objectType_ = obj.getObjectType();
				}
			}
			catch ( AttributeNotSetException ex )
			{
			}
		
			try		
			{
				if ( (obj.hasBidiFormat()) && ((bidiFormat_ == null) || overwrite) )
				{
					// The format string itself goes through the same purify and transformation
					// path as the other strings.
					String strVal = purifyString(obj.getBidiFormat(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf ofbidiFormat");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
					if (updateNow)
						bidiFormat_ = strVal;
				}
			}
			catch ( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}
		
			try		
			{
				if ( (obj.hasCDMSource()) && ((CDMSource_ == null) || overwrite) )
				{
					String strVal = purifyString(obj.getCDMSource(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf ofCDMSource");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
					if (updateNow)
						CDMSource_ = strVal;
				}
			}
			catch ( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}
		
			try		
			{
				if ( (obj.hasLabel()) && ((label_ == null) || overwrite) )
				{
					String strVal = purifyString(obj.getLabel(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf oflabel");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
					if (updateNow)
						label_ = strVal;
				}
			}
			catch ( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}
		
			try		
			{
				// Reads obj's flag after this method set it to 3 at the start.
				if ( (obj.hasBidiFlag()) && ((bidiFlag_ == null) || overwrite) )
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
					if (updateNow)
						bidiFlag_ = new Integer(obj.getBidiFlag());
				}
			}
			catch ( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}
		
			try		
			{
				if ( (obj.hasDescription()) && ((description_ == null) || overwrite) )
				{
					// description goes through purifyBlob instead of the 192 limit used for the
					// other strings.
					String strVal = purifyBlob(obj.getDescription());
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf ofdescription");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
					if (updateNow)
						description_ = strVal;
				}
			}
			catch ( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}
		
			try		
			{
				if ( (obj.hasAdminState()) && ((adminState_ == null) || overwrite) )
				{
					updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
					if (updateNow)
						adminState_ = new Integer(obj.getAdminState());
				}
			}
			catch ( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}
		
			try		
			{
				if ( (obj.hasSourceToken()) && ((sourceToken_ == null) || overwrite) )
				{
					// The token is stored purified and possibly transformed, while persistJdo keys
					// stknGuidMap by obj's raw token.
					String strVal = purifyString(obj.getSourceToken(), 192);
					if (obj.hasBidiFormat() && (bidiFlag != 3))
					{
						log_.debug("BiDi Transf ofsourceToken");
						strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null);
					}
					updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
					if (updateNow)
						sourceToken_ = strVal;
				}
			}
			catch ( AttributeNotSetException ex )
			{
				log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
			}
	
		}
		catch ( Exception ex )
		{
			// Any exception that escapes the per-field catches lands here and is logged under
			// Jdo.E.10 before it is converted.
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
			// Any failure surfaces as MissingKeyException; an existing one is rethrown as it is.
			if ( ex instanceof MissingKeyException )
				throw (MissingKeyException) ex;
			throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.3" ) );
		}
	}
	
	/**
	 * Only non-null fields are copied, so the target keeps its own value wherever this one has
	 * none. version_, pk_, runId_, priority_, deleted_ and cmdbSource_ are not copied.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// A target of another class is refused with a log entry, and nothing is copied.
		if (!(copyToJdo instanceof FCPortJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		FCPortJdo jdo = (FCPortJdo) copyToJdo;	
		try
		{
			// A parent that is itself being morphed is replaced by its morph target.
			if (parentFCPort_ != null)
				jdo.parentFCPort_ = (ComputerSystemJdo) updateMap.checkForMorphTarget(parentFCPort_);
		
			// Values are assigned directly on the target's fields rather than queued in updateMap.
			if (deviceID_!= null)
				jdo.deviceID_= deviceID_;
		
			if (permanentAddress_!= null)
				jdo.permanentAddress_= permanentAddress_;
		
			if (managedSystemName_!= null)
				jdo.managedSystemName_= managedSystemName_;
		
			// The source GUID string is carried over when present.
			if (cmdbSource_!= null)
				jdo.cmdbSource_= cmdbSource_;
		
			if (speed_!= null)
				jdo.speed_= speed_;
		
			if (portType_!= null)
				jdo.portType_= portType_;
		
			if (portNumber_!= null)
				jdo.portNumber_= portNumber_;
		
			if (contextIp_!= null)
				jdo.contextIp_= contextIp_;
	
			if (createdBy_!= null)
				jdo.createdBy_= createdBy_;
		
			if (objectType_!= null)
				jdo.objectType_= objectType_;
		
			if (bidiFormat_!= null)
				jdo.bidiFormat_= bidiFormat_;
		
			if (CDMSource_!= null)
				jdo.CDMSource_= CDMSource_;
		
			if (label_!= null)
				jdo.label_= label_;
		
			if (bidiFlag_!= null)
				jdo.bidiFlag_= bidiFlag_;
		
			if (description_!= null)
				jdo.description_= description_;
		
			// In the morph path the target already holds this same GUID from its constructor.
			if (guid_!= null)
				jdo.guid_= guid_;
		
			if (adminState_!= null)
				jdo.adminState_= adminState_;
	
			// Together with createdBy_ and lastModifiedBy_, this gives the target the old record's
			// audit values in place of the ones its constructor stamped.
			if (lastModifiedTime_!= null)
				jdo.lastModifiedTime_= lastModifiedTime_;
		
			if (sourceToken_!= null)
				jdo.sourceToken_= sourceToken_;
		
			if (displayName_!= null)
				jdo.displayName_= displayName_;
		
			if (lastModifiedBy_!= null)
				jdo.lastModifiedBy_= lastModifiedBy_;
		
		}
		catch ( Exception ex )
		{
			// A failure part-way leaves the fields copied so far in place on the target.
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex );
		}
	}

	/**
	 * Has no effect for FCPortJdo; the same holds for the three overloads below.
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

	public void restoreJdo(TopologyActionContext ctx)
	{
		// Only the deleted flag is cleared; no references are restored.
		undelete();
	}

	/**
	 * Starts a fresh pair map, so each top-level comparison tracks its own visited pairs.
	 */
	public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
	{
		return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());	
	}

	/**
	 * refMap stops recursion: a pair already compared returns an empty result. A non-FCPortJdo
	 * argument also yields an empty result.
	 */
	public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
	{
		if (refMap.get(this, o) != null)
			return(new ObjectCompareResults(this, o));
		
		ObjectCompareResults results = new ObjectCompareResults(this, o);
		// The pair is registered before any field is compared, so a re-entrant comparison of the
		// same pair returns an empty result.
		refMap.put(this, o, results);
		FCPortJdo obj;
		try
		{
			// A ClassCastException for a different JDO type returns the empty result already
			// stored in refMap.
			obj = (FCPortJdo) o;
		}
		catch (Exception ex)
		{
			return results;
		}

		// A null on one side counts as a difference; two nulls do not. Parent, contextIp,
		// objectType and CDMSource are not compared.
		if (speed_ != null || obj.speed_ != null)
		{
			// Example: this speed null and the other 1000 gives a speed entry with (null, 1000);
			// equal values add nothing.
			if (speed_ == null)
				results.addNestedResults("speed", new PrimitiveCompareResults(null, obj.speed_));
			else if (obj.speed_ == null)
				results.addNestedResults("speed", new PrimitiveCompareResults(speed_, null));
			else if (!speed_.equals(obj.speed_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.FCPortJdo - Diff = speed");
				// Only the unequal-values branch logs a debug line; the one-sided null cases are
				// recorded silently.
				results.addNestedResults("speed", new PrimitiveCompareResults(speed_, obj.speed_));
			}
		}

		if (portType_ != null || obj.portType_ != null)
		{
			if (portType_ == null)
				results.addNestedResults("portType", new PrimitiveCompareResults(null, obj.portType_));
			else if (obj.portType_ == null)
				results.addNestedResults("portType", new PrimitiveCompareResults(portType_, null));
			else if (!portType_.equals(obj.portType_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.FCPortJdo - Diff = portType");
				results.addNestedResults("portType", new PrimitiveCompareResults(portType_, obj.portType_));
			}
		}

		if (permanentAddress_ != null || obj.permanentAddress_ != null)
		{
			if (permanentAddress_ == null)
				results.addNestedResults("permanentAddress", new PrimitiveCompareResults(null, obj.permanentAddress_));
			else if (obj.permanentAddress_ == null)
				results.addNestedResults("permanentAddress", new PrimitiveCompareResults(permanentAddress_, null));
			else if (!permanentAddress_.equals(obj.permanentAddress_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.FCPortJdo - Diff = permanentAddress");
				results.addNestedResults("permanentAddress", new PrimitiveCompareResults(permanentAddress_, obj.permanentAddress_));
			}
		}

		if (portNumber_ != null || obj.portNumber_ != null)
		{
			if (portNumber_ == null)
				results.addNestedResults("portNumber", new PrimitiveCompareResults(null, obj.portNumber_));
			else if (obj.portNumber_ == null)
				results.addNestedResults("portNumber", new PrimitiveCompareResults(portNumber_, null));
			else if (!portNumber_.equals(obj.portNumber_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.FCPortJdo - Diff = portNumber");
				results.addNestedResults("portNumber", new PrimitiveCompareResults(portNumber_, obj.portNumber_));
			}
		}

		if (deviceID_ != null || obj.deviceID_ != null)
		{
			if (deviceID_ == null)
				results.addNestedResults("deviceID", new PrimitiveCompareResults(null, obj.deviceID_));
			else if (obj.deviceID_ == null)
				results.addNestedResults("deviceID", new PrimitiveCompareResults(deviceID_, null));
			else if (!deviceID_.equals(obj.deviceID_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.FCPortJdo - Diff = deviceID");
				results.addNestedResults("deviceID", new PrimitiveCompareResults(deviceID_, obj.deviceID_));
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
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.FCPortJdo - Diff = managedSystemName");
				results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
			}
		}

		if (createdBy_!= null || obj.createdBy_!= null)
		{
			if (createdBy_ == null)
				results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
			else if (obj.createdBy_ == null)
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
			else if (!createdBy_.equals(obj.createdBy_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.FCPortJdo - Diff = createdBy");
				results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
			}
		}

		if ((bidiFormat_ != null) || (obj.bidiFormat_ != null))
		{
			if (bidiFormat_== null)
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
			else if (obj.bidiFormat_== null)
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
			else if (!bidiFormat_.equals(obj.bidiFormat_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.FCPortJdo - Diff = bidiFormat");
				results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
			}
		}

		if ((label_ != null) || (obj.label_ != null))
		{
			if (label_== null)
				results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
			else if (obj.label_== null)
				results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
			else if (!label_.equals(obj.label_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.FCPortJdo - Diff = label");
				results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
			}
		}

		if ((bidiFlag_ != null) || (obj.bidiFlag_ != null))
		{
			if (bidiFlag_== null)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
			else if (obj.bidiFlag_== null)
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
			else if (!bidiFlag_.equals(obj.bidiFlag_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.FCPortJdo - Diff = bidiFlag");
				results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
			}
		}

		if ((description_ != null) || (obj.description_ != null))
		{
			if (description_== null)
				results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
			else if (obj.description_== null)
				results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
			else if (!description_.equals(obj.description_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.FCPortJdo - Diff = description");
				results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
			}
		}

		// guid is compared as stored strings, not as parsed Guid values.
		if ((guid_ != null) || (obj.guid_ != null))
		{
			if (guid_== null)
				results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
			else if (obj.guid_== null)
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
			else if (!guid_.equals(obj.guid_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.FCPortJdo - Diff = guid");
				results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
			}
		}

		if ((adminState_ != null) || (obj.adminState_ != null))
		{
			if (adminState_== null)
				results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
			else if (obj.adminState_== null)
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
			else if (!adminState_.equals(obj.adminState_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.FCPortJdo - Diff = adminState");
				results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
			}
		}

		// Differing modification times show up as a difference like any other field.
		if (lastModifiedTime_!= null || obj.lastModifiedTime_!= null)
		{
			if (lastModifiedTime_ == null)
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
			else if (obj.lastModifiedTime_ == null)
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
			else if (!lastModifiedTime_.equals(obj.lastModifiedTime_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.FCPortJdo - Diff = lastModifiedTime");
				results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
			}
		}

		if (sourceToken_!= null || obj.sourceToken_!= null)
		{
			if (sourceToken_ == null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
			else if (obj.sourceToken_ == null)
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
			else if (!sourceToken_.equals(obj.sourceToken_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.FCPortJdo - Diff = sourceToken");
				results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
			}
		}

		if (lastModifiedBy_!= null || obj.lastModifiedBy_!= null)
		{
			if (lastModifiedBy_ == null)
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
			else if (obj.lastModifiedBy_ == null)
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
			else if (!lastModifiedBy_.equals(obj.lastModifiedBy_))
			{
				log_.debug("com.seldelor.topomgr.jdo.topology.dev.FCPortJdo - Diff = lastModifiedBy");
				results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
			}
		}

		// The result lists only the differing fields, each under its attribute name.
		return ( results );
	}

	/**
	 * Determines if a versioned JDO object with this GUID exists in the JDO store.
	 */
	public boolean versionedJdoExists(TopologyActionContext ctx)
	{	
		// True if any record with this GUID has a version other than 0.
		String	filter = "guid_ == guidParam" + " && version_ != 0";
		// Example: rows for this GUID at versions 0 and 3 make this true, while a row at version 0
		// alone makes it false.
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();
		paramList.add(guid_);
		return(runQuerySingle(filter, paramDecl, paramList, FCPortJdo.class, ctx.getPersistenceManager(), true) != null);
	}	
	

    /**
     * Resolves a class by name for the static field tables; a missing class becomes
     * NoClassDefFoundError and fails class initialization.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates a managed instance for the state manager, bound to sm with pk_ taken from oid. With
     * jdoFlags 1, the jdoGet accessors skip their direct-read path, which is taken only when
     * jdoFlags <= 0, and ask the state manager whether the field is loaded.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        FCPortJdo result = new FCPortJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        // oid must be an FCPortJdoKey; its pk_ becomes this instance's pk_.
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as above but without copying any key from an object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        FCPortJdo result = new FCPortJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names in sorted order, where position i is field number i in jdoReplaceField,
     * jdoProvideField, jdoCopyField and the jdoGet and jdoSet accessors. Inserting a name shifts
     * the number of every later field in all of those places.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "deviceID_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentFCPort_", "permanentAddress_", "pk_", "portNumber_", "portType_", "priority_", "runId_", "sourceToken_", "speed_", "version_" };
    /**
     * Types line up position by position with jdoFieldNames; the four primitives, deleted_,
     * priority_, runId_ and version_, use the TYPE constants.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.Long"), Long.TYPE };
    /**
     * One flag byte per field in the same order; the values are passed unchanged to JDOImplHelper.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 24, 21, 21, 21, 21, 21, 21, 21 };
    /**
     * Never assigned in this class, so it stays null and is registered as null.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned in this class, so it keeps 0, and absolute field numbers equal the local
     * switch indexes below.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registers the metadata and a prototype instance with JDOImplHelper when the class is
        // initialized; the prototype comes from the no-argument constructor.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.dev.FCPortJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new FCPortJdo());
    }

    /**
     * Matches the 27 entries of each field table above.
     */
    protected static int jdoGetManagedFieldCount() { return 27; }

    /**
     * Loads one field from the state manager into this instance. Example: field number 11 sets
     * guid_ from replacingStringField.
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
        case 9: deviceID_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: parentFCPort_ = (ComputerSystemJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: permanentAddress_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: portNumber_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: portType_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 22: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 23: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 24: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: speed_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 26: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each number in turn. An invalid number stops the loop with
     * IllegalArgumentException and leaves the earlier fields replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse direction: hands the current value of one field to the state manager. Example:
     * field 19 passes pk_ to providedStringField.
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
        case 9: jdoStateManager.providedStringField(this, fieldNumber, deviceID_);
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
        case 16: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, parentFCPort_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, permanentAddress_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, portNumber_);
        return;
        case 21: jdoStateManager.providedObjectField(this, fieldNumber, portType_);
        return;
        case 22: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 25: jdoStateManager.providedObjectField(this, fieldNumber, speed_);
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
     * Copies one field from another instance of this class without going through a state manager.
     */
    protected void jdoCopyField(FCPortJdo objPC, int fieldNumber) {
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
        case 9: deviceID_ = objPC.deviceID_;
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
        case 16: objectType_ = objPC.objectType_;
        return;
        case 17: parentFCPort_ = objPC.parentFCPort_;
        return;
        case 18: permanentAddress_ = objPC.permanentAddress_;
        return;
        case 19: pk_ = objPC.pk_;
        return;
        case 20: portNumber_ = objPC.portNumber_;
        return;
        case 21: portType_ = objPC.portType_;
        return;
        case 22: priority_ = objPC.priority_;
        return;
        case 23: runId_ = objPC.runId_;
        return;
        case 24: sourceToken_ = objPC.sourceToken_;
        return;
        case 25: speed_ = objPC.speed_;
        return;
        case 26: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share one non-null state manager. Example: two unmanaged instances pass
     * the first check, since both are null, and then fail with IllegalStateException before
     * anything is copied.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        FCPortJdo other = (FCPortJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * Null while unmanaged; getDisplayName relies on this to decide whether to write a generated
     * name back.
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
     * These status queries each answer false or null for an unmanaged instance and otherwise defer
     * to the state manager.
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

    /**
     * Called by writeObject so the state manager can prepare the instance before default
     * serialization.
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
     * Refreshes jdoFlags from the state manager, which changes the path the jdoGet and jdoSet
     * accessors take.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so a deserialized copy has no state manager and jdoFlags 0, and its accessors
     * read and write the fields directly.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * With a manager already set, the current manager decides the replacement. Otherwise
     * JDOPermission.SET_STATE_MANAGER is checked when a SecurityManager is installed. synchronized
     * keeps two threads from setting managers at once.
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
     * Field 19 is pk_, the single key field; the supplier's value is copied into the key object.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        FCPortJdoKey o = (FCPortJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 19);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        FCPortJdoKey o = (FCPortJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        FCPortJdoKey o = (FCPortJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 19, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        FCPortJdoKey o = (FCPortJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds an FCPortJdoKey from its string form.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new FCPortJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new FCPortJdoKey();
    }

    /**
     * Read accessor. With jdoFlags <= 0 or no state manager the field is read directly; otherwise
     * an unloaded field is fetched through the state manager, which is given the current value.
     */
    public final static String jdoGetCDMSource_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Write accessor. With jdoFlags 0 or no state manager the field is written directly; otherwise
     * the state manager is handed both the old and the new value.
     */
    public final static void jdoSetCDMSource_(FCPortJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(FCPortJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(FCPortJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(FCPortJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(FCPortJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(FCPortJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(FCPortJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(FCPortJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(FCPortJdo objPC, String val) {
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

    public final static String jdoGetdeviceID_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deviceID_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deviceID_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.deviceID_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.deviceID_);
    }

    public final static void jdoSetdeviceID_(FCPortJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.deviceID_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deviceID_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.deviceID_, val);
    }

    public final static String jdoGetdisplayName_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(FCPortJdo objPC, String val) {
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

    public final static String jdoGetguid_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(FCPortJdo objPC, String val) {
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

    public final static String jdoGetlabel_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(FCPortJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(FCPortJdo objPC, String val) {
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
     * Used by getAllAttributes. With jdoFlags above 0 and the field not loaded, the state manager
     * supplies the value.
     */
    public final static Long jdoGetlastModifiedTime_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(FCPortJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(FCPortJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(FCPortJdo objPC, String val) {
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
     * Unlike the other read accessors, this one has no jdoFlags shortcut: any instance with a
     * state manager asks it whether the parent is loaded.
     */
    public final static ComputerSystemJdo jdoGetparentFCPort_(FCPortJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentFCPort_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.parentFCPort_;
        return (ComputerSystemJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentFCPort_);
    }

    public final static void jdoSetparentFCPort_(FCPortJdo objPC, ComputerSystemJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentFCPort_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentFCPort_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.parentFCPort_, val);
    }

    public final static String jdoGetpermanentAddress_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.permanentAddress_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.permanentAddress_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.permanentAddress_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.permanentAddress_);
    }

    public final static void jdoSetpermanentAddress_(FCPortJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.permanentAddress_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.permanentAddress_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.permanentAddress_, val);
    }

    /**
     * pk_ is field 19, the key field also used by the object-id methods.
     */
    public final static String jdoGetpk_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_);
    }

    public final static void jdoSetpk_(FCPortJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_, val);
    }

    public final static Integer jdoGetportNumber_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.portNumber_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.portNumber_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.portNumber_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.portNumber_);
    }

    public final static void jdoSetportNumber_(FCPortJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.portNumber_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.portNumber_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.portNumber_, val);
    }

    public final static Integer jdoGetportType_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.portType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.portType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.portType_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 21, objPC.portType_);
    }

    public final static void jdoSetportType_(FCPortJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.portType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.portType_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.portType_, val);
    }

    public final static int jdoGetpriority_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_);
    }

    public final static void jdoSetpriority_(FCPortJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_);
    }

    public final static void jdoSetrunId_(FCPortJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(FCPortJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.sourceToken_, val);
    }

    public final static Long jdoGetspeed_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.speed_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.speed_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.speed_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 25, objPC.speed_);
    }

    public final static void jdoSetspeed_(FCPortJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.speed_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.speed_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.speed_, val);
    }

    public final static long jdoGetversion_(FCPortJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 26, objPC.version_);
    }

    public final static void jdoSetversion_(FCPortJdo objPC, long val) {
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
        // Java serialization calls this private method; after jdoPreSerialize the default write
        // runs and skips the transient JDO state.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances of this class never report themselves detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A String key passes as is, and anything else goes through String.valueOf, so a null key
	 * becomes the text "null".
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
        // compareJdo registers the pair in refMap before comparing, so nested comparisons that
        // reach this pair stop.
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
     * The string is kept as given, and this class does not parse it.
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
