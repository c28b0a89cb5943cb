package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQProcess;
import com.ibm.cdb.topomgr.jdo.BaseJdo;

import java.util.List;
import javax.jdo.spi.PersistenceCapable;
import javax.jdo.spi.StateManager;

/**
 * Persistence class for MQ processes, with the JDO field accessors for the process's
 * queue manager, roles, run id, source token, system flag, user data and version,
 * plus the serialization hooks.
 */
public class MQProcessJdo extends BaseJdo implements MQProcess, PersistenceCapable {

    public String sourceToken_;
    public MQQueueManagerJdo queueManager_;
    public long runId_;
    public List roles_;
    public Boolean system_;
    public String userData_;
    public long version_;

    public static final void jdoSetversion_( MQProcessJdo changed, long version_) {
        // A flags value of 0 means reads and writes are allowed without the state manager, so the
        // field is assigned directly and no change is reported.
        if (changed.jdoFlags == 0) {
            changed.version_ = version_;
            return;
        }
        // With no state manager attached, as for a transient or deserialized instance, the field
        // is a plain Java field.
        if ( changed.jdoStateManager == null ) {
            changed.version_ = version_;
        }
        else {
            // Field numbers are absolute: the offset is added to the superclass's field count, so
            // with 10 inherited fields version_ is field 42. Each getter and setter pair must use
            // the same offset, 26 to 32 here.
            changed.jdoStateManager.setLongField( changed, MQProcessJdo.jdoInheritedFieldCount+32, changed.version_, version_ );
        }
    }

    public static final void jdoSetqueueManager_( MQProcessJdo changed, MQQueueManagerJdo queueManager_) {
        // Unlike the other setters, this one has no flag shortcut, so an attached state manager
        // always sees the change.
        if ( changed.jdoStateManager == null ) {
            changed.queueManager_ = queueManager_;
        }
        else {
            changed.jdoStateManager.setObjectField( changed, MQProcessJdo.jdoInheritedFieldCount+26, changed.queueManager_, queueManager_ );
        }
    }

    public static final List jdoGetroles_( MQProcessJdo changed) {
        if ( changed.jdoStateManager == null ) {
            return changed.roles_;
        }
        // A loaded field is returned as is, which avoids asking the state manager to fetch it.
        if ( changed.jdoStateManager.isLoaded( changed, MQProcessJdo.jdoInheritedFieldCount+27) )
            return changed.roles_;
        // The state manager may load the value from the datastore and returns the value to use.
        // The cached field is passed as the current value.
        return (List) changed.jdoStateManager.getObjectField( changed, MQProcessJdo.jdoInheritedFieldCount+27, changed.roles_ );
    }

    public static final void jdoSetroles_( MQProcessJdo changed, List roles_) {
        if ( changed.jdoStateManager == null ) {
            changed.roles_ = roles_;
        }
        else {
            changed.jdoStateManager.setObjectField( changed, MQProcessJdo.jdoInheritedFieldCount+27, changed.roles_, roles_ );
        }
    }

    public static final long jdoGetrunId_( MQProcessJdo changed) {
        // Reads need the state manager only when the flags are positive. A value of 0 or below
        // means the cached field can be read.
        if (changed.jdoFlags <= 0) return changed.runId_;
        if ( changed.jdoStateManager == null ) {
            return changed.runId_;
        }
        if ( changed.jdoStateManager.isLoaded( changed, MQProcessJdo.jdoInheritedFieldCount+28) )
            return changed.runId_;
        return changed.jdoStateManager.getLongField( changed, MQProcessJdo.jdoInheritedFieldCount+28, changed.runId_ );
    }

    public static final void jdoSetrunId_( MQProcessJdo changed, long runId_) {
        if (changed.jdoFlags == 0) {
            changed.runId_ = runId_;
            return;
        }
        if ( changed.jdoStateManager == null ) {
            changed.runId_ = runId_;
        }
        else {
            changed.jdoStateManager.setLongField( changed, MQProcessJdo.jdoInheritedFieldCount+28, changed.runId_, runId_ );
        }
    }

    public static final String jdoGetsourceToken_( MQProcessJdo changed) {
        if (changed.jdoFlags <= 0) return changed.sourceToken_;
        if ( changed.jdoStateManager == null ) {
            return changed.sourceToken_;
        }
        if ( changed.jdoStateManager.isLoaded( changed, MQProcessJdo.jdoInheritedFieldCount+29) )
            return changed.sourceToken_;
        return (String) changed.jdoStateManager.getStringField( changed, MQProcessJdo.jdoInheritedFieldCount+29, changed.sourceToken_ );
    }

    public static final void jdoSetsourceToken_( MQProcessJdo changed, String sourceToken_) {
        if (changed.jdoFlags == 0) {
            changed.sourceToken_ = sourceToken_;
            return;
        }
        if ( changed.jdoStateManager == null ) {
            changed.sourceToken_ = sourceToken_;
        }
        else {
            changed.jdoStateManager.setStringField( changed, MQProcessJdo.jdoInheritedFieldCount+29, changed.sourceToken_, sourceToken_ );
        }
    }

    public static final Boolean jdoGetsystem_( MQProcessJdo changed) {
        if (changed.jdoFlags <= 0) return changed.system_;
        if ( changed.jdoStateManager == null ) {
            return changed.system_;
        }
        if ( changed.jdoStateManager.isLoaded( changed, MQProcessJdo.jdoInheritedFieldCount+30) )
            return changed.system_;
        return (Boolean) changed.jdoStateManager.getObjectField( changed, MQProcessJdo.jdoInheritedFieldCount+30, changed.system_ );
    }

    public static final void jdoSetsystem_( MQProcessJdo changed, Boolean system_) {
        if (changed.jdoFlags == 0) {
            changed.system_ = system_;
            return;
        }
        if ( changed.jdoStateManager == null ) {
            changed.system_ = system_;
        }
        else {
            changed.jdoStateManager.setObjectField( changed, MQProcessJdo.jdoInheritedFieldCount+30, changed.system_, system_ );
        }
    }

    public static final String jdoGetuserData_( MQProcessJdo changed) {
        if (changed.jdoFlags <= 0) return changed.userData_;
        if ( changed.jdoStateManager == null ) {
            return changed.userData_;
        }
        if ( changed.jdoStateManager.isLoaded( changed, MQProcessJdo.jdoInheritedFieldCount+31) )
            return changed.userData_;
        return (String) changed.jdoStateManager.getStringField( changed, MQProcessJdo.jdoInheritedFieldCount+31, changed.userData_ );
    }

    public static final void jdoSetuserData_( MQProcessJdo changed, String userData_) {
        if (changed.jdoFlags == 0) {
            changed.userData_ = userData_;
            return;
        }
        if ( changed.jdoStateManager == null ) {
            changed.userData_ = userData_;
        }
        else {
            changed.jdoStateManager.setStringField( changed, MQProcessJdo.jdoInheritedFieldCount+31, changed.userData_, userData_ );
        }
    }

    public static final long jdoGetversion_( MQProcessJdo changed) {
        if (changed.jdoFlags <= 0) return changed.version_;
        if ( changed.jdoStateManager == null ) {
            return changed.version_;
        }
        if ( changed.jdoStateManager.isLoaded( changed, MQProcessJdo.jdoInheritedFieldCount+32) )
            return changed.version_;
        return changed.jdoStateManager.getLongField( changed, MQProcessJdo.jdoInheritedFieldCount+32, changed.version_ );
    }

  /**
   * Required for Serializable to function correctly.
   */
    private void writeObject( java.io.ObjectOutputStream out ) throws java.io.IOException {
      // This runs before the default write so the state manager can load every field first and the
      // stream holds a complete copy.
      jdoPreSerialize();
      out.defaultWriteObject();
    }

  /**
   * Required for Serializable to function correctly.
   */
    private void readObject( java.io.ObjectInputStream in ) throws java.io.IOException, java.lang.ClassNotFoundException {
      // The state manager and flags are transient, so after this they are null and 0 and every
      // accessor works on the fields directly.
      in.defaultReadObject();
    }

    /** The StateManager which will manage this Entity's persistence and fieldaccess. */
    protected transient StateManager jdoStateManager;

    /** Cached set of relevant flags (eg hollowed etc). */
    protected transient byte jdoFlags;

    /** Number of fields inherited by this class from its superclass. */
    private static int jdoInheritedFieldCount;
}
