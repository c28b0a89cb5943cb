package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.CPU;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent CPU record. Every persistent field has a static get and set pair that either touches
 * the field directly or defers to the attached StateManager. Callers should use these pairs rather
 * than the public fields, so that lazy loading and change tracking take place.
 */
public class CPUJdo extends BaseJdo implements CPU, PersistenceCapable
{

    public long version_;

    public String pk_;
    public long runId_;
    public int  priority_;
    /**
     * These wrapper types allow null, meaning no value. The int and long fields above always hold
     * a number, zero by default.
     */
    public Long  lastModifiedTime_;
    public String  lastModifiedBy_;

    public String manufacturer_;
    public Integer numCPUs_;

    public ComputerSystemJdo parentCPU_;
    /**
     * The list is handed out and stored as the same reference by its accessors, so a caller that
     * changes it changes this object's roles.
     */
    public List  roles_;
    public String  managedSystemName_;
    public String  objectType_;

    public String  sourceToken_;
    public Integer  release_;

    public Integer  majorVersion_;
    public Integer  level_;
    public String  versionString_;
    public Integer  modifier_;
    public Integer  lifecycleState_;
    public OrganizationalEntityJdo  primaryOwner_;

    // Field indexes below are offsets from the number of persistent fields inherited from the superclass.
    private static int jdoInheritedFieldCount;
    /**
     * When this is null the object is treated as a plain Java object, and every accessor reads or
     * writes its field directly. It is transient, so a deserialized copy starts with no manager.
     */
    protected transient StateManager jdoStateManager;
    /**
     * Zero means direct field access. The getters treat any non-positive value the same way. It is
     * transient, so a deserialized copy starts at zero.
     */
    protected transient byte jdoFlags;

    public static final void jdoSetlastModifiedBy_(CPUJdo jdo, String lastModifiedBy_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.lastModifiedBy_ = lastModifiedBy_;
            return;
        }
        // Every absolute field number is jdoInheritedFieldCount plus a fixed offset, and offsets
        // 32 to 51 follow the field names in sorted order (lastModifiedBy_ is 32, version_ is 51).
        // A new persistent field shifts every later offset. With 10 inherited fields,
        // manufacturer_ (offset 38) is field 48.
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 32, jdo.lastModifiedBy_, lastModifiedBy_);
    }

    /**
     * Getters return the raw field unless the flags are positive, a state manager is attached, and
     * that manager reports the field as not loaded. Only then does the manager supply the value.
     */
    public static final Long jdoGetlastModifiedTime_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.lastModifiedTime_;
        if (jdo.jdoStateManager == null)
            return jdo.lastModifiedTime_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 33))
            return jdo.lastModifiedTime_;
        // The current field value is passed in, and the manager's returned value, not the field,
        // is what the caller receives.
        return (Long)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 33, jdo.lastModifiedTime_);
    }

    /**
     * Setters send a value to the state manager only when jdoFlags is nonzero and a manager is
     * attached. The manager gets the old value and the new one, and this method never assigns the
     * field itself on that path.
     */
    public static final void jdoSetlastModifiedTime_(CPUJdo jdo, Long lastModifiedTime_)
    {
        // This tests == 0, whereas the getters test <= 0. A negative flag value therefore reads
        // the field directly but still routes writes through the state manager.
        if (jdo.jdoFlags == 0)
        {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.lastModifiedTime_ = lastModifiedTime_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 33, jdo.lastModifiedTime_, lastModifiedTime_);
    }

    public static final Integer jdoGetlevel_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.level_;
        if (jdo.jdoStateManager == null)
            return jdo.level_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 34))
            return jdo.level_;
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 34, jdo.level_);
    }

    public static final void jdoSetlevel_(CPUJdo jdo, Integer level_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.level_ = level_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.level_ = level_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 34, jdo.level_, level_);
    }

    public static final Integer jdoGetlifecycleState_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.lifecycleState_;
        if (jdo.jdoStateManager == null)
            return jdo.lifecycleState_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 35))
            return jdo.lifecycleState_;
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 35, jdo.lifecycleState_);
    }

    public static final void jdoSetlifecycleState_(CPUJdo jdo, Integer lifecycleState_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.lifecycleState_ = lifecycleState_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.lifecycleState_ = lifecycleState_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 35, jdo.lifecycleState_, lifecycleState_);
    }

    public static final Integer jdoGetmajorVersion_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.majorVersion_;
        if (jdo.jdoStateManager == null)
            return jdo.majorVersion_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 36))
            return jdo.majorVersion_;
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 36, jdo.majorVersion_);
    }

    public static final void jdoSetmajorVersion_(CPUJdo jdo, Integer majorVersion_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.majorVersion_ = majorVersion_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.majorVersion_ = majorVersion_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 36, jdo.majorVersion_, majorVersion_);
    }


    public static final String jdoGetmanagedSystemName_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.managedSystemName_;
        if (jdo.jdoStateManager == null)
            return jdo.managedSystemName_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 37))
            return jdo.managedSystemName_;
        return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 37, jdo.managedSystemName_);
    }

    public static final void jdoSetmanagedSystemName_(CPUJdo jdo, String managedSystemName_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.managedSystemName_ = managedSystemName_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 37, jdo.managedSystemName_, managedSystemName_);
    }

    public static final String jdoGetmanufacturer_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.manufacturer_;
        if (jdo.jdoStateManager == null)
            return jdo.manufacturer_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 38))
            return jdo.manufacturer_;
        return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 38, jdo.manufacturer_);
    }

    public static final void jdoSetmanufacturer_(CPUJdo jdo, String manufacturer_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.manufacturer_ = manufacturer_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.manufacturer_ = manufacturer_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 38, jdo.manufacturer_, manufacturer_);
    }

    public static final Integer jdoGetmodifier_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.modifier_;
        if (jdo.jdoStateManager == null)
            return jdo.modifier_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 39))
            return jdo.modifier_;
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 39, jdo.modifier_);
    }

    public static final void jdoSetmodifier_(CPUJdo jdo, Integer modifier_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.modifier_ = modifier_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.modifier_ = modifier_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 39, jdo.modifier_, modifier_);
    }

    public static final Integer jdoGetnumCPUs_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.numCPUs_;
        if (jdo.jdoStateManager == null)
            return jdo.numCPUs_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 40))
            return jdo.numCPUs_;
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 40, jdo.numCPUs_);
    }

    public static final void jdoSetnumCPUs_(CPUJdo jdo, Integer numCPUs_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.numCPUs_ = numCPUs_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.numCPUs_ = numCPUs_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 40, jdo.numCPUs_, numCPUs_);
    }


    public static final String jdoGetobjectType_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.objectType_;
        if (jdo.jdoStateManager == null)
            return jdo.objectType_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 41))
            return jdo.objectType_;
        return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 41, jdo.objectType_);
    }


    public static final void jdoSetobjectType_(CPUJdo jdo, String objectType_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.objectType_ = objectType_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.objectType_ = objectType_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 41, jdo.objectType_, objectType_);
    }

    /**
     * This getter and the other relationship and collection accessors (primaryOwner_, roles_)
     * ignore jdoFlags. With a state manager attached, they always check whether the field is
     * loaded, whatever the flag value.
     */
    public static final ComputerSystemJdo jdoGetparentCPU_(CPUJdo jdo)
    {
        if (jdo.jdoStateManager == null)
            return jdo.parentCPU_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 42))
            return jdo.parentCPU_;
        return (ComputerSystemJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 42, jdo.parentCPU_);
    }

    /**
     * Without a state manager the reference is stored as given. No check that the system is
     * persistent or non-null happens here.
     */
    public static final void jdoSetparentCPU_(CPUJdo jdo, ComputerSystemJdo parentCPU_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.parentCPU_ = parentCPU_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 42, jdo.parentCPU_, parentCPU_);
    }

    /**
     * The key is read straight from the field on every call, with no load check, so it is valid
     * even on an object whose other fields are not loaded.
     */
    public static final String jdoGetpk_(CPUJdo jdo)
    {
        return jdo.pk_;
    }

    /**
     * Unlike most setters, this one ignores jdoFlags, so any attached state manager sees every key
     * change.
     */
    public static final void jdoSetpk_(CPUJdo jdo, String pk_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.pk_ = pk_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 43, jdo.pk_, pk_);
    }


    public static final OrganizationalEntityJdo jdoGetprimaryOwner_(CPUJdo jdo)
    {
        if (jdo.jdoStateManager == null)
            return jdo.primaryOwner_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 44))
            return jdo.primaryOwner_;
        return (OrganizationalEntityJdo)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 44, jdo.primaryOwner_);
    }

    public static final void jdoSetprimaryOwner_(CPUJdo jdo, OrganizationalEntityJdo primaryOwner_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.primaryOwner_ = primaryOwner_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 44, jdo.primaryOwner_, primaryOwner_);
    }

    /**
     * The primitive fields priority_, runId_ and version_ use the int and long manager calls. A
     * missing value therefore comes back as the manager's primitive value and is never null.
     */
    public static final int jdoGetpriority_(CPUJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.priority_;
        if (jdo.jdoStateManager == null)
            return jdo.priority_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 45))
            return jdo.priority_;
        return jdo.jdoStateManager.getIntField(jdo, jdoInheritedFieldCount + 45, jdo.priority_);
    }

    public static final void jdoSetpriority_(CPUJdo jdo, int priority_) {
        if (jdo.jdoFlags == 0)
        {
            jdo.priority_ = priority_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.priority_ = priority_;
            return;
        }
        jdo.jdoStateManager.setIntField(jdo, jdoInheritedFieldCount + 45, jdo.priority_, priority_);
    }

    public static final Integer jdoGetrelease_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.release_;
        if (jdo.jdoStateManager == null)
            return jdo.release_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 46))
            return jdo.release_;
        return (Integer)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 46, jdo.release_);
    }

    public static final void jdoSetrelease_(CPUJdo jdo, Integer release_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.release_ = release_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.release_ = release_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 46, jdo.release_, release_);
    }


    public static final List jdoGetroles_(CPUJdo jdo)
    {
        if (jdo.jdoStateManager == null)
            return jdo.roles_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 47))
            return jdo.roles_;
        return (List)jdo.jdoStateManager.getObjectField(jdo, jdoInheritedFieldCount + 47, jdo.roles_);
    }

    public static final void jdoSetroles_(CPUJdo jdo, List roles_)
    {
        if (jdo.jdoStateManager == null)
        {
            jdo.roles_ = roles_;
            return;
        }
        jdo.jdoStateManager.setObjectField(jdo, jdoInheritedFieldCount + 47, jdo.roles_, roles_);
    }    

    public static final long jdoGetrunId_(CPUJdo jdo) {
        if (jdo.jdoFlags <= 0)
            return jdo.runId_;
        if (jdo.jdoStateManager == null)
            return jdo.runId_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 48))
            return jdo.runId_;
        return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 48, jdo.runId_);
    }

    public static final void jdoSetrunId_(CPUJdo jdo, long runId_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.runId_ = runId_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.runId_ = runId_;
            return;
        }
        jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 48, jdo.runId_, runId_);
    }


    public static final String jdoGetsourceToken_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.sourceToken_;
        if (jdo.jdoStateManager == null)
            return jdo.sourceToken_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 49))
            return jdo.sourceToken_;
        return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 49, jdo.sourceToken_);
    }


    public static final void jdoSetsourceToken_(CPUJdo jdo, String sourceToken_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.sourceToken_ = sourceToken_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.sourceToken_ = sourceToken_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 49, jdo.sourceToken_, sourceToken_);
    }

    public static final String jdoGetversionString_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.versionString_;
        if (jdo.jdoStateManager == null)
            return jdo.versionString_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 50))
            return jdo.versionString_;
        return (String)jdo.jdoStateManager.getStringField(jdo, jdoInheritedFieldCount + 50, jdo.versionString_);
    }


    public static final void jdoSetversionString_(CPUJdo jdo, String versionString_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.versionString_ = versionString_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.versionString_ = versionString_;
            return;
        }
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 50, jdo.versionString_, versionString_);
    }

    /**
     * Field number 51 is the last offset in this class, because version_ sorts after
     * versionString_.
     */
    public static final long jdoGetversion_(CPUJdo jdo)
    {
        if (jdo.jdoFlags <= 0)
            return jdo.version_;
        if (jdo.jdoStateManager == null)
            return jdo.version_;
        if (jdo.jdoStateManager.isLoaded(jdo, jdoInheritedFieldCount + 51))
            return jdo.version_;
        return jdo.jdoStateManager.getLongField(jdo, jdoInheritedFieldCount + 51, jdo.version_);
    }

    public static final void jdoSetversion_(CPUJdo jdo, long version_)
    {
        if (jdo.jdoFlags == 0)
        {
            jdo.version_ = version_;
            return;
        }
        if (jdo.jdoStateManager == null)
        {
            jdo.version_ = version_;
            return;
        }
        jdo.jdoStateManager.setLongField(jdo, jdoInheritedFieldCount + 51, jdo.version_, version_);
    }

    /**
     * jdoPreSerialize runs before the default write, so fields the manager has not yet loaded can
     * be filled in before the stream captures them. Reversing the two calls would write whatever
     * the fields held at that moment.
     */
    private void writeObject (ObjectOutputStream out) throws
            IOException
    {
        jdoPreSerialize ();
        out.defaultWriteObject ();
    }

    /**
     * Only the default state is restored. The transient manager and flags stay at null and zero,
     * so the copy uses direct field access.
     */
    private void readObject (ObjectInputStream in) throws
            IOException, ClassNotFoundException
    {
        in.defaultReadObject ();
    }    



}
