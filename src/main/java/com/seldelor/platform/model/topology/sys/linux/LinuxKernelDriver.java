/*
 * Marker KernelDriver subtype that both Linux and VmwareESX use as their driver element type.
 */
package com.seldelor.platform.model.topology.sys.linux;

import com.seldelor.platform.model.topology.sys.KernelDriver;

public interface LinuxKernelDriver extends KernelDriver {
}
