package com.seldelor.topomgr.jdo.topology.app.messaging.mq;
import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueSharingGroup;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable form of a queue sharing group. Its 29 managed fields are numbered 0 to 28 in
 * name order, with uppercase sorting first, so CDMSource_ is 0 and version_ is 28. That numbering
 * has to match in jdoReplaceField, jdoProvideField, jdoCopyField, the key copy methods and the
 * constants in the static accessors. Adding or renaming a field moves the numbers of every field
 * after it.
 */
public class MQQueueSharingGroupJdo extends BaseJdo implements PersistenceCapable, MQQueueSharingGroup
{
  public String pk_;
  public String displayName_;
  public List queueManagers_;
  public List roles_;
  public String managedSystemName_;
  public String name_;
  public String description_;
  public Integer adminState_;
  public String guid_;
  public long runId_;
  public byte[] extendedAttributes_;
  public long version_;
  public int priority_;
  public String attrPrios_;
  public String sourceToken_;
  public Boolean isValid_;
  public String createdBy_;
  public boolean deleted_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String objectType_;
  public String cmdbSource_;
  public String label_;
  public String contextIp_;
  public String CDMSource_;
  public String bidiFormat_;
  public Integer bidiFlag_;
  public Boolean default_;
  public Boolean system_;
  /**
   * Offset of this class's fields in the absolute numbering. Each switch subtracts it, so
   * positions below it belong to BaseJdo and fall through to IllegalArgumentException. For
   * example, if it were 10, position 31 would select case 21 (pk_).
   */
  private static int jdoInheritedFieldCount;
  protected transient StateManager jdoStateManager;
  /**
   * Follows the JDO flag values: 0 is READ_WRITE_OK, -1 is READ_OK and 1 is LOAD_REQUIRED. The
   * static getters read the field directly when the value is 0 or below. The setters write
   * directly only when it is exactly 0, so under READ_OK a write still goes through the state
   * manager.
   */
  protected transient byte jdoFlags;

  /**
   * The new instance starts with LOAD_REQUIRED (1), so its first reads and writes go to the given
   * state manager instead of the raw fields.
   */
  public PersistenceCapable jdoNewInstance(StateManager jdoStateManager_)
  {
    MQQueueSharingGroupJdo jdo = new MQQueueSharingGroupJdo();
    jdo.jdoStateManager = jdoStateManager_;
    jdo.jdoFlags = (byte)1;
    return jdo;
  }

  /**
   * Must equal the number of cases in the field switches (0 to 28). A mismatch leaves some fields
   * unmanaged or makes the state manager ask for positions that throw.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 29;
  }

  /**
   * The state manager pushes a value into one field. Primitive fields use the typed calls.
   * Wrapper, List and byte[] fields go through replacingObjectField and are cast back, so a value
   * of the wrong type fails with ClassCastException here.
   */
  public void jdoReplaceField(int pos)
  {
    switch (pos - jdoInheritedFieldCount)
    {
      case 0:
        this.CDMSource_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 1:
        this.adminState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, pos));
        return;
      case 2:
        this.attrPrios_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 3:
        this.bidiFlag_ = ((Integer)this.jdoStateManager.replacingObjectField(this, pos));
        return;
      case 4:
        this.bidiFormat_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 5:
        this.cmdbSource_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 6:
        this.contextIp_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 7:
        this.createdBy_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 8:
        this.default_ = ((Boolean)this.jdoStateManager.replacingObjectField(this, pos));
        return;
      case 9:
        this.deleted_ = this.jdoStateManager.replacingBooleanField(this, pos);
        return;
      case 10:
        this.description_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 11:
        this.displayName_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 12:
        this.extendedAttributes_ = ((byte[])this.jdoStateManager.replacingObjectField(this, pos));
        return;
      case 13:
        this.guid_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 14:
        this.isValid_ = ((Boolean)this.jdoStateManager.replacingObjectField(this, pos));
        return;
      case 15:
        this.label_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 16:
        this.lastModifiedBy_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 17:
        this.lastModifiedTime_ = ((Long)this.jdoStateManager.replacingObjectField(this, pos));
        return;
      case 18:
        this.managedSystemName_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 19:
        this.name_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 20:
        this.objectType_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 21:
        this.pk_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 22:
        this.priority_ = this.jdoStateManager.replacingIntField(this, pos);
        return;
      case 23:
        this.queueManagers_ = ((List)this.jdoStateManager.replacingObjectField(this, pos));
        return;
      case 24:
        this.roles_ = ((List)this.jdoStateManager.replacingObjectField(this, pos));
        return;
      case 25:
        this.runId_ = this.jdoStateManager.replacingLongField(this, pos);
        return;
      case 26:
        this.sourceToken_ = ((String)this.jdoStateManager.replacingStringField(this, pos));
        return;
      case 27:
        this.system_ = ((Boolean)this.jdoStateManager.replacingObjectField(this, pos));
        return;
      case 28:
        this.version_ = this.jdoStateManager.replacingLongField(this, pos);
        return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * Indices are handled in array order. A bad index throws after the earlier ones have already
   * been replaced.
   */
  public void jdoReplaceFields(int[] indices)
  {
    for (int i = 0; i < indices.length; i++)
      jdoReplaceField(indices[i]);
  }

  /**
   * Hands the current value of one field to the state manager. Each case must use the same typed
   * call as the matching case in jdoReplaceField.
   */
  public void jdoProvideField(int pos)
  {
    switch (pos - jdoInheritedFieldCount)
    {
      case 0:
        this.jdoStateManager.providedStringField(this, pos, this.CDMSource_);
        return;
      case 1:
        this.jdoStateManager.providedObjectField(this, pos, this.adminState_);
        return;
      case 2:
        this.jdoStateManager.providedStringField(this, pos, this.attrPrios_);
        return;
      case 3:
        this.jdoStateManager.providedObjectField(this, pos, this.bidiFlag_);
        return;
      case 4:
        this.jdoStateManager.providedStringField(this, pos, this.bidiFormat_);
        return;
      case 5:
        this.jdoStateManager.providedStringField(this, pos, this.cmdbSource_);
        return;
      case 6:
        this.jdoStateManager.providedStringField(this, pos, this.contextIp_);
        return;
      case 7:
        this.jdoStateManager.providedStringField(this, pos, this.createdBy_);
        return;
      case 8:
        this.jdoStateManager.providedObjectField(this, pos, this.default_);
        return;
      case 9:
        this.jdoStateManager.providedBooleanField(this, pos, this.deleted_);
        return;
      case 10:
        this.jdoStateManager.providedStringField(this, pos, this.description_);
        return;
      case 11:
        this.jdoStateManager.providedStringField(this, pos, this.displayName_);
        return;
      case 12:
        this.jdoStateManager.providedObjectField(this, pos, this.extendedAttributes_);
        return;
      case 13:
        this.jdoStateManager.providedStringField(this, pos, this.guid_);
        return;
      case 14:
        this.jdoStateManager.providedObjectField(this, pos, this.isValid_);
        return;
      case 15:
        this.jdoStateManager.providedStringField(this, pos, this.label_);
        return;
      case 16:
        this.jdoStateManager.providedStringField(this, pos, this.lastModifiedBy_);
        return;
      case 17:
        this.jdoStateManager.providedObjectField(this, pos, this.lastModifiedTime_);
        return;
      case 18:
        this.jdoStateManager.providedStringField(this, pos, this.managedSystemName_);
        return;
      case 19:
        this.jdoStateManager.providedStringField(this, pos, this.name_);
        return;
      case 20:
        this.jdoStateManager.providedStringField(this, pos, this.objectType_);
        return;
      case 21:
        this.jdoStateManager.providedStringField(this, pos, this.pk_);
        return;
      case 22:
        this.jdoStateManager.providedIntField(this, pos, this.priority_);
        return;
      case 23:
        this.jdoStateManager.providedObjectField(this, pos, this.queueManagers_);
        return;
      case 24:
        this.jdoStateManager.providedObjectField(this, pos, this.roles_);
        return;
      case 25:
        this.jdoStateManager.providedLongField(this, pos, this.runId_);
        return;
      case 26:
        this.jdoStateManager.providedStringField(this, pos, this.sourceToken_);
        return;
      case 27:
        this.jdoStateManager.providedObjectField(this, pos, this.system_);
        return;
      case 28:
        this.jdoStateManager.providedLongField(this, pos, this.version_);
        return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoProvideFields(int[] indices)
  {
    for (int i = 0; i < indices.length; i++)
      jdoProvideField(indices[i]);
  }

  /**
   * Copies references only, so after a copy the List and byte[] fields are shared by both
   * instances.
   */
  protected void jdoCopyField(MQQueueSharingGroupJdo obj, int index)
  {
    switch (index - jdoInheritedFieldCount)
    {
      case 0:
        this.CDMSource_ = obj.CDMSource_;
        return;
      case 1:
        this.adminState_ = obj.adminState_;
        return;
      case 2:
        this.attrPrios_ = obj.attrPrios_;
        return;
      case 3:
        this.bidiFlag_ = obj.bidiFlag_;
        return;
      case 4:
        this.bidiFormat_ = obj.bidiFormat_;
        return;
      case 5:
        this.cmdbSource_ = obj.cmdbSource_;
        return;
      case 6:
        this.contextIp_ = obj.contextIp_;
        return;
      case 7:
        this.createdBy_ = obj.createdBy_;
        return;
      case 8:
        this.default_ = obj.default_;
        return;
      case 9:
        this.deleted_ = obj.deleted_;
        return;
      case 10:
        this.description_ = obj.description_;
        return;
      case 11:
        this.displayName_ = obj.displayName_;
        return;
      case 12:
        this.extendedAttributes_ = obj.extendedAttributes_;
        return;
      case 13:
        this.guid_ = obj.guid_;
        return;
      case 14:
        this.isValid_ = obj.isValid_;
        return;
      case 15:
        this.label_ = obj.label_;
        return;
      case 16:
        this.lastModifiedBy_ = obj.lastModifiedBy_;
        return;
      case 17:
        this.lastModifiedTime_ = obj.lastModifiedTime_;
        return;
      case 18:
        this.managedSystemName_ = obj.managedSystemName_;
        return;
      case 19:
        this.name_ = obj.name_;
        return;
      case 20:
        this.objectType_ = obj.objectType_;
        return;
      case 21:
        this.pk_ = obj.pk_;
        return;
      case 22:
        this.priority_ = obj.priority_;
        return;
      case 23:
        this.queueManagers_ = obj.queueManagers_;
        return;
      case 24:
        this.roles_ = obj.roles_;
        return;
      case 25:
        this.runId_ = obj.runId_;
        return;
      case 26:
        this.sourceToken_ = obj.sourceToken_;
        return;
      case 27:
        this.system_ = obj.system_;
        return;
      case 28:
        this.version_ = obj.version_;
        return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * The source must be this same class, or the cast throws ClassCastException. Both objects must
   * also have the same state manager. The identity check comes first, so two unmanaged objects
   * (both null) pass it and then fail with IllegalStateException.
   */
  public void jdoCopyFields(Object obj, int[] indices)
  {
    MQQueueSharingGroupJdo other = (MQQueueSharingGroupJdo)obj;
    if (other.jdoStateManager != this.jdoStateManager)
      throw new IllegalArgumentException();
    if (this.jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < indices.length; i++)
      jdoCopyField(other, indices[i]);
  }

  /**
   * With no state manager the object is transient. The lifecycle queries below then report null or
   * false, and the notification methods do nothing.
   */
  public PersistenceManager jdoGetPersistenceManager()
  {
    if (this.jdoStateManager == null) return null;
    return this.jdoStateManager.getPersistenceManager(this); 
  }
  public Object jdoGetObjectId() { if (this.jdoStateManager == null) return null; 
    return this.jdoStateManager.getObjectId(this); 
  }
  public Object jdoGetTransactionalObjectId() { if (this.jdoStateManager == null) return null; 
    return this.jdoStateManager.getTransactionalObjectId(this); 
  }
  public boolean jdoIsDeleted() { if (this.jdoStateManager == null) return false; 
    return this.jdoStateManager.isDeleted(this);
  }
  public boolean jdoIsDirty() { if (this.jdoStateManager == null) return false; 
    return this.jdoStateManager.isDirty(this);
  }
  public boolean jdoIsNew() { if (this.jdoStateManager == null) return false; 
    return this.jdoStateManager.isNew(this);
  }
  public boolean jdoIsPersistent() { if (this.jdoStateManager == null) return false; 
    return this.jdoStateManager.isPersistent(this);
  }
  public boolean jdoIsTransactional() { if (this.jdoStateManager == null) return false; 
    return this.jdoStateManager.isTransactional(this);
  }
  public void jdoPreSerialize() { 
    if (this.jdoStateManager == null) return; 
    this.jdoStateManager.preSerialize(this);
  }
  public void jdoMakeDirty(String fieldName) { 
    if (this.jdoStateManager == null) return; 
    this.jdoStateManager.makeDirty(this, fieldName);
  }
  public void jdoReplaceFlags() { 
    if (this.jdoStateManager == null) return; 
    this.jdoFlags = this.jdoStateManager.replacingFlags(this);
  }

  /**
   * Synchronized so two managers cannot attach at once. Once managed, the current manager decides
   * what replaces it. The SET_STATE_MANAGER permission is checked only on the first attach, and
   * only when a security manager is installed.
   */
  public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
    if (this.jdoStateManager != null)
      this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
    else {
      SecurityManager sec = System.getSecurityManager();
      if (sec != null) {
        sec.checkPermission(JDOPermission.SET_STATE_MANAGER);
      }
      this.jdoStateManager = sm;
    }
  }
  /**
   * pk_ is the only key field. Its number, 21 plus the offset, must stay equal to its case in the
   * field switches.
   */
  public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier _jdoOidFS, Object oid) {
    MQQueueSharingGroupJdoKey oth = (MQQueueSharingGroupJdoKey)oid;
    oth.pk_ = _jdoOidFS.fetchStringField(21 + jdoInheritedFieldCount);
  }
  public void jdoCopyKeyFieldsToObjectId(Object oid) {
    MQQueueSharingGroupJdoKey oth = (MQQueueSharingGroupJdoKey)oid;
    oth.pk_ = this.pk_;
  }
  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer _jdoOidFC, Object oid) {
    MQQueueSharingGroupJdoKey oth = (MQQueueSharingGroupJdoKey)oid;
    _jdoOidFC.storeStringField(21 + jdoInheritedFieldCount, oth.pk_);
  }
  public void jdoCopyKeyFieldsFromObjectId(Object oid) {
    MQQueueSharingGroupJdoKey oth = (MQQueueSharingGroupJdoKey)oid;
    this.pk_ = oth.pk_;
  }
  /**
   * Builds a key from its string form. The no-argument variant returns an empty key for the copy
   * methods to fill.
   */
  public Object jdoNewObjectIdInstance(String oidStr) {
    return new MQQueueSharingGroupJdoKey(oidStr); 
  }
  public Object jdoNewObjectIdInstance() {
    return new MQQueueSharingGroupJdoKey(); 
  }

  /**
   * When the field is not loaded, the state manager supplies the value and gets the current one as
   * a fallback. This lets the field be fetched on first access.
   */
  public static final String jdoGetCDMSource_(MQQueueSharingGroupJdo objPC)
  {
    if (objPC.jdoFlags <= 0) return objPC.CDMSource_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) return objPC.CDMSource_;
    if (sm.isLoaded(objPC, 0 + jdoInheritedFieldCount)) return objPC.CDMSource_;
    return sm.getStringField(objPC, 0 + jdoInheritedFieldCount, objPC.CDMSource_);
  }

  /**
   * With no state manager, or with READ_WRITE_OK flags, the field is assigned directly. Otherwise
   * the state manager receives both the old and new values so it can track the change.
   */
  public static final void jdoSetCDMSource_(MQQueueSharingGroupJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) { objPC.CDMSource_ = val; return; }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) { objPC.CDMSource_ = val; return; }
    sm.setStringField(objPC, 0 + jdoInheritedFieldCount, objPC.CDMSource_, val); }

  /**
   * Same read path as the CDMSource_ getter, using field number 1. The object result is cast back
   * to Integer.
   */
  public static final Integer jdoGetadminState_(MQQueueSharingGroupJdo objPC) {
    if (objPC.jdoFlags <= 0) return objPC.adminState_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) return objPC.adminState_;
    if (sm.isLoaded(objPC, 1 + jdoInheritedFieldCount)) return objPC.adminState_;
    return (Integer)sm.getObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.adminState_);
  }

  /**
   * Same write path as the CDMSource_ setter, using field number 1 through setObjectField.
   */
  public static final void jdoSetadminState_(MQQueueSharingGroupJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0) { objPC.adminState_ = val; return; }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) { objPC.adminState_ = val; return; }
    sm.setObjectField(objPC, 1 + jdoInheritedFieldCount, objPC.adminState_, val); }

  /**
   * Same read path, using field number 2.
   */
  public static final String jdoGetattrPrios_(MQQueueSharingGroupJdo objPC) {
    if (objPC.jdoFlags <= 0) return objPC.attrPrios_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) return objPC.attrPrios_;
    if (sm.isLoaded(objPC, 2 + jdoInheritedFieldCount)) return objPC.attrPrios_;
    return sm.getStringField(objPC, 2 + jdoInheritedFieldCount, objPC.attrPrios_);
  }

  public static final void jdoSetattrPrios_(MQQueueSharingGroupJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) { objPC.attrPrios_ = val; return; }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) { objPC.attrPrios_ = val; return; }
    sm.setStringField(objPC, 2 + jdoInheritedFieldCount, objPC.attrPrios_, val); }

  /**
   * Same read path, using field number 3. The object result is cast back to Integer.
   */
  public static final Integer jdoGetbidiFlag_(MQQueueSharingGroupJdo objPC) {
    if (objPC.jdoFlags <= 0) return objPC.bidiFlag_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) return objPC.bidiFlag_;
    if (sm.isLoaded(objPC, 3 + jdoInheritedFieldCount)) return objPC.bidiFlag_;
    return (Integer)sm.getObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(MQQueueSharingGroupJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0) { objPC.bidiFlag_ = val; return; }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) { objPC.bidiFlag_ = val; return; }
    sm.setObjectField(objPC, 3 + jdoInheritedFieldCount, objPC.bidiFlag_, val); }

  /**
   * Same read path, using field number 4.
   */
  public static final String jdoGetbidiFormat_(MQQueueSharingGroupJdo objPC) {
    if (objPC.jdoFlags <= 0) return objPC.bidiFormat_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) return objPC.bidiFormat_;
    if (sm.isLoaded(objPC, 4 + jdoInheritedFieldCount)) return objPC.bidiFormat_;
    return sm.getStringField(objPC, 4 + jdoInheritedFieldCount, objPC.bidiFormat_);
  }

  public static final void jdoSetbidiFormat_(MQQueueSharingGroupJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) { objPC.bidiFormat_ = val; return; }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) { objPC.bidiFormat_ = val; return; }
    sm.setStringField(objPC, 4 + jdoInheritedFieldCount, objPC.bidiFormat_, val); }

  /**
   * Same read path, using field number 5.
   */
  public static final String jdoGetcmdbSource_(MQQueueSharingGroupJdo objPC) {
    if (objPC.jdoFlags <= 0) return objPC.cmdbSource_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) return objPC.cmdbSource_;
    if (sm.isLoaded(objPC, 5 + jdoInheritedFieldCount)) return objPC.cmdbSource_;
    return sm.getStringField(objPC, 5 + jdoInheritedFieldCount, objPC.cmdbSource_);
  }

  public static final void jdoSetcmdbSource_(MQQueueSharingGroupJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) { objPC.cmdbSource_ = val; return; }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) { objPC.cmdbSource_ = val; return; }
    sm.setStringField(objPC, 5 + jdoInheritedFieldCount, objPC.cmdbSource_, val); }

  /**
   * Same read path, using field number 6.
   */
  public static final String jdoGetcontextIp_(MQQueueSharingGroupJdo objPC) {
    if (objPC.jdoFlags <= 0) return objPC.contextIp_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) return objPC.contextIp_;
    if (sm.isLoaded(objPC, 6 + jdoInheritedFieldCount)) return objPC.contextIp_;
    return sm.getStringField(objPC, 6 + jdoInheritedFieldCount, objPC.contextIp_);
  }

  /**
   * Same write path, using field number 6. The number must stay aligned with case 6 in the field
   * switches.
   */
  public static final void jdoSetcontextIp_(MQQueueSharingGroupJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) { objPC.contextIp_ = val; return; }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) { objPC.contextIp_ = val; return; }
    sm.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.contextIp_, val); 
  }
}
