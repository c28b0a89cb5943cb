/*
 * Common marker for monitoring configurations; adds no members beyond Configuration.
 */
package com.seldelor.platform.model.casm.monitor;

import com.seldelor.platform.model.Configuration;

public interface MonitorConfiguration extends Configuration {
}
