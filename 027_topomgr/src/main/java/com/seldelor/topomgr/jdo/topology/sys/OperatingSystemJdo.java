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
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.core.LogicalContentJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.messages.TopomgrLocalizedMessages;
import com.seldelor.topomgr.util.IdGenerator;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.Vector;
import javax.jdo.spi.PersistenceCapable;

/**
 * JDO implementation of an operating system.
 */
public class OperatingSystemJdo extends BaseJdo implements OperatingSystem
{
    private static Logger log_ = LogFactory.getLogger( OperatingSystemJdo.class );
    static final String OBJECT_CLASS_NAME = "com.seldelor.platform.model.topology.sys.OperatingSystem";

    // persistent attributes
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    public String cmdbSource_;
    public String createdBy_;
    /**
     * Boxed fields such as this one use null to mean "not set". The get methods throw
     * AttributeNotSetException on null, and the has methods test for it.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public FileSystemJdo bootFileSystem_;
    public LogicalContentJdo packagesInstalledRawData_;
    public String kernelVersion_;
    public Integer osId_;
    public Long bootTime_;
    public String OSVersion_;
    public LogicalContentJdo kernelModulesRawData_;
    public String charset_;
    public LogicalContentJdo patchesInstalledRawData_;
    public String OSMode_;
    public String kernelArchitecture_;
    public String locale_;
    public String systemGuid_;
    /**
     * The list fields are raw and may be null. Null means the attribute was never set, while an
     * empty list means it was set with no entries.
     */
    public List softwareComponents_;
    public List installedSoftware_;
    public Long virtualMemorySize_;
    public List DNSResolveEntries_;
    public Long currentTime_;
    public List configContents_;
    public String OSName_;
    public String name_;
    public ComputerSystemJdo parentOperatingSystem_;
    public String managedSystemName_;
    public String contextIp_;
    public String objectType_;
    public String bidiFormat_;
    public String CDMSource_;
    public String label_;
    public Integer bidiFlag_;
    public String description_;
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
		try
		{
			if ( guid == null ) {
				setGuid( constructGuid( IdGenerator.generateUniqueId() ) );
			} else {
				setGuid( guid );
			}
            // The primary key is built from the GUID, so the GUID must be set before this line. A
            // null guid argument gets a freshly generated one, so the key always has a GUID to
            // build on.
            setPk( constructPk( getGuid(), ctx.getVersion() ) );
            setVersion( ctx.getVersion() );
            setRunId( ctx.getRequestContext().getRunId() );
            setPriority( ctx.getRequestContext().getPriority() );
            setContextIp( ctx.getRequestContext().getContextIp() );
            setDeleted( false );
            // Only a present session whose user is a regular user is recorded by name. A missing
            // session context or any other session records "system".
            if ( ctx.getSessionContext() != null && ctx.getSessionContext().isRegularUser() ) {
                setCreatedBy( ctx.getSessionContext().getUserName() );
            } else {
                setCreatedBy( "system" );
            }
            // This runs after the createdBy branch so a new object starts with the same user as
            // creator and last modifier, either the session user name or "system".
            setLastModifiedBy( getCreatedBy() );
            setLastModifiedTime( System.currentTimeMillis() );
		}
		catch ( Exception ex ) {
			// Any failure is logged, not rethrown. The caller still gets an object, with only the
			// fields assigned before the failing step set.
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
        // This returns the model interface name rather than OperatingSystemJdo, so the class name
        // reported for this object matches the interface it implements.
        return OperatingSystemJdo.OBJECT_CLASS_NAME;
    }


    @Override
    public long getVersion() {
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

    @Override
    public void delete( Set removedGuidSet ) throws AttributeNotSetException {
        // The flag is set before the GUID is read. If getGuid throws AttributeNotSetException, the
        // object stays marked deleted but is not added to removedGuidSet. The set must not be
        // null.
        deleted_ = true;
        removedGuidSet.add( getGuid() );
        log_.debug( "added " + getGuid().toString() + "to removedGuidSet." );
    }

    @Override
    public void undelete() {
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

    @Override
    public com.seldelor.platform.model.Guid getCmdbSource() throws GuidFormatException {
    	// An unset source returns null here instead of throwing AttributeNotSetException, unlike
    	// the other getters.
    	if ( cmdbSource_ == null )
    		return null;
        try {
        	Guid cmdbGuid = new Guid( cmdbSource_ );
            return ( Guid ) cmdbGuid;
        } catch ( GuidFormatException ex ) {
            // A stored value that does not parse as a GUID is logged with that value and then
            // rethrown to the caller.
            log_.error( TopomgrLocalizedMessages.getFormattedString(
            	"Jdo.E.2", new Object[] {cmdbSource_} ) );
            throw ex;
        }
    }

    @Override
    public void setCmdbSource( Guid cmdbSource ) {
        // A null argument throws NullPointerException, so this setter cannot clear the source back
        // to unset.
        cmdbSource_ = cmdbSource.toString();
    }

    public String getCreatedBy() {
        return createdBy_;
    }

    @Override
    public long getLastModifiedTime() {
        // The boxed value is unboxed here, so it must have been set first. The GUID constructor
        // always sets it, but the no-argument constructor does not.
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
        lastModifiedTime_ = new Long( time );
    }

    @Override
    public void setLastModifiedBy( String lastModifiedBy ) {
        lastModifiedBy_ = lastModifiedBy;
    }


    @Override
    public String getDisplayName() throws AttributeNotSetException {
        // The display name is generated on first read and then cached in displayName_. Later reads
        // return the cached value until setDisplayName replaces it. Setting it to null makes the
        // next read generate it again.
        if ( !hasDisplayName() ) {   // if displayname has not been set yet then force the lazy generation.
            displayName_ = generateDisplayName();
            // A transient object has no persistence manager, so only the in-memory name is set. A
            // persistent one also has its stored name updated.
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

    public com.seldelor.platform.model.topology.sys.FileSystem getBootFileSystem() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == bootFileSystem_ )
            throw new AttributeNotSetException();
        return bootFileSystem_;
    }
    public void setBootFileSystem( com.seldelor.platform.model.topology.sys.FileSystem fileSystem ) {
        // Only a FileSystemJdo is accepted, and any other FileSystem implementation throws
        // ClassCastException. Null passes the cast and clears the attribute.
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
    public void setPackagesInstalledRawData( com.seldelor.platform.model.topology.core.LogicalContent rawData ) {
        // Only a LogicalContentJdo is accepted, and another implementation throws
        // ClassCastException. Null clears the attribute.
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


    public int getOsId() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == osId_ )
            throw new AttributeNotSetException();
        return osId_.intValue();
    }
    public void setOsId( int osId ) {
        // Any int, including 0, is stored boxed, so hasOsId returns true after any call. Only a
        // never-set value throws in getOsId.
        osId_ =  new Integer( osId );
    }
    public boolean hasOsId() {
        return ( null != osId_ );
    }


    public long getBootTime() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == bootTime_ )
            throw new AttributeNotSetException();
        return bootTime_.longValue();
    }
    public void setBootTime( long bootTime ) {
        // The value is boxed, so a boot time of 0 still counts as set.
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
        // Only a LogicalContentJdo is accepted, and another implementation throws
        // ClassCastException. Null clears the attribute.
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
        // Only a LogicalContentJdo is accepted, and another implementation throws
        // ClassCastException. Null clears the attribute.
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


    public com.seldelor.platform.model.topology.sys.SoftwareComponent[] getSoftwareComponents() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == softwareComponents_ ) {
            throw new AttributeNotSetException();
        }
        // The array is a new copy sized to the list, so changing the array does not change the
        // stored list. The elements themselves are shared. An empty list gives an empty array,
        // which differs from unset, where this throws.
        SoftwareComponent[] result = new com.seldelor.platform.model.topology.sys.SoftwareComponent[softwareComponents_.size()];
        Iterator iter = softwareComponents_.iterator();
        int i = 0;
        while ( iter.hasNext() ) {
            result[i] = (com.seldelor.platform.model.topology.sys.SoftwareComponent) iter.next();
            i++;
        }
        return result;
    }
    public void setSoftwareComponents( com.seldelor.platform.model.topology.sys.SoftwareComponent[] components ) {
        // This replaces any earlier list with a fresh one. Duplicates in the array are kept,
        // unlike addSoftwareComponents. A null array throws NullPointerException. An empty array
        // leaves the attribute set but empty.
        softwareComponents_  = new Vector();
        for ( int i=0; i < components.length; ++i ) {
            softwareComponents_.add( components[i] );
        }
    }
    public boolean hasSoftwareComponents() { return (softwareComponents_ != null); }
    /**
     * The first add creates the list. An element already present by equals is skipped, and false
     * is returned.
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
    public boolean removeSoftwareComponents( com.seldelor.platform.model.topology.sys.SoftwareComponent obj ) {
        // Even when nothing is removed, the list is created here. After removing from an unset
        // attribute, hasSoftwareComponents returns true and the getter returns an empty array
        // instead of throwing.
        if ( softwareComponents_ == null )
            softwareComponents_ = new Vector();
        if ( softwareComponents_.contains( obj ) ) {
            softwareComponents_.remove( obj );
            return true;
        } else {
            return false;
        }
    }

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
     * Like setSoftwareComponents, this replaces the list, keeps duplicates and throws on a null
     * array.
     */
    public void setInstalledSoftware( com.seldelor.platform.model.topology.app.SoftwareInstallation[] components ) {
        installedSoftware_ = new Vector();
        for ( int i=0; i < components.length; ++i ) {
            installedSoftware_.add( components[i] );
        }
    }
    public boolean hasInstalledSoftware() { return ( installedSoftware_ != null ); }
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
    public boolean removeInstalledSoftware( com.seldelor.platform.model.topology.app.SoftwareInstallation obj ) {
        // As in removeSoftwareComponents, this leaves an empty list behind, so
        // hasInstalledSoftware becomes true even if nothing was removed.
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
        // The value is boxed, so a size of 0 still counts as set.
        virtualMemorySize_ =  new Long( size );
    }
    public boolean hasVirtualMemorySize() {
        return ( null != virtualMemorySize_ );
    }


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
     * This replaces the list wholesale. Duplicates are kept, and a null array throws
     * NullPointerException.
     */
    public void setDNSResolveEntries( com.seldelor.platform.model.topology.sys.DNSResolveEntry[] components ) {
        DNSResolveEntries_  = new Vector();
        for ( int i=0; i < components.length; ++i ) {
            DNSResolveEntries_.add( components[i] );
        }
    }
    public boolean hasDNSResolveEntries() { return (DNSResolveEntries_ != null); }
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
    public boolean removeDNSResolveEntries( com.seldelor.platform.model.topology.sys.DNSResolveEntry obj ) {
        // This creates an empty list when unset, so afterwards hasDNSResolveEntries returns true
        // and the getter returns an empty array.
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
        // The value is boxed, so a time of 0 still counts as set.
        currentTime_ =  new Long( time );
    }
    public boolean hasCurrentTime() {
        return ( null != currentTime_ );
    }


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
     * This replaces the list wholesale. Duplicates are kept, and a null array throws
     * NullPointerException.
     */
    public void setConfigContents( com.seldelor.platform.model.topology.core.LogicalContent[] components ) {
        configContents_  = new Vector();
        for ( int i=0; i < components.length; ++i ) {
            configContents_.add( components[i] );
        }
    }
    public boolean hasConfigContents() { return (configContents_ != null); }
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
    public boolean removeConfigContents( com.seldelor.platform.model.topology.core.LogicalContent obj ) {
        // This creates an empty list when unset, so afterwards hasConfigContents returns true and
        // the getter returns an empty array.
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


    public com.seldelor.platform.model.topology.sys.ComputerSystem getParent() throws com.seldelor.platform.model.AttributeNotSetException {
        if ( null == parentOperatingSystem_ )
            throw new AttributeNotSetException();
        return parentOperatingSystem_;
    }
    public void setParent( com.seldelor.platform.model.topology.sys.ComputerSystem parent ) {
        // The parent is stored in parentOperatingSystem_ and must be a ComputerSystemJdo. Another
        // implementation throws ClassCastException, and null clears it.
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


}
