/*
 * Extends MQChannel with the message retry, local address and put authority settings of a
 * requester channel, using the same types that MQReceiverChannel uses for these names.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

public interface MQRequesterChannel extends MQChannel {
    /**
     * Retry count and interval are longs and put authority is an int, and each attribute has its
     * own has check.
     */
    long getMessageRetryCount() throws AttributeNotSetException;
    void setMessageRetryCount(long messageRetryCount);
    boolean hasMessageRetryCount();
    long getMessageRetryInterval() throws AttributeNotSetException;
    void setMessageRetryInterval(long messageRetryInterval);
    boolean hasMessageRetryInterval();
    String getMessageRetryExitName() throws AttributeNotSetException;
    void setMessageRetryExitName(String messageRetryExitName);
    boolean hasMessageRetryExitName();
    String getLocalCommunicationAddress() throws AttributeNotSetException;
    void setLocalCommunicationAddress(String localCommunicationAddress);
    boolean hasLocalCommunicationAddress();
    int getPutAuthority() throws AttributeNotSetException;
    void setPutAuthority(int putAuthority);
    boolean hasPutAuthority();
}
