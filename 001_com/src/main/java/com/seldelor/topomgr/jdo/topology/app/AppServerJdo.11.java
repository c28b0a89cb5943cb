package com.seldelor.topomgr.jdo.topology.app;
import com.seldelor.platform.model.topology.app.AppServer;
import com.seldelor.topomgr.jdo.topology.net.BindAddressJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.seldelor.topomgr.jdo.topology.sys.ComputerSystemJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO persistence-capable implementation of an application server.
 */
public class AppServerJdo extends BaseJdo implements javax.jdo.spi.PersistenceCapable, AppServer {

    /**
     * Each persistent field has a fixed number, jdoInheritedFieldCount plus an offset from 24 to
     * 47, assigned in alphabetical order of field name: host_ is 24 and softwareInstallation_ is
     * 47. Adding or renaming a field shifts every later number, and each getter and setter pair
     * must keep using the same number. The fields are public, but writing them directly while a
     * state manager is attached never tells the state manager; the static jdoGet and jdoSet
     * methods are the mediated path.
     */
    public ComputerSystemJdo host_;
    public BindAddressJdo primarySAP_;
    public List modules_;
    public String managedSystemName_;
    public String keyName_;
    public OrganizationalEntityJdo primaryOwner_;

    public List roles_;
    public List processPools_;
    public List resources_;
    public String label_;
    public Integer lastAuditState_;
    public Long lastModifiedTime_;
    public String productName_;
    public String objectType_;
    public String name_;
    public SoftwareInstallationJdo softwareInstallation_;
    public String lastModifiedBy_;
    public String pk_;
    public Long lastAuditTime_;
    public Integer lifecycleState_;
    public Long lastLifecycleStateTime_;
    public String productVersion_;
    /**
     * runId_ and priority_ are primitives, so a value never set reads as 0, not null. They go
     * through getLongField/getIntField and setLongField/setIntField instead of the object
     * variants.
     */
    public long runId_;
    public int priority_;

/**
 * Write path for name_, field 35, the same number jdoGetname_ uses. With jdoFlags 0, or with no
 * state manager, the field is assigned directly. Otherwise the state manager receives both the old
 * and the new value and decides what is stored.
 */
public final static void jdoSetname_(AppServerJdo jdo, String name) {
    if (jdo.jdoFlags == 0)
        jdo.name_ = name;
    else if (jdo.jdoStateManager == null)
        jdo.name_ = name;
    else
        jdo.jdoStateManager.setStringField(jdo, jdoInheritedFieldCount + 35, jdo.name_, name);
}

/**
 * State manager that mediates access to the persistent fields; null while
 * the instance is transient.
 */
protected transient StateManager jdoStateManager;


/**
 * JDO flags that decide whether persistent fields may be read or written
 * directly.
 */
protected transient byte jdoFlags;


/**
 * Number of managed fields inherited from the superclass; field numbers of
 * this class are offset by it.
 */
private static int jdoInheritedFieldCount;

/**
 * host_ refers to another persistent object. Like the other reference and List fields, its
 * accessors ignore jdoFlags and consult the state manager whenever one is attached. With no state
 * manager the field is returned as held, which may be null.
 */
public final static ComputerSystemJdo jdoGethost_(AppServerJdo jdo) {
    if (jdo.jdoStateManager == null)
        return jdo.host_;
    // A field already loaded is returned as held, so the state manager is asked only for unloaded
    // ones.
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 24))
        return jdo.host_;
    // The state manager may fetch the value. The object it returns is the result, not the field
    // read before the call.
    return (ComputerSystemJdo) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 24, jdo.host_);
}

/**
 * With a state manager attached, the assignment goes to the state manager with the old value of
 * field 24, never directly to host_.
 */
public final static void jdoSethost_(AppServerJdo jdo, ComputerSystemJdo host) {
    if (jdo.jdoStateManager == null) {
        jdo.host_ = host;
    } else {
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 24, jdo.host_, host);
    }
}

/**
 * For String, wrapper and primitive fields the getter checks jdoFlags first. A value of 0
 * (READ_WRITE_OK) or a negative value (READ_OK) lets the field be read as held. Only a positive
 * value, such as LOAD_REQUIRED (1), goes on to the state manager checks.
 */
public final static String jdoGetkeyName_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.keyName_;
    // With flags set but no state manager, the field value is all there is, so it is returned as
    // held.
    if (jdo.jdoStateManager == null)
        return jdo.keyName_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 25))
        return jdo.keyName_;
    return (String) jdo.jdoStateManager.getStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 25, jdo.keyName_);
}

/**
 * A setter is stricter than its getter. Only jdoFlags equal to 0 (READ_WRITE_OK) allows a direct
 * write. An instance flagged READ_OK (-1) may be read directly, but its writes still go to the
 * state manager when one is attached.
 */
public final static void jdoSetkeyName_(AppServerJdo jdo, String keyName) {
    if (jdo.jdoFlags == 0)
        jdo.keyName_ = keyName;
    else if (jdo.jdoStateManager == null)
        jdo.keyName_ = keyName;
    else
        jdo.jdoStateManager.setStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 25, jdo.keyName_, keyName);
}

public final static String jdoGetlabel_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.label_;
    if (jdo.jdoStateManager == null)
        return jdo.label_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 26))
        return jdo.label_;
    return (String) jdo.jdoStateManager.getStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 26, jdo.label_);
}

public final static void jdoSetlabel_(AppServerJdo jdo, String label) {
    if (jdo.jdoFlags == 0)
        jdo.label_ = label;
    else if (jdo.jdoStateManager == null)
        jdo.label_ = label;
    else
        jdo.jdoStateManager.setStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 26, jdo.label_, label);
}

/**
 * lastAuditState_ is an Integer held as an object, so it may read as null where an int would read
 * as 0.
 */
public final static Integer jdoGetlastAuditState_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.lastAuditState_;
    if (jdo.jdoStateManager == null)
        return jdo.lastAuditState_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 27))
        return jdo.lastAuditState_;
    return (Integer) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 27, jdo.lastAuditState_);
}

public final static void jdoSetlastAuditState_(AppServerJdo jdo, Integer lastAuditState) {
    if (jdo.jdoFlags == 0)
        jdo.lastAuditState_ = lastAuditState;
    else if (jdo.jdoStateManager == null)
        jdo.lastAuditState_ = lastAuditState;
    else
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 27, jdo.lastAuditState_, lastAuditState);
}

/**
 * Times are held as Long objects and read through getObjectField, so an unset time is null, not 0.
 */
public final static Long jdoGetlastAuditTime_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.lastAuditTime_;
    if (jdo.jdoStateManager == null)
        return jdo.lastAuditTime_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 28))
        return jdo.lastAuditTime_;
    return (Long) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 28, jdo.lastAuditTime_);
}

public final static void jdoSetlastAuditTime_(AppServerJdo jdo, Long lastAuditTime) {
    if (jdo.jdoFlags == 0)
        jdo.lastAuditTime_ = lastAuditTime;
    else if (jdo.jdoStateManager == null)
        jdo.lastAuditTime_ = lastAuditTime;
    else
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 28, jdo.lastAuditTime_, lastAuditTime);
}

public final static Long jdoGetlastLifecycleStateTime_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.lastLifecycleStateTime_;
    if (jdo.jdoStateManager == null)
        return jdo.lastLifecycleStateTime_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 29))
        return jdo.lastLifecycleStateTime_;
    return (Long) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 29, jdo.lastLifecycleStateTime_);
}

public final static void jdoSetlastLifecycleStateTime_(AppServerJdo jdo, Long lastLifecycleStateTime) {
    if (jdo.jdoFlags == 0)
        jdo.lastLifecycleStateTime_ = lastLifecycleStateTime;
    else if (jdo.jdoStateManager == null)
        jdo.lastLifecycleStateTime_ = lastLifecycleStateTime;
    else
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 29, jdo.lastLifecycleStateTime_, lastLifecycleStateTime);
}

public final static String jdoGetlastModifiedBy_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.lastModifiedBy_;
    if (jdo.jdoStateManager == null)
        return jdo.lastModifiedBy_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 30))
        return jdo.lastModifiedBy_;
    return (String) jdo.jdoStateManager.getStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 30, jdo.lastModifiedBy_);
}

public final static void jdoSetlastModifiedBy_(AppServerJdo jdo, String lastModifiedBy) {
    if (jdo.jdoFlags == 0)
        jdo.lastModifiedBy_ = lastModifiedBy;
    else if (jdo.jdoStateManager == null)
        jdo.lastModifiedBy_ = lastModifiedBy;
    else
        jdo.jdoStateManager.setStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 30, jdo.lastModifiedBy_, lastModifiedBy);
}

public final static Long jdoGetlastModifiedTime_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.lastModifiedTime_;
    if (jdo.jdoStateManager == null)
        return jdo.lastModifiedTime_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 31))
        return jdo.lastModifiedTime_;
    return (Long) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 31, jdo.lastModifiedTime_);
}

public final static void jdoSetlastModifiedTime_(AppServerJdo jdo, Long lastModifiedTime) {
    if (jdo.jdoFlags == 0)
        jdo.lastModifiedTime_ = lastModifiedTime;
    else if (jdo.jdoStateManager == null)
        jdo.lastModifiedTime_ = lastModifiedTime;
    else
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 31, jdo.lastModifiedTime_, lastModifiedTime);
}

public final static Integer jdoGetlifecycleState_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.lifecycleState_;
    if (jdo.jdoStateManager == null)
        return jdo.lifecycleState_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 32))
        return jdo.lifecycleState_;
    return (Integer) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 32, jdo.lifecycleState_);
}

public final static void jdoSetlifecycleState_(AppServerJdo jdo, Integer lifecycleState) {
    if (jdo.jdoFlags == 0)
        jdo.lifecycleState_ = lifecycleState;
    else if (jdo.jdoStateManager == null)
        jdo.lifecycleState_ = lifecycleState;
    else
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 32, jdo.lifecycleState_, lifecycleState);
}

public final static String jdoGetmanagedSystemName_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.managedSystemName_;
    if (jdo.jdoStateManager == null)
        return jdo.managedSystemName_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 33))
        return jdo.managedSystemName_;
    return (String) jdo.jdoStateManager.getStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 33, jdo.managedSystemName_);
}

public final static void jdoSetmanagedSystemName_(AppServerJdo jdo, String managedSystemName) {
    if (jdo.jdoFlags == 0)
        jdo.managedSystemName_ = managedSystemName;
    else if (jdo.jdoStateManager == null)
        jdo.managedSystemName_ = managedSystemName;
    else
        jdo.jdoStateManager.setStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 33, jdo.managedSystemName_, managedSystemName);
}

/**
 * modules_ is a List field, so it skips the jdoFlags check like roles_, resources_ and
 * processPools_.
 */
public final static List jdoGetmodules_(AppServerJdo jdo) {
    if (jdo.jdoStateManager == null)
        return jdo.modules_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 34))
        return jdo.modules_;
    // Only the List type is cast here; the types of the elements are not checked.
    return (List) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 34, jdo.modules_);
}

/**
 * Replaces the whole List reference. Changes made to the list's contents do not pass through this
 * method.
 */
public final static void jdoSetmodules_(AppServerJdo jdo, List modules) {
    if (jdo.jdoStateManager == null) {
        jdo.modules_ = modules;
    } else {
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 34, jdo.modules_, modules);
    }
}

public final static String jdoGetname_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.name_;
    if (jdo.jdoStateManager == null)
        return jdo.name_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 35))
        return jdo.name_;
    return (String) jdo.jdoStateManager.getStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 35, jdo.name_);
}

public final static String jdoGetobjectType_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.objectType_;
    if (jdo.jdoStateManager == null)
        return jdo.objectType_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 36))
        return jdo.objectType_;
    return (String) jdo.jdoStateManager.getStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 36, jdo.objectType_);
}

public final static void jdoSetobjectType_(AppServerJdo jdo, String objectType) {
    if (jdo.jdoFlags == 0)
        jdo.objectType_ = objectType;
    else if (jdo.jdoStateManager == null)
        jdo.objectType_ = objectType;
    else
        jdo.jdoStateManager.setStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 36, jdo.objectType_, objectType);
}

/**
 * pk_ is always read straight from the field and never loaded through the state manager, so it
 * holds only what was assigned. Writes still go to the state manager for field 37 whenever one is
 * attached, whatever jdoFlags says.
 */
public final static String jdoGetpk_(AppServerJdo jdo) {
    return jdo.pk_;
}

public final static void jdoSetpk_(AppServerJdo jdo, String pk) {
    if (jdo.jdoStateManager == null) {
        jdo.pk_ = pk;
    } else {
        jdo.jdoStateManager.setStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 37, jdo.pk_, pk);
    }
}

/**
 * primaryOwner_ is field 38. It follows the reference-field path: no flag check, and the state
 * manager is used whenever one is attached.
 */
public final static OrganizationalEntityJdo jdoGetprimaryOwner_(AppServerJdo jdo) {
    if (jdo.jdoStateManager == null)
        return jdo.primaryOwner_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 38))
        return jdo.primaryOwner_;
    return (OrganizationalEntityJdo) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 38, jdo.primaryOwner_);
}

public final static void jdoSetprimaryOwner_(AppServerJdo jdo, OrganizationalEntityJdo primaryOwner) {
    if (jdo.jdoStateManager == null) {
        jdo.primaryOwner_ = primaryOwner;
    } else {
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 38, jdo.primaryOwner_, primaryOwner);
    }
}

/**
 * primarySAP_ is field 39 and is read the same way as primaryOwner_. It returns null when nothing
 * was assigned and no state manager is attached.
 */
public final static BindAddressJdo jdoGetprimarySAP_(AppServerJdo jdo) {
    if (jdo.jdoStateManager == null)
        return jdo.primarySAP_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 39))
        return jdo.primarySAP_;
    return (BindAddressJdo) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 39, jdo.primarySAP_);
}

public final static void jdoSetprimarySAP_(AppServerJdo jdo, BindAddressJdo primarySAP) {
    if (jdo.jdoStateManager == null) {
        jdo.primarySAP_ = primarySAP;
    } else {
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 39, jdo.primarySAP_, primarySAP);
    }
}

/**
 * Returns 0 for a priority that was never assigned, since the field is an int.
 */
public final static int jdoGetpriority_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.priority_;
    if (jdo.jdoStateManager == null)
        return jdo.priority_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 40))
        return jdo.priority_;
    return jdo.jdoStateManager.getIntField((PersistenceCapable) jdo, jdoInheritedFieldCount + 40, jdo.priority_);
}

public final static void jdoSetpriority_(AppServerJdo jdo, int priority) {
    if (jdo.jdoFlags == 0)
        jdo.priority_ = priority;
    else if (jdo.jdoStateManager == null)
        jdo.priority_ = priority;
    else
        jdo.jdoStateManager.setIntField((PersistenceCapable) jdo, jdoInheritedFieldCount + 40, jdo.priority_, priority);
}

public final static List jdoGetprocessPools_(AppServerJdo jdo) {
    if (jdo.jdoStateManager == null)
        return jdo.processPools_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 41))
        return jdo.processPools_;
    return (List) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 41, jdo.processPools_);
}

public final static void jdoSetprocessPools_(AppServerJdo jdo, List processPools) {
    if (jdo.jdoStateManager == null) {
        jdo.processPools_ = processPools;
    } else {
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 41, jdo.processPools_, processPools);
    }
}

public final static String jdoGetproductName_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.productName_;
    if (jdo.jdoStateManager == null)
        return jdo.productName_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 42))
        return jdo.productName_;
    return (String) jdo.jdoStateManager.getStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 42, jdo.productName_);
}

public final static void jdoSetproductName_(AppServerJdo jdo, String productName) {
    if (jdo.jdoFlags == 0)
        jdo.productName_ = productName;
    else if (jdo.jdoStateManager == null)
        jdo.productName_ = productName;
    else
        jdo.jdoStateManager.setStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 42, jdo.productName_, productName);
}

public final static String jdoGetproductVersion_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.productVersion_;
    if (jdo.jdoStateManager == null)
        return jdo.productVersion_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 43))
        return jdo.productVersion_;
    return (String) jdo.jdoStateManager.getStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 43, jdo.productVersion_);
}

public final static void jdoSetproductVersion_(AppServerJdo jdo, String productVersion) {
    if (jdo.jdoFlags == 0)
        jdo.productVersion_ = productVersion;
    else if (jdo.jdoStateManager == null)
        jdo.productVersion_ = productVersion;
    else
        jdo.jdoStateManager.setStringField((PersistenceCapable) jdo, jdoInheritedFieldCount + 43, jdo.productVersion_, productVersion);
}

public final static List jdoGetresources_(AppServerJdo jdo) {
    if (jdo.jdoStateManager == null)
        return jdo.resources_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 44))
        return jdo.resources_;
    return (List) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 44, jdo.resources_);
}

public final static void jdoSetresources_(AppServerJdo jdo, List resources) {
    if (jdo.jdoStateManager == null) {
        jdo.resources_ = resources;
    } else {
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 44, jdo.resources_, resources);
    }
}

public final static List jdoGetroles_(AppServerJdo jdo) {
    if (jdo.jdoStateManager == null)
        return jdo.roles_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 45))
        return jdo.roles_;
    return (List) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 45, jdo.roles_);
}

public final static void jdoSetroles_(AppServerJdo jdo, List roles) {
    if (jdo.jdoStateManager == null) {
        jdo.roles_ = roles;
    } else {
        jdo.jdoStateManager.setObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 45, jdo.roles_, roles);
    }
}

/**
 * Returns 0 for a runId that was never assigned, since the field is a long.
 */
public final static long jdoGetrunId_(AppServerJdo jdo) {
    if (jdo.jdoFlags <= 0)
        return jdo.runId_;
    if (jdo.jdoStateManager == null)
        return jdo.runId_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 46))
        return jdo.runId_;
    return jdo.jdoStateManager.getLongField((PersistenceCapable) jdo, jdoInheritedFieldCount + 46, jdo.runId_);
}

public final static void jdoSetrunId_(AppServerJdo jdo, long runId) {
    if (jdo.jdoFlags == 0)
        jdo.runId_ = runId;
    else if (jdo.jdoStateManager == null)
        jdo.runId_ = runId;
    else
        jdo.jdoStateManager.setLongField((PersistenceCapable) jdo, jdoInheritedFieldCount + 46, jdo.runId_, runId);
}

/**
 * softwareInstallation_ is field 47, the highest number assigned in this class. Like the other
 * reference fields, it ignores jdoFlags.
 */
public final static SoftwareInstallationJdo jdoGetsoftwareInstallation_(AppServerJdo jdo) {
    if (jdo.jdoStateManager == null)
        return jdo.softwareInstallation_;
    if (jdo.jdoStateManager.isLoaded((PersistenceCapable) jdo, jdoInheritedFieldCount + 47))
        return jdo.softwareInstallation_;
    return (SoftwareInstallationJdo) jdo.jdoStateManager.getObjectField((PersistenceCapable) jdo, jdoInheritedFieldCount + 47, jdo.softwareInstallation_);
}

}
