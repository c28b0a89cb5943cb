package com.seldelor.topomgr.jdo.topology.app.db.mssql;
import com.seldelor.platform.model.topology.app.db.mssql.SqlServerUser;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable form of a SQL Server user. Every field is addressed by an absolute number:
 * jdoInheritedFieldCount plus a fixed relative index. The same index must be used in the replace,
 * provide and copy switches, the key methods and the static accessors, or the state manager will
 * read or write the wrong field.
 */
public class SqlServerUserJdo
  extends BaseJdo
  implements PersistenceCapable, SqlServerUser
{
  /**
   * The relative indexes follow the names in sorted order, not this declaration order. That is why
   * CDMSource_ is 0 and version_ is 27. Any field added or renamed shifts every later index in all
   * the switches.
   */
  public long version_;
  public String pk_;
  public boolean deleted_;
  public long runId_;
  public int priority_;
  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  public String attrPrios_;
  public String name_;
  public SqlServerJdo parentSqlServerUser_;
  public Integer gid_;
  public Integer uid_;
  public List roles_;
  public String managedSystemName_;
  public String objectType_;
  public byte[] extendedAttributes_;
  public Integer bidiFlag_;
  public String description_;
  public String cmdbSource_;
  public String guid_;
  public String CDMSource_;
  public Integer adminState_;
  public String sourceToken_;
  public String contextIp_;
  public String label_;
  public String bidiFormat_;
  // Field numbers of this class start after the fields managed by the superclass.
  private static int jdoInheritedFieldCount;
  /**
   * With no state manager the instance is transient: the query methods below answer null or false,
   * and the accessors go straight to the fields.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Read and write access in the static accessors depends on this value, which only the state
   * manager sets, through jdoReplaceFlags.
   */
  protected transient byte jdoFlags;
  
  /**
   * Loads one field from the state manager. For example, with 5 inherited fields, field number 26
   * gives relative index 21 and sets pk_. A negative relative index, or one above 27, throws
   * IllegalArgumentException.
   */
  public void jdoReplaceField(int fieldNumber)
  {
    int relativeField = fieldNumber - jdoInheritedFieldCount;
    if (relativeField < 0) {
      throw new IllegalArgumentException();
    }
    switch (relativeField)
    {
    case 0: 
      this.CDMSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 1: 
      this.adminState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 2: 
      this.attrPrios_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 3: 
      this.bidiFlag_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 4: 
      this.bidiFormat_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 5: 
      this.cmdbSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 6: 
      this.contextIp_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 7: 
      this.createdBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 8: 
      this.deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNumber);
      break;
    case 9: 
      this.description_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 10: 
      this.displayName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 11: 
      this.extendedAttributes_ = ((byte[])this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 12: 
      this.gid_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 13: 
      this.guid_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 14: 
      this.label_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 15: 
      this.lastModifiedBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 16: 
      this.lastModifiedTime_ = ((Long)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 17: 
      this.managedSystemName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 18: 
      this.name_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 19: 
      this.objectType_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 20: 
      this.parentSqlServerUser_ = ((SqlServerJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 21: 
      this.pk_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 22: 
      this.priority_ = this.jdoStateManager.replacingIntField(this, fieldNumber);
      break;
    case 23: 
      this.roles_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 24: 
      this.runId_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
      break;
    case 25: 
      this.sourceToken_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber));
      break;
    case 26: 
      this.uid_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber));
      break;
    case 27: 
      this.version_ = this.jdoStateManager.replacingLongField(this, fieldNumber);
      break;
    default: 
      throw new IllegalArgumentException();
    }
  }
  
  /**
   * Fields are replaced in array order. An invalid number throws partway through, and the fields
   * already replaced stay changed.
   */
  public void jdoReplaceFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }
  
  /**
   * Hands the current value of one field to the state manager. The numbering and the out-of-range
   * rules are the same as in jdoReplaceField.
   */
  public void jdoProvideField(int fieldNumber)
  {
    int relativeField = fieldNumber - jdoInheritedFieldCount;
    if (relativeField < 0) {
      throw new IllegalArgumentException();
    }
    switch (relativeField)
    {
    case 0: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);
      break;
    case 1: 
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);
      break;
    case 2: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.attrPrios_);
      break;
    case 3: 
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);
      break;
    case 4: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);
      break;
    case 5: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);
      break;
    case 6: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);
      break;
    case 7: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);
      break;
    case 8: 
      this.jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);
      break;
    case 9: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.description_);
      break;
    case 10: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);
      break;
    case 11: 
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.extendedAttributes_);
      break;
    case 12: 
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.gid_);
      break;
    case 13: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.guid_);
      break;
    case 14: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.label_);
      break;
    case 15: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);
      break;
    case 16: 
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);
      break;
    case 17: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);
      break;
    case 18: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.name_);
      break;
    case 19: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);
      break;
    case 20: 
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.parentSqlServerUser_);
      break;
    case 21: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.pk_);
      break;
    case 22: 
      this.jdoStateManager.providedIntField(this, fieldNumber, this.priority_);
      break;
    case 23: 
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.roles_);
      break;
    case 24: 
      this.jdoStateManager.providedLongField(this, fieldNumber, this.runId_);
      break;
    case 25: 
      this.jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);
      break;
    case 26: 
      this.jdoStateManager.providedObjectField(this, fieldNumber, this.uid_);
      break;
    case 27: 
      this.jdoStateManager.providedLongField(this, fieldNumber, this.version_);
      break;
    default: 
      throw new IllegalArgumentException();
    }
  }
  
  /**
   * As with jdoReplaceFields, a bad number stops the loop after the earlier fields have already
   * been provided.
   */
  public void jdoProvideFields(int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoProvideField(fieldNumbers[i]);
    }
  }
  
  /**
   * Copies references only. The extendedAttributes_ array, the roles_ list and the parent object
   * end up shared between source and target.
   */
  protected void jdoCopyField(SqlServerUserJdo source, int fieldNumber)
  {
    int relativeField = fieldNumber - jdoInheritedFieldCount;
    if (relativeField < 0) {
      throw new IllegalArgumentException();
    }
    switch (relativeField)
    {
    case 0: 
      this.CDMSource_ = source.CDMSource_;
      break;
    case 1: 
      this.adminState_ = source.adminState_;
      break;
    case 2: 
      this.attrPrios_ = source.attrPrios_;
      break;
    case 3: 
      this.bidiFlag_ = source.bidiFlag_;
      break;
    case 4: 
      this.bidiFormat_ = source.bidiFormat_;
      break;
    case 5: 
      this.cmdbSource_ = source.cmdbSource_;
      break;
    case 6: 
      this.contextIp_ = source.contextIp_;
      break;
    case 7: 
      this.createdBy_ = source.createdBy_;
      break;
    case 8: 
      this.deleted_ = source.deleted_;
      break;
    case 9: 
      this.description_ = source.description_;
      break;
    case 10: 
      this.displayName_ = source.displayName_;
      break;
    case 11: 
      this.extendedAttributes_ = source.extendedAttributes_;
      break;
    case 12: 
      this.gid_ = source.gid_;
      break;
    case 13: 
      this.guid_ = source.guid_;
      break;
    case 14: 
      this.label_ = source.label_;
      break;
    case 15: 
      this.lastModifiedBy_ = source.lastModifiedBy_;
      break;
    case 16: 
      this.lastModifiedTime_ = source.lastModifiedTime_;
      break;
    case 17: 
      this.managedSystemName_ = source.managedSystemName_;
      break;
    case 18: 
      this.name_ = source.name_;
      break;
    case 19: 
      this.objectType_ = source.objectType_;
      break;
    case 20: 
      this.parentSqlServerUser_ = source.parentSqlServerUser_;
      break;
    case 21: 
      this.pk_ = source.pk_;
      break;
    case 22: 
      this.priority_ = source.priority_;
      break;
    case 23: 
      this.roles_ = source.roles_;
      break;
    case 24: 
      this.runId_ = source.runId_;
      break;
    case 25: 
      this.sourceToken_ = source.sourceToken_;
      break;
    case 26: 
      this.uid_ = source.uid_;
      break;
    case 27: 
      this.version_ = source.version_;
      break;
    default: 
      throw new IllegalArgumentException();
    }
  }
  
  /**
   * A source that is not a SqlServerUserJdo fails on this cast with ClassCastException.
   */
  public void jdoCopyFields(Object other, int[] fieldNumbers)
  {
    SqlServerUserJdo source = (SqlServerUserJdo)other;
    // Both instances must be under the same state manager. When both have none, this check passes
    // and the next one throws IllegalStateException instead.
    if (source.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoCopyField(source, fieldNumbers[i]);
    }
  }
  
  public PersistenceManager jdoGetPersistenceManager()
  {
    if (this.jdoStateManager == null) {
      return null;
    }
    return this.jdoStateManager.getPersistenceManager(this);
  }
  
  public Object jdoGetObjectId()
  {
    if (this.jdoStateManager == null) {
      return null;
    }
    return this.jdoStateManager.getObjectId(this);
  }
  
  public Object jdoGetTransactionalObjectId()
  {
    if (this.jdoStateManager == null) {
      return null;
    }
    return this.jdoStateManager.getTransactionalObjectId(this);
  }
  
  public boolean jdoIsDeleted()
  {
    if (this.jdoStateManager == null) {
      return false;
    }
    return this.jdoStateManager.isDeleted(this);
  }
  
  public boolean jdoIsDirty()
  {
    if (this.jdoStateManager == null) {
      return false;
    }
    return this.jdoStateManager.isDirty(this);
  }
  
  public boolean jdoIsNew()
  {
    if (this.jdoStateManager == null) {
      return false;
    }
    return this.jdoStateManager.isNew(this);
  }
  
  public boolean jdoIsPersistent()
  {
    if (this.jdoStateManager == null) {
      return false;
    }
    return this.jdoStateManager.isPersistent(this);
  }
  
  public boolean jdoIsTransactional()
  {
    if (this.jdoStateManager == null) {
      return false;
    }
    return this.jdoStateManager.isTransactional(this);
  }
  
  public void jdoPreSerialize()
  {
    if (this.jdoStateManager == null) {
      return;
    }
    this.jdoStateManager.preSerialize(this);
  }
  
  /**
   * On a transient instance the request is ignored and nothing is recorded.
   */
  public void jdoMakeDirty(String fieldName)
  {
    if (this.jdoStateManager == null) {
      return;
    }
    this.jdoStateManager.makeDirty(this, fieldName);
  }
  
  /**
   * Without a state manager the flags keep their old value.
   */
  public void jdoReplaceFlags()
  {
    if (this.jdoStateManager == null) {
      return;
    }
    this.jdoFlags = this.jdoStateManager.replacingFlags(this);
  }
  
  /**
   * Synchronized so that two threads cannot both attach a first state manager. Once one is set,
   * that manager decides what replaces it, and no permission check is made.
   */
  public synchronized void jdoReplaceStateManager(StateManager stateManager)
    throws SecurityException
  {
    if (this.jdoStateManager != null)
    {
      this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
      return;
    }
    // Setting the first state manager requires permission when a security manager is installed.
    SecurityManager securityManager = System.getSecurityManager();
    if (securityManager != null) {
      securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
    }
    this.jdoStateManager = stateManager;
  }
  
  public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier supplier, Object objectId)
  {
    // Passing any other key type fails here with ClassCastException.
    SqlServerUserJdoKey key = (SqlServerUserJdoKey)objectId;
    // 21 is the relative index of pk_, and it must match case 21 in the switches above.
    key.pk_ = supplier.fetchStringField(21 + jdoInheritedFieldCount);
  }
  
  public void jdoCopyKeyFieldsToObjectId(Object objectId)
  {
    SqlServerUserJdoKey key = (SqlServerUserJdoKey)objectId;
    key.pk_ = this.pk_;
  }
  
  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer consumer, Object objectId)
  {
    SqlServerUserJdoKey key = (SqlServerUserJdoKey)objectId;
    // Stores under the same absolute number as pk_ (21 + jdoInheritedFieldCount).
    consumer.storeStringField(21 + jdoInheritedFieldCount, key.pk_);
  }
  
  public void jdoCopyKeyFieldsFromObjectId(Object objectId)
  {
    SqlServerUserJdoKey key = (SqlServerUserJdoKey)objectId;
    this.pk_ = key.pk_;
  }
  
  public Object jdoNewObjectIdInstance(String keyString)
  {
    return new SqlServerUserJdoKey(keyString);
  }
  
  public Object jdoNewObjectIdInstance()
  {
    return new SqlServerUserJdoKey();
  }
  
  /**
   * Zero or negative flags mean the field can be read straight from the instance. Only positive
   * flags send the read to the state manager, and then only if it has not already loaded the
   * field. The current value is passed along as the fallback.
   */
  public static final String jdoGetCDMSource_(SqlServerUserJdo instance)
  {
    if (instance.jdoFlags <= 0) {
      return instance.CDMSource_;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null) {
      return instance.CDMSource_;
    }
    if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 0)) {
      return instance.CDMSource_;
    }
    return stateManager.getStringField(instance, jdoInheritedFieldCount + 0, instance.CDMSource_);
  }
  
  /**
   * Writes skip the state manager only when the flags are exactly 0. A negative value, which still
   * allows direct reads, sends writes through the manager so it can see the old and new values.
   */
  public static final void jdoSetCDMSource_(SqlServerUserJdo instance, String value)
  {
    if (instance.jdoFlags == 0)
    {
      instance.CDMSource_ = value;
      return;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null)
    {
      instance.CDMSource_ = value;
      return;
    }
    stateManager.setStringField(instance, jdoInheritedFieldCount + 0, instance.CDMSource_, value);
  }
  
  /**
   * Same read rules as jdoGetCDMSource_, for relative field 1.
   */
  public static final Integer jdoGetadminState_(SqlServerUserJdo instance)
  {
    if (instance.jdoFlags <= 0) {
      return instance.adminState_;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null) {
      return instance.adminState_;
    }
    if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 1)) {
      return instance.adminState_;
    }
    return (Integer)stateManager.getObjectField(instance, jdoInheritedFieldCount + 1, instance.adminState_);
  }
  
  /**
   * Same write rules as jdoSetCDMSource_. The old and new Integer values go to setObjectField.
   */
  public static final void jdoSetadminState_(SqlServerUserJdo instance, Integer value)
  {
    if (instance.jdoFlags == 0)
    {
      instance.adminState_ = value;
      return;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null)
    {
      instance.adminState_ = value;
      return;
    }
    stateManager.setObjectField(instance, jdoInheritedFieldCount + 1, instance.adminState_, value);
  }
  
  /**
   * Same read rules, for relative field 2.
   */
  public static final String jdoGetattrPrios_(SqlServerUserJdo instance)
  {
    if (instance.jdoFlags <= 0) {
      return instance.attrPrios_;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null) {
      return instance.attrPrios_;
    }
    if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 2)) {
      return instance.attrPrios_;
    }
    return stateManager.getStringField(instance, jdoInheritedFieldCount + 2, instance.attrPrios_);
  }
  
  /**
   * Same write rules, for relative field 2.
   */
  public static final void jdoSetattrPrios_(SqlServerUserJdo instance, String value)
  {
    if (instance.jdoFlags == 0)
    {
      instance.attrPrios_ = value;
      return;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null)
    {
      instance.attrPrios_ = value;
      return;
    }
    stateManager.setStringField(instance, jdoInheritedFieldCount + 2, instance.attrPrios_, value);
  }
  
  /**
   * Same read rules, for relative field 3. The result of getObjectField is cast back to Integer.
   */
  public static final Integer jdoGetbidiFlag_(SqlServerUserJdo instance)
  {
    if (instance.jdoFlags <= 0) {
      return instance.bidiFlag_;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null) {
      return instance.bidiFlag_;
    }
    if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 3)) {
      return instance.bidiFlag_;
    }
    return (Integer)stateManager.getObjectField(instance, jdoInheritedFieldCount + 3, instance.bidiFlag_);
  }
  
  /**
   * Same write rules, for relative field 3.
   */
  public static final void jdoSetbidiFlag_(SqlServerUserJdo instance, Integer value)
  {
    if (instance.jdoFlags == 0)
    {
      instance.bidiFlag_ = value;
      return;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null)
    {
      instance.bidiFlag_ = value;
      return;
    }
    stateManager.setObjectField(instance, jdoInheritedFieldCount + 3, instance.bidiFlag_, value);
  }
  
  /**
   * Same read rules, for relative field 4.
   */
  public static final String jdoGetbidiFormat_(SqlServerUserJdo instance)
  {
    if (instance.jdoFlags <= 0) {
      return instance.bidiFormat_;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null) {
      return instance.bidiFormat_;
    }
    if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 4)) {
      return instance.bidiFormat_;
    }
    return stateManager.getStringField(instance, jdoInheritedFieldCount + 4, instance.bidiFormat_);
  }
  
  /**
   * Same write rules, for relative field 4.
   */
  public static final void jdoSetbidiFormat_(SqlServerUserJdo instance, String value)
  {
    if (instance.jdoFlags == 0)
    {
      instance.bidiFormat_ = value;
      return;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null)
    {
      instance.bidiFormat_ = value;
      return;
    }
    stateManager.setStringField(instance, jdoInheritedFieldCount + 4, instance.bidiFormat_, value);
  }
  
  /**
   * Same read rules, for relative field 5.
   */
  public static final String jdoGetcmdbSource_(SqlServerUserJdo instance)
  {
    if (instance.jdoFlags <= 0) {
      return instance.cmdbSource_;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null) {
      return instance.cmdbSource_;
    }
    if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 5)) {
      return instance.cmdbSource_;
    }
    return stateManager.getStringField(instance, jdoInheritedFieldCount + 5, instance.cmdbSource_);
  }
  
  /**
   * Same write rules, for relative field 5.
   */
  public static final void jdoSetcmdbSource_(SqlServerUserJdo instance, String value)
  {
    if (instance.jdoFlags == 0)
    {
      instance.cmdbSource_ = value;
      return;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null)
    {
      instance.cmdbSource_ = value;
      return;
    }
    stateManager.setStringField(instance, jdoInheritedFieldCount + 5, instance.cmdbSource_, value);
  }
  
  /**
   * Same read rules, for relative field 6.
   */
  public static final String jdoGetcontextIp_(SqlServerUserJdo instance)
  {
    if (instance.jdoFlags <= 0) {
      return instance.contextIp_;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null) {
      return instance.contextIp_;
    }
    if (stateManager.isLoaded(instance, jdoInheritedFieldCount + 6)) {
      return instance.contextIp_;
    }
    return stateManager.getStringField(instance, jdoInheritedFieldCount + 6, instance.contextIp_);
  }
  
  /**
   * Same write rules, for relative field 6.
   */
  public static final void jdoSetcontextIp_(SqlServerUserJdo instance, String value)
  {
    if (instance.jdoFlags == 0)
    {
      instance.contextIp_ = value;
      return;
    }
    StateManager stateManager = instance.jdoStateManager;
    if (stateManager == null)
    {
      instance.contextIp_ = value;
      return;
    }
    stateManager.setStringField(instance, jdoInheritedFieldCount + 6, instance.contextIp_, value);
  }
  
}
