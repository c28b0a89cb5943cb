package com.seldelor.topomgr.jdo.topology.app.db.mssql;

import com.seldelor.platform.model.topology.app.db.mssql.SqlServerProcess;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class SqlServerProcessJdo extends BaseJdo implements PersistenceCapable, SqlServerProcess {

  /**
   * Managed field indices do not follow the order of these declarations. They follow name order,
   * with uppercase first, so CDMSource_ is 0, pk_ is 26 and waitTime_ is 34.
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
  public String loginName_;
  public Integer memUsage_;
  public Integer kpid_;
  public SqlServerJdo parentSqlServerProcess_;
  public Integer cpu_;
  public String status_;
  public Integer spid_;
  public Integer waitTime_;
  public String lastWaitType_;
  public String cmd_;
  public Integer physicalIo_;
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

  public boolean versionedJdoExists(TopologyActionContext ctx) {
    // A row counts only if its guid matches this object's guid and its version_ is nonzero, so
    // rows with version_ 0 are ignored.
    String filter = "guid_ == guidParam" + " && version_ != 0";
    String paramDecl = "java.lang.String guidParam";
    List paramList = new Vector();
    // The guid is read through the static accessor, so a field that is not yet loaded is fetched
    // first.
    paramList.add(jdoGetguid_(this));
    // Returns true when the single-result query finds a row, and false when it returns null.
    return runQuerySingle(filter, paramDecl, paramList,
                          SqlServerProcessJdo.class, ctx.getPersistenceManager(), true) != null ? true : false;
  }

  /**
   * The checked ClassNotFoundException is rethrown as NoClassDefFoundError, so callers need no
   * throws clause.
   */
  static  Class class$(String x0)
  {
    try
    {
      return Class.forName(x0);
    }
    catch (ClassNotFoundException x1)
    {
      throw new NoClassDefFoundError(x1.getMessage());
    }
  }

  /**
   * The new instance takes its pk_ from oid. Every other field keeps its Java default until the
   * state manager replaces it. A flag of 1 makes the accessors ask the manager first.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm, Object oid)
  {
    SqlServerProcessJdo result = new SqlServerProcessJdo();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  /**
   * No key is copied, so pk_ stays null until it is set or replaced.
   */
  public PersistenceCapable jdoNewInstance(StateManager sm)
  {
    SqlServerProcessJdo result = new SqlServerProcessJdo();
    result.jdoFlags = 1;
    result.jdoStateManager = sm;
    return result;
  }

  /**
   * The 35 must equal the number of cases, 0 to 34, in jdoReplaceField, jdoProvideField and
   * jdoCopyField. Adding a persistent field means updating all four together.
   */
  protected static int jdoGetManagedFieldCount()
  {
    return 35;
  }

  public void jdoReplaceField(int index) {
    // Indices arriving here are absolute. Subtracting the inherited count gives the local case
    // number. For example, with an inherited count of 5, index 31 selects case 26, pk_. Any index
    // below the inherited count is rejected here and is not passed on.
    index = index - jdoInheritedFieldCount;
    if (index < 0) throw new IllegalArgumentException();
    switch(index) {
      case 0: 
        // The absolute index is passed back to the state manager, not the local case number.
        this.CDMSource_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 1: 
        this.adminState_ = ((Integer)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 2: 
        this.attrPrios_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 3: 
        this.bidiFlag_ = ((Integer)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 4: 
        this.bidiFormat_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 5: 
        this.cmd_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 6: 
        this.cmdbSource_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 7: 
        this.contextIp_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 8: 
        this.cpu_ = ((Integer)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 9: 
        this.createdBy_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 10: 
        this.deleted_ = ((boolean)this.jdoStateManager.replacingBooleanField(this, index +jdoInheritedFieldCount));
        break;
      case 11: 
        this.description_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 12: 
        this.displayName_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 13: 
        // The byte array is taken as the state manager returns it, without copying.
        this.extendedAttributes_ = ((byte[])this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 14: 
        this.guid_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 15: 
        this.kpid_ = ((Integer)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 16: 
        this.label_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 17: 
        this.lastModifiedBy_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 18: 
        this.lastModifiedTime_ = ((Long)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 19: 
        this.lastWaitType_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 20: 
        this.loginName_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 21: 
        this.managedSystemName_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 22: 
        this.memUsage_ = ((Integer)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 23: 
        this.objectType_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 24: 
        // This relation holds a SqlServerJdo. Any other type from the state manager fails with
        // ClassCastException.
        this.parentSqlServerProcess_ = ((SqlServerJdo)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 25: 
        this.physicalIo_ = ((Integer)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 26: 
        this.pk_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 27: 
        this.priority_ = ((int)this.jdoStateManager.replacingIntField(this, index +jdoInheritedFieldCount));
        break;
      case 28: 
        this.roles_ = ((List)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 29: 
        this.runId_ = ((long)this.jdoStateManager.replacingLongField(this, index +jdoInheritedFieldCount));
        break;
      case 30: 
        this.sourceToken_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 31: 
        this.spid_ = ((Integer)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      case 32: 
        this.status_ = ((String)this.jdoStateManager.replacingStringField(this, index +jdoInheritedFieldCount));
        break;
      case 33: 
        this.version_ = ((long)this.jdoStateManager.replacingLongField(this, index +jdoInheritedFieldCount));
        break;
      case 34: 
        this.waitTime_ = ((Integer)this.jdoStateManager.replacingObjectField(this, index +jdoInheritedFieldCount));
        break;
      default: 
        throw new IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] indices) {
    // Indices are handled in array order. An invalid entry throws partway through, and the fields
    // before it are already replaced.
    for (int i = 0; i < indices.length; i++) jdoReplaceField(indices[i]);
  }

  public void jdoProvideField(int index) {
    index = index - jdoInheritedFieldCount;
    if (index < 0) throw new IllegalArgumentException();
    switch(index) {
      case 0: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.CDMSource_);
        break;
      case 1: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.adminState_);
        break;
      case 2: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.attrPrios_);
        break;
      case 3: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.bidiFlag_);
        break;
      case 4: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.bidiFormat_);
        break;
      case 5: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.cmd_);
        break;
      case 6: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.cmdbSource_);
        break;
      case 7: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.contextIp_);
        break;
      case 8: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.cpu_);
        break;
      case 9: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.createdBy_);
        break;
      case 10: 
        this.jdoStateManager.providedBooleanField(this, index + jdoInheritedFieldCount, this.deleted_);
        break;
      case 11: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.description_);
        break;
      case 12: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.displayName_);
        break;
      case 13: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.extendedAttributes_);
        break;
      case 14: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.guid_);
        break;
      case 15: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.kpid_);
        break;
      case 16: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.label_);
        break;
      case 17: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.lastModifiedBy_);
        break;
      case 18: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.lastModifiedTime_);
        break;
      case 19: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.lastWaitType_);
        break;
      case 20: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.loginName_);
        break;
      case 21: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.managedSystemName_);
        break;
      case 22: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.memUsage_);
        break;
      case 23: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.objectType_);
        break;
      case 24: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.parentSqlServerProcess_);
        break;
      case 25: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.physicalIo_);
        break;
      case 26: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.pk_);
        break;
      case 27: 
        this.jdoStateManager.providedIntField(this, index + jdoInheritedFieldCount, this.priority_);
        break;
      case 28: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.roles_);
        break;
      case 29: 
        this.jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, this.runId_);
        break;
      case 30: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.sourceToken_);
        break;
      case 31: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.spid_);
        break;
      case 32: 
        this.jdoStateManager.providedStringField(this, index + jdoInheritedFieldCount, this.status_);
        break;
      case 33: 
        this.jdoStateManager.providedLongField(this, index + jdoInheritedFieldCount, this.version_);
        break;
      case 34: 
        this.jdoStateManager.providedObjectField(this, index + jdoInheritedFieldCount, this.waitTime_);
        break;
      default: 
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] indices) {
    // As with replacement, an invalid index stops the loop after the earlier fields have been
    // provided.
    for (int i = 0; i < indices.length; i++) jdoProvideField(indices[i]);
  }

  protected void jdoCopyField(SqlServerProcessJdo jdo, int index) {
    index = index - jdoInheritedFieldCount;
    if (index < 0) throw new IllegalArgumentException();
    switch (index) {
      case 0: 
        this.CDMSource_ = jdo.CDMSource_;
        break;
      case 1: 
        this.adminState_ = jdo.adminState_;
        break;
      case 2: 
        this.attrPrios_ = jdo.attrPrios_;
        break;
      case 3: 
        this.bidiFlag_ = jdo.bidiFlag_;
        break;
      case 4: 
        this.bidiFormat_ = jdo.bidiFormat_;
        break;
      case 5: 
        this.cmd_ = jdo.cmd_;
        break;
      case 6: 
        this.cmdbSource_ = jdo.cmdbSource_;
        break;
      case 7: 
        this.contextIp_ = jdo.contextIp_;
        break;
      case 8: 
        this.cpu_ = jdo.cpu_;
        break;
      case 9: 
        this.createdBy_ = jdo.createdBy_;
        break;
      case 10: 
        this.deleted_ = jdo.deleted_;
        break;
      case 11: 
        this.description_ = jdo.description_;
        break;
      case 12: 
        this.displayName_ = jdo.displayName_;
        break;
      case 13: 
        this.extendedAttributes_ = jdo.extendedAttributes_;
        break;
      case 14: 
        this.guid_ = jdo.guid_;
        break;
      case 15: 
        this.kpid_ = jdo.kpid_;
        break;
      case 16: 
        this.label_ = jdo.label_;
        break;
      case 17: 
        this.lastModifiedBy_ = jdo.lastModifiedBy_;
        break;
      case 18: 
        this.lastModifiedTime_ = jdo.lastModifiedTime_;
        break;
      case 19: 
        this.lastWaitType_ = jdo.lastWaitType_;
        break;
      case 20: 
        this.loginName_ = jdo.loginName_;
        break;
      case 21: 
        this.managedSystemName_ = jdo.managedSystemName_;
        break;
      case 22: 
        this.memUsage_ = jdo.memUsage_;
        break;
      case 23: 
        this.objectType_ = jdo.objectType_;
        break;
      case 24: 
        this.parentSqlServerProcess_ = jdo.parentSqlServerProcess_;
        break;
      case 25: 
        this.physicalIo_ = jdo.physicalIo_;
        break;
      case 26: 
        this.pk_ = jdo.pk_;
        break;
      case 27: 
        this.priority_ = jdo.priority_;
        break;
      case 28: 
        this.roles_ = jdo.roles_;
        break;
      case 29: 
        this.runId_ = jdo.runId_;
        break;
      case 30: 
        this.sourceToken_ = jdo.sourceToken_;
        break;
      case 31: 
        this.spid_ = jdo.spid_;
        break;
      case 32: 
        this.status_ = jdo.status_;
        break;
      case 33: 
        this.version_ = jdo.version_;
        break;
      case 34: 
        this.waitTime_ = jdo.waitTime_;
        break;
      default: 
        throw new IllegalArgumentException();
    }
  }

  public void jdoCopyFields(Object obj, int[] indices)
  {
    SqlServerProcessJdo jdo = (SqlServerProcessJdo)obj;
    // Both objects must share one state manager, otherwise IllegalArgumentException is thrown. The
    // check runs before the null check, so two objects with no manager get IllegalStateException
    // instead.
    if (jdo.jdoStateManager != this.jdoStateManager) throw new IllegalArgumentException();
    if (this.jdoStateManager == null) throw new IllegalStateException();
    // Fields are copied by reference. After a copy, extendedAttributes_ and roles_ are the same
    // array and list in both objects.
    for (int i = 0; i < indices.length; i++) jdoCopyField(jdo, indices[i]);
  }

  public PersistenceManager jdoGetPersistenceManager() {
    // With no state manager the object is transient: the state queries below return null or false,
    // and the mutators do nothing.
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

  public void jdoPreSerialize() {
    // No state manager means there are no unloaded fields to resolve before serialization, so
    // there is nothing to do.
    if (this.jdoStateManager == null) return;
    this.jdoStateManager.preSerialize(this);
  }

  public void jdoMakeDirty(String fieldName) {
    if (this.jdoStateManager == null) return;
    this.jdoStateManager.makeDirty(this, fieldName);
  }

  public void jdoReplaceFlags() {
    if (this.jdoStateManager == null) return;
    // The state manager supplies the new flag value, which then decides whether the accessors read
    // fields directly.
    this.jdoFlags = this.jdoStateManager.replacingFlags(this);
  }

  /**
   * Only the first state manager is attached under the SET_STATE_MANAGER permission check. Once
   * one is present, it decides what replaces it, so a caller cannot swap managers without its
   * consent. The method is synchronized so two threads cannot both see a null manager and both
   * attach one.
   */
  public synchronized void jdoReplaceStateManager(StateManager statemanager)
    throws SecurityException
  {
    if (this.jdoStateManager != null) {
      this.jdoStateManager = this.jdoStateManager.replacingStateManager(this, statemanager);
      return;
    }
    SecurityManager localSecurityManager = System.getSecurityManager();
    if (localSecurityManager != null) localSecurityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
    this.jdoStateManager = statemanager;
  }

  /**
   * pk_ is the only key field, so the object id holds only that value.
   */
  public void jdoCopyKeyFieldsToObjectId(ObjectIdFieldSupplier fm, Object objectId) {
    SqlServerProcessJdoKey key = (SqlServerProcessJdoKey)objectId;
    // The offset 26 must stay equal to the pk_ case in the switch methods. Otherwise the object id
    // would be built from a different field.
    key.pk_ = fm.fetchStringField(jdoInheritedFieldCount + 26);
  }

  public void jdoCopyKeyFieldsToObjectId(Object objectId) {
    SqlServerProcessJdoKey key = (SqlServerProcessJdoKey)objectId;
    key.pk_ = this.pk_;
  }

  public void jdoCopyKeyFieldsFromObjectId(ObjectIdFieldConsumer fm, Object objectId) {
    SqlServerProcessJdoKey key = (SqlServerProcessJdoKey)objectId;
    // Stores the key's pk_ under the absolute index of pk_, the same offset 26 used above.
    fm.storeStringField(jdoInheritedFieldCount + 26, key.pk_);
  }

  public void jdoCopyKeyFieldsFromObjectId(Object objectId) {
    // objectId must be a SqlServerProcessJdoKey. Any other type fails with ClassCastException.
    SqlServerProcessJdoKey key = (SqlServerProcessJdoKey)objectId;
    this.pk_ = key.pk_;
  }

  /**
   * The string is handed to the key's constructor, which parses it into pk_.
   */
  public Object jdoNewObjectIdInstance(String key) {
    return new SqlServerProcessJdoKey(key);
  }

  /**
   * Returns a key with pk_ unset, to be filled by jdoCopyKeyFieldsToObjectId.
   */
  public Object jdoNewObjectIdInstance() {
    return new SqlServerProcessJdoKey();
  }

  /**
   * These are transient so that a serialized copy arrives without a manager and with flag 0, which
   * means direct field access.
   */
  protected transient StateManager jdoStateManager;
  protected transient byte jdoFlags;
  /**
   * Every absolute field index used in this class is this count plus a local offset.
   */
  private static int jdoInheritedFieldCount;

  public static final String jdoGetCDMSource_(SqlServerProcessJdo obj) {
    // A flag of 0 or below means the field may be read directly. A positive flag, such as the 1
    // set by jdoNewInstance, sends the read through the state manager unless that field is already
    // loaded.
    if (obj.jdoFlags <= 0) return obj.CDMSource_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null) return obj.CDMSource_;
    if (sm.isLoaded(obj, jdoInheritedFieldCount + 0)) return obj.CDMSource_;
    // The current field value is passed along so the state manager can return it unchanged when it
    // has nothing to load.
    return (String)sm.getStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_);
  }

  public static final void jdoSetCDMSource_(SqlServerProcessJdo obj, String val) {
    // Only a flag of exactly 0 allows a direct write. A negative flag still reaches the state
    // manager, so it can record the change.
    if (obj.jdoFlags == 0) {
      obj.CDMSource_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.CDMSource_ = val;
      return;
    }
    // The old and the new value both go to the state manager. It stores the new value and tracks
    // the change, so this method does not assign the field itself.
    sm.setStringField(obj, jdoInheritedFieldCount + 0, obj.CDMSource_, val);
  }

  public static final Integer jdoGetadminState_(SqlServerProcessJdo obj) {
    if (obj.jdoFlags <= 0) return obj.adminState_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null) return obj.adminState_;
    if (sm.isLoaded(obj, jdoInheritedFieldCount + 1)) return obj.adminState_;
    return (Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 1, obj.adminState_);
  }

  public static final void jdoSetadminState_(SqlServerProcessJdo obj, Integer val) {
    if (obj.jdoFlags == 0) {
      obj.adminState_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.adminState_ = val;
      return;
    }
    sm.setObjectField(obj, jdoInheritedFieldCount + 1, obj.adminState_, val);
  }

  public static final String jdoGetattrPrios_(SqlServerProcessJdo obj) {
    if (obj.jdoFlags <= 0) return obj.attrPrios_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null) return obj.attrPrios_;
    if (sm.isLoaded(obj, jdoInheritedFieldCount + 2)) return obj.attrPrios_;
    return (String)sm.getStringField(obj, jdoInheritedFieldCount + 2, obj.attrPrios_);
  }

  public static final void jdoSetattrPrios_(SqlServerProcessJdo obj, String val) {
    if (obj.jdoFlags == 0) {
      obj.attrPrios_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.attrPrios_ = val;
      return;
    }
    sm.setStringField(obj, jdoInheritedFieldCount + 2, obj.attrPrios_, val);
  }

  public static final Integer jdoGetbidiFlag_(SqlServerProcessJdo obj) {
    if (obj.jdoFlags <= 0) return obj.bidiFlag_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null) return obj.bidiFlag_;
    if (sm.isLoaded(obj, jdoInheritedFieldCount + 3)) return obj.bidiFlag_;
    return (Integer)sm.getObjectField(obj, jdoInheritedFieldCount + 3, obj.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(SqlServerProcessJdo obj, Integer val) {
    if (obj.jdoFlags == 0) {
      obj.bidiFlag_ = val;
      return;
    }
    StateManager sm = obj.jdoStateManager;
    if (sm == null) {
      obj.bidiFlag_ = val;
      return;
    }
    sm.setObjectField(obj, jdoInheritedFieldCount + 3, obj.bidiFlag_, val);
  }

  public static final String jdoGetbidiFormat_(SqlServerProcessJdo obj) {
    if (obj.jdoFlags <= 0) return obj.bidiFormat_;
    StateManager sm = obj.jdoStateManager;
    if (sm == null) return obj.bidiFormat_;
    if (sm.isLoaded(obj, jdoInheritedFieldCount + 4)) return obj.bidiFormat_;
    return (String)sm.getStringField(obj, jdoInheritedFieldCount + 4, obj.bidiFormat_);
  }

}
