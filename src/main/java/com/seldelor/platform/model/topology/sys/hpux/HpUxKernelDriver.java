/*
 * Marker KernelDriver subtype that is the element type of the HpUx driver array.
 */
package com.seldelor.platform.model.topology.sys.hpux;

import com.seldelor.platform.model.topology.sys.KernelDriver;

public interface HpUxKernelDriver extends KernelDriver {
}
