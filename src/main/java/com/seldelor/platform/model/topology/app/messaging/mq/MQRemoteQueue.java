/*
 * Extends MQQueue with the target of a remote queue: transmission queue, remote queue manager and
 * remote name. All three are held as Strings rather than as references to MQQueue or
 * MQQueueManager objects.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

public interface MQRemoteQueue extends MQQueue {
    String getTransmissionQueue() throws AttributeNotSetException;
    void setTransmissionQueue(String value);
    boolean hasTransmissionQueue();
    String getRemoteQueueMgrName() throws AttributeNotSetException;
    void setRemoteQueueMgrName(String value);
    boolean hasRemoteQueueMgrName();
    String getRemoteName() throws AttributeNotSetException;
    void setRemoteName(String value);
    boolean hasRemoteName();
}
