package com.seldelor.topomgr.jdo.topology.app.j2ee.weblogic;
import com.seldelor.platform.model.topology.app.j2ee.weblogic.WebLogicSSLSettings;
import com.seldelor.topomgr.jdo.topology.app.CertificateFileJdo;
import com.ibm.cdb.topomgr.jdo.BaseJdo;
import java.util.List;
import javax.jdo.spi.JDOPermission;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent form of WebLogic SSL settings: state manager handling, object id
 * key copying, and static field accessors that go through the state manager.
 */
public class WebLogicSSLSettingsJdo extends BaseJdo implements PersistenceCapable, WebLogicSSLSettings
{

  /**
   * The only key field; it is the value copied to and from WebLogicSSLSettingsJdoKey.
   */
  public String pk_;
  public boolean deleted_;
  public String createdBy_;
  public String attrPrios_;
  public String certAuthenticator_;
  public Boolean clientCeritificateEnforced_;
  public CertificateFileJdo caCertificateFile_;
  public String cipherSuite_;
  public CertificateFileJdo certificateFile_;
  public List acceptCaCertificateFiles_;
  public Integer bidiFlag_;
  public String description_;
  public String cmdbSource_;
  public String CDMSource_;
  public Integer adminState_;
  public String contextIp_;
  public String bidiFormat_;

  /**
   * Number of managed fields declared by superclasses. Each absolute field number here is this
   * count plus the field's own relative number, so with a count of 20, deleted_ (relative 14) is
   * field 34. In this class the relative numbers of the accessor fields follow the ASCII order of
   * their names, from CDMSource_ at 0 to description_ at 15, and a new field would shift those
   * after it.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Null while no state manager is attached; every static accessor then reads or writes the field
   * directly.
   */
  protected transient StateManager jdoStateManager;
  /**
   * Zero lets both reads and writes go straight to the fields. A negative value lets only reads do
   * so. A positive value sends both through the state manager.
   */
  protected transient byte jdoFlags;


  /**
   * Refreshes the flags from the state manager. Without one this does nothing and the old flags
   * stay in place.
   */
  public void jdoReplaceFlags()
  {
    if (this.jdoStateManager == null) return;
    // Accessors read the flags on every call, so the new value takes effect at once.
    this.jdoFlags = this.jdoStateManager.replacingFlags(this);
  }

  /**
   * Synchronized so that two threads cannot install managers on the same instance at once.
   */
  public synchronized void jdoReplaceStateManager(StateManager paramStateManager)
    throws SecurityException
  {
    // An instance that already has a manager lets that manager decide the handover. The permission
    // check below applies only to the first assignment.
    if (this.jdoStateManager != null)
    {
      this.jdoStateManager = 
        this.jdoStateManager.replacingStateManager(this, paramStateManager);
      return;
    }
    // Without a security manager any caller may attach one. With one, a caller lacking
    // SET_STATE_MANAGER gets a SecurityException and the field stays unchanged.
    SecurityManager localSecurityManager = System.getSecurityManager();
    if (localSecurityManager != null) {
      localSecurityManager.checkPermission(JDOPermission.SET_STATE_MANAGER);
    }

    this.jdoStateManager = paramStateManager;
  }


  /**
   * Fills the key from the supplier rather than from this instance, reading pk_ as field 31 plus
   * the inherited count. The cast throws ClassCastException for any other id type.
   */
  public void jdoCopyKeyFieldsToObjectId(PersistenceCapable.ObjectIdFieldSupplier paramObjectIdFieldSupplier, Object paramObject)
  {
    WebLogicSSLSettingsJdoKey localWebLogicSSLSettingsJdoKey = (WebLogicSSLSettingsJdoKey)paramObject;
    localWebLogicSSLSettingsJdoKey.pk_ = paramObjectIdFieldSupplier.fetchStringField(31 + jdoInheritedFieldCount);
  }

  /**
   * Copies pk_ as it is, null included, without going through the state manager.
   */
  public void jdoCopyKeyFieldsToObjectId(Object paramObject)
  {
    WebLogicSSLSettingsJdoKey localWebLogicSSLSettingsJdoKey = (WebLogicSSLSettingsJdoKey)paramObject;

    localWebLogicSSLSettingsJdoKey.pk_ = this.pk_;
  }

  /**
   * Pushes the key's pk_ into the consumer under the same absolute number used when reading it
   * back.
   */
  public void jdoCopyKeyFieldsFromObjectId(PersistenceCapable.ObjectIdFieldConsumer paramObjectIdFieldConsumer, Object paramObject)
  {
    WebLogicSSLSettingsJdoKey localWebLogicSSLSettingsJdoKey = 
      (WebLogicSSLSettingsJdoKey)paramObject;
    paramObjectIdFieldConsumer.storeStringField(
      31 + jdoInheritedFieldCount, localWebLogicSSLSettingsJdoKey.pk_);
  }

  /**
   * Overwrites pk_ directly, so the state manager is not told of the change.
   */
  public void jdoCopyKeyFieldsFromObjectId(Object paramObject)
  {
    WebLogicSSLSettingsJdoKey localWebLogicSSLSettingsJdoKey = (WebLogicSSLSettingsJdoKey)paramObject;
    this.pk_ = localWebLogicSSLSettingsJdoKey.pk_;
  }

  /**
   * Builds an id from its string form; parsing is left to the key class.
   */
  public Object jdoNewObjectIdInstance(String paramString)
  {
    WebLogicSSLSettingsJdoKey localWebLogicSSLSettingsJdoKey = new WebLogicSSLSettingsJdoKey(paramString);
    return localWebLogicSSLSettingsJdoKey;
  }

  /**
   * Returns an empty key for the caller to fill, for example through jdoCopyKeyFieldsToObjectId.
   */
  public Object jdoNewObjectIdInstance()
  {
    WebLogicSSLSettingsJdoKey localWebLogicSSLSettingsJdoKey = new WebLogicSSLSettingsJdoKey();
    return localWebLogicSSLSettingsJdoKey;
  }

  /**
   * Read pattern shared by the scalar getters below. Non-positive flags mean the field may be read
   * as it is. Otherwise a loaded field is returned directly, and an unloaded one is fetched by the
   * state manager, which is also given the current value. A null instance throws
   * NullPointerException.
   */
  public static final boolean jdoGetdeleted_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.deleted_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.deleted_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 14)) {
      return paramWebLogicSSLSettingsJdo.deleted_;
    }
    return localStateManager.getBooleanField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 14, paramWebLogicSSLSettingsJdo.deleted_);
  }

  /**
   * Write pattern shared by the scalar setters. Only zero flags allow a direct write. Otherwise
   * the state manager receives both the old and the new value so it can record the change.
   * Assigning the public field directly skips this tracking.
   */
  public static final void jdoSetdeleted_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, boolean paramBoolean)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.deleted_ = paramBoolean;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.deleted_ = paramBoolean;
      return;
    }
    // The field is not assigned on this path; any update comes back through the state manager.
    localStateManager.setBooleanField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 14, paramWebLogicSSLSettingsJdo.deleted_, paramBoolean);
  }

  public static final String jdoGetcreatedBy_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.createdBy_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.createdBy_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 13)) {
      return paramWebLogicSSLSettingsJdo.createdBy_;
    }
    return localStateManager.getStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 13, paramWebLogicSSLSettingsJdo.createdBy_);
  }

  public static final void jdoSetcreatedBy_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, String paramString)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.createdBy_ = paramString;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.createdBy_ = paramString;
      return;
    }
    localStateManager.setStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 13, paramWebLogicSSLSettingsJdo.createdBy_, paramString);
  }

  public static final String jdoGetattrPrios_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.attrPrios_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.attrPrios_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 3)) {
      return paramWebLogicSSLSettingsJdo.attrPrios_;
    }
    return localStateManager.getStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 3, paramWebLogicSSLSettingsJdo.attrPrios_);
  }

  public static final void jdoSetattrPrios_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, String paramString)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.attrPrios_ = paramString;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.attrPrios_ = paramString;
      return;
    }
    localStateManager.setStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 3, paramWebLogicSSLSettingsJdo.attrPrios_, paramString);
  }

  public static final String jdoGetcertAuthenticator_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.certAuthenticator_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.certAuthenticator_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 7)) {
      return paramWebLogicSSLSettingsJdo.certAuthenticator_;
    }
    return localStateManager.getStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 7, paramWebLogicSSLSettingsJdo.certAuthenticator_);
  }

  public static final void jdoSetcertAuthenticator_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, String paramString)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.certAuthenticator_ = paramString;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.certAuthenticator_ = paramString;
      return;
    }
    localStateManager.setStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 7, paramWebLogicSSLSettingsJdo.certAuthenticator_, paramString);
  }

  /**
   * Reference fields skip the flags test and consult the state manager whenever one is attached.
   * They are therefore fetched lazily even when the flags would allow a direct read.
   */
  public static final CertificateFileJdo jdoGetcaCertificateFile_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.caCertificateFile_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 6)) {
      return paramWebLogicSSLSettingsJdo.caCertificateFile_;
    }
    return (CertificateFileJdo)localStateManager.getObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 6, paramWebLogicSSLSettingsJdo.caCertificateFile_);
  }

  /**
   * Likewise there is no flags test: with a manager attached, every write goes through it.
   */
  public static final void jdoSetcaCertificateFile_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, CertificateFileJdo paramCertificateFileJdo)
  {
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.caCertificateFile_ = paramCertificateFileJdo;
      return;
    }
    localStateManager.setObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 6, paramWebLogicSSLSettingsJdo.caCertificateFile_, paramCertificateFileJdo);
  }

  public static final String jdoGetcipherSuite_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.cipherSuite_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.cipherSuite_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 9)) {
      return paramWebLogicSSLSettingsJdo.cipherSuite_;
    }
    return localStateManager.getStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 9, paramWebLogicSSLSettingsJdo.cipherSuite_);
  }

  public static final void jdoSetcipherSuite_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, String paramString)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.cipherSuite_ = paramString;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.cipherSuite_ = paramString;
      return;
    }
    localStateManager.setStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 9, paramWebLogicSSLSettingsJdo.cipherSuite_, paramString);
  }

  public static final CertificateFileJdo jdoGetcertificateFile_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.certificateFile_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 8)) {
      return paramWebLogicSSLSettingsJdo.certificateFile_;
    }
    return (CertificateFileJdo)localStateManager.getObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 8, paramWebLogicSSLSettingsJdo.certificateFile_);
  }

  public static final void jdoSetcertificateFile_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, CertificateFileJdo paramCertificateFileJdo)
  {
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.certificateFile_ = paramCertificateFileJdo;
      return;
    }
    localStateManager.setObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 8, paramWebLogicSSLSettingsJdo.certificateFile_, paramCertificateFileJdo);
  }

  /**
   * This method makes no copy; the list is returned as held or as supplied by the state manager.
   */
  public static final List jdoGetacceptCaCertificateFiles_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.acceptCaCertificateFiles_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 1)) {
      return paramWebLogicSSLSettingsJdo.acceptCaCertificateFiles_;
    }
    return (List)localStateManager.getObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 1, paramWebLogicSSLSettingsJdo.acceptCaCertificateFiles_);
  }

  public static final void jdoSetacceptCaCertificateFiles_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, List paramList)
  {
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.acceptCaCertificateFiles_ = paramList;
      return;
    }
    localStateManager.setObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 1, paramWebLogicSSLSettingsJdo.acceptCaCertificateFiles_, paramList);
  }

  /**
   * Integer wrapper, so null passes through both paths unchanged.
   */
  public static final Integer jdoGetbidiFlag_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.bidiFlag_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.bidiFlag_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 4)) {
      return paramWebLogicSSLSettingsJdo.bidiFlag_;
    }
    return (Integer)localStateManager.getObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 4, paramWebLogicSSLSettingsJdo.bidiFlag_);
  }

  public static final void jdoSetbidiFlag_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, Integer paramInteger)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.bidiFlag_ = paramInteger;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.bidiFlag_ = paramInteger;
      return;
    }
    localStateManager.setObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 4, paramWebLogicSSLSettingsJdo.bidiFlag_, paramInteger);
  }

  public static final String jdoGetdescription_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.description_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.description_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 15)) {
      return paramWebLogicSSLSettingsJdo.description_;
    }
    return localStateManager.getStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 15, paramWebLogicSSLSettingsJdo.description_);
  }

  /**
   * Boolean wrapper, so null is a possible result, unlike deleted_.
   */
  public static final Boolean jdoGetclientCeritificateEnforced_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.clientCeritificateEnforced_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.clientCeritificateEnforced_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 10)) {
      return paramWebLogicSSLSettingsJdo.clientCeritificateEnforced_;
    }
    return (Boolean)localStateManager.getObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 10, paramWebLogicSSLSettingsJdo.clientCeritificateEnforced_);
  }

  public static final void jdoSetclientCeritificateEnforced_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, Boolean paramBoolean)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.clientCeritificateEnforced_ = paramBoolean;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.clientCeritificateEnforced_ = paramBoolean;
      return;
    }
    localStateManager.setObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 10, paramWebLogicSSLSettingsJdo.clientCeritificateEnforced_, paramBoolean);
  }

  public static final Integer jdoGetadminState_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.adminState_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.adminState_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 2)) {
      return paramWebLogicSSLSettingsJdo.adminState_;
    }
    return (Integer)localStateManager.getObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 2, paramWebLogicSSLSettingsJdo.adminState_);
  }

  public static final void jdoSetadminState_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, Integer paramInteger)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.adminState_ = paramInteger;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.adminState_ = paramInteger;
      return;
    }
    localStateManager.setObjectField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 2, paramWebLogicSSLSettingsJdo.adminState_, paramInteger);
  }

  public static final String jdoGetcmdbSource_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.cmdbSource_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.cmdbSource_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 11)) {
      return paramWebLogicSSLSettingsJdo.cmdbSource_;
    }
    return localStateManager.getStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 11, paramWebLogicSSLSettingsJdo.cmdbSource_);
  }

  public static final void jdoSetcmdbSource_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, String paramString)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.cmdbSource_ = paramString;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.cmdbSource_ = paramString;
      return;
    }
    localStateManager.setStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 11, paramWebLogicSSLSettingsJdo.cmdbSource_, paramString);
  }

  public static final String jdoGetCDMSource_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.CDMSource_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.CDMSource_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 0)) {
      return paramWebLogicSSLSettingsJdo.CDMSource_;
    }
    return localStateManager.getStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 0, paramWebLogicSSLSettingsJdo.CDMSource_);
  }

  public static final void jdoSetCDMSource_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, String paramString)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.CDMSource_ = paramString;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.CDMSource_ = paramString;
      return;
    }
    localStateManager.setStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 0, paramWebLogicSSLSettingsJdo.CDMSource_, paramString);
  }

  public static final String jdoGetcontextIp_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.contextIp_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.contextIp_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 12)) {
      return paramWebLogicSSLSettingsJdo.contextIp_;
    }
    return localStateManager.getStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 12, paramWebLogicSSLSettingsJdo.contextIp_);
  }

  public static final void jdoSetcontextIp_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, String paramString)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.contextIp_ = paramString;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.contextIp_ = paramString;
      return;
    }
    localStateManager.setStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 12, paramWebLogicSSLSettingsJdo.contextIp_, paramString);
  }

  public static final String jdoGetbidiFormat_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags <= 0)
      return paramWebLogicSSLSettingsJdo.bidiFormat_;
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      return paramWebLogicSSLSettingsJdo.bidiFormat_;
    }
    if (localStateManager.isLoaded(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 5)) {
      return paramWebLogicSSLSettingsJdo.bidiFormat_;
    }
    return localStateManager.getStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 5, paramWebLogicSSLSettingsJdo.bidiFormat_);
  }

  public static final void jdoSetbidiFormat_(WebLogicSSLSettingsJdo paramWebLogicSSLSettingsJdo, String paramString)
  {
    if (paramWebLogicSSLSettingsJdo.jdoFlags == 0) {
      paramWebLogicSSLSettingsJdo.bidiFormat_ = paramString;
      return;
    }
    StateManager localStateManager = paramWebLogicSSLSettingsJdo.jdoStateManager;
    if (localStateManager == null) {
      paramWebLogicSSLSettingsJdo.bidiFormat_ = paramString;
      return;
    }
    localStateManager.setStringField(paramWebLogicSSLSettingsJdo, jdoInheritedFieldCount + 5, paramWebLogicSSLSettingsJdo.bidiFormat_, paramString);
  }
}
