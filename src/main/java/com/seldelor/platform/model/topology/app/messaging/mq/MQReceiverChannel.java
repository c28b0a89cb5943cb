/*
 * Extends MQChannel with the retry, heartbeat, put authority, data conversion and message retry
 * exit settings of a receiving channel. It extends MQChannel directly rather than MQSenderChannel,
 * although it repeats several of that interface's attribute names and types.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

public interface MQReceiverChannel extends MQChannel {
    /**
     * Every setter names its parameter attrval, and the parameter type always matches the paired
     * getter's return type.
     */
    int getShortRetryCount() throws AttributeNotSetException;
    void setShortRetryCount(int attrval);
    boolean hasShortRetryCount();
    /**
     * Heartbeat interval and message retry count and interval are longs, while the short and long
     * retry counts and timers are ints, so copying between the two groups needs narrowing casts.
     */
    long getBatchHeartbeatInterval() throws AttributeNotSetException;
    void setBatchHeartbeatInterval(long attrval);
    boolean hasBatchHeartbeatInterval();
    int getPutAuthority() throws AttributeNotSetException;
    void setPutAuthority(int attrval);
    boolean hasPutAuthority();
    boolean getDataConversion() throws AttributeNotSetException;
    void setDataConversion(boolean attrval);
    boolean hasDataConversion();
    /**
     * Message retry exit name and user data have separate setters and has checks, so either one
     * can be set without the other.
     */
    String getMessageRetryExitUserData() throws AttributeNotSetException;
    void setMessageRetryExitUserData(String attrval);
    boolean hasMessageRetryExitUserData();
    long getMessageRetryCount() throws AttributeNotSetException;
    void setMessageRetryCount(long attrval);
    boolean hasMessageRetryCount();
    int getLongRetryTimer() throws AttributeNotSetException;
    void setLongRetryTimer(int attrval);
    boolean hasLongRetryTimer();
    long getMessageRetryInterval() throws AttributeNotSetException;
    void setMessageRetryInterval(long attrval);
    boolean hasMessageRetryInterval();
    String getMessageRetryExitName() throws AttributeNotSetException;
    void setMessageRetryExitName(String attrval);
    boolean hasMessageRetryExitName();
    String getLocalCommunicationAddress() throws AttributeNotSetException;
    void setLocalCommunicationAddress(String attrval);
    boolean hasLocalCommunicationAddress();
    int getShortRetryTimer() throws AttributeNotSetException;
    void setShortRetryTimer(int attrval);
    boolean hasShortRetryTimer();
    int getLongRetryCount() throws AttributeNotSetException;
    void setLongRetryCount(int attrval);
    boolean hasLongRetryCount();
}
