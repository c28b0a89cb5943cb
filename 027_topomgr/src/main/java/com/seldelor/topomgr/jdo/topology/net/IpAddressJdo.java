/*
 * Persists IP address topology objects through JDO, holding each IpAddress model attribute in a
 * public field with has/get/set accessors that treat null as unset. The persistJdo entry points
 * compute identifying guids with the naming utility. They look for a matching record first among
 * the jdos already queued in a JdoUpdateMap, then in the store for the context's version, and
 * create, undelete, morph or replace it. Attribute changes, including recursively persisted Fqdn
 * children, are queued in that map and written together by updatePersistentStore. A shared
 * processed-object set stops repeat visits, and a source-token map records which guid each input
 * received; key matching uses dotNotation and addressSpace, and compareJdo reports field-by-field
 * differences between two records.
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
import com.seldelor.platform.model.topology.net.Fqdn;
import com.seldelor.platform.model.topology.net.IpAddress;
import com.seldelor.platform.model.topology.relation.AssignedTo;
import com.seldelor.platform.model.util.BiDiEngine;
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
 * Persistent form of one IP address; the attribute names used as map keys and update names
 * ("dotNotation", "fqdns" and so on) correspond to the fields with a trailing underscore. Optional
 * model attributes are held in reference-typed fields where null means unset, and their getters
 * throw AttributeNotSetException in that case.
 */
public class IpAddressJdo extends BaseJdo implements IpAddress 
{
    private static Logger log_ = LogFactory.getLogger(IpAddressJdo.class);

	/**
	 * Returns the name of the IpAddress model interface rather than the name of this jdo class.
	 */
	@Override
	public String getClassName(){
		return OBJECT_CLASS_NAME;
	}

	/**
	 * Also used as the object-class argument in log messages and in the MissingKeyException that
	 * the key-based findJdo throws.
	 */
	static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.net.IpAddress";

    // Base object fields
    public long version_;
    /**
     * Built by constructPk from the guid and the context version in the guid constructor; a
     * morphed replacement takes the old record's value instead.
     */
    public String pk_;
    /**
     * Soft-delete flag: delete only sets it, and persistJdo clears it again through a queued
     * update when it matches a deleted record.
     */
    public boolean deleted_;
    /**
     * Run id of the request that last touched the record; persistJdo queues an update when the
     * current run differs, and getAllWithRunId filters on it.
     */
    public long runId_;
    /**
     * Lower numbers win: a request whose priority is less than or equal to this value overwrites
     * attributes, and a strictly lower one also replaces the stored priority.
     */
    public int priority_;
    /**
     * Holds the string form of a Guid; getCmdbSource parses it back on each call.
     */
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed so copyJdo and compareJdo can tell an unset time from zero; the long getter unboxes
     * it, so it must be set before getLastModifiedTime or getAllAttributes runs.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Filled lazily from dotNotation by getDisplayName while it is null.
     */
    public String displayName_;

    /**
     * One of the two match keys, together with addressSpace, compared by sameJdo, sameJdoTest and
     * similarJdo.
     */
    public String dotNotation_;
    /**
     * List of Fqdn children; updateJdoByObj and compareJdo treat its elements as FqdnJdo
     * instances.
     */
    public List fqdns_;
    /**
     * The second match key alongside dotNotation.
     */
    public String addressSpace_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Boxed so null can mean unset; updateJdoByObj copies it from the input object after calling
     * setBidiFlag(3) on that object.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * String form of the Guid; setGuid stores toString() and getGuid parses it back.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;

    /**
     * Creates a JDO object with the given guid (or a new one if null) initialized from the context
     */
    public IpAddressJdo( Guid guid, TopologyActionContext ctx ) {
        // Every step sits in one try, so an exception from the context, such as a null request
        // context, is logged and leaves the remaining fields at their defaults instead of failing
        // construction.
        try {
            // A null guid means a brand-new record, so a fresh unique id is turned into its Guid.
            if ( guid == null ) setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
            else setGuid( guid );

            // Must follow setGuid, because constructPk reads the guid back through getGuid, which
            // throws while guid_ is null.
            setPk( constructPk( getGuid(), ctx.getVersion() ) );
            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setContextIp( ctx.getRequestContext().getContextIp() );
            setDeleted( false );
            // A missing session context, or a user that is not a regular user, records the creator
            // as "system".
            if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() )
                setCreatedBy( ctx.getSessionContext().getUserName() );
            else
                setCreatedBy( "system" );
            // Copies the creator, so it must come after setCreatedBy; a new record starts with
            // creator and last modifier equal.
            setLastModifiedBy( getCreatedBy() );
            // Wall-clock milliseconds at construction time.
            setLastModifiedTime( System.currentTimeMillis() );
        } catch ( Exception ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
        }
    }

    /**
     * Creates an empty JDO object
     */
    public IpAddressJdo() {}

    public long getVersion() {
        return version_;
    }

    public void setVersion( long version ) {
        version_ = version;
    }

    public String getPk() {
        return pk_;
    }

    public void setPk( String pk ) {
        pk_ = pk;
    }

    public boolean getDeleted() {
        return deleted_;
    }

    public void setDeleted( boolean deleted ) {
        deleted_ = deleted;
    }

    /**
     * Only flips the flag on this instance; no update is queued in any JdoUpdateMap.
     */
    public void delete() {
        deleted_ = true;
    }

    // Also adds the guid to the set of removed guids
    public void delete(Set removedGuidSet) throws AttributeNotSetException {
        // The flag is set before getGuid runs, so with an unset guid the record is still marked
        // deleted when AttributeNotSetException escapes, and nothing is added to the set.
        deleted_ = true;

        removedGuidSet.add( this.getGuid());
        log_.debug( "added " + this.getGuid().toString() + "to removedGuidSet.");
    }
    
    /**
     * Reverses delete on this instance; restoreJdo calls it.
     */
    public void undelete() {
        deleted_ = false;
    }

    public long getRunId() {
        return runId_;
    }

    public void setRunId( long runId ) {
        runId_ = runId;
    }
    
    public int getPriority() {
        return priority_;
    }

    public void setPriority( int priority ) {
        priority_ = priority;
    }
    
    /**
     * Unlike the other getters this returns null rather than throwing when unset; a stored string
     * that does not parse is logged and the GuidFormatException is rethrown.
     */
    public Guid getCmdbSource() throws GuidFormatException {
        if ( cmdbSource_ == null ) return null;

        try {
            return new Guid( cmdbSource_ );
        } catch ( GuidFormatException ex ) {
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[]{cmdbSource_} ) );
            throw ex;
        }
    }

    /**
     * Stores the string form, so the argument must not be null or toString throws
     * NullPointerException.
     */
    public void setCmdbSource( Guid cmdbSource ) {
        cmdbSource_ = cmdbSource.toString();
    }


    public String getCreatedBy() {
        return createdBy_;
    }

    /**
     * Unboxes lastModifiedTime_, so a jdo built with the empty constructor must have its time set
     * before this is called.
     */
    public long getLastModifiedTime() {
        return lastModifiedTime_;
    }

    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }

    public void setCreatedBy( String createdBy ) {
        createdBy_ = createdBy;
    }

    public void setLastModifiedTime( long lastModifiedTime ) {
        lastModifiedTime_ = new Long( lastModifiedTime );
    }

    public void setLastModifiedBy( String lastModifiedBy ) {
        lastModifiedBy_ = lastModifiedBy;
    }

    /**
     * Returns the stored name, or when none is stored builds one from dotNotation with
     * generateDisplayName and keeps it in displayName_. If this instance is attached to a
     * PersistenceManager the new name is also written to the persistent object through
     * updatePersistentObjectJdoName. With dotNotation unset the generation throws
     * AttributeNotSetException and nothing is stored.
     */
    public String getDisplayName() throws AttributeNotSetException {
        if ( !hasDisplayName() ) {
            // Generate the missing display name and store it if the object is persistent
            displayName_ = generateDisplayName();
            // The cast relies on JDO enhancement making this class PersistenceCapable; an instance
            // with no manager keeps the generated name only in memory.
            if ( ((PersistenceCapable) this).jdoGetPersistenceManager() != null )
                this.updatePersistentObjectJdoName( ((PersistenceCapable) this).jdoGetPersistenceManager(), getGuid(), displayName_ );
        }

        return displayName_;
    }

    public void setDisplayName( String displayName ) {
        displayName_ = displayName;
    }

    public boolean hasDisplayName() {
        if ( displayName_ != null ) return true;
        else return false;
    }

    /**
     * Pattern shared by the optional getters that follow: a null field means unset and raises
     * AttributeNotSetException, so callers test the matching has method first, as getAllAttributes
     * does.
     */
    public String getDotNotation() throws AttributeNotSetException {
        if ( dotNotation_ == null ) throw new AttributeNotSetException();
        return dotNotation_;
    }

    public void setDotNotation( String dotNotation ) {
        dotNotation_ = dotNotation;
    }

    /**
     * The has methods only test the field for null; an empty string or an empty list still counts
     * as set.
     */
    public boolean hasDotNotation() {
        if ( dotNotation_ != null ) return true;
        else return false;
    }

    /**
     * Copies the list into a new array of the same size in iteration order; the array is new but
     * its Fqdn elements are the same objects the list holds.
     */
    public Fqdn [] getFqdns() throws AttributeNotSetException {
        if ( fqdns_ == null ) throw new AttributeNotSetException();
        Fqdn [] result;
        result = ( (Fqdn []) new Fqdn[fqdns_.size()] );
        Iterator iter = fqdns_.iterator();
        int i = 0;
        while ( iter.hasNext() ) {
            result[i] = (Fqdn) iter.next();
            i++;
        }
        return result;
    }

    /**
     * Replaces any existing list with a new Vector holding the array's elements in order. An empty
     * array leaves an empty but set list, so hasFqdns returns true, and a null array throws
     * NullPointerException at fqdns.length.
     */
    public void setFqdns( Fqdn [] fqdns ) {
        fqdns_ = new Vector();
        for ( int i = 0; i < fqdns.length; i++ )
            fqdns_.add( fqdns[i] );
    }

    public boolean hasFqdns() {
        if ( fqdns_ != null ) return true;
        else return false;
    }

    /**
     * Creates the list on first use and appends obj only if no equal element is present, returning
     * whether it was added; adding the same Fqdn twice stores it once and returns false the second
     * time.
     */
    public boolean addFqdns( Fqdn obj ){
        if( fqdns_ == null ){
            fqdns_ = new Vector();
        }

        if( ! fqdns_.contains( obj ) ){
            fqdns_.add( obj );
            return true;
        }

        return false;
    }

    /**
     * Creates an empty list when none exists, so even a call that removes nothing makes hasFqdns
     * return true afterwards. Returns true only when an equal element was found;
     * Vector.remove(Object) removes just the first occurrence.
     */
    public boolean removeFqdns( Fqdn obj ){
        if( fqdns_ == null ){
            fqdns_ = new Vector();
        }

        if( fqdns_.contains( obj ) ){
            fqdns_.remove( obj );
            return true;
        }
        
        return false;
    }

    public String getAddressSpace() throws AttributeNotSetException {
        if ( addressSpace_ == null ) throw new AttributeNotSetException();
        return addressSpace_;
    }

    public void setAddressSpace( String addressSpace ) {
        addressSpace_ = addressSpace;
    }

    public boolean hasAddressSpace() {
        if ( addressSpace_ != null ) return true;
        else return false;
    }

    public String getManagedSystemName() throws AttributeNotSetException {
        if ( managedSystemName_ == null ) throw new AttributeNotSetException();
        return managedSystemName_;
    }

    public void setManagedSystemName( String managedSystemName ) {
        managedSystemName_ = managedSystemName;
    }

    public boolean hasManagedSystemName() {
        if ( managedSystemName_ != null ) return true;
        else return false;
    }

    public String getContextIp() throws AttributeNotSetException {
        if ( contextIp_ == null ) throw new AttributeNotSetException();
        return contextIp_;
    }

    public void setContextIp( String contextIp ) {
        contextIp_ = contextIp;
    }

    public boolean hasContextIp() {
        if ( contextIp_ != null ) return true;
        else return false;
    }

    public String getObjectType() throws AttributeNotSetException {
        if ( objectType_ == null ) throw new AttributeNotSetException();
        return objectType_;
    }

    public void setObjectType( String objectType ) {
        objectType_ = objectType;
    }

    public boolean hasObjectType() {
        if ( objectType_ != null ) return true;
        else return false;
    }

    public String getBidiFormat() throws AttributeNotSetException {
        if ( bidiFormat_ == null ) throw new AttributeNotSetException();
        return bidiFormat_;
    }

    public void setBidiFormat( String bidiFormat ) {
        bidiFormat_ = bidiFormat;
    }

    public boolean hasBidiFormat() {
        if ( bidiFormat_ != null ) return true;
        else return false;
    }

    public String getCDMSource() throws AttributeNotSetException {
        if ( CDMSource_ == null ) throw new AttributeNotSetException();
        return CDMSource_;
    }

    public void setCDMSource( String CDMSource ) {
        CDMSource_ = CDMSource;
    }

    public boolean hasCDMSource() {
        if ( CDMSource_ != null ) return true;
        else return false;
    }

    public String getLabel() throws AttributeNotSetException {
        if ( label_ == null ) throw new AttributeNotSetException();
        return label_;
    }

    public void setLabel( String label ) {
        label_ = label;
    }

    public boolean hasLabel() {
        if ( label_ != null ) return true;
        else return false;
    }

    /**
     * Unboxes the stored Integer; the int setter below boxes it again.
     */
    public int getBidiFlag() throws AttributeNotSetException {
        if ( bidiFlag_ == null ) throw new AttributeNotSetException();
        return bidiFlag_.intValue();
    }

    public void setBidiFlag( int bidiFlag ) {
        bidiFlag_ = new Integer( bidiFlag );
    }

    public boolean hasBidiFlag() {
        if ( bidiFlag_ != null ) return true;
        else return false;
    }

    public String getDescription() throws AttributeNotSetException {
        if ( description_ == null ) throw new AttributeNotSetException();
        return description_;
    }

    public void setDescription( String description ) {
        description_ = description;
    }

    public boolean hasDescription() {
        if ( description_ != null ) return true;
        else return false;
    }

    /**
     * Parses guid_ into a new Guid on every call; a malformed string is logged and reported as
     * AttributeNotSetException, unlike getCmdbSource, which rethrows the format error.
     */
    public Guid getGuid() throws AttributeNotSetException {
        if ( guid_ == null ) throw new AttributeNotSetException();

        try {
            return new Guid( guid_ );
        } catch ( GuidFormatException ex ) {
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.2", new Object[]{guid_} ) );
            throw new AttributeNotSetException();
        }
    }

    /**
     * A null argument throws NullPointerException from toString, so this setter cannot clear the
     * guid.
     */
    public void setGuid( Guid guid ) {
        guid_ = guid.toString();
    }

    public boolean hasGuid() {
        if ( guid_ != null ) return true;
        else return false;
    }

    public int getAdminState() throws AttributeNotSetException {
        if ( adminState_ == null ) throw new AttributeNotSetException();
        return adminState_.intValue();
    }

    public void setAdminState( int adminState ) {
        adminState_ = new Integer( adminState );
    }

    public boolean hasAdminState() {
        if ( adminState_ != null ) return true;
        else return false;
    }

    public String getSourceToken() throws AttributeNotSetException {
        if ( sourceToken_ == null ) throw new AttributeNotSetException();
        return sourceToken_;
    }

    public void setSourceToken( String sourceToken ) {
        sourceToken_ = sourceToken;
    }

    public boolean hasSourceToken() {
        if ( sourceToken_ != null ) return true;
        else return false;
    }

    /**
     * Delegates to BaseJdo.getAll for this class, limited to the context's version;
     * excludeSubclass is passed through unchanged.
     */
    public static Collection getAll( TopologyActionContext ctx, boolean excludeSubclass ) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return (getAll( IpAddressJdo.class, ctx.getVersion(), excludeSubclass, pm ));
    }

    /**
     * Same as getAll, but also limited to the run id of the current request context.
     */
    public static Collection getAllWithRunId( TopologyActionContext ctx, boolean excludeSubclass ) {
        PersistenceManager pm = ctx.getPersistenceManager();
        return (getAllWithRunId( IpAddressJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm ));
    }

    /**
     * Delegates garbage collection for this class and the context's version to BaseJdo.gcJdo.
     */
    public static void gcJdo( TopologyActionContext ctx ) {
        gcJdo( IpAddressJdo.class, ctx.getVersion(), ctx );
    }

    /**
     * Builds a name-to-value map of the record. deleted, version, cmdbSource, createdBy,
     * lastModifiedTime and lastModifiedBy are always put, cmdbSource and the strings possibly as
     * null values; every other attribute is put only when its has method is true. A failing getter
     * is logged and its entry skipped, so one bad attribute does not stop the rest.
     */
    public Map getAllAttributes() {

        // Create a map with all attributes
        Map attributes = new HashMap( 13 );

        attributes.put( "deleted", new Boolean( getDeleted() ) );
        attributes.put( "version", new Long( getVersion() ) );
        try {
            // The value is null when cmdbSource is unset; a malformed stored guid is logged and
            // the key is left out.
            attributes.put( "cmdbSource", getCmdbSource() );
        } catch ( GuidFormatException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.16" ), ex );
        }
        try {
            if ( hasDotNotation() ) attributes.put( "dotNotation", getDotNotation() );
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            // Stores the new array from getFqdns, not the internal list.
            if ( hasFqdns() ) attributes.put( "fqdns", getFqdns() );
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            if ( hasAddressSpace() ) attributes.put( "addressSpace", getAddressSpace() );
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            if ( hasManagedSystemName() ) attributes.put( "managedSystemName", getManagedSystemName() );
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            if ( hasContextIp() ) attributes.put( "contextIp", getContextIp() );
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        attributes.put( "createdBy", getCreatedBy() );
        try {
            if ( hasObjectType() ) attributes.put( "objectType", getObjectType() );
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            if ( hasBidiFormat() ) attributes.put( "bidiFormat", getBidiFormat() );
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            if ( hasCDMSource() ) attributes.put( "CDMSource", getCDMSource() );
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            if ( hasLabel() ) attributes.put( "label", getLabel() );
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            if ( hasBidiFlag() ) attributes.put( "bidiFlag", new Integer( getBidiFlag() ) );
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            if ( hasDescription() ) attributes.put( "description", getDescription() );
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            // The one guarded entry that can still fail after its has check, because getGuid
            // reports an unparsable guid_ as AttributeNotSetException.
            if ( hasGuid() ) attributes.put( "guid", getGuid() );
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        try {
            if ( hasAdminState() ) attributes.put( "adminState", new Integer( getAdminState() ) );
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        // Unboxed here as well, so lastModifiedTime_ must be set.
        attributes.put( "lastModifiedTime", new Long( getLastModifiedTime() ) );
        try {
            if ( hasSourceToken() ) attributes.put( "sourceToken", getSourceToken() );
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }

        try {
            // hasDisplayName is tested first, so building this map never generates or writes a
            // display name.
            if ( hasDisplayName() ) attributes.put( "displayName", getDisplayName() );
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
        }
        attributes.put( "lastModifiedBy", getLastModifiedBy() );

        return attributes;
    }

    /**
      * Calculates and returns the display name.
      */
    public String generateDisplayName()
        throws AttributeNotSetException {
        String name = "";
		String part = "";

		// The "" + turns the value into a String; getDotNotation never returns null, so the text
		// "null" cannot appear.
		part = "" + getDotNotation();
		name = name + part;

        return purifyString( name, 192 );
    }

    /**
     * Convenience form that supplies an empty source-token map and discards it; callers that need
     * the token-to-guid results use persistJdo2.
     */
    public static IpAddressJdo persistJdo(IpAddress obj, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException {
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Entry point for one top-level object. It computes guid results for obj and, if enabled,
     * correlates aliases. It then persists obj and its children into a fresh JdoUpdateMap and
     * writes that map to the store in a single updatePersistentStore call, updating guids only
     * after that. Since nothing reaches the store before the recursive pass ends, lookups during
     * the pass depend on the update map.
     */
    public static IpAddressJdo persistJdo(IpAddress obj, Map stknGuidMap, TopologyActionContext ctx) 
        throws AccessException, MissingKeyException {

        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // The naming utility returns the guid results that getTopGuid and getMasterGuid read
            // later; dependencyMap is a local map passed only to this call.
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
            // Alias correlation runs only when the topomgr guid-aliasing property is on; the same
            // property gates updateGuids after the store write.
            if(Props.getTopomgrGuidAliasing())
            {
                correlateGuids( guidMap );
            }
        }catch (Throwable ex) {
            // Any Throwable, including one from correlateGuids, is logged and persistence
            // continues with whatever guidMap holds: null if computeGuidResults itself failed.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }
        //persist obj
        JdoUpdateMap updateMap = new JdoUpdateMap();
        // A new HashSet of processed objects starts the recursion with nothing visited.
        IpAddressJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);
        // Applies every queued new, no-op, primitive and array update together.
        updatePersistentStore( updateMap, ctx);
        log_.debug("Updating GUIDs");
        if(Props.getTopomgrGuidAliasing())
        {
            // Runs only after the store update, under the same property as correlateGuids.
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        return jdo;
    }

    /**
     * Recursive worker. It looks for obj's record in the update map and then the store. When none
     * exists it creates one under the top guid and fills every attribute. Otherwise it registers
     * the found record, decides whether attributes may be overwritten and queues undelete and
     * priority changes. It then updates, morphs or replaces the record according to its class.
     * Every change is queued in updateMap, and stknGuidMap receives the guid used for obj.
     */
    public static IpAddressJdo persistJdo(IpAddress obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) 
        throws AccessException, MissingKeyException {

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Get persistent object from memory or from persistent store if existing
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // With no existing record the new one takes the top guid; without a top guid obj
            // cannot be identified and MissingKeyException is thrown.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null)  {
				log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[]{obj} ) );
				throw new MissingKeyException();
			}
            // The constructor stamps version, pk, run id, priority, contextIp and creator from
            // ctx.
            IpAddressJdo jdo = new IpAddressJdo(masterGuid, ctx);
            // Update the source token map with the obj's source token -> new guid
            try {
                // An object with a source token maps that token to its guid; objects without one
                // share the "" key, whose value is a Set of guids. For two tokenless objects with
                // guids A and B the entry becomes "" -> {A, B}, so values in this map are either a
                // Guid or a Set.
                if( obj.hasSourceToken() )
                    stknGuidMap.put( obj.getSourceToken(), masterGuid);
                else {
                    // The existing set is extended in place and then put back under the same key.
                    if( stknGuidMap.containsKey("") ) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add( masterGuid );
                        stknGuidMap.remove("");
                        stknGuidMap.put("", s);
                    } else {
                        Set s = new HashSet();
                        s.add(masterGuid);
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                // An unreadable source token is logged, the map is left unchanged and persistence
                // goes on.
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }
            // Registered as new before its attributes are filled, so later findJdo calls in the
            // same request, which scan the update map by guid first, return this record instead of
            // creating a second one.
            updateMap.add( jdo, new JdoNewUpdate( jdo ) );
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid );

            // Update the jdo object with a reference to the input object
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
        	// The no-op entry places the found record in the update map, so findJdo's guid scan
        	// returns it for the rest of the request.
        	updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));
            // Update the source token map with the obj's source token -> guid
            try {
                // Same token bookkeeping as for a new record, using the found record's guid.
                if( obj.hasSourceToken() )
                    stknGuidMap.put( obj.getSourceToken(), existingJdo.getGuid());
                else {
                    if( stknGuidMap.containsKey("") ) {
                        Set s = (Set)stknGuidMap.get("");
                        s.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("",s);
                    } else {
                        Set s = new HashSet();
                        s.add(existingJdo.getGuid());
                        stknGuidMap.put("",s);
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            }

            // In case the fetched Jdo was previously marked to be deleted or if the request priority is higher than
            // the found objects's priority then ALL ITS EMBEDDED ATTRIBUTES WILL BE OVERWRITTEN WITHOUT
            // PERFORMING ANY ADDITIONAL PRIORITY TESTS!!!
            boolean overwrite = false;
            // Example: request priority 3 against stored 5 overwrites and queues priority 3; 5
            // against 5 overwrites but keeps 5; 7 against 5 does not overwrite, so only attributes
            // still null on the record are filled. A deleted record is always overwritten.
            if ( existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority() )
                overwrite = true;

            // Undelete a previously deleted Jdo
            if ( existingJdo.getDeleted() ) {
                // Undelete is queued rather than applied to the field, like every other change
                // made here.
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( false ) ) );
            }

            // If the request priority is higher the objects's priority then update the priority value
            if ( ctx.getRequestContext().getPriority() < existingJdo.getPriority() )
                updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "priority", new Integer( ctx.getRequestContext().getPriority() ) ) );

            // If found object is of the classes of the object, update the object.
            if ( IpAddressJdo.class.isAssignableFrom( existingJdo.getClass() )) {
                ((IpAddressJdo) existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // If the runId hasn't been updated then update it
                if ( existingJdo.getRunId() != ctx.getRequestContext().getRunId() )
                    updateMap.add( existingJdo, new JdoPrimitiveUpdate( existingJdo, "runId", new Long( ctx.getRequestContext().getRunId() ) ) );
            } else if (existingJdo.getClass().isAssignableFrom(IpAddressJdo.class)) {
				// Object exists with supertype - need to morph.
				IpAddressJdo jdo;
				// Reached when the found record's class is a superclass of IpAddressJdo. The
				// preceding branch handled records that already are IpAddressJdo or a subclass,
				// updating them in place and refreshing runId. Here the record is morphed: a new
				// IpAddressJdo with the same guid and pk takes over the old values and is then
				// updated from obj.
				log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());
				try {
					// The constructor gives the new jdo a fresh pk, which the next line replaces
					// with the existing one so the record keeps its key.
					jdo = new IpAddressJdo(existingJdo.getGuid(), ctx);
					jdo.setPk(existingJdo.getPk());
				} catch (AttributeNotSetException ex) {
					// A found record without a readable guid cannot be morphed, so the failure
					// becomes MissingKeyException.
					log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
					throw new MissingKeyException();
				}
				// The found record's copyJdo copies its values into the new jdo before morphJdo
				// puts the new record in place of the old one.
				existingJdo.copyJdo(jdo, updateMap);
				// Old jdo is replaced with the new jdo
				morphJdo(existingJdo, jdo, updateMap);
				// Update from obj since this is the objType of this persistJdo method
				jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
			} else {	
				// Last case: the found record's class is neither a superclass nor a subclass of
				// IpAddressJdo. A queued update marks it deleted, and a new IpAddressJdo under the
				// same guid is filled from obj through the updates that updateJdoByObj queues for
				// it.
				log_.debug("Want class IpAddressJdo, got " + existingJdo.getClass().getName());
                updateMap.add(existingJdo, new JdoPrimitiveUpdate( existingJdo, "deleted", new Boolean( true ) ) );
                try {
                    // Create new Jdo from object and update it
                    IpAddressJdo jdo = new IpAddressJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) {
                    // Without a readable guid no replacement is created, while the old record
                    // stays marked for deletion.
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                }
            }
    
        }

        // Looks the record up again so the caller receives whichever jdo the update map now holds
        // for obj's guid, such as a morphed replacement.
        BaseJdo foundJdo = findJdo( obj, guidMap, ctx, updateMap );
        IpAddressJdo objToReturn = ( foundJdo instanceof IpAddressJdo ) ? (IpAddressJdo) foundJdo : null;
        // When no IpAddressJdo is found, findJdoTest runs only for its logging of key mismatches,
        // its result is ignored, and null is returned.
        if ( objToReturn == null || !( objToReturn instanceof IpAddressJdo ) ) {
            findJdoTest( obj, ctx, updateMap );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.6", new Object[]{"IpAddressJdo"} ));
        }
        return objToReturn;
    }

    /**
     * Runs the full persistJdo with a new map and returns that map of source token to guid,
     * including the "" entry with the guids of tokenless objects, instead of the jdo.
     */
    public static Map persistJdo2(IpAddress obj, TopologyActionContext ctx)
        throws AccessException, MissingKeyException {

        // Create the source token map
        Map stknGuidMap = new HashMap();
        // Persist the object after which the map will be populated
        persistJdo(obj, stknGuidMap, ctx);
        // Return the map
        return stknGuidMap;
    }

    /**
     * Returns null when obj has no guid; otherwise resolves aliases through the Guid overload. An
     * unset-attribute error is logged and also yields null.
     */
    public static BaseJdo getJdoByGuid( IpAddress obj, TopologyActionContext ctx ) {
        try {
            if ( !obj.hasGuid() || obj.getGuid() == null ) return null;
            return getJdoByGuid( obj.getGuid(), ctx );
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.3" ), ex );
            return null;
        }
    }

    /**
     * Finds and returns the Jdo object for this object.
     * Returns null if not found.
     */
    public static BaseJdo getJdo(IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Unlike findJdo, this computes guid results afresh and looks only in the store, never in
        // the update map.
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults( obj, dependencyMap );
        } catch ( Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            return null;
        }

        // With no master guid the outcome depends on getTopGuid: if that is also null, obj cannot
        // be identified and MissingKeyException is thrown; otherwise no query is made and null is
        // returned.
        Guid masterGuid = getMasterGuid( guidMap, obj );
        if ( masterGuid == null ) {
            if ( getTopGuid( guidMap, obj ) == null )
                throw new MissingKeyException();
            else return null;
        }

        try {
            // Any store failure is logged and turned into null.
            return getJdoByGuidInternal( masterGuid, ctx );
        } catch ( Throwable ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.4" ), ex );
            return null;
        }
    }


    /**
     * Maps an aliased guid to its master before querying; when GuidAliasing finds no master, or
     * anything throws, null is returned.
     */
    public static BaseJdo getJdoByGuid( Guid guid, TopologyActionContext ctx ) {

        // Get the master guid if aliased
        Guid master;
        try {
            master = GuidAliasing.findMaster( guid );
            if (master == null) {
               log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo not found : "+guid);
               return null;
            }
            return getJdoByGuidInternal(master,ctx);
        }
        catch (Exception ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.17" ), ex );
            return null;
        }
    }

    /**
     * Runs a single-result JDOQL query for this class matching the guid and the context version.
     * Both a miss and any exception give null, so callers cannot tell the two apart.
     */
    protected static BaseJdo getJdoByGuidInternal(Guid guid,TopologyActionContext ctx) {

        try {
            // Get the Jdo
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add( guid.toString() );
            String paramDecl = "java.lang.String param1";
            BaseJdo result = runQuerySingle( filter, paramDecl, paramList, 
                    IpAddressJdo.class, ctx.getPersistenceManager());

            if (result != null ) {
                log_.debug("com.seldelor.platform.model.topology.net.IpAddress found : "+guid); 
                return result;
            }

            // If not found then return null
            log_.debug( "Unexpected error - com.seldelor.topomgr.jdo.topology.net.IpAddressJdo not found - " + filter);
            return null;
        } catch (Exception ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.18" ), ex );
            return null;
        }
    }

    /**
     * Finds and returns the Jdo object for this object.
     * Returns null if not found.
     */
    public static BaseJdo findJdo( IpAddress obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Look for the master GUID in the updateMap
        Guid guid = getTopGuid( guidMap, obj );
        // Lookups within the request go by the top guid, so a missing one is an identification
        // failure.
        if ( guid == null ) {
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.5", new Object[]{obj} ) );
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid );
        // Linear scan over every queued jdo regardless of class; the first whose guid is equal
        // wins.
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while(iter.hasNext()) {
            BaseJdo j = (BaseJdo)iter.next();
            try {
                if (j.getGuid().equals(guid)) {
                    log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid );
                    return j;
                }
            } catch (AttributeNotSetException ex) {
                // A queued jdo whose guid cannot be read is logged and skipped.
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        // The store is searched by the master guid, not the top guid; with no master guid there is
        // nothing to look up.
        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }

        // Look for the master GUID in the persistent store
        return getJdoByGuidInternal(masterGuid, ctx);
    }


    /**
     * Looks for a Jdo with this Object
     * @param obj  Object to look for
     * @param ctx  TopologyActionContext
     * @return BaseJdo or null is not found
     */
    public static BaseJdo findJdo(IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException {

        // Key-based lookup that needs no guid results; a MissingKeyException from the search is
        // replaced by one carrying OBJECT_CLASS_NAME.
        boolean missingKey = false;

        // Search for existing Jdo matching this Object
        try {
            BaseJdo jdo = findSpecificJdo( obj, ctx, updateMap );
            if ( jdo != null )
                return jdo;
        } catch ( MissingKeyException mkex ) {
            missingKey = true;
        }

        if ( missingKey )
            throw new MissingKeyException( OBJECT_CLASS_NAME );
        else
            return null;
    }

    /**
     * Looks for a IpAddressJdo with this IpAddress.
     * @param obj  IpAddress to look for
     * @param ctx  TopologyActionContext
     * @return BaseJdo or null is not found
     */
    public static BaseJdo findSpecificJdo( IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {
        // Declared outside the try so the finally block can clear it on both a normal return and
        // an exception.
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();

            // Look for an updatedJdo that matches obj's keys
            objKeys = getJdoKeys( obj, ctx, updateMap );
            Iterator iter = updatedJdos.iterator();
            while ( iter.hasNext() ) {
                BaseJdo j = (BaseJdo) iter.next();
                // Keys come from getJdoKeys, using only obj's dotNotation and addressSpace, and
                // only queued IpAddressJdo instances are compared against them, each through its
                // latest queued values in sameJdo.
                if ( j instanceof IpAddressJdo && ((IpAddressJdo) j).sameJdo( obj, objKeys, ctx, updateMap ))
                    return j;
            }

            // If the update Map has no matching Jdo, look in history
            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            // Falls back to getJdo, which looks up the store by guid and may throw
            // MissingKeyException when obj has no top guid.
            if ( jdo != null )
                return jdo;
        } finally {
            if ( objKeys != null ) {
                // The key strings are dropped from the map before it is discarded.
                objKeys.clear();
                objKeys = null;
            }
        }

        return null;
    }


    /**
     * Test variant of findJdo()
     */
    public static BaseJdo findJdoTest(IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap) 
        throws MissingKeyException {
        // persistJdo calls this when its final lookup fails and ignores the result.
        BaseJdo jdo = findSpecificJdoTest( obj, ctx, updateMap );
        if ( jdo != null )
            return jdo;
        return null;
    }


    /**
     * Test variant of findSpecificJdo()
     */
    public static BaseJdo findSpecificJdoTest(IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap)
        throws MissingKeyException {

        // Same search order as findSpecificJdo, but matching uses sameJdoTest, which logs every
        // key mismatch with a stack trace.
        Set updatedJdos = updateMap.getJdos();

        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = (BaseJdo) iter.next();
            // Queued jdos that do not implement IpAddress are skipped; the rest are cast to
            // IpAddressJdo.
            if (! (j instanceof IpAddress)) continue;
            if ( ((IpAddressJdo) j).sameJdoTest( obj, ctx, updateMap ))
                return j;
        }

        // Falls back to the store lookup exactly as findSpecificJdo does.
        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null)
            return jdo;

        return null;
    }


    /**
     * Checks whether this IpAddressJdo should be considered to be the same as the supplied Object
     * based on the keys.
     * If the object to compare has no keys it returns false for all cases.
     */
    public boolean sameJdo( IpAddress obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap ) {

        // Each pass needs dotNotation and addressSpace both present in objKeys and equal, by
        // stringCompare, to this record's latest values, which findLatestValue takes from pending
        // updates before the fields. A missing key fails the pass, so an object with a dotNotation
        // but no addressSpace never matches. The second pass tests the same two keys as the first.
        boolean notSame = false;

        if ( !notSame) {

		 if (objKeys.get("dotNotation")  != null) {
          	String objVal = (String) objKeys.get("dotNotation");
            // Get the jdo's value (looking in the updated values if there are any)
            String jdoVal = (String)findLatestValue(this, "dotNotation", dotNotation_, updateMap);

            if (!stringCompare(objVal, jdoVal)) notSame = true;
        } else notSame = true;
    }



    if ( !notSame) {

		 if (objKeys.get("addressSpace")  != null) {
          	String objVal = (String) objKeys.get("addressSpace");
            // Get the jdo's value (looking in the updated values if there are any)
            String jdoVal = (String)findLatestValue(this, "addressSpace", addressSpace_, updateMap);

            if (!stringCompare(objVal, jdoVal)) notSame = true;
        } else notSame = true;
    }


        // The first pass matched on both keys.
        if ( !notSame) return true;

        // Reset so the second pass starts as a match.
        notSame = false;

        if ( !notSame ) {

			 if (objKeys.get("dotNotation")  == null) notSame = true;
            else {
                	String objVal = (String) objKeys.get("dotNotation");
                    // Get the jdo's value (looking in the updated values if there are any)
                    String jdoVal = (String)findLatestValue(this, "dotNotation", dotNotation_, updateMap);

                    if (!stringCompare(objVal, jdoVal)) notSame = true;
            }
        }


        if ( !notSame ) {

			 if (objKeys.get("addressSpace")  == null) notSame = true;
            else {
                	String objVal = (String) objKeys.get("addressSpace");
                    // Get the jdo's value (looking in the updated values if there are any)
                    String jdoVal = (String)findLatestValue(this, "addressSpace", addressSpace_, updateMap);

                    if (!stringCompare(objVal, jdoVal)) notSame = true;
            }
        }


        if ( !notSame) return true;

        return false;
    }


    /**
     * Test variant of sameJdo()
     */
    public boolean sameJdoTest( IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap ) throws MissingKeyException {

        // Differs from sameJdo in three ways: attributes are read straight from obj instead of a
        // key map, an attribute absent on obj is not compared and cannot cause a mismatch, and
        // each mismatch or unreadable attribute is logged. An obj with neither attribute therefore
        // matches any record.
        boolean notSame = false;

        if (!notSame) {
            try {
                if (obj.hasDotNotation() ) {
                    // Purified with the same 192 limit used by getJdoKeys and updateJdoByObj.
                    String objVal = purifyString(obj.getDotNotation(), 192);
                    String jdoVal = (String)findLatestValue(this, "dotNotation", dotNotation_, updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        // The new Exception is handed to the logger, not thrown, so the entry
                        // carries the current stack.
                        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{ OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ OBJECT_CLASS_NAME, "dotNotation" }), new Exception());
                notSame = true;
            }
        }


        try {
            // Skipped once the dotNotation check has already failed.
            if ( !notSame && obj.hasAddressSpace() ) {
                String objVal = purifyString( obj.getAddressSpace(), 192 );
                String jdoVal = (String) findLatestValue(this, "addressSpace", addressSpace_, updateMap );

                if ( !stringCompare( objVal, jdoVal ) ) {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{ OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ OBJECT_CLASS_NAME, "addressSpace" }), new Exception());
            notSame = true;
        }


        if ( !notSame ) return true;

        notSame = false;

        if (!notSame) {
            try {
                if (obj.hasDotNotation() ) {
                    String objVal = purifyString(obj.getDotNotation(), 192);
                    String jdoVal = (String)findLatestValue(this, "dotNotation", dotNotation_, updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                        log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{ OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                    }
                }
            } catch(AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
                log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ OBJECT_CLASS_NAME, "dotNotation" }), new Exception());
                notSame = true;
            }
        }


        try {
            if ( !notSame && obj.hasAddressSpace() ) {
                String objVal = purifyString( obj.getAddressSpace(), 192 );
                String jdoVal = (String) findLatestValue(this, "addressSpace", addressSpace_, updateMap );

                if ( !stringCompare( objVal, jdoVal ) ) {
                    notSame = true;
                    log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.8", new Object[]{ OBJECT_CLASS_NAME, jdoVal, objVal }), new Exception());
                }
            }
        } catch ( AttributeNotSetException ex ) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ OBJECT_CLASS_NAME, "addressSpace" }), new Exception());
            notSame = true;
        }


        if ( !notSame ) return true;

        return false;
    }


    /**
     * Returns the purified dotNotation and addressSpace under those names, omitting any attribute
     * obj lacks; an unreadable attribute is logged and left out. Each key is read twice, and the
     * second put replaces the first with the same value.
     */
    public static Map getJdoKeys( IpAddress obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {

        Map keys = new HashMap(13);

        // If class is IpAddress then get the keys
        try { if ( obj.hasDotNotation() ) keys.put( "dotNotation", purifyString( obj.getDotNotation(), 192 ) ); } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ OBJECT_CLASS_NAME, "dotNotation" }), new Exception());
        }


        try { if ( obj.hasAddressSpace() ) keys.put( "addressSpace", purifyString( obj.getAddressSpace(), 192 ) ); } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ OBJECT_CLASS_NAME, "addressSpace" }), new Exception());
        }


        try { if ( obj.hasDotNotation() ) keys.put( "dotNotation", purifyString( obj.getDotNotation(), 192 ) ); } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ OBJECT_CLASS_NAME, "dotNotation" }), new Exception());
        }


        try { if ( obj.hasAddressSpace() ) keys.put( "addressSpace", purifyString( obj.getAddressSpace(), 192 ) ); } catch (AttributeNotSetException ex) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex );
            log_.error( TopomgrLocalizedMessages.getFormattedString( "Jdo.E.9", new Object[]{ OBJECT_CLASS_NAME, "addressSpace" }), new Exception());
        }

        return keys;
    }


    /**
     * Looser than sameJdo: compares this record's raw fields with another record's, requiring
     * dotNotation and addressSpace non-null on both sides and equal by String.equals, with no
     * purification or pending updates. A null argument, or either attribute missing on either
     * side, gives false.
     */
    public boolean similarJdo(IpAddressJdo obj) {
        if (obj == null) return false;

        boolean notSimilar = false;

        if ( !notSimilar) {

			 if ( dotNotation_ != null && obj.dotNotation_ != null ) {
             	if (!(dotNotation_.equals(obj.dotNotation_))) notSimilar = true;
            } else notSimilar = true;
		}



        if ( !notSimilar) {

			 if ( addressSpace_ != null && obj.addressSpace_ != null ) {
             	if (!(addressSpace_.equals(obj.addressSpace_))) notSimilar = true;
            } else notSimilar = true;
		}


        if (!notSimilar) return true;

        // The second pass repeats the same two checks.
        notSimilar = false;

        if ( !notSimilar ) {

			 if ( dotNotation_ != null && obj.dotNotation_ != null ) { 	
				if (!(dotNotation_.equals(obj.dotNotation_))) {
					notSimilar = true; 	
				}
			 } 
			 else { 	
				notSimilar = true; 	
			 } 
		 } 

        if ( !notSimilar ) {

			 if ( addressSpace_ != null && obj.addressSpace_ != null ) { 	
				if (!(addressSpace_.equals(obj.addressSpace_))) {
					notSimilar = true; 	
				}
			 } 
			 else { 	
				notSimilar = true; 	
			 } 
		 } 


        if (!notSimilar) return true;

        return false;
    }
    

    /**
     * Updates this Jdo based on the object.
     * String values are BiDi transformed unless the request's BiDi flag is 3.
     */
    public void updateJdoByObj( IpAddress obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap, boolean updateNow, boolean overwrite)
        throws MissingKeyException {

        // Returns at once for an object already visited in this request, which stops the recursion
        // from handling obj twice through references among its children.
        if( processedObjs.contains( obj ) ) return;

        try {

			// Perform the bidi transformation

			String bidiFormat = null;
			// The format comes from this record if stored, else from the request, else a fixed
			// default; it is then written onto obj.
			if( hasBidiFormat() )
				bidiFormat = getBidiFormat();
			else
				bidiFormat = ctx.getRequestContext().getBidiFormat();

			if (bidiFormat == null) {
				bidiFormat = "ILYNN";
			}

        	// Read from the request before obj's flag is set to 3, so this local value, not obj's,
        	// decides below whether strings are transformed.
        	int bidiFlag = ctx.getRequestContext().getBidiFlag();
			// Mutates the caller's input object.
			obj.setBidiFormat( bidiFormat );
        	obj.setBidiFlag( 3 );

 			// Rule for each string attribute: copy it when obj has it and the record's field is
 			// still null or overwrite is set. The value is passed through purifyString with 192
 			// and queued as a JdoPrimitiveUpdate.
 			try { if ( obj.hasAddressSpace() && (addressSpace_ == null || overwrite) ) {
            	String strVal = purifyString( obj.getAddressSpace(), 192 );
 				// The empty branch leaves the string unchanged; the BiDi transformation runs only
 				// when obj has a format and the request flag is not 3. With flag 0 and a format
 				// the value is transformed, with flag 3 it is stored as purified.
 				if(!obj.hasBidiFormat() || bidiFlag == 3 ){
            	}else{
                	log_.debug("BiDi " + "Transf of" + "addressSpace");
                	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null );
                }
            	updateMap.add( this, new JdoPrimitiveUpdate( this, "addressSpace", strVal ) );
            	// updateNow also assigns the field at once; the persistJdo paths pass false, so
            	// fields change only when the queued updates are applied.
            	if ( updateNow ) addressSpace_ = strVal;
        	} } catch ( AttributeNotSetException ex ) {
            	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); };
 			try { if ( obj.hasDotNotation() && (dotNotation_ == null || overwrite) ) {
            	String strVal = purifyString( obj.getDotNotation(), 192 );
 				if(!obj.hasBidiFormat() || bidiFlag == 3 ){
            	}else{
                	log_.debug("BiDi " + "Transf of" + "dotNotation");
                	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null );
                }
            	updateMap.add( this, new JdoPrimitiveUpdate( this, "dotNotation", strVal ) );
            	if ( updateNow ) dotNotation_ = strVal;
        	} } catch ( AttributeNotSetException ex ) {
            	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); };


            // Marked as processed only after the two match keys are queued and before any child is
            // persisted.
            processedObjs.add( obj );

    // Each child Fqdn is persisted recursively with the same guid results, processed set, update
    // map and token map, and the resulting jdos form the new list.
    try { if ( obj.hasFqdns() ) {
             	Fqdn [] array = obj.getFqdns();
             	List newSet = new Vector();
				if (array != null){
					for (int i = 0; i < array.length; i++) { 
						if(array[i] == null){
							// A null element is warned about and left out, so the new list can be
							// shorter than the input array.
							log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[]{"com.seldelor.platform.model.topology.net.Fqdn"}));								}
						else{
									 	BaseJdo bj = persistOther(array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
							newSet.add( (FqdnJdo) bj);							
						}	
					}
				}
 				// The children are persisted even when overwrite is false and the list is already
 				// set; only the change to this record's list is conditional.
 				if ( fqdns_ == null || overwrite ) {
             		// The whole list is queued as a single JdoArrayUpdate with AssignedTo as the
             		// relation class.
             		updateMap.add( this, new JdoArrayUpdate( this, "fqdns",  (Fqdn []) newSet.toArray( new Fqdn[newSet.size()] ), false, AssignedTo.class, true ) );
             		if ( updateNow ) { log_.debug("Updating Now" + " fqdns"); fqdns_ = (List) newSet; }
             	}
         	} } catch ( AttributeNotSetException ex ) {
             	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); };

 			try { if ( obj.hasManagedSystemName() && (managedSystemName_ == null || overwrite) ) {
            	String strVal = purifyString( obj.getManagedSystemName(), 192 );
 				if(!obj.hasBidiFormat() || bidiFlag == 3 ){
            	}else{
                	log_.debug("BiDi " + "Transf of" + "managedSystemName");
                	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null );
                }
            	updateMap.add( this, new JdoPrimitiveUpdate( this, "managedSystemName", strVal ) );
            	if ( updateNow ) managedSystemName_ = strVal;
        	} } catch ( AttributeNotSetException ex ) {
            	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); };
 			try { if ( obj.hasContextIp() && (contextIp_ == null || overwrite) ) {
            	String strVal = purifyString( obj.getContextIp(), 192 );
 				if(!obj.hasBidiFormat() || bidiFlag == 3 ){
            	}else{
                	log_.debug("BiDi " + "Transf of" + "contextIp");
                	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null );
                }
            	updateMap.add( this, new JdoPrimitiveUpdate( this, "contextIp", strVal ) );
            	if ( updateNow ) contextIp_ = strVal;
        	} } catch ( AttributeNotSetException ex ) {
            	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); };

    // objectType is copied whenever obj has it, regardless of overwrite, and without purification
    // or BiDi handling.
    try { if ( obj.hasObjectType() ) {
        updateMap.add( this, new JdoPrimitiveUpdate( this, "objectType", obj.getObjectType() ) );
        // An unreadable objectType is ignored without logging.
        if ( updateNow ) objectType_ = obj.getObjectType(); } } catch ( AttributeNotSetException ex ) {};
 			try { if ( obj.hasBidiFormat() && (bidiFormat_ == null || overwrite) ) {
            	String strVal = purifyString( obj.getBidiFormat(), 192 );
 				if(!obj.hasBidiFormat() || bidiFlag == 3 ){
            	}else{
                	log_.debug("BiDi " + "Transf of" + "bidiFormat");
                	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null );
                }
            	updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFormat", strVal ) );
            	if ( updateNow ) bidiFormat_ = strVal;
        	} } catch ( AttributeNotSetException ex ) {
            	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); };
 			try { if ( obj.hasCDMSource() && (CDMSource_ == null || overwrite) ) {
            	String strVal = purifyString( obj.getCDMSource(), 192 );
 				if(!obj.hasBidiFormat() || bidiFlag == 3 ){
            	}else{
                	log_.debug("BiDi " + "Transf of" + "CDMSource");
                	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null );
                }
            	updateMap.add( this, new JdoPrimitiveUpdate( this, "CDMSource", strVal ) );
            	if ( updateNow ) CDMSource_ = strVal;
        	} } catch ( AttributeNotSetException ex ) {
            	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); };
 			try { if ( obj.hasLabel() && (label_ == null || overwrite) ) {
            	String strVal = purifyString( obj.getLabel(), 192 );
 				if(!obj.hasBidiFormat() || bidiFlag == 3 ){
            	}else{
                	log_.debug("BiDi " + "Transf of" + "label");
                	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null );
                }
            	updateMap.add( this, new JdoPrimitiveUpdate( this, "label", strVal ) );
            	if ( updateNow ) label_ = strVal;
        	} } catch ( AttributeNotSetException ex ) {
            	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); };
 			// Integer attributes skip purification and BiDi; the value read is obj's flag after
 			// the setBidiFlag(3) call above.
 			try { if ( obj.hasBidiFlag() && (bidiFlag_ == null || overwrite) ) {
            	updateMap.add( this, new JdoPrimitiveUpdate( this, "bidiFlag", new Integer( obj.getBidiFlag() ) ) );
            	if ( updateNow ) { bidiFlag_ = new Integer( obj.getBidiFlag() ); }} } catch ( AttributeNotSetException ex ) {
            	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); };
 			try { if ( obj.hasDescription() && (description_ == null || overwrite) ) {
            	// The description goes through purifyBlob instead of purifyString with the 192
            	// limit.
            	String strVal = purifyBlob( obj.getDescription() );
 				if(!obj.hasBidiFormat() || bidiFlag == 3 ){
            	}else{
                	log_.debug("BiDi " + "Transf of" + "description");
                	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null );
                }
            	updateMap.add( this, new JdoPrimitiveUpdate( this, "description", strVal ) );
            	if ( updateNow ) description_ = strVal;
        	} } catch ( AttributeNotSetException ex ) {
            	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); };
 			// Handled like bidiFlag: boxed, queued and copied only when unset here or overwrite is
 			// set.
 			try { if ( obj.hasAdminState() && (adminState_ == null || overwrite) ) {
            	updateMap.add( this, new JdoPrimitiveUpdate( this, "adminState", new Integer( obj.getAdminState() ) ) );
            	if ( updateNow ) { adminState_ = new Integer( obj.getAdminState() ); }} } catch ( AttributeNotSetException ex ) {
            	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); };
 			try { if ( obj.hasSourceToken() && (sourceToken_ == null || overwrite) ) {
            	String strVal = purifyString( obj.getSourceToken(), 192 );
 				if(!obj.hasBidiFormat() || bidiFlag == 3 ){
            	}else{
                	log_.debug("BiDi " + "Transf of" + "sourceToken");
                	strVal = BiDiEngine.BiDiStringTransformation(strVal, obj.getBidiFormat(), null );
                }
            	updateMap.add( this, new JdoPrimitiveUpdate( this, "sourceToken", strVal ) );
            	if ( updateNow ) sourceToken_ = strVal;
        	} } catch ( AttributeNotSetException ex ) {
            	log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.1" ), ex ); };

            return;
        } catch (Exception ex) {
            // Any exception is logged; a MissingKeyException, such as one from child persistence,
            // is rethrown unchanged and every other failure becomes a new MissingKeyException.
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.10" ), ex );
            if(ex instanceof com.ibm.cdb.topomgr.MissingKeyException)
                throw (MissingKeyException) ex;
            else
                throw new MissingKeyException( TopomgrLocalizedMessages.getString( "Jdo.E.3" ) );
        }
    }


    /**
     * Copies this object to the supplied IpAddressJdo Jdo values
     */
    public void copyJdo( BaseJdo copyToJdo, JdoUpdateMap updateMap ) {

        // A target of another class is logged and left untouched.
        if(!( copyToJdo instanceof IpAddressJdo)) {
            log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.11" ));
            return;
        }
        IpAddressJdo jdo = (IpAddressJdo) copyToJdo;

        try {

    // Only non-null source fields are copied, so the target keeps its own value where this record
    // has none, and the fqdns list is shared by reference. version, pk, deleted, runId, priority
    // and cmdbSource are not copied, and fields are assigned directly instead of through queued
    // updates.
    if ( addressSpace_ != null ) jdo.addressSpace_ = addressSpace_;
          if ( dotNotation_ != null ) jdo.dotNotation_ = dotNotation_;
          if ( fqdns_ != null ) jdo.fqdns_ = fqdns_;
          if ( managedSystemName_ != null ) jdo.managedSystemName_ = managedSystemName_;
          if ( contextIp_ != null ) jdo.contextIp_ = contextIp_;
          if ( createdBy_ != null ) jdo.createdBy_ = createdBy_;

    if ( objectType_ != null ) jdo.objectType_ = objectType_;
          if ( bidiFormat_ != null ) jdo.bidiFormat_ = bidiFormat_;
          if ( CDMSource_ != null ) jdo.CDMSource_ = CDMSource_;
          if ( label_ != null ) jdo.label_ = label_;
          if ( bidiFlag_ != null ) jdo.bidiFlag_ = bidiFlag_;
          if ( description_ != null ) jdo.description_ = description_;
          if ( guid_ != null ) jdo.guid_ = guid_;
          if ( adminState_ != null ) jdo.adminState_ = adminState_;
          if ( lastModifiedTime_ != null ) jdo.lastModifiedTime_ = lastModifiedTime_;
          if ( sourceToken_ != null ) jdo.sourceToken_ = sourceToken_;
          if ( displayName_ != null ) jdo.displayName_ = displayName_;
          if ( lastModifiedBy_ != null ) jdo.lastModifiedBy_ = lastModifiedBy_;
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"), ex);
        }
    }


    public void removeJdoRefs(TopologyActionContext ctx) {
    }

    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException
    {
    	
    }

    public void deleteJdoRefs(TopologyActionContext ctx) {
    }

    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {
    }
    /**
     * Undeletes the Jdo.
     */
    public void restoreJdo(TopologyActionContext ctx) {
        // Clears the deleted flag on this instance; nothing is queued.
        undelete();
    }


    /**
     * Compare two objects
      */
    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep) {
        // Starts a comparison with an empty map of already compared pairs.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }


    public ObjectCompareResults compareJdo(BaseJdo o, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {

        // A pair already in refMap yields a new empty result, which ends recursion when records
        // reference each other.
        if (refMap.get(this, o) != null) {
            return new ObjectCompareResults(this, o);
        }

        // Create a new objectCompareResult for this object
        ObjectCompareResults results = new ObjectCompareResults(this, o);
        // Registered before any nested comparison so that a cycle back to this pair hits the check
        // above.
        refMap.put(this, o, results);

        IpAddressJdo obj;
        try {
            // An argument of another class makes the cast fail, and the result is returned with no
            // differences recorded.
            obj = (IpAddressJdo) o;
        } catch (Exception ex) {
            return results;
        }

// Pattern for each scalar field: nothing is recorded when both values are null or equal; a
// one-sided null or unequal values add a PrimitiveCompareResults with this record's value on the
// left. contextIp, objectType, CDMSource, displayName, version, pk, deleted, runId, priority and
// cmdbSource are not compared, and includeDynamic and includeDeep are only passed on to nested
// Fqdn comparisons.
if (dotNotation_ != null || obj.dotNotation_ != null) {
                 if (dotNotation_ == null) {
                     results.addNestedResults("dotNotation", new PrimitiveCompareResults(null, obj.dotNotation_));
                 }
                 else if (obj.dotNotation_ == null) {
                     results.addNestedResults("dotNotation", new PrimitiveCompareResults(dotNotation_, null));
                 }
                 else if (!(dotNotation_.equals(obj.dotNotation_))) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = dotNotation");
                     results.addNestedResults("dotNotation", new PrimitiveCompareResults(dotNotation_, obj.dotNotation_));
                 }
             };

 // Fqdn lists are paired by similarJdo. Each left element takes the first similar right element
 // and records their deep comparison if it found differences; unpaired left elements are
 // left-only, then right elements with no similar left one are right-only. For left {a, b} and
 // right {b2, c} with b similar to b2, b is compared with b2, a is left-only and c right-only.
 ArrayCompareResults arrayCmp = new ArrayCompareResults();
         Collection left = fqdns_;
         Collection right = obj.fqdns_;

         // A null list and an empty list count as equal, so in that case nothing is recorded.
         if (!( (left == null || left.size() == 0) && (right == null || right.size() == 0) )) {
         if (left != null) {
             Iterator leftIter = left.iterator();
             while (leftIter.hasNext()) {
                 FqdnJdo jdoLeft = (FqdnJdo) leftIter.next();
                 boolean matchFound = false;
                 if (right != null) {
                     Iterator rightIter = right.iterator();
                     while (rightIter.hasNext()) {
                         FqdnJdo jdoRight = (FqdnJdo) rightIter.next();
                         if (((FqdnJdo)jdoLeft).similarJdo((FqdnJdo)jdoRight)) {
                             ObjectCompareResults r = ( (FqdnJdo)jdoLeft).compareJdo((FqdnJdo)jdoRight, includeDynamic, includeDeep, refMap);
                             // A similar pair without differences adds nothing.
                             if (!r.isEmpty()) arrayCmp.addNestedResultsMatch(r);
                             matchFound = true;
                             break;
                         }
                     }
                 }
                 if (!matchFound) {
                     log_.debug( "com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = fqdns, left missing");
                     arrayCmp.addNestedResultsLeft(new ObjectCompareResults(jdoLeft, null));
                 }
             }
         }

         if (right != null) {
             Iterator rightIter = right.iterator();
             while (rightIter.hasNext()) {
                 FqdnJdo jdoRight = (FqdnJdo) rightIter.next();
                 boolean matchFound = false;
                 if (left != null) {
                     Iterator leftIter = left.iterator();
                     while (leftIter.hasNext()) {
                         FqdnJdo jdoLeft = (FqdnJdo) leftIter.next();
                         // This pass only checks that a partner exists; differences between pairs
                         // were recorded in the first pass.
                         if (((FqdnJdo)jdoRight).similarJdo((FqdnJdo)jdoLeft)) {
                             matchFound = true;
                             break;
                         }
                     }
                 }
                 if (!matchFound) {
                     log_.debug( "com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = fqdns, right missing");
                     arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, jdoRight));
                 }
             }
         }
     }

         // The fqdns entry appears only when the list comparison found something.
         if (!arrayCmp.isEmpty()) results.addNestedResults("fqdns", arrayCmp);

if (addressSpace_ != null || obj.addressSpace_ != null) {
                 if (addressSpace_ == null) {
                     results.addNestedResults("addressSpace", new PrimitiveCompareResults(null, obj.addressSpace_));
                 }
                 else if (obj.addressSpace_ == null) {
                     results.addNestedResults("addressSpace", new PrimitiveCompareResults(addressSpace_, null));
                 }
                 else if (!(addressSpace_.equals(obj.addressSpace_))) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = addressSpace");
                     results.addNestedResults("addressSpace", new PrimitiveCompareResults(addressSpace_, obj.addressSpace_));
                 }
             };

if (managedSystemName_ != null || obj.managedSystemName_ != null) {
                 if (managedSystemName_ == null) {
                     results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, obj.managedSystemName_));
                 }
                 else if (obj.managedSystemName_ == null) {
                     results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, null));
                 }
                 else if (!(managedSystemName_.equals(obj.managedSystemName_))) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = managedSystemName");
                     results.addNestedResults("managedSystemName", new PrimitiveCompareResults(managedSystemName_, obj.managedSystemName_));
                 }
             };

if (createdBy_ != null || obj.createdBy_ != null) {
                 if (createdBy_ == null) {
                     results.addNestedResults("createdBy", new PrimitiveCompareResults(null, obj.createdBy_));
                 }
                 else if (obj.createdBy_ == null) {
                     results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, null));
                 }
                 else if (!(createdBy_.equals(obj.createdBy_))) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = createdBy");
                     results.addNestedResults("createdBy", new PrimitiveCompareResults(createdBy_, obj.createdBy_));
                 }
             };

if (bidiFormat_ != null || obj.bidiFormat_ != null) {
                 if (bidiFormat_ == null) {
                     results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, obj.bidiFormat_));
                 }
                 else if (obj.bidiFormat_ == null) {
                     results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, null));
                 }
                 else if (!(bidiFormat_.equals(obj.bidiFormat_))) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = bidiFormat");
                     results.addNestedResults("bidiFormat", new PrimitiveCompareResults(bidiFormat_, obj.bidiFormat_));
                 }
             };

if (label_ != null || obj.label_ != null) {
                 if (label_ == null) {
                     results.addNestedResults("label", new PrimitiveCompareResults(null, obj.label_));
                 }
                 else if (obj.label_ == null) {
                     results.addNestedResults("label", new PrimitiveCompareResults(label_, null));
                 }
                 else if (!(label_.equals(obj.label_))) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = label");
                     results.addNestedResults("label", new PrimitiveCompareResults(label_, obj.label_));
                 }
             };

if (bidiFlag_ != null || obj.bidiFlag_ != null) {
                 if (bidiFlag_ == null) {
                     results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, obj.bidiFlag_));
                 }
                 else if (obj.bidiFlag_ == null) {
                     results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, null));
                 }
                 else if (!(bidiFlag_.equals(obj.bidiFlag_))) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = bidiFlag");
                     results.addNestedResults("bidiFlag", new PrimitiveCompareResults(bidiFlag_, obj.bidiFlag_));
                 }
             };

if (description_ != null || obj.description_ != null) {
                 if (description_ == null) {
                     results.addNestedResults("description", new PrimitiveCompareResults(null, obj.description_));
                 }
                 else if (obj.description_ == null) {
                     results.addNestedResults("description", new PrimitiveCompareResults(description_, null));
                 }
                 else if (!(description_.equals(obj.description_))) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = description");
                     results.addNestedResults("description", new PrimitiveCompareResults(description_, obj.description_));
                 }
             };

if (guid_ != null || obj.guid_ != null) {
                 if (guid_ == null) {
                     results.addNestedResults("guid", new PrimitiveCompareResults(null, obj.guid_));
                 }
                 else if (obj.guid_ == null) {
                     results.addNestedResults("guid", new PrimitiveCompareResults(guid_, null));
                 }
                 else if (!(guid_.equals(obj.guid_))) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = guid");
                     results.addNestedResults("guid", new PrimitiveCompareResults(guid_, obj.guid_));
                 }
             };

if (adminState_ != null || obj.adminState_ != null) {
                 if (adminState_ == null) {
                     results.addNestedResults("adminState", new PrimitiveCompareResults(null, obj.adminState_));
                 }
                 else if (obj.adminState_ == null) {
                     results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, null));
                 }
                 else if (!(adminState_.equals(obj.adminState_))) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = adminState");
                     results.addNestedResults("adminState", new PrimitiveCompareResults(adminState_, obj.adminState_));
                 }
             };

if (lastModifiedTime_ != null || obj.lastModifiedTime_ != null) {
                 if (lastModifiedTime_ == null) {
                     results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, obj.lastModifiedTime_));
                 }
                 else if (obj.lastModifiedTime_ == null) {
                     results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, null));
                 }
                 else if (!(lastModifiedTime_.equals(obj.lastModifiedTime_))) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = lastModifiedTime");
                     results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(lastModifiedTime_, obj.lastModifiedTime_));
                 }
             };

if (sourceToken_ != null || obj.sourceToken_ != null) {
                 if (sourceToken_ == null) {
                     results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, obj.sourceToken_));
                 }
                 else if (obj.sourceToken_ == null) {
                     results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, null));
                 }
                 else if (!(sourceToken_.equals(obj.sourceToken_))) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = sourceToken");
                     results.addNestedResults("sourceToken", new PrimitiveCompareResults(sourceToken_, obj.sourceToken_));
                 }
             };

if (lastModifiedBy_ != null || obj.lastModifiedBy_ != null) {
                 if (lastModifiedBy_ == null) {
                     results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, obj.lastModifiedBy_));
                 }
                 else if (obj.lastModifiedBy_ == null) {
                     results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, null));
                 }
                 else if (!(lastModifiedBy_.equals(obj.lastModifiedBy_))) {
                     log_.debug("com.seldelor.topomgr.jdo.topology.net.IpAddressJdo - Diff = lastModifiedBy");
                     results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(lastModifiedBy_, obj.lastModifiedBy_));
                 }
             };


        return results;
    }

    /**
     * Test if there is a version of this object in the database
     */
    public boolean versionedJdoExists(TopologyActionContext ctx) {

        // Matches any record of this class with the same guid and a version other than 0; the
        // method returns true as soon as the query yields one.
        String filter = "guid_ == guidParam && version_ != 0";
        String paramDecl = "java.lang.String guidParam";

        List paramList = new Vector();
        paramList.add( guid_ );

        BaseJdo result = runQuerySingle( filter, paramDecl, paramList, 
                                         IpAddressJdo.class, ctx.getPersistenceManager(), true);

        if ( result != null ) return true;
        return false;
    }
}
