package com.seldelor.topomgr.jdo.topology.sys.unix;
import com.seldelor.platform.model.topology.sys.unix.Unix;
import com.seldelor.topomgr.jdo.topology.sys.OperatingSystemJdo;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

// Static JDO accessor pairs for the Unix system limit and identification fields.
// They go through the state manager when the instance is managed and touch the
// field directly otherwise.
public class UnixJdo extends OperatingSystemJdo implements PersistenceCapable, Unix {

  /**
   * Bit size of the kernel.
   */
  public Integer kernelBitSize_;

  /**
   * The maximum number of groups the user can be assigned into.
   */
  public Integer maxGroupsPerUser_;

  /**
   * The maximum length allowed for a name.
   */
  public Integer maxLoginNameLen_;

  /**
   * Maximum number of simultaneous asynchronous I/O requests on the system.
   */
  public Integer maxQueuedAsyncIORequests_;

  /**
   * The maximum number of streams that a process can have open at any one time.
   */
  public Integer maxStdioStreamsPerProcess_;

  /**
   * C library version.
   */
  public String libcVersion_;

  /**
   * Maximum number of processes.
   */
  public Integer maxProcesses_;

  /**
   * Maximum number of processes per user.
   */
  public Integer maxProcessesPerUser_;

  /**
   * Maximum number of open files per process.
   */
  public Integer maxOpenFilesPerProcess_;

  /**
   * Maximum priority decrement that can be requested for an asynchronous I/O request.
   */
  public Integer maxAsyncIOPriorityDecrease_;

  /**
   * Maximum number of queued signals.
   */
  public Integer maxQueuedSignals_;

  /**
   * Maximum nr of open message queue descriptors, allowed per process.
   */
  public Integer maxOpenMsgQueueDescriptorsPerProcess_;

  /**
   * The maximum number of message priorities supported by the implementation.
   */
  public Integer maxMsgPrioritiesSupported_;

  /**
   * C library name.
   */
  public String libcName_;

  /**
   * The maximum length allowed for a password.
   */
  public Integer maxPasswordLen_;

  /**
   * Maximum number of processes per user id.
   */
  public Integer maxProcessesPerUID_;

  /**
   * Maximum PID value on the system.
   */
  public Integer maxPIDValue_;

  /**
   * Added to each local field index below to form the absolute field number the state manager
   * uses, since the parent classes' managed fields come first. For example, with a count of 10,
   * libcVersion_ (local 6) is field 16. The local indices here run from 4 to 20 and follow
   * field-name order by character code: maxPIDValue_ (13) comes before maxPasswordLen_ (14)
   * because 'I' sorts before 'a', and maxProcesses_ (17) comes after maxProcessesPerUser_ (16)
   * because '_' sorts after 'P'. A renamed or added field therefore shifts every index after it,
   * and each getter and setter pair must be updated together.
   */
  private static int jdoInheritedFieldCount;

    /**
     * Reads libcVersion_ (local index 6). A null objPC throws NullPointerException. Any jdoFlags
     * value of zero or below lets the read skip the state manager, and so does an instance with no
     * state manager.
     */
    public final static java.lang.String jdoGetlibcVersion_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.libcVersion_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.libcVersion_;
        // The count is read once so that the isLoaded check and the fetch use the same absolute
        // index.
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 6 + inheritedFieldCount;
        // When the field is already loaded, the value held in the instance is current and is
        // returned without asking the state manager.
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.libcVersion_;
        // When the field is not loaded, the state manager supplies the value. The current value is
        // passed along, and the result may differ from it.
        return (java.lang.String) sm.getStringField(objPC, relativeIndex, objPC.libcVersion_);
    }

    /**
     * Writes libcVersion_ (local index 6). Unlike the getter, only jdoFlags == 0 allows a direct
     * write, so a negative flag value still routes the write through the state manager. A null val
     * is accepted.
     */
    public final static void jdoSetlibcVersion_ (UnixJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.libcVersion_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        // An instance without a state manager is written directly, whatever its flags.
        if (sm == null) {
            objPC.libcVersion_ = val;
            return;
        }
        // The field is not assigned on this path. It holds whatever the state manager writes back.
        // The old and new values are both handed over so that the state manager can track the
        // change.
        sm.setStringField(objPC, 6 + jdoInheritedFieldCount, objPC.libcVersion_, val);
    }

    /**
     * Reads libcName_ (local index 5) with the same rules as the libcVersion_ getter. String
     * fields use the String variants of the state manager calls.
     */
    public final static java.lang.String jdoGetlibcName_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.libcName_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.libcName_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 5 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.libcName_;
        return (java.lang.String) sm.getStringField(objPC, relativeIndex, objPC.libcName_);
    }

    /**
     * Writes libcName_ (local index 5). Only jdoFlags == 0 or a missing state manager writes the
     * field directly.
     */
    public final static void jdoSetlibcName_ (UnixJdo objPC, java.lang.String val) {
        if (objPC.jdoFlags == 0) {
            objPC.libcName_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.libcName_ = val;
            return;
        }
        sm.setStringField(objPC, 5 + jdoInheritedFieldCount, objPC.libcName_, val);
    }

    /**
     * Reads maxAsyncIOPriorityDecrease_ (local index 7). Integer fields go through the Object
     * variants of the state manager calls, so the result is cast back to Integer.
     */
    public final static java.lang.Integer jdoGetmaxAsyncIOPriorityDecrease_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxAsyncIOPriorityDecrease_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxAsyncIOPriorityDecrease_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 7 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxAsyncIOPriorityDecrease_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxAsyncIOPriorityDecrease_);
    }

    /**
     * Writes maxAsyncIOPriorityDecrease_ (local index 7). A null val is passed on unchanged.
     */
    public final static void jdoSetmaxAsyncIOPriorityDecrease_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxAsyncIOPriorityDecrease_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxAsyncIOPriorityDecrease_ = val;
            return;
        }
        sm.setObjectField(objPC, 7 + jdoInheritedFieldCount, objPC.maxAsyncIOPriorityDecrease_, val);
    }

    /**
     * Reads maxGroupsPerUser_ (local index 8).
     */
    public final static java.lang.Integer jdoGetmaxGroupsPerUser_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxGroupsPerUser_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxGroupsPerUser_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 8 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxGroupsPerUser_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxGroupsPerUser_);
    }

    /**
     * Writes maxGroupsPerUser_ (local index 8).
     */
    public final static void jdoSetmaxGroupsPerUser_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxGroupsPerUser_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxGroupsPerUser_ = val;
            return;
        }
        sm.setObjectField(objPC, 8 + jdoInheritedFieldCount, objPC.maxGroupsPerUser_, val);
    }

    /**
     * Reads maxLoginNameLen_ (local index 9).
     */
    public final static java.lang.Integer jdoGetmaxLoginNameLen_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxLoginNameLen_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxLoginNameLen_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 9 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxLoginNameLen_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxLoginNameLen_);
    }

    /**
     * Writes maxLoginNameLen_ (local index 9).
     */
    public final static void jdoSetmaxLoginNameLen_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxLoginNameLen_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxLoginNameLen_ = val;
            return;
        }
        sm.setObjectField(objPC, 9 + jdoInheritedFieldCount, objPC.maxLoginNameLen_, val);
    }

    /**
     * Reads maxMsgPrioritiesSupported_ (local index 10).
     */
    public final static java.lang.Integer jdoGetmaxMsgPrioritiesSupported_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxMsgPrioritiesSupported_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxMsgPrioritiesSupported_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 10 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxMsgPrioritiesSupported_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxMsgPrioritiesSupported_);
    }

    /**
     * Writes maxMsgPrioritiesSupported_ (local index 10).
     */
    public final static void jdoSetmaxMsgPrioritiesSupported_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxMsgPrioritiesSupported_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxMsgPrioritiesSupported_ = val;
            return;
        }
        sm.setObjectField(objPC, 10 + jdoInheritedFieldCount, objPC.maxMsgPrioritiesSupported_, val);
    }

    /**
     * Reads maxOpenFilesPerProcess_ (local index 11).
     */
    public final static java.lang.Integer jdoGetmaxOpenFilesPerProcess_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxOpenFilesPerProcess_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxOpenFilesPerProcess_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 11 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxOpenFilesPerProcess_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxOpenFilesPerProcess_);
    }

    /**
     * Writes maxOpenFilesPerProcess_ (local index 11).
     */
    public final static void jdoSetmaxOpenFilesPerProcess_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxOpenFilesPerProcess_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxOpenFilesPerProcess_ = val;
            return;
        }
        sm.setObjectField(objPC, 11 + jdoInheritedFieldCount, objPC.maxOpenFilesPerProcess_, val);
    }

    /**
     * Reads maxOpenMsgQueueDescriptorsPerProcess_ (local index 12).
     */
    public final static java.lang.Integer jdoGetmaxOpenMsgQueueDescriptorsPerProcess_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxOpenMsgQueueDescriptorsPerProcess_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxOpenMsgQueueDescriptorsPerProcess_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 12 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxOpenMsgQueueDescriptorsPerProcess_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxOpenMsgQueueDescriptorsPerProcess_);
    }

    /**
     * Writes maxOpenMsgQueueDescriptorsPerProcess_ (local index 12).
     */
    public final static void jdoSetmaxOpenMsgQueueDescriptorsPerProcess_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxOpenMsgQueueDescriptorsPerProcess_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxOpenMsgQueueDescriptorsPerProcess_ = val;
            return;
        }
        sm.setObjectField(objPC, 12 + jdoInheritedFieldCount, objPC.maxOpenMsgQueueDescriptorsPerProcess_, val);
    }

    /**
     * Reads maxPIDValue_ (local index 13), placed before maxPasswordLen_ by character order.
     */
    public final static java.lang.Integer jdoGetmaxPIDValue_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxPIDValue_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxPIDValue_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 13 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxPIDValue_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxPIDValue_);
    }

    /**
     * Writes maxPIDValue_ (local index 13).
     */
    public final static void jdoSetmaxPIDValue_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxPIDValue_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxPIDValue_ = val;
            return;
        }
        sm.setObjectField(objPC, 13 + jdoInheritedFieldCount, objPC.maxPIDValue_, val);
    }

    /**
     * Reads maxPasswordLen_ (local index 14).
     */
    public final static java.lang.Integer jdoGetmaxPasswordLen_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxPasswordLen_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxPasswordLen_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 14 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxPasswordLen_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxPasswordLen_);
    }

    /**
     * Writes maxPasswordLen_ (local index 14).
     */
    public final static void jdoSetmaxPasswordLen_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxPasswordLen_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxPasswordLen_ = val;
            return;
        }
        sm.setObjectField(objPC, 14 + jdoInheritedFieldCount, objPC.maxPasswordLen_, val);
    }

    /**
     * Reads maxProcessesPerUID_ (local index 15), which is a separate field from
     * maxProcessesPerUser_.
     */
    public final static java.lang.Integer jdoGetmaxProcessesPerUID_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxProcessesPerUID_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxProcessesPerUID_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 15 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxProcessesPerUID_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxProcessesPerUID_);
    }

    /**
     * Writes maxProcessesPerUID_ (local index 15).
     */
    public final static void jdoSetmaxProcessesPerUID_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxProcessesPerUID_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxProcessesPerUID_ = val;
            return;
        }
        sm.setObjectField(objPC, 15 + jdoInheritedFieldCount, objPC.maxProcessesPerUID_, val);
    }

    /**
     * Reads maxProcessesPerUser_ (local index 16).
     */
    public final static java.lang.Integer jdoGetmaxProcessesPerUser_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxProcessesPerUser_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxProcessesPerUser_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 16 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxProcessesPerUser_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxProcessesPerUser_);
    }

    /**
     * Writes maxProcessesPerUser_ (local index 16).
     */
    public final static void jdoSetmaxProcessesPerUser_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxProcessesPerUser_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxProcessesPerUser_ = val;
            return;
        }
        sm.setObjectField(objPC, 16 + jdoInheritedFieldCount, objPC.maxProcessesPerUser_, val);
    }

    /**
     * Reads maxProcesses_ (local index 17), which sorts after the two per-user fields because of
     * its trailing underscore.
     */
    public final static java.lang.Integer jdoGetmaxProcesses_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxProcesses_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxProcesses_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 17 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxProcesses_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxProcesses_);
    }

    /**
     * Writes maxProcesses_ (local index 17).
     */
    public final static void jdoSetmaxProcesses_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxProcesses_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxProcesses_ = val;
            return;
        }
        sm.setObjectField(objPC, 17 + jdoInheritedFieldCount, objPC.maxProcesses_, val);
    }

    /**
     * Reads maxQueuedAsyncIORequests_ (local index 18).
     */
    public final static java.lang.Integer jdoGetmaxQueuedAsyncIORequests_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxQueuedAsyncIORequests_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxQueuedAsyncIORequests_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 18 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxQueuedAsyncIORequests_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxQueuedAsyncIORequests_);
    }

    /**
     * Writes maxQueuedAsyncIORequests_ (local index 18).
     */
    public final static void jdoSetmaxQueuedAsyncIORequests_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxQueuedAsyncIORequests_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxQueuedAsyncIORequests_ = val;
            return;
        }
        sm.setObjectField(objPC, 18 + jdoInheritedFieldCount, objPC.maxQueuedAsyncIORequests_, val);
    }

    /**
     * Reads maxQueuedSignals_ (local index 19).
     */
    public final static java.lang.Integer jdoGetmaxQueuedSignals_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxQueuedSignals_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxQueuedSignals_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 19 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxQueuedSignals_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxQueuedSignals_);
    }

    /**
     * Writes maxQueuedSignals_ (local index 19).
     */
    public final static void jdoSetmaxQueuedSignals_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxQueuedSignals_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxQueuedSignals_ = val;
            return;
        }
        sm.setObjectField(objPC, 19 + jdoInheritedFieldCount, objPC.maxQueuedSignals_, val);
    }

    /**
     * Reads maxStdioStreamsPerProcess_ (local index 20), the highest local index in this class.
     */
    public final static java.lang.Integer jdoGetmaxStdioStreamsPerProcess_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.maxStdioStreamsPerProcess_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.maxStdioStreamsPerProcess_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 20 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.maxStdioStreamsPerProcess_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.maxStdioStreamsPerProcess_);
    }

    /**
     * Writes maxStdioStreamsPerProcess_ (local index 20).
     */
    public final static void jdoSetmaxStdioStreamsPerProcess_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.maxStdioStreamsPerProcess_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.maxStdioStreamsPerProcess_ = val;
            return;
        }
        sm.setObjectField(objPC, 20 + jdoInheritedFieldCount, objPC.maxStdioStreamsPerProcess_, val);
    }

    /**
     * Reads kernelBitSize_ (local index 4), the lowest local index used here, even though the
     * field is declared first.
     */
    public final static java.lang.Integer jdoGetkernelBitSize_ (UnixJdo objPC) {
        if (objPC.jdoFlags <= 0)
            return objPC.kernelBitSize_;
        StateManager sm = objPC.jdoStateManager;
        if (sm == null)
            return objPC.kernelBitSize_;
        final int inheritedFieldCount = jdoInheritedFieldCount;
        int relativeIndex = 4 + inheritedFieldCount;
        if (sm.isLoaded(objPC, relativeIndex))
            return objPC.kernelBitSize_;
        return (java.lang.Integer) sm.getObjectField(objPC, relativeIndex, objPC.kernelBitSize_);
    }

    /**
     * Writes kernelBitSize_ (local index 4). Only jdoFlags == 0 or a missing state manager writes
     * the field directly.
     */
    public final static void jdoSetkernelBitSize_ (UnixJdo objPC, java.lang.Integer val) {
        if (objPC.jdoFlags == 0) {
            objPC.kernelBitSize_ = val;
            return;
        }
        StateManager sm = objPC.jdoStateManager;
        if (sm == null) {
            objPC.kernelBitSize_ = val;
            return;
        }
        sm.setObjectField(objPC, 4 + jdoInheritedFieldCount, objPC.kernelBitSize_, val);
    }
}
