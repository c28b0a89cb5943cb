/*
 * Adds three string settings for an MQ topic to an MQ destination, as setters only with no getters
 * declared.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

public interface WebSphereMQJMSTopic extends WebSphereMQJMSDestination {
    void setBaseTopicName(String value);
    void setBrokerCCDurSubQueue(String value);
    void setBrokerDurSubQueue(String value);
}
