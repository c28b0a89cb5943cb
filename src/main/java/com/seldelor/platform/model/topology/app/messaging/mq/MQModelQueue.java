/*
 * Extends MQQueue with the trigger, definition and transmission attributes of a model queue, using
 * the same names and types as MQLocalQueue. Neither interface extends the other, so code meant to
 * cover both must handle each type on its own.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

public interface MQModelQueue extends MQQueue {
    int getTriggerType() throws AttributeNotSetException;
    void setTriggerType(int triggerType);
    boolean hasTriggerType();
    String getCFSTRUCT() throws AttributeNotSetException;
    void setCFSTRUCT(String cfstruct);
    boolean hasCFSTRUCT();
    int getTransmissionUsage() throws AttributeNotSetException;
    void setTransmissionUsage(int transmissionUsage);
    boolean hasTransmissionUsage();
    /**
     * Trigger depth is a long here as in MQLocalQueue, but this type has no max queue depth, max
     * message length or channel attribute.
     */
    long getTriggerDepth() throws AttributeNotSetException;
    void setTriggerDepth(long triggerDepth);
    boolean hasTriggerDepth();
    String getInitiationQueue() throws AttributeNotSetException;
    void setInitiationQueue(String initiationQueue);
    boolean hasInitiationQueue();
    boolean getTriggerControl() throws AttributeNotSetException;
    void setTriggerControl(boolean triggerControl);
    boolean hasTriggerControl();
    String getTriggerData() throws AttributeNotSetException;
    void setTriggerData(String triggerData);
    boolean hasTriggerData();
    boolean getGet() throws AttributeNotSetException;
    void setGet(boolean get);
    boolean hasGet();
    int getDefinitionType() throws AttributeNotSetException;
    void setDefinitionType(int definitionType);
    boolean hasDefinitionType();
}
