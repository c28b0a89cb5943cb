package com.seldelor.topomgr.jdo.topology.app.j2ee.websphere;

import com.seldelor.platform.model.topology.app.j2ee.websphere.WebSphereConfiguredConnection;
import com.seldelor.topomgr.jdo.topology.net.IpAddressJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * JDO persistent form of a WebSphere configured connection. Field numbers used with the
 * state manager are relative to the fields inherited from the superclass.
 */
public class WebSphereConfiguredConnectionJdo extends BaseJdo implements PersistenceCapable, //NOPMD
    WebSphereConfiguredConnection {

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

  public IpAddressJdo ipAddress_;

  public Integer portNumber_;

  public WebSphereVirtualHostJdo parentWebSphereConfiguredConnection_;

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
   * This is the offset added to every relative case number below. It is static, so all instances
   * share one numbering.
   */
  private static int jdoInheritedFieldCount;

  /**
   * This is null while the object is not managed. Every helper below checks it before calling the
   * state manager.
   */
  protected transient StateManager jdoStateManager;

  /**
   * The flags are transient, so they are not serialized with the object. They are set only through
   * jdoReplaceFlags.
   */
  protected transient byte jdoFlags;

  public void jdoReplaceField(final int field_number) {

    // The case numbers are field positions relative to jdoInheritedFieldCount, with fields taken
    // in sorted name order, which is why CDMSource_ sorts before the lowercase names. For example,
    // with 5 inherited fields, absolute number 25 selects case 20, pk_. This numbering must stay
    // identical in jdoProvideField, jdoCopyField, the key-copy methods and the static accessors.
    switch (field_number - jdoInheritedFieldCount) {
    case 0:
      CDMSource_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 1:
      adminState_ = (Integer)jdoStateManager.replacingObjectField(this, field_number);
      return;
    case 2:
      attrPrios_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 3:
      bidiFlag_ = (Integer)jdoStateManager.replacingObjectField(this, field_number);
      return;
    case 4:
      bidiFormat_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 5:
      cmdbSource_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 6:
      contextIp_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 7:
      createdBy_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 8:
      deleted_ = jdoStateManager.replacingBooleanField(this, field_number);
      return;
    case 9:
      description_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 10:
      displayName_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 11:
      extendedAttributes_ = (byte[])jdoStateManager.replacingObjectField(this, field_number);
      return;
    case 12:
      guid_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 13:
      ipAddress_ = (IpAddressJdo)jdoStateManager.replacingObjectField(this, field_number);
      return;
    case 14:
      label_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 15:
      lastModifiedBy_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 16:
      lastModifiedTime_ = (Long)jdoStateManager.replacingObjectField(this, field_number);
      return;
    case 17:
      managedSystemName_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 18:
      objectType_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 19:
      parentWebSphereConfiguredConnection_ = (WebSphereVirtualHostJdo)jdoStateManager.replacingObjectField(this, field_number);
      return;
    case 20:
      pk_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 21:
      portNumber_ = (Integer)jdoStateManager.replacingObjectField(this, field_number);
      return;
    case 22:
      priority_ = jdoStateManager.replacingIntField(this, field_number);
      return;
    case 23:
      roles_ = (List)jdoStateManager.replacingObjectField(this, field_number);
      return;
    case 24:
      runId_ = jdoStateManager.replacingLongField(this, field_number);
      return;
    case 25:
      sourceToken_ = (String)jdoStateManager.replacingStringField(this, field_number);
      return;
    case 26:
      version_ = jdoStateManager.replacingLongField(this, field_number);
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  /**
   * Fields are replaced in array order. An empty array does nothing. An invalid number throws
   * partway through, and the fields already replaced stay replaced.
   */
  public void jdoReplaceFields(final int[] fields) {
    for (int i = 0; i < fields.length; i++) {
      jdoReplaceField(fields[i]);
    }
  }

  /**
   * This method only hands the current value to the state manager and changes no field. A number
   * outside 0..26 after the offset throws IllegalArgumentException.
   */
  public void jdoProvideField(final int field_number) {

    switch (field_number - jdoInheritedFieldCount) {
    case 0:
      jdoStateManager.providedStringField(this, field_number, CDMSource_);
      return;
    case 1:
      jdoStateManager.providedObjectField(this, field_number, adminState_);
      return;
    case 2:
      jdoStateManager.providedStringField(this, field_number, attrPrios_);
      return;
    case 3:
      jdoStateManager.providedObjectField(this, field_number, bidiFlag_);
      return;
    case 4:
      jdoStateManager.providedStringField(this, field_number, bidiFormat_);
      return;
    case 5:
      jdoStateManager.providedStringField(this, field_number, cmdbSource_);
      return;
    case 6:
      jdoStateManager.providedStringField(this, field_number, contextIp_);
      return;
    case 7:
      jdoStateManager.providedStringField(this, field_number, createdBy_);
      return;
    case 8:
      jdoStateManager.providedBooleanField(this, field_number, deleted_);
      return;
    case 9:
      jdoStateManager.providedStringField(this, field_number, description_);
      return;
    case 10:
      jdoStateManager.providedStringField(this, field_number, displayName_);
      return;
    case 11:
      jdoStateManager.providedObjectField(this, field_number, extendedAttributes_);
      return;
    case 12:
      jdoStateManager.providedStringField(this, field_number, guid_);
      return;
    case 13:
      jdoStateManager.providedObjectField(this, field_number, ipAddress_);
      return;
    case 14:
      jdoStateManager.providedStringField(this, field_number, label_);
      return;
    case 15:
      jdoStateManager.providedStringField(this, field_number, lastModifiedBy_);
      return;
    case 16:
      jdoStateManager.providedObjectField(this, field_number, lastModifiedTime_);
      return;
    case 17:
      jdoStateManager.providedStringField(this, field_number, managedSystemName_);
      return;
    case 18:
      jdoStateManager.providedStringField(this, field_number, objectType_);
      return;
    case 19:
      jdoStateManager.providedObjectField(this, field_number, parentWebSphereConfiguredConnection_);
      return;
    case 20:
      jdoStateManager.providedStringField(this, field_number, pk_);
      return;
    case 21:
      jdoStateManager.providedObjectField(this, field_number, portNumber_);
      return;
    case 22:
      jdoStateManager.providedIntField(this, field_number, priority_);
      return;
    case 23:
      jdoStateManager.providedObjectField(this, field_number, roles_);
      return;
    case 24:
      jdoStateManager.providedLongField(this, field_number, runId_);
      return;
    case 25:
      jdoStateManager.providedStringField(this, field_number, sourceToken_);
      return;
    case 26:
      jdoStateManager.providedLongField(this, field_number, version_);
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  /**
   * Fields are provided in array order. An empty array does nothing, and an invalid number stops
   * the loop at that element.
   */
  public void jdoProvideFields(final int[] fields) {
    for (int i = 0; i < fields.length; i++) {
      jdoProvideField(fields[i]);
    }
  }

  /**
   * References are copied, not values. After a copy, extendedAttributes_, roles_ and the related
   * JDO objects are shared by both instances.
   */
  protected void jdoCopyField(final WebSphereConfiguredConnectionJdo obj, final int field_number) {

    switch (field_number - jdoInheritedFieldCount) {
    case 0:
      CDMSource_ = obj.CDMSource_;
      return;
    case 1:
      adminState_ = obj.adminState_;
      return;
    case 2:
      attrPrios_ = obj.attrPrios_;
      return;
    case 3:
      bidiFlag_ = obj.bidiFlag_;
      return;
    case 4:
      bidiFormat_ = obj.bidiFormat_;
      return;
    case 5:
      cmdbSource_ = obj.cmdbSource_;
      return;
    case 6:
      contextIp_ = obj.contextIp_;
      return;
    case 7:
      createdBy_ = obj.createdBy_;
      return;
    case 8:
      deleted_ = obj.deleted_;
      return;
    case 9:
      description_ = obj.description_;
      return;
    case 10:
      displayName_ = obj.displayName_;
      return;
    case 11:
      extendedAttributes_ = obj.extendedAttributes_;
      return;
    case 12:
      guid_ = obj.guid_;
      return;
    case 13:
      ipAddress_ = obj.ipAddress_;
      return;
    case 14:
      label_ = obj.label_;
      return;
    case 15:
      lastModifiedBy_ = obj.lastModifiedBy_;
      return;
    case 16:
      lastModifiedTime_ = obj.lastModifiedTime_;
      return;
    case 17:
      managedSystemName_ = obj.managedSystemName_;
      return;
    case 18:
      objectType_ = obj.objectType_;
      return;
    case 19:
      parentWebSphereConfiguredConnection_ = obj.parentWebSphereConfiguredConnection_;
      return;
    case 20:
      pk_ = obj.pk_;
      return;
    case 21:
      portNumber_ = obj.portNumber_;
      return;
    case 22:
      priority_ = obj.priority_;
      return;
    case 23:
      roles_ = obj.roles_;
      return;
    case 24:
      runId_ = obj.runId_;
      return;
    case 25:
      sourceToken_ = obj.sourceToken_;
      return;
    case 26:
      version_ = obj.version_;
      return;
    default:
      throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(final Object obj, final int[] fields) {
    final WebSphereConfiguredConnectionJdo other = (WebSphereConfiguredConnectionJdo)obj;
    // Both objects must share the same state manager. The mismatch test runs first, so two
    // unmanaged objects pass it and then fail the null test with IllegalStateException. An obj of
    // another class fails the cast with ClassCastException.
    if (other.jdoStateManager != jdoStateManager) {
      throw new IllegalArgumentException();
    }
    if (jdoStateManager == null) {
      throw new IllegalStateException();
    }
    for (int i = 0; i < fields.length; i++) {
      jdoCopyField(other, fields[i]);
    }
  }

  /**
   * An unmanaged object has no persistence manager, so this returns null rather than throwing.
   */
  public PersistenceManager jdoGetPersistenceManager() {
    if (jdoStateManager == null) {
      return null;
    }
    return jdoStateManager.getPersistenceManager(this);
  }

  /**
   * This returns null when no state manager is set. Otherwise the identity comes from the state
   * manager, not from pk_.
   */
  public Object jdoGetObjectId() {
    if (jdoStateManager == null) {
      return null;
    }
    return jdoStateManager.getObjectId(this);
  }

  public Object jdoGetTransactionalObjectId() {
    if (jdoStateManager == null) {
      return null;
    }
    return jdoStateManager.getTransactionalObjectId(this);
  }

  /**
   * Each state query below answers false for an unmanaged object instead of throwing.
   */
  public boolean jdoIsDeleted() {
    if (jdoStateManager == null) {
      return false;
    }
    return jdoStateManager.isDeleted(this);
  }

  public boolean jdoIsDirty() {
    if (jdoStateManager == null) {
      return false;
    }
    return jdoStateManager.isDirty(this);
  }

  public boolean jdoIsNew() {
    if (jdoStateManager == null) {
      return false;
    }
    return jdoStateManager.isNew(this);
  }

  public boolean jdoIsPersistent() {
    if (jdoStateManager == null) {
      return false;
    }
    return jdoStateManager.isPersistent(this);
  }

  public boolean jdoIsTransactional() {
    if (jdoStateManager == null) {
      return false;
    }
    return jdoStateManager.isTransactional(this);
  }

  /**
   * This is a no-op when unmanaged. Otherwise the state manager is given a chance to act before
   * serialization.
   */
  public void jdoPreSerialize() {
    if (jdoStateManager == null) {
      return;
    }
    jdoStateManager.preSerialize(this);
  }

  /**
   * Marking a field dirty has no effect without a state manager. The field name is passed through
   * unchecked.
   */
  public void jdoMakeDirty(final String fieldName) {
    if (jdoStateManager == null) {
      return;
    }
    jdoStateManager.makeDirty(this, fieldName);
  }

  /**
   * Without a state manager the flags keep their current value.
   */
  public void jdoReplaceFlags() {
    if (jdoStateManager == null) {
      return;
    }
    jdoFlags = jdoStateManager.replacingFlags(this);
  }

  /**
   * When a state manager is already set, that manager decides what replaces it. The JDOPermission
   * check only applies when the first one is assigned, and only if a security manager is
   * installed. The method is synchronized so two replacements cannot interleave.
   */
  public synchronized void jdoReplaceStateManager(final StateManager sm) throws SecurityException {
    if (jdoStateManager != null) {
      jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
    } else {
      final SecurityManager s = System.getSecurityManager();
      if (s != null) {
        s.checkPermission(JDOPermission.SET_STATE_MANAGER);
      }
      jdoStateManager = sm;
    }
  }

  public void jdoCopyKeyFieldsToObjectId(final PersistenceCapable.ObjectIdFieldSupplier _fm, final Object obj) {
    final WebSphereConfiguredConnectionJdoKey oid = (WebSphereConfiguredConnectionJdoKey)obj;
    // The absolute number jdoInheritedFieldCount + 20 must be the one that case 20 maps to pk_ in
    // jdoReplaceField and jdoProvideField. If they differ, the key gets another field's value.
    oid.pk_ = _fm.fetchStringField(jdoInheritedFieldCount + 20);
  }

  /**
   * This copies pk_ straight from the field, bypassing the state manager, so it sees whatever
   * value the field currently holds.
   */
  public void jdoCopyKeyFieldsToObjectId(final Object obj) {
    final WebSphereConfiguredConnectionJdoKey oid = (WebSphereConfiguredConnectionJdoKey)obj;
    oid.pk_ = pk_;
  }

  /**
   * The key value is stored through the consumer under the absolute pk_ field number, not assigned
   * to pk_ directly.
   */
  public void jdoCopyKeyFieldsFromObjectId(final PersistenceCapable.ObjectIdFieldConsumer _fm, final Object obj) {
    final WebSphereConfiguredConnectionJdoKey oid = (WebSphereConfiguredConnectionJdoKey)obj;
    _fm.storeStringField(jdoInheritedFieldCount + 20, oid.pk_);
  }

  public void jdoCopyKeyFieldsFromObjectId(final Object obj) {
    final WebSphereConfiguredConnectionJdoKey oid = (WebSphereConfiguredConnectionJdoKey)obj;
    pk_ = oid.pk_;
  }

  /**
   * The string form is turned into a key by WebSphereConfiguredConnectionJdoKey. This class does
   * no parsing itself.
   */
  public Object jdoNewObjectIdInstance(final String str) {
    return new WebSphereConfiguredConnectionJdoKey(str);
  }

  public Object jdoNewObjectIdInstance() {
    return new WebSphereConfiguredConnectionJdoKey();
  }

  /**
   * Any non-positive flag lets the getter read the field directly, while the setter below bypasses
   * the state manager only when the flag is exactly zero. So a negative flag allows plain reads
   * but still routes writes through the state manager.
   */
  public static final String jdoGetCDMSource_(final WebSphereConfiguredConnectionJdo obj) {
    if (obj.jdoFlags <= 0) {
      return obj.CDMSource_;
    }
    // Nonzero flags without a state manager still fall back to reading the field directly.
    if (obj.jdoStateManager == null) {
      return obj.CDMSource_;
    }
    // A field the state manager reports as loaded is read directly, with no further call.
    if (obj.jdoStateManager.isLoaded(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 0)) {
      return obj.CDMSource_;
    }
    // The current field value is passed along, and the state manager returns the value to use. It
    // may load the field first.
    return (String)obj.jdoStateManager.getStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 0, obj.CDMSource_);
  }

  /**
   * Once the object is managed, the field is not assigned here. The state manager receives both
   * the old and the new value and decides how the value is stored.
   */
  public static final void jdoSetCDMSource_(final WebSphereConfiguredConnectionJdo obj, final String val) {
    if (obj.jdoFlags == 0) {
      obj.CDMSource_ = val;
      return;
    }
    // Without a state manager the value is assigned directly, even when the flags are nonzero.
    if (obj.jdoStateManager == null) {
      obj.CDMSource_ = val;
      return;
    }
    obj.jdoStateManager.setStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 0, obj.CDMSource_, val);
  }

  public static final Integer jdoGetadminState_(final WebSphereConfiguredConnectionJdo obj) {
    if (obj.jdoFlags <= 0) {
      return obj.adminState_;
    }
    if (obj.jdoStateManager == null) {
      return obj.adminState_;
    }
    if (obj.jdoStateManager.isLoaded(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 1)) {
      return obj.adminState_;
    }
    return (Integer)obj.jdoStateManager.getObjectField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 1, obj.adminState_);
  }

  public static final void jdoSetadminState_(final WebSphereConfiguredConnectionJdo obj, final Integer val) {
    if (obj.jdoFlags == 0) {
      obj.adminState_ = val;
      return;
    }
    if (obj.jdoStateManager == null) {
      obj.adminState_ = val;
      return;
    }
    obj.jdoStateManager.setObjectField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 1, obj.adminState_, val);
  }

  public static final String jdoGetattrPrios_(final WebSphereConfiguredConnectionJdo obj) {
    if (obj.jdoFlags <= 0) {
      return obj.attrPrios_;
    }
    if (obj.jdoStateManager == null) {
      return obj.attrPrios_;
    }
    if (obj.jdoStateManager.isLoaded(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 2)) {
      return obj.attrPrios_;
    }
    return (String)obj.jdoStateManager.getStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 2, obj.attrPrios_);
  }

  public static final void jdoSetattrPrios_(final WebSphereConfiguredConnectionJdo obj, final String val) {
    if (obj.jdoFlags == 0) {
      obj.attrPrios_ = val;
      return;
    }
    if (obj.jdoStateManager == null) {
      obj.attrPrios_ = val;
      return;
    }
    obj.jdoStateManager.setStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 2, obj.attrPrios_, val);
  }

  public static final Integer jdoGetbidiFlag_(final WebSphereConfiguredConnectionJdo obj) {
    if (obj.jdoFlags <= 0) {
      return obj.bidiFlag_;
    }
    if (obj.jdoStateManager == null) {
      return obj.bidiFlag_;
    }
    if (obj.jdoStateManager.isLoaded(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 3)) {
      return obj.bidiFlag_;
    }
    return (Integer)obj.jdoStateManager.getObjectField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 3, obj.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(final WebSphereConfiguredConnectionJdo obj, final Integer val) {
    if (obj.jdoFlags == 0) {
      obj.bidiFlag_ = val;
      return;
    }
    if (obj.jdoStateManager == null) {
      obj.bidiFlag_ = val;
      return;
    }
    obj.jdoStateManager.setObjectField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 3, obj.bidiFlag_, val);
  }

  public static final String jdoGetbidiFormat_(final WebSphereConfiguredConnectionJdo obj) {
    if (obj.jdoFlags <= 0) {
      return obj.bidiFormat_;
    }
    if (obj.jdoStateManager == null) {
      return obj.bidiFormat_;
    }
    if (obj.jdoStateManager.isLoaded(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 4)) {
      return obj.bidiFormat_;
    }
    return (String)obj.jdoStateManager.getStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 4, obj.bidiFormat_);
  }

  public static final void jdoSetbidiFormat_(final WebSphereConfiguredConnectionJdo obj, final String val) {
    if (obj.jdoFlags == 0) {
      obj.bidiFormat_ = val;
      return;
    }
    if (obj.jdoStateManager == null) {
      obj.bidiFormat_ = val;
      return;
    }
    obj.jdoStateManager.setStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 4, obj.bidiFormat_, val);
  }

  public static final String jdoGetcmdbSource_(final WebSphereConfiguredConnectionJdo obj) {
    if (obj.jdoFlags <= 0) {
      return obj.cmdbSource_;
    }
    if (obj.jdoStateManager == null) {
      return obj.cmdbSource_;
    }
    if (obj.jdoStateManager.isLoaded(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 5)) {
      return obj.cmdbSource_;
    }
    return (String)obj.jdoStateManager.getStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 5, obj.cmdbSource_);
  }

  public static final void jdoSetcmdbSource_(final WebSphereConfiguredConnectionJdo obj, final String val) {
    if (obj.jdoFlags == 0) {
      obj.cmdbSource_ = val;
      return;
    }
    if (obj.jdoStateManager == null) {
      obj.cmdbSource_ = val;
      return;
    }
    obj.jdoStateManager.setStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 5, obj.cmdbSource_, val);
  }

  public static final String jdoGetcontextIp_(final WebSphereConfiguredConnectionJdo obj) {
    if (obj.jdoFlags <= 0) {
      return obj.contextIp_;
    }
    if (obj.jdoStateManager == null) {
      return obj.contextIp_;
    }
    if (obj.jdoStateManager.isLoaded(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 6)) {
      return obj.contextIp_;
    }
    return (String)obj.jdoStateManager.getStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 6, obj.contextIp_);
  }

  public static final void jdoSetcontextIp_(final WebSphereConfiguredConnectionJdo obj, final String val) {
    if (obj.jdoFlags == 0) {
      obj.contextIp_ = val;
      return;
    }
    if (obj.jdoStateManager == null) {
      obj.contextIp_ = val;
      return;
    }
    obj.jdoStateManager.setStringField(obj, WebSphereConfiguredConnectionJdo.jdoInheritedFieldCount + 6, obj.contextIp_, val);
  }
}
