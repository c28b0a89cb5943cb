/*
 * Marker for monitor agent configurations; it declares no members of its own.
 */
package com.seldelor.platform.model.casm.monitor.agent;

import com.seldelor.platform.model.casm.monitor.MonitorConfiguration;

public interface AgentConfiguration extends MonitorConfiguration {
}
