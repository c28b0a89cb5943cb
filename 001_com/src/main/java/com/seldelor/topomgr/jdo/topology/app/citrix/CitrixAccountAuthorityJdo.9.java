package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// Per-field JDO accessors: each field number is its offset plus the inherited field count.
public class CitrixAccountAuthorityJdo extends BaseJdo implements CitrixAccountAuthority, PersistenceCapable
{

    public long                version_;

    public String                  pk_;

    public boolean             deleted_;

    public long                runId_;

    public int                     priority_;

    public String                  createdBy_;

    public Long                lastModifiedTime_;

    public String                  lastModifiedBy_;

    public String                  displayName_;

    public List                user_;

    public List                group_;

    public List                roles_;

    public String                  managedSystemName_;

    public String                  objectType_;

    public byte[]                      extendedAttributes_;

    public String                  description_;

    public String                  cmdbSource_;

    public String                  guid_;

    public String                  sourceToken_;

    public String                  contextIp_;

    public String                  bidiFormat_;

    /**
     * Base added to every offset in this class so its field numbers follow the superclass's. Every
     * accessor reads it on each call.
     */
    private static int             jdoInheritedFieldCount;

    /**
     * Null while the instance is not managed. When null, every accessor reads and writes the
     * public field directly. Being transient, it is never serialized and is null after
     * deserialization.
     */
    protected transient StateManager jdoStateManager;

    /**
     * Follows the javax.jdo flag convention. A value of zero or below lets getters read the field
     * directly; only zero lets setters write it directly. Any other value routes access through
     * the state manager. Being transient, it is 0 after deserialization.
     */
    protected transient byte       jdoFlags;

    /**
     * Setter pattern used by the scalar and String fields. A direct write happens only when the
     * flags are 0 or no state manager is attached. Otherwise the state manager receives both the
     * old and the new value so it can track the change. A null objPC throws NullPointerException.
     */
    public static final void jdoSetbidiFormat_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        // Only 0 permits a direct write. A negative flag, which still allows direct reads, must
        // fall through so the change is recorded.
        if (objPC.jdoFlags == 0)
        {
            objPC.bidiFormat_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.bidiFormat_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_, objField);
    }

    /**
     * Getter pattern used by most fields. Three cheap checks return the field as it stands. Only a
     * managed instance with this field unloaded asks the state manager, passing the current value
     * along.
     */
    public static final String jdoGetcmdbSource_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.cmdbSource_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.cmdbSource_;
        // A loaded field is already current, so the state manager is not called again.
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 7)))
            return objPC.cmdbSource_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 7), (objPC.cmdbSource_));
    }

    public static final void jdoSetcmdbSource_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.cmdbSource_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.cmdbSource_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.cmdbSource_, objField);
    }

    public static final String jdoGetcontextIp_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.contextIp_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.contextIp_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 8)))
            return objPC.contextIp_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 8), (objPC.contextIp_));
    }

    public static final void jdoSetcontextIp_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.contextIp_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.contextIp_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 8, objPC.contextIp_, objField);
    }

    public static final String jdoGetcreatedBy_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.createdBy_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.createdBy_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 9)))
            return objPC.createdBy_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 9), (objPC.createdBy_));
    }

    public static final void jdoSetcreatedBy_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.createdBy_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.createdBy_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 9, objPC.createdBy_, objField);
    }

    /**
     * Primitive fields use the typed StateManager calls (boolean, int, long), so no cast or boxing
     * is needed.
     */
    public static final boolean jdoGetdeleted_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.deleted_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.deleted_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 10)))
            return objPC.deleted_;
        return stateManager.getBooleanField(objPC, (jdoInheritedFieldCount + 10), objPC.deleted_);
    }

    public static final void jdoSetdeleted_(CitrixAccountAuthorityJdo objPC, boolean objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.deleted_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.deleted_ = objField ;
            return;
        }
        objPC.jdoStateManager.setBooleanField(objPC, jdoInheritedFieldCount + 10, objPC.deleted_, objField);
    }

    public static final String jdoGetdescription_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.description_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.description_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 11)))
            return objPC.description_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 11), (objPC.description_));
    }

    public static final void jdoSetdescription_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.description_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.description_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 11, objPC.description_, objField);
    }

    public static final String jdoGetdisplayName_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.displayName_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.displayName_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 12)))
            return objPC.displayName_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 12), (objPC.displayName_));
    }

    public static final void jdoSetdisplayName_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.displayName_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.displayName_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 12, objPC.displayName_, objField);
    }

    /**
     * List and byte[] fields never consult jdoFlags. Whenever a state manager is attached, every
     * read and write of these fields goes through it, whatever the flags say.
     */
    public static final byte[] jdoGetextendedAttributes_(CitrixAccountAuthorityJdo objPC)
    {
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.extendedAttributes_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 13)))
            return objPC.extendedAttributes_;
        return (byte[]) stateManager.getObjectField(objPC, (jdoInheritedFieldCount + 13), (objPC.extendedAttributes_));
    }

    /**
     * No flag shortcut, unlike the String setters. Once managed, even a flag value of 0 does not
     * allow a direct write here.
     */
    public static final void jdoSetextendedAttributes_(CitrixAccountAuthorityJdo objPC, byte[] objField)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.extendedAttributes_ = objField ;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 13, objPC.extendedAttributes_, objField);
    }

    public static final List jdoGetgroup_(CitrixAccountAuthorityJdo objPC)
    {
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.group_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 14)))
            return objPC.group_;
        return (java.util.List) stateManager.getObjectField(objPC, (jdoInheritedFieldCount + 14), (objPC.group_));
    }

    public static final void jdoSetgroup_(CitrixAccountAuthorityJdo objPC, List objField)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.group_ = objField ;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 14, objPC.group_, objField);
    }

    public static final String jdoGetguid_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.guid_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.guid_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 15)))
            return objPC.guid_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 15), (objPC.guid_));
    }

    public static final void jdoSetguid_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.guid_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.guid_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 15, objPC.guid_, objField);
    }

    /**
     * Declared here rather than with the other fields, but its offset (16) comes from its
     * alphabetical position between guid_ (15) and lastModifiedBy_ (17).
     */
    public String                  label_;
    public static final String jdoGetlabel_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.label_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.label_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 16)))
            return objPC.label_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 16), (objPC.label_));
    }

    public static final void jdoSetlabel_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.label_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.label_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 16, objPC.label_, objField);
    }

    public static final String jdoGetlastModifiedBy_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.lastModifiedBy_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.lastModifiedBy_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 17)))
            return objPC.lastModifiedBy_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 17), (objPC.lastModifiedBy_));
    }

    public static final void jdoSetlastModifiedBy_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.lastModifiedBy_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.lastModifiedBy_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 17, objPC.lastModifiedBy_, objField);
    }

    /**
     * Boxed Long is passed through the object-field calls and cast back. Unlike the List and
     * byte[] fields, it still honours the jdoFlags shortcut, and null is a valid stored value.
     */
    public static final Long jdoGetlastModifiedTime_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.lastModifiedTime_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.lastModifiedTime_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 18)))
            return objPC.lastModifiedTime_;
        return (java.lang.Long) stateManager.getObjectField(objPC, (jdoInheritedFieldCount + 18), (objPC.lastModifiedTime_));
    }

    public static final void jdoSetlastModifiedTime_(CitrixAccountAuthorityJdo objPC, Long objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.lastModifiedTime_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.lastModifiedTime_ = objField ;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 18, objPC.lastModifiedTime_, objField);
    }

    public static final String jdoGetmanagedSystemName_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.managedSystemName_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.managedSystemName_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 19)))
            return objPC.managedSystemName_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 19), (objPC.managedSystemName_));
    }

    public static final void jdoSetmanagedSystemName_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.managedSystemName_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.managedSystemName_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 19, objPC.managedSystemName_, objField);
    }

    public static final String jdoGetobjectType_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.objectType_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.objectType_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 20)))
            return objPC.objectType_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 20), (objPC.objectType_));
    }

    public static final void jdoSetobjectType_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.objectType_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.objectType_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 20, objPC.objectType_, objField);
    }

    /**
     * Reads never consult the flags or the state manager. This returns whatever pk_ holds, even on
     * a managed instance whose other fields are unloaded.
     */
    public static final String jdoGetpk_(CitrixAccountAuthorityJdo objPC)
    {
        return objPC.pk_;
    }

    /**
     * No jdoFlags check. Once a state manager is attached, every assignment to offset 21 goes
     * through it.
     */
    public static final void jdoSetpk_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.pk_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 21, objPC.pk_, objField);
    }

    public static final int jdoGetpriority_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.priority_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.priority_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 22)))
            return objPC.priority_;
        return stateManager.getIntField(objPC, (jdoInheritedFieldCount + 22), objPC.priority_);
    }

    public static final void jdoSetpriority_(CitrixAccountAuthorityJdo objPC, int objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.priority_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.priority_ = objField ;
            return;
        }
        objPC.jdoStateManager.setIntField(objPC, jdoInheritedFieldCount + 22, objPC.priority_, objField);
    }

    public static final List jdoGetroles_(CitrixAccountAuthorityJdo objPC)
    {
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.roles_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 23)))
            return objPC.roles_;
        return (java.util.List) stateManager.getObjectField(objPC, (jdoInheritedFieldCount + 23), (objPC.roles_));
    }

    public static final void jdoSetroles_(CitrixAccountAuthorityJdo objPC, List objField)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.roles_ = objField ;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.roles_, objField);
    }

    public static final long jdoGetrunId_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.runId_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.runId_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 24)))
            return objPC.runId_;
        return stateManager.getLongField(objPC, (jdoInheritedFieldCount + 24), objPC.runId_);
    }

    public static final void jdoSetrunId_(CitrixAccountAuthorityJdo objPC, long objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.runId_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.runId_ = objField ;
            return;
        }
        objPC.jdoStateManager.setLongField(objPC, jdoInheritedFieldCount + 24, objPC.runId_, objField);
    }

    public static final String jdoGetsourceToken_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.sourceToken_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.sourceToken_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 25)))
            return objPC.sourceToken_;
        return (java.lang.String) stateManager.getStringField(objPC, (jdoInheritedFieldCount + 25), (objPC.sourceToken_));
    }

    public static final void jdoSetsourceToken_(CitrixAccountAuthorityJdo objPC, String objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.sourceToken_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.sourceToken_ = objField ;
            return;
        }
        objPC.jdoStateManager.setStringField(objPC, jdoInheritedFieldCount + 25, objPC.sourceToken_, objField);
    }

    public static final List jdoGetuser_(CitrixAccountAuthorityJdo objPC)
    {
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.user_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 26)))
            return objPC.user_;
        return (java.util.List) stateManager.getObjectField(objPC, (jdoInheritedFieldCount + 26), (objPC.user_));
    }

    public static final void jdoSetuser_(CitrixAccountAuthorityJdo objPC, List objField)
    {
        if (objPC.jdoStateManager == null)
        {
            objPC.user_ = objField ;
            return;
        }
        objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.user_, objField);
    }

    public static final long jdoGetversion_(CitrixAccountAuthorityJdo objPC)
    {
        if (objPC.jdoFlags <= 0)
            return objPC.version_;
        StateManager stateManager = objPC.jdoStateManager;
        if (stateManager == null)
            return objPC.version_;
        if (stateManager.isLoaded(objPC, (jdoInheritedFieldCount + 27)))
            return objPC.version_;
        return stateManager.getLongField(objPC, (jdoInheritedFieldCount + 27), objPC.version_);
    }

    public static final void jdoSetversion_(CitrixAccountAuthorityJdo objPC, long objField)
    {
        if (objPC.jdoFlags == 0)
        {
            objPC.version_ = objField ;
            return;
        }
        if (objPC.jdoStateManager == null)
        {
            objPC.version_ = objField ;
            return;
        }
        objPC.jdoStateManager.setLongField(objPC, jdoInheritedFieldCount + 27, objPC.version_, objField);
    }

    /**
     * Custom hook so that the JDO pre-serialization step runs before default field writing. The
     * transient jdoStateManager and jdoFlags are not written.
     */
    private void writeObject(ObjectOutputStream out)
            throws IOException
    {
        // Must run before defaultWriteObject. Otherwise fields still unloaded on a managed
        // instance would be written with whatever values they hold in memory.
        jdoPreSerialize();
        out.defaultWriteObject();
    }
    /**
     * Restores only the public fields. The copy comes back with no state manager and flags 0, so
     * every accessor on it then uses the direct-field path.
     */
    private void readObject(ObjectInputStream in)
            throws IOException, ClassNotFoundException
    {
        in.defaultReadObject();
    }
}
