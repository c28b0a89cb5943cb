/*
 * Marker KernelDriver subtype that is the element type of the MacOS driver array.
 */
package com.seldelor.platform.model.topology.sys.mac;

import com.seldelor.platform.model.topology.sys.KernelDriver;

public interface MacOSKernelDriver extends KernelDriver {
}
