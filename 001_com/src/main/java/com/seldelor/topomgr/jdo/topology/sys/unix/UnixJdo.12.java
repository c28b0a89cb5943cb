package com.seldelor.topomgr.jdo.topology.sys.unix;
import com.seldelor.platform.model.topology.sys.unix.Unix;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;

// Persistence accessors for the Unix-specific system attributes (timers, memory, and
// feature-support flags), plus the serialization hooks.
public class UnixJdo extends OperatingSystemJdo implements PersistenceCapable, Unix {

  /**
   * The accessors number these fields alphabetically by name, not in declaration order.
   * maxTimersPerProcess_ is offset 21, and each later name in sort order is one higher, up to
   * virtualAddressCacheSize_ at 37. A new or renamed field changes which offset each name must
   * use, so every accessor's constant has to move with it.
   */
  public Integer maxTimersPerProcess_;
  public java.lang.Integer numPhysicalMemFreePages_;
  public Boolean supportMemProtection_;
  public Boolean supportMsgPassing_;
  public java.lang.Long virtualAddressCacheSize_;
  public Boolean supportRangeMemLocking_;
  public Integer systemMemPageSize_;
  public java.util.List patchesInstalled_;
  public Boolean supportPOSIXThreads_;
  public Boolean processMemLocking_;
  public Integer maxUsers_;
  public Boolean supportFsync_;
  public Boolean supportAsyncIO_;
  public java.lang.Integer numPhysicalMemPages_;
  public Boolean supportProcessScheduling_;
  public Boolean supportSharedMemObjects_;
  public Boolean supportRealtimeSignals_;

  /**
   * This is the base for every field number in this class. Each local offset from 21 to 37 is
   * added to it. For example, if it were 10, maxTimersPerProcess_ would be field 31 and
   * virtualAddressCacheSize_ field 37.
   */
  private static int jdoInheritedFieldCount;

  // jdo field accessors

  // maxTimersPerProcess_
  public static final Integer jdoGetmaxTimersPerProcess_(UnixJdo objPC) {
    // A null objPC throws NullPointerException here. Every accessor assumes a non-null instance.
    if (objPC.jdoFlags <= 0)
      return objPC.maxTimersPerProcess_;
    // With no state manager, the instance is treated as plain memory and the field is returned as
    // is, whatever jdoFlags says.
    if (objPC.jdoStateManager == null)
      return objPC.maxTimersPerProcess_;
    // An already loaded field is read directly. Only an unloaded one costs a getObjectField round
    // trip.
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 21))
      return objPC.maxTimersPerProcess_;
    // The current field value is passed along, and whatever the state manager returns becomes the
    // result. The cast to Integer fails if it hands back another type for this field number.
    return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 21,
        objPC.maxTimersPerProcess_);
  }

  public static final void jdoSetmaxTimersPerProcess_(UnixJdo objPC, Integer val) {
    // The setter's fast path takes only jdoFlags == 0, while the getter's takes any value <= 0. A
    // negative flag value therefore allows a direct read, but it still sends writes to the state
    // manager.
    if (objPC.jdoFlags == 0) {
      objPC.maxTimersPerProcess_ = val;
      return;
    }
    // With no state manager, the value is stored directly even when jdoFlags is non-zero, and no
    // change is recorded anywhere.
    if (objPC.jdoStateManager == null) {
      objPC.maxTimersPerProcess_ = val;
      return;
    }
    // This branch never assigns the field here. The state manager receives both the old and the
    // new value and decides what is stored, so code after this call must not assume
    // maxTimersPerProcess_ already holds val.
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 21, objPC.maxTimersPerProcess_, val);
  }

  // maxUsers_
  public static final Integer jdoGetmaxUsers_(UnixJdo objPC) {
    if (objPC.jdoFlags <= 0)
      return objPC.maxUsers_;
    if (objPC.jdoStateManager == null)
      return objPC.maxUsers_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 22))
      return objPC.maxUsers_;
    return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 22,
        objPC.maxUsers_);
  }

  public static final void jdoSetmaxUsers_(UnixJdo objPC, Integer val) {
    if (objPC.jdoFlags == 0) {
      objPC.maxUsers_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.maxUsers_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 22, objPC.maxUsers_, val);
  }

  // numPhysicalMemFreePages_
  public static final Integer jdoGetnumPhysicalMemFreePages_(UnixJdo objPC) {
    if (objPC.jdoFlags <= 0)
      return objPC.numPhysicalMemFreePages_;
    if (objPC.jdoStateManager == null)
      return objPC.numPhysicalMemFreePages_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 23))
      return objPC.numPhysicalMemFreePages_;
    return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 23,
        objPC.numPhysicalMemFreePages_);
  }

  public static final void jdoSetnumPhysicalMemFreePages_(UnixJdo objPC, java.lang.Integer val) {
    if (objPC.jdoFlags == 0) {
      objPC.numPhysicalMemFreePages_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.numPhysicalMemFreePages_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 23, objPC.numPhysicalMemFreePages_, val);
  }

  // numPhysicalMemPages_
  public static final java.lang.Integer jdoGetnumPhysicalMemPages_(UnixJdo objPC) {
    if (objPC.jdoFlags <= 0)
      return objPC.numPhysicalMemPages_;
    if (objPC.jdoStateManager == null)
      return objPC.numPhysicalMemPages_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 24))
      return objPC.numPhysicalMemPages_;
    return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 24,
        objPC.numPhysicalMemPages_);
  }

  public static final void jdoSetnumPhysicalMemPages_(UnixJdo objPC, java.lang.Integer val) {
    if (objPC.jdoFlags == 0) {
      objPC.numPhysicalMemPages_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.numPhysicalMemPages_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 24, objPC.numPhysicalMemPages_, val);
  }

  // patchesInstalled_
  public static final java.util.List jdoGetpatchesInstalled_(UnixJdo objPC) {
    // Unlike the other accessors, this pair has no jdoFlags test. Whenever a state manager is
    // attached, every read asks isLoaded and every write goes through setObjectField, even when
    // jdoFlags is 0.
    if (objPC.jdoStateManager == null)
      return objPC.patchesInstalled_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 25))
      return objPC.patchesInstalled_;
    // The result is cast to List, so the state manager must return a List, or null, for offset 25.
    return (java.util.List) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 25,
        objPC.patchesInstalled_);
  }

  public static final void jdoSetpatchesInstalled_(UnixJdo objPC, java.util.List val) {
    // With no state manager, the list reference is stored as given. Later changes made through
    // that same list object are not routed through this setter.
    if (objPC.jdoStateManager == null) {
      objPC.patchesInstalled_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 25, objPC.patchesInstalled_, val);
  }

  // processMemLocking_
  public static final Boolean jdoGetprocessMemLocking_(UnixJdo objPC) {
    if (objPC.jdoFlags <= 0)
      return objPC.processMemLocking_;
    if (objPC.jdoStateManager == null)
      return objPC.processMemLocking_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 26))
      return objPC.processMemLocking_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 26,
        objPC.processMemLocking_);
  }

  public static final void jdoSetprocessMemLocking_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.processMemLocking_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.processMemLocking_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 26, objPC.processMemLocking_, val);
  }

  // supportAsyncIO_
  public static final Boolean jdoGetsupportAsyncIO_(UnixJdo objPC) {
    if (objPC.jdoFlags <= 0)
      return objPC.supportAsyncIO_;
    if (objPC.jdoStateManager == null)
      return objPC.supportAsyncIO_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 27))
      return objPC.supportAsyncIO_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 27,
        objPC.supportAsyncIO_);
  }

  public static final void jdoSetsupportAsyncIO_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.supportAsyncIO_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.supportAsyncIO_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 27, objPC.supportAsyncIO_, val);
  }

  // supportFsync_
  public static final Boolean jdoGetsupportFsync_(UnixJdo objPC) {
    if (objPC.jdoFlags <= 0)
      return objPC.supportFsync_;
    if (objPC.jdoStateManager == null)
      return objPC.supportFsync_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 28))
      return objPC.supportFsync_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 28,
        objPC.supportFsync_);
  }

  public static final void jdoSetsupportFsync_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.supportFsync_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.supportFsync_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 28, objPC.supportFsync_, val);
  }

  // supportMemProtection_
  public static final Boolean jdoGetsupportMemProtection_(UnixJdo objPC) {
    if (objPC.jdoFlags <= 0)
      return objPC.supportMemProtection_;
    if (objPC.jdoStateManager == null)
      return objPC.supportMemProtection_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 29))
      return objPC.supportMemProtection_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 29,
        objPC.supportMemProtection_);
  }

  public static final void jdoSetsupportMemProtection_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.supportMemProtection_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.supportMemProtection_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 29, objPC.supportMemProtection_, val);
  }

  // supportMsgPassing_
  public static final Boolean jdoGetsupportMsgPassing_(UnixJdo objPC) {
    if (objPC.jdoFlags <= 0)
      return objPC.supportMsgPassing_;
    if (objPC.jdoStateManager == null)
      return objPC.supportMsgPassing_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 30))
      return objPC.supportMsgPassing_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 30,
        objPC.supportMsgPassing_);
  }

  public static final void jdoSetsupportMsgPassing_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.supportMsgPassing_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.supportMsgPassing_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 30, objPC.supportMsgPassing_, val);
  }

  // supportPOSIXThreads_
  public static final Boolean jdoGetsupportPOSIXThreads_(UnixJdo objPC) {
    if (objPC.jdoFlags <= 0)
      return objPC.supportPOSIXThreads_;
    if (objPC.jdoStateManager == null)
      return objPC.supportPOSIXThreads_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 31))
      return objPC.supportPOSIXThreads_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 31,
        objPC.supportPOSIXThreads_);
  }

  public static final void jdoSetsupportPOSIXThreads_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.supportPOSIXThreads_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.supportPOSIXThreads_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 31, objPC.supportPOSIXThreads_, val);
  }

  // supportProcessScheduling_
  public static final Boolean jdoGetsupportProcessScheduling_(UnixJdo objPC) {
    if (objPC.jdoFlags <= 0)
      return objPC.supportProcessScheduling_;
    if (objPC.jdoStateManager == null)
      return objPC.supportProcessScheduling_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 32))
      return objPC.supportProcessScheduling_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 32,
        objPC.supportProcessScheduling_);
  }

  public static final void jdoSetsupportProcessScheduling_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.supportProcessScheduling_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.supportProcessScheduling_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 32, objPC.supportProcessScheduling_, val);
  }

  // supportRangeMemLocking_
  public static final Boolean jdoGetsupportRangeMemLocking_(UnixJdo objPC) {
    if (objPC.jdoFlags <= 0)
      return objPC.supportRangeMemLocking_;
    if (objPC.jdoStateManager == null)
      return objPC.supportRangeMemLocking_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 33))
      return objPC.supportRangeMemLocking_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 33,
        objPC.supportRangeMemLocking_);
  }

  public static final void jdoSetsupportRangeMemLocking_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.supportRangeMemLocking_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.supportRangeMemLocking_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 33, objPC.supportRangeMemLocking_, val);
  }

  // supportRealtimeSignals_
  public static final Boolean jdoGetsupportRealtimeSignals_(UnixJdo objPC) {
    if (objPC.jdoFlags <= 0)
      return objPC.supportRealtimeSignals_;
    if (objPC.jdoStateManager == null)
      return objPC.supportRealtimeSignals_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 34))
      return objPC.supportRealtimeSignals_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 34,
        objPC.supportRealtimeSignals_);
  }

  public static final void jdoSetsupportRealtimeSignals_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.supportRealtimeSignals_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.supportRealtimeSignals_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 34, objPC.supportRealtimeSignals_, val);
  }

  // supportSharedMemObjects_
  public static final Boolean jdoGetsupportSharedMemObjects_(UnixJdo objPC) {
    if (objPC.jdoFlags <= 0)
      return objPC.supportSharedMemObjects_;
    if (objPC.jdoStateManager == null)
      return objPC.supportSharedMemObjects_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 35))
      return objPC.supportSharedMemObjects_;
    return (java.lang.Boolean) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 35,
        objPC.supportSharedMemObjects_);
  }

  public static final void jdoSetsupportSharedMemObjects_(UnixJdo objPC, Boolean val) {
    if (objPC.jdoFlags == 0) {
      objPC.supportSharedMemObjects_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.supportSharedMemObjects_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 35, objPC.supportSharedMemObjects_, val);
  }

  // systemMemPageSize_
  public static final Integer jdoGetsystemMemPageSize_(UnixJdo objPC) {
    if (objPC.jdoFlags <= 0)
      return objPC.systemMemPageSize_;
    if (objPC.jdoStateManager == null)
      return objPC.systemMemPageSize_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 36))
      return objPC.systemMemPageSize_;
    return (java.lang.Integer) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 36,
        objPC.systemMemPageSize_);
  }

  public static final void jdoSetsystemMemPageSize_(UnixJdo objPC, Integer val) {
    if (objPC.jdoFlags == 0) {
      objPC.systemMemPageSize_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.systemMemPageSize_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 36, objPC.systemMemPageSize_, val);
  }

  // virtualAddressCacheSize_
  public static final java.lang.Long jdoGetvirtualAddressCacheSize_(UnixJdo objPC) {
    if (objPC.jdoFlags <= 0)
      return objPC.virtualAddressCacheSize_;
    if (objPC.jdoStateManager == null)
      return objPC.virtualAddressCacheSize_;
    if (objPC.jdoStateManager.isLoaded(objPC, jdoInheritedFieldCount + 37))
      return objPC.virtualAddressCacheSize_;
    // This is the only field read back as Long. The other numeric fields use Integer, so a state
    // manager that returns Integer for offset 37 makes this cast fail.
    return (java.lang.Long) objPC.jdoStateManager.getObjectField(objPC, jdoInheritedFieldCount + 37,
        objPC.virtualAddressCacheSize_);
  }

  public static final void jdoSetvirtualAddressCacheSize_(UnixJdo objPC, java.lang.Long val) {
    if (objPC.jdoFlags == 0) {
      objPC.virtualAddressCacheSize_ = val;
      return;
    }
    if (objPC.jdoStateManager == null) {
      objPC.virtualAddressCacheSize_ = val;
      return;
    }
    objPC.jdoStateManager.setObjectField(objPC, jdoInheritedFieldCount + 37, objPC.virtualAddressCacheSize_, val);
  }

  /**
   * jdoPreSerialize must run before defaultWriteObject. It lets the state manager bring in any
   * fields not yet loaded, so the stream carries their values instead of whatever the fields held.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {

    // This call comes from the superclass, so its effect on this class's own fields depends on the
    // state manager being attached at the time of serialization.
    jdoPreSerialize();
    out.defaultWriteObject();
  }

  /**
   * Only the default field restore happens. No state manager is attached here, so the restored
   * copy's accessors use whichever of their direct paths its restored flags and state-manager
   * reference select.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    in.defaultReadObject();

  }
}
