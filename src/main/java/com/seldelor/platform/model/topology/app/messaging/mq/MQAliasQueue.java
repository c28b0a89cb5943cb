package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

/**
 * Extends MQQueue with a target queue name held as a String and a boolean get flag, each with a
 * getter, a setter and a has method.
 */
public interface MQAliasQueue extends MQQueue {
    String getTargetQueue() throws AttributeNotSetException;
    void setTargetQueue(String targetQueue);
    boolean hasTargetQueue();
    boolean getGet() throws AttributeNotSetException;
    void setGet(boolean get);
    boolean hasGet();
}
