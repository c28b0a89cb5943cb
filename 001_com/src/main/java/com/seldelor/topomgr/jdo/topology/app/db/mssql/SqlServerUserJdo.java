package com.seldelor.topomgr.jdo.topology.app.db.mssql;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser;
import com.seldelor.platform.model.topology.process.Role;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.ibm.cdb.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class SqlServerUserJdo extends BaseJdo implements PersistenceCapable, SqlServerUser
{
  private static Logger log_ = LogFactory.getLogger( SqlServerUserJdo.class );

  final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser";
  public long version_;
  public String pk_;
  public boolean deleted_;
  public long runId_;
  public int priority_;
  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  public String attrPrios_;
  public String name_;
  public SqlServerJdo parentSqlServerUser_;
  public Integer gid_;
  public Integer uid_;
  public List roles_;
  public String managedSystemName_;
  public String objectType_;
  public byte[] extendedAttributes_;
  public Integer bidiFlag_;
  public String description_;
  public String cmdbSource_;
  public String guid_;
  public String CDMSource_;
  public Integer adminState_;
  public String sourceToken_;
  public String contextIp_;
  public String label_;
  public String bidiFormat_;
  private static int jdoInheritedFieldCount;
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;
  protected transient StateManager jdoStateManager;
  protected transient byte jdoFlags;
  static Class class$Ljava$lang$String;
  static Class class$Ljava$lang$Integer;
  static Class class$L$B;
  static Class class$Ljava$lang$Long;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerJdo;
  static Class class$Ljava$util$List;
  static Class class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerUserJdo;
  private static final long serialVersionUID = 8141018907373362716L;

  // Registers the persistent field metadata of this class with the JDO implementation
  static
  {
    // Field names are kept in alphabetical order, and each index is shared by jdoFieldTypes and
    // jdoFieldFlags. Adding, removing or renaming a field means updating all three arrays at the
    // same position. For example, index 0 is CDMSource_, typed String, with flag 21.
    jdoFieldNames = new String[] { "CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
        "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
        "extendedAttributes_", "gid_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_",
        "managedSystemName_", "name_", "objectType_", "parentSqlServerUser_", "pk_", "priority_", "roles_",
        "runId_", "sourceToken_", "uid_", "version_" };
    // Each entry must match the declared type of the field name at the same index. Each cached
    // class$ field is looked up once and reused by later entries and later loads.
    jdoFieldTypes = new Class[] {
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : ( class$Ljava$lang$String = class$( "java.lang.String" ) ),
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
            : ( class$Ljava$lang$Integer = class$( "java.lang.Integer" ) ),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : ( class$Ljava$lang$String = class$( "java.lang.String" ) ),
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
            : ( class$Ljava$lang$Integer = class$( "java.lang.Integer" ) ),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : ( class$Ljava$lang$String = class$( "java.lang.String" ) ),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : ( class$Ljava$lang$String = class$( "java.lang.String" ) ),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : ( class$Ljava$lang$String = class$( "java.lang.String" ) ),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : ( class$Ljava$lang$String = class$( "java.lang.String" ) ),
        boolean.class,
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : ( class$Ljava$lang$String = class$( "java.lang.String" ) ),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : ( class$Ljava$lang$String = class$( "java.lang.String" ) ),
        class$L$B != null ? class$L$B : ( class$L$B = class$( "[B" ) ),
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
            : ( class$Ljava$lang$Integer = class$( "java.lang.Integer" ) ),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : ( class$Ljava$lang$String = class$( "java.lang.String" ) ),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : ( class$Ljava$lang$String = class$( "java.lang.String" ) ),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : ( class$Ljava$lang$String = class$( "java.lang.String" ) ),
        class$Ljava$lang$Long != null ? class$Ljava$lang$Long
            : ( class$Ljava$lang$Long = class$( "java.lang.Long" ) ),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : ( class$Ljava$lang$String = class$( "java.lang.String" ) ),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : ( class$Ljava$lang$String = class$( "java.lang.String" ) ),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : ( class$Ljava$lang$String = class$( "java.lang.String" ) ),
        class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerJdo != null
            ? class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerJdo
            : ( class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerJdo = class$( "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo" ) ),
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : ( class$Ljava$lang$String = class$( "java.lang.String" ) ),
        int.class,
        class$Ljava$util$List != null ? class$Ljava$util$List
            : ( class$Ljava$util$List = class$( "java.util.List" ) ),
        long.class,
        class$Ljava$lang$String != null ? class$Ljava$lang$String
            : ( class$Ljava$lang$String = class$( "java.lang.String" ) ),
        class$Ljava$lang$Integer != null ? class$Ljava$lang$Integer
            : ( class$Ljava$lang$Integer = class$( "java.lang.Integer" ) ),
        long.class };
    // Holds one flag per field in jdoFieldNames order, 28 entries in all. Most fields use 21; pk_,
    // roles_, parentSqlServerUser_ and extendedAttributes_ are registered with other values. Keep
    // the array length equal to the field count.
    jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 26,
        24, 21, 10, 21, 21, 21, 21 };
    // Registration builds a SqlServerUserJdo during static initialisation, so the no-argument
    // constructor runs before this block has finished.
    JDOImplHelper.registerClass( class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerUserJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerUserJdo
        : ( class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerUserJdo = class$( "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo" ) ),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SqlServerUserJdo() );
  }

  public String getClassName()
  {
    // Returns the model interface name, the same value as OBJECT_CLASS_NAME, not this class's own
    // name.
    return "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser";
  }

  /**
   * A null guid gets a freshly generated one. Any exception here, including a null ctx, is logged
   * and swallowed, so the object can come back with pk, version or audit fields unset.
   */
  public SqlServerUserJdo( Guid guid, TopologyActionContext ctx )
  {
    // Clears attrPrios before any setter runs, so setAttrPrioCache at the end sees only what this
    // constructor sets.
    jdoSetattrPrios_( this, null );

    try
    {
      if ( guid == null )
        setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
      else
        setGuid( guid );
      // Must come after setGuid, because the pk is derived from the guid just stored and the
      // context version.
      setPk( constructPk( getGuid(), ctx.getVersion() ) );
      setVersion( ctx.getVersion() );
      setRunId( ctx.getRequestContext().getRunId() );
      setPriority( ctx.getRequestContext().getPriority() );
      setDeleted( false );
        
      // Only a regular user in the session is recorded as creator; a missing session or a
      // non-regular user is recorded as "system".
      if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
      {
        setCreatedBy( ctx.getSessionContext().getUserName() );
      }
      else
      {
        setCreatedBy( "system" );
      }
      // On creation, the last modifier is the same as the creator.
      setLastModifiedBy( this.getCreatedBy() );
      setLastModifiedTime( System.currentTimeMillis() );
      // Runs last so that the cache reflects the fully initialised fields.
      setAttrPrioCache();
    }
    catch ( Exception ex )
    {
      // The exception is not rethrown, so callers cannot tell from the constructor whether
      // initialisation succeeded.
      ex.printStackTrace();
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
    }
  }

  // Default empty constructor
  public SqlServerUserJdo()
  {
    // Used for JDO registration and for instances created by the persistence layer. It sets no
    // guid, pk or audit fields.
    jdoSetattrPrios_( this, null );
    setAttrPrioCache();
  }

  //  Overwrite implementation in BaseJdo
  public long getVersion()
  {
    return jdoGetversion_(this);
  }

  public void setVersion( long version )
  {
    jdoSetversion_(this, version );
  }

  public String getPk()
  {
    return jdoGetpk_(this);
  }

  public void setPk( String pk )
  {
    jdoSetpk_(this, pk );
  }

  public boolean getDeleted()
  {
    return jdoGetdeleted_(this);
  }

  public void setDeleted( boolean deleted )
  {
    jdoSetdeleted_(this, deleted );
  }

  //  Overwrite implementation in BaseJdo
  public void delete()
  {
    jdoSetdeleted_( this, true );
  }
  //  Overwrite implementation in BaseJdo
  public void delete(Set removedGuidSet)
    throws AttributeNotSetException
  {
    // The deleted flag is set before the guid is read. If the guid is unset, getGuid throws, and
    // the object stays marked deleted but is not added to the set.
    jdoSetdeleted_( this, true );
    removedGuidSet.add( this.getGuid() );
    log_.debug("added " + getGuid().toString() + "to removedGuidSet.");
  }

  //  Overwrite implementation in BaseJdo
  public void undelete()
  {
    jdoSetdeleted_( this, false );
  }

  //  Overwrite implementation in BaseJdo
  public long getRunId()
  {
    return jdoGetrunId_(this);
  }

  //  Overwrite implementation in BaseJdo
  public void setRunId( long id )
  {
    jdoSetrunId_(this, id );
  }

  //  Overwrite implementation in BaseJdo
  public int getPriority()
  {
    return jdoGetpriority_(this);
  }

  //  Overwrite implementation in BaseJdo
  public void setPriority( int priority )
  {
    jdoSetpriority_(this, priority );
  }

  public String getCreatedBy()
  {
    return jdoGetcreatedBy_(this);
  }

  //  Overwrite implementation in BaseJdo
  public long getLastModifiedTime()
  {
    return jdoGetlastModifiedTime_(this);
  }

  public String getLastModifiedBy()
  {
    return jdoGetlastModifiedBy_(this);
  }

  public void setCreatedBy( String createdBy )
  {
    jdoSetcreatedBy_(this, createdBy );
  }

  //  Overwrite implementation in BaseJdo
  public void setLastModifiedTime( long time )
  {
    // The value is boxed, so a time of 0 still counts as set.
    jdoSetlastModifiedTime_(this, new Long( time ) );
  }

  //  Overwrite implementation in BaseJdo
  public void setLastModifiedBy( String lastModifiedBy )
  {
    jdoSetlastModifiedBy_(this, lastModifiedBy );
  }

  /**
   * The display name is generated lazily on first read when none is stored.
   */
  public String getDisplayName()
    throws AttributeNotSetException
  {
    if ( ! this.hasDisplayName() )
    {
      try
	{
	  jdoSetdisplayName_(this, this.generateDisplayName() );
	  // The generated name is pushed to the persistence manager only when this object is attached
	  // to one. A detached object keeps the name only in memory.
	  if ( ((PersistenceCapable)this).jdoGetPersistenceManager() != null )
	    updatePersistentObjectJdoName( ((PersistenceCapable)this).jdoGetPersistenceManager(),
					   getGuid(), jdoGetdisplayName_(this) );
	}
	catch ( Exception ex )
	{
	  log_.error( "Unable to set displayname to the generated displayname:  " + ex );
	  ex.printStackTrace();
	  // Any failure while generating or storing the name is reported to the caller as an unset
	  // attribute.
	  throw new AttributeNotSetException();
	}
    }
    return jdoGetdisplayName_(this);
  }

  //  Overwrite implementation in BaseJdo
  public void setDisplayName( String displayName )
  {
    jdoSetdisplayName_(this, displayName );
  }

  //  Overwrite implementation in BaseJdo
  public boolean hasDisplayName()
  {
    return ( jdoGetdisplayName_(this) != null );
  }

  public void setAttrPrios( String attrPrios )
  {
    jdoSetattrPrios_(this, attrPrios );
  }

  public String getAttrPrios()
  {
    return jdoGetattrPrios_(this);
  }

  public boolean hasAttrPrios()
  {
    boolean hasAttrPrios = false;
    // Null means not set. An empty string still counts as set.
    if ( jdoGetattrPrios_(this) != null )
      hasAttrPrios = true;
  
    return hasAttrPrios;
  }
  public String getName()
    throws AttributeNotSetException
  {
    if ( jdoGetname_(this) == null )
      throw new AttributeNotSetException();
    else
      return jdoGetname_(this);
  }

  public void setName( String name )
  {
    jdoSetname_(this, name );
  }

  public boolean hasName()
  {
    return ( jdoGetname_(this) != null );
  }

  public SqlServer getParent()
    throws AttributeNotSetException
  {
    if ( jdoGetparentSqlServerUser_(this) == null )
      throw new AttributeNotSetException();
    else
      return (( SqlServer ) jdoGetparentSqlServerUser_(this) );
  }

  public void setParent( SqlServer parent )
  {
    // Only SqlServerJdo parents can be stored; any other SqlServer implementation throws
    // ClassCastException here.
    jdoSetparentSqlServerUser_(this, ( SqlServerJdo ) parent );
  }

  public boolean hasParent()
  {
    return ( jdoGetparentSqlServerUser_(this) != null );
  }

  public int getGid()
    throws AttributeNotSetException
  {
    // A null Integer means unset. Any stored value, including 0, is unboxed and returned.
    if ( jdoGetgid_(this) == null )
      throw new AttributeNotSetException();
    else
      return jdoGetgid_(this);
  }

  public void setGid( int gid )
  {
    jdoSetgid_(this, new Integer( gid ) );
  }

  public boolean hasGid()
  {
    return ( jdoGetgid_(this) != null );
  }

  public int getUid()
    throws AttributeNotSetException
  {
    if ( jdoGetuid_(this) == null )
      throw new AttributeNotSetException();
    else
      return jdoGetuid_(this);
  }

  public void setUid( int uid )
  {
    jdoSetuid_(this, new Integer(uid));
  }

  public boolean hasUid()
  {
    return ( jdoGetuid_(this) != null );
  }

  /**
   * A null list means the attribute is unset and throws. An empty list returns an empty array.
   */
  public Role[] getRoles()
    throws AttributeNotSetException
  {
    if ( jdoGetroles_(this) == null )
      throw new AttributeNotSetException();
    // The result is a new array, so changing it does not change the stored list.
    Role result[] = new Role[jdoGetroles_(this).size()];
    Iterator iter = jdoGetroles_(this).iterator();
    int i = 0;
    while ( iter.hasNext() )
    {
      result[i++] = ( Role )iter.next();
    }
    return result;
  }

  public void setRoles( Role[] roles )
  {
    // Replaces any existing list rather than merging with it. Duplicates in the argument are kept,
    // unlike addRoles, and a null array throws after the list has already been replaced.
    jdoSetroles_(this, new Vector() );
    for ( int i = 0; i < roles.length; i++ )
    {
      jdoGetroles_(this).add( roles[i] );
    }
  }

  public boolean hasRoles()
  {
    return ( jdoGetroles_(this) != null );
  }

  /**
   * Creates the list on first use. It returns false and adds nothing when an equal role is already
   * present.
   */
  public boolean addRoles( Role obj )
  {
    if (jdoGetroles_(this) == null ) jdoSetroles_(this, new Vector() );
    if ( ! jdoGetroles_(this).contains(obj) )
      {
	jdoGetroles_(this).add( obj );
	return true;
      }
    return false;
  }

  public boolean removeRoles( Role obj )
  {
    // A null list is replaced by an empty one even when nothing is removed, so hasRoles returns
    // true afterwards.
    if ( jdoGetroles_(this) == null ) jdoSetroles_(this, new Vector() );
    if ( jdoGetroles_(this).contains( obj ) )
      {
	// Vector.remove drops only the first equal element, so a duplicate stored through setRoles can
	// remain.
	jdoGetroles_(this).remove( obj );
	return true;
      }
    return false;
  }

  public String getManagedSystemName()
    throws AttributeNotSetException
  {
    if ( jdoGetmanagedSystemName_(this) == null )
      throw new AttributeNotSetException();
    else
      return jdoGetmanagedSystemName_(this);
  }

  public void setManagedSystemName( String managedSystemName )
  {
    jdoSetmanagedSystemName_(this, managedSystemName );
  }

  public boolean hasManagedSystemName()
  {
    return ( jdoGetmanagedSystemName_(this) != null );
  }

  //  Overwrite implementation in BaseJdo
  public String getObjectType()
    throws AttributeNotSetException
  {
    if ( jdoGetobjectType_(this) == null )
      throw new AttributeNotSetException();
    else
      return jdoGetobjectType_(this);
  }

  //  Overwrite implementation in BaseJdo
  public void setObjectType( String objectType )
  {
    jdoSetobjectType_(this, objectType );
  }

  //  Overwrite implementation in BaseJdo
  public boolean hasObjectType()
  {
    return ( jdoGetobjectType_(this) != null );
  }

  public byte[] getExtendedAttributes()
    throws AttributeNotSetException
  {
    if ( jdoGetextendedAttributes_(this) == null )
      throw new AttributeNotSetException();
    else
      return jdoGetextendedAttributes_(this);
  }

  public void setExtendedAttributes( byte[] extendedAttributes )
  {
    jdoSetextendedAttributes_(this, extendedAttributes );
  }

  public boolean hasExtendedAttributes()
  {
    return ( jdoGetextendedAttributes_(this) != null );
  }

  public int getBidiFlag()
    throws AttributeNotSetException
  {
    if ( jdoGetbidiFlag_(this) == null )
      throw new AttributeNotSetException();
    else
      return jdoGetbidiFlag_(this);
  }

  public void setBidiFlag( int bidiFlag )
  {
    jdoSetbidiFlag_(this, new Integer(bidiFlag));
  }

  public boolean hasBidiFlag()
  {
    return ( jdoGetbidiFlag_(this) != null );
  }

  public String getDescription()
    throws AttributeNotSetException
  {
    if ( jdoGetdescription_(this) == null )
      throw new AttributeNotSetException();
    else
      return jdoGetdescription_(this);
  }

  public void setDescription( String description )
  {
    jdoSetdescription_(this, description );
  }

  public boolean hasDescription()
  {
    return ( jdoGetdescription_(this) != null );
  }

  //  Overwrite implementation in BaseJdo
  public Guid getCmdbSource()
    throws AttributeNotSetException
  {
    // cmdbSource is stored as a string and parsed into a Guid on every read. A stored value that
    // cannot be parsed is logged and reported as unset.
    if ( jdoGetcmdbSource_(this) == null )
      throw new AttributeNotSetException();
    else
      try
      {
	return new Guid( jdoGetcmdbSource_(this) );
      }
      catch ( GuidFormatException ex )
      {
	log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] { jdoGetcmdbSource_(this) }) );
	throw new AttributeNotSetException();
      }
  }

  //  Overwrite implementation in BaseJdo
  public void setCmdbSource( Guid guid )
  {
    // A null guid throws NullPointerException; this setter cannot clear the field.
    jdoSetcmdbSource_(this, guid.toString() );
  }

  public boolean hasCmdbSource()
  {
    return ( jdoGetcmdbSource_(this) != null );
  }

  //  Overwrite implementation in BaseJdo
  public Guid getGuid()
    throws AttributeNotSetException
  {
    // The guid is stored as a string and parsed on each call, so callers get a new Guid object
    // every time. An unparseable value is logged and reported as unset.
    if ( jdoGetguid_(this) == null )
      throw new AttributeNotSetException();
    else
      try
      {
	return new Guid( jdoGetguid_(this) );
      }
      catch ( GuidFormatException ex )
      {
	log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.2",new Object[] { jdoGetguid_(this) }) );
	throw new AttributeNotSetException();
      }
  }

  public void setGuid( Guid guid )
  {
    // A null guid throws NullPointerException. The constructor depends on this value being set
    // before constructPk reads it back.
    jdoSetguid_(this, guid.toString() );
  }

  public boolean hasGuid()
  {
    return ( jdoGetguid_(this) != null );
  }

  public String getCDMSource()
    throws AttributeNotSetException
  {
    if ( jdoGetCDMSource_(this) == null )
      throw new AttributeNotSetException();
    else
      return jdoGetCDMSource_(this);
  }

  //  Overwrite implementation in BaseJdo
  public void setCDMSource( String CDMSource )
  {
    jdoSetCDMSource_(this, CDMSource );
  }

  public boolean hasCDMSource()
  {
    return ( jdoGetCDMSource_(this) != null );
  }

  public int getAdminState()
    throws AttributeNotSetException
  {
    if ( jdoGetadminState_(this) == null )
      throw new AttributeNotSetException();
    else
      return jdoGetadminState_(this);
  }

  public void setAdminState( int adminState )
  {
    jdoSetadminState_(this, new Integer(adminState));
  }

  public boolean hasAdminState()
  {
    return ( jdoGetadminState_(this) != null );
  }

  public String getSourceToken()
    throws AttributeNotSetException
  {
    if ( jdoGetsourceToken_(this) == null )
      throw new AttributeNotSetException();
    else
      return jdoGetsourceToken_(this);
  }

  public void setSourceToken( String sourceToken )
  {
    jdoSetsourceToken_(this, sourceToken );
  }

  public boolean hasSourceToken()
  {
    return ( jdoGetsourceToken_(this) != null );
  }

  public String getContextIp()
    throws AttributeNotSetException
  {
    if ( jdoGetcontextIp_(this) == null )
      throw new AttributeNotSetException();
    else
      return jdoGetcontextIp_(this);
  }

  public void setContextIp( String contextIp )
  {
    jdoSetcontextIp_(this, contextIp );
  }

  public boolean hasContextIp()
  {
    return ( jdoGetcontextIp_(this) != null );
  }

  //  Overwrite implementation in BaseJdo
  public String getLabel()
    throws AttributeNotSetException
  {
    if ( jdoGetlabel_(this) == null )
      throw new AttributeNotSetException();
    else
      return jdoGetlabel_(this);
  }

  //  Overwrite implementation in BaseJdo
  public void setLabel( String label )
  {
    jdoSetlabel_(this, label );
  }

  //  Overwrite implementation in BaseJdo
  public boolean hasLabel()
  {
    return ( jdoGetlabel_(this) != null );
  }

  public String getBidiFormat()
    throws AttributeNotSetException
  {
    if ( jdoGetbidiFormat_(this) == null )
      throw new AttributeNotSetException();
    else
      return jdoGetbidiFormat_(this);
  }

  public void setBidiFormat( String bidiFormat )
  {
    jdoSetbidiFormat_(this, bidiFormat );
  }

  public boolean hasBidiFormat()
  {
    return ( jdoGetbidiFormat_(this) != null );
  }

}
