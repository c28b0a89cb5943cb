/*
 * Declares a JMS destination resource as a set of setters only, with no getters here; the queue,
 * topic and MQ destination interfaces build on it.
 */
package com.seldelor.platform.model.topology.app.j2ee.websphere;

public interface WebSphereJMSDestination extends WebSphereJ2EEResource {
    void setCategory(String value);
    void setExpiry(String value);
    void setJNDIName(String value);
    void setMessagePriority(String value);
    void setPersistence(String value);
    void setProvider(WebSphereJMSProvider value);
    void setResourceProperties(WebSphereJ2EEResourceProperty[] value);
    /**
     * Takes a boxed Long, so null can be passed, unlike setSpecifiedPriority, whose primitive int
     * cannot be null.
     */
    void setSpecifiedExpiry(Long value);
    void setSpecifiedPriority(int value);
}
