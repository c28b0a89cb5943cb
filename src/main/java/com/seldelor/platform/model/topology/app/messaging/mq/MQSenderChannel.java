/*
 * Extends MQChannel with the retry, heartbeat, mode name, data conversion and local address
 * settings of a sending channel, and MQClusterSenderChannel builds on it. Each attribute is a get,
 * set and has triple whose getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

public interface MQSenderChannel extends MQChannel {
    /**
     * Short and long retry counts and timers are ints while the batch heartbeat interval is a
     * long, the same split that MQReceiverChannel uses.
     */
    int getShortRetryCount() throws AttributeNotSetException;
    void setShortRetryCount(int shortRetryCount);
    boolean hasShortRetryCount();
    long getBatchHeartbeatInterval() throws AttributeNotSetException;
    void setBatchHeartbeatInterval(long batchHeartbeatInterval);
    boolean hasBatchHeartbeatInterval();
    String getModeName() throws AttributeNotSetException;
    void setModeName(String modeName);
    boolean hasModeName();
    boolean getDataConversion() throws AttributeNotSetException;
    void setDataConversion(boolean dataConversion);
    boolean hasDataConversion();
    int getLongRetryTimer() throws AttributeNotSetException;
    void setLongRetryTimer(int longRetryTimer);
    boolean hasLongRetryTimer();
    String getLocalCommunicationAddress() throws AttributeNotSetException;
    void setLocalCommunicationAddress(String localCommunicationAddress);
    boolean hasLocalCommunicationAddress();
    int getShortRetryTimer() throws AttributeNotSetException;
    void setShortRetryTimer(int shortRetryTimer);
    boolean hasShortRetryTimer();
    int getLongRetryCount() throws AttributeNotSetException;
    void setLongRetryCount(int longRetryCount);
    boolean hasLongRetryCount();
}
