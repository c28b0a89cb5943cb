package com.seldelor.topomgr.jdo.domain;
import com.seldelor.platform.model.domain.SyncSchedule;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistent sync schedule. Each persistent field has a static getter and setter pair that goes
 * through the state manager when one is attached.
 */
public class SyncScheduleJdo extends BaseJdo implements PersistenceCapable, SyncSchedule {

  public long version_;

  public String sourceToken_;

  public Long startTime_;

  public String syncLog_;

  public Integer typeOfSchedule_;

  public Integer syncStatus_;

  private static int jdoInheritedFieldCount;
  protected transient StateManager jdoStateManager;
  /**
   * Both are transient, so a deserialized copy has flags 0 and no state manager, and its accessors
   * use the fields directly.
   */
  protected transient byte jdoFlags;

  // Field numbers passed to the state manager are offsets past the inherited persistent fields.
  public static final String jdoGetsourceToken_(SyncScheduleJdo objPC) {
    // Flags of zero or below allow a direct read. Positive flags mean the value may need loading
    // first.
    if (objPC.jdoFlags <= 0) {
      return objPC.sourceToken_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.sourceToken_;
    }
    int i = jdoInheritedFieldCount + 26;
    // A loaded field is returned as is. Otherwise the state manager supplies the value and is
    // given the current one.
    if (sm.isLoaded(objPC, i)) {
      return objPC.sourceToken_;
    }
    return (String) sm.getStringField(objPC, i, objPC.sourceToken_);
  }

  public static final void jdoSetsourceToken_(SyncScheduleJdo objPC, String val) {
    // Writes are direct only when flags are exactly zero, so a negative flag still permits direct
    // reads but sends writes to the state manager for change tracking.
    if (objPC.jdoFlags == 0) {
      objPC.sourceToken_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.sourceToken_ = val;
      return;
    }
    // The old and new values are both passed so the state manager can record the change. The field
    // number must match the one the getter uses.
    sm.setStringField(objPC, jdoInheritedFieldCount + 26, objPC.sourceToken_, val);
  }

  public static final Long jdoGetstartTime_(SyncScheduleJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.startTime_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.startTime_;
    }
    int i = jdoInheritedFieldCount + 27;
    if (sm.isLoaded(objPC, i)) {
      return objPC.startTime_;
    }
    return (Long) sm.getObjectField(objPC, i, objPC.startTime_);
  }

  public static final void jdoSetstartTime_(SyncScheduleJdo objPC, Long val) {
    if (objPC.jdoFlags == 0) {
      objPC.startTime_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.startTime_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.startTime_, val);
  }

  public static final String jdoGetsyncLog_(SyncScheduleJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.syncLog_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.syncLog_;
    }
    int i = jdoInheritedFieldCount + 28;
    if (sm.isLoaded(objPC, i)) {
      return objPC.syncLog_;
    }
    return (String) sm.getStringField(objPC, i, objPC.syncLog_);
  }

  public static final void jdoSetsyncLog_(SyncScheduleJdo objPC, String val) {
    if (objPC.jdoFlags == 0) {
      objPC.syncLog_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.syncLog_ = val;
      return;
    }
    sm.setStringField(objPC, jdoInheritedFieldCount + 28, objPC.syncLog_, val);
  }

  public static final Integer jdoGetsyncStatus_(SyncScheduleJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.syncStatus_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.syncStatus_;
    }
    int i = jdoInheritedFieldCount + 29;
    if (sm.isLoaded(objPC, i)) {
      return objPC.syncStatus_;
    }
    return (Integer) sm.getObjectField(objPC, i, objPC.syncStatus_);
  }

  public static final void jdoSetsyncStatus_(SyncScheduleJdo objPC, Integer val) {
    if (objPC.jdoFlags == 0) {
      objPC.syncStatus_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.syncStatus_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 29, objPC.syncStatus_, val);
  }

  public static final Integer jdoGettypeOfSchedule_(SyncScheduleJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.typeOfSchedule_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.typeOfSchedule_;
    }
    int i = jdoInheritedFieldCount + 30;
    if (sm.isLoaded(objPC, i)) {
      return objPC.typeOfSchedule_;
    }
    return (Integer) sm.getObjectField(objPC, i, objPC.typeOfSchedule_);
  }

  public static final void jdoSettypeOfSchedule_(SyncScheduleJdo objPC, Integer val) {
    if (objPC.jdoFlags == 0) {
      objPC.typeOfSchedule_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.typeOfSchedule_ = val;
      return;
    }
    sm.setObjectField(objPC, jdoInheritedFieldCount + 30, objPC.typeOfSchedule_, val);
  }

  public static final long jdoGetversion_(SyncScheduleJdo objPC) {
    if (objPC.jdoFlags <= 0) {
      return objPC.version_;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      return objPC.version_;
    }
    // Field numbers run from 26 to 31 in field-name order, and a getter and its setter must share
    // one.
    int i = jdoInheritedFieldCount + 31;
    if (sm.isLoaded(objPC, i)) {
      return objPC.version_;
    }
    return sm.getLongField(objPC, i, objPC.version_);
  }

  public static final void jdoSetversion_(SyncScheduleJdo objPC, long val) {
    if (objPC.jdoFlags == 0) {
      objPC.version_ = val;
      return;
    }
    StateManager sm = objPC.jdoStateManager;
    if (sm == null) {
      objPC.version_ = val;
      return;
    }
    sm.setLongField(objPC, jdoInheritedFieldCount + 31, objPC.version_, val);
  }

  /**
   * Lets the state manager load persistent fields before default serialization copies them,
   * because the state manager itself is not written.
   */
  private void writeObject(ObjectOutputStream oos) throws IOException {
    jdoPreSerialize();
    oos.defaultWriteObject();
  }

  private void readObject(ObjectInputStream ois) throws IOException, ClassNotFoundException {
    ois.defaultReadObject();
  }
}
