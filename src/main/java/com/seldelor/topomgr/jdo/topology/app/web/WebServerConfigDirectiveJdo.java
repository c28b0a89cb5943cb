/*
 * Maps a web-server configuration directive between its platform model interface and a
 * JDO-persisted record, and merges incoming model objects into the store. The public persistJdo
 * entry computes GUIDs for the object and what it contains, persists the parent container first,
 * then looks for an existing record in the per-transaction update map or by a GUID query. It then
 * creates a new record or updates, morphs or replaces the one it found. Every field change is
 * queued as an update object in a JdoUpdateMap and written by updatePersistentStore only after the
 * walk, so lookups during the walk must check the update map before the store. The jdo-prefixed
 * members at the end implement the PersistenceCapable contract, routing field reads, writes and
 * key copies through an attached StateManager by field number.
 */
package com.seldelor.topomgr.jdo.topology.app.web;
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
import com.seldelor.platform.model.topology.app.web.WebContainer;
import com.seldelor.platform.model.topology.app.web.WebModule;
import com.seldelor.platform.model.topology.app.web.WebServerConfigDirective;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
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
 * Implements both the model interface and PersistenceCapable. An unset attribute is a null field,
 * which is why bidiFlag_, adminState_ and lastModifiedTime_ use boxed types and why getters throw
 * AttributeNotSetException rather than return a default.
 */
public class WebServerConfigDirectiveJdo extends BaseJdo implements WebServerConfigDirective, PersistenceCapable
{
  private static Logger log_ = LogFactory.getLogger( WebServerConfigDirectiveJdo.class );
  /**
   * Interface name returned by getClassName, placed in log messages, and carried by the
   * MissingKeyException that findJdo raises for missing key fields; it names the model interface,
   * not this JDO class.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.web.WebServerConfigDirective";
  
  /**
   * Store version the record belongs to, copied from the context by the constructor;
   * getJdoByGuidInternal filters on the context's version, so records of other versions are not
   * returned by that lookup.
   */
  public long version_;
  /**
   * Primary key and the only key field of the JDO identity: the jdoCopyKeyFields methods move only
   * this field, number 19, to and from the key object. The constructor derives it from the GUID
   * and version, while the morph path in persistJdo copies it from the record being replaced.
   */
  public String pk_;
  /**
   * Soft-delete flag; delete, undelete and restoreJdo only flip it, and persistJdo queues it back
   * to false when an incoming object matches a deleted record.
   */
  public boolean deleted_;
  /**
   * Run that created the record or last re-stamped it; persistJdo queues a new value when an
   * in-place update comes from another run, and getAllWithRunId selects on it.
   */
  public long runId_;
  /**
   * Priority of the last writer. A request with a lower or equal number may overwrite stored
   * values, and a strictly lower number is stored as the new priority.
   */
  public int priority_;
  /**
   * GUID kept in string form; getCmdbSource parses it again on each call.
   */
  public String cmdbSource_;
  public String createdBy_;
  /**
   * Boxed so that the time can be absent; setLastModifiedTime boxes a new value on each call.
   */
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  /**
   * Cached display name; null means it has not been generated yet, and getDisplayName fills it on
   * first use.
   */
  public String displayName_;
  
  /**
   * Containing WebContainer record, exposed through getParent and setParent. Together with name_
   * it forms the match key used by sameJdo, and updateJdoByObj also adds this record to the
   * container's directives list.
   */
  public WebContainerJdo parentWebServerConfigDirective_;
  public String name_;
  /**
   * Referenced web module record; updateJdoByObj links it with the ConfiguredUsing relation, and
   * compareJdo compares it recursively.
   */
  public WebModuleJdo module_;
  public String value_;
  public String managedSystemName_;
  public String contextIp_;
  
  public String objectType_;
  
  public String bidiFormat_;
  
  public String CDMSource_;
  
  public String label_;
  
  /**
   * Boxed so that an unset flag is distinct from a flag of zero.
   */
  public Integer bidiFlag_;
  
  public String description_;
  
  /**
   * GUID kept as a string; getGuid parses it on every call and reports a malformed value as unset.
   */
  public String guid_;
  
  /**
   * Boxed so that an unset state is distinct from a state of zero.
   */
  public Integer adminState_;
  
  public String sourceToken_;
  
  
  /**
   * Get class name
   */
  @Override
  public String getClassName()
  {
    return OBJECT_CLASS_NAME;
  }

  
  /**
   * Base JDO constructor.
   * @param ctx The topology action context
   * @param guid The guid of the JDO
   */
  public WebServerConfigDirectiveJdo( Guid guid, TopologyActionContext ctx )
  {
    super();
    
    // All steps share one try, so a failure part-way, for example a context without a request
    // context, is only logged, and the fields after the failing step keep their defaults.
    try
    {
      // A null guid means a brand-new record, so a fresh unique id is turned into a GUID; a given
      // GUID is kept, which the morph and replace paths in persistJdo rely on to keep the old
      // identity.
      if ( guid == null )
        setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
      else
        setGuid( guid );
    
      // The key is built from the GUID and the context version, so setGuid must have run first.
      setPk( constructPk( getGuid(), ctx.getVersion() ) );
      setVersion( ctx.getVersion() );
    
      // Run id, priority and context IP come from the current request; persistJdo later compares
      // the stored run id and priority against a new request's values.
      setRunId( ctx.getRequestContext().getRunId() );
      setPriority( ctx.getRequestContext().getPriority() );
      setContextIp( ctx.getRequestContext().getContextIp() );
    
      setDeleted( false );
      // Only a regular session user is recorded as creator; with no session, or a non-regular one,
      // the creator is the literal system.
      if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
        setCreatedBy( ctx.getSessionContext().getUserName() );
      else
        setCreatedBy( "system" );
        
      // A new record starts with its creator as last modifier and the current wall-clock
      // milliseconds as its modification time.
      setLastModifiedBy( getCreatedBy() );
      setLastModifiedTime( System.currentTimeMillis() );
    }
    catch ( Exception ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
    }
  }
  
  /**
   * No-op
   */
  public WebServerConfigDirectiveJdo() { }
  
  
  /**
   * Get the version for this object
   * @return the version
   */
  public long getVersion()
  {
    return version_;
  }

  /**
   * Set the version for this object
   * @param version the version to set
   */
  public void setVersion( long version )
  {
    version_ = version;
  }

  /**
   * Get the primary key
   * @return the primary key
   */
  public String getPk()
  {
    return pk_;
  }

  /**
   * Set the primary key
   * @param pk the primary key to set
   */
  public void setPk( String pk )
  {
    pk_ = pk;
  }

  /**
   * {@inheritDoc}
   */
  public boolean getDeleted()
  {
    return deleted_;
  }

  /**
   * {@inheritDoc}
   */
  public void setDeleted( boolean deleted )
  {
    deleted_ = deleted;
  }

  /**
   * {@inheritDoc}
   */
  public void delete()
  {
    deleted_ = true;
  }
  
  /**
   * {@inheritDoc}
   */
  public void delete( Set removedGuidSet ) throws AttributeNotSetException
  {
    // The flag is set before the GUID is read, so a record without a GUID still ends up deleted
    // while getGuid throws and nothing is added to the set.
    deleted_ = true;
    removedGuidSet.add( getGuid() );
    log_.debug( "added " + getGuid().toString() + "to removedGuidSet.");
  }

  /**
   * {@inheritDoc}
   */
  public void undelete()
  {
    deleted_ = false;
  }
  
  /**
   * {@inheritDoc}
   */
  public long getRunId()
  {
    return runId_;
  }

  /**
   * {@inheritDoc}
   */
  public void setRunId( long id )
  {
    runId_ = id;
  }

  /**
   * {@inheritDoc}
   */
  public int getPriority()
  {
    return priority_;
  }

  /**
   * {@inheritDoc}
   */
  public void setPriority( int priority )
  {
    priority_ = priority;
  }

  /**
   * {@inheritDoc}
   */
  public Guid getCmdbSource() throws GuidFormatException
  {
    // An unset source gives null instead of an exception, unlike most getters here.
    if ( cmdbSource_ == null ) return null;

    try
    {
      return new Guid( cmdbSource_ );
    }
    catch ( GuidFormatException ex )
    {
      // A malformed stored value is logged and the format exception rethrown; getGuid handles the
      // same failure by throwing AttributeNotSetException instead.
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[] { cmdbSource_ } ) );
      throw ex;
    }
  }

  /**
   * {@inheritDoc}
   */
  public void setCmdbSource( Guid cmdbSource )
  {
    cmdbSource_ = cmdbSource.toString();
  }
  
  /**
   * Get the creating user
   * @return the createdBy_
   */
  public String getCreatedBy()
  {
    return createdBy_;
  }
  /**
   * {@inheritDoc}
   */
  public long getLastModifiedTime()
  {
    return lastModifiedTime_;
  }
  /**
   * {@inheritDoc}
   */
  public String getLastModifiedBy()
  {
    return lastModifiedBy_;
  }

  /**
   * Set the creating user
   * @param createdBy The createdBy_ to set
   */
  public void setCreatedBy( String createdBy )
  {
    this.createdBy_ = createdBy;
  }
  
  /**
   * {@inheritDoc}
   */
  public void setLastModifiedTime( long lastModifiedTime )
  {
    lastModifiedTime_ = new Long( lastModifiedTime );
  }
  
  /**
   * {@inheritDoc}
   */
  public void setLastModifiedBy( String lastModifiedBy )
  {
    lastModifiedBy_ = lastModifiedBy;
  }
  
  /**
   * {@inheritDoc}
   */
  public String getDisplayName() throws AttributeNotSetException
  {
    // The display name is generated once and cached. When the record is managed by a persistence
    // manager, the generated name is also passed on with its GUID through
    // updatePersistentObjectJdoName.
    if ( ! hasDisplayName() )
    {
      // generateDisplayName throws when name_ is unset; the exception reaches the caller and
      // nothing is cached.
      displayName_ = generateDisplayName();

      // The cast reaches this class's jdoGetPersistenceManager, which returns null when no state
      // manager is attached, for example on a record built by the constructor and not yet
      // persisted.
      if ( ((PersistenceCapable)this).jdoGetPersistenceManager() != null )
        updatePersistentObjectJdoName( ((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), displayName_ );
    }
    
    return displayName_;
  }
  
  /**
   * {@inheritDoc}
   */
  public void setDisplayName( String displayName )
  {
    displayName_ = displayName;
  }
  
  /**
   * {@inheritDoc}
   */
  public boolean hasDisplayName()
  {
    return ( displayName_ != null ) ? true : false;
  }

  /**
   * {@inheritDoc}
   */
  public WebContainer getParent() throws AttributeNotSetException
  {
    // Getters of this kind throw instead of returning null, so callers test the matching
    // has-method first, as getAllAttributes does.
    if ( this.parentWebServerConfigDirective_ == null )
      throw new AttributeNotSetException();
    return this.parentWebServerConfigDirective_;
  }

  /**
   * {@inheritDoc}
   */
  public void setParent( WebContainer parent )
  {
    // Only a WebContainerJdo or null can be stored; any other WebContainer implementation fails
    // the cast with ClassCastException.
    this.parentWebServerConfigDirective_ = (WebContainerJdo)parent;
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasParent()
  {
    if ( this.parentWebServerConfigDirective_ == null )
      return false;
    return true;
  }

  /**
   * {@inheritDoc}
   */
  public String getName() throws AttributeNotSetException
  {
    if ( this.name_ == null )
      throw new AttributeNotSetException();
    return this.name_;
  }

  /**
   * {@inheritDoc}
   */
  public void setName( String name )
  {
    this.name_ = name;
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasName()
  {
    if ( this.name_ == null )
      return false;
    return true;
  }

  /**
   * {@inheritDoc}
   */
  public WebModule getModule() throws AttributeNotSetException
  {
    if ( this.module_ == null )
      throw new AttributeNotSetException();
    return this.module_;
  }

  /**
   * {@inheritDoc}
   */
  public void setModule( WebModule module )
  {
    // As with setParent, only a WebModuleJdo or null is accepted.
    this.module_ = (WebModuleJdo)module;
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasModule()
  {
    if ( this.module_ == null )
      return false;
    return true;
  }

  /**
   * {@inheritDoc}
   */
  public String getValue() throws AttributeNotSetException
  {
    if ( this.value_ == null )
      throw new AttributeNotSetException();
    return this.value_;
  }

  /**
   * {@inheritDoc}
   */
  public void setValue( String value )
  {
    this.value_ = value;
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasValue()
  {
    if ( this.value_ == null )
      return false;
    return true;
  }

  /**
   * {@inheritDoc}
   */
  public String getManagedSystemName() throws AttributeNotSetException
  {
    if ( this.managedSystemName_ == null )
      throw new AttributeNotSetException();
    return this.managedSystemName_;
  }

  /**
   * {@inheritDoc}
   */
  public void setManagedSystemName( String value )
  {
    this.managedSystemName_ = value;
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasManagedSystemName()
  {
    if ( this.managedSystemName_ == null )
      return false;
    return true;
  }

  /**
   * {@inheritDoc}
   */
  public String getContextIp() throws AttributeNotSetException
  {
    if ( this.contextIp_ == null )
      throw new AttributeNotSetException();
    return this.contextIp_;
  }

  /**
   * {@inheritDoc}
   */
  public void setContextIp( String value )
  {
    this.contextIp_ = value;
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasContextIp()
  {
    if ( this.contextIp_ == null )
      return false;
    return true;
  }

  /**
   * Get the objectType
   * @return the objectType_
   */
  public String getObjectType() throws AttributeNotSetException
  {
    if ( objectType_ == null ) throw new AttributeNotSetException();
    return objectType_;
  }
  /**
   * Set the objectType
   * @param objectType The objectType_ to set
   */
  public void setObjectType( String objectType )
  {
    objectType_ = objectType;
  }
  /**
   * {@inheritDoc}
   */
  public boolean hasObjectType()
  {
    return ( objectType_ != null ) ? true : false;
  }

  /**
   * {@inheritDoc}
   */
  public String getBidiFormat() throws AttributeNotSetException
  {
    if ( this.bidiFormat_ == null )
      throw new AttributeNotSetException();
    return this.bidiFormat_;
  }

  /**
   * {@inheritDoc}
   */
  public void setBidiFormat( String bidiFormat )
  {
    this.bidiFormat_ = bidiFormat;
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasBidiFormat()
  {
    if ( this.bidiFormat_ == null )
      return false;
    return true;
  }
  
  /**
   * Get the cdmSource
   */
  public String getCDMSource() throws AttributeNotSetException
  {
    if ( this.CDMSource_ == null )
      throw new AttributeNotSetException();
    return this.CDMSource_;
  }

  /**
   * Set the cdmSource
   */
  public void setCDMSource( String cdmSource )
  {
    this.CDMSource_ = cdmSource;
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasCDMSource()
  {
    if ( this.CDMSource_ == null )
      return false;
    return true;
  }

  /**
   * {@inheritDoc}
   */
  public String getLabel() throws AttributeNotSetException
  {
    if ( this.label_ == null )
      throw new AttributeNotSetException();
    return this.label_;
  }

  /**
   * {@inheritDoc}
   */
  public void setLabel( String label )
  {
    this.label_ = label;
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasLabel()
  {
    if ( this.label_ == null )
      return false;
    return true;
  }

  /**
   * {@inheritDoc}
   */
  public int getBidiFlag() throws AttributeNotSetException
  {
    if ( bidiFlag_ == null )
      throw new AttributeNotSetException();
    // Unboxes the stored Integer; unset is reported by exception, never as zero.
    return bidiFlag_.intValue();
  }
  
  /**
   * {@inheritDoc}
   */
  public void setBidiFlag( int bidiFlag )
  {
    this.bidiFlag_ = new Integer( bidiFlag );
  }
  
  /**
   * {@inheritDoc}
   */
  public boolean hasBidiFlag()
  {
    return ( bidiFlag_ != null ) ? true : false;
  }
  
  /**
   * {@inheritDoc}
   */
  public String getDescription() throws AttributeNotSetException
  {
    if ( this.description_ == null )
      throw new AttributeNotSetException();
    return this.description_;
  }
  
  /**
   * {@inheritDoc}
   */
  public void setDescription( String description )
  {
    this.description_ = description;
  }
  
  /**
   * {@inheritDoc}
   */
  public boolean hasDescription()
  {
    if ( this.description_ == null )
      return false;
    return true;
  }
  
  /**
   * {@inheritDoc}
   */
  public Guid getGuid() throws AttributeNotSetException
  {
    // Parses the stored string into a new Guid on each call, so two calls return distinct objects
    // and comparisons must use equals, as findJdo does.
    if ( guid_ == null )
      throw new AttributeNotSetException();
    
    try
    {
      return new Guid( guid_ );
    }
    catch ( com.seldelor.platform.model.GuidFormatException ex )
    {
      // A malformed value is logged and reported as unset, so a caller cannot tell it apart from a
      // missing GUID.
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[] { guid_ } ) );
      throw new AttributeNotSetException();
    }
  }

  /**
   * Set the guid
   * @param guid The guid to set
   */
  public void setGuid( Guid guid )
  {
    guid_ = guid.toString();
  }
  
  /**
   * {@inheritDoc}
   */
  public boolean hasGuid()
  {
    if ( guid_ == null )
      return false;
    return true;
  }
  
  /**
   * {@inheritDoc}
   */
  public int getAdminState() throws AttributeNotSetException
  {
    if ( adminState_ == null )
      throw new AttributeNotSetException();
    return adminState_.intValue();
  }

  /**
   * {@inheritDoc}
   */
  public void setAdminState( int adminState )
  {
    this.adminState_ = new Integer( adminState );
  }
  
  /**
   * {@inheritDoc}
   */
  public boolean hasAdminState()
  {
    return ( adminState_ != null ) ? true : false;
  }
  
  /**
   * {@inheritDoc}
   */
  public String getSourceToken() throws AttributeNotSetException
  {
    if ( sourceToken_ == null )
      throw new AttributeNotSetException();
    return sourceToken_;
  }

  /**
   * {@inheritDoc}
   */
  public void setSourceToken( String sourceToken )
  {
    this.sourceToken_ = sourceToken;
  }

  /**
   * {@inheritDoc}
   */
  public boolean hasSourceToken()
  {
    return ( sourceToken_ != null ) ? true : false;
  }

  
  /**
   * All JDOs of this class for the context's version.
   * @param ctx The topology action context
   * @param excludeSubclass Exclude sub-classes
   * @return {@link Collection}
   */
  public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
  {
    // Delegates to the BaseJdo helper with this class and the context's version; excludeSubclass
    // is passed through unchanged.
    PersistenceManager pm = ctx.getPersistenceManager();

    return getAll( WebServerConfigDirectiveJdo.class, ctx.getVersion(), excludeSubclass, pm );
  }

  /**
   * All JDOs of this class for the context's version with a run id equal to the current runId.
   * @param ctx The topology action context
   * @param excludeSubclass Exclude sub-classes
   * @return {@link Collection}
   */
  public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
  {
    PersistenceManager pm = ctx.getPersistenceManager();

    // Adds the current request's run id as a further filter, selecting records created or
    // re-stamped by this run.
    return getAllWithRunId( WebServerConfigDirectiveJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
  }
  
  /**
   * Garbage-collect JDOs of this class for the context's version.
   * @param ctx The topology action context
   */
  public static void gcJdo( TopologyActionContext ctx )
  {
    // Delegates garbage collection of this class's records for the context version to the BaseJdo
    // helper.
    gcJdo( WebServerConfigDirectiveJdo.class, ctx.getVersion(), ctx );
    
    return;
  }
  
  /**
   * Collect the attributes of this JDO into a map.
   * @return The attribute map
   */
  public Map getAllAttributes()
  {
    // Builds a name-to-value map of the record; 13 is only the initial capacity. deleted, version,
    // createdBy, lastModifiedTime and lastModifiedBy are put unconditionally, possibly with null
    // values, and cmdbSource unless its stored text is malformed; every other attribute is added
    // only when its has-method reports it set, so an absent key means unset.
    Map attributes = new HashMap( 13 );
    
    // Primitive values are boxed so they can be stored in the map.
    attributes.put( "deleted", new Boolean( getDeleted() ) );
    attributes.put( "version", new Long( getVersion() ) );
    
    try
    {
      // A null cmdbSource_ is stored as a null value; a malformed one is logged and the key left
      // out.
      attributes.put( "cmdbSource", getCmdbSource() );
    }
    catch ( com.seldelor.platform.model.GuidFormatException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.16" ), ex );
    }
    
    try
    {
      // Each attribute has its own try, so one failure is logged and the remaining attributes are
      // still collected.
      if ( hasParent() )
        attributes.put( "parent", getParent() );
    } catch (AttributeNotSetException ex) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try
    {
      if ( hasName() )
        attributes.put( "name", getName() );
    } catch (AttributeNotSetException ex) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try
    {
      if ( hasModule() )
        attributes.put( "module", getModule() );
    } catch (AttributeNotSetException ex) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try
    {
      if ( hasValue() )
        attributes.put( "value", getValue() );
    } catch (AttributeNotSetException ex) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try
    {
      if ( hasManagedSystemName() )
        attributes.put( "managedSystemName", getManagedSystemName() );
    } catch (AttributeNotSetException ex) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try
    {
      if ( hasContextIp() )
        attributes.put( "contextIp", getContextIp() );
    } catch (AttributeNotSetException ex) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }

    attributes.put( "createdBy", getCreatedBy() );
    try
    {
      if ( hasObjectType() )
        attributes.put( "objectType", getObjectType() );
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try
    {
      if ( hasBidiFormat() )
        attributes.put( "bidiFormat", getBidiFormat() );
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try
    {
      if ( hasCDMSource() )
        attributes.put( "CDMSource", getCDMSource() );
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try
    {
      if ( hasLabel() )
        attributes.put( "label", getLabel() );
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try
    {
      if ( hasBidiFlag() )
        attributes.put( "bidiFlag", new Integer( getBidiFlag() ) );
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try
    {
      if ( hasDescription() )
        attributes.put( "description", getDescription() );
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try
    {
      if ( hasGuid() )
        attributes.put( "guid", getGuid() );
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try
    {
      if ( hasAdminState() )
        attributes.put( "adminState", new Integer( getAdminState() ) );
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    // Unlike the other entries, this one goes through the static field accessor, which asks an
    // attached state manager for the value when the field is not yet loaded.
    attributes.put( "lastModifiedTime", jdoGetlastModifiedTime_(this) );
    try
    {
      if ( hasSourceToken() )
        attributes.put( "sourceToken", getSourceToken() );
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    try
    {
      // hasDisplayName is checked first so that building the map never triggers display-name
      // generation or the store update that getDisplayName can make.
      if ( hasDisplayName() )
        attributes.put( "displayName", getDisplayName() );
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }
    attributes.put( "lastModifiedBy", getLastModifiedBy() );
    
    return attributes;
  }
  
  /**
   * Generate a display name for this model object and return it.
   * @return String - the display name
   * @throws AttributeNotSetException
   */
  public String generateDisplayName() throws AttributeNotSetException
  {
    // The display name is the name alone: appending getName to an empty string gives its text,
    // which then passes through the same purifyString call that updateJdoByObj applies to stored
    // names. An unset name throws AttributeNotSetException before anything is built.
    String name = "";
    String str = "";
    
    
    str = "" + getName();
    name += str;
  
    /** 
     * Normalise the display name - removing any unnecessary 
     * or reserved characters.
     */
    return purifyString( name, 192 );
  }

  /**
   * Persist the object instance. Calls persistJdo( obj, Map, ctx ) below.
   * @param obj The object instance to persist
   * @param ctx The topology action context
   * @throws AccessException
   * @throws MissingKeyException
   */
  public static WebServerConfigDirectiveJdo persistJdo( WebServerConfigDirective obj, TopologyActionContext ctx ) throws GuidExistsException, AccessException, MissingKeyException
  {
    // Starts a fresh source-token map that the caller never sees; persistJdo2 runs the same walk
    // and returns that map.
    return persistJdo( obj, new HashMap(), ctx );
  }

  /**
   * Persist the object instance and write the updates to the persistent store.
   * @param obj The object instance to persist
   * @param stknGuidMap A map from source tokens to the GUIDs of the persisted objects
   * @param ctx The topology action context
   * @throws AccessException
   * @throws MissingKeyException
   */
  public static WebServerConfigDirectiveJdo persistJdo( WebServerConfigDirective obj, Map stknGuidMap, TopologyActionContext ctx ) throws GuidExistsException, AccessException, MissingKeyException
  {
    // A single call computes GUIDs, walks the object graph into a new update map, writes the map
    // and then updates aliases. The record returned comes from the internal persistJdo and is null
    // when its final re-query fails.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    
    /**
     * Compute the GUIDs for the object and all its contained objects (dependencies).
     */
    try
    {
      // Any failure in guid computation, merging or correlation is logged and reported as a
      // MissingKeyException, so nothing is persisted from a null or partial guidMap.
      guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
      
      // Correlation against aliases runs only when the topology-manager aliasing property is on,
      // and before any lookup uses guidMap.
      if ( Props.getTopomgrGuidAliasing() )
        correlateGuids( guidMap );
    }
    catch ( Throwable ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }
    
    // One update map gathers every change for the object and everything reached from it; nothing
    // is written until updatePersistentStore runs.
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // A fresh processed set means each model object in this call is applied at most once by
    // updateJdoByObj.
    WebServerConfigDirectiveJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
    
    // All queued creations, field updates, relations and deletions are written in one step after
    // the whole walk, so a MissingKeyException thrown during the walk leaves nothing written by
    // updatePersistentStore.
    updatePersistentStore( updateMap, ctx );
    
    /**
     * Update guid values in updated and new objects.
     */
    log_.debug( "Updating GUIDs" );
    // Alias GUIDs are updated only after the store write, and only when aliasing is on, matching
    // the correlation step above.
    if ( Props.getTopomgrGuidAliasing() )
      updateGuids( guidMap );
    log_.debug( "Updating GUIDs - done" );
      
    return jdo;
  }

  /**
   * Internal method for updating JDOs.
   * 
   * @param obj The object instance to persist
   * @param guidMap A mapping of the object including it and its contained objects to the composite GUIDs
   * @param ctx The topology action context
   * @param processedObjs A set of objects that have already been processed
   * @param updateMap 
   * @param stknGuidMap A map from source tokens to the GUIDs of the persisted objects
   * @return The JDO updated by the obj
   * @throws AccessException
   * @throws MissingKeyException
   */
  public static WebServerConfigDirectiveJdo persistJdo( WebServerConfigDirective obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap ) throws GuidExistsException, AccessException, MissingKeyException
  {
    // Stays null on the in-place path; the value returned always comes from the re-query at the
    // end, never from this variable.
    WebServerConfigDirectiveJdo jdo = null;
    
    try
    {
      // The parent container is persisted first so that its record is in the update map when
      // findJdo and updateJdoByObj look it up by GUID below; a parent that cannot be read is only
      // logged.
      if ( obj.hasParent() )
        persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
    } catch (AttributeNotSetException ex) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    }

    ctx.getAuditLog();
    ctx.getPersistenceManager();
    // Looks in the update map by top GUID, then in the store by master GUID, and throws
    // MissingKeyException when the object's key fields give no top GUID.
    BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

    if ( existingJdo == null )
    {
      //
      // Find latest GUID values
      //
      Guid masterGuid = getTopGuid( guidMap, obj );
      if ( masterGuid == null )
      {
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
        throw new MissingKeyException();
      }

      // The constructor stamps version, key, run id, priority, context IP and creator from ctx;
      // the attribute values are added later by updateJdoByObj.
      jdo = new WebServerConfigDirectiveJdo( masterGuid, ctx );
      
      //
      // Create mapping from the source token to the object's Guid.
      // Objects without a source token are collected under "".
      //
      try
      {
        // stknGuidMap holds two kinds of value: a source token maps to a single Guid, while the
        // empty-string key maps to a Set of the Guids of objects that have no token. A later
        // object with the same token replaces the Guid stored for it.
        if ( obj.hasSourceToken() )
        {
          stknGuidMap.put( obj.getSourceToken(), masterGuid );
        }
        else 
        {
          if ( stknGuidMap.containsKey("") )
          {
            // The existing set is extended in place and stored again under the same key.
            Set guids = (Set)stknGuidMap.get("");
            guids.add(masterGuid);
            stknGuidMap.remove("");
            stknGuidMap.put("", guids); 
          }
          else
          {
            Set guids = new HashSet();
            guids.add(masterGuid);
            stknGuidMap.put("", guids);
          }
        }
      }
      catch ( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      }
      
      // The new record is registered before updateJdoByObj queues its fields; the re-query at the
      // end of this method finds it through the update map, since it is not in the store until
      // updatePersistentStore runs.
      updateMap.add( jdo, new JdoNewUpdate( jdo ) );
      log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
      // A new record takes each value the object carries: overwrite is true, and updateNow is
      // false, so values are only queued.
      jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true );
    }
    else
    {
      // A no-op update enrolls the existing record in the transaction even when none of its fields
      // change.
      updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );
      //
      // Create mapping from the source token to the object's Guid.
      // Objects without a source token are collected under "".
      //
      try
      {
        if ( obj.hasSourceToken() )
        {
          // Same token bookkeeping as for a new record, using the existing record's GUID.
          stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
        }
        else 
        {
          if ( stknGuidMap.containsKey("") )
          {
            Set guids = (Set)stknGuidMap.get("");
            guids.add(existingJdo.getGuid());
            stknGuidMap.remove("");
            stknGuidMap.put("", guids); 
          }
          else
          {
            Set guids = new HashSet();
            guids.add(existingJdo.getGuid());
            stknGuidMap.put("", guids);
          }
        }
      }
      catch ( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      }
    
      //
      // Overwrite if the existing object is deleted or the request priority
      // is not greater than the existing one.
      //
      boolean overwrite = ( ( existingJdo.getDeleted() ) || 
                            ( ctx.getRequestContext().getPriority() <= existingJdo.getPriority() ) );

      // A deleted match is revived by queueing deleted as false; overwrite was already forced to
      // true for it.
      if ( existingJdo.getDeleted() )
        updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false ) ) );
      
      // Worked example with a stored priority of 5: a request at 3 overwrites and queues priority
      // 3; at 5 it overwrites with no priority change; at 7 it keeps stored values and only fills
      // fields that are still null.
      if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
        updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority() ) ) );
      
      //
      // If the object is an instance of this class (or a sub class) then update it in situ.
      //
      if ( WebServerConfigDirectiveJdo.class.isAssignableFrom( existingJdo.getClass() ) )
      {
        ((WebServerConfigDirectiveJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
        
        // The run id is queued only on this path and only when it differs; the morph and replace
        // paths get the current run id from the constructor.
        if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
          updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
      }
      //
      // If the object is an instance of a super class then morph it
      //
      else if ( existingJdo.getClass().isAssignableFrom( WebServerConfigDirectiveJdo.class ) )
      {
        // The stored record belongs to a superclass, so a record of this class is built under the
        // same GUID and key and takes over its state.
        log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );

        try
        {
          jdo = new WebServerConfigDirectiveJdo( existingJdo.getGuid(), ctx );
          // The constructor derived a new key from GUID and version; copying the old one keeps the
          // replacement under the existing record's key.
          jdo.setPk( existingJdo.getPk() );
        }
        catch ( AttributeNotSetException ex )
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
          throw new MissingKeyException();
        }
        
        // Copying runs on the existing record's own copyJdo, so its class decides which fields
        // carry over; both records are then handed to morphJdo with the update map.
        existingJdo.copyJdo( jdo, updateMap );
        morphJdo( existingJdo, jdo, updateMap );
        
        // The incoming values are applied to the replacement with the overwrite decision made
        // above.
        jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
      }
      //
      // Otherwise delete the object and create a new instance
      //
      else
      {
        // The classes are unrelated: the old record is soft-deleted, and a new record of this
        // class is created under the same GUID with a key freshly derived from GUID and version.
        log_.debug( "Want class WebServerConfigDirectiveJdo, got " + existingJdo.getClass().getName() );
        
        updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( true ) ) );
      
        try
        {
          // The replacement enters the update map only through the updates updateJdoByObj queues
          // against it; if the old record's GUID cannot be read, the failure is logged and no
          // replacement is made.
          jdo = new WebServerConfigDirectiveJdo( existingJdo.getGuid(), ctx );
          jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
        }
        catch ( AttributeNotSetException ex )
        {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
        }
      }
    }

    /* Re-query the JDO and log an error if it cannot be found */
    BaseJdo foundJdo = findJdo( obj, guidMap, ctx, updateMap );
    // Only a record of this class is returned; a match of any other class, or no match, yields
    // null.
    WebServerConfigDirectiveJdo objToReturn = (foundJdo instanceof WebServerConfigDirectiveJdo) ? (WebServerConfigDirectiveJdo)foundJdo : null;
    if ( objToReturn == null || !( objToReturn instanceof WebServerConfigDirectiveJdo ) )
    {
      // On a miss, findJdoTest repeats the key matching and logs each mismatching key; its result
      // is discarded and serves only diagnosis.
      findJdoTest( obj, ctx, updateMap );
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] { "WebServerConfigDirectiveJdo" } ) );
    }

    return objToReturn;
  }

  /**
   * Persist the object and return the map from source tokens to GUIDs.
   * @param obj The object instance to persist
   * @param ctx The topology action context
   * @throws AccessException
   * @throws MissingKeyException
   */
  public static Map persistJdo2( WebServerConfigDirective obj, TopologyActionContext ctx ) throws GuidExistsException, AccessException, MissingKeyException
  {
    // Runs the same walk as persistJdo and returns the source-token map: each token maps to one
    // Guid, and the empty-string key maps to the set of Guids of objects without a token.
    Map stknGuidMap = new HashMap();
    persistJdo( obj, stknGuidMap, ctx );
    return stknGuidMap;
  }
  
  /**
   * Get the JDO without assuming anything about super or sub classes.
   * @param obj The object pattern to match to this JDO's GUID
   * @param ctx The topology action context
   * @return The JDO
   */
  public static BaseJdo getJdoByGuid( WebServerConfigDirective obj, TopologyActionContext ctx )
  {
    try
    {
      // Returns null when the object carries no GUID; otherwise the GUID is resolved through
      // aliasing by the Guid overload.
      if ( ! obj.hasGuid() || obj.getGuid() == null ) return null;

      return getJdoByGuid( obj.getGuid(), ctx );
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      return null;
    }
  }
  
  /**
   * Get the current JDO (for this transaction) matching the supplied object pattern.
   * @param obj The object pattern to match to this JDO
   * @param updateMap 
   * @return The JDO
   */
  public static BaseJdo getJdo( WebServerConfigDirective obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
    // Resolves the object's master GUID and fetches that record from the store; unlike findJdo it
    // does not scan the update map and skips alias correlation.
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap( 13 );
    List guidMap = null;
    
    /**
     * Compute the GUIDs for the object and all its contained objects (dependencies).
     */
    try
    {
      guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
    }
    catch ( Throwable ex )
    {
      // Any failure while computing GUIDs gives null rather than an exception.
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
      return null;
    }
    
    Guid masterGuid = getMasterGuid( guidMap, obj );
    
    //
    // Look for existing JDO
    //
    if ( masterGuid == null )
    {
      //
      // No top GUID means the key fields are missing.
      //
      if ( getTopGuid( guidMap, obj ) == null )
        throw new MissingKeyException();
      else
        return null;
    }

    // Query failures are logged and reported as not found.
    try
    {
      return getJdoByGuidInternal( masterGuid, ctx );
    }
    catch ( Throwable ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
      return null;
    }
  }
  
  /**
   * Wrapper to get the JDO without assuming anything about super or sub classes.
   * @param guid The guid to match to this JDO
   * @param ctx The topology action context
   * @return The JDO
   */
  public static BaseJdo getJdoByGuid( Guid guid, TopologyActionContext ctx )
  {
    try
    {
      // The given GUID may be an alias, so it is first resolved to its master; an unknown GUID is
      // reported as not found.
      Guid master = GuidAliasing.findMaster( guid );
      if ( master == null )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.WebServerConfigDirectiveJdo not found : " + guid );
        return null;
      }
  
      return getJdoByGuidInternal( master, ctx );
    }
    catch ( Exception ex )
    {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.17" ), ex );
        return null;
    }
  }
  
  /**
   * Internal method. Get the JDO without assuming anything about super or sub classes.
   * @param guid The GUID to match to this JDO
   * @param ctx The topology action context
   * @return The JDO
   */
  protected static BaseJdo getJdoByGuidInternal( Guid guid, TopologyActionContext ctx )
  {
    try
    {
      String filter;
      List paramList;
      String paramDecl;

      // The GUID is a declared query parameter, while the version is written into the filter text
      // as a literal; for version 7 the filter reads guid_ == param1 && version_ == 7.
      filter  = "guid_ == param1";
          filter += " && version_ == " + ctx.getVersion();
    
      paramList = new Vector();
      paramList.add( guid.toString() );
      paramDecl = "java.lang.String param1";

      // Returns at most the one record runQuerySingle gives; a miss is logged at debug level and
      // gives null, as does any exception.
      BaseJdo result = runQuerySingle( filter, paramDecl, paramList, WebServerConfigDirectiveJdo.class, ctx.getPersistenceManager() );
      if ( result != null )
      {
        log_.debug( "com.seldelor.platform.model.topology.app.web.WebServerConfigDirective found : " + guid );
        return result;
      }
      else
      {
        log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.app.web.WebServerConfigDirectiveJdo not found - " + filter );
        return null;
      }
    }
    catch ( Exception ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.18" ), ex );
      return null;
    }
  }

  /**
   * Find a JDO based on an object - looks first at the JDOs in the update map,
   * then in the persistent store by master GUID.
   * @param obj The object to match to this JDO
   * @param guidMap
   * @param ctx The topology action context
   * @param updateMap 
   * @return The JDO
   */
  public static BaseJdo findJdo( WebServerConfigDirective obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
    // Two GUIDs are involved: the top GUID from guidMap matches records already in the update map,
    // and the master GUID drives the store query. No top GUID means the key fields are missing,
    // which raises MissingKeyException.
    Guid guid = getTopGuid( guidMap, obj );
    if ( guid == null )
    {
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
      throw new MissingKeyException();
    }

    log_.debug( "Looking for object " + obj + " with GUID " + guid );

    Set updatedJdos = updateMap.getJdos();
    for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
    {
      BaseJdo updatedJdo = (BaseJdo)iter.next();

      try
      {
        // Guids are compared with equals because getGuid builds a new object on each call; a
        // record whose GUID cannot be read is logged and skipped.
        if ( updatedJdo.getGuid().equals( guid ) )
        {
          log_.debug( "Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid );
          return updatedJdo;
        }
      }
      catch ( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      }
    }

    // A null master GUID means no store match is possible, so null is returned and persistJdo then
    // creates a record.
    Guid masterGuid = getMasterGuid( guidMap, obj );
    
    if ( masterGuid == null )
      return null;
    
    return getJdoByGuidInternal( masterGuid, ctx );
  }
  
  /**
   * Find a JDO matching the object's key fields; rethrows a missing key
   * with this class name.
   * @param obj
   * @param ctx
   * @param updateMap
   * @return
   * @throws MissingKeyException
   */
  public static BaseJdo findJdo( WebServerConfigDirective obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
    // Runs the key-based search and turns a MissingKeyException into a new one carrying this
    // model's interface name, dropping the original's message; any other result, including null,
    // is returned as it is.
    boolean missingKey = false;
    
    try
    {
      BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
      if ( jdo != null ) return jdo;
    }
    catch ( MissingKeyException mkex ) { missingKey = true; }
    
    if ( missingKey )
      throw new MissingKeyException( WebServerConfigDirectiveJdo.OBJECT_CLASS_NAME );
    
    return null;
  }
  
  /**
   * Find a JDO in the update map whose key fields match the object, otherwise
   * look it up by GUID.
   * @param obj
   * @param ctx
   * @param updateMap
   * @return
   * @throws MissingKeyException
   */
  public static BaseJdo findSpecificJdo( WebServerConfigDirective obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
    // Matches by key fields rather than GUID: the parent and name keys are built once, each record
    // of this class in the update map is checked with sameJdo, and only then does the search fall
    // back to getJdo, which throws MissingKeyException when the object has no key fields.
    Map objKeys = null;
    
    //
    // Get keys from object and use to match existing JDOs.
    //
    try
    {
      Set updatedJdos = updateMap.getJdos();
      objKeys = getJdoKeys( obj, ctx, updateMap );
     
      for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
      {
        BaseJdo j = (BaseJdo)iter.next();
        if ( ! ( j instanceof WebServerConfigDirectiveJdo ) ) continue;

        if ( ((WebServerConfigDirectiveJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) )
          return j;
      }
    
      /**
       * Fall back to the JDO found by GUID.
       */
      BaseJdo jdo = getJdo( obj, ctx, updateMap );
      if ( jdo != null )
        return jdo;
      
      return null;
    }
    finally
    {
      // The keys map is cleared on every exit, exceptions included; it can hold references to
      // other records.
      if ( objKeys != null )
      {
        objKeys.clear();
        objKeys = null;
      }
    }
  }

  /**
   * Get the JDO without assuming anything about super or sub classes.
   * Tests that the object set up by computeGuidResults matches the key
   * fields.
   * @param obj The object pattern to match to this JDO
   * @param ctx The topology action context
   * @return The JDO
   */
  public static BaseJdo findJdoTest( WebServerConfigDirective obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
    // Same search as findSpecificJdo, but using sameJdoTest, which logs each mismatching key;
    // persistJdo calls it after a failed re-query only for those log entries.
    BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
    if ( jdo != null )
      return jdo;

    return null;
  }
  
  /**
   * Get the JDO without assuming anything about super or sub classes.
   * Tests that the object set up by computeGuidResults matches the key
   * fields.
   *
   * @param obj The object pattern to match to this JDO
   * @param ctx The topology action context
   * @param updateMap A map to store a list of all of the updates to perform if the transaction completes successfully.
   *
   * @return The JDO
   */
  public static BaseJdo findSpecificJdoTest( WebServerConfigDirective obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();
    for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
    {
      BaseJdo j = (BaseJdo)iter.next();
      if ( ! ( j instanceof WebServerConfigDirective ) ) continue;

      if ( ((WebServerConfigDirectiveJdo)j).sameJdoTest( obj, ctx, updateMap ) )
        return j;
    }

    // Falls back to the store lookup by GUID when no record in the update map matches.
    BaseJdo jdo = getJdo( obj, ctx, updateMap );
    if ( jdo != null )
      return jdo;

    return null;
  }
  
  /**
   * @param obj
   * @param ctx
   * @param updateMap 
   * @return
   */
  public boolean sameJdo( WebServerConfigDirective obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
  {
    // Both key parts must be present and equal: a missing parent or name key counts as a mismatch,
    // and the name is compared only after the parent matched. The stored side of each key is read
    // through findLatestValue, given this record's field and the update map.
    boolean notSame = false;

    if ( ! notSame )
    {
      // A null value in the keys map, including the result of a parent lookup that found nothing,
      // counts as missing.
      if ( objKeys.get( "parentWebServerConfigDirective" ) != null )
      {
        BaseJdo objVal = (BaseJdo)objKeys.get( "parentWebServerConfigDirective" );
        BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", parentWebServerConfigDirective_, updateMap );
        
        if ( ! jdoCompare( objVal, jdoVal ) )
        {
          notSame = true;
        }
      }
      else notSame = true;
    }
  
  
    if ( ! notSame )
    {
      if ( objKeys.get( "name" ) != null )
      {
        String objVal = (String)objKeys.get( "name" );
        String jdoVal = (String)findLatestValue( this, "name", name_, updateMap );
        
        // Worked example: keys of container C and name Timeout match a record whose parent
        // resolves to C and whose name resolves to Timeout; a record under container D with the
        // same name already fails at the parent step, and its name is never compared.
        if ( ! stringCompare( objVal, jdoVal ) )
        {
          notSame = true;
        }
      }
      else notSame = true;
    }

      
    if ( ! notSame )
      return true;
    
    return false;
  }
  
  /**
   * @param obj
   * @param ctx
   * @param updateMap 
   * @return
   */
  public boolean sameJdoTest( WebServerConfigDirective obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
  {
    // Diagnostic counterpart of sameJdo that reads keys straight from the object and logs every
    // mismatch with a new exception for its stack trace. A key the object lacks is skipped rather
    // than counted as a mismatch, so an object with neither parent nor name matches any record.
    boolean notSame = false;

    if ( ! notSame )
    {
      try
      {
        if ( obj.hasParent() )
        {
          // The parent lookup can throw MissingKeyException, which is not caught here and ends the
          // method.
          BaseJdo objVal = WebContainerJdo.findJdo( obj.getParent(), ctx, updateMap );
          BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", parentWebServerConfigDirective_, updateMap );
          
          if ( ! jdoCompare( objVal, jdoVal ) )
          {
            notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {
                        OBJECT_CLASS_NAME,
                        jdoVal,
                        objVal
                        } ), new Exception() );
          }
        }
      }
      catch ( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" } ), new Exception() );
        notSame = true;
      }
    }
  
  
    try
    { 
      if ( ! notSame && obj.hasName() )
      {
        // The object's name is purified the same way stored names are before the comparison.
        String objVal = purifyString( obj.getName(), 192 );
        String jdoVal = (String)findLatestValue( this, "name", name_, updateMap );
        
        if ( ! stringCompare( objVal, jdoVal ) )
        {
          notSame = true;
          log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] {
                      OBJECT_CLASS_NAME,
                      jdoVal,
                      objVal
                      } ), new Exception() );
        }
      }
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" } ), new Exception() );
      notSame = true;
    }

      
    if ( ! notSame )
      return true;
    
    return false;
  }
  
  /**
   * @param obj
   * @param ctx
   * @param updateMap 
   * @return
   */
  public static Map getJdoKeys( WebServerConfigDirective obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
  {
    // Builds the keys sameJdo compares: parentWebServerConfigDirective holds the container record
    // found for the object's parent, and name holds the purified name. A key is left out when the
    // object lacks it, and a failed parent lookup is logged and also leaves that key out.
    Map keys = new HashMap( 13 );
  
    try
    {
      if ( obj.hasParent() )
      {
        // findJdo can return null, which stores a null value that sameJdo treats as missing.
        keys.put( "parentWebServerConfigDirective", WebContainerJdo.findJdo( obj.getParent(), ctx, updateMap ) );
      }
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "parent" } ), new Exception() );
    }
    catch ( MissingKeyException mkex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
    }
    
  
    try
    {
      if ( obj.hasName() )
      {
        // Purified exactly as updateJdoByObj purifies names before storing them, so stored and
        // incoming names compare in the same form.
        keys.put( "name", purifyString( obj.getName(), 192 ) );
      }
    }
    catch ( AttributeNotSetException ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[] { OBJECT_CLASS_NAME, "name" } ), new Exception() );
    }

      
    return keys;
  }
  
  
  /**
   * Test if this JDO matches the supplied object instance. Used to test for a match on displayName.
   * @param obj The BaseJdo object to compare this JDO to
   * @return true if the two objects are comparable
   */
  public boolean similarJdo( WebServerConfigDirectiveJdo obj )
  {
    // Compares the raw name_ fields only: both must be non-null and equal, and a null argument or
    // either name unset gives false. Queued updates play no part.
    if ( obj == null ) return false;
    
    boolean notSimilar = false;
  
    if ( ! notSimilar )
    {
      if ( name_ != null && obj.name_ != null )
      {
        if ( ! name_.equals( obj.name_ ) )
          notSimilar = true;
      }
      else 
          notSimilar = true;
    }
      
    if ( ! notSimilar )
      return true;
    
    return false;
  }
  
  /**
   * Update the JDO from the supplied object.
   * @param obj The WebServerConfigDirective to copy from
   * @param guidMap A list of GUIDS for the JDO
   * @param ctx The topology action context
   * @param processedObjs A set of objects that have already been processed
   * @param updateMap 
   * @param stknGuidMap A map from source tokens to the GUIDs of the persisted objects
   * @param updateNow Update the JDO fields now
   * @param overwrite Overwrite values if already set
   */
  public void updateJdoByObj( WebServerConfigDirective obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite ) throws MissingKeyException
  {
    // Each model object is applied once per walk; because the object is marked processed before
    // the module step, the guard also stops recursion when persisting the module leads back to
    // this object.
    if ( processedObjs.contains( obj ) ) return;

    try
    {
        // The format is this record's stored one if set, else the request's, else the fixed
        // default below; it is written onto the incoming object together with a bidi flag of 3, so
        // this call changes the object it is given.
        String bidiFormat = null;
        if ( hasBidiFormat() )
          bidiFormat = getBidiFormat();
        else 
          bidiFormat = ctx.getRequestContext().getBidiFormat();
        
        // The literal is used only when neither the record nor the request gives a format.
        if ( bidiFormat == null )
          bidiFormat = "ILYNN";
        
        // The transformation checks below read the request's flag, not the value just set on the
        // object: a string field is transformed when the object has a format and this flag is not
        // 3.
        int bidiFlag = ctx.getRequestContext().getBidiFlag();
        
        obj.setBidiFormat( bidiFormat );
        obj.setBidiFlag( 3 );

      String strVal;
      
      try
      {
        if ( obj.hasParent() )
        {
          // Uses the guidMap form of findJdo, which can find the container persisted earlier in
          // this walk through the update map.
          WebContainerJdo parentJdo = (WebContainerJdo)WebContainerJdo.findJdo( obj.getParent(), guidMap, ctx, updateMap );
          if ( parentJdo != null )
          {
            // The parent update is queued whenever the container is found, even when the stored
            // parent is kept; the steps below run only when the parent is unset or overwrite is
            // on.
            updateMap.add( this, new JdoParentUpdate( this, "parent", parentJdo, null, false ) );
            
            if ( parentWebServerConfigDirective_ == null || overwrite )
            {
              if ( updateNow )
              {
                log_.debug( "Updating Now parentWebServerConfigDirective" );
                this.parentWebServerConfigDirective_ = parentJdo;
              }
              
              // Adds this record to the container's directives list under the Contains relation.
              updateMap.add( parentJdo, new JdoArrayAddUpdate( parentJdo, "directives", this, Contains.class, false ) );
              
              //
              // Register the parent's other directives in the update map.
              //
              List directives = parentJdo.directives_;
              // Each directive already on the container is enrolled with a no-op update, so the
              // container's whole list joins this transaction.
              if ( directives != null )
              {
                Iterator directivesIter = directives.iterator();
                while ( directivesIter.hasNext() )
                {
                  BaseJdo directiveJdo = (BaseJdo)directivesIter.next();
                  updateMap.add( directiveJdo, new JdoNoOpUpdate( directiveJdo ) );
                }
              }  
            }
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }
      
      try
      {
        // String attributes follow one pattern: applied when the object has a value and the field
        // is null or overwrite is on, purified, transformed if the bidi check passes, queued as a
        // primitive update, and set on the field only when updateNow is true. Example: stored name
        // old, incoming new; with overwrite false nothing is queued, with overwrite true an update
        // to the purified new value is queued.
        if ( obj.hasName() && ( name_ == null || overwrite ) )
        {
          strVal = purifyString( obj.getName(), 192 );
          if ( obj.hasBidiFormat() && bidiFlag != 3 )
          {
            log_.debug( "BiDi Transf of" + "name" );
            strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
          }

          updateMap.add( this, new JdoPrimitiveUpdate( this, "name", strVal ) );
          
          if ( updateNow )
            name_ = strVal;
        }
      } catch (AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }
      

      // Marked processed here, after parent and name but before the module, whose persistence may
      // reach this object again.
      processedObjs.add( obj );
  
      try
      {
        if ( obj.hasModule() )
        {
          // The module is persisted even when the stored reference is kept; only the link update
          // depends on overwrite. A module record of another class fails the cast and ends the
          // whole update with MissingKeyException through the outer catch.
          BaseJdo moduleJdo = (WebModuleJdo)persistOther( obj.getModule(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
          if ( module_ == null || overwrite )
          {
            // Queued with the ConfiguredUsing relation class.
            updateMap.add( this, new JdoObjectUpdate( this, "module", moduleJdo, false, ConfiguredUsing.class, true ) );
            
            if ( updateNow )
              module_ = (WebModuleJdo)moduleJdo;
          }
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try
      {
        if ( obj.hasValue() && ( value_ == null || overwrite )   )
        {
          strVal = purifyString( obj.getValue(), 192 );
          if ( obj.hasBidiFormat() && bidiFlag != 3 )
          {
            log_.debug( "BiDi Transf of" + "value" );
            strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
          }

          updateMap.add( this, new JdoPrimitiveUpdate( this, "value", strVal ) );
          
          if ( updateNow )
            value_ = strVal;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try
      {
        if ( obj.hasManagedSystemName() && ( managedSystemName_ == null || overwrite ) )
        {
          strVal = purifyString( obj.getManagedSystemName(), 192 );
          if ( obj.hasBidiFormat() && bidiFlag != 3 )
          {
            log_.debug( "BiDi Transf of" + "managedSystemName" );
            strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
          }

          updateMap.add( this, new JdoPrimitiveUpdate( this, "managedSystemName", strVal ) );
          
          if ( updateNow )
            managedSystemName_ = strVal;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try
      {
        if ( obj.hasContextIp() && ( contextIp_ == null || overwrite ) )
        {
          strVal = purifyString( obj.getContextIp(), 192 );
          if ( obj.hasBidiFormat() && bidiFlag != 3 )
          {
            log_.debug( "BiDi Transf of" + "contextIp" );
            strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
          }

          updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp", strVal ) );
          
          if ( updateNow )
            contextIp_ = strVal;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try
      {
        // objectType is queued whenever the object has one, whatever overwrite says, without
        // purification, and a failure to read it is ignored without logging.
        if ( obj.hasObjectType() )
        {
          updateMap.add( this, new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType() ) );
          
          if ( updateNow )
            objectType_ = obj.getObjectType();
        }
      }
      catch ( AttributeNotSetException ex ) { }
      
      try
      {
        // The format string itself goes through the same purification and transformation check as
        // the other strings.
        if ( obj.hasBidiFormat() && ( bidiFormat_ == null || overwrite ) )
        {
          strVal = purifyString( obj.getBidiFormat(), 192 );
          if ( obj.hasBidiFormat() && bidiFlag != 3 )
          {
            log_.debug( "BiDi Transf of" + "bidiFormat" );
            strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
          }

          updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat", strVal ) );
          
          if ( updateNow )
            bidiFormat_ = strVal;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try
      {
        if ( obj.hasCDMSource() && ( CDMSource_ == null || overwrite ) )
        {
          strVal = purifyString( obj.getCDMSource(), 192 );
          if ( obj.hasBidiFormat() && bidiFlag != 3 )
          {
            log_.debug( "BiDi Transf of" + "CDMSource" );
            strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
          }

          updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource", strVal ) );
          
          if ( updateNow )
            CDMSource_ = strVal;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try
      {
        if ( obj.hasLabel() && ( label_ == null || overwrite ) )
        {
          strVal = purifyString( obj.getLabel(), 192 );
          if ( obj.hasBidiFormat() && bidiFlag != 3 )
          {
            log_.debug( "BiDi Transf of" + "label" );
            strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
          }

          updateMap.add( this, new JdoPrimitiveUpdate( this, "label", strVal ) );
          
          if ( updateNow )
            label_ = strVal;
        }
      } catch (AttributeNotSetException ex) {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
      }
      
      try
      {
        // Integer attributes are copied without purification or transformation.
        if ( obj.hasBidiFlag() && ( bidiFlag_ == null || overwrite ) )
        {
          updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag", new Integer( obj.getBidiFlag() ) ) );
          
          if ( updateNow )
            bidiFlag_ = new Integer( obj.getBidiFlag() );
        }
      } catch (AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }
      
      try
      {
        if ( obj.hasDescription() && ( description_ == null || overwrite ) )
        {
          // The description is cleaned with purifyBlob rather than the string routine used for the
          // other text fields.
          strVal = purifyBlob( obj.getDescription() );
          if ( obj.hasBidiFormat() && bidiFlag != 3 )
          {
            log_.debug( "BiDi Transf of" + "description" );
            strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
          }

          updateMap.add( this, new JdoPrimitiveUpdate( this, "description", strVal ) );
          
          if ( updateNow )
            description_ = strVal;
        }
      } catch (AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }
      
      try
      {
        if ( obj.hasAdminState() && ( adminState_ == null || overwrite ) )
        {
          updateMap.add( this, new JdoPrimitiveUpdate( this, "adminState", new Integer( obj.getAdminState() ) ) );
          
          if ( updateNow )
            adminState_ = new Integer( obj.getAdminState() );
        }
      } catch (AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }
      
      try
      {
        if ( obj.hasSourceToken() && ( sourceToken_ == null || overwrite ) )
        {
          strVal = purifyString( obj.getSourceToken(), 192 );
          if ( obj.hasBidiFormat() && bidiFlag != 3 )
          {
            log_.debug( "BiDi Transf of" + "sourceToken" );
            strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
          }

          updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken", strVal ) );
          
          if ( updateNow )
            sourceToken_ = strVal;
        }
      } catch (AttributeNotSetException ex) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      }
      
    }
    catch ( Exception ex )
    {
      // Any exception, runtime ones such as failed casts included, stops the remaining attributes;
      // it is logged and surfaces as MissingKeyException, the original one if it already was one.
      // Updates queued before the failure stay in the update map.
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
      
      if ( ex instanceof MissingKeyException )
        throw (MissingKeyException)ex;
      throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.3" ) );
    }
  }
  
  /**
   * Copy this JDO's fields to that supplied.
   * @param copyToJdo
   */
  public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
  {
    // Copies onto a target of this class only; any other target is logged and left untouched.
    if ( ! ( copyToJdo instanceof WebServerConfigDirectiveJdo ) )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
      return;
    }

    WebServerConfigDirectiveJdo jdo = (WebServerConfigDirectiveJdo)copyToJdo;
    
    try
    {
    // Only non-null fields are copied, so a target value survives where this record has none. The
    // parent passes through checkForMorphTarget so that a container that was itself morphed in
    // this update map is referenced by its replacement, while module_ is copied as it is.
    // deleted_, version_, runId_, priority_ and pk_ are not copied; the target keeps its own.
    if ( this.parentWebServerConfigDirective_ != null )
      jdo.parentWebServerConfigDirective_ = (WebContainerJdo)updateMap.checkForMorphTarget( this.parentWebServerConfigDirective_ );
    if ( this.name_ != null )
      jdo.name_ = this.name_;
    if ( this.module_ != null )
      jdo.module_ = this.module_;
    if ( this.value_ != null )
      jdo.value_ = this.value_;
    if ( this.managedSystemName_ != null )
      jdo.managedSystemName_ = this.managedSystemName_;
    if ( this.cmdbSource_ != null )
      jdo.cmdbSource_ = this.cmdbSource_;
    if ( this.contextIp_ != null )
      jdo.contextIp_ = this.contextIp_;
    if ( this.createdBy_ != null )
      jdo.createdBy_ = this.createdBy_;
    if ( this.objectType_ != null )
      jdo.objectType_ = this.objectType_;
    if ( this.bidiFormat_ != null )
      jdo.bidiFormat_ = this.bidiFormat_;
    if ( this.CDMSource_ != null )
      jdo.CDMSource_ = this.CDMSource_;
    if ( this.label_ != null )
      jdo.label_ = this.label_;
    if ( this.bidiFlag_ != null )
      jdo.bidiFlag_ = this.bidiFlag_;
    if ( this.description_ != null )
      jdo.description_ = this.description_;
    if ( this.guid_ != null )
      jdo.guid_ = this.guid_;
    if ( this.adminState_ != null )
      jdo.adminState_ = this.adminState_;
    if ( this.lastModifiedTime_ != null )
      jdo.lastModifiedTime_ = this.lastModifiedTime_;
    if ( this.sourceToken_ != null )
      jdo.sourceToken_ = this.sourceToken_;
    if ( this.displayName_ != null )
      jdo.displayName_ = this.displayName_;
    if ( this.lastModifiedBy_ != null )
      jdo.lastModifiedBy_ = this.lastModifiedBy_;
    }
    catch ( Exception ex )
    {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex );
    }
  }
  
  /**
   * No-op for this class.
   * @param ctx The topology action context
   */
  public void removeJdoRefs( TopologyActionContext ctx )
  {
  }
  /**
   * Also does nothing; removedGuidSet is left unchanged.
   */
  public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException
  {
  }

  /**
   * No-op for this class.
   * @param ctx The topology action context
   */
  public void deleteJdoRefs( TopologyActionContext ctx )
  {
  }
  /**
   * Also does nothing; removedGuidSet is left unchanged.
   */
  public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException
  {
  }

  /**
   * Restoring only clears the soft-delete flag; no references are rebuilt.
   */
  public void restoreJdo( TopologyActionContext ctx )
  {
    undelete();
  }
  
  /**
   * Method for obtaining a list of differences between two JDOs.
   * @return ObjectCompareResults
   */
  public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
  {
    // Starts a fresh pair map, so cycle detection covers only this one comparison.
    return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
  }
  
  /**
    * Method for obtaining a list of differences between two JDOs.
    * @return ObjectCompareResults
    */
  public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    // A pair already being compared yields an empty result, which ends cycles through module
    // references; that is why the results are registered before any nested comparison.
    if ( refMap.get( this, o ) != null )
      return new ObjectCompareResults( this, o );
    
    ObjectCompareResults results = new ObjectCompareResults( this, o );
    refMap.put( this, o, results );
    
    WebServerConfigDirectiveJdo obj;
    // A record of another class is reported with no field differences.
    try
    {
      obj = (WebServerConfigDirectiveJdo)o;
    }
    catch ( Exception ex )
    {
      return results;
    }
    
    // String
    if ( name_ != null || obj.name_ != null )
    {
      // One side null records a difference without a debug line, both set but unequal records one
      // with a debug line, and both null records nothing. For a name of a against null, the result
      // holds a and null.
      if ( name_ == null )
        results.addNestedResults( "name", new PrimitiveCompareResults( null, obj.name_ ) );
      else if ( obj.name_ == null )
        results.addNestedResults( "name", new PrimitiveCompareResults( name_, null ) );
      else if ( ! name_.equals( obj.name_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.WebServerConfigDirectiveJdo - Diff = name" );
        results.addNestedResults( "name", new PrimitiveCompareResults( name_, obj.name_ ) );
      }
    }
    
    // Single
    if ( module_ == null && obj.module_ != null )
    {
      log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.WebServerConfigDirectiveJdo - Diff = module" );
      results.addNestedResults( "module", new ObjectCompareResults( null, obj.module_ ) );
    }
    else if ( module_ != null && obj.module_ == null )
    {
      log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.WebServerConfigDirectiveJdo - Diff = module" );
      results.addNestedResults( "module", new ObjectCompareResults( module_, null ) );
    }
    else if ( module_ != null || obj.module_ != null )
    {
      // Both modules are set here: they are compared recursively with the same flags and pair map,
      // and only a non-empty result is kept.
      ObjectCompareResults moduleResults = module_.compareJdo( obj.module_, includeDynamic, includeDeep, refMap );
      if ( ! moduleResults.isEmpty() )
        results.addNestedResults( "module", moduleResults );
    }
    
    // String
    if ( value_ != null || obj.value_ != null )
    {
      if ( value_ == null )
        results.addNestedResults( "value", new PrimitiveCompareResults( null, obj.value_ ) );
      else if ( obj.value_ == null )
        results.addNestedResults( "value", new PrimitiveCompareResults( value_, null ) );
      else if ( ! value_.equals( obj.value_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.WebServerConfigDirectiveJdo - Diff = value" );
        results.addNestedResults( "value", new PrimitiveCompareResults( value_, obj.value_ ) );
      }
    }
    
    // String
    if ( managedSystemName_ != null || obj.managedSystemName_ != null )
    {
      if ( managedSystemName_ == null )
        results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, obj.managedSystemName_ ) );
      else if ( obj.managedSystemName_ == null )
        results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( managedSystemName_, null ) );
      else if ( ! managedSystemName_.equals( obj.managedSystemName_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.WebServerConfigDirectiveJdo - Diff = managedSystemName" );
        results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( managedSystemName_, obj.managedSystemName_ ) );
      }
    }
    
    // String
    if ( createdBy_ != null || obj.createdBy_ != null )
    {
      if ( createdBy_ == null )
        results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, obj.createdBy_ ) );
      else if ( obj.createdBy_ == null )
        results.addNestedResults( "createdBy", new PrimitiveCompareResults( createdBy_, null ) );
      else if ( ! createdBy_.equals( obj.createdBy_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.WebServerConfigDirectiveJdo - Diff = createdBy" );
        results.addNestedResults( "createdBy", new PrimitiveCompareResults( createdBy_, obj.createdBy_ ) );
      }
    }
    
    // String
    if ( bidiFormat_ != null || obj.bidiFormat_ != null )
    {
      if ( bidiFormat_ == null )
        results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, obj.bidiFormat_ ) );
      else if ( obj.bidiFormat_ == null )
        results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( bidiFormat_, null ) );
      else if ( ! bidiFormat_.equals( obj.bidiFormat_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.WebServerConfigDirectiveJdo - Diff = bidiFormat" );
        results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( bidiFormat_, obj.bidiFormat_ ) );
      }
    }
    
    // String
    if ( label_ != null || obj.label_ != null )
    {
      if ( label_ == null )
        results.addNestedResults( "label", new PrimitiveCompareResults( null, obj.label_ ) );
      else if ( obj.label_ == null )
        results.addNestedResults( "label", new PrimitiveCompareResults( label_, null ) );
      else if ( ! label_.equals( obj.label_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.WebServerConfigDirectiveJdo - Diff = label" );
        results.addNestedResults( "label", new PrimitiveCompareResults( label_, obj.label_ ) );
      }
    }
    
    // Integer
    if ( bidiFlag_ != null || obj.bidiFlag_ != null )
    {
      if ( bidiFlag_ == null )
        results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, obj.bidiFlag_ ) );
      else if ( obj.bidiFlag_ == null )
        results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( bidiFlag_, null ) );
      else if ( ! bidiFlag_.equals( obj.bidiFlag_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.WebServerConfigDirectiveJdo - Diff = bidiFlag" );
        results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( bidiFlag_, obj.bidiFlag_ ) );
      }
    }
    
    // String
    if ( description_ != null || obj.description_ != null )
    {
      if ( description_ == null )
        results.addNestedResults( "description", new PrimitiveCompareResults( null, obj.description_ ) );
      else if ( obj.description_ == null )
        results.addNestedResults( "description", new PrimitiveCompareResults( description_, null ) );
      else if ( ! description_.equals( obj.description_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.WebServerConfigDirectiveJdo - Diff = description" );
        results.addNestedResults( "description", new PrimitiveCompareResults( description_, obj.description_ ) );
      }
    }
    
    // String
    if ( guid_ != null || obj.guid_ != null )
    {
      if ( guid_ == null )
        results.addNestedResults( "guid", new PrimitiveCompareResults( null, obj.guid_ ) );
      else if ( obj.guid_ == null )
        results.addNestedResults( "guid", new PrimitiveCompareResults( guid_, null ) );
      else if ( ! guid_.equals( obj.guid_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.WebServerConfigDirectiveJdo - Diff = guid" );
        results.addNestedResults( "guid", new PrimitiveCompareResults( guid_, obj.guid_ ) );
      }
    }
    
    // Integer
    if ( adminState_ != null || obj.adminState_ != null )
    {
      if ( adminState_ == null )
        results.addNestedResults( "adminState", new PrimitiveCompareResults( null, obj.adminState_ ) );
      else if ( obj.adminState_ == null )
        results.addNestedResults( "adminState", new PrimitiveCompareResults( adminState_, null ) );
      else if ( ! adminState_.equals( obj.adminState_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.WebServerConfigDirectiveJdo - Diff = adminState" );
        results.addNestedResults( "adminState", new PrimitiveCompareResults( adminState_, obj.adminState_ ) );
      }
    }
    
    // Long
    if ( lastModifiedTime_ != null || obj.lastModifiedTime_ != null )
    {
      if ( lastModifiedTime_ == null )
        results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, obj.lastModifiedTime_ ) );
      else if ( obj.lastModifiedTime_ == null )
        results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( lastModifiedTime_, null ) );
      else if ( ! lastModifiedTime_.equals( obj.lastModifiedTime_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.WebServerConfigDirectiveJdo - Diff = lastModifiedTime" );
        results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( lastModifiedTime_, obj.lastModifiedTime_ ) );
      }
    }
    
    // String
    if ( sourceToken_ != null || obj.sourceToken_ != null )
    {
      if ( sourceToken_ == null )
        results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, obj.sourceToken_ ) );
      else if ( obj.sourceToken_ == null )
        results.addNestedResults( "sourceToken", new PrimitiveCompareResults( sourceToken_, null ) );
      else if ( ! sourceToken_.equals( obj.sourceToken_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.WebServerConfigDirectiveJdo - Diff = sourceToken" );
        results.addNestedResults( "sourceToken", new PrimitiveCompareResults( sourceToken_, obj.sourceToken_ ) );
      }
    }
    
    // String
    if ( lastModifiedBy_ != null || obj.lastModifiedBy_ != null )
    {
      if ( lastModifiedBy_ == null )
        results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, obj.lastModifiedBy_ ) );
      else if ( obj.lastModifiedBy_ == null )
        results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( lastModifiedBy_, null ) );
      else if ( ! lastModifiedBy_.equals( obj.lastModifiedBy_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.web.WebServerConfigDirectiveJdo - Diff = lastModifiedBy" );
        results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( lastModifiedBy_, obj.lastModifiedBy_ ) );
      }
    }
    
    // Parent, contextIp, objectType, CDMSource, cmdbSource, displayName and the bookkeeping fields
    // pk, version, runId, priority and deleted are not compared; includeDynamic and includeDeep
    // reach only the module comparison.
    return results;
  }
  
  public boolean versionedJdoExists( TopologyActionContext ctx )
  {
    // True when a record with this GUID exists at any non-zero version; the GUID is a declared
    // parameter, and the final true is passed to runQuerySingle as given.
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add( guid_ );
    
    return runQuerySingle( filter, paramDecl, paramList, WebServerConfigDirectiveJdo.class, ctx.getPersistenceManager(), true ) != null;
  }

    /**
     * Resolves a class by name for the static tables below and turns a missing class into
     * NoClassDefFoundError, so class initialization fails rather than registering incomplete
     * metadata.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Factory the JDO implementation reaches through the prototype registered in the static block:
     * the new instance gets the state manager and a flag of 1, which makes the static field
     * getters defer to the manager, and its key is taken from the object id.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebServerConfigDirectiveJdo result = new WebServerConfigDirectiveJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * As above but without an object id, so pk_ stays null until the manager supplies it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebServerConfigDirectiveJdo result = new WebServerConfigDirectiveJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Managed field names in alphabetical order; a field's position is its field number, and
     * jdoFieldTypes, jdoFieldFlags, every switch below and jdoGetManagedFieldCount must keep the
     * same order and the count of 25. attrPrios_ and the transient JDO fields are not listed, so
     * they are never stored.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "module_", "name_", "objectType_", "parentWebServerConfigDirective_", "pk_", "priority_", "runId_", "sourceToken_", "value_", "version_" };
    /**
     * Types in the same order as the names; primitive fields use the TYPE constants.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.web.WebModuleJdo"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.web.WebContainerJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per name in the same order, passed to the JDO registry unchanged.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 26, 24, 21, 21, 21, 21, 21 };
    /**
     * Has no initializer and is declared before the static block, so registration receives null.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Has no initializer; at zero, each field number equals the field's index in the tables above.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Registers the metadata tables and a prototype instance with the JDO helper; it depends
        // on the tables above being set first, which their textual order guarantees.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.web.WebServerConfigDirectiveJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebServerConfigDirectiveJdo());
    }

    /**
     * Must equal the length of the field tables above.
     */
    protected static int jdoGetManagedFieldCount() { return 25; }

    /**
     * Asks the state manager for a new value of one field and stores it. With no inherited fields,
     * number 16 reaches case 16 and replaces name_; a number below the inherited count or past the
     * last case throws IllegalArgumentException.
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
        case 15: module_ = (WebModuleJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 16: name_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: parentWebServerConfigDirective_ = (WebContainerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 19: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 21: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 22: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 23: value_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 24: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Calls the single-field version in array order; an invalid number throws part-way, leaving
     * the earlier fields already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Hands one field's current value to the state manager through the typed provided call
     * matching its Java type.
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
        case 15: jdoStateManager.providedObjectField(this, fieldNumber, module_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, name_);
        return;
        case 17: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 18: jdoStateManager.providedObjectField(this, fieldNumber, parentWebServerConfigDirective_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 20: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 21: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 22: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 23: jdoStateManager.providedStringField(this, fieldNumber, value_);
        return;
        case 24: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from another instance of this class; jdoCopyFields calls it once per
     * requested number.
     */
    protected void jdoCopyField(WebServerConfigDirectiveJdo objPC, int fieldNumber) {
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
        case 15: module_ = objPC.module_;
        return;
        case 16: name_ = objPC.name_;
        return;
        case 17: objectType_ = objPC.objectType_;
        return;
        case 18: parentWebServerConfigDirective_ = objPC.parentWebServerConfigDirective_;
        return;
        case 19: pk_ = objPC.pk_;
        return;
        case 20: priority_ = objPC.priority_;
        return;
        case 21: runId_ = objPC.runId_;
        return;
        case 22: sourceToken_ = objPC.sourceToken_;
        return;
        case 23: value_ = objPC.value_;
        return;
        case 24: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same non-null state manager. Equality is checked first, so
     * mismatched managers throw IllegalArgumentException, while two unmanaged instances pass that
     * check and then throw IllegalStateException.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WebServerConfigDirectiveJdo other = (WebServerConfigDirectiveJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * This and the state queries below answer for an unmanaged instance with null or false instead
     * of calling through.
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
     * With no state manager there is nothing to load, so serialization proceeds with the fields as
     * they are.
     */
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
     * Transient, so a deserialized copy arrives without a state manager and behaves as an
     * unmanaged instance.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Read by the static accessors: zero or less lets a read use the field directly, and only zero
     * lets a write do so.
     */
    protected transient byte jdoFlags;

    /**
     * An attached manager decides its own replacement; attaching the first one requires the
     * SET_STATE_MANAGER permission when a security manager is installed. Synchronized so two
     * threads cannot attach managers at once.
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
     * Only pk_ forms the object id; its field number is the inherited count plus 19, its position
     * in jdoFieldNames.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        WebServerConfigDirectiveJdoKey o = (WebServerConfigDirectiveJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 19);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        WebServerConfigDirectiveJdoKey o = (WebServerConfigDirectiveJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        WebServerConfigDirectiveJdoKey o = (WebServerConfigDirectiveJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 19, o.pk_);
    }

    /**
     * Sets the key field directly, bypassing any state manager; jdoNewInstance uses it on a fresh
     * instance.
     */
    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        WebServerConfigDirectiveJdoKey o = (WebServerConfigDirectiveJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * The key object is built from its string form by the key class.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new WebServerConfigDirectiveJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new WebServerConfigDirectiveJdoKey();
    }

    /**
     * The static accessors follow one pattern: a read returns the field directly when jdoFlags is
     * zero or less, when no manager is attached, or when the manager reports the field loaded;
     * otherwise the manager supplies it by field number, here 0.
     */
    public final static String jdoGetCDMSource_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * A write goes straight to the field when jdoFlags is zero or no manager is attached;
     * otherwise the manager receives the old and the new value and stores the change itself.
     */
    public final static void jdoSetCDMSource_(WebServerConfigDirectiveJdo objPC, String val) {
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

    /**
     * Field number 1; boxed Integer fields use the object-field calls of the manager.
     */
    public final static Integer jdoGetadminState_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(WebServerConfigDirectiveJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(WebServerConfigDirectiveJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(WebServerConfigDirectiveJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(WebServerConfigDirectiveJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(WebServerConfigDirectiveJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(WebServerConfigDirectiveJdo objPC, String val) {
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
     * Field number 7; the primitive boolean uses the boolean-typed manager calls.
     */
    public final static boolean jdoGetdeleted_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(WebServerConfigDirectiveJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(WebServerConfigDirectiveJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(WebServerConfigDirectiveJdo objPC, String val) {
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

    public final static String jdoGetguid_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.guid_);
    }

    public final static void jdoSetguid_(WebServerConfigDirectiveJdo objPC, String val) {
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

    public final static String jdoGetlabel_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.label_);
    }

    public final static void jdoSetlabel_(WebServerConfigDirectiveJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(WebServerConfigDirectiveJdo objPC, String val) {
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
     * getAllAttributes reads the modification time through this accessor rather than the plain
     * getter.
     */
    public final static Long jdoGetlastModifiedTime_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(WebServerConfigDirectiveJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(WebServerConfigDirectiveJdo objPC, String val) {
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

    /**
     * Unlike most getters here, this one does not check jdoFlags, so any attached manager is
     * consulted whenever the field is not loaded.
     */
    public final static WebModuleJdo jdoGetmodule_(WebServerConfigDirectiveJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.module_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.module_;
        return (WebModuleJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 15, objPC.module_);
    }

    public final static void jdoSetmodule_(WebServerConfigDirectiveJdo objPC, WebModuleJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.module_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.module_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 15, objPC.module_, val);
    }

    public final static String jdoGetname_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.name_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.name_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.name_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_);
    }

    public final static void jdoSetname_(WebServerConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.name_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.name_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.name_, val);
    }

    public final static String jdoGetobjectType_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(WebServerConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.objectType_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.objectType_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.objectType_, val);
    }

    /**
     * Like the module getter, it skips the jdoFlags check and consults an attached manager
     * whenever the field is not loaded.
     */
    public final static WebContainerJdo jdoGetparentWebServerConfigDirective_(WebServerConfigDirectiveJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentWebServerConfigDirective_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.parentWebServerConfigDirective_;
        return (WebContainerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentWebServerConfigDirective_);
    }

    public final static void jdoSetparentWebServerConfigDirective_(WebServerConfigDirectiveJdo objPC, WebContainerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentWebServerConfigDirective_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentWebServerConfigDirective_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.parentWebServerConfigDirective_, val);
    }

    /**
     * Field 19 is the identity key, yet reads and writes follow the same path as the other
     * strings.
     */
    public final static String jdoGetpk_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.pk_);
    }

    public final static void jdoSetpk_(WebServerConfigDirectiveJdo objPC, String val) {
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

    /**
     * Primitive int field, number 20, using the int-typed manager calls.
     */
    public final static int jdoGetpriority_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_);
    }

    public final static void jdoSetpriority_(WebServerConfigDirectiveJdo objPC, int val) {
        if (objPC.jdoFlags == 0) {
            objPC.priority_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.priority_ = val;
            return;
        }
        sm.setIntField(objPC, jdoInheritedFieldCount + 20, objPC.priority_, val);
    }

    public final static long jdoGetrunId_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_);
    }

    public final static void jdoSetrunId_(WebServerConfigDirectiveJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 21, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(WebServerConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 22, objPC.sourceToken_, val);
    }

    public final static String jdoGetvalue_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.value_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.value_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.value_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 23, objPC.value_);
    }

    public final static void jdoSetvalue_(WebServerConfigDirectiveJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.value_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.value_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 23, objPC.value_, val);
    }

    public final static long jdoGetversion_(WebServerConfigDirectiveJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_);
    }

    public final static void jdoSetversion_(WebServerConfigDirectiveJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.version_, val);
    }

    /**
     * Called by Java serialization; the default form then writes every non-transient field, so the
     * state manager, the flags and attrPrios_ are left out.
     */
    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Instances are never reported as detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string id is turned into text with String.valueOf before the key is built, so a null
	 * id becomes the text null.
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
        // A pair already in refMap yields an empty result, as in compareJdo.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        // compareJdo registers the pair itself and returns that same results object, so the
        // following put stores an identical entry again.
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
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
}
