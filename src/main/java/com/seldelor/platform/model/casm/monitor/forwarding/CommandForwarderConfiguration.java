/*
 * Forwarder configuration that adds one command string to the inherited category, severity
 * threshold and component type settings.
 */
package com.seldelor.platform.model.casm.monitor.forwarding;

import com.seldelor.platform.model.AttributeNotSetException;

public interface CommandForwarderConfiguration extends ForwarderConfiguration {
    String getCommand() throws AttributeNotSetException;
    void setCommand(String command);
    boolean hasCommand();
}
