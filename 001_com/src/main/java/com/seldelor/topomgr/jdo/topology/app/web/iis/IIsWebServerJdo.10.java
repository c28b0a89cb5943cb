package com.seldelor.topomgr.jdo.topology.app.web.iis;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// Static JDO accessor methods that read and write the persistent fields of the
// IIS web server record, each checking the state manager before touching the stored value.
public class IIsWebServerJdo extends BaseJdo implements IIsWebServer,
        PersistenceCapable {

    
    /**
     * The accessor offsets follow the field names in character-code order, not this declaration
     * order. Uppercase sorts first, so IIsParametersRaw_ is 1, IIsParameters_ 2, IIsPath_ 3,
     * accessFlags_ 4, and so on up to dontLog_ at 19. Any change to these fields must keep every
     * accessor's offset matching that order. Assigning these public fields directly skips the
     * state manager entirely.
     */
    public boolean deleted_;
    
    public String createdBy_;
    
    public String displayName_;
    
    public String attrPrios_;
    
    public String accessFlags_;
    
    public String appPoolId_;
    
    public String IIsParametersRaw_;
    
    public String dirBrowseFlags_;
    
    public String appIsolation_;
    
    public String IIsPath_;
    
    public Boolean dontLog_;
    
    public List IIsParameters_;
    
    public Boolean contentIndexed_;
    
    public Integer bidiFlag_;
    
    public String description_;
    
    public String cmdbSource_;
    
    public Integer adminState_;
    
    public String contextIp_;
    
    public String bidiFormat_;
    
    
    /**
     * Count of managed fields declared in superclasses. Each accessor adds its own offset from 1
     * to 19 to form the absolute field number it passes to the state manager. For example, with 10
     * inherited fields, IIsPath_ is field 13 and dontLog_ is field 29.
     */
    private static int jdoInheritedFieldCount;
    /**
     * Null while the object is unmanaged. Because the field is transient, it is also null after
     * Java deserialization, and then every accessor works on the plain field.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Holds the javax.jdo.spi.PersistenceCapable flag values. 0 allows direct reads and writes, a
     * negative value allows direct reads only, and a positive value means the state manager must
     * be asked. Being transient, it is 0 after deserialization.
     */
    protected transient byte jdoFlags;

    /**
     * Reads IIsParametersRaw_ at offset 1. The field is returned as is when jdoFlags allows reads
     * (0 or negative), when no state manager is attached, or when the state manager reports it
     * loaded. Otherwise the state manager supplies the value and is given the current one to fall
     * back on. A null jdo throws NullPointerException.
     */
    public static final String jdoGetIIsParametersRaw_(IIsWebServerJdo jdo) {
        // Reads accept any non-positive flag, but writes take the shortcut only when the flag is
        // exactly 0, so a read-only object still routes its writes to the state manager.
        if(jdo.jdoFlags <= 0) return jdo.IIsParametersRaw_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.IIsParametersRaw_;
        // A loaded field already holds the current value, so no state manager call is made.
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 1))
            return jdo.IIsParametersRaw_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 1, jdo.IIsParametersRaw_);
    }

    /**
     * Writes the field directly when jdoFlags is 0 or the object is unmanaged. Otherwise this
     * method never assigns the field. The state manager receives the old and new value and alone
     * decides when the field changes.
     */
    public static final void jdoSetIIsParametersRaw_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.IIsParametersRaw_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.IIsParametersRaw_ = s;
        else
        {
            // The old value is passed along so the state manager can compare or record it before
            // replacing the field.
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 1, jdo.IIsParametersRaw_, s);
            return;
        }
    }

    /**
     * Unlike the other accessors, this one has no jdoFlags shortcut. Whenever a state manager is
     * attached, every read of the list goes through isLoaded.
     */
    public static final List jdoGetIIsParameters_(IIsWebServerJdo jdo) {
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.IIsParameters_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 2))
            return jdo.IIsParameters_;
        else
            return (List)statemanager.getObjectField(jdo, jdoInheritedFieldCount + 2, jdo.IIsParameters_);
    }

    /**
     * Every write also goes to an attached state manager, whatever jdoFlags holds. When unmanaged,
     * the caller's list object itself is stored, so the caller's later changes to it show through.
     */
    public static final void jdoSetIIsParameters_(IIsWebServerJdo jdo, List list) {
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.IIsParameters_ = list;
        else
        {
            statemanager.setObjectField(jdo, jdoInheritedFieldCount + 2, jdo.IIsParameters_, list);
            return;
        }
    }

    /**
     * Same read rules as IIsParametersRaw_, at offset 3.
     */
    public static final String jdoGetIIsPath_(IIsWebServerJdo jdo) {
        if(jdo.jdoFlags <= 0) return jdo.IIsPath_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.IIsPath_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 3))
            return jdo.IIsPath_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 3, jdo.IIsPath_);
    }

    /**
     * Same write rules as IIsParametersRaw_, at offset 3.
     */
    public static final void jdoSetIIsPath_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.IIsPath_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.IIsPath_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 3, jdo.IIsPath_, s);
            return;
        }
    }

    /**
     * Offset 4. The flags are kept as a String, so they travel through getStringField and
     * setStringField.
     */
    public static final String jdoGetaccessFlags_(IIsWebServerJdo jdo) {
        if(jdo.jdoFlags <= 0) return jdo.accessFlags_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.accessFlags_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 4))
            return jdo.accessFlags_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 4, jdo.accessFlags_);
    }

    public static final void jdoSetaccessFlags_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.accessFlags_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.accessFlags_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 4, jdo.accessFlags_, s);
            return;
        }
    }

    /**
     * Offset 5. The value is a boxed Integer that may be null, so it goes through the object
     * accessors and is cast back on read.
     */
    public static final Integer jdoGetadminState_(IIsWebServerJdo jdo) {
        if(jdo.jdoFlags <= 0) return jdo.adminState_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.adminState_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 5))
            return jdo.adminState_;
        else
            return (Integer)statemanager.getObjectField(jdo, jdoInheritedFieldCount + 5, jdo.adminState_);
    }

    public static final void jdoSetadminState_(IIsWebServerJdo jdo, Integer integer) {
        if(jdo.jdoFlags == 0)
        {
            jdo.adminState_ = integer;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.adminState_ = integer;
        else
        {
            statemanager.setObjectField(jdo, jdoInheritedFieldCount + 5, jdo.adminState_, integer);
            return;
        }
    }

    /**
     * Offset 6.
     */
    public static final String jdoGetappIsolation_(IIsWebServerJdo jdo) {
        if(jdo.jdoFlags <= 0) return jdo.appIsolation_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.appIsolation_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 6))
            return jdo.appIsolation_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 6, jdo.appIsolation_);
    }

    public static final void jdoSetappIsolation_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.appIsolation_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.appIsolation_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 6, jdo.appIsolation_, s);
            return;
        }
    }

    /**
     * Offset 7.
     */
    public static final String jdoGetappPoolId_(IIsWebServerJdo jdo) {
        if(jdo.jdoFlags <= 0) return jdo.appPoolId_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.appPoolId_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 7))
            return jdo.appPoolId_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 7, jdo.appPoolId_);
    }

    public static final void jdoSetappPoolId_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.appPoolId_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.appPoolId_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 7, jdo.appPoolId_, s);
            return;
        }
    }

    /**
     * Offset 8.
     */
    public static final String jdoGetattrPrios_(IIsWebServerJdo jdo) {
        if(jdo.jdoFlags <= 0) return jdo.attrPrios_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.attrPrios_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 8))
            return jdo.attrPrios_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 8, jdo.attrPrios_);
    }

    public static final void jdoSetattrPrios_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.attrPrios_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.attrPrios_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 8, jdo.attrPrios_, s);
            return;
        }
    }

    /**
     * Offset 9. The value is a boxed Integer, handled through getObjectField and setObjectField
     * like adminState_.
     */
    public static final Integer jdoGetbidiFlag_(IIsWebServerJdo jdo) {
        if(jdo.jdoFlags <= 0) return jdo.bidiFlag_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.bidiFlag_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 9))
            return jdo.bidiFlag_;
        else
            return (Integer)statemanager.getObjectField(jdo, jdoInheritedFieldCount + 9, jdo.bidiFlag_);
    }

    public static final void jdoSetbidiFlag_(IIsWebServerJdo jdo, Integer integer) {
        if(jdo.jdoFlags == 0)
        {
            jdo.bidiFlag_ = integer;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.bidiFlag_ = integer;
        else
        {
            statemanager.setObjectField(jdo, jdoInheritedFieldCount + 9, jdo.bidiFlag_, integer);
            return;
        }
    }

    /**
     * Offset 10.
     */
    public static final String jdoGetbidiFormat_(IIsWebServerJdo jdo) {
        if(jdo.jdoFlags <= 0) return jdo.bidiFormat_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.bidiFormat_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 10))
            return jdo.bidiFormat_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 10, jdo.bidiFormat_);
    }

    public static final void jdoSetbidiFormat_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.bidiFormat_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.bidiFormat_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 10, jdo.bidiFormat_, s);
            return;
        }
    }

    /**
     * Offset 11.
     */
    public static final String jdoGetcmdbSource_(IIsWebServerJdo jdo) {
        if(jdo.jdoFlags <= 0) return jdo.cmdbSource_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.cmdbSource_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 11))
            return jdo.cmdbSource_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 11, jdo.cmdbSource_);
    }

    public static final void jdoSetcmdbSource_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.cmdbSource_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.cmdbSource_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 11, jdo.cmdbSource_, s);
            return;
        }
    }

    /**
     * Offset 12. The value is a boxed Boolean and may be null, unlike deleted_.
     */
    public static final Boolean jdoGetcontentIndexed_(IIsWebServerJdo jdo) {
        if(jdo.jdoFlags <= 0) return jdo.contentIndexed_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.contentIndexed_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 12))
            return jdo.contentIndexed_;
        else
            return (Boolean)statemanager.getObjectField(jdo, jdoInheritedFieldCount + 12, jdo.contentIndexed_);
    }

    public static final void jdoSetcontentIndexed_(IIsWebServerJdo jdo, Boolean value) {
        if(jdo.jdoFlags == 0)
        {
            jdo.contentIndexed_ = value;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.contentIndexed_ = value;
        else
        {
            statemanager.setObjectField(jdo, jdoInheritedFieldCount + 12, jdo.contentIndexed_, value);
            return;
        }
    }

    /**
     * Offset 13.
     */
    public static final String jdoGetcontextIp_(IIsWebServerJdo jdo) {
        if(jdo.jdoFlags <= 0) return jdo.contextIp_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.contextIp_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 13))
            return jdo.contextIp_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 13, jdo.contextIp_);
    }

    public static final void jdoSetcontextIp_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.contextIp_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.contextIp_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 13, jdo.contextIp_, s);
            return;
        }
    }

    /**
     * Offset 14.
     */
    public static final String jdoGetcreatedBy_(IIsWebServerJdo jdo) {
        if(jdo.jdoFlags <= 0) return jdo.createdBy_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.createdBy_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 14))
            return jdo.createdBy_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 14, jdo.createdBy_);
    }

    public static final void jdoSetcreatedBy_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.createdBy_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.createdBy_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 14, jdo.createdBy_, s);
            return;
        }
    }

    /**
     * Offset 15. This is the only primitive field, so it uses getBooleanField, and a fresh
     * unmanaged object reads false.
     */
    public static final boolean jdoGetdeleted_(IIsWebServerJdo jdo) {
        if(jdo.jdoFlags <= 0) return jdo.deleted_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.deleted_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 15))
            return jdo.deleted_;
        else
            return statemanager.getBooleanField(jdo, jdoInheritedFieldCount + 15, jdo.deleted_);
    }

    /**
     * The flag is passed as a primitive, so null can never be stored here.
     */
    public static final void jdoSetdeleted_(IIsWebServerJdo jdo, boolean flag) {
        if(jdo.jdoFlags == 0)
        {
            jdo.deleted_ = flag;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.deleted_ = flag;
        else
        {
            statemanager.setBooleanField(jdo, jdoInheritedFieldCount + 15, jdo.deleted_, flag);
            return;
        }
    }

    /**
     * Offset 16.
     */
    public static final String jdoGetdescription_(IIsWebServerJdo jdo) {
        if(jdo.jdoFlags <= 0) return jdo.description_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.description_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 16))
            return jdo.description_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 16, jdo.description_);
    }

    public static final void jdoSetdescription_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.description_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.description_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 16, jdo.description_, s);
            return;
        }
    }

    /**
     * Offset 17. Stored as a String, like accessFlags_.
     */
    public static final String jdoGetdirBrowseFlags_(IIsWebServerJdo jdo) {
        if(jdo.jdoFlags <= 0) return jdo.dirBrowseFlags_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.dirBrowseFlags_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 17))
            return jdo.dirBrowseFlags_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 17, jdo.dirBrowseFlags_);
    }

    public static final void jdoSetdirBrowseFlags_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.dirBrowseFlags_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.dirBrowseFlags_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 17, jdo.dirBrowseFlags_, s);
            return;
        }
    }

    /**
     * Offset 18.
     */
    public static final String jdoGetdisplayName_(IIsWebServerJdo jdo) {
        if(jdo.jdoFlags <= 0) return jdo.displayName_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.displayName_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 18))
            return jdo.displayName_;
        else
            return (String)statemanager.getStringField(jdo, jdoInheritedFieldCount + 18, jdo.displayName_);
    }

    public static final void jdoSetdisplayName_(IIsWebServerJdo jdo, String s) {
        if(jdo.jdoFlags == 0)
        {
            jdo.displayName_ = s;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.displayName_ = s;
        else
        {
            statemanager.setStringField(jdo, jdoInheritedFieldCount + 18, jdo.displayName_, s);
            return;
        }
    }

    /**
     * Offset 19, the highest offset, so the last field number is jdoInheritedFieldCount + 19. The
     * value is a boxed Boolean and may be null.
     */
    public static final Boolean jdoGetdontLog_(IIsWebServerJdo jdo) {
        if(jdo.jdoFlags <= 0) return jdo.dontLog_;
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            return jdo.dontLog_;
        if(statemanager.isLoaded(jdo, jdoInheritedFieldCount + 19))
            return jdo.dontLog_;
        else
            return (Boolean)statemanager.getObjectField(jdo, jdoInheritedFieldCount + 19, jdo.dontLog_);
    }

    public static final void jdoSetdontLog_(IIsWebServerJdo jdo, Boolean value) {
        if(jdo.jdoFlags == 0)
        {
            jdo.dontLog_ = value;
            return;
        }
        StateManager statemanager = jdo.jdoStateManager;
        if(statemanager == null)
            jdo.dontLog_ = value;
        else
        {
            statemanager.setObjectField(jdo, jdoInheritedFieldCount + 19, jdo.dontLog_, value);
            return;
        }
    }
}
