package com.seldelor.topomgr.jdo.topology.app.citrix;

import com.seldelor.platform.model.topology.app.citrix.CitrixLicense;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a Citrix license record. Each of the 38 managed fields has a fixed relative
 * number from 0 to 37, in the order the switches below use, not the order the fields are declared.
 * Replace, provide, copy, the key methods and the accessors must all agree on that numbering, so
 * adding or moving a field means changing every one of them together.
 */
public class CitrixLicenseJdo extends BaseJdo implements PersistenceCapable, CitrixLicense {

  @Override
  public boolean versionedJdoExists(TopologyActionContext xAction) {
    // This matches stored rows with this instance's guid whose version is not 0, so rows still at
    // version 0 do not count.
    final String FILTER = "guid_ == guidParam && version_ != 0";

    final String PARAMS = "java.lang.String guidParam";

    // The values must stay in the same order as the parameters declared in PARAMS; there is
    // exactly one here.
    List ipVals = new Vector();
    ipVals.add(jdoGetguid_(this));

    PersistenceManager pm = xAction.getPersistenceManager();
    final Object xOne = runQuerySingle(FILTER, PARAMS, ipVals, CitrixLicenseJdo.class, pm,
        true);

    // The result is true when the query finds at least one matching row, and false when it returns
    // null.
    return xOne == null ? false : true;
  }

  // ================= Class/Instance variables
  public String PLD_;
  public String PLDFullName_;
  public String CDMSource_;
  public Integer adminState_;
  public String attrPrios_;
  public Integer bidiFlag_;
  public String bidiFormat_;
  public String buildLevel_;
  public String cmdbSource_;
  public String contextIp_;
  public Integer count_;
  public String createdBy_;
  public boolean deleted_;
  public String description_;
  public String displayName_;
  public Long expirationDate_;
  public byte[] extendedAttributes_;
  public String guid_;
  public String label_;
  public String lastModifiedBy_;
  public Long lastModifiedTime_;
  public Integer level_;
  public String licenseType_;
  public Integer majorVersion_;
  public String managedSystemName_;
  public Integer modifier_;
  public String objectType_;
  public Integer overdraft_;
  public String pk_;
  public CitrixLicensePoolJdo pool_;
  public int priority_;
  public Integer release_;
  /**
   * The list reference is shared, not duplicated, when a field copy runs between instances.
   */
  public List roles_;
  public long runId_;
  public String serialNumber_;
  public String sourceToken_;
  public String versionString_;
  public long version_;

  private static int jdoInheritedFieldCount;

  /**
   * When this is null the instance is transient: the status methods below report false or null,
   * and the accessors read and write the fields directly.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Under the JDO flag convention, 0 means fields may be read and written directly, 1 means access
   * must go through the state manager, and -1 means direct reads are allowed but writes must be
   * reported.
   */
  protected transient byte jdoFlags;
  /**
   * A ClassNotFoundException becomes a NoClassDefFoundError that carries only the message, so the
   * original exception is not kept as the cause.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * The new instance starts with flag 1, so its first field reads go through the given state
   * manager until that manager changes the flags.
   */
  public PersistenceCapable jdoNewInstance(StateManager stateManager) {
    CitrixLicenseJdo jdo = new CitrixLicenseJdo();
    jdo.jdoStateManager = stateManager;
    jdo.jdoFlags = 1;
    return jdo;
  }

  /**
   * The object id must be a CitrixLicenseJdoKey, otherwise the cast in the key copy throws
   * ClassCastException. Only pk_ is filled in from it.
   */
  public PersistenceCapable jdoNewInstance(StateManager stateManager, Object oid) {
    CitrixLicenseJdo jdo = new CitrixLicenseJdo();
    jdo.jdoStateManager = stateManager;
    jdo.jdoFlags = 1;
    jdo.jdoCopyKeyFieldsFromObjectId(oid);
    return jdo;
  }

  /**
   * This must equal the number of cases in each switch (0 to 37). Absolute numbers are this count
   * offset by jdoInheritedFieldCount.
   */
  protected static int jdoGetManagedFieldCount() {
    return 38;
  }

  /**
   * This asks the state manager for a new value of one field and stores it. Numbers below the
   * inherited range, or past relative 37, throw IllegalArgumentException. Object-valued fields are
   * cast, so a value of the wrong type throws ClassCastException.
   */
  public void jdoReplaceField(int fieldNumber) {
    // field numbers are relative to the fields managed by the superclass
    fieldNumber -= jdoInheritedFieldCount;
    if (fieldNumber < 0) {
      throw new IllegalArgumentException();
    } else {
      switch(fieldNumber) {
        case 0:
          this.CDMSource_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 1:
          this.PLDFullName_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 2:
          this.PLD_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 3:
          this.adminState_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 4:
          this.attrPrios_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 5:
          this.bidiFlag_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 6:
          this.bidiFormat_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 7:
          this.buildLevel_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 8:
          this.cmdbSource_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 9:
          this.contextIp_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 10:
          this.count_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 11:
          this.createdBy_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 12:
          this.deleted_ = this.jdoStateManager.replacingBooleanField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 13:
          this.description_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 14:
          this.displayName_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 15:
          this.expirationDate_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 16:
          this.extendedAttributes_ = (byte[])this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 17:
          this.guid_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 18:
          this.label_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 19:
          this.lastModifiedBy_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 20:
          this.lastModifiedTime_ = (Long)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 21:
          this.level_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 22:
          this.licenseType_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 23:
          this.majorVersion_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 24:
          this.managedSystemName_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 25:
          this.modifier_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 26:
          this.objectType_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 27:
          this.overdraft_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 28:
          this.pk_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 29:
          this.pool_ = (CitrixLicensePoolJdo)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 30:
          // Primitive fields use the typed int, long and boolean calls, so no boxing or cast is
          // involved.
          this.priority_ = this.jdoStateManager.replacingIntField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 31:
          this.release_ = (Integer)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 32:
          this.roles_ = (List)this.jdoStateManager.replacingObjectField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 33:
          this.runId_ = this.jdoStateManager.replacingLongField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 34:
          this.serialNumber_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 35:
          this.sourceToken_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 36:
          this.versionString_ = (String)this.jdoStateManager.replacingStringField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        case 37:
          this.version_ = this.jdoStateManager.replacingLongField(this, fieldNumber + jdoInheritedFieldCount);
          return;
        default:
          throw new IllegalArgumentException();
      }
    }
  }

  /**
   * Fields are replaced one at a time. If a number is invalid, every field before it has already
   * been replaced when the exception is thrown.
   */
  public void jdoReplaceFields(int[] fieldNumbers) {
    for(int i = 0; i < fieldNumbers.length; ++i) {
      this.jdoReplaceField(fieldNumbers[i]);
    }

  }

  /**
   * This hands the current value of one field to the state manager, using the same numbering and
   * bounds checks as jdoReplaceField.
   */
  public void jdoProvideField(int fieldNumber) {
    fieldNumber -= jdoInheritedFieldCount;
    if (fieldNumber < 0) {
      throw new IllegalArgumentException();
    } else {
      switch(fieldNumber) {
        case 0:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.CDMSource_);
          return;
        case 1:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.PLDFullName_);
          return;
        case 2:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.PLD_);
          return;
        case 3:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.adminState_);
          return;
        case 4:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.attrPrios_);
          return;
        case 5:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.bidiFlag_);
          return;
        case 6:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.bidiFormat_);
          return;
        case 7:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.buildLevel_);
          return;
        case 8:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.cmdbSource_);
          return;
        case 9:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.contextIp_);
          return;
        case 10:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.count_);
          return;
        case 11:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.createdBy_);
          return;
        case 12:
          this.jdoStateManager.providedBooleanField(this, fieldNumber + jdoInheritedFieldCount, this.deleted_);
          return;
        case 13:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.description_);
          return;
        case 14:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.displayName_);
          return;
        case 15:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.expirationDate_);
          return;
        case 16:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.extendedAttributes_);
          return;
        case 17:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.guid_);
          return;
        case 18:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.label_);
          return;
        case 19:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.lastModifiedBy_);
          return;
        case 20:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.lastModifiedTime_);
          return;
        case 21:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.level_);
          return;
        case 22:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.licenseType_);
          return;
        case 23:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.majorVersion_);
          return;
        case 24:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.managedSystemName_);
          return;
        case 25:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.modifier_);
          return;
        case 26:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.objectType_);
          return;
        case 27:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.overdraft_);
          return;
        case 28:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.pk_);
          return;
        case 29:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.pool_);
          return;
        case 30:
          this.jdoStateManager.providedIntField(this, fieldNumber + jdoInheritedFieldCount, this.priority_);
          return;
        case 31:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.release_);
          return;
        case 32:
          this.jdoStateManager.providedObjectField(this, fieldNumber + jdoInheritedFieldCount, this.roles_);
          return;
        case 33:
          this.jdoStateManager.providedLongField(this, fieldNumber + jdoInheritedFieldCount, this.runId_);
          return;
        case 34:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.serialNumber_);
          return;
        case 35:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.sourceToken_);
          return;
        case 36:
          this.jdoStateManager.providedStringField(this, fieldNumber + jdoInheritedFieldCount, this.versionString_);
          return;
        case 37:
          this.jdoStateManager.providedLongField(this, fieldNumber + jdoInheritedFieldCount, this.version_);
          return;
        default:
          throw new IllegalArgumentException();
      }
    }
  }

  public void jdoProvideFields(int[] fieldNumbers) {
    for(int i = 0; i < fieldNumbers.length; ++i) {
      this.jdoProvideField(fieldNumbers[i]);
    }

  }

  /**
   * References are assigned as they are, so the byte array, the list and the pool object end up
   * shared with the source. A null source throws NullPointerException on every valid field number.
   */
  protected void jdoCopyField(CitrixLicenseJdo other, int fieldNumber) {
    fieldNumber -= jdoInheritedFieldCount;
    if (fieldNumber < 0) {
      throw new IllegalArgumentException();
    } else {
      switch(fieldNumber) {
        case 0:
          this.CDMSource_ = other.CDMSource_;
          return;
        case 1:
          this.PLDFullName_ = other.PLDFullName_;
          return;
        case 2:
          this.PLD_ = other.PLD_;
          return;
        case 3:
          this.adminState_ = other.adminState_;
          return;
        case 4:
          this.attrPrios_ = other.attrPrios_;
          return;
        case 5:
          this.bidiFlag_ = other.bidiFlag_;
          return;
        case 6:
          this.bidiFormat_ = other.bidiFormat_;
          return;
        case 7:
          this.buildLevel_ = other.buildLevel_;
          return;
        case 8:
          this.cmdbSource_ = other.cmdbSource_;
          return;
        case 9:
          this.contextIp_ = other.contextIp_;
          return;
        case 10:
          this.count_ = other.count_;
          return;
        case 11:
          this.createdBy_ = other.createdBy_;
          return;
        case 12:
          this.deleted_ = other.deleted_;
          return;
        case 13:
          this.description_ = other.description_;
          return;
        case 14:
          this.displayName_ = other.displayName_;
          return;
        case 15:
          this.expirationDate_ = other.expirationDate_;
          return;
        case 16:
          this.extendedAttributes_ = other.extendedAttributes_;
          return;
        case 17:
          this.guid_ = other.guid_;
          return;
        case 18:
          this.label_ = other.label_;
          return;
        case 19:
          this.lastModifiedBy_ = other.lastModifiedBy_;
          return;
        case 20:
          this.lastModifiedTime_ = other.lastModifiedTime_;
          return;
        case 21:
          this.level_ = other.level_;
          return;
        case 22:
          this.licenseType_ = other.licenseType_;
          return;
        case 23:
          this.majorVersion_ = other.majorVersion_;
          return;
        case 24:
          this.managedSystemName_ = other.managedSystemName_;
          return;
        case 25:
          this.modifier_ = other.modifier_;
          return;
        case 26:
          this.objectType_ = other.objectType_;
          return;
        case 27:
          this.overdraft_ = other.overdraft_;
          return;
        case 28:
          this.pk_ = other.pk_;
          return;
        case 29:
          this.pool_ = other.pool_;
          return;
        case 30:
          this.priority_ = other.priority_;
          return;
        case 31:
          this.release_ = other.release_;
          return;
        case 32:
          this.roles_ = other.roles_;
          return;
        case 33:
          this.runId_ = other.runId_;
          return;
        case 34:
          this.serialNumber_ = other.serialNumber_;
          return;
        case 35:
          this.sourceToken_ = other.sourceToken_;
          return;
        case 36:
          this.versionString_ = other.versionString_;
          return;
        case 37:
          this.version_ = other.version_;
          return;
        default:
          throw new IllegalArgumentException();
      }
    }
  }

  /**
   * Both instances must be under the same state manager, otherwise IllegalArgumentException is
   * thrown. This check comes first, so two transient instances pass it and then fail with
   * IllegalStateException. A source that is not a CitrixLicenseJdo throws ClassCastException.
   */
  public void jdoCopyFields(Object other, int[] fieldNumbers) {
    CitrixLicenseJdo source = (CitrixLicenseJdo)other;
    if (source.jdoStateManager != this.jdoStateManager) {
      throw new IllegalArgumentException();
    } else if (this.jdoStateManager == null) {
      throw new IllegalStateException();
    } else {
      for(int i = 0; i < fieldNumbers.length; ++i) {
        this.jdoCopyField(source, fieldNumbers[i]);
      }

    }
  }

  public PersistenceManager jdoGetPersistenceManager() {
    return this.jdoStateManager == null ? null : this.jdoStateManager.getPersistenceManager(this);
  }

  public Object jdoGetObjectId() {
    return this.jdoStateManager == null ? null : this.jdoStateManager.getObjectId(this);
  }

  public Object jdoGetTransactionalObjectId() {
    return this.jdoStateManager == null ? null : this.jdoStateManager.getTransactionalObjectId(this);
  }

  public boolean jdoIsDeleted() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isDeleted(this);
  }

  public boolean jdoIsDirty() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isDirty(this);
  }

  public boolean jdoIsNew() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isNew(this);
  }

  public boolean jdoIsPersistent() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isPersistent(this);
  }

  public boolean jdoIsTransactional() {
    return this.jdoStateManager == null ? false : this.jdoStateManager.isTransactional(this);
  }

  /**
   * Lets the state manager prepare the instance before Java serialization; this does nothing when
   * the instance is transient.
   */
  public void jdoPreSerialize() {
    if (this.jdoStateManager != null) {
      this.jdoStateManager.preSerialize(this);
    }

  }

  /**
   * Does nothing when the instance is transient, so no change is tracked in that case.
   */
  public void jdoMakeDirty(String fieldName) {
    if (this.jdoStateManager != null) {
      this.jdoStateManager.makeDirty(this, fieldName);
    }

  }

  /**
   * Does nothing when there is no state manager, so the flags set at construction stay in place.
   */
  public void jdoReplaceFlags() {
    if (this.jdoStateManager != null) {
      this.jdoFlags = this.jdoStateManager.replacingFlags(this);
    }

  }

  /**
   * Synchronized so two threads cannot attach managers at once. A manager that is already attached
   * decides the replacement itself. The first attachment needs JDOPermission.SET_STATE_MANAGER
   * when a security manager is installed.
   */
  public synchronized void jdoReplaceStateManager(StateManager stateManager) throws SecurityException {
    if (this.jdoStateManager != null) {
      this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, stateManager);
    } else {
      SecurityManager securityManager = System.getSecurityManager();
      if (securityManager != null) {
        securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
      }

      this.jdoStateManager = stateManager;
    }

  }

  /**
   * pk_ is the only key field, relative number 28. The number here must match case 28 in the
   * switches.
   */
  public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier supplier, Object oid) {
    ((CitrixLicenseJdoKey)oid).pk_ = supplier.fetchStringField(jdoInheritedFieldCount + 28);
  }

  public void jdoCopyKeyFieldsToObjectId(Object oid) {
    ((CitrixLicenseJdoKey)oid).pk_ = this.pk_;
  }

  /**
   * This passes the key value to the consumer under the absolute number of pk_.
   */
  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer consumer, Object oid) {
    CitrixLicenseJdoKey key = (CitrixLicenseJdoKey)oid;
    consumer.storeStringField(jdoInheritedFieldCount + 28, key.pk_);
  }

  public void jdoCopyKeyFieldsFromObjectId(Object oid) {
    CitrixLicenseJdoKey key = (CitrixLicenseJdoKey)oid;
    this.pk_ = key.pk_;
  }

  /**
   * Builds a key from its string form. A key built this way can be used with
   * jdoCopyKeyFieldsFromObjectId to set pk_.
   */
  public Object jdoNewObjectIdInstance(String keyString) {
    return new CitrixLicenseJdoKey(keyString);
  }

  public Object jdoNewObjectIdInstance() {
    return new CitrixLicenseJdoKey();
  }

  /**
   * A flag value of 0 or -1 allows a direct read. With no manager the field is read as is. If the
   * field is already loaded, no manager call is made. Otherwise the manager supplies the value and
   * is also given the current field value.
   */
  public static final String jdoGetCDMSource_(CitrixLicenseJdo xThis) {
    if (xThis.jdoFlags <= 0) {
      return xThis.CDMSource_;
    } else if (xThis.jdoStateManager == null) {
      return xThis.CDMSource_;
    } else if (xThis.jdoStateManager.isLoaded(xThis, jdoInheritedFieldCount + 0)) {
      return xThis.CDMSource_;
    } else {
      return (String)xThis.jdoStateManager.getStringField(xThis, jdoInheritedFieldCount + 0, xThis.CDMSource_);
    }
  }

  /**
   * Only flag 0 writes the field directly. Flag -1 still goes through the manager, so the change
   * is recorded. The manager receives both the old and the new value.
   */
  public static final void jdoSetCDMSource_(CitrixLicenseJdo xThis, String value) {
    if (xThis.jdoFlags == 0) {
      xThis.CDMSource_ = value;
    } else if (xThis.jdoStateManager == null) {
      xThis.CDMSource_ = value;
    } else {
      xThis.jdoStateManager.setStringField(xThis, jdoInheritedFieldCount + 0, xThis.CDMSource_, value);
    }
  }

  /**
   * This uses the same read rules as jdoGetCDMSource_, for field 1.
   */
  public static final String jdoGetPLDFullName_(CitrixLicenseJdo xThis) {
    if (xThis.jdoFlags <= 0) {
      return xThis.PLDFullName_;
    } else if (xThis.jdoStateManager == null) {
      return xThis.PLDFullName_;
    } else if (xThis.jdoStateManager.isLoaded(xThis, jdoInheritedFieldCount + 1)) {
      return xThis.PLDFullName_;
    } else {
      return (String)xThis.jdoStateManager.getStringField(xThis, jdoInheritedFieldCount + 1, xThis.PLDFullName_);
    }
  }

  /**
   * This uses the same write rules as jdoSetCDMSource_, for field 1.
   */
  public static final void jdoSetPLDFullName_(CitrixLicenseJdo xThis, String value) {
    if (xThis.jdoFlags == 0) {
      xThis.PLDFullName_ = value;
    } else if (xThis.jdoStateManager == null) {
      xThis.PLDFullName_ = value;
    } else {
      xThis.jdoStateManager.setStringField(xThis, jdoInheritedFieldCount + 1, xThis.PLDFullName_, value);
    }
  }

  /**
   * This uses the same read rules as jdoGetCDMSource_, for field 2.
   */
  public static final String jdoGetPLD_(CitrixLicenseJdo xThis) {
    if (xThis.jdoFlags <= 0) {
      return xThis.PLD_;
    } else if (xThis.jdoStateManager == null) {
      return xThis.PLD_;
    } else if (xThis.jdoStateManager.isLoaded(xThis, jdoInheritedFieldCount + 2)) {
      return xThis.PLD_;
    } else {
      return (String)xThis.jdoStateManager.getStringField(xThis, jdoInheritedFieldCount + 2, xThis.PLD_);
    }
  }

}
