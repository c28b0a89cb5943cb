/*
 * Adds one optional string attribute, the queue node, to a JMS destination, with a getter, a
 * setter and a presence test.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

import com.seldelor.platform.model.AttributeNotSetException;

public interface WebSphereJMSQueue extends WebSphereJMSDestination {
    String getQueueNode() throws AttributeNotSetException;
    void setQueueNode(String queueNode_param);
    boolean hasQueueNode();
}
