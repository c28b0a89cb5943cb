/*
 * Template that adds an application name string, with set, get and has methods.
 */
package com.seldelor.platform.model.discovery.template;

import com.seldelor.platform.model.AttributeNotSetException;

public interface AppServerTemplate extends Template {
    String getApplicationName() throws AttributeNotSetException;
    void setApplicationName(String applicationName);
    boolean hasApplicationName();
}
