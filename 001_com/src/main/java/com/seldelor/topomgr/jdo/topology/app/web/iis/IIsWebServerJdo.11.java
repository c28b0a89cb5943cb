package com.seldelor.topomgr.jdo.topology.app.web.iis;
import com.seldelor.platform.model.topology.app.web.iis.IIsWebServer;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent JDO form of an IIS web server. The static accessors route field
 * reads and writes through the state manager once one is attached.
 */
public class IIsWebServerJdo extends BaseJdo implements IIsWebServer, PersistenceCapable {
  /**
   * The field offsets used by the accessors follow the ASCII order of these field names, from
   * extendedAttributes_ at 20 to webVirtualDirs_ at 39. rootPath_ (32) comes before root_ (33)
   * because 'P' sorts before '_'.
   */
  public long version_;
  public String pk_;
  public long runId_;
  public int priority_;
  public Long lastModifiedTime_;
  public String lastModifiedBy_;
  public String name_;
  public String rootPath_;
  public List webVirtualDirs_;
  public String secureBindings_;
  public IIsWebServiceJdo parentIIsWebServer_;
  public String serverBindings_;
  public IIsWebVirtualDirJdo root_;
  public List roles_;
  public String managedSystemName_;
  public String objectType_;
  public byte[] extendedAttributes_;
  public String guid_;
  public String sourceToken_;
  public String label_;
  /**
   * Every offset is added to this base. For example, a base of 5 makes version_ field 43 for the
   * state manager. A getter and its setter must use the same offset, or reads and writes reach
   * different fields.
   */
  private static int jdoInheritedFieldCount;
  /**
   * These two fields are transient. A deserialized copy therefore starts with no state manager and
   * a flag of 0, and every accessor then uses the raw fields.
   */
  protected transient StateManager jdoStateManager;
  protected transient byte jdoFlags;

  /**
   * Object-valued fields (lists, references, byte[]) ignore jdoFlags. Whenever a state manager is
   * attached, it is asked whether the field is loaded, so the value can be fetched lazily even
   * when the flags would permit a direct read.
   */
  public static final List jdoGetwebVirtualDirs_(IIsWebServerJdo jdo) {
    if (jdo.jdoStateManager == null) {
      return jdo.webVirtualDirs_;
    }
    if (jdo.jdoStateManager.isLoaded(jdo,
        jdoInheritedFieldCount + 39)) {
      return jdo.webVirtualDirs_;
    }
    // The current field value is passed along. The cast throws ClassCastException if the state
    // manager returns something other than a List.
    return (List) jdo.jdoStateManager.getObjectField(jdo,
        jdoInheritedFieldCount + 39,
        jdo.webVirtualDirs_);
  }

  /**
   * With a state manager attached, the field is not assigned here. The manager receives both the
   * old and the new value and is responsible for storing the new one.
   */
  public static final void jdoSetwebVirtualDirs_(IIsWebServerJdo jdo,
      List webVirtualDirs) {
    if (jdo.jdoStateManager == null) {
      jdo.webVirtualDirs_ = webVirtualDirs;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo,
        jdoInheritedFieldCount + 39,
        jdo.webVirtualDirs_,
        webVirtualDirs);
  }

  /**
   * Under the JDO flag convention, zero or a negative value allows direct reads. The state manager
   * is consulted only when the flag is positive and the field is not yet loaded.
   */
  public static final long jdoGetversion_(IIsWebServerJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.version_;
    }
    // The manager is read once into a local, so the null check and the following calls use the
    // same reference.
    StateManager stateManager = jdo.jdoStateManager;
    // A positive flag with no manager falls back to the raw field instead of failing.
    if (stateManager == null) {
      return jdo.version_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 38)) {
      return jdo.version_;
    }
    return stateManager.getLongField(jdo,
        jdoInheritedFieldCount + 38,
        jdo.version_);
  }

  public static final void jdoSetversion_(IIsWebServerJdo jdo, long version) {
    // Only a flag of exactly zero allows a direct write. A negative, read-only flag still sends
    // the write through the state manager so the change is seen.
    if (jdo.jdoFlags == 0) {
      jdo.version_ = version;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.version_ = version;
      return;
    }
    stateManager.setLongField(jdo,
        jdoInheritedFieldCount + 38,
        jdo.version_,
        version);
  }

  public static final String jdoGetsourceToken_(IIsWebServerJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.sourceToken_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.sourceToken_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 37)) {
      return jdo.sourceToken_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 37,
        jdo.sourceToken_);
  }

  public static final void jdoSetsourceToken_(IIsWebServerJdo jdo,
      String sourceToken) {
    if (jdo.jdoFlags == 0) {
      jdo.sourceToken_ = sourceToken;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.sourceToken_ = sourceToken;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 37,
        jdo.sourceToken_,
        sourceToken);
  }

  public static final String jdoGetserverBindings_(IIsWebServerJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.serverBindings_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.serverBindings_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 36)) {
      return jdo.serverBindings_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 36,
        jdo.serverBindings_);
  }

  public static final void jdoSetserverBindings_(IIsWebServerJdo jdo,
      String serverBindings) {
    if (jdo.jdoFlags == 0) {
      jdo.serverBindings_ = serverBindings;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.serverBindings_ = serverBindings;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 36,
        jdo.serverBindings_,
        serverBindings);
  }

  public static final String jdoGetsecureBindings_(IIsWebServerJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.secureBindings_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.secureBindings_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 35)) {
      return jdo.secureBindings_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 35,
        jdo.secureBindings_);
  }

  public static final void jdoSetsecureBindings_(IIsWebServerJdo jdo,
      String secureBindings) {
    if (jdo.jdoFlags == 0) {
      jdo.secureBindings_ = secureBindings;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.secureBindings_ = secureBindings;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 35,
        jdo.secureBindings_,
        secureBindings);
  }

  public static final long jdoGetrunId_(IIsWebServerJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.runId_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.runId_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 34)) {
      return jdo.runId_;
    }
    return stateManager.getLongField(jdo,
        jdoInheritedFieldCount + 34,
        jdo.runId_);
  }

  public static final void jdoSetrunId_(IIsWebServerJdo jdo, long runId) {
    if (jdo.jdoFlags == 0) {
      jdo.runId_ = runId;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.runId_ = runId;
      return;
    }
    stateManager.setLongField(jdo,
        jdoInheritedFieldCount + 34,
        jdo.runId_,
        runId);
  }

  public static final IIsWebVirtualDirJdo jdoGetroot_(IIsWebServerJdo jdo) {
    if (jdo.jdoStateManager == null) {
      return jdo.root_;
    }
    if (jdo.jdoStateManager.isLoaded(jdo,
        jdoInheritedFieldCount + 33)) {
      return jdo.root_;
    }
    return (IIsWebVirtualDirJdo) jdo.jdoStateManager.getObjectField(jdo,
        jdoInheritedFieldCount + 33,
        jdo.root_);
  }

  public static final void jdoSetroot_(IIsWebServerJdo jdo,
      IIsWebVirtualDirJdo root) {
    if (jdo.jdoStateManager == null) {
      jdo.root_ = root;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo,
        jdoInheritedFieldCount + 33,
        jdo.root_,
        root);
  }

  public static final String jdoGetrootPath_(IIsWebServerJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.rootPath_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.rootPath_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 32)) {
      return jdo.rootPath_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 32,
        jdo.rootPath_);
  }

  public static final void jdoSetrootPath_(IIsWebServerJdo jdo, String rootPath) {
    if (jdo.jdoFlags == 0) {
      jdo.rootPath_ = rootPath;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.rootPath_ = rootPath;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 32,
        jdo.rootPath_,
        rootPath);
  }

  public static final List jdoGetroles_(IIsWebServerJdo jdo) {
    if (jdo.jdoStateManager == null) {
      return jdo.roles_;
    }
    if (jdo.jdoStateManager.isLoaded(jdo,
        jdoInheritedFieldCount + 31)) {
      return jdo.roles_;
    }
    return (List) jdo.jdoStateManager.getObjectField(jdo,
        jdoInheritedFieldCount + 31,
        jdo.roles_);
  }

  public static final void jdoSetroles_(IIsWebServerJdo jdo, List roles) {
    if (jdo.jdoStateManager == null) {
      jdo.roles_ = roles;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo,
        jdoInheritedFieldCount + 31,
        jdo.roles_,
        roles);
  }

  public static final int jdoGetpriority_(IIsWebServerJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.priority_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.priority_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 30)) {
      return jdo.priority_;
    }
    return stateManager.getIntField(jdo,
        jdoInheritedFieldCount + 30,
        jdo.priority_);
  }

  public static final void jdoSetpriority_(IIsWebServerJdo jdo, int priority) {
    if (jdo.jdoFlags == 0) {
      jdo.priority_ = priority;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.priority_ = priority;
      return;
    }
    stateManager.setIntField(jdo,
        jdoInheritedFieldCount + 30,
        jdo.priority_,
        priority);
  }

  /**
   * The primary-key getter never consults the flags or the state manager. It always returns the
   * raw field, whether or not that field has been loaded.
   */
  public static final String jdoGetpk_(IIsWebServerJdo jdo) {
    return jdo.pk_;
  }

  /**
   * Unlike the getter, this setter reports the change to an attached state manager, and it ignores
   * jdoFlags entirely.
   */
  public static final void jdoSetpk_(IIsWebServerJdo jdo, String pk) {
    if (jdo.jdoStateManager == null) {
      jdo.pk_ = pk;
      return;
    }
    jdo.jdoStateManager.setStringField(jdo,
        jdoInheritedFieldCount + 29,
        jdo.pk_,
        pk);
  }

  /**
   * This uses the same unconditional state-manager path as the other reference fields, at offset
   * 28.
   */
  public static final IIsWebServiceJdo jdoGetparentIIsWebServer_(IIsWebServerJdo jdo) {
    if (jdo.jdoStateManager == null) {
      return jdo.parentIIsWebServer_;
    }
    if (jdo.jdoStateManager.isLoaded(jdo,
        jdoInheritedFieldCount + 28)) {
      return jdo.parentIIsWebServer_;
    }
    return (IIsWebServiceJdo) jdo.jdoStateManager.getObjectField(jdo,
        jdoInheritedFieldCount + 28,
        jdo.parentIIsWebServer_);
  }

  public static final void jdoSetparentIIsWebServer_(IIsWebServerJdo jdo,
      IIsWebServiceJdo parentIIsWebServer) {
    if (jdo.jdoStateManager == null) {
      jdo.parentIIsWebServer_ = parentIIsWebServer;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo,
        jdoInheritedFieldCount + 28,
        jdo.parentIIsWebServer_,
        parentIIsWebServer);
  }

  public static final String jdoGetobjectType_(IIsWebServerJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.objectType_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.objectType_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 27)) {
      return jdo.objectType_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 27,
        jdo.objectType_);
  }

  public static final void jdoSetobjectType_(IIsWebServerJdo jdo, String objectType) {
    if (jdo.jdoFlags == 0) {
      jdo.objectType_ = objectType;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.objectType_ = objectType;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 27,
        jdo.objectType_,
        objectType);
  }

  public static final String jdoGetname_(IIsWebServerJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.name_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.name_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 26)) {
      return jdo.name_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 26,
        jdo.name_);
  }

  public static final void jdoSetname_(IIsWebServerJdo jdo, String name) {
    if (jdo.jdoFlags == 0) {
      jdo.name_ = name;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.name_ = name;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 26,
        jdo.name_,
        name);
  }

  public static final String jdoGetmanagedSystemName_(IIsWebServerJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.managedSystemName_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.managedSystemName_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 25)) {
      return jdo.managedSystemName_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 25,
        jdo.managedSystemName_);
  }

  public static final void jdoSetmanagedSystemName_(IIsWebServerJdo jdo,
      String managedSystemName) {
    if (jdo.jdoFlags == 0) {
      jdo.managedSystemName_ = managedSystemName;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.managedSystemName_ = managedSystemName;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 25,
        jdo.managedSystemName_,
        managedSystemName);
  }

  /**
   * lastModifiedTime_ is a boxed Long, so it can hold null. It takes the flag-checked path of the
   * simple fields, but the state manager reads and writes it as an object field.
   */
  public static final Long jdoGetlastModifiedTime_(IIsWebServerJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.lastModifiedTime_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.lastModifiedTime_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 24)) {
      return jdo.lastModifiedTime_;
    }
    // The cast throws ClassCastException if the state manager returns anything but a Long or null.
    return (Long) stateManager.getObjectField(jdo,
        jdoInheritedFieldCount + 24,
        jdo.lastModifiedTime_);
  }

  public static final void jdoSetlastModifiedTime_(IIsWebServerJdo jdo,
      Long lastModifiedTime) {
    if (jdo.jdoFlags == 0) {
      jdo.lastModifiedTime_ = lastModifiedTime;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.lastModifiedTime_ = lastModifiedTime;
      return;
    }
    stateManager.setObjectField(jdo,
        jdoInheritedFieldCount + 24,
        jdo.lastModifiedTime_,
        lastModifiedTime);
  }

  public static final String jdoGetlastModifiedBy_(IIsWebServerJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.lastModifiedBy_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.lastModifiedBy_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 23)) {
      return jdo.lastModifiedBy_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 23,
        jdo.lastModifiedBy_);
  }

  public static final void jdoSetlastModifiedBy_(IIsWebServerJdo jdo,
      String lastModifiedBy) {
    if (jdo.jdoFlags == 0) {
      jdo.lastModifiedBy_ = lastModifiedBy;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.lastModifiedBy_ = lastModifiedBy;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 23,
        jdo.lastModifiedBy_,
        lastModifiedBy);
  }

  public static final String jdoGetlabel_(IIsWebServerJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.label_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.label_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 22)) {
      return jdo.label_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 22,
        jdo.label_);
  }

  public static final void jdoSetlabel_(IIsWebServerJdo jdo, String label) {
    if (jdo.jdoFlags == 0) {
      jdo.label_ = label;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.label_ = label;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 22,
        jdo.label_,
        label);
  }

  public static final String jdoGetguid_(IIsWebServerJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.guid_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.guid_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 21)) {
      return jdo.guid_;
    }
    return stateManager.getStringField(jdo,
        jdoInheritedFieldCount + 21,
        jdo.guid_);
  }

  public static final void jdoSetguid_(IIsWebServerJdo jdo, String guid) {
    if (jdo.jdoFlags == 0) {
      jdo.guid_ = guid;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.guid_ = guid;
      return;
    }
    stateManager.setStringField(jdo,
        jdoInheritedFieldCount + 21,
        jdo.guid_,
        guid);
  }

  /**
   * The array reference itself is returned, not a copy made here. Changes to its elements do not
   * pass through the setter, so only replacing the whole array reaches the state manager.
   */
  public static final byte[] jdoGetextendedAttributes_(IIsWebServerJdo jdo) {
    if (jdo.jdoStateManager == null) {
      return jdo.extendedAttributes_;
    }
    if (jdo.jdoStateManager.isLoaded(jdo,
        jdoInheritedFieldCount + 20)) {
      return jdo.extendedAttributes_;
    }
    // A value that is not a byte[] makes this cast throw ClassCastException.
    return ((byte[]) jdo.jdoStateManager.getObjectField(jdo,
        jdoInheritedFieldCount + 20,
        jdo.extendedAttributes_));
  }

  public static final void jdoSetextendedAttributes_(IIsWebServerJdo jdo,
      byte[] extendedAttributes) {
    if (jdo.jdoStateManager == null) {
      jdo.extendedAttributes_ = extendedAttributes;
      return;
    }
    jdo.jdoStateManager.setObjectField(jdo,
        jdoInheritedFieldCount + 20,
        jdo.extendedAttributes_,
        extendedAttributes);
  }

  /**
   * jdoPreSerialize runs first so that whatever it prepares is in the fields before
   * defaultWriteObject writes them. The transient state manager and flag are not written.
   */
  private void writeObject(ObjectOutputStream stream) throws IOException {
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  /**
   * Only default reading is done. jdoStateManager and jdoFlags come back as null and 0, so the
   * restored object is unmanaged and every accessor reads and writes its raw fields.
   */
  private void readObject(ObjectInputStream stream)
      throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
  }
}
