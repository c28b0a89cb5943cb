package com.seldelor.topomgr.jdo.topology.app.j2ee.jboss;
import com.seldelor.platform.model.topology.app.j2ee.jboss.JBossMessageCache;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable form of JBossMessageCache. Its 28 own persistent fields get local indexes 0
 * to 27, which are offset by jdoInheritedFieldCount to give absolute field numbers. The indexes
 * follow the field names in character order, so uppercase names come first: CDMSource_ is 0,
 * JBossPersistenceManager_ is 1, adminState_ is 2. Adding or renaming a field shifts every later
 * index. The switches in jdoReplaceField, jdoProvideField and jdoCopyField, the constants in the
 * static accessors and the 22 used for pk_ must then all change together.
 */
public class JBossMessageCacheJdo extends BaseJdo
  implements JBossMessageCache, PersistenceCapable
{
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
  public Long highMemoryMark_;
  public JBossPersistenceManagerJdo JBossPersistenceManager_;
  public Integer instance_;
  public Long maxMemoryMark_;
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
  /**
   * Offset between absolute field numbers and the local switch indexes. For example, with an
   * offset of 5, field number 27 maps to index 22, which is pk_.
   */
  private static int jdoInheritedFieldCount;
  /**
   * While this is null the instance is unmanaged: the accessors read and write the public fields
   * directly, and the status queries answer null or false.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Read by the static accessors. Zero or negative lets getters read the field directly, but only
   * zero lets setters write it without going through the state manager.
   */
  protected transient byte jdoFlags;
  
  /**
   * Loads one field from the state manager by its absolute number. A number below the offset or
   * above offset + 27 throws IllegalArgumentException.
   */
  public void jdoReplaceField(int fieldNumber) {
    int index = fieldNumber - jdoInheritedFieldCount;
    if (index < 0) {
      throw new IllegalArgumentException();
    }
    switch (index) {
    case 0: this.CDMSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 1: this.JBossPersistenceManager_ = ((JBossPersistenceManagerJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber)); return;
    case 2: this.adminState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber)); return;
    case 3: this.attrPrios_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 4: this.bidiFlag_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber)); return;
    case 5: this.bidiFormat_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 6: this.cmdbSource_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 7: this.contextIp_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 8: this.createdBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 9: this.deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNumber); return;
    case 10: this.description_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 11: this.displayName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 12: this.extendedAttributes_ = ((byte[])this.jdoStateManager.replacingObjectField(this, fieldNumber)); return;
    case 13: this.guid_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 14: this.highMemoryMark_ = ((Long)this.jdoStateManager.replacingObjectField(this, fieldNumber)); return;
    case 15: this.instance_ = ((Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber)); return;
    case 16: this.label_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 17: this.lastModifiedBy_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 18: this.lastModifiedTime_ = ((Long)this.jdoStateManager.replacingObjectField(this, fieldNumber)); return;
    case 19: this.managedSystemName_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 20: this.maxMemoryMark_ = ((Long)this.jdoStateManager.replacingObjectField(this, fieldNumber)); return;
    case 21: this.objectType_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 22: this.pk_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 23: this.priority_ = this.jdoStateManager.replacingIntField(this, fieldNumber); return;
    case 24: this.roles_ = ((List)this.jdoStateManager.replacingObjectField(this, fieldNumber)); return;
    case 25: this.runId_ = this.jdoStateManager.replacingLongField(this, fieldNumber); return;
    case 26: this.sourceToken_ = ((String)this.jdoStateManager.replacingStringField(this, fieldNumber)); return;
    case 27: this.version_ = this.jdoStateManager.replacingLongField(this, fieldNumber); return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * Processes the numbers in array order. An empty array does nothing, and one bad number stops
   * the loop after the earlier fields were already replaced.
   */
  public void jdoReplaceFields(int[] argFieldNumbers)
  {
    int i = 0; for (int c = argFieldNumbers.length; i < c; i++)
      jdoReplaceField(argFieldNumbers[i]);
  }

  /**
   * Hands the current in-memory value of one field to the state manager, without loading it first.
   * The range rules are the same as in jdoReplaceField.
   */
  public void jdoProvideField(int fieldNumber)
  {
    int index = fieldNumber - jdoInheritedFieldCount;
    if (index < 0) {
      throw new IllegalArgumentException();
    }
    switch (index) {
    case 0: this.jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_); return;
    case 1: this.jdoStateManager.providedObjectField(this, fieldNumber, this.JBossPersistenceManager_); return;
    case 2: this.jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_); return;
    case 3: this.jdoStateManager.providedStringField(this, fieldNumber, this.attrPrios_); return;
    case 4: this.jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_); return;
    case 5: this.jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_); return;
    case 6: this.jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_); return;
    case 7: this.jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_); return;
    case 8: this.jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_); return;
    case 9: this.jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_); return;
    case 10: this.jdoStateManager.providedStringField(this, fieldNumber, this.description_); return;
    case 11: this.jdoStateManager.providedStringField(this, fieldNumber, this.displayName_); return;
    case 12: this.jdoStateManager.providedObjectField(this, fieldNumber, this.extendedAttributes_); return;
    case 13: this.jdoStateManager.providedStringField(this, fieldNumber, this.guid_); return;
    case 14: this.jdoStateManager.providedObjectField(this, fieldNumber, this.highMemoryMark_); return;
    case 15: this.jdoStateManager.providedObjectField(this, fieldNumber, this.instance_); return;
    case 16: this.jdoStateManager.providedStringField(this, fieldNumber, this.label_); return;
    case 17: this.jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_); return;
    case 18: this.jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_); return;
    case 19: this.jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_); return;
    case 20: this.jdoStateManager.providedObjectField(this, fieldNumber, this.maxMemoryMark_); return;
    case 21: this.jdoStateManager.providedStringField(this, fieldNumber, this.objectType_); return;
    case 22: this.jdoStateManager.providedStringField(this, fieldNumber, this.pk_); return;
    case 23: this.jdoStateManager.providedIntField(this, fieldNumber, this.priority_); return;
    case 24: this.jdoStateManager.providedObjectField(this, fieldNumber, this.roles_); return;
    case 25: this.jdoStateManager.providedLongField(this, fieldNumber, this.runId_); return;
    case 26: this.jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_); return;
    case 27: this.jdoStateManager.providedLongField(this, fieldNumber, this.version_); return;
    }
    throw new IllegalArgumentException();
  }

  public void jdoProvideFields(int[] argFieldNumbers)
  {
    int i = 0; for (int c = argFieldNumbers.length; i < c; i++)
      jdoProvideField(argFieldNumbers[i]);
  }

  /**
   * Takes an absolute field number. Reference fields are assigned, not cloned, so the roles_ list
   * and the extendedAttributes_ array end up shared between both instances.
   */
  protected void jdoCopyField(JBossMessageCacheJdo obj, int index)
  {
    int i = index - jdoInheritedFieldCount;
    if (i < 0) {
      throw new IllegalArgumentException();
    }
    switch (i) {
    case 0: this.CDMSource_ = obj.CDMSource_; return;
    case 1: this.JBossPersistenceManager_ = obj.JBossPersistenceManager_; return;
    case 2: this.adminState_ = obj.adminState_; return;
    case 3: this.attrPrios_ = obj.attrPrios_; return;
    case 4: this.bidiFlag_ = obj.bidiFlag_; return;
    case 5: this.bidiFormat_ = obj.bidiFormat_; return;
    case 6: this.cmdbSource_ = obj.cmdbSource_; return;
    case 7: this.contextIp_ = obj.contextIp_; return;
    case 8: this.createdBy_ = obj.createdBy_; return;
    case 9: this.deleted_ = obj.deleted_; return;
    case 10: this.description_ = obj.description_; return;
    case 11: this.displayName_ = obj.displayName_; return;
    case 12: this.extendedAttributes_ = obj.extendedAttributes_; return;
    case 13: this.guid_ = obj.guid_; return;
    case 14: this.highMemoryMark_ = obj.highMemoryMark_; return;
    case 15: this.instance_ = obj.instance_; return;
    case 16: this.label_ = obj.label_; return;
    case 17: this.lastModifiedBy_ = obj.lastModifiedBy_; return;
    case 18: this.lastModifiedTime_ = obj.lastModifiedTime_; return;
    case 19: this.managedSystemName_ = obj.managedSystemName_; return;
    case 20: this.maxMemoryMark_ = obj.maxMemoryMark_; return;
    case 21: this.objectType_ = obj.objectType_; return;
    case 22: this.pk_ = obj.pk_; return;
    case 23: this.priority_ = obj.priority_; return;
    case 24: this.roles_ = obj.roles_; return;
    case 25: this.runId_ = obj.runId_; return;
    case 26: this.sourceToken_ = obj.sourceToken_; return;
    case 27: this.version_ = obj.version_; return;
    }
    throw new IllegalArgumentException();
  }

  /**
   * The mismatch check runs before the null check. Two unmanaged instances therefore pass the
   * first test and fail with IllegalStateException, while instances held by different managers
   * fail with IllegalArgumentException. An argument of another class throws ClassCastException.
   */
  public void jdoCopyFields(Object obj, int[] argFieldNumbers)
  {
    JBossMessageCacheJdo o = (JBossMessageCacheJdo)obj;
    if (o.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    }
    int i = 0; for (int c = argFieldNumbers.length; i < c; i++)
      jdoCopyField(o, argFieldNumbers[i]);
  }

  public PersistenceManager jdoGetPersistenceManager()
  {
    return this.jdoStateManager == null ? null : 
      this.jdoStateManager.getPersistenceManager(this);
  }

  public Object jdoGetObjectId()
  {
	  return this.jdoStateManager == null ? null : 
		  this.jdoStateManager.getObjectId(this);
  }

  public Object jdoGetTransactionalObjectId()
  {
    return this.jdoStateManager == null ? null : 
      this.jdoStateManager.getTransactionalObjectId(this);
  }

  public boolean jdoIsDeleted()
  {
    return this.jdoStateManager == null ? false : 
      this.jdoStateManager.isDeleted(this);
  }

  public boolean jdoIsDirty()
  {
    return this.jdoStateManager == null ? false : 
      this.jdoStateManager.isDirty(this);
  }
  
  public boolean jdoIsNew()
  {
    return this.jdoStateManager == null ? false : 
      this.jdoStateManager.isNew(this);
  }

  public boolean jdoIsPersistent()
  {
    return this.jdoStateManager == null ? false : 
      this.jdoStateManager.isPersistent(this);
  }

  public boolean jdoIsTransactional()
  {
    return this.jdoStateManager == null ? false : 
      this.jdoStateManager.isTransactional(this);
  }

  public void jdoPreSerialize()
  {
    if (this.jdoStateManager == null) return;
    this.jdoStateManager.preSerialize(this);
  }
  
  public void jdoMakeDirty(String fieldName)
  {
    if (this.jdoStateManager == null) {
      return;
    }
    this.jdoStateManager.makeDirty(this, fieldName);
  }

  public void jdoReplaceFlags()
  {
    if (this.jdoStateManager == null) {
      return;
    }
    this.jdoFlags = this.jdoStateManager.replacingFlags(this);
  }

  /**
   * Synchronized so that two concurrent callers cannot both see a null manager and both install
   * one.
   */
  public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException
  {
    // Once a manager is set, the current manager decides whether to hand over, and it may return
    // itself to refuse.
    if (this.jdoStateManager != null) {
      this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
    }
    else
    {
      // The permission check only guards the first assignment, and only when a security manager is
      // installed.
      SecurityManager security = System.getSecurityManager();
      if (security != null) {
        security.checkPermission(JDOPermission.SET_STATE_MANAGER);
      }
      this.jdoStateManager = sm;
    }
  }

  /**
   * 22 + offset is the absolute number of pk_. It must match case 22 in the switches, or the key
   * is built from the wrong field.
   */
  public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier fm, Object oid)
  {
    JBossMessageCacheJdoKey o = (JBossMessageCacheJdoKey)oid;
    // Takes the key value from the supplier, not from this instance's field.
    o.pk_ = fm.fetchStringField(22 + jdoInheritedFieldCount);
  }

  public void jdoCopyKeyFieldsToObjectId(Object oid)
  {
    JBossMessageCacheJdoKey o = (JBossMessageCacheJdoKey)oid;
    o.pk_ = this.pk_;
  }

  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer fm, Object oid)
  {
    JBossMessageCacheJdoKey o = (JBossMessageCacheJdoKey)oid;
			// Pushes the key value into the consumer; this instance's pk_ is not changed here.
			fm.storeStringField(22 + jdoInheritedFieldCount,o.pk_);
  }

  public void jdoCopyKeyFieldsFromObjectId(Object objectId)
  {
    JBossMessageCacheJdoKey o = (JBossMessageCacheJdoKey)objectId;
    this.pk_ = o.pk_;
  }

  /**
   * Builds a key from its string form. Parsing is left to JBossMessageCacheJdoKey.
   */
  public Object jdoNewObjectIdInstance(String oid)
  {
    return new JBossMessageCacheJdoKey(oid);
  }

  public Object jdoNewObjectIdInstance() {
    return new JBossMessageCacheJdoKey();
  }
  /**
   * Static read accessor. The field is returned as it is when the flags allow direct reads, when
   * the instance is unmanaged, or when the manager reports the field already loaded. Otherwise the
   * manager supplies the value and is given the stale one.
   */
  public static final String jdoGetCDMSource_(JBossMessageCacheJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.CDMSource_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.CDMSource_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0))
      return objPC.CDMSource_;
    return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
  }

  /**
   * Static write accessor. When managed with nonzero flags, the field is not assigned here: the
   * manager receives both the old and the new value and performs the write.
   */
  public static final void jdoSetCDMSource_(JBossMessageCacheJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) {
      objPC.CDMSource_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.CDMSource_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, val);
  }

  /**
   * Unlike the other accessors this one skips the flag test. A managed instance therefore asks
   * isLoaded on every read of the reference to JBossPersistenceManagerJdo.
   */
  public static final JBossPersistenceManagerJdo jdoGetJBossPersistenceManager_(JBossMessageCacheJdo objPC)
  {
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.JBossPersistenceManager_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1))
      return objPC.JBossPersistenceManager_;
    return (JBossPersistenceManagerJdo)sm.getObjectField(objPC, jdoInheritedFieldCount + 1, objPC.JBossPersistenceManager_);
  }

  /**
   * Every write on a managed instance goes through setObjectField, whatever the flags.
   */
  public static final void jdoSetJBossPersistenceManager_(JBossMessageCacheJdo objPC, JBossPersistenceManagerJdo val)
  {
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.JBossPersistenceManager_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 1, objPC.JBossPersistenceManager_, val);
  }

  /**
   * Same pattern as jdoGetCDMSource_, with local index 2.
   */
  public static final Integer jdoGetadminState_(JBossMessageCacheJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.adminState_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.adminState_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 2))
      return objPC.adminState_;
    return (Integer)sm.getObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_);
  }

  /**
   * Same pattern as jdoSetCDMSource_, with local index 2.
   */
  public static final void jdoSetadminState_(JBossMessageCacheJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0) {
      objPC.adminState_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.adminState_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 2, objPC.adminState_, val);
  }

  public static final String jdoGetattrPrios_(JBossMessageCacheJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.attrPrios_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.attrPrios_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 3))
      return objPC.attrPrios_;
    return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 3, objPC.attrPrios_);
  }

  public static final void jdoSetattrPrios_(JBossMessageCacheJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) {
      objPC.attrPrios_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.attrPrios_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 3, objPC.attrPrios_, val);
  }

  public static final Integer jdoGetbidiFlag_(JBossMessageCacheJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.bidiFlag_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.bidiFlag_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 4))
      return objPC.bidiFlag_;
    return (Integer)sm.getObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(JBossMessageCacheJdo objPC, Integer val)
  {
    if (objPC.jdoFlags == 0) {
      objPC.bidiFlag_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.bidiFlag_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 4, objPC.bidiFlag_, val);
  }

  public static final String jdoGetbidiFormat_(JBossMessageCacheJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.bidiFormat_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.bidiFormat_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 5))
      return objPC.bidiFormat_;
    return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_);
  }

  public static final void jdoSetbidiFormat_(JBossMessageCacheJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) {
      objPC.bidiFormat_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.bidiFormat_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 5, objPC.bidiFormat_, val);
  }

  public static final String jdoGetcmdbSource_(JBossMessageCacheJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.cmdbSource_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.cmdbSource_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 6))
      return objPC.cmdbSource_;
    return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_);
  }

  public static final void jdoSetcmdbSource_(JBossMessageCacheJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) {
      objPC.cmdbSource_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.cmdbSource_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 6, objPC.cmdbSource_, val);
  }

  public static final String jdoGetcontextIp_(JBossMessageCacheJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.contextIp_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.contextIp_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 7))
      return objPC.contextIp_;
    return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_);
  }

  public static final void jdoSetcontextIp_(JBossMessageCacheJdo objPC, String val)
  {
    if (objPC.jdoFlags == 0) {
      objPC.contextIp_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.contextIp_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 7, objPC.contextIp_, val);
  }

  public static final String jdoGetcreatedBy_(JBossMessageCacheJdo objPC)
  {
    if (objPC.jdoFlags <= 0) {
      return objPC.createdBy_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.createdBy_;
    }
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 8))
      return objPC.createdBy_;
    return (String)sm.getStringField(objPC, jdoInheritedFieldCount + 8, objPC.createdBy_);
  }
}
