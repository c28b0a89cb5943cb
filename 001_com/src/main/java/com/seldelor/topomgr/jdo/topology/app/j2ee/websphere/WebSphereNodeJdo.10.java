package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;
import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereNode;
import com.seldelor.topomgr.jdo.topology.app.ConfigFileJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a WebSphere node. Every field is read and written through the static
 * jdoGet/jdoSet methods so that a StateManager, when one is attached, can load fields on demand
 * and see changes. Each method passes the StateManager a field number: jdoInheritedFieldCount plus
 * a fixed offset, 3 through 25 here, given in alphabetical order of the field names. Adding,
 * removing or renaming a field shifts every later number, so the offsets in these methods must
 * then be renumbered together.
 */
public class WebSphereNodeJdo extends BaseJdo implements PersistenceCapable, WebSphereNode {

    /**
     * Persistent fields are public, but a direct write skips the StateManager, which then neither
     * records the change nor loads the value first. Code outside this class should go through the
     * jdoGet/jdoSet methods.
     */
    public boolean deleted_;
    public String createdBy_;
    public Long lastModifiedTime_;
    public String lastModifiedBy_;
    public String displayName_;
    public String attrPrios_;
    public String consoleContextPath_;
    public java.util.List configContents_;
    public String name_;
    public ConfigFileJdo configFile_;
    public WebSphereCellJdo cell_;
    public ComputerSystemJdo host_;
    public String discoveryProtocol_;
    public java.util.List libraries_;
    public String managedSystemName_;
    public byte[] extendedAttributes_;
    public java.lang.Integer bidiFlag_;
    public String description_;
    public String cmdbSource_;
    public String guid_;
    public String contextIp_;
    public String label_;
    public String bidiFormat_;

    // Number of persistent fields declared by the superclasses; this class's field numbers start after them.
    private static int jdoInheritedFieldCount;
    
    /**
     * Null while the object is not managed, and every accessor then falls back to plain field
     * access. It is transient, so a serialized copy arrives unmanaged.
     */
    protected transient StateManager jdoStateManager;
    
    /**
     * The accessors only compare this flag with zero. On a read, a positive value sends the field
     * through the StateManager, while zero or a negative value reads the field directly. On a
     * write, any nonzero value sends it through the StateManager, so a negative value still has
     * its writes tracked even though reads are direct.
     */
    protected transient byte jdoFlags;
    
    /**
     * Setter pattern for flag-checked fields. The StateManager gets the old value (attrPrios_
     * still unchanged) and the new one, and does the assignment itself. The field is assigned here
     * only when the flag is zero or no StateManager is attached.
     */
    public static final void jdoSetattrPrios_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.attrPrios_ = v;
        else {
            if (null == o.jdoStateManager)
            o.attrPrios_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 3, o.attrPrios_, v);
        }
    }

    /**
     * Getter pattern for flag-checked fields. Once isLoaded reports the field as present, the
     * StateManager is not asked again. Otherwise it returns the value to use, given the current
     * one as a fallback. Boxed values come back through getObjectField and are cast, so a null
     * bidiFlag_ stays null.
     */
    public static final Integer jdoGetbidiFlag_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.bidiFlag_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 4))
            return o.bidiFlag_;
            // The returned value is not written back here. The StateManager is handed the object
            // and the field number.
            return (java.lang.Integer) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 4, o.bidiFlag_);
        }
        return o.bidiFlag_;
    }

    public static final void jdoSetbidiFlag_(WebSphereNodeJdo o, Integer v) {
        if (0 == o.jdoFlags)
        o.bidiFlag_ = v;
        else {
            if (null == o.jdoStateManager)
            o.bidiFlag_ = v;
            else
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 4, o.bidiFlag_, v);
        }
    }

    public static final String jdoGetbidiFormat_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.bidiFormat_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 5))
            return o.bidiFormat_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 5, o.bidiFormat_);
        }
        return o.bidiFormat_;
    }

    public static final void jdoSetbidiFormat_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.bidiFormat_ = v;
        else {
            if (null == o.jdoStateManager)
            o.bidiFormat_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 5, o.bidiFormat_, v);
        }
    }

    /**
     * Relationship, collection and array fields (cell_, configContents_, configFile_,
     * extendedAttributes_, host_, libraries_) do not look at jdoFlags. Whenever a StateManager is
     * attached, it is asked unless the field is already loaded, so these fields can be loaded
     * lazily whatever the flag says.
     */
    public static final WebSphereCellJdo jdoGetcell_(WebSphereNodeJdo o) {
        if (null == o.jdoStateManager)
        return o.cell_;
        if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 6))
        return o.cell_;
        return (WebSphereCellJdo) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 6, o.cell_);
    }

    /**
     * Also ignores jdoFlags. With a StateManager attached, even a zero flag routes the write
     * through it, unlike the String and boxed setters.
     */
    public static final void jdoSetcell_(WebSphereNodeJdo o, WebSphereCellJdo v) {
        if (null == o.jdoStateManager)
        o.cell_ = v;
        else
        o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 6, o.cell_, v);
    }

    public static final String jdoGetcmdbSource_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.cmdbSource_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 7))
            return o.cmdbSource_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 7, o.cmdbSource_);
        }
        return o.cmdbSource_;
    }

    public static final void jdoSetcmdbSource_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.cmdbSource_ = v;
        else {
            if (null == o.jdoStateManager)
            o.cmdbSource_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 7, o.cmdbSource_, v);
        }
    }

    /**
     * May return the list held in the field itself. Changing it in place does not pass through
     * jdoSetconfigContents_, so the StateManager only sees those changes if it tracks the list
     * itself.
     */
    public static final java.util.List jdoGetconfigContents_(WebSphereNodeJdo o) {
        if (null == o.jdoStateManager)
        return o.configContents_;
        if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 8))
        return o.configContents_;
        return (java.util.List) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 8, o.configContents_);
    }

    public static final void jdoSetconfigContents_(WebSphereNodeJdo o, java.util.List v) {
        if (null == o.jdoStateManager)
        o.configContents_ = v;
        else
        o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 8, o.configContents_, v);
    }

    public static final ConfigFileJdo jdoGetconfigFile_(WebSphereNodeJdo o) {
        if (null == o.jdoStateManager)
        return o.configFile_;
        if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 9))
        return o.configFile_;
        return (ConfigFileJdo) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 9, o.configFile_);
    }

    public static final void jdoSetconfigFile_(WebSphereNodeJdo o, ConfigFileJdo v) {
        if (null == o.jdoStateManager)
        o.configFile_ = v;
        else
        o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 9, o.configFile_, v);
    }

    public static final String jdoGetconsoleContextPath_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.consoleContextPath_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 10))
            return o.consoleContextPath_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 10, o.consoleContextPath_);
        }
        return o.consoleContextPath_;
    }

    public static final void jdoSetconsoleContextPath_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.consoleContextPath_ = v;
        else {
            if (null == o.jdoStateManager)
            o.consoleContextPath_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 10, o.consoleContextPath_, v);
        }
    }

    public static final String jdoGetcontextIp_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.contextIp_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 11))
            return o.contextIp_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 11, o.contextIp_);
        }
        return o.contextIp_;
    }

    public static final void jdoSetcontextIp_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.contextIp_ = v;
        else {
            if (null == o.jdoStateManager)
            o.contextIp_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 11, o.contextIp_, v);
        }
    }

    public static final String jdoGetcreatedBy_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.createdBy_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 12))
            return o.createdBy_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 12, o.createdBy_);
        }
        return o.createdBy_;
    }

    public static final void jdoSetcreatedBy_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.createdBy_ = v;
        else {
            if (null == o.jdoStateManager)
            o.createdBy_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 12, o.createdBy_, v);
        }
    }

    /**
     * Primitive boolean uses the typed getBooleanField, so no cast is needed. An unmanaged new
     * instance reads false.
     */
    public static final boolean jdoGetdeleted_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.deleted_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 13))
            return o.deleted_;
            return o.jdoStateManager.getBooleanField(o, jdoInheritedFieldCount + 13, o.deleted_);
        }
        return o.deleted_;
    }

    /**
     * Soft-delete flag. It is changed like any other field, and removing the row is not done here.
     */
    public static final void jdoSetdeleted_(WebSphereNodeJdo o, boolean v) {
        if (0 == o.jdoFlags)
        o.deleted_ = v;
        else {
            if (null == o.jdoStateManager)
            o.deleted_ = v;
            else
            o.jdoStateManager.setBooleanField(o, jdoInheritedFieldCount + 13, o.deleted_, v);
        }
    }

    public static final String jdoGetdescription_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.description_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 14))
            return o.description_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 14, o.description_);
        }
        return o.description_;
    }

    public static final void jdoSetdescription_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.description_ = v;
        else {
            if (null == o.jdoStateManager)
            o.description_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 14, o.description_, v);
        }
    }

    public static final String jdoGetdiscoveryProtocol_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.discoveryProtocol_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 15))
            return o.discoveryProtocol_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 15, o.discoveryProtocol_);
        }
        return o.discoveryProtocol_;
    }

    public static final void jdoSetdiscoveryProtocol_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.discoveryProtocol_ = v;
        else {
            if (null == o.jdoStateManager)
            o.discoveryProtocol_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 15, o.discoveryProtocol_, v);
        }
    }

    public static final String jdoGetdisplayName_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.displayName_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 16))
            return o.displayName_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 16, o.displayName_);
        }
        return o.displayName_;
    }

    public static final void jdoSetdisplayName_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.displayName_ = v;
        else {
            if (null == o.jdoStateManager)
            o.displayName_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 16, o.displayName_, v);
        }
    }

    /**
     * The array is returned as stored. Writes into its elements bypass jdoSetextendedAttributes_,
     * so the StateManager is not told of them.
     */
    public static final byte[] jdoGetextendedAttributes_(WebSphereNodeJdo o) {
        if (null == o.jdoStateManager)
        return o.extendedAttributes_;
        if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 17))
        return o.extendedAttributes_;
        return (byte[]) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 17, o.extendedAttributes_);
    }

    /**
     * The StateManager gets the old and the new array reference. Its contents are not compared
     * here.
     */
    public static final void jdoSetextendedAttributes_(WebSphereNodeJdo o, byte[] v) {
        if (null == o.jdoStateManager)
        o.extendedAttributes_ = v;
        else
        o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 17, o.extendedAttributes_, v);
    }

    public static final String jdoGetguid_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.guid_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 18))
            return o.guid_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 18, o.guid_);
        }
        return o.guid_;
    }

    public static final void jdoSetguid_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.guid_ = v;
        else {
            if (null == o.jdoStateManager)
            o.guid_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 18, o.guid_, v);
        }
    }

    public static final ComputerSystemJdo jdoGethost_(WebSphereNodeJdo o) {
        if (null == o.jdoStateManager)
        return o.host_;
        if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 19))
        return o.host_;
        return (ComputerSystemJdo) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 19, o.host_);
    }

    public static final void jdoSethost_(WebSphereNodeJdo o, ComputerSystemJdo v) {
        if (null == o.jdoStateManager)
        o.host_ = v;
        else
        o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 19, o.host_, v);
    }

    public static final String jdoGetlabel_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.label_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 20))
            return o.label_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 20, o.label_);
        }
        return o.label_;
    }

    public static final void jdoSetlabel_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.label_ = v;
        else {
            if (null == o.jdoStateManager)
            o.label_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 20, o.label_, v);
        }
    }

    public static final String jdoGetlastModifiedBy_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.lastModifiedBy_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 21))
            return o.lastModifiedBy_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 21, o.lastModifiedBy_);
        }
        return o.lastModifiedBy_;
    }

    public static final void jdoSetlastModifiedBy_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.lastModifiedBy_ = v;
        else {
            if (null == o.jdoStateManager)
            o.lastModifiedBy_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 21, o.lastModifiedBy_, v);
        }
    }

    /**
     * Null means no time is recorded. Callers unboxing this value must check for null first.
     */
    public static final Long jdoGetlastModifiedTime_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.lastModifiedTime_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 22))
            return o.lastModifiedTime_;
            return (java.lang.Long) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 22, o.lastModifiedTime_);
        }
        return o.lastModifiedTime_;
    }

    public static final void jdoSetlastModifiedTime_(WebSphereNodeJdo o, Long v) {
        if (0 == o.jdoFlags)
        o.lastModifiedTime_ = v;
        else {
            if (null == o.jdoStateManager)
            o.lastModifiedTime_ = v;
            else
            o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 22, o.lastModifiedTime_, v);
        }
    }

    public static final java.util.List jdoGetlibraries_(WebSphereNodeJdo o) {
        if (null == o.jdoStateManager)
        return o.libraries_;
        if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 23))
        return o.libraries_;
        return (java.util.List) o.jdoStateManager.getObjectField(o, jdoInheritedFieldCount + 23, o.libraries_);
    }

    /**
     * Replaces the whole list reference. With a StateManager attached, the old and new lists both
     * go to it and the field is not assigned here.
     */
    public static final void jdoSetlibraries_(WebSphereNodeJdo o, java.util.List v) {
        if (null == o.jdoStateManager)
        o.libraries_ = v;
        else
        o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 23, o.libraries_, v);
    }

    public static final String jdoGetmanagedSystemName_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.managedSystemName_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 24))
            return o.managedSystemName_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 24, o.managedSystemName_);
        }
        return o.managedSystemName_;
    }

    public static final void jdoSetmanagedSystemName_(WebSphereNodeJdo o, String v) {
        if (0 == o.jdoFlags)
        o.managedSystemName_ = v;
        else {
            if (null == o.jdoStateManager)
            o.managedSystemName_ = v;
            else
            o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 24, o.managedSystemName_, v);
        }
    }

    /**
     * Same flag-checked pattern as the other String getters. The name_ field has offset 25, the
     * last of the offsets shown.
     */
    public static final String jdoGetname_(WebSphereNodeJdo o) {
        if (0 < o.jdoFlags) {
            if (null == o.jdoStateManager)
            return o.name_;
            if (o.jdoStateManager.isLoaded(o, jdoInheritedFieldCount + 25))
            return o.name_;
            return (String) o.jdoStateManager.getStringField(o, jdoInheritedFieldCount + 25, o.name_);
        }
        return o.name_;
    }

}
