/*
 * Settings shared by the forwarder configurations: an integer category, an integer severity
 * threshold and a component type string, each stored with a setter, read with a getter and tested
 * with a has method.
 */
package com.seldelor.platform.model.casm.monitor.forwarding;

import com.seldelor.platform.model.AttributeNotSetException;
import com.seldelor.platform.model.casm.monitor.MonitorConfiguration;

public interface ForwarderConfiguration extends MonitorConfiguration {
    /**
     * Each getter here declares AttributeNotSetException, so guard reads with the matching has
     * method when the value may be absent.
     */
    int getCategory() throws AttributeNotSetException;
    void setCategory(int category);
    boolean hasCategory();
    int getSeverityThreshold() throws AttributeNotSetException;
    void setSeverityThreshold(int severityThreshold);
    boolean hasSeverityThreshold();
    String getComponentType() throws AttributeNotSetException;
    void setComponentType(String componentType);
    boolean hasComponentType();
}
