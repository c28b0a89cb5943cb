package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;

import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo;
import com.seldelor.topomgr.jdo.topology.app.PrivateKeyFileJdo;
import com.ibm.cdb.topomgr.context.TopologyActionContext;

/**
 * Persistent JDO form of WebLogicSSLSettings, with the JDO field plumbing
 * that replaces, provides and copies the persistent fields, plus the
 * state-manager delegates.
 */
public class WebLogicSSLSettingsJdo
    extends com.seldelor.topomgr.jdo.BaseJdo
    implements javax.jdo.spi.PersistenceCapable, WebLogicSSLSettings
{
  /**
   * Fields are in ASCII order of their names, so CDMSource_ comes before the lowercase names. The
   * case numbers in every switch follow this order, so a new field goes at its sorted position and
   * later numbers shift by one.
   */
  public java.lang.String CDMSource_;
  public java.util.List acceptCaCertificateFiles_;
  public java.lang.Integer adminState_;
  public java.lang.String attrPrios_;
  public java.lang.Integer bidiFlag_;
  public java.lang.String bidiFormat_;
  public CertificateFileJdo caCertificateFile_;
  public java.lang.String certAuthenticator_;
  public CertificateFileJdo certificateFile_;
  public java.lang.String cipherSuite_;
  public java.lang.Boolean clientCeritificateEnforced_;
  public java.lang.String cmdbSource_;
  public java.lang.String contextIp_;
  public java.lang.String createdBy_;
  public boolean deleted_;
  public java.lang.String description_;
  public java.lang.String displayName_;
  public java.lang.Integer exportKeyLifespan_;
  public byte[] extendedAttributes_;
  public java.lang.String guid_;
  public java.lang.Boolean handlerEnabled_;
  public java.lang.Boolean hostnameVerificationIgnored_;
  public java.lang.String hostnameVerifier_;
  public java.lang.Boolean keyEncrypted_;
  public java.lang.String label_;
  public java.lang.String lastModifiedBy_;
  public java.lang.Long lastModifiedTime_;
  public java.lang.Integer loginTimeoutMillis_;
  public java.lang.String managedSystemName_;
  public java.lang.String objectType_;
  public com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo parentWebLogicSSLSettings_;
  public java.lang.String pk_;
  public int priority_;
  public PrivateKeyFileJdo privateKeyFile_;
  public java.util.List revokeCaCertificateFiles_;
  public java.util.List roles_;
  public long runId_;
  public java.lang.String serverCertificateChainFileName_;
  public java.lang.Integer sessionCacheTimeout_;
  public java.lang.String sourceToken_;
  public java.lang.Boolean sslEnabled_;
  public java.lang.Integer sslPort_;
  public java.lang.Boolean twoWaySslEnabled_;
  public java.lang.Boolean useJava_;
  public long version_;

  /**
   * This is the number of managed fields below this class, and every absolute field index here is
   * offset by it.
   */
  private static int jdoInheritedFieldCount;

  /**
   * This is null while the object is not managed. The delegate methods below check for that and
   * fall back to null, false or doing nothing.
   */
  protected transient javax.jdo.spi.StateManager jdoStateManager;
  protected transient byte jdoFlags;

  @Override
  public boolean versionedJdoExists(TopologyActionContext ctx)
  {
    // The filter matches stored rows with this object's guid whose version_ is not zero, so a row
    // with version 0 does not count as existing.
    java.lang.String filterStr = 
    "guid_ == guidParam" + " && version_ != 0";
    java.lang.String paramStr = 
    "java.lang.String guidParam";
    java.util.List paramValues = new java.util.Vector();
    paramValues.add(jdoGetguid_(this));
    java.lang.Object rslt = runQuerySingle(filterStr, paramStr, paramValues, WebLogicSSLSettingsJdo.class, ctx.getPersistenceManager(), true);
    // The result is true when the single-result query returns a row; no row gives null and
    // therefore false.
    return rslt != null;
  }

  static java.lang.Class class$(java.lang.String className)
  {
    try
    {
      return java.lang.Class.forName(className);
    }
    catch (java.lang.ClassNotFoundException ex)
    {
      // The checked exception becomes an unchecked error, so callers need no throws clause. The
      // message is kept, but the original exception is not attached as a cause.
      throw new java.lang.NoClassDefFoundError(ex.getMessage());
    }
  }

  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm, java.lang.Object objId)
  {
    WebLogicSSLSettingsJdo result = new WebLogicSSLSettingsJdo();
    result.jdoStateManager = sm;
    // 1 is LOAD_REQUIRED in JDO, so field reads go through the state manager until it changes this
    // flag.
    result.jdoFlags = 1;
    // Only key fields are filled from the id; every other field keeps its Java default until it is
    // replaced.
    result.jdoCopyKeyFieldsFromObjectId(objId);
    return result;
  }

  public javax.jdo.spi.PersistenceCapable jdoNewInstance(javax.jdo.spi.StateManager sm)
  {
    WebLogicSSLSettingsJdo result = new WebLogicSSLSettingsJdo();
    result.jdoStateManager = sm;
    // With no object id, the key fields also stay at their Java defaults.
    result.jdoFlags = 1;
    return result;
  }

  protected static int jdoGetManagedFieldCount()
  {
    // 45 is the count of persistent fields declared here and matches the case range 0..44 in the
    // replace, provide and copy switches. Adding or removing a field means changing this count and
    // all three switches at the same position.
    return 45;
  }

  public void jdoReplaceField(int index)
  {
    // Field indices are absolute across the class hierarchy, so subtracting jdoInheritedFieldCount
    // gives the local position. With an inherited count of 10, index 10 maps to CDMSource_ and 54
    // maps to version_.
    switch (index - jdoInheritedFieldCount)
    {
      case 0:
      // Every case dereferences jdoStateManager, so this may only be called while a state manager
      // is attached.
      CDMSource_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 1:
      acceptCaCertificateFiles_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
      break;
      case 2:
      adminState_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 3:
      attrPrios_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 4:
      bidiFlag_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 5:
      bidiFormat_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 6:
      caCertificateFile_ = (CertificateFileJdo) jdoStateManager.replacingObjectField(this, index);
      break;
      case 7:
      certAuthenticator_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 8:
      certificateFile_ = (CertificateFileJdo) jdoStateManager.replacingObjectField(this, index);
      break;
      case 9:
      cipherSuite_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 10:
      clientCeritificateEnforced_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, index);
      break;
      case 11:
      cmdbSource_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 12:
      contextIp_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 13:
      createdBy_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 14:
      // The primitive fields deleted_, priority_, runId_ and version_ use the typed replacing
      // calls. The boxed fields go through replacingObjectField and a cast, so a field cannot
      // change between primitive and wrapper without changing its call here and in the provide
      // switch.
      deleted_ = jdoStateManager.replacingBooleanField(this, index);
      break;
      case 15:
      description_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 16:
      displayName_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 17:
      exportKeyLifespan_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 18:
      extendedAttributes_ = (byte[]) jdoStateManager.replacingObjectField(this, index);
      break;
      case 19:
      guid_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 20:
      handlerEnabled_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, index);
      break;
      case 21:
      hostnameVerificationIgnored_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, index);
      break;
      case 22:
      hostnameVerifier_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 23:
      keyEncrypted_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, index);
      break;
      case 24:
      label_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 25:
      lastModifiedBy_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 26:
      lastModifiedTime_ = (java.lang.Long) jdoStateManager.replacingObjectField(this, index);
      break;
      case 27:
      loginTimeoutMillis_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 28:
      managedSystemName_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 29:
      objectType_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 30:
      parentWebLogicSSLSettings_ = (com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic.WebLogicServerJdo) jdoStateManager.replacingObjectField(this, index);
      break;
      case 31:
      pk_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 32:
      priority_ = jdoStateManager.replacingIntField(this, index);
      break;
      case 33:
      privateKeyFile_ = (PrivateKeyFileJdo) jdoStateManager.replacingObjectField(this, index);
      break;
      case 34:
      revokeCaCertificateFiles_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
      break;
      case 35:
      roles_ = (java.util.List) jdoStateManager.replacingObjectField(this, index);
      break;
      case 36:
      runId_ = jdoStateManager.replacingLongField(this, index);
      break;
      case 37:
      serverCertificateChainFileName_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 38:
      sessionCacheTimeout_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 39:
      sourceToken_ = jdoStateManager.replacingStringField(this, index);
      break;
      case 40:
      sslEnabled_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, index);
      break;
      case 41:
      sslPort_ = (java.lang.Integer) jdoStateManager.replacingObjectField(this, index);
      break;
      case 42:
      twoWaySslEnabled_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, index);
      break;
      case 43:
      useJava_ = (java.lang.Boolean) jdoStateManager.replacingObjectField(this, index);
      break;
      case 44:
      version_ = jdoStateManager.replacingLongField(this, index);
      break;
      default:
      // Any index outside the inherited count plus 0..44 is rejected here.
      throw new java.lang.IllegalArgumentException();
    }
  }

  public void jdoReplaceFields(int[] indices)
  {
    // Indices are applied in array order, so an invalid index throws after the earlier fields are
    // already replaced. An empty array does nothing.
    for (int i = 0; i < indices.length; i += 1)
    {
      jdoReplaceField(indices[i]);
    }
  }

  public void jdoProvideField(int index)
  {
    switch (index - jdoInheritedFieldCount)
    {
      case 0:
      // Wrapper, list and related Jdo fields may be handed over as null.
      jdoStateManager.providedStringField(this, index, CDMSource_);
      break;
      case 1:
      jdoStateManager.providedObjectField(this, index, acceptCaCertificateFiles_);
      break;
      case 2:
      jdoStateManager.providedObjectField(this, index, adminState_);
      break;
      case 3:
      jdoStateManager.providedStringField(this, index, attrPrios_);
      break;
      case 4:
      jdoStateManager.providedObjectField(this, index, bidiFlag_);
      break;
      case 5:
      jdoStateManager.providedStringField(this, index, bidiFormat_);
      break;
      case 6:
      jdoStateManager.providedObjectField(this, index, caCertificateFile_);
      break;
      case 7:
      jdoStateManager.providedStringField(this, index, certAuthenticator_);
      break;
      case 8:
      jdoStateManager.providedObjectField(this, index, certificateFile_);
      break;
      case 9:
      jdoStateManager.providedStringField(this, index, cipherSuite_);
      break;
      case 10:
      jdoStateManager.providedObjectField(this, index, clientCeritificateEnforced_);
      break;
      case 11:
      jdoStateManager.providedStringField(this, index, cmdbSource_);
      break;
      case 12:
      jdoStateManager.providedStringField(this, index, contextIp_);
      break;
      case 13:
      jdoStateManager.providedStringField(this, index, createdBy_);
      break;
      case 14:
      jdoStateManager.providedBooleanField(this, index, deleted_);
      break;
      case 15:
      jdoStateManager.providedStringField(this, index, description_);
      break;
      case 16:
      jdoStateManager.providedStringField(this, index, displayName_);
      break;
      case 17:
      jdoStateManager.providedObjectField(this, index, exportKeyLifespan_);
      break;
      case 18:
      jdoStateManager.providedObjectField(this, index, extendedAttributes_);
      break;
      case 19:
      jdoStateManager.providedStringField(this, index, guid_);
      break;
      case 20:
      jdoStateManager.providedObjectField(this, index, handlerEnabled_);
      break;
      case 21:
      jdoStateManager.providedObjectField(this, index, hostnameVerificationIgnored_);
      break;
      case 22:
      jdoStateManager.providedStringField(this, index, hostnameVerifier_);
      break;
      case 23:
      jdoStateManager.providedObjectField(this, index, keyEncrypted_);
      break;
      case 24:
      jdoStateManager.providedStringField(this, index, label_);
      break;
      case 25:
      jdoStateManager.providedStringField(this, index, lastModifiedBy_);
      break;
      case 26:
      jdoStateManager.providedObjectField(this, index, lastModifiedTime_);
      break;
      case 27:
      jdoStateManager.providedObjectField(this, index, loginTimeoutMillis_);
      break;
      case 28:
      jdoStateManager.providedStringField(this, index, managedSystemName_);
      break;
      case 29:
      jdoStateManager.providedStringField(this, index, objectType_);
      break;
      case 30:
      jdoStateManager.providedObjectField(this, index, parentWebLogicSSLSettings_);
      break;
      case 31:
      jdoStateManager.providedStringField(this, index, pk_);
      break;
      case 32:
      jdoStateManager.providedIntField(this, index, priority_);
      break;
      case 33:
      jdoStateManager.providedObjectField(this, index, privateKeyFile_);
      break;
      case 34:
      jdoStateManager.providedObjectField(this, index, revokeCaCertificateFiles_);
      break;
      case 35:
      jdoStateManager.providedObjectField(this, index, roles_);
      break;
      case 36:
      jdoStateManager.providedLongField(this, index, runId_);
      break;
      case 37:
      jdoStateManager.providedStringField(this, index, serverCertificateChainFileName_);
      break;
      case 38:
      jdoStateManager.providedObjectField(this, index, sessionCacheTimeout_);
      break;
      case 39:
      jdoStateManager.providedStringField(this, index, sourceToken_);
      break;
      case 40:
      jdoStateManager.providedObjectField(this, index, sslEnabled_);
      break;
      case 41:
      jdoStateManager.providedObjectField(this, index, sslPort_);
      break;
      case 42:
      jdoStateManager.providedObjectField(this, index, twoWaySslEnabled_);
      break;
      case 43:
      jdoStateManager.providedObjectField(this, index, useJava_);
      break;
      case 44:
      jdoStateManager.providedLongField(this, index, version_);
      break;
      default:
      throw new java.lang.IllegalArgumentException();
    }
  }

  public void jdoProvideFields(int[] indices)
  {
    for (int i = 0; i < indices.length; i += 1)
    {
      jdoProvideField(indices[i]);
    }
  }

  protected void jdoCopyField(WebLogicSSLSettingsJdo obj, int index)
  {
    switch (index - jdoInheritedFieldCount)
    {
      case 0:
      // This is plain reference assignment, so the lists, the byte array and the related Jdo
      // objects end up shared by both instances rather than duplicated.
      CDMSource_ = obj.CDMSource_;
      break;
      case 1:
      acceptCaCertificateFiles_ = obj.acceptCaCertificateFiles_;
      break;
      case 2:
      adminState_ = obj.adminState_;
      break;
      case 3:
      attrPrios_ = obj.attrPrios_;
      break;
      case 4:
      bidiFlag_ = obj.bidiFlag_;
      break;
      case 5:
      bidiFormat_ = obj.bidiFormat_;
      break;
      case 6:
      caCertificateFile_ = obj.caCertificateFile_;
      break;
      case 7:
      certAuthenticator_ = obj.certAuthenticator_;
      break;
      case 8:
      certificateFile_ = obj.certificateFile_;
      break;
      case 9:
      cipherSuite_ = obj.cipherSuite_;
      break;
      case 10:
      clientCeritificateEnforced_ = obj.clientCeritificateEnforced_;
      break;
      case 11:
      cmdbSource_ = obj.cmdbSource_;
      break;
      case 12:
      contextIp_ = obj.contextIp_;
      break;
      case 13:
      createdBy_ = obj.createdBy_;
      break;
      case 14:
      deleted_ = obj.deleted_;
      break;
      case 15:
      description_ = obj.description_;
      break;
      case 16:
      displayName_ = obj.displayName_;
      break;
      case 17:
      exportKeyLifespan_ = obj.exportKeyLifespan_;
      break;
      case 18:
      extendedAttributes_ = obj.extendedAttributes_;
      break;
      case 19:
      guid_ = obj.guid_;
      break;
      case 20:
      handlerEnabled_ = obj.handlerEnabled_;
      break;
      case 21:
      hostnameVerificationIgnored_ = obj.hostnameVerificationIgnored_;
      break;
      case 22:
      hostnameVerifier_ = obj.hostnameVerifier_;
      break;
      case 23:
      keyEncrypted_ = obj.keyEncrypted_;
      break;
      case 24:
      label_ = obj.label_;
      break;
      case 25:
      lastModifiedBy_ = obj.lastModifiedBy_;
      break;
      case 26:
      lastModifiedTime_ = obj.lastModifiedTime_;
      break;
      case 27:
      loginTimeoutMillis_ = obj.loginTimeoutMillis_;
      break;
      case 28:
      managedSystemName_ = obj.managedSystemName_;
      break;
      case 29:
      objectType_ = obj.objectType_;
      break;
      case 30:
      parentWebLogicSSLSettings_ = obj.parentWebLogicSSLSettings_;
      break;
      case 31:
      pk_ = obj.pk_;
      break;
      case 32:
      priority_ = obj.priority_;
      break;
      case 33:
      privateKeyFile_ = obj.privateKeyFile_;
      break;
      case 34:
      revokeCaCertificateFiles_ = obj.revokeCaCertificateFiles_;
      break;
      case 35:
      roles_ = obj.roles_;
      break;
      case 36:
      runId_ = obj.runId_;
      break;
      case 37:
      serverCertificateChainFileName_ = obj.serverCertificateChainFileName_;
      break;
      case 38:
      sessionCacheTimeout_ = obj.sessionCacheTimeout_;
      break;
      case 39:
      sourceToken_ = obj.sourceToken_;
      break;
      case 40:
      sslEnabled_ = obj.sslEnabled_;
      break;
      case 41:
      sslPort_ = obj.sslPort_;
      break;
      case 42:
      twoWaySslEnabled_ = obj.twoWaySslEnabled_;
      break;
      case 43:
      useJava_ = obj.useJava_;
      break;
      case 44:
      version_ = obj.version_;
      break;
      default:
      throw new java.lang.IllegalArgumentException();
    }
  }

  public void jdoCopyFields(java.lang.Object obj, int[] indices)
  {
    // An argument that is not a WebLogicSSLSettingsJdo fails here with ClassCastException.
    WebLogicSSLSettingsJdo objCasted = (WebLogicSSLSettingsJdo) obj;
    // Both instances must share the same state manager. If both have none, this check passes and
    // the next one throws.
    if (objCasted.jdoStateManager != this.jdoStateManager)
    {
      throw new java.lang.IllegalArgumentException();
    }

    if (jdoStateManager == null)
    {
      throw new java.lang.IllegalStateException();
    }

    // Copying starts only after both checks, so a rejected call changes no field; an out-of-range
    // index still throws partway through.
    for (int i = 0; i < indices.length; i += 1)
    {
      jdoCopyField(objCasted, indices[i]);
    }
  }

  public javax.jdo.PersistenceManager jdoGetPersistenceManager()
  {
    javax.jdo.PersistenceManager pm;
    javax.jdo.spi.StateManager sm;
    pm = null;
    sm = this.jdoStateManager;
    // Without a state manager the object is not managed, and no persistence manager is reported.
    if (sm != null)
    {
      pm = sm.getPersistenceManager(this);
    }
    return pm;
  }

  public java.lang.Object jdoGetObjectId()
  {
    javax.jdo.spi.StateManager sm;
    sm = this.jdoStateManager;
    if (sm == null)
    {
      // An unmanaged object has no identity to report.
      return null;
    }
    return sm.getObjectId(this);
  }

  public java.lang.Object jdoGetTransactionalObjectId()
  {
    javax.jdo.spi.StateManager sm;
    sm = this.jdoStateManager;
    if (sm == null)
    {
      return null;
    }
    return sm.getTransactionalObjectId(this);
  }

  public boolean jdoIsDeleted()
  {
    javax.jdo.spi.StateManager sm;
    sm = this.jdoStateManager;
    // Without a state manager, every status query answers false.
    if (sm != null)
    {
      return sm.isDeleted(this);
    }
    return false;
  }

  public boolean jdoIsDirty()
  {
    javax.jdo.spi.StateManager sm;
    sm = this.jdoStateManager;
    if (sm != null)
    {
      return sm.isDirty(this);
    }
    return false;
  }

  public boolean jdoIsNew()
  {
    javax.jdo.spi.StateManager sm;
    sm = this.jdoStateManager;
    if (sm != null)
    {
      return sm.isNew(this);
    }
    return false;
  }

  public boolean jdoIsPersistent()
  {
    javax.jdo.spi.StateManager sm;
    sm = this.jdoStateManager;
    if (sm != null)
    {
      return sm.isPersistent(this);
    }
    return false;
  }

  public boolean jdoIsTransactional()
  {
    javax.jdo.spi.StateManager sm;
    sm = this.jdoStateManager;
    if (sm != null)
    {
      return sm.isTransactional(this);
    }
    return false;
  }

  public void jdoPreSerialize()
  {
    javax.jdo.spi.StateManager sm;
    sm = this.jdoStateManager;
    if (sm == null)
    {
      // There is nothing to prepare when no state manager is attached.
      return;
    }
    sm.preSerialize(this);
  }

  public void jdoMakeDirty(java.lang.String fieldName)
  {
    javax.jdo.spi.StateManager sm;
    sm = this.jdoStateManager;
    if (sm == null)
    {
      // Dirty marking is silently dropped when no state manager is attached.
      return;
    }
    sm.makeDirty(this, fieldName);
  }

}
