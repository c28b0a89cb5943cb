package com.seldelor.topomgr.jdo.topology.sys.i5OS;
import com.seldelor.platform.model.topology.sys.i5OS.I5Profile;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence-capable i5/OS user profile. Field access goes through the
 * state manager when one is attached; the object id is keyed on pk_.
 */
public class I5ProfileJdo extends BaseJdo implements I5Profile, PersistenceCapable {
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
  public I5OperatingSystemJdo i5operatingSystem_;
  public String initialProgram_;
  public String profileName_;
  public String initialMenu_;
  public Integer limitCapabilities_;
  public String specialAuthority_;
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
   * This is the number of managed fields declared by superclasses. Absolute field numbers for this
   * class start at this value.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Transient, so Java serialization never carries the state manager and a deserialized copy
   * starts detached.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Zero permits direct reads and writes and a negative value direct reads only. A positive value
   * sends reads of unloaded fields to the state manager, as the accessors below show.
   */
  protected transient byte jdoFlags;

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoReplaceField(int)
   */
  public void jdoReplaceField(int fieldNumber) {
    // Field numbers are absolute, and subtracting the inherited count gives the index among this
    // class's own fields. For example, with 5 inherited fields, field number 27 maps to index 22,
    // which is pk_. Numbers below the inherited range are rejected here, and those past index 29
    // in the default case.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
      throw new IllegalArgumentException();

    // Cases follow the alphabetic order of the field names
    switch (i) {
      case 0:
        this.CDMSource_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 1:
        // Boxed Integer and Long fields go through the object calls and may be null. Primitive
        // fields use the typed calls instead.
        this.adminState_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 2:
        this.attrPrios_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 3:
        this.bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 4:
        this.bidiFormat_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 5:
        this.cmdbSource_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 6:
        this.contextIp_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 7:
        this.createdBy_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 8:
        // A primitive boolean, so it is never null.
        this.deleted_ = jdoStateManager.replacingBooleanField(this, fieldNumber);
        break;
      case 9:
        this.description_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 10:
        this.displayName_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 11:
        this.extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 12:
        this.guid_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 13:
        this.i5operatingSystem_ = (I5OperatingSystemJdo)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 14:
        this.initialMenu_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 15:
        this.initialProgram_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 16:
        this.label_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 17:
        this.lastModifiedBy_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 18:
        this.lastModifiedTime_ = (java.lang.Long)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 19:
        this.limitCapabilities_ = (Integer)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 20:
        this.managedSystemName_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 21:
        this.objectType_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 22:
        this.pk_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 23:
        this.priority_ = jdoStateManager.replacingIntField(this, fieldNumber);
        break;
      case 24:
        this.profileName_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 25:
        this.roles_ = (List)jdoStateManager.replacingObjectField(this, fieldNumber);
        break;
      case 26:
        this.runId_ = jdoStateManager.replacingLongField(this, fieldNumber);
        break;
      case 27:
        this.sourceToken_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 28:
        this.specialAuthority_ = (String)jdoStateManager.replacingStringField(this, fieldNumber);
        break;
      case 29:
        this.version_ = jdoStateManager.replacingLongField(this, fieldNumber);
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFields(int[])
   */
  public void jdoReplaceFields(int[] fieldNumbers) {
    // Fields are replaced one at a time. An invalid number throws after the earlier entries have
    // already been applied. An empty array does nothing.
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoReplaceField(fieldNumbers[i]);
    }
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoProvideField(int)
   */
  public void jdoProvideField(int fieldNumber) {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
      throw new IllegalArgumentException();

    // Cases follow the alphabetic order of the field names
    switch (i) {
      case 0:
        jdoStateManager.providedStringField(this, fieldNumber, this.CDMSource_);
        break;
      case 1:
        jdoStateManager.providedObjectField(this, fieldNumber, this.adminState_);
        break;
      case 2:
        jdoStateManager.providedStringField(this, fieldNumber, this.attrPrios_);
        break;
      case 3:
        jdoStateManager.providedObjectField(this, fieldNumber, this.bidiFlag_);
        break;
      case 4:
        jdoStateManager.providedStringField(this, fieldNumber, this.bidiFormat_);
        break;
      case 5:
        jdoStateManager.providedStringField(this, fieldNumber, this.cmdbSource_);
        break;
      case 6:
        jdoStateManager.providedStringField(this, fieldNumber, this.contextIp_);
        break;
      case 7:
        jdoStateManager.providedStringField(this, fieldNumber, this.createdBy_);
        break;
      case 8:
        jdoStateManager.providedBooleanField(this, fieldNumber, this.deleted_);
        break;
      case 9:
        jdoStateManager.providedStringField(this, fieldNumber, this.description_);
        break;
      case 10:
        jdoStateManager.providedStringField(this, fieldNumber, this.displayName_);
        break;
      case 11:
        jdoStateManager.providedObjectField(this, fieldNumber, this.extendedAttributes_);
        break;
      case 12:
        jdoStateManager.providedStringField(this, fieldNumber, this.guid_);
        break;
      case 13:
        jdoStateManager.providedObjectField(this, fieldNumber, this.i5operatingSystem_);
        break;
      case 14:
        jdoStateManager.providedStringField(this, fieldNumber, this.initialMenu_);
        break;
      case 15:
        jdoStateManager.providedStringField(this, fieldNumber, this.initialProgram_);
        break;
      case 16:
        jdoStateManager.providedStringField(this, fieldNumber, this.label_);
        break;
      case 17:
        jdoStateManager.providedStringField(this, fieldNumber, this.lastModifiedBy_);
        break;
      case 18:
        jdoStateManager.providedObjectField(this, fieldNumber, this.lastModifiedTime_);
        break;
      case 19:
        jdoStateManager.providedObjectField(this, fieldNumber, this.limitCapabilities_);
        break;
      case 20:
        jdoStateManager.providedStringField(this, fieldNumber, this.managedSystemName_);
        break;
      case 21:
        jdoStateManager.providedStringField(this, fieldNumber, this.objectType_);
        break;
      case 22:
        jdoStateManager.providedStringField(this, fieldNumber, this.pk_);
        break;
      case 23:
        jdoStateManager.providedIntField(this, fieldNumber, this.priority_);
        break;
      case 24:
        jdoStateManager.providedStringField(this, fieldNumber, this.profileName_);
        break;
      case 25:
        jdoStateManager.providedObjectField(this, fieldNumber, this.roles_);
        break;
      case 26:
        jdoStateManager.providedLongField(this, fieldNumber, this.runId_);
        break;
      case 27:
        jdoStateManager.providedStringField(this, fieldNumber, this.sourceToken_);
        break;
      case 28:
        jdoStateManager.providedStringField(this, fieldNumber, this.specialAuthority_);
        break;
      case 29:
        jdoStateManager.providedLongField(this, fieldNumber, this.version_);
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoProvideFields(int[])
   */
  public void jdoProvideFields(int[] fieldNumbers) {
    // An invalid number throws after the earlier fields have already been provided. An empty array
    // does nothing.
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoProvideField(fieldNumbers[i]);
    }
  }

  /**
   * Copies one managed field from another instance.
   */
  protected void jdoCopyField(I5ProfileJdo other, int fieldNumber) {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
      throw new IllegalArgumentException();

    // Cases follow the alphabetic order of the field names
    switch (i) {
      case 0:
        this.CDMSource_ = other.CDMSource_;
        break;
      case 1:
        this.adminState_ = other.adminState_;
        break;
      case 2:
        this.attrPrios_ = other.attrPrios_;
        break;
      case 3:
        this.bidiFlag_ = other.bidiFlag_;
        break;
      case 4:
        this.bidiFormat_ = other.bidiFormat_;
        break;
      case 5:
        this.cmdbSource_ = other.cmdbSource_;
        break;
      case 6:
        this.contextIp_ = other.contextIp_;
        break;
      case 7:
        this.createdBy_ = other.createdBy_;
        break;
      case 8:
        this.deleted_ = other.deleted_;
        break;
      case 9:
        this.description_ = other.description_;
        break;
      case 10:
        this.displayName_ = other.displayName_;
        break;
      case 11:
        // Only the array reference is copied, so both instances then share the same bytes.
        this.extendedAttributes_ = other.extendedAttributes_;
        break;
      case 12:
        this.guid_ = other.guid_;
        break;
      case 13:
        this.i5operatingSystem_ = other.i5operatingSystem_;
        break;
      case 14:
        this.initialMenu_ = other.initialMenu_;
        break;
      case 15:
        this.initialProgram_ = other.initialProgram_;
        break;
      case 16:
        this.label_ = other.label_;
        break;
      case 17:
        this.lastModifiedBy_ = other.lastModifiedBy_;
        break;
      case 18:
        this.lastModifiedTime_ = other.lastModifiedTime_;
        break;
      case 19:
        this.limitCapabilities_ = other.limitCapabilities_;
        break;
      case 20:
        this.managedSystemName_ = other.managedSystemName_;
        break;
      case 21:
        this.objectType_ = other.objectType_;
        break;
      case 22:
        this.pk_ = other.pk_;
        break;
      case 23:
        this.priority_ = other.priority_;
        break;
      case 24:
        this.profileName_ = other.profileName_;
        break;
      case 25:
        // Only the list reference is copied, so both instances then share one list.
        this.roles_ = other.roles_;
        break;
      case 26:
        this.runId_ = other.runId_;
        break;
      case 27:
        this.sourceToken_ = other.sourceToken_;
        break;
      case 28:
        this.specialAuthority_ = other.specialAuthority_;
        break;
      case 29:
        this.version_ = other.version_;
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoCopyFields(java.lang.Object, int[])
   */
  public void jdoCopyFields(Object other, int[] fieldNumbers) {
    // The mismatch test runs before the null test. If only one side is detached the error is
    // IllegalArgumentException, and IllegalStateException comes only when both are. An instance of
    // another class fails the cast with ClassCastException before either test.
    I5ProfileJdo o = (I5ProfileJdo)other;
    if (o.jdoStateManager != this.jdoStateManager)
      throw new IllegalArgumentException();
    if (this.jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; i++) {
      jdoCopyField(o, fieldNumbers[i]);
    }
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoGetPersistenceManager()
   */
  public PersistenceManager jdoGetPersistenceManager() {
    // A detached instance has no persistence manager or object id. The status queries below
    // likewise answer false while no state manager is attached.
    return (jdoStateManager == null) ? null : jdoStateManager.getPersistenceManager(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoGetObjectId()
   */
  public Object jdoGetObjectId() {
    return (jdoStateManager == null)? null : jdoStateManager.getObjectId(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoGetTransactionalObjectId()
   */
  public Object jdoGetTransactionalObjectId() {
    return (jdoStateManager == null)? null : jdoStateManager.getTransactionalObjectId(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoIsDeleted()
   */
  public boolean jdoIsDeleted() {
    return (jdoStateManager == null) ? false : jdoStateManager.isDeleted(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoIsDirty()
   */
  public boolean jdoIsDirty() {
    return (jdoStateManager == null) ? false : jdoStateManager.isDirty(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoIsNew()
   */
  public boolean jdoIsNew() {
    return (jdoStateManager == null) ? false : jdoStateManager.isNew(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoIsPersistent()
   */
  public boolean jdoIsPersistent() {
    return (jdoStateManager == null) ? false : jdoStateManager.isPersistent(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoIsTransactional()
   */
  public boolean jdoIsTransactional() {
    return (jdoStateManager == null) ? false : jdoStateManager.isTransactional(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoPreSerialize()
   */
  public void jdoPreSerialize() {
    // Without a state manager, preSerialize, makeDirty and flag replacement all return quietly and
    // change nothing.
    if (jdoStateManager == null)
      return;
    jdoStateManager.preSerialize(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoMakeDirty(java.lang.String)
   */
  public void jdoMakeDirty(String fieldName) {
    if (jdoStateManager == null)
      return;
    jdoStateManager.makeDirty(this, fieldName);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoReplaceFlags()
   */
  public void jdoReplaceFlags() {
    if (jdoStateManager == null)
      return;
    // The state manager decides the flags, and they then steer every accessor below.
    this.jdoFlags = jdoStateManager.replacingFlags(this);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoReplaceStateManager(javax.jdo.spi.StateManager)
   */
  public synchronized void jdoReplaceStateManager(StateManager sm) throws SecurityException {
    // Once a state manager is attached, it decides what replaces it and its answer is stored. Only
    // a first attachment is checked against JDOPermission.SET_STATE_MANAGER, and only when a
    // security manager is installed. A denied check throws SecurityException before the field
    // changes. The method is synchronized so two concurrent calls cannot both see a null manager
    // and both attach.
    if (this.jdoStateManager != null) {
      this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, sm);
    } else {
      SecurityManager s = System.getSecurityManager();
      if (s != null)
        s.checkPermission(JDOPermission.SET_STATE_MANAGER);
      this.jdoStateManager = sm;
    }
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier, java.lang.Object)
   */
  public void jdoCopyKeyFieldsToObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldSupplier fm, Object o) {
    I5ProfileJdoKey other = (I5ProfileJdoKey)o;
    // Offset 22 is pk_'s position in the switch tables and must move with them if fields are added
    // or renamed.
    other.pk_ = fm.fetchStringField(jdoInheritedFieldCount + 22);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsToObjectId(java.lang.Object)
   */
  public void jdoCopyKeyFieldsToObjectId(Object o) {
    I5ProfileJdoKey other = (I5ProfileJdoKey)o;
    // This reads pk_ directly, without the state manager, so an unloaded pk_ is copied as it
    // currently stands.
    other.pk_ = this.pk_;
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer, java.lang.Object)
   */
  public void jdoCopyKeyFieldsFromObjectId(javax.jdo.spi.PersistenceCapable.ObjectIdFieldConsumer fm, Object oid) {
    I5ProfileJdoKey other = (I5ProfileJdoKey)oid;
    // Offset 22 must match pk_'s index in jdoReplaceField and jdoProvideField.
    fm.storeStringField(jdoInheritedFieldCount + 22, other.pk_);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoCopyKeyFieldsFromObjectId(java.lang.Object)
   */
  public void jdoCopyKeyFieldsFromObjectId(Object oid) {
    I5ProfileJdoKey other = (I5ProfileJdoKey)oid;
    // The field is assigned directly, bypassing the state manager, so the change is not tracked.
    this.pk_ = other.pk_;
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoNewObjectIdInstance(java.lang.String)
   */
  public Object jdoNewObjectIdInstance(String s) {
    // The object id carries only pk_, the one key field the copy methods above move.
    return new I5ProfileJdoKey(s);
  }

  /**
   * @see javax.jdo.spi.PersistenceCapable#jdoNewObjectIdInstance()
   */
  public Object jdoNewObjectIdInstance() {
    return new I5ProfileJdoKey();
  }

  /**
   * Reads use the field directly whenever jdoFlags is zero or negative. Only a positive value,
   * which in JDO means a load may be required, consults the state manager, and then only for a
   * field it has not yet loaded. The current value is passed along so the state manager can return
   * it unchanged.
   */
  public static final java.lang.String jdoGetCDMSource_(I5ProfileJdo o) {
    if (o.jdoFlags <= 0)
      return o.CDMSource_;
    if (o.jdoStateManager == null)
      return o.CDMSource_;
    int i = jdoInheritedFieldCount + 0;
    if (o.jdoStateManager.isLoaded(o, i))
      return o.CDMSource_;
    return (java.lang.String)o.jdoStateManager.getStringField(o, i, o.CDMSource_);
  }

  /**
   * Writes go straight to the field only when jdoFlags is exactly zero. A negative value still
   * allows direct reads but sends writes through the state manager, so the change is tracked. On
   * that path the field is not assigned here. The old and new values are handed over and the state
   * manager sets it.
   */
  public static final void jdoSetCDMSource_(I5ProfileJdo o, java.lang.String v) {
    if (o.jdoFlags == 0) {
      o.CDMSource_ = v;
      return;
    }
    if (o.jdoStateManager == null) {
      o.CDMSource_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 0, o.CDMSource_, v);
  }

  /**
   * Same read rule as jdoGetCDMSource_, at relative index 1.
   */
  public static final java.lang.Integer jdoGetadminState_(I5ProfileJdo o) {
    if (o.jdoFlags <= 0)
      return o.adminState_;
    if (o.jdoStateManager == null)
      return o.adminState_;
    int i = jdoInheritedFieldCount + 1;
    if (o.jdoStateManager.isLoaded(o, i))
      return o.adminState_;
    return (java.lang.Integer)o.jdoStateManager.getObjectField(o, i, o.adminState_);
  }

  /**
   * Same write rule as jdoSetCDMSource_. A null value is allowed because the field is boxed.
   */
  public static final void jdoSetadminState_(I5ProfileJdo o, java.lang.Integer v) {
    if (o.jdoFlags == 0) {
      o.adminState_ = v;
      return;
    }
    if (o.jdoStateManager == null) {
      o.adminState_ = v;
      return;
    }
    o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 1, o.adminState_, v);
  }

  public static final java.lang.String jdoGetattrPrios_(I5ProfileJdo o) {
    if (o.jdoFlags <= 0)
      return o.attrPrios_;
    if (o.jdoStateManager == null)
      return o.attrPrios_;
    int i = jdoInheritedFieldCount + 2;
    if (o.jdoStateManager.isLoaded(o, i))
      return o.attrPrios_;
    return (java.lang.String)o.jdoStateManager.getStringField(o, i, o.attrPrios_);
  }

  public static final void jdoSetattrPrios_(I5ProfileJdo o, java.lang.String v) {
    if (o.jdoFlags == 0) {
      o.attrPrios_ = v;
      return;
    }
    if (o.jdoStateManager == null) {
      o.attrPrios_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 2, o.attrPrios_, v);
  }

  public static final java.lang.Integer jdoGetbidiFlag_(I5ProfileJdo o) {
    if (o.jdoFlags <= 0)
      return o.bidiFlag_;
    if (o.jdoStateManager == null)
      return o.bidiFlag_;
    int i = jdoInheritedFieldCount + 3;
    if (o.jdoStateManager.isLoaded(o, i))
      return o.bidiFlag_;
    return (java.lang.Integer)o.jdoStateManager.getObjectField(o, i, o.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(I5ProfileJdo o, java.lang.Integer v) {
    if (o.jdoFlags == 0) {
      o.bidiFlag_ = v;
      return;
    }
    if (o.jdoStateManager == null) {
      o.bidiFlag_ = v;
      return;
    }
    o.jdoStateManager.setObjectField(o, jdoInheritedFieldCount + 3, o.bidiFlag_, v);
  }

  public static final java.lang.String jdoGetbidiFormat_(I5ProfileJdo o) {
    if (o.jdoFlags <= 0)
      return o.bidiFormat_;
    if (o.jdoStateManager == null)
      return o.bidiFormat_;
    int i = jdoInheritedFieldCount + 4;
    if (o.jdoStateManager.isLoaded(o, i))
      return o.bidiFormat_;
    return (java.lang.String)o.jdoStateManager.getStringField(o, i, o.bidiFormat_);
  }

  public static final void jdoSetbidiFormat_(I5ProfileJdo o, java.lang.String v) {
    if (o.jdoFlags == 0) {
      o.bidiFormat_ = v;
      return;
    }
    if (o.jdoStateManager == null) {
      o.bidiFormat_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 4, o.bidiFormat_, v);
  }

  public static final java.lang.String jdoGetcmdbSource_(I5ProfileJdo o) {
    if (o.jdoFlags <= 0)
      return o.cmdbSource_;
    if (o.jdoStateManager == null)
      return o.cmdbSource_;
    int i = jdoInheritedFieldCount + 5;
    if (o.jdoStateManager.isLoaded(o, i))
      return o.cmdbSource_;
    return (java.lang.String)o.jdoStateManager.getStringField(o, i, o.cmdbSource_);
  }

  public static final void jdoSetcmdbSource_(I5ProfileJdo o, java.lang.String v) {
    if (o.jdoFlags == 0) {
      o.cmdbSource_ = v;
      return;
    }
    if (o.jdoStateManager == null) {
      o.cmdbSource_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 5, o.cmdbSource_, v);
  }

  public static final java.lang.String jdoGetcontextIp_(I5ProfileJdo o) {
    if (o.jdoFlags <= 0)
      return o.contextIp_;
    if (o.jdoStateManager == null)
      return o.contextIp_;
    int i = jdoInheritedFieldCount + 6;
    if (o.jdoStateManager.isLoaded(o, i))
      return o.contextIp_;
    return (java.lang.String)o.jdoStateManager.getStringField(o, i, o.contextIp_);
  }

  public static final void jdoSetcontextIp_(I5ProfileJdo o, java.lang.String v) {
    if (o.jdoFlags == 0) {
      o.contextIp_ = v;
      return;
    }
    if (o.jdoStateManager == null) {
      o.contextIp_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 6, o.contextIp_, v);
  }

  public static final java.lang.String jdoGetcreatedBy_(I5ProfileJdo o) {
    if (o.jdoFlags <= 0)
      return o.createdBy_;
    if (o.jdoStateManager == null)
      return o.createdBy_;
    int i = jdoInheritedFieldCount + 7;
    if (o.jdoStateManager.isLoaded(o, i))
      return o.createdBy_;
    return (java.lang.String)o.jdoStateManager.getStringField(o, i, o.createdBy_);
  }

  public static final void jdoSetcreatedBy_(I5ProfileJdo o, java.lang.String v) {
    if (o.jdoFlags == 0) {
      o.createdBy_ = v;
      return;
    }
    if (o.jdoStateManager == null) {
      o.createdBy_ = v;
      return;
    }
    o.jdoStateManager.setStringField(o, jdoInheritedFieldCount + 7, o.createdBy_, v);
  }

}
