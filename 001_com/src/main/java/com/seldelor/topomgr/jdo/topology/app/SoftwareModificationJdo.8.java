package com.seldelor.topomgr.jdo.topology.app;

import com.seldelor.platform.model.topology.app.SoftwareModification;
import com.seldelor.topomgr.context.TopologyActionContext;
import com.seldelor.topomgr.jdo.BaseJdo;
import com.seldelor.topomgr.jdo.topology.process.OrganizationalEntityJdo;
import java.util.List;
import java.util.Vector;

import javax.jdo.PersistenceManager;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of a software modification. The JDO state manager reads and writes its 47
 * managed fields through the numbered switches below. Boxed fields (Integer, Long) may hold null.
 * The primitive fields (version_, deleted_, runId_, priority_) go through the typed int, long and
 * boolean calls instead of the object calls.
 */
public class SoftwareModificationJdo extends BaseJdo implements PersistenceCapable, SoftwareModification
{
  public long version_;
  public String pk_;
  public boolean deleted_;
  public long runId_;
  public int priority_;
  public String cmdbSource_;
  public String createdBy_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String displayName_;
  public Integer maxCompatibleVersion_;
  public Integer maxCompatibleModifier_;
  public String type_;
  public String productId_;
  public String productName_;
  public Integer maxCompatibleLevel_;
  public Integer minCompatibleModifier_;
  public Integer maxCompatibleRelease_;
  public Integer updateCriticality_;
  public String manufacturerName_;
  public Integer minCompatibleVersion_;
  public Integer minCompatibleLevel_;
  public Integer minCompatibleRelease_;
  public Integer level_;
  public Integer majorVersion_;
  public Integer release_;
  public Integer modifier_;
  public String versionString_;
  public String managedSystemName_;
  public String contextIp_;
  public String objectType_;
  public String bidiFormat_;
  public String CDMSource_;
  public String label_;
  public Integer bidiFlag_;
  public String description_;
  public String guid_;
  public Integer adminState_;
  public String sourceToken_;
  public Long lastLifecycleStateTime_;
  public Long lastAuditTime_;
  public Integer lifecycleState_;
  public OrganizationalEntityJdo primaryOwner_;
  public String assetID_;
  public String assetTag_;
  public String CICategory_;
  public Integer lastAuditState_;
  /**
   * Offset of this class's first managed field number. Nothing in this class assigns it, so it
   * stays 0 and an absolute field number equals the local case number.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Null while the instance is transient. Every jdo* query method below then answers null or
   * false, and every mutator does nothing. Being transient, it is not serialized with the
   * instance.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Flags telling field access whether it must go through the state manager. Only jdoReplaceFlags
   * and jdoNewInstance set them.
   */
  protected transient byte jdoFlags;

  /**
   * We can use this method to determine if a versioned instance (version
   * not 0) with the same guid already exists in JDO.
   *
   * @param context
   * The context in which this operation is performed.
   *
   * @return true if a versioned instance with the same guid as this one
   * already exists, otherwise false.
   */
  @Override
  public boolean versionedJdoExists(TopologyActionContext context)
  {
    // JDOQL filter. version_ != 0 excludes the unversioned instance, so a row that shares only
    // this guid with version 0 does not count as existing.
    String name = "guid_ == guidParam && version_ != 0";

    // Declares the one query parameter. paramValues must hold exactly one value, in the same
    // position, for guidParam to bind.
    String parameters = "java.lang.String guidParam";

    List paramValues = new Vector();
    // Reads guid_ through the JDO accessor rather than the field, so a hollow instance gets loaded
    // before the value is used.
    paramValues.add(jdoGetguid_(this));

    // Only a non-null result matters here. More than one matching version still yields true.
    return runQuerySingle(name, parameters, paramValues,
                          SoftwareModificationJdo.class,
                          context.getPersistenceManager(), true) != null;
  }

  /**
   * Looks a class up by name. The checked ClassNotFoundException is rethrown as
   * NoClassDefFoundError, an unchecked Error, so callers need no throws clause.
   */
  static Class class$(String s)
  {
    try {
      return Class.forName(s);
    }
    catch (ClassNotFoundException classnotfoundexception) {
      throw new NoClassDefFoundError(classnotfoundexception.getMessage());
    }
  }

  /**
   * Factory the state manager uses to make a managed instance for an existing object id. The key
   * fields are filled from objectId before the instance is returned.
   */
  public PersistenceCapable jdoNewInstance(StateManager stateManager, Object objectId)
  {
    SoftwareModificationJdo persistenceCapable = new SoftwareModificationJdo();
    persistenceCapable.jdoStateManager = stateManager;
    // 1 is JDO's LOAD_REQUIRED flag. Field reads must ask the state manager to load values until
    // the flags are replaced.
    persistenceCapable.jdoFlags = 1;
    persistenceCapable.jdoCopyKeyFieldsFromObjectId(objectId);
    return persistenceCapable;
  }

  /**
   * Same as the factory above, but with no object id. The key fields keep their defaults.
   */
  public PersistenceCapable jdoNewInstance(StateManager stateManager)
  {
    SoftwareModificationJdo persistenceCapable = new SoftwareModificationJdo();
    persistenceCapable.jdoStateManager = stateManager;
    persistenceCapable.jdoFlags = 1;
    return persistenceCapable;
  }

  /**
   * Must equal the number of cases (0 to 46) in jdoReplaceField, jdoProvideField and jdoCopyField.
   * Adding a persistent field means updating this count and all three switches together.
   */
  protected static int jdoGetManagedFieldCount()
  {
      return 47;
  }

  /**
   * Stores a value handed in by the state manager into field number index. Numbering follows
   * field-name order in which upper-case names sort first: CDMSource_ is 0, guid_ is 13, version_
   * is 46. Any number outside 0 to 46 throws IllegalArgumentException.
   */
  public void jdoReplaceField(int index)
  {
    switch (index - SoftwareModificationJdo.jdoInheritedFieldCount) {
      case 0:
        CDMSource_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 1:
        CICategory_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 2:
        adminState_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 3:
        assetID_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 4:
        assetTag_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 5:
        bidiFlag_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 6:
        bidiFormat_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 7:
        cmdbSource_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 8:
        contextIp_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 9:
        createdBy_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 10:
        deleted_ = jdoStateManager.replacingBooleanField(this, index);
        return;
      case 11:
        description_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 12:
        displayName_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 13:
        guid_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 14:
        label_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 15:
        lastAuditState_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 16:
        lastAuditTime_ = (Long) jdoStateManager.replacingObjectField(this, index);
        return;
      case 17:
        lastLifecycleStateTime_ = (Long) jdoStateManager.replacingObjectField(this, index);
        return;
      case 18:
        lastModifiedBy_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 19:
        lastModifiedTime_ = (Long) jdoStateManager.replacingObjectField(this, index);
        return;
      case 20:
        level_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 21:
        lifecycleState_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 22:
        majorVersion_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 23:
        managedSystemName_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 24:
        manufacturerName_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 25:
        maxCompatibleLevel_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 26:
        maxCompatibleModifier_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 27:
        maxCompatibleRelease_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 28:
        maxCompatibleVersion_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 29:
        minCompatibleLevel_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 30:
        minCompatibleModifier_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 31:
        minCompatibleRelease_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 32:
        minCompatibleVersion_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 33:
        modifier_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 34:
        objectType_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 35:
        pk_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 36:
        primaryOwner_ = (OrganizationalEntityJdo) jdoStateManager.replacingObjectField(this, index);
        return;
      case 37:
        priority_ = jdoStateManager.replacingIntField(this, index);
        return;
      case 38:
        productId_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 39:
        productName_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 40:
        release_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 41:
        runId_ = jdoStateManager.replacingLongField(this, index);
        return;
      case 42:
        sourceToken_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 43:
        type_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 44:
        updateCriticality_ = (Integer) jdoStateManager.replacingObjectField(this, index);
        return;
      case 45:
        versionString_ = jdoStateManager.replacingStringField(this, index);
        return;
      case 46:
        version_ = jdoStateManager.replacingLongField(this, index);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Applies jdoReplaceField in array order. An invalid number stops the loop with the earlier
   * fields already replaced.
   */
  public void jdoReplaceFields(int fieldNumbers[])
  {
    for (int fieldNumbersIdx = 0; fieldNumbersIdx < fieldNumbers.length; fieldNumbersIdx++)
      jdoReplaceField(fieldNumbers[fieldNumbersIdx]);
  }

  /**
   * Hands the current value of field number index to the state manager. It uses the same numbering
   * as jdoReplaceField, so a case moved in one switch must move in the other.
   */
  public void jdoProvideField(int index)
  {
    switch (index - SoftwareModificationJdo.jdoInheritedFieldCount) {
      case 0:
        jdoStateManager.providedStringField(this, index, CDMSource_);
        return;
      case 1:
        jdoStateManager.providedStringField(this, index, CICategory_);
        return;
      case 2:
        jdoStateManager.providedObjectField(this, index, adminState_);
        return;
      case 3:
        jdoStateManager.providedStringField(this, index, assetID_);
        return;
      case 4:
        jdoStateManager.providedStringField(this, index, assetTag_);
        return;
      case 5:
        jdoStateManager.providedObjectField(this, index, bidiFlag_);
        return;
      case 6:
        jdoStateManager.providedStringField(this, index, bidiFormat_);
        return;
      case 7:
        jdoStateManager.providedStringField(this, index, cmdbSource_);
        return;
      case 8:
        jdoStateManager.providedStringField(this, index, contextIp_);
        return;
      case 9:
        jdoStateManager.providedStringField(this, index, createdBy_);
        return;
      case 10:
        jdoStateManager.providedBooleanField(this, index, deleted_);
        return;
      case 11:
        jdoStateManager.providedStringField(this, index, description_);
        return;
      case 12:
        jdoStateManager.providedStringField(this, index, displayName_);
        return;
      case 13:
        jdoStateManager.providedStringField(this, index, guid_);
        return;
      case 14:
        jdoStateManager.providedStringField(this, index, label_);
        return;
      case 15:
        jdoStateManager.providedObjectField(this, index, lastAuditState_);
        return;
      case 16:
        jdoStateManager.providedObjectField(this, index, lastAuditTime_);
        return;
      case 17:
        jdoStateManager.providedObjectField(this, index, lastLifecycleStateTime_);
        return;
      case 18:
        jdoStateManager.providedStringField(this, index, lastModifiedBy_);
        return;
      case 19:
        jdoStateManager.providedObjectField(this, index, lastModifiedTime_);
        return;
      case 20:
        jdoStateManager.providedObjectField(this, index, level_);
        return;
      case 21:
        jdoStateManager.providedObjectField(this, index, lifecycleState_);
        return;
      case 22:
        jdoStateManager.providedObjectField(this, index, majorVersion_);
        return;
      case 23:
        jdoStateManager.providedStringField(this, index, managedSystemName_);
        return;
      case 24:
        jdoStateManager.providedStringField(this, index, manufacturerName_);
        return;
      case 25:
        jdoStateManager.providedObjectField(this, index, maxCompatibleLevel_);
        return;
      case 26:
        jdoStateManager.providedObjectField(this, index, maxCompatibleModifier_);
        return;
      case 27:
        jdoStateManager.providedObjectField(this, index, maxCompatibleRelease_);
        return;
      case 28:
        jdoStateManager.providedObjectField(this, index, maxCompatibleVersion_);
        return;
      case 29:
        jdoStateManager.providedObjectField(this, index, minCompatibleLevel_);
        return;
      case 30:
        jdoStateManager.providedObjectField(this, index, minCompatibleModifier_);
        return;
      case 31:
        jdoStateManager.providedObjectField(this, index, minCompatibleRelease_);
        return;
      case 32:
        jdoStateManager.providedObjectField(this, index, minCompatibleVersion_);
        return;
      case 33:
        jdoStateManager.providedObjectField(this, index, modifier_);
        return;
      case 34:
        jdoStateManager.providedStringField(this, index, objectType_);
        return;
      case 35:
        jdoStateManager.providedStringField(this, index, pk_);
        return;
      case 36:
        jdoStateManager.providedObjectField(this, index, primaryOwner_);
        return;
      case 37:
        jdoStateManager.providedIntField(this, index, priority_);
        return;
      case 38:
        jdoStateManager.providedStringField(this, index, productId_);
        return;
      case 39:
        jdoStateManager.providedStringField(this, index, productName_);
        return;
      case 40:
        jdoStateManager.providedObjectField(this, index, release_);
        return;
      case 41:
        jdoStateManager.providedLongField(this, index, runId_);
        return;
      case 42:
        jdoStateManager.providedStringField(this, index, sourceToken_);
        return;
      case 43:
        jdoStateManager.providedStringField(this, index, type_);
        return;
      case 44:
        jdoStateManager.providedObjectField(this, index, updateCriticality_);
        return;
      case 45:
        jdoStateManager.providedStringField(this, index, versionString_);
        return;
      case 46:
        jdoStateManager.providedLongField(this, index, version_);
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Applies jdoProvideField in array order. An invalid number stops the loop partway.
   */
  public void jdoProvideFields(int fieldNumbers[])
  {
    for (int fieldNumbersIdx = 0; fieldNumbersIdx < fieldNumbers.length; fieldNumbersIdx++)
      jdoProvideField(fieldNumbers[fieldNumbersIdx]);
  }

  /**
   * Copies one field from other using the shared numbering. References such as primaryOwner_ are
   * copied as is, so both instances then point to the same object.
   */
  protected void jdoCopyField(SoftwareModificationJdo other, int index)
  {
    switch (index - SoftwareModificationJdo.jdoInheritedFieldCount) {
      case 0:
        CDMSource_ = other.CDMSource_;
        return;
      case 1:
        CICategory_ = other.CICategory_;
        return;
      case 2:
        adminState_ = other.adminState_;
        return;
      case 3:
        assetID_ = other.assetID_;
        return;
      case 4:
        assetTag_ = other.assetTag_;
        return;
      case 5:
        bidiFlag_ = other.bidiFlag_;
        return;
      case 6:
        bidiFormat_ = other.bidiFormat_;
        return;
      case 7:
        cmdbSource_ = other.cmdbSource_;
        return;
      case 8:
        contextIp_ = other.contextIp_;
        return;
      case 9:
        createdBy_ = other.createdBy_;
        return;
      case 10:
        deleted_ = other.deleted_;
        return;
      case 11:
        description_ = other.description_;
        return;
      case 12:
        displayName_ = other.displayName_;
        return;
      case 13:
        guid_ = other.guid_;
        return;
      case 14:
        label_ = other.label_;
        return;
      case 15:
        lastAuditState_ = other.lastAuditState_;
        return;
      case 16:
        lastAuditTime_ = other.lastAuditTime_;
        return;
      case 17:
        lastLifecycleStateTime_ = other.lastLifecycleStateTime_;
        return;
      case 18:
        lastModifiedBy_ = other.lastModifiedBy_;
        return;
      case 19:
        lastModifiedTime_ = other.lastModifiedTime_;
        return;
      case 20:
        level_ = other.level_;
        return;
      case 21:
        lifecycleState_ = other.lifecycleState_;
        return;
      case 22:
        majorVersion_ = other.majorVersion_;
        return;
      case 23:
        managedSystemName_ = other.managedSystemName_;
        return;
      case 24:
        manufacturerName_ = other.manufacturerName_;
        return;
      case 25:
        maxCompatibleLevel_ = other.maxCompatibleLevel_;
        return;
      case 26:
        maxCompatibleModifier_ = other.maxCompatibleModifier_;
        return;
      case 27:
        maxCompatibleRelease_ = other.maxCompatibleRelease_;
        return;
      case 28:
        maxCompatibleVersion_ = other.maxCompatibleVersion_;
        return;
      case 29:
        minCompatibleLevel_ = other.minCompatibleLevel_;
        return;
      case 30:
        minCompatibleModifier_ = other.minCompatibleModifier_;
        return;
      case 31:
        minCompatibleRelease_ = other.minCompatibleRelease_;
        return;
      case 32:
        minCompatibleVersion_ = other.minCompatibleVersion_;
        return;
      case 33:
        modifier_ = other.modifier_;
        return;
      case 34:
        objectType_ = other.objectType_;
        return;
      case 35:
        pk_ = other.pk_;
        return;
      case 36:
        primaryOwner_ = other.primaryOwner_;
        return;
      case 37:
        priority_ = other.priority_;
        return;
      case 38:
        productId_ = other.productId_;
        return;
      case 39:
        productName_ = other.productName_;
        return;
      case 40:
        release_ = other.release_;
        return;
      case 41:
        runId_ = other.runId_;
        return;
      case 42:
        sourceToken_ = other.sourceToken_;
        return;
      case 43:
        type_ = other.type_;
        return;
      case 44:
        updateCriticality_ = other.updateCriticality_;
        return;
      case 45:
        versionString_ = other.versionString_;
        return;
      case 46:
        version_ = other.version_;
        return;
      default:
        throw new IllegalArgumentException();
    }
  }

  /**
   * Copies the listed fields from another instance of this class. A different type fails the cast
   * with ClassCastException.
   */
  public void jdoCopyFields(Object other, int fieldNumbers[])
  {
    SoftwareModificationJdo otherSoftwareModificationJdo = (SoftwareModificationJdo) other;
    // Both instances must be managed by the same state manager. This test runs first, so a
    // transient instance paired with a managed one throws IllegalArgumentException.
    if (otherSoftwareModificationJdo.jdoStateManager != jdoStateManager)
      throw new IllegalArgumentException();
    // Reached only when both state managers match. Two transient instances therefore give
    // IllegalStateException.
    if (jdoStateManager == null)
      throw new IllegalStateException();
    for (int fieldNumbersIdx = 0; fieldNumbersIdx < fieldNumbers.length; fieldNumbersIdx++)
      jdoCopyField(otherSoftwareModificationJdo, fieldNumbers[fieldNumbersIdx]);
  }

  public PersistenceManager jdoGetPersistenceManager()
  {
    if (jdoStateManager == null)
      return null;
    return jdoStateManager.getPersistenceManager(this);
  }

  public Object jdoGetObjectId()
  {
    if (jdoStateManager == null)
      return null;
    return jdoStateManager.getObjectId(this);
  }

  public Object jdoGetTransactionalObjectId()
  {
    if (jdoStateManager == null)
      return null;
    return jdoStateManager.getTransactionalObjectId(this);
  }

  public boolean jdoIsDeleted()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isDeleted(this);
  }

  public boolean jdoIsDirty()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isDirty(this);
  }

  public boolean jdoIsNew()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isNew(this);
  }

  public boolean jdoIsPersistent()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isPersistent(this);
  }

  public boolean jdoIsTransactional()
  {
    if (jdoStateManager == null)
      return false;
    return jdoStateManager.isTransactional(this);
  }

  /**
   * Lets the state manager load fields before this instance is serialized. Without a state manager
   * there is nothing to load.
   */
  public void jdoPreSerialize()
  {
    if (jdoStateManager == null)
    {
      return;
    } else
    {
      jdoStateManager.preSerialize(this);
      return;
    }
  }

  /**
   * Marks the named field changed so it is written at commit. On a transient instance the call is
   * ignored.
   */
  public void jdoMakeDirty(String fieldName)
  {
    if (jdoStateManager == null)
    {
      return;
    } else
    {
      jdoStateManager.makeDirty(this, fieldName);
      return;
    }
  }

  /**
   * Refreshes jdoFlags from the state manager. A transient instance keeps its current flags.
   */
  public void jdoReplaceFlags()
  {
    if (jdoStateManager == null)
    {
      return;
    } else
    {
      jdoFlags = jdoStateManager.replacingFlags(this);
      return;
    }
  }

  /**
   * Synchronized so two threads cannot install state managers at the same time.
   */
  public synchronized void jdoReplaceStateManager(StateManager stateManager)
    throws SecurityException
  {
    // Once the instance is managed, the current state manager decides the outcome. It returns the
    // manager that will be stored, which may refuse or keep itself.
    if (jdoStateManager != null)
    {
      jdoStateManager = jdoStateManager.replacingStateManager(this, stateManager);
      return;
    } else
    {
      // First assignment only: if a SecurityManager is installed, the caller needs
      // JDOPermission.SET_STATE_MANAGER or a SecurityException is thrown before anything is
      // stored.
      SecurityManager securityManager = System.getSecurityManager();
      if (securityManager != null)
        securityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
      jdoStateManager = stateManager;
      return;
    }
  }

}
