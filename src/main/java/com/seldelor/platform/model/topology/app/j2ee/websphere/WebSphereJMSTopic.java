/*
 * Adds one optional string attribute, the topic, to a JMS destination, with a getter, a setter and
 * a presence test.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereJMSTopic extends WebSphereJMSDestination {
    String getTopic() throws AttributeNotSetException;
    void setTopic(String topic);
    boolean hasTopic();
}
