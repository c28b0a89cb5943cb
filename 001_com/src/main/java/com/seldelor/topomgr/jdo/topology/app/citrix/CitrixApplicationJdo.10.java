package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.platform.model.topology.app.citrix.CitrixApplication;
import com.seldelor.topomgr.jdo.topology.app.SoftwareModuleJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;

/*
 * Persistence accessor methods for the Citrix application's folder, farm,
 * identity and default window fields. Managed field numbers are offsets
 * past the fields inherited from SoftwareModuleJdo.
 */
public class CitrixApplicationJdo extends SoftwareModuleJdo
    implements CitrixApplication, PersistenceCapable
{
    /**
     * The offsets from 3 upwards follow the lexicographic order of the field names, with uppercase
     * sorting before lowercase: PNFolder_ is 3, appFolder_ 4, applicationID_ 5, and so on up to
     * defaultWorkDir_ at 21. Adding, removing or renaming a field shifts every later number, so
     * each accessor using a later number must be renumbered with it. The fields are public, and
     * assigning them directly bypasses the state manager that these accessors notify.
     */
    public List citrixGroups_;
    /**
     * The boxed Integer and Long fields may hold null, and the getters return null unchanged.
     */
    public Integer defaultWindowColor_;
    public Integer defaultWindowHeight_;
    public CitrixAppFolderJdo appFolder_;
    public Integer defaultWindowType_;
    public Integer defaultWindowWidth_;
    public String defaultInitProg_;
    public Integer defaultEncryption_;
    public Integer PNFolder_;
    public String defaultWorkDir_;
    public CitrixFarmJdo citrixFarm_;
    public Long applicationID_;
    public String browserName_;
    public Integer defaultSoundType_;
    public Integer defaultWindowScale_;
    public String buildLevel_;
    public String configLastUpdate_;
    public String assetTag_;
    public String assetID_;
    /**
     * Every field number in this class is this count plus a fixed offset. With 30 inherited
     * fields, PNFolder_ is number 33 and defaultWorkDir_ is 51. Left at its default of 0, these
     * numbers would land on the inherited fields' slots.
     */
    private static int jdoInheritedFieldCount;

    /**
     * The instance is a parameter rather than this. A null jdo throws NullPointerException at the
     * first field access, before any check runs.
     */
    public static final void jdoSetPNFolder_ (CitrixApplicationJdo jdo, Integer PNFolder)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.PNFolder_ = PNFolder;
            return;
        }
        // With no state manager nothing tracks this instance, so the value is written straight
        // into the field.
        if (jdo.jdoStateManager == null)
        {
            jdo.PNFolder_ = PNFolder;
            return;
        }
        // Both the old and the new value are handed over and the field is not assigned here.
        // Whether PNFolder_ actually changes is up to the state manager.
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 3, jdo.PNFolder_, PNFolder);
    }

    /**
     * Unlike the Integer, Long and String accessors, the folder, farm and group accessors never
     * test jdoFlags. Whenever a state manager is attached, every read and write of these fields
     * goes through it, even with flags at 0.
     */
    public static final CitrixAppFolderJdo jdoGetappFolder_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoStateManager == null)
        {
            return jdo.appFolder_;
        }
        int i = jdoInheritedFieldCount + 4;
        // A loaded field is returned as stored. Otherwise the state manager is given the current
        // value and its return becomes the result, so an unloaded read can differ from what
        // appFolder_ held.
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.appFolder_;
        }
        // getObjectField returns Object, so a value of any other type ends in ClassCastException
        // here.
        return (CitrixAppFolderJdo)jdo.jdoStateManager.getObjectField (jdo, i, jdo.appFolder_);
    }

    public static final void jdoSetappFolder_ (CitrixApplicationJdo jdo, CitrixAppFolderJdo appFolder)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.appFolder_ = appFolder;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 4, jdo.appFolder_, appFolder);
    }

    public static final Long jdoGetapplicationID_ (CitrixApplicationJdo jdo)
    {
        // Reads skip the state manager when jdoFlags is 0 or negative, which are the JDO
        // READ_WRITE_OK and READ_OK values. The matching setter skips it only at exactly 0. So
        // with flags at -1, a read returns the stored field, but a write still goes to the state
        // manager.
        if (jdo.jdoFlags <= 0)
        {
            return jdo.applicationID_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.applicationID_;
        }
        // The number passed to isLoaded and getObjectField must match the one the setter passes to
        // setObjectField, or reads and writes would refer to different fields.
        int i = jdoInheritedFieldCount + 5;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.applicationID_;
        }
        return (Long)jdo.jdoStateManager.getObjectField (jdo, i, jdo.applicationID_);
    }

    public static final void jdoSetapplicationID_ (CitrixApplicationJdo jdo, Long applicationID)
    {
        // Only READ_WRITE_OK (0) permits a direct write. A negative flag lets reads through but
        // still sends writes to the state manager.
        if (jdo.jdoFlags == 0)
        {
            jdo.applicationID_ = applicationID;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.applicationID_ = applicationID;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 5, jdo.applicationID_, applicationID);
    }

    public static final String jdoGetassetID_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.assetID_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.assetID_;
        }
        int i = jdoInheritedFieldCount + 6;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.assetID_;
        }
        // String fields use getStringField and setStringField and need no cast. Integer and Long
        // fields use getObjectField followed by a cast.
        return jdo.jdoStateManager.getStringField (jdo, i, jdo.assetID_);
    }

    public static final void jdoSetassetID_ (CitrixApplicationJdo jdo, String assetID)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.assetID_ = assetID;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.assetID_ = assetID;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 6, jdo.assetID_, assetID);
    }

    public static final String jdoGetassetTag_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.assetTag_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.assetTag_;
        }
        int i = jdoInheritedFieldCount + 7;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.assetTag_;
        }
        return jdo.jdoStateManager.getStringField (jdo, i, jdo.assetTag_);
    }

    public static final void jdoSetassetTag_ (CitrixApplicationJdo jdo, String assetTag)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.assetTag_ = assetTag;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.assetTag_ = assetTag;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 7, jdo.assetTag_, assetTag);
    }

    public static final String jdoGetbrowserName_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.browserName_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.browserName_;
        }
        int i = jdoInheritedFieldCount + 8;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.browserName_;
        }
        return jdo.jdoStateManager.getStringField (jdo, i, jdo.browserName_);
    }

    public static final void jdoSetbrowserName_ (CitrixApplicationJdo jdo, String browserName)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.browserName_ = browserName;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.browserName_ = browserName;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 8, jdo.browserName_, browserName);
    }

    public static final String jdoGetbuildLevel_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.buildLevel_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.buildLevel_;
        }
        int i = jdoInheritedFieldCount + 9;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.buildLevel_;
        }
        return jdo.jdoStateManager.getStringField (jdo, i, jdo.buildLevel_);
    }

    public static final void jdoSetbuildLevel_ (CitrixApplicationJdo jdo, String buildLevel)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.buildLevel_ = buildLevel;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.buildLevel_ = buildLevel;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 9, jdo.buildLevel_, buildLevel);
    }

    /**
     * Like appFolder_, the farm reference is read through the state manager whenever one is
     * attached, whatever jdoFlags holds.
     */
    public static final CitrixFarmJdo jdoGetcitrixFarm_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoStateManager == null)
        {
            return jdo.citrixFarm_;
        }
        int i = jdoInheritedFieldCount + 10;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.citrixFarm_;
        }
        return (CitrixFarmJdo)jdo.jdoStateManager.getObjectField (jdo, i, jdo.citrixFarm_);
    }

    public static final void jdoSetcitrixFarm_ (CitrixApplicationJdo jdo, CitrixFarmJdo citrixFarm)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.citrixFarm_ = citrixFarm;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 10, jdo.citrixFarm_, citrixFarm);
    }

    public static final List jdoGetcitrixGroups_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoStateManager == null)
        {
            return jdo.citrixGroups_;
        }
        int i = jdoInheritedFieldCount + 11;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.citrixGroups_;
        }
        // When the list is loaded or no state manager is attached, the caller gets the same List
        // object held in citrixGroups_. Changes to it alter this instance's list without passing
        // through the setter.
        return (List)jdo.jdoStateManager.getObjectField (jdo, i, jdo.citrixGroups_);
    }

    public static final void jdoSetcitrixGroups_ (CitrixApplicationJdo jdo, List citrixGroups)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.citrixGroups_ = citrixGroups;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 11, jdo.citrixGroups_, citrixGroups);
    }

    public static final String jdoGetconfigLastUpdate_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.configLastUpdate_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.configLastUpdate_;
        }
        int i = jdoInheritedFieldCount + 12;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.configLastUpdate_;
        }
        return jdo.jdoStateManager.getStringField (jdo, i, jdo.configLastUpdate_);
    }

    public static final void jdoSetconfigLastUpdate_ (CitrixApplicationJdo jdo, String configLastUpdate)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.configLastUpdate_ = configLastUpdate;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.configLastUpdate_ = configLastUpdate;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 12, jdo.configLastUpdate_, configLastUpdate);
    }

    public static final Integer jdoGetdefaultEncryption_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.defaultEncryption_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.defaultEncryption_;
        }
        int i = jdoInheritedFieldCount + 13;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.defaultEncryption_;
        }
        return (Integer)jdo.jdoStateManager.getObjectField (jdo, i, jdo.defaultEncryption_);
    }

    public static final void jdoSetdefaultEncryption_ (CitrixApplicationJdo jdo, Integer defaultEncryption)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.defaultEncryption_ = defaultEncryption;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.defaultEncryption_ = defaultEncryption;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 13, jdo.defaultEncryption_, defaultEncryption);
    }

    public static final String jdoGetdefaultInitProg_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.defaultInitProg_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.defaultInitProg_;
        }
        int i = jdoInheritedFieldCount + 14;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.defaultInitProg_;
        }
        return jdo.jdoStateManager.getStringField (jdo, i, jdo.defaultInitProg_);
    }

    public static final void jdoSetdefaultInitProg_ (CitrixApplicationJdo jdo, String defaultInitProg)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.defaultInitProg_ = defaultInitProg;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.defaultInitProg_ = defaultInitProg;
            return;
        }
        jdo.jdoStateManager.setStringField (jdo, jdoInheritedFieldCount + 14, jdo.defaultInitProg_, defaultInitProg);
    }

    public static final Integer jdoGetdefaultSoundType_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.defaultSoundType_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.defaultSoundType_;
        }
        int i = jdoInheritedFieldCount + 15;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.defaultSoundType_;
        }
        return (Integer)jdo.jdoStateManager.getObjectField (jdo, i, jdo.defaultSoundType_);
    }

    public static final void jdoSetdefaultSoundType_ (CitrixApplicationJdo jdo, Integer defaultSoundType)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.defaultSoundType_ = defaultSoundType;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.defaultSoundType_ = defaultSoundType;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 15, jdo.defaultSoundType_, defaultSoundType);
    }

    public static final Integer jdoGetdefaultWindowColor_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.defaultWindowColor_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.defaultWindowColor_;
        }
        int i = jdoInheritedFieldCount + 16;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.defaultWindowColor_;
        }
        return (Integer)jdo.jdoStateManager.getObjectField (jdo, i, jdo.defaultWindowColor_);
    }

    public static final void jdoSetdefaultWindowColor_ (CitrixApplicationJdo jdo, Integer defaultWindowColor)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.defaultWindowColor_ = defaultWindowColor;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.defaultWindowColor_ = defaultWindowColor;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 16, jdo.defaultWindowColor_,
            defaultWindowColor);
    }

    public static final Integer jdoGetdefaultWindowHeight_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.defaultWindowHeight_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.defaultWindowHeight_;
        }
        int i = jdoInheritedFieldCount + 17;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.defaultWindowHeight_;
        }
        return (Integer)jdo.jdoStateManager.getObjectField (jdo, i, jdo.defaultWindowHeight_);
    }

    public static final void jdoSetdefaultWindowHeight_ (CitrixApplicationJdo jdo, Integer defaultWindowHeight)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.defaultWindowHeight_ = defaultWindowHeight;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.defaultWindowHeight_ = defaultWindowHeight;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 17, jdo.defaultWindowHeight_,
            defaultWindowHeight);
    }

    public static final Integer jdoGetdefaultWindowScale_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.defaultWindowScale_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.defaultWindowScale_;
        }
        int i = jdoInheritedFieldCount + 18;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.defaultWindowScale_;
        }
        return (Integer)jdo.jdoStateManager.getObjectField (jdo, i, jdo.defaultWindowScale_);
    }

    public static final void jdoSetdefaultWindowScale_ (CitrixApplicationJdo jdo, Integer defaultWindowScale)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.defaultWindowScale_ = defaultWindowScale;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.defaultWindowScale_ = defaultWindowScale;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 18, jdo.defaultWindowScale_,
            defaultWindowScale);
    }

    public static final Integer jdoGetdefaultWindowType_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.defaultWindowType_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.defaultWindowType_;
        }
        int i = jdoInheritedFieldCount + 19;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.defaultWindowType_;
        }
        return (Integer)jdo.jdoStateManager.getObjectField (jdo, i, jdo.defaultWindowType_);
    }

    public static final void jdoSetdefaultWindowType_ (CitrixApplicationJdo jdo, Integer defaultWindowType)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.defaultWindowType_ = defaultWindowType;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.defaultWindowType_ = defaultWindowType;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 19, jdo.defaultWindowType_, defaultWindowType);
    }

    public static final Integer jdoGetdefaultWindowWidth_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.defaultWindowWidth_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.defaultWindowWidth_;
        }
        int i = jdoInheritedFieldCount + 20;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.defaultWindowWidth_;
        }
        return (Integer)jdo.jdoStateManager.getObjectField (jdo, i, jdo.defaultWindowWidth_);
    }

    public static final void jdoSetdefaultWindowWidth_ (CitrixApplicationJdo jdo, Integer defaultWindowWidth)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.defaultWindowWidth_ = defaultWindowWidth;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.defaultWindowWidth_ = defaultWindowWidth;
            return;
        }
        jdo.jdoStateManager.setObjectField (jdo, jdoInheritedFieldCount + 20, jdo.defaultWindowWidth_,
            defaultWindowWidth);
    }

    public static final String jdoGetdefaultWorkDir_ (CitrixApplicationJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
        {
            return jdo.defaultWorkDir_;
        }
        if (jdo.jdoStateManager == null)
        {
            return jdo.defaultWorkDir_;
        }
        int i = jdoInheritedFieldCount + 21;
        if (jdo.jdoStateManager.isLoaded (jdo, i))
        {
            return jdo.defaultWorkDir_;
        }
        return jdo.jdoStateManager.getStringField (jdo, i, jdo.defaultWorkDir_);
    }
}
