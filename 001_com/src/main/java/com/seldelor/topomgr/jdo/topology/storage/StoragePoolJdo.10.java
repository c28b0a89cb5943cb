package com.seldelor.topomgr.jdo.topology.storage;
import com.seldelor.platform.model.topology.storage.StoragePool;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO field accessors for the storage pool's properties, along with the
 * serialization hooks that write and read the object.
 */
public class StoragePoolJdo extends BaseJdo implements StoragePool, PersistenceCapable {

    public long version_;
    public String pk_;
    public long runId_;

    public int priority_;
    
    /**
     * Wrapper types such as Long, Integer and Boolean can hold null. The primitive fields
     * version_, runId_ and priority_ default to 0 instead.
     */
    public Long lastModifiedTime_;
    public String lastModifiedBy_;

    /**
     * This is a raw List, so element types are not checked here. jdoGetmembers_ casts whatever the
     * state manager returns to List.
     */
    public List members_;
    
    public Long remainingManagedSpace_;
    public Long totalManagedSpace_;
    public StorageSubSystemJdo storageSubSystem_;
    public String raidLevel_;
    public Boolean virtual_;
    public Long totalAvailableSpace_;

    public List roles_;
    public String managedSystemName_;
    public String objectType_;
    public String sourceToken_;

    public Integer lifecycleState_;
    public Long lastLifecycleStateTime_;

    public OrganizationalEntityJdo primaryOwner_;

    /**
     * This is the base for every absolute field number below. Each accessor adds a fixed offset to
     * it, and that offset must stay paired with its own field in both the getter and the setter.
     */
    private static int jdoInheritedFieldCount;
    /**
     * This is transient, so it is never serialized. While it is null, every accessor falls back to
     * plain field access.
     */
    protected transient StateManager jdoStateManager;
    /**
     * This follows the JDO flag convention. A value of 0 lets reads and writes touch fields
     * directly, a negative value allows direct reads only, and a positive value sends reads to the
     * state manager. It is transient, like jdoStateManager.
     */
    protected transient byte jdoFlags;

    /**
     * jdoPreSerialize runs before defaultWriteObject so that, under the JDO contract, any field
     * the state manager has not loaded yet is fetched first. With the calls swapped, unloaded
     * fields could be written out with the values they hold before loading.
     */
    private void writeObject(ObjectOutputStream stream) throws IOException {
        jdoPreSerialize();
        stream.defaultWriteObject();
    }
    
    /**
     * Only the non-transient fields are restored. A deserialized copy has a null jdoStateManager
     * and a jdoFlags of 0, so every accessor below reads and writes its field directly.
     */
    private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
        stream.defaultReadObject();
    }


/**
 * Offsets follow the field names in alphabetical order, from 22 here for lastLifecycleStateTime_
 * up to 41 for virtual_. Every getter that checks jdoFlags repeats this same three-step read.
 */
public static  final Long jdoGetlastLifecycleStateTime_(StoragePoolJdo co)
{
  // Both 0 and negative flags return the field here without a state manager call.
  if (co.jdoFlags <= 0) {
    return co.lastLifecycleStateTime_;
  }
  if (co.jdoStateManager == null) {
    return co.lastLifecycleStateTime_;
  }
  // A loaded field is returned as stored; only an unloaded one costs a state manager call.
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 22)) {
    return co.lastLifecycleStateTime_;
  }
  // The current value is passed as the fallback. The state manager's result is cast, so anything
  // other than a Long throws ClassCastException.
  return (Long) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 22, co.lastLifecycleStateTime_);
}

/**
 * All setters share one pattern. When flags are 0 or no state manager is attached, the field is
 * assigned directly. Otherwise the state manager receives both the old and the new value and
 * handles the assignment itself.
 */
public static  final void jdoSetlastLifecycleStateTime_(StoragePoolJdo co, Long val)
{
  // This tests for exactly 0, unlike the getter's <= 0. A negative flag therefore lets reads go
  // straight to the field but still sends writes to the state manager.
  if (co.jdoFlags == 0) {
    co.lastLifecycleStateTime_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.lastLifecycleStateTime_ = val;
    return;
  }
  // The field is not assigned here; it changes only if the state manager writes it back.
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 22, co.lastLifecycleStateTime_, val);
}

public static  final String jdoGetlastModifiedBy_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.lastModifiedBy_;
  }
  if (co.jdoStateManager == null) {
    return co.lastModifiedBy_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 23)) {
    return co.lastModifiedBy_;
  }
  return co.jdoStateManager.getStringField(co, jdoInheritedFieldCount + 23, co.lastModifiedBy_);
}

public static  final void jdoSetlastModifiedBy_(StoragePoolJdo co, String val)
{
  if (co.jdoFlags == 0) {
    co.lastModifiedBy_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.lastModifiedBy_ = val;
    return;
  }
  co.jdoStateManager.setStringField(co, jdoInheritedFieldCount + 23, co.lastModifiedBy_, val);
}

public static  final Long jdoGetlastModifiedTime_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.lastModifiedTime_;
  }
  if (co.jdoStateManager == null) {
    return co.lastModifiedTime_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 24)) {
    return co.lastModifiedTime_;
  }
  return (Long) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 24, co.lastModifiedTime_);
}

public static  final void jdoSetlastModifiedTime_(StoragePoolJdo co, Long val)
{
  if (co.jdoFlags == 0) {
    co.lastModifiedTime_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.lastModifiedTime_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 24, co.lastModifiedTime_, val);
}

public static  final Integer jdoGetlifecycleState_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.lifecycleState_;
  }
  if (co.jdoStateManager == null) {
    return co.lifecycleState_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 25)) {
    return co.lifecycleState_;
  }
  return (Integer) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 25, co.lifecycleState_);
}

public static  final void jdoSetlifecycleState_(StoragePoolJdo co, Integer val)
{
  if (co.jdoFlags == 0) {
    co.lifecycleState_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.lifecycleState_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 25, co.lifecycleState_, val);
}

public static  final String jdoGetmanagedSystemName_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.managedSystemName_;
  }
  if (co.jdoStateManager == null) {
    return co.managedSystemName_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 26)) {
    return co.managedSystemName_;
  }
  return co.jdoStateManager.getStringField(co, jdoInheritedFieldCount + 26, co.managedSystemName_);
}

public static  final void jdoSetmanagedSystemName_(StoragePoolJdo co, String val)
{
  if (co.jdoFlags == 0) {
    co.managedSystemName_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.managedSystemName_ = val;
    return;
  }
  co.jdoStateManager.setStringField(co, jdoInheritedFieldCount + 26, co.managedSystemName_, val);
}

/**
 * Unlike the other accessors, members_, roles_, primaryOwner_ and storageSubSystem_ skip the
 * jdoFlags check. Whenever a state manager is attached, each read consults isLoaded whatever the
 * flags are.
 */
public static  final List jdoGetmembers_(StoragePoolJdo co)
{
  if (co.jdoStateManager == null) {
    return co.members_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 27)) {
    return co.members_;
  }
  return (List) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 27, co.members_);
}

public static  final void jdoSetmembers_(StoragePoolJdo co, List val)
{
  if (co.jdoStateManager == null) {
    co.members_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 27, co.members_, val);
}

public static  final String jdoGetobjectType_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.objectType_;
  }
  if (co.jdoStateManager == null) {
    return co.objectType_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 28)) {
    return co.objectType_;
  }
  return co.jdoStateManager.getStringField(co, jdoInheritedFieldCount + 28, co.objectType_);
}

public static  final void jdoSetobjectType_(StoragePoolJdo co, String val)
{
  if (co.jdoFlags == 0) {
    co.objectType_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.objectType_ = val;
    return;
  }
  co.jdoStateManager.setStringField(co, jdoInheritedFieldCount + 28, co.objectType_, val);
}

/**
 * pk_ is always read straight from the field and never through the state manager, even when one is
 * attached.
 */
public static  final String jdoGetpk_(StoragePoolJdo co)
{
  return co.pk_;
}

/**
 * Writes still go through the state manager at offset 29 when one is attached, so the read and
 * write paths for pk_ differ.
 */
public static  final void jdoSetpk_(StoragePoolJdo co, String val)
{
  if (co.jdoStateManager == null) {
    co.pk_ = val;
    return;
  }
  co.jdoStateManager.setStringField(co, jdoInheritedFieldCount + 29, co.pk_, val);
}

public static  final OrganizationalEntityJdo jdoGetprimaryOwner_(StoragePoolJdo co)
{
  if (co.jdoStateManager == null) {
    return co.primaryOwner_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 30)) {
    return co.primaryOwner_;
  }
  return (OrganizationalEntityJdo) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 30, co.primaryOwner_);
}

public static  final void jdoSetprimaryOwner_(StoragePoolJdo co, OrganizationalEntityJdo val)
{
  if (co.jdoStateManager == null) {
    co.primaryOwner_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 30, co.primaryOwner_, val);
}

public static  final int jdoGetpriority_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.priority_;
  }
  if (co.jdoStateManager == null) {
    return co.priority_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 31)) {
    return co.priority_;
  }
  // The primitive fields priority_, runId_ and version_ use the typed getIntField, getLongField,
  // setIntField and setLongField calls, so no cast or unboxing is involved.
  return co.jdoStateManager.getIntField(co, jdoInheritedFieldCount + 31, co.priority_);
}

public static  final void jdoSetpriority_(StoragePoolJdo co, int val)
{
  if (co.jdoFlags == 0) {
    co.priority_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.priority_ = val;
    return;
  }
  co.jdoStateManager.setIntField(co, jdoInheritedFieldCount + 31, co.priority_, val);
}

public static  final String jdoGetraidLevel_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.raidLevel_;
  }
  if (co.jdoStateManager == null) {
    return co.raidLevel_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 32)) {
    return co.raidLevel_;
  }
  return co.jdoStateManager.getStringField(co, jdoInheritedFieldCount + 32, co.raidLevel_);
}

public static  final void jdoSetraidLevel_(StoragePoolJdo co, String val)
{
  if (co.jdoFlags == 0) {
    co.raidLevel_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.raidLevel_ = val;
    return;
  }
  co.jdoStateManager.setStringField(co, jdoInheritedFieldCount + 32, co.raidLevel_, val);
}

public static  final Long jdoGetremainingManagedSpace_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.remainingManagedSpace_;
  }
  if (co.jdoStateManager == null) {
    return co.remainingManagedSpace_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 33)) {
    return co.remainingManagedSpace_;
  }
  return (Long) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 33, co.remainingManagedSpace_);
}

public static  final void jdoSetremainingManagedSpace_(StoragePoolJdo co, Long val)
{
  if (co.jdoFlags == 0) {
    co.remainingManagedSpace_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.remainingManagedSpace_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 33, co.remainingManagedSpace_, val);
}

public static  final List jdoGetroles_(StoragePoolJdo co)
{
  if (co.jdoStateManager == null) {
    return co.roles_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 34)) {
    return co.roles_;
  }
  return (List) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 34, co.roles_);
}

public static  final void jdoSetroles_(StoragePoolJdo co, List val)
{
  if (co.jdoStateManager == null) {
    co.roles_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 34, co.roles_, val);
}

public static  final long jdoGetrunId_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.runId_;
  }
  if (co.jdoStateManager == null) {
    return co.runId_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 35)) {
    return co.runId_;
  }
  return co.jdoStateManager.getLongField(co, jdoInheritedFieldCount + 35, co.runId_);
}

public static  final void jdoSetrunId_(StoragePoolJdo co, long val)
{
  if (co.jdoFlags == 0) {
    co.runId_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.runId_ = val;
    return;
  }
  co.jdoStateManager.setLongField(co, jdoInheritedFieldCount + 35, co.runId_, val);
}

public static  final String jdoGetsourceToken_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.sourceToken_;
  }
  if (co.jdoStateManager == null) {
    return co.sourceToken_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 36)) {
    return co.sourceToken_;
  }
  return co.jdoStateManager.getStringField(co, jdoInheritedFieldCount + 36, co.sourceToken_);
}

public static  final void jdoSetsourceToken_(StoragePoolJdo co, String val)
{
  if (co.jdoFlags == 0) {
    co.sourceToken_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.sourceToken_ = val;
    return;
  }
  co.jdoStateManager.setStringField(co, jdoInheritedFieldCount + 36, co.sourceToken_, val);
}

public static  final StorageSubSystemJdo jdoGetstorageSubSystem_(StoragePoolJdo co)
{
  if (co.jdoStateManager == null) {
    return co.storageSubSystem_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 37)) {
    return co.storageSubSystem_;
  }
  return (StorageSubSystemJdo) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 37, co.storageSubSystem_);
}

public static  final void jdoSetstorageSubSystem_(StoragePoolJdo co, StorageSubSystemJdo val)
{
  if (co.jdoStateManager == null) {
    co.storageSubSystem_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 37, co.storageSubSystem_, val);
}

public static  final Long jdoGettotalAvailableSpace_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.totalAvailableSpace_;
  }
  if (co.jdoStateManager == null) {
    return co.totalAvailableSpace_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 38)) {
    return co.totalAvailableSpace_;
  }
  return (Long) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 38, co.totalAvailableSpace_);
}

public static  final void jdoSettotalAvailableSpace_(StoragePoolJdo co, Long val)
{
  if (co.jdoFlags == 0) {
    co.totalAvailableSpace_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.totalAvailableSpace_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 38, co.totalAvailableSpace_, val);
}

public static  final Long jdoGettotalManagedSpace_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.totalManagedSpace_;
  }
  if (co.jdoStateManager == null) {
    return co.totalManagedSpace_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 39)) {
    return co.totalManagedSpace_;
  }
  return (Long) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 39, co.totalManagedSpace_);
}

public static  final void jdoSettotalManagedSpace_(StoragePoolJdo co, Long val)
{
  if (co.jdoFlags == 0) {
    co.totalManagedSpace_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.totalManagedSpace_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 39, co.totalManagedSpace_, val);
}

public static  final long jdoGetversion_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.version_;
  }
  if (co.jdoStateManager == null) {
    return co.version_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 40)) {
    return co.version_;
  }
  return co.jdoStateManager.getLongField(co, jdoInheritedFieldCount + 40, co.version_);
}

public static  final void jdoSetversion_(StoragePoolJdo co, long val)
{
  if (co.jdoFlags == 0) {
    co.version_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.version_ = val;
    return;
  }
  co.jdoStateManager.setLongField(co, jdoInheritedFieldCount + 40, co.version_, val);
}

public static  final Boolean jdoGetvirtual_(StoragePoolJdo co)
{
  if (co.jdoFlags <= 0) {
    return co.virtual_;
  }
  if (co.jdoStateManager == null) {
    return co.virtual_;
  }
  if (co.jdoStateManager.isLoaded(co, jdoInheritedFieldCount + 41)) {
    return co.virtual_;
  }
  return (Boolean) co.jdoStateManager.getObjectField(co, jdoInheritedFieldCount + 41, co.virtual_);
}

public static  final void jdoSetvirtual_(StoragePoolJdo co, Boolean val)
{
  if (co.jdoFlags == 0) {
    co.virtual_ = val;
    return;
  }
  if (co.jdoStateManager == null) {
    co.virtual_ = val;
    return;
  }
  co.jdoStateManager.setObjectField(co, jdoInheritedFieldCount + 41, co.virtual_, val);
}
}
