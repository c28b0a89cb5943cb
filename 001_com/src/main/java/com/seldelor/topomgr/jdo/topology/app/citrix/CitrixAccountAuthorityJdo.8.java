package com.seldelor.topomgr.jdo.topology.app.citrix;
import com.seldelor.platform.model.topology.app.citrix.CitrixAccountAuthority;
import com.ibm.cdb.topomgr.context.TopologyActionContext;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class CitrixAccountAuthorityJdo 
  extends BaseJdo
  implements CitrixAccountAuthority, PersistenceCapable 
{

  public long version_ ;

  public String pk_ ;

  public boolean deleted_ ;

  public long runId_ ;

  public int priority_ ;

  public String createdBy_ ;

  public Long lastModifiedTime_ ;

  public String lastModifiedBy_ ;

  public String displayName_ ;

  public String attrPrios_ ;

  public String authorityName_ ;

  public List user_ ;

  public String authorityType_ ;

  public List group_ ;

  public List roles_ ;

  public String managedSystemName_ ;

  public String objectType_ ;

  public byte[] extendedAttributes_ ;

  public Integer bidiFlag_ ;

  public String description_ ;

  public String cmdbSource_ ;

  public String guid_ ;

  public String CDMSource_ ;

  public Integer adminState_ ;

  public String sourceToken_ ;

  public String contextIp_ ;

  public String label_ ;

  public String bidiFormat_ ;

  @Override
  public boolean versionedJdoExists(TopologyActionContext context) {

    // Matches only rows with this object's guid whose version_ is non-zero, so a row still at
    // version 0 does not count as a versioned copy.
    String filter = "guid_ == guidParam && version_ != 0";
    String variables = "java.lang.String guidParam";

    // The parameter list is positional: its single entry binds to guidParam, the only variable
    // declared above.
    List params =  new Vector();
    params.add(jdoGetguid_(this));

    // True only when the single-result query finds a matching row.
    return runQuerySingle
        ( filter, variables, params,
          CitrixAccountAuthorityJdo.class, context.getPersistenceManager(), true) != null;
  }

  /**
   * Turns the checked ClassNotFoundException into a NoClassDefFoundError, so callers need no
   * checked-exception handling.
   */
  static Class class$(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException ex) {
      throw new NoClassDefFoundError(ex.getMessage());
    }
  }

  /**
   * Builds a managed instance for the given state manager. The oid must be a
   * CitrixAccountAuthorityJdoKey or the key copy throws ClassCastException. Only pk_ is taken from
   * it.
   */
  public PersistenceCapable jdoNewInstance (StateManager sm, Object oid)
  {
    CitrixAccountAuthorityJdo result = new CitrixAccountAuthorityJdo();
    result.jdoStateManager = sm;
    // A flag value of 1 is above zero, so the jdoGet and jdoSet accessors below go through the
    // state manager instead of touching the field directly.
    result.jdoFlags = 1;
    result.jdoCopyKeyFieldsFromObjectId(oid);
    return result;
  }

  public PersistenceCapable jdoNewInstance (StateManager sm)
  {
    CitrixAccountAuthorityJdo result = new CitrixAccountAuthorityJdo();
    result.jdoStateManager = sm;
    result.jdoFlags = 1;
    return result;
  }

  /**
   * Offset for this class's field numbers. Relative number = absolute number - this offset. With
   * an offset of 0, pk_ is absolute field 21.
   */
  private static int jdoInheritedFieldCount;

  protected static int jdoGetManagedFieldCount() {
    // Must equal the number of switch cases (0 to 27) in jdoReplaceField, jdoProvideField and
    // jdoCopyField. Adding a persistent field means changing this count, all three switches, the
    // accessors and the key index 21.
    return 28;
  }

  protected transient StateManager jdoStateManager;

  protected transient byte jdoFlags;

  public void jdoReplaceField (int fieldNumber)
  {
    // Numbers below the offset are rejected here, not passed on elsewhere. Numbers past 27 fall to
    // the default case and also throw.
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
      throw new IllegalArgumentException();
    // Case numbers follow the field names in sorted order, with uppercase first: CDMSource_ is 0
    // and version_ is 27. The same numbering is used by every switch, accessor and key copy, so
    // inserting a field shifts every later number.
    switch (i)
    {
      case 0: 
        // String and primitive fields use the typed callbacks. Integer, Long, List and byte[]
        // fields use the object callbacks and are cast back here.
        CDMSource_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 1: 
        adminState_ = (Integer) jdoStateManager.replacingObjectField (this, fieldNumber);
        return;
      case 2: 
        attrPrios_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 3: 
        authorityName_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 4: 
        authorityType_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 5: 
        bidiFlag_ = (Integer) jdoStateManager.replacingObjectField (this, fieldNumber);
        return;
      case 6: 
        bidiFormat_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 7: 
        cmdbSource_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 8: 
        contextIp_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 9: 
        createdBy_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 10: 
        deleted_ = jdoStateManager.replacingBooleanField (this, fieldNumber);
        return;
      case 11: 
        description_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 12: 
        displayName_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 13: 
        extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField (this, fieldNumber);
        return;
      case 14: 
        group_ = (List) jdoStateManager.replacingObjectField (this, fieldNumber);
        return;
      case 15: 
        guid_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 16: 
        label_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 17: 
        lastModifiedBy_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 18: 
        lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField (this, fieldNumber);
        return;
      case 19: 
        managedSystemName_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 20: 
        objectType_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 21: 
        pk_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 22: 
        priority_ = jdoStateManager.replacingIntField (this, fieldNumber);
        return;
      case 23: 
        roles_ = (List) jdoStateManager.replacingObjectField (this, fieldNumber);
        return;
      case 24: 
        runId_ = jdoStateManager.replacingLongField (this, fieldNumber);
        return;
      case 25: 
        sourceToken_ = (String) jdoStateManager.replacingStringField (this, fieldNumber);
        return;
      case 26: 
        user_ = (List) jdoStateManager.replacingObjectField (this, fieldNumber);
        return;
      case 27: 
        version_ = jdoStateManager.replacingLongField (this, fieldNumber);
        return;
      default: 
        throw new IllegalArgumentException();
    }
  }

  /**
   * Fields are replaced in array order. If one number throws, the fields before it stay replaced.
   */
  public void jdoReplaceFields (int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoReplaceField(fieldNumbers[i]);
  }

  /**
   * Hands the current value of one field to the state manager, using the same numbering as
   * jdoReplaceField.
   */
  public void jdoProvideField (int fieldNumber)
  {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
      throw new IllegalArgumentException();
    switch (i)
    {
      case 0: 
        jdoStateManager.providedStringField (this, fieldNumber, CDMSource_);
        return;
      case 1: 
        jdoStateManager.providedObjectField (this, fieldNumber, adminState_);
        return;
      case 2: 
        jdoStateManager.providedStringField (this, fieldNumber, attrPrios_);
        return;
      case 3: 
        jdoStateManager.providedStringField (this, fieldNumber, authorityName_);
        return;
      case 4: 
        jdoStateManager.providedStringField (this, fieldNumber, authorityType_);
        return;
      case 5: 
        jdoStateManager.providedObjectField (this, fieldNumber, bidiFlag_);
        return;
      case 6: 
        jdoStateManager.providedStringField (this, fieldNumber, bidiFormat_);
        return;
      case 7: 
        jdoStateManager.providedStringField (this, fieldNumber, cmdbSource_);
        return;
      case 8: 
        jdoStateManager.providedStringField (this, fieldNumber, contextIp_);
        return;
      case 9: 
        jdoStateManager.providedStringField (this, fieldNumber, createdBy_);
        return;
      case 10: 
        jdoStateManager.providedBooleanField (this, fieldNumber, deleted_);
        return;
      case 11: 
        jdoStateManager.providedStringField (this, fieldNumber, description_);
        return;
      case 12: 
        jdoStateManager.providedStringField (this, fieldNumber, displayName_);
        return;
      case 13: 
        jdoStateManager.providedObjectField (this, fieldNumber, extendedAttributes_);
        return;
      case 14: 
        jdoStateManager.providedObjectField (this, fieldNumber, group_);
        return;
      case 15: 
        jdoStateManager.providedStringField (this, fieldNumber, guid_);
        return;
      case 16: 
        jdoStateManager.providedStringField (this, fieldNumber, label_);
        return;
      case 17: 
        jdoStateManager.providedStringField (this, fieldNumber, lastModifiedBy_);
        return;
      case 18: 
        jdoStateManager.providedObjectField (this, fieldNumber, lastModifiedTime_);
        return;
      case 19: 
        jdoStateManager.providedStringField (this, fieldNumber, managedSystemName_);
        return;
      case 20: 
        jdoStateManager.providedStringField (this, fieldNumber, objectType_);
        return;
      case 21: 
        jdoStateManager.providedStringField (this, fieldNumber, pk_);
        return;
      case 22: 
        jdoStateManager.providedIntField (this, fieldNumber, priority_);
        return;
      case 23: 
        jdoStateManager.providedObjectField (this, fieldNumber, roles_);
        return;
      case 24: 
        jdoStateManager.providedLongField (this, fieldNumber, runId_);
        return;
      case 25: 
        jdoStateManager.providedStringField (this, fieldNumber, sourceToken_);
        return;
      case 26: 
        jdoStateManager.providedObjectField (this, fieldNumber, user_);
        return;
      case 27: 
        jdoStateManager.providedLongField (this, fieldNumber, version_);
        return;
      default: 
        throw new IllegalArgumentException();
    }
  }

  public void jdoProvideFields (int[] fieldNumbers)
  {
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoProvideField(fieldNumbers[i]);
  }

  /**
   * The copy is by reference: List and byte[] fields end up shared between both instances.
   */
  protected void jdoCopyField (CitrixAccountAuthorityJdo obj, int fieldNumber)
  {
    int i = fieldNumber - jdoInheritedFieldCount;
    if (i < 0)
      throw new IllegalArgumentException();
    switch (i)
    {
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
        authorityName_ = obj.authorityName_;
        return;
      case 4: 
        authorityType_ = obj.authorityType_;
        return;
      case 5: 
        bidiFlag_ = obj.bidiFlag_;
        return;
      case 6: 
        bidiFormat_ = obj.bidiFormat_;
        return;
      case 7: 
        cmdbSource_ = obj.cmdbSource_;
        return;
      case 8: 
        contextIp_ = obj.contextIp_;
        return;
      case 9: 
        createdBy_ = obj.createdBy_;
        return;
      case 10: 
        deleted_ = obj.deleted_;
        return;
      case 11: 
        description_ = obj.description_;
        return;
      case 12: 
        displayName_ = obj.displayName_;
        return;
      case 13: 
        extendedAttributes_ = obj.extendedAttributes_;
        return;
      case 14: 
        group_ = obj.group_;
        return;
      case 15: 
        guid_ = obj.guid_;
        return;
      case 16: 
        label_ = obj.label_;
        return;
      case 17: 
        lastModifiedBy_ = obj.lastModifiedBy_;
        return;
      case 18: 
        lastModifiedTime_ = obj.lastModifiedTime_;
        return;
      case 19: 
        managedSystemName_ = obj.managedSystemName_;
        return;
      case 20: 
        objectType_ = obj.objectType_;
        return;
      case 21: 
        pk_ = obj.pk_;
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
        user_ = obj.user_;
        return;
      case 27: 
        version_ = obj.version_;
        return;
      default: 
        throw new IllegalArgumentException();
    }
  }

  /**
   * obj must be this class or the cast throws ClassCastException. A different state manager is
   * rejected first. If both are null, that check passes and the null check then throws
   * IllegalStateException.
   */
  public void jdoCopyFields (Object obj, int[] fieldNumbers)
  {
    CitrixAccountAuthorityJdo other = (CitrixAccountAuthorityJdo) obj;
    if (other.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    if (jdoStateManager == null)
      throw new IllegalStateException();
    for (int i = 0; i < fieldNumbers.length; i++)
      jdoCopyField(other, fieldNumbers[i]);
  }

  /**
   * With no state manager the object is not managed, so this and the identity queries below return
   * null.
   */
  public PersistenceManager jdoGetPersistenceManager ()
  {
    if (jdoStateManager == null)
      return null;
    return jdoStateManager.getPersistenceManager (this);
  }

  public Object jdoGetObjectId ()
  {
    if (jdoStateManager == null)
      return null;
    return jdoStateManager.getObjectId (this);
  }

  public Object jdoGetTransactionalObjectId ()
  {
    if (jdoStateManager == null)
      return null;
    return jdoStateManager.getTransactionalObjectId (this);
  }

  /**
   * The state queries report false for an unmanaged object instead of throwing.
   */
  public boolean jdoIsDeleted ()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isDeleted (this);
  }

  public boolean jdoIsDirty ()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isDirty (this);
  }

  public boolean jdoIsNew ()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isNew (this);
  }

  public boolean jdoIsPersistent ()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isPersistent (this);
  }

  public boolean jdoIsTransactional ()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isTransactional (this);
  }

  /**
   * The serialize, dirty and flag hooks below do nothing while the object is unmanaged.
   */
  public void jdoPreSerialize ()
  {
    if (jdoStateManager == null)
      return;
    jdoStateManager.preSerialize (this);
  }

  public void jdoMakeDirty (String fieldName)
  {
    if (jdoStateManager == null)
      return;
    jdoStateManager.makeDirty (this, fieldName);
  }

  public void jdoReplaceFlags ()
  {
    if (jdoStateManager == null)
      return;
    jdoFlags = jdoStateManager.replacingFlags (this);
  }

  /**
   * Synchronized so that two threads cannot attach state managers at the same time. Once a manager
   * is attached, it decides the result of the swap. The permission check runs only on first
   * attachment, and only when a security manager is installed.
   */
  public synchronized void jdoReplaceStateManager (StateManager sm)
    throws SecurityException
  {
    if (jdoStateManager != null) {
      jdoStateManager = jdoStateManager.replacingStateManager (this, sm);
      return;
    }
    SecurityManager sec = System.getSecurityManager();
    if (sec != null)
      sec.checkPermission (JDOPermission.SET_STATE_MANAGER);
    jdoStateManager = sm;
  }

  /**
   * Index 21 must stay in step with the pk_ case in the switches.
   */
  public void jdoCopyKeyFieldsToObjectId (
    PersistenceCapable.ObjectIdFieldSupplier fm, Object oid)
  {
    CitrixAccountAuthorityJdoKey o = (CitrixAccountAuthorityJdoKey) oid;
    o.pk_ = fm.fetchStringField(21+jdoInheritedFieldCount);
  }

  /**
   * Copies the key straight from the field, without asking the state manager whether it is loaded.
   */
  public void jdoCopyKeyFieldsToObjectId (Object oid)
  {
    CitrixAccountAuthorityJdoKey o = (CitrixAccountAuthorityJdoKey) oid;
    int jdoInheritedFieldCount = CitrixAccountAuthorityJdo.jdoInheritedFieldCount;
    o.pk_ = this.pk_;
  }

  public void jdoCopyKeyFieldsFromObjectId (
    PersistenceCapable.ObjectIdFieldConsumer fm, Object oid)
  {
    CitrixAccountAuthorityJdoKey o = (CitrixAccountAuthorityJdoKey) oid;
    fm.storeStringField(21+jdoInheritedFieldCount, o.pk_);
  }

  /**
   * Writes pk_ directly, without the state manager. jdoNewInstance calls this before returning.
   */
  public void jdoCopyKeyFieldsFromObjectId (Object oid)
  {
    CitrixAccountAuthorityJdoKey o = (CitrixAccountAuthorityJdoKey) oid;
    this.pk_ = o.pk_;
  }

  /**
   * The key object is built from its string form.
   */
  public Object jdoNewObjectIdInstance (String key)
  {
    return new CitrixAccountAuthorityJdoKey (key);
  }

  public Object jdoNewObjectIdInstance ()
  {
    return new CitrixAccountAuthorityJdoKey ();
  }

  /**
   * Flags of zero or below allow a direct read. So does having no state manager, or having this
   * field already loaded. Otherwise the state manager supplies the value and is given the current
   * field contents.
   */
  public static final String jdoGetCDMSource_(CitrixAccountAuthorityJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.CDMSource_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
      return objPC.CDMSource_;
    if (sm.isLoaded (objPC, jdoInheritedFieldCount + 0))
      return objPC.CDMSource_;
    return (String) sm.getStringField (objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_);
  }

  /**
   * Only flags of exactly zero allow a direct write, unlike the getter's check of zero or below,
   * so negative flags still send writes to the state manager. The manager receives both the old
   * value and the new one.
   */
  public static final void jdoSetCDMSource_(CitrixAccountAuthorityJdo objPC, String parm)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.CDMSource_ = parm;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
      objPC.CDMSource_ = parm;
      return;
    }
    sm.setStringField (objPC, jdoInheritedFieldCount + 0, objPC.CDMSource_, parm);
  }

  /**
   * Same read rules as jdoGetCDMSource_, using field offset + 1.
   */
  public static final Integer jdoGetadminState_(CitrixAccountAuthorityJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.adminState_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
      return objPC.adminState_;
    if (sm.isLoaded (objPC, jdoInheritedFieldCount + 1))
      return objPC.adminState_;
    return (Integer) sm.getObjectField (objPC, jdoInheritedFieldCount + 1, objPC.adminState_);
  }

  /**
   * Same write rules as jdoSetCDMSource_. A null Integer passes through unchanged.
   */
  public static final void jdoSetadminState_(CitrixAccountAuthorityJdo objPC, Integer parm)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.adminState_ = parm;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
      objPC.adminState_ = parm;
      return;
    }
    sm.setObjectField (objPC, jdoInheritedFieldCount + 1, objPC.adminState_, parm);
  }

  public static final String jdoGetattrPrios_(CitrixAccountAuthorityJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.attrPrios_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
      return objPC.attrPrios_;
    if (sm.isLoaded (objPC, jdoInheritedFieldCount + 2))
      return objPC.attrPrios_;
    return (String) sm.getStringField (objPC, jdoInheritedFieldCount + 2, objPC.attrPrios_);
  }

  public static final void jdoSetattrPrios_(CitrixAccountAuthorityJdo objPC, String parm)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.attrPrios_ = parm;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
      objPC.attrPrios_ = parm;
      return;
    }
    sm.setStringField (objPC, jdoInheritedFieldCount + 2, objPC.attrPrios_, parm);
  }

  /**
   * Field offset + 3. The offset must match case 3 in the switches.
   */
  public static final String jdoGetauthorityName_(CitrixAccountAuthorityJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.authorityName_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
      return objPC.authorityName_;
    if (sm.isLoaded (objPC, jdoInheritedFieldCount + 3))
      return objPC.authorityName_;
    return (String) sm.getStringField (objPC, jdoInheritedFieldCount + 3, objPC.authorityName_);
  }

  public static final void jdoSetauthorityName_(CitrixAccountAuthorityJdo objPC, String parm)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.authorityName_ = parm;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
      objPC.authorityName_ = parm;
      return;
    }
    sm.setStringField (objPC, jdoInheritedFieldCount + 3, objPC.authorityName_, parm);
  }

  public static final String jdoGetauthorityType_(CitrixAccountAuthorityJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.authorityType_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
      return objPC.authorityType_;
    if (sm.isLoaded (objPC, jdoInheritedFieldCount + 4))
      return objPC.authorityType_;
    return (String) sm.getStringField (objPC, jdoInheritedFieldCount + 4, objPC.authorityType_);
  }

  public static final void jdoSetauthorityType_(CitrixAccountAuthorityJdo objPC, String parm)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.authorityType_ = parm;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
      objPC.authorityType_ = parm;
      return;
    }
    sm.setStringField (objPC, jdoInheritedFieldCount + 4, objPC.authorityType_, parm);
  }

  /**
   * Field offset + 5. bidiFlag_ is an Integer, so it is read through the object callback.
   */
  public static final Integer jdoGetbidiFlag_(CitrixAccountAuthorityJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.bidiFlag_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
      return objPC.bidiFlag_;
    if (sm.isLoaded (objPC, jdoInheritedFieldCount + 5))
      return objPC.bidiFlag_;
    return (Integer) sm.getObjectField (objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(CitrixAccountAuthorityJdo objPC, Integer parm)
  {
    if (objPC.jdoFlags == 0)
    {
      objPC.bidiFlag_ = parm;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
    {
      objPC.bidiFlag_ = parm;
      return;
    }
    sm.setObjectField (objPC, jdoInheritedFieldCount + 5, objPC.bidiFlag_, parm);
  }

  public static final String jdoGetbidiFormat_(CitrixAccountAuthorityJdo objPC)
  {
    if (objPC.jdoFlags <= 0)
      return objPC.bidiFormat_;
    StateManager sm = objPC.jdoStateManager;
    if (sm == null)
      return objPC.bidiFormat_;
    if (sm.isLoaded (objPC, jdoInheritedFieldCount + 6))
      return objPC.bidiFormat_;
    return (String) sm.getStringField (objPC, jdoInheritedFieldCount + 6, objPC.bidiFormat_);
  }

}
