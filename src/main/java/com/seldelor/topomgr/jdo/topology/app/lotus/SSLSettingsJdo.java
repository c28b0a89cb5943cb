/*
 * Maps an SSLSettings model object onto a persistent JDO row for one topology version, identified
 * by a GUID and a pk built from that GUID and the version. persistJdo computes the object's GUIDs
 * with the naming utility and persists the parent DominoServer first. It then looks for a matching
 * JDO, first among those already added to the JdoUpdateMap and then in the store. Depending on
 * what it finds, it creates a JDO, updates one in place, morphs a superclass instance into this
 * class, or marks an unrelated instance deleted and creates a replacement. updateJdoByObj turns
 * each set attribute into an entry in that map, and updatePersistentStore receives the map only
 * after the whole recursive pass. Lookups query by guid_ and version_, compareJdo reports
 * field-level differences, and the jdo* members at the end implement the PersistenceCapable
 * contract, routing field reads and writes through a StateManager by field number.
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
import com.seldelor.platform.model.topology.app.lotus.DominoServer;
import com.seldelor.platform.model.topology.app.lotus.SSLSettings;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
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
 * This is the JDO implementation for the SSLSettings interface.
 */
public class SSLSettingsJdo extends BaseJdo implements SSLSettings, PersistenceCapable
{
    /**
     * Shared by every instance and every static helper. Errors are logged through localized
     * message keys such as Jdo.E.1, while traces of lookups, morphs and BiDi transforms go to
     * debug.
     */
    private static Logger log_ = LogFactory.getLogger(SSLSettingsJdo.class);

    /** DO NOT DELETE THIS VALUE! */
    final static String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.app.lotus.SSLSettings";

    /**
     * Topology version this row belongs to. The constructor copies it from the context, it is
     * folded into pk_, and getJdoByGuidInternal matches it exactly, so one GUID can have a
     * separate row in each version.
     */
    public long version_;
    /**
     * Primary key that constructPk builds from the GUID and the version. It is the only field
     * copied to and from SSLSettingsJdoKey, as field number 21, and the morph branch of persistJdo
     * carries the old instance's value over.
     */
    public String pk_;
    /**
     * Soft-delete flag: delete() and the unrelated-class branch of persistJdo set it instead of
     * removing the row. When persistJdo finds an existing row with this flag set, it grants
     * overwrite and records an undelete.
     */
    public boolean deleted_;
    /**
     * Run id of the request that last touched this row; persistJdo records a runId update whenever
     * the stored value differs from the current request's run id.
     */
    public long runId_;
    /**
     * Priority of the writing request, where a smaller number wins. A request at or below this
     * value may overwrite set attributes, and a strictly smaller one also replaces the stored
     * priority. Example: stored 5, request 3 gives overwrite and a priority update to 3, while
     * request 7 leaves set attributes alone.
     */
    public int priority_;
    /**
     * Holds the text form of a Guid. getCmdbSource parses it on every call, and compareJdo and
     * copyJdo leave it out.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so the column can hold null. getAllAttributes reads it through jdoGetlastModifiedTime_
     * and may report null, whereas getLastModifiedTime unboxes it.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Filled lazily by getDisplayName from the key file the first time it is read while unset.
     */
    public String displayName_;
    public String acceptSSLSiteCertificates_;
    public String keyFile_;
    public String SSLProtocolVersion_;
    /**
     * The owning DominoServerJdo, exposed as the "parent" attribute. Together with keyFile_ it
     * forms the identity that sameJdo and getJdoKeys compare.
     */
    public DominoServerJdo parentSSLSettings_;
    public String expiredSSLSiteCertificates_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    /**
     * Stored BiDi format text. When it is present, updateJdoByObj prefers it over the request's
     * format.
     */
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed so that null can mean not set; the get and set methods unwrap and wrap it.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * Text form of the GUID. getGuid parses it, and a parse failure surfaces as
     * AttributeNotSetException.
     */
    public String guid_;
    public Integer adminState_;
    /**
     * Token supplied by the data source. persistJdo keys its token-to-GUID map on the incoming
     * object's raw token, not on this stored, purified copy.
     */
    public String sourceToken_;

    /** This method needs to be implemented by all subclasses of BaseJdo */
    @Override
    public String getClassName()
    {
        // Returns the model interface name held in OBJECT_CLASS_NAME, not this JDO class's own
        // name.
        return OBJECT_CLASS_NAME;
    }

    /** Creates a new JDO for the given GUID (or a generated one) in the context's version */
    public SSLSettingsJdo( Guid guid, TopologyActionContext ctx )
    {
        // Every failure inside this block is logged and swallowed, so the constructor can return
        // an instance holding only the fields set before the failing step. For example, a null
        // request context leaves runId_, priority_, contextIp_ and every later field unset.
        try
        {
            // Set incoming guid
            if ( guid == null )
                this.setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
            else
                this.setGuid( guid );

            // Must follow setGuid, because it reads the GUID back through getGuid; the pk combines
            // that GUID with the context's version.
            this.setPk( constructPk( getGuid(), ctx.getVersion() ) );

            // Generate appropriate system attributes
            this.setVersion( ctx.getVersion() );

            // The run id, priority and context IP come from the request context, so a later
            // persistJdo can compare them with the next request.
            this.setRunId( ctx.getRequestContext().getRunId() );

            this.setPriority( ctx.getRequestContext().getPriority() );

            this.setContextIp( ctx.getRequestContext().getContextIp() );

            this.setDeleted( false );

            // Only a regular user's name is recorded. A missing session context and a non-regular
            // session both record "system".
            if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
            {
                this.setCreatedBy( ctx.getSessionContext().getUserName() );
            }
            else
            {
                this.setCreatedBy( "system" );
            }

            
                // A new object starts with its creator as last modifier and the current wall-clock
                // time in milliseconds.
                this.setLastModifiedBy( getCreatedBy() );
            
                this.setLastModifiedTime( System.currentTimeMillis() );
            
        }
        catch ( Exception ex )
        {
            // Failures are only logged under Jdo.E.0; the caller gets the object back either way.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
        }
    }

    /** DO NOT DELETE! */
    public SSLSettingsJdo() { }

    @Override
    public  long getVersion() { return this.version_; }
    public  void setVersion( long version ) { this.version_ = version; }

    @Override
    public  String getPk() { return this.pk_; }
    public  void setPk( String pk ) { this.pk_ = pk; }


    @Override
    public  boolean getDeleted() { return this.deleted_; }
    public  void setDeleted( boolean deleted ) { this.deleted_ = deleted; }
    /**
     * Sets only the flag. Unlike delete(Set), it records no GUID anywhere.
     */
    @Override
    public  void delete()
    {
        this.deleted_ = true;
    }
    
    /**
     * The flag is set before the GUID is read. So when guid_ is null or malformed, the object is
     * still marked deleted, but AttributeNotSetException escapes and nothing is added to
     * removedGuidSet.
     */
    @Override
    public  void delete( Set removedGuidSet ) throws AttributeNotSetException
    {
        this.deleted_ = true;
        removedGuidSet.add( getGuid() );
        log_.debug("added "+getGuid().toString()+"to removedGuidSet.");
    }
    /**
     * Clears only the flag; restoreJdo relies on this method and does nothing more.
     */
    @Override
    public void undelete()
    {
        this.deleted_ = false;
    }

    @Override
    public  long getRunId() { return this.runId_; }
    @Override
    public  void setRunId( long id ) { this.runId_ = id; }

    @Override
    public  int getPriority() { return this.priority_; }
    @Override
    public  void setPriority( int priority ) { this.priority_ = priority;}

    /**
     * Returns null when unset rather than throwing. Otherwise it builds a new Guid on each call,
     * and when the stored text does not parse it logs Jdo.E.2 and rethrows the
     * GuidFormatException.
     */
    @Override
    public  Guid getCmdbSource()
        throws GuidFormatException
    {
        if ( this.cmdbSource_ == null )
            return null;
        try
        {
            return new Guid( this.cmdbSource_ );
        }
        catch ( GuidFormatException ex )
        {
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[] { this.cmdbSource_ } ) );
            throw ex;
        }
    }
    /**
     * Stores the text form, so cmdbSource must not be null.
     */
    @Override
    public  void setCmdbSource( Guid cmdbSource )
    {
        this.cmdbSource_ = cmdbSource.toString();
    }
    public  String getCreatedBy() { return this.createdBy_; }
    /**
     * Unboxes the stored Long. The context constructor sets it, but the no-argument constructor
     * does not.
     */
    @Override
    public  long getLastModifiedTime() { return this.lastModifiedTime_.longValue(); }
    @Override
    public  String getLastModifiedBy() { return this.lastModifiedBy_; }
    public  void setCreatedBy( String createdBy ) { this.createdBy_ = createdBy; }
    @Override
    public  void setLastModifiedTime( long lastModifiedTime ) { this.lastModifiedTime_ = new Long(lastModifiedTime); }
    @Override
    public  void setLastModifiedBy( String lastModifiedBy ) { this.lastModifiedBy_ = lastModifiedBy; }
    /**
     * The generated name comes from generateDisplayName, so an object without a key file makes
     * this method throw AttributeNotSetException. When the instance has a PersistenceManager, the
     * new name is also passed, with this GUID, to updatePersistentObjectJdoName.
     */
    @Override
    public  String getDisplayName()
        throws AttributeNotSetException
    {
        // If it is not set then generate one and persist it when the JDO is managed
        if ( !hasDisplayName() )
        {
            this.displayName_ = generateDisplayName();
            if ( ( (PersistenceCapable)this ).jdoGetPersistenceManager() != null )
                updatePersistentObjectJdoName( ( (PersistenceCapable)this ).jdoGetPersistenceManager(), this.getGuid(), this.displayName_ );
        }
        return this.displayName_;
    }

    @Override
    public  void setDisplayName( String displayName ) { this.displayName_ = displayName; }
    /**
     * Tests the field only, so unlike getDisplayName it never triggers generation.
     */
    @Override
    public  boolean hasDisplayName() { return (this.displayName_ != null ); }

    // Attributes for SSLSettings
    public  String getAcceptSSLSiteCertificates() throws AttributeNotSetException { if ( this.acceptSSLSiteCertificates_ == null ) throw new AttributeNotSetException(); return this.acceptSSLSiteCertificates_; }
    /**
     * The optional attributes share one convention: null means not set, the getter throws
     * AttributeNotSetException, has* tests for non-null, and passing null to the setter clears the
     * value.
     */
    public  void setAcceptSSLSiteCertificates( String acceptSSLSiteCertificates ) { this.acceptSSLSiteCertificates_ = acceptSSLSiteCertificates; }
    public  boolean hasAcceptSSLSiteCertificates() { return (this.acceptSSLSiteCertificates_ != null ); }

    /**
     * The key file value is the whole source of the display name and, together with the parent,
     * the identity key used by sameJdo.
     */
    public  String getKeyFile() throws AttributeNotSetException { if ( this.keyFile_ == null ) throw new AttributeNotSetException(); return this.keyFile_; }
    public  void setKeyFile( String keyFile ) { this.keyFile_ = keyFile; }
    public  boolean hasKeyFile() { return (this.keyFile_ != null ); }

    public  String getSSLProtocolVersion() throws AttributeNotSetException { if ( this.SSLProtocolVersion_ == null ) throw new AttributeNotSetException(); return this.SSLProtocolVersion_; }
    public  void setSSLProtocolVersion( String SSLProtocolVersion ) { this.SSLProtocolVersion_ = SSLProtocolVersion; }
    public  boolean hasSSLProtocolVersion() { return (this.SSLProtocolVersion_ != null ); }

    /**
     * Returns the stored DominoServerJdo typed as the DominoServer interface.
     */
    public  DominoServer getParent() throws AttributeNotSetException { if ( this.parentSSLSettings_ == null ) throw new AttributeNotSetException(); return this.parentSSLSettings_; }
    /**
     * Casts the argument, so only a DominoServerJdo can be set; any other DominoServer
     * implementation raises ClassCastException.
     */
    public  void setParent( DominoServer parent ) { this.parentSSLSettings_ = (DominoServerJdo)parent; }
    public  boolean hasParent() { return (this.parentSSLSettings_ != null ); }

    public  String getExpiredSSLSiteCertificates() throws AttributeNotSetException { if ( this.expiredSSLSiteCertificates_ == null ) throw new AttributeNotSetException(); return this.expiredSSLSiteCertificates_; }
    public  void setExpiredSSLSiteCertificates( String expiredSSLSiteCertificates ) { this.expiredSSLSiteCertificates_ = expiredSSLSiteCertificates; }
    public  boolean hasExpiredSSLSiteCertificates() { return (this.expiredSSLSiteCertificates_ != null ); }

    public  String getManagedSystemName() throws AttributeNotSetException { if ( this.managedSystemName_ == null ) throw new AttributeNotSetException(); return this.managedSystemName_; }
    public  void setManagedSystemName( String managedSystemName ) { this.managedSystemName_ = managedSystemName; }
    public  boolean hasManagedSystemName() { return (this.managedSystemName_ != null ); }

    public  String getContextIp() throws AttributeNotSetException { if ( this.contextIp_ == null ) throw new AttributeNotSetException(); return this.contextIp_; }
    public  void setContextIp( String contextIp ) { this.contextIp_ = contextIp; }
    public  boolean hasContextIp() { return (this.contextIp_ != null ); }

    
    // Attributes for BaseTopologyEntity
    @Override
    public String getObjectType() throws AttributeNotSetException { if ( this.objectType_ == null ) throw new AttributeNotSetException(); return this.objectType_; }
    @Override
    public void setObjectType( String objectType ) { this.objectType_ = objectType; }
    @Override
    public boolean hasObjectType() { return (this.objectType_ != null ); }

    public  String getBidiFormat() throws AttributeNotSetException { if ( this.bidiFormat_ == null ) throw new AttributeNotSetException(); return this.bidiFormat_; }
    public  void setBidiFormat( String bidiFormat ) { this.bidiFormat_ = bidiFormat; }
    public  boolean hasBidiFormat() { return (this.bidiFormat_ != null ); }

    @Override
    public  String getCDMSource() throws AttributeNotSetException { if ( this.CDMSource_ == null ) throw new AttributeNotSetException(); return this.CDMSource_; }
    @Override
    public  void setCDMSource( String cdmSource ) { this.CDMSource_ = cdmSource; }
    public  boolean hasCDMSource() { return (this.CDMSource_ != null ); }

    public  String getLabel() throws AttributeNotSetException { if ( this.label_ == null ) throw new AttributeNotSetException(); return this.label_; }
    public  void setLabel( String label ) { this.label_ = label; }
    public  boolean hasLabel() { return (this.label_ != null ); }

    /**
     * Unboxes the stored Integer after the not-set check. setBidiFlag boxes its argument, so 0 is
     * a set value, distinct from unset.
     */
    public  int getBidiFlag() throws AttributeNotSetException { if ( this.bidiFlag_ == null ) throw new AttributeNotSetException(); return this.bidiFlag_.intValue(); }
    public  void setBidiFlag( int bidiFlag ) { this.bidiFlag_ = new Integer( bidiFlag ); }
    public  boolean hasBidiFlag() { return (this.bidiFlag_ != null ); }

    public  String getDescription() throws AttributeNotSetException { if ( this.description_ == null ) throw new AttributeNotSetException(); return this.description_; }
    public  void setDescription( String description ) { this.description_ = description; }
    public  boolean hasDescription() { return (this.description_ != null ); }

    /**
     * A null field gives AttributeNotSetException. A malformed value is logged under Jdo.E.2 and
     * is also reported as AttributeNotSetException, unlike getCmdbSource, which rethrows the
     * format error.
     */
    @Override
    public  Guid getGuid()
        throws AttributeNotSetException
    {
        if ( this.guid_ == null )
            throw new AttributeNotSetException();
        try
        {
            return new Guid( this.guid_ );
        }
        catch ( GuidFormatException ex )
        {
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[] { this.guid_ } ) );
            throw new AttributeNotSetException();
        }
    }
    /**
     * Stores guid.toString(), so a null guid is not accepted.
     */
    public  void setGuid( Guid guid )
    {
        this.guid_ = guid.toString();
    }
    public  boolean hasGuid() { return (this.guid_ != null ); }

    /**
     * Boxed the same way as bidiFlag, so an admin state of 0 counts as set.
     */
    public  int getAdminState() throws AttributeNotSetException { if ( this.adminState_ == null ) throw new AttributeNotSetException(); return this.adminState_.intValue(); }
    public  void setAdminState( int adminState ) { this.adminState_ = new Integer( adminState ); }
    public  boolean hasAdminState() { return (this.adminState_ != null ); }

    public  String getSourceToken() throws AttributeNotSetException { if ( this.sourceToken_ == null ) throw new AttributeNotSetException(); return this.sourceToken_; }
    public  void setSourceToken( String sourceToken ) { this.sourceToken_ = sourceToken; }
    public  boolean hasSourceToken() { return (this.sourceToken_ != null ); }



    //
    // Begin Utility methods
    //

    /** Returns all active version objects - using versionId */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass )
    {
        // Delegates to the BaseJdo query, passing this class and the context's version;
        // excludeSubclass is passed through unchanged.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAll( SSLSettingsJdo.class, ctx.getVersion(), excludeSubclass, pm );
    }

    /** Returns all active version objects associated with the current runId - using versionId */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass )
    {
        // Same query, narrowed to the request's run id as stamped on each row by the constructor
        // or by the runId update in persistJdo.
        PersistenceManager pm = ctx.getPersistenceManager();
        return getAllWithRunId( SSLSettingsJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm );
    }

    /** Garbage collect unreferenced JDOs in the current version */
    public static void gcJdo( TopologyActionContext ctx )
    {
        // Hands this class and the context's version to the BaseJdo garbage collector.
        gcJdo( SSLSettingsJdo.class, ctx.getVersion(), ctx );
    }
    
    /**
     * Builds a map from attribute name to value, using boxed types, and the parent maps to the
     * DominoServerJdo itself. Optional attributes appear only when set. deleted, version,
     * createdBy, lastModifiedTime and lastModifiedBy are always put and may map to null, and
     * cmdbSource is put unless its text fails to parse.
     */
    @Override
    public  Map getAllAttributes()
    {
        // 13 is only the initial capacity; up to 23 entries can be added, and the HashMap grows as
        // needed.
        Map attributes = new HashMap( 13 );

        attributes.put( "deleted", new Boolean( getDeleted() ) );
        attributes.put( "version", new Long( getVersion() ) );
        // A malformed cmdbSource is logged under Jdo.E.16 and its key is left out of the map.
        try { attributes.put( "cmdbSource", getCmdbSource() ); } catch ( GuidFormatException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.16" ), ex ); }
        try { if ( hasAcceptSSLSiteCertificates() ) attributes.put( "acceptSSLSiteCertificates", getAcceptSSLSiteCertificates() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasKeyFile() ) attributes.put( "keyFile", getKeyFile() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasSSLProtocolVersion() ) attributes.put( "SSLProtocolVersion", getSSLProtocolVersion() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasParent() ) attributes.put( "parent", getParent() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasExpiredSSLSiteCertificates() ) attributes.put( "expiredSSLSiteCertificates", getExpiredSSLSiteCertificates() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasManagedSystemName() ) attributes.put( "managedSystemName", getManagedSystemName() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasContextIp() ) attributes.put( "contextIp", getContextIp() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        attributes.put( "createdBy", getCreatedBy() );
        try { if ( hasObjectType() ) attributes.put( "objectType", getObjectType() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasBidiFormat() ) attributes.put( "bidiFormat", getBidiFormat() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasCDMSource() ) attributes.put( "CDMSource", getCDMSource() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasLabel() ) attributes.put( "label", getLabel() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasBidiFlag() ) attributes.put( "bidiFlag", new Integer( getBidiFlag() ) ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasDescription() ) attributes.put( "description", getDescription() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasGuid() ) attributes.put( "guid", getGuid() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        try { if ( hasAdminState() ) attributes.put( "adminState", new Integer( getAdminState() ) ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        // Read through the field accessor, so on a managed instance the StateManager may supply
        // the value.
        attributes.put( "lastModifiedTime", jdoGetlastModifiedTime_(this) );
        try { if ( hasSourceToken() ) attributes.put( "sourceToken", getSourceToken() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        // Guarded by hasDisplayName, so getDisplayName here returns the stored name and never
        // generates a new one.
        try { if ( hasDisplayName() ) attributes.put( "displayName", getDisplayName() ); } catch ( AttributeNotSetException ex ) { log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); }
        attributes.put( "lastModifiedBy", getLastModifiedBy() );

        return attributes;
    }

    @Override
    public String generateDisplayName() throws AttributeNotSetException
    {
        // The name is built from the key file alone. Example: a key file of "server.kyr" gives
        // "server.kyr" before purifying. An unset key file makes getKeyFile throw, so no name is
        // produced.
        String name = "";
        String nameTemp = "";
            nameTemp = "" + getKeyFile();
            name += nameTemp;

        // Passed through purifyString with 192, the same limit updateJdoByObj uses for the string
        // attributes.
        return purifyString( name, 192 );
    }

    
    /**
     * Persist a jdo object from a SSLSettings.
     */
    public static SSLSettingsJdo persistJdo ( SSLSettings obj, TopologyActionContext ctx )
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // The token map is created here and then dropped. Callers who need the source-token
        // mapping use persistJdo2 or the three-argument overload.
        return persistJdo( obj, new HashMap(), ctx );
    }
    
    /**
     * Persist a jdo object from a SSLSettings. The source token to GUID
     * mapping is collected in stknGuidMap.
     */
    public static SSLSettingsJdo persistJdo ( SSLSettings obj, Map stknGuidMap, TopologyActionContext ctx )
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // lookup the naming utility first.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // The dependency map is empty for the first pass.
        HashMap dependencyMap = new HashMap( 13 );

        // Compute all the GUIDs needed
        List guidMap = null;
        try
        {
            // computeGuidResults receives an empty dependency map. Its List result is the guidMap
            // that every later lookup in this pass reads.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap );

            // Aliased GUIDs are correlated only when the topology manager property enables
            // aliasing. Any failure in guid computation, merging or correlation is logged and
            // reported as a MissingKeyException, so nothing is persisted from a null or partial
            // guidMap.
            if ( Props.getTopomgrGuidAliasing() )
            {
                correlateGuids( guidMap );
            }

        }
        catch ( Throwable ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.4"));
        }

        // Create and return the JDO object.
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // One processed-object set and one update map are shared by the whole recursive pass,
        // including the parent persisted first.
        SSLSettingsJdo jdo = persistJdo( obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap );
        // The store receives the collected updates only after the recursion returns, so an
        // exception thrown from the pass skips this call.
        updatePersistentStore( updateMap, ctx );
        
        log_.debug( "Updating GUIDs" );
        if ( Props.getTopomgrGuidAliasing() )
        {
            // GUID alias updates run after the store update and only when aliasing is enabled,
            // matching the correlation step before the pass.
            updateGuids( guidMap );
        }
        log_.debug( "Updating GUIDs - done" );

        // May be null when the final lookup in the inner persistJdo did not yield an
        // SSLSettingsJdo.
        return jdo;
    }

    /**
     * Takes an SSLSettings and creates or updates a JDO version. The GUIDs
     * computed for the object are passed in as a list.
     */
    public static SSLSettingsJdo persistJdo ( SSLSettings obj, List guidMap, TopologyActionContext ctx,
                                                Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap )
        throws GuidExistsException, AccessException, MissingKeyException
    {
        // Persist parent recursively
        try
        {
            // The parent is persisted first with the same guidMap, sets and maps, so
            // updateJdoByObj can later find its JDO through updateMap. An unreadable parent is
            // logged, and the object is persisted without it.
            if ( obj.hasParent() )
                persistOther( obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap );
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        ctx.getAuditLog();

        ctx.getPersistenceManager();


        // Look for an existing JDO in this transaction or in the persistent store
        BaseJdo existingJdo = findJdo( obj, guidMap, ctx, updateMap );

        SSLSettingsJdo jdo;
        // With no existing JDO, one is created under the top GUID. Otherwise, the existing JDO's
        // class decides between updating it in place, morphing it, or replacing it.
        if ( existingJdo == null )
        {
            // Create and initialize a new JDO object
            Guid masterGuid = (Guid)getTopGuid( guidMap, obj );
            // Without a top GUID there is no identity to create the JDO under, so the pass fails
            // with MissingKeyException.
            if ( masterGuid == null )
            {
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
                throw new MissingKeyException();
            }

            // Besides the GUID, the constructor stamps version, pk, run id, priority, context IP,
            // creator and modification time from ctx.
            jdo = new SSLSettingsJdo( masterGuid, ctx );

            // Record the source token to GUID mapping
            try
            {
                // An object with a source token maps that token to its GUID, and a repeated token
                // replaces the earlier entry. Objects without a token collect their GUIDs in one
                // Set stored under the key "". So the values in stknGuidMap are either a Guid or a
                // Set.
                if ( obj.hasSourceToken() )
                {
                    stknGuidMap.put( obj.getSourceToken(), masterGuid );
                }
                else
                {
                    if ( stknGuidMap.containsKey( "" ) )
                    {
                        Set guids = (Set)stknGuidMap.get( "" );
                        guids.add( masterGuid );
                        stknGuidMap.remove( "" );
                        stknGuidMap.put( "", guids );
                    }
                    else
                    {
                        Set guids = new HashSet();
                        guids.add( masterGuid );
                        stknGuidMap.put( "", guids );
                    }
                }
            }
            catch( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }

            // Added before updateJdoByObj runs, so lookups by GUID in updateMap during the update
            // already see the new JDO.
            updateMap.add( jdo, new JdoNewUpdate( jdo ) );
            log_.debug( "Adding object " + jdo + " to updateMap with GUID " + masterGuid );
            // With updateNow false, changes are only recorded in updateMap. With overwrite true,
            // every attribute the object has goes onto the new row.
            jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true );
        }
        else
        {


            // Always register the existing JDO in the update map
            updateMap.add( existingJdo, new JdoNoOpUpdate( existingJdo ) );


             // Record the source token to GUID mapping
             
             try
             {
                 // Same token bookkeeping as for a new JDO, but using the existing row's GUID.
                 if ( obj.hasSourceToken() )
                 {
                     stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid() );
                 }
                 else
                 {
                     if ( stknGuidMap.containsKey( "" ) )
                     {
                         Set guids = (Set)stknGuidMap.get( "" );
                         guids.add( existingJdo.getGuid() );
                         stknGuidMap.remove( "" );
                         stknGuidMap.put( "", guids );
                     }
                     else
                     {
                         Set guids = new HashSet();
                         guids.add( existingJdo.getGuid() );
                         stknGuidMap.put( "", guids );
                     }
                 }
             }
             catch( AttributeNotSetException ex )
             {
                 log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
             }             

            // Overwrite is allowed when the row is deleted or when the request's priority is at or
            // below the stored one. Example: stored 4, request 4 gives true. Request 6 on an
            // undeleted row gives false, so only attributes still null on the row get filled.
            boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

            // Undelete a deleted JDO, and take over the request priority
            // when it is lower than the stored one.
            if ( existingJdo.getDeleted() )
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false ) ) );
            // Only a strictly smaller request priority is recorded. Example: stored 5, request 3
            // records 3, while request 5 records nothing.
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority() ) ) );

            // The existing JDO is this class or a subclass, so it is updated in place. This is
            // also the only branch that refreshes the run id.
            if ( SSLSettingsJdo.class.isAssignableFrom( existingJdo.getClass() ) )
            {
                ( (SSLSettingsJdo)existingJdo ).updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );

                // Update the run Id if necessary
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
                    updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
            }
            else if ( existingJdo.getClass().isAssignableFrom( SSLSettingsJdo.class ) )
            {
                // The stored row is an instance of a superclass. A new SSLSettingsJdo takes its
                // GUID and pk, the old instance's copyJdo fills it, morphJdo registers the swap in
                // updateMap, and then the incoming attributes are applied.
                log_.debug( "Need to morph - Object exists with super class " + existingJdo.getClass() );
                try
                {
                    jdo = new SSLSettingsJdo( existingJdo.getGuid(), ctx );
                    // Keeps the stored row's pk instead of the one the constructor built from the
                    // GUID and the context's version.
                    jdo.setPk( existingJdo.getPk() );
                }
                catch ( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                    throw new MissingKeyException();
                }

                // Called on the old instance, so the superclass's copyJdo decides which values
                // carry over.
                existingJdo.copyJdo( jdo, updateMap );
                morphJdo( existingJdo, jdo, updateMap );
                jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
            }
            else
            {
                // Neither class is assignable to the other. The old row is marked deleted through
                // updateMap, and a fresh SSLSettingsJdo with the same GUID receives the
                // attributes.
                log_.debug( "Want class SSLSettingsJdo, got " + existingJdo.getClass().getName() );
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( true ) ) );
                try
                {
                    jdo = new SSLSettingsJdo( existingJdo.getGuid(), ctx );
                    jdo.updateJdoByObj( obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite );
                }
                catch ( AttributeNotSetException ex )
                {
                    // A GUID that cannot be read is logged, and the replacement step is skipped,
                    // leaving only the old row's deleted update.
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
                }

                 
             }
                  
        }

        //  find returned jdo...

		BaseJdo foundJdo = findJdo(obj,  guidMap, ctx, updateMap);
		// Looks the object up again by GUID, first through updateMap and then the store. Only an
		// SSLSettingsJdo counts, so any other class found for the GUID yields null.
		SSLSettingsJdo objToReturn  = (foundJdo instanceof SSLSettingsJdo) ? (SSLSettingsJdo)foundJdo : null;
		
		if (objToReturn == null || !(objToReturn instanceof SSLSettingsJdo) ) {
            // On a miss, findJdoTest repeats the key comparison and logs each key mismatch it
            // meets; Jdo.E.6 is then logged and null is returned.
            findJdoTest(obj,  ctx, updateMap);
		    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[] { "SSLSettingsJdo" } ));
		}
        return objToReturn;
    }
    /**
     * Runs the full persist and returns the source-token map it filled, instead of the JDO.
     */
    public static Map persistJdo2 ( SSLSettings obj, TopologyActionContext ctx )
        throws GuidExistsException, AccessException, MissingKeyException
    {
        Map stknGuidMap = new HashMap();
        persistJdo( obj, stknGuidMap, ctx );
        return stknGuidMap;
    }
    /**
     * Get the jdo for a SSLSettings using the GUID set on the object.
     */
    static public BaseJdo getJdoByGuid (SSLSettings obj, TopologyActionContext ctx )
    {
        try
        {
            // Returns null when the object carries no GUID. An unreadable GUID is logged under
            // Jdo.E.3 and also yields null.
            if  ( !obj.hasGuid() || obj.getGuid() == null )
                return null;
            // The GUID goes through alias resolution in the Guid overload before the store is
            // queried.
            return getJdoByGuid( obj.getGuid(), ctx );
        }
        catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            return null;
        }                
    }

    /**
     * Get the jdo for a SSLSettings, computing its GUIDs with the naming
     * utility and looking up the master GUID in the persistent store.
     */
    static public BaseJdo getJdo(SSLSettings obj,
                                   TopologyActionContext ctx,JdoUpdateMap updateMap ) throws MissingKeyException
    {
        // lookup the naming utility first.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();

        // The dependency map is empty for the first pass.
        HashMap dependencyMap = new HashMap( 13 );

        // Compute all the GUIDs needed
        List guidMap = null;
        try
        {
            // Unlike persistJdo, a failure to compute GUIDs yields null here instead of
            // MissingKeyException.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        }
        catch ( Throwable ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            return null;
        }

        // Both GUIDs missing is an error and raises MissingKeyException. A top GUID without a
        // master GUID returns null without querying.
        Guid masterGuid = (Guid)getMasterGuid(guidMap, obj);
        if (masterGuid == null)
        {
            if ( getTopGuid( guidMap, obj ) == null)
            {
                throw new MissingKeyException();
            }
            return null;
        }
        else
        {
            try
            {
                // Exceptions from the query are logged under Jdo.E.4 and turned into null.
                return getJdoByGuidInternal(masterGuid, ctx);
            }
            catch ( Throwable ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
                return null;
            }
        }
    }

    /** Retrieve JDO by GUID from persistent store */
    static public BaseJdo getJdoByGuid (Guid guid, TopologyActionContext ctx )
    {
        try
        {
            // Get the master GUID first - see if the GUID is in the alias map
            Guid master = GuidAliasing.findMaster( guid );
            // findMaster maps the given GUID to its master GUID. When there is none, null is
            // returned without querying the store.
            if (master == null)
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo not found : " + guid );
                return null;
            }
            else
            {
                return getJdoByGuidInternal( master, ctx );
            }
        }
        catch( Exception ex )
        {
            // Any exception in alias lookup or in the query becomes null after a Jdo.E.17 log.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.17" ), ex );
            return null;
        }                
    }

    /** Retrieve JDO by GUID from persistent store */
    static protected BaseJdo getJdoByGuidInternal ( Guid guid, TopologyActionContext ctx ) 
    {
        try
        {
            // The GUID is a bound parameter, while the version is concatenated into the filter as
            // a number. Example: version 12 gives "guid_ == param1 && version_ == 12".
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add( guid.toString() );
            String paramDecl = "java.lang.String param1";
            // runQuerySingle yields one object or null. The version term limits the result to the
            // context's version, so rows of the same GUID in other versions are never returned.
            BaseJdo result = (BaseJdo)runQuerySingle( filter, paramDecl, paramList, SSLSettingsJdo.class, ctx.getPersistenceManager() );
            if ( result != null )
            {
                log_.debug( "com.seldelor.platform.model.topology.app.lotus.SSLSettings found : " + guid );
                return result;
            }
            else
            {
                // A miss is logged at debug level and returned as null; persistJdo then creates
                // the row when its findJdo finds nothing.
                log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo not found - " + filter );
                return null;
            }
        }
        catch( Exception ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.18" ), ex );
            return null;
        }                
    }

    /**
     * Finds a JDO for the given object. This function looks back in the
     * updateMap at the objects that have been touched in this transaction, and
     * then goes to the persistent store to find the object.
     */
    static public BaseJdo findJdo( SSLSettings obj, List guidMap,
                                   TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Fails hard without a top GUID, the same rule persistJdo applies before creating a JDO.
        Guid guid = (Guid)getTopGuid( guidMap, obj );
        if ( guid == null )
        {
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[] { obj } ) );
            throw new MissingKeyException();
        }

        log_.debug( "Looking for object " + obj + " with GUID " + guid );

        // Find the correct JDO
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        // Matches a JDO of any class with an equal GUID, not only SSLSettingsJdo, and returns the
        // first one the Set's iterator reaches.
        while( iter.hasNext() )
        {
            BaseJdo j = (BaseJdo)iter.next();

            try
            {
                if ( j.getGuid().equals( guid ) )
                {

                    log_.debug( "Found jdo " + j + " for object " + obj
                                + " with GUID " + guid );

                    return j;
                }
            }
            catch( AttributeNotSetException ex )
            {
                // A JDO in the map whose GUID cannot be read is logged and skipped; the scan goes
                // on.
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
        }

        // If we didn't find it, go to the persistent store. First get the GUID.
        Guid masterGuid = (Guid)getMasterGuid(guidMap, obj);
        // Without a master GUID the store is not queried, and the result is null.
        if (masterGuid == null)
           return null;

        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Finds a JDO for the given object. This function checks all the JDOs
     * updated in the memory and also goes to the persistent store to find
     * the object.
     */
    public static BaseJdo findJdo ( SSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Remembers a MissingKeyException from the key search and throws a new one carrying the
        // model class name; the original exception is not attached.
        boolean missingKey = false;
        try
        {
            // Returns the first match found; a null result falls through to null.
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if ( jdo != null )
                return jdo;
        }
        catch ( MissingKeyException mkex )
        {
            // Remember the missing key and report it with this class name
            missingKey = true;
        }
        if ( missingKey )
            throw new MissingKeyException("com.seldelor.platform.model.topology.app.lotus.SSLSettings");
        return null;
    }

    /** Finds a JDO by comparing the object's key values against SSLSettingsJdo instances */
    public static BaseJdo findSpecificJdo ( SSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
        throws MissingKeyException
    {
        // Built once per call and cleared in finally, which drops the reference it holds to the
        // parent JDO.
        Map objKeys = null;
        try
        {
            // Look for recently found jdos first
            Set updatedJdos = updateMap.getJdos();

            // Get JDO keys for the the given object
            objKeys = getJdoKeys( obj, ctx, updateMap );

            // Compare against new JDOs in hand
            Iterator iter = updatedJdos.iterator();
            // Only SSLSettingsJdo instances are candidates, because sameJdo reads this class's
            // fields.
            BaseJdo j;
            while( iter.hasNext() )
            {
                j = (BaseJdo)iter.next();

                if ( !( j instanceof SSLSettingsJdo ) )
                    continue;
                // Matches by key values, the parent and the key file, not by GUID.
                if ( ( (SSLSettingsJdo)j ).sameJdo( obj, objKeys, ctx, updateMap ) )
                    return j;
            }

            // Check for the object in the persistent store if not found among
            // the new objects
            BaseJdo jdo = getJdo( obj, ctx, updateMap );
            // Falls back to the store through getJdo, using the computed master GUID. getJdo can
            // throw MissingKeyException when no top GUID exists.
            if ( jdo != null )
                return jdo;

            return null;
        }
        finally
        {
            // The map is local, so clearing it only affects this call.
            if ( objKeys != null )
            {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic form of findJdo, with the same search order, but its key comparison logs every
     * mismatch it meets.
     */
    public static BaseJdo findJdoTest ( SSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
    {
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
        if ( jdo != null )
            return jdo;
        return null;
    }
    /**
     * Candidates are filtered on the SSLSettings interface and compared with sameJdoTest; the
     * store is then searched through getJdo.
     */
    public static BaseJdo findSpecificJdoTest ( SSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
    {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        BaseJdo j;
        while ( iter.hasNext() )
        {
            j = (BaseJdo)iter.next();
            if ( !(  j instanceof SSLSettings ) )
                continue;
            if ( ( (SSLSettingsJdo)j ).sameJdoTest( obj, ctx, updateMap ) )
                return j;
        }
        BaseJdo jdo = getJdo( obj, ctx, updateMap );
        if ( jdo != null )
            return jdo;
        return null;
    }

    /**
     * Both key entries are required, so a missing parent or key file in objKeys makes the result
     * false. Example: keys {parent D1, keyFile "a.kyr"} match a JDO whose latest parent is D1 and
     * whose latest key file is "a.kyr".
     */
    public boolean sameJdo ( SSLSettings obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        // Each test runs only while no earlier test has failed.
        boolean notSame = false;

        if ( !notSame )
        {
            if ( objKeys.get( "parentSSLSettings" ) != null )
            {
                BaseJdo objVal = (BaseJdo)objKeys.get( "parentSSLSettings" );
                // The JDO side is read through findLatestValue, given this JDO, the attribute
                // name, the field and updateMap, rather than from the field alone.
                BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", parentSSLSettings_, updateMap );
                if ( !jdoCompare( objVal, jdoVal ) )
                {
                    notSame = true;
                }
            }
            else
                notSame = true;
        }

        //          Compare a primitive or other object which is unique to key
        if ( !notSame )
        {
            if ( objKeys.get( "keyFile" ) != null )
            {
                String objVal = (String)objKeys.get( "keyFile" );
                String jdoVal = (String)findLatestValue( this, "keyFile", keyFile_, updateMap );
                if ( !stringCompare( objVal, jdoVal ) )
                {
                    notSame = true;
                }
            }
            else
                notSame = true;
        }

    
        if ( !notSame )
            return true;
        else
            return false;
    }        

    /**
     * Unlike sameJdo, an attribute the object lacks is skipped instead of failing the match. Each
     * mismatch or unreadable attribute is logged together with a new Exception, which supplies a
     * stack trace.
     */
    public boolean sameJdoTest ( SSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException
    {
        boolean notSame = false;

        //          Compare a primitive or other object which is unique to key
        if ( !notSame )
        {
            try
            {
                if ( obj.hasParent() )
                {
                    // Resolves the object's parent to its JDO with the three-argument
                    // DominoServerJdo.findJdo, which can throw MissingKeyException out of this
                    // method.
                    BaseJdo objVal = (BaseJdo)DominoServerJdo.findJdo( obj.getParent(), ctx, updateMap );
                    BaseJdo jdoVal = (BaseJdo)findLatestValue( this, "parent", parentSSLSettings_, updateMap );
                    if ( !jdoCompare( objVal, jdoVal ) )
                    {
                        notSame = true;
                        log_.error ( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.lotus.SSLSettings", jdoVal, objVal } ), new Exception() );
                    }
                }
            }
            catch ( AttributeNotSetException ex )
            {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.lotus.SSLSettings", "parent" } ), new Exception() );
                notSame = true;
            }
        }
    

        //          Compare a primitive or other object which is unique to key
        String aString;
        try
        {
            if ( !notSame && obj.hasKeyFile() )
            {
                // Purified with the same 192 limit as getJdoKeys and updateJdoByObj, so the
                // incoming value and the stored value are compared in the same form.
                aString = purifyString( obj.getKeyFile(), 192 );
                String bString = (String)findLatestValue( this, "keyFile", keyFile_, updateMap );
                if ( !stringCompare( aString, bString ) )
                {
                    notSame = true;
                    log_.error ( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[] { "com.seldelor.platform.model.topology.app.lotus.SSLSettings", bString, aString } ), new Exception() );
                }
            }
        }
        catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.lotus.SSLSettings", "keyFile" } ), new Exception() );
            notSame = true;
        }
    

    
        if ( !notSame )
            return true;
        else
        {
            return false;
        }
    }

    /** Build the key map for the given object */
    public static Map getJdoKeys( SSLSettings obj, TopologyActionContext ctx, JdoUpdateMap updateMap )
    {
        // Holds at most two entries, parentSSLSettings and keyFile. An entry is absent when the
        // object lacks the attribute or it cannot be read, and sameJdo then reports no match.
        Map keys = new HashMap( 13 );

        //         Add all objects or primitives that should be part of key

        try
        {
            // A parent whose JDO is not found is put as null, which sameJdo treats the same as a
            // missing key.
            if ( obj.hasParent() )
                keys.put( "parentSSLSettings", DominoServerJdo.findJdo( obj.getParent(), ctx, updateMap ) );
        }
        catch ( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.lotus.SSLSettings", "parent" } ), new Exception() );
        }
        catch ( MissingKeyException mkex )
        {
            // A MissingKeyException from the parent lookup is logged, and the key is left out
            // instead of the exception propagating.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), mkex );
        }

    
        try
        {
            if ( obj.hasKeyFile() )
                keys.put( "keyFile", purifyString( obj.getKeyFile(), 192 ) );
        }
        catch( AttributeNotSetException ex )
        {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ "com.seldelor.platform.model.topology.app.lotus.SSLSettings", "keyFile" } ), new Exception() );
        }

    
        return keys;
    }

    /** Compare two JDO objects of the same type for identical content */
    public boolean similarJdo( SSLSettingsJdo obj )
    {
        // Only the key file is compared, and both values must be non-null and equal. Example:
        // "a.kyr" against "a.kyr" is similar, "a.kyr" against null is not, and null against null
        // is not either.
        if ( obj == null )
            return false;

        boolean notSimilar = false;

        if ( !notSimilar )
        {
            if ( this.keyFile_ == null || obj.keyFile_ == null )
            {
                notSimilar = true;
            }
            else if ( !this.keyFile_.equals( obj.keyFile_ ) )
            {
                
                notSimilar = true;
            }
        }

    
        if ( !notSimilar )
            return true;
        else
            return false;
    }


    /**
     * Two flags steer it: updateNow also assigns fields directly instead of only recording
     * updates, and overwrite lets incoming values replace set ones. Without overwrite, only null
     * fields are filled.
     */
    public void updateJdoByObj ( SSLSettings obj, List guidMap, TopologyActionContext ctx,
                          Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite )
        throws MissingKeyException
    {
        // Check the processed hash to keep from looping
        if ( processedObjs.contains( obj ) )
            return;

        // The object is marked processed only after the parent and key file steps, so from that
        // point a repeat call with the same object returns at once.
        try
        {
            // Format precedence: this JDO's stored format first, then the request's format, then
            // the literal default "ILYNN".
            String bidiFormat = null;
            // The BiDi format stored on this JDO takes precedence over the request context
            if ( hasBidiFormat() )
            {
                bidiFormat = getBidiFormat();
            }
            else
            {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if ( bidiFormat == null )
            {
                bidiFormat = "ILYNN";
            }

            // Read from the request before the object's own flag is changed below. This value, not
            // the object's, decides whether the BiDi transforms run.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();

            // Update the object's values in case we are getting them from its context
            obj.setBidiFormat( bidiFormat );
            // The caller's object is modified here: its format becomes the one chosen above and
            // its flag is set to 3, which the bidiFlag step below reads from the object.
            obj.setBidiFlag( 3 );

            // Link this JDO to its parent DominoServer
        
                try
                {
                    if ( obj.hasParent() )
                    {
                        // Uses the GUID-based lookup with the same guidMap, which finds the parent
                        // that persistJdo persisted at its start.
                        DominoServerJdo parentJdo = (DominoServerJdo)DominoServerJdo.findJdo( obj.getParent(), guidMap, ctx, updateMap );
                        // A parent that cannot be found leaves the link unchanged and raises no
                        // error.
                        if ( parentJdo != null )
                        {
                            // The parent update is recorded whenever the parent is found, even
                            // when overwrite is false and a parent is already set.
                            updateMap.add( this, new JdoParentUpdate( this, "parent", parentJdo, null, false ) );

                            // Only an unset parent or overwrite changes the link and records the
                            // ConfiguredUsing relationship on the parent's SSLSettings side.
                            if ( this.parentSSLSettings_ == null || overwrite )
                            {

                                if ( updateNow )
                                {
                                    log_.debug( "Updating Now parentSSLSettings" );
                                    this.parentSSLSettings_ = parentJdo;
                                }

                                // Add Relationship Update
                                updateMap.add( parentJdo, new JdoObjectUpdate( parentJdo, "SSLSettings", this, true, ConfiguredUsing.class, false ) );
                
                                // The SSLSettings JDO the parent currently holds, if there is one,
                                // is also added to updateMap with a no-op entry.
                                BaseJdo xJdo = parentJdo.SSLSettings_;
                                if ( xJdo != null )
                                {
                                    updateMap.add( xJdo, new JdoNoOpUpdate( xJdo ) );
                                }
                            }
                        }
                    }
                }
                catch( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                }
            
            // Primitive Assignment Pattern
        
            String strVal;

                    // The string attributes follow one pattern. Skip when the object lacks the
                    // value, or when the field is set and overwrite is false. Otherwise purify
                    // with 192, transform BiDi text when the object has a format and the request
                    // flag is not 3, record the update, and assign now only when updateNow.
                    // Example: overwrite false with keyFile_ "old.kyr" keeps "old.kyr".
                    try { if ( obj.hasKeyFile() )
                          {
                              if ( ( keyFile_ == null || overwrite) )
                              {
                                  strVal = purifyString( obj.getKeyFile(), 192 );
                        
                                  // Transform BiDi text unless the context flag is implicit
                                  if ( obj.hasBidiFormat() && bidiFlag != 3 )
                                  {
                                      log_.debug( "BiDi Transf ofkeyFile" );
                                      // The transform uses the object's format, which was just set
                                      // to the chosen one.
                                      strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
                                  }
                        
                                  updateMap.add( this, new JdoPrimitiveUpdate( this, "keyFile", strVal ) );
                        
                                  if ( updateNow )
                                  {
                                      keyFile_ = strVal;
                                  }
                              }
                          }
                    }
                    catch( AttributeNotSetException ex )
                    {
                        log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                    }

                // The object is marked processed here, after the parent and key file steps and
                // before the remaining attributes.
                processedObjs.add(obj);
                
                try
                {
                    // From here each attribute has its own try, so one unreadable attribute is
                    // logged and the ones after it are still applied.
                    if ( obj.hasAcceptSSLSiteCertificates() )
                    {
                        if ( ( acceptSSLSiteCertificates_ == null || overwrite) )
                        {
                            strVal = purifyString( obj.getAcceptSSLSiteCertificates(), 192 );
                    
                            // Transform BiDi text unless the context flag is implicit
                            if ( obj.hasBidiFormat() && bidiFlag != 3 )
                            {
                                log_.debug( "BiDi Transf ofacceptSSLSiteCertificates" );
                                strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
                            }
                    
                            updateMap.add( this, new JdoPrimitiveUpdate( this, "acceptSSLSiteCertificates", strVal ) );
                    
                            if ( updateNow )
                            {
                                acceptSSLSiteCertificates_ = strVal;
                            }
                        }
                    }
                }
                catch( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                }
            
                try
                {
                    if ( obj.hasSSLProtocolVersion() )
                    {
                        if ( ( SSLProtocolVersion_ == null || overwrite) )
                        {
                            strVal = purifyString( obj.getSSLProtocolVersion(), 192 );
                    
                            // Transform BiDi text unless the context flag is implicit
                            if ( obj.hasBidiFormat() && bidiFlag != 3 )
                            {
                                log_.debug( "BiDi Transf ofSSLProtocolVersion" );
                                strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
                            }
                    
                            updateMap.add( this, new JdoPrimitiveUpdate( this, "SSLProtocolVersion", strVal ) );
                    
                            if ( updateNow )
                            {
                                SSLProtocolVersion_ = strVal;
                            }
                        }
                    }
                }
                catch( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                }
            
                try
                {
                    if ( obj.hasExpiredSSLSiteCertificates() )
                    {
                        if ( ( expiredSSLSiteCertificates_ == null || overwrite) )
                        {
                            strVal = purifyString( obj.getExpiredSSLSiteCertificates(), 192 );
                    
                            // Transform BiDi text unless the context flag is implicit
                            if ( obj.hasBidiFormat() && bidiFlag != 3 )
                            {
                                log_.debug( "BiDi Transf ofexpiredSSLSiteCertificates" );
                                strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
                            }
                    
                            updateMap.add( this, new JdoPrimitiveUpdate( this, "expiredSSLSiteCertificates", strVal ) );
                    
                            if ( updateNow )
                            {
                                expiredSSLSiteCertificates_ = strVal;
                            }
                        }
                    }
                }
                catch( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                }
            
                try
                {
                    if ( obj.hasManagedSystemName() )
                    {
                        if ( ( managedSystemName_ == null || overwrite) )
                        {
                            strVal = purifyString( obj.getManagedSystemName(), 192 );
                    
                            // Transform BiDi text unless the context flag is implicit
                            if ( obj.hasBidiFormat() && bidiFlag != 3 )
                            {
                                log_.debug( "BiDi Transf ofmanagedSystemName" );
                                strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
                            }
                    
                            updateMap.add( this, new JdoPrimitiveUpdate( this, "managedSystemName", strVal ) );
                    
                            if ( updateNow )
                            {
                                managedSystemName_ = strVal;
                            }
                        }
                    }
                }
                catch( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                }
            
                try
                {
                    if ( obj.hasContextIp() )
                    {
                        if ( ( contextIp_ == null || overwrite) )
                        {
                            strVal = purifyString( obj.getContextIp(), 192 );
                    
                            // Transform BiDi text unless the context flag is implicit
                            if ( obj.hasBidiFormat() && bidiFlag != 3 )
                            {
                                log_.debug( "BiDi Transf ofcontextIp" );
                                strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
                            }
                    
                            updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp", strVal ) );
                    
                            if ( updateNow )
                            {
                                contextIp_ = strVal;
                            }
                        }
                    }
                }
                catch( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                }
            
        // Always update the objectType field if there's a new value for it
            try
            {
                // objectType ignores overwrite and is neither purified nor BiDi-transformed. A
                // failure to read it is swallowed without logging.
                if ( obj.hasObjectType() )
                {
                    updateMap.add( this, new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType() ) );
                    if ( updateNow )
                    {
                        objectType_ = obj.getObjectType();
                    }
                }
            }
            catch ( AttributeNotSetException ex ) { }

                try { if ( obj.hasBidiFormat() )
                      {

                          // The format attribute itself runs through the BiDi transform, with the
                          // object's format as the format argument.
                          if ( ( bidiFormat_ == null || overwrite) )
                          {
                              strVal = purifyString( obj.getBidiFormat(), 192 );
                    
                              // Transform BiDi text unless the context flag is implicit
                              if ( obj.hasBidiFormat() && bidiFlag != 3 )
                              {
                                  log_.debug( "BiDi Transf ofbidiFormat" );
                                  strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
                              }
                    
                              updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat", strVal ) );
                    
                              if ( updateNow )
                              {
                                  bidiFormat_ = strVal;
                              }
                          }
                      }
                }
                catch( AttributeNotSetException ex )
                {
                     log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                }
            
                try
                {
                    if ( obj.hasCDMSource() )
                    {
                        if ( ( CDMSource_ == null || overwrite) )
                        {
                            strVal = purifyString( obj.getCDMSource(), 192 );
                    
                            // Transform BiDi text unless the context flag is implicit
                            if ( obj.hasBidiFormat() && bidiFlag != 3 )
                            {
                                log_.debug( "BiDi Transf ofCDMSource" );
                                strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
                            }
                    
                            updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource", strVal ) );
                    
                            if ( updateNow )
                            {
                                CDMSource_ = strVal;
                            }
                        }
                    }
                }
                catch( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                }
            
                try
                {
                    if ( obj.hasLabel() )
                    {
                        if ( ( label_ == null || overwrite) )
                        {
                            strVal = purifyString( obj.getLabel(), 192 );
                    
                            // Transform BiDi text unless the context flag is implicit
                            if ( obj.hasBidiFormat() && bidiFlag != 3 )
                            {
                                log_.debug( "BiDi Transf oflabel" );
                                strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
                            }
                    
                            updateMap.add( this, new JdoPrimitiveUpdate( this, "label", strVal ) );
                    
                            if ( updateNow )
                            {
                                label_ = strVal;
                            }
                        }
                    }
                }
                catch( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                }
            
                // bidiFlag is stored as a boxed int, without purifying or transforming, and it
                // reads the object's flag that this method set earlier.
                try { if ( obj.hasBidiFlag() )
                      {

                          if ( ( bidiFlag_ == null || overwrite) )
                          {

                              updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag", new Integer( obj.getBidiFlag() ) ) );
                    
                              if ( updateNow )
                              {
                                  bidiFlag_ = new Integer( obj.getBidiFlag() );
                              }
                          }
                      }
                }
                catch( AttributeNotSetException ex )
                {
                     log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                }
            
                try
                {
                    if ( obj.hasDescription() )
                    {
                        if ( ( description_ == null || overwrite) )
                        {
                            // The description uses purifyBlob instead of purifyString with 192, so
                            // that limit does not apply to it.
                            strVal = purifyBlob( obj.getDescription() );
                    
                            // Transform BiDi text unless the context flag is implicit
                            if ( obj.hasBidiFormat() && bidiFlag != 3 )
                            {
                                log_.debug( "BiDi Transf ofdescription" );
                                strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
                            }
                    
                            updateMap.add( this, new JdoPrimitiveUpdate( this, "description", strVal ) );
                    
                            if ( updateNow )
                            {
                                description_ = strVal;
                            }
                        }
                    }
                }
                catch( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                }
            
                // adminState is an int attribute like bidiFlag, with no purify and no BiDi step.
                try { if ( obj.hasAdminState() )
                      {

                          if ( ( adminState_ == null || overwrite) )
                          {

                              updateMap.add( this, new JdoPrimitiveUpdate( this, "adminState", new Integer( obj.getAdminState() ) ) );
                    
                              if ( updateNow )
                              {
                                  adminState_ = new Integer( obj.getAdminState() );
                              }
                          }
                      }
                }
                catch( AttributeNotSetException ex )
                {
                     log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                }
            
                try
                {
                    // The stored token is purified and possibly transformed, while persistJdo keys
                    // its token map on the object's raw getSourceToken value.
                    if ( obj.hasSourceToken() )
                    {
                        if ( ( sourceToken_ == null || overwrite) )
                        {
                            strVal = purifyString( obj.getSourceToken(), 192 );
                    
                            // Transform BiDi text unless the context flag is implicit
                            if ( obj.hasBidiFormat() && bidiFlag != 3 )
                            {
                                log_.debug( "BiDi Transf ofsourceToken" );
                                strVal = BiDiEngine.BiDiStringTransformation( strVal, obj.getBidiFormat(), null );
                            }
                    
                            updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken", strVal ) );
                    
                            if ( updateNow )
                            {
                                sourceToken_ = strVal;
                            }
                        }
                    }
                }
                catch( AttributeNotSetException ex )
                {
                    log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
                }
            
        }
        catch( Exception ex )
        {
            // Logs Jdo.E.10, then rethrows a MissingKeyException as it is and wraps any other
            // exception in a new one with the Jdo.E.3 message. Updates recorded before the failure
            // remain in updateMap.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
            if ( ex instanceof MissingKeyException )
                throw (MissingKeyException)ex;
            else
                throw new MissingKeyException(TopomgrLocalizedMessages.getString( "Jdo.E.3" ) );
        }
    }

    @Override
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap )
    {
        // A target of any other class is logged under Jdo.E.11 and left untouched.
        if ( !( copyToJdo instanceof SSLSettingsJdo ) )
        {
            log_.error( ( TopomgrLocalizedMessages.getString( "Jdo.E.11" ) ) );
            return;
        }

        // Only non-null values are copied, so the target keeps its own values wherever this one is
        // unset. version_, pk_, deleted_, runId_, priority_ and cmdbSource_ are not copied, so a
        // morph target keeps the pk and stamps it already holds.
        SSLSettingsJdo jdo = (SSLSettingsJdo)copyToJdo;

        try
        {
            if ( parentSSLSettings_ != null )
            {
                // The parent goes through checkForMorphTarget with updateMap, so a parent that was
                // itself replaced during this pass can be referenced through its replacement.
                jdo.parentSSLSettings_ = (DominoServerJdo)updateMap.checkForMorphTarget( parentSSLSettings_ );
            }
            if ( keyFile_ != null )
            {
                jdo.keyFile_ = keyFile_;
            }
            if ( acceptSSLSiteCertificates_ != null )
            {
                jdo.acceptSSLSiteCertificates_ = acceptSSLSiteCertificates_;
            }
            if ( SSLProtocolVersion_ != null )
            {
                jdo.SSLProtocolVersion_ = SSLProtocolVersion_;
            }
            if ( expiredSSLSiteCertificates_ != null )
            {
                jdo.expiredSSLSiteCertificates_ = expiredSSLSiteCertificates_;
            }
            if ( managedSystemName_ != null )
            {
                jdo.managedSystemName_ = managedSystemName_;
            }
            if ( contextIp_ != null )
            {
                jdo.contextIp_ = contextIp_;
            }
            if ( createdBy_ != null )
            {
                jdo.createdBy_ = createdBy_;
            }
            if ( objectType_ != null )
            {
                jdo.objectType_ = objectType_;
            }
            if ( bidiFormat_ != null )
            {
                jdo.bidiFormat_ = bidiFormat_;
            }
            if ( CDMSource_ != null )
            {
                jdo.CDMSource_ = CDMSource_;
            }
            if ( label_ != null )
            {
                jdo.label_ = label_;
            }
            if ( bidiFlag_ != null )
            {
                jdo.bidiFlag_ = bidiFlag_;
            }
            if ( description_ != null )
            {
                jdo.description_ = description_;
            }
            if ( guid_ != null )
            {
                jdo.guid_ = guid_;
            }
            if ( adminState_ != null )
            {
                jdo.adminState_ = adminState_;
            }
            if ( lastModifiedTime_ != null )
            {
                jdo.lastModifiedTime_ = lastModifiedTime_;
            }
            if ( sourceToken_ != null )
            {
                jdo.sourceToken_ = sourceToken_;
            }
            if ( displayName_ != null )
            {
                jdo.displayName_ = displayName_;
            }
            if ( lastModifiedBy_ != null )
            {
                jdo.lastModifiedBy_ = lastModifiedBy_;
            }
        }
        catch ( Exception ex )
        {
            // An exception stops the copy partway and is only logged, leaving the target partly
            // filled.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.12" ), ex );
        }
    }


    @Override
    public void removeJdoRefs( TopologyActionContext ctx ) 
    {
    }
    @Override
    public void removeJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException
    {
    }

    @Override
    public void deleteJdoRefs( TopologyActionContext ctx ) 
    {
    }
    @Override
    public void deleteJdoRefs( TopologyActionContext ctx, Set removedGuidSet ) throws AttributeNotSetException
    {
    }

    /**
     * Restoring clears only the deleted flag; no attributes or references change.
     */
    @Override
    public void restoreJdo( TopologyActionContext ctx )
    {
        undelete();
    }
    
    @Override
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep )
    {
        // Each top-level call starts with a fresh refMap.
        return compareJdo( o, includeDynamic, includeDeep, new TwoDimensionalMap() );
    }
    
    public ObjectCompareResults compareJdo( BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap )
    {
        // A pair already compared gives an empty result, which ends the recursion when objects
        // refer to each other in a cycle.
        if ( refMap.get( this, o ) != null )
        {
            return new ObjectCompareResults( this, o );
        }
    
        // Compares the attribute strings and numbers, createdBy_, guid_, lastModifiedTime_ and
        // lastModifiedBy_. It does not compare contextIp_, objectType_, CDMSource_, displayName_,
        // parentSSLSettings_, cmdbSource_, version_, pk_, deleted_, runId_ or priority_.
        ObjectCompareResults results = new ObjectCompareResults( this, o );

        // The pair is registered before its fields are compared.
        refMap.put( this, o, results );
        

        SSLSettingsJdo obj;
        try
        {
            // A target of another class fails the cast, and the empty result is returned.
            obj = (SSLSettingsJdo)o;
        }
        catch( Exception ex ) { return results; }

        
        // Every compared field follows one rule. Both null gives no entry. One null gives an entry
        // with null on that side. Unequal values give an entry plus a debug line. Example:
        // keyFile_ "a" against "b" adds keyFile (a, b).
        if ( acceptSSLSiteCertificates_ != null || obj.acceptSSLSiteCertificates_ != null )
        {
            if ( acceptSSLSiteCertificates_ == null )
            {
                results.addNestedResults( "acceptSSLSiteCertificates", new PrimitiveCompareResults(null, obj.acceptSSLSiteCertificates_ ) );
            }
            else if ( obj.acceptSSLSiteCertificates_ == null )
            {
                results.addNestedResults( "acceptSSLSiteCertificates", new PrimitiveCompareResults(acceptSSLSiteCertificates_, null ) );
            }
            else if ( !acceptSSLSiteCertificates_.equals( obj.acceptSSLSiteCertificates_ ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo - Diff = " + "acceptSSLSiteCertificates" );                
                results.addNestedResults( "acceptSSLSiteCertificates", new PrimitiveCompareResults(acceptSSLSiteCertificates_, obj.acceptSSLSiteCertificates_ ) );
            }
        }
        
        if ( keyFile_ != null || obj.keyFile_ != null )
        {
            if ( keyFile_ == null )
            {
                results.addNestedResults( "keyFile", new PrimitiveCompareResults(null, obj.keyFile_ ) );
            }
            else if ( obj.keyFile_ == null )
            {
                results.addNestedResults( "keyFile", new PrimitiveCompareResults(keyFile_, null ) );
            }
            else if ( !keyFile_.equals( obj.keyFile_ ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo - Diff = " + "keyFile" );                
                results.addNestedResults( "keyFile", new PrimitiveCompareResults(keyFile_, obj.keyFile_ ) );
            }
        }
        
        if ( SSLProtocolVersion_ != null || obj.SSLProtocolVersion_ != null )
        {
            if ( SSLProtocolVersion_ == null )
            {
                results.addNestedResults( "SSLProtocolVersion", new PrimitiveCompareResults(null, obj.SSLProtocolVersion_ ) );
            }
            else if ( obj.SSLProtocolVersion_ == null )
            {
                results.addNestedResults( "SSLProtocolVersion", new PrimitiveCompareResults(SSLProtocolVersion_, null ) );
            }
            else if ( !SSLProtocolVersion_.equals( obj.SSLProtocolVersion_ ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo - Diff = " + "SSLProtocolVersion" );                
                results.addNestedResults( "SSLProtocolVersion", new PrimitiveCompareResults(SSLProtocolVersion_, obj.SSLProtocolVersion_ ) );
            }
        }
        
        if ( expiredSSLSiteCertificates_ != null || obj.expiredSSLSiteCertificates_ != null )
        {
            if ( expiredSSLSiteCertificates_ == null )
            {
                results.addNestedResults( "expiredSSLSiteCertificates", new PrimitiveCompareResults(null, obj.expiredSSLSiteCertificates_ ) );
            }
            else if ( obj.expiredSSLSiteCertificates_ == null )
            {
                results.addNestedResults( "expiredSSLSiteCertificates", new PrimitiveCompareResults(expiredSSLSiteCertificates_, null ) );
            }
            else if ( !expiredSSLSiteCertificates_.equals( obj.expiredSSLSiteCertificates_ ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo - Diff = " + "expiredSSLSiteCertificates" );                
                results.addNestedResults( "expiredSSLSiteCertificates", new PrimitiveCompareResults(expiredSSLSiteCertificates_, obj.expiredSSLSiteCertificates_ ) );
            }
        }
        
        if ( managedSystemName_ != null || obj.managedSystemName_ != null )
        {
            if ( managedSystemName_ == null )
            {
                results.addNestedResults( "managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_ ) );
            }
            else if ( obj.managedSystemName_ == null )
            {
                results.addNestedResults( "managedSystemName", new PrimitiveCompareResults(managedSystemName_, null ) );
            }
            else if ( !managedSystemName_.equals( obj.managedSystemName_ ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo - Diff = " + "managedSystemName" );                
                results.addNestedResults( "managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_ ) );
            }
        }
        
        if ( createdBy_ != null || obj.createdBy_ != null )
        {
            if ( createdBy_ == null )
            {
                results.addNestedResults( "createdBy", new PrimitiveCompareResults(null, obj.createdBy_ ) );
            }
            else if ( obj.createdBy_ == null )
            {
                results.addNestedResults( "createdBy", new PrimitiveCompareResults(createdBy_, null ) );
            }
            else if ( !createdBy_.equals( obj.createdBy_ ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo - Diff = " + "createdBy" );                
                results.addNestedResults( "createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_ ) );
            }
        }
        
        if ( bidiFormat_ != null || obj.bidiFormat_ != null )
        {
            if ( bidiFormat_ == null )
            {
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_ ) );
            }
            else if ( obj.bidiFormat_ == null )
            {
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(bidiFormat_, null ) );
            }
            else if ( !bidiFormat_.equals( obj.bidiFormat_ ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo - Diff = " + "bidiFormat" );                
                results.addNestedResults( "bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_ ) );
            }
        }
        
        if ( label_ != null || obj.label_ != null )
        {
            if ( label_ == null )
            {
                results.addNestedResults( "label", new PrimitiveCompareResults(null, obj.label_ ) );
            }
            else if ( obj.label_ == null )
            {
                results.addNestedResults( "label", new PrimitiveCompareResults(label_, null ) );
            }
            else if ( !label_.equals( obj.label_ ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo - Diff = " + "label" );                
                results.addNestedResults( "label", new PrimitiveCompareResults(label_, obj.label_ ) );
            }
        }
        
        if ( bidiFlag_ != null || obj.bidiFlag_ != null )
        {
            if ( bidiFlag_ == null )
            {
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_ ) );
            }
            else if ( obj.bidiFlag_ == null )
            {
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults(bidiFlag_, null ) );
            }
            else if ( !bidiFlag_.equals( obj.bidiFlag_ ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo - Diff = " + "bidiFlag" );                
                results.addNestedResults( "bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_ ) );
            }
        }
        
        if ( description_ != null || obj.description_ != null )
        {
            if ( description_ == null )
            {
                results.addNestedResults( "description", new PrimitiveCompareResults(null, obj.description_ ) );
            }
            else if ( obj.description_ == null )
            {
                results.addNestedResults( "description", new PrimitiveCompareResults(description_, null ) );
            }
            else if ( !description_.equals( obj.description_ ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo - Diff = " + "description" );                
                results.addNestedResults( "description", new PrimitiveCompareResults(description_, obj.description_ ) );
            }
        }
        
        if ( guid_ != null || obj.guid_ != null )
        {
            if ( guid_ == null )
            {
                results.addNestedResults( "guid", new PrimitiveCompareResults(null, obj.guid_ ) );
            }
            else if ( obj.guid_ == null )
            {
                results.addNestedResults( "guid", new PrimitiveCompareResults(guid_, null ) );
            }
            else if ( !guid_.equals( obj.guid_ ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo - Diff = " + "guid" );                
                results.addNestedResults( "guid", new PrimitiveCompareResults(guid_, obj.guid_ ) );
            }
        }
        
        if ( adminState_ != null || obj.adminState_ != null )
        {
            if ( adminState_ == null )
            {
                results.addNestedResults( "adminState", new PrimitiveCompareResults(null, obj.adminState_ ) );
            }
            else if ( obj.adminState_ == null )
            {
                results.addNestedResults( "adminState", new PrimitiveCompareResults(adminState_, null ) );
            }
            else if ( !adminState_.equals( obj.adminState_ ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo - Diff = " + "adminState" );                
                results.addNestedResults( "adminState", new PrimitiveCompareResults(adminState_, obj.adminState_ ) );
            }
        }
        
        // Timestamps are compared too, so two rows written at different times differ here even
        // when every attribute matches.
        if ( lastModifiedTime_ != null || obj.lastModifiedTime_ != null )
        {
            if ( lastModifiedTime_ == null )
            {
                results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_ ) );
            }
            else if ( obj.lastModifiedTime_ == null )
            {
                results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null ) );
            }
            else if ( !lastModifiedTime_.equals( obj.lastModifiedTime_ ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo - Diff = " + "lastModifiedTime" );                
                results.addNestedResults( "lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_ ) );
            }
        }
        
        if ( sourceToken_ != null || obj.sourceToken_ != null )
        {
            if ( sourceToken_ == null )
            {
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_ ) );
            }
            else if ( obj.sourceToken_ == null )
            {
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults(sourceToken_, null ) );
            }
            else if ( !sourceToken_.equals( obj.sourceToken_ ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo - Diff = " + "sourceToken" );                
                results.addNestedResults( "sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_ ) );
            }
        }
        
        if ( lastModifiedBy_ != null || obj.lastModifiedBy_ != null )
        {
            if ( lastModifiedBy_ == null )
            {
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_ ) );
            }
            else if ( obj.lastModifiedBy_ == null )
            {
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null ) );
            }
            else if ( !lastModifiedBy_.equals( obj.lastModifiedBy_ ) )
            {
                log_.debug( "com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo - Diff = " + "lastModifiedBy" );                
                results.addNestedResults( "lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_ ) );
            }
        }

        return results;
    }
                    
    /**
     * True when any row of this class has this GUID with a version other than 0, whatever the
     * context's version. Example: rows (g, 0) and (g, 3) give true, while only (g, 0) gives false.
     */
    @Override
    public boolean versionedJdoExists( TopologyActionContext ctx )
    {
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";
        List paramList = new Vector();
        paramList.add( guid_ );

        BaseJdo result = (BaseJdo)runQuerySingle( filter, paramDecl, paramList, 
                                  SSLSettingsJdo.class, ctx.getPersistenceManager(), true );

        if ( result != null )
            return true;
        else
            return false;
    }


    /**
     * Resolves a class by name for the static tables; a missing class becomes NoClassDefFoundError
     * during class initialization.
     */
    static Class class$(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Creates an instance bound to the given StateManager with jdoFlags set to 1 and copies pk_
     * from the object id, which must be an SSLSettingsJdoKey.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
        SSLSettingsJdo result = new SSLSettingsJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        result.jdoCopyKeyFieldsFromObjectId(oid);
        return result;
    }

    /**
     * Same as the overload above, but without an object id, so pk_ stays null.
     */
    public PersistenceCapable jdoNewInstance(StateManager sm) {
        SSLSettingsJdo result = new SSLSettingsJdo();
        result.jdoStateManager = sm;
        result.jdoFlags = 1;
        return result;
    }

    /**
     * Field names in sorted order, with upper-case names first. A field's index here is its field
     * number in every switch and accessor below. Adding or renaming a persistent field therefore
     * means changing this array, the types, the flags, the count of 26 and every switch together.
     */
    private static String[] jdoFieldNames = { "CDMSource_", "SSLProtocolVersion_", "acceptSSLSiteCertificates_", "adminState_", "bidiFlag_", "bidiFormat_", "cmdbSource_", "contextIp_", "createdBy_", "deleted_", "description_", "displayName_", "expiredSSLSiteCertificates_", "guid_", "keyFile_", "label_", "lastModifiedBy_", "lastModifiedTime_", "managedSystemName_", "objectType_", "parentSSLSettings_", "pk_", "priority_", "runId_", "sourceToken_", "version_" };
    /**
     * Types in the same order. Primitives use TYPE, so deleted_, priority_, runId_ and version_
     * are primitive fields, while the others are objects.
     */
    private static Class[] jdoFieldTypes = { class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Integer"), class$("java.lang.Integer"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), Boolean.TYPE, class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.String"), class$("java.lang.Long"), class$("java.lang.String"), class$("java.lang.String"), class$("com.seldelor.topomgr.jdo.topology.app.lotus.DominoServerJdo"), class$("java.lang.String"), Integer.TYPE, Long.TYPE, class$("java.lang.String"), Long.TYPE };
    /**
     * One flag byte per field, in the same order as the names.
     */
    private static byte[] jdoFieldFlags = { 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 21, 26, 24, 21, 21, 21, 21 };
    /**
     * Never assigned, so it stays null, and the class is registered without a persistence-capable
     * superclass.
     */
    private static Class jdoPersistenceCapableSuperclass;
    /**
     * Never assigned, so it is 0 and field numbers equal the array indices; for example, keyFile_
     * is 14 and pk_ is 21.
     */
    private static int jdoInheritedFieldCount;
    static {
        // Runs once when the class loads, registering the tables and a prototype made with the
        // no-argument constructor with JDOImplHelper.
        JDOImplHelper.registerClass(class$("com.seldelor.topomgr.jdo.topology.app.lotus.SSLSettingsJdo"), jdoFieldNames, jdoFieldTypes, jdoFieldFlags, jdoPersistenceCapableSuperclass, new SSLSettingsJdo());
    }

    /**
     * Must equal the length of jdoFieldNames.
     */
    protected static int jdoGetManagedFieldCount() { return 26; }

    /**
     * Takes the value for one field from the StateManager. Example: field number 14 sets keyFile_,
     * while a number below the inherited count or above 25 raises IllegalArgumentException.
     */
    public void jdoReplaceField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 1: SSLProtocolVersion_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 2: acceptSSLSiteCertificates_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 3: adminState_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 4: bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 5: bidiFormat_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 6: cmdbSource_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 7: contextIp_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 8: createdBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 9: deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber); break;
        case 10: description_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 11: displayName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 12: expiredSSLSiteCertificates_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 13: guid_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 14: keyFile_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 15: label_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 16: lastModifiedBy_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 17: lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 18: managedSystemName_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 19: objectType_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 20: parentSSLSettings_ = (DominoServerJdo) jdoStateManager.replacingObjectField(this, fieldNumber); break;
        case 21: pk_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 22: priority_ = jdoStateManager.replacingIntField(this, fieldNumber); break;
        case 23: runId_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        case 24: sourceToken_ = (String) jdoStateManager.replacingStringField(this, fieldNumber); break;
        case 25: version_ = jdoStateManager.replacingLongField(this, fieldNumber); break;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Fields are replaced in array order; an invalid number stops the loop with the earlier fields
     * already replaced.
     */
    public void jdoReplaceFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoReplaceField(fieldNumbers[i]); }
    }

    /**
     * The reverse of jdoReplaceField: hands one field's current value to the StateManager, using
     * the same numbering.
     */
    public void jdoProvideField(int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: jdoStateManager.providedStringField(this, fieldNumber, CDMSource_);
        return;
        case 1: jdoStateManager.providedStringField(this, fieldNumber, SSLProtocolVersion_);
        return;
        case 2: jdoStateManager.providedStringField(this, fieldNumber, acceptSSLSiteCertificates_);
        return;
        case 3: jdoStateManager.providedObjectField(this, fieldNumber, adminState_);
        return;
        case 4: jdoStateManager.providedObjectField(this, fieldNumber, bidiFlag_);
        return;
        case 5: jdoStateManager.providedStringField(this, fieldNumber, bidiFormat_);
        return;
        case 6: jdoStateManager.providedStringField(this, fieldNumber, cmdbSource_);
        return;
        case 7: jdoStateManager.providedStringField(this, fieldNumber, contextIp_);
        return;
        case 8: jdoStateManager.providedStringField(this, fieldNumber, createdBy_);
        return;
        case 9: jdoStateManager.providedBooleanField(this, fieldNumber, deleted_);
        return;
        case 10: jdoStateManager.providedStringField(this, fieldNumber, description_);
        return;
        case 11: jdoStateManager.providedStringField(this, fieldNumber, displayName_);
        return;
        case 12: jdoStateManager.providedStringField(this, fieldNumber, expiredSSLSiteCertificates_);
        return;
        case 13: jdoStateManager.providedStringField(this, fieldNumber, guid_);
        return;
        case 14: jdoStateManager.providedStringField(this, fieldNumber, keyFile_);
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
        case 20: jdoStateManager.providedObjectField(this, fieldNumber, parentSSLSettings_);
        return;
        case 21: jdoStateManager.providedStringField(this, fieldNumber, pk_);
        return;
        case 22: jdoStateManager.providedIntField(this, fieldNumber, priority_);
        return;
        case 23: jdoStateManager.providedLongField(this, fieldNumber, runId_);
        return;
        case 24: jdoStateManager.providedStringField(this, fieldNumber, sourceToken_);
        return;
        case 25: jdoStateManager.providedLongField(this, fieldNumber, version_);
        return;
        default: throw new IllegalArgumentException();
        }
    }

    public void jdoProvideFields(int[] fieldNumbers) {
        for (int i = 0; i < fieldNumbers.length; i++) { jdoProvideField(fieldNumbers[i]); }
    }

    /**
     * Raw copy of one field between two instances by field number, without going through the
     * StateManager.
     */
    protected void jdoCopyField(SSLSettingsJdo objPC, int fieldNumber) {
        int i = fieldNumber - jdoInheritedFieldCount;
        if (i < 0) { throw new IllegalArgumentException(); }
        switch (i) {
        case 0: CDMSource_ = objPC.CDMSource_;
        return;
        case 1: SSLProtocolVersion_ = objPC.SSLProtocolVersion_;
        return;
        case 2: acceptSSLSiteCertificates_ = objPC.acceptSSLSiteCertificates_;
        return;
        case 3: adminState_ = objPC.adminState_;
        return;
        case 4: bidiFlag_ = objPC.bidiFlag_;
        return;
        case 5: bidiFormat_ = objPC.bidiFormat_;
        return;
        case 6: cmdbSource_ = objPC.cmdbSource_;
        return;
        case 7: contextIp_ = objPC.contextIp_;
        return;
        case 8: createdBy_ = objPC.createdBy_;
        return;
        case 9: deleted_ = objPC.deleted_;
        return;
        case 10: description_ = objPC.description_;
        return;
        case 11: displayName_ = objPC.displayName_;
        return;
        case 12: expiredSSLSiteCertificates_ = objPC.expiredSSLSiteCertificates_;
        return;
        case 13: guid_ = objPC.guid_;
        return;
        case 14: keyFile_ = objPC.keyFile_;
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
        case 20: parentSSLSettings_ = objPC.parentSSLSettings_;
        return;
        case 21: pk_ = objPC.pk_;
        return;
        case 22: priority_ = objPC.priority_;
        return;
        case 23: runId_ = objPC.runId_;
        return;
        case 24: sourceToken_ = objPC.sourceToken_;
        return;
        case 25: version_ = objPC.version_;
        return;
        default: throw new IllegalArgumentException();
        }
    }

    /**
     * Both instances must share the same StateManager, and it must not be null.
     */
    public void jdoCopyFields(Object obj, int[] fieldNumbers) {
        SSLSettingsJdo other = (SSLSettingsJdo) obj;
        if (other.jdoStateManager != jdoStateManager) { throw new IllegalArgumentException(); }
        if (jdoStateManager == null) { throw new IllegalStateException(); }
        for (int i = 0; i < fieldNumbers.length; i++) { jdoCopyField(other, fieldNumbers[i]); }
    }

    public PersistenceManager jdoGetPersistenceManager() {
        // Without a StateManager the instance is not managed, so these queries return null or
        // false and the notification methods do nothing.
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
     * writeObject calls this before default serialization so that an attached StateManager can act
     * on the instance first.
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
     * The flags come from the StateManager and steer the fast paths in the field accessors below.
     */
    public void jdoReplaceFlags() {
        if (jdoStateManager == null) { return; }
        jdoFlags = jdoStateManager.replacingFlags(this);
    }

    /**
     * Transient, so neither the StateManager nor the flags are serialized.
     */
    protected transient StateManager jdoStateManager;
    protected transient byte jdoFlags;

    /**
     * An attached StateManager decides on its own replacement. A first attachment is checked
     * against JDOPermission.SET_STATE_MANAGER when a SecurityManager is installed, and the method
     * is synchronized so that concurrent attachments do not interleave.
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

    public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fs, Object oid) {
        SSLSettingsJdoKey o = (SSLSettingsJdoKey) oid;
        o.pk_ = fs.fetchStringField(jdoInheritedFieldCount + 21);
    }

    /**
     * Only pk_ forms the object id; it is copied directly, without the StateManager.
     */
    public void jdoCopyKeyFieldsToObjectId(Object oid) {
        SSLSettingsJdoKey o = (SSLSettingsJdoKey) oid;
        o.pk_ = pk_;
    }

    /**
     * Hands the key's pk_ to the consumer as field number 21 plus the inherited count.
     */
    public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fc, Object oid) {
        SSLSettingsJdoKey o = (SSLSettingsJdoKey) oid;
        fc.storeStringField(jdoInheritedFieldCount + 21, o.pk_);
    }

    public void jdoCopyKeyFieldsFromObjectId(Object oid) {
        SSLSettingsJdoKey o = (SSLSettingsJdoKey) oid;
        pk_ = o.pk_;
    }

    public Object jdoNewObjectIdInstance(String key) {
        return new SSLSettingsJdoKey(key);
    }

    public Object jdoNewObjectIdInstance() {
        return new SSLSettingsJdoKey();
    }

    /**
     * Read pattern shared by the getters: a non-positive jdoFlags value, no StateManager, or an
     * already loaded field returns the field directly. Otherwise the StateManager supplies the
     * value, given the current one.
     */
    public final static String jdoGetCDMSource_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.CDMSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0)) return objPC.CDMSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
    }

    /**
     * Write pattern shared by the setters: jdoFlags of exactly 0 or no StateManager writes the
     * field directly. Otherwise the StateManager receives both the old and the new value.
     */
    public final static void jdoSetCDMSource_(SSLSettingsJdo objPC, String val) {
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

    public final static String jdoGetSSLProtocolVersion_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.SSLProtocolVersion_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.SSLProtocolVersion_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1)) return objPC.SSLProtocolVersion_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 1, objPC.SSLProtocolVersion_);
    }

    public final static void jdoSetSSLProtocolVersion_(SSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.SSLProtocolVersion_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.SSLProtocolVersion_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.SSLProtocolVersion_, val);
    }

    public final static String jdoGetacceptSSLSiteCertificates_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.acceptSSLSiteCertificates_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.acceptSSLSiteCertificates_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2)) return objPC.acceptSSLSiteCertificates_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 2, objPC.acceptSSLSiteCertificates_);
    }

    public final static void jdoSetacceptSSLSiteCertificates_(SSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.acceptSSLSiteCertificates_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.acceptSSLSiteCertificates_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 2, objPC.acceptSSLSiteCertificates_, val);
    }

    public final static Integer jdoGetadminState_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.adminState_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.adminState_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3)) return objPC.adminState_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 3, objPC.adminState_);
    }

    public final static void jdoSetadminState_(SSLSettingsJdo objPC, Integer val) {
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

    public final static Integer jdoGetbidiFlag_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFlag_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4)) return objPC.bidiFlag_;
        return (Integer) sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_);
    }

    public final static void jdoSetbidiFlag_(SSLSettingsJdo objPC, Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFlag_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFlag_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_, val);
    }

    public final static String jdoGetbidiFormat_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.bidiFormat_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5)) return objPC.bidiFormat_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_);
    }

    public final static void jdoSetbidiFormat_(SSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.bidiFormat_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.bidiFormat_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_, val);
    }

    public final static String jdoGetcmdbSource_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.cmdbSource_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6)) return objPC.cmdbSource_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_);
    }

    public final static void jdoSetcmdbSource_(SSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.cmdbSource_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.cmdbSource_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_, val);
    }

    public final static String jdoGetcontextIp_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.contextIp_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.contextIp_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7)) return objPC.contextIp_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_);
    }

    public final static void jdoSetcontextIp_(SSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.contextIp_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.contextIp_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_, val);
    }

    public final static String jdoGetcreatedBy_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.createdBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.createdBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8)) return objPC.createdBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_);
    }

    public final static void jdoSetcreatedBy_(SSLSettingsJdo objPC, String val) {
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

    public final static boolean jdoGetdeleted_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.deleted_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.deleted_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 9)) return objPC.deleted_;
        return sm.getBooleanField(objPC, jdoInheritedFieldCount + 9, objPC.deleted_);
    }

    public final static void jdoSetdeleted_(SSLSettingsJdo objPC, boolean val) {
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

    public final static String jdoGetdescription_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.description_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.description_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 10)) return objPC.description_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 10, objPC.description_);
    }

    public final static void jdoSetdescription_(SSLSettingsJdo objPC, String val) {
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

    public final static String jdoGetdisplayName_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.displayName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.displayName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 11)) return objPC.displayName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 11, objPC.displayName_);
    }

    public final static void jdoSetdisplayName_(SSLSettingsJdo objPC, String val) {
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

    public final static String jdoGetexpiredSSLSiteCertificates_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.expiredSSLSiteCertificates_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.expiredSSLSiteCertificates_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 12)) return objPC.expiredSSLSiteCertificates_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 12, objPC.expiredSSLSiteCertificates_);
    }

    public final static void jdoSetexpiredSSLSiteCertificates_(SSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.expiredSSLSiteCertificates_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.expiredSSLSiteCertificates_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.expiredSSLSiteCertificates_, val);
    }

    public final static String jdoGetguid_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.guid_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.guid_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 13)) return objPC.guid_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 13, objPC.guid_);
    }

    public final static void jdoSetguid_(SSLSettingsJdo objPC, String val) {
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

    public final static String jdoGetkeyFile_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.keyFile_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.keyFile_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 14)) return objPC.keyFile_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 14, objPC.keyFile_);
    }

    public final static void jdoSetkeyFile_(SSLSettingsJdo objPC, String val) {
        if (objPC.jdoFlags == 0) {
            objPC.keyFile_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.keyFile_ = val;
            return;
        }
        sm.setStringField(objPC, jdoInheritedFieldCount + 14, objPC.keyFile_, val);
    }

    public final static String jdoGetlabel_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.label_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.label_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 15)) return objPC.label_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 15, objPC.label_);
    }

    public final static void jdoSetlabel_(SSLSettingsJdo objPC, String val) {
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

    public final static String jdoGetlastModifiedBy_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedBy_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedBy_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 16)) return objPC.lastModifiedBy_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 16, objPC.lastModifiedBy_);
    }

    public final static void jdoSetlastModifiedBy_(SSLSettingsJdo objPC, String val) {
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

    public final static Long jdoGetlastModifiedTime_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.lastModifiedTime_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.lastModifiedTime_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 17)) return objPC.lastModifiedTime_;
        return (Long) sm.getObjectField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedTime_);
    }

    public final static void jdoSetlastModifiedTime_(SSLSettingsJdo objPC, Long val) {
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

    public final static String jdoGetmanagedSystemName_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.managedSystemName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.managedSystemName_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 18)) return objPC.managedSystemName_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 18, objPC.managedSystemName_);
    }

    public final static void jdoSetmanagedSystemName_(SSLSettingsJdo objPC, String val) {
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

    public final static String jdoGetobjectType_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.objectType_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.objectType_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 19)) return objPC.objectType_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 19, objPC.objectType_);
    }

    public final static void jdoSetobjectType_(SSLSettingsJdo objPC, String val) {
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
     * Unlike the other getters, this one does not test jdoFlags, so an attached StateManager is
     * consulted whenever the field is not loaded.
     */
    public final static DominoServerJdo jdoGetparentSSLSettings_(SSLSettingsJdo objPC) {
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.parentSSLSettings_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 20)) return objPC.parentSSLSettings_;
        return (DominoServerJdo) sm.getObjectField(objPC, jdoInheritedFieldCount + 20, objPC.parentSSLSettings_);
    }

    public final static void jdoSetparentSSLSettings_(SSLSettingsJdo objPC, DominoServerJdo val) {
        if (objPC.jdoFlags == 0) {
            objPC.parentSSLSettings_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.parentSSLSettings_ = val;
            return;
        }
        sm.setObjectField(objPC, jdoInheritedFieldCount + 20, objPC.parentSSLSettings_, val);
    }

    public final static String jdoGetpk_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.pk_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.pk_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 21)) return objPC.pk_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_);
    }

    public final static void jdoSetpk_(SSLSettingsJdo objPC, String val) {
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

    public final static int jdoGetpriority_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.priority_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.priority_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 22)) return objPC.priority_;
        return sm.getIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_);
    }

    public final static void jdoSetpriority_(SSLSettingsJdo objPC, int val) {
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

    public final static long jdoGetrunId_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.runId_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.runId_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 23)) return objPC.runId_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 23, objPC.runId_);
    }

    public final static void jdoSetrunId_(SSLSettingsJdo objPC, long val) {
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

    public final static String jdoGetsourceToken_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.sourceToken_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.sourceToken_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 24)) return objPC.sourceToken_;
        return sm.getStringField(objPC, jdoInheritedFieldCount + 24, objPC.sourceToken_);
    }

    public final static void jdoSetsourceToken_(SSLSettingsJdo objPC, String val) {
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

    public final static long jdoGetversion_(SSLSettingsJdo objPC) {
        if (objPC.jdoFlags <= 0) return objPC.version_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) return objPC.version_;
        if (sm.isLoaded(objPC, jdoInheritedFieldCount + 25)) return objPC.version_;
        return sm.getLongField(objPC, jdoInheritedFieldCount + 25, objPC.version_);
    }

    public final static void jdoSetversion_(SSLSettingsJdo objPC, long val) {
        if (objPC.jdoFlags == 0) {
            objPC.version_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.version_ = val;
            return;
        }
        sm.setLongField(objPC, jdoInheritedFieldCount + 25, objPC.version_, val);
    }

    private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
        // loads the object from the data store while it is still managed, before it is serialized
        jdoPreSerialize();
        // Default serialization writes the non-transient fields, including the parent reference,
        // but not the StateManager, the flags or attrPrios_.
        out.defaultWriteObject();
    }

	// JDO 2 members that the JDO 1.0 enhancement lacks
	public Object jdoGetVersion() { return jdoStateManager == null ? null : jdoStateManager.getVersion(this); }
	/**
	 * Always reports the instance as not detached.
	 */
	public boolean jdoIsDetached() { return false; }
	/**
	 * A key that is not a String is converted with String.valueOf; for example, 42L becomes "42".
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
     * The refMap check ends cycles the same way compareJdo does, and compareJdo records the pair
     * as well, so the put here stores the same results again.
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
     * Plain field access. The value lives only on this instance, and copyJdo and compareJdo leave
     * it out.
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
