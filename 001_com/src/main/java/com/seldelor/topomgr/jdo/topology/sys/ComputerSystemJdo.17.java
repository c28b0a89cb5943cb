package com.seldelor.topomgr.jdo.topology.sys;
import com.seldelor.platform.model.topology.sys.ComputerSystem;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

public class ComputerSystemJdo extends BaseJdo implements PersistenceCapable, ComputerSystem {
  public long version_;
  public String systemId_;
  public String type_;
  public Boolean virtual_;
  /**
   * Added to 75 through 78 to give each field's absolute number. With 10 inherited fields,
   * systemId_ is field 85. These four offsets must stay distinct.
   */
  private static int jdoInheritedFieldCount;
  /**
   * Transient, so a deserialized copy has a null manager and flags of 0, and every accessor then
   * uses the fields directly.
   */
  protected transient StateManager jdoStateManager;
  protected transient byte jdoFlags;

  // Field accessors go through the state manager when the instance is managed;
  // field numbers are offset by the fields inherited from the superclass.
  public static final String jdoGetsystemId_(ComputerSystemJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.systemId_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.systemId_;
    }
    // A field that is already loaded is returned as is. Otherwise the manager supplies it, given
    // the current value.
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 75)) {
      return jdo.systemId_;
    }
    return stateManager.getStringField(jdo, jdoInheritedFieldCount + 75, jdo.systemId_);
  }

  /**
   * Writes skip the state manager only when jdoFlags is exactly 0. A negative value still lets the
   * getters read the field directly, but every set goes through the manager so the change is
   * recorded.
   */
  public static final void jdoSetsystemId_(ComputerSystemJdo jdo, String systemId) {
    if (jdo.jdoFlags == 0) {
      jdo.systemId_ = systemId;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.systemId_ = systemId;
      return;
    }
    // Passes both the current and the new value. This method never assigns the field itself.
    stateManager.setStringField(jdo, jdoInheritedFieldCount + 75, jdo.systemId_, systemId);
  }

  public static final String jdoGettype_(ComputerSystemJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.type_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.type_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 76)) {
      return jdo.type_;
    }
    return stateManager.getStringField(jdo, jdoInheritedFieldCount + 76, jdo.type_);
  }

  public static final void jdoSettype_(ComputerSystemJdo jdo, String type) {
    if (jdo.jdoFlags == 0) {
      jdo.type_ = type;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.type_ = type;
      return;
    }
    stateManager.setStringField(jdo, jdoInheritedFieldCount + 76, jdo.type_, type);
  }

  public static final long jdoGetversion_(ComputerSystemJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.version_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.version_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 77)) {
      return jdo.version_;
    }
    return stateManager.getLongField(jdo, jdoInheritedFieldCount + 77, jdo.version_);
  }

  public static final void jdoSetversion_(ComputerSystemJdo jdo, long version) {
    if (jdo.jdoFlags == 0) {
      jdo.version_ = version;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.version_ = version;
      return;
    }
    stateManager.setLongField(jdo, jdoInheritedFieldCount + 77, jdo.version_, version);
  }

  public static final Boolean jdoGetvirtual_(ComputerSystemJdo jdo) {
    if (jdo.jdoFlags <= 0) {
      return jdo.virtual_;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      return jdo.virtual_;
    }
    if (stateManager.isLoaded(jdo, jdoInheritedFieldCount + 78)) {
      return jdo.virtual_;
    }
    return (Boolean)stateManager.getObjectField(jdo, jdoInheritedFieldCount + 78, jdo.virtual_);
  }

  public static final void jdoSetvirtual_(ComputerSystemJdo jdo, Boolean virtual) {
    if (jdo.jdoFlags == 0) {
      jdo.virtual_ = virtual;
      return;
    }
    StateManager stateManager = jdo.jdoStateManager;
    if (stateManager == null) {
      jdo.virtual_ = virtual;
      return;
    }
    stateManager.setObjectField(jdo, jdoInheritedFieldCount + 78, jdo.virtual_, virtual);
  }

  private void writeObject(ObjectOutputStream stream) throws IOException {
    // Has the persistence layer fill in any unloaded fields before default serialization writes
    // them.
    jdoPreSerialize();
    stream.defaultWriteObject();
  }

  private void readObject(ObjectInputStream stream) throws IOException, ClassNotFoundException {
    stream.defaultReadObject();
  }
}
