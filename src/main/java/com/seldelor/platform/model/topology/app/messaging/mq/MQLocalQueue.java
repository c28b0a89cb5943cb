/*
 * Extends MQQueue with the attributes of a local queue: triggering, depth and message length
 * limits, cluster workload use, transmission usage and a channel link. Every attribute is a get,
 * set and has triple, and each getter declares AttributeNotSetException.
 */
package com.seldelor.platform.model.topology.app.messaging.mq;

import com.seldelor.platform.model.AttributeNotSetException;

public interface MQLocalQueue extends MQQueue {
    /**
     * Trigger type, definition type and transmission usage are plain ints, and this interface
     * defines no constants for them.
     */
    int getTriggerType() throws AttributeNotSetException;
    void setTriggerType(int triggerType);
    boolean hasTriggerType();
    String getCFSTRUCT() throws AttributeNotSetException;
    void setCFSTRUCT(String CFSTRUCT);
    boolean hasCFSTRUCT();
    String getTriggerData() throws AttributeNotSetException;
    void setTriggerData(String triggerData);
    boolean hasTriggerData();
    int getDefinitionType() throws AttributeNotSetException;
    void setDefinitionType(int definitionType);
    boolean hasDefinitionType();
    String getClusterWorkloadUseQueue() throws AttributeNotSetException;
    void setClusterWorkloadUseQueue(String clusterWorkloadUseQueue);
    boolean hasClusterWorkloadUseQueue();
    int getMaxQueueDepth() throws AttributeNotSetException;
    void setMaxQueueDepth(int maxQueueDepth);
    boolean hasMaxQueueDepth();
    int getTransmissionUsage() throws AttributeNotSetException;
    void setTransmissionUsage(int transmissionUsage);
    boolean hasTransmissionUsage();
    /**
     * Despite the plural name, this holds a single MQChannel, not an array, and no add or remove
     * methods are declared for it.
     */
    MQChannel getChannels() throws AttributeNotSetException;
    void setChannels(MQChannel channels);
    boolean hasChannels();
    /**
     * Trigger depth is a long while max queue depth is an int, so moving a value from the first
     * into the second needs a narrowing cast.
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
    /**
     * Getter for a boolean attribute named Get, hence the doubled name.
     */
    boolean getGet() throws AttributeNotSetException;
    void setGet(boolean get);
    boolean hasGet();
    int getMaxMessageLength() throws AttributeNotSetException;
    void setMaxMessageLength(int maxMessageLength);
    boolean hasMaxMessageLength();
}
