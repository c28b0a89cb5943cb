package com.seldelor.topomgr.jdo.topology.app.messaging.mq;

import com.seldelor.platform.model.topology.app.messaging.mq.MQQueueManager;
import com.seldelor.topomgr.jdo.topology.app.AppServerJdo;

import java.io.IOException;
import java.util.List;
import javax.jdo.spi.PersistenceCapable;

/**
 * Persistent MQ queue manager; each field is read and written through the static accessors below
 * so that a state manager, when attached, can load and track it.
 */
public class MQQueueManagerJdo extends AppServerJdo implements MQQueueManager, PersistenceCapable   {

    // -------------------------------- jdo persistence management--------------------------

	public List queues_;
	public List storageClass_;
	public List service_;
    public Boolean startCommandServer_;
    public Boolean startChannelInitiator_;
    public String repository_;
    public String repositoryType_;
    public String repositoryNameList_;
    public Boolean system_;
    public Long triggerInterval_;

    /**
     * Offset added to each local field number. The sum must match the field numbering the state
     * manager uses for this class.
     */
    private static int jdoInheritedFieldCount;

	/**
	 * Local field numbers run 28 to 37 in field-name order, not declaration order. For example,
	 * repositoryNameList_ (29) precedes repositoryType_ (30), which precedes repository_ (31),
	 * because 'N' and 'T' sort before '_'. Renaming or adding a field shifts these numbers.
	 */
	public static final List jdoGetqueues_(MQQueueManagerJdo o) {
        List result;
        // With no state manager the instance is transient, so the plain field is the value.
        if (o.jdoStateManager==null) return o.queues_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 28)) {
            result = o.queues_;
        }
        else {
            // When the field is not loaded yet, the state manager supplies it; the current field
            // value is passed along with the request.
            result =  (List)o.jdoStateManager.getObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 28, o.queues_);
        }
        return result;
    }

    public static final void jdoSetqueues_(MQQueueManagerJdo o, List v) {
        // The list setters have no flags check, so every write goes to the state manager whenever
        // one is attached.
        if (o.jdoStateManager==null)
            o.queues_=v;
        else
            o.jdoStateManager.setObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 28, o.queues_, v);
    }

    public static final String jdoGetrepositoryNameList_(MQQueueManagerJdo o) {
        // Any flag value of zero or below reads the field directly, even with a state manager
        // attached.
        if (o.jdoFlags <= 0) {
            return o.repositoryNameList_;
        }
        String result;
        if (o.jdoStateManager==null) return o.repositoryNameList_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 29)) {
            result = o.repositoryNameList_;
        }
        else {
            // The returned value is what the state manager reports, and it may differ from
            // repositoryNameList_ at this point.
            result = (String)o.jdoStateManager.getStringField((PersistenceCapable)o, jdoInheritedFieldCount + 29, o.repositoryNameList_);
        }
        return result;
    }

    public static final void jdoSetrepositoryNameList_(MQQueueManagerJdo o, String v) {
        // Only a flag value of exactly zero writes directly here. A negative value, which the
        // getter treats as readable, still routes the write through the state manager.
        if (o.jdoFlags == 0) {
            o.repositoryNameList_=v;
            return;
        }
        // The field is not assigned here when a state manager exists; it receives both the old and
        // the new value so it can record the change.
        if (o.jdoStateManager==null)
            o.repositoryNameList_=v;
        else
            o.jdoStateManager.setStringField((PersistenceCapable)o, jdoInheritedFieldCount + 29, o.repositoryNameList_, v);
    }

    public static final String jdoGetrepositoryType_(MQQueueManagerJdo o) {
        if (o.jdoFlags <= 0) {
            return o.repositoryType_;
        }
        String result;
        if (o.jdoStateManager==null) return o.repositoryType_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 30)) {
            result = o.repositoryType_;
        }
        else {
            result = (String)o.jdoStateManager.getStringField((PersistenceCapable)o, jdoInheritedFieldCount + 30, o.repositoryType_);
        }
        return result;
    }

    public static final void jdoSetrepositoryType_(MQQueueManagerJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.repositoryType_=v;
            return;
        }
        if (o.jdoStateManager==null)
            o.repositoryType_=v;
        else
            o.jdoStateManager.setStringField((PersistenceCapable)o, jdoInheritedFieldCount + 30, o.repositoryType_, v);
    }

    public static final String jdoGetrepository_(MQQueueManagerJdo o) {
        if (o.jdoFlags <= 0) {
            return o.repository_;
        }
        String result;
        if (o.jdoStateManager==null) return o.repository_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 31)) {
            result = o.repository_;
        }
        else {
            result = (String)o.jdoStateManager.getStringField((PersistenceCapable)o, jdoInheritedFieldCount + 31, o.repository_);
        }
        return result;
    }

    public static final void jdoSetrepository_(MQQueueManagerJdo o, String v) {
        if (o.jdoFlags == 0) {
            o.repository_=v;
            return;
        }
        if (o.jdoStateManager==null)
            o.repository_=v;
        else
            o.jdoStateManager.setStringField((PersistenceCapable)o, jdoInheritedFieldCount + 31, o.repository_, v);
    }

    public static final List jdoGetservice_(MQQueueManagerJdo o) {
        List result;
        if (o.jdoStateManager==null) return o.service_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 32)) {
            result = o.service_;
        }
        else {
            result =  (List)o.jdoStateManager.getObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 32, o.service_);
        }
        return result;
    }

    public static final void jdoSetservice_(MQQueueManagerJdo o, List v) {
        if (o.jdoStateManager==null)
            o.service_=v;
        else
            o.jdoStateManager.setObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 32, o.service_, v);
    }

    /**
     * Boolean and Long fields use the object-field calls of the state manager, so null stays a
     * legal value distinct from false or 0.
     */
    public static final Boolean jdoGetstartChannelInitiator_(MQQueueManagerJdo o) {
        if (o.jdoFlags <= 0) {
            return o.startChannelInitiator_;
        }
        Boolean result;
        if (o.jdoStateManager==null) return o.startChannelInitiator_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 33)) {
            result = o.startChannelInitiator_;
        }
        else {
            result = (Boolean)o.jdoStateManager.getObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 33, o.startChannelInitiator_);
        }
        return result;
    }

    public static final void jdoSetstartChannelInitiator_(MQQueueManagerJdo o, Boolean v) {
        if (o.jdoFlags == 0) {
            o.startChannelInitiator_=v;
            return;
        }
        if (o.jdoStateManager==null)
            o.startChannelInitiator_=v;
        else
            o.jdoStateManager.setObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 33, o.startChannelInitiator_, v);
    }

    public static final Boolean jdoGetstartCommandServer_(MQQueueManagerJdo o) {
        if (o.jdoFlags <= 0) {
            return o.startCommandServer_;
        }
        Boolean result;
        if (o.jdoStateManager==null) return o.startCommandServer_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 34)) {
            result = o.startCommandServer_;
        }
        else {
            result = (Boolean)o.jdoStateManager.getObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 34, o.startCommandServer_);
        }
        return result;
    }

    public static final void jdoSetstartCommandServer_(MQQueueManagerJdo o, Boolean v) {
        if (o.jdoFlags == 0) {
            o.startCommandServer_=v;
            return;
        }
        if (o.jdoStateManager==null)
            o.startCommandServer_=v;
        else
            o.jdoStateManager.setObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 34, o.startCommandServer_, v);
    }

    public static final List jdoGetstorageClass_(MQQueueManagerJdo o) {
        List result;
        if (o.jdoStateManager==null) return o.storageClass_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 35)) {
            result = o.storageClass_;
        }
        else {
            result =  (List)o.jdoStateManager.getObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 35, o.storageClass_);
        }
        return result;
    }

    public static final void jdoSetstorageClass_(MQQueueManagerJdo o, List v) {
        if (o.jdoStateManager==null)
            o.storageClass_=v;
        else
            o.jdoStateManager.setObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 35, o.storageClass_, v);
    }

    public static final Boolean jdoGetsystem_(MQQueueManagerJdo o) {
        if (o.jdoFlags <= 0) {
            return o.system_;
        }
        Boolean result;
        if (o.jdoStateManager==null) return o.system_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 36)) {
            result = o.system_;
        }
        else {
            result = (Boolean)o.jdoStateManager.getObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 36, o.system_);
        }
        return result;
    }

    public static final void jdoSetsystem_(MQQueueManagerJdo o, Boolean v) {
        if (o.jdoFlags == 0) {
            o.system_=v;
            return;
        }
        if (o.jdoStateManager==null)
            o.system_=v;
        else
            o.jdoStateManager.setObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 36, o.system_, v);
    }

    /**
     * Same flag rules as the String accessors: reads bypass the state manager for flags <= 0, and
     * writes bypass it only for flags == 0.
     */
    public static final Long jdoGettriggerInterval_(MQQueueManagerJdo o) {
        if (o.jdoFlags <= 0) {
            return o.triggerInterval_;
        }
        Long result;
        if (o.jdoStateManager==null) return o.triggerInterval_;
        else if (o.jdoStateManager.isLoaded((PersistenceCapable)o, jdoInheritedFieldCount + 37)) {
            result = o.triggerInterval_;
        }
        else {
            result = (Long)o.jdoStateManager.getObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 37, o.triggerInterval_);
        }
        return result;
    }

    public static final void jdoSettriggerInterval_(MQQueueManagerJdo o, Long v) {
        if (o.jdoFlags == 0) {
            o.triggerInterval_=v;
            return;
        }
        if (o.jdoStateManager==null)
            o.triggerInterval_=v;
        else
            o.jdoStateManager.setObjectField((PersistenceCapable)o, jdoInheritedFieldCount + 37, o.triggerInterval_, v);
    }

    /**
       * Write an object prepared for persistence to stream.
	   * @serialData Default fields
       * @param stream Stream to write to
       * @throws IOException Indicates an I/O problem
       */
	private void writeObject(java.io.ObjectOutputStream stream)
			throws IOException {
		// Must run before defaultWriteObject so the state manager can prepare the fields before
		// the stream captures them.
		jdoPreSerialize();
		stream.defaultWriteObject();
	}

	/**
	 * Read an object from stream.
	 * @serialData Default fields
	 * @param stream Stream to read from
	 * @throws IOException Indicates an I/O problem
	 */
	private void readObject(java.io.ObjectInputStream stream) throws IOException,
			ClassNotFoundException {
		// Only the default field data is restored; no state manager is attached on read.
		stream.defaultReadObject();
	}

}
