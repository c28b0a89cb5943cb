/*
 * Stores an operating-system topology object as a JDO record and merges incoming model objects
 * into the store. The static persistJdo entry asks the naming utility for candidate GUIDs. It then
 * looks for a matching record, first among the JDOs already queued in a JdoUpdateMap and then by a
 * version-scoped GUID query. Depending on what it finds, it creates a record, updates the found
 * one, morphs a superclass record into this class, or replaces an unrelated one. updateJdoByObj
 * turns each set attribute of the incoming object into a queued update, and it persists parents,
 * children and referenced objects through persistOther, so that a whole object graph is written in
 * one batch by updatePersistentStore. Key matching (sameJdo, sameJdoTest, getJdoKeys, similarJdo)
 * and the field-by-field compareJdo serve lookup and diffing over the same fields.
 */
package com.seldelor.topomgr.jdo.topology.sys;

import com.seldelor.platform.logger.LogFactory;
import com.seldelor.platform.logger.Logger;
import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.Guid;
import com.seldelor.platform.model.GuidFormatException;
import com.seldelor.platform.model.topology.app.SoftwareInstallation;
import com.seldelor.platform.model.topology.core.LogicalContent;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.seldelor.platform.model.topology.sys.DNSResolveEntry;
import com.seldelor.platform.model.topology.sys.FileSystem;
import com.seldelor.platform.model.topology.sys.OperatingSystem;
import com.seldelor.platform.model.topology.sys.SoftwareComponent;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;
import com.seldelor.platform.model.topology.process.OrganizationalEntity;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import javax.jdo.PersistenceManager;
import com.seldelor.platform.model.util.NamingUtility;
import com.seldelor.platform.util.Props;
import com.ibm.cdb.topomgr.MissingKeyException;
import com.ibm.cdb.topomgr.jdo.util.JdoNewUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoNoOpUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoPrimitiveUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoUpdateMap;
import com.ibm.cdb.topomgr.util.GuidAliasing;
import com.seldelor.topomgr.util.NamingUtilityHelper;
import java.rmi.AccessException;
import java.util.HashSet;
import com.seldelor.platform.model.topology.relation.BootsFrom;
import com.seldelor.platform.model.topology.relation.ConfiguredUsing;
import com.seldelor.platform.model.topology.relation.Contains;
import com.seldelor.platform.model.topology.relation.GivesDetails;
import com.seldelor.platform.model.topology.relation.InstalledOn;
import com.seldelor.platform.model.topology.relation.Owns;
import com.seldelor.platform.model.util.BiDiEngine;
import com.seldelor.topomgr.jdo.topology.app.SoftwareInstallationJdo;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayAddUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoArrayUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoObjectUpdate;
import com.ibm.cdb.topomgr.jdo.util.JdoParentUpdate;
import com.seldelor.comparison.ObjectCompareResults;
import com.seldelor.platform.util.TwoDimensionalMap;
import com.seldelor.comparison.ArrayCompareResults;
import com.seldelor.comparison.PrimitiveCompareResults;

/**
 * JDO implementation of an operating system.
 */
public class OperatingSystemJdo extends BaseJdo implements OperatingSystem
{
    /**
     * One logger shared by every instance and by the static lookup, persist and query methods;
     * error text comes from localized message keys, while debug traces are plain strings built
     * inline.
     */
    private static Logger log_ = LogFactory.getLogger( OperatingSystemJdo.class );
    /**
     * getClassName returns this value, so callers see the model interface name rather than this
     * implementation class. The same text appears as literal strings in several log messages
     * further down.
     */
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.OperatingSystem";

    // persistent attributes
    public long version_;
    /**
     * Primary key string. The constructor builds it with constructPk from the GUID and the context
     * version. The morph path in persistJdo overwrites it with the existing record's key, so the
     * replacement keeps the stored identity.
     */
    public String pk_;
    /**
     * Soft-delete flag. delete sets it, undelete and restoreJdo clear it, and persistJdo queues it
     * back to false when an incoming object matches a deleted record. In the unrelated-class case
     * persistJdo queues it as true on the old record.
     */
    public boolean deleted_;
    /**
     * Run id of the request that last touched the record. The constructor takes it from the
     * request context, and persistJdo queues a new value when an in-place update comes from a
     * different run.
     */
    public long runId_;
    /**
     * Request priority stored with the record, where a lower number wins. An incoming request
     * overwrites fields when its priority is less than or equal to this value, and the stored
     * value is replaced only when the incoming one is strictly lower.
     */
    public int priority_;
    /**
     * A GUID kept in string form and parsed back on each read by getCmdbSource. It is not copied
     * by copyJdo and not compared by compareJdo.
     */
    public String cmdbSource_;
    /**
     * User name of a regular-user session, otherwise the fixed string "system"; set once at
     * construction and carried across a morph by copyJdo.
     */
    public String createdBy_;
    /**
     * Milliseconds since the epoch, set at construction from System.currentTimeMillis. It is
     * stored boxed while its getter returns a primitive long.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    /**
     * Cache for the lazily generated display name; null means no name has been generated or set
     * yet. getAllAttributes only reports it when it is non-null.
     */
    public String displayName_;
    /**
     * Reference to the boot file system record. updateJdoByObj links it with a BootsFrom relation,
     * and compareJdo compares it recursively.
     */
    public FileSystemJdo bootFileSystem_;
    /**
     * Raw content record for installed packages. Like the kernel-module and patch fields, it is
     * linked with a GivesDetails relation and compared recursively by compareJdo.
     */
    public LogicalContentJdo packagesInstalledRawData_;
    public String kernelVersion_;
    /**
     * Boxed so that null can mean unset. getOsId throws AttributeNotSetException instead of
     * returning a default, and a stored 0 is a real value. Together with the parent it forms one
     * of the matching key groups, and on its own it is the second field tried by similarJdo.
     */
    public Integer osId_;
    public Long bootTime_;
    public String OSVersion_;
    public LogicalContentJdo kernelModulesRawData_;
    public String charset_;
    public LogicalContentJdo patchesInstalledRawData_;
    public String OSMode_;
    public String kernelArchitecture_;
    public String locale_;
    /**
     * Kept as a plain string and never parsed as a Guid. On its own it forms one key group in
     * sameJdo, sameJdoTest and getJdoKeys, and it is one of the fields similarJdo tries.
     */
    public String systemGuid_;
    /**
     * Vector of SoftwareComponentJdo entries. Null means unset, while an empty list counts as set.
     * Entries are linked with InstalledOn, the remove and delete methods cascade to them, and
     * copyJdo re-parents them on a morph.
     */
    public List softwareComponents_;
    /**
     * Vector of SoftwareInstallationJdo entries, handled the same way as softwareComponents_:
     * InstalledOn relation, cascaded by removeJdoRefs and deleteJdoRefs, and re-parented by
     * copyJdo.
     */
    public List installedSoftware_;
    public Long virtualMemorySize_;
    /**
     * Vector of DNSResolveEntryJdo entries. They are linked with a Contains relation rather than
     * InstalledOn, and they are cascaded and re-parented like the two software lists.
     */
    public List DNSResolveEntries_;
    public Long currentTime_;
    /**
     * Vector of LogicalContentJdo entries linked with ConfiguredUsing. Unlike the other three
     * lists, the remove and delete methods do not cascade to it, and copyJdo shares it without
     * re-parenting its entries.
     */
    public List configContents_;
    /**
     * Operating system name; together with the parent it forms the fourth key group in sameJdo.
     */
    public String OSName_;
    /**
     * Together with the parent, this forms the first key group that sameJdo and sameJdoTest try,
     * and it is the first field similarJdo checks.
     */
    public String name_;
    /**
     * The owning computer system. The field name differs from the attribute name: the accessors,
     * findLatestValue and the queued JdoParentUpdate all call it "parent", while getJdoKeys files
     * its key under "parentOperatingSystem". It is the source of the generated display name.
     */
    public ComputerSystemJdo parentOperatingSystem_;
    /**
     * On its own this forms the last key group tried by sameJdo, sameJdoTest and similarJdo.
     */
    public String managedSystemName_;
    /**
     * Set at construction from the request context, so a new record has it even when the incoming
     * object does not. updateJdoByObj only replaces it when the object has a value and the stored
     * one is null or overwrite is set.
     */
    public String contextIp_;
    public String objectType_;
    /**
     * Stored format for BiDi text handling. updateJdoByObj prefers it over the request's format
     * when it is set.
     */
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    /**
     * Stored BiDi flag. updateJdoByObj sets the incoming object's flag to 3 before it copies
     * attributes.
     */
    public Integer bidiFlag_;
    public String description_;
    /**
     * The GUID in string form. getGuid parses it on each call, and the store queries in
     * getJdoByGuidInternal and versionedJdoExists match on this raw string.
     */
    public String guid_;
    public Integer adminState_;
    public String sourceToken_;
    public Integer level_;
    public Integer majorVersion_;
    public Integer release_;
    public Integer modifier_;
    public String versionString_;
    public Long lastLifecycleStateTime_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    /**
     * Owning organizational entity, linked by updateJdoByObj with an Owns relation and compared
     * recursively by compareJdo.
     */
    public OrganizationalEntityJdo primaryOwner_;
    public String assetID_;
    public String assetTag_;
    public String CICategory_;
    public Integer lastAuditState_;

    /**
     * Creates a new OperatingSystem from the given action context.
     *
     * @param guid GUID to use for the OperatingSystem. If it is null, then create a new one.
     * @param ctx context supplying version, run id, priority, context ip and user.
     */
    public OperatingSystemJdo( Guid guid, TopologyActionContext ctx )
	{
		// Any exception in the steps below is logged and not rethrown, so the constructor returns
		// normally in every case.
		try
		{
			// A null GUID is replaced with a freshly generated unique id, so the key below can
			// always be built from some GUID.
			if ( guid == null ) {
				setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
			} else {
				setGuid( guid );
			}
            // This step has to come after setGuid because constructPk reads the GUID back through
            // getGuid. The context version goes into the key as well.
            setPk( constructPk( getGuid(), ctx.getVersion() ) );
            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setContextIp( ctx.getRequestContext().getContextIp() );
            setDeleted( false );
            // A user name is recorded only for a session that reports a regular user. With no
            // session, or any other kind of session, the creator becomes "system".
            if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
                setCreatedBy( ctx.getSessionContext().getUserName() );
            } else {
                setCreatedBy( "system" );
            }
            // A new record starts with its last modifier equal to its creator, and its
            // modification time set to the current clock.
            setLastModifiedBy( getCreatedBy() );
            setLastModifiedTime( System.currentTimeMillis() );
		}
		catch ( Exception ex ) {
			log_.error( TopomgrLocalizedMessages.getString( "Jdo.E.0" ), ex );
		}
    }

    /**
     * Default constructor required by the JDO enhancer.
     */
    public OperatingSystemJdo() {}


    /**
     * Uses the class name of the interface instead of the class name of the implementation.
     */
    @Override
    public String getClassName() {
        return OperatingSystemJdo.OBJECT_CLASS_NAME;
    }


    @Override
    public long getVersion() {
        // Topology version this record belongs to. The store queries in getAll and
        // getJdoByGuidInternal filter on it.
        return version_;
    }

    public void setVersion( long version ) {
        version_ = version;
    }

    @Override
    public String getPk() {
        return pk_;
    }

    public void setPk( String pk ) {
        pk_ = pk;
    }

    @Override
    public boolean getDeleted() {
        return deleted_;
    }

    public void setDeleted( boolean deleted ) {
        deleted_ = deleted;
    }

    /**
     * Sets the deleted flag for this object.
     */
    @Override
    public void delete() {
        deleted_ = true;
    }

    /**
     * Sets the flag before recording anything. It then adds this record's GUID to the caller's
     * set; getGuid throws if the GUID is unset or malformed, which leaves the flag set but the set
     * unchanged.
     */
    @Override
    public void delete( Set removedGuidSet ) throws AttributeNotSetException {
        deleted_ = true;
        removedGuidSet.add( getGuid() );
        log_.debug( "added " + getGuid().toString() + "to removedGuidSet." );
    }

    @Override
    public void undelete() {
        // Only clears the flag. Child records deleted through deleteJdoRefs stay deleted.
        deleted_ = false;
    }

    @Override
    public long getRunId() {
        return runId_;
    }

    @Override
    public void setRunId( long id ) {
        runId_ = id;
    }

    @Override
    public int getPriority() {
        return priority_;
    }

    @Override
    public void setPriority( int priority ) {
        priority_ = priority;
    }

    /**
     * Parses the stored string into a new Guid on every call. Unlike the other getters, an unset
     * value returns null rather than throwing. A malformed string is logged with its raw text and
     * the GuidFormatException is rethrown to the caller.
     */
    @Override
    public com.seldelor.platform.model.Guid getCmdbSource() throws GuidFormatException {
    	if ( cmdbSource_ == null )
    		return null;
        try {
        	Guid cmdbGuid = new Guid( cmdbSource_ );
            return ( Guid ) cmdbGuid;
        } catch ( GuidFormatException ex ) {
            log_.error( TopomgrLocalizedMessages.getFormattedString(
            	"Jdo.E.2", new Object[] {cmdbSource_} ) );
            throw ex;
        }
    }

    @Override
    public void setCmdbSource( Guid cmdbSource ) {
        // Stores the GUID's string form; the argument must not be null, since toString is called
        // on it directly.
        cmdbSource_ = cmdbSource.toString();
    }

    /**
     * Plain accessor with no unset check: a null creator is returned as null rather than raising
     * AttributeNotSetException.
     */
    public String getCreatedBy() {
        return createdBy_;
    }

    @Override
    public long getLastModifiedTime() {
        // Unboxes the stored Long.
        return lastModifiedTime_;
    }

    @Override
    public String getLastModifiedBy() {
        return lastModifiedBy_;
    }

    public void setCreatedBy( String createdBy ) {
        createdBy_ = createdBy;
    }

    @Override
    public void setLastModifiedTime( long time ) {
        // Boxes the value so that it fits the nullable field used by copyJdo and compareJdo.
        lastModifiedTime_ = new Long( time );
    }

    @Override
    public void setLastModifiedBy( String lastModifiedBy ) {
        lastModifiedBy_ = lastModifiedBy;
    }


    /**
     * On first use it generates the name and caches it. If this instance is managed by a
     * persistence manager, the generated name is also pushed to the stored record with
     * updatePersistentObjectJdoName under this GUID, while a transient instance only caches it.
     * After that, calls return the cached value without regenerating, even if the parent has
     * changed.
     */
    @Override
    public String getDisplayName() throws AttributeNotSetException {
        if ( !hasDisplayName() ) {   // if displayname has not been set yet then force the lazy generation.
            displayName_ = generateDisplayName();
            if ( ((PersistenceCapable)this).jdoGetPersistenceManager() != null ) {
                // keep the stored name of a persistent object in step with the generated display name
                updatePersistentObjectJdoName( ((PersistenceCapable)this).jdoGetPersistenceManager(), getGuid(), displayName_ );
            }
        }
        return displayName_;
    }

	@Override
	public void setDisplayName( String displayName ) { displayName_ = displayName; }

	@Override
	public boolean hasDisplayName() { return displayName_ != null; }

    /**
     * Like every attribute getter in this class, an unset (null) field raises
     * AttributeNotSetException instead of returning null, so callers check hasBootFileSystem
     * first, as getAllAttributes does.
     */
    public com.seldelor.platform.model.topology.sys.FileSystem getBootFileSystem() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == bootFileSystem_ )
            throw new AttributeNotSetException();
        return bootFileSystem_;
    }
    /**
     * The cast needs a FileSystemJdo; any other FileSystem implementation raises
     * ClassCastException. Passing null clears the attribute, and hasBootFileSystem then reports
     * false.
     */
    public void setBootFileSystem( com.seldelor.platform.model.topology.sys.FileSystem fileSystem ) {
        bootFileSystem_ =  (FileSystemJdo) fileSystem;
    }
    public boolean hasBootFileSystem() {
        return ( null != bootFileSystem_ );
    }


    public com.seldelor.platform.model.topology.core.LogicalContent getPackagesInstalledRawData() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == packagesInstalledRawData_ )
            throw new AttributeNotSetException();
        return packagesInstalledRawData_;
    }
    /**
     * The argument must be a LogicalContentJdo or null. The same cast rule holds for the
     * kernel-module and patch raw data setters.
     */
    public void setPackagesInstalledRawData( com.seldelor.platform.model.topology.core.LogicalContent rawData ) {
        packagesInstalledRawData_ =  (LogicalContentJdo) rawData;
    }
    public boolean hasPackagesInstalledRawData() {
        return ( null != packagesInstalledRawData_ );
    }


    public java.lang.String getKernelVersion() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == kernelVersion_ )
            throw new AttributeNotSetException();
        return kernelVersion_;
    }
    public void setKernelVersion( java.lang.String kernelVersion ) {
        kernelVersion_ =  kernelVersion;
    }
    public boolean hasKernelVersion() {
        return ( null != kernelVersion_ );
    }


    /**
     * Unboxes the stored Integer. A stored 0 comes back as 0, which is distinct from unset, where
     * the getter throws.
     */
    public int getOsId() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == osId_ )
            throw new AttributeNotSetException();
        return osId_.intValue();
    }
    public void setOsId( int osId ) {
        // Boxes into the nullable field, so a later hasOsId reports true even for 0.
        osId_ =  new Integer( osId );
    }
    public boolean hasOsId() {
        return ( null != osId_ );
    }


    /**
     * Same unset rule as the other getters. The time is returned exactly as stored, with no
     * conversion.
     */
    public long getBootTime() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == bootTime_ )
            throw new AttributeNotSetException();
        return bootTime_.longValue();
    }
    public void setBootTime( long bootTime ) {
        bootTime_ =  new Long( bootTime );
    }
    public boolean hasBootTime() {
        return ( null != bootTime_ );
    }


    public java.lang.String getOSVersion() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == OSVersion_ )
            throw new AttributeNotSetException();
        return OSVersion_;
    }
    public void setOSVersion( java.lang.String osVersion ) {
        OSVersion_ =  osVersion;
    }
    public boolean hasOSVersion() {
        return ( null != OSVersion_ );
    }


    public com.seldelor.platform.model.topology.core.LogicalContent getKernelModulesRawData() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == kernelModulesRawData_ )
            throw new AttributeNotSetException();
        return kernelModulesRawData_;
    }
    public void setKernelModulesRawData( com.seldelor.platform.model.topology.core.LogicalContent rawData ) {
        kernelModulesRawData_ =  (LogicalContentJdo) rawData;
    }
    public boolean hasKernelModulesRawData() {
        return ( null != kernelModulesRawData_ );
    }


    public java.lang.String getCharset() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == charset_ )
            throw new AttributeNotSetException();
        return charset_;
    }
    public void setCharset( java.lang.String charset ) {
        charset_ =  charset;
    }
    public boolean hasCharset() {
        return ( null != charset_ );
    }


    public com.seldelor.platform.model.topology.core.LogicalContent getPatchesInstalledRawData() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == patchesInstalledRawData_ )
            throw new AttributeNotSetException();
        return patchesInstalledRawData_;
    }
    public void setPatchesInstalledRawData( com.seldelor.platform.model.topology.core.LogicalContent rawData ) {
        patchesInstalledRawData_ =  (LogicalContentJdo) rawData;
    }
    public boolean hasPatchesInstalledRawData() {
        return ( null != patchesInstalledRawData_ );
    }


    public java.lang.String getOSMode() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == OSMode_ )
            throw new AttributeNotSetException();
        return OSMode_;
    }
    public void setOSMode( java.lang.String osMode ) {
        OSMode_ =  osMode;
    }
    public boolean hasOSMode() {
        return ( null != OSMode_ );
    }


    public java.lang.String getKernelArchitecture() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == kernelArchitecture_ )
            throw new AttributeNotSetException();
        return kernelArchitecture_;
    }
    public void setKernelArchitecture( java.lang.String kernelArchitecture ) {
        kernelArchitecture_ =  kernelArchitecture;
    }
    public boolean hasKernelArchitecture() {
        return ( null != kernelArchitecture_ );
    }


    public java.lang.String getLocale() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == locale_ )
            throw new AttributeNotSetException();
        return locale_;
    }
    public void setLocale( java.lang.String locale ) {
        locale_ =  locale;
    }
    public boolean hasLocale() {
        return ( null != locale_ );
    }


    public java.lang.String getSystemGuid() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == systemGuid_ )
            throw new AttributeNotSetException();
        return systemGuid_;
    }
    public void setSystemGuid( java.lang.String systemGuid ) {
        systemGuid_ =  systemGuid;
    }
    public boolean hasSystemGuid() {
        return ( null != systemGuid_ );
    }


    /**
     * Returns a new array copied from the list in iteration order. Replacing entries in the array
     * does not change the stored list, but the element objects are the same ones. An empty list
     * gives a zero-length array, and an unset list throws.
     */
    public com.seldelor.platform.model.topology.sys.SoftwareComponent[] getSoftwareComponents() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == softwareComponents_ ) {
            throw new AttributeNotSetException();
        }
        SoftwareComponent[] result = new com.seldelor.platform.model.topology.sys.SoftwareComponent[softwareComponents_.size()];
        Iterator iter = softwareComponents_.iterator();
        int i = 0;
        while ( iter.hasNext() ) {
            result[i] = (com.seldelor.platform.model.topology.sys.SoftwareComponent) iter.next();
            i++;
        }
        return result;
    }
    /**
     * Replaces the list with a new Vector that holds the array's entries in order, nulls and
     * duplicates included; add is the method that skips duplicates. The array itself must not be
     * null, because its length is read directly.
     */
    public void setSoftwareComponents( com.seldelor.platform.model.topology.sys.SoftwareComponent[] components ) {
        softwareComponents_  = new Vector();
        for ( int i=0; i < components.length; ++i ) {
            softwareComponents_.add( components[i] );
        }
    }
    public boolean hasSoftwareComponents() { return (softwareComponents_ != null); }
    /**
     * Creates the list on the first add. It appends only when List.contains, which uses equals,
     * finds no equal element, and it reports whether the list changed. Example: adding the same
     * component twice returns true, then false, and the list holds one entry.
     */
    public boolean addSoftwareComponents( com.seldelor.platform.model.topology.sys.SoftwareComponent obj ) {
        if ( softwareComponents_ == null )
            softwareComponents_ = new Vector();
        if ( !softwareComponents_.contains( obj ) ) {
            softwareComponents_.add( obj);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returns false when the element is absent. On an unset list it first creates an empty one, so
     * afterwards hasSoftwareComponents reports true even though nothing was removed.
     */
    public boolean removeSoftwareComponents( com.seldelor.platform.model.topology.sys.SoftwareComponent obj ) {
        if ( softwareComponents_ == null )
            softwareComponents_ = new Vector();
        if ( softwareComponents_.contains( obj ) ) {
            softwareComponents_.remove( obj );
            return true;
        } else {
            return false;
        }
    }

    /**
     * Same copy-to-array rule as getSoftwareComponents: a fresh array over the shared elements,
     * and a throw when the list is unset.
     */
    public com.seldelor.platform.model.topology.app.SoftwareInstallation[] getInstalledSoftware() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == installedSoftware_ )
            throw new AttributeNotSetException();
        SoftwareInstallation[] result = new com.seldelor.platform.model.topology.app.SoftwareInstallation[installedSoftware_.size()];
        Iterator iter = installedSoftware_.iterator();
        int i = 0;
        while ( iter.hasNext() ) {
            result[i] = ( com.seldelor.platform.model.topology.app.SoftwareInstallation ) iter.next();
            i++;
        }
        return result;
    }
    /**
     * Replaces the whole list with the array's entries, duplicates included; a null array raises
     * NullPointerException.
     */
    public void setInstalledSoftware( com.seldelor.platform.model.topology.app.SoftwareInstallation[] components ) {
        installedSoftware_ = new Vector();
        for ( int i=0; i < components.length; ++i ) {
            installedSoftware_.add( components[i] );
        }
    }
    public boolean hasInstalledSoftware() { return ( installedSoftware_ != null ); }
    /**
     * Appends only an element not already present by equals, and creates the list on first use.
     */
    public boolean addInstalledSoftware( com.seldelor.platform.model.topology.app.SoftwareInstallation obj ) {
        if ( null == installedSoftware_ )
            installedSoftware_ = new Vector();
        if ( !installedSoftware_.contains( obj ) ) {
            installedSoftware_.add( obj );
            return true;
        } else {
            return false;
        }
    }
    /**
     * Returns false when the element is absent, and leaves an empty list where there was none.
     */
    public boolean removeInstalledSoftware( com.seldelor.platform.model.topology.app.SoftwareInstallation obj ) {
        if ( null == installedSoftware_ )
            installedSoftware_ = new Vector();
        if ( installedSoftware_.contains( obj ) ) {
            installedSoftware_.remove( obj );
            return true;
        } else {
            return false;
        }
    }


    public long getVirtualMemorySize() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == virtualMemorySize_ )
            throw new AttributeNotSetException();
        return virtualMemorySize_.longValue();
    }
    public void setVirtualMemorySize( long size ) {
        virtualMemorySize_ =  new Long( size );
    }
    public boolean hasVirtualMemorySize() {
        return ( null != virtualMemorySize_ );
    }


    /**
     * Copies the DNS entries into a fresh array in list order; an unset list throws.
     */
    public com.seldelor.platform.model.topology.sys.DNSResolveEntry[] getDNSResolveEntries() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == DNSResolveEntries_ ) {
            throw new AttributeNotSetException();
        }
        DNSResolveEntry[] result = new com.seldelor.platform.model.topology.sys.DNSResolveEntry[DNSResolveEntries_.size()];
        Iterator iter = DNSResolveEntries_.iterator();
        int i = 0;
        while ( iter.hasNext() ) {
            result[i] = (com.seldelor.platform.model.topology.sys.DNSResolveEntry) iter.next();
            i++;
        }
        return result;
    }
    /**
     * Rebuilds the list from the array exactly as given, duplicates and nulls included.
     */
    public void setDNSResolveEntries( com.seldelor.platform.model.topology.sys.DNSResolveEntry[] components ) {
        DNSResolveEntries_  = new Vector();
        for ( int i=0; i < components.length; ++i ) {
            DNSResolveEntries_.add( components[i] );
        }
    }
    public boolean hasDNSResolveEntries() { return (DNSResolveEntries_ != null); }
    /**
     * Duplicate-safe append that reports whether the list changed.
     */
    public boolean addDNSResolveEntries( com.seldelor.platform.model.topology.sys.DNSResolveEntry obj ) {
        if ( DNSResolveEntries_ == null )
            DNSResolveEntries_ = new Vector();
        if ( !DNSResolveEntries_.contains( obj ) ) {
            DNSResolveEntries_.add( obj);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Removes one equal element if present. Calling it on an unset list leaves an empty list
     * behind.
     */
    public boolean removeDNSResolveEntries( com.seldelor.platform.model.topology.sys.DNSResolveEntry obj ) {
        if ( DNSResolveEntries_ == null )
            DNSResolveEntries_ = new Vector();
        if ( DNSResolveEntries_.contains( obj ) ) {
            DNSResolveEntries_.remove( obj );
            return true;
        } else {
            return false;
        }
    }


    public long getCurrentTime() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == currentTime_ )
            throw new AttributeNotSetException();
        return currentTime_.longValue();
    }
    public void setCurrentTime( long time ) {
        currentTime_ =  new Long( time );
    }
    public boolean hasCurrentTime() {
        return ( null != currentTime_ );
    }


    /**
     * Copies the config contents into a fresh array; an unset list throws.
     */
    public com.seldelor.platform.model.topology.core.LogicalContent[] getConfigContents() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == configContents_ ) {
            throw new AttributeNotSetException();
        }
        LogicalContent[] result = new com.seldelor.platform.model.topology.core.LogicalContent[configContents_.size()];
        Iterator iter = configContents_.iterator();
        int i = 0;
        while ( iter.hasNext() ) {
            result[i] = (com.seldelor.platform.model.topology.core.LogicalContent) iter.next();
            i++;
        }
        return result;
    }
    /**
     * Replaces the list with the array's entries in order.
     */
    public void setConfigContents( com.seldelor.platform.model.topology.core.LogicalContent[] components ) {
        configContents_  = new Vector();
        for ( int i=0; i < components.length; ++i ) {
            configContents_.add( components[i] );
        }
    }
    public boolean hasConfigContents() { return (configContents_ != null); }
    /**
     * Appends only when no equal element is already there; returns true when added.
     */
    public boolean addConfigContents( com.seldelor.platform.model.topology.core.LogicalContent obj ) {
        if ( configContents_ == null )
            configContents_ = new Vector();
        if ( !configContents_.contains( obj ) ) {
            configContents_.add( obj);
            return true;
        } else {
            return false;
        }
    }
    /**
     * Removes by equals. On an unset list it creates an empty one and returns false.
     */
    public boolean removeConfigContents( com.seldelor.platform.model.topology.core.LogicalContent obj ) {
        if ( configContents_ == null )
            configContents_ = new Vector();
        if ( configContents_.contains( obj ) ) {
            configContents_.remove( obj );
            return true;
        } else {
            return false;
        }
    }


    public java.lang.String getOSName() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == OSName_ )
            throw new AttributeNotSetException();
        return OSName_;
    }
    public void setOSName( java.lang.String osName ) {
        OSName_ =  osName;
    }
    public boolean hasOSName() {
        return ( null != OSName_ );
    }


    public java.lang.String getName() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == name_ )
            throw new AttributeNotSetException();
        return name_;
    }
    public void setName( java.lang.String name ) {
        name_ =  name;
    }
    public boolean hasName() {
        return ( null != name_ );
    }


    /**
     * Returns parentOperatingSystem_ and throws when it is unset. The setter's cast needs a
     * ComputerSystemJdo.
     */
    public com.seldelor.platform.model.topology.sys.ComputerSystem getParent() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == parentOperatingSystem_ )
            throw new AttributeNotSetException();
        return parentOperatingSystem_;
    }
    public void setParent( com.seldelor.platform.model.topology.sys.ComputerSystem parent ) {
        // Any ComputerSystem that is not a ComputerSystemJdo raises ClassCastException here. Null
        // clears the parent, and generateDisplayName then produces a name from the empty string.
        parentOperatingSystem_ =  (ComputerSystemJdo) parent;
    }
    public boolean hasParent() {
        return ( null != parentOperatingSystem_ );
    }


    public java.lang.String getManagedSystemName() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == managedSystemName_ )
            throw new AttributeNotSetException();
        return managedSystemName_;
    }
    public void setManagedSystemName( java.lang.String managedSystemName ) {
        managedSystemName_ =  managedSystemName;
    }
    public boolean hasManagedSystemName() {
        return ( null != managedSystemName_ );
    }


    public java.lang.String getContextIp() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == contextIp_ )
            throw new AttributeNotSetException();
        return contextIp_;
    }
    public void setContextIp( java.lang.String contextIp ) {
        contextIp_ =  contextIp;
    }
    public boolean hasContextIp() {
        return ( null != contextIp_ );
    }


    @Override
    public java.lang.String getObjectType() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == objectType_ )
            throw new AttributeNotSetException();
        return objectType_;
    }
    @Override
    public void setObjectType(java.lang.String objectType) {
        objectType_ =  objectType;
    }
    @Override
    public boolean hasObjectType() {
        return ( null != objectType_ );
    }


    public java.lang.String getBidiFormat() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == bidiFormat_ )
            throw new AttributeNotSetException();
        return bidiFormat_;
    }
    public void setBidiFormat( java.lang.String bidiFormat ) {
        bidiFormat_ =  bidiFormat;
    }
    public boolean hasBidiFormat() {
        return ( null != bidiFormat_ );
    }


    @Override
    public java.lang.String getCDMSource() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == CDMSource_ )
            throw new AttributeNotSetException();
        return CDMSource_;
    }
    @Override
    public void setCDMSource(java.lang.String cdmSource) {
        CDMSource_ =  cdmSource;
    }
    public boolean hasCDMSource() {
        return ( null != CDMSource_ );
    }


    public java.lang.String getLabel() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == label_ )
            throw new AttributeNotSetException();
        return label_;
    }
    public void setLabel( java.lang.String label ) {
        label_ =  label;
    }
    public boolean hasLabel() {
        return ( null != label_ );
    }


    public int getBidiFlag() throws AttributeNotSetException{
        if(bidiFlag_==null){
            throw new AttributeNotSetException();
        }
        return bidiFlag_.intValue();
    }
    public void setBidiFlag(int value) {
        bidiFlag_ = new Integer(value);
    }
    public boolean hasBidiFlag(){
        return bidiFlag_!=null;
    }
    public String getDescription() throws AttributeNotSetException{
        if(description_==null){
            throw new AttributeNotSetException();
        }
        return description_;
    }
    public void setDescription(String value) {
        description_ = value;
    }
    public boolean hasDescription(){
        return description_!=null;
    }
    /**
     * Builds a new Guid from the stored string on every call, so two calls return equal but
     * distinct objects. A malformed string is logged with its raw value and reported as
     * AttributeNotSetException, the same as an unset GUID.
     */
    @Override
    public Guid getGuid() throws AttributeNotSetException{
        if(guid_==null){
            throw new AttributeNotSetException();
        }
        try{
            return new Guid(guid_);
        }
        catch(GuidFormatException ex){
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.2", new Object[]{guid_}));
            throw new AttributeNotSetException();
        }
    }
    public void setGuid(Guid guid) {
        // Stores the string form, which is what the GUID queries compare against; a null argument
        // raises NullPointerException.
        guid_=guid.toString();
    }
    public boolean hasGuid(){
        return guid_!=null;
    }
    public int getAdminState() throws AttributeNotSetException{
        if(adminState_==null){
            throw new AttributeNotSetException();
        }
        return adminState_.intValue();
    }
    public void setAdminState(int value) {
        adminState_ = new Integer(value);
    }
    public boolean hasAdminState(){
        return adminState_!=null;
    }
    public String getSourceToken() throws AttributeNotSetException{
        if(sourceToken_==null){
            throw new AttributeNotSetException();
        }
        return sourceToken_;
    }
    public void setSourceToken(String value) {
        sourceToken_ = value;
    }
    public boolean hasSourceToken(){
        return sourceToken_!=null;
    }
    public int getLevel() throws AttributeNotSetException{
        if(level_==null){
            throw new AttributeNotSetException();
        }
        return level_.intValue();
    }
    public void setLevel(int value) {
        level_ = new Integer(value);
    }
    public boolean hasLevel(){
        return level_!=null;
    }
    public int getMajorVersion() throws AttributeNotSetException{
        if(majorVersion_==null){
            throw new AttributeNotSetException();
        }
        return majorVersion_.intValue();
    }
    public void setMajorVersion(int value) {
        majorVersion_ = new Integer(value);
    }
    public boolean hasMajorVersion(){
        return majorVersion_!=null;
    }
    public int getRelease() throws AttributeNotSetException{
        if(release_==null){
            throw new AttributeNotSetException();
        }
        return release_.intValue();
    }
    public void setRelease(int value) {
        release_ = new Integer(value);
    }
    public boolean hasRelease(){
        return release_!=null;
    }
    public int getModifier() throws AttributeNotSetException{
        if(modifier_==null){
            throw new AttributeNotSetException();
        }
        return modifier_.intValue();
    }
    public void setModifier(int value) {
        modifier_ = new Integer(value);
    }
    public boolean hasModifier(){
        return modifier_!=null;
    }
    public String getVersionString() throws AttributeNotSetException{
        if(versionString_==null){
            throw new AttributeNotSetException();
        }
        return versionString_;
    }
    public void setVersionString(String value) {
        versionString_ = value;
    }
    public boolean hasVersionString(){
        return versionString_!=null;
    }
    public long getLastLifecycleStateTime() throws AttributeNotSetException{
        if(lastLifecycleStateTime_==null){
            throw new AttributeNotSetException();
        }
        return lastLifecycleStateTime_.longValue();
    }
    public void setLastLifecycleStateTime(long value) {
        lastLifecycleStateTime_ = new Long(value);
    }
    public boolean hasLastLifecycleStateTime(){
        return lastLifecycleStateTime_!=null;
    }
    public long getLastAuditTime() throws AttributeNotSetException{
        if(lastAuditTime_==null){
            throw new AttributeNotSetException();
        }
        return lastAuditTime_.longValue();
    }
    public void setLastAuditTime(long value) {
        lastAuditTime_ = new Long(value);
    }
    public boolean hasLastAuditTime(){
        return lastAuditTime_!=null;
    }
    public int getLifecycleState() throws AttributeNotSetException{
        if(lifecycleState_==null){
            throw new AttributeNotSetException();
        }
        return lifecycleState_.intValue();
    }
    public void setLifecycleState(int value) {
        lifecycleState_ = new Integer(value);
    }
    public boolean hasLifecycleState(){
        return lifecycleState_!=null;
    }
    public OrganizationalEntity getPrimaryOwner() throws AttributeNotSetException{
        if(primaryOwner_==null){
            throw new AttributeNotSetException();
        }
        return primaryOwner_;
    }
    public void setPrimaryOwner(OrganizationalEntity value) {
        primaryOwner_ = (OrganizationalEntityJdo) value;
    }
    public boolean hasPrimaryOwner(){
        return primaryOwner_!=null;
    }
    public String getAssetID() throws AttributeNotSetException{
        if(assetID_==null){
            throw new AttributeNotSetException();
        }
        return assetID_;
    }
    public void setAssetID(String value) {
        assetID_ = value;
    }
    public boolean hasAssetID(){
        return assetID_!=null;
    }
    public String getAssetTag() throws AttributeNotSetException{
        if(assetTag_==null){
            throw new AttributeNotSetException();
        }
        return assetTag_;
    }
    public void setAssetTag(String value) {
        assetTag_ = value;
    }
    public boolean hasAssetTag(){
        return assetTag_!=null;
    }
    public String getCICategory() throws AttributeNotSetException{
        if(CICategory_==null){
            throw new AttributeNotSetException();
        }
        return CICategory_;
    }
    public void setCICategory(String value) {
        CICategory_ = value;
    }
    public boolean hasCICategory(){
        return CICategory_!=null;
    }
    public int getLastAuditState() throws AttributeNotSetException{
        if(lastAuditState_==null){
            throw new AttributeNotSetException();
        }
        return lastAuditState_.intValue();
    }
    public void setLastAuditState(int value) {
        lastAuditState_ = new Integer(value);
    }
    public boolean hasLastAuditState(){
        return lastAuditState_!=null;
    }

    /**
     * Returns all records of this class at the context's version through the inherited getAll;
     * excludeSubclass is passed on unchanged.
     */
    public static Collection getAll(TopologyActionContext ctx, boolean excludeSubclass){
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAll(OperatingSystemJdo.class, ctx.getVersion(), excludeSubclass, pm);
    }
    /**
     * Like getAll, with an extra filter on the current request's run id.
     */
    public static Collection getAllWithRunId(TopologyActionContext ctx, boolean excludeSubclass){
        PersistenceManager pm = ctx.getPersistenceManager();

        return getAllWithRunId(OperatingSystemJdo.class, ctx.getVersion(), ctx.getRequestContext().getRunId(), excludeSubclass, pm);
    }

    /**
     * Hands this class and the context version to the inherited gcJdo.
     */
    public static void gcJdo(TopologyActionContext ctx){
        gcJdo(OperatingSystemJdo.class, ctx.getVersion(), ctx);
    }

    /**
     * Builds a map from attribute name to value. deleted, version, createdBy, lastModifiedTime and
     * lastModifiedBy are put unconditionally; cmdbSource is put even when it is null. Every other
     * attribute is put only when its has-method reports true. Numbers are boxed, lists become
     * fresh arrays, and references stay as their JDO objects. runId, priority and pk are not put.
     */
    @Override
    public Map getAllAttributes(){

        // 13 is only the initial capacity; the HashMap grows as the entries below are added.
        Map m = new HashMap(13);
        m.put("deleted", new Boolean(getDeleted()));
        m.put("version", new Long(getVersion()));
        try{
            // When cmdbSource is unset the key is still put, with a null value. A malformed value
            // is logged and the key is left out.
            m.put("cmdbSource", getCmdbSource());
        }
        catch(GuidFormatException ex){
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.16"), ex);
        }
        try{
            if(hasBootFileSystem()){
                m.put("bootFileSystem", getBootFileSystem());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasPackagesInstalledRawData()){
                m.put("packagesInstalledRawData", getPackagesInstalledRawData());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasKernelVersion()){
                m.put("kernelVersion", getKernelVersion());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasOsId()){
                m.put("osId", new Integer(getOsId()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasBootTime()){
                m.put("bootTime", new Long(getBootTime()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasOSVersion()){
                m.put("OSVersion", getOSVersion());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasKernelModulesRawData()){
                m.put("kernelModulesRawData", getKernelModulesRawData());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasCharset()){
                m.put("charset", getCharset());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasPatchesInstalledRawData()){
                m.put("patchesInstalledRawData", getPatchesInstalledRawData());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasOSMode()){
                m.put("OSMode", getOSMode());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasKernelArchitecture()){
                m.put("kernelArchitecture", getKernelArchitecture());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasLocale()){
                m.put("locale", getLocale());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasSystemGuid()){
                m.put("systemGuid", getSystemGuid());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasSoftwareComponents()){
                // A list that is set but empty is put as a zero-length array, which a reader can
                // tell apart from an absent key.
                m.put("softwareComponents", getSoftwareComponents());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasInstalledSoftware()){
                m.put("installedSoftware", getInstalledSoftware());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasVirtualMemorySize()){
                m.put("virtualMemorySize", new Long(getVirtualMemorySize()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasDNSResolveEntries()){
                m.put("DNSResolveEntries", getDNSResolveEntries());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasCurrentTime()){
                m.put("currentTime", new Long(getCurrentTime()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasConfigContents()){
                m.put("configContents", getConfigContents());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasOSName()){
                m.put("OSName", getOSName());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasName()){
                m.put("name", getName());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasParent()){
                // The value is the parent's JDO object itself, not its GUID.
                m.put("parent", getParent());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasManagedSystemName()){
                m.put("managedSystemName", getManagedSystemName());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasContextIp()){
                m.put("contextIp", getContextIp());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Put without a has-check, so a null creator appears as a key with a null value.
        m.put("createdBy", getCreatedBy());
        try{
            if(hasObjectType()){
                m.put("objectType", getObjectType());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasBidiFormat()){
                m.put("bidiFormat", getBidiFormat());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasCDMSource()){
                m.put("CDMSource", getCDMSource());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasLabel()){
                m.put("label", getLabel());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasBidiFlag()){
                m.put("bidiFlag", new Integer(getBidiFlag()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasDescription()){
                m.put("description", getDescription());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasGuid()){
                // hasGuid only checks for non-null, so a malformed stored string still makes
                // getGuid throw here, and the catch below logs it and leaves out the key.
                m.put("guid", getGuid());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasAdminState()){
                m.put("adminState", new Integer(getAdminState()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Unboxes the stored time through getLastModifiedTime and boxes it again for the map.
        m.put("lastModifiedTime", new Long(getLastModifiedTime()));
        try{
            if(hasSourceToken()){
                m.put("sourceToken", getSourceToken());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            // hasDisplayName is true only after a name has been generated or set, so this call
            // never triggers the lazy generation in getDisplayName. A record whose name was never
            // generated has no displayName entry.
            if(hasDisplayName()){
                m.put("displayName", getDisplayName());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        // Put unconditionally, like createdBy.
        m.put("lastModifiedBy", getLastModifiedBy());
        try{
            if(hasLevel()){
                m.put("level", new Integer(getLevel()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasMajorVersion()){
                m.put("majorVersion", new Integer(getMajorVersion()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasRelease()){
                m.put("release", new Integer(getRelease()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasModifier()){
                m.put("modifier", new Integer(getModifier()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasVersionString()){
                m.put("versionString", getVersionString());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasLastLifecycleStateTime()){
                m.put("lastLifecycleStateTime", new Long(getLastLifecycleStateTime()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasLastAuditTime()){
                m.put("lastAuditTime", new Long(getLastAuditTime()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasLifecycleState()){
                m.put("lifecycleState", new Integer(getLifecycleState()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasPrimaryOwner()){
                m.put("primaryOwner", getPrimaryOwner());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasAssetID()){
                m.put("assetID", getAssetID());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasAssetTag()){
                m.put("assetTag", getAssetTag());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasCICategory()){
                m.put("CICategory", getCICategory());
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        try{
            if(hasLastAuditState()){
                m.put("lastAuditState", new Integer(getLastAuditState()));
            }
        }
        catch(AttributeNotSetException ex){
            //should not be thrown, has method just checks previous
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
        }
        return m;
    }

    /**
     * Returns the display name, which is the display name of the parent.
     */
    @Override
    public String generateDisplayName() throws AttributeNotSetException {
        // With no parent the result is the empty string passed through purifyString. With a parent
        // it is the parent's own generateDisplayName result, passed through purifyString with a
        // limit of 192. The parent's name is regenerated rather than read from its cached display
        // name, and the parent must be a BaseJdo for the cast to succeed.
        String name = "";
        String parentText = "";

        if (hasParent()) {
            parentText = parentText + ((BaseJdo)getParent()).generateDisplayName();
        }

        // Append all the text in a controlled fashion
        name = name + parentText;

        // Truncate string if necessary
        return purifyString(name, 192);
    }

    public static OperatingSystemJdo persistJdo(OperatingSystem obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        // Convenience entry that uses a throwaway source-token map, so the token-to-GUID results
        // are discarded; persistJdo2 returns them instead.
        return persistJdo(obj, new HashMap(), ctx);
    }

    /**
     * Top-level persist for a single object graph. It computes the candidate GUIDs, runs the
     * recursive persistJdo to fill one update map, and writes the map with updatePersistentStore.
     * When aliasing is enabled in Props, correlateGuids runs before the recursive pass and
     * updateGuids after the write.
     */
    public static OperatingSystemJdo persistJdo(OperatingSystem obj, Map stknGuidMap, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            // If this step throws, the error is logged and guidMap stays null, and the recursive
            // call below still runs with that null list.
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);

            // Do some GUID aliasing
            if (Props.getTopomgrGuidAliasing() == true) {
                correlateGuids(guidMap);
            }
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        JdoUpdateMap updateMap = new JdoUpdateMap();
        // The processed set starts empty here and is shared by the whole recursion, so each model
        // object in the graph is handled at most once.
        OperatingSystemJdo jdo = persistJdo(obj, guidMap, ctx, new HashSet(), updateMap, stknGuidMap);

        // Nothing reaches the store before this call; all the lookups and updates above only queue
        // entries in updateMap.
        updatePersistentStore(updateMap, ctx);

        log_.debug("Updating GUIDs");
        if (Props.getTopomgrGuidAliasing() == true) {
            updateGuids(guidMap);
        }
        log_.debug("Updating GUIDs - done");

        return jdo;
    }

    /**
     * Recursive step used both by the entry above and by callers that persist a larger graph. They
     * pass their own GUID list, processed set, update map and token map, so every object lands in
     * one batch. It returns the JDO that findJdo sees for the object after the updates, or null
     * when that lookup does not yield an OperatingSystemJdo.
     */
    public static OperatingSystemJdo persistJdo(OperatingSystem obj, List guidMap, TopologyActionContext ctx, Set processedObjs, JdoUpdateMap updateMap, Map stknGuidMap) throws AccessException, MissingKeyException {
        // we need to persist the parent object if it's set.
        if (obj.hasParent()) {
            // The parent is persisted before this object is looked up or queued. updateJdoByObj
            // later resolves the parent through ComputerSystemJdo.findJdo with the same update
            // map, where the parent's JDO has by then been placed. A parent that cannot be read is
            // logged and skipped.
            try {
                persistOther(obj.getParent(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
            }
        }

        ctx.getAuditLog();
        ctx.getPersistenceManager();
        // Checks the JDOs already queued in the update map first, then the store by master GUID.
        BaseJdo existingJdo = findJdo(obj, guidMap, ctx, updateMap);

        if (existingJdo == null) {
            // The top GUID becomes the new record's identity. If there is none, the object has no
            // usable key, and persisting stops with MissingKeyException.
            Guid masterGuid = getTopGuid(guidMap, obj);
            if (masterGuid == null) {
                log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
                throw new MissingKeyException();
            }

            // this object doesn't exist yet, it is a new object
            OperatingSystemJdo jdo = new OperatingSystemJdo(masterGuid, ctx);
            try {
                // Records the chosen GUID under the object's source token. Objects without a token
                // have their GUIDs collected into one Set stored under the empty-string key, so
                // the map's values are either a Guid or a Set.
                if (obj.hasSourceToken()) {
                    stknGuidMap.put(obj.getSourceToken(), masterGuid);
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set)stknGuidMap.get("");
                        guids.add(masterGuid);
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(masterGuid);
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            // The new record is queued before its attributes are copied. That way, children
            // persisted during updateJdoByObj, and the findJdo call at the end, find it by
            // scanning the update map.
            updateMap.add(jdo, new JdoNewUpdate(jdo));
            log_.debug("Adding object " + jdo + " to updateMap with GUID " + masterGuid);

            // A new record takes every incoming value (overwrite true). With updateNow false, the
            // values go into the update map and are not written to the fields directly.
            jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, true);
        } else {
            // Queuing a no-op places the existing record in the update map, so later lookups in
            // the same batch find it there even if no field changes.
            updateMap.add(existingJdo, new JdoNoOpUpdate(existingJdo));

            // Link in the source token
            try {
                if (obj.hasSourceToken()) {
                    // Same token bookkeeping as for a new record, but using the GUID of the record
                    // that was found.
                    stknGuidMap.put(obj.getSourceToken(), existingJdo.getGuid());
                } else {
                    if (stknGuidMap.containsKey("")) {
                        Set guids = (Set)stknGuidMap.get("");
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.remove("");
                        stknGuidMap.put("", guids);
                    } else {
                        Set guids = new HashSet();
                        guids.add(existingJdo.getGuid());
                        stknGuidMap.put("", guids);
                    }
                }
            } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }

            // Worked example: a stored priority of 5 is overwritten by a request of priority 5 or
            // 3, but not 7. A deleted record is overwritten whatever the priority.
            boolean overwrite = existingJdo.getDeleted() || ctx.getRequestContext().getPriority() <= existingJdo.getPriority();

            if (existingJdo.getDeleted()) {
                // A matching deleted record is revived rather than duplicated.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(false)));
            }

            // Only a strictly lower request priority is stored. With 5 stored, a request of 3
            // stores 3, while a request of 5 leaves it as it is.
            if (ctx.getRequestContext().getPriority() < existingJdo.getPriority()) {
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "priority", new Integer(ctx.getRequestContext().getPriority())));
            }

            // Three cases by class. A record of this class or a subclass is updated in place. A
            // record of a superclass is morphed into a new instance of this class. A record of an
            // unrelated class is marked deleted and replaced.
            if (OperatingSystemJdo.class.isAssignableFrom(existingJdo.getClass())) {
                ((OperatingSystemJdo)existingJdo).updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                // Only the in-place branch refreshes the run id; the other two branches build an
                // instance that already takes the run id from the context.
                if (existingJdo.getRunId() != ctx.getRequestContext().getRunId()) {
                    updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "runId", new Long(ctx.getRequestContext().getRunId())));
                }
            } else if (existingJdo.getClass().isAssignableFrom(OperatingSystemJdo.class)) {
                // Morph path: the stored record belongs to a more general class than the one now
                // being persisted.
                log_.debug("Need to morph - Object exists with super class " + existingJdo.getClass());

                // Create new instance of the correct class so we can
                // morph the object
                OperatingSystemJdo jdo = null;
                try {
                    // The replacement reuses the old GUID and then the old primary key, so it
                    // stands for the same stored identity.
                    jdo = new OperatingSystemJdo(existingJdo.getGuid(), ctx);
                    jdo.setPk(existingJdo.getPk());

                } catch (AttributeNotSetException ex) {
                    log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
                    throw new MissingKeyException();
                }

                // Copy over the values from the old object
                existingJdo.copyJdo(jdo, updateMap);

                // The old record's values were copied onto the new instance just above, so a field
                // the old record had set counts as set in updateJdoByObj. With overwrite false,
                // such a field keeps the copied value and the incoming one is skipped.
                morphJdo(existingJdo, jdo, updateMap);

                // Update any attributes from the new object
                jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
            } else {
                // Incompatible with existing jdo - delete existing
                // jdo and create new jdo.
                log_.debug("Want class OperatingSystemJdo, got " + existingJdo.getClass().getName());
                // The unrelated record is queued as deleted, and a fresh instance reusing its GUID
                // receives the incoming values. That instance gets its primary key from the GUID
                // and the context version.
                updateMap.add(existingJdo, new JdoPrimitiveUpdate(existingJdo, "deleted", new Boolean(true)));
                try {
                    OperatingSystemJdo jdo = new OperatingSystemJdo(existingJdo.getGuid(), ctx);
                    jdo.updateJdoByObj(obj, guidMap, ctx, processedObjs, updateMap, stknGuidMap, false, overwrite);
                } catch (AttributeNotSetException ex) { log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex); }
            }
        }

        // A second lookup after all the updates returns whatever the update map now holds under
        // the object's top GUID, which is the new, morphed or updated record.
        BaseJdo foundJdo = findJdo(obj, guidMap, ctx, updateMap);
        OperatingSystemJdo objToReturn = (foundJdo instanceof OperatingSystemJdo) ? (OperatingSystemJdo) foundJdo : null;
        if (objToReturn == null || !(objToReturn instanceof OperatingSystemJdo)) {
            // When the result is missing or of another class, findJdoTest repeats the key
            // matching, with every mismatching attribute logged, and then the error is logged;
            // null is returned.
            findJdoTest(obj, ctx, updateMap);
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.6", new Object[] {"OperatingSystemJdo"}));
        }

        return objToReturn;
    }

    public static Map persistJdo2(OperatingSystem obj, TopologyActionContext ctx) throws AccessException, MissingKeyException {
        // Returns the token map filled during persisting: a Guid for each source token, plus a Set
        // of Guids under the empty-string key for objects without a token.
        Map stknGuidMap = new HashMap();
        persistJdo(obj, stknGuidMap, ctx);
        return stknGuidMap;
    }

    public static BaseJdo getJdoByGuid(OperatingSystem obj, TopologyActionContext ctx) {
        try {
            // An object without a GUID yields null; otherwise the GUID is mapped to its master and
            // looked up in the store.
            if (!obj.hasGuid() || obj.getGuid() == null) return null;
            return getJdoByGuid(obj.getGuid(), ctx);
        } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
        }
        return null;
    }

    /**
     * Looks up by master GUID only and never checks pending updates. It returns null when GUID
     * computation fails, or when there is a top GUID but no master. It throws MissingKeyException
     * only when neither exists.
     */
    public static BaseJdo getJdo(OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        NamingUtility namingUtil = NamingUtilityHelper.getNamingUtility();
        HashMap dependencyMap = new HashMap(13);
        List guidMap = null;

        try {
            guidMap = namingUtil.computeGuidResults(obj, dependencyMap);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
            return null;
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        // Example outcomes: a master GUID leads to the store query below; no master but a top GUID
        // returns null; neither throws.
        if (masterGuid == null) {
            {
                if (getTopGuid(guidMap, obj) == null) {
                    throw new MissingKeyException();
                } else {
                    return null;
                }
            }
        }

        try {
            return getJdoByGuidInternal(masterGuid, ctx);
        } catch (Throwable ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.4"), ex);
        }

        return null;
    }

    public static BaseJdo getJdoByGuid(Guid guid, TopologyActionContext ctx) {
        try {
            // Maps the GUID to its master first; a GUID with no master yields null without any
            // query. Every exception is logged and turned into null.
            Guid master = GuidAliasing.findMaster(guid);
            if (master == null) {
                log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo not found : " + guid);
                return null;
            }

            return getJdoByGuidInternal(master, ctx);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.17"), ex);
            return null;
        }
    }

    protected static BaseJdo getJdoByGuidInternal(Guid guid, TopologyActionContext ctx) {
        try {
            // The version is concatenated into the filter as a literal, while the GUID is bound as
            // a declared String parameter. Example: version 4 gives the filter "guid_ == param1 &&
            // version_ == 4", with param1 set to the GUID text.
            String filter = "guid_ == param1 && version_ == " + ctx.getVersion();
            List paramList = new Vector();
            paramList.add(guid.toString());
            String paramDecl = "java.lang.String param1";

            // Expects at most one match; any failure is logged and the method returns null.
            BaseJdo result = runQuerySingle(filter, paramDecl, paramList, OperatingSystemJdo.class, ctx.getPersistenceManager());

            if (result != null) {
                log_.debug("com.seldelor.platform.model.topology.sys.OperatingSystem found : " + guid);
                return result;
            }

            log_.debug("Unexpected error - com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo not found - " + filter);
        } catch (Exception ex) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.18"), ex);
        }

        return null;
    }

    /**
     * Two-stage lookup by GUID. First it scans the JDOs already in the update map, comparing each
     * GUID with the top GUID; then it queries the store by master GUID. A queued JDO whose GUID
     * cannot be read is logged and skipped. It throws when there is no top GUID and returns null
     * when there is no master GUID.
     */
    public static BaseJdo findJdo(OperatingSystem obj, List guidMap, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Guid guid = getTopGuid(guidMap, obj);
        if (guid == null) {
            log_.error(TopomgrLocalizedMessages.getFormattedString("Jdo.E.5", new Object[] {obj}));
            throw new MissingKeyException();
        }
        log_.debug("Looking for object " + obj + " with GUID " + guid);

        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = ((BaseJdo)iter.next());
            try {
                // The scan matches on the top GUID, while the store query below uses the master
                // GUID computed separately.
                if (!j.getGuid().equals(guid)) {
                    continue;
                }
                log_.debug("Found jdo " + j + " for object " + obj + " with GUID " + guid);
                return j;
            } catch (com.seldelor.platform.model.AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.3"), ex);
            }
        }

        Guid masterGuid = getMasterGuid(guidMap, obj);
        if (masterGuid == null) {
            return null;
        }
        return getJdoByGuidInternal(masterGuid, ctx);
    }

    /**
     * Key-based lookup that needs no GUID list. A MissingKeyException from findSpecificJdo is
     * turned into a new one whose message is the model interface name.
     */
    public static BaseJdo findJdo(OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {

        boolean missingKey = false;
        try {
            BaseJdo jdo = findSpecificJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }
        } catch (MissingKeyException mkex) {
            missingKey = true;
        }

        if (missingKey) {
            throw new MissingKeyException("com.seldelor.platform.model.topology.sys.OperatingSystem");
        }

        return null;

    }

    /**
     * Gathers the object's key values once, tests each queued OperatingSystemJdo against them with
     * sameJdo, and falls back to the GUID-based getJdo. The finally block clears the key map on
     * both the return and the exception paths.
     */
    public static BaseJdo findSpecificJdo(OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Map objKeys = null;
        try {
            Set updatedJdos = updateMap.getJdos();
            objKeys = getJdoKeys(obj, ctx, updateMap);
            Iterator iter = updatedJdos.iterator();
            while (iter.hasNext()) {
                BaseJdo j = ((BaseJdo)iter.next());
                // Queued JDOs of other classes are skipped, so only records of this class or its
                // subclasses can match here.
                if (j instanceof OperatingSystemJdo && ((OperatingSystemJdo) j).sameJdo(obj, objKeys, ctx, updateMap)) {
                    return j;
                }
            }

            BaseJdo jdo = getJdo(obj, ctx, updateMap);
            if (jdo != null) {
                return jdo;
            }

            return null;
        } finally {
            if (objKeys != null) {
                objKeys.clear();
                objKeys = null;
            }
        }
    }

    /**
     * Diagnostic counterpart of findJdo: the same two-stage search, but matching through
     * sameJdoTest, which logs every mismatching attribute.
     */
    public static BaseJdo findJdoTest(OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        BaseJdo jdo = findSpecificJdoTest(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    public static BaseJdo findSpecificJdoTest(OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
        Set updatedJdos = updateMap.getJdos();
        Iterator iter = updatedJdos.iterator();
        while (iter.hasNext()) {
            BaseJdo j = ((BaseJdo)iter.next());
            // Compares each queued JDO against the incoming object with sameJdoTest before falling
            // back to getJdo.
            if (j instanceof OperatingSystem && ((OperatingSystemJdo) j).sameJdoTest(obj, ctx, updateMap)) {
                return j;
            }
        }

        BaseJdo jdo = getJdo(obj, ctx, updateMap);
        if (jdo != null) {
            return jdo;
        }

        return null;
    }

    /**
     * Tries five key groups in order and returns true at the first group in which every key
     * matches: parent with name; osId with parent; systemGuid alone; parent with OSName;
     * managedSystemName alone. A key absent from objKeys fails its group. So an object that has a
     * name but no parent can only match through a later group.
     */
    public boolean sameJdo(OperatingSystem obj, Map objKeys, TopologyActionContext ctx, JdoUpdateMap updateMap) {
        {
            boolean notSame = false;

            if (!notSame) {
                if (objKeys.get("parentOperatingSystem") != null) {
                    BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
                    // The stored side is read through findLatestValue, which is given both the
                    // field and the update map, under the attribute name "parent".
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOperatingSystem_, updateMap);

                    // jdoCompare compares the parent JDO resolved for the incoming object with the
                    // one held by this record.
                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }

            if (!notSame) {
                if (objKeys.get("name") != null) {
                    String objVal = (String)objKeys.get("name");
                    String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);

                    // objKeys already holds the purified name from getJdoKeys, so both sides are
                    // compared in that form.
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }

            if (!notSame) {
                return true;
            }
        }

        {
            boolean notSame = false;

            if (!notSame) {
                if (objKeys.get("osId") != null) {
                    Integer objVal = (Integer)objKeys.get("osId");
                    Integer jdoVal = (Integer)findLatestValue(this, "osId", osId_, updateMap);

                    // An unset stored osId fails the group even when the incoming value is set.
                    // Example: incoming 7 matches a stored 7, but not an unset one.
                    if (jdoVal == null || !jdoVal.equals(objVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }

            if (!notSame) {
                if (objKeys.get("parentOperatingSystem") != null) {
                    BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOperatingSystem_, updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }

            if (!notSame) {
                return true;
            }
        }

        {
            boolean notSame = false;

            if (!notSame) {
                if (objKeys.get("systemGuid") != null) {
                    String objVal = (String)objKeys.get("systemGuid");
                    String jdoVal = (String)findLatestValue(this, "systemGuid", systemGuid_, updateMap);

                    // systemGuid alone decides this group, so two records with the same systemGuid
                    // match even when their names and parents differ.
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }

            if (!notSame) {
                return true;
            }
        }

        {
            boolean notSame = false;

            if (!notSame) {
                if (objKeys.get("parentOperatingSystem") != null) {
                    BaseJdo objVal = (BaseJdo)objKeys.get("parentOperatingSystem");
                    BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOperatingSystem_, updateMap);

                    if (!jdoCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }

            if (!notSame) {
                if (objKeys.get("OSName") != null) {
                    String objVal = (String)objKeys.get("OSName");
                    String jdoVal = (String)findLatestValue(this, "OSName", OSName_, updateMap);

                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }

            if (!notSame) {
                return true;
            }
        }

        {
            boolean notSame = false;

            if (!notSame) {
                if (objKeys.get("managedSystemName") != null) {
                    String objVal = (String)objKeys.get("managedSystemName");
                    String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);

                    // Last chance to match: if managedSystemName is missing or differs, the method
                    // returns false.
                    if (!stringCompare(objVal, jdoVal)) {
                        notSame = true;
                    }
                } else {
                    notSame = true;
                }
            }

            if (!notSame) {
                return true;
            }
        }

        return false;
    }

	/**
		This method tests the given object against this JDO, one key
		group at a time. Within a group every set attribute is compared
		with the latest stored value; a difference or an unreadable
		attribute is logged and marks the group as not matching.

	@param	obj
	@param	ctx
	@param	updateMap
	@return
		Returns true as soon as one key group matches, false if none does.
	 */
	public boolean sameJdoTest(OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) throws MissingKeyException {
		boolean notSame = false;

		// Unlike sameJdo, an attribute that is not set on the incoming object is skipped instead
		// of failing the group. An object with neither parent nor name therefore passes this first
		// group and returns true.
		if (!notSame) {
			try {
				if(obj.hasParent()) {
					// The incoming parent is resolved to its JDO with the same update map before
					// JDO identity is compared.
					BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOperatingSystem_, updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						// A new Exception is passed only so that the log entry carries a stack
						// trace of this call; nothing is thrown.
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", jdoVal, objVal}),
							new Exception()
						);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "parent"}),
					new Exception()
				);
				// An attribute that cannot be read counts as a mismatch for the group, and both
				// errors are logged.
				notSame = true;
			}
		}

		if (!notSame) {
			try {
				if (obj.hasName()) {
					// The name is purified with the same limit of 192 that getJdoKeys uses before
					// sameJdo compares it.
					String objVal = purifyString(obj.getName(), 192);
					String jdoVal = (String)findLatestValue(this, "name", name_, updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", jdoVal, objVal}),
							new Exception()
						);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "name"}),
					new Exception()
				);
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		}


		// Each group starts afresh; a mismatch in an earlier group does not carry over.
		notSame = false;
		if (!notSame) {
			try {
				if (obj.hasOsId()) {
					int objVal = obj.getOsId();
					Integer jdoVal = (Integer)findLatestValue(this, "osId", osId_, updateMap);
					// An unset stored osId fails the group, as in sameJdo; the incoming int is
					// boxed only for the log message.
					if (jdoVal == null || jdoVal.intValue() != objVal) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", jdoVal, Integer.valueOf(objVal)}),
							new Exception()
						);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "osId"}),
					new Exception()
				);
				notSame = true;
			}
		}

		if (!notSame) {
			try {
				if (obj.hasParent()) {
					BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOperatingSystem_, updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", jdoVal, objVal}),
							new Exception()
						);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "parent"}),
					new Exception()
				);
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		}

		notSame = false;
		if (!notSame) {
			try {
				if (obj.hasSystemGuid()) {
					// systemGuid on its own makes up this group.
					String objVal = purifyString(obj.getSystemGuid(), 192);
					String jdoVal = (String)findLatestValue(this, "systemGuid", systemGuid_, updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", jdoVal, objVal}),
							new Exception()
						);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "systemGuid"}),
					new Exception()
				);
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		}

		notSame = false;
		if (!notSame) {
			try {
				if (obj.hasParent()) {
					BaseJdo objVal = ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap);
					BaseJdo jdoVal = (BaseJdo)findLatestValue(this, "parent", parentOperatingSystem_, updateMap);
					if (!jdoCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", jdoVal, objVal}),
							new Exception()
						);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "parent"}),
					new Exception()
				);
				notSame = true;
			}
		}

		if (!notSame) {
			try {
				if (obj.hasOSName()) {
					// The second half of the parent-and-OSName group, reached only when the parent
					// check above passed or was skipped.
					String objVal = purifyString(obj.getOSName(), 192);
					String jdoVal = (String)findLatestValue(this, "OSName", OSName_, updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", jdoVal, objVal}),
							new Exception()
						);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "OSName"}),
					new Exception()
				);
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		}

		notSame = false;
		if (!notSame) {
			try {
				if (obj.hasManagedSystemName()) {
					// Last group; a mismatch here falls through to false.
					String objVal = purifyString(obj.getManagedSystemName(), 192);
					String jdoVal = (String)findLatestValue(this, "managedSystemName", managedSystemName_, updateMap);
					if (!stringCompare(objVal, jdoVal)) {
						notSame = true;
						log_.error(TopomgrLocalizedMessages.getFormattedString(
							"Jdo.E.8", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", jdoVal, objVal}),
							new Exception()
						);
					}
				}
			}
			catch (AttributeNotSetException ex) {
				log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
				log_.error(TopomgrLocalizedMessages.getFormattedString(
					"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "managedSystemName"}),
					new Exception()
				);
				notSame = true;
			}
		}

		if (!notSame) {
			return true;
		}

		// Reached only when every group found a mismatch or an unreadable attribute.
		return false;
	}

	/**
		This method examines an instance of the model object and
		returns a map containing the key values that are set on it.

	@param	obj
	@param	ctx
	@param	updateMap
	@return
		Returns a map of key names to key values; attributes that
		cannot be read are logged and left out.
	 */
	public static Map getJdoKeys(OperatingSystem obj, TopologyActionContext ctx, JdoUpdateMap updateMap) {
		// Puts the parent JDO under "parentOperatingSystem", and osId and the purified strings
		// under their attribute names. Only set attributes are put, and a failed read or lookup is
		// logged and that key left out. The parent is resolved once for each group that uses it,
		// and each result replaces the previous entry.
		Map keys = new HashMap(13);

		try {
			if (obj.hasParent()) {
				// If ComputerSystemJdo.findJdo returns null, the key is stored with a null value,
				// and sameJdo treats that as a missing key.
				keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "parent"}),
				new Exception()
			);
		}
		catch (MissingKeyException mkex) {
			// A parent lookup that throws MissingKeyException is logged, and the key stays out of
			// the map.
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try {
			if (obj.hasName()) {
				// Strings are purified with a limit of 192 so that they compare against values
				// stored through the same purification in updateJdoByObj.
				keys.put("name", purifyString(obj.getName(), 192));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "name"}),
				new Exception()
			);
		}

		try {
			if (obj.hasOsId()) {
				// osId is boxed as is, with no purification.
				keys.put("osId", new Integer(obj.getOsId()));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "osId"}),
				new Exception()
			);
		}

		try {
			if (obj.hasParent()) {
				keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "parent"}),
				new Exception()
			);
		}
		catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try {
			if (obj.hasSystemGuid()) {
				keys.put("systemGuid", purifyString(obj.getSystemGuid(), 192));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "systemGuid"}),
				new Exception()
			);
		}

		try {
			if (obj.hasParent()) {
				keys.put("parentOperatingSystem", ComputerSystemJdo.findJdo(obj.getParent(), ctx, updateMap));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "parent"}),
				new Exception()
			);
		}
		catch (MissingKeyException mkex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), mkex);
		}

		try {
			if (obj.hasOSName()) {
				keys.put("OSName", purifyString(obj.getOSName(), 192));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "OSName"}),
				new Exception()
			);
		}

		try {
			if (obj.hasManagedSystemName()) {
				keys.put("managedSystemName", purifyString(obj.getManagedSystemName(), 192));
			}
		}
		catch (AttributeNotSetException ex) {
			log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"), ex);
			log_.error(TopomgrLocalizedMessages.getFormattedString(
				"Jdo.E.9", new Object[] {"com.seldelor.platform.model.topology.sys.OperatingSystem", "managedSystemName"}),
				new Exception()
			);
		}

		// The caller owns the returned map; findSpecificJdo clears it once matching is done.
		return keys;
	}


	/**
		This method tests for similarity of OperatingSystemJdo objects.
		It checks the key attributes one at a time; an attribute matches
		when it is set on both objects and equal.

	@param	obj
	@return
		Returns true as soon as one key attribute matches, false if none
		does or obj is null.
	 */
	public boolean similarJdo(OperatingSystemJdo obj) {
		// A null argument is never similar. The parent is not considered here, unlike in sameJdo.
		if (obj == null) {
			return false;
		}
		boolean notSimilar = false;

		if (!notSimilar) {
			// Both sides must be set; two unset names do not count as a match. Example: equal osId
			// values make two records similar even when their names differ, because a failed name
			// check only moves on to osId.
			if (name_ != null && obj.name_ != null) {
				if (!name_.equals(obj.name_)) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}


		notSimilar = false;
		if (!notSimilar) {
			// Integer.equals compares values, so separately boxed 7s match.
			if (osId_ != null && obj.osId_ != null) {
				if (!osId_.equals(obj.osId_)) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;
		if (!notSimilar) {
			// Raw stored strings are compared, with no purification, because both sides are stored
			// records.
			if (systemGuid_ != null && obj.systemGuid_ != null) {
				if (!systemGuid_.equals(obj.systemGuid_)) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;
		if (!notSimilar) {
			if (OSName_ != null && obj.OSName_ != null) {
				if (!OSName_.equals(obj.OSName_)) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}

		notSimilar = false;
		if (!notSimilar) {
			if (managedSystemName_ != null && obj.managedSystemName_ != null) {
				if (!managedSystemName_.equals(obj.managedSystemName_)) {
					notSimilar = true;
				}
			}
			else {
				notSimilar = true;
			}
		}
		if (!notSimilar) {
			return true;
		}

		// None of the five fields was set and equal on both records.
		return false;
	}

    // Copies the fields of an incoming operating system object into this JDO, recording
    // each change in the update map and applying it directly when updateNow is set.
    public void updateJdoByObj(OperatingSystem obj,
                               List guidMap,
                               TopologyActionContext ctx,
                               Set processedObjs,
                               JdoUpdateMap updateMap,
                               Map stknGuidMap,
                               boolean updateNow,
                               boolean overwrite) throws MissingKeyException {

        // Each model object is processed at most once per batch. On a repeat visit nothing is
        // queued, which also ends the recursion when the graph leads back to an object already
        // handled.
        if (processedObjs.contains(obj)) {
            return;
        }

        try {

            // Establish BiDi attributes
            String bidiFormat = null;
            // The record's stored format takes precedence over the request's, and a fixed default
            // fills in when neither has one.
            if (hasBidiFormat()) {
                bidiFormat = getBidiFormat();
            } else {
                bidiFormat = ctx.getRequestContext().getBidiFormat();
            }
            if (bidiFormat == null) {
                bidiFormat = "ILYNN";
            }
            // The request's flag is read before the object's flag is overwritten below. Every
            // transformation in this method tests this local value, so a request flag of 3 turns
            // them all off.
            int bidiFlag = ctx.getRequestContext().getBidiFlag();
            // Mark the object with flag 3, the value for which no further BiDi transformation is done.
            obj.setBidiFormat(bidiFormat);
            // The object passed in is modified here: its format and flag are replaced before any
            // of its fields are read.
            obj.setBidiFlag(3);

            // process parent
            try {
                if (obj.hasParent()) {
                    // The parent is only looked up here, since persistJdo persisted it beforehand.
                    // If the lookup returns null, no parent link is queued.
                    ComputerSystemJdo parentJdo =
                            (ComputerSystemJdo) ComputerSystemJdo.findJdo(obj.getParent(),
                                guidMap, ctx, updateMap);
                    if (parentJdo != null) {
                        // The parent link is queued on every visit, before the overwrite test.
                        // Only the direct field write and the OSInstalled entry on the parent
                        // depend on that test.
                        updateMap.add(this,
                                new JdoParentUpdate(this, "parent",
                                        parentJdo, null, false));
                        if ((parentOperatingSystem_ == null) || overwrite) {
                            if (updateNow){
                                log_.debug("Updating Now parentOperatingSystem");
                                parentOperatingSystem_ = parentJdo;
                            }
                            // Adds this record to the parent's OSInstalled list with an
                            // InstalledOn relation.
                            updateMap.add(parentJdo,
                                          new JdoArrayAddUpdate(parentJdo,
                                               "OSInstalled",
                                               this,
                                               InstalledOn.class,
                                               true));

                           // add a no-op update for every OS already installed on the parent
                           List xl = parentJdo.OSInstalled_;
                           if (xl != null) {
                               Iterator xlIter = xl.iterator();
                               while(xlIter.hasNext()) {
                                  BaseJdo xlJdo = (BaseJdo)xlIter.next();
                                  updateMap.add(xlJdo, new JdoNoOpUpdate(xlJdo));
                               }
                            }
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }

            // process simple fields
            try {
                // Rule for plain fields: copy a value only when the object has it and the record
                // either lacks it or overwrite is set. Strings are purified to 192,
                // BiDi-transformed when enabled, queued, and written to the field only when
                // updateNow is set. Example: stored name "a", incoming "b", overwrite false:
                // nothing is queued.
                if (obj.hasName() && ((name_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getName(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofname");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "name", strVal));
                    if (updateNow){
                        name_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasOsId() && ((osId_ == null) || overwrite)) {
                    // osId is copied without purification or transformation.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "osId", new Integer(obj.getOsId())));
                    if (updateNow){
                        osId_ = new Integer(obj.getOsId());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasSystemGuid() && ((systemGuid_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getSystemGuid(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofsystemGuid");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "systemGuid", strVal));
                    if (updateNow){
                        systemGuid_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasOSName() && ((OSName_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getOSName(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofOSName");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "OSName", strVal));
                    if (updateNow){
                        OSName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasManagedSystemName() && ((managedSystemName_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getManagedSystemName(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofmanagedSystemName");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "managedSystemName", strVal));
                    if (updateNow){
                        managedSystemName_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }

            // The object is marked processed after the key fields and before the recursive fields
            // below. A child whose persistence leads back to this object then returns at the check
            // at the top instead of recursing again.
            processedObjs.add(obj);

            // process more complex fields
            try {
                if (obj.hasBootFileSystem()) {
                    // The referenced object is persisted through persistOther even when overwrite
                    // is false and the link below is skipped, so the referenced record is still
                    // created or updated.
                    BaseJdo bj = (FileSystemJdo) persistOther(obj.getBootFileSystem(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ((bootFileSystem_ == null) || overwrite) {
                        // Queues the link with a BootsFrom relation.
                        updateMap.add(this,
                                new JdoObjectUpdate(this, "bootFileSystem", bj, false,
                                        BootsFrom.class, false));
                        if (updateNow){
                            bootFileSystem_ = (FileSystemJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasPackagesInstalledRawData()) {
                    // Same rule as the boot file system, with a GivesDetails relation; the result
                    // must be a LogicalContentJdo.
                    BaseJdo bj = (LogicalContentJdo) persistOther(obj.getPackagesInstalledRawData(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ((packagesInstalledRawData_ == null) || overwrite) {
                        updateMap.add(this,
                                new JdoObjectUpdate(this, "packagesInstalledRawData", bj, false,
                                        GivesDetails.class, false));
                        if (updateNow){
                            packagesInstalledRawData_ = (LogicalContentJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasKernelVersion() && ((kernelVersion_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getKernelVersion(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofkernelVersion");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "kernelVersion", strVal));
                    if (updateNow){
                        kernelVersion_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasBootTime() && ((bootTime_ == null) || overwrite)) {
                    // bootTime is queued as a boxed long, with no purification.
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bootTime", new Long(obj.getBootTime())));
                    if (updateNow){
                        bootTime_ = new Long(obj.getBootTime());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasOSVersion() && ((OSVersion_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getOSVersion(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofOSVersion");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "OSVersion", strVal));
                    if (updateNow){
                        OSVersion_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasKernelModulesRawData()) {
                    // Kernel-module data is persisted first and linked with GivesDetails only if
                    // the field is unset or overwrite is set.
                    BaseJdo bj = (LogicalContentJdo) persistOther(obj.getKernelModulesRawData(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ((kernelModulesRawData_ == null) || overwrite) {
                        updateMap.add(this,
                                new JdoObjectUpdate(this, "kernelModulesRawData", bj, false,
                                        GivesDetails.class, false));
                        if (updateNow){
                            kernelModulesRawData_ = (LogicalContentJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasCharset() && ((charset_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getCharset(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofcharset");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "charset", strVal));
                    if (updateNow){
                        charset_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasPatchesInstalledRawData()) {
                    // Patch data follows the same persist-then-link rule with GivesDetails.
                    BaseJdo bj = (LogicalContentJdo) persistOther(obj.getPatchesInstalledRawData(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ((patchesInstalledRawData_ == null) || overwrite) {
                        updateMap.add(this,
                                new JdoObjectUpdate(this, "patchesInstalledRawData", bj, false,
                                        GivesDetails.class, false));
                        if (updateNow){
                            patchesInstalledRawData_ = (LogicalContentJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasOSMode() && ((OSMode_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getOSMode(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofOSMode");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "OSMode", strVal));
                    if (updateNow){
                        OSMode_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasKernelArchitecture() && ((kernelArchitecture_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getKernelArchitecture(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofkernelArchitecture");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "kernelArchitecture", strVal));
                    if (updateNow){
                        kernelArchitecture_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasLocale() && ((locale_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getLocale(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf oflocale");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "locale", strVal));
                    if (updateNow){
                        locale_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                // Rule for lists: null entries are logged and skipped; each entry without a parent
                // gets this object as parent, is persisted through persistOther, and is collected.
                // The stored list is then replaced, not merged, when the record has none or
                // overwrite is set. Example: incoming [a, null, b] queues [a', b'], where a' and
                // b' are their JDOs.
                if (obj.hasSoftwareComponents()) {
                    SoftwareComponent[] array = obj.getSoftwareComponents();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            if (array[i]==null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.sys.SoftwareComponent"}));
                                continue;
                            }

                            // Force the parent with the parent API.
                            try {
                                // Sets the parent on the incoming model child itself before the
                                // child is persisted.
                                if(!array[i].hasParent() || array[i].getParent()==null) {
                                    array[i].setParent(obj);
                                }
                            }
                            catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                                    ex);
                                // A child whose parent cannot be read is treated as parentless and
                                // gets this object.
                                array[i].setParent(obj);
                            }


                            BaseJdo bj = persistOther (array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            // The cast needs persistOther to return a SoftwareComponentJdo for
                            // each entry.
                            newSet.add((SoftwareComponentJdo) bj);
                        }
                    }
                    if ((softwareComponents_ == null) || overwrite) {
                        updateMap.add(this,
                                new JdoArrayUpdate(this,
                                "softwareComponents",
                                newSet.toArray(new SoftwareComponent[0]),
                                true,
                                InstalledOn.class,
                                true));
                        if (updateNow){
                            log_.debug("Updating Now softwareComponents");
                            softwareComponents_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasInstalledSoftware()) {
                    SoftwareInstallation[] array = obj.getInstalledSoftware();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            if (array[i]==null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.app.SoftwareInstallation"}));
                                continue;
                            }

                            // Force the parent with the parent API.
                            try {
                                if(!array[i].hasParent() || array[i].getParent()==null) {
                                    array[i].setParent(obj);
                                }
                            }
                            catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                                    ex);
                                array[i].setParent(obj);
                            }


                            BaseJdo bj = persistOther (array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((SoftwareInstallationJdo) bj);
                        }
                    }
                    // The installed-software list is replaced as a whole with InstalledOn
                    // relations, like the software components.
                    if ((installedSoftware_ == null) || overwrite) {
                        updateMap.add(this,
                                new JdoArrayUpdate(this,
                                "installedSoftware",
                                newSet.toArray(new SoftwareInstallation[0]),
                                true,
                                InstalledOn.class,
                                true));
                        if (updateNow){
                            log_.debug("Updating Now installedSoftware");
                            installedSoftware_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasVirtualMemorySize() && ((virtualMemorySize_ == null) || overwrite)) {
                    updateMap.add(this,
                            new JdoPrimitiveUpdate(this, "virtualMemorySize", new Long(obj.getVirtualMemorySize())));
                    if (updateNow){
                        virtualMemorySize_ = new Long(obj.getVirtualMemorySize());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasDNSResolveEntries()) {
                    DNSResolveEntry[] array = obj.getDNSResolveEntries();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            if (array[i]==null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.sys.DNSResolveEntry"}));
                                continue;
                            }

                            // Force the parent with the parent API.
                            try {
                                if(!array[i].hasParent() || array[i].getParent()==null) {
                                    array[i].setParent(obj);
                                }
                            }
                            catch (AttributeNotSetException ex) {
                                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                                    ex);
                                array[i].setParent(obj);
                            }


                            BaseJdo bj = persistOther (array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((DNSResolveEntryJdo) bj);
                        }
                    }
                    if ((DNSResolveEntries_ == null) || overwrite) {
                        // DNS entries use a Contains relation, and the last argument is false
                        // here, while the two software lists pass true.
                        updateMap.add(this,
                                new JdoArrayUpdate(this,
                                "DNSResolveEntries",
                                newSet.toArray(new DNSResolveEntry[0]),
                                true,
                                Contains.class,
                                false));
                        if (updateNow){
                            log_.debug("Updating Now DNSResolveEntries");
                            DNSResolveEntries_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasCurrentTime() && ((currentTime_ == null) || overwrite)) {
                    updateMap.add(this,
                            new JdoPrimitiveUpdate(this, "currentTime", new Long(obj.getCurrentTime())));
                    if (updateNow){
                        currentTime_ = new Long(obj.getCurrentTime());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                // Config contents are not re-parented before persisting, unlike the other three
                // lists, and they are linked with ConfiguredUsing.
                if (obj.hasConfigContents()) {
                    LogicalContent[] array = obj.getConfigContents();
                    List newSet = new Vector();
                    if (array != null) {
                        for (int i=0; i<array.length; i++) {
                            if (array[i]==null) {
                                log_.warning(TopomgrLocalizedMessages.getFormattedString("Jdo.W.15",new Object[] {"com.seldelor.platform.model.topology.core.LogicalContent"}));
                                continue;
                            }

                            BaseJdo bj = persistOther (array[i], guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                            newSet.add((LogicalContentJdo) bj);
                        }
                    }
                    if ((configContents_ == null) || overwrite) {
                        // The fourth argument is false here, while the three other lists pass
                        // true.
                        updateMap.add(this,
                                new JdoArrayUpdate(this,
                                "configContents",
                                newSet.toArray(new LogicalContent[0]),
                                false,
                                ConfiguredUsing.class,
                                false));
                        if (updateNow){
                            log_.debug("Updating Now configContents");
                            configContents_ = newSet;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasContextIp() && ((contextIp_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getContextIp(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofcontextIp");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "contextIp", strVal));
                    if (updateNow){
                        contextIp_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                // objectType is copied on every visit, whatever overwrite and the stored value,
                // and a read failure is ignored without logging.
                if (obj.hasObjectType()) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "objectType", obj.getObjectType()));
                    if (updateNow){
                        objectType_ = obj.getObjectType();
                    }
                }
            } catch (AttributeNotSetException ex) {
            }
            try {
                // The object's format was set at the top of this method, so here the record
                // receives the format chosen there when its own is unset or overwrite is set.
                if (obj.hasBidiFormat() && ((bidiFormat_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getBidiFormat(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofbidiFormat");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFormat", strVal));
                    if (updateNow){
                        bidiFormat_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasCDMSource() && ((CDMSource_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getCDMSource(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofCDMSource");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CDMSource", strVal));
                    if (updateNow){
                        CDMSource_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasLabel() && ((label_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getLabel(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf oflabel");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "label", strVal));
                    if (updateNow){
                        label_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                // The object's flag was set to 3 at the top of this method.
                if (obj.hasBidiFlag() && ((bidiFlag_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "bidiFlag", new Integer(obj.getBidiFlag())));
                    if (updateNow){
                        bidiFlag_ = new Integer(obj.getBidiFlag());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasDescription() && ((description_ == null) || overwrite)) {
                    // description goes through purifyBlob instead of purifyString, so the limit of
                    // 192 used for the other strings is not applied.
                    String strVal = purifyBlob(obj.getDescription());

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofdescription");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "description", strVal));
                    if (updateNow){
                        description_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasAdminState() && ((adminState_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "adminState", new Integer(obj.getAdminState())));
                    if (updateNow){
                        adminState_ = new Integer(obj.getAdminState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasSourceToken() && ((sourceToken_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getSourceToken(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofsourceToken");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "sourceToken", strVal));
                    if (updateNow){
                        sourceToken_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasLevel() && ((level_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "level", new Integer(obj.getLevel())));
                    if (updateNow){
                        level_ = new Integer(obj.getLevel());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasMajorVersion() && ((majorVersion_ == null) || overwrite)) {
                    updateMap.add(this,
                            new JdoPrimitiveUpdate(this, "majorVersion", new Integer(obj.getMajorVersion())));
                    if (updateNow){
                        majorVersion_ = new Integer(obj.getMajorVersion());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasRelease() && ((release_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "release", new Integer(obj.getRelease())));
                    if (updateNow){
                        release_ = new Integer(obj.getRelease());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasModifier() && ((modifier_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "modifier", new Integer(obj.getModifier())));
                    if (updateNow){
                        modifier_ = new Integer(obj.getModifier());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasVersionString() && ((versionString_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getVersionString(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofversionString");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "versionString", strVal));
                    if (updateNow){
                        versionString_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasLastLifecycleStateTime() && ((lastLifecycleStateTime_ == null) || overwrite)) {
                    updateMap.add(this,
                            new JdoPrimitiveUpdate(this, "lastLifecycleStateTime",
                                    new Long(obj.getLastLifecycleStateTime())));
                    if (updateNow){
                        lastLifecycleStateTime_ = new Long(obj.getLastLifecycleStateTime());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasLastAuditTime() && ((lastAuditTime_ == null) || overwrite)) {
                    updateMap.add(this, new JdoPrimitiveUpdate(this, "lastAuditTime", new Long(obj.getLastAuditTime())));
                    if (updateNow){
                        lastAuditTime_ = new Long(obj.getLastAuditTime());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasLifecycleState() && ((lifecycleState_ == null) || overwrite)) {
                    updateMap.add(this,
                            new JdoPrimitiveUpdate(this, "lifecycleState", new Integer(obj.getLifecycleState())));
                    if (updateNow){
                        lifecycleState_ = new Integer(obj.getLifecycleState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasPrimaryOwner()) {
                    // The owner is persisted first and then linked with an Owns relation, subject
                    // to the usual overwrite test.
                    BaseJdo bj = (OrganizationalEntityJdo) persistOther(obj.getPrimaryOwner(), guidMap, ctx, processedObjs, updateMap, stknGuidMap);
                    if ((primaryOwner_ == null) || overwrite) {
                        updateMap.add(this,
                                new JdoObjectUpdate(this, "primaryOwner", bj, false,
                                        Owns.class, false));
                        if (updateNow){
                            primaryOwner_ = (OrganizationalEntityJdo) bj;
                        }
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasAssetID() && ((assetID_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getAssetID(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofassetID");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetID", strVal));
                    if (updateNow){
                        assetID_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasAssetTag() && ((assetTag_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getAssetTag(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofassetTag");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "assetTag", strVal));
                    if (updateNow){
                        assetTag_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasCICategory() && ((CICategory_ == null) || overwrite)) {
                    String strVal = purifyString(obj.getCICategory(), 192);

                    //BiDi transformation on this field
                    if(obj.hasBidiFormat() &&(bidiFlag!=3)) {
                        log_.debug("BiDi Transf ofCICategory");
                        strVal=BiDiEngine.BiDiStringTransformation(strVal,obj.getBidiFormat(), null);
                    }

                    updateMap.add(this, new JdoPrimitiveUpdate(this, "CICategory", strVal));
                    if (updateNow){
                        CICategory_ = strVal;
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            try {
                if (obj.hasLastAuditState() && ((lastAuditState_ == null) || overwrite)) {
                    updateMap.add(this,
                            new JdoPrimitiveUpdate(this, "lastAuditState", new Integer(obj.getLastAuditState())));
                    if (updateNow){
                        lastAuditState_ = new Integer(obj.getLastAuditState());
                    }
                }
            } catch (AttributeNotSetException ex) {
                log_.error(TopomgrLocalizedMessages.getString("Jdo.E.1"),
                        ex);
            }
            return;
        } catch (Exception ex) {
            // A MissingKeyException is rethrown as it is. Any other exception that reaches here,
            // such as one from the BiDi setup at the top, is logged and turned into a
            // MissingKeyException with a generic message.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.10"), ex);
            if (ex instanceof MissingKeyException){
                throw (MissingKeyException)ex;
            } else {
                throw new MissingKeyException(TopomgrLocalizedMessages.getString("Jdo.E.3"));
            }
        }
    }

    /**
     * Copies every non-null field of this record onto the target, and a null field leaves the
     * target's value alone. References and lists are shared, not duplicated. version, pk, deleted,
     * runId, priority and cmdbSource are not copied, so the target keeps the values its
     * constructor took from the context and whatever key the caller set.
     */
    @Override
    public void copyJdo(BaseJdo copyToJdo, JdoUpdateMap updateMap) {

        // A target of any other class is logged and left untouched.
        if (!(copyToJdo instanceof OperatingSystemJdo)) {
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.11"));
            return;
        }

        OperatingSystemJdo jdo = (OperatingSystemJdo)copyToJdo;

        try {

            // The parent goes through updateMap.checkForMorphTarget before it is assigned, rather
            // than being copied as it is like the other references.
            if (parentOperatingSystem_ != null) {
                jdo.parentOperatingSystem_ =
                    (ComputerSystemJdo) updateMap.checkForMorphTarget(parentOperatingSystem_);
            }

            if (name_ != null) {
                jdo.name_ = name_;
            }

            if (osId_ != null) {
                jdo.osId_ = osId_;
            }

            if (systemGuid_ != null) {
                jdo.systemGuid_ = systemGuid_;
            }

            if (OSName_ != null) {
                jdo.OSName_ = OSName_;
            }

            if (managedSystemName_ != null) {
                jdo.managedSystemName_ = managedSystemName_;
            }

            if (bootFileSystem_ != null) {
                jdo.bootFileSystem_ = bootFileSystem_;
            }

            if (packagesInstalledRawData_ != null) {
                jdo.packagesInstalledRawData_ = packagesInstalledRawData_;
            }

            if (kernelVersion_ != null) {
                jdo.kernelVersion_ = kernelVersion_;
            }

            if (bootTime_ != null) {
                jdo.bootTime_ = bootTime_;
            }

            if (OSVersion_ != null) {
                jdo.OSVersion_ = OSVersion_;
            }

            if (kernelModulesRawData_ != null) {
                jdo.kernelModulesRawData_ = kernelModulesRawData_;
            }

            if (charset_ != null) {
                jdo.charset_ = charset_;
            }

            if (patchesInstalledRawData_ != null) {
                jdo.patchesInstalledRawData_ = patchesInstalledRawData_;
            }

            if (OSMode_ != null) {
                jdo.OSMode_ = OSMode_;
            }

            if (kernelArchitecture_ != null) {
                jdo.kernelArchitecture_ = kernelArchitecture_;
            }

            if (locale_ != null) {
                jdo.locale_ = locale_;
            }

            // softwareComponents_
            if (softwareComponents_ != null) {

                // The target takes the same list object. Each child then gets a queued parent
                // update that points at the target.
                jdo.softwareComponents_ = softwareComponents_;

                if (jdo.softwareComponents_ != null) {

                    Iterator iter = jdo.softwareComponents_.iterator();
                    while (iter.hasNext()) {

                        SoftwareComponentJdo child = 
                            (SoftwareComponentJdo)iter.next();

                        updateMap.add(child,
                                      new JdoParentUpdate(child, "parent", jdo, null, false));
                    }

                }
            }

            // installedSoftware_
            if (installedSoftware_ != null) {

                jdo.installedSoftware_ = installedSoftware_;

                if (jdo.installedSoftware_ != null) {

                    Iterator iter = jdo.installedSoftware_.iterator();
                    while (iter.hasNext()) {

                        SoftwareInstallationJdo child = 
                            (SoftwareInstallationJdo)iter.next();

                        updateMap.add(child,
                                      new JdoParentUpdate(child, "parent", jdo, null, false));
                    }

                }
            }

            if (virtualMemorySize_ != null) {
                jdo.virtualMemorySize_ = virtualMemorySize_;
            }

            // DNSResolveEntries_
            if (DNSResolveEntries_ != null) {

                jdo.DNSResolveEntries_ = DNSResolveEntries_;

                if (jdo.DNSResolveEntries_ != null) {

                    Iterator iter = jdo.DNSResolveEntries_.iterator();
                    while (iter.hasNext()) {

                        DNSResolveEntryJdo child = 
                            (DNSResolveEntryJdo)iter.next();

                        updateMap.add(child,
                                      new JdoParentUpdate(child, "parent", jdo, null, false));
                    }

                }
            }

            if (currentTime_ != null) {
                jdo.currentTime_ = currentTime_;
            }

            if (configContents_ != null) {
                // configContents is shared without queuing any parent updates.
                jdo.configContents_ = configContents_;
            }

            if (contextIp_ != null) {
                jdo.contextIp_ = contextIp_;
            }

            if (createdBy_ != null) {
                jdo.createdBy_ = createdBy_;
            }

            if (objectType_ != null) {
                jdo.objectType_ = objectType_;
            }

            if (bidiFormat_ != null) {
                jdo.bidiFormat_ = bidiFormat_;
            }

            if (CDMSource_ != null) {
                jdo.CDMSource_ = CDMSource_;
            }

            if (label_ != null) {
                jdo.label_ = label_;
            }

            if (bidiFlag_ != null) {
                jdo.bidiFlag_ = bidiFlag_;
            }

            if (description_ != null) {
                jdo.description_ = description_;
            }

            if (guid_ != null) {
                // The GUID is copied again even though the morph path already built the target
                // with the same GUID.
                jdo.guid_ = guid_;
            }

            if (adminState_ != null) {
                jdo.adminState_ = adminState_;
            }

            if (lastModifiedTime_ != null) {
                jdo.lastModifiedTime_ = lastModifiedTime_;
            }

            if (sourceToken_ != null) {
                jdo.sourceToken_ = sourceToken_;
            }

            if (displayName_ != null) {
                jdo.displayName_ = displayName_;
            }

            if (lastModifiedBy_ != null) {
                jdo.lastModifiedBy_ = lastModifiedBy_;
            }

            if (level_ != null) {
                jdo.level_ = level_;
            }

            if (majorVersion_ != null) {
                jdo.majorVersion_ = majorVersion_;
            }

            if (release_ != null) {
                jdo.release_ = release_;
            }

            if (modifier_ != null) {
                jdo.modifier_ = modifier_;
            }

            if (versionString_ != null) {
                jdo.versionString_ = versionString_;
            }

            if (lastLifecycleStateTime_ != null) {
                jdo.lastLifecycleStateTime_ = lastLifecycleStateTime_;
            }

            if (lastAuditTime_ != null) {
                jdo.lastAuditTime_ = lastAuditTime_;
            }

            if (lifecycleState_ != null) {
                jdo.lifecycleState_ = lifecycleState_;
            }

            if (primaryOwner_ != null) {
                jdo.primaryOwner_ = primaryOwner_;
            }

            if (assetID_ != null) {
                jdo.assetID_ = assetID_;
            }

            if (assetTag_ != null) {
                jdo.assetTag_ = assetTag_;
            }

            if (CICategory_ != null) {
                jdo.CICategory_ = CICategory_;
            }

            if (lastAuditState_ != null) {
                jdo.lastAuditState_ = lastAuditState_;
            }

        } catch (Exception ex) {
            // A failure part way through, such as a child of an unexpected class, is logged, and
            // the fields copied before it stay copied.
            log_.error(TopomgrLocalizedMessages.getString("Jdo.E.12"),
                       ex);
        }

    }

    @Override
    public void removeJdoRefs(TopologyActionContext ctx) {

        // Cascades through the inherited removeOthers to the DNS entries, installed software and
        // software components; the boot file system, raw data, config contents and owner are left
        // alone.
        removeOthers(DNSResolveEntries_, ctx);
        removeOthers(installedSoftware_, ctx);
        removeOthers(softwareComponents_, ctx);

    }

    @Override
    public void removeJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {

        // Same cascade over the same three lists, also collecting the GUIDs of removed records
        // into the caller's set.
        removeOthers(DNSResolveEntries_, ctx, removedGuidSet);
        removeOthers(installedSoftware_, ctx, removedGuidSet);
        removeOthers(softwareComponents_, ctx, removedGuidSet);

    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx) {

        // Marks the same three child lists for deletion through the inherited deleteOthers.
        deleteOthers(DNSResolveEntries_, ctx);
        deleteOthers(installedSoftware_, ctx);
        deleteOthers(softwareComponents_, ctx);

    }

    @Override
    public void deleteJdoRefs(TopologyActionContext ctx, Set removedGuidSet)
            throws AttributeNotSetException {

        // Same deletion cascade, recording affected GUIDs in the caller's set.
        deleteOthers(DNSResolveEntries_, ctx, removedGuidSet);
        deleteOthers(installedSoftware_, ctx, removedGuidSet);
        deleteOthers(softwareComponents_, ctx, removedGuidSet);

    }

    @Override
    public void restoreJdo(TopologyActionContext ctx) {

        // Only clears this record's deleted flag; the child lists are not restored.
        undelete();
    }

    @Override
    public ObjectCompareResults compareJdo(BaseJdo o,
                                           boolean includeDynamic,
                                           boolean includeDeep) {

        // Starts a comparison with an empty pair map, which the recursive overload uses to stop on
        // cycles.
        return compareJdo(o, includeDynamic, includeDeep, new TwoDimensionalMap());
    }

	/**
	 * Compares field by field and records only the differences. References are compared
	 * recursively, scalars with equals, and lists by pairing entries through similarJdo.
	 * includeDynamic and includeDeep are only handed to nested comparisons. The parent, contextIp,
	 * objectType, CDMSource, displayName, version, pk, deleted, runId, priority and cmdbSource are
	 * not compared.
	 */
	public ObjectCompareResults compareJdo(BaseJdo obj, boolean includeDynamic, boolean includeDeep, TwoDimensionalMap refMap) {
		if(refMap.get(this, obj) != null) {
			// this pair is already being compared higher up
			return new ObjectCompareResults(this, obj);
		} else {
			ObjectCompareResults results = new ObjectCompareResults(this, obj);
			
			// record this pair so recursive comparisons stop here
			refMap.put(this, obj, results);
						
			OperatingSystemJdo objTyped = null;
			try {
				// A comparand of another class ends the comparison with no field differences
				// recorded.
				objTyped = (OperatingSystemJdo)obj;
			} catch(Exception e) {
				return results;
			}
			
			ObjectCompareResults cmp;
			// Reference rule: when one side is missing, the present object is recorded against
			// null. The last branch is reached only when both are set, since the first two have
			// ruled out a single missing side, and it adds the nested result only if that result
			// found differences. Both null records nothing.
			if(this.bootFileSystem_ == null && objTyped.bootFileSystem_ != null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bootFileSystem");
				results.addNestedResults("bootFileSystem", new ObjectCompareResults(null, objTyped.bootFileSystem_));
			}
			else if(this.bootFileSystem_ != null && objTyped.bootFileSystem_ == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bootFileSystem");
				results.addNestedResults("bootFileSystem", new ObjectCompareResults(this.bootFileSystem_, null));
			}
			else if(this.bootFileSystem_ != null || objTyped.bootFileSystem_ != null) {
				cmp = this.bootFileSystem_.compareJdo(objTyped.bootFileSystem_, includeDynamic, includeDeep, refMap);
				if(!cmp.isEmpty()) {
					results.addNestedResults("bootFileSystem", cmp);
				}
			}
			
			
			if(this.packagesInstalledRawData_ == null && objTyped.packagesInstalledRawData_ != null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = packagesInstalledRawData");
				results.addNestedResults("packagesInstalledRawData", new ObjectCompareResults(null, objTyped.packagesInstalledRawData_));
			}
			else if(this.packagesInstalledRawData_ != null && objTyped.packagesInstalledRawData_ == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = packagesInstalledRawData");
				results.addNestedResults("packagesInstalledRawData", new ObjectCompareResults(this.packagesInstalledRawData_, null));
			}
			else if(this.packagesInstalledRawData_ != null || objTyped.packagesInstalledRawData_ != null) {
				cmp = this.packagesInstalledRawData_.compareJdo(objTyped.packagesInstalledRawData_, includeDynamic, includeDeep, refMap);
				if(!cmp.isEmpty()) {
					results.addNestedResults("packagesInstalledRawData", cmp);
				}
			}
			
			
			// Scalar rule: both null records nothing, one null records the pair with null on the
			// missing side, and unequal values record both. Only the unequal case is logged.
			// Example: kernelVersion "5.4" against null records ("5.4", null).
			if(this.kernelVersion_ != null || objTyped.kernelVersion_ != null) {
				if (this.kernelVersion_ == null) {
					results.addNestedResults("kernelVersion", new PrimitiveCompareResults(null, objTyped.kernelVersion_));
				}
				else if (objTyped.kernelVersion_ == null) {
					results.addNestedResults("kernelVersion", new PrimitiveCompareResults(this.kernelVersion_, null));
				}
				else if (!this.kernelVersion_.equals(objTyped.kernelVersion_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelVersion");
					results.addNestedResults("kernelVersion", new PrimitiveCompareResults(this.kernelVersion_, objTyped.kernelVersion_));
				}
			}
			
			
			if(this.osId_ != null || objTyped.osId_ != null) {
				if (this.osId_ == null) {
					results.addNestedResults("osId", new PrimitiveCompareResults(null, objTyped.osId_));
				}
				else if (objTyped.osId_ == null) {
					results.addNestedResults("osId", new PrimitiveCompareResults(this.osId_, null));
				}
				else if (!this.osId_.equals(objTyped.osId_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = osId");
					results.addNestedResults("osId", new PrimitiveCompareResults(this.osId_, objTyped.osId_));
				}
			}
			
			
			if(this.bootTime_ != null || objTyped.bootTime_ != null) {
				if (this.bootTime_ == null) {
					results.addNestedResults("bootTime", new PrimitiveCompareResults(null, objTyped.bootTime_));
				}
				else if (objTyped.bootTime_ == null) {
					results.addNestedResults("bootTime", new PrimitiveCompareResults(this.bootTime_, null));
				}
				else if (!this.bootTime_.equals(objTyped.bootTime_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bootTime");
					results.addNestedResults("bootTime", new PrimitiveCompareResults(this.bootTime_, objTyped.bootTime_));
				}
			}
			
			
			if(this.OSVersion_ != null || objTyped.OSVersion_ != null) {
				if (this.OSVersion_ == null) {
					results.addNestedResults("OSVersion", new PrimitiveCompareResults(null, objTyped.OSVersion_));
				}
				else if (objTyped.OSVersion_ == null) {
					results.addNestedResults("OSVersion", new PrimitiveCompareResults(this.OSVersion_, null));
				}
				else if (!this.OSVersion_.equals(objTyped.OSVersion_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSVersion");
					results.addNestedResults("OSVersion", new PrimitiveCompareResults(this.OSVersion_, objTyped.OSVersion_));
				}
			}
			
			
			if(this.kernelModulesRawData_ == null && objTyped.kernelModulesRawData_ != null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelModulesRawData");
				results.addNestedResults("kernelModulesRawData", new ObjectCompareResults(null, objTyped.kernelModulesRawData_));
			}
			else if(this.kernelModulesRawData_ != null && objTyped.kernelModulesRawData_ == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelModulesRawData");
				results.addNestedResults("kernelModulesRawData", new ObjectCompareResults(this.kernelModulesRawData_, null));
			}
			else if(this.kernelModulesRawData_ != null || objTyped.kernelModulesRawData_ != null) {
				cmp = this.kernelModulesRawData_.compareJdo(objTyped.kernelModulesRawData_, includeDynamic, includeDeep, refMap);
				if(!cmp.isEmpty()) {
					results.addNestedResults("kernelModulesRawData", cmp);
				}
			}
			
			
			if(this.charset_ != null || objTyped.charset_ != null) {
				if (this.charset_ == null) {
					results.addNestedResults("charset", new PrimitiveCompareResults(null, objTyped.charset_));
				}
				else if (objTyped.charset_ == null) {
					results.addNestedResults("charset", new PrimitiveCompareResults(this.charset_, null));
				}
				else if (!this.charset_.equals(objTyped.charset_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = charset");
					results.addNestedResults("charset", new PrimitiveCompareResults(this.charset_, objTyped.charset_));
				}
			}
			
			
			if(this.patchesInstalledRawData_ == null && objTyped.patchesInstalledRawData_ != null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = patchesInstalledRawData");
				results.addNestedResults("patchesInstalledRawData", new ObjectCompareResults(null, objTyped.patchesInstalledRawData_));
			}
			else if(this.patchesInstalledRawData_ != null && objTyped.patchesInstalledRawData_ == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = patchesInstalledRawData");
				results.addNestedResults("patchesInstalledRawData", new ObjectCompareResults(this.patchesInstalledRawData_, null));
			}
			else if(this.patchesInstalledRawData_ != null || objTyped.patchesInstalledRawData_ != null) {
				cmp = this.patchesInstalledRawData_.compareJdo(objTyped.patchesInstalledRawData_, includeDynamic, includeDeep, refMap);
				if(!cmp.isEmpty()) {
					results.addNestedResults("patchesInstalledRawData", cmp);
				}
			}
			
			
			if(this.OSMode_ != null || objTyped.OSMode_ != null) {
				if (this.OSMode_ == null) {
					results.addNestedResults("OSMode", new PrimitiveCompareResults(null, objTyped.OSMode_));
				}
				else if (objTyped.OSMode_ == null) {
					results.addNestedResults("OSMode", new PrimitiveCompareResults(this.OSMode_, null));
				}
				else if (!this.OSMode_.equals(objTyped.OSMode_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSMode");
					results.addNestedResults("OSMode", new PrimitiveCompareResults(this.OSMode_, objTyped.OSMode_));
				}
			}
			
			
			if(this.kernelArchitecture_ != null || objTyped.kernelArchitecture_ != null) {
				if (this.kernelArchitecture_ == null) {
					results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(null, objTyped.kernelArchitecture_));
				}
				else if (objTyped.kernelArchitecture_ == null) {
					results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(this.kernelArchitecture_, null));
				}
				else if (!this.kernelArchitecture_.equals(objTyped.kernelArchitecture_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = kernelArchitecture");
					results.addNestedResults("kernelArchitecture", new PrimitiveCompareResults(this.kernelArchitecture_, objTyped.kernelArchitecture_));
				}
			}
			
			
			if(this.locale_ != null || objTyped.locale_ != null) {
				if (this.locale_ == null) {
					results.addNestedResults("locale", new PrimitiveCompareResults(null, objTyped.locale_));
				}
				else if (objTyped.locale_ == null) {
					results.addNestedResults("locale", new PrimitiveCompareResults(this.locale_, null));
				}
				else if (!this.locale_.equals(objTyped.locale_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = locale");
					results.addNestedResults("locale", new PrimitiveCompareResults(this.locale_, objTyped.locale_));
				}
			}
			
			
			if(this.systemGuid_ != null || objTyped.systemGuid_ != null) {
				if (this.systemGuid_ == null) {
					results.addNestedResults("systemGuid", new PrimitiveCompareResults(null, objTyped.systemGuid_));
				}
				else if (objTyped.systemGuid_ == null) {
					results.addNestedResults("systemGuid", new PrimitiveCompareResults(this.systemGuid_, null));
				}
				else if (!this.systemGuid_.equals(objTyped.systemGuid_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = systemGuid");
					results.addNestedResults("systemGuid", new PrimitiveCompareResults(this.systemGuid_, objTyped.systemGuid_));
				}
			}
			
			
			// Begin softwareComponents:
			
			ArrayCompareResults arrayCmp = new ArrayCompareResults();
			
			Collection arr1 = this.softwareComponents_;
			Collection arr2 = objTyped.softwareComponents_;
			
			// List rule: skipped when both lists are null or empty. Each left entry looks for its
			// first similar right entry and, when it finds one, adds their nested differences;
			// otherwise it is reported as left-only. Then each right entry with no similar left
			// entry is reported as right-only. Example: left [a, b] and right [a', c], with a
			// similar to a', gives the differences of a and a', b as left-only and c as
			// right-only.
			if( (arr1 != null && arr1.size() != 0) || (arr2 != null && arr2.size() != 0)) {	
				// At least one collection is populated, continue
				Iterator arr1Iter, arr2Iter;
				
				if(arr1 != null) {
					arr1Iter = arr1.iterator();
					while(arr1Iter.hasNext()) {
						SoftwareComponentJdo left = (SoftwareComponentJdo)arr1Iter.next();
						
						// check arr2
						boolean foundMatch = false;
						
						if(arr2 != null) {
							arr2Iter = arr2.iterator();
							while(arr2Iter.hasNext()) {
								SoftwareComponentJdo right = (SoftwareComponentJdo)arr2Iter.next();
								
									if(left.similarJdo(right)) {
										foundMatch = true;
										
										// Only the first similar right entry is compared. A second
										// right entry similar to the same left entry is neither
										// compared nor reported, because the second loop finds a
										// similar left entry for it.
										ObjectCompareResults r = left.compareJdo(right, includeDynamic, includeDeep, refMap);
										if(!r.isEmpty()) {
											arrayCmp.addNestedResultsMatch(r);
										}
										break;
									}
							}
						}
						
						if(!foundMatch) {
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = softwareComponents, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(left, null));
						}
					}
				}
				
				if(arr2 != null) {
					arr2Iter = arr2.iterator();
					while(arr2Iter.hasNext()) {
						SoftwareComponentJdo right = (SoftwareComponentJdo)arr2Iter.next();
						
						// check arr1
						boolean foundMatch = false;
						
						if(arr1 != null) {
							arr1Iter = arr1.iterator();							
							while(arr1Iter.hasNext()) {
								SoftwareComponentJdo left = (SoftwareComponentJdo)arr1Iter.next();
								
								// Matched pairs were already compared in the first loop, so this
								// pass only looks for right entries that have no similar partner.
								if(right.similarJdo(left)) {
									foundMatch = true;
									
									// They're similar, so they've already been checked in the above loop
									break;
								}
							}
						}
						
						if(!foundMatch) {
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = softwareComponents, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, right));
						}
					}
				}
			}
			
			if(! arrayCmp.isEmpty() ) {
				results.addNestedResults("softwareComponents", arrayCmp);
			}
			
			
			// Begin installedSoftware:
			
			arrayCmp = new ArrayCompareResults();
			
			arr1 = this.installedSoftware_;
			arr2 = objTyped.installedSoftware_;
			
			// Installed software follows the same two-pass matching as the software components.
			if( (arr1 != null && arr1.size() != 0) || (arr2 != null && arr2.size() != 0)) {	
				// At least one collection is populated, continue
				Iterator arr1Iter, arr2Iter;
				
				if(arr1 != null) {
					arr1Iter = arr1.iterator();
					while(arr1Iter.hasNext()) {
						SoftwareInstallationJdo left = (SoftwareInstallationJdo)arr1Iter.next();
						
						// check arr2
						boolean foundMatch = false;
						
						if(arr2 != null) {
							arr2Iter = arr2.iterator();
							while(arr2Iter.hasNext()) {
								SoftwareInstallationJdo right = (SoftwareInstallationJdo)arr2Iter.next();
								
									if(left.similarJdo(right)) {
										foundMatch = true;
										
										ObjectCompareResults r = left.compareJdo(right, includeDynamic, includeDeep, refMap);
										if(!r.isEmpty()) {
											arrayCmp.addNestedResultsMatch(r);
										}
										break;
									}
							}
						}
						
						if(!foundMatch) {
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = installedSoftware, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(left, null));
						}
					}
				}
				
				if(arr2 != null) {
					arr2Iter = arr2.iterator();
					while(arr2Iter.hasNext()) {
						SoftwareInstallationJdo right = (SoftwareInstallationJdo)arr2Iter.next();
						
						// check arr1
						boolean foundMatch = false;
						
						if(arr1 != null) {
							arr1Iter = arr1.iterator();							
							while(arr1Iter.hasNext()) {
								SoftwareInstallationJdo left = (SoftwareInstallationJdo)arr1Iter.next();
								
								if(right.similarJdo(left)) {
									foundMatch = true;
									
									// They're similar, so they've already been checked in the above loop
									break;
								}
							}
						}
						
						if(!foundMatch) {
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = installedSoftware, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, right));
						}
					}
				}
			}
			
			if(! arrayCmp.isEmpty() ) {
				results.addNestedResults("installedSoftware", arrayCmp);
			}
			
			
			if(this.virtualMemorySize_ != null || objTyped.virtualMemorySize_ != null) {
				if (this.virtualMemorySize_ == null) {
					results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(null, objTyped.virtualMemorySize_));
				}
				else if (objTyped.virtualMemorySize_ == null) {
					results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(this.virtualMemorySize_, null));
				}
				else if (!this.virtualMemorySize_.equals(objTyped.virtualMemorySize_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = virtualMemorySize");
					results.addNestedResults("virtualMemorySize", new PrimitiveCompareResults(this.virtualMemorySize_, objTyped.virtualMemorySize_));
				}
			}
			
			
			// Begin DNSResolveEntries:
			
			arrayCmp = new ArrayCompareResults();
			
			arr1 = this.DNSResolveEntries_;
			arr2 = objTyped.DNSResolveEntries_;
			
			// DNS entries follow the same two-pass matching, with entries typed as
			// DNSResolveEntryJdo.
			if( (arr1 != null && arr1.size() != 0) || (arr2 != null && arr2.size() != 0)) {	
				// At least one collection is populated, continue
				Iterator arr1Iter, arr2Iter;
				
				if(arr1 != null) {
					arr1Iter = arr1.iterator();
					while(arr1Iter.hasNext()) {
						DNSResolveEntryJdo left = (DNSResolveEntryJdo)arr1Iter.next();
						
						// check arr2
						boolean foundMatch = false;
						
						if(arr2 != null) {
							arr2Iter = arr2.iterator();
							while(arr2Iter.hasNext()) {
								DNSResolveEntryJdo right = (DNSResolveEntryJdo)arr2Iter.next();
								
									if(left.similarJdo(right)) {
										foundMatch = true;
										
										ObjectCompareResults r = left.compareJdo(right, includeDynamic, includeDeep, refMap);
										if(!r.isEmpty()) {
											arrayCmp.addNestedResultsMatch(r);
										}
										break;
									}
							}
						}
						
						if(!foundMatch) {
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = DNSResolveEntries, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(left, null));
						}
					}
				}
				
				if(arr2 != null) {
					arr2Iter = arr2.iterator();
					while(arr2Iter.hasNext()) {
						DNSResolveEntryJdo right = (DNSResolveEntryJdo)arr2Iter.next();
						
						// check arr1
						boolean foundMatch = false;
						
						if(arr1 != null) {
							arr1Iter = arr1.iterator();							
							while(arr1Iter.hasNext()) {
								DNSResolveEntryJdo left = (DNSResolveEntryJdo)arr1Iter.next();
								
								if(right.similarJdo(left)) {
									foundMatch = true;
									
									// They're similar, so they've already been checked in the above loop
									break;
								}
							}
						}
						
						if(!foundMatch) {
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = DNSResolveEntries, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, right));
						}
					}
				}
			}
			
			if(! arrayCmp.isEmpty() ) {
				results.addNestedResults("DNSResolveEntries", arrayCmp);
			}
			
			
			if(this.currentTime_ != null || objTyped.currentTime_ != null) {
				if (this.currentTime_ == null) {
					results.addNestedResults("currentTime", new PrimitiveCompareResults(null, objTyped.currentTime_));
				}
				else if (objTyped.currentTime_ == null) {
					results.addNestedResults("currentTime", new PrimitiveCompareResults(this.currentTime_, null));
				}
				else if (!this.currentTime_.equals(objTyped.currentTime_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = currentTime");
					results.addNestedResults("currentTime", new PrimitiveCompareResults(this.currentTime_, objTyped.currentTime_));
				}
			}
			
			
			// Begin configContents:
			
			arrayCmp = new ArrayCompareResults();
			
			arr1 = this.configContents_;
			arr2 = objTyped.configContents_;
			
			// Config contents follow the same two-pass matching, with entries typed as
			// LogicalContentJdo.
			if( (arr1 != null && arr1.size() != 0) || (arr2 != null && arr2.size() != 0)) {	
				// At least one collection is populated, continue
				Iterator arr1Iter, arr2Iter;
				
				if(arr1 != null) {
					arr1Iter = arr1.iterator();
					while(arr1Iter.hasNext()) {
						LogicalContentJdo left = (LogicalContentJdo)arr1Iter.next();
						
						// check arr2
						boolean foundMatch = false;
						
						if(arr2 != null) {
							arr2Iter = arr2.iterator();
							while(arr2Iter.hasNext()) {
								LogicalContentJdo right = (LogicalContentJdo)arr2Iter.next();
								
									if(left.similarJdo(right)) {
										foundMatch = true;
										
										ObjectCompareResults r = left.compareJdo(right, includeDynamic, includeDeep, refMap);
										if(!r.isEmpty()) {
											arrayCmp.addNestedResultsMatch(r);
										}
										break;
									}
							}
						}
						
						if(!foundMatch) {
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = configContents, left missing");
							arrayCmp.addNestedResultsLeft(new ObjectCompareResults(left, null));
						}
					}
				}
				
				if(arr2 != null) {
					arr2Iter = arr2.iterator();
					while(arr2Iter.hasNext()) {
						LogicalContentJdo right = (LogicalContentJdo)arr2Iter.next();
						
						// check arr1
						boolean foundMatch = false;
						
						if(arr1 != null) {
							arr1Iter = arr1.iterator();							
							while(arr1Iter.hasNext()) {
								LogicalContentJdo left = (LogicalContentJdo)arr1Iter.next();
								
								if(right.similarJdo(left)) {
									foundMatch = true;
									
									// They're similar, so they've already been checked in the above loop
									break;
								}
							}
						}
						
						if(!foundMatch) {
							log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = configContents, right missing");
							arrayCmp.addNestedResultsRight(new ObjectCompareResults(null, right));
						}
					}
				}
			}
			
			if(! arrayCmp.isEmpty() ) {
				results.addNestedResults("configContents", arrayCmp);
			}
			
			
			if(this.OSName_ != null || objTyped.OSName_ != null) {
				if (this.OSName_ == null) {
					results.addNestedResults("OSName", new PrimitiveCompareResults(null, objTyped.OSName_));
				}
				else if (objTyped.OSName_ == null) {
					results.addNestedResults("OSName", new PrimitiveCompareResults(this.OSName_, null));
				}
				else if (!this.OSName_.equals(objTyped.OSName_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = OSName");
					results.addNestedResults("OSName", new PrimitiveCompareResults(this.OSName_, objTyped.OSName_));
				}
			}
			
			
			if(this.name_ != null || objTyped.name_ != null) {
				if (this.name_ == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(null, objTyped.name_));
				}
				else if (objTyped.name_ == null) {
					results.addNestedResults("name", new PrimitiveCompareResults(this.name_, null));
				}
				else if (!this.name_.equals(objTyped.name_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = name");
					results.addNestedResults("name", new PrimitiveCompareResults(this.name_, objTyped.name_));
				}
			}
			
			
			if(this.managedSystemName_ != null || objTyped.managedSystemName_ != null) {
				if (this.managedSystemName_ == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(null, objTyped.managedSystemName_));
				}
				else if (objTyped.managedSystemName_ == null) {
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, null));
				}
				else if (!this.managedSystemName_.equals(objTyped.managedSystemName_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = managedSystemName");
					results.addNestedResults("managedSystemName", new PrimitiveCompareResults(this.managedSystemName_, objTyped.managedSystemName_));
				}
			}
			
			
			if(this.createdBy_ != null || objTyped.createdBy_ != null) {
				if (this.createdBy_ == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(null, objTyped.createdBy_));
				}
				else if (objTyped.createdBy_ == null) {
					results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, null));
				}
				else if (!this.createdBy_.equals(objTyped.createdBy_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = createdBy");
					results.addNestedResults("createdBy", new PrimitiveCompareResults(this.createdBy_, objTyped.createdBy_));
				}
			}
			
			
			if(this.bidiFormat_ != null || objTyped.bidiFormat_ != null) {
				if (this.bidiFormat_ == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(null, objTyped.bidiFormat_));
				}
				else if (objTyped.bidiFormat_ == null) {
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, null));
				}
				else if (!this.bidiFormat_.equals(objTyped.bidiFormat_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bidiFormat");
					results.addNestedResults("bidiFormat", new PrimitiveCompareResults(this.bidiFormat_, objTyped.bidiFormat_));
				}
			}
			
			
			if(this.label_ != null || objTyped.label_ != null) {
				if (this.label_ == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(null, objTyped.label_));
				}
				else if (objTyped.label_ == null) {
					results.addNestedResults("label", new PrimitiveCompareResults(this.label_, null));
				}
				else if (!this.label_.equals(objTyped.label_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = label");
					results.addNestedResults("label", new PrimitiveCompareResults(this.label_, objTyped.label_));
				}
			}
			
			
			if(this.bidiFlag_ != null || objTyped.bidiFlag_ != null) {
				if (this.bidiFlag_ == null) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(null, objTyped.bidiFlag_));
				}
				else if (objTyped.bidiFlag_ == null) {
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, null));
				}
				else if (!this.bidiFlag_.equals(objTyped.bidiFlag_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = bidiFlag");
					results.addNestedResults("bidiFlag", new PrimitiveCompareResults(this.bidiFlag_, objTyped.bidiFlag_));
				}
			}
			
			
			if(this.description_ != null || objTyped.description_ != null) {
				if (this.description_ == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(null, objTyped.description_));
				}
				else if (objTyped.description_ == null) {
					results.addNestedResults("description", new PrimitiveCompareResults(this.description_, null));
				}
				else if (!this.description_.equals(objTyped.description_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = description");
					results.addNestedResults("description", new PrimitiveCompareResults(this.description_, objTyped.description_));
				}
			}
			
			
			// Both GUID strings are compared as raw text, without parsing.
			if(this.guid_ != null || objTyped.guid_ != null) {
				if (this.guid_ == null) {
					results.addNestedResults("guid", new PrimitiveCompareResults(null, objTyped.guid_));
				}
				else if (objTyped.guid_ == null) {
					results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, null));
				}
				else if (!this.guid_.equals(objTyped.guid_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = guid");
					results.addNestedResults("guid", new PrimitiveCompareResults(this.guid_, objTyped.guid_));
				}
			}
			
			
			if(this.adminState_ != null || objTyped.adminState_ != null) {
				if (this.adminState_ == null) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(null, objTyped.adminState_));
				}
				else if (objTyped.adminState_ == null) {
					results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, null));
				}
				else if (!this.adminState_.equals(objTyped.adminState_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = adminState");
					results.addNestedResults("adminState", new PrimitiveCompareResults(this.adminState_, objTyped.adminState_));
				}
			}
			
			
			// Modification times are included, so two records holding the same data but written at
			// different times compare as different.
			if(this.lastModifiedTime_ != null || objTyped.lastModifiedTime_ != null) {
				if (this.lastModifiedTime_ == null) {
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(null, objTyped.lastModifiedTime_));
				}
				else if (objTyped.lastModifiedTime_ == null) {
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, null));
				}
				else if (!this.lastModifiedTime_.equals(objTyped.lastModifiedTime_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastModifiedTime");
					results.addNestedResults("lastModifiedTime", new PrimitiveCompareResults(this.lastModifiedTime_, objTyped.lastModifiedTime_));
				}
			}
			
			
			if(this.sourceToken_ != null || objTyped.sourceToken_ != null) {
				if (this.sourceToken_ == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(null, objTyped.sourceToken_));
				}
				else if (objTyped.sourceToken_ == null) {
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, null));
				}
				else if (!this.sourceToken_.equals(objTyped.sourceToken_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = sourceToken");
					results.addNestedResults("sourceToken", new PrimitiveCompareResults(this.sourceToken_, objTyped.sourceToken_));
				}
			}
			
			
			if(this.lastModifiedBy_ != null || objTyped.lastModifiedBy_ != null) {
				if (this.lastModifiedBy_ == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(null, objTyped.lastModifiedBy_));
				}
				else if (objTyped.lastModifiedBy_ == null) {
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, null));
				}
				else if (!this.lastModifiedBy_.equals(objTyped.lastModifiedBy_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastModifiedBy");
					results.addNestedResults("lastModifiedBy", new PrimitiveCompareResults(this.lastModifiedBy_, objTyped.lastModifiedBy_));
				}
			}
			
			
			if(this.level_ != null || objTyped.level_ != null) {
				if (this.level_ == null) {
					results.addNestedResults("level", new PrimitiveCompareResults(null, objTyped.level_));
				}
				else if (objTyped.level_ == null) {
					results.addNestedResults("level", new PrimitiveCompareResults(this.level_, null));
				}
				else if (!this.level_.equals(objTyped.level_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = level");
					results.addNestedResults("level", new PrimitiveCompareResults(this.level_, objTyped.level_));
				}
			}
			
			
			if(this.majorVersion_ != null || objTyped.majorVersion_ != null) {
				if (this.majorVersion_ == null) {
					results.addNestedResults("majorVersion", new PrimitiveCompareResults(null, objTyped.majorVersion_));
				}
				else if (objTyped.majorVersion_ == null) {
					results.addNestedResults("majorVersion", new PrimitiveCompareResults(this.majorVersion_, null));
				}
				else if (!this.majorVersion_.equals(objTyped.majorVersion_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = majorVersion");
					results.addNestedResults("majorVersion", new PrimitiveCompareResults(this.majorVersion_, objTyped.majorVersion_));
				}
			}
			
			
			if(this.release_ != null || objTyped.release_ != null) {
				if (this.release_ == null) {
					results.addNestedResults("release", new PrimitiveCompareResults(null, objTyped.release_));
				}
				else if (objTyped.release_ == null) {
					results.addNestedResults("release", new PrimitiveCompareResults(this.release_, null));
				}
				else if (!this.release_.equals(objTyped.release_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = release");
					results.addNestedResults("release", new PrimitiveCompareResults(this.release_, objTyped.release_));
				}
			}
			
			
			if(this.modifier_ != null || objTyped.modifier_ != null) {
				if (this.modifier_ == null) {
					results.addNestedResults("modifier", new PrimitiveCompareResults(null, objTyped.modifier_));
				}
				else if (objTyped.modifier_ == null) {
					results.addNestedResults("modifier", new PrimitiveCompareResults(this.modifier_, null));
				}
				else if (!this.modifier_.equals(objTyped.modifier_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = modifier");
					results.addNestedResults("modifier", new PrimitiveCompareResults(this.modifier_, objTyped.modifier_));
				}
			}
			
			
			if(this.versionString_ != null || objTyped.versionString_ != null) {
				if (this.versionString_ == null) {
					results.addNestedResults("versionString", new PrimitiveCompareResults(null, objTyped.versionString_));
				}
				else if (objTyped.versionString_ == null) {
					results.addNestedResults("versionString", new PrimitiveCompareResults(this.versionString_, null));
				}
				else if (!this.versionString_.equals(objTyped.versionString_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = versionString");
					results.addNestedResults("versionString", new PrimitiveCompareResults(this.versionString_, objTyped.versionString_));
				}
			}
			
			
			if(this.lastLifecycleStateTime_ != null || objTyped.lastLifecycleStateTime_ != null) {
				if (this.lastLifecycleStateTime_ == null) {
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(null, objTyped.lastLifecycleStateTime_));
				}
				else if (objTyped.lastLifecycleStateTime_ == null) {
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.lastLifecycleStateTime_, null));
				}
				else if (!this.lastLifecycleStateTime_.equals(objTyped.lastLifecycleStateTime_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastLifecycleStateTime");
					results.addNestedResults("lastLifecycleStateTime", new PrimitiveCompareResults(this.lastLifecycleStateTime_, objTyped.lastLifecycleStateTime_));
				}
			}
			
			
			if(this.lastAuditTime_ != null || objTyped.lastAuditTime_ != null) {
				if (this.lastAuditTime_ == null) {
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(null, objTyped.lastAuditTime_));
				}
				else if (objTyped.lastAuditTime_ == null) {
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.lastAuditTime_, null));
				}
				else if (!this.lastAuditTime_.equals(objTyped.lastAuditTime_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastAuditTime");
					results.addNestedResults("lastAuditTime", new PrimitiveCompareResults(this.lastAuditTime_, objTyped.lastAuditTime_));
				}
			}
			
			
			if(this.lifecycleState_ != null || objTyped.lifecycleState_ != null) {
				if (this.lifecycleState_ == null) {
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(null, objTyped.lifecycleState_));
				}
				else if (objTyped.lifecycleState_ == null) {
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.lifecycleState_, null));
				}
				else if (!this.lifecycleState_.equals(objTyped.lifecycleState_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lifecycleState");
					results.addNestedResults("lifecycleState", new PrimitiveCompareResults(this.lifecycleState_, objTyped.lifecycleState_));
				}
			}
			
			
			// The owner uses the reference rule: recursive comparison when both are set, a
			// one-sided result when only one is.
			if(this.primaryOwner_ == null && objTyped.primaryOwner_ != null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(null, objTyped.primaryOwner_));
			}
			else if(this.primaryOwner_ != null && objTyped.primaryOwner_ == null) {
				log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = primaryOwner");
				results.addNestedResults("primaryOwner", new ObjectCompareResults(this.primaryOwner_, null));
			}
			else if(this.primaryOwner_ != null || objTyped.primaryOwner_ != null) {
				cmp = this.primaryOwner_.compareJdo(objTyped.primaryOwner_, includeDynamic, includeDeep, refMap);
				if(!cmp.isEmpty()) {
					results.addNestedResults("primaryOwner", cmp);
				}
			}
			
			
			if(this.assetID_ != null || objTyped.assetID_ != null) {
				if (this.assetID_ == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(null, objTyped.assetID_));
				}
				else if (objTyped.assetID_ == null) {
					results.addNestedResults("assetID", new PrimitiveCompareResults(this.assetID_, null));
				}
				else if (!this.assetID_.equals(objTyped.assetID_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = assetID");
					results.addNestedResults("assetID", new PrimitiveCompareResults(this.assetID_, objTyped.assetID_));
				}
			}
			
			
			if(this.assetTag_ != null || objTyped.assetTag_ != null) {
				if (this.assetTag_ == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(null, objTyped.assetTag_));
				}
				else if (objTyped.assetTag_ == null) {
					results.addNestedResults("assetTag", new PrimitiveCompareResults(this.assetTag_, null));
				}
				else if (!this.assetTag_.equals(objTyped.assetTag_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = assetTag");
					results.addNestedResults("assetTag", new PrimitiveCompareResults(this.assetTag_, objTyped.assetTag_));
				}
			}
			
			
			if(this.CICategory_ != null || objTyped.CICategory_ != null) {
				if (this.CICategory_ == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(null, objTyped.CICategory_));
				}
				else if (objTyped.CICategory_ == null) {
					results.addNestedResults("CICategory", new PrimitiveCompareResults(this.CICategory_, null));
				}
				else if (!this.CICategory_.equals(objTyped.CICategory_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = CICategory");
					results.addNestedResults("CICategory", new PrimitiveCompareResults(this.CICategory_, objTyped.CICategory_));
				}
			}
			
			
			if(this.lastAuditState_ != null || objTyped.lastAuditState_ != null) {
				if (this.lastAuditState_ == null) {
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(null, objTyped.lastAuditState_));
				}
				else if (objTyped.lastAuditState_ == null) {
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.lastAuditState_, null));
				}
				else if (!this.lastAuditState_.equals(objTyped.lastAuditState_)) {
					log_.debug("com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo - Diff = lastAuditState");
					results.addNestedResults("lastAuditState", new PrimitiveCompareResults(this.lastAuditState_, objTyped.lastAuditState_));
				}
			}


			
			// An empty result means no compared field differed; the same object is also what
			// refMap holds for this pair.
			return results;
		}
	}

	@Override
	public boolean versionedJdoExists(TopologyActionContext ctx) {
		// Checks whether any record with this GUID exists at a version other than 0. Example: a
		// GUID stored only at version 0 gives false. The GUID is bound as its raw stored string.
		String filter = "guid_ == guidParam && version_ != 0";
		String paramDecl = "java.lang.String guidParam";
		List paramList = new Vector();

		paramList.add(guid_);
		
		// Uses the overload of runQuerySingle that takes a trailing boolean, here true; the result
		// is only tested for null.
		Object found = runQuerySingle(filter, paramDecl, paramList, OperatingSystemJdo.class, ctx.getPersistenceManager(), true);
		return (found != null);
	}
}
