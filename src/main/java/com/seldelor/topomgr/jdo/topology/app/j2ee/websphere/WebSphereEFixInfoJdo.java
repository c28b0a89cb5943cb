/*
 * Persists a record made of an EFixId, build details and descriptive strings, linked to a parent
 * WebSphereServerJdo, and merges incoming model objects into the stored copy. persistJdo computes
 * GUIDs, persists the parent first, then finds a pending or stored match and creates, updates,
 * morphs or replaces a jdo, queuing every change in a JdoUpdateMap that is written in one step at
 * the end. Lookups search the update map's pending jdos before querying the store, and queries are
 * limited to the context's version. The rest implements PersistenceCapable: 27 managed fields,
 * numbered by their place in jdoFieldNames, are read and written through the JDO StateManager when
 * one is attached.
 */
package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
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
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereServer;
import com.seldelor.platform.model.topology.relation.InstalledOn;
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
 * JDO Implementation of the object WebSphereEFixInfo
 */
public class WebSphereEFixInfoJdo extends BaseJdo implements WebSphereEFixInfo, PersistenceCapable
{
  /**
   * One logger serves the instance and static methods alike. The message keys it logs are looked
   * up through TopomgrLocalizedMessages rather than written inline.
   */
  private static Logger log_ = LogFactory.getLogger( WebSphereEFixInfoJdo.class );
  /**
   * Fully qualified name of the model interface this jdo implements. getClassName returns the same
   * text as a separate literal, so a rename has to change both.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo";

  /**
   * Version the row belongs to. The constructor copies it from the context. getJdoByGuidInternal
   * requires version_ to equal the context version, while versionedJdoExists accepts any non-zero
   * version.
   */
  public long version_;
  /**
   * JDO identity of the row, and the only field copied into and out of WebSphereEFixInfoJdoKey.
   * The constructor derives it from the GUID and the version. The morph path in persistJdo
   * overwrites it with the replaced jdo's pk so that the identity carries over.
   */
  public String pk_;
  /**
   * Soft-delete marker. delete sets it, while undelete and restoreJdo clear it. persistJdo queues
   * it back to false when a deleted row matches a new request, and a deleted match also forces
   * overwrite.
   */
  public boolean deleted_;
  /**
   * Run identifier of the request that last touched the row. It is set on creation and refreshed
   * in persistJdo only when an existing jdo of this class matches and the value differs.
   * getAllWithRunId filters on it.
   */
  public long runId_;
  /**
   * Request priority that last won. persistJdo lets a request overwrite attributes when its
   * priority is less than or equal to this value. It lowers this value only when the request's
   * priority is strictly smaller.
   */
  public int priority_;
  /**
   * String form of a Guid, parsed again on each getCmdbSource call. updateJdoByObj never writes
   * it, so only setCmdbSource and copyJdo change it.
   */
  public String cmdbSource_;
  public String createdBy_;
  /**
   * Boxed so that an unset time can be told apart from zero. The constructor fills it with the
   * current time in milliseconds, and getAllAttributes reads it through the JDO accessor rather
   * than the unboxing getter.
   */
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  /**
   * Cached result of generateDisplayName. getDisplayName fills it on first read, and
   * setDisplayName can preset or clear it.
   */
  public String displayName_;
  public String buildVersion_;
  public String componentName_;
  public String buildDate_;
  /**
   * The owning server. Together with EFixId it forms the business key used by sameJdo, getJdoKeys
   * and generateDisplayName.
   */
  public WebSphereServerJdo parentWebSphereEFixInfo_;
  /**
   * EFixId as stored, already purified with the 192 limit by updateJdoByObj, and BiDi-transformed
   * there when the request flag calls for it. It is the second half of the business key.
   */
  public String EFixId_;
  public String shortDescription_;
  public String managedSystemName_;
  public String contextIp_;
  public String objectType_;
  /**
   * Stored BiDi format. When updateJdoByObj resolves the format for a request, it prefers this
   * value over the request's own format.
   */
  public String bidiFormat_;
  public String CDMSource_;
  public String label_;
  /**
   * Boxed so that unset differs from every int value. hasBidiFlag tests for null.
   */
  public Integer bidiFlag_;
  public String description_;
  /**
   * String form of the Guid. Queries bind this string directly, and copyJdo and compareJdo work on
   * the string rather than on a parsed Guid.
   */
  public String guid_;
  public Integer adminState_;
  /**
   * Holds the purified copy of the model object's source token. persistJdo keys stknGuidMap on the
   * model object's own token instead.
   */
  public String sourceToken_;

  /**
   * Returns the model interface name, the same text as OBJECT_CLASS_NAME, not the name of this jdo
   * class.
   */
  public String getClassName()
  {
    return "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo";
  }


  /**
   * Constructor
   * 
   */
  public WebSphereEFixInfoJdo( Guid guid, TopologyActionContext ctx )
  {   
    // A null guid is replaced by a freshly generated one. The primary key is built from the GUID
    // and the context version. Any failure here is logged rather than thrown, which can leave the
    // object partly initialised.
    try
    {
      if( guid == null )
      {
        setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
      }
      else
      {
        setGuid( guid );
      }
      // getGuid reads back the value just set, so the pk is built from the final GUID, whether it
      // was passed in or generated. The pk also depends on the context version.
      setPk( constructPk( getGuid(), ctx.getVersion() ) );
      setVersion( ctx.getVersion() );
      // runId, priority and contextIp come straight from the request context. contextIp is stored
      // as given here, without the purify step that updateJdoByObj applies when the model object
      // carries its own contextIp.
      setRunId( ctx.getRequestContext().getRunId() );
      setPriority( ctx.getRequestContext().getPriority() );
      setContextIp( ctx.getRequestContext().getContextIp() );

      // Set explicitly even though a new boolean field already starts false, so a new jdo begins
      // live.
      setDeleted( false );   

      // The creator is recorded only for a regular user session. Anything else, including having
      // no session at all, is recorded as "system". lastModifiedBy starts out equal to createdBy.
      if ( (ctx.getSessionContext() != null) &&
          ctx.getSessionContext().isRegularUser() )
      {
        setCreatedBy( ctx.getSessionContext().getUserName() );
      }
      else
      {
        setCreatedBy( "system" );
      }
      setLastModifiedBy( getCreatedBy() );
      // Wall-clock time in milliseconds since the epoch. During a morph, copyJdo can later replace
      // it with the stored modification time.
      setLastModifiedTime( System.currentTimeMillis() );
    }
    catch( Exception ex )
    {
      // The failure is logged, not thrown. The caller still receives the instance, and every field
      // after the failing step stays at its default.
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
    }
  }


 
  /**
   * Empty Constructor
   * 
   */
  public WebSphereEFixInfoJdo()
  {
    // Empty Constructor necessary for JDO
  }

  public long getVersion()
  {
    return( version_ );
  }

  public void setVersion( long version )
  {
    version_ = version;
  }

  public String getPk()
  {
    return( pk_ );
  }

  public void setPk( String pk )
  {
    pk_ = pk;
  }

  public boolean getDeleted()
  {
    return( deleted_ );
  }

  public void setDeleted( boolean deleted )
  {
    deleted_ = deleted;
  }

  /**
   * Marks the row deleted in memory only. Unlike the overload below, it records no GUID and never
   * throws.
   */
  public void delete()
  {
    deleted_ = true;
  }

  public void delete( Set removedGuidSet )
      throws AttributeNotSetException
  {
    // deleted_ is set before the GUID is read. An unset GUID therefore throws with the object
    // already marked deleted and nothing added to removedGuidSet.
    deleted_ = true;
    // The parsed Guid is added, not the raw string held in guid_.
    removedGuidSet.add( getGuid() );
    log_.debug( "added " + getGuid().toString() + "to removedGuidSet." );
  }

  /**
   * Clears the soft-delete flag. restoreJdo relies on this call alone.
   */
  public void undelete()
  {
    deleted_ = false;
  }

  public long getRunId()
  {
    return( runId_ );
  }

  public void setRunId( long runId )
  {
    runId_ = runId;
  }

  public int getPriority()
  {
    return( priority_ );
  }

  public void setPriority( int priority )
  {
    priority_ = priority;
  }

  public Guid getCmdbSource()
      throws GuidFormatException
  {
    // cmdbSource is stored as a string and parsed on every call. An unset value gives null, and a
    // malformed one is logged and rethrown.
    if( cmdbSource_ == null )
    {
      return( null );
    } 
    else
    {
      try
      {
        return( new Guid( cmdbSource_ ) );
      } 
      catch( GuidFormatException ex )
      {
        this.log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] {cmdbSource_}));
        throw ex;
      }
    }
  }

  /**
   * Stores the string form only. getCmdbSource turns it back into a Guid on each call, so a value
   * written here must parse as a Guid to be read back without an exception.
   */
  public void setCmdbSource( Guid cmdbSource )
  {
    cmdbSource_ = cmdbSource.toString();
  }



  public String getCreatedBy()
  {
    return( createdBy_ );
  }

  /**
   * Unboxes the stored Long. A jdo built with the context constructor has a value here once that
   * constructor completes.
   */
  public long getLastModifiedTime()
  {
    return( lastModifiedTime_.longValue() );
  }

  public String getLastModifiedBy()
  {
    return( this.lastModifiedBy_ );
  }

  public void setCreatedBy( String createdBy )
  {
    createdBy_ = createdBy;
  }

  /**
   * Boxes the value. compareJdo and getAllAttributes work with the boxed Long.
   */
  public void setLastModifiedTime( long lastTime )
  {
    lastModifiedTime_ = new Long( lastTime );
  }

  public void setLastModifiedBy( String lastBy )
  {
    lastModifiedBy_ = lastBy;
  }



/**
 * The display name is generated on first read. If this instance is attached to a
 * PersistenceManager, the generated name is also passed to updatePersistentObjectJdoName. If
 * generation fails, the exception propagates and displayName_ stays unset.
 */
public String getDisplayName() throws AttributeNotSetException {
    if (!hasDisplayName()) {
	 displayName_ = generateDisplayName();
	 if (((PersistenceCapable) this).jdoGetPersistenceManager() != null) {
		  updatePersistentObjectJdoName(((PersistenceCapable) this).jdoGetPersistenceManager(),getGuid(),displayName_);
	 }
    }
    return (displayName_);
}

/**
 * Presetting a name stops getDisplayName from generating one. Setting null makes the next
 * getDisplayName regenerate the name and, when attached, pass it to updatePersistentObjectJdoName
 * again.
 */
public void setDisplayName(String displayName) {
    displayName_ = displayName;
}

/**
 * Tests the cache only, so false does not mean that a name cannot be generated.
 */
public boolean hasDisplayName() {
    return (displayName_ != null);
}
  /**
   * Every optional attribute below has the same shape. The getter throws AttributeNotSetException
   * while the field is null, the setter stores the value unchanged, and the has-method tests for
   * null. Callers such as getAllAttributes and updateJdoByObj call the has-method first.
   */
  public String getBuildVersion()
      throws AttributeNotSetException
  {
    if( buildVersion_ == null )
    {
      throw new AttributeNotSetException();
    }
    return( buildVersion_ );
  }

  public void setBuildVersion(final String buildversion )
  {
    buildVersion_ = buildversion;
  }

  public boolean hasBuildVersion()
  {
    return( buildVersion_ != null );
  }
  public String getComponentName()
      throws AttributeNotSetException
  {
    if( componentName_ == null )
    {
      throw new AttributeNotSetException();
    }
    return( componentName_ );
  }

  public void setComponentName(final String componentname )
  {
    componentName_ = componentname;
  }

  public boolean hasComponentName()
  {
    return( componentName_ != null );
  }
  public String getBuildDate()
      throws AttributeNotSetException
  {
    if( buildDate_ == null )
    {
      throw new AttributeNotSetException();
    }
    return( buildDate_ );
  }

  public void setBuildDate(final String builddate )
  {
    buildDate_ = builddate;
  }

  public boolean hasBuildDate()
  {
    return( buildDate_ != null );
  }
  /**
   * Returns the stored server jdo through the model interface type, although the field itself is a
   * WebSphereServerJdo.
   */
  public WebSphereServer getParent()
      throws AttributeNotSetException
  {
    if( parentWebSphereEFixInfo_ == null )
    {
      throw new AttributeNotSetException();
    }
    return( parentWebSphereEFixInfo_ );
  }

  /**
   * The argument is cast to WebSphereServerJdo, so only jdo instances can be set, and any other
   * implementation of the interface gives a ClassCastException. A null argument clears the parent.
   */
  public void setParent(final WebSphereServer parentwebSphereEFixInfo )
  {
    parentWebSphereEFixInfo_ = (WebSphereServerJdo) parentwebSphereEFixInfo;
  }

  public boolean hasParent()
  {
    return( parentWebSphereEFixInfo_ != null );
  }
  /**
   * One of the two business-key parts used by getJdoKeys, sameJdo and generateDisplayName.
   */
  public String getEFixId()
      throws AttributeNotSetException
  {
    if( EFixId_ == null )
    {
      throw new AttributeNotSetException();
    }
    return( EFixId_ );
  }

  public void setEFixId(final String efixid )
  {
    EFixId_ = efixid;
  }

  public boolean hasEFixId()
  {
    return( EFixId_ != null );
  }
  public String getShortDescription()
      throws AttributeNotSetException
  {
    if( shortDescription_ == null )
    {
      throw new AttributeNotSetException();
    }
    return( shortDescription_ );
  }

  public void setShortDescription(final String shortdescription )
  {
    shortDescription_ = shortdescription;
  }

  public boolean hasShortDescription()
  {
    return( shortDescription_ != null );
  }
  public String getManagedSystemName()
      throws AttributeNotSetException
  {
    if( managedSystemName_ == null )
    {
      throw new AttributeNotSetException();
    }
    return( managedSystemName_ );
  }

  public void setManagedSystemName(final String managedsystemname )
  {
    managedSystemName_ = managedsystemname;
  }

  public boolean hasManagedSystemName()
  {
    return( managedSystemName_ != null );
  }
  public String getContextIp()
      throws AttributeNotSetException
  {
    if( contextIp_ == null )
    {
      throw new AttributeNotSetException();
    }
    return( contextIp_ );
  }

  public void setContextIp(final String contextip )
  {
    contextIp_ = contextip;
  }

  public boolean hasContextIp()
  {
    return( contextIp_ != null );
  }
  public String getObjectType()
      throws AttributeNotSetException
  {
    if( objectType_ == null )
    {
      throw new AttributeNotSetException();
    }
    return( objectType_ );
  }

  public void setObjectType(final String objecttype )
  {
    objectType_ = objecttype;
  }

  public boolean hasObjectType()
  {
    return( objectType_ != null );
  }
  /** BiDi format definition for the object
  */
  public String getBidiFormat()
      throws AttributeNotSetException
  {
    if( bidiFormat_ == null )
    {
      throw new AttributeNotSetException();
    }
    return( bidiFormat_ );
  }

  public void setBidiFormat(final String bidiformat )
  {
    bidiFormat_ = bidiformat;
  }

  public boolean hasBidiFormat()
  {
    return( bidiFormat_ != null );
  }
  public String getCDMSource()
      throws AttributeNotSetException
  {
    if( CDMSource_ == null )
    {
      throw new AttributeNotSetException();
    }
    return( CDMSource_ );
  }

  public void setCDMSource(final String cdmsource )
  {
    CDMSource_ = cdmsource;
  }

  public boolean hasCDMSource()
  {
    return( CDMSource_ != null );
  }
  /** Object label
  */
  public String getLabel()
      throws AttributeNotSetException
  {
    if( label_ == null )
    {
      throw new AttributeNotSetException();
    }
    return( label_ );
  }

  public void setLabel(final String label )
  {
    label_ = label;
  }

  public boolean hasLabel()
  {
    return( label_ != null );
  }
  /** BiDi transformation details for the object
  */
  public int getBidiFlag()
      throws AttributeNotSetException
  {
    if( bidiFlag_ == null )
    {
      throw new AttributeNotSetException();
    }
    // Returns the unboxed flag. When updateJdoByObj decides whether to transform strings, it reads
    // the request's flag, not this one.
    return( bidiFlag_.intValue() );
  }

  /**
   * Boxes the value so that hasBidiFlag reports it as set.
   */
  public void setBidiFlag(final int bidiflag )
  {
    bidiFlag_ = new Integer( bidiflag );
  }

  public boolean hasBidiFlag()
  {
    return( bidiFlag_ != null );
  }
  public String getDescription()
      throws AttributeNotSetException
  {
    if( description_ == null )
    {
      throw new AttributeNotSetException();
    }
    return( description_ );
  }

  public void setDescription(final String description )
  {
    description_ = description;
  }

  public boolean hasDescription()
  {
    return( description_ != null );
  }
  public Guid getGuid()
      throws AttributeNotSetException
  {
    // A malformed stored GUID is reported as AttributeNotSetException, the same as an unset one.
    if( guid_ == null )
    {
      throw new AttributeNotSetException();
    }
    else
    {
      try
      {
        return( new Guid( guid_ ) );
      }
      catch( GuidFormatException ex )
      {
        this.log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] {guid_}));
        throw new AttributeNotSetException();
      }
    }
  }

  /**
   * Stores only the string form. getGuid parses it again and reports a bad format as
   * AttributeNotSetException.
   */
  public void setGuid(final Guid guid )
  {
    guid_ = guid.toString();
  }

  public boolean hasGuid()
  {
    return( guid_ != null );
  }
  public int getAdminState()
      throws AttributeNotSetException
  {
    if( adminState_ == null )
    {
      throw new AttributeNotSetException();
    }
    // Unboxes the stored Integer. The value is kept as given, with no range check.
    return( adminState_.intValue() );
  }

  public void setAdminState(final int adminstate )
  {
    adminState_ = new Integer( adminstate );
  }

  public boolean hasAdminState()
  {
    return( adminState_ != null );
  }
  /** Data Source Token
  */
  public String getSourceToken()
      throws AttributeNotSetException
  {
    if( sourceToken_ == null )
    {
      throw new AttributeNotSetException();
    }
    return( sourceToken_ );
  }

  public void setSourceToken(final String sourcetoken )
  {
    // Stores the token as given. updateJdoByObj writes a purified copy, so a value set here
    // directly can differ from one written during persistence.
    sourceToken_ = sourcetoken;
  }

  public boolean hasSourceToken()
  {
    return( sourceToken_ != null );
  }




  /**
   * Only objects of the context's version are returned.
   */
  public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    // The jdo class, not the model interface, is handed to BaseJdo, and excludeSubclass is passed
    // through unchanged.
    return( BaseJdo.getAll( WebSphereEFixInfoJdo.class, ctx.getVersion(), excludeSubclass, pm ) );
  }


  /**
   * The result is limited to the context's version and to the request's run id.
   */
  public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
  {
    PersistenceManager pm = ctx.getPersistenceManager();
    // Both filters come from the context: its version, and the run id of its request.
    return( BaseJdo.getAllWithRunId( WebSphereEFixInfoJdo.class, 
        ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm ) );
  }

  
  /**
   * Delegates garbage collection of WebSphereEFixInfoJdo objects to BaseJdo.
   */  
  public static void gcJdo( TopologyActionContext ctx )
  {
    // Garbage collection is limited to the context's version.
    BaseJdo.gcJdo( WebSphereEFixInfoJdo.class, ctx.getVersion(), ctx );
  }

  public Map getAllAttributes()
  {
    // Unset attributes are left out of the map rather than mapped to null, except cmdbSource,
    // createdBy and lastModifiedBy, which are always put. displayName is read only when it is
    // already set, so this method never triggers generateDisplayName.
    Map attributes = new HashMap( 13 );

    // deleted and version are primitives, so they are boxed and always present in the map.
    attributes.put("deleted", Boolean.valueOf( getDeleted() ));
		attributes.put("version", Long.valueOf( getVersion() ));

		try
		{
			// getCmdbSource returns null when the field is unset, so this key can map to null. A
			// malformed value throws before put, so the key is then left out and only the log
			// entry remains.
			attributes.put("cmdbSource", getCmdbSource() );
		}
		catch( GuidFormatException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.16"), ex );
		}

		try
		{
      if( hasBuildVersion() ) {
		      // The has-check runs first, so with the getters as written the catch that follows is
		      // not reached. The same holds for each guarded attribute below.
		      attributes.put("buildVersion", getBuildVersion() );
      }
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
    try
		{
      if( hasComponentName() ) {
		      attributes.put("componentName", getComponentName() );
      }
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
    try
		{
      if( hasBuildDate() ) {
		      attributes.put("buildDate", getBuildDate() );
      }
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
    try
		{
      if( hasParent() ) {
		      // The value put is the parent jdo object itself, not its GUID or its name.
		      attributes.put("parent", getParent() );
      }
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
    try
		{
      if( hasEFixId() ) {
		      attributes.put("EFixId", getEFixId() );
      }
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
    try
		{
      if( hasShortDescription() ) {
		      attributes.put("shortDescription", getShortDescription() );
      }
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
    try
		{
      if( hasManagedSystemName() ) {
		      attributes.put("managedSystemName", getManagedSystemName() );
      }
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
    try
		{
      if( hasContextIp() ) {
		      attributes.put("contextIp", getContextIp() );
      }
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
    
    // Put without a check, so the value can be null.
    attributes.put("createdBy", getCreatedBy() );
    
    try
		{
      if( hasObjectType() ) {
		      attributes.put("objectType", getObjectType() );
      }
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
    try
		{
      if( hasBidiFormat() ) {
		      attributes.put("bidiFormat", getBidiFormat() );
      }
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
    try
		{
      if( hasCDMSource() ) {
		      attributes.put("CDMSource", getCDMSource() );
      }
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
    try
		{
      if( hasLabel() ) {
		      attributes.put("label", getLabel() );
      }
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
    try
		{
      if( hasBidiFlag() ) {
		      // The unboxed getter result is boxed again, giving an Integer equal to the stored
		      // one.
		      attributes.put("bidiFlag", Integer.valueOf( getBidiFlag() ));
      }
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
    try
		{
      if( hasDescription() ) {
		      attributes.put("description", getDescription() );
      }
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
    try
		{
      if( hasGuid() ) {
		      // The parsed Guid is stored in the map, not the raw guid_ string.
		      attributes.put("guid", getGuid() );
      }
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
    try
		{
      if( hasAdminState() ) {
		      attributes.put("adminState", Integer.valueOf( getAdminState() ));
      }
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
    
    // Read through the JDO accessor instead of getLastModifiedTime, so nothing is unboxed and a
    // null time is stored as null. An unloaded field is fetched by the StateManager.
    attributes.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
    try
		{
      if( hasSourceToken() ) {
		      attributes.put("sourceToken", getSourceToken() );
      }
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
    try
		{
      if( hasDisplayName() ) {
		      attributes.put("displayName", getDisplayName() );
      }
		}
		catch( AttributeNotSetException ex )
		{
			log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
		}
    
    // Put last and without a check. The constructor makes it equal to createdBy.
    attributes.put("lastModifiedBy", getLastModifiedBy() );
    return( attributes );
  }

 /**
  * The name is the parent's display name, a colon, then the EFixId. For example, parent "srv1" and
  * EFixId "PK123" give "srv1:PK123". getParent and getEFixId throw AttributeNotSetException when
  * unset, so both must be present, and the null check on getParent never skips the parent part.
  * The result is purified with the limit 192.
  */
 public String generateDisplayName() throws AttributeNotSetException {
  String name = "";
  String part = "";

{
               if (getParent() != null) {
                    // The parent's part comes from its generateDisplayName, not its
                    // getDisplayName, so it is rebuilt on each call rather than read from the
                    // parent's cache.
                    part = "" +((BaseJdo)getParent()).generateDisplayName();}
name = name + part;
// Concatenation with an empty string turns the EFixId into text. getEFixId has already thrown if
// the EFixId is unset.
part = "" +getEFixId();
name = name + ":" + part;

  }

  return (purifyString(name, 192));
}

  /**
   * Persists this WebSphereEFixInfoJdo object and its parent to the database.
   *
   * @param obj
   * @param ctx
   * @return the persisted WebSphereEFixInfoJdo object
   * @throws AccessException
   * @throws MissingKeyException
   */
  public static WebSphereEFixInfoJdo persistJdo( WebSphereEFixInfo obj,
                                       TopologyActionContext ctx )
      throws GuidExistsException, AccessException, MissingKeyException
  {
    // Create an empty hashmap and call persistJdo
    return( persistJdo( obj, new HashMap(), ctx ) );
  }


    /**
     * Persists this WebSphereEFixInfoJdo object and its parent to the database.
     *
     * @param obj
     * @param ctx
     * @return the persisted WebSphereEFixInfoJdo object
     * @throws AccessException
     * @throws MissingKeyException
     */
  public static WebSphereEFixInfoJdo persistJdo( WebSphereEFixInfo obj, 
                                       Map stknGuidMap,
                                       TopologyActionContext ctx )
      throws GuidExistsException, AccessException, MissingKeyException
  {
    // Find or create the NamingUtility
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

    // Create our dependency map
    HashMap dependencyMap = new HashMap( 13 );
    // With aliasing on, GUIDs are correlated before any lookup and are updated only after the
    // store has been written. Any failure in guid computation, merging or correlation is logged
    // and reported as a MissingKeyException, so nothing is persisted from a null or partial
    // guidMap.
    List guidMap = null;
    try
    {
      // Go compute the GUIDs
      guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
      // We correlate the guid results before actually finding JDO objects
      // so that we can use the guid correlation map internally
      if( Props.getTopomgrGuidAliasing() ) {
        BaseJdo.correlateGuids( guidMap );
      }
    } 
    catch( Throwable ex )
    {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
      // The new exception carries only the message text for the key. The original cause appears in
      // the log entry above and is not chained.
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    }

    JdoUpdateMap updateMap = new JdoUpdateMap();
    // A fresh processedObjs set is made for each top-level call, so the repeat guard in
    // updateJdoByObj covers only this request, including the parent persisted on the way.
    WebSphereEFixInfoJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
    // Nothing reaches the store before this point. Every update for this object and its parent is
    // queued in updateMap first and written here in one step.
    BaseJdo.updatePersistentStore( updateMap, ctx );
    log_.debug( "Updating GUIDs" );
    if( Props.getTopomgrGuidAliasing() ) {
      BaseJdo.updateGuids( guidMap );
    }
    log_.debug( "Updating GUIDs - done" );
    // Returns the inner call's result, which is null when the final lookup there fails.
    return( jdo );
  }

 
  /**
   * Does the work of persisting this WebSphereEFixInfo and its parent
   * object to the DB.
   * 
   * @return Returns the WebSphereEFixInfoJdo which was persisted to the DB. This might
   * not be the same guy you passed in, if we ended up morphing.
   * 
   * @exception AccessException
   */
  public static WebSphereEFixInfoJdo persistJdo( WebSphereEFixInfo obj, 
                                       List guidMap,
                                       TopologyActionContext ctx,
                                       Set processedObjs,
                                       JdoUpdateMap updateMap,
                                       Map stknGuidMap )

      throws GuidExistsException, AccessException, MissingKeyException
  {
    // Persist the parent first
    try
    {
      // The parent is queued in updateMap before this object, so the parent lookup in
      // updateJdoByObj can resolve it within the same request.
      if( obj.hasParent() )
      {
        // persistOther receives the same guidMap, processedObjs, updateMap and stknGuidMap. The
        // parent's changes therefore join this request's batch, and any token entry for it lands
        // in the same map.
        persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
      }
    }
    catch( AttributeNotSetException ex )
    {
      // An unreadable parent is logged, and persisting continues for this object without it.
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
    }

    ctx.getAuditLog();
    
    ctx.getPersistenceManager();

    // Pending jdos in updateMap are matched on the top GUID first. The database is queried with
    // the master GUID only when none of them matches.
    BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

    // If the object is not in the database yet, then persist it
    if( existingJdo == null )
    {
      // A new object takes the top GUID. A null top GUID means the object cannot be identified,
      // and it is rejected with MissingKeyException.
      Guid masterGuid = getTopGuid( guidMap, obj );

      if( masterGuid == null ) 
      {
        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}) );
        throw new MissingKeyException();
      }

      // The constructor sets the pk, version, runId, priority, contextIp and creator from ctx. The
      // model object's attributes are applied afterwards through updateJdoByObj.
      WebSphereEFixInfoJdo jdo = new WebSphereEFixInfoJdo(masterGuid, ctx );

      // Update our guid mappping
      try
      {
        // stknGuidMap maps each source token to the object's GUID. Objects without a source token
        // share a single key whose value is a Set of GUIDs, not a Guid, so readers of this map
        // must handle both value types.
        if( obj.hasSourceToken() )
          stknGuidMap.put(obj.getSourceToken(), masterGuid );
        else
        {
          // Objects without a token share the single key "". The Set found there is extended in
          // place and stored again under the same key.
          if( stknGuidMap.containsKey("") )
          {
            Set s = (Set)stknGuidMap.get("");
            s.add( masterGuid );
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else
          {
            Set s = new HashSet();
            s.add( masterGuid );
            stknGuidMap.put("", s);
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
      }
 
      // Queue the new jdo in the update map rather than persisting it directly
      updateMap.add( jdo, new JdoNewUpdate( jdo ) );
      log_.debug( "Adding object "+jdo + " to updateMap with GUID "+masterGuid );

      // A new object has nothing stored to keep, so it is filled with overwrite set to true.
      jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true );
    }

    // Otherwise, it might be in there but possibly of the wrong class type
    // If so, we need to morph the Jdo.
    else
    {
      // The existing jdo is registered in updateMap even when nothing about it changes, so later
      // lookups in this request that scan updateMap can find it.
      updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

      // Update our guid mappping
      try
      {

        // Here the existing jdo's own GUID is recorded, not the top GUID computed for obj.
        if( obj.hasSourceToken() )
          stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid() );
        else
        {
          if( stknGuidMap.containsKey("") )
          {
            Set s = (Set)stknGuidMap.get("");
            s.add( existingJdo.getGuid() );
            stknGuidMap.remove("");
            stknGuidMap.put("", s);
          }
          else
          {
            Set s = new HashSet();
            s.add( existingJdo.getGuid() );
            stknGuidMap.put("", s);
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
      }
 
      // First, see if the object might be overwritten by the update
      boolean overwrite = ( existingJdo.getDeleted() || 
                            ( ctx.getRequestContext().getPriority() <= existingJdo.getPriority() ) );

      // Worked cases for overwrite and priority. Request 2 against stored 5 gives overwrite true
      // and queues priority 2. Request 5 against 5 gives overwrite true and no priority change.
      // Request 7 against 5 gives overwrite false unless the row is deleted, so only null fields
      // get filled. A deleted match is revived by queuing deleted set to false.
      if( existingJdo.getDeleted() )
      {
        updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false ) ) );
      }
      // The test is strict, so an equal priority queues no priority change.
      if( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
      {
        updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority()) ) );
      }

      // The stored jdo is this class or a subclass, so it is updated in place. runId is refreshed
      // only on this path.
      if( WebSphereEFixInfoJdo.class.isAssignableFrom( existingJdo.getClass() ) )
      {
        ((WebSphereEFixInfoJdo)existingJdo).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
        // A request that repeats the stored run id queues nothing here.
        if( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
        {
          updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
        }
      } 

      // The Jdo in the database is of a super class; morph it into this class
      else if( existingJdo.getClass().isAssignableFrom( WebSphereEFixInfoJdo.class ) )
      {
        // The stored jdo is of a superclass. A new instance takes over its GUID and primary key.
        log_.debug( "Need to morph - Object exists with super class "+existingJdo.getClass() );
        WebSphereEFixInfoJdo jdo;
        try {
          jdo = new WebSphereEFixInfoJdo( existingJdo.getGuid(), ctx );
          // Reuse the primary key of the existing jdo
          jdo.setPk( existingJdo.getPk() );
        } catch( AttributeNotSetException ex ) {
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
          // Without a readable GUID no replacement can take over the identity, so the whole
          // request fails instead of creating an unrelated row.
          throw new MissingKeyException();
        }

        // The order matters: copy, then morph, then apply the request. Stored values fill what the
        // request leaves unset, and request values replace them when overwrite holds.
        existingJdo.copyJdo( jdo, updateMap );
        // morphJdo receives both jdos and updateMap, so anything it queues joins the same batch.
        morphJdo( existingJdo, jdo, updateMap );
        jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
      } 
      else
      {
        // The existing Jdo has an unrelated class: mark it deleted and
        // replace it with a new object
        log_.debug( "Want class WebSphereEFixInfoJdo, got "+existingJdo.getClass().getName() );
        // The stored jdo is of an unrelated class. It is marked deleted, and a fresh instance with
        // the same GUID receives the request's attributes.
        updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( true ) ) );
        try {
          // This new jdo is not added to updateMap directly. It enters the map through the updates
          // that updateJdoByObj queues for it.
          WebSphereEFixInfoJdo jdo = new WebSphereEFixInfoJdo( existingJdo.getGuid(), ctx );
          jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
        } catch( AttributeNotSetException ex ) {
          // A GUID read failure here is only logged. The old jdo stays queued as deleted, and no
          // replacement is created.
          log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
        }
      }
    }

    // The jdo is looked up again through updateMap so the caller gets the instance that now stands
    // for obj. After a morph or a replacement, that instance is not existingJdo. A null result is
    // logged, after findJdoTest has logged which key differs, and is then returned as is.
    BaseJdo foundJdo = WebSphereEFixInfoJdo.findJdo( obj, guidMap, ctx, updateMap );
    // findJdo returns the first pending jdo with the top GUID, whatever its class, so a match of
    // any other class becomes null here.
    WebSphereEFixInfoJdo objToReturn = (foundJdo instanceof WebSphereEFixInfoJdo) ? (WebSphereEFixInfoJdo)foundJdo : null;

    if( (objToReturn == null) ||
        ( !(objToReturn instanceof WebSphereEFixInfoJdo) ) )
    {
      // The diagnostic lookup's result is discarded. It runs only for the mismatch entries it
      // logs.
      WebSphereEFixInfoJdo.findJdoTest( obj, ctx, updateMap );
      log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.6",new Object[] {"WebSphereEFixInfoJdo"}) );
    }

    return( objToReturn );
  }


  /**
   * Persists this WebSphereEFixInfoJdo object and its parent to the database.
   *
   * @param obj
   * @param ctx
   * @return the stknGuidMap from the object
   * @throws AccessException
   * @throws MissingKeyException
   */
  public static Map persistJdo2( WebSphereEFixInfo obj,
                                       TopologyActionContext ctx )
      throws GuidExistsException, AccessException, MissingKeyException
  {
    // This returns the source-token map filled while persisting, not the jdo.
    Map stknGuidMap = new HashMap(); 
    // The jdo returned by persistJdo is dropped. Only the map filled along the way is kept,
    // holding a Guid for each source token and a Set of GUIDs under the "" key.
    persistJdo( obj, stknGuidMap, ctx );
    return( stknGuidMap );
  }

  /**
   * This method operates only on the object passed in.
   */
  public static BaseJdo getJdoByGuid( WebSphereEFixInfo obj, 
                                                TopologyActionContext ctx )
    {
      try
      {
        // An unset GUID gives null before any lookup, and an AttributeNotSetException raised by
        // obj is logged below and also gives null.
        if( !obj.hasGuid() ) return( null );
        if( obj.getGuid() == null ) return( null );
        // Delegates to the Guid overload, which first resolves an alias to its master GUID.
        return( getJdoByGuid( obj.getGuid(), ctx ) );
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
      }
      return( null );
    }

  /**
   * This method operates only on the object passed in.
   */
  public static BaseJdo getJdo( WebSphereEFixInfo obj,
                                                TopologyActionContext ctx, JdoUpdateMap updateMap )
    throws MissingKeyException
  {
      // GUIDs are computed as in persistJdo, but without correlation and without queuing or
      // writing anything.
      NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
      HashMap dependencyMap = new HashMap( 13 );
      List guidMap = null;
      try
      {
        guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
      } 
      catch( Throwable ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
        // Here a failure to compute GUIDs gives null, whereas persistJdo turns the same failure
        // into MissingKeyException.
        return( null );
      }

      // No master GUID but a top GUID means the object can be identified but is not stored yet, so
      // null is returned. Having neither means it cannot be identified, so MissingKeyException is
      // thrown. Errors during the query also give null.
      Guid masterGuid = getMasterGuid( guidMap, obj );
      if( masterGuid == null ) 
      {
        if( getTopGuid( guidMap, obj ) == null )
        {
          throw new MissingKeyException();
        }
        else
        {
          return( null );
        }
      }

      try
      {
        // The master GUID is queried directly, with no alias lookup.
        return( getJdoByGuidInternal( masterGuid, ctx ) );
      } 
      catch( Throwable ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );
        return( null );
      }
    }


  public static BaseJdo getJdoByGuid( Guid guid, TopologyActionContext ctx )
  {
    try
    {
      // An alias is resolved to its master GUID before the query. An unknown GUID and any
      // exception both give null.
      Guid master = GuidAliasing.findMaster( guid );
      if( master == null )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo not found : "+guid );
        return( null );
      }
      return( getJdoByGuidInternal( master, ctx ) );
    }
    catch( Exception ex )
    {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.17"), ex );
      return( null );
    }
  }


  protected static BaseJdo getJdoByGuidInternal( Guid guid, TopologyActionContext ctx )
  {
    try
    {
      // Only the row for the context's version can match. The GUID is bound as a query parameter,
      // while the version is written into the filter text.
      String filter = "guid_ == param1 && version_ == "+ctx.getVersion();
      List paramList = new Vector();
      paramList.add( guid.toString() );
      String paramDecl = "java.lang.String param1";
      // runQuerySingle receives the filter, the parameter declaration and the values in matching
      // order, and param1 is the only entry. Either one jdo or null comes back.
      BaseJdo result = runQuerySingle( filter, paramDecl, paramList, 
              WebSphereEFixInfoJdo.class, ctx.getPersistenceManager() );
      if( result != null )
      {
        log_.debug( "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo found : "+guid );
        return( result );
      }
      else
      {
        log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo not found - "+filter );
        return( null );
      }
    }
    catch( Exception ex )
    {
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.18"), ex );
      return( null );
    }
  }


   public static BaseJdo findJdo( WebSphereEFixInfo obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap )
       throws MissingKeyException
   {
     // The top GUID is required before the pending jdos are even searched, so an object that
     // cannot be named fails here before any search.
     Guid guid = getTopGuid( guidMap, obj );
     if( guid == null )
     {
       log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5",new Object[] {obj}) );
       throw new MissingKeyException();
     }
     else
     {
       log_.debug( "Looking for object "+obj+" with GUID "+guid );
       // The first pending jdo with the same top GUID is returned, whatever its class. A pending
       // jdo whose GUID cannot be read is logged and skipped.
       Set updatedJdos = updateMap.getJdos();
       Iterator iter = updatedJdos.iterator();
       while( iter.hasNext() )
       {
         BaseJdo j = (BaseJdo) iter.next();
         try
         {
           // Guid.equals decides the match, so a pending jdo for another object, such as a parent
           // server queued earlier, is passed over.
           if( j.getGuid().equals( guid ) )
           {
             log_.debug( "Found jdo "+j+" for object "+obj+" with GUID "+guid );
             return( j );
           }
         }
         catch( AttributeNotSetException ex )
         {
           log_.error( TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );
         }
       }

       Guid masterGuid = getMasterGuid( guidMap, obj );
       // With no master GUID the object is not stored yet, so the result is null rather than an
       // exception.
       if( masterGuid == null ) return( null );
       // Only the database query remains, and it is limited to the context's version.
       return( getJdoByGuidInternal( masterGuid, ctx ) );
     }
   }

   public static BaseJdo findJdo( WebSphereEFixInfo obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
       throws MissingKeyException
   {

        // A MissingKeyException from the lookup is rethrown carrying the model class name. Any
        // other miss gives null.
        boolean missingKey = false;
        try
        {
            BaseJdo jdo;
             // findSpecificJdo matches pending jdos on the business key, unlike the four-argument
             // findJdo, which matches them on the top GUID.
             jdo = WebSphereEFixInfoJdo.findSpecificJdo( obj, ctx, updateMap );
            if( jdo != null ) return( jdo );
        }
        catch( MissingKeyException mkex )
        {
            missingKey = true;
        }


        if( missingKey )
        {
            // The new exception names the model class. The original exception and its message are
            // dropped.
            throw new MissingKeyException( "com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo" );
        }
        return( null );

   }

   public static BaseJdo findSpecificJdo( WebSphereEFixInfo obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
       throws MissingKeyException
   {
     Map objKeys = null;
     try
     {
       // Pending jdos are matched on the business key, parent plus EFixId, before falling back to
       // the GUID lookup. An object queued earlier in this request is therefore found before its
       // GUID is in the database.
       Set updatedJdos = updateMap.getJdos();
       // The keys are built once, before the loop, and reused for each pending jdo.
       objKeys = getJdoKeys( obj, ctx, updateMap );
       Iterator iter = updatedJdos.iterator();
       while( iter.hasNext() ) {
           BaseJdo j = (BaseJdo) iter.next();
           // Only pending jdos of this class or a subclass are compared.
           if( (j instanceof WebSphereEFixInfoJdo) &&
               ((WebSphereEFixInfoJdo)j).sameJdo( obj, objKeys, ctx, updateMap ) ) {
               return (j);
           }
       }

       // getJdo computes the GUIDs afresh. It throws MissingKeyException when the object has
       // neither a master GUID nor a top GUID.
       BaseJdo jdo = getJdo( obj, ctx, updateMap );


       if( jdo != null ) return( jdo );
       else
       {
         return( null );
       }
     }
     finally
     {
       // This runs on every exit, including a MissingKeyException thrown from getJdo.
       if( objKeys != null )
       {
         objKeys.clear();
         objKeys = null;
       }
     }
   }



   /**
    * This is the diagnostic counterpart of findJdo, called by persistJdo after a failed lookup.
    * sameJdoTest logs each key that differs.
    */
   public static BaseJdo findJdoTest( WebSphereEFixInfo obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
       throws MissingKeyException
   {
       BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
       if( jdo != null ) return( jdo );
       return( null );
   }


   public static BaseJdo findSpecificJdoTest( WebSphereEFixInfo obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
       throws MissingKeyException
   {
       // The same scan as findSpecificJdo, except that each pending jdo is checked with
       // sameJdoTest.
       Set updatedJdos = updateMap.getJdos();
       Iterator iter = updatedJdos.iterator();
       while( iter.hasNext() )
       {
           BaseJdo j = (BaseJdo) iter.next();
           if( (j instanceof WebSphereEFixInfo) &&
               ((WebSphereEFixInfoJdo)j).sameJdoTest( obj, ctx, updateMap ) )
           {
               return( j );
           }
       }

       // Falls back to the GUID-based lookup in the same way that findSpecificJdo does.
       BaseJdo jdo = getJdo( obj, ctx, updateMap );

       if( jdo != null )
       {
           return( jdo );
       }
       else
       {
           return( null );
       }
   }

   /**
    * Both keys are required. A key that is absent or null in objKeys counts as a mismatch, so an
    * object whose parent is unset or could not be resolved never matches a pending jdo. The parent
    * is compared as a resolved jdo, and the EFixId as the purified string from getJdoKeys.
    */
   public boolean sameJdo( WebSphereEFixInfo obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
   {
     boolean notSame = false;
     // Check the parent, which is a 1-relationship
     if (!notSame) {
      if (objKeys.get("parentWebSphereEFixInfo") != null) {
        {
          BaseJdo objVal = (BaseJdo)objKeys.get("parentWebSphereEFixInfo");
          // The jdo side comes from findLatestValue, given the attribute name, the current field
          // and updateMap, rather than from the field alone.
          BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",
                    this.parentWebSphereEFixInfo_,updateMap);
          // jdoCompare compares the resolved parent from objKeys with that value. For example,
          // both sides holding the same server jdo and both EFixIds "PK1" gives true. A different
          // server gives false before the EFixId is read.
          if( !jdoCompare( objVal, jdoVal ) )
          {
            notSame = true;
          }
        }
      } else {
        notSame = true;
      }
    }
if (!notSame) {
      // Runs only after the parent has matched, since notSame is already settled when the parent
      // differs.
      if (objKeys.get("EFixId") != null) {
        {
          String objVal = (String)objKeys.get("EFixId");
          String jdoVal = (String)findLatestValue(this,"EFixId",
                    this.EFixId_,updateMap);
          if( !stringCompare( objVal, jdoVal ) )
          {
            notSame = true;
          }
        }
      } else {
        notSame = true;
      }
    }
if (!notSame) return (true);
    else return (false);
  }



  /**
   * Unlike sameJdo, an attribute that obj lacks is skipped here rather than treated as a mismatch.
   * Each mismatch is logged together with a stack trace.
   */
  public boolean sameJdoTest( WebSphereEFixInfo obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
       throws MissingKeyException
  {
     boolean notSame = false;
      try
      {
        if( !notSame )
        {
          if( obj.hasParent() )
          {
            // The parent is resolved afresh through WebSphereServerJdo.findJdo on every call
            // instead of coming from precomputed keys, and a MissingKeyException from that call
            // propagates to the caller.
            BaseJdo objVal = WebSphereServerJdo.findJdo( obj.getParent(), ctx, updateMap );
            BaseJdo jdoVal = (BaseJdo)findLatestValue(this,"parent",
                     this.parentWebSphereEFixInfo_,updateMap);
            if( !jdoCompare( objVal, jdoVal ) )
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo",jdoVal,objVal}),new Exception());
            }
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo","parent"}),new Exception());
        notSame = true;
      }
try
      {
        if( !notSame )
        {

          if( obj.hasEFixId() )
          {
            // Purified with the same limit as in getJdoKeys, so both matchers compare values of
            // the same form.
            String objVal = WebSphereEFixInfoJdo.purifyString( obj.getEFixId(), 192 );
            String jdoVal = (String)findLatestValue(this,"EFixId",
                     this.EFixId_,updateMap);
            if( !stringCompare( objVal, jdoVal ) )
            {
              notSame = true;
              log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8",new Object [] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo",jdoVal,objVal}),new Exception());
            }
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo","EFixId"}),new Exception());
        notSame = true;
      }
if (!notSame) return (true);
    else return (false);
  }

  /**
   * EFixId is purified with the same 192 limit as in updateJdoByObj, so a stored value and a fresh
   * one compare equal. A parent that cannot be resolved is logged and leaves its key out or null.
   * Errors are never thrown from here.
   */
  public static Map getJdoKeys( WebSphereEFixInfo obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
  {
      Map keys = new HashMap( 13 );
      try
      {
        if( obj.hasParent() )
        {
          // findJdo can return null, which is stored as a null value. sameJdo treats that the same
          // as an absent key.
          keys.put("parentWebSphereEFixInfo",WebSphereServerJdo.findJdo( obj.getParent(), ctx, updateMap ));
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo","parent"}),new Exception());
      } catch ( MissingKeyException mkex) {
        // A parent that cannot be identified is logged and its key left out. The caller still gets
        // the map.
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );
      }
try
      {
        if( obj.hasEFixId() )
        {
          keys.put("EFixId",WebSphereEFixInfoJdo.purifyString( obj.getEFixId(), 192 ));
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
        log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.9",new Object[] {"com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereEFixInfo","EFixId"}),new Exception());
      }
return (keys);
  }



  /**
   * Only EFixId is compared, and both sides must have one. For example, "PK1" against "PK1" gives
   * true, while a null on either side gives false.
   */
  public boolean similarJdo( WebSphereEFixInfoJdo obj )
  {
    if( obj == null ) return( false );
    boolean notSimilar = false;
    if( !notSimilar )
    {
      if( (this.EFixId_ != null) && (obj.EFixId_ != null) )
      {
        // The raw fields are compared without purifying, and String.equals is case-sensitive, so
        // "pk1" and "PK1" are not similar.
        if( !EFixId_.equals( obj.EFixId_ ) )
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }
if (!notSimilar) return (true);
    else return (false);
  }


  public void updateJdoByObj( WebSphereEFixInfo obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite )
      throws MissingKeyException
  {
    // An object already in processedObjs is skipped entirely. It is added only after the parent
    // and EFixId have been queued. A repeated call for the same obj therefore skips every other
    // attribute as well, and a call that fails before that point leaves obj unmarked.
    if( processedObjs.contains( obj ) )
    {
      return;
    }
    try
    {

      // Resolve the BiDi format from this jdo, else from the request context
      String bidiFormat = null;
      // The format is resolved in this order: this jdo's stored format, then the request's format,
      // then the fixed default below. A stored format therefore wins over the request's.
      if( hasBidiFormat() )
      {
        bidiFormat = getBidiFormat();
      }
      else
      {
        bidiFormat = ctx.getRequestContext().getBidiFormat();
      }   
      if( bidiFormat == null )
      {
        // A fixed default, so bidiFormat is non-null from here on.
        bidiFormat = "ILYNN";
      }
      // BiDi flag of the request, checked before transforming strings
      int bidiFlag = ctx.getRequestContext().getBidiFlag(); 


      // This writes into the caller's object as well as into this jdo. The format was forced
      // non-null above, so obj normally reports a BiDi format from here on. Each later
      // "obj.hasBidiFormat() && bidiFlag != 3" test therefore depends on the request flag alone.
      obj.setBidiFormat( bidiFormat );
      obj.setBidiFlag( 3 );  

      try
      {
        if( obj.hasParent() )
        {
         // The parent is looked up with the same guidMap and updateMap that persistJdo used when
         // it queued the parent first.
         WebSphereServerJdo parentJdo = (WebSphereServerJdo) WebSphereServerJdo.findJdo( obj.getParent(),guidMap,ctx, updateMap );
         if (parentJdo != null )
         {

           // The parent link is queued every time the parent is resolved, regardless of overwrite.
           // Only the field and the reverse EFixes link on the parent require the field to be null
           // or overwrite to be set. A parent that cannot be resolved is skipped without logging.
           updateMap.add( this, new JdoParentUpdate( this, "parent", parentJdo,
           null , false ) );
           if( ( parentWebSphereEFixInfo_ == null ) ||
                   overwrite )
           {
             // Every call in this class passes false for updateNow, so fields change only when
             // updateMap is applied. With true, the field would also be set at once.
             if( updateNow )
             {
               log_.debug( "Updating Now parentWebSphereEFixInfo" );
               parentWebSphereEFixInfo_ = parentJdo;
             }
             // The link is added to the parent's EFixes list with the relation type InstalledOn,
             // and it is queued like every other change.
             updateMap.add( parentJdo, new JdoArrayAddUpdate( parentJdo, "EFixes",
                      this, InstalledOn.class, true ) );

             // Each EFix already listed on the parent is registered in updateMap, so lookups that
             // scan updateMap see them for the rest of the request.
             List efixes = parentJdo.EFixes_;
             // A parent with no EFixes list yet has nothing to register.
             if( efixes != null )
             {
               Iterator efixesIter = efixes.iterator();
               while( efixesIter.hasNext() )
               {
                 BaseJdo efixJdo = (BaseJdo) efixesIter.next();
                 updateMap.add( efixJdo, new JdoNoOpUpdate( efixJdo ) );
               }
             }
           }
         }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }



    
      try
      {
        if( obj.hasEFixId() )
        {
          // The same rule holds for every attribute below. A value is copied only when the field
          // is null or overwrite is set. It is purified with the 192 limit that getJdoKeys and
          // sameJdoTest use, and it is BiDi-transformed only when the request flag is not 3.
          if( ( EFixId_ == null ) || overwrite )
          {
            // Purifying happens before the BiDi transformation, so the transformation sees the
            // purified text. The same order holds in every string block below.
            String strVal = purifyString( obj.getEFixId(), 192 );

            if( obj.hasBidiFormat() &&
                ( bidiFlag != 3 ) )
            {
              log_.debug( "BiDi Transf of" + "EFixId" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal,
                                                             obj.getBidiFormat(),
                                                             null );
            }
            updateMap.add( this, new JdoPrimitiveUpdate( this, "EFixId", strVal ) );
            if( updateNow )
            {
              EFixId_ = strVal;
            }
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }



    

processedObjs.add( obj );



    
      try
      {
        if( obj.hasBuildVersion() )
        {
          if( ( buildVersion_ == null ) || overwrite )
          {
            // In this block and each later string block, a request value replaces a stored one
            // only under overwrite. With overwrite false, for example, a stored "8.0" stays even
            // when the request says "8.5".
            String strVal = purifyString( obj.getBuildVersion(), 192 );

            if( obj.hasBidiFormat() &&
                ( bidiFlag != 3 ) )
            {
              log_.debug( "BiDi Transf of" + "buildVersion" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal,
                                                             obj.getBidiFormat(),
                                                             null );
            }
            updateMap.add( this, new JdoPrimitiveUpdate( this, "buildVersion", strVal ) );
            if( updateNow )
            {
              buildVersion_ = strVal;
            }
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }


      try
      {
        if( obj.hasComponentName() )
        {
          if( ( componentName_ == null ) || overwrite )
          {
            String strVal = purifyString( obj.getComponentName(), 192 );

            if( obj.hasBidiFormat() &&
                ( bidiFlag != 3 ) )
            {
              log_.debug( "BiDi Transf of" + "componentName" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal,
                                                             obj.getBidiFormat(),
                                                             null );
            }
            updateMap.add( this, new JdoPrimitiveUpdate( this, "componentName", strVal ) );
            if( updateNow )
            {
              componentName_ = strVal;
            }
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }


      try
      {
        if( obj.hasBuildDate() )
        {
          if( ( buildDate_ == null ) || overwrite )
          {
            String strVal = purifyString( obj.getBuildDate(), 192 );

            if( obj.hasBidiFormat() &&
                ( bidiFlag != 3 ) )
            {
              log_.debug( "BiDi Transf of" + "buildDate" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal,
                                                             obj.getBidiFormat(),
                                                             null );
            }
            updateMap.add( this, new JdoPrimitiveUpdate( this, "buildDate", strVal ) );
            if( updateNow )
            {
              buildDate_ = strVal;
            }
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }


      try
      {
        if( obj.hasShortDescription() )
        {
          if( ( shortDescription_ == null ) || overwrite )
          {
            String strVal = purifyString( obj.getShortDescription(), 192 );

            if( obj.hasBidiFormat() &&
                ( bidiFlag != 3 ) )
            {
              log_.debug( "BiDi Transf of" + "shortDescription" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal,
                                                             obj.getBidiFormat(),
                                                             null );
            }
            updateMap.add( this, new JdoPrimitiveUpdate( this, "shortDescription", strVal ) );
            if( updateNow )
            {
              shortDescription_ = strVal;
            }
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }


      try
      {
        if( obj.hasManagedSystemName() )
        {
          if( ( managedSystemName_ == null ) || overwrite )
          {
            String strVal = purifyString( obj.getManagedSystemName(), 192 );

            if( obj.hasBidiFormat() &&
                ( bidiFlag != 3 ) )
            {
              log_.debug( "BiDi Transf of" + "managedSystemName" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal,
                                                             obj.getBidiFormat(),
                                                             null );
            }
            updateMap.add( this, new JdoPrimitiveUpdate( this, "managedSystemName", strVal ) );
            if( updateNow )
            {
              managedSystemName_ = strVal;
            }
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }


      try
      {
        if( obj.hasContextIp() )
        {
          if( ( contextIp_ == null ) || overwrite )
          {
            // For a new jdo, the constructor has already filled contextIp_ from the request
            // context. The model object's value replaces it here only because new jdos are updated
            // with overwrite set.
            String strVal = purifyString( obj.getContextIp(), 192 );

            if( obj.hasBidiFormat() &&
                ( bidiFlag != 3 ) )
            {
              log_.debug( "BiDi Transf of" + "contextIp" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal,
                                                             obj.getBidiFormat(),
                                                             null );
            }
            updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp", strVal ) );
            if( updateNow )
            {
              contextIp_ = strVal;
            }
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }


      try
      {
        if( obj.hasObjectType() )
        {
          {

            // objectType is queued on every call, whatever overwrite says. It is neither purified
            // nor transformed, and read errors are ignored without logging.
            updateMap.add( this, new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType() ) );
            if( updateNow )
            {
              objectType_ = obj.getObjectType();
            }
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
      }


      try
      {
        if( obj.hasBidiFormat() )
        {
          // bidiFormat_ was the first choice for the resolved format, so when it is set, obj now
          // carries that same value, and this block writes it back only under overwrite.
          if( ( bidiFormat_ == null ) || overwrite )
          {
            // bidiFormat itself goes through the same purify and transform steps as the other
            // strings.
            String strVal = purifyString( obj.getBidiFormat(), 192 );

            if( obj.hasBidiFormat() &&
                ( bidiFlag != 3 ) )
            {
              log_.debug( "BiDi Transf of" + "bidiFormat" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal,
                                                             obj.getBidiFormat(),
                                                             null );
            }
            updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat", strVal ) );
            if( updateNow )
            {
              bidiFormat_ = strVal;
            }
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }


      try
      {
        if( obj.hasCDMSource() )
        {
          if( ( CDMSource_ == null ) || overwrite )
          {
            String strVal = purifyString( obj.getCDMSource(), 192 );

            if( obj.hasBidiFormat() &&
                ( bidiFlag != 3 ) )
            {
              log_.debug( "BiDi Transf of" + "CDMSource" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal,
                                                             obj.getBidiFormat(),
                                                             null );
            }
            updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource", strVal ) );
            if( updateNow )
            {
              CDMSource_ = strVal;
            }
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }


      try
      {
        if( obj.hasLabel() )
        {
          if( ( label_ == null ) || overwrite )
          {
            String strVal = purifyString( obj.getLabel(), 192 );

            if( obj.hasBidiFormat() &&
                ( bidiFlag != 3 ) )
            {
              log_.debug( "BiDi Transf of" + "label" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal,
                                                             obj.getBidiFormat(),
                                                             null );
            }
            updateMap.add( this, new JdoPrimitiveUpdate( this, "label", strVal ) );
            if( updateNow )
            {
              label_ = strVal;
            }
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }


      try
      {
        // obj's flag was set to 3 above, so this normally queues the value 3 whenever bidiFlag_ is
        // null or overwrite is set.
        if( obj.hasBidiFlag() )
        {
          if( ( bidiFlag_ == null ) || overwrite )
          {

            updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag", new Integer( obj.getBidiFlag() ) ) );
            if( updateNow )
            {
              bidiFlag_ = new Integer( obj.getBidiFlag() );
            }
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }


      try
      {
        if( obj.hasDescription() )
        {
          if( ( description_ == null ) || overwrite )
          {
            // The description is purified as a blob, so the 192 limit does not apply to it.
            String strVal = purifyBlob( obj.getDescription() );

            if( obj.hasBidiFormat() &&
                ( bidiFlag != 3 ) )
            {
              log_.debug( "BiDi Transf of" + "description" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal,
                                                             obj.getBidiFormat(),
                                                             null );
            }
            updateMap.add( this, new JdoPrimitiveUpdate( this, "description", strVal ) );
            if( updateNow )
            {
              description_ = strVal;
            }
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }


      try
      {
        if( obj.hasAdminState() )
        {
          if( ( adminState_ == null ) || overwrite )
          {

            // The int is boxed for the queued update, with no range check.
            updateMap.add( this, new JdoPrimitiveUpdate( this, "adminState", new Integer( obj.getAdminState() ) ) );
            if( updateNow )
            {
              adminState_ = new Integer( obj.getAdminState() );
            }
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }


      try
      {
        if( obj.hasSourceToken() )
        {
          if( ( sourceToken_ == null ) || overwrite )
          {
            // The stored token is purified, while persistJdo keys stknGuidMap on the model
            // object's raw token.
            String strVal = purifyString( obj.getSourceToken(), 192 );

            if( obj.hasBidiFormat() &&
                ( bidiFlag != 3 ) )
            {
              log_.debug( "BiDi Transf of" + "sourceToken" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal,
                                                             obj.getBidiFormat(),
                                                             null );
            }
            updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken", strVal ) );
            if( updateNow )
            {
              sourceToken_ = strVal;
            }
          }
        }
      }
      catch( AttributeNotSetException ex )
      {
        log_.error( TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );
      }

    }
    catch( Exception ex )
    {
      // A MissingKeyException passes through unchanged, and any other failure is converted into
      // one. Callers therefore see a single exception type from this method.
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.10"), ex );
      if( ex instanceof MissingKeyException )
      {
        throw (MissingKeyException) ex;
      }
      else
      {
        throw new MissingKeyException( TopomgrLocalizedMessages.getString("Jdo.E.3") );
      }
    }
  }

  public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
  {
    // A target of another class is logged and left untouched.
    if( !(copyToJdo instanceof WebSphereEFixInfoJdo ) )
    {
      // Nothing is copied when the target is of another class, and the caller gets no error back.
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.11") );
      return;
    }
    WebSphereEFixInfoJdo jdo = (WebSphereEFixInfoJdo) copyToJdo;
    try 
    {
      // Only non-null values are copied, so the target keeps its own value wherever this one is
      // unset. version, pk, deleted, runId, priority and cmdbSource are never copied; the target
      // keeps the ones set by its constructor and caller.
      if( this.parentWebSphereEFixInfo_ != null )
      {
        // The parent reference is passed through checkForMorphTarget with updateMap, rather than
        // being copied as it is.
        jdo.parentWebSphereEFixInfo_ = (WebSphereServerJdo) updateMap.checkForMorphTarget( this.parentWebSphereEFixInfo_ );
      }
      if( this.EFixId_ != null )
      {
        // These are plain reference copies. The target shares the same String and boxed values,
        // which are immutable.
        jdo.EFixId_ =  this.EFixId_;
      }
      if( this.buildVersion_ != null )
      {
        jdo.buildVersion_ =  this.buildVersion_;
      }
      if( this.componentName_ != null )
      {
        jdo.componentName_ =  this.componentName_;
      }
      if( this.buildDate_ != null )
      {
        jdo.buildDate_ =  this.buildDate_;
      }
      if( this.shortDescription_ != null )
      {
        jdo.shortDescription_ =  this.shortDescription_;
      }
      if( this.managedSystemName_ != null )
      {
        jdo.managedSystemName_ =  this.managedSystemName_;
      }
      if( this.cmdbSource_ != null )
      {
        // cmdbSource is copied here like the other string fields whenever it is set.
        jdo.cmdbSource_ =  this.cmdbSource_;
      }
      if( this.contextIp_ != null )
      {
        jdo.contextIp_ =  this.contextIp_;
      }
      if( this.createdBy_ != null )
      {
        // createdBy, and lastModifiedBy further down, overwrite the values that the target's
        // constructor took from the session, so the replacement keeps the stored authorship.
        jdo.createdBy_ =  this.createdBy_;
      }
      if( this.objectType_ != null )
      {
        jdo.objectType_ =  this.objectType_;
      }
      if( this.bidiFormat_ != null )
      {
        jdo.bidiFormat_ =  this.bidiFormat_;
      }
      if( this.CDMSource_ != null )
      {
        jdo.CDMSource_ =  this.CDMSource_;
      }
      if( this.label_ != null )
      {
        jdo.label_ =  this.label_;
      }
      if( this.bidiFlag_ != null )
      {
        jdo.bidiFlag_ =  this.bidiFlag_;
      }
      if( this.description_ != null )
      {
        jdo.description_ =  this.description_;
      }
      if( this.guid_ != null )
      {
        // In persistJdo's morph path the target was built with this jdo's GUID, so this write
        // keeps the same value.
        jdo.guid_ =  this.guid_;
      }
      if( this.adminState_ != null )
      {
        jdo.adminState_ =  this.adminState_;
      }
      if( this.lastModifiedTime_ != null )
      {
        // Replaces the target's construction time with the stored modification time.
        jdo.lastModifiedTime_ =  this.lastModifiedTime_;
      }
      if( this.sourceToken_ != null )
      {
        jdo.sourceToken_ =  this.sourceToken_;
      }
      if( this.displayName_ != null )
      {
        jdo.displayName_ =  this.displayName_;
      }
      if( this.lastModifiedBy_ != null )
      {
        jdo.lastModifiedBy_ =  this.lastModifiedBy_;
      }
    }
    catch( Exception ex )
    {
      // A failure part-way leaves the fields copied so far in place. It is logged and not
      // rethrown.
      log_.error( TopomgrLocalizedMessages.getString("Jdo.E.12"), ex );
    }
  }

  /**
   * All four reference methods below have empty bodies, so calling them changes nothing for this
   * class.
   */
  public void removeJdoRefs( TopologyActionContext ctx )
  {
  }
  
   public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
      throws AttributeNotSetException
  {
  }


   public void deleteJdoRefs( TopologyActionContext ctx )
  {
  }
  


  public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet )
      throws AttributeNotSetException
 {
  }
  

  /**
   * Restoring only clears the deleted flag; no other state is reset.
   */
  public void restoreJdo( TopologyActionContext ctx )
  {
    undelete();
  }

  public ObjectCompareResults compareJdo( BaseJdo other, boolean includeDynamic, boolean includeDeep )
  {
    // Each top-level comparison starts with an empty pair map.
    return( compareJdo( other, includeDynamic, includeDeep, new TwoDimensionalMap() ) );
  }

  public ObjectCompareResults compareJdo( BaseJdo other, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
  {
    // refMap records every pair already compared, so cyclic references end. A repeated pair
    // returns a fresh result holding no differences.
    if( refMap.get( this, other ) != null )
    {
      return( new ObjectCompareResults( this, other ) );
    }

    ObjectCompareResults results = new ObjectCompareResults( this, other );
    refMap.put( this, other, results );
    WebSphereEFixInfoJdo obj = null;
    try
    {
      // If other is not of this class, the result carries no field differences.
      obj = (WebSphereEFixInfoJdo) other;
    }
    catch( Exception ex )
    {
      return( results );
    }

    // parent, contextIp, objectType, CDMSource, displayName, cmdbSource, version, pk, deleted,
    // runId and priority are not compared. A null on one side and a value on the other is reported
    // as a difference.
    if( ( this.buildVersion_ != null ) || (obj.buildVersion_ != null) )
    {
      // Example: this "8.5" against other null gives a nested result of ("8.5", null). "8.5"
      // against "8.5" adds nothing, and both null skips the block entirely. Every field block
      // below follows this pattern.
      if( this.buildVersion_ == null )
      {
        results.addNestedResults( "buildVersion", new PrimitiveCompareResults( null, obj.buildVersion_ ) );
      }
      else if( obj.buildVersion_ == null )
      {
        results.addNestedResults( "buildVersion", new PrimitiveCompareResults( this.buildVersion_, null ) );
      }
      else if( !this.buildVersion_.equals( obj.buildVersion_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo - Diff = buildVersion" );
        results.addNestedResults( "buildVersion", new PrimitiveCompareResults( this.buildVersion_, obj.buildVersion_ ) );
      }
    }

    if( ( this.componentName_ != null ) || (obj.componentName_ != null) )
    {
      if( this.componentName_ == null )
      {
        results.addNestedResults( "componentName", new PrimitiveCompareResults( null, obj.componentName_ ) );
      }
      else if( obj.componentName_ == null )
      {
        results.addNestedResults( "componentName", new PrimitiveCompareResults( this.componentName_, null ) );
      }
      else if( !this.componentName_.equals( obj.componentName_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo - Diff = componentName" );
        results.addNestedResults( "componentName", new PrimitiveCompareResults( this.componentName_, obj.componentName_ ) );
      }
    }

    if( ( this.buildDate_ != null ) || (obj.buildDate_ != null) )
    {
      if( this.buildDate_ == null )
      {
        results.addNestedResults( "buildDate", new PrimitiveCompareResults( null, obj.buildDate_ ) );
      }
      else if( obj.buildDate_ == null )
      {
        results.addNestedResults( "buildDate", new PrimitiveCompareResults( this.buildDate_, null ) );
      }
      else if( !this.buildDate_.equals( obj.buildDate_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo - Diff = buildDate" );
        results.addNestedResults( "buildDate", new PrimitiveCompareResults( this.buildDate_, obj.buildDate_ ) );
      }
    }

    // EFixIds are compared as stored, with case-sensitive String.equals.
    if( ( this.EFixId_ != null ) || (obj.EFixId_ != null) )
    {
      if( this.EFixId_ == null )
      {
        results.addNestedResults( "EFixId", new PrimitiveCompareResults( null, obj.EFixId_ ) );
      }
      else if( obj.EFixId_ == null )
      {
        results.addNestedResults( "EFixId", new PrimitiveCompareResults( this.EFixId_, null ) );
      }
      else if( !this.EFixId_.equals( obj.EFixId_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo - Diff = EFixId" );
        results.addNestedResults( "EFixId", new PrimitiveCompareResults( this.EFixId_, obj.EFixId_ ) );
      }
    }

    if( ( this.shortDescription_ != null ) || (obj.shortDescription_ != null) )
    {
      if( this.shortDescription_ == null )
      {
        results.addNestedResults( "shortDescription", new PrimitiveCompareResults( null, obj.shortDescription_ ) );
      }
      else if( obj.shortDescription_ == null )
      {
        results.addNestedResults( "shortDescription", new PrimitiveCompareResults( this.shortDescription_, null ) );
      }
      else if( !this.shortDescription_.equals( obj.shortDescription_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo - Diff = shortDescription" );
        results.addNestedResults( "shortDescription", new PrimitiveCompareResults( this.shortDescription_, obj.shortDescription_ ) );
      }
    }

    if( ( this.managedSystemName_ != null ) || (obj.managedSystemName_ != null) )
    {
      if( this.managedSystemName_ == null )
      {
        results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, obj.managedSystemName_ ) );
      }
      else if( obj.managedSystemName_ == null )
      {
        results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( this.managedSystemName_, null ) );
      }
      else if( !this.managedSystemName_.equals( obj.managedSystemName_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo - Diff = managedSystemName" );
        results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( this.managedSystemName_, obj.managedSystemName_ ) );
      }
    }

    if( ( this.createdBy_ != null ) || (obj.createdBy_ != null) )
    {
      if( this.createdBy_ == null )
      {
        results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, obj.createdBy_ ) );
      }
      else if( obj.createdBy_ == null )
      {
        results.addNestedResults( "createdBy", new PrimitiveCompareResults( this.createdBy_, null ) );
      }
      else if( !this.createdBy_.equals( obj.createdBy_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo - Diff = createdBy" );
        results.addNestedResults( "createdBy", new PrimitiveCompareResults( this.createdBy_, obj.createdBy_ ) );
      }
    }

    if( ( this.bidiFormat_ != null ) || (obj.bidiFormat_ != null) )
    {
      if( this.bidiFormat_ == null )
      {
        results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, obj.bidiFormat_ ) );
      }
      else if( obj.bidiFormat_ == null )
      {
        results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( this.bidiFormat_, null ) );
      }
      else if( !this.bidiFormat_.equals( obj.bidiFormat_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo - Diff = bidiFormat" );
        results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( this.bidiFormat_, obj.bidiFormat_ ) );
      }
    }

    if( ( this.label_ != null ) || (obj.label_ != null) )
    {
      if( this.label_ == null )
      {
        results.addNestedResults( "label", new PrimitiveCompareResults( null, obj.label_ ) );
      }
      else if( obj.label_ == null )
      {
        results.addNestedResults( "label", new PrimitiveCompareResults( this.label_, null ) );
      }
      else if( !this.label_.equals( obj.label_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo - Diff = label" );
        results.addNestedResults( "label", new PrimitiveCompareResults( this.label_, obj.label_ ) );
      }
    }

    // Boxed Integers are compared with equals, so equal values held in distinct objects match.
    if( ( this.bidiFlag_ != null ) || (obj.bidiFlag_ != null) )
    {
      if( this.bidiFlag_ == null )
      {
        results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, obj.bidiFlag_ ) );
      }
      else if( obj.bidiFlag_ == null )
      {
        results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( this.bidiFlag_, null ) );
      }
      else if( !this.bidiFlag_.equals( obj.bidiFlag_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo - Diff = bidiFlag" );
        results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( this.bidiFlag_, obj.bidiFlag_ ) );
      }
    }

    if( ( this.description_ != null ) || (obj.description_ != null) )
    {
      if( this.description_ == null )
      {
        results.addNestedResults( "description", new PrimitiveCompareResults( null, obj.description_ ) );
      }
      else if( obj.description_ == null )
      {
        results.addNestedResults( "description", new PrimitiveCompareResults( this.description_, null ) );
      }
      else if( !this.description_.equals( obj.description_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo - Diff = description" );
        results.addNestedResults( "description", new PrimitiveCompareResults( this.description_, obj.description_ ) );
      }
    }

    // GUIDs are compared as the stored strings, not as parsed Guid objects.
    if( ( this.guid_ != null ) || (obj.guid_ != null) )
    {
      if( this.guid_ == null )
      {
        results.addNestedResults( "guid", new PrimitiveCompareResults( null, obj.guid_ ) );
      }
      else if( obj.guid_ == null )
      {
        results.addNestedResults( "guid", new PrimitiveCompareResults( this.guid_, null ) );
      }
      else if( !this.guid_.equals( obj.guid_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo - Diff = guid" );
        results.addNestedResults( "guid", new PrimitiveCompareResults( this.guid_, obj.guid_ ) );
      }
    }

    if( ( this.adminState_ != null ) || (obj.adminState_ != null) )
    {
      if( this.adminState_ == null )
      {
        results.addNestedResults( "adminState", new PrimitiveCompareResults( null, obj.adminState_ ) );
      }
      else if( obj.adminState_ == null )
      {
        results.addNestedResults( "adminState", new PrimitiveCompareResults( this.adminState_, null ) );
      }
      else if( !this.adminState_.equals( obj.adminState_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo - Diff = adminState" );
        results.addNestedResults( "adminState", new PrimitiveCompareResults( this.adminState_, obj.adminState_ ) );
      }
    }

    // Any difference in modification time counts, so two jdos saved at different times differ here
    // even when every other field agrees.
    if( ( this.lastModifiedTime_ != null ) || (obj.lastModifiedTime_ != null) )
    {
      if( this.lastModifiedTime_ == null )
      {
        results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, obj.lastModifiedTime_ ) );
      }
      else if( obj.lastModifiedTime_ == null )
      {
        results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( this.lastModifiedTime_, null ) );
      }
      else if( !this.lastModifiedTime_.equals( obj.lastModifiedTime_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo - Diff = lastModifiedTime" );
        results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( this.lastModifiedTime_, obj.lastModifiedTime_ ) );
      }
    }

    if( ( this.sourceToken_ != null ) || (obj.sourceToken_ != null) )
    {
      if( this.sourceToken_ == null )
      {
        results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, obj.sourceToken_ ) );
      }
      else if( obj.sourceToken_ == null )
      {
        results.addNestedResults( "sourceToken", new PrimitiveCompareResults( this.sourceToken_, null ) );
      }
      else if( !this.sourceToken_.equals( obj.sourceToken_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo - Diff = sourceToken" );
        results.addNestedResults( "sourceToken", new PrimitiveCompareResults( this.sourceToken_, obj.sourceToken_ ) );
      }
    }

    if( ( this.lastModifiedBy_ != null ) || (obj.lastModifiedBy_ != null) )
    {
      if( this.lastModifiedBy_ == null )
      {
        results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, obj.lastModifiedBy_ ) );
      }
      else if( obj.lastModifiedBy_ == null )
      {
        results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( this.lastModifiedBy_, null ) );
      }
      else if( !this.lastModifiedBy_.equals( obj.lastModifiedBy_ ) )
      {
        log_.debug( "com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo - Diff = lastModifiedBy" );
        results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( this.lastModifiedBy_, obj.lastModifiedBy_ ) );
      }
    }
    // Returns the same results object that refMap records for this pair.
    return( results );
  }

  /**
   * This matches this GUID in any version other than 0, whereas getJdoByGuidInternal matches only
   * the context's version.
   */
  public boolean versionedJdoExists( TopologyActionContext ctx )
  {
     // Search for an object with this GUID and a non-zero version
     String filter = "guid_ == guidParam && version_ != 0";
     String paramDecl = "java.lang.String guidParam";
     List paramList = new Vector();
     // The stored guid_ string is bound as it is, without the alias resolution that getJdoByGuid
     // applies.
     paramList.add( this.guid_ );
     // Only the existence of a result matters, and the jdo found is discarded.
     return( null != BaseJdo.runQuerySingle( filter, paramDecl, paramList, WebSphereEFixInfoJdo.class,
                           ctx.getPersistenceManager(),
                           true ) );
  }

    /**
     * Resolves a class by name for the static metadata tables below. It turns a
     * ClassNotFoundException into NoClassDefFoundError, an unchecked error, so the static
     * initialisers need not handle it.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Builds an instance owned by sm and fills pk_ from the object id. jdoFlags becomes 1, which
     * is above 0, so the static accessors below consult the StateManager instead of reading the
     * fields directly.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        WebSphereEFixInfoJdo result = new WebSphereEFixInfoJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * The same as above without an object id, so pk_ stays null until the StateManager supplies
     * it.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        WebSphereEFixInfoJdo result = new WebSphereEFixInfoJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field numbers are indexes into this array, offset by jdoInheritedFieldCount. jdoFieldTypes,
     * jdoFieldFlags, the switch statements and the accessor numbers all follow this order; for
     * example, pk_ is entry 21 and version_ is entry 26.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "EFixId_", "adminState_", "bidiFlag_", "bidiFormat_", "buildDate_", "buildVersion_", "cmdbSource_", "componentName_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentWebSphereEFixInfo_", "pk_", "priority_", "runId_", "shortDescription_", "sourceToken_", "version_" };
    /**
     * One type for each entry of jdoFieldNames. Primitive fields use the TYPE constants, so
     * deleted_, priority_, runId_ and version_ are boolean, int, long and long.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereServerJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte for each entry of jdoFieldNames, handed to registerClass unchanged.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21, 21 };
    /**
     * Never assigned, so registerClass receives null for the superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it stays 0, and each field number equals its index in jdoFieldNames.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs when the class loads. The field tables and a prototype instance made with the empty
        // constructor are registered with JDOImplHelper, which the JDO runtime consults to create
        // instances of this class.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.j2ee.websphere.WebSphereEFixInfoJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new WebSphereEFixInfoJdo());
    }

    /**
     * 27 matches the length of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() { return 27; }

    public void jdoReplaceField(int fieldNumber) {
        // Subtracting the inherited count gives the local index. A negative index, or one above
        // 26, throws IllegalArgumentException before any field changes.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: EFixId_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 3: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 5: buildDate_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: buildVersion_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: componentName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 10: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 12: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: parentWebSphereEFixInfo_ = (WebSphereServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 23: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 24: shortDescription_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 26: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoReplaceFields(int[] fieldNumbers) {
        // Replaces fields in array order. An invalid number throws part-way, and the fields before
        // it have already been replaced.
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    public void jdoProvideField(int fieldNumber) {
        // Hands the current value of one field to the StateManager, through the typed provided
        // method that matches the field's declared type.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, EFixId_);
        return;
        case 2: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 4: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, buildDate_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, buildVersion_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, componentName_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 11: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 15: jdoStateManager.providedStringField(this, fieldNumber, label_);
        return;
        case 16: jdoStateManager.providedStringField(this, fieldNumber, lastModifiedBy_);
        return;
        case 17: jdoStateManager.providedObjectField(this, fieldNumber, lastModifiedTime_);
        return;
        case 18: jdoStateManager.providedStringField(this, fieldNumber, managedSystemName_);
        return;
        case 19: jdoStateManager.providedStringField(this, fieldNumber, objectType_);
        return;
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, parentWebSphereEFixInfo_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 22: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, shortDescription_);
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

    protected void jdoCopyField(WebSphereEFixInfoJdo objPC, int fieldNumber) {
        // Copies one field directly from another instance, without involving the StateManager.
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: EFixId_ = objPC.EFixId_;
        return;
        case 2: adminState_ = objPC.adminState_;
        return;
        case 3: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 4: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 5: buildDate_ = objPC.buildDate_;
        return;
        case 6: buildVersion_ = objPC.buildVersion_;
        return;
        case 7: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 8: componentName_ = objPC.componentName_;
        return;
        case 9: contextIp_ = objPC.contextIp_;
        return;
        case 10: createdBy_ = objPC.createdBy_;
        return;
        case 11: deleted_ = objPC.deleted_;
        return;
        case 12: description_ = objPC.description_;
        return;
        case 13: displayName_ = objPC.displayName_;
        return;
        case 14: guid_ = objPC.guid_;
        return;
        case 15: label_ = objPC.label_;
        return;
        case 16: lastModifiedBy_ = objPC.lastModifiedBy_;
        return;
        case 17: lastModifiedTime_ = objPC.lastModifiedTime_;
        return;
        case 18: managedSystemName_ = objPC.managedSystemName_;
        return;
        case 19: objectType_ = objPC.objectType_;
        return;
        case 20: parentWebSphereEFixInfo_ = objPC.parentWebSphereEFixInfo_;
        return;
        case 21: pk_ = objPC.pk_;
        return;
        case 22: priority_ = objPC.priority_;
        return;
        case 23: runId_ = objPC.runId_;
        return;
        case 24: shortDescription_ = objPC.shortDescription_;
        return;
        case 25: sourceToken_ = objPC.sourceToken_;
        return;
        case 26: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        WebSphereEFixInfoJdo other = (WebSphereEFixInfoJdo) obj;
        // Both instances must share the same StateManager, and that manager must exist. Otherwise
        // nothing is copied.
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // A transient instance has no StateManager, so it reports no PersistenceManager and no
        // ids, and false for every state query below.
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
        // Asks the StateManager for the current flags. The accessors below use these flags to
        // decide whether to read fields directly.
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so writeObject writes neither the manager nor the flags.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
        // A manager that is already present decides its own replacement. Only the first assignment
        // is checked against the security manager's SET_STATE_MANAGER permission.
        if (jdoStateManager != null) jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
        else {
            SecurityManager security = System.getSecurityManager();
            if (security != null)
                security.checkPermission(JDOPermission.SET_STATE_MANAGER);
            jdoStateManager = sm;
        }
    }

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        WebSphereEFixInfoJdoKey o = (WebSphereEFixInfoJdoKey) oid;
        // pk_ is field 21 and the only key field, so the object id carries just the primary key.
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 21);
    }

    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        WebSphereEFixInfoJdoKey o = (WebSphereEFixInfoJdoKey) oid;
        o.pk_ = pk_;
    }

    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        WebSphereEFixInfoJdoKey o = (WebSphereEFixInfoJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 21, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        WebSphereEFixInfoJdoKey o = (WebSphereEFixInfoJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        // Builds an id from the key string. jdoNewObjectIdInstance(Object) funnels other types
        // into this form.
        return new WebSphereEFixInfoJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new WebSphereEFixInfoJdoKey();
    }

    public final static String jdoGetCDMSource_(WebSphereEFixInfoJdo objPC) {
        // Read pattern shared by every field accessor below. With jdoFlags at or below 0, or with
        // no StateManager, the field is read directly. Otherwise a loaded field is read directly,
        // and an unloaded one is fetched through the StateManager with its field number, here 0.
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    public final static void jdoSetCDMSource_(WebSphereEFixInfoJdo objPC, String val) {
        // Write pattern shared by every setter below. The test is jdoFlags == 0, not <= 0, so a
        // negative flag reads directly but still writes through the StateManager, which receives
        // both the old and the new value.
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

    public final static String jdoGetEFixId_(WebSphereEFixInfoJdo objPC) {
        // Field number 1, the EFixId_ half of the business key.
        if (objPC.jdoFlags <= 0) return objPC.EFixId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.EFixId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.EFixId_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.EFixId_);
    }

    public final static void jdoSetEFixId_(WebSphereEFixInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.EFixId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.EFixId_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.EFixId_, val);
    }

    public final static Integer jdoGetadminState_(WebSphereEFixInfoJdo objPC) {
        // Field 2 holds a boxed Integer, so the object-typed StateManager methods are used instead
        // of the int ones.
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
    }

    public final static void jdoSetadminState_(WebSphereEFixInfoJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.adminState_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.adminState_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_, val);
    }

    public final static Integer jdoGetbidiFlag_(WebSphereEFixInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(WebSphereEFixInfoJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(WebSphereEFixInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(WebSphereEFixInfoJdo objPC, String val) {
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

    public final static String jdoGetbuildDate_(WebSphereEFixInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.buildDate_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.buildDate_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.buildDate_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.buildDate_);
    }

    public final static void jdoSetbuildDate_(WebSphereEFixInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.buildDate_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.buildDate_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.buildDate_, val);
    }

    public final static String jdoGetbuildVersion_(WebSphereEFixInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.buildVersion_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.buildVersion_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.buildVersion_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.buildVersion_);
    }

    public final static void jdoSetbuildVersion_(WebSphereEFixInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.buildVersion_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.buildVersion_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.buildVersion_, val);
    }

    public final static String jdoGetcmdbSource_(WebSphereEFixInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(WebSphereEFixInfoJdo objPC, String val) {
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

    public final static String jdoGetcomponentName_(WebSphereEFixInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.componentName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.componentName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.componentName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.componentName_);
    }

    public final static void jdoSetcomponentName_(WebSphereEFixInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.componentName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.componentName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.componentName_, val);
    }

    public final static String jdoGetcontextIp_(WebSphereEFixInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(WebSphereEFixInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(WebSphereEFixInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(WebSphereEFixInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.createdBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.createdBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.createdBy_, val);
    }

    public final static boolean jdoGetdeleted_(WebSphereEFixInfoJdo objPC) {
        // deleted_ is a primitive boolean, so it uses the boolean StateManager methods and cannot
        // be unset.
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 11, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(WebSphereEFixInfoJdo objPC, boolean val) {
        if (objPC.jdoFlags == 0) {
            objPC.deleted_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.deleted_ = val;
            return;
        }
        sm.setBooleanField(objPC, jdoInheritedFieldCount + 11, objPC.deleted_, val);
    }

    public final static String jdoGetdescription_(WebSphereEFixInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.description_);
    }

    public final static void jdoSetdescription_(WebSphereEFixInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.description_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.description_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.description_, val);
    }

    public final static String jdoGetdisplayName_(WebSphereEFixInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(WebSphereEFixInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.displayName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.displayName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 13, objPC.displayName_, val);
    }

    public final static String jdoGetguid_(WebSphereEFixInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.guid_);
    }

    public final static void jdoSetguid_(WebSphereEFixInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.guid_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.guid_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.guid_, val);
    }

    public final static String jdoGetlabel_(WebSphereEFixInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.label_);
    }

    public final static void jdoSetlabel_(WebSphereEFixInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.label_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.label_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.label_, val);
    }

    public final static String jdoGetlastModifiedBy_(WebSphereEFixInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(WebSphereEFixInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedBy_, val);
    }

    public final static Long jdoGetlastModifiedTime_(WebSphereEFixInfoJdo objPC) {
        // Field 17. getAllAttributes uses this accessor, so a null Long comes back as null.
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(WebSphereEFixInfoJdo objPC, Long val) {
        if (objPC.jdoFlags == 0) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedTime_, val);
    }

    public final static String jdoGetmanagedSystemName_(WebSphereEFixInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(WebSphereEFixInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.managedSystemName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.managedSystemName_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 18, objPC.managedSystemName_, val);
    }

    public final static String jdoGetobjectType_(WebSphereEFixInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(WebSphereEFixInfoJdo objPC, String val) {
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

    public final static WebSphereServerJdo jdoGetparentWebSphereEFixInfo_(WebSphereEFixInfoJdo objPC) {
        // Unlike the other getters, this one does not test jdoFlags, so whenever a StateManager is
        // attached, an unloaded parent is fetched through it.
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentWebSphereEFixInfo_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.parentWebSphereEFixInfo_;
        return (WebSphereServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.parentWebSphereEFixInfo_);
    }

    public final static void jdoSetparentWebSphereEFixInfo_(WebSphereEFixInfoJdo objPC, WebSphereServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentWebSphereEFixInfo_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentWebSphereEFixInfo_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.parentWebSphereEFixInfo_, val);
    }

    public final static String jdoGetpk_(WebSphereEFixInfoJdo objPC) {
        // Field 21, the primary key that the jdoCopyKeyFields methods move between the instance
        // and its object id.
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_);
    }

    public final static void jdoSetpk_(WebSphereEFixInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.pk_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.pk_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_, val);
    }

    public final static int jdoGetpriority_(WebSphereEFixInfoJdo objPC) {
        // priority_ is a primitive int, field 22, and is read through getIntField when it is not
        // loaded.
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_);
    }

    public final static void jdoSetpriority_(WebSphereEFixInfoJdo objPC, int val) {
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

    public final static long jdoGetrunId_(WebSphereEFixInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_);
    }

    public final static void jdoSetrunId_(WebSphereEFixInfoJdo objPC, long val) {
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

    public final static String jdoGetshortDescription_(WebSphereEFixInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.shortDescription_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.shortDescription_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.shortDescription_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.shortDescription_);
    }

    public final static void jdoSetshortDescription_(WebSphereEFixInfoJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.shortDescription_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.shortDescription_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 24, objPC.shortDescription_, val);
    }

    public final static String jdoGetsourceToken_(WebSphereEFixInfoJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 25, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(WebSphereEFixInfoJdo objPC, String val) {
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

    public final static long jdoGetversion_(WebSphereEFixInfoJdo objPC) {
        // version_ is field 26, the last entry in jdoFieldNames.
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 26)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 26, objPC.version_);
    }

    public final static void jdoSetversion_(WebSphereEFixInfoJdo objPC, long val) {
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
        // Writes the non-transient fields. jdoStateManager, jdoFlags and attrPrios_ are transient
        // and are left out.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports an attached instance.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String key is turned into text first. For example, a Long 42 becomes "42", and null
	 * becomes "null".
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
        // This check runs before compareJdo's own check on the same map, so a pair already seen
        // returns an empty result here.
        if (refMap.get(this, obj) != null) {
            return new ObjectCompareResults(this, obj);
        }
        ObjectCompareResults results = compareJdo(obj, includeDynamic, includeDeep, refMap);
        // compareJdo has already stored the same results object for this pair, so this put stores
        // an identical entry again.
        refMap.put(this, obj, results);
        return results;
    }

    /**
     * Attribute priorities have no column in this class's table, so they are held only while the
     * object is in memory.
     */
    public transient String attrPrios_;

    /**
     * Held only in memory. It is not listed in jdoFieldNames, so it is never stored, and copyJdo
     * and compareJdo skip it.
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
     * The form callers holding a BaseJdo use: an object of another class is never similar.
     */
    public boolean similarJdo(BaseJdo obj) {
        // The instanceof test also rules out null before the cast.
        return (obj instanceof WebSphereEFixInfoJdo) && similarJdo((WebSphereEFixInfoJdo) obj);
    }
}
