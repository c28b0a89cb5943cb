/*
 * Maps one fully qualified domain name object from the topology model onto a row stored through
 * JDO, with each attribute held in a nullable field whose getter throws AttributeNotSetException
 * while it is unset. A write goes through persistJdo: the naming utility computes the object's
 * GUIDs, findJdo looks first among the JDOs already queued in a JdoUpdateMap and then in the store
 * by master GUID and context version, and the match is created, updated, morphed from a superclass
 * or replaced. The field changes themselves are not written at once: updateJdoByObj queues a
 * JdoPrimitiveUpdate per attribute, and updatePersistentStore applies the whole map at the end.
 * The fqdn value is the only matching key, compared after the same purifyString call that is used
 * when storing it. The jdo-prefixed members at the end let a JDO StateManager read, write and
 * track each field by its index in an alphabetical field table.
 */
package com.seldelor.topomgr.jdo.topology.net;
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
import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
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
 * Serves both as the Fqdn model object and as the persistent record, so the model getters and
 * setters below read and write the persistent fields directly rather than through the
 * state-manager accessors further down.
 */
public class FqdnJdo extends BaseJdo implements Fqdn, PersistenceCapable {
  static private Logger log_ = LogFactory.getLogger(FqdnJdo.class);

  /**
   * Returned by getClassName, so callers see the model interface name rather than the name of this
   * class.
   */
  static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.Fqdn";
  
  public String getClassName() {
    return OBJECT_CLASS_NAME;
  }

  /**
   * Builds a new record for the context's version and stamps it with the request's run id,
   * priority and context IP, its creator and the current time; ctx must carry a request context,
   * because every value after the GUID is read from it.
   */
  public FqdnJdo(  Guid guid,  TopologyActionContext ctx ) {
    super();
    try {

      // A null guid means a new object, so a fresh unique id becomes its GUID; otherwise the given
      // GUID is kept, which lets persistJdo reuse an existing identity when it morphs or replaces
      // a record.
      if (( guid == null ) ) {
        setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
      } else {
        setGuid( guid );
      }


      // The primary key is derived from both GUID and version, so this must run after setGuid; the
      // same GUID under two versions gives two different keys and two rows.
      setPk( constructPk( getGuid(), ctx.getVersion() ) );
      setVersion( ctx.getVersion() );

      // These three values come from the request, not from the model object, so every record
      // created in one request shares the same run id, priority and context IP until
      // updateJdoByObj or persistJdo changes them.
      setRunId( ctx.getRequestContext().getRunId() );
      setPriority( ctx.getRequestContext().getPriority() );
      setContextIp( ctx.getRequestContext().getContextIp() );
      setDeleted( false );

      // Only a session whose user is a regular user is named as creator; a missing session or any
      // other user is recorded as "system".
      if ((( ctx.getSessionContext() != null ) && ( ctx.getSessionContext().isRegularUser() ) )) {
        setCreatedBy( ctx.getSessionContext().getUserName() );
      } else {
        setCreatedBy( "system" );
      }

      // At creation the last modifier is the creator and the modification time is the wall-clock
      // time in milliseconds.
      setLastModifiedBy( getCreatedBy() );
      setLastModifiedTime( System.currentTimeMillis() );
    } catch ( Exception ex ) {
      // Failures are only logged, so the object can come back half built: with a null ctx, for
      // example, the GUID is already set when ctx.getVersion() throws, but pk, version and the
      // audit fields stay at their defaults.
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
    } // end catch
  }

 /**
  * Leaves every field at its Java default with no GUID or key; jdoNewInstance and the class
  * registration use this form and expect the state manager to fill the fields.
  */
 public FqdnJdo() {
  } // end public FqdnJdo()

  public long getVersion() {
    return ( version_ );
  } // end public long getVersion()

  public void setVersion( long version ) {
    version_ = ( version );
  } // end public void setVersion( long version )

  public String getPk() {
    return ( pk_ );
  } // end public String getPk()

  public void setPk( String pk ) {
    pk_ = ( pk );
  } // end public void setPk( String pk )

  public boolean getDeleted() {
    return ( deleted_ );
  } // end public boolean getDeleted()

  public void setDeleted( boolean deleted ) {
    deleted_ = ( deleted );
  } // end public void setDeleted( boolean deleted )

  /**
   * Only raises the flag on this object; it queues no update and touches no other object.
   */
  public void delete() {
    deleted_ = true;
  } // end public void delete()

  /**
   * The flag is set before the GUID is read, so if the GUID is unset the object stays marked
   * deleted while the AttributeNotSetException leaves the set unchanged.
   */
  public void delete( Set removedGuidSet ) throws AttributeNotSetException {
    deleted_ = true;
    removedGuidSet.add( getGuid() );
    log_.debug( "added " + getGuid().toString() + "to removedGuidSet." );
  } // end public void delete( Set removedGuidSet )

  public void undelete() {
    deleted_ = false;
  } // end public void undelete()

  public long getRunId() {
    return ( runId_ );
  } // end public long getRunId()

  public void setRunId( long id ) {
    runId_ = ( id );
  } // end public void setRunId( long id )

  public int getPriority() {
    return ( priority_   );
  } // end public int getPriority()

  public void setPriority( int priority ) {
    priority_ = ( priority );
  } // end public void setPriority( int priority )

  /**
   * Returns null when no source was stored, otherwise parses the stored string into a Guid; a
   * malformed string is logged and the GuidFormatException passed on to the caller.
   */
  public Guid getCmdbSource() throws GuidFormatException {
    if ( cmdbSource_ == null ) {
      return ( null );
    }
    try {
      return ( new Guid( cmdbSource_ ) );
    } catch ( GuidFormatException ex ) {
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[]{cmdbSource_} ) );
      throw ex;
    } // end catch
  } // end public Guid getCmdbSource()

  /**
   * The Guid is stored in string form; a null argument throws NullPointerException from toString.
   */
  public void setCmdbSource( Guid cmdbSource ) {
    cmdbSource_ = ( cmdbSource.toString() );
  } // end public void setCmdbSource( Guid cmdbSource )

  public String getCreatedBy() {
    return ( createdBy_ );
  } // end public String getCreatedBy()

  /**
   * Unboxes the Long field, so on an instance whose time was never set, such as one from the
   * no-argument constructor, this throws NullPointerException.
   */
  public long getLastModifiedTime() {
    return ( lastModifiedTime_ );
  } // end public long getLastModifiedTime()

  public String getLastModifiedBy() {
    return ( lastModifiedBy_ );
  } // end public String getLastModifiedBy()

  public void setCreatedBy( String createdBy ) {
    createdBy_ = ( createdBy );
  } // end public void setCreatedBy( String createdBy )

  /**
   * Boxed into a Long, so a null field can tell an unset time apart from zero.
   */
  public void setLastModifiedTime( long lastModifiedTime ) {
    lastModifiedTime_ = ( new Long( lastModifiedTime ) );
  } // end public void setLastModifiedTime( long lastModifiedTime )

  public void setLastModifiedBy( String lastModifiedBy ) {
    lastModifiedBy_ = ( lastModifiedBy );
  } // end public void setLastModifiedBy( String lastModifiedBy )

  /**
   * Builds the display name from the fqdn the first time it is asked for; if the object is managed
   * by a persistence manager the new name is also written back through
   * updatePersistentObjectJdoName, so later reads need no rebuild.
   */
  public String getDisplayName() throws AttributeNotSetException {
    if ( !hasDisplayName() ) {
      displayName_ = ( generateDisplayName() );
      // The cast reaches this class's own jdoGetPersistenceManager, which returns null while no
      // state manager is attached; a new, not yet stored record therefore only caches the name in
      // memory.
      if ( ( (PersistenceCapable) this ).jdoGetPersistenceManager() != null   ) {

        updatePersistentObjectJdoName( ( (PersistenceCapable) this ).jdoGetPersistenceManager(), getGuid(), displayName_ );
      } // end if ( jdoGetPersistenceManager() != null   )
    } // end if ( !hasDisplayName() )
    return ( displayName_ );
  }

  public void setDisplayName(String displayName) {
    this.displayName_ = displayName;
  }

  /**
   * False until a name is set or getDisplayName has built one; getAllAttributes relies on this to
   * avoid building a name as a side effect.
   */
  public boolean hasDisplayName() {
    return ( displayName_ != null );
  }

  /**
   * Each nullable attribute follows the same pattern: null means unset, the getter throws
   * AttributeNotSetException rather than return null, and the matching has method lets callers
   * test first.
   */
  public String getFqdn() throws AttributeNotSetException {
    if ( fqdn_ == null ) {
      throw new AttributeNotSetException();
    } // end if ( fqdn_ == null )
    return ( fqdn_ );
  } // end public String getFqdn()

  public void setFqdn( String fqdn ) {
    fqdn_ = ( fqdn );
  } // end public void setFqdn( String fqdn )

  public boolean hasFqdn() {
    return ( fqdn_ != null );
  } // end public boolean hasFqdn()

  public String getManagedSystemName() throws AttributeNotSetException {
    if ( managedSystemName_ == null ) {
      throw new AttributeNotSetException();
    } // end if ( managedSystemName_ == null )
    return ( managedSystemName_ );
  } // end public String getManagedSystemName()

  public void setManagedSystemName( String managedSystemName ) {
    managedSystemName_ = ( managedSystemName );
  } // end public void setManagedSystemName( String managedSystemName )

  public boolean hasManagedSystemName() {
    return ( managedSystemName_ != null );
  } // end public boolean hasManagedSystemName()

  public String getContextIp() throws AttributeNotSetException {
    if ( contextIp_ == null ) {
      throw new AttributeNotSetException();
    } // end if ( contextIp_ == null )
    return ( contextIp_ );
  } // end public String getContextIp()

  public void setContextIp( String contextIp ) {
    contextIp_ = ( contextIp );
  } // end public void setContextIp( String contextIp )

  public boolean hasContextIp() {
    return ( contextIp_ != null );
  } // end public boolean hasContextIp()

  public String getObjectType() throws AttributeNotSetException {
    if ( objectType_ == null ) {
      throw new AttributeNotSetException();
    } // end if ( objectType_ == null )
    return ( objectType_ );
  } // end public String getObjectType()

  public void setObjectType( String objectType ) {
    objectType_ = ( objectType );
  } // end public void setObjectType( String objectType )

  public boolean hasObjectType() {
    return ( objectType_ != null );
  } // end public boolean hasObjectType()

  public String getBidiFormat() throws AttributeNotSetException {
    if ( bidiFormat_ == null ) {
      throw new AttributeNotSetException();
    } // end if ( bidiFormat_ == null )
    return ( bidiFormat_ );
  } // end public String getBidiFormat()

  public void setBidiFormat( String bidiFormat ) {
    bidiFormat_ = ( bidiFormat );
  } // end public void setBidiFormat( String bidiFormat )

  public boolean hasBidiFormat() {
    return ( bidiFormat_ != null );
  } // end public boolean hasBidiFormat()

  public String getCDMSource() throws AttributeNotSetException {
    if ( CDMSource_ == null ) {
      throw new AttributeNotSetException();
    } // end if ( CDMSource_ == null )
    return ( CDMSource_ );
  } // end public String getCDMSource()

  public void setCDMSource( String cdmSource ) {
    CDMSource_ = ( cdmSource );
  } // end public void setCDMSource( String cdmSource )

  public boolean hasCDMSource() {
    return ( CDMSource_ != null );
  } // end public boolean hasCDMSource()

  public String getLabel() throws AttributeNotSetException {
    if ( label_ == null ) {
      throw new AttributeNotSetException();
    } // end if ( label_ == null )
    return ( label_ );
  } // end public String getLabel()

  public void setLabel( String label ) {
    label_ = ( label );
  } // end public void setLabel( String label )

  public boolean hasLabel() {
    return ( label_ != null );
  } // end public boolean hasLabel()

  /**
   * The Integer field lets null stand for unset; the getter unboxes only after the null check, so
   * it never throws NullPointerException.
   */
  public int getBidiFlag() throws AttributeNotSetException {
    if ( bidiFlag_ == null ) {
      throw new AttributeNotSetException();
    } // end if ( bidiFlag_ == null )
    return ( bidiFlag_.intValue() );
  } // end public int getBidiFlag()

  public void setBidiFlag( int bidiFlag ) {
    bidiFlag_ = ( new Integer( bidiFlag ) );
  } // end public void setBidiFlag( int bidiFlag )

  public boolean hasBidiFlag() {
    return ( bidiFlag_ != null );
  } // end public boolean hasBidiFlag()

  public String getDescription() throws AttributeNotSetException {
    if ( description_ == null ) {
      throw new AttributeNotSetException();
    } // end if ( description_ == null )
    return ( description_ );
  } // end public String getDescription()

  public void setDescription( String description ) {
    description_ = ( description );
  } // end public void setDescription( String description )

  public boolean hasDescription() {
    return ( description_ != null );
  } // end public boolean hasDescription()

  /**
   * Unlike getCmdbSource, a stored string that fails to parse is logged and reported as
   * AttributeNotSetException, so callers handling only that exception also cover malformed GUIDs.
   */
  public Guid getGuid() throws AttributeNotSetException {
    if ( guid_ == null ) {
      throw new AttributeNotSetException();
    } // end if ( guid_ == null )
    try {
      return ( new Guid( guid_ ) );
    } catch ( GuidFormatException ex ) {
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[]{guid_} ) );
      throw new AttributeNotSetException();
    } // end catch
  } // end public Guid getGuid()

  /**
   * Kept as a string so it can be used directly as a JDOQL query parameter; a null Guid throws
   * NullPointerException here.
   */
  public void setGuid( Guid guid ) {
    guid_ = ( guid.toString() );
  } // end public void setGuid( Guid guid )

  public boolean hasGuid() {
    return ( guid_ != null );
  } // end public boolean hasGuid()

  public int getAdminState() throws AttributeNotSetException {
    if ( adminState_ == null ) {
      throw new AttributeNotSetException();
    } // end if ( adminState_ == null )
    return ( adminState_.intValue() );
  } // end public int getAdminState()

  public void setAdminState( int adminState ) {
    adminState_ = ( new Integer( adminState ) );
  } // end public void setAdminState( int adminState )

  public boolean hasAdminState() {
    return ( adminState_ != null );
  } // end public boolean hasAdminState()

  public String getSourceToken() throws AttributeNotSetException {
    if ( sourceToken_ == null ) {
      throw new AttributeNotSetException();
    } // end if ( sourceToken_ == null )
    return ( sourceToken_ );
  } // end public String getSourceToken()

  public void setSourceToken( String sourceToken ) {
    sourceToken_ = ( sourceToken );
  } // end public void setSourceToken( String sourceToken )

  public boolean hasSourceToken() {
    return ( sourceToken_ != null );
  } // end public boolean hasSourceToken()

  /**
   * Delegates to the shared BaseJdo query with this class and the context's version, so only
   * records of the current version are returned.
   */
  static public Collection getAll(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAll( (Class) FqdnJdo.class, ctx.getVersion(), excludeSubclass, pm );
  } // end static public Collection getAll( TopologyActionContext ctx,  boolean excludeSubclass )

  /**
   * Same as getAll but narrowed to the run id of the current request, as taken from the request
   * context.
   */
  static public Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass) {
    PersistenceManager pm = ctx.getPersistenceManager();
    return getAllWithRunId( (Class) FqdnJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
  } // end static public Collection getAllWithRunId( TopologyActionContext ctx,  boolean excludeSubclass )

  /**
   * Hands this class and the context version to the shared BaseJdo routine, which does the actual
   * collection.
   */
  static public void gcJdo(TopologyActionContext ctx) {
    gcJdo( (Class) FqdnJdo.class, ctx.getVersion(), ctx );
  } // end public static void gcJdo( com.seldelor.topomgr.context.TopologyActionContext ctx )

  /**
   * Builds a name-to-value map of the attributes that are set; deleted, version, cmdbSource,
   * createdBy, lastModifiedTime and lastModifiedBy are always put, even when their value is null,
   * while the others appear only when their has method is true.
   */
  public Map getAllAttributes() {
    Map attributes = new HashMap( 13 );

    // Primitive fields always have a value, so they are boxed and always present.
    attributes.put( "deleted", new Boolean( getDeleted() ) );
    attributes.put( "version", new Long( getVersion() ) );

    try {
      // getCmdbSource returns null when no source is stored, so the key can map to null; a
      // malformed source is logged and the key left out.
      attributes.put( "cmdbSource", getCmdbSource() );
    } catch ( GuidFormatException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.16" ), ex );
    } // end catch(GuidFormatException ex)
    try {
      if ( hasFqdn() ) {
        attributes.put( "fqdn", getFqdn() );
      } // end if ( hasFqdn() )
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    } // end catch(AttributeNotSetException ex)
    try {
      if ( hasManagedSystemName() ) {
        attributes.put( "managedSystemName", getManagedSystemName() );
      } // end if ( hasManagedSystemName() )
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    } // end catch(AttributeNotSetException ex)
    try {
      if ( hasContextIp() ) {
        attributes.put( "contextIp", getContextIp() );
      } // end if ( hasContextIp() )
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    } // end catch(AttributeNotSetException ex)

    // Put without a null check, so a record that never passed through the context constructor
    // yields a null value here.
    attributes.put( "createdBy", getCreatedBy() );

    try {
      if ( hasObjectType() ) {
        attributes.put( "objectType", getObjectType() );
      } // end if ( hasObjectType() )
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    } // end catch(AttributeNotSetException ex)
    try {
      if ( hasBidiFormat() ) {
        attributes.put( "bidiFormat", getBidiFormat() );
      } // end if ( hasBidiFormat() )
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    } // end catch(AttributeNotSetException ex)
    try {
      if ( hasCDMSource() ) {
        attributes.put( "CDMSource", getCDMSource() );
      } // end if ( hasCDMSource() )
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    } // end catch(AttributeNotSetException ex)
    try {
      if ( hasLabel() ) {
        attributes.put( "label", getLabel() );
      } // end if ( hasLabel() )
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    } // end catch(AttributeNotSetException ex)
    try {
      if ( hasBidiFlag() ) {
        attributes.put( "bidiFlag", new Integer( getBidiFlag() ) );
      } // end if ( hasBidiFlag() )
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    } // end catch(AttributeNotSetException ex)
    try {
      if ( hasDescription() ) {
        attributes.put( "description", getDescription() );
      } // end if ( hasDescription() )
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    } // end catch(AttributeNotSetException ex)
    try {
      if ( hasGuid() ) {
        attributes.put( "guid", getGuid() );
      } // end if ( hasGuid() )
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    } // end catch(AttributeNotSetException ex)
    try {
      if ( hasAdminState() ) {
        attributes.put( "adminState", new Integer( getAdminState() ) );
      } // end if ( hasAdminState() )
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    } // end catch(AttributeNotSetException ex)

    // Read through the state-manager accessor instead of the field, so a record whose time is not
    // yet loaded has it fetched from the store first.
    attributes.put( "lastModifiedTime", jdoGetlastModifiedTime_(this) );

    try {
      if ( hasSourceToken() ) {
        attributes.put( "sourceToken", getSourceToken() );
      } // end if ( hasSourceToken() )
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    } // end catch(AttributeNotSetException ex)
    try {
      // Checked with hasDisplayName first so that building a map never triggers getDisplayName's
      // generation and write-back.
      if ( hasDisplayName() ) {
        attributes.put( "displayName", getDisplayName() );
      } // end if ( hasDisplayName() )
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
    } // end catch(AttributeNotSetException ex)

    attributes.put( "lastModifiedBy", getLastModifiedBy() );

    return ( attributes );
  } // end public Map getAllAttributes()

  /**
   * The display name is the fqdn alone, passed through purifyString with the same 192 limit used
   * for stored strings; an unset fqdn makes getFqdn throw AttributeNotSetException, which
   * propagates to getDisplayName's caller.
   */
  public String generateDisplayName() throws AttributeNotSetException {
    String name = "";
    String fqdnValue = "";
    fqdnValue = fqdnValue + getFqdn();

    name += fqdnValue;
    return ( purifyString( name, 192 ) );
  } // end public String generateDisplayName() throws AttributeNotSetException

  /**
   * Convenience entry that starts with an empty source-token map and discards it after the store
   * is updated.
   */
  static public FqdnJdo persistJdo( Fqdn obj, TopologyActionContext ctx ) throws AccessException, MissingKeyException {
    return ( persistJdo( obj, new HashMap(), ctx ) );
  } // end static public FqdnJdo persistJdo( Fqdn obj, TopologyActionContext ctx )

  /**
   * Runs one complete write for obj: compute its GUIDs, correlate them with known aliases when
   * aliasing is on, collect every change in a fresh JdoUpdateMap, apply that map to the store, and
   * only then record the new GUIDs as aliases.
   */
  static public FqdnJdo persistJdo( Fqdn obj, Map stknGuidMap, TopologyActionContext ctx ) throws AccessException, MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap( 13 );
    List guidMap = null;
    try {
      // The GUID results drive every later lookup: getTopGuid picks the GUID a new record will
      // receive and getMasterGuid the one existing rows are found by; the dependency map is local
      // and discarded.
      guidMap = namingUtil.computeGuidResults( obj, dependencyMap  );
      if (Props.getTopomgrGuidAliasing()) {
        correlateGuids( guidMap );
      } // end if (Props.getTopomgrGuidAliasing())
    } catch ( Throwable ex ) {
      // Any failure while computing or correlating GUIDs, including errors, surfaces to the caller
      // as a MissingKeyException, and nothing has been queued or written at that point.
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
      throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
    } // end catch(Throwable ex)
    JdoUpdateMap updateMap = new JdoUpdateMap();
    // Starts with an empty processed set so every object reached in this write is visited at most
    // once.
    FqdnJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
    // All updates collected above reach the store only here, so nothing is written if the
    // recursive call throws.
    updatePersistentStore( updateMap, ctx );

    log_.debug( "Updating GUIDs" );
    // Aliases are updated after the store write, so a failure in updatePersistentStore leaves them
    // untouched.
    if (Props.getTopomgrGuidAliasing()) {
      updateGuids( guidMap );
    } // end if (Props.getTopomgrGuidAliasing())
    log_.debug( "Updating GUIDs - done" );

    return ( jdo );
  } // end static public FqdnJdo persistJdo( Fqdn obj, Map stknGuidMap, TopologyActionContext ctx )

  /**
   * Core of a write, reused when other objects refer to this one: it queues changes in updateMap
   * without writing them and returns the FqdnJdo that will hold obj's values, or null if none can
   * be found after the updates are queued.
   */
  static public FqdnJdo persistJdo( Fqdn obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap ) throws AccessException, MissingKeyException {
    ctx.getAuditLog();
    ctx.getPersistenceManager();

    // Looks among records already queued in this write before querying the store, so an object
    // seen twice in one request maps to one record.
    BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );
    if ( existingJdo == null ) {
      // A new record takes the top GUID from the computed results; without one there is no
      // identity to store under, so the write is refused with MissingKeyException.
      Guid masterGuid = getTopGuid( guidMap, obj );
      if ( masterGuid == null ) {

        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[]{obj} ) );
        throw new MissingKeyException();
      } // end if ( masterGuid == null )

      // The context constructor stamps run id, priority, version and creator from the current
      // request.
      FqdnJdo jdo = new FqdnJdo( masterGuid, ctx );
      try {
        // stknGuidMap records which GUID each source token produced: a token maps straight to a
        // GUID, while all objects without a token share one Set of GUIDs under the empty-string
        // key.
        if ( obj.hasSourceToken() ) {
          stknGuidMap.put( obj.getSourceToken(), masterGuid );
        } else if ( stknGuidMap.containsKey( "" ) ) {

          Set guidSet = (Set) stknGuidMap.get( "" );

          guidSet.add( masterGuid );
          stknGuidMap.remove( "" );
          stknGuidMap.put( "", guidSet );

        } else {

          Set guidSet = new HashSet();
          guidSet.add( masterGuid );
          stknGuidMap.put( "", guidSet );

        } // end else
      } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      } // end catch(AttributeNotSetException ex)
      // The new-record marker is queued before the field updates so the record is already part of
      // updateMap when updateJdoByObj adds its changes.
      updateMap.add( jdo, new JdoNewUpdate( jdo ) );
      log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );

      // A new record has nothing to protect, so every attribute the model object carries is copied
      // regardless of priority.
      jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true );

    } else {

      // Queuing a no-op for the existing record makes it part of updateMap, so the lookup after
      // the branches and any later lookup in the same write find it without querying the store.
      updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );

      try {
        if ( obj.hasSourceToken() ) {
          stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
        } else if ( stknGuidMap.containsKey( "" ) ) {

          Set guidSet = (Set) stknGuidMap.get( "" );

          guidSet.add( existingJdo.getGuid() );
          stknGuidMap.remove( "" );
          stknGuidMap.put( "", guidSet );

        } else {

          Set guidSet = new HashSet();
          guidSet.add( existingJdo.getGuid() );
          stknGuidMap.put( "", guidSet );

        } // end else
      } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      } // end catch(AttributeNotSetException ex)

      // A lower number wins: with a stored priority of 5, a request at 3 or 5 may overwrite set
      // attributes, a request at 7 may only fill unset ones, unless the record was deleted, in
      // which case any request overwrites.
      boolean overwrite = ( existingJdo.getDeleted()  ||  ( ctx.getRequestContext().getPriority() <= existingJdo.getPriority() ) );


      // Finding a deleted record revives it rather than creating a second one with the same GUID.
      if ( existingJdo.getDeleted() ) {
        updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false ) ) );
      } // end if ( existingJdo.getDeleted() )
      // Only a strictly lower request priority is stored, so a request at 5 against a stored 5
      // overwrites attributes but leaves the priority as it is.
      if ( ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() ) ) {
        updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority() ) ) );
      } // end if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )

      // The stored record is this class or a subclass of it, so it is updated in place and keeps
      // its identity and key.
      if ( FqdnJdo.class.isAssignableFrom( existingJdo.getClass() ) ) {

        ( (FqdnJdo) existingJdo ).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );

        // Updating the run id marks the record as seen by this run; the update is queued only when
        // the value actually changes.
        if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() ) {
          updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
        } // end if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
      } else if ( existingJdo.getClass().isAssignableFrom( FqdnJdo.class ) ) {

        // The stored record is of a superclass, so a new FqdnJdo with the same GUID and key takes
        // over its values and then the new attributes.
        log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );
        FqdnJdo jdo;
        try {
          // Copying the primary key as well as the GUID keeps the replacement on the same stored
          // identity instead of deriving a key from the current version.
          jdo = new FqdnJdo( existingJdo.getGuid(), ctx );

          jdo.setPk( existingJdo.getPk() );
        } catch ( AttributeNotSetException ex ) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
          throw new MissingKeyException();
        } // end catch(AttributeNotSetException ex)
        // The existing record's own copyJdo runs first so that its values reach the new object
        // before morphJdo and updateJdoByObj queue further changes.
        existingJdo.copyJdo( jdo, updateMap );
        morphJdo( existingJdo, jdo, updateMap );

        jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );

      } else {

        // The stored record belongs to an unrelated class, so it is queued for deletion and a
        // fresh FqdnJdo with the same GUID receives obj's attributes.
        log_.debug( "Want class FqdnJdo, got " + existingJdo.getClass().getName() );
        updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( true ) ) );
        try {
          FqdnJdo jdo = new FqdnJdo( existingJdo.getGuid(), ctx );

          jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
        } catch ( AttributeNotSetException ex ) {
          log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
        } // end catch(AttributeNotSetException ex)
      } // end else

    } // end else

    // Looks the record up again from updateMap, so the caller gets whichever record now holds
    // obj's values, whether found, created or morphed.
    BaseJdo foundJdo = findJdo( obj, guidMap, ctx, updateMap );
    FqdnJdo objToReturn = (foundJdo instanceof FqdnJdo) ? (FqdnJdo) foundJdo : null;
    if ( ( objToReturn == null  ||  !( objToReturn instanceof FqdnJdo ) ) ) {
      // findJdoTest repeats the search with logging comparisons, so the log explains which key
      // failed to match before the error is recorded and null returned.
      findJdoTest( obj, ctx, updateMap );
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[]{"FqdnJdo"} ) );
    } // end if ( objToReturn == null  ||  !( objToReturn instanceof FqdnJdo ) )
    return ( objToReturn );
  } // end static public FqdnJdo persistJdo( Fqdn obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )

  /**
   * Returns the source-token map filled by the write; a token key maps to a Guid, while the
   * empty-string key, if present, maps to a Set of Guids, so callers must check the value type.
   */
  static public Map persistJdo2( Fqdn obj, TopologyActionContext ctx ) throws AccessException, MissingKeyException {
    Map stknGuidMap = new HashMap();
    persistJdo( obj, stknGuidMap, ctx );
    return ( stknGuidMap );
   } // end static public Map persistJdo2( Fqdn obj, com.seldelor.topomgr.context.TopologyActionContext ctx )

  /**
   * Returns null when obj has no GUID; an AttributeNotSetException from reading it is logged and
   * also turns into null.
   */
  static public BaseJdo getJdoByGuid( Fqdn obj, TopologyActionContext ctx ) {
    try {
      if ( !obj.hasGuid()  ||  obj.getGuid() == null ) {
        return ( null );
      } // end if ( !obj.hasGuid()  ||  obj.getGuid() == null )
      return ( getJdoByGuid( obj.getGuid(), ctx ) );
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
    } // end catch(AttributeNotSetException ex)
    return ( null );
   } // end static public BaseJdo getJdoByGuid( Fqdn obj, com.seldelor.topomgr.context.TopologyActionContext ctx )

  /**
   * Finds the stored record for obj by its master GUID without looking at queued updates;
   * updateMap is passed through only to keep the signature shared with the other lookups.
   */
  static public BaseJdo getJdo(Fqdn obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
    NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
    HashMap dependencyMap = new HashMap( 13 );
    List guidMap = null;
    try {
      guidMap = namingUtil.computeGuidResults( obj, dependencyMap  );
    } catch ( Throwable ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
      return ( null );
    } // end catch(Throwable ex)

    // No master GUID but a top GUID means obj is valid but not stored yet, so null is returned;
    // with neither, obj has no key at all and MissingKeyException is thrown.
    Guid masterGuid = getMasterGuid( guidMap, obj );
    if ( masterGuid == null ) {
      Guid topGuid = getTopGuid( guidMap, obj );
      if ( topGuid == null ) {

        throw new MissingKeyException();
      } // end if ( topGuid == null )
      return null;
    } // end if ( masterGuid == null )

    try {
      return ( getJdoByGuidInternal( masterGuid, ctx ) );
    } catch ( Throwable ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
      return ( null );
    } // end catch(Throwable ex)

  } // end static public BaseJdo getJdo( Fqdn obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap )

  /**
   * Resolves the given GUID to its master through GuidAliasing before querying, so an alias of a
   * stored record finds it; an unknown GUID or any failure gives null.
   */
  static public BaseJdo getJdoByGuid( Guid guid, TopologyActionContext ctx ) {
    try {
      Guid master = GuidAliasing.findMaster(guid);
      if ( master == null ) {
         log_.debug( "com.seldelor.topomgr.jdo.topology.net.FqdnJdo not found : " + guid );
         return ( null );
      } // end if ( master == null )
      return ( getJdoByGuidInternal( master, ctx ) );
    } catch ( Exception ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17") , ex );
    } // end catch(Exception ex)
    return ( null );
   } // end static public BaseJdo getJdoByGuid( Guid guid, com.seldelor.topomgr.context.TopologyActionContext ctx )

  /**
   * Queries the store for a record of this class with exactly this GUID in the context's version,
   * returning null when there is none or the query fails.
   */
  static protected BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
    try {
      // The GUID is bound as a parameter while the version is written into the filter text:
      // version 4 gives "guid_ == param1 && version_ == 4".
      String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
      List paramList = new Vector();

      paramList.add( guid.toString() );
      String paramDecl = "java.lang.String param1";
      // Returns a single matching record or null; the candidate class limits the query to this
      // class's extent.
      BaseJdo result = BaseJdo.runQuerySingle( filter, paramDecl, paramList, FqdnJdo.class, ctx.getPersistenceManager() );
      if ( result != null ) {
        log_.debug( "com.seldelor.platform.model.topology.net.Fqdn found : " + guid );
        return ( result );
      } // end if ( result != null )
      log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.net.FqdnJdo not found - " + filter );
      return ( null );
    } catch ( Exception ex ) {
      log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18") , ex );
    } // end catch(Exception ex)
    return ( null );
   } // end static protected BaseJdo getJdoByGuidInternal( Guid guid, TopologyActionContext ctx )

  /**
   * Resolves obj to a record in two steps: first by top GUID among the records already queued in
   * updateMap, then by master GUID in the store; a missing top GUID throws MissingKeyException.
   */
  static public BaseJdo findJdo( Fqdn obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
    Guid guid = getTopGuid( guidMap, obj );
    if ( guid == null ) {

      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[]{obj} ) );
      throw new MissingKeyException();
    } // end if ( guid == null )

    log_.debug( "Looking for object " + obj + " with GUID " + guid );
    // Queued records are found here even though they are not yet stored, which keeps repeated
    // references to one object within a write on one record.
    Set updatedJdos = updateMap.getJdos();
    for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo updatedJdo = (BaseJdo) iter.next();
      try {
        if ( updatedJdo.getGuid().equals( guid ) ) {
          log_.debug( "Found jdo " + updatedJdo + " for object " + obj + " with GUID " + guid );
          return ( updatedJdo );
        } // end if ( updatedJdo.getGuid().equals( guid ) )
      } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
      } // end catch(AttributeNotSetException ex)
    } // end for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )

    // A queued record is matched by top GUID but a stored one by master GUID; with no master GUID
    // the object is treated as not yet stored.
    Guid masterGuid = getMasterGuid( guidMap, obj );
    if ( masterGuid == null ) {
      return null;
    } // end if ( masterGuid == null )
    return ( getJdoByGuidInternal( masterGuid, ctx ) );
  } // end static public BaseJdo findJdo( Fqdn obj, List guidMap, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap )

  /**
   * Wraps findSpecificJdo and replaces its MissingKeyException with one naming the model class; a
   * plain not-found still returns null.
   */
  static public BaseJdo findJdo( Fqdn obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
    boolean missingKey = false;
    try {
      BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
      if ( jdo != null ) {
        return ( jdo );
      } // end if ( jdo != null )
    } catch ( MissingKeyException mkex ) {
      missingKey = true;
    } // end catch ( MissingKeyException mkex )

    if ( missingKey ) {
      throw new MissingKeyException( "com.seldelor.platform.model.topology.net.Fqdn" );
    } // end if ( missingKey )
    return null;

  } // end static public BaseJdo findJdo( Fqdn obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap )

  /**
   * Matches obj first against queued FqdnJdo records by key values, then falls back to getJdo's
   * GUID lookup in the store.
   */
  static public BaseJdo findSpecificJdo( Fqdn obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
    Map objKeys = null;
    try {
      Set updatedJdos = updateMap.getJdos();
      // Only the fqdn, purified, is in the key map; sameJdo compares it against each queued
      // record's latest value.
      objKeys = getJdoKeys( obj, ctx, updateMap );
      for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
        BaseJdo j = (BaseJdo) iter.next();
        if ( ( j instanceof FqdnJdo ) ) {
          if ( ( (FqdnJdo) j ).sameJdo( obj, objKeys, ctx, updateMap ) ) {
            return ( j );
          } // end if ( ( (FqdnJdo) j ).sameJdo( obj, objKeys, ctx, updateMap ) )
        } // end if ( ( j instanceof FqdnJdo ) )
      } // end for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )

      BaseJdo jdo = getJdo( obj, ctx, updateMap );
      if ( jdo != null ) {
        return ( jdo );
      } // end if ( jdo != null )
      return ( null );
    }   finally {
      // The key map is cleared in all cases, including when getJdo throws MissingKeyException.
      if ( objKeys != null ) {
        objKeys.clear();
        objKeys = null;
      } // end if ( objKeys != null )
    } // end finally
   } // end static public BaseJdo findSpecificJdo( Fqdn obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap )

  /**
   * Diagnostic twin of findJdo used after a failed persist; the comparisons it runs log each
   * mismatch.
   */
  static public BaseJdo findJdoTest( Fqdn obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
    BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
    if ( jdo != null  ) {
      return ( jdo );
    } // end if ( jdo != null )
    return ( null );
  } // end static public BaseJdo findJdoTest( Fqdn obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap )

  /**
   * Same search order as findSpecificJdo, but each queued candidate is compared with sameJdoTest,
   * which logs the fqdn values that differ.
   */
  static public BaseJdo findSpecificJdoTest( Fqdn obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
    Set updatedJdos = updateMap.getJdos();
    for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); ) {
      BaseJdo updatedJdo = (BaseJdo) iter.next();
      if ( updatedJdo instanceof Fqdn ) {
        if ( ( (FqdnJdo) updatedJdo ).sameJdoTest( obj, ctx, updateMap ) ) {
          return ( updatedJdo );
        } // end if ( ( (FqdnJdo) updatedJdo ).sameJdoTest( obj, ctx, updateMap ) )
      } // end if ( updatedJdo instanceof Fqdn )
    } // end for ( Iterator iter = updatedJdos.iterator(); iter.hasNext(); )

    BaseJdo jdo = getJdo( obj, ctx, updateMap );
    if ( jdo != null ) {
      return ( jdo );
    } // end if ( jdo != null )
    return ( null );
   } // end static public BaseJdo findSpecificJdoTest( Fqdn obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap )

  /**
   * A queued record matches only when the key map holds an fqdn equal to this record's latest
   * value; findLatestValue lets a queued but unapplied fqdn update count, and an object with no
   * fqdn never matches.
   */
  public boolean sameJdo( Fqdn obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap  ) {
    boolean notSame = false;
    if ( !notSame ) {
      if ( objKeys.get("fqdn") != null ) {
        String objVal = (String) objKeys.get("fqdn");
        // Prefers a pending value for fqdn queued in updateMap over the field, so a record whose
        // fqdn changed earlier in this write is compared by its new value.
        String jdoVal = (String) findLatestValue( this, "fqdn", fqdn_, updateMap );
        if ( !stringCompare( objVal, jdoVal ) ) {
          notSame = true;
        } // end if ( !stringCompare( objVal, jdoVal ) )
      } else {
        notSame = true;
      } // end else
    } // end if ( !notSame )
    if ( !notSame )
      return ( true );
    return ( false );
  } // end public boolean sameJdo( Fqdn obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )

  /**
   * Unlike sameJdo, an object without an fqdn counts as a match here, since there is no key to
   * contradict; only a differing value or a failed read makes it false.
   */
  public boolean sameJdoTest( Fqdn obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {
    boolean notSame = false;

    if ( !notSame ) {
      try {
        if ( obj.hasFqdn() ) {
          // The object's value is purified the same way it is when stored, so equal inputs compare
          // equal.
          String objVal = purifyString( obj.getFqdn(), 192 );
          String jdoVal = (String) findLatestValue( this, "fqdn", fqdn_, updateMap );
          if ( !stringCompare( objVal, jdoVal ) ) {
            notSame = true;
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{"com.seldelor.platform.model.topology.net.Fqdn", jdoVal, objVal} ), new Exception() );
          } // end if !stringCompare( objVal, jdoVal )
        } // end if ( obj.hasFqdn() )
      } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.Fqdn", "fqdn"} ), new Exception() );
        notSame = true;
      } // end catch(AttributeNotSetException ex)
    } // end if ( !notSame )
    if ( !notSame )
      return ( true );
    return ( false );
  } // end public boolean sameJdoTest( Fqdn obj, TopologyActionContext ctx, JdoUpdateMap updateMap )

  /**
   * Builds the key map used by sameJdo: at most one entry, "fqdn", holding the purified value,
   * left out when the object has none.
   */
  static public Map getJdoKeys( Fqdn obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) {
    Map keys = new HashMap(13);
    try {
      if ( obj.hasFqdn() ) {
        keys.put( "fqdn", purifyString( obj.getFqdn(), 192 ) );
      } // end if ( obj.hasFqdn() )
    } catch ( AttributeNotSetException ex ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{"com.seldelor.platform.model.topology.net.Fqdn", "fqdn"} ), new Exception() );
    } // end catch(AttributeNotSetException ex)
    return ( keys );
  } // end static public Map getJdoKeys( Fqdn obj, com.seldelor.topomgr.context.TopologyActionContext ctx, JdoUpdateMap updateMap )

  /**
   * Two records are similar only when both have an fqdn and the raw stored values are equal; null
   * or a record without fqdn gives false.
   */
  public boolean similarJdo(FqdnJdo obj) {
    if (obj == null )
      return false;
    boolean notSimilar = false;
    if ( !notSimilar ) {
      if ( ( fqdn_ != null ) && ( obj.fqdn_ != null ) ) {
        if ( !fqdn_.equals( obj.fqdn_ ) ) {
          notSimilar = true;
        } // end if ( !fqdn_.equals( obj.fqdn_ ) )
      } else {
        notSimilar = true;
      } // end else
    } // end if ( !notSimilar )
    if ( !notSimilar )
      return ( true );
    return ( false );
  }

  /**
   * Copies obj's attributes onto this record by queuing one JdoPrimitiveUpdate per attribute in
   * updateMap; overwrite decides whether set attributes may change and updateNow whether fields
   * are also assigned at once, while guidMap and stknGuidMap are only passed through.
   */
  public void updateJdoByObj( Fqdn obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite  ) throws MissingKeyException {
    // Each model object is applied at most once per write, so a second reference to the same
    // object in a cycle stops here.
    if ( processedObjs.contains( obj ) )
      return;

    try {
      // The bidi format comes from this record if it has one, else from the request, else the
      // fixed default string.
      String bidiFormat = null;
      if ( hasBidiFormat() ) bidiFormat = getBidiFormat();
      else bidiFormat = ctx.getRequestContext().getBidiFormat();
      if ( bidiFormat == null ) bidiFormat = "ILYNN";
      // The request's flag is read before obj's flag is changed below, so the transformation
      // checks that follow depend on the request, not on obj.
      int bidiFlag = ctx.getRequestContext().getBidiFlag();
      // obj is changed in place: its format and flag are overwritten before its attributes are
      // copied, so the bidiFlag step below works from the value set here.
      obj.setBidiFormat(bidiFormat);
      obj.setBidiFlag(3);

      try {
        if ( obj.hasFqdn() ) {
          // With overwrite false, a stored fqdn of "a" stays "a" even when obj carries "b"; a null
          // field always takes obj's value.
          if ( ( ( fqdn_ == null ) || overwrite ) ) {
            String strVal = purifyString( obj.getFqdn(), 192 );
            // A value is transformed only when obj has a format and the request flag differs from
            // 3; otherwise the purified string is stored as given.
            if ( obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug( "BiDi Transf offqdn" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
            } // end if ( obj.hasBidiFormat() && bidiFlag != 3)
            // Queuing rather than assigning keeps the change pending until updatePersistentStore,
            // while findLatestValue can already see it.
            updateMap.add( this, new JdoPrimitiveUpdate( this, "fqdn", strVal ) );

            // With updateNow the field is also set at once, so reads on this object see the value
            // before the store is updated.
            if ( updateNow ) {
              fqdn_ = strVal;
            } // end if ( updateNow )
          } // end if ( fqdn_ == null || overwrite )
        } // end if ( obj.hasFqdn() )
      } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      } // end catch(AttributeNotSetException ex)
      // obj is marked processed after its fqdn is handled and before the other attributes, so a
      // reentrant call with the same obj skips the remaining ones.
      processedObjs.add( obj );
      try {
        if ( obj.hasManagedSystemName() ) {
          if ( ( ( managedSystemName_ == null ) || overwrite ) ) {
            String strVal = purifyString( obj.getManagedSystemName(), 192 );
            if ( obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug( "BiDi Transf ofmanagedSystemName" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
            } // end if ( obj.hasBidiFormat() && bidiFlag != 3)
            updateMap.add( this, new JdoPrimitiveUpdate( this, "managedSystemName", strVal ) );

            if ( updateNow ) {
              managedSystemName_ = strVal;
            } // end if ( updateNow )
          } // end if ( managedSystemName_ == null || overwrite )
        } // end if ( obj.hasManagedSystemName() )
      } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      } // end catch(AttributeNotSetException ex)
      try {
        if ( obj.hasContextIp() ) {
          if ( ( ( contextIp_ == null ) || overwrite ) ) {
            String strVal = purifyString( obj.getContextIp(), 192 );
            if ( obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug( "BiDi Transf ofcontextIp" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
            } // end if ( obj.hasBidiFormat() && bidiFlag != 3)
            updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp", strVal ) );

            if ( updateNow ) {
              contextIp_ = strVal;
            } // end if ( updateNow )
          } // end if ( contextIp_ == null || overwrite )
        } // end if ( obj.hasContextIp() )
      } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      } // end catch(AttributeNotSetException ex)
      try {
        if ( obj.hasObjectType() ) {
          // The object type is copied whenever obj has one, without the null-or-overwrite check
          // and without purifying, so it always follows the latest write.
          updateMap.add( this, new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType() ) );

          if ( updateNow ) {
            objectType_ = obj.getObjectType();
          } // end if ( updateNow )
        } // end if ( obj.hasObjectType() )
      } catch ( AttributeNotSetException ex ) {
      } // end catch(AttributeNotSetException ex)
      try {
        if ( obj.hasBidiFormat() ) {
          if ( ( ( bidiFormat_ == null ) || overwrite ) ) {
            // The format value itself is purified and, under the same condition, transformed like
            // the other strings.
            String strVal = purifyString( obj.getBidiFormat(), 192 );
            if ( obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug( "BiDi Transf ofbidiFormat" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
            } // end if ( obj.hasBidiFormat() && bidiFlag != 3)
            updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat", strVal ) );

            if ( updateNow ) {
              bidiFormat_ = strVal;
            } // end if ( updateNow )
          } // end if ( bidiFormat_ == null || overwrite )
        } // end if ( obj.hasBidiFormat() )
      } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      } // end catch(AttributeNotSetException ex)
      try {
        if ( obj.hasCDMSource() ) {
          if ( ( ( CDMSource_ == null ) || overwrite ) ) {
            String strVal = purifyString( obj.getCDMSource(), 192 );
            if ( obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug( "BiDi Transf ofCDMSource" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
            } // end if ( obj.hasBidiFormat() && bidiFlag != 3)
            updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource", strVal ) );

            if ( updateNow ) {
              CDMSource_ = strVal;
            } // end if ( updateNow )
          } // end if ( CDMSource_ == null || overwrite )
        } // end if ( obj.hasCDMSource() )
      } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      } // end catch(AttributeNotSetException ex)
      try {
        if ( obj.hasLabel() ) {
          if ( ( ( label_ == null ) || overwrite ) ) {
            String strVal = purifyString( obj.getLabel(), 192 );
            if ( obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug( "BiDi Transf oflabel" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
            } // end if ( obj.hasBidiFormat() && bidiFlag != 3)
            updateMap.add( this, new JdoPrimitiveUpdate( this, "label", strVal ) );

            if ( updateNow ) {
              label_ = strVal;
            } // end if ( updateNow )
          } // end if ( label_ == null || overwrite )
        } // end if ( obj.hasLabel() )
      } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      } // end catch(AttributeNotSetException ex)
      try {
        if ( obj.hasBidiFlag() ) {
          if ( ( ( bidiFlag_ == null ) || overwrite ) ) {
            // Integer attributes are neither purified nor transformed; only the null-or-overwrite
            // check applies.
            updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag", new Integer( obj.getBidiFlag() ) ) );

            if ( updateNow ) {
              bidiFlag_ = new Integer( obj.getBidiFlag() );
            } // end if ( updateNow )
          } // end if ( bidiFlag_ == null || overwrite )
        } // end if ( obj.hasBidiFlag() )
      } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      } // end catch(AttributeNotSetException ex)
      try {
        if ( obj.hasDescription() ) {
          if ( ( ( description_ == null ) || overwrite ) ) {
            // The description goes through purifyBlob instead of purifyString and has no 192 limit
            // argument.
            String strVal = purifyBlob( obj.getDescription() );
            if ( obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug( "BiDi Transf ofdescription" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
            } // end if ( obj.hasBidiFormat() && bidiFlag != 3)
            updateMap.add( this, new JdoPrimitiveUpdate( this, "description", strVal ) );

            if ( updateNow ) {
              description_ = strVal;
            } // end if ( updateNow )
          } // end if ( description_ == null || overwrite )
        } // end if ( obj.hasDescription() )
      } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      } // end catch(AttributeNotSetException ex)
      try {
        if ( obj.hasAdminState() ) {
          if ( ( ( adminState_ == null ) || overwrite ) ) {
            updateMap.add( this, new JdoPrimitiveUpdate( this, "adminState", new Integer( obj.getAdminState() ) ) );

            if ( updateNow ) {
              adminState_ = new Integer( obj.getAdminState() );
            } // end if ( updateNow )
          } // end if ( adminState_ == null || overwrite )
        } // end if ( obj.hasAdminState() )
      } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      } // end catch(AttributeNotSetException ex)
      try {
        if ( obj.hasSourceToken() ) {
          if ( ( ( sourceToken_ == null ) || overwrite ) ) {
            String strVal = purifyString( obj.getSourceToken(), 192 );
            if ( obj.hasBidiFormat() && bidiFlag != 3) {
              log_.debug( "BiDi Transf ofsourceToken" );
              strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
            } // end if ( obj.hasBidiFormat() && bidiFlag != 3)
            updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken", strVal ) );

            if ( updateNow ) {
              sourceToken_ = strVal;
            } // end if ( updateNow )
          } // end if ( sourceToken_ == null || overwrite )
        } // end if ( obj.hasSourceToken() )
      } catch ( AttributeNotSetException ex ) {
        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
      } // end catch(AttributeNotSetException ex)

    } catch ( Exception ex  ) {
      // Any other failure while copying is logged and rethrown as MissingKeyException, keeping the
      // original if it already was one, so callers handle a single checked exception.
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
      if ( ex instanceof MissingKeyException ) throw ( (MissingKeyException) ex );
      throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.3" ) );
    } // end catch(Exception ex)
  } // end public void updateJdoByObj( Fqdn obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite )

  /**
   * Copies this record's set attributes onto another FqdnJdo; null fields leave the target's
   * values as they were, and a target of another class is only logged.
   */
  public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {
    if ( !( copyToJdo instanceof FqdnJdo ) ) {

      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) );
      return;
    } // end if ( !( copyToJdo instanceof FqdnJdo ) )
    FqdnJdo jdo = (FqdnJdo) copyToJdo;

    try {
      // version, pk, deleted, runId and priority are not copied, so the target keeps the key and
      // request stamps it was built with.
      if ( fqdn_ != null ) {
        jdo.fqdn_ = ( fqdn_ );
      } // end if ( fqdn_ != null )
      if ( managedSystemName_ != null ) {
        jdo.managedSystemName_ = ( managedSystemName_ );
      } // end if ( managedSystemName_ != null )
      if ( cmdbSource_ != null ) {
        jdo.cmdbSource_ = ( cmdbSource_ );
      } // end if ( cmdbSource_ != null )
      if ( contextIp_ != null ) {
        jdo.contextIp_ = ( contextIp_ );
      } // end if ( contextIp_ != null )
      if ( createdBy_ != null ) {
        jdo.createdBy_ = ( createdBy_ );
      } // end if ( createdBy_ != null )
      if ( objectType_ != null ) {
        jdo.objectType_ = ( objectType_ );
      } // end if ( objectType_ != null )
      if ( bidiFormat_ != null ) {
        jdo.bidiFormat_ = ( bidiFormat_ );
      } // end if ( bidiFormat_ != null )
      if ( CDMSource_ != null ) {
        jdo.CDMSource_ = ( CDMSource_ );
      } // end if ( CDMSource_ != null )
      if ( label_ != null ) {
        jdo.label_ = ( label_ );
      } // end if ( label_ != null )
      if ( bidiFlag_ != null ) {
        jdo.bidiFlag_ = ( bidiFlag_ );
      } // end if ( bidiFlag_ != null )
      if ( description_ != null ) {
        jdo.description_ = ( description_ );
      } // end if ( description_ != null )
      if ( guid_ != null ) {
        jdo.guid_ = ( guid_ );
      } // end if ( guid_ != null )
      if ( adminState_ != null ) {
        jdo.adminState_ = ( adminState_ );
      } // end if ( adminState_ != null )
      if ( lastModifiedTime_ != null ) {
        jdo.lastModifiedTime_ = ( lastModifiedTime_ );
      } // end if ( lastModifiedTime_ != null )
      if ( sourceToken_ != null ) {
        jdo.sourceToken_ = ( sourceToken_ );
      } // end if ( sourceToken_ != null )
      if ( displayName_ != null ) {
        jdo.displayName_ = ( displayName_ );
      } // end if ( displayName_ != null )
      if ( lastModifiedBy_ != null ) {
        jdo.lastModifiedBy_ = ( lastModifiedBy_ );
      } // end if ( lastModifiedBy_ != null )
    } catch ( Exception ex  ) {
      log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex );
    } // end catch(Exception ex)
  } // end public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )

  public void removeJdoRefs(TopologyActionContext ctx) {
  } // end public void removeJdoRefs

  public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException  {
  } // end public void removeJdoRefs

  public void deleteJdoRefs(TopologyActionContext ctx) {
  } // end public void deleteJdoRefs

  public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet) throws AttributeNotSetException {
  } // end public void deleteJdoRefs

  /**
   * Restoring clears only the deleted flag; no other field changes.
   */
  public void restoreJdo(TopologyActionContext ctx) {
    undelete();
  } // end public void restoreJdo

  /**
   * Starts a comparison with an empty pair map.
   */
  public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep ) {
    return ( compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() ) );
  } // end public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )

  /**
   * Reports, per field, where this record and o differ; refMap records each compared pair so a
   * pair met again returns an empty result instead of recursing.
   */
  public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap ) {
    // A repeated pair gets a fresh empty result, not the one stored, so its differences are
    // reported only once.
    if ( refMap.get( this, o ) != null ) {
      return ( new ObjectCompareResults( this, o ) );
    } // end if ( refMap.get( this, o ) != null )
    ObjectCompareResults results = new ObjectCompareResults( this, o );
    refMap.put( this, o, results );
    FqdnJdo obj;
    try {
      // When o is not an FqdnJdo the cast fails and an empty result is returned, so unrelated
      // classes compare as having no field differences.
      obj = (FqdnJdo) o;
    } catch ( Exception ex ) {
      return ( results );
    } // end catch(Exception ex)

                  // Each field adds an entry only when the two sides differ: both null adds none,
                  // one side null gives null on that side, and "a" against "b" gives the pair
                  // ("a", "b"); contextIp, objectType, CDMSource, cmdbSource, displayName and the
                  // primitive fields are not compared.
                  if ( ( fqdn_ != null ) || ( obj.fqdn_ != null ) ) {
                    if ( fqdn_ == null ) {
                      results.addNestedResults( "fqdn", new PrimitiveCompareResults( null, obj.fqdn_ ) );
                    } else if ( obj.fqdn_ == null ) {
                      results.addNestedResults( "fqdn", new PrimitiveCompareResults( fqdn_, null ) );
                    } else if ( !fqdn_.equals( obj.fqdn_ ) ) {
                      log_.debug( "com.seldelor.topomgr.jdo.topology.net.FqdnJdo - Diff = fqdn" );
                      results.addNestedResults( "fqdn", new PrimitiveCompareResults( fqdn_, obj.fqdn_ ) );
                    } // end else if ( !fqdn_.equals( obj.fqdn_ ) )
                  } // end if ( ( fqdn_ != null ) || ( obj.fqdn_ != null ) )

                  if ( ( managedSystemName_ != null ) || ( obj.managedSystemName_ != null ) ) {
                    if ( managedSystemName_ == null ) {
                      results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( null, obj.managedSystemName_ ) );
                    } else if ( obj.managedSystemName_ == null ) {
                      results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( managedSystemName_, null ) );
                    } else if ( !managedSystemName_.equals( obj.managedSystemName_ ) ) {
                      log_.debug( "com.seldelor.topomgr.jdo.topology.net.FqdnJdo - Diff = managedSystemName" );
                      results.addNestedResults( "managedSystemName", new PrimitiveCompareResults( managedSystemName_, obj.managedSystemName_ ) );
                    } // end else if ( !managedSystemName_.equals( obj.managedSystemName_ ) )
                  } // end if ( ( managedSystemName_ != null ) || ( obj.managedSystemName_ != null ) )

                  if ( ( createdBy_ != null ) || ( obj.createdBy_ != null ) ) {
                    if ( createdBy_ == null ) {
                      results.addNestedResults( "createdBy", new PrimitiveCompareResults( null, obj.createdBy_ ) );
                    } else if ( obj.createdBy_ == null ) {
                      results.addNestedResults( "createdBy", new PrimitiveCompareResults( createdBy_, null ) );
                    } else if ( !createdBy_.equals( obj.createdBy_ ) ) {
                      log_.debug( "com.seldelor.topomgr.jdo.topology.net.FqdnJdo - Diff = createdBy" );
                      results.addNestedResults( "createdBy", new PrimitiveCompareResults( createdBy_, obj.createdBy_ ) );
                    } // end else if ( !createdBy_.equals( obj.createdBy_ ) )
                  } // end if ( ( createdBy_ != null ) || ( obj.createdBy_ != null ) )

                  if ( ( bidiFormat_ != null ) || ( obj.bidiFormat_ != null ) ) {
                    if ( bidiFormat_ == null ) {
                      results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( null, obj.bidiFormat_ ) );
                    } else if ( obj.bidiFormat_ == null ) {
                      results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( bidiFormat_, null ) );
                    } else if ( !bidiFormat_.equals( obj.bidiFormat_ ) ) {
                      log_.debug( "com.seldelor.topomgr.jdo.topology.net.FqdnJdo - Diff = bidiFormat" );
                      results.addNestedResults( "bidiFormat", new PrimitiveCompareResults( bidiFormat_, obj.bidiFormat_ ) );
                    } // end else if ( !bidiFormat_.equals( obj.bidiFormat_ ) )
                  } // end if ( ( bidiFormat_ != null ) || ( obj.bidiFormat_ != null ) )

                  if ( ( label_ != null ) || ( obj.label_ != null ) ) {
                    if ( label_ == null ) {
                      results.addNestedResults( "label", new PrimitiveCompareResults( null, obj.label_ ) );
                    } else if ( obj.label_ == null ) {
                      results.addNestedResults( "label", new PrimitiveCompareResults( label_, null ) );
                    } else if ( !label_.equals( obj.label_ ) ) {
                      log_.debug( "com.seldelor.topomgr.jdo.topology.net.FqdnJdo - Diff = label" );
                      results.addNestedResults( "label", new PrimitiveCompareResults( label_, obj.label_ ) );
                    } // end else if ( !label_.equals( obj.label_ ) )
                  } // end if ( ( label_ != null ) || ( obj.label_ != null ) )

                  if ( ( bidiFlag_ != null ) || ( obj.bidiFlag_ != null ) ) {
                    if ( bidiFlag_ == null ) {
                      results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( null, obj.bidiFlag_ ) );
                    } else if ( obj.bidiFlag_ == null ) {
                      results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( bidiFlag_, null ) );
                    } else if ( !bidiFlag_.equals( obj.bidiFlag_ ) ) {
                      log_.debug( "com.seldelor.topomgr.jdo.topology.net.FqdnJdo - Diff = bidiFlag" );
                      results.addNestedResults( "bidiFlag", new PrimitiveCompareResults( bidiFlag_, obj.bidiFlag_ ) );
                    } // end else if ( !bidiFlag_.equals( obj.bidiFlag_ ) )
                  } // end if ( ( bidiFlag_ != null ) || ( obj.bidiFlag_ != null ) )

                  if ( ( description_ != null ) || ( obj.description_ != null ) ) {
                    if ( description_ == null ) {
                      results.addNestedResults( "description", new PrimitiveCompareResults( null, obj.description_ ) );
                    } else if ( obj.description_ == null ) {
                      results.addNestedResults( "description", new PrimitiveCompareResults( description_, null ) );
                    } else if ( !description_.equals( obj.description_ ) ) {
                      log_.debug( "com.seldelor.topomgr.jdo.topology.net.FqdnJdo - Diff = description" );
                      results.addNestedResults( "description", new PrimitiveCompareResults( description_, obj.description_ ) );
                    } // end else if ( !description_.equals( obj.description_ ) )
                  } // end if ( ( description_ != null ) || ( obj.description_ != null ) )

                  if ( ( guid_ != null ) || ( obj.guid_ != null ) ) {
                    if ( guid_ == null ) {
                      results.addNestedResults( "guid", new PrimitiveCompareResults( null, obj.guid_ ) );
                    } else if ( obj.guid_ == null ) {
                      results.addNestedResults( "guid", new PrimitiveCompareResults( guid_, null ) );
                    } else if ( !guid_.equals( obj.guid_ ) ) {
                      log_.debug( "com.seldelor.topomgr.jdo.topology.net.FqdnJdo - Diff = guid" );
                      results.addNestedResults( "guid", new PrimitiveCompareResults( guid_, obj.guid_ ) );
                    } // end else if ( !guid_.equals( obj.guid_ ) )
                  } // end if ( ( guid_ != null ) || ( obj.guid_ != null ) )

                  if ( ( adminState_ != null ) || ( obj.adminState_ != null ) ) {
                    if ( adminState_ == null ) {
                      results.addNestedResults( "adminState", new PrimitiveCompareResults( null, obj.adminState_ ) );
                    } else if ( obj.adminState_ == null ) {
                      results.addNestedResults( "adminState", new PrimitiveCompareResults( adminState_, null ) );
                    } else if ( !adminState_.equals( obj.adminState_ ) ) {
                      log_.debug( "com.seldelor.topomgr.jdo.topology.net.FqdnJdo - Diff = adminState" );
                      results.addNestedResults( "adminState", new PrimitiveCompareResults( adminState_, obj.adminState_ ) );
                    } // end else if ( !adminState_.equals( obj.adminState_ ) )
                  } // end if ( ( adminState_ != null ) || ( obj.adminState_ != null ) )

                  // The modification time is compared too, so two records with equal attributes
                  // still differ if they were written at different times.
                  if ( ( lastModifiedTime_ != null ) || ( obj.lastModifiedTime_ != null ) ) {
                    if ( lastModifiedTime_ == null ) {
                      results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( null, obj.lastModifiedTime_ ) );
                    } else if ( obj.lastModifiedTime_ == null ) {
                      results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( lastModifiedTime_, null ) );
                    } else if ( !lastModifiedTime_.equals( obj.lastModifiedTime_ ) ) {
                      log_.debug( "com.seldelor.topomgr.jdo.topology.net.FqdnJdo - Diff = lastModifiedTime" );
                      results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults( lastModifiedTime_, obj.lastModifiedTime_ ) );
                    } // end else if ( !lastModifiedTime_.equals( obj.lastModifiedTime_ ) )
                  } // end if ( ( lastModifiedTime_ != null ) || ( obj.lastModifiedTime_ != null ) )

                  if ( ( sourceToken_ != null ) || ( obj.sourceToken_ != null ) ) {
                    if ( sourceToken_ == null ) {
                      results.addNestedResults( "sourceToken", new PrimitiveCompareResults( null, obj.sourceToken_ ) );
                    } else if ( obj.sourceToken_ == null ) {
                      results.addNestedResults( "sourceToken", new PrimitiveCompareResults( sourceToken_, null ) );
                    } else if ( !sourceToken_.equals( obj.sourceToken_ ) ) {
                      log_.debug( "com.seldelor.topomgr.jdo.topology.net.FqdnJdo - Diff = sourceToken" );
                      results.addNestedResults( "sourceToken", new PrimitiveCompareResults( sourceToken_, obj.sourceToken_ ) );
                    } // end else if ( !sourceToken_.equals( obj.sourceToken_ ) )
                  } // end if ( ( sourceToken_ != null ) || ( obj.sourceToken_ != null ) )

                  if ( ( lastModifiedBy_ != null ) || ( obj.lastModifiedBy_ != null ) ) {
                    if ( lastModifiedBy_ == null ) {
                      results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( null, obj.lastModifiedBy_ ) );
                    } else if ( obj.lastModifiedBy_ == null ) {
                      results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( lastModifiedBy_, null ) );
                    } else if ( !lastModifiedBy_.equals( obj.lastModifiedBy_ ) ) {
                      log_.debug( "com.seldelor.topomgr.jdo.topology.net.FqdnJdo - Diff = lastModifiedBy" );
                      results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults( lastModifiedBy_, obj.lastModifiedBy_ ) );
                    } // end else if ( !lastModifiedBy_.equals( obj.lastModifiedBy_ ) )
                  } // end if ( ( lastModifiedBy_ != null ) || ( obj.lastModifiedBy_ != null ) )

    return ( results );
  } // end public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )

  /**
   * True when any row of this class with this GUID exists under a version other than zero.
   */
  public boolean versionedJdoExists( TopologyActionContext ctx ) {
    String filter = "guid_ == guidParam && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    paramList.add( guid_ );
    return ( runQuerySingle( filter, paramDecl, paramList, FqdnJdo.class, ctx.getPersistenceManager(), true ) != null );
  }

    /**
     * Public fields named with a trailing underscore hold the stored values; the primitive ones
     * always have a value, while null in any object field means the attribute is unset.
     */
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    /**
     * Kept as the string form of a Guid and parsed on every read by getCmdbSource.
     */
    public String cmdbSource_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String fqdn_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
    /**
     * The GUID is stored as a string so queries can compare it directly with a string parameter.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    

    /**
     * Resolves a class by name for the static tables below, turning a missing class into
     * NoClassDefFoundError so static initialisation fails.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance managed by sm and copies the key from oid; oid must be an FqdnJdoKey or
     * the copy throws ClassCastException.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        FqdnJdo result = new FqdnJdo();
        result.jdoStateManager = sm;
        // A non-zero flag value sends both reads and writes through the state manager in the
        // static accessors below, since they bypass it only for zero or lower on reads and exactly
        // zero on writes.
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * As above but with no key; the state manager is expected to supply the fields.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        FqdnJdo result = new FqdnJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Alphabetical field table: a field's index here is its number in every switch below, so pk_
     * is 17 and fqdn_ is 10, and adding a field means renumbering every case and accessor after
     * it.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "fqdn_", "guid_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    /**
     * One type per name in the same order; the primitive fields use the TYPE constants and the
     * rest the wrapper or String classes.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 24, 21, 21, 21, 21 };
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Nothing here assigns this count, so it stays 0 and field numbers equal the table indices
     * above.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Static initialisers run in textual order, so the tables above are filled before this
        // registration reads them; a prototype instance is registered along with the tables.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.net.FqdnJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new FqdnJdo());
    }

    /**
     * Matches the 22 entries of each field table above.
     */
    protected static int jdoGetManagedFieldCount() { return 22; }

    /**
     * Takes one field's value from the state manager: field number 10 gives index 10 and sets
     * fqdn_; a number below the inherited count or above 21 throws IllegalArgumentException.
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
        case 10: fqdn_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 15: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 18: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 19: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 20: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 21: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Applies jdoReplaceField to each number in order, stopping at the first invalid one.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * Hands one field's current value to the state manager, using the same numbering as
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
        case 6: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 7: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 9: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, fqdn_);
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
        case 17: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 18: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 19: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 20: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 21: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Copies one field from objPC by the shared numbering without going through any state manager.
     */
    protected void jdoCopyField(FqdnJdo objPC, int fieldNumber) {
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
        case 10: fqdn_ = objPC.fqdn_;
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
        case 17: pk_ = objPC.pk_;
        return;
        case 18: priority_ = objPC.priority_;
        return;
        case 19: runId_ = objPC.runId_;
        return;
        case 20: sourceToken_ = objPC.sourceToken_;
        return;
        case 21: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share one non-null state manager; otherwise IllegalArgumentException or
     * IllegalStateException is thrown before anything is copied.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        FqdnJdo other = (FqdnJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    /**
     * A null state manager means the instance is not managed, so every query method below gives
     * null or false and the void ones do nothing.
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
     * Lets the state manager load fields before serialisation; writeObject depends on this.
     */
    public void jdoPreSerialize() {
        if (jdoStateManager == null) { return; }
        jdoStateManager.preSerialize(this);
    }

    /**
     * Lets the state manager record a change made directly to the named field.
     */
    public void jdoMakeDirty(String fieldName) {
        if (jdoStateManager == null) { return; }
        jdoStateManager.makeDirty(this, fieldName);
    }

    /**
     * The state manager decides the flag value that the static accessors test.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so a deserialised copy has no state manager and a flag of zero, and its accessors
     * read and write fields directly.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * With a state manager already attached, that manager decides on the replacement; the first
     * attachment instead requires the permission when a security manager is installed.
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
     * Fills the key object from the field supplier using pk_'s number, 17 plus the inherited
     * count.
     */
    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        FqdnJdoKey o = (FqdnJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 17);
    }

    /**
     * pk_ is the only key field, so copying it fills the FqdnJdoKey completely.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        FqdnJdoKey o = (FqdnJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * Hands the key's pk_ value to the consumer under pk_'s field number.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        FqdnJdoKey o = (FqdnJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 17, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        FqdnJdoKey o = (FqdnJdoKey) oid;
        pk_ = o.pk_;
    }

    /**
     * Builds a key from its string form.
     */
    public Object jdoNewObjectIdInstance(String key) {
        return new FqdnJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new FqdnJdoKey();
    }

    /**
     * Each static getter returns the field directly when the flag is zero or below, when no state
     * manager is attached, or when the field is loaded; otherwise the state manager supplies the
     * value, here for field number 0.
     */
    public final static String jdoGetCDMSource_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Each static setter assigns directly when the flag is zero or no state manager is attached;
     * otherwise it passes the old and new value to the state manager, which then handles the
     * field.
     */
    public final static void jdoSetCDMSource_(FqdnJdo objPC, String val) {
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

    public final static Integer jdoGetadminState_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
    }

    public final static void jdoSetadminState_(FqdnJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(FqdnJdo objPC, Integer val) {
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

    public final static String jdoGetbidiFormat_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(FqdnJdo objPC, String val) {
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

    public final static String jdoGetcmdbSource_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 4, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(FqdnJdo objPC, String val) {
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

    public final static String jdoGetcontextIp_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(FqdnJdo objPC, String val) {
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

    public final static String jdoGetcreatedBy_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(FqdnJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 7, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(FqdnJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.description_);
    }

    public final static void jdoSetdescription_(FqdnJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 9, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(FqdnJdo objPC, String val) {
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

    /**
     * Uses field number 10, the index of fqdn_ in the name table.
     */
    public final static String jdoGetfqdn_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.fqdn_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.fqdn_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.fqdn_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.fqdn_);
    }

    public final static void jdoSetfqdn_(FqdnJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.fqdn_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.fqdn_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 10, objPC.fqdn_, val);
    }

    public final static String jdoGetguid_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.guid_);
    }

    public final static void jdoSetguid_(FqdnJdo objPC, String val) {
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

    public final static String jdoGetlabel_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.label_);
    }

    public final static void jdoSetlabel_(FqdnJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(FqdnJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 14, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(FqdnJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(FqdnJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(FqdnJdo objPC, String val) {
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
     * Uses field number 17, the same number the key copy methods use.
     */
    public final static String jdoGetpk_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 17, objPC.pk_);
    }

    public final static void jdoSetpk_(FqdnJdo objPC, String val) {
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

    public final static int jdoGetpriority_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 18, objPC.priority_);
    }

    public final static void jdoSetpriority_(FqdnJdo objPC, int val) {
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

    public final static long jdoGetrunId_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 19, objPC.runId_);
    }

    public final static void jdoSetrunId_(FqdnJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.runId_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.runId_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 19, objPC.runId_, val);
    }

    public final static String jdoGetsourceToken_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 20, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(FqdnJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.sourceToken_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.sourceToken_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.sourceToken_, val);
    }

    public final static long jdoGetversion_(FqdnJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 21, objPC.version_);
    }

    public final static void jdoSetversion_(FqdnJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 21, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Transient fields, including the state manager and attrPrios_, are left out of the
        // written form.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports the instance as not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A non-string id is turned into its string form first: the Integer 42 becomes the key "42",
	 * and a null argument becomes the string "null".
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
     * The pair is checked before comparing, and the result compareJdo already stored for the pair
     * is stored again under the same pair.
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
     * The field is transient, so the value is lost both on storage and on Java serialisation.
     */
    public void setAttrPrios(String attrPrios) {
        attrPrios_ = attrPrios;
    }

    public String getAttrPrios() {
        return attrPrios_;
    }

    /**
     * Null means no priorities were set on this in-memory instance.
     */
    public boolean hasAttrPrios() {
        return attrPrios_ != null;
    }
} // end public class FqdnJdo
