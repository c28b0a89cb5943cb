/*
 * Marker KernelDriver subtype that is the element type of the Aix driver array.
 */
package com.seldelor.platform.model.topology.sys.aix;

import com.seldelor.platform.model.topology.sys.KernelDriver;

public interface AixKernelDriver extends KernelDriver {
}
