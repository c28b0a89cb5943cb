package com.seldelor.topomgr.jdo.topology.app.db.db2;
import com.seldelor.platform.model.topology.app.db.db2.Db2System;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * The Class Db2SystemJdo.
 */
@SuppressWarnings( "unused" )
public class Db2SystemJdo extends BaseJdo implements PersistenceCapable, Db2System
{

    /**
     * These public fields hold the persistent values. Assigning them directly skips the state
     * manager, so a managed instance records no change and may keep a value that was never loaded.
     * The static jdoGet and jdoSet methods below are the mediated path.
     */
    public long version_;
    public String pk_;
    public boolean deleted_;
    public long runId_;
    public int priority_;
    /** The created by. */
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    /** The profile registry. */
    public List profileRegistry_;
    /** The instances. */
    public List instances_;
    /** The host. */
    public ComputerSystemJdo host_;
    public List licenseInfo_;
    /** The roles. */
    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    public byte[] extendedAttributes_;
    /** The description. */
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public String sourceToken_;
    public String contextIp_;
    public String label_;
    /**
     * Each field number is this count plus a fixed offset. The offsets here run from 6
     * (cmdbSource_) to 28 (version_) in alphabetical order of field name. Adding or renaming a
     * persistent field shifts the number of every field after it, and every getter and setter pair
     * must be renumbered to match.
     */
    private static int jdoInheritedFieldCount;
    /**
     * This is transient, so it is never serialized. A deserialized copy has a null manager, and
     * every accessor then reads and writes the plain field.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Getters read the field directly when the flags are zero or negative. Setters bypass the
     * manager only when the flags are exactly zero. A negative value therefore allows direct reads
     * but still routes writes through the manager. This is transient, so a deserialized copy
     * starts at zero.
     */
    protected transient byte jdoFlags;

    /**
     * With flags 0 or no manager, the value is assigned in place. Otherwise the manager receives
     * both the current and the new value so it can record the change, and the field is updated
     * through the manager rather than by this method.
     */
    public static final void jdoSetcmdbSource_( Db2SystemJdo jdo, String cmdbSource_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.cmdbSource_ = cmdbSource_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.cmdbSource_ = cmdbSource_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 6, jdo.cmdbSource_, cmdbSource_ );
    }

    /**
     * The field is returned as it is when the flags allow direct reads, when no manager is
     * attached, or when the manager reports field 7 loaded. Only otherwise does the manager supply
     * the value, and it may fetch it first.
     */
    public static final String jdoGetcontextIp_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.contextIp_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.contextIp_;
        }
        // With an inherited count of N, contextIp_ is field N + 7. jdoSetcontextIp_ must use the
        // same number, or reads and writes would track different fields.
        int fieldNumber = jdoInheritedFieldCount + 7;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.contextIp_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.contextIp_ );
    }

    public static final void jdoSetcontextIp_( Db2SystemJdo jdo, String contextIp_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.contextIp_ = contextIp_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.contextIp_ = contextIp_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 7, jdo.contextIp_, contextIp_ );
    }

    public static final String jdoGetcreatedBy_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.createdBy_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.createdBy_;
        }
        int fieldNumber = jdoInheritedFieldCount + 8;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.createdBy_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.createdBy_ );
    }

    public static final void jdoSetcreatedBy_( Db2SystemJdo jdo, String createdBy_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.createdBy_ = createdBy_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.createdBy_ = createdBy_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 8, jdo.createdBy_, createdBy_ );
    }

    public static final boolean jdoGetdeleted_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.deleted_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.deleted_;
        }
        // Primitive fields use the typed manager calls: boolean here, int for priority_ and long
        // for runId_ and version_. The value passed in is whatever the field holds at that moment.
        int fieldNumber = jdoInheritedFieldCount + 9;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.deleted_;
        }
        return jdo.jdoStateManager.getBooleanField( jdo, fieldNumber, jdo.deleted_ );
    }

    public static final void jdoSetdeleted_( Db2SystemJdo jdo, boolean deleted_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.deleted_ = deleted_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.deleted_ = deleted_;
            return;
        }
        jdo.jdoStateManager.setBooleanField( jdo, jdoInheritedFieldCount + 9, jdo.deleted_, deleted_ );
    }

    public static final String jdoGetdescription_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.description_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.description_;
        }
        int fieldNumber = jdoInheritedFieldCount + 10;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.description_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.description_ );
    }

    public static final void jdoSetdescription_( Db2SystemJdo jdo, String description_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.description_ = description_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.description_ = description_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 10, jdo.description_, description_ );
    }

    public static final String jdoGetdisplayName_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.displayName_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.displayName_;
        }
        int fieldNumber = jdoInheritedFieldCount + 11;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.displayName_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.displayName_ );
    }

    public static final void jdoSetdisplayName_( Db2SystemJdo jdo, String displayName_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.displayName_ = displayName_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.displayName_ = displayName_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 11, jdo.displayName_, displayName_ );
    }

    /**
     * Object-valued fields ignore jdoFlags. Whenever a manager is attached, every read asks
     * whether the field is loaded, and every write goes through the manager. The same holds for
     * host_, instances_, licenseInfo_, profileRegistry_ and roles_.
     */
    public static final byte[] jdoGetextendedAttributes_( Db2SystemJdo jdo )
    {
        if( jdo.jdoStateManager == null )
        {
            return jdo.extendedAttributes_;
        }
        int fieldNumber = jdoInheritedFieldCount + 12;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.extendedAttributes_;
        }
        return ( byte[] ) jdo.jdoStateManager.getObjectField( jdo, fieldNumber, jdo.extendedAttributes_ );
    }

    public static final void jdoSetextendedAttributes_( Db2SystemJdo jdo, byte[] extendedAttributes_ )
    {
        if( jdo.jdoStateManager == null )
        {
            jdo.extendedAttributes_ = extendedAttributes_;
            return;
        }
        // Only replacing the array reference passes through here. Changing bytes inside the array
        // already held by the field never calls this setter.
        jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 12, jdo.extendedAttributes_,
                extendedAttributes_ );
    }

    public static final String jdoGetguid_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.guid_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.guid_;
        }
        int fieldNumber = jdoInheritedFieldCount + 13;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.guid_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.guid_ );
    }

    public static final void jdoSetguid_( Db2SystemJdo jdo, String guid_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.guid_ = guid_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.guid_ = guid_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 13, jdo.guid_, guid_ );
    }

    /**
     * The host reference is only fetched through the manager when it is not loaded. A caller
     * holding the returned object sees the same instance the field holds.
     */
    public static final ComputerSystemJdo jdoGethost_( Db2SystemJdo jdo )
    {
        if( jdo.jdoStateManager == null )
        {
            return jdo.host_;
        }
        int fieldNumber = jdoInheritedFieldCount + 14;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.host_;
        }
        return ( ComputerSystemJdo ) jdo.jdoStateManager.getObjectField( jdo, fieldNumber, jdo.host_ );
    }

    public static final void jdoSethost_( Db2SystemJdo jdo, ComputerSystemJdo host_ )
    {
        if( jdo.jdoStateManager == null )
        {
            jdo.host_ = host_;
            return;
        }
        jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 14, jdo.host_, host_ );
    }

    /**
     * The returned list is the one held in the field or supplied by the manager. Changing its
     * elements does not call jdoSetinstances_.
     */
    public static final List jdoGetinstances_( Db2SystemJdo jdo )
    {
        if( jdo.jdoStateManager == null )
        {
            return jdo.instances_;
        }
        int fieldNumber = jdoInheritedFieldCount + 15;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.instances_;
        }
        return ( List ) jdo.jdoStateManager.getObjectField( jdo, fieldNumber, jdo.instances_ );
    }

    public static final void jdoSetinstances_( Db2SystemJdo jdo, List instances_ )
    {
        if( jdo.jdoStateManager == null )
        {
            jdo.instances_ = instances_;
            return;
        }
        jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 15, jdo.instances_, instances_ );
    }

    public static final String jdoGetlabel_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.label_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.label_;
        }
        int fieldNumber = jdoInheritedFieldCount + 16;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.label_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.label_ );
    }

    public static final void jdoSetlabel_( Db2SystemJdo jdo, String label_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.label_ = label_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.label_ = label_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 16, jdo.label_, label_ );
    }

    public static final String jdoGetlastModifiedBy_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.lastModifiedBy_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.lastModifiedBy_;
        }
        int fieldNumber = jdoInheritedFieldCount + 17;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.lastModifiedBy_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.lastModifiedBy_ );
    }

    public static final void jdoSetlastModifiedBy_( Db2SystemJdo jdo, String lastModifiedBy_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 17, jdo.lastModifiedBy_, lastModifiedBy_ );
    }

    /**
     * lastModifiedTime_ is a boxed Long, so it goes through the object accessors and may be null.
     * Unlike the other object-valued fields, it still honours jdoFlags.
     */
    public static final Long jdoGetlastModifiedTime_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.lastModifiedTime_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.lastModifiedTime_;
        }
        int fieldNumber = jdoInheritedFieldCount + 18;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.lastModifiedTime_;
        }
        return ( Long ) jdo.jdoStateManager.getObjectField( jdo, fieldNumber, jdo.lastModifiedTime_ );
    }

    public static final void jdoSetlastModifiedTime_( Db2SystemJdo jdo, Long lastModifiedTime_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 18, jdo.lastModifiedTime_, lastModifiedTime_ );
    }

    public static final List jdoGetlicenseInfo_( Db2SystemJdo jdo )
    {
        if( jdo.jdoStateManager == null )
        {
            return jdo.licenseInfo_;
        }
        int fieldNumber = jdoInheritedFieldCount + 19;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.licenseInfo_;
        }
        return ( List ) jdo.jdoStateManager.getObjectField( jdo, fieldNumber, jdo.licenseInfo_ );
    }

    public static final void jdoSetlicenseInfo_( Db2SystemJdo jdo, List licenseInfo_ )
    {
        if( jdo.jdoStateManager == null )
        {
            jdo.licenseInfo_ = licenseInfo_;
            return;
        }
        jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 19, jdo.licenseInfo_, licenseInfo_ );
    }

    public static final String jdoGetmanagedSystemName_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.managedSystemName_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.managedSystemName_;
        }
        int fieldNumber = jdoInheritedFieldCount + 20;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.managedSystemName_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.managedSystemName_ );
    }

    public static final void jdoSetmanagedSystemName_( Db2SystemJdo jdo, String managedSystemName_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 20, jdo.managedSystemName_, managedSystemName_ );
    }

    public static final String jdoGetobjectType_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.objectType_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.objectType_;
        }
        int fieldNumber = jdoInheritedFieldCount + 21;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.objectType_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.objectType_ );
    }

    public static final void jdoSetobjectType_( Db2SystemJdo jdo, String objectType_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.objectType_ = objectType_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.objectType_ = objectType_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 21, jdo.objectType_, objectType_ );
    }

    /** The primary key is always read directly from the instance. */
    public static final String jdoGetpk_( Db2SystemJdo jdo )
    {
        // The key never consults the flags or the manager. A key that is not yet in the field is
        // never fetched here, and whatever the field holds is returned.
        return jdo.pk_;
    }

    /**
     * The key setter ignores jdoFlags. With a manager attached, it always goes through field 22,
     * even when other setters would assign directly.
     */
    public static final void jdoSetpk_( Db2SystemJdo jdo, String pk_ )
    {
        // A null manager means the object is not managed, so the key is stored in place.
        if( jdo.jdoStateManager == null )
        {
            jdo.pk_ = pk_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 22, jdo.pk_, pk_ );
    }

    public static final int jdoGetpriority_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.priority_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.priority_;
        }
        int fieldNumber = jdoInheritedFieldCount + 23;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.priority_;
        }
        return jdo.jdoStateManager.getIntField( jdo, fieldNumber, jdo.priority_ );
    }

    public static final void jdoSetpriority_( Db2SystemJdo jdo, int priority_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.priority_ = priority_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.priority_ = priority_;
            return;
        }
        jdo.jdoStateManager.setIntField( jdo, jdoInheritedFieldCount + 23, jdo.priority_, priority_ );
    }

    public static final List jdoGetprofileRegistry_( Db2SystemJdo jdo )
    {
        if( jdo.jdoStateManager == null )
        {
            return jdo.profileRegistry_;
        }
        int fieldNumber = jdoInheritedFieldCount + 24;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.profileRegistry_;
        }
        return ( List ) jdo.jdoStateManager.getObjectField( jdo, fieldNumber, jdo.profileRegistry_ );
    }

    public static final void jdoSetprofileRegistry_( Db2SystemJdo jdo, List profileRegistry_ )
    {
        if( jdo.jdoStateManager == null )
        {
            jdo.profileRegistry_ = profileRegistry_;
            return;
        }
        jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 24, jdo.profileRegistry_, profileRegistry_ );
    }

    public static final List jdoGetroles_( Db2SystemJdo jdo )
    {
        if( jdo.jdoStateManager == null )
        {
            return jdo.roles_;
        }
        int fieldNumber = jdoInheritedFieldCount + 25;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.roles_;
        }
        return ( List ) jdo.jdoStateManager.getObjectField( jdo, fieldNumber, jdo.roles_ );
    }

    public static final void jdoSetroles_( Db2SystemJdo jdo, List roles_ )
    {
        if( jdo.jdoStateManager == null )
        {
            jdo.roles_ = roles_;
            return;
        }
        jdo.jdoStateManager.setObjectField( jdo, jdoInheritedFieldCount + 25, jdo.roles_, roles_ );
    }

    public static final long jdoGetrunId_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.runId_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.runId_;
        }
        int fieldNumber = jdoInheritedFieldCount + 26;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.runId_;
        }
        return jdo.jdoStateManager.getLongField( jdo, fieldNumber, jdo.runId_ );
    }

    public static final void jdoSetrunId_( Db2SystemJdo jdo, long runId_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.runId_ = runId_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.runId_ = runId_;
            return;
        }
        jdo.jdoStateManager.setLongField( jdo, jdoInheritedFieldCount + 26, jdo.runId_, runId_ );
    }

    public static final String jdoGetsourceToken_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.sourceToken_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.sourceToken_;
        }
        int fieldNumber = jdoInheritedFieldCount + 27;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.sourceToken_;
        }
        return ( String ) jdo.jdoStateManager.getStringField( jdo, fieldNumber, jdo.sourceToken_ );
    }

    public static final void jdoSetsourceToken_( Db2SystemJdo jdo, String sourceToken_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.sourceToken_ = sourceToken_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.sourceToken_ = sourceToken_;
            return;
        }
        jdo.jdoStateManager.setStringField( jdo, jdoInheritedFieldCount + 27, jdo.sourceToken_, sourceToken_ );
    }

    /**
     * version_ and runId_ are read through getLongField. The current field value is passed as the
     * fallback the manager receives.
     */
    public static final long jdoGetversion_( Db2SystemJdo jdo )
    {
        if( jdo.jdoFlags <= 0 )
        {
            return jdo.version_;
        }
        if( jdo.jdoStateManager == null )
        {
            return jdo.version_;
        }
        int fieldNumber = jdoInheritedFieldCount + 28;
        if( jdo.jdoStateManager.isLoaded( jdo, fieldNumber ) )
        {
            return jdo.version_;
        }
        return jdo.jdoStateManager.getLongField( jdo, fieldNumber, jdo.version_ );
    }

    public static final void jdoSetversion_( Db2SystemJdo jdo, long version_ )
    {
        if( jdo.jdoFlags == 0 )
        {
            jdo.version_ = version_;
            return;
        }
        if( jdo.jdoStateManager == null )
        {
            jdo.version_ = version_;
            return;
        }
        jdo.jdoStateManager.setLongField( jdo, jdoInheritedFieldCount + 28, jdo.version_, version_ );
    }

    /** Prepares the persistent state before the default serialization. */
    private void writeObject( ObjectOutputStream stream ) throws IOException
    {
        // This must come first. defaultWriteObject writes only what the fields hold at that
        // moment, and the transient manager is not written, so nothing could fill unloaded fields
        // on the receiving side.
        jdoPreSerialize();
        stream.defaultWriteObject();
    }

    private void readObject( ObjectInputStream stream ) throws IOException, ClassNotFoundException
    {
        // Only the default fields are restored. The copy comes back with no manager and flags 0,
        // so it is no longer managed, and its accessors work on the plain fields.
        stream.defaultReadObject();
    }
}
