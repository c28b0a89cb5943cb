/*
 * Marker KernelDriver subtype; Solaris itself stores its drivers as plain KernelDriver.
 */
package com.seldelor.platform.model.topology.sys.sun;

import com.seldelor.platform.model.topology.sys.KernelDriver;

public interface SolarisKernelDriver extends KernelDriver {
}
