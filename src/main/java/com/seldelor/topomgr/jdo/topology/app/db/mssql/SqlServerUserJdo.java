/*
 * Persists a SQL Server user from the topology model as a JDO record, and also reads it back,
 * compares it and merges it. Saving starts at persistJdo(obj, map, ctx), which computes guid
 * results through NamingUtility and can merge several matching stored records. The six-argument
 * persistJdo then persists the parent server, finds a matching record (first in the JdoUpdateMap,
 * then by master guid in the store) and creates, reuses or morphs one; updateJdoByObj then queues
 * one update per incoming attribute. Nothing is written until the collected map goes to
 * updatePersistentStore, after which guid aliases are updated when aliasing is on. Every field
 * read and write goes through the static jdoGet/jdoSet accessors, which use the plain field while
 * no StateManager is attached and the StateManager once one is.
 */
package com.seldelor.topomgr.jdo.topology.app.db.mssql;
import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServer;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser;
import com.seldelor.platform.model.topology.process.Role;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.JDOImplHelper;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;
import com.seldelor.platform.model.util.GuidResult;
import com.seldelor.platform.model.util.NamingUtility;
import com.ibm.cdb.topomgr.GuidExistsException;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.MergeUtility;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import javax.jdo.PersistenceManager;
import kodo.runtime.KodoPersistenceManager;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.platform.model.topology.relation.ControlsAccess;
import com.seldelor.platform.model.util.BiDiComplexExpressionRuntimeHandler;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.process.RoleJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoGuidUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import java.util.Arrays;
import javax.jdo.spi.JDOPermission;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class SqlServerUserJdo extends BaseJdo implements PersistenceCapable, SqlServerUser
{
  /**
   * One logger shared by all instances and by the static persist and lookup methods below. Most
   * failures in this class are logged here and then swallowed or turned into MissingKeyException.
   */
  private static Logger log_ = LogFactory.getLogger( SqlServerUserJdo.class );

  final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser";
  /**
   * Version of the model this record belongs to. Every lookup filters on version_ equal to
   * ctx.getVersion(), and versionedJdoExists counts any record whose version_ is not 0.
   */
  public long version_;
  /**
   * Primary key, set in the constructor from constructPk(guid, version). It is the only field
   * carried into and out of SqlServerUserJdoKey, as field index 21.
   */
  public String pk_;
  /**
   * Soft-delete flag. delete() only sets it; when persistJdo matches a deleted record again it
   * queues deleted=false, so a rediscovered user comes back.
   */
  public boolean deleted_;
  /**
   * Run that last touched the record. persistJdo queues a runId update whenever the stored value
   * differs from the request's run id.
   */
  public long runId_;
  /**
   * Request priority. persistJdo only ever queues a lower value: a stored 5 with a request
   * priority of 3 becomes 3, and a request priority of 7 leaves 5 in place.
   */
  public int priority_;
  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  /**
   * Per-attribute priority string. persistJdo reads it as attrPriosFromDb,
   * apc_.parseDataSourceInfo parses it in updateJdoByObj, and apc_.buildAttrPrioString rebuilds it
   * there.
   */
  public String attrPrios_;
  public String name_;
  /**
   * Holds the parent SqlServerJdo. getParent and setParent read and write it, and getJdoKeys and
   * sameJdo compare it under the key "parentSqlServerUser".
   */
  public SqlServerJdo parentSqlServerUser_;
  public Integer gid_;
  public Integer uid_;
  /**
   * Role objects in insertion order. setRoles replaces the whole list with a new Vector; addRoles
   * and removeRoles create an empty Vector first when the list is null.
   */
  public List roles_;
  public String managedSystemName_;
  public String objectType_;
  public byte[] extendedAttributes_;
  public Integer bidiFlag_;
  public String description_;
  public String cmdbSource_;
  /**
   * Guid kept as its string form. getGuid builds a new Guid from it on each call, so callers must
   * compare guids with equals, as findJdo does.
   */
  public String guid_;
  public String CDMSource_;
  public Integer adminState_;
  public String sourceToken_;
  public String contextIp_;
  public String label_;
  public String bidiFormat_;
  /**
   * Offset added to every relative field index. Nothing in this class assigns it, so it holds 0
   * and the absolute field numbers equal the positions in jdoFieldNames.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Field names, types and flags form parallel arrays: entry i of each describes the same field,
   * and i is the relative number used by every switch and accessor below.
   */
  private static String[] jdoFieldNames;
  private static Class[] jdoFieldTypes;
  private static byte[] jdoFieldFlags;
  private static Class jdoPersistenceCapableSuperclass;
  /**
   * Attached StateManager, or null while the object is transient. Every accessor and state query
   * checks it first and falls back to the plain field or a default result when it is null.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Access mode consulted by the accessors: most getters read the field directly when it is 0 or
   * below, and most setters write directly when it is 0. jdoNewInstance sets it to 1, so reads of
   * unloaded fields go through the StateManager.
   */
  protected transient byte jdoFlags;
  /**
   * These Class fields are caches filled by class$ the first time a type is needed; each ternary
   * in the static block reuses a filled cache instead of looking the class up again.
   */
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
    // Names are listed in case-sensitive alphabetical order, so CDMSource_ comes first at index 0
    // and version_ last at index 27. Adding, removing or reordering a name means changing the
    // types, the flags, every numbered switch, the index constants in the accessors and
    // jdoGetManagedFieldCount (28) together.
    jdoFieldNames = new String[] { "CDMSource_", "adminState_", "attrPrios_", "bidiFlag_", "bidiFormat_",
        "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_",
        "extendedAttributes_", "gid_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_",
        "managedSystemName_", "name_", "objectType_", "parentSqlServerUser_", "pk_", "priority_", "roles_",
        "runId_", "sourceToken_", "uid_", "version_" };
    // One Class per name, in the same order as jdoFieldNames. For example, index 8 (deleted_) is
    // boolean.class and index 20 (parentSqlServerUser_) is SqlServerJdo.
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
    // One flag byte per field in the same order; the values go to JDOImplHelper unchanged and
    // nothing else in this class reads them.
    jdoFieldFlags = new byte[] { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 21, 21, 21, 21, 21, 21, 21, 21, 26,
        24, 21, 10, 21, 21, 21, 21 };
    // Registration runs once, when the class is loaded. It hands JDOImplHelper the metadata arrays
    // and a blank instance built by the no-argument constructor, so the JDO runtime can create
    // instances of this class.
    JDOImplHelper.registerClass( class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerUserJdo != null
        ? class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerUserJdo
        : ( class$Lcom$collation$topomgr$jdo$topology$app$db$mssql$SqlServerUserJdo = class$( "com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo" ) ),
        jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SqlServerUserJdo() );
  }

  /**
   * Returns the model interface name. updateJdoByObj passes it to BiDi normalization as the class
   * of every normalized attribute.
   */
  public String getClassName()
  {
    return "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser";
  }

  /**
   * Fills a new record for persistJdo. The guid comes first because constructPk reads it back
   * through getGuid; version, run id and priority come from the context. Any exception, such as a
   * context without a request context, is printed and logged but not thrown, so the object can
   * come back only partly filled.
   */
  public SqlServerUserJdo( Guid guid, TopologyActionContext ctx )
  {
    // attrPrios_ is cleared before anything else and setAttrPrioCache runs last, so the cache is
    // set up after all other fields are filled.
    jdoSetattrPrios_( this, null );

    try
    {
      // With no guid given, a fresh one is made from IdGenerator.generateUniqueId().
      if ( guid == null )
        setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
      else
        setGuid( guid );
      // The pk is built from the guid and the version, so the same guid in two versions gets two
      // different keys.
      setPk( constructPk( getGuid(), ctx.getVersion() ) );
      setVersion( ctx.getVersion() );
      setRunId( ctx.getRequestContext().getRunId() );
      setPriority( ctx.getRequestContext().getPriority() );
      setDeleted( false );
        
      // Only a regular session user is recorded by name; everything else, including a missing
      // session context, is recorded as "system".
      if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
      {
        setCreatedBy( ctx.getSessionContext().getUserName() );
      }
      else
      {
        setCreatedBy( "system" );
      }
      // Copying createdBy means a new record starts with the same creator and last modifier, and
      // with the current time as its modification time.
      setLastModifiedBy( this.getCreatedBy() );
      setLastModifiedTime( System.currentTimeMillis() );
      setAttrPrioCache();
    }
    catch ( Exception ex )
    {
      // The exception is both printed and logged, and then dropped; callers get the constructed
      // object either way.
      ex.printStackTrace();
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
    }
  }

  // Default empty constructor
  public SqlServerUserJdo()
  {
    // Used by the static registration and by jdoNewInstance. It sets only the attrPrios defaults,
    // so all other fields stay null or zero until the StateManager or a setter fills them.
    jdoSetattrPrios_( this, null );
    setAttrPrioCache();
  }

  //  Overwrite implementation in BaseJdo
  public long getVersion()
  {
    // The simple getters and setters below go through the static jdoGet/jdoSet accessors rather
    // than the fields. This lets an attached StateManager load a field on demand and see every
    // change.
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
    // Only the flag changes; the record stays in the store and can be restored by undelete or
    // restoreJdo.
    jdoSetdeleted_( this, true );
  }
  //  Overwrite implementation in BaseJdo
  public void delete(Set removedGuidSet)
    throws AttributeNotSetException
  {
    // The flag is set before the guid is read, so if the guid is unset the record is still marked
    // deleted when AttributeNotSetException escapes.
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
    // The time is boxed into a Long because lastModifiedTime_ is nullable; copyJdo and the compare
    // methods treat a null as unset.
    jdoSetlastModifiedTime_(this, new Long( time ) );
  }

  //  Overwrite implementation in BaseJdo
  public void setLastModifiedBy( String lastModifiedBy )
  {
    jdoSetlastModifiedBy_(this, lastModifiedBy );
  }

  /**
   * Builds the display name lazily: when none is stored, it generates one with
   * generateDisplayName, stores it and, if the object is attached to a persistence manager, passes
   * the new name to updatePersistentObjectJdoName. Any failure there becomes
   * AttributeNotSetException.
   */
  public String getDisplayName()
    throws AttributeNotSetException
  {
    if ( ! this.hasDisplayName() )
    {
      try
	{
	  jdoSetdisplayName_(this, this.generateDisplayName() );
	  // Only a persistent object has a persistence manager; a transient one just keeps the
	  // generated name in its field.
	  if ( ((PersistenceCapable)this).jdoGetPersistenceManager() != null )
	    updatePersistentObjectJdoName( ((PersistenceCapable)this).jdoGetPersistenceManager(),
					   getGuid(), jdoGetdisplayName_(this) );
	}
	catch ( Exception ex )
	{
	  log_.error( "Unable to set displayname to the generated displayname:  " + ex );
	  ex.printStackTrace();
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

  /**
   * True when a priority string is stored. persistJdo uses this before reading attrPriosFromDb
   * from an existing record.
   */
  public boolean hasAttrPrios()
  {
    boolean hasAttrPrios = false;
    if ( jdoGetattrPrios_(this) != null )
      hasAttrPrios = true;
  
    return hasAttrPrios;
  }
  /**
   * Like the other optional getters in this class, this one throws AttributeNotSetException on a
   * null field instead of returning null, so callers test hasName first.
   */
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

  /**
   * Returns the stored SqlServerJdo as the SqlServer model interface.
   */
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
    // The cast means only a SqlServerJdo can be set as parent; any other SqlServer implementation
    // fails with ClassCastException.
    jdoSetparentSqlServerUser_(this, ( SqlServerJdo ) parent );
  }

  public boolean hasParent()
  {
    return ( jdoGetparentSqlServerUser_(this) != null );
  }

  /**
   * Unboxes the stored Integer; the null case is caught above, so unboxing cannot fail here.
   */
  public int getGid()
    throws AttributeNotSetException
  {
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
   * Copies the list into a new array in list order. Every element must be a Role, or the cast
   * throws ClassCastException.
   */
  public Role[] getRoles()
    throws AttributeNotSetException
  {
    if ( jdoGetroles_(this) == null )
      throw new AttributeNotSetException();
    Role result[] = new Role[jdoGetroles_(this).size()];
    Iterator iter = jdoGetroles_(this).iterator();
    int i = 0;
    while ( iter.hasNext() )
    {
      result[i++] = ( Role )iter.next();
    }
    return result;
  }

  /**
   * Replaces any previous list with a new Vector holding the roles in array order. Duplicates are
   * kept, unlike addRoles, and a null array throws NullPointerException after the old list is
   * already replaced.
   */
  public void setRoles( Role[] roles )
  {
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
   * Adds the role only when no equal one is present. Adding the same role twice returns true and
   * then false.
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

  /**
   * Creates an empty list when none exists, so hasRoles turns true even when nothing is removed.
   * Only the first equal element is removed.
   */
  public boolean removeRoles( Role obj )
  {
    if ( jdoGetroles_(this) == null ) jdoSetroles_(this, new Vector() );
    if ( jdoGetroles_(this).contains( obj ) )
      {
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
    // Parses the stored string into a Guid. An unparseable value is logged with its text and
    // reported as AttributeNotSetException, the same as an unset one.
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
    // Stores the guid's string form; a null guid throws NullPointerException.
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
    // Parses the stored string on each call. A bad format becomes AttributeNotSetException, which
    // findJdo catches and logs while it scans the update map.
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

	/**
	 * Returns all records of this class for the context's version; the query itself runs in the
	 * inherited getAll.
	 */
	public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager();
		return getAll(SqlServerUserJdo.class, ctx.getVersion(), excludeSubclass, pm);
	}

	/**
	 * Same as getAll, but also filtered by the request's run id.
	 */
	public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
		PersistenceManager pm = (PersistenceManager)ctx.getPersistenceManager(); 
		return getAllWithRunId(SqlServerUserJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
	}
	
	/**
	 * Hands this class and the context's version to the inherited gcJdo.
	 */
	public static void gcJdo(TopologyActionContext ctx) {
		gcJdo(SqlServerUserJdo.class, ctx.getVersion(), ctx);
	}
	
	/**
	 * Collects the attributes into a map keyed by attribute name. deleted, version,
	 * lastModifiedBy, createdBy and lastModifiedTime are always put in, even when null; the rest
	 * only when set. Each optional attribute has its own try block, so a failing getter drops only
	 * that key.
	 */
	public Map getAllAttributes() {
		Map m = new HashMap(13);
		m.put("deleted", new Boolean(getDeleted()));
		m.put("version", new Long(getVersion()));
		try {
			if (hasName()) {
				m.put("name", getName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasParent()) {
				m.put("parent", getParent());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasGid()) {
				m.put("gid", new Integer(getGid()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasUid()) {
				m.put("uid", new Integer(getUid()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasRoles()) {
				m.put("roles", getRoles());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasManagedSystemName()) {
				m.put("managedSystemName", getManagedSystemName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasObjectType()) {
				m.put("objectType", getObjectType());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasDisplayName()) {
				// hasDisplayName is checked first, so this call returns the stored name and never
				// starts generation.
				m.put("displayName", getDisplayName());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasExtendedAttributes()) {
				m.put("extendedAttributes", getExtendedAttributes());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasBidiFlag()) {
				m.put("bidiFlag", new Integer(getBidiFlag()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		m.put("lastModifiedBy", getLastModifiedBy());
		try {
			if (hasDescription()) {
				m.put("description", getDescription());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasCmdbSource()) {
				// cmdbSource and guid go into the map as Guid objects, not as the stored strings.
				m.put("cmdbSource", getCmdbSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		m.put("createdBy", getCreatedBy());
		try {
			if (hasGuid()) {
				m.put("guid", getGuid());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasCDMSource()) {
				m.put("CDMSource", getCDMSource());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasAdminState()) {
				m.put("adminState", new Integer(getAdminState()));
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasSourceToken()) {
				m.put("sourceToken", getSourceToken());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasContextIp()) {
				m.put("contextIp", getContextIp());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasLabel()) {
				m.put("label", getLabel());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		try {
			if (hasBidiFormat()) {
				m.put("bidiFormat", getBidiFormat());
			}
		} catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
		} 
		// Read from the raw accessor, so the value is the stored Long and may be null.
		m.put("lastModifiedTime", jdoGetlastModifiedTime_(this));
		return m;
	}

	  //------------------------------------------------------------------
	  //  coded naming rules
	  //------------------------------------------------------------------
	  public String generateDisplayName()
	    throws AttributeNotSetException
	  {
	    // Uses the name when it is set and not empty; otherwise it falls back to
	    // generateDisplayNameWithNamingRule0 and throws when that also gives nothing. For example,
	    // name "sa" gives "sa", and an unset name with parent display name "SRV1" gives "SRV1".
	    log_.debug("generateDisplayName() start");
	    String name = "";
	    String str = "";
	    boolean attrNotSet = false;

		log_.debug("temporary hack");
		boolean disabled = false;

	    disabled = false;
	    if (hasName()) {
	      str = str+getName();
	    }
	    else {
	      attrNotSet = true;
	    }

	    // An empty name counts as missing, so "" also takes the fallback path.
	    if (!attrNotSet && str != null && !str.equals("")) {
	      name = name+str;
	    }
	    else {
	      log_.debug("attribute name not set");
	      name = generateDisplayNameWithNamingRule0();
	      if (name == null || name.equals("")) {
	        log_.debug("name is null or empty str.  throw AttributeNotSetException");
	        throw new AttributeNotSetException("DisplayName cannot be generated.");
	      }
	    }

	    // Both branches go through purifyString with 192, the same limit applied to names in
	    // getJdoKeys and updateJdoByObj.
	    return purifyString(name,192);
	  }

	  /**
	   * Builds "parentDisplayName:name", for example parent "SRV1" and name "sa" give "SRV1:sa".
	   * Because the caller only gets here when the name is unset or empty, the name part is
	   * skipped in that call and the result is the parent's display name alone.
	   */
	  private String generateDisplayNameWithNamingRule0()
	    throws AttributeNotSetException
	  {

	    log_.debug("generateDisplayNameWithNamingRule0() start");
	    String name = "";
	    String str = "";
	    boolean attrNotSet = false;
		boolean disabled = false;
		boolean disabledExist = false;

	    disabled = false;
	    if (hasParent()) {
	      // Calls the parent's generateDisplayName rather than reading its stored display name, so
	      // the parent's own rule runs each time, and an exception from it propagates to the
	      // caller.
	      str = str + ((BaseJdo)getParent()).generateDisplayName();
	    }
	    else {
	      attrNotSet = true;
	    }

	    if (disabled && !disabledExist) {
	      log_.debug("attribute parent is disabled and not set");
	    }
	    else if ((disabled && disabledExist) || (attrNotSet || str == null || str.equals(""))) {
	      log_.debug("attribute parent not set or null value");
	      log_.info("unexpected error: cannot generate displayName");
	    }
	    else {
	      // name is still empty here, so it becomes the parent's string alone.
	      name = name+str;
	    }

	    disabled = false;
	    attrNotSet = false;
	    if (hasName()) {
	      str = "" + getName();
	    }
	    else {
	      attrNotSet = true;
	    }

	    if (disabled && !disabledExist) {
	      log_.debug("attribute name is disabled and not set");
	    }
	    else if ((disabled && disabledExist) || (attrNotSet || str == null || str.equals(""))) {
	      log_.debug("attribute name not set or null value");
	      log_.info("unexpected error: cannot generate displayName");
	    }
	    else {
	      name = name+":" + str;
	    }

	    // Returns "" when neither parent nor name is usable; generateDisplayName turns that into
	    // AttributeNotSetException.
	    return name;
	  }

	  /**
	   * Convenience entry that starts with an empty source-token map; that map is filled during
	   * the persist and then dropped.
	   */
	  public static SqlServerUserJdo persistJdo (SqlServerUser obj, TopologyActionContext ctx)
		    throws AccessException, MissingKeyException, GuidExistsException
		  {
		    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser, TopologyActionContext)");
		    SqlServerUserJdo returnValue = null;
		    returnValue = persistJdo(obj, new HashMap(), ctx);
		    log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser, TopologyActionContext)");
		    return returnValue;
		  }	
	  
	  /**
	   * Main save path. The work is done in three steps in this order: resolve guids and merge,
	   * recursively queue every change in one JdoUpdateMap, then pass the map to
	   * updatePersistentStore and, with aliasing on, rewrite guid aliases. The same map and
	   * source-token map flow through every recursive persistJdo call, so related objects end up
	   * in one batch.
	   */
	  public static SqlServerUserJdo persistJdo (SqlServerUser obj,Map stknGuidMap, TopologyActionContext ctx)
	    throws AccessException, MissingKeyException, GuidExistsException
	  {
	    log_.debug("ENTRY: persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser, Map, TopologyActionContext)");
	    SqlServerUserJdo jdo;

	    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
	    HashMap dependencyMap = new HashMap(13);
	    List guidMap = null;

	    JdoUpdateMap updateMap = new JdoUpdateMap();

	    try {
	    	// computeGuidResults yields the guid results for obj and its dependencies;
	    	// dependencyMap is local and not read afterwards.
	    	guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion());

	    	// Merging runs only when both reconciliation switches in props are on.
	    	if (props.getReconciliationEnhancementsEnabled() && props.getReconciliationMergeEnabled()) {
	    	List masterGuids;
	    	masterGuids = getGuidMasters(obj, guidMap);
	    	  // More than one master guid means the incoming object matches several stored
	    	  // records, which are then merged into one.
	    	  if (masterGuids != null && masterGuids.size() > 1) { // Need to Merge
	        		ArrayList masterJdos = new ArrayList();
	        		for (int i = 0; i < masterGuids.size(); i++) {
	        			Guid aMasterGuid = (Guid) masterGuids.get(i);
	        			masterJdos.add(i, getJdoByGuidInternal(aMasterGuid,ctx));
	        		}
	        		BaseJdo durableJdo;
	        		// When no durable record can be chosen, the merge is skipped and every master
	        		// record stays as it was.
	        		durableJdo = MergeUtility.determineDurableMasterJdo(masterJdos);
	        		if (durableJdo != null) {
	        		masterJdos.remove(durableJdo);
	        		GuidResult gResult = getGuidResult(guidMap, obj);
	        		List guids = gResult.getGuidList();
	        		Guid durableGuid = durableJdo.getGuid();
	        		// Removing and re-adding the durable guid at index 0 puts it first in the
	        		// object's guid list before the recursive persist reads that list.
	        		guids.remove(durableGuid);
	        		guids.add(0, durableGuid);

	        		for (int i = 0; i < masterJdos.size(); i++) {
	        			BaseJdo transientJdo = (BaseJdo) masterJdos.get(i);
	        			if (transientJdo != null) {
		              // Each other master record is merged into the durable one; the merge changes
		              // are queued in updateMap, not written yet.
		              MergeUtility.mergeCIs(durableJdo, transientJdo, updateMap, 0, ctx);
	        			}
	        		}
	        		}
	          }     
	    	}
	    	
	    	if (props.getTopomgrGuidAliasing()) {
	    		correlateGuids(guidMap, ctx.getVersion());
	    	}
	    }
	    catch (Throwable ex) {
	    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
	    	throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
	    }

	        
	    // Starts the recursion with an empty processed set; updateJdoByObj uses it to stop when
	    // the same model object is reached twice.
	    jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap,stknGuidMap);

	    // The queued creations and field updates are handed to the store only here, after the
	    // whole object graph has been visited.
	    updatePersistentStore(updateMap, ctx,stknGuidMap);
	    log_.debug("Updating GUIDs");
	    if (props.getTopomgrGuidAliasing()) {
	    	// The connection comes from the Kodo persistence manager and is closed in the finally
	    	// block; an error while closing is only logged.
	    	Connection conn = (Connection)((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection(); 
	    	try {
	    		updateGuids(guidMap, conn);
	    	}
	    	finally {
	    		try {
	    			conn.close();
	    		}
	    		catch (Exception ex) {
	    			log_.error("Unexpected error", ex);
	    		}
	    	}
	    }
	    log_.debug("Updating GUIDs - done");
        log_.debug("EXIT:  persistJDO(com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser, Map, TopologyActionContext)");
	    return jdo;
	  }

	  /**
	   * Recursive persist for one user. The parent is persisted first, so its record is already in
	   * updateMap when this record's parent update looks it up. The method then finds or creates
	   * this record, queues its attribute updates and finally looks it up again to return it.
	   */
	  public static SqlServerUserJdo persistJdo (SqlServerUser obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap,Map stknGuidMap)
	    throws AccessException, MissingKeyException, GuidExistsException
	  {
		String attrPriosFromDb = null;
		
	    try{
	      if (obj.hasParent()) {
	        // A parent that cannot be read is logged and skipped, but GuidExistsException is
	        // rethrown and stops the whole persist.
	        persistOther(obj.getParent(), guidMap, ctx,processedObjs,updateMap,stknGuidMap);
	      }
	    }
	    catch (AttributeNotSetException ex) {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	    }
	    catch (GuidExistsException ex) {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	      throw ex;
	    }

	    ctx.getAuditLog();
	    ctx.getPersistenceManager();
	    
	    // findJdo searches the records already queued in updateMap before it queries the store, so
	    // an object seen earlier in this batch is reused.
	    BaseJdo existingJdo = findJdo(obj , guidMap, ctx, updateMap);
	    
	    if (existingJdo == null) { 
	      // doesn't exist in DB (so create)
	      Guid masterGuid = getTopGuid(guidMap, obj);
	      if( masterGuid == null ){
		    log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
	        throw new MissingKeyException();
	      }

	      SqlServerUserJdo jdo = new SqlServerUserJdo(masterGuid, ctx);
	      
	      
	      try {
	    	  // Maps the source token to the record's guid. Objects without a token are collected
	    	  // as a Set of guids under the empty-string key, so one key can hold many of them.
	    	  if (obj.hasSourceToken()){
					stknGuidMap.put(obj.getSourceToken(),masterGuid);
	    	  }
	    	  else {
	    		  if(stknGuidMap.containsKey(""))
	    		  {
	    			  Set s = (Set)stknGuidMap.get("");
	    			  s.add(masterGuid);
	    			  stknGuidMap.remove("");
	    			  stknGuidMap.put("", s);
	    		  }
	    		  else
	    		  {
	    			  Set s = new HashSet();
	    			  s.add(masterGuid);
	    			  stknGuidMap.put("", s); 
	    		  }
	    		  
	    	  }
	      }
	      catch (AttributeNotSetException ex) {
	    	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),ex);
	      }
	     
	      
	      // Registering the JdoNewUpdate before the attribute updates makes the new record visible
	      // in updateMap.getJdos(), so the lookup at the end of this method and lookups by related
	      // objects find it.
	      updateMap.add(jdo, new JdoNewUpdate(jdo));     



	      log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);
	      try {
	    	  
	    	  jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
		      
	      }
	      catch (GuidExistsException ex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	        throw ex;
	      }
			
	    }
	    else {
	    	
           	 // The no-op update puts the existing record into updateMap without changing it, so
           	 // later findJdo calls in this batch find it there.
           	 updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
		  
		if (existingJdo != null && existingJdo.hasAttrPrios())
		{
			// Read before updateJdoByObj runs, so attribute prioritization compares against the
			// priorities already stored and not against ones queued in this run.
			attrPriosFromDb =existingJdo.getAttrPrios();
			if (attrPriosFromDb != null) log_.debug("Prioritization: attrPriosFromDb is: " + attrPriosFromDb);
		}
           	 
	    	  
	       try {
	    	  if (obj.hasSourceToken()) {
	    		    		    
	               stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
	    	  }
	    	  else {
	    		    
	    		  if(stknGuidMap.containsKey("")) {
	    			  Set s = (Set)stknGuidMap.get("");
	    			  s.add(existingJdo.getGuid());
	    			  stknGuidMap.remove("");
	    			  stknGuidMap.put("", s);
	    		   }
	    		  else {
	    			  
	    			  Set s = new HashSet();
	    			  s.add(existingJdo.getGuid());
	    			  stknGuidMap.put("", s); 
   		     	  }
	    		  
	    	   }
	    	   }
	        catch (AttributeNotSetException e) {
 	    	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"),e);
	    	     }
              
	      
	      // A deleted record that is matched again is revived by queueing deleted=false.
	      if (existingJdo.getDeleted()) {
	    	    
	        updateMap.add(existingJdo, new JdoPrimitiveUpdate(
	          existingJdo, "deleted"
	          , new Boolean(false)));
	      }
	      
	      // Priority only moves down: with stored 5 and request 3 the update to 3 is queued; with
	      // request 7 nothing is queued.
	      if (ctx.getRequestContext().getPriority() <
	        existingJdo.getPriority()) {
	    	
	        updateMap.add(existingJdo, new JdoPrimitiveUpdate(
	          existingJdo, "priority"
	          , new Integer(ctx.getRequestContext().getPriority())));  
	      }
	      
	      

	      // Three cases by class. A record of this class or a subclass is updated in place; a
	      // record of a superclass is morphed into a new SqlServerUserJdo; any unrelated class is
	      // only logged.
	      if (SqlServerUserJdo.class.isAssignableFrom
					(existingJdo.getClass())) {
    	    
	        try {
	          ((SqlServerUserJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
	        }
	        catch (GuidExistsException ex) {
	          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	          throw ex;
	        }
    				
    			// The run id is queued only when it differs, so a record touched twice in one run
    			// gets no second update.
    			if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
	          updateMap.add(existingJdo, new JdoPrimitiveUpdate(
	            existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
	      }

	      }
	      else if(existingJdo.getClass().isAssignableFrom(SqlServerUserJdo.class)) {
	        log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

	        SqlServerUserJdo newJdo;
	        try {
	          // The replacement keeps the old guid and pk, so it takes the same identity in the
	          // store; the constructor supplies version, run id and priority from the context.
	          newJdo = new SqlServerUserJdo(existingJdo.getGuid(), ctx);
	          newJdo.setPk(existingJdo.getPk());
	        }
	        catch (AttributeNotSetException ex) {
	          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	          throw new MissingKeyException();
	        }
	        // This copies all the non-null attributes, must update those not null in this update
	        existingJdo.copyJdo(newJdo, updateMap);
	        // copyJdo copies the old record's non-null values into newJdo, morphJdo then queues
	        // the swap, and updateJdoByObj applies the incoming values on top.
	        morphJdo(existingJdo, newJdo, updateMap);

	        try {
	          newJdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap,stknGuidMap,attrPriosFromDb);
	        }
	        catch (GuidExistsException ex) {
	          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
	          throw ex;
	        }
    			
	      }
	      else {
	        // For an unrelated class the record is left untouched; the lookup below then fails its
	        // cast and raises GuidExistsException.
	        try {
	          log_.error(TopomgrLocalizedMessages.getFormattedString(
	            "Jdo.E.19"
	            , new Object[] {
	              existingJdo.getGuid().toString()
	              , "SqlServerUserJdo"
	              , existingJdo.getClass().getName()
	            }));
	        }
	        catch (AttributeNotSetException ex) {
	          log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	        }
		  
	      }

	    }

	    SqlServerUserJdo objToReturn = null;
	    BaseJdo bjdo = null;
	    try {
	    	

	      // Looks the record up again, now including anything queued above, so the returned object
	      // is the one in updateMap.
	      bjdo = findJdo(obj , guidMap,  ctx,  updateMap);
	      
	      // A record of an unrelated class fails this cast, which the catch below turns into
	      // GuidExistsException carrying the clashing record.
	      objToReturn = (SqlServerUserJdo)bjdo;
	    }
	    catch (ClassCastException ex) {
	      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
	      
	      try {
	    	// a ClassCastException means that findJdo returned a Jdo of another class
              bjdo.getGuid(); //we invoke the getGuid method in order to activate the bjdo
	    	 throw new GuidExistsException(existingJdo.getGuid(), existingJdo);
	      }
	      catch (AttributeNotSetException iex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	      }
	      catch (GuidExistsException iex) {
	        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), iex);
	        throw iex;
	      }
	    }

	    // When nothing usable was found, findJdoTest runs its key checks, which log each
	    // mismatching attribute, before the error is logged and null is returned.
	    if(objToReturn == null || !(objToReturn instanceof SqlServerUserJdo)) {
              findJdoTest(obj, ctx, updateMap);
	      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6"
	        , new Object[]{"SqlServerUserJdo"}));
   
	    }
  
	    return objToReturn;
	  }
  
 /**
  * Same as the three-argument persistJdo, but the caller supplies the source-token map and so can
  * read it afterwards.
  */
 public static SqlServerUserJdo persistJdo3( SqlServerUser obj, TopologyActionContext ctx,Map stknGuidMap)
	    throws AccessException, MissingKeyException, GuidExistsException {
	    log_.debug("ENTRY: persistJdo3(com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser, TopologyActionContext, Map");
	    SqlServerUserJdo returnValue = null;
	    returnValue = persistJdo(obj, stknGuidMap, ctx);
	    log_.debug("EXIT:  persistJdo3(com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser, TopologyActionContext, Map");
	    return returnValue;
	  }

  /**
   * Returns null when the object carries no guid; otherwise the guid is resolved to its master
   * before the store is queried.
   */
  public static BaseJdo getJdoByGuid(SqlServerUser obj, TopologyActionContext ctx)
  {
    try
    {
      if (!obj.hasGuid() || (obj.getGuid() == null))
      {
        return null;
      }
      else
      {
        return getJdoByGuid(obj.getGuid(), ctx);
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );  //$NON-NLS-1$
      return null;
    }
  }

  /**
   * Finds the stored record for a model object through its master guid. With no master guid, a
   * missing top guid means the object cannot be keyed (MissingKeyException), while a top guid
   * alone means it is simply not stored yet (null).
   */
  public static BaseJdo getJdo(SqlServerUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    NamingUtility namingUtil =
      NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap(13);
    List guidMap = null;
    try
    {
      guidMap = namingUtil.computeGuidResults(obj, dependencyMap, ctx.getVersion() );
    }
    catch ( Throwable ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );  //$NON-NLS-1$
      return null;
    }

    Guid masterGuid = getMasterGuid(guidMap, obj);
    if ( masterGuid == null )
    {
      Guid topGuid = getTopGuid(guidMap, obj);
      if ( topGuid == null )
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
      return getJdoByGuidInternal(masterGuid, ctx);
    }
    catch ( Throwable ex )
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex );  //$NON-NLS-1$
      return null;
    }
  }


  /**
   * Resolves an alias to its master guid for the context's version and loads that record. Any
   * exception, including a failed connection, is logged and gives null, and the connection is
   * closed in all cases.
   */
  public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx)
  {
    Connection conn = null;
    try
    {
      conn = (Connection) ((KodoPersistenceManager)ctx.getPersistenceManager()).getConnection();
      Guid masterGuid =
        GuidAliasing.findMaster(guid, ctx.getVersion(), conn);
      if ( masterGuid == null )
      {
        log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo not found : "+guid); //$NON-NLS-1$
        return null;
      }
      else
      {
        return getJdoByGuidInternal(masterGuid, ctx);
      }
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);  //$NON-NLS-1$
      return null;
    }
    finally
    {
      try
      {
        conn.close();
      }
      catch (Exception ex)
      {
        log_.error("Unexpected error", ex );
      }
    }
  }

  /**
   * Finds the record with this guid in the context's version. The guid is bound as param1 and the
   * version is inlined as a number, so version 4 gives the filter guid_ == param1 && version_ ==
   * 4. Any exception gives null.
   */
  protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx)
  {
    try
    {
      String filter = "guid_ == param1"
          + " && version_ == "+ctx.getVersion()
          ; //$NON-NLS-1$
      List paramList = new Vector();
      paramList.add(guid.toString());
      String paramDecl = "java.lang.String param1"; //$NON-NLS-1$
      BaseJdo result = runQuerySingle(filter,
                                     paramDecl,
                                     paramList,
                                     SqlServerUserJdo.class,
                                     ctx.getPersistenceManager() );
      if ( result != null )
      {
        log_.debug("com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser found : "+guid); //$NON-NLS-1$
        return result;
      }
      else
      {
        log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo not found - "+filter); //$NON-NLS-1$
        return null;
      }
    }
    catch (Exception ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);  //$NON-NLS-1$
      return null;
    }
  }




  /**
   * Two records are similar only when both names are set and equal. A null argument, or a missing
   * name on either side, gives false.
   */
  public boolean similarJdo(SqlServerUserJdo obj)
  {
    if ( obj == null )
    {
      return false;
    }

    boolean notSimilar = false;

    if ( !notSimilar )
    {
      if ( ( jdoGetname_(this) != null )
        && ( jdoGetname_(obj) != null ) )
      {
        if ( !jdoGetname_(this).equals(jdoGetname_(obj)) )
        {
          notSimilar = true;
        }
      }
      else
      {
        notSimilar = true;
      }
    }

    if ( !notSimilar )
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Needs a top guid, or it throws MissingKeyException. It first scans the records in updateMap
   * for an equal guid; a record whose guid cannot be read is logged and skipped. Only then does it
   * query the store by master guid, returning null when there is none.
   */
  public static BaseJdo findJdo(SqlServerUser obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Guid guid = getTopGuid(guidMap, obj);
    if ( guid == null )
    {
      log_.error( TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] { obj } ) );  //$NON-NLS-1$
      throw new MissingKeyException();
    }
    log_.debug("Looking for object " + obj + " with GUID " + guid);  //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$
    Set updatedJdos = updateMap.getJdos();
    for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
    {
      BaseJdo j = (BaseJdo)iter.next();
      try
      {
        if ( j.getGuid().equals( guid ) )
        {
          log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);  //$NON-NLS-1$  //$NON-NLS-2$  //$NON-NLS-3$  //$NON-NLS-4$  //$NON-NLS-5$
          return j;
        }
      }
      catch (AttributeNotSetException ex)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex );  //$NON-NLS-1$
      }
    }
    Guid masterGuid = getMasterGuid(guidMap, obj);
    if ( masterGuid == null )
    {
      return null;
    }
    return getJdoByGuidInternal(masterGuid, ctx);
  }
  /**
   * Wraps findSpecificJdo and rethrows its MissingKeyException as a new one carrying the model
   * class name; a plain miss returns null.
   */
  public static BaseJdo findJdo(SqlServerUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean missingKey = false;

    BaseJdo jdo = null;
    try
    {
      jdo = findSpecificJdo(obj, ctx, updateMap);
      if ( jdo != null )
      {
        return jdo;
      }
    }
    catch (MissingKeyException mkex)
    {
      missingKey = true;
    }

    if ( missingKey )
    {
      throw new MissingKeyException(
        "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser" ); //$NON-NLS-1$
    }
    return null;
  }

  /**
   * Matches by key attributes instead of guid: it builds the parent and name keys, checks each
   * SqlServerUserJdo in updateMap with sameJdo, then falls back to getJdo. The key map is cleared
   * in finally, whichever way the method exits.
   */
  public static BaseJdo findSpecificJdo(SqlServerUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Map objKeys = null;
    try
    {
      Set updatedJdos = updateMap.getJdos();

      objKeys = getJdoKeys(obj, ctx, updateMap);

      for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
      {
        BaseJdo j = (BaseJdo)iter.next();
        if ( !(j instanceof SqlServerUserJdo) )
        {
          continue;
        }
        if ( ((SqlServerUserJdo)j).sameJdo( obj, objKeys, ctx, updateMap) )
        {
          return j;
        }
      }

      BaseJdo jdo = getJdo(obj, ctx, updateMap);
      if (jdo != null)
      {
        return jdo;
      }
    }
    finally
    {
      if (objKeys != null)
      {
        objKeys.clear();
        objKeys = null;
      }
    }
    return null;
  }

  /**
   * Same search as findJdo, but through sameJdoTest, which logs every attribute that does not
   * match.
   */
  public static BaseJdo findJdoTest(SqlServerUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {

    BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
    if (jdo != null)
    {
      return jdo;
    }

    return null;
  }

  public static BaseJdo findSpecificJdoTest(SqlServerUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    Set updatedJdos = updateMap.getJdos();

    for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )
    {
      BaseJdo j = (BaseJdo)iter.next();
      if ( !(j instanceof SqlServerUser) )
      {
        continue;
      }
      if ( ((SqlServerUserJdo)j).sameJdoTest(obj, ctx, updateMap) )
      {
        return j;
      }
    }

    BaseJdo jdo = getJdo(obj, ctx, updateMap);
    if (jdo != null)
    {
      return jdo;
    }

    return null;
  }




  /**
   * A queued record matches only when both keys are present and equal. The parent is compared with
   * jdoCompare and the name with stringCompare, each against findLatestValue of this record's
   * field and updateMap. A missing key, such as an unresolved parent stored as null, makes the
   * records not the same.
   */
  public boolean sameJdo(SqlServerUser obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap)
  {
    boolean notSame = false;

    if ( !notSame )
    {
      if ( objKeys.get("parentSqlServerUser") != null )  //$NON-NLS-1$
      {
        BaseJdo objVal =
          (BaseJdo)objKeys.get("parentSqlServerUser"); //$NON-NLS-1$
        BaseJdo jdoVal =
          (BaseJdo)findLatestValue(SqlServerUserJdo.this, "parent", jdoGetparentSqlServerUser_(this), updateMap); //$NON-NLS-1$
        if ( !jdoCompare( objVal, jdoVal ) )
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }

    if ( !notSame )
    {
      if ( objKeys.get("name") != null )  //$NON-NLS-1$
      {
        String objVal =
          (String)objKeys.get("name"); //$NON-NLS-1$
        String jdoVal =
          (String)findLatestValue(SqlServerUserJdo.this, "name", jdoGetname_(this), updateMap); //$NON-NLS-1$
        if ( !stringCompare( objVal, jdoVal ) )
        {
          notSame = true;
        }
      }
      else
      {
        notSame = true;
      }
    }


    if ( !notSame )
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Unlike sameJdo, an attribute the incoming object lacks is skipped rather than counted as a
   * mismatch. Each mismatch or unreadable attribute logs Jdo.E.8 or Jdo.E.9 with a new Exception,
   * so the log shows where the check ran.
   */
  public boolean sameJdoTest(SqlServerUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
    throws MissingKeyException
  {
    boolean notSame = false;

    if ( !notSame )
    {
      try
      {
        if ( obj.hasParent() )
        {
          BaseJdo objVal =
            SqlServerJdo.findJdo(obj.getParent(), ctx, updateMap);
          BaseJdo jdoVal =
            (BaseJdo)findLatestValue(SqlServerUserJdo.this, "parent", jdoGetparentSqlServerUser_(this), updateMap); //$NON-NLS-1$
          if ( !jdoCompare( objVal, jdoVal ) )
          {
            notSame = true;
    		log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser", jdoVal, objVal } ), new Exception() );
          }
        }
      }
      catch (AttributeNotSetException ex)
      {
    	log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );  //$NON-NLS-1$
    	log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser", "parent"} ), new Exception() );  //$NON-NLS-1$  //$NON-NLS-2$
        notSame = true;
      }
    }

    try
    {
      // The incoming name is purified with the same 192 limit used when names are stored, so an
      // untouched name compares equal.
      if ( !notSame && obj.hasName() )
      {
        String objVal =
          purifyString(obj.getName(), 192);
        String jdoVal =
          (String)findLatestValue(SqlServerUserJdo.this, "name", jdoGetname_(this), updateMap); //$NON-NLS-1$
        if ( !stringCompare( objVal, jdoVal ) )
        {
          notSame = true;
    	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser", jdoVal, objVal } ), new Exception() );
        }
      }
    }
    catch (AttributeNotSetException ex)
    {
  	  log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );  //$NON-NLS-1$
  	  log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser", "name"} ), new Exception() );  //$NON-NLS-1$  //$NON-NLS-2$
      notSame = true;
    }


    if ( !notSame )
    {
      return true;
    }
    else
    {
      return false;
    }
  }

  /**
   * Builds the key map used by sameJdo: "parentSqlServerUser" holds the parent's SqlServerJdo
   * found through SqlServerJdo.findJdo, and "name" the purified name. A failed lookup is logged
   * and leaves its key out; a lookup that finds nothing stores null, which sameJdo treats as
   * missing.
   */
  public static Map getJdoKeys(SqlServerUser obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
  {
    Map keys = new HashMap(13);


    try
    {
      if ( obj.hasParent() )
      {
        keys.put("parentSqlServerUser", //$NON-NLS-1$
          SqlServerJdo.findJdo(obj.getParent(), ctx, updateMap));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );  //$NON-NLS-1$
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser", "parent"} ), new Exception() );  //$NON-NLS-1$  //$NON-NLS-2$
    }
    catch (MissingKeyException mkex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex );  //$NON-NLS-1$
    }


    try
    {
      if ( obj.hasName() )
      {
        keys.put("name", //$NON-NLS-1$
          purifyString(obj.getName(), 192));
      }
    }
    catch (AttributeNotSetException ex)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex );  //$NON-NLS-1$
      log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.9", new Object[] { "com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser", "name"} ), new Exception() );  //$NON-NLS-1$  //$NON-NLS-2$
    }

    return keys;

  }

  /**
   * Queues one update per attribute of obj into updateMap instead of setting fields directly. For
   * each attribute it purifies the value, applies BiDi normalization when transforming is on, asks
   * apc_ whether this source may overwrite it, and records the data source in attrsFromOutside
   * under the lower-cased name. It ends by queueing the rebuilt attrPrios string.
   */
  public void updateJdoByObj(SqlServerUser obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map gidToMssGuidMap, String origAttrPrios) throws MissingKeyException, GuidExistsException
  {
    HashMap attrsFromOutside = updateMap.getAttrsThatWereSet();
    ArrayList classNames = updateMap.getClassNames();
    classNames.add("com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser");
    Guid curCtxSourceGuid = ctx.getMssGuid();
    String bidiFormat = null;
    boolean bokResolvedBidi = false;
    boolean doTransf = true;
    // placeholder data source id used when no prioritisation is available
    int dataSourceId = -99999;
    HashMap dataSources = new HashMap();
    // Without apc_ every attribute is accepted, and the data source id keeps its placeholder
    // value.
    if(apc_ != null)
    {
      dataSourceId = apc_.mssGuidToDataSourceId(curCtxSourceGuid);
      dataSources = apc_.parseDataSourceInfo(origAttrPrios);
    }
    // Stops before queueing anything when obj was already handled in this batch. The class name
    // has already been added to classNames at this point.
    if(processedObjs.contains(obj))
      return;
    try
    {
      // resolve the bidi format: own value first, then the incoming object's flag, then the request context
      if(hasBidiFormat())
        bidiFormat = getBidiFormat();
      if(obj.hasBidiFlag())
      {
        int bidiFlag = obj.getBidiFlag();
        // The flag selects the format. With 2, the incoming format is used only when none is
        // stored. With 1, automatic detection runs only when none is stored. With 3 or 4, nothing
        // is transformed. Any other value, or no flag, falls through to the request context's
        // format, and without one nothing is transformed.
        if(bidiFlag == 2)
        {
          bokResolvedBidi = true;
          if((bidiFormat == null) && (obj.hasBidiFormat()))
            bidiFormat = obj.getBidiFormat();
        }
        else if(bidiFlag == 1)
        {
          bokResolvedBidi = true;
          if(bidiFormat == null)
            bidiFormat = BiDiEngine.attemptAutomaticDetectionOfBiDiFormat(obj);
        }
        else if((bidiFlag == 3) || (bidiFlag == 4))
        {
          bokResolvedBidi = true;
          doTransf = false;
        }
      }
      if(!bokResolvedBidi)
      {
        String globBidiFormat = ctx.getRequestContext().getBidiFormat();
        if(globBidiFormat != null)
        {
          if(bidiFormat == null)
            bidiFormat = globBidiFormat;
        }
        else
          doTransf = false;
      }
      // The caller's object is changed here: an invalid or missing format is cleared on obj, so
      // the bidiFormat update further down is queued only for a valid format.
      if((bidiFormat == null) || (!BiDiEngine.verifyBiDiFormatValue(bidiFormat)))
        obj.setBidiFormat(null);
      else
        obj.setBidiFormat(bidiFormat);
      try
      {
        if(obj.hasParent())
        {
          // The parent is looked up with the same guid list; if no record is found, no parent
          // update is queued and the existing parent stays.
          SqlServerJdo parentJdo = (SqlServerJdo)(SqlServerJdo.findJdo(obj.getParent(), guidMap, ctx, updateMap));
          if(parentJdo != null)
          {
            JdoParentUpdate jdoUpdate = new JdoParentUpdate(this, "parent", parentJdo, null, false);
            updateMap.add(this, jdoUpdate);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasName())
        {
          // Purifying comes before normalization, and both come before the priority check. Unless
          // apc_ rejects it, the value is queued and the source is stored under "name"; for
          // managedSystemName the key becomes "managedsystemname".
          String strVal = purifyString(obj.getName(), 192);
          if(doTransf)
          {
            log_.debug("BiDi Transf of name");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "name",  getClassName(), bidiFormat);
          }
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "name");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
            String tmp = "name";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      // Marking obj here, before roles are persisted, means a path through the roles that leads
      // back to this object stops at the early return.
      processedObjs.add(obj);
      try
      {
        if(obj.hasGid())
        {
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "gid");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "gid", new Integer(obj.getGid())));
            String tmp = "gid";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasUid())
        {
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "uid");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "uid", new Integer(obj.getUid())));
            String tmp = "uid";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasRoles())
        {
          // Each non-null role is persisted recursively and the result cast to RoleJdo; null
          // entries are warned about and skipped. The collected records go to JdoArrayUpdate
          // together with the ControlsAccess relation class.
          Role[] array = obj.getRoles();
          List newSet = new Vector();
          if(array != null)
          {
            for(int i=0; i<array.length; i++)
            {
              if(array[i] == null)
              {
                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15", new Object[]{"com.seldelor.platform.model.topology.process.Role"}));
                continue;
              }
              try 
              {
                BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, gidToMssGuidMap);
                newSet.add((RoleJdo)bj);
              } 
              catch (GuidExistsException e)
              {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
                // GuidExistsException from a role stops this update and is passed up to the
                // caller.
                throw e;
              }
            }
          }
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "roles");
          if(toUpdate)
          {
            updateMap.add(this, new JdoArrayUpdate(this, "roles", newSet.toArray(new Role[0]), false, ControlsAccess.class, true));
            String tmp = "roles";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasManagedSystemName())
        {
          String strVal = purifyString(obj.getManagedSystemName(), 192);
          if(doTransf)
          {
            log_.debug("BiDi Transf of managedSystemName");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "managedSystemName",  getClassName(), bidiFormat);
          }
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "managedSystemName");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
            String tmp = "managedSystemName";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        // objectType is queued without a priority check and is not recorded in attrsFromOutside.
        if(obj.hasObjectType())
          updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasExtendedAttributes())
        {
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "extendedAttributes");
          byte[] newByte = new byte[1];
          if(toUpdate)
          {
            // The clone makes later changes to the caller's array leave the queued value alone.
            newByte = (byte[]) obj.getExtendedAttributes().clone();
            updateMap.add(this, new JdoPrimitiveUpdate(this, "extendedAttributes", newByte));
            String tmp = "extendedAttributes";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      // The incoming flag is set to 3 before its own update, so whatever value arrived, 3 is what
      // gets queued. For example, an object sent with flag 1 is normalized as flag 1 above but
      // stored with 3.
      obj.setBidiFlag(3);
      try
      {
        if(obj.hasBidiFlag())
        {
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "bidiFlag");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
            String tmp = "bidiFlag";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasDescription())
        {
          // The description goes through purifyBlob, which takes no length argument, instead of
          // purifyString(…, 192).
          String strVal = purifyBlob(obj.getDescription());
          if(doTransf)
          {
            log_.debug("BiDi Transf of description");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "description",  getClassName(), bidiFormat);
          }
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "description");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
            String tmp = "description";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasCmdbSource())
        {
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "cmdbSource");
          if(toUpdate)
          {
            // cmdbSource is queued as a guid update carrying the guid's string form, not as a
            // primitive update.
            JdoGuidUpdate jdoUpdate = new JdoGuidUpdate(this, "cmdbSource", obj.getCmdbSource().toString(), null, false);
            updateMap.add(this, jdoUpdate);
            String tmp = "cmdbSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasCDMSource())
        {
          String strVal = purifyString(obj.getCDMSource(), 192);
          if(doTransf)
          {
            log_.debug("BiDi Transf of CDMSource");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "CDMSource",  getClassName(), bidiFormat);
          }
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "CDMSource");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
            String tmp = "CDMSource";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasAdminState())
        {
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "adminState");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
            String tmp = "adminState";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasSourceToken())
        {
          String strVal = purifyString(obj.getSourceToken(), 192);
          if(doTransf)
          {
            log_.debug("BiDi Transf of sourceToken");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "sourceToken",  getClassName(), bidiFormat);
          }
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "sourceToken");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
            String tmp = "sourceToken";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasContextIp())
        {
          String strVal = purifyString(obj.getContextIp(), 192);
          if(doTransf)
          {
            log_.debug("BiDi Transf of contextIp");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "contextIp",  getClassName(), bidiFormat);
          }
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "contextIp");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
            String tmp = "contextIp";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasLabel())
        {
          String strVal = purifyString(obj.getLabel(), 192);
          if(doTransf)
          {
            log_.debug("BiDi Transf of label");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "label",  getClassName(), bidiFormat);
          }
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "label");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
            String tmp = "label";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        if(obj.hasBidiFormat())
        {
          String strVal = purifyString(obj.getBidiFormat(), 192);
          if(doTransf)
          {
            log_.debug("BiDi Transf of bidiFormat");
            strVal = BiDiComplexExpressionRuntimeHandler.BiDiNormalization(strVal, "bidiFormat",  getClassName(), bidiFormat);
          }
          boolean toUpdate = true;
          if(apc_ != null)
            toUpdate = apc_.checkPrioritization(dataSourceId, dataSources, classNames, "bidiFormat");
          if(toUpdate)
          {
            updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
            String tmp = "bidiFormat";
            tmp = tmp.toLowerCase();
            Integer tmpInt = new Integer(dataSourceId);
            attrsFromOutside.put(tmp, tmpInt);
          }
        }
      }
      catch(AttributeNotSetException e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try 
      {
        // Only when the context asks for it, the current time is queued and recorded under
        // "lastModifiedTime" as the millisecond count in string form, unlike the other keys, which
        // are lower-cased and map to a data source id.
        boolean updateTimestamp = ctx.getUpdateTimestamp();
        if(updateTimestamp)
        {
          log_.info("Set lastModifiedTime to current time.");
          long timeMillis = System.currentTimeMillis();
          updateMap.add(this, new JdoPrimitiveUpdate(this, "lastModifiedTime", timeMillis));
          Long tmpTime = new Long(timeMillis);
          String tmp = tmpTime.toString();
          attrsFromOutside.put("lastModifiedTime", tmp);
        }
      }
      catch(Exception e)
      {
        log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), e);
      }
      try
      {
        // The priority string is rebuilt only when both reconciliation switches are on and apc_
        // exists; it is built from the sources collected in attrsFromOutside during this call.
        if(recFeaturesEnabled && recAttrPrioEnabled)
        {
          String attrPriosTmp = null;
          if(apc_ != null)
            attrPriosTmp = apc_.buildAttrPrioString(classNames, dataSources, attrsFromOutside, dataSourceId);
          if(attrPriosTmp != null)
            updateMap.add(this, new JdoPrimitiveUpdate(this, "attrPrios", attrPriosTmp));
        }
      }
      catch(Exception e)
      {
        String errorMsg = TopomgrLocalizedMessages.getString("Jdo.E.1");
        errorMsg = errorMsg + " attrPrios";
        log_.error(errorMsg, e);
      }
      return;
    }
    catch(Exception e)
    {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), e);
      if(e instanceof MissingKeyException)
        throw (MissingKeyException)e;
      if(e instanceof GuidExistsException)
        throw (GuidExistsException)e;
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
    }
  }

	/**
	 * Copies every non-null attribute into the target through the static setters, so the target's
	 * StateManager sees each write. pk, version, runId, priority, deleted and attrPrios are not
	 * copied; the morph in persistJdo sets the pk itself and the constructor sets the rest.
	 */
	public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap)
	{
		// A target of another class is logged and left unchanged.
		if(!(copyToJdo instanceof SqlServerUserJdo))
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
			return;
		}
		
		SqlServerUserJdo copyTo = (SqlServerUserJdo) copyToJdo;

		try
		{
			if(jdoGetparentSqlServerUser_(this) != null)
				SqlServerUserJdo.jdoSetparentSqlServerUser_(copyTo, (SqlServerJdo) updateMap.checkForMorphTarget(SqlServerUserJdo.jdoGetparentSqlServerUser_(this)));

			if(jdoGetname_(this) != null)
				SqlServerUserJdo.jdoSetname_(copyTo, SqlServerUserJdo.jdoGetname_(this));

			if(jdoGetgid_(this) != null)
				SqlServerUserJdo.jdoSetgid_(copyTo, SqlServerUserJdo.jdoGetgid_(this));

			if(jdoGetuid_(this) != null)
				SqlServerUserJdo.jdoSetuid_(copyTo, SqlServerUserJdo.jdoGetuid_(this));

			if(jdoGetroles_(this) != null)
				SqlServerUserJdo.jdoSetroles_(copyTo, SqlServerUserJdo.jdoGetroles_(this));

			if(jdoGetmanagedSystemName_(this) != null)
				SqlServerUserJdo.jdoSetmanagedSystemName_(copyTo, SqlServerUserJdo.jdoGetmanagedSystemName_(this));

			if(jdoGetobjectType_(this) != null)
				SqlServerUserJdo.jdoSetobjectType_(copyTo, SqlServerUserJdo.jdoGetobjectType_(this));

			if(jdoGetdisplayName_(this) != null)
				SqlServerUserJdo.jdoSetdisplayName_(copyTo, SqlServerUserJdo.jdoGetdisplayName_(this));

			if(jdoGetextendedAttributes_(this) != null)
				SqlServerUserJdo.jdoSetextendedAttributes_(copyTo, SqlServerUserJdo.jdoGetextendedAttributes_(this));

			if(jdoGetbidiFlag_(this) != null)
				SqlServerUserJdo.jdoSetbidiFlag_(copyTo, SqlServerUserJdo.jdoGetbidiFlag_(this));

			if(jdoGetlastModifiedBy_(this) != null)
				SqlServerUserJdo.jdoSetlastModifiedBy_(copyTo, SqlServerUserJdo.jdoGetlastModifiedBy_(this));

			if(jdoGetdescription_(this) != null)
				SqlServerUserJdo.jdoSetdescription_(copyTo, SqlServerUserJdo.jdoGetdescription_(this));

			if(jdoGetcmdbSource_(this) != null)
				SqlServerUserJdo.jdoSetcmdbSource_(copyTo, SqlServerUserJdo.jdoGetcmdbSource_(this));

			if(jdoGetcreatedBy_(this) != null)
				SqlServerUserJdo.jdoSetcreatedBy_(copyTo, SqlServerUserJdo.jdoGetcreatedBy_(this));

			if(jdoGetguid_(this) != null)
				SqlServerUserJdo.jdoSetguid_(copyTo, SqlServerUserJdo.jdoGetguid_(this));

			if(jdoGetCDMSource_(this) != null)
				SqlServerUserJdo.jdoSetCDMSource_(copyTo, SqlServerUserJdo.jdoGetCDMSource_(this));

			if(jdoGetadminState_(this) != null)
				SqlServerUserJdo.jdoSetadminState_(copyTo, SqlServerUserJdo.jdoGetadminState_(this));

			if(jdoGetsourceToken_(this) != null)
				SqlServerUserJdo.jdoSetsourceToken_(copyTo, SqlServerUserJdo.jdoGetsourceToken_(this));

			if(jdoGetcontextIp_(this) != null)
				SqlServerUserJdo.jdoSetcontextIp_(copyTo, SqlServerUserJdo.jdoGetcontextIp_(this));

			if(jdoGetlabel_(this) != null)
				SqlServerUserJdo.jdoSetlabel_(copyTo, SqlServerUserJdo.jdoGetlabel_(this));

			if(jdoGetbidiFormat_(this) != null)
				SqlServerUserJdo.jdoSetbidiFormat_(copyTo, SqlServerUserJdo.jdoGetbidiFormat_(this));

			if(jdoGetlastModifiedTime_(this) != null)
				SqlServerUserJdo.jdoSetlastModifiedTime_(copyTo, SqlServerUserJdo.jdoGetlastModifiedTime_(this));

		}
		catch(Exception e)
		{
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), e);
		}

		return;

	}

	/**
	 * This and the three hooks below are empty here, so removing or deleting this record changes
	 * no related records.
	 */
	public void removeJdoRefs(TopologyActionContext context)
	{
	}

	public void removeJdoRefs(TopologyActionContext context, Set removedGuidSet)  throws AttributeNotSetException
	{
	}

	public void deleteJdoRefs(TopologyActionContext context)
	{
	}

	public void deleteJdoRefs(TopologyActionContext context, Set removedGuidSet) throws AttributeNotSetException
	{
	}

    /**
     * Restoring only clears the deleted flag; no related records change.
     */
    public void restoreJdo(TopologyActionContext context)
    {
        undelete();
    }

	/**
	 * Starts a comparison with an empty reference map.
	 */
	public ObjectCompareResults compareJdo(BaseJdo obj, boolean compareTimestamps, boolean includeContainedObjects)
	{
		return compareJdo(obj, compareTimestamps, includeContainedObjects, new TwoDimensionalMap());
	}
	/**
	 * Lists differences against another record, one nested result per differing attribute. Both
	 * sides null gives no entry; one side null gives an entry with null on that side, e.g. gid 5
	 * against an unset gid gives ("gid", 5, null). The two flags are only passed on to nested role
	 * comparisons.
	 */
	public ObjectCompareResults compareJdo(BaseJdo obj, boolean compareTimestamps, boolean includeContainedObjects, TwoDimensionalMap referenceMap)
	{
		// A pair already in the map returns a new empty result, so a cycle through roles ends
		// without reporting anything twice.
		if (referenceMap.get(this, obj) != null)
        	return (new ObjectCompareResults(this, obj)); 
		ObjectCompareResults curObj =  new ObjectCompareResults(this, obj);
		referenceMap.put(this, obj, curObj);
		ArrayCompareResults arrayCmp;

		
		SqlServerUserJdo rightObj;
		// When obj is not a SqlServerUserJdo the failed cast is caught and the result is returned
		// with no differences.
		try
		{
			rightObj = (SqlServerUserJdo) obj;
		}
		catch(Exception e)
		{
			// not a SqlServerUserJdo: return the results collected so far
			return curObj;
		}
				
		if(jdoGetname_(this) != null || 
			SqlServerUserJdo.jdoGetname_(rightObj) != null)
		{
			if(jdoGetname_(this) == null)
				curObj.addNestedResults("name", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetname_(rightObj)));
			else if(SqlServerUserJdo.jdoGetname_(rightObj) == null)
				curObj.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), null));
			else if(!jdoGetname_(this).equals(SqlServerUserJdo.jdoGetname_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = name");
				curObj.addNestedResults("name", new PrimitiveCompareResults(jdoGetname_(this), SqlServerUserJdo.jdoGetname_(rightObj)));
			}
		}	
		if(jdoGetgid_(this) != null || 
			SqlServerUserJdo.jdoGetgid_(rightObj) != null)
		{
			if(jdoGetgid_(this) == null)
				curObj.addNestedResults("gid", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetgid_(rightObj)));
			else if(SqlServerUserJdo.jdoGetgid_(rightObj) == null)
				curObj.addNestedResults("gid", new PrimitiveCompareResults(jdoGetgid_(this), null));
			else if(!jdoGetgid_(this).equals(SqlServerUserJdo.jdoGetgid_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = gid");
				curObj.addNestedResults("gid", new PrimitiveCompareResults(jdoGetgid_(this), SqlServerUserJdo.jdoGetgid_(rightObj)));
			}
		}	
		if(jdoGetuid_(this) != null || 
			SqlServerUserJdo.jdoGetuid_(rightObj) != null)
		{
			if(jdoGetuid_(this) == null)
				curObj.addNestedResults("uid", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetuid_(rightObj)));
			else if(SqlServerUserJdo.jdoGetuid_(rightObj) == null)
				curObj.addNestedResults("uid", new PrimitiveCompareResults(jdoGetuid_(this), null));
			else if(!jdoGetuid_(this).equals(SqlServerUserJdo.jdoGetuid_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = uid");
				curObj.addNestedResults("uid", new PrimitiveCompareResults(jdoGetuid_(this), SqlServerUserJdo.jdoGetuid_(rightObj)));
			}
		}	
		
Collection left = null;
        Collection right = null;
        RoleJdo jdoLeft = null;
        RoleJdo jdoRight = null;
        left = jdoGetroles_(this);
        right = jdoGetroles_(rightObj);
        arrayCmp = new ArrayCompareResults();
        // Roles are paired with similarJdo. The first pass compares each left role with its first
        // similar right role, or records it as left-only; the second pass only records right roles
        // with no similar left role, since matches were compared already. For example, left {A, B}
        // and right {B', C}: B and B' are compared, A is left-only, C is right-only.
        if ((left != null && left.size() != 0) || (right != null && right.size()!= 0 ))
        {
        if(left != null) 
        {
            for(Iterator i = left.iterator(); i.hasNext();)
            {
                jdoLeft = (RoleJdo)i.next();
                boolean found = false;                      
                if(right != null) 
                {
                    for(Iterator j = right.iterator(); j.hasNext();)
                    {
                        jdoRight = (RoleJdo)j.next();
                        if(jdoLeft.similarJdo(jdoRight))
                        {
                            ObjectCompareResults r = jdoLeft.compareJdo(jdoRight, compareTimestamps, includeContainedObjects, referenceMap);
                            if (!r.isEmpty())
                                arrayCmp.addNestedResultsMatch(r);
                            found = true;
                            break;                              
                        }
                    }
                }
                if(!found)
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = roles, left missing");
                    arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));                     
                }
            }
        }
        if(right != null) 
        {
            for (Iterator j = right.iterator(); j.hasNext();)
            {
                jdoRight = (RoleJdo)j.next();
                boolean found = false;                      
                if(left != null) 
                {
                    for (Iterator i = left.iterator(); i.hasNext();)
                    {
                        jdoLeft = (RoleJdo)i.next();
                        if(jdoRight.similarJdo(jdoLeft))
                        {
                            found=true;
                            break;                              
                        }
                    }
                }
                if(!found)
                {
                    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = roles, right missing");
                    arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));                       
                }
            }
        }
        }
        // Role differences are added only when at least one was found.
        if(!arrayCmp.isEmpty())
            curObj.addNestedResults("roles", arrayCmp);
		if(jdoGetmanagedSystemName_(this) != null || 
			SqlServerUserJdo.jdoGetmanagedSystemName_(rightObj) != null)
		{
			if(jdoGetmanagedSystemName_(this) == null)
				curObj.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetmanagedSystemName_(rightObj)));
			else if(SqlServerUserJdo.jdoGetmanagedSystemName_(rightObj) == null)
				curObj.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), null));
			else if(!jdoGetmanagedSystemName_(this).equals(SqlServerUserJdo.jdoGetmanagedSystemName_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = managedSystemName");
				curObj.addNestedResults("managedSystemName", new PrimitiveCompareResults(jdoGetmanagedSystemName_(this), SqlServerUserJdo.jdoGetmanagedSystemName_(rightObj)));
			}
		}	
		if(jdoGetbidiFlag_(this) != null || 
			SqlServerUserJdo.jdoGetbidiFlag_(rightObj) != null)
		{
			if(jdoGetbidiFlag_(this) == null)
				curObj.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetbidiFlag_(rightObj)));
			else if(SqlServerUserJdo.jdoGetbidiFlag_(rightObj) == null)
				curObj.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), null));
			else if(!jdoGetbidiFlag_(this).equals(SqlServerUserJdo.jdoGetbidiFlag_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = bidiFlag");
				curObj.addNestedResults("bidiFlag", new PrimitiveCompareResults(jdoGetbidiFlag_(this), SqlServerUserJdo.jdoGetbidiFlag_(rightObj)));
			}
		}	
		if(jdoGetlastModifiedBy_(this) != null || 
			SqlServerUserJdo.jdoGetlastModifiedBy_(rightObj) != null)
		{
			if(jdoGetlastModifiedBy_(this) == null)
				curObj.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetlastModifiedBy_(rightObj)));
			else if(SqlServerUserJdo.jdoGetlastModifiedBy_(rightObj) == null)
				curObj.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), null));
			else if(!jdoGetlastModifiedBy_(this).equals(SqlServerUserJdo.jdoGetlastModifiedBy_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = lastModifiedBy");
				curObj.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(jdoGetlastModifiedBy_(this), SqlServerUserJdo.jdoGetlastModifiedBy_(rightObj)));
			}
		}	
		if(jdoGetdescription_(this) != null || 
			SqlServerUserJdo.jdoGetdescription_(rightObj) != null)
		{
			if(jdoGetdescription_(this) == null)
				curObj.addNestedResults("description", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetdescription_(rightObj)));
			else if(SqlServerUserJdo.jdoGetdescription_(rightObj) == null)
				curObj.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), null));
			else if(!jdoGetdescription_(this).equals(SqlServerUserJdo.jdoGetdescription_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = description");
				curObj.addNestedResults("description", new PrimitiveCompareResults(jdoGetdescription_(this), SqlServerUserJdo.jdoGetdescription_(rightObj)));
			}
		}	
		if(jdoGetcmdbSource_(this) != null || 
			SqlServerUserJdo.jdoGetcmdbSource_(rightObj) != null)
		{
			if(jdoGetcmdbSource_(this) == null)
				curObj.addNestedResults("cmdbSource", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetcmdbSource_(rightObj)));
			else if(SqlServerUserJdo.jdoGetcmdbSource_(rightObj) == null)
				curObj.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), null));
			else if(!jdoGetcmdbSource_(this).equals(SqlServerUserJdo.jdoGetcmdbSource_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = cmdbSource");
				curObj.addNestedResults("cmdbSource", new PrimitiveCompareResults(jdoGetcmdbSource_(this), SqlServerUserJdo.jdoGetcmdbSource_(rightObj)));
			}
		}	
		if(jdoGetcreatedBy_(this) != null || 
			SqlServerUserJdo.jdoGetcreatedBy_(rightObj) != null)
		{
			if(jdoGetcreatedBy_(this) == null)
				curObj.addNestedResults("createdBy", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetcreatedBy_(rightObj)));
			else if(SqlServerUserJdo.jdoGetcreatedBy_(rightObj) == null)
				curObj.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), null));
			else if(!jdoGetcreatedBy_(this).equals(SqlServerUserJdo.jdoGetcreatedBy_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = createdBy");
				curObj.addNestedResults("createdBy", new PrimitiveCompareResults(jdoGetcreatedBy_(this), SqlServerUserJdo.jdoGetcreatedBy_(rightObj)));
			}
		}	
		if(jdoGetguid_(this) != null || 
			SqlServerUserJdo.jdoGetguid_(rightObj) != null)
		{
			if(jdoGetguid_(this) == null)
				curObj.addNestedResults("guid", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetguid_(rightObj)));
			else if(SqlServerUserJdo.jdoGetguid_(rightObj) == null)
				curObj.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), null));
			else if(!jdoGetguid_(this).equals(SqlServerUserJdo.jdoGetguid_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = guid");
				curObj.addNestedResults("guid", new PrimitiveCompareResults(jdoGetguid_(this), SqlServerUserJdo.jdoGetguid_(rightObj)));
			}
		}	
		if(jdoGetadminState_(this) != null || 
			SqlServerUserJdo.jdoGetadminState_(rightObj) != null)
		{
			if(jdoGetadminState_(this) == null)
				curObj.addNestedResults("adminState", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetadminState_(rightObj)));
			else if(SqlServerUserJdo.jdoGetadminState_(rightObj) == null)
				curObj.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), null));
			else if(!jdoGetadminState_(this).equals(SqlServerUserJdo.jdoGetadminState_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = adminState");
				curObj.addNestedResults("adminState", new PrimitiveCompareResults(jdoGetadminState_(this), SqlServerUserJdo.jdoGetadminState_(rightObj)));
			}
		}	
		if(jdoGetsourceToken_(this) != null || 
			SqlServerUserJdo.jdoGetsourceToken_(rightObj) != null)
		{
			if(jdoGetsourceToken_(this) == null)
				curObj.addNestedResults("sourceToken", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetsourceToken_(rightObj)));
			else if(SqlServerUserJdo.jdoGetsourceToken_(rightObj) == null)
				curObj.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), null));
			else if(!jdoGetsourceToken_(this).equals(SqlServerUserJdo.jdoGetsourceToken_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = sourceToken");
				curObj.addNestedResults("sourceToken", new PrimitiveCompareResults(jdoGetsourceToken_(this), SqlServerUserJdo.jdoGetsourceToken_(rightObj)));
			}
		}	
		if(jdoGetlabel_(this) != null || 
			SqlServerUserJdo.jdoGetlabel_(rightObj) != null)
		{
			if(jdoGetlabel_(this) == null)
				curObj.addNestedResults("label", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetlabel_(rightObj)));
			else if(SqlServerUserJdo.jdoGetlabel_(rightObj) == null)
				curObj.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), null));
			else if(!jdoGetlabel_(this).equals(SqlServerUserJdo.jdoGetlabel_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = label");
				curObj.addNestedResults("label", new PrimitiveCompareResults(jdoGetlabel_(this), SqlServerUserJdo.jdoGetlabel_(rightObj)));
			}
		}	
		if(jdoGetbidiFormat_(this) != null || 
			SqlServerUserJdo.jdoGetbidiFormat_(rightObj) != null)
		{
			if(jdoGetbidiFormat_(this) == null)
				curObj.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetbidiFormat_(rightObj)));
			else if(SqlServerUserJdo.jdoGetbidiFormat_(rightObj) == null)
				curObj.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), null));
			else if(!jdoGetbidiFormat_(this).equals(SqlServerUserJdo.jdoGetbidiFormat_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = bidiFormat");
				curObj.addNestedResults("bidiFormat", new PrimitiveCompareResults(jdoGetbidiFormat_(this), SqlServerUserJdo.jdoGetbidiFormat_(rightObj)));
			}
		}	
		if(jdoGetlastModifiedTime_(this) != null || 
			SqlServerUserJdo.jdoGetlastModifiedTime_(rightObj) != null)
		{
			if(jdoGetlastModifiedTime_(this) == null)
				curObj.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, SqlServerUserJdo.jdoGetlastModifiedTime_(rightObj)));
			else if(SqlServerUserJdo.jdoGetlastModifiedTime_(rightObj) == null)
				curObj.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), null));
			else if(!jdoGetlastModifiedTime_(this).equals(SqlServerUserJdo.jdoGetlastModifiedTime_(rightObj)))
			{
			    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = lastModifiedTime");
				curObj.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(jdoGetlastModifiedTime_(this), SqlServerUserJdo.jdoGetlastModifiedTime_(rightObj)));
			}
		}	
		return curObj;        

	}

	 //
	 // Compares against another JDO, starting with an empty reference map.
	 //
	 public ObjectCompareResults compareJdoForMerge(BaseJdo guestJdo, boolean compareForExistOnlyFlag, boolean deepFlag) {
		 return compareJdoForMerge(guestJdo,compareForExistOnlyFlag,deepFlag,new TwoDimensionalMap());
	 }
	
	 //
	 // Compares every field with the guest JDO; refMap records pairs already compared so cycles stop.
	 //
	 public ObjectCompareResults compareJdoForMerge(BaseJdo guestJdo, boolean compareForExistOnlyFlag, boolean deepFlag, TwoDimensionalMap refMap) 
	 {
		 // Pairs already compared return an empty result, which stops recursion through roles that
		 // point back to this record.
		 if (refMap.get(this,guestJdo)!=null) return new ObjectCompareResults(this,guestJdo);  
		 
		 ObjectCompareResults comparisonResults = new ObjectCompareResults(this,guestJdo);
		 refMap.put(this,guestJdo,comparisonResults);
		 SqlServerUserJdo jdo2;
	 
		 // A guest of another class gives a result with no differences.
		 try { jdo2 = (SqlServerUserJdo) guestJdo; } catch (Exception e) { return comparisonResults; }
	 
	     // Compare COL = name
	     if ((jdoGetname_(this)!=null)||(jdoGetname_(jdo2)!=null)) {
	 	    if (jdoGetname_(this)==null) comparisonResults.addNestedResults("name",new PrimitiveCompareResults(null,jdoGetname_(jdo2)));
	 	    else if (jdoGetname_(jdo2)==null) comparisonResults.addNestedResults("name",new PrimitiveCompareResults(jdoGetname_(this),null));
	 	    else if (!jdoGetname_(this).equals(jdoGetname_(jdo2))) {
	 		    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = name");
	 		    comparisonResults.addNestedResults("name",new PrimitiveCompareResults(jdoGetname_(this),jdoGetname_(jdo2)));
	 	    }
	     }
	 
	     // Compare INTEGER = gid
	     if ((jdoGetgid_(this)!=null)||(jdoGetgid_(jdo2)!=null)) {
	 	    if (jdoGetgid_(this)==null) comparisonResults.addNestedResults("gid",new PrimitiveCompareResults(null,jdoGetgid_(jdo2)));
	 	    else if (jdoGetgid_(jdo2)==null) comparisonResults.addNestedResults("gid",new PrimitiveCompareResults(jdoGetgid_(this),null));
	 	    else if (!jdoGetgid_(this).equals(jdoGetgid_(jdo2))) {
	 		    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = gid");
	 		    comparisonResults.addNestedResults("gid",new PrimitiveCompareResults(jdoGetgid_(this),jdoGetgid_(jdo2)));
	 	    }
	     }
	 
	     // Compare INTEGER = uid
	     if ((jdoGetuid_(this)!=null)||(jdoGetuid_(jdo2)!=null)) {
	 	    if (jdoGetuid_(this)==null) comparisonResults.addNestedResults("uid",new PrimitiveCompareResults(null,jdoGetuid_(jdo2)));
	 	    else if (jdoGetuid_(jdo2)==null) comparisonResults.addNestedResults("uid",new PrimitiveCompareResults(jdoGetuid_(this),null));
	 	    else if (!jdoGetuid_(this).equals(jdoGetuid_(jdo2))) {
	 		    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = uid");
	 		    comparisonResults.addNestedResults("uid",new PrimitiveCompareResults(jdoGetuid_(this),jdoGetuid_(jdo2)));
	 	    }
	     }
	 
	     // Compare RELATION = roles
	     ArrayCompareResults innerResults = new ArrayCompareResults();
	     {
	 	    Collection allLeftJdos = jdoGetroles_(this);
	 	    Collection allRightJdos = jdoGetroles_(jdo2);
	 	    // Same pairing as in compareJdo: matched roles are compared recursively with the same
	 	    // flags and reference map, and unmatched roles on either side are recorded once.
	 	    if (((allLeftJdos!=null)&&(allLeftJdos.size()!=0))||((allRightJdos!=null)&&(allRightJdos.size()!=0))) {
	 		    if (allLeftJdos!=null) {
		 		    Iterator leftIter = allLeftJdos.iterator();
		 		    while (leftIter.hasNext()) {
		 			 RoleJdo jdoLeft = (RoleJdo) leftIter.next();
		 			 boolean matchFound = false;
		 			 if (allRightJdos!=null) {
		 			     Iterator rightIter = allRightJdos.iterator();
		 			     while (rightIter.hasNext()) {
		 				   RoleJdo jdoRight = (RoleJdo) rightIter.next();
		 				   if (jdoLeft.similarJdo(jdoRight)) {  // OK, found...
		 					   ObjectCompareResults thisComp = jdoLeft.compareJdoForMerge(jdoRight,compareForExistOnlyFlag,deepFlag,refMap);
		 					   if (!thisComp.isEmpty()) innerResults.addNestedResultsMatch(thisComp);
		 					   matchFound = true; 
		 					   break; 
		 				   }
		 			     } /* end while ... */
		 			 } /* end if (allRightJdos) ... */
		 			 if (!matchFound) { 
		 			     log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = roles, left missing"); 
		 			     innerResults.addNestedResultsLeft(new ObjectCompareResults(jdoLeft,null));
		 			 }
		 		   } /* end while ... */
	 		    } /* end if (allLeftJdos) ... */
	 		    if (allRightJdos!=null) {
			 	    Iterator rightIter = allRightJdos.iterator();
			 	    while (rightIter.hasNext()) {
			 		    RoleJdo jdoRight = (RoleJdo) rightIter.next();
			 		    boolean matchFound = false;
			 		    if (allLeftJdos!=null) {
			 			 Iterator leftIter = allLeftJdos.iterator();
			 			 while (leftIter.hasNext()) {
			 				RoleJdo jdoLeft = (RoleJdo) leftIter.next();
			 				if (jdoRight.similarJdo(jdoLeft)) {  // OK found...
			 					// Don't need to compare again because matches were compared above
			 					matchFound = true; 
			 					break; 
			 				}
			 			 } /* end while ... */
			 		    } /* end if (allLeftJdos) ... */
			 		    if (!matchFound) { 
			 			 log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = roles, right missing"); 
			 			 innerResults.addNestedResultsRight(new ObjectCompareResults(null,jdoRight));
			 		    }
		 		    } /* end while ... */
	 		    } /* end if (allRightJdos...) ... */
	 	    } /* End if (either not empty) ... */
	 	    if (!innerResults.isEmpty()) {
	 		    comparisonResults.addNestedResults("roles",innerResults);
	 	    }
	     }
	 
	     // Compare STRING = managedSystemName
	     if ((jdoGetmanagedSystemName_(this)!=null)||(jdoGetmanagedSystemName_(jdo2)!=null)) {
	 	    if (jdoGetmanagedSystemName_(this)==null) comparisonResults.addNestedResults("managedSystemName",new PrimitiveCompareResults(null,jdoGetmanagedSystemName_(jdo2)));
	 	    else if (jdoGetmanagedSystemName_(jdo2)==null) comparisonResults.addNestedResults("managedSystemName",new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),null));
	 	    else if (!jdoGetmanagedSystemName_(this).equals(jdoGetmanagedSystemName_(jdo2))) {
	 		    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = managedSystemName");
	 		    comparisonResults.addNestedResults("managedSystemName",new PrimitiveCompareResults(jdoGetmanagedSystemName_(this),jdoGetmanagedSystemName_(jdo2)));
	 	    }
	     }
	 
	     // Compare BYTES = extendedAttributes (by content)
	     if ((jdoGetextendedAttributes_(this)!=null)||(jdoGetextendedAttributes_(jdo2)!=null)) {
	 	    if (jdoGetextendedAttributes_(this)==null) comparisonResults.addNestedResults("extendedAttributes",new PrimitiveCompareResults(null,jdoGetextendedAttributes_(jdo2)));
	 	    else if (jdoGetextendedAttributes_(jdo2)==null) comparisonResults.addNestedResults("extendedAttributes",new PrimitiveCompareResults(jdoGetextendedAttributes_(this),null));
	 	    else if (!Arrays.equals(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(jdo2))) {
	 		    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = extendedAttributes");
	 		    comparisonResults.addNestedResults("extendedAttributes",new PrimitiveCompareResults(jdoGetextendedAttributes_(this),jdoGetextendedAttributes_(jdo2)));
	 	    }
	     }
	 
	     // Compare INTEGER = bidiFlag
	 	 if ((jdoGetbidiFlag_(this)!=null)||(jdoGetbidiFlag_(jdo2)!=null)) {
	 		 if (jdoGetbidiFlag_(this)==null) comparisonResults.addNestedResults("bidiFlag",new PrimitiveCompareResults(null,jdoGetbidiFlag_(jdo2)));
	 	 	 else if (jdoGetbidiFlag_(jdo2)==null) comparisonResults.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),null));
	 	 	 else if (!jdoGetbidiFlag_(this).equals(jdoGetbidiFlag_(jdo2))) {
	 	 	 	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = bidiFlag");
	 	 	 	comparisonResults.addNestedResults("bidiFlag",new PrimitiveCompareResults(jdoGetbidiFlag_(this),jdoGetbidiFlag_(jdo2)));
	 	 	 }
	 	 }
	 
	     // Compare STRING = lastModifiedBy
	     if ((jdoGetlastModifiedBy_(this)!=null)||(jdoGetlastModifiedBy_(jdo2)!=null)) {
	 	    if (jdoGetlastModifiedBy_(this)==null) comparisonResults.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(null,jdoGetlastModifiedBy_(jdo2)));
	 	    else if (jdoGetlastModifiedBy_(jdo2)==null) comparisonResults.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),null));
	 	    else if (!jdoGetlastModifiedBy_(this).equals(jdoGetlastModifiedBy_(jdo2))) {
	 		    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = lastModifiedBy");
	 		    comparisonResults.addNestedResults("lastModifiedBy",new PrimitiveCompareResults(jdoGetlastModifiedBy_(this),jdoGetlastModifiedBy_(jdo2)));
	 	    }
	     }
	 
	     // Compare STRING = description
	     if ((jdoGetdescription_(this)!=null)||(jdoGetdescription_(jdo2)!=null)) {
	 	    if (jdoGetdescription_(this)==null) comparisonResults.addNestedResults("description",new PrimitiveCompareResults(null,jdoGetdescription_(jdo2)));
	 	    else if (jdoGetdescription_(jdo2)==null) comparisonResults.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),null));
	 	    else if (!jdoGetdescription_(this).equals(jdoGetdescription_(jdo2))) {
	 		   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = description");
	 		   comparisonResults.addNestedResults("description",new PrimitiveCompareResults(jdoGetdescription_(this),jdoGetdescription_(jdo2)));
	 	    }
	     }
	 
	     // Compare STRING = cmdbSource
	     if ((jdoGetcmdbSource_(this)!=null)||(jdoGetcmdbSource_(jdo2)!=null)) {
	 	    if (jdoGetcmdbSource_(this)==null) comparisonResults.addNestedResults("cmdbSource",new PrimitiveCompareResults(null,jdoGetcmdbSource_(jdo2)));
	 	    else if (jdoGetcmdbSource_(jdo2)==null) comparisonResults.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),null));
	 	    else if (!jdoGetcmdbSource_(this).equals(jdoGetcmdbSource_(jdo2))) {
	 		    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = cmdbSource");
	 		    comparisonResults.addNestedResults("cmdbSource",new PrimitiveCompareResults(jdoGetcmdbSource_(this),jdoGetcmdbSource_(jdo2)));
	 	    }
	     }
	 
	     // Compare STRING = createdBy
	     if ((jdoGetcreatedBy_(this)!=null)||(jdoGetcreatedBy_(jdo2)!=null)) {
	 	    if (jdoGetcreatedBy_(this)==null) comparisonResults.addNestedResults("createdBy",new PrimitiveCompareResults(null,jdoGetcreatedBy_(jdo2)));
	 	    else if (jdoGetcreatedBy_(jdo2)==null) comparisonResults.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),null));
	 	    else if (!jdoGetcreatedBy_(this).equals(jdoGetcreatedBy_(jdo2))) {
	 		    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = createdBy");
	 		    comparisonResults.addNestedResults("createdBy",new PrimitiveCompareResults(jdoGetcreatedBy_(this),jdoGetcreatedBy_(jdo2)));
	 	    }
	     }
	 
	     // Compare GUID = guid
	     if ((jdoGetguid_(this)!=null)||(jdoGetguid_(jdo2)!=null)) {
	 	    if (jdoGetguid_(this)==null) comparisonResults.addNestedResults("guid",new PrimitiveCompareResults(null,jdoGetguid_(jdo2)));
	 	    else if (jdoGetguid_(jdo2)==null) comparisonResults.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),null));
	 	    else if (!jdoGetguid_(this).equals(jdoGetguid_(jdo2))) {
	 		    log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = guid");
	 		    comparisonResults.addNestedResults("guid",new PrimitiveCompareResults(jdoGetguid_(this),jdoGetguid_(jdo2)));
	 	    }
	     }
	 
	     // Compare INTEGER = adminState
	 	 if ((jdoGetadminState_(this)!=null)||(jdoGetadminState_(jdo2)!=null)) {
	 		 if (jdoGetadminState_(this)==null) comparisonResults.addNestedResults("adminState",new PrimitiveCompareResults(null,jdoGetadminState_(jdo2)));
	 	 	 else if (jdoGetadminState_(jdo2)==null) comparisonResults.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),null));
	 	 	 else if (!jdoGetadminState_(this).equals(jdoGetadminState_(jdo2))) {
	 	 	 	log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = adminState");
	 	 	 	comparisonResults.addNestedResults("adminState",new PrimitiveCompareResults(jdoGetadminState_(this),jdoGetadminState_(jdo2)));
	 	 	 }
	 	 }
	 
	     // Compare STRING = sourceToken
	     if ((jdoGetsourceToken_(this)!=null)||(jdoGetsourceToken_(jdo2)!=null)) {
	 	    if (jdoGetsourceToken_(this)==null) comparisonResults.addNestedResults("sourceToken",new PrimitiveCompareResults(null,jdoGetsourceToken_(jdo2)));
	 	    else if (jdoGetsourceToken_(jdo2)==null) comparisonResults.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),null));
	 	    else if (!jdoGetsourceToken_(this).equals(jdoGetsourceToken_(jdo2))) {
	 		   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = sourceToken");
	 		   comparisonResults.addNestedResults("sourceToken",new PrimitiveCompareResults(jdoGetsourceToken_(this),jdoGetsourceToken_(jdo2)));
	 	    }
	 	 }
	 
	     // Compare STRING = label
	     if ((jdoGetlabel_(this)!=null)||(jdoGetlabel_(jdo2)!=null)) {
	 	    if (jdoGetlabel_(this)==null) comparisonResults.addNestedResults("label",new PrimitiveCompareResults(null,jdoGetlabel_(jdo2)));
	 	    else if (jdoGetlabel_(jdo2)==null) comparisonResults.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),null));
	 	    else if (!jdoGetlabel_(this).equals(jdoGetlabel_(jdo2))) {
	 		   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = label");
	 		   comparisonResults.addNestedResults("label",new PrimitiveCompareResults(jdoGetlabel_(this),jdoGetlabel_(jdo2)));
	 	    }
	 	 }
	 
	     // Compare STRING = bidiFormat
	     if ((jdoGetbidiFormat_(this)!=null)||(jdoGetbidiFormat_(jdo2)!=null)) {
	 	    if (jdoGetbidiFormat_(this)==null) comparisonResults.addNestedResults("bidiFormat",new PrimitiveCompareResults(null,jdoGetbidiFormat_(jdo2)));
	 	    else if (jdoGetbidiFormat_(jdo2)==null) comparisonResults.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),null));
	 	    else if (!jdoGetbidiFormat_(this).equals(jdoGetbidiFormat_(jdo2))) {
	 		   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = bidiFormat");
	 		   comparisonResults.addNestedResults("bidiFormat",new PrimitiveCompareResults(jdoGetbidiFormat_(this),jdoGetbidiFormat_(jdo2)));
	 	    }
	 	 }
	 
	     // Compare TIMESTAMP = lastModifiedTime
	     if ((jdoGetlastModifiedTime_(this)!=null)||(jdoGetlastModifiedTime_(jdo2)!=null)) {
	 	    if (jdoGetlastModifiedTime_(this)==null) comparisonResults.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(null,jdoGetlastModifiedTime_(jdo2)));
	 	    else if (jdoGetlastModifiedTime_(jdo2)==null) comparisonResults.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),null));
	 	    else if (!jdoGetlastModifiedTime_(this).equals(jdoGetlastModifiedTime_(jdo2))) {
	 		   log_.debug("com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerUserJdo - Diff = lastModifiedTime");
	 		   comparisonResults.addNestedResults("lastModifiedTime",new PrimitiveCompareResults(jdoGetlastModifiedTime_(this),jdoGetlastModifiedTime_(jdo2)));
	 	    }
	 	 }
	 
	     return comparisonResults;
	 }
	
	// Checks whether a versioned (version_ != 0) object with this guid already exists
	public boolean versionedJdoExists(TopologyActionContext makeThisDamnWork) {
        // Looks for a record with this guid whose version_ is not 0, in any version, and reports
        // whether one exists.
        String queryFilter = "guid_ == guidParam && version_ != 0";
        String queryParamDecl = "java.lang.String guidParam";
        
        List queryParamList = new Vector();
        queryParamList.add(jdoGetguid_(this));
        
        Object existJdo = runQuerySingle(queryFilter,queryParamDecl,queryParamList,SqlServerUserJdo.class,makeThisDamnWork.getPersistenceManager(),true);
        if (existJdo!=null) return true;
        else return false;
	}

    // Number of persistent fields managed by JDO
    protected static int jdoGetManagedFieldCount() { return 28; }
    
	 /**
	  * Looks up a class by name for the class$ caches. A missing class becomes
	  * NoClassDefFoundError, which makes the static initializer fail.
	  */
	 static Class class$(String className) {
		try {
			return Class.forName(className);
		} 
		catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	 }

	/**
	 * Returns a new instance of the persistence-capable class, setting the given
	 * StateManager and copying the key fields from the given ObjectId.
	 * @return a new SqlServerUserJdo
	 * @param sm an object implementing StateManager
	 * @param oid an object of a user-defined ObjectId class related to this class.
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
		// Gives the new instance the StateManager and flag 1, so later reads of unloaded fields go
		// through the StateManager, and then copies pk_ from the object id.
		SqlServerUserJdo result = new SqlServerUserJdo();
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		result.jdoCopyKeyFieldsFromObjectId(oid);
		return result;
	}
	
	/**
	 * Returns a new instance of the persistence-capable class, setting the given
	 * StateManager.
	 * @return a new SqlServerUserJdo
	 * @param sm an object implementing StateManager
	 */
	public PersistenceCapable jdoNewInstance(StateManager sm) {
		// Same as above, but leaves the key field unset.
		SqlServerUserJdo result = new SqlServerUserJdo();	
		result.jdoStateManager = sm;
		result.jdoFlags = 1;
		return result;
	}

  /**
   * Takes the value for one field from the StateManager. The number minus jdoInheritedFieldCount
   * indexes jdoFieldNames: with an offset of 0, field 18 loads name_ and field 21 loads pk_. A
   * negative or too large number throws IllegalArgumentException.
   */
  public void jdoReplaceField(int fieldNumber)
  {
    int relativeField = fieldNumber - jdoInheritedFieldCount;
    if (relativeField < 0) {
      throw new IllegalArgumentException();
    }
    switch (relativeField)
    {
    case 0: 
      this.CDMSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 1: 
      this.adminState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 2: 
      this.attrPrios_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 3: 
      this.bidiFlag_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 4: 
      this.bidiFormat_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 5: 
      this.cmdbSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 6: 
      this.contextIp_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 7: 
      this.createdBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 8: 
      this.deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNumber);
      break;
    case 9: 
      this.description_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 10: 
      this.displayName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 11: 
      this.extendedAttributes_ = ((byte[])this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 12: 
      this.gid_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 13: 
      this.guid_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 14: 
      this.label_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 15: 
      this.lastModifiedBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 16: 
      this.lastModifiedTime_ = ((Long)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 17: 
      this.managedSystemName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 18: 
      this.name_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 19: 
      this.objectType_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 20: 
      this.parentSqlServerUser_ = ((SqlServerJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 21: 
      this.pk_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 22: 
      this.priority_ = this.jdoStateManager.replacingIntField(this, fieldNumber);
      break;
    case 23: 
      this.roles_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 24: 
      this.runId_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
      break;
    case 25: 
      this.sourceToken_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 26: 
      this.uid_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 27: 
      this.version_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
      break;
    default: 
      throw new IllegalArgumentException();
    }
  }
  
  /**
   * Replaces the fields one at a time in array order; an invalid number stops the loop with the
   * earlier fields already replaced.
   */
  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }
  
  /**
   * The reverse of jdoReplaceField: hands the current value of one field to the StateManager,
   * using the same numbering.
   */
  public void jdoProvideField(int fieldNumber)
  {
    int relativeField = fieldNumber - jdoInheritedFieldCount;
    if (relativeField < 0) {
      throw new IllegalArgumentException();
    }
    switch (relativeField)
    {
    case 0: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);
      break;
    case 1: 
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);
      break;
    case 2: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.attrPrios_);
      break;
    case 3: 
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);
      break;
    case 4: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);
      break;
    case 5: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);
      break;
    case 6: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);
      break;
    case 7: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);
      break;
    case 8: 
      this.jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);
      break;
    case 9: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.description_);
      break;
    case 10: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);
      break;
    case 11: 
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.extendedAttributes_);
      break;
    case 12: 
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.gid_);
      break;
    case 13: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.guid_);
      break;
    case 14: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.label_);
      break;
    case 15: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);
      break;
    case 16: 
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);
      break;
    case 17: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);
      break;
    case 18: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.name_);
      break;
    case 19: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);
      break;
    case 20: 
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.parentSqlServerUser_);
      break;
    case 21: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.pk_);
      break;
    case 22: 
      this.jdoStateManager.providedIntField(this, fieldNumber, this.priority_);
      break;
    case 23: 
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.roles_);
      break;
    case 24: 
      this.jdoStateManager.providedLongField(this, fieldNumber, this.runId_);
      break;
    case 25: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);
      break;
    case 26: 
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.uid_);
      break;
    case 27: 
      this.jdoStateManager.providedLongField(this, fieldNumber, this.version_);
      break;
    default: 
      throw new IllegalArgumentException();
    }
  }
  
  public void jdoProvideFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoProvideField(fieldNumbers[i]);
    }
  }
  
  /**
   * Copies a raw field value from another instance without asking any StateManager; jdoCopyFields
   * makes sure both instances share the same manager first.
   */
  protected void jdoCopyField(SqlServerUserJdo source, int fieldNumber)
  {
    int relativeField = fieldNumber - jdoInheritedFieldCount;
    if (relativeField < 0) {
      throw new IllegalArgumentException();
    }
    switch (relativeField)
    {
    case 0: 
      this.CDMSource_ = source.CDMSource_;
      break;
    case 1: 
      this.adminState_ = source.adminState_;
      break;
    case 2: 
      this.attrPrios_ = source.attrPrios_;
      break;
    case 3: 
      this.bidiFlag_ = source.bidiFlag_;
      break;
    case 4: 
      this.bidiFormat_ = source.bidiFormat_;
      break;
    case 5: 
      this.cmdbSource_ = source.cmdbSource_;
      break;
    case 6: 
      this.contextIp_ = source.contextIp_;
      break;
    case 7: 
      this.createdBy_ = source.createdBy_;
      break;
    case 8: 
      this.deleted_ = source.deleted_;
      break;
    case 9: 
      this.description_ = source.description_;
      break;
    case 10: 
      this.displayName_ = source.displayName_;
      break;
    case 11: 
      this.extendedAttributes_ = source.extendedAttributes_;
      break;
    case 12: 
      this.gid_ = source.gid_;
      break;
    case 13: 
      this.guid_ = source.guid_;
      break;
    case 14: 
      this.label_ = source.label_;
      break;
    case 15: 
      this.lastModifiedBy_ = source.lastModifiedBy_;
      break;
    case 16: 
      this.lastModifiedTime_ = source.lastModifiedTime_;
      break;
    case 17: 
      this.managedSystemName_ = source.managedSystemName_;
      break;
    case 18: 
      this.name_ = source.name_;
      break;
    case 19: 
      this.objectType_ = source.objectType_;
      break;
    case 20: 
      this.parentSqlServerUser_ = source.parentSqlServerUser_;
      break;
    case 21: 
      this.pk_ = source.pk_;
      break;
    case 22: 
      this.priority_ = source.priority_;
      break;
    case 23: 
      this.roles_ = source.roles_;
      break;
    case 24: 
      this.runId_ = source.runId_;
      break;
    case 25: 
      this.sourceToken_ = source.sourceToken_;
      break;
    case 26: 
      this.uid_ = source.uid_;
      break;
    case 27: 
      this.version_ = source.version_;
      break;
    default: 
      throw new IllegalArgumentException();
    }
  }
  
  /**
   * The source must have the same StateManager, and that manager must not be null. Two transient
   * instances pass the first check and then fail the second with IllegalStateException.
   */
  public void jdoCopyFields(Object other, int[] fieldNumbers)
  {
    SqlServerUserJdo source = (SqlServerUserJdo)other;
    if (source.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoCopyField(source, fieldNumbers[i]);
    }
  }
  
  /**
   * While no StateManager is attached, the state queries below return null or false, so a
   * transient object reports itself as not persistent, not dirty, not new and not deleted.
   */
  public PersistenceManager jdoGetPersistenceManager()
  {
    if (this.jdoStateManager == null) {
      return null;
    }
    return this.jdoStateManager.getPersistenceManager(this);
  }
  
  public Object jdoGetObjectId()
  {
    if (this.jdoStateManager == null) {
      return null;
    }
    return this.jdoStateManager.getObjectId(this);
  }
  
  public Object jdoGetTransactionalObjectId()
  {
    if (this.jdoStateManager == null) {
      return null;
    }
    return this.jdoStateManager.getTransactionalObjectId(this);
  }
  
  public boolean jdoIsDeleted()
  {
    if (this.jdoStateManager == null) {
      return false;
    }
    return this.jdoStateManager.isDeleted(this);
  }
  
  public boolean jdoIsDirty()
  {
    if (this.jdoStateManager == null) {
      return false;
    }
    return this.jdoStateManager.isDirty(this);
  }
  
  public boolean jdoIsNew()
  {
    if (this.jdoStateManager == null) {
      return false;
    }
    return this.jdoStateManager.isNew(this);
  }
  
  public boolean jdoIsPersistent()
  {
    if (this.jdoStateManager == null) {
      return false;
    }
    return this.jdoStateManager.isPersistent(this);
  }
  
  public boolean jdoIsTransactional()
  {
    if (this.jdoStateManager == null) {
      return false;
    }
    return this.jdoStateManager.isTransactional(this);
  }
  
  /**
   * Lets the StateManager act on the object before writeObject writes its fields; a transient
   * object is written as is.
   */
  public void jdoPreSerialize()
  {
    if (this.jdoStateManager == null) {
      return;
    }
    this.jdoStateManager.preSerialize(this);
  }
  
  public void jdoMakeDirty(String fieldName)
  {
    if (this.jdoStateManager == null) {
      return;
    }
    this.jdoStateManager.makeDirty(this, fieldName);
  }
  
  public void jdoReplaceFlags()
  {
    if (this.jdoStateManager == null) {
      return;
    }
    // Takes the new flags from the StateManager, which changes how the accessors below read and
    // write fields.
    this.jdoFlags = this.jdoStateManager.replacingFlags(this);
  }
  
  public synchronized void jdoReplaceStateManager(StateManager stateManager)
    throws SecurityException
  {
    // An already attached StateManager decides what replaces it, so one manager cannot take the
    // object from another without its consent.
    if (this.jdoStateManager != null)
    {
      this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
      return;
    }
    // Setting the first state manager requires permission when a security manager is installed.
    SecurityManager securityManager = System.getSecurityManager();
    if (securityManager != null) {
      securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
    }
    this.jdoStateManager = stateManager;
  }
  
  /**
   * Field 21 plus the offset is pk_, the only key field, so the object id carries just the pk.
   */
  public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier supplier, Object objectId)
  {
    SqlServerUserJdoKey key = (SqlServerUserJdoKey)objectId;
    key.pk_ = supplier.fetchStringField(21 + jdoInheritedFieldCount);
  }
  
  public void jdoCopyKeyFieldsToObjectId(Object objectId)
  {
    SqlServerUserJdoKey key = (SqlServerUserJdoKey)objectId;
    key.pk_ = this.pk_;
  }
  
  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer consumer, Object objectId)
  {
    SqlServerUserJdoKey key = (SqlServerUserJdoKey)objectId;
    consumer.storeStringField(21 + jdoInheritedFieldCount, key.pk_);
  }
  
  public void jdoCopyKeyFieldsFromObjectId(Object objectId)
  {
    SqlServerUserJdoKey key = (SqlServerUserJdoKey)objectId;
    this.pk_ = key.pk_;
  }
  
  /**
   * Builds an object id from its string form; SqlServerUserJdoKey does the parsing.
   */
  public Object jdoNewObjectIdInstance(String keyString)
  {
    return new SqlServerUserJdoKey(keyString);
  }
  
  public Object jdoNewObjectIdInstance()
  {
    return new SqlServerUserJdoKey();
  }
  
  /**
   * Read pattern shared by most accessors below: with flags 0 or below, with no StateManager, or
   * when the field is already loaded, the field is returned directly; otherwise the StateManager
   * supplies the value for field 0 plus the offset, getting the current field value as well.
   */
  public static final String jdoGetCDMSource_(SqlServerUserJdo instance)
  {
    if (instance.jdoFlags <= 0) {
      return instance.CDMSource_;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null) {
      return instance.CDMSource_;
    }
    if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 0)) {
      return instance.CDMSource_;
    }
    return stateManager.getStringField(instance, jdoInheritedFieldCount + 0, instance.CDMSource_);
  }
  
  /**
   * Write pattern shared by most setters below: with flags 0 or no StateManager the field is
   * written directly; otherwise the StateManager receives the field number, the old value and the
   * new value and does the write.
   */
  public static final void jdoSetCDMSource_(SqlServerUserJdo instance, String value)
  {
    if (instance.jdoFlags == 0)
    {
      instance.CDMSource_ = value;
      return;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null)
    {
      instance.CDMSource_ = value;
      return;
    }
    // CDMSource_ is field 0; the accessors for the other fields use their own index in
    // jdoFieldNames in the same way.
    stateManager.setStringField(instance, jdoInheritedFieldCount + 0, instance.CDMSource_, value);
  }
  
  public static final Integer jdoGetadminState_(SqlServerUserJdo instance)
  {
    if (instance.jdoFlags <= 0) {
      return instance.adminState_;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null) {
      return instance.adminState_;
    }
    if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 1)) {
      return instance.adminState_;
    }
    return (Integer)stateManager.getObjectField(instance, jdoInheritedFieldCount + 1, instance.adminState_);
  }
  
  public static final void jdoSetadminState_(SqlServerUserJdo instance, Integer value)
  {
    if (instance.jdoFlags == 0)
    {
      instance.adminState_ = value;
      return;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null)
    {
      instance.adminState_ = value;
      return;
    }
    // adminState_ is field 1 and is passed as an Object field, because Integer is not one of the
    // primitive field kinds.
    stateManager.setObjectField(instance, jdoInheritedFieldCount + 1, instance.adminState_, value);
  }
  
  public static final String jdoGetattrPrios_(SqlServerUserJdo instance)
  {
    if (instance.jdoFlags <= 0) {
      return instance.attrPrios_;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null) {
      return instance.attrPrios_;
    }
    if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 2)) {
      return instance.attrPrios_;
    }
    return stateManager.getStringField(instance, jdoInheritedFieldCount + 2, instance.attrPrios_);
  }
  
  public static final void jdoSetattrPrios_(SqlServerUserJdo instance, String value)
  {
    if (instance.jdoFlags == 0)
    {
      instance.attrPrios_ = value;
      return;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null)
    {
      instance.attrPrios_ = value;
      return;
    }
    // attrPrios_ is field 2. Both constructors write it through this setter before anything else.
    stateManager.setStringField(instance, jdoInheritedFieldCount + 2, instance.attrPrios_, value);
  }
  
  public static final Integer jdoGetbidiFlag_(SqlServerUserJdo instance)
  {
    if (instance.jdoFlags <= 0) {
      return instance.bidiFlag_;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null) {
      return instance.bidiFlag_;
    }
    if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 3)) {
      return instance.bidiFlag_;
    }
    return (Integer)stateManager.getObjectField(instance, jdoInheritedFieldCount + 3, instance.bidiFlag_);
  }
  
  public static final void jdoSetbidiFlag_(SqlServerUserJdo instance, Integer value)
  {
    if (instance.jdoFlags == 0)
    {
      instance.bidiFlag_ = value;
      return;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null)
    {
      instance.bidiFlag_ = value;
      return;
    }
    // bidiFlag_ is field 3; updateJdoByObj always queues 3 for it when the update is allowed.
    stateManager.setObjectField(instance, jdoInheritedFieldCount + 3, instance.bidiFlag_, value);
  }
  
  public static final String jdoGetbidiFormat_(SqlServerUserJdo instance)
  {
    if (instance.jdoFlags <= 0) {
      return instance.bidiFormat_;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null) {
      return instance.bidiFormat_;
    }
    if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 4)) {
      return instance.bidiFormat_;
    }
    return stateManager.getStringField(instance, jdoInheritedFieldCount + 4, instance.bidiFormat_);
  }
  
  public static final void jdoSetbidiFormat_(SqlServerUserJdo instance, String value)
  {
    if (instance.jdoFlags == 0)
    {
      instance.bidiFormat_ = value;
      return;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null)
    {
      instance.bidiFormat_ = value;
      return;
    }
    stateManager.setStringField(instance, jdoInheritedFieldCount + 4, instance.bidiFormat_, value);
  }
  
  public static final String jdoGetcmdbSource_(SqlServerUserJdo instance)
  {
    if (instance.jdoFlags <= 0) {
      return instance.cmdbSource_;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null) {
      return instance.cmdbSource_;
    }
    if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 5)) {
      return instance.cmdbSource_;
    }
    return stateManager.getStringField(instance, jdoInheritedFieldCount + 5, instance.cmdbSource_);
  }
  
  public static final void jdoSetcmdbSource_(SqlServerUserJdo instance, String value)
  {
    if (instance.jdoFlags == 0)
    {
      instance.cmdbSource_ = value;
      return;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null)
    {
      instance.cmdbSource_ = value;
      return;
    }
    // cmdbSource_ is field 5 and holds the guid string that getCmdbSource parses.
    stateManager.setStringField(instance, jdoInheritedFieldCount + 5, instance.cmdbSource_, value);
  }
  
  public static final String jdoGetcontextIp_(SqlServerUserJdo instance)
  {
    if (instance.jdoFlags <= 0) {
      return instance.contextIp_;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null) {
      return instance.contextIp_;
    }
    if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 6)) {
      return instance.contextIp_;
    }
    return stateManager.getStringField(instance, jdoInheritedFieldCount + 6, instance.contextIp_);
  }
  
  public static final void jdoSetcontextIp_(SqlServerUserJdo instance, String value)
  {
    if (instance.jdoFlags == 0)
    {
      instance.contextIp_ = value;
      return;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null)
    {
      instance.contextIp_ = value;
      return;
    }
    stateManager.setStringField(instance, jdoInheritedFieldCount + 6, instance.contextIp_, value);
  }

    // ================================================================================


    /**
     * <code>jdoGetcreatedBy_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String createdBy_</code>
     */
    public static final java.lang.String jdoGetcreatedBy_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.createdBy_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.createdBy_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 7))
            return obj.createdBy_;
        // createdBy_ is field 7; the constructor sets it to the session user's name or "system".
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 7, obj.createdBy_);
    }


    /**
     * <code>jdoSetcreatedBy_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String createdBy_</code>
     */
    public static final void jdoSetcreatedBy_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.createdBy_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.createdBy_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 7, obj.createdBy_, val);
    }


    /**
     * <code>jdoGetdeleted_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>boolean deleted_</code>
     */
    public static final boolean jdoGetdeleted_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.deleted_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.deleted_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 8))
            return obj.deleted_;
        // deleted_ is field 8 and goes through the boolean field calls of the StateManager.
        return sm.getBooleanField(obj, jdoInheritedFieldCount + 8, obj.deleted_);
    }


    /**
     * <code>jdoSetdeleted_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>boolean deleted_</code>
     */
    public static final void jdoSetdeleted_(SqlServerUserJdo obj, boolean val) {
        if (obj.jdoFlags == 0) {
            obj.deleted_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.deleted_ = val;
            return;
        }
        sm.setBooleanField(obj, jdoInheritedFieldCount + 8, obj.deleted_, val);
    }


    /**
     * <code>jdoGetdescription_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String description_</code>
     */
    public static final java.lang.String jdoGetdescription_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.description_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.description_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 9))
            return obj.description_;
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 9, obj.description_);
    }


    /**
     * <code>jdoSetdescription_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String description_</code>
     */
    public static final void jdoSetdescription_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.description_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.description_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 9, obj.description_, val);
    }


    /**
     * <code>jdoGetdisplayName_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String displayName_</code>
     */
    public static final java.lang.String jdoGetdisplayName_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.displayName_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.displayName_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 10))
            return obj.displayName_;
        // displayName_ is field 10; getDisplayName fills it lazily through these accessors.
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 10, obj.displayName_);
    }


    /**
     * <code>jdoSetdisplayName_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String displayName_</code>
     */
    public static final void jdoSetdisplayName_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.displayName_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.displayName_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 10, obj.displayName_, val);
    }


    /**
     * <code>jdoGetextendedAttributes_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>byte[] extendedAttributes_</code>
     */
    public static final byte[] jdoGetextendedAttributes_(SqlServerUserJdo obj) {
        // Unlike most getters, this one never looks at jdoFlags: with a StateManager attached, an
        // unloaded extendedAttributes_ is always fetched through it.
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.extendedAttributes_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 11))
            return obj.extendedAttributes_;
        return (byte[]) sm.getObjectField(obj, jdoInheritedFieldCount + 11, obj.extendedAttributes_);
    }


    /**
     * <code>jdoSetextendedAttributes_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>byte[] extendedAttributes_</code>
     */
    public static final void jdoSetextendedAttributes_(SqlServerUserJdo obj, byte[] val) {
        // Likewise, writes go through the StateManager whenever one is attached, whatever the
        // flags.
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.extendedAttributes_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 11, obj.extendedAttributes_, val);
    }


    /**
     * <code>jdoGetgid_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>gid_</code>
     */
    public static final java.lang.Integer jdoGetgid_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.gid_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.gid_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 12))
            return obj.gid_;
        return (java.lang.Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 12, obj.gid_);
    }


    /**
     * <code>jdoSetgid_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>gid_</code>
     */
    public static final void jdoSetgid_(SqlServerUserJdo obj, java.lang.Integer val) {
        if (obj.jdoFlags == 0) {
            obj.gid_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.gid_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 12, obj.gid_, val);
    }


    /**
     * <code>jdoGetguid_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String guid_</code>
     */
    public static final java.lang.String jdoGetguid_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.guid_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.guid_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 13))
            return obj.guid_;
        // guid_ is field 13; getGuid parses its value and findJdo compares it.
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 13, obj.guid_);
    }


    /**
     * <code>jdoSetguid_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String guid_</code>
     */
    public static final void jdoSetguid_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.guid_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.guid_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 13, obj.guid_, val);
    }


    /**
     * <code>jdoGetlabel_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String label_</code>
     */
    public static final java.lang.String jdoGetlabel_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.label_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.label_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 14))
            return obj.label_;
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 14, obj.label_);
    }


    /**
     * <code>jdoSetlabel_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String label_</code>
     */
    public static final void jdoSetlabel_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.label_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.label_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 14, obj.label_, val);
    }


    /**
     * <code>jdoGetlastModifiedBy_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String lastModifiedBy_</code>
     */
    public static final java.lang.String jdoGetlastModifiedBy_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.lastModifiedBy_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.lastModifiedBy_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 15))
            return obj.lastModifiedBy_;
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 15, obj.lastModifiedBy_);
    }


    /**
     * <code>jdoSetlastModifiedBy_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String lastModifiedBy_</code>
     */
    public static final void jdoSetlastModifiedBy_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.lastModifiedBy_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastModifiedBy_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 15, obj.lastModifiedBy_, val);
    }


    /**
     * <code>jdoGetlastModifiedTime_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>Long lastModifiedTime_</code>
     */
    public static final java.lang.Long jdoGetlastModifiedTime_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.lastModifiedTime_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.lastModifiedTime_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 16))
            return obj.lastModifiedTime_;
        // lastModifiedTime_ is field 16 and is passed as an Object field because it is a nullable
        // Long.
        return (java.lang.Long) sm.getObjectField(obj, jdoInheritedFieldCount + 16, obj.lastModifiedTime_);
    }


    /**
     * <code>jdoSetlastModifiedTime_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>Long lastModifiedTime_</code>
     */
    public static final void jdoSetlastModifiedTime_(SqlServerUserJdo obj, java.lang.Long val) {
        if (obj.jdoFlags == 0) {
            obj.lastModifiedTime_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.lastModifiedTime_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 16, obj.lastModifiedTime_, val);
    }


    /**
     * <code>jdoGetmanagedSystemName_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String managedSystemName_</code>
     */
    public static final java.lang.String jdoGetmanagedSystemName_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.managedSystemName_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.managedSystemName_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 17))
            return obj.managedSystemName_;
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 17, obj.managedSystemName_);
    }


    /**
     * <code>jdoSetmanagedSystemName_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String managedSystemName_</code>
     */
    public static final void jdoSetmanagedSystemName_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.managedSystemName_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.managedSystemName_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 17, obj.managedSystemName_, val);
    }


    /**
     * <code>jdoGetname_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String name_</code>
     */
    public static final java.lang.String jdoGetname_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.name_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.name_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 18))
            return obj.name_;
        // name_ is field 18, the field that getJdoKeys and sameJdo compare along with the parent.
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 18, obj.name_);
    }


    /**
     * <code>jdoSetname_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String name_</code>
     */
    public static final void jdoSetname_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.name_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.name_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 18, obj.name_, val);
    }


    /**
     * <code>jdoGetobjectType_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String objectType_</code>
     */
    public static final java.lang.String jdoGetobjectType_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.objectType_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.objectType_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 19))
            return obj.objectType_;
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 19, obj.objectType_);
    }


    /**
     * <code>jdoSetobjectType_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String objectType_</code>
     */
    public static final void jdoSetobjectType_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.objectType_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.objectType_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 19, obj.objectType_, val);
    }


    /**
     * <code>jdoGetparentSqlServerUser_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>SqlServerJdo parentSqlServerUser_</code>
     */
    public static final com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo jdoGetparentSqlServerUser_(SqlServerUserJdo obj) {
        // The parent reference ignores jdoFlags, like extendedAttributes_ and roles_: with a
        // StateManager attached, unloaded values always come through it.
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.parentSqlServerUser_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 20))
            return obj.parentSqlServerUser_;
        return (SqlServerJdo) sm.getObjectField(obj, jdoInheritedFieldCount + 20, obj.parentSqlServerUser_);
    }


    /**
     * <code>jdoSetparentSqlServerUser_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>SqlServerJdo parentSqlServerUser_</code>
     */
    public static final void jdoSetparentSqlServerUser_(SqlServerUserJdo obj, com.seldelor.topomgr.jdo.topology.app.db.mssql.SqlServerJdo val) {
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.parentSqlServerUser_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 20, obj.parentSqlServerUser_, val);
    }


    /**
     * <code>jdoGetpk_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String pk_</code>
     */
    public static final java.lang.String jdoGetpk_(SqlServerUserJdo obj) {
        // The key field is read directly, with no StateManager involvement, so the pk is available
        // even before any field is loaded.
        return obj.pk_;
    }


    /**
     * <code>jdoSetpk_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String pk_</code>
     */
    public static final void jdoSetpk_(SqlServerUserJdo obj, java.lang.String val) {
        // Writes to the key still go through an attached StateManager, at field 21.
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.pk_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 21, obj.pk_, val);
    }


    /**
     * <code>jdoGetpriority_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>int priority_</code>
     */
    public static final int jdoGetpriority_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.priority_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.priority_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 22))
            return obj.priority_;
        return sm.getIntField(obj, jdoInheritedFieldCount + 22, obj.priority_);
    }


    /**
     * <code>jdoSetpriority_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>int priority_</code>
     */
    public static final void jdoSetpriority_(SqlServerUserJdo obj, int val) {
        if (obj.jdoFlags == 0) {
            obj.priority_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.priority_ = val;
            return;
        }
        sm.setIntField(obj, jdoInheritedFieldCount + 22, obj.priority_, val);
    }


    /**
     * <code>jdoGetroles_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>java.util.List roles_</code>
     */
    public static final java.util.List jdoGetroles_(SqlServerUserJdo obj) {
        // roles_ is field 23 and, like the parent, is fetched through an attached StateManager
        // whenever it is not loaded, whatever the flags.
        if (obj.jdoStateManager == null)
            return obj.roles_;
        if (obj.jdoStateManager.isLoaded(obj, jdoInheritedFieldCount + 23))
            return obj.roles_;
        return (java.util.List) obj.jdoStateManager.getObjectField(obj, jdoInheritedFieldCount + 23, obj.roles_);
    }


    /**
     * <code>jdoSetroles_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>java.util.List roles_</code>
     */
    public static final void jdoSetroles_(SqlServerUserJdo obj, java.util.List val) {
        if (obj.jdoStateManager == null) {
            obj.roles_ = val;
            return;
        }
        obj.jdoStateManager.setObjectField(obj, jdoInheritedFieldCount + 23, obj.roles_, val);
    }


    /**
     * <code>jdoGetrunId_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>long runId_</code>
     */
    public static final long jdoGetrunId_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.runId_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.runId_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 24))
            return obj.runId_;
        // runId_ is field 24 and goes through the long field calls.
        return sm.getLongField(obj, jdoInheritedFieldCount + 24, obj.runId_);
    }


    /**
     * <code>jdoSetrunId_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>long runId_</code>
     */
    public static final void jdoSetrunId_(SqlServerUserJdo obj, long val) {
        if (obj.jdoFlags == 0) {
            obj.runId_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.runId_ = val;
            return;
        }
        sm.setLongField(obj, jdoInheritedFieldCount + 24, obj.runId_, val);
    }


    /**
     * <code>jdoGetsourceToken_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>String sourceToken_</code>
     */
    public static final java.lang.String jdoGetsourceToken_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.sourceToken_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.sourceToken_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 25))
            return obj.sourceToken_;
        return (java.lang.String) sm.getStringField(obj, jdoInheritedFieldCount + 25, obj.sourceToken_);
    }


    /**
     * <code>jdoSetsourceToken_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>String sourceToken_</code>
     */
    public static final void jdoSetsourceToken_(SqlServerUserJdo obj, java.lang.String val) {
        if (obj.jdoFlags == 0) {
            obj.sourceToken_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.sourceToken_ = val;
            return;
        }
        sm.setStringField(obj, jdoInheritedFieldCount + 25, obj.sourceToken_, val);
    }


    /**
     * <code>jdoGetuid_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>uid_</code>
     */
    public static final java.lang.Integer jdoGetuid_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.uid_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.uid_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 26))
            return obj.uid_;
        // uid_ is field 26, passed as an Object field because it is a nullable Integer.
        return (java.lang.Integer) sm.getObjectField(obj, jdoInheritedFieldCount + 26, obj.uid_);
    }


    /**
     * <code>jdoSetuid_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>uid_</code>
     */
    public static final void jdoSetuid_(SqlServerUserJdo obj, java.lang.Integer val) {
        if (obj.jdoFlags == 0) {
            obj.uid_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.uid_ = val;
            return;
        }
        sm.setObjectField(obj, jdoInheritedFieldCount + 26, obj.uid_, val);
    }


    /**
     * <code>jdoGetversion_()</code>.
     *
     * @param obj PersistenceCapable object.
     *
     * @return <code>long version_</code>
     */
    public static final long jdoGetversion_(SqlServerUserJdo obj) {
        if (obj.jdoFlags <= 0)
            return obj.version_;
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null)
            return obj.version_;
        if (sm.isLoaded(obj, jdoInheritedFieldCount + 27))
            return obj.version_;
        // version_ is field 27, the last index; jdoGetManagedFieldCount returns 28 to match.
        return sm.getLongField(obj, jdoInheritedFieldCount + 27, obj.version_);
    }


    /**
     * <code>jdoSetversion_()</code>.
     *
     * @param obj PersistenceCapable object.
     * @param val <code>long version_</code>
     */
    public static final void jdoSetversion_(SqlServerUserJdo obj, long val) {
        if (obj.jdoFlags == 0) {
            obj.version_ = val;
            return;
        }
        javax.jdo.spi.StateManager sm = obj.jdoStateManager;
        if (sm == null) {
            obj.version_ = val;
            return;
        }
        sm.setLongField(obj, jdoInheritedFieldCount + 27, obj.version_, val);
    }


    /**
     * Runs the pre-serialization hook, then writes the default serialized form.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {
        // The StateManager gets its chance before the fields are written; jdoStateManager and
        // jdoFlags are transient and are not written.
        jdoPreSerialize();
        out.defaultWriteObject();
    }


    /**
     * Reads the default serialized form.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        // Only the non-transient fields come back, so a deserialized object has no StateManager
        // and flags 0, and its accessors read and write the plain fields.
        in.defaultReadObject();
    }
	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-String argument is turned into its String.valueOf form first; a null argument becomes
	 * the text "null" before the key is built.
	 */
	public Object jdoNewObjectIdInstance(Object o) { return jdoNewObjectIdInstance(o instanceof String ? (String) o : String.valueOf(o)); }
}
