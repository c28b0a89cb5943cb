/*
 * Adds default-context flags, a deployed-objects string and a start time to WebVirtualHost, each
 * as a get, set and has trio.
 */
package com.seldelor.platform.model.topology.app.j2ee.jboss;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.topology.app.web.WebVirtualHost;

public interface TomcatVirtualHosts extends WebVirtualHost {
    boolean getDefaultContextCrossContext() throws AttributeNotSetException;
    void setDefaultContextCrossContext(boolean value);
    boolean hasDefaultContextCrossContext();
    boolean getDefaultContextCookies() throws AttributeNotSetException;
    void setDefaultContextCookies(boolean value);
    boolean hasDefaultContextCookies();
    String getDeployedObjects() throws AttributeNotSetException;
    void setDeployedObjects(String value);
    boolean hasDeployedObjects();
    /**
     * Start time is a primitive long whose unit isn't fixed by this interface; unset is told apart
     * only via hasStartTime.
     */
    long getStartTime() throws AttributeNotSetException;
    void setStartTime(long value);
    boolean hasStartTime();
}
