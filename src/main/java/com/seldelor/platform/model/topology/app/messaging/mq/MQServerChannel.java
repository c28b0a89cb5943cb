/*
 * Extends MQChannel with the retry, mode name, data conversion and local address settings of a
 * server channel, and declares no batch heartbeat interval.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

public interface MQServerChannel extends MQChannel {
    int getShortRetryCount() throws AttributeNotSetException;
    void setShortRetryCount(int shortRetryCount);
    boolean hasShortRetryCount();
    String getModeName() throws AttributeNotSetException;
    void setModeName(String modeName);
    boolean hasModeName();
    boolean getDataConversion() throws AttributeNotSetException;
    void setDataConversion(boolean dataConversion);
    boolean hasDataConversion();
    /**
     * These accessors spell the name with a lower-case a in address, unlike the sender, receiver
     * and requester channels, so code that calls them by name must use this exact form.
     */
    String getLocalCommunicationaddress() throws AttributeNotSetException;
    void setLocalCommunicationaddress(String localCommunicationaddress);
    boolean hasLocalCommunicationaddress();
    int getLongRetryTimer() throws AttributeNotSetException;
    void setLongRetryTimer(int longRetryTimer);
    boolean hasLongRetryTimer();
    int getShortRetryTimer() throws AttributeNotSetException;
    void setShortRetryTimer(int shortRetryTimer);
    boolean hasShortRetryTimer();
    int getLongRetryCount() throws AttributeNotSetException;
    void setLongRetryCount(int longRetryCount);
    boolean hasLongRetryCount();
}
