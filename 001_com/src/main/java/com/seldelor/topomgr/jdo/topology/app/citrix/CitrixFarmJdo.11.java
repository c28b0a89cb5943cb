package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.platform.model.topology.app.citrix.CitrixFarm;
import com.seldelor.topomgr.jdo.topology.app.AppServerClusterJdo;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;

/*
 * Persistence accessor helpers for the Citrix farm's fields, plus the serialization hooks.
 */
public class CitrixFarmJdo extends AppServerClusterJdo implements PersistenceCapable, CitrixFarm
{
    public Boolean legacyMFServerCompatibleMode_;
    
    public CitrixLicensePoolJdo licensePool_;
    public IpAddressJdo localIp_;
    public Integer videoBufferSizeICA_;
    public Integer maxConnectionsPerUser_;
    
    public Boolean logAutoReconnectAttempts_;
    public Boolean logOverLimitDenials_;
    public Boolean notifyDegradation_;
    public Boolean useClientLocalTime_;
    public List zones_;
    public List serverFolders_;
    /**
     * Base added to every field number used below. This class's fields are numbered from it plus
     * 21 to 31, in alphabetical order of field name rather than declaration order. If it is 40,
     * legacyMFServerCompatibleMode_ is 61 and zones_ is 71.
     */
    private static int jdoInheritedFieldCount;

    /**
     * Reads the field directly when flags are zero or negative or no state manager is attached.
     * Otherwise, an unloaded field is fetched through the state manager. The fetched value is
     * returned but not stored in the field here.
     */
    public static final Boolean jdoGetlegacyMFServerCompatibleMode_(CitrixFarmJdo object)
    {
        if (object.jdoFlags <= 0)
        {
            return object.legacyMFServerCompatibleMode_;
        }
        if (object.jdoStateManager == null)
        {
            return object.legacyMFServerCompatibleMode_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 21))
        {
            return object.legacyMFServerCompatibleMode_;
        }
        return (Boolean) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 21, object.legacyMFServerCompatibleMode_);
    }

    /**
     * Writes directly only when flags are exactly zero or there is no state manager. A negative
     * flag still routes the write through an attached state manager, unlike the getter's check.
     */
    public static final void jdoSetlegacyMFServerCompatibleMode_(CitrixFarmJdo object, Boolean value)
    {
        if (object.jdoFlags == 0)
        {
            object.legacyMFServerCompatibleMode_ = value;
            return;
        }
        if (object.jdoStateManager == null)
        {
            object.legacyMFServerCompatibleMode_ = value;
            return;
        }
        // The old value is passed with the new one, and the field itself is not assigned here. The
        // state manager decides whether and when it changes.
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 21, object.legacyMFServerCompatibleMode_, value);
    }

    /**
     * Reference fields skip the flags check, so any attached state manager always mediates access
     * to them.
     */
    public static final CitrixLicensePoolJdo jdoGetlicensePool_(CitrixFarmJdo object)
    {
        if (object.jdoStateManager == null)
        {
            return object.licensePool_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 22))
        {
            return object.licensePool_;
        }
        // An unloaded pool is fetched through the state manager on each call until it reports the
        // field as loaded.
        return (CitrixLicensePoolJdo) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 22, object.licensePool_);
    }

    public static final void jdoSetlicensePool_(CitrixFarmJdo object, CitrixLicensePoolJdo value)
    {
        // Without a state manager, for example on a new or deserialized instance, reads and writes
        // are plain field access.
        if (object.jdoStateManager == null)
        {
            object.licensePool_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 22, object.licensePool_, value);
    }

    public static final IpAddressJdo jdoGetlocalIp_(CitrixFarmJdo object)
    {
        if (object.jdoStateManager == null)
        {
            return object.localIp_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 23))
        {
            return object.localIp_;
        }
        return (IpAddressJdo) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 23, object.localIp_);
    }

    public static final void jdoSetlocalIp_(CitrixFarmJdo object, IpAddressJdo value)
    {
        if (object.jdoStateManager == null)
        {
            object.localIp_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 23, object.localIp_, value);
    }

    public static final Boolean jdoGetlogAutoReconnectAttempts_(CitrixFarmJdo object)
    {
        if (object.jdoFlags <= 0)
        {
            return object.logAutoReconnectAttempts_;
        }
        if (object.jdoStateManager == null)
        {
            return object.logAutoReconnectAttempts_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 24))
        {
            return object.logAutoReconnectAttempts_;
        }
        return (Boolean) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 24, object.logAutoReconnectAttempts_);
    }

    public static final void jdoSetlogAutoReconnectAttempts_(CitrixFarmJdo object, Boolean value)
    {
        if (object.jdoFlags == 0)
        {
            object.logAutoReconnectAttempts_ = value;
            return;
        }
        if (object.jdoStateManager == null)
        {
            object.logAutoReconnectAttempts_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 24, object.logAutoReconnectAttempts_, value);
    }

    public static final Boolean jdoGetlogOverLimitDenials_(CitrixFarmJdo object)
    {
        if (object.jdoFlags <= 0)
        {
            return object.logOverLimitDenials_;
        }
        if (object.jdoStateManager == null)
        {
            return object.logOverLimitDenials_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 25))
        {
            return object.logOverLimitDenials_;
        }
        return (Boolean) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 25, object.logOverLimitDenials_);
    }

    public static final void jdoSetlogOverLimitDenials_(CitrixFarmJdo object, Boolean value)
    {
        if (object.jdoFlags == 0)
        {
            object.logOverLimitDenials_ = value;
            return;
        }
        if (object.jdoStateManager == null)
        {
            object.logOverLimitDenials_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 25, object.logOverLimitDenials_, value);
    }

    public static final Integer jdoGetmaxConnectionsPerUser_(CitrixFarmJdo object)
    {
        if (object.jdoFlags <= 0)
        {
            return object.maxConnectionsPerUser_;
        }
        if (object.jdoStateManager == null)
        {
            return object.maxConnectionsPerUser_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 26))
        {
            return object.maxConnectionsPerUser_;
        }
        return (Integer) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 26, object.maxConnectionsPerUser_);
    }

    public static final void jdoSetmaxConnectionsPerUser_(CitrixFarmJdo object, Integer value)
    {
        if (object.jdoFlags == 0)
        {
            object.maxConnectionsPerUser_ = value;
            return;
        }
        if (object.jdoStateManager == null)
        {
            object.maxConnectionsPerUser_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 26, object.maxConnectionsPerUser_, value);
    }

    public static final Boolean jdoGetnotifyDegradation_(CitrixFarmJdo object)
    {
        if (object.jdoFlags <= 0)
        {
            return object.notifyDegradation_;
        }
        if (object.jdoStateManager == null)
        {
            return object.notifyDegradation_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 27))
        {
            return object.notifyDegradation_;
        }
        return (Boolean) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 27, object.notifyDegradation_);
    }

    public static final void jdoSetnotifyDegradation_(CitrixFarmJdo object, Boolean value)
    {
        if (object.jdoFlags == 0)
        {
            object.notifyDegradation_ = value;
            return;
        }
        if (object.jdoStateManager == null)
        {
            object.notifyDegradation_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 27, object.notifyDegradation_, value);
    }

    /**
     * List fields follow the reference-field rules and never consult the flags.
     */
    public static final List jdoGetserverFolders_(CitrixFarmJdo object)
    {
        if (object.jdoStateManager == null)
        {
            return object.serverFolders_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 28))
        {
            return object.serverFolders_;
        }
        // The returned list may differ from serverFolders_ while the field is unloaded. Callers
        // should use the accessor rather than the field.
        return (List) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 28, object.serverFolders_);
    }

    /**
     * The list is stored by reference, not copied, when no state manager is attached.
     */
    public static final void jdoSetserverFolders_(CitrixFarmJdo object, List value)
    {
        if (object.jdoStateManager == null)
        {
            object.serverFolders_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 28, object.serverFolders_, value);
    }

    public static final Boolean jdoGetuseClientLocalTime_(CitrixFarmJdo object)
    {
        if (object.jdoFlags <= 0)
        {
            return object.useClientLocalTime_;
        }
        if (object.jdoStateManager == null)
        {
            return object.useClientLocalTime_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 29))
        {
            return object.useClientLocalTime_;
        }
        return (Boolean) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 29, object.useClientLocalTime_);
    }

    public static final void jdoSetuseClientLocalTime_(CitrixFarmJdo object, Boolean value)
    {
        if (object.jdoFlags == 0)
        {
            object.useClientLocalTime_ = value;
            return;
        }
        if (object.jdoStateManager == null)
        {
            object.useClientLocalTime_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 29, object.useClientLocalTime_, value);
    }

    /**
     * Field number 30 is the second-highest here. Adding a field between names shifts every later
     * number, so all accessors must change together.
     */
    public static final Integer jdoGetvideoBufferSizeICA_(CitrixFarmJdo object)
    {
        if (object.jdoFlags <= 0)
        {
            return object.videoBufferSizeICA_;
        }
        if (object.jdoStateManager == null)
        {
            return object.videoBufferSizeICA_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 30))
        {
            return object.videoBufferSizeICA_;
        }
        return (Integer) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 30, object.videoBufferSizeICA_);
    }

    public static final void jdoSetvideoBufferSizeICA_(CitrixFarmJdo object, Integer value)
    {
        if (object.jdoFlags == 0)
        {
            object.videoBufferSizeICA_ = value;
            return;
        }
        if (object.jdoStateManager == null)
        {
            object.videoBufferSizeICA_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 30, object.videoBufferSizeICA_, value);
    }

    /**
     * zones_ takes the highest number, 31, as the last name alphabetically.
     */
    public static final List jdoGetzones_(CitrixFarmJdo object)
    {
        if (object.jdoStateManager == null)
        {
            return object.zones_;
        }
        if (object.jdoStateManager.isLoaded(object, jdoInheritedFieldCount + 31))
        {
            return object.zones_;
        }
        return (List) object.jdoStateManager.getObjectField(object, jdoInheritedFieldCount + 31, object.zones_);
    }

    public static final void jdoSetzones_(CitrixFarmJdo object, List value)
    {
        if (object.jdoStateManager == null)
        {
            object.zones_ = value;
            return;
        }
        object.jdoStateManager.setObjectField(object, jdoInheritedFieldCount + 31, object.zones_, value);
    }

    /**
     * Under JDO, jdoPreSerialize has the state manager load any fields not yet loaded. It must run
     * before defaultWriteObject, or unloaded fields would be written with whatever the plain
     * fields hold, often null.
     */
    private void writeObject(ObjectOutputStream os) throws IOException
    {
        jdoPreSerialize();
        os.defaultWriteObject();
    }

    private void readObject(ObjectInputStream is) throws IOException, ClassNotFoundException
    {
        // Only the plain fields are restored. The JDO state manager and flags are transient, so
        // the copy is read and written directly until it is attached again.
        is.defaultReadObject();
    }
}
