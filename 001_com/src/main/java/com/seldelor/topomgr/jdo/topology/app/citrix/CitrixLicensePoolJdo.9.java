package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.model.topology.app.citrix.CitrixLicensePool;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a Citrix license pool. The field access methods below are driven by the JDO
 * state manager through numbered field indices.
 */
public class CitrixLicensePoolJdo extends BaseJdo implements PersistenceCapable,
    CitrixLicensePool {

  /**
   * These fields are public, but direct assignment skips the state manager, so the change is never
   * marked dirty. Managed code should go through the static jdoGet/jdoSet accessors.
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
  public String licenseType_;
  public Integer pooledAvailable_;
  public String vendorString_;
  public Integer userBased_;
  public Integer hostBased_;
  public Integer inUseCount_;
  public Integer overdraft_;
  public String PLDFullName_;
  public Integer dupGroup_;
  public CitrixFarmJdo farm_;
  public String PLD_;
  public String hostID_;
  public List licenses_;
  public String platforms_;
  public Integer count_;
  public Boolean floatOk_;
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
  public Integer release_;
  public Integer majorVersion_;
  public Integer level_;
  public String buildLevel_;
  public String versionString_;
  public Integer modifier_;
  /**
   * Offset of this class's first field in the absolute numbering. Every local index used below is
   * added to it.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Both are transient, so a copy restored by Java serialization starts with no state manager and
   * flags 0. It then reads and writes fields directly.
   */
  protected transient StateManager jdoStateManager;
  protected transient byte jdoFlags;

  @Override
  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // Matches stored pools that have this guid and have a non-zero version_. Any single match
    // makes the method return true.
    String query = "guid_ == guidParam && version_ != 0";
    String params = "java.lang.String guidParam";
    List<Object> values = new Vector<Object>();

    // The guid is read through the generated accessor, not the raw field, so a value not yet
    // loaded is fetched first.
    values.add(jdoGetguid_(this));
    if (runQuerySingle(query, params, values,
        CitrixLicensePoolJdo.class,
        ctx.getPersistenceManager(), true) == null)
      return false;
    return true;

  }

  /**
   * Turns the checked ClassNotFoundException into an Error so callers need no try block. Only the
   * message is kept, not the cause.
   */
  static Class class$(String s) {
    try {
      return Class.forName(s);
    } catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

  /**
   * Flags are set to 1 so the first field reads consult the state manager. oid must be a
   * CitrixLicensePoolJdoKey, or the key copy throws ClassCastException.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid) {
    CitrixLicensePoolJdo result = new CitrixLicensePoolJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
   * Same as the overload above, but pk_ is left null because no object id is given.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm) {
    CitrixLicensePoolJdo result = new CitrixLicensePoolJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  protected static int jdoGetManagedFieldCount() {
    // Number of locally managed fields, matching switch cases 0 through 45. Change it together
    // with the switches.
    return 46;
  }

  public void jdoReplaceField(int i) {
    // Indices arrive in the absolute numbering shared with the superclass, so the inherited count
    // is subtracted first. Local indices follow the sorted field names, with upper case before
    // lower case (CDMSource_=0, PLDFullName_=1, PLD_=2, ..., version_=45). Adding or renaming a
    // field shifts every later index. The same numbering must stay in step in jdoProvideField,
    // jdoCopyField, the key methods (pk_=34), the accessors and jdoGetManagedFieldCount.
    switch (i - jdoInheritedFieldCount) {
      case 0:
        CDMSource_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 1:
        PLDFullName_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 2:
        PLD_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 3:
        adminState_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 4:
        attrPrios_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 5:
        bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 6:
        bidiFormat_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 7:
        buildLevel_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 8:
        cmdbSource_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 9:
        contextIp_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 10:
        count_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 11:
        createdBy_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 12:
        deleted_ = jdoStateManager.replacingBooleanField(this, i);
        break;
      case 13:
        description_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 14:
        displayName_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 15:
        dupGroup_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 16:
        extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, i);
        break;
      case 17:
        farm_ = (CitrixFarmJdo) jdoStateManager.replacingObjectField(this, i);
        break;
      case 18:
        floatOk_ = (Boolean) jdoStateManager.replacingObjectField(this, i);
        break;
      case 19:
        guid_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 20:
        hostBased_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 21:
        hostID_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 22:
        inUseCount_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 23:
        label_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 24:
        lastModifiedBy_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 25:
        lastModifiedTime_ =
            (Long) jdoStateManager.replacingObjectField(this, i);
        break;
      case 26:
        level_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 27:
        licenseType_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 28:
        licenses_ = (List) jdoStateManager.replacingObjectField(this, i);
        break;
      case 29:
        majorVersion_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 30:
        managedSystemName_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 31:
        modifier_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 32:
        objectType_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 33:
        overdraft_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 34:
        pk_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 35:
        platforms_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 36:
        pooledAvailable_ =
            (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 37:
        priority_ = jdoStateManager.replacingIntField(this, i);
        break;
      case 38:
        release_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 39:
        roles_ = (List) jdoStateManager.replacingObjectField(this, i);
        break;
      case 40:
        runId_ = jdoStateManager.replacingLongField(this, i);
        break;
      case 41:
        sourceToken_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 42:
        userBased_ = (Integer) jdoStateManager.replacingObjectField(this, i);
        break;
      case 43:
        vendorString_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 44:
        versionString_ = jdoStateManager.replacingStringField(this, i);
        break;
      case 45:
        version_ = jdoStateManager.replacingLongField(this, i);
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Indices are handled in array order. An out-of-range index throws IllegalArgumentException part
   * way, after the earlier fields have already been replaced. jdoProvideFields behaves the same
   * way.
   */
  public void jdoReplaceFields(int[] is) {
    for (int i = 0; i < is.length; i++)
      jdoReplaceField(is[i]);
  }

  public void jdoProvideField(int i) {
    switch (i - jdoInheritedFieldCount) {
      case 0:
        jdoStateManager.providedStringField(this, i, CDMSource_);
        break;
      case 1:
        jdoStateManager.providedStringField(this, i, PLDFullName_);
        break;
      case 2:
        jdoStateManager.providedStringField(this, i, PLD_);
        break;
      case 3:
        jdoStateManager.providedObjectField(this, i, adminState_);
        break;
      case 4:
        jdoStateManager.providedStringField(this, i, attrPrios_);
        break;
      case 5:
        jdoStateManager.providedObjectField(this, i, bidiFlag_);
        break;
      case 6:
        jdoStateManager.providedStringField(this, i, bidiFormat_);
        break;
      case 7:
        jdoStateManager.providedStringField(this, i, buildLevel_);
        break;
      case 8:
        jdoStateManager.providedStringField(this, i, cmdbSource_);
        break;
      case 9:
        jdoStateManager.providedStringField(this, i, contextIp_);
        break;
      case 10:
        jdoStateManager.providedObjectField(this, i, count_);
        break;
      case 11:
        jdoStateManager.providedStringField(this, i, createdBy_);
        break;
      case 12:
        jdoStateManager.providedBooleanField(this, i, deleted_);
        break;
      case 13:
        jdoStateManager.providedStringField(this, i, description_);
        break;
      case 14:
        jdoStateManager.providedStringField(this, i, displayName_);
        break;
      case 15:
        jdoStateManager.providedObjectField(this, i, dupGroup_);
        break;
      case 16:
        jdoStateManager.providedObjectField(this, i, extendedAttributes_);
        break;
      case 17:
        jdoStateManager.providedObjectField(this, i, farm_);
        break;
      case 18:
        jdoStateManager.providedObjectField(this, i, floatOk_);
        break;
      case 19:
        jdoStateManager.providedStringField(this, i, guid_);
        break;
      case 20:
        jdoStateManager.providedObjectField(this, i, hostBased_);
        break;
      case 21:
        jdoStateManager.providedStringField(this, i, hostID_);
        break;
      case 22:
        jdoStateManager.providedObjectField(this, i, inUseCount_);
        break;
      case 23:
        jdoStateManager.providedStringField(this, i, label_);
        break;
      case 24:
        jdoStateManager.providedStringField(this, i, lastModifiedBy_);
        break;
      case 25:
        jdoStateManager.providedObjectField(this, i, lastModifiedTime_);
        break;
      case 26:
        jdoStateManager.providedObjectField(this, i, level_);
        break;
      case 27:
        jdoStateManager.providedStringField(this, i, licenseType_);
        break;
      case 28:
        jdoStateManager.providedObjectField(this, i, licenses_);
        break;
      case 29:
        jdoStateManager.providedObjectField(this, i, majorVersion_);
        break;
      case 30:
        jdoStateManager.providedStringField(this, i, managedSystemName_);
        break;
      case 31:
        jdoStateManager.providedObjectField(this, i, modifier_);
        break;
      case 32:
        jdoStateManager.providedStringField(this, i, objectType_);
        break;
      case 33:
        jdoStateManager.providedObjectField(this, i, overdraft_);
        break;
      case 34:
        jdoStateManager.providedStringField(this, i, pk_);
        break;
      case 35:
        jdoStateManager.providedStringField(this, i, platforms_);
        break;
      case 36:
        jdoStateManager.providedObjectField(this, i, pooledAvailable_);
        break;
      case 37:
        jdoStateManager.providedIntField(this, i, priority_);
        break;
      case 38:
        jdoStateManager.providedObjectField(this, i, release_);
        break;
      case 39:
        jdoStateManager.providedObjectField(this, i, roles_);
        break;
      case 40:
        jdoStateManager.providedLongField(this, i, runId_);
        break;
      case 41:
        jdoStateManager.providedStringField(this, i, sourceToken_);
        break;
      case 42:
        jdoStateManager.providedObjectField(this, i, userBased_);
        break;
      case 43:
        jdoStateManager.providedStringField(this, i, vendorString_);
        break;
      case 44:
        jdoStateManager.providedStringField(this, i, versionString_);
        break;
      case 45:
        jdoStateManager.providedLongField(this, i, version_);
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] is) {
    for (int i = 0; i < is.length; i++)
      jdoProvideField(is[i]);
  }

  /**
   * Copies by reference. The lists, the byte array and farm_ end up shared with the other object,
   * not duplicated.
   */
  protected void jdoCopyField(CitrixLicensePoolJdo other, int i) {
    switch (i - jdoInheritedFieldCount) {
      case 0:
        CDMSource_ = other.CDMSource_;
        break;
      case 1:
        PLDFullName_ = other.PLDFullName_;
        break;
      case 2:
        PLD_ = other.PLD_;
        break;
      case 3:
        adminState_ = other.adminState_;
        break;
      case 4:
        attrPrios_ = other.attrPrios_;
        break;
      case 5:
        bidiFlag_ = other.bidiFlag_;
        break;
      case 6:
        bidiFormat_ = other.bidiFormat_;
        break;
      case 7:
        buildLevel_ = other.buildLevel_;
        break;
      case 8:
        cmdbSource_ = other.cmdbSource_;
        break;
      case 9:
        contextIp_ = other.contextIp_;
        break;
      case 10:
        count_ = other.count_;
        break;
      case 11:
        createdBy_ = other.createdBy_;
        break;
      case 12:
        deleted_ = other.deleted_;
        break;
      case 13:
        description_ = other.description_;
        break;
      case 14:
        displayName_ = other.displayName_;
        break;
      case 15:
        dupGroup_ = other.dupGroup_;
        break;
      case 16:
        extendedAttributes_ = other.extendedAttributes_;
        break;
      case 17:
        farm_ = other.farm_;
        break;
      case 18:
        floatOk_ = other.floatOk_;
        break;
      case 19:
        guid_ = other.guid_;
        break;
      case 20:
        hostBased_ = other.hostBased_;
        break;
      case 21:
        hostID_ = other.hostID_;
        break;
      case 22:
        inUseCount_ = other.inUseCount_;
        break;
      case 23:
        label_ = other.label_;
        break;
      case 24:
        lastModifiedBy_ = other.lastModifiedBy_;
        break;
      case 25:
        lastModifiedTime_ = other.lastModifiedTime_;
        break;
      case 26:
        level_ = other.level_;
        break;
      case 27:
        licenseType_ = other.licenseType_;
        break;
      case 28:
        licenses_ = other.licenses_;
        break;
      case 29:
        majorVersion_ = other.majorVersion_;
        break;
      case 30:
        managedSystemName_ = other.managedSystemName_;
        break;
      case 31:
        modifier_ = other.modifier_;
        break;
      case 32:
        objectType_ = other.objectType_;
        break;
      case 33:
        overdraft_ = other.overdraft_;
        break;
      case 34:
        pk_ = other.pk_;
        break;
      case 35:
        platforms_ = other.platforms_;
        break;
      case 36:
        pooledAvailable_ = other.pooledAvailable_;
        break;
      case 37:
        priority_ = other.priority_;
        break;
      case 38:
        release_ = other.release_;
        break;
      case 39:
        roles_ = other.roles_;
        break;
      case 40:
        runId_ = other.runId_;
        break;
      case 41:
        sourceToken_ = other.sourceToken_;
        break;
      case 42:
        userBased_ = other.userBased_;
        break;
      case 43:
        vendorString_ = other.vendorString_;
        break;
      case 44:
        versionString_ = other.versionString_;
        break;
      case 45:
        version_ = other.version_;
        break;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Both objects must share the same non-null state manager. When both are null, the first check
   * passes and the second throws IllegalStateException. Any other argument type fails the cast
   * with ClassCastException.
   */
  public void jdoCopyFields(Object obj, int[] is) {
    CitrixLicensePoolJdo other = (CitrixLicensePoolJdo) obj;
    if (other.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    if (jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < is.length; i++)
      jdoCopyField(other, is[i]);
  }

  /**
   * With no state manager the object is transient. This and the following status methods then
   * return null or false, or do nothing.
   */
  public PersistenceManager jdoGetPersistenceManager() {
    if (jdoStateManager == null)
      return null;
    return jdoStateManager.getPersistenceManager(this);
  }

  public Object jdoGetObjectId() {
    if (jdoStateManager == null)
      return null;
    return jdoStateManager.getObjectId(this);
  }

  public Object jdoGetTransactionalObjectId() {
    if (jdoStateManager == null)
      return null;
    return jdoStateManager.getTransactionalObjectId(this);
  }

  public boolean jdoIsDeleted() {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isDeleted(this);
  }

  public boolean jdoIsDirty() {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isDirty(this);
  }

  public boolean jdoIsNew() {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isNew(this);
  }

  public boolean jdoIsPersistent() {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isPersistent(this);
  }

  public boolean jdoIsTransactional() {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isTransactional(this);
  }

  public void jdoPreSerialize() {
    if (jdoStateManager == null)
      return;
    jdoStateManager.preSerialize(this);
  }

  public void jdoMakeDirty(String s) {
    if (jdoStateManager == null)
      return;
    jdoStateManager.makeDirty(this, s);
  }

  public void jdoReplaceFlags() {
    if (jdoStateManager == null)
      return;
    jdoFlags = jdoStateManager.replacingFlags(this);
  }

  /**
   * Synchronized so two managers cannot be installed at once. Once a manager is set, it decides
   * what replaces it. The JDOPermission check happens only on the first assignment, and only when
   * a security manager is installed.
   */
  public synchronized void jdoReplaceStateManager(StateManager sm)
      throws SecurityException {
    if (jdoStateManager != null)
      jdoStateManager = jdoStateManager.replacingStateManager(this, sm);
    else {
      SecurityManager security = System.getSecurityManager();
      if (security != null)
        security.checkPermission(JDOPermission.SET_STATE_MANAGER);
      jdoStateManager = sm;
    }
  }

  public void jdoCopyKeyFieldsToObjectId
      (PersistenceCapable.ObjectIdFieldSupplier objIdFieldSupplier, Object obj) {
    ((CitrixLicensePoolJdoKey) obj).pk_ = objIdFieldSupplier.fetchStringField
        (jdoInheritedFieldCount + 34);
  }

  public void jdoCopyKeyFieldsToObjectId(Object obj) {
    ((CitrixLicensePoolJdoKey) obj).pk_ = pk_;
  }

  public void jdoCopyKeyFieldsFromObjectId
      (PersistenceCapable.ObjectIdFieldConsumer objIdFieldConsumer, Object obj) {
    CitrixLicensePoolJdoKey oid = (CitrixLicensePoolJdoKey) obj;
    // Stores pk_ under the same absolute index used when building the key.
    objIdFieldConsumer.storeStringField(jdoInheritedFieldCount + 34, oid.pk_);
  }

  /**
   * Plain assignment of the key value with no state manager involved. A key whose pk_ is null
   * leaves pk_ null.
   */
  public void jdoCopyKeyFieldsFromObjectId(Object obj) {
    CitrixLicensePoolJdoKey oid = (CitrixLicensePoolJdoKey) obj;
    pk_ = oid.pk_;
  }

  public Object jdoNewObjectIdInstance(String s) {
    return new CitrixLicensePoolJdoKey(s);
  }

  public Object jdoNewObjectIdInstance() {
    return new CitrixLicensePoolJdoKey();
  }

  public static final String jdoGetCDMSource_(CitrixLicensePoolJdo objPC) {
    // A flag of 0 or below lets the field be read directly. A flag of 1, which jdoNewInstance
    // sets, sends the read to the state manager unless the field is already loaded.
    if (objPC.jdoFlags <= 0)
      return objPC.CDMSource_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
      return objPC.CDMSource_;
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 0))
      return objPC.CDMSource_;
    // The current field value is passed along as the value the state manager may return. The
    // manager may fetch a different one from the store.
    return sm.getStringField(objPC, jdoInheritedFieldCount + 0,
        objPC.CDMSource_);
  }

  public static final void jdoSetCDMSource_(CitrixLicensePoolJdo objPC, String str) {
    // Only a flag of exactly 0 permits a direct write. Unlike the getter, a negative flag still
    // routes the write through the state manager.
    if (objPC.jdoFlags == 0) {
      objPC.CDMSource_ = str;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.CDMSource_ = str;
      return;
    }
    // The state manager gets both the old and the new value and does the assignment itself through
    // jdoReplaceField. This method never writes the field on this path.
    sm.setStringField(objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, str);
  }

  public static final String jdoGetPLDFullName_(CitrixLicensePoolJdo objPC) {
    if (objPC.jdoFlags <= 0)
      return objPC.PLDFullName_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
      return objPC.PLDFullName_;
    if (sm.isLoaded(objPC, jdoInheritedFieldCount + 1))
      return objPC.PLDFullName_;
    return sm.getStringField(objPC, jdoInheritedFieldCount + 1,
        objPC.PLDFullName_);
  }

  public static final void jdoSetPLDFullName_(CitrixLicensePoolJdo objPC, String str) {
    if (objPC.jdoFlags == 0) {
      objPC.PLDFullName_ = str;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.PLDFullName_ = str;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 1, objPC.PLDFullName_,
        str);
  }

}
