package com.seldelor.topomgr.jdo.domain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent record that also implements SyncSchedule. Each managed field has a static
 * jdoGetX/jdoSetX pair that either uses the field directly or hands the access to the attached
 * StateManager, which knows the field only by its number.
 */
public class SyncScheduleJdo
  extends BaseJdo
  implements PersistenceCapable, SyncSchedule {

  /**
   * These fields are public, but reading or writing them directly skips the state manager. Loading
   * on demand and change tracking happen only through the static accessors below.
   */
  public boolean deleted_;
  public String pk_;
  public String guid_;
  public String name_;
  public String label_;
  public String description_;

  public CMDBDomainJdo parentSyncSchedule_;
  public List roles_;
  public String cmdbSource_;
  public String contextIp_;
  public long runId_;

  public String objectType_;
  public byte[] extendedAttributes_;
  public int priority_;

  public String displayName_;
  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;

  public String period_;
  public Integer interval_;
  public String managedSystemName_;

  /**
   * Added to every local field number so that this class's numbers come after those of the fields
   * it inherits.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Null while no state manager is attached; every accessor then reads or writes the plain field.
   * It is transient, so it is not serialized with the object.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Also transient. Getters go direct when this is zero or below, setters only when it is exactly
   * zero.
   */
  protected transient byte jdoFlags;

  /** @exclude */
  public static final String jdoGetcmdbSource_ (SyncScheduleJdo instance) {
    // A flags value of zero or below means the in-memory value may be read as it is. Only a
    // positive value leads on to the state manager checks.
    if (instance.jdoFlags <= 0)         return instance.cmdbSource_;
    if (instance.jdoStateManager == null) { return instance.cmdbSource_; }
    // A field the state manager reports as loaded is already current in memory, so no call to
    // fetch it is made.
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 5)) { return instance.cmdbSource_; }
    // Local field numbers follow the alphabetical order of the field names, from cmdbSource_ at +5
    // to runId_ at +25. Adding or renaming a field shifts every number after it in all these
    // accessors.
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 5, instance.cmdbSource_);
  }

  /** @exclude */
  public static final void jdoSetcmdbSource_ (SyncScheduleJdo instance, String field) {
    // Only a flags value of exactly zero allows a direct write. A negative value still lets
    // getters read directly, but writes must go through the state manager.
    if (instance.jdoFlags == 0){
       instance.cmdbSource_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.cmdbSource_ = field; return; }
    // The field is not assigned here. The state manager receives both the old and the new value,
    // so it can record the change.
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 5, instance.cmdbSource_,field);
  }

  /** @exclude */
  public static final String jdoGetcontextIp_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.contextIp_;
    if (instance.jdoStateManager == null) { return instance.contextIp_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 6)) { return instance.contextIp_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 6, instance.contextIp_);
  }

  /** @exclude */
  public static final void jdoSetcontextIp_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.contextIp_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.contextIp_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 6, instance.contextIp_,field);
  }

  /** @exclude */
  public static final String jdoGetcreatedBy_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.createdBy_;
    if (instance.jdoStateManager == null) { return instance.createdBy_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 7)) { return instance.createdBy_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 7, instance.createdBy_);
  }

  /** @exclude */
  public static final void jdoSetcreatedBy_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.createdBy_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.createdBy_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 7, instance.createdBy_,field);
  }

  /** @exclude */
  public static final boolean jdoGetdeleted_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.deleted_;
    if (instance.jdoStateManager == null) { return instance.deleted_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 8)) { return instance.deleted_; }
    return (boolean) instance.jdoStateManager.getBooleanField(instance, jdoInheritedFieldCount + 8, instance.deleted_);
  }

  /** @exclude */
  public static final void jdoSetdeleted_ (SyncScheduleJdo instance, boolean field) {
    if (instance.jdoFlags == 0){
       instance.deleted_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.deleted_ = field; return; }
    instance.jdoStateManager.setBooleanField(instance, jdoInheritedFieldCount + 8, instance.deleted_,field);
  }

  /** @exclude */
  public static final String jdoGetdescription_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.description_;
    if (instance.jdoStateManager == null) { return instance.description_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 9)) { return instance.description_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 9, instance.description_);
  }

  /** @exclude */
  public static final void jdoSetdescription_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.description_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.description_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 9, instance.description_,field);
  }

  /** @exclude */
  public static final String jdoGetdisplayName_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.displayName_;
    if (instance.jdoStateManager == null) { return instance.displayName_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 10)) { return instance.displayName_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 10, instance.displayName_);
  }

  /** @exclude */
  public static final void jdoSetdisplayName_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.displayName_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.displayName_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 10, instance.displayName_,field);
  }

  /** @exclude */
  public static final byte[] jdoGetextendedAttributes_ (SyncScheduleJdo instance) {
    // extendedAttributes_ never looks at jdoFlags. Whenever a state manager is attached, it is
    // asked whether the field is loaded. parentSyncSchedule_ and roles_ behave the same way.
    if (instance.jdoStateManager == null) { return instance.extendedAttributes_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 11)) { return instance.extendedAttributes_; }
    return (byte[]) instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 11, instance.extendedAttributes_);
  }

  /** @exclude */
  public static final void jdoSetextendedAttributes_ (SyncScheduleJdo instance, byte[] field) {
    // The setter also ignores jdoFlags, so every write reaches the state manager whenever one is
    // attached.
    if (instance.jdoStateManager == null){ instance.extendedAttributes_ = field; return; }
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 11, instance.extendedAttributes_,field);
  }

  /** @exclude */
  public static final String jdoGetguid_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.guid_;
    if (instance.jdoStateManager == null) { return instance.guid_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 12)) { return instance.guid_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 12, instance.guid_);
  }

  /** @exclude */
  public static final void jdoSetguid_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.guid_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.guid_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 12, instance.guid_,field);
  }

  /** @exclude */
  public static final Integer jdoGetinterval_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.interval_;
    if (instance.jdoStateManager == null) { return instance.interval_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 13)) { return instance.interval_; }
    // interval_ is a boxed Integer, so it uses the object-field calls and can be null.
    // lastModifiedTime_ is handled the same way as a Long.
    return (Integer)  instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 13, instance.interval_);
  }

  /** @exclude */
  public static final void jdoSetinterval_ (SyncScheduleJdo instance, Integer field) {
    if (instance.jdoFlags == 0){
       instance.interval_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.interval_ = field; return; }
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 13, instance.interval_,field);
  }

  /** @exclude */
  public static final String jdoGetlabel_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.label_;
    if (instance.jdoStateManager == null) { return instance.label_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 14)) { return instance.label_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 14, instance.label_);
  }

  /** @exclude */
  public static final void jdoSetlabel_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.label_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.label_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 14, instance.label_,field);
  }

  /** @exclude */
  public static final String jdoGetlastModifiedBy_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.lastModifiedBy_;
    if (instance.jdoStateManager == null) { return instance.lastModifiedBy_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 15)) { return instance.lastModifiedBy_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 15, instance.lastModifiedBy_);
  }

  /** @exclude */
  public static final void jdoSetlastModifiedBy_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.lastModifiedBy_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.lastModifiedBy_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 15, instance.lastModifiedBy_,field);
  }

  /** @exclude */
  public static final Long jdoGetlastModifiedTime_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.lastModifiedTime_;
    if (instance.jdoStateManager == null) { return instance.lastModifiedTime_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 16)) { return instance.lastModifiedTime_; }
    return (Long)  instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 16, instance.lastModifiedTime_);
  }

  /** @exclude */
  public static final void jdoSetlastModifiedTime_ (SyncScheduleJdo instance, Long field) {
    if (instance.jdoFlags == 0){
       instance.lastModifiedTime_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.lastModifiedTime_ = field; return; }
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 16, instance.lastModifiedTime_,field);
  }

  /** @exclude */
  public static final String jdoGetmanagedSystemName_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.managedSystemName_;
    if (instance.jdoStateManager == null) { return instance.managedSystemName_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 17)) { return instance.managedSystemName_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 17, instance.managedSystemName_);
  }

  /** @exclude */
  public static final void jdoSetmanagedSystemName_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.managedSystemName_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.managedSystemName_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 17, instance.managedSystemName_,field);
  }

  /** @exclude */
  public static final String jdoGetname_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.name_;
    if (instance.jdoStateManager == null) { return instance.name_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 18)) { return instance.name_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 18, instance.name_);
  }

  /** @exclude */
  public static final void jdoSetname_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.name_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.name_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 18, instance.name_,field);
  }

  /** @exclude */
  public static final String jdoGetobjectType_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.objectType_;
    if (instance.jdoStateManager == null) { return instance.objectType_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 19)) { return instance.objectType_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 19, instance.objectType_);
  }

  /** @exclude */
  public static final void jdoSetobjectType_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.objectType_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.objectType_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 19, instance.objectType_,field);
  }

  /** @exclude */
  public static final CMDBDomainJdo jdoGetparentSyncSchedule_ (SyncScheduleJdo instance) {
    // No jdoFlags shortcut here. With a state manager attached, reads are always checked for
    // loading first.
    if (instance.jdoStateManager == null) { return instance.parentSyncSchedule_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 20)) { return instance.parentSyncSchedule_; }
    return (CMDBDomainJdo)  instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 20, instance.parentSyncSchedule_);
  }

  /** @exclude */
  public static final void jdoSetparentSyncSchedule_ (SyncScheduleJdo instance, CMDBDomainJdo field) {
    if (instance.jdoStateManager == null){ instance.parentSyncSchedule_ = field; return; }
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 20, instance.parentSyncSchedule_,field);
  }

  /** @exclude */
  public static final String jdoGetperiod_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.period_;
    if (instance.jdoStateManager == null) { return instance.period_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 21)) { return instance.period_; }
    return (String) instance.jdoStateManager.getStringField(instance, jdoInheritedFieldCount + 21, instance.period_);
  }

  /** @exclude */
  public static final void jdoSetperiod_ (SyncScheduleJdo instance, String field) {
    if (instance.jdoFlags == 0){
       instance.period_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.period_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 21, instance.period_,field);
  }

  /** @exclude */
  public static final String jdoGetpk_ (SyncScheduleJdo instance) {
    // The pk_ read never consults the state manager, even when one is attached, so it returns
    // whatever the field holds at that moment.
    return instance.pk_; }

  /** @exclude */
  public static final void jdoSetpk_ (SyncScheduleJdo instance, String field) {
    // Unlike the read, a write to pk_ is handed to the state manager whenever one is attached.
    // Even jdoFlags of zero gives no direct path.
    if (instance.jdoStateManager == null){ instance.pk_ = field; return; }
    instance.jdoStateManager.setStringField(instance, jdoInheritedFieldCount + 22, instance.pk_,field);
  }

  /** @exclude */
  public static final int jdoGetpriority_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.priority_;
    if (instance.jdoStateManager == null) { return instance.priority_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 23)) { return instance.priority_; }
    // priority_ is a primitive and uses the typed int call, so it cannot be null and starts at
    // zero. runId_ does the same with the long call.
    return (int) instance.jdoStateManager.getIntField(instance, jdoInheritedFieldCount + 23, instance.priority_);
  }

  /** @exclude */
  public static final void jdoSetpriority_ (SyncScheduleJdo instance, int field) {
    if (instance.jdoFlags == 0){
       instance.priority_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.priority_ = field; return; }
    instance.jdoStateManager.setIntField(instance, jdoInheritedFieldCount + 23, instance.priority_,field);
  }

  /** @exclude */
  public static final List jdoGetroles_ (SyncScheduleJdo instance) {
    // roles_ has no jdoFlags shortcut either. An unloaded list is obtained from the state manager
    // through the generic object call, which is why the cast is needed.
    if (instance.jdoStateManager == null) { return instance.roles_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 24)) { return instance.roles_; }
    return (List)  instance.jdoStateManager.getObjectField(instance, jdoInheritedFieldCount + 24, instance.roles_);
  }

  /** @exclude */
  public static final void jdoSetroles_ (SyncScheduleJdo instance, List field) {
    if (instance.jdoStateManager == null){ instance.roles_ = field; return; }
    instance.jdoStateManager.setObjectField(instance, jdoInheritedFieldCount + 24, instance.roles_,field);
  }

  /** @exclude */
  public static final long jdoGetrunId_ (SyncScheduleJdo instance) {
    if (instance.jdoFlags <= 0)         return instance.runId_;
    if (instance.jdoStateManager == null) { return instance.runId_; }
    if (instance.jdoStateManager.isLoaded(instance, jdoInheritedFieldCount + 25)) { return instance.runId_; }
    return (long) instance.jdoStateManager.getLongField(instance, jdoInheritedFieldCount + 25, instance.runId_);
  }

  /** @exclude */
  public static final void jdoSetrunId_ (SyncScheduleJdo instance, long field) {
    if (instance.jdoFlags == 0){
       instance.runId_ = field;
       return;
    }
    if (instance.jdoStateManager == null){ instance.runId_ = field; return; }
    instance.jdoStateManager.setLongField(instance, jdoInheritedFieldCount + 25, instance.runId_,field);
  }

  
}
