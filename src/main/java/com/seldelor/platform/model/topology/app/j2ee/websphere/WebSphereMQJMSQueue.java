/*
 * Adds queue connection settings to an MQ destination as setters only; the port setter takes a
 * boxed Integer, so null can be passed.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

public interface WebSphereMQJMSQueue extends WebSphereMQJMSDestination {
    void setBaseQueueManagerName(String value);
    void setBaseQueueName(String value);
    void setPassword(String value);
    void setQueueManagerHost(String value);
    void setQueueManagerPort(Integer value);
    void setServerConnectionChannelName(String value);
    void setUserName(String value);
}
